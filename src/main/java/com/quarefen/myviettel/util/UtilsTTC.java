/*
 * Static helpers shared across the app. The largest group builds confirm dialogs for registering
 * services and packages, with payment and points options worked out from the settings result: the
 * in-memory copy held by NMainActivity or MainActivity, or the JSON copy cached in SharedPref.
 * Other groups open payment web views and the VNPay SDK, decide whether to show the policy popup
 * by chaining a cached account-info call and a rules call, decode, scale and stamp text on
 * bitmaps, load images with Glide, validate input and send tracking events. Static state links
 * some calls: checkTypeUser sets type before the rules request reads it, and the three-argument
 * getBitmap sets path for the EXIF lookup. Each method that assigns mDialogPayment keeps its
 * dialog there, and checkShowPaymentByVtpayVsCtt needs one of them to have run first.
 */
package com.quarefen.myviettel.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.activity.MainActivity;
import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.constants.GEMConstants;
import com.google.gson.Gson;
import com.quarefen.myviettel.login_register_v3.login.LoginV3Activity;
import com.quarefen.myviettel.model.DeeplinkVNPayResponse;
import com.quarefen.myviettel.network.GEMViettelAPI;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.model.RegMemCardModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.model.VtIdAccountInfoResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.webview.MVWebViewRegMemCardActivity;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.noel.dialog.NoelGiftDialog;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.thaydoigiayto.detail.DetailEventRouter;
import com.quarefen.myviettel.viettelpay.webview.WebViewViettelpay;
import com.quarefen.myviettel.xhhbh.model.AppNotificationV3;
import com.gemvietnam.delegate.OnPickContact;
import com.jalrolix.cache.CachedResponseCallback;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.brarador.authentication.VNP_AuthenticationActivity;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.PromotionModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettelV2.model.termPrivacy.TermPrivacyModel;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.activity.FlashSaleWebviewActivity;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.dialog.NDialogConfirm;
import com.sellania.myviettelV2.domain.DomainSwitcher;
import androidx.fragment.app.FragmentActivity;
import com.quarefen.myviettel.dialog.DialogBuyCardSuccess;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.InfoPinCode;
import com.sellania.myviettelV2.dialog.VtPayFailedDialog;
import com.sellania.myviettelV2.fragment.FragmentBuyCard;
import com.sellania.myviettelV2.fragment.dialog.MVPolicyDialog;
import com.sellania.myviettelV2.fragment.dialog.MVStatusPolicyDialog;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.model.MVCheckRuleResult;
import com.sellania.myviettelV2.model.vtpay.MVEnableReSignedModel;
import com.sellania.myviettelV2.network.NetWorkController;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.DateTimeUtils;
import com.sellania.myviettelV2.util.GsonUtils;
import com.sellania.myviettelV2.util.MyLogger;
import com.taltenix.beeocr.BeeOcr;
import com.taltenix.beeocr.utils.FileUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.strings.ngun;

import retrofit2.Call;
import retrofit2.Response;

public class UtilsTTC {
    public static final String PRICE_UNIT_D = "đ";
    public static final String PRICE_UNIT_D_PER_MONTH = null;
    /**
     * Subscriber kind code sent with the rules request in checkShowPolicyPopup. checkTypeUser sets
     * it to "1" for PRE_PAID and "2" for POST_PAID. Any other service type keeps the value from an
     * earlier call, or null before the first one, and every caller shares this one value.
     */
    public static String type;
    /**
     * Most recent policy dialog opened from here. showPolicyDialog dismisses it before creating
     * the next one, so this class never leaves two of them open at once.
     */
    private static MVPolicyDialog policyDialog;
    /**
     * File path that getBitmap(Context, Uri) reads EXIF orientation from. Only the three-argument
     * getBitmap sets it, and nothing resets it, so a later two-argument call reuses the last path.
     * An empty or blank value makes getBitmap look the path up in the media store instead.
     */
    static String path = "";
    /**
     * Payment dialog kept by showDialogConfirmRegisterForData, showDialogConfirmRegisterForVtFree
     * and the trade-point builders. checkShowPaymentByVtpayVsCtt forwards to it, so it stays null
     * until one of those methods has run, and each new call replaces the previous reference.
     */
    private static NDialogConfirm mDialogPayment;

    static {
        ngun.uaya(UtilsTTC.class, 38898, 38898);
    }

    /**
     * Closes the previous policy dialog if there is one, then shows a new one that lists the given
     * term contracts. Its listener is a DetailEventRouter built from the context and the value 4,
     * so clicks go through that router. The dialog is shown on the given FragmentManager under its
     * own current tag.
     */
    private static void showPolicyDialog(Context context, @NonNull FragmentManager fragmentManager, List<MVCheckRuleResult.MVTermContract> lstTermContract) {
        if (policyDialog != null) {
            policyDialog.dismiss();
        }
        policyDialog = new MVPolicyDialog();
        policyDialog.setPolicyDialogListener(new DetailEventRouter(context, 4));
        policyDialog.showDialogWithListPolicy(fragmentManager, policyDialog.getTag(), lstTermContract);
    }

