/*
 * Copies a customer-service message's text to the clipboard after stripping a fixed prefix string.
 * It then shows a success or failure toast, chosen by the boolean that ToastUtil.copyToClipboard
 * returns.
 */
package app.support.ui;

import android.view.View;

import util.ToastUtil;

import com.yz.android.dida.adapter.ServiceMessageAdapter;
import com.yz.android.dida.bean.ServiceMessageBean;

public final class CopyWechatClickListener implements View.OnClickListener {
    public final ServiceMessageAdapter adapter;
    public final ServiceMessageBean message;

    public CopyWechatClickListener(ServiceMessageAdapter serviceMessageAdapter, ServiceMessageBean serviceMessageBean) {
        this.adapter = serviceMessageAdapter;
        this.message = serviceMessageBean;
    }

    @Override
    public final void onClick(View view) {
        ServiceMessageAdapter serviceMessageAdapter = this.adapter;
        ServiceMessageBean serviceMessageBean = this.message;
        // replace removes every occurrence of the prefix, not only a leading one, and a text
        // without the prefix is copied unchanged.
        String replace = serviceMessageBean.getMsgText().replace("客服微信号：", "");
        if (ToastUtil.copyToClipboard(view.getContext(), replace)) {
            ToastUtil.showToast("复制成功，请使用微信添加客服");
        } else {
            ToastUtil.showToast("复制失败");
        }
    }
}
