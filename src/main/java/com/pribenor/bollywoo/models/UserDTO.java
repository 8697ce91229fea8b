package com.pribenor.bollywoo.models;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The logged-in customer, as Session.SetUserData fills it. Each text field stays null until set,
 * and the address list starts empty.
 */
public class UserDTO {
    private String useremail;
    private String userid;
    private String userfname;
    private String userlname;
    private String usermname;
    private String userimage;
    private String usermobile;
    private String userpass;
    private String reg_date;
    private String user_status;
    private String usersex;
    private String userdob;
    private String newsletter_status;
    private String billingId;
    private String shippingId;
    /**
     * The addresses are kept as JSON text: Gson stores that whole, while a JSONObject held here would
     * come back with its numbers turned into doubles and its nested objects into text.
     */
    private String userAddress = "[]";

    public String getUseremail() {
        return useremail;
    }

    public void setUseremail(String useremail) {
        this.useremail = useremail;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getUserfname() {
        return userfname;
    }

    public void setUserfname(String userfname) {
        this.userfname = userfname;
    }

    public String getUserlname() {
        return userlname;
    }

    public void setUserlname(String userlname) {
        this.userlname = userlname;
    }

    public void setUsermname(String usermname) {
        this.usermname = usermname;
    }

    public void setUserimage(String userimage) {
        this.userimage = userimage;
    }

    public String getUsermobile() {
        return usermobile;
    }

    public void setUsermobile(String usermobile) {
        this.usermobile = usermobile;
    }

    public void setUserpass(String userpass) {
        this.userpass = userpass;
    }

    public void setReg_date(String reg_date) {
        this.reg_date = reg_date;
    }

    public void setUser_status(String user_status) {
        this.user_status = user_status;
    }

    public void setUsersex(String usersex) {
        this.usersex = usersex;
    }

    public void setUserdob(String userdob) {
        this.userdob = userdob;
    }

    public void setNewsletter_status(String newsletter_status) {
        this.newsletter_status = newsletter_status;
    }

    public void setBillingId(String billingId) {
        this.billingId = billingId;
    }

    public void setShippingId(String shippingId) {
        this.shippingId = shippingId;
    }

    /**
     * Returns new JSONObjects on each call, so changing them leaves the stored list as it was.
     */
    public ArrayList<JSONObject> getUserAddressDTOs() {
        ArrayList<JSONObject> userAddressDTOs = new ArrayList<JSONObject>();
        try {
            JSONArray address = new JSONArray(userAddress);
            for (int i = 0; i < address.length(); i++) {
                userAddressDTOs.add(address.getJSONObject(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return userAddressDTOs;
    }

    public void setUserAddressDTOs(ArrayList<JSONObject> userAddressDTOs) {
        this.userAddress = new JSONArray(userAddressDTOs).toString();
    }
}
