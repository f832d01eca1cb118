/*
 * Shows the search results header: one line with the total result count, where only the number is
 * drawn in bold.
 */
package com.quarefen.myviettel.search_home.search_home_result_data.viewholder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.sellania.myviettel.R;

public class HeaderViewHolder extends RecyclerView.ViewHolder {
    AppCompatTextView tvResultNumber;

    public HeaderViewHolder(@NonNull View itemView) {
        super(itemView);
        bindViewsByRBKPlugin(this.itemView);
    }

    public void bindViewsByRBKPlugin(Activity target) {
        bindViewsByRBKPlugin(target.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog target) {
        bindViewsByRBKPlugin(target.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(View target) {
        tvResultNumber = target.findViewById(R.id.tv_result_number);
    }

    @SuppressLint("NewApi")
    public void onBind(final Activity mActivity, final int totalItems) {
        tvResultNumber.setVisibility(View.VISIBLE);
        String text = "Kết quả tìm kiếm: " + totalItems + " kết quả";
        Spannable spannable = new SpannableStringBuilder(text);
        // The fixed prefix holds no digits, so the first match is the count itself. For 12
        // results, the span covers the two characters right after the colon and space.
        int idx_1 = text.indexOf(String.valueOf(totalItems));
        int idx_2 = idx_1 + String.valueOf(totalItems).length();
        spannable.setSpan(new StyleSpan(Typeface.BOLD), idx_1, idx_2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvResultNumber.setText(spannable);
    }

}
