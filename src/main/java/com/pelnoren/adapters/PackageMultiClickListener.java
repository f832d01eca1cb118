/*
 * Dispatches a click to one of twenty-eight handlers chosen by type, passing two extra values
 * captured at construction together with the clicked view. The meaning of firstArg and secondArg
 * depends on the code: a data item and its view holder, a dialog and an input field, or a data
 * item and a string. Each branch casts target and both extras to what its handler expects, so the
 * creator must supply them in that order for the chosen code. A mismatch surfaces as
 * ClassCastException only when the view is clicked, while a null extra passes any cast and reaches
 * the handler as null.
 */
package com.pelnoren.adapters;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnoren.objects.MVChatTypeCheckBox;
import com.quarefen.myviettel.lixi.adapter.ListTranferMoneyHisAdapter;
import com.quarefen.myviettel.model.PackageAutoPay;
import com.quarefen.myviettel.myclip.myclip_home.adapter.HorizontalListPhimHotHolder;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.adapter.PackDataAutoPayAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.fragment.CompleteOrderFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.datatet.DonatePackageDialog;
import com.quarefen.myviettel.omnichanel.giaodienmoi.reportservicemain.DialogSelectErrorType;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.seatreservation.adapter.MVTheStoreAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.dialog.UICustomDialogConfirmOTP;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.model.GetVoucherInfoResult;
import com.quarefen.myviettel.omnichanel.model.datatet.DataModel;
import com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.TranferMoneyHisData;
import com.quarefen.myviettel.viettelpay.adapter.DetailContractDebtChargesAdapter;
import com.quarefen.myviettel.viettelpay.model.AccListOfContractModel;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topup1800.Topup1800Fragment;
import com.jalrolix.vtecommerce.base.adapters.BaseViewHolderBinding;
import com.jalrolix.vtecommerce.ui.listproduct.fragments.filter.adapter.AllFilterItemAdapter;
import com.jalrolix.vtecommerce.ui.listproduct.fragments.filter.model.FilterItem;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.model.PromotionModel;
import com.sellania.myviettelV2.dialog.NDialogConfirm;
import com.sellania.myviettelV2.dynamicblock.viewholder.BlockImuzikHolder;
import com.sellania.myviettelV2.dynamicblock.viewholder.bannerhot.BannerHotHomeAdapter;
import com.sellania.myviettelV2.dynamicblock.viewholder.customerincentive.BlockPromotion4uVH;
import com.sellania.myviettelV2.dynamicblock.viewholder.entertainmenthot.EntertainmentHotAdapter;
import com.sellania.myviettelV2.dynamicblock.viewholder.flashSale.BannerFlashSaleHomeAdapter;
import com.sellania.myviettelV2.dynamicblock.viewholder.hotofweek.HotOfWeekAdapter;
import com.sellania.myviettelV2.dynamicblock.viewholder.models.BlockHotData;
import com.sellania.myviettelV2.dynamicblock.viewholder.viettelplus.ViettelPlusAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.NewItemPackageAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.home.MVPackageNewAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.home.MVPackageNewUpgradeAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.home.PackageDonateAdapter2024;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.home.PackageHotAndDataAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.tab.PromotionDataUssdViewHolder;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;

import java.util.ArrayList;

import org.json.JSONArray;

public final class PackageMultiClickListener implements View.OnClickListener {
    // Selects which handler the click is forwarded to
    public final int type;
    public final Object target;
    /**
     * Both extras are captured once, so a handler sees the objects given at construction even if
     * the row is later rebound to other data.
     */
    public final Object firstArg;
    public final Object secondArg;

