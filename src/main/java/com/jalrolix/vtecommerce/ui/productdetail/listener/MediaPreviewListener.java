/*
 * Callback an adapter fires with the whole media preview list and the tapped index, so the
 * receiver can open the preview at that item.
 */
package com.jalrolix.vtecommerce.ui.productdetail.listener;

import com.jalrolix.vtecommerce.base.adapters.IBaseAdapterListener;
import com.jalrolix.vtecommerce.ui.productdetail.data.models.api.MediaPreview;

import java.util.ArrayList;

public interface MediaPreviewListener extends IBaseAdapterListener {
    void onClickMediaPreview(ArrayList<MediaPreview> mediaPreviewArrayList, int position);
}
