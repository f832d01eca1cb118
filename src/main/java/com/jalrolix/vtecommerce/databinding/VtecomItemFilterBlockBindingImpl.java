/*
 * Concrete binding for the filter block that turns a FilterBlock and an expand flag into view
 * state. setBlock and setIsExpand store a value, set its bit in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears the flags under the object's lock and updates only the
 * views whose inputs changed. The price row shows only when the block's type equals "PRICE", and
 * the "more" label shows only when the block has more than six items. The label's text switches
 * between the show-more and compact strings with the expand flag.
 */
package com.jalrolix.vtecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtecommerce.BR;
import com.jalrolix.vtecommerce.R;

public class VtecomItemFilterBlockBindingImpl extends VtecomItemFilterBlockBinding {

    /**
     * Compared with equals against the block's type, so the match is case-sensitive and a null
     * type never matches.
     */
    public static final String PRICE_TYPE = "PRICE";
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no bound value get fixed slots 4 to 6; slots 0 to 3 are the
        // root and the three views that take bound values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edt_from_price, 4);
        sViewsWithIds.put(R.id.edt_to_price, 5);
        sViewsWithIds.put(R.id.rcv_filter_item, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public VtecomItemFilterBlockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills an array of 7 views, slots 0 to 6,
        // which the private constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order: 4 and 5 are the price inputs, 2 the price row, 6 the list, 3 the "more" label, 1
     * the title and 0 the root.
     */
    private VtecomItemFilterBlockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // The bound views' layout tags are cleared, setRootTag marks the root so bind can find
        // this binding later, and invalidateAll makes the first pass fill every view.
        this.lnInputPrice.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMoreItem.setTag(null);
        this.tvTitleFilterBlock.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside both masks used below, 0x5 = 0x4|0x1 and 0x6 = 0x4|0x2, so
                // this one bit makes every update branch run.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings for later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the initial all-ones value, means the views still lag
            // behind the variables.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.block and BR.isExpand, so a caller can tell the
        // variable is not used by this layout; a value of the wrong type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.block == variableId) {
            setBlock((com.jalrolix.vtecommerce.ui.listproduct.fragments.filter.model.FilterBlock) variable);
        }
        else if (BR.isExpand == variableId) {
            setIsExpand((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBlock(@Nullable com.jalrolix.vtecommerce.ui.listproduct.fragments.filter.model.FilterBlock Block) {
        this.mBlock = Block;
        synchronized(this) {
            // Bit 0x1 falls only inside the 0x5 mask, so a new block refreshes the title, the
            // price row and the "more" visibility, but not the label text.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the block property changed, separately from
        // scheduling the view update.
        notifyPropertyChanged(BR.block);
        super.requestRebind();
    }
    public void setIsExpand(@Nullable java.lang.Boolean IsExpand) {
        this.mIsExpand = IsExpand;
        synchronized(this) {
            // Bit 0x2 falls only inside the 0x6 mask, so changing the expand flag refreshes just
            // the "more" label text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isExpand);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are registered and there is no
        // change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the same lock the setters use means a setter that
        // runs during this pass keeps its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean blockIsPriceIsExpandToVISIBLEIsExpandToGONE = false;
        int blockIsPriceLnInputPricejavaLangObjectNullViewVISIBLEViewGONE = 0;
        int blockFilterItemsSizeInt6ViewVISIBLEViewGONE = 0;
        java.lang.String blockTitle = null;
        int blockFilterItemsSize = 0;
        boolean blockIsPrice = false;
        // Local copies keep this pass consistent if a setter replaces a field while views are
        // being updated.
        com.jalrolix.vtecommerce.ui.listproduct.fragments.filter.model.FilterBlock block = mBlock;
        java.lang.Boolean isExpand = mIsExpand;
        boolean isExpandUnboxed = false;
        java.lang.String staticJavaLangStringVALUEtvMoreItemAndroidStringVtecomShowMorePTvMoreItemAndroidStringVtecomCompact = null;
        java.lang.String blockType = null;
        java.util.List<com.jalrolix.vtecommerce.ui.listproduct.fragments.filter.model.FilterItem> blockFilterItems = null;
        java.lang.String blockTypeJavaLangStringVALUEPRICE = null;

        // Runs on the first bind or after setBlock. A null block leaves the title null, the size 0
        // and isPrice false, so the price row and the "more" label are hidden.
        if ((dirtyFlags & 0x5L) != 0) {



                if (block != null) {
                    // read block.filterItems
                    blockFilterItems = block.getFilterItems();
                    // read block.title
                    blockTitle = block.getTitle();
                    // read block.type
                    blockType = block.getType();
                }


                // read block.filterItems != null ? block.filterItems.size() : 0
                blockFilterItemsSize = ((blockFilterItems) != null) ? blockFilterItems.size() : 0;


                // read block.type == "PRICE"
                blockTypeJavaLangStringVALUEPRICE = PRICE_TYPE;
            // Example: type "PRICE" makes the price row VISIBLE, while "price" or a null type
            // leaves it GONE.
            if(blockType != null) {
                // read block.type.equals("PRICE")
                blockIsPrice = blockType.equals(blockTypeJavaLangStringVALUEPRICE);
            }
            // Bits 0x20 to 0x100 record which branch was taken; nothing later in this method tests
            // them, since it checks only the 0x5 and 0x6 masks.
            if((dirtyFlags & 0x5L) != 0) {
                if(blockIsPrice) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


            // read block.filterItems != null ? block.filterItems.size() : 0 > 6
            blockIsPriceIsExpandToVISIBLEIsExpandToGONE = (blockFilterItemsSize) > (6);
            // read block.type == "PRICE" ? View.VISIBLE : View.GONE
            blockIsPriceLnInputPricejavaLangObjectNullViewVISIBLEViewGONE = ((blockIsPrice) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // Example: 7 items make the "more" label VISIBLE, while exactly 6 leave it GONE.
            if((dirtyFlags & 0x5L) != 0) {
                if(blockIsPriceIsExpandToVISIBLEIsExpandToGONE) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // read block.filterItems.size() > 6 ? View.VISIBLE : View.GONE
            blockFilterItemsSizeInt6ViewVISIBLEViewGONE = ((blockIsPriceIsExpandToVISIBLEIsExpandToGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs on the first bind or after setIsExpand; safeUnbox turns a null flag into false, so
        // null shows the show-more text.
        if ((dirtyFlags & 0x6L) != 0) {

                // read safeUnbox(isExpand)
                isExpandUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isExpand);
                if((dirtyFlags & 0x6L) != 0) {
                    if(isExpandUnboxed) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

            // Collapsed shows the show-more string and expanded the compact string; both are read
            // from tvMoreItem's resources on every pass.
            if (!isExpandUnboxed) {
                // read tvMoreItem.getResources().getString(R.string.vtecom_show_more)
                staticJavaLangStringVALUEtvMoreItemAndroidStringVtecomShowMorePTvMoreItemAndroidStringVtecomCompact = tvMoreItem.getResources().getString(R.string.vtecom_show_more);
            }
            else {
                // read tvMoreItem.getResources().getString(R.string.vtecom_compact)
                staticJavaLangStringVALUEtvMoreItemAndroidStringVtecomShowMorePTvMoreItemAndroidStringVtecomCompact = tvMoreItem.getResources().getString(R.string.vtecom_compact);
            }
        }
        // Views are written only after all values are computed, and each write uses the same mask
        // as the computation it depends on.
        if ((dirtyFlags & 0x5L) != 0) {

            this.lnInputPrice.setVisibility(blockIsPriceLnInputPricejavaLangObjectNullViewVISIBLEViewGONE);
            this.tvMoreItem.setVisibility(blockFilterItemsSizeInt6ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleFilterBlock, blockTitle);
        }
        // The label text is written only when the expand bit or the initial bit is dirty, so
        // setBlock alone leaves the text unchanged.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoreItem, staticJavaLangStringVALUEtvMoreItemAndroidStringVtecomShowMorePTvMoreItemAndroidStringVtecomCompact);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): block
        flag 1 (0x2L): isExpand
        flag 2 (0x4L): null
        flag 3 (0x8L): isExpand is false
        flag 4 (0x10L): isExpand is true
        flag 5 (0x20L): block.type is not "PRICE"
        flag 6 (0x40L): block.type is "PRICE"
        flag 7 (0x80L): block.filterItems.size() <= 6
        flag 8 (0x100L): block.filterItems.size() > 6
    flag mapping end*/
}
