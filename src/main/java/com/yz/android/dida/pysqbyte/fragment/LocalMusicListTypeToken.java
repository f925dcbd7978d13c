/*
 * Gson type token for deserializing JSON into an ArrayList of LocalMusicModel.
 */
package com.yz.android.dida.pysqbyte.fragment;

import com.google.gson.reflect.TypeToken;
import com.yz.android.dida.model.LocalMusicModel;

import java.util.ArrayList;

class LocalMusicListTypeToken extends TypeToken<ArrayList<LocalMusicModel>>{
}
