/*
 * Shows a weather screen with current conditions for one province, an hourly strip, a seven-day
 * list, a disaster warning banner and two news tabs hosted in a child frame. onCreateView binds
 * the views, sends a tracking event, calls initView and checks for unread articles. initView
 * starts LoadDataCurrentWeather in list mode. Its success callback caches the full province
 * weather list and then starts a second current-weather load in detail mode, plus the province,
 * hourly, seven-day and disaster requests, all keyed by one city code. That code is the default
 * saved in SharedPref, or the server-suggested city when none is saved. The saved default and
 * codeCityWeatherSelect let onResume tell when the city has changed and the whole chain must run
 * again.
 */
package com.sellania.myviettelV2.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.fragment.BaseFragment;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.activity.ActivityWeatherCity;
import com.sellania.myviettelV2.adapter.AdapterWeatherInDay;
import com.sellania.myviettelV2.adapter.AdapterWeatherTo7Day;
import com.sellania.myviettelV2.dialog.WarningWeatherDialog;
import com.sellania.myviettelV2.interfaces.OnNetNewsListener;
import com.sellania.myviettelV2.interfaces.UpdateTitleListener;
import com.sellania.myviettelV2.model.DisasterModel;
import com.sellania.myviettelV2.model.GetArticlesResult;
import com.sellania.myviettelV2.model.GetDisasterResult;
import com.sellania.myviettelV2.model.GetProvinceResult_v2;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.model.GetWeatherCurrentResult;
import com.sellania.myviettelV2.model.GetWeatherInDayResult;
import com.sellania.myviettelV2.model.GetWeatherTo7DayResult;
import com.sellania.myviettelV2.model.ProvinceModel;
import com.sellania.myviettelV2.model.WeatherCurrentModel;
import com.sellania.myviettelV2.model.WeatherIconModel;
import com.sellania.myviettelV2.model.WeatherInDayModel;
import com.sellania.myviettelV2.model.WeatherModel;
import com.sellania.myviettelV2.model.WeatherTo7DayModel;
import com.sellania.myviettelV2.model.vtpay.FlagSettingWeather;
import com.sellania.myviettelV2.network.NetWorkController;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.GsonUtils;
import com.sellania.myviettelV2.util.Utils;
import com.sellania.myviettelV2.util.WeatherUtils;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import app.strings.ngun;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements the two news listener interfaces so the child news fragments created in initView can
 * report unread counts back. Only readAllNetNews and updateTitleGroupNew change the screen; the
 * other callbacks are left empty.
 */
public class WeatherInformationFragment extends BaseFragment implements UpdateTitleListener, OnNetNewsListener {


    TextView tvCity, tvTitleCity, tvDate, tvHumidity, tvStatus, tvStatus2, tvTemperature, tvWarning, tvNotifyNetnews, tvNotifyViettel, tv_uv, tv_tocdogio, tv_xacsuatmua;
    AppCompatImageView ivIcon, icNotifyNetNews, icNotifyViettel, img_viTri, bgr_rl_desc;
    RelativeLayout rlBtnWeather, rl_warning_weather;
    LinearLayout rlData, ll_tin_tuc, ll_btn_tintuc, ll_weatherinday, ll_weatherto7day;
    FrameLayout frame_notify;
    RecyclerView rv_weatherinday, rv_weather7day;
    /**
     * Latest current-weather response. It is overwritten by both load modes, and loadDataProvince
     * later reads its city code.
     */
    private WeatherCurrentModel weatherCurrentModel;

    private WeatherInDayModel weatherInDayModel;
    private WeatherTo7DayModel weatherTo7DayModel;

    private WeatherIconModel weatherIconModel;
    /**
     * Full per-province weather list, assigned only by a list-mode load and handed to
     * ActivityWeatherCity on click.
     */
    private ArrayList<WeatherCurrentModel.Weather> arrayListCurentWeather;
    /**
     * Province list from the "ALL" province request. The repeat branch of loadDataProvince
     * searches it and onClickView passes it on, so it stays null until that first request
     * succeeds.
     */
    private ArrayList<ProvinceModel.Province> arrayListProvince;
    private ArrayList<WeatherModel.Weather> lstWeatherProvince;
    private View contentView;
    private NetNewsNotificationFragment netNewsNotificationFragment;
    private NGroupNewsFragment newsFragment;
    private FragmentManager fm;
    /**
     * Last disaster response, read later by showDialogWarningWeather when the warning banner is
     * tapped.
     */
    private DisasterModel disasterModel;
    SwipeRefreshLayout srf_weather;
    CardView rl_desc, ll_parent_to7day;
    private ProvinceModel provinceModel;
    /**
     * Created in initView and cancelled either in onDestroy or by its own task once the fragment
     * has no activity.
     */
    private Timer timer;
    /**
     * City code recorded by the province lookup when a saved default exists. It stays empty until
     * then, so onResume skips reloading before the first lookup completes.
     */
    private String codeCityWeatherSelect = "";
    /**
     * Held weakly, so a cached instance can be collected once nothing else references it.
     */
    private static WeakReference<WeatherInformationFragment> weatherInformationFragment;



