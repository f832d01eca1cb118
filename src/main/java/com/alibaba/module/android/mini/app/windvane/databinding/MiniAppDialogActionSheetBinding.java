/*
 * Implements the ViewBinding contract, but getRoot returns null instead of a view and the class
 * holds no state.
 */
package com.alibaba.module.android.mini.app.windvane.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class MiniAppDialogActionSheetBinding implements ViewBinding {

    @NonNull
    @Override
    public final View getRoot() {
        return null;
    }
}
