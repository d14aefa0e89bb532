// Stand-in for the company base library (com.viterbi.common): Retrofit with RxJava 3 and Gson.
package com.viterbi.common.network;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitClient {
    private static Retrofit retrofit;

    private RetrofitClient() {
    }

    /** Every call names its full address, so the base address is never used. */
    public static synchronized <T> T create(Class<T> service) {
        if (retrofit == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> chain.proceed(redirect(chain.request())))
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl("http://localhost/")
                    .client(client)
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.createSynchronous())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit.create(service);
    }

    /** With the system property appdata.server set, the request goes to that origin, path and query kept. */
    static Request redirect(Request request) {
        String server = System.getProperty("appdata.server");
        if (server == null) {
            return request;
        }
        HttpUrl origin = HttpUrl.get(server);
        HttpUrl url = request.url().newBuilder().scheme(origin.scheme()).host(origin.host()).port(origin.port()).build();
        return request.newBuilder().url(url).build();
    }
}
