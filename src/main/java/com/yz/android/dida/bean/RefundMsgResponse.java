package com.yz.android.dida.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One message of the refund chat. sendmsgtype "1" is a notice from the service (left), anything else the user's own (right); it is the item type.
 * msgtype "2" means content is a picture URL.
 */
public class RefundMsgResponse implements MultiItemEntity {
    private String content;
    private String msgtype;
    private String stagid;
    private String stagname;
    private String sendmsgtype;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getMsgtype() {
        return msgtype;
    }

    public void setMsgtype(String msgtype) {
        this.msgtype = msgtype;
    }

    public String getStagid() {
        return stagid;
    }

    public void setStagid(String stagid) {
        this.stagid = stagid;
    }

    public String getStagname() {
        return stagname;
    }

    public void setStagname(String stagname) {
        this.stagname = stagname;
    }

    public String getSendmsgtype() {
        return sendmsgtype;
    }

    public void setSendmsgtype(String sendmsgtype) {
        this.sendmsgtype = sendmsgtype;
    }

    @Override
    public int getItemType() {
        return "1".equals(sendmsgtype) ? 1 : 2;
    }
}
