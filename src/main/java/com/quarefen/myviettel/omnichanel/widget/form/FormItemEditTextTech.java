/*
 * A form input row that adds a clear button, focus-dependent border backgrounds and optional date
 * masking to the superclass's text field. Text changes from either a plain TextWatcher or a masked
 * date listener all reach afterTextChange. That method notifies the form and suggestion listeners,
 * then restyles the border and the clear button. Focus changes apply the same rule: the border
 * swaps only while allowFocus is true, and the clear button shows only when the field is focused
 * and non-empty. initAttribute wires everything and uses btnClear and mLayout, so the views looked
 * up in bindViewsByRBKPlugin must be bound first. The date mode setters reinstall listeners later,
 * and the remaining public methods tune the layout params, padding, editability and keyboard of
 * the inner views.
 */
package com.quarefen.myviettel.omnichanel.widget.form;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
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

/**
 * Reuses mTextView, mLayout, mListener and mSuggestListener from FormItemText, and casts the text
 * view to EditText wherever editing calls need it, so the layout must supply an EditText.
 */
public class FormItemEditTextTech extends FormItemText {
    /**
     * Clicking it empties the field through handleClearText; it stays hidden whenever the field
     * lacks focus or is empty.
     */
    protected ImageView btnClear;
    /**
     * isDateTimeInput makes editTextListener install the masked date listener. isFormatYYYY picks
     * the year-first mask over the day-first one and matters only in date mode.
     */
    private boolean isDateTimeInput = false, isFormatYYYY = false;
    /**
     * Set only by initAttr; 0 counts as unset, so the field's existing text color is kept.
     */
    private int textColor;
    /**
     * Wrapper whose background shows the focus state; setBackgroundDisable also gives it the grey
     * disabled border.
     */
    LinearLayout viewgroupItemEditText;
    LinearLayout formItemLayout;
    ImageView ivFormItemIcon;
    /**
     * Numeric font code read from the styleable, which initAttr maps to a typeface.
     */
    private int font;
    private boolean disableMode = false;
    /**
     * When false, focus and text changes leave the wrapper background alone. Read from styleable
     * index 8 in initAttr, with a default of true.
     */
    protected boolean allowFocus = true;

    /**
     * Built without attributes, so initAttr does not run and allowFocus, font and textColor keep
     * their field defaults.
     */
    public FormItemEditTextTech(Context context) {
        super(context);
    }

    /**
     * Runs the superclass setup first, so mTextView already exists when initAttr sets its typeface
     * and color.
     */
    public FormItemEditTextTech(Context context, AttributeSet attr) {
        super(context, attr);
        initAttr(attr);
    }

    /**
     * Shared end point for both text listeners. The suggestion listener fires only when the form
     * listener is also set. In date mode, text is the mask's extracted value, so suggestions see
     * digits only.
     */
    private void afterTextChange(String text) {
        if (mListener != null) {
            mListener.handleEvent(FormEvent.TEXT_CHANGE);
            if (mSuggestListener != null) {
                mSuggestListener.suggest(text);
            }
        }
        // The border is redrawn on every change as well, because text can change without any focus
        // event.
        if (allowFocus) {
            if (mTextView.hasFocus()) {
                viewgroupItemEditText.setBackgroundResource(R.drawable.bg_boder_defaut);
            } else {
                viewgroupItemEditText.setBackgroundResource(R.drawable.bg_boder_defaut_edittext);
            }
        }

        // Example: text set in code while the field is unfocused keeps the clear button hidden,
        // even when the text is non-empty.
        if (mTextView.hasFocus()) {
            if (text.isEmpty()) {
                btnClear.setVisibility(View.GONE);
            } else {
                btnClear.setVisibility(View.VISIBLE);
            }
        } else {
            btnClear.setVisibility(View.GONE);
        }
    }

