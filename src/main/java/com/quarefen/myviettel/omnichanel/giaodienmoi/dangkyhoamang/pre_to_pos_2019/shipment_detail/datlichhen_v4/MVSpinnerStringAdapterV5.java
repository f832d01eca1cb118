/*
 * Spinner adapter over a list of strings that inflates item_spinner_string_v5 for both the closed
 * spinner and its drop-down rows; everything else comes from BaseGlobalSpinerStringAdapter.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.shipment_detail.datlichhen_v4;

import com.sellania.myviettel.R;
import com.sellania.myviettelV2.adapter.BaseGlobalSpinerStringAdapter;

import java.util.ArrayList;

public class MVSpinnerStringAdapterV5 extends BaseGlobalSpinerStringAdapter {
  public MVSpinnerStringAdapterV5(ArrayList<String> data) {
    super(data);
  }

  @Override
  public int layoutIdDropDownView() {
    return R.layout.item_spinner_string_v5;
  }

  @Override
  public int layoutIdView() {
    return R.layout.item_spinner_string_v5;
  }
}
