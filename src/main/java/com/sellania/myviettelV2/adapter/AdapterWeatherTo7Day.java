/*
 * Shows a seven-day forecast list with one row per WeatherTo7DayModel.Weather. Each row gets a day
 * label from WeatherUtils.getTimeToAPI in mode 1. It also shows the high and low temperatures,
 * each wrapped between a prefix and a suffix from StringTable and parsed as HTML, and an icon
 * loaded with Glide.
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

import com.bumptech.glide.Glide;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.model.WeatherTo7DayModel;
import com.sellania.myviettelV2.util.WeatherUtils;

import java.util.ArrayList;

import app.strings.StringTable;

public class AdapterWeatherTo7Day extends RecyclerView.Adapter<AdapterWeatherTo7Day.ViewHolder> {

    ArrayList<WeatherTo7DayModel.Weather> arrayList;
    Context context;

    public AdapterWeatherTo7Day(ArrayList<WeatherTo7DayModel.Weather> arrayList, Context context) {
        this.arrayList = arrayList;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list is reported as zero rows.
        if (arrayList != null) {
            return arrayList.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        WeatherTo7DayModel.Weather weather = arrayList.get(position);
        holder.day.setText(WeatherUtils.getTimeToAPI(context, weather.getDateobservation(), 1));
        // The same prefix and suffix wrap both temperatures, so the two values are styled alike.
        // Both strings are looked up again on every bind.
        String prefix = StringTable.get(3206);
        String suffix = StringTable.get(3207);
        // The temperature is concatenated as given, with no rounding. The combined string goes
        // through Html.fromHtml, so any markup in the prefix or suffix takes effect.
        holder.nhietDoMax.setText(Html.fromHtml(prefix + weather.getHighttemp() + suffix));
        holder.nhietDoMin.setText(Html.fromHtml(prefix + weather.getLowtemp() + suffix));
        // Glide loads into the row's ImageView, replacing any image left over from a recycled row.
        Glide.with(context).load(weather.getIcon()).into(holder.img_weather);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_weather_to_7_day, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img_weather;
        TextView day;
        TextView doAm;
        TextView nhietDoMax;
        TextView nhietDoMin;

        public ViewHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        /**
         * Resolves the row's views once per holder; the Activity and Dialog overloads delegate
         * here with their decor view.
         */
        public void bindViewsByRBKPlugin(View view) {
            day = view.findViewById(com.sellania.vietteldiscovery.R.id.day);
            doAm = view.findViewById(R.id.doAm);
            img_weather = view.findViewById(R.id.img_weather);
            nhietDoMax = view.findViewById(R.id.nhietDoMax);
            nhietDoMin = view.findViewById(R.id.nhietDoMin);
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }

    }
}
