/*
 * Receives WeChat's payment answer through the open SDK and closes at once: handleIntent in
 * onCreate calls onResp, which maps the result to a code and hands it to ActivityStack.
 */
package com.yz.android.dida.wxapi;

import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yz.android.dida.base.BaseActivity;
import com.yz.android.dida.base.BaseApplication;

import util.ActivityStack;

/**
 * WeChat calls this screen back with the answer to PayManager's payment request and the screens in
 * ActivityStack.listeners get it: 0 paid, 1 cancelled, 2 failed.
 */
public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, BaseApplication.wxAppId).handleIntent(getIntent(), this);
        // finish runs right after handleIntent, so the screen closes as soon as the answer has
        // been passed on.
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Answers to other request types are ignored.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Any errCode other than OK and user cancel maps to 2.
            int code = resp.errCode == BaseResp.ErrCode.ERR_OK ? 0 : resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL ? 1 : 2;
            ActivityStack.notifyPayResult(code);
        }
    }
}
