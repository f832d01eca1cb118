/*
 * Builds a compound text input from an inflated layout: an EditText inside a TextInputLayout, with
 * a clear icon, a password eye icon, an end label, an end icon and a full-size click mask. The
 * constructor first runs initView, which finds the child views and applies the styled attributes,
 * and then initListeners, which wires clicks, the IME Done action and a text watcher onto those
 * views. Edits, clicks, focus changes and Done are forwarded to optional callback interfaces
 * stored in fields, and each callback is null-checked before use. When the rounded-background
 * attribute is set, focus and emptiness choose the container background and a vertical offset for
 * the EditText.
 */
package com.obtevo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Parcelable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.strings.ngun;

import com.gemvietnam.utils.StringUtils;
import com.google.android.material.textfield.TextInputLayout;
import com.sellania.vietteldiscovery.R;

public class CustomEditTextVNeID extends ConstraintLayout {
    /**
     * Milliseconds the click mask stays disabled after a tap, so handleMaskClick drops rapid
     * repeat taps.
     */
    private static final long DISABLE_DELAY = 500;
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * builds the view; it runs the mask re-enable callback.
     */
    private final Handler handler = new Handler();
    private OnTextEndClickListener onTextEndClickListener;
    private OnIconEndClickListener onIconEndClickListener;
    private OnTextChangeListener onTextChangeListener;
    private OnTextFocusChangeListener onTextFocusChangeListener;
    private OnClickViewMaskListener onClickViewMaskListener;
    private EditText editText;
    private ImageView ivClear;
    private ImageView ivPassword;
    private TextView tvEnd;
    private TextInputLayout textInputLayout;

    private FrameLayout frmClick;
    private ImageView ivEnd;
    private int inputType = 0;
    private boolean showClearButton = true;
    private boolean showBgRadius = false;
    /**
     * Kept from the constructor so initView can read the styled attributes after inflation.
     */
    private AttributeSet attrs;
    private View line;
    private ConstraintLayout ctr_container;
    private boolean multiLine = false;
    private boolean isEnable = true;
    /**
     * While true, handleFocusChange leaves the container background unchanged; clearError sets it
     * back to false.
     */
    private boolean isShowBgError = false;
    /**
     * Default 200, replaced by the styled max-length attribute in initView.
     */
    private int maxLength = 200;
    private OnActionDoneListener onActionDoneListener;

    /**
     * initView must run before initListeners, because the listeners are attached to views that
     * initView finds.
     */
    public CustomEditTextVNeID(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.attrs = attrs;
        initView();
        initListeners();
    }

    public void showBgError() {
    }

