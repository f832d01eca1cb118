/*
 * Shows the device phone book as a list, checks contacts in batches with the presenter to learn
 * which numbers qualify for the 4G invitation, and lets the user invite one contact through
 * confirm, success and fail dialogs. Contacts are read once, merged by digits-only number and
 * sorted. They start in a remaining list and move in batches of up to 200 into the displayed list,
 * first in initLayout and then each time the list is scrolled to its end while the search box is
 * empty. The adapter is given the all, displayed and qualified lists as constructor arguments, so
 * every change to them is followed by updateDatas to redraw and re-apply the search filter.
 * Presenter callbacks add numbers to the qualified list or remove the invited one and choose which
 * dialog to show. In the TS invite mode, qualified numbers come from the arguments or from
 * loadContactInviteTS, and the turn data is refreshed through an EventBus event that is only
 * received between onStart and onStop.
 */
package com.quarefen.myviettel.omnichanel.invite4g.phonebook;

import android.app.Dialog;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.ttc.EasyDialogBuilder;
import com.obtevo.ttc.viewbox.InterfaceContract;
import com.facebook.stetho.dumpapp.plugins.ScreenHelpers;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.esimWithoutLogin.ESimWithoutLoginCallbacks;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.invite4g.Invite4gActivity;
import com.quarefen.myviettel.omnichanel.invite4g.phonebook.adapters.MVPhoneBookInvite4gAdapter;
import com.quarefen.myviettel.omnichanel.invite4g.phonebook.models.MVChangeSim4GByListRequest;
import com.quarefen.myviettel.omnichanel.invite4g.phonebook.models.MVInviteUsing4gRequest;
import com.quarefen.myviettel.omnichanel.invitepostpaid.information.InformationFragmentDialog;
import com.quarefen.myviettel.omnichanel.model.invite_postpaid.Data;
import com.quarefen.myviettel.omnichanel.model.invite_postpaid.InviteSuccess;
import com.quarefen.myviettel.omnichanel.model.invite_postpaid.SuggestPhoneModel;
import com.quarefen.myviettel.omnichanel.model.invite_postpaid.TermInfoModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.ttc.OnOneOffClickListener;
import com.quarefen.myviettel.util.UtilsTTC;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.ContactSync2;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.customview.ClearEditText;
import com.sellania.myviettelV2.util.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import app.strings.ngun;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

/**
 * View side of the phone-book contract; it also receives the clicks on EasyDialogBuilder buttons
 * through onClick(int), because every dialog passes this fragment as the button callback.
 */
