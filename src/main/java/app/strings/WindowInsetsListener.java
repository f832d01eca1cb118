package app.strings;

import android.content.Context;
import android.view.View;
import android.view.WindowInsets;
import android.widget.Button;

import app.security.NativeLib;

public class WindowInsetsListener implements View.OnApplyWindowInsetsListener {

    private final Button button;
    private final Context context;

    static {
        NativeLib.bindClass(41);
    }

    public WindowInsetsListener(Button button, Context context) {
        this.button = button;
        this.context = context;
    }

    /**
     * Once set, this listener is called instead of the view's own onApplyWindowInsets; the
     * returned insets are what the view reports.
     */
    @Override
    public native WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets);
}
