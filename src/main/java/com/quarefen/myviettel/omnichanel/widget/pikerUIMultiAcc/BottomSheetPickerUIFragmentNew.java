/*
 * Shows a bottom-sheet dialog holding a PickerUI wheel and reports the chosen item to a listener.
 * The wheel is filled from the names in a ProvinceModel list or, when that list is null, from a
 * plain string list. The constructor or a setData overload stores the source and the starting
 * position. setupDialog inflates the layout, binds the picker and calls setPickerUi, and later
 * setData calls re-run setPickerUi to rebuild the wheel. Dragging the sheet forces it back to
 * expanded, and the isShow flag blocks a repeated show until the dialog is dismissed.
 */
package com.quarefen.myviettel.omnichanel.widget.pikerUIMultiAcc;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;

import com.quarefen.myviettel.omnichanel.model.ListOrderTypeCodeModel;
import com.quarefen.myviettel.omnichanel.model.ListOrderTypeCodeResult;
import com.quarefen.myviettel.omnichanel.model.ProvinceModel;
import com.quarefen.myviettel.omnichanel.widget.pikerUIMultiAcc.picker.PickerUI;
import com.quarefen.myviettel.omnichanel.widget.pikerUIMultiAcc.picker.PickerUISettings;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lint's check for fragments without a public no-argument constructor is suppressed, because the
 * only constructor here takes the data and listener directly.
 */
@SuppressLint("ValidFragment")
public class BottomSheetPickerUIFragmentNew extends BottomSheetDialogFragment {
    OnDismissListener onDismissListener;
    CoordinatorLayout.Behavior behavior;
    /**
     * True from a successful show until onDismiss; while it is true, show returns without doing
     * anything.
     */
    public boolean isShow;

    PickerUI pickerUI;
    private PickerUiListener pickerUiListener;
    private PickerJobListener mPickerJobListener;
    private PickerUiListenerSearchOrder pickerUiListenerSearchOrder;
    private List<String> listData;
    private String title;
    private String closeTv;
    /**
     * Index the wheel slides to once it is built; -1 or any other negative value makes it start at
     * item 0.
     */
    private int mPosition = -1;

    private int closeTvColor = -1;
    private int choiceTvColor = -1;
    private boolean isSearchOrder = false;
    private ArrayList<ProvinceModel> provinceModels;

    /**
     * Filled by the ListOrderTypeCodeModel overload of setData.
     */
    List<ListOrderTypeCodeResult> orderTypeCodeModelList;

    //region con structor
    public BottomSheetPickerUIFragmentNew(ArrayList<ProvinceModel> provinceModels, String title, PickerUiListener pickerUiListener, int mPosition){
        this.provinceModels = provinceModels;
        this.title = title;
        this.pickerUiListener = pickerUiListener;
        this.mPosition = mPosition;
    }

