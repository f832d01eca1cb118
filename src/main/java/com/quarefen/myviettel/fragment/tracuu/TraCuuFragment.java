/*
 * Drives a lookup screen that runs in one of three modes chosen by the keyid string passed to
 * setUpView. The mode sets the title, the hints, and whether the content field or the code field
 * is shown. At setup, getGoogleCaptCha asks the server for a reCAPTCHA site key. If a tasks client
 * is created from that key, hadGoogleCaptcha becomes true, the image captcha row is hidden, and
 * submit fetches a token before calling the presenter's traCuu. Otherwise an image captcha is
 * loaded through the presenter, and submit sends the typed text with its id mSid. Text watchers
 * copy field text into mContent, mCode and mCaptcha and enable the button only when the fields
 * that mode needs are non-empty. The presenter reports back through the initKetQua methods,
 * initImageCaptcha and showPopupError.
 */
package com.quarefen.myviettel.fragment.tracuu;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UIButtonCustom;
import com.obtevo.UIEditTextCustom;
import com.obtevo.ttc.DialogContainerView;
import com.obtevo.ttc.EasyDialogBuilder;
import com.quarefen.core.parse.ParseModel;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.fragment.tracuu.RepairProcess.RepairProgressActivity;
import com.quarefen.myviettel.model.ExpriedDeviceModel;
import com.quarefen.myviettel.model.GetRepairDeviceResult;
import com.quarefen.myviettel.model.PriceDeviceModel;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.omnichanel.model.GoogleCaptChaResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.utils.RecyclerUtils;
import com.gemvietnam.utils.StringUtils;
import com.google.android.recaptcha.Recaptcha;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.android.recaptcha.RecaptchaTasksClient;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.CaptchaModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.Toast;
import com.sellania.vietteldiscovery.R;

import java.util.List;

import app.strings.ngun;
import retrofit2.Call;
import retrofit2.Response;

/**
 * View half of the lookup screen; it holds the input state and the captcha mode, and sends lookups
 * to mPresenter.
 */
@SuppressLint("ValidFragment")
public class TraCuuFragment extends ViewFragment<TraCuuContract.Presenter> implements TraCuuContract.View {

    /**
     * Built and shown by showPopupError and dismissed by closePopup, so closePopup needs a popup
     * to have been shown first.
     */
    private DialogContainerView dialogContainerView;
    UIEditTextCustom mContentEdt;
    UIEditTextCustom mCodeEdt;
    UIEditTextCustom mCaptchaEdt;
    ImageView mCaptchaImg;
    ImageView mReloadCaptchaImg;
    UIButtonCustom mButton;
    RecyclerView mRecyclerView;
    View mLayoutKetQua;
    View mLayoutNoData;
    TextView mTitleTv;
    TextView txterror;
    TextView txterror1;
    TextView txterror2;

    /**
     * Mirrors the captcha field; the captcha text watcher rewrites it after every edit.
     */
    private String mCaptcha;
    /**
     * Mirrors the code field, which is only visible in the "tien do sua chua" mode.
     */
    private String mCode;
    /**
     * Mirrors the content field; validateButton and the default submit path read it.
     */
    private String mContent;
    /**
     * Id of the image captcha currently shown, set by initCaptcha and sent with traCuu so the
     * typed text can be matched to that image.
     */
    private String mSid;

    View layoutDevider;
    LinearLayout lnCaptcha;
    /**
     * Stays null until getGoogleCaptCha succeeds; checkGoogleCaptCha dereferences it, so it must
     * only run when hadGoogleCaptcha is true, as submit ensures.
     */
    private RecaptchaTasksClient recaptchaTasksClient = null;

    /**
     * Only ever set to true, by setHadGoogleCaptcha after a tasks client is created; once set,
     * captcha text is no longer required for the button.
     */
    private boolean hadGoogleCaptcha = false;

    private TraCuuGiaLinhKienAdapter traCuuGiaLinhKienAdapter;
    private ThoiGianBaoHanhAdapter thoiGianBaoHanhAdapter;


    public static TraCuuFragment getInstance() {
        return new TraCuuFragment();
    }

