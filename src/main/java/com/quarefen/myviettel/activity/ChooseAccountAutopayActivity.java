/*
 * Shows a searchable, multi-select list of account strings passed in through the launching Intent
 * and returns the chosen ones as the activity result. onCreate finds the views, attaches
 * listeners, then builds AccountAutopay entries and hands that same list to
 * ChooseAccountAutopayAdapter. The adapter reports selection counts back through a callback, which
 * drives the choose-all checkbox and the update button. On update, the selected phones are read
 * from listAccount and placed under SELECTED_ACCOUNT with RESULT_OK.
 */
package com.quarefen.myviettel.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UIButtonCustom;
import com.quarefen.myviettel.viettelpay.topupmobilenew.adapter.ChooseAccountAutopayAdapter;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.models.AccountAutopay;
import com.gemvietnam.utils.StringUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.customview.ClearEditText;

import java.util.ArrayList;
import java.util.List;

public class ChooseAccountAutopayActivity extends AppCompatActivity {
    /**
     * Intent extra keys: LIST_ACCOUNT and SELECTED_ACCOUNT hold string ArrayLists in, and
     * SELECTED_ACCOUNT also carries the result out; TITLE holds an optional header text.
     */
    public static final String LIST_ACCOUNT = "LIST_ACCOUNT";
    public static final String SELECTED_ACCOUNT = "SELECTED_ACCOUNT";
    public static final String TITLE = "TITLE";

