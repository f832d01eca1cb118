/*
 * One object takes the fragment's list, adapter, card-link and dialog-button callbacks, so a
 * single instance can be registered in all four places. Each method forwards its argument to the
 * matching fragment method and keeps no state beyond the fragment reference.
 */
package com.quarefen.myviettel.doi_esim.billchangeesim;

import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.PayMethod;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.viettelpay.topupmobilenew.adapter.viewpager.PaymentMethodAdapter;
import com.quarefen.myviettel.viettelpay.topupmobilenew.callback.IClickItemAdapterTopup;

/**
 * A {@link MVPaymentChangeEsimFragment}'s listener that forwards all callbacks to fragment internal methods.
 */
public final class PaymentFragmentListener
        implements CallBackListener, IClickItemAdapterTopup,
                   PaymentMethodAdapter.OnLinkCard, InterfaceContract.Button {

    public final MVPaymentChangeEsimFragment fragment;

    public PaymentFragmentListener(MVPaymentChangeEsimFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResultListener(Object data) {
        // The data is cast to ListPayMethodModel, so any other result type throws
        // ClassCastException here rather than inside the fragment.
        fragment.onPaymentMethodsLoaded((ListPayMethodModel) data);
    }

    @Override
    public void itemClicked(int position) {
        // The adapter position is forwarded unchanged, and the fragment must map it to its own
        // list.
        fragment.onPaymentMethodSelected(position);
    }

    @Override
    public void linkCard(int pos, PayMethod data) {
        fragment.onLinkPaymentMethod(pos, data);
    }

    @Override
    public void onClick(int index) {
        // The pressed button's index goes to the fragment's failure-dialog handler.
        fragment.onFailureDialogButtonClicked(index);
    }
}
