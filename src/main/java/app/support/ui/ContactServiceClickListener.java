/*
 * Opens customer service from a message row. When the stored "customer_service_config" value is
 * "1", it sends a customer-service chat request through IWXAPI, using the corpId and url given at
 * construction. Any other value starts ServiceActivity instead.
 */
package app.support.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import util.SpUtils;
import util.ToastUtil;

import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yz.android.dida.adapter.ServiceMessageAdapter;
import com.yz.android.dida.base.BaseApplication;
import com.yz.android.dida.pysqbyte.activity.ServiceActivity;

import java.util.Objects;

public final class ContactServiceClickListener implements View.OnClickListener {

    public final ServiceMessageAdapter adapter;
    public final String corpId;
    public final String url;

    public ContactServiceClickListener(ServiceMessageAdapter adapter, String cropId, String url) {
        this.adapter = adapter;
        this.corpId = cropId;
        this.url = url;
    }

    @Override
    public final void onClick(View view) {
        ServiceMessageAdapter serviceMsgAdapter = this.adapter;
        String corpId = this.corpId;
        String url = this.url;
        // Objects.equals accepts a null stored value without throwing, and the "" default sends a
        // missing key to the ServiceActivity branch.
        if (Objects.equals("1",
                           SpUtils.getString(view.getContext(),
                                                                  "customer_service_config", ""))) {
            Context context = view.getContext();
            String appId = BaseApplication.wxAppId;
            SpUtils.init();
            // A new IWXAPI is created with BaseApplication.wxAppId on every tap.
            IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
            boolean flag = false;
            // The request is sent only when the app reports that it is installed and that its
            // support API level is at or above the fixed minimum. Otherwise nothing is sent and
            // the first toast is shown.
            if (api.isWXAppInstalled() && api.getWXAppSupportAPI() >= 671090490) {
                WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                req.corpId = corpId;
                req.url = url;
                api.sendReq(req);
                flag = true;
            }
            if (!flag) {
                ToastUtil.showToast("未安装微信或安装的版本不支持");
            } else {
                ToastUtil.showToast("正在打开官方客服微信");
            }
        } else {
            Context context = view.getContext();
            context.startActivity(new Intent(context, ServiceActivity.class));
        }
    }
}