    /**
     * Parameter order is target, type, firstArg, secondArg; swapping the two extras compiles
     * because both are Object, but fails on the casts below.
     */
    public PackageMultiClickListener(Object target, int type, Object firstArg, Object secondArg) {
        this.type = type;
        this.target = target;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    final public void onClick(View view) {
        // Each case returns after one call, so at most one handler runs per click.
        switch (type) {
            case 0:
                ((MVCheckBoxAdapter) target).tapRow((MVChatTypeCheckBox.ChooseList) firstArg, (MVCheckBoxAdapter.ViewHodel) secondArg, view);
                return;
            // A static helper with the adapter first; here secondArg is a String, not a holder.
            case 1:
                ListTranferMoneyHisAdapter.handleHistoryClick((ListTranferMoneyHisAdapter) target, (TranferMoneyHisData) firstArg, (String) secondArg, view);
                return;
            // Here target is cast to Context rather than to an adapter or holder, and the handler
            // is a static method of HorizontalListPhimHotHolder.
            case 2:
                HorizontalListPhimHotHolder.onFilmAllClick((Context) target, (String) firstArg, (FragmentActivity) secondArg, view);
                return;
            case 3:
                ((PackDataAutoPayAdapter) target).handleItemClick((PackageAutoPay.PackageInfo) firstArg, (PackDataAutoPayAdapter.ViewHolder) secondArg, view);
                return;
            // Codes 4, 5, 6 and 8 target a fragment, dialog or dialog builder, and their first
            // extra is a UI object (Dialog, EditText or Button) rather than a list item.
            case 4:
                ((CompleteOrderFragment) target).onDialogConfirmClick((Dialog) firstArg, (CallBackListener) secondArg, view);
                return;
            case 5:
                ((DonatePackageDialog) target).resendOtp((EditText) firstArg, (AppCompatTextView) secondArg, view);
                return;
            case 6:
                ((DialogSelectErrorType) target).onErrorTypeButtonClick((Button) firstArg, (String) secondArg, view);
                return;
            // A static helper; secondArg is typed only as RecyclerView.ViewHolder, so any holder
            // passes the cast.
            case 7:
                MVTheStoreAdapter.dispatchHeadAreaClick((MVTheStoreAdapter) target, (GetVoucherInfoResult.ShopInfo) firstArg, (RecyclerView.ViewHolder) secondArg, view);
                return;
            case 8:
                ((UICustomDialogConfirmOTP.Builder) target).handleCompleteClick((Dialog) firstArg, (EditText) secondArg, view);
                return;
            case 9:
                ((DetailContractDebtChargesAdapter) target).handleCheckClick((AccListOfContractModel.Data) firstArg, (DetailContractDebtChargesAdapter.ViewholderDetailContract) secondArg, view);
                return;
            // firstArg is an org.json JSONArray and secondArg a raw ArrayList, so the element
            // types of neither are checked here.
            case 10:
                ((Topup1800Fragment) target).onAdsBannerClick((JSONArray) firstArg, (ArrayList) secondArg, view);
                return;
            case 11:
                ((AllFilterItemAdapter) target).onItemClick((FilterItem) firstArg, (BaseViewHolderBinding) secondArg, view);
                return;
            // Codes 12 and 13 take two Strings; swapping them passes both casts and reaches the
            // handler unnoticed.
            case 12:
                ((NDialogConfirm) target).onRegisterConfirmClicked((String) firstArg, (String) secondArg, view);
                return;
            // target is cast to the OnClickPlayMusic callback type, not to the holder itself, and
            // handed to a static method of BlockImuzikHolder.
            case 13:
                BlockImuzikHolder.dispatchClickAllMusic((BlockImuzikHolder.OnClickPlayMusic) target, (String) firstArg, (String) secondArg, view);
                return;
            // Codes 14 to 19 share the shape BlockHotData plus String, except 15, which takes a
            // BaseActivity first; 14, 15, 18 and 19 go through static helpers, while 16 and 17 are
            // called on the holder.
            case 14:
                BannerHotHomeAdapter.ViewHolder.performItemClick((BannerHotHomeAdapter.ViewHolder) target, (BlockHotData) firstArg, (String) secondArg, view);
                return;
            case 15:
                BlockPromotion4uVH.openVoucherList((BlockPromotion4uVH) target, (BaseActivity) firstArg, (String) secondArg, view);
                return;
            case 16:
                ((EntertainmentHotAdapter.ViewHolder) target).onItemClick((BlockHotData) firstArg, (String) secondArg, view);
                return;
            case 17:
                ((BannerFlashSaleHomeAdapter.ViewHolder) target).onItemClick((BlockHotData) firstArg, (String) secondArg, view);
                return;
            case 18:
                HotOfWeekAdapter.ViewHolder.bindClickListener((HotOfWeekAdapter.ViewHolder) target, (BlockHotData) firstArg, (String) secondArg, view);
                return;
            case 19:
                ViettelPlusAdapter.ViewHolder.handleClick((ViettelPlusAdapter.ViewHolder) target, (BlockHotData) firstArg, (String) secondArg, view);
                return;
            // From code 20 on, two argument shapes recur: toggle or expand handlers take a model
            // and its view holder, and register handlers take a PromotionModel then a
            // GetPromotionDataUssdResult.PromotionUssdModel.
            case 20:
                NewItemPackageAdapter.toggleDetail((NewItemPackageAdapter) target, (GetPromotionDataUssdResult.PromotionUssdModel) firstArg, (NewItemPackageAdapter.ViewHolder) secondArg, view);
                return;
            case 21:
                MVPackageNewAdapter.onExpandClick((MVPackageNewAdapter) target, (GetPromotionDataUssdResult.PromotionUssdModel) firstArg, (MVPackageNewAdapter.ViewHolder) secondArg, view);
                return;
            // Same target class as code 21 but a different argument shape, so the code, not the
            // target, decides what the two extras mean.
            case 22:
                MVPackageNewAdapter.onRegisterPromotion((MVPackageNewAdapter) target, (PromotionModel) firstArg, (GetPromotionDataUssdResult.PromotionUssdModel) secondArg, view);
                return;
            // Mirrors codes 21 and 22 for MVPackageNewUpgradeAdapter, but both are instance calls
            // rather than static helpers.
            case 23:
                ((MVPackageNewUpgradeAdapter) target).onExpandToggleClick((GetPromotionDataUssdResult.PromotionUssdModel) firstArg, (MVPackageNewUpgradeAdapter.ViewHolder) secondArg, view);
                return;
            case 24:
                ((MVPackageNewUpgradeAdapter) target).onPromotionRegisterClick((PromotionModel) firstArg, (GetPromotionDataUssdResult.PromotionUssdModel) secondArg, view);
                return;
            case 25:
                PackageDonateAdapter2024.onToggleExpand((PackageDonateAdapter2024) target, (DataModel) firstArg, (PackageDonateAdapter2024.ViewHolder) secondArg, view);
                return;
            case 26:
                PackageHotAndDataAdapter.handleRegisterPromotionClick((PackageHotAndDataAdapter) target, (PromotionModel) firstArg, (GetPromotionDataUssdResult.PromotionUssdModel) secondArg, view);
                return;
            // Covers code 27 and every other value, including negatives; the target must then be a
            // PromotionDataUssdViewHolder and the extras a PromotionModel and a
            // PromotionUssdModel.
            default:
                PromotionDataUssdViewHolder.forwardRegisterPromotionClick((PromotionDataUssdViewHolder) target, (PromotionModel) firstArg, (GetPromotionDataUssdResult.PromotionUssdModel) secondArg, view);
                return;
        }
    }
}
