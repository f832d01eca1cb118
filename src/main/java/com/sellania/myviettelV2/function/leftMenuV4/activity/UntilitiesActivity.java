/*
 * Builds a utilities screen of feature tiles, each of which opens another screen, a dialog or a
 * network request when tapped. onCreate inflates the layout, registers with the event bus, binds
 * every view and calls initView. initView makes this activity the single click listener, sets tile
 * visibility from login state and account type, and then runs visibility checks, two of them
 * network requests whose callbacks can show or hide the 4G-invite and change-limit tiles later.
 * The change-limit request stores its response in changeLimitConfig, and a later tap on that tile
 * reads it. Public static helpers give outside code access to the private dialog, navigation and
 * config methods, and two event-bus events close the screen.
 */
package com.sellania.myviettelV2.function.leftMenuV4.activity;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.obtevo.tech.UIDialogImageCustomEdit;
import com.obtevo.ttc.DialogContainerView;
import com.quarefen.myviettel.activity.DeletingErrorActivity;
import com.quarefen.myviettel.activity.GemTraCuuPinActivity;
import com.quarefen.myviettel.activity.GemTrangThaiTheCaoActivity;
import com.quarefen.myviettel.activity.MainActivity;
import com.quarefen.myviettel.chuyentien.ChuyenTienActivity;
import com.quarefen.myviettel.constants.GEMConstants;
import com.quarefen.myviettel.lixi.LiXi2018Activity;
import com.quarefen.myviettel.model.PriceUTModel;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.changesim4g.ChangeSim4GActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.buysim.summary.MultiActionDialogListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.dialog_cmgs.ChuyenMangGiuSoDialogFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.models.MVEventBusPreToPosBackToHome;
import com.quarefen.myviettel.omnichanel.giaodienmoi.qrcode.GetMyQrcodeCallback;
import com.quarefen.myviettel.omnichanel.giaodienmoi.qrcode.eventbus.MVEventScanQRSuccess;
import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.checkserial.MVCheckSerialActivity;
import com.quarefen.myviettel.omnichanel.invite4g.Invite4gActivity;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.gemvietnam.eventbus.EventBusWrapper;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.Log;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.activity.ActivityDichVuV3;
import com.sellania.myviettelV2.activity.ActivityShopV3;
import com.sellania.myviettelV2.activity.BuyCardActivity;
import com.sellania.myviettelV2.activity.NBaseActivity;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.activity.SyncContactActivity;
import com.sellania.myviettelV2.chuanhoathongtin.thongtinhopdongchtt.ThongTinHopDongCHTTDispatcher;
import com.sellania.myviettelV2.delegate.OnNapTienDialog;
import com.sellania.myviettelV2.dialog.DialogSelectMoney;
import com.sellania.myviettelV2.dialog.NDanhSachChuyenDoiDialog;
import com.sellania.myviettelV2.fragment.mainpackage.changeUserLimit.model.condition.DataConditionChangeLimit;
import com.sellania.myviettelV2.fragment.mainpackage.changeUserLimit.model.condition.DataListConfig;
import com.sellania.myviettelV2.fragment.mainpackage.changeUserLimit.ui.ChangeUseLimitActivity;
import com.sellania.myviettelV2.fragment.mainpackage.changeUserLimit.ui.HistoryChangeUseLimitActivity;
import com.sellania.myviettelV2.model.ChangeProvinceCodeCampaignResult;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.model.InviteChangeSim4GSetting;
import com.sellania.myviettelV2.model.PincodePriceResult;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.network.ViettelCallback;

import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.io.Serializable;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A single onClick handles every tile and text view, choosing the action by view id, because
 * initView registers this activity as the listener on all of them.
 */
public class UntilitiesActivity extends NBaseActivity implements View.OnClickListener {

    ImageView mImgBack;
    View mRlChange11To10;
    View mRlChangeNetwork;
    View mRlChangeSim;
    View mRlGiftCard;
    View mRlMyQRCode;
    View mRlOutApp;
    View mRlPinAndPuk;
    View mRlPostPaid;
    View mRlSyncPhonebook;
    View mRlViettelStore;
    View registerInformationView;
    View rlInviteChangeSim4g;
    View cvChangeLimit;

    RelativeLayout layoutBuyCard;
    LinearLayout layoutFeatureCard;
    AppCompatTextView tvBuyCard;
    AppCompatTextView tvTopUpByCard;
    AppCompatTextView tvLookUpCardStatus;
    AppCompatTextView tvRemoveError;
    AppCompatImageView icArrowRightBuyCard;
    /**
     * Static, so its value is shared by every instance of this activity and lives as long as the
     * process does. onClick flips it before reading it, so the first tap after process start opens
     * the card panel.
     */
    public static boolean isClicked;
    private String enableRegisterNewKit = "0";
    /**
     * Assigned in initView. checkVisiblityChangeUseLimit creates its own local SharedPref instead
     * of using this field.
     */
    private SharedPref mPref;

    RelativeLayout layoutTransfers;
    RelativeLayout layoutUngTien;
    OnNapTienDialog delegate;
    private boolean isCloseActivity = false;
    int isswaction = 0;
    /**
     * Set by the campaign callback in checkDoiDauSo to the campaign passed to the list dialog. It
     * is not reset between requests.
     */
    ChangeProvinceCodeCampaignResult.ListProvinceModel listProvinceModel;


    //chang limit
    private DataListConfig changeLimitConfig;
    private DialogContainerView dialogWarningSeller;


