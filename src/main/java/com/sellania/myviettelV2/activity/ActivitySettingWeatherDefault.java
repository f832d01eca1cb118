/*
 * Lets the user pick a default city for weather. initView reads the cached current-weather list
 * and the province list from SharedPref, and loadData joins them on trimmed province code into
 * CityWeather rows shown in a vertical RecyclerView. Tapping a row only records the choice in
 * cityWeatherDefault and enables the confirm button. Confirm saves that province code through
 * SharedPref and closes the screen. Back asks for confirmation first, but only when a choice is
 * pending. onCreate must bind the views, then run initView, then loadData, because each step uses
 * what the one before it set up.
 */
package com.sellania.myviettelV2.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UIButtonCustom;
import com.obtevo.dialog.CustomDialogSettingWeather;
import com.gemvietnam.utils.RecyclerUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettelV2.adapter.WeatherCityDefaultAdapter;
import com.sellania.myviettelV2.model.CityWeather;
import com.sellania.myviettelV2.model.ProvinceModel;
import com.sellania.myviettelV2.model.WeatherCurrentModel;
import com.sellania.myviettelV2.util.WeatherUtils;

import java.util.ArrayList;
import java.util.List;

import app.strings.ngun;

public class ActivitySettingWeatherDefault extends BaseActivity {
    TextView tvDate;
    TextView tvNoData;
    TextView tvTitle;
    RecyclerView rvCity;

    private List<CityWeather> cityWeatherList;
    private WeatherCityDefaultAdapter weatherCityAdapter;
    /**
     * Stays null until a row is tapped; both click branches in onClickView test it to decide
     * whether anything is saved.
     */
    private CityWeather cityWeatherDefault = null;
    private ArrayList<WeatherCurrentModel.Weather> arrayListCurWeather;
    private ArrayList<ProvinceModel.Province> arrayListProvince;
    UIButtonCustom btnConfirm;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_weather_default);
        // Must run before initView, which calls methods on btnConfirm and tvDate looked up here.
        bindViewsByRBKPlugin(this);
        initView();
        loadData();
    }

    /**
     * Both overloads use the window's decor view and pass it to the View version.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * anh xa id trong xml vao
     *
     */
    public void bindViewsByRBKPlugin(View rootView) {
        tvDate = rootView.findViewById(R.id.tv_date);
        tvNoData = rootView.findViewById(R.id.tv_no_data);
        tvTitle = rootView.findViewById(R.id.title_tv);
        rvCity = rootView.findViewById(R.id.rv_city);
        btnConfirm = rootView.findViewById(R.id.btnConfirm);
        // Back and confirm share onClickView, which switches on the clicked view's id.
        rootView.findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickView(v);
            }
        });
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickView(v);
            }
        });
    }

    private void initView() {
        // Stays disabled until applyCityWeather runs, so confirm is normally only reachable once a
        // city is chosen.
        btnConfirm.setEnabled(false);
        btnConfirm.statusDisableNew();
        // Date
        tvDate.setVisibility(View.VISIBLE);
        tvDate.setText(WeatherUtils.getTimeNow(this,1));

        RecyclerUtils.setupVerticalRecyclerView(this, rvCity);
        arrayListCurWeather = SharedPref.getDataWeatherList(this);
        arrayListProvince = SharedPref.getDataListProvince(this);
        // A missing cache becomes an empty list, so loadData never sees null.
        if (arrayListCurWeather == null) {
            arrayListCurWeather = new ArrayList<>();
        }
        if (arrayListProvince == null) {
            arrayListProvince = new ArrayList<>();
        }
    }

    /**
     * Called from the adapter's item click. A later tap replaces the earlier choice, and nothing
     * is persisted here.
     */
    void applyCityWeather(CityWeather cityWeather) {
        cityWeatherDefault = cityWeather;
        btnConfirm.setEnabled(true);
        btnConfirm.statusActive();
    }

    private void loadData() {
        tvNoData.setVisibility(View.GONE);
        // Gán data cho adapter
        cityWeatherList = new ArrayList<>();
        // If either list is empty, no rows are built and the adapter gets an empty list; tvNoData
        // stays hidden either way.
        if (arrayListProvince != null && arrayListProvince.size() > 0 && arrayListCurWeather != null && arrayListCurWeather.size() > 0) {
            // Each weather entry scans the provinces in order. The first province whose trimmed
            // code equals the entry's trimmed code supplies the name, and break stops the scan;
            // for example, an entry code "HN " matches a province code "HN".
            for (int k = 0; k < arrayListCurWeather.size(); k++) {
                for (int i = 0; i < arrayListProvince.size(); i++) {
                    // An entry with a null province code never matches, so it always ends in the
                    // fallback branch below.
                    if (arrayListCurWeather.get(k).getProvince_code() != null && arrayListCurWeather.get(k).getProvince_code().trim().equals(arrayListProvince.get(i).getCode().trim())) {
                        cityWeatherList.add(new CityWeather(arrayListCurWeather.get(k).getProvince_code(),
                                arrayListProvince.get(i).getName(),
                                arrayListCurWeather.get(k).getCurrenttemperature(),
                                arrayListCurWeather.get(k).getIcon()));
                        break;
                    } else {
                        // The fallback fires only after the last province also fails, so every
                        // weather entry yields exactly one row, named by a fixed string when no
                        // province matched.
                        if (i == arrayListProvince.size() - 1) {
                            cityWeatherList.add(new CityWeather(arrayListCurWeather.get(k).getProvince_code(),
                                    ngun.fwxn(5261),
                                    arrayListCurWeather.get(k).getCurrenttemperature(),
                                    arrayListCurWeather.get(k).getIcon()));
                        }
                    }
                }

            }
        }
        tvTitle.setText(String.format(getString(R.string.title_btn_weather_64_city), 63));
        weatherCityAdapter = new WeatherCityDefaultAdapter(this, cityWeatherList);
        // Row taps go to applyCityWeather rather than saving immediately.
        weatherCityAdapter.setOnItemClickListener(cityWeather -> applyCityWeather(cityWeather));
        rvCity.setAdapter(weatherCityAdapter);
    }

    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                // With no pending choice, back simply closes.
                if (cityWeatherDefault == null)
                    finish();
                else {
                    // Confirming in the dialog saves and shows a toast, while cancelling discards
                    // the choice; both paths close the screen.
                    CustomDialogSettingWeather.showDialog(this, getString(R.string.thong_bao), getString(R.string.content_confirm_swap_city_weather), new CustomDialogSettingWeather.DialogSettingWeatherListener() {
                        @Override
                        public void onConfirm() {
                            SharedPref.setCodeWeatherDefault(ActivitySettingWeatherDefault.this, cityWeatherDefault.getProvinceCode());
                            Toast.makeText(ActivitySettingWeatherDefault.this, ActivitySettingWeatherDefault.this.getString(R.string.content_mess_setting_default_weather_city), Toast.LENGTH_SHORT).show();
                            finish();
                        }

                        @Override
                        public void onCancel() {
                            finish();
                        }
                    });
                }
                break;
            case R.id.btnConfirm:
                // If nothing was chosen, the screen still closes without writing anything.
                if (cityWeatherDefault != null){
                    SharedPref.setCodeWeatherDefault(ActivitySettingWeatherDefault.this, cityWeatherDefault.getProvinceCode());
                    Toast.makeText(ActivitySettingWeatherDefault.this, ActivitySettingWeatherDefault.this.getString(R.string.content_mess_setting_default_weather_city), Toast.LENGTH_SHORT).show();
                }
                finish();
                break;
        }
    }
}
