/*
 * Screen that lists promo codes during payment and hands the user's choice to PromotionViewModel.
 * onCreate registers itself as navigator, builds the adapter with itself as listener, observes
 * commonError and passes the navigation arguments to the view model. onViewCreated then attaches
 * that adapter to rcData. A SELECTED tap stores the code in the view model. A DETAIL tap navigates
 * to the detail screen with the tapped code, the view model's current promo code and the request
 * info. gotoPaymentFragment returns by popping the back stack.
 */
package com.alnenor.flight.ui.main.payment.promotion;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.alnenor.flight.R;
import com.alnenor.flight.config.FlightSDKManager;
import com.alnenor.flight.data.event.Event;
import com.alnenor.flight.data.model.api.payment.promo.PromoCode;
import com.alnenor.flight.data.remote.BaseException;
import com.alnenor.flight.databinding.TrpFlightFragmentPromotionCodeBinding;
import com.alnenor.flight.ui.base.BaseFragment;
import com.alnenor.flight.ui.base.BaseToolbar;
import com.alnenor.flight.ui.base.listener.OnItemSelectedWithActionListener;
import com.alnenor.flight.ui.main.FlightMainActivity;

public class PromotionFragment extends BaseFragment<TrpFlightFragmentPromotionCodeBinding, PromotionViewModel>
        implements PromotionNavigator, OnItemSelectedWithActionListener<PromoCode>, Observer<BaseException> {
    private PromotionAdapter mPromotionAdapter;

    public PromotionFragment() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.trp_flight_fragment_promotion_code;
    }

    @Override
    public void gotoPaymentFragment() {
        // Popping the back stack needs the hosting FlightMainActivity; when detached, the call is
        // ignored.
        if (getActivity() == null) {
            return;
        }
        ((FlightMainActivity) getActivity()).getNavController().popBackStack();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel.setNavigator(this);
        mPromotionAdapter = new PromotionAdapter();
        mPromotionAdapter.setOnItemSelectListener(this);
        // Clears observers owned by this fragment first, so a repeated onCreate on the same view
        // model does not register a second error observer.
        mViewModel.commonError.removeObservers(this);
        mViewModel.commonError.observe(this, this);
        // Without arguments the view model receives no request or promo code; the list still shows
        // and error observation still works.
        if (getArguments() == null) {
            return;
        }
        PromotionFragmentArgs args = PromotionFragmentArgs.fromBundle(getArguments());
        // The request is required by PromotionFragmentArgs, while the promo code may be null here.
        mViewModel.setData(args.getRequest(), args.getPromoCode());
    }


    @Override
    public void onToolbarUpdate(BaseToolbar toolbar) {
        super.onToolbarUpdate(toolbar);
        toolbar.setTitle(R.string.trp_flight_choose_promo);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewDataBinding.rcData.setAdapter(mPromotionAdapter);
    }

    @Override
    public PromotionViewModel getViewModel() {
        // Each call builds a fresh view model around the SDK's shared data manager.
        return new PromotionViewModel(FlightSDKManager.getInstance().sdkContainer.dataManager);
    }

    @Override
    public void onReceiverMessage(Event event) {

    }

    @Override
    public void onChanged(@Nullable BaseException message) {
        if (getContext() == null) {
            return;
        }
        // A null exception or one with an empty message shows the generic error text instead of a
        // blank message.
        showMessageError(R.string.trp_flight_title_empty, message == null || TextUtils.isEmpty(message.getMessage())
                ? getString(R.string.trp_flight_some_thing_wrong) : message.getMessage());
    }

    @Override
    public void onItemSelected(PromoCode item, int action) {
        switch (action) {
            case PromotionAdapter.SELECTED:
                mViewModel.setPromoCode(item);
                break;
            case PromotionAdapter.DETAIL:
                // Detail navigation needs both the current promo code and the current request in
                // the view model; if either is missing, or the fragment is detached, the tap is
                // ignored.
                if (getActivity() == null || mViewModel.mPromoCode.getValue() == null || mViewModel.mCurrentRequest.getValue() == null) {
                    return;
                }
                ((FlightMainActivity) getActivity()).navigate(PromotionFragmentDirections.openPromoDetail(
                        item, mViewModel.mPromoCode.getValue(), mViewModel.mCurrentRequest.getValue().getInfo()
                ));
                break;
        }
    }
}
