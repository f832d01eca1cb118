/*
 * Keeps one shared Realm handle for the app. It wraps the local reads and writes of order drafts,
 * customer templates, bank and card details, wifi and netnews records, synced contacts and
 * e-voucher cart entries. Callers first get the singleton through a with overload, and getInstance
 * returns null until then. Most writes run as asynchronous transactions on a background Realm, so
 * a read straight after a save may not see it yet; three methods write synchronously. Getters
 * return either live results tied to the instance's thread or an unmanaged copy from
 * copyFromRealm, and every voucher method scopes rows to the logged-in user's converted phone
 * number.
 */
package com.quarefen.myviettel.omnichanel.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.quarefen.myviettel.model.NetWorkWifiInfo;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.OrderRequestHoaMangModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVGiftDetailModel;
import com.quarefen.myviettel.omnichanel.model.CustomerBank;
import com.quarefen.myviettel.omnichanel.model.CustomerCard;
import com.quarefen.myviettel.omnichanel.model.CustomerInfoModel;
import com.quarefen.myviettel.omnichanel.model.OrderDetailModel;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.netnew.NetnewRealmObject;
import com.quarefen.myviettel.omnichanel.tomato30m.model.ContactTomatoModel;
import com.sellania.myviettel.model.UserModel;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.List;

import strings.decoder;

public class RealmController {

    /**
     * Created lazily by the first with call and shared by all callers afterwards; null until then.
     */
    private static volatile RealmController instance;
    /**
     * Default Realm opened on the thread that built the singleton; the synchronous queries and
     * live results here are bound to that thread.
     */
    private final Realm realm;

    /**
     * Field names that match voucher rows to the current user and to the gift id.
     */
    private static final String REALM_KEY_EVOUCHER_MSISDN = "msisdn";
    private static final String REALM_KEY_EVOUCHER_ID = "id";
    private static final String REALM_KEY_EVOUCHER_ID_PHONE_RECEIVE = null;

    static {
        // Runs once at class load, before any decoder.getString lookup used in the queries below.
        decoder.init(RealmController.class, 28534, 28534);
    }

    public RealmController(Application application) {
        // Realm.getDefaultInstance needs the default Realm configuration to be set up before the
        // first with call.
        realm = Realm.getDefaultInstance();
    }

    /**
     * copyToRealmOrUpdate inserts the voucher or overwrites the row with the same primary key. The
     * managed result goes into slot 0 because a lambda cannot assign a local variable.
     */
    private static void putVoucherInCart(final MVGiftDetailModel[] resultSaved, final MVGiftDetailModel mvGiftDetailModel, final Realm realm) {
        final MVGiftDetailModel giftDetailRealmResult = realm.copyToRealmOrUpdate(mvGiftDetailModel);
        resultSaved[0] = giftDetailRealmResult;
    }

    /**
     * Same steps as putVoucherInCart; it is called inside the synchronous transaction of
     * addEVoucherToCartWithPhoneReceive.
     */
    private static void putVoucherInCartWithPhoneReceive(final MVGiftDetailModel[] resultSaved, final MVGiftDetailModel mvGiftDetailModel, final Realm realm) {
        final MVGiftDetailModel giftDetailRealmResult = realm.copyToRealmOrUpdate(mvGiftDetailModel);
        resultSaved[0] = giftDetailRealmResult;
    }

    /**
     * Builds the composite cart key, e.g. id "G1" with phone "123" gives "G1_123", while a null or
     * empty phone gives plain "G1".
     */
    private String createIdWithPhoneReceive(String idGift, String phoneReceive) {
        return !TextUtils.isEmpty(phoneReceive) ? idGift + "_" + phoneReceive : idGift;
    }

    /**
     * Returns null until one of the with overloads has run.
     */
    public static RealmController getInstance() {
        return instance;
    }

    /**
     * The first call to any overload creates the instance; later calls return it and ignore their
     * argument.
     */
    public static RealmController with(Activity activity) {

        if (instance == null) {
            instance = new RealmController(activity.getApplication());
        }
        return instance;
    }

