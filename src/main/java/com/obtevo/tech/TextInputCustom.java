/*
 * Builds a labelled input field from the text_input_custom layout: each constructor inflates and
 * binds the child views, reads styled attributes and installs listeners, and the EditText then
 * drives the rest. A text watcher restyles the text as it changes and, in money mode, regroups the
 * amount. Losing focus restores the hint, checks the phone number length and may lock the field.
 * validateBy selects the mode and is read by the watcher, the focus handler and the enable checks.
 * Warnings raised through checkShowWarning appear on the main looper 150 ms later, and a locked
 * phone field is reopened through the clear button.
 */
package com.obtevo.tech;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputType;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.TypefaceSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obtevo.CircleRippleImageView;
import com.quarefen.myviettel.viettelpay.topupmobilenew.Utils;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Utilities;
import com.sellania.vietteldiscovery.R;

import java.util.Locale;

import app.strings.NativeRegistrar;

public class TextInputCustom extends ConstraintLayout {

    /**
     * Mode values for validateBy: 0 is phone, 1 is money and 2 is no validation. The enable logic
     * also treats -1 like phone mode.
     */
    private final int VALIDATE_MONEY = 1;
    public static final int VALIDATE_PHONE_NUMBER = 0;
    public static final int NON_VALIDATE = 2;
    ConstraintLayout cl_input;
    CircleRippleImageView img_contact;
    AppCompatImageView img_clear_input;
    EditText edt_input;
    TextView tv_title, tv_warning;
    View v_line_warning, viewClick;
    /**
     * title is the current hint and label, and defaultTitle keeps the XML value for checkShowTitle
     * and resetTitleToDefault. warning is the text applyWarning shows, and defaultTextWarning is
     * what setText and setTextNonWarning restore.
     */
    private String title, defaultTitle, warning, defaultTextWarning;
    /**
     * Starts in phone mode, so a view built without attributes validates phone numbers and gets
     * TYPE_CLASS_TEXT input.
     */
    private int validateBy = 0;
    private boolean isEnableEditValue = true;
    private boolean isShowContact;
    /**
     * Gates applyWarning only. setTextWarning and the no-bottom-line variant show their text
     * regardless.
     */
    private boolean showWarning = true;
    private ICallbackFocusChange iCallbackFocusChange;
    private ICallbackTextChange iCallbackTextChange;
    private ICallBackOnEditorDone iCallBackOnEditorDone;

    static {
        NativeRegistrar.register(TextInputCustom.class, 42682, 42682);
    }

    public TextInputCustom(Context context) {
        super(context);
        init(context, null);
    }

