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
 * Realm mediator for the default module. Every model class the schema holds needs a branch in
 * getClazzImpl, or a lookup by its name fails at runtime.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /*
     * Resolves a Realm model name to its model class through a chain of name
     * checks, and throws when no match exists.
     */
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        // Runs before any comparison, because each branch below calls equals on className itself
        // and so relies on it not being null.
        checkClassName(className);
        // Each branch decodes its key on every call, and the first exact, case-sensitive match
        // wins. A name that matches the last branch pays for all 62 decodes, and so does a name
        // that matches none. The decoder indices run from 14127 to 14188 with one per model, so
        // each new model needs its own index and its own branch. Two branches that decode to the
        // same name would leave the later class unreachable.
        if (className.equals(decoder.decode(14127))) {
            return TrackingLogModel.class;
        } else if (className.equals(decoder.decode(14128))) {
            return ConfigVNeIDResult.class;
        } else if (className.equals(decoder.decode(14129))) {
            return ConfigNFCResult.class;
        } else if (className.equals(decoder.decode(14130))) {
            return BillAddress.class;
        } else if (className.equals(decoder.decode(14131))) {
            return StoreModel.class;
        } else if (className.equals(decoder.decode(14132))) {
            return ContactTomatoModel.class;
        } else if (className.equals(decoder.decode(14133))) {
            return StringRealm.class;
        } else if (className.equals(decoder.decode(14134))) {
            return NetnewRealmObject.class;
        } else if (className.equals(decoder.decode(14135))) {
            return MVAddressOrderDetailModel.class;
        } else if (className.equals(decoder.decode(14136))) {
            return ServiceUsedModel.class;
        } else if (className.equals(decoder.decode(14137))) {
            return FtthComboMuntiScreenModel.class;
        } else if (className.equals(decoder.decode(14138))) {
            return StationInfo.class;
        } else if (className.equals(decoder.decode(14139))) {
            return ShippingModel.class;
        } else if (className.equals(decoder.decode(14140))) {
            return OrderRequestModel.class;
        } else if (className.equals(decoder.decode(14141))) {
            return OrderDetailRegisterInfoModel.class;
        } else if (className.equals(decoder.decode(14142))) {
            return OrderDetailModel.class;
        } else if (className.equals(decoder.decode(14143))) {
            return OmniType.class;
        } else if (className.equals(decoder.decode(14144))) {
            return NumberModel.class;
        } else if (className.equals(decoder.decode(14145))) {
            return CustomerInfoModel.class;
        } else if (className.equals(decoder.decode(14146))) {
            return CustomerImage.class;
        } else if (className.equals(decoder.decode(14147))) {
            return CustomerCard.class;
        } else if (className.equals(decoder.decode(14148))) {
            return CustomerBank.class;
        } else if (className.equals(decoder.decode(14149))) {
            return CalendarShop.class;
        } else if (className.equals(decoder.decode(14150))) {
            return MVValidRegInfoData.class;
        } else if (className.equals(decoder.decode(14151))) {
            return MVVoucherInfoModel.class;
        } else if (className.equals(decoder.decode(14152))) {
            return MVShopInfoModel.class;
        } else if (className.equals(decoder.decode(14153))) {
            return MVPartnerInfoModel.class;
        } else if (className.equals(decoder.decode(14154))) {
            return MVImageModel.class;
        } else if (className.equals(decoder.decode(14155))) {
            return MVGiftDetailModel.class;
        } else if (className.equals(decoder.decode(14156))) {
            return MVCodeModel.class;
        } else if (className.equals(decoder.decode(14157))) {
            return MVImageUpload.class;
        } else if (className.equals(decoder.decode(14158))) {
            return ShopInfoKHDN.class;
        } else if (className.equals(decoder.decode(14159))) {
            return Representative.class;
        } else if (className.equals(decoder.decode(14160))) {
            return NsdInfoKHDN.class;
        } else if (className.equals(decoder.decode(14161))) {
            return MockImage.class;
        } else if (className.equals(decoder.decode(14162))) {
            return GpkdInforShop.class;
        } else if (className.equals(decoder.decode(14163))) {
            return EnterpriseInfoKHDN.class;
        } else if (className.equals(decoder.decode(14164))) {
            return CdtPreToPosModel.class;
        } else if (className.equals(decoder.decode(14165))) {
            return BillAdressModel.class;
        } else if (className.equals(decoder.decode(14166))) {
            return TelevisionModel.class;
        } else if (className.equals(decoder.decode(14167))) {
            return OrderRequestHoaMangModel.class;
        } else if (className.equals(decoder.decode(14168))) {
            return InternetTelevisionOrder.class;
        } else if (className.equals(decoder.decode(14169))) {
            return InterNetModel.class;
        } else if (className.equals(decoder.decode(14170))) {
            return IdMapModel.class;
        } else if (className.equals(decoder.decode(14171))) {
            return CdtModel.class;
        } else if (className.equals(decoder.decode(14172))) {
            return CdtCoverModel.class;
        } else if (className.equals(decoder.decode(14173))) {
            return MVBill.class;
        } else if (className.equals(decoder.decode(14174))) {
            return IsdnOtp.class;
        } else if (className.equals(decoder.decode(14175))) {
            return OldOperatorInfor.class;
        } else if (className.equals(decoder.decode(14176))) {
            return CustomerInfo.class;
        } else if (className.equals(decoder.decode(14177))) {
            return WifiInfo.class;
        } else if (className.equals(decoder.decode(14178))) {
            return ServicePackage.class;
        } else if (className.equals(decoder.decode(14179))) {
            return PstnInfo.class;
        } else if (className.equals(decoder.decode(14180))) {
            return PaymentModel.class;
        } else if (className.equals(decoder.decode(14181))) {
            return PackageChange.class;
        } else if (className.equals(decoder.decode(14182))) {
            return NetWorkWifiInfo.class;
        } else if (className.equals(decoder.decode(14183))) {
            return IconPackage.class;
        } else if (className.equals(decoder.decode(14184))) {
            return ChargePrepaid.class;
        } else if (className.equals(decoder.decode(14185))) {
            // ChargePrepaid and ChagePrepaid are separate classes with separate keys, so merging
            // these two branches would change which class one of the names resolves to.
            return ChagePrepaid.class;
        } else if (className.equals(decoder.decode(14186))) {
            return CardItem.class;
        } else if (className.equals(decoder.decode(14187))) {
            return BankModel.class;
        } else if (className.equals(decoder.decode(14188))) {
            return SerialSimModel.class;
        } else {
            // This is the only way the method ends without a class, so a caller never gets null
            // back. The exception is built by the base mediator and thrown here, so an unknown
            // name stops the lookup instead of passing on.
            throw getMissingProxyClassException(className);
        }
    }

}
