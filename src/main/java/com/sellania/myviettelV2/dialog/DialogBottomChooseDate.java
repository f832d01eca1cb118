/*
 * A bottom sheet lets the user pick a day of the month. onCreateDialog builds its own sheet in a
 * fixed order: it inflates the layout, binds the views, fills the RecyclerView through
 * DateAdapter, then wires the close button. The adapter and the listener both need views that are
 * already bound. Picking or unpicking a day in the adapter is passed straight on to
 * ChangeDateListener. isShow is set in show and cleared in onDismiss, so a second show call while
 * the sheet is open does nothing.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.adapter.DateAdapter;

import java.util.ArrayList;
import java.util.List;

public class DialogBottomChooseDate extends BottomSheetDialogFragment implements View.OnClickListener {
    ImageView img_close;
    RecyclerView rclvChooseDate;
    private String dateSelected;
    public boolean isShow;
    private List<String> mListDate = new ArrayList<>();
    private ChangeDateListener mChangeDateListener;

    /**
     * Used when the system re-creates the sheet, e.g. after rotation. The screen's listener is
     * gone then, so a day picked on the restored sheet is not reported.
     */
    public DialogBottomChooseDate() {
        this(new ChangeDateListener() {
            @Override
            public void onChooseDate(String date) {
            }

            @Override
            public void onUnChooseDate() {
            }
        });
    }

    public DialogBottomChooseDate(ChangeDateListener changeDateListener) {
        this.mChangeDateListener = changeDateListener;
        // Always 31 entries, "1" to "31", whatever month is meant; the adapter receives them as
        // strings.
        for (int i = 1; i <= 31; i++) {
            mListDate.add(String.valueOf(i));
        }
    }
    private void initListener() {
        img_close.setOnClickListener(this);
    }

    private void showListDate() {
        // dateSelected is read only here, while the dialog is being created. setDateSelected must
        // therefore be called before show, and a later call does not change an adapter that
        // already exists.
        DateAdapter dateAdapter = new DateAdapter(mListDate, getContext(), dateSelected, new DateAdapter.IDateCallback() {
            @Override
            public void backDate(String date) {
                mChangeDateListener.onChooseDate(date);
            }

            @Override
            public void onUncheckItem() {
                mChangeDateListener.onUnChooseDate();
            }
        });
        rclvChooseDate.setAdapter(dateAdapter);
    }

    public void bindViewsByRBKPlugin(View view) {
        img_close = view.findViewById(R.id.img_close);
        rclvChooseDate = view.findViewById(R.id.rclv_choose_date);
    }

    @Override
    public void onClick(View view) {
        // Only the close button is handled; clicks from any other view fall through the switch.
        switch (view.getId()) {
            case R.id.img_close:
                dismiss();
                break;
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getActivity(), R.style.BottomSheetDialogThemeV6);
        View dialogLayout = LayoutInflater.from(getContext()).inflate(com.sellania.vietteldiscovery.R.layout.bottom_dialog_choose_date, null);
        bottomSheetDialog.setContentView(dialogLayout);
        // A transparent window background means only the inflated layout's own drawing shows
        // around the sheet.
        bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        bindViewsByRBKPlugin(dialogLayout);
        showListDate();
        initListener();
        return bottomSheetDialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // isShow is cleared on every dismiss, including the close button and a tap outside, so the
        // next show call goes through.
        isShow = false;
        super.onDismiss(dialog);
    }

    public void setDateSelected(String dateSelected) {
        this.dateSelected = dateSelected;
    }

    public void show(FragmentManager fragmentManager, String tag) {
        // isShow becomes true only after super.show returns; until dismissed, repeat calls with
        // any tag are ignored.
        if (isShow) return;
        super.show(fragmentManager, tag);
        isShow = true;
    }


    /**
     * Both overloads bind from the decor view of the given window and look up the same ids as the
     * View version.
     */
    public void bindViewsByRBKPlugin(android.app.Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(android.app.Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }


    /**
     * onChooseDate receives the day as its text, for example "15". onUnChooseDate fires when the
     * adapter reports the selected item was unchecked.
     */
    public interface ChangeDateListener {
        void onChooseDate(String date);
        void onUnChooseDate();
    }
}
