/*
 * Holds a cart as a list of JSON objects; it starts empty, and the getter returns the live list.
 */
package com.pribenor.bollywoo.models;

import java.util.ArrayList;

public class CartDTO {

    private ArrayList<org.json.JSONObject> cart = new ArrayList<org.json.JSONObject>();

    public ArrayList<org.json.JSONObject> getCart() {
        return cart;
    }

    public void setCart(ArrayList<org.json.JSONObject> cart) {
        this.cart = cart;
    }
}
