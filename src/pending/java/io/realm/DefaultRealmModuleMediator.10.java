package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;

@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Inserts one object by handing it to the generated proxy for its model class, and returns
     * whatever that proxy's insert returns. A null object fails before any branch: instanceof is
     * false for null, so getClass() is called on null and throws NullPointerException. The cache
     * map is passed unchanged to the chosen proxy. This method neither reads nor writes it.
     */
    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // A managed proxy extends the model class, so the model class is its superclass.
        Class clazz = (object instanceof RealmObjectProxy)
            ? object.getClass().getSuperclass()
            : object.getClass();

        // Matching uses equals on the exact Class, not instanceof or isAssignableFrom. So a plain
        // subclass of a listed model that is not a RealmObjectProxy matches no branch and ends at
        // the exception at the bottom. Because at most one branch can equal a given class, branch
        // order never changes which proxy is chosen. It only changes how many comparisons run
        // before the match.
        if (clazz.equals(com.sellania.myviettelV2.model.TrackingLogModel.class)) {
            // Each cast targets the class just compared. For a managed object, clazz is its
            // superclass, and the object is an instance of that superclass, so the cast still
            // holds and cannot throw ClassCastException. Every branch follows this same pattern:
            // compare, cast, delegate to that class's proxy with the same realm and cache.
            return com_sellania_myviettelV2_model_TrackingLogModelRealmProxy.insert(realm, (com.sellania.myviettelV2.model.TrackingLogModel) object, cache);
        } else if (clazz.equals(com.sellania.myviettelV2.model.ConfigVNeIDResult.class)) {
            return com_sellania_myviettelV2_model_ConfigVNeIDResultRealmProxy.insert(realm, (com.sellania.myviettelV2.model.ConfigVNeIDResult) object, cache);
        } else if (clazz.equals(com.sellania.myviettelV2.model.ConfigNFCResult.class)) {
            return com_sellania_myviettelV2_model_ConfigNFCResultRealmProxy.insert(realm, (com.sellania.myviettelV2.model.ConfigNFCResult) object, cache);
        } else if (clazz.equals(com.sellania.myviettelV2.addresspicker.model.BillAddress.class)) {
            return com_sellania_myviettelV2_addresspicker_model_BillAddressRealmProxy.insert(realm, (com.sellania.myviettelV2.addresspicker.model.BillAddress) object, cache);
        } else if (clazz.equals(com.sellania.myviettel.model.StoreModel.class)) {
            return com_sellania_myviettel_model_StoreModelRealmProxy.insert(realm, (com.sellania.myviettel.model.StoreModel) object, cache);
        } else if (clazz.equals(com.quarefen.myviettel.omnichanel.tomato30m.model.ContactTomatoModel.class)) {
            return com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxy.insert(realm, (com.quarefen.myviettel.omnichanel.tomato30m.model.ContactTomatoModel) object, cache);
        } else if (clazz.equals(com.quarefen.myviettel.omnichanel.netnew.StringRealm.class)) {
            return com_quarefen_myviettel_omnichanel_netnew_StringRealmRealmProxy.insert(realm, (com.quarefen.myviettel.omnichanel.netnew.StringRealm) object, cache);
        } else if (clazz.equals(com.quarefen.myviettel.omnichanel.netnew.NetnewRealmObject.class)) {
            return com_quarefen_myviettel_omnichanel_netnew_NetnewRealmObjectRealmProxy.insert(realm, (com.quarefen.myviettel.omnichanel.netnew.NetnewRealmObject) object, cache);
        } else if (clazz.equals(com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.MVAddressOrderDetailModel.class)) {
            return com_quarefen_myviettel_omnichanel_model_tranferMoneyHis_MVAddressOrderDetailModelRealmProxy.insert(realm, (com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.MVAddressOrderDetailModel) object, cache);
        } else if (clazz.equals(com.quarefen.myviettel.omnichanel.model.newShop.ServiceUsedModel.class)) {
            return com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxy.insert(realm, (com.quarefen.myviettel.omnichanel.model.newShop.ServiceUsedModel) object, cache);
        } else if (clazz.equals(com.quarefen.myviettel.omnichanel.model.newShop.FtthComboMuntiScreenModel.class)) {
            return com_quarefen_myviettel_omnichanel_model_newShop_FtthComboMuntiScreenModelRealmProxy.insert(realm, (com.quarefen.myviettel.omnichanel.model.newShop.FtthComboMuntiScreenModel) object, cache);
        } else if (clazz.equals(com.quarefen.myviettel.omnichanel.model.StationInfo.class)) {
            return com_quarefen_myviettel_omnichanel_model_StationInfoRealmProxy.insert(realm, (com.quarefen.myviettel.omnichanel.model.StationInfo) object, cache);
        } else if (clazz.equals(com.quarefen.myviettel.omnichanel.model.ShippingModel.class)) {
            return com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxy.insert(realm, (com.quarefen.myviettel.omnichanel.model.ShippingModel) object, cache);
        } else if (clazz.equals(com.quarefen.myviettel.omnichanel.model.OrderRequestModel.class)) {
            return com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxy.insert(realm, (com.quarefen.myviettel.omnichanel.model.OrderRequestModel) object, cache);
        } else if (clazz.equals(com.quarefen.myviettel.omnichanel.model.OrderDetailRegisterInfoModel.class)) {
            return com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxy.insert(realm, (com.quarefen.myviettel.omnichanel.model.OrderDetailRegisterInfoModel) object, cache);
        } else if (clazz.equals(com.quarefen.myviettel.omnichanel.model.OrderDetailModel.class)) {
            return com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxy.insert(realm, (com.quarefen.myviettel.omnichanel.model.OrderDetailModel) object, cache);
        } else if (clazz.equals(com.quarefen.myviettel.omnichanel.model.OmniType.class)) {
            return com_quarefen_myviettel_omnichanel_model_OmniTypeRealmProxy.insert(realm, (com.quarefen.myviettel.omnichanel.model.OmniType) object, cache);
        } else if (clazz.equals(com.quarefen.myviettel.omnichanel.model.NumberModel.class)) {
            return com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxy.insert(realm, (com.quarefen.myviettel.omnichanel.model.NumberModel) object, cache);
        } else if (clazz.equals(com.quarefen.myviettel.omnichanel.model.CustomerInfoModel.class)) {
            return com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxy.insert(realm, (com.quarefen.myviettel.omnichanel.model.CustomerInfoModel) object, cache);
        } else if (clazz.equals(com.quarefen.myviettel.omnichanel.model.CustomerImage.class)) {
            return com_quarefen_myviettel_omnichanel_model_CustomerImageRealmProxy.insert(realm, (com.quarefen.myviettel.omnichanel.model.CustomerImage) object, cache);
        } else if (clazz.equals(com.quarefen.myviettel.omnichanel.model.CustomerCard.class)) {
            return com_quarefen_myviettel_omnichanel_model_CustomerCardRealmProxy.insert(realm, (com.quarefen.myviettel.omnichanel.model.CustomerCard) object, cache);
        } else if (clazz.equals(com.quarefen.myviettel.omnichanel.model.CustomerBank.class)) {
            return com_quarefen_myviettel_omnichanel_model_CustomerBankRealmProxy.insert(realm, (com.quarefen.myviettel.omnichanel.model.CustomerBank) object, cache);
        } else if (clazz.equals(com.quarefen.myviettel.omnichanel.model.CalendarShop.class)) {
            return com_quarefen_myviettel_omnichanel_model_CalendarShopRealmProxy.insert(realm, (com.quarefen.myviettel.omnichanel.model.CalendarShop) object, cache);
        } else if (clazz.equals(com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.models.responses.MVValidRegInfoData.class)) {
            return com_quarefen_myviettel_omnichanel_giaodienmoi_registerinformation_models_responses_MVValidRegInfoDataRealmProxy.insert(realm, (com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.models.responses.MVValidRegInfoData) object, cache);
        } else if (clazz.equals(com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVVoucherInfoModel.class)) {
            return com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxy.insert(realm, (com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVVoucherInfoModel) object, cache);
        } else if (clazz.equals(com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVShopInfoModel.class)) {
            return com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVShopInfoModelRealmProxy.insert(realm, (com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVShopInfoModel) object, cache);
        } else if (clazz.equals(com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVPartnerInfoModel.class)) {
            return com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVPartnerInfoModelRealmProxy.insert(realm, (com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVPartnerInfoModel) object, cache);
        } else if (clazz.equals(com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVImageModel.class)) {
            return com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVImageModelRealmProxy.insert(realm, (com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVImageModel) object, cache);
        } else if (clazz.equals(com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVGiftDetailModel.class)) {
            return com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxy.insert(realm, (com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVGiftDetailModel) object, cache);
        } else if (clazz.equals(com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVCodeModel.class)) {
            return com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVCodeModelRealmProxy.insert(realm, (com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVCodeModel) object, cache);
        } else if (clazz.equals(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVImageUpload.class)) {
            return com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_uploadimage_MVImageUploadRealmProxy.insert(realm, (com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVImageUpload) object, cache);
        } else if (clazz.equals(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.ShopInfoKHDN.class)) {
            return com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_ShopInfoKHDNRealmProxy.insert(realm, (com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.ShopInfoKHDN) object, cache);
        } else if (clazz.equals(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.Representative.class)) {
            return com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_RepresentativeRealmProxy.insert(realm, (com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.Representative) object, cache);
        } else if (clazz.equals(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.NsdInfoKHDN.class)) {
            return com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxy.insert(realm, (com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.NsdInfoKHDN) object, cache);
        } else if (clazz.equals(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.MockImage.class)) {
            return com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_MockImageRealmProxy.insert(realm, (com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.MockImage) object, cache);
        } else if (clazz.equals(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.GpkdInforShop.class)) {
            return com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_GpkdInforShopRealmProxy.insert(realm, (com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.GpkdInforShop) object, cache);
        } else if (clazz.equals(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.EnterpriseInfoKHDN.class)) {
            return com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxy.insert(realm, (com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.EnterpriseInfoKHDN) object, cache);
        } else if (clazz.equals(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.CdtPreToPosModel.class)) {
            return com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_thong_tin_ho_so_model_CdtPreToPosModelRealmProxy.insert(realm, (com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.CdtPreToPosModel) object, cache);
        } else if (clazz.equals(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.ky_hop_dong.model.BillAdressModel.class)) {
            return com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_ky_hop_dong_model_BillAdressModelRealmProxy.insert(realm, (com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.ky_hop_dong.model.BillAdressModel) object, cache);
        } else if (clazz.equals(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.TelevisionModel.class)) {
            return com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxy.insert(realm, (com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.TelevisionModel) object, cache);
        } else if (clazz.equals(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.OrderRequestHoaMangModel.class)) {
            return com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_OrderRequestHoaMangModelRealmProxy.insert(realm, (com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.OrderRequestHoaMangModel) object, cache);
        } else if (clazz.equals(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.InternetTelevisionOrder.class)) {
            return com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxy.insert(realm, (com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.InternetTelevisionOrder) object, cache);
        } else if (clazz.equals(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.InterNetModel.class)) {
            return com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxy.insert(realm, (com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.InterNetModel) object, cache);
        } else if (clazz.equals(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.IdMapModel.class)) {
            return com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_IdMapModelRealmProxy.insert(realm, (com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.IdMapModel) object, cache);
        } else if (clazz.equals(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.CdtModel.class)) {
            return com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxy.insert(realm, (com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.CdtModel) object, cache);
        } else if (clazz.equals(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.CdtCoverModel.class)) {
            return com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtCoverModelRealmProxy.insert(realm, (com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.CdtCoverModel) object, cache);
        } else if (clazz.equals(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chongoicuoc.models.MVBill.class)) {
            return com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_chongoicuoc_models_MVBillRealmProxy.insert(realm, (com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chongoicuoc.models.MVBill) object, cache);
        } else if (clazz.equals(com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.IsdnOtp.class)) {
            return com_quarefen_myviettel_omnichanel_changesim4g_updateInfo_IsdnOtpRealmProxy.insert(realm, (com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.IsdnOtp) object, cache);
        } else if (clazz.equals(com.quarefen.myviettel.model.notification.OldOperatorInfor.class)) {
            return com_quarefen_myviettel_model_notification_OldOperatorInforRealmProxy.insert(realm, (com.quarefen.myviettel.model.notification.OldOperatorInfor) object, cache);
        } else if (clazz.equals(com.quarefen.myviettel.model.notification.CustomerInfo.class)) {
            return com_quarefen_myviettel_model_notification_CustomerInfoRealmProxy.insert(realm, (com.quarefen.myviettel.model.notification.CustomerInfo) object, cache);
        } else if (clazz.equals(com.quarefen.myviettel.model.WifiInfo.class)) {
            return com_quarefen_myviettel_model_WifiInfoRealmProxy.insert(realm, (com.quarefen.myviettel.model.WifiInfo) object, cache);
        } else if (clazz.equals(com.quarefen.myviettel.model.ServicePackage.class)) {
            return com_quarefen_myviettel_model_ServicePackageRealmProxy.insert(realm, (com.quarefen.myviettel.model.ServicePackage) object, cache);
        } else if (clazz.equals(com.quarefen.myviettel.model.PstnInfo.class)) {
            return com_quarefen_myviettel_model_PstnInfoRealmProxy.insert(realm, (com.quarefen.myviettel.model.PstnInfo) object, cache);
        } else if (clazz.equals(com.quarefen.myviettel.model.PaymentModel.class)) {
            return com_quarefen_myviettel_model_PaymentModelRealmProxy.insert(realm, (com.quarefen.myviettel.model.PaymentModel) object, cache);
        } else if (clazz.equals(com.quarefen.myviettel.model.PackageChange.class)) {
            return com_quarefen_myviettel_model_PackageChangeRealmProxy.insert(realm, (com.quarefen.myviettel.model.PackageChange) object, cache);
        } else if (clazz.equals(com.quarefen.myviettel.model.NetWorkWifiInfo.class)) {
            return com_quarefen_myviettel_model_NetWorkWifiInfoRealmProxy.insert(realm, (com.quarefen.myviettel.model.NetWorkWifiInfo) object, cache);
        } else if (clazz.equals(com.quarefen.myviettel.model.IconPackage.class)) {
            return com_quarefen_myviettel_model_IconPackageRealmProxy.insert(realm, (com.quarefen.myviettel.model.IconPackage) object, cache);
        } else if (clazz.equals(com.quarefen.myviettel.model.ChargePrepaid.class)) {
            return com_quarefen_myviettel_model_ChargePrepaidRealmProxy.insert(realm, (com.quarefen.myviettel.model.ChargePrepaid) object, cache);
        } else if (clazz.equals(com.quarefen.myviettel.model.ChagePrepaid.class)) {
            return com_quarefen_myviettel_model_ChagePrepaidRealmProxy.insert(realm, (com.quarefen.myviettel.model.ChagePrepaid) object, cache);
        } else if (clazz.equals(com.quarefen.myviettel.model.CardItem.class)) {
            return com_quarefen_myviettel_model_CardItemRealmProxy.insert(realm, (com.quarefen.myviettel.model.CardItem) object, cache);
        } else if (clazz.equals(com.quarefen.myviettel.model.BankModel.class)) {
            return com_quarefen_myviettel_model_BankModelRealmProxy.insert(realm, (com.quarefen.myviettel.model.BankModel) object, cache);
        } else if (clazz.equals(com.quarefen.myviettel.doi_esim.billchangeesim.model.SerialSimModel.class)) {
            return com_quarefen_myviettel_doi_esim_billchangeesim_model_SerialSimModelRealmProxy.insert(realm, (com.quarefen.myviettel.doi_esim.billchangeesim.model.SerialSimModel) object, cache);
        } else {
            // No proxy has been called on this path, so nothing has been written for this object
            // when the exception is thrown. A new model class needs its own branch pairing the
            // class with its generated proxy. Without one, inserting it always fails here.
            throw getMissingProxyClassException(clazz);
        }
    }
}
