/*
 * An EditText that shows a clear icon on the right while it holds text and empties itself when
 * that area is pressed. khoitao loads a clear drawable and a transparent placeholder, then calls
 * cauhinh. cauhinh places one of them according to the visible flag and reinstalls a focus
 * listener that shows the icon only when the field is focused and holds text. onTextChanged sets
 * visible on every edit and calls cauhinh again.
 */
package com.sellania.myviettelV2.customview;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import com.sellania.myviettel.R;

@SuppressLint("AppCompatCustomView")
public class CustomeEdittext extends EditText {
    /**
     * Chooses between crossx and nonecrossx in cauhinh, and is set by onTextChanged.
     */
    Boolean visible = false;
    Drawable crossx, nonecrossx;


    public CustomeEdittext(Context context) {
        super(context);
        khoitao();
    }

    public CustomeEdittext(Context context, AttributeSet attrs) {
        super(context, attrs);
        khoitao();
    }

    public CustomeEdittext(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        khoitao();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CustomeEdittext(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        khoitao();
    }

    /**
     * The icon last placed by cauhinh. onTouchEvent uses its width as the tap area, so cauhinh
     * must run first, which every constructor ensures through khoitao.
     */
    Drawable drawable;

    private void khoitao() {
        this.crossx = ContextCompat.getDrawable(getContext(), R.drawable.clear).mutate();
        this.crossx.setBounds(10, 0, 70, 60);

        this.nonecrossx = ContextCompat.getDrawable(getContext(), android.R.drawable.screen_background_light_transparent).mutate();
        cauhinh();
    }

    private void cauhinh() {
        // Runs on every text change, so any inputType from XML is replaced by TYPE_CLASS_TEXT.
        setInputType(InputType.TYPE_CLASS_TEXT);
        // The focus listener captures these left, top and bottom drawables, so it restores the
        // values read here.
        Drawable[] drawables = getCompoundDrawables();
        drawable = visible ? crossx : nonecrossx;
        this.setCompoundDrawablesWithIntrinsicBounds(
                drawables[0], drawables[1], drawable, drawables[3]
        );
        this.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus && !getText().toString().equals("")) {
                    setCompoundDrawablesWithIntrinsicBounds(
                            drawables[0], drawables[1], crossx, drawables[3]
                    );
                } else {
                    setCompoundDrawablesWithIntrinsicBounds(
                            drawables[0], drawables[1], nonecrossx, drawables[3]
                    );
                }
            }
        });
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        super.onTextChanged(text, start, before, count);
        // The flag follows the edit rather than the text length. Clearing all text (start 0, count
        // 0) hides the icon, while deleting the last character of "ab" (start 1, count 0) sets
        // visible to true.
        if (count == 0 && start == 0) {
            visible = false;
            cauhinh();
        } else {
            visible = true;
            cauhinh();
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // The test runs on the press (ACTION_DOWN). setText("") then calls onTextChanged,
            // which switches to the placeholder, and the event still reaches the base class.
            if (event.getX() >= (this.getRight() - drawable.getBounds().width())) {
                this.setText("");
            }
        }
        return super.onTouchEvent(event);
    }
}
