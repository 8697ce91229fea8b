/*
 * Carries the fields of one payment order as plain strings: merchant and order ids, amount and
 * currency, redirect and cancel urls, billing and delivery contact details, four merchant params,
 * card and payment choices, and command and access settings. Every field is a private String with
 * a getter and setter that store and return it unchanged, with no parsing or checks.
 */
package com.pribenor.bollywoo.models;

public class OrderDTO {
    /**
     * MERCHANT_ID through MERCHANT_PARAM4 have no initializer, so their getters return null until
     * set.
     */
    private String MERCHANT_ID;
    private String ORDER_ID;
    /**
     * A String, so an amount such as "1500.00" is kept exactly as written, with no rounding.
     */
    private String AMOUNT;
    private String CURRENCY;
    private String REDIRECT_URL;
    private String CANCEL_URL;
    private String LANGUAGE;
    /**
     * The billing and delivery groups are separate; setting one never copies into the other.
     */
    private String BILLING_NAME;
    private String BILLING_ADDRESS;
    private String BILLING_CITY;
    private String BILLING_STATE;
    /**
     * As a String, a zip such as "01234" keeps its leading zero, which an int would drop.
     */
    private String BILLING_ZIP;
    private String BILLING_COUNTRY;
    private String BILLING_TEL;
    private String BILLING_EMAIL;
    private String DELIVERY_NAME;
    private String DELIVERY_ADDRESS;
    private String DELIVERY_CITY;
    private String DELIVERY_STATE;
    private String DELIVERY_ZIP;
    private String DELIVERY_COUNTRY;
    private String DELIVERY_TEL;
    /**
     * Four free-form slots; nothing here checks or fills them.
     */
    private String MERCHANT_PARAM1;
    private String MERCHANT_PARAM2;
    private String MERCHANT_PARAM3;
    private String MERCHANT_PARAM4;

    /**
     * The payment and card group defaults to empty strings, so these getters return "" rather than
     * null before any setter runs.
     */
    private String PAYMENT_OPTION = "";
    private String CARD_TYPE = "";
    private String CARD_NAME = "";
    private String DATA_ACCEPTED_AT = "";
    private String CARD_NUMBER = "";
    /**
     * Month and year are text too, so "05" stays "05" rather than becoming 5.
     */
    private String EXPIRY_MONTH = "";
    private String EXPIRY_YEAR = "";
    private String CVV = "";
    private String ISSUING_BANK = "";
    private String ENC_VAL = "";
    private String RSA_KEY_URL = "";
    private String CUSTOMER_IDENTIFIER = "";
    /**
     * A String rather than a boolean, so any text is accepted.
     */
    private String SAVE_CARD = "";
    private String EMI_PLAN_ID = "";
    private String EMI_TENURE_ID = "";

    /**
     * Like the first groups, these four start as null.
     */
    private String COMMAND;
    private String ACCESS_CODE;
    private String BILLING_ID;
    private String DELIVERY_ID;

    /**
     * Returns null until setBILLING_ID is called.
     */
    public String getBILLING_ID() {
        return BILLING_ID;
    }

    /**
     * Stores the reference as given; passing null resets it to unset.
     */
    public void setBILLING_ID(String BILLING_ID) {
        this.BILLING_ID = BILLING_ID;
    }

    /**
     * Null until set, like BILLING_ID.
     */
    public String getDELIVERY_ID() {
        return DELIVERY_ID;
    }

    public void setDELIVERY_ID(String DELIVERY_ID) {
        this.DELIVERY_ID = DELIVERY_ID;
    }

    public String getCOMMAND() {
        return COMMAND;
    }

    /**
     * No value check: any string, including an empty one, is kept.
     */
    public void setCOMMAND(String COMMAND) {
        this.COMMAND = COMMAND;
    }

    public String getACCESS_CODE() {
        return ACCESS_CODE;
    }

    /**
     * Stored as given; only getACCESS_CODE reads it back here.
     */
    public void setACCESS_CODE(String ACCESS_CODE) {
        this.ACCESS_CODE = ACCESS_CODE;
    }

    public String getMERCHANT_ID() {
        return MERCHANT_ID;
    }

    public void setMERCHANT_ID(String MERCHANT_ID) {
        this.MERCHANT_ID = MERCHANT_ID;
    }

    public String getORDER_ID() {
        return ORDER_ID;
    }

    public void setORDER_ID(String ORDER_ID) {
        this.ORDER_ID = ORDER_ID;
    }

    /**
     * Returns the text as set; any arithmetic needs the caller to parse it.
     */
    public String getAMOUNT() {
        return AMOUNT;
    }

    /**
     * Accepts any text, such as "12,50", without checking that it is a number.
     */
    public void setAMOUNT(String AMOUNT) {
        this.AMOUNT = AMOUNT;
    }

    public String getCURRENCY() {
        return CURRENCY;
    }

