package com.yz.android.dida.newapibean;

/**
 * Signed string for the Alipay auth call.
 */
public class AlipayAuthinfoResponse {
    private String authinfo;

    public String getAuthinfo() {
        return authinfo;
    }
}
