/*
 * Shows a payment success popup as a DialogFragment whose fields are filled through setters before
 * it is shown. onCreateView inflates the layout and binds views, then either shows a plain notice
 * or builds an HTML title from amount, phone number and package code; onStart sizes the window and
 * may reload data. The exit and close buttons share one priority chain: a paySuccessCallback wins,
 * then isCheckTTTS hands control to mClick without dismissing, then the default path notifies
 * mListener, dismisses and calls the gotoHome callback. Exit adds a fromDIY path that uses the
 * delegate from the two-argument constructor, and a survey check when a package code is set.
 */
package com.sellania.myviettelV2.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.quarefen.myviettel.omnichanel.ungtien.dialog.IDismisDialog;
import com.quarefen.myviettel.omnichanel.utils.SurveyUtils;
import com.quarefen.myviettel.util.UtilsTTC;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.vietteldiscovery.R;

public class VtPaySuccessDialog extends DialogFragment {

    TextView title, tvContact, tvNotice;
    ImageView close;
    Button exit;
    /**
     * text is the exit button label from setTextButtonExit; onCreateView declares a local text
     * that shadows it, so it reads this.text explicitly. A non-empty packageCode switches the
     * title to the package message, adds the survey check on exit and triggers a data reload in
     * onStart.
     */
    private String amount, phoneNumber, messageSuccess, packageCode = null, text;
    private boolean isMobile = true;
    private IOnVtPaySuccessDialogListener mListener;
    private IGotoHomeCallback mGotoHomeCallback;
    private boolean isCheckTTTS = false;
    private ClickCloseDialog mClick;
    private String fromDIY;
    private IDismisDialog delegate;
    private VtPaySuccessDialogEventListener paySuccessCallback;

    /**
     * Only this constructor sets delegate, so exit's fromDIY branch depends on both being passed
     * together; the no-arg constructor leaves fromDIY null and exit takes the default path.
     */
    @SuppressLint("ValidFragment")
    public VtPaySuccessDialog(String fromDIY, IDismisDialog delegate) {
        this.fromDIY = fromDIY;
        this.delegate = delegate;
    }

    public VtPaySuccessDialog() {
    }


