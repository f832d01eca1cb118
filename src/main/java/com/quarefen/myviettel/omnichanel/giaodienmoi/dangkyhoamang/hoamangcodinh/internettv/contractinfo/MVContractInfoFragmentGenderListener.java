package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.contractinfo;

import android.view.View;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.contractinfo.models.MVGenderModel;
import com.quarefen.myviettel.omnichanel.model.ProvinceModel;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The gender row of the contract-info screen: a tap opens the gender picker, whose choice comes back
 * through FragmentCallbackAdapter (its default case) to pickGender.
 */
public final class MVContractInfoFragmentGenderListener implements View.OnClickListener {
    public final MVContractInfoFragment fragment;

    public MVContractInfoFragmentGenderListener(MVContractInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The codes are the ones the customer models carry as sex ("M" male, otherwise female).
        List<MVGenderModel> genders = new ArrayList<>();
        genders.add(new MVGenderModel("M", fragment.getString(R.string.gender_male)));
        genders.add(new MVGenderModel("F", fragment.getString(R.string.gender_female)));
        fragment.showGenderPicker(genders, this);
    }

    public static void pickGender(MVContractInfoFragmentGenderListener listener, ProvinceModel gender, int position) {
        listener.fragment.setGender(gender);
    }
}
