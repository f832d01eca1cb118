package com.sellania.myviettelV2.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sellania.myviettel.R;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettelV2.model.NetNews;
import com.sellania.myviettelV2.util.WeatherUtils;

import io.reactivex.annotations.NonNull;

import java.util.List;

/**
 * Shows news rows from a list that may be null, and hands each tapped row's item and position to
 * the listener given at construction.
 */
public class NetNewsAdapter extends RecyclerView.Adapter<NetNewsAdapter.ViewHolder> {
    private List<NetNews> cityWeathers;
    private Context context;
    public NetNewsListener netNewsListener;

    public interface NetNewsListener {
        void onClickNetNewsItem(NetNews netNews, int position);
    }

    public NetNewsAdapter(Context context, List<NetNews> cityWeathers, NetNewsAdapter.NetNewsListener netNewsListener) {
        this.cityWeathers = cityWeathers;
        this.context = context;
        this.netNewsListener = netNewsListener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before data arrives.
        return cityWeathers == null ? 0 : cityWeathers.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.inflate(viewGroup, R.layout.item_notify_netnews, viewGroup, false);
        NetNewsAdapter.ViewHolder myViewHolder = new NetNewsAdapter.ViewHolder(view);
        return myViewHolder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, @SuppressLint("RecyclerView") int position) {
        NetNews cityWeather = cityWeathers.get(position);
        viewHolder.tv_content.setText(cityWeather.getTitle());
        Glide.with(context).load(cityWeather.getImage()).into(viewHolder.iv_icon);

        // If the creation date cannot be formatted, the exception hides the date view instead of
        // failing the whole bind.
        try {
            viewHolder.tv_date.setText(WeatherUtils.getDateNews(cityWeather.getCreatedDate()));
        } catch (Exception e) {
            viewHolder.tv_date.setVisibility(View.GONE);
        }
        // Read and unread rows differ in the color resource passed for the title, and only unread
        // titles get the semibold typeface.
        if (cityWeather.isRead()) {
            com.facebook.stetho.dumpapp.plugins.ScreenHelpers.setTextColorRes(context, R.color.color_7B7E81, viewHolder.tv_content);
            com.facebook.stetho.dumpapp.plugins.ScreenHelpers.setTextColorRes(context, R.color.color_7B7E81, viewHolder.tv_date);
        } else {
            viewHolder.tv_content.setTypeface(TypefaceNew.getTypefaceFSPFBeauSansProSemiBold(context));
            com.facebook.stetho.dumpapp.plugins.ScreenHelpers.setTextColorRes(context, R.color.color_44494D, viewHolder.tv_content);
            com.facebook.stetho.dumpapp.plugins.ScreenHelpers.setTextColorRes(context, R.color.color_7B7E81, viewHolder.tv_date);
        }
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new listener is set on every bind, so it holds that bind's position. The item
                // is looked up in the list again when the click happens.
                netNewsListener.onClickNetNewsItem(cityWeathers.get(position), position);
            }
        });

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_icon;
        TextView tv_content;
        TextView tv_date;

        public ViewHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }
        /**
         * Looks up the row's views by id. The Activity and Dialog overloads search from their
         * window's decor view.
         */
        public void bindViewsByRBKPlugin(View view) {
            iv_icon = view.findViewById(R.id.iv_icon);
            tv_content = view.findViewById(R.id.tv_content);
            tv_date = view.findViewById(R.id.tv_date);
        }
        public void bindViewsByRBKPlugin(Activity activity) {
            this.bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }
        public void bindViewsByRBKPlugin(Dialog dialog) {
            this.bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }
}
