/*
 * Holds typed references to the ticket filter layout's views and a bindable FilterTicketViewModel,
 * and offers static factories that either inflate that layout or bind a view already inflated from
 * it. Every factory goes through ViewDataBinding, which builds the concrete binding class for the
 * layout id and returns it cast to this type. The view fields are final and set once by the
 * constructor, while the view model can be replaced later through the abstract setter, which a
 * subclass implements to mark its bindings dirty.
 */
package com.alnenor.flight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alnenor.flight.R;
import com.alnenor.flight.ui.main.selectTicket.dialog.filter.FilterTicketViewModel;

/**
 * Subclasses supply the binding logic; the fields below are filled from a constructor whose
 * parameter order must match the order in which a subclass passes the looked-up views.
 */
public abstract class TrpFlightFragmentTicketFilterBinding extends ViewDataBinding {

    @NonNull
    public final Button btnApply;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final RecyclerView rcAirLine;

    @NonNull
    public final RecyclerView rcTicketClass;

    @NonNull
    public final RelativeLayout rlHeader;

    @NonNull
    public final SeekBar sbPriceRange;

    @NonNull
    public final SeekBar sbTimeDurationRange;

    /**
     * Typed as a LinearLayout, not a SeekBar, so callers can use only LinearLayout members on it.
     */
    @NonNull
    public final LinearLayout sbTimeTakeOffRange;

    /**
     * The four CheckedTextView toggles are bound together in the implementation: each gets the
     * same change listener and the same selected index from the view model.
     */
    @NonNull
    public final CheckedTextView tgFilterTime0;

    @NonNull
    public final CheckedTextView tgFilterTime1;

    @NonNull
    public final CheckedTextView tgFilterTime2;

    @NonNull
    public final CheckedTextView tgFilterTime3;

    @NonNull
    public final TextView tvAirLine;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvPriceRange;

    @NonNull
    public final TextView tvPriceRangeHeader;

    @NonNull
    public final TextView tvTicketClass;

    @NonNull
    public final TextView tvTimeDuration;

    @NonNull
    public final TextView tvTimeDurationHeader;

    @NonNull
    public final TextView tvTimeDurationValue;

    @NonNull
    public final TextView tvTimeTakeOff;

    @NonNull
    public final TextView tvTimeTakeOffValue;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View vLine1;

    /**
     * Read back by getViewModel; it stays null until a model is set through setViewModel.
     */
    @Bindable
    public FilterTicketViewModel mViewModel;

    /**
     * The count passed on tells ViewDataBinding how many observable fields the subclass will
     * register, each under a local id from zero up to that count minus one.
     */
    public TrpFlightFragmentTicketFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnApply, ImageView btnClose, RecyclerView rcAirLine, RecyclerView rcTicketClass,
        RelativeLayout rlHeader, SeekBar sbPriceRange, SeekBar sbTimeDurationRange, LinearLayout sbTimeTakeOffRange,
        CheckedTextView tgFilterTime0, CheckedTextView tgFilterTime1, CheckedTextView tgFilterTime2,
        CheckedTextView tgFilterTime3, TextView tvAirLine, TextView tvPrice, TextView tvPriceRange,
        TextView tvPriceRangeHeader, TextView tvTicketClass, TextView tvTimeDuration, TextView tvTimeDurationHeader,
        TextView tvTimeDurationValue, TextView tvTimeTakeOff, TextView tvTimeTakeOffValue, TextView tvTitle, View vLine1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnApply = btnApply;
        this.btnClose = btnClose;
        this.rcAirLine = rcAirLine;
        this.rcTicketClass = rcTicketClass;
        this.rlHeader = rlHeader;
        this.sbPriceRange = sbPriceRange;
        this.sbTimeDurationRange = sbTimeDurationRange;
        this.sbTimeTakeOffRange = sbTimeTakeOffRange;
        this.tgFilterTime0 = tgFilterTime0;
        this.tgFilterTime1 = tgFilterTime1;
        this.tgFilterTime2 = tgFilterTime2;
        this.tgFilterTime3 = tgFilterTime3;
        this.tvAirLine = tvAirLine;
        this.tvPrice = tvPrice;
        this.tvPriceRange = tvPriceRange;
        this.tvPriceRangeHeader = tvPriceRangeHeader;
        this.tvTicketClass = tvTicketClass;
        this.tvTimeDuration = tvTimeDuration;
        this.tvTimeDurationHeader = tvTimeDurationHeader;
        this.tvTimeDurationValue = tvTimeDurationValue;
        this.tvTimeTakeOff = tvTimeTakeOff;
        this.tvTimeTakeOffValue = tvTimeTakeOffValue;
        this.tvTitle = tvTitle;
        this.vLine1 = vLine1;
    }

    /**
     * Implementations store the model in mViewModel and schedule a rebind, so passing null leads
     * the views to be rebound without a model.
     */
    public abstract void setViewModel(@Nullable FilterTicketViewModel viewModel);

    @Nullable
    public FilterTicketViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates with no parent, so no parent layout params apply. Delegates with the default component.
     */
    @NonNull
    public static TrpFlightFragmentTicketFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TrpFlightFragmentTicketFilterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and attachToRoot false to the shared inflation path along with the
        // caller's component; the cast relies on the binding built for this layout id extending
        // this class.
        return (TrpFlightFragmentTicketFilterBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.trp_flight_fragment_ticket_filter, null, false, component);
    }

    @NonNull
    public static TrpFlightFragmentTicketFilterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; when attachToRoot is true the inflated root is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TrpFlightFragmentTicketFilterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (TrpFlightFragmentTicketFilterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.trp_flight_fragment_ticket_filter, root, attachToRoot, component);
    }

    /**
     * Binds a view already inflated from this layout instead of inflating a new one, using the
     * default component.
     */
    public static TrpFlightFragmentTicketFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TrpFlightFragmentTicketFilterBinding bind(@NonNull View view,
        @Nullable Object component) {
        // ViewDataBinding.bind is given this layout id, so the view is expected to come from the
        // ticket filter layout.
        return (TrpFlightFragmentTicketFilterBinding) ViewDataBinding.bind(component, view, R.layout.trp_flight_fragment_ticket_filter);
    }
}
