package util;

import android.os.CountDownTimer;
import android.widget.TextView;

import java.util.Locale;

/**
 * The coupon countdown: shows the days, hours, minutes and seconds left in four views and tells its
 * listener when time is up.
 */
public class CouponCountDownTimer extends CountDownTimer {
    private final TextView day;
    private final TextView hour;
    private final TextView min;
    private final TextView sec;
    private CouponTimerListener listener;

    public CouponCountDownTimer(TextView day, TextView hour, TextView min, TextView sec, long millis) {
        super(millis, 1000);
        this.day = day;
        this.hour = hour;
        this.min = min;
        this.sec = sec;
    }

    public void setOnTimerFinishListener(CouponTimerListener listener) {
        this.listener = listener;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        long left = millisUntilFinished / 1000;
        day.setText(twoDigits(left / 86400));
        hour.setText(twoDigits(left / 3600 % 24));
        min.setText(twoDigits(left / 60 % 60));
        sec.setText(twoDigits(left % 60));
    }

    @Override
    public void onFinish() {
        day.setText("00");
        hour.setText("00");
        min.setText("00");
        sec.setText("00");
        if (listener != null) {
            listener.onResult();
            listener.hideCoupons();
        }
    }

    private static String twoDigits(long value) {
        return String.format(Locale.CHINA, "%02d", value);
    }

    /** Told when the countdown ends; its implementors use one name or the other. */
    public interface CouponTimerListener {
        default void onResult() {
        }

        default void hideCoupons() {
        }
    }
}
