package com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay;

import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.quarefen.myviettel.dialog.LinkHtmlDialog;
import com.sellania.myviettel.R;

/**
 * Clickable terms phrase inside the terms text. A click flashes a highlight, then recolors the
 * phrase and opens the terms dialog.
 */
class TopupAutoPayFragment_2 extends ClickableSpan {
   final SpannableString val$spannableString;
   final TopupAutoPayFragment this$0;

   public TopupAutoPayFragment_2(TopupAutoPayFragment fragment, SpannableString spannableString) {
      this.this$0 = fragment;
      this.val$spannableString = spannableString;
   }

   // The terms dialog's back press needs no action.
   static void handleBackPressDialog() {
   }

   /**
    * Opened 300 ms after the click, so the 200 ms highlight swap has already run.
    */
   void showTermsDialog() {
      String title = this.this$0.getBaseActivity().getString(R.string.terms_of_purchase);
      String link = "http://carrier.example/omni-huongdan/dieukhoan-app.html";
      // no action needed on the dialog callback
      (new LinkHtmlDialog(this.this$0.getActivity(), title, link, () -> {})).show();
   }

   @Override
   public void onClick(@NonNull View view) {
      // The span covers where the phrase occurs inside the full terms string. Both come from
      // resources, so their texts must keep matching.
      int start = this.this$0.getString(R.string.dieu_khoan_thanh_toan_tu_dong).indexOf(this.this$0.getActivity().getResources().getString(com.sellania.vietteldiscovery.R.string.dieu_khoan_mua_hang_va_thanh_toan_cua_viettel));
      int end = start + this.this$0.getActivity().getResources().getString(com.sellania.vietteldiscovery.R.string.dieu_khoan_mua_hang_va_thanh_toan_cua_viettel).length();
      BackgroundColorSpan highlight = new BackgroundColorSpan(this.this$0.getResources().getColor(R.color.ripple_background));
      // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, the same flag used for the later recolor.
      this.val$spannableString.setSpan(highlight, start, end, 33);
      this.this$0.tvDieuKhoan.setText(this.val$spannableString);
      (new Handler()).postDelayed(() -> {
         // After 200 ms the highlight is swapped for the red text color. setText is called again
         // so the view shows the changed spans.
         val$spannableString.removeSpan(highlight);
         val$spannableString.setSpan(new ForegroundColorSpan(this.this$0.getResources().getColor(R.color.text_red_effect)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
         this.this$0.tvDieuKhoan.setText(val$spannableString);
      }, 200L);
      (new Handler()).postDelayed(() -> showTermsDialog(), 300L);
   }

   @Override
   public void updateDrawState(@NonNull TextPaint paint) {
      super.updateDrawState(paint);
      // Underline and app color mark the phrase as a link. They are applied on every draw, so they
      // survive each setText.
      paint.setUnderlineText(true);
      paint.setColor(this.this$0.getResources().getColor(com.jalrolix.vtads.R.color.default_color_app));
   }
}
