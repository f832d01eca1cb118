/*
 * Collects two six-digit codes on one keypad: a PIN and a card PIN. The digit and delete buttons
 * edit a single pin string, and its length picks which of twelve circles animate, with circles 1
 * to 6 for the PIN and 7 to 12 for the card PIN. When the twelfth digit is entered, the string is
 * split in half, passed to PinEntryListener, and the dialog closes. show() must set the listener
 * and titles before isDialogShowing() reads them.
 */
package com.obritec.sdk.dialog;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;

import com.obritec.sdk.BplusSdk;
import com.obritec.sdk.R;
import com.obritec.sdk.util.Utils2;
import com.obritec.sdk.view.Circle;
import com.obritec.sdk.view.CircleAnimation;

class PinDialog extends BaseBottomSheetDialog implements View.OnClickListener {



    /**
     * Length of pin before the current key press; comparing against it tells typing from deleting.
     */
    private int lastLength = 0;
    /**
     * Both codes typed in a row; the string is split and passed on as soon as it reaches 12
     * digits.
     */
    private String pin = "";
    private String title;
    private String cardTitle;

    private Circle pinCircle1;
    private Circle pinCircle2;
    private Circle pinCircle3;
    private Circle pinCircle4;
    private Circle pinCircle5;
    private Circle pinCircle6;

    private Circle cardCircle1;
    private Circle cardCircle2;
    private Circle cardCircle3;
    private Circle cardCircle4;
    private Circle cardCircle5;
    private Circle cardCircle6;

    private PinEntryListener listener;

    /**
     * Interface dùng đẻ lắng nghe sự kiện nhập xong mã PIN.
     */
    public interface PinEntryListener {

        /**
         * Sự kiện xảy ra khi người dùng nhập xong mã PIN.
         *
         * @param pin Mã PIN được nhập.
         */
        void onPinEntered(String pin, String cardPin);
    }

    /**
     * Each digit button appends one digit, and delete removes the last digit or does nothing on
     * empty input. Any other id leaves pin unchanged but still runs the animation step.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_0) {
            pin += "0";
        } else if (v.getId() == R.id.btn_1) {
            pin += "1";
        } else if (v.getId() == R.id.btn_2) {
            pin += "2";
        } else if (v.getId() == R.id.btn_3) {
            pin += "3";
        } else if (v.getId() == R.id.btn_4) {
            pin += "4";
        } else if (v.getId() == R.id.btn_5) {
            pin += "5";
        } else if (v.getId() == R.id.btn_6) {
            pin += "6";
        } else if (v.getId() == R.id.btn_7) {
            pin += "7";
        } else if (v.getId() == R.id.btn_8) {
            pin += "8";
        } else if (v.getId() == R.id.btn_9) {
            pin += "9";
        } else if (v.getId() == R.id.btn_del) {
            pin = pin.length() > 0 ? pin.substring(0, pin.length() - 1) : pin;
        }

        // On growth, the new last circle gets direction 1 and the next one gets 2; otherwise, the
        // circle that was last gets 2 and the one after it gets 3. Example: going from 2 to 3
        // digits animates circle 3 with 1 and circle 4 with 2, and deleting back to 2 animates
        // circle 3 with 2 and circle 4 with 3.
        int length = pin.length();
        if (length > lastLength) {
            animateCircle(length, 1);
            animateCircle(length + 1, 2);
        } else {
            animateCircle(lastLength, 2);
            animateCircle(lastLength + 1, 3);
        }

        lastLength = length;

        // Digits 1-6 become the PIN and digits 7-12 the card PIN; for example, 123456654321 gives
        // 123456 and 654321.
        if (length == 12) {
            String pin1 = pin.substring(0, 6);
            String pin2 = pin.substring(6, 12);
            listener.onPinEntered(pin1, pin2);
            dismiss();
        }

    }

    public static void showWithResources(Context context, @StringRes int mainTitle,
                                         @StringRes int cardTitle, PinEntryListener listener) {

        show(context, context.getString(mainTitle), context.getString(cardTitle), listener);
    }

    /**
     * The content view is set before isDialogShowing() so its findViewById calls find the circles
     * and buttons.
     */
    public static void show(Context context, String mainTitle, String cardTitle, PinEntryListener listener) {
        PinDialog dialog = new PinDialog(context);
        dialog.listener = listener;
        dialog.title = mainTitle;
        dialog.cardTitle = cardTitle;
        dialog.setCanceledOnTouchOutside(BplusSdk.isCanceledOnTouchOutside());
        dialog.setContentView(R.layout.bp_dialog_pin_double);
        dialog.isDialogShowing();
        dialog.show();

    }

