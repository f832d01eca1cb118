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
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Dispatches inserts for every model class of this module to its generated proxy. Each class
 * appears in two parallel if-chains below, one for the first object and one for the rest. A model
 * added to the module needs a matching branch in both chains, with the same class and the same
 * proxy.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    // Routes a collection of Realm model objects to the insert logic of the proxy class
    // matching the runtime class of its first element.
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // One iterator serves both phases. next() below takes the first element for routing and a
        // single-object insert. The bulk call later starts at the second element, so no element is
        // handed over twice.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // Stays null for an empty collection. The method then returns without calling any proxy
        // and without throwing.
        RealmModel object = null;
        // One cache is shared by the single-object insert and the bulk insert below. An object met
        // again, repeated in the collection or reached through another object's links, can then be
        // found in the map instead of being handled afresh. The capacity is only a sizing hint: 10
        // objects linking to 30 others still work, and the map just grows past 10.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // Routing rests on the first element alone. Callers must pass objects of a single model
        // class, because every later element goes to the proxy chosen for the first, whatever its
        // own runtime class. A null first element throws NullPointerException at getClass() in the
        // cast below, before anything is written.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // Each test is an exact equals() on the resolved class, so branch order sets no
            // priority and at most one branch can match. The cast to the concrete model type makes
            // Java pick the proxy's single-object overload rather than the iterator overload used
            // further down.
            if (clazz.equals(TrackingLogModel.class)) {
                // Only the first element is written here, before the rest are looked at. If the
                // bulk call below throws, undoing this write is up to the caller's write
                // transaction, not this method.
                com_sellania_myviettelV2_model_TrackingLogModelRealmProxy.insert(realm, (TrackingLogModel) object, cache);
            } else if (clazz.equals(ConfigVNeIDResult.class)) {
                com_sellania_myviettelV2_model_ConfigVNeIDResultRealmProxy.insert(realm, (ConfigVNeIDResult) object, cache);
            } else if (clazz.equals(ConfigNFCResult.class)) {
                com_sellania_myviettelV2_model_ConfigNFCResultRealmProxy.insert(realm, (ConfigNFCResult) object, cache);
            } else if (clazz.equals(BillAddress.class)) {
                com_sellania_myviettelV2_addresspicker_model_BillAddressRealmProxy.insert(realm, (BillAddress) object, cache);
            } else if (clazz.equals(StoreModel.class)) {
                com_sellania_myviettel_model_StoreModelRealmProxy.insert(realm, (StoreModel) object, cache);
            } else if (clazz.equals(ContactTomatoModel.class)) {
                com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxy.insert(realm, (ContactTomatoModel) object, cache);
            } else if (clazz.equals(StringRealm.class)) {
                com_quarefen_myviettel_omnichanel_netnew_StringRealmRealmProxy.insert(realm, (StringRealm) object, cache);
            } else if (clazz.equals(NetnewRealmObject.class)) {
                com_quarefen_myviettel_omnichanel_netnew_NetnewRealmObjectRealmProxy.insert(realm, (NetnewRealmObject) object, cache);
            } else if (clazz.equals(MVAddressOrderDetailModel.class)) {
                com_quarefen_myviettel_omnichanel_model_tranferMoneyHis_MVAddressOrderDetailModelRealmProxy.insert(realm, (MVAddressOrderDetailModel) object, cache);
            } else if (clazz.equals(ServiceUsedModel.class)) {
                com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxy.insert(realm, (ServiceUsedModel) object, cache);
            } else if (clazz.equals(FtthComboMuntiScreenModel.class)) {
                com_quarefen_myviettel_omnichanel_model_newShop_FtthComboMuntiScreenModelRealmProxy.insert(realm, (FtthComboMuntiScreenModel) object, cache);
            } else if (clazz.equals(StationInfo.class)) {
                com_quarefen_myviettel_omnichanel_model_StationInfoRealmProxy.insert(realm, (StationInfo) object, cache);
            } else if (clazz.equals(ShippingModel.class)) {
                com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxy.insert(realm, (ShippingModel) object, cache);
            } else if (clazz.equals(OrderRequestModel.class)) {
                com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxy.insert(realm, (OrderRequestModel) object, cache);
            } else if (clazz.equals(OrderDetailRegisterInfoModel.class)) {
                com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxy.insert(realm, (OrderDetailRegisterInfoModel) object, cache);
            } else if (clazz.equals(OrderDetailModel.class)) {
                com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxy.insert(realm, (OrderDetailModel) object, cache);
            } else if (clazz.equals(OmniType.class)) {
                com_quarefen_myviettel_omnichanel_model_OmniTypeRealmProxy.insert(realm, (OmniType) object, cache);
            } else if (clazz.equals(NumberModel.class)) {
                com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxy.insert(realm, (NumberModel) object, cache);
            } else if (clazz.equals(CustomerInfoModel.class)) {
                com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxy.insert(realm, (CustomerInfoModel) object, cache);
            } else if (clazz.equals(CustomerImage.class)) {
                com_quarefen_myviettel_omnichanel_model_CustomerImageRealmProxy.insert(realm, (CustomerImage) object, cache);
            } else if (clazz.equals(CustomerCard.class)) {
                com_quarefen_myviettel_omnichanel_model_CustomerCardRealmProxy.insert(realm, (CustomerCard) object, cache);
            } else if (clazz.equals(CustomerBank.class)) {
                com_quarefen_myviettel_omnichanel_model_CustomerBankRealmProxy.insert(realm, (CustomerBank) object, cache);
            } else if (clazz.equals(CalendarShop.class)) {
                com_quarefen_myviettel_omnichanel_model_CalendarShopRealmProxy.insert(realm, (CalendarShop) object, cache);
            } else if (clazz.equals(MVValidRegInfoData.class)) {
                com_quarefen_myviettel_omnichanel_giaodienmoi_registerinformation_models_responses_MVValidRegInfoDataRealmProxy.insert(realm, (MVValidRegInfoData) object, cache);
            } else if (clazz.equals(MVVoucherInfoModel.class)) {
                com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxy.insert(realm, (MVVoucherInfoModel) object, cache);
            } else if (clazz.equals(MVShopInfoModel.class)) {
                com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVShopInfoModelRealmProxy.insert(realm, (MVShopInfoModel) object, cache);
            } else if (clazz.equals(MVPartnerInfoModel.class)) {
                com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVPartnerInfoModelRealmProxy.insert(realm, (MVPartnerInfoModel) object, cache);
            } else if (clazz.equals(MVImageModel.class)) {
                com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVImageModelRealmProxy.insert(realm, (MVImageModel) object, cache);
            } else if (clazz.equals(MVGiftDetailModel.class)) {
                com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxy.insert(realm, (MVGiftDetailModel) object, cache);
            } else if (clazz.equals(MVCodeModel.class)) {
                com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVCodeModelRealmProxy.insert(realm, (MVCodeModel) object, cache);
            } else if (clazz.equals(MVImageUpload.class)) {
                com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_uploadimage_MVImageUploadRealmProxy.insert(realm, (MVImageUpload) object, cache);
            } else if (clazz.equals(ShopInfoKHDN.class)) {
                com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_ShopInfoKHDNRealmProxy.insert(realm, (ShopInfoKHDN) object, cache);
            } else if (clazz.equals(Representative.class)) {
                com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_RepresentativeRealmProxy.insert(realm, (Representative) object, cache);
            } else if (clazz.equals(NsdInfoKHDN.class)) {
                com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxy.insert(realm, (NsdInfoKHDN) object, cache);
            } else if (clazz.equals(MockImage.class)) {
                com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_MockImageRealmProxy.insert(realm, (MockImage) object, cache);
            } else if (clazz.equals(GpkdInforShop.class)) {
                com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_GpkdInforShopRealmProxy.insert(realm, (GpkdInforShop) object, cache);
            } else if (clazz.equals(EnterpriseInfoKHDN.class)) {
                com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxy.insert(realm, (EnterpriseInfoKHDN) object, cache);
            } else if (clazz.equals(CdtPreToPosModel.class)) {
                com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_thong_tin_ho_so_model_CdtPreToPosModelRealmProxy.insert(realm, (CdtPreToPosModel) object, cache);
            } else if (clazz.equals(BillAdressModel.class)) {
                com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_ky_hop_dong_model_BillAdressModelRealmProxy.insert(realm, (BillAdressModel) object, cache);
            } else if (clazz.equals(TelevisionModel.class)) {
                com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxy.insert(realm, (TelevisionModel) object, cache);
            } else if (clazz.equals(OrderRequestHoaMangModel.class)) {
                com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_OrderRequestHoaMangModelRealmProxy.insert(realm, (OrderRequestHoaMangModel) object, cache);
            } else if (clazz.equals(InternetTelevisionOrder.class)) {
                com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxy.insert(realm, (InternetTelevisionOrder) object, cache);
            } else if (clazz.equals(InterNetModel.class)) {
                com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxy.insert(realm, (InterNetModel) object, cache);
            } else if (clazz.equals(IdMapModel.class)) {
                com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_IdMapModelRealmProxy.insert(realm, (IdMapModel) object, cache);
            } else if (clazz.equals(CdtModel.class)) {
                com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxy.insert(realm, (CdtModel) object, cache);
            } else if (clazz.equals(CdtCoverModel.class)) {
                com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtCoverModelRealmProxy.insert(realm, (CdtCoverModel) object, cache);
            } else if (clazz.equals(MVBill.class)) {
                com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_chongoicuoc_models_MVBillRealmProxy.insert(realm, (MVBill) object, cache);
            } else if (clazz.equals(IsdnOtp.class)) {
                com_quarefen_myviettel_omnichanel_changesim4g_updateInfo_IsdnOtpRealmProxy.insert(realm, (IsdnOtp) object, cache);
            } else if (clazz.equals(OldOperatorInfor.class)) {
                com_quarefen_myviettel_model_notification_OldOperatorInforRealmProxy.insert(realm, (OldOperatorInfor) object, cache);
            } else if (clazz.equals(CustomerInfo.class)) {
                com_quarefen_myviettel_model_notification_CustomerInfoRealmProxy.insert(realm, (CustomerInfo) object, cache);
            } else if (clazz.equals(WifiInfo.class)) {
                com_quarefen_myviettel_model_WifiInfoRealmProxy.insert(realm, (WifiInfo) object, cache);
            } else if (clazz.equals(ServicePackage.class)) {
                com_quarefen_myviettel_model_ServicePackageRealmProxy.insert(realm, (ServicePackage) object, cache);
            } else if (clazz.equals(PstnInfo.class)) {
                com_quarefen_myviettel_model_PstnInfoRealmProxy.insert(realm, (PstnInfo) object, cache);
            } else if (clazz.equals(PaymentModel.class)) {
                com_quarefen_myviettel_model_PaymentModelRealmProxy.insert(realm, (PaymentModel) object, cache);
            } else if (clazz.equals(PackageChange.class)) {
                com_quarefen_myviettel_model_PackageChangeRealmProxy.insert(realm, (PackageChange) object, cache);
            } else if (clazz.equals(NetWorkWifiInfo.class)) {
                com_quarefen_myviettel_model_NetWorkWifiInfoRealmProxy.insert(realm, (NetWorkWifiInfo) object, cache);
            } else if (clazz.equals(IconPackage.class)) {
                com_quarefen_myviettel_model_IconPackageRealmProxy.insert(realm, (IconPackage) object, cache);
            } else if (clazz.equals(ChargePrepaid.class)) {
                // ChargePrepaid and ChagePrepaid, in the next branch, are separate model classes
                // with separate proxies. Each branch's class test and proxy must name the same one
                // of the two.
                com_quarefen_myviettel_model_ChargePrepaidRealmProxy.insert(realm, (ChargePrepaid) object, cache);
            } else if (clazz.equals(ChagePrepaid.class)) {
                com_quarefen_myviettel_model_ChagePrepaidRealmProxy.insert(realm, (ChagePrepaid) object, cache);
            } else if (clazz.equals(CardItem.class)) {
                com_quarefen_myviettel_model_CardItemRealmProxy.insert(realm, (CardItem) object, cache);
            } else if (clazz.equals(BankModel.class)) {
                com_quarefen_myviettel_model_BankModelRealmProxy.insert(realm, (BankModel) object, cache);
            } else if (clazz.equals(SerialSimModel.class)) {
                com_quarefen_myviettel_doi_esim_billchangeesim_model_SerialSimModelRealmProxy.insert(realm, (SerialSimModel) object, cache);
            } else {
                // Any class not listed here ends up in this branch, including a subclass of a
                // listed model, since only exact classes match. It throws before any proxy is
                // called, so an unlisted first element leaves the Realm untouched.
                throw getMissingProxyClassException(clazz);
            }
            // A one-element collection has an exhausted iterator at this point, so this block is
            // skipped. The iterator overloads run only for two or more elements.
            if (iterator.hasNext()) {
                // The rest of the iterator goes to the proxy picked by clazz, the first element's
                // class, through the iterator overload. It receives the same cache the first
                // insert has already filled.
                if (clazz.equals(TrackingLogModel.class)) {
                    com_sellania_myviettelV2_model_TrackingLogModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ConfigVNeIDResult.class)) {
                    com_sellania_myviettelV2_model_ConfigVNeIDResultRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ConfigNFCResult.class)) {
                    com_sellania_myviettelV2_model_ConfigNFCResultRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BillAddress.class)) {
                    com_sellania_myviettelV2_addresspicker_model_BillAddressRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(StoreModel.class)) {
                    com_sellania_myviettel_model_StoreModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ContactTomatoModel.class)) {
                    com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(StringRealm.class)) {
                    com_quarefen_myviettel_omnichanel_netnew_StringRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(NetnewRealmObject.class)) {
                    com_quarefen_myviettel_omnichanel_netnew_NetnewRealmObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MVAddressOrderDetailModel.class)) {
                    com_quarefen_myviettel_omnichanel_model_tranferMoneyHis_MVAddressOrderDetailModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ServiceUsedModel.class)) {
                    com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FtthComboMuntiScreenModel.class)) {
                    com_quarefen_myviettel_omnichanel_model_newShop_FtthComboMuntiScreenModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(StationInfo.class)) {
                    com_quarefen_myviettel_omnichanel_model_StationInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ShippingModel.class)) {
                    com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(OrderRequestModel.class)) {
                    com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(OrderDetailRegisterInfoModel.class)) {
                    com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(OrderDetailModel.class)) {
                    com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(OmniType.class)) {
                    com_quarefen_myviettel_omnichanel_model_OmniTypeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(NumberModel.class)) {
                    com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CustomerInfoModel.class)) {
                    com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CustomerImage.class)) {
                    com_quarefen_myviettel_omnichanel_model_CustomerImageRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CustomerCard.class)) {
                    com_quarefen_myviettel_omnichanel_model_CustomerCardRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CustomerBank.class)) {
                    com_quarefen_myviettel_omnichanel_model_CustomerBankRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CalendarShop.class)) {
                    com_quarefen_myviettel_omnichanel_model_CalendarShopRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MVValidRegInfoData.class)) {
                    com_quarefen_myviettel_omnichanel_giaodienmoi_registerinformation_models_responses_MVValidRegInfoDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MVVoucherInfoModel.class)) {
                    com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MVShopInfoModel.class)) {
                    com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVShopInfoModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MVPartnerInfoModel.class)) {
                    com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVPartnerInfoModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MVImageModel.class)) {
                    com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVImageModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MVGiftDetailModel.class)) {
                    com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MVCodeModel.class)) {
                    com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVCodeModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MVImageUpload.class)) {
                    com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_uploadimage_MVImageUploadRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ShopInfoKHDN.class)) {
                    com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_ShopInfoKHDNRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Representative.class)) {
                    com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_RepresentativeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(NsdInfoKHDN.class)) {
                    com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MockImage.class)) {
                    com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_MockImageRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(GpkdInforShop.class)) {
                    com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_GpkdInforShopRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(EnterpriseInfoKHDN.class)) {
                    com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CdtPreToPosModel.class)) {
                    com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_thong_tin_ho_so_model_CdtPreToPosModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BillAdressModel.class)) {
                    com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_ky_hop_dong_model_BillAdressModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TelevisionModel.class)) {
                    com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(OrderRequestHoaMangModel.class)) {
                    com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_OrderRequestHoaMangModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(InternetTelevisionOrder.class)) {
                    com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(InterNetModel.class)) {
                    com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(IdMapModel.class)) {
                    com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_IdMapModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CdtModel.class)) {
                    com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CdtCoverModel.class)) {
                    com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtCoverModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MVBill.class)) {
                    com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_chongoicuoc_models_MVBillRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(IsdnOtp.class)) {
                    com_quarefen_myviettel_omnichanel_changesim4g_updateInfo_IsdnOtpRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(OldOperatorInfor.class)) {
                    com_quarefen_myviettel_model_notification_OldOperatorInforRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CustomerInfo.class)) {
                    com_quarefen_myviettel_model_notification_CustomerInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(WifiInfo.class)) {
                    com_quarefen_myviettel_model_WifiInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ServicePackage.class)) {
                    com_quarefen_myviettel_model_ServicePackageRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PstnInfo.class)) {
                    com_quarefen_myviettel_model_PstnInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PaymentModel.class)) {
                    com_quarefen_myviettel_model_PaymentModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PackageChange.class)) {
                    com_quarefen_myviettel_model_PackageChangeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(NetWorkWifiInfo.class)) {
                    com_quarefen_myviettel_model_NetWorkWifiInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(IconPackage.class)) {
                    com_quarefen_myviettel_model_IconPackageRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ChargePrepaid.class)) {
                    // The same pairing rule holds as in the first chain. ChargePrepaid and
                    // ChagePrepaid are matched separately, each to the proxy that carries its own
                    // name.
                    com_quarefen_myviettel_model_ChargePrepaidRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ChagePrepaid.class)) {
                    com_quarefen_myviettel_model_ChagePrepaidRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CardItem.class)) {
                    com_quarefen_myviettel_model_CardItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BankModel.class)) {
                    com_quarefen_myviettel_model_BankModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SerialSimModel.class)) {
                    com_quarefen_myviettel_doi_esim_billchangeesim_model_SerialSimModelRealmProxy.insert(realm, iterator, cache);
                } else {
                    // The first chain has already thrown for every class it does not list. So this
                    // is reached only if the two chains list different classes, and by then the
                    // first element has already been inserted.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }
}
