/*
 * Shows a captcha prompt and, once the server accepts the typed code, reports success to the
 * delegate and closes. onCreateView binds the views, sets up listeners and calls loadCaptcha,
 * which fetches a captcha, shows its image and stores its id in sid. Typing enables the done
 * button through checkSubmit. Pressing it runs callApi, which sends the user token, the number of
 * selected contacts, the typed code and sid. setData (or setListenerCaptra) must be called before
 * the dialog is shown, because callApi reads listSelected and delegate.
 */
package com.quarefen.myviettel.omnichanel.tomato30m.tomatodata.tomato_gioithieu;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.media.CommonHelpers;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.tomato30m.model.ContactTomatoModel;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.omnichanel.widget.form.FormItem;
import com.quarefen.myviettel.omnichanel.widget.form.FormItemEditText;
import com.quarefen.myviettel.util.checkboxview.SmoothCheckBox;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.model.CaptchaModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.model.GetCaptchaResult;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.vietteldiscovery.R;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class TomatoCaptraDialog extends DialogFragment {
    /**
     * Receives onClickCaptcha(true) after the server accepts the code; set by setData or
     * setListenerCaptra.
     */
    private OnLoadCaptcha delegate;
    /**
     * Holds the current captcha, or null while a new one is loading; the done button refuses to
     * submit while this is null.
     */
    CaptchaModel captchaModelGioiThieu;
    /**
     * Id of the captcha being shown, sent with the typed code so the server checks it against that
     * captcha.
     */
    private String sid;
    /**
     * Selected contacts; only their count is used here, and callApi fails if setData was never
     * called.
     */
    private List<ContactTomatoModel> listSelected;
    BaseActivity mActivity;
    private String rule;
    private String title;


    SmoothCheckBox cbRule;
    ImageView btnClose;
    Button tvDone;
    ImageView imgCaptchaGioiThieu;
    ProgressBar progressBarGioiThieu;
    ImageView imgLoad;
    FormItemEditText edtCaptcha;
    private boolean check;
    LinearLayout blockQuydinh;
    TextView tvTitle, txtQuiDinh;

    /**
     * Sends the code check and keeps a progress dialog up until either callback dismisses it. The
     * count is sent as text, so 3 selected contacts go out as "3". An errorCode of 0 notifies the
     * delegate and closes the dialog. Any other code shows the server message and loads a new
     * captcha, so the next try uses a fresh image and sid.
     */
    private void callApi(){
        DialogUtils.showProgressDialog(getActivity());
        NetWorkController.checkTomatoGameCaptcha(UserModel.loadData(getActivity()).getToken(), String.valueOf(listSelected.size()),edtCaptcha.getText().toString(),sid, new CommonCallback<SimpleResult>(getActivity()) {
            @Override
            public void onError(Call<SimpleResult> call) {
                super.onError(call);
                DialogUtils.dismissProgressDialog();
                Toast.showToast(getActivity(), R.string.error_fail_default);
            }

            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                if(response.body().getErrorCode() == 0){
                    delegate.onClickCaptcha(true);
                    dismiss();
                }else{
                    Toast.showToast(getActivity(), response.body().getMessage());
                    loadCaptcha();
                }
            }
        });
    }

    /**
     * Enables done only when the field has text and the rule box is checked; onCreateView presets
     * the box to checked, so at first only the text decides.
     */
    private void checkSubmit() {
        if (!edtCaptcha.getText().toString().isEmpty() && cbRule.isChecked()) {
            tvDone.setEnabled(true);
        } else {
            tvDone.setEnabled(false);
        }
    }

    /**
     * Creates the dialog with the DialogTTC style and an empty arguments bundle; its data comes
     * from setData instead.
     */
    public static TomatoCaptraDialog newInstance() {
        TomatoCaptraDialog dialog = new TomatoCaptraDialog();
        dialog.setStyle(DialogFragment.STYLE_NORMAL, com.sellania.myviettel.R.style.DialogTTC);
        Bundle args = new Bundle();
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * Looks up every view field from the inflated layout; it must run before anything touches
     * those fields.
     */
    public void bindViewsByRBKPlugin(View view) {
        txtQuiDinh = view.findViewById(com.sellania.myviettel.R.id.txtQuiDinh);
        cbRule = view.findViewById(R.id.cb_rule);
        btnClose = view.findViewById(R.id.btn_close);
        tvTitle = view.findViewById(com.sellania.myviettel.R.id.tvTitle);
        tvDone = view.findViewById(com.sellania.myviettel.R.id.tv_done);
        edtCaptcha = view.findViewById(com.sellania.myviettel.R.id.edt_captcha);
        imgCaptchaGioiThieu = view.findViewById(com.sellania.myviettel.R.id.img_captcha);
        progressBarGioiThieu = view.findViewById(com.sellania.myviettel.R.id.progress_bar);
        imgLoad = view.findViewById(com.sellania.myviettel.R.id.img_load_captcha);
        blockQuydinh = view.findViewById(com.sellania.myviettel.R.id.block_quydinh);
    }

    /**
     * Binds from the dialog window's decor view, which holds the dialog's whole view tree.
     */
    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    /**
     * Hides the image, shows the spinner and clears the current captcha, so done is refused until
     * a new one arrives. The image becomes visible again only in onLoadingComplete; if loading
     * fails or is cancelled, the spinner stays. Each call replaces sid with the new captcha's id.
     */
    public void loadCaptcha() {
        imgCaptchaGioiThieu.setVisibility(View.GONE);
        progressBarGioiThieu.setVisibility(View.VISIBLE);
        captchaModelGioiThieu = null;
        com.sellania.myviettelV2.util.Utils.getViettelAPI().getCaptcha().enqueue(new ViettelCallback<GetCaptchaResult>(mActivity) {
            @Override
            public void onViettelSuccess(Call<GetCaptchaResult> call, Response<GetCaptchaResult> response) {
                // Stops if the fragment has lost its context, for example after dismissal while
                // the request was in flight.
                if (Utils.isNullContext(TomatoCaptraDialog.this.getContext()))
                    return;
                if (response.body() != null) {
                    captchaModelGioiThieu = response.body().getData();
                    // A body without data means the server refused the request, so its message is
                    // shown and sid keeps its old value.
                    if (captchaModelGioiThieu == null) {
                        Toast.showToast(getActivity(), response.body().getMessage());
                    } else {
                        ImageLoader.getInstance().displayImage(captchaModelGioiThieu.getUrl(), imgCaptchaGioiThieu, new ImageLoadingListener() {
                            @Override
                            public void onLoadingStarted(String imageUri, View view) {
                            }

                            @Override
                            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

                            }

                            @Override
                            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                                imgCaptchaGioiThieu.setVisibility(View.VISIBLE);
                                progressBarGioiThieu.setVisibility(View.GONE);
                            }

                            @Override
                            public void onLoadingCancelled(String imageUri, View view) {

                            }
                        });
                    }
                    if (response.body().getData() != null) {
                        sid = response.body().getData().getId();
                    }
                } else {
                    Toast.showToast(getActivity(), R.string.error_fail_default);
                }
            }

            @Override
            public void onViettelFailure(Call<GetCaptchaResult> call) {

            }
        });
    }

    /**
     * The soft keyboard starts hidden and the window background is set to 0. The title and hint
     * are fixed text, and the rule block is hidden. The first captcha is requested only after the
     * text and button listeners are attached.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(com.sellania.myviettel.R.layout.n_dialog_info_gioi_thieu_my_viettel, container, false);
        bindViewsByRBKPlugin(view);
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        CommonHelpers.setWindowBackgroundColor(this.getDialog().getWindow(), 0);
        tvTitle.setText("Nhập mã bảo mật");
        tvDone.setEnabled(false);
        cbRule.setChecked(true);
        blockQuydinh.setVisibility(View.GONE);
        edtCaptcha.setHintText("Nhập mã bảo mật");
        // Each text change rechecks whether done may be enabled.
        edtCaptcha.setFormItemListener(new FormItem.FormItemListener() {
            @Override
            public void handleEvent(FormItem.FormEvent event) {
                if(event == FormItem.FormEvent.TEXT_CHANGE){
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
        // Checks again at click time, because done can be enabled while a reload has cleared the
        // captcha.
        tvDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (captchaModelGioiThieu == null) {
                    Toast.showToast(getContext(), "Chưa load được mã captcha");
                    return;
                }
                if (TextUtils.isEmpty(edtCaptcha.getText().toString())) {
                    Toast.showToast(getContext(), "Bạn chưa nhập mã captcha");
                    return;
                }
                callApi();
            }
        });
        loadCaptcha();
        // Lets the user request a new captcha image at any time; this also clears the current one
        // until the reply arrives.
        imgLoad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadCaptcha();
            }
        });
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
    /**
     * Callback to the host; this dialog calls it only with true, after a successful check.
     */
    public interface OnLoadCaptcha{
        public void onClickCaptcha(boolean isClick);
    }
    public TomatoCaptraDialog setData(List<ContactTomatoModel> listSelected, OnLoadCaptcha delegateItem){
        this.listSelected = listSelected;
        this.delegate = delegateItem;
        return this;
    }

    /**
     * Sets the delegate without a contact list, so callApi would fail unless setData also supplied
     * listSelected.
     */
    public TomatoCaptraDialog setListenerCaptra(OnLoadCaptcha delegateItem, String rule, String title){
        this.delegate = delegateItem;
        this.rule = rule;
        this.title = title;
        return this;
    }

    /**
     * Works only after onCreateView has bound tvTitle. onCreateView sets a fixed title, so a call
     * made before it would be overwritten.
     */
    public void setTitle(String title){
        tvTitle.setText(title);
    }
}
