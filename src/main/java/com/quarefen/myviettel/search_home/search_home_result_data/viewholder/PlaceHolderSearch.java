/*
 * Shows a single title text as a search-results row. onBind makes the row visible at wrap-content
 * size and sets the text only when the title is non-empty, so a null or empty title leaves the
 * text the view already holds.
 */
package com.quarefen.myviettel.search_home.search_home_result_data.viewholder;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.media.R;
import androidx.recyclerview.widget.RecyclerView;

import com.sellania.myviettel.util.StringUtils;

public class PlaceHolderSearch extends RecyclerView.ViewHolder {

    AppCompatTextView tvTitle;

    private boolean isItemDecorationAdded = false;

    public PlaceHolderSearch(@NonNull View view) {
        super(view);
        bindViewsByRBKPlugin(view);
    }

    public void bindViewsByRBKPlugin(View view) {
        // The id comes from the androidx.media R class, as imported above.
        tvTitle = view.findViewById(R.id.title);
    }

    public void onBind(Activity activity, String title) {
        itemView.setVisibility(View.VISIBLE);
        itemView.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        );
        if(!StringUtils.isNullOrEmpty(title)) {
            tvTitle.setText(title);
        }
    }

    /**
     * These overloads look the title up in a window's decor view instead of a row view.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }
}
