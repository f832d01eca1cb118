/*
 * Shows the program rules, read from shared preferences and rendered as HTML, or a no-data text
 * when none are stored, along with a main button whose action depends on how the screen was
 * opened. The presenter's start passes isGoFromHome and the result model through setData. A click
 * then either goes back or asks the presenter to register with the stored user token. The
 * presenter calls setUpSuccess when the server accepts.
 */
package com.quarefen.myviettel.social_package_sale.require_program;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.quarefen.myviettel.constants.GEMConstants;
import com.quarefen.myviettel.social_package_sale.home_social_sale.model.XHHResultRegisterModel;
import com.gemvietnam.base.viper.ViewFragment;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.SharedPref;

public class RequireSocialPackSaleFragment extends ViewFragment<RequireSocialPackSaleContract.Presenter> implements RequireSocialPackSaleContract.View {
    TextView btnGoToWelcome;
    TextView tvTheLe;
    TextView tvNoData;
    private String theLeStr = "";
    private String short_Des = "";
    private boolean isGoFromHome = false;
    private XHHResultRegisterModel xhhResultRegisterModel;
    protected SharedPref mPref;

    public static RequireSocialPackSaleFragment getInstance() {
        return new RequireSocialPackSaleFragment();
    }

    /**
     * Sends a window-open tracking event; any exception is printed and swallowed, so a tracking
     * failure cannot stop initLayout from continuing.
     */
    private void initLog() {
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
            trackingData.objectName = "MAN_HINH_THU_THACH_DATA_KIEM_QUA_CUC_DA";
            trackingData.objectType = "THU_THACH_DATA_KIEM_QUA_CUC_DA";
            trackingData.eventData = new EventData();
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.require_social_pack_sale_fragment;
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        btnGoToWelcome = view.findViewById(R.id.btn_go_to_welcome);
        // tv_thele is looked up through the com.sellania.vietteldiscovery R class, unlike the other
        // ids here.
        tvTheLe = view.findViewById(com.sellania.vietteldiscovery.R.id.tv_thele);
        tvNoData = view.findViewById(R.id.tv_nodata);
        // Both buttons route to onEvent, which dispatches on the clicked view's id.
        btnGoToWelcome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onEvent(v);
            }
        });

        view.findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onEvent(v);
            }
        });
    }

    @Override
    public void initLayout() {
        super.initLayout();
        initLog();
        mPref = new SharedPref(getActivity());
        theLeStr = mPref.getString(GEMConstants.XHH_RULE, "");
        short_Des = mPref.getString(GEMConstants.XHH_SHORT_DES, "");
        // An absent or empty rule string (the default is "") hides the rules view and shows the
        // no-data view; otherwise the rules are rendered with Html.fromHtml in legacy mode.
        if ("".equals(theLeStr)) {
            tvNoData.setVisibility(View.VISIBLE);
            tvTheLe.setVisibility(View.GONE);
        } else {
            tvNoData.setVisibility(View.GONE);
            tvTheLe.setVisibility(View.VISIBLE);
            tvTheLe.setText(Html.fromHtml(theLeStr, Html.FROM_HTML_MODE_LEGACY));
        }

    }

    /**
     * Back always returns through the presenter. The main button registers only when the screen
     * was not opened from home; when opened from home it acts as a close and goes back, just like
     * the back button.
     */
    public void onEvent(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                mPresenter.back();
                break;
            case R.id.btn_go_to_welcome:
                if (!isGoFromHome) {
                    mPresenter.callApiXhhRegister(UserModel.loadData(getViewContext()).getToken());
                } else {
                    mPresenter.back();
                }
                break;
        }
    }

    /**
     * Stores the mode and model for later clicks and for setUpSuccess, then labels the button to
     * match the mode; it writes to btnGoToWelcome, so the views must already be bound.
     */
    @Override
    public void setData(boolean isGoFromHome, XHHResultRegisterModel xhhResultRegisterModel) {
        this.isGoFromHome = isGoFromHome;
        this.xhhResultRegisterModel = xhhResultRegisterModel;
        if (isGoFromHome) {
            btnGoToWelcome.setText("Đóng");
        } else {
            btnGoToWelcome.setText("Tham gia ngay");
        }
    }

    /**
     * Passes the model received in setData to the presenter so it can open the home screen.
     */
    @Override
    public void setUpSuccess() {
        mPresenter.switchToHomeSocialSale(xhhResultRegisterModel);
    }


}
