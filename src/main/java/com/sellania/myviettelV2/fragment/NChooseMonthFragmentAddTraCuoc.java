/*
 * Builds a month picker for charge lookups in the static factory and passes the chosen month to a
 * delegate as a Calendar. Unlike the first picker it has no SMS-block or navigation rows, and the
 * manual month entry is shown for every service type. The field calendar holds the current month:
 * preset rows shift it back, call the delegate and shift it forward again, while the picker dialog
 * answers through onDateSet with a modified copy. setDelegate must be called before any tap.
 */
package com.sellania.myviettelV2.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarefen.myviettel.dialog.SimpleDatePickerDialog;
import com.quarefen.myviettel.dialog.SimpleDatePickerDialogFragment;
import com.sellania.myviettel.R;
import com.sellania.myviettel.fragment.BaseFragment;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.TimeUtils;
import com.sellania.myviettelV2.activity.NDetailAccountActivity;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.util.GsonUtils;

import java.util.Calendar;

public class NChooseMonthFragmentAddTraCuoc extends BaseFragment implements View.OnClickListener,
        SimpleDatePickerDialog.OnDateSetListener {
    private View contentView;

    /**
     * Implementations receive the shared Calendar from the preset rows, which is shifted back
     * after the call, so they must read or copy it during the callback.
     */
    public interface OnChooseMonth {
        void onChooseMonth(Calendar calendar);
    }

    TextView layoutOneMonthAgo, layoutTwoMonthAgo, layoutThreeMonthAgo,
            layoutThisMonth;
    View layoutEditTime;
    Calendar calendar = Calendar.getInstance();
    ImageView imgView;
    TextView mChooseMonthTv;
    View mLayoutBlockTraCuoc;

    /**
     * Called without a null check in onClick and onDateSet, so it must be set before the user taps
     * a month row.
     */
    OnChooseMonth delegate;

    public void setDelegate(OnChooseMonth delegate) {
        this.delegate = delegate;
    }

    /**
     * Index 0 skips the billing-history analytics; the overload below logs them when the index is
     * 1.
     */
    public static NChooseMonthFragmentAddTraCuoc createNew(Context cx) {
        NChooseMonthFragmentAddTraCuoc fragment = new NChooseMonthFragmentAddTraCuoc();
        fragment.createView(cx, 0);

        return fragment;
    }

    public static NChooseMonthFragmentAddTraCuoc createNew(Context cx, int index) {
        NChooseMonthFragmentAddTraCuoc fragment = new NChooseMonthFragmentAddTraCuoc();
        fragment.createView(cx, index);

        return fragment;
    }

    private void createView(Context cx, int index) {
        // The null check makes inflation and listener wiring happen at most once per instance.
        if (contentView == null) {
            LayoutInflater inflater = LayoutInflater.from(cx);
            contentView = inflater.inflate(
                    R.layout.fragment_pager_chargre_trasau_add_tra_cuoc, null);
            bindViewsByRBKPlugin(contentView);

            initUI(index);
        }
    }

    private void initUI(int index) {
        // The manual month entry is visible for every service type; POST_PAID also shows
        // block_tra_cuoc.
        if (UserModel.loadData(getContext()).getServiceType().equals("POST_PAID")) {
            layoutEditTime.setVisibility(View.VISIBLE);
            mLayoutBlockTraCuoc.setVisibility(View.VISIBLE);
        } else {
            layoutEditTime.setVisibility(View.VISIBLE);
        }

        // The labels show one, two and three months back, e.g. December, November and October of
        // the previous year in January. Adding 3 restores the month, though the clamped day can
        // come back lower.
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

        if (index == 1) {
            trackingFireBase("billing_history_tab_tra_cuoc");
            mActivityBase.trackingFireBaseCurrentScreen(mActivityBase, "billing_history_screen");
        }
    }

    /**
     * Sends a fixed billing_history event and then one named eventName, each bundle holding the
     * name as both key and value.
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
     * Looks up the view fields by id; an absent id leaves its field null.
     */
    public void bindViewsByRBKPlugin(View contentView) {
        layoutOneMonthAgo = (TextView) contentView.findViewById(R.id.layoutOneMonthAgo);
        layoutTwoMonthAgo = (TextView) contentView.findViewById(R.id.layoutTwoMonthAgo);
        layoutThreeMonthAgo = (TextView) contentView.findViewById(R.id.layoutThreeMonthAgo);
        layoutThisMonth = (TextView) contentView.findViewById(R.id.layoutThisMonth);
        layoutEditTime = (View) contentView.findViewById(R.id.layoutEditTime);
        mChooseMonthTv = (TextView) contentView.findViewById(R.id.choose_month_tv);
        imgView = (ImageView) contentView.findViewById(R.id.img_view);
        mLayoutBlockTraCuoc = (View) contentView.findViewById(R.id.block_tra_cuoc);
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    @Override
    public void onClick(final View v) {
        // After each case, including unknown ids, the debounce below runs.
        switch (v.getId()) {
            case R.id.layoutOneMonthAgo:
                // Calendar.add clamps the day, so the 31st of a month that follows a 30-day month
                // comes back as the 30th after this shift and return.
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
                // Starts the picker at the shared calendar's year and zero-based month, also
                // passing -1L and the current time in milliseconds.
                SimpleDatePickerDialogFragment dialog = SimpleDatePickerDialogFragment
                        .getInstance(calendar.get(Calendar.YEAR),
                                calendar.get(Calendar.MONTH), -1L,
                                Calendar.getInstance().getTime().getTime());
                dialog.setOnDateSetListener(this);
                dialog.show(getChildFragmentManager(), null);
                break;
            // Sends the unshifted calendar, which holds the current month.
            case R.id.layoutThisMonth:
                delegate.onChooseMonth(calendar);
                break;
            default:
                break;
        }

        // Ignore repeated taps on the same view for a short while
        v.setOnClickListener(null);
        // Detaching the listener for 500 ms stops a second tap on the same view from firing again.
        mHandler.postDelayed(new Runnable() {

            @Override
            public void run() {
                v.setOnClickListener(NChooseMonthFragmentAddTraCuoc.this);

            }
        }, 500);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getActivity() instanceof NDetailAccountActivity) {
            ((NDetailAccountActivity) getActivity()).getBlockSmsStatus();
        }
        return contentView;
    }

    @Override
    public void onDateSet(int year, int monthOfYear) {
        // Works on a clone so the shared calendar stays on the current month; only the year and
        // zero-based month change.
        Calendar cl = (Calendar) calendar.clone();
        cl.set(Calendar.YEAR, year);
        cl.set(Calendar.MONTH, monthOfYear);

        delegate.onChooseMonth(cl);

    }

    @Override
    public void onResume() {
        super.onResume();

        String userJson = mPref.getString("GetSettingV3Result", "");
        GetSettingV3Result getSettingV3Result = GsonUtils.getFromJson(userJson, GetSettingV3Result.class);
    }
}
