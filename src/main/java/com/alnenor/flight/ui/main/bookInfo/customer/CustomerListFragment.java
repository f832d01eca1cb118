/*
 * Lists saved customers in an index-scrollable RecyclerView and routes the user to search, detail
 * or a new-customer editor through the Navigation component. onCreate hands the CustomerListener
 * from the navigation arguments to the view model and creates the adapter. onViewCreated registers
 * this fragment as the view model's navigator, attaches and styles the list, then asks the view
 * model to load customers. The view model calls back through the OnCustomerViewModelListener
 * methods, and each of them navigates through the hosting FlightMainActivity, passing along the
 * view model's listener.
 */
package com.alnenor.flight.ui.main.bookInfo.customer;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alnenor.flight.R;
import com.alnenor.flight.config.FlightSDKManager;
import com.alnenor.flight.data.event.Event;
import com.alnenor.flight.data.model.api.customer.CustomerInfo;
import com.alnenor.flight.databinding.TrpFlightFragmentCustomerBinding;
import com.alnenor.flight.ui.base.BaseFragment;
import com.alnenor.flight.ui.base.BaseToolbar;
import com.alnenor.flight.ui.main.FlightMainActivity;
import com.alnenor.flight.ui.main.order.adapter.CustomerAdapter;
import com.alnenor.flight.view.alphabetRecycler.IndexFastScrollRecyclerView;

public class CustomerListFragment extends BaseFragment<TrpFlightFragmentCustomerBinding, CustomerViewModel>
        implements OnCustomerViewModelListener {


    private CustomerAdapter customerAdapter;

    /**
     * With no arguments the view model gets no listener; otherwise fromBundle throws if the
     * listener entry is missing or null, so a bad bundle fails here in onCreate.
     */
    private void initArgument() {
        if (getArguments() == null) return;
        CustomerListFragmentArgs args = CustomerListFragmentArgs.fromBundle(getArguments());
        mViewModel.setCustomer(args.getListener());
    }

    /**
     * Hides the keyboard each time the screen resumes, not just on first display.
     */
    @Override
    public void onResume() {
        super.onResume();
        hideKeyboard();
    }

    /**
     * Styles the alphabet index bar and its letter preview; colours are hex strings and sizes are
     * passed as given, except the bar width, which is read from a dimension resource.
     */
    private void initRecyclerView(IndexFastScrollRecyclerView rcData) {
        rcData.setIndexTextSize(12);
        rcData.setIndexBarColor("#ffffff");
        rcData.setIndexBarCornerRadius(0);
        rcData.setIndexBarTransparentValue((float) 0.4);
        rcData.setIndexbarMargin(0);

        rcData.setIndexbarWidth(getResources().getDimensionPixelSize(R.dimen.trp_flight_dip_20));

        rcData.setPreviewPadding(0);
        rcData.setIndexBarTextColor("#757575");
        rcData.setPreviewTextSize(60);
        rcData.setPreviewColor("#33334c");
        rcData.setPreviewTextColor("#FFFFFF");
        rcData.setPreviewTransparentValue(0.6f);
        rcData.setIndexBarVisibility(true);
        rcData.setIndexBarStrokeVisibility(true);
        rcData.setIndexBarStrokeWidth(1);
        rcData.setIndexBarStrokeColor("#ffffff");
        rcData.setIndexbarHighLightTextColor("#33334c");
        rcData.setIndexBarHighLightTextVisibility(true);

        // Hides the create button while scrolling down (dy > 0) and shows it for any upward or
        // zero scroll, so dy = -4 and dy = 0 both show it.
        rcData.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0){
                    mViewDataBinding.btnCreateContact.hide();
                }else {
                    mViewDataBinding.btnCreateContact.show();
                }

                super.onScrolled(recyclerView, dx, dy);
            }
        });

    }

    /**
     * Starts the editor with a blank customer whose gender is preset to "M", together with the
     * view model's listener; casting mActivity requires this fragment to be hosted by
     * FlightMainActivity.
     */
    @Override
    public void createCustomer() {
        CustomerInfo customerInfo = new CustomerInfo();
        customerInfo.setGender("M"); // male is default
        ((FlightMainActivity) mActivity).navigate(
                CustomerListFragmentDirections.actionOrderCustomerListFragmentToCustomerEditorFragment(
                        customerInfo, mViewModel.getCustomerListener()));
    }

    /**
     * Returns to the previous screen once a customer is chosen, the same as popBackStack below.
     */
    @Override
    public void customerSelected() {
        ((FlightMainActivity) mActivity).getNavController().popBackStack();
    }

    @Override
    public void onToolbarUpdate(BaseToolbar toolbar) {
        super.onToolbarUpdate(toolbar);
        toolbar.setTitle(R.string.trp_flight_contact);
    }

    /**
     * Builds a new view model on each call from the SDK singleton's data manager.
     */
    @Override
    public CustomerViewModel getViewModel() {
        return new CustomerViewModel(FlightSDKManager.getInstance().sdkContainer.dataManager);
    }

    @Override
    public int getLayoutId() {
        return R.layout.trp_flight_fragment_customer;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initArgument();
        customerAdapter = new CustomerAdapter();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set before loadCustomer so the view model already has a navigator when loading starts.
        mViewModel.setNavigator(this);

        // The adapter comes from onCreate, so a recreated view reuses the same adapter instance.
        mViewDataBinding.rcData.setAdapter(customerAdapter);
        initRecyclerView(mViewDataBinding.rcData);

       mViewModel.loadCustomer();

    }

    @Override
    public void onReceiverMessage(Event event) {

    }

    /**
     * Opens the detail screen for the given customer, passing the listener obtained from
     * mViewModel.getCustomerListener().
     */
    @Override
    public void openCustomerDetail(CustomerInfo customerInfo, CustomerListener listener) {
        ((FlightMainActivity) mActivity).navigate(
                CustomerListFragmentDirections.actionOrderCustomerListFragmentToContactDetailFragment(
                        customerInfo, mViewModel.getCustomerListener()));
    }

    /**
     * Opens contact search with the view model's listener as its only argument.
     */
    @Override
    public void openSearch() {
        ((FlightMainActivity) mActivity).navigate(
                CustomerListFragmentDirections.actionOrderCustomerListFragmentToContactSearchFragment(mViewModel.getCustomerListener()));

    }

    @Override
    public void popBackStack() {
        ((FlightMainActivity) mActivity).getNavController().popBackStack();
    }


}
