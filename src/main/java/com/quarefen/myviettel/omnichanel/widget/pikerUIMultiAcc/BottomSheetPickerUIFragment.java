/*
 * Shows a bottom-sheet dialog that wraps a PickerUI wheel and reports which entry the user picks.
 * Each constructor loads one of three sources (ProvinceModel entries, plain strings, or order-type
 * results) along with the listener that matches it. setupDialog inflates the layout, binds the
 * picker and fills it; setData can refill it later. The fill step turns the chosen source into
 * display strings and scrolls to the start position. On Choose, the dialog dismisses and the
 * picked index is mapped back to an item of the same source. show and onDismiss share the isShow
 * flag so only one copy is on screen.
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

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.contractinfo.models.MVGenderModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVCDTModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVPrintDetailModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.shipment_detail.model.NotifyBillType;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.PayBillType;
import com.quarefen.myviettel.omnichanel.model.ListOrderTypeCodeModel;
import com.quarefen.myviettel.omnichanel.model.ListOrderTypeCodeResult;
import com.quarefen.myviettel.omnichanel.model.ProvinceModel;
import com.quarefen.myviettel.omnichanel.widget.pikerUIMultiAcc.picker.PickerUI;
import com.quarefen.myviettel.omnichanel.widget.pikerUIMultiAcc.picker.PickerUISettings;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A picker dialog whose data source is fixed by the constructor used; which of provinceModels,
 * listData or orderTypeCodeModelList is non-null decides how items are shown and returned.
 */
@SuppressLint("ValidFragment")
public class BottomSheetPickerUIFragment extends BottomSheetDialogFragment {
    /**
     * Bound in setupDialog; stays null until the dialog is built, so setPickerUi and
     * setPickerUiSearchOrder do nothing before that.
     */
    PickerUI pickerUI;

    /**
     * When non-null, this list takes priority over listData in setPickerUi, both for the labels
     * shown and for the item passed to the listener.
     */
    private ArrayList<ProvinceModel> provinceModels;
    private String title;
    private String closeTv;
    private PickerUiListener pickerUiListener;
    private PickerJobListener mPickerJobListener;
    private PickerUiListenerSearchOrder pickerUiListenerSearchOrder;
    /**
     * Set in setupDialog from the sheet's parent layout params; the state callback casts it to
     * BottomSheetBehavior.
     */
    CoordinatorLayout.Behavior behavior;
    /**
     * Index the wheel scrolls to when filled; -1 means none was given, and the wheel then starts
     * at index 0.
     */
    private int mPosition = -1;
    /**
     * Plain string source, used only when provinceModels is null; the picked string itself goes to
     * PickerJobListener.
     */
    private List<String> listData;
    /**
     * -1 marks "not set" and leaves PickerUI's own colour in place. Because opaque white is
     * 0xFFFFFFFF, which equals -1 as an int, that colour cannot be applied this way. choiceTvColor
     * follows the same rule.
     */
    private int closeTvColor = -1;
    /**
     * Set in show and cleared in onDismiss; show reads it to skip a second show while the sheet is
     * still up.
     */
    public boolean isShow;
    /**
     * Picks the fill routine in setupDialog: true uses orderTypeCodeModelList and
     * PickerUiListenerSearchOrder.
     */
    private boolean isSearchOrder = false;
    OnDismissListener onDismissListener;
    List<ListOrderTypeCodeResult> orderTypeCodeModelList;
    private int choiceTvColor = -1;

    /**
     * The ProvinceModel constructors store the list as given; the picked ProvinceModel goes to
     * pickerUiListener.
     */
    @SuppressLint("ValidFragment")
    public BottomSheetPickerUIFragment(ArrayList<ProvinceModel> provinceModels, String title, PickerUiListener pickerUiListener, int pos) {
        this.provinceModels = provinceModels;
        this.title = title;
        this.pickerUiListener = pickerUiListener;
        this.mPosition = pos;
    }

    @SuppressLint("ValidFragment")
    public BottomSheetPickerUIFragment(ArrayList<ProvinceModel> provinceModels, String title, PickerUiListener pickerUiListener, int pos, String closeTv) {
        this.provinceModels = provinceModels;
        this.title = title;
        this.pickerUiListener = pickerUiListener;
        this.mPosition = pos;
        this.closeTv = closeTv;
    }

