/*
 * Runs a two-step SIM purchase flow. The first step is a pack-selection fragment and the second is
 * a complete-order fragment. Both are added into one container, and a step header is recoloured
 * from the view model's step value. Launch extras seed the shared view model, and LiveData
 * observers copy the chosen number, payment type, package change, service packages and shipping
 * fee into orderRequestModel, then refresh the order badge. A reCAPTCHA client is built once a
 * site key is posted, and fragments ask it for tokens through checkGoogleCaptCha. Back handling
 * inspects the fragment list to decide whether to pop, reset to step 1 or finish.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.obtevo.tech.UIDialogImageCustomEdit;
import com.obtevo.ttc.DialogContainerView;
import com.obtevo.ttc.EasyDialogBuilder;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.model.DataQrCodeHolder;
import com.quarefen.myviettel.model.PackageChange;
import com.quarefen.myviettel.model.ServicePackage;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.DkHoaMangActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.dialog.BuySimEnterOrderDialog;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.dialog.BuySimResultMomoZaloDialog;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.fragment.CompleteOrderFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.fragment.OrderCompletionGuideFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.fragment.SelectPackDataFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.fragment.VerifyInformationFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.utils.SimPaymentType;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.utils.SimType;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.viewmodel.BuySimViewModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.checkserial.MVCheckSerialActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.WebViewNew;
import com.quarefen.myviettel.omnichanel.model.NumberModel;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.model.SaveBlockSimInfoResult;
import com.quarefen.myviettel.omnichanel.model.ShippingModel;
import com.quarefen.myviettel.omnichanel.utils.ArrowDialog;
import com.quarefen.myviettel.util.UtilsTTC;
import com.google.android.recaptcha.Recaptcha;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.android.recaptcha.RecaptchaTasksClient;
import com.tbruyelle.rxpermissions2.RxPermissionsFragment;
import com.jalrolix.vtads.R;
import com.sellania.attt.EncryptToken;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.featureupdate.FeatureUpdateNavigationInterceptor;
import com.sellania.myviettelV2.model.BSimCheckOrderResult;
import com.sellania.myviettelV2.model.CheckResultPaymentModel;
import com.sellania.myviettelV2.model.KeyConfig;
import com.sellania.myviettelV2.util.Utils;

import io.realm.RealmList;

import java.util.List;

import app.strings.ngun;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Every handler here reads and writes the view model returned by getViewModel(). Each screen
 * fragment is created once in initView and reused, so the tag check in addFragment decides whether
 * a screen is added again.
 */
public class BuySimActivity extends SimSoBaseActivity {
    View ctrStep;
    ImageView iv_info;
    /**
     * Holds the result dialog built most recently. Both showResultSuccess and showResultFail
     * assign it, and the four dismiss helpers close whichever instance is stored at that moment.
     */
    private DialogContainerView SuccessPaymentDialog;
    /**
     * Stays null until getCheckSum gets a successful response, so getCheckSumVnpay can return null
     * if it is read earlier.
     */
    private String checkSumVnpay;

    /**
     * Fetches the key config asynchronously. Only a body with errorCode 0 and non-null data
     * produces a checksum. It is built from the server key and the user token read again from
     * UserModel when the response arrives. Other codes and network failures leave the field as it
     * was, with no callback.
     */
    private void getCheckSum() {
        Utils.getViettelAPI().getKeyConfig().enqueue(new Callback<KeyConfig>() {
            @Override
            public void onResponse(Call<KeyConfig> call, Response<KeyConfig> response) {
                if (response.body() != null) {
                    if (response.body().getErrorCode() == 0 && response.body().getData() != null) {
                        checkSumVnpay = EncryptToken.getChecksum(response.body().getData().getStrKey(), UserModel.loadData(BuySimActivity.this).getToken());
                    }
                }

            }

            @Override
            public void onFailure(Call<KeyConfig> call, Throwable t) {

            }
        });
    }

    /**
     * These four extra keys are shared by start() and initDataNumber(). Renaming one side without
     * the other makes that extra read back as null.
     */
    private static final String DATA_SIM_TYPE = "data sim type";
    private static final String DATA_SIM_NUMBER = "data sim number";
    private static final String DATA_SAVE_BLOCK_SIM = "data save block sim info";
    private static final String CODE_SIM_DEEPLINK = "code sim deeplink";

