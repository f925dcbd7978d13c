package com.yz.android.dida.bean;

/**
 * Error posted to BaseViewModel.errorLiveData: the server rc (or "999") and its message.
 */
public class ErrorBean {
    private String errorCode;
    private String errorMsg;

    public ErrorBean(String errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
