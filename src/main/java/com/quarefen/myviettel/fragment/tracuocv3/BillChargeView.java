/*
 * Shows one charge category row, with an icon, a title, an amount and lock and next-arrow icons,
 * and turns a tap on the row into an OnItemChargeClickedListener callback. Callers set the row up
 * through setData, which takes a Calendar range, or setDatav4, which takes preformatted range
 * strings plus a service code. They may later change the range or amount through the setValueTv
 * variants. On a tap with an activity set, the click is tracked and then routed by TypeCharge.
 * Without an activity, it reports the Calendar range and also fires the ChargeClickListener. Both
 * range forms are kept side by side in fields, and the one sent depends on the type and on sh.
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
import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.ui.CustomTextView;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.TimeUtils;

import java.util.Calendar;

import app.strings.ngun;

public class BillChargeView extends LinearLayout {
    public static final String TYPE_SEVEN_DAY = "7 ngày gần đây";
    ImageView mIconImg;
    TextView mTitleTv;
    LinearLayout llView;
    CustomTextView mValueTv;
    ImageView mLockIconImg;
    ImageView mNextIconImg;
    View mRootLayout;
    /**
     * Chooses the branch in the click handler and the tracking service code; stays null until
     * setData or setDatav4 runs.
     */
    private GemChargeDetailFragment.TypeCharge mType;
    /**
     * Comes from styled attribute index 2 and is passed as the flag argument for data, VAS and
     * activity-less clicks.
     */
    private boolean isLock = false;
    private Calendar mFromTime = Calendar.getInstance();
    /**
     * Cloned from mFromTime, so until a setter runs both hold the same construction instant and
     * format to the same date.
     */
    private Calendar mToTime = (Calendar) mFromTime.clone();
    private boolean needOtp = false;
    private FragmentActivity mActivity;
    private OnItemChargeClickedListener mListener;
    private ChargeClickListener chargeClickListener;

    /**
     * Preformatted range strings from setDatav4 or setValueTvV4; they are sent as they are for
     * all, call and SMS rows when sh differs from the ngun.fwxn(8378) value.
     */
    private String mFromTimev4, mToTimev4;
    /**
     * Service code from setDatav4, forwarded with every listener callback; it is dereferenced in
     * the click handler, so it must be non-null before an all, call or SMS row with an activity is
     * tapped.
     */
    String sh;

    public BillChargeView(Context context) {
        super(context);
        initView(null, 0);
    }

    public BillChargeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(attrs, 0);
    }

    public void setSelect(boolean select) {
    }

    public BillChargeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs, defStyleAttr);
    }

    /**
     * All three constructors share this: it inflates the row into this view, binds the child
     * views, then applies styled attributes, so binding must come before any attribute touches a
     * child view.
     */
    private void initView(AttributeSet attrs, int defStyleAttr) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.item_bill_charge_tyoe, this, true);
        bindViewsByRBKPlugin(this);
        // Attribute indices used: 3 is the title text, 1 the icon drawable, 0 the value visibility
        // and 2 the lock flag.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.BillChargeView, defStyleAttr, 0);
        if (typedArray.hasValue(3)) {
            mTitleTv.setText(typedArray.getString(3));
        }
        if (typedArray.hasValue(1)) {
            mIconImg.setImageDrawable(typedArray.getDrawable(1));
        }
        if (typedArray.hasValue(0)) {
            boolean isShow = typedArray.getBoolean(0, false);
            // The value text stays hidden whatever the attribute says
            if (isShow) {
                mValueTv.setVisibility(GONE);
            } else {
                mValueTv.setVisibility(GONE);
            }
        }
        // The lock icon and isLock follow the attribute; without it the icon is hidden and isLock
        // keeps its false default.
        if (typedArray.hasValue(2)) {
            isLock = typedArray.getBoolean(2, false);
            if (isLock) {
                isLock = true;
                mLockIconImg.setVisibility(VISIBLE);
            } else {
                isLock = false;
                mLockIconImg.setVisibility(View.GONE);
            }
        } else {
            mLockIconImg.setVisibility(View.GONE);
        }
        mRootLayout.setBackgroundColor(getResources().getColor(com.melmeno.hybrid.R.color.white));


        // The tap handler branches on whether setData or setDatav4 supplied an activity.
        mRootLayout.setOnClickListener(v -> {
            if (mActivity != null) {
                RxPermissions rxPermissions = new RxPermissions(mActivity);
                // Dates are formatted with the pattern string from ngun.fwxn(8377); mFromTime and
                // mToTime must be non-null here, which they are not right after resetData.
                String DATE_FORMAT = ngun.fwxn(8377);
                String mFromTimeCompareString = TimeUtils.convertDateToString(mFromTime.getTime(), DATE_FORMAT);
                String mToTimeCompareString = TimeUtils.convertDateToString(mToTime.getTime(), DATE_FORMAT);

                // Tracking is sent only when a listener exists, just before the callback, and its
                // exceptions are caught inside, so a tracking failure never stops the callback.
                if (mListener != null) {
                    sendTrackingChiTietGoiCuoc(mType);
                    switch (mType) {
                        case TYPE_ALL:
                        case TYPE_CALL:
                        case TYPE_SMS:
                            // For all, call and SMS rows the flag argument is always true; the v4
                            // strings are sent unless sh equals the ngun.fwxn(8378) value, in
                            // which case the Calendar range is formatted instead.
                            if (!sh.equals(ngun.fwxn(8378))) {

                                mListener.onChargeClicked(mType, mFromTimev4, mToTimev4, true, sh);
                            } else {
                                mListener.onChargeClicked(mType, mFromTimeCompareString, mToTimeCompareString, true, sh);
                            }
                            break;
                        case TYPE_DATA:
                            // Data and VAS rows pass isLock as the flag, so a row locked through
                            // attribute index 2 reports true.
                            mListener.onChargeClicked(mType, mFromTimeCompareString, mToTimeCompareString, isLock, sh);
                            break;
                        case TYPE_VAS:
                            mListener.onChargeClicked(mType, mFromTimeCompareString, mToTimeCompareString, isLock, sh);
                            break;
                        default:
                            break;
                    }
                }
            } else {
                // Without an activity the type is not checked and no tracking is sent; the
                // formatted Calendar range and isLock go to the listener, then chargeClickListener
                // is notified, each only if set.
                String DATE_FORMAT = ngun.fwxn(8377);
                String mFromTimeCompareString = TimeUtils.convertDateToString(mFromTime.getTime(), DATE_FORMAT);
                String mToTimeCompareString = TimeUtils.convertDateToString(mToTime.getTime(), DATE_FORMAT);
                if (mListener != null) {
                    mListener.onChargeClicked(mType, mFromTimeCompareString, mToTimeCompareString, isLock, sh);
                }
                if (chargeClickListener != null) {
                    chargeClickListener.onClick();
                }
            }
        });
    }

    /**
     * Builds a button-click tracking event whose service code is picked from the charge type; any
     * other type leaves serviceCode unset. Any exception is caught and printed, so tracking never
     * interrupts the click.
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
     * Looks up the child views by id under the given root; passing this view binds the inflated
     * row.
     */
    public void bindViewsByRBKPlugin(View view) {
        mIconImg = view.findViewById(R.id.item_bill_icon);
        mTitleTv = view.findViewById(R.id.item_charge_title);
        llView = view.findViewById(R.id.ll_view);
        mValueTv = view.findViewById(R.id.item_charge_value);
        mLockIconImg = view.findViewById(R.id.item_bill_icon_lock);
        mNextIconImg = view.findViewById(R.id.item_bill_icon_next);
        mRootLayout = view.findViewById(R.id.item_charge_rootlayout);
    }

    /**
     * Searches the whole decor view of the window, so the row ids must exist in that activity's
     * window.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    /**
     * Same lookup, rooted at the dialog window's decor view.
     */
    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    public ChargeClickListener getChargeClickListener() {
        return chargeClickListener;
    }

    /**
     * Removes the background of llView and hides the arrow; isVisibleMore brings both back.
     */
    public void hideIconNext() {
        llView.setBackground(null);
        mNextIconImg.setVisibility(View.GONE);
    }

    public void hideTextValue() {
        mValueTv.setVisibility(View.GONE);
    }

    /**
     * Shows or hides only the lock icon; isLock is unchanged, so the flag sent for data and VAS
     * rows still follows the attribute.
     */
    public void isVisibleLockIv(boolean isVisible) {
        if (isVisible) {
            mLockIconImg.setVisibility(VISIBLE);
        } else {
            mLockIconImg.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the arrow and puts the ripple background back on llView, undoing hideIconNext.
     */
    public void isVisibleMore(boolean isVisible) {
        mNextIconImg.setVisibility(View.VISIBLE);
        llView.setBackgroundResource(R.drawable.bg_ripple_white);
    }

    /**
     * Clears the amount and both range forms; a later tap formats mFromTime, so setData or a
     * setValueTv variant must run first.
     */
    public void resetData() {
        mValueTv.setText("");
        mFromTime = null;
        mToTime = null;
        mFromTimev4 = null;
        mToTimev4 = null;
    }

    public void setChargeClickListener(ChargeClickListener chargeClickListener) {
        this.chargeClickListener = chargeClickListener;
    }

    /**
     * Calendar-based setup; it leaves sh and the v4 strings as they were.
     */
    public void setData(FragmentActivity activity, GemChargeDetailFragment.TypeCharge type, Calendar fromTime, Calendar mToTime,
                        OnItemChargeClickedListener mListener) {
        this.mType = type;
        this.mFromTime = fromTime;
        this.mToTime = mToTime;
        this.mListener = mListener;
        this.mActivity = activity;
    }

    /**
     * String-based setup that also stores the service code in sh, which the click handler needs
     * for all, call and SMS rows.
     */
    public void setDatav4(FragmentActivity activity, GemChargeDetailFragment.TypeCharge type, String mFromTimev4, String mToTimev4,
                          OnItemChargeClickedListener mListener, String serviceCode) {
        this.mType = type;
        this.mFromTimev4 = mFromTimev4;
        this.mToTimev4 = mToTimev4;
        this.mListener = mListener;
        this.mActivity = activity;
        this.sh = serviceCode;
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
     * Null or empty shows nothing; otherwise a space and đ are appended, so 150000 becomes "150000
     * đ".
     */
    public void setValue(@Nullable String value) {
        mValueTv.setText(StringUtils.isNullOrEmpty(value) ? "" : value + " đ");
    }

    public void setValueTv(String value, Calendar fromTime, Calendar toTime, boolean needOtp) {
        mValueTv.setText(StringUtils.isNullOrEmpty(value) ? "" : value + " đ");
        this.mFromTime = fromTime;
        this.mToTime = toTime;
        this.needOtp = needOtp;
    }

    /**
     * Same as setValueTv but for the string range, and the suffix has no space, so 150000 becomes
     * "150000đ".
     */
    public void setValueTvV4(String value, String mFromTimev4, String mToTimev4, boolean needOtp) {
        mValueTv.setText(StringUtils.isNullOrEmpty(value) ? "" : value + "đ");
        this.mFromTimev4 = mFromTimev4;
        this.mToTimev4 = mToTimev4;
        this.needOtp = needOtp;
    }

    /**
     * Replaces only the Calendar range and the OTP flag, leaving the shown amount untouched.
     */
    public void setValueTv(Calendar fromTime, Calendar toTime, boolean needOtp) {
        this.mFromTime = fromTime;
        this.mToTime = toTime;
        this.needOtp = needOtp;
    }

    public void showTextValue() {
        mValueTv.setVisibility(View.VISIBLE);
    }

    /**
     * Extra tap callback, fired only by the activity-less click branch.
     */
    public interface ChargeClickListener {
        void onClick();
    }


    /**
     * Receives the tapped type, the range as strings, a flag that is always true for all, call and
     * SMS rows and isLock otherwise, and the service code sh.
     */
    public interface OnItemChargeClickedListener {
        void onChargeClicked(GemChargeDetailFragment.TypeCharge type, String fromTime, String toTime, boolean needOtp, String serviceCode);
    }
}
