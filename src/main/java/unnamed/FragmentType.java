/*
 * Identifies each screen showFragment can build, one fragment class per constant.
 */
package unnamed;

public enum FragmentType {
    MAIN_FRAGMENT,
    PYRAMID_GUIDE_FRAGMENT,
    OFFER_GUIDE_FRAGMENT,
    X3_GUIDE_FRAGMENT,
    AUTO_CLICK_GUIDE_FRAGMENT,
    SETUP_FRAGMENT, FAQ_FRAGMENT;

}