    /**
     * Whenever the user starts dragging the sheet, its state is set straight back to expanded, so
     * a drag cannot collapse or hide it. The cast relies on setupDialog registering this callback
     * only when behavior is a BottomSheetBehavior.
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


    public interface PickerUiListener{
        void onChooseClick(ProvinceModel provinceModel, int position);
    }

    public interface  PickerJobListener{
        void onChooseClick(String string, int position);
        void onCloseClick();
    }
    public interface PickerUiListenerSearchOrder {
        void onChooseClick(ListOrderTypeCodeResult orderTypeCodeResult, int position);
        void onCloseClick();
    }


    public interface OnDismissListener {
        void onDismiss();
    }

    /**
     * Looks up the PickerUI by its id under the given root; the Activity and Dialog overloads pass
     * their window's decor view.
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
    //endregion

    //region overide methods
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int style = BottomSheetDialogFragment.STYLE_NORMAL;

        setStyle(style, com.sellania.myviettel.R.style.AppBottomSheetDialogThemeV2);
    }

    /**
     * Clears isShow so that show works again, then notifies the dismiss listener and the job
     * listener's onCloseClick before super handles the dismissal. Both run on every dismissal,
     * including the one that follows a choice.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        isShow = false;
        if (this.onDismissListener != null) {
            this.onDismissListener.onDismiss();

        }
        if (mPickerJobListener != null) {
            mPickerJobListener.onCloseClick();
        }
        super.onDismiss(dialog);

    }

    /**
     * A non-null province list set here takes priority over listData in setPickerUi; the rebuild
     * only takes effect once pickerUI has been bound.
     */
    public void setData(ArrayList<ProvinceModel> provinceModels, int mPosition) {
        this.provinceModels = provinceModels;
        this.mPosition = mPosition;
        setPickerUi();
    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    /**
     * The parent of the inflated view is the sheet container supplied by the material dialog. Its
     * layout params carry the BottomSheetBehavior, which is only reachable after setContentView
     * has attached the content.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(Dialog dialog, int style) {
        View contentView = View.inflate(getContext(), com.sellania.myviettel.R.layout.fragment_bottom_sheet_piker_ui_new, null);
        dialog.setContentView(contentView);
        bindViewsByRBKPlugin(contentView);
        final CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams();
        behavior = layoutParams.getBehavior();
        // Resize mode shrinks the window when the soft keyboard opens, instead of letting the
        // keyboard cover the sheet.
        getDialog().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        if (behavior != null && behavior instanceof BottomSheetBehavior) {
            ((BottomSheetBehavior) behavior).addBottomSheetCallback(mBottomSheetBehaviorCallback);

        }
        ((View) contentView.getParent()).setBackgroundResource(com.sellania.myviettel.R.drawable.bg_header_choose_history_trade);

        // First real build of the wheel; setData calls made earlier only stored their values,
        // because pickerUI was still null.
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
    //end region overide methods

    //region private methods
private void setPickerUi(){
        // Does nothing before setupDialog has bound pickerUI or while detached from an activity;
        // the stored values are used on the next call.
        if (getActivity() != null && pickerUI != null) {
            pickerUI.setTitle(title);
            pickerUI.hideLine();

            ArrayList<String> listElement = new ArrayList<>();

            // A non-null province list wins; otherwise listData is copied. For example, three
            // provinces give three names in the same order, so wheel index i maps back to
            // provinceModels.get(i).
            if (provinceModels == null) {
                listElement.addAll(listData);
            } else {
                for (ProvinceModel provinceModel : provinceModels) {
                    listElement.add(provinceModel.getName());
                }
            }

            // An empty list hides the panel and disables the choose button, so no index can be
            // reported.
            if (!listElement.isEmpty()) {

                pickerUI.mHiddenPanelPickerUI.setVisibility(View.VISIBLE);
                pickerUI.mChosseTv.setEnabled(true);
                PickerUISettings pickerUISettings = new PickerUISettings.Builder()
                        .withItems(listElement)
                        .withBackgroundColor(android.R.color.white)
                        .withAutoDismiss(true)
                        .withItemsClickables(false)
                        .withUseBlur(false)
                        .build();
                pickerUI.setSettings(pickerUISettings);

                // For example, mPosition 2 scrolls to the third item, and -1 lands on the first.
                if (mPosition > -1) pickerUI.slide(mPosition);
                else pickerUI.slide(0);
            } else {
                pickerUI.mHiddenPanelPickerUI.setVisibility(View.GONE);
                pickerUI.mChosseTv.setEnabled(false);
            }


            // The click listener is re-attached on every rebuild, replacing the previous one.
            pickerUI.setOnClickItemPickerUIListener(new PickerUI.PickerUIItemClickListener() {
                @Override
                public void onChooseClick(int itemPosition, int mScrollPosition) {
                    // Dismisses first, then reports the item at the wheel's scroll position, not
                    // at itemPosition. The item is read from the same source that built the wheel.
                    BottomSheetPickerUIFragmentNew.this.dismiss();
                    if (provinceModels != null ) pickerUiListener.onChooseClick(provinceModels.get(mScrollPosition), mScrollPosition);
                    else {
                        mPickerJobListener.onChooseClick(listData.get(mScrollPosition), mScrollPosition);
                    }

                }

                @Override
                public void onItemClickPickerUI(int which, int itemPosition, String valueResult) {

                }

                @Override
                public void onCloseClick(View view) {
                    BottomSheetPickerUIFragmentNew.this.dismiss();

                }
            });
        }
}
//endregion

public void setData( ListOrderTypeCodeModel data, int mPosition) {
    // Stores the order-type results and position; the rebuild below reads only provinceModels and
    // listData.
    orderTypeCodeModelList = data.getData() ;
    this.mPosition = mPosition;
    setPickerUi();
}

/**
 * These strings fill the wheel only while provinceModels is null.
 */
public void setData( List<String> listData, int mPosition) {
    this.listData = listData;
    this.mPosition = mPosition;
    setPickerUi();
}


}
