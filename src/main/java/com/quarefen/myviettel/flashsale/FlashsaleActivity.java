/*
 * Shows a timed sale screen: it fetches the event description, then the packages on sale and,
 * repeatedly, how many people have registered, and switches between a not-started, running and
 * ended view by comparing the clock with the event's start and end times. The event fetch stores
 * its response in mDataInfoFlashSale, which the timers and the registration-count callback read
 * later, so that fetch must succeed before any of them runs. One timer waits for the start,
 * another counts down the remaining time and a third polls the registration count until the
 * activity is destroyed. Tapping a package opens its detail screen or starts a registration dialog
 * flow. The chosen payment method comes back through onActivityResult, which dispatches to the
 * matching payment flow. Package status changes arrive over EventBus and update single list cells.
 */
package com.quarefen.myviettel.flashsale;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quarefen.myviettel.eventbus.UpdateStatusPackageEventBus;
import com.quarefen.myviettel.login_register_v3.login.LoginV3Activity;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.PayMethod;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.PromotionModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.dialog.VtPayFailedDialog;
import com.sellania.myviettelV2.dialog.VtPayOtpConfirmDialog;
import com.sellania.myviettelV2.dialog.VtPaySuccessDialog;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.home.PackageHotAndDataAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.changeUserLimit.Utils.ActionOpenDetailPackage;
import com.sellania.myviettelV2.fragment.mainpackage.model.ItemMenu;
import com.sellania.myviettelV2.fragment.mainpackage.tab.PromotionDataUssdViewHolder;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;
import com.sellania.myviettelV2.model.TabMenuPack;
import com.sellania.myviettelV2.model.vtpay.VerifyDataRequestResultV2;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.DateTimeUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import strings.decoder;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Acts as its own click listener and as the package list's switch and item listener, so the
 * adapter built in onCreate reports taps straight back here.
 */
public class FlashsaleActivity extends BaseActivity implements View.OnClickListener, PromotionDataUssdViewHolder.MySwitchListener, PromotionDataUssdViewHolder.PromotionDataUssdListener {
    TextView tvTitle;
    AppCompatTextView mTvHour;
    AppCompatTextView mTvMinute;
    AppCompatTextView mTvSecond;
    RecyclerView mRvFlashSale;
    AppCompatTextView mTvNoticeError;
    RoundedImageView mIvBanner;
    ImageView mImgBack;
    AppCompatTextView tvPeople;
    AppCompatTextView tvTotalPeople;
    ConstraintLayout mClRegisterQuantity;
    ConstraintLayout clCountdown;


    /**
     * mTimerCallInforSub polls the registration count and mTimerCountdownFlashsale shows the
     * in-sale countdown. Both are cancelled in onDestroy.
     */
    private CountDownTimer mTimerCallInforSub, mTimerCountdownFlashsale;
    /**
     * The same list instance is handed to the adapter, so it is changed in place and followed by a
     * notify call rather than replaced.
     */
    private final ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> mListDataFlashSales = new ArrayList<>();
    private PackageHotAndDataAdapter mPackageDataAdapter;
    /**
     * Static, so the handle outlives the activity instance and one instance's new verify request
     * cancels any request still pending from another.
     */
    private static Call<VerifyDataRequestResultV2> callVerifyData;

    /**
     * Filled by the event fetch. The start timer, the countdown's onFinish, onRegisterUssdClick
     * and the registration-count callback all dereference it, so they rely on that fetch having
     * succeeded.
     */
    private InfoFlashSaleEventResponse mDataInfoFlashSale;
    /**
     * Set only in onActivityResult, just before callApiPayment compares it against the known
     * payment codes.
     */
    private String mCurrentPayment;
    /**
     * True once the sale is running, as the event data arrives or when the wait for its start
     * ends. It gates the quantity panel.
     */
    private boolean needShowQuantityRegisterSuccess = false;
    /**
     * Set once the registration count has reached the total. After that, a count below the total
     * hides the notice, and the flag is never reset.
     */
    private boolean isValidRegistBack = false;
    /**
     * Per-package tag data from the event response. It starts empty so the adapter gets a non-null
     * object even when the response has no pack_tags.
     */
    private JSONObject jsPackTags = new JSONObject();
    private String mTotalPayment = "";
    /**
     * custInfo and invoice_request are taken from the last payment result and passed on to the
     * payment and OTP verification calls.
     */
    private String custInfo;
    private int invoice_request = 0;
    /**
     * Switch listener from the last registration tap, kept so callApiPayment can pass it to the
     * non-promotion payment flows.
     */
    private PromotionDataUssdViewHolder.MySwitchListener swRegister;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout must be set before the views are bound, and the views must be bound before
        // the click listener and the network result can use them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flash_sale);
        // Logs a parameterless analytics event for this screen.
        InsiderUtils.pushEventNoParameter(decoder.decode(11631));
        getWindow().setStatusBarColor(ContextCompat.getColor(this, com.jalrolix.vtads.R.color.default_color_app));
        bindViewsByRBKPlugin(this);
        // Registering here pairs with the unregister in onDestroy. Without it, onMessageEvent
        // would never receive package status updates.
        EventBus.getDefault().register(this);

