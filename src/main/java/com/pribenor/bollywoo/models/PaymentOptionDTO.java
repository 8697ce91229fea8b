/*
 * Describes one payment option: its id, name, an open flag and its list of card names, all set by
 * the single constructor and changeable through setters.
 */
package com.pribenor.bollywoo.models;

import java.util.ArrayList;

public class PaymentOptionDTO {
    private String payOptId;
    private String payOptName;
    private boolean IsOpen;
    /**
     * The constructor always overwrites this empty list with its argument, so a null passed in
     * stays null.
     */
    private ArrayList<CardNameDTO> cardNameDTOs=new ArrayList<CardNameDTO>();

    public PaymentOptionDTO(String payOptId, String payOptName, boolean isOpen, ArrayList<CardNameDTO> cardNameDTOs) {
        IsOpen = isOpen;
        this.payOptId = payOptId;
        this.payOptName = payOptName;
        this.cardNameDTOs = cardNameDTOs;
    }
    public ArrayList<CardNameDTO> getCardNameDTOs() {
        return cardNameDTOs;
    }

    public void setCardNameDTOs(ArrayList<CardNameDTO> cardNameDTOs) {
        this.cardNameDTOs = cardNameDTOs;
    }


    public boolean isOpen() {
        return IsOpen;
    }

    /**
     * Lets the open flag change after construction; isOpen reads it.
     */
    public void setIsOpen(boolean isOpen) {
        IsOpen = isOpen;
    }

    public String getPayOptId() {
        return payOptId;
    }

    public void setPayOptId(String payOptId) {
        this.payOptId = payOptId;
    }

    public String getPayOptName() {
        return payOptName;
    }

    public void setPayOptName(String payOptName) {
        this.payOptName = payOptName;
    }
}
