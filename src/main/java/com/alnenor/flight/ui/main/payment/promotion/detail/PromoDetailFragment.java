/*
 * Shows one promo code's details, with the code, the preference object and the request info taken
 * from the navigation arguments into PromoDetailViewModel in onCreate. Tapping the promo text
 * copies it to the clipboard when the code is marked unavailable, and otherwise asks the view
 * model to check it. The fragment is also the view model's navigator, popping back past the
 * promotion list after a successful check. It observes commonError as well, showing a dialog with
 * the error message or a generic fallback.
 */
package com.alnenor.flight.ui.main.payment.promotion.detail;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.alnenor.flight.R;
import com.alnenor.flight.config.FlightSDKManager;
import com.alnenor.flight.data.event.Event;
import com.alnenor.flight.data.remote.BaseException;
import com.alnenor.flight.databinding.TrpFlightFragmentPromoDetailBinding;
import com.alnenor.flight.ui.base.BaseFragment;
import com.alnenor.flight.ui.base.BaseToolbar;
import com.alnenor.flight.ui.main.FlightMainActivity;

public class PromoDetailFragment extends BaseFragment<TrpFlightFragmentPromoDetailBinding, PromoDetailViewModel> implements PromoDetailNavigator, Observer<BaseException> {

    /**
     * Uses the text as both the clip label and its content, then confirms with a short toast.
     */
    private void copyTextToClipboard(String text) {
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(text, text);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(getContext(), R.string.trp_text_copied, Toast.LENGTH_SHORT).show();
    }

    public static void dispatchViewClick(final PromoDetailFragment f, View v) {
        f.handleViewClick(v);
    }

    private void handleViewClick(View v) {
        // Reads the code that setData placed in the view model; an unavailable code can only be
        // copied, never checked.
        if(!mViewModel.mCurrentPromoCode.getValue().getAvailable()) {
            this.copyTextToClipboard(mViewDataBinding.tvPromo.getText().toString());
        } else {
            mViewModel.checkPromoCodeValid();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.trp_flight_fragment_promo_detail;
    }

    @Override
    public void gotoPaymentFragment() {
        // Pops up to and including the promotion destination (inclusive is true), leaving the
        // screen below it on top.
        if(getActivity() == null) return;
        ((FlightMainActivity) getActivity()).getNavController()
                .popBackStack(R.id.promotionFragment, true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel.setNavigator(this);
        // Removing earlier observers first keeps a repeated onCreate from registering this
        // fragment twice.
        mViewModel.commonError.removeObservers(this);
        mViewModel.commonError.observe(this, this);
        // Without arguments setData is never called and the view model holds no code, preference
        // or request.
        if(getArguments() == null) return;
        PromoDetailFragmentArgs args = PromoDetailFragmentArgs.fromBundle(getArguments());
        mViewModel.setData(args.getPromoCode(), args.getPromoPreference(), args.getRequest());
    }

    @Override
    public void onToolbarUpdate(BaseToolbar toolbar) {
        super.onToolbarUpdate(toolbar);
        toolbar.getToolbar().setNavigationIcon(R.drawable.trp_flight_ic_actionbar_close);
        toolbar.setTitle(R.string.trp_flight_title_promo_detail);
    }

    @Override
    public void onViewCreated(@NonNull final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewDataBinding.tvPromo.setOnClickListener(v -> dispatchViewClick(this, v));
    }

    @Override
    public void onReceiverMessage(Event event) {

    }

    @Override
    public PromoDetailViewModel getViewModel() {
        return new PromoDetailViewModel(
                FlightSDKManager.getInstance().sdkContainer.dataManager
        );
    }

    @Override
    public void onChanged(@Nullable BaseException e) {
        if(getContext() == null) return;
        // Falls back to the generic text when the exception is null or its message is empty.
        showMessageError(R.string.trp_flight_title_empty, (e == null || TextUtils.isEmpty(e.getMessage()))
                ? getString(R.string.trp_flight_some_thing_wrong)
                : e.getMessage());

    }

}
