/*
 * Shows a bottom-sheet dialog with a PickerUI wheel of plain strings, a title and an optional
 * close label, and reports the chosen string and its index to a PickerUiListener. The data comes
 * from a constructor or from setData. setupDialog inflates the layout, binds the picker, hooks the
 * sheet behavior and builds the wheel through setPickerUi, which setData re-runs afterwards.
 * Dragging the sheet forces it back to expanded, and isShow blocks a repeated show until
 * dismissal.
 */
package com.quarefen.myviettel.omnichanel.widget.pikerUIMultiAcc;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;

import com.quarefen.myviettel.omnichanel.widget.pikerUIMultiAcc.picker.PickerUI;
import com.quarefen.myviettel.omnichanel.widget.pikerUIMultiAcc.picker.PickerUISettings;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;

@SuppressLint("ValidFragment")
public class BottomSheetPickerUIFragmentV4 extends BottomSheetDialogFragment {
    OnDismissListener onDismissListener;
    CoordinatorLayout.Behavior behavior;
    /**
     * True from a successful show until onDismiss; show is ignored while it is set.
     */
    public boolean isShow;

    PickerUI pickerUI;
    private PickerUiListener pickerUiListener;
    private ArrayList<String> provinceModels;
    private String title;
    private String textClose;
    /**
     * Starting wheel index; any negative value makes the wheel start at item 0.
     */
    private int mPosition = -1;

    /**
     * Leaves every field at its default; setData can supply the list and position afterwards.
     */
    public BottomSheetPickerUIFragmentV4() {
    }

    @SuppressLint("ValidFragment")
    public BottomSheetPickerUIFragmentV4(ArrayList<String> provinceModels, String title, PickerUiListener pickerUiListener, int mPosition) {
        this.provinceModels = provinceModels;
        this.title = title;
        this.pickerUiListener = pickerUiListener;
        this.mPosition = mPosition;
    }

    /**
     * Same as the four-argument constructor, plus textClose, which becomes the picker's close
     * label.
     */
    public BottomSheetPickerUIFragmentV4(ArrayList<String> provinceModels, String title, String textClose, PickerUiListener pickerUiListener, int mPosition) {
        this.provinceModels = provinceModels;
        this.title = title;
        this.textClose = textClose;
        this.pickerUiListener = pickerUiListener;
        this.mPosition = mPosition;
    }

    /**
     * Any drag puts the sheet straight back to expanded; the callback is registered only when
     * behavior is a BottomSheetBehavior, so the cast holds.
     */
    private BottomSheetBehavior.BottomSheetCallback mBottomSheetBehaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {

        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                ((BottomSheetBehavior) behavior).setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        }
    };


    public interface PickerUiListener {
        void onChooseClick(String string, int position);
    }

    public interface OnDismissListener {
        void onDismiss();
    }

    /**
     * Finds the PickerUI by its id under the given root; the other overloads pass a window's decor
     * view.
     */
    public void bindViewsByRBKPlugin(View root) {
        pickerUI = root.findViewById(R.id.picker_ui);
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * Resetting isShow first lets a later show call go through; the dismiss listener runs before
     * super completes the dismissal.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        isShow = false;
        if (this.onDismissListener != null) {
            this.onDismissListener.onDismiss();
        }
        super.onDismiss(dialog);
    }

    /**
     * Replaces the list and position and rebuilds, though the rebuild only takes effect after
     * setupDialog has bound pickerUI.
     */
    public void setData(ArrayList<String> provinceModels, int mPosition) {
        this.provinceModels = provinceModels;
        this.mPosition = mPosition;
        setPickerUi();
    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(Dialog dialog, int style) {
        // Super runs first; its content is then replaced by the inflated layout, whose parent
        // container carries the sheet behavior in its layout params.
        super.setupDialog(dialog, style);
        View contentView = View.inflate(getContext(), com.sellania.myviettel.R.layout.fragment_bottom_sheet_piker_ui, null);
        dialog.setContentView(contentView);
        bindViewsByRBKPlugin(contentView);
        final CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams();
        behavior = layoutParams.getBehavior();
        if (behavior != null && behavior instanceof BottomSheetBehavior) {
            ((BottomSheetBehavior) behavior).addBottomSheetCallback(mBottomSheetBehaviorCallback);
        }
        // Initial build; values stored by earlier setData calls are applied here.
        setPickerUi();

    }

    @Override
    public void show(FragmentManager manager, String tag) {
        if (isShow) {
            return;
        }

        super.show(manager, tag);
        isShow = true;
    }

    private void setPickerUi() {
        // Skips all work until pickerUI is bound and the fragment is attached to an activity.
        if (getActivity() != null && pickerUI != null) {
            pickerUI.setTitle(title);
            // textClose is still null when one of the other constructors was used, and it is
            // passed on as is.
            pickerUI.setCloseTv(textClose);
            // A null or empty list hides the panel and disables the choose button, so no item can
            // be reported.
            if (provinceModels != null && !provinceModels.isEmpty()) {
                pickerUI.mHiddenPanelPickerUI.setVisibility(View.VISIBLE);
                pickerUI.mChosseTv.setEnabled(true);
                PickerUISettings pickerUISettings = new PickerUISettings.Builder()
                        .withItems(provinceModels)
                        .withBackgroundColor(android.R.color.white)
                        .withAutoDismiss(true)
                        .withItemsClickables(false)
                        .withUseBlur(false)
                        .build();
                pickerUI.setSettings(pickerUISettings);

                // For example, mPosition 1 shows the second string, while -1 falls back to the
                // first.
                if (mPosition > -1) pickerUI.slide(mPosition);
                else pickerUI.slide(0);
            } else {
                pickerUI.mHiddenPanelPickerUI.setVisibility(View.GONE);
                pickerUI.mChosseTv.setEnabled(false);
            }
            pickerUI.setOnClickItemPickerUIListener(new PickerUI.PickerUIItemClickListener() {
                @Override
                public void onChooseClick(int itemPosition, int mScrollPosition) {
                    // Dismisses, then passes the string at the wheel's scroll position together
                    // with that index, both read from the list that built the wheel.
                    BottomSheetPickerUIFragmentV4.this.dismiss();
                    pickerUiListener.onChooseClick(provinceModels.get(mScrollPosition), mScrollPosition);
                }

                @Override
                public void onItemClickPickerUI(int which, int itemPosition, String valueResult) {

                }

                @Override
                public void onCloseClick(View view) {
                    BottomSheetPickerUIFragmentV4.this.dismiss();

                }
            });
        }
    }
}
