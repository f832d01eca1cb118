/*
 * Shows a modal invoice-request form with a personal tab and a company tab, and hands the entered
 * buyer details to a RequestInvoiceListener as a new CustInfoModel whose typeInvoice is 1 for
 * personal or 2 for company. The constructor picks the starting tab from the passed model,
 * inflates the layout and binds every view by id. It then calls initView, which wires the
 * listeners, and configView, which fills the form from that model, from drafts read through
 * SharedPref, or from empty models. Each tab keeps its own draft model: a tab switch copies the
 * visible fields into the draft of the tab being left, clears the inputs and refills them from the
 * draft of the tab being entered. Text, checkbox and form events all lead to validateInput, which
 * enables the finish button only when the active tab's required fields and the email pass.
 */
package com.quarefen.myviettel.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import com.obtevo.UIButtonCustom;
import com.obtevo.UIEditTextCustom;
import com.facebook.stetho.dumpapp.plugins.ScreenHelpers;
import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.omnichanel.model.CustInfoModel;
import com.quarefen.myviettel.omnichanel.model.InvoiceConfigModel;
import com.quarefen.myviettel.omnichanel.widget.form.FormItem;
import com.quarefen.myviettel.omnichanel.widget.form.FormItemEditTextTech;
import com.gemvietnam.utils.StringUtils;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.vietteldiscovery.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.strings.ngun;

/**
 * Implements View.OnClickListener so that one onClick switch handles the close icon, the finish
 * button, both tabs and both email suggestion labels, all registered in initListener.
 */
public class InvoiceRequestDialog extends Dialog implements View.OnClickListener {
    public static final String PINCODE_INVOICE = "pincode_invoice";
    public static final String AUTOPAY_INVOICE = "autopay_invoice";
    public static final String TOPUP_INVOICE = "topup_invoice";
    public static final String DATA_INVOICE = null;

    /**
     * Domain endings offered as email completions. updateSuggestVisibility also hides the
     * suggestions once the typed address already contains either of them.
     */
    private static final String ENDING_GMAIL = "@gmail.com";
    private static final String ENDING_ICLOUD = "@icloud.com";

    /**
     * True while the company tab is active. It selects which fields validateInput checks, which
     * model onClick builds and which draft a tab switch saves into. The constructor sets it,
     * configView may override it, and the tab clicks flip it.
     */
    private boolean isChooseCompany = false;
    private Context context;
    private RequestInvoiceListener requestInvoiceListener;
    ImageView ic_dismiss_dialog;
    AppCompatCheckBox cb_mst;
    UIEditTextCustom ed_mst;
    AppCompatCheckBox cb_code_relationship;
    UIEditTextCustom ed_code_relationship;
    UIEditTextCustom ed_name_company;
    UIEditTextCustom ed_address_company;
    UIEditTextCustom ed_address_buyer;
    UIEditTextCustom ed_buyer;
    UIEditTextCustom ed_idNo_buyer;
    FormItemEditTextTech ed_email_receive_invoice;
    RelativeLayout rl_code_company;
    RelativeLayout rl_name_company;
    RelativeLayout rl_address_company;
    RelativeLayout rl_address_buyer;
    RelativeLayout rl_buyer;
    RelativeLayout rl_idNo_buyer;
    RelativeLayout rl_email_receive_invoice;
    TextView tv_name_company;
    TextView tv_dot;
    TextView tv_address_company;
    TextView tv_address_buyer;
    TextView tv_buyer;
    TextView tv_email_receive_invoice;
    UIButtonCustom btn_finish;
    TextView tv_config_intro;
    TextView tv_config_note;
    TextView tv_per;
    TextView tv_company;
    View un_line_per;
    LinearLayout tab_per;
    LinearLayout tab_company;
    View un_line_company;
    AppCompatTextView inputErrorEMailTextView;
    AppCompatTextView inputErrorMstTextView;
    AppCompatTextView inputErrorCodeRelationshipTextView;
    LinearLayout lnl_tab;
    /**
     * Display settings for the dialog and may be null. When it is null, configView leaves the
     * intro, the note and the tab bar as laid out and keeps the tab chosen in the constructor.
     */
    private InvoiceConfigModel.InvoiceConfig invoiceConfig;
    /**
     * Per-tab drafts. They start as a clone of the constructor's model (only the matching one) or
     * as saved SharedPref entries, are non-null after configView, and are rewritten on every tab
     * switch so that returning to a tab restores what was typed there.
     */
    private CustInfoModel custInfoModelPersonal;
    private CustInfoModel custInfoModelCompany;
    /**
     * Root layout of the dialog content; its global-layout callbacks drive checkKeyboardShowing.
     */
    RelativeLayout view;
    LinearLayout viewSuggest;
    TextView tvSuggestEmail;
    TextView tvSuggestICloud;
    /**
     * Written by checkKeyboardShowing on each layout pass of the root view and read by
     * updateSuggestVisibility.
     */
    private boolean isKeyboardShowing = false;

    // Native class initialization
    static {
        // Runs once when the class is loaded, before any constructor executes.
        ngun.uaya(InvoiceRequestDialog.class, 40346, 40346);
    }

