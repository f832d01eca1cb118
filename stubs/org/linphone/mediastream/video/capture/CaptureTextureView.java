// Stand-in for org.linphone.mediastream.video.capture.CaptureTextureView (linphone-sdk, not served; no SIP stack here): the view the camera preview would be drawn
// in; nothing is drawn.
package org.linphone.mediastream.video.capture;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

public class CaptureTextureView extends TextureView {

    public CaptureTextureView(Context context) {
        super(context);
    }

    public CaptureTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CaptureTextureView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
