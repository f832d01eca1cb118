package com.quarefen.myviettel.myclip.video.adapter;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.quarefen.myviettel.model.PackageChange;
import com.quarefen.myviettel.model.ServicePackage;
import com.quarefen.myviettel.model.notification.ScanApiV6Result;
import com.quarefen.myviettel.myclip.video.model.MyClipInviteInfo;
import com.quarefen.myviettel.myclip.video_by_category.FilmByCategory;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.IsdnOtp;
import com.quarefen.myviettel.omnichanel.confirmInviteCode.ItemServiceAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpaymentautopay.adapter.PaymentAutoPayAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chongoicuoc.GoiCuocAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chongoidichvu.ServicePackageAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.contactinformation.adapter.MVBillBuySimAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.adapters.MVContractAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.adapter.ListOfContractDetailFixAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.adapter.ListOfPaymentOptionsForChangingPackagesAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.choosepackagedetail.model.ItemChoosePackageDetail;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.packageinfomation.adapter.ChangePackageAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.packageinfomation.adapter.ChoosePackageAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVCDTModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVListItem;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.chon_goi_cuoc_v4.GoiCuocAdapterPreToPosV4;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.GetRecordsPre2PosNewResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.GetRecordsPre2PosResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.SimSoContainFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.adapter.BSSelectPhoneNumberAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.adapter.BSimChildrenAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.adapter.BillBsimCompleteAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.adapter.BillBsimCompleteNewAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.adapter.ProvinceAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.adapter.SimSelectAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.adapter.SimTypeSelectAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.adapter.TypeReciverAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.datatet.DonatePackageDialog;
import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.dialog.DKTTSelectPhoneNumberAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.adapter.ItemExclusiveOffersAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.blocktelecom.BlockTelecomAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdHomeResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.dialog.UICustomDialogConfirmOTP;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_gioi_thieu.viettelid.fragment.benefitmember.BenefitPagerAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_gioi_thieu.viettelid.fragment.benefitmember.VtIdRankResultV6;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.model.GetChangePointInfo;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.viettel_id_change_point_item.ChangePointItemFragment;
import com.quarefen.myviettel.omnichanel.model.NumberModel;
import com.quarefen.myviettel.omnichanel.model.ProvinceModel;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.models.PaymentMethod;
import com.sellania.myviettelV2.dynamicblock.viewholder.models.BlockHotData;
import com.sellania.myviettelV2.model.GetCommonSettingResult;
import com.sellania.myviettelV2.model.InviteCodeServiceResult;

/**
 * Each instance carries a kind code, the object that owns the handler, and the value that handler
 * needs. One listener type serves many unrelated adapters, holders, fragments and dialogs this
 * way.
 */
public final class ItemClickDispatcher implements View.OnClickListener {
    // Selects which handler the click is forwarded to.
    public final int kind;
    /**
     * Owner of the handler: an adapter, view holder, fragment, dialog or builder, depending on
     * kind. It is held strongly, so it stays reachable as long as the view keeps this listener.
     */
    public final Object target;
    /**
     * Value passed to the handler, whose expected type is fixed by kind. It is stored by
     * reference, so changes made to that object after construction are seen at click time.
     */
    public final Object item;

