package com.pribenor.bollywoo.models;

/**
 * One card or bank name of a payment option.
 */
public class CardNameDTO {
    private String cardName;

    public CardNameDTO(String cardName) {
        this.cardName = cardName;
    }

    public String getCardName() {
        return cardName;
    }
}
