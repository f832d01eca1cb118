/*
 * Drives the invite-to-postpaid tab: it reads the device phone book off the main thread, then
 * sends the numbers to the server in batches of 100 to fetch invite suggestions. It also fetches
 * post-paid packages for a number and the current invite-turn data. start() must run first, since
 * its background task fills listAllContacts, which loadContactSuggest reads. Each successful batch
 * advances page and requests the next, so batches go out one at a time. Results and errors go to
 * the view, and turn data is kept in dataTurn for getTurnInvite.
 */
package com.quarefen.myviettel.omnichanel.invitepostpaid.invite;

import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.ContactsContract;

import com.quarefen.myviettel.omnichanel.invite4g.phonebook.MVPhoneBookInvite4gFragment;
import com.quarefen.myviettel.omnichanel.invite4g.phonebook.MVPhoneBookInvite4gPresenter;
import com.quarefen.myviettel.omnichanel.model.invite_postpaid.Data;
import com.quarefen.myviettel.omnichanel.model.invite_postpaid.InviteSuggestModel;
import com.quarefen.myviettel.omnichanel.model.invite_postpaid.ListPostPaidPackageModel;
import com.quarefen.myviettel.omnichanel.model.invite_postpaid.ValidatePhoneNumberModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.google.gson.Gson;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.ContactSync;
import com.sellania.myviettel.model.ContactSync2;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class InvitePostPaidTabPresenter extends Presenter<InvitePostPaidTabContact.View, InvitePostPaidTabContact.Interactor>
        implements InvitePostPaidTabContact.Presenter {

    /**
     * Maps each digits-only number to the first display name seen for it, rebuilt on each
     * getAllContacts call.
     */
    private Map<String, String> mListContactWithName;

    /**
     * Holds one entry per distinct digits-only number, assigned by LoadContacts on a worker thread
     * and read by loadContactSuggest once that task finishes.
     */
    private List<ContactSync2> listAllContacts;

    private String listJson;

    private List<String> contacts = new ArrayList<>();

    /**
     * Zero-based index of the next batch of 100 contacts to send; it only grows, through
     * increasePage.
     */
    private int page = 0;

    /**
     * offset and limit are the start and exclusive end index of the current batch, recomputed from
     * page on each loadContactSuggest call, so the initial 100 is overwritten.
     */
    private int offset = 0;

    private int limit = 100;

    /**
     * Passed unchanged to each suggestion callback on the view; this class never changes it from
     * false.
     */
    private boolean canLoadMore = false;

    /**
     * Starts as the constructor value and is replaced by each validate-phone-number response.
     */
    private Data dataTurn;

    public InvitePostPaidTabPresenter(ContainerView containerView, Data dataTurn) {
        super(containerView);
        this.dataTurn = dataTurn;
    }

    @Override
    public ContainerView getContainerView() {
        return mContainerView;
    }

    @Override
    public void getListInviteSuggest() {
        loadContactSuggest(page);
    }

    @Override
    public void getListPostPaidPackage(String phoneNumber) {
        // The progress dialog is dismissed on both the failure and the success path.
        DialogUtils.showProgressDialog(getViewContext());
        mInteractor.getListPostPaidPackage(UserModel.loadData(getViewContext()).getToken(), phoneNumber, new CommonCallback<ListPostPaidPackageModel>(getViewContext()) {
            @Override
            public void onFailure(Call<ListPostPaidPackageModel> call, Throwable t) {
                super.onFailure(call, t);
                DialogUtils.dismissProgressDialog();
                Toast.showToast(getViewContext(), getViewContext().getString(R.string.invite_system_is_busy));
            }

            @Override
            public void onSuccess(Call<ListPostPaidPackageModel> call, Response<ListPostPaidPackageModel> response) {
                super.onSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                // Error code 0 means success, and the requested phone number is handed back with
                // the package list.
                if (response.body().getErrorCode() == 0) {
                    mView.loadListPostPaidPackageSuccess(response.body().getPaidModelList(), phoneNumber);
                } else {
                    mView.loadListPostPaidPackageFail(response.body().getMessage());
                }
            }
        });
    }

    @Override
    public Data getTurnInvite() {
        return dataTurn;
    }

    public void setDataTurn(Data data) {
        this.dataTurn = data;
    }

    @Override
    public void getValidatePhoneNumber() {
        DialogUtils.showProgressDialog(getViewContext());
        mInteractor.getValidatePhoneNumber(UserModel.loadData(getViewContext()).getToken(), new CommonCallback<ValidatePhoneNumberModel>(getViewContext()) {
            @Override
            public void onFailure(Call<ValidatePhoneNumberModel> call, Throwable t) {
                super.onFailure(call, t);
                DialogUtils.dismissProgressDialog();
            }

            @Override
            public void onSuccess(Call<ValidatePhoneNumberModel> call, Response<ValidatePhoneNumberModel> response) {
                super.onSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                // A response without data still replaces dataTurn with an empty Data, even when
                // the error code is non-zero; the view is told only on code 0.
                Data data = response.body().getData() != null ? response.body().getData() : new Data();
                setDataTurn(data);
                if (response.body().getErrorCode() == 0) {
                    mView.validatePhoneNumberSuccess(data);
                }
            }
        });
    }

    @Override
    public void start() {
        // The shared thread pool runs this task in parallel instead of queuing it behind other
        // AsyncTasks on the default serial executor.
        new LoadContacts().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public void increasePage() {
        page += 1;
    }

    /**
     * Sends one batch of up to 100 contact numbers as a JSON array for suggestion lookup, and on a
     * successful response chains the next batch until page passes the last one.
     */
    public void loadContactSuggest(int page) {
        // With no contacts, loading ends at once and the view gets the failure callback.
        if (listAllContacts.isEmpty()) {
            if (mView != null) {
                mView.hideLoadingContact();
            }
            mView.loadFailListSuggest(canLoadMore);
            return;
        }
        // Integer division sets the bound: with 250 contacts, size / 100 is 2, so pages 0, 1 and 2
        // are sent and page 3 ends the chain.
        if (page > (listAllContacts.size() / 100)) {
            return;
        }
        // Contacts are sent in pages of 100 numbers
        offset = page * 100;
        // Page 2 gives offset 200 and limit 300; the loop stops at the list end, so with 250
        // contacts it sends indices 200 to 249.
        limit = offset + 100;
        ArrayList<String> listContact = new ArrayList<>();
        for (int i = offset; i < limit; i++) {
            if (i < listAllContacts.size()) {
                listContact.add(listAllContacts.get(i).getNumber());
            } else {
                break;
            }
        }

        Gson gson = new Gson();
        // Gson makes a JSON array string of the numbers, sent with the user token.
        String listInvite = gson.toJson(listContact);
        mInteractor.getListInviteSuggest(UserModel.loadData(getViewContext()).getToken(), listInvite, new CommonCallback<InviteSuggestModel>(getViewContext()) {
            @Override
            public void onFailure(Call<InviteSuggestModel> call, Throwable t) {
                // A network failure only hides loading; no later batch is requested, so the chain
                // stops here.
                super.onFailure(call, t);
                if (mView != null) {
                    mView.hideLoadingContact();
                }
            }

            @Override
            public void onSuccess(Call<InviteSuggestModel> call, Response<InviteSuggestModel> response) {
                super.onSuccess(call, response);
                if (mView != null) {
                    mView.hideLoadingContact();
                }
                // On code 0 the next batch is requested whether or not this one returned
                // suggestions; any other code reports failure and stops the chain.
                if (response.body().getErrorCode() == 0) {
                    if (response.body().getSuggestPhoneModels().isEmpty()) {
                        mView.loadFailListSuggest(canLoadMore);
                    } else {
                        mView.loadSuccessListSuggest(response.body().getSuggestPhoneModels(), canLoadMore);
                    }
                    increasePage();
                    // Reads the field, not the parameter, because increasePage has just moved it
                    // forward.
                    loadContactSuggest(InvitePostPaidTabPresenter.this.page);
                } else {
                    mView.loadFailListSuggest(canLoadMore);
                }
            }
        });
    }

    @Override
    public InvitePostPaidTabContact.Interactor onCreateInteractor() {
        return new InvitePostPaidTabInteractor(this);
    }

    @Override
    public InvitePostPaidTabContact.View onCreateView() {
        return InvitePostPaidTabFragment.getInstance();
    }

    @Override
    public void pushViewPhoneBook(ArrayList<String> listPhone, MVPhoneBookInvite4gFragment.PhoneBookListener phoneBookListener, Data dataTurn) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("bundle_list_qualified_phone_number_post_paid", listPhone);
        bundle.putString("type_invite_ts", "type_invite_ts");
        bundle.putSerializable("data_turn_inday", dataTurn);
        // A new phone-book presenter is built on each call with the caller's listener and a title
        // string, then pushed with the bundle.
        MVPhoneBookInvite4gPresenter contactsPresenter = new MVPhoneBookInvite4gPresenter(mContainerView, phoneBookListener, getViewContext().getString(R.string.moi_chuyen_tra_sau));
        contactsPresenter.pushView(bundle);
    }

    /**
     * LoadContacts Async Task
     */
    public class LoadContacts extends AsyncTask<Void, Void, Void> {
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            if (mView != null) {
                mView.showLoadingContact();
            }
        }

        @Override
        public Void doInBackground(Void... params) {
            // Runs on a worker thread; AsyncTask makes this assignment visible to onPostExecute on
            // the main thread.
            listAllContacts = getAllContacts();
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            loadContactSuggest(page);
        }
    }

    /**
     * Reads every phone row from the device contacts, sorted by upper-cased display name, and
     * returns one ContactSync2 per distinct digits-only number. The list is built from HashMap
     * values, so it does not keep the query's sort order.
     */
    public ArrayList<ContactSync2> getAllContacts() {

        mListContactWithName = new HashMap<>();
        HashMap<String, ContactSync2> listContact = new HashMap<>();
        Cursor phones = null;
        try {
            phones = this.getViewContext().getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone._ID, ContactsContract.CommonDataKinds.Phone._ID, ContactsContract.CommonDataKinds.Phone.TYPE}, ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER, null, "UPPER(" + ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + ") ASC");


            phones.moveToFirst();
            while (!phones.isAfterLast()) {
                phones.getInt(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone._ID));
                int contactId = phones.getInt(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone._ID));
                // Mobile and main both map to main; unlisted types keep other.
                String type = "other";
                int typeRaw = phones.getInt(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE));
                switch (typeRaw) {
                    case ContactsContract.CommonDataKinds.Phone.TYPE_HOME:
                        type = "home";
                        break;
                    case ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE:
                    case ContactsContract.CommonDataKinds.Phone.TYPE_MAIN:
                        type = "main";
                        break;
                    case ContactsContract.CommonDataKinds.Phone.TYPE_WORK:
                        type = "work";
                        break;
                    case ContactsContract.CommonDataKinds.Phone.TYPE_WORK_MOBILE:
                        type = "workmobile";
                        break;
                    default:
                        break;
                }
                String phoneNumberTmp = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                String name = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                if (name == null) {
                    name = "";
                }
                // Rows without a number are skipped, and the cursor must advance before continue
                // or the loop would read the same row again.
                if (StringUtils.isNullOrEmpty(phoneNumberTmp)) {
                    phones.moveToNext();
                    continue;
                }

                // Keeps digits only, so "(090) 123-4567" becomes "0901234567" and differently
                // formatted entries of one number merge.
                String phoneNumber = phoneNumberTmp.replaceAll("[^0-9]", "");

                // The first name wins for a repeated number, since later rows are added only when
                // the key is absent.
                if (!mListContactWithName.containsKey(phoneNumber))
                    mListContactWithName.put(phoneNumber, name);

                ContactSync contactSynch = new ContactSync(name, phoneNumber, type, contactId);
                contactSynch.setTypePhone(typeRaw);

                ContactSync2 contactSync2 = new ContactSync2(name, phoneNumber, type, "");
                contactSync2.updateData(contactSynch);
                // Likewise only the first contact row for a number is kept.
                if (!listContact.containsKey(phoneNumber)) {
                    listContact.put(phoneNumber, contactSync2);
                }
                phones.moveToNext();
            }
        } catch (final Exception ex) {
            // Contacts read so far are still returned
        } finally {
            // The cursor is closed whether the loop ends normally or by exception.
            if (phones != null) {
                phones.close();
            }
        }
        return new ArrayList<>(listContact.values());
    }
}
