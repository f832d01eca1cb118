package io.realm;

import com.quarefen.myviettel.doi_esim.billchangeesim.model.SerialSimModel;
import com.quarefen.myviettel.model.BankModel;
import com.quarefen.myviettel.model.CardItem;
import com.quarefen.myviettel.model.ChagePrepaid;
import com.quarefen.myviettel.model.ChargePrepaid;
import com.quarefen.myviettel.model.IconPackage;
import com.quarefen.myviettel.model.NetWorkWifiInfo;
import com.quarefen.myviettel.model.PackageChange;
import com.quarefen.myviettel.model.PaymentModel;
import com.quarefen.myviettel.model.PstnInfo;
import com.quarefen.myviettel.model.ServicePackage;
import com.quarefen.myviettel.model.WifiInfo;
import com.quarefen.myviettel.model.notification.CustomerInfo;
import com.quarefen.myviettel.model.notification.OldOperatorInfor;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.IsdnOtp;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chongoicuoc.models.MVBill;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.CdtCoverModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.CdtModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.IdMapModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.InterNetModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.InternetTelevisionOrder;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.OrderRequestHoaMangModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.TelevisionModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.ky_hop_dong.model.BillAdressModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.CdtPreToPosModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.EnterpriseInfoKHDN;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.GpkdInforShop;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.MockImage;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.NsdInfoKHDN;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.Representative;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.ShopInfoKHDN;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVImageUpload;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVCodeModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVGiftDetailModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVImageModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVPartnerInfoModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVShopInfoModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVVoucherInfoModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.models.responses.MVValidRegInfoData;
import com.quarefen.myviettel.omnichanel.model.CalendarShop;
import com.quarefen.myviettel.omnichanel.model.CustomerBank;
import com.quarefen.myviettel.omnichanel.model.CustomerCard;
import com.quarefen.myviettel.omnichanel.model.CustomerImage;
import com.quarefen.myviettel.omnichanel.model.CustomerInfoModel;
import com.quarefen.myviettel.omnichanel.model.NumberModel;
import com.quarefen.myviettel.omnichanel.model.OmniType;
import com.quarefen.myviettel.omnichanel.model.OrderDetailModel;
import com.quarefen.myviettel.omnichanel.model.OrderDetailRegisterInfoModel;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.model.ShippingModel;
import com.quarefen.myviettel.omnichanel.model.StationInfo;
import com.quarefen.myviettel.omnichanel.model.newShop.FtthComboMuntiScreenModel;
import com.quarefen.myviettel.omnichanel.model.newShop.ServiceUsedModel;
import com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.MVAddressOrderDetailModel;
import com.quarefen.myviettel.omnichanel.netnew.NetnewRealmObject;
import com.quarefen.myviettel.omnichanel.netnew.StringRealm;
import com.quarefen.myviettel.omnichanel.tomato30m.model.ContactTomatoModel;
import com.sellania.myviettel.model.StoreModel;
import com.sellania.myviettelV2.addresspicker.model.BillAddress;
import com.sellania.myviettelV2.model.ConfigNFCResult;
import com.sellania.myviettelV2.model.ConfigVNeIDResult;
import com.sellania.myviettelV2.model.TrackingLogModel;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;

