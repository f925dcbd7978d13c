/*
 * Gson TypeToken that captures ArrayList<SVipPriceModel>, so fromJson can build a typed list.
 */
package app.ui.callback;

import com.google.gson.reflect.TypeToken;
import com.yz.android.dida.bean.SVipPriceModel;

import java.util.ArrayList;

class VipPriceListType extends TypeToken<ArrayList<SVipPriceModel>> {
    public VipPriceListType() {}
}