    public TextInputCustom(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public TextInputCustom(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context, attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public TextInputCustom(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    /**
     * Every constructor ends here. The views must be bound before any attribute is applied,
     * because disableInput, hideShowContact and the setText calls dereference them.
     */
    private void init(Context context, AttributeSet attrs) {
        View view = inflate(context, R.layout.text_input_custom, this);
        bindViewsByRBKPlugin(view);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, com.sellania.myviettel.R.styleable.TextInputCustom);
            // Styleable index 2 fills both title and defaultTitle, and index 1 fills both warning
            // and defaultTextWarning, so each pair starts equal.
            title = typedArray.getString(2);
            defaultTitle = typedArray.getString(2);
            warning = typedArray.getString(1);
            defaultTextWarning = typedArray.getString(1);
            isShowContact = typedArray.getBoolean(4, true);
            validateBy = typedArray.getInt(3, VALIDATE_PHONE_NUMBER);
            isEnableEditValue = typedArray.getBoolean(0, true);
            showWarning = typedArray.getBoolean(5, true);
            if (!isEnableEditValue) {
                disableInput();
            }
            if (!StringUtils.isNullOrEmpty(defaultTitle)) {
                tv_title.setText(defaultTitle);
                edt_input.setHint(defaultTitle);
            }
            tv_warning.setText(warning);
            // hideShowContact takes true to hide, so the XML flag is negated.
            hideShowContact(!isShowContact);

        }
        // Phone mode gets a text keyboard, and every other mode gets a numeric one.
        if (validateBy == VALIDATE_PHONE_NUMBER) {
            edt_input.setInputType(InputType.TYPE_CLASS_TEXT);
        } else {
            edt_input.setInputType(InputType.TYPE_CLASS_NUMBER);
        }

        initListener();
    }

    private void initListener() {
        edt_input.addTextChangedListener(new TextWatcher() {

            final String maxMoney = "100000000000";

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Guards against a callback arriving after the view has lost its context.
                if (getContext() == null) {
                    return;
                }
                // Passing false posts an applyWarning call that shows nothing, so typing leaves an
                // already visible warning as it is.
                checkShowWarning(false);
                if (isEnableEditValue) {
                    // Restyling only happens while editing is enabled. Empty text gets grey 16sp
                    // and no clear button. Non-empty text gets 22sp, and the clear button appears
                    // only when the field has focus.
                    if (charSequence.length() == 0) {
                        edt_input.setTextColor(getContext().getResources().getColor(com.sellania.myviettel.R.color.color_737373));
                        edt_input.setTypeface(TypefaceNew.getTypefaceRobotoMedium(getContext()));
                        edt_input.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
                        img_clear_input.setVisibility(GONE);
                        edt_input.setHint("");
                    } else {
                        edt_input.setTextColor(getContext().getResources().getColor(com.sellania.myviettel.R.color.color_2B2F32));
                        edt_input.setTypeface(TypefaceNew.getTypefaceFSPFBeauSansProSemiBold(getContext()));
                        edt_input.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f);
                        if (hasFocus())
                            img_clear_input.setVisibility(VISIBLE);
                    }
                }


                if (VALIDATE_MONEY == validateBy) {
                    // re-format the amount without triggering this watcher again
                    edt_input.removeTextChangedListener(this);
                    if (charSequence.length() > 0 && edt_input.hasFocus()) {
                        // Reformat only while the field has focus, so text set from code while
                        // unfocused keeps its raw form. The current text goes through
                        // Utils.convertDoubleMoneyToString, is parsed as a double, capped at
                        // maxMoney and printed with US grouping, so "1234567" becomes
                        // "1.234.567".
                        edt_input.setText(String.format(Locale.US, "%,.0f", Math.min(Double.parseDouble(Utils.convertDoubleMoneyToString(edt_input.getText().toString())), Double.parseDouble(maxMoney))).replace(",", "."));
                        // The new text can differ in length from the old one, so the caret is
                        // moved to the end of the reformatted amount.
                        edt_input.setSelection(getText().length());
                    }
                    edt_input.addTextChangedListener(this);
                }

                // The callback receives the arguments of this change event, and it is called in
                // every mode.
                if (iCallbackTextChange != null) {
                    iCallbackTextChange.onTextChange(charSequence, i, i1, i2);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // The focus, clear, editor, area and overlay listeners all forward to private handlers,
        // which the static handle methods also reach.
        edt_input.setOnFocusChangeListener((view, b) -> {
            onFocusChanged(view, b);
        });
        img_clear_input.setOnClickListener(view -> {
            onClearClicked(view);
        });
        edt_input.setOnEditorActionListener((textView, i, keyEvent) -> onEditorAction(textView, i, keyEvent));
        cl_input.setOnClickListener(view -> {
            onInputAreaClicked(view);
        });
        viewClick.setOnClickListener(view -> {
            onViewClickDisabled(view);
        });

    }

    /**
     * Only shows the warning and never hides it. A false condition or a disabled showWarning
     * leaves the current visibility unchanged.
     */
    private void applyWarning(boolean isError) {
        if (isError && showWarning) {
            tv_warning.setText(warning);
            tv_warning.setVisibility(VISIBLE);
            v_line_warning.setVisibility(VISIBLE);
        }
    }

    /**
     * Static bridge to the private focus handler.
     */
    public static void handleFocusChange(TextInputCustom target, View view, boolean isFocus) {
        target.onFocusChanged(view, isFocus);
    }

    /**
     * Gaining focus hides the hint, shows the label and the highlighted background. Losing focus
     * restores the hint and label state, checks the phone length, hides the clear button and may
     * lock a complete phone number.
     */
    private void onFocusChanged(View view, boolean isFocus) {
        if (isFocus) {
            edt_input.setHint("");
            tv_title.setVisibility(View.VISIBLE);
            cl_input.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_radius_8dp_color_409c37);
            if (!getText().isEmpty())
                img_clear_input.setVisibility(VISIBLE);
        } else {
            edt_input.setHint(title);
            cl_input.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_white_radius_8dp);
            checkShowTitle(getText());
            if (validateBy == VALIDATE_PHONE_NUMBER) {
                checkShowWarning(validateValueInput(getText()));
            }
            img_clear_input.setVisibility(GONE);
            setEnableInputPhoneNumber(checkEnableInput(getText()));
        }
        if (iCallbackFocusChange != null) {
            iCallbackFocusChange.onFocusChange(isFocus);
        }
    }

    /**
     * Decides whether the field stays editable. Empty text is always editable. In phone mode, a
     * number whose splitPhoneNumber form has 9 or more characters locks the field, and every other
     * mode stays open.
     */
    private boolean checkEnableInput(String str) {
        //neu rong thi enable
        if (StringUtils.isNullOrEmpty(str)) {
            return true;
        } else if (validateBy == VALIDATE_PHONE_NUMBER) {
            if (Utils.splitPhoneNumber(str).length() >= 9) {
                return false;
            }
        }
        return true;
    }

    /**
     * Clearing the text also unlocks the field through setEnableInputPhoneNumber(true), so this is
     * the path back to editing a locked number.
     */
    private void onClearClicked(View view) {
        edt_input.getText().clear();
        checkShowWarning(false);
        setEnableInputPhoneNumber(true);
    }

    /**
     * Clearing focus runs the focus-loss handler and its validation before the done callback
     * fires. Returning false leaves the event unconsumed.
     */
    private boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        edt_input.clearFocus();
        if (iCallBackOnEditorDone != null) {
            iCallBackOnEditorDone.onEditorDone();
        }
        return false;
    }

