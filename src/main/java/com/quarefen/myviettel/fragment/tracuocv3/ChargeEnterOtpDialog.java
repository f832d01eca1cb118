/*
 * Shows a dialog that asks for a four-character one-time code, requests that code from the server
 * as soon as the dialog is built, and hands the entered code back to the caller through
 * OnEnterOtpSuccessListener. Each constructor stores its mode fields and then calls setups, which
 * inflates the layout, binds the views, wires the listeners and calls getOtp; getOtp picks one of
 * three request calls from the isBlockSMS and standardized flags. The four single-character boxes
 * move focus forward as characters arrive and back on delete. A character reaching the fourth box,
 * or a press of the confirm button, sends optional tracking events and calls sendOtp. fillOtp,
 * driven by EventVerifyCode posts received between onStart and onStop, writes a code into the
 * boxes and so can set off the same submit path.
 */
package com.quarefen.myviettel.fragment.tracuocv3;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.obtevo.UIEditTextCustom;
import com.obtevo.UITextViewUnderlineCustom;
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
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.vietteldiscovery.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

public class ChargeEnterOtpDialog extends Dialog {
    /**
     * Activity passed to the constructor; used for the network check, the shared progress dialog,
     * the request callbacks and the custom toast, rather than the dialog's own getContext().
     */
    private Activity mContext;
    /**
     * Receives the entered code; when null, sendOtp drops the code and nothing else happens on
     * submit.
     */
    private OnEnterOtpSuccessListener mListener = null;

    /**
     * Separate text field whose content gates the confirm button and the IME done action, while
     * the code actually passed on is built from the four boxes; fillOtp writes to both.
     */
    EditText mEdittext;

    TextView txtMessage;

    /**
     * Four single-character boxes whose texts, joined in order by handlerOtp, form the code that
     * is submitted.
     */
    UIEditTextCustom edFirst, edSecond, edThree, edFour;

    Button mButton;

    ImageView imgClose;

    View mImageView;

    /**
     * Hidden in initUI; request progress is shown through DialogUtils instead.
     */
    View mLoading;

    UITextViewUnderlineCustom mResendOtp;

    TextView mTitleTv;

    /**
     * Text shown above the boxes when not in standardized mode; the empty default makes initUI
     * hide the message view.
     */
    private String message = "";
    private SharedPref mPref;
    /**
     * A non-empty value routes sendOtp to onRequestDetailPost; null or empty routes it to
     * onRequestDetailData.
     */
    private String mType = null;
    private Constant.TypeLoad typeLoad;

    /**
     * Set only by the five-argument constructor; forwarded to onRequestDetailData and used to
     * choose the serviceCode of the second tracking event.
     */
    private GemChargeDetailFragment.TypeCharge type;
    /**
     * Set only by the int constructor together with isBlockSMS and passed back as verifyAction in
     * onRequestBlockSMS.
     */
    private int status;
    /**
     * When true, block-SMS mode takes priority over every other mode in both getOtp and sendOtp.
     */
    private boolean isBlockSMS = false;

    private String fromTime, toTime;

    /**
     * Tracking flags are read only at submit time, so they can be set after construction; if both
     * are on, one submit sends two tracking events.
     */
    private boolean checkTrackingTraCuuCD = false;
    private String checkTrackingName = "";
    private boolean checkTrackingTraCuocDD = false;

    public void setCheckTrackingTraCuuCD(boolean trackingTraCuuCD) {
        checkTrackingTraCuuCD = trackingTraCuuCD;
    }

    public void setCheckTrackingTraCuocDD(boolean trackingTraCuocDD) {
        checkTrackingTraCuocDD = trackingTraCuocDD;
    }

    public void setCheckTrackingName(String checkTrackingName) {
        this.checkTrackingName = checkTrackingName;
    }

    /**
     * sendOtp calls exactly one of these methods per submit, chosen from isBlockSMS and mType.
     */
    public interface OnEnterOtpSuccessListener {
        void onRequestDetailData(String otp, GemChargeDetailFragment.TypeCharge type, String fromTime, String toTime, Constant.TypeLoad typeLoad);

