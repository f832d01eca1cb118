/*
 * Forwards one view click to one of many adapter or view-holder callbacks, picked by an integer
 * code stored at construction. It is built from the receiving object, the row position, the bound
 * item and the code, and it acts as that view's OnClickListener. On a click, the switch casts the
 * stored object and item to the types that code expects. It then passes them, with the position
 * and the clicked view, either to an instance method on the receiver or to a static helper that
 * takes the receiver as its first argument. Nothing changes after construction, so each instance
 * always takes the same route.
 */
package com.quarefen.myviettel.cloud_ca.register.send_order;

import android.view.View;

import com.quarefen.myviettel.completeInfoKHDN.adapter.SubInfoKHDNAdapter;
import com.quarefen.myviettel.family2019.model.GetFmcGroupResult;
import com.quarefen.myviettel.family_new_account.data_share_fmc.adapter.AccountsShareDataAdapterV2;
import com.quarefen.myviettel.family_new_account.data_share_fmc.adapter.ButtonDataAdapter;
import com.quarefen.myviettel.family_new_account.data_share_fmc.model.ItemDataButton;
import com.quarefen.myviettel.model.MenhGiaModel;
import com.quarefen.myviettel.model.PackageChange;
import com.quarefen.myviettel.myclip.myclip_home.adapter.game.FeatureTabGameAdapter;
import com.quarefen.myviettel.myclip.myclip_home.model.menugame.FeatureGameModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.choosepackage.model.ItemChoosePackage;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.chon_goi_cuoc_v4.GoiCuocAdapterPreToPosV4;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.summary_pre_to_pos.adapter.MVListSpinnerItem;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.summary_pre_to_pos.adapter.UuDaiAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.CdtPreToPosModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.adapter.PackDataAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.adapter.PackageCycleAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.adapter.TypeSimAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.multiaccount.listaccount.ListAccountsAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.payments.adapters.MVAmountSelectAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.seatreservation.adapter.MVTheStoreAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.model.GetVoucherInfoResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_my_favour.CustomerCodeModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_my_favour.MyFavourAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_send_gift_voucher.MVHistoryVoucherVettelIdAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_send_gift_voucher.model.MVModelGetGivedCodeHistory;
import com.quarefen.myviettel.omnichanel.model.ListPackageV2Result;
import com.quarefen.myviettel.omnichanel.model.MVTermModel;
import com.quarefen.myviettel.omnichanel.model.multiAccount.AccDataModel;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.categoryproduct.adapter.MVSpinnerProductAdapter;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.categoryproduct.allproduct.model.MVSpinner;
import com.quarefen.myviettel.search_home.search_home_result_data.tab_data_fix.FixDataResultAdapter;
import com.quarefen.myviettel.viettelpay.adapter.CheckContractDebtChargesAdapter;
import com.quarefen.myviettel.viettelpay.adapter.CheckContractDebtChargesNewAdapter;
import com.quarefen.myviettel.viettelpay.model.ContractListByContactPhoneModel;
import com.quarefen.myviettel.viettelpay.topupmobilenew.adapter.ChooseAccountAutopayAdapter;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.models.AccountAutopay;
import com.raldania.surveysdk.adapter.ChooseWhyAdapter;
import com.raldania.surveysdk.model.ChooseWhy;
import com.jalrolix.sdktv360.adapter.EpisodeAdapter;
import com.jalrolix.sdktv360.network.dto.Content;
import com.sellania.myviettel.adapter.VasPackageAdapter;
import com.sellania.myviettel.model.ServiceUtilityPromotionModel;
import com.sellania.myviettelV2.adapter.AutoMessageAdapter;
import com.sellania.myviettelV2.adapter.ChangeContentAdapter;
import com.sellania.myviettelV2.model.GetCommonSettingResult;
import com.sellania.myviettelV2.model.ListSubOrderKHDNResult;

/**
 * All four fields are public and final, so other code can read back the code, receiver, item and
 * position of a listener but cannot redirect it.
 */
public final class ClickRouter implements View.OnClickListener {

    // Selects which adapter callback onClick dispatches to.
    public final int type;
    /**
     * This is the object that receives the click. For codes 1, 11 and 12 it must be a view holder
     * rather than an adapter, because those helpers live on the nested holder classes.
     */
    public final Object target;
    /**
     * This is usually the row's model item. For code 10 it is a PackDataAdapter.ViewHolder, and
     * for codes 27 and 28 it is a plain String, so its expected type depends entirely on the code.
     */
    public final Object data;
    /**
     * The row position, passed through unchanged to the chosen callback.
     */
    public final int position;

    /**
     * Argument order here is target, position, data, type. Nothing is checked, so a code paired
     * with the wrong object types fails only when the view is clicked, as a ClassCastException.
     */
    public ClickRouter(Object target, int position, Object data, int type) {
        this.type = type;
        this.target = target;
        this.position = position;
        this.data = data;
    }