public class MVPhoneBookInvite4gFragment extends
        ViewFragment<MVPhoneBookInvite4gContract.Presenter> implements
        MVPhoneBookInvite4gContract.View, InterfaceContract.Button {
    /**
     * Argument key for the turn data; it is read only in TS mode, and an empty Data is used when
     * the argument is missing.
     */
    public static final String DATA_TURN_INDAY = "data_turn_inday";

    static {
        ngun.uaya(MVPhoneBookInvite4gFragment.class, 38091, 38091);
    }

    private static final String TAG = MVPhoneBookInvite4gFragment.class.toString();

    /**
     * Button ids passed to the dialog builders and dispatched in onClick; the success dialog uses
     * the literal id 2, which onClick handles together with the fail id.
     */
    private static final int ID_BUTTON_AGREE_POPUP_INVITE_CONFIRM = 1;
    public static final int ID_BUTTON_DONE_POPUP_INVITE_SUCCESS = 0;
    public static final int ID_BUTTON_DONE_POPUP_INVITE_FAIL = 3;

    private static final int SIZE_RECYCLER_VIEW_PER_LOAD_MORE_INVITE_POST_PAID = 50;
    /**
     * Largest number of contacts moved from the remaining list to the displayed list per loadMore
     * call; 450 contacts load as 200, 200 and then 50.
     */
    private static final int SIZE_RECYCLER_VIEW_PER_LOAD_MORE = 200;
    /**
     * Used both as the argument key and as the value that turns on TS mode: the mode is on only
     * when the argument under this key holds this same string.
     */
    public static final String TYPE_INVITE_TS = "type_invite_ts";
    AppCompatImageView btnInfo;
    ImageView backImageView;
    RecyclerView phoneBookRecyclerView;
    ClearEditText searchEditText;
    TextView emptyPhoneBookTextView;
    TextView tvTitleScreen;

    /**
     * Every merged and sorted contact, filled once in initLayout and handed to the adapter.
     */
    private ArrayList<ContactSync2> mListAllContacts;

    /**
     * Contacts loaded so far; it only grows, and the scroll listener compares its last index with
     * the last visible row.
     */
    private ArrayList<ContactSync2> mListDisplayedContacts;
    /**
     * Contacts not yet loaded; loadMore always takes from its head and removes what it moved.
     */
    private ArrayList<ContactSync2> mListRemainContacts;

    /**
     * Numbers known to qualify, shared with the adapter; validation results add to it and an
     * invite result removes the invited number. It is never null after onCreate.
     */
    private ArrayList<String> mListQualifiedNumbers;
    /**
     * Numbers of the most recent batch, kept so onValidateSubChangeSim4gByListSuccess can report
     * them to the listener.
     */
    private ArrayList<String> mListAddition;
    /**
     * Set through setSelectedContact before the confirm dialog, then read by onClick and by every
     * invite result callback, which dereference it without a null check.
     */
    private ContactSync2 selectedContact;
    private MVPhoneBookInvite4gAdapter phoneBookAdapter;
    private Data dataTurn;
    /**
     * Empty by default, which means normal mode; onCreate replaces it from the arguments.
     */
    private String typeContact = "";
    /**
     * One dialog at a time: every show method dismisses the previous dialog before building a new
     * one.
     */
    private Dialog mDialog;
    /**
     * Argument keys for the qualified list; onCreate reads the post-paid one in TS mode and the
     * other key otherwise.
     */
    public static final String BUNDLE_LIST_QUALIFIED_PHONE_NUMBER = "bundle_list_qualified_phone_number";
    public static final String BUNDLE_LIST_QUALIFIED_PHONE_NUMBER_POST_PAID = "bundle_list_qualified_phone_number_post_paid";

    public static MVPhoneBookInvite4gFragment getInstance() {
        return new MVPhoneBookInvite4gFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_phone_book_invite4g;
    }

    @Override
    public void bindViewsByRBKPlugin(View rootView) {
        super.bindViewsByRBKPlugin(rootView);
        backImageView = rootView.findViewById(R.id.iv_back);
        phoneBookRecyclerView = rootView.findViewById(R.id.rv_phone_book);
        searchEditText = rootView.findViewById(R.id.edt_search);
        emptyPhoneBookTextView = rootView.findViewById(R.id.tv_empty_phonebook);
        tvTitleScreen = rootView.findViewById(R.id.tv_title_screen);
        btnInfo = rootView.findViewById(R.id.btnInfo);
    }

    /**
     * Relies on onCreate having set mListQualifiedNumbers. The adapter must exist before loadMore,
     * because loadMore may call updateDatas. A non-empty qualified list from the arguments means
     * the first batch is shown without a validation call, e.g. 3 numbers passed in give
     * loadMore(false).
     */
    @Override
    public void initLayout() {
        super.initLayout();
        mListAllContacts = getAllContacts();
        mListRemainContacts = new ArrayList<>();

        // A separate copy, so removing loaded contacts from the remaining list leaves the full
        // list intact.
        mListRemainContacts.addAll(mListAllContacts);

        initAdapters();
        initRecyclerView();

        // In TS mode without numbers from the arguments, the presenter gets the full contact list
        // and is asked to load the eligible numbers, which arrive in
        // validateInviteTSByListSuccess.
        if (typeContact.equals(TYPE_INVITE_TS) && mListQualifiedNumbers.isEmpty()) {
            mPresenter.setListContact(mListAllContacts);
            mPresenter.loadContactInviteTS(0);
        }
        loadMore(mListQualifiedNumbers.isEmpty());

        implementListeners();
        tvTitleScreen.setText(mPresenter.getScreen());
        btnInfo.setOnClickListener(view -> showInformation());
    }

    /**
     * Picks the mode and the argument key of the qualified list; every path ends with a non-null
     * list, even with no arguments.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            typeContact = bundle.getString(TYPE_INVITE_TS) != null ? bundle.getString(TYPE_INVITE_TS) : "";
            if (typeContact.equals(TYPE_INVITE_TS)) {
                mListQualifiedNumbers = bundle.getStringArrayList(BUNDLE_LIST_QUALIFIED_PHONE_NUMBER_POST_PAID);
                dataTurn = (Data) bundle.getSerializable(DATA_TURN_INDAY);
                if (dataTurn == null) {
                    dataTurn = new Data();
                }
            } else {
                mListQualifiedNumbers = bundle.getStringArrayList(BUNDLE_LIST_QUALIFIED_PHONE_NUMBER);
            }
            if (mListQualifiedNumbers == null) {
                mListQualifiedNumbers = new ArrayList<>();
            }
        } else {
            mListQualifiedNumbers = new ArrayList<>();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        handlePhysicalBackClicked(view);
        return view;
    }

    /**
     * The root view has to be focusable and focused to get key events. Only ACTION_UP of the back
     * key is handled, so one press triggers one back, and it is consumed by returning true.
     */
    private void handlePhysicalBackClicked(View v) {
        if (v != null) {
            v.setFocusableInTouchMode(true);
            v.requestFocus();
            v.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        // Handle keyCode == KeyEvent.KEYCODE_BACK for hardware keypad
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            onBackClicked();
                            return true;
                        }
                    }
                    return false;
                }
            });
        }
    }

    private void implementListeners() {
        setOnOneOffClick(backImageView);

        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each text change re-runs the adapter filter; the displayed list itself is left
                // untouched by this call.
                phoneBookAdapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    private void initAdapters() {
        mListDisplayedContacts = new ArrayList<>();
        phoneBookAdapter = new MVPhoneBookInvite4gAdapter(getViewContext(), mListAllContacts, mListDisplayedContacts,
                mListQualifiedNumbers, new MVPhoneBookInvite4gFragment_4(this));
    }

    /**
     * Vertical list with the default animator; the scroll listener pages in more contacts.
     */
    private void initRecyclerView() {
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL,
                false);
        phoneBookRecyclerView.setLayoutManager(linearLayoutManager);
        ScreenHelpers.setDefaultItemAnimator(phoneBookRecyclerView);
        phoneBookRecyclerView.setAdapter(phoneBookAdapter);
        phoneBookRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                // Paging happens only with an empty query, since filtered rows do not line up with
                // indexes of the displayed list. With 200 contacts shown and row 199 visible, the
                // next batch is loaded with validation.
                if (searchEditText.getText() == null || StringUtils.isNullOrEmpty(searchEditText.getText().toString())) {
                    boolean isLastItem = lastVisibleItem == mListDisplayedContacts.size() - 1;
                    if (isLastItem) {
                        loadMore(true);
                    }
                }
            }
        });
    }

    /**
     * Stores the turn data fetched after an invite-success event in TS mode; the adapter listener
     * reads it through getDataTurn.
     */
    @Override
    public void validatePhoneNumberSuccess(Data data) {
        dataTurn = data;
    }

    /**
     * Appends each suggested number as it comes, then redraws so those contacts show as eligible.
     */
    @Override
    public void validateInviteTSByListSuccess(List<SuggestPhoneModel> data) {
        for (SuggestPhoneModel suggestPhoneModel : data) {
            mListQualifiedNumbers.add(suggestPhoneModel.getPhoneNumber());
        }
        updateDatas();
    }

    @Override
    public void validateInviteTSByListError() {

    }

    /**
     * Back navigation from the toolbar icon and from the hardware back key both go to the
     * presenter.
     */
    private void onBackClicked() {
        mPresenter.back();
    }

    private void setOnOneOffClick(View view) {
        view.setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View v) {
                onViewClicked(v);
            }
        });
    }

    /**
     * The back icon is the only view wired here, so other ids are ignored.
     */
    private void onViewClicked(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            onBackClicked();
        }
    }

    // Accessors used by the adapter listener in MVPhoneBookInvite4gFragment_4
    public static Data getDataTurn(MVPhoneBookInvite4gFragment fragment) {
        return fragment.dataTurn;
    }

    public static ArrayList<ContactSync2> getDisplayedContacts(MVPhoneBookInvite4gFragment fragment) {
        return fragment.mListDisplayedContacts;
    }

    public static ContactSync2 getSelectedContact(MVPhoneBookInvite4gFragment fragment) {
        return fragment.selectedContact;
    }

    public static String getTypeContact(MVPhoneBookInvite4gFragment fragment) {
        return fragment.typeContact;
    }

    public static void setSelectedContact(MVPhoneBookInvite4gFragment fragment, ContactSync2 selectedContact) {
        fragment.selectedContact = selectedContact;
    }

    /**
     * onClick reads the selected contact once the user agrees, so setSelectedContact should run
     * before this.
     */
    public static void triggerConfirmInviteDialog(MVPhoneBookInvite4gFragment fragment, String recipientName) {
        fragment.showConfirmInviteDialog(recipientName);
    }

    /**
     * Moves up to 200 contacts from the head of the remaining list into the displayed list and
     * builds a space-separated number string with a trailing space. In normal mode with isCallApi
     * true, that string is sent for validation and the progress is dismissed by the validation
     * callbacks. Otherwise the list is refreshed at once. An empty remaining list does nothing.
     */
    private void loadMore(boolean isCallApi) {
        if (mListRemainContacts.size() > 0) {
            showLoadingProgress();
            StringBuilder subNumbersForRequest = new StringBuilder();
            int sizeOfContacts = 0;

            if (mListRemainContacts.size() < SIZE_RECYCLER_VIEW_PER_LOAD_MORE) {
                sizeOfContacts = mListRemainContacts.size();

            } else {
                sizeOfContacts = SIZE_RECYCLER_VIEW_PER_LOAD_MORE;
            }

            mListAddition = new ArrayList<>();

            for (int i = 0; i < sizeOfContacts; i++) {
                ContactSync2 subscriber = mListRemainContacts.get(i);
                subNumbersForRequest.append(subscriber.getNumber()).append(" ");
                mListDisplayedContacts.add(subscriber);
                mListAddition.add(subscriber.getNumber());
            }

            // Removing the displayed contacts makes the next call start right after this batch.
            mListRemainContacts.removeAll(mListDisplayedContacts);

            if (!isCallApi) {
                updateDatas();
                dismissLoadingProgress();
            } else {
                if (!typeContact.equals(TYPE_INVITE_TS)) {
                    MVChangeSim4GByListRequest requestBody = new MVChangeSim4GByListRequest(
                            UserModel.loadData(getViewContext()).getToken(), subNumbersForRequest.toString());
                    mPresenter.callValidateSubChangeSim4gByList(requestBody);
                } else {
                    updateDatas();
                    dismissLoadingProgress();
                }
            }
        }
    }

    /**
     * Reads phone rows from the contacts provider sorted by upper-cased display name. Each number
     * is stripped to digits, e.g. "(012) 345-67" becomes "0123456767"-style digits only, and the
     * first row for each digit string wins. Exceptions are swallowed, so the contacts collected so
     * far are kept. The cursor is closed in finally, and the list is then sorted again with
     * sortNameList.
     */
    private ArrayList<ContactSync2> getAllContacts() {
        Cursor phones = null;
        HashMap<String, String> hashMap = new HashMap<>();
        ArrayList<ContactSync2> nameList = new ArrayList<>();

        try {
            Uri contentUri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
            if (getActivity() != null) {
                phones = getActivity().getContentResolver().query(contentUri, new String[]{
                        ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                        ContactsContract.CommonDataKinds.Phone._ID, ContactsContract.CommonDataKinds.Phone._ID,
                        ContactsContract.CommonDataKinds.Phone.PHOTO_THUMBNAIL_URI,
                        ContactsContract.CommonDataKinds.Phone.TYPE}, ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER,
                        null, "UPPER(" + ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + ") ASC");
                if (phones != null) {
                    phones.moveToFirst();
                    while (!phones.isAfterLast()) {
                        String number = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                        String name = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                        String photoUri = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.PHOTO_THUMBNAIL_URI));

                        if (name == null) {
                            name = "";
                        }

                        // The cursor must be advanced before continue, or the loop would stay on
                        // the same row.
                        if (StringUtils.isNullOrEmpty(number)) {
                            phones.moveToNext();
                            continue;
                        }
                        String phoneNo = number.replaceAll("[^0-9]", "");
                        if (!hashMap.containsKey(phoneNo)) {
                            hashMap.put(phoneNo, name);
                            ContactSync2 temp = new ContactSync2(name, phoneNo, photoUri);
                            nameList.add(temp);
                        }
                        phones.moveToNext();
                    }
                }
            }
        } catch (Exception ignored) {

        } finally {
            if (phones != null) {
                phones.close();
            }
        }
        sortNameList(nameList);

        return nameList;
    }

    /**
     * Redraws, then re-applies the current query so a refresh never shows rows that do not match
     * the search text.
     */
    private void updateDatas() {
        phoneBookAdapter.notifyDataSetChanged();
        phoneBookAdapter.getFilter().filter(searchEditText.getText());
    }

    /**
     * The recipient name is formatted into the confirm message. The only button, Agree, reports id
     * 1 to onClick, which sends the invite. The dialog cannot be dismissed by tapping outside.
     */
    private void showConfirmInviteDialog(String recipientName) {
        if (mDialog != null) {
            mDialog.dismiss();
        }
        mDialog = new EasyDialogBuilder(getViewContext())
                .appendMargin(24)
                .appendTittle(getResources().getString(R.string.xac_nhan))
                .appendMargin(12)
                .appendText(String.format(getResources().getString(R.string.invite4g_message_confirm), recipientName),
                        com.sellania.vietteldiscovery.R.dimen.size_14sp,
                        TypefaceNew.getTypefaceSFProTextRegular(getViewContext()),
                        R.color.color_727272)
                .appendMargin(14)
                .appendButton(getResources().getString(R.string.dong_y), ID_BUTTON_AGREE_POPUP_INVITE_CONFIRM, this)
                .appendMargin(32)
                .build();
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
    }

    /**
     * Shows the server message with a Close button (id 3) and a close icon; either one only
     * dismisses the dialog.
     */
    private void showInviteFailDialog(String failMessage) {
        if (mDialog != null) {
            mDialog.dismiss();
        }

        mDialog = ActivityCallbackHub.applyMarginAndImage(new EasyDialogBuilder(getViewContext()), 33, R.drawable.ic_invite_sim_4g_fail_new, Gravity.CENTER)
                .appendTittle(R.dimen.dimen_16sp, com.jalrolix.vtbirthday.R.color.color_44494D, getResources().getString(R.string.moi_doi_sim_khong_thanh_cong))
                .appendMargin(16)
                .appendText(failMessage, TypefaceNew.getTypefaceSFProTextRegular(getViewContext()), com.jalrolix.vtbirthday.R.color.color_44494D)
                .appendMargin(24)
                .appendButton(getResources().getString(R.string.close_btn_error_invite_sim_4g), ID_BUTTON_DONE_POPUP_INVITE_FAIL, this)
                .appendMargin(32)
                .setOnClickListenerCloseButton(new OnOneOffClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        mDialog.dismiss();
                    }
                })
                .build();
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
    }

    /**
     * After showing the dialog it reports the invited number and message to the presenter
     * listener, if one is set.
     */
    private void showInviteSuccessDialog(String successMessage) {
        if (mDialog != null) {
            mDialog.dismiss();
        }
        mDialog = ActivityCallbackHub.applyMarginAndImage(new EasyDialogBuilder(getViewContext()), 33, R.drawable.ic_invite_sim_4g_success_new, Gravity.CENTER)
                .appendTittle(R.dimen.dimen_16sp, com.jalrolix.vtbirthday.R.color.color_44494D, getActivity().getString(R.string.moi_doi_sim_thanh_cong))
                .appendMargin(16)
                .appendText(successMessage)
                .appendMargin(24)
                .appendButton(getResources().getString(R.string.hoan_tat), 2, this)
                .appendMargin(32)
                .setOnClickListenerCloseButton(new OnOneOffClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        mDialog.dismiss();
                    }
                })
                .build();
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
        if (mPresenter.getListener() != null) {
            mPresenter.getListener().onInviteSuccess(selectedContact.getNumber(), successMessage);
        }
    }

    /**
     * Id 2 falls through to the fail case, so the Done and Close buttons both just dismiss. Agree
     * sends the invite for the selected contact with the stored user token and logs the number for
     * tracking; the result comes back through the onInviteUsing4g callbacks.
     */
    @Override
    public void onClick(int id) {
        switch (id) {
            case 2:
                // continue to next
            case ID_BUTTON_DONE_POPUP_INVITE_FAIL:
                if (mDialog != null) mDialog.dismiss();
                break;
            case ID_BUTTON_AGREE_POPUP_INVITE_CONFIRM:
                if (mDialog != null) mDialog.dismiss();
                showLoadingProgress();
                MVInviteUsing4gRequest requestBody = new MVInviteUsing4gRequest(UserModel.loadData(getViewContext()).getToken(), selectedContact.getNumber());
                mPresenter.callInviteUsing4g(requestBody);
                UtilsTTC.initTrackingLogSubmitDialog(selectedContact.getNumber());
                break;
        }
    }

    /**
     * The invited number is dropped from the qualified list, removing every copy, so the contact
     * no longer shows as eligible; the list is redrawn before the dialog.
     */
    @Override
    public void onInviteUsing4gSuccess(String successMessage) {
        ArrayList<String> toBeRemoved = new ArrayList<>();
        toBeRemoved.add(selectedContact.getNumber());
        mListQualifiedNumbers.removeAll(toBeRemoved);

        updateDatas();
        showInviteSuccessDialog(successMessage);
        dismissLoadingProgress();
    }

    /**
     * An empty or null message shows no dialog, but the progress is still dismissed.
     */
    @Override
    public void onInviteUsing4gError(String message) {
        if (!StringUtils.isNullOrEmpty(message)) {
            showInviteFailDialog(message);
        }
        dismissLoadingProgress();
    }

    /**
     * A failed invite also removes the number from the qualified list, and the listener is told
     * about the failure before the fail dialog opens.
     */
    @Override
    public void onInviteUsing4gFail(int errorCode, String failMessage) {
        if (mPresenter.getListener() != null) {
            mPresenter.getListener().onInviteFail(errorCode, selectedContact.getNumber(), failMessage);
        }
        ArrayList<String> toBeRemoved = new ArrayList<>();
        toBeRemoved.add(selectedContact.getNumber());
        mListQualifiedNumbers.removeAll(toBeRemoved);

        updateDatas();
        showInviteFailDialog(failMessage);
        dismissLoadingProgress();
    }

    /**
     * The listener gets the batch numbers and the raw reply first. The reply is split on
     * whitespace, so "0911 0922" adds two qualified numbers.
     */
    @Override
    public void onValidateSubChangeSim4gByListSuccess(String qualifiedNumbers) {
        if (mPresenter.getListener() != null) {
            mPresenter.getListener().onValidated(mListAddition, qualifiedNumbers);
        }

        if (!StringUtils.isNullOrEmpty(qualifiedNumbers)) {
            String[] listOfNumbers = qualifiedNumbers.split("\\s+");

            mListQualifiedNumbers.addAll(Arrays.asList(listOfNumbers));
        }
        updateDatas();
        dismissLoadingProgress();
    }

    /**
     * On error the batch stays displayed with no number marked as qualified.
     */
    @Override
    public void onValidateSubChangeSim4gByListError() {
        updateDatas();
        dismissLoadingProgress();
    }

    /**
     * Progress is shown only when the host is Invite4gActivity; otherwise it is a no-op, like
     * dismissLoadingProgress.
     */
    private void showLoadingProgress() {
        if (getActivity() != null && getActivity() instanceof Invite4gActivity) {
            ((Invite4gActivity) getActivity()).showProgressDialog();
        }
    }

    private void dismissLoadingProgress() {
        if (getActivity() != null && getActivity() instanceof Invite4gActivity) {
            ((Invite4gActivity) getActivity()).dismissProgressDialog();
        }
    }

    /**
     * Orders contacts by name and uses the number only when the names are equal. Each comparison
     * passes o2 and the converted string of o1 to the ESimWithoutLoginCallbacks helpers.
     */
    private void sortNameList(ArrayList<ContactSync2> nameList) {
        Collections.sort(nameList, new Comparator<ContactSync2>() {
            public int compare(ContactSync2 o1, ContactSync2 o2) {
                if (!o1.getName().equals(o2.getName()))
                    return ESimWithoutLoginCallbacks.compareWithContactName(o2, Utils.convertStringUTF8(o1.getName()));
                else
                    return ESimWithoutLoginCallbacks.compareWithContactNumber(o2, Utils.convertStringUTF8(o1.getNumber()));
            }
        });
    }

    /**
     * Fetches the terms text while a progress dialog is shown. Error code 0 opens
     * InformationFragmentDialog with the content; any other code toasts the server message, and a
     * network failure toasts the busy text.
     */
    public void showInformation() {
        DialogUtils.showProgressDialog(getActivity());
        NetWorkController.getTermInfo(new CommonCallback<TermInfoModel>(getActivity()) {
            @Override
            public void onFailure(Call<TermInfoModel> call, Throwable t) {
                super.onFailure(call, t);
                DialogUtils.dismissProgressDialog();
                Toast.showToast(getActivity(), getActivity().getString(R.string.invite_system_is_busy));
            }

            @Override
            public void onSuccess(Call<TermInfoModel> call, Response<TermInfoModel> response) {
                super.onSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                if (response.body() != null && response.body().getErrorCode() == 0) {
                    FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                    InformationFragmentDialog dialog = InformationFragmentDialog.newInstance(response.body().getDataInfo().getContent());
                    dialog.show(fragmentTransaction, "dialog");
                } else {
                    Toast.showToast(getActivity(), response.body().getMessage());
                }
            }
        });
    }

    /**
     * The fragment calls onInviteFail, onInviteSuccess and onValidated through the presenter's
     * listener, and each call is skipped when no listener is set.
     */
    public interface PhoneBookListener {
        void onInviteFail(int errorCode, String recipientNumber, String failMessage);

        void onInvitedWhenFiltering(String recipientNumber);

        void onInviteSuccess(String recipientNumber, String successMessage);

        /**
         * The fragment passes the batch numbers as the first argument and the raw space-separated
         * qualified reply as the second.
         */
        void onValidated(ArrayList<String> qualifiedNumbers, String subNumbers);
    }

    /**
     * Runs on the main thread; in TS mode a successful invite anywhere makes the presenter fetch
     * fresh turn data, which arrives in validatePhoneNumberSuccess.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(InviteSuccess payload) {
        if (payload.isInviteSuccess()) {
            if (typeContact.equals(TYPE_INVITE_TS)) {
                if (mPresenter != null)
                    mPresenter.getValidatePhoneNumber();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is paired with the unregister in onStop, so events are only received while
        // the fragment is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
