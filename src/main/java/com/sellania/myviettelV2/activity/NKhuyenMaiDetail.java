/*
 * Shows the detail of one offer-like item and runs the register, unregister or consult flow behind
 * its action label. The integer extra "type" picks which model onCreate reads from the "content"
 * extra: a promotion, a USSD data pack, a notification, an experience item or a service package.
 * initUI then fills the views and installs one label click handler that branches on that same
 * type. Most flows open a confirm dialog first. They then either call the API directly, with an
 * OTP dialog and a second call when the reply's needOTP is "1", or run a pre-order that opens a
 * payment web view. On success the promotion list is refetched or the USSD model is flipped, and
 * the change is pushed to the main activity's fragments. Contact picking for the interaction
 * dialog goes through the ChooseContact callback, a permission check, the system picker and
 * onActivityResult.
 */
package com.sellania.myviettelV2.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;

import com.bumptech.glide.Glide;
import com.obtevo.UITextViewTextCustom;
import com.quarefen.myviettel.model.ChangePromotionResult;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.buysim.summary.MultiActionDialogListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.thongtinkh.PreOrderResultUtils;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dichvu.homeService.model.MVError;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.event_bus.EventBusUpdatePointViettelId;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.model.ViettelidRegisterDataResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.ResponseValidator;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.util.ADJustUtil;
import com.quarefen.myviettel.util.OtpDataDialog;
import com.quarefen.myviettel.util.UtilsTTC;
import com.quarefen.myviettel.viettelpay.model.OmiPreOrderV2Result;
import com.quarefen.myviettel.viettelpay.webview.WebViewViettelpay;
import com.gemvietnam.delegate.OnPickContact;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.Experience3gModel;
import com.sellania.myviettel.model.NotificationModel;
import com.sellania.myviettel.model.PromotionModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.PopupPassword;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.delegate.OnDialogConfirm;
import com.sellania.myviettelV2.dialog.NCusPromotionUssdDialog;
import com.sellania.myviettelV2.dialog.NDialogConfirm;
import com.sellania.myviettelV2.dialog.NDialogITalkConfirm;
import com.sellania.myviettelV2.function.checkPassword.CheckPasswordPresenter;
import com.sellania.myviettelV2.model.GetMIListv2Result;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;
import com.sellania.myviettelV2.model.GetPromotionResult;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.model.SimpleResultModel;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.MyLogger;

import java.text.DecimalFormat;

import app.strings.ngun;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements NDialogITalkConfirm.ChooseContact so that the interaction confirm dialogs, built with
 * this activity as an argument, can ask it to pick a phone number from the contacts.
 */
public class NKhuyenMaiDetail extends NBaseActivity implements NDialogITalkConfirm.ChooseContact {

    TextView mKMTitle, mLable;
    TextView mContent;
    TextView mNameTv;
    ImageView mCover, btn_back;
    ImageView iconImg;
    TextView txt_prize;
    UITextViewTextCustom tvData;
    /**
     * Promotion shown when type is 0, 4 or -1, and null for the other types. loadDataPromotion
     * replaces it with the server copy whose code matches, so code that holds the old reference
     * keeps stale state.
     */
    PromotionModel pr;
    NotificationModel notificationModel;
    Experience3gModel experience3gModel;
    /**
     * Read from the "istuvan" extra. When true, the label click asks to confirm the offer for the
     * subscriber isdn through xacNhanCnbh instead of registering it for the signed-in user.
     */
    boolean isTuVan = false;
    /**
     * Subscriber number taken from the "isdn" extra. It is put into the consult confirmation text
     * and sent to xacNhanCnbh. getStringExtra replaces the empty default, so it is null when the
     * extra is missing.
     */
    String isdn = "";
    /**
     * Display mode read from the "type" extra, defaulting to 0. 0, 4 and -1 use pr; 1 uses
     * ussdModel; 2 uses notificationModel; 3 uses experience3gModel; 5 uses
     * chooseDataPackageModel. Both initUI and the label click branch on it.
     */
    int type = 0;

    private static final String ITALK = null;
    /**
     * Matched against pr.getItalk(). "0" leads to the plain confirm dialog and "1" leads to the
     * interaction flow in onItalkClicked. Any other value makes the click do nothing.
     */
    private static final String NO_ITALK = "0";
    /**
     * Direction of the last USSD request. It is set to true just before a register call and to
     * false just before an unregister call, because both share callbackRegisterUssd. The handler
     * reads it to decide whether the success dialog from showNoelDialog is shown.
     */
    private boolean callToRegister;
    SwitchCompat swRegister;
    View layoutSw;
    // thông tin cho data
    GetMIListv2Result.ServiceModel chooseDataPackageModel;
    GetPromotionDataUssdResult.PromotionUssdModel ussdModel;
    /**
     * Replaced on every callItalk call, with a register or unregister variant. unregisItalk
     * enqueues it when the dialog button is pressed, so callItalk(false) has to run before the
     * dialog is shown.
     */
    ViettelCallback<SimpleResult> callback;
    /**
     * Handles the first interaction-register reply. It is created in regisItalk before the dialog
     * appears because the dialog's button handler enqueues it.
     */
    private ViettelCallback<SimpleResult> callbackRegisItalk;
    private ViettelCallback<SimpleResult> callbackRegisterDataPackage;
    private ViettelCallback<SimpleResult> callbackRegisterUssd;
    private PopupPassword popupPassword;
    private CheckPasswordPresenter mPresenter;
    /**
     * Number entered or picked in the interaction dialog. It is kept here so that the OTP retry in
     * callbackRegisItalk sends the same number as the first request.
     */
    private String mNumber = "";
    Call<GetPromotionDataUssdResult> dataUssdResultCall;
    /**
     * Last promotion-list request. loadDataPromotion cancels it before starting a new one, so
     * overlapping refreshes cannot both update pr.
     */
    Call<GetPromotionResult> callPromotion;

    static {
        ngun.uaya(NKhuyenMaiDetail.class, 27627, 27627);
    }

    @Override
    public void initView() {
        mKMTitle = (TextView) findViewById(R.id.tvDetail);
        mContent = (TextView) findViewById(R.id.n_content);
        mLable = (TextView) findViewById(R.id.lable);
        mCover = (ImageView) findViewById(R.id.n_cover);
        iconImg = findViewById(R.id.iconImg);
        txt_prize = findViewById(R.id.txt_prize);
    }

    /**
     * An item whose used state is exactly "0" gets the register dialog. Any other value, including
     * null or "1", gets the unregister dialog. For example, usedState "2" leads to unregisItalk.
     */
    private void onItalkClicked() {
        if ("0".equals(pr.getUsedState())) {
            regisItalk();
        } else {
            unregisItalk();
        }
    }

