/*
 * Holds the news block of a list: a title, an "all news" label and a SuperRecyclerView, all looked
 * up by id at construction. bindData uses the list only to decide visibility. It shows the row
 * when the list has items and hides it when the list is null or empty.
 */
package com.quarefen.myviettel.myclip.myclip_home.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.myclip.myclip_home.model.TinHayModel;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.sellania.myviettel.R;

import java.util.List;

public class MyClipTinHayHolder extends RecyclerView.ViewHolder {

    TextView tvTitleNews;
    TextView tvAllNews;
    SuperRecyclerView rvTinHay;

    public MyClipTinHayHolder(@NonNull View itemView) {
        super(itemView);
        bindViewsByRBKPlugin(itemView);
    }

    public void bindData(List<TinHayModel> lstData) {
        // When shown, the row gets WRAP_CONTENT for both sizes. When gone, it gets zeros, so the
        // hidden row is also given no size.
        if (lstData != null && lstData.size() > 0) {
            itemView.setVisibility(View.VISIBLE);
            androidx.media3.ui.ListRowSizer.setSize(ViewGroup.LayoutParams.WRAP_CONTENT, itemView, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            itemView.setVisibility(View.GONE);
            androidx.media3.ui.ListRowSizer.setSize(0, itemView, 0);
        }

    }

    /**
     * Finds the three views by id under the given root. The Activity and Dialog overloads pass
     * their window's decor view here.
     */
    public void bindViewsByRBKPlugin(View rootView) {
        this.rvTinHay = (SuperRecyclerView) rootView.findViewById(R.id.rv_tin_hay);
        this.tvTitleNews = (TextView) rootView.findViewById(R.id.tv_title_news);
        this.tvAllNews = (TextView) rootView.findViewById(R.id.tv_all_news);
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

}
