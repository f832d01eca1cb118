/*
 * Drives a screen where the user types or picks a phone number and invites it into a group after
 * an OTP check. Contacts given to setUpData become a normalized list, which the text watcher
 * filters into a shared suggestion list on each change; the submit button is enabled only for 9 to
 * 30 trimmed characters. Submit opens a confirm dialog, confirmCompleted requests an OTP and opens
 * DialogOtpFmcV2, and onClickSubmit passes the entered code to callapi, which either invites at
 * once or first shows a fee dialog once currentMember has reached numFreeMobile. Successful
 * invites raise currentMember and post reload events on the default EventBus, which this fragment
 * also subscribes to in order to go back or record success.
 */
package com.quarefen.myviettel.family2019.add_member;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UIButtonCustom;
import com.obtevo.tech.UIDialogImageCustomEdit;
import com.obtevo.ttc.DialogContainerView;
import com.obtevo.ttc.viewbox.ButtonBox;
import com.obtevo.ttc.viewbox.InterfaceContract;
import com.obtevo.ttc.viewbox.OTPBox;
import com.obtevo.ttc.viewbox.TextViewBox;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.esimWithoutLogin.ESimWithoutLoginCallbacks;
import com.quarefen.myviettel.family2019.FamilyActivity;
import com.quarefen.myviettel.family2019.add_member.adapter.FmcAddMemberAdapter;
import com.quarefen.myviettel.family2019.add_member.model.OTPFmcAddMemResult;
import com.quarefen.myviettel.family2019.async.model.ContactModel;
import com.quarefen.myviettel.family2019.data_share_fmc.event_bus.EventBusBackReloadFMC;
import com.quarefen.myviettel.family2019.data_share_fmc.event_bus.EventBusReloadFMC;
import com.quarefen.myviettel.family_new_account.dialog.DialogOtpFmcV2;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.util.toasty.Toasty;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.delegate.OnPickContact;
import com.gemvietnam.utils.RecyclerUtils;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Serves as the presenter's view and as the callback target for contact picks, suggestion taps,
 * the OTP dialog, the OTP box and button widgets, dialog button ids and view clicks, so most work
 * starts from callbacks rather than from calls inside the class.
 */
public class FmcAddMemberFragment extends ViewFragment<FmcAddMemberContract.Presenter> implements FmcAddMemberContract.View, OnPickContact, FmcAddMemberAdapter.OnClickItem, InterfaceContract.Button, InterfaceContract.OTP, InterfaceContract.UnderLine, View.OnClickListener, DialogOtpFmcV2.OtpFmcCallBack {
    @Override
    public int getLayoutId() {
        return com.sellania.myviettel.R.layout.fragment_fmc_add_member;
    }

    ImageView btnBack;
    EditText edtNumber;
    ImageView imgOpenPhonebook;
    UIButtonCustom btnSubmit;
    RecyclerView rcvSuggest;
    /**
     * Keys are raw phone strings as received and values are the matching contact text; setUpData
     * replaces the whole map.
     */
    HashMap<String, String> contacts = new HashMap<>();
    /**
     * The same list instance is handed to the adapter in setUpData and refilled in place by the
     * text watcher, so it is cleared and refilled, never reassigned.
     */
    private List<ContactModel> lstSuggest = new ArrayList<>();
    /**
     * Every contact with its phone normalized; it is rebuilt on each setUpData call and is empty
     * until the first call.
     */
    private List<ContactModel> lstAll = new ArrayList<>();
    private DialogOtpFmcV2 dialogOtpFmc;

    /**
     * Set true when an EventBusBackReloadFMC arrives and reset to false on each submit. It stops
     * onUpdateCode(EventBusReloadFMC) from going back, and getBack reports it to the activity.
     */
    private boolean successSubmit = false;

    LinearLayout lnSuggest;
    private FmcAddMemberAdapter suggestAdapter;
    private Dialog dialogConfirm;
    private DialogContainerView dialogOTP;
    ImageView ivClearPhone;
    TextViewBox tvCountDownTime;
    ButtonBox btnSubmitOTP;
    OTPBox otpBox;
    /**
     * Written by onEnterCompleted and by callapi's fee branch; callApiInv reads it when it sends
     * the invite.
     */
    String otp;

