/*
 * Binds an empty-list placeholder to three variables: a drawable, a visibility Boolean and a text.
 * The placeholder is a LinearLayout root with an ImageView and a TextView. Each setter stores its
 * value, sets one bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * the bits under the lock and re-applies only the views whose bits were set. Bit 0x8 stands for a
 * full refresh and is part of every mask, so the invalidateAll call in the constructor makes the
 * first pass apply all three values.
 */
package com.alnenor.flight.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnenor.flight.BR;

public class TrpFlightEmptyListViewBindingImpl extends TrpFlightEmptyListViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public TrpFlightEmptyListViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a three-slot array from the views' binding
        // tags; this layout has no includes and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TrpFlightEmptyListViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root layout, 1 the image and 2 the title; the 0 passed to super means no
        // observable fields are tracked, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (LinearLayout) bindings[0]
            );
        // The binding tags that mapBindings used to find these views are cleared once the views
        // have been collected.
        this.emptyListImage.setTag(null);
        this.emptyListTitle.setTag(null);
        this.emptyListView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone is enough: every mask in
                // executeBindings includes it.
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
        boolean variableSet = true;
        // An id that matches none of the three makes this return false, so the caller knows the
        // variable is not part of this layout; a value of the wrong type fails the cast with a
        // ClassCastException.
        if (BR.drawable == variableId) {
            setDrawable((android.graphics.drawable.Drawable) variable);
        }
        else if (BR.isVisible == variableId) {
            setIsVisible((java.lang.Boolean) variable);
        }
        else if (BR.text == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDrawable(@Nullable android.graphics.drawable.Drawable Drawable) {
        this.mDrawable = Drawable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.drawable);
        super.requestRebind();
    }
    @Override
    public void setIsVisible(@Nullable java.lang.Boolean IsVisible) {
        this.mIsVisible = IsVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isVisible);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.text);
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
        android.graphics.drawable.Drawable drawable = mDrawable;
        java.lang.Boolean isVisible = mIsVisible;
        java.lang.String text = mText;

        // Each mask is one variable's bit plus the full-refresh bit 0x8; for example, after only
        // setText the flags are 0x4, so 0x4 & 0xc is nonzero and the text is applied, while 0x4 &
        // 0x9 and 0x4 & 0xa are zero and the image and visibility are left alone.
        long dirtyFlagsOrDrawable = (dirtyFlags & 0x9L);
        long dirtyFlagsOrForIsVisible = (dirtyFlags & 0xaL);
        boolean isVisibleJavaLangBooleanFalse = false;
        if (dirtyFlagsOrForIsVisible != 0) {
            // safeUnbox turns a null Boolean into false, so an unset isVisible reaches
            // setVisibility as false.
            isVisibleJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(isVisible);
        }
        long dirtyFlagsOrForText = (dirtyFlags & 0xcL);

        if (dirtyFlagsOrForText != 0) {

            // The same text serves as the title and as the image's content description; the
            // description is only set on API level 4 and above.
            if (getBuildSdkInt() >= 4) {
                this.emptyListImage.setContentDescription(text);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyListTitle, text);
        }
        if (dirtyFlagsOrDrawable != 0) {

            this.emptyListImage.setImageDrawable(drawable);
        }
        if (dirtyFlagsOrForIsVisible != 0) {

            com.alnenor.flight.utils.DataBindingUtils.setVisibility(this.emptyListView, isVisibleJavaLangBooleanFalse);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): drawable
        flag 1 (0x2L): isVisible
        flag 2 (0x4L): text
        flag 3 (0x8L): null
    flag mapping end*/
}
