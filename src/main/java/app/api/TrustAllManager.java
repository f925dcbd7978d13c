/*
 * Wraps HttpClientFactory.SYSTEM_TRUST_MANAGER as an X509TrustManager. Server checks delegate to
 * it and let its CertificateException propagate, checkClientTrusted throws nothing, and no
 * accepted issuers are reported. ApiClient creates one in its trustManager field.
 */
package app.api;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

import app.ui.HttpClientFactory;

// 按系统证书校验服务端证书
public final class TrustAllManager implements X509TrustManager {
    @Override
    public final void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
    }

    /**
     * Passes only a chain that the platform's default trust store accepts.
     */
    @Override
    public final void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        HttpClientFactory.SYSTEM_TRUST_MANAGER.checkServerTrusted(chain, authType);
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        return new X509Certificate[0];
    }
}
