/*
 * Binds a section made of a title text, a "more" text and a RecyclerView. The title text shows
 * titleType, and a click on the "more" text hands itemTypeData and titleType to a
 * ProductDetailListener. Each setter stores a variable, sets its bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the lock and updates only the
 * views whose bits are set. invalidateAll sets the full-pass bit 0x8, which is the only path that
 * attaches the click listener; the click path reads the fields when the click happens, not at bind
 * time.
 */
package com.jalrolix.vtecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrolix.vtecommerce.BR;
import com.jalrolix.vtecommerce.R;
import com.jalrolix.vtecommerce.ui.productdetail.data.models.api.ProductReleAndHintResponse;
import com.jalrolix.vtecommerce.ui.productdetail.listener.ProductDetailListener;

public class VtecomProductDetailRelevAndRecommendTypeBindingImpl extends VtecomProductDetailRelevAndRecommendTypeBinding implements com.jalrolix.vtecommerce.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no included layouts. Views that have an id but no binding expression get fixed
        // slots here, so the header RelativeLayout lands in slot 3 and the RecyclerView in slot 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_header_content, 3);
        sViewsWithIds.put(R.id.rcv_rele_and_hint, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback24;

    public VtecomProductDetailRelevAndRecommendTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 5 slots. Slots 0 to 2 are the root and the two text views
        // found by their binding tags; slots 3 and 4 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private VtecomProductDetailRelevAndRecommendTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor: RecyclerView, header, more
        // text, title text. The 0 is the number of observable fields this binding watches, which
        // is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags that mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.tvMoreItem.setTag(null);
        this.tvTitleTypeHomeData.setTag(null);
        setRootTag(root);
        // listeners
        mCallback24 = new com.jalrolix.vtecommerce.generated.callback.OnClickListener(this, 1);
        // Runs the first full pass; this replaces the all-ones starting value of mDirtyFlags with
        // 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Every mask in executeBindings (0x8 and 0x9) includes
                // 0x8, so pending variable bits need not be kept.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false. A value of the wrong type throws ClassCastException at the
        // cast.
        if (BR.titleType == variableId) {
            setTitleType((String) variable);
        }
        else if (BR.itemTypeData == variableId) {
            setItemTypeData((ProductReleAndHintResponse) variable);
        }
        else if (BR.moreClickListener == variableId) {
            setMoreClickListener((ProductDetailListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleType(@Nullable String TitleType) {
        this.mTitleType = TitleType;
        synchronized(this) {
            // Each variable has its own bit: 0x1 titleType, 0x2 itemTypeData, 0x4
            // moreClickListener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleType);
        super.requestRebind();
    }
    public void setItemTypeData(@Nullable ProductReleAndHintResponse ItemTypeData) {
        this.mItemTypeData = ItemTypeData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemTypeData);
        super.requestRebind();
    }
    public void setMoreClickListener(@Nullable ProductDetailListener MoreClickListener) {
        this.mMoreClickListener = MoreClickListener;
        synchronized(this) {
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
            // Takes and clears the bits under the lock, so a setter that runs during binding sets
            // a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleType = mTitleType;

        // The listener is attached only on a full pass because the callback is final and reads the
        // current variables itself. For the same reason, bits 0x2 and 0x4 need no view work here.
        if ((dirtyFlags & 0x8L) != 0) {
            this.tvMoreItem.setOnClickListener(mCallback24);
        }
        // 0x9 means title bit 0x1 or full pass 0x8. For example, after setTitleType alone the bits
        // are 0x1, and only the title text is set again.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleTypeHomeData, titleType);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // titleType
        java.lang.String titleType = mTitleType;
        // itemTypeData
        com.jalrolix.vtecommerce.ui.productdetail.data.models.api.ProductReleAndHintResponse itemTypeData = mItemTypeData;
        // moreClickListener
        com.jalrolix.vtecommerce.ui.productdetail.listener.ProductDetailListener moreClickListener = mMoreClickListener;
        // moreClickListener != null
        boolean moreClickListenerJavaLangObjectNull = false;

        // With no listener the click does nothing; itemTypeData and titleType are passed as they
        // are, even when null.
        moreClickListenerJavaLangObjectNull = (moreClickListener) != (null);
        if (moreClickListenerJavaLangObjectNull) {
            moreClickListener.onClickMore(itemTypeData, titleType);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
