/*
 * Drives a screen that gives a Women's Day package to a phone number. It fetches the gift settings
 * and sends the gift request through the interactor, then reports each outcome to the view, and it
 * offers the device's contacts as recipients. Contacts load only after READ_CONTACTS is granted:
 * PermissionResultConsumer routes the permission result back here, and LoadContacts reads and
 * dedupes phone rows off the main thread, sorts them, then pages them into the view.
 * mListAllContact holds the full loaded list and listContactDisplay holds the rows already shown;
 * paging and the contact picker both read the full list, so they need it loaded first.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sengift_womansday.sendData;

import android.Manifest;
import android.annotation.SuppressLint;
import android.database.Cursor;
import android.os.AsyncTask;
import android.provider.ContactsContract;

import com.facebook.stetho.dumpapp.plugins.ScreenHelpers;
import com.quarefen.myviettel.esimWithoutLogin.ESimWithoutLoginCallbacks;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sendgift.model.MVGivePackageModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sendgift.model.MVGivePackageSettingModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sengift_womansday.sendData.chooseContact.MVChooseContactSendGiftPresenter;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.ContactSync;
import com.sellania.myviettel.model.ContactSync2;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.Log;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.model.GetSettingV3Result;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;

import app.strings.ngun;

import retrofit2.Call;
import retrofit2.Response;

public class MVSendDataWomansDayPresenter extends Presenter<MVSendDataWomansDayContract.View,MVSendDataWomansDayContract.Interactor> implements MVSendDataWomansDayContract.Presenter {
    private static final String TAG = null;
    private static final int MAX_NUMBER = 0;
    private Gson gson = new Gson();
    /**
     * Grows by one page per call to getlistContactInvalid and is never cleared here, so later
     * calls continue from where the last page ended.
     */
    private List<ContactSync2> listContactDisplay = new ArrayList<>();

    static {
        ngun.uaya(MVSendDataWomansDayPresenter.class, 39052, 39053);
    }

    public MVSendDataWomansDayPresenter(ContainerView mvContainerView) {
        super(mvContainerView);
    }
    @Override
    public void getListContact() {
        pref = new SharedPref(getViewContext());
        // RxPermissions emits the grant result as a Boolean on success or a Throwable on failure,
        // and each consumer's mode fixes which cast it applies.
        new RxPermissions(getFragment()).request(Manifest.permission.READ_CONTACTS)
                .subscribe(new PermissionResultConsumer(this, PermissionResultConsumer.MODE_PERMISSION_GRANTED),
                        new PermissionResultConsumer(this, PermissionResultConsumer.MODE_PERMISSION_ERROR));
    }

    /**
     * A denied permission does nothing, so the list stays unloaded and no contacts reach the view.
     */
    void grantedContactPermission(boolean isGranted) throws Exception {
        if(isGranted) {
            new LoadContacts().execute();
        }
    }

    @Override
    public void start() {

    }

    private SharedPref pref;
    /**
     * Assigned only by LoadContacts and then reused, so later loads skip the contacts query while
     * it is non-empty.
     */
    private List<ContactSync2> mListAllContact;

    @Override
    public void callPackageSetting() {
        mView.showProgress();
        // The request carries the token of the saved user, and each branch below reports a result
        // to the view.
        mInteractor.callGivePackageSetting(UserModel.loadData(getViewContext()).getToken(),new CommonCallback<MVGivePackageSettingModel>(getViewContext()){
            @Override
            public void onError(Call<MVGivePackageSettingModel> call) {
                super.onError(call);
                mView.callGivePackageSettingFailed();
            }

            @Override
            public void onSuccess(Call<MVGivePackageSettingModel> call, Response<MVGivePackageSettingModel> response) {
                super.onSuccess(call, response);
                // Success needs both error code 0 and non-null data; any other response is
                // reported as a failure.
                if(response.body().getErrorCode()==0&&response.body().getData()!=null){
                    mView.callGivePackageSettingSuccess(response.body().getData());
                }else {
                    mView.callGivePackageSettingFailed();
                }
            }
        });
    }

    void handlePermissionError(Throwable error) throws Exception {
        Log.e(getViewContext().getString(R.string.error_permission), error.toString());
    }

    @Override
    public void getlistContactInvalid() {
        // The count already shown is the start index of the next page.
        int positionCurrent = listContactDisplay.size();
        int positionNext;
        // Everything is already shown, so only the more button is hidden and the list is not
        // redrawn.
        if(mListAllContact.size()==positionCurrent){
            mView.showButtonViewMore(false);
        }else {
            // show at most 100 more contacts per page
            if(mListAllContact.size()-positionCurrent<=100){
                positionNext = mListAllContact.size();
                mView.showButtonViewMore(false);
            }else {
                positionNext = 100+positionCurrent;
                mView.showButtonViewMore(true);
            }
            positionCurrent = listContactDisplay.size();
            // Copies the next slice of the sorted full list, so the view always receives the whole
            // list shown so far, not just the new page.
            for(int i = positionCurrent;i<positionNext;i++){
                listContactDisplay.add(mListAllContact.get(i));
            }
            mView.disPlayListContact(listContactDisplay);
        }
    }

    @Override
    public void giveWomansDayPackage(String phoneNumber) {
        mView.showProgress();
        mInteractor.giveWomansDayPackage(UserModel.loadData(getViewContext()).getToken(), phoneNumber, new CommonCallback<MVGivePackageModel>(getViewContext()){
            @Override
            public void onError(Call<MVGivePackageModel> call) {
                super.onError(call);
                // A transport error shows the configured error text rather than a server message.
                showPopupCallApiFailed();
            }

            @Override
            public void onSuccess(Call<MVGivePackageModel> call, Response<MVGivePackageModel> response) {
                super.onSuccess(call, response);
                if(response.body().getErrorCode()==0&&response.body().getData()!=null){
                    mView.callGivePackageSuccess(response.body().getData());
                }else {
                    // A server-side rejection shows the message returned in the response body.
                    mView.callGivePackageFailed(response.body().getMessage());
                }
            }
        });
    }

    private void showPopupCallApiFailed(){
        // Stays empty when no settings are available, so the view then gets an empty message.
        String text = "";
        // The settings model is read only when the main activity instance and its settings result
        // both exist.
        if(NMainActivity.getInstance()!=null&&NMainActivity.getInstance().getGetSettingV3Result()!=null){
            GetSettingV3Result.SettingModel settingModel = ScreenHelpers.getSettingModel();
            if(settingModel!=null){
                text = settingModel.getWomandayGiftError();
            }
        }

        mView.callGivePackageFailed(text);
    }

    @Override
    public void showViewChooseContact() {
        // The picker gets the full contact list, and a chosen contact passes only its number back
        // to this view.
        new MVChooseContactSendGiftPresenter(mContainerView,mListAllContact,new ChooseContactListener() {
            @Override
            public void chooseContact(ContactSync2 contactSync2) {
                mView.setContactChoose(contactSync2.getNumber());
            }
        }).pushView();
    }

    /**
     * Runs the contacts query off the main thread, then sorts and shows the first page back on the
     * UI thread.
     */
    public class LoadContacts extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {
            if (Utils.isNullOrEmpty(mListAllContact)) {
                mListAllContact = getAllContacts();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            if (mListAllContact != null && !mListAllContact.isEmpty()) {
                // The loaded list comes from a HashSet with no order, so it is sorted here before
                // paging. Rows are ordered by name, and the number decides only when the names are
                // equal.
                Collections.sort(mListAllContact, new Comparator<ContactSync2>() {
                    @Override
                    public int compare(ContactSync2 o1, ContactSync2 o2) {
                        if (!o1.getName().equals(o2.getName())) {
                            return ESimWithoutLoginCallbacks.compareWithContactName(o2, com.sellania.myviettelV2.util.Utils.convertStringUTF8(o1.getName()));
                        } else {
                            return ESimWithoutLoginCallbacks.compareWithContactNumber(o2, com.sellania.myviettelV2.util.Utils.convertStringUTF8(o1.getNumber()));
                        }
                    }
                });
                // With an empty list after the load, no page is drawn and the more button is left
                // unchanged.
                getlistContactInvalid();
            }
        }
    }

    @Override
    public MVSendDataWomansDayContract.Interactor onCreateInteractor() {
        return new MVSendDataWomansDayInteracter(this);
    }

    @Override
    public MVSendDataWomansDayContract.View onCreateView() {
        return MVSendDataWomansDayFragment.getInstance();
    }

    @SuppressLint("Range")
    public ArrayList<ContactSync2> getAllContacts() {

        Cursor phones = null;
        ArrayList<String> strLstPhones = new ArrayList<>();
        HashSet<ContactSync> hashSetCtsBeans = new HashSet<>();
        HashSet<ContactSync2> hashSetCtsBeans2 = new HashSet<>();

        ArrayList<ContactSync2> lstCtssBeans = new ArrayList<>();

        try {
            // query cursor
            phones = getViewContext().getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone._ID, ContactsContract.CommonDataKinds.Phone._ID, ContactsContract.CommonDataKinds.Phone.TYPE},
                    ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER,
                    null,
                    "UPPER(" + ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + ") ASC");

            // common item model
            ContactSync ctsBean = null;
            ContactSync2 ctsBean2 = null;

            if (phones != null) {
                // move to first
                phones.moveToFirst();
                while (!phones.isAfterLast()) {
                    String strNameSpe = "";

                    // ID
                    int id = phones.getInt(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone._ID));

                    // Type phone
                    int typePhone = phones.getInt(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE));


                    // Name
                    String strName = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                    // A missing display name becomes empty so that the models always get a
                    // non-null name.
                    if (strName == null) {
                        strName = "";
                    }

                    // Number
                    String strNumber = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    // Rows without a number are skipped, and the cursor must still advance or the
                    // loop would never end.
                    if (StringUtils.isNullOrEmpty(strNumber)) {
                        phones.moveToNext();
                        continue;
                    }
                    // Keeps digits only, so "+84 (912) 345-678" becomes "84912345678"; numbers
                    // written in different formats then dedupe as one.
                    strNumber = strNumber.replaceAll("[^0-9]", "");

                    ctsBean = new ContactSync(strName, strNumber, strNameSpe, id);
                    ctsBean.setTypePhone(typePhone);
                    hashSetCtsBeans.add(ctsBean);

                    ctsBean2 = new ContactSync2(strName, strNumber, strNameSpe, "");
                    ctsBean2.updateData(ctsBean);
                    // Detect duplicate number
                    if (!strLstPhones.contains(strNumber) && !hashSetCtsBeans2.contains(strNumber)) {
                        hashSetCtsBeans2.add(ctsBean2);

                        strLstPhones.add(strNumber);
                    }
                    phones.moveToNext();

                }

            }
        } catch (Exception e) {
        } finally {
            // The cursor is closed on both the normal and the exception paths.
            if (phones != null) {
                phones.close();
            }

        }

        // Rows that all lacked a number, or a null cursor, yield an empty list.
        if (hashSetCtsBeans2 != null && !hashSetCtsBeans2.isEmpty()) {
            lstCtssBeans.addAll(hashSetCtsBeans2);
        }

        return lstCtssBeans;
    }

    public interface ChooseContactListener{
        void chooseContact(ContactSync2 contactSync2);
    }
}
