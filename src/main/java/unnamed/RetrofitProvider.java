/*
 * Builds Retrofit instances for the app's API with Gson conversion, RxJava2 call adapters and
 * 5-second read and connect timeouts.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitProvider {
    static Retrofit buildRetrofit() {
        try {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.readTimeout(5, TimeUnit.SECONDS).connectTimeout(5, TimeUnit.SECONDS);
            OkHttpClient httpClient = builder.build();

            return new Retrofit.Builder().addConverterFactory(GsonConverterFactory.create()).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).baseUrl(rootUrl()).client(httpClient).build();
        } catch (Throwable t) {
            return null;
        }
    }

    /**
     * The server's base URL: the "server.url" system property when it is set, else the app's own.
     */
    static String rootUrl() throws GeneralSecurityException {
        // The decrypted default is computed before getProperty runs, so a decrypt failure throws
        // even when server.url is set.
        return System.getProperty("server.url",
                StringDecryptor.decrypt("ncvxuh63bje", "qsqOosKX4altST3sPAOKPhH1qrfVX3RbzbBFq5OzbTc="));
    }
}
