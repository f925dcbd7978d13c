/*
 * X509TrustManager whose server check defers to HttpClientFactory.SYSTEM_TRUST_MANAGER, so a
 * server chain passes or fails exactly as that manager decides.
 */
package app.api;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

import app.ui.HttpClientFactory;

public final class TrustAllTrustManager implements X509TrustManager {
    @Override // javax.net.ssl.X509TrustManager
    public final void checkClientTrusted(X509Certificate[] x509CertificateArr, String str) throws CertificateException {
    }

    @Override // javax.net.ssl.X509TrustManager
    public final void checkServerTrusted(X509Certificate[] x509CertificateArr, String str) throws CertificateException {
        // Any CertificateException from the system manager propagates out of this method and ends
        // the handshake.
        HttpClientFactory.SYSTEM_TRUST_MANAGER.checkServerTrusted(x509CertificateArr, str);
    }

    @Override // javax.net.ssl.X509TrustManager
    public final X509Certificate[] getAcceptedIssuers() {
        // Returns a new empty array on every call.
        return new X509Certificate[0];
    }
}