    /**
     * Runs when the change-limit tile is tapped and reads the config stored by
     * checkConditionChangeLimitAPI's callback. The change screen opens only when that response
     * exists, has error code 0 and carries condition data. Any other case goes to
     * showErrorChangeLimit, which also covers a tap made before the request has answered.
     */
    private void checkConditionChangeLimit() {
        if (changeLimitConfig != null
                && changeLimitConfig.getErrorCode() == 0
                && changeLimitConfig.getDataConditionChangeLimit() != null) {
            DataConditionChangeLimit dataList = changeLimitConfig.getDataConditionChangeLimit();
            try {
                // The comparison is <, so only a user whose count is below the monthly maximum can
                // open the change screen. A count at or above the maximum shows the over-limit
                // dialog.
                if (dataList.countChangeLimit < dataList.maxChangeLimitPerMonth) {
                    // The condition object travels in the extra "data_listconfig", so the change
                    // screen works from the same counts checked here. For example, with count 2
                    // and maximum 3 the screen opens.
                    Intent intent = new Intent(getBaseContext(), ChangeUseLimitActivity.class);
                    intent.putExtra("data_listconfig", dataList);
                    startActivity(intent);
                } else {
                    // The server's message is replaced by a local string before it is read back,
                    // so in this branch the dialog never shows the server text.
                    changeLimitConfig.setMessage(getString(R.string.over_change_limit_new));
                    final String message = changeLimitConfig.getMessage();
                    // The three buttons get different handlers: code 0 on the submit listener,
                    // code 1 on the history button, and code 19 on the close button. The built
                    // dialog is not stored anywhere in this activity.
                    new UIDialogImageCustomEdit.Builder(this)
                            .setTitle(getBaseContext().getString(R.string.thong_bao))
                            .setTextColorTitle(ContextCompat.getColor(this, com.jalrolix.vtbirthday.R.color.color_44494D))
                            .setMessage(message)
                            .setTextColorMessage(ContextCompat.getColor(this, com.jalrolix.vtbirthday.R.color.color_44494D))
                            .setContentButtonSubmit(getString(R.string.dong_y))
                            .setOrientationButton(LinearLayout.HORIZONTAL)
                            .setContentButtonDismis(getString(R.string.lich_su_thay_doi_han_muc_button))
                            .setButtonSubmisListerner(new UntilitiesDialogListener(this,0))
                            .setButtonDismisListener(new UntilitiesDialogListener(this,1))
                            .setButtonCloseListerner(new ThongTinHopDongCHTTDispatcher(19))
                            .build();


                }
            } catch (Exception e) {
                // Any exception from starting the activity or building the dialog is only printed,
                // so the tap then has no visible effect.
                e.printStackTrace();
            }
        } else {
            // This branch covers a null config, a non-zero error code and missing condition data.
            // showErrorChangeLimit tells only the null case apart.
            showErrorChangeLimit(changeLimitConfig);
        }
    }

