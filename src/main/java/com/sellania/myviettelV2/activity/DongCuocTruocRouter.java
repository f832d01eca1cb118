/*
 * Lets one object serve as both the web view callback and the item click listener for
 * DongCuocTruocActivityV2. Each event is forwarded to the activity with its argument untouched.
 */
package com.sellania.myviettelV2.activity;

import com.quarefen.myviettel.search_home.model.GetKeywordHotResult;
import com.quarefen.myviettel.tienich.adapter.TienIchApdater;
import com.sellania.myviettelV2.adapter.DongCuocTruocAdapter;
import com.sellania.myviettelV2.model.MVInfoTienIchModel;

public final class DongCuocTruocRouter implements TienIchApdater.CallApiOpenWebView, DongCuocTruocAdapter.ItemClickListener {
  public final DongCuocTruocActivityV2 activity;

  public DongCuocTruocRouter(DongCuocTruocActivityV2 activity) {
    this.activity = activity;
  }

  @Override
  public void callApiMerchant(MVInfoTienIchModel model) {
    // A merchant model coming from the utility adapter is opened as a feature web view by the
    // activity.
    this.activity.openFeatureWebView(model);
  }

  @Override
  public void onItemClickListener(GetKeywordHotResult.Feature feature) {
    // A hot-keyword feature from the adapter's item click goes to goToFeatureScreen, which picks
    // the screen.
    this.activity.goToFeatureScreen(feature);
  }
}