    /**
     * For a locked phone field, a tap only reveals the clear button, so the user has to clear
     * before typing. Otherwise it focuses the field, opens the keyboard and puts the caret at the
     * end.
     */
    private void onInputAreaClicked(View view) {
        if ((validateBy == VALIDATE_PHONE_NUMBER || validateBy == -1) && !edt_input.isEnabled()) {
            img_clear_input.setVisibility(View.VISIBLE);
            return;
        }
        edt_input.requestFocus();
        Utilities.showKeyboard(edt_input, getContext());
        edt_input.setSelection(getText().length());
    }

    /**
     * Handles a tap on the viewClick overlay: the field stays disabled and the overlay gives way
     * to the clear button.
     */
    private void onViewClickDisabled(View view) {
        img_clear_input.setVisibility(View.VISIBLE);
        edt_input.setEnabled(false);
        viewClick.setVisibility(View.GONE);
    }

    /**
     * The Activity and Dialog overloads search the window's decor view instead of this layout.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * Looks up the child views by id under root. edt_input uses this package's R class, and the
     * other views use com.sellania.myviettel.R.
     */
    public void bindViewsByRBKPlugin(View root) {
        img_contact = root.findViewById(com.sellania.myviettel.R.id.img_contact);
        img_clear_input = root.findViewById(com.sellania.myviettel.R.id.img_clear_input);
        v_line_warning = root.findViewById(com.sellania.myviettel.R.id.v_line_warning);
        edt_input = root.findViewById(R.id.edt_input);
        tv_title = root.findViewById(com.sellania.myviettel.R.id.tv_title);
        tv_warning = root.findViewById(com.sellania.myviettel.R.id.tv_warning);
        cl_input = root.findViewById(com.sellania.myviettel.R.id.cl_input);
        viewClick = root.findViewById(com.sellania.myviettel.R.id.viewClick);
    }

