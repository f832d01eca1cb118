/*
 * Binds sample items into rows built from one item layout, on top of a generic adapter base. Each
 * bind pushes the item, the shared dark-mode view model, the listener and the row position into
 * the row's binding, then flushes them at once.
 */
package com.jalrolix.vtecommerce.sample.adapters;

import androidx.lifecycle.LifecycleOwner;

import com.jalrolix.vtecommerce.BR;
import com.jalrolix.vtecommerce.R;
import com.jalrolix.vtecommerce.base.adapters.BaseAdapterBinding;
import com.jalrolix.vtecommerce.base.adapters.BaseViewHolderBinding;
import com.jalrolix.vtecommerce.sample.models.SampleModel;
import com.jalrolix.vtecommerce.sample.viewmodels.DarkModeViewModel;

import java.util.ArrayList;

public class SampleBindingAdapter extends BaseAdapterBinding<SampleModel> {

    public SampleBindingAdapter(DarkModeViewModel mViewModel, LifecycleOwner mLifeCycleOwner) {
        mListData = new ArrayList<>();
        this.mViewModel = mViewModel;
        this.mLifeCycleOwner = mLifeCycleOwner;
    }

    @Override
    public int itemLayoutResource() {
        return R.layout.vtecom_item_list_sample;
    }

    @Override
    public void onBind(BaseViewHolderBinding holder, int position) {
        holder.getBinding().setVariable(BR.sampleItem,mListData.get(position));
        holder.getBinding().setVariable(BR.darkModeViewModel,mViewModel);
        // Without a lifecycle owner the binding would not observe LiveData such as the dark-mode
        // flag, so rows would not update when it changes.
        holder.getBinding().setLifecycleOwner(mLifeCycleOwner);
        holder.getBinding().setVariable(BR.onSampleClickListener, mListener);
        holder.getBinding().setVariable(BR.itemPosition,position);
        // Applies the variables now instead of on the next frame, so a recycled row never briefly
        // shows the previous item.
        holder.getBinding().executePendingBindings();
    }
}
