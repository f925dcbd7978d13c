/*
 * RxJava error callback for the VIP screen that prints the received Throwable's stack trace and
 * then hides the activity's loading indicator.
 */
package app.ui.callback;

import com.yz.android.dida.pysqbyte.activity.ByteMyVipActivity;

import io.reactivex.functions.Consumer;

public final class ErrorConsumer implements Consumer {
	public final ByteMyVipActivity activity;

	public ErrorConsumer(ByteMyVipActivity activity) {
		this.activity = activity;
	}

	@Override
	public void accept(Object obj) throws Exception {
		((Throwable) obj).printStackTrace();
		activity.hideLoading();
	}
}
