/*
 * Wraps a PinEntryEditText and a clear icon inflated from a layout; the pet_max_length attribute
 * (default 6) sets the length and android:textColor sets the color. A TextWatcher forwards each
 * trimmed change and shows the clear icon only when that text is non-empty. Clearing empties the
 * field and notifies the change listener; only when a clear listener is set does it also refocus
 * the field and raise the soft keyboard 200 ms later. attrs must be stored before initView, and
 * initView must run before initListeners dereferences the views.
 */
package com.obtevo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sellania.myviettel.R;

public class CustomPinEntryEdittext extends ConstraintLayout {

    private OnTextClearListener onTextClearListener;
    private OnTextChangeListener onTextChangeListener;
    private PinEntryEditText editText;
    private ImageView ivClear;

    /**
     * Default 6; overwritten from pet_max_length during initView through setMaxLength.
     */
    private int maxLength = 6;

    private AttributeSet attrs;

    public CustomPinEntryEdittext(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.attrs = attrs;
        initView();
        initListeners();
    }

    private void initListeners() {
        ivClear.setOnClickListener(this::clearText);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String text = s.toString().trim();
                // There is no enabled or setting check here: any non-blank text shows the clear
                // icon, and whitespace-only text hides it.
                ivClear.setVisibility(!TextUtils.isEmpty(text) ? VISIBLE : GONE);
                if (onTextChangeListener != null) {
                    onTextChangeListener.onTextChange(text);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @SuppressLint("MissingInflatedId")

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Attaches the layout directly under this ConstraintLayout, so the returned view is this
        // widget.
        View view = inflater.inflate(R.layout.layout_custom_pin_entry, this, true);

        editText = view.findViewById(com.sellania.vietteldiscovery.R.id.edt);
        ivClear = view.findViewById(R.id.iv_clear);


        TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.CustomPinEntryEdittext, 0, 0);
        // Needs editText already found, because setMaxLength installs the filter on it and
        // forwards the length to it.
        setMaxLength(typedArray.getInt(R.styleable.CustomPinEntryEdittext_pet_max_length, 6));
        int defaulTextcolor = getResources().getColor(R.color.color_282828);
        editText.setTextColor(typedArray.getColor(R.styleable.CustomPinEntryEdittext_android_textColor, defaulTextcolor));

        // 0, the default, maps to Next and 1 to Done; other values keep the EditText's existing
        // IME options.
        int imeOption = typedArray.getInteger(R.styleable.CustomPinEntryEdittext_pet_imeOption, 0);
        switch (imeOption) {
            case 0:
                editText.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                break;
            case 1:
                editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
                break;
            default:
                break;
        }
        typedArray.recycle();
    }

    /**
     * setText("") already triggers the watcher's "" callback, so onTextChangeListener receives ""
     * twice per clear.
     */
    private void clearText(View view) {
        editText.setText("");
        if (onTextChangeListener != null) {
            onTextChangeListener.onTextChange("");
        }
        if (onTextClearListener != null) {
            onTextClearListener.onClear();
            // imm is fetched before the delay and captured by the Runnable; posting on editText
            // runs showSoftInput on the UI thread 200 ms after requestFocus.
            InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            editText.requestFocus();
            editText.postDelayed(new Runnable() {
                @Override
                public void run() {
                    imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
                }
            }, 200);

        }
    }

    /**
     * The clear button's click, for listeners outside the view.
     */
    public static void handleClearClick(CustomPinEntryEdittext target, View view) {
        target.clearText(view);
    }

    public void clearFocusEdittext() {
        editText.clearFocus();
    }

    /**
     * Trims surrounding whitespace, so a field holding only spaces returns "".
     */
    public String getText() {
        String text = "";
        if (this.editText.getText() != null) {
            text = this.editText.getText().toString().trim();
        }
        return text;
    }

    public void requestFocusEdittext() {
        editText.requestFocus();
    }

    public void setLineDefault() {
        editText.setLineDefault();
    }

    public void setLineError() {
        editText.setLineError();
    }

    /**
     * setFilters replaces every existing filter with this one LengthFilter, and the length is also
     * passed to PinEntryEditText; with 4, a pasted "123456" becomes "1234".
     */
    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        editText.setMaxLength(maxLength);
    }

    public void setOnClearChangeListener(OnTextClearListener onTextClearListener) {
        this.onTextClearListener = onTextClearListener;
    }

    public void setOnTextChangeListener(OnTextChangeListener onTextChangeListener) {
        this.onTextChangeListener = onTextChangeListener;
    }

    public void setText(String text) {
        this.editText.setText(text);
    }

    public interface OnTextChangeListener {
        void onTextChange(String text);
    }

    public interface OnTextClearListener {
        void onClear();
    }

    /**
     * Same focus-then-delayed-keyboard sequence as clearText, but it runs whatever listeners are
     * set.
     */
    public void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        editText.requestFocus();
        editText.postDelayed(new Runnable() {
            @Override
            public void run() {
                imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            }
        }, 200);
    }
}
