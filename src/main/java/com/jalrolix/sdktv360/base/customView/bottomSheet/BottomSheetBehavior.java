package com.jalrolix.sdktv360.base.customView.bottomSheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The SDK's bottom sheet behaviour: the Material one, under the SDK's own name so its lockable
 * variant can extend it.
 */
public class BottomSheetBehavior<V extends View> extends com.google.android.material.bottomsheet.BottomSheetBehavior<V> {

    public BottomSheetBehavior() {
        super();
    }

    public BottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
