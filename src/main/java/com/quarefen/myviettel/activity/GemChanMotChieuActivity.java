/*
 * Shows a form for requesting a one-way block on the signed-in subscriber's line, which takes an
 * ID number and a captcha and sends both to the server. The layout is bound first, then text
 * watchers keep the serial and captcha fields and the submit button state in step with user input.
 * Tapping submit logs a tracking event and asks for confirmation before callBlockOneWayAPI runs.
 * Server error codes send the user back to the captcha or ID field with an inline warning. The
 * captcha, its text, session id and token are inherited fields shared with the parent captcha
 * screen.
 */
package com.quarefen.myviettel.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.obtevo.UIButtonCustom;
import com.obtevo.UIDialogImageCustom;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.customview.TextWatcherGlobalCustom;
import com.quarefen.myviettel.omnichanel.utils.SurveyUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.CapchaActivity;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.KeyboardUtil;

import strings.Decoder;

import retrofit2.Call;
import retrofit2.Response;

public class GemChanMotChieuActivity extends CapchaActivity {


    ImageView imvBackGemChanMotChieu;
    TextView tvTitleGemChanMotChieu;
    UIButtonCustom btnGetCardInfoGemChanMotChieu;
    TextView tv_warning_number_cccd;
    TextView tv_warning_captcha;
    EditText edtCMNDGemChanMotChieu;
    ImageView imvReloadCapchaGemChanMotChieu;
    /**
     * Last text seen in the ID field, spaces included; it stays null until the user types, and
     * whitespace is stripped only when the request is built.
     */
    private String mSerialGemChanMotChieu;
    /**
     * Flags kept by the beforeTextChanged watchers; the button is active only while both are true.
     */
    private boolean checkCMND = false;
    private boolean checkCaptcha = false;

