/*
 * Swaps the activity's WebView for a full-screen container while the page shows a custom view such
 * as video, and mirrors page-load progress into the activity's progress bar. All state lives in
 * the WebviewActivity fields it touches: webview, framelayout and progressBar.
 */
package app.callback;

import android.content.pm.ActivityInfo;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.yz.android.dida.activity.WebviewActivity;

/**
 * 视频回调
 */
public final class FullscreenWebChromeClient extends WebChromeClient {
    public final WebviewActivity activity;

    public FullscreenWebChromeClient(WebviewActivity activity) {
        this.activity = activity;
    }

    /**
     * Hides the WebView and places the supplied view in the frame layout so it fills the space;
     * both this and the hide callback request portrait orientation.
     */
    public void onShowCustomView(View view, CustomViewCallback callback) {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        activity.webview.setVisibility(View.GONE);
        activity.framelayout.setVisibility(View.VISIBLE);
        activity.framelayout.addView(view);
        super.onShowCustomView(view, callback);
    }

    public void onHideCustomView() {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        activity.webview.setVisibility(View.VISIBLE);
        activity.framelayout.setVisibility(View.GONE);
        // Clearing the container means the next onShowCustomView starts with an empty frame
        // instead of stacking views.
        activity.framelayout.removeAllViews();
        super.onHideCustomView();
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // At exactly 100 the bar is hidden; any other value, for example 40, keeps it visible and
        // sets it to 40.
        if (newProgress == 100) {
            activity.progressBar.setVisibility(View.GONE);
        } else {
            activity.progressBar.setVisibility(View.VISIBLE);
            activity.progressBar.setProgress(newProgress);
        }
        super.onProgressChanged(view, newProgress);
    }
}
