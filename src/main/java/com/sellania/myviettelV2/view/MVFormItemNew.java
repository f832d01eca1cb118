package com.sellania.myviettelV2.view;

import android.content.Context;
import android.util.AttributeSet;

import com.quarefen.myviettel.omnichanel.widget.form.FormItem;

/**
 * Base of the newer form rows. It is the form row of the omnichannel forms (FormItem), so the rows
 * report the same FormEvents to the same FormItemListener.
 */
public abstract class MVFormItemNew extends FormItem {

    public MVFormItemNew(Context context) {
        super(context);
    }

    public MVFormItemNew(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
