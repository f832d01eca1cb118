/*
 * Search screen for picking a customer contact. On creation it reads a customer listener from its
 * arguments into a CustomerViewModel. It then binds a CustomerAdapter to the list, asks the view
 * model to load customers and raises the keyboard on the search field. The view model calls back
 * through OnCustomerViewModelListener to open a contact's detail screen or to leave, and those
 * callbacks cast the host activity to FlightMainActivity.
 */
package com.alnenor.flight.ui.main.bookInfo.customer.search;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnenor.flight.R;
import com.alnenor.flight.config.FlightSDKManager;
import com.alnenor.flight.data.event.Event;
import com.alnenor.flight.data.model.api.customer.CustomerInfo;
import com.alnenor.flight.databinding.TrpFlightFragmentSearchContactBinding;
import com.alnenor.flight.ui.base.BaseFragment;
import com.alnenor.flight.ui.base.BaseToolbar;
import com.alnenor.flight.ui.main.FlightMainActivity;
import com.alnenor.flight.ui.main.bookInfo.customer.CustomerListFragmentArgs;
import com.alnenor.flight.ui.main.bookInfo.customer.CustomerListener;
import com.alnenor.flight.ui.main.bookInfo.customer.CustomerViewModel;
import com.alnenor.flight.ui.main.bookInfo.customer.OnCustomerViewModelListener;
import com.alnenor.flight.ui.main.order.adapter.CustomerAdapter;

public class ContactSearchFragment extends BaseFragment<TrpFlightFragmentSearchContactBinding, CustomerViewModel>
        implements OnCustomerViewModelListener {
    /**
     * Created once in onCreate and attached to the list in each onViewCreated, so one adapter
     * instance lasts across view recreation of this fragment.
     */
    private CustomerAdapter customerAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.trp_flight_fragment_search_contact;
    }

    @Override
    public CustomerViewModel getViewModel() {
        // Builds a new CustomerViewModel on every call, backed by the data manager held by
        // FlightSDKManager's instance.
        return new CustomerViewModel(FlightSDKManager.getInstance().sdkContainer.dataManager);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate because initArgument writes into mViewModel.
        initArgument();
        customerAdapter = new CustomerAdapter();
    }

    private void initArgument() {
        // With no arguments bundle the listener is simply not set.
        if (getArguments() == null) {
            return;
        }
        // Parses the bundle with CustomerListFragmentArgs and hands its listener to the view
        // model.
        mViewModel.setCustomer(CustomerListFragmentArgs.fromBundle(getArguments()).getListener());
    }

    @Override
    public void onToolbarUpdate(BaseToolbar toolbar) {
        super.onToolbarUpdate(toolbar);
        toolbar.hide();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The navigator is registered before loadCustomer so any callback the load triggers
        // already has this fragment as its target.
        mViewModel.setNavigator(this);
        mViewDataBinding.rcData.setAdapter(customerAdapter);
        mViewModel.loadCustomer();
        // Posted so that focus and the keyboard request run after the field is attached to the
        // window.
        mViewDataBinding.edSearch.post(() -> showSearchKeyboard(this));
    }

    public static void showSearchKeyboard(ContactSearchFragment fragment) {
        // Focus must be on edSearch first, since showSoftInput only opens the keyboard for the
        // view that holds focus.
        fragment.mViewDataBinding.edSearch.requestFocus();
        InputMethodManager imm = (InputMethodManager) fragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED keeps the keyboard open until it is hidden explicitly.
        imm.showSoftInput(fragment.mViewDataBinding.edSearch, InputMethodManager.SHOW_FORCED);
    }

    @Override
    public void openSearch() {

    }

    @Override
    public void createCustomer() {

    }

    /**
     * Opens the detail screen with the tapped item and the view model's customer listener, packed
     * by the generated action in ContactSearchFragmentDirections.
     */
    @Override
    public void openCustomerDetail(com.alnenor.flight.data.model.api.customer.CustomerInfo item,
                                   CustomerListener listener) {
        ((FlightMainActivity) mActivity)
                .navigate(ContactSearchFragmentDirections.actionContactSearchFragmentToContactDetailFragment(
                        item, mViewModel.getCustomerListener()));
    }

    /**
     * Pops back to orderCustomerListFragment inclusively, so that list screen is removed too: a
     * stack of A, customer list, search ends at A.
     */
    @Override
    public void customerSelected() {
        ((FlightMainActivity) mActivity).getNavController().popBackStack(R.id.orderCustomerListFragment, true);
    }

    @Override
    public void popBackStack() {
        ((FlightMainActivity) mActivity).getNavController().popBackStack();
    }

    @Override
    public void onReceiverMessage(Event event) {
    }
}