    /**
     * Public entry point to showPolicyDialog. The list is raw, so the compiler cannot check its
     * items, and callers must pass MVTermContract entries for the dialog to read them.
     */
    public static void showPolicyDialogPublic(Context activity, FragmentManager fragmentManager, List lstTermContract) {
        showPolicyDialog(activity, fragmentManager, lstTermContract);
    }
    /**
     * Shows a confirm dialog for registering a service or package. Discount text and the payment
     * flag come from NMainActivity's in-memory settings. typeDiscount 2 picks the data discount, 1
     * the VAS discount, and any other value leaves the text empty. The flag turns on only for a
     * prepaid user when numberMoney reaches the fee threshold, the prepaid switch is "1", and the
     * switch for pos is "1". Exceptions in the outer block are printed and no dialog is shown.
     */
    public static void ShowDialogMcaRegister(Context activity, String msg, String title, final int pos, String numberMoney, NDialogConfirm.OnClickRegister onClickAlter, int typeDiscount, String register_month, DialogInterface.OnDismissListener dismiss) {
        try {

            String discount = "";
            boolean enableFlag = false;
            // Without a live NMainActivity or its settings result, the discount stays empty and
            // the flag stays false, and the dialog is still built below.
            if (NMainActivity.getInstance() != null && NMainActivity.getInstance().getGetSettingV3Result() != null) {
                GetSettingV3Result.SettingModel settingModel = NMainActivity.getInstance().getGetSettingV3Result().getData();
                if (settingModel != null) {
                    GetSettingV3Result.SettingModel.DiscountModel data = settingModel.getDiscount();
                    if (data != null) {
                        if (typeDiscount == 2) {
                            discount = data.getData();
                        } else if (typeDiscount == 1) {
                            discount = data.getVas();
                        }
                    }
                }
                if (settingModel.getServicePaymentModel() != null) {
                    GetSettingV3Result.SettingModel.ServicePaymentModel servicePaymentModel = settingModel.getServicePaymentModel();
                    try {
                        // Both amounts are parsed as int. A non-numeric value throws into the
                        // catch below and leaves enableFlag false. For example, numberMoney
                        // "15000" against a fee of "10000" passes this check, while "5000" does
                        // not.
                        if (Integer.parseInt(numberMoney) >= Integer.parseInt(servicePaymentModel.getFee_payment())) {
                            if ("PRE_PAID".equals(UserModel.loadData(activity).getServiceType())) {
                                if ("1".equals(servicePaymentModel.getPrepaid())) {
                                    // pos picks which per-channel switch applies: 21 reads the VAS
                                    // switch, 22 the MPS switch and 23 the VtFree switch. Any
                                    // other position keeps the flag false. Each switch turns on
                                    // only when its value is exactly "1".
                                    switch (pos) {
                                        case 21:
                                            enableFlag = servicePaymentModel.getVas().equals("1");
                                            break;
                                        case 22:
                                            enableFlag = servicePaymentModel.getMps().equals("1");
                                            break;
                                        case 23:
                                            enableFlag = servicePaymentModel.getVtfree().equals("1");
                                            break;
                                        default:
                                            break;
                                    }
                                }
                            } else if ("POST_PAID".equals(UserModel.loadData(activity).getServiceType())) {
                                if ("1".equals(servicePaymentModel.getPostpaid())) {

                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            String serviceType = "";
            // pos also picks the service type label for the dialog: 21 gives DICH_VU, 22 and 23
            // give GOI_CUOC, and any other value leaves an empty string.
            switch (pos) {
                case 21:
                    serviceType = "DICH_VU";
                    break;
                case 22:
                case 23:
                    serviceType = "GOI_CUOC";
                    break;
                default:
                    break;
            }
            NDialogConfirm dialogConfirm;
            // DICH_VU is the only type that passes true as the first of the two trailing booleans;
            // GOI_CUOC and an empty type pass false.
            if ("DICH_VU".equalsIgnoreCase(serviceType)) {
                    dialogConfirm = new NDialogConfirm(true, activity,
                            msg, enableFlag, discount, serviceType, register_month, numberMoney, true, false);

            } else {
                dialogConfirm = new NDialogConfirm(true, activity,
                        msg, enableFlag, discount, serviceType, register_month, numberMoney, false, false);
            }
            dialogConfirm.setOnClickRegister(onClickAlter);
            dialogConfirm.setTitle(title);
            dialogConfirm.setTextButton(activity .getString(com.sellania.myviettel.R.string.agree));
            // With both of these turned off, back presses and taps outside do not close the
            // dialog, so it closes only through its own buttons.
            dialogConfirm.setCancelable(false);
            dialogConfirm.setCanceledOnTouchOutside(false);
            dialogConfirm.setOnDismissListener(dismiss);
            dialogConfirm.show();
            // Called after show(), so the dialog window spans the full screen width and its height
            // wraps its content.
            dialogConfirm.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a success or failure result for the policy step. When the dialog finishes,
     * setEnableDayPopup stores "0" for the current phone number. After that, checkShowPolicyPopup
     * finds a non-empty stored value and takes its interval branch.
     */
    public static void showStatusPolicyDialog(Context context, String msg, boolean isSuccess) {
        new MVStatusPolicyDialog(context, isSuccess, msg) {
            @Override
            public void onFinishDialog() {
                UtilsTTC.setEnableDayPopup(context);
            }
        }.show();
    }
    /**
     * Switches the image between 0 and 180 degrees with an eased animation. A view at exactly 180
     * goes back to 0. Any other angle, including one left by an unfinished animation, goes to 180.
     */
    public static void animationRoundImage(ImageView img) {
        float rotate = 0;
        if (img.getRotation() == 180) {
            rotate = 0;
        } else {
            rotate = 180;
        }
        img.animate().rotation(rotate).setInterpolator(new AccelerateDecelerateInterpolator());
    }

    /**
     * Requests the membership-card registration link for msisdn and opens it in
     * MVWebViewRegMemCardActivity together with the return URL. This method does not show the
     * progress dialog itself, but both callbacks dismiss it. The token comes from
     * DialogWindowHelper.loadToken.
     */
    public static void callGetLinkRegMemCar(Activity context, String msisdn) {
        String token = DialogWindowHelper.loadToken(context, context);
        NetWorkController.getLinkRegMemCard(token, msisdn, new ViettelCallback<RegMemCardModel>() {
            @Override
            public void onViettelSuccess(Call<RegMemCardModel> call, Response<RegMemCardModel> response) {
                DialogUtils.dismissProgressDialog();
                // errorCode 0 means success. Even then, an empty registration link only shows the
                // generic error toast and opens nothing. Any other code shows the server's
                // message.
                if (response.body().getErrorCode() == 0) {
                    if (response.body().getDataMember().getRegisterCard().isEmpty()) {
                        Toast.showToast(context, com.taltenix.beeocr.R.string.co_loi_xr_qk_vui_long_tls);
                    } else {
                        Intent intent = new Intent(context, MVWebViewRegMemCardActivity.class);
                        intent.putExtra("LINK_REGISTER_CARD", response.body().getDataMember().getRegisterCard());
                        intent.putExtra("RETURN_URL", response.body().getDataMember().getUrlReturn());
                        context.startActivity(intent);
                    }
                } else {
                    Toast.showToast(context, response.body().getMessage());
                }
            }

            @Override
            public void onViettelFailure(Call<RegMemCardModel> call) {
                DialogUtils.dismissProgressDialog();
                // Network failure: the progress dialog is dismissed and the same generic error
                // toast is shown as for an empty link.
                Toast.showToast(context, com.taltenix.beeocr.R.string.co_loi_xr_qk_vui_long_tls);
            }
        });
    }

    /**
     * Passes the payment choice and its amounts to the dialog kept in mDialogPayment. It must be
     * called only after a method that assigns that field has run, because before then the field is
     * null.
     */
    public static void checkShowPaymentByVtpayVsCtt(int i, int j, int money, String phoneNumber, boolean isShowBannerPaymentWallet, String link) {
        mDialogPayment.checkShowPaymentByVtpayVsCtt(i, j, money, phoneNumber, isShowBannerPaymentWallet, link);
    }

    /**
     * Decides whether to show the policy popup. The settings result comes from NMainActivity, else
     * MainActivity. The value stored under the user's phone number in the policyfile preferences
     * picks the branch. With a stored value, the popup also needs the enable-day check to pass;
     * with none, enablePopup "1" is enough. Both branches then load account info, skip blacklisted
     * ranks, ask the rules API, and show the policy list when statusRules is "1".
     */
    public static void checkShowPolicyPopup(Activity activity, FragmentManager fragmentManager) {

        GetSettingV3Result getSettingV3Result = null;
        if (NMainActivity.getInstance() != null) {
            if (NMainActivity.getInstance().getGetSettingV3Result() != null) {
                getSettingV3Result = NMainActivity.getInstance().getGetSettingV3Result();
            } else {
                // Settings are not loaded yet. The request flag is set on the activity, and this
                // call returns below because no settings result was found.
                NMainActivity.getInstance().setRequestShowPolicyPopup(true);
            }
        } else if(MainActivity.getInstance() != null) {
            if (MainActivity.getInstance().getGetSettingV3Result() != null) {
                getSettingV3Result = MainActivity.getInstance().getGetSettingV3Result();
            } else {
                MainActivity.getInstance().setRequestShowPolicyPopup(true);
            }
        }
        // Returns without doing anything when neither activity is alive or neither has settings
        // loaded.
        if (getSettingV3Result == null) {
            return;
        }
        if(activity == null){
            return;
        }

        MVEnableReSignedModel enableReSignedModel = getSettingV3Result.getEnable_re_signed();
        // The key is the user's phone number. setEnableDayPopup writes "0" under it, and a missing
        // key reads as an empty string, which takes the else branch further down.
        String timeHidePolicyDialog = activity.getSharedPreferences("policyfile", Context.MODE_PRIVATE).getString(UserModel.loadData(activity).getPhoneNumber(), "");
        // Sets the static type here, before the rules request further down reads it.
        checkTypeUser(activity);
        if (!StringUtils.isNullOrEmpty(timeHidePolicyDialog)) {

            // Needs a non-null enable-day value. That value is parsed as int and passed, with the
            // stored string, to DateTimeUtils.checkTimeMoreThanEnableDayPopup. enablePopup must
            // also be "1". A non-numeric day count throws out of this method, because nothing here
            // catches it.
            if (enableReSignedModel != null &&
                    enableReSignedModel.getEnableDayPopup() != null &&
                    DateTimeUtils.checkTimeMoreThanEnableDayPopup(timeHidePolicyDialog, Integer.parseInt(enableReSignedModel.getEnableDayPopup())) &&
                    "1".equals(enableReSignedModel.getEnablePopup())) {
                UserModel userModel = UserModel.loadData(activity);
                // CacheType.InSession and key() set how the account-info result is cached.
                // onCreateCallIfNeed supplies the request that fetches it with the user's token.
                // The result arrives in onGetResult.
                new CachedResponseCallback<VtIdAccountInfoResult>() {
                    @Override
                    public String key() {
                        // The cache key is built by ActivityCallbackHub.appendPhoneNumber from the
                        // user model and a StringBuilder seeded by ngun.fwxn. The other branch
                        // passes a different argument when seeding.
                        return ActivityCallbackHub.appendPhoneNumber(userModel, new StringBuilder(ngun.fwxn(11024)));
                    }

                    @Override
                    public CacheType cacheType() {
                        return CacheType.InSession;
                    }

                    @Override
                    public Call<VtIdAccountInfoResult> onCreateCallIfNeed() {
                        return DomainSwitcher.getInstance().getApiClient(GEMViettelAPI.class).vtidGetAccountInfo(userModel.getToken());
                    }

                    @Override
                    public void onGetResult(VtIdAccountInfoResult body) {
                        // Without account data the flow ends here, and no popup or rules request
                        // follows.
                        if (body.getData() == null) return;
                        // Each blacklist entry is compared with the account's rank parsed as int.
                        // A match returns with no popup. A blank rank skips the check and lets the
                        // flow continue.
                        List<Integer> lstBlackListRank = enableReSignedModel.getBlacklistRank();
                        if (!StringUtils.isNullOrEmpty(body.getData().getRankType())) {
                            for (Integer rank : lstBlackListRank) {
                                if (Integer.parseInt(body.getData().getRankType()) == rank) {
                                    return;
                                }
                            }
                        }
                        // The progress dialog is shown here and dismissed in both callbacks of the
                        // rules request.
                        DialogUtils.showProgressDialog(activity);
                        // The rules request sends the token and UtilsTTC.type, which checkTypeUser
                        // set earlier in this method.
                        NetWorkController.checkRules(new CommonCallback<MVCheckRuleResult>(activity) {
                            @Override
                            public void onError(Call<MVCheckRuleResult> call) {
                                super.onError(call);
                                DialogUtils.dismissProgressDialog();
                            }

                            @Override
                            public void onSuccess(Call<MVCheckRuleResult> call, Response<MVCheckRuleResult> response) {
                                super.onSuccess(call, response);
                                DialogUtils.dismissProgressDialog();
                                // errorCode 0 together with statusRules "1" shows the policy list.
                                // Other statusRules values show nothing. A non-zero error code
                                // shows the he_thong_ban_new string.
                                if (response.body().getErrorCode() == 0) {
                                    if (response.body() != null) {
                                        if (response.body().getData().getStatusRules() != null) {
                                            if ("1".equals(response.body().getData().getStatusRules())) {
                                                showPolicyDialogPublic(activity, fragmentManager, response.body().getData().getLstRecordType() == null ? null : response.body().getData().getLstRecordType());
                                            }
                                        }
                                    }
                                } else {
                                    Toast.showToast(activity, activity.getString(com.sellania.vietteldiscovery.R.string.he_thong_ban_new));
                                }
                            }
                        }, UserModel.loadData(activity).getToken(), UtilsTTC.type);
                    }

                    // If the account-info call fails, the flow ends silently, with no toast and no
                    // popup.
                    @Override
                    public void onGetError() {
                    }
                }.loadCacheOrCallApi();
            }
        } else {
            // Nothing is stored for this number yet, so no day interval is checked, and
            // enablePopup "1" is the only condition.
            if (enableReSignedModel != null && "1".equals(enableReSignedModel.getEnablePopup())) {
                UserModel userModel = UserModel.loadData(activity);
                new CachedResponseCallback<VtIdAccountInfoResult>() {
                    @Override
                    public String key() {
                        // Same key construction as the other branch, seeded with a different
                        // argument to ngun.fwxn.
                        return ActivityCallbackHub.appendPhoneNumber(userModel, new StringBuilder(ngun.fwxn(11029)));
                    }

                    @Override
                    public CacheType cacheType() {
                        return CacheType.InSession;
                    }

                    @Override
                    public Call<VtIdAccountInfoResult> onCreateCallIfNeed() {
                        return DomainSwitcher.getInstance().getApiClient(GEMViettelAPI.class).vtidGetAccountInfo(userModel.getToken());
                    }

                    @Override
                    public void onGetResult(VtIdAccountInfoResult body) {
                        // Same rank blacklist filter and rules request as in the branch above.
                        if (body.getData() == null) return;
                        List<Integer> lstBlackListRank = enableReSignedModel.getBlacklistRank();
                        if (!StringUtils.isNullOrEmpty(body.getData().getRankType())) {
                            for (Integer rank : lstBlackListRank) {
                                if (Integer.parseInt(body.getData().getRankType()) == rank) {
                                    return;
                                }
                            }
                        }
                        DialogUtils.showProgressDialog(activity);
                        NetWorkController.checkRules(new CommonCallback<MVCheckRuleResult>(activity) {
                            @Override
                            public void onError(Call<MVCheckRuleResult> call) {
                                super.onError(call);
                                DialogUtils.dismissProgressDialog();
                            }

                            @Override
                            public void onSuccess(Call<MVCheckRuleResult> call, Response<MVCheckRuleResult> response) {
                                super.onSuccess(call, response);
                                DialogUtils.dismissProgressDialog();
                                if (response.body().getErrorCode() == 0) {
                                    if (response.body() != null) {
                                        if (response.body().getData().getStatusRules() != null) {
                                            if ("1".equals(response.body().getData().getStatusRules())) {
                                                showPolicyDialogPublic(activity, fragmentManager, response.body().getData().getLstRecordType());
                                            }
                                        }
                                    }
                                } else {
                                    Toast.showToast(activity, activity.getString(com.sellania.vietteldiscovery.R.string.he_thong_ban_new));
                                }
                            }
                        }, UserModel.loadData(activity).getToken(), UtilsTTC.type);
                    }

                    @Override
                    public void onGetError() {
                    }
                }.loadCacheOrCallApi();
            }
        }
    }

    /**
     * Maps the service type to the static type code: PRE_PAID becomes "1" and POST_PAID becomes
     * "2". Any other value leaves type unchanged. The user data is loaded again for each
     * comparison.
     */
    public static void checkTypeUser(Activity mContext) {
        if (UserModel.loadData(mContext).getServiceType().equals("PRE_PAID")) {
            type = "1";
        }
        if (UserModel.loadData(mContext).getServiceType().equals("POST_PAID")) {
            type = "2";
        }
    }
    /**
     * Returns the input unchanged when it parses strictly against the first pattern. Otherwise
     * DateTimeUtils.formatDate converts it from yyyy-MM-dd to dd/MM/yyyy. A null date goes down
     * the NullPointerException branch, so it still reaches formatDate.
     */
    public static String convertDate(String date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/mm/yyyy");
        dateFormat.setLenient(false);
        try {
            dateFormat.parse(date);
            return date;
        } catch (ParseException e) {
            MyLogger.log(e);
            String result = DateTimeUtils.formatDate(date, "yyyy-MM-dd", "dd/MM/yyyy");
            return result;
        } catch (NullPointerException e) {
            MyLogger.log(e);
            String result = DateTimeUtils.formatDate(date, "yyyy-MM-dd", "dd/MM/yyyy");
            return result;
        }
    }

    /**
     * Converts a dd/MM/yyyy string to yyyy-MM-dd. Null input and text that does not parse both
     * give an empty string. The parser is lenient by default, so an out-of-range day or month
     * rolls over instead of failing. Trailing text after the date is ignored by parse.
     */
    public static String convertFormatDate(String date) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        SimpleDateFormat sdfNew = new SimpleDateFormat("yyyy-MM-dd");
        String dateNewFormat = "";
        if (date != null) {
            try {
                dateNewFormat = sdfNew.format(sdf.parse(date));
            } catch (ParseException e) {
                e.getMessage();
            }
        }
        return dateNewFormat;
    }

    /**
     * Returns a mutable copy of the bitmap with str drawn in white near the bottom-right corner,
     * leaving the input untouched. The text is 14dp, scaled by display density. x starts 1.2 text
     * widths in from the right edge, so a 1000 px bitmap with 100 px wide text draws from x = 880.
     * The baseline sits one text height above the bottom.
     */
    public static Bitmap drawTextToBitmap(Context context, Bitmap bitmap, String str) {
        if (context == null || bitmap == null) {
            return bitmap;
        }

        float scale = context.getResources().getDisplayMetrics().density;
        Bitmap.Config bitmapConfig = bitmap.getConfig();

        bitmap.getConfig();

        // copy(…, true) returns a mutable bitmap. A Canvas can only draw on a mutable one and
        // throws for an immutable source.
        bitmap = bitmap.copy(bitmapConfig, true);

        Canvas canvas = new Canvas(bitmap);
        // new antialised Paint
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(context.getResources().getColor(com.melmeno.hybrid.R.color.white));
        // text size in pixels
        paint.setTextSize((int) (14 * scale));
        Rect bounds = new Rect();
        // Measures the text first, because its width and height set where it is placed.
        paint.getTextBounds(str, 0, str.length(), bounds);

        canvas.drawText(str, (int) (bitmap.getWidth() - bounds.width() * 1.2), bitmap.getHeight() - bounds.height(), paint);

        return bitmap;
    }

    /**
     * Same white stamping as drawTextToBitmap, but 16dp and left-aligned. A source without a
     * config is copied as ARGB_8888.
     */
    public static Bitmap drawTextToBitmapToLeft(Context context, Bitmap bitmap, String str) {
        if (context == null || bitmap == null) {
            return bitmap;
        }

        float scale = context.getResources().getDisplayMetrics().density;
        Bitmap.Config bitmapConfig = bitmap.getConfig();

        // set default bitmap config if none
        if (bitmapConfig == null) {
            bitmapConfig = Bitmap.Config.ARGB_8888;
        }
        // resource bitmaps are imutable,
        // so we need to convert it to mutable one
        bitmap = bitmap.copy(bitmapConfig, true);

        Canvas canvas = new Canvas(bitmap);
        // new antialised Paint
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(context.getResources().getColor(com.melmeno.hybrid.R.color.white));
        // text size in pixels
        paint.setTextSize((int) (16 * scale));
        Rect bounds = new Rect();
        paint.getTextBounds(str, 0, str.length(), bounds);

        // x is a fixed 10 px that does not scale with density. The baseline sits one text height
        // above the bottom edge.
        canvas.drawText(str, 10, bitmap.getHeight() - bounds.height(), paint);

        return bitmap;
    }

    /**
     * Left-aligned like drawTextToBitmapToLeft, but x is 45 px. A null or empty str returns the
     * bitmap itself without copying. The Base64 overload further down calls this one.
     */
    public static Bitmap drawTextToBitmapToLeftMore(Context context, Bitmap bitmap, String str) {
        if (context == null || bitmap == null || StringUtils.isNullOrEmpty(str)) {
            return bitmap;
        }

        float scale = context.getResources().getDisplayMetrics().density;
        Bitmap.Config bitmapConfig = bitmap.getConfig();

        // set default bitmap config if none
        if (bitmapConfig == null) {
            bitmapConfig = Bitmap.Config.ARGB_8888;
        }
        // resource bitmaps are imutable,
        // so we need to convert it to mutable one
        bitmap = bitmap.copy(bitmapConfig, true);

        Canvas canvas = new Canvas(bitmap);
        // new antialised Paint
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(context.getResources().getColor(com.melmeno.hybrid.R.color.white));
        // text size in pixels
        paint.setTextSize((int) (16 * scale));
        Rect bounds = new Rect();
        paint.getTextBounds(str, 0, str.length(), bounds);

        canvas.drawText(str, 45, bitmap.getHeight() - bounds.height(), paint);

        return bitmap;
    }

    /**
     * Right-aligned stamp: 20dp text in the SF Pro regular font, ending 40 px from the right edge,
     * with the baseline one text height plus 10 px above the bottom. For example, a 1080x720
     * bitmap with text 200 px wide and 30 px high draws at x = 840 and y = 680.
     */
    public static Bitmap drawTextToBitmapToRight(Context context, Bitmap bitmap, String str) {
        if (context == null || bitmap == null) {
            return bitmap;
        }

        float scale = context.getResources().getDisplayMetrics().density;
        Bitmap.Config bitmapConfig = bitmap.getConfig();

        // set default bitmap config if none
        if (bitmapConfig == null) {
            bitmapConfig = Bitmap.Config.ARGB_8888;
        }
        // resource bitmaps are imutable,
        // so we need to convert it to mutable one
        bitmap = bitmap.copy(bitmapConfig, true);

        Canvas canvas = new Canvas(bitmap);
        // new antialised Paint
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(context.getResources().getColor(com.melmeno.hybrid.R.color.white));
        // text size in pixels
        paint.setTextSize((int) (20 * scale));

        // If ResourcesCompat.getFont returns null, setTypeface(null) leaves the paint on the
        // default typeface.
        paint.setTypeface(ResourcesCompat.getFont(context, R.font.sf_pro_text_regular));

        Rect bounds = new Rect();
        paint.getTextBounds(str, 0, str.length(), bounds);

        canvas.drawText(str, bitmap.getWidth() - bounds.width() - 40, bitmap.getHeight() - bounds.height() - 10, paint);

        return bitmap;
    }

    /**
     * Tells whether a utility feature should be listed for the current user. A deep link with the
     * myviettel scheme is reduced to its host, and that host is the id checked below. The listed
     * ids each have their own rule, and any other id, including null, is allowed.
     */
    public static boolean filterItemUtility(Activity activityContext, String featureId) {
        if (featureId != null && featureId.startsWith("myviettel://")) {
            Uri uri = Uri.parse(featureId);
            featureId = uri.getHost();
        }
        final UserModel userModel = UserModel.loadData(activityContext);
        // A logged-out user is one whose token is empty.
        final boolean isNoLogin = userModel.getToken().isEmpty();
        // A logged-in isDiDongAccount user sees this only when prepaid. Any other logged-in user
        // does not see it, and a logged-out user does.
        if ("chuyen_tra_sau".equalsIgnoreCase(featureId)) {
            if (!isNoLogin && userModel.isDiDongAccount()) {
                return "PRE_PAID".equalsIgnoreCase(userModel.getServiceType());
            }
            return isNoLogin;
        } else if ("doi_goi_cuoc_co_dinh".equalsIgnoreCase(featureId)) {
            return "U".equalsIgnoreCase(userModel.getUserType().getUserType()) || "F".equalsIgnoreCase(userModel.getUserType().getUserType());
        } else if ("ung_tien".equalsIgnoreCase(featureId) || "chuyen_tien".equalsIgnoreCase(featureId)) {
            if (!isNoLogin && userModel.isDiDongAccount()) {
                return "PRE_PAID".equalsIgnoreCase(userModel.getServiceType());
            }
            return false;
        } else if ("modem_wifi_2".equalsIgnoreCase(featureId)) {
            return "F".equalsIgnoreCase(userModel.getUserType().getUserType());
        } else if ("mua_them_bang_thong_co_dinh".equalsIgnoreCase(featureId)) {
            return "F".equalsIgnoreCase(userModel.getUserType().getUserType());
        } else {
            return true;
        }

    }
    /**
     * Formats the current local time as dd/MM/yyyy followed by HH:mm on a 24-hour device or hh:mm
     * a on a 12-hour one. A null context falls back to the 24-hour form. Locale.US keeps the
     * digits and the AM/PM marker in ASCII. Any exception gives an empty string.
     */
    public static String formatDateCMT(Context context) {
        try {
            boolean is24hFormat = true;
            if (context != null) {
                is24hFormat = android.text.format.DateFormat.is24HourFormat(context);
            }
            final String dateFormat = is24hFormat ? "dd/MM/yyyy HH:mm" : "dd/MM/yyyy hh:mm a";
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat, Locale.US);
            return simpleDateFormat.format(System.currentTimeMillis());
        }catch (Exception ex) {
            return "";
        }
    }
    /**
     * Always the 24-hour form of formatDateCMT, without reading the device setting.
     */
    public static String formatDateCMT2() {
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.US);
            return simpleDateFormat.format(System.currentTimeMillis());
        }
        catch (Exception ex) {
            return "";
        }
    }
    /**
     * Appends an amount to money, separated by one space. numberAdd is parsed as long and grouped
     * by NumberUtils.formatPriceNumber. Text that is not a whole number is appended raw, so
     * "Price", "abc" and "đ" give "Price abcđ". The unit follows the amount with no space. An
     * empty numberAdd returns money unchanged.
     */
    public static String formatMoney(String money, String numberAdd, String unit) {

        if (!StringUtils.isNullOrEmpty(numberAdd)) {
            String formatPrice = "";
            try {
                long value = Long.parseLong(numberAdd);
                formatPrice = NumberUtils.formatPriceNumber(value) + unit;
            } catch (Exception ex) {
                formatPrice = numberAdd + unit;
            }
            money = money + " " + formatPrice;
        }
        return money;
    }

    /**
     * Stores pathTemp in the static path, so the decoder reads EXIF orientation from that file.
     * The value also stays in place for later two-argument calls.
     */
    public static Bitmap getBitmap(Context context, Uri datas, String pathTemp) {
        path = pathTemp;
        return getBitmap(context, datas);
    }

    /**
     * Feature id for each of the five bottom tabs in the default layout, positions 0 to 4. Any
     * other position gives an empty string.
     */
    public static String getBottomTabFeatureIdByPosition(int position) {
        switch (position) {
            case 0:
                return "tab_home";
            case 1:
                return "tab_goi_cuoc";
            case 2:
                return "viettel_id_home";
            case 3:
                return "tab_shop";
            case 4:
                return "my_clip";

            default:
                break;
        }
        return "";
    }

    /**
     * Four-tab variant with no package tab: shop moves to position 1 and my_clip to 3, and
     * positions outside 0 to 3 give an empty string.
     */
    public static String getBottomTabFeatureIdByPositionCoDinh(int position) {
        switch (position) {
            case 0:
                return "tab_home";
            case 1:
                return "tab_shop";
            case 2:
                return "viettel_id_home";
            case 3:
                return "my_clip";
            default:
                break;
        }
        return "";
    }

    /**
     * Looks up the framework dimen named navigation_bar_height. getIdentifier returns 0 when it
     * does not exist, and the height then stays 0. The result is the declared size in pixels,
     * whether or not a bar is shown right now.
     */
    public static int getNavigationBarHeight(Context context) {
        int height = 0;

        Resources systemResources = context.getResources();
        int resourceId = systemResources.getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0)
            height = systemResources.getDimensionPixelSize(resourceId);

        return height;
    }

    /**
     * Reads the phone rows of the picked contact, whose id is the last path segment of uri.
     * Several numbers open a chooser labelled by phone type, and one number goes straight to the
     * delegate. Numbers lose their dashes and spaces, and +84 becomes 84. A failed query is
     * swallowed, and with no rows nothing happens.
     */
    @SuppressLint("Range")
    public static void getPhoneNumber(final Activity activity, Uri uri, final OnPickContact pickContactDelegate) {
        Cursor phoneCursor = null;
        try {
            // The selection binds the uri's last path segment as the CONTACT_ID argument.
            phoneCursor = activity.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?",
                    new String[]{uri.getLastPathSegment()}, null);
        } catch (Exception e) {
        }

        if (phoneCursor != null) {
            final int indexPhoneNumber = phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
            final int indexPhoneType = phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE);
            // More than one row: each one becomes a "type: number" entry for the user to choose
            // from.
            if (phoneCursor.getCount() > 1) {
                final CharSequence[] phones = new CharSequence[phoneCursor.getCount()];
                String name = "";
                if (phoneCursor.moveToFirst()) {
                    // The display name is read from the first row only and is sent with whichever
                    // number the user picks.
                    name = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                    int i = 0;
                    while (!phoneCursor.isAfterLast()) {
                        // getTypeLabel turns the numeric type into a readable label such as Mobile
                        // or Home, using the empty string as the custom label.
                        String phoneType = (String) ContactsContract.CommonDataKinds.Phone.getTypeLabel(activity.getResources(), phoneCursor.getInt(indexPhoneType), "");
                        String phone = phoneCursor.getString(indexPhoneNumber);
                        String phoneAfter = phone.replaceAll("-", "").replaceAll(" ", "");

                        // +84 is quoted so that replaceAll treats the plus sign literally. Every
                        // occurrence is replaced, not just a leading one. For example, "+84 12-34"
                        // becomes "841234".
                        phoneAfter = phoneAfter.replaceAll(Pattern.quote("+84"), "84");
                        final String text = phoneType + ": " + phoneAfter;
                        phones[i] = text;
                        phoneCursor.moveToNext();
                        i++;
                    }

                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setTitle("Chọn số điện thoại");
                    final String finalName = name;
                    builder.setItems(phones, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            final String text = (String) phones[which];
                            int indexFind = text.indexOf(':');
                            // Each entry reads "type: number", so the number starts two characters
                            // after the first colon.
                            String phone = text.substring(indexFind + 2);
                            if (pickContactDelegate != null) {
                                pickContactDelegate.onPickContact(phone, finalName);
                            }
                        }
                    });

                    Dialog dialog = builder.create();
                    dialog.setOwnerActivity(activity);
                    dialog.show();
                }
            } else if (phoneCursor.getCount() == 1) {
                if (phoneCursor.moveToFirst()) {

                    /* We have only one phone number */
                    String contactID = phoneCursor.getString(phoneCursor.getColumnIndexOrThrow(ContactsContract.Contacts._ID));

                    String hasPhone = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));
                    if (!TextUtils.isEmpty(hasPhone) && "1".equalsIgnoreCase(hasPhone)) {
                        Cursor phones = activity.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + contactID, null, null);

                        if (phones != null) {
                            phones.moveToFirst();
                        }

                        final String name = phoneCursor.getString(phoneCursor.getColumnIndexOrThrow(ContactsContract.Contacts.DISPLAY_NAME));
                        String cNumber = phoneCursor.getString(phoneCursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER));

                        // The same clean-up as the multi-number path: dashes and spaces are
                        // removed and +84 becomes 84.
                        cNumber = cNumber.replaceAll("-", "").replaceAll(" ", "").replaceAll(Pattern.quote("+84"), "84");

