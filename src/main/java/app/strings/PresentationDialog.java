package app.strings;

import android.app.Presentation;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;

import app.security.NativeLib;

/**
 * Presentation shown on the given display; onCreate, dolg and cancel are native.
 */
public class PresentationDialog extends Presentation {

    static {
        NativeLib.bindClass(10);
    }

    public PresentationDialog(Context context, Display display) {
        super(context, display);
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    public native boolean dolg();

    @Override
    public native void cancel();
}
