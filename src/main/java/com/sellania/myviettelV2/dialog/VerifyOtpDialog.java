/*
 * Shows a confirmation dialog for a DIY package and forwards the user's submit, together with the
 * session token, to a VerifyOtpListener. The constructor styles the window, inflates the layout
 * and loads the UserModel. init() then looks up the views, and actionView() registers the dialog
 * as click listener for close, cancel and submit. The class binds the summary rows and labels but
 * sets no text on them, so filling in data and amounts is left to code using the public fields.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obtevo.UIButtonCustom;
import com.quarefen.myviettel.model.diy.PackageDIY;
import com.sellania.myviettel.model.UserModel;
import com.sellania.vietteldiscovery.R;

public class VerifyOtpDialog extends Dialog implements View.OnClickListener {
    /**
     * Loaded once at construction, so a later change to the saved user is not seen by this dialog.
     */
    private UserModel mToken;
    private final Activity activity;
    private VerifyOtpListener verifyOtpListener;
    private PackageDIY packageDIY;

    public RelativeLayout rlDataO6M;
    public RelativeLayout rlTotal6m;
    public RelativeLayout rlCallInO6M;
    public RelativeLayout rlEx;
    public RelativeLayout rlIn;
    public RelativeLayout rlMoneyTotal;
    public RelativeLayout rlData;

    public TextView tvDataO6M;
    public TextView tvCallInO6M;
    public TextView tvTotalMoney6m;
    public TextView tvMinuteEx;
    public TextView tvMoneyEx;
    public TextView tvMinuteIn;
    public TextView tvMoneyIn;
    public TextView tvData;
    public TextView tvTotalMoney;
    public TextView tvDataMoney;
    UIButtonCustom btnCancel;
    UIButtonCustom btnSubmit;


    private ImageView ivClose;

    /**
     * Dialog confirming the creation of a DIY package.
     */
    public VerifyOtpDialog(@NonNull Activity activity, PackageDIY packageDIY, VerifyOtpListener verifyOtpListener) {
        super(activity);
        getWindow().setWindowAnimations(R.style.DialogAnimation);
        getWindow().setBackgroundDrawableResource(R.drawable.bg_dialog_new);
        // A dim amount of 0.7 darkens the screen behind the dialog by 70 percent.
        getWindow().setDimAmount(0.7f);
        setContentView(R.layout.dialog_verify_otp);
        mToken = UserModel.loadData(activity);
        this.activity = activity;
        this.verifyOtpListener = verifyOtpListener;
        this.packageDIY = packageDIY;
        // init must follow setContentView, because findViewById searches the inflated layout. It
        // must also precede actionView, which dereferences ivClose and both buttons.
        init();
        actionView();
    }

    private void actionView() {
        ivClose.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
    }

    /**
     * Only looks up views: the rows keep the visibility and text the layout defines until a caller
     * changes them through the public fields.
     */
    private void init() {
        btnCancel = findViewById(R.id.btn_cancel);
        btnSubmit = findViewById(R.id.btn_submit);
        ivClose = findViewById(R.id.ivClose);

        rlMoneyTotal = findViewById(R.id.rlMoneyTotal);
        tvTotalMoney = findViewById(R.id.tvTotal);
        tvData = findViewById(R.id.tvData);
        tvDataMoney = findViewById(R.id.tvMoneyData);
        tvMinuteEx = findViewById(R.id.tvMinuteEx);
        tvMoneyEx = findViewById(R.id.tvMoneyEx);
        tvMinuteIn = findViewById(R.id.tvMinuteIn);
        tvMoneyIn = findViewById(R.id.tvMoneyIn);

        rlData = findViewById(R.id.rlData);
        rlEx = findViewById(R.id.rlEx);
        rlIn = findViewById(R.id.rlIn);

        rlDataO6M = findViewById(R.id.rl_data_o_6_m);
        rlCallInO6M = findViewById(R.id.rl_call_in_o_6_m);
        tvDataO6M = findViewById(R.id.tv_data_o_6_m);
        tvCallInO6M = findViewById(R.id.tv_call_in_o_6_m);
        rlTotal6m = findViewById(R.id.rlMoneyTotal6m);
        tvTotalMoney6m = findViewById(R.id.tvTotal6m);
    }

    /**
     * Rebinds only the two buttons from the given view and leaves their listeners and the other
     * fields untouched.
     */
    public void bindViewsByRBKPlugin(View view) {
        btnCancel = (UIButtonCustom) view.findViewById(R.id.btn_cancel);
        btnSubmit = (UIButtonCustom) view.findViewById(R.id.btn_submit);
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.btn_cancel:
            case R.id.ivClose:
                dismiss();
                break;
            // Submitting does not dismiss, so the dialog stays open until the listener or another
            // caller closes it. verifyOtpListener and the loaded token must be non-null here, or
            // this line throws.
            case R.id.btn_submit: {
                verifyOtpListener.onVerifyCreateDIY(mToken.getToken(), packageDIY);
            }
            break;

        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Uses 90 percent of the screen width, truncated to an int: 1080 pixels gives 972, and the
        // height wraps the content.
        int width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.9);
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setLayout(width, height);
    }

    @Override
    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {

        super.setOnDismissListener(listener);
    }

    public interface VerifyOtpListener {
        void onVerifyCreateDIY(String sessionToken, PackageDIY packageDIY);

    }

}
