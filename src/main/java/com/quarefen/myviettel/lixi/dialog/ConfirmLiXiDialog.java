/*
 * Shows a confirmation dialog for sending a gift to a phone number, choosing which blocks appear
 * from a numeric send type and submitting the send through a network call. onCreate inflates the
 * layout and binds every view through bindViewsByRBKPlugin. It then calls initView, whose
 * setupView fetches a captcha for types 4 and 6 and keeps the button disabled until both password
 * and captcha fields have text. The captcha response stores its id in mSidLixi, which sendGift
 * later sends with the typed answer. On a zero error code the listener is told and the dialog
 * closes; on any failure, types 4 and 6 fetch a fresh captcha.
 */
package com.quarefen.myviettel.lixi.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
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

import com.quarefen.myviettel.lixi.model.MVSendGiftDataV3Model;
import com.quarefen.myviettel.omnichanel.customview.TextWatcherGlobalCustom;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.omnichanel.utils.ViewUtils;
import com.quarefen.myviettel.util.UtilsTTC;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.model.GetCaptchaResult;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.network.NetWorkController;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.GsonUtils;
import com.sellania.vietteldiscovery.R;

import app.strings.StringPool;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The view fields stay null until bindViewsByRBKPlugin runs from onCreate, so sendGift and the
 * view helpers depend on the dialog having been created first.
 */
public class ConfirmLiXiDialog extends Dialog {
    Button mButtonLixi;
    View mLayoutDialogLixi;
    CardView mCardViewLixi;
    EditText mPasswordEdtLixi;
    ImageView mImgCapChaLixi;
    ImageView mReloadCapchaLixi;
    EditText mCapChaEdtLixi;
    View mLoadingLixi;
    TextView tvRequestMkLixi;
    ImageView mCloseImgLixi;
    /**
     * Id of the captcha currently shown, set only by a captcha response that has data and sent
     * alongside the typed answer. It stays null for types 5 and 7, which never load a captcha.
     */
    private String mSidLixi;
    private String mPhoneNumberLixi;
    private String mMoneyLixi;
    public SharedPref mPref;
    private OnChuyenTienSuccessListener mListenerLixi;
    private Activity mActivityLixi;
    private Context mContextLixi;
    private final String mCardId;
    /**
     * Fill colour for the enabled button, read once from preferences at construction and
     * defaulting to #009688 when nothing is stored.
     */
    private String color;

    /**
     * Selects the layout in setupView: 4 and 6 need password and captcha, 5 and 7 do not, and any
     * other value leaves the layout as inflated.
     */
    private int type_send;
    private String fee_data;
    private String description_data;
    private String fee_money;
    private String description_money;

    private String package_id;
    private String package_code;
    private String pointID;
    private String otpCode;
    private String type;

    TextView tvPhiDichVuData;
    TextView tvPhiDichVuMoney;
    View llTextViewBottom;
    View llBlockMkAndCap;

    /**
     * Only stores values, since no view exists yet. The fee and description strings are used when
     * setupView formats them, and the package, point and OTP values go unchanged into the request
     * built by sendGift.
     */
    public ConfirmLiXiDialog(@NonNull Activity activity,
                             @NonNull Context context,
                             String phoneNumber,
                             String moneyLx,
                             String cardId,
                             OnChuyenTienSuccessListener listener,
                             int type_send,
                             String fee_data,
                             String description_data,
                             String fee_money,
                             String description_money,
                             String package_id,
                             String package_code,
                             String pointID,
                             String otpCode,
                             String type) {
        super(context);
        this.mActivityLixi = activity;
        this.mContextLixi = context;
        this.mPhoneNumberLixi = phoneNumber;
        this.mMoneyLixi = moneyLx;
        this.mListenerLixi = listener;
        this.mCardId = cardId;
        this.mPref = new SharedPref(activity);
        this.color = mPref.getString("TANG_QUA_THEME_COLOR", "#009688");


        this.type_send = type_send;
        this.fee_data = fee_data;
        this.description_data = description_data;
        this.fee_money = fee_money;
        this.description_money = description_money;

        this.package_id = package_id;
        this.package_code = package_code;
        this.pointID = pointID;
        this.otpCode = otpCode;
        this.type = type;
    }

    /**
     * Leaves type_send at 0 and the fee, package, point, OTP and type fields null, so setupView
     * takes its default branch and sendGift sends null for those values.
     */
    public ConfirmLiXiDialog(@NonNull Activity activity, @NonNull Context context, String phoneNumber, String moneyLx, String cardId, OnChuyenTienSuccessListener listener) {
        super(context);
        this.mActivityLixi = activity;
        this.mContextLixi = context;
        this.mPhoneNumberLixi = phoneNumber;
        this.mMoneyLixi = moneyLx;
        this.mListenerLixi = listener;
        this.mCardId = cardId;
        this.mPref = new SharedPref(activity);
        this.color = mPref.getString("TANG_QUA_THEME_COLOR", "#009688");
    }