    private AppCompatTextView tvTitle;
    private AppCompatImageView btnBack;
    private ClearEditText edtSearch;
    private AppCompatCheckBox cbChooseAll;
    private RecyclerView rcvAccountSelect;
    private UIButtonCustom btnUpdate;
    private ChooseAccountAutopayAdapter chooseAccountAdapter;
    /**
     * Same instance is handed to the adapter in initData, so handleUpdateClick reads the selection
     * flags from the list the adapter was built with.
     */
    private List<AccountAutopay> listAccount = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_account_autopay);
        // The order matters: listeners need the views found in initView, and initData needs both
        // the views and the checkbox callback target.
        setTransparentStatusBar();
        initView();
        initListener();
        initData();
    }

    /**
     * Khởi tạo view (Ánh xạ UI)
     */
    private void initView() {
        tvTitle = findViewById(R.id.tv_title);
        btnBack = findViewById(R.id.btn_back);
        edtSearch = findViewById(R.id.edt_search);
        cbChooseAll = findViewById(R.id.cb_choose_all);
        rcvAccountSelect = findViewById(R.id.rcv_account_select);
        btnUpdate = findViewById(R.id.btn_update);

        // The update button starts disabled until the adapter reports at least one selected
        // account.
        updateButtonState(false);
    }

    /**
     * Khởi tạo sự kiện listener
     */
    private void initListener() {
        btnBack.setOnClickListener(v -> handleBackClick(v));

        // Filter the list as the search text changes
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Text can change before initData creates the adapter, so the null check guards
                // that window; every change, including clearing to empty, is passed to filter.
                if (chooseAccountAdapter != null) {
                    chooseAccountAdapter.filter(editable.toString());
                }
            }
        });

        edtSearch.setOnEditorActionListener((v, actionId, event) -> handleSearchAction(v, actionId, event));

        edtSearch.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                edtSearch.setBackgroundResource(R.drawable.bg_border_search_edittext_2_active);
            } else {
                edtSearch.setBackgroundResource(R.drawable.bg_border_search_edittext_2);
            }
        });

        cbChooseAll.setOnClickListener(v -> handleChooseAllClick(v));

        btnUpdate.setOnClickListener(v -> handleUpdateClick(v));
    }

    private void initData() {
        // An entry is marked selected when its string also appears in SELECTED_ACCOUNT, e.g.
        // LIST_ACCOUNT [A, B, C] with SELECTED_ACCOUNT [B] gives A false, B true, C false. A
        // missing or empty LIST_ACCOUNT leaves the list empty; duplicate strings produce duplicate
        // entries.
        listAccount = new ArrayList<>();
        if (getIntent() != null) {
            String title = getIntent().getStringExtra(TITLE);
            if (title != null) tvTitle.setText(title);
            ArrayList<String> listAccountSelect = getIntent().getStringArrayListExtra(LIST_ACCOUNT);
            ArrayList<String> listSelectedAccount = getIntent().getStringArrayListExtra(SELECTED_ACCOUNT);
            if (listAccountSelect != null && !listAccountSelect.isEmpty()) {
                for (String account : listAccountSelect) {
                    boolean isSelected = listSelectedAccount != null && listSelectedAccount.contains(account);
                    listAccount.add(new AccountAutopay(account, isSelected));
                }
            }
        }

        // Initialize the adapter with the list of accounts
        chooseAccountAdapter = new ChooseAccountAutopayAdapter(listAccount);

        // Set listener for select account
        chooseAccountAdapter.setOnSelectionChangedListener((selectedCount, total) -> {
            // selectedCount > 0 keeps the checkbox unchecked for an empty list, where 0 == 0 would
            // otherwise count as all selected; e.g. 3 of 3 checks it and activates the button, 2
            // of 3 unchecks it.
            boolean allSelected = selectedCount > 0 && selectedCount == total;
            cbChooseAll.setChecked(allSelected);
            updateButtonState(selectedCount > 0);
        });

        rcvAccountSelect.setLayoutManager(new LinearLayoutManager(this));
        rcvAccountSelect.setAdapter(chooseAccountAdapter);
        // Fires the initial count so the checkbox and button reflect the selections preloaded from
        // the Intent.
        chooseAccountAdapter.checkSelectedCount();
    }

    public void handleBackClick(View v) {
        finish();
    }

    public boolean handleSearchAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            // Trigger filtering when the user presses the done action
            if (chooseAccountAdapter != null && !StringUtils.isNullOrEmpty(edtSearch.getText().toString())) {
                chooseAccountAdapter.filter(edtSearch.getText().toString());
            }
            edtSearch.clearFocus();
        }
        // Returning false leaves the action unconsumed, so the default IME handling for done still
        // runs.
        return false;
    }

    public void handleChooseAllClick(View v) {
        if (chooseAccountAdapter != null) {
            // Reads the checkbox after the click has toggled it, so the new checked state is
            // applied to every item.
            chooseAccountAdapter.selectAll(cbChooseAll.isChecked());
        }
    }

    public void handleUpdateClick(View v) {
        ArrayList<String> finalListAccount = new ArrayList<>();
        if (listAccount != null) {
            for (AccountAutopay account : listAccount) {
                if (account.isSelected()) {
                    finalListAccount.add(account.getPhone());
                }
            }
        }
        // With nothing selected no result is set, so the caller receives Android's default
        // RESULT_CANCELED with no data.
        if (!finalListAccount.isEmpty()){
            Intent intent = new Intent();
            intent.putStringArrayListExtra(SELECTED_ACCOUNT, finalListAccount);
            setResult(RESULT_OK, intent);
        }
        finish();
    }



    /**
     * Updates the button state.
     * @param isActive True if button should be active, false otherwise.
     */
    private void updateButtonState(boolean isActive) {
        if (isActive) {
            btnUpdate.statusActive();
        } else {
            btnUpdate.statusBackgroundDisableB6B6B6();
        }
    }

    public void setTransparentStatusBar() {
        View view = getWindow().getDecorView();
        // Lets the content lay out behind the status bar while keeping insets stable.
        view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // FLAG_TRANSLUCENT_STATUS must be cleared, otherwise the window ignores the status bar
        // color set on the next line.
        setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
        getWindow().setStatusBarColor(getResources().getColor(com.prisator.R.color.transparent));
    }

    /**
     * Sets or clears the given bits in the window's layout flags and reapplies the attributes; on
     * false ANDs with the complement, so other flags are kept.
     */
    public static void setWindowFlag(Activity activity, final int bits, boolean on) {
        Window win = activity.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }
}
