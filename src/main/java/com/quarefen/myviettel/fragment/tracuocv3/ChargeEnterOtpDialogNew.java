/*
 * Shows a modal dialog that asks the server for a one-time code as soon as it is built. The user
 * either types the code or it arrives through an EventVerifyCode event, and the dialog hands it to
 * the caller's OnEnterOtpSuccessListener. The constructor chosen sets the routing fields
 * (isBlockSMS, standardized, mType), and those fields pick both the request endpoint in getOtp and
 * the listener method in sendOtp. Optional setters, called after construction, change the title,
 * start a five-minute expiry countdown and add analytics events that the confirm button sends. The
 * dialog listens on the event bus only between onStart and onStop.
 */
package com.quarefen.myviettel.fragment.tracuocv3;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.obtevo.UIButtonCustom;
import com.obtevo.UIEditTextCustom;
import com.quarefen.core.manager.EventBusManager;
import com.quarefen.core.utility.general.StringUtility;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.broadcast.EventVerifyCode;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.vietteldiscovery.R;

import app.strings.ngun;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Every constructor stores its arguments before calling setups, so the fields that steer getOtp
 * are already set when the first request fires from initUI.
 */
public class ChargeEnterOtpDialogNew extends Dialog {
    /**
     * Callbacks the caller implements; the dialog does not check the code itself, it only passes
     * the typed text along.
     */
    public interface OnEnterOtpSuccessListener {
        /**
         * Called on a resend tap, just before the dialog asks the server for a new code.
         */
        void onReSendOtp();

        /**
         * Receives the code with the charge type and period given to the first constructor; the
         * other constructors that reach this method leave those arguments null, and typeLoad comes
         * from setTypeLoad.
         */
        void onRequestDetailData(String otp, GemChargeDetailFragment.TypeCharge typeDetail, String from_time, String to_time, Constant.TypeLoad typeLoad);

        /**
         * Chosen when a non-empty mType was given to the second constructor and isBlockSMS is
         * false.
         */
        void onRequestDetailPost(String otp, String typePost);

        /**
         * Chosen for the int-status constructor; the status value is passed back unchanged.
         */
        void onRequestBlockSMS(String otp, int status);
    }

    EditText mEdittext;
    TextView mTitleTv;
    TextView mDescription;
    TextView mResendOtp;
    TextView mTimeOTP;
    UIButtonCustom btnNhapLai;
    ImageView imgClose;
    TextView tv_hint;

    /**
     * Read only when submitting on the SMS-blocking path, where it is echoed to onRequestBlockSMS.
     */
    private int status;

    UIButtonCustom btnHoanTat;

    View mLoading;
    private Activity mContext;
    private OnEnterOtpSuccessListener mListener;
    /**
     * Set only by the int-status constructor; it takes priority over standardized and mType in
     * both getOtp and sendOtp.
     */
    private boolean isBlockSMS = false;
    private SharedPref mPref;
    private GemChargeDetailFragment.TypeCharge typeDetail;
    private String fromTime;
    private String toTime;
    /**
     * Null or empty routes submission to onRequestDetailData, any other text to
     * onRequestDetailPost.
     */
    private String mType;
    /**
     * The tracking and notify flags below are set through setters after construction; they decide
     * which analytics event the confirm button sends and whether the countdown runs.
     */
    private boolean checkTrackingTraCuuCD = false;
    private String checkTrackingName = "";
    private boolean checkTrackingTraCuocDD = false;
    private boolean checkTrackingTraCuocDDTraTruoc = false;
    private boolean checkRegisterNotify = false;
    /**
     * 1 selects the enable-notification description, 2 the disable one; any other value leaves the
     * layout's text.
     */
    private int statusType;
    private Constant.TypeLoad typeLoad;
    /**
     * When true and isBlockSMS is false, getOtp uses the scan endpoint instead of the charge
     * lookup one; submission still goes to onRequestDetailData.
     */
    private boolean standardized = false;