                        if (pickContactDelegate != null) {
                            pickContactDelegate.onPickContact(cNumber, name);
                        }
                    }
                }
            }
        }
    }

    /**
     * Resolves a content uri to a file path through the MediaStore DATA column, and closes the
     * cursor in every case. A null cursor, an empty result or a missing column throws to the
     * caller. getBitmap catches that during its EXIF lookup.
     */
    public static String getRealPathFromUri(Context context, Uri contentUri) {
        Cursor cursor = null;
        try {
            String[] proj = {MediaStore.Images.Media.DATA};
            cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(column_index);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Saves the bitmap as JPEG under BeeOcr.sessionId plus a fixed suffix, then returns a file uri
     * for FileUtils.getCardBackImageFile().
     */
    public static Uri getUriCMTMSFromBitmap(Bitmap bitmap) {
        FileUtils.saveBitmapAsJpeg(bitmap, BeeOcr.sessionId + "_card_back_image.jpg");
        return Uri.fromFile(FileUtils.getCardBackImageFile());
    }

    /**
     * Same as the method above, with the front-image suffix and FileUtils.getCardFrontImageFile().
     */
    public static Uri getUriCMTMTFromBitmap(Bitmap bitmap) {
        FileUtils.saveBitmapAsJpeg(bitmap, BeeOcr.sessionId + "_card_front_image.jpg");
        return Uri.fromFile(FileUtils.getCardFrontImageFile());
    }

    /**
     * Saves under the session id plus a fixed suffix, without an extension. The returned uri is
     * rebuilt from the pictures directory and that same name. The next three methods differ only
     * in their suffix.
     */
    public static Uri getUriGPKDAuthorPersonFromBitmap(Bitmap bitmap) {
        String nameHinh = BeeOcr.sessionId + "_business_license_authorPerson";
        FileUtils.saveBitmapAsJpeg(bitmap, nameHinh);
        return Uri.fromFile(new File(FileUtils.getPicturesDir(FileUtils.appContext).getAbsolutePath(),
                BeeOcr.sessionId + "_business_license_authorPerson"));
    }

    public static Uri getUriGPKDEnterpriseFromBitmap(Bitmap bitmap) {
        String nameHinh = BeeOcr.sessionId + "_business_license_enterprise";
        FileUtils.saveBitmapAsJpeg(bitmap, nameHinh);
        return Uri.fromFile(new File(FileUtils.getPicturesDir(FileUtils.appContext).getAbsolutePath(),
                BeeOcr.sessionId + "_business_license_enterprise"));
    }

    public static Uri getUriGPKDEnterpriseShopFromBitmap(Bitmap bitmap) {
        String nameHinh = BeeOcr.sessionId + "_business_license_enterprise_shop";
        FileUtils.saveBitmapAsJpeg(bitmap, nameHinh);
        return Uri.fromFile(new File(FileUtils.getPicturesDir(FileUtils.appContext).getAbsolutePath(),
                BeeOcr.sessionId + "_business_license_enterprise_shop"));
    }

    public static Uri getUriGUQFromBitmap(Bitmap bitmap) {
        String nameHinh = BeeOcr.sessionId + "_authorization_letter";
        FileUtils.saveBitmapAsJpeg(bitmap, nameHinh);
        return Uri.fromFile(new File(FileUtils.getPicturesDir(FileUtils.appContext).getAbsolutePath(),
                BeeOcr.sessionId + "_authorization_letter"));
    }

    /**
     * With an empty token, this opens the login screen with the notification's deep-link code and
     * feature id as extras, and returns true. For a logged-in user it returns false and starts
     * nothing.
     */
    public static boolean goToLoginWithFeatureId(Activity activity, AppNotificationV3 appNotification) {
        UserModel userModel = UserModel.loadData(activity);
        if (userModel.getToken().isEmpty()) {
            Intent intent = new Intent(activity, LoginV3Activity.class);
            intent.putExtra("key_deep_link_code", appNotification.getCodeDeepLink());
            intent.putExtra("featureId_from_TienIchAdapter", appNotification.getFeatureId());
            activity.startActivity(intent);
            return true;
        }

        return false;
    }


    /**
     * Sends a button-click tracking event whose invite field holds commandBody encoded as UTF-8
     * Base64. The DEFAULT flag inserts line breaks into long output. Any failure, including a null
     * commandBody, is printed and no event is sent.
     */
    public static void initTrackingLogSubmitDialog(String commandBody) {
        try {
            TrackingData mAppEvent = new TrackingData();
            mAppEvent.eventType = "TRACK_EVENT_BUTTON_CLICK";
            mAppEvent.objectName = "MOI_DOI_SIM";
            mAppEvent.objectType = "MOI_DOI_SIM_4G";

            EventData eventData = new EventData();
            String commandBodyBase64 = Base64.encodeToString(commandBody.getBytes("UTF-8"), Base64.DEFAULT);
            eventData.eventCommand = "DONG_Y";
            eventData.eventInvite = commandBodyBase64;

            mAppEvent.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(mAppEvent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Case-insensitive match: a local part of word characters, dots and hyphens, then @, then one
     * or more labels each ending in a dot, then a final part of two to four letters only. A
     * five-letter final part or a digit in it fails. A null input throws from matcher.
     */
    public static boolean isEmailValid(String email) {
        Pattern pattern;
        Matcher matcher;
        boolean isValid = true;
        pattern = Pattern.compile("^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$", Pattern.CASE_INSENSITIVE);
        matcher = pattern.matcher(email);
        if (!matcher.matches()) {
            isValid = false;
        }
        return isValid;
    }

    /**
     * Logged-out users read the flag from the home fragment's common settings. Logged-in users
     * read it from NMainActivity's settings result, else from MainActivity's. Only "1" enables it,
     * and any missing object gives false.
     */
    public static boolean isEnableFtthRegisterOnline(Context context) {
        if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullOrEmpty(UserModel.loadData(context).getToken())) {
            if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null && NMainActivity.getInstance().fragmentHome.getCommonSettingModel() != null) {
                if ("1".equals(NMainActivity.getInstance().fragmentHome.getCommonSettingModel().getFtthRegisterOnlineEnable())) {
                    return true;
                }
            }
        } else {
            if (NMainActivity.getInstance() != null && NMainActivity.getInstance().getGetSettingV3Result() != null) {
                if ("1".equals(NMainActivity.getInstance().getGetSettingV3Result().getFtthRegisterOnlineEnable())) {
                    return true;
                }
            }else if(MainActivity.getInstance() != null && MainActivity.getInstance().getSettingV3Result() != null) {
                if ("1".equals(MainActivity.getInstance().getSettingV3Result().getFtthRegisterOnlineEnable())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * For a PRE or POS order marked for update, the answer is whether the order already has a
     * non-empty AI reliability value. Otherwise, logged-out users follow the stored
     * ALLOW_BUY_SIM_STAFF_USING_AI_IDENTIFY preference, and logged-in users the
     * buySimOnlineAiSupporter setting in the cached settings. "1" means on, and missing settings
     * mean off.
     */
    public static boolean isOnFlagBuySimOnlineUsingAIIdentify(Context context, OrderRequestModel orderRequestModel) {
        if ((orderRequestModel.getTypeNumber() == Constant.OrderType.PRE.getValue()
                || orderRequestModel.getTypeNumber() == Constant.OrderType.POS.getValue())
                && orderRequestModel.isUpdateBuySim()) {
            return !StringUtils.isNullOrEmpty(orderRequestModel.getReliabilityAI());
        }

        SharedPref sharePref = new SharedPref(context);
        GetSettingV3Result getSettingV3Result = sharePref.getSettingV3();
        String allowBuySimAiIdentify = sharePref.getString(GEMConstants.ALLOW_BUY_SIM_STAFF_USING_AI_IDENTIFY, "");
        if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullOrEmpty(UserModel.loadData(context).getToken())) {
            return "1".equals(allowBuySimAiIdentify);
        } else {
            if (getSettingV3Result != null) {
                return "1".equals(getSettingV3Result.getBuySimOnlineAiSupporter());
            } else {
                return false;
            }
        }
    }

    /**
     * Same logged-out versus logged-in split for the video-call verify switch. The preference is
     * ALLOW_BUY_SIM_ONLINE_VIDEO_CALL_VERIFY, and the setting is its V2 field in the cached
     * settings.
     */
    public static boolean isOnFlagBuySimOnlineVideoCallVerify(Context context) {
        SharedPref sharePref = new SharedPref(context);
        GetSettingV3Result getSettingV3Result = sharePref.getSettingV3();
        String enableBuySimOnlineVideoCallVerify = sharePref.getString(GEMConstants.ALLOW_BUY_SIM_ONLINE_VIDEO_CALL_VERIFY, "");
        if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullOrEmpty(UserModel.loadData(context).getToken())) {
            return "1".equals(enableBuySimOnlineVideoCallVerify);
        } else {
            return "1".equals(getSettingV3Result.getBuySimOnlineVideoCallVerifyV2());
        }
    }

    /**
     * Same rule as the non-order part of isOnFlagBuySimOnlineUsingAIIdentify, reading the same
     * preference key and the same setting.
     */
    public static boolean isOnFlagBuySimStaffUsingAIIdentify(Context context) {
        SharedPref sharePref = new SharedPref(context);
        GetSettingV3Result getSettingV3Result = sharePref.getSettingV3();
        String allowBuySimStaffUsingAIIdentify = sharePref.getString(GEMConstants.ALLOW_BUY_SIM_STAFF_USING_AI_IDENTIFY, "");
        if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullOrEmpty(UserModel.loadData(context).getToken())) {
            return "1".equals(allowBuySimStaffUsingAIIdentify);
        } else {
            if (getSettingV3Result != null) {
                return "1".equals(getSettingV3Result.getBuySimOnlineAiSupporter());
            } else {
                return false;
            }
        }
    }

    /**
     * Reads the VTPay payment switch from NMainActivity's settings, else from MainActivity's. "1"
     * means on, and no loaded settings means off. The two methods below follow the same pattern
     * for their own switches.
     */
    public static boolean isOnFlagOpenVTPayPayment() {
        if (NMainActivity.getInstance() != null && NMainActivity.getInstance().getGetSettingV3Result() != null) {
            return "1".equals(NMainActivity.getInstance().getGetSettingV3Result().getOpenVTPayPayment());
        }else if(MainActivity.getInstance() != null && MainActivity.getInstance().getSettingV3Result() != null) {
            return "1".equals(MainActivity.getInstance().getSettingV3Result().getOpenVTPayPayment());
        }
        return false;
    }

    public static boolean isOnFlagOpenVTPayPaymentBuySim() {
        if (NMainActivity.getInstance() != null && NMainActivity.getInstance().getGetSettingV3Result() != null) {
            return "1".equals(NMainActivity.getInstance().getGetSettingV3Result().getOpenVTPayPaymentBuySim());
        }else if(MainActivity.getInstance() != null && MainActivity.getInstance().getSettingV3Result() != null) {
            return "1".equals(MainActivity.getInstance().getSettingV3Result().getOpenVTPayPaymentBuySim());
        }
        return false;
    }

    public static boolean isOnFlagOpenVTPaymentGate() {
        if (NMainActivity.getInstance() != null && NMainActivity.getInstance().getGetSettingV3Result() != null) {
            return "1".equals(NMainActivity.getInstance().getGetSettingV3Result().getOpenVTPaymentGate());
        }else if(MainActivity.getInstance() != null && MainActivity.getInstance().getSettingV3Result() != null) {
            return "1".equals(MainActivity.getInstance().getSettingV3Result().getOpenVTPaymentGate());
        }
        return false;
    }

    /**
     * Accepts 0 or 84 followed by 8 to 10 digits, with nothing else: no spaces, dashes or plus
     * sign. A leading 0 with 9 more digits passes, while 84 with only 7 more digits fails. Null
     * gives false.
     */
    public static boolean isPhoneNumberValid(String phoneNumber) {
        String expression = "^(0\\d{8,10}|84\\d{8,10})$";
        return phoneNumber != null && phoneNumber.matches(expression);
    }

    /**
     * True only when the trimmed text has a length within minLength to maxLength inclusive and
     * every character appears in validPattern. validPattern is a plain list of allowed characters,
     * such as the PATTERN constants, not a regex. For example, " 0912 " with PATTERN.NUMBER and 3
     * to 5 trims to four digits and passes. Null, empty or all-space input gives false.
     */
    public static boolean isValidString(String str, String validPattern, int minLength, int maxLength) {
        if (StringUtils.isNullOrEmpty(str)) {
            return false;
        }
        str = str.trim();
        if (StringUtils.isNullOrEmpty(str)) {
            return false;//toàn space
        }
        if (str.length() < minLength || str.length() > maxLength) {
            return false;
        }
        for (int i = 0; i < str.length(); i++) {
            if (validPattern.indexOf(str.charAt(i)) == -1) {
                return false;
            }
        }
        return true;
    }

    /**
     * Exact-length form: the trimmed text must be exactly validLenght characters long and use only
     * the allowed characters.
     */
    public static boolean isValidString(String str, String validPartten, int validLenght) {
        if (StringUtils.isNullOrEmpty(str)) {
            return false;
        }
        str = str.trim();
        if (StringUtils.isNullOrEmpty(str)) {
            return false;//toàn space
        }
        if (str.length() != validLenght) {
            return false;
        }
        for (int i = 0; i < str.length(); i++) {
            if (validPartten.indexOf(str.charAt(i)) == -1) {
                return false;
            }
        }
        return true;
    }

    /**
     * No length rule here. Unlike the other overloads, all-space input trims to empty and returns
     * true, because there is no character left to fail.
     */
    public static boolean isValidString(String str, String validPartten) {
        if (StringUtils.isNullOrEmpty(str)) {
            return false;
        }
        str = str.trim();
        for (int i = 0; i < str.length(); i++) {
            if (validPartten.indexOf(str.charAt(i)) == -1) {
                return false;
            }
        }
        return true;
    }

    /**
     * A null view or null text gives false. Otherwise the view's text goes through the min/max
     * overload.
     */
    public static boolean isValidTextView(TextView text, String validPartten, int minLength, int maxLength) {
        if (text == null || text.getText() == null) {
            return false;
        }
        String str = text.getText().toString();
        return isValidString(str, validPartten, minLength, maxLength);
    }

    /**
     * Maps a VTPay screen key to its event name and logs a window-open event with an empty object
     * name and empty event data. An unknown key logs nothing, and a null key throws from the
     * string switch.
     */
    public static void linkScreenVTPay(Context context, String key) {
        String eventType = null;
        switch (key) {
            case "vtpay_link_bank":
                eventType = "VTPAY_LINK_BANK_EVENT";
                break;
            case "vtpay_recharge_to_phone":
                eventType = "VTPAY_RECHARGE_TO_PHONE_EVENT";
                break;
            case "vtpay_transfer_money_to_phone":
                eventType = "VTPAY_TRANSFER_MONEY_TO_PHONE_EVENT";
                break;
            case "vtpay_viettel_tv":
                eventType = "VTPAY_VIETTEL_TV_EVENT";
                break;
            case "vtpay_internet_viettel":
                eventType = "VTPAY_INTERNET_VIETTEL_EVENT";
                break;
            case "vtpay_transfer_money_to_account_number":
                eventType = "VTPAY_TRANSFER_MONEY_TO_ACCOUNT_NUMBER_EVENT";
                break;
            case "vtpay_register_auto_payment":
                eventType = "VTPAY_REGISTER_AUTO_PAYMENT_EVENT";
                break;
            case "vtpay_home_list_service":
                eventType = "VTPAY_HOME_LIST_SERVICE_EVENT";
                break;
            case "vtpay_pay_wallet_in":
                eventType = "VTPAY_PAY_WALLET_IN_EVENT";
                break;
            case "vtpay_buy_phone_card":
                eventType = "VTPAY_BUY_PHONE_CARD_EVENT";
                break;
            case "vtpay_transfer_money_card":
                eventType = "VTPAY_TRANSFER_MONEY_CARD_EVENT";
                break;
        }
        if (!StringUtils.isNullOrEmpty(eventType)) {
            trackingLog("TRACK_EVENT_WINDOW_OPEN", "", eventType, new EventData());
        }
    }

    /**
     * Loads the image with a circle crop. A null link becomes an empty string, and spaces become
     * %20 so a URL containing spaces still loads; no other characters are encoded.
     */
    public static void loadAvatar(Context context, String link, ImageView imageView) {
        link = link == null ? "" : link;
        link = link.replaceAll(" ", "%20");
        Glide.with(context).load(link).apply(new RequestOptions().circleCrop()).into(imageView);
    }
    /**
     * Shows the 5DMAX logo as placeholder and as error image. Memory and disk caches are both
     * skipped, so the same link is fetched again on every call. Errors while building the request
     * are printed.
     */
    public static void loadAvatar5DMAX(Context context, String link, ImageView imageView) {
        try {
            link = link == null ? "" : link;
            link = link.replaceAll(" ", "%20");
            Glide.with(context)
                    .load(link)
                    .error(R.drawable.five_dmax_logo)
                    .placeholder(R.drawable.five_dmax_logo)
                    .circleCrop()
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .dontAnimate()
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Plain load with white as the error image. The link gets the same null and space handling as
     * loadAvatar.
     */
    public static void loadImage(Context context, String link, ImageView imageView) {
        link = link == null ? "" : link;
        link = link.replaceAll(" ", "%20");
        RequestOptions options = new RequestOptions().error(com.melmeno.hybrid.R.color.white);
        Glide.with(context).load(link).apply(options).into(imageView);
    }

    /**
     * Center-crops, then rounds the corners. dpInt is passed straight to RoundedCorners, which
     * takes its radius in pixels, so no dp conversion happens here.
     */
    public static void loadImage4Corner(Context context, String link, ImageView imageView, int dpInt) {

        link = link == null ? "" : link;
        link = link.replaceAll(" ", "%20");
        RequestOptions requestOptions = new RequestOptions().transform(new MultiTransformation(
                new CenterCrop(), new RoundedCorners(dpInt)));
        Glide.with(context).load(link).apply(requestOptions).into(imageView);
    }

    /**
     * Builds the same request as loadImage(Context, String, ImageView).
     */
    public static void loadImageFix(Context context, String link, ImageView imageView) {
        link = link == null ? "" : link;
        link = link.replaceAll(" ", "%20");
        RequestOptions options = new RequestOptions().error(com.melmeno.hybrid.R.color.white);
        Glide.with(context).load(link).apply(options).into(imageView);
    }

    /**
     * Joins the non-null, non-empty parts in order with ", " and no leading separator. hasEmpty
     * stays true until the first part is written. For example, "A", null, "", "B", "C" gives "A,
     * B, C", and five empty parts give "".
     */
    public static String mergeAddr(String s1, String s2, String s3, String s4, String s5) {
        boolean hasEmpty = true;
        StringBuilder b = new StringBuilder();

        if (s1 != null && s1.length() > 0) {
            b.append(s1);
            hasEmpty = false;
        }

        if (s2 != null && s2.length() > 0) {
            if (hasEmpty) {
                b.append(s2);
                hasEmpty = false;
            } else {
                b.append(", ").append(s2);
            }
        }

        if (s3 != null && s3.length() > 0) {
            if (hasEmpty) {
                b.append(s3);
                hasEmpty = false;
            } else {
                b.append(", ").append(s3);
            }
        }

        if (s4 != null && s4.length() > 0) {
            if (hasEmpty) {
                b.append(s4);
                hasEmpty = false;
            } else {
                b.append(", ").append(s4);
            }
        }

        if (s5 != null && s5.length() > 0) {
            if (hasEmpty) {
                b.append(s5);
            } else {
                b.append(", ").append(s5);
            }
        }

        return b.toString();
    }

    /**
     * Starts an ACTION_VIEW intent for the url. Any failure, such as no app to handle it or a null
     * url, is silently ignored.
     */
    public static void openBrowserByUrl(Context context, String cSdkCallBackUrl) {
        try {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(cSdkCallBackUrl));
            context.startActivity(i);
        } catch (Exception e) {
        }
    }

    /**
     * Opens the terms of use link of the cached terms/privacy settings in the browser; nothing
     * opens while those settings are not cached.
     */
    public static void openTermOfUse(Activity activity, String title) {
        String json = new SharedPref(activity).getString(GEMConstants.KEY_TERM_PRIVACY, "");
        if (!TextUtils.isEmpty(json)) {
            TermPrivacyModel model = new Gson().fromJson(json, TermPrivacyModel.class);
            openBrowserByUrl(activity, model.getTermOfUseMenu().getLinkTermOfUseMenu());
        }
    }

    /**
     * Null or unparseable input gives 0, so a result of 0 can also mean failure. Surrounding
     * spaces or a decimal point make the parse fail.
     */
    public static int parseStringToInt(String value) {
        try {
            return Integer.valueOf(value);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Long version of parseStringToInt with the same 0-on-failure rule.
     */
    public static long parseStringToLong(String value) {
        try {
            return Long.valueOf(value);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Asks NMainActivity's package fragment to reload its data, passing true and whether a token
     * exists. Nothing happens without that activity or fragment, and any error is swallowed.
     */
    public static void reloadData(Context context) {
        try {
            if (NMainActivity.getInstance() != null && NMainActivity.getInstance().mFragmentPackage != null) {
                boolean isLoggedIn = !UserModel.loadData(context).getToken().isEmpty();
                NMainActivity.getInstance().mFragmentPackage.callAPIGetData(true, isLoggedIn);
            }
        } catch (Exception ex) {

        }
    }

    /**
     * Detaches the view so it can be added to another parent. The cast works because a view
     * attached in a layout has a ViewGroup parent.
     */
    public static void removeChildFromParent(View view) {
        if (view == null || view.getParent() == null) {
            return;
        }
        ((ViewGroup) view.getParent()).removeView(view);
    }

    /**
     * Returns a new bitmap rotated by angle degrees with filtering. At 90 or 270 the width and
     * height swap. The source bitmap is left as it is.
     */
    public static Bitmap rotateImage(Bitmap source, float angle) {
        android.graphics.Matrix matrix = new android.graphics.Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(),
                matrix, true);
    }

    /**
     * The scroll runs on the view's UI thread after delay milliseconds, smoothly to y = distance.
     * The runnable keeps a reference to the view until it runs.
     */
    public static void scrollContentTo(NestedScrollView view, int distance, long delay) {
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                view.smoothScrollTo(0, distance);
            }
        }, delay);
    }

    /**
     * Sets a filled rectangle background in the parsed color, with radii converted from dp to
     * pixels. Color.parseColor accepts forms such as #RRGGBB and #AARRGGBB. An invalid color
     * string is caught and the background stays as it was.
     */
    public static void setCornerBackgroundAndSolid(View view, String strokeColor, float topLeftAndRight, float bottomLeftAndRight, float topAndBottomRight, float topAndBottomLeft) {

        try {
            GradientDrawable shapeLeftDrawable = new GradientDrawable();
            shapeLeftDrawable.setShape(GradientDrawable.RECTANGLE);
            int colorBackground = Color.parseColor(strokeColor);
            shapeLeftDrawable.setColor(colorBackground);
            topLeftAndRight = Utils.convertDpToPixel(topLeftAndRight, view.getContext());
            bottomLeftAndRight = Utils.convertDpToPixel(bottomLeftAndRight, view.getContext());
            topAndBottomRight = Utils.convertDpToPixel(topAndBottomRight, view.getContext());
            Utils.convertDpToPixel(topAndBottomLeft, view.getContext());
            // setCornerRadii takes four x,y pairs in this order: top-left, top-right,
            // bottom-right, bottom-left.
            shapeLeftDrawable.setCornerRadii(new float[]{topLeftAndRight, topLeftAndRight,

                    bottomLeftAndRight, bottomLeftAndRight,

                    topAndBottomRight, topAndBottomRight,

                    0, 0});
            view.setBackground(shapeLeftDrawable);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Outline background: a 4dp stroke in the parsed color with no fill, so the inside stays
     * transparent. All four radii are converted from dp. An invalid color string leaves the
     * background unchanged.
     */
    public static void setCornerBackgroundAndStroke(View view, String strokeColor, float topLeftAndRight, float bottomLeftAndRight, float topAndBottomRight, float topAndBottomLeft) {

            try {
                GradientDrawable shapeLeftDrawable = new GradientDrawable();
                int colorBorder = Color.parseColor(strokeColor);
                shapeLeftDrawable.setStroke(Utils.convertDpToPixel(4, view.getContext()), colorBorder);
                topLeftAndRight = Utils.convertDpToPixel(topLeftAndRight, view.getContext());
                bottomLeftAndRight = Utils.convertDpToPixel(bottomLeftAndRight, view.getContext());
                topAndBottomRight = Utils.convertDpToPixel(topAndBottomRight, view.getContext());
                topAndBottomLeft = Utils.convertDpToPixel(topAndBottomLeft, view.getContext());
                // Pairs run top-left, top-right, bottom-right, bottom-left, each giving the same x
                // and y radius.
                shapeLeftDrawable.setCornerRadii(new float[]{topLeftAndRight, topLeftAndRight,

                        bottomLeftAndRight, bottomLeftAndRight,

                        topAndBottomRight, topAndBottomRight,

                        topAndBottomLeft, topAndBottomLeft});
                view.setBackground(shapeLeftDrawable);

            } catch (Exception e) {
                e.printStackTrace();
            }

    }

    /**
     * Stores "0" under the user's phone number in the policyfile preferences. It also sets the
     * in-memory enableDayPopup to "0" on NMainActivity's settings, else MainActivity's. From then
     * on, the stored value makes checkShowPolicyPopup take its interval branch.
     */
    public static void setEnableDayPopup(Context mContext) {
        SharedPreferences shared = mContext.getSharedPreferences("policyfile", Context.MODE_PRIVATE);
        UserModel userModel = UserModel.loadData(mContext);
        if (userModel != null && userModel.getPhoneNumber() != null) {
            // apply() writes to disk in the background, but the in-memory preferences change at
            // once, so a read right after this sees "0".
            shared.edit().putString(userModel.getPhoneNumber(), "0").apply();
        }
        if (NMainActivity.getInstance() != null && NMainActivity.getInstance().getGetSettingV3Result() != null
                && NMainActivity.getInstance().getGetSettingV3Result().getEnable_re_signed() != null) {
            NMainActivity.getInstance().getGetSettingV3Result().getEnable_re_signed().setEnableDayPopup("0");
        } else if (MainActivity.getInstance() != null && MainActivity.getInstance().getSettingV3Result() != null
                && MainActivity.getInstance().getGetSettingV3Result().getEnable_re_signed() != null) {
            MainActivity.getInstance().getSettingV3Result().getEnable_re_signed().setEnableDayPopup("0");
        }
    }

    /**
     * Shows a grouped number plus the unit, or the raw text plus the unit when it is not a whole
     * number, and always makes the view visible. It returns the parsed amount, or 0 for empty or
     * unparseable input. For example, "12a" with "đ" shows "12ađ" and returns 0.
     */
    public static long setPrice(TextView tv, String numberAdd, String unit) {
        long money = 0;
        if (!StringUtils.isNullOrEmpty(numberAdd)) {
            String formatPrice = "";
            try {
                long value = Long.parseLong(numberAdd);
                formatPrice = NumberUtils.formatPriceNumber(value) + unit;
                money = value;
            } catch (Exception ex) {
                formatPrice = numberAdd + unit;
            }
            tv.setText(formatPrice);
        } else {
            tv.setText("");
        }
        tv.setVisibility(View.VISIBLE);
        return money;

    }

    /**
     * Shows the trimmed text. Null or blank text hides the view instead: GONE when isHide is true,
     * INVISIBLE otherwise. A hidden view keeps its earlier text.
     */
    public static void setText(TextView view, String text, boolean isHide) {
        if (text != null && !StringUtils.isNullOrEmpty(text.trim())) {
            view.setText(text.trim());
            view.setVisibility(View.VISIBLE);
        } else {
            if (isHide) {
                view.setVisibility(View.GONE);
            } else {
                view.setVisibility(View.INVISIBLE);
            }
        }

    }

    /**
     * Sets the keyboard action to Next when there is a next view, else Done. On that action or a
     * hardware Enter key-down, an EditText next view takes focus, any other next view is clicked,
     * and with no next view the keyboard is hidden. Handled events are consumed.
     */
    public static void setupEnterClicked(final EditText edt, final View nextView, final Activity activity) {
        if (nextView != null) {
            edt.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        } else {
            edt.setImeOptions(EditorInfo.IME_ACTION_DONE);
        }
        edt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The action-id checks come first, because soft-keyboard actions can arrive with a
                // null event. The key-code check is reached only for other action ids.
                if (actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE
                        || (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    if (nextView != null) {
                        if (nextView instanceof EditText) {
                            nextView.requestFocus();
                        } else {
                            nextView.performClick();
                        }
                    } else {
                        Utilities.hideKeyboard(edt, activity);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Same discount, payment-flag and service-type rules as ShowDialogMcaRegister. It uses the
     * constructor without the leading boolean and sets no dismiss listener, button text or window
     * size.
     */
    public static void showDialogConfirmRegister(Context activity, String msg, String title, final int pos, String numberMoney, final NDialogConfirm.OnClickRegister onClickAlter, int typeDiscount, String register_month) {
        try {

            String discountTxt = "";
            boolean enableFlag = false;
            if (NMainActivity.getInstance() != null && NMainActivity.getInstance().getGetSettingV3Result() != null) {
                GetSettingV3Result.SettingModel settingModel = NMainActivity.getInstance().getGetSettingV3Result().getData();
                if (settingModel != null) {
                    GetSettingV3Result.SettingModel.DiscountModel data = settingModel.getDiscount();
                    if (data != null) {
                        if (typeDiscount == 2) {
                            discountTxt = data.getData();
                        } else if (typeDiscount == 1) {
                            discountTxt = data.getVas();
                        }
                    }
                }
                if (settingModel.getServicePaymentModel() != null) {
                    GetSettingV3Result.SettingModel.ServicePaymentModel servicePaymentModel = settingModel.getServicePaymentModel();
                    try {
                        if (Integer.parseInt(numberMoney) >= Integer.parseInt(servicePaymentModel.getFee_payment())) {
                            if ("PRE_PAID".equals(UserModel.loadData(activity).getServiceType())) {
                                if ("1".equals(servicePaymentModel.getPrepaid())) {
                                    switch (pos) {
                                        case 21:
                                            enableFlag = servicePaymentModel.getVas().equals("1");
                                            break;
                                        case 22:
                                            enableFlag = servicePaymentModel.getMps().equals("1");
                                            break;
                                        case 23:
                                            enableFlag = servicePaymentModel.getVtfree().equals("1");
                                            break;
                                        default:
                                            break;
                                    }
                                }
                            } else if ("POST_PAID".equals(UserModel.loadData(activity).getServiceType())) {
                                if ("1".equals(servicePaymentModel.getPostpaid())) {

                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            String serviceType = "";
            switch (pos) {
                case 21:
                    serviceType = "DICH_VU";
                    break;
                case 22:
                case 23:
                    serviceType = "GOI_CUOC";
                    break;
                default:
                    break;
            }
            NDialogConfirm dialogConfirm;
            if ("DICH_VU".equalsIgnoreCase(serviceType)) {
                dialogConfirm = new NDialogConfirm(activity, msg, enableFlag, discountTxt, serviceType, register_month, numberMoney, true, false);
            } else {
                dialogConfirm = new NDialogConfirm(activity, msg, enableFlag, discountTxt, serviceType, register_month, numberMoney, false, false);
            }
            dialogConfirm.setOnClickRegister(onClickAlter);
            dialogConfirm.setTitle(title);
            dialogConfirm.setCancelable(false);
            dialogConfirm.setCanceledOnTouchOutside(false);
            dialogConfirm.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Confirm dialog for a data package. It is kept in mDialogPayment so
     * checkShowPaymentByVtpayVsCtt can reach it later. The payment flag uses the same fee, prepaid
     * and pos rules as ShowDialogMcaRegister, but only when phone is "1".
     */
    public static void showDialogConfirmRegisterForData(Context activity, String msg, String title, final int pos, String numberMoney, String phone, String serviceType, final NDialogConfirm.OnClickRegister onClickAlter, int typeDiscount, String register_month, boolean isDichVuGiaTang) {

        try {
            String discountTxt = "";
            boolean enableFlag = false;
            if (NMainActivity.getInstance() != null && NMainActivity.getInstance().getGetSettingV3Result() != null) {
                GetSettingV3Result.SettingModel settingModel = NMainActivity.getInstance().getGetSettingV3Result().getData();
                if (settingModel != null) {
                    GetSettingV3Result.SettingModel.DiscountModel data = settingModel.getDiscount();

                    if (data != null) {
                        if (typeDiscount == 2) {
                            discountTxt = data.getData();
                        } else if (typeDiscount == 1) {
                            discountTxt = data.getVas();
                        }
                    }
                }

                if (settingModel.getServicePaymentModel() != null) {
                    GetSettingV3Result.SettingModel.ServicePaymentModel servicePaymentModel = settingModel.getServicePaymentModel();

                    try {
                        // phone works as a mode string here: only the value "1" lets the
                        // payment-switch check run.
                        if ("1".equals(phone)) {
                            if (Integer.parseInt(numberMoney) >= Integer.parseInt(servicePaymentModel.getFee_payment())) {
                                if ("PRE_PAID".equals(UserModel.loadData(activity).getServiceType())) {
                                    if ("1".equals(servicePaymentModel.getPrepaid())) {
                                        switch (pos) {
                                            case 21:
                                                enableFlag = servicePaymentModel.getVas().equals("1");
                                                break;
                                            case 22:
                                                enableFlag = servicePaymentModel.getMps().equals("1");
                                                break;
                                            case 23:
                                                enableFlag = servicePaymentModel.getVtfree().equals("1");
                                                break;
                                            default:
                                                break;
                                        }
                                    }
                                } else if ("POST_PAID".equals(UserModel.loadData(activity).getServiceType())) {
                                    if ("1".equals(servicePaymentModel.getPostpaid())) {

                                    }
                                }
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            String serviceTypeTemp = "";
            switch (pos) {
                case 21:
                    serviceTypeTemp = "DICH_VU";
                    break;
                case 22:
                case 23:
                    serviceTypeTemp = "GOI_CUOC";
                    break;
                default:
                    break;
            }
            // Both the label derived from pos and the caller's serviceType go to the dialog,
            // together with phone. setTangGoiCuoc(true) is applied right after construction.
            mDialogPayment = new NDialogConfirm(activity, msg, enableFlag, discountTxt, serviceTypeTemp, register_month, numberMoney, false, true, phone, serviceType);
            mDialogPayment.setTangGoiCuoc(true);
            mDialogPayment.setOnClickRegister(onClickAlter);
            mDialogPayment.setTitle(title);
            mDialogPayment.setCancelable(false);
            mDialogPayment.setCanceledOnTouchOutside(false);
            mDialogPayment.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a points-trade confirm dialog, stores it in mDialogPayment and returns it. It returns
     * null if building or showing fails. Settings are read only while NMainActivity exists, from
     * the JSON copy in SharedPref rather than the activity. tradeEnoughFlag treats register_month
     * as the points needed.
     */
    public static NDialogConfirm showDialogConfirmRegisterForDataTradePointViettelId(Context activity, String msg, String title, final int pos, String numberMoney, String phone, String register_month, NDialogConfirm.OnDialogTradeViettelId onClickAlter, int typeDiscount, String serviceFlag, int pointConvert) {

        try {
            boolean enableFlag = false;
            boolean tradeEnoughFlag = false;
            if (NMainActivity.getInstance() != null) {
                // The JSON stored under "GetSettingV3Result" is used. An empty string skips every
                // settings check, so the flag stays false.
                String json = new SharedPref(activity).getString("GetSettingV3Result", "");
                if (!StringUtils.isNullOrEmpty(json)) {
                    GetSettingV3Result getSettingV4Result = GsonUtils.getFromJson(json, GetSettingV3Result.class);
                    GetSettingV3Result.SettingModel settingModel = getSettingV4Result.getData();
                    String discountTxt = "";
                    if (settingModel != null) {
                        GetSettingV3Result.SettingModel.DiscountModel data = settingModel.getDiscount();

                        if (data != null) {
                            if (typeDiscount == 2) {
                                discountTxt = data.getData();
                            } else if (typeDiscount == 1) {
                                discountTxt = data.getVas();
                            }
                        }
                    }
                    if (settingModel.getServicePaymentModel() != null) {
                        GetSettingV3Result.SettingModel.ServicePaymentModel servicePaymentModel = settingModel.getServicePaymentModel();

                        try {
                            if ("1".equals(phone)) {
                                if (Integer.parseInt(numberMoney) >= Integer.parseInt(servicePaymentModel.getFee_payment())) {
                                    if ("PRE_PAID".equals(UserModel.loadData(activity).getServiceType())) {
                                        if ("1".equals(servicePaymentModel.getPrepaid())) {
                                            switch (pos) {
                                                case 21:
                                                    enableFlag = servicePaymentModel.getVas().equals("1");
                                                    break;
                                                case 22:
                                                    enableFlag = servicePaymentModel.getMps().equals("1");
                                                    break;
                                                case 23:
                                                    enableFlag = servicePaymentModel.getVtfree().equals("1");
                                                    break;
                                                default:
                                                    break;
                                            }
                                        }
                                    } else if ("POST_PAID".equals(UserModel.loadData(activity).getServiceType())) {
                                        if ("1".equals(servicePaymentModel.getPostpaid())) {

                                        }
                                    }
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            String serviceTypeTemp = "";
            switch (pos) {
                case 21:
                    serviceTypeTemp = "DICH_VU";
                    break;
                case 22:
                case 23:
                    serviceTypeTemp = "GOI_CUOC";
                    break;
                default:
                    break;
            }
            try {
                UserModel userModel = UserModel.loadData(activity);
                int pointOfAccount = userModel.getPointVtId();
                int pointToBuyPackage = Integer.parseInt(register_month);
                // True only when the needed points are positive and the account holds at least
                // that many. For example, "500" with 800 points gives true, while "0" or a
                // non-number gives false.
                tradeEnoughFlag = pointToBuyPackage > 0 && pointOfAccount >= pointToBuyPackage;
            } catch (Exception ex) {

            }
            mDialogPayment = new NDialogConfirm(msg, activity, enableFlag, tradeEnoughFlag, register_month, serviceTypeTemp, serviceFlag, numberMoney, "", false, null);
            mDialogPayment.setOnDialogTradeViettelId(onClickAlter);
            mDialogPayment.setTitle(title);
            mDialogPayment.setCancelable(false);
            mDialogPayment.setCanceledOnTouchOutside(false);
            mDialogPayment.show();
            return mDialogPayment;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Same flag rules as the overload above. isUssd picks a short confirm dialog with the
     * confirm_regisss text, and onlyTradePoint sends "0" as the register type in place of phone.
     * Returns the dialog, or null on failure.
     */
    public static NDialogConfirm showDialogConfirmRegisterForDataTradePointViettelId(final Context activity, String msg, String title, final int pos, String numberMoney, String phone, String serviceType, String register_month, NDialogConfirm.OnDialogTradeViettelId onClickAlter, int typeDiscount, String serviceFlag, boolean onlyTradePoint, boolean isUssd, GetPromotionDataUssdResult.PromotionUssdModel promotionUssdModel) {

        try {
            boolean enableFlag = false;
            boolean tradeEnoughFlag = false;
            if (NMainActivity.getInstance() != null) {
                String json = new SharedPref(activity).getString("GetSettingV3Result", "");
                if (!StringUtils.isNullOrEmpty(json)) {
                    GetSettingV3Result getSettingV4Result = GsonUtils.getFromJson(json, GetSettingV3Result.class);
                    GetSettingV3Result.SettingModel settingModel = getSettingV4Result.getData();
                    String discountTxt = "";
                    if (settingModel != null) {
                        GetSettingV3Result.SettingModel.DiscountModel data = settingModel.getDiscount();

                        if (data != null) {
                            if (typeDiscount == 2) {
                                discountTxt = data.getData();
                            } else if (typeDiscount == 1) {
                                discountTxt = data.getVas();
                            }
                        }
                    }
                    if (settingModel.getServicePaymentModel() != null) {
                        GetSettingV3Result.SettingModel.ServicePaymentModel servicePaymentModel = settingModel.getServicePaymentModel();

                        try {
                            if ("1".equals(phone)) {
                                if (Integer.parseInt(numberMoney) >= Integer.parseInt(servicePaymentModel.getFee_payment())) {
                                    if ("PRE_PAID".equals(UserModel.loadData(activity).getServiceType())) {
                                        if ("1".equals(servicePaymentModel.getPrepaid())) {
                                            switch (pos) {
                                                case 21:
                                                    enableFlag = servicePaymentModel.getVas().equals("1");
                                                    break;
                                                case 22:
                                                    enableFlag = servicePaymentModel.getMps().equals("1");
                                                    break;
                                                case 23:
                                                    enableFlag = servicePaymentModel.getVtfree().equals("1");
                                                    break;
                                                default:
                                                    break;
                                            }
                                        }
                                    } else if ("POST_PAID".equals(UserModel.loadData(activity).getServiceType())) {
                                        if ("1".equals(servicePaymentModel.getPostpaid())) {

                                        }
                                    }
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            String serviceTypeTemp = "";
            switch (pos) {
                case 21:
                    serviceTypeTemp = "DICH_VU";
                    break;
                case 22:
                case 23:
                    serviceTypeTemp = "GOI_CUOC";
                    break;
                default:
                    break;
            }
            try {
                UserModel userModel = UserModel.loadData(activity);
                int pointOfAccount = userModel.getPointVtId();
                int pointToBuyPackage = Integer.parseInt(register_month);
                tradeEnoughFlag = pointToBuyPackage > 0 && pointOfAccount >= pointToBuyPackage;
            } catch (Exception ex) {

            }
            // With onlyTradePoint, "0" replaces phone as the register type given to the points
            // dialog.
            String registerType = onlyTradePoint ? "0" : phone;
            if (isUssd) {
                // The USSD form takes only the message and button text, so none of the computed
                // flags reach it.
                mDialogPayment = new NDialogConfirm(activity, msg, activity.getString(com.sellania.vietteldiscovery.R.string.confirm_regisss));
            } else {
                mDialogPayment = new NDialogConfirm(msg, activity, enableFlag, tradeEnoughFlag, register_month, serviceTypeTemp, serviceFlag, numberMoney, "", onlyTradePoint, registerType, serviceType, promotionUssdModel);
            }
            mDialogPayment.setOnDialogTradeViettelId(onClickAlter);
            mDialogPayment.setTitle(title);
            mDialogPayment.setCancelable(false);
            mDialogPayment.setCanceledOnTouchOutside(false);
            mDialogPayment.show();
            return mDialogPayment;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * Variant that reads NMainActivity's in-memory settings instead of SharedPref. Here the points
     * needed come from serviceType, and discountTxt and pointConvert are passed to the dialog. It
     * returns nothing but still stores the dialog in mDialogPayment.
     */
    public static void showDialogConfirmRegisterForDataTradePointViettelIdFixLogin(final Context activity, String msg, String title, final int pos, String numberMoney, String phone, String serviceType, NDialogConfirm.OnDialogTradeViettelId onClickAlter, int typeDiscount, String serviceFlag, int pointConvert) {

        try {
            boolean enableFlag = false;
            boolean tradeEnoughFlag = false;
            String discountTxt = "";
            if (NMainActivity.getInstance() != null && NMainActivity.getInstance().getGetSettingV3Result() != null) {
                GetSettingV3Result.SettingModel settingModel = NMainActivity.getInstance().getGetSettingV3Result().getData();
                if (settingModel != null) {
                    GetSettingV3Result.SettingModel.DiscountModel data = settingModel.getDiscount();

                    if (data != null) {
                        if (typeDiscount == 2) {
                            discountTxt = data.getData();
                        } else if (typeDiscount == 1) {
                            discountTxt = data.getVas();
                        }
                    }
                }
                if (settingModel.getServicePaymentModel() != null) {
                    GetSettingV3Result.SettingModel.ServicePaymentModel servicePaymentModel = settingModel.getServicePaymentModel();

                    try {
                        if ("1".equals(phone)) {
                            if (Integer.parseInt(numberMoney) >= Integer.parseInt(servicePaymentModel.getFee_payment())) {
                                if ("PRE_PAID".equals(UserModel.loadData(activity).getServiceType())) {
                                    if ("1".equals(servicePaymentModel.getPrepaid())) {
                                        switch (pos) {
                                            case 21:
                                                enableFlag = servicePaymentModel.getVas().equals("1");
                                                break;
                                            case 22:
                                                enableFlag = servicePaymentModel.getMps().equals("1");
                                                break;
                                            case 23:
                                                enableFlag = servicePaymentModel.getVtfree().equals("1");
                                                break;
                                            default:
                                                break;
                                        }
                                    }
                                } else if ("POST_PAID".equals(UserModel.loadData(activity).getServiceType())) {
                                    if ("1".equals(servicePaymentModel.getPostpaid())) {

                                    }
                                }
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            String serviceTypeTemp = "";
            switch (pos) {
                case 21:
                    serviceTypeTemp = "DICH_VU";
                    break;
                case 22:
                case 23:
                    serviceTypeTemp = "GOI_CUOC";
                    break;
                default:
                    break;
            }
            try {
                UserModel userModel = UserModel.loadData(activity);
                int pointOfAccount = userModel.getPointVtId();
                // serviceType is parsed as the points needed. A non-numeric value leaves
                // tradeEnoughFlag false.
                int pointToBuyPackage = Integer.parseInt(serviceType);
                tradeEnoughFlag = pointToBuyPackage > 0 && pointOfAccount >= pointToBuyPackage;
            } catch (Exception ex) {

            }
            mDialogPayment = new NDialogConfirm(activity, msg, enableFlag, tradeEnoughFlag, serviceType, discountTxt, serviceTypeTemp, serviceFlag, numberMoney, "", pointConvert, false, false);
            mDialogPayment.setOnDialogTradeViettelId(onClickAlter);
            mDialogPayment.setTitle(title);
            mDialogPayment.setCancelable(false);
            mDialogPayment.setCanceledOnTouchOutside(false);
            mDialogPayment.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * In-memory settings variant that also attaches onDismiss to the dialog kept in
     * mDialogPayment. The points needed come from serviceType.
     */
    public static void showDialogConfirmRegisterForDataTradePointViettelId(Context activity, String msg, String title, final int pos, String numberMoney, String phone, String serviceType, NDialogConfirm.OnDialogTradeViettelId onClickAlter, DialogInterface.OnDismissListener onDismiss, int typeDiscount, String serviceFlag) {

        try {
            boolean enableFlag = false;
            boolean tradeEnoughFlag = false;
            if (NMainActivity.getInstance() != null && NMainActivity.getInstance().getGetSettingV3Result() != null) {
                GetSettingV3Result.SettingModel settingModel = NMainActivity.getInstance().getGetSettingV3Result().getData();
                if (settingModel != null) {
                    GetSettingV3Result.SettingModel.DiscountModel data = settingModel.getDiscount();
                    if (data != null) {
                        String discountTxt = "";
                        if (typeDiscount == 2) {
                            discountTxt = data.getData();
                        } else if (typeDiscount == 1) {
                            discountTxt = data.getVas();
                        }
                    }
                }
                if (settingModel.getServicePaymentModel() != null) {
                    GetSettingV3Result.SettingModel.ServicePaymentModel servicePaymentModel = settingModel.getServicePaymentModel();

                    try {
                        if ("1".equals(phone)) {
                            if (Integer.parseInt(numberMoney) >= Integer.parseInt(servicePaymentModel.getFee_payment())) {
                                if ("PRE_PAID".equals(UserModel.loadData(activity).getServiceType())) {
                                    if ("1".equals(servicePaymentModel.getPrepaid())) {
                                        switch (pos) {
                                            case 21:
                                                enableFlag = servicePaymentModel.getVas().equals("1");
                                                break;
                                            case 22:
                                                enableFlag = servicePaymentModel.getMps().equals("1");
                                                break;
                                            case 23:
                                                enableFlag = servicePaymentModel.getVtfree().equals("1");
                                                break;
                                            default:
                                                break;
                                        }
                                    }
                                } else if ("POST_PAID".equals(UserModel.loadData(activity).getServiceType())) {
                                    if ("1".equals(servicePaymentModel.getPostpaid())) {

                                    }
                                }
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            String serviceTypeTemp = "";
            switch (pos) {
                case 21:
                    serviceTypeTemp = "DICH_VU";
                    break;
                case 22:
                case 23:
                    serviceTypeTemp = "GOI_CUOC";
                    break;
                default:
                    break;
            }
            try {
                UserModel userModel = UserModel.loadData(activity);
                int pointOfAccount = userModel.getPointVtId();
                int pointToBuyPackage = Integer.parseInt(serviceType);
                tradeEnoughFlag = pointToBuyPackage > 0 && pointOfAccount >= pointToBuyPackage;
            } catch (Exception ex) {

            }
            mDialogPayment = new NDialogConfirm(msg, activity, enableFlag, tradeEnoughFlag, serviceType, serviceTypeTemp, serviceFlag, numberMoney, "", false, null);
            mDialogPayment.setOnDialogTradeViettelId(onClickAlter);
            mDialogPayment.setOnDismissListener(onDismiss);
            mDialogPayment.setTitle(title);
            mDialogPayment.setCancelable(false);
            mDialogPayment.setCanceledOnTouchOutside(false);
            mDialogPayment.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Needs both NMainActivity and its in-memory settings before reading the SharedPref copy.
     * isUssd shows the short confirm dialog without setting a title; otherwise the points dialog
     * gets the title. Returns the dialog, or null on failure.
     */
    public static NDialogConfirm showDialogConfirmRegisterForDataTradePointViettelId(Activity activity, String msg, String title, final int pos, String numberMoney, String phone, String serviceType, String register_month, NDialogConfirm.OnDialogTradeViettelId onClickAlter, int typeDiscount, String serviceFlag, int pointConvert, boolean onlyTradePoint, boolean isUssd, GetPromotionDataUssdResult.PromotionUssdModel promotionUssdModel) {

        try {
            boolean enableFlag = false;
            boolean tradeEnoughFlag = false;
            if (NMainActivity.getInstance() != null && NMainActivity.getInstance().getGetSettingV3Result() != null) {
                String json = new SharedPref(activity).getString("GetSettingV3Result", "");
                if (!StringUtils.isNullOrEmpty(json)) {
                    GetSettingV3Result getSettingV4Result = GsonUtils.getFromJson(json, GetSettingV3Result.class);
                    GetSettingV3Result.SettingModel settingModel = getSettingV4Result.getData();
                    String discountTxt = "";
                    if (settingModel != null) {
                        GetSettingV3Result.SettingModel.DiscountModel data = settingModel.getDiscount();

                        if (data != null) {
                            if (typeDiscount == 2) {
                                discountTxt = data.getData();
                            } else if (typeDiscount == 1) {
                                discountTxt = data.getVas();
                            }
                        }
                    }
                    if (settingModel.getServicePaymentModel() != null) {
                        GetSettingV3Result.SettingModel.ServicePaymentModel servicePaymentModel = settingModel.getServicePaymentModel();

                        try {
                            if ("1".equals(phone)) {
                                if (Integer.parseInt(numberMoney) >= Integer.parseInt(servicePaymentModel.getFee_payment())) {
                                    if ("PRE_PAID".equals(UserModel.loadData(activity).getServiceType())) {
                                        if ("1".equals(servicePaymentModel.getPrepaid())) {
                                            switch (pos) {
                                                case 21:
                                                    enableFlag = servicePaymentModel.getVas().equals("1");
                                                    break;
                                                case 22:
                                                    enableFlag = servicePaymentModel.getMps().equals("1");
                                                    break;
                                                case 23:
                                                    enableFlag = servicePaymentModel.getVtfree().equals("1");
                                                    break;
                                                default:
                                                    break;
                                            }
                                        }
                                    } else if ("POST_PAID".equals(UserModel.loadData(activity).getServiceType())) {
                                        if ("1".equals(servicePaymentModel.getPostpaid())) {

                                        }
                                    }
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            String serviceTypeTemp = "";
            switch (pos) {
                case 21:
                    serviceTypeTemp = "DICH_VU";
                    break;
                case 22:
                case 23:
                    serviceTypeTemp = "GOI_CUOC";
                    break;
                default:
                    break;
            }
            try {
                UserModel userModel = UserModel.loadData(activity);
                int pointOfAccount = userModel.getPointVtId();
                int pointToBuyPackage = Integer.parseInt(register_month);
                tradeEnoughFlag = pointToBuyPackage > 0 && pointOfAccount >= pointToBuyPackage;
            } catch (Exception ex) {

            }
            if (isUssd) {
                mDialogPayment = new NDialogConfirm(activity, msg, activity.getString(com.sellania.vietteldiscovery.R.string.confirm_regisss));
            } else {
                mDialogPayment = new NDialogConfirm(msg, activity, enableFlag, tradeEnoughFlag, register_month, serviceTypeTemp, serviceFlag, numberMoney, "", false, phone, serviceType, promotionUssdModel);
                mDialogPayment.setTitle(title);
            }
            mDialogPayment.setOnDialogTradeViettelId(onClickAlter);
            mDialogPayment.setCancelable(false);
            mDialogPayment.setCanceledOnTouchOutside(false);
            mDialogPayment.show();
            return mDialogPayment;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Same as the overload above, except that the USSD form also gets link and visibleTxtBuy.
     */
    public static NDialogConfirm showDialogConfirmRegisterForDataTradePointViettelId(Activity activity, String msg, String link, String title, final int pos, String numberMoney, String phone, String serviceType, String register_month, boolean visibleTxtBuy, NDialogConfirm.OnDialogTradeViettelId onClickAlter, int typeDiscount, String serviceFlag, int pointConvert, boolean onlyTradePoint, boolean isUssd, GetPromotionDataUssdResult.PromotionUssdModel promotionUssdModel) {

        try {
            boolean enableFlag = false;
            boolean tradeEnoughFlag = false;
            if (NMainActivity.getInstance() != null && NMainActivity.getInstance().getGetSettingV3Result() != null) {
                String json = new SharedPref(activity).getString("GetSettingV3Result", "");
                if (!StringUtils.isNullOrEmpty(json)) {
                    GetSettingV3Result getSettingV4Result = GsonUtils.getFromJson(json, GetSettingV3Result.class);
                    GetSettingV3Result.SettingModel settingModel = getSettingV4Result.getData();
                    String discountTxt = "";
                    if (settingModel != null) {
                        GetSettingV3Result.SettingModel.DiscountModel data = settingModel.getDiscount();

                        if (data != null) {
                            if (typeDiscount == 2) {
                                discountTxt = data.getData();
                            } else if (typeDiscount == 1) {
                                discountTxt = data.getVas();
                            }
                        }
                    }
                    if (settingModel.getServicePaymentModel() != null) {
                        GetSettingV3Result.SettingModel.ServicePaymentModel servicePaymentModel = settingModel.getServicePaymentModel();

                        try {
                            if ("1".equals(phone)) {
                                if (Integer.parseInt(numberMoney) >= Integer.parseInt(servicePaymentModel.getFee_payment())) {
                                    if ("PRE_PAID".equals(UserModel.loadData(activity).getServiceType())) {
                                        if ("1".equals(servicePaymentModel.getPrepaid())) {
                                            switch (pos) {
                                                case 21:
                                                    enableFlag = servicePaymentModel.getVas().equals("1");
                                                    break;
                                                case 22:
                                                    enableFlag = servicePaymentModel.getMps().equals("1");
                                                    break;
                                                case 23:
                                                    enableFlag = servicePaymentModel.getVtfree().equals("1");
                                                    break;
                                                default:
                                                    break;
                                            }
                                        }
                                    } else if ("POST_PAID".equals(UserModel.loadData(activity).getServiceType())) {
                                        if ("1".equals(servicePaymentModel.getPostpaid())) {

                                        }
                                    }
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            String serviceTypeTemp = "";
            switch (pos) {
                case 21:
                    serviceTypeTemp = "DICH_VU";
                    break;
                case 22:
                case 23:
                    serviceTypeTemp = "GOI_CUOC";
                    break;
                default:
                    break;
            }
            try {
                UserModel userModel = UserModel.loadData(activity);
                int pointOfAccount = userModel.getPointVtId();
                int pointToBuyPackage = Integer.parseInt(register_month);
                tradeEnoughFlag = pointToBuyPackage > 0 && pointOfAccount >= pointToBuyPackage;
            } catch (Exception ex) {

            }
            if (isUssd) {
                mDialogPayment = new NDialogConfirm(activity, msg, link, activity.getString(com.sellania.vietteldiscovery.R.string.confirm_regisss), visibleTxtBuy);
            } else {
                mDialogPayment = new NDialogConfirm(msg, activity, enableFlag, tradeEnoughFlag, register_month, serviceTypeTemp, serviceFlag, numberMoney, "", false, phone, serviceType, promotionUssdModel);
                mDialogPayment.setTitle(title);
            }
            mDialogPayment.setOnDialogTradeViettelId(onClickAlter);
            mDialogPayment.setCancelable(false);
            mDialogPayment.setCanceledOnTouchOutside(false);
            mDialogPayment.show();
            return mDialogPayment;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Payment dialog stored in mDialogPayment. The fee and pos rules set enableFlag, and point,
     * parsed as the points needed, sets tradeEnoughFlag. With isSimpleDialog a plain confirm
     * dialog is used and its title follows the point-and-money switch. Otherwise the full dialog
     * carries dialogType, paymentType, isVtFree and both promotion models.
     */
    public static void showDialogConfirmRegisterForVtFree(Activity activity, String msg, String title, final int pos, String numberMoney, String point, NDialogConfirm.OnDialogTradeViettelId onClickAlter, String register_month, int dialogType, int paymentType, boolean isVtFree, boolean isSimpleDialog, PromotionModel promotionModel, GetPromotionDataUssdResult.PromotionUssdModel promotionUssdModel) {
        try {
            boolean enableFlag = false;
            if (NMainActivity.getInstance() != null && NMainActivity.getInstance().getGetSettingV3Result() != null) {
                GetSettingV3Result.SettingModel settingModel = NMainActivity.getInstance().getGetSettingV3Result().getData();
                if (settingModel != null) {
                    settingModel.getDiscount();
                }
                if (settingModel.getServicePaymentModel() != null) {
                    GetSettingV3Result.SettingModel.ServicePaymentModel servicePaymentModel = settingModel.getServicePaymentModel();
                    try {
                        if (Integer.parseInt(numberMoney) >= Integer.parseInt(servicePaymentModel.getFee_payment())) {
                            if ("PRE_PAID".equals(UserModel.loadData(activity).getServiceType())) {
                                if ("1".equals(servicePaymentModel.getPrepaid())) {
                                    switch (pos) {
                                        case 21:
                                            enableFlag = servicePaymentModel.getVas().equals("1");
                                            break;
                                        case 22:
                                            enableFlag = servicePaymentModel.getMps().equals("1");
                                            break;
                                        case 23:
                                            enableFlag = servicePaymentModel.getVtfree().equals("1");
                                            break;
                                        default:
                                            break;
                                    }
                                }
                            } else if ("POST_PAID".equals(UserModel.loadData(activity).getServiceType())) {
                                if ("1".equals(servicePaymentModel.getPostpaid())) {

                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            String serviceTypeTemp = "";
            switch (pos) {
                case 21:
                    serviceTypeTemp = "DICH_VU";
                    break;
                case 22:
                case 23:
                    serviceTypeTemp = "GOI_CUOC";
                    break;
                default:
                    break;
            }
            boolean tradeEnoughFlag = false;
            try {
                UserModel userModel = UserModel.loadData(activity);
                int pointOfAccount = userModel.getPointVtId();
                int pointToBuyPackage = Integer.parseInt(point);
                tradeEnoughFlag = pointToBuyPackage > 0 && pointOfAccount >= pointToBuyPackage;
            } catch (Exception ex) {

            }
            if (!isSimpleDialog) {
                // numberMoney is parsed again here, outside any inner try. A non-numeric amount
                // lands in the outer catch, so no dialog appears.
                mDialogPayment = new NDialogConfirm(activity, msg, enableFlag, tradeEnoughFlag, point, Integer.parseInt(numberMoney), serviceTypeTemp, register_month, false, dialogType, paymentType, isVtFree, promotionModel, promotionUssdModel);
                mDialogPayment.setTitle(title);
            } else {
                mDialogPayment = new NDialogConfirm(activity, msg, true, false);
                // show the payment title only when paying packages by points and money is enabled
                boolean enableRegPackagePointMoney = NMainActivity.getInstance() != null && NMainActivity.getInstance().getGetSettingV3Result() != null
                        ? NMainActivity.getInstance().getGetSettingV3Result().isEnableRegPackagePointMoney() : false;
                if (enableRegPackagePointMoney) {
                    mDialogPayment.setTitle(activity.getString(R.string.thanh_toan));
                } else {
                    mDialogPayment.setHideTitle();
                }
            }
            mDialogPayment.setOnDialogTradeViettelId(onClickAlter);
            mDialogPayment.setCancelable(false);
            mDialogPayment.setCanceledOnTouchOutside(false);
            mDialogPayment.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Confirm dialog with a points option for a service. point, read with Integer.valueOf, is the
     * points needed, and tradeEnoughFlag needs it to be positive and covered by the account. The
     * last constructor argument is true only for DICH_VU, which is pos 21.
     */
    public static void showDialogConfirmRegisterGTGT(Context activity, String msg, String title, final int pos, String numberMoney, String point, NDialogConfirm.OnDialogTradeViettelId onClickAlter, int typeDiscount, String register_month) {
        try {
            String discountTxt = "";
            boolean enableFlag = false;
            if (NMainActivity.getInstance() != null && NMainActivity.getInstance().getGetSettingV3Result() != null) {
                GetSettingV3Result.SettingModel settingModel = NMainActivity.getInstance().getGetSettingV3Result().getData();
                if (settingModel != null) {
                    GetSettingV3Result.SettingModel.DiscountModel data = settingModel.getDiscount();
                    if (data != null) {
                        if (typeDiscount == 2) {
                            discountTxt = data.getData();
                        } else if (typeDiscount == 1) {
                            discountTxt = data.getVas();
                        }
                    }
                }
                if (settingModel.getServicePaymentModel() != null) {
                    GetSettingV3Result.SettingModel.ServicePaymentModel servicePaymentModel = settingModel.getServicePaymentModel();
                    try {
                        if (Integer.parseInt(numberMoney) >= Integer.parseInt(servicePaymentModel.getFee_payment())) {
                            if ("PRE_PAID".equals(UserModel.loadData(activity).getServiceType())) {
                                if ("1".equals(servicePaymentModel.getPrepaid())) {
                                    switch (pos) {
                                        case 21:
                                            enableFlag = servicePaymentModel.getVas().equals("1");
                                            break;
                                        case 22:
                                            enableFlag = servicePaymentModel.getMps().equals("1");
                                            break;
                                        case 23:
                                            enableFlag = servicePaymentModel.getVtfree().equals("1");
                                            break;
                                        default:
                                            break;
                                    }
                                }
                            } else if ("POST_PAID".equals(UserModel.loadData(activity).getServiceType())) {
                                if ("1".equals(servicePaymentModel.getPostpaid())) {

                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            String serviceType = "";
            switch (pos) {
                case 21:
                    serviceType = "DICH_VU";
                    break;
                case 22:
                case 23:
                    serviceType = "GOI_CUOC";
                    break;
                default:
                    break;
            }
            boolean tradeEnoughFlag = false;
            try {
                UserModel userModel = UserModel.loadData(activity);
                int pointOfAccount = userModel.getPointVtId();
                int pointToBuyPackage = Integer.valueOf(point);
                tradeEnoughFlag = pointToBuyPackage > 0 && pointOfAccount >= pointToBuyPackage;
            } catch (Exception ex) {

            }
            NDialogConfirm dialogConfirm = new NDialogConfirm(activity, msg, enableFlag, tradeEnoughFlag, point, discountTxt, serviceType, register_month, numberMoney, "DICH_VU".equalsIgnoreCase(serviceType));
            dialogConfirm.setOnDialogTradeViettelId(onClickAlter);
            dialogConfirm.setTitle(title);
            dialogConfirm.setCancelable(false);
            dialogConfirm.setCanceledOnTouchOutside(false);
            dialogConfirm.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Overload that adds a dismiss listener. isSimpleDialog swaps in the plain confirm dialog,
     * which receives only the message and fixed booleans.
     */
    public static void showDialogConfirmRegisterGTGT(Context activity, String msg, String title, final int pos, String numberMoney, String point, int typeDiscount, NDialogConfirm.OnDialogTradeViettelId onClickAlter, DialogInterface.OnDismissListener dismiss, String register_month, boolean isSimpleDialog) {
        try {
            String discountTxt = "";
            boolean enableFlag = false;
            if (NMainActivity.getInstance() != null && NMainActivity.getInstance().getGetSettingV3Result() != null) {
                GetSettingV3Result.SettingModel settingModel = NMainActivity.getInstance().getGetSettingV3Result().getData();
                if (settingModel != null) {
                    GetSettingV3Result.SettingModel.DiscountModel data = settingModel.getDiscount();
                    if (data != null) {
                        if (typeDiscount == 2) {
                            discountTxt = data.getData();
                        } else if (typeDiscount == 1) {
                            discountTxt = data.getVas();
                        }
                    }
                }
                if (settingModel.getServicePaymentModel() != null) {
                    GetSettingV3Result.SettingModel.ServicePaymentModel servicePaymentModel = settingModel.getServicePaymentModel();
                    try {
                        if (Integer.parseInt(numberMoney) >= Integer.parseInt(servicePaymentModel.getFee_payment())) {
                            if ("PRE_PAID".equals(UserModel.loadData(activity).getServiceType())) {
                                if ("1".equals(servicePaymentModel.getPrepaid())) {
                                    switch (pos) {
                                        case 21:
                                            enableFlag = servicePaymentModel.getVas().equals("1");
                                            break;
                                        case 22:
                                            enableFlag = servicePaymentModel.getMps().equals("1");
                                            break;
                                        case 23:
                                            enableFlag = servicePaymentModel.getVtfree().equals("1");
                                            break;
                                        default:
                                            break;
                                    }
                                }
                            } else if ("POST_PAID".equals(UserModel.loadData(activity).getServiceType())) {
                                if ("1".equals(servicePaymentModel.getPostpaid())) {

                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            String serviceType = "";
            switch (pos) {
                case 21:
                    serviceType = "DICH_VU";
                    break;
                case 22:
                case 23:
                    serviceType = "GOI_CUOC";
                    break;
                default:
                    break;
            }
            boolean tradeEnoughFlag = false;
            try {
                UserModel userModel = UserModel.loadData(activity);
                int pointOfAccount = userModel.getPointVtId();
                int pointToBuyPackage = Integer.valueOf(point);
                tradeEnoughFlag = pointToBuyPackage > 0 && pointOfAccount >= pointToBuyPackage;
            } catch (Exception ex) {

            }
            NDialogConfirm dialogConfirm;
            if (isSimpleDialog) {
                dialogConfirm = new NDialogConfirm(activity, msg, true, false);
            } else {
                dialogConfirm = new NDialogConfirm(activity, msg, enableFlag, tradeEnoughFlag, point, discountTxt, serviceType, register_month, numberMoney, "DICH_VU".equalsIgnoreCase(serviceType));
            }
            dialogConfirm.setOnDialogTradeViettelId(onClickAlter);
            dialogConfirm.setTitle(title);
            dialogConfirm.setOnDismissListener(dismiss);
            dialogConfirm.setCancelable(false);
            dialogConfirm.setCanceledOnTouchOutside(false);
            dialogConfirm.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes the same parameters as showDialogConfirmRegisterGTGT, but the dialog receives only
     * msg, title and the callback.
     */
    public static void showDialogConfirmRegisterGTGTVietelPlus(Context activity, String msg, String title, final int pos, String numberMoney, String point, NDialogConfirm.OnDialogTradeViettelId onClickAlter, int typeDiscount, String register_month) {
        try {
            boolean enableFlag = false;
            if (NMainActivity.getInstance() != null && NMainActivity.getInstance().getGetSettingV3Result() != null) {
                GetSettingV3Result.SettingModel settingModel = NMainActivity.getInstance().getGetSettingV3Result().getData();
                if (settingModel != null) {
                    GetSettingV3Result.SettingModel.DiscountModel data = settingModel.getDiscount();
                    if (data != null) {
                        if (typeDiscount == 2) {
                            data.getData();
                        } else if (typeDiscount == 1) {
                            data.getVas();
                        }
                    }
                }
                if (settingModel.getServicePaymentModel() != null) {
                    GetSettingV3Result.SettingModel.ServicePaymentModel servicePaymentModel = settingModel.getServicePaymentModel();
                    try {
                        if (Integer.parseInt(numberMoney) >= Integer.parseInt(servicePaymentModel.getFee_payment())) {
                            if ("PRE_PAID".equals(UserModel.loadData(activity).getServiceType())) {
                                if ("1".equals(servicePaymentModel.getPrepaid())) {
                                    switch (pos) {
                                        case 21:
                                            enableFlag = servicePaymentModel.getVas().equals("1");
                                            break;
                                        case 22:
                                            enableFlag = servicePaymentModel.getMps().equals("1");
                                            break;
                                        case 23:
                                            enableFlag = servicePaymentModel.getVtfree().equals("1");
                                            break;
                                        default:
                                            break;
                                    }
                                }
                            } else if ("POST_PAID".equals(UserModel.loadData(activity).getServiceType())) {
                                if ("1".equals(servicePaymentModel.getPostpaid())) {

                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            try {
                UserModel.loadData(activity).getPointVtId();
                Integer.valueOf(point);
            } catch (Exception ex) {

            }
            // the computed flags are not used: this dialog always opens in its fixed mode
            NDialogConfirm dialogConfirm = new NDialogConfirm(activity, msg, true, true);
            dialogConfirm.setOnDialogTradeViettelId(onClickAlter);
            dialogConfirm.setTitle(title);
            dialogConfirm.setCancelable(false);
            dialogConfirm.setCanceledOnTouchOutside(false);
            dialogConfirm.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Like the GTGT overload with a dismiss listener, but it uses the constructors whose first
     * argument is true. After show() the window is set to full width with wrapped height.
     */
    public static void showDialogConfirmRegisterMca(Context activity, String msg, String title, final int pos, String numberMoney, String point, int typeDiscount, NDialogConfirm.OnDialogTradeViettelId onClickAlter, DialogInterface.OnDismissListener dismiss, String register_month, boolean isSimpleDialog) {
        try {
            String discountTxt = "";
            boolean enableFlag = false;
            if (NMainActivity.getInstance() != null && NMainActivity.getInstance().getGetSettingV3Result() != null) {
                GetSettingV3Result.SettingModel settingModel = NMainActivity.getInstance().getGetSettingV3Result().getData();
                if (settingModel != null) {
                    GetSettingV3Result.SettingModel.DiscountModel data = settingModel.getDiscount();
                    if (data != null) {
                        if (typeDiscount == 2) {
                            discountTxt = data.getData();
                        } else if (typeDiscount == 1) {
                            discountTxt = data.getVas();
                        }
                    }
                }
                if (settingModel.getServicePaymentModel() != null) {
                    GetSettingV3Result.SettingModel.ServicePaymentModel servicePaymentModel = settingModel.getServicePaymentModel();
                    try {
                        if (Integer.parseInt(numberMoney) >= Integer.parseInt(servicePaymentModel.getFee_payment())) {
                            if ("PRE_PAID".equals(UserModel.loadData(activity).getServiceType())) {
                                if ("1".equals(servicePaymentModel.getPrepaid())) {
                                    switch (pos) {
                                        case 21:
                                            enableFlag = servicePaymentModel.getVas().equals("1");
                                            break;
                                        case 22:
                                            enableFlag = servicePaymentModel.getMps().equals("1");
                                            break;
                                        case 23:
                                            enableFlag = servicePaymentModel.getVtfree().equals("1");
                                            break;
                                        default:
                                            break;
                                    }
                                }
                            } else if ("POST_PAID".equals(UserModel.loadData(activity).getServiceType())) {
                                if ("1".equals(servicePaymentModel.getPostpaid())) {

                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            String serviceType = "";
            switch (pos) {
                case 21:
                    serviceType = "DICH_VU";
                    break;
                case 22:
                case 23:
                    serviceType = "GOI_CUOC";
                    break;
                default:
                    break;
            }
            boolean tradeEnoughFlag = false;
            try {
                UserModel userModel = UserModel.loadData(activity);
                int pointOfAccount = userModel.getPointVtId();
                int pointToBuyPackage = Integer.valueOf(point);
                tradeEnoughFlag = pointToBuyPackage > 0 && pointOfAccount >= pointToBuyPackage;
            } catch (Exception ex) {

            }
            NDialogConfirm dialogConfirm;
            if (isSimpleDialog) {
                dialogConfirm = new NDialogConfirm(true, activity, msg, true);
            } else {
                dialogConfirm = new NDialogConfirm(true, activity, msg, enableFlag, tradeEnoughFlag, point, discountTxt, serviceType, register_month, numberMoney, "DICH_VU".equalsIgnoreCase(serviceType));
            }
            dialogConfirm.setOnDialogTradeViettelId(onClickAlter);
            dialogConfirm.setTitle(title);
            dialogConfirm.setOnDismissListener(dismiss);
            dialogConfirm.setCancelable(false);
            dialogConfirm.setCanceledOnTouchOutside(false);
            dialogConfirm.show();
            dialogConfirm.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Trade-point dialog that also passes link and a promotion model. Here only pos 21 and 22 get
     * a service type label; 23 and any other value get an empty one.
     */
    public static void showDialogConfirmRegisterTradePointViettelId(Context activity, String msg, String title, final int pos, String numberMoney, String point, NDialogConfirm.OnDialogTradeViettelId onClickAlter, int typeDiscount, String serviceFlag, String link, PromotionModel promotionModel) {
        try {
            boolean enableFlag = false;
            if (NMainActivity.getInstance() != null && NMainActivity.getInstance().getGetSettingV3Result() != null) {
                GetSettingV3Result.SettingModel settingModel = NMainActivity.getInstance().getGetSettingV3Result().getData();
                if (settingModel != null) {
                    GetSettingV3Result.SettingModel.DiscountModel data = settingModel.getDiscount();
                    if (data != null) {
                        if (typeDiscount == 2) {
                            data.getData();
                        } else if (typeDiscount == 1) {
                            data.getVas();
                        }
                    }
                }
                if (settingModel.getServicePaymentModel() != null) {
                    GetSettingV3Result.SettingModel.ServicePaymentModel servicePaymentModel = settingModel.getServicePaymentModel();
                    try {
                        if (Integer.parseInt(numberMoney) >= Integer.parseInt(servicePaymentModel.getFee_payment())) {
                            if ("PRE_PAID".equals(UserModel.loadData(activity).getServiceType())) {
                                if ("1".equals(servicePaymentModel.getPrepaid())) {
                                    switch (pos) {
                                        case 21:
                                            enableFlag = servicePaymentModel.getVas().equals("1");
                                            break;
                                        case 22:
                                            enableFlag = servicePaymentModel.getMps().equals("1");
                                            break;
                                        case 23:
                                            enableFlag = servicePaymentModel.getVtfree().equals("1");
                                            break;
                                        default:
                                            break;
                                    }
                                }
                            } else if ("POST_PAID".equals(UserModel.loadData(activity).getServiceType())) {
                                if ("1".equals(servicePaymentModel.getPostpaid())) {

                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            String serviceTypeTemp = "";
            if (pos == 21) {
                serviceTypeTemp = "DICH_VU";
            } else if (pos == 22) {
                serviceTypeTemp = "GOI_CUOC";
            }
            boolean tradeEnoughFlag = false;
            try {
                UserModel userModel = UserModel.loadData(activity);
                int pointOfAccount = userModel.getPointVtId();
                int pointToBuyPackage = Integer.parseInt(point);
                tradeEnoughFlag = pointToBuyPackage > 0 && pointOfAccount >= pointToBuyPackage;
            } catch (Exception ex) {

            }
            NDialogConfirm dialogConfirm = new NDialogConfirm(msg, activity, enableFlag, tradeEnoughFlag, point, serviceTypeTemp, serviceFlag, numberMoney, link, false, promotionModel);
            dialogConfirm.setOnDialogTradeViettelId(onClickAlter);
            dialogConfirm.setTitle(title);
            dialogConfirm.setCancelable(false);
            dialogConfirm.setCanceledOnTouchOutside(false);
            dialogConfirm.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates and shows a new OtpDataDialog bound to the listener on every call. No reference is
     * kept here.
     */
    public static void showDialogOtpData(Activity activity, OtpDataDialog.OtpDataDialogListener listener) {
        OtpDataDialog otpDataDialog = new OtpDataDialog(activity, listener);
        otpDataDialog.show();
    }

    /**
     * Shows the gift dialog only when the stored NOEL_EVENT_FLAG is "1" and the user type is "1".
     * An absent flag reads as "0", so nothing is shown by default. Errors are printed and
     * swallowed.
     */
    public static void showNoelDialog(android.app.FragmentManager fm, SharedPref sharedPref, Context context) {
        try {
            if ("1".equals(sharedPref.getString(GEMConstants.NOEL_EVENT_FLAG, "0")) && "1".equals(UserModel.loadData(context).getUserType().getUserType())) {
                NoelGiftDialog noelGiftDialog = new NoelGiftDialog();
                noelGiftDialog.setTextContent(ApplicationController.get().getString(R.string.noel_gift_message_for_buy_package));
                noelGiftDialog.setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_NoActionBar);
                noelGiftDialog.show(fm, noelGiftDialog.getTag());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Opens linkWeb in a WebViewViettelpay dialog fragment with a fixed title, the result link and
     * both callbacks. Nothing opens unless both links are non-null. The variants below follow the
     * same pattern with their own titles and callbacks.
     */
    public static void showWebViewViettelPay(android.app.FragmentManager fragmentManager, String linkWeb, String linkResult, WebViewViettelpay.CallbackRegisterSuccess callback, WebViewViettelpay.CallbackPayment payment) {

        if (linkWeb != null && linkResult != null) {
            WebViewViettelpay mWebViewWithSearch = new WebViewViettelpay();
            mWebViewWithSearch.setLinkWeb(linkWeb);
            mWebViewWithSearch.setTitleWeb("Viettel Paygate");
            mWebViewWithSearch.setLinkResult(linkResult);
            mWebViewWithSearch.setCallback(callback);
            mWebViewWithSearch.setCallbackPayment(payment);
            mWebViewWithSearch.show(fragmentManager, mWebViewWithSearch.getTag());
        }

    }

    /**
     * Opens the flash-sale web activity at the Bamboo link from settings.
     * GEMConstants.LINK_WEB_BAMBOO_DEFAULT is used when no settings are loaded or the link is
     * empty. A configured welcome message is shown as a toast first. Every call sends a new random
     * UUID as SESSION_ID, with an empty AUTH and TYPE_CHECK 1.
     */
    public static void showWebviewBamboo(Activity activity, String key) {
        String linkWebAuth = GEMConstants.LINK_WEB_BAMBOO_DEFAULT;
        String flash_sale_welcome_message = null;
        if (NMainActivity.getInstance() != null && NMainActivity.getInstance().getGetSettingV3Result() != null) {
            GetSettingV3Result.SettingModel settingSV4Model = com.facebook.stetho.dumpapp.plugins.ScreenHelpers.getSettingModel();
            if (settingSV4Model != null) {
                if (!StringUtils.isNullOrEmpty(settingSV4Model.getWebsite_bamboo())) {
                    linkWebAuth = settingSV4Model.getWebsite_bamboo();
                }
                if (!StringUtils.isNullOrEmpty(settingSV4Model.getWebsite_bamboo_welcome_message())) {
                    flash_sale_welcome_message = settingSV4Model.getWebsite_bamboo_welcome_message();
                }
            }
        }
        if (flash_sale_welcome_message != null) {
            Toast.showToast(activity, flash_sale_welcome_message);
        }
        String sessionId = UUID.randomUUID().toString();
        Intent intent = new Intent(activity, FlashSaleWebviewActivity.class);
        intent.putExtra("LINK", linkWebAuth);
        intent.putExtra("AUTH", "");
        intent.putExtra("TYPE_CHECK", 1);
        intent.putExtra("OPEN_FROM", key);
        intent.putExtra("SESSION_ID", sessionId);
        activity.startActivity(intent);
    }

    public static void showWebviewViettelpay(android.app.FragmentManager fragmentManager, String linkWeb, String linkResult, WebViewViettelpay.CallbackRegisterSuccess callback) {
        if (linkWeb != null && linkResult != null) {
            WebViewViettelpay mWebViewWithSearch = new WebViewViettelpay();
            mWebViewWithSearch.setLinkWeb(linkWeb);
            mWebViewWithSearch.setTitleWeb("Viettel Paygate");
            mWebViewWithSearch.setLinkResult(linkResult);
            mWebViewWithSearch.setCallback(callback);
            mWebViewWithSearch.show(fragmentManager, mWebViewWithSearch.getTag());
        }

    }

    /**
     * The only web-view opener here that wraps the show in a try. haveLinkCard is passed to
     * setScreenContractInformation.
     */
    public static void showWebviewViettelpay(android.app.FragmentManager fragmentManager, String linkWeb, String linkResult, boolean haveLinkCard, WebViewViettelpay.CallbackRegisterSuccess callback) {
        try {
            if (linkWeb != null && linkResult != null) {
                WebViewViettelpay mWebViewWithSearch = new WebViewViettelpay();
                mWebViewWithSearch.setLinkWeb(linkWeb);
                mWebViewWithSearch.setTitleWeb("Thanh toán ViettelPay");
                mWebViewWithSearch.setLinkResult(linkResult);
                mWebViewWithSearch.setCallback(callback);
                mWebViewWithSearch.setScreenContractInformation(haveLinkCard);
                mWebViewWithSearch.show(fragmentManager, mWebViewWithSearch.getTag());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Buy-card variant: setIsBuyCard(true) is the only difference from showWebviewViettelpay2.
     */
    public static void showWebviewViettelPayBuyCard(android.app.FragmentManager fragmentManager, String linkWeb, String linkResult, WebViewViettelpay.CallbackRegisterSuccess callback) {
        if (linkWeb != null && linkResult != null) {
            WebViewViettelpay webViewViettelpay = new WebViewViettelpay();
            webViewViettelpay.setLinkWeb(linkWeb);
            webViewViettelpay.setTitleWeb("Cổng thanh toán ViettelPay");
            webViewViettelpay.setLinkResult(linkResult);
            webViewViettelpay.setCallback(callback);
            webViewViettelpay.setIsBuyCard(true);
            webViewViettelpay.show(fragmentManager, webViewViettelpay.getTag());
        }

    }
    public static void showWebviewViettelpay2(android.app.FragmentManager fragmentManager, String linkWeb, String linkResult, WebViewViettelpay.CallbackRegisterSuccess callback) {
        if (linkWeb != null && linkResult != null) {
            WebViewViettelpay webViewViettelpay = new WebViewViettelpay();
            webViewViettelpay.setLinkWeb(linkWeb);
            webViewViettelpay.setTitleWeb("Cổng thanh toán ViettelPay");
            webViewViettelpay.setLinkResult(linkResult);
            webViewViettelpay.setCallback(callback);
            webViewViettelpay.show(fragmentManager, webViewViettelpay.getTag());
        }


    }

    /**
     * Same as showWebviewViettelpay2, but the caller supplies the title.
     */
    public static void showWebviewViettelpay1(android.app.FragmentManager fragmentManager, String linkWeb, String linkResult, WebViewViettelpay.CallbackRegisterSuccess callback, String title) {
        if (linkWeb != null && linkResult != null) {
            WebViewViettelpay webViewViettelpay = new WebViewViettelpay();
            webViewViettelpay.setLinkWeb(linkWeb);
            webViewViettelpay.setTitleWeb(title);
            webViewViettelpay.setLinkResult(linkResult);
            webViewViettelpay.setCallback(callback);
            webViewViettelpay.show(fragmentManager, webViewViettelpay.getTag());
        }


    }

    public static void showWebviewViettelpayChuyenTraSau(android.app.FragmentManager fragmentManager, String linkWeb, String linkResult, WebViewViettelpay.CallbackRegisterSuccess callback) {
        if (linkWeb != null && linkResult != null) {
            WebViewViettelpay webViewViettelpay = new WebViewViettelpay();
            webViewViettelpay.setLinkWeb(linkWeb);
            webViewViettelpay.setTitleWeb("Chuyển sang trả sau");
            webViewViettelpay.setLinkResult(linkResult);
            webViewViettelpay.setCallback(callback);
            webViewViettelpay.show(fragmentManager, webViewViettelpay.getTag());
        }

    }

    /**
     * The order-code callback is wrapped so both order-code and survey events go to
     * callbackOrderCode. A null callbackOrderCode only fails when one of those events arrives.
     */
    public static void showWebviewViettelpayChangeEsim(android.app.FragmentManager fragmentManager, String linkWeb, String linkResult, WebViewViettelpay.CallbackRegisterSuccess callback, WebViewViettelpay.CallbackChangeSim callbackOrderCode) {
        if (linkWeb != null && linkResult != null) {
            WebViewViettelpay webViewViettelpay = new WebViewViettelpay();
            webViewViettelpay.setLinkWeb(linkWeb);
            webViewViettelpay.setTitleWeb("Đổi eSim");
            webViewViettelpay.setLinkResult(linkResult);
            webViewViettelpay.setCallback(callback);
            webViewViettelpay.setCallbackOrderCode(new WebViewViettelpay.CallbackChangeSim() {
                @Override
                public void getOrderCode(String orderCode, boolean isChangeEsim) {
                    callbackOrderCode.getOrderCode(orderCode, isChangeEsim);
                }

                @Override
                public void checkSurvey() {
                    callbackOrderCode.checkSurvey();
                }
            });
            webViewViettelpay.show(fragmentManager, webViewViettelpay.getTag());
        }

    }

    /**
     * Same wrapping as showWebviewViettelpayChangeEsim, with the title supplied by the caller.
     */
    public static void showWebviewViettelpayMultiSim(String title, android.app.FragmentManager fragmentManager, String linkWeb, String linkResult, WebViewViettelpay.CallbackRegisterSuccess callback, WebViewViettelpay.CallbackChangeSim callbackOrderCode) {
        if (linkWeb != null && linkResult != null) {
            WebViewViettelpay webViewViettelpay = new WebViewViettelpay();
            webViewViettelpay.setLinkWeb(linkWeb);
            webViewViettelpay.setTitleWeb(title);

            webViewViettelpay.setLinkResult(linkResult);
            webViewViettelpay.setCallback(callback);
            webViewViettelpay.setCallbackOrderCode(new WebViewViettelpay.CallbackChangeSim() {
                @Override
                public void getOrderCode(String orderCode, boolean isChangeEsim) {
                    callbackOrderCode.getOrderCode(orderCode, isChangeEsim);
                }

                @Override
                public void checkSurvey() {
                    callbackOrderCode.checkSurvey();
                }
            });
            webViewViettelpay.show(fragmentManager, webViewViettelpay.getTag());
        }

    }

    public static void showWebviewViettelpayVietlott(android.app.FragmentManager fragmentManager, String linkWeb, String linkResult, WebViewViettelpay.CallbackRegisterSuccess callback) {
        if (linkWeb != null && linkResult != null) {
            WebViewViettelpay webViewViettelpay = new WebViewViettelpay();
            webViewViettelpay.setLinkWeb(linkWeb);
            webViewViettelpay.setTitleWeb("My Lucky");
            webViewViettelpay.setLinkResult(linkResult);
            webViewViettelpay.setCallback(callback);
            webViewViettelpay.show(fragmentManager, webViewViettelpay.getTag());
        }
    }

    /**
     * For VNPAY_QRCODE, this fetches the VNPay deeplink and then starts the VNPay SDK. Any other
     * nameType opens the VNPay page in WebViewViettelpay. Nothing happens unless both links are
     * non-null.
     */
    public static void showWebviewVnPay(Activity activity, String linkWeb, String linkResult, String nameType, String phoneNumber, WebViewViettelpay.CallbackPaymentWithVNPAY callback) {
        if (linkWeb != null && linkResult != null) {
            if ("VNPAY_QRCODE".equals(nameType)) {
                // fetch the VNPay deeplink before opening the SDK
                DialogUtils.showProgressDialog(activity);
                UserModel userModel = UserModel.loadData(activity);
                // phoneNumber carries the flow id here. A non-numeric value is printed and -1 is
                // sent.
                int flowId = -1;
                try {
                    flowId = Integer.parseInt(phoneNumber);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The first argument tells the server whether the user has a token.
                NetWorkController.getDeeplinkVNPay(!TextUtils.isEmpty(userModel.getToken()), flowId, new CommonCallback<DeeplinkVNPayResponse>(activity) {
                    @Override
                    public void onError(Call<DeeplinkVNPayResponse> call) {
                        super.onError(call);
                        DialogUtils.dismissProgressDialog();
                        // On a network error the SDK still starts, with an empty deeplink.
                        startSdkVnPayQr(activity, linkWeb, "", callback);
                    }

                    @Override
                    public void onViettelSuccess(Call<DeeplinkVNPayResponse> call, Response<DeeplinkVNPayResponse> response) {
                        super.onViettelSuccess(call, response);
                        DialogUtils.dismissProgressDialog();
                        if (response.body() != null) {
                            // A null body or non-zero error code dismisses the progress dialog and
                            // starts nothing.
                            if (response.body().getErrorCode() == 0) {
                                startSdkVnPayQr(activity, linkWeb, response.body().getData(), callback);
                            }
                        }
                    }
                });

            } else {
                WebViewViettelpay webViewViettelpay = new WebViewViettelpay();
                webViewViettelpay.setLinkWeb(linkWeb);
                webViewViettelpay.setTitleWeb("Thanh toán VNPay");
                webViewViettelpay.setLinkResult(linkResult);
                webViewViettelpay.setCallbackVNPay(callback);
                webViewViettelpay.show(activity.getFragmentManager(), webViewViettelpay.getTag());
            }
        }
    }

    /**
     * Same web-view path as the non-QR VNPay branch, titled for ZaloPay and using the VNPay
     * callback type.
     */
    public static void showWebviewZaloPay(Activity activity, String linkWeb, String linkResult, WebViewViettelpay.CallbackPaymentWithVNPAY callback) {
        if (linkWeb != null && linkResult != null) {
            WebViewViettelpay webViewViettelpay = new WebViewViettelpay();
            webViewViettelpay.setLinkWeb(linkWeb);
            webViewViettelpay.setTitleWeb("Thanh toán ZaloPay");
            webViewViettelpay.setLinkResult(linkResult);
            webViewViettelpay.setCallbackVNPay(callback);
            webViewViettelpay.show(activity.getFragmentManager(), webViewViettelpay.getTag());
        }
    }

    /**
     * Reads vnp_TmnCode from the payment URL, or uses an empty string when it is absent. A static
     * completion callback is registered on VNP_AuthenticationActivity, then the activity starts
     * with the url, deeplink scheme, code and is_sandbox false. Every action goes to
     * registerAction. SuccessBackAction also calls registerSuccess, and FaildBackAction calls
     * registerFail.
     */
    public static void startSdkVnPayQr(Context context, String linkWeb, String deepLinkVnpay, WebViewViettelpay.CallbackPaymentWithVNPAY callback) {
        Uri uri = Uri.parse(linkWeb);
        String queryParameter = uri.getQueryParameter("vnp_TmnCode");
        String cSdkTmnCode = queryParameter == null ? "" : queryParameter;
        VNP_AuthenticationActivity.setSdkCompletedCallback(action -> {
            if (callback != null) {
                callback.registerAction(action);
            }
            if ("SuccessBackAction".equals(action)) {
                if (callback != null) {
                    callback.registerSuccess();
                }
            } else if ("FaildBackAction".equals(action)) {
                if (callback != null) {
                    callback.registerFail();
                }
            }
        });
        // startActivity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, which is not
        // added here, so pass an Activity.
        Intent intent = new Intent(context, VNP_AuthenticationActivity.class);
        intent.putExtra("url", linkWeb);
        intent.putExtra("scheme", deepLinkVnpay);
        intent.putExtra("tmn_code", cSdkTmnCode);
        intent.putExtra("is_sandbox", false);
        context.startActivity(intent);

    }

    /**
     * Logs a Firebase event named event with one parameter whose key and value are both the event
     * name. Errors are printed.
     */
    public static void trackingFirebase(String event) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString(event, event);
            ApplicationController.getInstance().trackingFireBase(event, bundle);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Same as trackingFirebase, with the value passed as name.
     */
    public static void trackingFirebaseEvent(String name) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString(name, name);
            ApplicationController.getInstance().trackingFireBase(name, bundle);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Logs a "purchase" event with promotion_name set to the given text.
     */
    public static void trackingFirebasePurchaseWithPromotion(String  event) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("promotion_name", event);
            ApplicationController.getInstance().trackingFireBase("purchase", bundle);
        }catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    /**
     * Puts the four values into a TrackingData and sends it through the application controller.
     * Any failure is printed and the event is dropped.
     */
    public static void trackingLog(String eventType, String objectName, String objectType, EventData dict) {

        try {
            TrackingData appLog = new TrackingData();
            appLog.eventType = eventType;
            appLog.objectName = objectName;
            appLog.objectType = objectType;
            appLog.eventData = dict;
            ApplicationController.getInstance().sendTrackingEvent(appLog);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Reports the current screen name to Firebase through the application controller. Errors are
     * printed.
     */
    public static void trackingScreenFirebase(Activity activity, String screenName) {
        try {
            ApplicationController.getInstance().trackingFireBaseCurrentScreen(activity, screenName);
        }catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * setBackgroundResource can replace the padding with the drawable's own padding, so the old
     * values are read first and restored afterwards. Left and right are used here, not start and
     * end, so the restored values are absolute.
     */
    public static void updateBackgroundResourceWithRetainedPadding(View view, int drawResourceId) {
        int paddingBottom = view.getPaddingBottom();
        int paddingTop = view.getPaddingTop();
        int paddingEnd = view.getPaddingRight();
        int paddingStart = view.getPaddingLeft();
        view.setBackgroundResource(drawResourceId);
        view.setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom);
    }

    /**
     * Removes one leading prefix, checking 0, then 84, then +84, and returns the rest. Null gives
     * "". For example, "0912", "84912" and "+84912" all become "912". startsWith ensures
     * replaceFirst removes the leading copy and not a later one.
     */
    public static String validatePhoneNumber(String phoneNumberInput) {
        if (phoneNumberInput == null) {
            return "";
        }
        final String prefixPhoneCode = Pattern.quote("+84");
        if (phoneNumberInput.startsWith("0")) {
            phoneNumberInput = phoneNumberInput.replaceFirst("0", "");
        } else if (phoneNumberInput.startsWith("84")) {
            phoneNumberInput = phoneNumberInput.replaceFirst("84", "");
        } else if (phoneNumberInput.startsWith("+84")) {
            phoneNumberInput = phoneNumberInput.replaceFirst(prefixPhoneCode, "");
        }
        return phoneNumberInput;
    }

    /**
     * Decodes an image uri to a bitmap of about 1.2 megapixels or less and rotates it to its EXIF
     * orientation. A bounds-only pass measures the image, and a second pass decodes it with a
     * sample size and resizes it to the target area. Any failure to open or decode returns null.
     * An EXIF failure only skips the rotation.
     */
    public static Bitmap getBitmap(Context context, Uri uri) {
        try {
            InputStream in = context.getContentResolver().openInputStream(uri);
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(in, null, o);
            in.close();


            int scale = 1;
            // scale grows until width*height/scale² is 1,200,000 or less. For a 4000x3000 image, 4
            // is the first value that fits (750,000). One step back gives inSampleSize 3, which
            // the decoder rounds down to 2, giving 2000x1500.
            while ((o.outWidth * o.outHeight) * (1 / Math.pow(scale, 2)) > 1200000) {// about 1.2 megapixels
                scale++;
            }
            Bitmap b = null;
            in = context.getContentResolver().openInputStream(uri);
            // A scale of 1 means the image already fits, so it is decoded at full size with no
            // resize.
            if (scale > 1) {
                scale--;
                BitmapFactory.Options o2 = new BitmapFactory.Options();
                o2.inSampleSize = scale;
                b = BitmapFactory.decodeStream(in, null, o2);

                // resize to desired dimensions
                int height = b.getHeight();
                int width = b.getWidth();

                // x and y keep the aspect ratio with x*y = 1,200,000. For 2000x1500, y is about
                // 948.7 and x about 1264.9, and int truncation gives 1264x948.
                double y = Math.sqrt(1200000
                        / (((double) width) / height));
                double x = (y / height) * width;

                Bitmap scaledBitmap = Bitmap.createScaledBitmap(b, (int) x,
                        (int) y, true);
                // The sampled intermediate bitmap is freed once the scaled copy exists.
                b.recycle();
                b = scaledBitmap;
            } else {
                b = BitmapFactory.decodeStream(in);
            }

            in.close();
            //  fix orientation
            try {
                // A blank static path means the file path is looked up through the media store. If
                // that lookup throws, for example for a uri with no DATA column, only the rotation
                // is skipped.
                String exifPath = path;
                if (exifPath.trim().length() == 0) {
                    exifPath = getRealPathFromUri(context, uri);
                }
                ExifInterface exif = new ExifInterface(exifPath);
                int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
                // Only the three pure rotations are handled. Mirrored and undefined orientations
                // are returned as decoded.
                switch (orientation) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        b = rotateImage(b, 90);
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        b = rotateImage(b, 180);
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        b = rotateImage(b, 270);
                        break;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return b;
        } catch (Exception e) {
            MyLogger.log(e);
            return null;
        }
    }
    /**
     * Same as the notification overload, but only the feature id travels to the login screen.
     */
    public static boolean goToLoginWithFeatureId(Activity activity, String featureId) {
        UserModel userModel = UserModel.loadData(activity);
        if(userModel.getToken().isEmpty()) {
            Intent intent = new Intent(activity, LoginV3Activity.class);
            intent.putExtra("featureId_from_TienIchAdapter", featureId);
            activity.startActivity(intent);
            return true;
        }

        return false;
    }

    /**
     * Uses drawResourceError on failure and the lixi placeholder while loading. The link gets the
     * same null and space handling as the other loaders.
     */
    public static void loadImage(Context context, String link, ImageView imageView, int drawResourceError) {
        link = link == null ? "" : link;
        link = link.replaceAll(" ", "%20");
        RequestOptions options = new RequestOptions().error(drawResourceError).placeholder(R.drawable.ic_lixi_placeholder);
        Glide.with(context).load(link).apply(options).into(imageView);
    }
    /**
     * Same condition as the other showNoelDialog. This one shows the notification message and
     * passes linkWeb to the dialog.
     */
    public static void showNoelDialog(android.app.FragmentManager fm, SharedPref sharedPref, String linkWeb, Context context) {
        try {
            if ("1".equals(sharedPref.getString(GEMConstants.NOEL_EVENT_FLAG, "0")) && "1".equals(UserModel.loadData(context).getUserType().getUserType())) {
                NoelGiftDialog noelGiftDialog = new NoelGiftDialog();
                noelGiftDialog.setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_NoActionBar);
                noelGiftDialog.setTextContent(ApplicationController.get().getString(R.string.noel_gift_message_for_notification));
                noelGiftDialog.setLinkWeb(linkWeb);
                noelGiftDialog.show(fm, noelGiftDialog.getTag());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Like the fixed-stroke overload, but the stroke width comes from border in dp instead of a
     * fixed 4dp.
     */
    public static void setCornerBackgroundAndStroke(View view, String strokeColor, float border, float topLeftAndRight, float bottomLeftAndRight, float topAndBottomRight, float topAndBottomLeft) {

            try {
                GradientDrawable shapeLeftDrawable = new GradientDrawable();
                int colorBorder = Color.parseColor(strokeColor);
                shapeLeftDrawable.setStroke(Utils.convertDpToPixel(border, view.getContext()), colorBorder);
                topLeftAndRight = Utils.convertDpToPixel(topLeftAndRight, view.getContext());
                bottomLeftAndRight = Utils.convertDpToPixel(bottomLeftAndRight, view.getContext());
                topAndBottomRight = Utils.convertDpToPixel(topAndBottomRight, view.getContext());
                Utils.convertDpToPixel(topAndBottomLeft, view.getContext());
                shapeLeftDrawable.setCornerRadii(new float[]{topLeftAndRight, topLeftAndRight,

                        bottomLeftAndRight, bottomLeftAndRight,

                        topAndBottomRight, topAndBottomRight,

                        0, 0});
                view.setBackground(shapeLeftDrawable);

            } catch (Exception e) {
                e.printStackTrace();
            }

    }

    /**
     * Unlike the setPrice that returns the amount, empty input hides the view here: GONE when
     * isVisible is true, INVISIBLE otherwise. The old text stays in place. Non-empty input is
     * formatted the same way and shown.
     */
    public static void setPrice(TextView tv, String numberAdd, String unit, boolean isVisible) {
        if (!StringUtils.isNullOrEmpty(numberAdd)) {
            String formatPrice = "";
            try {
                long value = Long.parseLong(numberAdd);
                formatPrice = NumberUtils.formatPriceNumber(value) + unit;
            } catch (Exception ex) {
                formatPrice = numberAdd + unit;
            }
            tv.setText(formatPrice);
            tv.setVisibility(View.VISIBLE);
        } else {
            if (isVisible) {
                tv.setVisibility(View.GONE);
            } else {
                tv.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Card-linking variant. The QR path matches the first showWebviewVnPay. The web path uses its
     * own title and passes haveLinkCard to setLinkCard.
     */
    public static void showWebviewVnPay(Activity activity, String linkWeb, String linkResult, String nameType, String phoneNumber, boolean haveLinkCard, WebViewViettelpay.CallbackPaymentWithVNPAY callback) {
        if (linkWeb != null && linkResult != null) {
            if ("VNPAY_QRCODE".equals(nameType)) {
                // fetch the VNPay deeplink before opening the SDK
                DialogUtils.showProgressDialog(activity);
                UserModel userModel = UserModel.loadData(activity);
                int flowId = -1;
                try {
                    flowId = Integer.parseInt(phoneNumber);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                NetWorkController.getDeeplinkVNPay(!TextUtils.isEmpty(userModel.getToken()), flowId, new CommonCallback<DeeplinkVNPayResponse>(activity) {
                    @Override
                    public void onError(Call<DeeplinkVNPayResponse> call) {
                        super.onError(call);
                        DialogUtils.dismissProgressDialog();

                        startSdkVnPayQr(activity, linkWeb, "", callback);
                    }

                    @Override
                    public void onViettelSuccess(Call<DeeplinkVNPayResponse> call, Response<DeeplinkVNPayResponse> response) {
                        super.onViettelSuccess(call, response);
                        DialogUtils.dismissProgressDialog();
                        if (response.body() != null) {
                            if (response.body().getErrorCode() == 0) {
                                startSdkVnPayQr(activity, linkWeb, response.body().getData(), callback);
                            }
                        }
                    }
                });

            } else {
                WebViewViettelpay webViewViettelpay = new WebViewViettelpay();
                webViewViettelpay.setLinkWeb(linkWeb);
                webViewViettelpay.setTitleWeb("Liên kết thẻ");
                webViewViettelpay.setLinkResult(linkResult);
                webViewViettelpay.setCallbackVNPay(callback);
                webViewViettelpay.setLinkCard(haveLinkCard);
                webViewViettelpay.show(activity.getFragmentManager(), webViewViettelpay.getTag());
            }
        }
    }

    /**
     * Stamps text onto an image given as Base64, with or without a JPEG or PNG data-URI prefix.
     * Returns plain Base64 of a quality-100 JPEG, with no prefix and no line wraps. Empty input,
     * data that does not decode, or any exception returns the original string unchanged.
     */
    public static String drawTextToBitmapToLeftMore(Context context, String linkImage, String text) {
        if (context == null || StringUtils.isNullOrEmpty(linkImage) || StringUtils.isNullOrEmpty(text)) {
            return linkImage;
        }
        Bitmap bitmap = null;
        Bitmap copyBitmap = null;
        String encodedImageResult = linkImage;
        try {
            String base64 = linkImage;
            // Only these two prefixes are stripped. Any other prefix stays in place, so
            // Base64.decode throws and the original string is returned.
            if (base64.contains("data:image/jpeg;base64,")) {
                base64 = base64.replace("data:image/jpeg;base64,", "");
            } else if (base64.contains("data:image/png;base64,")) {
                base64 = base64.replace("data:image/png;base64,", "");
            }
            byte[] data = Base64.decode(base64, Base64.NO_WRAP);
            bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
            if (bitmap == null) {
                return linkImage;
            }
            copyBitmap = drawTextToBitmapToLeftMore(context, bitmap, text);
            if (copyBitmap != null) {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                try {
                    // The result is always JPEG, even for PNG input, so transparency is flattened.
                    copyBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                    byte[] byteArrayImage = baos.toByteArray();

                    encodedImageResult = Base64.encodeToString(byteArrayImage, Base64.NO_WRAP);
                } finally {
                    baos.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Both bitmaps are recycled before returning. The identity check stops the same bitmap
            // from being recycled twice.
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
            if (copyBitmap != null && !copyBitmap.isRecycled() && copyBitmap != bitmap) {
                copyBitmap.recycle();
            }
        }
        return encodedImageResult;
    }

    public static void loadImage(Context context, String link, ImageView imageView, int drawResourcePlaceHolder, int drawResourceError) {
        link = link == null ? "" : link;
        link = link.replaceAll(" ", "%20");
        RequestOptions options = new RequestOptions().error(drawResourceError).placeholder(drawResourcePlaceHolder);
        Glide.with(context).load(link).apply(options).into(imageView);
    }

    /**
     * The white error image replaces any error image already set in the caller's options.
     */
    public static void loadImage(Context context, String link, RequestOptions options, ImageView imageView) {
        link = link == null ? "" : link;
        link = link.replaceAll(" ", "%20");
        options = options.error(com.melmeno.hybrid.R.color.white);
        Glide.with(context).load(link).apply(options).into(imageView);
    }

    /**
     * Same as the first showWebviewVnPay, plus the payment callback on the web view. Here a
     * non-numeric flow id is ignored without being printed.
     */
    public static void showWebviewVnPay(Activity activity, String linkWeb, String linkResult, String nameType, String phoneNumber, WebViewViettelpay.CallbackPaymentWithVNPAY callback, WebViewViettelpay.CallbackPayment payment) {
        if (linkWeb != null && linkResult != null) {
            if ("VNPAY_QRCODE".equals(nameType)) {
                // fetch the VNPay deeplink before opening the SDK
                DialogUtils.showProgressDialog(activity);
                UserModel userModel = UserModel.loadData(activity);
                int flowId = -1;
                try {
                    flowId = Integer.parseInt(phoneNumber);
                } catch (Exception e) {
                }
                NetWorkController.getDeeplinkVNPay(!TextUtils.isEmpty(userModel.getToken()), flowId, new CommonCallback<DeeplinkVNPayResponse>(activity) {
                    @Override
                    public void onError(Call<DeeplinkVNPayResponse> call) {
                        super.onError(call);
                        DialogUtils.dismissProgressDialog();
                        startSdkVnPayQr(activity, linkWeb, "", callback);
                    }

                    @Override
                    public void onViettelSuccess(Call<DeeplinkVNPayResponse> call, Response<DeeplinkVNPayResponse> response) {
                        super.onViettelSuccess(call, response);
                        DialogUtils.dismissProgressDialog();
                        if (response.body() != null) {
                            if (response.body().getErrorCode() == 0) {
                                startSdkVnPayQr(activity, linkWeb, response.body().getData(), callback);
                            }
                        }
                    }
                });

            } else {
                WebViewViettelpay webViewViettelpay = new WebViewViettelpay();
                webViewViettelpay.setLinkWeb(linkWeb);
                webViewViettelpay.setTitleWeb("Thanh toán VNPay");
                webViewViettelpay.setLinkResult(linkResult);
                webViewViettelpay.setCallbackVNPay(callback);
                webViewViettelpay.setCallbackPayment(payment);

                webViewViettelpay.show(activity.getFragmentManager(), webViewViettelpay.getTag());
            }
        }
    }
    /**
     * Overload of showDialogConfirmRegister that also attaches a dismiss listener. Its discount,
     * flag and type rules are the same.
     */
    public static void showDialogConfirmRegister(Context activity, String msg, String title, final int pos, String numberMoney, int typeDiscount, final NDialogConfirm.OnClickRegister onClickAlter, DialogInterface.OnDismissListener dismiss, String register_month) {
        try {
            String discount = "";
            boolean enableFlag = false;
            if (NMainActivity.getInstance() != null && NMainActivity.getInstance().getGetSettingV3Result() != null) {
                GetSettingV3Result.SettingModel settingModel = NMainActivity.getInstance().getGetSettingV3Result().getData();
                if (settingModel != null) {
                    GetSettingV3Result.SettingModel.DiscountModel data = settingModel.getDiscount();
                    if (data != null) {
                        if (typeDiscount == 2) {
                            discount = data.getData();
                        } else if (typeDiscount == 1) {
                            discount = data.getVas();
                        }
                    }
                }
                if (settingModel.getServicePaymentModel() != null) {
                    GetSettingV3Result.SettingModel.ServicePaymentModel servicePaymentModel = settingModel.getServicePaymentModel();
                    try {
                        if (Integer.parseInt(numberMoney) >= Integer.parseInt(servicePaymentModel.getFee_payment())) {
                            if ("PRE_PAID".equals(UserModel.loadData(activity).getServiceType())) {
                                if ("1".equals(servicePaymentModel.getPrepaid())) {
                                    switch (pos) {
                                        case 21:
                                            enableFlag = servicePaymentModel.getVas().equals("1");
                                            break;
                                        case 22:
                                            enableFlag = servicePaymentModel.getMps().equals("1");
                                            break;
                                        case 23:
                                            enableFlag = servicePaymentModel.getVtfree().equals("1");
                                            break;
                                        default:
                                            break;
                                    }
                                }
                            } else if ("POST_PAID".equals(UserModel.loadData(activity).getServiceType())) {
                                if ("1".equals(servicePaymentModel.getPostpaid())) {

                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            String serviceType = "";
            switch (pos) {
                case 21:
                    serviceType = "DICH_VU";
                    break;
                case 22:
                case 23:
                    serviceType = "GOI_CUOC";
                    break;
                default:
                    break;
            }
            NDialogConfirm dialogConfirm;
            if ("DICH_VU".equalsIgnoreCase(serviceType)) {
                dialogConfirm = new NDialogConfirm(activity, msg, enableFlag, discount, serviceType, register_month, numberMoney, true, false);
            } else {
                dialogConfirm = new NDialogConfirm(activity, msg, enableFlag, discount, serviceType, register_month, numberMoney, false, false);
            }
            dialogConfirm.setOnClickRegister(onClickAlter);
            dialogConfirm.setTitle(title);
            dialogConfirm.setOnDismissListener(dismiss);
            dialogConfirm.setCancelable(false);
            dialogConfirm.setCanceledOnTouchOutside(false);
            dialogConfirm.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Variant whose web path uses the caller's title and forwards order-code and survey events to
     * callbackOrderCode. The QR path matches the other overloads.
     */
    public static void showWebviewVnPay(Activity activity, String title, String linkWeb, String linkResult, String nameType, String phoneNumber, WebViewViettelpay.CallbackPaymentWithVNPAY callback, WebViewViettelpay.CallbackChangeSim callbackOrderCode) {
        if (linkWeb != null && linkResult != null) {
            if ("VNPAY_QRCODE".equals(nameType)) {
                // fetch the VNPay deeplink before opening the SDK
                DialogUtils.showProgressDialog(activity);
                UserModel userModel = UserModel.loadData(activity);
                int flowId = -1;
                try {
                    flowId = Integer.parseInt(phoneNumber);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                NetWorkController.getDeeplinkVNPay(!TextUtils.isEmpty(userModel.getToken()), flowId, new CommonCallback<DeeplinkVNPayResponse>(activity) {
                    @Override
                    public void onError(Call<DeeplinkVNPayResponse> call) {
                        super.onError(call);
                        DialogUtils.dismissProgressDialog();
                        startSdkVnPayQr(activity, linkWeb, "", callback);
                    }

                    @Override
                    public void onViettelSuccess(Call<DeeplinkVNPayResponse> call, Response<DeeplinkVNPayResponse> response) {
                        super.onViettelSuccess(call, response);
                        DialogUtils.dismissProgressDialog();
                        if (response.body() != null) {
                            if (response.body().getErrorCode() == 0) {
                                startSdkVnPayQr(activity, linkWeb, response.body().getData(), callback);
                            }
                        }
                    }
                });

            } else {
                WebViewViettelpay webViewViettelpay = new WebViewViettelpay();
                webViewViettelpay.setLinkWeb(linkWeb);
                webViewViettelpay.setTitleWeb(title);
                webViewViettelpay.setLinkResult(linkResult);
                webViewViettelpay.setCallbackVNPay(callback);
                webViewViettelpay.setCallbackOrderCode(new WebViewViettelpay.CallbackChangeSim() {
                    @Override
                    public void getOrderCode(String orderCode, boolean isChangeEsim) {
                        callbackOrderCode.getOrderCode(orderCode, isChangeEsim);
                    }

                    @Override
                    public void checkSurvey() {
                        callbackOrderCode.checkSurvey();
                    }
                });
                webViewViettelpay.show(activity.getFragmentManager(), webViewViettelpay.getTag());
            }
        }
    }

    /**
     * Allowed-character lists for the validPattern argument of isValidString. Each one is a plain
     * set of characters, so lists can be joined, as in NUMBER + SPACE.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PATTERN {
        String NUMBER = "0123456789";
        /**
         * Digits plus the plus sign, so a leading +84 passes the per-character check.
         */
        String PHONE_NUMBER = "+0123456789";
        String TEXT = "A\u00c1\u00c0\u1ea2\u00c3\u1ea0\u0102\u1eae\u1eb0\u1eb2\u1eb4\u1eb6\u00c2\u1ea4\u1ea6\u1ea8\u1eaa\u1eacBCD\u0110E\u00c9\u00c8\u1eba\u1ebc\u1eb8\u00ca\u1ebe\u1ec0\u1ec2\u1ec4\u1ec6FGHI\u00cd\u00cc\u1ec8\u0128\u1ecaJKLMNO\u00d3\u00d2\u1ece\u00d5\u1ecc\u00d4\u1ed0\u1ed2\u1ed4\u1ed6\u1ed8\u01a0\u1eda\u1edc\u1ede\u1ee0\u1ee2PQRSTU\u00da\u00d9\u1ee6\u0168\u1ee4\u01af\u1ee8\u1eea\u1eec\u1eee\u1ef0WVXYZa\u00e1\u00e0\u1ea3\u00e3\u1ea1\u0103\u1eaf\u1eb1\u1eb3\u1eb5\u1eb7\u00e2\u1ea5\u1ea7\u1ea9\u1eab\u1eadbcd\u0111e\u00e9\u00e8\u1ebb\u1ebd\u1eb9\u00ea\u1ebf\u1ec1\u1ec3\u1ec5\u1ec7fghi\u00ed\u00ec\u1ec9\u0129\u1ecbjklmno\u00f3\u00f2\u1ecf\u00f5\u1ecd\u00f4\u1ed1\u1ed3\u1ed5\u1ed7\u1ed9\u01a1\u1edb\u1edd\u1edf\u1ee1\u1ee3pqrstu\u00fa\u00f9\u1ee7\u0169\u1ee5\u01b0\u1ee9\u1eeb\u1eed\u1eef\u1ef1vwxyz";
        String SPACE = " ";
    }


    /**
     * Failure note of a card purchase; shown only from a FragmentActivity.
     */
    public static void showFailDialog(Context context, String note) {
        if (!(context instanceof FragmentActivity)) {
            return;
        }
        VtPayFailedDialog vtPayFailedDialog = new VtPayFailedDialog();
        vtPayFailedDialog.setNote(note);
        // The fixed tag names the dialog fragment in the support FragmentManager.
        vtPayFailedDialog.show(((FragmentActivity) context).getSupportFragmentManager(), "vtPayFailedDialog");
    }

    /**
     * The bought card's value, PIN code and serial. "Load now" hands the serial and PIN code to
     * the buy-card callback and closes the dialog.
     */
    public static void showBuyPinCodeDialog(Context context, InfoPinCode.Data data, FragmentBuyCard.ICardActionCallback callback) {
        // The success callback runs before the dialog is built, so it runs even if building or
        // showing the dialog throws.
        callback.buyCardSuccess();
        // A one-element array lets the lambda dismiss the dialog that is still being built,
        // because a local variable captured by a lambda must be effectively final.
        DialogBuyCardSuccess[] dialog = new DialogBuyCardSuccess[1];
        // The PIN code is passed twice, as the second and fourth values. The lambda gets serial
        // and PIN code back from the dialog.
        dialog[0] = new DialogBuyCardSuccess(context, data.getValue(), data.getPinCode(), data.getSerial(), data.getPinCode(), (serial, pinCode) -> {
            callback.loadCardNoCapcha(serial, pinCode);
            dialog[0].dismiss();
        });
        dialog[0].show();
    }
}