    /**
     * Empty text hides the label unless the field has focus, and always hides both warning views.
     * The hint returns to defaultTitle only when the label ended up hidden. Non-empty text always
     * shows the label.
     */
    public void checkShowTitle(String s) {
        if (StringUtils.isNullOrEmpty(s)) {
            if (!hasFocus()) {
                tv_title.setVisibility(View.GONE);
            }
            tv_warning.setVisibility(View.GONE);
            v_line_warning.setVisibility(View.GONE);
            if (tv_title.getVisibility() == GONE) {
                edt_input.setHint(defaultTitle);
            } else {
                edt_input.setHint("");
            }
        } else {
            tv_title.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each call posts a separate 150 ms delayed task on the main looper. Earlier tasks are not
     * cancelled, so they run in order.
     */
    public void checkShowWarning(boolean condition) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> applyWarning(condition), 150);
    }

    /**
     * Hides the warning and restores the hint without touching the text.
     */
    public void clearBill() {
        tv_warning.setVisibility(GONE);
        v_line_warning.setVisibility(GONE);
        edt_input.setHint(title);
    }

    public void clearText() {
        edt_input.setText("");
    }

    /**
     * Also hides the contact icon. Called from init when the XML disables editing.
     */
    public void disableInput() {
        edt_input.setEnabled(false);
        img_clear_input.setVisibility(View.GONE);
        hideShowContact(true);
    }

    /**
     * Returns "" for empty text. If the trimmed text contains a space, it returns the part before
     * the first space only when that part is longer than 9 characters, otherwise "". Text without
     * a space is returned whole.
     */
    public String getPhoneContact() {
        String text = com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.trimmedText(edt_input);
        if (text.isEmpty()) return "";
        int index = text.indexOf(' ');
        if (index != -1) {
            String phone = text.substring(0, index);
            return phone.length() > 9 ? phone : "";
        }
        return text;

    }

    /**
     * Never returns null, and returns "" while edt_input is unbound or has no text.
     */
    public String getText() {
        return edt_input != null && edt_input.getText() != null ? edt_input.getText().toString() : "";
    }

    /**
     * Reports the EditText's focus rather than this layout's, and returns false before binding.
     */
    @Override
    public boolean hasFocus() {
        if (edt_input == null)
            return false;
        else return edt_input.hasFocus();
    }

    /**
     * The parameter hides the icon when true. isShowContact is kept as its inverse.
     */
    public void hideShowContact(boolean visible) {
        isShowContact = !visible;
        if (visible) {
            img_contact.setVisibility(GONE);
        } else {
            img_contact.setVisibility(View.VISIBLE);
        }
    }

    public void hideWarning() {
        tv_warning.setVisibility(View.GONE);
        v_line_warning.setVisibility(View.GONE);
    }

    /**
     * Reverts the title changed by setTitle to the value last stored as defaultTitle.
     */
    public void resetTitleToDefault() {
        title = defaultTitle;
        edt_input.setHint(title);
        tv_title.setText(title);
    }

    /**
     * Replaces the clear listener set in initListener, so onClearClicked no longer runs for this
     * button.
     */
    public void setCallbackClickClearInputValue(View.OnClickListener onClickListener) {
        img_clear_input.setOnClickListener(onClickListener);
    }

    public void setCallbackClickShowContact(View.OnClickListener onClickListener) {
        img_contact.setOnClickListener(onClickListener);
    }

    public void setCallbackFocusChange(ICallbackFocusChange iCallback) {
        iCallbackFocusChange = iCallback;
    }

