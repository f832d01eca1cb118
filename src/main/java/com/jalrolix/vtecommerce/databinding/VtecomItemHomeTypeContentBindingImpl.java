/*
 * Binds one home-page section row: it shows the section title, shows or hides a "more" text view
 * by the section's item type, sets a divider view's visibility from
 * homePageItem.visibleLine(preHomePageItem), and passes taps on "more" to the listener. Each
 * setter stores its variable, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * reads and clears those bits under the lock, then updates only the views whose inputs changed.
 * The click handler reads the listener and the item when the tap happens, so the click listener is
 * attached once, on full invalidation.
 */
package com.jalrolix.vtecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtecommerce.BR;
import com.jalrolix.vtecommerce.R;
import com.jalrolix.vtecommerce.generated.callback.OnClickListener;
import com.jalrolix.vtecommerce.ui.home.data.model.others.HomePage;
import com.jalrolix.vtecommerce.ui.home.listener.HomeListener;

public class VtecomItemHomeTypeContentBindingImpl extends VtecomItemHomeTypeContentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        SparseIntArray sparseIntArray = new SparseIntArray();
        // Gives the header and RecyclerView ids slots 4 and 5 in the bindings array, matching the
        // casts in the private constructor.
        sparseIntArray.put(R.id.rl_header_content, 4);
        sparseIntArray.put(R.id.rcv_home_type_data, 5);
        sViewsWithIds = sparseIntArray;
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final View mboundView3;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback18;

    // State
    private long mDirtyFlags = -1L;

    public VtecomItemHomeTypeContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the length of the bindings array, covering slots 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private VtecomItemHomeTypeContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the view.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.tvMoreItem.setTag(null);
        this.tvTitleTypeHomeData.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x8 is part of the masks 0x9 and 0xb, so this one
                // bit redraws every view and also attaches the click listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids this layout does not declare leave variableSet false, so the caller learns that the
        // variable was not accepted.
        if (BR.homePageItem == variableId) {
            setHomePageItem((com.jalrolix.vtecommerce.ui.home.data.model.others.HomePage) variable);
        }
        else if (BR.preHomePageItem == variableId) {
            setPreHomePageItem((com.jalrolix.vtecommerce.ui.home.data.model.others.HomePage) variable);
        }
        else if (BR.moreClickListener == variableId) {
            setMoreClickListener((com.jalrolix.vtecommerce.ui.home.listener.HomeListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHomePageItem(@Nullable HomePage HomePageItem) {
        this.mHomePageItem = HomePageItem;
        synchronized(this) {
            // Bit 0x1 drives the title, the "more" visibility and, through mask 0xb, the divider.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.homePageItem);
        super.requestRebind();
    }
    public void setPreHomePageItem(@Nullable HomePage PreHomePageItem) {
        this.mPreHomePageItem = PreHomePageItem;
        synchronized(this) {
            // Bit 0x2 feeds only the divider, because preHomePageItem is read only in visibleLine.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.preHomePageItem);
        super.requestRebind();
    }
    public void setMoreClickListener(@Nullable HomeListener MoreClickListener) {
        this.mMoreClickListener = MoreClickListener;
        synchronized(this) {
            // Bit 0x4 is never tested in executeBindings; the new listener is read at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.moreClickListener);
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
            // Reads and clears the flags in one locked step, so a setter that runs during this
            // pass sets its bit for the next pass and the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String homePageItemItemType = null;
        int homePageItemVisibleLine = 0;
        com.jalrolix.vtecommerce.ui.home.data.model.others.HomePage homePageItem = mHomePageItem;
        int tvMoreItemVisibility = 0;
        java.lang.String homePageItemTitle = null;
        com.jalrolix.vtecommerce.ui.home.data.model.others.HomePage preHomePageItem = mPreHomePageItem;
        boolean homePageItemItemTypeIsRecommended = false;
        boolean homePageItemItemTypeIsRecommendedOrSearch = false;

        // Mask 0xb is homePageItem, preHomePageItem and invalidate, because the divider depends on
        // both items.
        if ((dirtyFlags & 0xbL) != 0) {
            // Mask 0x9 is homePageItem and invalidate; the title and type depend only on
            // homePageItem.
            if ((dirtyFlags & 0x9L) != 0) {

                if (homePageItem != null) {
                    // read homePageItem.title
                    homePageItemTitle = homePageItem.getTitle();
                    // read homePageItem.itemType
                    homePageItemItemType = homePageItem.getItemType();
                }


                // read homePageItem.itemType.equals("RECOMMENDED")
                homePageItemItemTypeIsRecommended = ((homePageItemItemType) != null) ? homePageItemItemType.equals("RECOMMENDED") : false;
                // Bits 0x10 and 0x20 are set only in the local copy; 0x10 means the "SEARCH" test
                // at the next block runs only when the type is not "RECOMMENDED".
                if(homePageItemItemTypeIsRecommended) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read homePageItem.visibleLine(preHomePageItem)
                homePageItemVisibleLine = ((homePageItem) != null) ? homePageItem.visibleLine(preHomePageItem) : 0;
        }
        // Example: type "SEARCH" fails the RECOMMENDED test, sets 0x10, matches here, and hides
        // "more"; a null type fails both tests and leaves "more" visible.
        if ((dirtyFlags & 0x10L) != 0) {

                // read homePageItem.itemType.equals("SEARCH")
                homePageItemItemTypeIsRecommendedOrSearch = ((homePageItemItemType) != null) ? homePageItemItemType.equals("SEARCH") : false;
        }
        if ((dirtyFlags & 0x9L) != 0) {

                // item type is "RECOMMENDED" or "SEARCH"
                if (homePageItemItemTypeIsRecommended) {
                    // Merges the two tests, so a RECOMMENDED type counts as true without running
                    // the SEARCH comparison.
                    homePageItemItemTypeIsRecommendedOrSearch = true;
                }
                if(homePageItemItemTypeIsRecommendedOrSearch) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }

                // the "more" button is hidden for recommended and search sections
                tvMoreItemVisibility = ((homePageItemItemTypeIsRecommendedOrSearch) ? (View.INVISIBLE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The int from visibleLine is used directly as a visibility constant; with a null
            // homePageItem it is 0, which is View.VISIBLE.
            this.mboundView3.setVisibility(homePageItemVisibleLine);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only when bit 0x8 is set, since changing the listener needs no
            // reattachment.
            this.tvMoreItem.setOnClickListener(mCallback18);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.tvMoreItem.setVisibility(tvMoreItemVisibility);
            // The title is null when homePageItem is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleTypeHomeData, homePageItemTitle);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // moreClickListener
        com.jalrolix.vtecommerce.ui.home.listener.HomeListener moreClickListener = mMoreClickListener;
        // homePageItem
        com.jalrolix.vtecommerce.ui.home.data.model.others.HomePage homePageItem = mHomePageItem;


        // moreClickListener != null
        boolean moreClickListenerJavaLangObjectNull = false;



        // Uses local copies, so a setter running on another thread cannot clear the listener
        // between this check and the call.
        moreClickListenerJavaLangObjectNull = (moreClickListener) != (null);
        if (moreClickListenerJavaLangObjectNull) {


            // homePageItem is passed as it is and may be null.
            moreClickListener.onClickMore(homePageItem);
        }
    }
    /* flag mapping
        flag 0 (0x1L): homePageItem
        flag 1 (0x2L): preHomePageItem
        flag 2 (0x4L): moreClickListener
        flag 3 (0x8L): null
        flag 4 (0x10L): homePageItem.itemType.equals("RECOMMENDED") is false
        flag 5 (0x20L): homePageItem.itemType.equals("RECOMMENDED") is true
        flag 6 (0x40L): item type is neither "RECOMMENDED" nor "SEARCH"
        flag 7 (0x80L): item type is "RECOMMENDED" or "SEARCH"
    flag mapping end*/
}
