// Stand-in for the app's string decryptor (outside code that can't be had). The code hides its own
// strings; this stand-in decodes nothing and has no decoder: it hands the stored text back
// unchanged, so the ids stay opaque.
package unnamed;

import java.security.GeneralSecurityException;

public class StringDecryptor {
    /**
     * Returns data as it is. The checked exception is declared because the callers catch it.
     */
    public static String decrypt(String key, String data) throws GeneralSecurityException {
        return data;
    }
}