    /**
     * Only a typeInvoice of 1 or 2 seeds a draft, and the draft stores a clone rather than the
     * caller's instance. A null model or any other type leaves both drafts null and the personal
     * tab selected, until configView loads or creates them.
     */
    public InvoiceRequestDialog(@NonNull Context context, InvoiceConfigModel.InvoiceConfig invoiceConfig, CustInfoModel custInfoModel, RequestInvoiceListener requestInvoiceListener) {
        super(context);
        this.context = context;
        this.invoiceConfig = invoiceConfig;
        this.requestInvoiceListener = requestInvoiceListener;
        if (custInfoModel != null) {
            if (custInfoModel.getTypeInvoice() == 2) {
                this.custInfoModelCompany = custInfoModel.clone();
                isChooseCompany = true;
            } else if (custInfoModel.getTypeInvoice() == 1) {
                this.custInfoModelPersonal = custInfoModel.clone();
                isChooseCompany = false;
            }
        }
        // Window features must be requested before setContentView, so this call has to stay ahead
        // of it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back press and outside taps don't close the dialog; within this class, dismiss is called
        // only from the close-icon and finish-button cases of onClick.
        setCancelable(false);
        setContentView(R.layout.invoice_request_dialog);
        // Full width with wrap-content height, plus ADJUST_RESIZE so the window resizes above the
        // soft keyboard, which is what checkKeyboardShowing measures.
        Window dialogWindow = getWindow();
        //noinspection ConstantConditions
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        //noinspection ConstantConditions
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // A transparent window background lets the layout's own background show instead of the
        // default dialog frame.
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Binding must follow setContentView, because lookups go through this dialog's decor view.
        // It must also precede initView, which dereferences the bound fields.
        bindViewsByRBKPlugin(this);
        initView();


    }


