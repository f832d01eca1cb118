package com.quarefen.myviettel.viettelpay.topupmobilenew.mobilemoney;

import android.os.Handler;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.quarefen.myviettel.dialog.LinkHtmlDialog;
import com.sellania.myviettel.R;

class TopupMobileMoneyFragment_2 extends ClickableSpan {
    final SpannableString spannableString;
    final TopupMobileMoneyFragment this$0;

    public TopupMobileMoneyFragment_2(final TopupMobileMoneyFragment this$0, final SpannableString spannableString) {
        this.this$0 = this$0;
        this.spannableString = spannableString;
    }

    // Không cần xử lý khi đóng hộp thoại điều khoản bằng nút back
    public static void onLinkDialogBackPressed() {
    }

    @Override
    public void onClick(@NonNull View widget) {
        // The span range is where the terms phrase sits inside the full sentence string, so both
        // strings must keep that phrase identical in every translation.
        final int start = this.this$0.getResources().getString(R.string.nhan_vao_thanh_toan_dong_nghia).indexOf(this.this$0.getResources().getString(R.string.confirm_dieu_khoan_mua_hang));
        final int end = start + this.this$0.getResources().getString(R.string.confirm_dieu_khoan_mua_hang).length();
        final BackgroundColorSpan backgroundColorSpan = new BackgroundColorSpan(this.this$0.getResources().getColor(R.color.ripple_background));
        // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. The view is given the text again so the new span
        // is drawn.
        this.spannableString.setSpan(backgroundColorSpan, start, end, 33);
        this.this$0.tv_term.setText(this.spannableString);
        // The background highlight stays visible for 200 ms. It is then swapped for the red text
        // colour before the terms dialog opens.
        new Handler().postDelayed(() -> {
            this.spannableString.removeSpan(backgroundColorSpan);
            this.spannableString.setSpan(new ForegroundColorSpan(this.this$0.getResources().getColor(R.color.text_red_effect)), start, end, 33);
            this.this$0.tv_term.setText(this.spannableString);
            new LinkHtmlDialog(this.this$0.getActivity(), this.this$0.getBaseActivity().getString(R.string.terms_of_purchase), "http://operator.example/omni-huongdan/dieukhoan-app.html", new MobileMoneyBackPressListener()).show();
        }, 200L);
    }

    /**
     * Every draw underlines the link and overrides the default link colour with the app colour.
     */
    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(true);
        ds.setColor(this.this$0.getResources().getColor(com.jalrolix.vtads.R.color.default_color_app));
    }
}
