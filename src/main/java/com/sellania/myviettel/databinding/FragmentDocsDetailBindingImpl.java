/*
 * Builds the binding for fragment_docs_detail by finding each view of the inflated tree by id and
 * passing them to FragmentDocsDetailBinding. A static table maps view ids to slot numbers.
 * mapBindings walks the tree once, puts each matching view into that slot of an array and the root
 * into slot 0, and the private constructor casts the slots into fields. No variable or observed
 * field is kept, so the dirty-flag methods only track whether a rebind is pending, and
 * executeBindings writes nothing to any view.
 */
package com.sellania.myviettel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sellania.myviettel.R;

public class FragmentDocsDetailBindingImpl extends FragmentDocsDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are slot indexes 1 to 33; slot 0 is reserved for the root,
     * which is why the array has 34 entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title_docs, 1);
        sViewsWithIds.put(R.id.tv_number_change_docs, 2);
        // Ids from com.sellania.vietteldiscovery.R must be the same ints the inflated layout uses.
        // Otherwise the lookup finds no view and that slot stays null.
        sViewsWithIds.put(com.sellania.vietteldiscovery.R.id.tv_name_change_docs, 3);
        sViewsWithIds.put(com.sellania.vietteldiscovery.R.id.tv_type_change, 4);
        sViewsWithIds.put(R.id.ln_info_offline, 5);
        sViewsWithIds.put(R.id.tv_store, 6);
        sViewsWithIds.put(R.id.tv_store_address, 7);
        sViewsWithIds.put(R.id.ln_create_date_docs, 8);
        sViewsWithIds.put(R.id.tv_create_date_docs, 9);
        sViewsWithIds.put(R.id.ln_time_plan_from_to, 10);
        sViewsWithIds.put(R.id.tv_plan_from_to, 11);
        sViewsWithIds.put(R.id.img_update_info_customer, 12);
        sViewsWithIds.put(R.id.ln_customer_name, 13);
        sViewsWithIds.put(R.id.tv_customer_name, 14);
        sViewsWithIds.put(R.id.ln_birthday_docs, 15);
        sViewsWithIds.put(R.id.tv_birthday_docs, 16);
        sViewsWithIds.put(com.sellania.vietteldiscovery.R.id.ln_phone_docs, 17);
        sViewsWithIds.put(R.id.tv_phone_docs, 18);
        sViewsWithIds.put(R.id.ln_id_no, 19);
        sViewsWithIds.put(R.id.tv_id_no, 20);
        sViewsWithIds.put(com.sellania.vietteldiscovery.R.id.ln_id_date, 21);
        sViewsWithIds.put(R.id.tv_id_date, 22);
        sViewsWithIds.put(com.sellania.vietteldiscovery.R.id.ln_id_location, 23);
        sViewsWithIds.put(R.id.tv_id_location, 24);
        sViewsWithIds.put(R.id.ln_image_view, 25);
        sViewsWithIds.put(R.id.tv_title_image_docs, 26);
        sViewsWithIds.put(R.id.identity_view, 27);
        sViewsWithIds.put(R.id.tv_total_price, 28);
        sViewsWithIds.put(R.id.tv_cancel, 29);
        sViewsWithIds.put(R.id.rl_docs_header, 30);
        sViewsWithIds.put(R.id.img_back, 31);
        sViewsWithIds.put(R.id.tv_docs_code, 32);
        sViewsWithIds.put(com.sellania.vietteldiscovery.R.id.tv_status_docs_detail, 33);
    }

    public FragmentDocsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the array length: slots 1 through 33 from sViewsWithIds plus slot 0 for the root.
        // Adding a view to the table needs this size raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentDocsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the local field count, so no observable is watched. Each cast assumes the view
        // under that id has that class; a view of another class throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.quarefen.myviettel.thaydoigiayto.detail.IdentityDocumentsView) bindings[27]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag the layout put on the root, which mapBindings read to place it in slot 0.
        // setRootTag then stores this binding on the root, so a later bind on the same view
        // returns this object.
        this.llViewSumary.setTag(null);
        setRootTag(root);
        // Marks bindings as pending, so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with a single bit; any nonzero value means a
                // rebind is pending.
                mDirtyFlags = 0x1L;
        }
        // Asks ViewDataBinding to schedule a rebind, which ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that guards the writes in invalidateAll and executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored: both arguments are ignored and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any field, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the pending flag. No view property is written, so text and visibility are
        // left to the code that holds the fields.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
