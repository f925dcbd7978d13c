package app.ui;

import api.ApiService;
import http.RestClient;
import http.adapter.StreamCallAdapterFactory;
import http.converter.JsonConverterFactory;

/**
 * API 服务实例持有者
 * 提供 API 服务实例的单例模式管理
 */
public final class RetrofitHolder {

    public static RestClient sRetrofit = null;
    public static RestClient sRetrofitBackup = null;
    public static RestClient sRetrofitMain = null;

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
                    RestClient.Builder builder = new RestClient.Builder();
                    builder.applyDefaults();
                    JsonConverterFactory converterFactory = JsonConverterFactory.create();
                    builder.converterFactories.add(converterFactory);
                    StreamCallAdapterFactory callAdapterFactory = new StreamCallAdapterFactory();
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
