package com.yz.android.dida.bean.event;

/**
 * Asks the main screen to show the works tab ("ttsWorks", "zrWorks", ...).
 */
public class HomeWorksEvent {
    private String eventType;

    public HomeWorksEvent(String eventType) {
        this.eventType = eventType;
    }

    public String getEventType() {
        return eventType;
    }
}
