/*
 * Returns a ResizeTransformer when resize is true, otherwise a ScaleTransformer, each given both
 * views.
 */
package com.quarefen.myviettel.myclip.video_by_category.player;

import android.view.View;

public class TransformerFactory {

    public Transformer getTransformer(boolean resize, View toView, View moveView)
    {
        return resize ?  new ResizeTransformer(toView, moveView) : new ScaleTransformer(toView, moveView);
    }

}