    @Override
    public void initTheme() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.n_activity_khuyenmai_detail);
        initView();
        if (getIntent() != null) {
            type = getIntent().getIntExtra("type", 0);
            isTuVan = getIntent().getBooleanExtra("istuvan", false);
            isdn = getIntent().getStringExtra("isdn");
            // Every branch casts the Serializable "content" extra to the model its type expects.
            // The caller must therefore put the matching model class under "content", or the cast
            // throws ClassCastException. A type outside the listed values leaves every model null.
            if (type == 0 || type == 4 || type == -1) {
                pr = (PromotionModel) getIntent().getExtras().getSerializable("content");
            } else if (type == 1) {
                ussdModel = (GetPromotionDataUssdResult.PromotionUssdModel) getIntent().getExtras().getSerializable("content");
            } else if (type == 2) {
                notificationModel = (NotificationModel) getIntent().getExtras().getSerializable("content");
            } else if (type == 3) {
                experience3gModel = (Experience3gModel) getIntent().getExtras().getSerializable("content");
            } else if (type == 5) {
                chooseDataPackageModel = (GetMIListv2Result.ServiceModel) getIntent().getExtras().getSerializable("content");
            }
            btn_back = (ImageView) findViewById(R.id.n_btn_back);
            layoutSw = findViewById(R.id.layout_sw);
            // The switch and its layout are bound here rather than in initView. initUI sets their
            // state for type 0, so they must be found before initUI runs.
            swRegister = findViewById(com.sellania.vietteldiscovery.R.id.sw_register);
            btn_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }

        // initUI runs even when the intent is null. In that case type stays 0 and pr stays null.
        initUI();
    }

    /**
     * Refetches the full promotion list after a register or unregister call. It swaps in the entry
     * with the same code as pr, re-renders the screen, and hands the whole list to the package and
     * home fragments of the main activity so those lists match.
     */
    private void loadDataPromotion() {
        showProgressDialog(this);
        // Cancelling the earlier request keeps only the newest refresh able to reach
        // onViettelSuccess.
        if (callPromotion != null) {
            callPromotion.cancel();
        }
        callPromotion = com.sellania.myviettelV2.util.Utils.getViettelAPI().getPromotion(mToken.getToken());
        callPromotion.enqueue(new ViettelCallback<GetPromotionResult>() {
            @Override
            public void onViettelSuccess(Call<GetPromotionResult> call, Response<GetPromotionResult> response) {
                if (Utils.isNullContext(getApplicationContext())) {
                    return;
                }
                dismissProgressDialog();
                if (response.body() != null) {
                    // When checkToken rejects the error code the handler stops, after the progress
                    // dialog has already been dismissed above.
                    if (!checkToken(response.body().getErrorCode())) {
                        return;
                    }
                    if (response.body().getData() != null) {

                        // Each server model is compared by code with the current pr, and a match
                        // replaces pr and re-runs initUI. This requires pr to be non-null, which
                        // holds for types 0, 4 and -1. The re-render also reinstalls the label
                        // click listener.
                        for (PromotionModel model : response.body().getData()
                        ) {
                            if (model.getCode().equals(pr.getCode())) {
                                pr = model;
                                initUI();
                            }
                        }
                        // update lại dữ liệu khi trong khuyến mại
                        if (NMainActivity.getInstance() != null && NMainActivity.getInstance().mFragmentPackage != null) {
                            NMainActivity.getInstance().mFragmentPackage.updateDataPromotion(response.body().getData());
                        }

                        if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null) {
                            NMainActivity.getInstance().fragmentHome.updateDataPromotion(response.body().getData());
                        }
                    }

                }
            }

            @Override
            public void onViettelFailure(Call<GetPromotionResult> call) {
                if (Utils.isNullContext(getApplicationContext())) {
                    return;
                }
                dismissProgressDialog();
            }
        });
    }

    /**
     * Steps: callItalk(true) resets the shared callback, then callbackRegisItalk is built, then
     * the dialog is shown. The button handler enqueues callbackRegisItalk, so it must exist before
     * the user can press the button.
     */
    private void regisItalk() {
        callItalk(true);
        callbackRegisItalk = new ViettelCallback<SimpleResult>(mActivity) {
            @Override
            public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                if (Utils.isNullContext(getApplicationContext())) {
                    return;
                }
                if (response.body() != null) {
                    if (ResponseValidator.isValid(response.body(), mActivity)) {

                        // needOTP "1" means the server wants a one-time code. An OTP dialog
                        // collects it, and the register request is sent again with that code.
                        if ("1".equals(response.body().getNeedOTP())) {
                            UtilsTTC.showDialogOtpData(mActivity, new OtpDataDialog.OtpDataDialogListener() {
                                @Override
                                public void onOtpDialog(String otp, OtpDataDialog dialog) {
                                    mActivity.showProgressDialog(mActivity);
                                    // call inteface tuong tác
                                    Call<SimpleResult> promotionRegisterCall = com.sellania.myviettelV2.util.Utils.getViettelAPI().registerItalk(mToken.getToken(), pr.getCode(), mNumber, otp);
                                    promotionRegisterCall.enqueue(new ViettelCallback<SimpleResult>(mActivity) {
                                        @Override
                                        public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                                            if (Utils.isNullContext(getApplicationContext())) {
                                                return;
                                            }
                                            if (response.body() != null) {
                                                if (ResponseValidator.isValid(response.body(), mActivity)) {
                                                    // The OTP dialog closes only when the reply says
                                                    // needOTP "0". Otherwise it stays open so the user
                                                    // can enter the code again.
                                                    if ("0".equals(response.body().getNeedOTP())) {
                                                        dialog.dismiss();
                                                    }
                                                    mActivity.dismissProgressDialog();
                                                    // Error code 0 is success. The list is reloaded so
                                                    // the switch and label show the new state, and the
                                                    // success dialog is shown. A non-zero code shows the
                                                    // server message as a toast.
                                                    if (((SimpleResult) SdkCallbackRouter.showToastAndGetBody(response.body(), mActivity, 0, response)).getErrorCode() == 0) {
                                                        // cap nhat lại khuyến mại
                                                        loadDataPromotion();
                                                        UtilsTTC.showNoelDialog(mActivity.getFragmentManager(), mPref, mActivity);
                                                    } else {
                                                        com.sellania.myviettel.util.Toast.showToast(getApplicationContext(), response.body().getMessage());
                                                    }
                                                }
                                            }
                                        }

                                        @Override
                                        public void onViettelFailure(Call<SimpleResult> call) {
                                            if (Utils.isNullContext(getApplicationContext())) {
                                                return;
                                            }
                                            mActivity.dismissProgressDialog();
                                        }
                                    });
                                }
                            });
                        } else {
                            // No OTP needed: the first reply is final, so the progress dialog
                            // closes and the same success or failure handling as the OTP path
                            // runs.
                            mActivity.dismissProgressDialog();
                            if (((SimpleResult) SdkCallbackRouter.showToastAndGetBody(response.body(), mActivity, 0, response)).getErrorCode() == 0) {
                                // cap nhat lại khuyến mại
                                loadDataPromotion();
                                UtilsTTC.showNoelDialog(mActivity.getFragmentManager(), mPref, mActivity);
                            } else {
                                com.sellania.myviettel.util.Toast.showToast(getApplicationContext(), response.body().getMessage());
                            }
                        }
                    }
                }


            }

            @Override
            public void onViettelFailure(Call<SimpleResult> call) {
                if (Utils.isNullContext(getApplicationContext())) {
                    return;
                }
                mActivity.dismissProgressDialog();
            }
        };

        // dialog confi
        Dialog dialog = new NDialogITalkConfirm(mActivity, pr.getMessageDialog(), pr.getLabel(), true,
                this, new OnItalkConfirmRegister() {
            @Override
            public void onButtonClicked(String phoneNumber) {
                mActivity.showProgressDialog(mActivity);
                // Stored before the request so that a later OTP round can reuse the same number.
                mNumber = phoneNumber;
                // call inteface tuong tác
                Call<SimpleResult> promotionRegisterCall = com.sellania.myviettelV2.util.Utils.getViettelAPI().registerItalk(mToken.getToken(), pr.getCode(), phoneNumber);
                promotionRegisterCall.enqueue(callbackRegisItalk);
            }
        });

        // Widens the dialog. The current window attributes are copied first so other settings
        // survive, then width becomes MATCH_PARENT and height WRAP_CONTENT. They are applied
        // before show so the first layout already uses them.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        dialog.getWindow().setAttributes(lp);
        dialog.show();
    }

    private void unregisItalk() {
        // Builds the unregister variant of the shared callback, which the button handler below
        // enqueues.
        callItalk(false);

        // The false flag selects the unregister variant of the dialog. The button handler ignores
        // the phoneNumber argument and sends only the token and the promotion code.
        Dialog dialog = new NDialogITalkConfirm(mActivity, pr.getMessageDialog(), pr.getLabel(), false, this, new OnItalkConfirmRegister() {
            @Override
            public void onButtonClicked(String phoneNumber) {
                mActivity.showProgressDialog(mActivity);
                // call inteface tuong tác
                Call<SimpleResult> promotionRegisterCall = com.sellania.myviettelV2.util.Utils.getViettelAPI().unregisterItalk(mToken.getToken(), pr.getCode());
                promotionRegisterCall.enqueue(callback);
            }
        });

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        dialog.getWindow().setAttributes(lp);
        dialog.show();
    }

    /**
     * Fills the shared callback field. The register variant shows the success dialog after a
     * successful reply and the unregister variant does not; both reload the promotion list on
     * error code 0. The field is overwritten on each call, so the last caller decides which
     * variant a later enqueue uses.
     */
    private void callItalk(boolean isCallRegis) {
        if (isCallRegis) {
            callback = new ViettelCallback<SimpleResult>(mActivity) {
                @Override
                public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                    if (Utils.isNullContext(getApplicationContext())) {
                        return;
                    }
                    if (response.body() != null) {
                        if (ResponseValidator.isValid(response.body(), mActivity)) {
                            mActivity.dismissProgressDialog();
                            Toast.makeText(mActivity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    // Error code 0 means the change went through. The list is then refreshed so pr
                    // carries the new used state.
                    if (response.body().getErrorCode() == 0) {
                        // cap nhat lại khuyến mại
                        loadDataPromotion();
                        UtilsTTC.showNoelDialog(mActivity.getFragmentManager(), mPref, mActivity);
                    } else {
                        com.sellania.myviettel.util.Toast.showToast(getApplicationContext(), response.body().getMessage());
                    }

                }

                @Override
                public void onViettelFailure(Call<SimpleResult> call) {
                    if (Utils.isNullContext(getApplicationContext())) {
                        return;
                    }

                    mActivity.dismissProgressDialog();
                }
            };
        } else {
            callback = new ViettelCallback<SimpleResult>(mActivity) {
                @Override
                public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                    if (Utils.isNullContext(getApplicationContext())) {
                        return;
                    }
                    if (response.body() != null) {
                        if (ResponseValidator.isValid(response.body(), mActivity)) {
                            mActivity.dismissProgressDialog();
                            Toast.makeText(mActivity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                    if (response.body().getErrorCode() == 0) {
                        // cap nhat lại khuyến mại
                        loadDataPromotion();
                    } else {
                        com.sellania.myviettel.util.Toast.showToast(getApplicationContext(), response.body().getMessage());
                    }
                }

                @Override
                public void onViettelFailure(Call<SimpleResult> call) {
                    if (Utils.isNullContext(getApplicationContext())) {
                        return;
                    }
                    mActivity.dismissProgressDialog();
                }
            };
        }
    }

    /**
     * Fills the views from whichever model the type selected, then installs the label click
     * handler. It runs from onCreate and again after every matching refresh in loadDataPromotion.
     */
    private void initUI() {

        if (type == 0) {
            mKMTitle.setText(pr.getShortName());
            mContent.setText(Html.fromHtml(pr.getDescription()));
            // xử lý switch đăng ký
            swRegister.setClickable(false);
            swRegister.setFocusable(false);
            swRegister.setFocusableInTouchMode(false);

            if (isTuVan) {
                // The used state counts as registered when it is a substring of "12", that is "1",
                // "2" or "12". Otherwise a local success flag, set after a consult confirmation,
                // shows the done text. If neither holds, the consult action label is shown.
                if (pr.getUsedState() != null && "12".contains(pr.getUsedState())) {
                    mLable.setText("ĐÃ ĐĂNG KÝ");
                } else if (pr.isSuccess()) {
                    mLable.setText("ĐÃ THAO TÁC");
                } else {
                    mLable.setVisibility(View.VISIBLE);
                    mLable.setText("TƯ VẤN");
                }
            } else {
                // A null label shows as empty text; any other label is shown upper-cased.
                mLable.setText(pr.getLabel() != null ? pr.getLabel().toUpperCase() : "");

                // Promotions of type 2 hide the switch; showConfirmDialog sends that same type to
                // the top-up popup.
                if (pr.getType() == 2) {
                    layoutSw.setVisibility(View.GONE);
                } else {
                    layoutSw.setVisibility(View.VISIBLE);
                }

                // The isEmpty check is needed because "12".contains("") is true, so an empty state
                // would otherwise turn the switch on. States "1" and "2" turn it on; "0" and null
                // turn it off.
                if (!TextUtils.isEmpty(pr.getUsedState()) && "12".contains(pr.getUsedState())) {
                    swRegister.setChecked(true);
                } else {
                    swRegister.setChecked(false);
                }
            }
        } else if (type == 1) {
            // With a non-empty title, the display name is used and falls back to the pack code
            // when it is missing. Without a title, the pack code is shown.
            if (!StringUtils.isNullOrEmpty(ussdModel.getTitle())) {
                mKMTitle.setText(StringUtils.isNullOrEmpty(ussdModel.getDisplayName()) ? ussdModel.getPackCode() : ussdModel.getDisplayName());
            } else {
                mKMTitle.setText(ussdModel.getPackCode());
            }
            String strPrice = "" + ussdModel.getPrice();
            if (txt_prize != null) {
                if (!strPrice.isEmpty()) {
                    // The price is parsed as a double and grouped in thousands. For example,
                    // "50000" becomes 50000.0 and is formatted as "50,000đ" with the default
                    // locale's separator. Text that does not parse throws, and the catch shows the
                    // raw string followed by "đ".
                    DecimalFormat f = new DecimalFormat("###,###,###");
                    double v = 0;
                    try {
                        v = Double.parseDouble(strPrice);
                        txt_prize.setText(f.format(v) + "đ");
                    } catch (Exception e) {
                        txt_prize.setText(strPrice + "đ");
                    }
                } else {
                    txt_prize.setVisibility(View.GONE);
                }
            }
            try {
                // Failures while starting the image load are swallowed, so the icon simply stays
                // as the layout defines it.
                Glide.with(this).load(ussdModel.getmImage()).into(iconImg);
            } catch (Exception ex) {

            }

            mContent.setText(Html.fromHtml(ussdModel.getDisplay()), TextView.BufferType.SPANNABLE);
            if (isTuVan) {
                // In consult mode, isReg 1 shows the registered text, then the local success flag
                // shows the done text. Otherwise the consult action is offered.
                if (ussdModel.getIsReg() == 1) {
                    mLable.setText("ĐÃ ĐĂNG KÍ");
                } else if (ussdModel.isSuccess()) {
                    mLable.setText("ĐÃ THAO TÁC");
                } else {
                    mLable.setVisibility(View.VISIBLE);
                    mLable.setText("TƯ VẤN");
                }
            } else {
                // For the user's own pack, isReg 0 shows the upper-cased register label and any
                // other value shows the cancel text. A click then goes to registerUssd(), which
                // branches on the same isReg.
                if (ussdModel.getIsReg() == 0) {
                    mLable.setText(ussdModel.getLabelReg().toUpperCase());
                } else {
                    mLable.setText("HỦY DỊCH VỤ");
                }
            }
        } else if (type == 2) {
            mKMTitle.setText("Chi tiết khuyến mại");
            mContent.setText(Html.fromHtml(notificationModel.getDescription()), TextView.BufferType.SPANNABLE);
            // Only a notification with action type "2" gets a visible top-up label; any other
            // action type hides the label so the click does nothing.
            if ("2".equals(notificationModel.getActionType())) {
                mLable.setVisibility(View.VISIBLE);
                mLable.setText("NẠP THẺ");
            } else {
                mLable.setVisibility(View.GONE);
            }
        } else if (type == 3) {
            mKMTitle.setText(experience3gModel.getName());
            mContent.setText(Html.fromHtml(experience3gModel.getContent()), TextView.BufferType.SPANNABLE);
            // The experience item has no action, so the label is hidden.
            mLable.setVisibility(View.GONE);
        } else if (type == 4) {
            // Type 4 sets only the description and hides the label. The click handler has no
            // branch for type 4.
            mContent.setText(Html.fromHtml(pr.getDescription()));
            mLable.setVisibility(View.GONE);
        } else if (type == 5) { // mua data theo gói cước
            mKMTitle.setText("Chi tiết khuyến mại");
            tvData.setText(pr.getHighSpeed() + "/" + pr.getCycle());
            // This second title assignment is the one that stays on screen. The description comes
            // from the package's sub-description, and the label offers registration through
            // registerService.
            mKMTitle.setText("Chi tiết gói cước");
            mContent.setText(Html.fromHtml(chooseDataPackageModel.getSubDes()), TextView.BufferType.SPANNABLE);
            mLable.setText("Đăng ký");
        } else if (type == -1) { // nạp thẻ
            // Type -1 is a top-up promotion. The click handler opens the top-up popup, passing
            // campaign details when they exist.
            mKMTitle.setText(pr.getName());
            mContent.setText(Html.fromHtml(pr.getDescription()), TextView.BufferType.SPANNABLE);
            mLable.setText("NẠP THẺ");
        }

        // setOnClickListener keeps one listener, so each initUI call replaces the earlier one. The
        // handler reads the fields at click time, so a pr swapped in by loadDataPromotion is the
        // one used.
        mLable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 0) {
                    if (isTuVan) {
                        // A consult request is sent only when the item is neither locally marked
                        // done nor registered by the same "12" substring rule used for the label.
                        if (!pr.isSuccess() && (pr.getUsedState() == null || !"12".contains(pr.getUsedState())))
                            regisPromotion(pr, mLable);
                    } else {
                        // Italk "0" logs an analytics event and then opens the plain confirm
                        // dialog. "1" opens the interaction flow.
                        if (pr.getItalk().equals(NO_ITALK)) {
                            trackRegister(0, pr.getCode(), "");
                            showConfirmDialog(pr);
                        } else if (pr.getItalk().equals("1")) {
                            onItalkClicked();
                        }
                    }
                } else if (type == 1) {
                    if (isTuVan) {
                        // A consult for a USSD pack is skipped once it is marked done or
                        // registered (isReg 1).
                        if (!ussdModel.isSuccess() && ussdModel.getIsReg() != 1)
                            registerUssd(ussdModel, mLable);
                    } else {
                        // Pack type 3 is logged under the extra-data event; every other pack uses
                        // the data-promotion event. registerUssd() is called in both cases.
                        if (ussdModel.getType() == 3) {
                            trackRegister(3, ussdModel.getPackCode(), "");
                        } else {
                            trackRegister(1, ussdModel.getPackCode(), "");
                        }
                        registerUssd();
                    }
                } else if (type == 2) {
                    if ("2".equals(notificationModel.getActionType())) {
                        showPopUpNapthe();
                    }

                } else if (type == 5) {
                    registerService();
                } else if (type == -1) {
                    // Campaign push and code go to the top-up popup only when both are non-empty;
                    // otherwise the plain popup opens.
                    if (pr != null && !pr.getCampaignPush().isEmpty() && !pr.getCampaignCode().isEmpty()) {
                        showPopUpNapthe(pr.getCampaignPush(), pr.getCampaignCode());
                    } else {
                        showPopUpNapthe();
                    }
                }
            }
        });
    }

    /**
     * Returns without a dialog when there is no model or no dialog message. Type 2 opens the
     * top-up popup. Every other type shows a register confirm whose text is the dialog message, or
     * the description when that message is empty.
     */
    private void showConfirmDialog(PromotionModel promotionModel) {
        if (promotionModel == null || promotionModel.getMessageDialog() == null) {
            return;
        }
        // State "2" ends here without a dialog. State "1" is not excluded, unlike the "12" rule
        // used elsewhere.
        if (!TextUtils.isEmpty(promotionModel.getUsedState()) && "2".equals(promotionModel.getUsedState())) {
            return;
        }
        if (promotionModel.getType() == 2) {
            showPopUpNapthe();
        } else {
            String msg = (promotionModel.getMessageDialog() != null && promotionModel.getMessageDialog().length() != 0) ? promotionModel.getMessageDialog()
                    : promotionModel.getDescription();
            // The dialog receives the pay type and price so it can offer a wallet payment next to
            // the normal register. The trailing 2 and the promotion code are passed on to it
            // unchanged.
            UtilsTTC.showDialogConfirmRegister(mActivity, msg, getString(R.string.confirm_upcase), promotionModel.getTypeViettelpay(), "" + promotionModel.getPrice(),
                    new NDialogConfirm.OnClickRegister() {
                        @Override
                        public void onClickRegisterNormal() {
                            mActivity.trackingEvent(R.string.ga_category_promotion, R.string.ga_category_screen_button_buy, promotionModel.getName());
                            // The normal path registers with request type "1" through
                            // regisPromotion, which handles the OTP round and the refresh itself.
                            regisPromotion(mToken.getToken(), promotionModel.getCode(), "1");
                        }

                        @Override
                        public void onClickRegisterViettelPay() {
                            mActivity.showProgressDialog(mActivity);
                            // The pre-order path uses the token from UserModel.loadData rather
                            // than mToken. A success reply supplies the process and result URLs
                            // for the payment web view.
                            NetWorkController.omiPreOrderV2(UserModel.loadData(mActivity).getToken(), "" + promotionModel.getTypeViettelpay(), promotionModel.getCode(),
                                    new CommonCallback<OmiPreOrderV2Result>(mActivity) {
                                        @Override
                                        public void onSuccess(Call<OmiPreOrderV2Result> call, Response<OmiPreOrderV2Result> response) {
                                            super.onSuccess(call, response);
                                            if (Utils.isNullContext(mActivity)) {
                                                return;
                                            }
                                            mActivity.dismissProgressDialog();
                                            if (response.body().getErrorCode() == 0) {
                                                // The web view needs both URLs. When either is empty
                                                // a generic error toast is shown and the flow stops.
                                                if (PreOrderResultUtils.isResultUrlEmpty(response.body()) || PreOrderResultUtils.isProcessUrlEmpty(response.body())) {
                                                    Toast.makeText(NKhuyenMaiDetail.this, com.sellania.vietteldiscovery.R.string.error_fail_default, Toast.LENGTH_SHORT).show();
                                                    return;
                                                }

                                                UtilsTTC.showWebviewViettelpay(getActivity().getFragmentManager(),
                                                        response.body().getData().getUrlProcess(),
                                                        response.body().getData().getUrlResult(), new WebViewViettelpay.CallbackRegisterSuccess() {
                                                            @Override
                                                            public void registerSuccess() {
                                                                // The success dialog is skipped when pr is already
                                                                // registered by the "12" rule. The list is reloaded
                                                                // in every case so the screen picks up the payment
                                                                // result.
                                                                if (pr == null || !"12".contains(pr.getUsedState())) {
                                                                    UtilsTTC.showNoelDialog(mActivity.getFragmentManager(), mPref, mActivity);
                                                                }
                                                                loadDataPromotion();
                                                            }

                                                            @Override
                                                            public void registerFail() {

                                                            }
                                                        });
                                            } else {
                                                Toast.makeText(NKhuyenMaiDetail.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                                            }
                                        }

                                        @Override
                                        public void onViettelFailure(Call<OmiPreOrderV2Result> call) {
                                            super.onViettelFailure(call);
                                            if (Utils.isNullContext(mActivity)) {
                                                return;
                                            }
                                            mActivity.dismissProgressDialog();
                                            Toast.makeText(NKhuyenMaiDetail.this, com.sellania.vietteldiscovery.R.string.error_fail_default, Toast.LENGTH_SHORT).show();
                                        }
                                    });
                        }

                        @Override
                        public void onClickDirectViettelPay() {

                        }
                    }, 2, promotionModel.getCode());
        }
    }

    /**
     * Submits a promotion change. An error object in the reply opens the report dialog and ends
     * the flow. needOTP "1" opens an OTP dialog and resends the same token, id and request type
     * with the code. Any other reply toasts its message and, on error code 0, reloads the list.
     */
    public void regisPromotion(final String token, final String promotionId, final String typeRegiRequest) {
        mActivity.showProgressDialog(mActivity);
        NetWorkController.regisPromotion(token, promotionId, typeRegiRequest, new CommonCallback<ChangePromotionResult>(mActivity) {
            @Override
            public void onError(Call<ChangePromotionResult> call) {
                if (Utils.isNullContext(mActivity)) {
                    return;
                }
                super.onError(call);
                mActivity.dismissProgressDialog();
                mActivity.showToast(R.string.error_network);
            }

            @Override
            public void onSuccess(Call<ChangePromotionResult> call, Response<ChangePromotionResult> response) {
                if (Utils.isNullContext(mActivity)) {
                    return;
                }
                super.onSuccess(call, response);
                mActivity.dismissProgressDialog();
                // The error object comes before every other field, so a reply carrying one never
                // reaches the OTP or success handling.
                if (response.body() != null && response.body().getError() != null) {
                    com.quarefen.myviettel.util.Utils.showDialogReportErrorV2(mActivity, response.body().getError(), "MH_DANGKYVTFREEBANGTKGOC",
                            "MH_DANGKYVTFREEBANGTKGOC", "promotion.changePromotion", response.body().getMessage());
                    return;
                }
                if ("1".equals(response.body().getNeedOTP())) {
                    UtilsTTC.showDialogOtpData(mActivity, new OtpDataDialog.OtpDataDialogListener() {
                        @Override
                        public void onOtpDialog(String otp, OtpDataDialog dialog) {
                            mActivity.showProgressDialog(mActivity);
                            NetWorkController.regisPromotion(token, promotionId, typeRegiRequest, otp,
                                    new CommonCallback<ChangePromotionResult>(getActivity()) {
                                        @Override
                                        public void onError(Call<ChangePromotionResult> call) {
                                            if (Utils.isNullContext(mActivity)) {
                                                return;
                                            }
                                            super.onError(call);
                                            mActivity.dismissProgressDialog();
                                            mActivity.showToast(R.string.error_network);
                                        }

                                        @Override
                                        public void onSuccess(Call<ChangePromotionResult> call, Response<ChangePromotionResult> response) {
                                            if (Utils.isNullContext(mActivity)) {
                                                return;
                                            }
                                            super.onSuccess(call, response);
                                            mActivity.dismissProgressDialog();
                                            if (response.body() != null && response.body().getError() != null) {
                                                com.quarefen.myviettel.util.Utils.showDialogReportErrorV2(mActivity, response.body().getError(), ngun.fwxn(10125),
                                                        ngun.fwxn(10126), ngun.fwxn(10127), response.body().getMessage());
                                                return;
                                            }
                                            // An empty server message is replaced by the generic
                                            // failure text, so the user always sees a toast.
                                            String message = TextUtils.isEmpty(response.body().getMessage()) ? getString(com.sellania.vietteldiscovery.R.string.error_fail_default) : response.body().getMessage();
                                            showToastShort(message);
                                            // On error code 0 the list is reloaded whatever the
                                            // isReg check above decides.
                                            if (response.body().getErrorCode() == 0) {
                                                if (pr == null || !ngun.fwxn(10128).contains(pr.getUsedState())) {
                                                    String isReg = response.body().getIsReg();
                                                    if (ngun.fwxn(10129).equals(isReg)) {
                                                        UtilsTTC.showNoelDialog(mActivity.getFragmentManager(), mPref, mActivity);
                                                    }
                                                }
                                                loadDataPromotion();
                                            }
                                            // The OTP dialog closes only when the reply's needOTP
                                            // matches the constant checked here; otherwise it
                                            // stays open for another code.
                                            String opt = response.body().getNeedOTP();
                                            if (ngun.fwxn(10130).equals(opt)) {
                                                dialog.dismiss();
                                            }
                                        }
                                    });
                        }
                    });
                } else {
                    // Without an OTP round the reply is final. The toast text falls back to the
                    // generic failure string when the message is empty.
                    String message = TextUtils.isEmpty(response.body().getMessage()) ? getString(com.sellania.vietteldiscovery.R.string.error_fail_default) : response.body().getMessage();
                    showToastShort(message);
                    if (response.body().getErrorCode() == 0) {
                        // The success dialog appears only when pr was not already registered and
                        // the reply's isReg is "1". For example, usedState "0" with isReg "1"
                        // shows it, while usedState "2" never does.
                        if (pr == null || !"12".contains(pr.getUsedState())) {
                            String isReg = response.body().getIsReg();
                            if ("1".equals(isReg)) {
                                UtilsTTC.showNoelDialog(mActivity.getFragmentManager(), mPref, mActivity);
                            }
                        }
                        loadDataPromotion();
                    }
                }
            }
        });
    }

    /**
     * Consult confirmation of a promotion for the subscriber isdn. The normal button posts
     * xacNhanCnbh with the model's consult type and code. The payment button runs the pre-order
     * web view. Both success paths mark the model done, change the given label to the done text
     * and tell NCusPromotionUssdDialog, if one exists, through its delegate.
     */
    public void regisPromotion(PromotionModel modelKhuyenMai, TextView tvRegister) {
        ViettelCallback<SimpleResult> callback = new ViettelCallback<SimpleResult>(mActivity) {
            @Override
            public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                if (Utils.isNullContext(getApplicationContext())) {
                    return;
                }
                if (response.body() != null) {
                    if (ResponseValidator.isValid(response.body(), mActivity)) {
                        mActivity.dismissProgressDialog();
                        if (((SimpleResult) SdkCallbackRouter.showToastAndGetBody(response.body(), mActivity, 0, response)).getErrorCode() == 0) {
                            // Setting the success flag makes the click guard in initUI refuse a
                            // second consult for the same model.
                            modelKhuyenMai.setSuccess(true);
                            tvRegister.setText("ĐÃ THAO TÁC");
                            // The dialog's static instance is checked for null because it may not
                            // be open.
                            if (NCusPromotionUssdDialog.getInstance() != null) {
                                NCusPromotionUssdDialog.getInstance().delegate.onTuVanSuccess(modelKhuyenMai);
                            }
                            UtilsTTC.showNoelDialog(mActivity.getFragmentManager(), mPref, mActivity);
                        }
                    }
                }
            }

            @Override
            public void onViettelFailure(Call<SimpleResult> call) {
                if (Utils.isNullContext(getApplicationContext())) {
                    return;
                }
                mActivity.dismissProgressDialog();
            }
        };

        // The confirmation text names the promotion code and the target subscriber, so isdn should
        // be set by the launching intent.
        UtilsTTC.showDialogConfirmRegister(mActivity, "Bạn có muốn tư vấn dịch vụ " + modelKhuyenMai.getCode() + " cho thuê bao " +
                        isdn + " không?", "THÔNG BÁO", modelKhuyenMai.getTypeViettelpay(), "" + modelKhuyenMai.getPrice(),
                new NDialogConfirm.OnClickRegister() {
                    @Override
                    public void onClickRegisterNormal() {
                        mActivity.showProgressDialog(mActivity);
                        Call<SimpleResult> promotionRegisterCall = com.sellania.myviettelV2.util.Utils.getViettelAPI().xacNhanCnbh(mToken.getToken(), isdn, modelKhuyenMai.getTypeXNTVBH(), modelKhuyenMai.getCode());
                        promotionRegisterCall.enqueue(callback);
                    }

                    @Override
                    public void onClickRegisterViettelPay() {
                        mActivity.showProgressDialog(mActivity);
                        NetWorkController.omiPreOrderV2(UserModel.loadData(mActivity).getToken(),
                                "" + modelKhuyenMai.getTypeViettelpay(),
                                modelKhuyenMai.getCode(),
                                new CommonCallback<OmiPreOrderV2Result>(mActivity) {
                                    @Override
                                    public void onSuccess(Call<OmiPreOrderV2Result> call, Response<OmiPreOrderV2Result> response) {
                                        super.onSuccess(call, response);
                                        if (Utils.isNullContext(mActivity)) {
                                            return;
                                        }
                                        mActivity.dismissProgressDialog();

                                        if (response.body().getErrorCode() == 0) {
                                            if (PreOrderResultUtils.isResultUrlEmpty(response.body()) || PreOrderResultUtils.isProcessUrlEmpty(response.body())) {
                                                Toast.makeText(NKhuyenMaiDetail.this, com.sellania.vietteldiscovery.R.string.error_fail_default, Toast.LENGTH_SHORT).show();
                                                return;
                                            }

                                            UtilsTTC.showWebviewViettelpay(getActivity().getFragmentManager(),
                                                    response.body().getData().getUrlProcess(),
                                                    response.body().getData().getUrlResult(), new WebViewViettelpay.CallbackRegisterSuccess() {
                                                        @Override
                                                        public void registerSuccess() {
                                                            modelKhuyenMai.setSuccess(true);
                                                            tvRegister.setText("ĐÃ THAO TÁC");
                                                            if (NCusPromotionUssdDialog.getInstance() != null) {
                                                                NCusPromotionUssdDialog.getInstance().delegate.onTuVanSuccess(modelKhuyenMai);
                                                            }
                                                            UtilsTTC.showNoelDialog(mActivity.getFragmentManager(), mPref, mActivity);
                                                        }

                                                        @Override
                                                        public void registerFail() {

                                                        }
                                                    });
                                        } else {
                                            Toast.makeText(NKhuyenMaiDetail.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                                        }
                                    }

                                    @Override
                                    public void onViettelFailure(Call<OmiPreOrderV2Result> call) {
                                        super.onViettelFailure(call);
                                        if (Utils.isNullContext(mActivity)) {
                                            return;
                                        }
                                        mActivity.dismissProgressDialog();
                                        Toast.makeText(NKhuyenMaiDetail.this, com.sellania.vietteldiscovery.R.string.error_fail_default, Toast.LENGTH_SHORT).show();
                                    }
                                });
                    }

                    @Override
                    public void onClickDirectViettelPay() {

                    }
                }, 2, modelKhuyenMai.getCode());
    }

    /**
     * Logs one analytics event per register attempt. Type 0 sends promotion code and name, 1 sends
     * pack code and name, and 3 sends only the code under package_name. Other types send nothing.
     * The parameter shadows the field of the same name.
     */
    private void trackRegister(int type, String code, String name) {
        Bundle mFirebaseBundle = new Bundle();
        if (type == 0) {
            mFirebaseBundle.putString("promotion_code", code);
            mFirebaseBundle.putString("promotion_name", name);
            trackingFirebase("register_promotion", mFirebaseBundle);
        } else if (type == 1) {
            mFirebaseBundle.putString("pack_code", code);
            mFirebaseBundle.putString("pack_name", name);
            trackingFirebase("register_promotion_data", mFirebaseBundle);
        } else if (type == 3) {
            mFirebaseBundle.putString("package_name", code);
            trackingFirebase("extra_data", mFirebaseBundle);
        }
    }

    private void registerService() {
        // The confirm text uses the service name, and the dialog shows the sub-charges as the
        // price.
        String title = "Bạn muốn đăng ký gói " + chooseDataPackageModel.getServiceName();
        UtilsTTC.showDialogConfirmRegister(mActivity, title, getString(R.string.confirm_upcase), chooseDataPackageModel.getTypeViettelpay(),
                chooseDataPackageModel.getSubCharges(), new NDialogConfirm.OnClickRegister() {
                    @Override
                    public void onClickRegisterNormal() {
                        // This type is the activity field, read when the button is pressed. 0
                        // leads to the registryMI flow with OTP support; any other value leads to
                        // registerServicesHot.
                        if (type == 0) {
                            registerDataPackage(chooseDataPackageModel);
                        } else {
                            registerAddOnPackage(chooseDataPackageModel);
                        }
                    }

                    @Override
                    public void onClickRegisterViettelPay() {
                        mActivity.showProgressDialog(mActivity);
                        NetWorkController.omiPreOrderV2(UserModel.loadData(mActivity).getToken(),
                                "" + chooseDataPackageModel.getTypeViettelpay(),
                                chooseDataPackageModel.getServiceCode(),
                                new CommonCallback<OmiPreOrderV2Result>(mActivity) {
                                    @Override
                                    public void onSuccess(Call<OmiPreOrderV2Result> call, Response<OmiPreOrderV2Result> response) {
                                        super.onSuccess(call, response);
                                        if (Utils.isNullContext(mActivity)) {
                                            return;
                                        }
                                        mActivity.dismissProgressDialog();

                                        if (response.body().getErrorCode() == 0) {
                                            if (PreOrderResultUtils.isResultUrlEmpty(response.body()) || PreOrderResultUtils.isProcessUrlEmpty(response.body())) {
                                                Toast.makeText(NKhuyenMaiDetail.this, com.sellania.vietteldiscovery.R.string.error_fail_default, Toast.LENGTH_SHORT).show();
                                                return;
                                            }

                                            UtilsTTC.showWebviewViettelpay(getActivity().getFragmentManager(),
                                                    response.body().getData().getUrlProcess(),
                                                    response.body().getData().getUrlResult(), new WebViewViettelpay.CallbackRegisterSuccess() {
                                                        @Override
                                                        public void registerSuccess() {
                                                            // track
                                                            MultiActionDialogListener.trackPurchaseEvents("package_register_success_ctt", "package_register_success_ctt", "sqhqw1");
                                                            mLable.setText(R.string.da_dang_ky);
                                                            UtilsTTC.showNoelDialog(mActivity.getFragmentManager(), mPref, mActivity);
                                                        }

                                                        @Override
                                                        public void registerFail() {

                                                        }
                                                    });
                                        } else {
                                            Toast.makeText(NKhuyenMaiDetail.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                                        }
                                    }

                                    @Override
                                    public void onViettelFailure(Call<OmiPreOrderV2Result> call) {
                                        super.onViettelFailure(call);
                                        if (Utils.isNullContext(mActivity)) {
                                            return;
                                        }
                                        mActivity.dismissProgressDialog();
                                        Toast.makeText(NKhuyenMaiDetail.this, com.sellania.vietteldiscovery.R.string.error_fail_default, Toast.LENGTH_SHORT).show();
                                    }
                                });
                    }

                    @Override
                    public void onClickDirectViettelPay() {

                    }
                }, 2, chooseDataPackageModel.getServiceCode());
    }

    /**
     * Registers a data package through registryMI. The progress dialog closes as soon as a reply
     * arrives, before validation. When needOTP is "1", an OTP dialog resends the service code with
     * the code entered.
     */
    private void registerDataPackage(GetMIListv2Result.ServiceModel modelKhuyenMai) {
        mActivity.showProgressDialog(mActivity);
        callbackRegisterDataPackage = new ViettelCallback<SimpleResult>(mActivity) {
            @Override
            public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                if (Utils.isNullContext(getApplicationContext())) {
                    return;
                }
                mActivity.dismissProgressDialog();
                if (response.body() != null) {
                    if (ResponseValidator.isValid(response.body(), mActivity)) {

                        if ("1".equals(response.body().getNeedOTP())) {
                            UtilsTTC.showDialogOtpData(mActivity, new OtpDataDialog.OtpDataDialogListener() {
                                @Override
                                public void onOtpDialog(String otp, OtpDataDialog dialog) {
                                    mActivity.showProgressDialog(mActivity);
                                    Call<SimpleResult> promotionRegisterCall = com.sellania.myviettelV2.util.Utils.getViettelAPI().registryMI(mToken.getToken(), modelKhuyenMai.getServiceCode(), otp);
                                    promotionRegisterCall.enqueue(new ViettelCallback<SimpleResult>(mActivity) {
                                        @Override
                                        public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                                            if (Utils.isNullContext(getApplicationContext())) {
                                                return;
                                            }
                                            mActivity.dismissProgressDialog();
                                            if (response.body() != null) {
                                                if (ResponseValidator.isValid(response.body(), mActivity)) {
                                                    // As in the other OTP flows, the OTP dialog closes
                                                    // only on needOTP "0", so a wrong code leaves it
                                                    // open for another try.
                                                    if ("0".equals(response.body().getNeedOTP())) {
                                                        dialog.dismiss();
                                                    }
                                                    if (((SimpleResult) SdkCallbackRouter.showToastAndGetBody(response.body(), mActivity, 0, response)).getErrorCode() == 0) {
                                                        // track
                                                        MultiActionDialogListener.trackPurchaseEvents("package_register_success_tkg", "package_register_success_tkg", "sqhqw1");
                                                        mLable.setText(R.string.da_dang_ky);
                                                        UtilsTTC.showNoelDialog(mActivity.getFragmentManager(), mPref, mActivity);
                                                    }
                                                }
                                            }
                                        }

                                        @Override
                                        public void onViettelFailure(Call<SimpleResult> call) {
                                            if (Utils.isNullContext(getApplicationContext())) {
                                                return;
                                            }
                                            mActivity.dismissProgressDialog();
                                        }
                                    });
                                }
                            });
                        } else {
                            // The first reply is final when no OTP is asked. The label changes
                            // only when the toast helper's body reports error code 0.
                            if (((SimpleResult) SdkCallbackRouter.showToastAndGetBody(response.body(), mActivity, 0, response)).getErrorCode() == 0) {
                                mLable.setText(R.string.da_dang_ky);
                                UtilsTTC.showNoelDialog(mActivity.getFragmentManager(), mPref, mActivity);
                            }
                        }
                    }
                }
            }

            @Override
            public void onViettelFailure(Call<SimpleResult> call) {
                if (Utils.isNullContext(getApplicationContext())) {
                    return;
                }
                mActivity.dismissProgressDialog();
            }
        };
        Call<SimpleResult> promotionRegisterCall = com.sellania.myviettelV2.util.Utils.getViettelAPI().registryMI(mToken.getToken(), modelKhuyenMai.getServiceCode());
        promotionRegisterCall.enqueue(callbackRegisterDataPackage);
    }

    /**
     * Registers an add-on package through registerServicesHot with a null third argument.
     * checkToken can end the handler before the toast. On error code 0 the label is updated, three
     * tracking calls fire and the success dialog opens.
     */
    private void registerAddOnPackage(GetMIListv2Result.ServiceModel modelKhuyenMai) {
        mActivity.showProgressDialog(mActivity);
        Call<SimpleResultModel> promotionRegisterCall = com.sellania.myviettelV2.util.Utils.getViettelAPI().registerServicesHot(mToken.getToken(), modelKhuyenMai.getServiceCode(), null);
        promotionRegisterCall.enqueue(new ViettelCallback<SimpleResultModel>(mActivity) {
            @Override
            public void onViettelSuccess(Call<SimpleResultModel> call, Response<SimpleResultModel> response) {
                if (Utils.isNullContext(getApplicationContext())) {
                    return;
                }
                mActivity.dismissProgressDialog();
                if (response.body() != null) {
                    if (!mActivity.checkToken(response.body().getErrorCode())) {
                        return;
                    }
                    Toast.makeText(mActivity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    if (response.body().getErrorCode() == 0) {
                        mLable.setText("Đã đăng ký");

                        // track
                        UtilsTTC.trackingFirebaseEvent("package_register_success_tkg");
                        UtilsTTC.trackingFirebasePurchaseWithPromotion("package_register_success_tkg");
                        ADJustUtil.pushTrackingEvent("sqhqw1");
                        UtilsTTC.showNoelDialog(mActivity.getFragmentManager(), mPref, mActivity);
                    }
                }
            }

            @Override
            public void onViettelFailure(Call<SimpleResultModel> call) {
                if (Utils.isNullContext(getApplicationContext())) {
                    return;
                }
                mActivity.dismissProgressDialog();
            }
        });
    }

    /**
     * Consult flow for a USSD pack with three routes from one dialog: direct confirmation through
     * xacNhanCnbh, wallet payment through the pre-order web view, or payment with points through
     * registerData. Each success marks the model done, updates the given label and notifies
     * NCusPromotionUssdDialog when it exists.
     */
    private void registerUssd(GetPromotionDataUssdResult.PromotionUssdModel ussdModel, TextView tvRegister) {
        ViettelCallback<SimpleResult> callback = new ViettelCallback<SimpleResult>(mActivity) {
            @Override
            public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                if (Utils.isNullContext(getApplicationContext())) {
                    return;
                }
                if (response.body() != null) {
                    if (ResponseValidator.isValid(response.body(), mActivity)) {
                        mActivity.dismissProgressDialog();
                        if (((SimpleResult) SdkCallbackRouter.showToastAndGetBody(response.body(), mActivity, 0, response)).getErrorCode() == 0) {
                            ussdModel.setSuccess(true);
                            tvRegister.setText("ĐÃ THAO TÁC");
                            if (NCusPromotionUssdDialog.getInstance() != null) {
                                NCusPromotionUssdDialog.getInstance().delegate.onTuVanSuccess(ussdModel);
                            }
                            UtilsTTC.showNoelDialog(mActivity.getFragmentManager(), mPref, mActivity);
                        }
                    }
                }

            }

            @Override
            public void onViettelFailure(Call<SimpleResult> call) {
                if (Utils.isNullContext(getApplicationContext())) {
                    return;
                }
                mActivity.dismissProgressDialog();
            }
        };


        // Besides the price, the dialog receives the pack's ctt value, its points cost and, at the
        // end, its promotion price, so it can offer the points option.
        UtilsTTC.showDialogConfirmRegisterForDataTradePointViettelId(mActivity, "Bạn có muốn tư vấn dịch vụ " + ussdModel.getPackCode() + " cho thuê bao " +
                        isdn + " không?", "THÔNG BÁO", ussdModel.getTypeViettelpay(), "" + ussdModel.getPrice(), ussdModel.getCtt(),
                ussdModel.getViettelIdPoints(), new NDialogConfirm.OnDialogTradeViettelId() {
                    @Override
                    public void onClickRegisterNormal() {
                        mActivity.showProgressDialog(mActivity);
                        Call<SimpleResult> promotionRegisterCall = com.sellania.myviettelV2.util.Utils.getViettelAPI().xacNhanCnbh(mToken.getToken(), isdn, ussdModel.getTypeXNTVBH(), ussdModel.getPackCode());
                        promotionRegisterCall.enqueue(callback);
                    }

                    @Override
                    public void onClickRegisterViettelPay() {
                        mActivity.showProgressDialog(mActivity);
                        NetWorkController.omiPreOrderV2(UserModel.loadData(mActivity).getToken(),
                                "" + ussdModel.getTypeViettelpay(),
                                ussdModel.getPackCode(),
                                new CommonCallback<OmiPreOrderV2Result>(mActivity) {
                                    @Override
                                    public void onSuccess(Call<OmiPreOrderV2Result> call, Response<OmiPreOrderV2Result> response) {
                                        super.onSuccess(call, response);
                                        if (Utils.isNullContext(mActivity)) {
                                            return;
                                        }
                                        mActivity.dismissProgressDialog();

                                        if (response.body().getErrorCode() == 0) {
                                            if (PreOrderResultUtils.isResultUrlEmpty(response.body()) || PreOrderResultUtils.isProcessUrlEmpty(response.body())) {
                                                Toast.makeText(NKhuyenMaiDetail.this, com.sellania.vietteldiscovery.R.string.error_fail_default, Toast.LENGTH_SHORT).show();
                                                return;
                                            }

                                            UtilsTTC.showWebviewViettelpay(getActivity().getFragmentManager(),
                                                    response.body().getData().getUrlProcess(),
                                                    response.body().getData().getUrlResult(), new WebViewViettelpay.CallbackRegisterSuccess() {
                                                        @Override
                                                        public void registerSuccess() {
                                                            ussdModel.setSuccess(true);
                                                            tvRegister.setText("ĐÃ THAO TÁC");
                                                            if (NCusPromotionUssdDialog.getInstance() != null) {
                                                                NCusPromotionUssdDialog.getInstance().delegate.onTuVanSuccess(ussdModel);
                                                            }
                                                            UtilsTTC.showNoelDialog(mActivity.getFragmentManager(), mPref, mActivity);
                                                        }

                                                        @Override
                                                        public void registerFail() {

                                                        }
                                                    });
                                        } else {
                                            Toast.makeText(NKhuyenMaiDetail.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                                        }
                                    }

                                    @Override
                                    public void onViettelFailure(Call<OmiPreOrderV2Result> call) {
                                        super.onViettelFailure(call);
                                        if (Utils.isNullContext(mActivity)) {
                                            return;
                                        }
                                        mActivity.dismissProgressDialog();
                                        Toast.makeText(NKhuyenMaiDetail.this, com.sellania.vietteldiscovery.R.string.error_fail_default, Toast.LENGTH_SHORT).show();
                                    }
                                });
                    }

                    @Override
                    public void onClickRegisterTradeViettelId() {
                        mActivity.showProgressDialog(mActivity);
                        // Pays for the pack with points. On error code 0 the model is marked done,
                        // an EventBus event carries the new point balance from the reply to its
                        // subscribers, and a success analytics event is logged. A non-zero code
                        // shows the message, or the generic failure text when it is null, and logs
                        // the code as a failure event.
                        NetWorkController.registerData(UserModel.loadData(mActivity).getToken(), ussdModel.getPackCode(), new CommonCallback<ViettelidRegisterDataResult>(mActivity) {
                            @Override
                            public void onError(Call<ViettelidRegisterDataResult> call) {
                                super.onError(call);
                                mActivity.dismissProgressDialog();
                                Toast.makeText(mActivity, com.sellania.vietteldiscovery.R.string.error_fail_default, Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onSuccess(Call<ViettelidRegisterDataResult> call, Response<ViettelidRegisterDataResult> response) {
                                super.onSuccess(call, response);
                                mActivity.dismissProgressDialog();
                                if (response.body().getErrorCode() == 0) {
                                    MultiActionDialogListener.trackPurchaseEvents("package_register_success_viettelcong", "package_register_success_viettelcong", "sqhqw1");
                                    Toast.makeText(mActivity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                                    ussdModel.setSuccess(true);
                                    tvRegister.setText("ĐÃ THAO TÁC");
                                    if (NCusPromotionUssdDialog.getInstance() != null) {
                                        NCusPromotionUssdDialog.getInstance().delegate.onTuVanSuccess(ussdModel);
                                    }
                                    UtilsTTC.showNoelDialog(mActivity.getFragmentManager(), mPref, mActivity);

                                    // Posted on the default EventBus so that any registered
                                    // subscriber can refresh its point display without this
                                    // activity knowing about it.
                                    EventBus.getDefault().post(new EventBusUpdatePointViettelId(response.body().getData().getPoint()));
                                    Bundle bundle = new Bundle();
                                    bundle.putString("vtid_change_GOICUOC_preferential_success", "success");
                                    ApplicationController.getInstance().trackingFireBase("vtid_change_GOICUOC_preferential_success", bundle);
                                } else {
                                    String error = response.body().getMessage() == null ? getString(com.sellania.vietteldiscovery.R.string.error_fail_default) : response.body().getMessage();
                                    Toast.makeText(mActivity, error, Toast.LENGTH_SHORT).show();
                                    Bundle bundle = new Bundle();
                                    bundle.putString("vtid_change_GOICUOC_preferential_fail", String.valueOf(response.body().getErrorCode()));
                                    ApplicationController.getInstance().trackingFireBase("vtid_change_GOICUOC_preferential_fail", bundle);
                                }
                            }
                        });
                    }

                    @Override
                    public void onClickDirectVtFree() {

                    }

                    @Override
                    public void onClickDirectViettelPay() {

                    }
                }, 2, ussdModel.getPackCode(), ussdModel.getPromotion_price());
    }

    private void registerUssd() {
        // Shared handler for both register and unregister of the user's USSD pack. callToRegister
        // tells it which request it is answering. An error object opens the report dialog and
        // stops, and checkToken can stop it as well. Otherwise it handles the OTP round or the
        // final reply.
        callbackRegisterUssd = new ViettelCallback<SimpleResult>(mActivity) {
            @Override
            public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                if (Utils.isNullContext(getApplicationContext())) {
                    return;
                }
                if (response.body() != null) {
                    MVError error = response.body().getError();
                    if (error != null) {
                        dismissProgressDialog();
                        com.quarefen.myviettel.util.Utils.showDialogReportErrorV2(mActivity, error, "MH_Muagoicuoc_Huygoi",
                                "MH_Muagoicuoc_Huygoi", "Hủy gói cước (thoại/data/sms/vas)", response.body().getMessage());
                        return;
                    }
                }

                if (response.body() != null) {
                    if (!checkToken(response.body().getErrorCode())) {
                        return;
                    }

                    if ("1".equals(response.body().getNeedOTP())) {
                        UtilsTTC.showDialogOtpData(mActivity, new OtpDataDialog.OtpDataDialogListener() {
                            @Override
                            public void onOtpDialog(String otp, OtpDataDialog dialog) {
                                showProgressDialog(NKhuyenMaiDetail.this);
                                // The OTP retry sends the pack's parent type and pack code with
                                // the entered code to registerDataUssd.
                                Call<SimpleResult> promotionRegisterCall = com.sellania.myviettelV2.util.Utils.getViettelAPI().registerDataUssd(mToken.getToken(), ussdModel.getParentType(), ussdModel.getPackCode(), otp);
                                promotionRegisterCall.enqueue(new ViettelCallback<SimpleResult>(mActivity) {
                                    @Override
                                    public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                                        if (Utils.isNullContext(getApplicationContext())) {
                                            return;
                                        }
                                        if (response.body() != null) {
                                            MVError error = response.body().getError();
                                            if (error != null) {
                                                dialog.dismiss();
                                                com.quarefen.myviettel.util.Utils.showDialogReportErrorV2(mActivity, error, "MH_Muagoicuoc_Dangkygoi",
                                                        "MH_Muagoicuoc_Dangkygoi", "Đăng ký mua gói cước (thoại/data/sms/vas)", response.body().getMessage());
                                                return;
                                            }
                                        }
                                        if (response.body() != null) {
                                            if (!checkToken(response.body().getErrorCode())) {
                                                return;
                                            }

                                            if ("0".equals(response.body().getNeedOTP())) {
                                                dialog.dismiss();
                                            }
                                            dismissProgressDialog();
                                            Toast.makeText(NKhuyenMaiDetail.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                                            if (response.body().getErrorCode() == 0) {
                                                // The success dialog appears only after a register
                                                // request, not after an unregister.
                                                if (callToRegister) {
                                                    UtilsTTC.showNoelDialog(mActivity.getFragmentManager(), mPref, mActivity);
                                                }

                                                // A success flips the pack's state and the label
                                                // offers the opposite action. For example, isReg 0
                                                // becomes 1 and the label shows the unregister text.
                                                // The updated model is then pushed to the main
                                                // activity's fragments.
                                                if (ussdModel.getIsReg() == 0) {
                                                    ussdModel.setIsReg(1);
                                                    mLable.setText(ussdModel.getLabelUnreg());
                                                } else {
                                                    ussdModel.setIsReg(0);
                                                    mLable.setText(ussdModel.getLabelReg());
                                                }
                                                if (NMainActivity.getInstance() != null && NMainActivity.getInstance().mFragmentPackage != null) {
                                                    NMainActivity.getInstance().mFragmentPackage.updateDataUssd(ussdModel);
                                                }

                                                if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null) {
                                                    NMainActivity.getInstance().fragmentHome.updateDataUssd(ussdModel);
                                                }
                                            }
                                        }
                                    }

                                    @Override
                                    public void onViettelFailure(Call<SimpleResult> call) {
                                        if (Utils.isNullContext(getApplicationContext())) {
                                            return;
                                        }
                                        dismissProgressDialog();
                                    }
                                });
                            }
                        });
                    } else {
                        dismissProgressDialog();
                        Toast.makeText(NKhuyenMaiDetail.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        if (response.body().getErrorCode() == 0) {
                            if (callToRegister) {
                                UtilsTTC.showNoelDialog(mActivity.getFragmentManager(), mPref, mActivity);
                            }

                            // The same flip as in the OTP branch, so both paths leave ussdModel
                            // and the label agreeing with the server.
                            if (ussdModel.getIsReg() == 0) {
                                ussdModel.setIsReg(1);
                                mLable.setText(ussdModel.getLabelUnreg());
                            } else {
                                ussdModel.setIsReg(0);
                                mLable.setText(ussdModel.getLabelReg());
                            }

                            if (NMainActivity.getInstance() != null && NMainActivity.getInstance().mFragmentPackage != null) {
                                NMainActivity.getInstance().mFragmentPackage.updateDataUssd(ussdModel);
                            }

                            if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null) {
                                NMainActivity.getInstance().fragmentHome.updateDataUssd(ussdModel);
                            }
                        }
                    }
                }
            }

            @Override
            public void onViettelFailure(Call<SimpleResult> call) {
                if (Utils.isNullContext(getApplicationContext())) {
                    return;
                }
                dismissProgressDialog();
            }
        };

        // isReg 0 opens the register confirm, with normal and wallet options. Any other value
        // opens a yes/no unregister confirm with the pack's unregister text.
        if (ussdModel.getIsReg() == 0) {
            // The dialog gets the pay type, price, ctt and the allowViettelpay value as a string,
            // which sets the buttons it offers. The pack code and false are passed at the end.
            UtilsTTC.showDialogConfirmRegisterForData(this, ussdModel.getConfirmReg(), getString(R.string.confirm_upcase)
                    , ussdModel.getTypeViettelpay(), "" + ussdModel.getPrice(), ussdModel.getCtt(), "" + ussdModel.getAllowViettelpay(), new NDialogConfirm.OnClickRegister() {
                        @Override
                        public void onClickRegisterNormal() {
                            showProgressDialog(NKhuyenMaiDetail.this);
                            Call<SimpleResult> promotionRegisterCall = com.sellania.myviettelV2.util.Utils.getViettelAPI().registerDataUssd(mToken.getToken(), ussdModel.getParentType(), ussdModel.getPackCode());
                            // Set before the enqueue so that the shared callback sees the correct
                            // direction when the reply arrives.
                            callToRegister = true;
                            promotionRegisterCall.enqueue(callbackRegisterUssd);
                        }

                        @Override
                        public void onClickRegisterViettelPay() {
                            showProgressDialog(NKhuyenMaiDetail.this);
                            NetWorkController.omiPreOrderV2(mToken.getToken(),
                                    "" + ussdModel.getTypeViettelpay(),
                                    ussdModel.getPackCode(),
                                    new CommonCallback<OmiPreOrderV2Result>(NKhuyenMaiDetail.this) {
                                        @Override
                                        public void onSuccess(Call<OmiPreOrderV2Result> call, Response<OmiPreOrderV2Result> response) {
                                            super.onSuccess(call, response);
                                            if (Utils.isNullContext(NKhuyenMaiDetail.this)) {
                                                return;
                                            }
                                            dismissProgressDialog();

                                            if (response.body().getErrorCode() == 0) {
                                                if (PreOrderResultUtils.isResultUrlEmpty(response.body()) || PreOrderResultUtils.isProcessUrlEmpty(response.body())) {
                                                    Toast.makeText(NKhuyenMaiDetail.this, com.sellania.vietteldiscovery.R.string.error_fail_default, Toast.LENGTH_SHORT).show();
                                                    return;
                                                }

                                                UtilsTTC.showWebviewViettelpay(getActivity().getFragmentManager(),
                                                        response.body().getData().getUrlProcess(),
                                                        response.body().getData().getUrlResult(), new WebViewViettelpay.CallbackRegisterSuccess() {
                                                            @Override
                                                            public void registerSuccess() {
                                                                // A successful wallet payment shows the success
                                                                // dialog and flips isReg and the label the same way
                                                                // as the direct register path, then updates the main
                                                                // activity's fragments.
                                                                UtilsTTC.showNoelDialog(mActivity.getFragmentManager(), mPref, mActivity);
                                                                if (ussdModel.getIsReg() == 0) {
                                                                    ussdModel.setIsReg(1);
                                                                    mLable.setText(ussdModel.getLabelUnreg());
                                                                } else {
                                                                    ussdModel.setIsReg(0);
                                                                    mLable.setText(ussdModel.getLabelReg());
                                                                }
                                                                if (NMainActivity.getInstance() != null && NMainActivity.getInstance().mFragmentPackage != null) {
                                                                    NMainActivity.getInstance().mFragmentPackage.updateDataUssd(ussdModel);
                                                                }

                                                                if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null) {
                                                                    NMainActivity.getInstance().fragmentHome.updateDataUssd(ussdModel);
                                                                }
                                                            }

                                                            @Override
                                                            public void registerFail() {

                                                            }
                                                        });
                                            } else {
                                                Toast.makeText(NKhuyenMaiDetail.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                                            }
                                        }

                                        @Override
                                        public void onViettelFailure(Call<OmiPreOrderV2Result> call) {
                                            super.onViettelFailure(call);
                                            if (Utils.isNullContext(NKhuyenMaiDetail.this)) {
                                                return;
                                            }
                                            dismissProgressDialog();
                                            Toast.makeText(NKhuyenMaiDetail.this, com.sellania.vietteldiscovery.R.string.error_fail_default, Toast.LENGTH_SHORT).show();
                                        }
                                    });
                        }

                        @Override
                        public void onClickDirectViettelPay() {

                        }
                    }, 2, ussdModel.getPackCode(), false);
        } else {
            // The unregister path sets callToRegister to false before sending, so the shared
            // handler skips the success dialog.
            NDialogConfirm dialogConfirm = new NDialogConfirm(this, ussdModel.getConfirmUnreg(), new OnDialogConfirm() {
                @Override
                public void onButonYesClick() {
                    showProgressDialog(NKhuyenMaiDetail.this);
                    Call<SimpleResult> promotionRegisterCall = com.sellania.myviettelV2.util.Utils.getViettelAPI().unregisterDataUssd(mToken.getToken(), ussdModel.getParentType(), ussdModel.getPackCode());
                    callToRegister = false;
                    promotionRegisterCall.enqueue(callbackRegisterUssd);
                }
            });
            dialogConfirm.setTitle("XÁC NHẬN");
            dialogConfirm.show();
        }
    }

    /**
     * Shows a password popup. On submit it shows progress and passes the token and password to
     * mPresenter.checkPassword, which handles the result.
     */
    public void showDialogInputPassword() {
        popupPassword = new PopupPassword(mActivity, new PopupPassword.CheckPasswordListener() {
            @Override
            public void checkPassword(String password) {
                mActivity.showProgressDialog(mActivity);
                mPresenter.checkPassword(mToken.getToken(), password);
            }
        });
        popupPassword.show();
    }

    protected OnPickContact pickContactDelegate;
    /**
     * Request code for the contact picker. onActivityResult checks the literal 10, so the two must
     * stay equal.
     */
    private static int PICK_CONTACT_DATA_TET = 10;

    /**
     * Opens the system contact picker. Any exception, such as no app handling ACTION_PICK, is
     * logged and nothing else happens.
     */
    private void showContactDataTet() {
        try {
            Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
            startActivityForResult(intent, PICK_CONTACT_DATA_TET);
        } catch (Exception e) {
            MyLogger.log(e);
        }
    }

    /**
     * Opens the picker at once when READ_CONTACTS is already granted. Otherwise it asks for read
     * and write contacts permission with request code 123. Exceptions from the check or the
     * request are logged.
     */
    public void requestPermissionDataTet() {
        try {
            if (mActivity.checkSelfPermission(Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{
                        Manifest.permission.READ_CONTACTS,
                        Manifest.permission.WRITE_CONTACTS
                }, 123);
            } else {
                showContactDataTet();
            }
        } catch (Exception e) {
            MyLogger.log(e);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 10:
                    if (data != null) {
                        Uri contactData = data.getData();
                        UtilsTTC.getPhoneNumber(mActivity, contactData, pickContactDelegate);
                    }

            }
        }
    }

    @Override
    public void showContactTalkConfirm(OnPickContact pickContactDelegate) {
        this.pickContactDelegate = pickContactDelegate;
        requestPermissionDataTet();
    }

    /**
     * interface lang nghe event trong dialog
     */
    public interface OnItalkConfirmRegister {
        /**
         * Called with the number entered or picked in the interaction dialog. The register flow
         * sends it and stores it in mNumber for the OTP retry; the unregister flow ignores it.
         */
        void onButtonClicked(String msisdn);
    }
}
