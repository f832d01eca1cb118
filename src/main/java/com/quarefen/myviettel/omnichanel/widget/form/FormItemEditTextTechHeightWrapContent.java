/*
 * Drives a form row whose text field sits in a bordered container with a clear button. The
 * container background changes with focus, and the clear button shows only while the field is
 * focused and holds text. bindViewsByRBKPlugin binds the views, then initAttribute wires the
 * click, clear, text and touch-focus handling, so binding must come first because initAttribute
 * reads btnClear and mInputText. Text edits, plain or through a date input mask, end in
 * afterTextChange, which reports TEXT_CHANGE to the form listener and restyles the row.
 */
package com.quarefen.myviettel.omnichanel.widget.form;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.complete.DialogActionListener;
import com.redmadrobot.inputmask.MaskedTextChangedListener;
import com.sellania.myviettel.R;
import com.sellania.myviettel.ui.TypefaceNew;

import java.util.ArrayList;
import java.util.List;

import strings.StringDecoder;

public class FormItemEditTextTechHeightWrapContent extends FormItemText {

    /**
     * Chooses which listener set editTextListener installs; setDateTimeInput and setDateFormatYYYY
     * change it and reinstall listeners.
     */
    private boolean isDateTimeInput = false;
    /**
     * Picks which of the two mask formats is used, and is read only while isDateTimeInput is true.
     */
    private boolean isFormatYYYY = false;
    /**
     * When false, focus and text changes leave the container background alone, while the clear
     * button still reacts. initAttr reads it from attribute index 8, defaulting to true.
     */
    protected boolean allowFocus = true;
    /**
     * Container whose background swaps between the focused and unfocused border drawables.
     */
    LinearLayout viewgroupItemEditText;
    /**
     * Font code from initAttr that selects the typeface applied to the field.
     */
    private int font;
    protected ImageView btnClear;
    /**
     * Looked up by the form_item_value_text id; initAttribute sets the allowed-character key
     * listener on this reference.
     */
    EditText mInputText;
    ImageView ivFormItemIcon;

    LinearLayout formItemLayout;

    public void setSizeText(int sizeText) {
        this.mTextView.setTextSize(sizeText);
    }

    public void requestFocusView() {
        this.mTextView.requestFocus();
    }

    /**
     * Skips initAttr, so allowFocus stays true and no typeface is applied here.
     */
    public FormItemEditTextTechHeightWrapContent(Context context) {
        super(context);
    }

    public FormItemEditTextTechHeightWrapContent(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttr(attrs);
    }

