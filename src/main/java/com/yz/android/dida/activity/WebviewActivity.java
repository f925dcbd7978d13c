/*
 * Displays a web page in a WebView under a title bar, using a URL and title given by the launching
 * intent. start builds that intent; onCreate reads it, fills the title bar, configures the WebView
 * and loads the URL. Navigation and full-screen handling are delegated to UrlOverrideWebViewClient
 * and FullscreenWebChromeClient. onDestroy destroys the WebView, and orientation changes switch
 * the window between full-screen and non-full-screen flags.
 */
package com.yz.android.dida.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.ui.StatusBarUtils;

import app.callback.FullscreenWebChromeClient;
import app.callback.UrlOverrideWebViewClient;

import com.yz.android.dida.R;

public class WebviewActivity extends AppCompatActivity {
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.tv_rightBtn)
    public TextView tvRightBtn;
    @BindView(R.id.webview)
    public WebView webview;
    @BindView(R.id.progressBar)
    public ProgressBar progressBar;
    @BindView(R.id.framelayout)
    public FrameLayout framelayout;
    @BindView(R.id.ll_public_title)
    public LinearLayout llPublicTitle;

    public static final int FLAG_NONE = 0;

    /**
     * These defaults are kept only when getIntent returns null; otherwise onCreate overwrites both
     * fields, with null when an extra is missing.
     */
    public String url = "https://mp.weixin.qq.com/s/example";
    public String titleText = "新手教程";

    /**
     * Launches this activity with the extras that onCreate reads; the keys "url" and "titleText"
     * must match those lookups.
     */
    public static void start(Context context, String url, String titleText) {
        Intent intent = new Intent(context, WebviewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("titleText", titleText);
        context.startActivity(intent);
    }

    @OnClick(R.id.ll_back)
    public void onClick() {
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        ButterKnife.bind(this);

        StatusBarUtils.setTransparentStatusBar(this);

        // The layout supplies its own title bar, so any action bar from the theme is hidden.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        Intent intent = getIntent();
        if (intent != null) {
            url = intent.getStringExtra("url");
            titleText = intent.getStringExtra("titleText");
        }
        llPublicTitle.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        title.setText(titleText);
        tvRightBtn.setVisibility(View.INVISIBLE);

        final WebSettings mSettings = webview.getSettings();
        mSettings.setJavaScriptEnabled(true); //设置是否开启JavaScript脚本的执行，默认为false
        mSettings.setPluginState(WebSettings.PluginState.ON); //设置插件的状态。
        mSettings.setCacheMode(WebSettings.LOAD_NO_CACHE); //设置页面的缓存的模式(如:无论网络状态如何均需从网络获取数据)
        mSettings.setJavaScriptCanOpenWindowsAutomatically(true); //设置js可以直接打开窗口，如window.open()
        // A wide viewport together with overview mode lays the page out at its declared width and
        // zooms out to fit the screen.
        mSettings.setUseWideViewPort(true);
        mSettings.setAllowFileAccess(false); //设置不允许访问文件
        mSettings.setAllowFileAccessFromFileURLs(false);
        mSettings.setAllowUniversalAccessFromFileURLs(false);
        mSettings.setSupportZoom(true); //设置支持缩放
        mSettings.setLoadWithOverviewMode(true);

        mSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);//兼容https与http

        webview.setWebViewClient(new UrlOverrideWebViewClient());
        webview.setWebChromeClient(new FullscreenWebChromeClient(this));
        webview.loadUrl(url);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // destroy releases the WebView's resources, so the view must not be used after this.
        if (this.webview != null) {
            webview.destroy();
        }
    }

    @Override
    public final void onConfigurationChanged(final Configuration newConfig) {
        // The system calls this only for configuration changes the activity declares it handles;
        // for other changes it recreates the activity instead.
        super.onConfigurationChanged(newConfig);

        /**
         * 横竖屏切换时需处理的逻辑
         */
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE: {
                // Each branch clears the opposite flag before adding its own, so the two flags are
                // never set together.
                this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
            break;
            case Configuration.ORIENTATION_PORTRAIT: {
                this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            }
            break;
            // Square or undefined orientations leave the window flags as they are.
            default: {
            }
            break;
        }
    }
}
