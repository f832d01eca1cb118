/*
 * Shows the account balance screen and any error popup. Views are bound by id in
 * bindViewsByRBKPlugin, then initLayout pads the root below the status bar. Later the presenter
 * calls one of the two result methods. On success the text views are filled from the parsed Data
 * and the content block is made visible; a null Data hides the block instead. On failure a
 * one-button dialog appears, and its click is routed back through onPopUpButtonClick. The dialog
 * field is shared, so a new popup first dismisses the one still showing.
 */
package com.quarefen.myviettel.omnichanel.screen.searchinfoaccount;

import android.annotation.SuppressLint;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtevo.ttc.EasyDialogBuilderNew;
import com.obtevo.ttc.ViewFactory;
import com.obtevo.ttc.viewbox.DialogContainerViewNew;
import com.quarefen.myviettel.omnichanel.giaodienmoi.Common;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.R;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.StringUtils;

public class SearchInfoAccountFragment extends ViewFragment<SearchInfoAccountContract.Presenter>
        implements SearchInfoAccountContract.View {


    /**
     * These fields stay null until bindViewsByRBKPlugin runs, so the result callbacks rely on the
     * view already being bound.
     */
    RelativeLayout rlContent;
    TextView txtTimeExpired;
    TextView txtMoneyBefore;
    TextView txtDesFlowData;
    TextView txtDesMoneyDonate;
    TextView txtDesMoneySave;
    TextView txtDesMoneyMonth;
    View container;

    /**
     * Holds the latest popup so that the next popup and the button handler can both dismiss it.
     */
    private DialogContainerViewNew dialogNotifi;
    /**
     * Matches the id 0 given to the popup's only button, so that button's click dismisses the
     * dialog.
     */
    private static final int ID_CANCEL = 0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_info_account;
    }

    public static SearchInfoAccountFragment getInstance() {
        return new SearchInfoAccountFragment();
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        rlContent = (RelativeLayout) view.findViewById(R.id.rl_content);
        txtTimeExpired = (TextView) view.findViewById(R.id.time_expired);
        txtMoneyBefore = (TextView) view.findViewById(R.id.tv_money);
        txtDesFlowData = (TextView) view.findViewById(R.id.des_flow_data);
        txtDesMoneyDonate = (TextView) view.findViewById(R.id.des_money_donate);
        txtDesMoneySave = (TextView) view.findViewById(R.id.des_money_save);
        txtDesMoneyMonth = (TextView) view.findViewById(R.id.des_money_month);
        container = view.findViewById(R.id.container);
        // The back button is the only click routed here, and onClickView finishes the host
        // activity.
        view.findViewById(R.id.btn_back).setOnClickListener(this::onClickView);

    }

    @Override
    public void initLayout() {
        super.initLayout();
        // Padding the root by the status bar height keeps content below the bar. A reported height
        // of 0 leaves the layout's own padding in place.
        if (Common.getHeightStatusBar(requireActivity()) > 0) {
            container.setPadding(0, Common.getHeightStatusBar(requireActivity()), 0, 0);
        }
        Common.setStatusBarHomeTransparent(requireActivity());
    }

    @Override
    public void onRequestChargeAccountSuccess(SearchInfoAccount.Data data) {
        // A null data block, such as a success code with no data key, hides the whole content area
        // rather than showing zeroed figures.
        if (data != null) {
            setDataView(data);
        } else {
            rlContent.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRequestChargeAccountFailed(String msg) {
        // A null or empty server message is replaced by a generic failure string, so the popup
        // never shows blank text.
        if (StringUtils.isNullOrEmpty(msg)) {
            showPopUpNotfi(getString(R.string.thao_tac_khong_thanh_cong_search_info));
        } else {
            showPopUpNotfi(msg);
        }
    }


    @SuppressLint("SetTextI18n")
    private void setDataView(SearchInfoAccount.Data data) {
        txtTimeExpired.setText(getString(R.string.thoi_gian_het_cdt) + " " + data.getEndTime());
        // Each amount is passed through NumberUtils.formatPriceNumber, with the currency label
        // appended. A missing or unparsable amount is shown as the formatted value of 0.
        txtMoneyBefore.setText(NumberUtils.formatPriceNumber(data.getPrepaidAmountTotal()) + " " + getString(R.string.money_search_info_search_money));
        txtDesFlowData.setText(NumberUtils.formatPriceNumber(data.getPrepaidAmount()) + " " + getString(R.string.money_search_info_search_money));
        txtDesMoneyDonate.setText(NumberUtils.formatPriceNumber(data.getPrepaidAmountFree()) + " " + getString(R.string.money_search_info_search_money));
        txtDesMoneySave.setText(NumberUtils.formatPriceNumber(data.getPrepaidAmountReserve()) + " " + getString(R.string.money_search_info_search_money));
        txtMoneyBefore.setText(NumberUtils.formatPriceNumber(data.getPrepaidAmountTotal()) + " " + getString(R.string.money_search_info_search_money));
        // The month count is printed as a raw long without price formatting, so a value of 3 shows
        // as "3" followed by the month label.
        txtDesMoneyMonth.setText(data.getRemainMonth() + " " + getString(R.string.money_search_info_search_month));
        // Visibility is set last, so the block appears only after every field is filled.
        rlContent.setVisibility(View.VISIBLE);
    }

    private void showPopUpNotfi(String mess) {
        // Closing the previous dialog before the field is replaced stops popups from stacking. It
        // also means no visible dialog is left without a reference to it.
        if (dialogNotifi != null && dialogNotifi.isShowing()) {
            dialogNotifi.dismiss();
        }
        // Builds a vertical stack of title, message and one button, separated by margins of 32,
        // 16, 24 and 32.
        dialogNotifi = new EasyDialogBuilderNew(getViewContext())
                .appendMargin(32)
                .appendText(getString(R.string.thong_bao),
                        R.dimen.text_size_18sp,
                        TypefaceNew.getTypefaceFSPFBeauSansProBold(getViewContext()),
                        R.color.color_44494D,
                        Gravity.CENTER)
                .appendMargin(16)
                .appendText(mess,
                        R.dimen.text_size_14sp,
                        TypefaceNew.getTypefaceSFProTextRegular(getViewContext()),
                        R.color.color_44494D,
                        Gravity.CENTER)
                .appendMargin(24)
                .appendButton(getString(R.string.dong_y),
                        ViewFactory.ButtonStatus.Active,
                        this::onPopUpButtonClick,
                        0,
                        TypefaceNew.getTypefaceSFProTextBold(getContext()))
                .appendMargin(32)
                .build();
        dialogNotifi.show();
    }


    /**
     * Only the back button id is handled; any other view id is ignored.
     */
    @SuppressLint("NonConstantResourceId")
    public void onClickView(View v) {
        if (v.getId() == R.id.btn_back) {
            getViewContext().finish();
        }
    }


    /**
     * Receives the id set on the dialog button, which is 0. Any other id leaves the dialog open.
     */
    private void onPopUpButtonClick(int viewId) {
        if (viewId == ID_CANCEL) {
            dialogNotifi.dismiss();
        }
    }

    /**
     * Static entry point that forwards a button id to the private handler of the given fragment
     * instance.
     */
    public static void handleClick(SearchInfoAccountFragment target, int viewId) {
        target.onPopUpButtonClick(viewId);
    }
}
