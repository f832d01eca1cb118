/*
 * Runs the screen for adding a member to data sharing: typed text filters the device contacts into
 * a suggestion list, and picking a suggestion, picking from the contact picker, or adding a typed
 * number opens an invite popup that shows the fee. Confirming the invite starts one of two
 * verification paths: a smart OTP dialog, optionally after a PIN dialog, or an OTP confirmation
 * that the presenter requests. Both paths end in the presenter's registerMemberDs, whose result
 * comes back through the registerMemberDs callbacks. The contact chosen in the invite popup is
 * kept in selectingContactModel, and the OTP callbacks read it later. The smart OTP settings come
 * first from a cached preference and are then refreshed from the network.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.datasharing.addnewuser;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UIEditTextCustom;
import com.obtevo.ttc.DialogContainerView;
import com.obtevo.ttc.EasyDialogBuilder;
import com.obtevo.ttc.ViewFactory;
import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.eventbus.ReloadDataSharingEvent;
import com.quarefen.myviettel.omnichanel.giaodienmoi.datasharing.addnewuser.adapter.ListNameContactAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp.dialog.DialogEntryPinSmartOTP;
import com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp.dialog.DialogSmartOtpVerification;
import com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp.utils.TOTP;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.dialog.DialogConfirmOTP;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.omnichanel.utils.ViewUtils;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.delegate.OnPickContact;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.ContactModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.model.ConfigSmartOtpResponse;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.util.GsonUtils;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.myviettelV2.util.Utils;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

public class AddNewUserFragment extends ViewFragment<AddNewUserContract.Presenter> implements AddNewUserContract.View, OnPickContact, InterfaceContract.Button {
    /**
     * Button ids that EasyDialogBuilder reports back through onClick(int). They must stay
     * distinct. The limit dialog uses its own id, 222, which goes to closeLimitDialog instead.
     */
    private static final int ID_CANCEL = 0;
    private static final int ID_SEND_INVITE = 1;
    private static final int ID_FINISH = 2;
    private static final int ID_FINISH_REGISTER_MEMBER_SUCCESS = 3;

    ImageView mBackIv;
    UIEditTextCustom mPhoneOrNameEdt;
    RecyclerView mListNameContacts;
    TextView mMessageServerTv;
    LinearLayout mBlockSuggestionContact;
    CardView mCardBottom;

    /**
     * When true, the add icon opens the contact picker. When false, the typed text is a number,
     * and the add icon invites that number directly.
     */
    private boolean isShowContact = true;
    /**
     * All device contacts, used as the source for filtering. The suggestions list below is handed
     * to the adapter as the same list instance, so it is cleared and refilled in place rather than
     * replaced.
     */
    private ArrayList<ContactModel> contactModels = new ArrayList<>();
    private ArrayList<ContactModel> contactSugesstions = new ArrayList<>();
    /**
     * strFee is the fee text shown to the user, with a currency suffix. sharingFee keeps the raw
     * value from the activity and is passed to DialogConfirmOTP.
     */
    private String strFee = "";
    private String sharingFee = "";
    private String packageCode = "";
    private ListNameContactAdapter listNameContactAdapter;
    /**
     * Holds the one popup that is currently shown. Each show method dismisses the previous popup
     * before it assigns a new one.
     */
    private Dialog dialog;
    private boolean isShareData;

    /**
     * Set by savePinCodeAndShowSmartOtp and sent as the last argument of registerMemberDs on the
     * smart OTP path. It keeps the last PIN entered, or null if none has been entered yet.
     */
    private String pinCodeSOTP;

    private DialogContainerView dialogContainerView;
    /**
     * Smart OTP switches and parameters. initLayout fills them from the cached config, and
     * getConfigSmartOtp overwrites them when the server replies successfully.
     */
    private boolean isUseSmartOtp = false;
    private boolean isUsePinSOTP = false;
    private long otpExpireTime;
    private String phoneNumber;
    private int sotpLength;
    private int attemptsLimit;
    /**
     * Set in showInvitePopup before the popup is shown. Both OTP dialogs later take the target
     * phone number from it.
     */
    private ContactModel selectingContactModel;
    /**
     * Text for the limit dialog, read from the cached settings. If it is null, the dialog shows
     * empty text.
     */
    private String errMsgLimitGenSOTP;

    public static AddNewUserFragment getInstance() {
        AddNewUserFragment fragment = new AddNewUserFragment();
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_add_new_user;
    }

    @Override
    public void bindViewsByRBKPlugin(View rootView) {
        super.bindViewsByRBKPlugin(rootView);
        mBackIv = (ImageView) rootView.findViewById(com.sellania.myviettel.R.id.back_iv);
        mPhoneOrNameEdt = (UIEditTextCustom) rootView.findViewById(com.sellania.myviettel.R.id.phone_or_name_edt);
        mListNameContacts = (RecyclerView) rootView.findViewById(com.sellania.myviettel.R.id.listNameContacts);
        mMessageServerTv = (TextView) rootView.findViewById(R.id.message_server_tv);
        mBlockSuggestionContact = (LinearLayout) rootView.findViewById(com.sellania.myviettel.R.id.block_suggestion_contact);
        mCardBottom = (CardView) rootView.findViewById(com.sellania.myviettel.R.id.cardbottom);
        mBackIv.setOnClickListener(this::onClickView);
        rootView.findViewById(R.id.add_contact_iv).setOnClickListener(this::onClickView);
    }

    /**
     * On each edit, empty text hides the suggestion block and restores picker mode. Otherwise the
     * block is shown and the list is refiltered. For example, "0987" parses as a long, so
     * isShowContact becomes false and the add icon adds that number; "An" sets it to true.
     */
    private void changeEditext() {
        mPhoneOrNameEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                String text = com.facebook.stetho.dumpapp.plugins.ScreenHelpers.trimmedText(mPhoneOrNameEdt);

                if ("".equals(text)) {
                    mBlockSuggestionContact.setVisibility(View.GONE);
                    isShowContact = true;

                } else {
                    mBlockSuggestionContact.setVisibility(View.VISIBLE);
                    if (isLong(text)) {
                        isShowContact = false;
                    } else {
                        isShowContact = true;
                    }
                    updateContactSugesstions();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Requests the config asynchronously, using the user token, the IMEI and the stored SMART_KEY.
     * The fields change only when errorCode is 0 and data is present; on any other reply, the
     * cached values set by initLayout stay in use.
     */
    private void getConfigSmartOtp() {
        SharedPreferences preferencesApp = PreferenceManager.getDefaultSharedPreferences(getViewContext());
        String smartKey = preferencesApp.getString("SMART_KEY", "");
        NetWorkController.getConfigSmartOtp(UserModel.loadData(getViewContext()).getToken(), Utilities.getIMEI(ApplicationController.getInstance()), smartKey, new CommonCallback<ConfigSmartOtpResponse>(getViewContext()) {
            @Override
            public void onSuccess(Call<ConfigSmartOtpResponse> call, Response<ConfigSmartOtpResponse> response) {
                if (response != null && response.body() != null) {
                    if (response.body().getErrorCode() == 0 && response.body().getData() != null) {
                        ConfigSmartOtpResponse.Data data = response.body().getData();
                        // Smart OTP needs all three: the account status, the config status, and
                        // the local enable check in TOTP.
                        isUseSmartOtp = data.isAccountStatus() && data.isConfigStatus() && TOTP.isEnableSOtp(getViewContext());
                        isUsePinSOTP = data.isPinAccountStatus();
                        otpExpireTime = data.getOtpExpireTime();
                        sotpLength = data.getOtpLength();
                        attemptsLimit = data.getAttemptsLimit();
                        phoneNumber = UserModel.loadData(getViewContext()).getPhoneNumber();
                    }
                }
            }
        });
    }


    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initLayout() {
        super.initLayout();
        try {

            SharedPref sharedPref = new SharedPref(getViewContext());
            // The limit error message is read only when the whole chain of settings objects is
            // non-null.
            String jsonGetSettingResult = sharedPref.getString("GetSettingV3Result", "");
            final GetSettingV3Result getSettingV3Result = GsonUtils.getFromJson(jsonGetSettingResult, GetSettingV3Result.class);
            if (getSettingV3Result != null && getSettingV3Result.getData() != null && getSettingV3Result.getData().getSmartOtpVersion() != null && getSettingV3Result.getData().getSmartOtpVersion().getErr_message() != null) {
                errMsgLimitGenSOTP = getSettingV3Result.getData().getSmartOtpVersion().getErr_message();
            }

            SharedPreferences preferencesApp = PreferenceManager.getDefaultSharedPreferences(getViewContext());
            // The cached SMART_CONFIG JSON gives working values right away, before the network
            // reply from getConfigSmartOtp arrives.
            String smartConfig = preferencesApp.getString("SMART_CONFIG", "");
            if (!TextUtils.isEmpty(smartConfig)) {
                ConfigSmartOtpResponse.Data data = GsonUtils.getFromJson(smartConfig, ConfigSmartOtpResponse.Data.class);
                isUseSmartOtp = data.isAccountStatus() && data.isConfigStatus() && TOTP.isEnableSOtp(getViewContext());
                isUsePinSOTP = data.isPinAccountStatus();
                otpExpireTime = data.getOtpExpireTime();
                sotpLength = data.getOtpLength();
                attemptsLimit = data.getAttemptsLimit();
                phoneNumber = UserModel.loadData(getViewContext()).getPhoneNumber();
            }

            getConfigSmartOtp();

            eventKeyboardShow();
            // Loads contacts through a helper that checks permission. This runs only after the
            // keyboard listener is registered.
            contactModels.addAll(Utils.getAllContactWithCheckPermission(getBaseActivity()));
            ViewUtils.setupUI(mRootView, getActivity());
            // The host must be AddNewUserActivity. Any other host makes the cast throw, the outer
            // catch logs it, and the remaining setup in this block is skipped.
            sharingFee = ((AddNewUserActivity) getActivity()).getSharingFee();
            packageCode = ((AddNewUserActivity) getActivity()).getPackageCode();
            strFee = ((AddNewUserActivity) getActivity()).getSharingFee();
            // Builds the fee text. For example, "10000" is formatted by formatPriceNumber and then
            // gets a space and the currency string. Non-numeric text such as "abc" becomes "abc"
            // plus the currency string. An empty or null fee shows only the currency string.
            if (StringUtils.isNullOrEmpty(strFee)) {
                strFee = getString(com.sellania.myviettel.R.string.vnd_new);
            } else {

                try {
                    strFee = NumberUtils.formatPriceNumber(Long.parseLong(strFee)) + " " + getString(com.sellania.myviettel.R.string.vnd_new);
                } catch (Exception e) {
                    strFee = strFee + " " + getString(com.sellania.myviettel.R.string.vnd_new);
                }
            }
            mMessageServerTv.setText(String.format(getString(com.sellania.myviettel.R.string.transaction_fee), strFee));
            setRecycler();
            changeEditext();
            // Touching the list hides the keyboard. Returning false lets the list still handle
            // scrolling and item clicks.
            mListNameContacts.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    hideKeyBoard();
                    return false;
                }
            });
        } catch (Exception e) {
            // Any failure during setup is only logged, and the steps after the failing one are not
            // run.
            MyLogger.log(e);
        }
        // This sits outside the try, so it runs even when setup failed.
        mPhoneOrNameEdt.setbackgroundCloseButton(getActivity());
    }

    /**
     * Uses the focused view's window token. If nothing has focus, the keyboard is left as it is.
     */
    private void hideKeyBoard() {
        View view = getActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Returns true exactly when Long.parseLong accepts the text. For example, "0987654321" and
     * "+84912" give true, while "12a", "09 87" and any value above Long.MAX_VALUE give false and
     * are logged.
     */
    public boolean isLong(String source) {
        try {
            Long.parseLong(source);
            return true;
        } catch (Exception e) {
            MyLogger.log(e);
        }
        return false;
    }

    /**
     * Hides the bottom card while the keyboard is open. When the keyboard closes, the card is
     * shown again after a 200 ms delay.
     */
    public void eventKeyboardShow() {
        KeyboardVisibilityEvent.setEventListener(getActivity(), new KeyboardVisibilityEventListener() {
            @Override
            public void onVisibilityChanged(boolean isOpen) {
                if (isOpen) {
                    mCardBottom.setVisibility(View.GONE);
                } else {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mCardBottom.setVisibility(View.VISIBLE);
                        }
                    }, 200);
                }
            }
        });
    }

    @Override
    public void getContactsSuccess(ArrayList<ContactModel> models) {
        contactModels.clear();
        contactModels.addAll(models);
    }

    /**
     * Filters without regard to case. A contact matches if its converted phone number starts with
     * the text, or if its name contains the text. For example, "an" matches the name "Lan", and
     * "09" matches any number whose converted form starts with "09". Empty text matches every
     * contact.
     */
    private void updateContactSugesstions() {
        String text = com.facebook.stetho.dumpapp.plugins.ScreenHelpers.trimmedText(mPhoneOrNameEdt);
        contactSugesstions.clear();

        for (ContactModel contactModel : contactModels) {
            if ((NumberUtils.convertVietNamPhoneNumber(contactModel.getPhoneNumber().toLowerCase())).startsWith(text.toLowerCase()) || contactModel.getName().toLowerCase().contains(text.toLowerCase())) {
                contactSugesstions.add(contactModel);
            }
        }
        listNameContactAdapter.notifyDataSetChanged();
    }

    /**
     * In number mode, the typed text is invited directly. Otherwise the activity opens the contact
     * picker, and the result comes back through onPickContact.
     */
    public void addContactClick() {
        if (!isShowContact) {
            addContactListAdded(mPhoneOrNameEdt.getText().toString().trim());
        } else {
            ((AddNewUserActivity) getActivity()).showContactR(this);
        }
    }

    /**
     * Empty text is ignored. The typed text is used as both the name and the number. Clearing the
     * field afterwards fires the watcher, which hides the suggestions and restores picker mode.
     */
    public void addContactListAdded(String strAdd) {
        if (!"".equals(strAdd)) {
            ContactModel contactModel = new ContactModel(strAdd, strAdd);
            showInvitePopup(contactModel);
            mPhoneOrNameEdt.setText("");
        }
    }

    @Override
    public void onPickContact(String name, String number) {
        // The constructor takes the number first and the name second, the same order as in
        // addContactListAdded.
        ContactModel contactModel = new ContactModel(number, name);
        showInvitePopup(contactModel);
        mPhoneOrNameEdt.setText("");
    }

    /**
     * Routes view clicks by id. The add icon goes to addContactClick, and the back icon asks the
     * presenter to go back.
     */
    public void onClickView(View view) {
        int id = view.getId();
        if (id == R.id.add_contact_iv) {
            addContactClick();
        } else if (id == com.sellania.myviettel.R.id.back_iv) {
            mPresenter.back();
        }
    }

    /**
     * Shown when the smart OTP dialog reports its limit. The close button is given id 222, which
     * closeLimitDialog checks for. The dialog is kept in dialogContainerView so it can be
     * dismissed later.
     */
    private void showDialogLimitGenOtp() {
        EasyDialogBuilder builder = ActivityCallbackHub.applyMarginAndImage(
                new EasyDialogBuilder(requireActivity()), 32,
                com.jalrolix.vtbirthday.R.drawable.ic_fail, 18)
                .appendText("Giao dịch không thành công", R.dimen.text_size_18sp, TypefaceNew.getTypefaceFSPFBeauSansProBold(requireActivity()), com.jalrolix.vtbirthday.R.color.color_44494D)
                .appendMargin(20)
                .appendText(errMsgLimitGenSOTP != null ? errMsgLimitGenSOTP : "", com.taltenix.beeocr.R.dimen.text_size_14sp, 14, 16, 16, TypefaceNew.getTypefaceSFProTextRegular(requireActivity()), com.jalrolix.vtbirthday.R.color.color_44494D)
                .appendMargin(18)
                .appendButton("Đóng", this::closeLimitDialog, 222)
                .appendMargin(32);

        dialogContainerView = builder.build();
        dialogContainerView.show();
        dialogContainerView.setCancelable(true);
    }

    /**
     * Called back by the PIN dialog. It keeps the PIN for registerMemberDs and then opens the
     * smart OTP dialog.
     */
    void savePinCodeAndShowSmartOtp(String pinCode) {
        this.pinCodeSOTP = pinCode;
        showDialogSmartOtp();
    }

    /**
     * Reacts only to id 222, the close button of the limit dialog.
     */
    void closeLimitDialog(int id) {
        if (id == 222) {
            dialogContainerView.dismiss();
        }
    }


    /**
     * Passes the stored smart OTP config to the dialog. A submitted OTP registers the selected
     * contact's converted number with the activity's package type, the OTP, and the last stored
     * PIN.
     */
    private void showDialogSmartOtp() {
        new DialogSmartOtpVerification(getViewContext(), phoneNumber, otpExpireTime, sotpLength, attemptsLimit, new DialogSmartOtpVerification.ConfirmRegisterSmartOtpListener() {
            @Override
            public void onLimitGenOtp() {
                showDialogLimitGenOtp();
            }

            @Override
            public void onSubmitOTP(@NonNull String otp) {
                mPresenter.registerMemberDs(NumberUtils.convertVietNamPhoneNumber(selectingContactModel.getPhoneNumber()),
                        ((AddNewUserActivity) getActivity()).getPackageType(), otp, pinCodeSOTP);
            }
        }).show();
    }

    /**
     * show popup invite (phone -> invite)
     */
    private void showInvitePopup(ContactModel contactModel) {
        // A null contact does nothing. The message combines the contact name and strFee. The
        // contact is stored before the popup is shown, so the OTP step that follows acts on this
        // contact.
        if (contactModel != null) {
            if (dialog != null) {
                dialog.dismiss();
            }
            dialog = new EasyDialogBuilder(getViewContext())
                    .appendMargin(26)
                    .appendText(getString(com.sellania.myviettel.R.string.please_share_data) + " " + contactModel.getName() + " "
                            + getString(com.sellania.myviettel.R.string.charges) + " " + strFee + getString(R.string.member))
                    .appendMargin(28)
                    .appendButton(getString(com.sellania.myviettel.R.string.txt_cancel),
                            getString(R.string.send_invitation),
                            this, ID_CANCEL, ID_SEND_INVITE, false)
                    .appendMargin(24)
                    .build();
            this.selectingContactModel = contactModel;
            // Tapping outside cannot close the popup, so it ends only through a button, which goes
            // to onClick(int).
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
    }

    /**
     * The OK button reports ID_FINISH, and onClick only dismisses the popup for that id.
     */
    private void showPopupError(String message) {
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = ActivityCallbackHub.applyMarginAndImage(new EasyDialogBuilder(getContext()), 40, com.sellania.myviettel.R.drawable.ic_error_add_member_v5, 21)
                .appendText(message, R.dimen.size_14sp, TypefaceNew.getTypefaceRobotoMedium(getContext()))
                .appendMargin(28)
                .appendButton(getString(com.jalrolix.cardscanner.R.string.dialog_choose_result_ok), ViewFactory.ButtonStatus.Active, this, ID_FINISH)
                .appendMargin(24)
                .build();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * closeListener handles the popup's close button, while the main button reports clickActionId.
     * The reload event is posted as soon as the popup is shown, before the user taps anything.
     */
    private void showPopupSuccess(String message, View.OnClickListener closeListener, int clickActionId) {
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = ActivityCallbackHub.applyMarginAndImage(new EasyDialogBuilder(getContext()), 40, com.sellania.myviettel.R.drawable.ic_success_add_member_v5, 21)
                .appendText(message, R.dimen.size_14sp, TypefaceNew.getTypefaceRobotoMedium(getContext()))
                .appendMargin(28)
                .appendButton(getString(com.sellania.myviettel.R.string.message__naptien_back), ViewFactory.ButtonStatus.Active, this, clickActionId)
                .appendMargin(24)
                .setOnClickListenerCloseButton(closeListener)
                .build();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        EventBus.getDefault().post(new ReloadDataSharingEvent.OnReload(0));
    }

    @Override
    public void registerMemberDsSuccess() {
        updateContactSugesstions();
        mPresenter.back();
        EventBus.getDefault().post(new ReloadDataSharingEvent.OnReload(0));
    }

    @Override
    public void registerMemberDsSuccess(String message) {
        showPopupSuccess(message, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateContactSugesstions();
            }
        }, ID_FINISH_REGISTER_MEMBER_SUCCESS);
    }

    @Override
    public void registerMemberDsError(String messages) {
        showPopupError(messages);
    }

    @Override
    public void showDialogConfirmOtp(Activity activity) {
        new DialogConfirmOTP(activity,
                UserModel.loadData(getContext()).getPhoneNumber(),
                packageCode,
                selectingContactModel.getPhoneNumber(),
                sharingFee, true, new DialogConfirmOTP.clickListener() {
            @Override
            public void complete(String otp) {

                mPresenter.registerMemberDs(NumberUtils.convertVietNamPhoneNumber(selectingContactModel.getPhoneNumber()), ((AddNewUserActivity) getActivity()).getPackageType(), otp, null);
            }

            @Override
            public void reload() {
                mPresenter.showOtpConfirm(UserModel.loadData(getContext()).getToken(), "otp_share_data", false);
            }
        }).show();
    }

    @Override
    public void onClick(int id) {
        if (dialog != null) {
            dialog.dismiss();
        }
        switch (id) {
            // Cancel only sends a tracking event. No registration is started.
            case ID_CANCEL:
                try {
                    TrackingData trackingData = new TrackingData();
                    trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                    trackingData.objectName = "PU_XAC_NHAN_CHIA_SE_DATA";
                    trackingData.objectType = "CHIA_SE_DATA";
                    EventData event = new EventData();
                    event.eventCommand = "HUY";
                    trackingData.eventData = event;
                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;
            case ID_SEND_INVITE:
                try {
                    TrackingData trackingData = new TrackingData();
                    trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                    trackingData.objectName = "MAN_HINH_CHIA_SE_DATA";
                    trackingData.objectType = "CHIA_SE_DATA";
                    EventData event = new EventData();
                    event.eventCommand = "XAC_NHAN";
                    trackingData.eventData = event;
                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // Chooses the verification path. With smart OTP on, the PIN dialog comes first
                // when isUsePinSOTP is true; without PIN, the smart OTP dialog opens directly.
                // With smart OTP off, the presenter requests the OTP confirmation.
                if (isUseSmartOtp) {
                    if (isUsePinSOTP) {
                        new DialogEntryPinSmartOTP(getViewContext(), this::savePinCodeAndShowSmartOtp).show();
                    } else {
                        showDialogSmartOtp();
                    }
                } else {
                    mPresenter.showOtpConfirm(UserModel.loadData(getContext()).getToken(), "otp_share_data", true);
                }

                break;
            case ID_FINISH:

                break;
            // After a successful registration, this refreshes the suggestions, posts another
            // reload event, and returns to NMainActivity. CLEAR_TOP with SINGLE_TOP reuses an
            // existing instance and closes the screens above it.
            case ID_FINISH_REGISTER_MEMBER_SUCCESS:
                updateContactSugesstions();
                EventBus.getDefault().post(new ReloadDataSharingEvent.OnReload(0));
                Intent intent = new Intent(getContext(), NMainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                break;
        }
    }

    /**
     * The adapter is bound to the contactSugesstions list itself, which is why
     * updateContactSugesstions only has to notify it. A tap sends a tracking event and then opens
     * the invite popup for the suggestion at that position.
     */
    public void setRecycler() {
        mListNameContacts.setLayoutManager(new LinearLayoutManager(getViewContext()));
        mListNameContacts.setItemAnimator(new DefaultItemAnimator());
        listNameContactAdapter = new ListNameContactAdapter(getViewContext(), contactSugesstions, new ListNameContactAdapter.NameContactClickListener() {
            @Override
            public void onClick(View view, int position) {
                try {
                    TrackingData trackingData = new TrackingData();
                    trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                    trackingData.objectName = "MAN_HINH_CHIA_SE_DATA";
                    trackingData.objectType = "CHIA_SE_DATA";
                    EventData event = new EventData();
                    event.eventCommand = "THEM_THANH_VIEN";
                    trackingData.eventData = event;
                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                showInvitePopup(contactSugesstions.get(position));
            }
        });
        mListNameContacts.setAdapter(listNameContactAdapter);
    }

    /**
     * Static entry points that forward to the instance methods for the limit dialog's close button
     * and the entered PIN.
     */
    public static void dismissLimitDialog(AddNewUserFragment target, int id) {
        target.closeLimitDialog(id);
    }

    public static void onPinCodeEntered(AddNewUserFragment target, String pinCode) {
        target.savePinCodeAndShowSmartOtp(pinCode);
    }
}