    /**
     * Returns the cached instance while it is still reachable and otherwise creates and caches a
     * new one. Callers may therefore get a fresh fragment after garbage collection.
     */
    public static WeatherInformationFragment getInstance() {
        if (weatherInformationFragment == null || weatherInformationFragment.get() == null)
            weatherInformationFragment = new WeakReference<>(new WeatherInformationFragment());
        return weatherInformationFragment.get();
    }

    private void initView() {
        // List-mode load; its success callback triggers every other weather request.
        LoadDataCurrentWeather(ngun.fwxn(3551), false);
        // Starts at 0 so a parse failure falls into the night branch below, since 0 < 6.
        int hour = 0;
        try {
            hour = NumberUtils.parseInt(WeatherUtils.getTimeNow(getContext(), 5));
        } catch (Exception ignored) {

        }

        // Night covers hours 18 through 5. For example, 18 or 3 switches the location icon and all
        // texts in the description card to white, while 17 or 6 leaves the day styling.
        if (hour > 17 || hour < 6) {
            img_viTri.setImageResource(R.drawable.ic_vi_tri_white);
            setTextViewNight(rl_desc);
        }
        lstWeatherProvince = new ArrayList<>();
        // Makes sure the shared province map is non-null before anything else reads it.
        if (WeatherUtils.mapProvince == null || WeatherUtils.mapProvince.size() <= 0)
            WeatherUtils.mapProvince = new HashMap<>();
        // Both news fragments are created once here and reused by addFragment, with this fragment
        // registered to receive their unread-count callbacks.
        netNewsNotificationFragment = new NetNewsNotificationFragment();
        netNewsNotificationFragment.setNetNewsListener(this);
        newsFragment = new NGroupNewsFragment();
        newsFragment.setDelegate(this);
        // Refresh the date label every 5 seconds while the fragment is attached
        timer = new Timer();
        // TimerTask runs on a background thread, so the label update is posted to the UI thread.
        // First run is immediate, then every 5000 ms.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // A null activity means the fragment is detached, so the task stops the timer
                // itself instead of touching views.
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> runDateUpdate());
                else
                    timer.cancel();

            }
        }, 0, 5000);


        // Pull-to-refresh reruns the whole chain from list mode. The spinner is turned off at once
        // because LoadDataCurrentWeather shows its own progress dialog.
        srf_weather.setOnRefreshListener(() -> {
            LoadDataCurrentWeather(ngun.fwxn(3552), false);
            srf_weather.setRefreshing(false);
        });


    }


    /**
     * Writes the current time in WeatherUtils format 2 into the date label; called on the UI
     * thread by the timer.
     */
    void runDateUpdate() {
        tvDate.setText(WeatherUtils.getTimeNow(getActivity(), 2));
    }

    /**
     * Runs in two modes. With isRepeat false it stores the full weather list, sets the city-count
     * title and, when the response names a city, launches the detail-mode request and the
     * province, hourly, seven-day and disaster loads. With isRepeat true it picks one province's
     * entry and fills the description card. The progress dialog is shown again for the nested
     * detail call.
     */
    public void LoadDataCurrentWeather(String province_code, boolean isRepeat) {
        DialogUtils.showProgressDialog(getActivity());

        Utils.getViettelAPI().getCurWeather(mToken.getToken(), province_code).enqueue(new ViettelCallback<GetWeatherCurrentResult>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onViettelSuccess(Call<GetWeatherCurrentResult> call, Response<GetWeatherCurrentResult> response) {
                // The card is made visible first, and each empty or error case below hides it
                // again.
                rl_desc.setVisibility(View.VISIBLE);
                DialogUtils.dismissProgressDialog();
                if (response.body() != null && response.body().getWeatherCurrentModel() != null) {
                    weatherCurrentModel = response.body().getWeatherCurrentModel();
                    if (weatherCurrentModel.getData().size() > 0) {
                        if (isRepeat) {
                            try {
                                WeatherCurrentModel.Weather weatherItem = null;
                                // Picks the entry to show. Without a saved default it matches the
                                // requested code; with one it matches the saved code and ignores
                                // province_code. If several entries match, the last one wins.
                                if (SharedPref.getCodeWeatherDefault(getContext()).isEmpty()) {
                                    if (weatherCurrentModel.getData().size() > 0) {
                                        for (WeatherCurrentModel.Weather weather : weatherCurrentModel.getData()
                                        ) {
                                            if (weather.getProvince_code().equals(province_code)) {
                                                weatherItem = weather;
                                            }
                                        }
                                    }
                                } else {
                                    String cityCode = SharedPref.getCodeWeatherDefault(getContext());
                                    for (WeatherCurrentModel.Weather weather : weatherCurrentModel.getData()
                                    ) {
                                        if (weather.getProvince_code().equals(cityCode)) {
                                            weatherItem = weather;
                                        }
                                    }
                                }

                                // No matching province hides the card and returns early, which
                                // also skips the error-code check at the end of the callback.
                                if (weatherItem == null) {
                                    rl_desc.setVisibility(View.GONE);
                                    return;
                                }

                                // formatInt turns "27" into "27°". A decimal such as "27.5" fails
                                // integer parsing and yields "", leaving only the degree sign.
                                if (!TextUtils.isEmpty(weatherItem.getCurrenttemperature())) {
                                    tvTemperature.setVisibility(View.VISIBLE);
                                    tvTemperature.setText(formatInt(weatherItem.getCurrenttemperature()) + "°");
                                } else {
                                    tvTemperature.setVisibility(View.GONE);
                                }

                                // Unlike the other fields, an empty status text only hides the
                                // view and never makes it visible again.
                                if (!TextUtils.isEmpty(weatherItem.getWeathertext())) {
                                    tvStatus.setText(weatherItem.getWeathertext());
                                } else {
                                    tvStatus.setVisibility(View.GONE);
                                }

                                if (!TextUtils.isEmpty(weatherItem.getRain_probability())) {
                                    tv_xacsuatmua.setVisibility(View.VISIBLE);
                                    // validateData reformats the number with the DecimalFormat
                                    // pattern and falls back to "" on bad input. The percent sign
                                    // is appended outside the localized format string.
                                    tv_xacsuatmua.setText(String.format(getString(R.string.xac_suat_co_mua), validateData(weatherItem.getRain_probability())) + "%");
                                } else {
                                    tv_xacsuatmua.setVisibility(View.GONE);
                                }
                                if (!TextUtils.isEmpty(weatherItem.getHumidity())) {
                                    tvHumidity.setVisibility(View.VISIBLE);
                                    tvHumidity.setText(String.format(getString(R.string.do_am), validateData(weatherItem.getHumidity())) + "%");
                                } else {
                                    tvHumidity.setVisibility(View.GONE);
                                }


                                if (!TextUtils.isEmpty(weatherItem.getUv())) {
                                    tv_uv.setVisibility(View.VISIBLE);
                                    tv_uv.setText(String.format(getString(R.string.chi_so_uv), validateData(weatherItem.getUv())));
                                } else {
                                    tv_uv.setVisibility(View.GONE);
                                }
                                if (!TextUtils.isEmpty(weatherItem.getWindspeedms())) {
                                    tv_tocdogio.setVisibility(View.VISIBLE);
                                    tv_tocdogio.setText(String.format(getString(R.string.toc_do_gio), validateData(weatherItem.getWindspeedms())));
                                } else {
                                    tv_tocdogio.setVisibility(View.GONE);
                                }


                                // The card background comes from the response-level banner, while
                                // the icon comes from the selected province's own entry.
                                Glide.with(WeatherInformationFragment.this)
                                        .load(weatherCurrentModel.getBanner())
                                        .into(bgr_rl_desc);
                                Glide.with(WeatherInformationFragment.this)
                                        .load(weatherItem.getIcon())
                                        .into(ivIcon);
                            } catch (Exception ignored) {

                            }


                        } else {
                            // The stored list is first replaced with an empty one, then with the
                            // fresh list. The title is formatted with the list size, so 63 entries
                            // inserts 63 into the title string.
                            arrayListCurentWeather = weatherCurrentModel.getData();
                            SharedPref.setDataWeatherList(getContext(), new ArrayList<>());
                            SharedPref.setDataWeatherList(getContext(), arrayListCurentWeather);
                            tvTitleCity.setText(String.format(getString(R.string.title_btn_weather_64_city), arrayListCurentWeather.size()));
                        }


                    } else {
                        // An empty data list hides the detail card in detail mode, or the
                        // city-list button in list mode.
                        if (isRepeat) {
                            rl_desc.setVisibility(View.GONE);
                        } else {
                            rlBtnWeather.setVisibility(View.GONE);
                        }
                    }
                    // Chain entry point. Only list mode with a server city continues. Example:
                    // saved default empty and server city "X" sends the detail, hourly, seven-day
                    // and disaster requests for "X"; a saved "Y" sends them for "Y" instead.
                    if (!isRepeat && weatherCurrentModel.getCity() != null) {
                        String cityCode = SharedPref.getCodeWeatherDefault(getContext());
                        if (cityCode.isEmpty())
                            cityCode = weatherCurrentModel.getCity();
                        LoadDataCurrentWeather(cityCode, true);
                        // Province data is always requested as "ALL" first; loadDataProvince then
                        // issues its own per-city follow-up.
                        loadDataProvince("ALL", false);
                        loadDataWeatherInDay(cityCode);
                        loadDataWeatherTo7Day(cityCode);
                        loadDataDisaster(cityCode);
                    }

                } else {
                    // A missing body or model in detail mode hides every weather section. In list
                    // mode nothing is hidden.
                    if (isRepeat) {
                        rl_desc.setVisibility(View.GONE);
                        ll_weatherinday.setVisibility(View.GONE);
                        rl_warning_weather.setVisibility(View.GONE);
                        ll_parent_to7day.setVisibility(View.GONE);
                    }
                }
                // A non-zero error code hides the card in either mode, even after the fields above
                // were filled.
                if (response.body().getErrorCode() != 0) {
                    rl_desc.setVisibility(View.GONE);

                }

            }


            @Override
            public void onViettelFailure(Call<GetWeatherCurrentResult> call) {
                DialogUtils.dismissProgressDialog();
                rl_desc.setVisibility(View.GONE);
                ll_weatherinday.setVisibility(View.GONE);
                ll_parent_to7day.setVisibility(View.GONE);
            }


        });
    }

    /**
     * Shows the description of the first disaster only. The banner is hidden for a null body or
     * model, a non-zero error code, an empty list, or a failed call.
     */
    private void loadDataDisaster(String province_code) {
        Utils.getViettelAPI().getDisaster(mToken.getToken(), province_code).enqueue(new ViettelCallback<GetDisasterResult>() {
            @Override
            public void onViettelSuccess(Call<GetDisasterResult> call, Response<GetDisasterResult> response) {
                rl_warning_weather.setVisibility(View.VISIBLE);
                if (response.body() != null && response.body().getDisasterModel() != null) {
                    disasterModel = response.body().getDisasterModel();
                    if (response.body().getErrorCode() == 0) {
                        if (disasterModel.getArrayListDisaster().size() > 0) {
                            tvWarning.setText(disasterModel.getArrayListDisaster().get(0).getDescription());
                        } else {
                            rl_warning_weather.setVisibility(View.GONE);
                        }
                    } else {
                        rl_warning_weather.setVisibility(View.GONE);
                    }
                } else {
                    rl_warning_weather.setVisibility(View.GONE);

                }
            }


            @Override
            public void onViettelFailure(Call<GetDisasterResult> call) {
                rl_warning_weather.setVisibility(View.GONE);
            }


        });
    }

    /**
     * Two-step lookup. The first call with isRepeat false stores the full province list and then
     * asks again for the city from weatherCurrentModel. The repeat call sets the city label.
     * Without a saved default, it takes the first returned province, shows its name and saves its
     * code as the new default, which later loads and onResume then use.
     */
    private void loadDataProvince(String province_code, boolean isRepeat) {
        Utils.getViettelAPI().GetProvince(mToken.getToken(), province_code).enqueue(new ViettelCallback<GetProvinceResult_v2>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onViettelSuccess(Call<GetProvinceResult_v2> call, Response<GetProvinceResult_v2> response) {
                if (response.body() != null && response.body().getProvinceModel() != null) {
                    provinceModel = response.body().getProvinceModel();
                    if (!isRepeat) {
                        arrayListProvince = provinceModel.getData();
                        SharedPref.setDataListProvince(getContext(), new ArrayList<>());
                        SharedPref.setDataListProvince(getContext(), arrayListProvince);
                        // The follow-up request is made only after arrayListProvince is assigned,
                        // because the repeat branch searches that list.
                        loadDataProvince(weatherCurrentModel.getCity(), true);
                    }

                    if (isRepeat) {
                        if (SharedPref.getCodeWeatherDefault(getContext()).isEmpty()) {
                            if (provinceModel.getData() != null && provinceModel.getData().size() > 0 && !StringUtils.isNullOrEmpty(provinceModel.getData().get(0).getName())) {
                                tvCity.setText(provinceModel.getData().get(0).getName() + ngun.fwxn(3208));
                                SharedPref.setCodeWeatherDefault(getContext(), provinceModel.getData().get(0).getCode());
                            }
                        } else {
                            String cityCode = SharedPref.getCodeWeatherDefault(getContext());
                            codeCityWeatherSelect = cityCode;
                            // Looks the saved code up in the stored full list rather than in this
                            // response. If no code matches, the label keeps its previous text.
                            for (ProvinceModel.Province place : arrayListProvince
                            ) {
                                if (place.getCode().equals(cityCode)) {

                                    tvCity.setText(place.getName() + ngun.fwxn(3208));
                                }
                            }
                        }
                    }
                }
            }

            // Failure leaves the city label and cached lists untouched.
            @Override
            public void onViettelFailure(Call<GetProvinceResult_v2> call) {

            }


        });
    }

    /**
     * Fills the horizontal hourly list for one province. The strip is shown only for error code 0
     * with at least one item, and hidden in every other case.
     */
    private void loadDataWeatherInDay(String province_code) {
        Utils.getViettelAPI().getWeatherInDay(mToken.getToken(), province_code).enqueue(new ViettelCallback<GetWeatherInDayResult>() {
            @Override
            public void onViettelSuccess(Call<GetWeatherInDayResult> call, Response<GetWeatherInDayResult> response) {
                if (response.body() != null && response.body().getWeatherInDayModel() != null) {
                    weatherInDayModel = response.body().getWeatherInDayModel();
                    if (response.body().getErrorCode() == 0 && weatherInDayModel.getData().size() > 0) {
                        ll_weatherinday.setVisibility(View.VISIBLE);
                        // The layout manager and adapter are created anew on each success, so a
                        // refresh replaces the old list instead of appending to it.
                        rv_weatherinday.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                        rv_weatherinday.setHasFixedSize(true);
                        rv_weatherinday.setNestedScrollingEnabled(false);
                        AdapterWeatherInDay adapter = new AdapterWeatherInDay(weatherInDayModel.getData(), getContext());
                        rv_weatherinday.setAdapter(adapter);
                    } else {
                        ll_weatherinday.setVisibility(View.GONE);
                    }

                } else {
                    ll_weatherinday.setVisibility(View.GONE);

                }
            }


            @Override
            public void onViettelFailure(Call<GetWeatherInDayResult> call) {
                ll_weatherinday.setVisibility(View.GONE);

            }


        });
    }

    /**
     * Requests the forecast for the range between the two strings from WeatherUtils.getTimeNow
     * formats 4 and 6, for the same province as the other detail loads.
     */
    private void loadDataWeatherTo7Day(String province_code) {
        String fromDate = WeatherUtils.getTimeNow(getContext(), 4);
        String toDate = WeatherUtils.getTimeNow(getContext(), 6);
        Utils.getViettelAPI().getWeather(mToken.getToken(), province_code, fromDate, toDate).enqueue(new ViettelCallback<GetWeatherTo7DayResult>() {
            @Override
            public void onViettelSuccess(Call<GetWeatherTo7DayResult> call, Response<GetWeatherTo7DayResult> response) {
                // The inner container is shown up front and hidden again on error, empty data or
                // failure. The outer card ll_parent_to7day is only hidden by current-weather
                // failures.
                ll_weatherto7day.setVisibility(View.VISIBLE);
                if (response.body() != null && response.body().getWeatherto7Model() != null) {
                    weatherTo7DayModel = response.body().getWeatherto7Model();
                    if (response.body().getErrorCode() == 0 && weatherTo7DayModel.getData().size() > 0) {
                        rv_weather7day.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                        rv_weather7day.setHasFixedSize(true);
                        rv_weather7day.setNestedScrollingEnabled(false);
                        AdapterWeatherTo7Day adapter = new AdapterWeatherTo7Day(weatherTo7DayModel.getData(), getContext());
                        rv_weather7day.setAdapter(adapter);
                    } else {
                        ll_weatherto7day.setVisibility(View.GONE);
                    }

                } else {
                    ll_weatherto7day.setVisibility(View.GONE);

                }
            }


            @Override
            public void onViettelFailure(Call<GetWeatherTo7DayResult> call) {
                ll_weatherto7day.setVisibility(View.GONE);

            }


        });
    }

    /**
     * Parses the text as a double and formats it with the DecimalFormat pattern. Any parse
     * failure, including null or non-numeric text, returns "" after printing the stack trace.
     */
    @SuppressLint("DefaultLocale")
    private String validateData(String input) {
        try {
            double d = Double.parseDouble(input);
            DecimalFormat df = new DecimalFormat(ngun.fwxn(3555));
            return df.format(d);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Accepts only whole numbers: "27" gives "27", "-3" gives "-3", "027" gives "27", and "27.5"
     * or null gives "".
     */
    private String formatInt(String input) {
        try {
            int i = Integer.parseInt(input);
            return i + "";
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Fetches the article list with the token and the values 50 and 1. The badge shows as soon as
     * the first article with isRead "0" is found and stays hidden otherwise, including on error or
     * failure.
     */
    private void checkNotificationViettel() {
        NetWorkController.getArticles(new ViettelCallback<GetArticlesResult>() {
            @Override
            public void onViettelSuccess(Call<GetArticlesResult> call, Response<GetArticlesResult> response) {
                if (response.body() != null) {
                    if (response.body().getErrorCode() == 0 && response.body().getData() != null) {
                        for (int i = 0; i < response.body().getData().size(); i++) {
                            if ("0".equals(response.body().getData().get(i).getIsRead())) {
                                icNotifyViettel.setVisibility(View.VISIBLE);
                                return;
                            }
                        }
                        icNotifyViettel.setVisibility(View.GONE);

                    } else {
                        icNotifyViettel.setVisibility(View.GONE);
                    }
                } else {
                    icNotifyViettel.setVisibility(View.GONE);
                }
            }

            @Override
            public void onViettelFailure(Call<GetArticlesResult> call) {
                icNotifyViettel.setVisibility(View.GONE);

            }
        }, mToken.getToken(), 50, 1);
    }

    /**
     * Views must be bound before initView and checkNotificationViettel, since both write to those
     * fields.
     */
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        contentView = inflater.inflate(R.layout.activity_weather_information, container, false);
        bindViewsByRBKPlugin(contentView);
        trackLog();
        initView();
        checkNotificationViettel();
        return contentView;
    }

    /**
     * Stops the date timer started in initView. The timer may already have cancelled itself once
     * the activity was gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        timer.cancel();
    }


    /**
     * Reruns the full chain only when a city code has been recorded and the saved default now
     * differs. For example, recorded "A" with saved "B" reloads, and the province step then
     * records "B".
     */
    @Override
    public void onResume() {
        super.onResume();
        String cityCode = SharedPref.getCodeWeatherDefault(getContext());
        if (!codeCityWeatherSelect.isEmpty() && !codeCityWeatherSelect.equals(cityCode)) {
            LoadDataCurrentWeather(ngun.fwxn(3558), false);
            srf_weather.setRefreshing(false);
        }
    }


    /**
     * Routes the click listeners set up in bindViewsByRBKPlugin by view id; ids not listed fall
     * through to the default branch and do nothing.
     */
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.rl_warning_weather:
                showDialogWarningWeather();
                break;
            case R.id.rl_btn_weather:
                // Passes the cached province and weather lists as extras; either may still be null
                // if its load has not completed.
                Intent intent = new Intent(getActivity(), ActivityWeatherCity.class);
                intent.putExtra(ngun.fwxn(3556), arrayListProvince);
                intent.putExtra(ngun.fwxn(3557), arrayListCurentWeather);
                startActivity(intent);
                break;
            case R.id.rlt_net_news_notification:
                addFragment(1);
                break;
            case R.id.rl_news_viettel:
                addFragment(2);
                break;
            default:
                break;
        }
    }

    /**
     * Shows a centered, full-width, wrap-height dialog with a transparent window background for
     * the first disaster entry. Nothing is shown when the list is empty.
     */
    private void showDialogWarningWeather() {
        if (disasterModel.getArrayListDisaster().size() > 0) {
            WarningWeatherDialog dialog = new WarningWeatherDialog(requireContext(), disasterModel.getArrayListDisaster().get(0).getTitle(), disasterModel.getArrayListDisaster().get(0).getDescription());
            Window window = dialog.getWindow();
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams wlp = window.getAttributes();
            wlp.gravity = Gravity.CENTER;
            window.setAttributes(wlp);
            dialog.show();
        }
    }

    /**
     * Listener callbacks that this screen does not use are implemented empty.
     */
    @Override
    public void callSaveLog() {

    }

    @Override
    public void updateTitleNotification(int position) {

    }

    @Override
    public void updateTitleCategoryNotification(String title, int number) {

    }

    @Override
    public void updateTitlePromotionNew(int number) {

    }

    /**
     * Highlights the chosen tab, then replaces the contents of frame_notify with the matching
     * cached news fragment. It uses the activity's fragment manager, so getActivity must be
     * non-null. Any id other than 1 or 2 commits an empty transaction.
     */
    public void addFragment(int id) {
        setStatusControl(id);
        fm = getActivity().getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        switch (id) {
            case 1:
                transaction.replace(R.id.frame_notify, netNewsNotificationFragment, null);
                break;
            case 2:
                transaction.replace(R.id.frame_notify, newsFragment, null);
                break;
            default:
                break;

        }
        transaction.commit();
    }

    /**
     * Resets both tabs to the inactive background and grey text, then activates at most one. Ids
     * other than 1 and 2 leave both inactive.
     */
    public void setStatusControl(int id) {
        tvNotifyNetnews.setBackgroundResource(R.drawable.custom_ripple_border_tranferer);
        tvNotifyViettel.setBackgroundResource(R.drawable.custom_ripple_border_tranferer);
        tvNotifyNetnews.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_44494D));
        tvNotifyViettel.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_44494D));

        if (id == 1) {
            tvNotifyNetnews.setBackgroundResource(R.drawable.custom_ripple_border_active_weather);
            tvNotifyNetnews.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_ee0033));

        } else if (id == 2) {
            tvNotifyViettel.setBackgroundResource(R.drawable.custom_ripple_border_active_weather);
            tvNotifyViettel.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_ee0033));

        }
    }

    /**
     * The flag is inverted: true means everything is read, so the net-news badge is hidden.
     */
    @Override
    public void readAllNetNews(boolean isShow) {
        if (isShow) {
            icNotifyNetNews.setVisibility(View.GONE);
        } else {
            icNotifyNetNews.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Any positive unread count shows the badge; zero or negative hides it.
     */
    @Override
    public void updateTitleGroupNew(int totalUnReadNews) {
        if (totalUnReadNews > 0) {
            icNotifyViettel.setVisibility(View.VISIBLE);
        } else {
            icNotifyViettel.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the news block only when a settings flag exists, its weather-enable field is non-null,
     * and its block-new field equals the expected value. A null block-new field throws, and the
     * catch hides the block like every other failing case.
     */
    private void checkVisibilityNewFeeds() {
        FlagSettingWeather flag = flagSettingWeather();

        try {
            if (flag != null && flag.getWeatherEnable() != null && flag.getBlockNewEnable().equals(ngun.fwxn(3549))) {
                frame_notify.setVisibility(View.VISIBLE);
                ll_btn_tintuc.setVisibility(View.VISIBLE);

            } else {
                frame_notify.setVisibility(View.GONE);
                ll_btn_tintuc.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            frame_notify.setVisibility(View.GONE);
            ll_btn_tintuc.setVisibility(View.GONE);
        }
    }

    /**
     * Reads the stored settings JSON, takes the weather-setting string nested inside it, and
     * parses that string into FlagSettingWeather. A failure in the second parse returns null.
     */
    private FlagSettingWeather flagSettingWeather() {
        SharedPref pref = new SharedPref(getContext());
        String settingV3 = pref.getString(ngun.fwxn(3550), "");
        GetSettingV3Result result = GsonUtils.getFromJson(settingV3, GetSettingV3Result.class);
        String organ = "";
        if (result != null) {
            organ = result.getData().getSettingWeather();
        }
        try {
            return GsonUtils.getFromJson(organ, FlagSettingWeather.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Looks up every view field and attaches click listeners that all forward to onClickView. It
     * must run before any method that touches these views.
     */
    public void bindViewsByRBKPlugin(View contentView) {
        this.tvNotifyNetnews = (TextView) contentView.findViewById(R.id.tv_nofity_netnews);
        this.tvNotifyViettel = (TextView) contentView.findViewById(R.id.txt_notify_viettel);
        this.tvCity = (TextView) contentView.findViewById(R.id.tv_city);
        this.tvTitleCity = (TextView) contentView.findViewById(R.id.tv_title_city);
        this.tvDate = (TextView) contentView.findViewById(R.id.tv_date);
        this.tvHumidity = (TextView) contentView.findViewById(R.id.tv_humidity);
        this.tvStatus = (TextView) contentView.findViewById(R.id.tv_status);
        this.tvStatus2 = (TextView) contentView.findViewById(R.id.tv_status2);
        this.tvWarning = (TextView) contentView.findViewById(R.id.tv_warning);
        this.tvTemperature = (TextView) contentView.findViewById(R.id.tv_temperature);
        this.ivIcon = (AppCompatImageView) contentView.findViewById(R.id.iv_icon);
        this.rlData = (LinearLayout) contentView.findViewById(R.id.rl_data);
        this.icNotifyNetNews = (AppCompatImageView) contentView.findViewById(R.id.ic_notify_netnews);
        this.icNotifyViettel = (AppCompatImageView) contentView.findViewById(R.id.ic_notify_viettel);
        this.rlBtnWeather = (RelativeLayout) contentView.findViewById(R.id.rl_btn_weather);
        this.ll_btn_tintuc = (LinearLayout) contentView.findViewById(R.id.ll_btn_tintuc);
        this.frame_notify = (FrameLayout) contentView.findViewById(R.id.frame_notify);

        this.rv_weatherinday = contentView.findViewById(R.id.rcv_weatherinday);
        this.rv_weather7day = contentView.findViewById(R.id.weatherin7day);

        this.tv_xacsuatmua = contentView.findViewById(R.id.tv_xacsuatmua);
        this.tv_uv = contentView.findViewById(R.id.tv_uv);
        this.tv_tocdogio = contentView.findViewById(R.id.tv_tocdogio);

        this.rl_warning_weather = contentView.findViewById(R.id.rl_warning_weather);
        this.srf_weather = contentView.findViewById(R.id.srf_weather);
        this.rl_desc = contentView.findViewById(R.id.rl_desc);
        this.img_viTri = contentView.findViewById(R.id.img_vitri);
        this.ll_weatherinday = contentView.findViewById(R.id.ll_weatherinday);
        this.ll_weatherto7day = contentView.findViewById(R.id.ll_weatherto7day);
        this.ll_parent_to7day = contentView.findViewById(R.id.ll_parent_to7day);
        this.bgr_rl_desc = contentView.findViewById(R.id.bgr_rl_desc);
        this.ll_tin_tuc = contentView.findViewById(R.id.ll_tin_tuc);

        rlBtnWeather.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View paramView) {
                WeatherInformationFragment.this.onClickView(paramView);
            }
        });

        contentView.findViewById(R.id.rlt_net_news_notification).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View paramView) {
                WeatherInformationFragment.this.onClickView(paramView);
            }
        });

        contentView.findViewById(R.id.rl_news_viettel).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View paramView) {
                WeatherInformationFragment.this.onClickView(paramView);
            }
        });

        contentView.findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View paramView) {
                WeatherInformationFragment.this.onClickView(paramView);
            }
        });

        rl_warning_weather.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View paramView) {
                WeatherInformationFragment.this.onClickView(paramView);
            }
        });

    }

    /**
     * Overloads bind from the decor view of an activity or a dialog window instead of an inflated
     * layout.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        this.bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        this.bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * Sends one tracking event using the same tag for object name and type. Any exception is
     * swallowed so tracking cannot interrupt view creation.
     */
    private void trackLog() {
        String tag = ngun.fwxn(3553);
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = ngun.fwxn(3554);
            trackingData.objectName = tag;
            trackingData.objectType = tag;
            trackingData.eventData = new EventData();
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception ex) {
            ex.toString();
        }
    }

    /**
     * Walks the view tree depth-first and makes every TextView descendant white, whatever its
     * depth. Views that are neither TextView nor ViewGroup are left unchanged.
     */
    public void setTextViewNight(ViewGroup viewGroup) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View childView = viewGroup.getChildAt(i);

            if (childView instanceof TextView) {
                ((TextView) childView).setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
            }
            // Nếu childView là ViewGroup (bao gồm cả LinearLayout, nên tìm đệ quy để sử lý tiếp
            else if (childView instanceof ViewGroup) {
                setTextViewNight((ViewGroup) childView);
            }
        }
    }

}