    public static RealmController with(Application application) {

        if (instance == null) {
            instance = new RealmController(application);
        }
        return instance;
    }

    public static RealmController with(Fragment fragment) {

        if (instance == null) {
            // The fragment must be attached when the instance is still null, since getActivity is
            // dereferenced then.
            instance = new RealmController(fragment.getActivity().getApplication());
        }
        return instance;
    }

    public Realm getRealm() {

        return realm;
    }

    public void refresh() {

        // Moves this thread's Realm to the latest committed version, so rows written by a finished
        // async transaction become visible.
        realm.refresh();
    }

    public void deleteDraffAll() {

        // Runs on a background Realm, so the method returns before the rows are gone.
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {

                RealmResults<OrderRequestModel> result = realm.where(OrderRequestModel.class).findAll();
                result.deleteAllFromRealm();
            }
        });

    }

    public void deleteDraffHM(final String key) {

        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Only drafts whose realmKey equals key are removed; no match leaves the table
                // unchanged.
                RealmResults<OrderRequestHoaMangModel> result = realm.where(OrderRequestHoaMangModel.class).equalTo("realmKey", key).findAll();
                result.deleteAllFromRealm();
            }
        });

    }

    public void deleteDraffByIsdn(final String key) {

        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {

                RealmResults<OrderRequestModel> result = realm.where(OrderRequestModel.class).equalTo("realmKey", key).findAll();
                result.deleteAllFromRealm();
            }
        });

    }

    public void deleteDraffByServiceCodeAndType(final String serviceCode, final int type) {

        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {

                // A row must match both serviceCode and type to be deleted.
                RealmResults<OrderRequestModel> result = realm.where(OrderRequestModel.class).equalTo(decoder.getString(3315), serviceCode).equalTo(decoder.getString(3316), type).findAll();
                result.deleteAllFromRealm();
            }
        });

    }

    public void deleteWifiInfo() {

        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmResults<NetWorkWifiInfo> result = realm.where(NetWorkWifiInfo.class).findAll();
                result.deleteAllFromRealm();
            }
        });

    }

    public void deleteTemByCmt(final String cmt) {
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Removes every template saved under this cmt; getCustomerInfoModel matches on the
                // same field.
                RealmResults<CustomerInfoModel> result = realm.where(CustomerInfoModel.class).equalTo(decoder.getString(3260), cmt).findAll();
                result.deleteAllFromRealm();
            }
        });
    }

    public void deleteTemAll() {
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmResults<CustomerInfoModel> result = realm.where(CustomerInfoModel.class).findAll();
                result.deleteAllFromRealm();
            }
        });
    }

    public void deleteContactSyn2All() {
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmResults<ContactTomatoModel> result = realm.where(ContactTomatoModel.class).findAll();
                result.deleteAllFromRealm();
            }
        });
    }

    public void saveContactSyn2(final ContactTomatoModel contactSync2) {
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Upsert, so a contact with an existing primary key is replaced, not duplicated.
                realm.copyToRealmOrUpdate(contactSync2);
            }
        });
    }

    public void saveListContactSyn2(final List<ContactTomatoModel> contactSync2s) {

        // Each item gets its own async transaction, so a failure in one does not roll back the
        // others.
        for (int i = 0; i < contactSync2s.size(); i++) {
            saveContactSyn2(contactSync2s.get(i));
        }
    }

    public void saveDraff(final OrderRequestModel orderRequestModel) {

        // getCustomerInforModel must be non-null. When a template saved under the same cmt is
        // already marked as sent, the flag is copied onto the draft first, so overwriting the row
        // keeps it.
        if (!TextUtils.isEmpty(orderRequestModel.getCustomerInforModel().getCmt())) {
            if (getCustomerInfoModel(orderRequestModel.getCustomerInforModel().getCmt()) != null) {
                // copyFromRealm gives a detached copy, read on the caller's thread before the
                // background write starts.
                CustomerInfoModel temp = realm.copyFromRealm(getCustomerInfoModel(orderRequestModel.getCustomerInforModel().getCmt()));
                if (temp != null && temp.isSendOrder()) {
                    orderRequestModel.getCustomerInforModel().setSendOrder(true);
                }
            }
        }

        // copyToRealmOrUpdate replaces any draft with the same primary key.
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(orderRequestModel);
            }
        });

    }

    public void saveDraffByKey(final OrderRequestHoaMangModel orderRequestModel, final String key) {

        if (!TextUtils.isEmpty(orderRequestModel.getmCustomerInforModel().getCmt())) {
            // The key is set only when a cmt is present. Without one, the draft keeps its existing
            // realmKey, which deleteDraffHM and getOrderRequestHoaMangModelsByKey match on.
            orderRequestModel.createRealmKey(key);
            if (getCustomerInfoModel(orderRequestModel.getmCustomerInforModel().getCmt()) != null) {
                CustomerInfoModel temp = realm.copyFromRealm(getCustomerInfoModel(orderRequestModel.getmCustomerInforModel().getCmt()));
                if (temp != null && temp.isSendOrder()) {
                    orderRequestModel.getmCustomerInforModel().setSendOrder(true);
                }
            }
        }

        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(orderRequestModel);
            }
        });

    }

    public void saveDraffCodinhFromHome(final OrderRequestHoaMangModel orderRequestModel) {

        // Same sent-flag carry-over as saveDraffByKey, but realmKey is left as it is.
        if (!TextUtils.isEmpty(orderRequestModel.getmCustomerInforModel().getCmt())) {
            if (getCustomerInfoModel(orderRequestModel.getmCustomerInforModel().getCmt()) != null) {
                CustomerInfoModel temp = realm.copyFromRealm(getCustomerInfoModel(orderRequestModel.getmCustomerInforModel().getCmt()));
                if (temp != null && temp.isSendOrder()) {
                    orderRequestModel.getmCustomerInforModel().setSendOrder(true);
                }
            }
        }

        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(orderRequestModel);
            }
        });

    }

    /**
     * Upserts in the background; read back with getCustomerBankByOrderCode.
     */
    public void saveCustomerBankIsdn(final CustomerBank orderCustomerBankDetail) {

        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(orderCustomerBankDetail);
            }
        });

    }

    public void saveCustomerCardIsdn(final CustomerCard orderCustomerCardDetail) {

        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(orderCustomerCardDetail);
            }
        });

    }

    /**
     * Read back with getOrderDetailModel, which matches on orderCode.
     */
    public void saveOrderDetailModel(final OrderDetailModel orderDetailModel) {

        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(orderDetailModel);
            }
        });

    }

    /**
     * Saved templates are what getCustomerInfoModel and the draft saves consult for the sent flag.
     */
    public void saveTemplete(final CustomerInfoModel customerInfoModel) {
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(customerInfoModel);
            }
        });
    }

    /**
     * Read back with getNetWorkWifiInfoByName.
     */
    public void saveNetWorkWifiInfo(final NetWorkWifiInfo netWorkWifiInfo) {

        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(netWorkWifiInfo);
            }
        });

    }

    /**
     * Read back with getNetnewObjectByNumber.
     */
    public void saveLinkNetnews(final NetnewRealmObject netnewRealmObject) {

        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(netnewRealmObject);
            }
        });

    }

    public NetnewRealmObject getNetnewObjectByNumber(String numberPhone) {

        // An unmanaged copy, so the caller may edit it and save it back with saveLinkNetnews.
        RealmResults<NetnewRealmObject> results = realm.where(NetnewRealmObject.class).equalTo("numberPhone", numberPhone).findAll();
        return !results.isEmpty() ? realm.copyFromRealm(results.first()) : null;
    }

    /**
     * An unmanaged copy of the saved network with this config (what the wifi screens pass), so it
     * may be edited and saved back with saveNetWorkWifiInfo; null when none is saved.
     */
    public NetWorkWifiInfo getNetWorkWifiInfoByName(String config) {

        RealmResults<NetWorkWifiInfo> results = realm.where(NetWorkWifiInfo.class).equalTo("config", config).findAll();
        return !results.isEmpty() ? realm.copyFromRealm(results.first()) : null;
    }

    /**
     * Deletes every saved order draft at once, so drafts saved after it stay; onSuccess, when
     * given, runs after.
     */
    public void clearOrderRequests(Realm.Transaction.OnSuccess onSuccess) {

        realm.executeTransaction(r -> r.where(OrderRequestModel.class).findAll().deleteAllFromRealm());
        if (onSuccess != null) {
            onSuccess.onSuccess();
        }
    }

    public boolean hasOrderRequestModel() {

        // Counts every draft, whether or not it is saved to home.
        return !realm.where(OrderRequestModel.class).findAll().isEmpty();
    }

    public CustomerInfoModel getCustomerInfoModel(String cmt) {

        // Returns a managed object or null; the draft saves copy it out before reading the flag.
        return realm.where(CustomerInfoModel.class).equalTo(decoder.getString(3260), cmt).findFirst();
    }

    public CustomerBank getCustomerBankByOrderCode(String orderCode) {

        // Copies out the first bank row for the order so it can be edited and saved back with
        // saveCustomerBankIsdn; returns null when there is none.
        RealmResults<CustomerBank> results = realm.where(CustomerBank.class).equalTo("OrderCode", orderCode).findAll();
        return !results.isEmpty() ? realm.copyFromRealm(results.first()) : null;
    }

    public CustomerCard getCustomerCardByOrderCode(String orderCode) {

        RealmResults<CustomerCard> results = realm.where(CustomerCard.class).equalTo("OrderCode", orderCode).findAll();
        return !results.isEmpty() ? realm.copyFromRealm(results.first()) : null;
    }

    public OrderDetailModel getOrderDetailModel(String orderCode) {

        RealmResults<OrderDetailModel> results = realm.where(OrderDetailModel.class).equalTo("orderCode", orderCode).findAll();
        return !results.isEmpty() ? realm.copyFromRealm(results.first()) : null;
    }

    public RealmResults<OrderRequestModel> getOrderRequestModelsFromHome() {

        // Live results tied to this thread, newest dateUpdate first; they pick up async saves once
        // those commit.
        return realm.where(OrderRequestModel.class).equalTo("saveToHome", true).findAll().sort("dateUpdate", Sort.DESCENDING);
    }

    public RealmResults<OrderRequestHoaMangModel> getOrderRequestHoaMangModelsFromHome() {

        return realm.where(OrderRequestHoaMangModel.class).equalTo("saveToHome", true).findAll().sort("dateUpdate", Sort.DESCENDING);
    }

    public RealmResults<OrderRequestHoaMangModel> getOrderRequestHoaMangModels(final String myNumber) {

        return realm.where(OrderRequestHoaMangModel.class).equalTo("saveToHome", true).findAll().sort("dateUpdate", Sort.DESCENDING);
    }

    public RealmResults<OrderRequestHoaMangModel> getOrderRequestHoaMangModelsByKey(String key) {

        // Drafts saved under this key by saveDraffByKey, newest first.
        return realm.where(OrderRequestHoaMangModel.class).equalTo("realmKey", key).findAll().sort("dateUpdate", Sort.DESCENDING);
    }

    public OrderRequestModel getOrderRequestModelByFtthCode(String ftthCode) {

        // The dotted path filters on the code field of the linked mFtthComboMuntiScreenModel, and
        // only drafts saved to home count.
        RealmResults<OrderRequestModel> result = realm.where(OrderRequestModel.class)
                .equalTo("saveToHome", true)
                .equalTo("mFtthComboMuntiScreenModel.code", ftthCode)
                .findAll();
        return !result.isEmpty() ? realm.copyFromRealm(result.first()) : null;
    }

    public RealmResults<OrderRequestModel> getOrderRequestModels() {

        // All drafts, home or not, newest first.
        return realm.where(OrderRequestModel.class).findAll().sort("dateUpdate", Sort.DESCENDING);
    }

    public OrderRequestModel getOrderRequestModelsByIsdn(String isdn) {

        // Sorted newest first, so the copy is the most recently updated draft for this isdn.
        RealmResults<OrderRequestModel> result = realm.where(OrderRequestModel.class).equalTo("isdn", isdn).findAll().sort("dateUpdate", Sort.DESCENDING);
        return !result.isEmpty() ? realm.copyFromRealm(result.first()) : null;
    }

    public OrderRequestModel getOrderRequestModelsSelected() {

        // When several drafts are selected, only the first in Realm's order is returned.
        RealmResults<OrderRequestModel> result = realm.where(OrderRequestModel.class).equalTo("selected", true).findAll();
        return !result.isEmpty() ? realm.copyFromRealm(result.first()) : null;
    }

    public RealmResults<CustomerInfoModel> getCustomerInfoModels(int type) {

        // Only templates already marked as sent and of the given type.
        return realm.where(CustomerInfoModel.class).equalTo("isSendOrder", true).equalTo("type", type).findAll().sort("dateUpdate", Sort.DESCENDING);
    }

    public RealmResults<CustomerInfoModel> getCustomerInfoModels() {

        return realm.where(CustomerInfoModel.class).equalTo("isSendOrder", true).findAll().sort("dateUpdate", Sort.DESCENDING);
    }

    public RealmResults<ContactTomatoModel> getAllContactSync2() {

        // Sorted by name from A to Z.
        return realm.where(ContactTomatoModel.class).findAll().sort("name", Sort.ASCENDING);
    }

    public boolean hasCustomerInfoModels() {

        // Counts all templates, sent or not, unlike getCustomerInfoModels.
        return !realm.where(CustomerInfoModel.class).findAll().isEmpty();
    }

    public RealmResults<CustomerInfoModel> queryedCustomerInfoModels() {

        return realm.where(CustomerInfoModel.class)
                .contains("author", "Author 0")
                .or()
                .contains("title", "Realm")
                .findAll();
    }

    //get all voucher from realm
    public List<MVGiftDetailModel> getAllEVoucherInCart(Context context) {
        String phone = UserModel.loadData(context).getPhoneNumber();
        // The same conversion is used when vouchers are saved, so stored msisdn values and this
        // filter compare alike.
        final String msisdn = NumberUtils.convertPhoneNumberToCompare(phone);
        // Live results, not copies; they must be read on this instance's thread.
        return realm.where(MVGiftDetailModel.class).equalTo(REALM_KEY_EVOUCHER_MSISDN, msisdn).findAll();
    }

    //delete voucher by id
    public void deleteEVoucherByIdInCart(Context context, String id, String phoneReceive) {
        // idKey is built as in updateEVoucherInCart and isExistVoucherInCart, so all three target
        // the same row.
        String idKey = createIdWithPhoneReceive(id, phoneReceive);
        String phone = UserModel.loadData(context).getPhoneNumber();
        final String msisdn = NumberUtils.convertPhoneNumberToCompare(phone);
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // All three conditions must hold; decoder supplies the field names.
                RealmResults<MVGiftDetailModel> result = realm.where(MVGiftDetailModel.class)
                        .equalTo(decoder.getString(7333), msisdn)
                        .equalTo(decoder.getString(7334), id)
                        .equalTo(decoder.getString(7335), idKey)
                        .findAll();
                result.deleteAllFromRealm();
            }
        });
    }

    //add voucher to cart
    public boolean addEVoucherToCart(Context context, MVGiftDetailModel giftDetailModel) {
        String phone = UserModel.loadData(context).getPhoneNumber();
        final String msisdn = NumberUtils.convertPhoneNumberToCompare(phone);
        // Stamping msisdn scopes the voucher to the current user, which is what
        // getAllEVoucherInCart filters on.
        giftDetailModel.setMsisdn(msisdn);

        MVGiftDetailModel[] realmResults = new MVGiftDetailModel[1];
        realm.executeTransactionAsync(realm1 -> putVoucherInCart(realmResults, giftDetailModel, realm1));
        return realmResults[0] != null;
    }

    //add voucher with phone receive to cart
    public boolean addEVoucherToCartWithPhoneReceive(Context context, MVGiftDetailModel giftDetailModel) {
        String phone = UserModel.loadData(context).getPhoneNumber();
        final String msisdn = NumberUtils.convertPhoneNumberToCompare(phone);
        giftDetailModel.setMsisdn(msisdn);
        MVGiftDetailModel[] realmResults = new MVGiftDetailModel[1];
        // Written at once on this thread; executeTransaction would throw on the UI thread.
        realm.beginTransaction();
        putVoucherInCartWithPhoneReceive(realmResults, giftDetailModel, realm);
        realm.commitTransaction();
        // True when copyToRealmOrUpdate handed back a managed row.
        return realmResults[0] != null;
    }

    // update voucher in cart
    public void updateEVoucherInCart(Context context, final MVGiftDetailModel giftDetailModel) {
        final String phone = UserModel.loadData(context).getPhoneNumber();
        final String msisdn = NumberUtils.convertPhoneNumberToCompare(phone);
        // Example: id "G1" and receiver "123" look up "G1_123"; with no receiver the key is just
        // "G1".
        final String identifier = createIdWithPhoneReceive(giftDetailModel.getId(), giftDetailModel.getPhoneReceive());

        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm1) {
                MVGiftDetailModel mvGiftDetailModel = realm1.where(MVGiftDetailModel.class)
                        .equalTo(REALM_KEY_EVOUCHER_MSISDN, msisdn)
                        .equalTo(REALM_KEY_EVOUCHER_ID, giftDetailModel.getId())
                        .equalTo("idWithPhoneReceive", identifier)
                        .findFirst();
                // No match leaves the cart unchanged; otherwise only the quantity is copied onto
                // the stored row.
                if (mvGiftDetailModel != null) {
                    mvGiftDetailModel.setQuantity(giftDetailModel.getQuantity());
                }
            }
        });
    }

    //clear all customer info
    public void clearAllCustomerInfoModel() {
        // Synchronous, so all templates, sent or not, are gone before the method returns.
        realm.beginTransaction();
        realm.delete(CustomerInfoModel.class);
        realm.commitTransaction();
    }

    //check voucher exist in cart
    public boolean isExistVoucherInCart(Context context, String id, String phoneReceive) {
        String idKey = createIdWithPhoneReceive(id, phoneReceive);
        String phone = UserModel.loadData(context).getPhoneNumber();
        final String msisdn = NumberUtils.convertPhoneNumberToCompare(phone);
        // True when at least one row matches the user, the id and the composite key.
        return realm.where(MVGiftDetailModel.class)
                .equalTo(REALM_KEY_EVOUCHER_MSISDN, msisdn)
                .equalTo(REALM_KEY_EVOUCHER_ID, id)
                .equalTo("idWithPhoneReceive", idKey)
                .findAll().size() != 0;
    }

    //get voucher by id
    public MVGiftDetailModel getVoucherById(Context context, String id, String phoneReceive) {
        String idKey = createIdWithPhoneReceive(id, phoneReceive);
        String phone = UserModel.loadData(context).getPhoneNumber();
        final String msisdn = NumberUtils.convertPhoneNumberToCompare(phone);

        // Managed row or null; any change to it needs a transaction on this thread.
        return realm.where(MVGiftDetailModel.class)
                .equalTo(REALM_KEY_EVOUCHER_MSISDN, msisdn)
                .equalTo(REALM_KEY_EVOUCHER_ID, id)
                .equalTo("idWithPhoneReceive", idKey)
                .findFirst();

    }
}
