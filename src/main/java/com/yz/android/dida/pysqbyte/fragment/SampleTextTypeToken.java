/*
 * Gson type token that keeps the generic element type, so JSON parses into a List of
 * SampletextListBean.
 */
package com.yz.android.dida.pysqbyte.fragment;

import com.google.gson.reflect.TypeToken;
import com.yz.android.dida.newapibean.v2model.QrySampleTextResponse;

import java.util.List;

class SampleTextTypeToken extends TypeToken<List<QrySampleTextResponse.AllSampleTextListBean.SampletextListBean>> {
}
