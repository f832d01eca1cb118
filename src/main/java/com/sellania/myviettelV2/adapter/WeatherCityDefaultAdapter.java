/*
 * Lists cities with their current temperature and weather icon in a RecyclerView and tracks one
 * selected row. A tap records the row's position and asks the adapter to rebind the old and new
 * selected rows, so only the new one gets the highlighted background. It then reports the tapped
 * city to an optional listener set through setOnItemClickListener.
 */
package com.sellania.myviettelV2.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.model.CityWeather;

import io.reactivex.annotations.NonNull;

import java.util.List;

public class WeatherCityDefaultAdapter extends RecyclerView.Adapter<WeatherCityDefaultAdapter.ViewHolder> {

    /**
     * May be null, in which case getItemCount reports zero rows. The adapter reads this list but
     * never changes it.
     */
    private List<CityWeather> cityWeathers;
    private Context context;
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(CityWeather city);
    }

    /**
     * A value of -1 means no row is selected, so every row starts with the plain background.
     */
    private int selectedPosition = -1;

    public WeatherCityDefaultAdapter(Context context, List<CityWeather> cityWeathers) {
        this.cityWeathers = cityWeathers;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return cityWeathers == null ? 0 : cityWeathers.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.inflate(parent, R.layout.item_weather_city_default,
                parent, false);
        return new ViewHolder(view);
    }

    /**
     * May be left unset; taps then still move the highlight but report nothing.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CityWeather weather = cityWeathers.get(position);
        holder.tv_city.setText(weather.getNameProvince());
        // Renders the temperature followed by a degree sign, both in black; a value of 28 shows as
        // 28°.
        holder.tv_temp.setText(
                Html.fromHtml("<font color='#000000'>" + weather.getCurrentTemperature() + "</font>" +
                        "<font color='#000000'>" + "°" + "</font>")
        );
        Glide.with(context).load(weather.getIcon()).into(holder.iv_icon);

        // Đổi màu nền nếu item được chọn
        if (position == selectedPosition) {
            holder.llThongTin.setBackgroundResource(R.drawable.bg_item_select_weather_default);
        } else {
            holder.llThongTin.setBackgroundResource(R.drawable.bg_item_weather_default);
        }
    }

    /**
     * Not static, so it reads and writes the adapter's selectedPosition, listener and list
     * directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView iv_icon;
        TextView tv_city;
        TextView tv_temp;
        LinearLayout llThongTin;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The old position is saved before being overwritten so that both rows get rebound.
            // For example, moving from row 2 to row 5 rebinds row 2 with the plain background and
            // row 5 with the highlighted one.
            int previousPosition = selectedPosition;
            selectedPosition = getAdapterPosition(); // Cập nhật vị trí được chọn

            // Cập nhật UI
            notifyItemChanged(previousPosition); // Cập nhật item trước đó
            notifyItemChanged(selectedPosition); // Cập nhật item hiện tại

            // Gọi sự kiện click
            if (listener != null && selectedPosition != -1) {
                listener.onItemClick(cityWeathers.get(selectedPosition));
            }
        }
        public void bindViewsByRBKPlugin(View view) {
            iv_icon = view.findViewById(R.id.iv_icon);
            tv_city = view.findViewById(R.id.tv_city);
            tv_temp = view.findViewById(R.id.tv_temp);
            // This id comes from the R class of com.sellania.vietteldiscovery, not from this module's
            // R.
            llThongTin = view.findViewById(com.sellania.vietteldiscovery.R.id.thong_tin_tt);
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }
}
