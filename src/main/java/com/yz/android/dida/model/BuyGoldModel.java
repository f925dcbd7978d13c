/*
 * Holds one gold purchase option as Strings for money, oldMoney, zhekou and gold, plus a mutable
 * selected flag.
 */
package com.yz.android.dida.model;

public class BuyGoldModel {
    private String money;
    private String gold;
    private String oldMoney;
    private String zhekou;
    /**
     * Nothing here clears other options when one is selected, so single selection has to be kept
     * by the caller.
     */
    private boolean isSelect;

    /**
     * The parameter order is money, oldMoney, zhekou, gold, which differs from the field order.
     * gold is the fourth argument even though it is declared second.
     */
    public BuyGoldModel(String money, String oldMoney, String zhekou, String gold, boolean isSelect) {
        this.money = money;
        this.oldMoney = oldMoney;
        this.zhekou = zhekou;
        this.gold = gold;
        this.isSelect = isSelect;
    }

    public String getGold() {
        return gold;
    }

    public String getMoney() {
        return money;
    }

    public String getOldMoney() {
        return oldMoney;
    }

    public String getZhekou() {
        return zhekou;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setGold(String gold) {
        this.gold = gold;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setOldMoney(String oldMoney) {
        this.oldMoney = oldMoney;
    }

    /**
     * The setter drops the is prefix and pairs with isSelect().
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setZhekou(String zhekou) {
        this.zhekou = zhekou;
    }
}
