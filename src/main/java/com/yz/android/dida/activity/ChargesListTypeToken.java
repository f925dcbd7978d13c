/*
 * Gson type token that captures ArrayList<ChargesListBean>, a generic type that a class literal
 * can't express.
 */
package com.yz.android.dida.activity;

import com.google.gson.reflect.TypeToken;
import com.yz.android.dida.bean.ChargesListBean;

import java.util.ArrayList;

class ChargesListTypeToken extends TypeToken<ArrayList<ChargesListBean>> {
    public ChargesListTypeToken() {}
}
