/*
 * Single adapter class that lets the document-choice fragment register for two dialog listener
 * interfaces, an activity-result callback and a CallBackListener. The type code affects only
 * dialog clicks, while results always go to the same fragment method.
 */
package com.sellania.myviettelV2.chuanhoathongtin.chongiaytochtt;

import android.app.Dialog;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.obtevo.UIDialogImageCustomV5New2;
import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;

// Routes dialog clicks, activity results and NFC results to the fragment; type picks the dialog handler.
public final class ChonGiayToFragmentCallbacks implements UIDialogImageCustomEdit.UIDialogCustomListener, CallBackListener, UIDialogImageCustomV5New2.UIDialogCustomListener, ActivityResultCallback {
   public final int type;
   public final ChonGiayToCHTTFragment fragment;

   public ChonGiayToFragmentCallbacks(ChonGiayToCHTTFragment fragment, int i) {
       this.type = i;
       this.fragment = fragment;
   }

   @Override
   public void onActivityResult(Object obj) {
       // The result must be an ActivityResult, or the cast throws ClassCastException.
       this.fragment.onActivityResultFromScan((ActivityResult) obj);
   }

   @Override
   public void onClick(Dialog dialog) {
       switch (this.type) {
           case 0:
               this.fragment.openCheckRegInforShopAndDismiss(dialog);
               return;
           // Every type other than 0 exits after an AIV4 error.
           default:
               this.fragment.exitAfterAiv4Error(dialog);
               return;
       }
   }

   @Override
   public void onResultListener(Object obj) {
       // obj must be a String message.
       this.fragment.showNfcResultDialog((String) obj);
   }
}
