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

// Routes bulk insert-or-update calls to the matching generated proxy for each model type.
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Writes every object of the collection through the generated proxy of the first element's
     * model class. An empty collection returns without writing anything and without throwing. A
     * null collection fails with a NullPointerException when the iterator is taken. A null first
     * element fails with a NullPointerException at getClass, before anything is written.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // This single iterator is both advanced here for the first element and handed to the proxy
        // for the rest. Creating a fresh iterator for the second step would start from the first
        // element again.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // One map is shared by the first-object call and the remaining-objects call, so entries
        // added while writing the first object are still there when the rest are written. The
        // initial capacity follows the collection size. For 50 objects, HashMap rounds the table
        // up to 64 slots and resizes only after 48 entries.
        HashMap<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // clazz is assigned from the first element before any read, and it stays fixed for the
        // whole call. That is why the remaining elements are dispatched by the first element's
        // class.
        java.lang.Class<? extends RealmModel> clazz = null;

        if (iterator.hasNext()) {
            // Insert the first object and find its model type.
            RealmModel first = iterator.next();

            // A managed object's runtime class is the generated proxy subclass, so its superclass
            // is taken to get the model class that the branches below compare against. Without
            // this step, a managed object would match no branch and end in the missing-proxy
            // exception. Only one level is climbed. A plain subclass of a model class is not a
            // RealmObjectProxy, so its own class is used and matches nothing, because equals needs
            // the exact class.
            if (first instanceof RealmObjectProxy) {
                clazz = (java.lang.Class<RealmModel>) first.getClass().getSuperclass();
            } else {
                // A plain model instance already has the model class as its runtime class, so it
                // is used directly.
                clazz = (java.lang.Class<RealmModel>) first.getClass();
            }
            // The two if/else chains must list the same model classes. When a model type is added
            // or removed, change both chains, or a type handled in one chain reaches the exception
            // in the other. The branch order has no effect on the result, because each class
            // appears once and equals matches exactly one branch.
            if (clazz.equals(TrackingLogModel.class)) {
                // Each proxy name is the model's fully qualified name with dots replaced by
                // underscores, plus "RealmProxy". For example,
                // com.sellania.myviettelV2.model.TrackingLogModel maps to
                // com_sellania_myviettelV2_model_TrackingLogModelRealmProxy.
                com_sellania_myviettelV2_model_TrackingLogModelRealmProxy.insertOrUpdate(realm, (TrackingLogModel) first, cache);
            } else if (clazz.equals(ConfigVNeIDResult.class)) {
                com_sellania_myviettelV2_model_ConfigVNeIDResultRealmProxy.insertOrUpdate(realm, (ConfigVNeIDResult) first, cache);
            } else if (clazz.equals(ConfigNFCResult.class)) {
                com_sellania_myviettelV2_model_ConfigNFCResultRealmProxy.insertOrUpdate(realm, (ConfigNFCResult) first, cache);
            } else if (clazz.equals(BillAddress.class)) {
                com_sellania_myviettelV2_addresspicker_model_BillAddressRealmProxy.insertOrUpdate(realm, (BillAddress) first, cache);
            } else if (clazz.equals(StoreModel.class)) {
                com_sellania_myviettel_model_StoreModelRealmProxy.insertOrUpdate(realm, (StoreModel) first, cache);
            } else if (clazz.equals(ContactTomatoModel.class)) {
                com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxy.insertOrUpdate(realm, (ContactTomatoModel) first, cache);
            } else if (clazz.equals(StringRealm.class)) {
                com_quarefen_myviettel_omnichanel_netnew_StringRealmRealmProxy.insertOrUpdate(realm, (StringRealm) first, cache);
            } else if (clazz.equals(NetnewRealmObject.class)) {
                com_quarefen_myviettel_omnichanel_netnew_NetnewRealmObjectRealmProxy.insertOrUpdate(realm, (NetnewRealmObject) first, cache);
            } else if (clazz.equals(MVAddressOrderDetailModel.class)) {
                com_quarefen_myviettel_omnichanel_model_tranferMoneyHis_MVAddressOrderDetailModelRealmProxy.insertOrUpdate(realm, (MVAddressOrderDetailModel) first, cache);
            } else if (clazz.equals(ServiceUsedModel.class)) {
                com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxy.insertOrUpdate(realm, (ServiceUsedModel) first, cache);
            } else if (clazz.equals(FtthComboMuntiScreenModel.class)) {
                com_quarefen_myviettel_omnichanel_model_newShop_FtthComboMuntiScreenModelRealmProxy.insertOrUpdate(realm, (FtthComboMuntiScreenModel) first, cache);
            } else if (clazz.equals(StationInfo.class)) {
                com_quarefen_myviettel_omnichanel_model_StationInfoRealmProxy.insertOrUpdate(realm, (StationInfo) first, cache);
            } else if (clazz.equals(ShippingModel.class)) {
                com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxy.insertOrUpdate(realm, (ShippingModel) first, cache);
            } else if (clazz.equals(OrderRequestModel.class)) {
                com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxy.insertOrUpdate(realm, (OrderRequestModel) first, cache);
            } else if (clazz.equals(OrderDetailRegisterInfoModel.class)) {
                com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxy.insertOrUpdate(realm, (OrderDetailRegisterInfoModel) first, cache);
            } else if (clazz.equals(OrderDetailModel.class)) {
                com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxy.insertOrUpdate(realm, (OrderDetailModel) first, cache);
            } else if (clazz.equals(OmniType.class)) {
                com_quarefen_myviettel_omnichanel_model_OmniTypeRealmProxy.insertOrUpdate(realm, (OmniType) first, cache);
            } else if (clazz.equals(NumberModel.class)) {
                com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxy.insertOrUpdate(realm, (NumberModel) first, cache);
            } else if (clazz.equals(CustomerInfoModel.class)) {
                com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxy.insertOrUpdate(realm, (CustomerInfoModel) first, cache);
            } else if (clazz.equals(CustomerImage.class)) {
                com_quarefen_myviettel_omnichanel_model_CustomerImageRealmProxy.insertOrUpdate(realm, (CustomerImage) first, cache);
            } else if (clazz.equals(CustomerCard.class)) {
                com_quarefen_myviettel_omnichanel_model_CustomerCardRealmProxy.insertOrUpdate(realm, (CustomerCard) first, cache);
            } else if (clazz.equals(CustomerBank.class)) {
                com_quarefen_myviettel_omnichanel_model_CustomerBankRealmProxy.insertOrUpdate(realm, (CustomerBank) first, cache);
            } else if (clazz.equals(CalendarShop.class)) {
                com_quarefen_myviettel_omnichanel_model_CalendarShopRealmProxy.insertOrUpdate(realm, (CalendarShop) first, cache);
            } else if (clazz.equals(MVValidRegInfoData.class)) {
                com_quarefen_myviettel_omnichanel_giaodienmoi_registerinformation_models_responses_MVValidRegInfoDataRealmProxy.insertOrUpdate(realm, (MVValidRegInfoData) first, cache);
            } else if (clazz.equals(MVVoucherInfoModel.class)) {
                com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxy.insertOrUpdate(realm, (MVVoucherInfoModel) first, cache);
            } else if (clazz.equals(MVShopInfoModel.class)) {
                com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVShopInfoModelRealmProxy.insertOrUpdate(realm, (MVShopInfoModel) first, cache);
            } else if (clazz.equals(MVPartnerInfoModel.class)) {
                com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVPartnerInfoModelRealmProxy.insertOrUpdate(realm, (MVPartnerInfoModel) first, cache);
            } else if (clazz.equals(MVImageModel.class)) {
                com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVImageModelRealmProxy.insertOrUpdate(realm, (MVImageModel) first, cache);
            } else if (clazz.equals(MVGiftDetailModel.class)) {
                com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxy.insertOrUpdate(realm, (MVGiftDetailModel) first, cache);
            } else if (clazz.equals(MVCodeModel.class)) {
                com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVCodeModelRealmProxy.insertOrUpdate(realm, (MVCodeModel) first, cache);
            } else if (clazz.equals(MVImageUpload.class)) {
                com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_uploadimage_MVImageUploadRealmProxy.insertOrUpdate(realm, (MVImageUpload) first, cache);
            } else if (clazz.equals(ShopInfoKHDN.class)) {
                com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_ShopInfoKHDNRealmProxy.insertOrUpdate(realm, (ShopInfoKHDN) first, cache);
            } else if (clazz.equals(Representative.class)) {
                com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_RepresentativeRealmProxy.insertOrUpdate(realm, (Representative) first, cache);
            } else if (clazz.equals(NsdInfoKHDN.class)) {
                com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxy.insertOrUpdate(realm, (NsdInfoKHDN) first, cache);
            } else if (clazz.equals(MockImage.class)) {
                com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_MockImageRealmProxy.insertOrUpdate(realm, (MockImage) first, cache);
            } else if (clazz.equals(GpkdInforShop.class)) {
                com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_GpkdInforShopRealmProxy.insertOrUpdate(realm, (GpkdInforShop) first, cache);
            } else if (clazz.equals(EnterpriseInfoKHDN.class)) {
                com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxy.insertOrUpdate(realm, (EnterpriseInfoKHDN) first, cache);
            } else if (clazz.equals(CdtPreToPosModel.class)) {
                com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_thong_tin_ho_so_model_CdtPreToPosModelRealmProxy.insertOrUpdate(realm, (CdtPreToPosModel) first, cache);
            } else if (clazz.equals(BillAdressModel.class)) {
                com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_ky_hop_dong_model_BillAdressModelRealmProxy.insertOrUpdate(realm, (BillAdressModel) first, cache);
            } else if (clazz.equals(TelevisionModel.class)) {
                com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxy.insertOrUpdate(realm, (TelevisionModel) first, cache);
            } else if (clazz.equals(OrderRequestHoaMangModel.class)) {
                com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_OrderRequestHoaMangModelRealmProxy.insertOrUpdate(realm, (OrderRequestHoaMangModel) first, cache);
            } else if (clazz.equals(InternetTelevisionOrder.class)) {
                com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxy.insertOrUpdate(realm, (InternetTelevisionOrder) first, cache);
            } else if (clazz.equals(InterNetModel.class)) {
                com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxy.insertOrUpdate(realm, (InterNetModel) first, cache);
            } else if (clazz.equals(IdMapModel.class)) {
                com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_IdMapModelRealmProxy.insertOrUpdate(realm, (IdMapModel) first, cache);
            } else if (clazz.equals(CdtModel.class)) {
                com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxy.insertOrUpdate(realm, (CdtModel) first, cache);
            } else if (clazz.equals(CdtCoverModel.class)) {
                com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtCoverModelRealmProxy.insertOrUpdate(realm, (CdtCoverModel) first, cache);
            } else if (clazz.equals(MVBill.class)) {
                com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_chongoicuoc_models_MVBillRealmProxy.insertOrUpdate(realm, (MVBill) first, cache);
            } else if (clazz.equals(IsdnOtp.class)) {
                com_quarefen_myviettel_omnichanel_changesim4g_updateInfo_IsdnOtpRealmProxy.insertOrUpdate(realm, (IsdnOtp) first, cache);
            } else if (clazz.equals(OldOperatorInfor.class)) {
                com_quarefen_myviettel_model_notification_OldOperatorInforRealmProxy.insertOrUpdate(realm, (OldOperatorInfor) first, cache);
            } else if (clazz.equals(CustomerInfo.class)) {
                com_quarefen_myviettel_model_notification_CustomerInfoRealmProxy.insertOrUpdate(realm, (CustomerInfo) first, cache);
            } else if (clazz.equals(WifiInfo.class)) {
                com_quarefen_myviettel_model_WifiInfoRealmProxy.insertOrUpdate(realm, (WifiInfo) first, cache);
            } else if (clazz.equals(ServicePackage.class)) {
                com_quarefen_myviettel_model_ServicePackageRealmProxy.insertOrUpdate(realm, (ServicePackage) first, cache);
            } else if (clazz.equals(PstnInfo.class)) {
                com_quarefen_myviettel_model_PstnInfoRealmProxy.insertOrUpdate(realm, (PstnInfo) first, cache);
            } else if (clazz.equals(PaymentModel.class)) {
                com_quarefen_myviettel_model_PaymentModelRealmProxy.insertOrUpdate(realm, (PaymentModel) first, cache);
            } else if (clazz.equals(PackageChange.class)) {
                com_quarefen_myviettel_model_PackageChangeRealmProxy.insertOrUpdate(realm, (PackageChange) first, cache);
            } else if (clazz.equals(NetWorkWifiInfo.class)) {
                com_quarefen_myviettel_model_NetWorkWifiInfoRealmProxy.insertOrUpdate(realm, (NetWorkWifiInfo) first, cache);
            } else if (clazz.equals(IconPackage.class)) {
                com_quarefen_myviettel_model_IconPackageRealmProxy.insertOrUpdate(realm, (IconPackage) first, cache);
            } else if (clazz.equals(ChargePrepaid.class)) {
                // ChargePrepaid and ChagePrepaid are separate model classes with separate proxies.
                // equals tells them apart, so each must keep its own branch.
                com_quarefen_myviettel_model_ChargePrepaidRealmProxy.insertOrUpdate(realm, (ChargePrepaid) first, cache);
            } else if (clazz.equals(ChagePrepaid.class)) {
                com_quarefen_myviettel_model_ChagePrepaidRealmProxy.insertOrUpdate(realm, (ChagePrepaid) first, cache);
            } else if (clazz.equals(CardItem.class)) {
                com_quarefen_myviettel_model_CardItemRealmProxy.insertOrUpdate(realm, (CardItem) first, cache);
            } else if (clazz.equals(BankModel.class)) {
                com_quarefen_myviettel_model_BankModelRealmProxy.insertOrUpdate(realm, (BankModel) first, cache);
            } else if (clazz.equals(SerialSimModel.class)) {
                com_quarefen_myviettel_doi_esim_billchangeesim_model_SerialSimModelRealmProxy.insertOrUpdate(realm, (SerialSimModel) first, cache);
            } else {
                // An unknown model class fails here, on the first element, before any object of
                // the collection is written.
                throw getMissingProxyClassException(clazz);
            }
        } else {
            // This is the empty-collection path. clazz stays null, and nothing below can read it,
            // because the method returns here.
            return;
        }

        // A collection with a single element ends here, after the first object has been written,
        // and the iterator is not handed on to any proxy.
        if (!iterator.hasNext()) {
            return;
        }
        // Insert the remaining objects as the same type as the first one.

        if (clazz.equals(TrackingLogModel.class)) {
            // The iterator has already moved past the first element, so the proxy receives only
            // the remaining ones. This method does not check their classes. Every remaining
            // element goes to the proxy chosen from the first element's class, so a collection is
            // expected to hold one model type.
            com_sellania_myviettelV2_model_TrackingLogModelRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(ConfigVNeIDResult.class)) {
            com_sellania_myviettelV2_model_ConfigVNeIDResultRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(ConfigNFCResult.class)) {
            com_sellania_myviettelV2_model_ConfigNFCResultRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(BillAddress.class)) {
            com_sellania_myviettelV2_addresspicker_model_BillAddressRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(StoreModel.class)) {
            com_sellania_myviettel_model_StoreModelRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(ContactTomatoModel.class)) {
            com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(StringRealm.class)) {
            com_quarefen_myviettel_omnichanel_netnew_StringRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(NetnewRealmObject.class)) {
            com_quarefen_myviettel_omnichanel_netnew_NetnewRealmObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(MVAddressOrderDetailModel.class)) {
            com_quarefen_myviettel_omnichanel_model_tranferMoneyHis_MVAddressOrderDetailModelRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(ServiceUsedModel.class)) {
            com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(FtthComboMuntiScreenModel.class)) {
            com_quarefen_myviettel_omnichanel_model_newShop_FtthComboMuntiScreenModelRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(StationInfo.class)) {
            com_quarefen_myviettel_omnichanel_model_StationInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(ShippingModel.class)) {
            com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(OrderRequestModel.class)) {
            com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(OrderDetailRegisterInfoModel.class)) {
            com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(OrderDetailModel.class)) {
            com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(OmniType.class)) {
            com_quarefen_myviettel_omnichanel_model_OmniTypeRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(NumberModel.class)) {
            com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(CustomerInfoModel.class)) {
            com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(CustomerImage.class)) {
            com_quarefen_myviettel_omnichanel_model_CustomerImageRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(CustomerCard.class)) {
            com_quarefen_myviettel_omnichanel_model_CustomerCardRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(CustomerBank.class)) {
            com_quarefen_myviettel_omnichanel_model_CustomerBankRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(CalendarShop.class)) {
            com_quarefen_myviettel_omnichanel_model_CalendarShopRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(MVValidRegInfoData.class)) {
            com_quarefen_myviettel_omnichanel_giaodienmoi_registerinformation_models_responses_MVValidRegInfoDataRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(MVVoucherInfoModel.class)) {
            com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(MVShopInfoModel.class)) {
            com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVShopInfoModelRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(MVPartnerInfoModel.class)) {
            com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVPartnerInfoModelRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(MVImageModel.class)) {
            com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVImageModelRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(MVGiftDetailModel.class)) {
            com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(MVCodeModel.class)) {
            com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVCodeModelRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(MVImageUpload.class)) {
            com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_uploadimage_MVImageUploadRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(ShopInfoKHDN.class)) {
            com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_ShopInfoKHDNRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(Representative.class)) {
            com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_RepresentativeRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(NsdInfoKHDN.class)) {
            com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(MockImage.class)) {
            com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_MockImageRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(GpkdInforShop.class)) {
            com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_GpkdInforShopRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(EnterpriseInfoKHDN.class)) {
            com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(CdtPreToPosModel.class)) {
            com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_thong_tin_ho_so_model_CdtPreToPosModelRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(BillAdressModel.class)) {
            com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_ky_hop_dong_model_BillAdressModelRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(TelevisionModel.class)) {
            com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(OrderRequestHoaMangModel.class)) {
            com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_OrderRequestHoaMangModelRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(InternetTelevisionOrder.class)) {
            com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(InterNetModel.class)) {
            com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(IdMapModel.class)) {
            com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_IdMapModelRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(CdtModel.class)) {
            com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(CdtCoverModel.class)) {
            com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtCoverModelRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(MVBill.class)) {
            com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_chongoicuoc_models_MVBillRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(IsdnOtp.class)) {
            com_quarefen_myviettel_omnichanel_changesim4g_updateInfo_IsdnOtpRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(OldOperatorInfor.class)) {
            com_quarefen_myviettel_model_notification_OldOperatorInforRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(CustomerInfo.class)) {
            com_quarefen_myviettel_model_notification_CustomerInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(WifiInfo.class)) {
            com_quarefen_myviettel_model_WifiInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(ServicePackage.class)) {
            com_quarefen_myviettel_model_ServicePackageRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(PstnInfo.class)) {
            com_quarefen_myviettel_model_PstnInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(PaymentModel.class)) {
            com_quarefen_myviettel_model_PaymentModelRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(PackageChange.class)) {
            com_quarefen_myviettel_model_PackageChangeRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(NetWorkWifiInfo.class)) {
            com_quarefen_myviettel_model_NetWorkWifiInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(IconPackage.class)) {
            com_quarefen_myviettel_model_IconPackageRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(ChargePrepaid.class)) {
            com_quarefen_myviettel_model_ChargePrepaidRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(ChagePrepaid.class)) {
            com_quarefen_myviettel_model_ChagePrepaidRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(CardItem.class)) {
            com_quarefen_myviettel_model_CardItemRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(BankModel.class)) {
            com_quarefen_myviettel_model_BankModelRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(SerialSimModel.class)) {
            com_quarefen_myviettel_doi_esim_billchangeesim_model_SerialSimModelRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else {
            // This exception is reached only if this chain lacks a class that the first chain
            // handles. In that case the first object has already been written before the throw,
            // while the remaining objects are not.
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public boolean transformerApplied() {
        return true;
    }

}
