/*
 * Gson type token whose subclassing keeps CoilBaseResponse<BillCashResponse>, so getType() still
 * carries the nested model type.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;
import com.yz.android.dida.bean.BillCashResponse;
import com.yz.android.dida.bean.CoilBaseResponse;

class BillCashTypeToken extends TypeToken<CoilBaseResponse<BillCashResponse>> {
    public BillCashTypeToken() {}
}
