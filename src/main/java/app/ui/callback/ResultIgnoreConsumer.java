package app.ui.callback;

import com.yz.android.dida.newapibean.ResultV2;

import app.api.ResultConsumer;

/**
 * Accepts a ResultV2 and does nothing with it. A non-ResultV2 object throws ClassCastException.
 */
public final class ResultIgnoreConsumer implements ResultConsumer {
	@Override
	public void accept(Object obj) throws Exception {
		ResultV2 result = (ResultV2) obj;

	}
}