    /**
     * Needs mToken loaded and mSerialGemChanMotChieu set, which setupController and the field
     * watcher ensure before the button can be enabled.
     */
    private void callBlockOneWayAPI() {
        // Bails out with a toast before any request when there is no connection, so no callback
        // runs and the captcha is not reloaded.
        if (!NetworkUtils.isConnect(this)) {
            Toast.makeText(this, com.sellania.vietteldiscovery.R.string.msg_network_not_available, Toast.LENGTH_SHORT).show();
            return;
        }
        NetWorkController.blockOneWay(new ViettelCallback<SimpleResult>() {
            @Override
            public void onViettelFailure(Call<SimpleResult> call) {
                // Skips all UI work when Utils.isNullContext reports the context gone, since the
                // response can arrive after the screen closed.
                if (Utils.isNullContext(getApplicationContext())) return;
                com.sellania.myviettel.util.Toast.showToast(GemChanMotChieuActivity.this, com.sellania.vietteldiscovery.R.string.error_fail_default);
                // Loads a new captcha after a transport failure, so the next attempt goes out with
                // a fresh challenge instead of the one just sent.
                loadCaptcha();
            }

            @Override
            public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                if (Utils.isNullContext(getApplicationContext())) return;
                // A response with no body gets the generic error toast and leaves the form as it
                // is.
                if (response.body() == null) {
                    com.sellania.myviettel.util.Toast.showToast(GemChanMotChieuActivity.this, com.sellania.vietteldiscovery.R.string.error_fail_default);
                    return;
                }
                // Code -4 reloads the captcha and marks the captcha field in error with the server
                // message, while code 14 marks the ID field instead; both focus the field and open
                // the keyboard.
                if (response.body().getErrorCode() == -4) {
                    loadCaptcha();
                    edtCapcha.requestFocus();
                    edtCapcha.setBackgroundResource(R.drawable.bg_border_error_edittext_new);
                    tv_warning_captcha.setVisibility(View.VISIBLE);
                    tv_warning_captcha.setText(response.body().getMessage());
                    KeyboardUtil.show(getApplicationContext());
                } else if (response.body().getErrorCode() == 14) {
                    edtCMNDGemChanMotChieu.requestFocus();
                    edtCMNDGemChanMotChieu.setBackgroundResource(R.drawable.bg_border_error_edittext_new);
                    tv_warning_number_cccd.setVisibility(View.VISIBLE);
                    tv_warning_number_cccd.setText(response.body().getMessage());
                    KeyboardUtil.show(getApplicationContext());
                } else {
                    com.sellania.myviettel.util.Toast.showToast(GemChanMotChieuActivity.this, response.body().getMessage());
                }
            }
        }, mToken.getToken(), mcapcha, mSid, mSerialGemChanMotChieu.replaceAll("\\s", ""));
    }

    /**
     * Adds a second watcher to each field, on top of those from setupController, that also drives
     * the button's visual state via statusActive/statusDisable.
     */
    private void checkActiveButton() {
        edtCMNDGemChanMotChieu.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Runs before the edit: i is the start, i2 the inserted length. Any insertion sets
                // the flag; a pure deletion clears it only when it starts at 0, e.g. deleting "1"
                // from "1" (start 0, after 0) clears it, while deleting the last char of "12"
                // (start 1) leaves it set.
                if (i2 > 0) {
                    checkCMND = true;
                } else {
                    if (i == 0) {
                        checkCMND = false;
                    }
                }
                if (checkCaptcha && checkCMND) {
                    btnGetCardInfoGemChanMotChieu.setEnabled(true);
                    btnGetCardInfoGemChanMotChieu.statusActive();
                } else {
                    btnGetCardInfoGemChanMotChieu.setEnabled(false);
                    btnGetCardInfoGemChanMotChieu.statusDisable();
                }
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        edtCapcha.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (i2 > 0) {
                    checkCaptcha = true;
                } else {
                    if (i == 0) {
                        checkCaptcha = false;
                    }
                }
                if (checkCaptcha && checkCMND) {
                    btnGetCardInfoGemChanMotChieu.setEnabled(true);
                    btnGetCardInfoGemChanMotChieu.statusActive();
                } else {
                    btnGetCardInfoGemChanMotChieu.setEnabled(false);
                    btnGetCardInfoGemChanMotChieu.statusDisable();
                }
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

    }

    /**
     * Loads the user token first, because callBlockOneWayAPI reads mToken and has no null guard of
     * its own.
     */
    private void setupController() {
        mToken = UserModel.loadData(this);
        edtCMNDGemChanMotChieu.addTextChangedListener(new TextWatcherGlobalCustom() {

            @Override
            public void onEditTextChanged(String valueText) {
                // Keeps the raw field text for the request and re-runs validForm on every change.
                mSerialGemChanMotChieu = valueText;
                validForm();
                // Clears the inline warning and error border once the user types again after a
                // server-reported error.
                if (valueText.length() > 0) {
                    edtCMNDGemChanMotChieu.setBackgroundResource(R.drawable.bg_boder_defaut);
                    tv_warning_number_cccd.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                // Strips the separator pattern, then reinserts separators at builder indexes 3, 7,
                // 11 and so on; the loop bound reads the growing length each pass, so every insert
                // extends the range.
                String input = editable.toString().replaceAll(Decoder.decode(7878), "");
                if (input.length() > 0) {
                    // Regroup the digits by inserting a separator every few characters
                    StringBuilder s = new StringBuilder(input);
                    for (int i = 3; i < s.length(); i += 4) {
                        s.insert(i, Decoder.decode(7879));
                    }
                    // setText fires this watcher again; setText is called only when the regrouped
                    // text differs, which ends the re-entry, and the cursor is moved to the end.
                    if (!s.toString().equals(editable.toString())) {
                        edtCMNDGemChanMotChieu.setText(s.toString());
                        edtCMNDGemChanMotChieu.setSelection(s.length());
                    }
                }
            }
        });
        edtCapcha.addTextChangedListener(new TextWatcherGlobalCustom() {
            @Override
            public void onEditTextChanged(String valueText) {
                // Mirrors the captcha text into the inherited mcapcha field sent with the request,
                // and clears the captcha warning on new input.
                mcapcha = valueText;
                validForm();
                if (valueText.length() > 0) {
                    edtCapcha.setBackgroundResource(R.drawable.bg_boder_defaut);
                    tv_warning_captcha.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Tracking runs in its own try/catch so a failure there can't stop the confirmation dialog
     * from being built.
     */
    public void onClickBlockOneWay() {
        try {
            TrackingData trackingDataTraCuuDPDC = new TrackingData();
            trackingDataTraCuuDPDC.eventType = "TRACK_EVENT_BUTTON_CLICK";
            trackingDataTraCuuDPDC.objectType = "YEU_CAU_CHAN_MOT_CHIEU";
            trackingDataTraCuuDPDC.eventData = new EventData();
            ApplicationController.getInstance().sendTrackingEvent(trackingDataTraCuuDPDC);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The confirmation message embeds the stored mobile number; only the accept button sends
        // the request, and dismiss just closes the dialog.
        new UIDialogImageCustom.Builder(this)
                .setTitle("Xác nhận")
                .setSizeTitle(18)
                .setMessage(String.format("Quý khách có chắc chắn muốn chặn một chiều cho thuê bao %s?", UserModel.getMobileNumber(this)))
                .setSizeMessage(14)
                .setTypefaceMessage(TypefaceNew.getTypefaceSFProTextRegular(this))
                .setContentButtonSubmit(getResources().getString(R.string.text_accept))
                .setContentButtonDismis(getResources().getString(R.string.cancel_))
                .setButtonDismisListener(new UIDialogImageCustom.UIDialogCustomListener() {
                    @Override
                    public void onClick(Dialog dialog) {
                        dialog.dismiss();
                    }
                })
                .setButtonSubmisListerner(new UIDialogImageCustom.UIDialogCustomListener() {
                    @Override
                    public void onClick(Dialog dialog) {
                        // The request starts before the dialog is dismissed; its result is
                        // reported through the callback's toasts and field warnings.
                        callBlockOneWayAPI();
                        dialog.dismiss();
                    }
                })
                .build();
    }

    /**
     * Hides the keyboard before finishing so it does not linger over the previous screen.
     */
    public void onClickBack() {
        KeyboardUtil.hide(this);
        finish();
    }


    public void onClickReloadCapcha() {
        loadCaptcha();
    }


    /**
     * Builds a success dialog whose button dismisses it, runs the survey check for this feature
     * and shows a long toast about reopening the line at a store within 60 days.
     */
    private void showDialogSuccess() {
        new UIDialogImageCustom.Builder(this)
                .setImgDialog(R.drawable.success_dialog)
                .setMessage(getResources().getString(R.string.yc_done))
                .setContentButtonSubmit("Quay lại")
                .setButtonSubmisListerner(new UIDialogImageCustom.UIDialogCustomListener() {
                    @Override
                    public void onClick(Dialog dialog) {
                        dialog.dismiss();
                        SurveyUtils.checkProcessSurveyV1("chan-mot-chieu");
                        Toast.makeText(GemChanMotChieuActivity.this, "Quý khách vui lòng liên hệ cửa hàng gần nhất để mở chiều trong vòng 60 ngày kể từ thời điểm chặn chiều thành công", Toast.LENGTH_LONG).show();
                    }
                })
                .build();

    }

    /**
     * Only toggles enabled state, not the button's look; trimming means whitespace-only input
     * counts as empty.
     */
    private void validForm() {
        if (mcapcha == null || mcapcha.trim().isEmpty() || mSerialGemChanMotChieu == null || mSerialGemChanMotChieu.trim().isEmpty()) {
            btnGetCardInfoGemChanMotChieu.setEnabled(false);
        } else {
            btnGetCardInfoGemChanMotChieu.setEnabled(true);
        }
    }

    /**
     * Order matters: views must be bound before setupController attaches watchers, and the first
     * captcha is loaded before any submit is possible.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.sellania.vietteldiscovery.R.layout.activity_gem_layout_chan_mot_chieu);
        // Opens the keyboard on entry and resizes the layout so the form stays visible above it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        bindViewsByRBKPlugin(this);
        setupController();
        loadCaptcha();
        try {
            TrackingData trackingDataMediaProduct = new TrackingData();
            trackingDataMediaProduct.eventType = "TRACK_EVENT_WINDOW_OPEN";
            trackingDataMediaProduct.objectName = "MAN_HINH_YEU_CAU_CHAN_MOT_CHIEU";
            trackingDataMediaProduct.objectType = "YEU_CAU_CHAN_MOT_CHIEU";
            trackingDataMediaProduct.eventData = new EventData();
            ApplicationController.getInstance().sendTrackingEvent(trackingDataMediaProduct);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Registered last, so for each field this watcher runs after the one added in
        // setupController.
        checkActiveButton();
    }

    //region find views
    public void bindViewsByRBKPlugin(Activity target) {
        // Activity and Dialog overloads both bind against the window's decor view.
        bindViewsByRBKPlugin(target.getWindow().getDecorView());
    }

    @Override
    public void bindViewsByRBKPlugin(View source) {
        // Runs the parent's binding first, then this screen's views; ids come from two different R
        // classes.
        super.bindViewsByRBKPlugin(source);
        imvBackGemChanMotChieu = (ImageView) source.findViewById(R.id.imvBack);
        tvTitleGemChanMotChieu = (TextView) source.findViewById(R.id.total_title);
        tv_warning_captcha = (TextView) source.findViewById(com.sellania.vietteldiscovery.R.id.tv_warning_captcha);
        tv_warning_number_cccd = (TextView) source.findViewById(R.id.tv_warning_number_cccd);
        edtCMNDGemChanMotChieu = (EditText) source.findViewById(R.id.edtCMND);
        imvReloadCapchaGemChanMotChieu = (ImageView) source.findViewById(R.id.reload_capcha_img);
        btnGetCardInfoGemChanMotChieu = (UIButtonCustom) source.findViewById(R.id.tra_cuu_btn);

        imvBackGemChanMotChieu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickBack();
            }
        });
        imvReloadCapchaGemChanMotChieu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickReloadCapcha();
            }
        });
        // Tapping either the reload icon or the captcha image itself requests a new captcha.
        source.findViewById(com.sellania.vietteldiscovery.R.id.capcha_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickReloadCapcha();
            }
        });

        btnGetCardInfoGemChanMotChieu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickBlockOneWay();
            }
        });

    }

    public void bindViewsByRBKPlugin(Dialog target) {
        bindViewsByRBKPlugin(target.getWindow().getDecorView());
    }


    //endregion

}
