/*
 * Shows one month of traffic for the signed-in subscriber as a line chart plus three pager tabs.
 * onCreate takes the month from the "calendar" extra, binds views, builds the tabs, then requests
 * that month's data. A successful response redraws the chart and is pushed into every tab
 * fragment. The calendar field is the shared state: the header, the request and the date picker
 * all read it, and onDateSet rewrites it before reloading.
 */
package com.sellania.myviettelV2.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.facebook.stetho.dumpapp.plugins.ScreenHelpers;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.google.android.material.tabs.TabLayout;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettelV2.fragment.NAdslDataAllPagerFragment;
import com.sellania.myviettelV2.model.GetAdslGenenalTrafficResult;
import com.sellania.myviettelV2.network.ADSLController;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.GlobleUtil;
import com.sellania.myviettelV2.view.ChartView;

import java.util.ArrayList;
import java.util.Calendar;

import retrofit2.Call;

public class AdslDataDetailActivity extends BaseActivity implements View.OnClickListener, DatePickerDialog.OnDateSetListener {

  TextView tvNodata;

  View btnRetry;


  Calendar calendar = Calendar.getInstance();

  TextView tvHeader;

  View btnBack;

  TabLayout tabLayout;

  ViewPager viewPager;

  GetAdslGenenalTrafficResult data;

  View layoutLoading;

  View layoutNoData;

  View progressBar;
  /**
   * Holds the three tab fragments in tab order; the pager serves pages from it and loadData pushes
   * each successful result to all of them.
   */
  ArrayList<NAdslDataAllPagerFragment> listFragment = new ArrayList<>();

