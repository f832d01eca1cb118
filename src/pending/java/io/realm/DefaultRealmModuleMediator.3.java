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
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmProxyMediator;

/*
 * Maps each model class to the column information of its generated proxy.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Returns the column information for one model class by handing schemaInfo to that class's
     * proxy, which reads its own columns from it. Every model class in this module needs its own
     * branch below. A class without one reaches the final else and throws, so adding a model class
     * means adding a branch here as well.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // The check runs before any branch, so a bad argument is rejected by the library's own
        // check rather than in the middle of the comparisons.
        checkClass(clazz);

        // The null value is never returned: every path either assigns a proxy's result or throws
        // in the final else.
        io.realm.internal.ColumnInfo realmObjectcolumnInfo = null;

        // Matching uses equals on the exact Class object, not isAssignableFrom. A subclass of a
        // listed model, including its proxy subclass, matches no branch and ends in the exception.
        // Because each test is exact and every listed class is distinct, the order of the branches
        // does not change the result.
        if (clazz.equals(TrackingLogModel.class)) {
            // Proxy class names are the model's full package and class name with dots replaced by
            // underscores, followed by RealmProxy. For example,
            // com.sellania.myviettelV2.model.TrackingLogModel maps to
            // com_sellania_myviettelV2_model_TrackingLogModelRealmProxy. If a model class is renamed
            // or moved, both the equals test and this proxy reference must change together.
            realmObjectcolumnInfo = io.realm.com_sellania_myviettelV2_model_TrackingLogModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ConfigVNeIDResult.class)) {
            realmObjectcolumnInfo = io.realm.com_sellania_myviettelV2_model_ConfigVNeIDResultRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ConfigNFCResult.class)) {
            realmObjectcolumnInfo = io.realm.com_sellania_myviettelV2_model_ConfigNFCResultRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(BillAddress.class)) {
            // BillAddress here and BillAdressModel further down are separate classes in different
            // packages. Each has its own branch and proxy, so neither can stand in for the other.
            realmObjectcolumnInfo = io.realm.com_sellania_myviettelV2_addresspicker_model_BillAddressRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(StoreModel.class)) {
            realmObjectcolumnInfo = io.realm.com_sellania_myviettel_model_StoreModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ContactTomatoModel.class)) {
            realmObjectcolumnInfo = io.realm.com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(StringRealm.class)) {
            realmObjectcolumnInfo = io.realm.com_quarefen_myviettel_omnichanel_netnew_StringRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(NetnewRealmObject.class)) {
            realmObjectcolumnInfo = io.realm.com_quarefen_myviettel_omnichanel_netnew_NetnewRealmObjectRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MVAddressOrderDetailModel.class)) {
            realmObjectcolumnInfo = io.realm.com_quarefen_myviettel_omnichanel_model_tranferMoneyHis_MVAddressOrderDetailModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ServiceUsedModel.class)) {
            realmObjectcolumnInfo = io.realm.com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FtthComboMuntiScreenModel.class)) {
            realmObjectcolumnInfo = io.realm.com_quarefen_myviettel_omnichanel_model_newShop_FtthComboMuntiScreenModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(StationInfo.class)) {
            realmObjectcolumnInfo = io.realm.com_quarefen_myviettel_omnichanel_model_StationInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ShippingModel.class)) {
            realmObjectcolumnInfo = io.realm.com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(OrderRequestModel.class)) {
            realmObjectcolumnInfo = io.realm.com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(OrderDetailRegisterInfoModel.class)) {
            realmObjectcolumnInfo = io.realm.com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(OrderDetailModel.class)) {
            realmObjectcolumnInfo = io.realm.com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(OmniType.class)) {
            realmObjectcolumnInfo = io.realm.com_quarefen_myviettel_omnichanel_model_OmniTypeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(NumberModel.class)) {
            realmObjectcolumnInfo = io.realm.com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CustomerInfoModel.class)) {
            // CustomerInfoModel is distinct from CustomerInfo in the notification package. The two
            // branches must stay separate even though the names overlap.
            realmObjectcolumnInfo = io.realm.com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CustomerImage.class)) {
            realmObjectcolumnInfo = io.realm.com_quarefen_myviettel_omnichanel_model_CustomerImageRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CustomerCard.class)) {
            realmObjectcolumnInfo = io.realm.com_quarefen_myviettel_omnichanel_model_CustomerCardRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CustomerBank.class)) {
            realmObjectcolumnInfo = io.realm.com_quarefen_myviettel_omnichanel_model_CustomerBankRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CalendarShop.class)) {
            realmObjectcolumnInfo = io.realm.com_quarefen_myviettel_omnichanel_model_CalendarShopRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MVValidRegInfoData.class)) {
            realmObjectcolumnInfo = io.realm.com_quarefen_myviettel_omnichanel_giaodienmoi_registerinformation_models_responses_MVValidRegInfoDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MVVoucherInfoModel.class)) {
            realmObjectcolumnInfo = io.realm.com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MVShopInfoModel.class)) {
            realmObjectcolumnInfo = io.realm.com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVShopInfoModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MVPartnerInfoModel.class)) {
            realmObjectcolumnInfo = io.realm.com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVPartnerInfoModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MVImageModel.class)) {
            realmObjectcolumnInfo = io.realm.com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVImageModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MVGiftDetailModel.class)) {
            realmObjectcolumnInfo = io.realm.com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MVCodeModel.class)) {
            realmObjectcolumnInfo = io.realm.com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVCodeModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MVImageUpload.class)) {
            realmObjectcolumnInfo = io.realm.com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_uploadimage_MVImageUploadRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ShopInfoKHDN.class)) {
            realmObjectcolumnInfo = io.realm.com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_ShopInfoKHDNRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Representative.class)) {
            realmObjectcolumnInfo = io.realm.com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_RepresentativeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(NsdInfoKHDN.class)) {
            realmObjectcolumnInfo = io.realm.com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MockImage.class)) {
            realmObjectcolumnInfo = io.realm.com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_MockImageRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(GpkdInforShop.class)) {
            realmObjectcolumnInfo = io.realm.com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_GpkdInforShopRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(EnterpriseInfoKHDN.class)) {
            realmObjectcolumnInfo = io.realm.com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CdtPreToPosModel.class)) {
            // Underscores already in a package name, such as pre_to_pos_2019 and thong_tin_ho_so,
            // are kept as they are in the proxy name alongside the underscores that replace dots.
            realmObjectcolumnInfo = io.realm.com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_thong_tin_ho_so_model_CdtPreToPosModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(BillAdressModel.class)) {
            realmObjectcolumnInfo = io.realm.com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_ky_hop_dong_model_BillAdressModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TelevisionModel.class)) {
            realmObjectcolumnInfo = io.realm.com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(OrderRequestHoaMangModel.class)) {
            realmObjectcolumnInfo = io.realm.com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_OrderRequestHoaMangModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(InternetTelevisionOrder.class)) {
            realmObjectcolumnInfo = io.realm.com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(InterNetModel.class)) {
            realmObjectcolumnInfo = io.realm.com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(IdMapModel.class)) {
            realmObjectcolumnInfo = io.realm.com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_IdMapModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CdtModel.class)) {
            realmObjectcolumnInfo = io.realm.com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CdtCoverModel.class)) {
            realmObjectcolumnInfo = io.realm.com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtCoverModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MVBill.class)) {
            realmObjectcolumnInfo = io.realm.com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_chongoicuoc_models_MVBillRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(IsdnOtp.class)) {
            realmObjectcolumnInfo = io.realm.com_quarefen_myviettel_omnichanel_changesim4g_updateInfo_IsdnOtpRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(OldOperatorInfor.class)) {
            realmObjectcolumnInfo = io.realm.com_quarefen_myviettel_model_notification_OldOperatorInforRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CustomerInfo.class)) {
            realmObjectcolumnInfo = io.realm.com_quarefen_myviettel_model_notification_CustomerInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(WifiInfo.class)) {
            realmObjectcolumnInfo = io.realm.com_quarefen_myviettel_model_WifiInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ServicePackage.class)) {
            realmObjectcolumnInfo = io.realm.com_quarefen_myviettel_model_ServicePackageRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PstnInfo.class)) {
            realmObjectcolumnInfo = io.realm.com_quarefen_myviettel_model_PstnInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PaymentModel.class)) {
            realmObjectcolumnInfo = io.realm.com_quarefen_myviettel_model_PaymentModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PackageChange.class)) {
            realmObjectcolumnInfo = io.realm.com_quarefen_myviettel_model_PackageChangeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(NetWorkWifiInfo.class)) {
            realmObjectcolumnInfo = io.realm.com_quarefen_myviettel_model_NetWorkWifiInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(IconPackage.class)) {
            realmObjectcolumnInfo = io.realm.com_quarefen_myviettel_model_IconPackageRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ChargePrepaid.class)) {
            // ChargePrepaid and ChagePrepaid are two different model classes. Each is matched by
            // its exact class and uses its own proxy, so removing either branch makes that class
            // fail here.
            realmObjectcolumnInfo = io.realm.com_quarefen_myviettel_model_ChargePrepaidRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ChagePrepaid.class)) {
            realmObjectcolumnInfo = io.realm.com_quarefen_myviettel_model_ChagePrepaidRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CardItem.class)) {
            realmObjectcolumnInfo = io.realm.com_quarefen_myviettel_model_CardItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(BankModel.class)) {
            realmObjectcolumnInfo = io.realm.com_quarefen_myviettel_model_BankModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SerialSimModel.class)) {
            // This is the last listed class. A new model added after it still needs its own branch
            // before the else.
            realmObjectcolumnInfo = io.realm.com_quarefen_myviettel_doi_esim_billchangeesim_model_SerialSimModelRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // Reached for any class the module does not list. The exception is thrown rather than
            // returning null, so callers never receive a missing column info.
            throw getMissingProxyClassException(clazz);
        }
        // Holds the value from exactly one proxy, matching the class that was passed in.
        return realmObjectcolumnInfo;
    }
}
