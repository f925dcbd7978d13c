/*
 * A Gson TypeToken subclass that captures the generic type ArrayList<VipPriceModel> so the element
 * type survives for deserialisation.
 */
package app.ui.callback;

import com.google.gson.reflect.TypeToken;
import com.yz.android.dida.model.VipPriceModel;

import java.util.ArrayList;

class VipPriceListToken extends TypeToken<ArrayList<VipPriceModel>> {
  public VipPriceListToken() {}
}