        void onRequestDetailPost(String otp, String type);

        void onRequestBlockSMS(String otp, int verifyAction);
    }

    /**
     * A non-empty mType selects the onRequestDetailPost path; type, fromTime and toTime stay null.
     */
    public ChargeEnterOtpDialog(Activity context, OnEnterOtpSuccessListener listener, String mType) {
        super(context);
        this.mContext = context;
        this.mListener = listener;
        this.mType = mType;
        mPref = new SharedPref(context);
        setups();
    }

    /**
     * Selects the onRequestDetailData path with a charge type and time range; mType stays null.
     */
    public ChargeEnterOtpDialog(Activity context, OnEnterOtpSuccessListener listener, GemChargeDetailFragment.TypeCharge type, String fromTime, String toTime) {
        super(context);
        this.mContext = context;
        this.mListener = listener;
        this.type = type;
        this.fromTime = fromTime;
        this.toTime = toTime;
        mPref = new SharedPref(context);
        setups();
    }

    /**
     * When true, getOtp uses getOtpForScanAi and initUI shows a fixed string resource instead of
     * message.
     */
    private boolean standardized = false;

    public ChargeEnterOtpDialog(Activity context, OnEnterOtpSuccessListener listener, boolean standardized) {
        super(context);
        this.mContext = context;
        this.mListener = listener;
        this.standardized = standardized;
        mPref = new SharedPref(context);
        setups();
    }

    /**
     * The only constructor that turns on block-SMS mode; status is kept for the callback.
     */
    public ChargeEnterOtpDialog(Activity context, OnEnterOtpSuccessListener listener, int status) {
        super(context);
        this.mContext = context;
        this.mListener = listener;
        isBlockSMS = true;
        this.status = status;
        mPref = new SharedPref(context);
        setups();
    }

    /**
     * Leaves standardized false, so a non-empty message is what initUI shows above the boxes.
     */
    public ChargeEnterOtpDialog(Activity context, String message, OnEnterOtpSuccessListener listener) {
        super(context);
        this.mContext = context;
        this.message = message;
        this.mListener = listener;
        mPref = new SharedPref(context);
        setups();
    }

