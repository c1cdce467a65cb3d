package com.google.android.gms.ads.rewarded;

/**
 * Stand-in for AdMob's RewardItem: the amount and type a shown rewarded ad earns.
 */
public class RewardItem {
    private final int amount;
    private final String type;

    /**
     * In AdMob, RewardItem is an interface.
     */
    public RewardItem(int amount, String type) {
        this.amount = amount;
        this.type = type;
    }

    public int getAmount() {
        return amount;
    }

    public String getType() {
        return type;
    }
}
