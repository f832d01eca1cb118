/*
 * Shows a titled picker wheel in a bottom sheet and hands the chosen item back to the caller. The
 * constructor stores parallel lists, one with the items returned to the caller and one with the
 * strings shown. The picker is filled only once both the fragment is attached and its PickerUI
 * view is bound. That happens in setupDialog, and again whenever setData runs after that. The
 * isShow flag stops a second show while the sheet is open, and onDismiss clears it.
 */
package com.quarefen.myviettel.ttc;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;

import com.quarefen.myviettel.omnichanel.widget.pikerUIMultiAcc.picker.PickerUI;
import com.quarefen.myviettel.omnichanel.widget.pikerUIMultiAcc.picker.PickerUISettings;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.sellania.vietteldiscovery.R;

import java.util.List;

@SuppressLint("ValidFragment")
public class CustomBottomSheetPickerUIFragment<T> extends BottomSheetDialogFragment {
    private String title;
    /**
     * Items returned to the caller, matched by index to listStringShow, so both lists must have
     * the same order and length.
     */
    private List<T> listData;
    private List<String> listStringShow;
    private PickerUiListener pickerUiListener;
    /**
     * Index to preselect. A value of -1 or lower means no preselection, and the picker starts at
     * index 0.
     */
    private int mPosition = -1;
    public boolean isShow;
    /**
     * Static, so every instance of this fragment shares one value. It is set from the tag in show
     * and cleared when the sheet is closed or an item is chosen.
     */
    public static boolean mIsResize;
    CoordinatorLayout.Behavior behavior;

    PickerUI pickerUI;

    @SuppressLint("ValidFragment")
    public CustomBottomSheetPickerUIFragment(List<T> listData,
                                             List<String> ShowlistData,
                                             String title,
                                             PickerUiListener pickerUiListener,
                                             int mPosition) {
        this.listData = listData;
        this.title = title;
        this.pickerUiListener = pickerUiListener;
        this.mPosition = mPosition;
        this.listStringShow = ShowlistData;
    }

    /**
     * Whenever the user starts dragging the sheet, sets its state straight back to expanded.
     */
    private BottomSheetBehavior.BottomSheetCallback mBottomSheetBehaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            if (newState == BottomSheetBehavior.STATE_DRAGGING) ((BottomSheetBehavior) behavior).setState(BottomSheetBehavior.STATE_EXPANDED);
        }

        @Override
        public void onSlide(@NonNull View view, float v) {
        }
    };

    /**
     * Does nothing until the fragment has an activity and bindViewsByRBKPlugin has found the
     * picker. Calls made earlier only keep their values, and setupDialog applies them later.
     */
    private void setPickerUi() {
        if (getActivity() != null && pickerUI != null) {
            pickerUI.setTitle(title);
            List<String> mList = listStringShow;
            // With no strings to show, the panel is hidden and the choose button is disabled, so
            // onChooseClick cannot index into an empty list.
            if (!mList.isEmpty()) {
                pickerUI.mHiddenPanelPickerUI.setVisibility(View.VISIBLE);
                pickerUI.mChosseTv.setEnabled(true);

                final PickerUISettings pickerUISettings = new PickerUISettings.Builder()
                        .withItems(mList) // add items
                        .withBackgroundColor(android.R.color.white)
                        .withAutoDismiss(true)
                        .withItemsClickables(false)
                        .withUseBlur(false)
                        .build();

                pickerUI.setSettings(pickerUISettings);
                // slide to default position
                if (mPosition > -1) {
                    // For example, mPosition 3 slides to the fourth entry, while -1 takes the else
                    // branch and slides to 0.
                    pickerUI.slide(mPosition);
                } else {
                    pickerUI.slide(0);
                }
            } else {
                pickerUI.mHiddenPanelPickerUI.setVisibility(View.GONE);
                pickerUI.mChosseTv.setEnabled(false);
            }

            pickerUI.setOnClickItemPickerUIListener(new PickerUI.PickerUIItemClickListener() {
                @Override
                public void onItemClickPickerUI(int which, int position, String valueResult) {
                }

                @Override
                public void onCloseClick(View view) {
                    mIsResize = false;
                    dismiss();
                }

                @Override
                public void onChooseClick(int which, int position) {
                    // The sheet is dismissed before the listener runs, so the listener sees isShow
                    // already false. The position reported by the picker is used to index
                    // listData.
                    mIsResize = false;
                    dismiss();
                    pickerUiListener.onChooseClick(listData.get(position), position);
                }
            });
        }
    }

    public void bindViewsByRBKPlugin(View view) {
        // Returns null if the inflated layout has no picker_ui view, and setPickerUi then skips
        // all work.
        pickerUI = view.findViewById(R.id.picker_ui);
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        isShow = false;
        super.onDismiss(dialog);
    }

    public interface PickerUiListener<T> {
        void onChooseClick(T t, int position);
    }

    /**
     * Replaces the returned items and the preselected index only; listStringShow keeps its old
     * strings.
     */
    public void setData(List<T> mList, int position) {
        this.listData = mList;
        this.mPosition = position;
        setPickerUi();
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        //creating a view
        View view = View.inflate(getContext(), com.sellania.myviettel.R.layout.fragment_bottom_sheet_piker_ui, null);
        //set content view of the dialog to our creat view
        dialog.setContentView(view);
        // Binding comes right after setContentView, so setPickerUi at the end of this method finds
        // the picker.
        bindViewsByRBKPlugin(view);
        //gettimg the behavior of the parent view
        behavior = ((CoordinatorLayout.LayoutParams) ((View) view.getParent()).getLayoutParams()).getBehavior();
        if (behavior != null && behavior instanceof BottomSheetBehavior) {
            ((BottomSheetBehavior) behavior).addBottomSheetCallback(mBottomSheetBehaviorCallback);
        }
        setPickerUi();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Ignores repeated calls while the sheet is already shown, which avoids adding a duplicate
        // fragment.
        if (isShow) return;
        super.show(manager, tag);
        // The flag is true only when the tag is exactly "GiaHanCDTFragment"; any other tag,
        // including null, makes it false.
        mIsResize = TextUtils.equals(tag, "GiaHanCDTFragment");
        isShow = true;
    }
}
