/*
 * Shows a bottom sheet offering "read all" and "delete all" actions for notifications. Two
 * constructor flags decide which rows are active. An active row dismisses the sheet and then calls
 * the listener. An inactive row is disabled, gets no click handler and is tinted grey.
 * onCreateDialog inflates the layout, looks up every view and then calls initView to apply the
 * flags.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.sellania.myviettel.R;

public class BottomSheetChooseActionNotification extends BottomSheetDialogFragment {
    private AppCompatImageView ivClose , ivDeleteAll, ivReadAll;
    private LinearLayout lDeleteAll, lReadAll;
    private AppCompatTextView tvDeleteAll, tvReadAll;
    /**
     * Both flags default to false, so a sheet built with the no-argument constructor shows both
     * actions disabled and has no listener.
     */
    private boolean isActiveReadAll =  false;
    private boolean isActiveDeleteAll = false;
    private BottomSheetChooseActionNotificationListener clickListener ;

    public BottomSheetChooseActionNotification (boolean isActiveReadAll , boolean isActiveDeleteAll, BottomSheetChooseActionNotificationListener clickListener){
        this.isActiveReadAll = isActiveReadAll;
        this.isActiveDeleteAll = isActiveDeleteAll;
        this.clickListener = clickListener;
    }

    /**
     * Android's fragment manager re-creates fragments through this public no-argument constructor;
     * a sheet recreated that way loses its flags and listener.
     */
    public BottomSheetChooseActionNotification() {
        super();
    }

    private void initView() {
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    dismiss();
            }
        });
        if (isActiveReadAll){
            // Only an active row gets a click handler; the listener check guards the case where
            // the sheet was built without one.
            lReadAll.setEnabled(true);
            lReadAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The sheet is dismissed before the callback runs, so the callback executes
                    // after the sheet has begun closing.
                    dismiss();
                    if (clickListener != null){
                        clickListener.onReadAll();
                    }
                }
            });
        }else {
            // An inactive row gets no click handler at all; the grey colour on its icon and text
            // is the only visual cue.
            lReadAll.setEnabled(false);
            ivReadAll.setColorFilter(ContextCompat.getColor(getContext(), R.color.color_B6B6B6));
            tvReadAll.setTextColor(ContextCompat.getColor(getContext(), R.color.color_B6B6B6));

        }
        if (isActiveDeleteAll){
            lDeleteAll.setEnabled(true);
            lDeleteAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if (clickListener != null ){
                        clickListener.onDeleteAll();
                    }
                }
            });
        }else {
            lDeleteAll.setEnabled(false);
            ivDeleteAll.setColorFilter(ContextCompat.getColor(getContext(), R.color.color_B6B6B6));
            tvDeleteAll.setTextColor(ContextCompat.getColor(getContext(), R.color.color_B6B6B6));
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The dialog is built on the host activity with the app's bottom-sheet theme.
        BottomSheetDialog dialog = new BottomSheetDialog(getActivity(), R.style.BottomSheetDialogThemeV6);

        View view = LayoutInflater.from(getContext()).inflate(R.layout.bottom_sheet_choose_action_notification, null);

        dialog.setContentView(view);

        // A transparent window background leaves the inflated layout's own background as the
        // visible one.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // iv_close, l_delete_all and tv-less ids are mixed between the app's R class and the
        // com.sellania.vietteldiscovery R class.
        ivClose = view.findViewById(com.sellania.vietteldiscovery.R.id.iv_close);
        ivReadAll = view.findViewById(R.id.iv_read_all);
        ivDeleteAll = view.findViewById(R.id.iv_delete_all);
        lReadAll = view.findViewById(R.id.l_read_all);
        lDeleteAll = view.findViewById(com.sellania.vietteldiscovery.R.id.l_delete_all);
        tvReadAll = view.findViewById(R.id.tv_read_all);
        tvDeleteAll = view.findViewById(R.id.tv_delete_all);
        // initView must run after every lookup above, because it dereferences all the row views.
        initView();
        return dialog;
    }
    /**
     * Each callback is invoked only from an active row, after the sheet has been dismissed.
     */
    public interface BottomSheetChooseActionNotificationListener{
        void onReadAll();

        void onDeleteAll();
    }
}
