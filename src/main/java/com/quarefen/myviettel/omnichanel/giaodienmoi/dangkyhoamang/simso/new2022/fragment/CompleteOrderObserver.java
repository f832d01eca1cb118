/*
 * LiveData observer that routes each emitted value to one of seven CompleteOrderFragment handlers,
 * chosen by the type code fixed at construction. The value arrives as a plain Object and is cast
 * to the type the chosen handler takes, so each instance must be registered on a LiveData whose
 * values match its type code.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.fragment;

import androidx.lifecycle.Observer;

import com.quarefen.myviettel.model.notification.ScanApiV6Result;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.utils.SimReceiverType;
import com.sellania.myviettelV2.model.BSimPrePaymentResponse;
import com.sellania.myviettelV2.model.CreateToken;

public final class CompleteOrderObserver implements Observer {
    public final int type;
    public final CompleteOrderFragment fragment;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.type;
        CompleteOrderFragment completeOrderFragment = this.fragment;
        // A mismatch fails at delivery time, not at registration: an observer of type 2 fed a
        // Boolean throws ClassCastException on the Integer cast. A null value passes any cast and
        // reaches the handler as null.
        switch (i) {
            case 0:
                completeOrderFragment.onIdentityDataChanged((ScanApiV6Result.Data) obj);
                return;
            case 1:
                completeOrderFragment.onWalletPaymentResponse((BSimPrePaymentResponse) obj);
                return;
            case 2:
                completeOrderFragment.onPhysicalOrEsimChanged((Integer) obj);
                return;
            case 3:
                completeOrderFragment.onEnablePaymentButtonChanged((Boolean) obj);
                return;
            case 4:
                completeOrderFragment.onScanDataChanged((ScanApiV6Result.Data) obj);
                return;
            case 5:
                completeOrderFragment.onSimReceiverTypeChanged((SimReceiverType) obj);
                return;
            // Type 6 and any code outside 0 to 5 end here, and the value is treated as a
            // CreateToken.
            default:
                completeOrderFragment.onCreateTokenChanged((CreateToken) obj);
                return;
        }
    }

    public CompleteOrderObserver(CompleteOrderFragment completeOrderFragment, int i) {
        this.type = i;
        this.fragment = completeOrderFragment;
    }
}
