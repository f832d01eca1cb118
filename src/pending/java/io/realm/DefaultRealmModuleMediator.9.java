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
import io.realm.internal.RealmProxyMediator;

import strings.decoder;

/**
 * Dispatches per-model lookups for every model class registered with this module. A model class
 * added to the module needs a branch in getSimpleClassNameImpl, and an entry in hasPrimaryKeyImpl
 * if it has a primary key.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Maps each of the 62 registered model classes to its own decoder index, running consecutively
     * from 14189 to 14250. Any class outside the list is rejected with an exception, so the method
     * never returns null.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // Runs before any comparison, so whatever checkClass enforces applies to every branch,
        // including the final throw.
        checkClass(clazz);

        // Matching uses equals, so only the exact model class is accepted. A subclass of a listed
        // model matches no branch and reaches the throw. Each class appears once, so branch order
        // does not change the result.
        if (clazz.equals(TrackingLogModel.class)) {
            // The string is decoded again on every call; nothing here caches it.
            return decoder.decode(14189);
        } else if (clazz.equals(ConfigVNeIDResult.class)) {
            return decoder.decode(14190);
        } else if (clazz.equals(ConfigNFCResult.class)) {
            return decoder.decode(14191);
        } else if (clazz.equals(BillAddress.class)) {
            return decoder.decode(14192);
        } else if (clazz.equals(StoreModel.class)) {
            return decoder.decode(14193);
        } else if (clazz.equals(ContactTomatoModel.class)) {
            return decoder.decode(14194);
        } else if (clazz.equals(StringRealm.class)) {
            return decoder.decode(14195);
        } else if (clazz.equals(NetnewRealmObject.class)) {
            return decoder.decode(14196);
        } else if (clazz.equals(MVAddressOrderDetailModel.class)) {
            return decoder.decode(14197);
        } else if (clazz.equals(ServiceUsedModel.class)) {
            return decoder.decode(14198);
        } else if (clazz.equals(FtthComboMuntiScreenModel.class)) {
            return decoder.decode(14199);
        } else if (clazz.equals(StationInfo.class)) {
            return decoder.decode(14200);
        } else if (clazz.equals(ShippingModel.class)) {
            return decoder.decode(14201);
        } else if (clazz.equals(OrderRequestModel.class)) {
            return decoder.decode(14202);
        } else if (clazz.equals(OrderDetailRegisterInfoModel.class)) {
            return decoder.decode(14203);
        } else if (clazz.equals(OrderDetailModel.class)) {
            return decoder.decode(14204);
        } else if (clazz.equals(OmniType.class)) {
            return decoder.decode(14205);
        } else if (clazz.equals(NumberModel.class)) {
            return decoder.decode(14206);
        } else if (clazz.equals(CustomerInfoModel.class)) {
            return decoder.decode(14207);
        } else if (clazz.equals(CustomerImage.class)) {
            return decoder.decode(14208);
        } else if (clazz.equals(CustomerCard.class)) {
            return decoder.decode(14209);
        } else if (clazz.equals(CustomerBank.class)) {
            return decoder.decode(14210);
        } else if (clazz.equals(CalendarShop.class)) {
            return decoder.decode(14211);
        } else if (clazz.equals(MVValidRegInfoData.class)) {
            return decoder.decode(14212);
        } else if (clazz.equals(MVVoucherInfoModel.class)) {
            return decoder.decode(14213);
        } else if (clazz.equals(MVShopInfoModel.class)) {
            return decoder.decode(14214);
        } else if (clazz.equals(MVPartnerInfoModel.class)) {
            return decoder.decode(14215);
        } else if (clazz.equals(MVImageModel.class)) {
            return decoder.decode(14216);
        } else if (clazz.equals(MVGiftDetailModel.class)) {
            return decoder.decode(14217);
        } else if (clazz.equals(MVCodeModel.class)) {
            return decoder.decode(14218);
        } else if (clazz.equals(MVImageUpload.class)) {
            return decoder.decode(14219);
        } else if (clazz.equals(ShopInfoKHDN.class)) {
            return decoder.decode(14220);
        } else if (clazz.equals(Representative.class)) {
            return decoder.decode(14221);
        } else if (clazz.equals(NsdInfoKHDN.class)) {
            return decoder.decode(14222);
        } else if (clazz.equals(MockImage.class)) {
            return decoder.decode(14223);
        } else if (clazz.equals(GpkdInforShop.class)) {
            return decoder.decode(14224);
        } else if (clazz.equals(EnterpriseInfoKHDN.class)) {
            return decoder.decode(14225);
        } else if (clazz.equals(CdtPreToPosModel.class)) {
            return decoder.decode(14226);
        } else if (clazz.equals(BillAdressModel.class)) {
            return decoder.decode(14227);
        } else if (clazz.equals(TelevisionModel.class)) {
            return decoder.decode(14228);
        } else if (clazz.equals(OrderRequestHoaMangModel.class)) {
            return decoder.decode(14229);
        } else if (clazz.equals(InternetTelevisionOrder.class)) {
            return decoder.decode(14230);
        } else if (clazz.equals(InterNetModel.class)) {
            return decoder.decode(14231);
        } else if (clazz.equals(IdMapModel.class)) {
            return decoder.decode(14232);
        } else if (clazz.equals(CdtModel.class)) {
            return decoder.decode(14233);
        } else if (clazz.equals(CdtCoverModel.class)) {
            return decoder.decode(14234);
        } else if (clazz.equals(MVBill.class)) {
            return decoder.decode(14235);
        } else if (clazz.equals(IsdnOtp.class)) {
            return decoder.decode(14236);
        } else if (clazz.equals(OldOperatorInfor.class)) {
            return decoder.decode(14237);
        } else if (clazz.equals(CustomerInfo.class)) {
            return decoder.decode(14238);
        } else if (clazz.equals(WifiInfo.class)) {
            return decoder.decode(14239);
        } else if (clazz.equals(ServicePackage.class)) {
            return decoder.decode(14240);
        } else if (clazz.equals(PstnInfo.class)) {
            return decoder.decode(14241);
        } else if (clazz.equals(PaymentModel.class)) {
            return decoder.decode(14242);
        } else if (clazz.equals(PackageChange.class)) {
            return decoder.decode(14243);
        } else if (clazz.equals(NetWorkWifiInfo.class)) {
            return decoder.decode(14244);
        } else if (clazz.equals(IconPackage.class)) {
            return decoder.decode(14245);
        } else if (clazz.equals(ChargePrepaid.class)) {
            return decoder.decode(14246);
        } else if (clazz.equals(ChagePrepaid.class)) {
            // ChagePrepaid and ChargePrepaid are separate classes with separate indexes (14247 and
            // 14246). Because matching is by equals, both branches are needed.
            return decoder.decode(14247);
        } else if (clazz.equals(CardItem.class)) {
            return decoder.decode(14248);
        } else if (clazz.equals(BankModel.class)) {
            return decoder.decode(14249);
        } else if (clazz.equals(SerialSimModel.class)) {
            return decoder.decode(14250);
        } else {
            // Reached for any class not listed above. Throwing here, rather than returning a
            // default, keeps an unregistered class from passing for a known one.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reports whether a model class has a primary key. Only the twelve classes listed return true.
     * Every other class returns false rather than throwing, even one this module does not
     * register, which differs from getSimpleClassNameImpl.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // isAssignableFrom also accepts subclasses of a listed class, unlike the exact equals
        // matching in getSimpleClassNameImpl. For example, a subclass of OrderDetailModel returns
        // true here but reaches the throw there. There is no checkClass call, and a null clazz
        // makes isAssignableFrom throw NullPointerException. The checks have no side effects, so
        // their order only affects how soon the OR short-circuits.
        return ContactTomatoModel.class.isAssignableFrom(clazz) ||
               NetnewRealmObject.class.isAssignableFrom(clazz) ||
               OrderRequestModel.class.isAssignableFrom(clazz) ||
               OrderDetailRegisterInfoModel.class.isAssignableFrom(clazz) ||
               OrderDetailModel.class.isAssignableFrom(clazz) ||
               CustomerInfoModel.class.isAssignableFrom(clazz) ||
               CustomerCard.class.isAssignableFrom(clazz) ||
               CustomerBank.class.isAssignableFrom(clazz) ||
               MVVoucherInfoModel.class.isAssignableFrom(clazz) ||
               MVGiftDetailModel.class.isAssignableFrom(clazz) ||
               OrderRequestHoaMangModel.class.isAssignableFrom(clazz) ||
               NetWorkWifiInfo.class.isAssignableFrom(clazz);

    }

}