    /**
     * Looks up each view by id under the given root; an id absent from that root leaves its field
     * null.
     */
    public void bindViewsByRBKPlugin(View view) {
        mCloseImgLixi = view.findViewById(com.sellania.myviettel.R.id.ic_close);
        mPasswordEdtLixi = view.findViewById(com.sellania.myviettel.R.id.password_edt);
        mCapChaEdtLixi = view.findViewById(com.sellania.myviettel.R.id.delete_error_capcha);
        tvRequestMkLixi = view.findViewById(com.sellania.myviettel.R.id.tv_request_mk);
        mImgCapChaLixi = view.findViewById(com.sellania.myviettel.R.id.delete_error_img_capcha);
        mReloadCapchaLixi = view.findViewById(com.sellania.myviettel.R.id.delete_error_reload_capcha);
        mButtonLixi = view.findViewById(R.id.delete_error_btn_delete1);
        mLoadingLixi = view.findViewById(com.sellania.myviettel.R.id.loading);
        mCardViewLixi = view.findViewById(com.sellania.myviettel.R.id.card_view_dialog_chuyen_tien);
        mLayoutDialogLixi = view.findViewById(com.sellania.myviettel.R.id.layout_dialog_chuyen_tien);
        llTextViewBottom = view.findViewById(com.sellania.myviettel.R.id.ll_textview_bottom);
        llBlockMkAndCap = view.findViewById(R.id.ll_block_mk_and_cap);
        tvPhiDichVuData = view.findViewById(com.sellania.myviettel.R.id.tv_phi_dich_vu_data);
        tvPhiDichVuMoney = view.findViewById(R.id.tv_phi_dich_vu_money);
        // The button only fires while enabled, which setupView and validateButton control.
        mButtonLixi.setOnClickListener((v) -> sendGift());
    }

