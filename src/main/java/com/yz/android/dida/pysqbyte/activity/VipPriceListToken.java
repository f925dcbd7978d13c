/*
 * Captures ArrayList<VipPriceModel> as a Gson type, so that a JSON array parses into that list
 * type.
 */
package com.yz.android.dida.pysqbyte.activity;

import com.google.gson.reflect.TypeToken;
import com.yz.android.dida.model.VipPriceModel;

import java.util.ArrayList;

class VipPriceListToken extends TypeToken<ArrayList<VipPriceModel>> {
  public VipPriceListToken() {
  }
}
