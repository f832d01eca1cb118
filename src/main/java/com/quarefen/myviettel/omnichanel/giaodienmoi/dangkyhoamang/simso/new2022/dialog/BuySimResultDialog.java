/*
 * Shows the result of a SIM purchase order in a dialog: order code, SIM number, package, delivery
 * address, a cancel-time message and a note, all taken from a BSimCODResponse. The static show
 * method creates the fragment, stores the response and listener in fields, and shows it.
 * onCreateView inflates the layout and binds the views, then onViewCreated sizes the window and
 * fills the views from the response. The phrase "tại đây" in the note and in the guide text
 * becomes a bold clickable link. The close and confirm buttons both notify the listener and then
 * dismiss the dialog.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.quarefen.myviettel.constants.GEMConstants;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.activity.ActivityShopV3;
import com.sellania.myviettelV2.model.BSimCODResponse;

public class BuySimResultDialog extends DialogFragment {
    TextView tvThankYou;
    TextView tvOrderCode;
    TextView tvSimNumber;
    TextView tvPack;
    View lnAddress;
    TextView tvAddress;
    TextView tvTimeCancel;
    TextView tv_guide_active_sim;

    /**
     * Callback run when the user leaves through the close or confirm button; leaving with Back
     * fires no callback, since cancelling does not pass through onClick.
     */
    public interface OnResultListener {
        void onSuccessListener();
    }
    private OnResultListener onResultListener;
    /***
     * size view show
     * @param context
     * @return
     */
    private int getWidth(Context context) {
        // Reads the default display's full width in pixels, which onViewCreated then scales to
        // size the dialog.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager wm = (WindowManager)
                context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;

    }
    /**
     * Set directly by show() and not saved in the arguments Bundle, so a fragment rebuilt through
     * the no-arg constructor has null here and initView leaves the layout's default texts.
     */
    private BSimCODResponse bSimCODResponse;

    public BuySimResultDialog() {

    }

    public void setOnResultListener(OnResultListener onResultListener) {
        this.onResultListener = onResultListener;
    }

    /**
     * Created in onViewCreated; only the guide link's click handler reads it, to look up the guide
     * URL.
     */
    private SharedPref mPref;

    /***
     * show dialog
     * @param fm
     * @param onResultListener
     */
    public static void show(FragmentManager fm, BSimCODResponse bSimCODResponse, OnResultListener onResultListener) {
        // Listener and response are set on the instance before show(), so both are in place by the
        // time onViewCreated runs.
        BuySimResultDialog dialog = new BuySimResultDialog();
        dialog.setOnResultListener(onResultListener);
        dialog.bSimCODResponse = bSimCODResponse;
        dialog.show(fm, BuySimResultDialog.class.getName());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rview = inflater.inflate(R.layout.dialog_bsim_result,
                container, false);
        // Binding must happen before onViewCreated, because initView writes straight into these
        // view fields.
        bindViewsByRBKPlugin(rview);
        return rview;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getDialog() is non-null here because the fragment is shown as a dialog through show().
        Window window = getDialog().getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        WindowManager.LayoutParams windowParams = window.getAttributes();

        // Width is divided before multiplying, so it rounds down to whole hundredths: 1080 px
        // gives 10 * 95 = 1026, and 1079 px gives 950.
        window.setLayout((this.getWidth(getContext()) / 100) * 95, ViewGroup.LayoutParams.WRAP_CONTENT);
        windowParams.dimAmount = 0.7f;

        window.setAttributes(windowParams);
        getDialog().setCancelable(true);
        // Back still closes the dialog, but a touch outside it does not.
        getDialog().setCanceledOnTouchOutside(false);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPref = new SharedPref(getActivity());
        initView();
        initData();
    }

    private void initView() {
        // A missing response or data leaves every view as the layout defines it.
        if (bSimCODResponse == null) return;
        BSimCODResponse.Data data = bSimCODResponse.getData();
        if (data == null) return;
        // Each text field is written only when non-empty; otherwise the layout's own text stays.
        if (!StringUtils.isNullOrEmpty(data.getOrderCode())) {
            tvOrderCode.setText(getString(R.string.bsim_order_code, data.getOrderCode()));
        }
        if (!StringUtils.isNullOrEmpty(data.getIsdn())) {
            tvSimNumber.setText(data.getIsdn());
        }
        if (!StringUtils.isNullOrEmpty(data.getPackageCode())) {
            tvPack.setText(data.getPackageCode());
        }
        if (!StringUtils.isNullOrEmpty(data.getAddress())) {
            tvAddress.setText(data.getAddress());
            lnAddress.setVisibility(View.VISIBLE);
        } else {
            lnAddress.setVisibility(View.GONE);
        }
        if (!StringUtils.isNullOrEmpty(data.getMessageTime())) {
            // Brackets the time once and adds a full stop: "2 days" becomes "(2 days)." and "(2
            // days)" becomes "(2 days).".
            if (data.getMessageTime().startsWith("(") && data.getMessageTime().endsWith(")")) {
                tvTimeCancel.setText(data.getMessageTime() + ".");
            } else {
                tvTimeCancel.setText("(" + data.getMessageTime() + ").");
            }
            tvTimeCancel.setVisibility(View.VISIBLE);
        } else {
            tvTimeCancel.setVisibility(View.GONE);
        }
        if (!StringUtils.isNullOrEmpty(data.getNote())) {
            // Adds a trailing full stop only when missing: "Thanks" becomes "Thanks." and
            // "Thanks." is unchanged.
            String thankYou = data.getNote().endsWith(".") ? data.getNote() : data.getNote().concat(".");
            tvThankYou.setText(thankYou);
            tvThankYou.setVisibility(View.VISIBLE);
            // Runs after the plain setText and replaces it with the linked text only when the
            // phrase is found; otherwise the plain note stays.
            setThankYouTextSpan(thankYou);
        } else {
            tvThankYou.setVisibility(View.GONE);
        }
        // The guide view is hidden, yet its text and link are still built below.
        tv_guide_active_sim.setVisibility(View.GONE);
        String guide = "Để xem hướng dẫn đấu nối và kích hoạt sim, vui lòng truy cập, vui lòng truy cập Tại đây.";
        tv_guide_active_sim.setText(guide);
        setGuideActiveSim(guide);
    }

    private void setGuideActiveSim(String guide) {
        if (TextUtils.isEmpty(guide)) return;
        String substring = "tại đây";
        // Matching is done on a lowercased copy, so "Tại đây" in the guide text is found, and only
        // its first occurrence is linked.
        int startIndex = guide.toLowerCase().indexOf(substring);
        if (startIndex < 0) return;
        int endIndex = startIndex + substring.length();
        SpannableString spannableString = new SpannableString(guide);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                try {
                    // The URL comes from shared preferences and defaults to empty.
                    String url = mPref.getString(GEMConstants.KEY_CONFIG_GUIDE_ACTIVE_SIM, "");
                    Intent openUrl = new Intent(Intent.ACTION_VIEW);
                    openUrl.setData(Uri.parse(url));
                    startActivity(openUrl);
                    // Dismiss only runs after a successful startActivity; any exception, such as
                    // no app able to open the URL, is swallowed and the dialog stays open.
                    dismiss();
                } catch (Exception exception) {

                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
                // Needs the fragment to be attached, since it reads the colour through
                // getActivity().
                ds.setColor(getActivity().getResources().getColor(R.color.default_color_app));
            }
        }, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_guide_active_sim.setText(spannableString);
        tv_guide_active_sim.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void setThankYouTextSpan(String text) {
        if (TextUtils.isEmpty(text)) return;
        String substring = "tại đây";
        int startIndex = text.toLowerCase().indexOf(substring);
        // Without the phrase the note stays plain text with no link.
        if (startIndex < 0) return;
        int endIndex = startIndex + substring.length();
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Opens ActivityShopV3 without dismissing the dialog or calling the listener.
                Intent intent = new Intent(getContext(), ActivityShopV3.class);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
            }
        }, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvThankYou.setText(spannableString);
        // LinkMovementMethod is what lets the ClickableSpan receive taps inside the TextView.
        tvThankYou.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void initData() {

    }

    /**
     * The close icon and the confirm button share one path: the listener, if set, runs before
     * dismiss. Other view ids do nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
            case R.id.btn_confirm:
                if (onResultListener != null)
                    onResultListener.onSuccessListener();
                dismiss();
                break;
        }
    }
        /**
         * Binds from an activity's decor view; this fragment itself binds only through the View
         * overload.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            this.bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        /**
         * Binds from a dialog's window decor view, delegating to the View overload.
         */
        public void bindViewsByRBKPlugin(Dialog dialog) {
            this.bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }

        /**
         * Looks up each view by id in the given root; the close and confirm views must exist
         * there, or setting their listeners throws.
         */
        public void bindViewsByRBKPlugin(View view) {
            tvThankYou = view.findViewById(R.id.tv_thank_you);
            tvOrderCode = view.findViewById(R.id.tv_order_code);
            tvSimNumber = view.findViewById(R.id.tv_sim_number);
            tvPack = view.findViewById(R.id.tv_pack);
            lnAddress = view.findViewById(R.id.ln_address);
            tvAddress = view.findViewById(R.id.tv_address);
            tvTimeCancel = view.findViewById(R.id.tv_time_cancel);
            tv_guide_active_sim = view.findViewById(R.id.tv_guide_active_sim);
            // Both buttons forward to the fragment's onClick, which tells them apart by view id.
            view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    BuySimResultDialog.this.onClick(v);
                }
            });
            view.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    BuySimResultDialog.this.onClick(v);
                }
            });
        }

}