    public void setCallbackTextChange(ICallbackTextChange iCallback) {
        iCallbackTextChange = iCallback;
    }

    /**
     * Only stores the value. The hint changes the next time checkShowTitle or resetTitleToDefault
     * runs.
     */
    public void setDefaultTitle(String defaultTitle) {
        this.defaultTitle = defaultTitle;
    }

    /**
     * Only acts in phone mode or when validateBy is -1. If isTextEmpty is true for the field, the input
     * stays enabled and the overlay hidden whatever enable says. Otherwise a disabled input shows
     * viewClick on top to catch taps.
     */
    public void setEnableInputPhoneNumber(boolean enable) {
        // Other modes ignore the call entirely, leaving enabled state and overlay as they are.
        if (validateBy == VALIDATE_PHONE_NUMBER || -1 == validateBy) {
            if (com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.isTextEmpty(edt_input)) {
                edt_input.setEnabled(true);
                img_clear_input.setVisibility(View.GONE);
            } else {
                edt_input.setEnabled(enable);
            }
            if (enable || com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.isTextEmpty(edt_input)) {
                viewClick.setVisibility(View.GONE);
            } else {
                viewClick.setVisibility(View.VISIBLE);
            }

        }
    }

    public void setICallBackOnEditorDone(ICallBackOnEditorDone iCallBackOnEditorDone) {
        this.iCallBackOnEditorDone = iCallBackOnEditorDone;
    }

    public void setInputType(int inputType) {
        edt_input.setInputType(inputType);
    }

    public void setShowWarning(boolean showWarning) {
        this.showWarning = showWarning;
    }

    /**
     * highlines must occur in the combined string. Otherwise indexOf gives -1 and setSpan throws.
     * Everything from its first occurrence to the end is drawn at 0.6 size in grey, plus a Roboto
     * Medium TypefaceSpan on API 28 and later.
     */
    public void setText(String text, String highlines) {
        // The span start is the first index of highlines in the combined string, and every span
        // runs from there to the end.
        String amount = android.support.v4.media.CommonHelpers.withSuffix(text, highlines);
        SpannableString content = new SpannableString(amount);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            content.setSpan(new TypefaceSpan(TypefaceNew.getTypefaceRobotoMedium(getContext())), amount.indexOf(highlines), amount.length(), 0);
        }
        content.setSpan(new RelativeSizeSpan(0.6f), amount.indexOf(highlines), amount.length(), 0);
        ForegroundColorSpan fcsBlue = new ForegroundColorSpan(getContext().getResources().getColor(com.sellania.myviettel.R.color.color_727272));
        content.setSpan(fcsBlue, amount.indexOf(highlines), amount.length(), 0);
        edt_input.setText(content);
        tv_title.setVisibility(View.VISIBLE);

