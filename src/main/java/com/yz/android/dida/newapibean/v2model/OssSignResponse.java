/*
 * Holds one signature string, null if the reply omits it.
 */
package com.yz.android.dida.newapibean.v2model;

/**
 * Server-side OSS signature.
 */
public class OssSignResponse {
    private String sign;

    public String getSign() {
        return sign;
    }
}
