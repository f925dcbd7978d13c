/*
 * Gson type token that keeps the element type of ArrayList<EmotionListBean> for JSON parsing.
 */
package com.yz.android.dida.pysqbyte.fragment;

import com.google.gson.reflect.TypeToken;
import com.yz.android.dida.bean.EmotionListBean;

import java.util.ArrayList;

class EmotionListTypeToken extends TypeToken<ArrayList<EmotionListBean>> {
    public EmotionListTypeToken() {}
}
