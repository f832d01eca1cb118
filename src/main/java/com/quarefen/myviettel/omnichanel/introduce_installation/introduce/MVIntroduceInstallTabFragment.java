/*
 * Shows the user's phone contacts and lets them invite a contact to install the app, checking each
 * number with the presenter in batches of 200. After READ_CONTACTS is granted, LoadContacts reads
 * and sorts the contacts, and callCheckListAccountInstallMyvt either shows the list already saved
 * for today or asks the presenter about the first batch. Presenter callbacks then fill
 * listContactDisplay, which the adapter shows directly, and save results in SharedPref under fixed
 * keys and a per-day key. A search field with delayed Runnables switches into a single-number
 * search mode. A captcha dialog can interrupt any request, and a later retry resumes the same
 * batch.
 */
package com.quarefen.myviettel.omnichanel.introduce_installation.introduce;

import android.Manifest;
import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.tech.UIDialogImageCustomEdit;
import com.obtevo.ttc.DialogContainerView;
import com.obtevo.ttc.EasyDialogBuilder;
import com.obtevo.ttc.ViewFactory;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.esimWithoutLogin.ESimWithoutLoginCallbacks;
import com.quarefen.myviettel.omnichanel.introduce_installation.MVIntroduceInstallationActivity;
import com.quarefen.myviettel.omnichanel.introduce_installation.introduce.adapter.MVIntroduceInstallTabAdapter;
import com.quarefen.myviettel.omnichanel.introduce_installation.introduce.dialog.MVDialogCaptchaIntroduce;
import com.quarefen.myviettel.omnichanel.introduce_installation.introduce.dialog.MVDialogIntroduce;
import com.quarefen.myviettel.omnichanel.introduce_installation.introduce.model.MVCheckInstallMyVT;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.delegate.OnPickContact;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.ContactSync;
import com.sellania.myviettel.model.ContactSync2;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.ContactUtils;
import com.sellania.myviettel.util.Log;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.insider.InsiderUtils;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import app.strings.ngun;

/**
 * Screen fragment that receives presenter results through the Contact.View interface and receives
 * clicks from the list adapter, the contact picker and both dialogs. Most callbacks depend on
 * shared mutable fields such as the batch cursor and the search flag.
 */
