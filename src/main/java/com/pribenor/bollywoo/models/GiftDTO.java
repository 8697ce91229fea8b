/*
 * Holds gift details for an item: image, name, style id and price, plus from, to and message text
 * and a gift flag.
 */
package com.pribenor.bollywoo.models;

public class GiftDTO {
    /**
     * GIFT_IMAGE, GIFT_NAME and STYLE_ID have no default and read as null until set.
     */
    private String GIFT_IMAGE;
    private String GIFT_NAME;

    private String STYLE_ID;

    /**
     * FROM, TO and MESSAGE default to empty strings, so unset values read as "" rather than null.
     */
    private String FROM="";
    private String TO="";
    private String MESSAGE="";
    /**
     * Starts false; read through isGift and written through setGift.
     */
    private boolean IsGift=false;

    /**
     * Reads 0.0 until set.
     */
    private double GIFT_PRICE;



    public double getGIFT_PRICE() {
        return GIFT_PRICE;
    }

    public void setGIFT_PRICE(double GIFT_PRICE) {
        this.GIFT_PRICE = GIFT_PRICE;
    }

    public String getGIFT_NAME() {
        return GIFT_NAME;
    }

    public void setGIFT_NAME(String GIFT_NAME) {
        this.GIFT_NAME = GIFT_NAME;
    }

    public String getGIFT_IMAGE() {
        return GIFT_IMAGE;
    }

    public void setGIFT_IMAGE(String GIFT_IMAGE) {
        this.GIFT_IMAGE = GIFT_IMAGE;
    }

    public String getSTYLE_ID() {
        return STYLE_ID;
    }

    public void setSTYLE_ID(String STYLE_ID) {
        this.STYLE_ID = STYLE_ID;
    }

    public String getFROM() {
        return FROM;
    }

    public void setFROM(String FROM) {
        this.FROM = FROM;
    }

    public String getTO() {
        return TO;
    }

    public void setTO(String TO) {
        this.TO = TO;
    }

    public String getMESSAGE() {
        return MESSAGE;
    }

    public void setMESSAGE(String MESSAGE) {
        this.MESSAGE = MESSAGE;
    }

    public boolean isGift() {
        return IsGift;
    }

    public void setGift(boolean gift) {
        IsGift = gift;
    }
}