    private String groupId = "";
    String feeIntoGroup = "";
    /**
     * Set on each submit to the trimmed input with all spaces removed, and sent to both the OTP
     * request and the invite request.
     */
    String phoneNotSpace = " ";

    /*
    * code từng part
    * */
    private final int ID_AGREE_ADD = 200;
    private final int ID_BACK_ADD = 199;
    private final int ID_COMPLETED = 201;
    private Dialog warningMemberDialog;
    /**
     * Of these ids, only 202 to 205 are values that onClick(int) switches on.
     */
    private final int ID_AGREE_WARING_ADD_MEMBER = 202;
    private final int ID_BACK_WARING_ADD_MEMBER = 203;
    private final int ID_AGREE_SUCCESS_MEMBER = 204;
    private Dialog failAddMemberDialog;
    private final int ID_FAIL_ADD_MEMBER = 205;
    private Dialog successAddMemberDialog;
    /**
     * callapi compares these two values: while currentMember is below numFreeMobile the invite
     * goes out with no fee dialog.
     */
    int currentMember;
    int numFreeMobile;
    private final int ID_TEXT_COUNTDOWN_TIME = 5;
    /**
     * Holds the running OTP countdown so that a new countdown can cancel the old one.
     */
    private CountDownTimer countDownTimer;
    private final int ID_CLEAR_TEXT = 3;
    private final int ID_BTN_SUBMIT = 9;
    /**
     * Sent as the string "1" to the OTP request and as an int to DialogOtpFmcV2.
     */
    private final int TYPE_OTP_INVITE_MEM = 1;
    /**
     * True from the moment the phonebook is opened until the field is emptied or submit is
     * pressed; while true, the suggestion panel stays hidden.
     */
    private boolean isChooseContract = false;


    public static FmcAddMemberFragment getInstance() {
        return new FmcAddMemberFragment();
    }

    @Override
    public void onPickContact(String sdt, String content) {
        // The flag was set before the picker opened, so a pick hides any panel that the text
        // watcher showed while the field was being filled.
        if (isChooseContract) {
            lnSuggest.setVisibility(View.GONE);
        }
        if (!"".equals(sdt)) {
            // setText fires the text watcher, which grays the text and refills the suggestions.
            // Setting the color afterwards replaces that gray with the darker color.
            edtNumber.setText(sdt.toString().trim());
            edtNumber.setTextColor(getResources().getColor(com.jalrolix.vtbirthday.R.color.color_44494D));
            edtNumber.setSelection(edtNumber.getText().length());
            // Because this runs after setText, it overrides the watcher's 9-to-30 length check:
            // any non-empty picked number leaves the button active.
            btnSubmit.statusActive();
        } else {
            edtNumber.setText("");
            btnSubmit.statusDisable();
        }
    }

    /**
     * Passes the display's horizontal dpi and the default density to a helper; the suggestion list
     * uses it to cap its height at 255 dp.
     */
    public int convertDpToPx(float dp) {
        return androidx.compose.ui.input.key.StringListHelpers.dpToPx(getContext().getResources().getDisplayMetrics().xdpi, DisplayMetrics.DENSITY_DEFAULT, dp);
    }

    @Override
    public void clickItem(String phone) {
        // setText runs the watcher, which may refill lstSuggest and show the panel, so the clear
        // and the hide come after it to close the panel on the chosen number.
        edtNumber.setText(phone);
        edtNumber.setTextColor(getResources().getColor(com.jalrolix.vtbirthday.R.color.color_44494D));
        edtNumber.setSelection(edtNumber.getText().length());
        lstSuggest.clear();
        lnSuggest.setVisibility(View.GONE);
    }

