/*
 * Backs the invite-device-4G screen: it reads the phone's contacts, asks the server which of them
 * can be invited, sends invitations, and fetches the policy text and the invitation history.
 * loadDataContact drives the main path. When listAllContacts is empty, it runs LoadContacts off
 * the main thread, handleContactsLoaded stores the result, and callApiGetListSuggest then pages
 * through that list to find contacts whose server status is 1. Results reach the screen through
 * the MutableLiveData fields or CallBackListener callbacks. Every request reuses the token read
 * once in the constructor, and checkStatusInviteContact is the shared matcher that turns server
 * rows into a status for each contact.
 */
package com.quarefen.myviettel.omnichanel.inviteDevice4g.viewmodel;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.ContactsContract;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.quarefen.myviettel.esimWithoutLogin.ESimWithoutLoginCallbacks;
import com.quarefen.myviettel.model.HistoryDevice4gResult;
import com.quarefen.myviettel.model.SuggestInviteDevice4gResult;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.omnichanel.introduce_installation.rule.model.MVDetailPolicy;
import com.quarefen.myviettel.omnichanel.inviteDevice4g.utils.PhoneConverter;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.jalrolix.vtecommerce.base.viewmodel.BaseViewModel;
import com.sellania.myviettel.model.ContactSync;
import com.sellania.myviettel.model.ContactSync2;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.model.FlagInviteDevice4g;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.model.InviteDevice4gResult;
import com.sellania.myviettelV2.util.GsonUtils;
import com.sellania.myviettelV2.util.Utils;
import com.sellania.vietteldiscovery.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * ViewModel state survives configuration changes, so the contact list and cached policy text are
 * loaded at most once per screen lifetime unless code here clears them.
 */
public class InviteDevice4gViewModel extends BaseViewModel {
    public MutableLiveData<Boolean> hasContactPermission = new MutableLiveData<>(false);
    /**
     * Set to true by handleContactsLoaded each time a contact load finishes; it is never set back
     * to false here.
     */
    public MutableLiveData<Boolean> fistLoadContactSuccess = new MutableLiveData<>(false);
    /**
     * Holds the suggested contacts from the page most recently processed by callApiGetListSuggest,
     * at most 10 of them. It is set to an empty list when a suggestion request fails.
     */
    public MutableLiveData<List<ContactSync2>> lstContactSuggest = new MutableLiveData<>(null);
    /**
     * Filled by checkListContactInvited with the contacts it was given, each carrying its server
     * status.
     */
    public MutableLiveData<List<ContactSync2>> lstContactInvite = new MutableLiveData<>(null);
    /**
     * Holds the last non-empty message returned by a suggestion request, so a later page can
     * overwrite an earlier note.
     */
    public MutableLiveData<String> messageNote = new MutableLiveData<>(null);
    public MutableLiveData<HistoryDevice4gResult.HistoryInviteDevice4g> historyInviteDevice4g = new MutableLiveData<>(null);
    /**
     * Replaced in place by handleContactsLoaded and read by index during paging. Code that changes
     * it while paging is running shifts which contacts each page covers.
     */
    public List<ContactSync2> listAllContacts = new ArrayList<>();
    public FlagInviteDevice4g flagInviteDevice4g;

    private String token;
    public String dataPolicy = "";

    /**
     * Page size for suggestion requests. With 250 contacts, page 0 covers indexes 0–98, page 1
     * covers 99–197, page 2 covers 198–249, and page 3 starts at 297, which is at least 250, so
     * paging stops.
     */
    private int countContactCheck = 99;

    public InviteDevice4gViewModel(@NonNull Application application) {
        super(application);
        // The token is read once here, so a token that changes after construction is not seen by
        // the requests in this class.
        token = UserModel.loadData(getApplication()).getToken();
        // The settings JSON is read from shared preferences under this key. When parsing it fails
        // or any step throws, for example when data is null, flagInviteDevice4g falls back to a
        // default instance, so later code can call it without a null check.
        GetSettingV3Result data = GsonUtils.getFromJson(new SharedPref(getApplication()).getString("GetSettingV3Result", ""), GetSettingV3Result.class);
        try {
            flagInviteDevice4g = GsonUtils.getFromJson(data.getInvtDevice4g(), FlagInviteDevice4g.class);
        } catch (Exception e) {
            flagInviteDevice4g = new FlagInviteDevice4g();
            e.printStackTrace();
        }
    }