    /**
     * Installs the text listener for the current mode. It runs from initAttribute and again each
     * time setDateTimeInput or setDateFormatYYYY is called.
     */
    private void editTextListener() {
        if (isDateTimeInput) {
            // The affine formats list holds only the same mask as the primary format, so no
            // alternative layout competes with it.
            List<String> affinityCalculationStrategy = new ArrayList<>();
            if (isFormatYYYY) {
                affinityCalculationStrategy.add("[0000]/[00]/[00]");
            } else {
                affinityCalculationStrategy.add("[00]/[00]/[0000]");
            }

            // Numeric keyboard, plus a key listener that accepts digits, space, dash, dot and
            // slash; the mask then keeps only digits in its bracketed slots.
            mTextView.setInputType(InputType.TYPE_CLASS_NUMBER);
            mTextView.setKeyListener(DigitsKeyListener.getInstance("0123456789 -./"));
            MaskedTextChangedListener inputMask = null;
            if (isFormatYYYY) {
                // With the day-first mask, typing 12345678 shows 12/34/5678 and passes 12345678 as
                // extractedValue; formattedValue and maskFilled are dropped.
                inputMask = new MaskedTextChangedListener("[0000]/[00]/[00]", affinityCalculationStrategy, true, (EditText) mTextView, null,
                        (maskFilled, extractedValue, formattedValue) -> afterTextChange(extractedValue));
            } else {
                inputMask = new MaskedTextChangedListener("[00]/[00]/[0000]", affinityCalculationStrategy, true, (EditText) mTextView, null,
                        (maskFilled, extractedValue, formattedValue) -> afterTextChange(extractedValue));
            }
            mTextView.addTextChangedListener(inputMask);
            // Date mode sets its own focus listener, which repeats the border and clear-button
            // rule of handleFocusChange.
            mTextView.setOnFocusChangeListener(new OnFocusChangeListener() {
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
                            btnClear.setVisibility(View.GONE);
                        } else {
                            btnClear.setVisibility(View.VISIBLE);
                        }
                    } else {
                        btnClear.setVisibility(View.GONE);
                    }
                }
            });
        } else {
            // Plain mode: onTextChanged toggles the clear button on emptiness alone.
            // afterTextChanged then reapplies it with the focus check, so the later focus-aware
            // result wins.
            mTextView.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (s.toString().isEmpty()) {
                        btnClear.setVisibility(View.GONE);
                    } else {
                        btnClear.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    FormItemEditTextTech.this.afterTextChange(s.toString());

                }
            });
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_form_item_edit_text_tech;
    }

    //truyen ra ngoai dung
    public void setDateTimeInput(boolean dateTimeInput) {
        isDateTimeInput = dateTimeInput;
        editTextListener();
    }

    /**
     * Also forces date mode on, so passing false still gives a date field, just with the day-first
     * mask [00]/[00]/[0000].
     */
    public void setDateFormatYYYY(boolean dateFormatYYYY) {
        isFormatYYYY = dateFormatYYYY;
        isDateTimeInput = true;
        editTextListener();

    }

    public boolean isDateTimeInput() {
        return isDateTimeInput;
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        btnClear = view.findViewById(R.id.clear_btn);
        viewgroupItemEditText = view.findViewById(com.sellania.vietteldiscovery.R.id.viewgroup_item_edit_text);
        formItemLayout = view.findViewById(com.sellania.vietteldiscovery.R.id.form_item_layout);
        ivFormItemIcon = view.findViewById(R.id.form_item_icon);
    }

    private void handleRequestFocus(View view) {
        this.mTextView.requestFocus();
    }

    private void handleClearText(View view) {
        mTextView.setText("");
    }

    private void handlePerformClick(View view) {
        mTextView.performClick();
    }

    /**
     * Registered through initTouchListener in initAttribute. Gaining focus on a non-empty field
     * shows the clear button, and losing focus always hides it.
     */
    private void handleFocusChange(View view, boolean hasFocus) {
        if (allowFocus) {
            if (hasFocus) {
                viewgroupItemEditText.setBackgroundResource(R.drawable.bg_boder_defaut);
            } else {
                viewgroupItemEditText.setBackgroundResource(R.drawable.bg_boder_defaut_edittext);
            }
        }
        if (hasFocus) {
            if (com.facebook.stetho.dumpapp.plugins.ScreenHelpers.isTextEmpty(mTextView)) {
                btnClear.setVisibility(View.GONE);
            } else {
                btnClear.setVisibility(View.VISIBLE);
            }
        } else {
            btnClear.setVisibility(View.GONE);
        }
    }

    public void setNoneBackgroud() {
        mTextView.setBackgroundResource(android.R.color.transparent);
    }

    /**
     * The cast requires the clear button to sit in a RelativeLayout; width and height are in
     * pixels.
     */
    public void setSizeButtonClear(int width, int height) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) btnClear.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        btnClear.setLayoutParams(layoutParams);
    }

    public void setMarginForIcon(int top, int bottom, int left, int right) {
        // Changes the margins of mLayout, not of the icon view. Its parent must be a LinearLayout
        // for the cast to hold.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mLayout.getLayoutParams();
        layoutParams.topMargin = top;
        layoutParams.bottomMargin = bottom;
        layoutParams.leftMargin = left;
        layoutParams.rightMargin = right;
        mLayout.setLayoutParams(layoutParams);
    }

    public void setMarginBtnClear(int top, int bottom, int left, int right) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) btnClear.getLayoutParams();
        layoutParams.topMargin = top;
        layoutParams.bottomMargin = bottom;
        layoutParams.leftMargin = left;
        layoutParams.rightMargin = right;
        btnClear.setLayoutParams(layoutParams);
    }

    /**
     * With allowFocus true, a later text change runs afterTextChange and replaces this grey border
     * with a focus background.
     */
    public void setBackgroundDisable() {
        mTextView.setEnabled(false);
        viewgroupItemEditText.setBackgroundResource(R.drawable.bg_boder_light_grey_edittext);
    }

    public void setImeOptions(int options) {
        mTextView.setImeOptions(options);
    }

    public void setMaxlinesEditText(int lines) {
        mTextView.setMaxLines(lines);
    }

    public void setOnClickForFormItemLayout(View.OnClickListener onClickForFormItemLayout) {
        formItemLayout.setOnClickListener(onClickForFormItemLayout);
    }

    /**
     * Toggles only the inner field; the container view's own enabled state is left unchanged.
     */
    @Override
    public void setEnabled(boolean enabled) {
        mTextView.setEnabled(enabled);
    }

    public void setHorizontallyScrolling(boolean whether) {
        mTextView.setHorizontallyScrolling(whether);
    }

    public void setInvalidate() {

    }

    public void setValidate() {
    }

    /**
     * Only true has an effect. Removing the key listener also stops keyboard editing of the field.
     */
    public void setEndEllipsizeText(boolean status) {
        if (status) {
            mTextView.setEllipsize(TextUtils.TruncateAt.END);
            mTextView.setSingleLine();
            mTextView.setMaxLines(1);
            mTextView.setHorizontallyScrolling(true);
            mTextView.setKeyListener(null);
        }
    }

    /**
     * Right-aligns the text at size 13 (sp, the TextView default unit) with 20 px of end padding.
     */
    public void setGravityCreateComplaint() { //Text ngay ben phai.
        mTextView.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        mTextView.setPadding(0, 0, 20, 0);
        mTextView.setTextSize(13);
        btnClear.setPadding(0, 0, 0, 0);
    }

    public void setTextShop() {
        mTextView.setHintTextColor(Color.parseColor("#B5B4B4"));
        viewgroupItemEditText.setPadding(12, 0, 12, 0);
    }

    public void setHintText(String s) {
        this.mTextView.setHint(s);
    }

    /**
     * Takes the arguments as top, bottom, left, right and reorders them into View.setPadding's
     * left, top, right, bottom.
     */
    public void setPaddingFormItemLayout(int top, int bottom, int left, int right) {
        formItemLayout.setPadding(left, top, right, bottom);

    }

    public void setNonStyleImage() {
        // Replaces the icon's params with fresh wrap-content LinearLayout params, dropping any
        // weight or gravity set in XML.
        ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, 0, 0);
        ivFormItemIcon.setLayoutParams(layoutParams);
        ivFormItemIcon.setPadding(0, 0, 0, 0);
    }

    //Resize Image
    public void setPaddingImageViewFormItemIcon(int top, int bottom, int left, int right) {
        ivFormItemIcon.setPadding(left, top, right, bottom);
    }
    /**
     * Writes the pixel size into the existing params object.
     */
    public void setDimentionForItemIcon(int width, int height){
        ivFormItemIcon.getLayoutParams().height = height;
        ivFormItemIcon.getLayoutParams().width = width;
    }
    public void setMarginImageViewFormItemIcon(int top, int bottom, int left, int right) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ivFormItemIcon.getLayoutParams();
        layoutParams.topMargin = top;
        layoutParams.bottomMargin = bottom;
        layoutParams.leftMargin = left;
        layoutParams.rightMargin = right;
        ivFormItemIcon.setLayoutParams(layoutParams);
    }
    public void setSizeText(int sizeText){
        mTextView.setTextSize(sizeText);
    }
    /**
     * Hides the clear button when DialogActionListener.isTextEqual matches the empty string. It
     * never shows the button itself and leaves that to the focus handling.
     */
    public void forcus() {
        this.mTextView.requestFocus();
        if (DialogActionListener.isTextEqual(mTextView, "")) {
            btnClear.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the clear button whatever the field contains.
     */
    public void removeFocus() {
        this.mTextView.clearFocus();
        btnClear.setVisibility(View.GONE);
    }

    /**
     * Enabling restores focus in touch mode explicitly. Disabling needs no touch-mode call,
     * because setFocusable(false) clears it too.
     */
    public void setEditable(boolean yes) {
        if (yes) {
            this.mTextView.setFocusable(true);
            this.mTextView.setClickable(true);
            this.mTextView.setEnabled(true);
            this.mTextView.setFocusableInTouchMode(true);
        } else {
            this.mTextView.setFocusable(false);
            this.mTextView.setClickable(false);
            this.mTextView.setEnabled(false);
        }
    }

    public void setOnEditorActionListener(TextView.OnEditorActionListener listener) {
        this.mTextView.setOnEditorActionListener(listener);
    }

    /**
     * Throws ClassCastException if the layout's text view is not an EditText.
     */
    public EditText getEditText() {
        return (EditText) this.mTextView;
    }

    /**
     * Focus is requested before showing the keyboard, since showSoftInput acts on the view that
     * holds focus.
     */
    public void requestFocusView() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        mTextView.requestFocus();
        imm.showSoftInput(mTextView, InputMethodManager.SHOW_IMPLICIT);
    }

    public void setSelection(int index) {
        ((EditText) this.mTextView).setSelection(index);
    }

    /**
     * Reads the focus flag, font code and text color by raw FormItem styleable index. Codes 3, 1,
     * 2 and 4 select Roboto regular, bold, italic and medium. A code equal to the
     * sf_uitext_regular integer selects SF UI Text, and anything else falls back to Roboto
     * regular.
     */
    private void initAttr(AttributeSet attributeSet) {
        if (attributeSet != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attributeSet, R.styleable.FormItem);
            allowFocus = typedArray.getBoolean(8, true);
            font = typedArray.getInt(6, 0);
            textColor = typedArray.getColor(14, 0);
            Typeface typeface = null;
            // Codes 1 to 4 are tested first, so an sf_uitext_regular value in that range would
            // never reach its own branch.
            if (font == 3) {
                typeface = TypefaceNew.getTypefaceRobotoRegular(getContext());
            } else if (font == 1) {
                typeface = TypefaceNew.getTypefaceRobotoBold(getContext());
            } else if (font == 2) {
                typeface = TypefaceNew.getTypefaceRobotoItalic(getContext());
            } else if (font == 4) {
                typeface = TypefaceNew.getTypefaceRobotoMedium(getContext());
            } else if (font == getResources().getInteger(com.sellania.vietteldiscovery.R.integer.sf_uitext_regular)) {
                typeface = TypefaceNew.getTypefaceSFUITextRegular(getContext());
            } else {
                typeface = TypefaceNew.getTypefaceRobotoRegular(getContext());
            }
            if (typeface != null) this.mTextView.setTypeface(typeface);
            if (textColor != 0) this.mTextView.setTextColor(textColor);
        }
    }

    /**
     * Applies the remaining attributes and wires the clear button, container clicks, text listener
     * and focus handler. The hint color is set after super.initAttribute, so it overrides any hint
     * color applied there.
     */
    @Override
    public void initAttribute(TypedArray attrs) {
        super.initAttribute(attrs);
        // Index 4 holds a raw InputType value; switching to date mode later replaces it with
        // TYPE_CLASS_NUMBER.
        if (attrs.hasValue(4)) {
            int inputType = attrs.getInt(4, 0);
            this.mTextView.setInputType(inputType);
        }
        mTextView.setHintTextColor(Color.parseColor("#C4C4C4"));

        // Checked but not applied here; the text color is handled in initAttr
        if (attrs.hasValue(13)) {
        }

        if (attrs.hasValue(1)) {
            int line = attrs.getInt(1, 1);
            this.mTextView.setMinLines(line);
        }

        // The length filter replaces every filter already on the field; a value of 10, for
        // example, stops input at ten characters.
        if (attrs.hasValue(2)) {
            int maxCharacters = attrs.getInt(2, 1);
            mTextView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxCharacters)});
        }

        if (attrs.hasValue(2)) {
            int maxCharacters = attrs.getInt(2, 1);
            mTextView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxCharacters)});
        }

        // Tapping anywhere on the item moves focus into the text field.
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                handleRequestFocus(v);
            }
        });
        this.mTextView.setHorizontallyScrolling(false);

        // Starts hidden because the field has no focus yet.
        btnClear.setVisibility(GONE);

        btnClear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                handleClearText(v);
            }
        });
        editTextListener();

        // Clicks on mLayout become a click on the text field, so the field's own click listener
        // runs.
        mLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                handlePerformClick(v);
            }
        });

        this.initTouchListener((view, hasFocus) -> handleFocusChange(view, hasFocus));
    }

    // Entry points of the shared click, mask and focus listener classes
    static void forwardRequestFocus(FormItemEditTextTech item, View view) {
        item.handleRequestFocus(view);
    }

    static void forwardClearText(FormItemEditTextTech item, View view) {
        item.handleClearText(view);
    }

    static void forwardPerformClick(FormItemEditTextTech item, View view) {
        item.handlePerformClick(view);
    }

    /**
     * This method and forwardTextChanged both ignore maskFilled and formattedValue and pass only
     * extractedValue to afterTextChange.
     */
    static void forwardMaskedTextChanged(FormItemEditTextTech item, boolean maskFilled, String extractedValue, String formattedValue) {
        item.afterTextChange(extractedValue);
    }

    static void forwardTextChanged(FormItemEditTextTech item, boolean maskFilled, String extractedValue, String formattedValue) {
        item.afterTextChange(extractedValue);
    }

    /**
     * Public, unlike the other forwarders, so code outside the package can drive the focus
     * styling.
     */
    public static void forwardFocusChanged(FormItemEditTextTech item, View view, boolean hasFocus) {
        item.handleFocusChange(view, hasFocus);
    }
}
