/*
 * Shows a list of cities, one RecyclerView row each, with the city name, the current temperature
 * in black followed by a degree sign, and a weather icon loaded by Glide. Data comes only from the
 * list passed to the constructor.
 */
package com.sellania.myviettelV2.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.model.CityWeather;

import io.reactivex.annotations.NonNull;

import java.util.List;

public class WeatherCityAdapter extends RecyclerView.Adapter<WeatherCityAdapter.ViewHolder> {

    /**
     * Glide ties icon loading to this context's lifecycle.
     */
    private Context context;
    private List<CityWeather> cityWeathers;

    public WeatherCityAdapter(Context context,List<CityWeather> cityWeathers) {
        this.cityWeathers = cityWeathers;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list shows as an empty list instead of throwing.
        return cityWeathers == null ? 0 : cityWeathers.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.inflate(viewGroup, R.layout.item_weather_city, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        CityWeather cityWeather = cityWeathers.get(i);
        viewHolder.tv_city.setText(cityWeather.getNameProvince());
        // Example: a temperature of 31 becomes 31° with the number and the degree sign both in
        // #000000; the value is inserted into the HTML as is.
        viewHolder.tv_temp.setText(Html.fromHtml("<font color='#000000'>"+cityWeather.getCurrentTemperature()+"</font>" + "<font color='#000000'>°</font>"));

        // Glide loads asynchronously and cancels any earlier load into the same recycled
        // ImageView.
        Glide.with(context).load(cityWeather.getIcon()).into(viewHolder.iv_icon);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView iv_icon;
        TextView tv_city;
        TextView tv_temp;
        public ViewHolder(View view) {
            super(view);
            this.bindViewsByRBKPlugin(view);
            // The holder itself is the row's click listener.
            view.setOnClickListener(this);
        }

        /**
         * Looks up the three row views once, when the holder is created.
         */
        public void bindViewsByRBKPlugin(View view) {
            iv_icon = (ImageView) view.findViewById(R.id.iv_icon);
            tv_city = (TextView) view.findViewById(R.id.tv_city);
            tv_temp = (TextView) view.findViewById(R.id.tv_temp);
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }

        @Override
        public void onClick(View view) {
        }
    }
}
