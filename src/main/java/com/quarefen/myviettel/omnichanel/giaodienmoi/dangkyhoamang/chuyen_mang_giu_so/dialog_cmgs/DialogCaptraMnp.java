/*
 * Asks the user to type a captcha, then hands the captcha model and the typed text to an
 * OnLoadCaptcha delegate. Create it with newInstance, then call setListenerCaptra before it is
 * shown, because onCreateView reads type and title. onCreateView picks the layout, binds the
 * views, starts loadCaptcha and wires the buttons. The request asks getCaptchaMNP for
 * "mnp.orderV2" and keeps a progress bar up until the image finishes loading. Each failure path
 * writes the same E_016 KPI log through LogKpiAppUtils. Done is enabled only while the input is
 * non-empty and refuses to submit until a captcha model has arrived.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.dialog_cmgs;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.obtevo.UIButtonCustom;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.omnichanel.widget.form.FormItem;
import com.quarefen.myviettel.omnichanel.widget.form.FormItemEditTextTech;
import com.quarefen.myviettel.util.checkboxview.SmoothCheckBox;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.model.CaptchaModel;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.activity.DetailRuleFragment;
import com.sellania.myviettelV2.model.GetCaptchaResult;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.LogKpiAppUtils;

import strings.Decoder;

import retrofit2.Call;
import retrofit2.Response;

public class DialogCaptraMnp extends DialogFragment {
    /**
     * Null while a captcha is loading and after any failed response; tvDone checks this to block
     * submission without a captcha.
     */
    CaptchaModel captchaModelGioiThieu;
    ImageView imgCaptchaGioiThieu;
    private OnLoadCaptcha delegate;
    BaseActivity mActivity;
    private String title;
    private boolean check;
    ProgressBar progressBarGioiThieu;
    TextView tvTitle;
    FormItemEditTextTech edtCaptcha;
    ImageView btnClose;
    ImageView imgLoad;
    UIButtonCustom tvDone;
    SmoothCheckBox cbRule;
    TextView txtQuiDinh;
    private String rule;
    View blockQuyDinh;
    /**
     * Compared with CH_MANG_GIU_SO in onCreateView to choose between the two dialog layouts; set
     * only through setListenerCaptra.
     */
    private int type;

    public static DialogCaptraMnp newInstance() {
        DialogCaptraMnp dialogCaptraMnp = new DialogCaptraMnp();
        // Uses STYLE_NORMAL with the DialogTTC theme and an empty arguments bundle; title, type
        // and delegate come later from setListenerCaptra.
        dialogCaptraMnp.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogTTC);
        dialogCaptraMnp.setArguments(new Bundle());
        return dialogCaptraMnp;
    }


    public void bindViewsByRBKPlugin(View target) {
        txtQuiDinh = target.findViewById(R.id.txtQuiDinh);
        cbRule = target.findViewById(com.sellania.vietteldiscovery.R.id.cb_rule);
        btnClose = target.findViewById(com.sellania.vietteldiscovery.R.id.btn_close);
        tvTitle = target.findViewById(R.id.tvTitle);
        tvDone = target.findViewById(R.id.tv_done);
        edtCaptcha = target.findViewById(R.id.edt_captcha);
        imgCaptchaGioiThieu = target.findViewById(R.id.img_captcha);
        progressBarGioiThieu = target.findViewById(R.id.progress_bar);
        imgLoad = target.findViewById(R.id.img_load_captcha);
        blockQuyDinh = target.findViewById(R.id.block_quydinh);
    }




    /**
     * Safe to call again from the reload icon. It first hides the old image, shows the spinner and
     * clears the stored model, so a stale captcha cannot be submitted while a new one is being
     * fetched.
     */
    public void loadCaptcha() {
        imgCaptchaGioiThieu.setVisibility(View.GONE);
        progressBarGioiThieu.setVisibility(View.VISIBLE);
        captchaModelGioiThieu = null;
        com.sellania.myviettelV2.util.Utils.getViettelAPI().getCaptchaMNP("mnp.orderV2").enqueue(new ViettelCallback<GetCaptchaResult>(mActivity) {
            @Override
            public void onViettelFailure(Call<GetCaptchaResult> call) {
                LogKpiAppUtils.getInstance().logKpiAppScreenWithStep(mActivity, "", "E_016", "Khong hien thi ma captcha", "2", "1", "Chuyen_mang_giu_so", "", "LAYMACAPCHA", "5", "step_gui_yeu_cau");
            }

            @Override
            public void onViettelSuccess(Call<GetCaptchaResult> call, Response<GetCaptchaResult> response) {
                // Stops when Utils.isNullContext reports no context, so a dialog closed before the
                // response arrives does not touch its views.
                if (Utils.isNullContext(DialogCaptraMnp.this.getContext())) {
                    return;
                }
                // There are three outcomes. A missing body shows the default error. A body without
                // data shows the server's message and logs its tracking id. Otherwise the image is
                // loaded.
                if (response.body() == null) {
                    mActivity.showToastShort(com.sellania.vietteldiscovery.R.string.error_fail_default);
                    LogKpiAppUtils.getInstance().logKpiAppScreenWithStep(mActivity, "",
                            "E_016", "Khong hien thi ma captcha", "2", "1", "Chuyen_mang_giu_so", "",
                            "LAYMACAPCHA", "5", "step_gui_yeu_cau");
                } else {
                    captchaModelGioiThieu = response.body().getData();
                    if (captchaModelGioiThieu == null) {
                        mActivity.showToastShort(response.body().getMessage());
                        LogKpiAppUtils.getInstance().logKpiAppScreenWithStep(mActivity, response.body().getTranIdTracking(),
                                "E_016", "Khong hien thi ma captcha", "2", "1", "Chuyen_mang_giu_so", "",
                                "LAYMACAPCHA", "5", "step_gui_yeu_cau");
                    } else {
                        ImageLoader.getInstance().displayImage(captchaModelGioiThieu.getUrl(), imgCaptchaGioiThieu, new ImageLoadingListener() {
                            @Override
                            public void onLoadingStarted(String s, View view) {
                            }

                            @Override
                            public void onLoadingFailed(String s, View view, FailReason failReason) {
                                // A failed image download only logs; the spinner stays in place,
                                // but captchaModelGioiThieu is already set, so Done can still
                                // submit.
                                LogKpiAppUtils.getInstance().logKpiAppScreenWithStep(mActivity, "",
                                        "E_016", "Khong hien thi ma captcha", "2", "1", "Chuyen_mang_giu_so", "",
                                        "LAYMACAPCHA", "5", "step_gui_yeu_cau");

                            }

                            @Override
                            public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                                // The image and spinner swap only once the bitmap is in place,
                                // which avoids showing an empty image view.
                                imgCaptchaGioiThieu.setVisibility(View.VISIBLE);
                                progressBarGioiThieu.setVisibility(View.GONE);
                            }

                            @Override
                            public void onLoadingCancelled(String s, View view) {

                            }
                        });
                    }
                }
            }
        });
    }


    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = null;
        // type must already be set by setListenerCaptra; with the default value 0 the other layout
        // is used unless CH_MANG_GIU_SO happens to equal 0.
        if (type == Constant.OrderType.CH_MANG_GIU_SO.getValue()) {
            view = inflater.inflate(R.layout.n_dialog_info_gioi_thieu_my_viettel_v2, container, false);
        } else {
            view = inflater.inflate(R.layout.n_dialog_info_gioi_thieu_my_viettel, container, false);
        }
        bindViewsByRBKPlugin(view);
        // Keeps the soft keyboard closed when the dialog first appears, even though the captcha
        // field is present.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        android.support.v4.media.CommonHelpers.setWindowBackgroundColor(getDialog().getWindow(), 0);
        tvTitle.setText(title);
        // Done starts disabled and is turned on by checkSubmit once text is entered. The rule
        // checkbox is pre-checked and its block hidden, so the rule does not gate submission here.
        tvDone.statusDisable();
        cbRule.setChecked(true);
        edtCaptcha.setHintText("Nhập mã bảo mật");
        blockQuyDinh.setVisibility(View.GONE);
        edtCaptcha.setFormItemListener(new FormItem.FormItemListener() {
            @Override
            public void handleEvent(FormItem.FormEvent event) {
                if (event == FormItem.FormEvent.TEXT_CHANGE) {
                    checkSubmit();
                }
            }
        });
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        tvDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks run in order: no captcha model shows the first Decoder message, and
                // empty input shows the second. Otherwise the dialog dismisses and then calls the
                // delegate with the model and the typed text; delegate must be set, or this call
                // fails.
                if (captchaModelGioiThieu == null) {
                    Toast.showToast(getContext(), Decoder.decode(1215));
                } else {
                    if (TextUtils.isEmpty(edtCaptcha.getText().toString())) {
                        Toast.showToast(getContext(), Decoder.decode(1216));
                    } else {
                        dismiss();
                        delegate.onLoadCaptcha(captchaModelGioiThieu, edtCaptcha.getText().toString());
                    }
                }
            }
        });
        // Starts the first fetch as soon as the views and listeners exist; the reload icon below
        // calls the same method.
        loadCaptcha();
        imgLoad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadCaptcha();
            }
        });
        txtQuiDinh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("rule", rule);
                DetailRuleFragment fragment = DetailRuleFragment.newInstance(bundle);
                fragment.show(getFragmentManager(), "100");
            }
        });
        return view;
    }

    /**
     * An input of only spaces still counts as non-empty and enables Done.
     */
    private void checkSubmit() {
        if (!edtCaptcha.getText().toString().isEmpty()) {
            tvDone.statusActive();
        } else {
            tvDone.statusDisable();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Returns this so the call can be chained after newInstance; all three values must be set
     * before onCreateView runs.
     */
    public DialogCaptraMnp setListenerCaptra(OnLoadCaptcha delegate, String s, int type) {
        this.delegate = delegate;
        this.title = s;
        this.type = type;
        return this;
    }

    /**
     * tvTitle is bound in onCreateView, so this works only after the view has been created; before
     * that the field is null.
     */
    public void setTitle(String title) {
        tvTitle.setText(title);

    }

    /**
     * Receives the captcha that was shown and the raw text the user typed for it, after the dialog
     * has been dismissed.
     */
    public interface OnLoadCaptcha {
        public void onLoadCaptcha(CaptchaModel captchaModel, String s);
    }

    public void bindViewsByRBKPlugin(Activity target){
        bindViewsByRBKPlugin(target.getWindow().getDecorView());
    }
    public void bindViewsByRBKPlugin(Dialog target){
        bindViewsByRBKPlugin(target.getWindow().getDecorView());
    }
}
