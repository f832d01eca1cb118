package io.realm;

import android.util.JsonReader;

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
import io.realm.internal.RealmProxyMediator;

import java.io.IOException;

/**
 * The createUsingJsonStream method maps each model class to its generated proxy class
 * and streams a JSON object into a new instance.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Returns a new instance of clazz built from the next JSON object in reader. Only the exact
     * model classes listed below are accepted. A subclass, or a class that is itself a generated
     * proxy, matches no branch and ends in the exception at the bottom. An IOException raised
     * while a proxy reads the stream is not caught here and reaches the caller unchanged. No
     * cleanup of the reader or the realm happens in this method.
     */
    @Override
    @SuppressWarnings("cast")
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException{
        // The argument is checked before any branch runs, so a class rejected here fails without
        // any token being taken from reader.
        checkClass(clazz);

        // Each test calls equals on the Class object, so matching is exact. The order of the
        // branches never changes which proxy is chosen; it only sets how many comparisons a class
        // costs. The last class in the chain, SerialSimModel, is reached after 62 comparisons.
        if (clazz.equals(TrackingLogModel.class)) {
            // Proxy class names follow one rule: the model's package and class name are joined
            // with underscores, then RealmProxy is appended. For example,
            // com.sellania.myviettelV2.model.TrackingLogModel maps to
            // com_sellania_myviettelV2_model_TrackingLogModelRealmProxy. clazz.cast gives the result
            // the caller's type E and throws ClassCastException if the object returned is not an
            // instance of clazz.
            return clazz.cast(com_sellania_myviettelV2_model_TrackingLogModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ConfigVNeIDResult.class)) {
            return clazz.cast(com_sellania_myviettelV2_model_ConfigVNeIDResultRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ConfigNFCResult.class)) {
            return clazz.cast(com_sellania_myviettelV2_model_ConfigNFCResultRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BillAddress.class)) {
            return clazz.cast(com_sellania_myviettelV2_addresspicker_model_BillAddressRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(StoreModel.class)) {
            return clazz.cast(com_sellania_myviettel_model_StoreModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ContactTomatoModel.class)) {
            return clazz.cast(com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(StringRealm.class)) {
            return clazz.cast(com_quarefen_myviettel_omnichanel_netnew_StringRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(NetnewRealmObject.class)) {
            return clazz.cast(com_quarefen_myviettel_omnichanel_netnew_NetnewRealmObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MVAddressOrderDetailModel.class)) {
            // Models in nested packages keep every package segment in the proxy name, as here with
            // model.tranferMoneyHis. Two models with the same simple name in different packages
            // therefore still reach different proxies.
            return clazz.cast(com_quarefen_myviettel_omnichanel_model_tranferMoneyHis_MVAddressOrderDetailModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ServiceUsedModel.class)) {
            return clazz.cast(com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FtthComboMuntiScreenModel.class)) {
            return clazz.cast(com_quarefen_myviettel_omnichanel_model_newShop_FtthComboMuntiScreenModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(StationInfo.class)) {
            return clazz.cast(com_quarefen_myviettel_omnichanel_model_StationInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ShippingModel.class)) {
            return clazz.cast(com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(OrderRequestModel.class)) {
            return clazz.cast(com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(OrderDetailRegisterInfoModel.class)) {
            return clazz.cast(com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(OrderDetailModel.class)) {
            return clazz.cast(com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(OmniType.class)) {
            return clazz.cast(com_quarefen_myviettel_omnichanel_model_OmniTypeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(NumberModel.class)) {
            return clazz.cast(com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CustomerInfoModel.class)) {
            return clazz.cast(com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CustomerImage.class)) {
            return clazz.cast(com_quarefen_myviettel_omnichanel_model_CustomerImageRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CustomerCard.class)) {
            return clazz.cast(com_quarefen_myviettel_omnichanel_model_CustomerCardRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CustomerBank.class)) {
            return clazz.cast(com_quarefen_myviettel_omnichanel_model_CustomerBankRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CalendarShop.class)) {
            return clazz.cast(com_quarefen_myviettel_omnichanel_model_CalendarShopRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MVValidRegInfoData.class)) {
            return clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_registerinformation_models_responses_MVValidRegInfoDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MVVoucherInfoModel.class)) {
            return clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MVShopInfoModel.class)) {
            return clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVShopInfoModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MVPartnerInfoModel.class)) {
            return clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVPartnerInfoModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MVImageModel.class)) {
            return clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVImageModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MVGiftDetailModel.class)) {
            return clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MVCodeModel.class)) {
            return clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVCodeModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MVImageUpload.class)) {
            return clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_uploadimage_MVImageUploadRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ShopInfoKHDN.class)) {
            return clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_ShopInfoKHDNRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Representative.class)) {
            return clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_RepresentativeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(NsdInfoKHDN.class)) {
            return clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MockImage.class)) {
            return clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_MockImageRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(GpkdInforShop.class)) {
            return clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_GpkdInforShopRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(EnterpriseInfoKHDN.class)) {
            return clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CdtPreToPosModel.class)) {
            // Package segments that already contain underscores, such as pre_to_pos_2019 and
            // thong_tin_ho_so, are copied as they are. The proxy name therefore cannot be split
            // back into package and class on underscores alone; the mapping only works in the
            // model-to-proxy direction shown here.
            return clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_thong_tin_ho_so_model_CdtPreToPosModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BillAdressModel.class)) {
            return clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_ky_hop_dong_model_BillAdressModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TelevisionModel.class)) {
            return clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(OrderRequestHoaMangModel.class)) {
            return clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_OrderRequestHoaMangModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(InternetTelevisionOrder.class)) {
            return clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(InterNetModel.class)) {
            return clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(IdMapModel.class)) {
            return clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_IdMapModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CdtModel.class)) {
            return clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CdtCoverModel.class)) {
            return clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtCoverModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MVBill.class)) {
            return clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_chongoicuoc_models_MVBillRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(IsdnOtp.class)) {
            return clazz.cast(com_quarefen_myviettel_omnichanel_changesim4g_updateInfo_IsdnOtpRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(OldOperatorInfor.class)) {
            return clazz.cast(com_quarefen_myviettel_model_notification_OldOperatorInforRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CustomerInfo.class)) {
            return clazz.cast(com_quarefen_myviettel_model_notification_CustomerInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(WifiInfo.class)) {
            return clazz.cast(com_quarefen_myviettel_model_WifiInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ServicePackage.class)) {
            return clazz.cast(com_quarefen_myviettel_model_ServicePackageRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PstnInfo.class)) {
            return clazz.cast(com_quarefen_myviettel_model_PstnInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PaymentModel.class)) {
            return clazz.cast(com_quarefen_myviettel_model_PaymentModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PackageChange.class)) {
            return clazz.cast(com_quarefen_myviettel_model_PackageChangeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(NetWorkWifiInfo.class)) {
            return clazz.cast(com_quarefen_myviettel_model_NetWorkWifiInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(IconPackage.class)) {
            return clazz.cast(com_quarefen_myviettel_model_IconPackageRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ChargePrepaid.class)) {
            return clazz.cast(com_quarefen_myviettel_model_ChargePrepaidRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ChagePrepaid.class)) {
            return clazz.cast(com_quarefen_myviettel_model_ChagePrepaidRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CardItem.class)) {
            return clazz.cast(com_quarefen_myviettel_model_CardItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BankModel.class)) {
            return clazz.cast(com_quarefen_myviettel_model_BankModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SerialSimModel.class)) {
            return clazz.cast(com_quarefen_myviettel_doi_esim_billchangeesim_model_SerialSimModelRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // getMissingProxyClassException returns the exception rather than throwing it. The
            // throw keyword here is what ends the method on this path; without it the compiler
            // would report a missing return value.
            throw getMissingProxyClassException(clazz);
        }
    }
}
