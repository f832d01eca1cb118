/*
 * Wraps a single CheckBox bound from its own layout and forwards every checked change to an
 * InterfaceContract.CheckBox callback. Each constructor registers this box as the change listener
 * after super returns, which needs check_term to be bound from the layout by then. The setters
 * write straight through to the CheckBox.
 */
package com.obtevo.ttc.viewbox;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.sellania.myviettel.R;

public class CheckBoxBox extends BaseViewBox implements CompoundButton.OnCheckedChangeListener {

    CheckBox check_term;
    /**
     * Receives clickCheckBox on each change and is called without a null check, so it must be set
     * before the checkbox can change, including through setChecked.
     */
    InterfaceContract.CheckBox callBackCheckBox;

    public CheckBoxBox(Context context) {
        super(context);
        check_term.setOnCheckedChangeListener(this);
    }

    public CheckBoxBox(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        check_term.setOnCheckedChangeListener(this);
    }

    public CheckBoxBox(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        check_term.setOnCheckedChangeListener(this);
    }

    @RequiresApi
    public CheckBoxBox(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        check_term.setOnCheckedChangeListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.container_cb_box;
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        check_term = view.findViewById(R.id.cbCheckTerm);
    }

    /**
     * Sets the callback that onCheckedChanged calls.
     */
    public void setCallBackEditText(InterfaceContract.CheckBox callBackCheckBox) {
        this.callBackCheckBox = callBackCheckBox;
    }

    /**
     * Reaches onCheckedChanged, and so the callback, only when the value actually changes, because
     * CompoundButton ignores a set to the current state.
     */
    public void setChecked(boolean isCheck) {
        this.check_term.setChecked(isCheck);
    }

    public void setText(String text) {
        this.check_term.setText(text);
    }

    /**
     * The int is passed to setTextSize(float), which treats it as sp.
     */
    public void setTextSize(int size) {
        this.check_term.setTextSize(size);
    }

    public void setTypeFace(Typeface typeFace) {
        this.check_term.setTypeface(typeFace);
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isCheck) {
        callBackCheckBox.clickCheckBox(isCheck);
    }
}
