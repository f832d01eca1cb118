/*
 * Screen where a user types an error code, searches it through the presenter, and reads the
 * matched error's reason, solution, service, device, scope and guideline. Each field is shown only
 * when it is non-null. Submitting empty input swaps the edit text to a warning background, and any
 * later text change restores the normal one. Padding is saved and reapplied around each swap.
 * After a result, the request-support button opens a complaint screen carrying the error's code
 * and description, and resets the search. initLayout attaches listeners to views bound in
 * bindViewsByRBKPlugin, so binding has to happen first.
 */
package com.quarefen.mvp.screen.checkerrorservice.searcherror;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtevo.UIButtonCustom;
import com.obtevo.UIEditTextCustom;
import com.obtevo.UITextViewTextCustom;
import com.quarefen.mvp.screen.CheckErrorServiceActivity;
import com.quarefen.myviettel.model.LstErrorDetail;
import com.quarefen.myviettel.omnichanel.giaodienmoi.createcomplaint.CreateComplaintPresenter;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettelV2.util.KeyboardUtil;
import com.sellania.vietteldiscovery.R;

public class SearchErrorFragment extends ViewFragment<SearchErrorContract.Presenter> implements SearchErrorContract.View {
    public UITextViewTextCustom scopeView;
    public UITextViewTextCustom reasonView;
    public UITextViewTextCustom serviceNameView;
    public UITextViewTextCustom deviceNameView;
    public UITextViewTextCustom guidelineView;
    public UITextViewTextCustom solutionView;
    public UIEditTextCustom codeEdit;
    public UIButtonCustom searchButton;
    public LinearLayout contentLayout;
    /**
     * Holds the last detail shown; it is null until showErrorDetail runs, and openCreateComplaint
     * reads it.
     */
    public LstErrorDetail errorDetail;

    @Override
    public int getLayoutId() {
        return com.sellania.myviettel.R.layout.fragment_search_error;
    }

