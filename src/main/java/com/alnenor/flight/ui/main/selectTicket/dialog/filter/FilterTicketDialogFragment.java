/*
 * Hosts the ticket filter dialog and connects it to FilterTicketViewModel. Callers create it with
 * newInstance, attach a listener with setOnFilterEventListener and open it with show(manager,
 * filter), which stores a clone of the filter. onViewCreated then passes that clone to the view
 * model and wires the two seek bars and the airline and ticket-class lists. The fragment acts as
 * the view model's navigator and OnFilterEventListener. Apply therefore arrives at onApplyFilter,
 * which forwards the filter to the caller's listener and dismisses, while Close dismisses
 * directly.
 */
package com.alnenor.flight.ui.main.selectTicket.dialog.filter;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.alnenor.flight.R;
import com.alnenor.flight.config.FlightSDKManager;
import com.alnenor.flight.data.model.api.CloneObject;
import com.alnenor.flight.data.model.api.SearchTicketFilter;
import com.alnenor.flight.databinding.TrpFlightFragmentTicketFilterBinding;
import com.alnenor.flight.ui.base.BaseDaggerDialogFragment;
import com.alnenor.flight.ui.main.selectTicket.dialog.filter.FilterTicketViewModel.OnFilterEventListener;

import strings.decoder;

public class FilterTicketDialogFragment
        extends BaseDaggerDialogFragment<TrpFlightFragmentTicketFilterBinding, FilterTicketViewModel>
        implements FilterTicketViewModel.OnFilterEventListener, FilterTicketListener {
    private static final String AIRLINE_FILTER = null;
    private OnFilterEventListener onFilterEventListener;
    /**
     * Set only by show(manager, filter); setupViews and both progress methods dereference it, so
     * the dialog has to be opened through that overload. isShowValid reports whether it is set.
     */
    private SearchTicketFilter mCurrentFilter;

    static {
        decoder.registerClass(FilterTicketDialogFragment.class, 43426, 43426);
    }

    /**
     * A Handler built with no arguments uses the Looper of the thread that constructs the
     * fragment; it runs the delayed progress updates.
     */
    private Handler mHandler = new Handler();

    /**
     * Moves the price bar to the filter's current price, truncated to int; setupViews runs it
     * after a delay.
     */
    public void applyPriceProgress() {
        mViewDataBinding.sbPriceRange.setProgress(mCurrentFilter.getCurrentPrice().intValue());
    }

    public void applyDurationProgress() {
        mViewDataBinding.sbTimeDurationRange.setProgress(mCurrentFilter.getDurationProgressView().intValue());
    }

    public FilterTicketDialogFragment() {}

    public static FilterTicketDialogFragment newInstance() {
        Bundle args = new Bundle();
        FilterTicketDialogFragment fragment = new FilterTicketDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The flag is stored under "args.airline.filter"; onCreate reads it back with a default of
     * true, so the argument-free newInstance leaves the airline section shown.
     */
    public static FilterTicketDialogFragment newInstance(boolean isAirLine) {
        Bundle args = new Bundle();
        args.putBoolean("args.airline.filter", isAirLine);
        FilterTicketDialogFragment fragment = new FilterTicketDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Order matters: setFilter must run first because getMaxDuration and both adapter getters read
     * the view model's filter, and each bar's max is set before its progress.
     */
    private void setupViews() {
        mViewModel.setOnFilterEvent(this);
        mViewModel.setFilter(mCurrentFilter);
        mViewDataBinding.sbPriceRange.setMax(mCurrentFilter.getMaxPrice().intValue());
        mViewDataBinding.sbPriceRange.setOnSeekBarChangeListener(mViewModel);
        // The progress is posted 100 ms later, after the max and listener are in place; because
        // the view model is the listener, a changed progress calls onProgressChanged and writes
        // the value back into its filter.
        mHandler.postDelayed(() -> applyPriceProgress(), 100);
        mViewDataBinding.sbTimeDurationRange.setMax((int) mViewModel.getMaxDuration());
        mViewDataBinding.sbTimeDurationRange.setOnSeekBarChangeListener(mViewModel);
        mHandler.postDelayed(() -> applyDurationProgress(), 100);
        mViewDataBinding.rcAirLine.setAdapter(mViewModel.getAirLineAdapter());
        mViewDataBinding.rcTicketClass.setAdapter(mViewModel.getTicketClassAdapter());
    }

    @Override
    public int getLayoutId() {
        return R.layout.trp_flight_fragment_ticket_filter;
    }

    public boolean isShowValid() {
        return mCurrentFilter != null;
    }

    @Override
    public FilterTicketViewModel getViewModel() {
        // Builds a new view model on each call, using the data manager from the SDK's shared
        // container.
        return new FilterTicketViewModel(FlightSDKManager.getInstance().sdkContainer.dataManager);
    }

    @Override
    public void onApplyFilter(SearchTicketFilter filter) {
        // If no listener is set, Apply neither forwards the filter nor closes the dialog.
        if (onFilterEventListener == null) return;
        onFilterEventListener.onApplyFilter(filter);
        onDismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.TrpDialogTopFullScreenTheme);
        ((FilterTicketViewModel) mViewModel).setNavigator(this);

        // Without arguments the airline section keeps the view model's default visibility of true.
        if (getArguments() == null) return;

        mViewModel.setAirlineFilter(getArguments().getBoolean("args.airline.filter", true));
    }

    @Override
    public void onDismiss() {
        dismiss();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
    }

    public FilterTicketDialogFragment setOnFilterEventListener(OnFilterEventListener onFilterEventListener) {
        this.onFilterEventListener = onFilterEventListener;
        return this;
    }

    public void show(FragmentManager manager, SearchTicketFilter filter) {
        // Editing a clone keeps the caller's filter unchanged until Apply hands back a result.
        // Each airline id of the original is then passed to addAirLineCode as its decimal text,
        // e.g. 12 becomes "12".
        mCurrentFilter = CloneObject.clone(filter);
        if (filter.getAirlines() != null) {
            for (Integer code: filter.getAirlines()) {
                mCurrentFilter.addAirLineCode(code+"");
            }
        }
        super.show(manager, null);
    }
}
