/*
 * Adapts several payment-screen listener interfaces to calls on one FragmentBuyCard, so card-token
 * creation, payment-method selection, card linking, dialog button taps and the token-by-ISDN
 * result all land on that fragment. Only the dialog button callback looks at the id; the other
 * callbacks forward the same way for any id.
 */
package com.sellania.myviettelV2.fragment;

import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.PayMethod;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.viettelpay.topupmobilenew.adapter.viewpager.PaymentMethodAdapter;
import com.quarefen.myviettel.viettelpay.topupmobilenew.callback.IClickItemAdapterTopup;
import com.sellania.myviettelV2.model.TokenByIsdnResultV2;
import com.sellania.myviettelV2.model.VnpayCardModel;

public final class FragmentBuyCardCallbacks
        implements InterfaceContract.Button, IClickItemAdapterTopup,
        PaymentMethodAdapter.OnGetTokenId, PaymentMethodAdapter.OnLinkCard,
        CallBackListener {
    public final int $id;
    public final FragmentBuyCard card;

    public FragmentBuyCardCallbacks(FragmentBuyCard card, int id) {
        this.$id = id;
        this.card = card;
    }

    @Override
    public void getCreateIdToken(VnpayCardModel model, int position) {
        card.setCreateTokenIdFromModel(model, position);
    }

    @Override
    public void itemClicked(int position) {
        card.selectPaymentMethod(position);
    }

    @Override
    public void linkCard(int position, PayMethod model) {
        card.createTokenForMethod(position, model);
    }

    @Override
    public void onClick(int position) {
        // Id 0 hides the success dialog and every other id hides the failure dialog, which is the
        // reverse of BuyCardClickListener's mapping.
        switch ($id) {
            case 0: {
                card.hideSuccessDialogAt(position);
                break;
            }
            default: {
                card.hideFailureDialogAt(position);
            }
        }
    }

    @Override
    public void onResultListener(Object object) {
        // The object must be a TokenByIsdnResultV2; anything else throws ClassCastException here,
        // while null passes the cast.
        card.onTokenByIsdnResult((TokenByIsdnResultV2)object);
    }
}
