/*
 * Collects a captcha answer and agreement to the rules, then hands both to a callback supplied by
 * the caller. Callers create the dialog with newInstance and then call setListenerCaptra to store
 * the callback, rules text and title. onCreateView reads those values, so they must be set before
 * the dialog is shown. On creation the dialog binds its views and starts a captcha request. The
 * Done button is enabled only while the captcha field is non-empty and the rules box is checked. A
 * sticky EventBusRule event, received between onStart and onStop, can tick the box from elsewhere,
 * and the rules link opens DetailRuleFragment with the stored rules text.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.quarefen.myviettel.esimWithoutLogin.ESimWithoutLoginCallbacks;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.omnichanel.widget.form.FormItem;
import com.quarefen.myviettel.omnichanel.widget.form.FormItemEditText;
import com.quarefen.myviettel.util.checkboxview.SmoothCheckBox;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.model.CaptchaModel;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.activity.DetailRuleFragment;
import com.sellania.myviettelV2.eventbus.EventBusRule;
import com.sellania.myviettelV2.model.GetCaptchaResult;
import com.sellania.myviettelV2.network.ViettelCallback;

import app.strings.decoder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

public class NGioiThieuInfoDialog extends DialogFragment {
    /**
     * Holds the captcha from the latest successful request. It is cleared when each new request
     * starts, so Done cannot submit an image the user has replaced.
     */
    CaptchaModel captchaModelGioiThieu;
    TextView txtQuiDinh;
    TextView tvTitle;
    Button tvDone;
    FormItemEditText edtCaptcha;
    ImageView btnClose;
    BaseActivity mActivity;

    ProgressBar progressBarGioiThieu;
    ImageView imgCaptchaGioiThieu;
    ImageView imgLoad;
    SmoothCheckBox cbRule;


    private String title;
    private String rule;
    private boolean check;

    /**
     * Receives the captcha model together with the text typed for it, once Done has passed its
     * checks.
     */
    public interface OnLoadCaptcha {
        void onLoadCaptcha(CaptchaModel captchaModel, String stringCaptcha);
    }

    private OnLoadCaptcha delegate;

    public NGioiThieuInfoDialog() {
    }

    /**
     * Applies the DialogTTC style and an empty argument bundle; nothing the dialog needs is
     * carried in the arguments.
     */
    public static NGioiThieuInfoDialog newInstance() {

        Bundle args = new Bundle();
        NGioiThieuInfoDialog fragment = new NGioiThieuInfoDialog();
        fragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogTTC);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The static accessors expose private state to the anonymous listeners. delegate and rule stay
     * null until setListenerCaptra runs.
     */
    public static OnLoadCaptcha getDelegate(NGioiThieuInfoDialog dialog) {
        return dialog.delegate;
    }

    public static String getRule(NGioiThieuInfoDialog fragment) {
        return fragment.rule;
    }

    public static void refreshSubmitState(NGioiThieuInfoDialog fragment) {
        fragment.checkSubmit();
    }


    public void bindViewsByRBKPlugin(View activity) {
        txtQuiDinh = (TextView) activity.findViewById(R.id.txtQuiDinh);
        cbRule = (SmoothCheckBox) activity.findViewById(com.sellania.vietteldiscovery.R.id.cb_rule);

        btnClose = (ImageView) activity.findViewById(com.sellania.vietteldiscovery.R.id.btn_close);
        tvTitle = (TextView) activity.findViewById(R.id.tvTitle);
        tvDone = (Button) activity.findViewById(R.id.tv_done);
        edtCaptcha = (FormItemEditText) activity.findViewById(R.id.edt_captcha);
        imgCaptchaGioiThieu = (ImageView) activity.findViewById(R.id.img_captcha);
        progressBarGioiThieu = (ProgressBar) activity.findViewById(R.id.progress_bar);
        imgLoad = activity.findViewById(R.id.img_load_captcha);


    }

    /**
     * The subscription is sticky and delivered on the main thread, so an event posted before
     * registration in onStart still arrives. Only a successful event ticks the box, and a failed
     * one leaves it unchanged.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void doSuccess(EventBusRule resultLuckyWheelEvent) {
        if (resultLuckyWheelEvent.isSuccess()) {
            cbRule.setChecked(true);
            checkSubmit();
        }

    }

    /**
     * Example: with "ab12" typed and the box unchecked, Done stays disabled, and checking the box
     * then enables it. This runs after text changes, after checkbox changes and after the sticky
     * event.
     */
    private void checkSubmit() {
        if (edtCaptcha.getText().toString().isEmpty() || !cbRule.isChecked()) {
            tvDone.setEnabled(false);
        } else {
            tvDone.setEnabled(true);
        }
    }

    /**
     * Hides the image and shows the progress bar. The two are swapped back only when the image
     * finishes loading.
     */
    public void loadCaptcha() {
        imgCaptchaGioiThieu.setVisibility(View.GONE);
        progressBarGioiThieu.setVisibility(View.VISIBLE);
        captchaModelGioiThieu=null;

        com.sellania.myviettelV2.util.Utils.getViettelAPI().getCaptcha().enqueue(new ViettelCallback<GetCaptchaResult>(mActivity) {
            @Override
            public void onViettelSuccess(Call<GetCaptchaResult> call, Response<GetCaptchaResult> response) {
                // Ignores the response if the fragment has lost its context, for example when it
                // was dismissed while the request was running.
                if (Utils.isNullContext(NGioiThieuInfoDialog.this.getContext())) {
                    return;
                }
                if (response.body() != null) {
                    captchaModelGioiThieu = response.body().getData();
                    // A body without data counts as a refusal, and the body's message is shown as
                    // a toast.
                    if (captchaModelGioiThieu == null) {
                        NGioiThieuInfoDialog.this.mActivity.showToastShort(response.body().getMessage());
                    } else {
                        ImageLoader.getInstance().displayImage(captchaModelGioiThieu.getUrl(), imgCaptchaGioiThieu, new ImageLoadingListener() {
                            @Override
                            public void onLoadingStarted(String s, View view) {

                            }

                            @Override
                            public void onLoadingFailed(String s, View view, FailReason failReason) {

                            }

                            @Override
                            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                                imgCaptchaGioiThieu.setVisibility(View.VISIBLE);
                                progressBarGioiThieu.setVisibility(View.GONE);
                            }

                            @Override
                            public void onLoadingCancelled(String s, View view) {

                            }
                        });
                    }
                } else {
                    // When the response has no body, a default error toast is shown instead.
                    NGioiThieuInfoDialog.this.mActivity.showToastShort(com.sellania.vietteldiscovery.R.string.error_fail_default);
                }

            }

            @Override
            public void onViettelFailure(Call<GetCaptchaResult> call) {

            }
        });

    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.n_dialog_info_gioi_thieu_my_viettel, container, false);
        bindViewsByRBKPlugin(v);
        // Keeps the soft keyboard hidden when the dialog opens.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        android.support.v4.media.CommonHelpers.setWindowBackgroundColor(getDialog().getWindow(), 0);
        ESimWithoutLoginCallbacks.appendAndSetText(new StringBuilder(), title, " \n SỬ DỤNG ỨNG DỤNG MY VIETTEL", tvTitle);

        // Starts disabled and unchecked, which matches the empty captcha field.
        tvDone.setEnabled(false);
        cbRule.setChecked(false);
        edtCaptcha.setHintText("Nhập mã bảo mật");
        edtCaptcha.setFormItemListener(new FormItem.FormItemListener() {
            @Override
            public void handleEvent(FormItem.FormEvent formEvent) {
                // Only TEXT_CHANGE events re-evaluate the button; all other form events are
                // ignored.
                if (formEvent == FormItem.FormEvent.TEXT_CHANGE) {
                    checkSubmit();
                }
            }
        });


        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        tvDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked again here because a reload may have cleared the captcha model after the
                // button was enabled.
                if (captchaModelGioiThieu == null) {
                    Toast.showToast(getContext(), "Chưa load được mã captcha");
                    return;
                } else if (TextUtils.isEmpty(edtCaptcha.getText().toString())) {
                    Toast.showToast(getContext(), "Bạn chưa nhập mã captcha");
                    return;
                }
                // The dialog is dismissed before the delegate runs. The captcha text is still read
                // from the field after dismissal.
                dismiss();
                getDelegate(NGioiThieuInfoDialog.this).onLoadCaptcha(captchaModelGioiThieu, edtCaptcha.getText().toString());

            }
        });
        // The first request starts as soon as the view is built. Tapping imgLoad repeats it, and
        // each repeat clears the previous model.
        loadCaptcha();
        imgLoad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadCaptcha();
            }
        });

        txtQuiDinh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle bundle = new Bundle();
                // Sends the rules text to DetailRuleFragment under a decoded key and shows it with
                // a decoded tag.
                String rule = getRule(NGioiThieuInfoDialog.this);
                bundle.putString(decoder.decode(1527), rule);
                DetailRuleFragment.newInstance(bundle).show(getFragmentManager(), decoder.decode(1528));
            }
        });

        cbRule.setOnCheckedChangeListener(new SmoothCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SmoothCheckBox checkBox, boolean isChecked) {
                checkSubmit();
            }
        });


        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop limits event delivery to the period
        // when the dialog is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    /**
     * Returns this so the call can be chained after newInstance. The stored values are read in
     * onCreateView and when the rules link is tapped.
     */
    public NGioiThieuInfoDialog setListenerCaptra(OnLoadCaptcha listenerCaptra, String rule, String string) {
        this.delegate = listenerCaptra;
        this.rule = rule;
        this.title = string;
        return this;
    }

    /**
     * tvTitle stays null until onCreateView binds it, so this works only after the view exists.
     */
    public void setTitle(String string) {
        tvTitle.setText(string);
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }


}
