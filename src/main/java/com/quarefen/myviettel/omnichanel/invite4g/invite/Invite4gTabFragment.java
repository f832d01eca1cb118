/*
 * Lets the user invite a phone number, either typed or picked from the phone book, or chosen from
 * a recommended list built from the device contacts, and shows how many invitations remain.
 * initLayout asks the presenter for the remaining count, and updateRemainUse4GInvitation then
 * requests a permission. If it is granted, initData runs LoadContacts, which reads the contacts,
 * drops numbers that are cached or already listed, and sends a batch of at most 200 to the
 * presenter for validation. getListPhoneNum turns the returned numbers into rows and caches the
 * rest in SharedPref. Invite results remove rows, record numbers in SharedPref lists, and may
 * trigger another load. The fields type, number, phoneNumber and positions carry the choice from a
 * tap or dialog to the handler that acts on it.
 */
package com.quarefen.myviettel.omnichanel.invite4g.invite;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.os.AsyncTask;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UIEditTextCustomNew;
import com.obtevo.ttc.DialogContainerView;
import com.obtevo.ttc.EasyDialogBuilder;
import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.esimWithoutLogin.ESimWithoutLoginCallbacks;
import com.quarefen.myviettel.omnichanel.invite4g.Invite4gActivity;
import com.quarefen.myviettel.omnichanel.invite4g.adapter.MVInvite4gTabAdapter;
import com.quarefen.myviettel.omnichanel.invite4g.history.EventBusInvite4g;
import com.quarefen.myviettel.omnichanel.invite4g.phonebook.MVPhoneBookInvite4gFragment;
import com.quarefen.myviettel.omnichanel.model.ContactModel;
import com.quarefen.myviettel.ttc.OnOneOffClickListener;
import com.quarefen.myviettel.util.UtilsTTC;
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
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.util.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import strings.StringPool;

import org.greenrobot.eventbus.EventBus;

