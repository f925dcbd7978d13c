/*
 * Fills a caller's parameter map with seven shared entries before a request is sent: a fresh
 * timestamp plus six values read from stored preferences.
 */
package com.yz.android.dida.newapibean;

import util.SpUtils;

import com.yz.android.dida.base.BaseApplication;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;

public class V2Request {

  /**
   * The pattern yields a 14-digit string ordered from year down to second. Because the field is
   * static, every wrap call uses this one formatter.
   */
  private static final SimpleDateFormat smf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);

  /**
   * Changes and returns the same map it was given, so a null map throws a NullPointerException at
   * the first put.
   */
  public static HashMap<String, Object> wrap(HashMap<String, Object> map){
    // 每次请求的时间都要重新生成
    map.put("t", smf.format(System.currentTimeMillis()));
    // Each lookup falls back to an empty string when nothing is stored, so all seven keys are
    // always written, overwriting any same-named entries already in the map. The uid value is read
    // from the userId key and ver from appVersionCode.
    map.put("qd", SpUtils.getString(BaseApplication.context, "qd", ""));
    map.put("bimei", SpUtils.getString(BaseApplication.context, "bimei", ""));
    map.put("simei", SpUtils.getString(BaseApplication.context, "simei", ""));
    map.put("did", SpUtils.getString(BaseApplication.context, "did", ""));
    map.put("uid", SpUtils.getString(BaseApplication.context, "userId", ""));
    map.put("ver", SpUtils.getString(BaseApplication.context, "appVersionCode", ""));
    return map;
  }
}
