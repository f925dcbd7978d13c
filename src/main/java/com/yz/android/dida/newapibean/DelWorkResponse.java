package com.yz.android.dida.newapibean;

/**
 * Model of the delete-work reply.
 */
public class DelWorkResponse {
    private String wkid;

    public String getWkid() {
        return wkid;
    }
}
