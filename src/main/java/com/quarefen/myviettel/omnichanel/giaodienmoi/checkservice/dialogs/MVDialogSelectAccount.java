/*
 * Shows a dialog that lists the user's accounts so one can be picked, then passes the picked
 * account to a callback supplied by the caller. The constructor used sets the mode: the first sets
 * report-service mode, and the second, which takes a title, sets complaint mode. updateBtns then
 * shows only the button for that mode. onCreate inflates the layout, binds the views, sets the
 * title and link text, and builds the list last, while onStart sets the window width. The
 * selection is kept both in mSelectingAccount and in each model's selected flag, and
 * onAccountSelected keeps the two in step before redrawing the list.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.checkservice.dialogs;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.obtevo.UIButtonCustom;
import com.quarefen.myviettel.omnichanel.model.multiAccount.AccDataModel;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.sellania.myviettel.model.UserModel;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;

public class MVDialogSelectAccount extends Dialog {

    private Activity mActivity;
    private Context mContext;

    /**
     * Only one of these two callbacks is set on an instance, depending on the constructor used;
     * the other stays null, and onBtnClicked skips it.
     */
    private OnButtonClicked.IOnReportServiceClicked mOnReportServiceClicked;
    private OnButtonClicked.IOnServiceComplaintClicked mOnServiceComplaintClicked;

    RecyclerView rvAccounts;
    AppCompatTextView tvTitle;
    AppCompatTextView tvEnterPhoneReportError;
    private String mTitle;

    // params
    private ArrayList<AccDataModel> mAccDataModels;
    /**
     * True in complaint mode; it decides which action button is visible and which link text is
     * shown.
     */
    private boolean mIsServiceComplaints;

    /**
     * The account handed to every button callback; it is set first by setDefaultSelectedAccount
     * and then on each row tap.
     */
    private AccDataModel mSelectingAccount;
    private OnButtonClicked.IShowEnterPhoneReportNumberDialog mShowDialogPhoneReport;

    UIButtonCustom btnServiceComplaint;
    UIButtonCustom btnReportService;
    private MVAccountAdapterDialogSelectAccount mAdapter;

    /**
     * Report-service mode. The dialog is built on mContext, and the Activity is kept only to read
     * display metrics for sizing. Touching outside the dialog does not close it.
     */
    public MVDialogSelectAccount(@NonNull Activity context,
                                 @NonNull Context mContext,
                                 @NonNull ArrayList<AccDataModel> data,
                                 @NonNull OnButtonClicked.IOnReportServiceClicked onReportServiceClicked,
                                 @NonNull OnButtonClicked.IShowEnterPhoneReportNumberDialog onShowDialogEnterPhoneReport) {
        super(mContext);

        setCanceledOnTouchOutside(false);
        this.mActivity = context;
        this.mContext = mContext;
        this.mAccDataModels = data;
        this.mOnReportServiceClicked = onReportServiceClicked;
        this.mShowDialogPhoneReport = onShowDialogEnterPhoneReport;

        mIsServiceComplaints = false;
    }

    /**
     * Complaint mode: stores a custom title and the complaint callback instead of the report
     * callback.
     */
    public MVDialogSelectAccount(@NonNull Activity context,
                                 @NonNull Context mContext,
                                 @NonNull ArrayList<AccDataModel> data,
                                 @NonNull String title,
                                 @NonNull OnButtonClicked.IOnServiceComplaintClicked onReportServiceClicked, // complaint
                                 @NonNull OnButtonClicked.IShowEnterPhoneReportNumberDialog onShowDialogEnterPhoneReport) {
        super(mContext);

        setCanceledOnTouchOutside(false);
        this.mActivity = context;
        this.mContext = mContext;
        this.mAccDataModels = data;
        this.mOnServiceComplaintClicked = onReportServiceClicked;
        this.mShowDialogPhoneReport = onShowDialogEnterPhoneReport;

        mIsServiceComplaints = true;
        this.mTitle = title;

    }

    /**
     * Called from onCreate after the views are bound, because setDefaultSelectedAccount touches
     * the buttons. When the list is empty, no adapter is attached and mSelectingAccount stays
     * null.
     */
    private void initRecyclerView() {
        if (!mAccDataModels.isEmpty()) {
            setDefaultSelectedAccount();
            mAdapter = new MVAccountAdapterDialogSelectAccount(mContext, mAccDataModels, this::onAccountSelected);
            rvAccounts.setLayoutManager(new LinearLayoutManager(mContext));
            rvAccounts.setAdapter(mAdapter);
        }
    }

    /**
     * Keeps the selection single-choice by rewriting every model's flag so only the tapped
     * position is true. For example, tapping 2 in a list of 4 gives flags false, false, true,
     * false. The whole list is redrawn because the previously selected row also changes.
     */
    private void onAccountSelected(int position) {
        for (int i = 0; i < mAccDataModels.size(); i++) {
            mAccDataModels.get(i).setSelected(i == position);
        }
        mSelectingAccount = mAccDataModels.get(position);
        mAdapter.notifyDataSetChanged();
        updateBtns();
    }

    /**
     * Makes the window 95% of the screen width, truncated to an int, with height following the
     * content. For example, 1080 px gives 1026 px. It runs on every onStart, so the width is
     * applied again each time the dialog starts.
     */
    private void scalePopup() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ViewHelpers.loadDisplayMetrics(mActivity, displayMetrics);
        int width = (int) (displayMetrics.widthPixels * 0.95);
        getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Preselects the account whose formatted number equals the logged-in user's formatted number,
     * so the same number written in different formats still matches. When no number matches, index
     * 0 is used. Only the chosen model's flag is set here.
     */
    private void setDefaultSelectedAccount() {
        UserModel userModel = UserModel.loadData(getContext());
        String userPhoneNumber = NumberUtils.formatPhoneNumber(userModel.getPhoneNumber());
        int defIndex = 0;
        for (int i = 0; i < mAccDataModels.size(); i++) {
            if (NumberUtils.formatPhoneNumber(mAccDataModels.get(i).getAccount()).equals(userPhoneNumber)) {
                defIndex = i;
                break;
            }
        }
        mSelectingAccount = mAccDataModels.get(defIndex);
        mSelectingAccount.setSelected(true);
        updateBtns();
    }

    /**
     * Shows exactly one action button, chosen only by mode; the current selection does not affect
     * which one is shown.
     */
    private void updateBtns() {
        if (mIsServiceComplaints) {
            btnReportService.setVisibility(View.GONE);
            btnServiceComplaint.setVisibility(View.VISIBLE);
        } else {
            btnReportService.setVisibility(View.VISIBLE);
            btnServiceComplaint.setVisibility(View.GONE);
        }
    }

    /**
     * Looks up the views in the inflated layout and sends both buttons and the link text to
     * onBtnClicked, which tells them apart by view id. It must run before any code that reads
     * these fields.
     */
    public void bindViewsByRBKPlugin(View view) {
        this.rvAccounts = view.findViewById(R.id.rv_accounts);
        this.btnServiceComplaint = view.findViewById(com.sellania.myviettel.R.id.btn_service_complaint);
        this.btnReportService = view.findViewById(com.sellania.myviettel.R.id.btn_report_service);
        this.tvTitle = view.findViewById(com.sellania.myviettel.R.id.tv_title);
        this.tvEnterPhoneReportError = view.findViewById(com.sellania.myviettel.R.id.tv_enter_phone_report_error);

        view.findViewById(com.sellania.myviettel.R.id.iv_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MVDialogSelectAccount.this.onDismissClicked();
            }
        });

        btnReportService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MVDialogSelectAccount.this.onBtnClicked(v);
            }
        });
        btnServiceComplaint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MVDialogSelectAccount.this.onBtnClicked(v);
            }
        });
        tvEnterPhoneReportError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MVDialogSelectAccount.this.onBtnClicked(v);
            }
        });
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * Dispatches on the view id, passing whatever account is selected at the moment of the tap.
     * The null checks matter because one of the two service callbacks is always unset in each
     * mode.
     */
    public void onBtnClicked(View v) {

        int i = v.getId();
        if (i == com.sellania.myviettel.R.id.btn_report_service) {
            if (this.mOnReportServiceClicked != null) {
                mOnReportServiceClicked.onReportServiceClicked(mSelectingAccount);
            }
        } else if (i == com.sellania.myviettel.R.id.btn_service_complaint) {
            if (this.mOnServiceComplaintClicked != null) {
                mOnServiceComplaintClicked.onServiceComplaintClicked(mSelectingAccount);
            }
        } else if (i == com.sellania.myviettel.R.id.tv_enter_phone_report_error) {
            if (this.mShowDialogPhoneReport != null) {
                mShowDialogPhoneReport.showDialogEnterPhoneReport();
            }
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.sellania.myviettel.R.layout.dialog_select_account);
        // A transparent window background replaces the default dialog frame colour behind the
        // layout.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        bindViewsByRBKPlugin(this);

        // A null title falls back to the default select-account string; the report-mode
        // constructor never sets mTitle.
        tvTitle.setText(mTitle);
        if (mTitle == null) {
            tvTitle.setText(R.string.title_select_account);
        }

        // The link text asks for a number to complain about or a number to report, depending on
        // mode; tapping it always calls showDialogEnterPhoneReport.
        if (mIsServiceComplaints) {
            tvEnterPhoneReportError.setText(mContext.getString(com.sellania.myviettel.R.string.enter_subcription_complain));
        } else {
            tvEnterPhoneReportError.setText(mContext.getString(com.sellania.myviettel.R.string.enter_subcription_report_error));
        }

        // Runs last, once the views exist and the mode is known.
        initRecyclerView();
    }

    public void onDismissClicked() {
        dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        scalePopup();
    }

    public interface OnButtonClicked {
        public interface IOnReportServiceClicked {
            public void onReportServiceClicked(AccDataModel model);
            public void onCheckAutoClicked(AccDataModel model);
        }
        public interface IOnServiceComplaintClicked {
            public void onServiceComplaintClicked(AccDataModel model);
        }
        public interface IShowEnterPhoneReportNumberDialog {
            // Show dialog enter phone number
            public void showDialogEnterPhoneReport();
        }
    }

    /**
     * Static way to select a row from outside, with the same effect as a row tap. The position
     * must be inside the list, and the adapter must already exist.
     */
    public static void selectAccount(MVDialogSelectAccount target, int position) {
        target.onAccountSelected(position);
    }
}
