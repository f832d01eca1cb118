/*
 * A toolbar that, in each of its three constructors, sets a fixed navigation icon and zero
 * elevation after the superclass is built, so both settings override any given in the layout.
 */
package com.obtevo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.Toolbar;

import com.sellania.vietteldiscovery.R;

public class UIToolbarCustom extends Toolbar {
    public UIToolbarCustom(Context context) {
        super(context);
        initView();
    }

    /**
     * setElevation needs API 21, which is why the NewApi lint check is suppressed here.
     */
    @SuppressLint("NewApi")
    public void initView(){
        setNavigationIcon(R.drawable.ic_keyboard_arrow_duongnk_24dp);
        setElevation(0);
    }

    public UIToolbarCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public UIToolbarCustom(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

}
