/*
 * Shows the signed-in user's login history as a list of sessions and lets the user sign out of
 * other sessions. onCreate binds the views, sets up three calendars and the adapter, then calls
 * fetchData. fetchData sends a request with no dates while both date labels are blank, and a
 * from/to range once a date has been picked. The response refills listItem, which the inner
 * adapter reads directly. Two date pickers keep the range within 30 days and no later than today,
 * and which picker is used first decides which pick reloads the list. Tapping an active session's
 * status opens a confirmation dialog whose submit calls changeStatus and reloads on success.
 */
package com.sellania.myviettelV2.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obtevo.dialog.CustomDialog;
import com.obtevo.dialog.DialogEventInterface;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.jalrolix.vtecommerce.utils.VerticalItemDecorationTop;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.TimeUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.model.Device;
import com.sellania.myviettelV2.model.GetLoginHistoryResult;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.DateTimeUtils;
import com.sellania.myviettelV2.util.Utils;
import com.sellania.myviettelV2.view.NCustomProgressBar;

import java.util.ArrayList;
import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The activity is also the adapter's OnLogoutListener, so a tap on a row's status comes back to
 * onConfirmLogout here.
 */
public class LoginHistoryActivity extends NBaseActivity implements OnLogoutListener {
    /**
     * Thirty days in milliseconds: 30 × 24 × 3600 × 1000 = 2,592,000,000. It sets the initial
     * from-date and the widest gap the pickers allow between the two dates.
     */
    private static final long MS_30_DAY = 2592000000L;

    RecyclerView recyclerView;
    NCustomProgressBar progressBar;
    TextView tvNoData;
    /**
     * Shared with the inner adapter, which reads it for item count and binding. It is cleared and
     * refilled in place, so the adapter always sees the same instance.
     */
    private final ArrayList<Device> listItem = new ArrayList<>();
    private DeviceHistoryAdapter adapter;
    /**
     * Id of the entry the user chose to log out. It is kept from onConfirmLogout until the
     * dialog's submit sends it to changeStatus.
     */
    private String idHis;
    AppCompatImageView imgNoData;
    /**
     * Kept so that a new fetch or onDestroy can cancel an in-flight history request before its
     * callback touches the views.
     */
    Call<GetLoginHistoryResult> call;
    Call<SimpleResult> callChangeStatus;
    TextView tvFromDate;
    TextView tvToDate;
    /**
     * Today at midnight. It is the upper bound for both pickers and the cap for the to-date that
     * is computed automatically.
     */
    private Calendar calendar;
    private Calendar calendarFromDate;
    private Calendar calendarToDate;
    /**
     * Set to true when the from-date is picked while both labels are still blank, and never reset.
     * It decides the picker limits and which pick triggers fetchData.
     */
    private boolean isChooseFirstFromDay = false;
    SwipeRefreshLayout refreshHistoryLogin;

    @Override
    public void initTheme() {
    }

