/*
 * Shows one error-detail record and offers to open a support request for it. The presenter pushes
 * the record, status and account in through showErrorDetail, which only stores them.
 * bindViewsByRBKPlugin looks up the views and routes both clickable views to onViewClicked.
 * initLayout then applies the stored values to the views. So showErrorDetail must run before
 * initLayout; otherwise statusCode stays 0 and the sections hide, and errorDetail stays null and
 * no text is set. The support button builds a bundle from the stored record and starts the
 * complaint flow through the host activity.
 */
package com.quarefen.mvp.screen.checkerrorservice.serviceerrordetail;

import android.os.Bundle;
import android.support.v4.media.CommonHelpers;
import android.view.View;
import android.widget.ImageView;

import com.quarefen.mvp.screen.CheckErrorServiceActivity;
import com.quarefen.myviettel.model.LstErrorDetail;
import com.quarefen.myviettel.omnichanel.giaodienmoi.createcomplaint.CreateComplaintPresenter;
import com.quarefen.myviettel.omnichanel.model.multiAccount.AccDataModel;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.R;
import com.sellania.myviettel.ui.CustomTextView;

import strings.StringPool;

public class ErrorCodeDetailFragment extends ViewFragment<ErrorCodeDetailContract.Presenter> implements ErrorCodeDetailContract.View {
    public ImageView backButton;
    public CustomTextView reasonTv;
    public CustomTextView tvSolution;
    public CustomTextView tvDeviceName;
    public CustomTextView tvServiceName;
    public CustomTextView tvScope;
    public CustomTextView tvGuideline;
    public View deviceLayout;
    public View serviceLayout;
    public View rangeLayout;
    public View guideLayout;
    public View requestSupportView;
    public LstErrorDetail errorDetail;
    public int statusCode;
    public AccDataModel accountModel;

    @Override
    public void showErrorDetail(LstErrorDetail errorDetail, int status, AccDataModel accountModel) {
        this.errorDetail = errorDetail;
        this.statusCode = status;
        this.accountModel = accountModel;
    }

    /**
     * Both clickable views share one handler, which tells them apart by view id. Ids come from two
     * resource classes, so each lookup must use the package that defines its id.
     */
    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        backButton = view.findViewById(R.id.btn_back);
        reasonTv = view.findViewById(R.id.tv_reason);
        tvSolution = view.findViewById(R.id.tv_solution);
        tvDeviceName = view.findViewById(R.id.tv_device_name);
        tvServiceName = view.findViewById(R.id.tv_service_name);
        tvScope = view.findViewById(R.id.tv_pham_vi);
        tvGuideline = view.findViewById(com.sellania.vietteldiscovery.R.id.tv_huong_dan);
        deviceLayout = view.findViewById(R.id.device_layout);
        serviceLayout = view.findViewById(R.id.service_layout);
        rangeLayout = view.findViewById(R.id.range_layout);
        guideLayout = view.findViewById(R.id.guide_layout);
        requestSupportView = view.findViewById(com.sellania.vietteldiscovery.R.id.tv_request_support);

        // Method references keep the click handling in onViewClicked rather than in separate
        // listeners.
        backButton.setOnClickListener(this::onViewClicked);
        requestSupportView.setOnClickListener(this::onViewClicked);
    }

    @Override
    public int getLayoutId() {
        return com.sellania.vietteldiscovery.R.layout.fragment_error_code_detail;
    }

    @Override
    public void initLayout() {
        super.initLayout();
        // Exactly 200 shows the four section layouts. Any other value hides them all, for example
        // 404, or 0 when showErrorDetail never ran.
        if (statusCode == 200) {
            deviceLayout.setVisibility(View.VISIBLE);
            serviceLayout.setVisibility(View.VISIBLE);
            guideLayout.setVisibility(View.VISIBLE);
            rangeLayout.setVisibility(View.VISIBLE);
        } else {
            deviceLayout.setVisibility(View.GONE);
            serviceLayout.setVisibility(View.GONE);
            guideLayout.setVisibility(View.GONE);
            rangeLayout.setVisibility(View.GONE);
        }
        // With no record, the text views keep whatever the layout gives them.
        if (errorDetail != null) {
            // Each field follows the same rule: null hides its view, and any non-null value is
            // shown. An empty string therefore still leaves the view visible, with no text.
            if (errorDetail.getRootReason() != null) {
                reasonTv.setText(errorDetail.getRootReason());
                reasonTv.setVisibility(View.VISIBLE);
            } else reasonTv.setVisibility(View.GONE);

            if (errorDetail.getSolution() != null) {
                tvSolution.setText(errorDetail.getSolution());
                tvSolution.setVisibility(View.VISIBLE);
            } else tvSolution.setVisibility(View.GONE);

            if (errorDetail.getServiceName() != null) {
                tvServiceName.setText(errorDetail.getServiceName());
                tvServiceName.setVisibility(View.VISIBLE);
            } else tvServiceName.setVisibility(View.GONE);

            if (errorDetail.getDeviceName() != null) {
                tvDeviceName.setText(errorDetail.getDeviceName());
                tvDeviceName.setVisibility(View.VISIBLE);
            } else tvDeviceName.setVisibility(View.GONE);

            if (errorDetail.getScope() != null) {
                tvScope.setText(errorDetail.getScope());
                tvScope.setVisibility(View.VISIBLE);
            } else tvScope.setVisibility(View.GONE);

            if (errorDetail.getGuidelineCustomer() != null) {
                tvGuideline.setText(errorDetail.getGuidelineCustomer());
                tvGuideline.setVisibility(View.VISIBLE);
            } else tvGuideline.setVisibility(View.GONE);
        }
    }

    /**
     * Requires a non-null errorDetail when the support view is tapped, since its code and
     * description are read straight off it.
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_back) {
            mPresenter.back();
        } else if (id == com.sellania.vietteldiscovery.R.id.tv_request_support) {
            String description = errorDetail.getDescription();
            // The bundle carries the error code, the description, two fixed ints and the account
            // model under pooled keys, for the complaint screen to read.
            Bundle bundle = CommonHelpers.bundleWithBoolean(StringPool.get(6084), false);
            String errorCode = errorDetail.getErrorCode();
            bundle.putString(StringPool.get(6085), errorCode);
            bundle.putString(StringPool.get(6086), description);
            bundle.putInt(StringPool.get(6087), 1);
            bundle.putInt(StringPool.get(6088), 0);
            bundle.putParcelable(StringPool.get(6089), accountModel);
            // The complaint presenter is built on the same container view, obtained from this
            // screen's presenter. The cast on the next line requires the fragment to be hosted by
            // CheckErrorServiceActivity.
            CreateComplaintPresenter presenter = new CreateComplaintPresenter(mPresenter.getContainerView());
            ((CheckErrorServiceActivity) getActivity()).startActivity(presenter, bundle);
        }
    }
}
