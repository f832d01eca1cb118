/*
 * Builds a compound input field by inflating a layout that holds an EditText, a clear icon, an
 * optional end icon, an error TextView and a bordered container, then configures them from the
 * CustomEditText styleable attributes. The constructor must run initView before initListeners,
 * because the listeners attach to the views that initView looks up. Each edit goes through one
 * TextWatcher, which toggles the clear icon and forwards the trimmed text to the change listener.
 * Focus changes reach focusChanged only after a 200 ms post, which swaps the container border and
 * notifies the focus listener. Callers drive the field through public setters, and static bridges
 * let outside listener classes call the private click and editor-action handlers.
 */
package com.obtevo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.gemvietnam.utils.StringUtils;
import com.sellania.myviettel.R;

import strings.decoder;

public class CustomEditTextWithEndIcon extends LinearLayout {

    private OnClickViewMaskListener onClickViewMaskListener;
    private OnActionDoneListener onActionDoneListener;
    private OnTextChangeListener onTextChangeListener;
    private OnIconEndClickListener onIconEndClickListener;
    private OnTextEndClickListener onTextEndClickListener;
    private OnTextFocusChangeListener onTextFocusChangeListener;
    /**
     * Kept from the constructor so that initView, which takes no parameters, can read the styled
     * attributes; it must be assigned before initView runs.
     */
    private AttributeSet attrs;
    private ImageView ivClear;
    private ImageView ivEnd;
    private EditText editText;
    private TextView tvError;
    private ConstraintLayout ctrEdittext;
    private Drawable endIcon;

    final long DISABLE_DELAY = 500;
    final Handler handler = new Handler();
    private int inputType = 0;
    /**
     * Gates the clear icon in the text watcher; only initView and enableEditText(false) write it,
     * so after a disable the clear icon stays hidden on later edits even once the field is
     * re-enabled.
     */
    private boolean showClearButton = true;
    /**
     * Read in initView before setInputType runs, so the number code and the default text branch
     * can add the multi-line flag.
     */
    private boolean multiLine = false;

    /**
     * Default 200 characters, replaced by the ect_max_length attribute and applied through a
     * LengthFilter.
     */
    private int maxLength = 200;

    /**
     * The order is required: attrs is stored first, initView fills the view fields from it, and
     * only then can initListeners dereference ivClear, ivEnd, ctrEdittext and editText.
     */
    public CustomEditTextWithEndIcon(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.attrs = attrs;
        initView();
        initListeners();
    }

    private void initListeners() {

        ivClear.setOnClickListener(this::clearText);
        ivEnd.setOnClickListener(this::endIconClick);
        // Starts with the unfocused border, the same one focusChanged applies when focus is lost.
        ctrEdittext.setBackgroundResource(R.drawable.bg_boder_defaut_edittext);

        // Focus changes are routed through a 200 ms delayed post instead of calling focusChanged
        // directly.
        editText.setOnFocusChangeListener(this::delayedFocusChange);

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Whitespace-only input trims to empty, so it hides the clear icon and the
                // listener receives ""; for example "  ab " is reported as "ab".
                String text = s.toString().trim();
                // The clear icon shows only when all three hold: the field is enabled, the trimmed
                // text is non-empty, and showClearButton is true.
                ivClear.setVisibility(
                        editText.isEnabled()
                                && !TextUtils.isEmpty(text)
                                && showClearButton ? VISIBLE : GONE);
                if (onTextChangeListener != null) {
                    onTextChangeListener.onTextChange(text);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        editText.setOnEditorActionListener(this::editorAction);
    }

    /**
     * Inflates the layout into this LinearLayout with attachToRoot true, so the returned view is
     * this widget, then applies each attribute in turn; the TypedArray is recycled at the end and
     * must not be read after that.
     */
    @SuppressLint("MissingInflatedId")

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.layout_custom_editext_with_end_icon, this, true);