    /**
     * Maps positions 1-6 to the PIN circles and 7-12 to the card circles, each with a 200 ms
     * animation. Any other index matches no case and is ignored, such as 0 after deleting on empty
     * input or 13 after the twelfth digit.
     */
    private void animateCircle(int index, int animateDirection) {
        Animation animation = null;
        Circle circle = null;

        switch(index) {
            case 1:
                animation = new CircleAnimation(pinCircle1, animateDirection);
                animation.setDuration(200);
                circle = pinCircle1;
                break;

            case 2:
                animation = new CircleAnimation(pinCircle2, animateDirection);
                animation.setDuration(200);
                circle = pinCircle2;
                break;

            case 3:
                animation = new CircleAnimation(pinCircle3, animateDirection);
                animation.setDuration(200);
                circle = pinCircle3;
                break;

            case 4:
                animation = new CircleAnimation(pinCircle4, animateDirection);
                animation.setDuration(200);
                circle = pinCircle4;
                break;

            case 5:
                animation = new CircleAnimation(pinCircle5, animateDirection);
                animation.setDuration(200);
                circle = pinCircle5;
                break;

            case 6:
                animation = new CircleAnimation(pinCircle6, animateDirection);
                animation.setDuration(200);
                circle = pinCircle6;
                break;

            case 7:
                animation = new CircleAnimation(cardCircle1, animateDirection);
                animation.setDuration(200);
                circle = cardCircle1;
                break;

            case 8:
                animation = new CircleAnimation(cardCircle2, animateDirection);
                animation.setDuration(200);
                circle = cardCircle2;
                break;

            case 9:
                animation = new CircleAnimation(cardCircle3, animateDirection);
                animation.setDuration(200);
                circle = cardCircle3;
                break;

            case 10:
                animation = new CircleAnimation(cardCircle4, animateDirection);
                animation.setDuration(200);
                circle = cardCircle4;
                break;

            case 11:
                animation = new CircleAnimation(cardCircle5, animateDirection);
                animation.setDuration(200);
                circle = cardCircle5;
                break;

            case 12:
                animation = new CircleAnimation(cardCircle6, animateDirection);
                animation.setDuration(200);
                circle = cardCircle6;
                break;
        }

        if (animation != null) {
            circle.startAnimation(animation);
        }
    }

    private PinDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Binds the circles and keypad, then animates circle 1 as the first entry position. The
     * toolbar's back button closes the dialog without calling the listener.
     */
    private void isDialogShowing() {
        pinCircle1 = findViewById(R.id.circle1);
        pinCircle2 = findViewById(R.id.circle2);
        pinCircle3 = findViewById(R.id.circle3);
        pinCircle4 = findViewById(R.id.circle4);
        pinCircle5 = findViewById(R.id.circle5);
        pinCircle6 = findViewById(R.id.circle6);

        cardCircle1 = findViewById(R.id.card_circle1);
        cardCircle2 = findViewById(R.id.card_circle2);
        cardCircle3 = findViewById(R.id.card_circle3);
        cardCircle4 = findViewById(R.id.card_circle4);
        cardCircle5 = findViewById(R.id.card_circle5);
        cardCircle6 = findViewById(R.id.card_circle6);

        TextView mainTitleTextView = findViewById(R.id.tv_pin_title);
        TextView cardTitleTextView = findViewById(R.id.tv_card_pin_title);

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

        animateCircle(1, 2);

        // Titles replace the layout's text only when they are not blank.
        if (!Utils2.isBlank(title)) {
            mainTitleTextView.setText(title);
        }

        if (!Utils2.isBlank(cardTitle)) {
            cardTitleTextView.setText(cardTitle);
        }
    }
}
