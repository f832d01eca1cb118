/*
 * Sends a click to one of two static handlers, chosen by the type fixed at construction. Type 0
 * treats the model as a PhimContentModel and opens its detail through MyClipPhimHot5DMAdapter. Any
 * other value treats it as a VideoContentModel and calls the trailer handler of
 * MyClipVideoTopNewAdapter.Holder.
 */
package com.quarefen.myviettel.myclip.myclip_home.adapter;

import android.view.View;

import com.quarefen.myviettel.myclip.myclip_home.model.Model;
import com.quarefen.myviettel.myclip.myclip_home.model.PhimContentModel;
import com.quarefen.myviettel.myclip.myclip_home.model.VideoContentModel;

public final class ModelClickListener implements View.OnClickListener {

    public final Model model;
    public final int type;

    public ModelClickListener(Model model, int type) {
        this.type = type;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            // The stored model must be of the class this type expects, or the cast throws
            // ClassCastException when the click arrives.
            case 0:
                MyClipPhimHot5DMAdapter.openPhimDetail((PhimContentModel) model, view);
                break;
            default:
                MyClipVideoTopNewAdapter.Holder.onTrailerClick((VideoContentModel) model, view);
                break;
        }
    }
}
