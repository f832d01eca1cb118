/*
 * Shows the details of one sub SIM that another screen has selected. initView binds the views and
 * wires the cancel button. observeViewModel listens to subSimSelected on the activity-scoped
 * MultiSimManagementViewModel, and each value posted there is written into the text views by
 * updateSubSimInfo. The status code sets the status colour and whether the cancel button shows. A
 * cancel click is handed to the hosting MultiSimManagementActivity. updateSubSimInfo writes
 * straight into the bound fields, so it relies on bindViewsByRBKPlugin having run first.
 */
package com.quarefen.myviettel.multiSim.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProvider;

import com.obtevo.UIButtonCustom;
import com.quarefen.myviettel.multiSim.activity.MultiSimManagementActivity;
import com.quarefen.myviettel.multiSim.viewmodel.MultiSimManagementViewModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.utils.Utils;
import com.jalrolix.vtecommerce.base.view.BaseFragment;
import com.sellania.myviettelV2.model.MultiSimSearchResult;
import com.sellania.vietteldiscovery.R;

public class MultiSimInformationFragment extends BaseFragment<MultiSimManagementViewModel> {

    UIButtonCustom btnCancel;
    AppCompatTextView tvSubSim, tvTypeSim, tvSerial, tvStatus, tvRegistrationDate;

    public static MultiSimInformationFragment getInstance() {
        return new MultiSimInformationFragment();
    }


    /**
     * Looks up each view by id and sends the cancel button's click to onClick. The Activity and
     * Dialog overloads below only pass their window's decor view here.
     */
    public void bindViewsByRBKPlugin(View view) {
        tvTypeSim = (AppCompatTextView) view.findViewById(R.id.tv_type_sim);
        tvSerial = (AppCompatTextView) view.findViewById(R.id.tv_serial);
        tvStatus = (AppCompatTextView) view.findViewById(R.id.tv_status);
        tvRegistrationDate = (AppCompatTextView) view.findViewById(R.id.tv_registration_date);
        tvSubSim = (AppCompatTextView) view.findViewById(com.sellania.myviettel.R.id.tv_sub_sim);
        btnCancel = (UIButtonCustom) view.findViewById(com.sellania.myviettel.R.id.btn_cancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MultiSimInformationFragment.this.onClick(view);
            }
        });
    }


    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    @Override
    public int getLayoutId() {
        return com.sellania.myviettel.R.layout.fragment_multi_sim_information;
    }

    @Override
    public void initView(@NonNull View view, @Nullable Bundle savedInstanceState) {
        bindViewsByRBKPlugin(view);
        Utils.setupUI(view, requireActivity());
        initData();
    }

    private void initData() {

    }

    @Override
    public void observeViewModel() {
        getViewModel().subSimSelected.observe(this, subSimSelected -> {
            updateSubSimInfo(subSimSelected);
        });
    }

    private void updateSubSimInfo(MultiSimSearchResult.MultiSimSearchResponse subSimSelected) {
        tvSubSim.setText(subSimSelected.getSttSubSim());
        tvTypeSim.setText(subSimSelected.getTypeSim());
        tvSerial.setText(subSimSelected.getMaskedSerial());
        tvStatus.setText(subSimSelected.getStatus());
        // The match ignores case, so "block" and "BLOCK" both count as blocked. A blocked sub SIM
        // gets one colour and no cancel button; every other code gets the other colour and a
        // visible button. getStatusCode() is called directly, so a null code throws here.
        if (subSimSelected.getStatusCode().equalsIgnoreCase("block")) {
            tvStatus.setTextColor(Color.parseColor("#D11313"));
            btnCancel.setVisibility(View.GONE);
        } else {
            tvStatus.setTextColor(Color.parseColor("#1C9FFF"));
            btnCancel.setVisibility(View.VISIBLE);
        }
        tvRegistrationDate.setText(subSimSelected.getRegisterDate());
    }

    public void onClick(View v) {
        switch (v.getId()) {
            // The cast assumes the host is MultiSimManagementActivity, and the cancel popup is
            // shown by that activity rather than by this fragment.
            case com.sellania.myviettel.R.id.btn_cancel:
                ((MultiSimManagementActivity) getActivity()).showPopupCancelSubSim();
                break;
        }
    }

    @Override
    public MultiSimManagementViewModel getViewModel() {
        // Because the provider is scoped to requireActivity(), this returns the same instance that
        // sibling fragments of the activity get. That is how a selection made in the management
        // list reaches this screen.
        return new ViewModelProvider(requireActivity()).get(MultiSimManagementViewModel.class);
    }
}
