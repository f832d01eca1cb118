/*
 * Shows a bottom sheet where the user ticks one or more ticket classes and confirms the choice.
 * showDialog stores the caller's classes in the arguments. setupDialog loads them into
 * mTicketClassList, which the adapter renders, so a toggle in onItemClickListener edits that list
 * and then resyncs the "all" checkbox and the confirm button. Confirming hands the list and the
 * sheet itself to the OnTicketClassSelected callback.
 */
package com.alnenor.flight.ui.main.search.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.facebook.stetho.dumpapp.plugins.ScreenHelpers;
import com.alnenor.flight.R;
import com.alnenor.flight.data.model.api.CloneObject;
import com.alnenor.flight.data.model.api.TicketClass;
import com.alnenor.flight.databinding.TrpFlightSelectTicketClassDialogBinding;
import com.alnenor.flight.ui.base.BaseBottomSheetFragment;
import com.alnenor.flight.ui.main.search.adapter.TicketClassAdapter;

import java.util.ArrayList;
import java.util.List;

public class FlightSelectTicketClassBottomSheet extends BaseBottomSheetFragment<TrpFlightSelectTicketClassDialogBinding> implements TicketClassAdapter.ItemClickListener {
    private static final String BUNDLE_SELECTED_TICKET_CLASS = "BUNDLE_SELECTED_TICKET_CLASS";
    /**
     * The adapter renders these same objects, so every edit here must be followed by a notify
     * call.
     */
    private List<TicketClass> mTicketClassList = new ArrayList<>();
    private TicketClassAdapter mAdapter;

    private OnTicketClassSelected onTicketClassSelected;

    public static FlightSelectTicketClassBottomSheet newInstance() {
        return new FlightSelectTicketClassBottomSheet();
    }

    @Override
    public int getTheme() {
        return R.style.TrpFlightBottomSheetDialogTheme;
    }

    @Override
    public int getLayoutId() {
        return R.layout.trp_flight_select_ticket_class_dialog;
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        // Without a context, setup stops here and the sheet gets no adapter or listeners.
        if (getContext() == null) return;
        Bundle bundle = getArguments();
        if (bundle != null && bundle.getStringArrayList(BUNDLE_SELECTED_TICKET_CLASS) != null) {
            ArrayList<TicketClass> selected = bundle.getParcelableArrayList(BUNDLE_SELECTED_TICKET_CLASS);
            if (selected != null) {
                // Replaces any earlier contents rather than appending to them.
                mTicketClassList.clear();
                mTicketClassList.addAll(CloneObject.clone(selected));
            }
        }

        mAdapter = new TicketClassAdapter(mTicketClassList);
        mViewDataBinding.rvItem.setHasFixedSize(true);
        ScreenHelpers.setDefaultItemAnimator(mViewDataBinding.rvItem);
        mViewDataBinding.rvItem.setAdapter(mAdapter);

        mAdapter.setItemClickListener(this);
        mViewDataBinding.selectButton.setOnClickListener(v -> onConfirmClick());
        // Both helpers run before the rdAll listener is attached, so setting the initial check
        // state does not trigger the select-all loop.
        updateUICheckAll();
        updateUIButton();
        mViewDataBinding.rdAll.setOnCheckedChangeListener((compoundButton, checked) -> {
            // Unchecking clears no items; it only rechecks the button. Deselecting one class makes
            // updateUICheckAll uncheck rdAll, which fires this branch with checked false and
            // leaves the other selections alone.
            if (checked) {
                for (TicketClass ticketClass : mTicketClassList) {
                    ticketClass.setSelected(true);
                }
                mAdapter.notifyDataSetChanged();
            }
            updateUIButton();
        });
    }

    private void onConfirmClick() {
        // Passes the sheet's own working list, which holds the current selections.
        if (onTicketClassSelected != null) onTicketClassSelected.onSelected(this, mTicketClassList);
    }

    /**
     * Use this instead of calling show directly, because setupDialog reads the classes from the
     * arguments set here.
     */
    public void showDialog(FragmentManager fm, ArrayList<TicketClass> ticketClasses) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(BUNDLE_SELECTED_TICKET_CLASS, ticketClasses);
        this.setArguments(bundle);
        show(fm, null);
    }


    @Override
    public void onItemClickListener(int position) {
        // Flips the tapped class's selection. With three classes all selected, tapping position 1
        // leaves two selected, so rdAll becomes unchecked and the button stays enabled.
        mTicketClassList.get(position).setSelected(!mTicketClassList.get(position).isSelected());
        mAdapter.notifyItemChanged(position);
        updateUICheckAll();
        updateUIButton();
    }

    /**
     * rdAll is checked only when every class is selected, and an empty list counts as all
     * selected.
     */
    private void updateUICheckAll() {
        boolean checkAll = true;
        for (TicketClass ticketClass : mTicketClassList) {
            if (!ticketClass.isSelected()) checkAll = false;
        }
        mViewDataBinding.rdAll.setChecked(checkAll);
    }

    /**
     * Enables the confirm button when at least one class is selected; with none selected or an
     * empty list it is disabled.
     */
    private void updateUIButton() {
        boolean disable = false;
        for (TicketClass ticketClass : mTicketClassList) {
            if (ticketClass.isSelected()) disable = true;
        }
        mViewDataBinding.selectButton.setEnabled(disable);
    }

    public void setOnTicketClassSelected(OnTicketClassSelected listener) {
        onTicketClassSelected = listener;
    }

    public interface OnTicketClassSelected {
        void onSelected(DialogFragment dialogFragment, List<TicketClass> ticketClass);
    }
}
