/*
 * Shows a post-paid payment success popup as a DialogFragment that is configured through setters
 * before it is shown. onCreateView inflates the post-paid layout and binds views, then either
 * shows a plain notice or an HTML title. When combo data is set, it also fills a package panel
 * with the offer code, duration and date range, monthly price and total. onStart sizes the window
 * and reloads data when a package code is set. The exit and close buttons share one priority
 * chain: paySuccessCallback, then isCheckTTTS handing off to mClick, then listener, dismiss and
 * gotoHome.
 */
package com.sellania.myviettelV2.dialog;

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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.util.UtilsTTC;
import com.quarefen.myviettel.viettelpay.model.GetFullComboListCdt;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.util.Utils;
import com.sellania.vietteldiscovery.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class VtPaySuccessDialogPostPaid extends DialogFragment {

    TextView title, tvContact, tvNotice;
    ImageView close;
    Button exit;
    /**
     * packageCode here only gates the reload in onStart; it does not change the title text.
     */
    private String amount, phoneNumber, messageSuccess, packageCode = null;
    private boolean isMobile = true;
    private IOnVtPaySuccessDialogListener mListener;
    private IGotoHomeCallback mGotoHomeCallback;
    private boolean isCheckTTTS = false;
    private ClickCloseDialog mClick;
    /**
     * When set, data fills the package panel; when null, the panel is hidden, but only in the
     * branch where amount and phone are present.
     */
    private GetFullComboListCdt.Data data;
    LinearLayout lnInfoPackage;
    TextView tvPackageData, tvDurationTime, tvPayPerMonth, tvTotalPay;
    private VtPaySuccessDialogEventListener paySuccessCallback;


    public VtPaySuccessDialogPostPaid() {
    }

    /**
     * Returns today and the date month months later, both as dd/MM/yyyy, joined by " - ". month
     * must parse as an int or Integer.parseInt throws NumberFormatException. Calendar.add clamps a
     * day the target month lacks to its last day, so the 31st plus one month lands on that month's
     * final day.
     */
    private String formatTime(String month) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
        Calendar calendar = Calendar.getInstance();
        String stringDate = simpleDateFormat.format(calendar.getTime());
        calendar.add(Calendar.MONTH, Integer.parseInt(month));
        String timeExpire = simpleDateFormat.format(calendar.getTime());
        return stringDate + " - " + timeExpire;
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

    /**
     * The package panel views are bound here for every dialog but written only in onCreateView
     * when data is set. exit and close get listeners at once, so both ids must exist in the
     * inflated layout.
     */
    public void bindViewsByRBKPlugin(View v) {

        tvNotice = v.findViewById(R.id.tv_notice_vtpay_success);
        this.exit = v.findViewById(com.sellania.myviettel.R.id.exit);
        this.close = v.findViewById(R.id.iv_close);
        this.title = v.findViewById(androidx.media.R.id.title);
        this.tvContact = v.findViewById(com.google.firebase.icing.R.id.contact);
        lnInfoPackage = v.findViewById(R.id.ln_info_package);
        tvPackageData = v.findViewById(com.sellania.myviettel.R.id.tv_package_data);
        tvDurationTime = v.findViewById(com.sellania.myviettel.R.id.tv_duration_time);
        tvPayPerMonth = v.findViewById(com.sellania.myviettel.R.id.tv_pay_per_month);
        tvTotalPay = v.findViewById(com.sellania.myviettel.R.id.tv_total_pay);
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
     * The isCheckTTTS branch leaves dismissing to mClick, which must be set when the flag is true.
     * The default path notifies the listener before dismiss and calls gotoHome after it.
     */
    public void exit() {
        if (paySuccessCallback != null) {
            paySuccessCallback.dismissSuccessDialog();
            dismiss();
        } else if (isCheckTTTS) {
            mClick.onClick();
        } else {
            if (mListener != null) {
                mListener.onExitClicked();
            }
            dismiss();
            gotoHome();
        }
    }

    /**
     * Same chain as exit, except the listener gets onCloseClicked.
     */
    public void close() {
        if (paySuccessCallback != null) {
            paySuccessCallback.dismissSuccessDialog();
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
        view = inflater.inflate(com.sellania.myviettel.R.layout.vtpay_success_dialog_post_paid, container, false);
        bindViewsByRBKPlugin(view);
        // With amount or phone missing, only the notice is set and lnInfoPackage keeps its layout
        // visibility, because the data branch is never reached.
        if (StringUtils.isNullOrEmpty(amount) || StringUtils.isNullOrEmpty(phoneNumber)) {
            title.setVisibility(View.GONE);
            tvContact.setVisibility(View.GONE);
            tvNotice.setText(messageSuccess);
        } else {
            title.setVisibility(View.VISIBLE);
            tvContact.setVisibility(View.VISIBLE);
            // Strips separators and đ so parseLong sees only digits; any other character throws
            // NumberFormatException. Where grouping uses commas, "500,000đ" becomes 500000, then
            // "500.000đ".
            amount = amount.replace(".", "");
            amount = amount.replace(",", "");
            amount = amount.replace("đ", "");
            long amount_ = Long.parseLong(amount);
            String sAmount = String.format("%,d", amount_).replace(',', '.') + "đ";
            // color and sAmount feed only the non-mobile string; the mobile post-paid string is
            // formatted with phoneNumber alone.
            String color = "" + getResources().getColor(com.jalrolix.vtads.R.color.default_color_app);
            String text;
            if (isMobile) {
                text = String.format(getString(R.string.vtpay_pay_success_mobile_post_paid), phoneNumber);
            } else {
                text = String.format(getString(com.sellania.myviettel.R.string.vtpay_pay_success), color, sAmount, phoneNumber);
            }
            title.setText(Html.fromHtml(text));
            if (data != null) {
                tvPackageData.setText(data.getOffer_code());
                // The duration label is the month value, a space and the text_month string. It is
                // passed to ActivityCallbackHub.appendAndSetText together with the formatTime
                // range and tvDurationTime. getMonth must be numeric text for formatTime to parse.
                ActivityCallbackHub.appendAndSetText(new StringBuilder().append(data.getMonth()).append(" ").append(getString(com.sellania.myviettel.R.string.text_month)),
                        formatTime(data.getMonth()),
                        tvDurationTime);
                // Prices go through Utils.convertNumberToString into the text_description1
                // pattern, and đ is appended after formatting.
                tvPayPerMonth.setText(String.format(getString(com.sellania.myviettel.R.string.text_description1), Utils.convertNumberToString(data.getPrice_month())).concat("đ"));
                tvTotalPay.setText(String.format(getString(com.sellania.myviettel.R.string.text_description1), Utils.convertNumberToString(data.getTotal_money())).concat("đ"));
                lnInfoPackage.setVisibility(View.VISIBLE);
            } else {
                lnInfoPackage.setVisibility(View.GONE);
            }
        }
        Window window = getDialog().getWindow();
        if (window != null) {
            // requestFeature has to precede the dialog getting content, which DialogFragment does
            // after onCreateView returns.
            window.requestFeature(Window.FEATURE_NO_TITLE);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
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
            // Width is screen pixels less 100, e.g. 720 gives 620; height wraps the content.
            d.getWindow().setLayout(width - 100, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        if (packageCode != null && !packageCode.isEmpty()) {
            UtilsTTC.reloadData(getContext());
        }
    }

    /**
     * Setters only store values, which are read in the next onCreateView or onStart, so they must
     * be called before the dialog is shown.
     */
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

    public VtPaySuccessDialogPostPaid setClickCloseDialog(ClickCloseDialog click) {
        this.mClick = click;
        return this;
    }

    public void setData(GetFullComboListCdt.Data data) {
        this.data = data;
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
        void dismissSuccessDialog();
    }

    public void setPaySuccessCallback(VtPaySuccessDialogEventListener paySuccessCallback) {
        this.paySuccessCallback = paySuccessCallback;
    }
}
