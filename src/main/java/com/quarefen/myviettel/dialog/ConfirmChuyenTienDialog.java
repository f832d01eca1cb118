/*
 * Confirms a transfer of mMoney to mPhoneNumber by asking for a password and a captcha, then
 * sending both to the transfer endpoint. onCreate binds the views and then calls initView, which
 * requests the first captcha. The captcha callback stores its id in mSid, and submit reads that
 * field, so the id sent is the one from the latest captcha response that had data. The submit
 * button stays disabled until both fields hold non-blank text. Error code 0 notifies the listener
 * and closes the dialog; any other result, or a failed call, requests a fresh captcha.
 */
package com.quarefen.myviettel.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.omnichanel.customview.TextWatcherGlobalCustom;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.omnichanel.utils.ViewUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.model.GetCaptchaResult;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.network.NetWorkController;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.GsonUtils;
import com.sellania.vietteldiscovery.R;

import retrofit2.Call;
import retrofit2.Response;

@SuppressWarnings("ALL")
public class ConfirmChuyenTienDialog extends Dialog {

    /**
     * Host activity, used for the screen-size check, for reading saved settings, for launching the
     * SMS app and as the owner of the progress dialog.
     */
    private Activity mActivity;
    /**
     * Used for the connectivity checks, the toasts and loading the saved user whose token goes
     * into the transfer request.
     */
    private Context mContext;
    /**
     * Passed unchanged to the transfer request together with mMoney; neither value is checked
     * here.
     */
    private String mPhoneNumber;
    private String mMoney;
    /**
     * Called only when the transfer response has error code 0, just before the dialog closes.
     */
    private OnChuyenTienSuccessListener mListener;
    /**
     * Captcha id from the latest captcha response that carried data. It stays null until then, and
     * it keeps its old value when a reload fails or is skipped offline.
     */
    private String mSid;

    public ConfirmChuyenTienDialog(Activity mActivity, @NonNull Context context, String mPhoneNumber, String mMoney, OnChuyenTienSuccessListener listener) {
        super(context);
        this.mActivity = mActivity;
        this.mContext = context;
        this.mPhoneNumber = mPhoneNumber;
        this.mMoney = mMoney;
        this.mListener = listener;
    }

    /**
     * View fields are null until bindViewsByRBKPlugin runs in onCreate, so nothing may touch them
     * earlier.
     */
    ImageView mCloseImg;
    EditText mPasswordEdt;
    EditText mCapChaEdt;
    ImageView mImgCapCha;
    ImageView mReloadCapcha;
    Button mButton;
    View mLoading;
    CardView mCardView;
    View mLayoutDialog;
    TextView tvRequestMk;


