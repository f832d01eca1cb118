/*
 * Asks the user to turn on GPS in a dialog fragment and reports the choice through an
 * IGPSCallback. onCreateView inflates the layout and wires the agree view and the close icon to
 * agree() and close(). Each of those dismisses the fragment and then notifies the callback.
 * onStart sizes the window. setGpsCallback must be called before either button is tapped, because
 * neither path checks the callback for null.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.sellania.vietteldiscovery.R;

public class TurnOnGPSDialog extends DialogFragment {
    private IGPSCallback mGpsCallback;
    ImageView close;


    /**
     * Receives the user's answer: one of the two methods runs per tap, after dismiss() has been
     * requested.
     */
    public interface IGPSCallback {
        void agree();

        void close();
    }

    public void agree() {
        dismiss();
        mGpsCallback.agree();
    }

    /**
     * The agree view is not kept in a field; only its listener is attached.
     */
    public void bindViewsByRBKPlugin(View view) {
        close = (ImageView) view.findViewById(R.id.iv_close);
        view.findViewById(R.id.agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                agree();
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });
    }

    public void close() {
        dismiss();
        mGpsCallback.close();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.popup_setup_gps, container, false);
        bindViewsByRBKPlugin(rootView);

        // Runs while the fragment's view is being created, before it becomes the dialog content,
        // which requestFeature requires.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        android.support.v4.media.CommonHelpers.setWindowBackgroundColor(getDialog().getWindow(), 0);

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();

        // The width comes from the activity's display metrics, so on a 1080-pixel-wide screen the
        // dialog is 980 pixels wide, and the height follows the content.
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;

        // getDialog() is null when the fragment is not shown as a dialog, and the resize is then
        // skipped.
        if (dialog != null) {
            dialog.getWindow().setLayout(width - 100, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void setGpsCallback(IGPSCallback gpsCallback) {
        mGpsCallback = gpsCallback;
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
