package com.yz.android.dida.pysqbyte.fragment;

import com.google.gson.reflect.TypeToken;
import com.yz.android.dida.bean.EmotionListBean;

import java.util.ArrayList;

/**
 * Keeps the ArrayList element type for Gson so entries come back as EmotionListBean objects.
 */
class EmotionListTypeToken extends TypeToken<ArrayList<EmotionListBean>>{
}
