/*
 * Builds a month picker for billing lookups whose view is inflated in the static factory, before
 * the fragment is attached, and is then returned by every onCreateView call. The field calendar
 * holds the current month: the preset rows shift it back, pass it to the delegate and shift it
 * forward again, while the picker dialog answers through onDateSet with a modified copy. Other
 * rows open the bill search, charge history or monthly charge screens. The SMS-block row needs the
 * host to be an NDetailAccountActivity, which reports status through setBlockStatus or
 * onGetStatusFail. Callers must call setDelegate before the user taps any month row.
 */
package com.sellania.myviettelV2.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.quarefen.myviettel.activity.ChargeHistoryActivity;
import com.quarefen.myviettel.callback.GetOTPCallbackNotification;
import com.quarefen.myviettel.dialog.SimpleDatePickerDialog;
import com.quarefen.myviettel.dialog.SimpleDatePickerDialogFragment;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.tracuuhoadon.tracuu.SearchBillActivity;
import com.quarefen.myviettel.widget.CustomNavigationItem;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.fragment.BaseFragment;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.TimeUtils;
import com.sellania.myviettelV2.activity.NDetailAccountActivity;
import com.sellania.myviettelV2.activity.NDetailAccountActivityAddTraCuoc;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.util.GsonUtils;

import java.util.Calendar;

