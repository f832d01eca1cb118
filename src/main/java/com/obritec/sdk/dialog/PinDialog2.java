/*
 * Collects a six-digit PIN from an on-screen keypad, showing progress on six circle views, and
 * returns it through a callback as soon as the sixth digit is typed. create sets the fields,
 * inflates the layout, wires the views and shows the dialog. Each press goes through onClick,
 * which edits pin and compares its new length with filledCount to decide which circles to animate.
 * It then stores the new length. There is no OK button: reaching length 6 calls the callback, when
 * one is set, and closes the dialog, while the toolbar's navigation button closes it without a
 * callback.
 */
package com.obritec.sdk.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.obritec.sdk.BplusSdk;
import com.obritec.sdk.R;
import com.obritec.sdk.util.Utils2;
import com.obritec.sdk.view.Circle;
import com.obritec.sdk.view.CircleAnimation;

class PinDialog2 extends BaseBottomSheetDialog implements View.OnClickListener {
    private String pin = "";
    private String title;
    /**
     * Length of pin after the previous press; comparing it with the new length tells a digit from
     * a delete.
     */
    private int filledCount = 0;
    private PinCallback callback;
    /**
     * Indexed 1 to 6 by animateDot's pos argument.
     */
    private Circle dot1, dot2, dot3, dot4, dot5, dot6;

    private PinDialog2(@NonNull Context context) {
        super(context);
    }

    public static PinDialog2 create(Context context, String title, PinCallback callback) {
        PinDialog2 dialog = new PinDialog2(context);
        dialog.callback = callback;
        dialog.title = title;
        dialog.setCanceledOnTouchOutside(BplusSdk.isCanceledOnTouchOutside());
        dialog.setContentView(R.layout.bp_dialog_pin);
        dialog.isDialogShowing();
        dialog.show();
        return dialog;
    }

    private void isDialogShowing() {
        dot1 = findViewById(R.id.circle1);
        dot2 = findViewById(R.id.circle2);
        dot3 = findViewById(R.id.circle3);
        dot4 = findViewById(R.id.circle4);
        dot5 = findViewById(R.id.circle5);
        dot6 = findViewById(R.id.circle6);
        TextView tvTitle = findViewById(R.id.tv_pin_title);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        findViewById(R.id.btn_0).setOnClickListener(this);
        findViewById(R.id.btn_1).setOnClickListener(this);
        findViewById(R.id.btn_2).setOnClickListener(this);
        findViewById(R.id.btn_3).setOnClickListener(this);
        findViewById(R.id.btn_4).setOnClickListener(this);
        findViewById(R.id.btn_5).setOnClickListener(this);
        findViewById(R.id.btn_6).setOnClickListener(this);
        findViewById(R.id.btn_7).setOnClickListener(this);
        findViewById(R.id.btn_8).setOnClickListener(this);
        findViewById(R.id.btn_9).setOnClickListener(this);
        findViewById(R.id.btn_del).setOnClickListener(this);
        // Gives the first circle state 2 before any digit is typed, matching what onClick does for
        // the next position.
        animateDot(1, 2);

        if (!Utils2.isBlank((CharSequence) title)) {
            tvTitle.setText(title);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_0) {
            pin += "0";
        } else if (id == R.id.btn_1) {
            pin += "1";
        } else if (id == R.id.btn_2) {
            pin += "2";
        } else if (id == R.id.btn_3) {
            pin += "3";
        } else if (id == R.id.btn_4) {
            pin += "4";
        } else if (id == R.id.btn_5) {
            pin += "5";
        } else if (id == R.id.btn_6) {
            pin += "6";
        } else if (id == R.id.btn_7) {
            pin += "7";
        } else if (id == R.id.btn_8) {
            pin += "8";
        } else if (id == R.id.btn_9) {
            pin += "9";
        } else if (id == R.id.btn_del) {
            if (pin.length() > 0) {
                // Delete on an empty pin changes nothing, but the animation step below still runs.
                pin = pin.substring(0, pin.length() - 1);
            }
        }
        // Update the dot indicators: mark the changed position and the next one
        int length = pin.length();
        // Example: with "12" stored (filledCount 2), typing 3 gives length 3, so circle 3 gets
        // state 1 and circle 4 state 2; deleting back to 2 digits takes the else branch, giving
        // circle 3 state 2 and circle 4 state 3.
        if (length > filledCount) {
            animateDot(length, 1);
            animateDot(length + 1, 2);
        } else {
            // A delete on an empty pin reaches here with filledCount 0, so pos 0 is ignored and
            // only circle 1 gets state 3.
            animateDot(filledCount, 2);
            animateDot(filledCount + 1, 3);
        }
        filledCount = length;
        if (length == 6) {
            // With length exactly 6 this substring is the whole pin.
            String completedPin = pin.substring(0, 6);
            if (callback != null) {
                callback.onComplete(completedPin);
            }
            dismiss();
        }
    }

    /**
     * Starts a 200 ms CircleAnimation with the given state on the circle at pos 1 to 6; any other
     * pos, such as 0 or 7 from the callers above, does nothing.
     */
    private void animateDot(int pos, int state) {
        CircleAnimation animation;
        switch (pos) {
            case 1: {
                animation = new CircleAnimation(dot1, state);
                animation.setDuration(200);
                dot1.startAnimation(animation);
                break;
            }
            case 2: {
                animation = new CircleAnimation(dot2, state);
                animation.setDuration(200);
                dot2.startAnimation(animation);
                break;
            }
            case 3: {
                animation = new CircleAnimation(dot3, state);
                animation.setDuration(200);
                dot3.startAnimation(animation);
                break;
            }
            case 4: {
                animation = new CircleAnimation(dot4, state);
                animation.setDuration(200);
                dot4.startAnimation(animation);
                break;
            }
            case 5: {
                animation = new CircleAnimation(dot5, state);
                animation.setDuration(200);
                dot5.startAnimation(animation);
                break;
            }
            case 6: {
                animation = new CircleAnimation(dot6, state);
                animation.setDuration(200);
                dot6.startAnimation(animation);
                break;
            }
            default:
                break;
        }
    }

    public interface PinCallback {
        void onComplete(String pin);
    }
}
