/*
 * Binds a callback to a target object and a payload chosen when the listener is built. It casts
 * both at call time to the types the callback needs. Result callbacks use kind to pick a list
 * activity. The dialog click always treats the target as a BuySimActivity and the payload as a
 * Runnable.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022;

import android.app.Dialog;

import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.model.PackageChange;
import com.quarefen.myviettel.model.ServicePackage;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;

public final class DialogCallbackListener implements
        CallBackListener,
        UIDialogImageCustomEdit.UIDialogCustomListener {

    /**
     * Only onResultListener reads kind; onClick ignores it.
     */
    private final int kind;
    /**
     * Typed as Object so one class can serve several activities; the caller must pair each kind
     * with the matching target class.
     */
    private final Object target;
    /**
     * Stays fixed for the life of the listener, so every callback acts on the same item.
     */
    private final Object payload;

    public DialogCallbackListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }


    @Override
    public void onResultListener(Object o) {
        // Kind 0 needs a ListPackDataActivity target with a PackageChange payload. Every other
        // kind needs a ListServiceActivity target with a ServicePackage payload.
        switch (kind) {
            case 0:
                ((ListPackDataActivity) target).onSelectionChanged((PackageChange) payload, (Boolean) o);
                break;

            default:
                ((ListServiceActivity) target).onSelectionChanged((ServicePackage) payload, (Boolean) o);
        }
    }

    /**
     * Whatever the kind, this needs a BuySimActivity target and a Runnable payload, or a
     * ClassCastException is thrown before confirmCheckAge runs.
     */
    @Override
    public void onClick(Dialog customView) {
        ((BuySimActivity) target).confirmCheckAge((Runnable) payload, customView);
    }
}
