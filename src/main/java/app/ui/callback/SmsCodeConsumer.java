/*
 * Handles the send-SMS-code response. On rc 0 it confirms by toast, marks the code as sent and
 * starts a 60-second countdown on the get-code view; otherwise it shows the server's rd message.
 */
package app.ui.callback;

import com.yz.android.dida.newapibean.ResultV2;
import com.yz.android.dida.pysqbyte.activity.ByteLoginActivity;

import io.reactivex.functions.Consumer;
import util.CodeCountDownTimer;
import util.ToastUtil;

public final class SmsCodeConsumer implements Consumer {
    public final ByteLoginActivity activity;
    public SmsCodeConsumer(ByteLoginActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void accept(Object o) throws Exception {
        ResultV2<String> resultV2 = (ResultV2<String>) o;
        activity.hideLoading();
        int rc = resultV2.getRc();
        String rd = resultV2.getRd();
        if (rc == 0) {
            ToastUtil.showToast("短信已发送，请注意查收");//短信已发送，请注意查收
            activity.smsCodeSent = 1;//已发送短信验证码，改变状态为已发送
            // 60000 ms is 60 s; a new timer is created for each successful send.
            CodeCountDownTimer smsCodeTimer = new CodeCountDownTimer(activity, activity.tvGetCode, 60000);
            smsCodeTimer.start();
        } else {
            ToastUtil.showToast(rd);
        }
    }
}
