/*
 * Success callback that casts the result to ResultV2 and otherwise discards it.
 */
package app.ui.callback;

import com.yz.android.dida.newapibean.ResultV2;

import io.reactivex.functions.Consumer;

public final class ResultIgnoreConsumer implements Consumer {
	@Override
	public void accept(Object obj) throws Exception {
		ResultV2 result = (ResultV2) obj;

	}
}
