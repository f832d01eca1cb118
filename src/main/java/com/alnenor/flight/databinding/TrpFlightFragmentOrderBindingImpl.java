/*
 * Binds an order-list screen to an OrderViewModel. It drives a header text, a swipe-refresh
 * container, a RecyclerView fed through an adapter helper, a filter button, and two included
 * layouts for a loading indicator and a load-more footer. Observed LiveData and ObservableBoolean
 * fields report changes through onFieldChange, which sets low bits in mDirtyFlags; setViewModel
 * and invalidateAll set their own bits and request a rebind. executeBindings takes and clears
 * those bits, reads only the view-model values that the set bits touch, and derives further bits
 * for intermediate results such as list emptiness and loading state. It then pushes the values to
 * the views and finally runs the two included bindings, while four static listener stubs forward
 * view callbacks to the current view model.
 */
package com.alnenor.flight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.alnenor.flight.BR;
import com.alnenor.flight.R;

import org.bouncycastle.jcajce.provider.digest.FlightScreenHelpers;

public class TrpFlightFragmentOrderBindingImpl extends TrpFlightFragmentOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots. Slot 0 (the root) includes the loading view, whose binding lands in
        // slot 7, and slot 3 (the LinearLayout) includes the load-more view in slot 6; these
        // indices must match the casts in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"trp_flight_loading_view"},
            new int[] {7},
            new int[] {R.layout.trp_flight_loading_view});
        sIncludes.setIncludes(3, 
            new String[] {"trp_flight_loadmore_view"},
            new int[] {6},
            new int[] {R.layout.trp_flight_loadmore_view});
        // No views are collected by id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Included loading-view binding, driven through setIsLoading and executed at the end of each
     * executeBindings pass.
     */
    @Nullable
    private final com.alnenor.flight.databinding.TrpFlightLoadingViewBinding mboundView01;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Included load-more footer binding, driven through setIsLoadMore.
     */
    @Nullable
    private final com.alnenor.flight.databinding.TrpFlightLoadmoreViewBinding mboundView31;
    // variables
    private OnLastPositionListenerImpl mViewModelOnLastPositionComAlnenorFlightUiBaseListenerOnLastPositionListener;
    /**
     * Each listener stub is created on the first bind with a non-null view model and kept in its
     * field; later rebinds reuse the same instance and only swap the model through setValue.
     */
    private OnItemSelectListenerImpl mViewModelOnOrderSelectedComAlnenorFlightUiBaseListenerOnItemSelectListener;
    private OnClickListenerImpl mViewModelOpenOptionDialogAndroidViewViewOnClickListener;
    private OnRefreshListenerImpl mViewModelLoadOrderTransactionsAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener;

    public TrpFlightFragmentOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an 8-element array using sIncludes, which
        // the private constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TrpFlightFragmentOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 5 is the number of observed fields, matching ids 0 to 4 in onFieldChange;
        // bindings[5] and bindings[4] become the superclass's btnFlightFilter and rcData.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Clears the binding tags from each mapped view now that mapBindings has found them.
        this.btnFlightFilter.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.alnenor.flight.databinding.TrpFlightLoadingViewBinding) bindings[7];
        // Links the included binding to this one; it receives values from this class and is
        // executed after it.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.alnenor.flight.databinding.TrpFlightLoadmoreViewBinding) bindings[6];
        setContainedBinding(this.mboundView31);
        this.rcData.setTag(null);
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 6 (0x40) appears in every mask executeBindings checks, so this one bit
                // forces a full rebind. Assigning instead of OR-ing drops other pending bits,
                // which that full rebind covers anyway.
                mDirtyFlags = 0x40L;
        }
        // The included bindings are invalidated too, since their values are pushed from here and
        // they must redraw on a full rebind.
        mboundView31.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that every writer uses, then asks each included
        // binding in turn.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false and stores nothing. An
        // object of another type passed for this id fails at the cast with a ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.alnenor.flight.ui.main.order.OrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alnenor.flight.ui.main.order.OrderViewModel ViewModel) {
        // The field is written before flag 5 (0x20) is set, so the next pass sees the new model.
        // 0x20 is in every view-model mask, so all model-derived views refresh, while the filter
        // drawable (0x40 only) does not.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        // requestRebind schedules executeBindings instead of running it here, so several setter
        // calls collapse into one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to both included bindings so that any LiveData they observe follows the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration or updateRegistration in
        // executeBindings. Unknown slots return false, so nothing is marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoadMore((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelMOrderInfoList((androidx.lifecycle.MutableLiveData<java.util.List<com.alnenor.flight.data.model.api.order.OrderInfo>>) object, fieldId);
            case 2 :
                return onChangeViewModelAirline((androidx.lifecycle.MutableLiveData<java.util.HashMap<java.lang.Integer, com.alnenor.flight.data.model.api.Airline>>) object, fieldId);
            case 3 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelTicketClass((androidx.lifecycle.MutableLiveData<java.util.HashMap<java.lang.String, com.alnenor.flight.data.model.api.TicketClass>>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the five handlers marks its flag only for a whole-object change (BR._all); a change
     * reported with any other field id returns false and leaves the flags untouched.
     */
    private boolean onChangeViewModelIsLoadMore(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoadMore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMOrderInfoList(androidx.lifecycle.MutableLiveData<java.util.List<com.alnenor.flight.data.model.api.order.OrderInfo>> ViewModelMOrderInfoList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAirline(androidx.lifecycle.MutableLiveData<java.util.HashMap<java.lang.Integer, com.alnenor.flight.data.model.api.Airline>> ViewModelAirline, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTicketClass(androidx.lifecycle.MutableLiveData<java.util.HashMap<java.lang.String, com.alnenor.flight.data.model.api.TicketClass>> ViewModelTicketClass, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the flags under the lock. Changes that arrive during
            // this pass set fresh bits and lead to another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once, so the whole pass works with one model. The locals below start
        // at null, false or 0, so a null view model or LiveData binds empty values.
        com.alnenor.flight.ui.main.order.OrderViewModel viewModel = mViewModel;
        java.util.HashMap<java.lang.Integer, com.alnenor.flight.data.model.api.Airline> androidxLifecycleLiveDataValueViewModelAirline = null;
        java.util.HashMap<java.lang.String, com.alnenor.flight.data.model.api.TicketClass> androidxLifecycleLiveDataValueViewModelTicketClass = null;
        java.lang.String stringValueOfViewModelIsLoadingGetBoolean0mboundView1AndroidStringTrpFlightFragmentOrderLoading = null;
        OnLastPositionListenerImpl viewModelOnLastPositionComAlnenorFlightUiBaseListenerOnLastPositionListener = null;
        java.lang.Boolean androidxLifecycleLiveDataValueViewModelIsLoadMore = null;
        OnItemSelectListenerImpl viewModelOnOrderSelectedComAlnenorFlightUiBaseListenerOnItemSelectListener = null;
        java.util.List<com.alnenor.flight.data.model.api.order.OrderInfo> androidxLifecycleLiveDataValueViewModelMOrderInfoList = null;
        OnClickListenerImpl viewModelOpenOptionDialogAndroidViewViewOnClickListener = null;
        boolean androidxLifecycleLiveDataValueViewModelMOrderInfoListEmpty = false;
        int androidxLifecycleLiveDataValueViewModelMOrderInfoListSizeViewInt0OrderInfoListNull0 = 0;
        OnRefreshListenerImpl viewModelLoadOrderTransactionsAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoadMore = null;
        boolean viewModelIsLoadingGetBoolean0 = false;
        androidx.lifecycle.LiveData<java.util.HashMap<java.lang.Integer, com.alnenor.flight.data.model.api.Airline>> viewModelAirline = null;
        androidx.lifecycle.LiveData<java.util.List<com.alnenor.flight.data.model.api.order.OrderInfo>> viewModelMOrderInfoList = null;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        boolean boolean0 = false;
        boolean androidxLifecycleLiveDataValueViewModelIsLoadMoreBoolean0 = false;
        boolean mboundView01IsLoading = false;
        androidx.lifecycle.LiveData<java.util.HashMap<java.lang.String, com.alnenor.flight.data.model.api.TicketClass>> viewModelTicketClass = null;

        // 0x7f covers flags 0 to 6, the only bits set outside this method; bits 0x80 and above are
        // derived below.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 means isLoadMore, the view model, or a full rebind changed.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoadMore
                        viewModelIsLoadMore = viewModel.isLoadMore;
                    }
                    // Points slot 0 at the current LiveData, or clears it when null, so
                    // onFieldChange(0, ...) follows the model now in use rather than a replaced
                    // one.
                    updateLiveDataRegistration(0, viewModelIsLoadMore);


                    if (viewModelIsLoadMore != null) {
                        // read viewModel.isLoadMore.getValue()
                        androidxLifecycleLiveDataValueViewModelIsLoadMore = viewModelIsLoadMore.getValue();
                    }
            }
            // 0x76 covers the adapter's inputs: order list, airline, ticket class, view model, or
            // a full rebind.
            if ((dirtyFlags & 0x76L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::onLastPosition
                        viewModelOnLastPositionComAlnenorFlightUiBaseListenerOnLastPositionListener = (mViewModelOnLastPositionComAlnenorFlightUiBaseListenerOnLastPositionListener == null) ? (mViewModelOnLastPositionComAlnenorFlightUiBaseListenerOnLastPositionListener = new OnLastPositionListenerImpl()) : mViewModelOnLastPositionComAlnenorFlightUiBaseListenerOnLastPositionListener;
                        viewModelOnLastPositionComAlnenorFlightUiBaseListenerOnLastPositionListener = viewModelOnLastPositionComAlnenorFlightUiBaseListenerOnLastPositionListener.setValue(viewModel);
                        // read viewModel::onOrderSelected
                        viewModelOnOrderSelectedComAlnenorFlightUiBaseListenerOnItemSelectListener = (mViewModelOnOrderSelectedComAlnenorFlightUiBaseListenerOnItemSelectListener == null) ? (mViewModelOnOrderSelectedComAlnenorFlightUiBaseListenerOnItemSelectListener = new OnItemSelectListenerImpl()) : mViewModelOnOrderSelectedComAlnenorFlightUiBaseListenerOnItemSelectListener;
                        viewModelOnOrderSelectedComAlnenorFlightUiBaseListenerOnItemSelectListener = viewModelOnOrderSelectedComAlnenorFlightUiBaseListenerOnItemSelectListener.setValue(viewModel);
                        // read viewModel.airline
                        viewModelAirline = viewModel.airline;
                        // read viewModel.ticketClass
                        viewModelTicketClass = viewModel.ticketClass;
                    }
                    updateLiveDataRegistration(2, viewModelAirline);
                    updateLiveDataRegistration(4, viewModelTicketClass);


                    if (viewModelAirline != null) {
                        // read viewModel.airline.getValue()
                        androidxLifecycleLiveDataValueViewModelAirline = viewModelAirline.getValue();
                    }
                    if (viewModelTicketClass != null) {
                        // read viewModel.ticketClass.getValue()
                        androidxLifecycleLiveDataValueViewModelTicketClass = viewModelTicketClass.getValue();
                    }
            }
            // 0x7e adds isLoading to the adapter inputs, because emptiness is computed here and
            // the empty-text visibility also depends on loading.
            if ((dirtyFlags & 0x7eL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mOrderInfoList
                        viewModelMOrderInfoList = viewModel.mOrderInfoList;
                    }
                    updateLiveDataRegistration(1, viewModelMOrderInfoList);


                    if (viewModelMOrderInfoList != null) {
                        // read viewModel.mOrderInfoList.getValue()
                        androidxLifecycleLiveDataValueViewModelMOrderInfoList = viewModelMOrderInfoList.getValue();
                    }


                // 0x6a covers list, isLoading, view model and full rebind. It sets derived flag 8
                // (0x100) when the list is empty and flag 7 (0x80) otherwise; for example, a null
                // list gives size 0, so the result is empty and 0x100 is set.
                if ((dirtyFlags & 0x6aL) != 0) {
                    // read viewModel.mOrderInfoList.getValue() is empty (a missing list counts as empty)
                    androidxLifecycleLiveDataValueViewModelMOrderInfoListEmpty = ((androidxLifecycleLiveDataValueViewModelMOrderInfoList != null) ? (androidxLifecycleLiveDataValueViewModelMOrderInfoList.size()) : (0)) == 0;
                    if(androidxLifecycleLiveDataValueViewModelMOrderInfoListEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            // 0x60: these two listeners depend only on which model is bound, not on any observed
            // field.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // viewModel::loadOrderTransactions
                        viewModelLoadOrderTransactionsAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = (mViewModelLoadOrderTransactionsAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener == null) ? (mViewModelLoadOrderTransactionsAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = new OnRefreshListenerImpl()) : mViewModelLoadOrderTransactionsAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener;
                        viewModelLoadOrderTransactionsAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = viewModelLoadOrderTransactionsAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener.setValue(viewModel);
                        // viewModel::openOptionDialog
                        viewModelOpenOptionDialogAndroidViewViewOnClickListener = (mViewModelOpenOptionDialogAndroidViewViewOnClickListener == null) ? (mViewModelOpenOptionDialogAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOpenOptionDialogAndroidViewViewOnClickListener;
                        viewModelOpenOptionDialogAndroidViewViewOnClickListener = viewModelOpenOptionDialogAndroidViewViewOnClickListener.setValue(viewModel);
                    }
            }
            // 0x69 covers isLoadMore, isLoading, view model and full rebind, the inputs of the
            // loading view's state.
            if ((dirtyFlags & 0x69L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getIsLoading()
                        viewModelIsLoading = viewModel.getIsLoading();
                    }
                    // isLoading is an ObservableBoolean, so it uses updateRegistration instead of
                    // the LiveData variant, on slot 3.
                    updateRegistration(3, viewModelIsLoading);




                    if (viewModelIsLoading != null) {
                        // read viewModel.getIsLoading().get()
                        viewModelIsLoadingGetBoolean0 = viewModelIsLoading.get();
                    }
                // Flag 10 (0x400) is set when loading and flag 9 (0x200) when not; only 0x400
                // makes the pass read isLoadMore further down.
                if ((dirtyFlags & 0x69L) != 0) {
                    if(viewModelIsLoadingGetBoolean0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x68L) != 0) {
                    if(viewModelIsLoadingGetBoolean0) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }




                // Picks one of two string resources: while isLoading is true the header shows the
                // loading string, otherwise the plain order string.
                if((dirtyFlags & 0x68L) != 0) {

                        // read viewModel.getIsLoading().get() ? @string/trp_flight_fragment_order_loading : @string/trp_flight_fragment_order
                        stringValueOfViewModelIsLoadingGetBoolean0mboundView1AndroidStringTrpFlightFragmentOrderLoading = ((viewModelIsLoadingGetBoolean0) ? (mboundView1.getResources().getString(R.string.trp_flight_fragment_order_loading)) : (mboundView1.getResources().getString(R.string.trp_flight_fragment_order)));
                }
            }
        }
        // When the list is empty, isLoading is read here even if the 0x69 block did not run. For
        // example, if only flag 1 (list) is dirty, 0x6a holds and sets 0x100, but 0x69 does not,
        // so this is the only read of isLoading in that pass.
        if ((dirtyFlags & 0x100L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getIsLoading()
                    viewModelIsLoading = viewModel.getIsLoading();
                }
                updateRegistration(3, viewModelIsLoading);




                if (viewModelIsLoading != null) {
                    // read viewModel.getIsLoading().get()
                    viewModelIsLoadingGetBoolean0 = viewModelIsLoading.get();
                }
            if ((dirtyFlags & 0x69L) != 0) {
                if(viewModelIsLoadingGetBoolean0) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if(viewModelIsLoadingGetBoolean0) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // read !(viewModel.getIsLoading().get())
                boolean0 = !(viewModelIsLoadingGetBoolean0);
        }

        // boolean0 becomes true only on the empty-list path with isLoading false. An empty list
        // while not loading gives VISIBLE; an empty list while loading, or any non-empty list,
        // gives GONE.
        if ((dirtyFlags & 0x6aL) != 0) {

                // the empty-list text shows only while the list is empty and nothing is loading
                if (!androidxLifecycleLiveDataValueViewModelMOrderInfoListEmpty) {
                    boolean0 = false;
                }
                if(boolean0) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
                androidxLifecycleLiveDataValueViewModelMOrderInfoListSizeViewInt0OrderInfoListNull0 = ((boolean0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x400 is set only when isLoading is true, so isLoadMore is read here only then.
        // safeUnbox turns a null value into false, so a null isLoadMore counts as not loading
        // more.
        if ((dirtyFlags & 0x400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoadMore
                    viewModelIsLoadMore = viewModel.isLoadMore;
                }
                updateLiveDataRegistration(0, viewModelIsLoadMore);


                if (viewModelIsLoadMore != null) {
                    // read viewModel.isLoadMore.getValue()
                    androidxLifecycleLiveDataValueViewModelIsLoadMore = viewModelIsLoadMore.getValue();
                }
                // read !(viewModel.isLoadMore.getValue())
                androidxLifecycleLiveDataValueViewModelIsLoadMoreBoolean0 = !ViewDataBinding.safeUnbox(androidxLifecycleLiveDataValueViewModelIsLoadMore);
        }
        // The loading view shows when isLoading is true and isLoadMore is not true. For example,
        // isLoading true with isLoadMore null gives true; isLoading true with isLoadMore true
        // gives false; isLoading false leaves the default false.
        if ((dirtyFlags & 0x69L) != 0 && viewModelIsLoadingGetBoolean0) {

                // read viewModel.getIsLoading().get() && !(viewModel.isLoadMore.getValue())
                mboundView01IsLoading = androidxLifecycleLiveDataValueViewModelIsLoadMoreBoolean0;
        }
        // Only flag 6 triggers this, so the filter drawable is set on the first bind or after
        // invalidateAll, not when the model changes.
        if ((dirtyFlags & 0x40L) != 0) {

            TextViewBindingAdapter.setDrawableStart(this.btnFlightFilter, AppCompatResources.getDrawable(this.btnFlightFilter.getContext(), R.drawable.trp_flight_ic_filter_ticket));
            FlightScreenHelpers.setDrawableStartResource(this.btnFlightFilter, R.drawable.trp_flight_ic_filter_ticket, this.btnFlightFilter);
        }
        // With a null view model the listener locals stay null, so the button's click listener is
        // cleared; the swipe-refresh and scroll helpers receive null as well.
        if ((dirtyFlags & 0x60L) != 0) {

            this.btnFlightFilter.setOnClickListener(viewModelOpenOptionDialogAndroidViewViewOnClickListener);
            com.alnenor.flight.utils.DataBindingUtils.onSwipeRefreshing(this.mboundView2, viewModelLoadOrderTransactionsAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener);
            com.alnenor.flight.ui.main.selectTicket.BindingHandle.onHandleScrollListener(this.rcData, viewModel);
        }
        if ((dirtyFlags & 0x69L) != 0) {

            // The value is only stored here; the included binding applies it when
            // executeBindingsOn runs at the end of the pass.
            this.mboundView01.setIsLoading(mboundView01IsLoading);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringValueOfViewModelIsLoadingGetBoolean0mboundView1AndroidStringTrpFlightFragmentOrderLoading);
        }
        if ((dirtyFlags & 0x6aL) != 0) {

            this.mboundView1.setVisibility(androidxLifecycleLiveDataValueViewModelMOrderInfoListSizeViewInt0OrderInfoListNull0);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The raw Boolean is passed through and may be null when the model or its LiveData
            // value is missing.
            this.mboundView31.setIsLoadMore(androidxLifecycleLiveDataValueViewModelIsLoadMore);
        }
        if ((dirtyFlags & 0x76L) != 0) {

            // The adapter helper receives the list, the two listener stubs and the airline and
            // ticket-class maps; any of these may be null when the model or a LiveData value is
            // missing.
            com.alnenor.flight.ui.main.order.adapter.OrderAdapter.setAdapter(this.rcData, androidxLifecycleLiveDataValueViewModelMOrderInfoList, viewModelOnOrderSelectedComAlnenorFlightUiBaseListenerOnItemSelectListener, viewModelOnLastPositionComAlnenorFlightUiBaseListenerOnLastPositionListener, androidxLifecycleLiveDataValueViewModelAirline, androidxLifecycleLiveDataValueViewModelTicketClass);
        }
        // The included bindings run after this binding has set their values, so they pick them up
        // in the same pass.
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    public static class OnLastPositionListenerImpl implements com.alnenor.flight.ui.base.listener.OnLastPositionListener{
        private com.alnenor.flight.ui.main.order.OrderViewModel value;
        /**
         * Returns null for a null model so that the binding installs no listener instead of a stub
         * with no target. All four stubs follow this same pattern.
         */
        public OnLastPositionListenerImpl setValue(com.alnenor.flight.ui.main.order.OrderViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onLastPosition(int postion) {
            // Forwards the reported position unchanged to the view model.
            value.onLastPosition(postion);
        }
    }
    public static class OnItemSelectListenerImpl implements com.alnenor.flight.ui.base.listener.OnItemSelectListener<com.alnenor.flight.data.model.api.order.OrderInfo>{
        private com.alnenor.flight.ui.main.order.OrderViewModel value;
        public OnItemSelectListenerImpl setValue(com.alnenor.flight.ui.main.order.OrderViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onItemSelected(com.alnenor.flight.data.model.api.order.OrderInfo postion) {
            // A selected OrderInfo is forwarded to onOrderSelected.
            value.onOrderSelected(postion);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.alnenor.flight.ui.main.order.OrderViewModel value;
        public OnClickListenerImpl setValue(com.alnenor.flight.ui.main.order.OrderViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed on to openOptionDialog.
            value.openOptionDialog(arg0);
        }
    }
    public static class OnRefreshListenerImpl implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener{
        private com.alnenor.flight.ui.main.order.OrderViewModel value;
        public OnRefreshListenerImpl setValue(com.alnenor.flight.ui.main.order.OrderViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onRefresh() {
            // Each pull-to-refresh gesture calls loadOrderTransactions on the bound model.
            value.loadOrderTransactions();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoadMore
        flag 1 (0x2L): viewModel.mOrderInfoList
        flag 2 (0x4L): viewModel.airline
        flag 3 (0x8L): viewModel.isLoading
        flag 4 (0x10L): viewModel.ticketClass
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.mOrderInfoList.getValue() is not empty
        flag 8 (0x100L): viewModel.mOrderInfoList.getValue() is empty
        flag 9 (0x200L): !viewModel.getIsLoading().get()
        flag 10 (0x400L): viewModel.getIsLoading().get()
        flag 11 (0x800L): !viewModel.getIsLoading().get()
        flag 12 (0x1000L): viewModel.getIsLoading().get()
        flag 13 (0x2000L): mboundView1 hidden
        flag 14 (0x4000L): mboundView1 visible
    flag mapping end*/
}