    /**
     * Copies each optional launch extra into the view model and skips any extra that is absent.
     * Because start() only puts non-null values, a missing extra means "not chosen yet" rather
     * than an empty value.
     */
    private void initDataNumber() {
        if (getIntent() != null) {
            SimPaymentType simPaymentType = (SimPaymentType) getIntent().getSerializableExtra(DATA_SIM_TYPE);
            NumberModel numberModel = (NumberModel) getIntent().getSerializableExtra(DATA_SIM_NUMBER);
            SaveBlockSimInfoResult.Data mSaveBlockSimInfoResult = (SaveBlockSimInfoResult.Data) getIntent().getSerializableExtra(DATA_SAVE_BLOCK_SIM);
            String codeSimDeeplink = (String) getIntent().getSerializableExtra(CODE_SIM_DEEPLINK);
            // A deep-link order code is checked immediately only when the global
            // type_screen_payment equals "thanh_toan_mua_sim". Otherwise it is stored in
            // codeSimDeepLink for a later reader.
            if (codeSimDeeplink != null) {
                if (ApplicationController.type_screen_payment.equals("thanh_toan_mua_sim")) {
                    checkDeeplink(codeSimDeeplink);
                } else {
                    getViewModel().codeSimDeepLink.setValue(codeSimDeeplink);
                }
            }
            if (simPaymentType != null) {
                getViewModel().simPaymentType.setValue(simPaymentType);
            }
            // The passed number becomes the current selection and is also appended to
            // lstSimCheckedBlock. Setting simNumber triggers applySimNumber through the observer,
            // so the order badge updates too.
            if (numberModel != null) {
                getViewModel().simNumber.setValue(numberModel);
                getViewModel().lstSimCheckedBlock.add(numberModel);
            }
            // The block-info result and its traceId are stored together, so later calls see a
            // matching pair.
            if (mSaveBlockSimInfoResult != null) {
                getViewModel().saveBlockSimInfoResult = mSaveBlockSimInfoResult;
                getViewModel().traceId = mSaveBlockSimInfoResult.getTraceId();
            }
        }
    }

    /**
     * Khởi tạo Google Recaptcha Client
     */
    private void initializeRecaptchaClient(String siteKey) {
        // The client is created against the application context. Both listeners are registered
        // with this activity, so Play services removes them when the activity stops.
        Recaptcha.getTasksClient(ApplicationController.getInstance(), siteKey)
                .addOnSuccessListener(this, recaptchaTasksClient -> {
                    setRecaptchaTasksClient(recaptchaTasksClient);

                })
                .addOnFailureListener(this, e -> {
                    onRecaptchaError(e);
                });
    }

    /**
     * A null callback silently drops the token.
     */
    static void dispatchGoogleCaptcha(CallBackListener<String> callback, String token) {
        if (callback != null)
            callback.onResultListener(token);
    }

    void finishActivity() {
        this.finish();
    }

    void setRecaptchaTasksClient(RecaptchaTasksClient recaptchaTasksClient) {
        this.recaptchaTasksClient = recaptchaTasksClient;
    }

    /**
     * Posting a null key is harmless because observeSiteKey ignores empty keys, so a failure does
     * not start another client request.
     */
    void onRecaptchaError(Exception e) {
        getViewModel().siteKeyGoogleCaptcha.postValue(null);
    }

    /**
     * Step 1 hides the NFC info icon. Every step value, including a repeat of the current one, is
     * passed on to setStepCurrent.
     */
    void onStepChanged(Integer step) {
        if (step == 1) {
            showHideIconInfoNfc(false);
        }
        setStepCurrent(step);
    }

    /**
     * Hàm xử lý SIMNumber được chọn
     *
     * @param number
     */
    void applySimNumber(NumberModel number) {
        getViewModel().orderRequestModel.setNumberModel(number);
        setNumberOrder();
    }

    /**
     * Any value other than PRE, including null, is recorded as the POS order type.
     */
    void applySimPaymentType(SimPaymentType simPaymentType) {
        if (simPaymentType == SimPaymentType.PRE) {
            getViewModel().orderRequestModel.setTypeNumber(Constant.OrderType.PRE.getValue());
        } else {
            getViewModel().orderRequestModel.setTypeNumber(Constant.OrderType.POS.getValue());
        }
    }

    /**
     * Hàm xử lý package change được chọn
     *
     * @param packageChange
     */
    void applyPackageChange(PackageChange packageChange) {
        getViewModel().orderRequestModel.setPackageChangeV2(packageChange);
        setNumberOrder();
    }

    /**
     * Hàm xử lý danh sách gói cước được chọn
     *
     * @param packages
     */
    void applyServicePackages(List<ServicePackage> packages) {
        //set List<ServicePackage>
        RealmList<ServicePackage> list = new RealmList<>();
        for (ServicePackage servicePackage : packages) {
            list.add(servicePackage);
        }
        getViewModel().orderRequestModel.setServicePackagesV2(list);
        setNumberOrder();
    }

    /**
     * Builds a new ShippingModel each time, so any earlier shipping fields are replaced and only
     * the fee is set. For example, 30000 is stored as the string "30000".
     */
    void applyShippingFee(Long ship) {
        //set Ship Fee
        ShippingModel shippingModel = new ShippingModel();
        shippingModel.setShipFee(String.valueOf(ship));
        getViewModel().orderRequestModel.setShippingModel(shippingModel);
    }

    /**
     * Null or empty keys are ignored, so clearing the key does not tear down an existing client.
     */
    void observeSiteKey(String siteKey) {
        if (!TextUtils.isEmpty(siteKey))
            initializeRecaptchaClient(siteKey);
    }

