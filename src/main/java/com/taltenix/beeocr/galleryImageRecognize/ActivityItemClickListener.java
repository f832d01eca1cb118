/*
 * Carries the gallery activity to the adapter, whose click handler casts itemClickListener to this
 * type to reach it.
 */
package com.taltenix.beeocr.galleryImageRecognize;

final class ActivityItemClickListener implements ImageGalleryAdapter.setOnItemClickListener {
    public final ActivityGalleryImage activity;

    public ActivityItemClickListener(ActivityGalleryImage activity) {
        this.activity = activity;
    }

}