    private String message = "";


    public ChargeEnterOtpDialogNew(Activity mContext, OnEnterOtpSuccessListener mListener, GemChargeDetailFragment.TypeCharge typeDetail, String from_time, String to_time) {
        super(mContext);

        this.mContext = mContext;
        this.mListener = mListener;
        this.typeDetail = typeDetail;
        fromTime = from_time;
        toTime = to_time;
        mPref = new SharedPref(mContext);
        setups();
    }

    public ChargeEnterOtpDialogNew(Activity mContext, OnEnterOtpSuccessListener mListener, String mType) {
        super(mContext);

        this.mContext = mContext;
        this.mListener = mListener;
        this.mType = mType;
        mPref = new SharedPref(mContext);
        setups();
    }

    public ChargeEnterOtpDialogNew(Activity mContext, OnEnterOtpSuccessListener mListener, boolean standardized) {
        super(mContext);

        this.mContext = mContext;
        this.mListener = mListener;
        this.standardized = standardized;
        mPref = new SharedPref(mContext);
        setups();
    }

    public ChargeEnterOtpDialogNew(Activity mContext, OnEnterOtpSuccessListener mListener, int status) {
        super(mContext);

        this.mContext = mContext;
        this.mListener = mListener;
        isBlockSMS = true;
        this.status = status;
        mPref = new SharedPref(mContext);
        setups();
    }

    /**
     * Sets no routing field, so the code request goes to the charge lookup endpoint and submission
     * to onRequestDetailData with null type and period arguments.
     */
    public ChargeEnterOtpDialogNew(Activity mContext, String message, OnEnterOtpSuccessListener mListener) {
        super(mContext);
        this.mContext = mContext;
        this.message = message;
        this.mListener = mListener;
        mPref = new SharedPref(mContext);
        setups();
    }

    /**
     * Runs from every constructor. The no-title feature must be requested before setContentView,
     * and the window is stretched to full width with a transparent background so the layout's own
     * shape shows.
     */
    private void setups() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(true);
        setContentView(com.sellania.myviettel.R.layout.dialog_charge_enter_otp_new_v5);
        this.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Views must be bound before initUI, because initUI uses them right away.
        bindViewsByRBKPlugin(this);

