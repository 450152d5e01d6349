package unnamed;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class RetrofitProvider {
    /**
     * Uses 5-second read and connect timeouts. Any failure, decrypting included, returns null, so
     * callers must handle null.
     */
    static RestClient buildRetrofit() {
        try {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.readTimeout(5, TimeUnit.SECONDS).connectTimeout(5, TimeUnit.SECONDS);
            OkHttpClient httpClient = builder.build();
            String ROOT_URL =
                    StringDecryptor.decrypt("ncvxuh63bje", "qsqOosKX4altST3sPAOKPhH1qrfVX3RbzbBFq5OzbTc=");

            return new RestClient.Builder().addConverter(JsonConverterFactory.create()).addCallAdapter(RxCallAdapterFactory.create()).baseUrl(ROOT_URL).client(httpClient).build();
        } catch (Throwable t) {
            return null;
        }
    }
}
