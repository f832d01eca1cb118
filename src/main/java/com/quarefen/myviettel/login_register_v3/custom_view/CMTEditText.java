/*
 * Builds a code-entry field: an EditText holds the real text while a row of CMTDisplayView cells
 * shows one character each. The constructor reads styled attributes for the cell count,
 * background, text color, underline and input type, caps the text length to the cell count, and
 * creates the cells. A text watcher then copies each change into the cells. It also reports the
 * change to two optional listeners: one gets every raw change, the other is told whether all cells
 * are filled.
 */
package com.quarefen.myviettel.login_register_v3.custom_view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.sellania.myviettel.R;

import java.util.ArrayList;
import java.util.List;

import strings.Decoder;

public class CMTEditText extends LinearLayout {
    EditText mEnterView;
    LinearLayout mDigitsLayout;

    /**
     * One cell per allowed character, in display order; its size equals the length cap set on
     * mEnterView.
     */
    private List<CMTDisplayView> mDigits = new ArrayList<>();
    private OnEnterCompletedListener mListener;
    private OnEnterDataListener mListenerData;

    /**
     * This constructor inflates the layout with default attributes.
     */
    public CMTEditText(Context context) {
        // No XML attributes are passed, so the values read in the next constructor fall back to
        // their defaults unless a theme supplies them.
        this(context, null);
    }

    public CMTEditText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater != null) {
            inflater.inflate(R.layout.layout_cmt_edittext, this);

            // The fields must be bound before they are used below. If the inflater is null, the
            // whole setup is skipped and the fields stay null.
            bindViewsByRBKPlugin(this);

            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.CMTEditText, 0, 0);
            // Attributes are read by index into R.styleable.CMTEditText; index 2 is the cell
            // count, which defaults to 4.
            int digit = a.getInt(2, 4);
            Drawable drawableResource = null;
            if (a.hasValue(1)) {
                drawableResource = a.getDrawable(1);
            }

            // -1 means no color was given. Because -1 is also opaque white (0xFFFFFFFF), a
            // configured white counts as unset and the cells keep their own color.
            int textColorOTP = a.getColor(3, -1);

            boolean goneUnderline = a.getBoolean(4, false);

            mEnterView.requestFocus();

            if (a.hasValue(0)) {
                int inputTypeInt = a.getInt(0, 0);
                mEnterView.setInputType(inputTypeInt);
            }

            // The length filter keeps the text at most digit characters long, which keeps the
            // index used in afterTextChanged inside mDigits.
            mEnterView.setFilters(new InputFilter[]{
                    new InputFilter.LengthFilter(digit),
                    new InputFilter() {
                        @Override
                        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                            // Reject any input that contains whitespace
                            for (int i = start; i < end; i++) {
                                // Returning an empty string drops the whole inserted chunk, so
                                // pasting "12 34" inserts nothing; returning null below accepts
                                // the source unchanged.
                                if (Character.isWhitespace(source.charAt(i))) {
                                    return "";
                                }
                            }
                            return null;
                        }
                    },
            });
            for (int i = 0; i < digit; i++) {
                CMTDisplayView displayView = new CMTDisplayView(getContext());
                displayView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                if (drawableResource != null) {
                    displayView.setBackgroundItem(drawableResource);
                }
                if (textColorOTP != -1) {
                    displayView.setTextColorOTP(textColorOTP);
                }
                displayView.setGoneUnderline(goneUnderline);
                mDigits.add(displayView);
                mDigitsLayout.addView(displayView);
            }

            a.recycle();

            // Starts every cell blank, matching the empty text before any typing.
            for (int i = 0; i < mDigits.size(); i++) {
                mDigits.get(i).setDigit(null);
            }

            mDigitsLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The system service name is read from Decoder. A tap on the cell row moves
                    // focus to the EditText and asks for the soft keyboard.
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Decoder.getString(14450));
                    mEnterView.requestFocus();
                    imm.showSoftInput(mEnterView,
                            InputMethodManager.SHOW_IMPLICIT);
                }
            });

            mEnterView.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Called on every change with the full new text, before the cells are updated.
                    if (mListenerData != null) {
                        mListenerData.onEnterData(s.toString());
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Example with 4 cells and text "12": cells 0 and 1 show 1 and 2, the second
                    // loop blanks cells 2 and 3, and the listener gets onClearCompleted("12"). At
                    // length 4 it gets onEnterCompleted instead.
                    for (int i = 0; i < s.length(); i++) {
                        mDigits.get(i).setDigit(s.toString().charAt(i));
                    }

                    for (int i = s.length(); i < mDigits.size(); i++) {
                        mDigits.get(i).setDigit(null);
                    }

                    if (mListener != null) {
                        if (s.length() == mDigits.size()) {
                            mListener.onEnterCompleted(s.toString().trim());
                        } else {
                            mListener.onClearCompleted(s.toString().trim());
                        }
                    }
                }
            });
        }
    }

    public void bindViewsByRBKPlugin(View view) {
        mDigitsLayout = view.findViewById(R.id.cmt_ll);
        mEnterView = view.findViewById(com.sellania.vietteldiscovery.R.id.cmt_edt_view);
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        View view = activity.getWindow().getDecorView();
        bindViewsByRBKPlugin(view);
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        View view = dialog.getWindow().getDecorView();
        bindViewsByRBKPlugin(view);
    }

    public void clearEdit() {
        // Goes through the text watcher, so every cell is blanked and the listeners get
        // onEnterData("") and onClearCompleted("").
        mEnterView.setText("");
    }

    public void requestFocusOtpBox() {
        // new Handler() binds to the calling thread's Looper, so this must be called on a thread
        // that has one. The focus and keyboard request run 100 ms later.
        final Handler handle = new Handler();
        handle.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                mEnterView.requestFocus();
                imm.showSoftInput(mEnterView, InputMethodManager.SHOW_IMPLICIT);
            }
        }, 100);
    }

    public interface OnEnterDataListener {
        void onEnterData(String s);
    }

    public interface OnEnterCompletedListener {
        void onEnterCompleted(String s);

        void onClearCompleted(String s);
    }

    /**
     * Only one listener of each kind is kept: setting another replaces it, and null stops the
     * callbacks.
     */
    public void setOnEnterCompletedListener(OnEnterCompletedListener listener) {
        this.mListener = listener;
    }

    public void setOnEnterDataListener(OnEnterDataListener listenerData) {
        this.mListenerData = listenerData;
    }
}
