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
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import java.util.List;

/**
 * A RealmProxyMediator containing all proxy classes for the model classes found in the default
 * Realm module.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Reports whether a model class is stored as an embedded object, which has no table of its own
     * and lives only inside a parent. Every class this module knows answers false, so each one is
     * a top-level object with its own table. A class outside the list is not part of this module's
     * schema, and it gets an exception rather than false.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // Matching uses equals on the Class object, not instanceof, so a subclass of a listed
        // model does not match its parent's branch and falls through to the exception. The branch
        // order therefore has no effect. Only the set of classes matters, and it must stay the
        // same as the set handled in newInstance below.
        if (clazz.equals(TrackingLogModel.class)) {
            return false;
        } else if (clazz.equals(ConfigVNeIDResult.class)) {
            return false;
        } else if (clazz.equals(ConfigNFCResult.class)) {
            return false;
        } else if (clazz.equals(BillAddress.class)) {
            return false;
        } else if (clazz.equals(StoreModel.class)) {
            return false;
        } else if (clazz.equals(ContactTomatoModel.class)) {
            return false;
        } else if (clazz.equals(StringRealm.class)) {
            return false;
        } else if (clazz.equals(NetnewRealmObject.class)) {
            return false;
        } else if (clazz.equals(MVAddressOrderDetailModel.class)) {
            return false;
        } else if (clazz.equals(ServiceUsedModel.class)) {
            return false;
        } else if (clazz.equals(FtthComboMuntiScreenModel.class)) {
            return false;
        } else if (clazz.equals(StationInfo.class)) {
            return false;
        } else if (clazz.equals(ShippingModel.class)) {
            return false;
        } else if (clazz.equals(OrderRequestModel.class)) {
            return false;
        } else if (clazz.equals(OrderDetailRegisterInfoModel.class)) {
            return false;
        } else if (clazz.equals(OrderDetailModel.class)) {
            return false;
        } else if (clazz.equals(OmniType.class)) {
            return false;
        } else if (clazz.equals(NumberModel.class)) {
            return false;
        } else if (clazz.equals(CustomerInfoModel.class)) {
            return false;
        } else if (clazz.equals(CustomerImage.class)) {
            return false;
        } else if (clazz.equals(CustomerCard.class)) {
            return false;
        } else if (clazz.equals(CustomerBank.class)) {
            return false;
        } else if (clazz.equals(CalendarShop.class)) {
            return false;
        } else if (clazz.equals(MVValidRegInfoData.class)) {
            return false;
        } else if (clazz.equals(MVVoucherInfoModel.class)) {
            return false;
        } else if (clazz.equals(MVShopInfoModel.class)) {
            return false;
        } else if (clazz.equals(MVPartnerInfoModel.class)) {
            return false;
        } else if (clazz.equals(MVImageModel.class)) {
            return false;
        } else if (clazz.equals(MVGiftDetailModel.class)) {
            return false;
        } else if (clazz.equals(MVCodeModel.class)) {
            return false;
        } else if (clazz.equals(MVImageUpload.class)) {
            return false;
        } else if (clazz.equals(ShopInfoKHDN.class)) {
            return false;
        } else if (clazz.equals(Representative.class)) {
            return false;
        } else if (clazz.equals(NsdInfoKHDN.class)) {
            return false;
        } else if (clazz.equals(MockImage.class)) {
            return false;
        } else if (clazz.equals(GpkdInforShop.class)) {
            return false;
        } else if (clazz.equals(EnterpriseInfoKHDN.class)) {
            return false;
        } else if (clazz.equals(CdtPreToPosModel.class)) {
            return false;
        } else if (clazz.equals(BillAdressModel.class)) {
            return false;
        } else if (clazz.equals(TelevisionModel.class)) {
            return false;
        } else if (clazz.equals(OrderRequestHoaMangModel.class)) {
            return false;
        } else if (clazz.equals(InternetTelevisionOrder.class)) {
            return false;
        } else if (clazz.equals(InterNetModel.class)) {
            return false;
        } else if (clazz.equals(IdMapModel.class)) {
            return false;
        } else if (clazz.equals(CdtModel.class)) {
            return false;
        } else if (clazz.equals(CdtCoverModel.class)) {
            return false;
        } else if (clazz.equals(MVBill.class)) {
            return false;
        } else if (clazz.equals(IsdnOtp.class)) {
            return false;
        } else if (clazz.equals(OldOperatorInfor.class)) {
            return false;
        } else if (clazz.equals(CustomerInfo.class)) {
            return false;
        } else if (clazz.equals(WifiInfo.class)) {
            return false;
        } else if (clazz.equals(ServicePackage.class)) {
            return false;
        } else if (clazz.equals(PstnInfo.class)) {
            return false;
        } else if (clazz.equals(PaymentModel.class)) {
            return false;
        } else if (clazz.equals(PackageChange.class)) {
            return false;
        } else if (clazz.equals(NetWorkWifiInfo.class)) {
            return false;
        } else if (clazz.equals(IconPackage.class)) {
            return false;
        } else if (clazz.equals(ChargePrepaid.class)) {
            // ChargePrepaid and ChagePrepaid are two distinct classes with their own proxies, so
            // each needs its own branch here and in newInstance. Dropping either one would leave
            // that class with no mapping.
            return false;
        } else if (clazz.equals(ChagePrepaid.class)) {
            return false;
        } else if (clazz.equals(CardItem.class)) {
            return false;
        } else if (clazz.equals(BankModel.class)) {
            return false;
        } else if (clazz.equals(SerialSimModel.class)) {
            return false;
        } else {
            // Reached for any class this module does not register. The caller gets an exception
            // instead of a default answer, so a class left out of the list fails at its first use.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates the proxy object for a model class, bound to the given realm and row. The suppressed
     * "cast" warning covers the clazz.cast calls below.
     */
    @SuppressWarnings("cast")
    @Override
    public  <E extends RealmModel> E newInstance(Class<E> clazz,
                                                 Object baseRealm,
                                                 Row row,
                                                 ColumnInfo columnInfo,
                                                 boolean acceptDefaultValue,
                                                 List<String> excludeFields) {
        // The context is per-thread state held by BaseRealm, so threads creating objects at the
        // same time do not see each other's realm, row or column info.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // The realm, row, column info, default-value flag and excluded field names are stored
            // before the proxy is constructed. The proxy constructors take no arguments, so the
            // new object can only be bound through this context. Setting it after construction
            // would leave the object unbound.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // The class check runs inside the try so that, if it throws, the finally block still
            // clears the context that was just set.
            checkClass(clazz);

            // Each branch constructs the proxy matching the requested model, and clazz.cast
            // returns it typed as E. This method must list the same classes as isEmbedded, each
            // paired with its own proxy. A model listed in one method but not the other fails only
            // on the path that lacks it.
            if (clazz.equals(TrackingLogModel.class)) {
                return clazz.cast(new com_sellania_myviettelV2_model_TrackingLogModelRealmProxy());
            } else if (clazz.equals(ConfigVNeIDResult.class)) {
                return clazz.cast(new com_sellania_myviettelV2_model_ConfigVNeIDResultRealmProxy());
            } else if (clazz.equals(ConfigNFCResult.class)) {
                return clazz.cast(new com_sellania_myviettelV2_model_ConfigNFCResultRealmProxy());
            } else if (clazz.equals(BillAddress.class)) {
                return clazz.cast(new com_sellania_myviettelV2_addresspicker_model_BillAddressRealmProxy());
            } else if (clazz.equals(StoreModel.class)) {
                return clazz.cast(new com_sellania_myviettel_model_StoreModelRealmProxy());
            } else if (clazz.equals(ContactTomatoModel.class)) {
                return clazz.cast(new com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxy());
            } else if (clazz.equals(StringRealm.class)) {
                return clazz.cast(new com_quarefen_myviettel_omnichanel_netnew_StringRealmRealmProxy());
            } else if (clazz.equals(NetnewRealmObject.class)) {
                return clazz.cast(new com_quarefen_myviettel_omnichanel_netnew_NetnewRealmObjectRealmProxy());
            } else if (clazz.equals(MVAddressOrderDetailModel.class)) {
                return clazz.cast(new com_quarefen_myviettel_omnichanel_model_tranferMoneyHis_MVAddressOrderDetailModelRealmProxy());
            } else if (clazz.equals(ServiceUsedModel.class)) {
                return clazz.cast(new com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxy());
            } else if (clazz.equals(FtthComboMuntiScreenModel.class)) {
                return clazz.cast(new com_quarefen_myviettel_omnichanel_model_newShop_FtthComboMuntiScreenModelRealmProxy());
            } else if (clazz.equals(StationInfo.class)) {
                return clazz.cast(new com_quarefen_myviettel_omnichanel_model_StationInfoRealmProxy());
            } else if (clazz.equals(ShippingModel.class)) {
                return clazz.cast(new com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxy());
            } else if (clazz.equals(OrderRequestModel.class)) {
                return clazz.cast(new com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxy());
            } else if (clazz.equals(OrderDetailRegisterInfoModel.class)) {
                return clazz.cast(new com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxy());
            } else if (clazz.equals(OrderDetailModel.class)) {
                return clazz.cast(new com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxy());
            } else if (clazz.equals(OmniType.class)) {
                return clazz.cast(new com_quarefen_myviettel_omnichanel_model_OmniTypeRealmProxy());
            } else if (clazz.equals(NumberModel.class)) {
                return clazz.cast(new com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxy());
            } else if (clazz.equals(CustomerInfoModel.class)) {
                return clazz.cast(new com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxy());
            } else if (clazz.equals(CustomerImage.class)) {
                return clazz.cast(new com_quarefen_myviettel_omnichanel_model_CustomerImageRealmProxy());
            } else if (clazz.equals(CustomerCard.class)) {
                return clazz.cast(new com_quarefen_myviettel_omnichanel_model_CustomerCardRealmProxy());
            } else if (clazz.equals(CustomerBank.class)) {
                return clazz.cast(new com_quarefen_myviettel_omnichanel_model_CustomerBankRealmProxy());
            } else if (clazz.equals(CalendarShop.class)) {
                return clazz.cast(new com_quarefen_myviettel_omnichanel_model_CalendarShopRealmProxy());
            } else if (clazz.equals(MVValidRegInfoData.class)) {
                return clazz.cast(new com_quarefen_myviettel_omnichanel_giaodienmoi_registerinformation_models_responses_MVValidRegInfoDataRealmProxy());
            } else if (clazz.equals(MVVoucherInfoModel.class)) {
                return clazz.cast(new com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxy());
            } else if (clazz.equals(MVShopInfoModel.class)) {
                return clazz.cast(new com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVShopInfoModelRealmProxy());
            } else if (clazz.equals(MVPartnerInfoModel.class)) {
                return clazz.cast(new com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVPartnerInfoModelRealmProxy());
            } else if (clazz.equals(MVImageModel.class)) {
                return clazz.cast(new com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVImageModelRealmProxy());
            } else if (clazz.equals(MVGiftDetailModel.class)) {
                return clazz.cast(new com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxy());
            } else if (clazz.equals(MVCodeModel.class)) {
                return clazz.cast(new com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVCodeModelRealmProxy());
            } else if (clazz.equals(MVImageUpload.class)) {
                return clazz.cast(new com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_uploadimage_MVImageUploadRealmProxy());
            } else if (clazz.equals(ShopInfoKHDN.class)) {
                return clazz.cast(new com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_ShopInfoKHDNRealmProxy());
            } else if (clazz.equals(Representative.class)) {
                return clazz.cast(new com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_RepresentativeRealmProxy());
            } else if (clazz.equals(NsdInfoKHDN.class)) {
                return clazz.cast(new com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxy());
            } else if (clazz.equals(MockImage.class)) {
                return clazz.cast(new com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_MockImageRealmProxy());
            } else if (clazz.equals(GpkdInforShop.class)) {
                return clazz.cast(new com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_GpkdInforShopRealmProxy());
            } else if (clazz.equals(EnterpriseInfoKHDN.class)) {
                return clazz.cast(new com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxy());
            } else if (clazz.equals(CdtPreToPosModel.class)) {
                return clazz.cast(new com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_thong_tin_ho_so_model_CdtPreToPosModelRealmProxy());
            } else if (clazz.equals(BillAdressModel.class)) {
                return clazz.cast(new com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_ky_hop_dong_model_BillAdressModelRealmProxy());
            } else if (clazz.equals(TelevisionModel.class)) {
                return clazz.cast(new com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxy());
            } else if (clazz.equals(OrderRequestHoaMangModel.class)) {
                return clazz.cast(new com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_OrderRequestHoaMangModelRealmProxy());
            } else if (clazz.equals(InternetTelevisionOrder.class)) {
                return clazz.cast(new com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxy());
            } else if (clazz.equals(InterNetModel.class)) {
                return clazz.cast(new com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxy());
            } else if (clazz.equals(IdMapModel.class)) {
                return clazz.cast(new com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_IdMapModelRealmProxy());
            } else if (clazz.equals(CdtModel.class)) {
                return clazz.cast(new com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxy());
            } else if (clazz.equals(CdtCoverModel.class)) {
                return clazz.cast(new com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtCoverModelRealmProxy());
            } else if (clazz.equals(MVBill.class)) {
                return clazz.cast(new com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_chongoicuoc_models_MVBillRealmProxy());
            } else if (clazz.equals(IsdnOtp.class)) {
                return clazz.cast(new com_quarefen_myviettel_omnichanel_changesim4g_updateInfo_IsdnOtpRealmProxy());
            } else if (clazz.equals(OldOperatorInfor.class)) {
                return clazz.cast(new com_quarefen_myviettel_model_notification_OldOperatorInforRealmProxy());
            } else if (clazz.equals(CustomerInfo.class)) {
                return clazz.cast(new com_quarefen_myviettel_model_notification_CustomerInfoRealmProxy());
            } else if (clazz.equals(WifiInfo.class)) {
                return clazz.cast(new com_quarefen_myviettel_model_WifiInfoRealmProxy());
            } else if (clazz.equals(ServicePackage.class)) {
                return clazz.cast(new com_quarefen_myviettel_model_ServicePackageRealmProxy());
            } else if (clazz.equals(PstnInfo.class)) {
                return clazz.cast(new com_quarefen_myviettel_model_PstnInfoRealmProxy());
            } else if (clazz.equals(PaymentModel.class)) {
                return clazz.cast(new com_quarefen_myviettel_model_PaymentModelRealmProxy());
            } else if (clazz.equals(PackageChange.class)) {
                return clazz.cast(new com_quarefen_myviettel_model_PackageChangeRealmProxy());
            } else if (clazz.equals(NetWorkWifiInfo.class)) {
                return clazz.cast(new com_quarefen_myviettel_model_NetWorkWifiInfoRealmProxy());
            } else if (clazz.equals(IconPackage.class)) {
                return clazz.cast(new com_quarefen_myviettel_model_IconPackageRealmProxy());
            } else if (clazz.equals(ChargePrepaid.class)) {
                return clazz.cast(new com_quarefen_myviettel_model_ChargePrepaidRealmProxy());
            } else if (clazz.equals(ChagePrepaid.class)) {
                return clazz.cast(new com_quarefen_myviettel_model_ChagePrepaidRealmProxy());
            } else if (clazz.equals(CardItem.class)) {
                return clazz.cast(new com_quarefen_myviettel_model_CardItemRealmProxy());
            } else if (clazz.equals(BankModel.class)) {
                return clazz.cast(new com_quarefen_myviettel_model_BankModelRealmProxy());
            } else if (clazz.equals(SerialSimModel.class)) {
                return clazz.cast(new com_quarefen_myviettel_doi_esim_billchangeesim_model_SerialSimModelRealmProxy());
            } else {
                // An unregistered class throws here after the context has already been set. The
                // finally block still clears it.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing runs on every exit, whether by return or by exception. A later newInstance
            // on the same thread therefore never starts from this call's realm, row or column
            // info.
            objectContext.clear();
        }
    }

}
