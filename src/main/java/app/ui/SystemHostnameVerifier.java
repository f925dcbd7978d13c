package app.ui;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * 主机名验证器
 * 使用系统默认的主机名校验
 */
public final class SystemHostnameVerifier implements HostnameVerifier {

    public static final SystemHostnameVerifier INSTANCE = new SystemHostnameVerifier();

    /**
     * The default verifier is read on every call, so a later change to HttpsURLConnection's
     * default takes effect here too.
     */
    @Override
    public boolean verify(String hostname, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
