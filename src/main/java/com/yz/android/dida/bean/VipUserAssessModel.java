package com.yz.android.dida.bean;

/**
 * One user review picture of the VIP page.
 */
public class VipUserAssessModel {
    private int imgId;

    public VipUserAssessModel(int imgId) {
        this.imgId = imgId;
    }

    public int getImgId() {
        return imgId;
    }
}
