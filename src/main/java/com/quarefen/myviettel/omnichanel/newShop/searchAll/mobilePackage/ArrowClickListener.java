/*
 * Forwards a click to one of two static selection routines in ArrowDialogCustom, handing over the
 * title and value views, activity, arrow and indicator images, item listener and dialog it
 * captured when it was built, plus the clicked view.
 */
package com.quarefen.myviettel.omnichanel.newShop.searchAll.mobilePackage;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.michael.easydialog.EasyDialog;

public final class ArrowClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor and never changed, so a given instance always takes the same
     * branch of onClick.
     */
    public final int type;

    public final TextView tvTitle;
    public final Activity self;
    public final ImageView imgArrow;
    public final TextView tvValue;
    public final ImageView imgIndicator;
    public final ArrowDialogCustom.OnClickItemView itemListener;
    public final EasyDialog dialog;

    public ArrowClickListener(TextView tvTitle, Activity activity, ImageView imgArrow,
                              TextView tvValue, ImageView imgIndicator,
                              ArrowDialogCustom.OnClickItemView itemListener, EasyDialog dialog1, int type) {
        this.type = type;
        this.tvTitle = tvTitle;
        this.self = activity;
        this.imgArrow = imgArrow;
        this.tvValue = tvValue;
        this.imgIndicator = imgIndicator;
        this.itemListener = itemListener;
        this.dialog = dialog1;
    }

    @Override
    public final void onClick(View item) {


        // Only 0 selects the "Trả trước" routine; every other value, negative ones included,
        // selects the "Trả sau" routine.
        switch (type) {
            case 0:
                ArrowDialogCustom.applyTraTruocSelection(tvTitle, self, imgArrow,
                        tvValue, imgIndicator,
                        itemListener, dialog, item);
                break;
            default:
                ArrowDialogCustom.applyTraSauSelection(tvTitle, self, imgArrow,
                        tvValue, imgIndicator,
                        itemListener, dialog, item);
                break;
        }
    }
}
