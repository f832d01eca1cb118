/*
 * Shows a bill summary for one charge type and date range by requesting totals through
 * NetWorkController.getPreTotalFeeV4, filling a label and a total view, and plotting per-day sums
 * that DrawOperation builds off the UI thread. The host must call setType and setmListener before
 * the view is created, since onCreateView hands type and the click listener to
 * Charts.initLineChart and onViewCreated starts the first request. Each requestData clears the
 * chart, reports loading and totals to OnLoadChargeDataListener, and ends in handleRequestSuccess
 * or handleRequestFailure, which share mDataCharts with initView. showChargeByDay fetches one day
 * and shows it in a popup under the chart.
 */
package com.quarefen.myviettel.fragment.tracuocv3;

import android.app.Activity;
import android.app.Dialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.quarefen.myviettel.chart.Charts;
import com.quarefen.myviettel.model.BillChartModel;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.gemvietnam.utils.DeviceUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.utils.MPPointD;
import com.michael.easydialog.EasyDialog;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.model.GetBillDetailResult;
import com.sellania.myviettelV2.util.DateTimeUtils;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.myviettelV2.view.TooltipWindow;

import java.util.Calendar;
import java.util.StringTokenizer;

import strings.decoder;

import retrofit2.Call;
import retrofit2.Response;

public class GemBillChartFragment extends Fragment {
    /**
     * Model from the latest successful request, or null after a failure; initView fills the total
     * and draws the chart only when it is non-null.
     */
    private BillChartModel mDataCharts;
    /**
     * Line data last built by DrawOperation, assigned on its worker thread.
     */
    private LineData mLineData;
    /**
     * Date bounds stored by setType; only onViewCreated reads them, for the first load, while
     * later requests get their dates as arguments.
     */
    private String mCalFrom = null;
    private String mCalTo = null;
    /**
     * Charge type from setType; it picks the label and total field in initView and the request key
     * in requestData, and initView calls ordinal on it, so it must be set before a response
     * arrives.
     */
    private GemChargeDetailFragment.TypeCharge type;
    /**
     * Set by setmListener; initView clears it when the type is TYPE_ALL.
     */
    private boolean isShowTooltip;
    private boolean needOtp = false;
    /**
     * Type key sent with each request; requestData overwrites it only for the five listed types,
     * so a null or other type reuses the previous key, which starts empty.
     */
    private String typeString = "";
    /**
     * When true, requestData picks the alternate key for each typed request.
     */
    private boolean isChatbotFeature = false;
    /**
     * Chart value click listener, handed to Charts.initLineChart in onCreateView.
     */
    private Charts.OnChargeValueClickedListener mListener;
    /**
     * Receives loading state and totals; every use is null-checked, so the fragment runs without
     * one.
     */
    private OnLoadChargeDataListener mLoadListener;
    /**
     * Passed to each BillChargeView row of the per-day popup.
     */
    private BillChargeView.OnItemChargeClickedListener mChargeDetailListener;

    /**
     * Hides loading, gives the listener the same decoded placeholder for all six values, then
     * redraws the header with no model.
     */
    private void handleRequestFailure() {
        if (mLoadListener != null) {
            mLoadListener.isShowLoading(false);
            mLoadListener.resetData(decoder.decode(8409), decoder.decode(8409), decoder.decode(8409),
                    decoder.decode(8409), decoder.decode(8409), decoder.decode(8409), type);
        }
        // initView reads mDataCharts, so the model from an earlier success is dropped first.
        mDataCharts = null;
        setNoDataCharge();
    }

    /**
     * Forwards the response totals and its OTP flag to the listener, then stores the model and
     * rebuilds the header and chart from it.
     */
    private void handleRequestSuccess(BillChartModel data) {
        if (mLoadListener != null) {
            mLoadListener.isShowLoading(false);
            mLoadListener.resetData(data.getTotalAmount(), data.getTotalCall(),
                    data.getTotalSms(), data.getTotalData(), data.getTotalVas(),
                    data.getNeedOtp(), type);
        }
        mDataCharts = data;
        initView();
    }

