/*
 * Shows payment data for one of three months picked from a spinner, for the contract in the
 * session token. onCreate binds views, sets the contract description, wires the back button,
 * builds the month list and sets up pull-to-refresh, in that order. setUpSpinner fills the
 * parallel lists listTime and month_ with three month/year entries. Choosing an entry calls
 * setUpInfo, which checks the network and starts a request through GetDebitPaymentCallback for
 * that month and year. The public TextViews and show/hide methods let code that holds this
 * activity, such as that callback, fill in results.
 */
package com.quarefen.myviettel.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quarefen.myviettel.callback.GetDebitPaymentCallback;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.model.TimeTraCuocTraSau;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettelV2.model.DebitPaymentResult;
import com.sellania.myviettelV2.network.NetWorkController;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.vietteldiscovery.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import strings.StringDecoder;

public class BillingActivity extends BaseActivity {

    public static final String DATE = "DATE";

    ImageView back;
    Spinner spMonth;
    SwipeRefreshLayout swipeRefreshLayout;
    public RecyclerView list_dataitem;
    TextView tvDescription;
    ViettelCallback<DebitPaymentResult> callback;
    /**
     * Static accessor for the spinner labels, used by the selection listener; it returns the raw
     * list.
     */
    public static List getMonthList(BillingActivity billingActivity) {
        return billingActivity.month_;
    }
    /**
     * month_ and listTime are parallel: the same index is the same spinner entry, so both must be
     * appended together.
     */
    private List<String> month_ = new ArrayList<>();
    /**
     * getMonthString needs this formatter's output to contain a decoded separator, with the month
     * part first and the year part second.
     */
    SimpleDateFormat mDateFormatter = new SimpleDateFormat(StringDecoder.decode(414));
    ArrayList<TimeTraCuocTraSau> listTime = new ArrayList<>();
    /**
     * Static wrapper that lets the spinner listener run the private setUpInfo.
     */
    public static void selectTime(BillingActivity billingActivity, TimeTraCuocTraSau item) {
        billingActivity.setUpInfo(item);
    }
    Calendar mCalendar = Calendar.getInstance();
    /**
     * Zero-based month and year of the current time; setupMonthAndYear and the spinner listener
     * overwrite them.
     */
    int mMonth = mCalendar.get(Calendar.MONTH), mYear = mCalendar.get(Calendar.YEAR);

    public boolean isTraCuoc = false;

    public TextView feeReduce;
    public TextView feeReducedTitle;
    public TextView saled;
    public TextView saledTitle;
    public TextView beforeTax;
    public TextView beforeTaxTitle;
    public TextView vat;
    public TextView vatTitle;
    public TextView total;
    public TextView totalTitle;

    View totalCard;

    TextView changeDate;
    View noData;

    /**
     * Reads three optional extras: a boolean flag, a date in milliseconds that defaults to now,
     * and a spinner position.
     */
    public void setupMonthAndYear() {

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            isTraCuoc = extras.getBoolean(StringDecoder.decode(419), false);
        }

