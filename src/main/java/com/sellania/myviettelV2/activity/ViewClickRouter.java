package com.sellania.myviettelV2.activity;

import android.view.View;

/**
 * Each kind picks one activity handler, and target must be the type that handler's cast expects.
 * For example, kind 3 needs a ManageLinkCardActivity; a mismatch throws ClassCastException only
 * when the view is clicked.
 */
public final class ViewClickRouter implements View.OnClickListener {
  public final Object target;
  public final int kind;

  public ViewClickRouter(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    switch(this.kind) {
      case 1: ((ActivityWeatherCity)this.target).openSettingWeather(view); break;
      case 2: ((FlashSaleWebviewActivity)this.target).handleShareClick(view); break;
      case 3: ManageLinkCardActivity.onBackClick((ManageLinkCardActivity)this.target, view); break;
      case 6: ((SupportActivity)this.target).onBackClick(view); break;
      case 8: ((TienIchActivity)this.target).onBackClicked(view); break;
      // Any other kind lands here and treats target as a VoucherActivity.
      default: VoucherActivity.onBackClick((VoucherActivity)this.target, view); break;
    }
  }
}
