/*
 * Runs the screen where a VAT bill is exported for an order, and acts as the view model's
 * navigator. Arguments give the order, and the fragment hands it to the view model in onCreate.
 * The view model's confirmation LiveData drives the toolbar: the refresh button is hidden and the
 * title changes while confirming. Dialogs shown here report their button presses back to the view
 * model. Back navigation works in two steps: it first leaves the confirmation state, and only then
 * pops the navigation stack.
 */
package com.alnenor.flight.ui.main.order.export.bill;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnenor.flight.R;
import com.alnenor.flight.config.FlightSDKManager;
import com.alnenor.flight.data.event.Event;
import com.alnenor.flight.data.model.api.order.OrderInfo;
import com.alnenor.flight.data.model.api.order.ServicePack;
import com.alnenor.flight.data.model.operation.AlertMessage;
import com.alnenor.flight.databinding.TrpFlightFragmentExportBillBinding;
import com.alnenor.flight.ui.alert.popup.message.MessageDialogFragment;
import com.alnenor.flight.ui.base.BaseActivity;
import com.alnenor.flight.ui.base.BaseFragment;
import com.alnenor.flight.ui.base.BaseToolbar;
import com.alnenor.flight.ui.main.FlightMainActivity;

import strings.decoder;

public class OrderExportBillFragment extends BaseFragment<TrpFlightFragmentExportBillBinding, OrderExportBillViewModel>
        implements OrderExportBillListener, BaseActivity.HeaderControl {
    private static final String TAG_SERVICE_PACK_DETAIL = "tag.service.pack.detail";
    private static final String TAG_SERVICE_TERM_NOT_CHECKED = "tag.service.term_required";
    /**
     * Public so the view model's btnOkClicked can compare a dialog tag with it and decide whether
     * to leave the screen.
     */
    public static final String TAG_BILL_EXPORTED = "tag.bill.exported";
    /**
     * Null until onToolbarUpdate runs; confirmationChanged does nothing while it is null.
     */
    private BaseToolbar mHeader;

    /**
     * Sets up the close icon and the refresh button, then applies the current confirmation state.
     * The LiveData observer may already have fired while the header was still null.
     */
    @Override
    public void onToolbarUpdate(BaseToolbar header) {
        super.onToolbarUpdate(header);
        mHeader = header;
        mHeader.getToolbar().setNavigationIcon(R.drawable.trp_flight_ic_close_actionbar);
        mHeader.setRightButtonDrawable(R.drawable.trp_flight_ic_refresh);
        mHeader.setRightButtonListener(v -> onRefresh(v));
        confirmationChanged(mViewModel.isConfirmationActive());
    }

    private void onRefresh(View v) {
        mViewModel.resetData();
    }

    /**
     * Gives null when the fragment has no arguments. Otherwise fromBundle throws if orderInfo is
     * missing or null, so a non-null bundle always yields an order.
     */
    private OrderInfo getOrderInfoFromArgument() {
        if (getArguments() == null) return null;
        OrderExportBillFragmentArgs b = OrderExportBillFragmentArgs.fromBundle(getArguments());
        return b.getOrderInfo();
    }

    @Override
    public int getLayoutId() {
        return R.layout.trp_flight_fragment_export_bill;
    }

    @Override
    public OrderExportBillViewModel getViewModel() {
        return new OrderExportBillViewModel(FlightSDKManager.getInstance().sdkContainer.dataManager);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order and the navigator must be set before any view model callback runs, because
        // export reads info.getId() and every callback goes through the navigator.
        mViewModel.setInfo(getOrderInfoFromArgument());
        mViewModel.setNavigator(this);
        // The observer is tied to the fragment's lifecycle, and each change is passed on to the
        // header.
        mViewModel.isConfirmation.observe(this, aBoolean -> confirmationChanged(aBoolean));
    }

    /**
     * Example: true hides the refresh button and shows the bill detail title; false shows the
     * button and the export bill title.
     */
    private void confirmationChanged(Boolean aBoolean) {
        if (mHeader == null) return;
        mHeader.showRightButton(!aBoolean);
        mHeader.setTitle(aBoolean ? R.string.trp_flight_title_bill_detail : R.string.trp_flight_title_export_bill);
    }

    @Override
    public void onReceiverMessage(Event event) {

    }

    @Override
    public void goToConfirm() {

    }

    private void showDialog(AlertMessage alert, String tag) {
        MessageDialogFragment dialog = MessageDialogFragment.newInstance();
        // The view model listens to the dialog, so OK presses reach btnOkClicked along with this
        // dialog's tag.
        dialog.setOnMessageDialogListener(mViewModel);
        dialog.show(getChildFragmentManager(), alert, tag);
    }

    @Override
    public void ServicePackSelected(ServicePack pack) {
        // No context means the fragment is detached, so no dialog is shown.
        if (getContext() == null) return;
        showDialog(
                mViewModel.getAlertPackDetail(pack),
                decoder.decode(6899));
    }

    @Override
    public void exportSuccess(String name) {
        if (getContext() == null) return;
        showDialog(
                mViewModel.getAlertExported(getContext(), name),
                decoder.decode(6900));
    }

    @Override
    public void termNotChecked() {
        if (getContext() == null) return;
        showDialog(
                mViewModel.getAlertTermNotChecked(getContext()),
                decoder.decode(6901));
    }

    /**
     * Confirmation is cleared first so that onBackPressed skips its first branch and actually pops
     * the stack.
     */
    @Override
    public void goBack() {
        mViewModel.isConfirmation.setValue(false);
        onBackPressed();
    }

    /**
     * When confirming, back only returns to the editable form; a second back leaves the screen.
     */
    @Override
    public void onBackPressed() {
        if (mViewModel.isConfirmationActive()) {
            mViewModel.isConfirmation.setValue(false);
            return;
        }
        if (getActivity() == null) return;
        ((FlightMainActivity) getActivity()).getNavController().popBackStack();
    }

    @Override
    public void reset() {
        // Called after resetData so the emptied form starts from the tax code field.
        mViewDataBinding.edTaxCode.requestFocus();
        mViewDataBinding.edTaxCode.requestLayout();
    }

    /**
     * Uses the action built by OrderExportBillFragmentDirections, which carries no arguments.
     */
    @Override
    public void gotoHistory() {
        if (getActivity() == null) return;
        ((FlightMainActivity) mActivity).navigate(OrderExportBillFragmentDirections.gotoBillHistory());
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
