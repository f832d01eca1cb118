/*
 * One object serves MainActivity as bottom-bar item listener, utility-item web view opener, dialog
 * click listener and Flutter method-channel handler. Each callback is forwarded unchanged to the
 * activity it wraps, so all real handling lives in MainActivity.
 */
package com.quarefen.myviettel.activity;

import android.app.Dialog;

import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.tienich.adapter.TienIchApdater;
import com.sellania.myviettel.model.FooterModel;
import com.sellania.myviettelV2.customview.UIBottomBarCustom;
import com.sellania.myviettelV2.model.MVInfoTienIchModel;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public final class MainActivityCallbacks implements UIBottomBarCustom.OnItemClickListener, TienIchApdater.CallApiOpenWebView,
        UIDialogImageCustomEdit.UIDialogCustomListener, MethodChannel.MethodCallHandler {
   public final MainActivity activity;

   public MainActivityCallbacks(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public void callApiMerchant(MVInfoTienIchModel model) {
      this.activity.openWebViewForService(model);
   }

   @Override
   public void onClick(Dialog dialog) {
      MainActivity.callPopupRegister(this.activity, dialog);
   }

   @Override
   public void onItemClickListener(int position, FooterModel model) {
      MainActivity.handleFooterTabSelected(this.activity, position, model);
   }

   @Override
   public void onMethodCall(MethodCall call, MethodChannel.Result result) {
      this.activity.handlerShopChannel(call, result);
   }
}
