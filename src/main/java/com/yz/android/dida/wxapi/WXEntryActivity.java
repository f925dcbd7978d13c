package com.yz.android.dida.wxapi;

import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yz.android.dida.base.BaseActivity;
import com.yz.android.dida.base.BaseApplication;
import com.yz.android.dida.bean.event.WeiXinLoginBean;

import org.greenrobot.eventbus.EventBus;

import util.SpUtils;

/**
 * WeChat calls this screen back with the answer to LoginHelper's authorisation request. The answer
 * goes to the login or profile screen as a sticky WeiXinLoginBean: isbind "1" when
 * wxBindOrLogin is "bind", else "0", and the code, which is null when the user refused or cancelled.
 */
public class WXEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, BaseApplication.wxAppId).handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            String isbind = "bind".equals(SpUtils.getString(this, "wxBindOrLogin", "")) ? "1" : "0";
            String code = resp.errCode == BaseResp.ErrCode.ERR_OK ? ((SendAuth.Resp) resp).code : null;
            EventBus.getDefault().postSticky(new WeiXinLoginBean(isbind, code));
        }
    }
}
