/*
 * A compound input control that inflates a layout holding an EditText, a floating label, an error
 * line, a clear icon and two more icons, then restyles them by a type code read from XML
 * attributes. initView reads the attributes and runs one setUp method for the chosen type once. It
 * then wires the field's focus changes to checkOnFocus, every text edit to validateInputType, and
 * the clear icon to handleClearClick. These methods share typeInput and the child views, and each
 * rewrites the llParent background and the visibility of the error line, label and clear icon, so
 * whichever runs last decides what the user sees. Validation uses regex checks for email, phone
 * and card ID, and a round-trip date parse.
 */
package com.obtevo;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.sellania.vietteldiscovery.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Type codes are compared as strings with equals, so a typeInput value that matches no code gets
 * only the clear-icon handling in validateInputType and none of the type-specific styling.
 */
public class MyVTInputText extends LinearLayout {

    private ImageView imgClear, imgSelect, imgShow;
    private EditText inputValue;
    private TextView tvError, tvPlaceHolder;
    private ConstraintLayout llParent;
    /**
     * The type codes are per-instance and mutable rather than constants; setTYPE_ONLY_VIEW changes
     * the value every later comparison against the view-only code uses.
     */
    private String TYPE_ONLY_VIEW = "0";
    private String TYPE_INPUT_TEXT = "1";
    private String TYPE_INPUT_MAIL = "2";
    private String TYPE_INPUT_PASSWORD = "3";
    private String TYPE_INPUT_DROP_DOWN = "4";
    private String TYPE_INPUT_DATE_OF_BIRTH = "5";
    private String TYPE_INPUT_NUMBER = "6";
    private String TYPE_INPUT_ID = "7";

    /**
     * Stays empty when the view is built without attributes, because the attribute block in
     * initView is skipped and no setUp method runs.
     */
    private String typeInput = "";

    /**
     * Text the inflated field already held before any attribute was applied; the email branch of
     * validateInputType uses it to decide whether to show the error line when unfocused.
     */
    private String initialText;

    /**
     * Kept so the hint can be restored after focus is lost or the field is cleared, since
     * checkOnFocus blanks the hint while the field is focused.
     */
    String placeHolderText = "";

    /**
     * All four constructors pass through to initView, so the same inflation and wiring happens
     * however the view is created; only the code-only constructor passes null attributes.
     */
    public MyVTInputText(Context context) {
        super(context);
        initView(context, null);
    }