    /**
     * No check against a list of currencies; the string is stored unchanged.
     */
    public void setCURRENCY(String CURRENCY) {
        this.CURRENCY = CURRENCY;
    }

    /**
     * Returns the string as stored, without URL validation.
     */
    public String getREDIRECT_URL() {
        return REDIRECT_URL;
    }

    public void setREDIRECT_URL(String REDIRECT_URL) {
        this.REDIRECT_URL = REDIRECT_URL;
    }

    public String getCANCEL_URL() {
        return CANCEL_URL;
    }

    public void setCANCEL_URL(String CANCEL_URL) {
        this.CANCEL_URL = CANCEL_URL;
    }

    public String getLANGUAGE() {
        return LANGUAGE;
    }

    public void setLANGUAGE(String LANGUAGE) {
        this.LANGUAGE = LANGUAGE;
    }

    public String getBILLING_NAME() {
        return BILLING_NAME;
    }

    public void setBILLING_NAME(String BILLING_NAME) {
        this.BILLING_NAME = BILLING_NAME;
    }

    public String getBILLING_ADDRESS() {
        return BILLING_ADDRESS;
    }

    public void setBILLING_ADDRESS(String BILLING_ADDRESS) {
        this.BILLING_ADDRESS = BILLING_ADDRESS;
    }

    public String getBILLING_CITY() {
        return BILLING_CITY;
    }

    public void setBILLING_CITY(String BILLING_CITY) {
        this.BILLING_CITY = BILLING_CITY;
    }

    public String getBILLING_STATE() {
        return BILLING_STATE;
    }

    public void setBILLING_STATE(String BILLING_STATE) {
        this.BILLING_STATE = BILLING_STATE;
    }

    public String getBILLING_ZIP() {
        return BILLING_ZIP;
    }

    public void setBILLING_ZIP(String BILLING_ZIP) {
        this.BILLING_ZIP = BILLING_ZIP;
    }

    public String getBILLING_COUNTRY() {
        return BILLING_COUNTRY;
    }

    public void setBILLING_COUNTRY(String BILLING_COUNTRY) {
        this.BILLING_COUNTRY = BILLING_COUNTRY;
    }

    public String getBILLING_TEL() {
        return BILLING_TEL;
    }

    /**
     * Kept as text, so a leading + or 0 survives.
     */
    public void setBILLING_TEL(String BILLING_TEL) {
        this.BILLING_TEL = BILLING_TEL;
    }

    public String getBILLING_EMAIL() {
        return BILLING_EMAIL;
    }

    /**
     * No format check; any string is stored.
     */
    public void setBILLING_EMAIL(String BILLING_EMAIL) {
        this.BILLING_EMAIL = BILLING_EMAIL;
    }

    /**
     * Independent of BILLING_NAME; returns null until setDELIVERY_NAME runs.
     */
    public String getDELIVERY_NAME() {
        return DELIVERY_NAME;
    }

    public void setDELIVERY_NAME(String DELIVERY_NAME) {
        this.DELIVERY_NAME = DELIVERY_NAME;
    }

    public String getDELIVERY_ADDRESS() {
        return DELIVERY_ADDRESS;
    }

    public void setDELIVERY_ADDRESS(String DELIVERY_ADDRESS) {
        this.DELIVERY_ADDRESS = DELIVERY_ADDRESS;
    }

    public String getDELIVERY_CITY() {
        return DELIVERY_CITY;
    }

    public void setDELIVERY_CITY(String DELIVERY_CITY) {
        this.DELIVERY_CITY = DELIVERY_CITY;
    }

    public String getDELIVERY_STATE() {
        return DELIVERY_STATE;
    }

    public void setDELIVERY_STATE(String DELIVERY_STATE) {
        this.DELIVERY_STATE = DELIVERY_STATE;
    }

    public String getDELIVERY_ZIP() {
        return DELIVERY_ZIP;
    }

    /**
     * Like BILLING_ZIP, stored as text so leading zeros stay.
     */
    public void setDELIVERY_ZIP(String DELIVERY_ZIP) {
        this.DELIVERY_ZIP = DELIVERY_ZIP;
    }

    public String getDELIVERY_COUNTRY() {
        return DELIVERY_COUNTRY;
    }

    public void setDELIVERY_COUNTRY(String DELIVERY_COUNTRY) {
        this.DELIVERY_COUNTRY = DELIVERY_COUNTRY;
    }

    public String getDELIVERY_TEL() {
        return DELIVERY_TEL;
    }

    public void setDELIVERY_TEL(String DELIVERY_TEL) {
        this.DELIVERY_TEL = DELIVERY_TEL;
    }

    /**
     * Null until set; params 1 to 4 follow the same rule.
     */
    public String getMERCHANT_PARAM1() {
        return MERCHANT_PARAM1;
    }

