/*
 * Runs the send-gift screen. It reads the device's phone contacts and drops numbers already saved
 * in a preferences cache. It sends the remaining numbers in batches of at most 200 to a suggestion
 * service and shows the contacts whose numbers come back. The flow runs getListContact, then
 * LoadContacts, then getlistContactInvalid, then callApiGivePackageSuggestion, and these share
 * state through mListAllContact, listCacheContact, listContactInvalid and listContactDisplay.
 * Giving a package, reading gift settings and reading the remaining gift count are forwarded to
 * the interactor, and each outcome is reported to the view.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sendgift.sendData;

import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.ContactsContract;

import com.quarefen.myviettel.esimWithoutLogin.ESimWithoutLoginCallbacks;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sendgift.model.MVGivePackageModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sendgift.model.MVGivePackageSettingModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sendgift.model.MVGivePackageSuggesModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sendgift.model.MVRemainGivePackageResponse;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.ContactSync;
import com.sellania.myviettel.model.ContactSync2;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.Log;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;

import io.reactivex.functions.Consumer;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.strings.ngun;

import retrofit2.Call;
import retrofit2.Response;

public class MVSendDataPresenter extends Presenter<MVSendDataContract.View, MVSendDataContract.Interactor>
        implements MVSendDataContract.Presenter {


    public static final String nameColumn = ContactsContract.Contacts.DISPLAY_NAME;
    public static final String idColumn = ContactsContract.Contacts._ID;
    /**
     * Passed to the contacts query, but getAllContacts gathers rows into a HashSet, so this order
     * is lost and onPostExecute sorts again.
     */
    public static final String sortOrder = "UPPER(display_name) ASC";
    public static final String typeColumn = ContactsContract.CommonDataKinds.Phone.TYPE;
    public static final String hasPhoneNumberColumn = ContactsContract.Contacts.HAS_PHONE_NUMBER;
    public static final String numberColumn = ContactsContract.CommonDataKinds.Phone.NUMBER;
    /**
     * Removes every non-digit, so "+84 (912) 345-678" becomes "84912345678" before numbers are
     * compared with cache entries or server replies.
     */
    public static final String nonDigitPattern = "[^0-9]";
    /**
     * Loaded once and reused by later LoadContacts runs while it is non-empty. It is the source
     * from which listContactDisplay is matched.
     */
    private List<ContactSync2> mListAllContact;
    private SharedPref pref;
    private Gson gson = new Gson();
    /**
     * Grows with each successful suggestion batch and shrinks when savePhoneToCache removes a
     * number.
     */
    private List<ContactSync2> listContactDisplay = new ArrayList<>();
    private List<String> listCacheContact = new ArrayList<>();
    private static final int MAX_NUMBER = 0;

    private static final String MYVIETTEL = "MYVIETTEL";
    private static final String TAG = "MVSendDataPresenter";
    /**
     * Distinct contact numbers not yet sent successfully and not cached. The view-more button is
     * shown while this list is non-empty.
     */
    private List<String> listContactInvalid = new ArrayList<>();

    static {
        ngun.uaya(MVSendDataPresenter.class, 40133, 40134);
    }


    /**
     * An empty batch makes no request but still updates the view-more button. Otherwise the
     * numbers are trimmed and joined with a separator into one string.
     */
    private void callApiGivePackageSuggestion(List<String> listContactCallApi) {
        if (listContactCallApi.isEmpty()) {
            checkShowViewMore();
            return;
        }
        StringBuilder phoneNumbers = new StringBuilder();
        for (String item : listContactCallApi) {
            phoneNumbers.append(item.trim());
            phoneNumbers.append(ngun.fwxn(12011));
        }
        // remove the trailing separator
        phoneNumbers.deleteCharAt(phoneNumbers.length() - 1);

        mView.showProgress();

        mInteractor.callGivePackageSuggestion(UserModel.loadData(getViewContext()).getToken(), phoneNumbers.toString(), new CommonCallback<MVGivePackageSuggesModel>(getViewContext()) {
            @Override
            public void onSuccess(Call<MVGivePackageSuggesModel> call, Response<MVGivePackageSuggesModel> response) {
                super.onSuccess(call, response);
                // Only a reply with error code 0 and data removes this batch from
                // listContactInvalid. After any other reply or an error the numbers stay, and the
                // next getlistContactInvalid sends the same batch again.
                if (response.body().getErrorCode() == 0 && response.body().getData() != null) {
                    listContactInvalid.removeAll(listContactCallApi);
                    callGivePackageSuggestionSuccess(response.body().getData().getListPhoneNumValid());
                }
                // This runs on both outcomes so the view-more button matches how many numbers are
                // still unsent.
                checkShowViewMore();
            }

            @Override
            public void onError(Call<MVGivePackageSuggesModel> call) {
                super.onError(call);
                checkShowViewMore();
            }
        });
    }

    /**
     * Splits the returned number string and appends every contact whose digits-only number is in
     * it, so results build up across batches. The view is refreshed even when nothing matched.
     */
    private void callGivePackageSuggestionSuccess(String listNumber) {
        // update list display
        if (!listNumber.isEmpty()) {
            String[] numbers = listNumber.trim().split(ngun.fwxn(12012));
            List<String> list = Arrays.asList(numbers);
            for (ContactSync2 contact : mListAllContact) {
                // This is an exact string match, so a returned number only matches if it has the
                // same digits-only form made in getAllContacts.
                if (list.contains(contact.getNumber())) {
                    listContactDisplay.add(contact);
                }

            }
        }
        mView.disPlayListContact(listContactDisplay);
    }

    private void checkShowViewMore() {
        // A non-empty list means more batches are still waiting to be sent.
        if (listContactInvalid.size() > 0) {
            mView.showButtonViewMore(true);
        } else {
            mView.showButtonViewMore(false);
        }
    }

    public MVSendDataPresenter(ContainerView containerView) {
        super(containerView);

    }


    @Override
    public MVSendDataContract.Interactor onCreateInteractor() {
        return new MVSendDataInteracter(this);
    }


    @Override
    public MVSendDataContract.View onCreateView() {
        return MVSendDataFragment.getInstance();
    }

    @Override
    public void start() {

    }


    @Override
    public void callGivePackage(String phoneNumbers) {
        mView.showProgress();
        mInteractor.callGivePackage(UserModel.loadData(getViewContext()).getToken(), phoneNumbers,
                ngun.fwxn(12014), new CommonCallback<MVGivePackageModel>(getViewContext()) {
            @Override
            public void onSuccess(Call<MVGivePackageModel> call, Response<MVGivePackageModel> response) {
                super.onSuccess(call, response);
                if (response.body().getErrorCode() == 0 && response.body().getData() != null) {

                    mView.callGivePackageSuccess(response.body().getData());
                } else {
                    mView.callGivePackageFailed(response.body().getMessage());
                }

            }

            @Override
            public void onError(Call<MVGivePackageModel> call) {
                super.onError(call);
            }
        });

    }

    @Override
    public void callPackageSetting() {
        mView.showProgress();

        mInteractor.callGivePackageSetting(UserModel.loadData(getViewContext()).getToken(), new CommonCallback<MVGivePackageSettingModel>(getViewContext()) {
            @Override
            public void onSuccess(Call<MVGivePackageSettingModel> call, Response<MVGivePackageSettingModel> response) {
                super.onSuccess(call, response);
                if (response.body().getErrorCode() == 0 && response.body().getData() != null) {
                    mView.callGivePackageSettingSuccess(response.body().getData());
                } else {
                    mView.callGivePackageSettingFailed();

                }

            }

            @Override
            public void onError(Call<MVGivePackageSettingModel> call) {
                super.onError(call);
                mView.callGivePackageSettingFailed();

            }
        });


    }

    @Override
    public void callRemainGivePackage() {
        mView.showProgress();

        mInteractor.callRemainGivePackage(UserModel.loadData(getViewContext()).getToken(), new CommonCallback<MVRemainGivePackageResponse>(getViewContext()) {
            @Override
            public void onError(Call<MVRemainGivePackageResponse> call) {
                super.onError(call);
                mView.callRemainGivePackageFailed();
            }

            @Override
            public void onSuccess(Call<MVRemainGivePackageResponse> call, Response<MVRemainGivePackageResponse> response) {
                super.onSuccess(call, response);
                if (response.body().getErrorCode() == 0 && response.body() != null && response.body().getData() != null) {
                    mView.callRemainGivePackageSuccess(response.body().getData());
                } else {
                    mView.callRemainGivePackageFailed();
                }

            }
        });

    }

    /**
     * Must run before savePhoneToCache, because pref is only assigned here. If the permission is
     * denied nothing loads, and a permission error is only logged.
     */
    @Override
    public void getListContact() {
        pref = new SharedPref(getViewContext());
        RxPermissions rxPermissions = new RxPermissions(getFragment());

        rxPermissions.request(ngun.fwxn(12015))
                .subscribe(new Consumer<Boolean>() {
                               @Override
                               public void accept(Boolean granted) throws Exception {
                                   if (granted) {

                                       new LoadContacts().execute();
                                   }
                               }
                           }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) throws Exception {
                                Log.e(getViewContext().getString(R.string.error_permission), e.toString());
                            }
                        }
                );
    }

    @Override
    public void getlistContactInvalid() {
        List<String> list = new ArrayList<>();
        // nếu mảng invalid lớn hơn 200 thì cắt ra gọi lên trước
        if (listContactInvalid.size() > 200) {
            for (int i = 0; i < 200; i++) {
                list.add(listContactInvalid.get(i));
            }
        } else {
            list.addAll(listContactInvalid);
        }
        callApiGivePackageSuggestion(list);
    }


    /**
     * Rebuilds listCacheContact from the JSON list stored in preferences. A missing or empty value
     * leaves it empty.
     */
    private void getListCacheContact() {
        listCacheContact.clear();
        String json = pref.getString(ngun.fwxn(12013), "");
        if (!StringUtils.isNullOrEmpty(json)) {
            Type listType = new TypeToken<List<String>>() {
            }.getType();

            List<String> listCache = gson.fromJson(json, listType);
            listCacheContact.addAll(listCache);
        }
    }

    @Override
    public void savePhoneToCache(String number) {
        listCacheContact.clear();
        String cacheKey = ngun.fwxn(12016);
        String oldNumbers = pref.getString(cacheKey, "");

        List<String> listCache = null;
        Type listType = new TypeToken<List<String>>() {
        }.getType();

        listCache = gson.fromJson(oldNumbers, listType);

        if (listCache != null) {
            if (!listCache.contains(number)) {
                listCache.add(number);
            }
        } else {
            // With no stored list yet, the cache starts with this single number.
            listCache = Arrays.asList(number);
        }

        String newNumbers = gson.toJson(listCache);
        pref.putString(cacheKey, newNumbers);

        listCacheContact.addAll(listCache);

        if (listContactInvalid.contains(number)) {
            listContactInvalid.remove(number);
        }
        removePhoneInListDisplay(number);
    }

    /**
     * Keeps the last contact whose number matches and removes only that one. The view is redrawn
     * even when nothing matched.
     */
    private void removePhoneInListDisplay(String number) {
        ContactSync2 removeContact = null;
        for (ContactSync2 contact : listContactDisplay) {
            if (contact.getNumber().equals(number)) {
                removeContact = contact;
            }
        }
        if (removeContact != null) {
            listContactDisplay.remove(removeContact);
        }

        mView.disPlayListContact(listContactDisplay);
    }

    /**
     * Reads contacts and the cache off the main thread, then builds the unsent list and starts the
     * first suggestion batch on the main thread.
     */
    public class LoadContacts extends AsyncTask<Void, Void, Void> {
        @Override
        public Void doInBackground(Void... params) {
            if (Utils.isNullOrEmpty(mListAllContact)) {
                mListAllContact = getAllContacts();
            }
            getListCacheContact();
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            if (mListAllContact == null || mListAllContact.isEmpty()) {
                return;
            }
            // Sorts by name when the names differ and by number otherwise. item2 is passed
            // together with item1's converted name or number.
            Collections.sort(mListAllContact, new Comparator<ContactSync2>() {
                @Override
                public int compare(ContactSync2 item1, ContactSync2 item2) {
                    if (!item1.getName().equals(item2.getName())) {
                        return ESimWithoutLoginCallbacks.compareWithContactName(item2, com.sellania.myviettelV2.util.Utils.convertStringUTF8(item1.getName()));
                    } else {
                        return ESimWithoutLoginCallbacks.compareWithContactNumber(item2, com.sellania.myviettelV2.util.Utils.convertStringUTF8(item1.getNumber()));
                    }
                }
            });

            // Cleared first so that a repeated load does not carry over numbers from an earlier
            // run.
            listContactInvalid.clear();

            // update invalid number into list
            for (ContactSync2 item : mListAllContact) {
                // Each number is added once, and only if it is not already cached, so contacts
                // sharing a number produce a single entry.
                if (!listContactInvalid.contains(item.getNumber()) && !listCacheContact.contains(item.getNumber())) {
                    listContactInvalid.add(item.getNumber());
                }
            }

            getlistContactInvalid();
        }
    }

    // Load contact list
    public ArrayList<ContactSync2> getAllContacts() {

        Set<ContactSync> contactSet = new HashSet<>();
        Set<ContactSync2> set = new HashSet<>();
        ArrayList<ContactSync2> result = new ArrayList<>();

        Cursor phones = null;
        try {
            Uri CONTENT_URI = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;

            // Because the selection is just the has-phone-number column, only rows where that
            // column is non-zero are returned.
            phones = getViewContext().getContentResolver().query(CONTENT_URI, new String[]{numberColumn, nameColumn, idColumn, idColumn, typeColumn}, hasPhoneNumberColumn, null, sortOrder);
            phones.moveToFirst();

            for (; !phones.isAfterLast(); phones.moveToNext()) {
                int id = phones.getInt(phones.getColumnIndex(idColumn));
                int typePhone = phones.getInt(phones.getColumnIndex(typeColumn));
                String number = phones.getString(phones.getColumnIndex(numberColumn));
                String name = phones.getString(phones.getColumnIndex(nameColumn));
                if (name == null) {
                    name = "";
                }
                if (StringUtils.isNullOrEmpty(number)) {
                    continue;
                }

                number = number.replaceAll(nonDigitPattern, "");
                ContactSync contact = new ContactSync(name, number, "", id);
                contact.setTypePhone(typePhone);
                contactSet.add(contact);
                ContactSync2 contactSync2 = new ContactSync2(name, number, "", "");
                contactSync2.updateData(contact);
                if (!set.contains(number)) {
                    set.add(contactSync2);
                }
            }

        } catch (Exception e) {

        } finally {
            if (phones != null) {
                phones.close();
            }
        }
        // Order is lost in the HashSet. If an exception is thrown, the contacts gathered before it
        // are still returned.
        result.addAll(set);

        return result;
    }


}
