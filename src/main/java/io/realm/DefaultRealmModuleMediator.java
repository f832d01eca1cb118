/*
 * Routes each per-class operation of a Realm module to the generated proxy class of the model
 * involved. It holds a fixed, unmodifiable set of 62 model classes. Most methods test the incoming
 * class against that same list with equals and call the proxy's static method of the same purpose:
 * copying into a Realm, building column info, detached copies, JSON import, single and bulk
 * inserts, name lookups, and creating managed instances. A class outside the list ends in the
 * exception built by getMissingProxyClassException. The class is read from an object by taking the
 * superclass of a managed proxy, and the class-to-name mappings are strings supplied by decoder.
 * The only shared state is the immutable class set and, in newInstance, the object context
 * obtained from BaseRealm, which is set before a proxy is built and cleared afterwards.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmProxyMediator;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import io.realm.internal.RealmObjectProxy;
import java.util.Map;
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
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;
import org.json.JSONException;
import org.json.JSONObject;
import android.util.JsonReader;
import java.io.IOException;
import strings.decoder;
import io.realm.internal.OsObjectSchemaInfo;
import java.util.HashMap;
import io.realm.internal.Row;
import java.util.List;
import java.util.Collection;
import java.util.Iterator;

@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Fixed registry of the model classes this mediator serves; getModelClasses hands it out
     * unchanged. Its contents must agree with the branch lists in the dispatch methods below. A
     * class listed here but missing from one of those chains is still reported by getModelClasses,
     * yet that chain throws for it. A class present in the chains but absent here is not reported
     * at all.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The argument 62 matches the number of add calls that follow, but it is an initial
        // capacity, not a size. The backing HashMap rounds it up to a 64-slot table with a resize
        // threshold of 48 at the default load factor 0.75. The 49th add therefore grows the table
        // to 128 slots. The finished set still holds exactly 62 entries.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(62);
        // The insertion order here differs from the order of the dispatch chains, which does not
        // matter: a HashSet keeps no order, and membership is the only thing callers of
        // getModelClasses can use. Adding the same class twice would be ignored by add, leaving
        // one fewer entry than there are add calls.
        modelClasses.add(com.quarefen.myviettel.model.PackageChange.class);
        modelClasses.add(com.quarefen.myviettel.model.ServicePackage.class);
        modelClasses.add(com.quarefen.myviettel.model.BankModel.class);
        modelClasses.add(com.quarefen.myviettel.omnichanel.model.StationInfo.class);
        modelClasses.add(com.quarefen.myviettel.omnichanel.model.NumberModel.class);
        modelClasses.add(com.quarefen.myviettel.omnichanel.model.CustomerInfoModel.class);
        // ConfigNFCResult and the ConfigVNeIDResult added further down are distinct classes from
        // the same package. Each needs its own entry and its own branch in every chain.
        modelClasses.add(com.sellania.myviettelV2.model.ConfigNFCResult.class);
        modelClasses.add(com.quarefen.myviettel.omnichanel.model.CustomerBank.class);
        modelClasses.add(com.quarefen.myviettel.omnichanel.model.OmniType.class);
        modelClasses.add(com.quarefen.myviettel.model.PstnInfo.class);
        modelClasses.add(com.quarefen.myviettel.model.PaymentModel.class);
        modelClasses.add(com.quarefen.myviettel.omnichanel.model.CalendarShop.class);
        modelClasses.add(com.sellania.myviettelV2.model.TrackingLogModel.class);
        modelClasses.add(com.quarefen.myviettel.omnichanel.model.ShippingModel.class);
        // SerialSimModel is added early here but tested last in every dispatch chain. Set order
        // and chain order are independent.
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
        // ChagePrepaid and ChargePrepaid, added on consecutive lines, are two separate model
        // classes with separate proxies. Removing either entry because the names look alike would
        // drop a registered class.
        modelClasses.add(com.quarefen.myviettel.model.ChagePrepaid.class);
        modelClasses.add(com.quarefen.myviettel.model.ChargePrepaid.class);
        // CustomerInfo comes from the notification package and is a different class from
        // CustomerInfoModel in the omnichanel model package, added earlier. Both need entries.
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
        // BillAddress here and BillAdressModel above are two unrelated classes in different
        // packages. Each is dispatched to its own proxy.
        modelClasses.add(com.sellania.myviettelV2.addresspicker.model.BillAddress.class);
        modelClasses.add(com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVShopInfoModel.class);
        // The unmodifiable view makes any add or remove by a caller of getModelClasses throw
        // UnsupportedOperationException. The backing modelClasses set is local to this static
        // block, so no other reference can change it once initialisation ends.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Takes no arguments and stores nothing. The class declares no instance fields, so every
     * method depends only on its arguments and the static MODEL_CLASSES.
     */
    public DefaultRealmModuleMediator() {
    }

    /**
     * Returns the managed counterpart of obj by passing it to the proxy whose model class equals
     * obj's class. For each branch, realm.getSchema().getColumnInfo(model) supplies the column
     * layout, which is cast to that proxy's own ColumnInfo subtype. The update flag, cache and
     * flags go through unchanged. No checkClass call comes first, so an unregistered class simply
     * fails every test and reaches the final throw. The result is cast back to E with clazz.cast,
     * which would throw ClassCastException if the proxy returned an object of another class.
     */
    @Override
    @SuppressWarnings("unchecked")
    public <E extends io.realm.RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // a generated RealmProxy, whose superclass is the model class, or the model class itself
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // Branches compare Class objects with equals, so only the exact model class matches. A
        // subclass of a model class falls through to the throw. Order only affects speed: for
        // SerialSimModel, tested last, all 62 equals calls run before its proxy is reached.
        if (clazz.equals(com.sellania.myviettelV2.model.TrackingLogModel.class)) {
            // The three class references in this call must all name the same model: the class
            // given to getColumnInfo, the ColumnInfo subtype of the cast, and the cast applied to
            // obj. Mixing them still compiles, but the branch then fails with ClassCastException
            // when it runs.
            return (E) clazz.cast(com_sellania_myviettelV2_model_TrackingLogModelRealmProxy.copyOrUpdate(realm, (com_sellania_myviettelV2_model_TrackingLogModelRealmProxy.TrackingLogModelColumnInfo) realm.getSchema().getColumnInfo(com.sellania.myviettelV2.model.TrackingLogModel.class), (com.sellania.myviettelV2.model.TrackingLogModel) obj, update, cache, flags));
        }
        if (clazz.equals(com.sellania.myviettelV2.model.ConfigVNeIDResult.class)) {
            return (E) clazz.cast(com_sellania_myviettelV2_model_ConfigVNeIDResultRealmProxy.copyOrUpdate(realm, (com_sellania_myviettelV2_model_ConfigVNeIDResultRealmProxy.ConfigVNeIDResultColumnInfo) realm.getSchema().getColumnInfo(com.sellania.myviettelV2.model.ConfigVNeIDResult.class), (com.sellania.myviettelV2.model.ConfigVNeIDResult) obj, update, cache, flags));
        }
        if (clazz.equals(com.sellania.myviettelV2.model.ConfigNFCResult.class)) {
            return (E) clazz.cast(com_sellania_myviettelV2_model_ConfigNFCResultRealmProxy.copyOrUpdate(realm, (com_sellania_myviettelV2_model_ConfigNFCResultRealmProxy.ConfigNFCResultColumnInfo) realm.getSchema().getColumnInfo(com.sellania.myviettelV2.model.ConfigNFCResult.class), (com.sellania.myviettelV2.model.ConfigNFCResult) obj, update, cache, flags));
        }
        if (clazz.equals(com.sellania.myviettelV2.addresspicker.model.BillAddress.class)) {
            // BillAddress is not among the classes hasPrimaryKeyImpl reports as keyed, so the
            // update argument has no primary key to match on here.
            return (E) clazz.cast(com_sellania_myviettelV2_addresspicker_model_BillAddressRealmProxy.copyOrUpdate(realm, (com_sellania_myviettelV2_addresspicker_model_BillAddressRealmProxy.BillAddressColumnInfo) realm.getSchema().getColumnInfo(com.sellania.myviettelV2.addresspicker.model.BillAddress.class), (com.sellania.myviettelV2.addresspicker.model.BillAddress) obj, update, cache, flags));
        }
        if (clazz.equals(com.sellania.myviettel.model.StoreModel.class)) {
            return (E) clazz.cast(com_sellania_myviettel_model_StoreModelRealmProxy.copyOrUpdate(realm, (com_sellania_myviettel_model_StoreModelRealmProxy.StoreModelColumnInfo) realm.getSchema().getColumnInfo(com.sellania.myviettel.model.StoreModel.class), (com.sellania.myviettel.model.StoreModel) obj, update, cache, flags));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.tomato30m.model.ContactTomatoModel.class)) {
            // ContactTomatoModel is one of the twelve classes hasPrimaryKeyImpl reports as having
            // a primary key. In Realm, copy-or-update with update set relies on that key to find
            // an existing object.
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxy.ContactTomatoModelColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.tomato30m.model.ContactTomatoModel.class), (com.quarefen.myviettel.omnichanel.tomato30m.model.ContactTomatoModel) obj, update, cache, flags));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.netnew.StringRealm.class)) {
            // StringRealm lives in the same package as NetnewRealmObject on the next branch. Only
            // NetnewRealmObject is reported as keyed by hasPrimaryKeyImpl.
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_netnew_StringRealmRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_omnichanel_netnew_StringRealmRealmProxy.StringRealmColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.netnew.StringRealm.class), (com.quarefen.myviettel.omnichanel.netnew.StringRealm) obj, update, cache, flags));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.netnew.NetnewRealmObject.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_netnew_NetnewRealmObjectRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_omnichanel_netnew_NetnewRealmObjectRealmProxy.NetnewRealmObjectColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.netnew.NetnewRealmObject.class), (com.quarefen.myviettel.omnichanel.netnew.NetnewRealmObject) obj, update, cache, flags));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.MVAddressOrderDetailModel.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_model_tranferMoneyHis_MVAddressOrderDetailModelRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_omnichanel_model_tranferMoneyHis_MVAddressOrderDetailModelRealmProxy.MVAddressOrderDetailModelColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.MVAddressOrderDetailModel.class), (com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.MVAddressOrderDetailModel) obj, update, cache, flags));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.model.newShop.ServiceUsedModel.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxy.ServiceUsedModelColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.model.newShop.ServiceUsedModel.class), (com.quarefen.myviettel.omnichanel.model.newShop.ServiceUsedModel) obj, update, cache, flags));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.model.newShop.FtthComboMuntiScreenModel.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_model_newShop_FtthComboMuntiScreenModelRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_omnichanel_model_newShop_FtthComboMuntiScreenModelRealmProxy.FtthComboMuntiScreenModelColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.model.newShop.FtthComboMuntiScreenModel.class), (com.quarefen.myviettel.omnichanel.model.newShop.FtthComboMuntiScreenModel) obj, update, cache, flags));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.model.StationInfo.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_model_StationInfoRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_omnichanel_model_StationInfoRealmProxy.StationInfoColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.model.StationInfo.class), (com.quarefen.myviettel.omnichanel.model.StationInfo) obj, update, cache, flags));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.model.ShippingModel.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxy.ShippingModelColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.model.ShippingModel.class), (com.quarefen.myviettel.omnichanel.model.ShippingModel) obj, update, cache, flags));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.model.OrderRequestModel.class)) {
            // OrderRequestModel and OrderRequestHoaMangModel, further down, are separate keyed
            // classes with separate proxies and separate branches.
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxy.OrderRequestModelColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.model.OrderRequestModel.class), (com.quarefen.myviettel.omnichanel.model.OrderRequestModel) obj, update, cache, flags));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.model.OrderDetailRegisterInfoModel.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxy.OrderDetailRegisterInfoModelColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.model.OrderDetailRegisterInfoModel.class), (com.quarefen.myviettel.omnichanel.model.OrderDetailRegisterInfoModel) obj, update, cache, flags));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.model.OrderDetailModel.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxy.OrderDetailModelColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.model.OrderDetailModel.class), (com.quarefen.myviettel.omnichanel.model.OrderDetailModel) obj, update, cache, flags));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.model.OmniType.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_model_OmniTypeRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_omnichanel_model_OmniTypeRealmProxy.OmniTypeColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.model.OmniType.class), (com.quarefen.myviettel.omnichanel.model.OmniType) obj, update, cache, flags));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.model.NumberModel.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxy.NumberModelColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.model.NumberModel.class), (com.quarefen.myviettel.omnichanel.model.NumberModel) obj, update, cache, flags));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.model.CustomerInfoModel.class)) {
            // CustomerInfoModel is keyed according to hasPrimaryKeyImpl, whereas CustomerInfo,
            // handled near the end of this chain, is not. The two are unrelated classes despite
            // the similar names.
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxy.CustomerInfoModelColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.model.CustomerInfoModel.class), (com.quarefen.myviettel.omnichanel.model.CustomerInfoModel) obj, update, cache, flags));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.model.CustomerImage.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_model_CustomerImageRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_omnichanel_model_CustomerImageRealmProxy.CustomerImageColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.model.CustomerImage.class), (com.quarefen.myviettel.omnichanel.model.CustomerImage) obj, update, cache, flags));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.model.CustomerCard.class)) {
            // CustomerCard and CustomerBank, on the next branch, are both in the keyed group;
            // CustomerImage, just above, is not.
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_model_CustomerCardRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_omnichanel_model_CustomerCardRealmProxy.CustomerCardColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.model.CustomerCard.class), (com.quarefen.myviettel.omnichanel.model.CustomerCard) obj, update, cache, flags));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.model.CustomerBank.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_model_CustomerBankRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_omnichanel_model_CustomerBankRealmProxy.CustomerBankColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.model.CustomerBank.class), (com.quarefen.myviettel.omnichanel.model.CustomerBank) obj, update, cache, flags));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.model.CalendarShop.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_model_CalendarShopRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_omnichanel_model_CalendarShopRealmProxy.CalendarShopColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.model.CalendarShop.class), (com.quarefen.myviettel.omnichanel.model.CalendarShop) obj, update, cache, flags));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.models.responses.MVValidRegInfoData.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_registerinformation_models_responses_MVValidRegInfoDataRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_omnichanel_giaodienmoi_registerinformation_models_responses_MVValidRegInfoDataRealmProxy.MVValidRegInfoDataColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.models.responses.MVValidRegInfoData.class), (com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.models.responses.MVValidRegInfoData) obj, update, cache, flags));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVVoucherInfoModel.class)) {
            // Of the six evoucher model classes dispatched in this run of branches,
            // MVVoucherInfoModel and MVGiftDetailModel are the two hasPrimaryKeyImpl reports as
            // keyed.
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxy.MVVoucherInfoModelColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVVoucherInfoModel.class), (com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVVoucherInfoModel) obj, update, cache, flags));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVShopInfoModel.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVShopInfoModelRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVShopInfoModelRealmProxy.MVShopInfoModelColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVShopInfoModel.class), (com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVShopInfoModel) obj, update, cache, flags));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVPartnerInfoModel.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVPartnerInfoModelRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVPartnerInfoModelRealmProxy.MVPartnerInfoModelColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVPartnerInfoModel.class), (com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVPartnerInfoModel) obj, update, cache, flags));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVImageModel.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVImageModelRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVImageModelRealmProxy.MVImageModelColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVImageModel.class), (com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVImageModel) obj, update, cache, flags));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVGiftDetailModel.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxy.MVGiftDetailModelColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVGiftDetailModel.class), (com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVGiftDetailModel) obj, update, cache, flags));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVCodeModel.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVCodeModelRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVCodeModelRealmProxy.MVCodeModelColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVCodeModel.class), (com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVCodeModel) obj, update, cache, flags));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVImageUpload.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_uploadimage_MVImageUploadRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_uploadimage_MVImageUploadRealmProxy.MVImageUploadColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVImageUpload.class), (com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVImageUpload) obj, update, cache, flags));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.ShopInfoKHDN.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_ShopInfoKHDNRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_ShopInfoKHDNRealmProxy.ShopInfoKHDNColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.ShopInfoKHDN.class), (com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.ShopInfoKHDN) obj, update, cache, flags));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.Representative.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_RepresentativeRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_RepresentativeRealmProxy.RepresentativeColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.Representative.class), (com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.Representative) obj, update, cache, flags));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.NsdInfoKHDN.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxy.NsdInfoKHDNColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.NsdInfoKHDN.class), (com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.NsdInfoKHDN) obj, update, cache, flags));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.MockImage.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_MockImageRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_MockImageRealmProxy.MockImageColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.MockImage.class), (com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.MockImage) obj, update, cache, flags));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.GpkdInforShop.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_GpkdInforShopRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_GpkdInforShopRealmProxy.GpkdInforShopColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.GpkdInforShop.class), (com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.GpkdInforShop) obj, update, cache, flags));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.EnterpriseInfoKHDN.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxy.EnterpriseInfoKHDNColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.EnterpriseInfoKHDN.class), (com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.EnterpriseInfoKHDN) obj, update, cache, flags));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.CdtPreToPosModel.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_thong_tin_ho_so_model_CdtPreToPosModelRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_thong_tin_ho_so_model_CdtPreToPosModelRealmProxy.CdtPreToPosModelColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.CdtPreToPosModel.class), (com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.CdtPreToPosModel) obj, update, cache, flags));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.ky_hop_dong.model.BillAdressModel.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_ky_hop_dong_model_BillAdressModelRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_ky_hop_dong_model_BillAdressModelRealmProxy.BillAdressModelColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.ky_hop_dong.model.BillAdressModel.class), (com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.ky_hop_dong.model.BillAdressModel) obj, update, cache, flags));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.TelevisionModel.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxy.TelevisionModelColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.TelevisionModel.class), (com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.TelevisionModel) obj, update, cache, flags));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.OrderRequestHoaMangModel.class)) {
            // OrderRequestHoaMangModel is the only class from this registration package that is in
            // the keyed group.
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_OrderRequestHoaMangModelRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_OrderRequestHoaMangModelRealmProxy.OrderRequestHoaMangModelColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.OrderRequestHoaMangModel.class), (com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.OrderRequestHoaMangModel) obj, update, cache, flags));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.InternetTelevisionOrder.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxy.InternetTelevisionOrderColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.InternetTelevisionOrder.class), (com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.InternetTelevisionOrder) obj, update, cache, flags));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.InterNetModel.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxy.InterNetModelColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.InterNetModel.class), (com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.InterNetModel) obj, update, cache, flags));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.IdMapModel.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_IdMapModelRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_IdMapModelRealmProxy.IdMapModelColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.IdMapModel.class), (com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.IdMapModel) obj, update, cache, flags));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.CdtModel.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxy.CdtModelColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.CdtModel.class), (com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.CdtModel) obj, update, cache, flags));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.CdtCoverModel.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtCoverModelRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtCoverModelRealmProxy.CdtCoverModelColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.CdtCoverModel.class), (com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.CdtCoverModel) obj, update, cache, flags));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chongoicuoc.models.MVBill.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_chongoicuoc_models_MVBillRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_chongoicuoc_models_MVBillRealmProxy.MVBillColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chongoicuoc.models.MVBill.class), (com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chongoicuoc.models.MVBill) obj, update, cache, flags));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.IsdnOtp.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_changesim4g_updateInfo_IsdnOtpRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_omnichanel_changesim4g_updateInfo_IsdnOtpRealmProxy.IsdnOtpColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.IsdnOtp.class), (com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.IsdnOtp) obj, update, cache, flags));
        }
        if (clazz.equals(com.quarefen.myviettel.model.notification.OldOperatorInfor.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_model_notification_OldOperatorInforRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_model_notification_OldOperatorInforRealmProxy.OldOperatorInforColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.model.notification.OldOperatorInfor.class), (com.quarefen.myviettel.model.notification.OldOperatorInfor) obj, update, cache, flags));
        }
        if (clazz.equals(com.quarefen.myviettel.model.notification.CustomerInfo.class)) {
            // CustomerInfo here is the notification model and is not keyed. It must not be merged
            // with the CustomerInfoModel branch above, since each proxy handles only its own
            // class.
            return (E) clazz.cast(com_quarefen_myviettel_model_notification_CustomerInfoRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_model_notification_CustomerInfoRealmProxy.CustomerInfoColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.model.notification.CustomerInfo.class), (com.quarefen.myviettel.model.notification.CustomerInfo) obj, update, cache, flags));
        }
        if (clazz.equals(com.quarefen.myviettel.model.WifiInfo.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_model_WifiInfoRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_model_WifiInfoRealmProxy.WifiInfoColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.model.WifiInfo.class), (com.quarefen.myviettel.model.WifiInfo) obj, update, cache, flags));
        }
        if (clazz.equals(com.quarefen.myviettel.model.ServicePackage.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_model_ServicePackageRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_model_ServicePackageRealmProxy.ServicePackageColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.model.ServicePackage.class), (com.quarefen.myviettel.model.ServicePackage) obj, update, cache, flags));
        }
        if (clazz.equals(com.quarefen.myviettel.model.PstnInfo.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_model_PstnInfoRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_model_PstnInfoRealmProxy.PstnInfoColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.model.PstnInfo.class), (com.quarefen.myviettel.model.PstnInfo) obj, update, cache, flags));
        }
        if (clazz.equals(com.quarefen.myviettel.model.PaymentModel.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_model_PaymentModelRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_model_PaymentModelRealmProxy.PaymentModelColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.model.PaymentModel.class), (com.quarefen.myviettel.model.PaymentModel) obj, update, cache, flags));
        }
        if (clazz.equals(com.quarefen.myviettel.model.PackageChange.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_model_PackageChangeRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_model_PackageChangeRealmProxy.PackageChangeColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.model.PackageChange.class), (com.quarefen.myviettel.model.PackageChange) obj, update, cache, flags));
        }
        if (clazz.equals(com.quarefen.myviettel.model.NetWorkWifiInfo.class)) {
            // NetWorkWifiInfo is keyed while WifiInfo, a few branches above, is not. They are
            // separate classes with separate proxies.
            return (E) clazz.cast(com_quarefen_myviettel_model_NetWorkWifiInfoRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_model_NetWorkWifiInfoRealmProxy.NetWorkWifiInfoColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.model.NetWorkWifiInfo.class), (com.quarefen.myviettel.model.NetWorkWifiInfo) obj, update, cache, flags));
        }
        if (clazz.equals(com.quarefen.myviettel.model.IconPackage.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_model_IconPackageRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_model_IconPackageRealmProxy.IconPackageColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.model.IconPackage.class), (com.quarefen.myviettel.model.IconPackage) obj, update, cache, flags));
        }
        if (clazz.equals(com.quarefen.myviettel.model.ChargePrepaid.class)) {
            // ChargePrepaid and ChagePrepaid on the next branch each have their own proxy. An
            // object of one never matches the other's equals test.
            return (E) clazz.cast(com_quarefen_myviettel_model_ChargePrepaidRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_model_ChargePrepaidRealmProxy.ChargePrepaidColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.model.ChargePrepaid.class), (com.quarefen.myviettel.model.ChargePrepaid) obj, update, cache, flags));
        }
        if (clazz.equals(com.quarefen.myviettel.model.ChagePrepaid.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_model_ChagePrepaidRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_model_ChagePrepaidRealmProxy.ChagePrepaidColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.model.ChagePrepaid.class), (com.quarefen.myviettel.model.ChagePrepaid) obj, update, cache, flags));
        }
        if (clazz.equals(com.quarefen.myviettel.model.CardItem.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_model_CardItemRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_model_CardItemRealmProxy.CardItemColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.model.CardItem.class), (com.quarefen.myviettel.model.CardItem) obj, update, cache, flags));
        }
        if (clazz.equals(com.quarefen.myviettel.model.BankModel.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_model_BankModelRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_model_BankModelRealmProxy.BankModelColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.model.BankModel.class), (com.quarefen.myviettel.model.BankModel) obj, update, cache, flags));
        }
        if (clazz.equals(com.quarefen.myviettel.doi_esim.billchangeesim.model.SerialSimModel.class)) {
            // SerialSimModel is the last of the 62 tests, so an object of this class is compared
            // against every other class first.
            return (E) clazz.cast(com_quarefen_myviettel_doi_esim_billchangeesim_model_SerialSimModelRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_doi_esim_billchangeesim_model_SerialSimModelRealmProxy.SerialSimModelColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.doi_esim.billchangeesim.model.SerialSimModel.class), (com.quarefen.myviettel.doi_esim.billchangeesim.model.SerialSimModel) obj, update, cache, flags));
        }
        // Reached when clazz matches none of the 62 branches. The inherited
        // getMissingProxyClassException builds the exception from the class, and throw sends it to
        // the caller, so this method never returns null.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Builds the column layout for one model class by asking that class's proxy to derive it from
     * schemaInfo. Unlike copyOrUpdate, it validates the class with checkClass before any
     * comparison.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // Runs before the chain, so an invalid class is rejected by the inherited check rather
        // than by walking all 62 comparisons.
        checkClass(clazz);

        // Starts as null and is assigned by exactly one branch. Every path that does not assign it
        // throws, so the null is never returned.
        io.realm.internal.ColumnInfo realmObjectcolumnInfo = null;

        if (clazz.equals(TrackingLogModel.class)) {
            // Proxy class names are the model's full package and class name with dots replaced by
            // underscores, followed by RealmProxy. For example,
            // com.sellania.myviettelV2.model.TrackingLogModel maps to
            // com_sellania_myviettelV2_model_TrackingLogModelRealmProxy. If a model class is renamed
            // or moved, both the equals test and this proxy reference must change together.
            realmObjectcolumnInfo = io.realm.com_sellania_myviettelV2_model_TrackingLogModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ConfigVNeIDResult.class)) {
            // Each branch passes schemaInfo through unchanged. The proxy alone decides which
            // columns the returned ColumnInfo describes.
            realmObjectcolumnInfo = io.realm.com_sellania_myviettelV2_model_ConfigVNeIDResultRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ConfigNFCResult.class)) {
            realmObjectcolumnInfo = io.realm.com_sellania_myviettelV2_model_ConfigNFCResultRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(BillAddress.class)) {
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
            // CustomerInfoModel and, near the end of the chain, CustomerInfo each get their own
            // ColumnInfo from their own proxy. The two layouts are not interchangeable.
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
            // MVBill and the other registration models in the neighbouring branches each build
            // column info independently. Nothing here shares a layout between classes.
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
            // ChargePrepaid and ChagePrepaid on the next branch each produce a separate
            // ColumnInfo.
            realmObjectcolumnInfo = io.realm.com_quarefen_myviettel_model_ChargePrepaidRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ChagePrepaid.class)) {
            realmObjectcolumnInfo = io.realm.com_quarefen_myviettel_model_ChagePrepaidRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CardItem.class)) {
            realmObjectcolumnInfo = io.realm.com_quarefen_myviettel_model_CardItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(BankModel.class)) {
            realmObjectcolumnInfo = io.realm.com_quarefen_myviettel_model_BankModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SerialSimModel.class)) {
            realmObjectcolumnInfo = io.realm.com_quarefen_myviettel_doi_esim_billchangeesim_model_SerialSimModelRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // The else arm throws, so the assignment chain above either sets realmObjectcolumnInfo
            // or leaves the method by exception.
            throw getMissingProxyClassException(clazz);
        }
        // Returns the layout built by the matching proxy. Whatever the caller does with it, for
        // example the cast performed in copyOrUpdate, expects the subtype created here.
        return realmObjectcolumnInfo;
    }

    // Picks the proxy for the model's class (the superclass of the managed proxy) and
    // creates a detached copy with it.
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Takes the superclass unconditionally, unlike copyOrUpdate and insert, which check for
        // RealmObjectProxy first. realmObject is therefore expected to be a managed proxy. For an
        // unmanaged model object the superclass is the model's own parent, which matches no branch
        // and leads to the throw.
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        if (clazz.equals(TrackingLogModel.class)) {
            // The proxy is called with a starting depth of 0 and the caller's maxDepth. With
            // maxDepth 2, the copy starts at depth 0 for this object, and the proxy's own handling
            // of depth decides how far linked objects are followed. The cache is passed through so
            // the proxy can reuse copies it has already made.
            return (E) clazz.cast(com_sellania_myviettelV2_model_TrackingLogModelRealmProxy.createDetachedCopy((TrackingLogModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ConfigVNeIDResult.class)) {
            return (E) clazz.cast(com_sellania_myviettelV2_model_ConfigVNeIDResultRealmProxy.createDetachedCopy((ConfigVNeIDResult) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ConfigNFCResult.class)) {
            return (E) clazz.cast(com_sellania_myviettelV2_model_ConfigNFCResultRealmProxy.createDetachedCopy((ConfigNFCResult) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BillAddress.class)) {
            return (E) clazz.cast(com_sellania_myviettelV2_addresspicker_model_BillAddressRealmProxy.createDetachedCopy((BillAddress) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(StoreModel.class)) {
            return (E) clazz.cast(com_sellania_myviettel_model_StoreModelRealmProxy.createDetachedCopy((StoreModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ContactTomatoModel.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxy.createDetachedCopy((ContactTomatoModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(StringRealm.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_netnew_StringRealmRealmProxy.createDetachedCopy((StringRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(NetnewRealmObject.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_netnew_NetnewRealmObjectRealmProxy.createDetachedCopy((NetnewRealmObject) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MVAddressOrderDetailModel.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_model_tranferMoneyHis_MVAddressOrderDetailModelRealmProxy.createDetachedCopy((MVAddressOrderDetailModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ServiceUsedModel.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxy.createDetachedCopy((ServiceUsedModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FtthComboMuntiScreenModel.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_model_newShop_FtthComboMuntiScreenModelRealmProxy.createDetachedCopy((FtthComboMuntiScreenModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(StationInfo.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_model_StationInfoRealmProxy.createDetachedCopy((StationInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ShippingModel.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxy.createDetachedCopy((ShippingModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(OrderRequestModel.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxy.createDetachedCopy((OrderRequestModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(OrderDetailRegisterInfoModel.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxy.createDetachedCopy((OrderDetailRegisterInfoModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(OrderDetailModel.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxy.createDetachedCopy((OrderDetailModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(OmniType.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_model_OmniTypeRealmProxy.createDetachedCopy((OmniType) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(NumberModel.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxy.createDetachedCopy((NumberModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CustomerInfoModel.class)) {
            // The detached copy of a CustomerInfoModel goes through its own proxy. A CustomerInfo
            // object reaches the separate branch further down.
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxy.createDetachedCopy((CustomerInfoModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CustomerImage.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_model_CustomerImageRealmProxy.createDetachedCopy((CustomerImage) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CustomerCard.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_model_CustomerCardRealmProxy.createDetachedCopy((CustomerCard) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CustomerBank.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_model_CustomerBankRealmProxy.createDetachedCopy((CustomerBank) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CalendarShop.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_model_CalendarShopRealmProxy.createDetachedCopy((CalendarShop) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MVValidRegInfoData.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_registerinformation_models_responses_MVValidRegInfoDataRealmProxy.createDetachedCopy((MVValidRegInfoData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MVVoucherInfoModel.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxy.createDetachedCopy((MVVoucherInfoModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MVShopInfoModel.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVShopInfoModelRealmProxy.createDetachedCopy((MVShopInfoModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MVPartnerInfoModel.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVPartnerInfoModelRealmProxy.createDetachedCopy((MVPartnerInfoModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MVImageModel.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVImageModelRealmProxy.createDetachedCopy((MVImageModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MVGiftDetailModel.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxy.createDetachedCopy((MVGiftDetailModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MVCodeModel.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVCodeModelRealmProxy.createDetachedCopy((MVCodeModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MVImageUpload.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_uploadimage_MVImageUploadRealmProxy.createDetachedCopy((MVImageUpload) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ShopInfoKHDN.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_ShopInfoKHDNRealmProxy.createDetachedCopy((ShopInfoKHDN) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Representative.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_RepresentativeRealmProxy.createDetachedCopy((Representative) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(NsdInfoKHDN.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxy.createDetachedCopy((NsdInfoKHDN) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MockImage.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_MockImageRealmProxy.createDetachedCopy((MockImage) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(GpkdInforShop.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_GpkdInforShopRealmProxy.createDetachedCopy((GpkdInforShop) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(EnterpriseInfoKHDN.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxy.createDetachedCopy((EnterpriseInfoKHDN) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CdtPreToPosModel.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_thong_tin_ho_so_model_CdtPreToPosModelRealmProxy.createDetachedCopy((CdtPreToPosModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BillAdressModel.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_ky_hop_dong_model_BillAdressModelRealmProxy.createDetachedCopy((BillAdressModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TelevisionModel.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxy.createDetachedCopy((TelevisionModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(OrderRequestHoaMangModel.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_OrderRequestHoaMangModelRealmProxy.createDetachedCopy((OrderRequestHoaMangModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(InternetTelevisionOrder.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxy.createDetachedCopy((InternetTelevisionOrder) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(InterNetModel.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxy.createDetachedCopy((InterNetModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(IdMapModel.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_IdMapModelRealmProxy.createDetachedCopy((IdMapModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CdtModel.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxy.createDetachedCopy((CdtModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CdtCoverModel.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtCoverModelRealmProxy.createDetachedCopy((CdtCoverModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MVBill.class)) {
            // Like every branch here, this passes the object cast to its model type. The cast
            // cannot fail, because the equals test above has already matched its superclass.
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_chongoicuoc_models_MVBillRealmProxy.createDetachedCopy((MVBill) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(IsdnOtp.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_changesim4g_updateInfo_IsdnOtpRealmProxy.createDetachedCopy((IsdnOtp) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(OldOperatorInfor.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_model_notification_OldOperatorInforRealmProxy.createDetachedCopy((OldOperatorInfor) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CustomerInfo.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_model_notification_CustomerInfoRealmProxy.createDetachedCopy((CustomerInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(WifiInfo.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_model_WifiInfoRealmProxy.createDetachedCopy((WifiInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ServicePackage.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_model_ServicePackageRealmProxy.createDetachedCopy((ServicePackage) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PstnInfo.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_model_PstnInfoRealmProxy.createDetachedCopy((PstnInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PaymentModel.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_model_PaymentModelRealmProxy.createDetachedCopy((PaymentModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PackageChange.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_model_PackageChangeRealmProxy.createDetachedCopy((PackageChange) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(NetWorkWifiInfo.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_model_NetWorkWifiInfoRealmProxy.createDetachedCopy((NetWorkWifiInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(IconPackage.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_model_IconPackageRealmProxy.createDetachedCopy((IconPackage) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ChargePrepaid.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_model_ChargePrepaidRealmProxy.createDetachedCopy((ChargePrepaid) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ChagePrepaid.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_model_ChagePrepaidRealmProxy.createDetachedCopy((ChagePrepaid) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CardItem.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_model_CardItemRealmProxy.createDetachedCopy((CardItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BankModel.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_model_BankModelRealmProxy.createDetachedCopy((BankModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SerialSimModel.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_doi_esim_billchangeesim_model_SerialSimModelRealmProxy.createDetachedCopy((SerialSimModel) realmObject, 0, maxDepth, cache));
        } else {
            // Reached when the proxy's superclass is none of the 62 model classes. That includes
            // an unmanaged model passed in by mistake, because its superclass is then checked
            // instead of its own class.
            throw getMissingProxyClassException(clazz);
        }
    }

    // Creates or updates a model instance from a JSON object by dispatching on the requested class.
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The requested class is validated before dispatch. An invalid class fails here, before
        // json is read at all.
        checkClass(clazz);

        // Each branch pairs one model class with a proxy whose name is the model's fully qualified
        // name, with dots turned into underscores and "RealmProxy" appended. For example,
        // com.sellania.myviettelV2.model.TrackingLogModel maps to
        // com_sellania_myviettelV2_model_TrackingLogModelRealmProxy. A model class without a branch
        // here cannot be created from JSON; the call throws instead. Since every test is exact
        // equality on a distinct class, branch order does not change the result. A repeated class
        // would only make the later branch unreachable.
        if (clazz.equals(com.sellania.myviettelV2.model.TrackingLogModel.class)) {
            // The update flag and json go to the proxy unchanged. How JSON fields map to columns,
            // and what update does for a class without a primary key, is decided inside the proxy.
            return clazz.cast(com_sellania_myviettelV2_model_TrackingLogModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.sellania.myviettelV2.model.ConfigVNeIDResult.class)) {
            return clazz.cast(com_sellania_myviettelV2_model_ConfigVNeIDResultRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.sellania.myviettelV2.model.ConfigNFCResult.class)) {
            return clazz.cast(com_sellania_myviettelV2_model_ConfigNFCResultRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.sellania.myviettelV2.addresspicker.model.BillAddress.class)) {
            return clazz.cast(com_sellania_myviettelV2_addresspicker_model_BillAddressRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // This model sits under com.sellania.myviettel, not com.sellania.myviettelV2, and its proxy name
        // follows that package exactly. Names must match the model's package character for
        // character, casing included.
        if (clazz.equals(com.sellania.myviettel.model.StoreModel.class)) {
            return clazz.cast(com_sellania_myviettel_model_StoreModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.tomato30m.model.ContactTomatoModel.class)) {
            // ContactTomatoModel is keyed according to hasPrimaryKeyImpl, so update is meaningful
            // here: a JSON object with a matching key value can target an existing object rather
            // than a new one.
            return clazz.cast(com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.netnew.StringRealm.class)) {
            return clazz.cast(com_quarefen_myviettel_omnichanel_netnew_StringRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.netnew.NetnewRealmObject.class)) {
            // NetnewRealmObject is keyed; StringRealm, on the branch before, is not.
            return clazz.cast(com_quarefen_myviettel_omnichanel_netnew_NetnewRealmObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.MVAddressOrderDetailModel.class)) {
            return clazz.cast(com_quarefen_myviettel_omnichanel_model_tranferMoneyHis_MVAddressOrderDetailModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.model.newShop.ServiceUsedModel.class)) {
            return clazz.cast(com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.model.newShop.FtthComboMuntiScreenModel.class)) {
            return clazz.cast(com_quarefen_myviettel_omnichanel_model_newShop_FtthComboMuntiScreenModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.model.StationInfo.class)) {
            return clazz.cast(com_quarefen_myviettel_omnichanel_model_StationInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.model.ShippingModel.class)) {
            return clazz.cast(com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.model.OrderRequestModel.class)) {
            return clazz.cast(com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.model.OrderDetailRegisterInfoModel.class)) {
            return clazz.cast(com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.model.OrderDetailModel.class)) {
            return clazz.cast(com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.model.OmniType.class)) {
            return clazz.cast(com_quarefen_myviettel_omnichanel_model_OmniTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.model.NumberModel.class)) {
            return clazz.cast(com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.model.CustomerInfoModel.class)) {
            // CustomerInfoModel is keyed according to hasPrimaryKeyImpl, unlike CustomerInfo
            // further down this chain.
            return clazz.cast(com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.model.CustomerImage.class)) {
            return clazz.cast(com_quarefen_myviettel_omnichanel_model_CustomerImageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.model.CustomerCard.class)) {
            return clazz.cast(com_quarefen_myviettel_omnichanel_model_CustomerCardRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.model.CustomerBank.class)) {
            return clazz.cast(com_quarefen_myviettel_omnichanel_model_CustomerBankRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.model.CalendarShop.class)) {
            return clazz.cast(com_quarefen_myviettel_omnichanel_model_CalendarShopRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.models.responses.MVValidRegInfoData.class)) {
            return clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_registerinformation_models_responses_MVValidRegInfoDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVVoucherInfoModel.class)) {
            // MVVoucherInfoModel is one of the two keyed evoucher classes; the other is
            // MVGiftDetailModel, a few branches later.
            return clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVShopInfoModel.class)) {
            return clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVShopInfoModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVPartnerInfoModel.class)) {
            return clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVPartnerInfoModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVImageModel.class)) {
            return clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVImageModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVGiftDetailModel.class)) {
            return clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVCodeModel.class)) {
            return clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVCodeModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVImageUpload.class)) {
            return clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_uploadimage_MVImageUploadRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.ShopInfoKHDN.class)) {
            return clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_ShopInfoKHDNRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.Representative.class)) {
            return clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_RepresentativeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.NsdInfoKHDN.class)) {
            return clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.MockImage.class)) {
            return clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_MockImageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.GpkdInforShop.class)) {
            return clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_GpkdInforShopRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.EnterpriseInfoKHDN.class)) {
            return clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.CdtPreToPosModel.class)) {
            return clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_thong_tin_ho_so_model_CdtPreToPosModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.ky_hop_dong.model.BillAdressModel.class)) {
            return clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_ky_hop_dong_model_BillAdressModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.TelevisionModel.class)) {
            return clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.OrderRequestHoaMangModel.class)) {
            // OrderRequestHoaMangModel is keyed. Importing its JSON with update set can therefore
            // match existing objects by key.
            return clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_OrderRequestHoaMangModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.InternetTelevisionOrder.class)) {
            return clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.InterNetModel.class)) {
            return clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.IdMapModel.class)) {
            return clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_IdMapModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.CdtModel.class)) {
            return clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.CdtCoverModel.class)) {
            return clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtCoverModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chongoicuoc.models.MVBill.class)) {
            return clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_chongoicuoc_models_MVBillRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.IsdnOtp.class)) {
            return clazz.cast(com_quarefen_myviettel_omnichanel_changesim4g_updateInfo_IsdnOtpRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.quarefen.myviettel.model.notification.OldOperatorInfor.class)) {
            return clazz.cast(com_quarefen_myviettel_model_notification_OldOperatorInforRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.quarefen.myviettel.model.notification.CustomerInfo.class)) {
            return clazz.cast(com_quarefen_myviettel_model_notification_CustomerInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.quarefen.myviettel.model.WifiInfo.class)) {
            return clazz.cast(com_quarefen_myviettel_model_WifiInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.quarefen.myviettel.model.ServicePackage.class)) {
            return clazz.cast(com_quarefen_myviettel_model_ServicePackageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.quarefen.myviettel.model.PstnInfo.class)) {
            return clazz.cast(com_quarefen_myviettel_model_PstnInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.quarefen.myviettel.model.PaymentModel.class)) {
            return clazz.cast(com_quarefen_myviettel_model_PaymentModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.quarefen.myviettel.model.PackageChange.class)) {
            return clazz.cast(com_quarefen_myviettel_model_PackageChangeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.quarefen.myviettel.model.NetWorkWifiInfo.class)) {
            // NetWorkWifiInfo is keyed, unlike WifiInfo four branches earlier.
            return clazz.cast(com_quarefen_myviettel_model_NetWorkWifiInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.quarefen.myviettel.model.IconPackage.class)) {
            return clazz.cast(com_quarefen_myviettel_model_IconPackageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.quarefen.myviettel.model.ChargePrepaid.class)) {
            return clazz.cast(com_quarefen_myviettel_model_ChargePrepaidRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.quarefen.myviettel.model.ChagePrepaid.class)) {
            return clazz.cast(com_quarefen_myviettel_model_ChagePrepaidRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.quarefen.myviettel.model.CardItem.class)) {
            return clazz.cast(com_quarefen_myviettel_model_CardItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.quarefen.myviettel.model.BankModel.class)) {
            return clazz.cast(com_quarefen_myviettel_model_BankModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.quarefen.myviettel.doi_esim.billchangeesim.model.SerialSimModel.class)) {
            return clazz.cast(com_quarefen_myviettel_doi_esim_billchangeesim_model_SerialSimModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // Reached when clazz passed checkClass but matches no branch. The inherited helper builds
        // the exception from the class.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Creates a new object from the reader's current position. Unlike the JSON object variant, it
     * takes no update flag, so it only creates. The proxy consumes tokens from reader, and any
     * IOException it raises propagates to the caller unchanged.
     */
    @Override
    @SuppressWarnings("cast")
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException{
        // The same inherited validation as in the other factory methods. It runs before the reader
        // is touched, so a rejected class leaves the stream unread.
        checkClass(clazz);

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
            // CustomerInfoModel is read by its own proxy. A stream meant for CustomerInfo must be
            // requested under that class instead.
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
            // MVBill is parsed by its own proxy. The stream's position after the call depends on
            // how much that proxy consumes.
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
            // The stream is left where it was: the throw happens before any proxy reads from it.
            throw getMissingProxyClassException(clazz);
        }
    }

    /*
     * Resolves a Realm model name to its model class through a chain of name
     * checks, and throws when no match exists.
     */
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        // Runs before the first comparison, so every className.equals below operates on a name
        // that has passed the inherited check.
        checkClassName(className);
        // Each test calls decoder.decode afresh with a fixed number. Resolving the last class
        // therefore costs 62 decode calls and 62 string comparisons, and an unknown name pays all
        // 62 before the throw. The numbers run from 14127 to 14188 in the same order as the
        // classes in the other chains.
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
            // The string decoded for 14150 is the one name that maps back to MVValidRegInfoData.
            // Two numbers decoding to the same string would make the later branch unreachable.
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
            // CustomerInfo and CustomerInfoModel are resolved from different decoded names, each
            // returning its own class.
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
            // ChargePrepaid and ChagePrepaid each have their own number, 14184 and 14185, so each
            // resolves to its own class.
            return ChargePrepaid.class;
        } else if (className.equals(decoder.decode(14185))) {
            return ChagePrepaid.class;
        } else if (className.equals(decoder.decode(14186))) {
            return CardItem.class;
        } else if (className.equals(decoder.decode(14187))) {
            return BankModel.class;
        } else if (className.equals(decoder.decode(14188))) {
            return SerialSimModel.class;
        } else {
            // Uses the String overload of the helper, so the exception is built from the name that
            // matched nothing rather than from a class.
            throw getMissingProxyClassException(className);
        }
    }

    /**
     * Builds a fresh map on every call, pairing each model class with the schema its proxy
     * expects. A caller may change the returned map without affecting later calls.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // As with MODEL_CLASSES, 62 is a starting capacity. It becomes a 64-slot table with a
        // threshold of 48, so the map resizes once while the 62 puts below run.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(62);
        // Each key must be paired with its own class's proxy. The proxy name is the model's fully
        // qualified name with dots replaced by underscores, followed by "RealmProxy". For example,
        // com.sellania.myviettel.model.StoreModel maps to
        // com_sellania_myviettel_model_StoreModelRealmProxy. Putting a class in twice would silently
        // replace the earlier schema, since a map holds one value per key.
        infoMap.put(TrackingLogModel.class, com_sellania_myviettelV2_model_TrackingLogModelRealmProxy.getExpectedObjectSchemaInfo());
        // Each value is produced by calling the proxy's static getExpectedObjectSchemaInfo at the
        // moment this method runs. The map holds whatever those calls return.
        infoMap.put(ConfigVNeIDResult.class, com_sellania_myviettelV2_model_ConfigVNeIDResultRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ConfigNFCResult.class, com_sellania_myviettelV2_model_ConfigNFCResultRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(BillAddress.class, com_sellania_myviettelV2_addresspicker_model_BillAddressRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(StoreModel.class, com_sellania_myviettel_model_StoreModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ContactTomatoModel.class, com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(StringRealm.class, com_quarefen_myviettel_omnichanel_netnew_StringRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(NetnewRealmObject.class, com_quarefen_myviettel_omnichanel_netnew_NetnewRealmObjectRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MVAddressOrderDetailModel.class, com_quarefen_myviettel_omnichanel_model_tranferMoneyHis_MVAddressOrderDetailModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ServiceUsedModel.class, com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(FtthComboMuntiScreenModel.class, com_quarefen_myviettel_omnichanel_model_newShop_FtthComboMuntiScreenModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(StationInfo.class, com_quarefen_myviettel_omnichanel_model_StationInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ShippingModel.class, com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(OrderRequestModel.class, com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(OrderDetailRegisterInfoModel.class, com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(OrderDetailModel.class, com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(OmniType.class, com_quarefen_myviettel_omnichanel_model_OmniTypeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(NumberModel.class, com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxy.getExpectedObjectSchemaInfo());
        // CustomerInfoModel and CustomerInfo, further down, are separate keys with separate
        // schemas.
        infoMap.put(CustomerInfoModel.class, com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CustomerImage.class, com_quarefen_myviettel_omnichanel_model_CustomerImageRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CustomerCard.class, com_quarefen_myviettel_omnichanel_model_CustomerCardRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CustomerBank.class, com_quarefen_myviettel_omnichanel_model_CustomerBankRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CalendarShop.class, com_quarefen_myviettel_omnichanel_model_CalendarShopRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MVValidRegInfoData.class, com_quarefen_myviettel_omnichanel_giaodienmoi_registerinformation_models_responses_MVValidRegInfoDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MVVoucherInfoModel.class, com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MVShopInfoModel.class, com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVShopInfoModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MVPartnerInfoModel.class, com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVPartnerInfoModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MVImageModel.class, com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVImageModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MVGiftDetailModel.class, com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MVCodeModel.class, com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVCodeModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MVImageUpload.class, com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_uploadimage_MVImageUploadRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ShopInfoKHDN.class, com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_ShopInfoKHDNRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Representative.class, com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_RepresentativeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(NsdInfoKHDN.class, com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MockImage.class, com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_MockImageRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(GpkdInforShop.class, com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_GpkdInforShopRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(EnterpriseInfoKHDN.class, com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CdtPreToPosModel.class, com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_thong_tin_ho_so_model_CdtPreToPosModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(BillAdressModel.class, com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_ky_hop_dong_model_BillAdressModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(TelevisionModel.class, com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(OrderRequestHoaMangModel.class, com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_OrderRequestHoaMangModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(InternetTelevisionOrder.class, com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(InterNetModel.class, com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(IdMapModel.class, com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_IdMapModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CdtModel.class, com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CdtCoverModel.class, com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtCoverModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MVBill.class, com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_chongoicuoc_models_MVBillRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(IsdnOtp.class, com_quarefen_myviettel_omnichanel_changesim4g_updateInfo_IsdnOtpRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(OldOperatorInfor.class, com_quarefen_myviettel_model_notification_OldOperatorInforRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CustomerInfo.class, com_quarefen_myviettel_model_notification_CustomerInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(WifiInfo.class, com_quarefen_myviettel_model_WifiInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ServicePackage.class, com_quarefen_myviettel_model_ServicePackageRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PstnInfo.class, com_quarefen_myviettel_model_PstnInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PaymentModel.class, com_quarefen_myviettel_model_PaymentModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PackageChange.class, com_quarefen_myviettel_model_PackageChangeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(NetWorkWifiInfo.class, com_quarefen_myviettel_model_NetWorkWifiInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(IconPackage.class, com_quarefen_myviettel_model_IconPackageRealmProxy.getExpectedObjectSchemaInfo());
        // ChargePrepaid and ChagePrepaid occupy two separate keys, so neither put replaces the
        // other.
        infoMap.put(ChargePrepaid.class, com_quarefen_myviettel_model_ChargePrepaidRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ChagePrepaid.class, com_quarefen_myviettel_model_ChagePrepaidRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CardItem.class, com_quarefen_myviettel_model_CardItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(BankModel.class, com_quarefen_myviettel_model_BankModelRealmProxy.getExpectedObjectSchemaInfo());
        // The last of 62 puts. With no class repeated, the returned map has 62 entries, one per
        // class in MODEL_CLASSES.
        infoMap.put(SerialSimModel.class, com_quarefen_myviettel_doi_esim_billchangeesim_model_SerialSimModelRealmProxy.getExpectedObjectSchemaInfo());
        return infoMap;
    }

    /**
     * Returns the shared unmodifiable set rather than a copy, so every caller sees the same 62
     * classes and none can change them.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Maps a model class to its name by returning a fixed decoded string per class. It is the
     * reverse direction of getClazzImpl, but uses a separate run of numbers.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // Validates the class before the chain, as createColumnInfo does.
        checkClass(clazz);

        if (clazz.equals(TrackingLogModel.class)) {
            // The numbers 14189 to 14250 run consecutively in the same order as the branches. They
            // are distinct from the 14127 to 14188 run used by getClazzImpl, so the name returned
            // here and the name resolved there come from separate decoder entries.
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
            // CustomerInfoModel gets the decoded string for 14207, while CustomerInfo gets 14238.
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
            // ChargePrepaid and ChagePrepaid return the strings for 14246 and 14247 respectively.
            return decoder.decode(14246);
        } else if (clazz.equals(ChagePrepaid.class)) {
            return decoder.decode(14247);
        } else if (clazz.equals(CardItem.class)) {
            return decoder.decode(14248);
        } else if (clazz.equals(BankModel.class)) {
            return decoder.decode(14249);
        } else if (clazz.equals(SerialSimModel.class)) {
            return decoder.decode(14250);
        } else {
            // Reached only by a class that passed checkClass but has no branch here.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reports whether a class has a primary key using isAssignableFrom rather than equals. A
     * subclass of one of the twelve listed classes also gets true. Any other class, including one
     * outside this module, gets false with no exception and no checkClass call. The || chain stops
     * at the first match: for ContactTomatoModel one test runs, for NetWorkWifiInfo twelve. A
     * class that is not keyed, such as TrackingLogModel, runs all twelve and returns false.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // The twelve keyed classes are ContactTomatoModel, NetnewRealmObject, the four order and
        // customer-info classes in the omnichanel model package, CustomerCard, CustomerBank,
        // MVVoucherInfoModel, MVGiftDetailModel, OrderRequestHoaMangModel and NetWorkWifiInfo. The
        // other fifty of the 62 registered classes get false.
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

    /**
     * Writes one object through its class's proxy and returns the long produced by that proxy's
     * insert unchanged. cache comes from the caller, so several calls can share it. No checkClass
     * call comes first; an unknown class reaches the final throw.
     */
    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // A managed proxy extends the model class, so the model class is its superclass.
        Class clazz = (object instanceof RealmObjectProxy)
            ? object.getClass().getSuperclass()
            : object.getClass();

        // Compares with fully qualified names rather than imports. The result is the same, since
        // both refer to the same Class objects.
        if (clazz.equals(com.sellania.myviettelV2.model.TrackingLogModel.class)) {
            return com_sellania_myviettelV2_model_TrackingLogModelRealmProxy.insert(realm, (com.sellania.myviettelV2.model.TrackingLogModel) object, cache);
        } else if (clazz.equals(com.sellania.myviettelV2.model.ConfigVNeIDResult.class)) {
            return com_sellania_myviettelV2_model_ConfigVNeIDResultRealmProxy.insert(realm, (com.sellania.myviettelV2.model.ConfigVNeIDResult) object, cache);
        } else if (clazz.equals(com.sellania.myviettelV2.model.ConfigNFCResult.class)) {
            return com_sellania_myviettelV2_model_ConfigNFCResultRealmProxy.insert(realm, (com.sellania.myviettelV2.model.ConfigNFCResult) object, cache);
        } else if (clazz.equals(com.sellania.myviettelV2.addresspicker.model.BillAddress.class)) {
            return com_sellania_myviettelV2_addresspicker_model_BillAddressRealmProxy.insert(realm, (com.sellania.myviettelV2.addresspicker.model.BillAddress) object, cache);
        } else if (clazz.equals(com.sellania.myviettel.model.StoreModel.class)) {
            return com_sellania_myviettel_model_StoreModelRealmProxy.insert(realm, (com.sellania.myviettel.model.StoreModel) object, cache);
        } else if (clazz.equals(com.quarefen.myviettel.omnichanel.tomato30m.model.ContactTomatoModel.class)) {
            // ContactTomatoModel is keyed. Whether a plain insert of an object whose key already
            // exists is rejected depends on the proxy and on Realm, not on this dispatch.
            return com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxy.insert(realm, (com.quarefen.myviettel.omnichanel.tomato30m.model.ContactTomatoModel) object, cache);
        } else if (clazz.equals(com.quarefen.myviettel.omnichanel.netnew.StringRealm.class)) {
            return com_quarefen_myviettel_omnichanel_netnew_StringRealmRealmProxy.insert(realm, (com.quarefen.myviettel.omnichanel.netnew.StringRealm) object, cache);
        } else if (clazz.equals(com.quarefen.myviettel.omnichanel.netnew.NetnewRealmObject.class)) {
            return com_quarefen_myviettel_omnichanel_netnew_NetnewRealmObjectRealmProxy.insert(realm, (com.quarefen.myviettel.omnichanel.netnew.NetnewRealmObject) object, cache);
        } else if (clazz.equals(com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.MVAddressOrderDetailModel.class)) {
            return com_quarefen_myviettel_omnichanel_model_tranferMoneyHis_MVAddressOrderDetailModelRealmProxy.insert(realm, (com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.MVAddressOrderDetailModel) object, cache);
        } else if (clazz.equals(com.quarefen.myviettel.omnichanel.model.newShop.ServiceUsedModel.class)) {
            return com_quarefen_myviettel_omnichanel_model_newShop_ServiceUsedModelRealmProxy.insert(realm, (com.quarefen.myviettel.omnichanel.model.newShop.ServiceUsedModel) object, cache);
        } else if (clazz.equals(com.quarefen.myviettel.omnichanel.model.newShop.FtthComboMuntiScreenModel.class)) {
            return com_quarefen_myviettel_omnichanel_model_newShop_FtthComboMuntiScreenModelRealmProxy.insert(realm, (com.quarefen.myviettel.omnichanel.model.newShop.FtthComboMuntiScreenModel) object, cache);
        } else if (clazz.equals(com.quarefen.myviettel.omnichanel.model.StationInfo.class)) {
            return com_quarefen_myviettel_omnichanel_model_StationInfoRealmProxy.insert(realm, (com.quarefen.myviettel.omnichanel.model.StationInfo) object, cache);
        } else if (clazz.equals(com.quarefen.myviettel.omnichanel.model.ShippingModel.class)) {
            return com_quarefen_myviettel_omnichanel_model_ShippingModelRealmProxy.insert(realm, (com.quarefen.myviettel.omnichanel.model.ShippingModel) object, cache);
        } else if (clazz.equals(com.quarefen.myviettel.omnichanel.model.OrderRequestModel.class)) {
            return com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxy.insert(realm, (com.quarefen.myviettel.omnichanel.model.OrderRequestModel) object, cache);
        } else if (clazz.equals(com.quarefen.myviettel.omnichanel.model.OrderDetailRegisterInfoModel.class)) {
            return com_quarefen_myviettel_omnichanel_model_OrderDetailRegisterInfoModelRealmProxy.insert(realm, (com.quarefen.myviettel.omnichanel.model.OrderDetailRegisterInfoModel) object, cache);
        } else if (clazz.equals(com.quarefen.myviettel.omnichanel.model.OrderDetailModel.class)) {
            return com_quarefen_myviettel_omnichanel_model_OrderDetailModelRealmProxy.insert(realm, (com.quarefen.myviettel.omnichanel.model.OrderDetailModel) object, cache);
        } else if (clazz.equals(com.quarefen.myviettel.omnichanel.model.OmniType.class)) {
            return com_quarefen_myviettel_omnichanel_model_OmniTypeRealmProxy.insert(realm, (com.quarefen.myviettel.omnichanel.model.OmniType) object, cache);
        } else if (clazz.equals(com.quarefen.myviettel.omnichanel.model.NumberModel.class)) {
            return com_quarefen_myviettel_omnichanel_model_NumberModelRealmProxy.insert(realm, (com.quarefen.myviettel.omnichanel.model.NumberModel) object, cache);
        } else if (clazz.equals(com.quarefen.myviettel.omnichanel.model.CustomerInfoModel.class)) {
            // CustomerInfoModel and CustomerInfo are inserted through different proxies, so an
            // object of one is never written to the other's table.
            return com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxy.insert(realm, (com.quarefen.myviettel.omnichanel.model.CustomerInfoModel) object, cache);
        } else if (clazz.equals(com.quarefen.myviettel.omnichanel.model.CustomerImage.class)) {
            return com_quarefen_myviettel_omnichanel_model_CustomerImageRealmProxy.insert(realm, (com.quarefen.myviettel.omnichanel.model.CustomerImage) object, cache);
        } else if (clazz.equals(com.quarefen.myviettel.omnichanel.model.CustomerCard.class)) {
            return com_quarefen_myviettel_omnichanel_model_CustomerCardRealmProxy.insert(realm, (com.quarefen.myviettel.omnichanel.model.CustomerCard) object, cache);
        } else if (clazz.equals(com.quarefen.myviettel.omnichanel.model.CustomerBank.class)) {
            return com_quarefen_myviettel_omnichanel_model_CustomerBankRealmProxy.insert(realm, (com.quarefen.myviettel.omnichanel.model.CustomerBank) object, cache);
        } else if (clazz.equals(com.quarefen.myviettel.omnichanel.model.CalendarShop.class)) {
            return com_quarefen_myviettel_omnichanel_model_CalendarShopRealmProxy.insert(realm, (com.quarefen.myviettel.omnichanel.model.CalendarShop) object, cache);
        } else if (clazz.equals(com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.models.responses.MVValidRegInfoData.class)) {
            return com_quarefen_myviettel_omnichanel_giaodienmoi_registerinformation_models_responses_MVValidRegInfoDataRealmProxy.insert(realm, (com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.models.responses.MVValidRegInfoData) object, cache);
        } else if (clazz.equals(com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVVoucherInfoModel.class)) {
            return com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVVoucherInfoModelRealmProxy.insert(realm, (com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVVoucherInfoModel) object, cache);
        } else if (clazz.equals(com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVShopInfoModel.class)) {
            return com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVShopInfoModelRealmProxy.insert(realm, (com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVShopInfoModel) object, cache);
        } else if (clazz.equals(com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVPartnerInfoModel.class)) {
            return com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVPartnerInfoModelRealmProxy.insert(realm, (com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVPartnerInfoModel) object, cache);
        } else if (clazz.equals(com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVImageModel.class)) {
            return com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVImageModelRealmProxy.insert(realm, (com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVImageModel) object, cache);
        } else if (clazz.equals(com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVGiftDetailModel.class)) {
            return com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVGiftDetailModelRealmProxy.insert(realm, (com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVGiftDetailModel) object, cache);
        } else if (clazz.equals(com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVCodeModel.class)) {
            return com_quarefen_myviettel_omnichanel_giaodienmoi_evoucher_models_MVCodeModelRealmProxy.insert(realm, (com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVCodeModel) object, cache);
        } else if (clazz.equals(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVImageUpload.class)) {
            return com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_uploadimage_MVImageUploadRealmProxy.insert(realm, (com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVImageUpload) object, cache);
        } else if (clazz.equals(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.ShopInfoKHDN.class)) {
            return com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_ShopInfoKHDNRealmProxy.insert(realm, (com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.ShopInfoKHDN) object, cache);
        } else if (clazz.equals(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.Representative.class)) {
            return com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_RepresentativeRealmProxy.insert(realm, (com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.Representative) object, cache);
        } else if (clazz.equals(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.NsdInfoKHDN.class)) {
            return com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_NsdInfoKHDNRealmProxy.insert(realm, (com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.NsdInfoKHDN) object, cache);
        } else if (clazz.equals(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.MockImage.class)) {
            return com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_MockImageRealmProxy.insert(realm, (com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.MockImage) object, cache);
        } else if (clazz.equals(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.GpkdInforShop.class)) {
            return com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_GpkdInforShopRealmProxy.insert(realm, (com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.GpkdInforShop) object, cache);
        } else if (clazz.equals(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.EnterpriseInfoKHDN.class)) {
            return com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_simsokhdn_model_oldcust_EnterpriseInfoKHDNRealmProxy.insert(realm, (com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.EnterpriseInfoKHDN) object, cache);
        } else if (clazz.equals(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.CdtPreToPosModel.class)) {
            return com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_thong_tin_ho_so_model_CdtPreToPosModelRealmProxy.insert(realm, (com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.CdtPreToPosModel) object, cache);
        } else if (clazz.equals(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.ky_hop_dong.model.BillAdressModel.class)) {
            return com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_pre_to_pos_2019_ky_hop_dong_model_BillAdressModelRealmProxy.insert(realm, (com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.ky_hop_dong.model.BillAdressModel) object, cache);
        } else if (clazz.equals(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.TelevisionModel.class)) {
            return com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_TelevisionModelRealmProxy.insert(realm, (com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.TelevisionModel) object, cache);
        } else if (clazz.equals(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.OrderRequestHoaMangModel.class)) {
            return com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_OrderRequestHoaMangModelRealmProxy.insert(realm, (com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.OrderRequestHoaMangModel) object, cache);
        } else if (clazz.equals(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.InternetTelevisionOrder.class)) {
            return com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InternetTelevisionOrderRealmProxy.insert(realm, (com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.InternetTelevisionOrder) object, cache);
        } else if (clazz.equals(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.InterNetModel.class)) {
            return com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_InterNetModelRealmProxy.insert(realm, (com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.InterNetModel) object, cache);
        } else if (clazz.equals(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.IdMapModel.class)) {
            return com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_IdMapModelRealmProxy.insert(realm, (com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.IdMapModel) object, cache);
        } else if (clazz.equals(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.CdtModel.class)) {
            return com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtModelRealmProxy.insert(realm, (com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.CdtModel) object, cache);
        } else if (clazz.equals(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.CdtCoverModel.class)) {
            return com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_hoamangcodinh_model_CdtCoverModelRealmProxy.insert(realm, (com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.CdtCoverModel) object, cache);
        } else if (clazz.equals(com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chongoicuoc.models.MVBill.class)) {
            return com_quarefen_myviettel_omnichanel_giaodienmoi_dangkyhoamang_chongoicuoc_models_MVBillRealmProxy.insert(realm, (com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chongoicuoc.models.MVBill) object, cache);
        } else if (clazz.equals(com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.IsdnOtp.class)) {
            return com_quarefen_myviettel_omnichanel_changesim4g_updateInfo_IsdnOtpRealmProxy.insert(realm, (com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.IsdnOtp) object, cache);
        } else if (clazz.equals(com.quarefen.myviettel.model.notification.OldOperatorInfor.class)) {
            return com_quarefen_myviettel_model_notification_OldOperatorInforRealmProxy.insert(realm, (com.quarefen.myviettel.model.notification.OldOperatorInfor) object, cache);
        } else if (clazz.equals(com.quarefen.myviettel.model.notification.CustomerInfo.class)) {
            return com_quarefen_myviettel_model_notification_CustomerInfoRealmProxy.insert(realm, (com.quarefen.myviettel.model.notification.CustomerInfo) object, cache);
        } else if (clazz.equals(com.quarefen.myviettel.model.WifiInfo.class)) {
            return com_quarefen_myviettel_model_WifiInfoRealmProxy.insert(realm, (com.quarefen.myviettel.model.WifiInfo) object, cache);
        } else if (clazz.equals(com.quarefen.myviettel.model.ServicePackage.class)) {
            return com_quarefen_myviettel_model_ServicePackageRealmProxy.insert(realm, (com.quarefen.myviettel.model.ServicePackage) object, cache);
        } else if (clazz.equals(com.quarefen.myviettel.model.PstnInfo.class)) {
            return com_quarefen_myviettel_model_PstnInfoRealmProxy.insert(realm, (com.quarefen.myviettel.model.PstnInfo) object, cache);
        } else if (clazz.equals(com.quarefen.myviettel.model.PaymentModel.class)) {
            return com_quarefen_myviettel_model_PaymentModelRealmProxy.insert(realm, (com.quarefen.myviettel.model.PaymentModel) object, cache);
        } else if (clazz.equals(com.quarefen.myviettel.model.PackageChange.class)) {
            return com_quarefen_myviettel_model_PackageChangeRealmProxy.insert(realm, (com.quarefen.myviettel.model.PackageChange) object, cache);
        } else if (clazz.equals(com.quarefen.myviettel.model.NetWorkWifiInfo.class)) {
            return com_quarefen_myviettel_model_NetWorkWifiInfoRealmProxy.insert(realm, (com.quarefen.myviettel.model.NetWorkWifiInfo) object, cache);
        } else if (clazz.equals(com.quarefen.myviettel.model.IconPackage.class)) {
            return com_quarefen_myviettel_model_IconPackageRealmProxy.insert(realm, (com.quarefen.myviettel.model.IconPackage) object, cache);
        } else if (clazz.equals(com.quarefen.myviettel.model.ChargePrepaid.class)) {
            // ChargePrepaid and ChagePrepaid objects each reach their own proxy.
            return com_quarefen_myviettel_model_ChargePrepaidRealmProxy.insert(realm, (com.quarefen.myviettel.model.ChargePrepaid) object, cache);
        } else if (clazz.equals(com.quarefen.myviettel.model.ChagePrepaid.class)) {
            return com_quarefen_myviettel_model_ChagePrepaidRealmProxy.insert(realm, (com.quarefen.myviettel.model.ChagePrepaid) object, cache);
        } else if (clazz.equals(com.quarefen.myviettel.model.CardItem.class)) {
            return com_quarefen_myviettel_model_CardItemRealmProxy.insert(realm, (com.quarefen.myviettel.model.CardItem) object, cache);
        } else if (clazz.equals(com.quarefen.myviettel.model.BankModel.class)) {
            return com_quarefen_myviettel_model_BankModelRealmProxy.insert(realm, (com.quarefen.myviettel.model.BankModel) object, cache);
        } else if (clazz.equals(com.quarefen.myviettel.doi_esim.billchangeesim.model.SerialSimModel.class)) {
            return com_quarefen_myviettel_doi_esim_billchangeesim_model_SerialSimModelRealmProxy.insert(realm, (com.quarefen.myviettel.doi_esim.billchangeesim.model.SerialSimModel) object, cache);
        } else {
            // Reached for a class without a branch. The raw Class variable lets the helper receive
            // it directly.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Same dispatch as the single insert, but it calls each proxy's insertOrUpdate. For the twelve
     * keyed classes this lets an existing object with the same key be updated. The returned long
     * comes straight from the proxy.
     */
    @Override
    @SuppressWarnings("cast")
    public long insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // A managed object is a generated proxy; its superclass is the model class.
        Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        if (clazz.equals(TrackingLogModel.class)) {
            // This method names proxies with the io.realm prefix while its neighbours do not. Both
            // forms resolve to the same classes, since this file is itself in io.realm.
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
            // ContactTomatoModel is the first keyed class in this chain, and insertOrUpdate
            // differs from insert for such classes.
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
            // OrderRequestHoaMangModel is keyed, so repeated calls with the same key value update
            // one object.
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
            // NetWorkWifiInfo is keyed; WifiInfo, a few branches earlier, is not, so
            // insertOrUpdate for WifiInfo has no key to match.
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
            // Reached for an unknown class.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Answers false for each of the 62 classes, so no registered model is an embedded type.
     * Anything else throws rather than defaulting to false. It uses exact equals and no
     * checkClass, so a subclass of a model class also throws. For SerialSimModel, 62 comparisons
     * run before false is returned.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // Every branch returns the same constant. The chain serves only to separate known classes
        // from unknown ones.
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
            // The one path that does not return false: an unknown class is reported through the
            // inherited helper.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates a managed proxy instance for clazz over the given row. It first stores baseRealm,
     * row, columnInfo, acceptDefaultValue and excludeFields in the object context, so that they
     * are in place while the proxy constructor runs. The context is cleared in finally, whether
     * the method returns a proxy or throws.
     */
    @SuppressWarnings("cast")
    @Override
    public  <E extends RealmModel> E newInstance(Class<E> clazz,
                                                 Object baseRealm,
                                                 Row row,
                                                 ColumnInfo columnInfo,
                                                 boolean acceptDefaultValue,
                                                 List<String> excludeFields) {
        // Takes the context object before the try, so the finally always has a non-null reference
        // to clear.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // baseRealm arrives as Object and is cast to BaseRealm here. Any other type throws
            // ClassCastException inside the try, so the context is still cleared.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // Runs after the context is set but inside the try, so a rejected class also leaves
            // the context cleared.
            checkClass(clazz);

            if (clazz.equals(TrackingLogModel.class)) {
                // Each branch calls the proxy's no-argument constructor; the row and column data
                // reach it only through the context set above. clazz.cast then returns the proxy
                // as E, which works because each proxy extends its model class.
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
                // CustomerInfoModel and CustomerInfo each get their own proxy type. Asking for one
                // never yields an instance of the other.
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
                // ChargePrepaid and ChagePrepaid produce different proxy classes.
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
                // The throw passes through the finally, so the context set for this call is
                // cleared before the exception reaches the caller.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing after every call keeps one call's row and column info from remaining in the
            // context for the next one.
            objectContext.clear();
        }
    }

    // None of this module's model classes is embedded, so every known class is rejected.
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedObject, E managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Takes the superclass without checking for RealmObjectProxy, so managedObject is expected
        // to be a managed proxy. unmanagedObject, realm, cache and flags are not read by any
        // branch.
        Class clazz = managedObject.getClass().getSuperclass();
        if (clazz.equals(TrackingLogModel.class)) {
            // Every branch throws. The only difference is the string obtained from decoder.lookup,
            // whose numbers run downward from 14312 for TrackingLogModel to 14251 for
            // SerialSimModel. The method never completes normally for any class.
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
            // CustomerInfoModel uses lookup 14294 and CustomerInfo uses 14263.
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
            throw getNotEmbeddedClassException(decoder.lookup(14251));
        } else {
            // An unknown superclass gets the missing-proxy exception instead of the not-embedded
            // one, which is how a caller can tell the two cases apart.
            throw getMissingProxyClassException(clazz);
        }
    }

    // Routes a collection of Realm model objects to the insert logic of the proxy class
    // matching the runtime class of its first element.
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // The whole collection is routed by the class of its first element. The remaining elements
        // go to that same proxy's bulk insert without their own class being checked.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // The cache is sized by objects.size(). For 100 objects the table starts at 128 slots with
        // a threshold of 96, so it grows only if more than 96 entries are recorded. An empty
        // collection still allocates a map that is never used.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection skips the whole block, so nothing is inserted and no exception is
        // raised.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            if (clazz.equals(TrackingLogModel.class)) {
                // The first object goes through the single-object insert, and its return value is
                // discarded.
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
                // ContactTomatoModel is keyed. As in the single insert, the proxy decides what
                // happens when the key already exists.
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
                // CustomerInfoModel is routed here, while a collection whose first element is a
                // CustomerInfo goes to the separate branch further down.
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
                // Reached when the first element's class has no branch. Nothing has been inserted
                // at that point, because the first insert happens only inside a matching branch.
                throw getMissingProxyClassException(clazz);
            }
            // The iterator has already moved past the first element, so the bulk call receives
            // only the rest. With three objects, the first goes through the single insert and the
            // bulk call starts at the second, so each object is visited once.
            if (iterator.hasNext()) {
                // The same cache map given to the first insert is passed to the bulk call.
                // Whatever the proxies record for the first object is visible while the others are
                // written.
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
                    // Cannot be reached in practice: the first chain has already thrown for any
                    // class missing from this list, and both lists name the same 62 classes.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // The iterator is taken once and shared between the first single call and the bulk call,
        // so each element is consumed once.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // Sized by objects.size(), like the cache in the collection insert; a map of 10 starts at
        // 16 slots with a threshold of 12.
        HashMap<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // Starts as null and is set only when the collection has a first element. The empty case
        // returns before clazz is read.
        java.lang.Class<? extends RealmModel> clazz = null;

        if (iterator.hasNext()) {
            // Insert the first object and find its model type.
            RealmModel first = iterator.next();

            // A managed proxy is mapped to its model class; a plain model object is used as is.
            // Either way the value is one of the 62 model classes, or a class that fails every
            // branch.
            if (first instanceof RealmObjectProxy) {
                clazz = (java.lang.Class<RealmModel>) first.getClass().getSuperclass();
            } else {
                clazz = (java.lang.Class<RealmModel>) first.getClass();
            }
            if (clazz.equals(TrackingLogModel.class)) {
                // Each proxy name is the model's fully qualified name with dots replaced by
                // underscores, plus "RealmProxy". For example,
                // com.sellania.myviettelV2.model.TrackingLogModel maps to
                // com_sellania_myviettelV2_model_TrackingLogModelRealmProxy.
                com_sellania_myviettelV2_model_TrackingLogModelRealmProxy.insertOrUpdate(realm, (TrackingLogModel) first, cache);
            } else if (clazz.equals(ConfigVNeIDResult.class)) {
                // The first element is written on its own with insertOrUpdate. Keyed classes among
                // the twelve can update an existing object at this step.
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
                // CustomerInfoModel is keyed, so repeated elements with the same key value resolve
                // to one object through the proxy.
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
                // Throws before anything is written, since the first element is only handed to a
                // proxy inside a matching branch.
                throw getMissingProxyClassException(clazz);
            }
        } else {
            // An empty collection returns here and writes nothing.
            return;
        }

        // A one-element collection ends here after the single write, so the bulk dispatch below
        // runs only for two or more elements.
        if (!iterator.hasNext()) {
            return;
        }
        // Insert the remaining objects as the same type as the first one.

        if (clazz.equals(TrackingLogModel.class)) {
            // The bulk call receives the iterator already past the first element. With five
            // elements, it handles the second through the fifth.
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
            // CustomerInfoModel's bulk path goes to its own proxy. Later elements that are
            // CustomerInfo objects would still be given to this proxy, because routing follows the
            // first element only.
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
            // Not reachable for a class that passed the first chain, since both chains list the
            // same 62 classes.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reports a fixed true to the caller. No branch or state affects the answer.
     */
    @Override
    public boolean transformerApplied() {
        // A constant. Changing it changes only what callers of transformerApplied observe; nothing
        // in this class reads it.
        return true;
    }

}