    /**
     * Sets up keyboard detection, IME actions and the email field's suggestion behaviour. It then
     * wires the listeners, fills the form in configView and runs a first validateInput so the
     * finish button starts in the right state.
     */
    private void initView() {
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                checkKeyboardShowing();
            }

        });
        // IME_ACTION_DONE is handled by onEditorAction; IME_ACTION_NEXT moves focus to the next
        // field.
        ed_email_receive_invoice.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // The other inputs move focus onward with Next. onEditorAction is registered only on the
        // email field, so only that field can trigger the submit path.
        ed_mst.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        ed_code_relationship.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        ed_name_company.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        ed_address_company.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        ed_buyer.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        ed_idNo_buyer.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        ed_address_buyer.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        ed_email_receive_invoice.setClickable(true);
        ed_email_receive_invoice.setVisibility(View.VISIBLE);
        // Requests an email keyboard with the IME's own suggestion strip turned off.
        ed_email_receive_invoice.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        ed_email_receive_invoice.setEnabled(true);
        // The field reports its current text here, and initSuggestMailOrIcloud rewrites the two
        // suggestion labels. Whether the labels stay visible is decided again on each layout pass
        // by the listener below.
        ed_email_receive_invoice.setSuggestListener(email -> {initSuggestMailOrIcloud(email);});
        // Re-evaluated on every layout of the email field, so suggestion visibility follows
        // changes in focus, text and keyboard state without a separate callback for each.
        ed_email_receive_invoice.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            updateSuggestVisibility();
        });
        ed_email_receive_invoice.setOnEditorActionListener(this::onEditorAction);
        initListener();
        configView();
        validateInput();

    }

    /**
     * Every one of the eight inputs gets a watcher whose afterTextChanged calls validateInput, so
     * the finish button state is recomputed on each keystroke. The tax-code and relationship-code
     * fields also check their checkbox as soon as they hold text, and their focus listeners
     * uncheck it when the field is left empty.
     */
    private void initListener() {

        // Focus and text events of the email field go to onEmailFormEvent, which also styles the
        // field's border.
        ed_email_receive_invoice.setFormItemListener(this::onEmailFormEvent);
        ed_email_receive_invoice.addCustomTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                validateInput();
            }
        });
        ed_buyer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                validateInput();
            }
        });
        cb_mst.setOnCheckedChangeListener(this::onMstCheckedChange);
        ed_mst.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any typed character checks cb_mst, which fires onMstCheckedChange. Deleting all
                // the text doesn't uncheck it; that happens only on focus loss, in
                // onMstFocusChange.
                if (charSequence.length() > 0) {
                    cb_mst.setChecked(true);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                validateInput();
            }
        });
        ed_mst.setOnFocusListener(this::onMstFocusChange);
        cb_code_relationship.setOnCheckedChangeListener(this::onCodeRelationshipCheckedChange);
        ed_code_relationship.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Same auto-check rule as the tax-code field, paired with
                // onCodeRelationshipFocusChange for unchecking.
                if (charSequence.length() > 0) {
                    cb_code_relationship.setChecked(true);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                validateInput();
            }
        });
        ed_code_relationship.setOnFocusListener(this::onCodeRelationshipFocusChange);
        ed_idNo_buyer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                validateInput();
            }
        });
        ed_address_buyer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                validateInput();
            }
        });
        ed_address_company.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                validateInput();
            }
        });
        ed_name_company.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                validateInput();
            }
        });

        // All six clickable views share this dialog's onClick, which dispatches on view id.
        ic_dismiss_dialog.setOnClickListener(this);
        btn_finish.setOnClickListener(this);
        tab_company.setOnClickListener(this);
        tab_per.setOnClickListener(this);
        tvSuggestEmail.setOnClickListener(this);
        tvSuggestICloud.setOnClickListener(this);
    }

    /**
     * Drafts not supplied by the constructor are looked up in SharedPref under separate personal
     * and company keys. Any exception there is swallowed, and both drafts then fall back to new
     * CustInfoModel instances, so later code can call their getters without null checks.
     */
    private void configView() {
        try {
            SharedPref sharedPref = new SharedPref(getContext());
            if (custInfoModelPersonal == null) {
                custInfoModelPersonal = sharedPref.get("KEY_INVOICE_REQUEST_DATA_PERSONAL", CustInfoModel.class, null);
            }
            if (custInfoModelCompany == null) {
                custInfoModelCompany = sharedPref.get("KEY_INVOICE_REQUEST_DATA_COMPANY", CustInfoModel.class, null);
            }
        } catch (Exception e) {
        }
        if (custInfoModelPersonal == null) {
            custInfoModelPersonal = new CustInfoModel();
        }
        if (custInfoModelCompany == null) {
            custInfoModelCompany = new CustInfoModel();
        }
        // The two config flags choose the layout. Company-only or personal-only forces that tab
        // and hides the tab bar. Both flags set keeps the tab bar and highlights the tab chosen in
        // the constructor. Any other combination, such as 0 and 0, only resets the selection to
        // personal.
        if (invoiceConfig != null) {
            if (!StringUtils.isNullOrEmpty(invoiceConfig.getIntro())) {
                tv_config_intro.setText(invoiceConfig.getIntro());
                tv_config_intro.setVisibility(View.VISIBLE);
            } else {
                tv_config_intro.setVisibility(View.GONE);
            }
            if (!StringUtils.isNullOrEmpty(invoiceConfig.getNotes())) {
                tv_config_note.setText(invoiceConfig.getNotes());
                tv_config_note.setVisibility(View.VISIBLE);
            } else {
                tv_config_note.setVisibility(View.GONE);
            }
            if (invoiceConfig.getIs_show_btn_company() == 1 && invoiceConfig.getIs_show_btn_per() == 0) {
                showCompanyView();
            } else if (invoiceConfig.getIs_show_btn_company() == 0 && invoiceConfig.getIs_show_btn_per() == 1) {
                showPersonView();
            } else if (invoiceConfig.getIs_show_btn_company() == 1 && invoiceConfig.getIs_show_btn_per() == 1) {
                showBothView(isChooseCompany);
            } else
                isChooseCompany = false;
        }
        // Fields are filled from the active tab's draft according to that draft's own typeInvoice:
        // 2 fills the company fields, 1 fills the personal ones, and any other value leaves the
        // inputs empty. Example: a company draft with type 2 and tin 0101234567 puts that text in
        // ed_mst, whose watcher then checks cb_mst.
        CustInfoModel custInfoModel;
        if (isChooseCompany) {
            custInfoModel = custInfoModelCompany;
        } else {
            custInfoModel = custInfoModelPersonal;
        }
        if (custInfoModel != null) {
            if (custInfoModel.getTypeInvoice() == 2) {
                ed_email_receive_invoice.setText(custInfoModel.getEmail());
                ed_buyer.setText(custInfoModel.getCustName());
                ed_mst.setText(custInfoModel.getTin());
                ed_code_relationship.setText(custInfoModel.getCodeRelationship());
                ed_address_company.setText(custInfoModel.getAddress());
                ed_name_company.setText(custInfoModel.getCompany());
                rl_idNo_buyer.setVisibility(View.GONE);
                rl_address_buyer.setVisibility(View.GONE);
                rl_address_company.setVisibility(View.VISIBLE);
                rl_code_company.setVisibility(View.VISIBLE);
                rl_name_company.setVisibility(View.VISIBLE);
                tv_buyer.setText("Ng\u01B0\u1EDDi mua h\u00E0ng");
                tv_dot.setVisibility(View.GONE);
            } else if (custInfoModel.getTypeInvoice() == 1) {
                ed_email_receive_invoice.setText(custInfoModel.getEmail());
                ed_buyer.setText(custInfoModel.getCustName());
                ed_idNo_buyer.setText(custInfoModel.getIdNo());
                ed_address_buyer.setText(custInfoModel.getAddress());
                rl_idNo_buyer.setVisibility(View.VISIBLE);
                rl_address_buyer.setVisibility(View.VISIBLE);
                rl_address_company.setVisibility(View.GONE);
                rl_code_company.setVisibility(View.GONE);
                rl_name_company.setVisibility(View.GONE);
                tv_buyer.setText("T\u00EAn ng\u01B0\u1EDDi mua");
                tv_dot.setVisibility(View.VISIBLE);
            }
            // Recomputes the button state and the error views once all prefilled fields are in
            // place.
            validateInput();
        }
    }

    /**
     * Measures how much of the root view lies below the visible display frame. Example: a root
     * height of 2000 px with a visible frame ending at 1200 gives 800, which is above the -150
     * threshold, so the flag is set.
     */
    void checkKeyboardShowing() {
        Rect r = new Rect();
        view.getWindowVisibleDisplayFrame(r);
        int screenHeight = view.getRootView().getHeight();

        // r.bottom is the position above soft keypad or device button.
        // if keypad is shown, the r.bottom is smaller than that before.
        int keypadHeight = screenHeight - r.bottom;

        if (keypadHeight > -150) {
            isKeyboardShowing = true;
        } else {
            isKeyboardShowing = false;
        }
    }

    void updateSuggestVisibility() {
        if (ed_email_receive_invoice.hasFocus() && !StringUtils.isNullOrEmpty(ed_email_receive_invoice.getText())) {
            if (isKeyboardShowing && !ed_email_receive_invoice.getText().contains(ENDING_GMAIL) && !ed_email_receive_invoice.getText().contains(ENDING_ICLOUD)) {
                viewSuggest.setVisibility(View.VISIBLE);
            } else {
                viewSuggest.setVisibility(View.GONE);
            }
        } else {
            viewSuggest.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps only the part before the first @ as the user name, so both an@gm and an feed an to the
     * labels. Input that starts with @ gives an empty user name, and empty input hides the
     * suggestion row.
     */
    public void initSuggestMailOrIcloud(String email) {

        if (StringUtils.isNullOrEmpty(email)) {
            viewSuggest.setVisibility(View.GONE);
        } else if (email.contains("@")) {
            String listScan = email.substring(0, email.indexOf("@"));
            viewSuggest.setVisibility(View.VISIBLE);
            addEndingSuggest(listScan);
        } else {
            viewSuggest.setVisibility(View.VISIBLE);
            addEndingSuggest(email);
        }
    }
    /**
     * Each label receives the user name and one ending through ScreenHelpers.setConcatenatedText.
     * When a label is tapped, onClick copies its whole text into the email field.
     */
    private void addEndingSuggest(String username) {
        ScreenHelpers.setConcatenatedText(tvSuggestEmail, username, ENDING_GMAIL);
        ScreenHelpers.setConcatenatedText(tvSuggestICloud, username, ENDING_ICLOUD);
    }

    /**
     * Used on tab switches after the leaving tab's values are saved. Focus is cleared before the
     * text is cleared. Each clear fires that field's watcher, and so validateInput. The checkboxes
     * aren't touched, so cb_mst and cb_code_relationship keep their state across a switch.
     */
    private void clearDataAndFocus() {
        ed_buyer.clearFocus();
        ed_name_company.clearFocus();
        ed_email_receive_invoice.clearFocus();
        ed_mst.clearFocus();
        ed_code_relationship.clearFocus();
        ed_idNo_buyer.clearFocus();
        ed_address_buyer.clearFocus();
        ed_address_company.clearFocus();

        ed_buyer.getText().clear();
        ed_name_company.getText().clear();
        // The email widget's getText returns a String rather than an Editable, so this field is
        // cleared through setText.
        ed_email_receive_invoice.setText("");
        ed_mst.getText().clear();
        ed_code_relationship.getText().clear();
        ed_idNo_buyer.getText().clear();
        ed_address_buyer.getText().clear();
        ed_address_company.getText().clear();

        validateInput();
    }

    private boolean emailValidator(String email) {
        Pattern pattern = Pattern.compile("^[A-Za-z0-9._%-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,4}$");
        Matcher matcher = pattern.matcher(email);
        return matcher.matches();
    }

    /**
     * Accepts only digits and hyphens. The * also matches an empty string, but validateMst rejects
     * empty and wrong-length input before calling this.
     */
    private boolean mstValidator(String mst) {
        Pattern pattern = Pattern.compile("[0-9-]*");
        Matcher matcher = pattern.matcher(mst);
        return matcher.matches();
    }

    /**
     * Only recolors the two tab underlines and labels, red for the active tab and grey for the
     * other. Which fields are visible is left to the prefill step in configView.
     */
    private void showBothView(boolean isChooseCompany) {
        if (isChooseCompany) {
            DialogWindowHelper.setBackgroundColorRes(context, un_line_per, com.sellania.myviettel.R.color.color_b5b4b4);
            ScreenHelpers.setTextColorRes(context, com.sellania.myviettel.R.color.color_d1d1d1, tv_per);
            DialogWindowHelper.setBackgroundColorRes(context, un_line_company, com.sellania.myviettel.R.color.color_ee0033);
            ScreenHelpers.setTextColorRes(context, com.sellania.myviettel.R.color.color_ee0033, tv_company);
        } else {
            DialogWindowHelper.setBackgroundColorRes(context, un_line_per, com.sellania.myviettel.R.color.color_ee0033);
            ScreenHelpers.setTextColorRes(context, com.sellania.myviettel.R.color.color_ee0033, tv_per);
            DialogWindowHelper.setBackgroundColorRes(context, un_line_company, com.sellania.myviettel.R.color.color_b5b4b4);
            ScreenHelpers.setTextColorRes(context, com.sellania.myviettel.R.color.color_d1d1d1, tv_company);
        }
    }

    /**
     * Used when the config allows only the company tab. It hides the tab bar, shows the tax-code,
     * relationship-code, company-name and company-address rows, and hides the ID-number and
     * buyer-address rows.
     */
    private void showCompanyView() {
        isChooseCompany = true;
        lnl_tab.setVisibility(View.GONE);
        DialogWindowHelper.setBackgroundColorRes(context, un_line_company, com.sellania.myviettel.R.color.color_ee0033);
        ScreenHelpers.setTextColorRes(context, com.sellania.myviettel.R.color.color_ee0033, tv_company);
        DialogWindowHelper.setBackgroundColorRes(context, un_line_per, com.sellania.myviettel.R.color.color_b5b4b4);
        ScreenHelpers.setTextColorRes(context, com.sellania.myviettel.R.color.color_d1d1d1, tv_per);
        rl_idNo_buyer.setVisibility(View.GONE);
        rl_address_buyer.setVisibility(View.GONE);
        rl_address_company.setVisibility(View.VISIBLE);
        rl_code_company.setVisibility(View.VISIBLE);
        rl_name_company.setVisibility(View.VISIBLE);
        tv_buyer.setText("Ng\u01B0\u1EDDi mua h\u00E0ng");
        tv_dot.setVisibility(View.GONE);
    }

    /**
     * Used when the config allows only the personal tab: the exact inverse of showCompanyView for
     * row visibility, with the tab bar hidden as well.
     */
    private void showPersonView() {
        isChooseCompany = false;
        lnl_tab.setVisibility(View.GONE);
        DialogWindowHelper.setBackgroundColorRes(context, un_line_per, com.sellania.myviettel.R.color.color_ee0033);
        ScreenHelpers.setTextColorRes(context, com.sellania.myviettel.R.color.color_ee0033, tv_per);
        DialogWindowHelper.setBackgroundColorRes(context, un_line_company, com.sellania.myviettel.R.color.color_b5b4b4);
        ScreenHelpers.setTextColorRes(context, com.sellania.myviettel.R.color.color_d1d1d1, tv_company);
        rl_idNo_buyer.setVisibility(View.VISIBLE);
        rl_address_buyer.setVisibility(View.VISIBLE);
        rl_address_company.setVisibility(View.GONE);
        rl_code_company.setVisibility(View.GONE);
        rl_name_company.setVisibility(View.GONE);
        tv_buyer.setText("T\u00EAn ng\u01B0\u1EDDi mua");
        tv_dot.setVisibility(View.VISIBLE);
    }

    /**
     * Sends one button-click tracking event for the finish button. Any failure is printed and
     * ignored, so the submission continues.
     */
    private void trackingLogClickInvoiceRequest() {
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
            trackingData.objectName = "INVOICE";
            trackingData.objectType = "INVOICE";
            EventData eventData = new EventData();
            eventData.eventCommand = "INVOICE";
            trackingData.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called after isChooseCompany has been flipped, so it logs the tab being entered, not the one
     * being left.
     */
    private void trackingLogClickTab() {
        if (isChooseCompany) {
            try {
                TrackingData trackingData = new TrackingData();
                trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                trackingData.objectName = "INVOICE_COMPANY";
                trackingData.objectType = "INVOICE_COMPANY";
                EventData eventData = new EventData();
                eventData.eventCommand = "INVOICE_COMPANY";
                trackingData.eventData = eventData;
                ApplicationController.getInstance().sendTrackingEvent(trackingData);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                TrackingData trackingData = new TrackingData();
                trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                trackingData.objectName = "INVOICE_PERSONAL";
                trackingData.objectType = "INVOICE_PERSONAL";
                EventData eventData = new EventData();
                eventData.eventCommand = "INVOICE_PERSONAL";
                trackingData.eventData = eventData;
                ApplicationController.getInstance().sendTrackingEvent(trackingData);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns true only when cb_mst is checked and the trimmed text is 10 to 14 characters of
     * digits and hyphens. When the box is unchecked, it hides the error and returns false, leaving
     * the decision to validateCodeCompany. Example: 0101234567 (10 characters) and 0101234567-001
     * (14) pass; 01012345 (8) gets the length message; 01012345AB gets the format message.
     */
    private boolean validateMst() {
        boolean isValid = false;
        String mstText = "";
        if (ed_mst != null && ed_mst.getText() != null) {
            mstText = ScreenHelpers.trimmedText(ed_mst);
        }
        if (cb_mst.isChecked()) {
            if (StringUtils.isNullOrEmpty(mstText)) {
                inputErrorMstTextView.setVisibility(View.VISIBLE);
                inputErrorMstTextView.setText("Vui l\u00F2ng nh\u1EADp m\u00E3 s\u1ED1 thu\u1EBF.");
            } else if (!(mstText.length() >= 10 && mstText.length() <= 14)) {
                inputErrorMstTextView.setVisibility(View.VISIBLE);
                inputErrorMstTextView.setText("M\u00E3 s\u1ED1 thu\u1EBF g\u1ED3m 10 ho\u1EB7c 14 k\u00FD t\u1EF1.");
            } else {
                if (!mstValidator(mstText)) {
                    inputErrorMstTextView.setVisibility(View.VISIBLE);
                    inputErrorMstTextView.setText("M\u00E3 s\u1ED1 thu\u1EBF kh\u00F4ng \u0111\u00FAng \u0111\u1ECBnh d\u1EA1ng.");
                } else {
                    inputErrorMstTextView.setVisibility(View.GONE);
                    isValid = true;
                }
            }
        } else {
            inputErrorMstTextView.setVisibility(View.GONE);
        }
        return isValid;
    }

    /**
     * Same shape as validateMst, but the trimmed code must be exactly 7 characters and its
     * characters aren't checked. Example: 1234567 passes; 123456 gets the length message.
     */
    private boolean validateCodeRelationship() {
        boolean isValid = false;
        String codeRSNSText = "";
        if (ed_code_relationship != null && ed_code_relationship.getText() != null) {
            codeRSNSText = ScreenHelpers.trimmedText(ed_code_relationship);
        }
        if (cb_code_relationship.isChecked()) {
            if (StringUtils.isNullOrEmpty(codeRSNSText)) {
                inputErrorCodeRelationshipTextView.setVisibility(View.VISIBLE);
                inputErrorCodeRelationshipTextView.setText("Vui l\u00F2ng nh\u1EADp m\u00E3 s\u1ED1 \u0111\u01A1n v\u1ECB quan h\u1EC7 ng\u00E2n s\u00E1ch.");
            } else if (codeRSNSText.length() != 7) {
                inputErrorCodeRelationshipTextView.setVisibility(View.VISIBLE);
                inputErrorCodeRelationshipTextView.setText("M\u00E3 s\u1ED1 \u0111\u01A1n v\u1ecb quan h\u1ec7 ng\u00e2n s\u00e1ch g\u1ed3m 7 k\u00fd t\u1ef1.");
            } else {
                inputErrorCodeRelationshipTextView.setVisibility(View.GONE);
                isValid = true;
            }
        } else {
            inputErrorCodeRelationshipTextView.setVisibility(View.GONE);
        }
        return isValid;
    }

    /**
     * Both validators run before the branch, so each updates its error view on every call. At
     * least one checkbox must be checked, and every checked code must be valid. Example: cb_mst
     * checked with a valid tax code and the other box unchecked returns true; neither box checked
     * returns false.
     */
    private boolean validateCodeCompany() {
        boolean isMstEnable = validateMst();
        boolean isCodeRSNSEnable = validateCodeRelationship();
        if (cb_mst.isChecked() && cb_code_relationship.isChecked()) {
            return isMstEnable && isCodeRSNSEnable;
        } else if (cb_mst.isChecked()) {
            return isMstEnable;
        } else if (cb_code_relationship.isChecked()) {
            return isCodeRSNSEnable;
        } else {
            return false;
        }
    }

    /**
     * Empty input is not shown as an error: it hides the message, restores the default border and
     * returns false. A valid address gets a green border while focused and the default border
     * otherwise. An invalid one shows the error text and the error border.
     */
    private boolean validateEmail() {
        boolean isValid = false;
        if (StringUtils.isEmpty(ed_email_receive_invoice.getText().trim())) {
            inputErrorEMailTextView.setVisibility(View.GONE);
            ed_email_receive_invoice.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_boder_defaut_edittext);
            return false;
        } else if (emailValidator(ed_email_receive_invoice.getText().trim())) {
            inputErrorEMailTextView.setVisibility(View.GONE);
            if (ed_email_receive_invoice.hasFocus()) {
                ed_email_receive_invoice.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_border_green);
            } else {
                ed_email_receive_invoice.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_boder_defaut_edittext);
            }
            isValid = true;
        } else {
            inputErrorEMailTextView.setVisibility(View.VISIBLE);
            ed_email_receive_invoice.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_border_error_edittext_new);
        }
        return isValid;
    }

    /**
     * The company tab requires valid codes plus a non-empty company name and address; the buyer
     * name is optional there. The personal tab requires a buyer name, an ID number and an address.
     * Because of short-circuiting, validateEmail, and with it the email styling, runs only once
     * those fields pass; onEmailFormEvent covers typing in the email field itself.
     */
    private void validateInput() {
        if (isChooseCompany) {
            if (validateCodeCompany() && !StringUtils.isNullOrEmpty(ed_name_company.getText().toString().trim()) && !StringUtils.isNullOrEmpty(ed_address_company.getText().toString().trim())) {
                if (validateEmail()) {
                    btn_finish.setEnabled(true);
                    btn_finish.statusActive();
                } else {
                    btn_finish.setEnabled(false);
                    btn_finish.statusDisable();
                }
            } else {
                btn_finish.setEnabled(false);
                btn_finish.statusDisable();
            }
        } else {
            if (!StringUtils.isNullOrEmpty(ed_buyer.getText().toString().trim()) && !StringUtils.isNullOrEmpty(ed_idNo_buyer.getText().toString().trim()) && !StringUtils.isNullOrEmpty(ed_address_buyer.getText().toString().trim())) {
                if (validateEmail()) {
                    btn_finish.setEnabled(true);
                    btn_finish.statusActive();
                } else {
                    btn_finish.setEnabled(false);
                    btn_finish.statusDisable();
                }
            } else {
                btn_finish.setEnabled(false);
                btn_finish.statusDisable();
            }
        }
    }

    /**
     * Looks up each view by id under the given root, using ids from two R classes. Every field
     * used by initView and the handlers is assigned here.
     */
    public void bindViewsByRBKPlugin(View view) {
        ic_dismiss_dialog = (ImageView) view.findViewById(com.sellania.myviettel.R.id.ic_dismiss_dialog);
        cb_mst = (AppCompatCheckBox) view.findViewById(com.sellania.myviettel.R.id.cb_mst);
        ed_mst = (UIEditTextCustom) view.findViewById(com.sellania.myviettel.R.id.ed_mst);
        cb_code_relationship = (AppCompatCheckBox) view.findViewById(com.sellania.myviettel.R.id.cb_code_relationship);
        ed_code_relationship = (UIEditTextCustom) view.findViewById(com.sellania.myviettel.R.id.ed_code_relationship);
        ed_name_company = (UIEditTextCustom) view.findViewById(com.sellania.myviettel.R.id.ed_name_company);
        ed_address_company = (UIEditTextCustom) view.findViewById(com.sellania.myviettel.R.id.ed_address_company);
        ed_address_buyer = (UIEditTextCustom) view.findViewById(com.sellania.myviettel.R.id.ed_address_buyer);
        ed_buyer = (UIEditTextCustom) view.findViewById(R.id.ed_buyer);
        ed_idNo_buyer = (UIEditTextCustom) view.findViewById(com.sellania.myviettel.R.id.ed_idNo_buyer);
        ed_email_receive_invoice = (FormItemEditTextTech) view.findViewById(com.sellania.myviettel.R.id.ed_email_receive_invoice);
        rl_code_company = (RelativeLayout) view.findViewById(com.sellania.myviettel.R.id.rl_code_company);
        rl_name_company = (RelativeLayout) view.findViewById(com.sellania.myviettel.R.id.rl_name_company);
        rl_address_company = (RelativeLayout) view.findViewById(com.sellania.myviettel.R.id.rl_address_company);
        rl_address_buyer = (RelativeLayout) view.findViewById(R.id.rl_address_buyer);
        rl_buyer = (RelativeLayout) view.findViewById(com.sellania.myviettel.R.id.rl_buyer);
        rl_idNo_buyer = (RelativeLayout) view.findViewById(com.sellania.myviettel.R.id.rl_idNo_buyer);
        rl_email_receive_invoice = (RelativeLayout) view.findViewById(com.sellania.myviettel.R.id.rl_email_receive_invoice);
        tv_name_company = (TextView) view.findViewById(R.id.tv_name_company);
        tv_dot = (TextView) view.findViewById(R.id.tv_dot);
        tv_address_company = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_address_company);
        tv_address_buyer = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_address_buyer);
        tv_buyer = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_buyer);
        tv_email_receive_invoice = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_email_receive_invoice);
        btn_finish = (UIButtonCustom) view.findViewById(com.sellania.myviettel.R.id.btn_finish);
        tv_config_intro = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_config_intro);
        tv_config_note = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_config_note);
        tv_per = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_per);
        tv_company = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_company);
        un_line_per = view.findViewById(R.id.un_line_per);
        un_line_company = view.findViewById(R.id.un_line_company);
        tab_per = (LinearLayout) view.findViewById(R.id.tab_per);
        tab_company = (LinearLayout) view.findViewById(com.sellania.myviettel.R.id.tab_company);
        inputErrorEMailTextView = (AppCompatTextView) view.findViewById(com.sellania.myviettel.R.id.tv_error_input_email);
        inputErrorMstTextView = (AppCompatTextView) view.findViewById(com.sellania.myviettel.R.id.tv_error_input_mst);
        inputErrorCodeRelationshipTextView = (AppCompatTextView) view.findViewById(com.sellania.myviettel.R.id.tv_error_input_code_relationship);
        lnl_tab = (LinearLayout) view.findViewById(com.sellania.myviettel.R.id.lnl_tab);
        viewSuggest = (LinearLayout) view.findViewById(com.sellania.myviettel.R.id.view_suggest_mail);
        tvSuggestEmail = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_suggest_email);
        tvSuggestICloud = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_suggest_icloud);
        // Assigned through this because the parameter named view shadows the field.
        this.view = (RelativeLayout) view.findViewById(com.sellania.myviettel.R.id.view);
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    /**
     * The constructor calls this overload with the dialog itself, so lookups run against its decor
     * view after setContentView.
     */
    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * Dispatches on view id; an id not listed falls through without effect.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case com.sellania.myviettel.R.id.ic_dismiss_dialog:
                try {
                    // Hides the soft keyboard using the window token before dismissing. A failure
                    // here is ignored, so the dialog still closes.
                    InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(this.getWindow().getDecorView().getRootView().getWindowToken(), 0);
                } catch (Exception ignored) {
                }
                dismiss();
                break;
            // The button is enabled only when validateInput passes, so no check is repeated here.
            // A fresh model is built from the visible fields and handed to the listener; then the
            // keyboard is hidden and the dialog dismissed. The drafts are not written back to
            // SharedPref.
            case com.sellania.myviettel.R.id.btn_finish:
                trackingLogClickInvoiceRequest();
                CustInfoModel custInfoModel = new CustInfoModel();
                if (isChooseCompany) {
                    custInfoModel.setTypeInvoice(2);
                    // A code is included only when its checkbox is checked, so text left in an
                    // unchecked field is not sent.
                    if (cb_mst.isChecked()) {
                        custInfoModel.setTin(ed_mst.getText().toString().trim());
                    }
                    if (cb_code_relationship.isChecked()) {
                        custInfoModel.setCodeRelationship(ed_code_relationship.getText().toString().trim());
                    }
                    custInfoModel.setCompany(ed_name_company.getText().toString().trim());
                    custInfoModel.setAddress(ed_address_company.getText().toString().trim());
                    // A blank buyer name is sent as an empty string.
                    if (!StringUtils.isNullOrEmpty(ed_buyer.getText().toString().trim())) {
                        custInfoModel.setCustName(ed_buyer.getText().toString());
                    } else {
                        custInfoModel.setCustName("");
                    }
                    custInfoModel.setEmail(ed_email_receive_invoice.getText().trim());
                } else {
                    custInfoModel.setTypeInvoice(1);
                    custInfoModel.setIdNo(ed_idNo_buyer.getText().toString().trim());
                    custInfoModel.setAddress(ed_address_buyer.getText().toString().trim());
                    custInfoModel.setCustName(ed_buyer.getText().toString().trim());
                    custInfoModel.setEmail(ed_email_receive_invoice.getText().trim());
                }
                if (requestInvoiceListener != null) {
                    requestInvoiceListener.onClick(custInfoModel);
                }
                try {
                    InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(this.getWindow().getDecorView().getRootView().getWindowToken(), 0);
                } catch (Exception ignored) {
                }
                dismiss();
                break;
            // Ignored when the company tab is already active. Otherwise the personal fields are
            // saved into custInfoModelPersonal before clearDataAndFocus wipes them; then the
            // company layout is shown and the non-empty company draft values are restored.
            case com.sellania.myviettel.R.id.tab_company:
                if (!isChooseCompany) {
                    isChooseCompany = true;
                    trackingLogClickTab();
                    if (custInfoModelPersonal == null) {
                        custInfoModelPersonal = new CustInfoModel();
                    }

                    custInfoModelPersonal.setCustName(ed_buyer.getText().toString().trim());
                    custInfoModelPersonal.setIdNo(ed_idNo_buyer.getText().toString().trim());
                    custInfoModelPersonal.setAddress(ed_address_buyer.getText().toString().trim());
                    custInfoModelPersonal.setEmail(ed_email_receive_invoice.getText().trim());
                    clearDataAndFocus();

                    DialogWindowHelper.setBackgroundColorRes(context, un_line_company, com.sellania.myviettel.R.color.color_ee0033);
                    ScreenHelpers.setTextColorRes(context, com.sellania.myviettel.R.color.color_ee0033, tv_company);
                    DialogWindowHelper.setBackgroundColorRes(context, un_line_per, com.sellania.myviettel.R.color.color_b5b4b4);
                    ScreenHelpers.setTextColorRes(context, com.sellania.myviettel.R.color.color_d1d1d1, tv_per);
                    rl_idNo_buyer.setVisibility(View.GONE);
                    rl_address_buyer.setVisibility(View.GONE);
                    rl_address_company.setVisibility(View.VISIBLE);
                    rl_code_company.setVisibility(View.VISIBLE);
                    rl_name_company.setVisibility(View.VISIBLE);
                    tv_buyer.setText("Ng\u01B0\u1EDDi mua h\u00E0ng");
                    tv_dot.setVisibility(View.GONE);
                    // Only non-empty draft values are written back, and each except the email also
                    // calls setHideClose(true). Restoring a tin or relationship code fires that
                    // field's watcher, which checks the matching checkbox again.
                    if (custInfoModelCompany != null) {
                        if (!StringUtils.isNullOrEmpty(custInfoModelCompany.getCustName())) {
                            ed_buyer.setText(custInfoModelCompany.getCustName());
                            ed_buyer.setHideClose(true);
                        }
                        if (!StringUtils.isNullOrEmpty(custInfoModelCompany.getAddress())) {
                            ed_address_company.setText(custInfoModelCompany.getAddress());
                            ed_address_company.setHideClose(true);
                        }
                        if (!StringUtils.isNullOrEmpty(custInfoModelCompany.getEmail())) {
                            ed_email_receive_invoice.setText(custInfoModelCompany.getEmail());
                        }
                        if (!StringUtils.isNullOrEmpty(custInfoModelCompany.getTin())) {
                            ed_mst.setText(custInfoModelCompany.getTin());
                            ed_mst.setHideClose(true);
                        }
                        if (!StringUtils.isNullOrEmpty(custInfoModelCompany.getCodeRelationship())) {
                            ed_code_relationship.setText(custInfoModelCompany.getCodeRelationship());
                            ed_code_relationship.setHideClose(true);
                        }
                        if (!StringUtils.isNullOrEmpty(custInfoModelCompany.getCompany())) {
                            ed_name_company.setText(custInfoModelCompany.getCompany());
                            ed_name_company.setHideClose(true);
                        }
                    }
                }
                break;
            // Mirror of the company case. The tax and relationship codes are saved only when
            // checked, so an unchecked code keeps whatever the draft held before.
            case R.id.tab_per:
                if (isChooseCompany) {
                    isChooseCompany = false;
                    trackingLogClickTab();
                    if (custInfoModelCompany == null) {
                        custInfoModelCompany = new CustInfoModel();
                    }

                    custInfoModelCompany.setEmail(ed_email_receive_invoice.getText().trim());
                    custInfoModelCompany.setCustName(ed_buyer.getText().toString().trim());
                    if (cb_mst.isChecked()) {
                        custInfoModelCompany.setTin(ed_mst.getText().toString().trim());
                    }
                    if (cb_code_relationship.isChecked()) {
                        custInfoModelCompany.setCodeRelationship(ed_code_relationship.getText().toString().trim());
                    }
                    custInfoModelCompany.setCompany(ed_name_company.getText().toString().trim());
                    custInfoModelCompany.setAddress(ed_address_company.getText().toString().trim());
                    clearDataAndFocus();

                    DialogWindowHelper.setBackgroundColorRes(context, un_line_per, com.sellania.myviettel.R.color.color_ee0033);
                    ScreenHelpers.setTextColorRes(context, com.sellania.myviettel.R.color.color_ee0033, tv_per);
                    DialogWindowHelper.setBackgroundColorRes(context, un_line_company, com.sellania.myviettel.R.color.color_b5b4b4);
                    ScreenHelpers.setTextColorRes(context, com.sellania.myviettel.R.color.color_d1d1d1, tv_company);
                    rl_idNo_buyer.setVisibility(View.VISIBLE);
                    rl_address_buyer.setVisibility(View.VISIBLE);
                    rl_address_company.setVisibility(View.GONE);
                    rl_code_company.setVisibility(View.GONE);
                    rl_name_company.setVisibility(View.GONE);
                    tv_buyer.setText("T\u00EAn ng\u01B0\u1EDDi mua");
                    tv_dot.setVisibility(View.VISIBLE);
                    if (custInfoModelPersonal != null) {
                        if (!StringUtils.isNullOrEmpty(custInfoModelPersonal.getCustName())) {
                            ed_buyer.setText(custInfoModelPersonal.getCustName());
                            ed_buyer.setHideClose(true);
                        }
                        if (!StringUtils.isNullOrEmpty(custInfoModelPersonal.getAddress())) {
                            ed_address_buyer.setText(custInfoModelPersonal.getAddress());
                            ed_address_buyer.setHideClose(true);
                        }
                        if (!StringUtils.isNullOrEmpty(custInfoModelPersonal.getIdNo())) {
                            ed_idNo_buyer.setText(custInfoModelPersonal.getIdNo());
                            ed_idNo_buyer.setHideClose(true);
                        }
                        if (!StringUtils.isNullOrEmpty(custInfoModelPersonal.getEmail())) {
                            ed_email_receive_invoice.setText(custInfoModelPersonal.getEmail());
                        }
                    }
                }
                break;
            // Tapping a suggestion copies the label's full text, the user name plus the ending,
            // into the email field.
            case com.sellania.myviettel.R.id.tv_suggest_email:
                ed_email_receive_invoice.setText(tvSuggestEmail.getText().toString());
                break;
            case com.sellania.myviettel.R.id.tv_suggest_icloud:
                ed_email_receive_invoice.setText(tvSuggestICloud.getText().toString());
                break;
        }
    }

    /**
     * Runs validateInput first, then sets the border for the event. Focus gives green. A text
     * change re-runs validateEmail, so the error shows even while other fields are incomplete. Any
     * other event restores the default border.
     */
    public void onEmailFormEvent(FormItem.FormEvent event) {
        validateInput();
        if (event == FormItem.FormEvent.TEXT_FOCUS) {
            ed_email_receive_invoice.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_border_green);
        } else if (event == FormItem.FormEvent.TEXT_CHANGE) {
            validateEmail();
        } else {
            ed_email_receive_invoice.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_boder_defaut_edittext);
        }
    }

    /**
     * Checkbox changes, including those made by the text watchers and focus listeners, re-run
     * validation.
     */
    public void onMstCheckedChange(CompoundButton compoundButton, boolean b) {
        validateInput();
    }

    /**
     * Leaving the tax-code field empty unchecks cb_mst, which re-validates through
     * onMstCheckedChange and hides its error.
     */
    public void onMstFocusChange(boolean b) {
        if (!b && ed_mst.getText().toString().length() == 0) {
            cb_mst.setChecked(false);
        }
    }

    public void onCodeRelationshipCheckedChange(CompoundButton compoundButton, boolean b) {
        validateInput();
    }

    /**
     * Leaving the relationship-code field empty unchecks its checkbox, which re-validates and
     * hides its error the same way.
     */
    public void onCodeRelationshipFocusChange(boolean b) {
        if (!b && ed_code_relationship.getText().toString().length() == 0) {
            cb_code_relationship.setChecked(false);
        }
    }

    /**
     * Receives the model built in onClick, with typeInvoice 2 for company or 1 for personal. It is
     * called before the dialog dismisses.
     */
    public interface RequestInvoiceListener {
        void onClick(CustInfoModel obj);
    }

    /**
     * Handles Done from the email field. When the finish button is enabled, it submits through
     * performClick. It hides the keyboard either way and returns true to consume the action. Any
     * other action returns false, so the widget's default handling applies.
     */
    boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            if (btn_finish.isEnabled()) {
                btn_finish.performClick();
            }
            try {
                InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                //noinspection ConstantConditions
                inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getRootView().getWindowToken(), 0);
            } catch (Exception ignored) {
            }
            return true;
        }
        return false;
    }
}
