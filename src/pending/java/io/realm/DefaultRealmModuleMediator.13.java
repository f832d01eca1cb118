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
import java.util.Set;

import strings.decoder;

/**
 * Realm mediator for the default module. The method shown never returns normally on any path:
 * every listed model class, and every unlisted class, ends in an exception.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    // None of this module's model classes is embedded, so every known class is rejected.
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedObject, E managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // managedObject is expected to be a managed proxy. Its runtime class is a generated
        // subclass of the model, so getSuperclass yields the model class that the branches below
        // test. An unmanaged model instance would give its own parent class instead (RealmObject
        // or Object, for example). That matches no branch and falls through to the missing-proxy
        // exception. A null managedObject throws NullPointerException here, before any check. The
        // realm, unmanagedObject, cache and flags arguments are never read.
        Class clazz = managedObject.getClass().getSuperclass();
        // The match uses equals on the exact class, so a subclass of a listed model does not take
        // its parent's branch. Each class appears once and every branch throws, so branch order
        // changes no result, only how many comparisons run. A new model class added to the module
        // needs its own branch here. Without one, it reports a missing proxy rather than a
        // not-embedded class.
        if (clazz.equals(TrackingLogModel.class)) {
            // Each branch passes its own lookup key for the exception message. The keys fall by
            // one per branch, from 14312 here to 14251 for SerialSimModel: 14312 - 14251 + 1 = 62
            // keys, one per class. When a branch is moved, added or removed, keep the key together
            // with its class. Renumbering by position would give another class's message.
            throw getNotEmbeddedClassException(decoder.lookup(14312));
        } else if (clazz.equals(ConfigVNeIDResult.class)) {
            throw getNotEmbeddedClassException(decoder.lookup(14311));
        } else if (clazz.equals(ConfigNFCResult.class)) {
            throw getNotEmbeddedClassException(decoder.lookup(14310));
        } else if (clazz.equals(BillAddress.class)) {
            throw getNotEmbeddedClassException(decoder.lookup(14309));
        } else if (clazz.equals(StoreModel.class)) {
            throw getNotEmbeddedClassException(decoder.lookup(14308));
        } else if (clazz.equals(ContactTomatoModel.class)) {
            throw getNotEmbeddedClassException(decoder.lookup(14307));
        } else if (clazz.equals(StringRealm.class)) {
            throw getNotEmbeddedClassException(decoder.lookup(14306));
        } else if (clazz.equals(NetnewRealmObject.class)) {
            throw getNotEmbeddedClassException(decoder.lookup(14305));
        } else if (clazz.equals(MVAddressOrderDetailModel.class)) {
            throw getNotEmbeddedClassException(decoder.lookup(14304));
        } else if (clazz.equals(ServiceUsedModel.class)) {
            throw getNotEmbeddedClassException(decoder.lookup(14303));
        } else if (clazz.equals(FtthComboMuntiScreenModel.class)) {
            throw getNotEmbeddedClassException(decoder.lookup(14302));
        } else if (clazz.equals(StationInfo.class)) {
            throw getNotEmbeddedClassException(decoder.lookup(14301));
        } else if (clazz.equals(ShippingModel.class)) {
            throw getNotEmbeddedClassException(decoder.lookup(14300));
        } else if (clazz.equals(OrderRequestModel.class)) {
            throw getNotEmbeddedClassException(decoder.lookup(14299));
        } else if (clazz.equals(OrderDetailRegisterInfoModel.class)) {
            throw getNotEmbeddedClassException(decoder.lookup(14298));
        } else if (clazz.equals(OrderDetailModel.class)) {
            throw getNotEmbeddedClassException(decoder.lookup(14297));
        } else if (clazz.equals(OmniType.class)) {
            throw getNotEmbeddedClassException(decoder.lookup(14296));
        } else if (clazz.equals(NumberModel.class)) {
            throw getNotEmbeddedClassException(decoder.lookup(14295));
        } else if (clazz.equals(CustomerInfoModel.class)) {
            throw getNotEmbeddedClassException(decoder.lookup(14294));
        } else if (clazz.equals(CustomerImage.class)) {
            throw getNotEmbeddedClassException(decoder.lookup(14293));
        } else if (clazz.equals(CustomerCard.class)) {
            throw getNotEmbeddedClassException(decoder.lookup(14292));
        } else if (clazz.equals(CustomerBank.class)) {
            throw getNotEmbeddedClassException(decoder.lookup(14291));
        } else if (clazz.equals(CalendarShop.class)) {
            throw getNotEmbeddedClassException(decoder.lookup(14290));
        } else if (clazz.equals(MVValidRegInfoData.class)) {
            throw getNotEmbeddedClassException(decoder.lookup(14289));
        } else if (clazz.equals(MVVoucherInfoModel.class)) {
            throw getNotEmbeddedClassException(decoder.lookup(14288));
        } else if (clazz.equals(MVShopInfoModel.class)) {
            throw getNotEmbeddedClassException(decoder.lookup(14287));
        } else if (clazz.equals(MVPartnerInfoModel.class)) {
            throw getNotEmbeddedClassException(decoder.lookup(14286));
        } else if (clazz.equals(MVImageModel.class)) {
            throw getNotEmbeddedClassException(decoder.lookup(14285));
        } else if (clazz.equals(MVGiftDetailModel.class)) {
            throw getNotEmbeddedClassException(decoder.lookup(14284));
        } else if (clazz.equals(MVCodeModel.class)) {
            throw getNotEmbeddedClassException(decoder.lookup(14283));
        } else if (clazz.equals(MVImageUpload.class)) {
            throw getNotEmbeddedClassException(decoder.lookup(14282));
        } else if (clazz.equals(ShopInfoKHDN.class)) {
            throw getNotEmbeddedClassException(decoder.lookup(14281));
        } else if (clazz.equals(Representative.class)) {
            throw getNotEmbeddedClassException(decoder.lookup(14280));
        } else if (clazz.equals(NsdInfoKHDN.class)) {
            throw getNotEmbeddedClassException(decoder.lookup(14279));
        } else if (clazz.equals(MockImage.class)) {
            throw getNotEmbeddedClassException(decoder.lookup(14278));
        } else if (clazz.equals(GpkdInforShop.class)) {
            throw getNotEmbeddedClassException(decoder.lookup(14277));
        } else if (clazz.equals(EnterpriseInfoKHDN.class)) {
            throw getNotEmbeddedClassException(decoder.lookup(14276));
        } else if (clazz.equals(CdtPreToPosModel.class)) {
            throw getNotEmbeddedClassException(decoder.lookup(14275));
        } else if (clazz.equals(BillAdressModel.class)) {
            throw getNotEmbeddedClassException(decoder.lookup(14274));
        } else if (clazz.equals(TelevisionModel.class)) {
            throw getNotEmbeddedClassException(decoder.lookup(14273));
        } else if (clazz.equals(OrderRequestHoaMangModel.class)) {
            throw getNotEmbeddedClassException(decoder.lookup(14272));
        } else if (clazz.equals(InternetTelevisionOrder.class)) {
            throw getNotEmbeddedClassException(decoder.lookup(14271));
        } else if (clazz.equals(InterNetModel.class)) {
            throw getNotEmbeddedClassException(decoder.lookup(14270));
        } else if (clazz.equals(IdMapModel.class)) {
            throw getNotEmbeddedClassException(decoder.lookup(14269));
        } else if (clazz.equals(CdtModel.class)) {
            throw getNotEmbeddedClassException(decoder.lookup(14268));
        } else if (clazz.equals(CdtCoverModel.class)) {
            throw getNotEmbeddedClassException(decoder.lookup(14267));
        } else if (clazz.equals(MVBill.class)) {
            throw getNotEmbeddedClassException(decoder.lookup(14266));
        } else if (clazz.equals(IsdnOtp.class)) {
            throw getNotEmbeddedClassException(decoder.lookup(14265));
        } else if (clazz.equals(OldOperatorInfor.class)) {
            throw getNotEmbeddedClassException(decoder.lookup(14264));
        } else if (clazz.equals(CustomerInfo.class)) {
            throw getNotEmbeddedClassException(decoder.lookup(14263));
        } else if (clazz.equals(WifiInfo.class)) {
            throw getNotEmbeddedClassException(decoder.lookup(14262));
        } else if (clazz.equals(ServicePackage.class)) {
            throw getNotEmbeddedClassException(decoder.lookup(14261));
        } else if (clazz.equals(PstnInfo.class)) {
            throw getNotEmbeddedClassException(decoder.lookup(14260));
        } else if (clazz.equals(PaymentModel.class)) {
            throw getNotEmbeddedClassException(decoder.lookup(14259));
        } else if (clazz.equals(PackageChange.class)) {
            throw getNotEmbeddedClassException(decoder.lookup(14258));
        } else if (clazz.equals(NetWorkWifiInfo.class)) {
            throw getNotEmbeddedClassException(decoder.lookup(14257));
        } else if (clazz.equals(IconPackage.class)) {
            throw getNotEmbeddedClassException(decoder.lookup(14256));
        } else if (clazz.equals(ChargePrepaid.class)) {
            throw getNotEmbeddedClassException(decoder.lookup(14255));
        } else if (clazz.equals(ChagePrepaid.class)) {
            throw getNotEmbeddedClassException(decoder.lookup(14254));
        } else if (clazz.equals(CardItem.class)) {
            throw getNotEmbeddedClassException(decoder.lookup(14253));
        } else if (clazz.equals(BankModel.class)) {
            throw getNotEmbeddedClassException(decoder.lookup(14252));
        } else if (clazz.equals(SerialSimModel.class)) {
            // This is the lowest key in the sequence. A class added after this branch would take a
            // key outside the 14251 to 14312 range, not one of these.
            throw getNotEmbeddedClassException(decoder.lookup(14251));
        } else {
            // This is reached for any class not listed above, including an unmanaged object's
            // parent class. The class itself is passed to the exception, unlike the branches
            // above, which pass a looked-up message.
            throw getMissingProxyClassException(clazz);
        }
    }
}
