package com.sellania.myviettelV2.activity;

import android.app.Dialog;
import android.view.View;

/**
 * Each kind picks one activity handler, and target must be the type that handler's cast expects.
 * For example, kind 7 needs a Dialog and kind 3 a ManageLinkCardActivity; a mismatch throws
 * ClassCastException only when the view is clicked.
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
      case 0: ActivityVtPayCashin.onHotChargeClick((ActivityVtPayCashin)this.target, view); break;
      case 1: ((ActivityWeatherCity)this.target).openSettingWeather(view); break;
      case 2: ((FlashSaleWebviewActivity)this.target).handleShareClick(view); break;
      case 3: ManageLinkCardActivity.onBackClick((ManageLinkCardActivity)this.target, view); break;
      case 4: NFirstUserActivity.onIgnoreClick((NFirstUserActivity)this.target, view); break;
      case 5: NPackageViettelIdPointActivity.onBackClick((NPackageViettelIdPointActivity)this.target, view); break;
      case 6: ((SupportActivity)this.target).onBackClick(view); break;
      case 7: SupportServiceActivity.dismissDialog((Dialog)this.target, view); break;
      case 8: ((TienIchActivity)this.target).onBackClicked(view); break;
      // Any kind outside 0–8 lands here and treats target as a VoucherActivity.
      default: VoucherActivity.onBackClick((VoucherActivity)this.target, view); break;
    }
  }
}
