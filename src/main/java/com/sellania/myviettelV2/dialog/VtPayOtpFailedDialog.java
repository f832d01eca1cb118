/*
 * Shows a failure popup with a message given through setMessage; the exit button and the close
 * icon both just dismiss it. It does not call setCancelable(false), so back presses and outside
 * taps also close it, and nothing is reported back to the caller.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.sellania.vietteldiscovery.R;

public class VtPayOtpFailedDialog extends DialogFragment {
    ImageView close;
    TextView title;
    /**
     * Read once in onCreateView into the title, so setMessage must come before the view is built;
     * a null message shows an empty title.
     */
    private String mMessage;

    public VtPayOtpFailedDialog() {
        // Required empty public constructor
    }

    public void bindViewsByRBKPlugin(View rootView) {
        // The imported R is a different resource class from the layout's, so the exit id and the
        // layout are qualified explicitly. The exit view is used only for its listener and is not
        // kept in a field.
        close = rootView.findViewById(R.id.iv_close);
        title = rootView.findViewById(androidx.media.R.id.title);

        rootView.findViewById(com.sellania.myviettel.R.id.exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exit();
            }
        });

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                close();
            }
        });
    }

    public void close() {
        this.dismiss();
    }

    public void exit() {
        this.dismiss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(com.sellania.myviettel.R.layout.popup_vtpay_otp_failed, container, false);
        bindViewsByRBKPlugin(view);

        title.setText(mMessage);
        //hide title dialog
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        //transparent dialog background
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int deviceWidth = metrics.widthPixels;
        // For example, a 720-pixel-wide screen gives a 620-pixel-wide dialog whose height wraps
        // its content.
        if (dialog != null) {
            dialog.getWindow().setLayout(deviceWidth - 100, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Binds from the decor view of an activity or dialog window, which must contain these view
     * ids.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    public void setMessage(String message) {
        mMessage = message;
    }
}
