/*
 * Binds a list of SuggestSearchBlockData items into RecyclerView cards that each show an image and
 * a keyword, and reports taps to a SuggestSearchListener with the item's idDoc and the tag "vas".
 * The owner builds it with a context and a list, then sets the listener. Each bind resizes the
 * card to 70% of the screen width, so card size follows the display rather than the parent. The
 * list is held by reference, so changes to it appear only after the adapter is notified.
 */
package com.quarefen.myviettel.search_home.search_home_result_data.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.quarefen.myviettel.search_home.model.SuggestSearchBlockData;
import com.quarefen.myviettel.ttc.OnOneOffClickListener;
import com.quarefen.myviettel.util.UtilsTTC;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sellania.myviettel.R;

import java.util.List;

public class SuggestGTGTAdapter extends RecyclerView.Adapter<SuggestGTGTAdapter.SuggestViewHolder> {
    private Context context;
    private List<SuggestSearchBlockData> listData;
    /**
     * Stays null until setOnItemClickListener is called; a tap before that does nothing.
     */
    private ResultSearchDynamicAdapter.SuggestSearchListener onItemClickListener;


    public SuggestGTGTAdapter(Context mContext, List<SuggestSearchBlockData> data) {
        context = mContext;
        listData = data;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before data arrives and
        // onBindViewHolder is never reached with a null list.
        if (listData != null) {
            return listData.size();
        } else {
            return 0;
        }
    }

    public void setOnItemClickListener(ResultSearchDynamicAdapter.SuggestSearchListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    @Override
    public void onBindViewHolder(@NonNull SuggestGTGTAdapter.SuggestViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Lấy chiều rộng màn hình
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // The item view's context is cast to Activity, so the RecyclerView must be inflated with
        // an Activity context; a wrapped context would throw ClassCastException here.
        ViewHelpers.loadDisplayMetrics((Activity) holder.itemView.getContext(), displayMetrics);
        int screenWidth = displayMetrics.widthPixels;

        // Example: a 1080 px wide screen gives (int)(1080 * 0.7) = 756 px per card, and the cast
        // drops any fraction.
        int targetWidth = (int) (screenWidth * 0.7); // 70% của chiều rộng màn hình

        // Chỉ áp dụng khi targetWidth lớn hơn 0
        if (targetWidth > 0) {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            // A view that is not yet attached may have no layout params, so new ones are built
            // with WRAP_CONTENT height; otherwise only the width is replaced and the existing
            // margins are kept.
            if (layoutParams == null) {
                layoutParams = new RecyclerView.LayoutParams(targetWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            } else {
                layoutParams.width = targetWidth;
            }
            holder.itemView.setLayoutParams(layoutParams);
        }

        UtilsTTC.loadImage(context, listData.get(position).getImage(), holder.imvIcon);

        holder.tvName.setText(listData.get(position).getKeyword());

        // A new listener is attached on every bind, and position is captured at bind time, so the
        // reported idDoc is correct only while the list matches the last bind.
        holder.relativeLayout.setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (onItemClickListener != null) {
                    // The fixed tag "vas" separates this adapter's taps from those of the sibling
                    // suggest adapters, which each pass their own tag.
                    onItemClickListener.onClickSuggest(listData.get(position).getIdDoc(), "vas");
                }
            }
        });

    }

    @Override
    public SuggestGTGTAdapter.SuggestViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new SuggestGTGTAdapter.SuggestViewHolder(LayoutInflater.from(context).inflate(R.layout.item_suggest_gtgt, parent, false));
    }

    /**
     * Caches the three child views, looked up once per inflated item, so binds do not repeat
     * findViewById.
     */
    public class SuggestViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        RoundedImageView imvIcon;
        RelativeLayout relativeLayout;

        public SuggestViewHolder(@NonNull View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        public void bindViewsByRBKPlugin(View view) {
            this.tvName = view.findViewById(R.id.tv_name);
            this.imvIcon = view.findViewById(R.id.imv_icon);
            this.relativeLayout = view.findViewById(R.id.ln_item);
        }

        /**
         * The Activity and Dialog overloads run the same lookup on that window's decor view; any
         * id missing from that hierarchy leaves its field null.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            this.bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(@NonNull Dialog dialog) {
            this.bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }


    }
}
