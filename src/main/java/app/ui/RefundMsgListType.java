/*
 * Gson type token that makes the parsed response model a List of RefundMsgResponse, keeping the
 * element type at runtime.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;
import com.yz.android.dida.bean.CoilBaseResponse;
import com.yz.android.dida.bean.RefundMsgResponse;

import java.util.List;

class RefundMsgListType extends TypeToken<CoilBaseResponse<List<RefundMsgResponse>>> {
}
