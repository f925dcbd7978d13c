package com.yz.android.dida.newapibean;

/**
 * The device id the server assigns.
 */
public class DeviceInfoResponse {
    private String did;

    public String getDid() {
        return did;
    }
}
