package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmProxyMediator;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Every model class this module covers, filled exactly once by the static block below when the
     * class is first initialized. Being final and static, it is shared by all instances and cannot
     * be reassigned.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The capacity hint of 62 equals the number of classes added below. Keep the two in step
        // when a model class is added or removed. Because a HashSet keeps no order, iteration will
        // not follow the order written here.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(62);
        // Each entry must be a distinct RealmModel subclass. Adding a class that is already
        // present leaves the set unchanged, so a duplicate line would not raise the count.
        modelClasses.add(com.quarefen.myviettel.model.PackageChange.class);
        modelClasses.add(com.quarefen.myviettel.model.ServicePackage.class);
        modelClasses.add(com.quarefen.myviettel.model.BankModel.class);
        modelClasses.add(com.quarefen.myviettel.omnichanel.model.StationInfo.class);
        modelClasses.add(com.quarefen.myviettel.omnichanel.model.NumberModel.class);
        modelClasses.add(com.quarefen.myviettel.omnichanel.model.CustomerInfoModel.class);
        modelClasses.add(com.sellania.myviettelV2.model.ConfigNFCResult.class);
        modelClasses.add(com.quarefen.myviettel.omnichanel.model.CustomerBank.class);
        modelClasses.add(com.quarefen.myviettel.omnichanel.model.OmniType.class);
        modelClasses.add(com.quarefen.myviettel.model.PstnInfo.class);
        modelClasses.add(com.quarefen.myviettel.model.PaymentModel.class);
        modelClasses.add(com.quarefen.myviettel.omnichanel.model.CalendarShop.class);
        modelClasses.add(com.sellania.myviettelV2.model.TrackingLogModel.class);
        modelClasses.add(com.quarefen.myviettel.omnichanel.model.ShippingModel.class);
        modelClasses.add(com.quarefen.myviettel.doi_esim.billchangeesim.model.SerialSimModel.class);
        modelClasses.add(com.quarefen.myviettel.model.NetWorkWifiInfo.class);
        modelClasses.add(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVImageUpload.class);
        modelClasses.add(com.quarefen.myviettel.model.IconPackage.class);
        modelClasses.add(com.quarefen.myviettel.omnichanel.netnew.StringRealm.class);
        modelClasses.add(com.quarefen.myviettel.omnichanel.tomato30m.model.ContactTomatoModel.class);
        modelClasses.add(com.quarefen.myviettel.omnichanel.netnew.NetnewRealmObject.class);
        modelClasses.add(com.quarefen.myviettel.omnichanel.model.CustomerCard.class);
        modelClasses.add(com.quarefen.myviettel.omnichanel.model.newShop.ServiceUsedModel.class);
        modelClasses.add(com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.MVAddressOrderDetailModel.class);
        modelClasses.add(com.sellania.myviettelV2.model.ConfigVNeIDResult.class);
        modelClasses.add(com.quarefen.myviettel.model.WifiInfo.class);
        modelClasses.add(com.quarefen.myviettel.model.notification.OldOperatorInfor.class);
        modelClasses.add(com.quarefen.myviettel.model.ChagePrepaid.class);
        modelClasses.add(com.quarefen.myviettel.model.ChargePrepaid.class);
        modelClasses.add(com.quarefen.myviettel.model.notification.CustomerInfo.class);
        modelClasses.add(com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVImageModel.class);
        modelClasses.add(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chongoicuoc.models.MVBill.class);
        modelClasses.add(com.sellania.myviettel.model.StoreModel.class);
        modelClasses.add(com.quarefen.myviettel.omnichanel.model.OrderDetailRegisterInfoModel.class);
        modelClasses.add(com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVGiftDetailModel.class);
        modelClasses.add(com.quarefen.myviettel.omnichanel.model.OrderRequestModel.class);
        modelClasses.add(com.quarefen.myviettel.omnichanel.model.OrderDetailModel.class);
        modelClasses.add(com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVPartnerInfoModel.class);
        modelClasses.add(com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVVoucherInfoModel.class);
        modelClasses.add(com.quarefen.myviettel.model.CardItem.class);
        modelClasses.add(com.quarefen.myviettel.omnichanel.model.newShop.FtthComboMuntiScreenModel.class);
        modelClasses.add(com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.IsdnOtp.class);
        modelClasses.add(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.ShopInfoKHDN.class);
        modelClasses.add(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.GpkdInforShop.class);
        modelClasses.add(com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVCodeModel.class);
        modelClasses.add(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.NsdInfoKHDN.class);
        modelClasses.add(com.quarefen.myviettel.omnichanel.model.CustomerImage.class);
        modelClasses.add(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.OrderRequestHoaMangModel.class);
        modelClasses.add(com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.models.responses.MVValidRegInfoData.class);
        modelClasses.add(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.InterNetModel.class);
        modelClasses.add(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.IdMapModel.class);
        modelClasses.add(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.CdtCoverModel.class);
        modelClasses.add(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.CdtModel.class);
        modelClasses.add(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.ky_hop_dong.model.BillAdressModel.class);
        modelClasses.add(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.InternetTelevisionOrder.class);
        modelClasses.add(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.TelevisionModel.class);
        modelClasses.add(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.Representative.class);
        modelClasses.add(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.EnterpriseInfoKHDN.class);
        modelClasses.add(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.CdtPreToPosModel.class);
        modelClasses.add(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.MockImage.class);
        modelClasses.add(com.sellania.myviettelV2.addresspicker.model.BillAddress.class);
        modelClasses.add(com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVShopInfoModel.class);
        // Only the read-only view is published, so the set cannot change after class
        // initialization; add or remove on it throws UnsupportedOperationException. The mutable
        // set stays local to this block and is not reachable elsewhere.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Holds no per-instance state; everything this class keeps is static and set before any
     * instance exists.
     */
    public DefaultRealmModuleMediator() {
    }

}
