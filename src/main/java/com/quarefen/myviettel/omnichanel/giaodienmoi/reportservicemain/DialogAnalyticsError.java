/*
 * Shows a non-cancelable dialog that polls a remote error-analysis service for the selected
 * account while a worker thread animates a progress bar. onCreateView binds the views, starts the
 * progress loop and sends the first request. Status "1" schedules another request after ten
 * seconds until the repeat limit from settings is reached. Status "2" hands the error list to the
 * callback and closes the dialog, while status "3", a non-zero error code or a failed call fetch
 * complaint topics instead. The worker thread and the response callbacks share progressBarStatus,
 * and onDestroyView stops the loop through mProgressStopped.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.reportservicemain;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;

import com.quarefen.myviettel.activity.MainActivity;
import com.quarefen.myviettel.model.DataAnalyticsErrorDetail;
import com.quarefen.myviettel.model.GetAnalyticsErrorResult;
import com.quarefen.myviettel.model.GetTopicsResult;
import com.quarefen.myviettel.model.LstErrorDetail;
import com.quarefen.myviettel.model.Subject;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkservice.CheckServiceActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.createcomplaint.CreateComplaintPresenter;
import com.quarefen.myviettel.omnichanel.model.multiAccount.AccDataModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.model.TemplateResult;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;
import java.util.List;

import app.strings.ngun;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DialogAnalyticsError extends DialogFragment {
    static {
        // Runs once when the class is loaded, before any instance is created.
        ngun.uaya(DialogAnalyticsError.class, 25373, 25374);
    }

    private static final String EXTRA_TOKEN = "extra_token";
    private static final String EXTRA_SELECTED_ACCOUNT = "extra_selected_account";
    private String mToken;
    private AccDataModel mSelectedAccount;
    private IDialogAnalyticsCallback mCallback;
    private CheckServiceActivity activity;
    private ContainerView mContainerView;
    private DataAnalyticsErrorDetail mDataAnalyticsErrorDetail;
    private static final int DEFAULT_MAX_REPEAT_API = 0;
    /**
     * Progress in the range 0 to 100, written by the worker thread and by the response callbacks;
     * reaching 100 ends runLoop.
     */
    private int progressBarStatus = 0;
    /**
     * Bound to the looper of the thread that constructs the fragment, so posted progress updates
     * run there.
     */
    private Handler progressBarHandler = new Handler();
    /**
     * Volatile so the worker thread sees the stop that onDestroyView sets from the main thread.
     */
    private volatile boolean mProgressStopped = false;
    ProgressBar progressBar;
    AppCompatTextView tvDescription;
    /**
     * Upper bound on re-polls; onCreate replaces this default with the settings value.
     */
    private int maxRepeatApi = 10;
    /**
     * Counts re-polls already sent; reset on status "2" and when switching to the complaint flow.
     */
    private int totalRepeat = 0;
    private List<LstErrorDetail> mListError;
    /**
     * Static, so every instance shares it; newInstance replaces it only for a non-null argument,
     * so passing null keeps the previous call's list.
     */
    private static List<String> mListWordBlocked = new ArrayList<>();
    private static final String IGNORED_CODE_1 = null;
    private static final String IGNORED_CODE_2 = "AON-CXĐNN";

    /**
     * Token and account go into the arguments bundle so they survive fragment recreation, while
     * the word list goes into the shared static field.
     */
    public static DialogAnalyticsError newInstance(@NonNull String token, @NonNull AccDataModel selectedAccount, List<String> listWords) {
        DialogAnalyticsError dialogAnalyticsError = new DialogAnalyticsError();
        dialogAnalyticsError.setStyle(DialogFragment.STYLE_NORMAL, com.sellania.myviettel.R.style.DialogTTC);
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_TOKEN, token);
        bundle.putParcelable(EXTRA_SELECTED_ACCOUNT, selectedAccount);
        dialogAnalyticsError.setArguments(bundle);
        if (listWords != null) mListWordBlocked = listWords;
        return dialogAnalyticsError;
    }

    /**
     * Adds one each tick and returns values below 100 unchanged. At 100 it wraps to 0 while
     * totalRepeat is below the literal 10, so the bar keeps cycling during polling. Otherwise it
     * sleeps one second on the calling thread and returns 100, which ends runLoop. Example: status
     * 99 with totalRepeat 3 becomes 100, then wraps, and 0 is returned.
     */
    private int currentProgress() {
        progressBarStatus = progressBarStatus + 1;
        if (progressBarStatus < 100) {
            return progressBarStatus;
        }
        // Khi nào lặp xong số lần thì mới back về 100
        if (totalRepeat < 10) {
            progressBarStatus = 0;
            return 0;
        }
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return 100;
    }

    /**
     * Takes the counter string from NMainActivity's settings if present, otherwise from
     * MainActivity's. An empty or non-numeric value keeps the default. Example: "5" returns 5,
     * while "abc" returns the passed 10.
     */
    private int getBaoLoiCounterFromSettingV3(int defaultValue) {
        String result = "";
        if (NMainActivity.getInstance() != null && NMainActivity.getInstance().getGetSettingV3Result() != null) {
            result = NMainActivity.getInstance().getGetSettingV3Result().getBaoLoiCounter();
        } else if (MainActivity.getInstance() != null && MainActivity.getInstance().getSettingV3Result() != null) {
            result = MainActivity.getInstance().getSettingV3Result().getBaoLoiCounter();
        }
        if (!StringUtils.isNullOrEmpty(result)) {
            try {
                defaultValue = Integer.parseInt(result);
            } catch (Exception e) {
            }
        }
        return defaultValue;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // The flag ends the worker loop at its next check, and clearing the handler drops any
        // pending setProgressValue posts that would touch the destroyed progress bar.
        mProgressStopped = true;
        progressBarHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    /**
     * Builds the message from the error list. One error gives its code and description. Several
     * give a header plus one "- code: description" line each, with an empty code. An empty list
     * leaves both empty. It then opens the complaint screen with request code 100 and dismisses.
     * Any exception is printed and swallowed, which leaves the dialog open.
     */
    private void openErrorDetail(String template) {
        try {
            String code = "";
            String errorMessage = "";
            if (mListError.size() == 1) {
                code = mListError.get(0).getErrorCode();
                errorMessage = mListError.get(0).getDescription();
            } else if (mListError.size() > 1) {
                String temp2 = "Hệ thống đã kiểm tra và phát hiện các lỗi sau:  ";
                for (LstErrorDetail lstErrorDetail : mListError) {
                    String temp = "\n- " + lstErrorDetail.getErrorCode() + ": " + lstErrorDetail.getDescription();
                    // temp2 accumulates each line; for errors E1 and E2 the result is header, then
                    // "\n- E1: d1", then "\n- E2: d2".
                    errorMessage = temp2 += temp;
                }
                code = "";
                errorMessage = temp2;
            }
            Bundle bundle = new Bundle();
            bundle.putBoolean("DATA_CHOOSE_ACCOUNT_ERROR_CODE", false);
            bundle.putString("DATA_DESCRIPTION_ERROR_CODE", code);
            bundle.putString("DATA_INPUT_TEMPLATE", template);
            bundle.putString("data_description_error", errorMessage);
            bundle.putInt("DATA_DESCRIPTION_ERROR_COUNT", mListError.size());
            bundle.putStringArrayList("REPORT_SERVICE_ERROR_LIST_WORD_BLOCKED", activity.getListWordsBlocked());

            bundle.putInt("REPORT_SERVICE_TYPE", 0);
            bundle.putParcelable("REPORT_SERVICE_ACCOUNT_SELECTED", mSelectedAccount);
            // Same key as above, so this shared static list replaces the activity's list in the
            // bundle; the cast succeeds only if the stored list is an ArrayList.
            bundle.putStringArrayList("REPORT_SERVICE_ERROR_LIST_WORD_BLOCKED", (ArrayList<String>) mListWordBlocked);
            CreateComplaintPresenter fragment = new CreateComplaintPresenter(mContainerView);
            activity.startActivityForResult(fragment, 100, bundle);
            dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dismisses first, then notifies the callback, which must have been set through
     * setCloseCallback.
     */
    public void closeDialog() {
        dismiss();
        mCallback.close();
    }

    /**
     * On error code 0, passes the topics with the stored token and account to the callback, then
     * dismisses. A non-zero code or empty body only shows a toast and keeps the dialog open. A
     * transport failure dismisses and then toasts.
     */
    private void requestListComplain(String token) {
        NetWorkController.getListComplain(token, new Callback<GetTopicsResult>() {
            @Override
            public void onResponse(@NotNull Call<GetTopicsResult> call, @NotNull Response<GetTopicsResult> response) {
                GetTopicsResult obj = response.body();
                if (obj != null) {
                    if (obj.getErrorCode() == 0) {
                        List<Subject> listTopics = obj.getData();
                        mCallback.showDialogSelectErrorType(listTopics, mToken, mSelectedAccount);
                        dismiss();
                    } else {
                        Toast.showToast(getContext(), obj.getMessage());
                    }
                } else {
                    Toast.showToast(getContext(), R.string.have_error_occur);
                }
            }

            @Override
            public void onFailure(@NotNull Call<GetTopicsResult> call, @NotNull Throwable t) {
                dismiss();
                Toast.showToast(getContext(), R.string.have_error_occur);
            }
        });
    }

    /**
     * Binds against the activity window's decor view.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    /**
     * Binds against the dialog window's decor view.
     */
    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * Looks up the progress bar and description text, and wires the close button to closeDialog.
     */
    public void bindViewsByRBKPlugin(View view) {
        this.progressBar = view.findViewById(R.id.progressBar1);
        this.tvDescription = view.findViewById(com.sellania.myviettel.R.id.tvDescription);
        view.findViewById(com.sellania.myviettel.R.id.btnClose).setOnClickListener(view1 -> closeDialog());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The counter is read before the arguments; it falls back to 10 when neither activity has
        // settings.
        maxRepeatApi = getBaoLoiCounterFromSettingV3(10);
        // The host must be a CheckServiceActivity, or this cast throws ClassCastException.
        activity = ((CheckServiceActivity) getActivity());
        // Token and account stay null when no arguments were set, and onCreateView then
        // dereferences the account.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mToken = bundle.getString(EXTRA_TOKEN);
            mSelectedAccount = bundle.getParcelable(EXTRA_SELECTED_ACCOUNT);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Back presses and outside touches cannot close the dialog; only the close button or a
        // response handler dismisses it.
        setCancelable(false);
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        View v = inflater.inflate(com.sellania.myviettel.R.layout.dialog_analytics_error, container, false);
        // Views must be bound before startProgress, which uses progressBar.
        bindViewsByRBKPlugin(v);
        startProgress();
        // gọi API lấy kết quả phân tích lỗi -> check trạng thái
        layKetQuaPhanTichLoiCDV2(mToken, mSelectedAccount.getAccType(), mSelectedAccount.getAccount());
        return v;
    }

    /**
     * Receives the dialog's outcomes: the error list on status "2", the complaint topics from
     * requestListComplain, and close from the close button.
     */
    public interface IDialogAnalyticsCallback {
        void showResultError(List<LstErrorDetail> listError);

        void showDialogSelectErrorType(List<Subject> listTopics, String token, AccDataModel selectedAccount);

        void close();
    }

    public void setCloseCallback(IDialogAnalyticsCallback mCallback) {
        this.mCallback = mCallback;
    }

    public void setContainerView(ContainerView containerView) {
        mContainerView = containerView;
    }

    public void setDataAnalyticsErrorDetail(DataAnalyticsErrorDetail dataAnalyticsErrorDetail) {
        mDataAnalyticsErrorDetail = dataAnalyticsErrorDetail;
    }

    /**
     * Joins the templates, each followed by a newline; for ["A","B"] it yields "A\nB\n". A
     * non-zero code opens the detail with an empty template and dismisses. A null body dismisses,
     * notifies close, then opens the detail. A failure opens it with an empty template.
     */
    private void getTemplate(String token) {
        NetWorkController.getTemplate(token, new Callback<TemplateResult>() {
            @Override
            public void onResponse(@NotNull Call<TemplateResult> call, @NotNull Response<TemplateResult> response) {
                TemplateResult obj = response.body();
                if (obj != null) {
                    if (obj.getErrorCode() == 0) {
                        List<String> listTemplate = obj.getListTemplate();
                        StringBuilder template = new StringBuilder();
                        for (String s : listTemplate){
                            template.append(s);
                            template.append("\n");

                        }
                        openErrorDetail(template.toString());
                    } else {
                        openErrorDetail("");
                        dismiss();
                    }
                } else {
                    dismiss();
                    mCallback.close();
                    openErrorDetail("");
                }
            }

            @Override
            public void onFailure(@NotNull Call<TemplateResult> call, @NotNull Throwable t) {
                openErrorDetail("");
            }
        });
    }

    /**
     * When offline it shows a toast and returns without a request, so nothing further updates the
     * status or ends the progress loop.
     */
    private void layKetQuaPhanTichLoiCDV2(String token, String type, String number) {

        if (!(NetworkUtils.isConnect(getContext()))) {
            Toast.showToast(getContext(),
                    R.string.msg_network_not_available);
            return;
        }
        // The callback is built first, and the token and account number are passed after it.
        NetWorkController.layKetQuaPhanTichLoiCDV2(new CommonCallback<GetAnalyticsErrorResult>(activity) {
            @Override
            public void onError(Call<GetAnalyticsErrorResult> call) {
                // Call errors fall through to the complaint-topic flow.
                super.onError(call);
                callApiGetListComplain(type);
            }

            @Override
            public void onSuccess(Call<GetAnalyticsErrorResult> call, Response<GetAnalyticsErrorResult> response) {
                super.onSuccess(call, response);
                GetAnalyticsErrorResult obj = response.body();
                // An empty body shows a toast and stops polling; the dialog stays open.
                if (obj == null) {
                    Toast.showToast(DialogAnalyticsError.this.getContext(), com.sellania.myviettel.R.string.have_been_occur_error);
                    return;
                }
                if (obj.getErrorCode() == 0) {
                    // call lại API: "1" -> tải lại để tìm kết quả, "2" -> hiện thị popup kết quả,
                    // "3" -> chuyển sang màn hình loại khiếu nại
                    if (obj.getData().getStatus().equals("1")) {
                        // totalRepeat is incremented only after each re-request is issued.
                        // Example: with maxRepeatApi 3 and status "1" every time, four requests
                        // are sent, and the fourth response shows the message.
                        if (totalRepeat < maxRepeatApi) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // Skips the re-poll when the activity is gone or finishing, or
                                    // the fragment is detached; the counter then stays unchanged.
                                    if (getActivity() != null &&
                                            !getActivity().isFinishing() && !isDetached()) {
                                        layKetQuaPhanTichLoiCDV2(token, type, number);
                                        totalRepeat++;
                                    }
                                }
                            }, 10000);
                        } else {
                            // Limit reached: only the text changes, and no further request is
                            // scheduled.
                            tvDescription.setText(R.string.message_performing_error_analysis);
                        }
                    } else if (obj.getData().getStatus().equals("2")) {
                        totalRepeat = 0;
                        mCallback.showResultError(obj.getData().getLstErrorDetail());
                        DialogAnalyticsError.this.dismiss();
                        // Setting 100 makes runLoop exit at its next check.
                        progressBarStatus = 100;
                    } else if (obj.getData().getStatus().equals("3")) {
                        // Status "3" switches directly to the complaint-topic flow.
                        callApiGetListComplain(type);
                    }
                } else {
                    // đẩy sang luồng khiếu nại
                    callApiGetListComplain(type);
                }
            }
        }, token, number);
    }

    /**
     * Resets the bar and shared state, then starts a new worker thread on every call.
     */
    private void startProgress() {
        progressBar.setVisibility(View.VISIBLE);
        progressBar.setProgress(0);
        progressBar.setMax(100);
        progressBar.setProgressDrawable(getResources().getDrawable(
                com.sellania.myviettel.R.drawable.custom_progress));
        progressBarStatus = 0;
        mProgressStopped = false;
        // advance the progress bar on a worker thread
        new Thread(() -> runLoop()).start();
    }


    /**
     * Each pass waits about 350 ms, so one sweep from 0 to 100 takes about 35 seconds. The loop
     * ends when currentProgress or a response sets 100, or when onDestroyView sets the stop flag.
     */
    private void runLoop() {
        while (progressBarStatus < 100 && !mProgressStopped) {
            progressBarStatus = currentProgress();
            try {
                Thread.sleep(350);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // The progress bar is updated through the handler rather than from this worker thread.
            progressBarHandler.post(() -> setProgressValue());
        }
    }

    /**
     * Setting 100 stops the progress loop and resetting totalRepeat clears the poll count before
     * the argument is passed on as the token for the topic request.
     */
    private void callApiGetListComplain(String token) {
        progressBarStatus = 100;
        totalRepeat = 0;
        requestListComplain(token);
    }

    /**
     * Reads the shared status when the post runs, so it may show a later value than the tick that
     * queued it.
     */
    void setProgressValue() {
        progressBar.setProgress(progressBarStatus);
    }

    /**
     * Runs the loop on the caller's thread, blocking it until the status reaches 100 or the stop
     * flag is set.
     */
    public static void runProgressLoop(DialogAnalyticsError target) {
        target.runLoop();
    }
}
