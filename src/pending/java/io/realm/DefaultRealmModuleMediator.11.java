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
 * Routes generic Realm operations to the proxy class of each model in this module. Every model
 * class handled here needs a matching branch in the chain below. A model class added without a
 * branch fails at runtime with the missing-proxy exception, not at build time.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    @Override
    @SuppressWarnings("cast")
    public long insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // A managed object is a generated proxy; its superclass is the model class.
        Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        // Each test uses equals on the exact class, not isAssignableFrom, so every class matches
        // at most one branch. The order of the branches does not change which proxy runs, only how
        // many comparisons happen first. TrackingLogModel is checked first and SerialSimModel
        // last.
        if (clazz.equals(TrackingLogModel.class)) {
            // The cast cannot fail, because clazz equals TrackingLogModel.class. A managed proxy
            // instance also passes the cast, since its class extends the model class.
            return io.realm.com_sellania_myviettelV2_model_TrackingLogModelRealmProxy.insertOrUpdate(realm, (TrackingLogModel) object, cache);
        } else if (clazz.equals(ConfigVNeIDResult.class)) {
            return io.realm.com_sellania_myviettelV2_model_ConfigVNeIDResultRealmProxy.insertOrUpdate(realm, (ConfigVNeIDResult) object, cache);
        } else if (clazz.equals(ConfigNFCResult.class)) {
            return io.realm.com_sellania_myviettelV2_model_ConfigNFCResultRealmProxy.insertOrUpdate(realm, (ConfigNFCResult) object, cache);
        } else if (clazz.equals(BillAddress.class)) {
            return io.realm.com_sellania_myviettelV2_addresspicker_model_BillAddressRealmProxy.insertOrUpdate(realm, (BillAddress) object, cache);
        } else if (clazz.equals(StoreModel.class)) {
            return io.realm.com_sellania_myviettel_model_StoreModelRealmProxy.insertOrUpdate(realm, (StoreModel) object, cache);
        } else if (clazz.equals(ContactTomatoModel.class)) {
            return io.realm.com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxy.insertOrUpdate(realm, (ContactTomatoModel) object, cache);
        } else if (clazz.equals(StringRealm.class)) {
            return io.realm.com_quarefen_myviettel_omnichanel_netnew_StringRealmRealmProxy.insertOrUpdate(realm, (StringRealm) object, cache);
        } else if (clazz.equals(NetnewRealmObject.class)) {
            return io.realm.com_quarefen_myviettel_omnichanel_netnew_NetnewRealmObjectRealmProxy.insertOrUpdate(realm, (NetnewRealmObject) object, cache);
        } else if (clazz.equals(MVAddressOrderDetailModel.class)) {
            return io.realm.com_quarefen_myviettel_omnichanel_model_tranferMoneyHis_MVAddressOrderDetailModelRealmProxy.insertOrUpdate(realm, (MVAddressOrderDetailModel) object, cache);
        } else if (clazz.equals(ServiceUsedModel.class)) {
            return io.realm.com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxy.insertOrUpdate(realm, (ServiceUsedModel) object, cache);
        } else if (clazz.equals(FtthComboMuntiScreenModel.class)) {
            return io.realm.com_quarefen_myviettel_omnichanel_model_newShop_FtthComboMuntiScreenModelRealmProxy.insertOrUpdate(realm, (FtthComboMuntiScreenModel) object, cache);
        } else if (clazz.equals(StationInfo.class)) {
            return io.realm.com_quarefen_myviettel_omnichanel_model_StationInfoRealmProxy.insertOrUpdate(realm, (StationInfo) object, cache);
        } else if (clazz.equals(ShippingModel.class)) {
            return io.realm.com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxy.insertOrUpdate(realm, (ShippingModel) object, cache);
        } else if (clazz.equals(OrderRequestModel.class)) {
            return io.realm.com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxy.insertOrUpdate(realm, (OrderRequestModel) object, cache);
        } else if (clazz.equals(OrderDetailRegisterInfoModel.class)) {
            return io.realm.com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxy.insertOrUpdate(realm, (OrderDetailRegisterInfoModel) object, cache);
        } else if (clazz.equals(OrderDetailModel.class)) {
            return io.realm.com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxy.insertOrUpdate(realm, (OrderDetailModel) object, cache);
        } else if (clazz.equals(OmniType.class)) {
            return io.realm.com_quarefen_myviettel_omnichanel_model_OmniTypeRealmProxy.insertOrUpdate(realm, (OmniType) object, cache);
        } else if (clazz.equals(NumberModel.class)) {
            return io.realm.com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxy.insertOrUpdate(realm, (NumberModel) object, cache);
        } else if (clazz.equals(CustomerInfoModel.class)) {
            return io.realm.com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxy.insertOrUpdate(realm, (CustomerInfoModel) object, cache);
        } else if (clazz.equals(CustomerImage.class)) {
            return io.realm.com_quarefen_myviettel_omnichanel_model_CustomerImageRealmProxy.insertOrUpdate(realm, (CustomerImage) object, cache);
        } else if (clazz.equals(CustomerCard.class)) {
            return io.realm.com_quarefen_myviettel_omnichanel_model_CustomerCardRealmProxy.insertOrUpdate(realm, (CustomerCard) object, cache);
        } else if (clazz.equals(CustomerBank.class)) {
            return io.realm.com_quarefen_myviettel_omnichanel_model_CustomerBankRealmProxy.insertOrUpdate(realm, (CustomerBank) object, cache);
        } else if (clazz.equals(CalendarShop.class)) {
            return io.realm.com_quarefen_myviettel_omnichanel_model_CalendarShopRealmProxy.insertOrUpdate(realm, (CalendarShop) object, cache);
        } else if (clazz.equals(MVValidRegInfoData.class)) {
            return io.realm.com_quarefen_myviettel_omnichanel_giaodienmoi_registerinformation_models_responses_MVValidRegInfoDataRealmProxy.insertOrUpdate(realm, (MVValidRegInfoData) object, cache);
        } else if (clazz.equals(MVVoucherInfoModel.class)) {
            return io.realm.com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxy.insertOrUpdate(realm, (MVVoucherInfoModel) object, cache);
        } else if (clazz.equals(MVShopInfoModel.class)) {
            return io.realm.com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVShopInfoModelRealmProxy.insertOrUpdate(realm, (MVShopInfoModel) object, cache);
        } else if (clazz.equals(MVPartnerInfoModel.class)) {
            return io.realm.com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVPartnerInfoModelRealmProxy.insertOrUpdate(realm, (MVPartnerInfoModel) object, cache);
        } else if (clazz.equals(MVImageModel.class)) {
            return io.realm.com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVImageModelRealmProxy.insertOrUpdate(realm, (MVImageModel) object, cache);
        } else if (clazz.equals(MVGiftDetailModel.class)) {
            return io.realm.com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxy.insertOrUpdate(realm, (MVGiftDetailModel) object, cache);
        } else if (clazz.equals(MVCodeModel.class)) {
            return io.realm.com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVCodeModelRealmProxy.insertOrUpdate(realm, (MVCodeModel) object, cache);
        } else if (clazz.equals(MVImageUpload.class)) {
            return io.realm.com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_uploadimage_MVImageUploadRealmProxy.insertOrUpdate(realm, (MVImageUpload) object, cache);
        } else if (clazz.equals(ShopInfoKHDN.class)) {
            return io.realm.com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_ShopInfoKHDNRealmProxy.insertOrUpdate(realm, (ShopInfoKHDN) object, cache);
        } else if (clazz.equals(Representative.class)) {
            return io.realm.com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_RepresentativeRealmProxy.insertOrUpdate(realm, (Representative) object, cache);
        } else if (clazz.equals(NsdInfoKHDN.class)) {
            return io.realm.com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxy.insertOrUpdate(realm, (NsdInfoKHDN) object, cache);
        } else if (clazz.equals(MockImage.class)) {
            return io.realm.com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_MockImageRealmProxy.insertOrUpdate(realm, (MockImage) object, cache);
        } else if (clazz.equals(GpkdInforShop.class)) {
            return io.realm.com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_GpkdInforShopRealmProxy.insertOrUpdate(realm, (GpkdInforShop) object, cache);
        } else if (clazz.equals(EnterpriseInfoKHDN.class)) {
            return io.realm.com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxy.insertOrUpdate(realm, (EnterpriseInfoKHDN) object, cache);
        } else if (clazz.equals(CdtPreToPosModel.class)) {
            return io.realm.com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_thong_tin_ho_so_model_CdtPreToPosModelRealmProxy.insertOrUpdate(realm, (CdtPreToPosModel) object, cache);
        } else if (clazz.equals(BillAdressModel.class)) {
            return io.realm.com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_ky_hop_dong_model_BillAdressModelRealmProxy.insertOrUpdate(realm, (BillAdressModel) object, cache);
        } else if (clazz.equals(TelevisionModel.class)) {
            return io.realm.com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxy.insertOrUpdate(realm, (TelevisionModel) object, cache);
        } else if (clazz.equals(OrderRequestHoaMangModel.class)) {
            return io.realm.com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_OrderRequestHoaMangModelRealmProxy.insertOrUpdate(realm, (OrderRequestHoaMangModel) object, cache);
        } else if (clazz.equals(InternetTelevisionOrder.class)) {
            return io.realm.com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxy.insertOrUpdate(realm, (InternetTelevisionOrder) object, cache);
        } else if (clazz.equals(InterNetModel.class)) {
            return io.realm.com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxy.insertOrUpdate(realm, (InterNetModel) object, cache);
        } else if (clazz.equals(IdMapModel.class)) {
            return io.realm.com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_IdMapModelRealmProxy.insertOrUpdate(realm, (IdMapModel) object, cache);
        } else if (clazz.equals(CdtModel.class)) {
            return io.realm.com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxy.insertOrUpdate(realm, (CdtModel) object, cache);
        } else if (clazz.equals(CdtCoverModel.class)) {
            return io.realm.com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtCoverModelRealmProxy.insertOrUpdate(realm, (CdtCoverModel) object, cache);
        } else if (clazz.equals(MVBill.class)) {
            return io.realm.com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_chongoicuoc_models_MVBillRealmProxy.insertOrUpdate(realm, (MVBill) object, cache);
        } else if (clazz.equals(IsdnOtp.class)) {
            return io.realm.com_quarefen_myviettel_omnichanel_changesim4g_updateInfo_IsdnOtpRealmProxy.insertOrUpdate(realm, (IsdnOtp) object, cache);
        } else if (clazz.equals(OldOperatorInfor.class)) {
            return io.realm.com_quarefen_myviettel_model_notification_OldOperatorInforRealmProxy.insertOrUpdate(realm, (OldOperatorInfor) object, cache);
        } else if (clazz.equals(CustomerInfo.class)) {
            return io.realm.com_quarefen_myviettel_model_notification_CustomerInfoRealmProxy.insertOrUpdate(realm, (CustomerInfo) object, cache);
        } else if (clazz.equals(WifiInfo.class)) {
            return io.realm.com_quarefen_myviettel_model_WifiInfoRealmProxy.insertOrUpdate(realm, (WifiInfo) object, cache);
        } else if (clazz.equals(ServicePackage.class)) {
            return io.realm.com_quarefen_myviettel_model_ServicePackageRealmProxy.insertOrUpdate(realm, (ServicePackage) object, cache);
        } else if (clazz.equals(PstnInfo.class)) {
            return io.realm.com_quarefen_myviettel_model_PstnInfoRealmProxy.insertOrUpdate(realm, (PstnInfo) object, cache);
        } else if (clazz.equals(PaymentModel.class)) {
            return io.realm.com_quarefen_myviettel_model_PaymentModelRealmProxy.insertOrUpdate(realm, (PaymentModel) object, cache);
        } else if (clazz.equals(PackageChange.class)) {
            return io.realm.com_quarefen_myviettel_model_PackageChangeRealmProxy.insertOrUpdate(realm, (PackageChange) object, cache);
        } else if (clazz.equals(NetWorkWifiInfo.class)) {
            return io.realm.com_quarefen_myviettel_model_NetWorkWifiInfoRealmProxy.insertOrUpdate(realm, (NetWorkWifiInfo) object, cache);
        } else if (clazz.equals(IconPackage.class)) {
            return io.realm.com_quarefen_myviettel_model_IconPackageRealmProxy.insertOrUpdate(realm, (IconPackage) object, cache);
        } else if (clazz.equals(ChargePrepaid.class)) {
            return io.realm.com_quarefen_myviettel_model_ChargePrepaidRealmProxy.insertOrUpdate(realm, (ChargePrepaid) object, cache);
        } else if (clazz.equals(ChagePrepaid.class)) {
            return io.realm.com_quarefen_myviettel_model_ChagePrepaidRealmProxy.insertOrUpdate(realm, (ChagePrepaid) object, cache);
        } else if (clazz.equals(CardItem.class)) {
            return io.realm.com_quarefen_myviettel_model_CardItemRealmProxy.insertOrUpdate(realm, (CardItem) object, cache);
        } else if (clazz.equals(BankModel.class)) {
            return io.realm.com_quarefen_myviettel_model_BankModelRealmProxy.insertOrUpdate(realm, (BankModel) object, cache);
        } else if (clazz.equals(SerialSimModel.class)) {
            return io.realm.com_quarefen_myviettel_doi_esim_billchangeesim_model_SerialSimModelRealmProxy.insertOrUpdate(realm, (SerialSimModel) object, cache);
        } else {
            // Any class with no branch here ends up at this throw, including an unmanaged subclass
            // of a listed model. The method never returns a value for a class it does not list.
            throw getMissingProxyClassException(clazz);
        }
    }

}
