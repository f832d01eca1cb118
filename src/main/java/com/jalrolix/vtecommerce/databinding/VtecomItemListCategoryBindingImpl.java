/*
 * Binds one category list item: it loads the category image, sets the name, picks background and
 * text colors from the selected state, and passes taps on the inner LinearLayout to the listener.
 * Setters store a variable, set one dirty bit and request a rebind. executeBindings takes and
 * clears the bits under the lock, then redraws only when the item changed or everything was
 * invalidated. The click handler reads the listener, item and position when the tap happens.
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
import com.jalrolix.vtecommerce.ui.listallcategory.adapters.HomeCategoryListener;
import com.jalrolix.vtecommerce.ui.listallcategory.models.TopicCategory;

public class VtecomItemListCategoryBindingImpl extends VtecomItemListCategoryBinding implements OnClickListener.Listener {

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
    private final LinearLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback29;

    // State
    private long mDirtyFlags = -1L;

    public VtecomItemListCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root container 0, inner LinearLayout 1, image 2, name 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VtecomItemListCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root RelativeLayout in slot 0 is also the itemCategory container whose background
        // shows the selection.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        this.imgTopicCategoryItem.setTag(null);
        this.itemCategory.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvNameTopicItem.setTag(null);
        setRootTag(root);
        // listeners
        mCallback29 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of mask 0xa, so full invalidation redraws the item and attaches
                // the click listener.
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
        // Ids this layout does not declare return false.
        if (BR.itemPosition == variableId) {
            setItemPosition((java.lang.Integer) variable);
        }
        else if (BR.topicCategoryItem == variableId) {
            setTopicCategoryItem((com.jalrolix.vtecommerce.ui.listallcategory.models.TopicCategory) variable);
        }
        else if (BR.onTopicListener == variableId) {
            setOnTopicListener((com.jalrolix.vtecommerce.ui.listallcategory.adapters.HomeCategoryListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemPosition(@Nullable Integer ItemPosition) {
        this.mItemPosition = ItemPosition;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings, because the position is read only on
            // click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemPosition);
        super.requestRebind();
    }
    public void setTopicCategoryItem(@Nullable TopicCategory TopicCategoryItem) {
        this.mTopicCategoryItem = TopicCategoryItem;
        synchronized(this) {
            // Bit 0x2 is the only variable bit that leads to a redraw.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.topicCategoryItem);
        super.requestRebind();
    }
    public void setOnTopicListener(@Nullable HomeCategoryListener OnTopicListener) {
        this.mOnTopicListener = OnTopicListener;
        synchronized(this) {
            // Bit 0x4 is not tested either, because the listener is read at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onTopicListener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields to react to.
        return false;
    }



    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a setter that races with this pass
            // queues its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemCategoryColor2 = 0;
        java.lang.String topicCategoryItemImage = null;
        boolean topicCategoryItemIsSelected = false;
        java.lang.String topicCategoryItemName = null;
        int itemCategoryColor1 = 0;
        com.jalrolix.vtecommerce.ui.listallcategory.models.TopicCategory topicCategoryItem = mTopicCategoryItem;

        // Mask 0xa is topicCategoryItem and invalidate; the position and listener do not affect
        // any view.
        if ((dirtyFlags & 0xaL) != 0) {



                // A null item leaves the name and image null and counts as not selected.
                if (topicCategoryItem != null) {
                    // read topicCategoryItem.name
                    topicCategoryItemName = topicCategoryItem.getName();
                    // read topicCategoryItem.isSelected()
                    topicCategoryItemIsSelected = topicCategoryItem.isSelected();
                    // read topicCategoryItem.image
                    topicCategoryItemImage = topicCategoryItem.getImage();
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(topicCategoryItemIsSelected) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read topicCategoryItem.isSelected() ? vtecom_color_white : vtecom_color_whisper
                itemCategoryColor2 = ((topicCategoryItemIsSelected) ? (getColorFromResource(itemCategory, R.color.vtecom_color_white)) : (getColorFromResource(itemCategory, R.color.vtecom_color_whisper)));
                // read topicCategoryItem.isSelected() ? vtecom_color_free_speech_red : vtecom_color_tuna
                itemCategoryColor1 = ((topicCategoryItemIsSelected) ? (getColorFromResource(tvNameTopicItem, R.color.vtecom_color_free_speech_red)) : (getColorFromResource(tvNameTopicItem, R.color.vtecom_color_tuna)));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Receives a null image URL when the item is null.
            com.jalrolix.vtecommerce.common.utils.BindingAdapterUtils.glideLoadImageCategoryUrl(this.imgTopicCategoryItem, topicCategoryItemImage);
            // A new ColorDrawable is built on each redraw of the item.
            this.itemCategory.setBackground(new android.graphics.drawable.ColorDrawable(itemCategoryColor2));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameTopicItem, topicCategoryItemName);
            this.tvNameTopicItem.setTextColor(itemCategoryColor1);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener goes on the inner LinearLayout, not the root container, so only taps
            // inside that layout reach the callback.
            this.mboundView1.setOnClickListener(mCallback29);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onTopicListener
        com.jalrolix.vtecommerce.ui.listallcategory.adapters.HomeCategoryListener onTopicListener = mOnTopicListener;
        // itemPosition
        java.lang.Integer itemPosition = mItemPosition;
        // topicCategoryItem
        com.jalrolix.vtecommerce.ui.listallcategory.models.TopicCategory topicCategoryItem = mTopicCategoryItem;


        // onTopicListener != null
        boolean onTopicListenerJavaLangObjectNull = false;



        // The local copies keep the null check and the call acting on the same listener.
        onTopicListenerJavaLangObjectNull = (onTopicListener) != (null);
        if (onTopicListenerJavaLangObjectNull) {


            // The item and the Integer position are passed as they are; either may be null.
            onTopicListener.onTopicClickItem(topicCategoryItem, itemPosition);
        }
    }
    /* flag mapping
        flag 0 (0x1L): itemPosition
        flag 1 (0x2L): topicCategoryItem
        flag 2 (0x4L): onTopicListener
        flag 3 (0x8L): null
        flag 4 (0x10L): topicCategoryItem.isSelected() is false
        flag 5 (0x20L): topicCategoryItem.isSelected() is true
        flag 6 (0x40L): topicCategoryItem.isSelected() is false
        flag 7 (0x80L): topicCategoryItem.isSelected() is true
    flag mapping end*/
}
