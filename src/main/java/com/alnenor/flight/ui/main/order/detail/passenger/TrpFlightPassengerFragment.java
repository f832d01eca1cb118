/*
 * Full-screen, untitled dialog that lists the passengers of one order. The order arrives as a
 * Parcelable argument. onCreate registers the dialog as its view model's navigator, and
 * onViewCreated attaches an empty PassengerDetailAdapter and then hands the order to the view
 * model, which exposes the guests as LiveData.
 */
package com.alnenor.flight.ui.main.order.detail.passenger;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnenor.flight.R;
import com.alnenor.flight.config.FlightSDKManager;
import com.alnenor.flight.data.model.api.order.OrderInfo;
import com.alnenor.flight.databinding.TrpFlightOrderDetailPassengerBinding;
import com.alnenor.flight.ui.base.BaseDaggerDialogFragment;

import app.strings.ngun;

public class TrpFlightPassengerFragment extends BaseDaggerDialogFragment<TrpFlightOrderDetailPassengerBinding, TrpFlightPassengerViewModel> implements TrpFlightPassengerListener {
    private static final String ORDER  = null;
    private static final String ORDER_INFO = "args.order.info";

    static {
        ngun.uaya(TrpFlightPassengerFragment.class, 19993, 19993);
    }

    /**
     * Builds the dialog with the order stored as a Parcelable in its argument bundle.
     */
    public static TrpFlightPassengerFragment newInstance(OrderInfo data){
        Bundle args = new Bundle();
        args.putParcelable(ngun.fwxn(2323), data);

        TrpFlightPassengerFragment fragment = new TrpFlightPassengerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.trp_flight_order_detail_passenger;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before any view exists so that the view model's onClose can reach dismiss.
        mViewModel.setNavigator(this);

        setStyle(STYLE_NO_TITLE, R.style.TrpDialogTopFullScreenTheme);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter is attached before any data is set, so the setupAdapter binding hook finds a
        // PassengerDetailAdapter to fill.
        PassengerDetailAdapter adapter = new PassengerDetailAdapter();
        mViewDataBinding.rcData.setAdapter(adapter);

        // With no arguments, the list stays empty and the view model holds no order.
        if(getArguments() == null) return;

        mViewModel.setData((OrderInfo) getArguments().getParcelable(ngun.fwxn(2324)));
    }

    @Override
    public TrpFlightPassengerViewModel getViewModel() {
        // Returns a new view model on every call, built on the SDK-wide data manager.
        return new TrpFlightPassengerViewModel(FlightSDKManager.getInstance().sdkContainer.dataManager);
    }
}