public class Invite4gTabFragment<Spanny> extends ViewFragment<Invite4gTabContact.Presenter>
        implements Invite4gTabContact.View, OnPickContact, InterfaceContract.Button, MVInvite4gTabAdapter.OnInvite4GItemOnClick {

    /**
     * Normalised text of etPhone, set by Submitclick and by the editor action; onClick later
     * submits it when type matches the manual-entry tag.
     */
    private String number;
    /**
     * Tag set by Submitclick, onClicked and showDialogConfirm; onClick compares it with two pooled
     * strings to choose between the popup invite and submit().
     */
    private String type;

    /**
     * Button id given to the confirm dialog; onClick treats viewId 1, the same value, as this
     * button when it sends tracking.
     */
    private static final int DONG_Y = 1;

    private static final String BTN_SUBMIT = "CLICK_SUBMIT";
    private static final String BTN_SUBMIT_ITEM = "CLICK_SUBMIT_ITEM";

    /**
     * The empty and not-empty blocks are always toggled together and opposite each other, with the
     * empty one shown when no invitations remain.
     */
    LinearLayout block_invite_4g_empty;
    LinearLayout block_invite_4g_not_empty;

    UIEditTextCustomNew etPhone;
    ImageView clearEdt;
    ImageView imgTick;
    TextView tvDes4g;
    TextView tvDes;
    Button btnSubmit;
    TextView tvRemainInvitations;
    LinearLayout contactLinearLayout;

    /**
     * phoneNumber is the number of the last tapped contact row and is used by the popup invite and
     * cache updates. phoneName comes from the picker, is cleared by any text edit, and decides
     * which dialog wording Submitclick uses.
     */
    private String phoneNumber, phoneName;

    /**
     * Index of the last tapped row; the popup success and failure handlers remove the row at this
     * index.
     */
    int positions = 0;
    int count = 0;
    /**
     * Remaining invitation count from the latest update; submit() only invites while it is above
     * zero.
     */
    int total;
    private int mOffset = 0;

    RecyclerView recyclerView;
    private MVInvite4gTabAdapter adapter;
    /**
     * Rows shown in the recycler view; the adapter is built on this same list, so changes followed
     * by notifyDataSetChanged refresh the screen.
     */
    private ArrayList<ContactModel> mListContactModel;
    /**
     * Phone numbers of the current rows, rebuilt by cacheQualifiedPhoneNumber and passed to the
     * phone book screen.
     */
    private ArrayList<String> mListValidatedNumbers;
    /**
     * Device contacts, read once and sorted; later loads reuse them while the list is non-empty.
     */
    private List<ContactSync2> listAllContacts;
    private List<String> mListQualifiedNumber;
    private List<String> mListUnqualifiedNumber;
    /**
     * Numbers sent in the current validation batch; once the reply arrives, returned numbers are
     * removed and the remainder is cached.
     */
    private List<String> mListRequest;
    /**
     * Candidate numbers for validation: every contact number minus those cached as unqualified and
     * those already shown.
     */
    private ArrayList<String> cloneArrayList;

    DialogContainerView confirmDialog;
    LinearLayout viewMoreLayout;
    /**
     * Both maps are keyed by the stripped number from getAllContacts, and the first row seen for a
     * key wins; getListPhoneNum only builds rows for numbers present in the name map.
     */
    private Map<String, String> mListContactWithAvatar;
    private Map<String, String> mListContactWithName;
    /**
     * Set once a batch takes every remaining candidate; it hides the view-more row and lets
     * getListPhoneNum finalise the list.
     */
    private boolean mIsEndOfContactList = false;
    ProgressBar progressBar;
    /**
     * Incremented each time LoadContacts finishes, and a batch is sent only while it is at most 1.
     * View-more decrements it first so its load can send again. Invite handlers only reload while
     * it is below 1, that is, before any load has finished or between a view-more click and its
     * load finishing.
     */
    private int mCallApiTimes = 0;

    @Override
    public int getLayoutId() {
        return com.sellania.vietteldiscovery.R.layout.fragment_invite_4g_update;
    }

    public static Invite4gTabFragment getInstance() {
        return new Invite4gTabFragment();
    }

    @Override
    public void bindViewsByRBKPlugin(View v) {
        super.bindViewsByRBKPlugin(v);

        block_invite_4g_empty = v.findViewById(R.id.block_invite_4g_empty);
        block_invite_4g_not_empty = v.findViewById(R.id.block_invite_4g_not_empty);
        etPhone = v.findViewById(R.id.edt_phone);
        imgTick = v.findViewById(R.id.img_tick);
        tvDes4g = v.findViewById(com.sellania.vietteldiscovery.R.id.tv_des_4g);
        tvDes = v.findViewById(R.id.tv_des);
        btnSubmit = v.findViewById(R.id.btn_submit);
        tvRemainInvitations = v.findViewById(R.id.tv_remain_invitations);
        progressBar = v.findViewById(R.id.process_bar);

        contactLinearLayout = v.findViewById(R.id.ll_contact);
        clearEdt = v.findViewById(com.sellania.vietteldiscovery.R.id.clear_edt_password);
        viewMoreLayout = v.findViewById(com.sellania.vietteldiscovery.R.id.ll_view_more);
        recyclerView = v.findViewById(R.id.rcv_contact);

        clearEdt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickClear();
            }

        });

        v.findViewById(R.id.img_contact).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ContactClick();
            }

        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Submitclick();
            }

        });

        tvRemainInvitations.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onReLoad();
            }
        });


    }

    public void onReLoad() {

    }


    /**
     * Opens the phone book screen through the presenter with the current validated numbers.
     */
    public void ContactClick() {
        pushViewPhoneBook();
    }

    /**
     * Validates the typed number and asks for confirmation instead of inviting directly. Input
     * passes through two Utilities normalisers, then must have 9 to 12 characters inclusive: 10
     * digits goes on, 8 shows the invalid message. Any error shown through updateCheck4G also
     * disables the button.
     */
    public void Submitclick() {
        initLogClickSubmit();
        type = StringPool.get(2686);
        number = Utilities.formatPhoneNumberRemove00(etPhone.getText().toString());
        number = Utilities.fomarPhoneNumber(number);
        if (number.isEmpty()) {
            updateCheck4G(0, getString(com.sellania.vietteldiscovery.R.string.ban_chua_nhap_sdt), "");
            return;
        } else if (number.length() < 9 || number.length() > 12) {
            updateCheck4G(0, getString(R.string.invite4g_message_invalid_phone_number), "");

        } else {
            if (!StringUtils.isNullOrEmpty(phoneName)) {
                // The three-argument dialog invites the number straight from its own button, so
                // onClick and its type check are not involved on this path.
                showDialogConfirm(type, getResources().getString(R.string.name_format_no), number);
            } else {
                // The two-argument dialog sends its button tap to this fragment's onClick, which
                // then dispatches on type.
                showDialogConfirm(type, String.format(getResources().getString(R.string.text_format_no), number));
            }
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void initLayout() {
        super.initLayout();
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        etPhone.setImeOptions(EditorInfo.IME_ACTION_DONE);
        etPhone.getEditText().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Done, Next, or an Enter key-down all count as submitting. Returning true
                // consumes the event; other actions fall through to default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE ||
                        actionId == EditorInfo.IME_ACTION_NEXT ||
                        (event != null &&
                                event.getKeyCode() == KeyEvent.KEYCODE_ENTER &&
                                event.getAction() == KeyEvent.ACTION_DOWN)) {
                    number = Utilities.formatPhoneNumberRemove00(etPhone.getText().toString());
                    number = Utilities.fomarPhoneNumber(number);
                    if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullOrEmpty(number)) {
                        updateCheck4G(0, getString(com.sellania.vietteldiscovery.R.string.ban_chua_nhap_sdt), "");

                    } else if (number.length() < 9 || number.length() > 12) {
                        updateCheck4G(0, getString(R.string.invite4g_message_invalid_phone_number), "");

                    } else {
                        // Unlike Submitclick, a valid number is invited immediately, with no
                        // confirm dialog and no check of total.
                        mPresenter.inviteUsing4G(number);
                    }
                    Utils.hideSoftKeyboard(getActivity());
                    return true;
                }
                return false;
            }
        });
        tvDes4g.setVisibility(View.GONE);
        tvDes.setVisibility(View.GONE);
        etPhone.setAlreadyHasClear(true);

        // Gaining focus only sets the green border; updateCheck4G is what sets the default border
        // back.
        etPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    etPhone.setBackgroundResource(R.drawable.bg_border_green_edt_change);
                }
            }
        });

        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keep only digits; the listener is detached while the filtered text is written back
                etPhone.removeTextChangedListener(this);
                // For example, "090-123 4567" becomes "0901234567". Removing the listener first
                // stops setText from re-entering this callback.
                String filter = s.toString().replaceAll("[^0-9]", "");
                etPhone.setText(filter);
                etPhone.addTextChangedListener(this);
                // Puts the caret back at the end after the text is replaced.
                etPhone.setSelection(filter.length());
                tvDes4g.setVisibility(View.GONE);
                tvDes.setVisibility(View.GONE);
                // Any edit clears the error messages, re-enables the button and forgets the picked
                // name, so the dialog then shows the number-only wording.
                btnSubmit.setEnabled(true);
                phoneName = "";

                if (filter.length() != 0) {
                    clearEdt.setVisibility(View.VISIBLE);
                } else {
                    clearEdt.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        btnSubmit.setEnabled(true);
        // The presenter may not be attached yet; in that case no count is requested and the blocks
        // keep their layout state.
        if (mPresenter != null) {
            mPresenter.getRemainUse4GInvitation(getActivity());
        }
        initTrackingLog();

        viewMoreLayout.setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Lowers the counter so the next onPostExecute passes its at-most-1 check and
                // sends another batch; LoadContacts(true) also shows the activity's progress
                // dialog, which getListPhoneNum dismisses.
                mCallApiTimes--;
                Invite4gTabFragment.LoadContacts updateContact = new Invite4gTabFragment.
                        LoadContacts(true);
                updateContact.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        });
    }

    /**
     * Checks the daily cache reset before loading, so the lists that LoadContacts reads are the
     * ones left after any clearing.
     */
    private void initData() {
        checkAndClearCache();
        contactLinearLayout.setVisibility(View.VISIBLE);
        LoadContacts updateContact = new LoadContacts();
        updateContact.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Sorts in place by name after convertStringUTF8 and breaks ties by phone number; since the
     * adapter shares the list, callers only need to notify.
     */
    private void sortNameList(List<ContactModel> originList) {
        Collections.sort(originList, new Comparator<ContactModel>() {
            @Override
            public int compare(ContactModel data0, ContactModel data1) {
                if (!data0.getName().equals(data1.getName())) {
                    return Utils.convertStringUTF8(data0.getName())
                            .compareTo(Utils.convertStringUTF8(data1.getName()));
                }
                return Utils.convertStringUTF8(data0.getPhoneNumber())
                        .compareTo(Utils.convertStringUTF8(data1.getPhoneNumber()));
            }
        });
    }

    /**
     * Sends the submit-click tracking event. Exceptions are printed and swallowed so that a
     * tracking failure cannot stop the submit flow.
     */
    private void initLogClickSubmit() {
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = StringPool.get(2679);
            trackingData.objectName = StringPool.get(2680);
            trackingData.objectType = StringPool.get(2681);
            EventData event = new EventData();
            event.eventCommand = StringPool.get(2682);
            trackingData.eventData = event;
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the screen-open tracking event; unlike the click event, its EventData carries no
     * command.
     */
    private void initTrackingLog() {
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = StringPool.get(2683);
            trackingData.objectName = StringPool.get(2684);
            trackingData.objectType = StringPool.get(2685);
            EventData event = new EventData();
            trackingData.eventData = event;
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showDialogConfirm(String type, String str) {
        // Shows the confirm text followed by str. The button listener is the fragment itself, so
        // the choice is handled in onClick.
        this.type = type;
        confirmDialog = new EasyDialogBuilder(getContext())
                .appendMargin(24)
                .appendTittle(getString(R.string.xac_nhan))
                .appendMargin(12)
                .appendText(getResources().getString(com.sellania.vietteldiscovery.R.string.invite4g_message_confirm_new)
                                + str,
                        com.sellania.vietteldiscovery.R.dimen.size_14sp,
                        TypefaceNew.getTypefaceSFProTextRegular(getViewContext()),
                        R.color.color_727272)
                .appendMargin(14)
                .appendButton(getString(R.string.dong_y), DONG_Y, this)
                .appendMargin(24)
                .build();

        // Shows the dialog only if it was built and is not already on screen.
        if (null != confirmDialog && !confirmDialog.isShowing()) {
            confirmDialog.show();
        }
    }

    /**
     * Same layout, but the button invites phone directly and dismisses the dialog. No tracking is
     * sent from onClick and total is not checked here.
     */
    private void showDialogConfirm(String type, String str, String phone) {
        this.type = type;
        confirmDialog = new EasyDialogBuilder(getContext())
                .appendMargin(24)
                .appendTittle(getString(R.string.xac_nhan))
                .appendMargin(12)
                .appendText(getResources().getString(com.sellania.vietteldiscovery.R.string.invite4g_message_confirm_new)
                                + str,
                        com.sellania.vietteldiscovery.R.dimen.size_14sp,
                        TypefaceNew.getTypefaceSFProTextRegular(getViewContext()),
                        R.color.color_727272)
                .appendMargin(14)
                .appendButton(getActivity().getString(R.string.dong_y), DONG_Y, new InterfaceContract.Button() {
                    @Override
                    public void onClick(int viewId) {
                        mPresenter.inviteUsing4G(phone);
                        confirmDialog.dismiss();
                    }
                })
                .appendMargin(24)
                .build();

        if (null != confirmDialog && !confirmDialog.isShowing()) {
            confirmDialog.show();
        }
    }


    @Override
    public void onClicked(int position, ContactModel item) {
        this.positions = position;
        phoneNumber = item.getPhoneNumber();
        type = StringPool.get(2713);
        if (!StringUtils.isNullOrEmpty(item.getName())) {
            showDialogConfirm(type, item.getName() + getResources().getString(R.string.name_format_no),
                    item.getPhoneNumber());
        } else {
            showDialogConfirm(type, item.getPhoneNumber() + getResources().getString(R.string.text_format_no),
                    item.getPhoneNumber());
        }
    }

    @Override
    public void onClick(int viewId) {
        if (viewId == 1) {
            try {
                TrackingData trackingData = new TrackingData();
                trackingData.eventType = StringPool.get(2707);
                trackingData.objectName = StringPool.get(2708);
                trackingData.objectType = StringPool.get(2709);
                EventData event = new EventData();
                event.eventCommand = StringPool.get(2710);
                trackingData.eventData = event;
                ApplicationController.getInstance().sendTrackingEvent(trackingData);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (confirmDialog != null || confirmDialog.isShowing()) {
            if (type.equals(StringPool.get(2711))) {
                confirmDialog.dismiss();
                mPresenter.inviteUsing4GPopup(UserModel.loadData(getViewContext())
                        .getToken(), phoneNumber);
                UtilsTTC.initTrackingLogSubmitDialog(phoneNumber);
            } else if (type.equals(StringPool.get(2712))) {
                confirmDialog.dismiss();
                submit(number);
                UtilsTTC.initTrackingLogSubmitDialog(number);
            }
        }

    }

    /**
     * Setting empty text also fires the watcher, which hides the clear icon.
     */
    public void onClickClear() {
        etPhone.setText("");
        phoneName = "";
        Utils.hideSoftKeyboard(getActivity());
    }

    /**
     * With total at zero or below, nothing is sent: the keyboard is hidden and the empty block
     * replaces the form and button.
     */
    private void submit(String number) {
        if (total > 0) {
            mPresenter.inviteUsing4G(number);
        } else {
            Utils.hideSoftKeyboard(getActivity());
            block_invite_4g_empty.setVisibility(View.VISIBLE);
            block_invite_4g_not_empty.setVisibility(View.GONE);
            btnSubmit.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateCheck4G(int type, String message, String contract) {
        if (type == 1) {
            tvDes4g.setVisibility(View.VISIBLE);
            tvDes4g.setText(message);

            tvDes4g.setTextColor(getResources().getColor(R.color.color_D11313));
            etPhone.setBackgroundResource(R.drawable.bg_boder_defaut);
            btnSubmit.setEnabled(false);
        } else {
            tvDes4g.setVisibility(View.VISIBLE);
            tvDes.setVisibility(View.GONE);
            tvDes4g.setText(message);

            etPhone.setBackgroundResource(R.drawable.bg_boder_defaut);
            tvDes4g.setTextColor(getResources().getColor(R.color.color_D11313));
            btnSubmit.setEnabled(false);
        }
    }

    @Override
    public void updateRemainUse4GInvitationWhenInviteSuccess(int total) {
        this.total = total;

        if (total > 0) {
            block_invite_4g_empty.setVisibility(View.GONE);
            block_invite_4g_not_empty.setVisibility(View.VISIBLE);
            btnSubmit.setVisibility(View.VISIBLE);

            tvRemainInvitations.setText(Html.fromHtml(String.format(getResources()
                    .getString(R.string.number_turn_invite_remain), total)));
        } else if (total == 0) {
            btnSubmit.setVisibility(View.GONE);
            tvRemainInvitations.setText(Html.fromHtml(String.format(getResources()
                    .getString(R.string.number_turn_invite_remain), total)));
            block_invite_4g_empty.setVisibility(View.VISIBLE);
            block_invite_4g_not_empty.setVisibility(View.GONE);
            tvRemainInvitations.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateRemainUse4GInvitation(int total, String content) {
        this.total = total;
        if (total > 0) {
            new RxPermissions(this).request(StringPool.get(2714))
                    .subscribe(this::handleRemainUse4G);
            block_invite_4g_empty.setVisibility(View.GONE);
            btnSubmit.setVisibility(View.VISIBLE);
            block_invite_4g_not_empty.setVisibility(View.VISIBLE);
            tvDes4g.setVisibility(View.GONE);
            tvDes.setVisibility(View.GONE);

            // Clearing the box also fires the watcher, which clears phoneName and hides the clear
            // icon.
            etPhone.setText("");
            tvRemainInvitations.setText(Html.fromHtml(String.format(getResources()
                    .getString(R.string.number_turn_invite_remain), total)));
        } else {
            block_invite_4g_empty.setVisibility(View.VISIBLE);
            btnSubmit.setVisibility(View.GONE);
            block_invite_4g_not_empty.setVisibility(View.GONE);
        }
    }

    /**
     * When granted, the recommended list is loaded. When refused, the contact section is hidden
     * and no contacts are read.
     */
    public void handleRemainUse4G(Boolean granted) {
        if (granted) {
            initData();
        } else {
            contactLinearLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void disableButtonInvite() {
        btnSubmit.setEnabled(false);
    }

    @Override
    public void onPickContact(String phoneNumber, String phoneNameStr) {
        String formatted = Utilities.formatPhoneNumberRemove00(phoneNumber);
        String number = Utilities.fomarPhoneNumber(formatted);
        etPhone.setText(number);
        this.phoneName = phoneNameStr;
        etPhone.getEditText().requestFocus();
    }

    @Override
    public void reload() {
        EventBus.getDefault().post(new EventBusInvite4g());
    }

    @Override
    public void updateCacheWhenInviteSuccessPopup(int used) {
        mListContactModel.remove(positions);
        cacheQualifiedPhoneNumber(mListContactModel);
        adapter.notifyDataSetChanged();
        addNumberToCache(used, phoneNumber);

        if (mCallApiTimes < 1) {
            LoadContacts updateContact = new LoadContacts();
            updateContact.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    @Override
    public void updateCacheWhenInviteSuccess(int used, String number) {
        if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullOrEmpty(mListContactModel)) {
            return;
        }
        int i = -1;
        for (int j = 0; j < mListContactModel.size(); j++) {
            if (mListContactModel.get(j).getPhoneNumber().equals(number)) {
                i = j;
            }
        }
        if (i != -1) {
            mListContactModel.remove(i);
            adapter.notifyDataSetChanged();
            cacheQualifiedPhoneNumber(mListContactModel);
            addNumberToCache(used, number);

            if (mCallApiTimes < 1) {
                LoadContacts updateContact = new LoadContacts();
                updateContact.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        }
    }

    @Override
    public void updateViewInviteFailed(int used, String message) {
        Toast.showToast(getActivity(), message);
        mListContactModel.remove(positions);
        cacheQualifiedPhoneNumber(mListContactModel);
        adapter.notifyDataSetChanged();
        addNumberToCache(used, phoneNumber);

        if (mCallApiTimes < 1) {
            LoadContacts updateContact = new LoadContacts();
            updateContact.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    @Override
    public void updateViewInviteFailedWithPhoneNumber(int used, String number, String message) {
        if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullOrEmpty(mListContactModel)) {
            return;
        }
        int position = -1;
        for (int i = 0; i < mListContactModel.size(); i++) {
            if (mListContactModel.get(i).getPhoneNumber().equals(number)) {
                position = i;
            }
        }

        if (position != -1) {
            mListContactModel.remove(position);
            cacheQualifiedPhoneNumber(mListContactModel);
            adapter.notifyDataSetChanged();
            addNumberToCache(used, number);
            if (mCallApiTimes < 1) {
                LoadContacts updateContact = new LoadContacts();
                updateContact.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        }
    }

    private void pushViewPhoneBook() {
        if (mListValidatedNumbers == null) {
            mListValidatedNumbers = new ArrayList<>();
        }
        // The listener routes phone book results back into this fragment's handlers.
        mPresenter.pushViewPhoneBook(mListValidatedNumbers, new MVPhoneBookInvite4gFragment.PhoneBookListener() {
            @Override
            public void onInviteFail(int used, String number, String message) {
                Toast.showToast(Invite4gTabFragment.this.getActivity(), message);
                updateViewInviteFailedWithPhoneNumber(used, number, message);
            }

            @Override
            public void onInviteSuccess(String number, String message) {
                // Records the number under code 7, then lowers the presenter's count by one, for
                // example from 5 to 4. The new count is shown and stored back in the presenter.
                updateCacheWhenInviteSuccess(7, number);
                removeInvitedPhoneNumberFromCache(number);
                int total = mPresenter.getTotalInvite() - 1;
                updateRemainUse4GInvitationWhenInviteSuccess(total);
                mPresenter.setTotalInvite(total);
                disableButtonInvite();
                reload();
            }

            @Override
            public void onValidated(ArrayList<String> list, String listNumbers) {
                // Makes the phone book's checked numbers the current batch, so getListPhoneNum can
                // subtract the numbers returned in listNumbers and cache the rest.
                mListRequest = new ArrayList<>();
                mListRequest.addAll(list);
                getListPhoneNum(listNumbers);
            }

            @Override
            public void onInvitedWhenFiltering(String number) {
                // Fills the box with the number and puts the caret at the end.
                etPhone.setText(number);
                etPhone.setSelection(number.length());
            }
        });
    }

    /**
     * Replaces mListValidatedNumbers with a new list of the rows' numbers in row order.
     */
    private void cacheQualifiedPhoneNumber(ArrayList<ContactModel> mListQualifiedNumbers) {
        mListValidatedNumbers = new ArrayList<>();
        for (ContactModel contactItem : mListQualifiedNumbers) {
            mListValidatedNumbers.add(contactItem.getPhoneNumber());
        }
    }

    private void removeInvitedPhoneNumberFromCache(String phoneNumber) {
        if (mListValidatedNumbers != null) {
            // Removes only the first matching entry.
            mListValidatedNumbers.remove(phoneNumber);
        }
    }

    private void addNumberToCache(int used, String number) {
        // Code 7 or 9 picks a stored list; any other code leaves key empty and returns without
        // writing. The stored JSON array is read, appended to and written back, so a list holding
        // "a" becomes "a","b". Duplicates are kept.
        String key = "";

        switch (used) {
            case 7:
                key = StringPool.get(2674);
                break;
            case 9:
                key = StringPool.get(2673);
                break;
        }

        if (StringUtils.isNullOrEmpty(key)) {
            return;
        }
        Gson gson = new Gson();
        SharedPref sharedPref = new SharedPref(getActivity());
        List<String> listNumbers;
        String jsonText = sharedPref.getString(key, "");
        if (!jsonText.equals("")) {
            listNumbers = gson.fromJson(jsonText, new TypeToken<List<String>>() {
            }.getType());
        } else {
            listNumbers = new ArrayList<>();
        }
        listNumbers.add(number);
        sharedPref.putString(key, gson.toJson(listNumbers));
    }

    /**
     * Appends a batch of numbers to a separate stored JSON list. When nothing is stored yet, the
     * passed list itself is serialised.
     */
    private void addNumberToCache(List<String> listNumberItem) {
        Gson gson = new Gson();
        SharedPref sharedPref = new SharedPref(getActivity());

        List<String> listNumbers;
        String key = StringPool.get(2675);
        String jsonText = sharedPref.getString(key, "");

        if (!jsonText.equals(""))// truong hop cache da co du lieu
        {
            listNumbers = gson.fromJson(jsonText, new TypeToken<List<String>>() {
            }.getType());
            listNumbers.addAll(listNumberItem);
            sharedPref.putString(key, gson.toJson(listNumbers));
        } else//truong hop cache chua co du lieu
        {
            listNumbers = listNumberItem;
            sharedPref.putString(key, gson.toJson(listNumbers));
        }
    }

    /**
     * On first use, stores the current time. Later, it compares the day of month of the stored and
     * current time; if they differ, it stores the new time and clears a stored entry. For example,
     * stored on the 5th and opened on the 6th clears; the 5th of the next month does not.
     */
    private void checkAndClearCache() {
        SharedPref sharedPref = new SharedPref(getActivity());
        String key = StringPool.get(2676);
        long millis = sharedPref.getLong(key, 0);

        if (millis == 0) {
            sharedPref.putLong(key, Calendar.getInstance().getTimeInMillis());
        } else {
            try {
                SimpleDateFormat formatter = new SimpleDateFormat(StringPool.get(2677));
                Date date = new Date(millis);

                long toCompareTimeInMillis = Calendar.getInstance().getTimeInMillis();
                Date toCompareDate = new Date(toCompareTimeInMillis);
                // Clear the cache once the day of month has changed
                if (toCompareDate.getDate() != date.getDate()) {
                    sharedPref.putLong(key, toCompareTimeInMillis);
                    sharedPref.clear(StringPool.get(2678));
                }
                int currentDate = toCompareDate.getDate();
                int cacheDateTime = date.getDate();
            } catch (Exception e) {
                e.getMessage();
            }
        }

    }

    /**
     * Work runs in doInBackground and onPostExecute on an AsyncTask executor; both read and write
     * the fragment's list fields.
     */
    public class LoadContacts extends AsyncTask<Void, Void, Void> {

        public LoadContacts() {
        }

        /**
         * The progress dialog is shown only when requested and the host is Invite4gActivity.
         */
        public LoadContacts(boolean isWillShowDialog) {
            if (isWillShowDialog && getActivity() != null && getActivity() instanceof Invite4gActivity) {
                ((Invite4gActivity) getActivity()).showProgressDialog();
            }
        }

        @Override
        public Void doInBackground(Void... voids) {
            SharedPref sharedPref = new SharedPref(getActivity());
            Gson gson = new Gson();

            // Contacts are read and sorted only while the list is empty; the result is also handed
            // to the host activity.
            if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullOrEmpty(listAllContacts)) {
                listAllContacts = getAllContacts();
                Collections.sort(listAllContacts, new Comparator<ContactSync2>() {
                    @Override
                    public int compare(ContactSync2 data0, ContactSync2 data1) {
                        if (!data0.getName().equals(data1.getName())) {
                            return ESimWithoutLoginCallbacks.compareWithContactName(data1,
                                    Utils.convertStringUTF8(data0.getName()));
                        } else {
                            return ESimWithoutLoginCallbacks.compareWithContactNumber(data1,
                                    Utils.convertStringUTF8(data0.getNumber()));
                        }
                    }
                });
                ((Invite4gActivity) getViewContext()).getOrSetAllContact(listAllContacts);
            }

            if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullOrEmpty(mListUnqualifiedNumber)) {
                mListUnqualifiedNumber = new ArrayList<>();
            }

            if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullOrEmpty(mListQualifiedNumber)) {
                mListQualifiedNumber = new ArrayList<>();
            }

            // The unqualified set is rebuilt on every run from two stored JSON lists.
            mListUnqualifiedNumber.clear();

            List<String> friendList;
            String key = "KEY_UNQUALIFIED_NUMBER";
            String jsonText = sharedPref.getString(key, "");

            if (!jsonText.equals("")) {
                friendList = gson.fromJson(jsonText, new TypeToken<List<String>>() {
                }.getType());
                mListUnqualifiedNumber.addAll(friendList);
            }

            String key_forever = "KEY_UNQUALIFIED_NUMBER_FOREVER";
            String jsonText4 = sharedPref.getString(key_forever, "");
            if (!StringUtils.isNullOrEmpty(jsonText4)) {
                friendList = gson.fromJson(jsonText4, new TypeToken<List<String>>() {
                }.getType());
                mListUnqualifiedNumber.addAll(friendList);
            }

            // The numbers already shown are re-collected so they are excluded from the next batch.
            if (!com.quarefen.myviettel.omnichanel.utils.Utils.isNullOrEmpty(mListContactModel)) {
                mListQualifiedNumber.clear();
                for (ContactModel contact : mListContactModel) {
                    mListQualifiedNumber.add(contact.getPhoneNumber());
                }
            }

            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // For example, 350 contact numbers with 20 cached as unqualified and 30 already shown
            // leaves 300 candidates; only the first 200 are sent.
            cloneArrayList = new ArrayList<>();
            for (ContactSync contactSync : listAllContacts) {
                cloneArrayList.add(contactSync.getNumber());
            }
            cloneArrayList.removeAll(mListUnqualifiedNumber);
            cloneArrayList.removeAll(mListQualifiedNumber);
            mCallApiTimes++;

            if (mCallApiTimes <= 1) {
                // Numbers are validated in batches of at most 200
                mListRequest = new ArrayList<>();
                // Fewer than 200 candidates means this batch takes them all, so it is marked as
                // the last one.
                if (cloneArrayList.size() >= 200) {
                    for (int i = 0; i < 200; i++) {
                        mListRequest.add(cloneArrayList.get(i));
                    }
                } else {
                    mListRequest.addAll(cloneArrayList);
                    mIsEndOfContactList = true;
                }

                // Numbers are joined with single spaces and trimmed, for example "0901 0902".
                StringBuilder listRequest = new StringBuilder();
                for (String item : mListRequest) {
                    listRequest.append(item.trim()).append(" ");
                }

                if (mIsEndOfContactList) {
                    viewMoreLayout.setVisibility(View.GONE);
                } else {
                    viewMoreLayout.setVisibility(View.VISIBLE);
                }

                mPresenter.validateSubChangeSim4GbyList(listRequest.toString().trim());

                // The adapter is created only while the row list is empty; afterwards the existing
                // adapter keeps pointing at the shared list.
                if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullOrEmpty(mListContactModel)) {
                    mListContactModel = new ArrayList<>();
                    adapter = new MVInvite4gTabAdapter(getActivity(), mListContactModel, Invite4gTabFragment.this);
                    recyclerView.setAdapter(adapter);
                }
            }
        }
    }

    @Override
    public void getListPhoneNum(String dataString) {
        if (!com.quarefen.myviettel.omnichanel.utils.Utils.isNullOrEmpty(dataString)) {
            List<String> friendList = Arrays.asList(dataString.trim().split(StringPool.get(2706)));
            String avatar = null;
            for (int j = 0; j < friendList.size(); j++) {
                String phoneNumber = friendList.get(j);
                if (mListContactWithName.containsKey(phoneNumber)) {
                    if (mListContactWithAvatar.containsKey(phoneNumber)) {
                        avatar = mListContactWithAvatar.get(phoneNumber);
                    }
                    ContactModel recommendFriend = new ContactModel(phoneNumber,
                            mListContactWithName.get(phoneNumber), avatar);
                    mListContactModel.add(recommendFriend);
                }
            }

            // What remains in the batch are the numbers not returned, and they are appended to the
            // stored list. If the reply is empty, the whole batch is appended.
            mListRequest.removeAll(friendList);
        }

        addNumberToCache(mListRequest);

        // Finalises the list after the first load or the last batch. Duplicates are removed by
        // ContactModel's equals and hashCode while keeping order, then the list is sorted, the
        // number cache rebuilt and the progress dialog dismissed.
        if (mCallApiTimes == 1 || mIsEndOfContactList) {
            if (mListContactModel.size() != 0) {
                Set<ContactModel> temp = new LinkedHashSet<>();
                for (ContactModel i : mListContactModel) {
                    temp.add(i);
                }

                mListContactModel.clear();
                mListContactModel.addAll(temp);
                sortNameList(mListContactModel);
                cacheQualifiedPhoneNumber(mListContactModel);
                adapter.notifyDataSetChanged();
            }
            if (getActivity() != null && getActivity() instanceof Invite4gActivity) {
                ((Invite4gActivity) getActivity()).dismissProgressDialog();
            }
        }
    }

    /**
     * Queries the phone-data provider with pooled column names, selection and sort order, and keys
     * each row by a stripped number. The first row for each key wins. Exceptions stop the scan,
     * and the cursor is closed in finally, so a failure returns whatever was gathered; the order
     * is HashMap order, and the caller sorts.
     */
    public ArrayList<ContactSync2> getAllContacts() {
        String CONTACT_ID = StringPool.get(2687);

        mListContactWithName = new HashMap<>();
        mListContactWithAvatar = new HashMap<>();

        HashMap<String, ContactSync2> contactList = new HashMap<>();
        Cursor cursor = null;
        try {
            cursor = getActivity().getContentResolver().query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    new String[]{
                            StringPool.get(2689),
                            StringPool.get(2690),
                            StringPool.get(2691),
                            StringPool.get(2692),
                            StringPool.get(2693),
                            StringPool.get(2694)

                    }, StringPool.get(2688), null,
                    StringPool.get(2695));
            // Every path through the loop, including skipped rows, calls moveToNext, so the loop
            // always ends after the last row.
            cursor.moveToFirst();
            while (cursor.isAfterLast() == false) {
                cursor.getInt(cursor.getColumnIndex(CONTACT_ID));
                int contactId = cursor.getInt(cursor.getColumnIndex(CONTACT_ID));
                String image = cursor.getString(cursor.getColumnIndex(StringPool.get(2696)));

                int type = cursor.getInt(cursor
                        .getColumnIndex(StringPool.get(2697)));
                String typeDuplicate;
                // Maps the provider's phone type to a label; mobile and main share one label, and
                // unknown types get the default.
                switch (type) {
                    case ContactsContract.CommonDataKinds.Phone.TYPE_HOME:
                        typeDuplicate = StringPool.get(2702);
                        break;
                    case ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE:
                    case ContactsContract.CommonDataKinds.Phone.TYPE_MAIN:
                        typeDuplicate = StringPool.get(2698);
                        break;
                    case ContactsContract.CommonDataKinds.Phone.TYPE_WORK:
                        typeDuplicate = StringPool.get(2701);
                        break;
                    case ContactsContract.CommonDataKinds.Phone.TYPE_WORK_MOBILE:
                        typeDuplicate = StringPool.get(2700);
                        break;
                    default:
                        typeDuplicate = StringPool.get(2699);
                        break;
                }

                String name = cursor.getString(cursor
                        .getColumnIndex(StringPool.get(2703)));
                String email = cursor.getString(
                        cursor.getColumnIndex(StringPool.get(2704)));

                // A null value from this column becomes an empty string before it is stored in the
                // maps and models.
                if (email == null) {
                    email = "";
                }

                // Rows with an empty value in this column are skipped and give no key.
                if (StringUtils.isNullOrEmpty(name)) {
                    cursor.moveToNext();
                    continue;
                }
                // The key is this column's value with a pooled pattern removed; it keys the maps,
                // the dedupe map and the candidate list.
                String number = name.replaceAll(StringPool.get(2705), "");

                if (!mListContactWithName.containsKey(number)) {
                    mListContactWithName.put(number, email);
                }
                if (!mListContactWithAvatar.containsKey(number)) {
                    mListContactWithAvatar.put(number, image);
                }

                // The ContactSync also carries the raw type and contact id, which are copied into
                // the ContactSync2 through updateData.
                ContactSync contactSync = new ContactSync(email, number, typeDuplicate, contactId);
                contactSync.setTypePhone(type);

                ContactSync2 contactSync2 = new ContactSync2(email, number, typeDuplicate, "");
                contactSync2.updateData(contactSync);

                if (!contactList.containsKey(number)) {
                    contactList.put(number, contactSync2);
                }

                cursor.moveToNext();
            }
        } catch (Exception e) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        ArrayList<ContactSync2> newContactList = new ArrayList<>(contactList.values());

        return newContactList;
    }

    @Override
    public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
        tvDes4g.setVisibility(View.GONE);
        tvDes.setVisibility(View.GONE);
        btnSubmit.setEnabled(true);
    }

    @Override
    public void hideLoading() {
        progressBar.setVisibility(View.GONE);
        tvDes4g.setVisibility(View.GONE);
        tvDes.setVisibility(View.GONE);
    }

}
