/*
 * Lets the user pick an apartment from a list and passes the pick to a listener. getInstance
 * stores the list and a project code in the arguments. initView reads them back, gives both to the
 * adapter and wires the close and agree buttons. Tapping a row only records it in
 * apartmentModelSelected. Pressing agree closes the dialog and then reports that record, or
 * reports nothing when no row was tapped or no listener is set.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.dialog;

import android.os.Bundle;
import android.view.View;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.ApartmentModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.adapter.ChooseApartmentAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.base.BaseDialogFragment;
import com.sellania.myviettel.R;
import com.sellania.myviettel.databinding.FragmentChooseAprtmentBinding;

import java.io.Serializable;
import java.util.List;

import app.strings.ngun;

public class ChooseApartmentDialog extends BaseDialogFragment<FragmentChooseAprtmentBinding> implements ChooseApartmentAdapter.OnClickItemListener {
    private OnAgreeActionListener onAgreeActionListener;
    private ChooseApartmentAdapter adapter;
    private String projectCodeSelected;
    public List<ApartmentModel> apartmentModelList;
    /**
     * Only row taps set this, not the initial project code. A preselected row that is never tapped
     * leaves it null, and agree then reports nothing.
     */
    public ApartmentModel apartmentModelSelected;
    public static final String DATA_APARTMENT = "data_apartment";
    public static final String DATA_SELECTED = null;

    static {
        ngun.uaya(ChooseApartmentDialog.class, 37696, 37696);
    }

    public ChooseApartmentDialog() {
    }

    public static ChooseApartmentDialog getInstance(List<ApartmentModel> apartmentModelList, String projectCode) {
        ChooseApartmentDialog dialog = new ChooseApartmentDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable(DATA_APARTMENT, (Serializable) apartmentModelList);
        // Stored under the literal "data_selected", which initView reads back with the same
        // literal.
        bundle.putString("data_selected", projectCode);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_choose_aprtment;
    }

    @Override
    public int initFullScreenView() {
        return 0;
    }

    private void dismissDialog(View view) {
        mDialog.dismiss();
    }

    @Override
    public void initView() {
        binding.imgClose.setOnClickListener(this::onCloseButtonClick);
        binding.btnDongY.setOnClickListener(this::onAgreeButtonClick);
        // With no arguments, both the list and the project code stay null, and the adapter
        // receives those nulls.
        if (getArguments() != null) {
            apartmentModelList = (List<ApartmentModel>) getArguments().getSerializable(DATA_APARTMENT);
            projectCodeSelected = getArguments().getString("data_selected");
        }
        adapter = new ChooseApartmentAdapter();
        adapter.upDateData(apartmentModelList, projectCodeSelected);
        adapter.setOnItemClickListener(this);
        binding.rcvListApartment.setAdapter(adapter);

    }

    public void onCloseButtonClick(View view) {
        dismissDialog(view);
    }

    public void onAgreeButtonClick(View view) {
        agreeAndDismiss(view);
    }

    private void agreeAndDismiss(View view) {
        // The dialog is dismissed first and the listener notified after, so the listener runs once
        // closing has begun.
        mDialog.dismiss();
        if (onAgreeActionListener != null && apartmentModelSelected != null)
            onAgreeActionListener.onAgreeListener(apartmentModelSelected);
    }

    @Override
    public void onItemClick(ApartmentModel apartmentModel) {
        this.apartmentModelSelected = apartmentModel;
    }

    public interface OnAgreeActionListener {
        void onAgreeListener(ApartmentModel apartmentModel);
    }

    public void setOnAgreeListener(OnAgreeActionListener onAgreeActionListener) {
        this.onAgreeActionListener = onAgreeActionListener;
    }
}