    /**
     * Nothing checks that kind, target and item agree, so a mismatch only surfaces on click.
     */
    public ItemClickDispatcher(int kind, Object target, Object item) {
        this.kind = kind;
        this.target = target;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // Casts are checked only when the view is clicked. A kind paired with the wrong target or
        // item type throws ClassCastException at click time, not at construction. A null target or
        // item passes the cast and reaches the handler as null.
        switch (kind) {
            case 0: ((VideoItemAdapterNew) target).onInviteItemClick((MyClipInviteInfo) item, view); break;
            case 1: FilmByCategory.openPackageOrStore((FilmByCategory) target, (String) item, view); break;
            case 2: ItemServiceAdapter.ViewHolder.handleItemClick((ItemServiceAdapter.ViewHolder) target, (InviteCodeServiceResult.InviteCodeService) item, view); break;
            case 3: PaymentAutoPayAdapter.Holder.handleLinkClick((PaymentAutoPayAdapter.Holder) target, (PaymentMethod) item, view); break;
            case 4: GoiCuocAdapter.PackageViewHolder.invokeItemClick((GoiCuocAdapter.PackageViewHolder) target, (PackageChange) item, view); break;
            case 5: ServicePackageAdapter.PackageViewHolder.handlePackageClick((ServicePackageAdapter.PackageViewHolder) target, (ServicePackage) item, view); break;
            // Here target is the adapter and item is the view holder, unlike most kinds where
            // target is the holder and item is the data row.
            case 6: MVBillBuySimAdapter.dispatchItemClick((MVBillBuySimAdapter) target, (MVBillBuySimAdapter.BillBuySimViewHolder) item, view); break;
            // Kinds 7, 15 and 16 all take GetRecordsPre2PosResult.Data, while kind 17 takes the
            // separate GetRecordsPre2PosNewResult.Data.
            case 7: MVContractAdapter.dispatchItemClick((MVContractAdapter) target, (GetRecordsPre2PosResult.Data) item, view); break;
            case 8: ListOfContractDetailFixAdapter.Holder.onClickItem((ListOfContractDetailFixAdapter.Holder) target, (ItemChoosePackageDetail.PrePaid) item, view); break;
            case 9: ListOfPaymentOptionsForChangingPackagesAdapter.Holder.onClickItem((ListOfPaymentOptionsForChangingPackagesAdapter.Holder) target, (MVCDTModel) item, view); break;
            case 10: ChangePackageAdapter.ChangePackageHolder.onDetailClick((ChangePackageAdapter.ChangePackageHolder) target, (MVListItem) item, view); break;
            case 11: ChoosePackageAdapter.ChoosePackageViewHolder.onRowClick((ChoosePackageAdapter.ChoosePackageViewHolder) target, (MVCDTModel) item, view); break;
            // As with kind 6, item is the holder rather than a data model.
            case 12: GoiCuocAdapterPreToPosV4.onPackageClick((GoiCuocAdapterPreToPosV4) target, (GoiCuocAdapterPreToPosV4.PackageViewHolder) item, view); break;
            // Item is an Intent that already exists when the listener is built, not one created at
            // click time.
            case 13: SimSoContainFragment.startIntentOnClick((SimSoContainFragment) target, (Intent) item, view); break;
            // This IsdnOtp is the nested ScanApiV6Result type. Kind 23 takes the other imported
            // IsdnOtp class, so the two kinds are not interchangeable.
            case 14: BSSelectPhoneNumberAdapter.ViewHolder.onPhoneNumberClick((BSSelectPhoneNumberAdapter.ViewHolder) target, (ScanApiV6Result.IsdnOtp) item, view); break;
            case 15: BSimChildrenAdapter.ViewHolder.onChildClick((BSimChildrenAdapter.ViewHolder) target, (GetRecordsPre2PosResult.Data) item, view); break;
            case 16: BillBsimCompleteAdapter.ViewHolder.onBillItemClick((BillBsimCompleteAdapter.ViewHolder) target, (GetRecordsPre2PosResult.Data) item, view); break;
            case 17: BillBsimCompleteNewAdapter.ViewHolder.onBillItemClick((BillBsimCompleteNewAdapter.ViewHolder) target, (GetRecordsPre2PosNewResult.Data) item, view); break;
            case 18: ProvinceAdapter.ViewHolder.invokeItemClick((ProvinceAdapter.ViewHolder) target, (ProvinceModel) item, view); break;
            case 19: SimSelectAdapter.ViewHolder.onNumberClick((SimSelectAdapter.ViewHolder) target, (NumberModel) item, view); break;
            case 20: SimTypeSelectAdapter.ViewHolder.onTypeClick((SimTypeSelectAdapter.ViewHolder) target, (GetCommonSettingResult.TypeBuySimApp) item, view); break;
            case 21: TypeReciverAdapter.ViewHolder.onProvinceClick((TypeReciverAdapter.ViewHolder) target, (ProvinceModel) item, view); break;
            // Item is the dialog acted on. Kind 27 also receives a Dialog but routes to the
            // confirm-OTP builder instead.
            case 22: ((DonatePackageDialog) target).closeOtpDialog((Dialog) item, view); break;
            case 23: DKTTSelectPhoneNumberAdapter.ViewHolder.onItemClick((DKTTSelectPhoneNumberAdapter.ViewHolder) target, (IsdnOtp) item, view); break;
            case 24: ItemExclusiveOffersAdapter.Holder.onVoucherClick((ItemExclusiveOffersAdapter.Holder) target, (VtIdHomeResult.Voucher) item, view); break;
            case 25: BlockTelecomAdapter.ViewHolder.onItemClick((BlockTelecomAdapter.ViewHolder) target, (BlockHotData) item, view); break;
            // Item here is the OTP input field itself, not a data row.
            case 26: ((UICustomDialogConfirmOTP.Builder) target).handleReloadClick((EditText) item, view); break;
            case 27: ((UICustomDialogConfirmOTP.Builder) target).handleFirstButtonClick((Dialog) item, view); break;
            case 28: BenefitPagerAdapter.onItemClick((BenefitPagerAdapter) target, (VtIdRankResultV6.Data) item, view); break;
            // Catches every kind not listed above, including negative values and anything past 28.
            // A mistyped kind lands here and fails the ChangePointItemFragment cast instead of
            // being ignored.
            default: ChangePointItemFragment.onChangePointClick((ChangePointItemFragment) target, (GetChangePointInfo) item, view); break;
        }
    }
}
