/*
 * Shows one value-added service package and returns a toggled selection flag to whoever opened it.
 * start passes the selection state in the Intent but holds the package in a static field. It
 * launches through the base class's activityLauncher with a CallBackDispatcher of kind 3, whose
 * default branch routes the result to onStartResult. initView reads both back and fills the views.
 * Pressing the action button leads to selectAndFinish. handleStartResult hands the flag to the
 * listener and clears the static package.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;

import com.facebook.stetho.dumpapp.plugins.ScreenHelpers;
import com.quarefen.myviettel.model.ServicePackage;
import com.quarefen.myviettel.omnichanel.giaodienmoi.ClickDispatcher;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sellania.myviettel.R;

public class ServiceGtgtDetailActivity extends SimSoBaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_service_gtgt_detail;
    }

    @Override
    public void bindViewsByRBKPlugin(View container) {
        super.bindViewsByRBKPlugin(container);
        iconVas = container.findViewById(R.id.iconImg);
        titleVas = container.findViewById(R.id.titleTv);
        codeVas = container.findViewById(R.id.codeTv);
        descriptionVas = container.findViewById(R.id.description);
        mButton = container.findViewById(R.id.package_detail_button);
        tvPrice = container.findViewById(R.id.tvPrice);
        tvData = container.findViewById(R.id.tvData);

        // Back finishes without setResult, so the caller gets RESULT_CANCELED; handleStartResult
        // then skips the listener but still clears the static package.
        container.findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickBack();
            }
        });
    }

    @Override
    public void observeViewModel() {
        super.observeViewModel();
    }

    public void clickBack() {
        finish();
    }

    /**
     * The same key carries the current state in through the launch Intent and the toggled state
     * out through the result Intent.
     */
    private static final String DATA_IS_SELECTED = "data is selected";

    private boolean isSelected;

    ImageView iconVas;
    TextView titleVas, codeVas, tvPrice, tvData, descriptionVas, mButton;

    /**
     * Holds the package between start() and initView() instead of putting it in the Intent.
     * initView() closes the screen when it is null, as happens when the screen is rebuilt without
     * start(). handleStartResult() clears it.
     */
    private static ServicePackage data;

    /**
     * Must be called on the main thread before the screen starts. A second call before the first
     * result arrives overwrites the static package, because only one is held at a time.
     */
    public static void start(
            SimSoBaseActivity activity,
            boolean isSelected,
            ServicePackage data,
            CallBackListener<Boolean> listener) {

        Intent i = new Intent(activity, ServiceGtgtDetailActivity.class);
        i.putExtra(DATA_IS_SELECTED, isSelected);
        // The package is set before launch so that initView, which runs later in the new activity,
        // finds it.
        ServiceGtgtDetailActivity.data = data;
        activity.activityLauncher.launch(i, new CallBackDispatcher(listener, 3));
    }

    @Override
    public void initView(Bundle container) {
        super.initView(container);
        if (getIntent() != null) {
            isSelected = getIntent().getBooleanExtra(DATA_IS_SELECTED, false);
        }
        // The label is set before the null check, so it is already in place even when the screen
        // closes right away.
        if (isSelected) {
            mButton.setText(getString(com.sellania.vietteldiscovery.R.string.destroy_register_gtgt));
        } else {
            mButton.setText(getString(R.string.dangki_chon));
        }
        // Without this return, every line below would dereference a null package.
        if (data == null) {
            finish();
            return;
        }
        ImageLoader mImageLoader = ImageLoader.getInstance();
        // An empty icon URL is treated like a missing one, and the bundled placeholder drawable is
        // shown instead.
        if (data.getIcon() != null && !data.getIcon().isEmpty()) {
            mImageLoader.displayImage(data.getIcon(), iconVas);
        } else {
            iconVas.setImageResource(R.drawable.ic_viettel_gtgt_);
        }
        if (data.getServiceName() != null) {
            titleVas.setText(data.getServiceName());
        }
        if (data.getServiceCode() != null) {
            codeVas.setText(data.getServiceCode());
        }
        if (data.getServiceDescription() != null) {
            descriptionVas.setText(data.getServiceDescription());
        }
        // Missing cycle shows "--"; a present value is turned to text by concatenating it with an
        // empty string.
        if (data.getTimeCycle() != null) {
            tvData.setText(data.getTimeCycle() + "");
        } else {
            tvData.setText("--");
        }

        // Null or empty price leaves the price view as laid out; otherwise the string must hold a
        // whole number in int range so Integer.valueOf can parse it before formatting and
        // appending the currency sign.
        if (!TextUtils.isEmpty(data.getServicePrice())) {
            ScreenHelpers.setConcatenatedText(tvPrice, NumberUtils.formatViettel(Integer.valueOf(data.getServicePrice())), "đ");
        }
        mButton.setOnClickListener(new ClickDispatcher(this, 20));
    }

    /**
     * Only RESULT_OK delivers a value, and only when a listener was given. The static package is
     * cleared on every path, including cancel.
     */
    private static void handleStartResult(CallBackListener<Boolean> callBackListener, ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            // On RESULT_OK the data Intent comes from selectAndFinish, which always sets this
            // extra, so the false default is not reached on that path.
            boolean isSelect =
                    result.getData().getBooleanExtra(ServiceGtgtDetailActivity.DATA_IS_SELECTED, false);
            if (callBackListener != null) {
                callBackListener.onResultListener(isSelect);
            }

        }
        // Clearing here means a later initView reached without a fresh start finds null and
        // closes.
        data = null;
    }

    /**
     * Public entry used by CallBackDispatcher's default branch; it keeps handleStartResult
     * private.
     */
    public static void onStartResult(CallBackListener<Boolean> callBackListener, ActivityResult result) {
        handleStartResult(callBackListener, result);
    }

    /**
     * Lets code outside the class trigger the private selectAndFinish on a given instance.
     */
    public static void onSelectClick(ServiceGtgtDetailActivity activity, View view) {
        activity.selectAndFinish(view);
    }

    private void selectAndFinish(View v) {
        Intent d = new Intent();
        // The returned flag is the opposite of the incoming one: a screen opened with true reports
        // false and one opened with false reports true.
        d.putExtra(DATA_IS_SELECTED, !isSelected);
        setResult(RESULT_OK, d);
        finish();
    }
}
