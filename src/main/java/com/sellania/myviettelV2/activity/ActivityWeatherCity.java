/*
 * Shows the current weather for a list of cities passed in through the launching Intent. One
 * pinned city appears in a header and the rest appear in a vertical list. onCreate sets the
 * layout, looks up the views, reads two parcelable lists from the Intent, and joins each weather
 * entry to a province name by code. The province code saved in SharedPref picks which joined row
 * goes to the header, and the remaining rows feed the RecyclerView adapter. onResume rebuilds that
 * split when the stored code changes, such as after returning from the settings screen opened by
 * the settings row.
 */
package com.sellania.myviettelV2.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.gemvietnam.utils.RecyclerUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettelV2.adapter.WeatherCityAdapter;
import com.sellania.myviettelV2.model.CityWeather;
import com.sellania.myviettelV2.model.ProvinceModel;
import com.sellania.myviettelV2.model.WeatherCurrentModel;
import com.sellania.myviettelV2.util.WeatherUtils;

import java.util.ArrayList;
import java.util.List;

public class ActivityWeatherCity extends BaseActivity {
    /**
     * Both lists start from the Intent extras and are replaced by empty lists when absent, so
     * later code can call size() on them.
     */
    private ArrayList<WeatherCurrentModel.Weather> arrayListCurWeather;
    private ArrayList<ProvinceModel.Province> arrayListProvince;
    /**
     * Province code currently shown in the header; it stays empty until a stored default matches a
     * row.
     */
    private String codeCityWeatherSelect = "";
    /**
     * Holds one row per weather entry after the join in loadData.
     */
    private List<CityWeather> cityWeatherList;
    LinearLayout llSettingWeather;
    RecyclerView rvCity;
    TextView tvCity;
    TextView tvDate;
    TextView tvNoData;
    TextView tvTemp;
    TextView tvTitle;
    ImageView ivIcon;
    private WeatherCityAdapter weatherCityAdapter;

    void openSettingWeather(View view) {
        startActivity(new Intent(this, ActivitySettingWeatherDefault.class));
    }

