/*
 * Gson type token that captures List<String>, so Gson can parse a JSON array of strings.
 */
package com.yz.android.dida.activity;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class StringListTypeToken extends TypeToken<List<String>> {
    public StringListTypeToken() {}
}