    @Override
    public void setUpData(HashMap<String, String> contacts, String group_id, int numFreeMobile, int currentMember, String fee) {
        this.contacts = contacts;
        this.groupId = group_id;
        this.numFreeMobile = numFreeMobile;
        this.currentMember = currentMember;
        this.feeIntoGroup = fee;
        lstAll.clear();
        for (String key : contacts.keySet()) {
            String content = contacts.get(key);
            // For example, the key "+84 912-345-678" loses its dashes, then its spaces, becoming
            // "+84912345678", and then "+84" becomes "84", giving "84912345678". Pattern.quote is
            // needed because "+" has a special meaning in a regex.
            String phone = key.replaceAll("-", "");
            phone = phone.replaceAll(" ", "");
            phone = phone.replaceAll(Pattern.quote("+84"), "84");
            ContactModel item = new ContactModel(content, phone);
            lstAll.add(item);
        }

        // A new adapter is created on each call, bound to the shared lstSuggest instance.
        suggestAdapter = new FmcAddMemberAdapter(getContext(), lstSuggest, this);
        RecyclerUtils.setupVerticalRecyclerView(getViewContext(), rcvSuggest);
        rcvSuggest.setAdapter(suggestAdapter);
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        btnBack = (ImageView) view.findViewById(com.sellania.myviettel.R.id.btn_back);
        edtNumber = (EditText) view.findViewById(com.sellania.myviettel.R.id.edt_number);
        imgOpenPhonebook = (ImageView) view.findViewById(com.sellania.myviettel.R.id.img_open_phonebook);
        btnSubmit = (UIButtonCustom) view.findViewById(com.sellania.myviettel.R.id.btn_submit);
        rcvSuggest = (RecyclerView) view.findViewById(com.sellania.myviettel.R.id.rcv_suggest_mobile);
        lnSuggest = (LinearLayout) view.findViewById(com.sellania.myviettel.R.id.ln_suggest);
        ivClearPhone = (ImageView) view.findViewById(com.sellania.myviettel.R.id.iv_clear_phone);

        imgOpenPhonebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onEventClick(v);
            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onEventClick(v);
            }
        });

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onEventClick(v);
            }
        });
    }

    @Override
    public void initLayout() {
        super.initLayout();
        // Tracking is wrapped in try so that a failure there only prints a stack trace and the
        // layout setup continues.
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

        // The clear icon's visibility is set once from the initial text; the watcher below does
        // not change it.
        if (!com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.isTextEmpty(edtNumber)) {
            ivClearPhone.setVisibility(View.VISIBLE);
        } else {
            ivClearPhone.setVisibility(View.GONE);
        }

        ivClearPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edtNumber.setText("");
            }
        });

        edtNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change starts from an empty suggestion list, so matches from the previous
                // text never carry over.
                lstSuggest.clear();
                // Typed text is shown gray; the pick paths set the darker color after their
                // setText.
                edtNumber.setTextColor(getResources().getColor(com.sellania.myviettel.R.color.color_B5B4B4));
                String text = com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.trimmedText(edtNumber);
                // Emptying the field ends the contact-pick state, so suggestions can show again
                // for new typing.
                if (s.length() == 0) {
                    isChooseContract = false;
                }
                if ("".equals(text)) {
                    lnSuggest.setVisibility(View.GONE);
                } else {
                    // Matching is a case-insensitive substring test on either the normalized phone
                    // or the name; for example, "912" matches "84912345678", and "an" matches a
                    // name containing "An".
                    for (ContactModel item : lstAll) {
                        if (item.getPhoneContact().toLowerCase().contains(text.toLowerCase())
                                || item.getNameContact().toLowerCase().contains(text.toLowerCase())) {
                            lstSuggest.add(item);
                        }
                    }


                    // Up to 4 matches, the list wraps its content; at 5 or more, its height is
                    // fixed at 255 dp so that it scrolls instead of growing.
                    if (lstSuggest.size() > 0) {
                        if (lstSuggest.size() <= 4) {
                            suggestAdapter.setFilter(lstSuggest, s.toString());
                            rcvSuggest.setLayoutParams(new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT));
                        } else {
                            suggestAdapter.setFilter(lstSuggest, s.toString());
                            rcvSuggest.setLayoutParams(new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    convertDpToPx(255)));
                        }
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
                // The length is measured on the trimmed text: "0912345678" (10 characters) enables
                // the button, and "12345678" (8 characters) disables it.
                if (text.length() >= 9 && text.length() <= 30) {
                    btnSubmit.statusActive();
                } else {
                    btnSubmit.statusDisable();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Tells the activity whether a member was added during this visit so that it can act on that
     * when leaving.
     */
    public void getBack() {
        ((FamilyActivity) getViewContext()).backFmcAddMember(successSubmit);
    }

    /**
     * Routes the three bound views by id: back goes through the presenter, submit starts the
     * invite flow, and the phonebook icon opens the contact picker.
     */
    public void onEventClick(View v) {
        int id = v.getId();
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
            // Each submit resets the pick state and the success flag before a new invite attempt.
            isChooseContract = false;
            successSubmit = false;
            phoneNotSpace = com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.trimmedText(edtNumber);
            // Only spaces are removed here, with no "+84" rewrite; for example, "091 234 5678"
            // becomes "0912345678".
            phoneNotSpace = phoneNotSpace.replace(" ", "");
            String messsageConfirm = getString(R.string.message_notify, phoneNotSpace);
            // The confirm dialog cannot be cancelled: "agree" goes to confirmCompleted (OTP
            // request) and "back" goes to cancelAddMember.
            new UIDialogImageCustomEdit.Builder(getActivity())
                    .setMessageHtml(messsageConfirm)
                    .setTextColorMessage(Color.parseColor("#000000"))
                    .setContentButtonSubmit(getContext().getString(R.string.dongy))
                    .setContentButtonDismis(getContext().getString(com.sellania.myviettel.R.string.back_))
                    .setButtonSubmisListerner(dialog -> confirmCompleted(dialog))
                    .setButtonDismisListener(dialog -> cancelAddMember(dialog))
                    .isCancellable(false)
                    .build();
        } else if (id == com.sellania.myviettel.R.id.img_open_phonebook) {
            // Set before the picker opens so that onPickContact and the watcher keep the
            // suggestion panel hidden for the picked number.
            isChooseContract = true;
            ((FamilyActivity) getActivity()).showContactR(this);
        }
    }

    /**
     * Sends the invite with the otp field rather than a parameter. It is reached from the fee
     * dialog via submitInvite and from onClick(int) with ID_AGREE_WARING_ADD_MEMBER.
     */
    private void callApiInv() {
        if (!NetworkUtils.isConnect(getContext())) {
            Toast.makeText(getContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }
        // The progress dialog is dismissed in onError and in onSuccess once the context check
        // passes.
        DialogUtils.showProgressDialog(getActivity());
        NetWorkController.invFmc(UserModel.loadData(getActivity()).getToken(), this.phoneNotSpace, this.groupId, otp, new com.quarefen.myviettel.omnichanel.network.callback.CommonCallback<SimpleResult>(getActivity()) {
            @Override
            public void onError(Call<SimpleResult> call) {
                DialogUtils.dismissProgressDialog();
                Toast.makeText(getActivity(), R.string.error_fail_default, Toast.LENGTH_LONG).show();
                hideDialog();

            }

            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                // Stops if the activity is gone, since the dialogs below need it.
                if (Utils.isNullContext(getActivity())) {
                    return;
                }
                DialogUtils.dismissProgressDialog();
                // An errorCode of 0 counts as success; any other value shows the failure dialog
                // with the server message.
                if (response.body().getErrorCode() == 0) {

                    // Both the submit and close buttons run closeSuccessAndReload, so either way
                    // currentMember goes up and a reload is posted.
                    new UIDialogImageCustomEdit.Builder(getActivity())
                            .setImgDialog(com.sellania.myviettel.R.drawable.ic_icon_success_fmc)
                            .setMessageTitle(FmcAddMemberFragment.this.getContext().getString(com.sellania.myviettel.R.string.fmc_invite_member_success))
                            .setMessage(response.body().getMessage())
                            .setTextColorMessage(Color.parseColor("#727272"))
                            .setContentButtonSubmit(FmcAddMemberFragment.this.getContext().getString(R.string.vision_groups_))
                            .setButtonSubmisListerner(dialog -> closeSuccessAndReload(dialog))
                            .setButtonCloseListerner(dialog -> closeSuccessAndReload(dialog))
                            .isCancellable(false)
                            .build();
                } else {
                    new UIDialogImageCustomEdit.Builder(getActivity())
                            .setImgDialog(com.sellania.myviettel.R.drawable.ic_fail_invite_buy_package)
                            .setMessageTitle(FmcAddMemberFragment.this.getContext().getString(com.sellania.myviettel.R.string.fmc_invite_member_fail))
                            .setTextColorMessage(Color.parseColor("#727272"))
                            .setMessage(response.body().getMessage())
                            .setContentButtonSubmit(FmcAddMemberFragment.this.getContext().getString(R.string.dongy))
                            .setButtonSubmisListerner(new ActivityCallbackHub(7))
                            .isCancellable(false)
                            .build();
                }
            }
        });
    }

    /**
     * Dismisses only the first showing dialog in this fixed order and then returns, so one call
     * closes at most one of these five dialogs.
     */
    private void hideDialog() {
        if (dialogConfirm != null && dialogConfirm.isShowing()) {
            dialogConfirm.dismiss();
            return;
        }
        if (dialogOTP != null && dialogOTP.isShowing()) {
            dialogOTP.dismiss();
            return;
        }

        if (warningMemberDialog != null && warningMemberDialog.isShowing()) {
            warningMemberDialog.dismiss();
            return;
        }

        if (failAddMemberDialog != null && failAddMemberDialog.isShowing()) {
            failAddMemberDialog.dismiss();
            return;
        }

        if (successAddMemberDialog != null && successAddMemberDialog.isShowing()) {
            successAddMemberDialog.dismiss();
            return;
        }
    }

    /**
     * The parameter hides the otp field, so this free-slot path sends exactly the code passed in
     * from callapi.
     */
    private void callApiInvFmc(final String otp) {
        if (!NetworkUtils.isConnect(getActivity())) {
            Toast.makeText(getActivity(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }
        DialogUtils.showProgressDialog(getActivity());
        NetWorkController.invFmc(UserModel.loadData(getActivity()).getToken(), this.phoneNotSpace, this.groupId, otp, new com.quarefen.myviettel.omnichanel.network.callback.CommonCallback<SimpleResult>(getActivity()) {
            @Override
            public void onError(Call<SimpleResult> call) {
                DialogUtils.dismissProgressDialog();
                Toast.makeText(getActivity(), R.string.error_fail_default, Toast.LENGTH_LONG).show();
                hideDialog();

            }

            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                if (Utils.isNullContext(getActivity())) {
                    return;
                }
                DialogUtils.dismissProgressDialog();
                if (response.body().getErrorCode() == 0) {

                    // Unlike callApiInv, the success dialog shows an empty message and uses the
                    // back_ label on its button.
                    new UIDialogImageCustomEdit.Builder(getActivity())
                            .setImgDialog(com.sellania.myviettel.R.drawable.ic_icon_success_fmc)
                            .setMessageTitle(FmcAddMemberFragment.this.getContext().getString(com.sellania.myviettel.R.string.fmc_invite_member_success))
                            .setMessage("")
                            .setContentButtonSubmit(FmcAddMemberFragment.this.getContext().getString(com.sellania.myviettel.R.string.back_))
                            .setButtonSubmisListerner(dialog -> closeSuccessAndReload(dialog))
                            .setButtonCloseListerner(dialog -> closeSuccessAndReload(dialog))
                            .isCancellable(false)
                            .build();
                } else {
                    new UIDialogImageCustomEdit.Builder(getActivity())
                            .setImgDialog(com.sellania.myviettel.R.drawable.ic_fail_invite_buy_package)
                            .setMessageTitle(FmcAddMemberFragment.this.getContext().getString(com.sellania.myviettel.R.string.fmc_invite_member_fail))
                            .setMessage(response.body().getMessage())
                            .setContentButtonSubmit(FmcAddMemberFragment.this.getContext().getString(R.string.dongy))
                            .setTextColorMessage(Color.parseColor("#727272"))
                            .setButtonSubmisListerner(new ActivityCallbackHub(7))
                            .isCancellable(false)
                            .build();
                }
            }
        });
    }

    /**
     * Requests an OTP for the stored phone. On success with a positive expiry, it opens
     * DialogOtpFmcV2, whose submit comes back through onClickSubmit.
     */
    private void callOTP() {
        if (!NetworkUtils.isConnect(getActivity())) {
            com.sellania.myviettel.util.Toast.showToast(getActivity(), R.string.msg_network_not_available);
            return;
        }
        DialogUtils.showProgressDialog(getActivity());
        NetWorkController.getOtpFmcAddMem(UserModel.loadData(getActivity()).getToken(), TYPE_OTP_INVITE_MEM + "", phoneNotSpace.trim(),
                new CommonCallback<OTPFmcAddMemResult>(getActivity()) {
                    @Override
                    public void onError(Call<OTPFmcAddMemResult> call) {
                        // Returns before touching the base callback when the fragment is no longer
                        // attached.
                        if (getActivity() == null)
                            return;
                        super.onError(call);
                        com.sellania.myviettel.util.Toast.showToast(getActivity(), R.string.error_fail_default);
                        hideDialog();

                    }

                    @Override
                    public void onSuccess(Call<OTPFmcAddMemResult> call, Response<OTPFmcAddMemResult> response) {
                        if (getActivity() == null)
                            return;
                        super.onSuccess(call, response);

                        if (response.body().getErrorCode() == 0) {
                            // The expiry arrives as a string and is parsed; with no data, or an
                            // expiry of 0 or less, no OTP dialog opens but hideDialog still runs.
                            if (response.body().getData() != null && Integer.valueOf(response.body().getData().getExpriedTime()) > 0) {
                                dialogOtpFmc = new DialogOtpFmcV2(getActivity(), FmcAddMemberFragment.this, TYPE_OTP_INVITE_MEM, phoneNotSpace.trim(), response.body().getData().getExpriedTime(), response.body().getMessage());
                                dialogOtpFmc.show();
                            }
                            hideDialog();
                        } else {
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
     * Re-requests the code for the same phone. It is called from clickUnderLine and restarts the
     * countdown instead of opening a new dialog.
     */
    public void getOtp() {
        if (!NetworkUtils.isConnect(getActivity())) {
            Toast.makeText(getContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }
        // The OTP submit button is disabled and the entered code cleared before the request, so a
        // stale code cannot be submitted while the new one is pending.
        btnSubmitOTP.setEnabledButton(false);
        otpBox.clearCodeOTP();
        DialogUtils.showProgressDialog(getActivity());
        NetWorkController.getOtpFmcAddMem(UserModel.loadData(getActivity()).getToken(), TYPE_OTP_INVITE_MEM + "", phoneNotSpace.trim(),
                new CommonCallback<OTPFmcAddMemResult>(getActivity()) {
                    @Override
                    public void onError(Call<OTPFmcAddMemResult> call) {
                        if (getActivity() == null)
                            return;
                        super.onError(call);
                        com.sellania.myviettel.util.Toast.showToast(getActivity(), R.string.error_fail_default);

                    }

                    @Override
                    public void onSuccess(Call<OTPFmcAddMemResult> call, Response<OTPFmcAddMemResult> response) {
                        if (getActivity() == null)
                            return;
                        super.onSuccess(call, response);
                        if (response.body().getErrorCode() == 0) {
                            Toasty.success(getActivity(), response.body().getMessage(), Toast.LENGTH_LONG, true).show();
                            if (response.body().getData() != null && Integer.valueOf(response.body().getData().getExpriedTime()) > 0) {
                                // A successful resend restarts the countdown using the new expiry
                                // in seconds.
                                countDownBegin(Integer.valueOf(response.body().getData().getExpriedTime()));
                            }

                        } else {
                            if (!TextUtils.isEmpty(response.body().getMessage())) {
                                Toasty.error(getActivity(), response.body().getMessage(), Toast.LENGTH_LONG).show();
                            } else {
                                Toasty.error(getActivity(), R.string.error_fail_default, Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                });
    }

    private void countDownBegin(int secondOTp) {
        tvCountDownTime.setVisibility(View.VISIBLE);
        // Cancelling the previous timer keeps two timers from writing to the same label.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // The seconds are turned into milliseconds with a 1000 ms tick; for example, an expiry of
        // 120 runs for 120000 ms and ticks about 120 times.
        countDownTimer = new CountDownTimer(secondOTp * 1000, 1000) {
            public void onTick(long millisUntilFinished) {
                TimeUnit unit = TimeUnit.MILLISECONDS;
                // Builds an mm:ss label from two helper values, each padded to two digits.
                String time = String.format("%02d:%02d",
                        com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.remainingMinutes(unit, millisUntilFinished, TimeUnit.HOURS, unit.toMinutes(millisUntilFinished)),
                        com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.remainingSeconds(unit, millisUntilFinished, TimeUnit.MINUTES, unit.toSeconds(millisUntilFinished)));
                tvCountDownTime.setTextBox(time);
            }

            public void onFinish() {
                tvCountDownTime.setVisibility(View.GONE);
            }
        }.start();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with unregistration in onDestroy, so events stop reaching
        // the fragment once it is destroyed.
        EventBus.getDefault().register(this);
    }


    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateCode(EventBusReloadFMC mess) {
        if (mess != null && !successSubmit) mPresenter.back();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateCode(EventBusBackReloadFMC mess) {
        if (mess != null) {
            currentMember = mess.getCurrentMem();
            successSubmit = true;
        }
    }


    @Override
    public void onClickSubmit(String otpCode) {
        dialogOtpFmc.dismiss();
        callapi(otpCode);
    }

    private void callapi(String oCode) {
        // For example, with currentMember 2 and numFreeMobile 3, the invite goes out at once; with
        // 3 and 3, the fee dialog is shown first.
        if (currentMember < numFreeMobile) {
            callApiInvFmc(oCode);
        } else {
            // The code is saved to the field because callApiInv reads it later, after the user
            // accepts the fee dialog.
            otp = oCode;
            String feeText = "0";
            // A null or empty fee is shown as "0".
            if (feeIntoGroup != null && !feeIntoGroup.isEmpty()) {
                feeText = this.feeIntoGroup;
            }
            // The message is built as the first string, a space, the fee, a space and the second
            // string; for example, a fee of "50000" sits between the two localized parts.
            String contentDialog = getString(com.sellania.myviettel.R.string.price_join_group) + " "+ feeText+" " + getString(com.sellania.myviettel.R.string.price_join_group_1);
            new UIDialogImageCustomEdit.Builder(getActivity())
                    .setImgDialog(com.sellania.myviettel.R.drawable.ic_fail_invite_buy_package)
                    .setMessageTitle(getString(R.string.warn_title_add_mem))
                    .setMessageHtml(contentDialog)
                    .setTextColorTitle(Color.parseColor("#000000"))
                    .setColorMessageHtml(Color.parseColor("#727272"))
                    .setContentButtonSubmit(getContext().getString(R.string.dongy))
                    .setContentButtonDismis(getContext().getString(com.sellania.myviettel.R.string.back_))
                    .setButtonSubmisListerner(dialog -> submitInvite(dialog))
                    .setButtonDismisListener(new ActivityCallbackHub(7))
                    .isCancellable(false)
                    .build();
        }
    }

    @Override
    public void onEnterCompleted(String oCode) {
        otp = oCode;
        if (oCode.length() == 4) {
            btnSubmitOTP.setEnabledButton(true);
        }
    }

    @Override
    public void onClearCompleted(String oCode) {
        btnSubmitOTP.setEnabledButton(false);
    }

    @Override
    public void onClick(int id) {
        switch (id) {
            case ID_AGREE_WARING_ADD_MEMBER:
                callApiInv();
                break;
            case ID_BACK_WARING_ADD_MEMBER:
                hideDialog();
                break;
            case ID_AGREE_SUCCESS_MEMBER:
                hideDialog();
                currentMember++;
                ESimWithoutLoginCallbacks.postReloadFmcEvent(EventBus.getDefault());
                break;
            case ID_FAIL_ADD_MEMBER:
                hideDialog();
                break;
        }
    }

    @Override
    public void onClick(View view) {
        currentMember++;
        EventBus.getDefault().post(new EventBusBackReloadFMC(currentMember));
    }

    /**
     * Used by both buttons of the success dialogs: it closes the dialog, counts the new member and
     * posts a reload on the default bus.
     */
    void closeSuccessAndReload(Dialog dialog) {
        dialog.dismiss();
        currentMember++;
        ESimWithoutLoginCallbacks.postReloadFmcEvent(EventBus.getDefault());
    }

    /**
     * Runs when the fee is accepted; it closes the fee dialog and sends the invite with the otp
     * that callapi stored.
     */
    public void submitInvite(Dialog dialog) {
        dialog.dismiss();
        callApiInv();
    }

    /**
     * Tracks the confirm click and ignores tracking errors, then closes the confirm dialog and
     * requests the OTP.
     */
    public void confirmCompleted(Dialog dialog) {
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
            trackingData.objectName = "PU_OTP_THEM_THANH_VIEN_FMC";
            trackingData.objectType = "THANH_VIEN_FMC";
            EventData eventData = new EventData();
            eventData.eventCommand = "HOAN_THANH";
            trackingData.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        dialog.dismiss();
        callOTP();
    }


    /**
     * After closing the given dialog, hideDialog closes at most one other tracked dialog that is
     * still showing.
     */
    public void cancelAddMember(Dialog dialog) {
        dialog.dismiss();
        hideDialog();
    }

    @Override
    public void clickUnderLine() {
        getOtp();
    }
}
