/*
 * Shows a full-screen dialog that cannot be cancelled, summarizing a service-check analysis: the
 * analysis id and request time, and the root causes and solutions of the listed errors, each group
 * joined with StringUtils. Callers build it with newInstance, then set the container view,
 * analysis detail, error list and optional close listener before it is shown, because onCreateView
 * reads those fields through showData. The back and close buttons notify the close listener and
 * dismiss. The continue button requests a template from NetWorkController, and each response or
 * failure path passes text (possibly empty) to openErrorDetail, which packs the errors into a
 * Bundle and asks the host CheckServiceActivity to start the complaint flow with request code 100.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.checkservice;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.DialogFragment;

import com.quarefen.myviettel.model.DataAnalyticsErrorDetail;
import com.quarefen.myviettel.model.LstErrorDetail;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.createcomplaint.CreateComplaintPresenter;
import com.quarefen.myviettel.omnichanel.model.multiAccount.AccDataModel;
import com.quarefen.myviettel.ttc.OnOneOffClickListener;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.model.TemplateResult;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ResultAnalyticsDialog extends DialogFragment {

    /**
     * Argument keys that newInstance writes and onCreate reads back, so the token and account live
     * in the fragment arguments.
     */
    private static final String EXTRA_TOKEN = "extra_token";
    private static final String EXTRA_SELECTED_ACCOUNT = "extra_selected_account";

    ImageView mIvBack;
    TextView mTvCodeAnalytics;
    TextView mTvTime;
    TextView mTvResult;
    TextView mTvSolution;
    AppCompatButton mBtnClose;
    AppCompatButton mBtnContinueReport;

    /**
     * Host activity, cast in onCreate; openErrorDetail uses it for the blocked-word list and to
     * start the complaint flow.
     */
    private CheckServiceActivity activity;

    private String mToken;
    private AccDataModel mSelectedAccount;
    private DataAnalyticsErrorDetail mDataAnalyticsErrorDetail;
    private List<LstErrorDetail> mListError;

    /**
     * Optional callback; both closing buttons check it for null and call it before dismiss.
     */
    private ICloseListener mCloseListener;

    private ContainerView mContainerView;
    /**
     * Static, so shared by every instance; newInstance replaces it only when given a non-null
     * list, otherwise the previous list stays in place.
     */
    private static List<String> mListWordBlocked = new ArrayList<>();

    /**
     * Fetches template lines asynchronously and turns each outcome into one openDetailFromTemplate
     * call: errorCode 0 joins the lines with a newline after each (["a","b"] gives "a\nb\n"),
     * while a non-zero code, a null body or a network failure pass an empty string instead.
     */
    private void getTemplate(String templateCode) {
        NetWorkController.getTemplate(templateCode, new Callback<TemplateResult>() {
            @Override
            public void onResponse(@NotNull Call<TemplateResult> call, @NotNull Response<TemplateResult> response) {
                TemplateResult result = response.body();
                if (result != null) {
                    if (result.getErrorCode() == 0) {
                        StringBuilder builder = new StringBuilder();
                        for (String s : result.getListTemplate()) {
                            builder.append(s);
                            builder.append("\n");
                        }
                        openDetailFromTemplate(builder.toString());
                    } else {
                        openDetailFromTemplate("");
                    }
                } else {
                    openDetailFromTemplate("");
                }
            }

            @Override
            public void onFailure(@NotNull Call<TemplateResult> call, @NotNull Throwable t) {
                openDetailFromTemplate("");
            }
        });
    }

    private void initListener() {

        mIvBack.setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Runs the listener before dismiss, so it sees the dialog still attached.
                if (mCloseListener != null) {
                    mCloseListener.close();
                }
                dismiss();
            }
        });

        mBtnClose.setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (mCloseListener != null) {
                    mCloseListener.close();
                }
                dismiss();
            }
        });

        mBtnContinueReport.setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The dialog is not dismissed here; it stays open while the template request runs.
                requestTemplate();
            }
        });
    }

    private void requestTemplate() {
        getTemplate("");
    }

    private void openDetailFromTemplate(String template) {
        openErrorDetail(template);
    }

    /**
     * Token and account go into the arguments, but the blocked list goes into the static field and
     * the setter values are plain fields, so those must be supplied again for each new instance.
     */
    public static ResultAnalyticsDialog newInstance(@NonNull String token, @NonNull AccDataModel selectedAccount, List<String> listBlocked) {
        ResultAnalyticsDialog dialog = new ResultAnalyticsDialog();
        dialog.setStyle(STYLE_NORMAL, R.style.FullscreenTheme);
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_TOKEN, token);
        bundle.putParcelable(EXTRA_SELECTED_ACCOUNT, selectedAccount);
        dialog.setArguments(bundle);
        if (listBlocked != null) mListWordBlocked = listBlocked;
        return dialog;
    }


    /**
     * With one error, its code and its description are passed separately. With several, the code
     * stays empty and the text is the localized header plus one "\n- code: description" line per
     * error, e.g. E1/"x" and E2/"y" give header + "\n- E1: x\n- E2: y". With no errors, both
     * strings stay empty. Any exception inside is caught and only printed, and then no complaint
     * screen opens.
     */
    private void openErrorDetail(String templateContent) {
        try {
            String listError = "";
            String errorCode = "";
            if (mListError.size() == 1) {
                errorCode = mListError.get(0).getErrorCode();
                listError = mListError.get(0).getDescription();
            } else if (mListError.size() > 1) {
                listError = "" + getContext().getString(R.string.system_see_these_error);
                for (LstErrorDetail e : mListError) {
                    listError = listError + "\n- " + e.getErrorCode() + ": " + e.getDescription();
                }
            }

            Bundle bundle = new Bundle();
            bundle.putBoolean("DATA_CHOOSE_ACCOUNT_ERROR_CODE", false);
            bundle.putString("DATA_DESCRIPTION_ERROR_CODE", errorCode);
            bundle.putString("DATA_INPUT_TEMPLATE", templateContent);
            bundle.putString("data_description_error", listError);
            bundle.putInt("DATA_DESCRIPTION_ERROR_COUNT", mListError.size());
            bundle.putStringArrayList("REPORT_SERVICE_ERROR_LIST_WORD_BLOCKED", activity.getListWordsBlocked());
            bundle.putInt("REPORT_SERVICE_TYPE", 0);
            bundle.putParcelable("REPORT_SERVICE_ACCOUNT_SELECTED", mSelectedAccount);
            bundle.putStringArrayList("REPORT_SERVICE_ERROR_LIST_WORD_BLOCKED", (ArrayList<String>) mListWordBlocked);

            // The presenter is given mContainerView, so setContainerView should run before the
            // continue button is used.
            CreateComplaintPresenter createComplaintPresenter = new CreateComplaintPresenter(mContainerView);
            activity.startActivityForResult(createComplaintPresenter, 100, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the id and time only when the analysis detail is set. It fills the result and solution
     * texts only when there is at least one error; otherwise those views keep their layout
     * content. Root causes and solutions are gathered in error order.
     */
    private void showData() {
        if (mDataAnalyticsErrorDetail != null) {
            mTvCodeAnalytics.setText(mDataAnalyticsErrorDetail.getId());
            mTvTime.setText(mDataAnalyticsErrorDetail.getRequestTime());
        }

        if (mListError != null && mListError.size() > 0) {
            ArrayList<String> listRootCause = new ArrayList<>();
            ArrayList<String> listSolution = new ArrayList<>();
            for (LstErrorDetail e : mListError) {
                listRootCause.add(e.getRootReason());
                listSolution.add(e.getSolution());
            }
            SpannableString ssKetQuaPhanTich = new SpannableString(getString(R.string.ket_qua_phan_tich) + ": " + StringUtils.splitStringsByComma(listRootCause).trim());
            // The bold range is a fixed 18 characters from the start, not computed from the label
            // string's length.
            ssKetQuaPhanTich.setSpan(new StyleSpan(Typeface.BOLD), 0, 18, 0);
            mTvResult.setText(ssKetQuaPhanTich);
            SpannableString ssSolution = new SpannableString(getString(R.string.title_solution) + ":" + " " + StringUtils.splitStringsByComma(listSolution).trim());
            // Same approach with a fixed 12-character bold range for the solution label.
            ssSolution.setSpan(new StyleSpan(Typeface.BOLD), 0, 12, 0);
            mTvSolution.setText(ssSolution);
        }
    }

    /**
     * Looks up every view by id; btn_close is resolved from com.sellania.vietteldiscovery.R rather
     * than the app's own R.
     */
    public void bindViewsByRBKPlugin(View view) {
        mIvBack = (ImageView) view.findViewById(R.id.iv_back);
        mTvCodeAnalytics = (TextView) view.findViewById(R.id.tv_code_analytics);
        mTvTime = (TextView) view.findViewById(R.id.tv_time);
        mTvResult = (TextView) view.findViewById(R.id.tv_result);
        mTvSolution = (TextView) view.findViewById(R.id.tv_solution);
        mBtnClose = (AppCompatButton) view.findViewById(com.sellania.vietteldiscovery.R.id.btn_close);
        mBtnContinueReport = (AppCompatButton) view.findViewById(R.id.btn_continue_report_error);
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

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires the host to be a CheckServiceActivity; any other host throws here.
        activity = (CheckServiceActivity) getActivity();
        if (getArguments() != null) {
            mToken = getArguments().getString(EXTRA_TOKEN);
            mSelectedAccount = getArguments().getParcelable(EXTRA_SELECTED_ACCOUNT);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Back press and outside touches cannot dismiss the dialog, so only the two closing
        // buttons close it.
        setCancelable(false);
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            // A transparent window background lets only the inflated layout draw.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        View view = inflater.inflate(R.layout.dialog_result_analytics, container, false);
        bindViewsByRBKPlugin(view);

        // Listeners and data are applied after binding because both use the bound views; showData
        // reads the setter fields, so they must be set before the view is created.
        initListener();
        showData();

        return view;
    }

    public void setCloseListener(ICloseListener mCloseListener) {
        this.mCloseListener = mCloseListener;
    }

    /**
     * Callback run by the back and close buttons just before the dialog dismisses itself.
     */
    public interface ICloseListener {
        void close();
    }

    public void setContainerView(ContainerView containerView) {
        mContainerView = containerView;
    }

    /**
     * Kept by reference and read by showData when the view is created.
     */
    public void setDataAnalyticsErrorDetail(DataAnalyticsErrorDetail dataAnalyticsErrorDetail) {
        mDataAnalyticsErrorDetail = dataAnalyticsErrorDetail;
    }

    /**
     * Kept by reference and read both by showData and later by openErrorDetail, which relies on
     * its size.
     */
    public void setListError(List<LstErrorDetail> listError) {
        mListError = listError;
    }
}
