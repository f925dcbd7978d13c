/*
 * Loads every requested URL in the same WebView and returns true, so navigation stays inside it.
 */
package app.callback;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * URL拦截器
 */
public final class UrlOverrideWebViewClient extends WebViewClient {
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
