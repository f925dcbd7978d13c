/*
 * Coupon list reply with rc, rd and a model list. Every coupon value, including the money amounts,
 * is a string.
 */
package com.yz.android.dida.newapibean.v2model;

import java.util.List;

/**
 * Coupons; status "1" is usable.
 */
public class QryCouponResponse {
    private String rc;
    private String rd;
    private List<ModelBean> model;

    public String getRc() {
        return rc;
    }

    public String getRd() {
        return rd;
    }

    public List<ModelBean> getModel() {
        return model;
    }

    public static class ModelBean {
        private String yhqid;
        private String yhqdesp;
        private String desp;
        /**
         * rmb and rmbtj are text and must be parsed before comparing, because string order puts
         * "10" before "9".
         */
        private String rmb;
        private String rmbtj;
        private String mint;
        private String usedesp;
        /**
         * Compared as text; null when the key is absent.
         */
        private String status;
        private String bgimg;
        private String cjsubtype;

        public String getYhqid() {
            return yhqid;
        }

        public String getYhqdesp() {
            return yhqdesp;
        }

        public String getDesp() {
            return desp;
        }

        public String getRmb() {
            return rmb;
        }

        public String getRmbtj() {
            return rmbtj;
        }

        public String getMint() {
            return mint;
        }

        public String getUsedesp() {
            return usedesp;
        }

        public String getStatus() {
            return status;
        }

        public String getBgimg() {
            return bgimg;
        }

        public String getCjsubtype() {
            return cjsubtype;
        }
    }
}
