/*
 * Single-method interface that takes the int title resource of a selected page.
 */
package unnamed;

public interface ToolbarTitleHost {
    void onPageSelected(int titleRes);
}