    public MyVTInputText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public MyVTInputText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public MyVTInputText(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs);
    }

    /**
     * Order matters: the children are found first, the text is captured before attributes touch
     * it, attributes are applied and the type set up, and only then are the listeners attached, so
     * the setup does not fire the text watcher.
     */
    private void initView(Context context, AttributeSet attrs) {

        // Inflates into this LinearLayout itself, so the returned view is this control and
        // findViewById searches its new children.
        View view = View.inflate(getContext(), R.layout.myvt_base_inputtext, this);
        imgShow = view.findViewById(com.sellania.myviettel.R.id.imgShow);
        imgClear = view.findViewById(com.sellania.myviettel.R.id.imgClear);
        inputValue = view.findViewById(com.sellania.myviettel.R.id.inputValue);
        tvError = view.findViewById(com.sellania.myviettel.R.id.tvError);
        tvPlaceHolder = view.findViewById(R.id.tvPlaceHolder);
        llParent = view.findViewById(com.sellania.myviettel.R.id.llParent);
        imgSelect = view.findViewById(R.id.imgSelectItem);


        // Taken before any attribute is applied, so it holds only text defined in the inflated
        // layout.
        initialText = inputValue.getText().toString();

        if (attrs != null) {
            // Attributes are read by position within the MyVTInputText styleable, so these indexes
            // must stay in step with the order of that declaration.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, com.sellania.myviettel.R.styleable.MyVTInputText);
            typeInput = typedArray.getString(11);
            // A missing type attribute falls back to the view-only code, which later routes to
            // setUpOnlyView.
            if (typeInput == null) {
                typeInput = TYPE_ONLY_VIEW;
            }
            int hintColor = typedArray.getColor(0, Color.parseColor("#D1D1D1"));
            int textColor = typedArray.getColor(1, Color.parseColor("#D1D1D1"));
            int textTintColorLabel = typedArray.getColor(2, Color.parseColor("#D1D1D1"));
            String errorText = typedArray.getString(3);
            // -1 marks "no icon given"; the select icon then keeps whatever drawable the layout
            // sets.
            int imgIcon = typedArray.getResourceId(6, -1);

            placeHolderText = typedArray.getString(7);
            tvPlaceHolder.setTextColor(textTintColorLabel);
            inputValue.setTextColor(textColor);
            inputValue.setHintTextColor(hintColor);
            tvPlaceHolder.setText(placeHolderText);
            if (imgIcon != -1) {
                imgSelect.setImageResource(imgIcon);
            }
            if (errorText == null || errorText.isEmpty()) {
                tvError.setText("");
            } else {
                tvError.setText(errorText);
            }
            // View-only fields never get the placeholder as a hint; they show it through the
            // always-visible label instead.
            if (!inputValue.hasFocus()) {
                if (!typeInput.equals(TYPE_ONLY_VIEW)) {
                    inputValue.setHint(placeHolderText);
                }
            }
            // All values were read above, because a TypedArray must not be read after recycle.
            try {
                typedArray.recycle();
            } catch (Exception e) {
            }
            // Codes with no branch here, including the password and drop-down codes, fall through
            // to setUpOnlyView along with the view-only code and any unknown value.
            if (typeInput.equals(TYPE_INPUT_TEXT)) {
                setUpInputTextView();
            } else if (typeInput.equals(TYPE_INPUT_MAIL)) {
                setUpInputEmail();
            } else if (typeInput.equals(TYPE_INPUT_DATE_OF_BIRTH)) {
                setUpInputDateOfBirth();
            } else if (typeInput.equals(TYPE_INPUT_NUMBER)) {
                setUpInputNumber();
            } else if (typeInput.equals(TYPE_INPUT_ID)) {
                setUpTypeInputID();
            } else {
                setUpOnlyView();
            }
        }

        // Focus changes on the inner EditText, not on this layout, drive checkOnFocus.
        inputValue.setOnFocusChangeListener((v, hasFocus) -> handleFocusChange(v, hasFocus));
        inputValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Do nothing
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Runs on every keystroke and on each programmatic setText, including setTextValue
                // and handleClearClick, so styling tracks the text as it changes.
                validateInputType();
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Do nothing
            }
        });
        // handleClearClick empties the text, which also fires the text watcher above before the
        // label and icon are hidden.
        imgClear.setOnClickListener(v -> handleClearClick(v));
    }


    /**
     * Parses with dd/MM/yyyy and formats the result back; the date is valid only if the round trip
     * reproduces the input exactly. For example "31/02/2020" parses leniently to 02/03/2020 and is
     * rejected, "1/2/2020" comes back as "01/02/2020" and is rejected, and "05/11/1990" passes.
     * Unparseable text, including an empty string, throws ParseException, which is logged and
     * leaves the result false.
     */
    public static boolean isValidFormat(String date) {
        Date dateFormat = null;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
            dateFormat = sdf.parse(date);
            // Also rejects trailing text: "01/02/2020x" parses its prefix but formats without the
            // x, so it fails the comparison.
            if (!date.equals(sdf.format(dateFormat))) {
                dateFormat = null;
            }
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        return dateFormat != null;
    }

    /**
     * Used only by checkOnFocus when focus leaves a number or ID field; text is trimmed through
     * ViewHelpers before matching.
     */
    private boolean isValidInputForNumberOrID() {
        String inputValueText = ViewHelpers.trimmedText(inputValue);
        if (typeInput.equals(TYPE_INPUT_NUMBER)) {
            return checkInputPhoneNumber(inputValueText);
        } else if (typeInput.equals(TYPE_INPUT_ID)) {
            return checkInputCardId(inputValueText);
        }
        return true; // For other types, return true by default
    }


    /**
     * Static entry points let outside code run the same handlers the inner listeners use, without
     * access to the private methods.
     */
    public static void dispatchFocusChange(MyVTInputText target, View view, boolean hasFocus) {
        target.handleFocusChange(view, hasFocus);
    }

    private void handleFocusChange(View view, boolean hasFocus) {
        checkOnFocus(hasFocus);
    }

    public static void dispatchClearClick(MyVTInputText inputText, View view) {
        inputText.handleClearClick(view);
    }

    /**
     * Setting empty text fires the text watcher first, then the label and clear icon are hidden
     * and the placeholder returns as the hint.
     */
    private void handleClearClick(View view) {
        inputValue.setText("");
        tvPlaceHolder.setVisibility(View.GONE);
        inputValue.setHint(placeHolderText);
        imgClear.setVisibility(View.GONE);
    }

    /**
     * Called once from initView; on a focused field it colors the background by date validity, and
     * otherwise shows the label only when text is present, with the gray background either way.
     */
    private void setUpInputDateOfBirth() {
        inputValue.setEnabled(true);
        inputValue.setInputType(InputType.TYPE_CLASS_DATETIME | InputType.TYPE_DATETIME_VARIATION_DATE);
        if (inputValue.hasFocus()) {
            boolean dateValid = isValidFormat(inputValue.getText().toString());
            if (!dateValid) {
                tvPlaceHolder.setVisibility(View.VISIBLE);
                llParent.setBackground(getResources().getDrawable(com.sellania.myviettel.R.drawable.base_inputtext_bg_red));
            } else {
                tvPlaceHolder.setVisibility(View.GONE);
                llParent.setBackground(getResources().getDrawable(com.sellania.myviettel.R.drawable.base_inputtext_bg_green));
            }
        } else {
            if (!ViewHelpers.isTextEmpty(inputValue)) {
                tvPlaceHolder.setVisibility(View.VISIBLE);
                ViewHelpers.setLayoutBackground(this, com.sellania.myviettel.R.drawable.base_inputtext_bg_gray, llParent);
            } else {
                tvPlaceHolder.setVisibility(View.GONE);
                ViewHelpers.setLayoutBackground(this, com.sellania.myviettel.R.drawable.base_inputtext_bg_gray, llParent);
            }
        }
    }

    /**
     * Phone-class keyboard; while focused the label shows on a green background without any
     * validation, and unfocused the label shows only if text is present.
     */
    private void setUpInputNumber() {
        inputValue.setEnabled(true);
        inputValue.setInputType(InputType.TYPE_CLASS_PHONE);
        if (inputValue.hasFocus()) {
            tvPlaceHolder.setVisibility(View.VISIBLE);
            llParent.setBackground(getResources().getDrawable(com.sellania.myviettel.R.drawable.base_inputtext_bg_green));

        } else {
            if (!ViewHelpers.isTextEmpty(inputValue)) {
                tvPlaceHolder.setVisibility(View.VISIBLE);
                ViewHelpers.setLayoutBackground(this, com.sellania.myviettel.R.drawable.base_inputtext_bg_gray, llParent);
            } else {
                tvPlaceHolder.setVisibility(View.GONE);
                ViewHelpers.setLayoutBackground(this, com.sellania.myviettel.R.drawable.base_inputtext_bg_gray, llParent);
            }
        }
    }

    /**
     * Same focus and label rules as setUpInputNumber but with a plain text keyboard.
     */
    private void setUpInputTextView() {
        inputValue.setEnabled(true);
        inputValue.setInputType(InputType.TYPE_CLASS_TEXT);
        if (inputValue.hasFocus()) {
            tvPlaceHolder.setVisibility(View.VISIBLE);
            ViewHelpers.setLayoutBackground(this, com.sellania.myviettel.R.drawable.base_inputtext_bg_green, llParent);

        } else {
            if (!ViewHelpers.isTextEmpty(inputValue)) {
                tvPlaceHolder.setVisibility(View.VISIBLE);
                ViewHelpers.setLayoutBackground(this, com.sellania.myviettel.R.drawable.base_inputtext_bg_gray, llParent);
            } else {
                tvPlaceHolder.setVisibility(View.GONE);
                ViewHelpers.setLayoutBackground(this, com.sellania.myviettel.R.drawable.base_inputtext_bg_gray, llParent);
            }
        }
    }

    /**
     * Disables editing and hides the clear and show icons, so this state relies on the label
     * staying visible to name the field; up to two lines of the value can wrap.
     */
    private void setUpOnlyView() {
        ViewHelpers.setLayoutBackground(this, com.sellania.myviettel.R.drawable.base_inputtext_bg_gray, llParent);
        inputValue.setEnabled(false);
        inputValue.setMaxLines(2);
        imgClear.setVisibility(View.GONE);
        imgShow.setVisibility(View.GONE);

        tvPlaceHolder.setVisibility(View.VISIBLE);
        tvPlaceHolder.setTextColor(Color.parseColor("#D1D1D1"));

    }

    /**
     * Acts only for the text type; it clears any error line and sets background and clear icon by
     * focus, which undoes hintErrorCaptcha.
     */
    public void checkErrorCaptcha() {
        if (typeInput.equals(TYPE_INPUT_TEXT)) {
            if (inputValue.hasFocus()) {
                tvError.setVisibility(View.GONE);
                ViewHelpers.setLayoutBackground(this, com.sellania.myviettel.R.drawable.base_inputtext_bg_green, llParent);
                imgClear.setVisibility(VISIBLE);

            } else {
                tvError.setVisibility(View.GONE);
                ViewHelpers.setLayoutBackground(this, com.sellania.myviettel.R.drawable.base_inputtext_bg_gray, llParent);
                imgClear.setVisibility(View.GONE);

            }
        }
    }

    /**
     * Whole-string match of exactly 9 or exactly 12 digits: "123456789" and "123456789012" pass,
     * "1234567890" and "12345678a" fail, and an empty string fails.
     */
    public boolean checkInputCardId(String cardId) {
        String regexCardId = "^[0-9]{9}$|^[0-9]{12}$";
        return cardId.matches(regexCardId);
    }

    public boolean checkInputEmail(String email) {
        String regex = "[a-zA-Z0-9._-]+@([a-zA-Z0-9-]+\\.)+[a-zA-Z]{2,}";
        return email.matches(regex);
    }


    /**
     * First character 0, 8 or 9, followed by 8 to 14 digits, so 9 to 15 characters in all:
     * "0912345678" passes, "091234567" has 9 characters and passes, "1912345678" fails on its
     * first digit and "09123456" is too short.
     */
    public boolean checkInputPhoneNumber(String phoneNumber) {
        String regex = "^[089]\\d{8,14}$";
        return phoneNumber.matches(regex);
    }


    /**
     * Runs on every focus change of the inner field. The general part styles by focus and
     * emptiness, then the ID, number and text blocks at the end overwrite the background, error
     * line and clear icon for their own type, so those blocks decide the final look for those
     * types.
     */
    public void checkOnFocus(boolean hasFocus) {
        if (hasFocus) {
            if (ViewHelpers.isTextEmpty(inputValue)) {
                llParent.setBackground(getResources().getDrawable(com.sellania.myviettel.R.drawable.base_inputtext_bg_green));
                tvPlaceHolder.setVisibility(View.VISIBLE);
                inputValue.setHint("");

            } else {
                // With text present, focusing reuses the keystroke validation so the field looks
                // the same as it did while typing.
                validateInputType();
            }
            tvPlaceHolder.setVisibility(View.VISIBLE);
            inputValue.setHint("");
        } else {
            // Only number and ID fields are validated on blur here; every other type just goes
            // gray.
            if (!typeInput.equals(TYPE_INPUT_NUMBER) && !typeInput.equals(TYPE_INPUT_ID)) {
                llParent.setBackground(getResources().getDrawable(com.sellania.myviettel.R.drawable.base_inputtext_bg_gray));

            } else {
                boolean isValidInput = isValidInputForNumberOrID();

                if (!isValidInput) {
                    if (!inputValue.hasFocus()) {
                        tvError.setVisibility(View.VISIBLE);

                        llParent.setBackground(getResources().getDrawable(com.sellania.myviettel.R.drawable.base_inputtext_bg_red));
                    } else {
                        tvError.setVisibility(View.GONE);
                        llParent.setBackground(getResources().getDrawable(com.sellania.myviettel.R.drawable.base_inputtext_bg_gray));
                    }

                } else {
                    tvError.setVisibility(View.GONE);
                    llParent.setBackground(getResources().getDrawable(com.sellania.myviettel.R.drawable.base_inputtext_bg_gray));
                }
            }
            // Whatever the branch above chose, the background is gray at this point; only the type
            // blocks below can set it again.
            llParent.setBackground(getResources().getDrawable(com.sellania.myviettel.R.drawable.base_inputtext_bg_gray));


            imgClear.setVisibility(View.GONE);

            // An empty blurred field shows the placeholder as hint and hides the label; a filled
            // one keeps the label and no hint, so the two never show together.
            if (ViewHelpers.isTextEmpty(inputValue)) {
                tvPlaceHolder.setVisibility(GONE);
                inputValue.setHint(placeHolderText);
            } else {
                tvPlaceHolder.setVisibility(View.VISIBLE);
                inputValue.setHint("");
            }
            if (ViewHelpers.isTextEmpty(inputValue)) {
                tvError.setVisibility(View.GONE);
            }
        }
        // While focused, an ID field always shows the gray 9-or-12 guidance text on green with the
        // clear icon, since both focused branches do the same. On blur, non-empty invalid text
        // gets the red format error and red background; empty or valid text keeps the guidance
        // text on gray.
        if (typeInput.equals(TYPE_INPUT_ID)) {
            boolean checkCardId = checkInputCardId(inputValue.getText().toString().trim());

            if (!checkCardId && hasFocus) {
                tvError.setText("Số giấy tờ bao gồm 9 hoặc 12 ký tự");
                tvError.setTextColor(Color.parseColor("#727272"));
                tvError.setVisibility(View.VISIBLE);
                ViewHelpers.setLayoutBackground(this, com.sellania.myviettel.R.drawable.base_inputtext_bg_green, llParent);

                imgClear.setVisibility(VISIBLE);
            } else if (!hasFocus) {
                // Empty text is not flagged here, so leaving a blank ID field shows guidance
                // rather than an error.
                if (!checkCardId && !inputValue.getText().toString().trim().isEmpty()) {
                    tvError.setText("Số giấy tờ chưa đúng định dạng. Vui lòng kiểm tra lại.");
                    tvError.setTextColor(getContext().getResources().getColor(com.sellania.myviettel.R.color.color_EE0033));
                    tvError.setVisibility(View.VISIBLE);
                    ViewHelpers.setLayoutBackground(this, com.sellania.myviettel.R.drawable.base_inputtext_bg_red, llParent);
                    llParent.clearFocus();
                    imgClear.setVisibility(GONE);
                } else {
                    tvError.setText("Số giấy tờ bao gồm 9 hoặc 12 ký tự");
                    tvError.setTextColor(Color.parseColor("#727272"));
                    tvError.setVisibility(View.VISIBLE);

                    ViewHelpers.setLayoutBackground(this, com.sellania.myviettel.R.drawable.base_inputtext_bg_gray, llParent);
                    imgClear.setVisibility(GONE);
                }
            } else {
                tvError.setText("Số giấy tờ bao gồm 9 hoặc 12 ký tự");
                tvError.setTextColor(Color.parseColor("#727272"));
                tvError.setVisibility(View.VISIBLE);

                ViewHelpers.setLayoutBackground(this, com.sellania.myviettel.R.drawable.base_inputtext_bg_green, llParent);
                imgClear.setVisibility(VISIBLE);
            }
        }
        // Number fields show no error while focused; on blur only non-empty text that fails
        // checkInputPhoneNumber shows the red message, for example "12345" but not "".
        if (typeInput.equals(TYPE_INPUT_NUMBER)) {

            boolean checkPhoneNumber = checkInputPhoneNumber(inputValue.getText().toString().trim());

            if (!checkPhoneNumber && hasFocus) {
                tvError.setVisibility(View.GONE);
                ViewHelpers.setLayoutBackground(this, com.sellania.myviettel.R.drawable.base_inputtext_bg_green, llParent);

                imgClear.setVisibility(VISIBLE);
            } else if (!hasFocus) {
                if (!checkPhoneNumber && !inputValue.getText().toString().trim().isEmpty()) {
                    tvError.setText("Số điện thoại chưa đúng định dạng. Vui lòng kiểm tra lại.");
                    tvError.setTextColor(getContext().getResources().getColor(com.sellania.myviettel.R.color.color_EE0033));
                    tvError.setVisibility(View.VISIBLE);

                    ViewHelpers.setLayoutBackground(this, com.sellania.myviettel.R.drawable.base_inputtext_bg_red, llParent);
                    llParent.clearFocus();
                    imgClear.setVisibility(GONE);
                } else {
                    tvError.setVisibility(GONE);

                    ViewHelpers.setLayoutBackground(this, com.sellania.myviettel.R.drawable.base_inputtext_bg_gray, llParent);
                    imgClear.setVisibility(GONE);
                }
            } else {
                tvError.setVisibility(View.GONE);

                ViewHelpers.setLayoutBackground(this, com.sellania.myviettel.R.drawable.base_inputtext_bg_green, llParent);
                imgClear.setVisibility(VISIBLE);
            }
        }
        // Text fields never show an error from focus changes; only the background and clear icon
        // follow focus.
        if (typeInput.equals(TYPE_INPUT_TEXT)) {
            if (hasFocus) {

                tvError.setVisibility(View.GONE);
                ViewHelpers.setLayoutBackground(this, com.sellania.myviettel.R.drawable.base_inputtext_bg_green, llParent);

                imgClear.setVisibility(VISIBLE);
            } else {
                tvError.setVisibility(View.GONE);
                ViewHelpers.setLayoutBackground(this, com.sellania.myviettel.R.drawable.base_inputtext_bg_gray, llParent);

                imgClear.setVisibility(GONE);
            }
        }
    }

    public ImageView getImgClear() {
        return imgClear;
    }

    public ImageView getImgSelect() {
        return imgSelect;
    }

    public EditText getInputValue() {
        return inputValue;
    }

    public ConstraintLayout getLlParent() {
        return llParent;
    }

    public String getTYPE_ONLY_VIEW() {
        return TYPE_ONLY_VIEW;
    }

    /**
     * Returns the trimmed field text through ViewHelpers rather than the raw EditText content.
     */
    public String getTextValue() {
        return ViewHelpers.trimmedText(inputValue);
    }

    /**
     * Returns the same label view as getTvPlaceHolder.
     */
    public TextView getTextViewName() {
        return tvPlaceHolder;
    }

    public TextView getTvError() {
        return tvError;
    }

    public TextView getTvPlaceHolder() {
        return tvPlaceHolder;
    }

    public String getTypeInput() {
        return typeInput;
    }

    /**
     * this.hasFocus() is true when any child, such as the inner EditText, holds focus; both
     * branches show the red captcha error and red background and differ only in showing the clear
     * icon.
     */
    public void hintErrorCaptcha() {
        if (this.hasFocus()) {
            tvError.setText("Mã captcha không hợp lệ. Vui lòng kiểm tra lại.");
            tvError.setTextColor(getContext().getResources().getColor(com.sellania.myviettel.R.color.color_EE0033));
            tvError.setVisibility(View.VISIBLE);
            ViewHelpers.setLayoutBackground(this, com.sellania.myviettel.R.drawable.base_inputtext_bg_red, llParent);
            imgClear.setVisibility(VISIBLE);
        } else {
            tvError.setText("Mã captcha không hợp lệ. Vui lòng kiểm tra lại.");
            tvError.setTextColor(getContext().getResources().getColor(com.sellania.myviettel.R.color.color_EE0033));
            tvError.setVisibility(View.VISIBLE);
            ViewHelpers.setLayoutBackground(this, com.sellania.myviettel.R.drawable.base_inputtext_bg_red, llParent);
            imgClear.setVisibility(GONE);

        }

    }

    /**
     * Shows the caller's message in the error color with the red background; it stays until the
     * next focus change or keystroke restyles the error line.
     */
    public void hintErrorCardId(String error) {
        tvError.setText(error);
        tvError.setTextColor(getContext().getResources().getColor(com.sellania.myviettel.R.color.color_EE0033));
        tvError.setVisibility(View.VISIBLE);
        ViewHelpers.setLayoutBackground(this, com.sellania.myviettel.R.drawable.base_inputtext_bg_red, llParent);
        imgClear.setVisibility(VISIBLE);
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        super.setOnClickListener(l);
    }

    /**
     * Replaces the IME action, including the Done action that setUpInputEmail sets, when called
     * after setup.
     */
    public void setImeOptions(int imeOptions) {
        inputValue.setImeOptions(imeOptions);
    }

    /**
     * These setters change only the field references; the listeners wired in initView stay on the
     * views found at inflation, and the passed views are not added to the layout.
     */
    public void setImgClear(ImageView imgClear) {
        this.imgClear = imgClear;
    }

    public void setImgSelect(ImageView imgSelect) {
        this.imgSelect = imgSelect;
    }

    public void setTYPE_ONLY_VIEW(String TYPE_ONLY_VIEW) {
        this.TYPE_ONLY_VIEW = TYPE_ONLY_VIEW;
    }

    /**
     * Null becomes an empty string; the label is made visible before setText, and setText then
     * fires the text watcher, so validateInputType runs with the new value.
     */
    public void setTextValue(String text) {
        if (text == null) {
            text = "";
        }

        tvPlaceHolder.setVisibility(VISIBLE);
        inputValue.setText(text);


    }

    public void setTextViewName(TextView tvPlaceHolder) {
        this.tvPlaceHolder = tvPlaceHolder;
    }

    public void setTvError(TextView tvError) {
        this.tvError = tvError;
    }

    /**
     * Changes which branches later focus and text events take but does not rerun any setUp method,
     * so the keyboard type and enabled state stay as set in initView.
     */
    public void setTypeInput(String typeInput) {
        this.typeInput = typeInput;
    }


    /**
     * Public, unlike most other setUp methods, so it can be reapplied; it only styles and never
     * shows the error line.
     */
    public void setUpInputEmail() {
        inputValue.setEnabled(true);
        inputValue.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS | InputType.TYPE_CLASS_TEXT);
        inputValue.setImeOptions(EditorInfo.IME_ACTION_DONE);
        if (inputValue.hasFocus()) {
            String emailText = inputValue.getText().toString();
            boolean emailValid = checkInputEmail(emailText);
            if (!emailValid) {
                llParent.setBackground(getResources().getDrawable(com.sellania.myviettel.R.drawable.base_inputtext_bg_red));
                tvPlaceHolder.setVisibility(View.VISIBLE);
            } else {
                llParent.setBackground(getResources().getDrawable(com.sellania.myviettel.R.drawable.base_inputtext_bg_green));
                tvPlaceHolder.setVisibility(View.GONE);
            }
        } else {
            tvPlaceHolder.setVisibility(View.GONE);
            ViewHelpers.setLayoutBackground(this, com.sellania.myviettel.R.drawable.base_inputtext_bg_gray, llParent);
        }
    }

    /**
     * Puts up the gray 9-or-12 guidance text at setup whatever the current text is. When
     * unfocused, the background is gray either way and only the label depends on whether the
     * trimmed text is empty.
     */
    public void setUpTypeInputID() {

        String cardId = ViewHelpers.trimmedText(inputValue);
        inputValue.setEnabled(true);
        inputValue.setInputType(InputType.TYPE_CLASS_NUMBER);
        tvError.setText("Số giấy tờ bao gồm 9 hoặc 12 ký tự");
        tvError.setTextColor(Color.parseColor("#727272"));
        tvError.setVisibility(View.VISIBLE);

        boolean checkCardId = checkInputCardId(cardId);

        if (inputValue.hasFocus()) {
            if (!checkCardId) {
                tvPlaceHolder.setVisibility(View.VISIBLE);
                llParent.setBackground(getResources().getDrawable(com.sellania.myviettel.R.drawable.base_inputtext_bg_green));

            } else {
                tvPlaceHolder.setVisibility(View.GONE);
                llParent.setBackground(getResources().getDrawable(com.sellania.myviettel.R.drawable.base_inputtext_bg_gray));
            }
        } else {
            if (!cardId.isEmpty()) {
                tvPlaceHolder.setVisibility(View.VISIBLE);
                ViewHelpers.setLayoutBackground(this, com.sellania.myviettel.R.drawable.base_inputtext_bg_gray, llParent);
            } else {
                tvPlaceHolder.setVisibility(View.GONE);
                ViewHelpers.setLayoutBackground(this, com.sellania.myviettel.R.drawable.base_inputtext_bg_gray, llParent);
            }
            llParent.clearFocus();
            imgClear.setVisibility(GONE);
        }
    }

    /**
     * The clear icon shows only for non-empty, editable, focused text; the type blocks below may
     * then override it. Number and text use this.hasFocus(), which also counts focus inside this
     * layout, while mail, ID and date use the EditText's own focus.
     */
    public void validateInputType() {
        if (!ViewHelpers.isTextEmpty(inputValue)
                && !typeInput.equals(TYPE_ONLY_VIEW)
                && inputValue.hasFocus()) {
            imgClear.setVisibility(VISIBLE);
        } else {
            imgClear.setVisibility(GONE);
        }


        if (typeInput.equals(TYPE_INPUT_MAIL)) {
            if (inputValue.hasFocus()) {
                String emailText = inputValue.getText().toString();
                boolean emailValid = checkInputEmail(emailText);
                if (!emailValid) {
                    tvError.setVisibility(View.VISIBLE);
                    ViewHelpers.setLayoutBackground(this, com.sellania.myviettel.R.drawable.base_inputtext_bg_red, llParent);

                } else {
                    tvError.setVisibility(View.GONE);
                    ViewHelpers.setLayoutBackground(this, com.sellania.myviettel.R.drawable.base_inputtext_bg_green, llParent);

                }
            } else {
                // Error visibility for a blurred email field depends on the text captured at
                // inflation, not on what the field holds now.
                if (!initialText.isEmpty()) {
                    tvError.setVisibility(View.VISIBLE);
                } else {
                    tvError.setVisibility(View.GONE);
                }
                ViewHelpers.setLayoutBackground(this, com.sellania.myviettel.R.drawable.base_inputtext_bg_gray, llParent);
            }
        }
        if (typeInput.equals(TYPE_INPUT_NUMBER)) {
            boolean checkPhoneNumber = checkInputPhoneNumber(inputValue.getText().toString().trim());
            // Gray is set first but each path below sets the background again: only a valid number
            // on an unfocused control ends gray, every other case ends green, and the clear icon
            // follows emptiness while focused or invalid.
            ViewHelpers.setLayoutBackground(this, com.sellania.myviettel.R.drawable.base_inputtext_bg_gray, llParent);


            if (!checkPhoneNumber) {
                if (this.hasFocus()) {
                    if (!ViewHelpers.isTextEmpty(inputValue)) {
                        ViewHelpers.setLayoutBackground(this, com.sellania.myviettel.R.drawable.base_inputtext_bg_green, llParent);
                        imgClear.setVisibility(VISIBLE);
                    } else {
                        ViewHelpers.setLayoutBackground(this, com.sellania.myviettel.R.drawable.base_inputtext_bg_green, llParent);
                        imgClear.setVisibility(GONE);
                    }

                } else {
                    if (!ViewHelpers.isTextEmpty(inputValue)) {
                        ViewHelpers.setLayoutBackground(this, com.sellania.myviettel.R.drawable.base_inputtext_bg_green, llParent);
                        imgClear.setVisibility(VISIBLE);
                    } else {
                        ViewHelpers.setLayoutBackground(this, com.sellania.myviettel.R.drawable.base_inputtext_bg_green, llParent);
                        imgClear.setVisibility(GONE);
                    }

                }


            } else {
                if (this.hasFocus()) {
                    if (!ViewHelpers.isTextEmpty(inputValue)) {
                        ViewHelpers.setLayoutBackground(this, com.sellania.myviettel.R.drawable.base_inputtext_bg_green, llParent);
                        imgClear.setVisibility(VISIBLE);
                    } else {
                        ViewHelpers.setLayoutBackground(this, com.sellania.myviettel.R.drawable.base_inputtext_bg_green, llParent);
                        imgClear.setVisibility(GONE);
                    }

                } else {
                    ViewHelpers.setLayoutBackground(this, com.sellania.myviettel.R.drawable.base_inputtext_bg_gray, llParent);
                    llParent.clearFocus();
                    imgClear.setVisibility(GONE);
                }
            }

        }
        if (typeInput.equals(TYPE_INPUT_TEXT)) {
            // Overwritten right below in both branches, so the final background depends only on
            // focus.
            llParent.setBackground(getContext().getResources().getDrawable(com.sellania.myviettel.R.drawable.base_inputtext_bg_gray));
            if (this.hasFocus()) {
                if (!ViewHelpers.isTextEmpty(inputValue)) {
                    tvError.setVisibility(View.GONE);
                    ViewHelpers.setLayoutBackground(this, com.sellania.myviettel.R.drawable.base_inputtext_bg_green, llParent);
                    imgClear.setVisibility(VISIBLE);
                } else {
                    tvError.setVisibility(View.GONE);
                    ViewHelpers.setLayoutBackground(this, com.sellania.myviettel.R.drawable.base_inputtext_bg_green, llParent);
                    imgClear.setVisibility(GONE);
                }

            } else {
                tvError.setVisibility(View.GONE);
                ViewHelpers.setLayoutBackground(this, com.sellania.myviettel.R.drawable.base_inputtext_bg_gray, llParent);
                llParent.clearFocus();
                imgClear.setVisibility(GONE);
            }
        }
        // Focused ID fields show the guidance text only when non-empty yet keep the clear icon in
        // both cases. Blurred, any text failing the 9-or-12-digit check, including an empty one,
        // shows the red format error here, unlike checkOnFocus, which spares empty text.
        if (typeInput.equals(TYPE_INPUT_ID)) {
            boolean checkCardId = checkInputCardId(inputValue.getText().toString().trim());
            if (inputValue.hasFocus()) {
                if (!ViewHelpers.isTextEmpty(inputValue)) {
                    ViewHelpers.setLayoutBackground(this, com.sellania.myviettel.R.drawable.base_inputtext_bg_green, llParent);
                    imgClear.setVisibility(VISIBLE);
                    tvError.setText("Số giấy tờ bao gồm 9 hoặc 12 ký tự");
                    tvError.setTextColor(Color.parseColor("#727272"));
                    tvError.setVisibility(View.VISIBLE);
                } else {
                    ViewHelpers.setLayoutBackground(this, com.sellania.myviettel.R.drawable.base_inputtext_bg_green, llParent);
                    imgClear.setVisibility(VISIBLE);
                    tvError.setText("Số giấy tờ bao gồm 9 hoặc 12 ký tự");
                    tvError.setTextColor(Color.parseColor("#727272"));
                    tvError.setVisibility(View.GONE);
                }
            } else {
                if (!checkCardId) {
                    tvError.setText("Số giấy tờ chưa đúng định dạng. Vui lòng kiểm tra lại.");
                    tvError.setTextColor(getContext().getResources().getColor(com.sellania.myviettel.R.color.color_EE0033));
                    tvError.setVisibility(View.VISIBLE);

                    ViewHelpers.setLayoutBackground(this, com.sellania.myviettel.R.drawable.base_inputtext_bg_red, llParent);

                    imgClear.setVisibility(GONE);
                } else {
                    tvError.setText("Số giấy tờ bao gồm 9 hoặc 12 ký tự");
                    tvError.setTextColor(Color.parseColor("#727272"));
                    tvError.setVisibility(View.VISIBLE);

                    ViewHelpers.setLayoutBackground(this, com.sellania.myviettel.R.drawable.base_inputtext_bg_gray, llParent);
                    imgClear.setVisibility(GONE);
                }
            }
        }
        // Empty text never shows the date error; non-empty text that fails isValidFormat, such as
        // "32/01/2000", shows it on red. Valid dates hide it and go green or gray by focus.
        if (typeInput.equals(TYPE_INPUT_DATE_OF_BIRTH)) {
            boolean dateValid = isValidFormat(inputValue.getText().toString());
            if (!dateValid) {
                if (ViewHelpers.isTextEmpty(inputValue)) {
                    tvError.setVisibility(View.GONE);
                    ViewHelpers.setLayoutBackground(this, com.sellania.myviettel.R.drawable.base_inputtext_bg_gray, llParent);

                } else {
                    tvError.setVisibility(View.VISIBLE);
                    ViewHelpers.setLayoutBackground(this, com.sellania.myviettel.R.drawable.base_inputtext_bg_red, llParent);

                }
            } else {
                tvError.setVisibility(View.GONE);
                if (inputValue.hasFocus()) {
                    ViewHelpers.setLayoutBackground(this, com.sellania.myviettel.R.drawable.base_inputtext_bg_green, llParent);

                } else {
                    ViewHelpers.setLayoutBackground(this, com.sellania.myviettel.R.drawable.base_inputtext_bg_gray, llParent);
                }
            }
        }
    }
}
