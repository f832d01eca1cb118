/*
 * Bottom-sheet dialog fragment that shows a wheel-style PickerUITime over a list of strings,
 * province names or order-type names, and reports the picked item. Data comes in through the
 * constructor or a setData overload. setupDialog inflates the layout, binds pickerUI, keeps the
 * sheet expanded and fills the picker; setData calls made before that return early in setPickerUi
 * and take effect when setupDialog runs. Choosing or closing dismisses the sheet, and onDismiss
 * then notifies the dismiss listener and the job listener's onCloseClick.
 */
package com.quarefen.myviettel.datLichHenXacMinh.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;

import com.quarefen.myviettel.omnichanel.model.ListOrderTypeCodeModel;
import com.quarefen.myviettel.omnichanel.model.ListOrderTypeCodeResult;
import com.quarefen.myviettel.omnichanel.model.ProvinceModel;
import com.quarefen.myviettel.omnichanel.widget.pikerUIMultiAcc.picker.PickerUISettings;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.sellania.myviettel.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class BottomSheetPickerTime extends BottomSheetDialogFragment {
    PickerUITime pickerUI;
    private ArrayList<ProvinceModel> provinceModels;
    private PickerJobListener mPickerJobListener;
    /**
     * -1 means no preselected row, and the picker then slides to row 0.
     */
    private int mPosition = -1;
    private String title;
    OnDismissListener onDismissListener;
    /**
     * Behavior of the sheet's parent, captured in setupDialog and used by the callback to force
     * the expanded state.
     */
    CoordinatorLayout.Behavior behavior;
    private List<String> listData;
    private String closeTv;
    /**
     * -1 means unset, and only other values are applied to the picker; the same holds for
     * choiceTvColor.
     */
    private int closeTvColor = -1;
    /**
     * Chooses in setupDialog between setPickerUi and setPickerUiSearchOrder.
     */
    private boolean isSearchOrder = false;
    /**
     * When true, setPickerUi replaces the close text and both text colours with fixed resource
     * values, overriding any earlier ones.
     */
    private boolean isSelectTime=false;
    List<ListOrderTypeCodeResult> orderTypeCodeModelList;
    private PickerUiListenerSearchOrder pickerUiListenerSearchOrder;
    private int choiceTvColor = -1;

    public BottomSheetPickerTime(List<String> listData, String title, PickerJobListener pickerUiListener, int position,boolean isSelectTime) {
        this.listData = listData;
        this.title = title;
        this.mPickerJobListener = pickerUiListener;
        this.mPosition = position;
        this.isSelectTime = isSelectTime;
    }

    private BottomSheetBehavior.BottomSheetCallback mBottomSheetBehaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {

        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {

            // Turning a drag into STATE_EXPANDED keeps the user from dragging the sheet down to
            // collapse or hide it.
            if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                ((BottomSheetBehavior) behavior).setState(BottomSheetBehavior.STATE_EXPANDED);
            }

        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {

        }
    };


    public interface PickerUiListener {
        void onChooseClick(ProvinceModel provinceModel, int position);
    }

    public interface PickerUiListenerSearchOrder {
        void onChooseClick(ListOrderTypeCodeResult orderTypeCodeModel, int position);

        void onCloseClick();
    }

    public interface OnDismissListener {
        void onDismiss();
    }

    public interface PickerJobListener {
        void onChooseClick(String provinceModel, int position);

        void onCloseClick();
    }

    private void setPickerUi() {
        // Before setupDialog binds pickerUI, or while detached from an activity, this does
        // nothing; the stored data is applied later.
        if (getActivity() == null || pickerUI == null) {
            return;
        }
        if(isSelectTime){
            closeTvColor=getResources().getColor(R.color.color_2B2F32);
            choiceTvColor = getResources().getColor(R.color.color_ee0033);
            closeTv=getResources().getString(R.string.huy_bo);
        }

        pickerUI.setTitle(title);
        if (closeTv != null) {
            pickerUI.setCloseTv(closeTv);
        }
        if (closeTvColor != -1) {
            pickerUI.setTextCloseColor(closeTvColor);
        }

        if (choiceTvColor != -1) {
            pickerUI.setTextChoiceColor(choiceTvColor);
        }

        ArrayList<String> list = new ArrayList<>();
        // A non-null provinceModels list takes precedence over listData, so the picked index maps
        // to a province name.
        if (provinceModels == null) {
            list.addAll(listData);
        } else {
            for (ProvinceModel provinceModel : provinceModels) {
                list.add(provinceModel.getName());
            }
        }
        // An empty list hides the picker panel and disables the choose button.
        if (!list.isEmpty()) {
            pickerUI.mHiddenPanelPickerUI.setVisibility(View.VISIBLE);
            pickerUI.mChosseTv.setEnabled(true);
            PickerUISettings pickerUISettings = new PickerUISettings.Builder()
                    .withItems(list)
                    .withBackgroundColor(android.R.color.white)
                    .withAutoDismiss(true)
                    .withItemsClickables(false)
                    .withUseBlur(false)
                    .build();

            pickerUI.setSettings(pickerUISettings);
            // Starts on the stored row, so position 3 shows the fourth item; any negative position
            // falls back to row 0.
            if (mPosition > -1) {
                pickerUI.slide(mPosition);
            } else {
                pickerUI.slide(0);
            }
        } else {
            pickerUI.mHiddenPanelPickerUI.setVisibility(View.GONE);
            pickerUI.mChosseTv.setEnabled(false);
        }


        pickerUI.setOnClickItemPickerUIListener(new PickerUITime.PickerUIItemClickListener() {
            @Override
            public void onItemClickPickerUI(int which, int position, String valueResult) {

            }

            @Override
            public void onCloseClick(View v) {
                dismiss();

            }


            @Override
            public void onChooseClick(int which, int position) {
                // dismiss also leads to onDismiss, so the job listener gets onCloseClick as well
                // as this onChooseClick.
                dismiss();
                // position indexes the same list shown in the picker, so it is resolved against
                // provinceModels when that is set, and against listData otherwise.
                mPickerJobListener.onChooseClick(provinceModels != null ? provinceModels.get(position).getName() : listData.get(position), position);
            }


        });


    }

    /**
     * Same flow as setPickerUi, but over the names in orderTypeCodeModelList, without the
     * isSelectTime overrides or a choice colour, and reporting to pickerUiListenerSearchOrder.
     */
    private void setPickerUiSearchOrder() {
        if (getActivity() == null || pickerUI == null) {
            return;
        }

        pickerUI.setTitle(title);
        if (closeTv != null) {
            pickerUI.setCloseTv(closeTv);
        }
        if (closeTvColor != -1) {
            pickerUI.setTextCloseColor(closeTvColor);
        }

        ArrayList<String> list = new ArrayList<>();
        for (ListOrderTypeCodeResult orderTypeCodeModel : orderTypeCodeModelList) {
            list.add(orderTypeCodeModel.getName());
        }
        if (!list.isEmpty()) {
            pickerUI.mHiddenPanelPickerUI.setVisibility(View.VISIBLE);
            pickerUI.mChosseTv.setEnabled(true);
            PickerUISettings pickerUISettings = new PickerUISettings.Builder()
                    .withItems(list)
                    .withBackgroundColor(android.R.color.white)
                    .withAutoDismiss(true)
                    .withItemsClickables(false)
                    .withUseBlur(false)
                    .build();

            pickerUI.setSettings(pickerUISettings);
            if (mPosition > -1) {
                pickerUI.slide(mPosition);
            } else {
                pickerUI.slide(0);
            }
        } else {
            pickerUI.mHiddenPanelPickerUI.setVisibility(View.GONE);
            pickerUI.mChosseTv.setEnabled(false);
        }


        pickerUI.setOnClickItemPickerUIListener(new PickerUITime.PickerUIItemClickListener() {
            @Override
            public void onItemClickPickerUI(int which, int position, String valueResult) {

            }

            @Override
            public void onCloseClick(View v) {
                dismiss();

            }


            @Override
            public void onChooseClick(int which, int position) {
                dismiss();
                // Hands back the whole ListOrderTypeCodeResult at the picked index, not just its
                // name.
                pickerUiListenerSearchOrder.onChooseClick(orderTypeCodeModelList.get(position), position);
            }


        });


    }


    public void bindViewsByRBKPlugin(View view) {
        // Only the picker_ui view is bound; the Activity and Dialog overloads search their
        // window's decor view instead.
        pickerUI = (PickerUITime) view.findViewById(com.sellania.vietteldiscovery.R.id.picker_ui);


    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * Set after a successful show and cleared in onDismiss; show ignores calls while it is true.
     */
    public boolean isShow;

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Resets the flag first so the sheet can be shown again, then notifies the listeners
        // before the framework's own dismiss handling.
        isShow = false;
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
        if (mPickerJobListener != null) {
            mPickerJobListener.onCloseClick();
        }
        super.onDismiss(dialog);
    }

    /**
     * Each setData overload stores the data and position and redraws through setPickerUi, which
     * does nothing until pickerUI is bound.
     */
    public void setData(ArrayList<ProvinceModel> provinceModels, int mPosition) {
        this.provinceModels = provinceModels;
        this.mPosition = mPosition;
        setPickerUi();
    }

    public void setData(List<String> listData, int mPosition) {
        this.listData = listData;
        this.mPosition = mPosition;
        setPickerUi();
    }

    public void setData(ListOrderTypeCodeModel orderTypeCodeModelList, int mPosition) {
        // Keeps only the list returned by getData().
        this.orderTypeCodeModelList = orderTypeCodeModelList.getData();
        this.mPosition = mPosition;
        setPickerUi();
    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        // Binding runs on this inflated content view, so pickerUI exists before the picker is
        // filled below.
        View contentView = View.inflate(getContext(), com.sellania.vietteldiscovery.R.layout.fragment_bottom_sheet_piker_ui_time, null);
        dialog.setContentView(contentView);
        bindViewsByRBKPlugin(contentView);

        /** setting behavior **/
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams();
        // The cast needs the content's parent to carry CoordinatorLayout params. The callback is
        // added only when the behavior is a BottomSheetBehavior, which keeps the cast inside the
        // callback valid.
        behavior = layoutParams.getBehavior();
        if (behavior != null && behavior instanceof BottomSheetBehavior) {
            ((BottomSheetBehavior) behavior).addBottomSheetCallback(mBottomSheetBehaviorCallback);
        }
        /*** action listener ***/
        if (!isSearchOrder) {
            setPickerUi();
        } else {
            setPickerUiSearchOrder();
        }

    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // A second show before dismissal is dropped rather than adding another fragment.
        if (isShow) return;
        super.show(manager, tag);
        isShow = true;
    }
}
