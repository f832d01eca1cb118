/*
 * Shows the order completion screen. initView binds the views and copies the order code and
 * cancel-time message from the activity-scoped BuySimViewModel when they are non-null. It also
 * wires two buttons: one finishes the activity, and the other asks the view model to send an SMS
 * for the order code. No live data is observed, so the values are read once when the view is
 * built.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProvider;

import com.obtevo.UIButtonCustom;
import com.obtevo.UITextViewTextCustom;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.viewmodel.BuySimViewModel;
import com.jalrolix.vtecommerce.base.view.BaseFragment;
import com.sellania.myviettel.R;

public class OrderCompletionGuideFragment extends BaseFragment<BuySimViewModel> {

    UITextViewTextCustom orderSuccsessCode;
    AppCompatTextView tv_time_cancel;
    UIButtonCustom btn_resend_otp;
    UIButtonCustom btn_back_home;

    public static OrderCompletionGuideFragment getInstance() {
        return new OrderCompletionGuideFragment();
    }

    public void bindViewsByRBKPlugin(View view) {
        orderSuccsessCode = view.findViewById(R.id.order_success_code_tv);
        tv_time_cancel = view.findViewById(R.id.tv_time_cancel);
        btn_resend_otp = view.findViewById(R.id.btn_resend_otp);
        btn_back_home = view.findViewById(R.id.btn_back_home);
    }

    /**
     * Left empty because the screen reads view-model fields once in initView.
     */
    @Override
    public void observeViewModel() {

    }

    @Override
    public void initView(@NonNull View view, @Nullable Bundle savedInstanceState) {
        bindViewsByRBKPlugin(view);
        if (getViewModel().orderCode != null) {
            orderSuccsessCode.setText(getViewModel().orderCode);
        }
        if (getViewModel().messageTime != null) {
            tv_time_cancel.setText(getViewModel().messageTime);
        }
        btn_back_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requireActivity().finish();
            }
        });
        btn_resend_otp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // orderCode is read at click time, not when the view is built.
                sendSmsCustomerGuadian(getViewModel().orderCode);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_completion_guide;
    }

    /**
     * Each call builds a new provider but returns the activity-scoped instance, so values set by
     * earlier screens are visible here.
     */
    @Override
    public BuySimViewModel getViewModel() {
        return new ViewModelProvider(getActivity()).get(BuySimViewModel.class);
    }

    public void sendSmsCustomerGuadian(String orderCode) {
        getViewModel().sendSmsCustomerGuadian(requireActivity(), orderCode);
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
}
