/*
 * Callback for a sample row click, passing the bound item and its row position.
 */
package com.jalrolix.vtecommerce.sample.adapters;

import com.jalrolix.vtecommerce.base.adapters.IBaseAdapterListener;
import com.jalrolix.vtecommerce.sample.models.SampleModel;

public interface SampleListener extends IBaseAdapterListener {
    void onSampleClickListener(SampleModel item,int position);
}
