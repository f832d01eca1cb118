/*
 * Shows a bottom sheet with two non-looping wheel pickers, hours 00–23 and minutes 00–59, and
 * reports the chosen pair to a listener on confirm. onCreateDialog inflates the layout, then
 * bindViewsByRBKPlugin finds the views and routes the close, cancel and confirm clicks to
 * onClickButton. After that, initView sets the title and fills and styles both wheels. Wheel
 * listeners parse the selected label back into the hour and minute fields, and the confirm path
 * hands those fields to the listener before dismissing. The views exist only after inflation, so
 * every wheel and title setup has to run after binding.
 */
package com.quarefen.myviettel.modem.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.quarefen.myviettel.widget.loopview.LoopView;
import com.quarefen.myviettel.widget.loopview.OnItemSelectedListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalrolix.vtbirthday.R;

import java.util.ArrayList;

public class BottomDialogChooseTime extends BaseBottomSheetDialogFragment  {
    ImageView mCloseIv;
    AppCompatTextView mTitleIv;
    LoopView mMinutesLoopView;
    LoopView  mHoursLoopView;
    ArrayList<String> hours;
    ArrayList<String> minutes;

    BottomDialogChooseTimeListener bottomDialogChooseTimeListener;

    /**
     * Last values reported by the wheels; each stays 0 until its wheel fires a selection.
     */
    int minute = 0 ;
    int hour =   0;
    String title;

    /**
     * Stores the title, which is applied later in initView, and the listener. A null listener is
     * allowed; confirm then only dismisses.
     */
    public BottomDialogChooseTime(String title, BottomDialogChooseTimeListener bottomDialogChooseTimeListener) {
        this.title = title;
        this.bottomDialogChooseTimeListener = bottomDialogChooseTimeListener;

    }

    /**
     * Each wheel is styled before its items are set, and the listeners are attached last, after
     * the hours and minutes lists exist, because the listeners index into those lists.
     */
    private void createLoopView() {
        initViewLoopView(mHoursLoopView);
        setDataLoopViewHours();
        initViewLoopView(mMinutesLoopView);
        setDataLoopViewMinutes();
        listenerLoopView();
    }

    private void initView() {
        mTitleIv.setText(title);

        createLoopView();

    }

