/*
 * Serves as the single callback for five card-linking events of a ManageLinkCardActivity. Each
 * event goes to a static method of that activity, with the activity first and the event's
 * arguments after. No kind field is held, so one instance routes every event the same way under
 * whichever interface it is registered.
 */
package com.sellania.myviettelV2.activity;

import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.PayMethod;
import com.sellania.myviettelV2.linkcard.LinkCardAdapter;
import com.sellania.myviettelV2.linkcard.callback.AddCardVNPay;
import com.sellania.myviettelV2.linkcard.callback.LinkHistoryVTPay;
import com.sellania.myviettelV2.linkcard.callback.LinkVTPay;
import com.sellania.myviettelV2.linkcard.callback.RemoveCardVNPay;
import com.sellania.myviettelV2.model.VnpayCardModel;

public final class LinkCardCallbackRouter implements RemoveCardVNPay, AddCardVNPay, LinkHistoryVTPay, LinkVTPay, LinkCardAdapter.OnRefreshTokenPayment {
  public final ManageLinkCardActivity activity;

  public LinkCardCallbackRouter(ManageLinkCardActivity activity) {
    this.activity = activity;
  }

  @Override
  public void OnAddCardVNPay(int position, PayMethod method) {
    // Adding a VNPay card starts by creating a VNPay token for the given list position and payment
    // method.
    ManageLinkCardActivity.createVnpayToken(this.activity, position, method);
  }

  @Override
  public void OnLink(int position, PayMethod method) {
    ManageLinkCardActivity.onVtPayClick(this.activity, position, method);
  }

  @Override
  public void OnRemoveCardVNPay(int position, int index, VnpayCardModel card) {
    // Removing a card goes through confirmDeleteVnpayCard; position, index and card are passed on
    // unchanged.
    ManageLinkCardActivity.confirmDeleteVnpayCard(this.activity, position, index, card);
  }

  @Override
  public void OpenHistory(int position, PayMethod method) {
    ManageLinkCardActivity.openVtPayHistory(this.activity, position, method);
  }

  @Override
  public void onRefresh() {
    // The refresh event carries no arguments, so only the activity is handed to
    // refreshTokenByIsdn.
    ManageLinkCardActivity.refreshTokenByIsdn(this.activity);
  }
}
