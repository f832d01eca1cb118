package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmProxyMediator;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * Mediator that maps each Realm model class to its proxy.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    // Creates or updates a model instance from a JSON object by dispatching on the requested class.
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Dispatch is by exact class. Every branch below uses Class.equals, so a subclass of a
        // model, or a proxy class itself, matches none of them and ends at the exception at the
        // bottom. The class check runs first, so a bad argument fails before any branch is tried.
        // The update flag and the JSON object go to the chosen proxy unchanged. Any JSONException
        // the proxy raises reaches the caller as is.
        checkClass(clazz);

        // Each branch pairs one model class with a proxy whose name is the model's fully qualified
        // name, with dots turned into underscores and "RealmProxy" appended. For example,
        // com.sellania.myviettelV2.model.TrackingLogModel maps to
        // com_sellania_myviettelV2_model_TrackingLogModelRealmProxy. A model class without a branch
        // here cannot be created from JSON; the call throws instead. Since every test is exact
        // equality on a distinct class, branch order does not change the result. A repeated class
        // would only make the later branch unreachable.
        if (clazz.equals(com.sellania.myviettelV2.model.TrackingLogModel.class)) {
            // clazz.cast checks at runtime that the proxy's result is an instance of the requested
            // class. A branch paired with the wrong proxy fails here with ClassCastException
            // instead of handing back an object of the wrong type.
            return clazz.cast(com_sellania_myviettelV2_model_TrackingLogModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.sellania.myviettelV2.model.ConfigVNeIDResult.class)) {
            return clazz.cast(com_sellania_myviettelV2_model_ConfigVNeIDResultRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.sellania.myviettelV2.model.ConfigNFCResult.class)) {
            return clazz.cast(com_sellania_myviettelV2_model_ConfigNFCResultRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // BillAddress here and BillAdressModel further down are separate classes in different
        // packages, each with its own proxy. Neither branch covers the other.
        if (clazz.equals(com.sellania.myviettelV2.addresspicker.model.BillAddress.class)) {
            return clazz.cast(com_sellania_myviettelV2_addresspicker_model_BillAddressRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // This model sits under com.sellania.myviettel, not com.sellania.myviettelV2, and its proxy name
        // follows that package exactly. Names must match the model's package character for
        // character, casing included.
        if (clazz.equals(com.sellania.myviettel.model.StoreModel.class)) {
            return clazz.cast(com_sellania_myviettel_model_StoreModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.tomato30m.model.ContactTomatoModel.class)) {
            return clazz.cast(com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.netnew.StringRealm.class)) {
            return clazz.cast(com_quarefen_myviettel_omnichanel_netnew_StringRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.netnew.NetnewRealmObject.class)) {
            return clazz.cast(com_quarefen_myviettel_omnichanel_netnew_NetnewRealmObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.MVAddressOrderDetailModel.class)) {
            return clazz.cast(com_quarefen_myviettel_omnichanel_model_tranferMoneyHis_MVAddressOrderDetailModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.model.newShop.ServiceUsedModel.class)) {
            return clazz.cast(com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.model.newShop.FtthComboMuntiScreenModel.class)) {
            return clazz.cast(com_quarefen_myviettel_omnichanel_model_newShop_FtthComboMuntiScreenModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.model.StationInfo.class)) {
            return clazz.cast(com_quarefen_myviettel_omnichanel_model_StationInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.model.ShippingModel.class)) {
            return clazz.cast(com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.model.OrderRequestModel.class)) {
            return clazz.cast(com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.model.OrderDetailRegisterInfoModel.class)) {
            return clazz.cast(com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.model.OrderDetailModel.class)) {
            return clazz.cast(com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.model.OmniType.class)) {
            return clazz.cast(com_quarefen_myviettel_omnichanel_model_OmniTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.model.NumberModel.class)) {
            return clazz.cast(com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // CustomerInfoModel here and CustomerInfo under the notification package are different
        // classes with different proxies. Both branches are needed.
        if (clazz.equals(com.quarefen.myviettel.omnichanel.model.CustomerInfoModel.class)) {
            return clazz.cast(com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.model.CustomerImage.class)) {
            return clazz.cast(com_quarefen_myviettel_omnichanel_model_CustomerImageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.model.CustomerCard.class)) {
            return clazz.cast(com_quarefen_myviettel_omnichanel_model_CustomerCardRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.model.CustomerBank.class)) {
            return clazz.cast(com_quarefen_myviettel_omnichanel_model_CustomerBankRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.model.CalendarShop.class)) {
            return clazz.cast(com_quarefen_myviettel_omnichanel_model_CalendarShopRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.models.responses.MVValidRegInfoData.class)) {
            return clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_registerinformation_models_responses_MVValidRegInfoDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVVoucherInfoModel.class)) {
            return clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVShopInfoModel.class)) {
            return clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVShopInfoModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVPartnerInfoModel.class)) {
            return clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVPartnerInfoModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVImageModel.class)) {
            return clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVImageModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVGiftDetailModel.class)) {
            return clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVCodeModel.class)) {
            return clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVCodeModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVImageUpload.class)) {
            return clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_uploadimage_MVImageUploadRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.ShopInfoKHDN.class)) {
            return clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_ShopInfoKHDNRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.Representative.class)) {
            return clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_RepresentativeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.NsdInfoKHDN.class)) {
            return clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.MockImage.class)) {
            return clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_MockImageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.GpkdInforShop.class)) {
            return clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_GpkdInforShopRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.EnterpriseInfoKHDN.class)) {
            return clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.CdtPreToPosModel.class)) {
            return clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_thong_tin_ho_so_model_CdtPreToPosModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.ky_hop_dong.model.BillAdressModel.class)) {
            return clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_ky_hop_dong_model_BillAdressModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.TelevisionModel.class)) {
            return clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.OrderRequestHoaMangModel.class)) {
            return clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_OrderRequestHoaMangModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.InternetTelevisionOrder.class)) {
            return clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.InterNetModel.class)) {
            return clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.IdMapModel.class)) {
            return clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_IdMapModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.CdtModel.class)) {
            return clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.CdtCoverModel.class)) {
            return clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtCoverModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chongoicuoc.models.MVBill.class)) {
            return clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_chongoicuoc_models_MVBillRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.IsdnOtp.class)) {
            return clazz.cast(com_quarefen_myviettel_omnichanel_changesim4g_updateInfo_IsdnOtpRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.quarefen.myviettel.model.notification.OldOperatorInfor.class)) {
            return clazz.cast(com_quarefen_myviettel_model_notification_OldOperatorInforRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.quarefen.myviettel.model.notification.CustomerInfo.class)) {
            return clazz.cast(com_quarefen_myviettel_model_notification_CustomerInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.quarefen.myviettel.model.WifiInfo.class)) {
            return clazz.cast(com_quarefen_myviettel_model_WifiInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.quarefen.myviettel.model.ServicePackage.class)) {
            return clazz.cast(com_quarefen_myviettel_model_ServicePackageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.quarefen.myviettel.model.PstnInfo.class)) {
            return clazz.cast(com_quarefen_myviettel_model_PstnInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.quarefen.myviettel.model.PaymentModel.class)) {
            return clazz.cast(com_quarefen_myviettel_model_PaymentModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.quarefen.myviettel.model.PackageChange.class)) {
            return clazz.cast(com_quarefen_myviettel_model_PackageChangeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.quarefen.myviettel.model.NetWorkWifiInfo.class)) {
            return clazz.cast(com_quarefen_myviettel_model_NetWorkWifiInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.quarefen.myviettel.model.IconPackage.class)) {
            return clazz.cast(com_quarefen_myviettel_model_IconPackageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // ChargePrepaid here and ChagePrepaid in the next branch are two distinct classes with
        // separate proxies. Both branches are needed, and dropping either leaves that class
        // without a mapping.
        if (clazz.equals(com.quarefen.myviettel.model.ChargePrepaid.class)) {
            return clazz.cast(com_quarefen_myviettel_model_ChargePrepaidRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.quarefen.myviettel.model.ChagePrepaid.class)) {
            return clazz.cast(com_quarefen_myviettel_model_ChagePrepaidRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.quarefen.myviettel.model.CardItem.class)) {
            return clazz.cast(com_quarefen_myviettel_model_CardItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.quarefen.myviettel.model.BankModel.class)) {
            return clazz.cast(com_quarefen_myviettel_model_BankModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.quarefen.myviettel.doi_esim.billchangeesim.model.SerialSimModel.class)) {
            return clazz.cast(com_quarefen_myviettel_doi_esim_billchangeesim_model_SerialSimModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // This is reached only when no branch matched, which includes subclasses of the listed
        // models. The helper only builds the exception, and throwing it here means this method
        // never returns null.
        throw getMissingProxyClassException(clazz);
    }

}
