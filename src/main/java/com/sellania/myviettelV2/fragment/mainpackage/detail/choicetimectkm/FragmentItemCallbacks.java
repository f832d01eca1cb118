/*
 * Implements five callback interfaces in one class and forwards each callback to a matching
 * ChoiceTimeCtkmFragment method, so the fragment can hand one object to adapters, dialogs and
 * listeners. Only onClick(int) depends on the kind chosen at construction; the other callbacks
 * ignore it.
 */
package com.sellania.myviettelV2.fragment.mainpackage.detail.choicetimectkm;

import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.PayMethod;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.viettelpay.topupmobilenew.adapter.viewpager.PaymentMethodAdapter;
import com.quarefen.myviettel.viettelpay.topupmobilenew.callback.IClickItemAdapterTopup;
import com.sellania.myviettelV2.fragment.mainpackage.promotionpostpay.ItemPolicyPromotion;
import com.sellania.myviettelV2.model.VnpayCardModel;

public final class FragmentItemCallbacks
   implements IClickItemAdapterTopup, PaymentMethodAdapter.OnGetTokenId, PaymentMethodAdapter.OnLinkCard, InterfaceContract.Button, CallBackListener {
   public final int kind;
   public final ChoiceTimeCtkmFragment fragment;

   public FragmentItemCallbacks(ChoiceTimeCtkmFragment choiceTimeCtkmFragment, int i) {
      this.kind = i;
      this.fragment = choiceTimeCtkmFragment;
   }


   /**
    * Passes the selected linked card and its int argument straight to the fragment.
    */
   public final void getCreateIdToken(VnpayCardModel vnpayCardModel, int i) {

      this.fragment.onLinkedCardSelected(vnpayCardModel, i);
   }

   public final void itemClicked(int i) {

      this.fragment.onPaymentMethodSelected(i);
   }

   public final void linkCard(int i, PayMethod payMethod) {

      this.fragment.onPaymentMethodLink(i, payMethod);
   }

   /**
    * Kinds 3 to 7 select a popup or dialog handler. Any other kind, including 0 to 2, goes to
    * onInsufficientBalanceClose, so no kind is silently ignored.
    */
   public final void onClick(int i) {

      switch (this.kind) {
         case 3:

            this.fragment.onRegisterSuccessChoice(i);

            break;

         case 4:

            this.fragment.onSuccessNewPopupClick(i);

            break;

         case 5:

            this.fragment.onConfirmPopupClick(i);

            break;

         case 6:

            this.fragment.onRegisterPopupClick(i);

            break;

         case 7:

            this.fragment.onPaymentDialogButtonClick(i);

            break;

         default:

            this.fragment.onInsufficientBalanceClose(i);

            break;

      }
   }

   public final void onResultListener(Object obj) {

      // The untyped result is cast to ItemPolicyPromotion: any other object type throws
      // ClassCastException, and null passes through to the fragment.
      this.fragment.onPromotionItemSelected((ItemPolicyPromotion) obj);
   }
}