    /**
     * Used as the negative-button handler of the confirmation dialog shown by onBackPressed.
     */
    public void dismissAndFinish(DialogInterface dialog, int which) {
        dialog.dismiss();
        finish();
    }

    /**
     * Checks for null because completeOrderFragment is only assigned in initView.
     */
    void resetInviteCode() {
        if (completeOrderFragment != null) {
            completeOrderFragment.resetInviteCode();
        }
    }

    /**
     * Runs the continuation before dismissing the dialog and clears isResetViewAIV6. The retry and
     * reset paths below instead set that flag to true.
     */
    void confirmCheckAge(Runnable runnable, Dialog dialog) {
        if (runnable != null) {
            runnable.run();
        }
        isResetViewAIV6 = false;
        dialog.dismiss();
    }

    /**
     * Has exactly the same effect as resetCheckAgeState. It dismisses the dialog, marks the view
     * for reset and posts null identity data so observers drop the scanned identity.
     */
    void retryCheckAge(Dialog dialog) {
        dialog.dismiss();
        isResetViewAIV6 = true;
        getViewModel().userIdentityData.postValue(null);
    }

    /**
     * Used for the age dialog's close button and behaves the same as the dismiss button.
     */
    void resetCheckAgeState(Dialog dialog) {
        dialog.dismiss();
        isResetViewAIV6 = true;
        getViewModel().userIdentityData.postValue(null);
    }

    /**
     * Mở url trong webview giới thiệu cách đọc chip trên CCCD
     *
     * @param view
     */
    void openNfcVideoGuide(View view) {
        if (getViewModel().saveBlockSimInfoResult == null
                || TextUtils.isEmpty(getViewModel().saveBlockSimInfoResult.getLinkIntroduceNFC()))
            return;
        Intent intent = new Intent(this, WebViewNew.class);
        intent.putExtra("TITLE", "Video hướng dẫn đọc chip trên CCCD");
        intent.putExtra("LINK", getViewModel().saveBlockSimInfoResult.getLinkIntroduceNFC());
        startActivity(intent);
    }

    /**
     * This handler and the three below all close the stored dialog without using their argument,
     * whichever builder created that dialog.
     */
    void dismissResultFailDialog(int v) {
        SuccessPaymentDialog.dismiss();
    }

    void dismissResultFailView(View view) {
        SuccessPaymentDialog.dismiss();
    }

    void dismissSuccessDialog(int v) {
        SuccessPaymentDialog.dismiss();
    }

    void dismissSuccessView(View view) {
        SuccessPaymentDialog.dismiss();
    }

    /**
     * Applies the result returned from AllSimActivity. Setting simNumber triggers applySimNumber,
     * and the list then records the same number. If the payment type changed, for example PRE to
     * POS, setValue re-fires every payment-type observer. If the type is unchanged, the pack
     * fragment is asked to recheck the searched SIM instead.
     */
    void applyScreenAllSim(SimPaymentType simPaymentType, NumberModel numberModel, String traceId, SaveBlockSimInfoResult.Data saveBlockSimInfoResult) {
        getViewModel().simNumber.setValue(numberModel);
        getViewModel().lstSimCheckedBlock.add(getViewModel().simNumber.getValue());
        getViewModel().traceId = traceId;
        getViewModel().saveBlockSimInfoResult = saveBlockSimInfoResult;
        if (simPaymentType != getViewModel().simPaymentType.getValue()) {
            getViewModel().simPaymentType.setValue(simPaymentType);
        } else {
            packDataFragment.checkSimSelectedFormSearch();
        }
    }

    /**
     * Convenience overload that passes no block-info result.
     */
    public static void start(Activity activity, SimPaymentType simPaymentType, NumberModel numberModel, String codeSimDeeplink) {
        start(activity, simPaymentType, numberModel, codeSimDeeplink, null);
    }

    /**
     * Only non-null extras are put, and a non-empty deep-link code, so each omitted value reads
     * back as null in initDataNumber.
     */
    public static void start(Activity activity, SimPaymentType simPaymentType, NumberModel numberModel,
                             String codeSimDeeplink, SaveBlockSimInfoResult.Data saveBlockSimInfoResult) {
        Intent intent = new Intent(activity, BuySimActivity.class);
        if (simPaymentType != null) {
            intent.putExtra(DATA_SIM_TYPE, simPaymentType);
        }
        if (numberModel != null) {
            intent.putExtra(DATA_SIM_NUMBER, numberModel);
        }
        if (!StringUtils.isNullOrEmpty(codeSimDeeplink)) {
            intent.putExtra(CODE_SIM_DEEPLINK, codeSimDeeplink);
        }
        if (saveBlockSimInfoResult != null) {
            intent.putExtra(DATA_SAVE_BLOCK_SIM, saveBlockSimInfoResult);
        }
        activity.startActivity(intent);
    }

    private OrderCompletionGuideFragment orderCompletionGuideFragment;
    private CompleteOrderFragment completeOrderFragment;
    private VerifyInformationFragment verifyInformationFragment;
    private SelectPackDataFragment packDataFragment;