    public void onClickView(View view) {
        if (view.getId() == R.id.ivBack) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.sellania.vietteldiscovery.R.layout.activity_weather_city);
        // The view lookups must run after setContentView and before initView, because initView and
        // loadData use these fields.
        bindViewsByRBKPlugin(this);
        initView();
        loadData();
    }

    private void initView() {
        this.tvDate.setVisibility(View.VISIBLE);
        this.tvDate.setText(WeatherUtils.getTimeNow(this, 1));
        RecyclerUtils.setupVerticalRecyclerView(this, this.rvCity);
        Intent intent = getIntent();
        // Both extras must be present; if either is missing, neither list is read and the screen
        // ends up showing the no-data text.
        if (intent.hasExtra("data_curweather") && intent.hasExtra("data_province")) {
            this.arrayListCurWeather = intent.getParcelableArrayListExtra("data_curweather");
            this.arrayListProvince = intent.getParcelableArrayListExtra("data_province");
        }
        if (this.arrayListCurWeather == null) {
            this.arrayListCurWeather = new ArrayList<>();
        }
        if (this.arrayListProvince == null) {
            this.arrayListProvince = new ArrayList<>();
        }
        this.llSettingWeather.setOnClickListener(this::openSettingWeather);
    }

    private void loadData() {
        this.tvNoData.setVisibility(View.GONE);
        this.cityWeatherList = new ArrayList<>();
        // Each weather entry is compared against the provinces in order, with both codes trimmed.
        // For example, with provinces [A, B] and weather codes [" B", C], " B" fails at A, matches
        // B and takes B's name. C fails at A and at B, which is the last index, so it is added
        // with "--". An entry with a null code never matches and also gets "--", so every weather
        // entry yields exactly one row.
        if (!(this.arrayListProvince == null || this.arrayListProvince.size() <= 0 || this.arrayListCurWeather == null || this.arrayListCurWeather.size() <= 0)) {
            for (int i = 0; i < this.arrayListCurWeather.size(); i++) {
                int j = 0;
                while (j < this.arrayListProvince.size()) {
                    if (this.arrayListCurWeather.get(i).getProvince_code() == null || !this.arrayListCurWeather.get(i).getProvince_code().trim().equals(this.arrayListProvince.get(j).getCode().trim())) {
                        // No province matched: keep the city with a placeholder name
                        if (j == this.arrayListProvince.size() - 1) {
                            this.cityWeatherList.add(new CityWeather(this.arrayListCurWeather.get(i).getProvince_code(), "--", this.arrayListCurWeather.get(i).getCurrenttemperature(), this.arrayListCurWeather.get(i).getIcon()));
                        }
                        j++;
                    } else {
                        this.cityWeatherList.add(new CityWeather(this.arrayListCurWeather.get(i).getProvince_code(), this.arrayListProvince.get(j).getName(), this.arrayListCurWeather.get(i).getCurrenttemperature(), this.arrayListCurWeather.get(i).getIcon()));
                        break;
                    }
                }
            }
        }
        // With no rows, the date is hidden along with the list content.
        if (this.cityWeatherList.size() == 0) {
            this.tvNoData.setVisibility(View.VISIBLE);
            this.tvDate.setVisibility(View.GONE);
        }
        // The count comes from the weather list; when both lists are non-empty it equals the
        // number of rows, since each entry adds one.
        this.tvTitle.setText(String.format(getString(R.string.title_btn_weather_64_city), new Object[]{Integer.valueOf(this.arrayListCurWeather.size())}));
        settingWeatherDefault();
    }

    private void settingWeatherDefault() {
        // The copy lets the pinned row be dropped from the displayed list while the loop walks the
        // unmodified full list.
        List<CityWeather> tempList = new ArrayList<>(this.cityWeatherList);
        if (!(SharedPref.getCodeWeatherDefault(this).isEmpty() || this.cityWeatherList.size() <= 0)) {
            String code = SharedPref.getCodeWeatherDefault(this);
            if (this.cityWeatherList.size() > 0) {
                for (CityWeather weather : this.cityWeatherList) {
                    // This is an exact match with no trimming; if several rows share the code,
                    // each is removed and the header ends up showing the last one.
                    if (weather.getProvinceCode().equals(code)) {
                        this.codeCityWeatherSelect = code;
                        tempList.remove(weather);
                        this.tvCity.setText(weather.getNameProvince());
                        // The temperature and a degree sign are rendered as black HTML text.
                        this.tvTemp.setText(Html.fromHtml("<font color='#000000'>" + weather.getCurrentTemperature() + "</font><font color='#000000'>°" + "</font>"));
                        Glide.with(this).load(weather.getIcon()).into(this.ivIcon);
                    }
                }
            }
        }
        // A new adapter is built on each call, so a repeat call from onResume replaces the list
        // shown.
        this.weatherCityAdapter = new WeatherCityAdapter(this, tempList);
        this.rvCity.setAdapter(this.weatherCityAdapter);
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(View view) {
        this.tvDate = view.findViewById(R.id.tv_date);
        this.tvNoData = view.findViewById(R.id.tv_no_data);
        this.tvTitle = view.findViewById(R.id.title_tv);
        this.rvCity = view.findViewById(R.id.rv_city);
        this.tvCity = view.findViewById(R.id.tv_city);
        this.tvTemp = view.findViewById(R.id.tv_temp);
        this.ivIcon = view.findViewById(R.id.iv_icon);
        this.llSettingWeather = view.findViewById(R.id.llSettingWeather);
        view.findViewById(R.id.ivBack).setOnClickListener(this::onClickView);
    }

    @Override
    public void onResume() {
        super.onResume();
        String code = SharedPref.getCodeWeatherDefault(this);
        // The split is re-run only when a city was pinned earlier and the stored code now differs
        // from it.
        if (!(this.codeCityWeatherSelect.isEmpty() || this.codeCityWeatherSelect.equals(code))) {
            settingWeatherDefault();
        }
    }
}
