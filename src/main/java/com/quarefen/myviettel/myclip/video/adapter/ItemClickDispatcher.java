/*
 * Routes a click to one of several adapter, view-holder or dialog-builder handlers, chosen by an
 * integer kind fixed at construction. The constructor stores kind, target and item unchanged, and
 * onClick casts target and item to the types that kind expects before calling the matching handler
 * with the clicked view.
 */
package com.quarefen.myviettel.myclip.video.adapter;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.quarefen.myviettel.myclip.video.model.MyClipInviteInfo;
import com.quarefen.myviettel.omnichanel.confirmInviteCode.ItemServiceAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpaymentautopay.adapter.PaymentAutoPayAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.contactinformation.adapter.MVBillBuySimAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.adapter.ListOfContractDetailFixAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.adapter.ListOfPaymentOptionsForChangingPackagesAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.choosepackagedetail.model.ItemChoosePackageDetail;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVCDTModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.dialog.UICustomDialogConfirmOTP;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.models.PaymentMethod;
import com.sellania.myviettelV2.model.InviteCodeServiceResult;

public final class ItemClickDispatcher implements View.OnClickListener {
    // Selects which handler the click is forwarded to.
    public final int kind;
    /**
     * Object that owns or receives the handler; its runtime type must match what kind expects, or
     * onClick throws ClassCastException.
     */
    public final Object target;
    /**
     * Data handed to the handler; depending on kind it is a model, a view holder (kind 6), an
     * EditText (kind 26) or a Dialog (kind 27).
     */
    public final Object item;

    /**
     * Nothing is checked here, so a kind, target or item mismatch only shows up when the view is
     * clicked.
     */
    public ItemClickDispatcher(int kind, Object target, Object item) {
        this.kind = kind;
        this.target = target;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // Only kinds 0, 2, 3, 6, 8, 9, 26 and 27 do anything; any other kind, such as 1 or 4,
        // ignores the click.
        switch (kind) {
            case 0: ((VideoItemAdapterNew) target).onInviteItemClick((MyClipInviteInfo) item, view); break;
            // The static handlers in this and the next cases take the holder or adapter explicitly
            // as their first argument.
            case 2: ItemServiceAdapter.ViewHolder.handleItemClick((ItemServiceAdapter.ViewHolder) target, (InviteCodeServiceResult.InviteCodeService) item, view); break;
            case 3: PaymentAutoPayAdapter.Holder.handleLinkClick((PaymentAutoPayAdapter.Holder) target, (PaymentMethod) item, view); break;
            case 6: MVBillBuySimAdapter.dispatchItemClick((MVBillBuySimAdapter) target, (MVBillBuySimAdapter.BillBuySimViewHolder) item, view); break;
            case 8: ListOfContractDetailFixAdapter.Holder.onClickItem((ListOfContractDetailFixAdapter.Holder) target, (ItemChoosePackageDetail.PrePaid) item, view); break;
            case 9: ListOfPaymentOptionsForChangingPackagesAdapter.Holder.onClickItem((ListOfPaymentOptionsForChangingPackagesAdapter.Holder) target, (MVCDTModel) item, view); break;
            // Kinds 26 and 27 share one builder target and are told apart only by kind and the
            // item type.
            case 26: ((UICustomDialogConfirmOTP.Builder) target).handleReloadClick((EditText) item, view); break;
            case 27: ((UICustomDialogConfirmOTP.Builder) target).handleFirstButtonClick((Dialog) item, view); break;
        }
    }
}
