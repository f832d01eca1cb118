package com.quarefen.myviettel.datLichHenXacMinh.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.quarefen.myviettel.omnichanel.widget.pikerUIMultiAcc.picker.PickerUI;

/**
 * The picker of the appointment screens (times and order types). It behaves as PickerUI; it has
 * its own class so the appointment layouts can name it.
 */
public class PickerUITime extends PickerUI {
    public PickerUITime(Context context) {
        super(context);
    }

    public PickerUITime(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