  /**
   * The chart currently attached, kept so updateData can remove it before adding a replacement.
   */
  private ChartView chartView;


  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    calendar = (Calendar) ScreenHelpers.fromJson(Calendar.class, getIntent().getStringExtra("calendar"));
    setContentView(com.sellania.vietteldiscovery.R.layout.n_activity_chart_demo);
    // Order matters: initUI binds the views that initData and the callbacks use, and initData
    // fills listFragment before any result can be pushed into it.
    initUI();
    initData();
    loadData();
    trackingFireBaseChild("billing_history_tra_cuoc");

  }

  /**
   * Calendar.MONTH is zero-based, so the request sends month + 1 (January goes as 1).
   * layoutLoading is hidden only on success, so every failure path leaves it shown and just swaps
   * the progress bar for the no-data view.
   */
  private void loadData() {
    ADSLController.getAdslGenenalTraffic(new ViettelCallback<GetAdslGenenalTrafficResult>() {
      @Override
      public void onViettelFailure(Call<GetAdslGenenalTrafficResult> call) {
        if (Utils.isNullContext(getApplicationContext())) {
          return;
        }
        progressBar.setVisibility(View.GONE);
        layoutNoData.setVisibility(View.VISIBLE);
      }

      @Override
      public void onViettelSuccess(Call<GetAdslGenenalTrafficResult> call, retrofit2.Response<GetAdslGenenalTrafficResult> response) {
        if (Utils.isNullContext(getApplicationContext())) {
          return;
        }
        data = response.body();
        if (data != null) {
          // Any non-zero result code counts as failure, and the server's result string replaces
          // the no-data text.
          if (data.getResultCode() != 0){
            progressBar.setVisibility(View.GONE);
            layoutNoData.setVisibility(View.VISIBLE);
            tvNodata.setText(data.getResultString());
          }
          else {
            layoutLoading.setVisibility(View.GONE);
            updateData();
            for (int i = 0; i < listFragment.size(); i++) {
              listFragment.get(i).updateData(data.getTrafficMonths());
            }
          }
        } else {
          progressBar.setVisibility(View.GONE);
          layoutNoData.setVisibility(View.VISIBLE);
        }

      }
    }, mToken.getPhoneNumber(), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.YEAR), mToken.getToken());
  }

  /**
   * Views must be bound first, as the fields stay null until bindViewsByRBKPlugin runs.
   */
  private void initUI() {
    bindViewsByRBKPlugin(this);
    tvHeader.setText("Tháng " + (calendar.get(Calendar.MONTH) + 1) + " - " + calendar.get(Calendar.YEAR));
    setListener();
  }

  private void setListener() {
    btnBack.setOnClickListener(this);
    btnEditTime.setOnClickListener(this);
    btnRetry.setOnClickListener(this);
  }

  /**
   * Logs two Firebase events, the parent "billing_history" and the given child, each with a bundle
   * mapping its own name to itself.
   */
  private void trackingFireBaseChild(String childFirebase) {
    Bundle bundle = new Bundle();
    bundle.putString("billing_history", "billing_history");
    trackingFirebase("billing_history", bundle);
    Bundle bundle1 = new Bundle();
    bundle1.putString(childFirebase, childFirebase);
    trackingFirebase(childFirebase, bundle1);

  }

  View btnEditTime;

  @Override
  public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
    calendar.set(i, i1, i2);
    layoutLoading.setVisibility(View.VISIBLE);
    progressBar.setVisibility(View.VISIBLE);
    layoutNoData.setVisibility(View.GONE);
    tvHeader.setText("Tháng " + (calendar.get(Calendar.MONTH) + 1) + " - " + calendar.get(Calendar.YEAR));
    loadData();
  }

  /**
   * Plots one point per day: oy is the plot height (150dp in pixels) and dis a 50dp margin. x
   * steps by oy/2 per day, and y is scaled so the month's highest usage sits at y = dis and zero
   * at y = oy + dis. With oy = 300 and dis = 100, day index 2 using 50 of a 100 maximum gives x =
   * 2*300/2 + 100 = 400 and y = (1 - 0.5)*300 + 100 = 250.
   */
  private void updateData() {
    RelativeLayout rl = findViewById(R.id.root_view);
    int oy = GlobleUtil.convertDpToPixel(150, this);
    int dis = GlobleUtil.convertDpToPixel(50, this);
    int size = data.getTrafficMonths().size();
    ArrayList<ChartView.Point> listData = new ArrayList<>();
    long sizeMax = 0;
    for (GetAdslGenenalTrafficResult.TrafficDayModel oDay : data.getTrafficMonths()) {
      if (oDay.getTotalUse() > sizeMax)
        sizeMax = oDay.getTotalUse();
    }
    // When the maximum is zero, as with an empty list or no usage, no points are added, which also
    // avoids dividing by zero.
    if (sizeMax != 0) {
      for (int i = 0; i < size; i++) {
        listData.add(new ChartView.Point(i * oy / 2 + dis, (int) ((1-((float)data.getTrafficMonths().get(i).getTotalUse() / (float) sizeMax)) * oy) + dis));
      }
    }


    // Removing the previous chart keeps repeated loads, such as after a date change, from stacking
    // charts in root_view.
    if (chartView != null) {
      rl.removeView(chartView);
    }
    chartView = new ChartView(this, listData, oy, sizeMax, calendar.get(Calendar.MONTH) + 1);
    // Width spans the first to last x plus a margin on each side, (size - 1)*oy/2 + 2*dis; height
    // is oy plus both margins.
    rl.addView(chartView, new RelativeLayout.LayoutParams((size - 1) * oy / 2 + 2 * dis, oy + 2 * dis));
  }

  public void initData() {
    // This order fixes the tabs: ALL at 0, DOWNLOAD at 1, UPLOAD at 2, matching getPageTitle and
    // the fixed count of 3.
    NAdslDataAllPagerFragment n = new NAdslDataAllPagerFragment();
    n.setType(NAdslDataAllPagerFragment.TYPE.ALL);
    NAdslDataAllPagerFragment a = new NAdslDataAllPagerFragment();
    a.setType(NAdslDataAllPagerFragment.TYPE.DOWNLOAD);
    NAdslDataAllPagerFragment b = new NAdslDataAllPagerFragment();
    b.setType(NAdslDataAllPagerFragment.TYPE.UPLOAD);
    listFragment.add(n);
    listFragment.add(a);
    listFragment.add(b);

    PagerAdapter mPagerAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
      @Override
      public Fragment getItem(int position) {

        return listFragment.get(position);
      }
      @Override
      public int getCount() {
        return 3;
      }
      @Override
      public CharSequence getPageTitle(int position) {
        switch (position) {
          case 1:
            return "Download";
          case 2:
            return "Upload";
          default:
            return "Tất cả";
        }
      }

    };

      viewPager.setAdapter(mPagerAdapter);
      tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void onClick (View view){
      int id = view.getId();
      if (id == R.id.btn_back) {
        finish();
      } else if (id == com.sellania.vietteldiscovery.R.id.btn_edit_time) {
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
      } else if (id == R.id.btn_retry) {
        layoutNoData.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        loadData();
      }
    }

  /**
   * Fills every view field from the given root; the Activity and Dialog overloads pass their
   * window's decor view.
   */
  public void bindViewsByRBKPlugin(View view) {
    tvHeader = view.findViewById(R.id.tv_header);
    btnBack = view.findViewById(R.id.btn_back);
    tabLayout = view.findViewById(R.id.tab_layout);
    viewPager = view.findViewById(R.id.viewPager);
    layoutLoading = view.findViewById(R.id.layout_loading);
    layoutNoData = view.findViewById(R.id.layout_nodata);
    progressBar = view.findViewById(R.id.progress_bar);
    tvNodata = view.findViewById(R.id.tv_nodata);
    btnEditTime = view.findViewById(com.sellania.vietteldiscovery.R.id.btn_edit_time);
    btnRetry = view.findViewById(R.id.btn_retry);
  }

  public void bindViewsByRBKPlugin(Activity activity) {
    bindViewsByRBKPlugin(activity.getWindow().getDecorView());
  }

  public void bindViewsByRBKPlugin(Dialog dialog) {
    bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
  }

  }