    /**
     * Installs text listeners for the current mode. In date mode a MaskedTextChangedListener
     * formats input into the chosen mask and forwards changes to afterTextChange, and a focus
     * listener styles the container. Otherwise a plain TextWatcher toggles the clear button and
     * calls afterTextChange after each edit. addTextChangedListener keeps watchers already
     * attached, so a second call leaves both sets installed.
     */
    private void editTextListener() {
        if (isDateTimeInput) {
            List<String> affineFormats = new ArrayList<>();
            if (isFormatYYYY) {
                affineFormats.add(StringDecoder.decode(8993));
            } else {
                affineFormats.add(StringDecoder.decode(8994));
            }
            // Numeric input type plus a digits key listener limit typing to the characters in the
            // decoded set.
            this.mTextView.setInputType(InputType.TYPE_CLASS_NUMBER);
            this.mTextView.setKeyListener(DigitsKeyListener.getInstance(StringDecoder.decode(8995)));
            MaskedTextChangedListener listener;
            // The branches differ only in the primary format and in which callback receives
            // changes; both forward the extracted value to afterTextChange.
            if (isFormatYYYY) {
                listener = new MaskedTextChangedListener(
                        StringDecoder.decode(8996),
                        affineFormats,
                        true,
                        (EditText) this.mTextView,
                        null, this::notifyTextChanged
                );
            } else {
                listener = new MaskedTextChangedListener(
                        StringDecoder.decode(8997),
                        affineFormats,
                        true,
                        (EditText) this.mTextView,
                        null, this::notifyMaskTextChanged
                );
            }
            this.mTextView.addTextChangedListener(listener);
            // Replaces any earlier focus listener on the field and applies the same rules as
            // onFocusChanged.
            this.mTextView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (allowFocus) {
                        if (hasFocus) {
                            viewgroupItemEditText.setBackgroundResource(R.drawable.bg_boder_defaut);
                        } else {
                            viewgroupItemEditText.setBackgroundResource(R.drawable.bg_boder_defaut_edittext);
                        }
                    }
                    if (hasFocus) {
                        if (com.facebook.stetho.dumpapp.plugins.ScreenHelpers.isTextEmpty(mTextView)) {
                            btnClear.setVisibility(View.INVISIBLE);
                        } else {
                            btnClear.setVisibility(View.VISIBLE);
                        }
                    } else {
                        btnClear.setVisibility(View.INVISIBLE);
                    }
                }
            });
        } else {
            this.mTextView.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Toggles on every keystroke regardless of focus. afterTextChanged runs after
                    // this and re-checks with focus, so an unfocused field still ends with the
                    // button hidden.
                    if (s.toString().isEmpty()) {
                        btnClear.setVisibility(View.INVISIBLE);
                    } else {
                        btnClear.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    afterTextChange(s.toString());
                }
            });
        }
    }

    /**
     * Mask callback for the year format; only the extracted value is forwarded and the other
     * arguments are ignored.
     */
    private void notifyTextChanged(boolean underlineFocused, String newInput, String error) {
        afterTextChange(newInput);
    }

    private void notifyMaskTextChanged(boolean underlineFocused, String newInput, String newAdaptiveInput) {
        afterTextChange(newInput);
    }

    /**
     * Reports the change to the form listener first, then restyles. The clear button shows only
     * when the field is focused and newInput is non-empty: focused with "12" shows it, focused
     * with "" hides it, and unfocused hides it whatever the text.
     */
    private void afterTextChange(String newInput) {
        if (mListener != null) mListener.handleEvent(FormItem.FormEvent.TEXT_CHANGE);

        if (allowFocus) {
            if (mTextView.hasFocus()) {
                viewgroupItemEditText.setBackgroundResource(R.drawable.bg_boder_defaut);
            } else {
                viewgroupItemEditText.setBackgroundResource(R.drawable.bg_boder_defaut_edittext);
            }
        }
        if (mTextView.hasFocus()) {
            if (newInput.isEmpty()) {
                btnClear.setVisibility(View.INVISIBLE);
            } else {
                btnClear.setVisibility(View.VISIBLE);
            }
        } else {
            btnClear.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_form_item_edit_text_tech_height_wrap_content;
    }

    /**
     * Passed to initTouchListener as the focus callback. It mirrors the focus listener installed
     * in date mode, so both paths style the row alike.
     */
    public void onFocusChanged(View v, boolean hasFocus) {
        if (allowFocus) {
            if (hasFocus) {
                viewgroupItemEditText.setBackgroundResource(R.drawable.bg_boder_defaut);
            } else {
                viewgroupItemEditText.setBackgroundResource(R.drawable.bg_boder_defaut_edittext);
            }
        }
        if (hasFocus) {
            if (com.facebook.stetho.dumpapp.plugins.ScreenHelpers.isTextEmpty(mTextView)) {
                btnClear.setVisibility(View.INVISIBLE);
            } else {
                btnClear.setVisibility(View.VISIBLE);
            }
        } else {
            btnClear.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * In plain mode the TextWatcher then sees empty text, hides the clear button and reports
     * TEXT_CHANGE.
     */
    private void clearText(View view) {
        mTextView.setText("");
    }

    /**
     * Returns early without attributes. Font codes map as 1 bold, 2 italic, 4 medium, and 3 or any
     * other value regular, so the default 0 from index 6 yields regular.
     */
    private void initAttr(AttributeSet attrs) {
        if (attrs == null) {
            return;
        }

        TypedArray arr = getContext().obtainStyledAttributes(attrs, R.styleable.FormItem);
        allowFocus = arr.getBoolean(8, true);
        font = arr.getInt(6, 0);
        Typeface typeface = null;
        if (font == 3) {
            typeface = TypefaceNew.getTypefaceRobotoRegular(getContext());
        } else if (font == 1) {
            typeface = TypefaceNew.getTypefaceRobotoBold(getContext());
        } else if (font == 2) {
            typeface = TypefaceNew.getTypefaceRobotoItalic(getContext());
        } else if (font == 4) {
            typeface = TypefaceNew.getTypefaceRobotoMedium(getContext());
        } else {
            typeface = TypefaceNew.getTypefaceRobotoRegular(getContext());
        }
        if (typeface != null) {
            mTextView.setTypeface(typeface);
        }
    }

    /**
     * Row click handler, so tapping anywhere on the item focuses the field.
     */
    private void requestEditFocus(View view) {
        mTextView.requestFocus();
    }

    /**
     * Forwards clicks on mLayout to the field so its own click handling runs.
     */
    private void performEditClick(View view) {
        mTextView.performClick();
    }

    /**
     * Must run before initAttribute, which uses btnClear and mInputText without null checks.
     */
    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        btnClear = (ImageView) view.findViewById(R.id.clear_btn);
        viewgroupItemEditText = (LinearLayout) view.findViewById(com.sellania.vietteldiscovery.R.id.viewgroup_item_edit_text);

        formItemLayout = (LinearLayout) view.findViewById(com.sellania.vietteldiscovery.R.id.form_item_layout);
        ivFormItemIcon = (ImageView) view.findViewById(R.id.form_item_icon);
        mInputText = (EditText) view.findViewById(R.id.form_item_value_text);
    }

    /**
     * Casts mTextView, so the value view must be an EditText. The position must lie within the
     * current text length or EditText throws.
     */
    public void setSelection(int position) {
        ((EditText) mTextView).setSelection(position);
    }

    /**
     * Hides the clear button only for empty text and leaves its visibility unchanged otherwise.
     */
    public void forcus() {
        mTextView.requestFocus();
        if (DialogActionListener.isTextEqual(mTextView, "")) {
            btnClear.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Clearing focus always hides the clear button, matching the unfocused rule in
     * afterTextChange.
     */
    public void removeFocus() {
        mTextView.clearFocus();
        btnClear.setVisibility(View.INVISIBLE);
    }

    /**
     * Applies input type from index 4, minimum lines from index 1 and an allowed-character set
     * from index 3, each only when present. It then wires click, clear, text and touch-focus
     * handling. The clear button starts hidden until focus and text make it visible.
     */
    @Override
    public void initAttribute(TypedArray attr) {
        super.initAttribute(attr);
        if (attr.hasValue(4)) {
            int inputType = attr.getInt(4, 0);
            mTextView.setInputType(inputType);
        }
        attr.hasValue(13);
        if (attr.hasValue(1)) {
            int carcules = attr.getInt(1, 1);
            mTextView.setMinLines(carcules);
        }
        if (attr.hasValue(3)) {
            String textChars = attr.getString(3);
            mInputText.setKeyListener(DigitsKeyListener.getInstance(textChars));
        }

        setOnClickListener(this::requestEditFocus);
        // Turning off horizontal scrolling lets long text wrap onto further lines.
        mTextView.setHorizontallyScrolling(false);
        btnClear.setVisibility(View.INVISIBLE);
        btnClear.setOnClickListener(this::clearText);
        // Installs listeners for the mode set at this moment; later calls to the date setters
        // install another set.
        editTextListener();

        mLayout.setOnClickListener(this::performEditClick);
        initTouchListener(this::onFocusChanged);
    }

    public void setHorizontallyScrolling(boolean whether) {
        this.mTextView.setHorizontallyScrolling(whether);
    }

    public boolean isDateTimeInput() {
        return isDateTimeInput;
    }

    /**
     * Reinstalls listeners for the new mode. Turning date mode off adds a plain TextWatcher
     * alongside any mask listener already attached.
     */
    public void setDateTimeInput(boolean dateTimeInput) {
        isDateTimeInput = dateTimeInput;
        editTextListener();
    }

    /**
     * Also forces date mode on, so passing false still enables the mask, just with the non-year
     * format.
     */
    public void setDateFormatYYYY(boolean dateTimeInput) {
        isFormatYYYY = dateTimeInput;
        isDateTimeInput = true;
        editTextListener();
    }

    public void setHintText(String hint) {
        this.mTextView.setHint(hint);
    }

    public void setValidate() {

    }

    public void setInvalidate() {
    }

    /**
     * Same cast as setSelection, so a value view that is not an EditText throws
     * ClassCastException.
     */
    public EditText getEditText() {
        return (EditText) this.mTextView;
    }

    /**
     * Toggles focusable, clickable and enabled together, so a disabled field neither takes focus
     * nor receives taps.
     */
    public void setEditable(boolean editable) {
        if (editable) {
            this.mTextView.setFocusable(true);
            this.mTextView.setClickable(true);
            this.mTextView.setEnabled(true);
        } else {
            this.mTextView.setFocusable(false);
            this.mTextView.setClickable(false);
            this.mTextView.setEnabled(false);
        }
    }

    public void setImeOptions(int imeOptions) {
        mTextView.setImeOptions(imeOptions);
    }

    public void setOnEditorActionListener(TextView.OnEditorActionListener editorActionListener) {
        mTextView.setOnEditorActionListener(editorActionListener);
    }

    /**
     * Right-aligns the text with 20 px right padding and 13 sp size, and strips the clear button's
     * padding.
     */
    public void setGravityCreateComplaint() {
        mTextView.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        mTextView.setPadding(0, 0, 20, 0);
        mTextView.setTextSize(13);
        btnClear.setPadding(0, 0, 0, 0);
    }

    /**
     * Replaces the icon's params with fresh wrap-content ones, dropping any weight or gravity set
     * in the layout.
     */
    public void setNonStyleImage() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, 0, 0);
        ivFormItemIcon.setLayoutParams(params);
        ivFormItemIcon.setPadding(0, 0, 0, 0);
    }

    public void setMarginBtnClear(int l, int t, int r, int b) {
        // The cast requires the clear button's parent to be a RelativeLayout, otherwise it throws.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) btnClear.getLayoutParams();
        params.topMargin = l;
        params.bottomMargin = t;
        params.leftMargin = r;
        params.rightMargin = b;
        btnClear.setLayoutParams(params);
    }

    public void setNoneBackgroud() {
        mTextView.setBackgroundResource(android.R.color.transparent);
    }

    public void setMarginForIcon(int l, int t, int r, int b) {
        // The cast requires mLayout's parent to be a LinearLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mLayout.getLayoutParams();
        params.topMargin = l;
        params.bottomMargin = t;
        params.leftMargin = r;
        params.rightMargin = b;
        mLayout.setLayoutParams(params);
    }

    public void setDimentionForItemIcon(int w, int h) {
        ivFormItemIcon.getLayoutParams().height = h;
        ivFormItemIcon.getLayoutParams().width = w;
    }

    public void setMaxlinesEditText(int maxlines) {
        mTextView.setMaxLines(maxlines);
    }

    public void setOnClickForFormItemLayout(View.OnClickListener onClickListener) {
        formItemLayout.setOnClickListener(onClickListener);
    }

    public void setPaddingImageViewFormItemIcon(int l, int t, int r, int b) {
        ivFormItemIcon.setPadding(r, l, b, t);
    }

    public void setMarginImageViewFormItemIcon(int l, int t, int r, int b) {
        // The cast requires the icon's parent to be a LinearLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ivFormItemIcon.getLayoutParams();
        params.topMargin = l;
        params.bottomMargin = t;
        params.leftMargin = r;
        params.rightMargin = b;
        ivFormItemIcon.setLayoutParams(params);
    }

    public void setPaddingFormItemLayout(int l, int m, int r, int b) {
        formItemLayout.setPadding(r, l, b, m);
    }

    // Entry points of the shared click and mask listener classes
    static void requestEditFocus(FormItemEditTextTechHeightWrapContent item, View view) {
        item.requestEditFocus(view);
    }

    static void clearText(FormItemEditTextTechHeightWrapContent item, View view) {
        item.clearText(view);
    }

    static void performEditClick(FormItemEditTextTechHeightWrapContent item, View view) {
        item.performEditClick(view);
    }

    static void notifyMaskTextChanged(FormItemEditTextTechHeightWrapContent item, boolean maskFilled, String extractedValue, String formattedValue) {
        item.notifyMaskTextChanged(maskFilled, extractedValue, formattedValue);
    }

    static void notifyTextChanged(FormItemEditTextTechHeightWrapContent item, boolean maskFilled, String extractedValue, String formattedValue) {
        item.notifyTextChanged(maskFilled, extractedValue, formattedValue);
    }
}
