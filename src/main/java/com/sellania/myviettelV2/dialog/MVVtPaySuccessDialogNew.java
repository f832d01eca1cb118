/*
 * Shows a payment-success popup as a DialogFragment. Callers set the amount, phone number, mobile
 * flag, package code and listener before showing it, and these values are kept across recreation
 * through the saved-instance Bundle. onCreateView inflates the layout and binds the title and two
 * buttons. It then turns the amount string into a grouped number, picks one of three message
 * templates and renders the result as HTML. onStart sizes the window and, for package payments,
 * calls UtilsTTC.reloadData; each button tells the optional listener and then dismisses.
 */
package com.sellania.myviettelV2.dialog;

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
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.media.R;

import com.quarefen.myviettel.util.UtilsTTC;

public class MVVtPaySuccessDialogNew extends DialogFragment {
    private VtPaySuccessDialog.IOnVtPaySuccessDialogListener mListener;
    /**
     * A non-empty package code selects the package template in onCreateView and triggers the data
     * reload in onStart.
     */
    private String packageCode = null;
    /**
     * Defaults to true, and onCreate keeps true when the saved Bundle has no such key.
     */
    private boolean isMobile = true;
    private String phoneNumber;
    private String amount;

    TextView mTitleTextView;

    /**
     * Called from onCreateView with each newly inflated view, so the title field and both click
     * handlers always refer to the current view.
     */
    public void bindViewsByRBKPlugin(View view) {
        mTitleTextView = ((android.widget.TextView) view.findViewById(R.id.title));
        android.view.View v = view.findViewById(com.sellania.myviettel.R.id.exit);
        v.setOnClickListener(new android.view.View.OnClickListener() {
                                 public void onClick(android.view.View clicked) {
                                     ((MVVtPaySuccessDialogNew) MVVtPaySuccessDialogNew.this).exit();
                                 }
                             }
        );
        v = view.findViewById(com.sellania.vietteldiscovery.R.id.iv_close);
        v.setOnClickListener(new android.view.View.OnClickListener() {
                                 public void onClick(android.view.View clicked) {
                                     ((MVVtPaySuccessDialogNew) MVVtPaySuccessDialogNew.this).close();
                                 }
                             }
        );
    }

    /**
     * Binds against the activity's decor view, so it only finds the ids if the popup layout is
     * part of that window.
     */
    public void bindViewsByRBKPlugin(android.app.Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(android.app.Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * The listener is optional; the dialog dismisses whether or not one is set.
     */
    public void close() {
        if (mListener != null) {
            mListener.onCloseClicked();
        }
        dismiss();
    }

    /**
     * Same as close but reports onExitClicked, so the caller can tell the exit button from the
     * close icon.
     */
    public void exit() {
        if (mListener != null) {
            mListener.onExitClicked();
        }
        dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a recreated fragment has a Bundle; on first creation the values come from the
        // setters instead.
        if (savedInstanceState != null) {
            amount = savedInstanceState.getString("amount");
            packageCode = savedInstanceState.getString("packageCode");
            isMobile = savedInstanceState.getBoolean("isMobile", true);
            phoneNumber = savedInstanceState.getString("phoneNumber");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("amount", amount);
        outState.putString("packageCode", packageCode);
        outState.putBoolean("isMobile", isMobile);
        outState.putString("phoneNumber", phoneNumber);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.sellania.vietteldiscovery.R.layout.popup_vtpay_initial_payment_success, container, false);
        bindViewsByRBKPlugin(view);

        // Strips dots, commas and the đ sign so a display string such as "1.500.000đ" becomes
        // "1500000" before parsing.
        this.amount = this.amount.replace(".", "").replace(",", "").replace("đ", "");
        long amountData = 0;
        // If parsing fails the stack trace is printed and amountData stays 0, so the message shows
        // "0đ".
        try {
            amountData = Long.parseLong(this.amount);
        } catch (Exception e) {
            e.printStackTrace();
        }


        // The local variable hides the field, so the field keeps the digits-only form that
        // onSaveInstanceState stores. Example: 1500000 with a comma-grouping locale formats to
        // "1,500,000" and becomes "1.500.000đ".
        String amount = String.format("%,d", amountData).replace(',', '.') + "đ";
        // Passes the app's default colour to the templates as a decimal int string.
        String lableSpan = "" + getResources().getColor(com.jalrolix.vtads.R.color.default_color_app);
        String payMessage;
        // A package code wins over the mobile flag; the two non-package templates take the same
        // three arguments in the same order.
        if (packageCode != null && !packageCode.isEmpty()) // Pay package
            payMessage = String.format(getString(com.sellania.myviettel.R.string.vtpay_pay_package_success), packageCode, amount);
        else if (isMobile)
            payMessage = String.format(getString(com.sellania.myviettel.R.string.vtpay_pay_success_mobile), lableSpan, amount, phoneNumber);
        else
            payMessage = String.format(getString(com.sellania.myviettel.R.string.vtpay_pay_success), lableSpan, amount, phoneNumber);
        mTitleTextView.setVisibility(View.VISIBLE);

        // Html.fromHtml is used so that markup in the string resources is rendered rather than
        // shown as text.
        mTitleTextView.setText(Html.fromHtml(payMessage));

        Window window = getDialog().getWindow();
        if (window != null) {
            // requestFeature has to come before the window content is shown, which is why it runs
            // here during view creation.
            window.requestFeature(Window.FEATURE_NO_TITLE);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();

        DisplayMetrics displaymetrics = new DisplayMetrics();
        if (getActivity() != null && getActivity().getWindowManager() != null) {
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        }
        int deviceWidth = displaymetrics.widthPixels;
        if (dialog != null && dialog.getWindow() != null) {
            // The width is the screen width minus 100 pixels, for example 1080 gives 980; the
            // height wraps the content.
            dialog.getWindow().setLayout(deviceWidth - 100, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        // Runs on every onStart, so bringing the dialog back to the foreground reloads the data
        // again.
        if (packageCode != null && !packageCode.isEmpty())
            UtilsTTC.reloadData(getContext());
    }

    /**
     * Must be set before the view is created, because onCreateView reads and rewrites this field.
     */
    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setListener(VtPaySuccessDialog.IOnVtPaySuccessDialogListener listener) {
        this.mListener = listener;
    }

    public void setMobile(boolean mobile) {
        isMobile = mobile;
    }

    public void setPackageCode(String packageCode) {
        this.packageCode = packageCode;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