    /**
     * Gives the same result as the other constructor. For example, new ClickRouter(adapter, model,
     * 3, 14) and new ClickRouter(adapter, 3, model, 14) both call
     * adapter.handleAmountClick(3, model, v).
     */
    public ClickRouter(Object target, Object data, int position, int type) {
        this.type = type;
        this.target = target;
        this.data = data;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // A null target or data passes its cast unchanged. A null target in a case that calls an
        // instance method therefore throws NullPointerException, while the static helpers receive
        // the null themselves.
        switch (type) {
            case 0:
                ((DieuKhoanThanhToanCAAdapter) target).onCheckClick((MVTermModel) data, position, v);
                break;
            // This calls a static helper on SubInfoKHDNAdapter.ViewHolder and passes the holder in
            // as the receiver, so target must be the holder, not the adapter.
            case 1:
                // com.quarefen.myviettel.completeInfoKHDN.adapter.SubInfoKHDNAdapter
                SubInfoKHDNAdapter.ViewHolder.handleRemoveClick((SubInfoKHDNAdapter.ViewHolder) target, (ListSubOrderKHDNResult.SubOrderKHDN) data, position, v);
                break;
            case 2:
                ((AccountsShareDataAdapterV2) target).onAccountChosen((GetFmcGroupResult.FMCDataModel.GroupsModel) data, position, v);
                break;
            case 3:
                ((ButtonDataAdapter) target).onItemClicked((ItemDataButton) data, position, v);
                break;
            // Codes 4 and 5 (the register screens' account-by-phone rows) stay out: both adapters
            // set their own row listeners and nothing builds these codes.
            case 6:
                FeatureTabGameAdapter.dispatchFeatureClick((FeatureTabGameAdapter) target, (FeatureGameModel) data, position, v);
                break;
            case 7:
                GoiCuocAdapterPreToPosV4.onPackageClick((GoiCuocAdapterPreToPosV4) target, (PackageChange) data, position, v);
                break;
            case 8:
                MVListSpinnerItem.dispatchItemClick((MVListSpinnerItem) target, (CdtPreToPosModel) data, position, v);
                break;
            case 9:
                UuDaiAdapter.dispatchItemClick((UuDaiAdapter) target, (CdtPreToPosModel) data, position, v);
                break;
            // Here the helper takes the position before the data, and the data slot must carry the
            // row's PackDataAdapter.ViewHolder, not a model object.
            case 10:
                PackDataAdapter.onItemClick((PackDataAdapter) target, position, (PackDataAdapter.ViewHolder) data, v);
                break;
            case 11:
                PackageCycleAdapter.ViewHolder.invokeItemClick((PackageCycleAdapter.ViewHolder) target, position, (ListPackageV2Result.PackageCycleData) data, v);
                break;

            case 12:
                TypeSimAdapter.Holder.dispatchItemClick((TypeSimAdapter.Holder) target, position, (GetCommonSettingResult.TypeBuySimApp) data, v);
                break;
            case 13:
                ListAccountsAdapter.dispatchCheckToggle((ListAccountsAdapter) target, position, (AccDataModel) data, v);
                break;
            // This callback takes the position first, unlike codes 0 to 3, which take the item
            // first. The switch sets the argument order, so either constructor gives the same
            // call.
            case 14:
                ((MVAmountSelectAdapter) target).handleAmountClick(position, (MenhGiaModel) data, v);
                break;
            case 15:
                MVTheStoreAdapter.dispatchStoreClick((MVTheStoreAdapter) target, position, (GetVoucherInfoResult.ShopInfo) data, v);
                break;
            case 16:
                ((MyFavourAdapter) target).onFavourClicked(position, (CustomerCodeModel.Data) data, v);
                break;
            case 17:
                ((MVHistoryVoucherVettelIdAdapter) target).handleItemClick(position, (MVModelGetGivedCodeHistory.Data) data, v);
                break;
            case 18:
                ((MVSpinnerProductAdapter) target).onSpinnerClick(position, (MVSpinner) data, v);
                break;
            case 19:
                ((FixDataResultAdapter) target).notifyItemSelected((ItemChoosePackage) data, position, v);
                break;
            case 20:
                CheckContractDebtChargesAdapter.handleItemClick((CheckContractDebtChargesAdapter) target, position, (ContractListByContactPhoneModel.DataEntity) data, v);
                break;
            // Codes 20 and 21 cast data to the same ContractListByContactPhoneModel.DataEntity and
            // differ only in the adapter class. Swapping the two codes therefore fails on the
            // target cast.
            case 21:
                CheckContractDebtChargesNewAdapter.handleItemClick((CheckContractDebtChargesNewAdapter) target, position, (ContractListByContactPhoneModel.DataEntity) data, v);
                break;
            case 22:
                ChooseAccountAutopayAdapter.handleItemClick((ChooseAccountAutopayAdapter) target, (AccountAutopay) data, position, v);
                break;
            case 23:
                ((ChooseWhyAdapter) target).onWhyClick(position, (ChooseWhy) data, v);
                break;
            case 24:
                EpisodeAdapter.dispatchEpisodeClick((EpisodeAdapter) target, (Content) data, position, v);
                break;
            case 25:
                ((VasPackageAdapter) target).handleItemClick((ServiceUtilityPromotionModel) data, position, v);
                break;
            // Code 26 (the discovery app list's open button) stays out: ListAppAdapter sets its
            // own listener and nothing builds this code.
            case 27:
                ((AutoMessageAdapter) target).handleItemClick(position, (String) data, v);
                break;
            case 28:
                ((ChangeContentAdapter) target).selectItem(position, (String) data, v);
                break;
            // The date-picker click that any other code reached stays out: ItemDatePickerAdapter
            // sets its own listener and nothing builds such a code.
            default:
                // Any code without a case, such as a negative value or one above 28, ignores the
                // click and does nothing.
                break;
        }
    }
}
