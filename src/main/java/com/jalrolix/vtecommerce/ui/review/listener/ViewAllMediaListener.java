/*
 * Adapter callback reporting a tap on one media item of a review.
 */
package com.jalrolix.vtecommerce.ui.review.listener;

import com.jalrolix.vtecommerce.base.adapters.IBaseAdapterListener;

public interface ViewAllMediaListener extends IBaseAdapterListener {
    void onClickViewMedia(int idPrd, int pos_media);
}
