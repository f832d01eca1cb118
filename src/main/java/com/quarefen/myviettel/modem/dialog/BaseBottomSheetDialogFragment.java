/*
 * Replaces the default dialog of an AppCompat dialog fragment with a Material bottom sheet dialog,
 * built from the fragment's context and theme, so subclasses open as bottom sheets.
 */
package com.quarefen.myviettel.modem.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDialogFragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class BaseBottomSheetDialogFragment extends AppCompatDialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new BottomSheetDialog(getContext(), getTheme());
    }
}
