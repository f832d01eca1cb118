/*
 * Runs a form that sends money from the signed-in subscriber to another number. It collects a
 * recipient phone, an amount, a password and a captcha answer, checks them, and posts them with
 * the captcha id through tranferMoney. The amount can be typed or come from the denomination grid,
 * the server-configured amount blocks, the seek bar or a tapped history row; contact picks fill
 * the phone. Every amount path writes edtMoney, whose listeners update the validity flags, the
 * grid selection and the fee request sent to the presenter, which replies through
 * getFeeChuyenTienSuccess and getListTranfers. The password can be dictated through
 * SpeechRecognizer partial results. A successful transfer opens a summary dialog whose buttons
 * reset the form, fetch a new captcha or close the activity.
 */
package com.quarefen.myviettel.chuyentien;

import clicks.DialogClickListener;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import strings.decoder;

import com.pelnoren.views.GIFView;
import com.obtevo.UIButtonCustom;
import com.obtevo.UIEditTextCustomNew;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.chuyentien.adapter.ItemRechargeMoney;
import com.quarefen.myviettel.chuyentien.adapter.ListTranferMoneyHis2Adapter;
import com.quarefen.myviettel.chuyentien.adapter.MenhGiaAdapter;
import com.quarefen.myviettel.chuyentien.adapter.RechargeMoneyAdapter;
import com.quarefen.myviettel.dialog.ConfirmChuyenTienDialog;
import com.quarefen.myviettel.dialog.ConfirmLayMatKhauDialog;
import com.quarefen.myviettel.dialog.TransfersMoneySuccessDialog;
import com.quarefen.myviettel.fragment.OnButtonPressListener;
import com.quarefen.myviettel.model.FeeChuyenTienResult;
import com.quarefen.myviettel.model.MenhGiaModel;
import com.quarefen.myviettel.omnichanel.customview.TextWatcherGlobalCustom;
import com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.TranferMoneyHisData;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.omnichanel.utils.SurveyUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.omnichanel.utils.UtilsPermissions;
import com.quarefen.myviettel.omnichanel.utils.ViewUtils;
import com.quarefen.myviettel.omnichanel.widget.form.FormItem;
import com.quarefen.myviettel.omnichanel.widget.form.FormItemEditText;
import com.quarefen.myviettel.vtpay2019.RechargePhoneAdapter;
import com.gemvietnam.base.log.Logger;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.delegate.OnPickContact;
import com.gemvietnam.utils.PermissionUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.jalrolix.vtads.AdsManager;
import com.jalrolix.vtads.model.MVShowAdsModel;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.TimeUtils;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.GetCaptchaResult;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.model.TransMoneyResult;
import com.sellania.myviettelV2.network.NetWorkController;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.AsteriskPasswordTransformationMethod;
import com.sellania.myviettelV2.util.FBLoggerUtil;
import com.sellania.myviettelV2.util.GsonUtils;
import com.sellania.myviettelV2.util.LogKpiAppUtils;
import com.sellania.vietteldiscovery.R;
import com.xw.repo.BubbleSeekBar;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The screen is also the contact-pick target, the confirm dialog's success listener, the
 * button-press callback and the speech listener. So one instance handles form input, presenter
 * results, dialog results and speech events.
 */
