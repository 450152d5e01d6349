/*
 * Contract that BaseFragmentActivity implements so fragments can request a screen change.
 */
package unnamed;

public interface FragmentNavigator {
    void showFragment(int enterAnim, int exitAnim, int container, FragmentType fragmentType);
}
