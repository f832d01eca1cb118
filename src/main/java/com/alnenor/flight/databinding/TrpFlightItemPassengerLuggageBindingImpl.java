/*
 * Concrete binding for the passenger luggage row, driven by a bit mask of pending changes. Each
 * setter stores its value, sets one dirty bit, notifies property observers and requests a rebind.
 * executeBindings later takes and clears the mask under the object lock, then updates only the
 * views whose inputs changed: the model's baggages and the listener go to the list adapter, the
 * guest full name to tvName, and the price to tvPrice. The constructor ends with invalidateAll, so
 * the first pass fills every view even before any setter runs.
 */
package com.alnenor.flight.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.alnenor.flight.BR;
import com.alnenor.flight.data.model.api.Baggages;
import com.alnenor.flight.data.model.api.FlightGuestInfo;
import com.alnenor.flight.data.model.api.PassengerPackage;
import com.alnenor.flight.ui.base.listener.OnItemSelectListener;
import com.alnenor.flight.ui.main.order.adapter.BaggageAdapter;
import com.alnenor.flight.utils.DataBindingUtils;

import java.util.List;

public class TrpFlightItemPassengerLuggageBindingImpl extends TrpFlightItemPassengerLuggageBinding {

    /**
     * Both tables are null because there are no included layouts and no id-only views, so
     * mapBindings finds only the four tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Bit 0x1 is model, 0x2 listener, 0x4 price and 0x8 the refresh-everything bit; every read and
     * write of this field is synchronized on this.
     */
    private long mDirtyFlags = -1L;

    public TrpFlightItemPassengerLuggageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots, cast in the private constructor as 0 root, 1 name, 2 price and
        // 3 list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TrpFlightItemPassengerLuggageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The layout tags that mapBindings used to find these views are cleared now that the views
        // are held in fields.
        this.mboundView0.setTag(null);
        this.rcData.setTag(null);
        this.tvName.setTag(null);
        this.tvPrice.setTag(null);
        // Storing this binding on the root lets a later bind on the same view return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No setter uses 0x8, and each executeBindings mask (0xb, 0x9, 0xc) includes it,
                // so this forces all three views to refresh.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so a caller can tell the variable
        // was not applied.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((PassengerPackage) variable);
        }
        else if (BR.listener == variableId) {
            setListener((OnItemSelectListener<Baggages>) variable);
        }
        else if (BR.price == variableId) {
            setPrice((Double) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable PassengerPackage Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR keeps bits from earlier setters until the next executeBindings clears them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable OnItemSelectListener<Baggages> Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setPrice(@Nullable Double Price) {
        this.mPrice = Price;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.price);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered in the constructor, so there is never an observed
        // field to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask under the lock means a concurrent setter either lands in
        // this pass or leaves its bit for the next.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PassengerPackage model = mModel;
        OnItemSelectListener<Baggages> listener = mListener;
        Double price = mPrice;
        List<Baggages> modelBaggages = null;
        FlightGuestInfo modelGuestInfos = null;
        String modelGuestInfosFullName = null;
        double pricePrimitive = 0.0;

        // 0xb covers model, listener and refresh because the list adapter needs both values; after
        // only setListener, 0x2 & 0xb is nonzero but 0x2 & 0x9 is zero, so the list is rebuilt and
        // the name left alone.
        if ((dirtyFlags & 0xbL) != 0) {
                if (model != null) {
                    // read model.baggages
                    modelBaggages = model.getBaggages();
                }

            if ((dirtyFlags & 0x9L) != 0) {
                if (model != null) {
                    // read model.guestInfos
                    modelGuestInfos = model.getGuestInfos();
                }

                // A null model or null guest info leaves the name null, which is then passed to
                // setText.
                if (modelGuestInfos != null) {
                    // read model.guestInfos.fullName
                    modelGuestInfosFullName = modelGuestInfos.getFullName();
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // read price
                pricePrimitive = ViewDataBinding.safeUnbox(price);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Runs even when the model is null, in which case the adapter receives a null list
            // together with the current listener.
            BaggageAdapter.setupAdapter(this.rcData, modelBaggages, listener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.tvName, modelGuestInfosFullName);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            DataBindingUtils.setPrice(this.tvPrice, pricePrimitive);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): listener
        flag 2 (0x4L): price
        flag 3 (0x8L): null
    flag mapping end*/
}
