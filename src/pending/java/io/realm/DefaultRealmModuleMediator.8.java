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
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmProxyMediator;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/*
 * Maps each Realm model class to the expected object schema of its generated proxy.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * This holds the model classes this module reports. The getModelClasses method returns this
     * same instance on every call.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;

    /**
     * A new map is built and filled on every call, so a caller that changes the returned map does
     * not affect later calls. HashMap keeps no insertion order, so the order of the puts below
     * carries no meaning for callers. Adding a model class means adding a put here and adding the
     * class to MODEL_CLASSES, so that the two views list the same models.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // The capacity of 62 equals the number of entries put below. It is only a sizing hint,
        // because HashMap grows past it on its own, so a count that drifts out of step changes no
        // result. Still, update it when a model is added or removed so it keeps matching the list.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(62);
        // Each key must be paired with its own class's proxy. The proxy name is the model's fully
        // qualified name with dots replaced by underscores, followed by "RealmProxy". For example,
        // com.sellania.myviettel.model.StoreModel maps to
        // com_sellania_myviettel_model_StoreModelRealmProxy. Putting a class in twice would silently
        // replace the earlier schema, since a map holds one value per key.
        infoMap.put(TrackingLogModel.class, com_sellania_myviettelV2_model_TrackingLogModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ConfigVNeIDResult.class, com_sellania_myviettelV2_model_ConfigVNeIDResultRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ConfigNFCResult.class, com_sellania_myviettelV2_model_ConfigNFCResultRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(BillAddress.class, com_sellania_myviettelV2_addresspicker_model_BillAddressRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(StoreModel.class, com_sellania_myviettel_model_StoreModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ContactTomatoModel.class, com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(StringRealm.class, com_quarefen_myviettel_omnichanel_netnew_StringRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(NetnewRealmObject.class, com_quarefen_myviettel_omnichanel_netnew_NetnewRealmObjectRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MVAddressOrderDetailModel.class, com_quarefen_myviettel_omnichanel_model_tranferMoneyHis_MVAddressOrderDetailModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ServiceUsedModel.class, com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(FtthComboMuntiScreenModel.class, com_quarefen_myviettel_omnichanel_model_newShop_FtthComboMuntiScreenModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(StationInfo.class, com_quarefen_myviettel_omnichanel_model_StationInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ShippingModel.class, com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(OrderRequestModel.class, com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(OrderDetailRegisterInfoModel.class, com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(OrderDetailModel.class, com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(OmniType.class, com_quarefen_myviettel_omnichanel_model_OmniTypeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(NumberModel.class, com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CustomerInfoModel.class, com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CustomerImage.class, com_quarefen_myviettel_omnichanel_model_CustomerImageRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CustomerCard.class, com_quarefen_myviettel_omnichanel_model_CustomerCardRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CustomerBank.class, com_quarefen_myviettel_omnichanel_model_CustomerBankRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CalendarShop.class, com_quarefen_myviettel_omnichanel_model_CalendarShopRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MVValidRegInfoData.class, com_quarefen_myviettel_omnichanel_giaodienmoi_registerinformation_models_responses_MVValidRegInfoDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MVVoucherInfoModel.class, com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MVShopInfoModel.class, com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVShopInfoModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MVPartnerInfoModel.class, com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVPartnerInfoModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MVImageModel.class, com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVImageModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MVGiftDetailModel.class, com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MVCodeModel.class, com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVCodeModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MVImageUpload.class, com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_uploadimage_MVImageUploadRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ShopInfoKHDN.class, com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_ShopInfoKHDNRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Representative.class, com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_RepresentativeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(NsdInfoKHDN.class, com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MockImage.class, com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_MockImageRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(GpkdInforShop.class, com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_GpkdInforShopRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(EnterpriseInfoKHDN.class, com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CdtPreToPosModel.class, com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_thong_tin_ho_so_model_CdtPreToPosModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(BillAdressModel.class, com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_ky_hop_dong_model_BillAdressModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(TelevisionModel.class, com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(OrderRequestHoaMangModel.class, com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_OrderRequestHoaMangModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(InternetTelevisionOrder.class, com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(InterNetModel.class, com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(IdMapModel.class, com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_IdMapModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CdtModel.class, com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CdtCoverModel.class, com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtCoverModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MVBill.class, com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_chongoicuoc_models_MVBillRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(IsdnOtp.class, com_quarefen_myviettel_omnichanel_changesim4g_updateInfo_IsdnOtpRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(OldOperatorInfor.class, com_quarefen_myviettel_model_notification_OldOperatorInforRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CustomerInfo.class, com_quarefen_myviettel_model_notification_CustomerInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(WifiInfo.class, com_quarefen_myviettel_model_WifiInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ServicePackage.class, com_quarefen_myviettel_model_ServicePackageRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PstnInfo.class, com_quarefen_myviettel_model_PstnInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PaymentModel.class, com_quarefen_myviettel_model_PaymentModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PackageChange.class, com_quarefen_myviettel_model_PackageChangeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(NetWorkWifiInfo.class, com_quarefen_myviettel_model_NetWorkWifiInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(IconPackage.class, com_quarefen_myviettel_model_IconPackageRealmProxy.getExpectedObjectSchemaInfo());
        // ChargePrepaid and ChagePrepaid are two separate imported classes, each with its own
        // proxy. Both entries are needed, and neither stands in for the other.
        infoMap.put(ChargePrepaid.class, com_quarefen_myviettel_model_ChargePrepaidRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ChagePrepaid.class, com_quarefen_myviettel_model_ChagePrepaidRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CardItem.class, com_quarefen_myviettel_model_CardItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(BankModel.class, com_quarefen_myviettel_model_BankModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SerialSimModel.class, com_quarefen_myviettel_doi_esim_billchangeesim_model_SerialSimModelRealmProxy.getExpectedObjectSchemaInfo());
        return infoMap;
    }

    /**
     * This returns the shared MODEL_CLASSES set itself rather than a new set per call, so every
     * caller sees the same instance.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }
}
