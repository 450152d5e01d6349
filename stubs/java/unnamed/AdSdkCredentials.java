// Stand-in for the offerwall SDK that AdSdkInitializer starts (outside code that can't be had): the credentials,
// which nothing reads.
package unnamed;

public class AdSdkCredentials {
    public AdSdkCredentials(String publisherId, String apiKey, String userId) {
    }
}
