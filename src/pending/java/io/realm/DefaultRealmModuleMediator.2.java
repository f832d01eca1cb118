package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;
import java.util.Set;

/**
 * Routes copy-or-update requests for every model class in the default module to that class's
 * generated proxy. Each model has exactly one branch in copyOrUpdate. A model class with no branch
 * there fails at runtime with the exception thrown at the end of that method. So adding, renaming
 * or moving a model class means its branch, proxy name and ColumnInfo type must change together.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Copies obj into the realm, or updates the stored copy when update is true, by handing it to
     * the proxy generated for its model class. The update flag, the cache map and the import flags
     * go to the proxy unchanged, as the same instances the caller passed. A null obj fails with a
     * NullPointerException on getClass() before any branch is tried. The result is always typed as
     * E, because each branch passes it through clazz.cast for the resolved model class.
     */
    @Override
    @SuppressWarnings("unchecked")
    public <E extends io.realm.RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // a generated RealmProxy, whose superclass is the model class, or the model class itself
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // Each test is exact Class equality, not instanceof, so at most one branch can match and
        // the order of the tests never changes the result. The order only affects how many
        // comparisons run before a match. A subclass of a listed model matches none of these tests
        // and ends at the final throw. Every branch follows the same pattern: look up the
        // ColumnInfo for the model class in the realm's schema, downcast it to the proxy's own
        // ColumnInfo subtype, downcast obj to the model class, and let the proxy do the copy.
        if (clazz.equals(com.sellania.myviettelV2.model.TrackingLogModel.class)) {
            // The ColumnInfo downcast throws ClassCastException if the schema returns info of
            // another type for this model class. The obj downcast cannot fail, since clazz already
            // equals this model class or is its superclass via a proxy. The outer (E) cast is
            // unchecked because of erasure; clazz.cast is the runtime check, and a proxy passes it
            // because it subclasses the model class.
            return (E) clazz.cast(com_sellania_myviettelV2_model_TrackingLogModelRealmProxy.copyOrUpdate(realm, (com_sellania_myviettelV2_model_TrackingLogModelRealmProxy.TrackingLogModelColumnInfo) realm.getSchema().getColumnInfo(com.sellania.myviettelV2.model.TrackingLogModel.class), (com.sellania.myviettelV2.model.TrackingLogModel) obj, update, cache, flags));
        }
        // Matched by the fully qualified class, so models with the same simple name in other
        // packages never match this branch.
        if (clazz.equals(com.sellania.myviettelV2.model.ConfigVNeIDResult.class)) {
            return (E) clazz.cast(com_sellania_myviettelV2_model_ConfigVNeIDResultRealmProxy.copyOrUpdate(realm, (com_sellania_myviettelV2_model_ConfigVNeIDResultRealmProxy.ConfigVNeIDResultColumnInfo) realm.getSchema().getColumnInfo(com.sellania.myviettelV2.model.ConfigVNeIDResult.class), (com.sellania.myviettelV2.model.ConfigVNeIDResult) obj, update, cache, flags));
        }
        if (clazz.equals(com.sellania.myviettelV2.model.ConfigNFCResult.class)) {
            return (E) clazz.cast(com_sellania_myviettelV2_model_ConfigNFCResultRealmProxy.copyOrUpdate(realm, (com_sellania_myviettelV2_model_ConfigNFCResultRealmProxy.ConfigNFCResultColumnInfo) realm.getSchema().getColumnInfo(com.sellania.myviettelV2.model.ConfigNFCResult.class), (com.sellania.myviettelV2.model.ConfigNFCResult) obj, update, cache, flags));
        }
        // BillAddress here and BillAdressModel further down are separate classes in separate
        // packages. Each has its own proxy, ColumnInfo type and branch, so neither can stand in
        // for the other.
        if (clazz.equals(com.sellania.myviettelV2.addresspicker.model.BillAddress.class)) {
            return (E) clazz.cast(com_sellania_myviettelV2_addresspicker_model_BillAddressRealmProxy.copyOrUpdate(realm, (com_sellania_myviettelV2_addresspicker_model_BillAddressRealmProxy.BillAddressColumnInfo) realm.getSchema().getColumnInfo(com.sellania.myviettelV2.addresspicker.model.BillAddress.class), (com.sellania.myviettelV2.addresspicker.model.BillAddress) obj, update, cache, flags));
        }
        // This package differs from the myviettelV2 packages above. Only a class with exactly this
        // qualified name reaches StoreModel's proxy.
        if (clazz.equals(com.sellania.myviettel.model.StoreModel.class)) {
            return (E) clazz.cast(com_sellania_myviettel_model_StoreModelRealmProxy.copyOrUpdate(realm, (com_sellania_myviettel_model_StoreModelRealmProxy.StoreModelColumnInfo) realm.getSchema().getColumnInfo(com.sellania.myviettel.model.StoreModel.class), (com.sellania.myviettel.model.StoreModel) obj, update, cache, flags));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.tomato30m.model.ContactTomatoModel.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_omnichanel_tomato30m_model_ContactTomatoModelRealmProxy.ContactTomatoModelColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.tomato30m.model.ContactTomatoModel.class), (com.quarefen.myviettel.omnichanel.tomato30m.model.ContactTomatoModel) obj, update, cache, flags));
        }
        // The proxy class name is built from the model's full package and class name joined by
        // underscores, with RealmProxy appended. Here that gives StringRealmRealmProxy, and the
        // nested ColumnInfo type is named after the simple class name.
        if (clazz.equals(com.quarefen.myviettel.omnichanel.netnew.StringRealm.class)) {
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
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_omnichanel_model_OrderRequestModelRealmProxy.OrderRequestModelColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.model.OrderRequestModel.class), (com.quarefen.myviettel.omnichanel.model.OrderRequestModel) obj, update, cache, flags));
        }
        // OrderDetailRegisterInfoModel and OrderDetailModel on the next branch are unrelated
        // classes as far as this test goes. Equality on Class objects does no prefix or name
        // matching.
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
        // CustomerInfoModel here and CustomerInfo under the notification package are distinct
        // model classes, each with its own proxy branch.
        if (clazz.equals(com.quarefen.myviettel.omnichanel.model.CustomerInfoModel.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_omnichanel_model_CustomerInfoModelRealmProxy.CustomerInfoModelColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.model.CustomerInfoModel.class), (com.quarefen.myviettel.omnichanel.model.CustomerInfoModel) obj, update, cache, flags));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.model.CustomerImage.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_model_CustomerImageRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_omnichanel_model_CustomerImageRealmProxy.CustomerImageColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.model.CustomerImage.class), (com.quarefen.myviettel.omnichanel.model.CustomerImage) obj, update, cache, flags));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.model.CustomerCard.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_model_CustomerCardRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_omnichanel_model_CustomerCardRealmProxy.CustomerCardColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.model.CustomerCard.class), (com.quarefen.myviettel.omnichanel.model.CustomerCard) obj, update, cache, flags));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.model.CustomerBank.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_model_CustomerBankRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_omnichanel_model_CustomerBankRealmProxy.CustomerBankColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.model.CustomerBank.class), (com.quarefen.myviettel.omnichanel.model.CustomerBank) obj, update, cache, flags));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.model.CalendarShop.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_model_CalendarShopRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_omnichanel_model_CalendarShopRealmProxy.CalendarShopColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.model.CalendarShop.class), (com.quarefen.myviettel.omnichanel.model.CalendarShop) obj, update, cache, flags));
        }
        // Long package paths are written out in full three times per branch: in the test, in the
        // schema lookup and in the cast. All three must name the same class, or the branch matches
        // one class and asks the schema for another.
        if (clazz.equals(com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.models.responses.MVValidRegInfoData.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_giaodienmoi_registerinformation_models_responses_MVValidRegInfoDataRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_omnichanel_giaodienmoi_registerinformation_models_responses_MVValidRegInfoDataRealmProxy.MVValidRegInfoDataColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.models.responses.MVValidRegInfoData.class), (com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.models.responses.MVValidRegInfoData) obj, update, cache, flags));
        }
        if (clazz.equals(com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVVoucherInfoModel.class)) {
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
        // The oldcust models from here on are dispatched one by one like the rest. Sharing a
        // package gives them no shared branch.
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
        // The proxy name keeps the underscores already present in the package segments, so
        // pre_to_pos_2019 and thong_tin_ho_so appear inside it unchanged.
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
        // A model from the changesim4g package is handled the same way. A model's package does not
        // change which realm or schema is used, only which proxy and ColumnInfo type are selected.
        if (clazz.equals(com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.IsdnOtp.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_omnichanel_changesim4g_updateInfo_IsdnOtpRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_omnichanel_changesim4g_updateInfo_IsdnOtpRealmProxy.IsdnOtpColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.IsdnOtp.class), (com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.IsdnOtp) obj, update, cache, flags));
        }
        if (clazz.equals(com.quarefen.myviettel.model.notification.OldOperatorInfor.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_model_notification_OldOperatorInforRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_model_notification_OldOperatorInforRealmProxy.OldOperatorInforColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.model.notification.OldOperatorInfor.class), (com.quarefen.myviettel.model.notification.OldOperatorInfor) obj, update, cache, flags));
        }
        // The notification package's CustomerInfo maps to its own proxy, named from the
        // notification package path, and never to the one used by omnichanel's CustomerInfoModel.
        if (clazz.equals(com.quarefen.myviettel.model.notification.CustomerInfo.class)) {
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
            return (E) clazz.cast(com_quarefen_myviettel_model_NetWorkWifiInfoRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_model_NetWorkWifiInfoRealmProxy.NetWorkWifiInfoColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.model.NetWorkWifiInfo.class), (com.quarefen.myviettel.model.NetWorkWifiInfo) obj, update, cache, flags));
        }
        if (clazz.equals(com.quarefen.myviettel.model.IconPackage.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_model_IconPackageRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_model_IconPackageRealmProxy.IconPackageColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.model.IconPackage.class), (com.quarefen.myviettel.model.IconPackage) obj, update, cache, flags));
        }
        // ChargePrepaid and ChagePrepaid on the next branch are two distinct model classes whose
        // names differ by one letter. Each has its own proxy and ColumnInfo, so renaming or
        // merging either one means editing both the class and its branch here.
        if (clazz.equals(com.quarefen.myviettel.model.ChargePrepaid.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_model_ChargePrepaidRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_model_ChargePrepaidRealmProxy.ChargePrepaidColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.model.ChargePrepaid.class), (com.quarefen.myviettel.model.ChargePrepaid) obj, update, cache, flags));
        }
        // Matched only by this exact spelling of the class. Objects of ChargePrepaid never reach
        // this branch.
        if (clazz.equals(com.quarefen.myviettel.model.ChagePrepaid.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_model_ChagePrepaidRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_model_ChagePrepaidRealmProxy.ChagePrepaidColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.model.ChagePrepaid.class), (com.quarefen.myviettel.model.ChagePrepaid) obj, update, cache, flags));
        }
        if (clazz.equals(com.quarefen.myviettel.model.CardItem.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_model_CardItemRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_model_CardItemRealmProxy.CardItemColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.model.CardItem.class), (com.quarefen.myviettel.model.CardItem) obj, update, cache, flags));
        }
        if (clazz.equals(com.quarefen.myviettel.model.BankModel.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_model_BankModelRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_model_BankModelRealmProxy.BankModelColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.model.BankModel.class), (com.quarefen.myviettel.model.BankModel) obj, update, cache, flags));
        }
        // This is the last listed model. A model class added to the module after it needs its own
        // branch above the throw, or copying it fails.
        if (clazz.equals(com.quarefen.myviettel.doi_esim.billchangeesim.model.SerialSimModel.class)) {
            return (E) clazz.cast(com_quarefen_myviettel_doi_esim_billchangeesim_model_SerialSimModelRealmProxy.copyOrUpdate(realm, (com_quarefen_myviettel_doi_esim_billchangeesim_model_SerialSimModelRealmProxy.SerialSimModelColumnInfo) realm.getSchema().getColumnInfo(com.quarefen.myviettel.doi_esim.billchangeesim.model.SerialSimModel.class), (com.quarefen.myviettel.doi_esim.billchangeesim.model.SerialSimModel) obj, update, cache, flags));
        }
        // Reached only when clazz matches none of the listed model classes. That includes
        // subclasses of listed models and classes outside this module. Nothing is written to the
        // realm on this path, because no proxy is called before the throw.
        throw getMissingProxyClassException(clazz);
    }

}