        // The length check runs on the whole displayed string, suffix included.
        checkShowWarning(validateValueInput(getText()));
        // Text set this way always leaves phone input locked, with the overlay shown unless isTextEmpty is
        // true.
        setEnableInputPhoneNumber(false);

    }

    /**
     * Like setText(String) but without posting a length warning. checkShowTitle still hides the
     * warning views when the value is empty.
     */
    public void setTextNonWarning(String value) {
        warning = defaultTextWarning;
        edt_input.setText(value);
        checkShowTitle(value);
        setEnableInputPhoneNumber(checkEnableInput(value));
    }

    /**
     * Shows the warning at once, without the delay and without checking showWarning. Empty or null
     * values are ignored. The text becomes the warning later shown by applyWarning.
     */
    public void setTextWarning(String value) {
        if (StringUtils.isNullOrEmpty(value)) {
            return;
        }
        warning = value;
        tv_warning.setText(warning);
        tv_warning.setVisibility(View.VISIBLE);
        v_line_warning.setVisibility(View.VISIBLE);
    }

    /**
     * Empty or null values are ignored. Otherwise the text appears 150 ms later with the bottom
     * line hidden.
     */
    public void setTextWarningWithoutBottomLine(String value) {
        if (StringUtils.isNullOrEmpty(value)) {
            return;
        }
        new Handler(Looper.getMainLooper()).postDelayed(() -> applyWarningWithoutBottomLine(value), 150);

    }

    private void applyWarningWithoutBottomLine(String value) {
        warning = value;
        tv_warning.setText(value);
        tv_warning.setVisibility(View.VISIBLE);
        v_line_warning.setVisibility(View.GONE);
    }

    public void setTitle(String s) {
        title = s;
        edt_input.setHint(title);
        tv_title.setText(title);
    }

    /**
     * Only changes the mode used by later checks. The input type chosen in init stays as it was
     * until setInputType is called.
     */
    public void setValidate(int numberValidate) {
        this.validateBy = numberValidate;
    }

    // true when a phone number is entered but is too short
    private boolean validateValueInput(String value) {
        if (StringUtils.isNullOrEmpty(value)) {
            return false;
        } else if (validateBy == VALIDATE_PHONE_NUMBER) {
            if (Utils.splitPhoneNumber(value).length() < 9) {
                return true;
            }
        }
        return false;
    }

    /**
     * Called after the keyboard action has cleared focus.
     */
    public interface ICallBackOnEditorDone {
        void onEditorDone();
    }

    /**
     * Receives the new focus state after the field has updated its own views.
     */
    public interface ICallbackFocusChange {
        void onFocusChange(boolean value);
    }

    /**
     * Receives the same arguments as TextWatcher.onTextChanged.
     */
    public interface ICallbackTextChange {
        void onTextChange(CharSequence charSequence, int i, int i1, int i2);
    }

    /**
     * Same as setText(String, String), but value marks the start of the styled tail and the length
     * warning is posted only when isCheckWarning is true. The field is locked in every case unless
     * isTextEmpty holds.
     */
    public void setText(String template, String value, boolean isCheckWarning) {
        String amount = android.support.v4.media.CommonHelpers.withSuffix(template, value);
        SpannableString content = new SpannableString(amount);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            content.setSpan(new TypefaceSpan(TypefaceNew.getTypefaceRobotoMedium(getContext())), amount.indexOf(value), amount.length(), 0);
        }
        content.setSpan(new RelativeSizeSpan(0.6f), amount.indexOf(value), amount.length(), 0);
        ForegroundColorSpan fcsBlue = new ForegroundColorSpan(getContext().getResources().getColor(com.sellania.myviettel.R.color.color_727272));
        content.setSpan(fcsBlue, amount.indexOf(value), amount.length(), 0);
        edt_input.setText(content);
        tv_title.setVisibility(View.VISIBLE);
        if (isCheckWarning) {
            checkShowWarning(validateValueInput(getText()));
        }
        setEnableInputPhoneNumber(false);
    }

    /**
     * Restores the default warning text, then sets the text, which fires the watcher, updates the
     * label and posts the length warning. It locks the field when checkEnableInput rejects the
     * value.
     */
    public void setText(String text) {
        warning = defaultTextWarning;
        edt_input.setText(text);
        checkShowTitle(text);
        checkShowWarning(validateValueInput(text));
        setEnableInputPhoneNumber(checkEnableInput(text));
    }

    /**
     * Static bridges for the shared listener classes of this package, which call these handlers
     * from outside the instance.
     */
    public static void handleClearClick(TextInputCustom target, View view) {
        target.onClearClicked(view);
    }

    public static void handleInputAreaClick(TextInputCustom target, View view) {
        target.onInputAreaClicked(view);
    }

    public static void handleViewClickDisable(TextInputCustom target, View view) {
        target.onViewClickDisabled(view);
    }

    /**
     * Returns onEditorAction's result, which is always false.
     */
    public static boolean handleEditorAction(TextInputCustom target, TextView view, int actionId, KeyEvent event) {
        return target.onEditorAction(view, actionId, event);
    }
}
