/*
 * A dialog lets the user pick sub-orders from a searchable list and shows each pick as a removable
 * chip in a flow layout above the list. onCreate inflates the layout, binds the views and then
 * calls init, which builds the adapter; the adapter's selection callback adds or removes chips and
 * switches the submit button on or off. updateData replaces the full list, clears the search and
 * chips, and restores the earlier picks. Typing rebuilds filteredSubOrders from allSubOrders by
 * isdn or order id, and submit hands the adapter's selection to the listener before dismissing.
 */
package com.quarefen.myviettel.completeInfoKHDN.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UIButtonCustom;
import com.quarefen.myviettel.completeInfoKHDN.adapter.SelectSubKHDNAdapter;
import com.gemvietnam.utils.DeviceUtils;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.customview.ClearEditText;
import com.sellania.myviettelV2.model.ListSubOrderKHDNResult;
import com.sellania.myviettelV2.view.FlowLayout;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;
import java.util.List;

public class DialogAddSubCompleteKHDN extends Dialog {
    private final Context context;
    ClearEditText edtSearch;

    AppCompatImageView ivClose;
    /**
     * Holds the unfiltered list from updateData, which every query is matched against.
     */
    private List<ListSubOrderKHDNResult.SubOrderKHDN> allSubOrders = new ArrayList<>();
    /**
     * Refilled on each text change and passed to the adapter.
     */
    private List<ListSubOrderKHDNResult.SubOrderKHDN> filteredSubOrders = new ArrayList<>();
    private SelectSubKHDNAdapter adapter;
    UIButtonCustom btnSubmit;
    /**
     * Kept here because setMaxChildOrder may be called before onCreate, when the adapter does not
     * exist yet; init then passes it on.
     */
    private Integer maxChildOrder;
    RecyclerView rcvSub;
    private OnSubmitListener submitListener;
    NestedScrollView viewSubSelected;


    FlowLayout subSelectionList;

    public DialogAddSubCompleteKHDN(@NonNull Context context) {
        super(context, R.style.Theme_Dialog);
        this.context = context;
    }


    @SuppressLint("UseCompatLoadingForDrawables")
    private void init() {
        adapter = new SelectSubKHDNAdapter(context,
                (selectedItems, item, isSelected) -> onItemSelectionChanged(selectedItems, item, isSelected));
        adapter.setMaxChildOrder(maxChildOrder);
        rcvSub.setLayoutManager(new LinearLayoutManager(context));
        rcvSub.setAdapter(adapter);

        ivClose.setOnClickListener(new DialogClickListener(this, 0));
        btnSubmit.setOnClickListener(new DialogClickListener(this, 1));

        setupSearchListener();
        // Submit starts in the disabled style until something is selected.
        btnSubmit.statusBackgroundDisableE5E5E5();
    }

    /**
     * The adapter calls this on each toggle, and selectedItems is its current selection, so submit
     * is active only while at least one item is picked.
     */
    public void onItemSelectionChanged(List<ListSubOrderKHDNResult.SubOrderKHDN> selectedItems, ListSubOrderKHDNResult.SubOrderKHDN item, boolean isSelected) {
        if (isSelected) {
            addSubOrderChip(item);
        } else {
            removeSubOrderChip(item);
        }
        if (selectedItems.size() > 0) {
            btnSubmit.statusActive();
        } else {
            btnSubmit.statusDisable();
        }
    }

    private void addSubOrderChip(ListSubOrderKHDNResult.SubOrderKHDN subOrder) {

        if (viewSubSelected != null) {
            viewSubSelected.setVisibility(View.VISIBLE);
        }


        // Guards against a second chip for the same isdn, for example when updateData has already
        // added a chip for a pre-selected item.
        TextView existingChip = findChipByIsdn(subOrder.getIsdn());
        if (existingChip != null) {
            return;
        }

        TextView view = getSelectedSubOrderView(subOrder);

        if (view != null) {
            // Tapping anywhere on the chip, not only its icon, removes it and deselects the item.
            view.setOnClickListener(v -> {
                removeChipAndSelection(subOrder, v);
            });

            if (subSelectionList != null) {
                subSelectionList.addView(view);
                subSelectionList.requestLayout();
            }
        }
    }


