package com.quarefen.myviettel.omnichanel.giaodienmoi.BuyCard;

import androidx.appcompat.widget.AppCompatTextView;

import com.sellania.myviettelV2.util.MeasureTimeLogger;

/**
 * Shared static helpers. The terms dialog's back press and the card token callback it once also
 * served are lambdas in BuyCardNoLoginActivity, which creates no instance of this class.
 */
public final class BuyCardNoLoginDialogCallback {
    public final int actionType;

    public BuyCardNoLoginDialogCallback(int i) {
        actionType = i;
    }

    /**
     * Sets the end time on the given logger but returns MeasureTimeLogger.getInstance(), not the
     * argument.
     */
    public static MeasureTimeLogger endMeasureAndGetLogger(MeasureTimeLogger measureTimeLogger) {
        measureTimeLogger.setEndTime2(System.currentTimeMillis());
        return MeasureTimeLogger.getInstance();
    }

    /**
     * Joins the two strings with no separator, for example "10.000" and "đ" give "10.000đ".
     */
    public static void setTextConcatenated(String str, String str2, AppCompatTextView appCompatTextView) {
        appCompatTextView.setText(str + str2);
    }
}
