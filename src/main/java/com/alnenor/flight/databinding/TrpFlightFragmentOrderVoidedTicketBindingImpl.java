/*
 * Binds a flight order's void-ticket screen to its view model: route and airline details for each
 * leg, the void fee, ticket price and refund amount, the void policy, a failure reason, radio
 * options for which leg to void, a terms check box and a confirm button. Each source has a bit in
 * mDirtyFlags. Three things set those bits: a LiveData or ObservableBoolean change routed through
 * onFieldChange, setViewModel, and invalidateAll. executeBindings then snapshots and clears the
 * bits. It reads the view model, derives visibility and text in two stages with extra branch bits,
 * and writes only the views whose mask was hit. Check-box, radio and click events go back into the
 * view model through the listener stubs.
 */
package com.alnenor.flight.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LiveData;

import com.alnenor.flight.BR;
import com.alnenor.flight.R;
import com.alnenor.flight.data.model.api.Airline;
import com.alnenor.flight.data.model.api.TicketClass;
import com.alnenor.flight.data.model.api.order.OrderInfo;
import com.alnenor.flight.data.model.api.order.OrderTicket;
import com.alnenor.flight.data.model.api.order.toolbar.void_ticket.BookingVoidAbility;
import com.alnenor.flight.data.model.api.order.toolbar.void_ticket.BookingVoidAbilityTicketInfo;
import com.alnenor.flight.ui.main.order.toolbar.void_booking.OrderBookingVoidTicketViewModel;

import org.bouncycastle.jcajce.provider.digest.FlightScreenHelpers;

/**
 * Holds 41 mapped slots: plain views, three included bindings and one id-only view. It also acts
 * as the click target for its own callback through _internalCallbackOnClick.
 */
public class TrpFlightFragmentOrderVoidedTicketBindingImpl extends TrpFlightFragmentOrderVoidedTicketBinding implements com.alnenor.flight.generated.callback.OnClickListener.Listener {

    /**
     * Include map for mapBindings, with 41 slots. Slot 0 (the root) contains the loading include
     * at index 39. Slot 7 contains two airline-view includes at indices 37 and 38.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id lookup for views that carry no binding tag: only tvTerm, placed at index 40 so the base
     * class can receive it.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(41);
        sIncludes.setIncludes(0, new String[]{"trp_flight_loading_view"}, new int[]{39}, new int[]{R.layout.trp_flight_loading_view});
        sIncludes.setIncludes(7, new String[]{"trp_flight_airline_view_normal", "trp_flight_airline_view_normal"}, new int[]{37, 38}, new int[]{R.layout.trp_flight_airline_view_normal, R.layout.trp_flight_airline_view_normal});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTerm, 40);
    }

    // views
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    /**
     * Root layout at index 0; it hosts the loading include.
     */
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Loading-view include at index 39; executeBindings pushes isLoading into it when bit 0x20,
     * 0x40 or 0x80 is dirty.
     */
    @Nullable
    private final com.alnenor.flight.databinding.TrpFlightLoadingViewBinding mboundView01;
    /**
     * Warning text at index 1. It shows reasonFail, is visible only when hasBeenUsedOneWay, and
     * gets a warning drawable on the 0x80 pass.
     */
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Radio group at index 2, visible only when showVoidOptions (two-way and many tickets
     * voidable).
     */
    @androidx.annotation.NonNull
    private final android.widget.RadioGroup mboundView2;
    /**
     * Void-policy text at index 26, filled as HTML from the booking void ability.
     */
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView26;
    /**
     * Shown only while a current ability is selected (hasAbility).
     */
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView27;
    /**
     * This row, and those at indices 30 and 32, are visible only while hasAbility is true; each
     * holds one price text.
     */
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView28;
    /**
     * Void fee price; a null fee arrives here as 0.0 through safeUnbox.
     */
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView29;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView30;
    /**
     * Ticket price; a null value arrives here as 0.0.
     */
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView31;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView32;
    /**
     * Refund amount; a null value arrives here as 0.0.
     */
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView33;
    /**
     * Policy title, formatted from R.string.trp_flight_title_policy with viewModel.policy() and
     * set as a span.
     */
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView35;
    /**
     * Ticket-info title. It uses the general title when voidAll holds; otherwise it uses the
     * outbound or inbound title, picked by voidOutbound.
     */
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Container at index 7 that holds both airline includes, iTicket0 (outbound) and iTicket10
     * (inbound).
     */
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView7;
    /**
     * Inbound section container, visible only when twoWayVoidAll.
     */
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView8;
    /**
     * Cached listener adapters, created lazily once per binding. They are re-pointed at the
     * current view model on each 0xc0 pass instead of being allocated again.
     */
    private OnCheckedChangeListenerImpl mViewModelOnTermReadAndroidWidgetCompoundButtonOnCheckedChangeListener;
    private OnCheckedChangeListenerImpl1 mViewModelOnCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener;