    /**
     * Static entry that forwards a value to a listener; a null listener is ignored.
     */
    public static void invokeCaptchaListener(CallBackListener changeStatusKeysten, String it) {
        notifyCaptchaListener(changeStatusKeysten, it);
    }

    /**
     * mRecyclerView is made visible twice here; the second call changes nothing.
     */
    private void initKetQuaView() {
        mLayoutKetQua.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.VISIBLE);
        layoutDevider.setVisibility(View.VISIBLE);
        mLayoutNoData.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Keeps the result container visible but hides the list, the divider and the no-data layout,
     * then shows the generic failure toast. Callers reveal their own error text after this.
     */
    private void initNoKetQuaView() {
        mLayoutKetQua.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
        layoutDevider.setVisibility(View.GONE);
        mLayoutNoData.setVisibility(View.GONE);
        Toast.showToast(getViewContext(), getResources().getString(R.string.error_fail_default));
    }

    /**
     * Shows the clear icon only while the field has focus and holds text. The focus listener and
     * the text watcher apply the same rule. Clicking the icon sets the text to "", which fires
     * afterTextChanged and hides the icon again.
     */
    public static void initUIEdt(View imgClearSearchView, EditText edittext_search, final Context context) {
        imgClearSearchView.setVisibility(View.GONE);
        imgClearSearchView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                edittext_search.setText("");
            }
        });
        edittext_search
                .setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (hasFocus) {
                            // For example, focusing a field that holds "12" shows the icon, and
                            // focusing an empty field keeps it hidden.
                            if ("".equals(edittext_search.getText().toString())) {
                                imgClearSearchView.setVisibility(View.GONE);
                            } else {
                                imgClearSearchView.setVisibility(View.VISIBLE);
                            }
                        } else {
                            imgClearSearchView.setVisibility(View.GONE);
                        }
                    }
                });
        edittext_search.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (edittext_search.hasFocus()) {
                    if ("".equals(edittext_search.getText().toString())) {
                        imgClearSearchView.setVisibility(View.GONE);
                    } else {
                        imgClearSearchView.setVisibility(View.VISIBLE);
                    }
                } else {
                    imgClearSearchView.setVisibility(View.GONE);
                }

            }
        });

    }


    /**
     * Used as the failure listener of Recaptcha.getTasksClient. It closes the progress dialog and
     * reports false, so applyCaptchaVisibility falls back to the image captcha; the exception is
     * not inspected.
     */
    public static void notifyRecaptchaFailure(CallBackListener<Boolean> listener, Exception e) {
        DialogUtils.dismissProgressDialog();
        if (listener != null) {
            listener.onResultListener(false);
        }
    }

    /**
     * Uses a raw listener type so it can deliver a String token to any CallBackListener; null
     * listeners are skipped.
     */
    private static void notifyCaptchaListener(CallBackListener keysTeenListener, String uriString) {
        if (keysTeenListener != null) {
            keysTeenListener.onResultListener(uriString);
        }
    }

    /**
     * Receives the boolean from getGoogleCaptCha. True means reCAPTCHA is ready, so the image row
     * is hidden. False requests an image captcha from the presenter and shows the row.
     */
    public void applyCaptchaVisibility(Boolean shouldLoadCaptcha) {
        if (shouldLoadCaptcha) {
            lnCaptcha.setVisibility(View.GONE);
        } else {
            mPresenter.loadCaptcha();
            lnCaptcha.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Closes the popup built by showPopupError; the button id passed in does not change the
     * behaviour.
     */
    public void closePopup(int id) {
        dialogContainerView.dismiss();
    }

    /**
     * Callback for the token from checkGoogleCaptCha. It still sends mCaptcha and mSid, and it
     * reads the code straight from mCodeEdt rather than from mCode.
     */
    public void traCuuWithToken(String token) {
        mPresenter.traCuu(UserModel.loadData(getViewContext()).getToken(), mContent, mCaptcha, mSid, mCodeEdt.getText().toString(), token);
    }

    /**
     * These static accessors and setters let the anonymous listeners and lambdas below read and
     * write the private fields through the fragment instance.
     */
    public static boolean getHadGoogleCaptcha(TraCuuFragment traCuuFragment) {
        return traCuuFragment.hadGoogleCaptcha;
    }

    public static String getCaptcha(TraCuuFragment traCuuFragment) {
        return traCuuFragment.mCaptcha;
    }

    public static String getCode(TraCuuFragment traCuuFragment) {
        return traCuuFragment.mCode;
    }

    public static String getContent(TraCuuFragment traCuuFragment) {
        return traCuuFragment.mContent;
    }

    public static String getSid(TraCuuFragment traCuuFragment) {
        return traCuuFragment.mSid;
    }

    public static void setHadGoogleCaptcha(TraCuuFragment traCuuFragment) {
        traCuuFragment.hadGoogleCaptcha = true;
    }

    public static void setCaptcha(TraCuuFragment traCuuFragment, String str) {
        traCuuFragment.mCaptcha = str;
    }

    public static void setCode(TraCuuFragment traCuuFragment, String str) {
        traCuuFragment.mCode = str;
    }

    public static void setContent(TraCuuFragment traCuuFragment, String str) {
        traCuuFragment.mContent = str;
    }

    public static void setRecaptchaTasksClient(TraCuuFragment traCuuFragment, RecaptchaTasksClient recaptchaTasksClient) {
        traCuuFragment.recaptchaTasksClient = recaptchaTasksClient;
    }

    /**
     * Starts disabled and enables only if the rule holds. With reCAPTCHA, only mContent must be
     * non-empty. Without it, mCaptcha and mContent must both be non-empty. For example,
     * hadGoogleCaptcha false, mContent "abc" and mCaptcha "" leaves the button disabled. mCode is
     * not checked here, so the code-field mode applies its own rule in the watchers.
     */
    private void validateButton() {
        mButton.setEnabled(false);
        mButton.statusDisable();
        if (hadGoogleCaptcha) {
            if (!StringUtils.isEmpty(mContent)) {
                mButton.setEnabled(true);
                mButton.statusActive();
            }
        } else if (!StringUtils.isEmpty(mCaptcha) && !StringUtils.isEmpty(mContent)) {
            mButton.setEnabled(true);
            mButton.statusActive();
        }
    }

    public static void revalidateButton(TraCuuFragment traCuuFragment) {
        traCuuFragment.validateButton();
    }

    /**
     * Looks up every widget from the inflated layout. setUpView and the result methods dereference
     * these fields, so the binding must happen before them.
     */
    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        mTitleTv = (TextView) view.findViewById(com.sellania.myviettel.R.id.mTitleTv);
        txterror = (TextView) view.findViewById(com.sellania.myviettel.R.id.txt_error);
        txterror1 = (TextView) view.findViewById(com.sellania.myviettel.R.id.txt_error1);
        txterror2 = (TextView) view.findViewById(com.sellania.myviettel.R.id.txt_error2);
        mContentEdt = (UIEditTextCustom) view.findViewById(com.sellania.myviettel.R.id.tra_cuu_content_edt);
        mCodeEdt = (UIEditTextCustom) view.findViewById(com.sellania.myviettel.R.id.tra_cuu_code_edt);
        mCaptchaEdt = (UIEditTextCustom) view.findViewById(com.sellania.myviettel.R.id.tra_cuu_captcha_edt);
        mCaptchaImg = (ImageView) view.findViewById(R.id.capcha_img);
        mReloadCaptchaImg = (ImageView) view.findViewById(com.sellania.myviettel.R.id.reload_capcha_img);
        mButton = (UIButtonCustom) view.findViewById(com.sellania.myviettel.R.id.tra_cuu_btn);
        mLayoutKetQua = view.findViewById(com.sellania.myviettel.R.id.layoutketqua);
        mRecyclerView = (RecyclerView) view.findViewById(com.sellania.myviettel.R.id.recyclerview);
        mLayoutNoData = view.findViewById(com.sellania.myviettel.R.id.layoutNoData);
        layoutDevider = view.findViewById(R.id.layoutDevider);
        lnCaptcha = (LinearLayout) view.findViewById(com.sellania.myviettel.R.id.ln_captcha);
    }


    /**
     * Runs a reCAPTCHA task whose custom action name comes from the presenter, and passes the
     * resulting token to the listener. The success listener is tied to the activity's lifecycle
     * through the activity-scoped overload.
     */
    public void checkGoogleCaptCha(CallBackListener<String> callBackListener) {
        recaptchaTasksClient.executeTask(RecaptchaAction.custom(mPresenter.getFeatureGoogleCaptcha()))
                .addOnSuccessListener(requireActivity(), token -> notifyCaptchaListener(callBackListener, token));
    }

    /**
     * Shows a progress dialog, then asks the server for the reCAPTCHA configuration of the
     * presenter's feature. The outcome reaches the listener as true only after a tasks client has
     * been stored.
     */
    public void getGoogleCaptCha(final Activity mActivity, final CallBackListener<Boolean> listener) {
        DialogUtils.showProgressDialog(mActivity);

        NetWorkController.checkGoogleCaptCha(mPresenter.getFeatureGoogleCaptcha(), new CommonCallback<GoogleCaptChaResult>(mActivity) {
            @Override
            public void onViettelFailure(Call<GoogleCaptChaResult> call, Response<GoogleCaptChaResult> response) {
                // A failed request closes the dialog and reports false, so the screen uses the
                // image captcha.
                super.onViettelFailure(call, response);
                DialogUtils.dismissProgressDialog();
                if (listener != null) {
                    listener.onResultListener(false);
                }
            }

            @Override
            public void onViettelSuccess(Call<GoogleCaptChaResult> call, Response<GoogleCaptChaResult> response) {
                super.onViettelSuccess(call, response);

                // An empty response body is handled like a failure, before getData is called.
                if (response.body() == null) {
                    DialogUtils.dismissProgressDialog();
                    if (listener != null) {
                        listener.onResultListener(false);
                    }
                    return;
                }

                GoogleCaptChaResult.Data data = response.body().getData();
                // A usable key needs error code 0, a non-null data block and a non-empty Android
                // key; anything else falls to the false branch.
                if (response.body().getErrorCode() == 0 && data != null && !TextUtils.isEmpty(data.getAndroid())) {
                    // The client is created with the application context and the returned key. On
                    // success it is stored before the flag is set, so a later submit never sees
                    // hadGoogleCaptcha true with a null client.
                    Recaptcha.getTasksClient(ApplicationController.getInstance(), data.getAndroid())
                            .addOnSuccessListener(mActivity, recaptchaTasksClient1 -> {
                                TraCuuFragment.setRecaptchaTasksClient(TraCuuFragment.this, recaptchaTasksClient1);
                                DialogUtils.dismissProgressDialog();
                                TraCuuFragment.setHadGoogleCaptcha(TraCuuFragment.this);
                                if (listener != null) {
                                    listener.onResultListener(true);
                                }
                            })
                            .addOnFailureListener(mActivity, e -> notifyRecaptchaFailure(listener, e));
                } else {
                    // In this branch the dialog is only closed when a listener is present.
                    if (listener != null) {
                        DialogUtils.dismissProgressDialog();
                        listener.onResultListener(false);
                    }
                }
            }

        });
    }


    /**
     * If the captcha lacks either its URL or its id, another captcha is requested, which can
     * repeat until the server returns both. Otherwise the image is shown and its id is kept in
     * mSid.
     */
    public void initCaptcha(CaptchaModel captcha) {
        if (TextUtils.isEmpty(captcha.getUrl()) || TextUtils.isEmpty(captcha.getId())) {
            mPresenter.loadCaptcha();
        } else {
            updateCapcha(captcha);
            mSid = captcha.getId();
        }
    }

    @Override
    public void initImageCaptcha(CaptchaModel captcha) {
        // Returns when the fragment has no context, such as after detaching, so the resource
        // lookups below cannot run without one.
        if (getViewContext() == null) {
            return;
        }

        // A null captcha gets a placeholder image and the failure toast instead of another
        // request.
        if (captcha == null) {
            mCaptchaImg.setImageDrawable(ContextCompat.getDrawable(getViewContext(), com.sellania.myviettel.R.drawable.ic_no_captcha));
            Toast.showToast(getViewContext(), getResources().getString(R.string.error_fail_default));
        } else {
            initCaptcha(captcha);
        }
    }


    @Override
    public void initKetQuaExpried(List<ExpriedDeviceModel> listExpried, String serial) {
        // A null or empty list shows the no-result state plus txterror1; a non-empty list hides
        // txterror1 and replaces the adapter.
        if (listExpried == null || listExpried.isEmpty()) {
            initNoKetQuaView();
            txterror1.setVisibility(View.VISIBLE);
        } else {
            initKetQuaView();
            txterror1.setVisibility(View.GONE);
            // A new adapter is built on each call from the list and the serial the presenter
            // passes in.
            thoiGianBaoHanhAdapter = new ThoiGianBaoHanhAdapter(getContext(), listExpried, serial);
            RecyclerUtils.setupVerticalRecyclerView(getContext(), mRecyclerView);
            // Nested scrolling is off so the list scrolls with its parent layout rather than by
            // itself.
            mRecyclerView.setNestedScrollingEnabled(false);
            this.mRecyclerView.setAdapter(thoiGianBaoHanhAdapter);
        }
    }

    @Override
    public void initKetQuaPrice(List<PriceDeviceModel> listPrice, String name) {
        // Same flow as initKetQuaExpried, but using txterror and the component-price adapter built
        // with the given name.
        if (listPrice == null || listPrice.isEmpty()) {
            initNoKetQuaView();
            txterror.setVisibility(View.VISIBLE);
        } else {
            initKetQuaView();
            txterror.setVisibility(View.GONE);
            this.traCuuGiaLinhKienAdapter = new TraCuuGiaLinhKienAdapter(getContext(), listPrice, name);
            RecyclerUtils.setupVerticalRecyclerView(getContext(), this.mRecyclerView);
            this.mRecyclerView.setNestedScrollingEnabled(false);
            this.mRecyclerView.setAdapter(this.traCuuGiaLinhKienAdapter);
        }
    }

    @Override
    public void initKetQuaRepair(GetRepairDeviceResult getRepairDeviceResult, String serial) {
        // A null result or a null or empty progress list only reveals txterror2; the result
        // container and list are left as they were.
        if (getRepairDeviceResult == null || getRepairDeviceResult.getDataProgress() == null || getRepairDeviceResult.getDataProgress().isEmpty()) {
            txterror2.setVisibility(View.VISIBLE);
        } else {
            // The whole result is serialized to JSON under the "data" extra for
            // RepairProgressActivity to read.
            Intent intent = new Intent(getActivity(), RepairProgressActivity.class);
            intent.putExtra("data", ParseModel.toJson(getRepairDeviceResult));
            startActivity(intent);
            // Clearing both fields fires their watchers, which set mCode and mCaptcha to "" and
            // leave the button disabled for the next lookup.
            mCodeEdt.setText("");
            mCaptchaEdt.setText("");
        }
    }

    @Override
    public void initNoKetQua() {
        initNoKetQuaView();
    }

    @Override
    public void setUpView(String keyid) {
        // Only the key-down of ENTER or DPAD_CENTER submits, and returning true consumes it. Other
        // keys return false so normal typing still works.
        mCaptchaEdt.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() != KeyEvent.ACTION_DOWN) {
                    return false;
                }

                if (keyCode != KeyEvent.KEYCODE_DPAD_CENTER && keyCode != KeyEvent.KEYCODE_ENTER) {
                    return false;
                }

                TraCuuFragment.this.submit();
                return true;
            }
        });

        mReloadCaptchaImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.loadCaptcha();
            }
        });
        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TraCuuFragment.this.submit();
            }
        });
        // On IME DONE, this calls traCuu directly when the button is enabled, with an empty-string
        // token and without going through checkGoogleCaptCha. Any other action returns false.
        mCaptchaEdt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId != EditorInfo.IME_ACTION_DONE) {
                    return false;
                }
                if (TraCuuFragment.this.mButton.isEnabled()) {
                    TraCuuFragment.this.mPresenter.traCuu(UserModel.loadData(TraCuuFragment.this.getViewContext()).getToken(), TraCuuFragment.getContent(TraCuuFragment.this), TraCuuFragment.getCaptcha(TraCuuFragment.this), TraCuuFragment.getSid(TraCuuFragment.this), TraCuuFragment.this.mCodeEdt.getText().toString(), "");
                }
                return true;
            }
        });

        // The result area and list start hidden and the button starts disabled until a watcher
        // finds the required input.
        mLayoutKetQua.setVisibility(View.GONE);
        mButton.setEnabled(false);
        mButton.statusDisable();

        mLayoutNoData.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.GONE);
        mContentEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // mContent must be updated before revalidateButton, because validateButton reads
                // the field rather than the editable.
                mContent = editable.toString();
                TraCuuFragment.revalidateButton(TraCuuFragment.this);
                String keyid1 = keyid ;
                // getClass throws NullPointerException here when keyid is null, instead of failing
                // later inside the comparisons.
                keyid1.getClass();

                // When keyid equals either string returned by ngun.fwxn, revalidateButton runs
                // again. validateButton only reads fields, so the repeat yields the same button
                // state.
                if (!keyid1.equals(ngun.fwxn(2928))) {
                    if (keyid1.equals(ngun.fwxn(2929)))
                        TraCuuFragment.revalidateButton(TraCuuFragment.this);
                } else
                    TraCuuFragment.revalidateButton(TraCuuFragment.this);


            }
        });

        mCodeEdt.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable editable) {
                mCode = editable.toString();
                String keyid1 = keyid ;
                keyid1.getClass();
                // Each mode reacts to a code edit differently; an unknown keyid updates mCode but
                // leaves the button alone.
                switch (keyid1) {
                    case "tra cuu gia linh kien":
                        TraCuuFragment.revalidateButton(TraCuuFragment.this);
                        return;
                    // In this mode the content field is hidden, so mCode takes its place in the
                    // rule. With reCAPTCHA, code "A1" enables the button. Without it, code "A1"
                    // with an empty captcha keeps it disabled.
                    case "tien do sua chua":
                        mButton.setEnabled(false);
                        TraCuuFragment.this.mButton.statusDisable();
                        if (TraCuuFragment.getHadGoogleCaptcha(TraCuuFragment.this)) {
                            if (!StringUtils.isEmpty(TraCuuFragment.this.mCode)) {
                                TraCuuFragment.this.mButton.setEnabled(true);
                                TraCuuFragment.this.mButton.statusActive();
                            }
                        } else if (!StringUtils.isEmpty(TraCuuFragment.getCaptcha(TraCuuFragment.this)) && !StringUtils.isEmpty(TraCuuFragment.this.mCode)) {
                            TraCuuFragment.this.mButton.setEnabled(true);
                            TraCuuFragment.this.mButton.statusActive();
                        }
                        return;
                    case "thoi gian bao hanh":
                        TraCuuFragment.revalidateButton(TraCuuFragment.this);
                        return;
                        default:
                        break;
                }
            }
        });

        mCaptchaEdt.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                TraCuuFragment.this.mCaptcha = s.toString();

                String keyid2 = keyid ;
                keyid2.getClass();

                // The content-field modes go through validateButton; the code-field mode checks
                // captcha and code directly.
                switch (keyid2) {
                    case "tra cuu gia linh kien":
                        TraCuuFragment.revalidateButton(TraCuuFragment.this);
                        return;
                    case "tien do sua chua":
                        // This check requires both the captcha and the code, even when
                        // hadGoogleCaptcha is true.
                        if (!StringUtils.isEmpty(TraCuuFragment.this.mCaptcha) && !StringUtils.isEmpty(TraCuuFragment.this.mCode)) {
                            TraCuuFragment.this.mButton.setEnabled(true);
                            TraCuuFragment.this.mButton.statusActive();
                            return;
                        }
                        TraCuuFragment.this.mButton.setEnabled(false);

                        TraCuuFragment.this.mButton.statusDisable();
                        return;
                    case "thoi gian bao hanh":
                        TraCuuFragment.revalidateButton(TraCuuFragment.this);
                        break;
                        default: break;
                }
            }
        });

        keyid.getClass();

        // Sets the labels for the mode; only "tien do sua chua" hides the content field and shows
        // the code field. An unknown keyid leaves the layout as inflated.
        switch (keyid) {
            case "tra cuu gia linh kien":
                mTitleTv.setText("Tên linh kiện* ");
                mContentEdt.setHint("Nhập tên linh kiện");
                mCodeEdt.setVisibility(View.GONE);
                break;
            case "tien do sua chua":
                mTitleTv.setText("Mã phiếu bảo hành*");
                mContentEdt.setHint("Nhập mã phiếu bảo hành");
                mContentEdt.setVisibility(View.GONE);
                mCodeEdt.setHint("Nhập mã phiếu bảo hành");
                mCodeEdt.setVisibility(View.VISIBLE);
                break;
            case "thoi gian bao hanh":
                mTitleTv.setText("IMEI/ Serial của thiết bị*");
                mContentEdt.setHint("Nhập IMEI/ serial của thiết bị");
                mCodeEdt.setVisibility(View.GONE);
                break;
            default:
                break;
        }

        // The captcha choice is made last, after all listeners exist; its boolean result goes to
        // applyCaptchaVisibility.
        getGoogleCaptCha(requireActivity(), this::applyCaptchaVisibility);
    }

    /**
     * Builds an error dialog with an icon, a fixed title, the message and a single close button
     * wired to closePopup. The dialog is kept in the field so closePopup can dismiss it.
     */
    @Override
    public void showPopupError(String mess) {
        this.dialogContainerView = ActivityCallbackHub.applyMarginAndImage(
                        new EasyDialogBuilder(requireActivity()), 32, com.sellania.myviettel.R.drawable.ic_error_add_member_v6, 18)
                .appendText("Thông báo", R.dimen.text_size_18sp, TypefaceNew.getTypefaceFSPFBeauSansProBold(
                                requireActivity()),
                        com.jalrolix.vtbirthday.R.color.color_44494D).appendMargin(16)
                .appendText(mess, com.taltenix.beeocr.R.dimen.text_size_14sp, 14, 16, 16,
                        TypefaceNew.getTypefaceSFProTextRegular(
                                requireActivity()), com.sellania.myviettel.R.color.color_727272).appendMargin(18)
                .appendButton(getActivity().getResources().getString(com.sellania.myviettel.R.string.dong), id -> closePopup(id),
                        111, TypefaceNew.getTypefaceFSPFBeauSansProBold(getActivity())).appendMargin(32).build();

        // The popup can also be dismissed with back or by touching outside it.
        this.dialogContainerView.setCancelable(true);
        this.dialogContainerView.setCanceledOnTouchOutside(true);
        this.dialogContainerView.show();
    }

    /**
     * Does not check whether the button is enabled, so the key listener can submit incomplete
     * input. With reCAPTCHA, the lookup waits for the asynchronous token; without it, the token is
     * null and the typed captcha and mSid are sent.
     */
    public void submit() {
        if (hadGoogleCaptcha) {
            checkGoogleCaptCha(this::traCuuWithToken);
        } else {
            mPresenter.traCuu(UserModel.loadData(getViewContext()).getToken(), mContent, mCaptcha, mSid, mCodeEdt.getText().toString(), null);
        }
    }

    /**
     * Clearing the typed captcha fires its watcher, which resets mCaptcha and revalidates the
     * button before the new image URL is loaded.
     */
    public void updateCapcha(CaptchaModel rs) {
        mCaptchaEdt.setText("");
        ApplicationController.getInstance().getImageBusiness().setCaptcha(mCaptchaImg, rs.getUrl());
    }

    @Override
    public int getLayoutId() {
        return com.sellania.myviettel.R.layout.fragment_tra_cuu_bao_hanh_v4;
    }
}
