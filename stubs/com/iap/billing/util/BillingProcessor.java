// Stand-in for the in-app billing library: initialized at once, answers
// unpaid. Only a test's own markPaid call lets one purchase of a product go
// through; it stays purchased until consumed.
package com.iap.billing.util;

import android.content.Context;
import android.content.Intent;

import java.util.HashSet;
import java.util.Set;

public class BillingProcessor {
    public interface IBillingHandler {
        void onProductPurchased(String productId);

        void onPurchaseHistoryRestored();

        void onBillingError(int errorCode, Throwable error);

        void onBillingInitialized();
    }

    private static final Set<String> paid = new HashSet<>();
    private final Set<String> purchased = new HashSet<>();
    private final IBillingHandler handler;
    public boolean released;

    public BillingProcessor(Context context, String licenseKey, IBillingHandler handler) {
        this.handler = handler;
        handler.onBillingInitialized();
    }

    public static void markPaid(String productId) {
        paid.add(productId);
    }

    public void purchase(String productId) {
        if (paid.remove(productId)) {
            purchased.add(productId);
            handler.onProductPurchased(productId);
        } else {
            handler.onBillingError(1 /* user canceled */, null);
        }
    }

    public boolean isPurchased(String productId) {
        return purchased.contains(productId);
    }

    public void consumePurchase(String productId) {
        purchased.remove(productId);
    }

    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public void release() {
        released = true;
    }
}