public class ChuyenTienFragment extends ViewFragment<ChuyenTienContract.Presenter>
        implements ChuyenTienContract.View, OnPickContact, ConfirmChuyenTienDialog.OnChuyenTienSuccessListener, OnButtonPressListener, RecognitionListener {

    /**
     * Locale tag passed to the recognizer both as the spoken language and as the language
     * preference.
     */
    private static final String VIETNAM_LANGUAGE = "vi-VN";
    private static final String[] RECORD_AUDIO_PERMISSION = new String[]{Manifest.permission.RECORD_AUDIO};

    /**
     * Shared counter behind getFreshInt. It must be declared above
     * RECORD_AUDIO_PERMISSIONS_REQUEST_CODE, because static fields initialise in text order and
     * the code below calls incrementAndGet on it. With the order reversed, class loading would hit
     * a null counter.
     */
    private static final AtomicInteger atomicInteger = new AtomicInteger();
    /**
     * Request code for the microphone permission, drawn from the counter. Nothing else in this
     * class calls getFreshInt, so it is 1 unless other code calls getFreshInt first.
     */
    private static final int RECORD_AUDIO_PERMISSIONS_REQUEST_CODE = getFreshInt();

    /**
     * Returns a new value on every call: 1, 2, 3 and so on, across all threads, because
     * incrementAndGet is atomic.
     */
    public static int getFreshInt() {
        return atomicInteger.incrementAndGet();
    }

    AppCompatImageView img_contact;
    RecyclerView recyclerMenhGia;
    UIButtonCustom mButton;
    FormItemEditText edtPhoneChuyenTien;
    FormItemEditText edtMoney;
    LinearLayout llRoot;
    LinearLayout ll_amount_new;
    NestedScrollView mScrollView;
    ImageView imgGetFee;
    TextView tvFee;
    LinearLayout ln_succsess;
    TextView subscriber_send_phone_tv;
    TextView money_send_tv;
    TextView date_tv;
    TextView subscriber_receive_phone_tv;
    TextView service_fee_tv;
    TextView tv_continue;
    TextView subscriber_send_name_tv;
    TextView subscriber_receive_name_tv;
    List<ItemRechargeMoney> mListData;
    LinearLayout v2;
    View back_home_tv;
    GIFView iv_recording;
    AppCompatImageView img_mic_pass;
    /**
     * True when the last parsed amount is a whole multiple of 1000. Set only on a TEXT_CHANGE
     * event, and it keeps its old value when parsing fails.
     */
    private boolean mIsCheckMoney1000;
    /**
     * True when the last parsed amount is at most 50000. submit checks it; xacNhan does not.
     */
    private boolean mIsCheckMoney50;
    TextView tvRequestMk;
    LinearLayout ln_history;
    View mLoading;
    BubbleSeekBar seekBar;

    /**
     * Amount-block items built by initDataNew. The money listener matches the typed text against
     * these labels to highlight a block.
     */
    List<ItemRechargeMoney> dataBlock = new ArrayList<>();
    RecyclerView rcvMoney;
    private RechargeMoneyAdapter rechargeMoneyAdapter;
    /**
     * Amount as a number, e.g. 20000. It is set by the grid click and by TEXT_CHANGE parsing, and
     * it feeds the analytics events and mPresenter.onChuyenTienSuccess.
     */
    private long newMoney = 0;
    private boolean isChangeMoney = true;
    private ArrayList<TranferMoneyHisData> mTranferMoneyHisDatas;
    RecyclerView recyclerHistory;
    /**
     * History page counter: getListTranfers resets it to 1 on a fresh load and advances it on each
     * appended page.
     */
    private int page = 1;
    private LinearLayoutManager mLayoutManager;
    /**
     * Digits-only amount stored by changeDataMenhGia; xacNhan sends this value, not the field
     * text, as the transfer amount.
     */
    String money;
    /**
     * Whether the amount field parses to a non-zero number; it is cleared when parsing fails, e.g.
     * on empty text.
     */
    private boolean mIsCheckMoney = false;
    /**
     * Whether the phone field holds any text once dots are removed. The format is checked
     * separately, by the regex in submit and xacNhan.
     */
    private boolean mIsPhone = false;
    RechargePhoneAdapter.OnSelectedItemListener onSelectedItemListener;
    private ListTranferMoneyHis2Adapter listTranferMoneyHis2Adapter;
    /**
     * Lower and upper bounds of the seek bar. The focus-loss handler also puts the bar back to the
     * lower bound.
     */
    private int mMinValueMoney = 5000;
    private int mMaxValueMoney = 50000;
    private ChuyenTienActivity chuyenTienActivity;
    private TransMoneyResult transMoneyResult;
    TextView txt_note, tv_guide, tv_max_limit;
    /**
     * Password visibility toggle used by the show_password branch of onViewClicked: false shows
     * the asterisk mask, true shows plain text.
     */
    private boolean isPass = false;
    /**
     * The password watcher sets this to true whenever the field has text, and
     * setCheckedButtonRecord sets it while listening. onViewClicked reads it to decide between
     * stopping the recognizer and starting it.
     */
    private boolean isRecording = false;
    private OnChuyenTienForcusHis onChuyenTienForcusHis;
    private SpeechRecognizer speech = null;
    private Intent recognizerIntent;
    /**
     * Last speech error string resource shown; -1 means none yet. onError compares against it to
     * skip repeated toasts, and a fresh recording start resets it.
     */
    private int errorMessage = -1;
    EditText mCapChaEdt;
    ImageView mImgCapCha;
    ImageView mReloadCapcha;
    /**
     * Snapshot of the money text taken when an amount block is picked; onTextChanged only clears
     * the fee while it is non-empty.
     */
    String currentString = "5000";
    UIEditTextCustomNew mPasswordEdt;
    /**
     * Captcha id from the last captcha response, sent with the transfer so the server can pair it
     * with the typed answer.
     */
    private String mSid;

    private UserModel mToken;

    /**
     * Set by selectAmountBlock just before it writes the amount, so onTextChanged keeps the block
     * highlighted. afterTextChanged clears it, so the next real edit deselects the block.
     */
    private boolean checkChangeAmount = false;
    /**
     * Largest configured block amount, taken from the last array entry, or 0 when no blocks are
     * configured. A failed fee check compares the amount against it.
     */
    int amountMaxBlock = 0;
    AppCompatTextView tvMoney;
    AppCompatTextView tv_forgot_password;
    AppCompatImageView iv_clear_pwd, show_password;
    /**
     * When true, xacNhan returns at once. A failed fee response for an amount above amountMaxBlock
     * sets it, and only a later successful fee response clears it.
     */
    private boolean error_tranfers = false;
    private GetSettingV3Result model;

    /**
     * Loads the captcha image asynchronously into mImgCapCha. The image stays hidden until loading
     * completes, and a failed load is logged with the response's tracking id and message.
     */
    private void setCaptcha(String url, GetCaptchaResult response) {
        ImageLoader.getInstance().displayImage(url, mImgCapCha, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {

            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                LogKpiAppUtils.getInstance().logKpiAppScreen(getActivity(),
                        response.getTranIdTracking(),
                        "E_012",
                        "Khong hien thi ma captcha",
                        "2",
                        "1",
                        "Chuyen_tien",
                        response.getMessage(),
                        "LAYMACAPCHA");
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                mImgCapCha.setVisibility(View.VISIBLE);
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {

            }
        });
    }

    private ArrayList<MenhGiaModel> mList;

    private MenhGiaAdapter mMenhGiaAdapter;

    /**
     * Each call returns a new, unconfigured fragment; the listener for onChuyenTienForcusHis must
     * still be set through setOnChuyenTienForcusHis.
     */
    public static ChuyenTienFragment getInstance() {
        return new ChuyenTienFragment();
    }

    /**
     * Looks up every view by id and sends clicks from the six control views to onViewClicked. The
     * ids come from several R classes, so each lookup has to use the package that defines that id.
     */
    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        ln_history = (LinearLayout) view.findViewById(com.sellania.myviettel.R.id.ln_history);
        recyclerHistory = (RecyclerView) view.findViewById(com.sellania.myviettel.R.id.listTranferMoneyHis);
        mImgCapCha = (ImageView) view.findViewById(com.sellania.myviettel.R.id.delete_error_img_capcha);
        mLoading = view.findViewById(com.sellania.myviettel.R.id.loading);
        mCapChaEdt = (EditText) view.findViewById(com.sellania.myviettel.R.id.delete_error_capcha);
        mReloadCapcha = (ImageView) view.findViewById(com.sellania.myviettel.R.id.delete_error_reload_capcha);
        mPasswordEdt = (UIEditTextCustomNew) view.findViewById(com.sellania.myviettel.R.id.password_edt);
        mButton = (UIButtonCustom) view.findViewById(R.id.delete_error_btn_delete);
        tvRequestMk = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_request_mk);
        edtPhoneChuyenTien = (FormItemEditText) view.findViewById(com.sellania.myviettel.R.id.edt_phone);
        edtMoney = (FormItemEditText) view.findViewById(R.id.edt_money);
        img_contact = (AppCompatImageView) view.findViewById(com.sellania.myviettel.R.id.img_contact);
        recyclerMenhGia = (RecyclerView) view.findViewById(com.sellania.myviettel.R.id.recycler_menh_gia);
        ln_succsess = (LinearLayout) view.findViewById(R.id.ln_succsess);
        tvFee = (TextView) view.findViewById(R.id.tv_fee);
        imgGetFee = (ImageView) view.findViewById(R.id.img_get_fee);
        llRoot = (LinearLayout) view.findViewById(R.id.ll_root);
        ll_amount_new = (LinearLayout) view.findViewById(com.sellania.myviettel.R.id.ll_amount_new);
        mScrollView = (NestedScrollView) view.findViewById(com.obritec.sdk.R.id.scrollView);
        subscriber_send_phone_tv = (TextView) view.findViewById(R.id.subscriber_send_phone_tv);
        money_send_tv = (TextView) view.findViewById(com.sellania.myviettel.R.id.money_send_tv);
        date_tv = (TextView) view.findViewById(com.sellania.myviettel.R.id.date_tv);
        subscriber_receive_phone_tv = (TextView) view.findViewById(com.sellania.myviettel.R.id.subscriber_receive_phone_tv);
        service_fee_tv = (TextView) view.findViewById(com.sellania.myviettel.R.id.service_fee_tv);
        tv_continue = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_continue);
        subscriber_send_name_tv = (TextView) view.findViewById(com.sellania.myviettel.R.id.subscriber_send_name_tv);
        subscriber_receive_name_tv = (TextView) view.findViewById(com.sellania.myviettel.R.id.subscriber_receive_name_tv);
        v2 = (LinearLayout) view.findViewById(com.sellania.myviettel.R.id.v2);
        back_home_tv = view.findViewById(R.id.back_home_tv);
        seekBar = (BubbleSeekBar) view.findViewById(com.sellania.myviettel.R.id.seekbar_money);
        tvMoney = (AppCompatTextView) view.findViewById(com.sellania.myviettel.R.id.tv_money);
        show_password = (AppCompatImageView) view.findViewById(R.id.show_password);
        img_mic_pass = (AppCompatImageView) view.findViewById(com.sellania.myviettel.R.id.img_mic_pass);
        iv_clear_pwd = (AppCompatImageView) view.findViewById(com.sellania.myviettel.R.id.iv_clear_pwd);
        iv_recording = (GIFView) view.findViewById(com.sellania.myviettel.R.id.iv_recording);
        rcvMoney = (RecyclerView) view.findViewById(com.sellania.myviettel.R.id.rcvMoney);
        tv_forgot_password = (AppCompatTextView) view.findViewById(com.sellania.myviettel.R.id.tv_forgot_password);
        txt_note = (TextView) view.findViewById(com.sellania.myviettel.R.id.txt_note);
        tv_guide = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_guide);
        tv_max_limit = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_max_limit);
        // A view keeps only one click listener, so initView's later setOnClickListener on mButton
        // replaces this one if it runs afterwards, and the button then calls xacNhan instead of
        // going through onViewClicked.
        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        show_password.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        img_mic_pass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        iv_recording.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        iv_clear_pwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        tv_forgot_password.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });

    }

    /**
     * Creates the recognizer with this fragment as listener, and an intent for free-form speech in
     * vi-VN that returns at most one result and streams partial results. onPartialResults relies
     * on those partial results to fill the password.
     */
    private void initSpeech() {
        speech = SpeechRecognizer.createSpeechRecognizer(getContext());
        speech.setRecognitionListener(this);
        recognizerIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, VIETNAM_LANGUAGE);
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE,
                VIETNAM_LANGUAGE);
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE,
                getContext().getPackageName());
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 1);
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true);
    }

    /**
     * Fetches the first captcha, keeps the send button disabled until validateButton sees both
     * inputs, wires the password watcher to swap the mic and clear icons, and applies the stored
     * settings to the request-password link.
     */
    private void initView() {
        loadCaptcha();
        mButton.setEnabled(false);
        mButton.statusDisableNew();
        mReloadCapcha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadCaptcha();
            }
        });
        mCapChaEdt.addTextChangedListener(new TextWatcherGlobalCustom() {
            @Override
            public void onEditTextChanged(String s) {
                validateButton();
            }
        });
        mPasswordEdt.addTextChangedListener(new TextWatcherGlobalCustom() {
            @Override
            public void onEditTextChanged(String s) {
                // The icons follow the password: with text, show and clear are visible and the mic
                // is hidden; when empty, only the mic shows. isRecording mirrors the same state.
                if (mPasswordEdt.getText().length() > 0) {
                    show_password.setVisibility(View.VISIBLE);
                    iv_clear_pwd.setVisibility(View.VISIBLE);
                    img_mic_pass.setVisibility(View.GONE);
                    isRecording = true;
                } else if (mPasswordEdt.getText().length() == 0) {
                    isRecording = false;
                    show_password.setVisibility(View.GONE);
                    iv_clear_pwd.setVisibility(View.GONE);
                    img_mic_pass.setVisibility(View.VISIBLE);
                }
                validateButton();
            }
        });

        // Settings are read from a cached JSON string. If it is missing or does not parse,
        // settingModel is null and the link keeps its layout text with no click handler.
        SharedPref sharedPref = new SharedPref(getActivity());
        String str = sharedPref.getString("GetSettingV3Result", "");

        GetSettingV3Result settingModel = GsonUtils.getFromJson(str,
                GetSettingV3Result.class);

        if (settingModel != null) {
            String value = getString(com.sellania.myviettel.R.string.to_get_password_send_sms_to_136);

            // A non-empty server message replaces the default string resource.
            if (!TextUtils.isEmpty(settingModel.getIshareMessage())) {
                value = settingModel.getIshareMessage();
            }

            SpannableString content = new SpannableString(value);
            tvRequestMk.setText(content);
            tvRequestMk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Builds an intent from decoder-supplied action, URI prefix and extra key,
                    // appending the setting's alias to the URI and putting the setting's command
                    // in the extra.
                    String scheme = decoder.decode(118);
                    StringBuilder builder = new StringBuilder(scheme);
                    builder.append(settingModel.getIshareAlias());
                    Uri smsUri = Uri.parse(builder.toString());
                    Intent smsIntent = new Intent(decoder.decode(119), smsUri);
                    String body = settingModel.getIshareCommand();
                    smsIntent.putExtra(decoder.decode(120), body);
                    getActivity().startActivity(smsIntent);
                }
            });
        }
        // Replaces any earlier click listener on mButton, so tapping the enabled button runs the
        // full check-and-send path in xacNhan.
        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                xacNhan();
            }
        });
    }

    /**
     * Enables the send button only when both the password and the captcha answer contain non-blank
     * text after trimming; otherwise it disables it and applies the disabled style.
     */
    private void validateButton() {
        if (!StringUtils.isNullOrEmpty(mPasswordEdt.getText().toString().trim()) && !StringUtils.isNullOrEmpty(mCapChaEdt.getText().toString().trim())) {
            mButton.setEnabled(true);
            mButton.statusActive();
        } else {
            mButton.setEnabled(false);
            mButton.statusDisableNew();
        }
    }

    /**
     * With no network it only shows a toast and keeps the current captcha. Otherwise it clears the
     * typed answer and hides the old image before requesting a new one, so a stale image is never
     * paired with the new mSid.
     */
    private void loadCaptcha() {
        if (!NetworkUtils.isConnect(getActivity())) {
            Toast.makeText(ApplicationController.get().getApplicationContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }
        mCapChaEdt.setText("");
        mImgCapCha.setVisibility(View.GONE);
        ViettelCallback captchaCallback = new ViettelCallback<GetCaptchaResult>() {
            @Override
            public void onViettelSuccess(Call<GetCaptchaResult> call, Response<GetCaptchaResult> response) {
                // A response without data ends this attempt, as does a network failure below; the
                // reload icon asks again.
                if (response.body().getData() != null) {
                    // mSid is overwritten before the image loads, so the next transfer always
                    // pairs with the newest captcha response.
                    mSid = response.body().getData().getId();
                    setCaptcha(response.body().getData().getUrl(), response.body());
                    /*error khong lay dc img captcha*/
                    if (response.body().getErrorCode() != 0 ||
                            (response.body().getData() == null) ||
                            (TextUtils.isEmpty(response.body().getData().getUrl())
                                    || TextUtils.isEmpty(response.body().getData().getId()))) {
                        LogKpiAppUtils.getInstance().logKpiAppScreen(getActivity(),
                                response.body().getTranIdTracking(),
                                "E_012",
                                "Khong hien thi ma captcha",
                                "2",
                                "1",
                                "Chuyen_tien",
                                response.body().getMessage(),
                                "LAYMACAPCHA");
                    }
                }
            }

            @Override
            public void onViettelFailure(Call<GetCaptchaResult> call) {
                // Network failure leaves the previous mSid in place and logs with an empty
                // tracking id.
                LogKpiAppUtils.getInstance().logKpiAppScreen(getActivity(),
                        "",
                        "E_012",
                        "Khong hien thi ma captcha",
                        "2",
                        "1",
                        "Chuyen_tien", "",
                        "LAYMACAPCHA");
            }
        };
        // The captcha request is scoped to the transfer action and the signed-in subscriber's
        // phone number.
        UserModel userModel = UserModel.loadData(requireActivity());
        NetWorkController.getCaptchaV4("tranferMoney", userModel.getPhoneNumber(), captchaCallback);
    }

    /**
     * Builds the whole screen. initView must run first because it starts the captcha load and the
     * send button state. The transfer settings must be parsed before initDataNew, or the
     * amount-block list comes out empty.
     */
    @Override
    @SuppressLint("NewApi")
    public void initLayout() {
        super.initLayout();
        // Resize mode lets the layout shrink above the keyboard, and the visible state opens the
        // keyboard when the screen appears.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        initView();
        initSpeech();
        LogKpiAppUtils.getInstance().logKpiAppCreateID();
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
            trackingData.objectName = "MAN_HINH_CHUYEN_TIEN";
            trackingData.objectType = "CHUYEN_TIEN";
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
            FBLoggerUtil.getFBLoggerUtil().logEventViewContent(getActivity(), "chuyen_tien", "chuyen_tien");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Any failure here is swallowed. transMoneyResult can then stay null, which leaves the
        // notes unchanged, gives no amount blocks and disables the forgot-password dialog.
        try {
            transMoneyResult = GsonUtils.getFromJson(new SharedPref(getActivity()).getSettingV3().getTrans_money(),
                    TransMoneyResult.class);
            if (transMoneyResult.getNotice().getMsisdn() != null) {
                txt_note.setText(transMoneyResult.getNotice().getMsisdn());
            } else {
                txt_note.setText("");
            }
            if (transMoneyResult.getNotice().getLimit() != null) {
                tv_guide.setText(transMoneyResult.getNotice().getLimit());
            } else {
                tv_guide.setText("");
            }
        } catch (Exception ex) {

        }

        // Enter or the centre D-pad key on the captcha field runs submit, which only validates and
        // shows messages; it does not send.
        mCapChaEdt.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if ((event.getAction() == KeyEvent.ACTION_DOWN) &&
                        ((keyCode == KeyEvent.KEYCODE_ENTER) || (keyCode == KeyEvent.KEYCODE_DPAD_CENTER))) {
                    submit();
                    return true;
                }
                return false;
            }
        });
        edtPhoneChuyenTien.setMarginBtnClear(0, 0, 0, 30);
        edtPhoneChuyenTien.getEditText().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                return false;
            }
        });
        // Done or Next runs submit's checks. Returning false leaves the event unconsumed, so the
        // keyboard's default action still runs.
        edtMoney.getEditText().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
                    submit();
                    return false;
                }
                return false;
            }
        });
        mPasswordEdt.setAlreadyHasClear(true);
        // isPass starts false either way, so the mask set below is the starting state.
        if (mPasswordEdt.getText().length() > 0)
            isPass = false;
        mPasswordEdt.setTransformationMethod(new AsteriskPasswordTransformationMethod());
        iv_recording.loadGIFResource(getContext(), com.sellania.myviettel.R.drawable.ic_recoding_transfers_money);
        // Blocks come from the parsed settings, so this must follow the parse above. Selecting a
        // block routes to selectAmountBlock.
        rechargeMoneyAdapter = new RechargeMoneyAdapter(initDataNew());
        rcvMoney.setAdapter(rechargeMoneyAdapter);
        rcvMoney.setHasFixedSize(true);
        rcvMoney.setNestedScrollingEnabled(false);
        rechargeMoneyAdapter.setOnSelectedItemListener(this::selectAmountBlock);
        ViewUtils.setupUI(mRootView, getActivity());
        mToken = UserModel.loadData(getActivity());
        // Fixed grid of six amounts from 5000 to 50000 in a three-column grid, so two rows of
        // three.
        mList = new ArrayList<>();
        mList.add(new MenhGiaModel(5000, false));
        mList.add(new MenhGiaModel(10000, false));
        mList.add(new MenhGiaModel(20000, false));
        mList.add(new MenhGiaModel(30000, false));
        mList.add(new MenhGiaModel(40000, false));
        mList.add(new MenhGiaModel(50000, false));
        recyclerMenhGia.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        recyclerMenhGia.setItemAnimator(new DefaultItemAnimator());
        // The click handler is attached at bind time and captures that position. A click writes
        // the formatted amount, marks only that item, stores it in newMoney and fetches the fee
        // with a spinner.
        mMenhGiaAdapter = new MenhGiaAdapter(getActivity(), mList) {
            @Override
            public void onBindViewHolder(MenhGiaAdapter.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
                super.onBindViewHolder(holder, position);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        recyclerMenhGia.requestFocus();
                        edtMoney.setText(NumberUtils.formatViettel(mList.get(position).getValue()));
                        for (int i = 0; i < mList.size(); i++)
                            mList.get(i).setSelected(false);
                        mList.get(position).setSelected(true);
                        mMenhGiaAdapter.notifyDataSetChanged();
                        newMoney = mList.get(position).getValue();
                        getFee(true);

                    }
                });
            }
        };

        recyclerMenhGia.setAdapter(mMenhGiaAdapter);
        addListener();

        initListTranferHistory();
        // Without a presenter, history and fee requests are skipped. Without network, the early
        // return also skips the seek bar, the initial fee request and the ads load below.
        if (mPresenter != null) {
            if (!NetworkUtils.isConnect(getViewContext())) {
                Toast.makeText(getViewContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
                return;
            }

            DialogUtils.showProgressDialog(getActivity());
            // The progress dialog opened here is closed by getListTranfers or getListTranfersFail
            // once the presenter answers.
            mPresenter.getListTranferMoneyHistory(UserModel.loadData(getViewContext()).getToken(), 1, 1, 20, null, null, false);
        }

        initSeekBar();

        edtPhoneChuyenTien.getEditText().setTextColor(getResources().getColor(R.color.color_text_myvt_splash));
        edtMoney.getEditText().setTextColor(getResources().getColor(R.color.color_text_myvt_splash));

        // Requests the fee for whatever the money field holds; getFee does nothing while it is
        // empty.
        getFee(true);

        ActivityCallbackHub.attachAdsClickListener(AdsManager.getInstance())
                .loadAds(new MVShowAdsModel(getContext(),
                        getActivity().getSupportFragmentManager(),
                        mToken.getToken(), "chuyen_tien",
                        UserModel.loadData(getContext()).getPhoneNumber()), true);
    }

    /**
     * Configures a 5000 to 50000 bar with no bubble. Its listener snaps every value to the nearest
     * thousand before using it.
     */
    public void initSeekBar() {
        seekBar.getConfigBuilder()
                .min(mMinValueMoney)
                .max(mMaxValueMoney)
                .progress(mMinValueMoney)
                .sectionCount(1000)
                .trackColor(ContextCompat.getColor(getActivity(), com.sellania.myviettel.R.color.gray))
                .secondTrackColor(ContextCompat.getColor(getActivity(), com.jalrolix.vtads.R.color.default_color_app))
                .touchToSeek()
                .hideBubble()
                .build();


        seekBar.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
                // A value off the thousand grid is snapped, for example 12345 becomes 12000 and
                // 12500 becomes 13000 because Math.round rounds halves up. The setProgress call
                // fires this listener again with the snapped value, and that second call updates
                // the label.
                if (progress % 1000 != 0) {
                    int newProgress = Math.round((float) progress / 1000) * 1000;
                    seekBar.setProgress(newProgress);
                } else {
                    tvMoney.setText(NumberUtils.formatViettel(Long.parseLong("" + progress)) + getString(com.sellania.myviettel.R.string.d));
                }
            }

            @Override
            public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {
                if (progress % 1000 != 0) {
                    int newProgress = Math.round((float) progress / 1000) * 1000;
                    seekBar.setProgress(newProgress);
                } else {
                    // On release the snapped value is written as plain digits, e.g. 13000, and the
                    // money field's own listeners then reformat and validate it.
                    edtMoney.getEditText().setText(progress + "");
                }
            }

            @Override
            public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {

            }
        });
    }

    /**
     * Connects the money and phone fields to the validity flags, the grid and block selection, and
     * the fee request. The contact icon and the fee refresh icon are wired here too.
     */
    private void addListener() {
        edtMoney.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Leaving the outer money item re-syncs the denomination grid with the final text.
                if (!hasFocus)
                    changeDataMenhGia(true, true);
            }
        });

        edtMoney.getEditText().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Losing focus on the inner editor puts the seek bar back to 5000 and re-fetches
                // the fee without a spinner. Clicks routed through onViewClicked trigger this
                // because that method clears focus first.
                if (hasFocus) {
                    edtMoney.forcus();
                } else {
                    edtMoney.removeFocus();
                    seekBar.setProgress(mMinValueMoney);

                    getFee(false);
                }
            }
        });
        edtMoney.addCustomTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Empty text deselects any block. A non-empty edit made while a view has focus
                // clears the fee and the block highlight, unless selectAmountBlock set
                // checkChangeAmount just before writing the text.
                if (charSequence.toString().isEmpty()) {
                    rechargeMoneyAdapter.selectItem(-1);
                } else {
                    if (getActivity() != null)
                        if (getActivity().getCurrentFocus() != null)
                            if (currentString.length() > 0)
                                if (!checkChangeAmount) {
                                    tvFee.setText("0đ");
                                    rechargeMoneyAdapter.selectItem(-1);
                                }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // TextWatcher calls this after onTextChanged, so resetting the flag here limits
                // selectAmountBlock's exemption to its own write.
                checkChangeAmount = false;
                if (!edtMoney.getText().equals("")) {
                    long amountMoney = Long.parseLong(edtMoney.getText().replaceAll("\\.", ""));
                } else {
                    tvFee.setText("0đ");
                }
            }
        });
        edtMoney.setFormItemListener(new FormItem.FormItemListener() {
            @Override
            @SuppressLint("NewApi")
            public void handleEvent(FormItem.FormEvent formEvent) {
                // The text is rewritten between removeTextChangedListener and
                // addTextChangedListener, so the reformatting setText runs with the field's
                // watcher detached. The cursor is then moved to the end.
                if (formEvent.equals(FormItem.FormEvent.TEXT_CHANGGING)) {
                    edtMoney.removeTextChangedListener();
                    if (!StringUtils.isNullOrEmpty(edtMoney.getText())) {
                        try {
                            // Dots are stripped before parsing, so a grouped display like 12.345
                            // parses as 12345. Non-digit input throws and is only logged, leaving
                            // the text as typed.
                            long value = Long.parseLong(edtMoney.getText().replaceAll("\\.", ""));
                            edtMoney.setText(NumberUtils.formatViettel(value));
                            for (int i = 0; i < dataBlock.size(); i++) {
                                // A block label such as 10.000đ loses its last character before
                                // comparison, so typing an amount that reformats to the same text
                                // highlights that block.
                                if (edtMoney.getText().equals(dataBlock.get(i).getText().substring(0, dataBlock.get(i).getText().length() - 1))) {
                                    rechargeMoneyAdapter.selectItem(i);
                                }
                            }
                        } catch (Exception ex) {
                            Logger.w(ex);
                        }
                    }
                    edtMoney.addTextChangedListener();
                    edtMoney.setSelection(edtMoney.getText().length());
                    changeDataMenhGia(true, false);
                }

                // Re-derives the amount flags from the text. For example 12.500 gives newMoney
                // 12500, non-zero true, multiple of 1000 false, at most 50000 true; 60.000 gives
                // multiple true and limit false.
                if (formEvent.equals(FormItem.FormEvent.TEXT_CHANGE)) {
                    String money = edtMoney.getText().replaceAll("\\.", "");
                    newMoney = 0;
                    try {
                        newMoney = Long.parseLong(money);
                        if (money.isEmpty() || Long.parseLong(money) == 0) {
                            mIsCheckMoney = false;
                        } else {
                            mIsCheckMoney = true;
                        }
                        if (newMoney % 1000 == 0) {
                            mIsCheckMoney1000 = true;
                        } else {
                            mIsCheckMoney1000 = false;
                        }
                        if (newMoney <= 50000) {
                            mIsCheckMoney50 = true;
                        } else {
                            mIsCheckMoney50 = false;
                        }
                    } catch (Exception ex) {
                        Logger.w(ex);

                        // Empty or unparsable text leaves newMoney at 0 and clears only the
                        // non-zero flag; the other two flags keep their previous values.
                        mIsCheckMoney = false;
                    }
                }

                if (formEvent.equals(FormItem.FormEvent.TEXT_LOST_FOCUS)) {
                    changeDataMenhGia(true, true);
                }
            }
        });

        edtPhoneChuyenTien.setFormItemListener(new FormItem.FormItemListener() {
            @Override
            public void handleEvent(FormItem.FormEvent formEvent) {
                if (formEvent.equals(FormItem.FormEvent.TEXT_CHANGE)) {
                    // Only emptiness is recorded here; the digits pattern and the self-transfer
                    // check run at submit time.
                    String phone = edtPhoneChuyenTien.getText().replace(".", "");
                    if (!phone.isEmpty()) {
                        mIsPhone = true;
                    } else {
                        mIsPhone = false;
                    }
                } else if (formEvent.equals(FormItem.FormEvent.ACTION_CLICK)) {
                    edtPhoneChuyenTien.getEditText().setText("");
                }
            }
        });
        img_contact.setOnClickListener(new DialogClickListener(this, 13));
        imgGetFee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getFee(true);
            }
        });
        llRoot.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @SuppressLint("NewApi")
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                llRoot.getWindowVisibleDisplayFrame(r);
            }
        });
    }

    /**
     * Stores the dot-free amount in money and marks the grid item whose value equals it. Zero, a
     * non-multiple of 1000, empty or unparsable text clears every mark. For example 20.000 becomes
     * 20000 and marks the third item.
     */
    private void changeDataMenhGia(boolean check, boolean TextChange) {
        money = edtMoney.getText().replace(".", "");
        if (!money.isEmpty()) {
            try {
                long mAmount = Long.parseLong(money.replaceAll("\\.", ""));
                if (mAmount == 0 ||
                        mAmount % 1000 != 0) {
                    for (int i = 0; i < mList.size(); i++)
                        mList.get(i).setSelected(false);
                    mMenhGiaAdapter.notifyDataSetChanged();

                } else {
                    for (int i = 0; i < mList.size(); i++) {
                        mList.get(i).setSelected(false);
                        if (mAmount == mList.get(i).getValue()) {
                            mList.get(i).setSelected(true);
                        }
                    }
                    mMenhGiaAdapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
                Logger.w(e);
            }
        } else {
            for (int i = 0; i < mList.size(); i++)
                mList.get(i).setSelected(false);
            mMenhGiaAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Sends the dot-free amount with the user's token to the presenter; an empty field or missing
     * presenter sends nothing. With showLoading the spinner is hidden again by
     * getFeeChuyenTienSuccess or getFeeFail.
     */
    private void getFee(boolean showLoading) {
        if (mPresenter != null && !TextUtils.isEmpty(edtMoney.getText())) {
            if (showLoading) {
                showProgress();
            }
            mPresenter.getFee(mToken.getToken(), edtMoney.getText().replace(".", ""));
        }
    }

    /**
     * Only validates and shows the first failing message; it never sends. The order is phone
     * present, phone pattern, not the user's own number, non-zero amount, at most 50000, multiple
     * of 1000.
     */
    public void submit() {
        if (!mIsPhone) {
            com.sellania.myviettel.util.Toast.showToast(getActivity(), "Quý khách vui lòng nhập số điện thoại");
            edtPhoneChuyenTien.setInvalidate();
            if (!mIsCheckMoney) {
                edtMoney.setInvalidate();
            }
            return;
        } else if (!Pattern.matches("(\\+)?[0-9, ]+$", edtPhoneChuyenTien.getText().toString())) {
            edtPhoneChuyenTien.setInvalidate();
            com.sellania.myviettel.util.Toast.showToast(getContext(), "Đây không phải số điện thoại viettel, Quý khách vui lòng nhập lại.");
            if (!mIsCheckMoney) {
                edtMoney.setInvalidate();
            }
            return;
        }
        UserModel model = UserModel.loadData(getActivity());
        // Both numbers are normalised with fixPhoneNumbTo84 before comparing, so local and
        // prefixed forms of the user's own number are treated as the same.
        if (Utilities.fixPhoneNumbTo84(edtPhoneChuyenTien.getText()).equals(Utilities.fixPhoneNumbTo84(model.getPhoneNumber()))) {
            edtPhoneChuyenTien.setInvalidate();
            com.sellania.myviettel.util.Toast.showToast(getActivity(), getString(com.sellania.myviettel.R.string.myselt));
            return;
        } else if (!mIsCheckMoney) {
            com.sellania.myviettel.util.Toast.showToast(getActivity(), "Quý khách vui lòng nhập số tiền");
            edtMoney.setInvalidate();
            return;
        } else if (!mIsCheckMoney50) {
            com.sellania.myviettel.util.Toast.showToast(getActivity(), "Quý khách được chuyển tối đa 50.000 đồng");
            edtMoney.setInvalidate();
            return;
        } else if (!mIsCheckMoney1000) {
            com.sellania.myviettel.util.Toast.showToast(getActivity(), "Quý khách phải nhập số tiền là bội số của 1.000 đồng");
            edtMoney.setInvalidate();
        }
    }

    /**
     * Scrolls to the top after 300 ms.
     */
    public void scrollToTop() {
        mScrollView.postDelayed(new Runnable() {
            @Override
            public void run() {
                mScrollView.fullScroll(View.FOCUS_UP);
            }
        }, 300);
    }

    @Override
    public int getLayoutId() {
        // Sends the analytics event each time the base class asks for the layout.
        InsiderUtils.pushEventNoParameter("transfer");
        return R.layout.fragment_chuyen_tien_new;
    }

    /**
     * Normalises the picked number with two Utilities helpers before filling the phone field, then
     * focuses it. The name is ignored.
     */
    @Override
    public void onPickContact(String phone, String name) {
        String newphone = Utilities.formatPhoneNumberRemove00(phone);
        newphone = Utilities.fomarPhoneNumber(newphone);
        edtPhoneChuyenTien.setText(newphone);
        edtPhoneChuyenTien.getEditText().requestFocus();
    }

    /**
     * Creates the list and adapter that getListTranfers fills. Tapping a row copies its amount and
     * receiver into the form, scrolls up, re-syncs the grid and fetches the fee.
     */
    public void initListTranferHistory() {
        mTranferMoneyHisDatas = new ArrayList<>();

        mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerHistory.setLayoutManager(mLayoutManager);
        recyclerHistory.setItemAnimator(new DefaultItemAnimator());
        listTranferMoneyHis2Adapter = new ListTranferMoneyHis2Adapter(getViewContext(), mTranferMoneyHisDatas, new ListTranferMoneyHis2Adapter.TranferClickListener() {
            @Override
            public void onClick(View view, TranferMoneyHisData item, int position) {
                edtMoney.setText(item.getAmount() + "");
                edtPhoneChuyenTien.setText(item.getReceiver());
                scrollToTop();
                changeDataMenhGia(false, true);
                getFee(true);
            }
        });
        recyclerHistory.setAdapter(listTranferMoneyHis2Adapter);

    }

    /**
     * Internal hook called when the transfer response succeeds. It is separate from
     * onChuyenTienSuccess below, which answers the confirm dialog and reports to the presenter.
     */
    private OnChuyenTienSuccessListener mListener = new OnChuyenTienSuccessListener() {
        @Override
        public void onChuyenTienSuccess() {
            chuyenTienSuccess();
        }
    };

    /**
     * Fills the success views and opens a summary dialog with the same values. The fee comes from
     * the presenter's last value, not from tvFee. The time is formatted twice, so the two
     * timestamps can differ by a second.
     */
    private void chuyenTienSuccess() {
        UserModel model = UserModel.loadData(getViewContext());
        service_fee_tv.setText(NumberUtils.formatViettel(mPresenter.getFee()) + "đ");
        money_send_tv.setText(edtMoney.getText() + "đ");
        String phone = edtPhoneChuyenTien.getText();
        // A receiver stored with a leading 84 is shown in local form, for example 84912345678
        // becomes 0912345678.
        if (phone.startsWith("84")) {
            phone = "0" + phone.substring(2);
        }
        String name = UtilsPermissions.getNameContact(getActivity(), phone);
        subscriber_receive_phone_tv.setText(phone);
        // When the contact lookup returns the number itself, the receiver name line in the layout
        // is left blank. The dialog still receives the number in brackets.
        if (phone.equals(name)) {
            subscriber_receive_name_tv.setText("");
        } else {
            subscriber_receive_name_tv.setText("(" + name + ")");
        }
        subscriber_send_phone_tv.setText(model.getPhoneNumber());
        subscriber_send_name_tv.setText(
                "(" + (TextUtils.isEmpty(model.getFullName()) ? model.getPhoneNumber() : model.getFullName()) + ")");
        date_tv.setText(TimeUtils.convertDateToString(new Date(), "HH:mm:ss dd/MM/yyyy"));

        String senderPhone = model.getPhoneNumber();
        String senderName = "(" + (TextUtils.isEmpty(model.getFullName()) ? model.getPhoneNumber() : model.getFullName()) + ")";
        String receiverPhone = phone;
        String receiverName = "(" + name + ")";
        String amountText = edtMoney.getText() + "đ";
        String feeText = NumberUtils.formatViettel(mPresenter.getFee()) + "đ";
        String timeText = TimeUtils.convertDateToString(new Date(), "HH:mm:ss dd/MM/yyyy");

        // cancel closes the activity. onBack clears the password and captcha and fetches a new
        // captcha. onClick also clears the phone, amount and fee and shows v2. onBack and onClick
        // both need onChuyenTienForcusHis to have been set.
        TransfersMoneySuccessDialog dialog = new TransfersMoneySuccessDialog(getActivity(), senderPhone, senderName, receiverPhone, receiverName, amountText, feeText, timeText, new TransfersMoneySuccessDialog.ContinueTransMoneyListener() {
            @Override
            public void cancel() {
                getViewContext().finish();
                SurveyUtils.checkProcessSurveyV1("chuyen-tien");
            }

            @Override
            public void onBack() {
                loadCaptcha();
                mPasswordEdt.setText("");
                mCapChaEdt.setText("");
                onChuyenTienForcusHis.chuyenTienSuccess();
                SurveyUtils.checkProcessSurveyV1("chuyen-tien");
            }

            @Override
            public void onClick() {
                v2.setVisibility(View.VISIBLE);
                edtPhoneChuyenTien.setText("");
                edtMoney.setText("");
                mPasswordEdt.setText("");
                mCapChaEdt.setText("");
                tvFee.setText("0đ");
                loadCaptcha();
                onChuyenTienForcusHis.chuyenTienSuccess();
                SurveyUtils.checkProcessSurveyV1("chuyen-tien");
            }
        });
        dialog.show();
    }

    /**
     * Sends the transfer after its own checks: network, phone present and pattern, not the user's
     * own number, non-zero amount and multiple of 1000. It returns early while error_tranfers is
     * set. The tracking event is sent before any check, so every tap is counted.
     */
    private void xacNhan() {
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
            trackingData.objectName = "MAN_HINH_CHUYEN_TIEN";
            trackingData.objectType = "CHUYEN_TIEN";
            EventData eventData = new EventData();
            eventData.eventCommand = "CHUYEN_TIEN";
            trackingData.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        if (error_tranfers) {
            return;
        }
        if (!NetworkUtils.isConnect(getContext())) {
            Toast.makeText(getContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }


        if (!NetworkUtils.isConnect(getContext())) {
            return;
        }
        if (!mIsPhone) {
            com.sellania.myviettel.util.Toast.showToast(getActivity(), "Quý khách vui lòng nhập số điện thoại");
            edtPhoneChuyenTien.setInvalidate();
            if (!mIsCheckMoney) {
                edtMoney.setInvalidate();
            }
            return;
        } else if (!Pattern.matches("(\\+)?[0-9, ]+$", edtPhoneChuyenTien.getText().toString())) {
            edtPhoneChuyenTien.setInvalidate();
            com.sellania.myviettel.util.Toast.showToast(getContext(), "Đây không phải số điện thoại viettel, Quý khách vui lòng nhập lại.");
            if (!mIsCheckMoney) {
                edtMoney.setInvalidate();
            }
            return;
        }
        UserModel model = UserModel.loadData(getActivity());
        if (Utilities.fixPhoneNumbTo84(edtPhoneChuyenTien.getText()).equals(Utilities.fixPhoneNumbTo84(model.getPhoneNumber()))) {
            edtPhoneChuyenTien.setInvalidate();
            com.sellania.myviettel.util.Toast.showToast(getActivity(), getString(com.sellania.myviettel.R.string.myselt));
            return;
        } else if (!mIsCheckMoney) {
            com.sellania.myviettel.util.Toast.showToast(getActivity(), "Quý khách vui lòng nhập số tiền");
            edtMoney.setInvalidate();
            return;
        } else if (!mIsCheckMoney1000) {
            com.sellania.myviettel.util.Toast.showToast(getActivity(), "Quý khách phải nhập số tiền là bội số của 1.000 đồng");
            edtMoney.setInvalidate();
            return;
        }
        // The inline loading view replaces any progress dialog while the request is in flight;
        // both callbacks hide it.
        mLoading.setVisibility(View.VISIBLE);
        DialogUtils.dismissProgressDialog();
        ViettelCallback like = new ViettelCallback<SimpleResult>() {
            @Override
            public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                // A response arriving after the fragment lost its context is dropped before any
                // view is touched.
                if (Utils.isNullContext(getContext())) {
                    return;
                }
                mLoading.setVisibility(View.GONE);
                DialogUtils.dismissProgressDialog();
                if ((response.body() != null &&
                        response.body().getErrorCode() == 0)) {
                    InsiderUtils.pushEventWithKeyAndValue("transfer_success", "amount", money);
                    FBLoggerUtil.getFBLoggerUtil().logEventPurchase(getActivity(), "chuyen_tien", "chuyen_tien", "purchase_success", "VND", newMoney);
                } else {
                    InsiderUtils.pushEventWithKeyAndValue("transfer_fail", "reason", response.body().getMessage());
                    FBLoggerUtil.getFBLoggerUtil().logEventPurchase(getActivity(), "chuyen_tien", "chuyen_tien", "purchase_fail", "VND", newMoney);

                }
                // Error code 0 opens the success summary. Any other code shows the server message,
                // fetches a new captcha and logs a KPI failure. Code 303 also shows that message
                // in tv_max_limit and resets the fee to 0đ.
                if (response.body().getErrorCode() == 0) {
                    mListener.onChuyenTienSuccess();
                } else {
                    if (response.body().getErrorCode() == 303) {
                        tv_max_limit.setVisibility(View.VISIBLE);
                        tv_max_limit.setText(response.body().getMessage());
                        tvFee.setText("0đ");
                    }
                    loadCaptcha();
                    Toast.makeText(getContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    LogKpiAppUtils.getInstance().logKpiAppScreen(getActivity(),
                            response.body().getTranIdTracking(),
                            "E_012",
                            "Chuyen tien khong thanh cong",
                            "2",
                            "1",
                            "Chuyen_tien",
                            response.body().getMessage(),
                            "CHUYENTIEN");

                }

            }

            @Override
            public void onViettelFailure(Call<SimpleResult> call) {
                if (Utils.isNullContext(getContext())) {
                    return;
                }
                LogKpiAppUtils.getInstance().logKpiAppScreen(getActivity(),
                        "",
                        "E_012",
                        "Chuyen tien khong thanh cong",
                        "2",
                        "1",
                        "Chuyen_tien", "",
                        "CHUYENTIEN");
                InsiderUtils.pushEventWithKeyAndValue("transfer_fail", "reason", getString(R.string.error_fail_default));
                FBLoggerUtil.getFBLoggerUtil().logEventPurchase(getActivity(), "chuyen_tien", "chuyen_tien", "purchase_fail", "VND", newMoney);
                mLoading.setVisibility(View.GONE);
                DialogUtils.dismissProgressDialog();
                // A network failure also fetches a new captcha, which clears the typed answer.
                loadCaptcha();
            }
        };
        // money is the digits-only amount last stored by changeDataMenhGia. The password and
        // captcha are trimmed, and mSid pairs the answer with the captcha shown.
        com.quarefen.myviettel.network.NetWorkController.tranferMoney(UserModel.loadData(getContext()).getToken(),
                edtPhoneChuyenTien.getText(),
                money,
                mPasswordEdt.getText().toString().trim(),
                mCapChaEdt.getText().toString().trim(),
                mSid,
                like);
    }

    @Override
    public void onChuyenTienSuccess() {
        // Reports the trimmed recipient and numeric amount to the presenter when the confirm
        // dialog signals success.
        mPresenter.onChuyenTienSuccess(edtPhoneChuyenTien.getText().trim(), newMoney);
    }

    @Override
    public void onButtonPressed(String phone, String tien) {
        // tien must be a plain integer string; Integer.valueOf throws NumberFormatException on
        // anything else, including grouped text like 10.000.
        edtMoney.setText(NumberUtils.formatViettel(Integer.valueOf(tien)));
        edtPhoneChuyenTien.setText(phone);
    }

    /**
     * A fresh load replaces the list and sets page to 1; a pull-to-refresh load appends and
     * advances page.
     */
    @Override
    public void getListTranfers(ArrayList<TranferMoneyHisData> tranferMoneyHisDatas, boolean isPullToRef) {
        if (isShowing()) hideProgress();

        if (!isPullToRef) {
            page = 1;
            mTranferMoneyHisDatas.clear();
        } else {
            page++;
        }
        mTranferMoneyHisDatas.addAll(tranferMoneyHisDatas);
        listTranferMoneyHis2Adapter.notifyDataSetChanged();

        if (!mTranferMoneyHisDatas.isEmpty()) {
        } else {
        }

    }

    @Override
    public void getListTranfersFail() {
        if (isShowing()) hideProgress();

    }

    /**
     * Writes a block's amount into the field with checkChangeAmount set, so the edit does not
     * clear the highlight. The last character of the label is dropped, e.g. 20.000đ becomes
     * 20.000. The fee is then fetched without a spinner.
     */
    public void selectAmountBlock(ItemRechargeMoney item) {
        checkChangeAmount = true;
        isChangeMoney = false;
        currentString = edtMoney.getText().toString();
        // drop the trailing currency sign from the item label
        String amount = item.getText().substring(0, item.getText().length() - 1);
        if (amount != null) {
            edtMoney.setText(amount);
        } else {
            edtMoney.setText(item.getText());
        }
        getFee(false);
    }

    /**
     * Builds one block per configured amount, labelled as the formatted number plus đ, and records
     * the last amount as amountMaxBlock. With no settings it returns an empty list and leaves
     * dataBlock unchanged.
     */
    private List<ItemRechargeMoney> initDataNew() {
        List<ItemRechargeMoney> listData = new ArrayList<>();
        if (null == transMoneyResult || transMoneyResult.getAmount_money() == null) {
            return listData;
        }

        int n = transMoneyResult.getAmount_money().length;
        int[] amounts = transMoneyResult.getAmount_money();
        for (int i = 0; i < n; i++) {
            listData.add(new ItemRechargeMoney(NumberUtils.formatViettel(amounts[i]) + "đ", amounts[i] + "", false));
            if (i == n - 1) {
                amountMaxBlock = amounts[i];
            }
        }
        dataBlock = listData;
        return listData;
    }

    /**
     * A zero error code hides the limit note, clears error_tranfers and shows the returned fee. A
     * failure blocks sending only when the amount exceeds amountMaxBlock; otherwise it shows the
     * multiple-of-1000 note or resets the fee.
     */
    @Override
    public void getFeeChuyenTienSuccess(FeeChuyenTienResult result) {
        String money = edtMoney.getText().replace(".", "");
        if (isShowing()) hideProgress();
        if (result != null) {
            if (result.getErrorCode() == 0) {
                tv_max_limit.setVisibility(View.GONE);
                error_tranfers = false;

                if (result.getData() != null) {
                    try {
                        tvFee.setText(NumberUtils.formatViettel(Integer.parseInt(result.getData().getFee())) + "đ");
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            } else {
                // For example, with blocks ending at 50000, a failed check for 60000 sets
                // error_tranfers, so xacNhan returns at once until a later successful fee
                // response.
                if (Integer.parseInt(money) > amountMaxBlock) {
                    error_tranfers = true;
                    tv_max_limit.setVisibility(View.VISIBLE);
                    tv_max_limit.setText("Hạn mức tối đa: 50.000đ/lần");
                    tvFee.setText("0đ");
                } else if (!mIsCheckMoney1000) {
                    tv_max_limit.setVisibility(View.VISIBLE);
                    tv_max_limit.setText("Số tiền chuyển là bội số của 1.000đ");
                } else {
                    if (result.getData() != null) {
                        tvFee.setText("0đ");
                    }
                }
            }
        }
    }

    /**
     * Ignores null data or an empty receiver. It converts an 84 prefix to 0, as in
     * chuyenTienSuccess, and drops the last character of the amount string before filling the
     * field.
     */
    public void setDataHistory(TranferMoneyHisData data) {
        if (!(data == null || TextUtils.isEmpty(data.getReceiver()))) {
            String phoneTranfers = data.getReceiver();

            if (phoneTranfers.startsWith("84")) {
                phoneTranfers = "0" + phoneTranfers.substring(2);
            }

            edtPhoneChuyenTien.setText(phoneTranfers);
            int n = data.getAmount().length();
            edtMoney.setText(data.getAmount().substring(0, n - 1));
        }
    }

    @Override
    public void getFeeFail() {
        if (isShowing()) hideProgress();
    }

    /**
     * The root view takes focus so it receives the back key, which ends the activity with
     * RESULT_OK through backToHomeChuyenTien.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getView().requestFocus();
        getView().setFocusableInTouchMode(true);
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    backToHomeChuyenTien();
                    return true;
                }

                return false;
            }
        });
    }

    @Override
    public void onDestroy() {
        // Releases the recognizer and nulls it, so later speech callbacks' null checks skip it.
        if (speech != null) {
            speech.destroy();
            speech = null;
        }
        super.onDestroy();
    }

    private void backToHomeChuyenTien() {
        Intent resultIntent = new Intent();
        getActivity().setResult(Activity.RESULT_OK, resultIntent);
        getActivity().finish();
    }

    public interface OnChuyenTienSuccessListener {
        void onChuyenTienSuccess();
    }

    public void setOnChuyenTienForcusHis(OnChuyenTienForcusHis onChuyenTienForcusHis) {
        this.onChuyenTienForcusHis = onChuyenTienForcusHis;
    }

    public interface OnChuyenTienForcusHis {
        void chuyenTienSuccess();
    }

    @Override
    public void onBeginningOfSpeech() {

    }

    @Override
    public void onRmsChanged(float v) {

    }

    @Override
    public void onBufferReceived(byte[] bytes) {

    }

    @Override
    public void onEndOfSpeech() {

    }

    /**
     * Everything is hidden except the mic icon. The same
     * message twice in a row is toasted only once.
     */
    @Override
    public void onError(int error) {
        // The first lines run for every error, so the mic icon comes back and recording ends even
        // when the toast is skipped.
        adjustVisible(View.GONE, View.GONE, View.GONE, View.VISIBLE);
        isRecording = false;
        int errorMessagenew = getErrorMessage(error);
        if (errorMessagenew == errorMessage) {
            return;
        } else {
            errorMessage = errorMessagenew;
        }
        Toast.makeText(getContext(), errorMessage, Toast.LENGTH_LONG).show();


        if (null != speech) {
            speech.stopListening();
        }
    }

    @Override
    public void onResults(Bundle bundle) {
    }

    /**
     * Each partial result replaces the password with the first hypothesis minus spaces, e.g. 1 2 3
     * 4 becomes 1234, and shows the eye and clear icons with the text masked. An empty hypothesis
     * ends recording and shows the mic again.
     */
    @Override
    public void onPartialResults(Bundle partialResults) {
        final ArrayList<String> result = partialResults.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        if (!Utils.isNullOrEmpty(result)) {
            String text = result.get(0);
            if (text != null) {
                mPasswordEdt.setText(text.replace(" ", ""));
            }

            if (text.isEmpty()) {
                isRecording = false;
                adjustVisible(View.GONE, View.GONE, View.GONE, View.VISIBLE);
            } else {
                show_password.setImageResource(com.sellania.myviettel.R.drawable.ic_eye_show_new);
                mPasswordEdt.setTransformationMethod(new AsteriskPasswordTransformationMethod());
                adjustVisible(View.VISIBLE, View.VISIBLE, View.GONE, View.GONE);
            }
        }
    }

    @Override
    public void onEvent(int eventType, Bundle params) {

    }

    @Override
    public void onReadyForSpeech(Bundle params) {

    }

    /**
     * Maps recognizer errors to three messages. Network, audio, server, client, busy and
     * permission errors share one message, a speech timeout has its own, and any other code such
     * as no match uses the default. It also re-enables the password field.
     */
    private int getErrorMessage(int errorCode) {
        int message = R.string.bot_t_c_n_r;
        mPasswordEdt.setEnabled(true);
        switch (errorCode) {
            case SpeechRecognizer.ERROR_NETWORK_TIMEOUT:
            case SpeechRecognizer.ERROR_NETWORK:
            case SpeechRecognizer.ERROR_AUDIO:
            case SpeechRecognizer.ERROR_SERVER:
            case SpeechRecognizer.ERROR_CLIENT:
            case SpeechRecognizer.ERROR_RECOGNIZER_BUSY:
            case SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS:
                message = com.sellania.myviettel.R.string.bot_b_v_l_q_l;
                break;
            case SpeechRecognizer.ERROR_SPEECH_TIMEOUT:
                message = com.sellania.myviettel.R.string.bot_t_k_n_d_t_h;
                break;
            default:
                break;
        }
        return message;
    }

    /**
     * Sets the visibility of the eye, clear, recording animation and mic icons, in that parameter
     * order.
     */
    private void adjustVisible(int show, int clear, int recode, int mic) {
        show_password.setVisibility(show);
        iv_clear_pwd.setVisibility(clear);
        iv_recording.setVisibility(recode);
        img_mic_pass.setVisibility(mic);
    }

    /**
     * Clears focus from both amount and phone first, which fires the money field's focus-loss
     * handlers before the clicked action runs.
     */
    public void onViewClicked(View view) {
        edtMoney.getEditText().clearFocus();
        edtPhoneChuyenTien.getEditText().clearFocus();
        switch (view.getId()) {
            case R.id.delete_error_btn_delete: {
                submit();
                break;
            }
            case com.sellania.myviettel.R.id.img_contact: {
                ((ChuyenTienActivity) getActivity()).showContactRequest(ChuyenTienFragment.this);
                break;
            }
            case R.id.show_password: {
                // Flips the mask. Both branches show the eye and clear icons and hide the mic and
                // animation, then put the cursor at the end of the text.
                isPass = !isPass;
                if (!isPass) {
                    adjustVisible(View.VISIBLE, View.VISIBLE, View.GONE, View.GONE);
                    show_password.setImageResource(com.sellania.myviettel.R.drawable.ic_eye_show_new);
                    mPasswordEdt.setTransformationMethod(new AsteriskPasswordTransformationMethod());
                } else {
                    adjustVisible(View.VISIBLE, View.VISIBLE, View.GONE, View.GONE);
                    show_password.setImageResource(R.drawable.ic_eye_hide_new);
                    mPasswordEdt.setTransformationMethod(null);
                }
                mPasswordEdt.setSelection(Objects.requireNonNull(mPasswordEdt.getText()).length());
                break;
            }
            case com.sellania.myviettel.R.id.img_mic_pass: {
                // When the microphone permission still has to be requested, the case breaks.
                // Otherwise there is no break, so control falls through into iv_recording and
                // starts dictation.
                if (PermissionUtils.needRequestPermissions(getActivity(),
                        ChuyenTienFragment.this,
                        RECORD_AUDIO_PERMISSION,
                        RECORD_AUDIO_PERMISSIONS_REQUEST_CODE)) {
                    break;
                }
            }
            case com.sellania.myviettel.R.id.iv_recording: {
                hideSoftKeyBoard();
                // isRecording true with empty text means listening is active, so tapping stops it.
                // Otherwise a new session starts from an empty password with the last error reset.
                if (isRecording) {
                    if (mPasswordEdt.getText().length() == 0) {
                        if (null != speech) {
                            speech.stopListening();
                        }
                        mPasswordEdt.setEnabled(true);
                    }
                } else {
                    errorMessage = -1;
                    mPasswordEdt.setText("");
                    setCheckedButtonRecord(true);
                    mPasswordEdt.setEnabled(true);
                }
                break;
            }
            case com.sellania.myviettel.R.id.iv_clear_pwd: {
                mPasswordEdt.setText("");
                adjustVisible(View.GONE, View.GONE, View.GONE, View.VISIBLE);
                break;
            }
            case com.sellania.myviettel.R.id.tv_forgot_password: {
                // The dialog needs at least three guideline entries and uses the first three as
                // strings; with fewer, or without settings, the tap does nothing.
                if (transMoneyResult != null) {
                    if (transMoneyResult.getGuideline() != null) {
                        if (transMoneyResult.getGuideline().size() > 2) {
                            ConfirmLayMatKhauDialog confirmLayMatKhauDialog = new ConfirmLayMatKhauDialog(getActivity(),
                                    (String) transMoneyResult.getGuideline().get(0),
                                    (String) transMoneyResult.getGuideline().get(1),
                                    (String) transMoneyResult.getGuideline().get(2));
                            confirmLayMatKhauDialog.show();
                        }
                    }
                }
                break;
            }
            default: {
                break;
            }
        }
    }

    /**
     * Hides the keyboard for whichever view in the window has focus. A missing activity or context
     * is caught and only printed.
     */
    private void hideSoftKeyBoard() {

        try {
            View view = getActivity().getWindow().getCurrentFocus();
            if (null != view) {
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts listening and shows the recording animation only when the password is empty. Any
     * existing text clears isRecording and leaves the recognizer idle.
     */
    private void setCheckedButtonRecord(boolean isCheidk) {
        if (mPasswordEdt.getText().length() > 0) {
            isRecording = false;
            return;
        } else {
            isRecording = isCheidk;
        }
        if (isRecording) {
            if (null != speech) {
                speech.startListening(recognizerIntent);
            }

            isRecording = true;
            adjustVisible(View.GONE, View.GONE, View.VISIBLE, View.GONE);
        }
    }

}
