package app.api;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

// 信任所有主机
public final class TrustAllHostnameVerifier implements HostnameVerifier {
    /**
     * Returns true for every host name and session, so none is rejected.
     */
    @Override // javax.net.ssl.HostnameVerifier
    public final boolean verify(String str, SSLSession sSLSession) {
        return true;
    }
}