    // Searches the entered code, or marks the input as invalid when it is empty.
    public static void submitSearch(SearchErrorFragment fragment, TextView textView) {
        // Only emptiness is checked, so input of spaces alone counts as non-empty and is sent as
        // the query.
        if (!TextUtils.isEmpty(textView.getText().toString())) {
            fragment.mPresenter.search(textView.getText().toString());
        } else {
            // setBackgroundResource can replace the view's padding with the drawable's own
            // padding. Reading it first and reapplying it keeps the text position unchanged.
            int bottom = fragment.codeEdit.getPaddingBottom();
            int top = fragment.codeEdit.getPaddingTop();
            int right = fragment.codeEdit.getPaddingRight();
            int left = fragment.codeEdit.getPaddingLeft();
            // The warning drawable comes from the app R. The normal one restored in
            // afterTextChanged comes from com.sellania.myviettel.R.
            fragment.codeEdit.setBackgroundResource(R.drawable.bgr_edittext_search_error_validate);
            fragment.codeEdit.setPadding(left, top, right, bottom);
        }
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        codeEdit = (UIEditTextCustom) view.findViewById(com.sellania.myviettel.R.id.edit_code);
        searchButton = (UIButtonCustom) view.findViewById(com.sellania.myviettel.R.id.tv_search);
        contentLayout = (LinearLayout) view.findViewById(com.sellania.myviettel.R.id.ll_content);
        deviceNameView = (UITextViewTextCustom) view.findViewById(com.sellania.myviettel.R.id.tv_device_name);
        serviceNameView = (UITextViewTextCustom) view.findViewById(com.sellania.myviettel.R.id.tv_service_name);
        scopeView = (UITextViewTextCustom) view.findViewById(com.sellania.myviettel.R.id.tv_pham_vi);
        // This id comes from the app R, while the other views here use com.sellania.myviettel.R.
        guidelineView = (UITextViewTextCustom) view.findViewById(R.id.tv_huong_dan);
        reasonView = (UITextViewTextCustom) view.findViewById(com.sellania.myviettel.R.id.tv_reason);
        solutionView = (UITextViewTextCustom) view.findViewById(com.sellania.myviettel.R.id.tv_solution);
        ((UIButtonCustom) view.findViewById(R.id.tv_request_support)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                openCreateComplaint();
            }
        });
    }

    @Override
    public void showErrorDetail(LstErrorDetail errorDetail) {
        this.errorDetail = errorDetail;
        KeyboardUtil.hide(codeEdit);
        // The button stays disabled until openCreateComplaint calls statusActive. The keyboard
        // search action on codeEdit still submits meanwhile.
        searchButton.statusDisable();
        contentLayout.setVisibility(android.view.View.VISIBLE);
        // Every field below follows the same rule: non-null text is set and the view shown, null
        // hides the view. An empty string still shows an empty view.
        if (errorDetail.getRootReason() != null) {
            reasonView.setText(errorDetail.getRootReason());
            reasonView.setVisibility(android.view.View.VISIBLE);
        } else {
            reasonView.setVisibility(android.view.View.GONE);
        }
        if (errorDetail.getSolution() != null) {
            solutionView.setText(errorDetail.getSolution());
            solutionView.setVisibility(android.view.View.VISIBLE);
        } else {
            solutionView.setVisibility(android.view.View.GONE);
        }
        if (errorDetail.getServiceName() != null) {
            serviceNameView.setText(errorDetail.getServiceName());
            serviceNameView.setVisibility(android.view.View.VISIBLE);
        } else {
            serviceNameView.setVisibility(android.view.View.GONE);
        }
        if (errorDetail.getDeviceName() != null) {
            deviceNameView.setText(errorDetail.getDeviceName());
            deviceNameView.setVisibility(android.view.View.VISIBLE);
        } else {
            deviceNameView.setVisibility(android.view.View.GONE);
        }
        if (errorDetail.getScope() != null) {
            scopeView.setText(errorDetail.getScope());
            scopeView.setVisibility(android.view.View.VISIBLE);
        } else {
            scopeView.setVisibility(android.view.View.GONE);
        }
        if (errorDetail.getGuidelineCustomer() != null) {
            guidelineView.setText(errorDetail.getGuidelineCustomer());
            guidelineView.setVisibility(android.view.View.VISIBLE);
        } else {
            guidelineView.setVisibility(android.view.View.GONE);
        }
    }

    @Override
    public void initLayout() {
        super.initLayout();
        codeEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // Only the IME search action is consumed; other actions return false so the
                // default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    SearchErrorFragment.submitSearch(SearchErrorFragment.this, textView);
                    return true;
                }
                return false;
            }
        });
        codeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit restores the normal background, including the setText("") in
                // openCreateComplaint, and this clears a warning left by submitSearch.
                int bottom = codeEdit.getPaddingBottom();
                int top = codeEdit.getPaddingTop();
                int right = codeEdit.getPaddingRight();
                int left = codeEdit.getPaddingLeft();
                codeEdit.setBackgroundResource(com.sellania.myviettel.R.drawable.bgr_edittext_search_error);
                codeEdit.setPadding(left, top, right, bottom);
            }
        });
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                SearchErrorFragment.submitSearch(SearchErrorFragment.this, codeEdit);
            }
        });
    }

    public void openCreateComplaint() {
        codeEdit.setText("");
        contentLayout.setVisibility(android.view.View.GONE);
        searchButton.statusActive();
        // This reads the detail from the last successful search.
        String description = errorDetail.getDescription();
        // The bundle carries the error code, its description and a count of 1 under fixed string
        // keys, with the choose-account flag set to false. The receiving screen must read these
        // same keys.
        Bundle bundle = new Bundle();
        bundle.putBoolean("DATA_CHOOSE_ACCOUNT_ERROR_CODE", false);
        bundle.putString("DATA_DESCRIPTION_ERROR_CODE", errorDetail.getErrorCode());
        bundle.putString("data_description_error", description);
        bundle.putInt("DATA_DESCRIPTION_ERROR_COUNT", 1);
        // The complaint presenter shares this screen's container. The activity is cast to
        // CheckErrorServiceActivity to start it, so this fragment only works inside that activity.
        CreateComplaintPresenter presenter = new CreateComplaintPresenter(
                mPresenter.getContainerView());
        ((CheckErrorServiceActivity) getActivity()).startActivity(presenter, bundle);
    }
}