    private void gotoHome() {
        if (mGotoHomeCallback != null) {
            mGotoHomeCallback.gotoHome();
        }
    }


    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog d) {
        bindViewsByRBKPlugin(d.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(View v) {

        tvNotice = v.findViewById(R.id.tv_notice_vtpay_success);
        this.exit = v.findViewById(com.sellania.myviettel.R.id.exit);
        this.close = v.findViewById(R.id.iv_close);
        this.title = v.findViewById(androidx.media.R.id.title);
        this.tvContact = v.findViewById(com.google.firebase.icing.R.id.contact);

        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exit();
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                close();
            }
        });
    }

    /**
     * Branches are exclusive and checked in this order. The isCheckTTTS branch does not dismiss
     * here, so closing is left to mClick, which must be set whenever the flag is true.
     */
    public void exit() {
        if (paySuccessCallback != null) {
            paySuccessCallback.dismissSuccessDialogEvent();
            dismiss();
        } else if (isCheckTTTS) {
            mClick.onClick();
        } else {
            if (fromDIY != null) {
                dismiss();
                delegate.closeScreen();
            } else {
                // In the default path the listener hears the click before dismiss, and gotoHome
                // runs last, after the optional survey check.
                if (mListener != null) {
                    mListener.onExitClicked();
                }
                dismiss();
                if (packageCode != null && !packageCode.isEmpty()) {
                    SurveyUtils.checkProcessSurveyV1("mua-goi-thoai-sms");
                }
                gotoHome();
            }
        }
    }

    /**
     * Same chain as exit but without the fromDIY and survey steps, and the listener gets
     * onCloseClicked instead.
     */
    public void close() {
        if (paySuccessCallback != null) {
            paySuccessCallback.dismissSuccessDialogEvent();
            dismiss();
        } else if (isCheckTTTS) {
            mClick.onClick();
        } else {
            if (mListener != null) {
                mListener.onCloseClicked();
            }
            dismiss();
            gotoHome();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        view = inflater.inflate(R.layout.popup_vtpay_initial_payment_success, container, false);
        bindViewsByRBKPlugin(view);
        // If either value is missing, the title and contact lines are hidden and tvNotice shows
        // messageSuccess; in the other branch tvNotice keeps its layout text.
        if (StringUtils.isNullOrEmpty(amount) || StringUtils.isNullOrEmpty(phoneNumber)) {
            title.setVisibility(View.GONE);
            tvContact.setVisibility(View.GONE);
            tvNotice.setText(messageSuccess);
        } else {
            title.setVisibility(View.VISIBLE);
            tvContact.setVisibility(View.VISIBLE);
            // Strips dot and comma separators and the đ sign so Long.parseLong sees only digits;
            // any other character left throws NumberFormatException. The stripped value is written
            // back to the field.
            amount = amount.replace(".", "");
            amount = amount.replace(",", "");
            amount = amount.replace("đ", "");
            long amount_ = Long.parseLong(amount);
            // Regroups digits with the default locale's separator and then turns commas into dots.
            // For example, "1.234.567đ" becomes 1234567, then "1,234,567" where grouping uses
            // commas, then "1.234.567đ".
            String sAmount = String.format("%,d", amount_).replace(',', '.') + "đ";
            // color is the resource's ARGB int as decimal text and is the first format argument
            // for the mobile and non-mobile strings; the package string takes packageCode and
            // sAmount instead.
            String color = "" + getResources().getColor(com.jalrolix.vtads.R.color.default_color_app);
            String text;
            if (packageCode != null && !packageCode.isEmpty()) {
                text = String.format(getString(com.sellania.myviettel.R.string.vtpay_pay_package_success), packageCode, sAmount);
            } else {
                if (isMobile) {
                    text = String.format(getString(com.sellania.myviettel.R.string.vtpay_pay_success_mobile), color, sAmount, phoneNumber);
                } else {
                    text = String.format(getString(com.sellania.myviettel.R.string.vtpay_pay_success), color, sAmount, phoneNumber);
                }
            }
            // The formatted resource string is rendered as HTML, so markup in it and in the
            // inserted values takes effect.
            title.setText(Html.fromHtml(text));
        }
        Window window = getDialog().getWindow();
        if (window != null) {
            // requestFeature has to come before the dialog gets content, and DialogFragment sets
            // the returned view as content only after onCreateView, so it is called here rather
            // than in onStart.
            window.requestFeature(Window.FEATURE_NO_TITLE);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // A null or empty label keeps the button text from the layout.
        if (!StringUtils.isNullOrEmpty(this.text)) {
            exit.setText(this.text);
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog d = getDialog();
        DisplayMetrics metrics = new DisplayMetrics();
        if (getActivity() != null && getActivity().getWindowManager() != null) {
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        }
        int width = metrics.widthPixels;
        if (d != null && d.getWindow() != null) {
            // Width is the screen width in pixels less 100, e.g. 1080 gives 980; height follows
            // the content.
            d.getWindow().setLayout(width - 100, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        if (packageCode != null && !packageCode.isEmpty()) {
            // Runs on every start while packageCode is non-empty, so the reload is tied to package
            // purchases only.
            UtilsTTC.reloadData(getContext());
        }
    }

    public void setNotice(String content) {
        this.messageSuccess = content;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPackageCode(String packageCode) {
        this.packageCode = packageCode;
    }

    public void setMobile(boolean mobile) {
        this.isMobile = mobile;
    }

    public void setListener(IOnVtPaySuccessDialogListener listener) {
        this.mListener = listener;
    }

    public void setGotoHomeCallback(IGotoHomeCallback gotoHomeCallback) {
        this.mGotoHomeCallback = gotoHomeCallback;
    }

    public void setCheckTTTS(boolean checkTTTS) {
        this.isCheckTTTS = checkTTTS;
    }

    public VtPaySuccessDialog setClickCloseDialog(ClickCloseDialog click) {
        this.mClick = click;
        return this;
    }

    public void setTextButtonExit(String text) {
        this.text = text;
    }

    public void setPaySuccessCallback(VtPaySuccessDialogEventListener paySuccessCallback) {
        this.paySuccessCallback = paySuccessCallback;
    }

    public interface IOnVtPaySuccessDialogListener {
        void onCloseClicked();

        void onExitClicked();
    }

    public interface IGotoHomeCallback {
        void gotoHome();
    }

    public interface ClickCloseDialog {
        void onClick();
    }

    public interface VtPaySuccessDialogEventListener {
        void dismissSuccessDialogEvent();
    }
}
