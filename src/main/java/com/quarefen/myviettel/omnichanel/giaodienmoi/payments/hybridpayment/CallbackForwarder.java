/*
 * Routes callbacks from adapters, dialogs, pickers, a swipe-refresh layout and a Flutter method
 * channel to one owner object. Each method casts target to the owner type it expects and passes
 * the arguments on. Most methods call a static helper on the owner class that takes the owner as
 * its first argument; a few call an instance method directly. Only clickItemFavour, onClick(int)
 * and onMethodCall read kind, because there one callback serves several owner types. Every other
 * method ignores kind. A forwarder must therefore only be registered for callbacks that match its
 * target's type.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.payments.hybridpayment;

import android.app.Dialog;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obtevo.UIDialogImageCustom;
import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.model.Complaint;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.danhsachgoicuoc.CollectionAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.payments.adapters.MVAmountSelectAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.reportservicemain.MVReportServiceMainFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.search.MVSearchOrderFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.search.adapter.MVSearchOrderAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp.SmartOtpActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.seatreservation.adapter.MVTheStoreAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.seatreservation.dialog.MVDialogTheStore;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.DetailExclusiveActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.dialog.SendGiftContactDialog;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.model.GetVoucherInfoResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_gioi_thieu.viettelid.fragment.benefitmember.BenefitMemberFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_gioi_thieu.viettelid.fragment.benefitmember.BenefitPagerAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_gioi_thieu.viettelid.fragment.benefitmember.VtIdRankResultV6;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_history_trade.HistoryTradeFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_history_trade.dialog.base.MVSingleDateAndTimePicker;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_personal.VtIdPersonalActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_personal.VtIdPersonalFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_personal.VtIdPersonalPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_send_gift_voucher.MVHistoryVoucherVettelIdAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_send_gift_voucher.history_send_voucher.MVHistorySendVoucherFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_send_gift_voucher.history_take_voucher.MVHistoryTakeVoucherFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.VtIdChangePointFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.vouheraddpoints.DetailWalletVoucherActivity;
import com.quarefen.myviettel.omnichanel.introduce_installation.introduce.MVIntroduceInstallTabFragment;
import com.quarefen.myviettel.omnichanel.invitepostpaid.history.HistoryInvitePostPaidFragment;
import com.quarefen.myviettel.omnichanel.model.ProvinceModel;
import com.quarefen.myviettel.omnichanel.newShop.searchAll.mobilePackage.MobilePackageFragment;
import com.quarefen.myviettel.omnichanel.screen.historylist.deploymentMyOrder.BackOrderDetailListener;
import com.quarefen.myviettel.omnichanel.screen.historylist.historylistnotlogin.ListOrderNotLoginPresenter;
import com.quarefen.myviettel.omnichanel.screen.historylist.myOrderDetail.MVMyOrderDetailFragment;
import com.quarefen.myviettel.omnichanel.screen.searchinfoaccount.SearchInfoAccountFragment;
import com.quarefen.myviettel.omnichanel.widget.pikerUIMultiAcc.BottomSheetPickerUIFragment;
import com.quarefen.myviettel.reset_otp.ResetOtpFragment;
import com.quarefen.myviettel.search_home.search_home_result_data.dialog_utilities.UtilitiesBottomSheetDialogFragment;
import com.quarefen.myviettel.search_home.search_home_result_data.tab_data.DataResultFragment;
import com.quarefen.myviettel.tienich.adapter.UtilityListAdapter;
import com.gemvietnam.delegate.OnPickContact;
import com.sellania.myviettelV2.dialog.NDialogITalkConfirm;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/**
 * Shared listener that forwards each callback to the owner object; {@code kind}
 * selects the owner where several owners share the same callback.
 */