    @Override
    public void initView() {
        calendarFromDate = Calendar.getInstance();
        calendarFromDate.set(Calendar.HOUR_OF_DAY, 0);
        calendarFromDate.set(Calendar.MINUTE, 0);
        calendarFromDate.set(Calendar.SECOND, 0);
        calendarFromDate.set(Calendar.MILLISECOND, 0);
        // This replaces the whole time, so calendarFromDate ends up as the current instant minus
        // 30 days, time of day included. For example, opening at 10:00 on 31 May gives 10:00 on 1
        // May.
        calendarFromDate.setTimeInMillis(Calendar.getInstance().getTimeInMillis() - MS_30_DAY);

        // The to-date starts at today's midnight.
        calendarToDate = Calendar.getInstance();
        calendarToDate.set(Calendar.HOUR_OF_DAY, 0);
        calendarToDate.set(Calendar.MINUTE, 0);
        calendarToDate.set(Calendar.SECOND, 0);
        calendarToDate.set(Calendar.MILLISECOND, 0);

        calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        // The activity is passed as the listener that receives logout taps.
        adapter = new DeviceHistoryAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new VerticalItemDecorationTop(getResources().getDimensionPixelSize(R.dimen.dimen_16dp)));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Resolves the window's decor view and delegates to the View overload.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        View v = activity.getWindow().getDecorView();
        bindViewsByRBKPlugin(v);
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        View v = dialog.getWindow().getDecorView();
        bindViewsByRBKPlugin(v);
    }

    /**
     * Must run before initView and fetchData, which use recyclerView and the date labels. The
     * labels start blank, which selects the default, date-less request.
     */
    public void bindViewsByRBKPlugin(View v) {
        recyclerView = v.findViewById(R.id.recycler_view);
        progressBar = v.findViewById(R.id.progress_bar);
        tvNoData = v.findViewById(R.id.tv_nodata);
        imgNoData = v.findViewById(R.id.img_nodata);
        tvFromDate = v.findViewById(R.id.tv_from_date);
        // The to-date label id comes from a different R class than the other ids.
        tvToDate = v.findViewById(com.sellania.vietteldiscovery.R.id.tv_to_date);
        refreshHistoryLogin = v.findViewById(R.id.refresh_history_login);


        v.findViewById(R.id.n_btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBack();
            }
        });

        v.findViewById(R.id.rl_from_date).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickFromDate();
            }
        });

        v.findViewById(R.id.rl_to_date).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickToDate();
            }
        });
    }

    public void clickFromDate() {
        eventFromDate();
    }

    public void clickToDate() {
        eventToDate();
    }

    public void onBack() {
        onBackPressed();
    }

    /**
     * The adapter calls this for an active session. A blank id shows the busy toast and no dialog.
     * Otherwise the id is stored in idHis and a confirmation dialog opens, with Logout and Cancel
     * buttons, whose submit is handled by dialogEventInterface.
     */
    @Override
    public void onConfirmLogout(Device item) {
        idHis = item.getId();
        if (TextUtils.isEmpty(idHis)) {
            Toast.showToast(LoginHistoryActivity.this, "Hệ thống bận. Quý khách vui lòng thử lại sau.");
            return;
        }
        CustomDialog dialogAddService = new CustomDialog(LoginHistoryActivity.this,
                getString(R.string.thong_bao),
                getString(R.string.description_logout),
                "",
                "",
                0,
                7,
                dialogEventInterface,
                getString(R.string.logout),
                getString(com.jalrolix.vtads.R.string.cancel));
        dialogAddService.show();
    }

    /**
     * Only onSubmit does any work; the other dialog callbacks are empty.
     */
    DialogEventInterface dialogEventInterface = new DialogEventInterface() {
        @Override
        public void onClick() {

        }

        @Override
        public void onSubmit() {
            // Cancels any earlier status change, so only the latest one's callback updates the
            // screen.
            if (callChangeStatus != null) {
                callChangeStatus.cancel();
            }

            if (mToken == null) {
                mToken = UserModel.loadData(LoginHistoryActivity.this);
            }
            // Empties the list and notifies the adapter, so the rows vanish while the request
            // runs. Only a result with error code 0 refills them through reloadData; on any
            // failure the list stays empty until the next refresh.
            listItem.clear();
            adapter.refreshData();
            progressBar.setVisibility(View.VISIBLE);
            callChangeStatus = Utils.getViettelAPI().changeStatus(mToken.getToken(), idHis);
            callChangeStatus.enqueue(new ViettelCallback<SimpleResult>() {
                @Override
                public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                    progressBar.setVisibility(View.GONE);
                    // If the activity context is gone, the callback stops before showing a toast.
                    if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(LoginHistoryActivity.this)) {
                        return;
                    }

                    if (response.body() == null) {
                        Toast.showToast(LoginHistoryActivity.this, "Hệ thống bận. Quý khách vui lòng thử lại sau.");
                        return;
                    }

                    // A false checkToken shows the failure toast. After that, only error code 0
                    // counts as success; any other code falls through to the same failure toast.
                    if (!checkToken(response.body().getErrorCode())) {
                        Toast.showToast(LoginHistoryActivity.this, "Đăng xuất thất bại, vui lòng thử lại!");
                        return;
                    }

                    if (response.body().getErrorCode() == 0) {
                        Toast.showToast(LoginHistoryActivity.this, "Đăng xuất thành công!");
                        reloadData();
                        return;
                    }
                    Toast.showToast(LoginHistoryActivity.this, "Đăng xuất thất bại, vui lòng thử lại!");
                }

                @Override
                public void onViettelFailure(Call<SimpleResult> call) {
                    progressBar.setVisibility(View.GONE);
                    Toast.showToast(LoginHistoryActivity.this, "Hệ thống bận. Quý khách vui lòng thử lại sau.");
                }
            });
        }

        @Override
        public void onCloseDialog() {

        }

        @Override
        public void onDismisss() {

        }

        @Override
        public void onRatting(RatingBar s1) {

        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate.
        setTransparentStatusBar();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_history);
        bindViewsByRBKPlugin(this);
        initView();
        // Runs after initView, because the request reads the calendars it sets up.
        fetchData();
        // Pull-to-refresh re-runs fetchData with whatever range is currently chosen.
        refreshHistoryLogin.setOnRefreshListener(() -> fetchData());
    }

    /**
     * Cancels both in-flight calls, so their callbacks do not update a destroyed screen.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (call != null) {
            call.cancel();
        }
        if (callChangeStatus != null) {
            callChangeStatus.cancel();
        }
    }

    /**
     * Cancels any previous history call so only one is in flight. It chooses the default or the
     * ranged request, shows a progress dialog, and hands the response to handleOnSuccess or
     * handleOnFailure, stopping the swipe spinner after both.
     */
    private void fetchData() {
        if (call != null) {
            call.cancel();
        }

        if (mToken == null) {
            mToken = UserModel.loadData(LoginHistoryActivity.this);
        }

        // Both calendars are formatted with two-digit month and day, e.g. March 5 becomes
        // "…-03-05". These strings are used only when at least one label shows text.
        String fromDate = TimeUtils.convertDateToString(calendarFromDate.getTime(), "yyyy-MM-dd");
        String toDate = TimeUtils.convertDateToString(calendarToDate.getTime(), "yyyy-MM-dd");

        //load default
        if (tvFromDate.getText().toString().trim().isEmpty() && tvToDate.getText().toString().trim().isEmpty()) {
            call = Utils.getViettelAPI().getLoginHistory(mToken.getToken());
        } else {
            // If either formatted string is empty, the method stops the refresh spinner and sends
            // nothing.
            if (fromDate.isEmpty() || toDate.isEmpty()) {
                if (refreshHistoryLogin != null) {
                    refreshHistoryLogin.setRefreshing(false);
                }
                return;
            }
            call = Utils.getViettelAPI().getLoginHistory(mToken.getToken(), fromDate, toDate);
        }

        // This dialog is dismissed at the start of handleOnSuccess and of handleOnFailure.
        DialogUtils.showProgressDialog(LoginHistoryActivity.this);

        call.enqueue(new ViettelCallback<GetLoginHistoryResult>() {
            @Override
            public void onViettelSuccess(Call<GetLoginHistoryResult> call, Response<GetLoginHistoryResult> response) {
                if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(LoginHistoryActivity.this)) {
                    return;
                }

                // A non-2xx HTTP response is shown as a failure, just like a network failure.
                if (response.isSuccessful()) {
                    handleOnSuccess(response);
                } else {
                    handleOnFailure();
                }
                if (refreshHistoryLogin != null) {
                    refreshHistoryLogin.setRefreshing(false);
                }
            }

            @Override
            public void onViettelFailure(Call<GetLoginHistoryResult> call) {
                handleOnFailure();
                if (refreshHistoryLogin != null) {
                    refreshHistoryLogin.setRefreshing(false);
                }
            }
        });

    }

    /**
     * Replaces the list with the no-data image and a failure message, and hides both progress
     * indicators.
     */
    private void handleOnFailure() {
        DialogUtils.dismissProgressDialog();
        progressBar.setVisibility(View.GONE);
        tvNoData.setVisibility(View.VISIBLE);
        imgNoData.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        tvNoData.setText("Lấy ra danh sách lịch sử đăng nhập thất bại. Vui lòng thử lại!");
    }

    /**
     * Shows the rows only when the body is present, checkToken passes, the error code is 0 and the
     * data is non-empty. Empty data shows the "no history in this period" message, and a non-zero
     * code shows the failure view.
     */
    private void handleOnSuccess(Response<GetLoginHistoryResult> response) {
        DialogUtils.dismissProgressDialog();

        // A null body or a failing checkToken only dismisses the dialog and leaves the previous
        // view state as it was.
        if (response.body() != null) {
            if (checkToken(response.body().getErrorCode())) {
                if (response.body().getErrorCode() == 0) {
                    if (response.body().getData() != null && response.body().getData().size() > 0) {
                        tvNoData.setVisibility(View.GONE);
                        imgNoData.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);

                        // Cleared and refilled in place, because the adapter reads this same list.
                        listItem.clear();
                        listItem.addAll(response.body().getData());

                        adapter.notifyDataSetChanged();
                    } else {
                        tvNoData.setVisibility(View.VISIBLE);
                        imgNoData.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                        tvNoData.setText("Không có Lịch sử đăng nhập trong\nkhoảng thời gian này.");
                    }

                } else {
                    handleOnFailure();
                }
            }
        }
    }

    /**
     * Opens at the given calendar's date. On a pick, it writes the date into that calendar and its
     * label as dd/MM/yyyy, then applies the ordering rules that decide whether to fetch now or
     * adjust the other date.
     */
    private DatePickerDialog createDatePickerDialog(final Calendar calendar,
                                                    final TextView tvDate) {
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                R.style.DatePicker_color_EE0033,
                (view, year1, month1, dayOfMonth) -> {
                    // The pick counts as "from first" only when it is on the from-label and
                    // neither label has text yet.
                    if (StringUtils.isNullOrEmpty(tvFromDate.getText().toString())
                            && (StringUtils.isNullOrEmpty(tvToDate.getText().toString()))
                            && (tvDate.getId() == tvFromDate.getId())) {
                        isChooseFirstFromDay = true;
                    }
                    // Sets only year, month and day; the calendar keeps its existing time of day.
                    calendar.set(year1, month1, dayOfMonth);
                    String date = DateTimeUtils.convertDateToString(calendar.getTime(), "dd/MM/yyyy");
                    tvDate.setText(date);

                    if (tvDate.getId() == tvFromDate.getId()) {

                        // Clears the to-label and caps the to-date at the earlier of from + 30
                        // days and today, with no fetch yet. With today at 31 Dec, picking 1 Nov
                        // gives 1 Dec, while picking 20 Dec gives 31 Dec. The next to-date pick
                        // then fetches.
                        if (isChooseFirstFromDay) {
                            tvToDate.setText("");
                            // compare against today (the activity's calendar), not the picked date
                            if (calendarFromDate.getTimeInMillis() + MS_30_DAY < LoginHistoryActivity.this.calendar.getTimeInMillis()) {
                                calendarToDate.setTimeInMillis(calendarFromDate.getTimeInMillis() + MS_30_DAY);
                            } else {
                                calendarToDate.setTimeInMillis(LoginHistoryActivity.this.calendar.getTimeInMillis());
                            }
                        } else {
                            fetchData();
                        }

                    } else {
                        // If the to-date was picked first, this clears the from-label and moves
                        // the from-date 30 days earlier without fetching. A later from-date pick,
                        // with the flag still false, then fetches.
                        if (!isChooseFirstFromDay) {
                            tvFromDate.setText("");
                            calendarFromDate.setTimeInMillis(calendarToDate.getTimeInMillis() - MS_30_DAY);
                        } else {
                            fetchData();
                        }
                    }
                }, year, month, day);
        return datePickerDialog;
    }

    /**
     * In from-first mode the from-picker is capped only at today. Otherwise it is capped at the
     * current to-date, and if the to-label has text its minimum is 30 days before that.
     */
    private void eventFromDate() {
        DatePickerDialog fromDateDialog = createDatePickerDialog(calendarFromDate, tvFromDate);
        if (isChooseFirstFromDay) {
            fromDateDialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
        } else {
            fromDateDialog.getDatePicker().setMaxDate(calendarToDate.getTimeInMillis());
            if (!StringUtils.isNullOrEmpty(tvToDate.getText().toString().trim())) {
                fromDateDialog.getDatePicker().setMinDate(calendarToDate.getTimeInMillis() - MS_30_DAY);
            }
        }
        fromDateDialog.show();
    }

    private void eventToDate() {
        DatePickerDialog toDateDialog = createDatePickerDialog(calendarToDate, tvToDate);
        if (isChooseFirstFromDay) {
            // The to-picker runs from the from-date to the earlier of from + 30 days and today.
            // For example, from 20 Dec with today 31 Dec gives a maximum of 31 Dec.
            if (calendarFromDate.getTimeInMillis() + MS_30_DAY < calendar.getTimeInMillis()) {
                toDateDialog.getDatePicker().setMaxDate(calendarFromDate.getTimeInMillis() + MS_30_DAY);
                toDateDialog.getDatePicker().setMinDate(calendarFromDate.getTimeInMillis());
            } else {
                toDateDialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
                toDateDialog.getDatePicker().setMinDate(calendarFromDate.getTimeInMillis());
            }
        } else {
            // Without a from-first pick, the to-date may be anything up to today.
            toDateDialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
        }
        toDateDialog.show();
    }

    /**
     * Re-fetches with the current range after a successful logout.
     */
    private void reloadData() {
        fetchData();
    }

    /**
     * An inner, non-static class, so it reads the activity's listItem directly and uses the
     * activity for typefaces.
     */
    public class DeviceHistoryAdapter extends RecyclerView.Adapter<DeviceHistoryAdapter.DeviceHistoryViewHolder> {
        /**
         * Compared case-insensitively with the device field: a match shows the phone icon,
         * anything else (including null) shows the computer icon.
         */
        private static final String DEVICE_APP = "APP";
        private final OnLogoutListener onLogoutListener;

        public DeviceHistoryAdapter(OnLogoutListener onLogoutListener) {
            this.onLogoutListener = onLogoutListener;
        }

        @NonNull
        @Override
        public DeviceHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new DeviceHistoryViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.n_item_device_login_history, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull DeviceHistoryViewHolder holder, int position) {
            Device item = listItem.get(position);
            Context context = holder.itemView.getContext();
            // Prefers the device name and falls back to the user agent; if both are null or empty,
            // the name view is hidden.
            String deviceName = item.getUserAgent();
            if (!TextUtils.isEmpty(item.getDeviceName())) {
                deviceName = item.getDeviceName();
            }

            if (deviceName != null && !deviceName.isEmpty()) {
                holder.tvDeviceName.setText(deviceName);
                holder.tvDeviceName.setVisibility(View.VISIBLE);
            } else {
                holder.tvDeviceName.setVisibility(View.GONE);
            }

            holder.tvTime.setText(item.getTimeLogin());
            if (item.getDevice() != null && item.getDevice().equalsIgnoreCase(DEVICE_APP)) {
                holder.ivPlatform.setImageResource(R.drawable.ic_phone_history_login);
            } else {
                holder.ivPlatform.setImageResource(R.drawable.ic_computer_history_login);
            }

            // A status that cannot be parsed, such as null or non-numeric text, is treated as 0.
            int status = 0;
            try {
                status = Integer.parseInt(item.getStatus());
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Status 1 is an active session. If the item's id equals the stored user token, the
            // button is hidden; any other active row shows a red, bold logout label.
            if (status == 1) {
                if (!TextUtils.isEmpty(item.getId()) && item.getId().equalsIgnoreCase(UserModel.loadData(context).getToken())) {
                    holder.tvStatus.setVisibility(View.GONE);
                } else {
                    holder.tvStatus.setVisibility(View.VISIBLE);
                    holder.tvStatus.setText(context.getString(R.string.logout));
                    holder.tvStatus.setTypeface(TypefaceNew.getTypefaceFSPFBeauSansProBold(LoginHistoryActivity.this));
                    holder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.color_EE0033));
                }
            } else if (status == 0) {
                holder.tvStatus.setVisibility(View.VISIBLE);
                holder.tvStatus.setText(context.getString(R.string.logouted));
                holder.tvStatus.setTypeface(TypefaceNew.getTypefaceSFProTextRegular(LoginHistoryActivity.this));
                holder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.color_B5B4B4));
            }


            // The parsed status is captured so the click handler uses the value seen at bind time.
            final int clickStatus = status;
            holder.tvStatus.setOnClickListener(view -> handleItemClick(clickStatus, item, context, view));
        }

        @Override
        public int getItemCount() {
            return listItem.size();
        }

        /**
         * Acts only for status 1. It asks the listener to confirm when the item's device id is
         * empty or differs from the stored token, so a matching device id does nothing.
         */
        private void handleItemClick(int status, Device item, Context context, View view) {
            if (status == 1) {
                if (TextUtils.isEmpty(item.getDeviceId()) || !item.getDeviceId().equalsIgnoreCase(UserModel.loadData(context).getToken())) {
                    if (onLogoutListener != null) {
                        onLogoutListener.onConfirmLogout(item);
                    }
                }
            }
        }

        /**
         * Notifies the whole data set as changed, so the rows redraw from listItem's current
         * contents.
         */
        public void refreshData() {
            this.notifyDataSetChanged();
        }

        /**
         * Holds the row's platform icon, device name, login time and status label, looked up once
         * when the row is created.
         */
        public class DeviceHistoryViewHolder extends RecyclerView.ViewHolder {
            public final AppCompatImageView ivPlatform;
            public final AppCompatTextView tvDeviceName;
            public final AppCompatTextView tvTime;
            public final AppCompatTextView tvStatus;

            public DeviceHistoryViewHolder(View itemView) {
                super(itemView);

                ivPlatform = itemView.findViewById(R.id.iv_platform);
                tvDeviceName = itemView.findViewById(R.id.tv_device_name);
                tvTime = itemView.findViewById(R.id.tv_time);
                tvStatus = itemView.findViewById(com.sellania.vietteldiscovery.R.id.tv_status);
            }
        }
    }
}
