/*
 * Drives the screen for inviting a phone number into a family group. The user types or picks a
 * number, sees contact suggestions, confirms, gets an OTP, and then the invite is sent. setUpData
 * must run first, because it fills the contact list that the text watcher searches and it creates
 * the suggestion adapter. Submit stores the space-free number in phoneNotSpace, which callOTP,
 * callApiInv and callApiInvFmc all read. onClickSubmit keeps the OTP, and callapi then chooses
 * between a fee warning and a direct invite. EventBus events keep currentMember and successSubmit
 * in step, and getBack hands successSubmit to the host activity.
 */
package com.quarefen.myviettel.family_new_account.add_member;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UIButtonCustom;
import com.obtevo.UIEditTextCustomNew;
import com.obtevo.tech.UIDialogImageCustomEdit;
import com.obtevo.ttc.DialogContainerView;
import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.esimWithoutLogin.ESimWithoutLoginCallbacks;
import com.quarefen.myviettel.family2019.FamilyActivity;
import com.quarefen.myviettel.family2019.add_member.model.OTPFmcAddMemResult;
import com.quarefen.myviettel.family2019.async.model.ContactModel;
import com.quarefen.myviettel.family2019.data_share_fmc.event_bus.EventBusBackReloadFMC;
import com.quarefen.myviettel.family2019.data_share_fmc.event_bus.EventBusReloadFMC;
import com.quarefen.myviettel.family_new_account.add_member.adapter.FmcAddMemberAdapterV2;
import com.quarefen.myviettel.family_new_account.dialog.DialogOtpFmcV2;
import com.quarefen.myviettel.family_new_account.model.NameContact;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.util.toasty.Toasty;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.delegate.OnPickContact;
import com.gemvietnam.utils.RecyclerUtils;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettelV2.util.Utils;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