    /**
     * The captcha request starts before the listeners are attached. Its callback is asynchronous,
     * so it arrives after this method has finished.
     */
    private void initView() {
        loadCaptcha();
        // The 160 passed to setPadding is in pixels and applies only when ViewUtils reports a
        // screen size above 6.0.
        if (mActivity != null && ViewUtils.getSizeOfScreen(mActivity) > 6.0d) {
            mLayoutDialog.setPadding(160, 0, 160, 0);
        }

        // Starts disabled because both fields are empty; validateButton turns it on once both
        // contain non-blank text.
        mButton.setEnabled(false);

        mCloseImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        mReloadCapcha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadCaptcha();
            }
        });

        // Each edit re-runs validateButton, so clearing either field disables the button again.
        mPasswordEdt.addTextChangedListener(new TextWatcherGlobalCustom() {
            @Override
            public void onEditTextChanged(String edit) {
                validateButton();
            }
        });

        // loadCaptcha's setText("") on this field also fires this watcher, so every captcha reload
        // disables the button until a new answer is typed.
        mCapChaEdt.addTextChangedListener(new TextWatcherGlobalCustom() {
            @Override
            public void onEditTextChanged(String edit) {
                validateButton();
            }
        });

        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit();
            }
        });

        // Reads the settings JSON cached under "GetSettingV3Result". When no model is parsed, the
        // hint keeps its layout text and gets no click handler.
        final SharedPref sharedPref = new SharedPref(mActivity);
        String dataJson = sharedPref.getString("GetSettingV3Result", "");
        final GetSettingV3Result settingModel = GsonUtils.getFromJson(dataJson, GetSettingV3Result.class);

        if (settingModel != null) {
            // Default hint, replaced by the setting's message whenever that message is non-empty.
            String message = "Để lấy mật khẩu soạn tin: MK gửi 136";
            if (!TextUtils.isEmpty(settingModel.getIshareMessage())) {
                message = settingModel.getIshareMessage();
            }
            SpannableString spannableString = new SpannableString(message);
            // Underlines the whole text, from index 0 to its length.
            spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
            tvRequestMk.setText(spannableString);
            tvRequestMk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the SMS app with the alias from the settings as the recipient and the
                    // command as the prefilled body under the "sms_body" extra.
                    Intent sendIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("sms:" + settingModel.getIshareAlias()));
                    sendIntent.putExtra("sms_body", settingModel.getIshareCommand());
                    mActivity.startActivity(sendIntent);
                }
            });
        }

    }


    /**
     * When offline, only a toast is shown: the old image, the typed answer and mSid all stay as
     * they were.
     */
    private void loadCaptcha() {
        if (!NetworkUtils.isConnect(mContext)) {
            Toast.makeText(mContext, R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }
        // Clears the old answer and hides the old image while the spinner runs, so no stale
        // captcha is shown next to a new id.
        mCapChaEdt.setText("");
        mImgCapCha.setVisibility(View.GONE);
        mLoading.setVisibility(View.VISIBLE);
        final ViettelCallback<GetCaptchaResult> mCallback = new ViettelCallback<GetCaptchaResult>() {
            @Override
            public void onViettelSuccess(Call<GetCaptchaResult> call, Response<GetCaptchaResult> response) {
                // Stops when Utils.isNullContext reports the dialog's context as null, leaving the
                // views untouched.
                if (Utils.isNullContext(ConfirmChuyenTienDialog.this.getContext())) {
                    return;
                }
                // The body is read without a null check; only missing data is handled.
                if (response.body().getData() != null) {
                    mSid = response.body().getData().getId();
                    setCaptcha(response.body().getData().getUrl());
                }
                // The spinner hides here, but the image becomes visible only once the bitmap
                // finishes loading. A response without data ends this attempt, as a failure below
                // does. The reload button starts a new request.
                mLoading.setVisibility(View.GONE);

            }

            @Override
            public void onViettelFailure(Call<GetCaptchaResult> call) {
                if (Utils.isNullContext(ConfirmChuyenTienDialog.this.getContext())) {
                    return;
                }
                // On failure only the spinner is hidden. The image stays hidden and mSid keeps its
                // previous id until the user presses reload.
                mLoading.setVisibility(View.GONE);
            }
        };

        // Asynchronous; one of the two callbacks above finishes the attempt.
        NetWorkController.getCaptcha(mCallback);
    }

    /**
     * Loads the captcha URL into mImgCapCha and makes it visible only on completion. A failed or
     * cancelled load leaves the image hidden, as loadCaptcha set it.
     */
    private void setCaptcha(String uriCaptcha) {
        ImageLoader.getInstance().displayImage(uriCaptcha, mImgCapCha, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String s, View view) {

            }

            @Override
            public void onLoadingFailed(String s, View view, FailReason failReason) {

            }

            @Override
            public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                mImgCapCha.setVisibility(View.VISIBLE);
            }

            @Override
            public void onLoadingCancelled(String s, View view) {

            }
        });
    }

    /**
     * Both values are trimmed first. For example, a password of "  " counts as empty and keeps the
     * button disabled.
     */
    private void validateButton() {
        if (StringUtils.isNullOrEmpty(mPasswordEdt.getText().toString().trim())
                || StringUtils.isNullOrEmpty(mCapChaEdt.getText().toString().trim())) {
            mButton.setEnabled(false);
        } else {
            mButton.setEnabled(true);
        }
    }

    /**
     * Looks up every view by id; mButton's id comes from the imported R class, the others from
     * com.sellania.myviettel.R.
     */
    public void bindViewsByRBKPlugin(View view) {
        mCloseImg = (ImageView) view.findViewById(com.sellania.myviettel.R.id.ic_close);
        mPasswordEdt = (EditText) view.findViewById(com.sellania.myviettel.R.id.password_edt);
        mCapChaEdt = (EditText) view.findViewById(com.sellania.myviettel.R.id.delete_error_capcha);
        tvRequestMk = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_request_mk);
        mImgCapCha = (ImageView) view.findViewById(com.sellania.myviettel.R.id.delete_error_img_capcha);
        mReloadCapcha = (ImageView) view.findViewById(com.sellania.myviettel.R.id.delete_error_reload_capcha);
        mButton = (Button) view.findViewById(R.id.delete_error_btn_delete);
        mLoading = view.findViewById(com.sellania.myviettel.R.id.loading);
        mCardView = (CardView) view.findViewById(com.sellania.myviettel.R.id.card_view_dialog_chuyen_tien);
        mLayoutDialog = view.findViewById(com.sellania.myviettel.R.id.layout_dialog_chuyen_tien);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come before setContentView, because a window feature cannot be requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setCancelable(true);
        setContentView(com.sellania.myviettel.R.layout.dialog_chuyen_tien);
        // Full width and content height; the transparent background leaves only the layout itself
        // drawn.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Binding has to precede initView, which dereferences the bound views straight away.
        bindViewsByRBKPlugin(this);
        initView();

        // Enter or D-pad centre on key-down submits and consumes the event; this path calls submit
        // without consulting the button's enabled state. All other keys return false and go on to
        // normal handling.
        mCapChaEdt.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_DPAD_CENTER:
                        case KeyEvent.KEYCODE_ENTER:
                            submit();
                            return true;
                        default:
                            break;
                    }
                }

                return false;
            }
        });
    }

    /**
     * When offline, only a toast is shown. Otherwise the inline spinner and the progress dialog
     * are both shown, and each callback that passes the context check hides both.
     */
    public void submit() {
        if (!NetworkUtils.isConnect(mContext)) {
            Toast.makeText(mContext, R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }
        mLoading.setVisibility(View.VISIBLE);
        DialogUtils.showProgressDialog(mActivity);
        final ViettelCallback<SimpleResult> mCallback = new ViettelCallback<SimpleResult>() {
            @Override
            public void onViettelSuccess(Call<SimpleResult> call,
                                         Response<SimpleResult> response) {
                if (Utils.isNullContext(ConfirmChuyenTienDialog.this.getContext())) {
                    return;
                }
                mLoading.setVisibility(View.GONE);
                DialogUtils.dismissProgressDialog();
                // Error code 0 is the only success case; the listener fires before dismiss.
                if (response.body().getErrorCode() == 0) {
                    mListener.onChuyenTienSuccess();
                    dismiss();
                } else {
                    // Any other code loads a new captcha, which clears the answer and disables the
                    // button, and then shows the server result through DialogWindowHelper.
                    loadCaptcha();
                    Context context = getContext();
                    DialogWindowHelper.showResultToast(response.body(), context, 0);
                }
            }

            @Override
            public void onViettelFailure(Call<SimpleResult> call) {
                if (Utils.isNullContext(ConfirmChuyenTienDialog.this.getContext())) {
                    return;
                }
                mLoading.setVisibility(View.GONE);
                DialogUtils.dismissProgressDialog();
                // A failed call also requests a new captcha but shows no message of its own.
                loadCaptcha();


            }
        };

        // Sends the saved user's token, the phone and amount, the trimmed password and captcha
        // answer, and mSid from the latest captcha response.
        com.quarefen.myviettel.network.NetWorkController.tranferMoney(
                UserModel.loadData(mContext).getToken(),
                mPhoneNumber,
                mMoney,
                com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.trimmedText(mPasswordEdt),
                com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.trimmedText(mCapChaEdt),
                mSid,
                mCallback
        );
    }

    /**
     * Both overloads pass the window's decor view to the View version; onCreate uses the Dialog
     * overload with this dialog.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * Implemented by the caller to react to a transfer that returned error code 0.
     */
    public interface OnChuyenTienSuccessListener {
        void onChuyenTienSuccess();
    }
}
