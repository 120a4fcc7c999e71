/*
 * Plain value holder for one coin package, filled through the constructor rather than from JSON.
 * It has no setters, so its values stay as given.
 */
package com.quiz.myquiz9292.models.buycoins;

public class BuyCoinsModel {

    private int id;
    private double price;
    private String planName;
    private String description;
    private int coins;

    /**
     * Arguments come in the order id, price, name, description, coins.
     */
    public BuyCoinsModel(int id, double price, String planName, String description, int coins) {
        this.id = id;
        this.price = price;
        this.planName = planName;
        this.description = description;
        this.coins = coins;
    }

    public double getPrice() {
        return price;
    }

    public String getPlanName() {
        return planName;
    }

    public String getDescription() {
        return description;
    }

    public int getCoins() {
        return coins;
    }
}
