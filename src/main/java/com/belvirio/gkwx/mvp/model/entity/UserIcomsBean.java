/*
 * Describes one display item: an image int, a name, a count and the flag explained on its field.
 * The class is not Serializable and has only the default constructor.
 */
package com.belvirio.gkwx.mvp.model.entity;

public class UserIcomsBean {
    private boolean isDow;//子类时表示是否有向下的箭头 首位为objectBean表示header

    public boolean isDow() {
        return isDow;
    }

    public void setDow(boolean dow) {
        isDow = dow;
    }

    /**
     * Declared after the flag's accessors, which is fine because field order does not change
     * behavior.
     */
    private int icomImg;
    private String icomsName;
    private int icomsNumber;

    public int getIcomImg() {
        return icomImg;
    }

    public void setIcomImg(int icomImg) {
        this.icomImg = icomImg;
    }

    public String getIcomsName() {
        return icomsName;
    }

    public void setIcomsName(String icomsName) {
        this.icomsName = icomsName;
    }

    public int getIcomsNumber() {
        return icomsNumber;
    }

    public void setIcomsNumber(int icomsNumber) {
        this.icomsNumber = icomsNumber;
    }
}
