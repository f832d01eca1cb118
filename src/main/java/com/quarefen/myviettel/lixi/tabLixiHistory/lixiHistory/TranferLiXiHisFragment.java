/*
 * Shows a paged list of transfer history records between two dates, which default to the last 90
 * days. initLayout reads the theme color and a sent-point flag, builds the list and its adapter,
 * and asks the presenter for page 1. Pull-to-refresh and each date pick also restart at offset 1,
 * while scrolling to the end asks for the current offset. Pages come back through
 * getListTranfersLixi, which replaces or appends to the list behind the adapter, advances offset
 * and turns load-more on or off. The date pickers hold the range to at most 90 days.
 */
package com.quarefen.myviettel.lixi.tabLixiHistory.lixiHistory;

import strings.StringTable;

import android.app.DatePickerDialog;
import android.os.AsyncTask;
import android.view.View;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.facebook.stetho.dumpapp.plugins.ScreenHelpers;
import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.lixi.adapter.ListTranferMoneyHisAdapter;
import com.quarefen.myviettel.lixi.tabLixiHistory.LiXiTabActivity;
import com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.TranferMoneyHisData;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.util.UtilsTTC;
import com.gemvietnam.base.viper.ViewFragment;
import com.malinskiy.superrecyclerview.OnMoreListener;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.TimeUtils;
import com.sellania.myviettelV2.view.NCustomProgressBar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class TranferLiXiHisFragment extends ViewFragment<TranferLiXiHisContract.Presenter> implements TranferLiXiHisContract.View, View.OnClickListener {

  public SharedPref mPref;
  SuperRecyclerView mListTranferMoneyHisLixi;
  RelativeLayout mGroupIvLixi;

  NCustomProgressBar mCustomProgressBarLixi;

  View llNoDataLixi;
  TextView tv_nodata;
  RelativeLayout rl_start_date;
  RelativeLayout rl_end_date;
  TextView tv_from_date;
  TextView tv_to_date;
  private ArrayList<TranferMoneyHisData> tranferMoneyHisDatasLixi;
  private ListTranferMoneyHisAdapter listTranferMoneyHisAdapterLixi;
  private boolean isHisSendPoint;
  /**
   * Page counter that starts at 1. Each fresh load resets it to 1, and each non-empty page
   * received adds one.
   */
  private int offset = 1;
  /**
   * Page size. A page with fewer rows than this turns load-more off.
   */
  private int limit = 20;
  private String color;
  Calendar displayFromDay;
  Calendar displayToDay;
  SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");

  private DatePickerDialog fromDayPickerDialog;
  private DatePickerDialog toDayPickerDialog;

  /**
   * The range ends as "dd/MM/yyyy" text, read by the min/max helpers. When parsing fails, those
   * helpers fall back to the current date.
   */
  private String fromDay = "";
  private String toDay = "";

  /**
   * When isShow is true, registers a listener that asks the presenter for the page at the current
   * offset. Its dates are formatted with a pattern taken from the string table. Both branches
   * clear the loading flag at the end.
   */
  private void enableLoadMore(boolean isShow) {
    if (isShow) {
      mListTranferMoneyHisLixi.hideMoreProgress();
      mListTranferMoneyHisLixi.setupMoreListener(new OnMoreListener() {
        @Override
        public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
          String format = StringTable.get(14335);
          mPresenter.onMoreListTranferLixi(offset, limit, TimeUtils.convertDateToString(displayFromDay.getTime(), format), TimeUtils.convertDateToString(displayToDay.getTime(), format));
        }
      }, 1);
    } else {
      mListTranferMoneyHisLixi.hideMoreProgress();
      mListTranferMoneyHisLixi.setupMoreListener(null, 0);
    }
    mListTranferMoneyHisLixi.setLoadingMore(false);
  }


  private Date getCurrentDate() {
    Calendar calendar = Calendar.getInstance();
    return calendar.getTime();
  }

  public static TranferLiXiHisFragment getInstance() {
    return new TranferLiXiHisFragment();
  }

  /**
   * The from date may not pass the chosen to date.
   */
  private Date getMaxDayForFromDay() {
    Date maxDate = getCurrentDate();
    try {
      maxDate = new SimpleDateFormat("dd/MM/yyyy").parse(toDay);
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return maxDate;
  }

  /**
   * The to date may be at most 90 days after the from date. For example, a from date of 01/01/2023
   * gives a maximum of 01/04/2023.
   */
  private Date getMaxDayForToDay() {
    Date maxDate = getCurrentDate();
    try {
      Date fromDate = new SimpleDateFormat("dd/MM/yyyy").parse(fromDay);
      Calendar c = Calendar.getInstance();
      c.setTime(fromDate);
      c.add(Calendar.DATE, 90);
      maxDate = c.getTime();
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return maxDate;
  }

  /**
   * The from date may be at most 90 days before the to date. For example, a to date of 01/04/2023
   * gives a minimum of 01/01/2023.
   */
  private Date getMinDayForFromDay() {
    Date minDate = getCurrentDate();
    try {
      Date toDate = new SimpleDateFormat("dd/MM/yyyy").parse(toDay);
      Calendar d = Calendar.getInstance();
      d.setTime(toDate);
      d.add(Calendar.DATE, -90);
      minDate = d.getTime();
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return minDate;
  }

  /**
   * The to date may not fall before the from date.
   */
  private Date getMinDayForToDay() {
    Date minDate = getCurrentDate();
    try {
      minDate = new SimpleDateFormat("dd/MM/yyyy").parse(fromDay);
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return minDate;
  }

  /**
   * Pull-to-refresh handler. It stops the refresh spinner, resets offset to 1 and requests with
   * isLoadmore false, so the reply replaces the list instead of appending to it.
   */
  public void reloadList() {
    mListTranferMoneyHisLixi.setRefreshing(false);
    mListTranferMoneyHisLixi.hideProgress();
    offset = 1;
    DialogUtils.showProgressDialog(getViewContext());
       mPresenter.getListTranferMoneyHistoryLixi(UserModel.loadData(getViewContext()).getToken(), offset, limit, TimeUtils.convertDateToString(displayFromDay.getTime(), "dd-MM-yyyy"),TimeUtils.convertDateToString( displayToDay.getTime(),"dd-MM-yyyy"), false);
  }

  private void setupColor() {
    UtilsTTC.setCornerBackgroundAndSolid(mGroupIvLixi, color, 25, 25, 25, 25);
  }

  @Override
  public void bindViewsByRBKPlugin(View v) {
    super.bindViewsByRBKPlugin(v);
    mListTranferMoneyHisLixi = (SuperRecyclerView) v.findViewById(R.id.listTranferMoneyHis);
    mGroupIvLixi = (RelativeLayout) v.findViewById(R.id.group_iv);
    mCustomProgressBarLixi = (NCustomProgressBar) v.findViewById(R.id.n_custom_progressBar);
    llNoDataLixi = v.findViewById(R.id.ll_nodata);
    tv_nodata = (TextView) v.findViewById(R.id.tv_nodata);
    rl_start_date = (RelativeLayout) v.findViewById(R.id.rl_start_date);
    rl_end_date = (RelativeLayout) v.findViewById(R.id.rl_end_date);
    tv_from_date = (TextView) v.findViewById(R.id.tv_from_date);
    tv_to_date = (TextView) v.findViewById(com.sellania.vietteldiscovery.R.id.tv_to_date);
    mGroupIvLixi.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        groupIvClick();
      }
    });
  }

  /**
   * Shows the progress bar and re-enables the group button that groupIvClick disabled.
   */
  @Override
  public void filterTimeLixi(Calendar fromDay, Calendar toDay) {
    mCustomProgressBarLixi.setVisibility(View.VISIBLE);
    mGroupIvLixi.setEnabled(true);
  }

  /**
   * Takes a page of results. A fresh load clears the shared list first, and the adapter then
   * redraws from that same list.
   */
  @Override
  public void getListTranfersLixi(ArrayList<TranferMoneyHisData> data, boolean isLoadmore) {
    mCustomProgressBarLixi.setVisibility(View.GONE);
    mListTranferMoneyHisLixi.setVisibility(View.VISIBLE);
    if (!isLoadmore) {
      tranferMoneyHisDatasLixi.clear();
    } else {
      mCustomProgressBarLixi.setVisibility(View.GONE);
    }
    if (data != null && !data.isEmpty()) {

      // A full page means more rows may follow. With limit 20, a page of 20 rows keeps load-more
      // on and a page of 13 turns it off.
      if (data.size() < limit) {
        enableLoadMore(false);
      } else {
        enableLoadMore(true);
      }
      if (isHisSendPoint) { // drop zero-point records from the sent-point history
        // Walks backward so that each removal does not shift indexes still to be checked.
        for (int i = data.size() - 1; i >= 0; i--) {
          if (data.get(i).getViettel_plus_point().equals("0")) data.remove(i);
        }
      }
      // Filtering runs after the size check, so the load-more decision uses the unfiltered page
      // size.
      tranferMoneyHisDatasLixi.addAll(data);
      offset++;
    } else {
      enableLoadMore(false);
    }
    listTranferMoneyHisAdapterLixi.notifyDataSetChanged();

    // The empty-state text depends on the presenter type: type 2 gets the receiver message, and
    // any other type gets the sender message.
    if (tranferMoneyHisDatasLixi.isEmpty()) {
      llNoDataLixi.setVisibility(View.VISIBLE);
      if(mPresenter != null) {
        if (mPresenter.getType() == 2) {
          tv_nodata.setText(getString(R.string.receiver_lixi_money_history_no_data));
        } else {
          tv_nodata.setText(getString(com.sellania.vietteldiscovery.R.string.sender_lixi_money_history_no_data));
        }
      }
    } else llNoDataLixi.setVisibility(View.GONE);
  }

  /**
   * Disables the button until onDialogCancelListener or filterTimeLixi enables it again.
   */
  public void groupIvClick() {
    mGroupIvLixi.setEnabled(false);
    mPresenter.onGroupClickLixi();
  }

  /**
   * Order matters here: color and isHisSendPoint must be set before initListTranfer builds the
   * adapter. The cast requires the host activity to be a LiXiTabActivity.
   */
  @Override
  public void initLayout() {
    super.initLayout();
    mPref = new SharedPref(getActivity());
    color = mPref.getString("TANG_QUA_THEME_COLOR", "#009688");
    isHisSendPoint = ((LiXiTabActivity) getActivity()).isHisSendPoint;
    setupColor();
    initListTranfer();
    refresh();
  }

  /**
   * Sets the default range to the 90 days ending today. For example, a today of 10/04/2023 gives a
   * from date of 10/01/2023.
   */
  public void initListTranfer() {
    displayFromDay = Calendar.getInstance();
    displayFromDay.add(Calendar.DATE, -90);
    displayToDay = Calendar.getInstance();
    toDay = simpleDateFormat.format(displayToDay.getTime());
    fromDay = simpleDateFormat.format(displayFromDay.getTime());
    tv_from_date.setText(fromDay);
    tv_to_date.setText(toDay);
    rl_start_date.setOnClickListener(this);
    rl_end_date.setOnClickListener(this);

    // Created before the adapter, which is given this same list, so later clear and addAll calls
    // show up after notifyDataSetChanged.
    tranferMoneyHisDatasLixi = new ArrayList<>();
    mListTranferMoneyHisLixi.getRecyclerView().setLayoutManager(new LinearLayoutManager(getViewContext()));
    ScreenHelpers.setDefaultItemAnimator(mListTranferMoneyHisLixi.getRecyclerView());
    mCustomProgressBarLixi.setVisibility(View.VISIBLE);
    llNoDataLixi.setVisibility(View.GONE);
    // The adapter also receives the presenter type, the theme color, whether the type equals 1,
    // and the sent-point flag.
    listTranferMoneyHisAdapterLixi = new ListTranferMoneyHisAdapter(getViewContext(), tranferMoneyHisDatasLixi, new ListTranferMoneyHisAdapter.TranferMoneyHisClickListener() {
      @Override
      public void onClick(View view, int position) {

      }

      @Override
      public void showFullImage(String id, String fullName, String strMsisdn, String photoPath, String point, String updateTime, String type,int position) {
        mPresenter.showFullImageLixi(id, fullName, strMsisdn, photoPath, point, updateTime, type,position);
      }
    }, mPresenter.getType(), color, mPresenter.getType() == 1, isHisSendPoint);
    mListTranferMoneyHisLixi.setAdapter(listTranferMoneyHisAdapterLixi);

    DialogUtils.showProgressDialog(getViewContext());
    // The first page request is issued from a background task, with offset still at 1.
    new AsyncTask<Void, Void, Void>() {
      @Override
      public Void doInBackground(Void... voids) {
        mPresenter.getListTranferMoneyHistoryLixi(UserModel.loadData(getViewContext()).getToken(), offset, limit, TimeUtils.convertDateToString(displayFromDay.getTime(), "dd-MM-yyyy"),TimeUtils.convertDateToString( displayToDay.getTime(),"dd-MM-yyyy"), false);
        return null;
      }
    }.execute();
  }


  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.rl_end_date:
        // The end-date callback updates the calendar, the label and toDay. It then resets offset
        // and requests page 1 as a fresh load.
        toDayPickerDialog = new DatePickerDialog(getActivity(),
            R.style.DatePicker_color_EE0033,
            new DatePickerDialog.OnDateSetListener() {
              @Override
              public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // Store the selected date to calendar instance
                displayToDay.set(year, monthOfYear, dayOfMonth);
                DialogWindowHelper.setFormattedDate(displayToDay, simpleDateFormat, tv_to_date);
                toDay = tv_to_date.getText().toString();
                offset = 1;
                DialogUtils.showProgressDialog(getViewContext());
                mPresenter.getListTranferMoneyHistoryLixi(UserModel.loadData(getViewContext()).getToken(), 1, limit, TimeUtils.convertDateToString(displayFromDay.getTime(), "dd-MM-yyyy"),TimeUtils.convertDateToString( displayToDay.getTime(),"dd-MM-yyyy"), false);
              }
            }, displayToDay.get(Calendar.YEAR), displayToDay.get(Calendar.MONTH),
            displayToDay.get(Calendar.DAY_OF_MONTH));
        // Limits the to date to the range from fromDay to 90 days after it.
        toDayPickerDialog.getDatePicker().setMinDate(getMinDayForToDay().getTime());
        toDayPickerDialog.getDatePicker().setMaxDate(getMaxDayForToDay().getTime());
        toDayPickerDialog.show();
        break;
      case R.id.rl_start_date:
        fromDayPickerDialog = new DatePickerDialog(getActivity(),
            R.style.DatePicker_color_EE0033,
            new DatePickerDialog.OnDateSetListener() {
              @Override
              public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // Store the selected date to calendar instance
                displayFromDay.set(year, monthOfYear, dayOfMonth);
                DialogWindowHelper.setFormattedDate(displayFromDay, simpleDateFormat, tv_from_date);
                fromDay = tv_from_date.getText().toString();
                offset = 1;
                DialogUtils.showProgressDialog(getViewContext());
                // The date pattern for this request is taken from the string table.
                String format = StringTable.get(14334);
                mPresenter.getListTranferMoneyHistoryLixi(UserModel.loadData(getViewContext()).getToken(), 1, limit,TimeUtils.convertDateToString( displayFromDay.getTime(),format), TimeUtils.convertDateToString(displayToDay.getTime(), format), false);
              }
            }, displayFromDay.get(Calendar.YEAR), displayFromDay.get(Calendar.MONTH),
            displayFromDay.get(Calendar.DAY_OF_MONTH));
        // Limits the from date to the range from 90 days before toDay to toDay.
        fromDayPickerDialog.getDatePicker().setMinDate(getMinDayForFromDay().getTime());
        fromDayPickerDialog.getDatePicker().setMaxDate(getMaxDayForFromDay().getTime());
        fromDayPickerDialog.show();
        break;
    }
  }

  @Override
  public void onDialogCancelListener() {
    mGroupIvLixi.setEnabled(true);
  }


  /**
   * Hides both the list and the progress bar, leaving the list area empty.
   */
  @Override
  public void showErrorLixi() {
    mCustomProgressBarLixi.setVisibility(View.GONE);
    mListTranferMoneyHisLixi.setVisibility(View.GONE);
  }


  @Override
  public int getLayoutId() {
    return R.layout.fragment_tranfer_lixi_money_his;
  }

  /**
   * Binds pull-to-refresh to reloadList.
   */
  public void refresh() {
    mListTranferMoneyHisLixi.setRefreshListener(() -> reloadList());
  }
}