    public BottomSheetPickerUIFragment(ArrayList<ProvinceModel> provinceModels, String title, String closeTv, PickerUiListener pickerUiListener, int pos) {
        this.provinceModels = provinceModels;
        this.title = title;
        this.pickerUiListener = pickerUiListener;
        this.mPosition = pos;
        this.closeTv = closeTv;
    }

    /**
     * The string constructors leave provinceModels null, which sends setPickerUi down the listData
     * branch.
     */
    public BottomSheetPickerUIFragment(List<String> listData, String title, PickerJobListener pickerUiListener, int pos) {
        this.listData = listData;
        this.title = title;
        this.mPickerJobListener = pickerUiListener;
        this.mPosition = pos;
    }

    /**
     * Only this constructor sets isSearchOrder; pass true to get the order-type path.
     */
    public BottomSheetPickerUIFragment(List<ListOrderTypeCodeResult> orderTypeCodeModelList, String title, PickerUiListenerSearchOrder pickerUiListener, int pos, boolean isSearchOrder) {
        this.orderTypeCodeModelList = orderTypeCodeModelList;
        this.title = title;
        this.pickerUiListenerSearchOrder = pickerUiListener;
        this.mPosition = pos;
        this.isSearchOrder = isSearchOrder;
    }

    public BottomSheetPickerUIFragment(List<String> listData, String title, PickerJobListener pickerUiListener, int pos, int colorTV, String closeTv) {
        this.listData = listData;
        this.title = title;
        this.mPickerJobListener = pickerUiListener;
        this.mPosition = pos;
        this.closeTvColor = colorTV;
        this.closeTv = closeTv;
    }

    public BottomSheetPickerUIFragment(List<String> listData, String title, PickerJobListener pickerUiListener, int pos, int colorTV, String closeTv, int colorChoiceTV) {
        this.listData = listData;
        this.title = title;
        this.mPickerJobListener = pickerUiListener;
        this.mPosition = pos;
        this.closeTvColor = colorTV;
        this.closeTv = closeTv;
        this.choiceTvColor = colorChoiceTV;
    }

    public BottomSheetPickerUIFragment(ArrayList<ProvinceModel> provinceModels, String title, int choiceTvColor, String closeTv, int colorTV, PickerUiListener pickerUiListener, int pos) {
        this.provinceModels = provinceModels;
        this.title = title;
        this.pickerUiListener = pickerUiListener;
        this.mPosition = pos;
        this.closeTv = closeTv;
        this.closeTvColor = colorTV;
        this.choiceTvColor = choiceTvColor;
    }

    /**
     * Any list type goes in, but items are copied into ProvinceModel entries, so the picker always
     * takes the ProvinceModel path.
     */
    @SuppressLint("ValidFragment")
    public <T> BottomSheetPickerUIFragment(List<T> data, String title, PickerUiListener pickerUiListener, int pos) {
        // Convert the supported item types to ProvinceModel entries
        if (data != null && !data.isEmpty()) {
            ArrayList<ProvinceModel> convertList = new ArrayList<>();
            // Items of other types are skipped, so a picked position indexes the converted list,
            // not the original data. Example: for [PayBillType, String, MVGenderModel], position 1
            // maps to the gender entry.
            for (T item : data) {
                if (item instanceof ProvinceModel) {
                    convertList.add((ProvinceModel) item);
                } else if (item instanceof PayBillType) {
                    PayBillType pay = (PayBillType) item;
                    convertList.add(new ProvinceModel(pay.getCode(), pay.getName()));
                } else if (item instanceof NotifyBillType) {
                    NotifyBillType notify = (NotifyBillType) item;
                    convertList.add(new ProvinceModel(notify.getCode(), notify.getName()));
                } else if (item instanceof MVPrintDetailModel) {
                    MVPrintDetailModel notify = (MVPrintDetailModel) item;
                    convertList.add(new ProvinceModel(notify.getCode(), notify.getName()));
                } else if (item instanceof MVCDTModel) {
                    MVCDTModel cdtModel = (MVCDTModel) item;
                    String displayPromMonth = cdtModel.getDisplayPromMonth();

                    String name;
                    // A month of "0" gets a fixed label. Any other month builds a label from the
                    // month count and, when it is not "0", the promotional month count.
                    if ("0".equals(cdtModel.getMonth())) {
                        name = "Đóng cước hàng tháng";

                    } else {
                        // A null or empty promotional count counts as "0". Example: month "6" with
                        // no promo gives the label without the bonus part, while month "12" with
                        // promo "2" includes both numbers.
                        if (StringUtils.isNullOrEmpty(cdtModel.getDisplayPromMonth())) {
                            displayPromMonth = "0";
                        }
                        if ("0".equals(displayPromMonth)) {
                            name = "Đóng cước " + cdtModel.getMonth() + " tháng";
                        } else {
                            name = "Đóng cước " + cdtModel.getMonth() + " tháng tặng " + displayPromMonth + " tháng";

                        }
                    }
                    convertList.add(new ProvinceModel(cdtModel.getCode(), name));
                } else if (item instanceof MVGenderModel) {
                    MVGenderModel mvGenderModel = (MVGenderModel) item;
                    convertList.add(new ProvinceModel(mvGenderModel.getValue(), mvGenderModel.getName()));
                }
            }
            this.provinceModels = convertList;
        } else {
            // A null or empty input gives an empty list, not null, so setPickerUi hides the panel
            // and disables Choose instead of reading listData.
            this.provinceModels = new ArrayList<>();
        }
        this.title = title;
        this.pickerUiListener = pickerUiListener;
        this.mPosition = pos;

    }

