package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang;

import android.content.Context;

import com.quarefen.myviettel.model.StepModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.StepSimSoAdapterV4;

import java.util.List;

/**
 * The row of numbered step circles of the fixed-line registration screens: the same adapter as
 * {@link StepSimSoAdapterV4}.
 */
public class StepSimSoAdapter extends StepSimSoAdapterV4 {

    public StepSimSoAdapter(List<StepModel> list, Context context) {
        super(list, context);
    }
}