        Date date = new Date();
        if (extras != null) {
            long dateLong = new Date().getTime();
            dateLong = extras.getLong(StringDecoder.decode(420), dateLong);
            date = new Date(dateLong);

        }
        mCalendar.setTime(date);
        mMonth = mCalendar.get(Calendar.MONTH);
        mYear = mCalendar.get(Calendar.YEAR);
        // The label shows a one-based month: a Calendar.MONTH of 2 is shown as 3, followed by a
        // decoded separator and the year.
        changeDate.setText(getString(com.sellania.myviettel.R.string.month_name) + (mMonth + 1) + StringDecoder.decode(421) + mYear);
        // The spinner must have its adapter before setSelection below, or there is nothing to
        // select.
        setUpSpinner();
        if (extras != null) {
            // getInt returns 0 when the key is missing, which selects the first entry.
            spMonth.setSelection(extras.getInt(StringDecoder.decode(422)));
        }
    }

    public void bindViewsByRBKPlugin(Activity target) {
        bindViewsByRBKPlugin(target.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog target) {
        bindViewsByRBKPlugin(target.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(View target) {
        list_dataitem = target.findViewById(com.sellania.myviettel.R.id.list_dataitem);
        back = target.findViewById(com.sellania.myviettel.R.id.btn_back);
        tvDescription = target.findViewById(com.obritec.sdk.R.id.info);
        totalCard = target.findViewById(com.sellania.myviettel.R.id.totalCard);
        changeDate = target.findViewById(com.sellania.myviettel.R.id.changeDate);
        noData = target.findViewById(com.sellania.myviettel.R.id.layoutNoData);
        feeReduce = (TextView) target.findViewById(com.sellania.myviettel.R.id.fee_reduced);
        feeReducedTitle = (TextView) target.findViewById(R.id.fee_reduced_title);
        saled = (TextView) target.findViewById(R.id.saled);
        saledTitle = (TextView) target.findViewById(com.sellania.myviettel.R.id.saled_title);
        beforeTax = (TextView) target.findViewById(com.sellania.myviettel.R.id.before_tax);
        beforeTaxTitle = (TextView) target.findViewById(com.sellania.myviettel.R.id.before_tax_title);
        vat = (TextView) target.findViewById(com.sellania.myviettel.R.id.vat);
        vatTitle = (TextView) target.findViewById(com.sellania.myviettel.R.id.vat_title);
        total = (TextView) target.findViewById(com.sellania.myviettel.R.id.total);
        totalTitle = (TextView) target.findViewById(com.sellania.myviettel.R.id.total_title);
        swipeRefreshLayout = (SwipeRefreshLayout) target.findViewById(com.sellania.myviettel.R.id.swipe_container);
        spMonth = target.findViewById(R.id.spMonth);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.sellania.myviettel.R.layout.gem_activity_billing);
        // Views must be bound before the setup calls, which all use them; setupMonthAndYear needs
        // changeDate and spMonth.
        bindViewsByRBKPlugin(this);
        setupUserInfo();
        setupUi();
        setupMonthAndYear();
        setupPullToRefesh();
    }

    private void actionSelectMonthSpinner(final ArrayList<TimeTraCuocTraSau> listTime) {
        spMonth.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long arg3) {
                try {
                    // Removes the "Tháng " text from the label and parses the rest; if that fails,
                    // the exception is printed, mMonth keeps its old value and the request still
                    // goes ahead.
                    mMonth = Integer.parseInt(((String) getMonthList(BillingActivity.this).get(position)).replace("Tháng ", ""));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The position indexes listTime, which is in the same order as month_.
                selectTime(BillingActivity.this,listTime.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {


            }
        });
    }

    /**
     * Returns the month before the given date: it splits the formatted text at the first separator
     * and subtracts one from the month part. A month part of 5 gives 4 with the same year. A month
     * part of 1 gives 0, which wraps to 12 of the previous year.
     */
    private TimeTraCuocTraSau getMonthString(Date month) {
        String get_month = "";
        String get_year = "";
        // Without the separator both parts stay empty and parseInt below throws
        // NumberFormatException.
        if (mDateFormatter.format(month).contains(StringDecoder.decode(415))) {
            get_month = mDateFormatter.format(month).split(StringDecoder.decode(415), 2)[0];
            get_year = mDateFormatter.format(month).split(StringDecoder.decode(415), 2)[1];
        }

        int mMonthGetSpinner =  Integer.parseInt(get_month) - 1;
        int mYearGetSpinner =   Integer.parseInt(get_year);


        if (mMonthGetSpinner == 0) {
            mMonthGetSpinner = 12;
            mYearGetSpinner = mYearGetSpinner - 1;
        }

        return new TimeTraCuocTraSau(mMonthGetSpinner,mYearGetSpinner);


    }

    /**
     * Passes dates for now, one month back and two months back, so after getMonthString's
     * subtraction the entries run from the latest month backwards. Each call appends to the lists,
     * so repeated calls would duplicate entries.
     */
    private void setUpSpinner() {

        Calendar cal = Calendar.getInstance();
        Date monthFirst = cal.getTime();

        TimeTraCuocTraSau timeTraCuocTraSau = getMonthString(monthFirst);
        listTime.add(timeTraCuocTraSau);
        // The label is a decoded prefix plus the month number only; the year lives only in
        // listTime.
        month_.add(StringDecoder.decode(417) + timeTraCuocTraSau.getMonth());

        cal.add(Calendar.MONTH, -1);
        Date monthSecond = cal.getTime();

        timeTraCuocTraSau = getMonthString(monthSecond);
        listTime.add(timeTraCuocTraSau);
        month_.add(StringDecoder.decode(417) + timeTraCuocTraSau.getMonth());

        cal.add(Calendar.MONTH, -1);
        Date monthLast = cal.getTime();

        timeTraCuocTraSau = getMonthString(monthLast);
        listTime.add(timeTraCuocTraSau);

        month_.add(StringDecoder.decode(417) + timeTraCuocTraSau.getMonth());

        ArrayAdapter adapterMonth = new ArrayAdapter(this, R.layout.item_spiner, month_);
        spMonth.setAdapter(adapterMonth);
        // A Spinner reports its initial selection to this listener after layout, so the first
        // request starts without a tap.
        actionSelectMonthSpinner(listTime);
    }

    public void setupUi() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    /**
     * Pulling only stops the indicator; no data is reloaded.
     */
    private void setupPullToRefesh() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    public void setupUserInfo() {
        tvDescription.setText(getUserDescription());
    }

    /**
     * A decoded prefix followed by the contract id from the session token.
     */
    public String getUserDescription() {
        return StringDecoder.decode(418) + mToken.getContractId();
    }

    public void showNoData() {
        noData.setVisibility(View.VISIBLE);
        list_dataitem.setVisibility(View.GONE);
    }

    public void hideNoData() {
        noData.setVisibility(View.GONE);
        list_dataitem.setVisibility(View.VISIBLE);
    }

    public void showTotalCard() {
        totalCard.setVisibility(View.VISIBLE);
    }

    public void hideTotalCard() {
        totalCard.setVisibility(View.GONE);
    }

    /**
     * When offline it shows a toast and the no-data layout and sends no request.
     */
    private void setUpInfo(TimeTraCuocTraSau item) {
        if (!NetworkUtils.isConnect(this)) {
            Toast.makeText(this, R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            showNoData();
            return;
        }
        showProgressDialog(BillingActivity.this);
        // The callback gets month and year as separate strings, while the request sends month, a
        // decoded separator and year as one string. Month 12 gives "12" plus separator plus year,
        // and months are not zero-padded.
        callback = new GetDebitPaymentCallback(this, item.getMonth() + "", item.getYear() + "");
        NetWorkController.getDebitPaymentContract(callback, mToken.getToken(), item.getMonth() + StringDecoder.decode(416) + item.getYear());
    }
}