    public void setMERCHANT_PARAM1(String MERCHANT_PARAM1) {
        this.MERCHANT_PARAM1 = MERCHANT_PARAM1;
    }

    public String getMERCHANT_PARAM2() {
        return MERCHANT_PARAM2;
    }

    public void setMERCHANT_PARAM2(String MERCHANT_PARAM2) {
        this.MERCHANT_PARAM2 = MERCHANT_PARAM2;
    }

    public String getMERCHANT_PARAM3() {
        return MERCHANT_PARAM3;
    }

    public void setMERCHANT_PARAM3(String MERCHANT_PARAM3) {
        this.MERCHANT_PARAM3 = MERCHANT_PARAM3;
    }

    public String getMERCHANT_PARAM4() {
        return MERCHANT_PARAM4;
    }

    public void setMERCHANT_PARAM4(String MERCHANT_PARAM4) {
        this.MERCHANT_PARAM4 = MERCHANT_PARAM4;
    }

    /**
     * Returns "" until set, unlike the billing getters.
     */
    public String getPAYMENT_OPTION() {
        return PAYMENT_OPTION;
    }

    public void setPAYMENT_OPTION(String PAYMENT_OPTION) {
        this.PAYMENT_OPTION = PAYMENT_OPTION;
    }

    public String getCARD_TYPE() {
        return CARD_TYPE;
    }

    public void setCARD_TYPE(String CARD_TYPE) {
        this.CARD_TYPE = CARD_TYPE;
    }

    public String getCARD_NAME() {
        return CARD_NAME;
    }

    public void setCARD_NAME(String CARD_NAME) {
        this.CARD_NAME = CARD_NAME;
    }

    public String getDATA_ACCEPTED_AT() {
        return DATA_ACCEPTED_AT;
    }

    public void setDATA_ACCEPTED_AT(String DATA_ACCEPTED_AT) {
        this.DATA_ACCEPTED_AT = DATA_ACCEPTED_AT;
    }

    /**
     * Returns the string as stored, spaces or dashes included, and "" before it is set.
     */
    public String getCARD_NUMBER() {
        return CARD_NUMBER;
    }

    public void setCARD_NUMBER(String CARD_NUMBER) {
        this.CARD_NUMBER = CARD_NUMBER;
    }

    public String getEXPIRY_MONTH() {
        return EXPIRY_MONTH;
    }

    /**
     * Any text is accepted; "13" is not rejected.
     */
    public void setEXPIRY_MONTH(String EXPIRY_MONTH) {
        this.EXPIRY_MONTH = EXPIRY_MONTH;
    }

    public String getEXPIRY_YEAR() {
        return EXPIRY_YEAR;
    }

    public void setEXPIRY_YEAR(String EXPIRY_YEAR) {
        this.EXPIRY_YEAR = EXPIRY_YEAR;
    }

    public String getCVV() {
        return CVV;
    }

    /**
     * Stores the value unchanged; passing null replaces the empty default with null.
     */
    public void setCVV(String CVV) {
        this.CVV = CVV;
    }

    public String getISSUING_BANK() {
        return ISSUING_BANK;
    }

    public void setISSUING_BANK(String ISSUING_BANK) {
        this.ISSUING_BANK = ISSUING_BANK;
    }

    /**
     * Returns "" until setENC_VAL is called.
     */
    public String getENC_VAL() {
        return ENC_VAL;
    }

    public void setENC_VAL(String ENC_VAL) {
        this.ENC_VAL = ENC_VAL;
    }

    public String getRSA_KEY_URL() {
        return RSA_KEY_URL;
    }

    public void setRSA_KEY_URL(String RSA_KEY_URL) {
        this.RSA_KEY_URL = RSA_KEY_URL;
    }

    public String getCUSTOMER_IDENTIFIER() {
        return CUSTOMER_IDENTIFIER;
    }

    public void setCUSTOMER_IDENTIFIER(String CUSTOMER_IDENTIFIER) {
        this.CUSTOMER_IDENTIFIER = CUSTOMER_IDENTIFIER;
    }

    /**
     * Returns whatever text was set, or "" by default.
     */
    public String getSAVE_CARD() {
        return SAVE_CARD;
    }

    public void setSAVE_CARD(String SAVE_CARD) {
        this.SAVE_CARD = SAVE_CARD;
    }

    public String getEMI_PLAN_ID() {
        return EMI_PLAN_ID;
    }

    public void setEMI_PLAN_ID(String EMI_PLAN_ID) {
        this.EMI_PLAN_ID = EMI_PLAN_ID;
    }

    /**
     * Returns "" until set, like the other card-group getters.
     */
    public String getEMI_TENURE_ID() {
        return EMI_TENURE_ID;
    }

    /**
     * Like every setter here, it keeps the argument unchanged.
     */
    public void setEMI_TENURE_ID(String EMI_TENURE_ID) {
        this.EMI_TENURE_ID = EMI_TENURE_ID;
    }
}
