/*
 * Gson type token for an ArrayList of QryTtsZhuboResponse.TtsZhuboAllListBean that keeps the
 * element type for parsing.
 */
package com.yz.android.dida.pysqbyte.fragment;

import com.google.gson.reflect.TypeToken;
import com.yz.android.dida.newapibean.v2model.QryTtsZhuboResponse;

import java.util.ArrayList;

class TtsZhuboListTypeToken extends TypeToken<ArrayList<QryTtsZhuboResponse.TtsZhuboAllListBean>> {
    public TtsZhuboListTypeToken() {}
}