    /**
     * Registered only when the behavior is a BottomSheetBehavior, which is what makes the cast
     * inside onStateChanged hold.
     */
    private BottomSheetBehavior.BottomSheetCallback mBottomSheetBehaviorCallback
            = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            // Keep the sheet expanded when the user starts dragging it
            if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                ((BottomSheetBehavior) behavior).setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {

        }
    };


    /**
     * Finds picker_ui in the given view tree. The Activity and Dialog overloads search from their
     * window's decor view.
     */
    public void bindViewsByRBKPlugin(View view) {
        pickerUI = view.findViewById(R.id.picker_ui);
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * Runs on every dismissal. Choosing an item also calls dismiss(), so a PickerJobListener gets
     * onCloseClick after a choice as well as after Close.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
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
     * Replaces the ProvinceModel source and refills at once. Before setupDialog has bound
     * pickerUI, the refill does nothing and the data is used when the dialog is built.
     */
    public void setData(ArrayList<ProvinceModel> provinceModels, int pos) {
        this.provinceModels = provinceModels;
        this.mPosition = pos;
        setPickerUi();
    }

    /**
     * Reads the list from the model and refills through the order-type routine, whatever
     * isSearchOrder holds.
     */
    public void setData(ListOrderTypeCodeModel model, int pos) {
        this.orderTypeCodeModelList = model.getData();
        this.mPosition = pos;
        setPickerUiSearchOrder();
    }

    /**
     * Sets listData only. If provinceModels is already non-null, it still takes priority and the
     * new strings are not shown.
     */
    public void setData(List<String> listData, int pos) {
        this.listData = listData;
        this.mPosition = pos;
        setPickerUi();
    }


    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    /**
     * Order matters: the content must be set before binding and before reading the parent's layout
     * params, because the parent is the sheet container that BottomSheetDialog adds.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(@NonNull Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View contentView = View.inflate(getContext(), com.sellania.myviettel.R.layout.fragment_bottom_sheet_piker_ui, null);
        dialog.setContentView(contentView);
        bindViewsByRBKPlugin(contentView);
        //set behavior
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) ((View) contentView.getParent())
                .getLayoutParams();
        // The cast assumes the parent is laid out in a CoordinatorLayout, as the bottom-sheet
        // dialog's container is.
        behavior = layoutParams.getBehavior();
        if (behavior != null && behavior instanceof BottomSheetBehavior) {
            ((BottomSheetBehavior) behavior).addBottomSheetCallback(mBottomSheetBehaviorCallback);
        }


        // The fill runs once pickerUI is bound, so the first display uses the data given to the
        // constructor.
        if (!isSearchOrder) {
            setPickerUi();
        } else {
            setPickerUiSearchOrder();
        }

    }

    /**
     * Builds one display string per source item in the same order, so a wheel position is also an
     * index into provinceModels or listData.
     */
    private void setPickerUi() {
        // Returns early when the fragment has no activity, for example when setData is called
        // before the fragment is attached.
        if (getActivity() == null) {
            return;
        }
        if (pickerUI != null) {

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
            // listData is read only when provinceModels is null; each string is shown unchanged.
            if (provinceModels == null) {
                list.addAll(listData);
            } else {
                for (ProvinceModel item : provinceModels) {
                    list.add(item.getName());
                }
            }


            // Without this check an empty source would give the wheel no items. Instead the panel
            // is hidden and Choose is disabled, so no position can be read from an empty list.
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
                // The position is passed through unchanged, so it must be below the item count.
                // Any negative value below -1 also falls to the else branch and starts at 0.
                if (mPosition > -1) {
                    pickerUI.slide(mPosition);
                } else pickerUI.slide(0);
            } else {
                pickerUI.mHiddenPanelPickerUI.setVisibility(View.GONE);
                pickerUI.mChosseTv.setEnabled(false);
            }
            // The listener is set again on each fill, replacing the previous one, so repeated
            // setData calls do not stack callbacks.
            pickerUI.setOnClickItemPickerUIListener(new PickerUI.PickerUIItemClickListener() {
                @Override
                public void onItemClickPickerUI(int which, int position, String valueResult) {
                }

                @Override
                public void onChooseClick(int which, int position) {

                    // The dismiss comes first, then the item is looked up in whichever source is
                    // active, with the same null test used to build the list.
                    dismiss();
                    if (provinceModels != null) {
                        pickerUiListener.onChooseClick(provinceModels.get(position), position);
                    } else {
                        mPickerJobListener.onChooseClick(listData.get(position), position);
                    }
                }

                @Override
                public void onCloseClick(View view) {
                    dismiss();
                }
            });
        }
    }

    /**
     * Same steps as setPickerUi, but the labels come from each result's getName(), the choice-text
     * colour is not applied, and a pick is returned as the ListOrderTypeCodeResult itself.
     */
    private void setPickerUiSearchOrder() {
        if (getActivity() == null) {
            return;
        }
        if (pickerUI != null) {

            pickerUI.setTitle(title);
            if (closeTv != null) {
                pickerUI.setCloseTv(closeTv);
            }
            if (closeTvColor != -1) {
                pickerUI.setTextCloseColor(closeTvColor);

            }
            ArrayList<String> list = new ArrayList<>();
            // Iterates orderTypeCodeModelList directly, so it must be non-null here.
            for (ListOrderTypeCodeResult item : orderTypeCodeModelList) {
                list.add(item.getName());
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
            pickerUI.setOnClickItemPickerUIListener(new PickerUI.PickerUIItemClickListener() {
                @Override
                public void onItemClickPickerUI(int which, int position, String valueResult) {
                }

                @Override
                public void onChooseClick(int which, int position) {

                    dismiss();
                    // The position indexes orderTypeCodeModelList, which lines up with the labels
                    // built above.
                    pickerUiListenerSearchOrder.onChooseClick(orderTypeCodeModelList.get(position), position);
                }

                @Override
                public void onCloseClick(View view) {
                    dismiss();
                }
            });
        }
    }

    /**
     * Calls made while isShow is true return without adding another fragment. The flag is set only
     * after super.show has run.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        if (isShow == true)                 //check visible Dialog
            return;
        super.show(manager, tag);
        isShow = true;
    }

    /**
     * Gets the chosen ProvinceModel and its index in the displayed list.
     */
    public interface PickerUiListener {
        void onChooseClick(ProvinceModel item, int pos);
    }

    /**
     * Callback for the order-type path; its choose method gets the selected result and its index.
     */
    public interface PickerUiListenerSearchOrder {
        void onChooseClick(ListOrderTypeCodeResult item, int pos);

        void onCloseClick();
    }

    /**
     * Callback for the string path. onCloseClick is invoked from onDismiss on every dismissal.
     */
    public interface PickerJobListener {
        void onChooseClick(String name, int pos);

        void onCloseClick();
    }

    /**
     * Set through setOnDismissListener; it is invoked from onDismiss before the PickerJobListener
     * close callback.
     */
    public interface OnDismissListener {
        void onDismiss();
    }
}
