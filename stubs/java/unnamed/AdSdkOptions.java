// Stand-in for the offerwall SDK that AdSdkInitializer starts (outside code that can't be had): SDK options, ignored.
package unnamed;

public class AdSdkOptions {
    public static void setEnabled(boolean enabled) {
    }
}
