/*
 * Holds a string type tag, an int position and a string payload, all supplied at construction.
 * Nothing here checks or interprets the tag or payload, so their meaning rests entirely with the
 * code that creates and reads them.
 */
package com.yz.android.dida.bean.event;

public class PubEventBus {
    private String eventType;
    private int mPosition;
    private String objectStr;

    public PubEventBus(String eventType, int mPosition, String objectStr) {
        this.eventType = eventType;
        this.mPosition = mPosition;
        this.objectStr = objectStr;
    }

    public String getEventType() {
        return eventType;
    }

    public String getObjectStr() {
        return objectStr;
    }

    public int getmPosition() {
        return mPosition;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public void setObjectStr(String objectStr) {
        this.objectStr = objectStr;
    }

    public void setmPosition(int mPosition) {
        this.mPosition = mPosition;
    }
}
