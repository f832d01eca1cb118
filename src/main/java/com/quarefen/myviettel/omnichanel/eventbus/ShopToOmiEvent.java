/*
 * The outer class namespaces OnShopToOmiEvent, an immutable payload bundling an int step key with
 * a NumberModel and a PackageChange, all set once in its constructor.
 */
package com.quarefen.myviettel.omnichanel.eventbus;

import com.quarefen.myviettel.model.PackageChange;
import com.quarefen.myviettel.omnichanel.model.NumberModel;

public class ShopToOmiEvent {

    public ShopToOmiEvent() {

    }

    public static class OnShopToOmiEvent {
        public final int mKeyStep;
        /**
         * Both model objects are stored by reference, so later changes to them stay visible to
         * whoever holds this event.
         */
        public final NumberModel numberModel;
        public final PackageChange packageChange;

        public OnShopToOmiEvent(int mKeyStep, NumberModel numberModel, PackageChange packageChange) {
            this.mKeyStep = mKeyStep;
            this.numberModel  = numberModel;
            this.packageChange = packageChange;
        }
    }
}