        editText = view.findViewById(com.sellania.vietteldiscovery.R.id.edt_input);
        ivClear = view.findViewById(R.id.iv_clear);
        ivEnd = view.findViewById(com.sellania.vietteldiscovery.R.id.iv_end);
        tvError = view.findViewById(R.id.tv_error);
        ctrEdittext = view.findViewById(R.id.ctr_edittext);
        TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.CustomEditText, 0, 0);
        endIcon = typedArray.getDrawable(R.styleable.CustomEditText_ect_end_icon);
        // The end icon is visible only when ect_end_icon is set; setEndIcon later changes the
        // image but not this visibility.
        if (endIcon != null) {
            ivEnd.setImageDrawable(endIcon);
            ivEnd.setVisibility(VISIBLE);
        } else {
            ivEnd.setVisibility(GONE);
        }
        showClearButton = typedArray.getBoolean(R.styleable.CustomEditText_show_clear_button, true);
        showClearButton = typedArray.getBoolean(R.styleable.CustomEditText_show_clear_button, true);
        multiLine = typedArray.getBoolean(R.styleable.CustomEditText_ect_multi_line, false);

        // LengthFilter truncates input that would exceed maxLength, so with the default of 200 a
        // 250-character paste keeps its first 200 characters.
        maxLength = typedArray.getInt(R.styleable.CustomEditText_ect_max_length, 200);
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});

        String hint = typedArray.getString(R.styleable.CustomEditText_ect_hint);
        if (hint != null) {
            editText.setHint(StringUtils.toHtml(hint));
        }

        // When both hint attributes are present this one wins, because it is set after the plain
        // hint; the suffix from decoder.decode(8710) is appended first.
        String hintForce = typedArray.getString(R.styleable.CustomEditText_ect_hint_force_red);
        if (hintForce != null) {
            hintForce = hintForce.concat(decoder.decode(8710));
            editText.setHint(StringUtils.toHtml(hintForce));
        }

        // Runs after showClearButton is read, because disabling overwrites that flag to false.
        boolean isEnable = typedArray.getBoolean(R.styleable.CustomEditText_ect_enable, true);
        enableEditText(isEnable);

        // Focusability is read from the same attribute as the enabled state
        boolean isFocusable = typedArray.getBoolean(R.styleable.CustomEditText_ect_enable, true);
        editText.setFocusable(isFocusable);

        // The textColor attribute, or color_44494D when it is absent, replaces the color
        // enableEditText just set, so a field disabled from XML without that attribute shows
        // color_44494D rather than color_9099A0.
        int defaulTextcolor = getResources().getColor(com.jalrolix.vtbirthday.R.color.color_44494D);
        editText.setTextColor(typedArray.getColor(R.styleable.CustomEditText_android_textColor, defaulTextcolor));

        int defaulTextcolorHint = Color.parseColor(decoder.decode(8711));
        editText.setHintTextColor(typedArray.getColor(R.styleable.CustomEditText_android_textColorHint, defaulTextcolorHint));

        // The default TYPE_NULL is 0, which setInputType sends to its default branch, giving plain
        // text.
        int inputType = typedArray.getInt(R.styleable.CustomEditText_android_inputType, InputType.TYPE_NULL);
        setInputType(inputType);


        // 0, the default, maps to Next and 1 to Done; any other value leaves the EditText's IME
        // options as they were, and editorAction reacts only to Done.
        int imeOption = typedArray.getInteger(R.styleable.CustomEditText_ect_imeOption, 0);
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
     * setText("") fires the TextWatcher, which already reports "" to onTextChangeListener, so the
     * listener hears "" twice for one click.
     */
    private void clearText(View view) {
        editText.setText("");
        if (onTextChangeListener != null) {
            onTextChangeListener.onTextChange("");
        }
    }

    private void endIconClick(View view) {
        if (onIconEndClickListener != null) {
            onIconEndClickListener.onIconEndClick();
        }
    }

    /**
     * Focus gives bg_boder_defaut and losing focus gives bg_boder_defaut_edittext; either replaces
     * a red border from setTextError but leaves tvError visible.
     */
    private void focusChanged(boolean hasFocus) {

        String text = editText.getText().toString();
        if (hasFocus) {
            ctrEdittext.setBackgroundResource(R.drawable.bg_boder_defaut);
        } else {
            ctrEdittext.setBackgroundResource(R.drawable.bg_boder_defaut_edittext);
        }

        if (onTextFocusChangeListener != null) {
            onTextFocusChangeListener.onTextFocusChange(hasFocus);
        }
    }

    public static void handleFocusChangeDelayed(CustomEditTextWithEndIcon target, View view, boolean hasFocus) {
        target.delayedFocusChange(view, hasFocus);
    }

    /**
     * Each focus event posts its own Runnable on a new Handler for the current thread's looper and
     * nothing cancels earlier posts, so a quick gain followed by a loss delivers both, in order,
     * about 200 ms later.
     */
    private void delayedFocusChange(View view, boolean hasFocus) {
        Handler mHandler = new Handler();
        mHandler.postDelayed(() -> focusChanged(hasFocus), 200);
    }

    /**
     * Consumes the action by returning true only for IME_ACTION_DONE with a listener set;
     * otherwise it returns false, so the EditText's default handling, such as moving focus on
     * Next, still runs.
     */
    private boolean editorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            if (onActionDoneListener != null) {
                onActionDoneListener.onActionDone();
                return true;
            }
        }
        return false;
    }

    /**
     * Maps small attribute codes: 1 is number, 2 is email text, 3 is password text, 4 is
     * sentence-capitalised text, and anything else, including 0, is plain text; only code 1 and
     * the default branch honour multiLine.
     */
    private void setInputType(int inputType) {

        switch (inputType) {
            case 1:
                this.editText.setInputType(multiLine ? InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_CLASS_NUMBER : InputType.TYPE_CLASS_NUMBER);
                break;
            case 2:
                this.editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                break;
            case 3:
                this.editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                break;
            case 4:
                this.editText.setInputType(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES | InputType.TYPE_CLASS_TEXT);
                break;
            default:
                this.editText.setInputType(multiLine ? InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_CLASS_TEXT : InputType.TYPE_CLASS_TEXT);
                break;
        }
    }

    /**
     * Resets the border immediately; when the focus loss arrives, the delayed focusChanged applies
     * the same border again and notifies the focus listener.
     */
    @Override
    public void clearFocus() {
        editText.clearFocus();
        ctrEdittext.setBackgroundResource(R.drawable.bg_boder_defaut_edittext);
    }

    /**
     * Disabling hides the clear icon and sets showClearButton to false; enabling shows the icon
     * whenever there is any text, because this check does not trim, unlike the watcher.
     */
    public void enableEditText(boolean status) {
        this.editText.setEnabled(status);
        if (!status) {
            showClearButton = false;
            editText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_9099A0));
        } else {
            editText.setTextColor(ContextCompat.getColor(getContext(), com.jalrolix.vtbirthday.R.color.color_44494D));
        }

        this.ivClear.setVisibility((status && !TextUtils.isEmpty(this.editText.getText())) ? VISIBLE : GONE);
    }

    /**
     * Returns "" when the Editable is null, and otherwise returns what ViewHelpers.trimmedText
     * gives for the EditText.
     */
    public String getText() {
        String text = "";
        if (this.editText.getText() != null) {
            text = com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.trimmedText(editText);
        }
        return text;
    }

    /**
     * Hides the error text and restores bg_boder_defaut, the border focusChanged uses for the
     * focused state.
     */
    public void hintError() {
        tvError.setVisibility(GONE);
        ctrEdittext.setBackgroundResource(R.drawable.bg_boder_defaut);
    }

    /**
     * Focuses the inner EditText first; the return value comes only from the layout's own request.
     */
    @Override
    public boolean requestFocus(int direction, Rect previouslyFocusedRect) {
        editText.requestFocus();
        return super.requestFocus(direction, previouslyFocusedRect);
    }

    public void setBorderCustom(int resourceId) {
        ctrEdittext.setBackgroundResource(resourceId);
    }

    public void setEndIcon(int drawableResId) {
        ivEnd.setImageResource(drawableResId);
    }

    /**
     * Unlike setHintForce, passes the string as it is, and it sets the typeface of the whole
     * EditText, so typed text changes font too.
     */
    public void setHint(String hintRes) {
        this.editText.setHint(hintRes);
        this.editText.setTypeface(ResourcesCompat.getFont(getContext(), com.alnenor.flight.R.font.roboto_regular));
    }

    /**
     * Uses the same suffix scheme as ect_hint_force_red but with decoder.decode(8712); a null
     * hintRes becomes the text "null" before the suffix is added.
     */
    public void setHintForce(String hintRes) {
        hintRes = hintRes + decoder.decode(8712);
        this.editText.setHint(StringUtils.toHtml(hintRes));
    }

    public void setImeOptions(int value) {
        editText.setImeOptions(value);
    }

    public void setOnActionDoneListener(OnActionDoneListener onActionDoneListener) {
        this.onActionDoneListener = onActionDoneListener;
    }

    public void setOnClickViewMaskListener(OnClickViewMaskListener onClickViewMaskListener) {
        this.onClickViewMaskListener = onClickViewMaskListener;
    }

    public void setOnIconEndClickListener(OnIconEndClickListener onIconEndClickListener) {
        this.onIconEndClickListener = onIconEndClickListener;
    }

    public void setOnTextChangeListener(OnTextChangeListener onTextChangeListener) {
        this.onTextChangeListener = onTextChangeListener;
    }

    public void setOnTextEndClickListener(OnTextEndClickListener onTextEndClickListener) {
        this.onTextEndClickListener = onTextEndClickListener;
    }

    public void setOnTextFocusChangeListener(OnTextFocusChangeListener onTextFocusChangeListener) {
        this.onTextFocusChangeListener = onTextFocusChangeListener;
    }

    /**
     * Input filters also apply to setText, so a value longer than maxLength is cut first; with
     * isSelectAll true the cursor is placed after the last remaining character, and no range is
     * selected.
     */
    public void setText(String value, boolean isSelectAll) {
        this.editText.setText(value);
        if (isSelectAll) {
            this.editText.setSelection(this.editText.length());
        }
    }

    /**
     * Show an error message under the edittext and mark its border red
     *
     * @param error error's string value
     */
    public void setTextError(String error) {
        // The red border is set even for an empty message, which clears and hides tvError but
        // leaves the border red until hintError or a focus change replaces it.
        ctrEdittext.setBackgroundResource(com.sellania.vietteldiscovery.R.drawable.bg_boder_color_red_v2);
        if (TextUtils.isEmpty(error)) {
            tvError.setText("");
            tvError.setVisibility(GONE);
        } else {
            tvError.setText(error);
            tvError.setVisibility(VISIBLE);
        }
    }

    public void setTypeface(Typeface typeface) {
        editText.setTypeface(typeface);
    }

    public void setText(String hintRes) {
        this.editText.setText(hintRes);
    }

    /**
     * Receives the focus state about 200 ms after the EditText's focus actually changes.
     */
    public interface OnTextFocusChangeListener {

        public void onTextFocusChange(boolean isFocused);
    }

    public interface OnTextEndClickListener {
        void onTextEndClick();
    }

    /**
     * Receives trimmed text from the watcher, and "" from clearText.
     */
    public interface OnTextChangeListener {
        void onTextChange(String text);
    }

    public interface OnClickViewMaskListener {
        void onClickViewMask();
    }

    public interface OnIconEndClickListener {
        void onIconEndClick();
    }

    public interface OnActionDoneListener {
        void onActionDone();
    }

    /**
     * Static bridges for the shared listener classes of this package, which call these handlers
     * from outside the instance.
     */
    public static void handleClearClick(CustomEditTextWithEndIcon target, View view) {
        target.clearText(view);
    }

    public static void handleEndIconClick(CustomEditTextWithEndIcon target, View view) {
        target.endIconClick(view);
    }

    /**
     * Returns the editorAction result, so a caller's OnEditorActionListener must return it
     * unchanged for Done to be consumed.
     */
    public static boolean handleEditorAction(CustomEditTextWithEndIcon target, TextView view, int actionId, KeyEvent event) {
        return target.editorAction(view, actionId, event);
    }
}
