/*
 * Shows a voucher's description as HTML in a web view for the information tab. A caller hands in
 * the voucher model through setData. onCreateView lets the base class inflate the layout and then
 * binds the child views by id. initLayout sets up the web view and loads the model's description.
 * setData must run before initLayout, because initLayout reads the model without a null check.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.evoucherdetail.tabs.information;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVVoucherInfoModel;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.R;
import com.sellania.myviettel.ui.CustomWebView;

public class MVEVoucherInformationFragment extends ViewFragment<MVEVoucherInformationContract.Presenter> implements MVEVoucherInformationContract.View {
    CustomWebView descriptionWebView;
    TextView tvProgramTermLabel;
    TextView tvProgramTerm;
    TextView tvHotlineLabel;
    TextView tvHotline;
    RelativeLayout rlHotline;
    RelativeLayout rlContent;
    /**
     * Set only by setData; initLayout calls getDescription on it, so it must be non-null by then.
     */
    private MVVoucherInfoModel voucherInfoModel;

    public MVEVoucherInformationFragment() {
        // Required empty public constructor
    }

    public static MVEVoucherInformationFragment getInstance() {
        return new MVEVoucherInformationFragment();
    }

    @Override
    public void bindViewsByRBKPlugin(View rootView) {
        super.bindViewsByRBKPlugin(rootView);
        descriptionWebView = rootView.findViewById(R.id.wv_description);
        tvProgramTermLabel = rootView.findViewById(R.id.tv_program_term_label);
        tvProgramTerm = rootView.findViewById(R.id.tv_program_term);
        tvHotlineLabel = rootView.findViewById(R.id.tv_hotline_label);
        tvHotline = rootView.findViewById(R.id.tv_hotline);
        rlHotline = rootView.findViewById(R.id.rl_hotline);
        rlContent = rootView.findViewById(R.id.rl_content);
    }

    @Override
    public void initLayout() {
        super.initLayout();
        // Single-column layout fits the HTML to the web view width, and normal text size fixes the
        // text scale before loading.
        descriptionWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        descriptionWebView.getSettings().setTextSize(WebSettings.TextSize.NORMAL);
        // A null base URL gives the HTML no origin for relative links; the description is loaded
        // as UTF-8 HTML, so an empty one shows a blank page.
        descriptionWebView.loadDataWithBaseURL(null, voucherInfoModel.getDescription(), "text/html", "UTF-8", null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_evoucher_information;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding right after the base inflates the layout fills the view fields before initLayout
        // touches descriptionWebView.
        bindViewsByRBKPlugin(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public void setData(MVVoucherInfoModel voucherInfoModel) {
        this.voucherInfoModel = voucherInfoModel;
    }
}
