/*
 * Bare reply status: rc, rd and rid as strings, each null when absent.
 */
package com.yz.android.dida.newapibean;

public class PublicResponse {
    private String rc;
    private String rd;
    private String rid;

    public String getRc() {
        return rc;
    }

    public String getRd() {
        return rd;
    }

    public String getRid() {
        return rid;
    }
}
