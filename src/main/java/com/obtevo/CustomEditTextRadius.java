/*
 * A compound text input that inflates a layout holding an EditText inside a TextInputLayout, plus
 * clear, password-eye, end-icon, end-text and click-mask views. It configures them once from
 * styled attributes in the constructor, then relays user events to optional listeners, one per
 * kind. Text changes drive the clear button's visibility, the focused background, the hint's top
 * margin and, in rounded mode, a vertical offset of the text. In rounded mode, focus changes are
 * applied 200 ms late through a fresh Handler. Only the compound's own instance state is saved and
 * restored, not that of its children.
 */
package com.obtevo;

import android.annotation.SuppressLint;
import android.content.Context;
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

import com.gemvietnam.utils.StringUtils;
import com.google.android.material.textfield.TextInputLayout;
import com.sellania.vietteldiscovery.R;

public class CustomEditTextRadius extends ConstraintLayout {

    /**
     * Kept so initView can read the styled attributes after the super constructor has returned.
     */
    private AttributeSet attrs;
    private EditText editText;
    private ImageView ivClear, ivPassword;
    private OnTextChangeListener onTextChangeListener;

    private OnTextFocusChangeListener onTextFocusChangeListener;
    private OnIconEndClickListener onIconEndClickListener;
    private OnTextEndClickListener onTextEndClickListener;
    private OnClickViewMaskListener onClickViewMaskListener;
    private OnActionDoneListener onActionDoneListener;

    private ImageView ivEnd;
    private TextView tvEnd;
    private FrameLayout frmClick;

    /**
     * Set from attribute index 7 in initView and mapped by setInputType; any value outside 1 to 4
     * falls through to the default plain-text branch.
     */
    private int inputType = 0; // 0: Normal, 1: Numeric, 2: Email, 3: Password, 4: Text with capitalized sentences
    /**
     * Read from attribute 12; enableEditText(false) sets it to false, and the text watcher shows
     * the clear button only while it is true.
     */
    private boolean showClearButton = true;
    private boolean multiLine = false; // Cho phép nhập nhiều dòng
    /**
     * Rounded-border mode: hides the underline, installs the delayed focus listener and turns on
     * the -10 px text offset logic.
     */
    private boolean showBgRadius = false;
    private boolean isEnable = true;
    private ConstraintLayout ctr_container;
    private View line;
    private TextInputLayout textInputLayout;
    /**
     * While true, onFocusChanged leaves the container background alone; clearError resets it to
     * false.
     */
    private boolean isShowBgError = false;

    /**
     * Overwritten by attribute 8 and installed as the only LengthFilter; setBlockedCharacters
     * appends after it, so the length cap survives.
     */
    private int maxLength = 200;

    // Delay chống click liên tục
    final long DISABLE_DELAY = 500;
    /**
     * Bound to the Looper of the thread that builds the view, and used only to re-enable the mask
     * after DISABLE_DELAY.
     */
    final Handler handler = new Handler();

    public CustomEditTextRadius(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.attrs = attrs;
        // initView must run first, because initListeners attaches to the child views that
        // inflation finds.
        initView();
        initListeners();
    }

