/*
 * Shows an hourly weather strip with one cell per WeatherInDayModel.Weather, giving its time and
 * temperature. The time text comes from WeatherUtils.getTimeToAPI in mode 2. The temperature is
 * parsed as HTML so the number and the degree sign get different colours.
 */
package com.sellania.myviettelV2.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sellania.myviettelV2.model.WeatherInDayModel;
import com.sellania.myviettelV2.util.WeatherUtils;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;

public class AdapterWeatherInDay extends RecyclerView.Adapter<AdapterWeatherInDay.ViewHolder> {

    ArrayList<WeatherInDayModel.Weather> arrayList;
    Context context;

    public AdapterWeatherInDay(ArrayList<WeatherInDayModel.Weather> arrayList, Context context) {
        this.arrayList = arrayList;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of an exception.
        if (arrayList != null) {
            return arrayList.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        WeatherInDayModel.Weather weather = arrayList.get(position);
        // Mode 2 is passed to WeatherUtils.getTimeToAPI, while the seven-day adapter uses mode 1
        // for its day labels.
        holder.txtTimeWeather.setText(WeatherUtils.getTimeToAPI(context, weather.getTime(), 2));
        // The (int) cast drops the fraction toward zero, so 27.8 becomes 27 and -1.6 becomes -1.
        // The number and the degree sign sit in two font tags with separate colours.
        holder.txtNhietDoWeather.setText(Html.fromHtml("<font color='#44494D'>" + (int)weather.getTemperature() + "</font><font color='#727B81'>°</font>"));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_weather_in_day, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtTimeWeather;
        ImageView imgWeather;
        TextView txtNhietDoWeather;

        public ViewHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        /**
         * Finds the time, icon and temperature views in the inflated cell; the Activity and Dialog
         * overloads reuse this with their decor view.
         */
        public void bindViewsByRBKPlugin(View view) {
            txtTimeWeather = view.findViewById(com.sellania.myviettel.R.id.time_weather);
            imgWeather = view.findViewById(com.sellania.myviettel.R.id.img_weather);
            txtNhietDoWeather = view.findViewById(com.sellania.myviettel.R.id.nhietdo_weather);
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }

    }
}
