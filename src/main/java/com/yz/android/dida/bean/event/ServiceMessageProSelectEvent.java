/*
 * Wraps one selection string in a public field, so it can be read or changed without the getter
 * and setter.
 */
package com.yz.android.dida.bean.event;

public class ServiceMessageProSelectEvent {
    public String selectProString;

    public ServiceMessageProSelectEvent(String selectProString) {
        this.selectProString = selectProString;
    }

    public String getSelectProString() {
        return selectProString;
    }

    public void setSelectProString(String selectProString) {
        this.selectProString = selectProString;
    }
}
