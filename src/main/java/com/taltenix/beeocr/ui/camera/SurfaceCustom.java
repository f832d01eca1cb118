/*
 * A SurfaceView subclass that only adds a context-only constructor.
 */
package com.taltenix.beeocr.ui.camera;

import android.content.Context;
import android.view.SurfaceView;

public class SurfaceCustom extends SurfaceView {

    public SurfaceCustom(Context context) {
        super(context);
    }
}
