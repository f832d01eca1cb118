/*
 * Builds the item_choose_package_internet binding by collecting the layout's views into an array
 * and casting each slot into the matching parent field. sViewsWithIds maps view ids to slots 1 to
 * 19, and slot 0 holds the root LinearLayout. The layout has no variables or observable fields, so
 * the rebind cycle only moves mDirtyFlags. invalidateAll sets the flag and asks for a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is non-zero.
 */
package com.sellania.myviettel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sellania.myviettel.R;

public class ItemChoosePackageInternetBindingImpl extends ItemChoosePackageInternetBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.itemBackgroudChoosePacgake, 1);
        sViewsWithIds.put(R.id.relative_icon_package_item_data_new, 2);
        sViewsWithIds.put(R.id.package_background_iv_item_data_new, 3);
        sViewsWithIds.put(R.id.relative_all_text, 4);
        sViewsWithIds.put(R.id.relative_big_title, 5);
        sViewsWithIds.put(R.id.item_service_name_item_data_new, 6);
        sViewsWithIds.put(R.id.tbr_tv, 7);
        sViewsWithIds.put(R.id.tvSpeedItem, 8);
        // This id, and two more below, is read from com.sellania.vietteldiscovery.R. Its view is found
        // only if the layout uses that same id.
        sViewsWithIds.put(com.sellania.vietteldiscovery.R.id.item_service_description_item_data_new, 9);
        sViewsWithIds.put(R.id.relative_price, 10);
        sViewsWithIds.put(R.id.imv_tag_item_data_new, 11);
        sViewsWithIds.put(R.id.tv_chitu, 12);
        sViewsWithIds.put(R.id.price_tv_item_data_new, 13);
        sViewsWithIds.put(R.id.ll_underline_item_data_new, 14);
        sViewsWithIds.put(R.id.btnMuaThem_item_data_new, 15);
        sViewsWithIds.put(R.id.btnungTruocData_item_data_new, 16);
        sViewsWithIds.put(com.sellania.vietteldiscovery.R.id.tv_donate_package_item_data_new, 17);
        sViewsWithIds.put(R.id.frame_sw, 18);
        sViewsWithIds.put(com.sellania.vietteldiscovery.R.id.tv_detail_item_choose_package_internet, 19);
    }

    public ItemChoosePackageInternetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 20 slots: 19 mapped ids plus the root at slot 0. A smaller count would leave
        // no room for index 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemChoosePackageInternetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the parent's parameter order, not slot order. For example, slot
        // 15 goes first to btnMuaThemItemDataNew, and slot 0 goes tenth to parent.
        super(bindingComponent, root, 0
            , (com.obtevo.UITextViewUnderlineCustomNew) bindings[15]
            , (com.obtevo.UITextViewUnderlineCustomNew) bindings[16]
            , (android.widget.FrameLayout) bindings[18]
            , (com.obtevo.UIImageViewCustom) bindings[11]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.obtevo.UITextViewTextCustomNew) bindings[9]
            , (com.obtevo.UITextViewTextCustomNew) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TableRow) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (com.obtevo.UIButtonCustom) bindings[17]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the root's tag before setRootTag stores this binding there.
        this.parent.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the next frame runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            // Nothing is stored for any variable id, and the result is true whatever id is passed.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag, because there are no expressions to apply to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