    /**
     * Reads and sorts contacts on a background thread. AsyncTask then delivers the list to the
     * listener on the main thread in onPostExecute.
     */
    public class LoadContacts extends AsyncTask<Void, Void, List<ContactSync2>> {
        private CallBackListener<List<ContactSync2>> lstData;

        public LoadContacts(CallBackListener<List<ContactSync2>> lstData) {
            this.lstData = lstData;
        }

        /**
         * When both names are equal the contacts are ordered by number, otherwise by name. Both
         * cases delegate to ESimWithoutLoginCallbacks helpers, which receive contact2 and the
         * UTF-8-converted field of contact1.
         */
        public static int compareByNameThenNumber(ContactSync2 contact1, ContactSync2 contact2) {
            return contact1.getName().equals(contact2.getName()) ?
                    ESimWithoutLoginCallbacks.compareWithContactNumber(contact2, Utils.convertStringUTF8(contact1.getNumber()))
                    : ESimWithoutLoginCallbacks.compareWithContactName(contact2, Utils.convertStringUTF8(contact1.getName()));
        }

        @Override
        public List<ContactSync2> doInBackground(Void... voids) {
            // getAllContacts returns its values in HashMap order, which is unspecified, so this
            // sort is what gives the list a stable order.
            ArrayList<ContactSync2> list = getAllContacts(getApplication());
            Collections.sort(list, LoadContacts::compareByNameThenNumber);
            return list;
        }


        @Override
        public void onPostExecute(List<ContactSync2> contactSync2s) {
            super.onPostExecute(contactSync2s);
            // A null listener is allowed; the loaded list is then discarded.
            if (lstData != null) {
                lstData.onResultListener(contactSync2s);
            }
        }
    }