    /**
     * Gives either wheel the same centre, outer and divider colours, a text size of 20 and five
     * visible rows.
     */
    private void initViewLoopView(LoopView loopView) {
        loopView.setCenterTextColor(ContextCompat.getColor(getContext(), R.color.color_44494D));
        loopView.setOuterTextColor(ContextCompat.getColor(getContext(), com.sellania.myviettel.R.color.color_b5b4b4));
        loopView.setDividerColor(ContextCompat.getColor(getContext(), com.prisator.R.color.transparent));
        loopView.setTextSize(20);
        loopView.setItemsVisibleCount(5);
        loopView.setNotLoop();
    }
    private void listenerLoopView() {
        mMinutesLoopView.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                try {
                    // Turns the label back into a number: index 7 holds "07", which parses to 7.
                    // An out-of-range index or a failed parse is swallowed and leaves the previous
                    // minute in place.
                    minute = Integer.parseInt(minutes.get(index));
                } catch (Exception ignored){}
            }
        });

        mHoursLoopView.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                try {
                    // Same parsing as for minutes: index 13 holds "13", so hour becomes 13.
                    hour = Integer.parseInt( hours.get(index));
                } catch (Exception ignored){}
            }
        });
    }

    private void onEventClickConfirmButton() {
        if (bottomDialogChooseTimeListener != null) {
            // Sends the last values the wheels reported. A wheel that never fired leaves its
            // initial field value, hour 0 or minute 0.
            bottomDialogChooseTimeListener.onConfirm(hour, minute);
        }
    }

    View rootView;

    /**
     * Builds 24 zero-padded labels, "00" to "23", so a list index equals its hour value (index 9
     * gives "09").
     */
    private void setDataLoopViewHours() {
        hours = new ArrayList<>();
        hours.add("00");
        for (int index = 1; index <= 23; ++index) {
            if (index < 10) {
                hours.add("0" + index);
            } else {
                hours.add("" + index);
            }
        }
        mHoursLoopView.setItems(hours);
    }

    /**
     * Builds 60 zero-padded labels, "00" to "59", so a list index equals its minute value (index 5
     * gives "05").
     */
    private void setDataLoopViewMinutes() {
        minutes = new ArrayList<>();
        for (int index = 0; index <= 59; ++index) {
            if (index < 10) {
                minutes.add("0" + index);
            } else {
                minutes.add("" + index);
            }
        }
        mMinutesLoopView.setItems(minutes);
    }



    public interface BottomDialogChooseTimeListener {
        void onConfirm(int hour, int minute);
    }

    /**
     * Finds the title, the two wheels and the buttons in the given view tree. The three clickable
     * views all forward to onClickButton, which tells them apart by view id.
     */
    public void bindViewsByRBKPlugin(View viewRoot) {
        mCloseIv = (ImageView) viewRoot.findViewById(com.sellania.vietteldiscovery.R.id.iv_close);

        mTitleIv = (AppCompatTextView) viewRoot.findViewById(com.sellania.myviettel.R.id.tv_title);
        mMinutesLoopView = (LoopView) viewRoot.findViewById(com.sellania.myviettel.R.id.loopview_minutes);
        mHoursLoopView = (LoopView) viewRoot.findViewById(com.sellania.myviettel.R.id.loopview_hours);
        mCloseIv.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                onClickButton(v);
            }
        });
        viewRoot.findViewById(com.sellania.myviettel.R.id.btn_cancel).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                onClickButton(v);
            }
        });
        viewRoot.findViewById(com.sellania.myviettel.R.id.btn_confirm).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                onClickButton(v);
            }
        });

    }



    /**
     * Close and cancel only dismiss. Confirm reports hour and minute first and then dismisses, so
     * the listener receives the values while the fragment is still showing.
     */
    public void onClickButton(View v) {
        //region collect id
        int id = v.getId();
        //endregion

        //region switch to respective action
        switch (id) {
            case com.sellania.vietteldiscovery.R.id.iv_close:
            case com.sellania.myviettel.R.id.btn_cancel:
                this.dismiss();
                break;

            case com.sellania.myviettel.R.id.btn_confirm:
                onEventClickConfirmButton();
                this.dismiss();
                break;

        }
        //endregion
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Builds its own bottom sheet with a fixed style instead of the base class's theme-based
        // dialog.
        BottomSheetDialog dialog = new BottomSheetDialog( getActivity(), com.sellania.myviettel.R.style.BottomSheetDialogThemeV6 );
        View view  = LayoutInflater.from( getContext() ).inflate( com.sellania.myviettel.R.layout.bottom_dialog_choose_time, null );
        dialog.setContentView(view);
        // A transparent window background lets the inflated layout's own background define the
        // visible sheet.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Binding must come before initView, which uses the title view and both wheels.
        bindViewsByRBKPlugin( view );
        rootView = view.getRootView();
        initView();
        return dialog;
    }


    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        super.show(manager, tag);
    }


    /**
     * Binds against the activity's decor view, so the same ids are looked up in the whole activity
     * window.
     */
    public void bindViewsByRBKPlugin(Activity context) {
        View viewRoot = context.getWindow().getDecorView();
        bindViewsByRBKPlugin(viewRoot);

    }

    /**
     * Binds against the dialog's decor view, which works once the dialog has content set.
     */
    public void bindViewsByRBKPlugin(Dialog dialog) {
        View viewRoot = dialog.getWindow().getDecorView();
        bindViewsByRBKPlugin(viewRoot);

    }

}
