/*
 * Feedback request body built only through its constructor. The six feedback values follow the
 * seven common fields, in that positional order.
 */
package com.yz.android.dida.newapibean;

/**
 * Feedback: type, text, phone and up to three picture URLs.
 */
public class Feedback2Request extends PublicRequest {
    private String type;
    private String content;
    private String phone;
    /**
     * The three picture slots are independent strings: nothing here requires pic1 to be filled
     * before pic2, and an unused slot holds whatever the caller passed, such as null.
     */
    private String pic1;
    private String pic2;
    private String pic3;

    public Feedback2Request(String t, String qd, String bimei, String simei, String did, String uid, String ver, String type, String content, String phone, String pic1, String pic2, String pic3) {
        super(t, qd, bimei, simei, did, uid, ver);
        this.type = type;
        this.content = content;
        this.phone = phone;
        this.pic1 = pic1;
        this.pic2 = pic2;
        this.pic3 = pic3;
    }

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public String getPhone() {
        return phone;
    }

    public String getPic1() {
        return pic1;
    }

    public String getPic2() {
        return pic2;
    }

    public String getPic3() {
        return pic3;
    }
}