    //call api lấy lis suggest
    private void callApiGetListSuggest(Activity activity, int pageIndex) {
        // Recursion ends here once the page start passes the end of the list. An empty contact
        // list stops at page 0 without any request.
        int startIndex = pageIndex * countContactCheck;
        if (startIndex >= listAllContacts.size()) {
            return;
        }
        int lengthList = listAllContacts.size();
        List<ContactSync2> lstContactPerPage = new ArrayList<>();
        for (int i = startIndex; i < Math.min(lengthList, (pageIndex + 1) * countContactCheck); i++) {
            lstContactPerPage.add(listAllContacts.get(i));
        }
        // Builds a comma-separated string of the page's numbers in the 84-prefixed form, beginning
        // with the first contact's number. It needs a non-empty page, which the startIndex check
        // above ensures.
        StringBuilder lstMsi = new StringBuilder(PhoneConverter.convertPhoneStart84(lstContactPerPage.get(0).getNumber()));
        if (lstContactPerPage.size() > 1) {
            for (int i = 0; i < lstContactPerPage.size(); i++) {
                lstMsi.append(",").append(PhoneConverter.convertPhoneStart84(lstContactPerPage.get(i).getNumber()));
            }
        }
        NetWorkController.getListInvtDevice4g(token, lstMsi.toString(), new CommonCallback<SuggestInviteDevice4gResult>(activity) {
            @Override
            public void onViettelSuccess(Call<SuggestInviteDevice4gResult> call, Response<SuggestInviteDevice4gResult> response) {
                super.onViettelSuccess(call, response);
                if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                    messageNote.postValue(response.body().getMessage());
                }
                // A page with no server rows moves straight on to the next page, so one call can
                // chain through every remaining page.
                if (response.body() == null || response.body().getLstSuggestInviteDevice4g() == null || response.body().getLstSuggestInviteDevice4g().isEmpty()) {
                    callApiGetListSuggest(activity, pageIndex + 1);
                    return;
                }
                List<SuggestInviteDevice4gResult.SuggestInviteDevice4g> lstSuggest = response.body().getLstSuggestInviteDevice4g();
                List<ContactSync2> listSuggestContast = new ArrayList<>();
                // Keeps only contacts whose matched status is 1, in page order, and stops at 10.
                // Contacts the server did not return get status 0 and are skipped.
                for (ContactSync2 item : lstContactPerPage) {
                    int status = checkStatusInviteContact(item, lstSuggest);
                    if (status == 1) {
                        listSuggestContast.add(item);
                    }
                    if (listSuggestContast.size() == 10) {
                        break;
                    }
                }
                // This replaces the previous page's suggestions instead of adding to them. Because
                // the next page is requested whenever fewer than 10 were found, the value ends up
                // holding the first page that reaches 10 matches, or the last page processed.
                lstContactSuggest.setValue(listSuggestContast);
                if (lstContactSuggest.getValue().size() < 10)
                    callApiGetListSuggest(activity, pageIndex + 1);
            }

            @Override
            public void onError(Call<SuggestInviteDevice4gResult> call) {
                super.onError(call);
                // Any failed page ends paging and shows an empty suggestion list, even if earlier
                // pages had found matches.
                lstContactSuggest.postValue(new ArrayList<>());
                Toast.showToastShort(activity, R.string.error_fail_default);
            }

            @Override
            public void onViettelFailure(Call<SuggestInviteDevice4gResult> call) {
                super.onViettelFailure(call);
                lstContactSuggest.postValue(new ArrayList<>());
                Toast.showToastShort(activity, R.string.error_fail_default);
            }
        });
    }

    /**
     * Both numbers are normalised to the 0-prefixed form before comparing, so "84..." and "0..."
     * spellings of the same number match. Returns the status of the first matching row, or 0 when
     * no row matches or the list is empty.
     */
    private int checkStatusInviteContact(ContactSync2 contact, List<SuggestInviteDevice4gResult.SuggestInviteDevice4g> listContract) {
        String number = PhoneConverter.convertPhoneStart0(contact.getNumber());
        for (int i = 0; i < listContract.size(); i++) {
            if (number.equals(PhoneConverter.convertPhoneStart0(listContract.get(i).getMsisdn()))) {
                return listContract.get(i).getStatus();
            }
        }
        return 0;
    }

    /**
     * Replaces the stored contacts instead of merging them. Reports success to result when one is
     * given, then loadDataContact goes on to request suggestions.
     */
    private void handleContactsLoaded(CallBackListener<Boolean> result, List<ContactSync2> lstData) {
        listAllContacts.clear();
        listAllContacts.addAll(lstData);
        fistLoadContactSuccess.postValue(true);
        if (result != null) {
            result.onResultListener(true);
        }
    }

    /**
     * lstPhone is sent as given, so callers must format it the way the server expects. The
     * progress dialog is dismissed on every callback path.
     */
    public void callApiInviteDevice4g(Activity activity, String lstPhone, InviteDevice4gResultCallback inviteDevice4GSuccess) {
        DialogUtils.showProgressDialog(activity);
        NetWorkController.inviteDevice4G(token, lstPhone, new CommonCallback<InviteDevice4gResult>(activity) {
            @Override
            public void onViettelSuccess(Call<InviteDevice4gResult> call, Response<InviteDevice4gResult> response) {
                super.onViettelSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                if (response.body() != null) {
                    // An errorCode of 0 means success and passes both server messages on. Any
                    // other code goes to onInviteDeviceError together with that code.
                    if (response.body().getErrorCode() == 0) {
                        if (inviteDevice4GSuccess != null)
                            inviteDevice4GSuccess.onInviteDeviceSuccess(response.body().getMessage(), response.body().getMessage2());
                    } else {
                        if (inviteDevice4GSuccess != null)
                            inviteDevice4GSuccess.onInviteDeviceError(response.body().getErrorCode(), response.body().getMessage());
                    }
                } else {
                    Toast.showToastShort(activity, R.string.error_fail_default);
                }
            }

            @Override
            public void onError(Call<InviteDevice4gResult> call) {
                super.onError(call);
                DialogUtils.dismissProgressDialog();
                Toast.showToastShort(activity, R.string.error_fail_default);
            }

            @Override
            public void onViettelFailure(Call<InviteDevice4gResult> call) {
                super.onViettelFailure(call);
                DialogUtils.dismissProgressDialog();
                Toast.showToastShort(activity, R.string.error_fail_default);
            }
        });
    }

    /**
     * lstData must be non-empty, because its first number starts the request string. The progress
     * dialog shows until any of the three callbacks dismisses it.
     */
    public void checkListContactInvited(Activity activity, List<ContactSync2> lstData, CallBackListener<Boolean> result) {
        DialogUtils.showProgressDialog(activity);
        StringBuilder lstMsi = new StringBuilder(PhoneConverter.convertPhoneStart84(lstData.get(0).getNumber()));
        if (lstData.size() > 1) {
            for (int i = 0; i < lstData.size(); i++) {
                lstMsi.append(",").append(PhoneConverter.convertPhoneStart84(lstData.get(i).getNumber()));
            }
        }
        NetWorkController.getListInvtDevice4g(token, lstMsi.toString(), new CommonCallback<SuggestInviteDevice4gResult>(activity) {
            @Override
            public void onViettelSuccess(Call<SuggestInviteDevice4gResult> call, Response<SuggestInviteDevice4gResult> response) {
                super.onViettelSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                // When the server returns no rows and gives a message, result receives false and
                // the message is shown. When there is no message, only the default error toast
                // appears and result is not called.
                if (response.body() == null || response.body().getLstSuggestInviteDevice4g() == null || response.body().getLstSuggestInviteDevice4g().isEmpty()) {
                    if (!TextUtils.isEmpty(response.body().getMessage())) {
                        if (result != null)
                            result.onResultListener(false);
                        Toast.showToastShort(activity, response.body().getMessage());
                    } else {
                        Toast.showToastShort(activity, R.string.error_fail_default);
                    }
                    return;
                }

                List<SuggestInviteDevice4gResult.SuggestInviteDevice4g> lstSuggest = response.body().getLstSuggestInviteDevice4g();
                List<ContactSync2> listSuggestContast = new ArrayList<>();
                // Each contact passed in has its status set in place, so the caller's own objects
                // change too, not only the list posted below.
                for (int i = 0; i < lstData.size(); i++) {
                    ContactSync2 item = lstData.get(i);
                    int status = checkStatusInviteContact(item, lstSuggest);
                    item.setStatus(status);
                    listSuggestContast.add(item);
                }
                // Posts every contact given, not only invitable ones, so the screen can show the
                // status of each.
                lstContactInvite.postValue(listSuggestContast);
                if (result != null)
                    result.onResultListener(true);

            }

            @Override
            public void onError(Call<SuggestInviteDevice4gResult> call) {
                super.onError(call);
                DialogUtils.dismissProgressDialog();
                Toast.showToastShort(activity, R.string.error_fail_default);
                if (result != null)
                    result.onResultListener(false);

            }

            @Override
            public void onViettelFailure(Call<SuggestInviteDevice4gResult> call) {
                super.onViettelFailure(call);
                DialogUtils.dismissProgressDialog();
                Toast.showToastShort(activity, R.string.error_fail_default);
                if (result != null)
                    result.onResultListener(false);

            }
        });
    }

    /**
     * Checks one contact. result receives its status only when the server returns rows, and that
     * status is 0 when none of the rows match the contact. Every failure path only shows a toast
     * and never calls result.
     */
    public void checkListContactInvited2(Activity activity, ContactSync2 lstData, CallBackListener<Integer> result) {
        DialogUtils.showProgressDialog(activity);
        StringBuilder lstMsi = new StringBuilder(PhoneConverter.convertPhoneStart84(lstData.getNumber()));
        NetWorkController.getListInvtDevice4g(token, lstMsi.toString(), new CommonCallback<SuggestInviteDevice4gResult>(activity) {
            @Override
            public void onViettelSuccess(Call<SuggestInviteDevice4gResult> call, Response<SuggestInviteDevice4gResult> response) {
                super.onViettelSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                if (response.body() == null || response.body().getLstSuggestInviteDevice4g() == null || response.body().getLstSuggestInviteDevice4g().isEmpty()) {
                    if (!TextUtils.isEmpty(response.body().getMessage())) {
                        Toast.showToastShort(activity, response.body().getMessage());
                    } else {
                        Toast.showToastShort(activity, R.string.error_fail_default);
                    }
                    return;
                }

                List<SuggestInviteDevice4gResult.SuggestInviteDevice4g> lstSuggest = response.body().getLstSuggestInviteDevice4g();
                int status = checkStatusInviteContact(lstData, lstSuggest);
                if (result != null)
                    result.onResultListener(status);

            }

            @Override
            public void onError(Call<SuggestInviteDevice4gResult> call) {
                super.onError(call);
                DialogUtils.dismissProgressDialog();
                Toast.showToastShort(activity, R.string.error_fail_default);

            }

            @Override
            public void onViettelFailure(Call<SuggestInviteDevice4gResult> call) {
                super.onViettelFailure(call);
                DialogUtils.dismissProgressDialog();
                Toast.showToastShort(activity, R.string.error_fail_default);

            }
        });
    }

    @SuppressLint("Range")
    public ArrayList<ContactSync2> getAllContacts(Context context) {
        Map<String, ContactSync2> map = new HashMap<>();
        String PHONE_DISPLAY_NAME = ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME;
        String PHOTO_THUMBNAIL_URI = ContactsContract.CommonDataKinds.Phone.PHOTO_THUMBNAIL_URI;
        String PHONE_TYPE = ContactsContract.CommonDataKinds.Phone.TYPE;
        Cursor cursor = null;
        try {
            Uri uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
            // The provider sorts by upper-cased display name, but the values go into a HashMap, so
            // the returned order is not this order.
            String[] projection = new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER, PHONE_DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone._ID, ContactsContract.CommonDataKinds.Phone._ID, PHOTO_THUMBNAIL_URI, PHONE_TYPE};
            String selection = ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER;
            String sortOrder = "UPPER(" + ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + ") ASC";
            cursor = context.getContentResolver().query(uri, projection, selection, null, sortOrder);
            cursor.moveToFirst();

            while (!cursor.isAfterLast()) {
                int id = cursor.getInt(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone._ID));
                String avatar = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.PHOTO_THUMBNAIL_URI));
                int type = cursor.getInt(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE));
                String typeStr = "other";
                // Mobile and main numbers both map to "main". Home, work and work-mobile get their
                // own labels, and every other type stays "other".
                switch (type) {
                    case ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE:
                    case ContactsContract.CommonDataKinds.Phone.TYPE_MAIN:
                        typeStr = "main";
                        break;
                    case ContactsContract.CommonDataKinds.Phone.TYPE_HOME:
                        typeStr = "home";
                        break;
                    case ContactsContract.CommonDataKinds.Phone.TYPE_WORK:
                        typeStr = "work";
                        break;
                    case ContactsContract.CommonDataKinds.Phone.TYPE_WORK_MOBILE:
                        typeStr = "workmobile";
                        break;
                }
                String phone = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                String name = cursor.getString(cursor.getColumnIndex(PHONE_DISPLAY_NAME));
                name = (name == null) ? "" : name;
                // Rows without a phone number are skipped; the cursor still has to advance before
                // continue, or the loop would never end.
                if (StringUtils.isNullOrEmpty(phone)) {
                    cursor.moveToNext();
                    continue;
                }
                // Removes every non-digit, so "+84 912-345" becomes "84912345". This digit string
                // is the key used to merge duplicates.
                String trimmedPhone = phone.replaceAll("[^0-9]", "");
                ContactSync contactSync = new ContactSync(name, trimmedPhone, typeStr, id);
                contactSync.setTypePhone(type);
                //Create a new data item
                ContactSync2 data = new ContactSync2(name, trimmedPhone, typeStr, avatar);
                // Each contact starts with status 0; the server check methods set the real status
                // later.
                data.setStatus(0);
                data.updateData(contactSync);
                if (!map.containsKey(trimmedPhone)) {
                    map.put(trimmedPhone, data);
                }
                cursor.moveToNext();
            }
        } catch (Exception e) {
            // ignored: return the contacts read so far
        } finally {
            // Closing in finally releases the cursor whether the loop finishes or throws.
            if (cursor != null) {
                cursor.close();
            }
        }
        return new ArrayList<>(map.values());
    }

    //call api lấy thông tin policy
    public void getTermPolicy(Activity activity, CallBackListener<String> result) {
        // The policy text is cached in dataPolicy after the first successful fetch. Later calls
        // answer from the cache without a request or progress dialog.
        if (!TextUtils.isEmpty(dataPolicy)) {
            if (result != null)
                result.onResultListener(dataPolicy);
            return;
        }
        DialogUtils.showProgressDialog(activity);
        // The policy id comes from the settings flag parsed in the constructor.
        NetWorkController.getDetailPolicy(flagInviteDevice4g.getPolicyInvtDevice4g(), new CommonCallback<MVDetailPolicy>(activity) {
            @Override
            public void onViettelSuccess(Call<MVDetailPolicy> call, Response<MVDetailPolicy> response) {
                super.onViettelSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                // Only a non-null content string is cached and returned. In every other case the
                // server message or a default error is shown, and result is not called.
                if (response.body() != null && response.body().getData().getContent() != null) {
                    dataPolicy = response.body().getData().getContent();
                    if (result != null)
                        result.onResultListener(response.body().getData().getContent());
                } else {
                    if (!TextUtils.isEmpty(response.body().getMessage())) {
                        Toast.showToastShort(activity, response.body().getMessage());
                    } else {
                        Toast.showToastShort(activity, R.string.error_fail_default);
                    }
                }
            }

            @Override
            public void onError(Call<MVDetailPolicy> call) {
                super.onError(call);
                DialogUtils.dismissProgressDialog();
                Toast.showToastShort(activity, R.string.error_fail_default);
            }

            @Override
            public void onViettelFailure(Call<MVDetailPolicy> call) {
                super.onViettelFailure(call);
                DialogUtils.dismissProgressDialog();
                Toast.showToastShort(activity, R.string.error_fail_default);

            }
        });
    }

    //call api lấy lịch sử
    public void historyDevice4gResult(Activity activity, Calendar fromDate, Calendar toDate, CallBackListener<Boolean> result) {
        // Both bounds are sent as calendar dates in the form year-month-day; the time of day in
        // the Calendar values is dropped.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        NetWorkController.historyDevice4gResult(token, dateFormat.format(fromDate.getTime()), dateFormat.format(toDate.getTime()), new CommonCallback<HistoryDevice4gResult>(activity) {
            @Override
            public void onError(Call<HistoryDevice4gResult> call) {
                super.onError(call);
                if (result != null)
                    result.onResultListener(false);
                Toast.showToastShort(activity, R.string.error_fail_default);
            }

            @Override
            public void onViettelFailure(Call<HistoryDevice4gResult> call) {
                super.onViettelFailure(call);
                if (result != null)
                    result.onResultListener(false);
                Toast.showToastShort(activity, R.string.error_fail_default);
            }

            @Override
            public void onViettelSuccess(Call<HistoryDevice4gResult> call, Response<HistoryDevice4gResult> response) {
                super.onViettelSuccess(call, response);
                // result receives true as soon as the call succeeds, before the body is checked.
                // True therefore means the request worked, not that any history was returned.
                if (result != null)
                    result.onResultListener(true);
                if (response.body() != null && response.body().getHistoryInviteDevice4g() != null) {
                    // The history reaches the screen only through this LiveData, not through
                    // result.
                    historyInviteDevice4g.postValue(response.body().getHistoryInviteDevice4g());
                } else {
                    if (!TextUtils.isEmpty(response.body().getMessage())) {
                        Toast.showToastShort(activity, response.body().getMessage());
                    } else {
                        Toast.showToastShort(activity, R.string.error_fail_default);
                    }
                }
            }
        });
    }

    public void loadContractLocal(CallBackListener<Boolean> result) {
        // The task's list is handed to handleContactsLoaded, which stores it and then calls
        // result.
        LoadContacts task = new LoadContacts(lstData -> handleContactsLoaded(result, lstData));
        // THREAD_POOL_EXECUTOR lets this load run in parallel with other AsyncTasks, instead of
        // waiting behind them in the default serial queue.
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }


    // cap nhat danh ba
    public void loadDataContact(Activity activity) {
        // Contacts are read from the device only when none are stored yet. Otherwise paging starts
        // at once from the stored list, which may be out of date if contacts changed since.
        if (listAllContacts.isEmpty()) {
            loadContractLocal(new CallBackListener<Boolean>() {
                @Override
                public void onResultListener(Boolean data) {
                    // The boolean from the load is ignored; suggestions are requested once loading
                    // has finished.
                    callApiGetListSuggest(activity, 0);
                }
            });
        } else {
            callApiGetListSuggest(activity, 0);
        }
    }

    /**
     * Lets callers of callApiInviteDevice4g tell a server-confirmed invite from a server-reported
     * error. Transport failures only show a toast and never reach this interface.
     */
    public interface InviteDevice4gResultCallback {
        void onInviteDeviceSuccess(String msg, String msg2);

        void onInviteDeviceError(int errorCode, String msg);
    }
}
