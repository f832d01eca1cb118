/*
 * Binds a title, a content string and an icon drawable into a LinearLayout row holding one
 * ImageView and two TextViews. Each setter stores its value, sets its own dirty bit under the
 * object lock and asks for a rebind. executeBindings later takes and clears the bits and updates
 * only the views whose bits are set. Bit layout: 0x1 content, 0x2 title, 0x4 icon, and 0x8, set by
 * invalidateAll, refreshes everything.
 */
package com.alnenor.flight.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.alnenor.flight.BR;
import com.alnenor.flight.utils.DataBindingUtils;

public class TrpFlightChildWarningErrorBindingImpl extends TrpFlightChildWarningErrorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public TrpFlightChildWarningErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the layout's four views into an array: slot 0 is the root LinearLayout, slot 1 the
        // image and slots 2 and 3 the texts. There are no included layouts or id-only views, so
        // both lookup tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TrpFlightChildWarningErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields: none of the variables is observable, which is why onFieldChange
        // never marks anything dirty.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // setRootTag records this binding on the root view. invalidateAll then makes the first
        // pass write all three views, even while every value is still null.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone is enough because each mask in
                // executeBindings (0xa, 0xc, 0x9) includes it.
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
        // Unknown ids return false and change nothing. A value of the wrong type for a known id
        // fails with ClassCastException at the cast.
        if (BR.content == variableId) {
            setContent((String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.icon == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable String Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.icon);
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
            // Reading and zeroing together under the lock means a setter that runs after this
            // point marks work for a later pass instead of losing it.
            mDirtyFlags = 0;
        }
        java.lang.String content = mContent;
        java.lang.String title = mTitle;
        Drawable icon = mIcon;
        boolean titleVisible = false;

        // Worked case: after only setTitle, dirtyFlags is 0x2. 0x2 & 0xa is nonzero, so the title
        // text and visibility update. 0x2 & 0xc and 0x2 & 0x9 are zero, so the icon and content
        // are left untouched.
        if (((dirtyFlags & 0xaL) != 0)) {
            // only an empty title hides the view; a null title keeps it visible
            if (title != null) {
                titleVisible = title.isEmpty();
            }
            titleVisible = !titleVisible;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView1.setImageDrawable(icon);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, title);
            DataBindingUtils.setVisibility(this.mboundView2, titleVisible);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, content);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