public class NChooseMonthFragment extends BaseFragment implements View.OnClickListener,
        SimpleDatePickerDialog.OnDateSetListener {
    /**
     * Inflated once by createView and returned unchanged from every onCreateView call, so the same
     * view tree is reused each time the fragment's view is created.
     */
    private View contentView;

    /**
     * Receives the chosen month; the preset rows pass the fragment's shared Calendar and shift it
     * back right after the call, so an implementation must read or copy it during the callback.
     */
    public interface OnChooseMonth {
        void onChooseMonth(Calendar calendar);
    }

    private View layoutBlockSms;
    private ImageView mBlockStatusImg;
    private ImageView mBlockRetryImg;

    TextView layoutOneMonthAgo, layoutTwoMonthAgo, layoutThreeMonthAgo,
            layoutThisMonth;
    View layoutEditTime;
    /**
     * Holds the current month once initUI has run; preset taps shift it only for the length of the
     * callback, and the picker reads its year and month as the starting point.
     */
    Calendar calendar = Calendar.getInstance();
    ImageView imgView;
    TextView mChooseMonthTv;

    View mLayoutTracuu;
    TextView mTraCuuTv;
    CustomNavigationItem mLayoutTraCuocTheoThang;
    CustomNavigationItem layoutChargeHistory;
    CustomNavigationItem mLayoutTraCuuHoaDon;
    View mLayoutBlockTraCuoc;
    TextView mBlockSmsMessage;
    /**
     * Must be set before the user taps a month row or picks a date, because onClick and onDateSet
     * call it without a null check.
     */
    OnChooseMonth delegate;

    public void setDelegate(OnChooseMonth delegate) {
        this.delegate = delegate;
    }

    /**
     * Builds the view at once with index 0, which skips the billing-history analytics in initUI.
     */
    public static NChooseMonthFragment createNew(Context cx) {
        NChooseMonthFragment fragment = new NChooseMonthFragment();
        fragment.createView(cx, 0);

        return fragment;
    }

    /**
     * Index 1 also logs billing-history Firebase events and the current screen name; any other
     * value logs nothing extra.
     */
    public static NChooseMonthFragment createNew(Context cx, int index) {
        NChooseMonthFragment fragment = new NChooseMonthFragment();
        fragment.createView(cx, index);

        return fragment;
    }

    private void createView(Context cx, int index) {
        // The null check makes inflation, listener wiring and the window-open tracking event
        // happen at most once per instance.
        if (contentView == null) {
            LayoutInflater inflater = LayoutInflater.from(cx);
            contentView = inflater.inflate(
                    R.layout.fragment_pager_chargre_trasau, null);
            bindViewsByRBKPlugin(contentView);

            initUI(index);

            // INVISIBLE hides the block but keeps its space in the layout, unlike GONE.
            mLayoutBlockTraCuoc.setVisibility(View.INVISIBLE);

            layoutBlockSms = contentView.findViewById(R.id.layoutBlockSmsTS);
            mBlockStatusImg = (ImageView) contentView.findViewById(R.id.block_status_imgTS);
            mBlockRetryImg = (ImageView) contentView.findViewById(R.id.block_retry_imgTS);
            layoutBlockSms.setOnClickListener(this);
            mBlockRetryImg.setOnClickListener(this);
            layoutChargeHistory.setOnClickListener(this);
            mLayoutTraCuuHoaDon.setOnClickListener(this);
            mLayoutTraCuocTheoThang.setOnClickListener(this);

            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
            trackingData.objectName = "MAN_HINH_TAB_TRA_CUOC";
            trackingData.objectType = "TAB_TRA_CUOC";
            EventData eventData = new EventData();
            eventData.serviceCode = "tra_sau";
            trackingData.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        }
    }

    private void initUI(int index) {
        // POST_PAID hides the manual month entry and sets the search label; other service types
        // show the manual entry. The search row is hidden in both branches.
        if (UserModel.loadData(getContext()).getServiceType().equals("POST_PAID")) {
            mLayoutTracuu.setVisibility(View.GONE);
            layoutEditTime.setVisibility(View.GONE);
            mTraCuuTv.setText(Html.fromHtml("Tra cứu hóa đơn điện tử"));
        } else {
            mLayoutTracuu.setVisibility(View.GONE);
            layoutEditTime.setVisibility(View.VISIBLE);
        }
        // The three subtractions add up, so the labels show one, two and three months back; in
        // January, for example, they read December, November and October of the previous year,
        // each as the month number, a dash and the four-digit year. Adding 3 restores the month,
        // but Calendar.add clamps the day at each step, so a start on the 31st can come back as a
        // lower day.
        calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -1);
        layoutOneMonthAgo.setText("Tháng "
                + TimeUtils.convertDateToString(calendar.getTime(), "M - yyyy"));
        calendar.add(Calendar.MONTH, -1);
        layoutTwoMonthAgo.setText("Tháng "
                + TimeUtils.convertDateToString(calendar.getTime(), "M - yyyy"));
        calendar.add(Calendar.MONTH, -1);
        layoutThreeMonthAgo.setText("Tháng "
                + TimeUtils.convertDateToString(calendar.getTime(), "M - yyyy"));
        calendar.add(Calendar.MONTH, 3);

        layoutOneMonthAgo.setOnClickListener(this);
        layoutTwoMonthAgo.setOnClickListener(this);
        layoutThreeMonthAgo.setOnClickListener(this);
        layoutEditTime.setOnClickListener(this);
        layoutThisMonth.setOnClickListener(this);
        mLayoutTracuu.setOnClickListener(this);

        if (index == 1) {
            trackingFireBase("billing_history_tab_tra_cuoc");
            mActivityBase.trackingFireBaseCurrentScreen(mActivityBase, "billing_history_screen");
        }
    }

    /**
     * Sends two Firebase events through the host activity: first a fixed billing_history event,
     * then one named eventName, each with a bundle whose single key and value are that name.
     */
    private void trackingFireBase(String eventName) {
        Bundle levelStart = new Bundle();
        levelStart.putString("billing_history", "billing_history");
        this.mActivityBase.trackingFirebase("billing_history", levelStart);

        Bundle firebaseBundle = new Bundle();
        firebaseBundle.putString(eventName, eventName);
        this.mActivityBase.trackingFirebase(eventName, firebaseBundle);
    }

    /**
     * Looks up each view field by id under the given root; a field becomes null when its id is
     * absent, and a cast throws ClassCastException if the id belongs to another widget type.
     */
    public void bindViewsByRBKPlugin(View contentView) {
        layoutOneMonthAgo = (TextView) contentView.findViewById(R.id.layoutOneMonthAgo);
        layoutTwoMonthAgo = (TextView) contentView.findViewById(R.id.layoutTwoMonthAgo);
        layoutThreeMonthAgo = (TextView) contentView.findViewById(R.id.layoutThreeMonthAgo);
        layoutThisMonth = (TextView) contentView.findViewById(R.id.layoutThisMonth);
        layoutEditTime = (View) contentView.findViewById(R.id.layoutEditTime);
        mChooseMonthTv = (TextView) contentView.findViewById(R.id.choose_month_tv);
        imgView = (ImageView) contentView.findViewById(R.id.img_view);
        mLayoutTracuu = (View) contentView.findViewById(R.id.layoutTracuu);
        mTraCuuTv = (TextView) contentView.findViewById(R.id.tra_cuu_tv);
        mLayoutTraCuocTheoThang = (CustomNavigationItem) contentView.findViewById(R.id.bottom_left_menu_check_charge_month_ts);
        layoutChargeHistory = (CustomNavigationItem) contentView.findViewById(R.id.bottom_left_menu_charge_history_ts);
        mLayoutTraCuuHoaDon = (CustomNavigationItem) contentView.findViewById(R.id.layout_tracuu_hoadon_ts);
        mLayoutBlockTraCuoc = (View) contentView.findViewById(R.id.block_tra_cuoc);
        mBlockSmsMessage = (TextView) contentView.findViewById(R.id.text_block_sms_message);
    }

    /**
     * Runs the same lookup from the activity's window decor view; the Dialog overload below does
     * the same for a dialog.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    @Override
    public void onClick(final View v) {
        // Cases that end with break go on to the tap debounce below; the SMS-block and retry cases
        // return early and skip it.
        switch (v.getId()) {
            case R.id.layoutOneMonthAgo:
                // The delegate sees the month one back, and then the shared calendar moves forward
                // again. Because add clamps the day, the 31st of a month that follows a 30-day
                // month comes back as the 30th.
                calendar.add(Calendar.MONTH, -1);
                delegate.onChooseMonth(calendar);
                calendar.add(Calendar.MONTH, 1);
                break;
            case R.id.layoutTwoMonthAgo:
                calendar.add(Calendar.MONTH, -2);
                delegate.onChooseMonth(calendar);
                calendar.add(Calendar.MONTH, 2);
                break;
            case R.id.layoutThreeMonthAgo:
                calendar.add(Calendar.MONTH, -3);
                delegate.onChooseMonth(calendar);
                calendar.add(Calendar.MONTH, 3);
                break;
            case R.id.layoutEditTime:
                // Opens the picker at the shared calendar's year and zero-based month, also
                // passing -1L and the current time in milliseconds; the choice returns through
                // onDateSet.
                SimpleDatePickerDialogFragment dialog = SimpleDatePickerDialogFragment
                        .getInstance(calendar.get(Calendar.YEAR),
                                calendar.get(Calendar.MONTH), -1L,
                                Calendar.getInstance().getTime().getTime());
                dialog.setOnDateSetListener(this);
                dialog.show(getChildFragmentManager(), null);
                break;
            case R.id.layoutThisMonth:
                // Passes the shared calendar as it is, which holds the current month.
                delegate.onChooseMonth(calendar);
                break;
            case R.id.layoutTracuu:
                Intent i = new Intent(getActivity(), SearchBillActivity.class);
                startActivity(i);
                break;
            case R.id.layout_tracuu_hoadon_ts:
                startActivity(new Intent(getActivity(), SearchBillActivity.class));
                break;
            case R.id.bottom_left_menu_charge_history_ts:
                mActivityBase.trackingScreen(getString(R.string.charge_history));
                mActivityBase.startActivity(new Intent(mActivityBase, ChargeHistoryActivity.class));
                break;
            case R.id.bottom_left_menu_check_charge_month_ts:
                Intent intent = new Intent(mActivityBase, NDetailAccountActivityAddTraCuoc.class);
                startActivity(intent);
                break;
            case R.id.layoutBlockSmsTS:
                // type stays -1 until setBlockStatus has been called, so the row ignores taps
                // before a block status is known.
                if (type == -1) {
                    return;
                }
                if (!NetworkUtils.isConnect(getActivity())) {
                    Toast.makeText(getActivity(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
                    return;
                }

                ((NDetailAccountActivity) getActivity()).showProgressDialog(getActivity());
                // Each cast here needs an NDetailAccountActivity host. The OTP request uses the
                // stored token, and the entry dialog opens at once, without waiting for the
                // request's callback.
                GetOTPCallbackNotification callback = new GetOTPCallbackNotification(((NDetailAccountActivity) getActivity()));
                NetWorkController.getOtp(mToken.getToken(), callback);
                ((NDetailAccountActivity) getActivity()).showEnterOtpDialog();
                return;
            // Asks the host activity to fetch the block status again, which also needs an
            // NDetailAccountActivity host.
            case R.id.block_retry_imgTS:
                ((NDetailAccountActivity) getActivity()).getBlockSmsStatus();
                return;
            default:
                break;
        }

        // Ignore repeated taps on the same view for a short while
        v.setOnClickListener(null);
        // After 500 ms mHandler reattaches this fragment as the listener, so a second tap on the
        // same view within that time does nothing.
        mHandler.postDelayed(new Runnable() {

            @Override
            public void run() {
                v.setOnClickListener(NChooseMonthFragment.this);

            }
        }, 500);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Ignores inflater and container and returns the view built in createView; on each call it
        // also asks an NDetailAccountActivity host for the SMS-block status.
        if (getActivity() instanceof NDetailAccountActivity) {
            ((NDetailAccountActivity) getActivity()).getBlockSmsStatus();
        }
        return contentView;
    }

    @Override
    public void onDateSet(int year, int monthOfYear) {
        // Cloning leaves the shared calendar on the current month; the copy keeps its day and time
        // fields, and only the year and zero-based month are replaced.
        Calendar cl = (Calendar) calendar.clone();
        cl.set(Calendar.YEAR, year);
        cl.set(Calendar.MONTH, monthOfYear);

        delegate.onChooseMonth(cl);

    }

    /**
     * Swaps the status icon for the retry icon; tapping retry calls getBlockSmsStatus again.
     */
    public void onGetStatusFail() {
        mBlockStatusImg.setVisibility(View.GONE);
        mBlockRetryImg.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reads the cached settings JSON; when it holds a block-SMS message the text is loaded,
        // and the message view is set GONE in both branches.
        String userJson = mPref.getString("GetSettingV3Result", "");
        GetSettingV3Result getSettingV3Result = GsonUtils.getFromJson(userJson, GetSettingV3Result.class);

        if (mBlockSmsMessage != null) {
            if (getSettingV3Result != null && getSettingV3Result.getBlockSMSBill() != null) {
                mBlockSmsMessage.setText(getSettingV3Result.getBlockSMSBill());
                mBlockSmsMessage.setVisibility(View.GONE);
            } else {
                mBlockSmsMessage.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Starts at -1 and changes only in setBlockStatus; the SMS-block tap handler reads it.
     */
    protected int type = -1;

    /**
     * Shows the block row and status icon and hides retry. A value of 2 selects the on-switch
     * drawable and 1 the off-switch drawable; any other value keeps the current image.
     */
    public void setBlockStatus(int type) {
        this.type = type;
        layoutBlockSms.setVisibility(View.VISIBLE);
        mBlockStatusImg.setVisibility(View.VISIBLE);
        mBlockRetryImg.setVisibility(View.GONE);
        if (type == 2) {
            mBlockStatusImg.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.switch_on));
        } else if (type == 1) {
            mBlockStatusImg.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.switch_off));
        }
    }
}
