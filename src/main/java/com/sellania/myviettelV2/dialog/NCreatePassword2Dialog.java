/*
 * Runs a two-page dialog wizard: the first page collects a new level-2 password, the second
 * collects two security questions with answers, and the continue button moves between them and
 * then submits. The type field picks the request: setPassLevel2 for CREATE,
 * changeChargePasswordByQuestion for FORGET, and FORGET also changes the header text. Callers must
 * call setType, setListQuestions and setDismissListener before the view is created, because initUI
 * and the question page read those fields then. The caller's dismiss listener is attached to the
 * dialog only when a submit succeeds with error code 0.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.obtevo.viewpagerindicator.CirclePageIndicator;
import com.quarefen.myviettel.omnichanel.utils.ResponseValidator;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.fragment.NCreatePassword2PasswordFragment;
import com.sellania.myviettelV2.fragment.NCreatePassword2QuestionFragment;
import com.sellania.myviettelV2.model.GetSecureQuestionsResult;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.view.MyViewPager;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class NCreatePassword2Dialog extends DialogFragment implements View.OnClickListener {
    /**
     * Set in onCreateView by casting getActivity(), so the host must be a BaseActivity or the cast
     * throws ClassCastException.
     */
    BaseActivity mActivity;

    TextView tvContinue, tvHeader;
    View btnBack;
    /**
     * Loaded from stored user data in onCreateView; its token string authenticates both submit
     * requests.
     */
    UserModel mToken;

    MyViewPager viewPager;
    CirclePageIndicator titlePager;
    /**
     * Both pages are created lazily by the adapter and then reused, so nextStep reads the same
     * instances the user typed into.
     */
    NCreatePassword2PasswordFragment passwordFragment;
    NCreatePassword2QuestionFragment questionFragment;

    /**
     * The question page receives this list reference when it is created, while nextStep indexes
     * this field, so replace it before the pager builds page 1 to keep both on the same list.
     */
    ArrayList<GetSecureQuestionsResult.QuestionModel> listQuestions = new ArrayList<>();

    /**
     * Stays null unless setDismissListener is called; it is attached to the dialog only on a
     * successful submit.
     */
    DialogInterface.OnDismissListener dismissListener;

    public enum TYPE {
        CREATE,
        FORGET
    }

    /**
     * Defaults to CREATE unless setType is called before the view is created.
     */
    TYPE type = TYPE.CREATE;

    private void initUI() {
        // Swiping is off, so the user can reach page 1 only through nextStep, which validates the
        // password first.
        viewPager.setPagingEnabled(false);
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public Fragment getItem(int position) {
                // Position 1 is the question page; any other position returns the password page.
                if (position == 1) {
                    if (questionFragment == null) {
                        questionFragment = new NCreatePassword2QuestionFragment();
                        questionFragment.setListQuestion(listQuestions);
                    }
                    return questionFragment;
                }

                if (passwordFragment == null) {
                    passwordFragment = new NCreatePassword2PasswordFragment();
                }

                return passwordFragment;
            }
        };

        viewPager.setAdapter(adapter);
        // The indicator is bound after the adapter is set, so it sees both pages.
        titlePager.setViewPager(viewPager);

        tvContinue.setOnClickListener(this);
        btnBack.setOnClickListener(this);

        // CREATE keeps the header text from the layout.
        if (type == TYPE.FORGET) {
            tvHeader.setText("Đặt lại mật khẩu cấp 2");
        }
    }

    /**
     * On page 0 it advances only if the password check passes and relabels the button; on page 1
     * it validates the questions, shows progress and sends one request chosen by type.
     */
    public void nextStep() {
        if (viewPager.getCurrentItem() == 0) {
            if (passwordFragment.check()) {
                viewPager.setCurrentItem(1, true);
                tvContinue.setText("THIẾT LẬP");
            }
        } else {
            if (questionFragment.checkContinue()) {

                // The progress dialog is hidden again in both callbacks unless the activity is
                // gone by then.
                mActivity.showProgressDialog(mActivity);
                Call<SimpleResult> call;
                if (type == TYPE.CREATE) {
                    // Each selected question number is turned into an index by subtracting one, so
                    // a selection of 2 sends the id of listQuestions.get(1).
                    call = com.sellania.myviettelV2.util.Utils.getViettelAPI().setPassLevel2(mToken.getToken(),
                            passwordFragment.getPassWord().getText().toString(),
                            listQuestions.get(questionFragment.getQuestion1() - 1).getId(),
                            questionFragment.getEdtAnswer1().getText().toString(),
                            listQuestions.get(questionFragment.getQuestion2() - 1).getId(),
                            questionFragment.getEdtAnswer2().getText().toString());
                } else {
                    call = com.sellania.myviettelV2.util.Utils.getViettelAPI().changeChargePasswordByQuestion(mToken.getToken(),
                            passwordFragment.getPassWord().getText().toString(),
                            listQuestions.get(questionFragment.getQuestion1() - 1).getId(),
                            questionFragment.getEdtAnswer1().getText().toString(),
                            listQuestions.get(questionFragment.getQuestion2() - 1).getId(),
                            questionFragment.getEdtAnswer2().getText().toString());
                }

                call.enqueue(new ViettelCallback<SimpleResult>(mActivity) {
                    @Override
                    public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                        // When the fragment's activity is gone by the time the response arrives,
                        // it returns without touching any views.
                        if (Utils.isNullContext(getActivity())) {
                            return;
                        }

                        mActivity.dismissProgressDialog();
                        if (response.body() != null) {
                            // A body that passes ResponseValidator always has its message shown;
                            // only error code 0 attaches the caller's listener and closes, while
                            // any other code leaves the dialog open so the user can correct the
                            // input and submit again.
                            if (ResponseValidator.validate(response.body(), mActivity)) {
                                mActivity.showToastShort(response.body().getMessage());
                                if (response.body().getErrorCode() == 0) {
                                    getDialog().setOnDismissListener(dismissListener);
                                    dismiss();
                                }
                                return;
                            }
                        }

                        // Only a missing body gets the default error toast here; a body that fails
                        // validation gets nothing more from this branch.
                        if (response.body() == null)
                            mActivity.showToastShort(mActivity.getString(com.sellania.vietteldiscovery.R.string.error_fail_default));
                    }

                    @Override
                    public void onViettelFailure(Call<SimpleResult> call) {
                        if (Utils.isNullContext(getActivity())) {
                            return;
                        }
                        // A failed call only hides the progress dialog, and the wizard stays on
                        // the question page.
                        mActivity.dismissProgressDialog();
                    }
                });
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The animation is set here because the dialog's window exists by this point in the
        // lifecycle.
        getDialog().getWindow().setWindowAnimations(
                com.sellania.vietteldiscovery.R.style.DialogAnimation);
    }

    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            // Back closes the dialog before the caller's listener has been attached, so a cancel
            // does not invoke it.
            case R.id.btn_back:
                dismiss();
                break;

            case R.id.tv_continue:
                nextStep();
                break;
        }
        // Ignore further clicks on this view for a short moment
        v.setOnClickListener(null);
        // The listener is restored 500 ms later, so a second tap inside that window does nothing
        // and cannot start a second submit; the Handler is created on the thread handling the
        // click.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                v.setOnClickListener(NCreatePassword2Dialog.this);
            }
        }, 500);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mActivity = (BaseActivity) getActivity();
        mToken = UserModel.loadData(mActivity);
        View view = inflater.inflate(R.layout.n_dialog_create_password_second, container, false);
        // Views must be bound before initUI, which uses all of them.
        bindViewsByRBKPlugin(view);
        initUI();
        return view;
    }

    public void setDismissListener(DialogInterface.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public void setListQuestions(ArrayList<GetSecureQuestionsResult.QuestionModel> listQuestions) {
        this.listQuestions = listQuestions;
    }

    public void setType(TYPE type) {
        this.type = type;
    }

    /**
     * The Activity and Dialog overloads below delegate here using their window's decor view.
     */
    public void bindViewsByRBKPlugin(View view) {
        btnBack = view.findViewById(R.id.btn_back);
        viewPager = view.findViewById(R.id.view_pager);
        titlePager = view.findViewById(R.id.titlePager);
        tvContinue = view.findViewById(R.id.tv_continue);
        tvHeader = view.findViewById(R.id.tv_header);
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
