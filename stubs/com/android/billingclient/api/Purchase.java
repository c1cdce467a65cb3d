package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Play Billing's Purchase. Only BillingClient.addPurchaseForTest creates one: a
 * purchased (state 1) subscription of one product.
 */
public class Purchase {
    private final String productId;

    Purchase(String productId) {
        this.productId = productId;
    }

    /** 1 is PURCHASED. */
    public int getPurchaseState() {
        return 1;
    }

    public String getPurchaseToken() {
        return "test-token-" + productId;
    }

    public List<String> getProducts() {
        return Collections.singletonList(productId);
    }
}
