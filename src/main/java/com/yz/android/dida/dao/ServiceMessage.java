package com.yz.android.dida.dao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class ServiceMessage {
    @Id
    public Long id;
    public String type;
    /**
     * 消息文本
     */
    public String msgText;
    /**
     * 图片消息地址
     */
    public String msgImage;
    /**
     * 当前的问题列表
     */
    public String msgProblemList;
    /**
     * 是否是我的消息
     */
    public boolean isMyMessage;

    @Generated(hash = 604151448)
    public ServiceMessage(Long id, String type, String msgText, String msgImage,
            String msgProblemList, boolean isMyMessage) {
        this.id = id;
        this.type = type;
        this.msgText = msgText;
        this.msgImage = msgImage;
        this.msgProblemList = msgProblemList;
        this.isMyMessage = isMyMessage;
    }

    @Generated(hash = 541315856)
    public ServiceMessage() {
    }

    public Long getId() {
        return this.id;
    }

    public boolean getIsMyMessage() {
        return this.isMyMessage;
    }

    public String getMsgImage() {
        return this.msgImage;
    }

    public String getMsgProblemList() {
        return this.msgProblemList;
    }

    public String getMsgText() {
        return this.msgText;
    }

    public String getType() {
        return this.type;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsMyMessage(boolean isMyMessage) {
        this.isMyMessage = isMyMessage;
    }

    public void setMsgImage(String msgImage) {
        this.msgImage = msgImage;
    }

    public void setMsgProblemList(String msgProblemList) {
        this.msgProblemList = msgProblemList;
    }

    public void setMsgText(String msgText) {
        this.msgText = msgText;
    }

    public void setType(String type) {
        this.type = type;
    }
}
