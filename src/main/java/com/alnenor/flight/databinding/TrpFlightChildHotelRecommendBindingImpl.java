/*
 * Binds the hotel-recommendation list to a HotelSuggest. setHotels stores the object and marks bit
 * 0x1. executeBindings then walks from hotels to searchResults to its hotels list, shows the root
 * layout only when that list is reachable and non-empty, and passes the list, possibly null, to
 * HotelRecommendAdapter.setupAdapter. Each null check records a pair of local bits (0x10/0x20,
 * 0x4/0x8, 0x40/0x80) that gates the next read, so no getter runs on a null link. Nothing inside
 * the HotelSuggest is observed, so later changes to it show only after setHotels or invalidateAll.
 */
package com.alnenor.flight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnenor.flight.BR;

public class TrpFlightChildHotelRecommendBindingImpl extends TrpFlightChildHotelRecommendBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-only views, so mapBindings fills just two slots: the root at 0 and the
        // recycler view at 1.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TrpFlightChildHotelRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TrpFlightChildHotelRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots means the binding never listens to the HotelSuggest or to its
        // nested objects.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rcData.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the -1 from the field initializer with the full-invalidate bit
                // 0x2. That bit passes the 0x3 mask, so the first pass binds a null HotelSuggest
                // with a false visibility flag.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
            // Only BR.hotels is accepted, and any other id returns false.
            if (BR.hotels == variableId) {
                setHotels((com.alnenor.flight.data.model.api.hotel.HotelSuggest) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHotels(@Nullable com.alnenor.flight.data.model.api.hotel.HotelSuggest Hotels) {
        this.mHotels = Hotels;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hotels);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.alnenor.flight.data.model.api.hotel.Hotel> hotelsSearchResultsHotels = null;
        com.alnenor.flight.data.model.api.hotel.SearchResults hotelsSearchResults = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxHotelsListSizeGreaterThan0 = false;
        boolean hotelsNotNull = false;
        boolean hotelsSearchResultsNotNull = false;
        boolean hotelsSearchResultsHotelsNotNull = false;
        boolean hotelsSearchResultsHotelsNotEmpty = false;
        com.alnenor.flight.data.model.api.hotel.HotelSuggest hotels = mHotels;

        if ((dirtyFlags & 0x3L) != 0) {


                if (hotels != null) {
                    // read hotels.searchResults
                    hotelsSearchResults = hotels.getSearchResults();
                }


                // read hotels != null
                hotelsNotNull = hotels != null;
            // Bits set here exist only in the local copy and never reach mDirtyFlags, so they are
            // worked out again on each pass.
            if((dirtyFlags & 0x3L) != 0) {
                if(hotelsNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                if (hotelsSearchResults != null) {
                    // read hotels.searchResults.hotels
                    hotelsSearchResultsHotels = hotelsSearchResults.getHotels();
                }
        }

        // searchResults is checked only once hotels is known to be non-null. When hotels is null,
        // the next step forces the combined result to false.
        if ((dirtyFlags & 0x20L) != 0) {

                // read hotels.searchResults != null
                hotelsSearchResultsNotNull = hotelsSearchResults != null;
        }

        // hotelsSearchResultsNotNull is reused for the combined test hotels != null &&
        // searchResults != null, which picks bit 0x8 or 0x4 for the next level.
        if ((dirtyFlags & 0x3L) != 0) {

                // read hotels != null ? hotels.searchResults != null : false
                hotelsSearchResultsNotNull = (hotelsNotNull) ? (hotelsSearchResultsNotNull) : (false);
            if((dirtyFlags & 0x3L) != 0) {
                if(hotelsSearchResultsNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        if ((dirtyFlags & 0x8L) != 0) {

                // read hotels.searchResults.hotels != null
                hotelsSearchResultsHotelsNotNull = hotelsSearchResultsHotels != null;
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // read (hotels != null && hotels.searchResults != null) ? hotels.searchResults.hotels != null : false
                hotelsSearchResultsHotelsNotNull = (hotelsSearchResultsNotNull) ? (hotelsSearchResultsHotelsNotNull) : (false);
            if((dirtyFlags & 0x3L) != 0) {
                if(hotelsSearchResultsHotelsNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        // isEmpty runs only under bit 0x80, when the list is known to be non-null.
        if ((dirtyFlags & 0x80L) != 0) {

                // read !hotels.searchResults.hotels.isEmpty()
                hotelsSearchResultsHotelsNotEmpty = !(((hotelsSearchResultsHotels) != null) ? (hotelsSearchResultsHotels.isEmpty()) : (false));
        }

        // Suppose searchResults holds two hotels: this sets 0x20, 0x8 and 0x80, isEmpty is false,
        // and the flag is true. An empty list gives false at isEmpty. A null searchResults sets
        // 0x4 and 0x40 and gives false without touching the list.
        if ((dirtyFlags & 0x3L) != 0) {

                // read hotels.searchResults.hotels reachable and not empty
                androidxDatabindingViewDataBindingSafeUnboxHotelsListSizeGreaterThan0 = (hotelsSearchResultsHotelsNotNull) ? (hotelsSearchResultsHotelsNotEmpty) : (false);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            com.alnenor.flight.utils.DataBindingUtils.setVisibility(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxHotelsListSizeGreaterThan0);
            // The adapter is called even when the flag is false. It receives null when any link is
            // missing, or the empty list as it is.
            com.alnenor.flight.ui.main.order.adapter.HotelRecommendAdapter.setupAdapter(this.rcData, hotelsSearchResultsHotels);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): hotels
        flag 1 (0x2L): null
        flag 2 (0x4L): (hotels != null && hotels.searchResults != null) is false
        flag 3 (0x8L): (hotels != null && hotels.searchResults != null) is true
        flag 4 (0x10L): hotels == null
        flag 5 (0x20L): hotels != null
        flag 6 (0x40L): hotels.searchResults.hotels not reachable
        flag 7 (0x80L): hotels.searchResults.hotels reachable
    flag mapping end*/
}