    /**
     * Sets the type label, then, when a model exists, the matching total with a decoded suffix or
     * a fallback text if that total is empty, and finally starts DrawOperation on the model.
     */
    private void initView() {
        String str = "";
        // cases follow the declaration order of TypeCharge
        switch (type.ordinal()) {
            case 1:
                tvAccountType.setText(decoder.decode(8418));
                if (mDataCharts != null) {
                    // The call total is split by a delimiter; it needs at least two tokens with a
                    // numeric second one, or nextToken or parseInt throws. A second token above
                    // zero shows the whole string, while a second token of 0 shows only the first,
                    // e.g. a total that splits into 120 and 0 shows as 120 plus the suffix.
                    StringTokenizer initData = new StringTokenizer(mDataCharts.getTotalCall(), decoder.decode(8410));
                    str = initData.nextToken();
                    if (Integer.parseInt(initData.nextToken()) > 0) {
                        tvTotal.setText(!StringUtils.isNullOrEmpty(mDataCharts.getTotalCall()) ? mDataCharts.getTotalCall() + decoder.decode(8411) : decoder.decode(8412));
                    } else {
                        tvTotal.setText(!StringUtils.isNullOrEmpty(str) ? str + decoder.decode(8411) : decoder.decode(8412));
                    }
                }
                break;
            case 3:
                tvAccountType.setText(decoder.decode(8416));
                if (mDataCharts != null) {
                    tvTotal.setText(!StringUtils.isNullOrEmpty(mDataCharts.getTotalData()) ? mDataCharts.getTotalData() + decoder.decode(8411) : decoder.decode(8412));
                }
                break;
            case 2:
                tvAccountType.setText(decoder.decode(8417));
                if (mDataCharts != null) {
                    tvTotal.setText(!StringUtils.isNullOrEmpty(mDataCharts.getTotalSms()) ? mDataCharts.getTotalSms() + decoder.decode(8411) : decoder.decode(8412));
                }
                break;
            case 4:
                tvAccountType.setText(decoder.decode(8415));
                if (mDataCharts != null) {
                    tvTotal.setText(!StringUtils.isNullOrEmpty(mDataCharts.getTotalVas()) ? mDataCharts.getTotalVas() + decoder.decode(8411) : decoder.decode(8412));
                }
                break;
            case 5:
                tvAccountType.setText(decoder.decode(8414));
                if (mDataCharts != null) {
                    tvTotal.setText(!StringUtils.isNullOrEmpty(mDataCharts.getTotalOther()) ? mDataCharts.getTotalOther() + decoder.decode(8411) : decoder.decode(8412));
                }
                break;
            case 6:
                tvAccountType.setText(decoder.decode(8413));
                if (mDataCharts != null) {
                    tvTotal.setText(!StringUtils.isNullOrEmpty(mDataCharts.getTotalDailyFee()) ? mDataCharts.getTotalDailyFee() + decoder.decode(8411) : decoder.decode(8412));
                }
                break;
            case 0:
                tvAccountType.setText(decoder.decode(8419));
                if (mDataCharts != null) {
                    // Same split rule as the call case, applied to the overall amount.
                    StringTokenizer initData2 = new StringTokenizer(mDataCharts.getTotalAmount(), decoder.decode(8410));
                    str = initData2.nextToken();
                    if (Integer.parseInt(initData2.nextToken()) > 0) {
                        tvTotal.setText(!StringUtils.isNullOrEmpty(mDataCharts.getTotalAmount()) ? mDataCharts.getTotalAmount() + decoder.decode(8411) : decoder.decode(8412));
                    } else {
                        tvTotal.setText(!StringUtils.isNullOrEmpty(str) ? str + decoder.decode(8411) : decoder.decode(8412));
                    }
                }
                break;
        }
        // The tooltip flag is dropped once the overall type has been shown; other types leave it
        // as set.
        if (isShowTooltip && type == GemChargeDetailFragment.TypeCharge.TYPE_ALL) {
            isShowTooltip = false;
        }
        if (mDataCharts != null) {
            // Drawing runs only with a model; after a failure the chart stays cleared with its
            // no-data text.
            new DrawOperation(type, mLineChart, mDataCharts).execute();
        }
    }

    /**
     * Blanks the chart and total before a new request; the chart's data, computed offsets and
     * highlight state are cleared field by field so no line or highlighted point from the previous
     * range shows while the new one loads. Each view is null-checked, so a call before binding
     * changes nothing.
     */
    private void resetAll() {
        if (mLineChart != null) {
            mLineChart.chartData = null;
            mLineChart.offsetsCalculated = false;
            mLineChart.indicesToHighlight = null;
            mLineChart.touchState.lastHighlighted = null;
            mLineChart.invalidate();
            mLineChart.setNoDataText(decoder.decode(8420));
            mLineChart.invalidate();
        }
        if (tvTotal != null) {
            tvTotal.setText(decoder.decode(8421));
        }
    }