    /**
     * Fetches the change-limit conditions with the token held in mToken. The response is stored
     * first and only then checked, so a failed reply is still kept for a later tap.
     */
    private void checkConditionChangeLimitAPI() {
        NetWorkController.checkConditionChangeLimit(mToken.getToken(), new CommonCallback<DataListConfig>(this, false) {

            @Override
            public void onError(Call<DataListConfig> call) {
                super.onError(call);
                // A transport error hides the tile, so the stale or missing config cannot be
                // reached by tapping.
                cvChangeLimit.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(Call<DataListConfig> call, Response<DataListConfig> response) {
                super.onSuccess(call, response);
                // The body is stored even when it is null or carries an error code, and
                // checkConditionChangeLimit handles those cases on a tap.
                setChangeLimitConfig(UntilitiesActivity.this, response.body());
                if (getChangeLimitConfig(UntilitiesActivity.this) != null
                        && getChangeLimitConfig(UntilitiesActivity.this).getErrorCode() == 0
                        && getChangeLimitConfig(UntilitiesActivity.this).getDataConditionChangeLimit() != null) {
                    DataConditionChangeLimit dataList = getChangeLimitConfig(UntilitiesActivity.this).getDataConditionChangeLimit();
                    // A usable response does not show the tile directly.
                    // checkVisiblityChangeUseLimit applies the further verified, setting and
                    // service-type rules.
                    callCheckVisiblityChangeUseLimit(UntilitiesActivity.this, dataList);
                } else {
                    cvChangeLimit.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Shows a progress dialog and requests the province-code campaign list. The callback picks one
     * campaign and opens the conversion-list dialog for it, or shows a toast when the reply has no
     * usable list.
     */
    private void checkDoiDauSo() {
        showProgressDialog(this);
        com.sellania.myviettelV2.util.Utils.getViettelAPI().changeProvinceCodeCampaign("").enqueue(new ViettelCallback<ChangeProvinceCodeCampaignResult>() {
            @Override
            public void onViettelFailure(Call<ChangeProvinceCodeCampaignResult> call) {
                UntilitiesActivity.this.dismissProgressDialog();
                Toast.showToast(UntilitiesActivity.this, com.sellania.vietteldiscovery.R.string.error_fail_default);
            }

            @Override
            public void onViettelSuccess(Call<ChangeProvinceCodeCampaignResult> call, Response<ChangeProvinceCodeCampaignResult> response) {
                // activeMaxProvince and maxProvince track the largest province lists among active
                // campaigns and among all campaigns. orderCurrent starts at -1, so after its first
                // increment it is the zero-based index of the current item, and orderMax keeps the
                // index of the largest list.
                int activeMaxProvince = 0;
                int maxProvince = 0;
                int orderCurrent = -1;
                int orderMax = 0;
                UntilitiesActivity.this.dismissProgressDialog();
                // The progress dialog is dismissed before this check, so an early return still
                // leaves no spinner behind.
                if (Utils.isNullContext(UntilitiesActivity.this.getApplicationContext())) return;
                if (response.body() != null) {
                    if (response.body().getErrorCode() == 0) {
                        if (response.body().getData() != null && response.body().getData().size() > 0) {
                            Calendar now = Calendar.getInstance();
                            boolean flagData = false;
                            // Prefer the active campaign with the most provinces, otherwise the largest campaign overall
                            for (ChangeProvinceCodeCampaignResult.ListProvinceModel item : response.body().getData()) {
                                // Both dates are formatted to day precision so that a campaign
                                // whose notification end falls on today still counts as active
                                // after that time has passed. For example, with an end of 10:00
                                // today and a current time of 15:00, after() is false but the two
                                // day strings match.
                                DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
                                String nowString = dateFormat.format(now.getTime());
                                String endDate = dateFormat.format(item.getcEndNotificationDate().getTime());
                                orderCurrent = orderCurrent + 1;
                                // The start date must be strictly before now. An active campaign
                                // also needs either an end after now or an end on the same
                                // calendar day.
                                if (item.getcStartDate().before(now) && (item.getcEndNotificationDate().after(now) || endDate.equals(nowString))) {
                                    flagData = true;
                                    // The comparison is <=, so on equal sizes the later active
                                    // campaign wins, and the first active item is always taken
                                    // because the counter starts at 0. For active sizes 3, 5 and
                                    // 5, the third item is chosen.
                                    if (activeMaxProvince <= item.getListProvince().size()) {
                                        listProvinceModel = item;
                                        activeMaxProvince = item.getListProvince().size();
                                    }
                                }
                                // The comparison here is strict, so on equal sizes the earliest
                                // campaign keeps orderMax. If every list is empty, orderMax stays
                                // 0 and the first item is used.
                                if (maxProvince < item.getListProvince().size()) {
                                    maxProvince = item.getListProvince().size();
                                    orderMax = orderCurrent;
                                }

                            }
                            // With no active campaign, the largest campaign overall is shown
                            // through the constructor that takes an extra false argument. An
                            // active campaign uses the shorter constructor.
                            if (!flagData) {
                                if (orderCurrent >= 0) {
                                    // The index from the loop is looked up in the same list the
                                    // loop walked, so it is always within range.
                                    listProvinceModel = (ChangeProvinceCodeCampaignResult.ListProvinceModel) response.body().getData().get(orderMax);
                                    NDanhSachChuyenDoiDialog dialog = new NDanhSachChuyenDoiDialog(UntilitiesActivity.this, listProvinceModel, UntilitiesActivity.this, false);
                                    dialog.show();
                                }
                            } else if (listProvinceModel != null) {
                                NDanhSachChuyenDoiDialog dialog = new NDanhSachChuyenDoiDialog(UntilitiesActivity.this, listProvinceModel, UntilitiesActivity.this);
                                dialog.show();

                            }
                        } else {
                            // The same fixed message is shown for an empty list, a non-zero error
                            // code and a null body.
                            Toast.showToast(UntilitiesActivity.this, "Không tìm thấy danh sách chuyển đổi");
                        }
                    } else {
                        Toast.showToast(UntilitiesActivity.this, "Không tìm thấy danh sách chuyển đổi");
                    }
                } else {
                    Toast.showToast(UntilitiesActivity.this, "Không tìm thấy danh sách chuyển đổi");
                }

            }
        });
    }

    /**
     * Shows the change-limit tile only when all of these hold: the data is non-null, its verified
     * flag is 1, the stored settings have enableChangeLimitPostPaid equal to "1", and the saved
     * user's service type is "POST_PAID". Every other combination hides the tile.
     */
    private void checkVisiblityChangeUseLimit(DataConditionChangeLimit dataList) {

        if (dataList != null
                && dataList.getVerified() == 1) {

            // This local instance shadows the field of the same name, and the settings come from
            // stored preferences rather than from NMainActivity, as they do in the post-paid and
            // invite checks.
            SharedPref mPref = new SharedPref(this);
            GetSettingV3Result getSettingV3Result = mPref.getSettingV3();
            if (getSettingV3Result != null
                    && getSettingV3Result.getEnableChangeLimitPostPaid().equals("1")) {
                UserModel userModel = UserModel.loadData(this);
                if (userModel.getServiceType().equals("POST_PAID")) {
                    cvChangeLimit.setVisibility(View.VISIBLE);
                } else {
                    cvChangeLimit.setVisibility(View.GONE);
                }
            } else {
                cvChangeLimit.setVisibility(View.GONE);
            }
        } else {
            cvChangeLimit.setVisibility(View.GONE);
        }
    }

    private void checkVisiblityInvite4G() {
        // When the saved token is empty, no request is made and the tile keeps the GONE state that
        // setupWithoutLogin(false) gave it.
        String token = UserModel.loadData(this).getToken();
        if (!token.isEmpty()) {
            // The emptiness check uses the token saved in UserModel, but the request sends
            // mToken's token.
            NetWorkController.checkSim4G(mToken.getToken(), new CommonCallback<SimpleResult>(this) {
                @Override
                public void onError(Call<SimpleResult> call) {
                    super.onError(call);
                    rlInviteChangeSim4g.setVisibility(GONE);
                }

                @Override
                public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                    super.onSuccess(call, response);
                    if (response.body() != null
                            && response.body().getErrorCode() == 3) {
                        checkEnableInvite();
                    } else {
                        rlInviteChangeSim4g.setVisibility(GONE);
                    }
                }
            });

        }
    }

    /**
     * Runs synchronously. Fixed-line and post-paid accounts never see the post-paid tile. Other
     * accounts see it only when NMainActivity exists, has loaded settings and has
     * enable_pre_to_post equal to "1". With an empty token nothing changes, and the tile stays
     * hidden from setupWithoutLogin(false).
     */
    private void checkVisiblityPostPay() {
        String token = UserModel.loadData(this).getToken();
        if (!token.isEmpty()) {
            if (UserModel.loadData(this).isCoDinhAccount()
                    || UserModel.loadData(this).getServiceType().equals("POST_PAID")) {
                mRlPostPaid.setVisibility(GONE);
            } else {
                if (NMainActivity.getInstance() != null
                        && NMainActivity.getInstance().getGetSettingV3Result() != null) {
                    if (NMainActivity.getInstance().getGetSettingV3Result().getEnable_pre_to_post().equals("1")) {
                        mRlPostPaid.setVisibility(VISIBLE);
                    } else {
                        mRlPostPaid.setVisibility(GONE);
                    }
                } else {
                    mRlPostPaid.setVisibility(GONE);
                }
            }
        }
    }

    /**
     * The post-paid check finishes at once, while the invite and change-limit callbacks arrive
     * later. Their results are therefore applied after initView's checkAccountExternal has already
     * run.
     */
    private void initUI() {
        checkVisiblityPostPay();
        checkVisiblityInvite4G();
        checkConditionChangeLimitAPI();
    }

    /**
     * These static pass-throughs dismiss a dialog given by the caller, which must not be null
     * because dismiss is called on it directly.
     */
    public static void dismissLimitErrorDialog(Dialog errorDialog) {
        dismissErrorDialog(errorDialog);
    }

    private static void dismissErrorDialog(Dialog errorDialog) {
        errorDialog.dismiss();
    }

    public static void dismissLimitConditionDialog(Dialog dialog) {
        dismissConditionDialog(dialog);
    }

    private static void dismissConditionDialog(Dialog conditionDialog) {
        conditionDialog.dismiss();
    }

    /**
     * Lets code that holds an instance of this activity leave a limit dialog for the shop screen.
     */
    public static void openShopFromLimitDialog(UntilitiesActivity instance, Dialog errorDialog) {
        instance.openShopAndDismiss(errorDialog);
    }

    private void openShopAndDismiss(Dialog errorDialog) {
        // The dialog is dismissed before the shop screen starts, so it does not stay on top when
        // the user comes back.
        errorDialog.dismiss();
        Intent intent = new Intent(this, ActivityShopV3.class);
        startActivity(intent);
    }

    /**
     * Dismisses the dialog, then opens the change-limit history screen.
     */
    private void openChangeLimitHistoryAndDismiss(Dialog dialog) {
        dialog.dismiss();
        Intent intent = new Intent(getBaseContext(), HistoryChangeUseLimitActivity.class);
        startActivity(intent);
    }

    /**
     * Requests the card price list with the saved token. The buy-card screen opens only for a
     * non-null body with error code 0 and at least one price. A non-zero code shows the server
     * message, while an empty list or a null body only clears the progress dialog.
     */
    private void loadPincodePrice() {
        showProgressDialog(this);
        NetWorkController.getListPricePincode(UserModel.loadData(this).getToken(), new Callback<PincodePriceResult>() {
            @Override
            public void onResponse(Call<PincodePriceResult> call, Response<PincodePriceResult> response) {
                dismissProgressDialog();
                if (response.body() != null) {
                    if (response.body().getErrorCode() == 0) {
                        if (response.body().getListPincodePrice().size() > 0) {
                            Intent intent = new Intent(UntilitiesActivity.this, BuyCardActivity.class);
                            // The cast requires the list object returned at runtime to implement
                            // Serializable, or the cast fails and onResponse throws.
                            intent.putExtra("KEY_LIST_PRICE_PINCODE", (Serializable) response.body().getListPincodePrice());
                            intent.putExtra("KEY_PINCODE_DISCOUNT", response.body().getDiscount());
                            startActivity(intent);
                        }
                    } else {
                        android.widget.Toast.makeText(UntilitiesActivity.this, response.body().getMessage(), android.widget.Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<PincodePriceResult> call, Throwable t) {
                dismissProgressDialog();
                // Only IOException failures, which Retrofit raises for network problems, show a
                // toast. Other throwables just dismiss the progress dialog.
                if (t instanceof IOException) {
                    android.widget.Toast.makeText(UntilitiesActivity.this, getString(com.sellania.vietteldiscovery.R.string.have_error_occur), android.widget.Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    public static void dismissLimitCloseDialog(Dialog dialog) {
        dismissCloseDialog(dialog);
    }

    private static void dismissCloseDialog(Dialog dialog) {
        dialog.dismiss();
    }

    /**
     * These static accessors let other code read or replace this instance's private change-limit
     * state and run its private checks. setChangeLimitConfig overwrites whatever the last request
     * stored.
     */
    public static void openChangeLimitHistory(UntilitiesActivity instance, Dialog dialog) {
        instance.openChangeLimitHistoryAndDismiss(dialog);
    }

    public static DataListConfig getChangeLimitConfig(UntilitiesActivity instance) {
        return instance.changeLimitConfig;
    }

    public static void setChangeLimitConfig(UntilitiesActivity instance, DataListConfig data) {
        instance.changeLimitConfig = data;
    }

    public static void callCheckDoiDauSo(UntilitiesActivity instance) {
        instance.checkDoiDauSo();
    }

    public static void callCheckVisiblityChangeUseLimit(UntilitiesActivity instance, DataConditionChangeLimit dataList) {
        instance.checkVisiblityChangeUseLimit(dataList);
    }


    /**
     * Despite its name, it handles both states. A logged-in user gets the store, contact-sync,
     * 11-to-10, QR and post-paid tiles, and the SIM-related tiles depend on whether the account is
     * a real fixed-line account. A logged-out user sees only the out-app entry among the tiles
     * this method touches. The store, 11-to-10 and register-information tiles are left untouched
     * when logged out, and register information is also left untouched for non-fixed-line users.
     */
    private void setupWithoutLogin(boolean isLogin) {
        if (isLogin) {
            mRlViettelStore.setVisibility(VISIBLE);
            mRlSyncPhonebook.setVisibility(VISIBLE);
            mRlChange11To10.setVisibility(VISIBLE);
            if (UserModel.loadData(this).isCoDinhAccountReal()) {
                registerInformationView.setVisibility(GONE);
                mRlChangeNetwork.setVisibility(GONE);
                mRlGiftCard.setVisibility(GONE);
                mRlChangeSim.setVisibility(GONE);
                mRlPinAndPuk.setVisibility(GONE);
                rlInviteChangeSim4g.setVisibility(GONE);
            } else {
                mRlChangeNetwork.setVisibility(VISIBLE);
                mRlGiftCard.setVisibility(VISIBLE);
                mRlChangeSim.setVisibility(VISIBLE);
                mRlPinAndPuk.setVisibility(VISIBLE);
                rlInviteChangeSim4g.setVisibility(VISIBLE);
            }
            // The QR and post-paid tiles made visible here can be hidden again by
            // checkVisiblityPostPay and checkAccountExternal, which initView runs afterwards.
            mRlMyQRCode.setVisibility(VISIBLE);
            mRlPostPaid.setVisibility(VISIBLE);

        } else {
            mRlMyQRCode.setVisibility(GONE);
            mRlPostPaid.setVisibility(GONE);
            mRlSyncPhonebook.setVisibility(GONE);
            mRlOutApp.setVisibility(VISIBLE);
            mRlChangeSim.setVisibility(GONE);
            mRlPinAndPuk.setVisibility(GONE);
            mRlChangeNetwork.setVisibility(GONE);
            mRlGiftCard.setVisibility(GONE);
            rlInviteChangeSim4g.setVisibility(GONE);
            // Only the logged-out path hides the change-limit tile here. For logged-in users its
            // visibility comes from the change-limit request callback.
            cvChangeLimit.setVisibility(GONE);
        }
    }


    /**
     * With a null config, a toast replaces the dialog. Otherwise the dialog shows the server
     * message without a title, with code 17 on the submit listener and 18 on the close listener.
     */
    private void showErrorChangeLimit(DataListConfig data) {
        if (data == null) {
            Toast.showToast(this, getString(R.string.invite_system_is_busy));
        } else {
            final String message = data.getMessage();
            new UIDialogImageCustomEdit.Builder(this)
                    .setMessage(message)
                    .setTextColorMessage(ContextCompat.getColor(this, com.jalrolix.vtbirthday.R.color.color_44494D))
                    .setContentButtonSubmit(getString(R.string.dong_y))
                    .setButtonSubmisListerner(new ThongTinHopDongCHTTDispatcher(17))
                    .setButtonCloseListerner(new ThongTinHopDongCHTTDispatcher(18))
                    .build();
        }
    }

    /**
     * The Activity and Dialog overloads both hand their window's decor view to the View overload,
     * so all three look up the same ids.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * The parameter is a View despite its name. Any id missing from the inflated layout leaves its
     * field null, and initView then throws when it sets the click listener on that field.
     */
    public void bindViewsByRBKPlugin(View activity) {

        mImgBack = (ImageView) activity.findViewById(R.id.im_back);

        mRlChange11To10 = activity.findViewById(R.id.cv_untiliti_change_11_to_10);
        registerInformationView = activity.findViewById(R.id.cv_register_information);
        mRlChangeNetwork = activity.findViewById(R.id.cv_untiliti_change_network);
        mRlChangeSim = activity.findViewById(R.id.cv_untiliti_change_sim);
        mRlGiftCard = activity.findViewById(R.id.cv_untiliti_gift_card);
        mRlMyQRCode = activity.findViewById(R.id.cv_untiliti_my_QRcode);
        mRlOutApp = activity.findViewById(R.id.cv_untiliti_out_app);
        mRlPinAndPuk = activity.findViewById(R.id.cv_untiliti_PIN_AND_PUK);
        mRlPostPaid = activity.findViewById(R.id.cv_untiliti_postpaid);
        mRlSyncPhonebook = activity.findViewById(R.id.cv_untiliti_sync_phonebook);
        mRlViettelStore = activity.findViewById(R.id.cv_untiliti_viettel_store);
        rlInviteChangeSim4g = activity.findViewById(R.id.cv_untiliti_invite_change_sim_4g);
        cvChangeLimit = activity.findViewById(R.id.cv_change_limit);

        layoutBuyCard = (RelativeLayout) activity.findViewById(R.id.layout_buy_card);
        layoutFeatureCard = (LinearLayout) activity.findViewById(R.id.layoutFeatureCard);
        // Some of these ids come from com.sellania.vietteldiscovery.R rather than this app's R, and
        // the click switch matches them the same way.
        tvBuyCard = (AppCompatTextView) activity.findViewById(com.sellania.vietteldiscovery.R.id.tvBuyCard);
        tvTopUpByCard = (AppCompatTextView) activity.findViewById(R.id.tvTopUpByCard);
        tvLookUpCardStatus = (AppCompatTextView) activity.findViewById(R.id.tvLookUpCardStatus);
        tvRemoveError = (AppCompatTextView) activity.findViewById(com.sellania.vietteldiscovery.R.id.tvRemoveError);
        icArrowRightBuyCard = (AppCompatImageView) activity.findViewById(R.id.ic_arrow_right_buy_card);

        layoutTransfers = (RelativeLayout) activity.findViewById(com.sellania.vietteldiscovery.R.id.layout_transfers);
        layoutUngTien = (RelativeLayout) activity.findViewById(R.id.layout_ung_tien);
    }


    /**
     * For a logged-in user whose isViettelInternal flag is 0, hides six tiles. It runs last in
     * initView, so it overrides the visibility set earlier in the same pass.
     */
    public void checkAccountExternal() {
        if (!UserModel.loadData(this).getToken().isEmpty()) {
            if (UserModel.loadData(this).getIsViettelInternal() == 0) {
                mRlPostPaid.setVisibility(GONE);
                mRlChangeSim.setVisibility(GONE);
                rlInviteChangeSim4g.setVisibility(GONE);
                mRlPinAndPuk.setVisibility(GONE);
                mRlGiftCard.setVisibility(GONE);
                mRlMyQRCode.setVisibility(GONE);
            }
        }
    }

    /**
     * Shows the invite tile only when NMainActivity has loaded settings whose invite block has
     * enableInvite equal to 1. Missing settings, data or invite block all hide it. It is called
     * from the checkSim4G callback after error code 3.
     */
    public void checkEnableInvite() {
        if (NMainActivity.getInstance() != null &&
                NMainActivity.getInstance().getGetSettingV3Result() != null) {
            GetSettingV3Result getSettingV3Result = NMainActivity.getInstance().getGetSettingV3Result();
            if (getSettingV3Result.getData() != null) {
                InviteChangeSim4GSetting inviteChangeSim4GSetting = getSettingV3Result.getData().getInviteChangeSim4GSetting();
                if (inviteChangeSim4GSetting != null
                        && inviteChangeSim4GSetting.getEnableInvite() == 1) {
                    if (!UserModel.loadData(this).getToken().isEmpty()) {
                        // This early return leaves the tile in whatever state it already has. For
                        // these users checkAccountExternal has already hidden it, so a late reply
                        // does not show it again.
                        if (UserModel.loadData(this).getIsViettelInternal() == 0)
                            return;
                    }
                    rlInviteChangeSim4g.setVisibility(VISIBLE);
                } else {
                    rlInviteChangeSim4g.setVisibility(GONE);
                }
            } else {
                rlInviteChangeSim4g.setVisibility(GONE);
            }
        } else {
            rlInviteChangeSim4g.setVisibility(GONE);
        }
    }

    /**
     * Left empty, so this screen applies no theme setup of its own.
     */
    @Override
    public void initTheme() {

    }

    /**
     * Must run after bindViewsByRBKPlugin, because every field used here is assigned there.
     */
    @Override
    public void initView() {
        mImgBack.setOnClickListener(this);

        mRlChange11To10.setOnClickListener(this);
        registerInformationView.setOnClickListener(this);
        mRlChangeNetwork.setOnClickListener(this);
        mRlChangeSim.setOnClickListener(this);
        mRlGiftCard.setOnClickListener(this);
        mRlMyQRCode.setOnClickListener(this);
        mRlOutApp.setOnClickListener(this);
        mRlPinAndPuk.setOnClickListener(this);
        mRlPostPaid.setOnClickListener(this);
        mRlSyncPhonebook.setOnClickListener(this);
        cvChangeLimit.setOnClickListener(this);
        mRlViettelStore.setOnClickListener(this);
        rlInviteChangeSim4g.setOnClickListener(this);

        layoutBuyCard.setOnClickListener(this);
        tvBuyCard.setOnClickListener(this);
        tvLookUpCardStatus.setOnClickListener(this);
        tvRemoveError.setOnClickListener(this);
        tvTopUpByCard.setOnClickListener(this);
        layoutTransfers.setOnClickListener(this);
        layoutUngTien.setOnClickListener(this);

        mPref = new SharedPref(this);
        // When no value is stored under the key, "0" is used.
        enableRegisterNewKit = mPref.getString(GEMConstants.ENABLE_REGISTER_NEW_KIT, "0");

        String token = UserModel.loadData(this).getToken();
        if (token.isEmpty()) {
            setupWithoutLogin(false);
        } else {
            setupWithoutLogin(true);
        }

        // The transfers and advance tiles appear only when mToken reports "PRE_PAID". A null token
        // or service type hides them.
        if (mToken != null && mToken.getServiceType() != null && "PRE_PAID".equals(mToken.getServiceType())) {
            layoutTransfers.setVisibility(VISIBLE);
            layoutUngTien.setVisibility(VISIBLE);
        } else {
            layoutTransfers.setVisibility(GONE);
            layoutUngTien.setVisibility(GONE);
        }

        // initUI goes before checkAccountExternal, so the synchronous post-paid check cannot
        // re-show a tile that the external-account rule hides.
        initUI();
        checkAccountExternal();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 500 with RESULT_OK closes this screen. Results for the codes this
        // activity uses in onClick, such as 100, 987 and 9876, only reach super.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 500) {
                finish();
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.im_back:
                finish();
                break;
            case R.id.cv_untiliti_sync_phonebook:
                // Sets canReload to false on whichever main screen matches the account type:
                // MainActivity for fixed-line accounts, NMainActivity otherwise. Each is skipped
                // if its instance is null.
                if (UserModel.loadData(this).isCoDinhAccount()) {
                    if (MainActivity.getInstance() != null) {
                        MainActivity.getInstance().canReload = false;
                    }
                } else {
                    if (NMainActivity.getInstance() != null) {
                        NMainActivity.getInstance().canReload = false;
                    }
                }
                // Tracking is wrapped in try, so a failure there is printed and the sync screen
                // still opens.
                try {
                    TrackingData trackingData = new TrackingData();
                    trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
                    trackingData.objectName = "MAN_HINH_DONG_BO_DANH_BA";
                    trackingData.objectType = "DONG_BO_DANH_BA";
                    trackingData.eventData = new EventData();
                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                startActivity(new Intent(this, SyncContactActivity.class));
                break;
            case R.id.cv_untiliti_change_sim:
                Intent intent = new Intent(this, ChangeSim4GActivity.class);
                startActivity(intent);
                break;
            case R.id.cv_untiliti_out_app:
                startActivity(new Intent(this, ActivityDichVuV3.class));

                break;
            case R.id.cv_untiliti_gift_card:
                // Started with request code 100, which onActivityResult here does not act on.
                startActivityForResult(new Intent(this, LiXi2018Activity.class), 100);
                break;
            case R.id.cv_change_limit:
                // Uses the config stored by the last change-limit request and sends no new
                // request.
                checkConditionChangeLimit();
                break;
            case R.id.cv_register_information:
                try {
                    TrackingData data = new TrackingData();
                    data.eventType = "TRACK_EVENT_WINDOW_OPEN";
                    data.objectType = "ENROLL_SIM_ACCOUNT_INFO_ONLINE_EVENT";
                    data.eventData = new EventData();
                    ApplicationController.getInstance().sendTrackingEvent(data);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                startActivity(new Intent(this, MVCheckSerialActivity.class));
                break;
            // Passes the phone number from mToken to the confirmation dialog.
            case R.id.cv_untiliti_postpaid: {
                DialogUtils.showConfirmToSimSo(mToken.getPhoneNumber(), this);
            }
            break;
            case R.id.cv_untiliti_PIN_AND_PUK:
                startActivity(new Intent(this, GemTraCuuPinActivity.class));
                break;
            case R.id.cv_untiliti_my_QRcode: {
                try {
                    TrackingData data = new TrackingData();
                    data.eventType = "TRACK_EVENT_WINDOW_OPEN";
                    data.objectName = "MAN_HINH_QUYET_MA_QR";
                    data.objectType = "QUYET_MA_QR";
                    data.eventData = new EventData();
                    ApplicationController.getInstance().sendTrackingEvent(data);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The connectivity check comes before the progress dialog, so offline taps show
                // only the long toast. The return here ends onClick just as a break would.
                if (!NetworkUtils.isConnect(this)) {
                    android.widget.Toast.makeText(this, com.sellania.vietteldiscovery.R.string.msg_network_not_available, android.widget.Toast.LENGTH_LONG).show();
                    return;
                }
                DialogUtils.showProgressDialog(this);
                // The QR request is sent with mToken's token, and its reply goes to a
                // GetMyQrcodeCallback built with this activity.
                NetWorkController.getQrcode(
                        mToken.getToken(),
                        new GetMyQrcodeCallback(this));
            }
            break;
            case R.id.cv_untiliti_invite_change_sim_4g:
                startActivity(new Intent(this, Invite4gActivity.class));
                break;
            case R.id.cv_untiliti_viettel_store:
                try {
                    TrackingData trackingData = new TrackingData();
                    trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
                    trackingData.objectName = "MAN_HINH_CUA_HANG_VIETTEL";
                    trackingData.objectType = "CUA_HANG_VIETTEL";
                    trackingData.eventData = new EventData();
                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                startActivity(new Intent(this, ActivityShopV3.class));

                break;
            case R.id.cv_untiliti_change_network:
                DialogFragment newFragment = new ChuyenMangGiuSoDialogFragment();
                // Shown as a dialog fragment without a title and with a translucent theme, tagged
                // by class name in the fragment manager.
                newFragment.setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Translucent_NoTitleBar);
                newFragment.show(getSupportFragmentManager(), "ChuyenMangGiuSoDialogFragment");
                break;
            case R.id.cv_untiliti_change_11_to_10: {

                RxPermissions rxPermissions = new RxPermissions(this);
                // RxPermissions emits true only when both contact permissions are granted, so the
                // campaign request runs only then. A refusal does nothing, and an error is only
                // logged.
                rxPermissions.request(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean isGranted) throws Exception {
                        if (isGranted) {
                            checkDoiDauSo();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable error) throws Exception {
                        Log.e("ErrorPermission", error.toString());
                    }
                });

                // This tracking event is sent right away, without waiting for the permission
                // answer, so it fires even when access is refused.
                try {
                    TrackingData trackingData = new TrackingData();
                    trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
                    trackingData.objectName = "MAN_HINH_CHUYEN_DOI_DANH_BA_10_SO_VE_11_SO";
                    trackingData.objectType = "CHUYEN_DOI_DANH_BA_10_SO_VE_11_SO";
                    trackingData.eventData = new EventData();
                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            break;
            case com.sellania.vietteldiscovery.R.id.tvBuyCard:
                loadPincodePrice();
                break;

            case R.id.tvTopUpByCard:
                showDialogNapTheCao(false, false, new onCallbackNapthe[0]);
                break;

            case R.id.tvLookUpCardStatus:
                // The card-status screen is built through its own getCallingIntent and started for
                // a result with code 9876.
                startActivityForResult(GemTrangThaiTheCaoActivity.getCallingIntent(this), 9876);
                break;


            case com.sellania.vietteldiscovery.R.id.tvRemoveError:
                startActivityForResult(new Intent(this, DeletingErrorActivity.class), 987);
                break;

            case R.id.layout_buy_card:
                // Each tap flips the shared flag and shows or hides the card feature panel, with
                // the arrow changed to match.
                isClicked = !isClicked;
                if (isClicked) {
                    layoutFeatureCard.setVisibility(View.VISIBLE);
                    icArrowRightBuyCard.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_up_package));
                } else {
                    layoutFeatureCard.setVisibility(View.GONE);
                    icArrowRightBuyCard.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_down_package));
                }
                break;
            case com.sellania.vietteldiscovery.R.id.layout_transfers:
                // Opens transfers only for prepaid users whose type is neither "3" nor "4"
                // according to isUserType. For anyone else the tap does nothing.
                if (!MultiActionDialogListener.isUserType(mToken, "3") && !MultiActionDialogListener.isUserType(mToken, "4")) {
                    if (mToken.getServiceType().equals("PRE_PAID")) {
                        Intent intent12 = new Intent(this, ChuyenTienActivity.class);
                        startActivityForResult(intent12, 100);
                    }
                }
                break;
            case R.id.layout_ung_tien:
                getInforUTNew();
                break;


        }
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // The layout is set before binding, because bindViewsByRBKPlugin looks up ids in this
        // window's decor view.
        setContentView(R.layout.activity_untilities);
        // Registration happens before initView, and onDestroy removes it, so the two subscriber
        // methods below can close this screen at any point while it exists.
        EventBusWrapper.register(this);
        bindViewsByRBKPlugin(this);
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusWrapper.unregister(this);
    }

    /**
     * Both subscribed events run on the main thread and simply close this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPreToPosBackToHome(MVEventBusPreToPosBackToHome home) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScanQRSuccess(MVEventScanQRSuccess success) {
        finish();
    }

    /**
     * Requests the advance offer with the saved token. A null body shows the generic error. With
     * error code 0 and data, status "0" shows the server description, status "1" with no credit
     * entries also shows the description, status "1" with credit entries opens the amount dialog,
     * and any other status shows the generic error. A non-zero code or null data only clears the
     * progress dialog.
     */
    private void getInforUTNew() {
        showProgressDialog(this);
        com.sellania.myviettelV2.util.Utils.getViettelAPI().getPriceUT(UserModel.loadData(getApplicationContext()).getToken())
                .enqueue(new CommonCallback<PriceUTModel>(this) {
                    // This callback overrides Retrofit's onFailure and onResponse directly, unlike
                    // the other CommonCallback uses in this class, which override onError and
                    // onSuccess.
                    @Override
                    public void onFailure(Call<PriceUTModel> call, Throwable t) {
                        UntilitiesActivity.this.dismissProgressDialog();
                        Toast.showToast(UntilitiesActivity.this.getApplicationContext(), UntilitiesActivity.this.getString(com.sellania.vietteldiscovery.R.string.message_error_ung_tien));
                    }

                    @Override
                    public void onResponse(Call<PriceUTModel> call, Response<PriceUTModel> response) {
                        UntilitiesActivity.this.dismissProgressDialog();
                        PriceUTModel priceUTModel = response.body();
                        try {
                            if (priceUTModel != null) {
                                if (priceUTModel.getErrorCode() == 0) {
                                    if (priceUTModel.getData() != null) {
                                        if ("0".equals(priceUTModel.getData().getStatus())) {
                                            Toast.showToast(UntilitiesActivity.this.getApplicationContext(), response.body().getData().getDesc());
                                        } else if ("1".equals(priceUTModel.getData().getStatus())
                                                && com.sellania.myviettelV2.util.Utils.isListCreditNull(priceUTModel.getData().getCreditList())) {
                                            Toast.showToast(UntilitiesActivity.this.getApplicationContext(), response.body().getData().getDesc());
                                        } else if ("1".equals(priceUTModel.getData().getStatus())
                                                && !com.sellania.myviettelV2.util.Utils.isListCreditNull(priceUTModel.getData().getCreditList())) {
                                            // The amount dialog receives the credit list, the
                                            // confirmation message, the loan value and
                                            // onSendBackToBaseActivity, which it uses to report
                                            // back.
                                            new DialogSelectMoney(getActivity(), priceUTModel.getData().getCreditList(), priceUTModel.getData().getMessConfirm(), UntilitiesActivity.this.onSendBackToBaseActivity, priceUTModel.getData().getLoan()).show();
                                        } else {
                                            Toast.showToast(UntilitiesActivity.this.getApplicationContext(), UntilitiesActivity.this.getString(com.sellania.vietteldiscovery.R.string.message_error_ung_tien));
                                        }
                                    }
                                }
                            } else {
                                Toast.showToast(UntilitiesActivity.this.getApplicationContext(), UntilitiesActivity.this.getString(com.sellania.vietteldiscovery.R.string.message_error_ung_tien));
                            }
                        } catch (Exception e) {
                            // Any exception while reading the reply falls back to the same generic
                            // advance error toast.
                            Toast.showToast(UntilitiesActivity.this.getApplicationContext(), UntilitiesActivity.this.getString(com.sellania.vietteldiscovery.R.string.message_error_ung_tien));
                        }
                    }
                });

    }
}
