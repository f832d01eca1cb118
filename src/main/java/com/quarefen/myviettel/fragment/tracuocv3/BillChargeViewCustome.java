/*
 * Shows a compact charge row that inflates its own layout, takes a title and icon from the same
 * BillChargeView styleable attributes, and displays an amount with a đ suffix. It attaches no
 * click handler of its own, so callers drive it through setters. setSelect switches the row
 * background between a selected color and white to mark the chosen row. The charge type, date
 * range, activity and OTP flag are held in fields set through setData and the setValueTv variants,
 * and resetData clears the amount and range.
 */
package com.quarefen.myviettel.fragment.tracuocv3;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.ui.CustomMediumTextView;
import com.sellania.myviettel.util.StringUtils;

import java.util.Calendar;

public class BillChargeViewCustome extends LinearLayout {
    ImageView mIconImg;
    CustomMediumTextView mTitleTv;
    TextView mValueTv;
    View mRootLayout;
    private GemChargeDetailFragment.TypeCharge mType;
    private boolean isLock = false;
    private Activity mActivity;
    private Calendar mFromTime = Calendar.getInstance();
    /**
     * Cloned from mFromTime, so both default to the same construction instant.
     */
    private Calendar mToTime = (Calendar) mFromTime.clone();
    private boolean needOtp = false;
    private ChargeClickListener chargeClickListener;

    public BillChargeViewCustome(Context context) {
        super(context);
        initView(null, 0);
    }

    public BillChargeViewCustome(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(attrs, 0);
    }

    public BillChargeViewCustome(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs, defStyleAttr);
    }

    /**
     * Inflates the custom row layout, binds the children, then reads only the title at index 3 and
     * the icon at index 1 from the BillChargeView styleable; no click handler is set here.
     */
    private void initView(AttributeSet attrs, int defStyleAttr) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.item_bill_charge_type_custome, this, true);
        bindViewsByRBKPlugin(this);
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.BillChargeView, defStyleAttr, 0);
        if (typedArray.hasValue(3)) {
            mTitleTv.setText(typedArray.getString(3));
        }
        if (typedArray.hasValue(1)) {
            mIconImg.setImageDrawable(typedArray.getDrawable(1));
        }
        // The row starts unselected, matching the state that setSelect(false) gives.
        mRootLayout.setBackgroundColor(getResources().getColor(com.melmeno.hybrid.R.color.white));

    }

    /**
     * Switches the row background between the item_charge_selected color and white; passing false
     * restores the initial look.
     */
    public void setSelect(boolean isSelect) {
        if (isSelect) {
            mRootLayout.setBackgroundColor(getResources().getColor(R.color.item_charge_selected));
        } else {
            mRootLayout.setBackgroundColor(getResources().getColor(com.melmeno.hybrid.R.color.white));
        }
    }

    /**
     * Maps the charge type to a tracking service code, leaving it unset for other types; any
     * exception is caught and only printed.
     */
    private void sendTrackingChiTietGoiCuoc(GemChargeDetailFragment.TypeCharge typeCharge) {
        try {
            TrackingData tracking = new TrackingData();
            tracking.eventType = "TRACK_EVENT_BUTTON_CLICK";
            tracking.objectName = "TRA_CHI_TIET_CUOC";
            tracking.objectType = "CHI_TIET_CUOC";
            EventData eventData = new EventData();

            switch (typeCharge) {
                case TYPE_ALL:
                    eventData.serviceCode = "TONG_CUOC_TAM_TINH";
                    break;
                case TYPE_CALL:
                    eventData.serviceCode = "CUOC_GOI";
                    break;
                case TYPE_SMS:
                    eventData.serviceCode = "TIN_NHAN";
                    break;
                case TYPE_DATA:
                    eventData.serviceCode = "DATA";
                    break;
                case TYPE_VAS:
                    eventData.serviceCode = "DICH_VU";
                    break;
                default:
                    break;
            }
            eventData.eventCommand = "OPEN";
            tracking.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(tracking);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Binds the four child views by id under the given root.
     */
    public void bindViewsByRBKPlugin(View view) {
        mIconImg = view.findViewById(R.id.item_bill_icon);
        mTitleTv = view.findViewById(R.id.item_charge_title);
        mValueTv = view.findViewById(R.id.item_charge_value);
        mRootLayout = view.findViewById(R.id.item_charge_rootlayout);
    }

    /**
     * Searches the activity's decor view, so the ids must be present in that window.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    /**
     * Same lookup, on the dialog's decor view.
     */
    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    public ChargeClickListener getChargeClickListener() {
        return chargeClickListener;
    }

    /**
     * Empties the amount text and drops the range; the type and activity are kept.
     */
    public void resetData() {
        mValueTv.setText("");
        mFromTime = null;
        mToTime = null;
    }

    public void setChargeClickListener(ChargeClickListener chargeClickListener) {
        this.chargeClickListener = chargeClickListener;
    }

    /**
     * Stores the type, range and activity only; unlike BillChargeView, it takes no listener
     * argument.
     */
    public void setData(Activity activity, GemChargeDetailFragment.TypeCharge type, Calendar fromTime, Calendar mToTime) {
        this.mType = type;
        this.mFromTime = fromTime;
        this.mToTime = mToTime;
        this.mActivity = activity;
    }

    public void setIcon(int resourceId) {
        mIconImg.setImageResource(resourceId);
    }

    public void setNeedOtp(boolean needOtp) {
        this.needOtp = needOtp;
    }


    public void setTitleTv(String title) {
        mTitleTv.setText(title);
    }

    /**
     * Null or empty shows "0đ" rather than a blank; otherwise đ is appended with no space, so 2500
     * becomes "2500đ".
     */
    public void setValue(@Nullable String value) {
        mValueTv.setText(StringUtils.isNullOrEmpty(value) ? "0đ" : value + "đ");
    }

    /**
     * Formats the amount as setValue does, then replaces the range and OTP flag.
     */
    public void setValueTv(String value, Calendar fromTime, Calendar toTime, boolean needOtp) {
        mValueTv.setText(StringUtils.isNullOrEmpty(value) ? "0đ" : value + "đ");
        this.mFromTime = fromTime;
        this.mToTime = toTime;
        this.needOtp = needOtp;
    }

    /**
     * Replaces only the range and flag, leaving the shown amount as it is.
     */
    public void setValueTv(Calendar fromTime, Calendar toTime, boolean needOtp) {
        this.mFromTime = fromTime;
        this.mToTime = toTime;
        this.needOtp = needOtp;
    }

    public interface ChargeClickListener {
        void onClick();
    }

    /**
     * The same callback shape as in BillChargeView, but without the service code argument.
     */
    public interface OnItemChargeClickedListener {
        void onChargeClicked(GemChargeDetailFragment.TypeCharge type, String fromTime, String toTime, boolean needOtp);
    }
}