    /**
     * Runs after a failure with mDataCharts already null, so initView sets only the label, leaves
     * the total as resetAll set it and skips drawing; the chart then shows the no_data string.
     */
    private void setNoDataCharge() {
        initView();
        mLineChart.setNoDataText(getContext().getString(R.string.no_data));
        mLineChart.invalidate();
    }

    /**
     * Bound by bindViewsByRBKPlugin, which onCreateView calls before any other use.
     */
    TextView tvTotal, tvAccountType;
    LineChart mLineChart;

    /**
     * Builds the per-day popup by inflating the charge type list, pointing the SMS, data and VAS
     * rows at the tapped day, sizing it to the screen and showing it as an EasyDialog below the
     * chart.
     */
    private void showDetailChargeDialog(String day, String total, String totalCall, String totalSms, String totalData, String totalOther, MPPointD pos) {
        View view = getLayoutInflater().inflate(R.layout.fragment_list_charge_type, mLineChart, false);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Screen size in dp; both values drive the sizing rules below.
        int widthLib = DeviceUtils.pxToDp(getContext(), displayMetrics.widthPixels);
        int heightLib = DeviceUtils.pxToDp(getContext(), displayMetrics.heightPixels);
        BillChargeView typeChargeCall = view.findViewById(R.id.type_charge_call);
        BillChargeView typeChargeSms = view.findViewById(R.id.type_charge_sms);
        BillChargeView typeChargeData = view.findViewById(R.id.type_charge_data);
        BillChargeView typeChargeVas = view.findViewById(R.id.type_charge_vas);
        View scrollView = view.findViewById(R.id.scrollView);
        Calendar startDate = Calendar.getInstance();
        // The day string is parsed with a decoded date pattern, and the same Calendar instance
        // serves as both start and end, so each row covers that single day.
        startDate.setTime(DateTimeUtils.convertStringToDate(day, decoder.decode(8422)));
        Calendar endDate = startDate;
        typeChargeSms.setData(getActivity(), GemChargeDetailFragment.TypeCharge.TYPE_SMS, startDate, endDate, mChargeDetailListener);
        typeChargeData.setData(getActivity(), GemChargeDetailFragment.TypeCharge.TYPE_DATA, startDate, endDate, mChargeDetailListener);
        typeChargeVas.setData(getActivity(), GemChargeDetailFragment.TypeCharge.TYPE_VAS, startDate, endDate, mChargeDetailListener);
        int[] loc = new int[2];
        int[] coordinate = new int[2];
        mLineChart.getLocationInWindow(coordinate);
        // Anchor is the tapped x plus the chart's left edge in the window, and 20 px below the
        // chart's bottom; e.g. a chart at (0, 300) with height 500 and pos.x 120.7 gives (120,
        // 820).
        loc[0] = (int) pos.x + coordinate[0];
        loc[1] = coordinate[1] + mLineChart.getHeight() + 20;
        scrollView.setBackgroundResource(R.drawable.brg_white_radius);
        // Short screens get a fixed scroll area of screen height minus 380 dp, e.g. 640 dp gives
        // 260 dp; at 710 dp or more the layout's own height stays.
        if (heightLib < 710) {
            scrollView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DeviceUtils.dpToPx(getContext(), heightLib - 380)));
        }
        EasyDialog easyDialog = new EasyDialog(getContext());
        easyDialog.contentView = view;
        easyDialog.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
        easyDialog.location = loc;
        easyDialog.setGravity(1);
        easyDialog.setTouchOutsideDismiss();
        easyDialog.setMatchParent(false);
        // Left margin is 16 dp; the right margin is 16 dp below 400 dp of width, otherwise the
        // width beyond 400 dp, e.g. 411 dp gives 11 dp and exactly 400 dp gives 0.
        easyDialog.setMarginLeftAndRight(DeviceUtils.dpToPx(getContext(), 16), widthLib < 400 ? DeviceUtils.dpToPx(getContext(), 16) : DeviceUtils.dpToPx(getContext(), widthLib - 400));
        int backgroundColor = ContextCompat.getColor(getContext(), R.color.black_singer);
        easyDialog.outsideBackground.setBackgroundColor(backgroundColor);
        easyDialog.show();
    }

    /**
     * Looks up the total, label and chart views under the given root; the Activity and Dialog
     * overloads pass their window's decor view here.
     */
    public void bindViewsByRBKPlugin(View source) {
        tvTotal = source.findViewById(R.id.tvTotalAccount);
        tvAccountType = source.findViewById(R.id.tvAccountType);
        mLineChart = source.findViewById(R.id.line_chart);
    }

    public GemChargeDetailFragment.TypeCharge getType() {
        return type;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are bound before Charts.initLineChart reads the chart, the value click listener
        // and the type, so setmListener and setType must run before this.
        View view = inflater.inflate(R.layout.fragment_bill_charge, container, false);
        bindViewsByRBKPlugin(view);
        Charts.initLineChart(getActivity(), mLineChart, mListener, type);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // First load uses the dates stored by setType; both are null if setType was never called.
        requestData(mCalFrom, mCalTo);
    }

    /**
     * Clears the display, resolves the type key, and when online shows loading and requests totals
     * for the range; the callback hands the result to handleRequestSuccess or
     * handleRequestFailure.
     */
    public void requestData(final String startDate, final String endDate) {
        // The reset comes first, so the old chart and total are cleared even when the device is
        // offline and the method returns early.
        resetAll();
        if (type != null) {
            switch (type) {
                case TYPE_ALL:
                    typeString = "";
                    break;
                case TYPE_CALL:
                    typeString = isChatbotFeature ? decoder.decode(8429) : decoder.decode(8430);
                    break;
                case TYPE_DATA:
                    typeString = isChatbotFeature ? decoder.decode(8425) : decoder.decode(8426);
                    break;
                case TYPE_SMS:
                    typeString = isChatbotFeature ? decoder.decode(8427) : decoder.decode(8428);
                    break;
                case TYPE_VAS:
                    typeString = isChatbotFeature ? decoder.decode(8423) : decoder.decode(8424);
                    break;
            }
        }
        // Offline gives only a toast; loading was never turned on, so nothing needs turning off.
        if (!NetworkUtils.isConnect(getActivity())) {
            Toast.makeText(getActivity(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }
        if (mLoadListener != null) {
            mLoadListener.isShowLoading(true);
        }

        NetWorkController.getPreTotalFeeV4(new CommonCallback<GetBillDetailResult>(getActivity()) {
            @Override
            public void onError(Call<GetBillDetailResult> error) {
                super.onError(error);
                // If isNullContext holds for the fragment's context, the result is dropped without
                // touching any view or listener.
                if (Utils.isNullContext(GemBillChartFragment.this.getContext())) return;

                handleRequestFailure();
            }

            @Override
            public void onSuccess(Call<GetBillDetailResult> call, Response<GetBillDetailResult> response) {
                super.onSuccess(call, response);
                if (Utils.isNullContext(GemBillChartFragment.this.getContext())) return;

                // Success needs both a body and its data; otherwise the failure path runs,
                // followed by the server message as a toast when a body exists.
                if (response.body() != null && response.body().getData() != null) {
                    handleRequestSuccess(response.body().getData());
                } else {
                    handleRequestFailure();
                    if (response.body() != null) {
                        Toast.makeText(getActivity(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }, UserModel.loadData(getContext()).getToken(), typeString, startDate, endDate);
    }

    /**
     * Takes effect on the next requestData, where it picks the key variant.
     */
    public void setChatbotFeature(boolean chatbotFeature) {
        isChatbotFeature = chatbotFeature;
    }

    public void setNeedOtp(boolean needOtp) {
        this.needOtp = needOtp;
    }

    /**
     * Stores type, range and OTP flag without requesting; the range feeds the first load in
     * onViewCreated.
     */
    public void setType(GemChargeDetailFragment.TypeCharge type, String startDate, String endDate, boolean needOtp) {
        this.type = type;
        this.mCalFrom = startDate;
        this.mCalTo = endDate;
        this.needOtp = needOtp;
    }

    /**
     * Stores the three listeners and the tooltip flag; mListener is read only in onCreateView, so
     * this must run before the view is created.
     */
    public void setmListener(Charts.OnChargeValueClickedListener mListener, BillChargeView.OnItemChargeClickedListener mChargeDetailListener, OnLoadChargeDataListener mLoadListener, boolean isShowTooltip) {
        this.mListener = mListener;
        this.mChargeDetailListener = mChargeDetailListener;
        this.mLoadListener = mLoadListener;
        this.isShowTooltip = isShowTooltip;
    }

    /**
     * Queries all charge types for one day, with the empty key and the day as both bounds, and on
     * success opens the popup at pos. Unlike requestData it does not reset the chart, so the
     * plotted range stays visible.
     */
    public void showChargeByDay(final String day, final MPPointD pos) {
        if (!NetworkUtils.isConnect(getActivity())) {
            Toast.makeText(getActivity(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }
        if (mLoadListener != null) {
            mLoadListener.isShowLoading(true);
        }
        NetWorkController.getPreTotalFeeV4(new CommonCallback<GetBillDetailResult>(getActivity()) {
            @Override
            public void onError(Call<GetBillDetailResult> error) {
                super.onError(error);
                if (Utils.isNullContext(GemBillChartFragment.this.getContext())) return;

                if (mLoadListener != null) {
                    mLoadListener.isShowLoading(false);
                }
            }

            @Override
            public void onSuccess(Call<GetBillDetailResult> call, Response<GetBillDetailResult> response) {
                super.onSuccess(call, response);
                if (Utils.isNullContext(GemBillChartFragment.this.getContext())) return;

                if (mLoadListener != null) {
                    mLoadListener.isShowLoading(false);
                }
                // The popup needs error code 0 and data; any other answer shows the server message
                // instead.
                if (response.body().getErrorCode() == 0 && response.body().getData() != null) {
                    showDetailChargeDialog(day, response.body().getData().getTotalAmount(), response.body().getData().getTotalCall(), response.body().getData().getTotalSms(),
                            response.body().getData().getTotalData(), response.body().getData().getTotalVas(), pos);
                } else {
                    Toast.makeText(GemBillChartFragment.this.getContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        }, UserModel.loadData(getContext()).getToken(), "", day, day);
    }

    /**
     * Host side of the loading indicator; resetData receives the model's raw strings and the
     * current type.
     */
    public interface OnLoadChargeDataListener {
        void isShowLoading(boolean isShow);

        void resetData(String total, String call, String sms, String data, String vas, String needOtp, GemChargeDetailFragment.TypeCharge typeCharge);
    }

    public void showTooltip() {
        // A new Handler binds to the calling thread's Looper, so this must run on a thread that
        // has one; the zero delay defers the tooltip to a later pass of the message queue.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                TooltipWindow window = new TooltipWindow(getActivity());
                window.setMessage("K\u00e9o sang tr\u00e1i ho\u1eb7c ph\u1ea3i b\u1ea3n \u0111\u1ed3 \u0111\u1ec3 xem ti\u00eau d\u00f9ng theo c\u00e1c h\u01b0\u1edbng kh\u00e1c nhau");
                // The tooltip hangs below the type label.
                window.showToolTip(tvAccountType, Gravity.BOTTOM);
            }
        }, 0);
    }

    /**
     * Builds line data from the model's per-day sums in doInBackground and swaps it into the chart
     * in onPostExecute on the UI thread.
     */
    public class DrawOperation extends AsyncTask<Void, Void, LineData> {
        private BillChartModel billChartModel;
        private LineChart lineChart;

        public DrawOperation(GemChargeDetailFragment.TypeCharge type, LineChart lineChart, BillChartModel model) {
            this.lineChart = lineChart;
            this.billChartModel = model;
        }

        @Override
        public LineData doInBackground(Void... voids) {
            // The result is also stored in mLineData before it reaches onPostExecute.
            mLineData = Charts.setupDataLine(lineChart, billChartModel.getSumByDay());
            return mLineData;
        }

        @Override
        public void onPostExecute(LineData data) {
            super.onPostExecute(data);
            // A null result leaves the chart as resetAll left it.
            if (data != null) {
                try {
                    // Same field-by-field clearing as resetAll, so setData starts without old
                    // offsets or highlights; any exception here is only logged.
                    lineChart.chartData = null;
                    lineChart.offsetsCalculated = false;
                    lineChart.indicesToHighlight = null;
                    lineChart.touchState.lastHighlighted = null;
                    lineChart.invalidate();
                    lineChart.setData(data);
                    lineChart.setNoDataText(getContext().getString(R.string.no_data));
                    lineChart.invalidate();
                } catch (Exception e) {
                    MyLogger.log(e);
                }
            }
        }
    }

    /**
     * Binds from the activity's decor view, its whole window.
     */
    public void bindViewsByRBKPlugin(Activity source) {
        bindViewsByRBKPlugin(source.getWindow().getDecorView());
    }

    /**
     * Binds from the dialog window's decor view.
     */
    public void bindViewsByRBKPlugin(Dialog source) {
        bindViewsByRBKPlugin(source.getWindow().getDecorView());
    }

}
