/*
 * Makes a set of toggle buttons act as a single-choice group. A constructor attaches one shared
 * click listener to every button it collects. A click unchecks all buttons, checks the clicked
 * one, writes its label without "đ" to affectedTextView, notifies the amount listener and unchecks
 * btnTotalDeb. setBtnTotalDeb must be called before any click, because onClick unchecks
 * btnTotalDeb without a null check.
 */
package com.sellania.myviettelV2.customview;

import android.view.View;
import android.view.ViewParent;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatToggleButton;

import com.sellania.myviettelV2.activity.ActivityVtPayCashin;

import java.util.ArrayList;
import java.util.List;

public class GRadioGroup {
    List<AppCompatToggleButton> radios = new ArrayList();
    AppCompatToggleButton btnTotalDeb;
    TextView affectedTextView;
    private ActivityVtPayCashin.OnClickAmountListener onClickAmountListener;

    View.OnClickListener onClick = new View.OnClickListener() {

        public void onClick(View v) {
            ViewParent parent;
            for (AppCompatToggleButton rb : GRadioGroup.this.radios) {
                parent = rb.getParent();
                // A button whose parent is exactly a RadioGroup is cleared through that group;
                // subclasses of RadioGroup fall to setChecked(false).
                if (parent.getClass().equals(RadioGroup.class)) {
                    ((RadioGroup) parent).clearCheck();
                } else {
                    rb.setChecked(false);
                }
            }
            // Exact class match: only a view whose class is precisely AppCompatToggleButton is
            // checked and reported.
            if (v.getClass().equals(AppCompatToggleButton.class)) {
                AppCompatToggleButton rb = (AppCompatToggleButton) v;
                if (GRadioGroup.this.affectedTextView != null) {
                    // Example: a label "50.000đ" is written as "50.000". The amount listener fires
                    // only when affectedTextView has been set.
                    GRadioGroup.this.affectedTextView.setText(rb.getText().toString().replace("đ", ""));
                    if (getOnClickAmountListener(GRadioGroup.this) != null) {
                        getOnClickAmountListener(GRadioGroup.this).onClickAmount();
                    }
                }
                rb.setChecked(true);
            }
            GRadioGroup.this.btnTotalDeb.setChecked(false);
        }
    };

    public static ActivityVtPayCashin.OnClickAmountListener getOnClickAmountListener(GRadioGroup gRadioGroup) {
        return gRadioGroup.onClickAmountListener;
    }

    public GRadioGroup(AppCompatToggleButton... radios) {
        for (AppCompatToggleButton rb : radios) {
            this.radios.add(rb);
            rb.setOnClickListener(this.onClick);
        }
    }

    /**
     * IDs that find no view are skipped. A view of another type would fail the cast.
     */
    public GRadioGroup(View parentLayout, int... resIds) {
        AppCompatToggleButton rb;
        for (int resId : resIds) {
            rb = (AppCompatToggleButton) parentLayout.findViewById(resId);
            if (rb != null) {
                this.radios.add(rb);
                rb.setOnClickListener(this.onClick);
            }
        }
    }

    public void setAffectedTextView(TextView affectedTextView) {
        this.affectedTextView = affectedTextView;
    }

    public void setBtnTotalDeb(AppCompatToggleButton btnTotalDeb) {
        this.btnTotalDeb = btnTotalDeb;
    }

    public void setOnClickAmountListener(ActivityVtPayCashin.OnClickAmountListener onClickAmountListener) {
        this.onClickAmountListener = onClickAmountListener;
    }
}