public class MVIntroduceInstallTabFragment extends ViewFragment<MVIntroduceInstallTabContact.Presenter> implements MVIntroduceInstallTabContact.View, OnPickContact,
        MVIntroduceInstallTabAdapter.OnItemOnClick, MVDialogIntroduce.Clicksubmit, MVDialogCaptchaIntroduce.Clicksubmit {
    AppCompatEditText phoneEditText;
    ImageView ivClear;
    RecyclerView recyclerView;
    LinearLayout viewMoreLinearLayout;
    LinearLayout noDataView;
    TextView tvNoData;
    View dataView;
    AppCompatTextView btnReload;

    private MVIntroduceInstallTabAdapter adapter;
    /**
     * True once the user has asked for more contacts; error handling then rewinds the batch
     * cursor.
     */
    private boolean mIsViewMore;
    /**
     * Search mode: true while the field holds a typed number, so results replace the list with
     * that single number.
     */
    private boolean mIsSearchNumber;
    /**
     * Every device contact, filled once by LoadContacts and sorted by name; batches are taken from
     * it by index.
     */
    private List<ContactSync2> mListAllContact;
    /**
     * Numbers in the request just sent, rebuilt by getListPhoneRequest and
     * getListRequestAllCallApi; success handling splits it into installed and not-installed.
     */
    private List<String> mListRequest;
    /**
     * initLayout rebuilds this from the attached activity before any read.
     */
    private SharedPref pref = new SharedPref(getActivity());
    private SimpleDateFormat format;
    /**
     * Today's date as dd/MM/yyyy, compared with the saved last-visit date and also used as the
     * SharedPref key of today's invited numbers.
     */
    private String currentTime;
    private boolean isCallApiCheckInvCaptcha = false;
    /**
     * Maps each number to a contact name so bare numbers from the server or cache can be shown
     * with names; the first name seen for a number wins.
     */
    private Map<String, String> mListContactWithName = new HashMap<>();
    /**
     * The list the adapter shows; it is cleared and refilled in place, never replaced, so the
     * adapter keeps seeing changes.
     */
    private List<ContactSync2> listContactDisplay = new ArrayList<>();
    /**
     * Snapshot of the non-search list, restored when the search field is emptied.
     */
    private List<ContactSync2> mListContactDisplayCache = new ArrayList<>();
    /**
     * Contacts saved earlier today, read from JSON by LoadContacts.
     */
    private List<ContactSync2> mListContactInDayCache = new ArrayList<>();
    /**
     * The contacts in the current batch, at most 200, taken from mListAllContact starting at
     * mCurrentPosition.
     */
    private List<ContactSync2> mListContactCallApi = new ArrayList<>();
    private Handler mHandler = new Handler();
    /**
     * Last captcha flag from the presenter; isCaptchaFromList and isCaptchaSearch keep the value
     * from list checks and search checks, so a failed search can restore the list value.
     */
    private int isCaptcha = 1;
    private int isCaptchaFromList = 1;
    private int isCaptchaSearch = 1;
    private Gson gson;
    private Type type;
    private List<String> listContactInstaledCache;
    private List<String> listContactNotInstaledCache;
    /**
     * Today's invited numbers, refreshed from the cache JSON each time it is parsed.
     */
    private List<String> listContractInvited = new ArrayList<>();
    /**
     * Set when the latest request was sent from the captcha popup, so a failure marks the popup as
     * closed.
     */
    private boolean mIsCallApiFromPopupCaptcha;
    /**
     * When set, the next view-more rewinds the cursor to repeat the batch that did not complete.
     */
    private boolean mIsClosePopupCaptcha;
    private boolean mIsEndOfContactList = false;
    private MVDialogCaptchaIntroduce dialogCaptchaIntroduce;
    /**
     * Index in mListAllContact where the next batch starts; it moves forward by up to 200 per
     * request.
     */
    private int mCurrentPosition = 0;
    /**
     * Numbers not yet checked in the pending-list flow; each success removes the numbers just
     * checked.
     */
    private ArrayList<String> listAllContactCallApi;
    /**
     * Suppresses the delayed search check while the field is filled from a tapped list item.
     */
    private boolean checkCallAcc;
    /**
     * Text length after the last edit, used to tell typing from deleting when spaces are inserted.
     */
    private int prevCount = 0;

    public static MVIntroduceInstallTabFragment getInstance() {
        MVIntroduceInstallTabFragment fragment = new MVIntroduceInstallTabFragment();
        return fragment;
    }

    /**
     * Result of the invite-captcha check for one contact. Data "1" opens the captcha entry dialog
     * with the number and list position. Any other value sends the invite directly with empty
     * captcha values and a final argument of 0.
     */
    @Override
    public void CheckInvCaptchaSuccess(ContactSync2 contactSync2, int position, String data) {
        if ("1".equals(data)) {
            MVDialogIntroduce dialogIntroduce = new MVDialogIntroduce();
            dialogIntroduce.setClicksubmit(this);
            Bundle bundle = new Bundle();
            bundle.putString("NUMBERINTRODUCE", contactSync2.getNumber());
            bundle.putInt("POSITION_NUMBER_INTRODUCE", position);
            dialogIntroduce.setArguments(bundle);
            dialogIntroduce.show(getFragmentManager(), dialogIntroduce.getTag());
        } else {
            mPresenter.getinvInstallMyvt(UserModel.loadData(getContext()).getToken(), contactSync2.getNumber(), "", "", position, 0);
        }
    }

    /**
     * Submit from the invite captcha dialog: forwards the key, the entered text, the number and
     * the position, with a final argument of 1 where the direct path passes 0.
     */
    @Override
    public void Clickedsubmit(String CaptchaKey, String string, String sadn, int dsad) {
        mPresenter.getinvInstallMyvt(UserModel.loadData(getContext()).getToken(), sadn, CaptchaKey, string, dsad, 1);
    }

    /**
     * Opens the host activity's contact picker; the chosen contact comes back through
     * onPickContact.
     */
    public void ContactClick() {
        ((MVIntroduceInstallationActivity) getViewContext()).showContactRequest(this);
    }

    /**
     * Looks up the views by id and wires the contact icon, view-more and reload clicks; both list
     * buttons share onClick.
     */
    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        phoneEditText = view.findViewById(R.id.edt_phone);
        dataView = view.findViewById(R.id.view_data);
        noDataView = view.findViewById(R.id.ll_no_data);
        viewMoreLinearLayout = view.findViewById(com.sellania.vietteldiscovery.R.id.ll_view_more);
        tvNoData = view.findViewById(R.id.tv_no_data);
        btnReload = view.findViewById(R.id.btn_reload);
        ivClear = view.findViewById(R.id.img_clear);
        recyclerView = view.findViewById(R.id.rcv_contact);
        View contactView = view.findViewById(R.id.img_contact);
        contactView.setOnClickListener(v -> ContactClick());
        viewMoreLinearLayout.setOnClickListener(v -> onClick(v));
        btnReload.setOnClickListener(v -> onClick(v));
    }

    /**
     * Toast failure for the batch check; the end-of-list flag is cleared so more batches can be
     * requested, and a failure after a captcha retry marks the popup as closed.
     */
    @Override
    public void callApiListPhoneNumberValidFailed(String message) {
        Toast.showToast(getViewContext(), message);
        mIsEndOfContactList = false;
        if (mIsCallApiFromPopupCaptcha) {
            mIsClosePopupCaptcha = true;
        }
    }

    /**
     * Same as the toast variant but shows the message in the error dialog.
     */
    @Override
    public void callApiListPhoneNumberValidFailedV2(String message) {
        createDialogError(message);
        mIsEndOfContactList = false;
        if (mIsCallApiFromPopupCaptcha) {
            mIsClosePopupCaptcha = true;
        }
    }

    @Override
    public void callCheckInvCaptchaDone() {
        isCallApiCheckInvCaptcha = false;
    }

    /**
     * When nothing is shown outside search mode, the message appears in the no-data view and the
     * cursor resets. Otherwise, during view-more the cursor rewinds one batch so the failed batch
     * is requested again. Example: 450 contacts, cursor at 400 after the second batch, becomes
     * 200, so the next request covers indices 200 to 399. With fewer than 200 contacts it returns
     * to 0.
     */
    @Override
    public void callCheckListAccountInstallMyvtError(String message) {
        if (mIsCallApiFromPopupCaptcha) {
            mIsClosePopupCaptcha = true;
        }
        if (!mIsSearchNumber && listContactDisplay.size() <= 0) {
            noDataView.setVisibility(View.VISIBLE);
            dataView.setVisibility(View.GONE);
            tvNoData.setText(message);
            mCurrentPosition = 0;
        } else {
            if (mIsViewMore) {
                if (mListAllContact.size() < 200) {
                    mCurrentPosition = 0;
                } else {
                    mCurrentPosition -= 200;
                }
                if (adapter != null) {
                    adapter.setViewMore(true);
                }
            }
            Toast.showToast(getContext(), message);
            mIsSearchNumber = false;
        }
    }

    @Override
    public void callInvInstallMyvtHisError() {
        showListCacheInDay();
    }

    @Override
    public void callInvInstallMyvtHisSuccess(List<String> list) {
        for (ContactSync2 contactSync2 : mListContactInDayCache) {
            // Builds the 84 form by replacing the first digit, for example 0912345678 becomes
            // 84912345678.
            String transferNumber = "84" + contactSync2.getNumber().substring(1);
            if (contactSync2.getStatus() == 5 && (list.contains(contactSync2.getNumber()) || list.contains(transferNumber))) {
                contactSync2.setStatus(6);
            }
        }
        showListCacheInDay();
    }

    /**
     * Result of a check. In list mode, each returned number updates its match in the current
     * batch. In search mode, one new entry is built from the first result. Only list results are
     * saved as today's cache, so a search never overwrites it.
     */
    @Override
    public void checkListPhoneNumberValid(List<MVCheckInstallMyVT.Data> listNumber) {
        ContactSync2 contactSync2;
        if (listNumber != null && !listNumber.isEmpty()) {
            noDataView.setVisibility(View.GONE);
            dataView.setVisibility(View.VISIBLE);
            if (!mIsSearchNumber) {
                for (MVCheckInstallMyVT.Data data : listNumber) {
                    updateStatePhoneNumber(data);
                }
            } else {
                // Search entries have no name; only the number and the returned status are set.
                contactSync2 = new ContactSync2("", listNumber.get(0).getPhoneNumber(), "", "", false, false);
                contactSync2.setStatus(listNumber.get(0).getStatus());
                listContactDisplay.add(contactSync2);
            }
            if (adapter == null) {
                adapter = new MVIntroduceInstallTabAdapter(getContext(), listContactDisplay, this);
                recyclerView.setAdapter(adapter);
            }
            if (!mIsSearchNumber) {
                pref.putString("key_list_contact_in_day_myViettel", gson.toJson(listContactDisplay));
            }
            // View-more stays visible while the cursor has not reached the end, for example cursor
            // 400 of 450 shows it and cursor 450 hides it; it is always hidden in search mode.
            boolean isViewMore = !mIsSearchNumber ? mCurrentPosition < mListAllContact.size() : false;
            adapter.setViewMore(isViewMore);
        } else {
            // An empty result resets the cursor so the next request starts from the first contact.
            mCurrentPosition = 0;
            noDataView.setVisibility(View.VISIBLE);
            dataView.setVisibility(View.GONE);
            btnReload.setVisibility(View.GONE);
            if (adapter != null) {
                adapter.setViewMore(false);
            }
        }
    }

    /**
     * Shows a dismissible dialog with the message and a single confirm button.
     */
    @Override
    public void createDialogError(String message) {
        new UIDialogImageCustomEdit.Builder(getActivity())
                .setMessage(message)
                .setTitle(getString(R.string.lb_thong_bao))
                .setContentButtonSubmit(getString(com.sellania.vietteldiscovery.R.string.lb_dong_y))
                .isCancellable(true)
                .setButtonSubmisListerner(new ActivityCallbackHub(7))
                .build();
    }

    /**
     * Builds and shows a dialog with a title, the message and a close button; the gaps between
     * parts are set by appendMargin. The button's position callback only dismisses it.
     */
    @Override
    public void createDialogSuccess(String message) {
        createDialogSuccess = new EasyDialogBuilder(getContext()).
                appendMargin(26).
                appendTittle(getResources().getString(R.string.lb_thong_bao)).
                appendMargin(26).
                appendText(message,

                        com.sellania.vietteldiscovery.R.dimen.size_14sp,
                        TypefaceNew.getTypefaceSFProTextRegular(getContext()),
                        R.color.defaute_text_thongbao
                ).
                appendMargin(43).
                appendButton(
                        getResources().getString(R.string.v4_button_close_tech),
                        ViewFactory.ButtonStatus.Active,
                        position -> hideSuccessDialog(position),
                        10
                ).
                appendMargin(22).
                build();
        createDialogSuccess.show();
    }

    /**
     * The position argument is ignored; the dialog is dismissed only if it is still showing.
     */
    private void hideSuccessDialog(int position) {
        if (createDialogSuccess.isShowing()) {
            createDialogSuccess.dismiss();
        }
    }

    DialogContainerView createDialogSuccess;
    DialogContainerView createDialogError;

    @Override
    public void enterWrongCaptcha(String message) {
        Toast.showToast(getViewContext(), message);
    }

    /**
     * Rebuilds display entries for the given numbers, keeping only numbers that have a contact
     * name. If an invited list is saved for today, each entry's invited flag comes from it. Each
     * number gets a fresh iterator, and a match is removed from the parsed copy. The view-more
     * button is then updated.
     */
    public void getListContactDisplay(List<String> listPhone) {
        if (listPhone == null) {
            return;
        }
        String listInvitedCache = pref.getString(currentTime, "");
        if (StringUtils.isNullOrEmpty(listInvitedCache)) {
            for (int i = 0; i < listPhone.size(); i++) {
                String PhoneNumber = listPhone.get(i);
                if (mListContactWithName.containsKey(PhoneNumber)) {
                    ContactSync2 contact = new ContactSync2(mListContactWithName.get(PhoneNumber), PhoneNumber, "");
                    contact.setCheckIntroduce(false);
                    listContactDisplay.add(contact);
                }
            }
        } else {
            List<String> listCache = convertListInvitedCache(listInvitedCache);
            for (int i = 0; i < listPhone.size(); i++) {
                String PhoneNumber = listPhone.get(i);
                if (mListContactWithName.containsKey(PhoneNumber)) {
                    ContactSync2 contact2 = new ContactSync2(mListContactWithName.get(PhoneNumber), PhoneNumber, "");
                    contact2.setCheckIntroduce(false);
                    boolean isInvited = checkInvitedWithListInvitedCache(listCache.listIterator(), PhoneNumber);
                    contact2.setInvited(isInvited);
                    listContactDisplay.add(contact2);
                }
            }
        }
        checkDisplayButtonViewMore();
    }

    /**
     * Success of the pending-list check. The space-separated phoneNumber holds the numbers
     * returned by the server: they are saved as not-installed, and the rest of the request is
     * saved as installed. Both caches are then pruned to current contacts and the list is rebuilt.
     * An empty response saves the whole request as installed and removes those numbers from the
     * not-installed cache. It then shows the cache, shows no data at the end of the list, or
     * requests the next 200 numbers.
     */
    @Override
    public void getListPhoneNumberValidSuccess(String phoneNumber, int isCaptcha) {
        // Removes the numbers just checked so the next request moves on to unchecked ones.
        listAllContactCallApi.removeAll(mListRequest);
        noDataView.setVisibility(View.GONE);
        dataView.setVisibility(View.VISIBLE);
        this.isCaptcha = isCaptcha;
        this.isCaptchaFromList = isCaptcha;
        if (!Utils.isNullOrEmpty(phoneNumber)) {
            listContactDisplay.clear();
            // Splits on single whitespace characters, so "0911 0922" becomes two numbers; the
            // result is fixed-size and only read here.
            List<String> listContainAccount = Arrays.asList(phoneNumber.trim().split("\\s"));
            addListNotInstalledCache(listContainAccount);
            mListRequest.removeAll(listContainAccount);
            addListInstalledCache(mListRequest);
            deleteAndGetNumPhoneInCache(mListAllContact);
            reloadListContactDisplay();
            noDataView.setVisibility(View.GONE);
            dataView.setVisibility(View.VISIBLE);
        } else {
            addListInstalledCache(mListRequest);
            for (String number : mListRequest) {
                if (listContactNotInstaledCache.contains(number)) {
                    listContactNotInstaledCache.remove(number);
                }
            }
            String listJsonNotInstall = gson.toJson(listContactNotInstaledCache);
            pref.putString("key_list_contact_not_installed_myViettel", listJsonNotInstall);
            deleteAndGetNumPhoneInCache(mListAllContact);
            // Chooses what to show: saved not-installed numbers first; if there are none and the
            // list has ended, the no-data view; otherwise it keeps fetching until a batch returns
            // something.
            if (listContactNotInstaledCache.size() > 0) {
                checkDisplayButtonViewMore();
                reloadListContactDisplay();
            } else if (mIsEndOfContactList) {
                checkDisplayButtonViewMore();
                noDataView.setVisibility(View.VISIBLE);
                dataView.setVisibility(View.GONE);
            } else {
                noDataView.setVisibility(View.GONE);
                dataView.setVisibility(View.VISIBLE);
                getListRequestAllCallApi("", "");
            }
        }
    }

    /**
     * Invitation sent: the row at position gets status 5. In search mode the same number is also
     * marked in the non-search snapshot, compared in normalized form so spacing and prefix
     * differences match. That snapshot, not the single search row, is saved as today's cache.
     */
    @Override
    public void getinvInstallMyvtSuccess(int position, String phoneNumber) {
        listContactDisplay.get(position).setStatus(5);
        if (mIsSearchNumber) {
            for (ContactSync2 contactSync2 : mListContactDisplayCache) {
                if (NumberUtils.convertPhoneNumberToCompare(contactSync2.getNumber()).equals
                        (NumberUtils.convertPhoneNumberToCompare(phoneNumber))) {
                    contactSync2.setStatus(5);
                    break;
                }
            }
            pref.putString("key_list_contact_in_day_myViettel", gson.toJson(mListContactDisplayCache));
        } else {
            pref.putString("key_list_contact_in_day_myViettel", gson.toJson(listContactDisplay));
        }
        adapter.setCurrentInvitationIndex(position);
    }

    /**
     * Marks the first displayed entry, the single search result, so the adapter hides its invite
     * button.
     */
    @Override
    public void hideButtonInvite() {
        if (listContactDisplay != null) {
            listContactDisplay.get(0).setHideButtonInvite(true);
        }
    }

    /**
     * Sets up the date strings, Gson and the search field, then starts the permission request that
     * loads contacts.
     */
    @SuppressLint("CheckResult")
    @Override
    public void initLayout() {
        super.initLayout();
        pref = new SharedPref(getActivity());
        // Day-level pattern, so the last-visit check and the invited-list key change once per
        // calendar day.
        format = new SimpleDateFormat("dd/MM/yyyy");
        currentTime = format.format(Calendar.getInstance().getTime());
        gson = new Gson();
        // Element type used to read the JSON string lists stored in SharedPref.
        type = new TypeToken<List<String>>() {
        }.getType();
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        ivClear.setOnClickListener(v -> phoneEditText.setText(""));
        phoneEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // Done, Next or a hardware Enter press only hides the keyboard; the text watcher has
        // already scheduled any search.
        phoneEditText.setOnEditorActionListener((v, actionId, event) -> {
            if ((actionId == EditorInfo.IME_ACTION_DONE) || (actionId == EditorInfo.IME_ACTION_NEXT) ||
                    (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
                com.sellania.myviettelV2.util.Utils.hideSoftKeyboard(getActivity());
                return true;
            }
            return false;
        });
        phoneEditText.setOnClickListener(v -> placeCursorAtEnd(v));
        phoneEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Debounce: a non-empty length below 9 or above 12, spaces included, posts a
                // warning toast after 1 s. An empty field or 9 to 12 characters posts
                // runnableCheck after 1.5 s unless checkCallAcc is set. Each edit cancels both
                // pending runnables first, so only the last edit acts.
                if (phoneEditText.getText().toString().length() != 0
                        && ((phoneEditText.getText().toString().length() < 9) || (phoneEditText.getText().toString().length() > 12))) {
                    mHandler.removeCallbacks(runnableCheck);
                    mHandler.removeCallbacks(runnableToast);
                    mHandler.postDelayed(runnableToast, 1000);
                } else {
                    mHandler.removeCallbacks(runnableToast);
                    mHandler.removeCallbacks(runnableCheck);
                    if (!checkCallAcc) {
                        mHandler.postDelayed(runnableCheck, 1500);
                    }
                }
                String original = editable.toString();
                int currentLength = original.length();
                // Spacing: reaching length 4 or 8 while typing appends a space, so 0987 becomes
                // "0987 ". Deleting down to length 4 or 8 strips one more character, so removing
                // the space from "0987 " leaves "098". The setText call re-enters this watcher,
                // but the new length is 5 or 9, which is not a delimiter, so it stops.
                if (shouldIncrementOrDecrement(currentLength, true)) {
                    appendOrStrip(original, true);
                } else if (shouldIncrementOrDecrement(currentLength, false)) {
                    appendOrStrip(original, false);
                }
                // Read from the field after any change, so it includes an added space or a
                // stripped character.
                prevCount = phoneEditText.getText().toString().length();
            }

            @Override
            public void onTextChanged(CharSequence Content, int i, int i1, int i2) {
                // Sends an analytics event on every text change, then shows the clear icon only
                // when there is text.
                InsiderUtils.pushEventNoParameter(ngun.fwxn(4138));
                if (!TextUtils.isEmpty(Content)) {
                    ivClear.setVisibility(View.VISIBLE);
                } else {
                    ivClear.setVisibility(View.GONE);
                }
            }
        });
        viewMoreLinearLayout.setVisibility(View.GONE);
        getListContact();
    }

    /**
     * Shared by the view-more and reload buttons: takes the next batch from the cursor and sends
     * it without captcha. Only the view-more id sets mIsViewMore.
     */
    public void onClick(View v) {
        getListCallApiCheckInstallMyvt();
        mIsCallApiFromPopupCaptcha = false;
        mPresenter.callCheckListAccountInstallMyvt(getListPhoneRequest(mListContactCallApi), "", "");
        if (v.getId() == com.sellania.vietteldiscovery.R.id.ll_view_more) {
            mIsViewMore = true;
        }
    }

    /**
     * Sends a click-tracking event, where any failure is only printed so the invite can still go
     * ahead, then asks the presenter whether this invite needs a captcha.
     */
    @Override
    public void onClickIntroduce(ContactSync2 contactSync2, int position) {
        // Track lan toa dich vu
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
            trackingData.objectName = "MAN_HINH_LAN_TOA_DICH_VU";
            trackingData.objectType = "LAN_TOA_DICH_VU";
            EventData eventData = new EventData();
            eventData.eventCommand = "MOI_CAI_DAT_THANH_TOAN";
            trackingData.eventData = eventData;

            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mPresenter.callCheckInvCaptcha(contactSync2, position);
    }

    /**
     * If the captcha popup closed without completing the last batch, the cursor first rewinds one
     * batch, with the same rule as the error callback, so that batch is requested again. Both
     * popup flags are then reset for the new request.
     */
    @Override
    public void onClickViewMore() {
        if (mIsClosePopupCaptcha) {
            if (mListAllContact.size() < 200) {
                mCurrentPosition = 0;
            } else {
                mCurrentPosition -= 200;
            }
        }
        getListCallApiCheckInstallMyvt();
        mPresenter.callCheckListAccountInstallMyvt(getListPhoneRequest(mListContactCallApi), "", "");
        mIsViewMore = true;
        mIsClosePopupCaptcha = false;
        mIsCallApiFromPopupCaptcha = false;
    }

    /**
     * Shows only the tapped contact and puts its number in the field. checkCallAcc is set before
     * setText so the watcher does not schedule another search for this number;
     * updateAdapterWithVariableCheckCallAcc clears it.
     */
    @Override
    public void onClicked(int position, ContactSync2 contactSync2) {
        checkCallAcc = true;
        phoneEditText.setText(contactSync2.getNumber());
        listContactDisplay.clear();
        listContactDisplay.add(contactSync2);
        setVisibleViewMore(false);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Removes pending delayed runnables so they do not run after the fragment's views are gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacks(runnableToast);
        mHandler.removeCallbacks(runnableCheck);
    }

    /**
     * Records that the captcha popup closed, so the next view-more repeats the unfinished batch.
     */
    @Override
    public void onDismissDialog() {
        mIsClosePopupCaptcha = true;
        noDataView.setVisibility(View.GONE);
    }

    /**
     * Normalizes the picked number with the Utilities helpers, then groups it as 4, 3 and the rest
     * of the digits.
     */
    @Override
    public void onPickContact(String name, String id) {
        String phone = Utilities.formatPhoneNumberRemove00(name);
        phone = Utilities.fomarPhoneNumber(phone);
        // For example, 0987654321 becomes "0987 654 321"; input that does not match is left
        // unchanged.
        String newstr = phone.replaceFirst("(\\d{4})(\\d{3})(\\d+)", "$1 $2 $3");
        phoneEditText.setText(newstr);
    }

    /**
     * Presenter-driven popup state: 2 dismisses the captcha dialog, and 3 reloads the captcha in
     * the open dialog or opens a new one. Other values are ignored.
     */
    @Override
    public void setStatusPopupCaptcha(int isShowPopupCaptcha) {
        if (isShowPopupCaptcha == 2) {
            if (dialogCaptchaIntroduce != null) {
                dialogCaptchaIntroduce.dismiss();
            }
        } else if (isShowPopupCaptcha == 3) {
            if (dialogCaptchaIntroduce != null) {
                dialogCaptchaIntroduce.loadCaptcha();
            } else {
                dialogCaptchaIntroduce = new MVDialogCaptchaIntroduce();
                dialogCaptchaIntroduce.setToken(UserModel.loadData(getViewContext()).getToken());
                dialogCaptchaIntroduce.setClicksubmit(this);
                dialogCaptchaIntroduce.show(getFragmentManager(), dialogCaptchaIntroduce.getTag());
            }
        }
    }

    public void setVisibleViewMore(boolean isShowViewMore) {
        if (isShowViewMore) {
            viewMoreLinearLayout.setVisibility(View.VISIBLE);
        } else {
            viewMoreLinearLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showNoData(String message) {
        dataView.setVisibility(View.GONE);
        noDataView.setVisibility(View.VISIBLE);
        tvNoData.setText(message);
        tvNoData.setTextColor(getResources().getColor(com.jalrolix.vtbirthday.R.color.color_44494D));
    }

    @Override
    public void showPopupCaptcha() {
        dialogCaptchaIntroduce = new MVDialogCaptchaIntroduce();
        dialogCaptchaIntroduce.setToken(UserModel.loadData(getViewContext()).getToken());
        dialogCaptchaIntroduce.setClicksubmit(this);
        dialogCaptchaIntroduce.show(getFragmentManager(), dialogCaptchaIntroduce.getTag());
    }

    /**
     * Ends the tapped-contact mode started in onClicked and redraws the list.
     */
    @Override
    public void updateAdapterWithVariableCheckCallAcc() {
        checkCallAcc = false;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Result of a single-number search. isAccount 1 sets the entry's introduce flag. isAccount 0
     * clears it and also sets the invited flag from today's saved invited list, if there is one.
     */
    @Override
    public void updateButtonInviteWithIsAccount(int isAccount, int isCaptcha) {
        this.isCaptcha = isCaptcha;
        this.isCaptchaSearch = isCaptcha;
        if (listContactDisplay != null) {
            listContactDisplay.get(0).setCheckIntroduce(isAccount == 1);
            if (isAccount == 0) {
                String listInvitedCache = pref.getString(currentTime, "");
                if (!StringUtils.isNullOrEmpty(listInvitedCache)) {
                    List<String> listCache = convertListInvitedCache(listInvitedCache);
                    ListIterator<String> listIterator = listCache.listIterator();
                    boolean isInvited = checkInvitedWithListInvitedCache(listIterator, listContactDisplay.get(0).getNumber());
                    listContactDisplay.get(0).setInvited(isInvited);
                }
            }
        }
    }

    /**
     * Restores the captcha flag from the last list check after a failed search.
     */
    @Override
    public void updateIsCaptchaWhenCheckAccMyViettelError() {
        isCaptcha = isCaptchaFromList;
    }

    /**
     * Captcha entered: repeats the last kind of request with the captcha, either the typed number
     * with spaces removed or the current batch. The request goes out before the popup is
     * dismissed. The flag is set so a failure counts as a closed popup.
     */
    @Override
    public void Clickedsubmit(String keyCaptcha, String captcha) {
        if (mIsSearchNumber) {
            String phone = removeAllBlankSpace(phoneEditText.getText().toString());
            mPresenter.callCheckListAccountInstallMyvt(phone, captcha, keyCaptcha);
        } else {
            mPresenter.callCheckListAccountInstallMyvt(getListPhoneRequest(mListContactCallApi), captcha, keyCaptcha);
        }
        if (dialogCaptchaIntroduce != null) {
            dialogCaptchaIntroduce.dismiss();
        }
        mIsCallApiFromPopupCaptcha = true;
    }


    /**
     * Takes the distinct numbers of all contacts and removes every number already cached as
     * installed or not installed. If any remain, view-more and the data view are shown and it
     * returns true; otherwise view-more is hidden and it returns false.
     */
    private boolean checkDisplayButtonViewMore() {
        List<String> listNumber = new ArrayList<>();
        for (ContactSync2 contactSync : mListAllContact) {
            if (!listNumber.contains(contactSync.getNumber())) {
                listNumber.add(contactSync.getNumber());
            }
        }
        listNumber.removeAll(listContactInstaledCache);
        listNumber.removeAll(listContactNotInstaledCache);
        if (listNumber.size() > 0) {
            setVisibleViewMore(true);
            noDataView.setVisibility(View.GONE);
            dataView.setVisibility(View.VISIBLE);
            return true;
        }
        setVisibleViewMore(false);
        return false;
    }

    /**
     * Starting point after contacts load. If the saved last-visit date is today and today's cache
     * is not empty, cached entries no longer among the contacts are removed first. If some remain,
     * they are shown, taken out of mListAllContact, and the invite history for this month and day
     * is requested. Otherwise today's date is saved and the first batch is sent with the given
     * captcha values.
     */
    private void callCheckListAccountInstallMyvt(String captcha, String keyCaptcha) {
        if (mPresenter == null) {
            return;
        }
        String lateDayCache = pref.getString("late_day_user_access_to_intro_install_myViettel", "");
        if (!Utils.isNullOrEmpty(lateDayCache) && currentTime.equals(lateDayCache) && mListContactInDayCache.size() > 0) {
            checkExistNumberCacheInContact();    // check number in cache is exist in Contact
            if (mListContactInDayCache.size() > 0) {
                format = new SimpleDateFormat("yyyyMMdd");
                String formatDate = format.format(Calendar.getInstance().getTime());
                String formatMonth = new SimpleDateFormat("yyyyMM").format(Calendar.getInstance().getTime());
                // The cached contacts are removed from the full list through removeAll, so later
                // batches skip them; the match depends on ContactSync2 equality.
                mListAllContact.removeAll(mListContactInDayCache);
                listContactDisplay.addAll(mListContactInDayCache);
                if (mListContactDisplayCache.size() > 0) {
                    mListContactDisplayCache.clear();
                }
                mListContactDisplayCache.addAll(listContactDisplay);
                adapter = new MVIntroduceInstallTabAdapter(getContext(), listContactDisplay, this);
                recyclerView.setAdapter(adapter);
                // Shows view-more only if uncached contacts remain.
                adapter.setViewMore(mListAllContact.size() > 0);
                mPresenter.getinvInstallMyvtHis(UserModel.loadData(getViewContext()).getToken(), formatMonth, formatDate);
            } else {
                pref.putString("late_day_user_access_to_intro_install_myViettel", currentTime);   // lưu ngày truy cập vào ứng dụng (trong trường hợp qua ngày)
                getListCallApiCheckInstallMyvt();
                mPresenter.callCheckListAccountInstallMyvt(getListPhoneRequest(mListContactCallApi), captcha, keyCaptcha);
            }
        } else {
            pref.putString("late_day_user_access_to_intro_install_myViettel", currentTime);   // lưu ngày truy cập vào ứng dụng (trong trường hợp qua ngày)
            getListCallApiCheckInstallMyvt();
            mPresenter.callCheckListAccountInstallMyvt(getListPhoneRequest(mListContactCallApi), captcha, keyCaptcha);
        }
    }

    /**
     * Fills the batch from the cursor. With more than 200 contacts it takes up to 200 and moves
     * the cursor past them. For example, with 450 contacts the batches are 0 to 199, 200 to 399
     * and 400 to 449, and the cursor ends at 450. With 200 or fewer it takes everything from the
     * cursor to the end. Once the cursor reaches the end, the batch is empty.
     */
    private void getListCallApiCheckInstallMyvt() {
        if (mListContactCallApi.size() > 0) {
            mListContactCallApi.clear();
        }
        if (mListAllContact.size() > 200) {
            int maxNumberToCall = 0;
            if ((mCurrentPosition + 200) < mListAllContact.size()) {
                maxNumberToCall = mCurrentPosition + 200;
            } else {
                maxNumberToCall = mListAllContact.size();
            }
            for (int position = mCurrentPosition; position < maxNumberToCall; position++) {
                mListContactCallApi.add(mListAllContact.get(position));
            }
            if (mCurrentPosition < mListAllContact.size()) {
                mCurrentPosition = maxNumberToCall;
            }
        } else {
            if (mCurrentPosition < mListAllContact.size()) {
                for (int position = mCurrentPosition; position < mListAllContact.size(); position++) {
                    mListContactCallApi.add(mListAllContact.get(position));
                }
                mCurrentPosition = mListAllContact.size();
            }
        }
    }

    /**
     * Saves the current invited list as JSON under today's date key.
     */
    private void addListInvitedCache() {
        String listJson = gson.toJson(listContractInvited);
        pref.putString(currentTime, listJson);
    }

    /**
     * Parses a cached JSON number list and also makes it the current invited list; callers get a
     * separate list that they may change through an iterator.
     */
    private List<String> convertListInvitedCache(String listInvitedCache) {
        List<String> listCache = gson.fromJson(listInvitedCache, type);
        listContractInvited.clear();
        listContractInvited.addAll(listCache);
        return listCache;
    }

    /**
     * Reloads both number caches from SharedPref, keeps only numbers present in the given
     * contacts, and writes both back. Each list is reused or created, so the fields are never null
     * afterwards. Example: a cached number whose contact was deleted is removed from storage here.
     */
    private void deleteAndGetNumPhoneInCache(List<ContactSync2> contactSync2List) {
        if (Utils.isNullOrEmpty(listContactInstaledCache)) {
            listContactInstaledCache = new ArrayList<>();
        } else {
            listContactInstaledCache.clear();
        }
        if (Utils.isNullOrEmpty(listContactNotInstaledCache)) {
            listContactNotInstaledCache = new ArrayList<>();
        } else {
            listContactNotInstaledCache.clear();
        }
        // Distinct numbers of the given contacts, used to test each cached number.
        List<String> listNumberInContact = new ArrayList<>();
        for (ContactSync contactSync : contactSync2List) {
            if (!listNumberInContact.contains(contactSync.getNumber())) {
                listNumberInContact.add(contactSync.getNumber());
            }
        }
        /* Lấy danh sách số ĐT lưu trong cache Lên tiếng mời cài */
        String listInstalledCache = pref.getString("key_list_contact_installed_myViettel", "");
        if (!StringUtils.isNullOrEmpty(listInstalledCache)) {
            List<String> listInstalled = gson.fromJson(listInstalledCache, type);
            listContactInstaledCache.addAll(listInstalled);
        }
        List<String> listCheckInstalled = new ArrayList<>();
        for (String number : listContactInstaledCache) {
            if (!listNumberInContact.contains(number)) {
                listCheckInstalled.add(number);
            }
        }
        listContactInstaledCache.removeAll(listCheckInstalled);
        String listCacheInstalled = gson.toJson(listContactInstaledCache);
        pref.putString("key_list_contact_installed_myViettel", listCacheInstalled);
        /* Lấy danh sách số ĐT lưu trong cache Lên tiếng mời cài */
        String listNotInstallingCache = pref.getString("key_list_contact_not_installed_myViettel", "");
        if (!StringUtils.isNullOrEmpty(listNotInstallingCache)) {
            List<String> listNotInstalled = gson.fromJson(listNotInstallingCache, type);
            listContactNotInstaledCache.addAll(listNotInstalled);
        }
        List<String> listCheckNotInstalled = new ArrayList<>();
        for (String number : listContactNotInstaledCache) {
            if (!listNumberInContact.contains(number)) {
                listCheckNotInstalled.add(number);
            }
        }
        listContactNotInstaledCache.removeAll(listCheckNotInstalled);
        String listNotInstalled = gson.toJson(listContactNotInstaledCache);
        pref.putString("key_list_contact_not_installed_myViettel", listNotInstalled);
    }

    /**
     * Merges numbers into the saved installed list without duplicates, or saves them as the list
     * if nothing is stored yet.
     */
    private void addListInstalledCache(List<String> listContainAccount) {
        String listCache = pref.getString("key_list_contact_installed_myViettel", "");
        if (!StringUtils.isNullOrEmpty(listCache)) {
            List<String> listInstall = gson.fromJson(listCache, type);
            for (String number : listContainAccount) {
                if (!listInstall.contains(number)) {
                    listInstall.add(number);
                }
            }
            String listInstallJson = gson.toJson(listInstall);
            pref.putString("key_list_contact_installed_myViettel", listInstallJson);
        } else {
            String listInstallJson = gson.toJson(listContainAccount);
            pref.putString("key_list_contact_installed_myViettel", listInstallJson);
        }
    }

    /**
     * Same merge as the installed list, but under the not-installed key.
     */
    private void addListNotInstalledCache(List<String> listContainAccount) {
        String listCache = pref.getString("key_list_contact_not_installed_myViettel", "");
        if (!StringUtils.isNullOrEmpty(listCache)) {
            List<String> listNotInstall = gson.fromJson(listCache, type);
            for (String number : listContainAccount) {
                if (!listNotInstall.contains(number)) {
                    listNotInstall.add(number);
                }
            }
            String listNotInstallJson = gson.toJson(listNotInstall);
            pref.putString("key_list_contact_not_installed_myViettel", listNotInstallJson);
        } else {
            String listNotInstallJson = gson.toJson(listContainAccount);
            pref.putString("key_list_contact_not_installed_myViettel", listNotInstallJson);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_introduce;
    }

    /**
     * Loads contacts off the main thread, then sorts them and starts the first check on the main
     * thread.
     */
    public class LoadContacts extends AsyncTask<Void, Void, Void> {

        @Override
        public Void doInBackground(Void... params) {
            try {
                // Contacts are read only on the first load; a later run keeps the list and map it
                // already has.
                if (Utils.isNullOrEmpty(mListAllContact)) {
                    mListAllContact = ContactUtils.getAllContacts(getContext());
                    for (ContactSync2 contactSync : mListAllContact) {
                        if (!mListContactWithName.containsKey(contactSync.getNumber())) {
                            mListContactWithName.put(contactSync.getNumber(), contactSync.getName());
                        }
                    }
                }
                // Today's cached entries are appended, not replaced, and any exception during
                // loading is only printed.
                String listDataCache = pref.getString("key_list_contact_in_day_myViettel", "");
                if (!StringUtils.isNullOrEmpty(listDataCache)) {
                    List<ContactSync2> listDataInDayCache = gson.fromJson(listDataCache, new TypeToken<List<ContactSync2>>() {
                    }.getType());
                    mListContactInDayCache.addAll(listDataInDayCache);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            if (mListAllContact != null && !mListAllContact.isEmpty()) {
                // Sorts by name, and by number when names are equal, using
                // ESimWithoutLoginCallbacks with o2 and the converted value from o1.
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
                // Runs only when at least one contact was loaded; with none, no request is made.
                callCheckListAccountInstallMyvt("", "");
            }
        }
    }
    //region rxpermission
    @SuppressLint("CheckResult")
    private void getListContact() {
        // Asks for READ_CONTACTS; a denial arrives as false and does nothing, while an error is
        // only logged.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(Manifest.permission.READ_CONTACTS)
                .subscribe(granted -> {
                    onPermissionGranted(granted);
                }, throwable -> {
                    onPermissionDenied(throwable);
                });
    }


    private void onPermissionGranted(Boolean granted) throws Exception {
        if (granted) {
            new LoadContacts().execute();
        }
    }


    private void onPermissionDenied(Throwable throwable) throws Exception {
        Log.e(getString(R.string.error_permission), throwable.toString());
    }
    //endregion

    //region runnable
    private Runnable runnableCheck = new Runnable() {
        @Override
        public void run() {
            listContactDisplay.clear();
            if (phoneEditText.getText().toString().length() == 0) {
                listContactDisplay.addAll(mListContactDisplayCache);
                mIsSearchNumber = false;
                if (adapter != null && mListAllContact != null) {
                    adapter.setViewMore((mCurrentPosition >= mListAllContact.size()) ? false : true);
                }
            } else {
                if (adapter != null) {
                    adapter.setViewMore(false);
                }
                mIsSearchNumber = true;
                mIsCallApiFromPopupCaptcha = false;
                String phone = phoneEditText.getText().toString();
                phone = removeAllBlankSpace(phone);
                mPresenter.callCheckListAccountInstallMyvt(phone, "", "");
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    };

    /**
     * Removes only plain spaces, such as those added by the field's grouping; other whitespace
     * stays.
     */
    private String removeAllBlankSpace(String phone) {
        return phone.replaceAll(" ", "");
    }

    private void placeCursorAtEnd(View view) {
        phoneEditText.setSelection(phoneEditText.getText().length());
    }

    /**
     * Warning toast posted by the debounce when the length is outside 9 to 12 characters.
     */
    private Runnable runnableToast = new Runnable() {
        @Override
        public void run() {
            Toast.showToast(ApplicationController.getInstance(), ApplicationController.getInstance().getString(R.string.vui_long_nhap_toi_thieu_8_ky_tu_toi_da_11_ky_tu));
        }
    };

    /**
     * Rebuilds the display from the not-installed cache, keeping numbers that have a contact name,
     * and redraws. The adapter must already exist. With a saved invited list, a single iterator is
     * shared, so each search resumes after the previous match rather than from the start.
     */
    private void reloadListContactDisplay() {
        listContactDisplay.clear();
        String listInvitedCache = pref.getString(currentTime, "");
        if (StringUtils.isNullOrEmpty(listInvitedCache)) {
            for (int i = 0; i < listContactNotInstaledCache.size(); i++) {
                String PhoneNumber = listContactNotInstaledCache.get(i);
                if (mListContactWithName.containsKey(PhoneNumber)) {
                    ContactSync2 contact = new ContactSync2(mListContactWithName.get(PhoneNumber), PhoneNumber, "");
                    contact.setCheckIntroduce(false);
                    listContactDisplay.add(contact);
                }
            }
        } else {
            List<String> listCache = convertListInvitedCache(listInvitedCache);
            ListIterator<String> listIterator = listCache.listIterator();
            for (int i = 0; i < listContactNotInstaledCache.size(); i++) {
                String PhoneNumber = listContactNotInstaledCache.get(i);
                if (mListContactWithName.containsKey(PhoneNumber)) {
                    ContactSync2 contact2 = new ContactSync2(mListContactWithName.get(PhoneNumber), PhoneNumber, "");
                    contact2.setCheckIntroduce(false);
                    boolean isInvited = checkInvitedWithListInvitedCache(listIterator, PhoneNumber);
                    contact2.setInvited(isInvited);
                    listContactDisplay.add(contact2);
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Takes the first 200 pending numbers, or all of them and marks the end of the list, shows
     * view-more only when more remain, and sends them space-separated. For example, 250 pending
     * sends 200 and leaves 50 for the next call.
     */
    private void getListRequestAllCallApi(String captcha, String keyCaptcha) {
        mListRequest = new ArrayList<>();
        if (listAllContactCallApi.size() > 200) {
            for (int position = 0; position < 200; position++) {
                mListRequest.add(listAllContactCallApi.get(position));
            }
            mIsEndOfContactList = false;
        } else {
            mListRequest.addAll(listAllContactCallApi);
            mIsEndOfContactList = true;
        }
        if (mIsEndOfContactList) {
            setVisibleViewMore(false);
        } else {
            setVisibleViewMore(true);
        }
        StringBuilder phoneNumbers = new StringBuilder();
        for (String number : mListRequest) {
            phoneNumbers.append(number.trim());
            phoneNumbers.append(" ");
        }
        mPresenter.callCheckListAccountInstallMyvt(phoneNumbers.toString().trim(), captcha, keyCaptcha);
    }

    /**
     * Shows today's cached entries and copies them into the non-search snapshot; the adapter is
     * created on first use, otherwise redrawn.
     */
    private void showListCacheInDay() {
        if (listContactDisplay.size() > 0) {
            listContactDisplay.clear();
        }
        listContactDisplay.addAll(mListContactInDayCache);
        if (mListContactDisplayCache.size() > 0) {
            mListContactDisplayCache.clear();
        }
        mListContactDisplayCache.addAll(listContactDisplay);
        if (adapter == null) {
            adapter = new MVIntroduceInstallTabAdapter(getContext(), listContactDisplay, this);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * On the same day, it shows the saved not-installed numbers and removes them from the pending
     * list, or shows data or no data depending on whether unchecked contacts remain. On a new day,
     * it saves the date and requests pending numbers if there are any.
     */
    private void checkDateToCallApiCheckContact() {
        String lateDayCache = pref.getString("late_day_user_access_to_intro_install_myViettel", "");
        if (!Utils.isNullOrEmpty(lateDayCache) && currentTime.equals(lateDayCache)) {
            checkDisplayButtonViewMore();
            if (listContactNotInstaledCache.size() > 0) {
                for (String number : listContactNotInstaledCache) {
                    if (listAllContactCallApi.contains(number)) {
                        listAllContactCallApi.remove(number);
                    }
                }
                format = new SimpleDateFormat("yyyyMM");
                format.format(Calendar.getInstance().getTime());
                reloadListContactDisplay();   // this is calls notify data
            } else {
                boolean checkDisplayButtonViewMore = checkDisplayButtonViewMore();
                if (checkDisplayButtonViewMore) {
                    noDataView.setVisibility(View.GONE);
                    dataView.setVisibility(View.VISIBLE);
                } else {
                    noDataView.setVisibility(View.VISIBLE);
                    dataView.setVisibility(View.GONE);
                }
            }
        } else {
            pref.putString("late_day_user_access_to_intro_install_myViettel", currentTime);   // lưu ngày truy cập vào ứng dụng (trong trường hợp qua ngày)
            if (listAllContactCallApi.size() > 0) {
                getListRequestAllCallApi("", "");
                dataView.setVisibility(View.VISIBLE);
                noDataView.setVisibility(View.GONE);
            } else {
                dataView.setVisibility(View.GONE);
                noDataView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Iterates over a copy so that removing from the cache during the loop cannot throw
     * ConcurrentModificationException; the pruned cache is saved again.
     */
    private void checkExistNumberCacheInContact() {
        List<ContactSync2> listDataCacheTemp = new ArrayList<>();
        listDataCacheTemp.addAll(mListContactInDayCache);
        for (ContactSync2 contactSync2 : listDataCacheTemp) {
            if (!mListAllContact.contains(contactSync2)) {
                mListContactInDayCache.remove(contactSync2);
            }
        }
        pref.putString("key_list_contact_in_day_myViettel", gson.toJson(mListContactInDayCache));
    }

    /**
     * Adds every batch contact whose normalized number equals the response number, with its
     * returned status; a number listed under several contacts adds several rows. The snapshot is
     * then refreshed to the whole display.
     */
    private void updateStatePhoneNumber(MVCheckInstallMyVT.Data data) {
        for (ContactSync2 contactSync2 : mListContactCallApi) {
            String compNumber = NumberUtils.convertPhoneNumberToCompare(contactSync2.getNumber());    // convert number to compare
            String comNumberRespond = NumberUtils.convertPhoneNumberToCompare(data.getPhoneNumber());
            if (compNumber.equals(comNumberRespond)) {
                contactSync2.setStatus(data.getStatus());
                listContactDisplay.add(contactSync2);
            }
        }
        if (mListContactDisplayCache.size() > 0) {
            mListContactDisplayCache.clear();
        }
        mListContactDisplayCache.addAll(listContactDisplay);
    }

    /**
     * Moves the iterator forward until it finds the number, removes that entry so it can match
     * only once, and returns whether it was found. An exhausted iterator returns false.
     */
    private boolean checkInvitedWithListInvitedCache(ListIterator<String> itr, String
            phoneNumberCheck) {
        boolean isInvited = false;
        while (itr.hasNext()) {
            String phoneNumber = itr.next();
            if (phoneNumber.equals(phoneNumberCheck)) {
                isInvited = true;
                itr.remove();
                break;
            }
        }
        return isInvited;
    }

    // A space is inserted or removed after the 4th and 8th character of the phone number
    private boolean isAtSpaceDelimiter(int length) {
        boolean result = false;
        switch (length) {
            case 4:
            case 8:
                result = true;
                break;
        }
        return result;
    }

    /**
     * Typing is detected by a length no shorter than before, deleting by a shorter one; both apply
     * only at the delimiter lengths 4 and 8.
     */
    private boolean shouldIncrementOrDecrement(int length, boolean isIncrement) {
        boolean result = false;
        if (isIncrement) {
            if (prevCount <= length && isAtSpaceDelimiter(length)) {
                result = true;
            }
        } else {
            if (prevCount > length && isAtSpaceDelimiter(length)) {
                result = true;
            }
        }
        return result;
    }

    /**
     * Adds a space or drops the last character, writes the result back and puts the cursor at the
     * end.
     */
    private void appendOrStrip(String original, boolean isIncrement) {
        StringBuilder modified = new StringBuilder(original);
        if (isIncrement) {
            modified.append(" ");
        } else {
            modified.setLength(modified.length() - 1);
        }

        phoneEditText.setText(modified.toString());
        phoneEditText.setSelection(modified.length());
    }
    //endregion

    private String getListPhoneRequest(List<ContactSync2> listNumber) {
        mListRequest = new ArrayList<>();
        for (int i = 0; i < listNumber.size(); i++) {
            mListRequest.add(listNumber.get(i).getNumber());
        }
        StringBuilder phoneNumbers = new StringBuilder();
        for (String number : mListRequest) {
            phoneNumbers.append(number.trim());
            phoneNumbers.append(" ");
        }
        return phoneNumbers.toString().trim();
    }

    /**
     * Static bridges to private methods, for callers that receive the fragment as an argument.
     */
    public static void moveCursorToEnd(MVIntroduceInstallTabFragment target, View view) {
        target.placeCursorAtEnd(view);
    }

    public static void handleError(MVIntroduceInstallTabFragment target, Throwable throwable) throws Exception {
        target.onPermissionDenied(throwable);
    }

    public static void handleResult(MVIntroduceInstallTabFragment target, Boolean granted) throws Exception {
        target.onPermissionGranted(granted);
    }

    public static void handleClick(MVIntroduceInstallTabFragment target, int position) {
        target.hideSuccessDialog(position);
    }
}