/**
 * Routes per-model work to the generated proxy classes of the default module. Each model class in
 * the module needs its own branch here and a proxy class named after its fully qualified name,
 * with dots replaced by underscores and RealmProxy appended. A model with no branch is rejected at
 * the bottom of this method.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    // Picks the proxy for the model's class (the superclass of the managed proxy) and
    // creates a detached copy with it.
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The lookup relies on realmObject being a generated proxy, whose superclass is the model
        // class. A plain model instance gives its own parent class instead. That parent either
        // matches a listed model or falls through to the exception.
        Class<?> clazz = realmObject.getClass().getSuperclass();

        // Matching is by exact class equality, not assignability. A subclass of a listed model
        // never falls into its parent's branch. Each class appears once, so the order of the
        // branches does not change the result. It only changes how many comparisons run:
        // SerialSimModel, the last entry, is reached after 61 failed checks.
        if (clazz.equals(TrackingLogModel.class)) {
            // The 0 is the starting depth of the copy. Linked objects are copied one level deeper
            // on each step until maxDepth is passed, and references beyond that depth are left
            // null. With maxDepth 1, the object and the objects it links to directly are copied,
            // but their own links are null. The cache is shared by every step of one copy, so an
            // object reached twice is copied once and the same detached instance is reused.
            // clazz.cast checks at runtime that the copy is an instance of the model class. The
            // (E) cast itself is unchecked.
            return (E) clazz.cast(com_sellania_myviettelV2_model_TrackingLogModelRealmProxy.createDetachedCopy((TrackingLogModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ConfigVNeIDResult.class)) {
            return (E) clazz.cast(com_sellania_myviettelV2_model_ConfigVNeIDResultRealmProxy.createDetachedCopy((ConfigVNeIDResult) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ConfigNFCResult.class)) {
            return (E) clazz.cast(com_sellania_myviettelV2_model_ConfigNFCResultRealmProxy.createDetachedCopy((ConfigNFCResult) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BillAddress.class)) {
            return (E) clazz.cast(com_sellania_myviettelV2_addresspicker_model_BillAddressRealmProxy.createDetachedCopy((BillAddress) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(StoreModel.class)) {
            return (E) clazz.cast(com_sellania_myviettel_model_StoreModelRealmProxy.createDetachedCopy((StoreModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ContactTomatoModel.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxy.createDetachedCopy((ContactTomatoModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(StringRealm.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_netnew_StringRealmRealmProxy.createDetachedCopy((StringRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(NetnewRealmObject.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_netnew_NetnewRealmObjectRealmProxy.createDetachedCopy((NetnewRealmObject) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MVAddressOrderDetailModel.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_model_tranferMoneyHis_MVAddressOrderDetailModelRealmProxy.createDetachedCopy((MVAddressOrderDetailModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ServiceUsedModel.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxy.createDetachedCopy((ServiceUsedModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FtthComboMuntiScreenModel.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_model_newShop_FtthComboMuntiScreenModelRealmProxy.createDetachedCopy((FtthComboMuntiScreenModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(StationInfo.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_model_StationInfoRealmProxy.createDetachedCopy((StationInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ShippingModel.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxy.createDetachedCopy((ShippingModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(OrderRequestModel.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxy.createDetachedCopy((OrderRequestModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(OrderDetailRegisterInfoModel.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxy.createDetachedCopy((OrderDetailRegisterInfoModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(OrderDetailModel.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxy.createDetachedCopy((OrderDetailModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(OmniType.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_model_OmniTypeRealmProxy.createDetachedCopy((OmniType) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(NumberModel.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxy.createDetachedCopy((NumberModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CustomerInfoModel.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxy.createDetachedCopy((CustomerInfoModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CustomerImage.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_model_CustomerImageRealmProxy.createDetachedCopy((CustomerImage) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CustomerCard.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_model_CustomerCardRealmProxy.createDetachedCopy((CustomerCard) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CustomerBank.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_model_CustomerBankRealmProxy.createDetachedCopy((CustomerBank) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CalendarShop.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_model_CalendarShopRealmProxy.createDetachedCopy((CalendarShop) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MVValidRegInfoData.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_registerinformation_models_responses_MVValidRegInfoDataRealmProxy.createDetachedCopy((MVValidRegInfoData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MVVoucherInfoModel.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxy.createDetachedCopy((MVVoucherInfoModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MVShopInfoModel.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVShopInfoModelRealmProxy.createDetachedCopy((MVShopInfoModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MVPartnerInfoModel.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVPartnerInfoModelRealmProxy.createDetachedCopy((MVPartnerInfoModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MVImageModel.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVImageModelRealmProxy.createDetachedCopy((MVImageModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MVGiftDetailModel.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxy.createDetachedCopy((MVGiftDetailModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MVCodeModel.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVCodeModelRealmProxy.createDetachedCopy((MVCodeModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MVImageUpload.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_uploadimage_MVImageUploadRealmProxy.createDetachedCopy((MVImageUpload) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ShopInfoKHDN.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_ShopInfoKHDNRealmProxy.createDetachedCopy((ShopInfoKHDN) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Representative.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_RepresentativeRealmProxy.createDetachedCopy((Representative) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(NsdInfoKHDN.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxy.createDetachedCopy((NsdInfoKHDN) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MockImage.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_MockImageRealmProxy.createDetachedCopy((MockImage) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(GpkdInforShop.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_GpkdInforShopRealmProxy.createDetachedCopy((GpkdInforShop) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(EnterpriseInfoKHDN.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxy.createDetachedCopy((EnterpriseInfoKHDN) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CdtPreToPosModel.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_thong_tin_ho_so_model_CdtPreToPosModelRealmProxy.createDetachedCopy((CdtPreToPosModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BillAdressModel.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_ky_hop_dong_model_BillAdressModelRealmProxy.createDetachedCopy((BillAdressModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TelevisionModel.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxy.createDetachedCopy((TelevisionModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(OrderRequestHoaMangModel.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_OrderRequestHoaMangModelRealmProxy.createDetachedCopy((OrderRequestHoaMangModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(InternetTelevisionOrder.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxy.createDetachedCopy((InternetTelevisionOrder) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(InterNetModel.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxy.createDetachedCopy((InterNetModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(IdMapModel.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_IdMapModelRealmProxy.createDetachedCopy((IdMapModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CdtModel.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxy.createDetachedCopy((CdtModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CdtCoverModel.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtCoverModelRealmProxy.createDetachedCopy((CdtCoverModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MVBill.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_chongoicuoc_models_MVBillRealmProxy.createDetachedCopy((MVBill) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(IsdnOtp.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_changesim4g_updateInfo_IsdnOtpRealmProxy.createDetachedCopy((IsdnOtp) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(OldOperatorInfor.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_model_notification_OldOperatorInforRealmProxy.createDetachedCopy((OldOperatorInfor) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CustomerInfo.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_model_notification_CustomerInfoRealmProxy.createDetachedCopy((CustomerInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(WifiInfo.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_model_WifiInfoRealmProxy.createDetachedCopy((WifiInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ServicePackage.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_model_ServicePackageRealmProxy.createDetachedCopy((ServicePackage) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PstnInfo.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_model_PstnInfoRealmProxy.createDetachedCopy((PstnInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PaymentModel.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_model_PaymentModelRealmProxy.createDetachedCopy((PaymentModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PackageChange.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_model_PackageChangeRealmProxy.createDetachedCopy((PackageChange) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(NetWorkWifiInfo.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_model_NetWorkWifiInfoRealmProxy.createDetachedCopy((NetWorkWifiInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(IconPackage.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_model_IconPackageRealmProxy.createDetachedCopy((IconPackage) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ChargePrepaid.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_model_ChargePrepaidRealmProxy.createDetachedCopy((ChargePrepaid) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ChagePrepaid.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_model_ChagePrepaidRealmProxy.createDetachedCopy((ChagePrepaid) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CardItem.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_model_CardItemRealmProxy.createDetachedCopy((CardItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BankModel.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_model_BankModelRealmProxy.createDetachedCopy((BankModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SerialSimModel.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_doi_esim_billchangeesim_model_SerialSimModelRealmProxy.createDetachedCopy((SerialSimModel) realmObject, 0, maxDepth, cache));
        } else {
            // Reached for any class with no branch above, including a model missing from this
            // module or a non-proxy object whose parent class is not a listed model. No copy is
            // made and the caller gets the exception instead of a null result.
            throw getMissingProxyClassException(clazz);
        }
    }
}
