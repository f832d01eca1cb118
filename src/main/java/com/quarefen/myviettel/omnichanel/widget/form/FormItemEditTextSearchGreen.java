/*
 * A form text field that draws a green frame while focused and shows a clear button only while it
 * has focus and holds text. It can switch to a masked date entry mode. After construction,
 * initAttribute wires the click, clear, focus and text listeners; initAttr then applies the font
 * and text color from XML. Each text change goes through afterTextChange, which sends TEXT_CHANGE
 * to mListener and then refreshes the frame and the clear button. The date mode is turned on by
 * setDateTimeInput or setDateFormatYYYY, and each of those calls installs its watcher again.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.stetho.dumpapp.plugins.ScreenHelpers;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.complete.DialogActionListener;
import com.redmadrobot.inputmask.MaskedTextChangedListener;
import com.sellania.myviettel.R;
import com.sellania.myviettel.ui.TypefaceNew;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class FormItemEditTextSearchGreen extends FormItemText {


    /**
     * When true, editTextListener attaches the date mask and a digits-only key listener instead of
     * the plain watcher.
     */
    private boolean isDateTimeInput = false;
    /**
     * Picks the year-first mask "[0000]/[00]/[00]" over the day-first "[00]/[00]/[0000]"; only
     * read while isDateTimeInput is true.
     */
    private boolean isFormatYYYY = false;
    ImageView ivFormItemIcon;
    LinearLayout formItemLayout;
    LinearLayout viewgroupItemEditText;
    protected ImageView btnClear;
    private boolean disableMode = false;
    /**
     * Gates only the green/default frame swap; the clear-button rules run whatever its value.
     * Comes from attribute index 8 and defaults to true.
     */
    protected boolean allowFocus = true;
    /**
     * Integer font code from attribute index 6, turned into a typeface in initAttr.
     */
    private int font;
    /**
     * Zero means no color was given, so the field keeps its existing text color.
     */
    private int textColor;

    /**
     * This constructor never calls initAttr, so no XML font or color is applied and allowFocus
     * keeps its default true.
     */
    public FormItemEditTextSearchGreen(Context context) {
        super(context);
    }

    /**
     * initAttr runs after the super constructor returns, so its typeface and color override
     * anything the parent applied to mTextView.
     */
    public FormItemEditTextSearchGreen(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttr(attrs);
    }

    /**
     * These lookups fill btnClear, viewgroupItemEditText, formItemLayout and ivFormItemIcon.
     * initAttribute and most setters dereference them, so the layout must contain all four ids.
     */
    @Override
    public void bindViewsByRBKPlugin(View root) {
        super.bindViewsByRBKPlugin(root);
        btnClear = root.findViewById(R.id.clear_btn);
        viewgroupItemEditText = root.findViewById(com.sellania.vietteldiscovery.R.id.viewgroup_item_edit_text);
        formItemLayout = root.findViewById(com.sellania.vietteldiscovery.R.id.form_item_layout);
        ivFormItemIcon = root.findViewById(R.id.form_item_icon);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_form_item_edit_text_tech;
    }


    @Override
    public void initAttribute(TypedArray typedArray) {
        super.initAttribute(typedArray);

        // Attribute index 4 is passed straight to setInputType as an input-type integer.
        if (typedArray.hasValue(4)) {
            int inputType = typedArray.getInt(4, 0);
            mTextView.setInputType(inputType);
        }
        // The hint color is fixed here, whatever the attributes hold.
        mTextView.setHintTextColor(Color.parseColor("#C4C4C4"));
        typedArray.hasValue(13);

        if (typedArray.hasValue(1)) {
            int minLine = typedArray.getInt(1, 1);
            mTextView.setMinLines(minLine);
        }

        // Attribute index 2 becomes a single LengthFilter. setFilters replaces the whole filter
        // array, so filters set earlier are dropped; with 10, an eleventh character is rejected.
        if (typedArray.hasValue(2)) {
            int minLine = typedArray.getInt(2, 1);
            InputFilter[] FilterArray = new InputFilter[1];
            FilterArray[0] = new InputFilter.LengthFilter(minLine);
            mTextView.setFilters(FilterArray);
        }

        if (typedArray.hasValue(2)) {
            int maxLength = typedArray.getInt(2, 1);
            InputFilter[] filterArray = new InputFilter[1];
            filterArray[0] = new InputFilter.LengthFilter(maxLength);
            mTextView.setFilters(filterArray);
        }

        // Tapping anywhere on the item moves focus into the text field.
        setOnClickListener(v -> mTextView.requestFocus());
        mTextView.setHorizontallyScrolling(false);
        // The clear button starts hidden; only the watchers and focus listeners reveal it.
        btnClear.setVisibility(GONE);
        // Emptying the text fires the text watchers, which hide the button again because the new
        // text is empty.
        btnClear.setOnClickListener(view -> {
            mTextView.setText("");
        });

        // Uses isDateTimeInput as it is at this moment, so date mode set later relies on the
        // setters calling editTextListener again.
        editTextListener();

        mLayout.setOnClickListener(v -> {
            mTextView.performClick();
        });
        // Highlights the input frame and toggles the clear button when focus changes
        initTouchListener((view, hasFocus) -> {
            if (allowFocus) {
                if (hasFocus) {
                    viewgroupItemEditText.setBackgroundResource(R.drawable.bg_border_green_edt_change);
                } else {
                    viewgroupItemEditText.setBackgroundResource(R.drawable.bg_boder_defaut_edittext);
                }
            }
            // Worked case: focused with "abc" shows the button; focused but empty, or not focused
            // at all, hides it.
            if (hasFocus) {
                if (ScreenHelpers.isTextEmpty(mTextView)) {
                    btnClear.setVisibility(GONE);
                } else {
                    btnClear.setVisibility(View.VISIBLE);
                }
            } else {
                btnClear.setVisibility(GONE);
            }
        });
        // Runs last so the cursor drawable is set after every other change to mTextView in this
        // method.
        applyCursor();
    }

    /**
     * Sets TextView's private cursor resource by reflection so the caret uses the green drawable.
     * Any exception, such as a missing field or refused access, is swallowed and the default
     * cursor stays.
     */
    private void applyCursor() {
        try {
            Field field = TextView.class.getDeclaredField("mCursorDrawableRes");
            field.setAccessible(true);
            field.set(mTextView, R.drawable.color_cursor_green_apple);
        } catch (Exception ignored) {
        }
    }

    /**
     * Adds a text watcher and never removes earlier ones, so each call stacks another listener on
     * mTextView.
     */
    private void editTextListener() {
        if (isDateTimeInput) {

            // This list, passed as the listener's second argument, holds the same mask string as
            // the primary format.
            ArrayList<String> norreplaceChars = new ArrayList<>();
            MaskedTextChangedListener maskedTextChangedListener;
            if (isFormatYYYY) {
                String maskDDMMYYYY = "[0000]/[00]/[00]";
                norreplaceChars.add(maskDDMMYYYY);
            } else {
                String maskDDMMYYYY = "[00]/[00]/[0000]";
                norreplaceChars.add(maskDDMMYYYY);
            }
            // The key listener is set after the input type, so typing is limited to digits, space,
            // dash, dot and slash.
            mTextView.setInputType(InputType.TYPE_CLASS_NUMBER);
            mTextView.setKeyListener(DigitsKeyListener.getInstance("0123456789 -./"));
            if (isFormatYYYY) {
                // Typing 25122023 in day-first mode shows 25/12/2023, and the value callback
                // receives the bracketed digits only, "25122023", which become afterTextChange's
                // argument.
                maskedTextChangedListener = new MaskedTextChangedListener("[0000]/[00]/[00]", norreplaceChars, true, (EditText) mTextView, null,
                        (maskFilled, extractedValue, formattedValue) -> afterTextChange(extractedValue));
            } else {
                maskedTextChangedListener = new MaskedTextChangedListener("[00]/[00]/[0000]", norreplaceChars, true, (EditText) mTextView, null,
                        (maskFilled, extractedValue, formattedValue) -> afterTextChange(extractedValue));
            }
            mTextView.addTextChangedListener(maskedTextChangedListener);
            // Replaces any focus listener already on mTextView with onEditTextFocusChanged, which
            // applies the same frame and clear-button rules.
            mTextView.setOnFocusChangeListener(this::onEditTextFocusChanged);
        }
        else {
            mTextView.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // onTextChanged runs before afterTextChanged, so an unfocused field may
                    // briefly show the button here before afterTextChange hides it again.
                    if (s.toString().isEmpty()) {
                        btnClear.setVisibility(GONE);
                    } else {
                        btnClear.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Plain mode passes the full text, while date mode passes only the extracted
                    // digits.
                    afterTextChange(editable.toString());
                }
            });
        }
    }

    /**
     * Notifies the listener first, then sets the frame by the current focus, then sets the clear
     * button. With "" and focus the frame turns green but the button hides; without focus the
     * button always hides.
     */
    private void afterTextChange(String string) {
        if (mListener != null) {
            mListener.handleEvent(FormItem.FormEvent.TEXT_CHANGE);
        }
        if (this.allowFocus) {
            if (mTextView.hasFocus()) {
                viewgroupItemEditText.setBackgroundResource(R.drawable.bg_border_green_edt_change);
            } else {
                viewgroupItemEditText.setBackgroundResource(R.drawable.bg_boder_defaut_edittext);
            }
        }
        if (mTextView.hasFocus()) {
            if (string.isEmpty()) {
                btnClear.setVisibility(GONE);
            } else {
                btnClear.setVisibility(View.VISIBLE);
            }
        } else {
            btnClear.setVisibility(GONE);
        }
    }

    /**
     * Reads the FormItem styleable: index 8 is allowFocus, 6 is the font code and 14 is the text
     * color.
     */
    private void initAttr(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.FormItem);
            this.allowFocus = array.getBoolean(8, true);
            this.font = array.getInt(6, 0);
            this.textColor = array.getColor(14, 0);
            Typeface typeface = null;
            // The branches are tested in order: 1 bold, 2 italic, 3 regular, 4 medium, then the
            // resource integer for the other regular face. Any other code, including the default
            // 0, falls back to Roboto Regular. If the resource integer equals 1 to 4, the earlier
            // branch wins.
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
            if (typeface != null) {
                mTextView.setTypeface(typeface);
            }
            // A color that resolves to 0 cannot be applied through this attribute, since 0 is read
            // as unset.
            if (textColor != 0) {
                mTextView.setTextColor(textColor);
            }
        }
    }

    /**
     * Passing false still calls editTextListener, which then adds another plain watcher.
     */
    public void setDateTimeInput(boolean dateTimeInput) {
        isDateTimeInput = dateTimeInput;
        editTextListener();
    }

    public boolean isDateTimeInput() {
        return isDateTimeInput;
    }

    /**
     * Disabling leaves focusableInTouchMode as it was; only enabling sets it back to true.
     */
    public void setEditable(boolean editable) {
        if (editable) {
            mTextView.setFocusable(true);
            mTextView.setClickable(true);
            mTextView.setEnabled(true);
            mTextView.setFocusableInTouchMode(true);
        } else {
            mTextView.setFocusable(false);
            mTextView.setClickable(false);
            mTextView.setEnabled(false);
        }

    }

    @Override
    public void setEnabled(boolean isEnable) {
        mTextView.setEnabled(isEnable);
    }

    public void setNonStyleImage() {
        ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, 0, 0);
        ivFormItemIcon.setLayoutParams(params);
        ivFormItemIcon.setPadding(0, 0, 0, 0);
    }

    public void setNoneBackgroud() {
        mTextView.setBackgroundResource(android.R.color.transparent);
    }

    /**
     * The index must lie within the current text length, or EditText.setSelection throws.
     */
    public void setSelection(int index) {
        ((EditText) mTextView).setSelection(index);
    }

    /**
     * Removing the key listener also stops typing into the field. Passing false changes nothing.
     */
    public void setEndEllipsizeText(boolean isEllipsizeText) {
        if (isEllipsizeText) {
            mTextView.setEllipsize(TextUtils.TruncateAt.END);
            mTextView.setSingleLine();
            mTextView.setMaxLines(1);
            mTextView.setHorizontallyScrolling(true);
            mTextView.setKeyListener(null);
        }
    }

    public void setDimentionForItemIcon(int width, int height) {
        ivFormItemIcon.getLayoutParams().height = height;
        ivFormItemIcon.getLayoutParams().width = width;
    }

    public void setGravityCreateComplaint() {
        mTextView.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        // setPadding takes pixels, while setTextSize(13) below is in scaled pixels.
        mTextView.setPadding(0, 0, 20, 0);
        mTextView.setTextSize(13);
        btnClear.setPadding(0, 0, 0, 0);
    }

    public void setHintText(String hintText) {
        mTextView.setHint(hintText);
    }

    public void setImeOptions(int images) {
        mTextView.setImeOptions(images);
    }

    public void setOnEditorActionListener(TextView.OnEditorActionListener onEditorActionListener) {
        mTextView.setOnEditorActionListener(onEditorActionListener);
    }

    public void setMaxlinesEditText(int maxlines) {
        mTextView.setMaxLines(maxlines);
    }

    /**
     * The arguments are passed to setPadding in the order top, left, bottom, right. So the left
     * argument becomes the top padding, top becomes left, right becomes bottom, and bottom becomes
     * right.
     */
    public void setPaddingImageViewFormItemIcon(int left, int right, int top, int bottom) {
        ivFormItemIcon.setPadding(top, left, bottom, right);
    }

    public void setMarginImageViewFormItemIcon(int left, int right, int top, int bottom) {
        // The icon's parent must give it LinearLayout params, or this cast throws. Same mapping:
        // topMargin takes left, bottomMargin right, leftMargin top, rightMargin bottom.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ivFormItemIcon.getLayoutParams();
        layoutParams.topMargin = left;
        layoutParams.bottomMargin = right;
        layoutParams.leftMargin = top;
        layoutParams.rightMargin = bottom;
        ivFormItemIcon.setLayoutParams(layoutParams);
    }

    public void setMarginForIcon(int left, int right, int top, int bottom) {
        // Changes the margins of mLayout, not of the icon view, with the same swapped mapping, and
        // needs LinearLayout params on mLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mLayout.getLayoutParams();
        layoutParams.topMargin = left;
        layoutParams.bottomMargin = right;
        layoutParams.leftMargin = top;
        layoutParams.rightMargin = bottom;
        mLayout.setLayoutParams(layoutParams);
    }

    public void setMarginBtnClear(int left, int right, int top, int bottom) {
        // Here the clear button must sit in a RelativeLayout; margins use the same swapped mapping
        // as the other setters.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) btnClear.getLayoutParams();
        params.topMargin = left;
        params.bottomMargin = right;
        params.leftMargin = top;
        params.rightMargin = bottom;
        btnClear.setLayoutParams(params);
    }

    public void setOnClickForFormItemLayout(OnClickListener onClickForFormItemLayout) {
        formItemLayout.setOnClickListener(onClickForFormItemLayout);
    }

    public void setSizeText(int textSize) {
        mTextView.setTextSize(textSize);
    }

    public void setSizeButtonClear(int width, int height) {
        // Width and height are raw layout values, so pixels or MATCH_PARENT/WRAP_CONTENT
        // constants.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) btnClear.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        btnClear.setLayoutParams(layoutParams);
    }

    public void setPaddingFormItemLayout(int left, int right, int top, int bottom) {
        // Uses the same argument mapping as setPaddingImageViewFormItemIcon.
        formItemLayout.setPadding(top, left, bottom, right);
    }

    /**
     * Hides the button only when the text is empty; otherwise its visibility is left to the focus
     * listener.
     */
    public void forcus() {
        mTextView.requestFocus();
        if (DialogActionListener.isTextEqual(mTextView, "")) {
            btnClear.setVisibility(GONE);
        }
    }

    /**
     * Hides the button at once, whatever the focus listener then decides.
     */
    public void removeFocus() {
        mTextView.clearFocus();
        btnClear.setVisibility(GONE);
    }

    public void requestFocusView() {
        mTextView.requestFocus();

    }

    /**
     * Choosing either date layout also turns on date mode and attaches the matching mask watcher
     * at once.
     */
    public void setDateFormatYYYY(boolean formatYYYY) {
        isFormatYYYY = formatYYYY;
        this.isDateTimeInput = true;
        editTextListener();
    }

    /**
     * This cast, like setSelection's, assumes the layout's text view is an EditText.
     */
    public EditText getEditText() {
        return (EditText) mTextView;
    }

    public void setHorizontallyScrolling(boolean isScroll) {
        mTextView.setHorizontallyScrolling(isScroll);
    }

    public void setInvalidate() {
    }

    public void setValidate() {
    }

    // Entry points of the shared click and mask listener classes
    static void forwardRequestFocus(FormItemEditTextSearchGreen item, View view) {
        item.mTextView.requestFocus();
    }

    static void forwardClearText(FormItemEditTextSearchGreen item, View view) {
        item.mTextView.setText("");
    }

    static void forwardPerformClick(FormItemEditTextSearchGreen item, View view) {
        item.mTextView.performClick();
    }

    /**
     * Only the extracted value reaches afterTextChange; maskFilled and formattedValue are dropped,
     * so TEXT_CHANGE fires whether or not the date is complete.
     */
    static void forwardMaskedTextChanged(FormItemEditTextSearchGreen item, boolean maskFilled, String extractedValue, String formattedValue) {
        item.afterTextChange(extractedValue);
    }

    static void forwardTextChanged(FormItemEditTextSearchGreen item, boolean maskFilled, String extractedValue, String formattedValue) {
        item.afterTextChange(extractedValue);
    }

    /**
     * Installed in date mode in place of the focus listener, using the same rules as the lambda
     * passed to initTouchListener.
     */
    public void onEditTextFocusChanged(View v, boolean hasFocus) {
        if (allowFocus) {
            if (hasFocus) {
                viewgroupItemEditText.setBackgroundResource(R.drawable.bg_border_green_edt_change);
            } else {
                viewgroupItemEditText.setBackgroundResource(R.drawable.bg_boder_defaut_edittext);
            }
        }
        if (hasFocus) {
            if (ScreenHelpers.isTextEmpty(mTextView)) {
                btnClear.setVisibility(GONE);
            } else {
                btnClear.setVisibility(View.VISIBLE);
            }
        } else {
            btnClear.setVisibility(GONE);
        }
    }
}
