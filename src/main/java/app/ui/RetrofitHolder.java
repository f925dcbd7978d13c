package app.ui;

import app.api.ApiService;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * API 服务实例持有者
 * 提供 API 服务实例的单例模式管理
 */
public final class RetrofitHolder {

    public static Retrofit sRetrofit = null;
    public static Retrofit sRetrofitBackup = null;
    public static Retrofit sRetrofitMain = null;

    /**
     * 创建 API 服务实例
     *
     */
    public static ApiService createApiService() {
        // The shared client is built on first use only. The lock keeps concurrent first calls from
        // building two clients.
        if (sRetrofitMain == null) {
            synchronized (RetrofitHolder.class) {
                if (sRetrofitMain == null) {
                    Retrofit.Builder builder = new Retrofit.Builder();
                    builder.applyDefaults();
                    GsonConverterFactory converterFactory = GsonConverterFactory.create();
                    builder.converterFactories.add(converterFactory);
                    RxJava2CallAdapterFactory callAdapterFactory = new RxJava2CallAdapterFactory();
                    builder.callAdapterFactories.add(callAdapterFactory);
                    builder.client(HttpClientFactory.createHttpClient());
                    sRetrofitMain = builder.build();
                }
            }
        }
        // Each call creates a new service from the same client.
        return sRetrofitMain.create(ApiService.class);
    }

}
