/*
 * Shows the signed-in user's linked accounts in one list and handles linking, unlinking and
 * switching them. initLayout reads the sign-in settings to decide whether the info button shows,
 * then asks the presenter for the linked accounts. showListAccMobile then splits the entries into
 * mobile and home groups, puts the signed-in number first and gives the merged list to
 * ListAccountMobileAdapter. Tapping an entry stores its account and type in mAccount and
 * mAccountType and asks the presenter for an OTP. onSuccessMultiSignIn and onHandleResponseApi
 * open or update the one shared baseOtpDialog, whose confirm callback sends the code back through
 * the presenter to link the account. The onAddAcc methods then close that dialog or show the error
 * in it.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.multiaccount.manageaccount;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.tech.UIDialogImageCustomEdit;
import com.obtevo.ttc.DialogContainerView;
import com.obtevo.ttc.EasyDialogBuilder;
import com.obtevo.ttc.ViewFactory;
import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.dialog.BaseOtpDialog;
import com.quarefen.myviettel.family_new_account.dialog.DialogOtpFmcV3;
import com.quarefen.myviettel.login_register_v3.utils.DialogUtils;
import com.quarefen.myviettel.login_register_v3.utils.builder.HandleErrorResponse;
import com.quarefen.myviettel.model.OTPCommonResult;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.eventbus.MultiAccGetDataEvent;
import com.quarefen.myviettel.omnichanel.giaodienmoi.multiaccount.accountauthentication.AccountAuthenticationActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.multiaccount.addaccountmobile.AddAccountMobileActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.multiaccount.changeaccount.ChangeAccountActivity;
import com.quarefen.myviettel.omnichanel.model.multiAccount.AccDataModel;
import com.quarefen.myviettel.omnichanel.model.multiAccount.LinkAccResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.MultiAccDialog;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.gemvietnam.base.viper.ViewFragment;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.dialog.AccountManagementDialog;
import com.sellania.myviettelV2.dialog.CancelLinkedAccountDialogSuccess;
import com.sellania.myviettelV2.dialog.DialogFragmentMultilAccount;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.ConfMultiSigin;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.model.OTPCommonDataResponse;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.util.GsonUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import strings.decoder;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

public class ManageAccountFragment extends ViewFragment<ManageAccountContract.Presenter> implements ManageAccountContract.View {
    /**
     * Bound in bindViewsByRBKPlugin. It shows mobile and home entries together in a single list,
     * with the home entries after the mobile ones.
     */
    RecyclerView rvListAccMobile;
    TextView tvTitleAccMobile;
    /**
     * Rebuilt on each showListAccMobile call. When that call ends it holds the mobile entries
     * followed by the home entries. Every adapter callback looks up its position in this list, so
     * a position always refers to the merged order.
     */
    private ArrayList<AccDataModel> accDataMobile = new ArrayList<>();
    /**
     * Staging list for entries whose type is not "1". Its contents are appended to accDataMobile
     * and are not read on their own after that.
     */
    private ArrayList<AccDataModel> accDataHome = new ArrayList<>();
    private ListAccountMobileAdapter listAccountMobileAdapter;
    /**
     * Identifier given to the accept button of the unlink failure dialog.
     */
    private final int ID_AGREE = 2;
    /**
     * Parsed from settingModel in initLayout. It stays unchanged if reading the settings throws.
     */
    ConfMultiSigin confMultiSigin;
    AppCompatImageView btn_info;
    /**
     * Filled in initLayout only when the user has a token, and passed to AccountManagementDialog
     * when the info button is tapped, so it can still be null at that point.
     */
    GetSettingV3Result settingModel;
    LinearLayout bg_entry_acc, bg_list_acc, btnAddAccount;

    /**
     * Kept in a field so that the accept button's listener, which is created before the dialog is
     * built, can dismiss it later.
     */
    private DialogContainerView mFailDialog;

    // Dialog
    private BaseOtpDialog baseOtpDialog;
    private DialogOtpFmcV3 dialogOtpAddAcc;
    private DialogFragmentMultilAccount dialogFragmentMultilAccount;

    /**
     * The account selected for linking and its type. Both are set just before each OTP request.
     * They are read again later by the OTP dialog callbacks and by onHandleSubmitOTP, so they must
     * be assigned before otpMultiSignInNewV2 is called.
     */
    String mAccount = "";
    String mAccountType = "";
    String mPhone = "";

    /**
     * Closes the OTP dialog and clears the reference, so the next onSuccessMultiSignIn builds a
     * fresh dialog instead of updating a closed one. Does nothing when no dialog exists.
     */
    private void dismissBaseOTPDialog() {
        if (baseOtpDialog != null) {
            baseOtpDialog.dismiss();
            baseOtpDialog = null;
        }
    }

    /**
     * Returns a new fragment on every call, without setting any arguments.
     */
    public static ManageAccountFragment getInstance() {
        ManageAccountFragment fragment = new ManageAccountFragment();
        return fragment;
    }


    /**
     * Looks up the views. The garbage, add and info clicks all go to onClickView, which tells them
     * apart by view id. The back arrow finishes the host activity through onClick.
     */
    @Override
    public void bindViewsByRBKPlugin(View rootView) {
        super.bindViewsByRBKPlugin(rootView);
        rvListAccMobile = rootView.findViewById(R.id.rv_list_acc_mobile);
        tvTitleAccMobile = rootView.findViewById(R.id.tv_title_acc_mobile);
        btn_info = rootView.findViewById(R.id.btn_info);
        bg_entry_acc = rootView.findViewById(R.id.bg_entry_acc);
        bg_list_acc = rootView.findViewById(R.id.bg_list_acc);
        btnAddAccount = rootView.findViewById(R.id.btnAddAccount);
        rootView.findViewById(com.sellania.vietteldiscovery.R.id.img_garbage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickView(view);
            }
        });

        btnAddAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickView(view);
            }
        });

        btn_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickView(view);
            }
        });

        rootView.findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ManageAccountFragment.this.onClick();
            }
        });
    }

    /**
     * Finishes the host activity. Does nothing when the fragment is not attached and getActivity()
     * returns null.
     */
    public void onClick() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }


    /**
     * isShowKeyboard is true when called from the success handler in onHandleResponseApi and false
     * when called from the expired handler. Both callers rely on baseOtpDialog being non-null
     * after this method returns.
     */
    @Override
    public void onSuccessMultiSignIn(OTPCommonResult otpCommonResult, OTPCommonDataResponse otpCommonDataResponse, boolean isShowKeyboard) {
        // Reuse branch. A dialog that is already visible gets new resend and expiry timers from
        // the response, a cleared input and the new description. Its message appears as error text
        // on the expired path and as a toast on the success path.
        if (baseOtpDialog != null && baseOtpDialog.isShowing()) {
            baseOtpDialog.initCountdownTimerResend(otpCommonDataResponse.getPeriodSendOtp());
            baseOtpDialog.initCountdownTimer(otpCommonDataResponse.getIntExpriedTime());
            baseOtpDialog.initValue();
            baseOtpDialog.setContent(otpCommonDataResponse.getOtpDescription());
            if (!isShowKeyboard) {
                baseOtpDialog.showErrorTv(otpCommonResult.getMessage());
            } else {
                baseOtpDialog.showToastCenter(otpCommonResult.getMessage());
            }
            baseOtpDialog.showKeyboard();

        } else {
            // No visible dialog, so a new one is built with the expiry and resend period from the
            // response. Resend starts disabled.
            baseOtpDialog = BaseOtpDialog.newInstance();
            baseOtpDialog.setData(getActivity(), mAccount, otpCommonDataResponse.getIntExpriedTime(), otpCommonDataResponse.getPeriodSendOtp(), new BaseOtpDialog.GetCheckOTPListener() {
                @Override
                public void checkOtp(BaseOtpDialog dialog, String otp) {
                    // Tracking is wrapped in try/catch so that a failure there cannot stop the
                    // link request that follows.
                    try {
                        TrackingData trackingData = new TrackingData();
                        trackingData.eventType = "TRACK_EVENT_BUTTON_CONFIRM_CONFIRM_CLICK";
                        trackingData.objectName = "MAN_HINH_THEM_TAI_KHOAN";
                        trackingData.objectType = "THEM_TAI_KHOAN";
                        EventData eventData = new EventData();
                        eventData.eventCommand = "LINK_ACC";
                        trackingData.eventData = eventData;
                        ApplicationController.getInstance().sendTrackingEvent(trackingData);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Reads mAccount and mAccountType as they are when the user confirms, not as
                    // they were when the dialog opened.
                    mPresenter.linkAccByIdNoV2New(1, otp, mAccount, mAccountType);
                }

                @Override
                public void getOtp(BaseOtpDialog dialog) {
                    // Resend asks for another OTP for the same account, through otpMultiSignInNew
                    // rather than the V2 call used for the first request.
                    mPresenter.otpMultiSignInNew(mAccount, mAccountType, mPhone);
                }
            });
            baseOtpDialog.setEnableResend(false);
            baseOtpDialog.setContent(otpCommonDataResponse.getOtpDescription());
            baseOtpDialog.setTextFinish(getActivity().getString(R.string.ma_otp_het_hieu_luc_v2));
            // On the success path the message is shown as a screen toast and also inside the
            // dialog. Otherwise it is stored and shown as an error once the dialog opens.
            if (isShowKeyboard) {
                Toast.customToastCenterScreen(getActivity(), otpCommonResult.getMessage(), android.widget.Toast.LENGTH_LONG);
                baseOtpDialog.showToastCenter(otpCommonResult.getMessage());
            } else {
                baseOtpDialog.setShowErrorWhenOpenDialog(otpCommonResult.getMessage());
            }
            // Shown through the activity's platform fragment manager.
            baseOtpDialog.show(getActivity().getFragmentManager(), "baseOtpDialog");
        }
    }

    /**
     * Shows the message as inline error text, and raises the keyboard, when the OTP dialog is
     * visible. Otherwise it shows a short toast. The second parameter is not read.
     */
    public void showErrorTextOrToast(OTPCommonResult otpCommonResult, OTPCommonDataResponse otpCommonDataResponse) {
        if (baseOtpDialog != null) {
            if (baseOtpDialog.isShowing()) {
                baseOtpDialog.showErrorTv(otpCommonResult.getMessage());
                baseOtpDialog.showKeyboard();
            } else {
                android.widget.Toast.makeText(getViewContext(), otpCommonResult.getMessage(), android.widget.Toast.LENGTH_SHORT).show();

            }
        } else {
            android.widget.Toast.makeText(getViewContext(), otpCommonResult.getMessage(), android.widget.Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same routing as showErrorTextOrToast, but falls back to the image error popup instead of a
     * toast when no OTP dialog is visible.
     */
    public void showErrorTextOrPopup(OTPCommonResult otpCommonResult, OTPCommonDataResponse otpCommonDataResponse) {
        if (baseOtpDialog != null) {
            if (baseOtpDialog.isShowing()) {
                baseOtpDialog.showErrorTv(otpCommonResult.getMessage());
                baseOtpDialog.showKeyboard();
            } else {
                showPopupErrorImage7And9VerifyOtp(otpCommonResult.getMessage());
            }
        } else {
            showPopupErrorImage7And9VerifyOtp(otpCommonResult.getMessage());
        }
    }

    /**
     * Shows the popup with a dismiss listener that does nothing, so closing the popup triggers no
     * further action.
     */
    private void showPopupErrorImage7And9VerifyOtp(String detailMessage) {
        DialogUtils.EventDismissDialogListener dismissListener = new DialogUtils.EventDismissDialogListener() {
            @Override
            public void onDismiss() {
            }
        };
        DialogUtils.showPopupErrorImage7And9VerifyOtp(getActivity(), detailMessage, true, dismissListener);
    }

    /**
     * Registers one listener per result category on the HandleErrorResponse builder (success, 1,
     * 2, 7, 9, 10 and other) and then calls build(). Success reuses onSuccessMultiSignIn through
     * the toast path. Most error categories end in inline text, a toast or a popup, depending on
     * whether the OTP dialog is visible.
     */
    @Override
    public void onHandleResponseApi(OTPCommonResult otpCommonResult) {
        HandleErrorResponse.Builder builder = new HandleErrorResponse.Builder();
        builder.setActivity(getActivity())
                .setOtpCommonResult(otpCommonResult)
                .setHandleErrorSuccessListener(new HandleErrorResponse.HandleErrorSuccessListener() {
                    @Override
                    public void onSuccess(OTPCommonResult otpCommonResult, OTPCommonDataResponse otpCommonDataResponse) {
                        onSuccessMultiSignIn(otpCommonResult, otpCommonDataResponse, true);
                    }
                })
                .setHandleError1Listener(new HandleErrorResponse.HandleError1Listener() {
                    @Override
                    public void onNormal(OTPCommonResult otpCommonResult, OTPCommonDataResponse otpCommonDataResponse) {
                        showErrorTextOrToast(otpCommonResult, otpCommonDataResponse);
                    }

                    @Override
                    public void onServer(OTPCommonResult otpCommonResult, OTPCommonDataResponse otpCommonDataResponse) {
                        // A server-side error always uses the verify-OTP popup. Its text is the
                        // loi_he_thong string formatted with the decoded argument.
                        DialogUtils.showPopupErrorVerifyOtp(getActivity(), getActivity().getString(com.sellania.vietteldiscovery.R.string.loi_he_thong, decoder.decode(11851)));
                    }
                })
                .setHandleError2Listener(new HandleErrorResponse.HandleError2Listener() {
                    @Override
                    public void onNormal(OTPCommonResult otpCommonResult, OTPCommonDataResponse otpCommonDataResponse) {
                        android.widget.Toast.makeText(getViewContext(), otpCommonResult.getMessage(), android.widget.Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onWrongOTP(OTPCommonResult otpCommonResult, OTPCommonDataResponse otpCommonDataResponse) {
                        showErrorTextOrToast(otpCommonResult, otpCommonDataResponse);
                    }
                })
                .setHandleError7Listener(new HandleErrorResponse.HandleError7Listener() {
                    @Override
                    public void onNormal(OTPCommonResult otpCommonResult, OTPCommonDataResponse otpCommonDataResponse) {
                        showErrorTextOrPopup(otpCommonResult, otpCommonDataResponse);
                    }

                    @Override
                    public void onReset(OTPCommonResult otpCommonResult, OTPCommonDataResponse otpCommonDataResponse, int errorCode) {
                        // Reset delegates to onSpecial, so both share the same popup-or-text
                        // handling and the same resend disabling.
                        onSpecial(otpCommonResult, otpCommonDataResponse);
                    }

                    @Override
                    public void onSpecial(OTPCommonResult otpCommonResult, OTPCommonDataResponse otpCommonDataResponse) {
                        showErrorTextOrPopup(otpCommonResult, otpCommonDataResponse);
                        // Resend is disabled only while the dialog is visible. When the popup is
                        // shown instead, there is no dialog to update.
                        if (baseOtpDialog != null && baseOtpDialog.isShowing())
                            baseOtpDialog.disableResendOTPTv();
                    }
                })
                .setHandleError9Listener(new HandleErrorResponse.HandleError9Listener() {
                    @Override
                    public void onExpired(OTPCommonResult otpCommonResult, OTPCommonDataResponse otpCommonDataResponse) {
                        // The expired path refreshes or creates the dialog with the message shown
                        // as error text, then blocks resend. No null check is needed because
                        // onSuccessMultiSignIn either kept a visible dialog or assigned a new one.
                        onSuccessMultiSignIn(otpCommonResult, otpCommonDataResponse, false);
                        baseOtpDialog.disableResendOTPTv();
                    }

                    @Override
                    public void onNormal(OTPCommonResult otpCommonResult, OTPCommonDataResponse otpCommonDataResponse) {
                        showErrorTextOrPopup(otpCommonResult, otpCommonDataResponse);
                    }

                    @Override
                    public void onReset(OTPCommonResult otpCommonResult, OTPCommonDataResponse otpCommonDataResponse, int errorCode) {
                        showErrorTextOrPopup(otpCommonResult, otpCommonDataResponse);
                        if (baseOtpDialog != null && baseOtpDialog.isShowing())
                            baseOtpDialog.disableResendOTPTv();
                    }

                    @Override
                    public void onSpecial(OTPCommonResult otpCommonResult, OTPCommonDataResponse otpCommonDataResponse) {
                        showErrorTextOrPopup(otpCommonResult, otpCommonDataResponse);
                        if (baseOtpDialog != null && baseOtpDialog.isShowing())
                            baseOtpDialog.disableResendOTPTv();
                    }
                })
                .setHandleError10Listener(new HandleErrorResponse.HandleError10Listener() {
                    @Override
                    public void onBlacklist(OTPCommonResult blacklistResult, OTPCommonDataResponse blacklistResponse) {
                        // The dialog is closed first, so the popup that follows is not layered
                        // over the OTP entry.
                        dismissBaseOTPDialog();
                        // Shows the message of the result passed to onHandleResponseApi
                        showPopupErrorImage7And9VerifyOtp(otpCommonResult.getMessage());
                    }
                }).setHandleErrorOtherListener(new HandleErrorResponse.HandleErrorOtherListener() {
                    // Any uncategorised result falls back to inline error text or a toast.
                    @Override
                    public void onSuccess(OTPCommonResult otpCommonResult, OTPCommonDataResponse otpCommonDataResponse) {
                        showErrorTextOrToast(otpCommonResult, otpCommonDataResponse);
                    }
                }).build();
    }


    @Override
    public int getLayoutId() {
        // Resolved from the vietteldiscovery R class rather than the myviettel one.
        return com.sellania.vietteldiscovery.R.layout.fragment_manage_account;
    }

    @Override
    public void initLayout() {
        super.initLayout();
        // Analytics are sent before anything else. The tracking call's exceptions are caught so
        // that the layout continues.
        InsiderUtils.pushEventNoParameter("visit_quanlytaikhoan");
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
            trackingData.objectName = "MAN_HINH_QUAN_LY_TAI_KHOAN";
            trackingData.objectType = "QUAN_LY_TAI_KHOAN";
            EventData eventData = new EventData();
            eventData.eventCommand = "MANAGE_ACC";
            trackingData.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        UserModel userModel = UserModel.loadData(getViewContext());
        // Settings are read only for a user with a token. Otherwise settingModel and
        // confMultiSigin keep their previous values and the info button keeps the visibility set
        // by the layout.
        if (userModel != null && !StringUtils.isNullOrEmpty(userModel.getToken())) {
            settingModel = GsonUtils.getFromJson(new SharedPref(getActivity()).getString("GetSettingV3Result", ""), GetSettingV3Result.class);
            try {
                // The multi-sign-in config is a JSON string stored inside the settings. If
                // settingModel or its data is null, this line throws, and the catch hides the info
                // button.
                confMultiSigin = GsonUtils.getFromJson(settingModel.getData().getConfMultiSigin(), ConfMultiSigin.class);
                // The button shows only when the guide flag equals "1". A null
                // getIsShowIconLinker() or getIconGuide() throws here and also ends in the catch.
                if (confMultiSigin != null && confMultiSigin.getIsShowIconInvt() != null && confMultiSigin.getIsShowIconLinker().getIconGuide().equals("1")) {
                    btn_info.setVisibility(View.VISIBLE);
                } else {
                    btn_info.setVisibility(View.GONE);
                }
            } catch (Exception ex) {
                btn_info.setVisibility(View.GONE);
            }


        }
        // Requests the linked accounts. The list on screen is filled when showListAccMobile
        // receives the result.
        if (mPresenter != null) {
            mPresenter.getLinkedAccNew(UserModel.loadData(getViewContext()));
        }
    }

    /**
     * accDataList holds the linked accounts to display. accDataTypeList only decides whether the
     * add button appears. Both working lists are cleared first, so repeated refreshes do not
     * duplicate entries.
     */
    @Override
    public void showListAccMobile(ArrayList<AccDataModel> accDataList, ArrayList<AccDataModel> accDataTypeList) {
        accDataMobile.clear();
        accDataHome.clear();
        int sizeAdd = 0;
        // Counts the types equal to "1". For example, types ["1","2"] give sizeAdd 1 and a visible
        // add button, while ["2"] alone hides it.
        for (int i = 0; i < accDataTypeList.size(); i++) {
            //acctype 1: mobile
            if (accDataTypeList.get(i).getAccType().equals("1")) {
                sizeAdd++;
            }
        }
        if (sizeAdd > 0) {
            btnAddAccount.setVisibility(View.VISIBLE);
        } else {
            btnAddAccount.setVisibility(View.GONE);

        }
        // With no linked accounts, the placeholder replaces the list. The working lists stay empty
        // because they were cleared above.
        if (accDataList.size() > 0) {
            bg_list_acc.setVisibility(View.VISIBLE);
            bg_entry_acc.setVisibility(View.GONE);
            // Entries of type "1" go to the mobile group and everything else goes to home.
            // "1".equals(...) also routes a null type to home without throwing.
            for (AccDataModel item : accDataList) {
                if ("1".equals(item.getAccType())) {
                    accDataMobile.add(item);
                } else {
                    accDataHome.add(item);
                }
            }
            // Puts higher statusLinker values first. For example, statuses 0, 2, 1 come out as 2,
            // 1, 0.
            Collections.sort(accDataMobile, new Comparator<AccDataModel>() {
                @Override
                public int compare(AccDataModel item1, AccDataModel item2) {
                    return item1.getStatusLinker() > item2.getStatusLinker() ? -1 : 1;
                }
            });
            Collections.sort(accDataHome, new Comparator<AccDataModel>() {
                @Override
                public int compare(AccDataModel item1, AccDataModel item2) {
                    return item1.getStatusLinker() > item2.getStatusLinker() ? -1 : 1;
                }
            });

            // Moves the entry whose normalised number matches the signed-in phone to the front of
            // its group. Trace for [A,B,C] with B matching at i=1: add(0,B) gives [B,A,B,C], then
            // remove(2) gives [B,A,C]. The loop continues at i=2 with C, so no entry is skipped.
            // issetland records whether a match was found in either group.
            boolean issetland = false;
            for (int i = 0; i < accDataMobile.size(); i++) {
                if (NumberUtils.convertVietNamPhoneNumber(accDataMobile.get(i).getAccount())
                        .equals(UserModel.loadData(getViewContext()).getPhoneNumber())) {
                    accDataMobile.add(0, accDataMobile.get(i));
                    accDataMobile.remove(i + 1);
                    issetland = true;
                }
            }
            for (int i = 0; i < accDataHome.size(); i++) {
                if (NumberUtils.convertVietNamPhoneNumber(accDataHome.get(i).getAccount())
                        .equals(UserModel.loadData(getViewContext()).getPhoneNumber())) {
                    accDataHome.add(0, accDataHome.get(i));
                    accDataHome.remove(i + 1);
                    issetland = true;
                }
            }
            // If the signed-in number is in neither group, an entry is built from the stored
            // UserModel with statusLinker 1. It is placed first in the mobile group when the user
            // type is "1", and first in the home group otherwise.
            if (!issetland) {
                AccDataModel accDataModel = new AccDataModel();
                accDataModel.setAccount(UserModel.loadData(getContext()).getPhoneNumber());
                accDataModel.setAccType(UserModel.loadData(getContext()).getUserType().getUserType());
                accDataModel.setCusAdd(UserModel.loadData(getContext()).getAddress());
                accDataModel.setAddress(UserModel.loadData(getContext()).getAddress());
                accDataModel.setAvatar(UserModel.loadData(getContext()).getAvatar());
                accDataModel.setName(UserModel.loadData(getContext()).getFullName());
                accDataModel.setStatusLinker(1);
                if (UserModel.loadData(getContext()).getUserType().getUserType().equals("1")) {
                    accDataMobile.add(0, accDataModel);
                } else {
                    accDataHome.add(0, accDataModel);
                }
            }
            // index is the mobile count, taken before the home entries are appended, and tells the
            // adapter where the home section begins. With 3 mobile and 2 home entries, index is 3:
            // positions 0–2 are mobile and 3–4 are home.
            int index = accDataMobile.size();
            accDataMobile.addAll(accDataHome);

            if (accDataMobile != null && accDataMobile.size() > 0) {
                rvListAccMobile.setVisibility(View.VISIBLE);
                // A new adapter is created on every refresh. Each callback below reads
                // accDataMobile by position in the merged list.
                listAccountMobileAdapter = new ListAccountMobileAdapter(getContext(), accDataMobile, index, new ListAccountMobileAdapter.LinkedAccDialogListener() {

                    @Override
                    public void onClick(int position) {
                        try {
                            TrackingData trackingData = new TrackingData();
                            trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                            trackingData.objectName = "MAN_HINH_THEM_TAI_KHOAN";
                            trackingData.objectType = "THEM_TAI_KHOAN";
                            EventData eventData = new EventData();
                            eventData.eventCommand = "LINK_ACC";
                            trackingData.eventData = eventData;
                            ApplicationController.getInstance().sendTrackingEvent(trackingData);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The selection is stored before the OTP request because the OTP dialog
                        // callbacks read these fields later. "DI_DONG" is passed through as the
                        // channel tag.
                        mAccount = accDataMobile.get(position).getAccount();
                        mAccountType = accDataMobile.get(position).getAccType();
                        mPresenter.otpMultiSignInNewV2(mAccount, mAccountType, mPhone, "DI_DONG");
                    }

                    @Override
                    public void onClickCoDinh(int position) {// home

                        // A home entry opens an account dialog. Its actions start
                        // AccountAuthenticationActivity with kind 3 or 4, or start an OTP request
                        // tagged "CO_DINH".
                        dialogFragmentMultilAccount = new DialogFragmentMultilAccount(getActivity(), accDataMobile.get(position), new DialogFragmentMultilAccount.AccountClickListener() {
                            @Override
                            public void onClick(View v, int position) {

                            }

                            @Override
                            public void onClickInformationCustom(View v, AccDataModel item) {
                                // The item travels as a Serializable extra.
                                // KEY_KIND_INFOR_CUSTOMER is 3 here and 4 in the serial action.
                                Intent i = new Intent(getContext(), AccountAuthenticationActivity.class);
                                i.putExtra("PASS_ACCOUNT_DATA_MODEL", (Serializable) item);
                                i.putExtra("KEY_KIND_INFOR_CUSTOMER", 3);
                                getActivity().startActivity(i);
                            }

                            @Override
                            public void onClickInformationSerial(View v, AccDataModel item) {
                                Intent i = new Intent(getContext(), AccountAuthenticationActivity.class);
                                i.putExtra("PASS_ACCOUNT_DATA_MODEL", (Serializable) item);
                                i.putExtra("KEY_KIND_INFOR_CUSTOMER", 4);
                                getActivity().startActivity(i);
                            }

                            @Override
                            public void onClickMoreAccuracy(View v, AccDataModel item) {
                                mAccount = item.getAccount();
                                mAccountType = item.getAccType();
                                // Unlike the mobile path, which passes mPhone, this request passes
                                // the signed-in phone number as the third argument.
                                mPresenter.otpMultiSignInNewV2(mAccount, mAccountType, UserModel.loadData(getViewContext()).getPhoneNumber(), "CO_DINH");
                            }
                        });
                        dialogFragmentMultilAccount.show();

                    }

                    //Unlink acc
                    @Override
                    public void onDel(final int position) {
                        try {
                            TrackingData trackingData = new TrackingData();
                            trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                            trackingData.objectName = "MAN_HINH_QUAN_LY_TAI_KHOAN";
                            trackingData.objectType = "QUAN_LY_TAI_KHOAN";
                            EventData eventData = new EventData();
                            eventData.eventCommand = "UNLINK_ACC";
                            trackingData.eventData = eventData;
                            ApplicationController.getInstance().sendTrackingEvent(trackingData);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // A progress dialog opens before the unlink request. Both the failure and
                        // success callbacks dismiss it.
                        com.quarefen.myviettel.omnichanel.utils.DialogUtils.showProgressDialog(getViewContext());
                        NetWorkController.unLinkAcc(UserModel.loadData(getViewContext()).getToken(), accDataMobile.get(position).getAccount(), accDataMobile.get(position).getAccType(), new CommonCallback<SimpleResult>(getViewContext()) {

                            @Override
                            public void onViettelFailure(Call<SimpleResult> call) {
                                super.onViettelFailure(call);
                                com.quarefen.myviettel.omnichanel.utils.DialogUtils.dismissProgressDialog();
                            }

                            @Override
                            public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                                super.onViettelSuccess(call, response);
                                // On any successful HTTP reply, the list refresh is requested and
                                // other screens are notified through EventBus before errorCode is
                                // checked. The refresh therefore runs even when the server reports
                                // a failure.
                                mPresenter.getLinkedAccNew(UserModel.loadData(ManageAccountFragment.this.getViewContext()));
                                EventBus.getDefault().post(new MultiAccGetDataEvent.OnGetData());

                                // An errorCode of 0 shows the success dialog for the unlinked
                                // account, with false as its flag. Confirming it records a
                                // tracking event and opens NMainActivity.
                                if (response.body().getErrorCode() == 0) {
                                    CancelLinkedAccountDialogSuccess cancelLinkedAccountDialogSuccess = new CancelLinkedAccountDialogSuccess(ManageAccountFragment.this.getViewContext(), accDataMobile.get(position).getAccount(), false, new CancelLinkedAccountDialogSuccess.LinkedAccDialogListener() {
                                        @Override
                                        public void onClick() {
                                            try {
                                                TrackingData trackingData = new TrackingData();
                                                trackingData.eventType = "TRACK_EVENT_BUTTON_CONFIRM_POPUP_CLICK";
                                                trackingData.objectName = "MAN_HINH_QUAN_LY_TAI_KHOAN";
                                                trackingData.objectType = "QUAN_LY_TAI_KHOAN";
                                                EventData eventData = new EventData();
                                                eventData.eventCommand = "UNLINK_ACC";
                                                trackingData.eventData = eventData;
                                                ApplicationController.getInstance().sendTrackingEvent(trackingData);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            Intent i = new Intent(getActivity(), NMainActivity.class);
                                            startActivity(i);

                                        }
                                    });
                                    cancelLinkedAccountDialogSuccess.show();
                                } else {
                                    // Any other code shows a failure dialog with the server
                                    // message and an accept button, plus a toast carrying the same
                                    // message.
                                    mFailDialog = ActivityCallbackHub.applyMarginAndImage(
                                            new EasyDialogBuilder(ManageAccountFragment.this.getContext()), 26,
                                            R.drawable.ic_fail_invite_buy_package, 10)
                                            .appendText(response.body().getMessage(), com.taltenix.beeocr.R.dimen.text_size_14sp, Typeface.DEFAULT, R.color.dustyGray)
                                            .appendMargin(22)
                                            .appendButton(ManageAccountFragment.this.getString(R.string.text_accept), ViewFactory.ButtonStatus.Active,
                                                    new InterfaceContract.Button() {
                                                        @Override
                                                        public void onClick(int position) {
                                                            if (mFailDialog != null && mFailDialog.isShowing()) {
                                                                mFailDialog.dismiss();
                                                            }
                                                        }
                                                    }, ID_AGREE)
                                            .appendMargin(24)
                                            .build();
                                    mFailDialog.show();
                                    Toast.showToast(ManageAccountFragment.this.getContext(), response.body().getMessage());
                                }

                                com.quarefen.myviettel.omnichanel.utils.DialogUtils.dismissProgressDialog();
                            }
                        });

                    }

                    @Override
                    public void switchAcc(AccDataModel item) {
                        try {
                            TrackingData trackingData = new TrackingData();
                            trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                            trackingData.objectName = "MAN_HINH_QUAN_LY_TAI_KHOAN";
                            trackingData.objectType = "QUAN_LY_TAI_KHOAN";
                            EventData eventData = new EventData();
                            eventData.eventCommand = "SWITCH_ACC";
                            trackingData.eventData = eventData;
                            ApplicationController.getInstance().sendTrackingEvent(trackingData);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // Switches only when the tapped account differs from the signed-in number.
                        // Tapping the current account only sends the tracking event.
                        if (!NumberUtils.convertVietNamPhoneNumber(item.getAccount())
                                .equals(UserModel.loadData(getViewContext()).getPhoneNumber())) { // acc khac
                            switchAccount(item.getAccount(), item.getAccType());// chuyen nhanh acc
                            Toast.showToast(getActivity(), R.string.dang_chuyen_tk);
                        }

                    }
                });
                rvListAccMobile.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                rvListAccMobile.setHasFixedSize(true);
                rvListAccMobile.setAdapter(listAccountMobileAdapter);

            } else {
                tvTitleAccMobile.setVisibility(View.GONE);
                rvListAccMobile.setVisibility(View.GONE);
            }

        } else {
            bg_list_acc.setVisibility(View.GONE);
            bg_entry_acc.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Cached tracking events are flushed first, then MultiAccDialog.switchAcc does the switch with
     * false passed through.
     */
    private void switchAccount(String item, String type) {
        ApplicationController.getInstance().sendRemainCachedEvents();
        MultiAccDialog.switchAcc(getActivity(), item, type, false);
    }

    /**
     * A failure reported by the OTP flow shows its message.
     */
    @Override
    public void onHandleErrorCodeOTP(String description) {
        // Shows the description as a toast, with no effect on the OTP dialog.
        Toast.showToast(getViewContext(), description);
    }

    @Override
    public void onHandleSubmitOTP(String otp) {
        // Same link call as the OTP dialog's confirm callback, using the stored account fields.
        mPresenter.linkAccByIdNoV2New(1, otp, mAccount, mAccountType);
    }


    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onAddAccSuccess(String status, String typeAcc, String account) {
        // Closes the OTP dialog, requests a list refresh and shows the success dialog with true as
        // its flag, where the unlink path passes false. Confirming that dialog opens
        // NMainActivity.
        dismissBaseOTPDialog();
        mPresenter.getLinkedAccNew(UserModel.loadData(getViewContext()));
        CancelLinkedAccountDialogSuccess cancelLinkedAccountDialogSuccess = new CancelLinkedAccountDialogSuccess(getViewContext(), account, true, new CancelLinkedAccountDialogSuccess.LinkedAccDialogListener() {
            @Override
            public void onClick() {
                Intent i = new Intent(getActivity(), NMainActivity.class);
                startActivity(i);
            }
        });
        cancelLinkedAccountDialogSuccess.show();
    }

    @Override
    public void onAddAccFailed(String message) {
        // Closes the OTP dialog before building a failure dialog with a bold title font and a
        // regular message font. The message text comes from the caller.
        dismissBaseOTPDialog();
        Typeface face = ResourcesCompat.getFont(getContext(), com.raldania.surveysdk.R.font.sf_pro_text_bold);
        Typeface typefaceBaoNgay = ResourcesCompat.getFont(getContext(), R.font.fs_pf_beau_sans_pro_regular);
        new UIDialogImageCustomEdit.Builder(getActivity())
                .setImgDialog(R.drawable.ic_fail_change_use_limit)
                .setMessageTitle("Kh\u00f4ng th\u00e0nh c\u00f4ng")
                .setFontTitleMessage(face)
                .setMessage(message)
                .setSizeTextMessage(14)
                .setTypefaceMessage(typefaceBaoNgay)
                .setTextColorMessage(Color.parseColor("#44494D"))
                .setContentButtonSubmit("Th\u1eed l\u1ea1i")
                .setButtonSubmisListerner(new ActivityCallbackHub(7))
                .isCancellable(false)
                .build();
    }

    @Override
    public void showDialogProgress() {
        // Uses the activity as context, while the unlink path above passes getViewContext().
        com.quarefen.myviettel.omnichanel.utils.DialogUtils.showProgressDialog(getActivity());
    }

    @Override
    public void hideDialogProgress() {
        com.quarefen.myviettel.omnichanel.utils.DialogUtils.dismissProgressDialog();
    }

    /**
     * When data is null, error code 1 shows inline text if the OTP dialog is visible and a toast
     * otherwise. When data is present, only error code 2 with the code "WRONG_OTP" goes inline.
     * For example, code 2 with "WRONG_OTP" and a visible dialog shows error text and raises the
     * keyboard. Every other case becomes a toast.
     */
    @Override
    public void onAddAccFailedNew(LinkAccResult linkAccResult, String message) {
        if (linkAccResult.getData() == null) {
            if (linkAccResult.getErrorCode() == 1) {
                if (baseOtpDialog != null) {
                    if (baseOtpDialog.isShowing()) {
                        baseOtpDialog.showErrorTv(message);
                        baseOtpDialog.showKeyboard();
                    } else {
                        Toast.showToast(getViewContext(), message);
                    }
                } else {
                    Toast.showToast(getViewContext(), message);
                }
            } else {
                Toast.showToast(getViewContext(), message);
            }
            return;
        }
        if (linkAccResult.getErrorCode() == 2) {
            if (linkAccResult.getData().getCode().equals("WRONG_OTP")) {
                if (baseOtpDialog != null) {
                    if (baseOtpDialog.isShowing()) {
                        baseOtpDialog.showErrorTv(message);
                        baseOtpDialog.showKeyboard();
                    } else {
                        Toast.showToast(getViewContext(), message);
                    }
                } else {
                    Toast.showToast(getViewContext(), message);
                }
            } else {
                Toast.showToast(getViewContext(), message);
            }
        } else {
            Toast.showToast(getViewContext(), message);
        }
    }

    /**
     * img_garbage is matched against com.sellania.vietteldiscovery.R, the same class used in
     * bindViewsByRBKPlugin. The other two ids come from com.sellania.myviettel.R.
     */
    public void onClickView(View v) {
        // Dispatches on view id, since all three buttons share this handler.
        int id = v.getId();
        if (id == R.id.btn_info) {
            // Passes settingModel as it is. It is null when initLayout found no token.
            new AccountManagementDialog(getViewContext(), settingModel).show();
        } else if (id == R.id.btnAddAccount) {
            try {
                TrackingData trackingData = new TrackingData();
                trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                trackingData.objectName = "MAN_HINH_THEM_TAI_KHOAN";
                trackingData.objectType = "THEM_TAI_KHOAN";
                EventData eventData = new EventData();
                eventData.eventCommand = "LINK_ACC";
                trackingData.eventData = eventData;
                ApplicationController.getInstance().sendTrackingEvent(trackingData);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Sends the link tracking event, then opens AddAccountMobileActivity.
            startActivity(new Intent(getViewContext(), AddAccountMobileActivity.class));
        } else if (id == com.sellania.vietteldiscovery.R.id.img_garbage) {
            // The garbage icon opens ChangeAccountActivity.
            startActivity(new Intent(getActivity(),
                    ChangeAccountActivity.class));
        }
    }

}
