package com.yz.android.dida.bean;

/**
 * A price tier by text length, from the bootup ttsjblist.
 */
public class ChargesListBean {
    private String jb;
    private String txtmin;
    private String txtmax;

    public String getJb() {
        return jb;
    }

    public String getTxtmin() {
        return txtmin;
    }

    public String getTxtmax() {
        return txtmax;
    }
}
