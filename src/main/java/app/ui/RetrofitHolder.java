/*
 * Lazily builds one shared Retrofit instance and creates ApiService implementations from it.
 */
package app.ui;

import app.api.ApiService;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import app.api.ApiUrls;

/**
 * API 服务实例持有者
 * 提供 API 服务实例的单例模式管理
 */
public final class RetrofitHolder {

    public static Retrofit sRetrofit = null;
    public static volatile Retrofit sRetrofitBackup = null;
    /**
     * volatile is what lets the double-checked locking below publish a fully built instance to
     * other threads.
     */
    public static volatile Retrofit sRetrofitMain = null;

    /**
     * 创建 API 服务实例
     *
     */
    public static ApiService createApiService() {
        // The outer check avoids locking once the instance exists. The inner check, inside the
        // lock, stops two threads that both saw null from building twice.
        if (sRetrofitMain == null) {
            synchronized (RetrofitHolder.class) {
                if (sRetrofitMain == null) {
                    Retrofit.Builder builder = new Retrofit.Builder();
                    builder.baseUrl(ApiUrls.baseUrl);
                    GsonConverterFactory converterFactory = GsonConverterFactory.create();
                    builder.addConverterFactory(converterFactory);
                    RxJava2CallAdapterFactory callAdapterFactory = RxJava2CallAdapterFactory.create();
                    builder.addCallAdapterFactory(callAdapterFactory);
                    // The OkHttp client comes from HttpClientFactory; the base URL, Gson
                    // conversion and RxJava2 call adaptation are fixed once at build time.
                    builder.client(HttpClientFactory.createHttpClient());
                    sRetrofitMain = builder.build();
                }
            }
        }
        // Retrofit.create runs on every call, so each caller gets its own service object backed by
        // the same Retrofit instance.
        return sRetrofitMain.create(ApiService.class);
    }

}
