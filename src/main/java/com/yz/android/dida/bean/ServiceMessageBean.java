/*
 * Represents one entry in a message list whose string msgType decides which of four int view types
 * getItemType reports, through the MultiItemEntity interface of the BaseRecyclerViewAdapterHelper
 * library. A message carries text, an image string or a list of strings. The constructor takes all
 * of them at once, so values a given type does not use still have to be supplied.
 */
package com.yz.android.dida.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class ServiceMessageBean implements MultiItemEntity {
    public static final int TYPE_MSG_TEXT = 0;
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_PROBLEM_LIST = 2;
    public static final int TYPE_MY_MSG_TEXT = 3;

    public static final String MY_TEXT = "my_text";
    public static final String TEXT = "text";
    public static final String IMG = "img";
    public static final String PROBLEM_LIST = "problemList";

    public String msgType;
    public String msgText;
    public String msgImage;
    public List<String> msgProblemList;

    public ServiceMessageBean(String msgType, String msgText, String msgImage, List<String> msgProblemList) {
        this.msgType = msgType;
        this.msgText = msgText;
        this.msgImage = msgImage;
        this.msgProblemList = msgProblemList;
    }

    @Override
    public int getItemType() {
        // msgType must not be null here, since equals is called on it. For example, msgType "img"
        // returns 1 and "my_text" returns 3.
        if (msgType.equals(TEXT)) {
            return TYPE_MSG_TEXT;
        } else if (msgType.equals(IMG)) {
            return TYPE_IMAGE;
        } else if (msgType.equals(PROBLEM_LIST)) {
            return TYPE_PROBLEM_LIST;
        } else if (msgType.equals(MY_TEXT)) {
            return TYPE_MY_MSG_TEXT;
        }
        // Any other string falls back to 0, the same value as TYPE_MSG_TEXT.
        return 0;
    }

    public String getMsgImage() {
        return msgImage;
    }

    public List<String> getMsgProblemList() {
        return msgProblemList;
    }

    public String getMsgText() {
        return msgText;
    }

    public String getType() {
        return msgType;
    }

    public void setMsgImage(String msgImage) {
        this.msgImage = msgImage;
    }

    public void setMsgProblemList(List<String> msgProblemList) {
        this.msgProblemList = msgProblemList;
    }

    public void setMsgText(String msgText) {
        this.msgText = msgText;
    }

    public void setType(String type) {
        this.msgType = type;
    }
}
