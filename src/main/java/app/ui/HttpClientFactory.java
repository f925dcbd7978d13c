/*
 * Builds an OkHttpClient whose TLS checks go to the platform's default trust store and hostname
 * verifier. createHttpClient combines createSslSocketFactory, SYSTEM_TRUST_MANAGER and
 * SystemHostnameVerifier.INSTANCE. The anonymous SYSTEM_TRUST_MANAGER and the nested
 * SystemTrustManager behave alike: each check fetches the default X509TrustManager anew through
 * findSystemTrustManager and forwards to it. requireSystemTrustManager turns a failed lookup into
 * CertificateException, and nothing is cached between calls.
 */
package app.ui;

import app.interceptor.AppInterceptor;
import app.interceptor.NetworkInterceptor;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

/**
 * 网络请求工厂
 *
 * 创建使用系统证书校验的 OkHttpClient
 */
public final class HttpClientFactory {

    // ========== 创建 OkHttpClient ==========

    /**
     * 创建使用系统证书校验的 OkHttpClient
     */
    public static OkHttpClient createHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Connect, read and write may each take up to 60 minutes. OkHttp runs application
        // interceptors such as AppInterceptor once per call, before network interceptors such as
        // NetworkInterceptor, which run for each network request; the order of adding does not
        // change this.
        builder.connectTimeout(60L, TimeUnit.MINUTES)
                .readTimeout(60L, TimeUnit.MINUTES)
                .writeTimeout(60L, TimeUnit.MINUTES)
                .addNetworkInterceptor(new NetworkInterceptor())
                .addInterceptor(new AppInterceptor())
                .sslSocketFactory(createSslSocketFactory(), SYSTEM_TRUST_MANAGER)
                .hostnameVerifier(SystemHostnameVerifier.INSTANCE);
        // Lets OkHttp retry a call on its own after certain connection failures instead of
        // reporting them at once.
        builder.retryOnConnectionFailure(true);
        return builder.build();
    }

    // ========== SSL 工厂 ==========

    /** 委托系统默认证书校验的 TrustManager */
    public static final X509TrustManager SYSTEM_TRUST_MANAGER = new X509TrustManager() {
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            // With no platform trust manager this throws CertificateException, so the chain is
            // refused rather than accepted.
            requireSystemTrustManager().checkClientTrusted(chain, authType);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            requireSystemTrustManager().checkServerTrusted(chain, authType);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            X509TrustManager manager = findSystemTrustManager();
            return manager != null ? manager.getAcceptedIssuers() : new X509Certificate[0];
        }
    };

    /**
     * 创建使用系统证书校验的 SSLSocketFactory，失败时返回 null
     */
    public static SSLSocketFactory createSslSocketFactory() {
        SSLSocketFactory ssf = null;
        try {
            // Any failure from getInstance or init leaves ssf null, and OkHttp's
            // sslSocketFactory(factory, trustManager) throws NullPointerException on a null
            // factory, so createHttpClient fails at that step.
            SSLContext sc = SSLContext.getInstance("SSL");
            sc.init(null, new TrustManager[]{new SystemTrustManager()}, new SecureRandom());
            ssf = sc.getSocketFactory();
        } catch (Exception e) {
            // 创建失败时返回 null
        }
        return ssf;
    }

    /**
     * 委托系统默认证书校验的 TrustManager
     */
    public static final class SystemTrustManager implements X509TrustManager {
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            // This class is what createSslSocketFactory installs in the SSLContext, so it runs the
            // handshake checks; OkHttp is given SYSTEM_TRUST_MANAGER separately, which delegates
            // the same way.
            requireSystemTrustManager().checkClientTrusted(chain, authType);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            requireSystemTrustManager().checkServerTrusted(chain, authType);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            X509TrustManager manager = findSystemTrustManager();
            return manager != null ? manager.getAcceptedIssuers() : new X509Certificate[0];
        }
    }

    /** 查找系统默认的 X509TrustManager，找不到时返回 null */
    private static X509TrustManager findSystemTrustManager() {
        try {
            // A null KeyStore makes the factory load the platform's default trusted certificates,
            // and a new factory is built on every call.
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    // The first X509TrustManager in the list is used and any later ones are
                    // ignored.
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            // 没有可用的系统 TrustManager
        }
        return null;
    }

    private static X509TrustManager requireSystemTrustManager() throws CertificateException {
        X509TrustManager manager = findSystemTrustManager();
        if (manager == null) {
            throw new CertificateException("No system trust manager available");
        }
        return manager;
    }
}
