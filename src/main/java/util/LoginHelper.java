package util;

import android.content.Context;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * Starts the WeChat authorisation. The answer comes back to the WeChat entry activity, which reads
 * "wxBindOrLogin" to log in or to bind.
 */
public final class LoginHelper {
    private LoginHelper() {
    }

    public static void login(Context context, IWXAPI api) {
        if (api == null || !api.isWXAppInstalled()) {
            ToastUtil.show(context, "请先安装微信！");
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "dida_wx_login";
        api.sendReq(req);
    }

    public static void requestWechatAuth(Context context, IWXAPI api) {
        login(context, api);
    }
}
