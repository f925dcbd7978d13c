/*
 * The reply is split into two nested beans: userinfo holds identity and profile data, userrich the
 * VIP data. Either is null when its key is missing.
 */
package com.yz.android.dida.newapibean;

/**
 * The result of every login: the user and the VIP state.
 */
public class LoginWechatResponse {
    private UserinfoBean userinfo;
    private UserrichBean userrich;

    public UserinfoBean getUserinfo() {
        return userinfo;
    }

    public UserrichBean getUserrich() {
        return userrich;
    }

    public static class UserinfoBean {
        /**
         * id is a long, while uid and did are strings, matching the string uid and did that
         * PublicRequest expects.
         */
        private long id;
        private String uid;
        private String did;
        private String phone;
        private String ctime;
        private String avatar;
        private String nickname;
        private String wechatopenid;
        private String alipayunqid;

        public long getId() {
            return id;
        }

        public String getUid() {
            return uid;
        }

        public String getDid() {
            return did;
        }

        public String getPhone() {
            return phone;
        }

        public String getCtime() {
            return ctime;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getWechatopenid() {
            return wechatopenid;
        }

        public String getAlipayunqid() {
            return alipayunqid;
        }
    }

    /**
     * viptype "4" is lifetime; viptime "yyyy-MM-dd ...".
     */
    public static class UserrichBean {
        /**
         * Both values stay strings and no parsing happens here; in viptime the first ten
         * characters hold the yyyy-MM-dd part.
         */
        private String viptype;
        private String viptime;

        public String getViptype() {
            return viptype;
        }

        public String getViptime() {
            return viptime;
        }
    }
}