    TextView tvStep1, tvStep1Sub, tvStep2, tvStep2Sub;
    View vLine;
    TextView tvNumberOder;
    ImageView ivOrder;
    /**
     * Becomes true the first time step 2 is shown and is never cleared here. Until then, taps on
     * the step header are ignored.
     */
    private boolean allowClickStep = false;
    private RecaptchaTasksClient recaptchaTasksClient = null;
    /**
     * Public flag set by the age-dialog handlers and by backScreen. It is true after a retry or
     * close and false after a confirm or a back press from the verify or guide screens.
     */
    public boolean isResetViewAIV6 = false;
    /**
     * Filled from DataQrCodeHolder in initView and overwritten on each initView.
     */
    public String shopIdQR = "";
    public String sttQR = "";

    @Override
    public int getLayoutId() {
        return com.sellania.myviettel.R.layout.activity_buy_sim;
    }

    /**
     * Forwards the VNeID callback to the first CompleteOrderFragment in the fragment manager, if
     * there is one.
     */
    private void notifyFragmentHandleDeepLinkVNeID() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment instanceof CompleteOrderFragment) {
                ((CompleteOrderFragment) fragment).handleDeepLinkVNeID();
                break;
            }
        }
    }

    /**
     * Reacts only to the vneid_callback extra. The new intent is not stored with setIntent and
     * initDataNumber is not run again, so other extras in it are ignored.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent == null) return;
        if (intent.getBooleanExtra("vneid_callback", false)) {
            notifyFragmentHandleDeepLinkVNeID();
        }
    }

    /**
     * The fragments are created before initDataNumber and before the first addFragment, so later
     * screen switches can reuse them. The analytics event is chosen by whether a token is stored.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        if (TextUtils.isEmpty(UserModel.loadData(this).getToken())) {
            UtilsTTC.trackingFirebaseEvent("visit_simso_nonlogin");
        } else {
            UtilsTTC.trackingFirebaseEvent("visit_simso_login");
        }

        packDataFragment = SelectPackDataFragment.getInstance();
        completeOrderFragment = CompleteOrderFragment.getInstance();
        orderCompletionGuideFragment = OrderCompletionGuideFragment.getInstance();
        BuySimViewModel viewModel = getViewModel();
        if (viewModel != null) {
            viewModel.getCommonSetting(this);
            viewModel.checkGoogleCaptCha(this);
        }
        initDataNumber();
        showViewStep(true);
        // Pack selection is the first screen. Its tag is also its back-stack name, which
        // backScreen pops back to by name.
        addFragment(com.taltenix.beeocr.R.id.container, packDataFragment, "SelectPackDataFragment");

        // The checksum is only requested when a login token exists.
        if (!UserModel.loadData(this).getToken().isEmpty()) {
            getCheckSum();
        }

        DataQrCodeHolder dataQrCodeHolder = DataQrCodeHolder.getInstance();
        shopIdQR = dataQrCodeHolder.getShopCode();
        sttQR = dataQrCodeHolder.getStt();

        // If the feature-update check for this screen key invokes its callback, the activity
        // finishes.
        FeatureUpdateNavigationInterceptor.check(
                this,
                "mh_tat_ca_sim_so", null, null,
                () -> {
                    finishActivity();
                }
        );
    }

    /**
     * Each observer is bound to this activity's lifecycle. Every change to these LiveData values
     * is re-applied into orderRequestModel or to the UI.
     */
    @Override
    public void observeViewModel() {
        super.observeViewModel();

        getViewModel().siteKeyGoogleCaptcha.observe(this, this::observeSiteKey);
        getViewModel().step.observe(this, this::onStepChanged);
        getViewModel().simNumber.observe(this, this::applySimNumber);
        getViewModel().simPaymentType.observe(this, this::applySimPaymentType);
        getViewModel().packageChange.observe(this, this::applyPackageChange);
        getViewModel().lstServicePackage.observe(this, this::applyServicePackages);
        getViewModel().feeShip.observe(this, this::applyShippingFee);
    }

    /**
     * Add fragment to activity
     *
     * @param layoutId  id layout chứa fragment
     * @param fragment  fragment truyền vào
     * @param inStackId id (tag)
     */
    @Override
    public void addFragment(int layoutId, @NonNull Fragment fragment, @NonNull String inStackId) {
        Fragment fragment1 = getSupportFragmentManager().findFragmentByTag(inStackId);
        if (fragment1 == null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.addToBackStack(inStackId);
            fragmentTransaction.setCustomAnimations(com.sellania.myviettel.R.anim.push_left_in, com.sellania.myviettel.R.anim.push_out_left,
                    com.sellania.vietteldiscovery.R.anim.pull_in_left, com.sellania.myviettel.R.anim.push_out_right);
            fragmentTransaction.add(layoutId, fragment, inStackId);
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    /**
     * Only steps 1 and 2 are handled; any other value leaves the header unchanged. Step 2 also
     * enables header taps, shows the header and adds CompleteOrderFragment.
     */
    private void setStepCurrent(int step) {
        if (step == 1) {
            tvStep1.setTextColor(getResources().getColor(com.sellania.myviettel.R.color.color_EE0033));
            tvStep2.setTextColor(getResources().getColor(com.jalrolix.vtbirthday.R.color.color_44494D));
            tvStep1Sub.setTextColor(getResources().getColor(com.sellania.myviettel.R.color.color_EE0033));
            tvStep2Sub.setTextColor(getResources().getColor(com.sellania.myviettel.R.color.color_E4E4E4));
            tvStep1.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_circle_step_selected_new1);
            tvStep2.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_circle_step_unselected_new);
            vLine.setBackgroundColor(getResources().getColor(com.sellania.vietteldiscovery.R.color.color_D1D1D1));
        } else if (step == 2) {
            allowClickStep = true;
            tvStep2.setTextColor(getResources().getColor(com.sellania.myviettel.R.color.color_EE0033));
            tvStep2Sub.setTextColor(getResources().getColor(com.sellania.myviettel.R.color.color_EE0033));
            tvStep2.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_circle_step_selected_new1);
            vLine.setBackgroundColor(getResources().getColor(com.sellania.myviettel.R.color.color_EE0033));
            tvStep1.setTextColor(getResources().getColor(com.sellania.myviettel.R.color.colorWhite));
            tvStep1Sub.setTextColor(getResources().getColor(com.sellania.myviettel.R.color.color_EE0033));
            tvStep1.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_circle_step_selected_new);
            showViewStep(true);
            addFragment(com.taltenix.beeocr.R.id.container, completeOrderFragment, "CompleteOrderFragment");
            // The add transaction runs asynchronously on the main thread. The invite-code reset is
            // posted one second later, so it runs after that commit.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                resetInviteCode();
            }, 1000L);
        }
    }

    /**
     * System back always asks for confirmation instead of stepping through fragments. The positive
     * "không" button has no listener and only closes the dialog, while the negative "hủy" button
     * finishes the activity. The in-app back icon uses backScreen instead.
     */
    @Override
    public void onBackPressed() {
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("")
                .setMessage(com.sellania.myviettel.R.string.quy_khach_co_chac_chan_muon_huy_yeu_cau_mua_sim)
                .setCancelable(false)
                .setPositiveButton(this.getString(com.sellania.myviettel.R.string.khong), null)
                .setNegativeButton(getString(com.sellania.vietteldiscovery.R.string.huy), (di, which) -> dismissAndFinish(di, which))
                .create();
        // The button colours are set in the show listener because getButton returns the buttons
        // only once the dialog is showing.
        dialog.setOnShowListener(di -> {
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.default_color_app));
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.default_color_app));
        });
        dialog.show();
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case com.sellania.myviettel.R.id.iv_back:
                backScreen();
                break;
            case com.sellania.myviettel.R.id.iv_order:
                // isShown is true only when the badge and all its ancestors are visible.
                // setNumberOrder makes the badge visible only for an item count above 0, so the
                // info popup needs at least one item.
                if (tvNumberOder.isShown()) {
                    ArrowDialog.getInfoDialog(this, ivOrder, getViewModel().orderRequestModel);
                }
                break;
            case com.sellania.vietteldiscovery.R.id.tv_step_1:
            case com.sellania.myviettel.R.id.tv_step_1_sub:
                // Tapping step 1 only acts while on step 2, after step 2 has been reached at least
                // once, and it then goes back one screen.
                if (!allowClickStep || getViewModel().step.getValue() == null || getViewModel().step.getValue() != 2)
                    return;
                backScreen();
                break;
            case com.sellania.myviettel.R.id.tv_step_2:
            case com.sellania.myviettel.R.id.tv_step_2_sub:
                if (!allowClickStep || getViewModel().step.getValue() == null || getViewModel().step.getValue() != 1)
                    return;
                // Setting the step to 2 re-runs setStepCurrent(2) through the observer. That
                // re-adds CompleteOrderFragment only if it is absent.
                getViewModel().step.setValue(2);
                break;
        }
    }

    /**
     * Navigates back from the in-app back icon and the step-1 header, based on the fragment that
     * StringListHelpers.itemFromEnd(1, lst) picks from the fragment list. An empty list falls
     * through to the default back handling.
     */
    public void backScreen() {
        showViewStep(true);
        List<Fragment> lst = getSupportFragmentManager().getFragments();
        if (lst.size() > 0) {
            Fragment fragment = (Fragment) androidx.compose.ui.input.key.StringListHelpers.itemFromEnd(1, lst);
            // From pack selection the activity finishes directly, without the confirmation dialog.
            if (fragment instanceof SelectPackDataFragment) {
                finish();
            } else if (fragment instanceof CompleteOrderFragment) {
                getViewModel().step.setValue(1);
                getViewModel().userIdentityData.postValue(null);
                getViewModel().resetModelDataVNeid();
                super.onBackPressed();
            } else if (fragment instanceof VerifyInformationFragment || fragment instanceof OrderCompletionGuideFragment) {
                isResetViewAIV6 = false;
                getViewModel().step.setValue(1);
                getViewModel().userIdentityData.postValue(null);
                getSupportFragmentManager().popBackStack("SelectPackDataFragment", 0);
            } else if (fragment instanceof RxPermissionsFragment && lst.size() == 2) {
                finish();
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Binds header views and routes every click to onClick. This must run before setStepCurrent,
     * setNumberOrder or showViewStep, because those use the views without null checks.
     */
    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        tvStep1 = view.findViewById(com.sellania.vietteldiscovery.R.id.tv_step_1);
        tvStep1Sub = view.findViewById(com.sellania.myviettel.R.id.tv_step_1_sub);
        vLine = view.findViewById(com.sellania.myviettel.R.id.v_line);
        tvStep2 = view.findViewById(com.sellania.myviettel.R.id.tv_step_2);
        tvStep2Sub = view.findViewById(com.sellania.myviettel.R.id.tv_step_2_sub);
        ctrStep = view.findViewById(com.sellania.myviettel.R.id.ctr_step);
        tvNumberOder = view.findViewById(com.sellania.myviettel.R.id.tv_number_order);
        ivOrder = view.findViewById(com.sellania.myviettel.R.id.iv_order);
        iv_info = view.findViewById(com.sellania.myviettel.R.id.iv_info);

        //Set listener
        view.findViewById(com.sellania.myviettel.R.id.iv_back).setOnClickListener(this::onClick);
        ivOrder.setOnClickListener(this::onClick);
        tvStep1.setOnClickListener(this::onClick);
        tvStep2.setOnClickListener(this::onClick);
        tvStep1Sub.setOnClickListener(this::onClick);
        tvStep2Sub.setOnClickListener(this::onClick);
    }

    /**
     * Checks a payment order code. On errorCode 0 it stores the order and confirmation codes, logs
     * analytics and shows the result dialog. Continue opens the enter-order dialog, whose success
     * starts BuySimCompleteActivity and whose dismiss finishes. Close also finishes. Any other
     * code shows the failure dialog with the server message.
     */
    public void checkDeeplink(String orderCode) {
        getViewModel().callCheckResultPayment(this, orderCode, new CallBackListener<CheckResultPaymentModel>() {
            @Override
            public void onResultListener(CheckResultPaymentModel checkResultPaymentModel) {
                if (checkResultPaymentModel.getErrorCode() == 0) {
                    getViewModel().orderCodePayment = checkResultPaymentModel.getOrderCode();
                    getViewModel().confirmCodePayment = checkResultPaymentModel.getData().getSecurity().getOptCode();
                    getViewModel().orderCode = checkResultPaymentModel.getOrderCode();
                    // The same event name is passed to both tracking calls.
                    String action = ngun.fwxn(13481);
                    UtilsTTC.trackingFirebaseEvent(action);
                    UtilsTTC.trackingFirebasePurchaseWithPromotion(action);
                    BuySimResultMomoZaloDialog.show(getSupportFragmentManager(), checkResultPaymentModel, new BuySimResultMomoZaloDialog.OnResultListener() {
                        @Override
                        public void onContinue() {
                            BuySimEnterOrderDialog dialog = new BuySimEnterOrderDialog();
                            dialog.setSuccessListener(new BuySimEnterOrderDialog.SuccessListener() {
                                @Override
                                public void onSuccessListener(String orderCode, String enterCode, BSimCheckOrderResult.Data dataResp) {
                                    BuySimCompleteActivity.start(BuySimActivity.this, orderCode, enterCode, dataResp, "");
                                }

                                @Override
                                public void onDismissListener() {
                                    finish();
                                }
                            });
                            dialog.show(getSupportFragmentManager(), BuySimEnterOrderDialog.class.getName());
                        }

                        @Override
                        public void onClose() {
                            finish();
                        }
                    });
                } else {
                    showResultFail(checkResultPaymentModel.getMessage());
                }
            }
        });

    }

    /**
     * Does nothing until the reCAPTCHA client exists, and only the success path is wired. If the
     * client is missing or the task fails, the listener is never called, so callers must not wait
     * on it indefinitely.
     */
    public void checkGoogleCaptCha(CallBackListener<String> listener) {
        RecaptchaTasksClient recaptchaTasksClient = this.recaptchaTasksClient;
        if (recaptchaTasksClient != null) {
            recaptchaTasksClient.executeTask(RecaptchaAction.custom("Buy_Sim"))
                    .addOnSuccessListener(this, token -> dispatchGoogleCaptcha(listener, token));
        }
    }

    public String getCheckSumVnpay() {
        return checkSumVnpay;
    }

    /**
     * For example, a count of 3 shows "3", while 0 hides the badge, which also blocks the order
     * popup in onClick.
     */
    private void setNumberOrder() {
        tvNumberOder.setText("" + getViewModel().orderRequestModel.getItemCount());
        if (getViewModel().orderRequestModel.getItemCount() > 0) {
            tvNumberOder.setVisibility(View.VISIBLE);
        } else {
            tvNumberOder.setVisibility(View.GONE);
        }
    }

    public void showViewStep(boolean isShow) {
        if (isShow) {
            ctrStep.setVisibility(View.VISIBLE);
        } else {
            ctrStep.setVisibility(View.GONE);
        }
    }

    /**
     * Opens serial checking in a separate activity with the step header left visible.
     */
    public void openScreenKitSim() {
        showViewStep(true);
        Intent intent = new Intent(this, MVCheckSerialActivity.class);
        startActivity(intent);
    }

    /**
     * The step header is hidden while the order guide is shown, and backScreen shows it again.
     */
    public void openScreenOrder() {
        showViewStep(false);
        this.addFragment(com.taltenix.beeocr.R.id.container, orderCompletionGuideFragment, "OrderCompletionGuideFragment");
    }

    /**
     * Builds a new fragment for the given package code each call. If one tagged
     * VerifyInformationFragment is already added, addFragment skips the new instance, but the
     * field still refers to it.
     */
    public void openScreenSimAge(String packageCode) {
        showViewStep(true);
        verifyInformationFragment = VerifyInformationFragment.newInstance(packageCode);
        this.addFragment(com.taltenix.beeocr.R.id.container, verifyInformationFragment, "VerifyInformationFragment");
    }

    public void openScreenHTDH() {
        this.addFragment(com.taltenix.beeocr.R.id.container, completeOrderFragment, "CompleteOrderFragment");
    }

    /**
     * Builds a fresh order request instead of reusing orderRequestModel. A payment type of null or
     * anything but POS yields PRE. The shared simNumber gets its mnpType set in place. For a data
     * SIM, no number or type is passed and the extra is forced to BUY_SIM_PRE_KHDN; for example, a
     * data SIM with POS payment still sends PRE_KHDN.
     */
    public void openScreenKHDN() {
        OrderRequestModel model = new OrderRequestModel();
        NumberModel numberModel = getViewModel().simNumber.getValue();
        Constant.OrderType type = Constant.OrderType.PRE;
        if (getViewModel().simPaymentType.getValue() == SimPaymentType.POS) {
            type = Constant.OrderType.POS;
        }
        if (numberModel != null) numberModel.setMnpType(type.getValue());
        if (getViewModel().simType.getValue() != SimType.SIM_DATA) {
            model.setTypeNumber(type.getValue()); //truyen sang
            model.setNumberModel(numberModel);
        }
        // Passes a new empty PackageChange when any package change is selected and null otherwise;
        // the selected values are not copied.
        model.setPackageChange(getViewModel().packageChange.getValue() == null ? null : new PackageChange());

        Intent intent = new Intent(this, DkHoaMangActivity.class);
        intent.putExtra("BUY_SIM_KHDN_ORDER_REQUEST", model);
        if (type.getValue() == 1) {
            intent.putExtra("BUY_SIM_KHDN", Constant.OrderType.BUY_SIM_PRE_KHDN.getValue());
        } else intent.putExtra("BUY_SIM_KHDN", Constant.OrderType.BUY_SIM_POS_KHDN.getValue());
        if (getViewModel().simType.getValue() == SimType.SIM_DATA) {
            //tra truoc
            intent.putExtra("BUY_SIM_KHDN", Constant.OrderType.BUY_SIM_PRE_KHDN.getValue());
        }
        startActivity(intent);
    }

    /**
     * A click listener is set each time the icon is shown and stays attached while it is hidden.
     */
    public void showHideIconInfoNfc(boolean isShow) {
        if (isShow) {
            iv_info.setVisibility(View.VISIBLE);
            iv_info.setOnClickListener(view -> openNfcVideoGuide(view));
        } else {
            iv_info.setVisibility(View.GONE);
        }
    }

    /**
     * Passes the current payment type, number and SIM type to AllSimActivity, and its result comes
     * back through applyScreenAllSim.
     */
    public void showScreenAllSim() {
        AllSimActivity.start(this, getViewModel().simPaymentType.getValue(), getViewModel().simNumber.getValue(),
                getViewModel().simType.getValue(), (simPaymentType, numberModel, traceId, saveBlockSimInfoResult) -> {
                    applyScreenAllSim(simPaymentType, numberModel, traceId, saveBlockSimInfoResult);
                });
    }


    /**
     * Builds a new dialog on every call, so the isShowing check tests the fresh instance. The
     * earlier dialog in the field is replaced without being dismissed.
     */
    private void showResultSuccess(String mess) {
        SuccessPaymentDialog = ActivityCallbackHub.applyMarginAndImage(new EasyDialogBuilder(this)
                                .appendMargin(0)
                                .appendText("", com.sellania.myviettel.R.dimen.text_size_10sp, TypefaceNew.getTypefaceSFProTextMedidum(this), com.sellania.myviettel.R.color.color_B5B4B4),
                        16, com.sellania.myviettel.R.drawable.ic_success_bao_ban, 14)
                .appendText(getString(com.sellania.myviettel.R.string.transaction_success), com.sellania.vietteldiscovery.R.dimen.text_size_18sp, TypefaceNew.getTypefaceFSPFBeauSansProBold(this), com.jalrolix.vtbirthday.R.color.color_44494D)
                .appendMargin(8)
                .appendText(mess, com.sellania.vietteldiscovery.R.dimen.size_14sp, TypefaceNew.getTypefaceRobotoRegular(this), com.sellania.myviettel.R.color.color_575E63)
                .appendMargin(20)
                .appendText(getResources().getString(com.sellania.vietteldiscovery.R.string.contract_18008098), com.sellania.myviettel.R.dimen.text_size_10sp, TypefaceNew.getTypefaceSFProTextRegularItalic(this), com.sellania.myviettel.R.color.color_727272)
                .appendMargin(18)
                .appendButton(
                        this.getResources().getString(com.sellania.myviettel.R.string.ket_thuc),
                        i -> dismissSuccessDialog(i),
                        603,
                        TypefaceNew.getTypefaceFSPFBeauSansProBold(this)
                ).setOnClickListenerCloseButton(view -> dismissSuccessView(view))
                .appendMargin(32)
                .build();
        if (!SuccessPaymentDialog.isShowing()) {
            SuccessPaymentDialog.setCancelable(true);
            SuccessPaymentDialog.setCanceledOnTouchOutside(true);
            SuccessPaymentDialog.show();
        }
    }

    /**
     * Same layout as the success dialog but with the error icon, a notice title and a "dong"
     * button. It is shown when checkDeeplink gets a nonzero error code.
     */
    public void showResultFail(String mess) {
        SuccessPaymentDialog = ActivityCallbackHub.applyMarginAndImage(new EasyDialogBuilder(this)
                                .appendMargin(0)
                                .appendText("", com.sellania.vietteldiscovery.R.dimen.text_size_18sp, TypefaceNew.getTypefaceSFProTextMedidum(this), com.sellania.myviettel.R.color.color_B5B4B4),
                        14, com.sellania.vietteldiscovery.R.drawable.icon_change_password_error_new, 14)
                .appendText(getString(com.sellania.myviettel.R.string.thong_bao_new), com.sellania.vietteldiscovery.R.dimen.text_size_18sp, TypefaceNew.getTypefaceFSPFBeauSansProBold(this), com.jalrolix.vtbirthday.R.color.color_44494D)
                .appendMargin(8)
                .appendText(mess, com.sellania.vietteldiscovery.R.dimen.size_14sp, TypefaceNew.getTypefaceRobotoRegular(this), com.jalrolix.vtbirthday.R.color.color_44494D)
                .appendMargin(20)
                .appendText(getResources().getString(com.sellania.vietteldiscovery.R.string.contract_18008098), com.sellania.myviettel.R.dimen.text_size_10sp, TypefaceNew.getTypefaceSFProTextRegularItalic(this), com.sellania.myviettel.R.color.color_727272)
                .appendMargin(18)
                .appendButton(
                        this.getResources().getString(com.sellania.myviettel.R.string.dong),
                        i -> dismissResultFailDialog(i),
                        603,
                        TypefaceNew.getTypefaceFSPFBeauSansProBold(this)
                ).setOnClickListenerCloseButton(view -> dismissResultFailView(view))
                .appendMargin(20)
                .build();
        if (!SuccessPaymentDialog.isShowing()) {
            SuccessPaymentDialog.setCancelable(true);
            SuccessPaymentDialog.setCanceledOnTouchOutside(true);
            SuccessPaymentDialog.show();
        }
    }

    /**
     * CN06 and CN08 each select a consent message; any other code leaves the message empty.
     * Continue runs the continuation through confirmCheckAge, while the dismiss and close buttons
     * clear the scanned identity.
     */
    public void showDialogCheckAge(String packageCode, Runnable runnable) {
        String mess = "";
        if ("CN06".equals(packageCode)) {
            mess = "Quý khách dưới 15 tuổi cần có sự đồng ý từ cha mẹ/người giám hộ. Vui lòng cung cấp thông tin để tiếp tục giao dịch.";
        } else if ("CN08".equals(packageCode)) {
            mess = "Quý khách từ 15 - 16 tuổi cần có sự đồng ý từ cha mẹ/người giám hộ. Vui lòng cung cấp thông tin để tiếp tục giao dịch.";
        }
        DialogWindowHelper.setBoldTitleMessage(new UIDialogImageCustomEdit.Builder(getActivity())
                        .setMessageTitle("Thông báo")
                        .setTextSizeTitleMessage(18.0F), mess)
                .setTextColorMessage(ContextCompat.getColor(getActivity(), com.jalrolix.vtbirthday.R.color.color_44494D))
                .setContentButtonSubmit("Tiếp tục")
                .setOrientationButton(0)
                .setContentButtonDismis("Đóng")
                .setButtonSubmisListerner(dialog -> confirmCheckAge(runnable, dialog))
                .setButtonDismisListener(dialog -> retryCheckAge(dialog))
                .setButtonCloseListerner(dialog -> resetCheckAgeState(dialog))
                .build();
    }

    /**
     * Helpers
     */
    private Activity getActivity() {
        return BuySimActivity.this;
    }
}
