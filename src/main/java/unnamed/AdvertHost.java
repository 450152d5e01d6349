/*
 * Lets fragments reach the activity's AdvertManager; BaseFragment picks it up on attach.
 */
package unnamed;

public interface AdvertHost {
    AdvertManager getManager();
}