    // dirty flag
    private  long mDirtyFlags = -0x1L;

    /**
     * mapBindings walks the root and fills an array of 41 entries, using the include map and id
     * map above, before the private constructor casts them.
     */
    public TrpFlightFragmentOrderVoidedTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    /**
     * The 6 passed up is the number of observable local field ids; onFieldChange handles ids 0
     * through 5.
     */
    private TrpFlightFragmentOrderVoidedTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[36]
            , (android.widget.CheckBox) bindings[34]
            , (com.alnenor.flight.databinding.TrpFlightAirlineViewNormalBinding) bindings[37]
            , (com.alnenor.flight.databinding.TrpFlightAirlineViewNormalBinding) bindings[38]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[40]
            , (android.view.View) bindings[18]
            );
        // Clearing the tags that mapBindings used to locate views keeps them from being mistaken
        // for binding roots later.
        this.btnNext.setTag(null);
        this.cbTermRead.setTag(null);
        // Marks the airline includes as contained, so their rebind requests and lifecycle follow
        // this binding.
        setContainedBinding(this.iTicket0);
        setContainedBinding(this.iTicket10);
        this.iv0.setTag(null);
        this.iv1.setTag(null);
        this.iv10.setTag(null);
        this.iv11.setTag(null);
        // Views with no id are kept only in these private fields; the slot numbers must match the
        // include map and the indices used by mapBindings.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.alnenor.flight.databinding.TrpFlightLoadingViewBinding) bindings[39];
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RadioGroup) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.LinearLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView30 = (android.widget.LinearLayout) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.LinearLayout) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView35 = (android.widget.TextView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.rbAll.setTag(null);
        this.rbDepart.setTag(null);
        this.rbReturn.setTag(null);
        this.tv0.setTag(null);
        this.tv1.setTag(null);
        this.tv10.setTag(null);
        this.tv11.setTag(null);
        this.tv12.setTag(null);
        this.tv13.setTag(null);
        this.tv14.setTag(null);
        this.tv15.setTag(null);
        this.tv2.setTag(null);
        this.tv3.setTag(null);
        this.tv4.setTag(null);
        this.tv5.setTag(null);
        this.vLine0.setTag(null);
        // Stores this binding on the root so a later lookup from the view returns this instance.
        setRootTag(root);
        // listeners
        mCallback30 = new com.alnenor.flight.generated.callback.OnClickListener(this, 1);
        // Called last because it touches iTicket0, iTicket10 and mboundView01, which must already
        // be assigned.
        invalidateAll();
    }

    /**
     * Replaces every pending bit with 0x80 instead of OR-ing into them. 0x80 lies in every mask
     * executeBindings tests, including the 0x80-only block for the click listener and drawable, so
     * the next pass rewrites every view. The three includes are invalidated too, and one rebind is
     * requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        iTicket0.invalidateAll();
        iTicket10.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or any of the three includes still has dirty bits; the
     * lock covers only this binding's own flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (iTicket0.hasPendingBindings()) {
            return true;
        }
        if (iTicket10.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel; any other id returns false so callers know the variable is not
     * part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.alnenor.flight.ui.main.order.toolbar.void_booking.OrderBookingVoidTicketViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x40. 0x40 appears in every mask except the 0x80-only one, so a new view model
     * re-reads all LiveData sources, listeners and strings. The click listener set up on the 0x80
     * pass stays in place.
     */
    @Override
    public void setViewModel(@Nullable com.alnenor.flight.ui.main.order.toolbar.void_booking.OrderBookingVoidTicketViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The lifecycle owner is forwarded to each include, because LiveData registrations in this
     * binding and in the includes only deliver while an owner is active.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        iTicket0.setLifecycleOwner(lifecycleOwner);
        iTicket10.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps local field ids to dirty bits: 0 to 0x1 (current ability), 1 to 0x2 (booking void
     * ability), 2 to 0x4 and 3 to 0x8 (the airline includes), 4 to 0x10 (order info), 5 to 0x20
     * (isLoading). An unknown id returns false and schedules nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMCurrentAbility((androidx.lifecycle.MutableLiveData<com.alnenor.flight.data.model.api.order.toolbar.void_ticket.BookingVoidAbilityTicketInfo>) object, fieldId);
            case 1 :
                return onChangeViewModelMBookingVoidAbility((androidx.lifecycle.MutableLiveData<com.alnenor.flight.data.model.api.order.toolbar.void_ticket.BookingVoidAbility>) object, fieldId);
            case 2 :
                return onChangeITicket0((com.alnenor.flight.databinding.TrpFlightAirlineViewNormalBinding) object, fieldId);
            case 3 :
                return onChangeITicket10((com.alnenor.flight.databinding.TrpFlightAirlineViewNormalBinding) object, fieldId);
            case 4 :
                return onChangeViewModelMOrderInfo((androidx.lifecycle.MutableLiveData<com.alnenor.flight.data.model.api.order.OrderInfo>) object, fieldId);
            case 5 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all) marks the bit and returns true. Any other field
     * id is ignored, so no rebind is scheduled for it.
     */
    private boolean onChangeViewModelMCurrentAbility(androidx.lifecycle.MutableLiveData<com.alnenor.flight.data.model.api.order.toolbar.void_ticket.BookingVoidAbilityTicketInfo> ViewModelMCurrentAbility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMBookingVoidAbility(androidx.lifecycle.MutableLiveData<com.alnenor.flight.data.model.api.order.toolbar.void_ticket.BookingVoidAbility> ViewModelMBookingVoidAbility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeITicket0(com.alnenor.flight.databinding.TrpFlightAirlineViewNormalBinding ITicket0, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeITicket10(com.alnenor.flight.databinding.TrpFlightAirlineViewNormalBinding ITicket10, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMOrderInfo(androidx.lifecycle.MutableLiveData<com.alnenor.flight.data.model.api.order.OrderInfo> ViewModelMOrderInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits 0x1 to 0x80 are source bits. Bits from 0x100 upward are branch bits that this method
     * ORs into its local copy, so a later stage knows which side of a condition was taken.
     * Example: order info changes on a two-way order. 0x10 sets 0x2800000 at the isTwoWay branch;
     * 0x2000000 re-reads the current ability and picks 0x100000000 or 0x200000000; the 0xd1 block
     * then rewrites the inbound visibility.
     */
    @Override
    public void executeBindings() {
        // Snapshot and clear happen under the lock. A change that arrives during this pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that a concurrent setViewModel cannot swap the object halfway
        // through this pass.
        OrderBookingVoidTicketViewModel viewModel = mViewModel;
        LiveData<BookingVoidAbilityTicketInfo> currentAbilityData = null;
        BookingVoidAbilityTicketInfo currentAbility = null;
        boolean hasAbility = false;
        boolean currentAbilityIsNull = false;
        double refundAmount = 0.0;
        double voidFee = 0.0;
        double ticketPrice = 0.0;
        LiveData<BookingVoidAbility> bookingVoidAbilityData = null;
        BookingVoidAbility bookingVoidAbility = null;
        String reasonFail = null;
        String voidPolicy = null;
        boolean hasVoidAll = false;
        boolean hasBeenUsedOneWay = false;
        boolean hasOutbound = false;
        boolean hasInbounds = false;
        OnCheckedChangeListenerImpl termReadListener = null;
        OnCheckedChangeListenerImpl1 checkedChangedListener = null;
        String policyTitle = null;
        Airline airLine = null;
        Airline airLineInbound = null;
        String outboundFlightCode = null;
        String outboundFlightTime = null;
        String outboundToAirport = null;
        String outboundDepartDateTime = null;
        String outboundFromAirport = null;
        String outboundClassName = null;
        String inboundFlightCode = null;
        String inboundFlightTime = null;
        String inboundToAirport = null;
        String inboundDepartDateTime = null;
        String inboundFromAirport = null;
        String inboundClassName = null;
        boolean isTwoWay = false;
        boolean isLoading = false;

        // 0xf3 covers every source bit except the two include bits 0x4 and 0x8. Changes inside the
        // includes are handled by their own executeBindings, called at the end.
        if ((dirtyFlags & 0xf3L) != 0) {

            // The current ability is re-read when it changes (0x1), when the view model is
            // replaced (0x40), or on a full invalidate (0x80).
            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    // read viewModel.mCurrentAbility
                    currentAbilityData = viewModel.mCurrentAbility;
                }
                // Registers (or re-points) the observer for id 0 at the current LiveData; a null
                // LiveData drops the registration.
                updateLiveDataRegistration(0, currentAbilityData);

                if (currentAbilityData != null) {
                    currentAbility = currentAbilityData.getValue();
                }

                // Boxed values stay null when there is no ability; safeUnbox then turns each null
                // into 0.0 for the price views.
                Double refundAmountValue = null;
                Double voidFeeValue = null;
                Double ticketPriceValue = null;
                if (currentAbility != null) {
                    refundAmountValue = currentAbility.getRefundAmount();
                    voidFeeValue = currentAbility.getVoidFee();
                    ticketPriceValue = currentAbility.getTicketPrice();
                }

                // Both forms are kept: hasAbility drives row visibility, while
                // currentAbilityIsNull later forces voidAll to true.
                hasAbility = currentAbility != null;
                currentAbilityIsNull = currentAbility == null;
                // Records which branch was taken: 0x200000000 for no ability, 0x100000000 for an
                // ability whose isVoidAll() must be read further down.
                if ((dirtyFlags & 0x28000c1L) != 0) {
                    if (currentAbilityIsNull) {
                        dirtyFlags |= 0x200000000L;
                    }
                    else {
                        dirtyFlags |= 0x100000000L;
                    }
                }
                refundAmount = safeUnbox(refundAmountValue);
                voidFee = safeUnbox(voidFeeValue);
                ticketPrice = safeUnbox(ticketPriceValue);
            }

            // The booking void ability is re-read on its own change (0x2), on a view model swap
            // (0x40), or on a full invalidate (0x80).
            if ((dirtyFlags & 0xc2L) != 0) {
                if (viewModel != null) {
                    // read viewModel.mBookingVoidAbility
                    bookingVoidAbilityData = viewModel.mBookingVoidAbility;
                }
                updateLiveDataRegistration(1, bookingVoidAbilityData);

                if (bookingVoidAbilityData != null) {
                    bookingVoidAbility = bookingVoidAbilityData.getValue();
                }

                if (bookingVoidAbility != null) {
                    hasBeenUsedOneWay = bookingVoidAbility.hasBeenUsedOneWay();
                    hasOutbound = bookingVoidAbility.hasOutbound();
                    hasInbounds = bookingVoidAbility.hasInbounds();
                    // The failure reason needs a Context, taken from the root view, so it can
                    // resolve string resources.
                    reasonFail = bookingVoidAbility.reasonFail(getRoot().getContext());
                    hasVoidAll = bookingVoidAbility.hasVoidAll();
                    voidPolicy = bookingVoidAbility.getVoidPolicy();
                }

                // Branch bits for the second stage: 0x80000000 asks for the outbound info's
                // voidable flag, 0x2000 for the inbound info's, 0x200000 for the void-all info's.
                // The opposite bits mark the direction as absent.
                if ((dirtyFlags & 0xc2L) != 0) {
                    if (hasOutbound) {
                        dirtyFlags |= 0x80000000L;
                    }
                    else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
                if ((dirtyFlags & 0xc2L) != 0) {
                    if (hasInbounds) {
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0xc2L) != 0) {
                    if (hasVoidAll) {
                        dirtyFlags |= 0x200000L;
                    }
                    else {
                        dirtyFlags |= 0x100000L;
                    }
                }
            }

            // Listeners and the policy title depend only on the view model instance, so they are
            // rebuilt only on 0x40 or 0x80.
            if ((dirtyFlags & 0xc0L) != 0) {
                String policy = null;
                if (viewModel != null) {
                    if (mViewModelOnTermReadAndroidWidgetCompoundButtonOnCheckedChangeListener == null) {
                        mViewModelOnTermReadAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl();
                    }
                    // setValue returns null when the view model is null, so the check boxes and
                    // radios get a null listener instead of one that would call into a null view
                    // model.
                    termReadListener = mViewModelOnTermReadAndroidWidgetCompoundButtonOnCheckedChangeListener.setValue(viewModel);
                    // read viewModel.policy()
                    policy = viewModel.policy();
                    if (mViewModelOnCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener == null) {
                        mViewModelOnCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl1();
                    }
                    checkedChangedListener = mViewModelOnCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener.setValue(viewModel);
                }

                // The policy text is inserted into a formatted resource string; when the view
                // model is null the argument passed is null.
                policyTitle = mboundView35.getResources().getString(R.string.trp_flight_title_policy, policy);
            }

            // 0xd3 also includes 0x1 and 0x2, because isTwoWay from order info decides how ability
            // changes are shown. Order info is therefore re-read when either ability changes, not
            // just when order info itself changes.
            if ((dirtyFlags & 0xd3L) != 0) {
                LiveData<OrderInfo> orderInfoData = null;
                if (viewModel != null) {
                    // read viewModel.mOrderInfo
                    orderInfoData = viewModel.mOrderInfo;
                }
                updateLiveDataRegistration(4, orderInfoData);

                OrderInfo orderInfo = null;
                if (orderInfoData != null) {
                    orderInfo = orderInfoData.getValue();
                }

                // Leg texts, class names and airlines are copied out only when order info, the
                // view model or a full invalidate is dirty; ability changes alone skip this.
                if ((dirtyFlags & 0xd0L) != 0) {
                    OrderTicket outbound = null;
                    TicketClass ticketClassInBound = null;
                    OrderTicket inbound = null;
                    TicketClass ticketClass = null;
                    if (orderInfo != null) {
                        outbound = orderInfo.getOutbound();
                        ticketClassInBound = orderInfo.getTicketClassInBound();
                        airLineInbound = orderInfo.getAirLineInbound();
                        inbound = orderInfo.getInbound();
                        airLine = orderInfo.getAirLine();
                        ticketClass = orderInfo.getTicketClass();
                    }

                    if (outbound != null) {
                        outboundFlightCode = outbound.getFlightCode();
                        outboundFlightTime = outbound.flightTimeWithExtendDate();
                        outboundToAirport = outbound.getToAirport();
                        outboundDepartDateTime = outbound.getDepartDateTimeWithWeekday();
                        outboundFromAirport = outbound.getFromAirport();
                    }
                    if (ticketClassInBound != null) {
                        inboundClassName = ticketClassInBound.getVname();
                    }
                    if (inbound != null) {
                        inboundDepartDateTime = inbound.getDepartDateTimeWithWeekday();
                        inboundFromAirport = inbound.getFromAirport();
                        inboundToAirport = inbound.getToAirport();
                        inboundFlightTime = inbound.flightTimeWithExtendDate();
                        inboundFlightCode = inbound.getFlightCode();
                    }
                    // Class names are crossed over by name: getTicketClass feeds the outbound leg,
                    // and getTicketClassInBound feeds the inbound leg.
                    if (ticketClass != null) {
                        outboundClassName = ticketClass.getVname();
                    }
                }

                // A missing order or a null isTwoWay is treated as one-way (false).
                isTwoWay = safeUnbox(orderInfo != null ? orderInfo.isTwoWay : null);
                // 0x2800000 (two-way) asks the second stage to re-read the current ability and
                // later compute twoWayVoidAll. 0x1400000 (one-way) marks that neither is needed.
                if ((dirtyFlags & 0xd1L) != 0) {
                    if (isTwoWay) {
                        dirtyFlags |= 0x2800000L;
                    }
                    else {
                        dirtyFlags |= 0x1400000L;
                    }
                }
                // 0x8000000 (two-way) asks for hasManyTicketVoidable(); one-way orders take
                // 0x4000000 and never show the void options.
                if ((dirtyFlags & 0xd2L) != 0) {
                    if (isTwoWay) {
                        dirtyFlags |= 0x8000000L;
                    }
                    else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
            }

            if ((dirtyFlags & 0xe0L) != 0) {
                ObservableBoolean isLoadingField = null;
                if (viewModel != null) {
                    // read viewModel.isLoading
                    isLoadingField = viewModel.getIsLoading();
                }
                // Id 5 tracks an ObservableBoolean, not a LiveData, so it uses the plain
                // observable registration.
                updateRegistration(5, isLoadingField);

                if (isLoadingField != null) {
                    isLoading = isLoadingField.get();
                }
            }
        }
        // batch finished

        boolean manyTicketVoidable = false;
        boolean showVoidOptions = false;
        boolean voidableInbound = false;
        boolean voidableOutbound = false;
        boolean voidableAll = false;
        // The second stage runs only when a branch bit from the first stage, or from just above,
        // asks for data from the current or booking ability.
        if ((dirtyFlags & 0x8aa02000L) != 0) {
            // On a two-way order, the current ability is read here as well, because an order-info
            // change alone would not have read it in the first stage.
            if ((dirtyFlags & 0x2800000L) != 0) {
                if (viewModel != null) {
                    currentAbilityData = viewModel.mCurrentAbility;
                }
                // Re-registering the same LiveData under id 0 keeps a single observer on it.
                updateLiveDataRegistration(0, currentAbilityData);

                if (currentAbilityData != null) {
                    currentAbility = currentAbilityData.getValue();
                }

                currentAbilityIsNull = currentAbility == null;
                if ((dirtyFlags & 0x28000c1L) != 0) {
                    if (currentAbilityIsNull) {
                        dirtyFlags |= 0x200000000L;
                    }
                    else {
                        dirtyFlags |= 0x100000000L;
                    }
                }
            }

            if ((dirtyFlags & 0x88202000L) != 0) {
                if (viewModel != null) {
                    bookingVoidAbilityData = viewModel.mBookingVoidAbility;
                }
                updateLiveDataRegistration(1, bookingVoidAbilityData);

                if (bookingVoidAbilityData != null) {
                    bookingVoidAbility = bookingVoidAbilityData.getValue();
                }

                // The outbound info's voidable flag is read only when the booking has an outbound
                // leg (0x80000000). A null outbound info leaves voidableOutbound false.
                if ((dirtyFlags & 0x80000000L) != 0) {
                    BookingVoidAbilityTicketInfo outboundInfo = null;
                    if (bookingVoidAbility != null) {
                        outboundInfo = bookingVoidAbility.getOutboundInfo();
                    }
                    if (outboundInfo != null) {
                        voidableOutbound = outboundInfo.getVoidable();
                    }
                }
                // manyTicketVoidable is read only for two-way orders (0x8000000); it later becomes
                // showVoidOptions.
                if ((dirtyFlags & 0x8000000L) != 0 && bookingVoidAbility != null) {
                    manyTicketVoidable = bookingVoidAbility.hasManyTicketVoidable();
                }
                // The void-all option is read only when hasVoidAll was true in the first stage.
                if ((dirtyFlags & 0x200000L) != 0) {
                    BookingVoidAbilityTicketInfo voidAllInfo = null;
                    if (bookingVoidAbility != null) {
                        voidAllInfo = bookingVoidAbility.getVoidAllInfo();
                    }
                    if (voidAllInfo != null) {
                        voidableAll = voidAllInfo.getVoidable();
                    }
                }
                // The inbound voidable flag is read only when hasInbounds was true.
                if ((dirtyFlags & 0x2000L) != 0) {
                    BookingVoidAbilityTicketInfo inboundInfo = null;
                    if (bookingVoidAbility != null) {
                        inboundInfo = bookingVoidAbility.getInboundInfo();
                    }
                    if (inboundInfo != null) {
                        voidableInbound = inboundInfo.getVoidable();
                    }
                }
            }
        }

        // radio buttons are only shown for the directions the booking actually has
        if ((dirtyFlags & 0xc2L) != 0) {
            // A direction whose has-flag is false keeps its radio hidden even if a stale voidable
            // value was read.
            if (!hasInbounds) {
                voidableInbound = false;
            }
            if (!hasVoidAll) {
                voidableAll = false;
            }
            if (!hasOutbound) {
                voidableOutbound = false;
            }
        }
        else {
            // When no booking-ability bit is dirty, these stay false, but they are not applied
            // either, since the 0xc2 write block is also skipped.
            voidableInbound = false;
            voidableOutbound = false;
            voidableAll = false;
        }
        // One-way orders always leave showVoidOptions false.
        if ((dirtyFlags & 0xd2L) != 0 && isTwoWay) {
            showVoidOptions = manyTicketVoidable;
        }

        boolean voidAll = false;
        // isVoidAll() is consulted only on the non-null branch recorded by bit 0x100000000.
        if ((dirtyFlags & 0x100000000L) != 0 && currentAbility != null) {
            voidAll = currentAbility.isVoidAll();
        }
        if ((dirtyFlags & 0x28000c1L) != 0) {
            // without a selected ability every ticket is shown
            if (currentAbilityIsNull) {
                voidAll = true;
            }
            // For two-way orders, 0x8000 (void all) or 0x4000 (per-leg choice) decides whether
            // voidInbound comes from isVoidInbound() below.
            if ((dirtyFlags & 0x2000000L) != 0) {
                if (voidAll) {
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                }
            }
            // 0x20080000 marks void-all; 0x10040000 asks the per-leg block below to read
            // isVoidOutbound() and choose the outbound or inbound title.
            if ((dirtyFlags & 0xc1L) != 0) {
                dirtyFlags |= voidAll ? 0x20080000L : 0x10040000L;
            }
        }
        else {
            voidAll = false;
        }

        boolean twoWayVoidAll = false;
        // Example: two-way with no ability gives voidAll true, so twoWayVoidAll is true and the
        // inbound container, icons and divider show. A one-way order leaves twoWayVoidAll false
        // whatever voidAll is.
        if ((dirtyFlags & 0xd1L) != 0 && isTwoWay) {
            twoWayVoidAll = voidAll;
        }

        boolean voidInbound = false;
        // 0x4000 is set only for a two-way order that is not voiding all, so here the inbound leg
        // follows the ability's own choice.
        if ((dirtyFlags & 0x4000L) != 0 && currentAbility != null) {
            voidInbound = currentAbility.isVoidInbound();
        }

        boolean voidOutbound = false;
        String ticketInfoTitle = null;
        // Example: isVoidOutbound() true gives the outbound title; false gives the inbound title.
        // A null ability is not reached here, because it forces voidAll instead.
        if ((dirtyFlags & 0x10040000L) != 0) {
            if (currentAbility != null) {
                voidOutbound = currentAbility.isVoidOutbound();
            }
            if ((dirtyFlags & 0x40000L) != 0) {
                dirtyFlags |= voidOutbound ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x40000L) != 0) {
                ticketInfoTitle = mboundView6.getResources().getString(voidOutbound ? R.string.trp_flight_ticket_outbound_info : R.string.trp_flight_ticket_inbound_info);
            }
        }

        // On a two-way order, void-all always shows the inbound leg. On a one-way order (0x2000000
        // clear), the inbound leg is forced hidden.
        if ((dirtyFlags & 0x2000000L) != 0) {
            if (voidAll) {
                voidInbound = true;
            }
        }
        else {
            voidInbound = false;
        }

        int outboundVisibility = 0;
        // Void-all overrides the per-leg title with the general one and always shows the outbound
        // leg. Example: a one-way order with no ability gives voidAll true, so outboundVisibility
        // is VISIBLE and the title is R.string.trp_flight_title_ticket_info.
        if ((dirtyFlags & 0xc1L) != 0) {
            if (voidAll) {
                ticketInfoTitle = mboundView6.getResources().getString(R.string.trp_flight_title_ticket_info);
            }
            if (voidAll) {
                voidOutbound = true;
            }
            dirtyFlags |= voidOutbound ? 0x20000L : 0x10000L;
            outboundVisibility = voidOutbound ? View.VISIBLE : View.GONE;
        }
        else {
            ticketInfoTitle = null;
            voidOutbound = false;
        }

        int inboundVisibility = 0;
        // A one-way order never shows the inbound leg, even if isVoidInbound() returned true.
        if ((dirtyFlags & 0xd1L) != 0) {
            if (!isTwoWay) {
                voidInbound = false;
            }
            dirtyFlags |= voidInbound ? 0x800L : 0x400L;
            inboundVisibility = voidInbound ? View.VISIBLE : View.GONE;
        }
        else {
            voidInbound = false;
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {
            // The click callback and the warning drawable depend on no data, so they are applied
            // only on a full invalidate (0x80).
            this.btnNext.setOnClickListener(mCallback30);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.mboundView1, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.trp_flight_ic_warning_fill));
            FlightScreenHelpers.setDrawableStartResource(this.mboundView1, R.drawable.trp_flight_ic_warning_fill, this.mboundView1);
        }
        // The same checked-change adapter serves all three radios; the view model receives the
        // pressed CompoundButton to tell them apart.
        if ((dirtyFlags & 0xc0L) != 0) {
            com.alnenor.flight.utils.DataBindingUtils.onCheckedChangeListener(this.cbTermRead, termReadListener);
            com.alnenor.flight.utils.DataBindingUtils.setTextSpan(this.mboundView35, policyTitle);
            com.alnenor.flight.utils.DataBindingUtils.onCheckedChangeListener(this.rbAll, checkedChangedListener);
            com.alnenor.flight.utils.DataBindingUtils.onCheckedChangeListener(this.rbDepart, checkedChangedListener);
            com.alnenor.flight.utils.DataBindingUtils.onCheckedChangeListener(this.rbReturn, checkedChangedListener);
        }
        // Outbound-leg views and the price rows follow the current ability; the outbound include's
        // root uses the computed int visibility directly.
        if ((dirtyFlags & 0xc1L) != 0) {
            this.iTicket0.getRoot().setVisibility(outboundVisibility);
            com.alnenor.flight.utils.DataBindingUtils.setVisibility(this.iv1, voidOutbound);
            com.alnenor.flight.utils.DataBindingUtils.setVisibility(this.mboundView27, hasAbility);
            com.alnenor.flight.utils.DataBindingUtils.setVisibility(this.mboundView28, hasAbility);
            com.alnenor.flight.utils.DataBindingUtils.setPrice(this.mboundView29, voidFee);
            com.alnenor.flight.utils.DataBindingUtils.setVisibility(this.mboundView30, hasAbility);
            com.alnenor.flight.utils.DataBindingUtils.setPrice(this.mboundView31, ticketPrice);
            com.alnenor.flight.utils.DataBindingUtils.setVisibility(this.mboundView32, hasAbility);
            com.alnenor.flight.utils.DataBindingUtils.setPrice(this.mboundView33, refundAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, ticketInfoTitle);
            com.alnenor.flight.utils.DataBindingUtils.setVisibility(this.tv0, voidOutbound);
            com.alnenor.flight.utils.DataBindingUtils.setVisibility(this.tv1, voidOutbound);
            com.alnenor.flight.utils.DataBindingUtils.setVisibility(this.tv2, voidOutbound);
            com.alnenor.flight.utils.DataBindingUtils.setVisibility(this.tv3, voidOutbound);
            com.alnenor.flight.utils.DataBindingUtils.setVisibility(this.tv4, voidOutbound);
            com.alnenor.flight.utils.DataBindingUtils.setVisibility(this.tv5, voidOutbound);
        }
        // Airline objects go into the include variables here; executeBindingsOn at the end applies
        // them in this same pass.
        if ((dirtyFlags & 0xd0L) != 0) {
            this.iTicket0.setAirline(airLine);
            this.iTicket10.setAirline(airLineInbound);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0, outboundFromAirport);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1, outboundToAirport);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv10, inboundToAirport);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv11, inboundFromAirport);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv12, inboundDepartDateTime);
            com.alnenor.flight.utils.DataBindingUtils.setTextHtml(this.tv13, inboundFlightTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv14, inboundFlightCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv15, inboundClassName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv2, outboundDepartDateTime);
            com.alnenor.flight.utils.DataBindingUtils.setTextHtml(this.tv3, outboundFlightTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv4, outboundFlightCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv5, outboundClassName);
        }
        // Inbound views depend on both order info (isTwoWay) and the current ability, hence mask
        // 0xd1.
        if ((dirtyFlags & 0xd1L) != 0) {
            this.iTicket10.getRoot().setVisibility(inboundVisibility);
            com.alnenor.flight.utils.DataBindingUtils.setVisibility(this.iv0, twoWayVoidAll);
            com.alnenor.flight.utils.DataBindingUtils.setVisibility(this.iv10, twoWayVoidAll);
            com.alnenor.flight.utils.DataBindingUtils.setVisibility(this.iv11, voidInbound);
            com.alnenor.flight.utils.DataBindingUtils.setVisibility(this.mboundView8, twoWayVoidAll);
            com.alnenor.flight.utils.DataBindingUtils.setVisibility(this.tv10, voidInbound);
            com.alnenor.flight.utils.DataBindingUtils.setVisibility(this.tv11, voidInbound);
            com.alnenor.flight.utils.DataBindingUtils.setVisibility(this.tv12, voidInbound);
            com.alnenor.flight.utils.DataBindingUtils.setVisibility(this.tv13, voidInbound);
            com.alnenor.flight.utils.DataBindingUtils.setVisibility(this.tv14, voidInbound);
            com.alnenor.flight.utils.DataBindingUtils.setVisibility(this.tv15, voidInbound);
            com.alnenor.flight.utils.DataBindingUtils.setVisibility(this.vLine0, twoWayVoidAll);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            this.mboundView01.setIsLoading(isLoading);
        }
        // Radio visibility uses the voidable flags after they have been masked by the has-flags
        // above.
        if ((dirtyFlags & 0xc2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, reasonFail);
            com.alnenor.flight.utils.DataBindingUtils.setVisibility(this.mboundView1, hasBeenUsedOneWay);
            com.alnenor.flight.utils.DataBindingUtils.setTextHtml(this.mboundView26, voidPolicy);
            com.alnenor.flight.utils.DataBindingUtils.setVisibility(this.rbAll, voidableAll);
            com.alnenor.flight.utils.DataBindingUtils.setVisibility(this.rbDepart, voidableOutbound);
            com.alnenor.flight.utils.DataBindingUtils.setVisibility(this.rbReturn, voidableInbound);
        }
        if ((dirtyFlags & 0xd2L) != 0) {
            com.alnenor.flight.utils.DataBindingUtils.setVisibility(this.mboundView2, showVoidOptions);
        }
        // Includes are flushed after their variables are set, so airline and loading changes
        // appear in the same frame as this binding's own views.
        executeBindingsOn(iTicket0);
        executeBindingsOn(iTicket10);
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    public static class OnCheckedChangeListenerImpl implements android.widget.CompoundButton.OnCheckedChangeListener{
        /**
         * View model captured by the last setValue; it is null only when the listener was already
         * detached from the views.
         */
        private OrderBookingVoidTicketViewModel value;
        /**
         * Returns this for a non-null view model and null otherwise, letting the caller pass the
         * result straight to the views as the listener.
         */
        public OnCheckedChangeListenerImpl setValue(OrderBookingVoidTicketViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            // Forwards the terms check box state to the view model's onTermRead.
            this.value.onTermRead(arg0,arg1); 
        }
    }
    /**
     * Same pattern as the terms listener, but it forwards to onCheckedChanged for the three
     * void-option radios.
     */
    public static class OnCheckedChangeListenerImpl1 implements android.widget.CompoundButton.OnCheckedChangeListener{
        private OrderBookingVoidTicketViewModel value;
        public OnCheckedChangeListenerImpl1 setValue(OrderBookingVoidTicketViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            // The button is passed along so the view model can tell which radio fired.
            this.value.onCheckedChanged(arg0,arg1); 
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mViewModel is read at click time, not captured at bind time, so a view model set after
        // binding still receives the click. sourceId is ignored because btnNext is the only click
        // source.
        com.alnenor.flight.ui.main.order.toolbar.void_booking.OrderBookingVoidTicketViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        // With no view model the click is dropped silently.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onConfirmVoidTicket();
        }
    }
}