    /**
     * Uses the system display density and truncates, e.g. 8 dp at density 1.75 gives 14 px.
     */
    private int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    private void initListeners() {

        ivClear.setOnClickListener(v -> handleClearClick(v));

        ivPassword.setOnClickListener(v -> handlePasswordToggleClick(v));

        tvEnd.setOnClickListener(v -> handleTextEndClick(v));

        frmClick.setOnClickListener(v -> handleMaskClick(v));

        ivEnd.setOnClickListener(v -> handleIconEndClick(v));

        // Returning false leaves the action unconsumed, so the EditText still runs its default
        // handling for Next or Done after the callback.
        editText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE && onActionDoneListener != null) {
                onActionDoneListener.onActionDone();
            }
            return false;
        });

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Trimmed, so whitespace-only input counts as empty: "  " hides the clear icon and
                // is reported to the listener as "".
                String text = s.toString().trim();

                // The clear icon shows only when the field is enabled, the trimmed text is
                // non-empty and showClearButton is still true.
                ivClear.setVisibility(
                        editText.isEnabled() && !TextUtils.isEmpty(text) && showClearButton
                                ? View.VISIBLE
                                : View.GONE
                );

                if (onTextChangeListener != null) {
                    onTextChangeListener.onTextChange(text);
                }

                // In rounded mode an empty, unfocused field is shifted up 12 px so its hint reads
                // as a placeholder; any text or focus puts it back at 0.
                if (showBgRadius) {
                    if (text.length() == 0 && !editText.hasFocus()) {
                        editText.setTranslationY(-12);
                    } else {
                        editText.setTranslationY(0);
                    }
                }


                // The TextInputLayout gets an 8 dp top margin while there is text and none while
                // empty, so the floated label has room.
                ViewGroup.LayoutParams params = textInputLayout.getLayoutParams();
                if (params instanceof MarginLayoutParams) {
                    MarginLayoutParams marginParams = (MarginLayoutParams) params;

                    // Nếu có text thì set margin top, nếu không thì bỏ margin
                    marginParams.topMargin = TextUtils.isEmpty(text) ? 0 : dpToPx(8);
                    textInputLayout.setLayoutParams(marginParams);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @SuppressLint("MissingInflatedId")
    private void initView() {
        // Inflated with attachToRoot true, so the layout's views become children of this
        // ConstraintLayout and can be found through the returned view.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_custom_editext_vneid, this, true);

        editText = view.findViewById(R.id.edt_input);
        ivClear = view.findViewById(com.sellania.myviettel.R.id.iv_clear);
        ivPassword = view.findViewById(com.sellania.myviettel.R.id.iv_password);
        ivEnd = view.findViewById(R.id.iv_end);
        frmClick =  view.findViewById(com.sellania.myviettel.R.id.frm_click);
        tvEnd = view.findViewById(com.sellania.myviettel.R.id.tv_end);
        textInputLayout = view.findViewById(com.sellania.myviettel.R.id.text_input_layout);
        line = view.findViewById(com.sellania.myviettel.R.id.line);
        ctr_container = view.findViewById(com.sellania.myviettel.R.id.ctr_container);

        // The integer indices read below are positions in the CustomEditText styleable array, and
        // the array must be recycled once all reads are done.
        TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(
                attrs, com.sellania.myviettel.R.styleable.CustomEditText, 0, 0
        );

        // Fresh ids keep several instances in one hierarchy from sharing the same child ids.
        int generatedIdEditText = View.generateViewId();
        int generatedIdInputLayout = View.generateViewId();
        editText.setId(generatedIdEditText);
        textInputLayout.setId(generatedIdInputLayout);


        // Index 2 is the end icon; with no drawable the icon view is hidden.
        Drawable icon = typedArray.getDrawable(2);
        if (icon != null) {
            ivEnd.setImageDrawable(icon);
            ivEnd.setVisibility(VISIBLE);
        } else {
            ivEnd.setVisibility(GONE);
        }

        // Index 0 decides whether the full-size click mask covers the field.
        boolean showFull = typedArray.getBoolean(0, false);
        frmClick.setVisibility(showFull ? VISIBLE : GONE);

        showClearButton = typedArray.getBoolean(12, true);
        showClearButton = typedArray.getBoolean(12, true);

        // Rounded mode hides the underline, uses a gray border and registers the delayed focus
        // handler, which is the only place that listener is attached.
        showBgRadius = typedArray.getBoolean(11, false);
        if (showBgRadius) {
            line.setVisibility(GONE);
            ctr_container.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_boder_defaut_gray);
            if (editText.length() == 0) {
                editText.setTranslationY(-12);
            }

            // Xử lý focus thay đổi
            editText.setOnFocusChangeListener(this::onFocusChangedDelayed);
        }


        // multiLine must be read before setInputType runs, because the number and default input
        // types consult it.
        multiLine = typedArray.getBoolean(9, false);
        int maxLengthTemp = typedArray.getInt(8, 200);
        maxLength = maxLengthTemp;

        // Replaces any filters from the layout; with the default of 200, input stops at the 200th
        // character.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLengthTemp)});

        String hint = typedArray.getString(4);
        if (hint != null) textInputLayout.setHint(StringUtils.toHtml(hint));

        // Applied after the plain hint, so when both attributes are present the required variant
        // wins.
        String hintRequired = typedArray.getString(5);
        if (hintRequired != null) {
            String finalHint = hintRequired + ngun.fwxn(7632);
            textInputLayout.setHint(StringUtils.toHtml(finalHint));
        }

        String textEnd = typedArray.getString(3);
        if (textEnd != null) {
            tvEnd.setText(textEnd);
            tvEnd.setVisibility(VISIBLE);
        }

        // Passing false also turns showClearButton off, which keeps the text watcher from showing
        // the clear icon on later edits.
        isEnable = typedArray.getBoolean(1, true);
        enableEditText(isEnable);

        boolean isBgDisable = typedArray.getBoolean(10, false);

        if (isBgDisable) {
            setBgDisable();
        }

        editText.setFocusable(typedArray.getBoolean(1, true));

        editText.setTextColor(typedArray.getColor(14, getResources().getColor(com.jalrolix.vtbirthday.R.color.color_44494D)));
        editText.setHintTextColor(typedArray.getColor(17, Color.parseColor(ngun.fwxn(7633))));
        textInputLayout.setDefaultHintTextColor(ColorStateList.valueOf(Color.parseColor(ngun.fwxn(7634))));

        // Index 7 selects one of the cases in setInputType; unknown values fall through to plain
        // text.
        setInputType(typedArray.getInt(7, 0));

        // 0 maps to Next and 1 to Done; any other value leaves the EditText's own IME option.
        int action = typedArray.getInteger(6, 0);
        switch (action) {
            case 0:
                editText.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                break;
            case 1:
                editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
                break;
        }

        typedArray.recycle();


    }

    /**
     * setText("") also triggers the text watcher, which hides the clear icon for the now-empty
     * text.
     */
    private void handleClearClick(View v) {
        editText.setText("");
        if (onTextChangeListener != null) {
            onTextChangeListener.onTextChange("");
        }
    }

    /**
     * Also notifies the text-end listener. If the text is currently masked, the check below is
     * true and the toggle reveals it; otherwise it masks it.
     */
    private void handlePasswordToggleClick(View v) {

        if (onTextEndClickListener != null) {
            onTextEndClickListener.onTextEndClick();
        }

        boolean isShowPassword = PasswordTransformationMethod.getInstance().equals(editText.getTransformationMethod());
        showPasswordToggle(isShowPassword);
    }

    private void handleTextEndClick(View v) {
        if (onTextEndClickListener != null) {
            onTextEndClickListener.onTextEndClick();
        }
    }

    /**
     * Ignored while the EditText is disabled; otherwise the mask is disabled for DISABLE_DELAY ms
     * after notifying its listener.
     */
    private void handleMaskClick(View v) {
        if (!editText.isEnabled()) return;

        if (onClickViewMaskListener != null) {
            onClickViewMaskListener.onClickViewMask();
        }

        frmClick.setEnabled(false);
        frmClick.setClickable(false);

        handler.postDelayed(() -> {
            frmClick.setEnabled(true);
            frmClick.setClickable(true);
        }, DISABLE_DELAY);
    }

    private void handleIconEndClick(View v) {
        if (onIconEndClickListener != null) {
            onIconEndClickListener.onIconEndClick();
        }
    }

    /**
     * Runs 200 ms after the focus event through onFocusChangedDelayed. A focused field gets the
     * default border and no offset; an unfocused one gets the gray border, and it is shifted up 12
     * px only if empty.
     */
    private void handleFocusChange(boolean hasFocus) {

        String text = editText.getText().toString();

        if (hasFocus) {
            if (!isShowBgError) {
                ctr_container.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_boder_defaut);
            }

            editText.setTranslationY(0);
        } else {
            if (!isShowBgError) {
                ctr_container.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_boder_defaut_gray);
            }

            if (text.length() == 0) {
                editText.setTranslationY(-12);
            } else {
                editText.setTranslationY(0);
            }
        }

        if (onTextFocusChangeListener != null) {
            onTextFocusChangeListener.onTextFocusChange(hasFocus);
        }
    }


    /**
     * 1 is numeric, 2 is email, 3 is password, 4 capitalizes sentences, and any other value is
     * plain text; the multi-line flag is added only for numeric and plain text.
     */
    private void setInputType(int type) {
        switch (type) {
            case 1:
                editText.setInputType(multiLine ? InputType.TYPE_CLASS_NUMBER | InputType.TYPE_TEXT_FLAG_MULTI_LINE : InputType.TYPE_CLASS_NUMBER);
                break;
            case 2:
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                break;
            case 3:
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                break;
            case 4:
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
                break;

            default:
                editText.setInputType(multiLine ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE : InputType.TYPE_CLASS_TEXT);
        }
    }

    /**
     * true shows plain text with the open-eye icon, and false masks it with the closed-eye icon.
     */
    private void showPasswordToggle(boolean show) {

        if (show) {
            editText.setTransformationMethod(null);
            ivPassword.setImageResource(com.sellania.myviettel.R.drawable.ic_eye_show_new);
        } else {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            ivPassword.setImageResource(R.drawable.ic_eye_hide_new);
        }

        // The cursor is moved back to the end after the transformation changes.
        editText.setSelection(editText.length());
    }



    public void setText(String text) {
        editText.setText(text);
    }

    public void setOnTextEndClickListener(OnTextEndClickListener listener) {
        this.onTextEndClickListener = listener;
    }

    public void setOnIconEndClickListener(OnIconEndClickListener listener) {
        this.onIconEndClickListener = listener;
    }

    public void setOnTextChangeListener(OnTextChangeListener listener) {
        this.onTextChangeListener = listener;
    }

    public void setOnTextFocusChangeListener(OnTextFocusChangeListener listener) {
        this.onTextFocusChangeListener = listener;
    }

    public void setOnClickViewMaskListener(OnClickViewMaskListener listener) {
        this.onClickViewMaskListener = listener;
    }

    public void setOnActionDoneListener(OnActionDoneListener listener) {
        this.onActionDoneListener = listener;
    }

    /**
     * Returns an empty string when the Editable is null; otherwise it returns the helper's result
     * for the EditText.
     */
    public String getText() {
        return editText.getText() != null ? com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.trimmedText(editText) : "";
    }

    /**
     * The clear icon's visibility here uses the raw untrimmed text and ignores showClearButton,
     * unlike the text watcher.
     */
    public void enableEditText(boolean enable) {
        editText.setEnabled(enable);
        if (!enable) {
            showClearButton = false;
        }
        ivClear.setVisibility(enable && !TextUtils.isEmpty(editText.getText()) ? View.VISIBLE : View.GONE);
    }

    public void setTypeface(Typeface typeface) {
        editText.setTypeface(typeface);
    }

    public void setBgDisable() {
        ctr_container.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_boder_disable_edittext_vneid);
    }

    public void setText(String text, boolean isMoveCursorToEnd) {
        editText.setText(text);
        if (isMoveCursorToEnd) {
            editText.setSelection(editText.length());
        }
    }

    /**
     * A null or empty message is ignored, so this call never clears an error that is already
     * shown.
     */
    public void setError(String errorMessage) {
        if (!TextUtils.isEmpty(errorMessage)) {
            textInputLayout.setError(errorMessage);
        }
    }

    public void setHint(String hint) {
        textInputLayout.setHint(hint);
    }

    public void setImeOptions(int imeOptions) {
        editText.setImeOptions(imeOptions);
    }

    /**
     * Like the required-hint attribute, it appends a suffix and renders the result as HTML.
     */
    public void setHintForce(String hint) {
        String finalHint = hint + ngun.fwxn(7635);
        textInputLayout.setHint(StringUtils.toHtml(finalHint));
    }

    public void setEndIcon(int icon) {
        ivEnd.setImageResource(icon);
    }

    /**
     * An empty or null value clears the label and hides it, while any other value shows it.
     */
    public void setTextEnd(String text) {
        if (TextUtils.isEmpty(text)) {
            tvEnd.setText("");
            tvEnd.setVisibility(View.GONE);
        } else {
            tvEnd.setText(text);
            tvEnd.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Clears focus from the inner EditText and applies the rounded-mode offset immediately instead
     * of waiting for the delayed focus handler.
     */
    @Override
    public void clearFocus() {
        editText.clearFocus();
        if(showBgRadius){
            if (editText.length() == 0) {
                editText.setTranslationY(-12);
            } else {
                editText.setTranslationY(0);
            }
        }
    }

    /**
     * Restores the gray border and lets focus changes update the background again; the
     * TextInputLayout's error text is not touched.
     */
    public void clearError() {
        isShowBgError = false;
        ctr_container.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_boder_defaut_gray);
    }

    /**
     * Only this view's own state is saved, so the child views' state, including the typed text, is
     * neither frozen nor restored by the framework.
     */
    @Override
    public void dispatchSaveInstanceState(@NonNull SparseArray<Parcelable> container) {
        dispatchFreezeSelfOnly(container);
    }

    @Override
    public void dispatchRestoreInstanceState(@NonNull SparseArray<Parcelable> container) {
        dispatchThawSelfOnly(container);
    }

    public interface OnTextChangeListener {
        void onTextChange(String text);
    }

    public interface OnTextEndClickListener {
        void onTextEndClick();
    }

    public interface OnTextFocusChangeListener {
        void onTextFocusChange(boolean hasFocus);
    }

    public interface OnIconEndClickListener {
        void onIconEndClick();
    }

    public interface OnClickViewMaskListener {
        void onClickViewMask();
    }

    public interface OnActionDoneListener {
        void onActionDone();
    }

    /**
     * Static bridges for the shared listener classes of this package, which call these handlers
     * from outside the instance.
     */
    public static void dispatchClearClick(CustomEditTextVNeID target, View view) {
        target.handleClearClick(view);
    }

    public static void dispatchPasswordToggleClick(CustomEditTextVNeID target, View view) {
        target.handlePasswordToggleClick(view);
    }

    public static void dispatchTextEndClick(CustomEditTextVNeID target, View view) {
        target.handleTextEndClick(view);
    }

    public static void onMaskClick(CustomEditTextVNeID target, View view) {
        target.handleMaskClick(view);
    }

    public static void dispatchIconEndClick(CustomEditTextVNeID target, View view) {
        target.handleIconEndClick(view);
    }

    /**
     * Each call creates a new Handler and posts handleFocusChange after 200 ms, using the focus
     * value captured when the event fired.
     */
    public void onFocusChangedDelayed(View v, boolean hasFocus) {
        new Handler().postDelayed(() -> handleFocusChange(hasFocus), 200L);
    }
}