public class FmcAddMemberFragmentV2 extends ViewFragment<FmcAddMemberContractV2.Presenter> implements FmcAddMemberContractV2.View, OnPickContact, FmcAddMemberAdapterV2.OnClickItem,
        InterfaceContract.Button, InterfaceContract.OTP, InterfaceContract.UnderLine, View.OnClickListener, DialogOtpFmcV2.OtpFmcCallBack {
    ImageView btnBack;
    UIEditTextCustomNew edtNumber;
    ImageView ivClearPhone;
    ImageView imgOpenPhonebook;
    UIButtonCustom btnSubmit;
    RecyclerView rcvSuggest;
    LinearLayout lnSuggest;
    private DialogOtpFmcV2 dialogOtpFmc;
    /**
     * Free member quota from setUpData. When it is null and feeIntoGroup is also null, callapi
     * skips the fee warning.
     */
    Integer numFreeMobile;
    /**
     * Members already in the group. callapi compares it with numFreeMobile, and the success paths
     * raise it by one.
     */
    int currentMember;
    String feeIntoGroup;
    /**
     * OTP from the last onClickSubmit, kept so callApiInv can send it after the fee warning is
     * accepted.
     */
    String otp;
    HashMap<String, NameContact> contacts = new HashMap<>();
    private FmcAddMemberAdapterV2 suggestAdapter;
    /**
     * Filtered subset of lstAll. It is the same list instance handed to the adapter in setUpData.
     */
    private List<ContactModel> lstSuggest = new ArrayList<>();
    /**
     * Every contact from setUpData, with its phone normalized. It stays empty until setUpData
     * runs.
     */
    private List<ContactModel> lstAll = new ArrayList<>();
    private Dialog dialogConfirm;
    private DialogContainerView dialogOTP;
    /**
     * Set true only by the EventBusBackReloadFMC handler and reset on each submit. It decides
     * whether a reload event closes the screen, and getBack passes it to the activity.
     */
    private boolean successSubmit = false;
    private String groupId = "";
    private Dialog warningMemberDialog;
    private Dialog failAddMemberDialog;
    private Dialog successAddMemberDialog;
    /**
     * Number being invited, overwritten on each submit with the typed text minus spaces.
     */
    String phoneNotSpace = " ";
    /**
     * Button ids matched in onClick(int).
     */
    private final int ID_AGREE_ADD = 200;
    private final int ID_BACK_ADD = 199;
    private final int ID_COMPLETED = 201;
    private final int ID_AGREE_WARING_ADD_MEMBER = 202;
    private final int ID_BACK_WARING_ADD_MEMBER = 203;
    private final int ID_AGREE_SUCCESS_MEMBER = 204;
    private final int ID_FAIL_ADD_MEMBER = 205;
    private final int ID_NHAP_LAI = 12;

    /**
     * Request type, sent as "1" when asking for an OTP and also given to the OTP dialog.
     */
    private final int TYPE_OTP_INVITE_MEM = 1;
    /**
     * True after the phonebook is opened, so text filled in from a picked contact does not pop up
     * suggestions. It is cleared when the field becomes empty or on submit.
     */
    private boolean isChooseContract = false;

    public static FmcAddMemberFragmentV2 getInstance() {
        return new FmcAddMemberFragmentV2();
    }

    // Called by the fee warning dialog's submit listener
    public static void acceptFeeWarning(FmcAddMemberFragmentV2 fragment, Dialog dialog) {
        fragment.onFeeWarningAccepted(dialog);
    }

    // Called by the phone number confirmation dialog's submit listener
    public static void acceptAddConfirm(FmcAddMemberFragmentV2 fragment, Dialog dialog) {
        fragment.onAddConfirmAccepted(dialog);
    }

    /**
     * Delegates to hideDialog, which dismisses at most one dialog per call.
     */
    public static void dismissAllDialogs(FmcAddMemberFragmentV2 fragment) {
        fragment.hideDialog();
    }

    private void onFeeWarningAccepted(Dialog dialog) {
        dialog.dismiss();
        callApiInv();
    }

    private void onAddConfirmAccepted(Dialog dialog) {
        dialog.dismiss();
        callOTP();
    }

    @Override
    public int getLayoutId() {
        return com.sellania.myviettel.R.layout.fragment_fmc_add_member_v2;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy. While registered, both onUpdateCode handlers
        // receive events.
        EventBus.getDefault().register(this);
    }

    @Override
    public void bindViewsByRBKPlugin(View parent) {
        super.bindViewsByRBKPlugin(parent);
        btnBack = parent.findViewById(com.sellania.myviettel.R.id.btn_back);
        edtNumber = parent.findViewById(com.sellania.myviettel.R.id.edt_number);
        ivClearPhone = parent.findViewById(com.sellania.myviettel.R.id.iv_clear_phone);
        imgOpenPhonebook = parent.findViewById(com.sellania.myviettel.R.id.img_open_phonebook);
        btnSubmit = parent.findViewById(com.sellania.myviettel.R.id.btn_submit);
        rcvSuggest = parent.findViewById(com.sellania.myviettel.R.id.rcv_suggest_mobile);
        lnSuggest = parent.findViewById(com.sellania.myviettel.R.id.ln_suggest);

        // All three buttons route through onEventClick, which branches on the view id.
        imgOpenPhonebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onEventClick(view);
            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onEventClick(view);
            }
        });
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onEventClick(view);
            }
        });
    }

    @Override
    public void initLayout() {
        super.initLayout();
        // Tracking failures are caught so they cannot stop the layout from being set up.
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
            trackingData.objectName = "MAN_HINH_THEM_THANH_VIEN_FMC";
            trackingData.objectType = "THEM_THANH_VIEN_FMC";
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        lnSuggest.setVisibility(View.GONE);

        // The clear icon's visibility is decided only here, at layout time. The text watcher does
        // not change it.
        if (!edtNumber.getText().toString().isEmpty()) {
            ivClearPhone.setVisibility(View.VISIBLE);
        } else {
            ivClearPhone.setVisibility(View.GONE);
        }
        ivClearPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The empty text reaches the watcher, which hides suggestions, resets
                // isChooseContract and disables submit.
                edtNumber.setText("");
            }
        });

        edtNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Suggestions are rebuilt from scratch on every edit, into the list the adapter
                // holds.
                lstSuggest.clear();
                // Every edit turns the text grey. clickItem and onPickContact set their darker
                // color after setText so that it overrides this one.
                edtNumber.setTextColor(getResources().getColor(com.sellania.myviettel.R.color.color_B5B4B4));
                String sequence = com.facebook.stetho.dumpapp.plugins.ScreenHelpers.trimmedText(edtNumber);
                final int maxLength = 30;
                // Over 30 characters, the text is cut to the first 30 and the cursor moves to the
                // end. setText re-enters this listener with the shortened text.
                if (sequence.length() > maxLength) {
                    String truncated = sequence.substring(0, maxLength);
                    edtNumber.setText(truncated);
                    edtNumber.setSelection(truncated.length());
                }
                // Uses the raw text, so isChooseContract resets only when the field is fully
                // empty.
                if (charSequence.length() == 0) {
                    isChooseContract = false;
                }
                if ("".equals(sequence)) {
                    lnSuggest.setVisibility(View.GONE);
                } else {
                    // Case-insensitive substring match on phone or name. Typing "912" matches a
                    // contact whose normalized phone is 84912345678.
                    for (ContactModel contactObject : lstAll) {
                        if (contactObject.getPhoneContact().toLowerCase().contains(sequence.toLowerCase()) || contactObject.getNameContact().toLowerCase().contains(sequence.toLowerCase())) {
                            lstSuggest.add(contactObject);
                        }
                    }
                    if (lstSuggest.size() > 0) {
                        // Up to four matches wrap their height. Five or more cap the list at
                        // 255dp, so it scrolls.
                        if (lstSuggest.size() <= 4) {
                            suggestAdapter.setFilter(lstSuggest, charSequence.toString());
                            rcvSuggest.setLayoutParams(new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT));
                        } else {
                            suggestAdapter.setFilter(lstSuggest, charSequence.toString());
                            rcvSuggest.setLayoutParams(new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    convertDpToPx(255)));
                        }
                        // After a phonebook pick the list is still refreshed but kept hidden.
                        if (isChooseContract) {
                            lnSuggest.setVisibility(View.GONE);
                        } else {
                            lnSuggest.setVisibility(View.VISIBLE);
                        }
                        suggestAdapter.notifyDataSetChanged();
                    } else {
                        lnSuggest.setVisibility(View.GONE);
                    }
                }

                final int maxLines = 30;
                final int minLines = 9;
                // Submit is enabled only for 9 to 30 characters. "0912345678" (10) enables it and
                // "09123" (5) disables it. The upper bound matches the truncation above.
                if (sequence.length() < minLines || sequence.length() > maxLines) {
                    btnSubmit.statusDisable();
                } else {
                    btnSubmit.statusActive();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public void clickUnderLine() {

    }

    /**
     * Requests an OTP for phoneNotSpace with type 1. If the server answers with error code 0 and a
     * positive expiry, it opens the OTP dialog, whose submit comes back through onClickSubmit.
     */
    private void callOTP() {
        if (!NetworkUtils.isConnect(getActivity())) {
            com.sellania.myviettel.util.Toast.showToast(getActivity(), R.string.msg_network_not_available);
            return;
        }
        DialogUtils.showProgressDialog(getActivity());
        String token = UserModel.loadData(getActivity()).getToken();
        NetWorkController.getOtpFmcAddMem(token, "" + TYPE_OTP_INVITE_MEM, phoneNotSpace.trim(), new CommonCallback<OTPFmcAddMemResult>(getActivity()) {
            @Override
            public void onError(Call<OTPFmcAddMemResult> call) {
                // The response can arrive after the fragment has left its activity. Returning
                // early keeps getActivity from being used when it is null.
                if (getActivity() == null) {
                    return;
                }
                super.onError(call);
                com.sellania.myviettel.util.Toast.showToast(getActivity(), R.string.error_fail_default);
                hideDialog();
            }

            @Override
            public void onSuccess(Call<OTPFmcAddMemResult> call, Response<OTPFmcAddMemResult> response) {
                if (getActivity() == null) {
                    return;
                }
                super.onSuccess(call, response);
                if (response.body().getErrorCode() == 0) {
                    // If data is missing or the expiry is zero or less, no OTP dialog opens,
                    // though hideDialog still runs.
                    if (response.body().getData() != null && Integer.parseInt(response.body().getData().getExpriedTime()) > 0) {
                        dialogOtpFmc = new DialogOtpFmcV2(getActivity(), FmcAddMemberFragmentV2.this, TYPE_OTP_INVITE_MEM, phoneNotSpace.trim(), response.body().getData().getExpriedTime(), response.body().getMessage());
                        dialogOtpFmc.show();
                    }
                    hideDialog();
                } else {
                    // Shows the server's message when there is one, otherwise a default error.
                    if (!TextUtils.isEmpty(response.body().getMessage())) {
                        Toasty.error(getActivity(), response.body().getMessage(), Toast.LENGTH_LONG).show();
                    } else {
                        Toasty.error(getActivity(), R.string.error_fail_default, Toast.LENGTH_LONG).show();
                    }
                    hideDialog();
                }
            }

        });
    }

    /**
     * Sends the invite after the fee warning is accepted, using the otp field. The result is
     * handled by FmcAddMemberFragmentV2_5.
     */
    private void callApiInv() {
        if (!NetworkUtils.isConnect(getContext())) {
            Toast.makeText(getContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }
        DialogUtils.showProgressDialog(getActivity());
        String token = UserModel.loadData(getActivity()).getToken();
        NetWorkController.invFmc(token, phoneNotSpace, groupId, otp, new FmcAddMemberFragmentV2_5(this, getActivity()));

    }

    /**
     * Stores the OTP, then either shows the fee warning or invites at once. The warning appears
     * when a fee or quota is known and the quota is absent or used up. With numFreeMobile 3,
     * currentMember 3 warns and currentMember 2 invites directly. With both values null it invites
     * directly. A null quota with fee "10000" warns.
     */
    private void callapi(String otp) {
        this.otp = otp;
        if ((feeIntoGroup != null || numFreeMobile != null) && (numFreeMobile == null || currentMember >= numFreeMobile)) {
            String priceFeeNew;
            // A null or empty fee is shown as 0 in the warning text.
            if (feeIntoGroup == null || feeIntoGroup.isEmpty()) {
                priceFeeNew = "0";
            } else {
                priceFeeNew = feeIntoGroup;
            }
            String content = getString(com.sellania.myviettel.R.string.price_join_group) + " " + priceFeeNew + " " + getString(com.sellania.myviettel.R.string.price_join_group_1);

            UIDialogImageCustomEdit.Builder builder = new UIDialogImageCustomEdit.Builder(getActivity())
                    .setImgDialog(com.sellania.myviettel.R.drawable.ic_fail_invite_buy_package)
                    .setMessageTitle(getString(R.string.warn_title_add_mem))
                    .setMessageHtml(content)
                    .setTextColorTitle(Color.parseColor("#000000"))
                    .setColorMessageHtml(Color.parseColor("#727272"))
                    .setContentButtonSubmit(getContext().getString(R.string.dongy))
                    .setContentButtonDismis(getContext().getString(com.sellania.myviettel.R.string.back_))
                    .setButtonSubmisListerner(new FmcAddMemberDialogListener2(this, 1))
                    .setButtonDismisListener(new ActivityCallbackHub(7))
                    .isCancellable(false);

            // The invite now waits for the user's choice on the warning. Accepting it leads to
            // callApiInv, which reads the saved otp.
            builder.build();
            return;
        }
        callApiInvFmc(otp);
    }

    /**
     * Sends the invite right after the OTP when no fee warning applies. The result is handled by
     * FmcAddMemberFragmentV2_4.
     */
    private void callApiInvFmc(String otp) {
        if (!NetworkUtils.isConnect(getActivity())) {
            Toast.makeText(getActivity(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }
        DialogUtils.showProgressDialog(getActivity());
        String token = UserModel.loadData(getActivity()).getToken();
        NetWorkController.invFmc(token, phoneNotSpace, groupId, otp, new FmcAddMemberFragmentV2_4(this, getActivity()));
    }

    @Override
    public void onClick(int id) {
        // Dispatches dialog button ids. Agree on the confirm dialog requests the OTP, agree on the
        // warning sends the invite, and the back and fail buttons only dismiss.
        switch (id) {
            case ID_AGREE_ADD:
                callOTP();
                break;
            case ID_BACK_ADD:
                hideDialog();
                break;
            case ID_AGREE_WARING_ADD_MEMBER:
                callApiInv();
                break;
            case ID_BACK_WARING_ADD_MEMBER:
                hideDialog();
                break;
            case ID_FAIL_ADD_MEMBER:
                hideDialog();
                break;
            // Counts the new member locally before posting the reload event.
            case ID_AGREE_SUCCESS_MEMBER:
                hideDialog();
                currentMember = currentMember + 1;
                ESimWithoutLoginCallbacks.postReloadFmcEvent(EventBus.getDefault());
                break;
            default:
                break;
        }
    }

    @Override
    public void onEnterCompleted(String otp) {

    }

    @Override
    public void onClearCompleted(String s) {

    }

    /**
     * Called when the OTP dialog is submitted. It logs the tracking event, then hands the OTP to
     * callapi.
     */
    @Override
    public void onClickSubmit(String otp) {
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
            trackingData.objectName = "PU_OTP_THEM_THANH_VIEN_FMC";
            trackingData.objectType = "THEM_THANH_VIEN_FMC";
            EventData eventData = new EventData();
            eventData.eventCommand = "HOAN_THANH";
            trackingData.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The OTP dialog is closed before callapi shows either the fee warning or the progress
        // dialog.
        dialogOtpFmc.dismiss();
        callapi(otp);
    }

    /**
     * Adapter callback for a tapped suggestion. setText re-runs the watcher, which greys the text
     * and may show suggestions. The color, clear and hide that follow must come after setText to
     * undo that.
     */
    @Override
    public void clickItem(String phonenumber) {
        this.edtNumber.setText(phonenumber);
        this.edtNumber.setTextColor(getResources().getColor(com.jalrolix.vtbirthday.R.color.color_44494D));
        edtNumber.setSelection(edtNumber.getText().length());
        lstSuggest.clear();
        lnSuggest.setVisibility(View.GONE);
        try {
            Utils.hideSoftKeyboard(getActivity());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Counts a member and posts EventBusBackReloadFMC. The new count then returns through
     * onUpdateCode, which also marks successSubmit.
     */
    @Override
    public void onClick(View v) {
        currentMember = currentMember + 1;
        EventBus.getDefault().post(new EventBusBackReloadFMC(currentMember));
    }

    /**
     * Prints with no decimals when within 0.004 of a whole number, otherwise with two,
     * right-aligned to width 10. 12.001 gives "        12" and 12.5 gives "     12.50".
     */
    @SuppressLint("DefaultLocale")
    public String formatDecimal(float number) {
        float epsilon = 0.004f; // 4 tenths of a cent
        if (Math.abs(Math.round(number) - number) < epsilon) {
            return String.format("%10.0f", number);
        } else {
            return String.format("%10.2f", number);
        }
    }

    /**
     * Passes the screen's horizontal dpi and the 160 dpi baseline to dpToPx. It supplies the 255dp
     * cap on the suggestion list.
     */
    public int convertDpToPx(float dp) {
        return androidx.compose.ui.input.key.StringListHelpers.dpToPx(getContext().getResources().getDisplayMetrics().xdpi, DisplayMetrics.DENSITY_DEFAULT, dp);
    }

    @Override
    public void setUpData(HashMap<String, NameContact> contacts, String groupId, Integer numFreeMobile, int currentMember, String feeIntoGroup) {
        this.contacts = contacts;
        this.groupId = groupId;
        this.numFreeMobile = numFreeMobile;
        this.currentMember = currentMember;
        this.feeIntoGroup = feeIntoGroup;
        lstAll.clear();
        for (String key : contacts.keySet()) {
            NameContact nameContact = contacts.get(key);
            if (nameContact != null) {
                String name = nameContact.getName();
                String avatar = nameContact.getAvatar();
                String phone = key;
                // do dinh dang lai so
                phone = phone.replaceAll("-", "");
                phone = phone.replaceAll(" ", "");
                // Pattern.quote is needed because "+" is a regex metacharacter. "+84 912-345-678"
                // becomes "84912345678".
                phone = phone.replaceAll(Pattern.quote("+84"), "84");
                ContactModel contact = new ContactModel(name, phone, avatar);
                lstAll.add(contact);
            }
        }

        // The adapter is created only here. Because lstAll is empty before this, the watcher finds
        // no matches earlier and never reaches a null adapter.
        suggestAdapter = new FmcAddMemberAdapterV2(getContext(), lstSuggest, this);
        RecyclerUtils.setupVerticalRecyclerView(getViewContext(), rcvSuggest);
        rcvSuggest.setAdapter(suggestAdapter);
    }

    /**
     * Back asks the presenter to leave. Submit opens the confirmation dialog for the typed number.
     * The phonebook button opens the contact picker.
     */
    public void onEventClick(View view) {
        int id = view.getId();
        if (id == com.sellania.myviettel.R.id.btn_back) {
            mPresenter.back();
        } else if (id == com.sellania.myviettel.R.id.btn_submit) {
            try {
                TrackingData trackingData = new TrackingData();
                trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                trackingData.objectName = "MAN_HINH_THEM_THANH_VIEN_FMC";
                trackingData.objectType = "THEM_THANH_VIEN_FMC";
                EventData eventData = new EventData();
                eventData.eventCommand = "MOI_GOP_NHOM";
                trackingData.eventData = eventData;
                ApplicationController.getInstance().sendTrackingEvent(trackingData);
            } catch (Exception e) {
                e.printStackTrace();
            }
            isChooseContract = false;
            successSubmit = false;
            // Saved for callOTP and the invite calls. Inner spaces are removed, so "0912 345 678"
            // becomes "0912345678".
            phoneNotSpace = com.facebook.stetho.dumpapp.plugins.ScreenHelpers.trimmedText(edtNumber);
            phoneNotSpace = phoneNotSpace.replace(" ", "");
            // The cleaned number is shown in the confirmation message.
            String messageNotiy = getString(R.string.message_notify, phoneNotSpace);
            UIDialogImageCustomEdit.Builder builder = new UIDialogImageCustomEdit.Builder(getActivity())
                    .setMessageHtml(messageNotiy)
                    .setTextColorMessage(Color.parseColor("#000000"))
                    .setContentButtonSubmit(getContext().getString(R.string.dongy))
                    .setContentButtonDismis(getContext().getString(com.sellania.myviettel.R.string.back_))
                    .setButtonSubmisListerner(new FmcAddMemberDialogListener2(this, 0))
                    .setButtonDismisListener(new ActivityCallbackHub(7))
                    .isCancellable(false);
            builder.build();
        } else if (id == com.sellania.myviettel.R.id.img_open_phonebook) {
            // Set before opening the picker so the pick in onPickContact keeps suggestions hidden.
            // The cast requires the host to be FamilyActivity.
            isChooseContract = true;
            ((FamilyActivity) getActivity()).showContactR(this);
        }
    }

    /**
     * Dismisses only the first dialog found showing, in the order listed. A second open dialog
     * needs another call.
     */
    private void hideDialog() {
        if (dialogConfirm != null && dialogConfirm.isShowing()) {
            dialogConfirm.dismiss();
        } else if (dialogOTP != null && dialogOTP.isShowing()) {
            dialogOTP.dismiss();
        } else if (warningMemberDialog != null && warningMemberDialog.isShowing()) {
            warningMemberDialog.dismiss();
        } else if (failAddMemberDialog != null && failAddMemberDialog.isShowing()) {
            failAddMemberDialog.dismiss();
        } else if (successAddMemberDialog != null && successAddMemberDialog.isShowing()) {
            successAddMemberDialog.dismiss();
        }
    }

    /**
     * Takes the member count carried by the event and marks the submit as successful.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateCode(EventBusBackReloadFMC event) {
        if (event != null) {
            currentMember = event.getCurrentMem();
            successSubmit = true;
        }
    }

    /**
     * A reload event closes the screen only when no successful submit has been recorded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateCode(EventBusReloadFMC event) {
        if (event != null) {
            if (!successSubmit) {
                mPresenter.back();
            }
        }
    }

    /**
     * Reports to the host activity whether a member was added.
     */
    public void getBack() {
        ((FamilyActivity) getViewContext()).backFmcAddMember(successSubmit);
    }

    /**
     * Phonebook result. A non-empty number is filled in with the darker color and enables submit.
     * An empty one clears the field and disables submit.
     */
    @Override
    public void onPickContact(String numberPhone, String name) {
        if (isChooseContract) {
            lnSuggest.setVisibility(View.GONE);
        }
        if (!"".equals(numberPhone)) {
            this.edtNumber.setText(numberPhone.toString().trim());
            this.edtNumber.setTextColor(getResources().getColor(com.jalrolix.vtbirthday.R.color.color_44494D));
            edtNumber.setSelection(edtNumber.getText().length());
            btnSubmit.statusActive();
        } else {
            this.edtNumber.setText("");
            btnSubmit.statusDisable();
        }
    }

    @Override
    public void onDestroy() {
        // Ends the registration made in onCreate, before the fragment is torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
