/*
 * Shows a non-cancelable dialog with one button per error type, each a Subject, for the selected
 * account. A tap on a button starts two requests together: one for the account rank and one for
 * that error type's text template. Whichever reply arrives last opens the complaint screen through
 * the host CheckServiceActivity and dismisses the dialog. Two done flags and an in-progress flag
 * control this flow. The token, account, rank, title, report type, blocked words and report data
 * live in static fields that newInstance writes, so every instance shares them and the latest call
 * wins.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.reportservicemain;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.quarefen.myviettel.model.Subject;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkservice.CheckServiceActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.createcomplaint.CreateComplaintPresenter;
import com.quarefen.myviettel.omnichanel.model.multiAccount.AccDataModel;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.Log;
import com.sellania.myviettelV2.model.AccountRankResult;
import com.sellania.myviettelV2.model.AccountReportResult;
import com.sellania.myviettelV2.model.TemplateResult;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DialogSelectErrorType extends DialogFragment {
    /**
     * Argument key for the token; the requests read the static mToken instead.
     */
    private static final String EXTRA_TOKEN = "extra_token";
    private static final String EXTRA_SELECTED_ACCOUNT = "extra_selected_account";
    TextView tvTitle;
    LinearLayout layoutSelectErrorType;
    View btnClose;
    private IDialogSelectErrorCallback mCloseCallback;
    private List<Subject> errorTypes;
    /**
     * Static, so the last newInstance call decides the token that getAccountRank sends for every
     * instance.
     */
    private static String mToken;
    private ContainerView mContainerView;
    private AccDataModel mSelectedAccount;

    /**
     * Like the other static fields here, set in newInstance and passed on to the complaint screen
     * in openErrorDetail.
     */
    private static int mReportType;
    private static List<String> mListWordBlocked;
    private CheckServiceActivity activity;

    private String mTemplate = "";
    private String mStatusName = "";
    private static String mAccount;
    private static List<Subject> listSubject;

    private static AccountReportResult.AccountReportData mAccountReportData;

    /**
     * Both flags are set by the request callbacks and checked together in openErrorDetail; only
     * onCreate resets them.
     */
    private boolean isCallApiAccountRankDone;
    private boolean isCallApiGetTemplateDone;
    /**
     * Set on the first error-type tap; nothing in this class clears it, so later taps on this
     * instance start no new requests.
     */
    private boolean isRequestInProgress;

    public interface IDialogSelectErrorCallback {
        void close();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be a CheckServiceActivity or this cast throws ClassCastException;
        // openErrorDetail starts the next screen through it.
        activity = (CheckServiceActivity) getActivity();
        // Back press and outside taps do not dismiss; only the close button or openErrorDetail
        // does.
        setCancelable(false);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without arguments errorTypes stays null.
            errorTypes = bundle.getParcelableArrayList("REPORT_SERVICE_ERROR_LIST_TYPE_COMPLAINT");
            mSelectedAccount = bundle.getParcelable(EXTRA_SELECTED_ACCOUNT);
        }

        isCallApiAccountRankDone = false;
        isCallApiGetTemplateDone = false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        View dialogView = inflater.inflate(R.layout.dialog_select_error_type, container, false);
        bindViewsByRBKPlugin(dialogView);

        // A null title is replaced just below by the default text; mTitle is static, so it keeps
        // whatever the last titled newInstance call set.
        tvTitle.setText(mTitle);

        if (mTitle == null) {
            tvTitle.setText(getString(R.string.select_account_report_error));
        }
        btnClose.setOnClickListener(this::onCloseButtonClick);
        // Posted to run after this method returns, so the buttons are added once the inflated
        // layout has been handed back.
        new Handler().post(this::onGenerateErrorTypeList);

        return dialogView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public void setCloseCallback(IDialogSelectErrorCallback dialogSelectErrorCallback) {
        mCloseCallback = dialogSelectErrorCallback;
    }

    private void close() {
        // Notifies the owner before dismissing, so setCloseCallback must have been called first.
        mCloseCallback.close();
        dismiss();
    }

    public void setContainerView(ContainerView containerView) {
        this.mContainerView = containerView;
    }

    /**
     * The list must really be an ArrayList, since it is cast for the Bundle; it goes into the
     * arguments, read back as errorTypes, and into the static listSubject. selectedAccount must be
     * non-null because getAccount is called on it.
     */
    public static DialogSelectErrorType newInstance(@NonNull List<Subject> listSubject,
                                                    @NonNull String token,
                                                    @NonNull AccDataModel selectedAccount,
                                                    List<String> listWordBlocked,
                                                    int reportType,
                                                    @NonNull String title,
                                                    AccountReportResult.AccountReportData accountReportData) {
        DialogSelectErrorType dialog = new DialogSelectErrorType();
        dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogTTC);

        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("REPORT_SERVICE_ERROR_LIST_TYPE_COMPLAINT", (ArrayList<? extends Parcelable>) listSubject);
        bundle.putString(EXTRA_TOKEN, token);
        bundle.putParcelable(EXTRA_SELECTED_ACCOUNT, selectedAccount);
        dialog.setArguments(bundle);
        dialog.setArguments(bundle);
        mListWordBlocked = listWordBlocked;
        mReportType = reportType;
        mToken = token;
        mTitle = title;
        mAccount = selectedAccount.getAccount();
        DialogSelectErrorType.listSubject = listSubject;
        mAccountReportData = accountReportData;
        return dialog;
    }

    /**
     * Leaves mTitle as an earlier titled call set it, or null if none has run.
     */
    public static DialogSelectErrorType newInstance(@NonNull List<Subject> listSubject,
                                                    @NonNull String token,
                                                    @NonNull AccDataModel selectedAccount,
                                                    List<String> listWordBlocked,
                                                    int reportType,
                                                    AccountReportResult.AccountReportData accountReportData) {
        DialogSelectErrorType dialog = new DialogSelectErrorType();
        dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogTTC);

        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("REPORT_SERVICE_ERROR_LIST_TYPE_COMPLAINT", (ArrayList<? extends Parcelable>) listSubject);
        bundle.putString(EXTRA_TOKEN, token);
        bundle.putParcelable(EXTRA_SELECTED_ACCOUNT, selectedAccount);
        dialog.setArguments(bundle);
        dialog.setArguments(bundle);
        mListWordBlocked = listWordBlocked;
        mReportType = reportType;
        mToken = token;
        mAccount = selectedAccount.getAccount();
        DialogSelectErrorType.listSubject = listSubject;
        mAccountReportData = accountReportData;
        return dialog;
    }

    /**
     * Resolves the window's decor view and searches it with the View overload.
     */
    public void bindViewsByRBKPlugin(Dialog rootView) {
        View view = rootView.getWindow().getDecorView();
        bindViewsByRBKPlugin(view);
    }

    public void bindViewsByRBKPlugin(Activity rootView) {
        View view = rootView.getWindow().getDecorView();
        bindViewsByRBKPlugin(view);
    }

    /**
     * The ids come from dialog_select_error_type; a field stays null if its view is not in the
     * layout.
     */
    public void bindViewsByRBKPlugin(View root) {
        btnClose = root.findViewById(R.id.btnClose);
        layoutSelectErrorType = root.findViewById(R.id.layout_select_error_type);
        tvTitle = root.findViewById(R.id.tv_title);
    }

    /**
     * The button carries statusId as its tag and statusName as its text; onErrorTypeButtonClick
     * reads both back.
     */
    private View buildBtnErrorType(String statusId, String statusName) {
        Button btnErrorType = (Button) LayoutInflater.from(getContext()).inflate(R.layout.dialog_select_error_type_button, layoutSelectErrorType, false);
        btnErrorType.setText(statusName);
        btnErrorType.setTag(statusId);
        btnErrorType.setOnClickListener(v -> onErrorTypeButtonClick(btnErrorType, statusName, v));
        return btnErrorType;
    }

    public void onErrorTypeButtonClick(Button btnErrorType, String statusName, View view) {
        if (isRequestInProgress) {
            return;
        }
        isRequestInProgress = true;
        // String.valueOf turns a null tag into the text null instead of throwing.
        String tag = String.valueOf(view.getTag());
        btnErrorType.setSelected(true);

        // Both requests start together and may finish in either order; openErrorDetail waits for
        // the pair.
        getAccountRank(mAccount);
        getTemplate(tag, statusName);
    }

    /**
     * An errorCode of 0 with numeric data sets that rank, so data 3 gives rank 3. An errorCode of
     * 0 with data that fails to parse keeps the current static rank. A null body, any other
     * errorCode or a network failure sets rank 2.
     */
    private void getAccountRank(String account) {
        NetWorkController.getAccountRank(mToken, account, new Callback<AccountRankResult>() {
            @Override
            public void onResponse(Call<AccountRankResult> call, Response<AccountRankResult> response) {
                AccountRankResult accountRankResult = response.body();
                if (accountRankResult != null && accountRankResult.getErrorCode() == 0) {
                    try {
                        int rank = Integer.parseInt(accountRankResult.getData());
                        setRank(rank);
                    } catch (NumberFormatException e) {
                        // keep the current rank
                    }
                } else {
                    setRank(2);
                }
                // Marked done in every response branch so openErrorDetail can proceed once the
                // template call is done too.
                isCallApiAccountRankDone = true;
                openErrorDetail();
            }

            @Override
            public void onFailure(Call<AccountRankResult> call, Throwable t) {
                setRank(2);
                isCallApiAccountRankDone = true;
                openErrorDetail();
            }
        });
    }

    private void getTemplate(String serviceId, String status) {
        // The spinner stays up until this request answers, in either callback.
        DialogUtils.showProgressDialog(getActivity());

        NetWorkController.getTemplate(serviceId, new Callback<TemplateResult>() {
            @Override
            public void onResponse(@NotNull Call<TemplateResult> call, @NotNull Response<TemplateResult> response) {
                TemplateResult templateResult = response.body();
                // Set before any openErrorDetail call below so the gate sees this request as
                // finished.
                isCallApiGetTemplateDone = true;

                if (templateResult != null) {
                    if (templateResult.getErrorCode() == 0) {
                        StringBuilder strTemplates = new StringBuilder();
                        // Each template is followed by a newline, so templates A and B become A,
                        // newline, B, newline, with a trailing one.
                        for (String template : templateResult.getListTemplate()) {
                            strTemplates.append(template).append("\n");
                        }
                        setTemplateAndStatusName(strTemplates.toString(), status);
                        openErrorDetail();
                    } else {
                        // A non-zero errorCode or a null body still opens the complaint screen,
                        // with an empty template.
                        setTemplateAndStatusName("", status);
                        openErrorDetail();
                    }
                } else {
                    setTemplateAndStatusName("", status);
                    openErrorDetail();
                }

                // Runs after openErrorDetail, so the next screen may already have been started
                // when the spinner closes.
                DialogUtils.dismissProgressDialog();
            }

            @Override
            public void onFailure(@NotNull Call<TemplateResult> call, @NotNull Throwable t) {
                DialogUtils.dismissProgressDialog();
                isCallApiGetTemplateDone = true;
                Log.e("DEVXY getTemplate", "have_error_occur");

                setTemplateAndStatusName("", status);
                openErrorDetail();
            }
        });
    }

    private void setTemplateAndStatusName(String template, String status) {
        mTemplate = template;
        mStatusName = status;
    }

    // Opens the complaint screen once both the template and the account rank requests have finished
    private void openErrorDetail() {
        // The first callback to finish returns here; the second passes through.
        if (!isCallApiGetTemplateDone || !isCallApiAccountRankDone) {
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putBoolean("DATA_CHOOSE_ACCOUNT_ERROR_CODE", false);
        bundle.putString("DATA_DESCRIPTION_ERROR_CODE", "");
        bundle.putString("DATA_INPUT_TEMPLATE", mTemplate);
        // This cast and those for errorTypes and mListWordBlocked need ArrayList instances, as
        // newInstance already assumes.
        bundle.putParcelableArrayList("list_complain", (ArrayList<? extends Parcelable>) listSubject);
        // mRank is static, so when parsing failed this is whatever rank an earlier request left.
        bundle.putInt("account_rank", mRank);
        bundle.putString("data_description_error", "");
        bundle.putInt("DATA_DESCRIPTION_ERROR_COUNT", 0);
        bundle.putInt("REPORT_SERVICE_TYPE", mReportType);
        bundle.putParcelableArrayList("REPORT_SERVICE_ERROR_LIST_TYPE_COMPLAINT", (ArrayList<? extends Parcelable>) errorTypes);
        bundle.putParcelable("REPORT_SERVICE_ACCOUNT_SELECTED", mSelectedAccount);
        bundle.putString("REPORT_SERVICE_ERROR_NAME_STATUS", mStatusName);
        bundle.putStringArrayList("REPORT_SERVICE_ERROR_LIST_WORD_BLOCKED", (ArrayList<String>) mListWordBlocked);
        bundle.putSerializable("REPORT_SERVICE_ERROR_ACCOUNT_REPORT", mAccountReportData);
        CreateComplaintPresenter presenter = new CreateComplaintPresenter(mContainerView);
        // 201 is the request code the host activity receives back with the result.
        activity.startActivityForResult(presenter, 201, bundle);
        // Dismissed only after the next screen has been started.
        this.dismiss();
    }

    private void generateErrorTypeList() {
        // An empty list adds no buttons; otherwise one button per Subject, in list order.
        if (errorTypes.size() > 0) {
            for (Subject type : errorTypes) {
                String statusId = type.getId();
                String statusName = type.getName();
                View btnErrorType = buildBtnErrorType(statusId, statusName);
                layoutSelectErrorType.addView(btnErrorType);
            }
        }
    }

    private void onCloseButtonClick(View view) {
        close();
    }

    public void onGenerateErrorTypeList() {
        generateErrorTypeList();
    }

    /**
     * Defaults to 2, the same value used when the rank request fails; being static, it carries
     * over between dialogs.
     */
    private static int mRank = 2;
    private static String mTitle;

    /**
     * Static, so it changes the rank used by every instance.
     */
    public static void setRank(int rank) {
        mRank = rank;
    }

    /**
     * Static entry point that runs a given instance's close handler from outside the class.
     */
    public static void invokeOnCloseClick(DialogSelectErrorType target, View view) {
        target.onCloseButtonClick(view);
    }
}