        initUI();
    }

    /**
     * Looks the views up under the given activity's decor view rather than the dialog's.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        bindViewsByRBKPlugin(decorView);
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        View decorView = dialog.getWindow().getDecorView();
        bindViewsByRBKPlugin(decorView);
    }

    /**
     * Ids come from two R classes; a view that the inflated layout does not contain leaves its
     * field null.
     */
    public void bindViewsByRBKPlugin(View view) {
        mEdittext = view.findViewById(com.sellania.myviettel.R.id.enter_otp_edt);
        btnNhapLai = view.findViewById(R.id.btn_nhap_lai);
        imgClose = view.findViewById(com.sellania.myviettel.R.id.btnClose);
        btnHoanTat = view.findViewById(com.sellania.myviettel.R.id.btn_hoan_tat);
        mLoading = view.findViewById(com.sellania.myviettel.R.id.enter_otp_loading);
        mTitleTv = view.findViewById(R.id.enter_otp_title_tv);
        mDescription = view.findViewById(R.id.description_otp_title_tv);
        mTimeOTP = view.findViewById(R.id.tv_time_otp);
        mResendOtp = view.findViewById(com.sellania.myviettel.R.id.resend_otp);
        tv_hint = view.findViewById(R.id.tv_hint);

    }

    /**
     * Drops whole hours. For 299 s, s = 59 and m = 4, giving "4:59". For 3725 s, s = 5 and m = 62
     * % 60 = 2, giving "2:05".
     */
    public static String convertSecondsToHMmSs(long seconds) {
        long s = seconds % 60;
        long m = (seconds / 60) % 60;
        return String.format("%d:%02d", m, s);
    }

    private void initUI() {
        // These override setCancelable(true) from setups, so neither the back key nor an outside
        // tap closes the dialog; only the close icon does.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        mLoading.setVisibility(View.GONE);

        // Read during construction, before any setter can run, so these flags still hold false
        // here; the setters repeat this setup when a caller enables them later.
        if (checkTrackingTraCuocDD || checkTrackingTraCuocDDTraTruoc) {
            mTitleTv.setText("Xác nhận OTP");
            mDescription.setVisibility(View.VISIBLE);
            mTimeOTP.setVisibility(View.VISIBLE);

            // 300000 ms with 1000 ms ticks is five minutes; the first tick at about 299999 ms
            // shows 4:59, and the label hides when the timer finishes.
            new CountDownTimer(300000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    mTimeOTP.setText("Mã OTP hết hạn sau: " + convertSecondsToHMmSs(millisUntilFinished / 1000));
                }

                public void onFinish() {
                    mTimeOTP.setVisibility(View.GONE);
                }
            }.start();
        }

        if (checkRegisterNotify) {
            mTitleTv.setText("Xác nhận OTP");
            mDescription.setVisibility(View.VISIBLE);
            if (statusType == 1) {
                mDescription.setText("Nhập mã OTP để bật tính năng nhận thông báo khi tra cước");
            } else if (statusType==2) {
                mDescription.setText("Nhập mã OTP để tắt tính năng nhận thông báo khi tra cước");
            }
            mTimeOTP.setVisibility(View.VISIBLE);

            new CountDownTimer(300000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    mTimeOTP.setText("Mã OTP hết hạn sau: " + convertSecondsToHMmSs(millisUntilFinished / 1000));
                }

                public void onFinish() {
                    mTimeOTP.setVisibility(View.GONE);
                }
            }.start();
        }

        // Pressing Done on the keyboard submits straight through sendOtp, skipping the analytics
        // events that the confirm button sends.
        mEdittext.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {


                    if (StringUtils.isNullOrEmpty(mEdittext.getText().toString())) {
                        Toast.makeText(getContext(), com.sellania.myviettel.R.string.you_not_enter_otp_code, Toast.LENGTH_SHORT).show();
                        // Returning false lets the IME handle the action normally after the toast.
                        return false;
                    }

                    sendOtp();
                    return true;
                }

                return false;
            }
        });


        btnNhapLai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clearOtp();
                mEdittext.requestFocus();
            }
        });


        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        btnHoanTat.setOnClickListener(this::handleHoanTatClick);

        mResendOtp.setOnClickListener(this::handleResendClick);

        // The first code is requested as soon as the dialog is built, not when it is shown.
        getOtp();

        mEdittext.requestFocus();
        Utilities.showKeyboard(mEdittext, getContext());
    }

    public void handleHoanTatClick(View v){
        onClickButtonHoanTat();
    }

    /**
     * The listener hears about the resend before the new request starts.
     */
    public void handleResendClick(View v){
        if (mListener != null) {
            mListener.onReSendOtp();
        }
        getOtp();
        // Restarts the countdown only when the previous timer has finished and hidden the label;
        // while a timer is still running, the tap lets it keep counting. The prepaid tracking flag
        // is not checked here.
        if (checkTrackingTraCuocDD || checkRegisterNotify) {
            if (mTimeOTP.getVisibility() == View.GONE) {
                mTimeOTP.setVisibility(View.VISIBLE);
                new CountDownTimer(300000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        mTimeOTP.setText("Mã OTP hết hạn sau: " + convertSecondsToHMmSs(millisUntilFinished / 1000));
                    }

                    public void onFinish() {
                        mTimeOTP.setVisibility(View.GONE);
                    }
                }.start();
            }
        }
    }

    private void focusUIEditText(UIEditTextCustom editTextCustom) {
        editTextCustom.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                editTextCustom.goneCloseButton(true);
            }
        });
    }

    private void handlerFocus(UIEditTextCustom editText) {
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    editText.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_boder_defaut);
                } else {
                    editText.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_boder_defaut_edittext);
                }

            }
        });
    }

    /**
     * The connectivity check returns before the progress dialog opens, so nothing needs dismissing
     * on that path; every request path below closes it on both success and failure.
     */
    private void getOtp() {
        if (!NetworkUtils.isConnect(mContext)) {
            Toast.makeText(getContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }

        showProgress(true);

        // Priority order is isBlockSMS, then standardized, then the charge lookup endpoint.
        if (isBlockSMS) {
            getOtpBlockSMS();
        } else if (standardized) {
            getOtpForScanAi();
        } else {
            getOtpTraTruoc();
        }
    }

    private String handlerOtp() {
        return mEdittext.getText().toString();
    }

    private void getOtpBlockSMS() {
        // Sends the stored user token. errorCode 0 means the code was sent and shows a fixed
        // success text; any other code shows the server's message in a custom toast; a null body
        // only closes the progress dialog.
        NetWorkController.getOtp(UserModel.loadData(getContext()).getToken(), new ViettelCallback<SimpleResult>() {
            @Override
            public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                try {
                    showProgress(false);
                    if (response.body() != null) {
                        if (response.body().getErrorCode() == 0) {
                            Toast.makeText(ChargeEnterOtpDialogNew.this.getContext(), ChargeEnterOtpDialogNew.this.getContext().getString(com.sellania.myviettel.R.string.msg_vtpay_otp_success), Toast.LENGTH_SHORT).show();
                        } else {
                            com.sellania.myviettel.util.Toast.customToastFullContent(mContext, response.body().getMessage(), Toast.LENGTH_SHORT);
                        }
                    }
                } catch (Exception e) {
                    MyLogger.logString(e);
                }
            }

            @Override
            public void onViettelFailure(Call<SimpleResult> call) {
                showProgress(false);
            }
        });
    }

    private void getOtpForScanAi() {
        // Calls the base callback first, then shows the server's message whatever its error code;
        // exceptions while showing it are only logged.
        NetWorkController.getOtpForScanAi(UserModel.loadData(getContext()).getToken(), new CommonCallback<SimpleResult>(mContext) {

            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onSuccess(call, response);
                try {
                    showProgress(false);
                    if (response.body() != null) {
                        Toast.makeText(ChargeEnterOtpDialogNew.this.getContext(), response.body().getMessage(), Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    MyLogger.logString(e);
                }
            }

            @Override
            public void onError(Call<SimpleResult> call) {
                super.onError(call);
                showProgress(false);
            }
        });
    }

    private void getOtpTraTruoc() {
        // Same handling as the scan request, but against the charge lookup endpoint.
        NetWorkController.getOtpTraCuoc(UserModel.loadData(getContext()).getToken(), new CommonCallback<SimpleResult>(mContext) {

            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onSuccess(call, response);
                try {
                    showProgress(false);
                    if (response.body() != null) {
                        Toast.makeText(ChargeEnterOtpDialogNew.this.getContext(), response.body().getMessage(), Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    MyLogger.logString(e);
                }
            }

            @Override
            public void onError(Call<SimpleResult> call) {
                super.onError(call);
                showProgress(false);
            }
        });
    }

    /**
     * Goes through the shared DialogUtils progress dialog, anchored to the owning activity.
     */
    private void showProgress(boolean isShow) {
        if (isShow) {
            DialogUtils.showProgressDialog(mContext);
        } else {

            DialogUtils.dismissProgressDialog();
        }
    }

    public void clearOtp() {
        mEdittext.setText("");
    }

    /**
     * Replaces any typed text with the received code, including a blank one.
     */
    public void fillOtp(String otp) {
        mEdittext.setText(otp);

        if (!StringUtility.isBlankString(otp)) {
            otp.length();
        }
    }

    /**
     * Delivered on the main thread, and only while the dialog is registered between onStart and
     * onStop, so an incoming code fills the field without user input; a null event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on(EventVerifyCode code) {
        if (code == null) {
            return;
        }

        fillOtp(code.code);
    }

    /**
     * An empty field stops here, before any analytics event is sent or the listener is called.
     */
    public void onClickButtonHoanTat() {
        if (StringUtils.isNullOrEmpty(mEdittext.getText().toString())) {
            Toast.makeText(getContext(), com.sellania.myviettel.R.string.nhap_otp_de_tra_cuu, Toast.LENGTH_LONG).show();
            return;
        }
        // Pushed for every non-empty submission from the button, whichever tracking flags are set.
        InsiderUtils.pushEventNoParameter("fee_check_month");
        // The service code comes from setCheckTrackingName; failures while building or sending
        // this event are only printed, and submission continues.
        if (checkTrackingTraCuuCD) {
            try {
                TrackingData trackingData = new TrackingData();
                trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                trackingData.objectName = "DONG_Y";
                trackingData.objectType = "CHI_TIET_CUOC";
                EventData eventData = new EventData();
                eventData.eventCommand = "TRA_CHI_TIET_CUOC";
                eventData.serviceCode = checkTrackingName;
                trackingData.eventData = eventData;
                ApplicationController.getInstance().sendTrackingEvent(trackingData);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (checkTrackingTraCuocDD) {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
            trackingData.objectName = "DONG_Y";
            trackingData.objectType = "CHI_TIET_CUOC";
            EventData eventData = new EventData();
            // Maps the charge type to a service code, for example TYPE_SMS gives TIN_NHAN; a null
            // type or any other value leaves serviceCode unset.
            if (typeDetail != null) {
                switch (typeDetail) {
                    case TYPE_ALL:
                        eventData.serviceCode = "TONG_CUOC_TAM_TINH";
                        break;
                    case TYPE_SMS:
                        eventData.serviceCode = "TIN_NHAN";
                        break;
                    case TYPE_CALL:
                        eventData.serviceCode = "CUOC_GOI";
                        break;
                    case TYPE_DATA:
                        eventData.serviceCode = "DATA";
                        break;
                    case TYPE_VAS:
                        eventData.serviceCode = "DICH_VU";
                        break;
                    default:
                        break;
                }
            }
            eventData.eventCommand = "TRA_CHI_TIET_CUOC";
            trackingData.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        }
        sendOtp();
    }

    /**
     * Without a listener the code is dropped. The last condition is the negation of the one before
     * it, so exactly one listener method runs whenever a listener exists.
     */
    private void sendOtp() {
        if (mListener != null) {
            if (isBlockSMS) {
                mListener.onRequestBlockSMS(handlerOtp(), status);
            } else if (TextUtils.isEmpty(mType)) {
                mListener.onRequestDetailData(handlerOtp(), typeDetail, fromTime, toTime, typeLoad);
            } else if (!TextUtils.isEmpty(mType)) {
                mListener.onRequestDetailPost(handlerOtp(), mType);
            }

        }
    }

    /**
     * Registering on start pairs with unregistering on stop, so the bus holds no reference to the
     * dialog while it is stopped.
     */
    @Override
    public void onStart() {
        super.onStart();
        EventBusManager.getInstance().register(this);
    }

    @Override
    public void onStop() {
        EventBusManager.getInstance().unregister(this);
        super.onStop();
    }

    public void setCheckTrackingTraCuuCD(boolean checked) {
        this.checkTrackingTraCuuCD = checked;
    }

    /**
     * Relabels the confirm button; the views are bound once the constructor returns, so this can
     * be called right after construction.
     */
    public void setTitleYes(String title) {
        btnHoanTat.setText(title);
    }

    public void setCheckTrackingName(String checkTrackingName) {
        this.checkTrackingName = checkTrackingName;
    }

    /**
     * Applies what initUI skipped at construction: the OTP title, visible description and timer, a
     * bold resend label with its paint flags cleared, and a fresh five-minute countdown. Each call
     * with true starts another timer.
     */
    public void setCheckTrackingTraCuocDD(boolean checkTrackingTraCuocDD) {
        this.checkTrackingTraCuocDD = checkTrackingTraCuocDD;
        if (checkTrackingTraCuocDD) {
            if (mTitleTv != null) {
                mTitleTv.setText("Xác nhận OTP");

                mDescription.setVisibility(View.VISIBLE);
                mTimeOTP.setVisibility(View.VISIBLE);
                mResendOtp.setPaintFlags(0);
                Typeface typefaceVTSbdBold = TypefaceNew.getTypefacePFBeauSansProBold(getContext());
                mResendOtp.setTypeface(typefaceVTSbdBold);

                new CountDownTimer(300000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        mTimeOTP.setText("Mã OTP hết hạn sau: " + convertSecondsToHMmSs(millisUntilFinished / 1000));
                    }

                    public void onFinish() {
                        mTimeOTP.setVisibility(View.GONE);
                    }
                }.start();

            }
        }
    }

    /**
     * Unlike the other setters, the UI block runs whether isChecked is true or false, and
     * statusType is stored only when the title view exists.
     */
    public void setCheckRegisterNotify(boolean isChecked, int statusType) {
        this.checkRegisterNotify = isChecked;
        if (mTitleTv != null) {
            mTitleTv.setText("Xác nhận OTP");
            mDescription.setVisibility(View.VISIBLE);
            mTimeOTP.setVisibility(View.VISIBLE);
            if (statusType == 1) {
                mDescription.setText("Nhập mã OTP để bật tính năng nhận thông báo khi tra cước");
            } else if (statusType==2) {
                mDescription.setText("Nhập mã OTP để tắt tính năng nhận thông báo khi tra cước");
            }
            this.statusType = statusType;
            mResendOtp.setPaintFlags(0);
            Typeface typefaceVTSbdBold = TypefaceNew.getTypefacePFBeauSansProBold(getContext());
            mResendOtp.setTypeface(typefaceVTSbdBold);



            new CountDownTimer(300000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    mTimeOTP.setText("Mã OTP hết hạn sau: " + convertSecondsToHMmSs(millisUntilFinished / 1000));
                }

                public void onFinish() {
                    mTimeOTP.setVisibility(View.GONE);
                }
            }.start();

        }
    }

    /**
     * Same setup as setCheckTrackingTraCuocDD, but the label prefix comes from a string helper;
     * handleResendClick does not restart the timer for this flag.
     */
    public void setCheckTrackingTraCuocDDTraTruoc(boolean checkTrackingTraCuocDDTraTruoc) {
        this.checkTrackingTraCuocDDTraTruoc = checkTrackingTraCuocDDTraTruoc;
        if (checkTrackingTraCuocDDTraTruoc) {
            if (mTitleTv != null) {
                mTitleTv.setText("Xác nhận OTP");

                mDescription.setVisibility(View.VISIBLE);
                mTimeOTP.setVisibility(View.VISIBLE);
                mResendOtp.setPaintFlags(0);
                Typeface typefaceVTSbdBold = TypefaceNew.getTypefacePFBeauSansProBold(getContext());
                mResendOtp.setTypeface(typefaceVTSbdBold);

                new CountDownTimer(300000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        mTimeOTP.setText(ngun.fwxn(4331) + convertSecondsToHMmSs(millisUntilFinished / 1000));
                    }

                    public void onFinish() {
                        mTimeOTP.setVisibility(View.GONE);
                    }
                }.start();

            }
        }
    }

    /**
     * Passed through unchanged to onRequestDetailData, so it must be set before the user submits.
     */
    public void setTypeLoad(Constant.TypeLoad typeLoad) {
        this.typeLoad = typeLoad;
    }
}