    // Chips are tagged with their isdn.
    private TextView findChipByIsdn(String isdn) {
        try {
            if (subSelectionList != null) {
                for (int i = 0; i < subSelectionList.getChildCount(); i++) {
                    // The cast assumes every child is a TextView; any exception in the loop is
                    // swallowed and the method returns null, which callers treat as not found.
                    TextView chip = (TextView) subSelectionList.getChildAt(i);
                    Object tag = chip.getTag();
                    if (tag != null && isdn.equals(tag.toString())) {
                        return chip;
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    private TextView getSelectedSubOrderView(ListSubOrderKHDNResult.SubOrderKHDN subOrder) {
        if (getContext() == null) {
            return null;
        }

        // Converts 4dp vertical and 12dp horizontal padding to pixels for the current screen
        // density.
        int paddingV = DeviceUtils.dpToPx(getContext(), 4);
        int paddingH = DeviceUtils.dpToPx(getContext(), 12);

        TextView view = new TextView(getContext());
        Drawable removeDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_clean_text_new_v4);
        view.setText(subOrder.getIsdn());
        // The tag is what findChipByIsdn matches on, so text and tag must both be the isdn.
        view.setTag(subOrder.getIsdn());
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        view.setPadding(paddingH, paddingV, paddingH, paddingV);
        view.setTypeface(TypefaceNew.getTypefaceRobotoBold(getContext()));
        view.setAllCaps(false);
        view.setTextColor(ContextCompat.getColor(getContext(), com.sellania.myviettel.R.color.color_282828));
        // The clear icon is drawn at the end side of the text.
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, removeDrawable, null);
        view.setCompoundDrawablePadding(getContext().getResources().getDimensionPixelSize(com.sellania.myviettel.R.dimen.dimen_8dp));
        view.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_selected_country);
        view.setSingleLine(true);
        view.setEllipsize(TextUtils.TruncateAt.END);

        return view;
    }



    private void removeSubOrderChip(ListSubOrderKHDNResult.SubOrderKHDN subOrder) {
        TextView chipToRemove = findChipByIsdn(subOrder.getIsdn());

        if (chipToRemove != null && subSelectionList != null) {
            subSelectionList.removeView(chipToRemove);
        }

        // Hides the chip container once its last chip is gone.
        if (subSelectionList != null && subSelectionList.getChildCount() == 0 && viewSubSelected != null) {
            viewSubSelected.setVisibility(View.GONE);
        }
    }



    /**
     * This is the path for a chip tap: it drops the chip, clears the selection in the adapter by
     * isdn, and disables submit when the adapter reports nothing selected.
     */
    public void removeChipAndSelection(ListSubOrderKHDNResult.SubOrderKHDN subOrder, View chipView) {
        removeSubOrderChip(subOrder);
        if (adapter != null) {
            adapter.updateItemSelection(subOrder.getIsdn(), false);
        }
        if (adapter != null && adapter.getSelectedItems().isEmpty()) {
            btnSubmit.statusDisable();
        }
    }

    void closeDialog(View view) {
        dismiss();
    }

    void submitSelection(View v) {
        if (submitListener != null) {
            // The adapter exists here because the submit button only gets its listener inside
            // init.
            submitListener.onSubmit(adapter.getSelectedItems());
        }
        dismiss();
    }

    private void setupSearchListener() {
        if (edtSearch == null) return;

        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filtering runs on every character change.
                filterSubOrders(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void filterSubOrders(String query) {
        if (adapter == null) return;

        filteredSubOrders.clear();

        // An empty query shows the full list. Otherwise the query is lowercased and trimmed, so "
        // 098 " matches any isdn or order id containing "098". A spaces-only query trims to "",
        // which every string contains, so all items match.
        if (TextUtils.isEmpty(query)) {
            filteredSubOrders.addAll(allSubOrders);
        } else {
            String searchQuery = query.toLowerCase().trim();
            for (ListSubOrderKHDNResult.SubOrderKHDN item : allSubOrders) {
                String isdn = item.getIsdn().toLowerCase();

                // Both getIsdn and getOrderId are dereferenced, so each item needs non-null values
                // for them.
                if (isdn.contains(searchQuery) || item.getOrderId().toLowerCase().contains(searchQuery)) {
                    filteredSubOrders.add(item);
                }
            }
        }

        // The adapter gets the same list instance each time, refilled in place.
        adapter.addAdd(filteredSubOrders);
    }

    private void clearSearchField() {
        if (edtSearch != null) {
            edtSearch.setText("");
        }
    }


    /**
     * Looks up each view by id under the given root; the Activity and Dialog overloads pass their
     * window's decor view.
     */
    public void bindViewsByRBKPlugin(View view) {
        this.edtSearch = (ClearEditText) view.findViewById(com.sellania.myviettel.R.id.edt_search);
        this.ivClose = (AppCompatImageView) view.findViewById(R.id.btn_close);
        this.rcvSub = (RecyclerView) view.findViewById(com.sellania.myviettel.R.id.rcv_sub);
        this.btnSubmit = (UIButtonCustom) view.findViewById(com.sellania.myviettel.R.id.btn_submit);
        this.viewSubSelected = (NestedScrollView) view.findViewById(R.id.view_sub_selected);
        this.subSelectionList = (FlowLayout) view.findViewById(com.sellania.myviettel.R.id.sub_selection_list);
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    @Override
    public void dismiss() {
        // setText("") fires the search watcher, which refills the adapter with the full list, so
        // the next showing starts unfiltered.
        clearSearchField();
        super.dismiss();
    }

    // Hides the keyboard when touching outside the focused EditText.
    @Override
    public boolean dispatchTouchEvent(@NonNull MotionEvent event) {
        // Acts only on finger-down, and only while an EditText has focus.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = this.getCurrentFocus();
            if (v != null
                    && (v instanceof EditText)) {
                int[] location = new int[2];
                v.getLocationOnScreen(location);
                // Maps raw screen coordinates into the view's parent coordinates. For example,
                // with left 20, screen x 50 and raw x 40, tempX is 10, which is less than 20, so
                // the touch is outside.
                float tempX = event.getRawX() + v.getLeft() - location[0];
                float tempY = event.getRawY() + v.getTop()
                        - location[1];
                if (tempX < v.getLeft() || tempX > v.getRight()
                        || tempY < v.getTop() || tempY > v.getBottom()) {
                    Utilities.hideKeyboard(edtSearch, this.getOwnerActivity());
                    v.clearFocus();
                }
            }
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses and outside taps do not close the dialog; only the close and submit buttons
        // dismiss it.
        setCancelable(false);
        setContentView(com.sellania.myviettel.R.layout.dialog_add_sub_complete_khdn);
        bindViewsByRBKPlugin(this);
        init();
    }

    /**
     * Passes the value to the adapter at once if it exists; otherwise init applies it.
     */
    public void setMaxChildOrder(Integer maxChildOrder) {
        this.maxChildOrder = maxChildOrder;
        if (adapter != null) {
            adapter.setMaxChildOrder(maxChildOrder);
        }
    }

    public void setOnSubmitListener(OnSubmitListener listener) {
        this.submitListener = listener;
    }

    public interface OnSubmitListener {
        void onSubmit(List<ListSubOrderKHDNResult.SubOrderKHDN> selectedSubOrders);
    }

    /**
     * A null data argument keeps the previous list. Chips and the submit state are rebuilt only
     * when the adapter exists, that is, after onCreate.
     */
    public void updateData(List<ListSubOrderKHDNResult.SubOrderKHDN> data, List<ListSubOrderKHDNResult.SubOrderKHDN> listOldIsdn) {
        clearSearchField();

        if (data != null) {
            this.allSubOrders.clear();
            this.allSubOrders.addAll(data);

            this.filteredSubOrders.clear();
            this.filteredSubOrders.addAll(data);

            if (adapter != null) {
                adapter.addAdd(data);
            }
        }

        if (subSelectionList != null) {
            subSelectionList.removeAllViews();
        }
        if (viewSubSelected != null) {
            viewSubSelected.setVisibility(View.GONE);
        }

        if (adapter != null) {
            // The adapter gets the earlier picks as its selection, and the loop then draws a chip
            // for each one.
            adapter.setPreSelectedItems(listOldIsdn);

            if (listOldIsdn != null && !listOldIsdn.isEmpty()) {
                for (ListSubOrderKHDNResult.SubOrderKHDN subOrder : listOldIsdn) {
                    addSubOrderChip(subOrder);
                }
                btnSubmit.statusActive();
            } else {
                btnSubmit.statusDisable();
            }
        }
    }
}
