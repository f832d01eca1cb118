/*
 * Shows the history of limit changes for a date range of at most 90 days, grouped by month. On
 * creation the range defaults to the last 90 days and is fetched at once. Each successful response
 * is sorted newest first, split into month groups in itemList and shown in the RecyclerView, or
 * the no-data label is shown instead. The date rows open pickers whose choices come back through
 * HistoryDateSetListener to handleFirstDateSet or handleSecondDateSet, which check the span,
 * update the label and fetch again. The strings getFromDate and getToDate hold the current range
 * and are read by the pickers, the span check and every fetch.
 */
package com.sellania.myviettelV2.fragment.mainpackage.changeUserLimit.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.activity.NBaseActivity;
import com.sellania.myviettelV2.fragment.mainpackage.changeUserLimit.Utils.Utils;
import com.sellania.myviettelV2.fragment.mainpackage.changeUserLimit.adapter.HistoryChangLimitAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.changeUserLimit.model.history.DataHistory;
import com.sellania.myviettelV2.fragment.mainpackage.changeUserLimit.model.history.ItemHistoryChangeUseLimit;
import com.sellania.myviettelV2.fragment.mainpackage.changeUserLimit.model.history.api.Data;
import com.sellania.myviettelV2.fragment.mainpackage.changeUserLimit.model.history.api.HistoryChangeLimit;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class HistoryChangeUseLimitActivity extends NBaseActivity {

  RecyclerView rvHistory;
  private HistoryChangLimitAdapter historyChangLimitAdapter;
  RelativeLayout fromDate;
  RelativeLayout toDate;
  ImageView btnBack;
  private DatePickerDialog fromDatePickerDialog;
  private DatePickerDialog toDatePickerDialog;
  private SimpleDateFormat simpleDateFormat;
  /**
   * Set to the date each picker opened on, each time that picker is shown, and null until then;
   * the date handlers test both for null.
   */
  private Calendar calFromDate, calToDate;
  private Calendar currentDay;
  /**
   * Reused for every pick of its picker; only the date part is formatted.
   */
  private Calendar fromDateCalendar = Calendar.getInstance();
  private Calendar toDateCalendar = Calendar.getInstance();
  TextView txtFromDate;
  TextView txtToDate;
  /**
   * The current range as dd/MM/yyyy text, kept equal to the two labels.
   */
  private String getFromDate = "";
  private String getToDate = "";
  /**
   * Holds the month group being built; it is copied into itemList for each group and cleared on
   * each fetch.
   */
  private List<DataHistory> dataHistories = new ArrayList<>();
  private HashMap<String, List<DataHistory>> listHashMap = new HashMap<>();
  List<ItemHistoryChangeUseLimit> itemList = new ArrayList<>();
  TextView noData;

  @Override
  public void initView() {

  }

  @Override
  public void initTheme() {

  }

  /**
   * Sets the default range from today minus 90 days up to today, so a screen opened on 01/04/2021
   * shows 01/01/2021 to 01/04/2021. The strings are read back from the labels so that fields and
   * display match. The text views must be bound first.
   */
  private void initFirstDate() {
    currentDay = Calendar.getInstance();

    simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
    Calendar cal = Calendar.getInstance();
    int numOfDays = -90;
    cal.add(Calendar.DAY_OF_MONTH, numOfDays);
    DialogWindowHelper.setFormattedDate(cal, simpleDateFormat, txtFromDate);
    getFromDate = txtFromDate.getText().toString();
    DialogWindowHelper.setFormattedDate(currentDay, simpleDateFormat, txtToDate);
    getToDate = txtToDate.getText().toString();
  }

  /**
   * Whole days from the first dd/MM/yyyy string to the second: the millisecond difference is
   * divided by 86,400,000 and truncated, so 01/01/2021 to 01/04/2021 gives 90. Returns 0 if either
   * string fails to parse.
   */
  private long getDaysBetweenDates(String getFromDate, String getToDate) {
    Date fromDate = null, toDate = null;
    try {
      fromDate = simpleDateFormat.parse(getFromDate);
      toDate = simpleDateFormat.parse(getToDate);
    } catch (ParseException e) {
      e.printStackTrace();
    }

    if (fromDate != null && toDate != null) {
      long diff = toDate.getTime() - fromDate.getTime();
      return diff / (1000 * 60 * 60 * 24);
    } else return 0;
  }

  /**
   * Today as captured in initFirstDate, cloned so callers cannot move the shared calendar.
   */
  private Date getMaxDateToDay() {
    return ((Calendar) currentDay.clone()).getTime();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_history_change_use_limit);

    // Binding has to come before initFirstDate, which writes into the date labels.
    bindViewsByRBKPlugin(this);
    initFirstDate();
    if (!getFromDate.isEmpty()&&!getToDate.isEmpty()) {
      callAPI(getFromDate, getToDate);
    }
    onClick();
    trackingLog();
  }

  private void callAPI(String fromDate, String toDate) {
    // Both lists are cleared before the request so that groups from the previous range are not
    // kept. The progress dialog is closed in both callbacks.
    itemList.clear();
    dataHistories.clear();
    DialogUtils.showProgressDialog(HistoryChangeUseLimitActivity.this);
    String token = UserModel.loadData(mContext).getToken();
    NetWorkController.getChangeLimitHistory(token, fromDate, toDate, new CommonCallback<HistoryChangeLimit>(this, false) {
      @Override
      public void onError(Call<HistoryChangeLimit> call) {
        super.onError(call);
        DialogUtils.dismissProgressDialog();
        showToastShort(R.string.he_thong_ban_thao_tac_lai);
      }

      @Override
      public void onSuccess(Call<HistoryChangeLimit> call, Response<HistoryChangeLimit> response) {
        super.onSuccess(call, response);
        DialogUtils.dismissProgressDialog();
        // A non-zero error code is a failure: the no-data label and the server message are shown
        // and the list is left as it is.
        if (response.body() != null && response.body().getErrorCode() != 0) {
          noData.setVisibility(View.VISIBLE);
          rvHistory.setVisibility(View.GONE);
          showToastShort(response.body().getMessage());
          return;
        }
        List<Data> list = response.body().getData();
        if (list.isEmpty()) {
          noData.setVisibility(View.VISIBLE);
          rvHistory.setVisibility(View.GONE);
        } else {
          noData.setVisibility(View.GONE);
          rvHistory.setVisibility(View.VISIBLE);
          // Sắp xếp mới nhất lên đầu
          Collections.sort(list, new Comparator<Data>() {
            @SuppressLint("SimpleDateFormat")
            SimpleDateFormat fDate = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");

            @Override
            public int compare(Data data, Data t1) {
              try {
                // Parses currentLimit as a dd/MM/yyyy HH:mm:ss timestamp and negates the
                // comparison so that later times come first; a parse failure returns -1.
                return -1 * fDate.parse(data.currentLimit).compareTo(fDate.parse(t1.currentLimit));
              } catch (ParseException e) {
                e.printStackTrace();
              }
              return -1;
            }
          });
          // Gom các bản ghi liên tiếp cùng tháng/năm thành từng nhóm
          int endIndex = 0;
          // Each pass builds one month group and moves endIndex to that group's last index, until
          // the last index is reached. Example with sorted dates 15/03/2021, 02/03/2021,
          // 20/02/2021: the first pass gives indexes 0 to 1 as Tháng 3/2021, and the next gives
          // index 2 as Tháng 2/2021.
          do {
            // The first pass is recognised by endIndex still being 0 while no group has been
            // built, and it starts at index 0.
            if (endIndex == 0 && dataHistories.isEmpty()) {
              dataHistories.clear();
              Date firstDate = Utils.convertStringToDateNew(list.get(0).currentLimit);
              String firstMonth = (String) DateFormat.format("MM", firstDate);
              String firstYear = (String) DateFormat.format("yyyy", firstDate);
              // Scans to the end and keeps the last index in the same month and year. Since the
              // list is sorted newest first, those entries sit together, so this index ends the
              // group.
              for (int i = 1; i < list.size(); i++) {
                String getDate = list.get(i).currentLimit;
                Date date = Utils.convertStringToDateNew(getDate);
                String getMonth = (String) DateFormat.format("MM", date);
                String getYear = (String) DateFormat.format("yyyy", date);
                if (firstMonth.equals(getMonth)
                        && firstYear.equals(getYear)) {
                  endIndex = i;
                }
              }
              for (int i = 0; i < endIndex + 1; i++) {
                Data data = list.get(i);
                // oldLimit and newLimit are parsed as doubles and formatted as money for display.
                dataHistories.add(new DataHistory(data.changeFrom, data.currentLimit, Utils.converNumberToFormatMoney(Double.parseDouble(data.oldLimit)), Utils.converNumberToFormatMoney(Double.parseDouble(data.newLimit))));
              }
              // The title uses the month without a leading zero, so 03/2021 becomes Tháng 3/2021.
              String text = "Tháng "
                      + DateFormat.format("M", firstDate)
                      + "/"
                      + firstYear;
              // A copy is stored because dataHistories is cleared for the next group.
              itemList.add(new ItemHistoryChangeUseLimit(text,
                      new ArrayList<>(dataHistories)));
            } else {
              dataHistories.clear();
              // Later passes start right after the previous group's end. The entry at startIndex
              // matches itself, so endIndex never drops below startIndex.
              int startIndex = endIndex + 1;
              Date firstDate = Utils.convertStringToDateNew(list.get(startIndex).currentLimit);
              String firstMonth = (String) DateFormat.format("MM", firstDate);
              String firstYear = (String) DateFormat.format("yyyy", firstDate);
              for (int i = startIndex; i < list.size(); i++) {
                String getDate = list.get(i).currentLimit;
                Date date = Utils.convertStringToDateNew(getDate);
                String getMonth = (String) DateFormat.format("MM", date);
                String getYear = (String) DateFormat.format("yyyy", date);
                if (firstMonth.equals(getMonth)
                        && firstYear.equals(getYear)) {
                  endIndex = i;
                }
              }
              for (int i = startIndex; i < endIndex + 1; i++) {
                Data data = list.get(i);
                dataHistories.add(new DataHistory(data.changeFrom, data.currentLimit, Utils.converNumberToFormatMoney(Double.parseDouble(data.oldLimit)), Utils.converNumberToFormatMoney(Double.parseDouble(data.newLimit))));
              }
              String text = "Tháng "
                      + DateFormat.format("M", firstDate)
                      + "/"
                      + firstYear;
              itemList.add(new ItemHistoryChangeUseLimit(text,
                      new ArrayList<>(dataHistories)));
            }
          } while (endIndex != list.size() - 1);
          // Reached only when at least one group was built.
          setUpRecyclerView();
        }
      }
    });
  }

  /**
   * Returns the activity's own list, not a copy, so callers share it with the grouping in callAPI.
   */
  public static List<DataHistory> getDataHistories(HistoryChangeUseLimitActivity activity) {
    return activity.dataHistories;
  }

  /**
   * Creates a new adapter over itemList on each call, which replaces any earlier one.
   */
  private void setUpRecyclerView() {

    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false);

    historyChangLimitAdapter = new HistoryChangLimitAdapter(getBaseContext(), itemList);
    rvHistory.setAdapter(historyChangLimitAdapter);
    rvHistory.setLayoutManager(linearLayoutManager);
    rvHistory.setHasFixedSize(true);
  }

  /**
   * Public static bridge so that classes outside the activity can reach the private method.
   */
  public static void showHistoryList(HistoryChangeUseLimitActivity activity) {
    activity.setUpRecyclerView();
  }


  /**
   * Builds three fixed sample month groups, each holding the three identical entries from
   * subItemList.
   */
  private List<ItemHistoryChangeUseLimit> itemListTest() {
    List<ItemHistoryChangeUseLimit> itemHistoryChangeUseLimitList = new ArrayList<>();
    for (int i = 0; i < 3; i++) {
      itemHistoryChangeUseLimitList.add(new ItemHistoryChangeUseLimit("Tháng 1/2021", subItemList()));
    }
    return itemHistoryChangeUseLimitList;
  }

  private List<DataHistory> subItemList() {
    List<DataHistory> itemHistoryChangeUseLimitList = new ArrayList<>();
    for (int i = 0; i < 3; i++) {
      itemHistoryChangeUseLimitList.add(new DataHistory("My Viettel", "20:01:09 22/12/2021", "1.000.000", "5.000.000"));
    }
    return itemHistoryChangeUseLimitList;
  }

  private void onClick() {

    // HistoryClickListener2 decodes kinds 0, 1 and 2 as from date, to date and back.
    fromDate.setOnClickListener(new HistoryClickListener2(HistoryChangeUseLimitActivity.this, 0));
    toDate.setOnClickListener(new HistoryClickListener2(HistoryChangeUseLimitActivity.this, 1));
    btnBack.setOnClickListener(new HistoryClickListener2(HistoryChangeUseLimitActivity.this, 2));

  }

  /**
   * @brief: show date picker dialog.
   **/
  private void showFromDatePicker(View view) {
    Date fDate = null;
    try {
      // The picker opens on the date currently shown in the from label.
      fDate = simpleDateFormat.parse(txtFromDate.getText().toString());
    } catch (ParseException e) {
      e.printStackTrace();
    }
    if (toDate == null) {
      return;
    }
    calFromDate = Calendar.getInstance();
    calFromDate.setTime(fDate);
    // Kind 0 sends the chosen date to handleFirstDateSet.
    fromDatePickerDialog = new DatePickerDialog(this, new HistoryDateSetListener(this, 0), calFromDate.get(Calendar.YEAR), calFromDate.get(Calendar.MONTH), calFromDate.get(Calendar.DAY_OF_MONTH));
    try {
      // The latest from date the picker allows is the current to date.
      fromDatePickerDialog.getDatePicker().setMaxDate(simpleDateFormat.parse(getToDate).getTime());
    } catch (ParseException e) {
      e.printStackTrace();

    }
    fromDatePickerDialog.show();
  }

  public static void onFromDateClick(HistoryChangeUseLimitActivity activity, View view) {
    activity.showFromDatePicker(view);
  }

  /**
   * @param view
   * @brief: show date picker dialog.
   **/
  private void showToDatePicker(View view) {
    Date tDate = null;
    Date fDate = null;
    try {
      // The picker opens on the current to date.
      tDate = simpleDateFormat.parse(this.getToDate);
      fDate = simpleDateFormat.parse(this.getFromDate);

    } catch (ParseException e) {
      e.printStackTrace();
    }
    if (tDate == null && fDate == null) {
      return;
    }
    calToDate = Calendar.getInstance();
    calToDate.setTime(tDate);
    toDatePickerDialog = new DatePickerDialog(this, new HistoryDateSetListener(this, 1), calToDate.get(Calendar.YEAR), calToDate.get(Calendar.MONTH), calToDate.get(Calendar.DAY_OF_MONTH));
    // The picker allows dates from the current from date up to today as captured at start.
    toDatePickerDialog.getDatePicker().setMaxDate(getMaxDateToDay().getTime());
    toDatePickerDialog.getDatePicker().setMinDate(fDate.getTime());
    toDatePickerDialog.show();
  }

  public static void onToDateClick(HistoryChangeUseLimitActivity activity, View view) {
    activity.showToDatePicker(view);
  }

  /**
   * @brief: Handle event date picker
   **/
  private void handleFirstDateSet(DatePicker view, int year, int month, int dayOfMonth) {
    // DatePicker gives a 0-based month, which matches Calendar.
    fromDateCalendar.set(year, month, dayOfMonth);
    String formattedDate = simpleDateFormat.format(fromDateCalendar.getTime());
    // calFromDate and calToDate hold the dates the two pickers opened on, so the order check runs
    // only once both pickers have been opened.
    if (calFromDate != null && calToDate != null) {
      if (calFromDate.after(calToDate)) {
        Toast.makeText(HistoryChangeUseLimitActivity.this, mContext.getString(R.string.han_muc_can_thay_doi_la_boi_cua), Toast.LENGTH_SHORT).show();
      } else {
        // The pick is accepted only if it is at most 90 days before the current to date, and then
        // the list is fetched again. With a to date of 01/04/2021, 01/01/2021 (90 days) is
        // accepted and 31/12/2020 (91 days) is rejected.
        if (getDaysBetweenDates(formattedDate, getToDate) <= 90) {
          txtFromDate.setText(formattedDate);
          getFromDate = txtFromDate.getText().toString();
          callAPI(getFromDate, getToDate);
        } else {
          Toast.makeText(HistoryChangeUseLimitActivity.this, mContext.getString(R.string.equal_90_days), Toast.LENGTH_SHORT).show();
        }


      }
    } else {
      if (getDaysBetweenDates(formattedDate, getToDate) <= 90) {
        txtFromDate.setText(formattedDate);
        getFromDate = txtFromDate.getText().toString();
        callAPI(getFromDate, getToDate);
      } else {
        Toast.makeText(HistoryChangeUseLimitActivity.this, mContext.getString(R.string.equal_90_days), Toast.LENGTH_SHORT).show();
      }


    }
  }

  public static void onFirstDateSet(HistoryChangeUseLimitActivity activity, DatePicker view, int year, int month, int dayOfMonth) {
    activity.handleFirstDateSet(view, year, month, dayOfMonth);
  }

  private void handleSecondDateSet(DatePicker view, int year, int month, int dayOfMonth) {
    // Same steps as handleFirstDateSet, but the picked date is the range end and the span is
    // measured from the current from date.
    toDateCalendar.set(year, month, dayOfMonth);
    String formattedSecondDate = simpleDateFormat.format(toDateCalendar.getTime());
    if (calFromDate != null && calToDate != null) {
      if (calFromDate.after(calToDate)) {
        Toast.makeText(HistoryChangeUseLimitActivity.this, mContext.getString(R.string.from_date_before_to_date), Toast.LENGTH_SHORT).show();
      } else {
        if (getDaysBetweenDates(getFromDate, formattedSecondDate) <= 90) {
          txtToDate.setText(formattedSecondDate);
          getToDate = txtToDate.getText().toString();
          callAPI(getFromDate, getToDate);
        } else {
          Toast.makeText(HistoryChangeUseLimitActivity.this, mContext.getString(R.string.equal_90_days), Toast.LENGTH_SHORT).show();
        }
      }
    } else {
      if (getDaysBetweenDates(getFromDate, formattedSecondDate) <= 90) {
        txtToDate.setText(formattedSecondDate);
        getToDate = txtToDate.getText().toString();
        callAPI(getFromDate, getToDate);
      } else {
        Toast.makeText(HistoryChangeUseLimitActivity.this, mContext.getString(R.string.equal_90_days), Toast.LENGTH_SHORT).show();
      }
    }
  }

  public static void onSecondDateSet(HistoryChangeUseLimitActivity activity, DatePicker view, int year, int month, int dayOfMonth) {
    activity.handleSecondDateSet(view, year, month, dayOfMonth);
  }

  private void goBack(View view) {
    onBackPressed();
  }

  public static void onBackClick(HistoryChangeUseLimitActivity activity, View view) {
    activity.goBack(view);
  }

  /**
   * Each overload finds the root view its own way, then looks up the views of the layout set in
   * onCreate.
   */
  public void bindViewsByRBKPlugin(@NonNull Activity activity) {
    bindViewsByRBKPlugin(activity.getWindow().getDecorView());
  }

  public void bindViewsByRBKPlugin(@NonNull Dialog dialog) {
    bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
  }

  public void bindViewsByRBKPlugin(@NonNull View v) {
    rvHistory = v.findViewById(R.id.rv_history);
    fromDate = v.findViewById(R.id.from_date);
    // This id is taken from a different R class than the other views.
    txtFromDate = v.findViewById(com.sellania.vietteldiscovery.R.id.txt_fromDate);
    toDate = v.findViewById(R.id.to_date);
    txtToDate = v.findViewById(R.id.txt_toDate);
    btnBack = v.findViewById(R.id.btn_back);
    noData = v.findViewById(R.id.txt_no_data);
  }

  private void trackingLog() {
    // Sends a window-open tracking event, and any exception is caught and printed so that opening
    // the screen is not affected.
    try {
      TrackingData trackingData = new TrackingData();
      trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
      trackingData.objectName = "MAN_HINH_LICH_SU_THAY_DOI_HAN_MUC_TS";
      trackingData.objectType = "LICH_SU_THAY_DOI_HAN_MUC_TS";
      ApplicationController.getInstance().sendTrackingEvent(trackingData);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

}
