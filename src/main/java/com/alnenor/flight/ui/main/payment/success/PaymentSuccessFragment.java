/*
 * Shows the result screen after a successful payment or hold, with a horizontal list of hotel
 * recommendations. onCreate builds the recommendation adapter and registers the fragment as the
 * view model's navigator. It then reads the booking string from the navigation arguments and
 * passes it to the view model. The view model calls back into the fragment's navigator methods,
 * which either return the booking to the host activity or navigate to order detail. onViewCreated
 * attaches the adapter created in onCreate to a snapping horizontal RecyclerView.
 */
package com.alnenor.flight.ui.main.payment.success;

import app.listener.ItemSelectForwarder;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.alnenor.flight.R;
import com.alnenor.flight.config.FlightSDKManager;
import com.alnenor.flight.data.event.Event;
import com.alnenor.flight.data.model.api.hotel.SearchOptions;
import com.alnenor.flight.data.model.api.order.OrderInfo;
import com.alnenor.flight.databinding.TrpFlightFragmentPaymentSuccessBinding;
import com.alnenor.flight.ui.base.BaseFragment;
import com.alnenor.flight.ui.base.BaseToolbar;
import com.alnenor.flight.ui.main.FlightMainActivity;
import com.alnenor.flight.ui.main.order.adapter.HotelRecommendAdapter;

 public class PaymentSuccessFragment extends BaseFragment<TrpFlightFragmentPaymentSuccessBinding, PaymentSuccessViewModel>
        implements PaymentSuccessListener {

    /**
     * Created once in onCreate and reattached in onViewCreated, so the same adapter instance
     * outlives any recreation of the view.
     */
    private HotelRecommendAdapter mHotelRecommendAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.trp_flight_fragment_payment_success;
    }

    private void init() {
        // With no arguments, setData is never called, so mOrderInfo stays empty and the toolbar
        // falls back to the payment-success title.
        if (getArguments() == null)
            return;
        PaymentSuccessFragmentArgs args = PaymentSuccessFragmentArgs.fromBundle(getArguments());
        mViewModel.setData(args.getBooking());
    }

    @Override
    public void gotoMainApp(String booking) {
        // After the fragment detaches there is no activity to report to, so the call is dropped;
        // the cast below assumes the host is FlightMainActivity and throws ClassCastException
        // otherwise.
        if (getActivity() == null)
            return;

        ((FlightMainActivity) getActivity()).sendResult(booking);
    }

    @Override
    public void gotoOrderDetail(OrderInfo orderInfo) {
        if (getActivity() == null)
            return;

        PaymentSuccessFragmentDirections.ActionGotoOrderDetail action = PaymentSuccessFragmentDirections.actionGotoOrderDetail(orderInfo);
        // Adds isFromPayment=true to the action's argument bundle; without this call the bundle
        // carries no such key.
        action.setIsFromPayment(true);

        ((FlightMainActivity) getActivity()).navigate(action);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The selection listener wraps mViewModel, so mViewModel must already be set at this
        // point; the navigator is registered before init so that later callbacks from the view
        // model find this fragment.
        mHotelRecommendAdapter = new HotelRecommendAdapter().setOnItemSelectListener(new ItemSelectForwarder(mViewModel, 3));
        mViewModel.setNavigator(this);
        init();
    }

    @Override
    public void onToolbarUpdate(BaseToolbar toolbar) {
        super.onToolbarUpdate(toolbar);

        toolbar.getToolbar().setNavigationIcon(R.drawable.trp_flight_ic_back_actionbar_blank);
        // Title follows the parsed order: a paymentMethod of "HOLDING" (any case) selects the
        // holding-success string, and anything else, including no order, selects the
        // payment-success one.
        toolbar.setTitle(mViewModel.isHoldingOrder() ? R.string.trp_flight_holding_success : R.string.trp_flight_title_payment_success);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        LinearSnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(mViewDataBinding.iHotelRecommend.rcData);

        // Each time a child's params are checked, its width is forced to 300/375 of the list
        // width; for example, a 1080 px list gives (int)(1080*300/375) = 864 px, so the remaining
        // 216 px show part of the next card. Returning true accepts the params as they are.
        mViewDataBinding.iHotelRecommend.rcData.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false) {

            @Override
            public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
                int width = (int) (getWidth() * 300.0 / 375.0);
                lp.width = width;
                return true;
            }
        });
        mViewDataBinding.iHotelRecommend.rcData.setAdapter(mHotelRecommendAdapter);


    }

    @Override
    public PaymentSuccessViewModel getViewModel() {
        // Builds a new view model on each call, using the data manager held by the SDK singleton.
        return new PaymentSuccessViewModel(FlightSDKManager.getInstance().sdkContainer.dataManager);
    }

    /**
     * No events are handled on this screen.
     */
    @Override
    public void onReceiverMessage(Event event) {

    }

    /**
     * Receives search options from onHotelSuggestSelected but starts nothing.
     */
    @Override
    public void startHotelSDK(SearchOptions options) {

    }
}
