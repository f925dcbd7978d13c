/*
 * Only the rc, rd and rid status strings, the same shape as PublicResponse.
 */
package com.yz.android.dida.newapibean;

public class UpdateUserInfoResponse {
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