public final class CallbackForwarder implements MVAmountSelectAdapter.OnAmountSelectListener, InterfaceContract.Button,
        MVSearchOrderAdapter.OnItemClickListener, MVTheStoreAdapter.OnClickTheStoreAdapterListener,
        SendGiftContactDialog.ChooseContact, BenefitPagerAdapter.onClickListener,
        MVSingleDateAndTimePicker.OnCloseBottomSheetListener, VtIdPersonalActivity.OnGroupManagerCallback,
        MVHistoryVoucherVettelIdAdapter.OnClickVoucherListener, MethodChannel.MethodCallHandler,
        BottomSheetPickerUIFragment.PickerUiListener, CollectionAdapter.OnClickItemListener, BackOrderDetailListener,
        SwipeRefreshLayout.OnRefreshListener,
        UIDialogImageCustom.UIDialogCustomListener, UtilityListAdapter.onClickImage,
        NDialogITalkConfirm.ChooseContact {
    /**
     * Picks the owner in the shared callbacks. For example, 10 in clickItemFavour selects the
     * send-voucher history, and 12 or 13 in onMethodCall select the change-point or wallet-voucher
     * owner. Methods that do not switch never read it.
     */
    public final int kind;
    /**
     * Held as Object and cast in each method with no check. If the object is not the type that
     * callback expects, a ClassCastException is thrown only when that callback fires, not when the
     * forwarder is built.
     */
    public final Object target;

    /**
     * Stores both values as given, with no validation. A null target only fails, inside the
     * matching handler, once a callback fires.
     */
    public CallbackForwarder(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void clickItemFavour(int i, String s, boolean b, boolean b1) {
        // Only kind 10 is matched. Every other value, including 0, falls to the take-voucher
        // history fragment, so a forwarder built for that fragment works with any kind except 10.
        switch (this.kind) {
            case 10:
                MVHistorySendVoucherFragment.handleClickItemFavour((MVHistorySendVoucherFragment) this.target, i, s, b, b1);
                return;
            default:
                MVHistoryTakeVoucherFragment.handleClickItemFavour((MVHistoryTakeVoucherFragment) this.target, i, s, b, b1);
                return;
        }
    }

    @Override
    public void clickItemStore(GetVoucherInfoResult.ShopInfo shopInfo, int i) {
        // Passes the selected shop and its position on unchanged to the store dialog's static
        // handler.
        MVDialogTheStore.handleClickItemStore((MVDialogTheStore) this.target, shopInfo, i);
    }

    /**
     * Calls the hybrid payment fragment's own instance method rather than a static helper, passing
     * the index and amount straight through.
     */
    @Override
    public void onAmountSelected(int i, double v) {
        ((MVHybridPaymentFragment) this.target).handleAmountSelected(i, v);
    }

    @Override
    public void onBackOrderDetail() {
        // Returning from an order detail asks the not-logged-in order list presenter to reload its
        // data.
        ListOrderNotLoginPresenter.triggerRefresh((ListOrderNotLoginPresenter) this.target);
    }

    @Override
    public void onChooseClick(ProvinceModel model, int i) {
        HistoryInvitePostPaidFragment.handleChooseClick((HistoryInvitePostPaidFragment) this.target, model, i);
    }

    @Override
    public void onClick(int i) {
        // Kinds 1, 3, 8, 14 and 19 are matched explicitly; any other value does nothing (no
        // BaseShareDataActivity creates this listener; it keeps its own).
        switch (this.kind) {
            case 1:
                MVReportServiceMainFragment.handleClick((MVReportServiceMainFragment) this.target, i);
                return;
            case 3:
                SmartOtpActivity.handleClick((SmartOtpActivity) this.target, i);
                return;
            case 8:
                // Unlike the other matched kinds, kind 8 goes to the group-failure button handler
                // of the personal fragment, not a general click handler.
                VtIdPersonalFragment.onGroupFailButtonClick((VtIdPersonalFragment) this.target, i);
                return;
            case 14:
                MVIntroduceInstallTabFragment.handleClick((MVIntroduceInstallTabFragment) this.target, i);
                return;
            case 19:
                SearchInfoAccountFragment.handleClick((SearchInfoAccountFragment) this.target, i);
                return;
        }
    }

    /**
     * Dismisses the utilities bottom sheet directly; no owner helper is involved.
     */
    @Override
    public void onClickImage() {
        ((UtilitiesBottomSheetDialogFragment) this.target).dismiss();
    }

    @Override
    public void onClose() {
        // Closing the date-and-time picker is reported to the trade history fragment.
        HistoryTradeFragment.handleClose((HistoryTradeFragment) this.target);
    }

    @Override
    public void onGroupUpdated() {
        // After the group manager reports an update, the personal presenter reloads its accounts.
        VtIdPersonalPresenter.refreshAccountsAfterGroupSwitch((VtIdPersonalPresenter) this.target);
    }

    @Override
    public void onItemComplaintClicked(Complaint complaint) {
        // Passes the clicked complaint unchanged to the search-order fragment.
        MVSearchOrderFragment.handleComplaintClicked((MVSearchOrderFragment) this.target, complaint);
    }

    @Override
    public void onMethodCall(MethodCall methodCall, MethodChannel.Result result) {
        // Kinds 12 and 13 are matched explicitly; the other method channel owners (SearchInfoAccountV2,
        // GroupData and MemberInfo activities) set their own handlers.
        switch (this.kind) {
            case 12:
                VtIdChangePointFragment.handleMethodCall((VtIdChangePointFragment) this.target, methodCall, result);
                return;
            // Kind 13 calls the wallet-voucher activity's instance method, whereas kind 12 goes
            // through a static helper on the change-point fragment. For any other kind the call
            // returns without using result.
            case 13:
                ((DetailWalletVoucherActivity) this.target).handleMethodCall(methodCall, result);
                return;
        }
    }

    @Override
    public void onRefresh() {
        // A swipe-to-refresh gesture reloads the order detail fragment.
        MVMyOrderDetailFragment.handleRefresh((MVMyOrderDetailFragment) this.target);
    }

    @Override
    public void pos(int i) {
        // Reports a selected position to the mobile package fragment.
        MobilePackageFragment.handlePositionSelected((MobilePackageFragment) this.target, i);
    }

    @Override
    public void showContactDonate(OnPickContact onPickContact) {
        // Hands the contact-pick callback to the exclusive-offer detail activity, which shows the
        // contact chooser for a gift.
        DetailExclusiveActivity.handleShowContactDonate((DetailExclusiveActivity) this.target, onPickContact);
    }

    @Override
    public void showContactTalkConfirm(OnPickContact onPickContact) {
        ((DataResultFragment) this.target).showContactTalkConfirm(onPickContact);
    }

    @Override
    public void onClick(Dialog dialog) {
        // This overload of onClick takes the Dialog and is chosen by parameter type, not by kind.
        // The reset-OTP fragment closes itself after the dialog is dismissed.
        ResetOtpFragment.finishAfterDismissDialog((ResetOtpFragment) this.target, dialog);
    }

    @Override
    public void onClick(VtIdRankResultV6.Data data) {
        // Passes the clicked rank data on to the member benefit fragment. Like the other onClick
        // overloads except the int one, it ignores kind.
        BenefitMemberFragment.handleRankClick((BenefitMemberFragment) this.target, data);
    }
}
