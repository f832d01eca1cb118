/*
 * Binds the fragment_dialog_action_sheet layout: a LinearLayout root, a title TextView, a
 * RecyclerView of sheet entries and a cancel Button. inflate creates the layout detached, resolves
 * the three children in order and returns the binding. It throws NullPointerException naming the
 * first id that does not resolve.
 */
package com.alibaba.emas.android.windvane.mini.app.plugin.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alibaba.emas.android.windvane.mini.app.plugin.ui.R;

public final class FragmentDialogActionSheetBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Button btnCancel;

    /**
     * Field name differs from the layout id: it is filled from R.id.ry_action_sheet in inflate.
     */
    @NonNull
    public final RecyclerView actionSheetList;

    @NonNull
    public final TextView titleText;

    public FragmentDialogActionSheetBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel, @NonNull RecyclerView actionSheetList, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.actionSheetList = actionSheetList;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Checks btnCancel, then ry_action_sheet, then tv_title. If both the list and the title are
     * missing, only ry_action_sheet appears in the exception because the first failure breaks out.
     */
    @NonNull
    public static FragmentDialogActionSheetBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.fragment_dialog_action_sheet, parent, false);
        int id;
        missingId: {
            id = R.id.btnCancel;
            Button btnCancel = (Button) rootView.findViewById(id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.ry_action_sheet;
            RecyclerView actionSheetList = (RecyclerView) rootView.findViewById(id);
            if (actionSheetList == null) {
                break missingId;
            }

            // The title field is named titleText but is resolved from R.id.tv_title.
            id = R.id.tv_title;
            TextView titleText = (TextView) rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails this cast with ClassCastException after all
            // three children were found.
            return new FragmentDialogActionSheetBinding((LinearLayout) rootView, btnCancel,
                    actionSheetList, titleText);
        }
        // Runs only after a break; id names the failed lookup, for example
        // "<package>:id/btnCancel" when the cancel button is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
