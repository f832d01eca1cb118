/*
 * Shows a confirmation dialog for introducing a masked number, with a captcha image the user must
 * type before confirming. onCreateDialog inflates the layout, binds views and listeners, starts
 * the captcha download and wires the text watcher. onCreateView then fills the message from the
 * arguments bundle, and onResume widens the window. The captcha id from the server and the typed
 * code are held on the fragment. On confirm they are handed, with the number and its position, to
 * the Clicksubmit listener, and close, cancel and confirm each send a click tracking event before
 * dismissing.
 */
package com.quarefen.myviettel.omnichanel.introduce_installation.introduce.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.DialogFragment;

import com.obtevo.UIEditTextCustom;
import com.obtevo.UITextViewTextCustomNew;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.model.GetCaptchaResult;
import com.sellania.myviettelV2.network.NetWorkController;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.vietteldiscovery.R;

import app.strings.ngun;

import retrofit2.Call;
import retrofit2.Response;

public class MVDialogIntroduce extends DialogFragment {

    public static final String NUMBERINTRODUCE = null;
    /**
     * Key for the int position read from the arguments bundle.
     */
    public static final String POSITION_NUMBER_INTRODUCE = "POSITION_NUMBER_INTRODUCE";

    static {
        ngun.uaya(MVDialogIntroduce.class, 18571, 18571);
    }