    private int dpToPx(int dp) {
        // Truncates toward zero using the system density; for example, 8 dp at density 2.75 gives
        // 22 px.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    private void initListeners() {
        // Nút xóa
        ivClear.setOnClickListener(v -> onClearClicked(v));
        // Nút ẩn/hiện mật khẩu
        ivPassword.setOnClickListener(v -> onPasswordToggleClick(v));
        // Text kết thúc (end text)
        tvEnd.setOnClickListener(v -> onTextEndClicked(v));
        // Lớp phủ click (mask)
        frmClick.setOnClickListener(v -> onMaskClick(v));
        // Icon kết thúc (end icon)
        ivEnd.setOnClickListener(v -> onIconEndClicked(v));

        editText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE && onActionDoneListener != null) {
                onActionDoneListener.onActionDone();
            }
            // Returning false leaves the action unconsumed, so the framework's default handling
            // for Next or Done still runs after the callback.
            return false;
        });

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trimmed, so whitespace-only input counts as empty for the clear button, the
                // margin and the offset, and the listener receives the trimmed text.
                String inputText = s.toString().trim();
                // Hiển thị nút xóa nếu khả dụng
                ivClear.setVisibility(editText.isEnabled() && !TextUtils.isEmpty(inputText) && showClearButton ? VISIBLE : GONE);
                // Focus thay đổi background
                if (editText.hasFocus()) {
                    // Reapplies the focused border on every change while focused, whatever
                    // isShowBgError says.
                    ctr_container.setBackgroundResource(R.drawable.bg_8dp_color_409c37_radius_new);
                }
                if (onTextChangeListener != null) onTextChangeListener.onTextChange(inputText);

                // In rounded mode, an empty focused field lifts the text by 10 px; any text, or no
                // focus, puts it back at 0.
                if (showBgRadius) {
                    if (inputText.isEmpty() && editText.hasFocus()) {
                        editText.setTranslationY(-10f);
                    } else {
                        editText.setTranslationY(0f);
                    }
                }

                // The TextInputLayout gets an 8 dp top margin as soon as there is non-blank text,
                // and none when blank; the instanceof check skips params that carry no margins.
                ViewGroup.LayoutParams params = textInputLayout.getLayoutParams();
                if (params instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) params;
                    marginParams.topMargin = !inputText.isEmpty() ? dpToPx(8) : 0; // 8dp -> px
                    textInputLayout.setLayoutParams(marginParams);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {}
        });
    }

    @SuppressLint("MissingInflatedId")
    private void initView() {
        // Inflated with attachToRoot true, so the returned view is this layout and the inflated
        // views become its children.
        View v = LayoutInflater.from(getContext()).inflate(com.sellania.myviettel.R.layout.layout_custom_editext_new, this, true);

        editText = v.findViewById(R.id.edt_input);
        ivClear = v.findViewById(com.sellania.myviettel.R.id.iv_clear);
        ivPassword = v.findViewById(com.sellania.myviettel.R.id.iv_password);
        ivEnd = v.findViewById(R.id.iv_end);
        frmClick = v.findViewById(com.sellania.myviettel.R.id.frm_click);
        tvEnd = v.findViewById(com.sellania.myviettel.R.id.tv_end);
        textInputLayout = v.findViewById(com.sellania.myviettel.R.id.text_input_layout);
        line = v.findViewById(com.sellania.myviettel.R.id.line);
        ctr_container = v.findViewById(com.sellania.myviettel.R.id.ctr_container);
        // The styleable entries are read by index below, and the TypedArray must be recycled at
        // the end of this method.
        TypedArray ta = getContext().getTheme().obtainStyledAttributes(attrs, com.sellania.myviettel.R.styleable.CustomEditText, 0, 0);

        // Generated ids keep several instances in one hierarchy from sharing the fixed ids that
        // come from the layout file.
        int editTextId = View.generateViewId();
        int textInputLayoutId = View.generateViewId();

        editText.setId(editTextId);
        textInputLayout.setId(textInputLayoutId);


        // Attribute 2 is the end icon: when present it is shown, and when absent the view is
        // hidden.
        Drawable iconEndDrawable = ta.getDrawable(2);
        if (iconEndDrawable != null) {
            ivEnd.setImageDrawable(iconEndDrawable);
            ivEnd.setVisibility(VISIBLE);
        } else {
            ivEnd.setVisibility(GONE);
        }
        // Attribute 0 decides whether the click mask covering the field is shown.
        boolean frmClickEnabled = ta.getBoolean(0, false);
        frmClick.setVisibility(frmClickEnabled ? VISIBLE : GONE);
        // set bật tắt icon xóa
        showClearButton = ta.getBoolean(12,true);

        showClearButton = ta.getBoolean(12,true);

        // The delayed focus listener is installed only here, so focus callbacks and background
        // swaps happen only in rounded mode.
        showBgRadius = ta.getBoolean(11, false);
        if(showBgRadius){
            line.setVisibility(GONE);
            ctr_container.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_boder_defaut_gray_radius);
            if (editText.length() == 0) {
                editText.setTranslationY(0);
            }
            editText.setOnFocusChangeListener((view, hasFocus) -> onFocusChangeDelayed(view, hasFocus));
        }

        multiLine = ta.getBoolean(9, false);
        if(multiLine){
            // ConstraintLayout.LayoutParams is expected, so the container can grow in height with
            // its lines.
            LayoutParams layoutParams = (LayoutParams) ctr_container.getLayoutParams();
            layoutParams.height = LayoutParams.WRAP_CONTENT;
            ctr_container.setLayoutParams(layoutParams);
        }
        maxLength = ta.getInt(8, 200);
        // Replaces any filters set in the layout with a single length cap; with attribute 8 set to
        // 10, pasting 15 characters keeps the first 10.
        InputFilter[] filters = new InputFilter[1];
        filters[0] = new InputFilter.LengthFilter(maxLength);
        editText.setFilters(filters);
        // setHint cho textLayout
        String hint = ta.getString(4);
        // Attribute 4 goes through StringUtils.toHtml, so the hint may carry markup.
        if(hint != null){
            textInputLayout.setHint(StringUtils.toHtml(hint));
        }

        // Attribute 5 adds a red asterisk through HTML; it is applied after attribute 4, so it
        // wins when both are set.
        String hintForce = ta.getString(5);
        if (hintForce != null) {
            hintForce = hintForce + "<font color='red'>*</font>";
            textInputLayout.setHint(StringUtils.toHtml(hintForce));
        }


        // Text kết thúc (End text)
        String endText = ta.getString(3);
        // The end text is made visible only when one is given; otherwise the view keeps the
        // visibility it has in the layout.
        if (endText  != null) {
            tvEnd.setText(endText);
            tvEnd.setVisibility(VISIBLE);
        }

        // Enable disable EditText
        isEnable = ta.getBoolean(1, true);

        // Passing false also switches off the clear button for later typing.
        enableEditText(isEnable);

        // Attribute 10 applies the grey disabled background on its own, independent of the enabled
        // flag.
        if(ta.getBoolean(10, false))
            setBgDisable();

        // focus đc hay không
        boolean isFocusable = ta.getBoolean(1, true);
        // Reads the same index 1 as the enabled flag, so a field marked disabled is also made
        // unfocusable.
        editText.setFocusable(isFocusable);

        // Attribute 14 sets the text colour, falling back to a colour resource.
        int textColor = ta.getColor(14, getResources().getColor(com.jalrolix.vtbirthday.R.color.color_44494D));
        editText.setTextColor(textColor);

        // Attribute 17 sets the hint colour.
        int textHintColor = ta.getColor(17, Color.parseColor("#6C757D")); // Màu xám mặc định
        editText.setHintTextColor(textHintColor);


        // Loại bàn phím
        setInputType(ta.getInt(7, 0));

        // Xử lý action keyboard
        int imeAction = ta.getInteger(6, 0);
        // Only 0 (Next) and 1 (Done) are mapped; any other value leaves the IME options from the
        // layout.
        switch (imeAction) {
            case 0: editText.setImeOptions(EditorInfo.IME_ACTION_NEXT); break;
            case 1:
                editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
                break;
        }

        ta.recycle();
    }

    // ------------------------------
    // Các hàm xử lý sự kiện
    // ------------------------------

    public void onClearClicked(View view) {
        // Setting empty text also fires the watcher, which hides this button and drops the hint
        // margin; the listener is then told directly as well.
        editText.setText("");
        if (onTextChangeListener != null) onTextChangeListener.onTextChange("");
    }

    /**
     * Also notifies onTextEndClickListener. The text counts as visible when its transformation is
     * not the password singleton. Example: masked gives false, and showPasswordToggle(true) then
     * shows plain text with the open-eye icon.
     */
    public void onPasswordToggleClick(View view) {
        if (onTextEndClickListener != null) onTextEndClickListener.onTextEndClick();
        boolean isPasswordVisible = !PasswordTransformationMethod.getInstance().equals(editText.getTransformationMethod());
        showPasswordToggle(!isPasswordVisible);
    }

    public void onTextEndClicked(View view) {
        if (onTextEndClickListener != null) onTextEndClickListener.onTextEndClick();
    }

    /**
     * Debounce: the mask stays disabled for DISABLE_DELAY (500 ms) after a tap, so taps inside
     * that window are dropped.
     */
    public void onMaskClick(View view) {
        if (onClickViewMaskListener != null) onClickViewMaskListener.onClickViewMask();
        frmClick.setEnabled(false);
        frmClick.setClickable(false);
        handler.postDelayed(new Runnable() {
            @Override public void run() {
                frmClick.setEnabled(true);
                frmClick.setClickable(true);
            }
        }, DISABLE_DELAY);
    }

    public void onIconEndClicked(View view) {
        if (onIconEndClickListener != null) onIconEndClickListener.onIconEndClick();
    }

    /**
     * Blurred with text lifts the text by 10 px, so it sits clear of the collapsed hint; focused
     * or empty puts it at 0.
     */
    private void onFocusChanged(boolean hasFocus) {
        String inputText = editText.getText().toString();
        if (hasFocus) {
            if (!isShowBgError) ctr_container.setBackgroundResource(R.drawable.bg_8dp_color_409c37_radius_new);

            editText.setTranslationY(0f);
        } else {
            if (!isShowBgError) ctr_container.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_boder_defaut_gray_radius);
            if(inputText.isEmpty())
                editText.setTranslationY(0f);
            else
                editText.setTranslationY(-10f);
        }

        if(onTextFocusChangeListener != null) onTextFocusChangeListener.onTextFocusChange(hasFocus);
    }



    public void onFocusChangeDelayed(View view, boolean hasFocus) {
        // hasFocus is captured when the event fires and not read again after the 200 ms delay, so
        // quick focus flips are replayed in their original order.
        new Handler().postDelayed(() -> {
            onFocusChanged(hasFocus);
        }, 200);


    }

    // Các hàm cấu hình
    private void setInputType(int type) {
        // Only type 1 and the default branch honour multiLine; type 3 starts masked because of the
        // password variation.
        switch (type) {
            case 1: editText.setInputType(multiLine ? InputType.TYPE_CLASS_NUMBER | InputType.TYPE_TEXT_FLAG_MULTI_LINE : InputType.TYPE_CLASS_NUMBER); break;
            case 2: editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS); break;
            case 3:
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                break;
            case 4: editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES); break;
            default: editText.setInputType(multiLine ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE : InputType.TYPE_CLASS_TEXT);
        }
    }

    private void showPasswordToggle(boolean show) {
        if (show) {
            // A null transformation shows the raw characters.
            editText.setTransformationMethod(null);
            ivPassword.setImageResource(com.sellania.myviettel.R.drawable.ic_eye_show_new);
        } else {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            ivPassword.setImageResource(R.drawable.ic_eye_hide_new);
        }

        // Puts the cursor after the last character once the transformation has changed.
        editText.setSelection(editText.length());
    }

    // Interface callback
    public interface OnTextChangeListener { void onTextChange(String text); }
    public interface OnIconEndClickListener { void onIconEndClick(); }
    public interface OnTextFocusChangeListener { void onTextFocusChange(boolean hasFocus); }
    public interface OnTextEndClickListener { void onTextEndClick(); }
    public interface OnClickViewMaskListener { void onClickViewMask(); }
    public interface OnActionDoneListener { void onActionDone(); }


    public void setEndIcon(int resId) {
        ivEnd.setImageResource(resId);
    }

    public void setText(String text, boolean moveCursoToEnd) {
        editText.setText(text);
        // setText fires the text watcher before the cursor moves.
        if (moveCursoToEnd) editText.setSelection(editText.length());
    }

    public String getText() { return editText.getText().toString(); }
    public void setOnTextChangeListener(OnTextChangeListener listener) { onTextChangeListener = listener; }
    public void setOnIconEndClickListener(OnIconEndClickListener listener) { onIconEndClickListener = listener; }
    public void setOnTextFocusChangeListener(OnTextFocusChangeListener listener) { onTextFocusChangeListener = listener; }
    public void setOnTextEndClickListener(OnTextEndClickListener listener) { onTextEndClickListener = listener; }
    public void setOnClickViewMaskListener(OnClickViewMaskListener listener) { onClickViewMaskListener = listener; }
    public void setOnActionDoneListener(OnActionDoneListener listener) { onActionDoneListener = listener; }
    // Đảm bảo chỉ dispatch trạng thái của chính CustomEditText
    @Override
    public void dispatchSaveInstanceState(@NonNull SparseArray<Parcelable> container) {
        // Only this view's own state is saved; the children's, including the inner EditText's
        // text, is neither saved nor restored through this path.
        dispatchFreezeSelfOnly(container);
    }

    @Override
    public void dispatchRestoreInstanceState(@NonNull SparseArray<Parcelable> container) {
        dispatchThawSelfOnly(container);
    }

    // Focus vào EditText
    public void focusEdt() {
        editText.requestFocus();
        // Places the cursor at the end of any existing text.
        editText.setSelection(editText.getText().length());
    }

    // Clear focus
    @Override
    public void clearFocus() {
        // Clears focus on the inner EditText only, without calling super. In rounded mode it sets
        // the offset at once rather than waiting for the delayed focus handler: 0 when empty, -10
        // px otherwise.
        editText.clearFocus();
        if(showBgRadius){
            if (editText.length() == 0) {
                editText.setTranslationY(0);
            }
            else{
                editText.setTranslationY(-10f);
            }
        }

    }

    public void setError(String error){
        // A null or empty error is ignored, so clearError is the only way to remove a shown error.
        if(!TextUtils.isEmpty(error)){
            textInputLayout.setError(error);
        }
    }

    public void clearError(){
        this.isShowBgError = false;
        textInputLayout.setError(null);
        // Also restores the grey border background, even when rounded mode is off.
        ctr_container.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_boder_defaut_gray_radius);
    }

    public void setBgError(){
        // Changes only the background; isShowBgError is left as it is, so onFocusChanged may swap
        // this background on the next focus change.
        ctr_container.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_corner_8_red_solid_white_2);
    }

    public void setBgDisable(){
        ctr_container.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_e0e0e0_radius_8dp);
    }

    public void showBgError(){
    }


    public void setHint(String hint){
        // Plain hint, with no HTML conversion and no asterisk.
        textInputLayout.setHint(hint);
    }

    public void setTypeface(Typeface typeface){
        editText.setTypeface(typeface);
    }

    public void setText(String text){
        editText.setText(text);
    }

    public void setTextEnd(String text){
        // Null or empty text hides the end text and blanks it.
        if(TextUtils.isEmpty(text)){
            tvEnd.setText("");
            tvEnd.setVisibility(GONE);
        }
        else{
            tvEnd.setText(text);
            tvEnd.setVisibility(VISIBLE);
        }
    }

    public void setHintForce(String hint){
        // Through string concatenation, a null hint becomes the word null followed by the
        // asterisk.
        hint = hint + "<font color='red'>*</font>";
        textInputLayout.setHint(StringUtils.toHtml(hint));
    }

    public void setImeOptions(int optons){
        editText.setImeOptions(optons);
    }

    public void enableEditText(boolean isEnable){
        // Disabling forces showClearButton to false; enabling recomputes the button from the
        // current text but does not set the flag back.
        editText.setEnabled(isEnable);
        if(!isEnable) showClearButton = false;
        ivClear.setVisibility(isEnable && !TextUtils.isEmpty(editText.getText()) ? VISIBLE : GONE);
    }

    public void setBlockedCharacters(String blockedCharacters) {
        if(editText == null) return;

        // A chunk with any blocked character is rejected whole; with blocked set to "<>", pasting
        // "a<b" inserts nothing, while null keeps the source unchanged.
        InputFilter filter = (source, start, end, dest, dstart, dend) -> {
            if (source != null) {
                for (int i = start; i < end; i++) {
                    if (blockedCharacters.contains(Character.toString(source.charAt(i)))) {
                        // Nếu chứa ký tự bị block, không cho phép nhập
                        return "";
                    }
                }
            }
            // Trả về null nếu không vi phạm
            return null;
        };

        // Existing filters, such as the length cap, are kept; each call appends one more filter,
        // so every blocked set given earlier stays in force.
        InputFilter[] currentFilters = editText.getFilters();  // Lấy bộ lọc hiện tại
        InputFilter[] newFilters;

        if (currentFilters != null && currentFilters.length > 0) {
            newFilters = new InputFilter[currentFilters.length + 1];

            // Copy các bộ lọc hiện tại
            System.arraycopy(currentFilters, 0, newFilters, 0, currentFilters.length);

            // Thêm bộ lọc mới
            newFilters[currentFilters.length] = filter;
        } else {
            // Nếu chưa có bộ lọc nào, tạo mảng mới chỉ với filter này
            newFilters = new InputFilter[]{filter};
        }

        // Cài đặt bộ lọc mới
        editText.setFilters(newFilters);
    }

}
