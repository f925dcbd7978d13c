/*
 * Shows the installed version name and offers a manual update. onCreate binds the views, fills
 * them and subscribes to ApiClient's update-info stream; results go to UpdateInfoConsumer and
 * errors are printed. The update button launches UpdateActivity only once url holds a non-empty
 * value. onDestroy disposes the subscription so no result is delivered after the screen is gone.
 */
package com.yz.android.dida.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.api.ApiClient;
import app.callback.ChannelLongClickListener;
import app.callback.PrintStackTraceCallback;
import app.callback.UpdateInfoConsumer;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import util.AppUtil;

import io.reactivex.disposables.Disposable;

import com.yz.android.dida.R;
import com.yz.android.dida.base.BaseActivity;

public class VersionActivity extends BaseActivity {
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.tv_rightBtn)
    public TextView tvRightBtn;
    @BindView(R.id.tv_version)
    public TextView tvVersion;
    @BindView(R.id.img_logo)
    public ImageView imgLogo;
    @BindView(R.id.tv_update)
    public TextView tvUpdate;

    /**
     * Held so onDestroy can cancel the update-info request; it is null until onCreate subscribes.
     */
    public Disposable subscription;
    /**
     * Download address handed to UpdateActivity; it stays null, and the update button does
     * nothing, until something assigns it.
     */
    public String url;

    @OnClick({R.id.ll_back, R.id.tv_update})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_update:
                if(!TextUtils.isEmpty(url)) {
                    Intent updateIntent = new Intent(VersionActivity.this, UpdateActivity.class);
                    updateIntent.putExtra("url", url);
                    updateIntent.putExtra("isAuto", false);
                    startActivity(updateIntent);
                }
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar(true);
        setContentView(R.layout.activity_version);
        // Binding must come before the fields below are used, or they are still null.
        ButterKnife.bind(this);

        title.setText("版本更新");
        tvRightBtn.setVisibility(View.INVISIBLE);
        String version = AppUtil.getVersionName(this);
        tvVersion.setText(version);

        imgLogo.setOnLongClickListener(new ChannelLongClickListener(this));

        // The Disposable returned by subscribe is the only handle for cancelling the request, so
        // it is stored for onDestroy.
        Disposable observer = ApiClient.getInstance().getUpdateInfo().subscribe(new UpdateInfoConsumer(this), new PrintStackTraceCallback());
        subscription = observer;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The null check covers an onDestroy that runs before the subscription was stored;
        // isDisposed skips a second dispose.
        if(subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }
}