    /**
     * Hides the box's close button on any focus change. setups later installs handlerFocus on the
     * same boxes, and a View keeps only one focus-change listener, so the order of these two calls
     * decides which listener remains.
     */
    private void focusUIEditText(final UIEditTextCustom editTextCustom) {
        editTextCustom.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                editTextCustom.goneCloseButton(true);
            }
        });
    }

    /**
     * Each of the first three watchers moves focus forward only when exactly one character was
     * inserted; for example, typing "7" in edFirst gives count 1 and focus goes to edSecond, while
     * pasting "78" gives count 2 and focus stays.
     */
    private void handlerEditTextOtp() {

        edFirst.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (count == 1) {
                    edSecond.requestFocus();
                }
                if (count > 0) {
                    edFirst.goneCloseButton(true);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        edSecond.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (count == 1) {
                    edThree.requestFocus();
                }
                if (count > 0) {
                    edSecond.goneCloseButton(true);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        edThree.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (count == 1) {
                    edFour.requestFocus();
                }
                if (count > 0) {
                    edThree.goneCloseButton(true);
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        edFour.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any insertion here counts as finishing the code. Focus returns to edFirst so the
                // boxes are ready for another attempt. No length check is made, so boxes holding
                // "1", "", "" and "4" submit "14".
                if (count > 0) {
                    edFour.goneCloseButton(true);
                    edFirst.requestFocus();
                    if (StringUtils.isNullOrEmpty(handlerOtp())) {
                        Toast.makeText(getContext(), com.sellania.myviettel.R.string.you_not_enter_otp_code, Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // First tracking event; its serviceCode is the caller-supplied
                    // checkTrackingName. Failures are caught and printed so they cannot stop the
                    // submit.
                    if (checkTrackingTraCuuCD) {
                        try {
                            TrackingData trackingData = new TrackingData();
                            trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                            trackingData.objectName = "DONG_Y";
                            trackingData.objectType = "CHI_TIET_CUOC";
                            EventData eventData = new EventData();
                            eventData.eventCommand = "TRA_CHI_TIET_CUOC";
                            eventData.serviceCode = ChargeEnterOtpDialog.this.checkTrackingName;
                            trackingData.eventData = eventData;
                            ApplicationController.getInstance().sendTrackingEvent(trackingData);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // Second tracking event; unlike the first, it is not wrapped in a try, so an
                    // exception here would skip sendOtp.
                    if (checkTrackingTraCuocDD) {
                        TrackingData trackingData = new TrackingData();
                        trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                        trackingData.objectName = "DONG_Y";
                        trackingData.objectType = "CHI_TIET_CUOC";
                        EventData eventData = new EventData();
                        // When type is null, as with every constructor except the five-argument
                        // one, serviceCode stays unset; each listed charge type maps to its own
                        // fixed label.
                        if (type != null) {
                            switch (type) {
                                case TYPE_ALL:
                                    eventData.serviceCode = "TONG_CUOC_TAM_TINH";
                                    break;
                                case TYPE_CALL:
                                    eventData.serviceCode = "CUOC_GOI";
                                    break;
                                case TYPE_SMS:
                                    eventData.serviceCode = "TIN_NHAN";
                                    break;
                                case TYPE_DATA:
                                    eventData.serviceCode = "DATA";
                                    break;
                                case TYPE_VAS:
                                    eventData.serviceCode = "DICH_VU";
                                    break;
                            }
                        }
                        eventData.eventCommand = "TRA_CHI_TIET_CUOC";
                        trackingData.eventData = eventData;
                        ApplicationController.getInstance().sendTrackingEvent(trackingData);
                    }
                    // Runs after both optional tracking events, so the listener sees the code only
                    // once tracking has been attempted.
                    sendOtp();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Checked once, when the listeners are wired; the editor-action listener is installed only
        // if all four boxes already hold text at that moment, and it returns false, which leaves
        // the action unconsumed.
        if (!com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.isCustomTextEmpty(edFirst)
                && !com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.isCustomTextEmpty(edSecond)
                && !com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.isCustomTextEmpty(edThree)
                && !com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.isCustomTextEmpty(edFour)) {
            edFour.setOnEditorActionListener((v, actionId, event) -> false);
        }
        focusUIEditText(edFirst);
        focusUIEditText(edSecond);
        focusUIEditText(edThree);
        focusUIEditText(edFour);
    }

    /**
     * Swaps the box border drawable between a focused and an unfocused resource.
     */
    private void handlerFocus(final UIEditTextCustom editTextCustom) {
        editTextCustom.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    editTextCustom.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_boder_defaut);
                } else {
                    editTextCustom.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_boder_defaut_edittext);
                }
            }
        });

    }

    /**
     * Joins the four box texts in order; boxes holding "1", "2", "3", "4" give "1234", and
     * all-empty boxes give "".
     */
    private String handlerOtp() {
        StringBuilder sb = new StringBuilder();
        sb.append(edFirst.getText().toString());
        sb.append(edSecond.getText().toString());
        sb.append(edThree.getText().toString());
        sb.append(edFour.getText().toString());
        return sb.toString();
    }


    /**
     * Block-SMS request, using ViettelCallback. Error code 0 shows a fixed success string; any
     * other code shows the server message in a custom toast; a null body only hides the progress
     * dialog.
     */
    private void getOtpBlockSMS() {
        NetWorkController.getOtp(UserModel.loadData(getContext()).getToken(), new ViettelCallback<SimpleResult>() {
            @Override
            public void onViettelFailure(Call<SimpleResult> call) {
                showProgress(false);
            }

            @Override
            public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                try {
                    showProgress(false);
                    if (response.body() != null) {
                        if (response.body().getErrorCode() == 0) {
                            Toast.makeText(ChargeEnterOtpDialog.this.getContext(), ChargeEnterOtpDialog.this.getContext().getString(com.sellania.myviettel.R.string.msg_vtpay_otp_success), Toast.LENGTH_SHORT).show();
                        } else {
                            com.sellania.myviettel.util.Toast.customToastFullContent(ChargeEnterOtpDialog.this.mContext, response.body().getMessage(), Toast.LENGTH_SHORT);
                        }
                    }
                } catch (Exception e) {
                    MyLogger.logString(e);
                }
            }
        });
    }

    /**
     * Request for standardized mode. The CommonCallback super methods run first, then the progress
     * dialog is hidden and any non-null body's message is shown as a long toast.
     */
    private void getOtpForScanAi() {
        NetWorkController.getOtpForScanAi(UserModel.loadData(getContext()).getToken(), new CommonCallback<SimpleResult>(this.mContext) {
            @Override
            public void onError(Call<SimpleResult> call) {
                super.onError(call);
                showProgress(false);
            }
            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onSuccess(call, response);
                try {
                    showProgress(false);
                    if (response.body() != null) {
                        Toast.makeText(ChargeEnterOtpDialog.this.getContext(), response.body().getMessage(), Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    MyLogger.logString(e);
                }
            }
        });
    }

    /**
     * Default request, used when neither block-SMS nor standardized mode is on. It handles the
     * response the same way as getOtpForScanAi but calls a different endpoint.
     */
    private void getOtpTraTruoc() {
        NetWorkController.getOtpTraCuoc(UserModel.loadData(getContext()).getToken(), new CommonCallback<SimpleResult>(this.mContext) {
            @Override
            public void onError(Call<SimpleResult> call) {
                super.onError(call);
                showProgress(false);
            }
            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onSuccess(call, response);
                try {
                    showProgress(false);
                    if (response.body() != null) {
                        Toast.makeText(ChargeEnterOtpDialog.this.getContext(), response.body().getMessage(), Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    MyLogger.logString(e);
                }
            }
        });
    }

    /**
     * Without a connection it returns before showProgress, so no progress dialog is left to
     * dismiss. Otherwise exactly one request runs: block-SMS first, then standardized, then the
     * default.
     */
    private void getOtp() {
        if (!NetworkUtils.isConnect(mContext)) {
            Toast.makeText(getContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }

        showProgress(true);
        if (isBlockSMS) {
            getOtpBlockSMS();
            return;
        }

        if (standardized) {
            getOtpForScanAi();
            return;
        }

        getOtpTraTruoc();
    }

    /**
     * Runs from setups before handlerEditTextOtp. setCancelable(false) here overrides the
     * setCancelable(true) made in setups, so Back and outside taps do not close the dialog; only
     * the cancel and close views do.
     */
    private void initUI() {

        setCanceledOnTouchOutside(false);
        setCancelable(false);

        // Keeps the soft keyboard up while the dialog is shown, so the boxes can be typed into
        // straight away.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        mLoading.setVisibility(View.GONE);

        if (standardized) {
            // In standardized mode the fixed string resource is used whenever mContext is set, and
            // message is ignored.
            txtMessage.setText(mContext != null ? mContext.getString(com.sellania.myviettel.R.string.otp_dialog) : "" + UserModel.loadData(getContext()).getPhoneNumber());
            txtMessage.setVisibility(View.VISIBLE);
        } else if (!message.equals("") && standardized == false) {
            txtMessage.setText(message);
            txtMessage.setVisibility(View.VISIBLE);
        } else {
            txtMessage.setVisibility(View.GONE);
        }

        // IME done on the separate field submits only if that field is non-empty; returning false
        // on empty leaves the action to default handling.
        mEdittext.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                switch (actionId) {
                    case EditorInfo.IME_ACTION_DONE:
                        if (StringUtils.isNullOrEmpty(mEdittext.getText().toString())) {
                            Toast.makeText(getContext(), com.sellania.myviettel.R.string.you_not_enter_otp_code, Toast.LENGTH_SHORT).show();
                            return false;
                        }
                        sendOtp();
                        handled = true;
                        break;
                }
                return handled;
            }
        });

        // Dismisses and also hides the shared progress dialog that a pending getOtp may have
        // shown.
        mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                showProgress(false);
            }
        });

        // Only dismisses; any progress dialog from a pending request stays up until its callback
        // hides it.
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Gated on the separate field, not the four boxes, then follows the same
        // tracking-then-sendOtp order as the fourth-box watcher.
        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtils.isNullOrEmpty(mEdittext.getText().toString())) {
                    Toast.makeText(getContext(), com.sellania.myviettel.R.string.you_not_enter_otp_code, Toast.LENGTH_SHORT).show();
                    return;
                }

                if (checkTrackingTraCuuCD) {
                    try {
                        TrackingData trackingData = new TrackingData();
                        trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                        trackingData.objectName = "DONG_Y";
                        trackingData.objectType = "CHI_TIET_CUOC";
                        EventData eventData = new EventData();
                        eventData.eventCommand = "TRA_CHI_TIET_CUOC";
                        eventData.serviceCode = ChargeEnterOtpDialog.this.checkTrackingName;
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
                    if (type != null) {
                        switch (type) {
                            case TYPE_ALL:
                                eventData.serviceCode = "TONG_CUOC_TAM_TINH";
                                break;
                            case TYPE_CALL:
                                eventData.serviceCode = "CUOC_GOI";
                                break;
                            case TYPE_SMS:
                                eventData.serviceCode = "TIN_NHAN";
                                break;
                            case TYPE_DATA:
                                eventData.serviceCode = "DATA";
                                break;
                            case TYPE_VAS:
                                eventData.serviceCode = "DICH_VU";
                                break;
                        }
                    }
                    eventData.eventCommand = "TRA_CHI_TIET_CUOC";
                    trackingData.eventData = eventData;
                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                }
                sendOtp();
            }
        });

        // Resend repeats getOtp in the same mode, including the connection check and progress
        // dialog.
        mResendOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getOtp();
            }
        });

        // A code is requested as soon as the dialog is built, before it is shown.
        getOtp();


    }

    /**
     * Each listener consumes every key event other than ACTION_DOWN by returning true. On a down
     * press of Delete in an empty box, focus moves back one box, and returning false lets the
     * delete proceed. edFirst gets no listener because it has no box before it.
     */
    private void onKeyListenerSetup() {
        edSecond.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() != KeyEvent.ACTION_DOWN)
                    return true;
                if (keyCode == KeyEvent.KEYCODE_DEL && edSecond.getText().toString().equals("")) {
                    edFirst.requestFocus();
                }
                return false;
            }
        });

        edThree.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() != KeyEvent.ACTION_DOWN)
                    return true;
                if (keyCode == KeyEvent.KEYCODE_DEL && edThree.getText().toString().equals("")) {
                    edSecond.requestFocus();
                }
                return false;

            }
        });

        edFour.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() != KeyEvent.ACTION_DOWN)
                    return true;
                if (keyCode == KeyEvent.KEYCODE_DEL && edFour.getText().toString().equals("")) {
                    edThree.requestFocus();
                }
                return false;

            }
        });
    }

    /**
     * Read only when sendOtp runs, so calling it after construction but before submit is enough;
     * only onRequestDetailData receives it.
     */
    public void setTypeLoad(Constant.TypeLoad typeLoad) {
        this.typeLoad = typeLoad;
    }

    /**
     * Sends whatever handlerOtp returns at that moment; the dialog is not dismissed here, so
     * closing it after a result is left to the listener's caller.
     */
    private void sendOtp() {
        if (mListener != null) {
            if (isBlockSMS) {
                mListener.onRequestBlockSMS(handlerOtp(), status);
                return;
            }

            // The two branches cover every value of mType, so a non-block-SMS submit always
            // reaches one of them.
            if (TextUtils.isEmpty(mType))
                mListener.onRequestDetailData(handlerOtp(), type, fromTime, toTime, typeLoad);
            else if (!TextUtils.isEmpty(mType))
                mListener.onRequestDetailPost(handlerOtp(), mType);
        }
    }

    /**
     * requestWindowFeature has to come before setContentView, as Android requires. Views are bound
     * before initUI, because initUI and the later handler methods read the bound fields.
     */
    private void setups() {
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setCancelable(true);
        this.setContentView(com.sellania.myviettel.R.layout.dialog_charge_enter_otp);
        this.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        bindViewsByRBKPlugin(this);
        initUI();
        handlerEditTextOtp();
        handlerFocus(edFirst);
        handlerFocus(edSecond);
        handlerFocus(edThree);
        handlerFocus(edFour);
        onKeyListenerSetup();
    }

    /**
     * setups passes the dialog itself, so it uses the Dialog overload; this one searches the
     * activity's window instead.
     */
    public void bindViewsByRBKPlugin(Activity act) {
        bindViewsByRBKPlugin(act.getWindow().getDecorView());
    }

    /**
     * Each field is looked up by id under root; an id absent from the layout leaves its field
     * null.
     */
    public void bindViewsByRBKPlugin(View root) {
        mEdittext = root.findViewById(com.sellania.myviettel.R.id.enter_otp_edt);
        mButton = root.findViewById(com.sellania.myviettel.R.id.enter_otp_btn);
        imgClose = root.findViewById(com.sellania.myviettel.R.id.img_close);
        mImageView = root.findViewById(R.id.enter_otp_cancel_btn);
        edFirst = root.findViewById(com.sellania.myviettel.R.id.edFirst);
        edSecond = root.findViewById(com.sellania.myviettel.R.id.edSecond);
        edThree = root.findViewById(com.sellania.myviettel.R.id.edThree);
        edFour = root.findViewById(com.sellania.myviettel.R.id.edFour);
        mLoading = root.findViewById(com.sellania.myviettel.R.id.enter_otp_loading);
        mTitleTv = root.findViewById(R.id.enter_otp_title_tv);
        txtMessage = root.findViewById(com.sellania.myviettel.R.id.enter_otp_message);
        mResendOtp = root.findViewById(com.sellania.myviettel.R.id.resend_otp);
    }

    public void bindViewsByRBKPlugin(Dialog d) {
        bindViewsByRBKPlugin(d.getWindow().getDecorView());
    }

    /**
     * Relabels the confirm button; it works after construction because the views are bound in the
     * constructor.
     */
    public void setTitleYes(String title) {
        mButton.setText(title);
    }

    /**
     * Setting empty text inserts zero characters, so no watcher moves focus or submits.
     */
    public void clearOtp() {
        edFirst.setText("");
        edSecond.setText("");
        edThree.setText("");
        edFour.setText("");
    }

    /**
     * Always copies the code into the separate field. Blank codes or codes shorter than four
     * characters stop there. Otherwise the first four characters go one per box and extra
     * characters are ignored, so "123456" fills 1, 2, 3, 4. Setting edFour inserts one character,
     * so its watcher fires and the code is submitted automatically.
     */
    public void fillOtp(String code) {
        mEdittext.setText(code);
        if (StringUtility.isBlankString(code) || code.length() < 4)
            return;
        edFirst.setText(code.substring(0, 1));
        edSecond.setText(code.substring(1, 2));
        edThree.setText(code.substring(2, 3));
        edFour.setText(code.substring(3, 4));
    }

    /**
     * Delivered on the main thread, so fillOtp can touch the views directly; a null event is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on(EventVerifyCode event) {
        if (event == null)
            return;
        fillOtp(event.code);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration lasts only while the dialog is started, so codes posted before show() or
        // after dismissal are not received.
        EventBusManager.getInstance().register(this);
    }

    @Override
    public void onStop() {
        EventBusManager.getInstance().unregister(this);
        super.onStop();
    }

    /**
     * Uses the DialogUtils progress dialog rather than the mLoading view; hiding needs no context,
     * so it works from any callback.
     */
    private void showProgress(boolean show) {
        if (show) {
            DialogUtils.showProgressDialog(this.mContext);
        } else {
            DialogUtils.dismissProgressDialog();
        }
    }
}
