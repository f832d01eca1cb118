/*
 * Shows a bottom-sheet dialog where the user picks one month from a list of MonthModel and reports
 * the chosen model with its index. setupDialog inflates the layout, binds the PickerUI, hooks a
 * drag callback into the sheet's behavior and then fills the picker through setPickerUi. setData
 * can refill it later. setPickerUi does nothing until the fragment has an activity and the picker
 * is bound, so data passed to the constructor only reaches the screen in setupDialog. The isShow
 * flag is set by show and cleared by onDismiss, which also forwards to an optional dismiss
 * listener.
 */
package com.quarefen.myviettel.social_package_sale.home_social_sale.reward_tab;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;

import com.quarefen.myviettel.omnichanel.widget.pikerUIMultiAcc.BottomSheetPickerUIFragment;
import com.quarefen.myviettel.omnichanel.widget.pikerUIMultiAcc.picker.PickerUI;
import com.quarefen.myviettel.omnichanel.widget.pikerUIMultiAcc.picker.PickerUISettings;
import com.quarefen.myviettel.social_package_sale.home_social_sale.invite_pack_tab.model.MonthModel;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class SocialSaleBottomSheetPickerUIFragment extends BottomSheetDialogFragment {
    /**
     * Behavior taken from the sheet container's layout params in setupDialog. The drag callback
     * casts it to BottomSheetBehavior.
     */
    CoordinatorLayout.Behavior behavior;
    public interface OnDismissListener {
        void onDismiss();
    }
    public interface PickerUiListener {
        void onChooseClick(MonthModel model,int position);
    }
    /**
     * Only stores the arguments, because the views are not bound yet. A position of -1 or lower
     * later selects the first month.
     */
    @SuppressLint("ValidFragment")
    public SocialSaleBottomSheetPickerUIFragment(List<MonthModel> monthModels, String title, PickerUiListener pickerUiListener, int position) {
        this.monthModels = monthModels;
        this.title = title;
        this.pickerUiListener = pickerUiListener;
        this.mPosition = position;
    }

    private PickerUiListener pickerUiListener;
    private String title;
    /**
     * Lets show ignore a second call while the sheet is already open.
     */
    public boolean isShow;
    private List<String> listData;
    /**
     * -1 means no preselected month.
     */
    private int mPosition = -1;
    private List<MonthModel> monthModels = new ArrayList<>();
    BottomSheetPickerUIFragment.OnDismissListener onDismissListener;
    PickerUI pickerUI;
    /**
     * Builds the month texts in the same order as monthModels, so a picker index maps straight
     * back to a model index in onChooseClick.
     */
    private void setPickerUi() {
        if (getActivity() != null && pickerUI != null) {
            pickerUI.setTitle(title);
            ArrayList<String> listMonth = new ArrayList<>();
            for (MonthModel model : monthModels) {
                listMonth.add(model.getMonth());
            }
            // An empty list hides the picker panel and disables the choose button instead of
            // building settings with no items.
            if(!listMonth.isEmpty()) {
                pickerUI.mHiddenPanelPickerUI.setVisibility(View.VISIBLE);
                pickerUI.mChosseTv.setEnabled(true);
                PickerUISettings pickerUISettings = new PickerUISettings.Builder()
                        .withItems(listMonth)
                        .withBackgroundColor(android.R.color.white)
                        .withAutoDismiss(true)
                        .withItemsClickables(false)
                        .withUseBlur(false)
                        .build();
                pickerUI.setSettings(pickerUISettings);
                // For example, mPosition 2 slides to the third month, while -1 slides to index 0.
                if (mPosition > -1) {
                    pickerUI.slide(mPosition);
                } else {
                    pickerUI.slide(0);
                }
            }else{
                pickerUI.mHiddenPanelPickerUI.setVisibility(View.GONE);
                pickerUI.mChosseTv.setEnabled(false);

            }
            // Set again on every call, so each refill replaces the previous listener.
            pickerUI.setOnClickItemPickerUIListener(new PickerUI.PickerUIItemClickListener() {
                @Override
                public void onItemClickPickerUI(int which, int position, String valueResult) {

                }

                @Override
                public void onCloseClick(View view) {
                    dismiss();
                }

                @Override
                public void onChooseClick(int viewType, int position) {
                    // The sheet is dismissed first, then the model at the picked index is passed
                    // out together with that index.
                    dismiss();
                    pickerUiListener.onChooseClick(monthModels.get(position),position);
                }
            });
        }
    }

    /**
     * If the view has no picker_ui, pickerUI stays null and setPickerUi does nothing.
     */
    public void bindViewsByRBKPlugin(View view) {
        pickerUI = (PickerUI) view.findViewById(R.id.picker_ui);
    }

    // Keeps the sheet expanded whenever the user starts dragging it.
    private BottomSheetBehavior.BottomSheetCallback mBottomSheetBehaviorCallback =
            new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(@NonNull View view, int state) {
                    // The cast holds because the callback is only added after behavior passed the
                    // instanceof check.
                    if(state == BottomSheetBehavior.STATE_DRAGGING){
                        ( (BottomSheetBehavior) behavior).setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                }

                @Override
                public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                                 }
            };


    @Override
    public void onDismiss(DialogInterface dialog) {
        // The flag is cleared before the listener runs, so the listener can call show again.
        isShow = false;
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
        super.onDismiss(dialog);
    }

    /**
     * Replaces the list and the position. The picker is refilled at once if it is already bound.
     * Otherwise the values wait for setupDialog.
     */
    public void setData(List<MonthModel> datas, int position) {
        this.monthModels = datas;
        this.mPosition = position;
        setPickerUi();
    }

    public void setOnDismissListener(BottomSheetPickerUIFragment.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        // The content view must be set before its parent is read, because the sheet container only
        // becomes its parent through setContentView.
        View contentView = View.inflate(getContext(), com.sellania.myviettel.R.layout.fragment_bottom_sheet_piker_ui, null);
        dialog.setContentView(contentView);
        bindViewsByRBKPlugin(contentView);
        // The cast assumes the container uses CoordinatorLayout params. The behavior found there
        // drives the sheet's expand and collapse states.
        behavior = ((CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams()).getBehavior();
        if (behavior != null && behavior instanceof BottomSheetBehavior) {
            ((BottomSheetBehavior) behavior).addBottomSheetCallback(mBottomSheetBehaviorCallback);
        }
        // Runs after binding, since setPickerUi needs pickerUI.
        setPickerUi();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // A repeated call while showing is ignored. The flag is set only after super.show returns.
        if (isShow) {
            return;
        }
        super.show(manager, tag);
        isShow = true;
    }
    /**
     * Binds from the activity's decor view.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }
    /**
     * Binds from the dialog window's decor view.
     */
    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

}