    /**
     * Binds against the activity's decor view, so ids are looked up in the activity's window
     * rather than the dialog's.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    /**
     * Called from onCreate with this dialog after setContentView, so the decor view already holds
     * the inflated layout.
     */
    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before content is set; requesting one after
        // setContentView throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(true);
        setContentView(com.sellania.myviettel.R.layout.dialog_lixi);
        // Width fills the screen and height wraps the content; the transparent background removes
        // the default window background behind the layout.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Binding must follow setContentView, and initView must follow binding, because initView
        // and setupView use the bound views.
        bindViewsByRBKPlugin(this);
        initView();
    }

    private void initView() {
        setupView();
        // When ViewUtils reports a size above 6.0 the layout gets 160 px side padding; the check
        // is skipped when no activity was given.
        if (mActivityLixi != null && ViewUtils.getSizeOfScreen(mActivityLixi) > 6.0) {
            mLayoutDialogLixi.setPadding(160, 0, 160, 0);
        }
        mCloseImgLixi.setOnClickListener((v) -> dismiss());
        mReloadCapchaLixi.setOnClickListener((view) -> loadCaptcha());
        // Both fields re-run validateButton on each edit, so the button tracks whether both hold
        // non-blank text.
        mPasswordEdtLixi.addTextChangedListener(new TextWatcherGlobalCustom() {
            @Override
            public void onEditTextChanged(String s) {
                validateButton();
            }
        });
        mCapChaEdtLixi.addTextChangedListener(new TextWatcherGlobalCustom() {
            @Override
            public void onEditTextChanged(String s) {
                validateButton();
            }
        });

        // Settings come from JSON stored in preferences. When the parse gives null, the password
        // hint keeps its layout text and gets no click action.
        GetSettingV3Result settingModel = GsonUtils.getFromJson(new SharedPref(mActivityLixi).getString("GetSettingV3Result", ""), GetSettingV3Result.class);
        if (settingModel != null) {
            // An empty configured message falls back to the built-in SMS instruction; the whole
            // text is then underlined.
            String strMessage = TextUtils.isEmpty(settingModel.getIshareMessage()) ? "Để lấy mật khẩu soạn tin: MK gửi 136" : settingModel.getIshareMessage();
            SpannableString underlineString = new SpannableString(strMessage);
            underlineString.setSpan(new UnderlineSpan(), 0, underlineString.length(), 0);
            tvRequestMkLixi.setText(underlineString);
            // Tapping the hint starts an activity with a pooled action and a URI made from a
            // pooled prefix plus the configured alias, passing the configured command as an extra.
            tvRequestMkLixi.setOnClickListener(v -> {
                Uri uri = Uri.parse(StringPool.get(8693) + settingModel.getIshareAlias());
                Intent intent = new Intent(StringPool.get(8694), uri);
                intent.putExtra(StringPool.get(8695), settingModel.getIshareCommand());
                mActivityLixi.startActivity(intent);
            });
        }
    }

    private void loadCaptcha() {
        // Each reload passes through this check, so going offline shows a toast instead of a
        // request.
        if (!NetworkUtils.isConnect(mContextLixi)) {
            Toast.makeText(mContextLixi, R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }
        // On later reloads, clearing the answer fires the text watcher, which disables the button;
        // the first load runs from setupView before the watchers are attached.
        mCapChaEdtLixi.setText("");
        // The old image hides and the spinner shows until the response arrives.
        mImgCapChaLixi.setVisibility(View.GONE);
        mLoadingLixi.setVisibility(View.VISIBLE);

        NetWorkController.getCaptcha(new ViettelCallback<GetCaptchaResult>() {
            @Override
            public void onViettelFailure(Call<GetCaptchaResult> call) {
                // Returns early when Utils.isNullContext reports the dialog's context unusable, so
                // no view is touched after that point.
                if (Utils.isNullContext(ConfirmLiXiDialog.this.getContext()))
                    return;
                mLoadingLixi.setVisibility(View.GONE);
            }

            @Override
            public void onViettelSuccess(Call<GetCaptchaResult> call, Response<GetCaptchaResult> response) {
                if (Utils.isNullContext(ConfirmLiXiDialog.this.getContext()))
                    return;
                // Without data, mSidLixi keeps its previous value and no new image is loaded.
                if (response.body().getData() != null) {
                    mSidLixi = response.body().getData().getId();
                    setCaptcha(response.body().getData().getUrl());
                }
                // The spinner hides as soon as the answer is in, but the image stays GONE until
                // the bitmap finishes loading. If loading fails, it stays hidden.
                mLoadingLixi.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Loads the URL into the captcha view; only completion acts, making the view visible, while
     * start, failure and cancel do nothing.
     */
    private void setCaptcha(String url) {
        ImageLoader.getInstance().displayImage(url, mImgCapChaLixi, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String s, View view) {

            }

            @Override
            public void onLoadingFailed(String s, View view, FailReason failReason) {

            }

            @Override
            public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                mImgCapChaLixi.setVisibility(View.VISIBLE);
            }

            @Override
            public void onLoadingCancelled(String s, View view) {

            }
        });
    }

    /**
     * Enabled uses the theme colour and disabled a fixed grey, both drawn with 20-unit corners on
     * all four sides.
     */
    private void setEnableButton(boolean enable, View view) {
        if (enable) {
            UtilsTTC.setCornerBackgroundAndSolid(view, color, 20f, 20f, 20f, 20f);
            view.setEnabled(true);
        } else {
            UtilsTTC.setCornerBackgroundAndSolid(view, "#c6c6c6", 20f, 20f, 20f, 20f);
            view.setEnabled(false);
        }
    }

    /**
     * Type 4 shows password and captcha with the money fee line; type 5 shows only the data fee
     * line and enables the button at once; type 6 shows both fee lines with password and captcha;
     * type 7 hides all of them and enables the button.
     */
    private void setupView() {
        switch (type_send) {
            case 4:
                loadCaptcha();
                llBlockMkAndCap.setVisibility(View.VISIBLE);
                llTextViewBottom.setVisibility(View.VISIBLE);
                tvPhiDichVuData.setVisibility(View.GONE);
                tvPhiDichVuMoney.setVisibility(View.VISIBLE);
                String moneyStr4 = mContextLixi.getString(com.sellania.myviettel.R.string.phi_dich_vu_money);
                // The money template receives description then fee, while the data template
                // receives fee then description, so each call must match its own resource's
                // placeholders.
                moneyStr4 = String.format(moneyStr4, description_money, fee_money);
                // The formatted text is parsed as HTML, so markup in the resource or in the passed
                // values is rendered rather than shown literally.
                tvPhiDichVuMoney.setText(Html.fromHtml(moneyStr4));
                setEnableButton(false, mButtonLixi);
                break;
            case 5:
                llBlockMkAndCap.setVisibility(View.GONE);
                llTextViewBottom.setVisibility(View.GONE);
                tvPhiDichVuData.setVisibility(View.VISIBLE);
                tvPhiDichVuMoney.setVisibility(View.GONE);
                String dataStr5 = mContextLixi.getString(com.sellania.myviettel.R.string.phi_dich_vu_data);
                dataStr5 = String.format(dataStr5, fee_data, description_data);
                tvPhiDichVuData.setText(Html.fromHtml(dataStr5));
                setEnableButton(true, mButtonLixi);
                break;
            case 6:
                loadCaptcha();
                llBlockMkAndCap.setVisibility(View.VISIBLE);
                llTextViewBottom.setVisibility(View.VISIBLE);
                tvPhiDichVuData.setVisibility(View.VISIBLE);
                tvPhiDichVuMoney.setVisibility(View.VISIBLE);

                String dataStr6 = mContextLixi.getString(com.sellania.myviettel.R.string.phi_dich_vu_data);
                dataStr6 = String.format(dataStr6, fee_data, description_data);
                tvPhiDichVuData.setText(Html.fromHtml(dataStr6));

                String moneyStr6 = mContextLixi.getString(com.sellania.myviettel.R.string.phi_dich_vu_money);
                moneyStr6 = String.format(moneyStr6, description_money, fee_money);
                tvPhiDichVuMoney.setText(Html.fromHtml(moneyStr6));
                setEnableButton(false, mButtonLixi);
                break;
            case 7:
                llBlockMkAndCap.setVisibility(View.GONE);
                llTextViewBottom.setVisibility(View.GONE);
                tvPhiDichVuData.setVisibility(View.GONE);
                tvPhiDichVuMoney.setVisibility(View.GONE);
                setEnableButton(true, mButtonLixi);
                break;
            default:
                break;
        }
    }

    /**
     * Both fields must have text after trimming; for example, a password of two spaces with
     * captcha "ab12" keeps the button disabled.
     */
    private void validateButton() {
        if (StringUtils.isNullOrEmpty(mPasswordEdtLixi.getText().toString().trim()) || StringUtils.isNullOrEmpty(mCapChaEdtLixi.getText().toString().trim())) {
            setEnableButton(false, mButtonLixi);
        } else {
            setEnableButton(true, mButtonLixi);
        }
    }

    /**
     * Called once on a zero error code, with the data description and data fee, just before the
     * dialog closes.
     */
    public interface OnChuyenTienSuccessListener {
        void onChuyenTienSuccess(String typeString, String fee);
    }

    /**
     * An offline device gets a toast and nothing else. Otherwise the inline spinner and a progress
     * dialog stay up until a callback hides both.
     */
    public void sendGift() {
        if (!NetworkUtils.isConnect(mContextLixi)) {
            Toast.makeText(mContextLixi, R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }

        mLoadingLixi.setVisibility(View.VISIBLE);
        DialogUtils.showProgressDialog(mActivityLixi);

        CommonCallback<MVSendGiftDataV3Model> callback = new CommonCallback<MVSendGiftDataV3Model>(mActivityLixi) {

            @Override
            public void onViettelFailure(Call<MVSendGiftDataV3Model> call) {
                if (Utils.isNullContext(ConfirmLiXiDialog.this.getContext()))
                    return;
                mLoadingLixi.setVisibility(View.GONE);
                DialogUtils.dismissProgressDialog();
                // Only types 4 and 6 display a captcha, so only they load a fresh one after a
                // failed request.
                if (type_send == 6 || type_send == 4) {
                    loadCaptcha();
                }
            }

            @Override
            public void onViettelSuccess(Call<MVSendGiftDataV3Model> call, Response<MVSendGiftDataV3Model> response) {
                if (Utils.isNullContext(ConfirmLiXiDialog.this.getContext()))
                    return;

                mLoadingLixi.setVisibility(View.GONE);
                DialogUtils.dismissProgressDialog();
                // An error code of 0 means success; any other code reloads the captcha where one
                // is shown and toasts the server's message.
                if (response.body().getErrorCode() == 0) {
                    mListenerLixi.onChuyenTienSuccess(description_data, fee_data);
                    // The listener runs before dismiss, while the dialog is still showing.
                    ConfirmLiXiDialog.this.dismiss();
                } else {
                    if (type_send == 6 || type_send == 4) {
                        loadCaptcha();
                    }
                    Toast.makeText(ConfirmLiXiDialog.this.getContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        };

        // Request values come from the stored user, the constructor fields and, for types 4 and
        // 6, the typed password and captcha with the captcha's id.
        String token = UserModel.loadData(mContextLixi).getToken();
        String cardCode = this.mCardId;
        String phoneNumber = this.mPhoneNumberLixi;
        String packageCode = this.package_code;
        String packageId = this.package_id;
        String pointId = this.pointID;
        String otp = this.otpCode;
        // The OTP value fills two parameters and two others get empty strings. Password and
        // captcha are trimmed and sent for every type, including 5 and 7 where those fields are
        // hidden.
        com.quarefen.myviettel.network.NetWorkController.sendGiftDataV3(token, cardCode, phoneNumber, packageCode,
                packageId, pointId, otp, otp, "", mPasswordEdtLixi.getText().toString().trim(), mSidLixi,
                mCapChaEdtLixi.getText().toString().trim(), "", callback);
    }
}
