/*
 * Bottom sheet that shows sort choices and reports the picked sort string. It owns a
 * SortTicketViewModel, points that view model's callback at onSortSelected in onCreate and binds
 * it to the layout in setupDialog. A tap in the sheet goes to the view model, comes back to
 * onSortSelected, is forwarded to the listener given through setOnSortTypeSelected, and the sheet
 * closes.
 */
package com.alnenor.flight.ui.main.selectTicket.dialog.sort;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alnenor.flight.R;
import com.alnenor.flight.config.FlightSDKManager;
import com.alnenor.flight.databinding.TrpFlightSortTicketDialogBinding;
import com.alnenor.flight.ui.base.BaseBottomSheetFragment;

public class SortTicketBottomSheet extends BaseBottomSheetFragment<TrpFlightSortTicketDialogBinding> {
    /**
     * Built along with the instance, using the data manager from the FlightSDKManager singleton,
     * so it exists before onCreate wires its callback.
     */
    public SortTicketViewModel mViewModel = new SortTicketViewModel(FlightSDKManager.getInstance().sdkContainer.dataManager);
    private SortTicketViewModel.OnSortTypeSelected onSortTypeSelected;

    public static SortTicketBottomSheet newInstance() {
        Bundle args = new Bundle();
        SortTicketBottomSheet fragment = new SortTicketBottomSheet();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * An empty value is not passed on, but the sheet is dismissed on every call. A non-empty value
     * is passed on only if setOnSortTypeSelected has been called on this instance.
     */
    public void onSortSelected(String sort) {
        if (!sort.equals("") && onSortTypeSelected != null) {
            onSortTypeSelected.onSelected(sort);
        }
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.trp_flight_sort_ticket_dialog;
    }

    @Override
    public int getTheme() {
        return R.style.TrpFlightBottomSheetDialogTheme;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model calls this callback on every radio tap, so it is set here before the
        // layout is shown.
        mViewModel.setOnSortTypeSelected(this::onSortSelected);
    }

    public SortTicketBottomSheet setOnSortTypeSelected(SortTicketViewModel.OnSortTypeSelected onSortTypeSelected) {
        this.onSortTypeSelected = onSortTypeSelected;
        return this;
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        mViewDataBinding.setViewModel(mViewModel);
    }
}
