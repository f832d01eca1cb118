/*
 * Shows tabs in a RecyclerView, each with a name, an optional "new" tag and selected or unselected
 * styling based on one shared selected index. A tap sends the row position to the IOnClickListener
 * and rebinds. The highlight itself moves only when setPositionSelected or setShowPositionSelected
 * is called, and each of these rebinds every row afterwards.
 */
package com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.popup.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.quarefen.myviettel.listener.IOnClickListener;
import com.quarefen.myviettel.util.Utils;
import com.quarefen.myviettel.viettelpay.model.ListTabDynamicModel;
import com.sellania.myviettel.R;

import java.util.List;

public class ListOfTabAdapter extends RecyclerView.Adapter<ListOfTabAdapter.Holder> {
    public static String TAG = "ListOfTabAdapter";

    private List<ListTabDynamicModel.Data> list;
    private Activity activity;
    /**
     * Index of the highlighted tab. It starts at 0, so the first tab is styled as selected until a
     * setter changes it. It is not range-checked, so a value outside the list leaves no tab
     * highlighted.
     */
    private int positionSelected = 0;
    private IOnClickListener onClickListener;

    public ListOfTabAdapter(Activity activity, List<ListTabDynamicModel.Data> list, IOnClickListener onClickListener) {
        this.list = list;
        this.activity = activity;
        this.onClickListener = onClickListener;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Unlike setShowPositionSelected, this also reports the index to the listener before rebinding
     * every row.
     */
    public void setPositionSelected(int positionSelected) {
        this.positionSelected = positionSelected;
        if (onClickListener != null) {
            onClickListener.onClickObject(positionSelected);
        }
        notifyDataSetChanged();
    }

    public void setShowPositionSelected(int positionSelected) {
        this.positionSelected = positionSelected;
        notifyDataSetChanged();
    }



    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.bindView(position);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(ViewHelpers.inflate(parent, R.layout.item_tab_new, parent, false));
    }

    public class Holder extends RecyclerView.ViewHolder {


        public Holder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
                    // Gives each tab an equal share of the screen width minus two 16sdp margins.
                    // For example, a 1080 px screen with a 48 px margin and 4 tabs gives (1080 -
                    // 96) / 4 = 246 px. Holders are created only when getItemCount is above 0, so
                    // list is non-null and non-empty here.
                    itemView.setMinimumWidth((int) ((Utils.getScreenWidth(activity) - (activity.getResources().getDimension(com.intuit.sdp.R.dimen._16sdp) * 2)) / list.size()));
        }

        private void bindView(final int position) {
            tv_title.setText(list.get(position).getName());

            if (list.get(position).isNew()) {
                tag_new.setVisibility(View.VISIBLE);
                if (position == positionSelected) {
                    tag_new.setImageDrawable(tag_new.getContext().getResources().getDrawable(R.drawable.ic_tag_new_sel));
                } else {
                    tag_new.setImageDrawable(tag_new.getContext().getResources().getDrawable(R.drawable.ic_tag_new_unsel));
                }
            } else {
                tag_new.setVisibility(View.GONE);
            }

            if (position == positionSelected) {
                itemView.setBackgroundResource(R.drawable.bg_tab_selected_topup);

                tv_title.setTextColor(tv_title.getContext().getResources().getColor(com.jalrolix.vtads.R.color.default_color_app));
            } else {
                itemView.setBackgroundResource(R.drawable.bg_tab_unselected_topup);

                tv_title.setTextColor(tv_title.getContext().getResources().getColor(R.color.color_282828));
            }
            // The listener captures the position passed to this bind, and a later rebind replaces
            // it.
            itemView.setOnClickListener(v -> onItemClick(position, v));
        }

        /**
         * Only reports the position and rebinds. positionSelected is left unchanged, so the
         * highlight moves only if the listener calls one of the setters.
         */
        public void onItemClick(int position, View view) {
            if (onClickListener != null) {
                onClickListener.onClickObject(position);
            }
            notifyDataSetChanged();
        }

        TextView tv_title;
        AppCompatImageView tag_new;

        public void bindViewsByRBKPlugin(final Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(final Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        /**
         * The Dialog and Activity overloads both lead here by passing their window's decor view.
         */
        public void bindViewsByRBKPlugin(final View view) {
            tv_title = (TextView) view.findViewById(R.id.tv_title);
            tag_new = view.findViewById(com.sellania.vietteldiscovery.R.id.tag_new);
        }
    }
}
