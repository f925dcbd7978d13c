/*
 * An account-security screen with one action, closing the account. Its button first checks for a
 * stored userId, then asks for confirmation in a RemindDialog. Confirming dismisses the dialog and
 * calls cancelAccount. cancelAccount posts an encoded V2Request, maps the answer with
 * ResultV2MapperA on the IO thread and passes it on the main thread to LogoutConsumer or
 * LogoutErrorConsumer. onDestroy disposes the request.
 */
package com.yz.android.dida.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.google.gson.Gson;
import com.yz.android.dida.R;
import com.yz.android.dida.base.BaseActivity;
import com.yz.android.dida.dialog.RemindDialog;
import com.yz.android.dida.newapibean.ResultV2;
import com.yz.android.dida.newapibean.V2Request;

import java.util.HashMap;

import app.api.ApiClient;
import app.api.HttpClientHelper;
import app.api.ResultV2MapperA;
import app.callback.LogoutConsumer;
import app.callback.LogoutErrorConsumer;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.RequestBody;
import util.SpUtils;
import util.ToastUtil;

/**
 * 账号与安全: closing the account, after a confirmation.
 */
public class SecurityActivity extends BaseActivity {
    public Disposable disposable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView, as initStatusBar requires: a white status bar with dark
        // icons.
        initStatusBar(true);
        setContentView(R.layout.activity_security);
        ((TextView) findViewById(R.id.title)).setText("账号与安全");
        findViewById(R.id.ll_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_cancel_account).setOnClickListener(v -> confirmCancelAccount());
    }

    @Override
    protected void onDestroy() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    public void confirmCancelAccount() {
        // A missing or empty userId shows a toast; no dialog opens and no request is made.
        if (TextUtils.isEmpty(SpUtils.getString(this, "userId", ""))) {
            ToastUtil.showToast("请先登录");
            return;
        }
        final RemindDialog dialog = new RemindDialog(this);
        dialog.title = "注销账号";
        dialog.message = "注销后账号的作品和会员权益将无法恢复，确定注销？";
        dialog.sureText = "确定注销";
        dialog.setOnClickBottomListener(new RemindDialog.RemindBottomListener() {
            @Override
            public void onSure() {
                // The dialog is dismissed before the request starts and the loading dialog opens.
                dialog.dismiss();
                cancelAccount();
            }

            @Override
            public void onCancel() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Asks the server to close the account of the user logged in; LogoutConsumer handles the
     * answer.
     */
    public void cancelAccount() {
        showLoading("注销中...");
        ApiClient client = ApiClient.getInstance();
        // The map is empty, so the body holds only what V2Request.wrap adds.
        String body = client.encodeRequest(new Gson().toJson(V2Request.wrap(new HashMap<>())));
        Observable<ResultV2<String>> call = client.service.cancelAccount(RequestBody.create(HttpClientHelper.formMediaType, body))
                .map(new ResultV2MapperA(client, new Gson()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // Kept so that onDestroy can dispose it and a late answer does not reach a destroyed
        // screen.
        disposable = call.subscribe(new LogoutConsumer(this), new LogoutErrorConsumer(this));
    }
}
