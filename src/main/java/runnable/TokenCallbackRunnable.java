package runnable;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.yz.android.dida.activity.BindPhoneActivity;

import app.api.ApiClient;
import app.callback.BindErrorConsumer;
import app.callback.WechatBindConsumer;
import util.ToastUtil;

/**
 * The one-click phone login answer, handled on the UI thread. type 2 is a success answer:
 * "600024" the network allows one-click login, "600001" the auth page is up, "600000" carries
 * the token, which binds the phone. type 1 is a failure: the page closes and the SMS code stays
 * the way in.
 */
public final class TokenCallbackRunnable implements Runnable {
    private static final int SUCCESS = 2;

    public final BindPhoneActivity activity;
    public final String result;
    public final int type;

    public TokenCallbackRunnable(BindPhoneActivity activity, String result, int type) {
        this.activity = activity;
        this.result = result;
        this.type = type;
    }

    @Override
    public final void run() {
        String code = "";
        String token = "";
        try {
            JsonObject json = JsonParser.parseString(result).getAsJsonObject();
            code = json.has("code") ? json.get("code").getAsString() : "";
            token = json.has("token") ? json.get("token").getAsString() : "";
        } catch (RuntimeException e) {
            // not JSON: treated as a failure below
        }
        if (type == SUCCESS && "600024".equals(code)) {
            activity.authSupported = true;
            return;
        }
        if (type == SUCCESS && "600001".equals(code)) {
            hideProgress();
            return;
        }
        hideProgress();
        if (activity.mAuthHelper != null) {
            activity.mAuthHelper.quitLoginPage();
        }
        if (type == SUCCESS && "600000".equals(code) && !TextUtils.isEmpty(token)) {
            activity.showLoading("正在处理");
            activity.disposables.add(ApiClient.getInstance().loginByAccessToken("1", token)
                    .subscribe(new WechatBindConsumer(activity), new BindErrorConsumer(activity)));
        } else if (activity.authSupported) {
            ToastUtil.showToast("一键登录失败，请使用验证码登录");
        }
    }

    private void hideProgress() {
        if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
    }
}