    /**
     * Runs once the dialog window exists, so its layout params can be changed here; only the width
     * is set to MATCH_PARENT, and the height stays as the layout gives it.
     */
    @Override
    public void onResume() {

        super.onResume();

        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Taps outside the dialog no longer dismiss it; it still closes through the close, cancel
        // and confirm buttons.
        getDialog().setCanceledOnTouchOutside(false);

        // DialogFragment calls onCreateDialog before onCreateView, so detailTextView is already
        // bound here. Arguments must have been set; the number is read with the literal key
        // "NUMBERINTRODUCE" and defaults to an empty string when absent.
        Bundle mBundle = getArguments();
        number = mBundle.getString("NUMBERINTRODUCE", "");
        position = mBundle.getInt(POSITION_NUMBER_INTRODUCE);
        // The message shows only the first three characters followed by a fixed mask, so number
        // needs at least three characters; for example "12345" ends the message with "123xxxxxx?".
        detailTextView.setText(getString(com.sellania.myviettel.R.string.ban_xac_nhan_gioi_thieu_cai_dat_my_viettel) + " "
                + number.substring(0, 3) + "xxxxxx?");
        // The visible content comes from the builder in onCreateDialog; the view returned here is
        // just the base class's.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        View view = null;
        // Get the layout inflater
        LayoutInflater inflater = getActivity().getLayoutInflater();
        // Inflate and set the layout for the dialog
        // Pass null as the parent view because its going in the dialog layout
        view = inflater.inflate(com.sellania.myviettel.R.layout.dialog_introduce, null);
        // Binding must come first because loadCaptcha and setActionEditCaptcha both use the bound
        // views.
        bindViewsByRBKPlugin(view);
        loadCaptcha();
        setActionEditCaptcha();

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), com.sellania.myviettel.R.style.dialogFragment);
        builder.setView(view);
        return builder.create();
    }

    UITextViewTextCustomNew detailTextView;

    ImageView closeImage;

    UIEditTextCustom codeEditText;

    ImageView codeImageView;

    AppCompatTextView cancelButton;

    AppCompatTextView confirmButton;

    ImageView mLoadCaptcha;

    /**
     * Position from the arguments, passed back unchanged through Clicksubmit.
     */
    private int position;
    String number = "";
    /**
     * Id of the last captcha received; it stays empty until a load succeeds and is sent with the
     * typed code on confirm.
     */
    String idCaptcha = "";
    String captcha = "";

    /**
     * The Activity and Dialog overloads just bind from their window's decor view.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * Looks up each widget from the given root and wires clicks: close and cancel both go through
     * back(), the refresh icon reloads the captcha, and confirm submits. It must run before any
     * method that touches these fields.
     */
    public void bindViewsByRBKPlugin(View view) {
        detailTextView = view.findViewById(com.sellania.myviettel.R.id.txt_detail);
        closeImage = view.findViewById(com.sellania.myviettel.R.id.img_close);
        codeEditText = view.findViewById(com.sellania.myviettel.R.id.edt_code);
        codeImageView = view.findViewById(com.sellania.myviettel.R.id.imv_code);
        cancelButton = view.findViewById(com.sellania.myviettel.R.id.btn_cancel);
        confirmButton = view.findViewById(com.sellania.myviettel.R.id.btn_confirm);
        mLoadCaptcha = view.findViewById(com.sellania.myviettel.R.id.img_refresh_captcha);

        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                back();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                back();
            }
        });
        mLoadCaptcha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reLoadCaptcha();
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                confirm();
            }
        });
    }

    /**
     * Sends a cancel click event, then dismisses; tracking errors are caught and printed so a
     * tracking failure does not keep the dialog open.
     */
    public void back() {
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
            trackingData.objectName = "PU_XAC_NHAN_GIOI_THIEU_CAI_DAT";
            trackingData.objectType = "GIOI_THIEU_CAI_DAT_MYVIETTEL";
            EventData eventData = new EventData();
            eventData.eventCommand = "HUY";
            trackingData.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        dismiss();
    }

    /**
     * Same tracking as back() but with the agree command. It then reports the captcha id, typed
     * code, number and position to the listener before dismissing, so setClicksubmit must have
     * been called first.
     */
    public void confirm() {
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
            trackingData.objectName = "PU_XAC_NHAN_GIOI_THIEU_CAI_DAT";
            trackingData.objectType = "GIOI_THIEU_CAI_DAT_MYVIETTEL";
            EventData eventData = new EventData();
            eventData.eventCommand = "DONG_Y";
            trackingData.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        clicksubmit.Clickedsubmit(idCaptcha, codeEditText.getText().toString(), number, position);
        dismiss();
    }


    /**
     * Focuses the code field at once but shows the keyboard 300 ms later, through a Handler on the
     * calling thread's looper.
     */
    private void requestFocus() {
        codeEditText.requestFocus();
        android.os.Handler handler = new android.os.Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Utilities.showKeyboard(codeEditText, getActivity());

            }
        }, 300);
    }

    /**
     * Confirm is enabled only while the code field is non-empty, and the tint switches between the
     * disabled grey and the app colour. The check runs after each edit, so before the first edit
     * the button keeps its layout state.
     */
    private void setActionEditCaptcha() {
        requestFocus();
        codeEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                if (codeEditText.getText().toString().equals("")) {
                    ViewCompat.setBackgroundTintList(confirmButton, ColorStateList.valueOf(getResources().getColor(com.sellania.myviettel.R.color.defau_color_btn_disable)));
                    confirmButton.setEnabled(false);
                } else {
                    confirmButton.setEnabled(true);
                    ViewCompat.setBackgroundTintList(confirmButton, ColorStateList.valueOf(getResources().getColor(com.jalrolix.vtads.R.color.default_color_app)));
                }
            }
        });
    }


    /**
     * Public entry used by the refresh icon; it fetches a new captcha.
     */
    public void reLoadCaptcha() {
        loadCaptcha();
    }

    /**
     * Without network it shows a toast and returns, leaving the current image and idCaptcha
     * untouched. Otherwise it hides the image, so a stale captcha is not shown while a new one is
     * fetched.
     */
    private void loadCaptcha() {
        if (!NetworkUtils.isConnect(getActivity())) {
            Toast.makeText(ApplicationController.get().getApplicationContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }
        codeImageView.setVisibility(View.GONE);

        NetWorkController.getCaptcha(new ViettelCallback<GetCaptchaResult>() {
            @Override
            public void onViettelSuccess(Call<GetCaptchaResult> call, Response<GetCaptchaResult> response) {
                // Missing data and call failures end this attempt; the reload button asks again.
                if (response.body().getData() != null) {
                    // The image becomes visible again only once it has finished loading, while
                    // idCaptcha is replaced right away so it matches the newly requested image.
                    setCaptcha(response.body().getData().getUrl());
                    idCaptcha = response.body().getData().getId();
                }

            }

            @Override
            public void onViettelFailure(Call<GetCaptchaResult> call) {
            }
        });
    }

    /**
     * Callback for the host: receives the captcha id, the code typed by the user, the introduced
     * number and its position.
     */
    public interface Clicksubmit {
        public abstract void Clickedsubmit(String idcaptcha, String code, String number, int position);
    }

    Clicksubmit clicksubmit;

    /**
     * Loads the URL into codeImageView asynchronously; only completion reveals the view, so a
     * failed or cancelled load leaves it hidden until the next reload.
     */
    private void setCaptcha(String captchaUrl) {
        ImageLoader.getInstance().displayImage(captchaUrl, codeImageView, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {

            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                codeImageView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {

            }
        });
    }

    /**
     * Must be set before confirm runs, since confirm() calls the listener directly.
     */
    public void setClicksubmit(Clicksubmit clicksubmit) {
        this.clicksubmit = clicksubmit;
    }
}
