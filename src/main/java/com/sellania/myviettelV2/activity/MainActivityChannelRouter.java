/*
 * Routes four kinds of NMainActivity events: a bottom-bar tab selection, a dialog button click, a
 * Flutter method channel call and a merchant web view request. Only the channel call reads kind.
 * This lets one class serve two method channels, while the other three callbacks always go to the
 * same activity method.
 */
package com.sellania.myviettelV2.activity;

import android.app.Dialog;

import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.tienich.adapter.TienIchApdater;
import com.sellania.myviettel.model.FooterModel;
import com.sellania.myviettelV2.customview.UIBottomBarCustom;
import com.sellania.myviettelV2.model.MVInfoTienIchModel;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public final class MainActivityChannelRouter implements UIBottomBarCustom.OnItemClickListener, UIDialogImageCustomEdit.UIDialogCustomListener, MethodChannel.MethodCallHandler, TienIchApdater.CallApiOpenWebView {
  public final NMainActivity activity;
  public final int kind;

  public MainActivityChannelRouter(NMainActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public void callApiMerchant(MVInfoTienIchModel model) {
    // The tapped service model goes to runServiceObjectClickAction together with the activity.
    NMainActivity.runServiceObjectClickAction(this.activity, model);
  }

  @Override
  public void onClick(Dialog dialog) {
    NMainActivity.confirmRegisterPopup(this.activity, dialog);
  }

  @Override
  public void onItemClickListener(int position, FooterModel model) {
    this.activity.handleFooterTabSelected(position, model);
  }

  @Override
  public void onMethodCall(MethodCall call, MethodChannel.Result result) {
    // Kind 2 routes to the shop channel handler. Every other kind, including 0 and 1, goes to the
    // GTGT channel handler.
    switch(this.kind) {
      case 2: this.activity.handlerShopChannel(call, result); break;
      default: this.activity.handlerGTGTChannel(call, result); break;
    }
  }
}