        mImgBack.setOnClickListener(this);

        // The result path of this fetch calls into mPackageDataAdapter, so the adapter built below
        // must exist by the time the response is handled.
        callGetDataFlashSaleEvent();

        mPackageDataAdapter = new PackageHotAndDataAdapter(this, mListDataFlashSales, FlashsaleActivity.this, FlashsaleActivity.this, decoder.decode(11632));
        mRvFlashSale.setAdapter(mPackageDataAdapter);
        mPackageDataAdapter.setCheckDesign(true);
        mPackageDataAdapter.setTypeScreen(decoder.decode(11633));
        // Two-column vertical grid of package cards.
        mRvFlashSale.setLayoutManager(new GridLayoutManager(this, 2, RecyclerView.VERTICAL, false));

        // Lets long notices scroll inside their text view instead of being cut off.
        mTvNoticeError.setMovementMethod(new ScrollingMovementMethod());
    }


    @Override
    public void onDataUssdItemClick(ArrayList<PromotionModel> promotions, ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> promotionModels, Object item, int position, int tabPosition, boolean isOpenDetail, TabMenuPack tabMenuPack) {
        ActionOpenDetailPackage action = new ActionOpenDetailPackage(this);
        action.setPackageDetail(promotionModels.get(0));
        action.setValueLogClick(StringUtils.isNullOrEmpty(promotionModels.get(0).getCode()) ? promotionModels.get(0).getPackCode() : promotionModels.get(0).getCode(), promotionModels.get(0).getId());
        action.startActivity();
    }

    @Override
    public void onDataUssdItemClick(ArrayList<PromotionModel> promotions, ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> promotionModels, Object item, int position, int tabPosition, boolean isOpenDetail, boolean isBuyMore, ItemMenu tabMenu) {

    }

    @Override
    public void onPromotionItemClick(ArrayList<PromotionModel> promotions, ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> promotionModels, Object item, int position, int tabPosition, boolean isBuyMore) {

    }

    @Override
    public void onRegisterPromotionClick(PromotionModel data, GetPromotionDataUssdResult.PromotionUssdModel other, boolean isBuyMore, String registerType, boolean isFree) {

    }

    @Override
    public void onRegisterUssdClick(GetPromotionDataUssdResult.PromotionUssdModel data, PromotionDataUssdViewHolder.MySwitchListener swRegisterDataAuto, String registerType, boolean isFree) {
        // Stored before the token check, so the last tapped switch is remembered even when no
        // dialog opens.
        swRegister = swRegisterDataAuto;
        // Without a saved token nothing happens. Otherwise the dialog flow receives the event data
        // from mDataInfoFlashSale, which must already be loaded.
        if (!UserModel.loadData(this).getToken().isEmpty()) {
            DialogUtils.onRegisterUssdClick(this, UserModel.loadData(this).getToken(), data, swRegisterDataAuto, registerType, isFree, mDataInfoFlashSale.getData());
        }
    }

    @Override
    public void onRegisterUssdBuyMore(GetPromotionDataUssdResult.PromotionUssdModel data, boolean isFree) {

    }

    @Override
    public void onUnRegisterUssdClick(GetPromotionDataUssdResult.PromotionUssdModel data) {

    }

    @Override
    public void onUngTruocDataClick(String ussd, String phone, String des) {

    }

    /**
     * Redraws every cell so each switch reflects the current state after a toggle.
     */
    @Override
    public void OnSwitchClicked() {
        if (mPackageDataAdapter != null) {
            mPackageDataAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Verifies a payment OTP with the server. The progress dialog is shown first, and both
     * callbacks dismiss it and call confirmVtPayOtpCallback.onFinish so the OTP dialog can close.
     * packCode is sent to the server, while amount and packageCode are only displayed in the
     * success dialog.
     */
    public void verifyDataVtpayVtFreeCDT(String otp, String orderId, String packCode, String amount, String packageCode, VtPayOtpConfirmDialog.ConfirmVtPayOtpCallback confirmVtPayOtpCallback) {
        DialogUtils.showProgressDialog(this);
        // Cancelling the previous call keeps at most one verification request outstanding.
        if (callVerifyData != null)
            callVerifyData.cancel();
        callVerifyData = com.sellania.myviettelV2.util.Utils.getViettelAPI().verifyDataVtpayVtFreeCDT(UserModel.loadData(this).getToken(), otp, orderId, packCode, invoice_request, custInfo);
        callVerifyData.enqueue(new ViettelCallback<VerifyDataRequestResultV2>(false) {
            @Override
            public void onViettelFailure(Call<VerifyDataRequestResultV2> call) {
                final VtPayFailedDialog vtPayFailedDialog = new VtPayFailedDialog();
                vtPayFailedDialog.setNote(getString(R.string.msg_vtpay_payment_error));
                vtPayFailedDialog.show(getSupportFragmentManager(), "vtPayFailedDialog");
                DialogUtils.dismissProgressDialog();
                confirmVtPayOtpCallback.onFinish();
            }

            @Override
            public void onViettelSuccess(Call<VerifyDataRequestResultV2> call, Response<VerifyDataRequestResultV2> response) {
                // The progress dialog is dismissed and the OTP dialog notified before the context
                // check, so both happen even when the screen is gone and no result dialog is
                // shown.
                DialogUtils.dismissProgressDialog();
                confirmVtPayOtpCallback.onFinish();
                if (Utils.isNullContext(getBaseContext())) {
                    return;
                }
                if(response.body()!=null) {
                    final VtPayFailedDialog vtPayFailedDialog = new VtPayFailedDialog();
                    // Error code "-1" means a timed-out session. Code "2" also clears the saved
                    // user. Both send the user to login unless the login screen is already the
                    // current activity, which avoids opening it twice.
                    if (response.body().getErrorCode().equals(String.valueOf(-1))) {
                        if (!(((ApplicationController) getApplication()).getmActivity() instanceof LoginV3Activity)) {
                            Toast.showToastShort(getBaseContext(), getString(R.string.time_out));
                            goToLogin("");
                        }
                    } else if (response.body().getErrorCode().equals(String.valueOf(2))) {
                        if (!(((ApplicationController) getApplication()).getmActivity() instanceof LoginV3Activity)) {
                            UserModel.clear(getBaseContext());
                            Toast.showToastShort(getBaseContext(), getString(R.string.login_response));
                            goToLogin("");
                        }
                    } else if (response.body().getErrorCode().equals("0")) {
                        // Error code "0" is success and shows the phone number, the amount and the
                        // package code passed in.
                        final VtPaySuccessDialog vtPaySuccessDialog = new VtPaySuccessDialog();
                        vtPaySuccessDialog.setPhoneNumber(UserModel.loadData(getBaseContext()).getPhoneNumber());
                        vtPaySuccessDialog.setAmount(amount);
                        vtPaySuccessDialog.setPackageCode(packageCode);
                        vtPaySuccessDialog.show(getSupportFragmentManager(), "vtPaySuccessDialog");
                    } else if (response.body().getErrorCode().equals("P01")) {
                        vtPayFailedDialog.setNote(response.body().getMessage());
                        vtPayFailedDialog.setLimitQuota(true);
                        vtPayFailedDialog.show(getSupportFragmentManager(), "vtPayFailedDialog");
                    } else if (response.body().getErrorCode().equals("P02")) {
                        vtPayFailedDialog.setNote(response.body().getMessage());
                        vtPayFailedDialog.setLimitQuota(true);
                        vtPayFailedDialog.show(getSupportFragmentManager(), "vtPayFailedDialog");
                    } else if(!response.body().getErrorCode().equals("0") && !response.body().getErrorCode().equals("2") && !response.body().getErrorCode().equals("-1")) {
                        vtPayFailedDialog.setNote(response.body().getMessage());
                        vtPayFailedDialog.show(getSupportFragmentManager(), "vtPayFailedDialog");
                    }
                }
            }
        });
    }

    /**
     * Looks up every view field under the given root. The seconds view takes its id from another
     * module's resource class, so that id must also exist in this layout or the field stays null.
     */
    public void bindViewsByRBKPlugin(View convertView) {
        tvTitle = convertView.findViewById(R.id.tvTitle);
        mTvHour = convertView.findViewById(R.id.txtHour);
        mTvMinute = convertView.findViewById(R.id.txtMinute);
        mTvSecond = convertView.findViewById(com.sellania.vietteldiscovery.R.id.txtSecond);
        mRvFlashSale = convertView.findViewById(R.id.rv_flash_sale);
        mTvNoticeError = convertView.findViewById(R.id.tv_flash_sale_end);
        mIvBanner = convertView.findViewById(R.id.ing_banner_flash_sale);
        mImgBack = convertView.findViewById(R.id.imgBack);
        tvPeople = convertView.findViewById(R.id.tv_people);
        tvTotalPeople = convertView.findViewById(R.id.tv_total_people);
        mClRegisterQuantity = convertView.findViewById(R.id.cl_sub_phone_success);
        clCountdown = convertView.findViewById(R.id.ct_timer);
    }

    /**
     * Binds against the activity's whole window content through its decor view.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * Turns a three-field remaining time into milliseconds. The separator is a decoded constant.
     * With fields 1, 30 and 15, the result is 1*3600 + 30*60 + 15 = 5415 s, which gives 5,415,000
     * ms. Fewer than three fields throws ArrayIndexOutOfBoundsException, and a non-numeric field
     * throws NumberFormatException. The int result only holds values below about 596 hours; larger
     * ones overflow.
     */
    public int getMilisecondFromRemainTime(String remainTime) {
        String[] currentTime = remainTime.split(decoder.decode(11612));
        int hour = Integer.parseInt(currentTime[0]);
        int minute = Integer.parseInt(currentTime[1]);
        int second = Integer.parseInt(currentTime[2]);

        second += hour * 3600;
        second += minute * 60;
        second *= 1000;
        return second;
    }

    private void startCountDownTimeFlashSale(String getStartTime, String getEndTime, String getRemainTime) {
        // Shows the quantity panel here only if the needShowQuantityRegisterSuccess flag has
        // already been set by the caller.
        showRegisterQuantity();
        // current, start and end are all converted with the same decoded format, so the range
        // check below compares like with like.
        Date currentTime = Calendar.getInstance().getTime();
        String currentStringTime = DateTimeUtils.convertDateToString(currentTime, decoder.decode(11611));

        int current = DateTimeUtils.convertStringToInt(currentStringTime, decoder.decode(11611));
        int start = DateTimeUtils.convertStringToInt(getStartTime, decoder.decode(11611));
        int end = DateTimeUtils.convertStringToInt(getEndTime, decoder.decode(11611));
        int milisecondFromRemainTime = getMilisecondFromRemainTime(getRemainTime);

        // The timer's length comes from the server's remaining time rather than from end minus
        // now. It ticks once a second.
        mTimerCountdownFlashsale = new CountDownTimer(milisecondFromRemainTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Splits the remaining milliseconds into two-digit clock fields. For 3,725,000 ms:
                // 3725 s gives 1 hour with 125 s left, which gives 2 minutes and 5 seconds, shown
                // as 01, 02, 05. Hours of 100 or more show three digits.
                long seconds = millisUntilFinished / 1000;
                long hours = seconds / 3600;
                seconds -= hours * 3600;
                long minutes = seconds / 60;
                seconds -= minutes * 60;
                seconds %= 60;
                mTvHour.setText(hours < 10 ? "0" + hours : String.valueOf(hours));
                mTvMinute.setText(minutes < 10 ? "0" + minutes : String.valueOf(minutes));
                mTvSecond.setText(seconds < 10 ? "0" + seconds : String.valueOf(seconds));
            }

            @Override
            public void onFinish() {
                mTvHour.setText(getString(R.string.double_zero));
                mTvMinute.setText(getString(R.string.double_zero));
                mTvSecond.setText(getString(R.string.double_zero));
                showError(getResources().getString(R.string.chuong_trinh_flash_sale_ngay_new, DateTimeUtils.convertDateToString(currentTime, "dd/MM/yyyy")
                        , mDataInfoFlashSale.getData().getStartTime()
                        , mDataInfoFlashSale.getData().getEndTime()));
                mClRegisterQuantity.setVisibility(View.GONE);
            }
        };
        // The timer is built in every case but runs only while start <= current < end. Outside
        // that range the clock fields keep their previous text.
        if (start <= current && current < end) {
            mTimerCountdownFlashsale.start();
        }
    }

    @Override
    public void onClick(View view) {
        // Only the back arrow is wired to this listener.
        switch (view.getId()) {
            case R.id.imgBack:
                onBackPressed();
                break;
        }
    }


    /**
     * Fetches the event description. The progress dialog shown here is dismissed in both
     * callbacks.
     */
    private void callGetDataFlashSaleEvent() {
        DialogUtils.showProgressDialog(this);
        NetWorkController.getInfoFlashSaleEvent(UserModel.loadData(this).getToken(), new ViettelCallback<ResponseBody>() {
            @Override
            public void onViettelSuccess(Call<ResponseBody> call, Response<ResponseBody> response) {
                DialogUtils.dismissProgressDialog();
                if (response.body() != null) {
                    try {
                        // The body is parsed by hand first, so the error code, message and
                        // pack_tags can be read before Gson maps the whole body.
                        JSONObject jsBodyResponse = new JSONObject(response.body().string());
                        Gson gson = new Gson();
                        int errorCode = jsBodyResponse.getInt("errorCode");
                        String message = jsBodyResponse.getString("message");
                        if (errorCode == 0) {
                            // pack_tags is stored before the success handler runs, because that
                            // handler passes jsPackTags to the adapter.
                            if (jsBodyResponse.has("data")) {

                                JSONObject jsData = jsBodyResponse.getJSONObject("data");
                                if (jsData != null && jsData.has("pack_tags")) {
                                    FlashsaleActivity.this.setJsPackTags(FlashsaleActivity.this, jsData.getJSONObject("pack_tags"));
                                }
                            }

                            // The parsed response is stored in mDataInfoFlashSale before the
                            // handler is called, since the handler and every later timer read that
                            // field rather than their argument.
                            FlashsaleActivity.this.setDataInfoFlashSale(FlashsaleActivity.this, gson.fromJson(jsBodyResponse.toString(), InfoFlashSaleEventResponse.class));
                            invokeGetDataFlashsaleEventSuccess(FlashsaleActivity.this, getDataInfoFlashSale(FlashsaleActivity.this));
                        } else {
                            // On a non-zero code the banner is hidden and the server message is
                            // shown as the notice.
                            mIvBanner.setVisibility(View.GONE);
                            showError(message);
                        }
                    } catch (JSONException | IOException e) {
                    }
                }
            }

            @Override
            public void onViettelFailure(Call<ResponseBody> call) {
                DialogUtils.dismissProgressDialog();
                // On network failure the banner is hidden and a generic busy message is shown.
                mIvBanner.setVisibility(View.GONE);
                showError(getResources().getString(R.string.he_thong_dang_ban_quy_khach_vui_long_thu_lai_sau_v5));
            }
        });
    }

    /**
     * Renders the event. It starts the package fetch, then chooses the not-started, running or
     * ended view by comparing the current time with the start and end under a decoded time format.
     * It then applies the pack tags and loads the banner. A null response or null data leaves the
     * screen unchanged.
     */
    private void callGetDataFlashsaleEventSuccess(InfoFlashSaleEventResponse response) {
        String formatDateFlashSale = decoder.decode(11608);
        String formatTimeFlashSale = decoder.decode(11609);

        if (response != null && response.getData() != null) {
            tvTitle.setText(response.getData().getName());
            // The package request is asynchronous, so its result arrives after the view choice
            // below has already been made.
            getListPackageFlashSale(response.getData().getFlashSaleId(), response.getData().getRequestTime()
                    , response.getData().getStartTime(), response.getData().getEndTime());

            Date currentTime = Calendar.getInstance().getTime();
            String currentStringDate = DateTimeUtils.convertDateToString(currentTime, formatDateFlashSale);
            String currentStringTime = DateTimeUtils.convertDateToString(currentTime, formatTimeFlashSale);
            // start and end are read from mDataInfoFlashSale, not from the response argument. Both
            // refer to the same object when the call comes from callGetDataFlashSaleEvent.
            int current = DateTimeUtils.convertStringToInt(currentStringTime, formatTimeFlashSale);
            int start = DateTimeUtils.convertStringToInt(mDataInfoFlashSale.getData().getStartTime(), formatTimeFlashSale);
            int end = DateTimeUtils.convertStringToInt(mDataInfoFlashSale.getData().getEndTime(), formatTimeFlashSale);

            //Trước thời gian flash sale
            if (current < start) {
                // Before the start the flag stays false, so neither the countdown nor the polling
                // callback can show the quantity panel yet.
                needShowQuantityRegisterSuccess = false;
                mClRegisterQuantity.setVisibility(View.GONE);
                showError(getString(R.string.chuong_trinh_flash_sale_chua_bat_dau, mDataInfoFlashSale.getData().getStartTime(), mDataInfoFlashSale.getData().getEndTime()));

                // Waits out the gap until start, then hides the "not started" notice, lets the
                // quantity panel show and starts the in-sale countdown. Only the gap matters, so
                // onTick does nothing.
                new CountDownTimer(start - current, 1000) {

                    @Override
                    public void onTick(long millisUntilFinished) {

                    }

                    @Override
                    public void onFinish() {
                        mTvNoticeError.setVisibility(View.GONE);
                        // The flag is set before the countdown starts, because
                        // startCountDownTimeFlashSale calls showRegisterQuantity first and checks
                        // it.
                        needShowQuantityRegisterSuccess = true;
                        invokeStartCountDownTimeFlashSale(FlashsaleActivity.this, FlashsaleActivity.this.mDataInfoFlashSale.getData().getStartTime(), FlashsaleActivity.this.mDataInfoFlashSale.getData().getEndTime(), FlashsaleActivity.this.mDataInfoFlashSale.getData().getRemainTime());
                    }
                }.start();
            }
            // Trong thời gian flash sale
            else if (current < end) {
                // During the sale the flag is raised first for the same reason, and the countdown
                // starts at once.
                needShowQuantityRegisterSuccess = true;
                startCountDownTimeFlashSale(mDataInfoFlashSale.getData().getStartTime(), mDataInfoFlashSale.getData().getEndTime(), mDataInfoFlashSale.getData().getRemainTime());
            }
            // Sau thời gian flash sale
            else if (current > end) {
                // After the end the panel stays hidden and the ended notice uses today's date from
                // currentStringDate.
                needShowQuantityRegisterSuccess = false;
                mClRegisterQuantity.setVisibility(View.GONE);
                showError(getResources().getString(R.string.chuong_trinh_flash_sale_ngay_new, currentStringDate, mDataInfoFlashSale.getData().getStartTime(), mDataInfoFlashSale.getData().getEndTime()));
            }

            // Runs in every branch, after jsPackTags was set by the fetch callback.
            mPackageDataAdapter.setPromoDesc(jsPackTags);

            if (!StringUtils.isNullOrEmpty(mDataInfoFlashSale.getData().getBanner())) {
                // Glide loads the banner URL asynchronously into the rounded image. Without a URL
                // the image is hidden.
                Glide.with(this).load(mDataInfoFlashSale.getData().getBanner()).into(mIvBanner);
            } else {
                mIvBanner.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Loads the sale's packages for groupId. The start, current and end values are computed when
     * the response arrives, in "HH:mm", so the polling decision uses the clock at that moment.
     * requestTime is the polling interval in seconds.
     */
    private void getListPackageFlashSale(String groupId, String requestTime, String getStartTime, String getEndTime) {
        DialogUtils.showProgressDialog(this);
        String token = UserModel.loadData(this).getToken();
        CommonCallback<FlashSaleModel> callback = new CommonCallback<FlashSaleModel>(this) {
            @Override
            public void onResponse(Call<FlashSaleModel> call, Response<FlashSaleModel> response) {
                super.onResponse(call, response);
                DialogUtils.dismissProgressDialog();
                // current is taken at response time, not at request time.
                String currentStringTime = DateTimeUtils.convertDateToString(Calendar.getInstance().getTime(), "HH:mm");

                int start = DateTimeUtils.convertStringToInt(getStartTime, "HH:mm");
                int current = DateTimeUtils.convertStringToInt(currentStringTime, "HH:mm");
                int end = DateTimeUtils.convertStringToInt(getEndTime, "HH:mm");

                if (response.body() != null) {
                    FlashSaleModel data = response.body();
                    if (data.getErrorCode() == 0) {
                        onGetListPackageFlashSaleSuccess(data);
                        // One immediate count fetch, so the numbers show without waiting a full
                        // polling interval.
                        FlashsaleActivity.invokeGetInfoRegisterQuantity(FlashsaleActivity.this, groupId);
                        // The check uses "HH:mm" minutes. Polling starts any time before the
                        // end, so a screen opened before the sale has the count when it starts;
                        // during the exact end minute, only the single fetch above happens.
                        if (current < end) {
                            try {
                                // Integer.MAX_VALUE ms is about 24.8 days, so the timer runs until
                                // onDestroy cancels it. A requestTime of "5" gives a 5000 ms
                                // interval. A non-numeric requestTime throws inside the try, and
                                // no polling starts.
                                FlashsaleActivity.setTimerCallInforSub(FlashsaleActivity.this, new CountDownTimer(Integer.MAX_VALUE, Integer.parseInt(requestTime) * 1000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        // Each tick re-fetches the registration count. The
                                        // callback reads mDataInfoFlashSale, which is loaded by
                                        // then because this fetch only starts from the event's
                                        // success path.
                                        FlashsaleActivity.invokeGetInfoRegisterQuantity(FlashsaleActivity.this, groupId);
                                    }

                                    @Override
                                    public void onFinish() {

                                    }
                                }.start());
                            } catch (Exception e) {

                            }
                        }
                    } else {
                        // A non-zero code hides the countdown and the quantity panel and shows the
                        // server message.
                        clCountdown.setVisibility(View.GONE);
                        mClRegisterQuantity.setVisibility(View.GONE);
                        showError(response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<FlashSaleModel> call, Throwable t) {
                super.onFailure(call, t);
                DialogUtils.dismissProgressDialog();
                // On failure only the countdown is hidden here. The quantity panel keeps whatever
                // visibility it already had.
                clCountdown.setVisibility(View.GONE);
                showError(getResources().getString(R.string.he_thong_dang_ban_quy_khach_vui_long_thu_lai_sau_v5));
            }
        };

        // The second argument is a decoded constant passed through unchanged.
        NetWorkController.getListPackageFlashSale(token, decoder.decode(11610), groupId, callback);
    }

    // Dispatches the registration to the dialog flow of the selected payment method
    private void callApiPayment(GetPromotionDataUssdResult.PromotionUssdModel item, PromotionModel promotionItem, String pack, String orderId, String amount, boolean mAutoRegister, String token, boolean isPromotionRegister, DataFlashSaleEvent data) {
        // mCurrentPayment must be set first. onActivityResult does this right before calling here.
        // mAutoRegister is true for a PromotionModel selection and chooses the promotion-based
        // variant of each flow. A payment code that matches no branch does nothing.
        if (mCurrentPayment.equals(decoder.decode(11603))) {
            if (mAutoRegister) {
                DialogUtils.checkVtPayStateVtFree(this, promotionItem.getCode(), false, String.valueOf(promotionItem.getPrice()), token, invoice_request, custInfo, "");
            } else {
                DialogUtils.checkVtPayState(this, item.getPackCode(), true, String.valueOf(item.getPrice()), token, data, invoice_request, custInfo, "", item.getIsExtendAutopay());
            }
        } else if (mCurrentPayment.equals(decoder.decode(11607)) || mCurrentPayment.equals(decoder.decode(11600)) || mCurrentPayment.equals(decoder.decode(11602))) {
            if (mAutoRegister) {
                DialogUtils.registerVtFreeCTTVNPay(this, UserModel.loadData(this).getToken(), promotionItem, token, mCurrentPayment, invoice_request, custInfo);
            } else {
                DialogUtils.registerVtDataCTTVNPay(this, item, swRegister, token, data, mCurrentPayment, null, 0, false, invoice_request, custInfo);
            }
        } else if (mCurrentPayment.equals(decoder.decode(11604))) {
            if (mAutoRegister) {
                DialogUtils.registerVTFreeCTT(this, UserModel.loadData(this).getToken(), promotionItem, token, pack, invoice_request, custInfo);
            } else {
                DialogUtils.registerVtDataCTT(this, UserModel.loadData(this).getToken(), item, swRegister, token, pack, data, invoice_request, custInfo);
            }
        } else if (mCurrentPayment.equals(decoder.decode(11601))) {
            if (mAutoRegister) {
                // isPromotionRegister is used only by this branch.
                DialogUtils.registerVTFreeViettelID(this, promotionItem, token, isPromotionRegister);
            } else {
                DialogUtils.registerVTDataViettelID(this, item, swRegister, token, data);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 103 is handled. data is dereferenced without a
        // null check, so an OK result must carry an intent.
        if (resultCode == Activity.RESULT_OK && requestCode == 103) {
            PayMethod mPayMethod = (PayMethod) data.getSerializableExtra(decoder.decode(11620));
            // A method with a null code is ignored and no payment starts.
            if (mPayMethod.getCode() != null) {
                Bundle bundle = data.getExtras();
                // The float is boxed, so String.valueOf(amount) yields text such as "50000.0".
                Float amount = bundle.getFloat(decoder.decode(11621));
                String pack = bundle.getString(decoder.decode(11622));
                String orderId = bundle.getString(decoder.decode(11623));
                String token = bundle.getString(decoder.decode(11624));
                boolean mAutoRegister = bundle.getBoolean(decoder.decode(11625));
                // Stored in fields because the later OTP verification in verifyDataVtpayVtFreeCDT
                // reads them there.
                custInfo = bundle.getString(decoder.decode(11626));
                invoice_request = bundle.getInt(decoder.decode(11627));
                DataFlashSaleEvent infoFlashSale = data.getParcelableExtra(decoder.decode(11628));
                GetPromotionDataUssdResult.PromotionUssdModel item = null;
                PromotionModel promotionItem = null;
                // The selected item arrives as one serializable under a single key. Its runtime
                // type decides the path: a data package goes to the item path, a promotion goes to
                // the promotion path, and anything else starts no payment.
                if (bundle.getSerializable(decoder.decode(11629)) instanceof GetPromotionDataUssdResult.PromotionUssdModel) {
                    item = (GetPromotionDataUssdResult.PromotionUssdModel) bundle.getSerializable(decoder.decode(11629));
                } else if (bundle.getSerializable(decoder.decode(11629)) instanceof PromotionModel) {
                    promotionItem = (PromotionModel) bundle.getSerializable(decoder.decode(11629));
                }
                // A zero amount leaves the previous mTotalPayment in place.
                if (amount != 0) {
                    mTotalPayment = String.valueOf(amount);
                }
                // Known codes are copied into mCurrentPayment. Any other code maps to a fallback
                // code, which callApiPayment only acts on if it equals one of its own codes.
                String code = mPayMethod.getCode();
                if (code.equals(decoder.decode(11619))) {
                    mCurrentPayment = decoder.decode(11619);
                } else if (code.equals(decoder.decode(11618))) {
                    mCurrentPayment = decoder.decode(11618);
                } else if (code.equals(decoder.decode(11617))) {
                    mCurrentPayment = decoder.decode(11617);
                } else if (code.equals(decoder.decode(11616))) {
                    mCurrentPayment = decoder.decode(11616);
                } else if (code.equals(decoder.decode(11615))) {
                    mCurrentPayment = decoder.decode(11615);
                } else if (code.equals(decoder.decode(11614))) {
                    mCurrentPayment = decoder.decode(11614);
                } else if (code.equals(decoder.decode(11613))) {
                    mCurrentPayment = decoder.decode(11613);
                } else {
                    mCurrentPayment = decoder.decode(11630);
                }
                // The sixth argument marks which item type was found. The bundle's boolean is
                // passed on separately as isPromotionRegister.
                if (item != null) {
                    callApiPayment(item, null, pack, orderId, String.valueOf(amount), false, token, mAutoRegister, infoFlashSale);
                } else if (promotionItem != null) {
                    callApiPayment(null, promotionItem, pack, orderId, String.valueOf(amount), true, token, mAutoRegister, infoFlashSale);
                }

            }
        }
    }

    @Override
    public void onDestroy() {
        // Cancelling the timers stops their callbacks from touching views after the activity is
        // gone.
        if (mTimerCallInforSub != null) {
            mTimerCallInforSub.cancel();
        }
        if (mTimerCountdownFlashsale != null) {
            mTimerCountdownFlashsale.cancel();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    // Updates a package's registration status from the event bus
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UpdateStatusPackageEventBus event) {

        for (int position = 0; position < mListDataFlashSales.size(); position++) {
            if (mListDataFlashSales.get(position).getPackCode().equals(event.getPackCode())) {
                mListDataFlashSales.get(position).setIsReg(event.getStatus());
                mPackageDataAdapter.notifyItemChanged(position);
                break;
            }
        }
    }

    /**
     * Marks each package with its group's type, then appends it to the shared list. Nothing is
     * cleared first, so a second call would add the packages again.
     */
    public void onGetListPackageFlashSaleSuccess(FlashSaleModel data) {
        for (FlashSaleModel.ItemDataFlashSale item : data.getListDataFlashSale()) {
            for (GetPromotionDataUssdResult.PromotionUssdModel dataUssd : item.getListPackage()) {
                dataUssd.setParentType(item.getType());
            }
            mListDataFlashSales.addAll(item.getListPackage());
        }
        mPackageDataAdapter.notifyDataSetChanged();
    }

    /**
     * Both makes the notice visible and replaces its text, so the latest message always wins.
     */
    private void showError(String error) {
        if (mTvNoticeError.getVisibility() != View.VISIBLE)
            mTvNoticeError.setVisibility(View.VISIBLE);
        mTvNoticeError.setText(error);
    }

    /**
     * Shows the panel only after the sale has started. Callers can ask freely and it stays hidden
     * until then.
     */
    private void showRegisterQuantity() {
        if (needShowQuantityRegisterSuccess && mClRegisterQuantity.getVisibility() != View.VISIBLE) {
            mClRegisterQuantity.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Static forwarders used by the anonymous callbacks. Each one only reads, writes or calls the
     * matching member of the activity it is given.
     */
    private static void invokeShowError(FlashsaleActivity activity, String error) {
        activity.showError(error);
    }

    private static void invokeShowRegisterQuantity(FlashsaleActivity activity) {
        activity.showRegisterQuantity();
    }

    private static boolean isRegistBackValid(FlashsaleActivity activity) {
        return activity.isValidRegistBack;
    }

    private static void markValidRegistBack(FlashsaleActivity activity) {
        activity.isValidRegistBack = true;
    }

    private static void invokeStartCountDownTimeFlashSale(FlashsaleActivity activity, String getStartTime, String getEndTime, String getRemainTime) {
        activity.startCountDownTimeFlashSale(getStartTime, getEndTime, getRemainTime);
    }

    private static InfoFlashSaleEventResponse getDataInfoFlashSale(FlashsaleActivity activity) {
        return activity.mDataInfoFlashSale;
    }


    private static void invokeGetDataFlashsaleEventSuccess(FlashsaleActivity activity, InfoFlashSaleEventResponse response) {
        activity.callGetDataFlashsaleEventSuccess(response);
    }

    private static void invokeGetInfoRegisterQuantity(FlashsaleActivity activity, String group) {
        activity.callApiGetInfoRegisterQuantity(group);
    }

    private static void setTimerCallInforSub(FlashsaleActivity activity, CountDownTimer timer) {
        activity.mTimerCallInforSub = timer;
    }

    private static void setDataInfoFlashSale(FlashsaleActivity activity, InfoFlashSaleEventResponse data) {
        activity.mDataInfoFlashSale = data;
    }

    private static void setJsPackTags(FlashsaleActivity activity, JSONObject data) {
        activity.jsPackTags = data;
    }

    /**
     * Fetches how many people have registered and the total allowed, updating the quantity panel
     * and the sold-out notice. A null body, a non-zero code, an empty success count, a parse
     * failure or a request error all hide the panel.
     */
    private void callApiGetInfoRegisterQuantity(String groupId) {
        String token = UserModel.loadData(this).getToken();
        NetWorkController.getInForSubFlashSale(token, groupId, new CommonCallback<InfoSubResponse>(this) {
            @Override
            public void onSuccess(Call<InfoSubResponse> call, Response<InfoSubResponse> response) {
                super.onSuccess(call, response);
                String currentTime = DateTimeUtils.convertDateToString(Calendar.getInstance().getTime(), "dd/MM/yyyy");
                // Reads the event times through mDataInfoFlashSale, which must already be loaded.
                String getStartTime = getDataInfoFlashSale(FlashsaleActivity.this).getData().getStartTime();
                String getEndTime = getDataInfoFlashSale(FlashsaleActivity.this).getData().getEndTime();

                if (response.body() != null) {
                    InfoSubResponse.InfoSubData data = response.body().getInforSubData();
                    // data is dereferenced here without a null check, so a zero-code response is
                    // expected to include it.
                    if (response.body().getErrorCode() == 0 && !TextUtils.isEmpty(data.getQuantitySuccess())) {
                        try {
                            String success = data.getQuantitySuccess();
                            String total = data.getQuantity();
                            int mPeopleSubSuccess = Integer.parseInt(success);
                            int mPeopleTotal = Integer.parseInt(total);
                            // When the count reaches the total, for example 100/100, the ended
                            // notice is shown and isValidRegistBack is set. A later count below
                            // the total, such as 99/100, then hides the notice. If the total was
                            // never reached, the current notice, for example the not-started one,
                            // stays up.
                            if (mPeopleTotal <= mPeopleSubSuccess) {
                                markValidRegistBack(FlashsaleActivity.this);
                                invokeShowError(FlashsaleActivity.this, getString(R.string.chuong_trinh_flash_sale_ngay_new, currentTime, getStartTime, getEndTime));
                            } else {
                                if (isRegistBackValid(FlashsaleActivity.this))
                                    mTvNoticeError.setVisibility(View.GONE);
                            }
                            // Called in both cases. It only shows the panel once the sale has
                            // started.
                            invokeShowRegisterQuantity(FlashsaleActivity.this);
                            // With "37" and "100" the two views together read 37/100.
                            tvPeople.setText(success + "/");
                            tvTotalPeople.setText(total);
                        } catch (Exception e) {
                            // A non-numeric count hides the panel, and the text views keep their
                            // previous values.
                            mClRegisterQuantity.setVisibility(View.GONE);
                        }

                    } else {
                        mClRegisterQuantity.setVisibility(View.GONE);
                    }
                } else {
                    mClRegisterQuantity.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Call<InfoSubResponse> call) {
                super.onError(call);
                mClRegisterQuantity.setVisibility(View.GONE);
            }
        });
    }
}
