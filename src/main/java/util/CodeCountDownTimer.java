package util;

import android.app.Activity;
import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Blocks the "get code" button while an SMS code is on its way and counts the seconds down on it.
 */
public class CodeCountDownTimer extends CountDownTimer {
    private final Activity activity;
    private final TextView textView;

    public CodeCountDownTimer(Activity activity, TextView textView, long millis) {
        super(millis, 1000);
        this.activity = activity;
        this.textView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (activity.isFinishing()) {
            cancel();
            return;
        }
        textView.setEnabled(false);
        textView.setClickable(false);
        textView.setText(millisUntilFinished / 1000 + "s后重新获取");
    }

    @Override
    public void onFinish() {
        textView.setEnabled(true);
        textView.setClickable(true);
        textView.setText("重新获取验证码");
    }
}
