/*
 * Holds a three-level tree of plain values. The outer object carries a list of ModelBean entries
 * and three string fields. Each ModelBean carries its own list of BgmusicListBean entries and four
 * string fields, and each BgmusicListBean holds one entry's scalar values. No member computes,
 * checks or copies anything: every getter returns the stored reference and every setter overwrites
 * it. A caller reaches the innermost values by calling getModel() and then getBgmusicList() on
 * each entry.
 */
package com.yz.android.dida.newapibean;

import java.util.List;

public class QryBgMusicResponse {

    /**
     * Stays null until setModel is called, so code that iterates it needs a null check; an empty
     * list is kept as is and is a different state from null.
     */
    private List<ModelBean> model;
    private String rc;
    private String rd;
    private String rid;

    /**
     * Returns the same list object that was set, so changes made through the returned list are
     * seen by every later caller of getModel.
     */
    public List<ModelBean> getModel() {
        return model;
    }

    public String getRc() {
        return rc;
    }

    public String getRd() {
        return rd;
    }

    public String getRid() {
        return rid;
    }

    public void setModel(List<ModelBean> model) {
        this.model = model;
    }

    public void setRc(String rc) {
        this.rc = rc;
    }

    public void setRd(String rd) {
        this.rd = rd;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    /**
     * Declared static, so an instance needs no enclosing QryBgMusicResponse and can be created and
     * filled on its own.
     */
    public static class ModelBean {

        /**
         * Like the outer list, this is null until set and is held by reference, not copied.
         */
        private List<BgmusicListBean> bgmusicList;
        private String catname;
        private String catsubname;
        private String catsubtype;
        private String cattype;

        public List<BgmusicListBean> getBgmusicList() {
            return bgmusicList;
        }

        public String getCatname() {
            return catname;
        }

        public String getCatsubname() {
            return catsubname;
        }

        public String getCatsubtype() {
            return catsubtype;
        }

        public String getCattype() {
            return cattype;
        }

        public void setBgmusicList(List<BgmusicListBean> bgmusicList) {
            this.bgmusicList = bgmusicList;
        }

        public void setCatname(String catname) {
            this.catname = catname;
        }

        public void setCatsubname(String catsubname) {
            this.catsubname = catsubname;
        }

        public void setCatsubtype(String catsubtype) {
            this.catsubtype = catsubtype;
        }

        public void setCattype(String cattype) {
            this.cattype = cattype;
        }

        /**
         * Also a static nested class, two levels down. Most of its values are Strings; bgtimelen,
         * id and playStatus are int, and ctime and utime are long.
         */
        public static class BgmusicListBean {

            private String bgid;
            private String bgmusicurl;
            private String bgname;
            private String bgscore;
            private String bgsortno;
            private String bgstatus;
            private String bgsubtype;
            /**
             * A primitive int, so a value that was never set reads as 0 and cannot be told apart
             * from an explicit 0.
             */
            private int bgtimelen;
            private String bgtype;
            /**
             * ctime and utime are long while the other numeric fields are int, so values above the
             * int limit of 2,147,483,647 fit only in these two.
             */
            private long ctime;
            private int id;
            /**
             * The class puts no limit on which int values playStatus may hold; setPlayStatus
             * stores whatever it is given.
             */
            private int playStatus;
            private long utime;

            public String getBgid() {
                return bgid;
            }

            public String getBgmusicurl() {
                return bgmusicurl;
            }

            public String getBgname() {
                return bgname;
            }

            public String getBgscore() {
                return bgscore;
            }

            public String getBgsortno() {
                return bgsortno;
            }

            public String getBgstatus() {
                return bgstatus;
            }

            public String getBgsubtype() {
                return bgsubtype;
            }

            public int getBgtimelen() {
                return bgtimelen;
            }

            public String getBgtype() {
                return bgtype;
            }

            public long getCtime() {
                return ctime;
            }

            public int getId() {
                return id;
            }

            public int getPlayStatus() {
                return playStatus;
            }

            public long getUtime() {
                return utime;
            }

            public void setBgid(String bgid) {
                this.bgid = bgid;
            }

            public void setBgmusicurl(String bgmusicurl) {
                this.bgmusicurl = bgmusicurl;
            }

            public void setBgname(String bgname) {
                this.bgname = bgname;
            }

            public void setBgscore(String bgscore) {
                this.bgscore = bgscore;
            }

            public void setBgsortno(String bgsortno) {
                this.bgsortno = bgsortno;
            }

            public void setBgstatus(String bgstatus) {
                this.bgstatus = bgstatus;
            }

            public void setBgsubtype(String bgsubtype) {
                this.bgsubtype = bgsubtype;
            }

            public void setBgtimelen(int bgtimelen) {
                this.bgtimelen = bgtimelen;
            }

            public void setBgtype(String bgtype) {
                this.bgtype = bgtype;
            }

            public void setCtime(long ctime) {
                this.ctime = ctime;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setPlayStatus(int playStatus) {
                this.playStatus = playStatus;
            }

            public void setUtime(long utime) {
                this.utime = utime;
            }
        }
    }
}
