/*
 * Holds the new order id beside two payment payloads, an Alipay order string and a WeChat
 * parameter bean, each null when the reply leaves it out.
 */
package com.yz.android.dida.newapibean.v2model;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

/**
 * A new order: its number and the parameters for the chosen payment.
 */
public class CashOrderResponse2 {
    private String crgid;
    private String orderstr4alipay;
    private Orderparams4webchatBean orderparams4webchat;

    public String getCrgid() {
        return crgid;
    }

    public String getOrderstr4alipay() {
        return orderstr4alipay;
    }

    public Orderparams4webchatBean getOrderparams4webchat() {
        return orderparams4webchat;
    }

    /**
     * WeChat pay parameters; toString gives them as JSON for PayManager.
     */
    public static class Orderparams4webchatBean {
        private String appid;
        private String partnerid;
        private String prepayid;
        private String noncestr;
        private String timestamp;
        private String sign;
        /**
         * Java cannot name a field package, so Gson maps the JSON key "package" onto packageValue,
         * both when reading the reply and in toJson.
         */
        @SerializedName("package")
        private String packageValue;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }

        public String getPackageValue() {
            return packageValue;
        }

        @Override
        public String toString() {
            // Builds a fresh Gson on each call and writes the fields as JSON, with packageValue
            // written back as "package" and null fields omitted, which is Gson's default.
            return new Gson().toJson(this);
        }
    }
}
