/*
 * Shows the accounts linked to a phone number as a checkable list with a select-all box and a
 * Continue button. The presenter fills it through setData, and the adapter's checkCheckBox and
 * unCheckCheckBox callbacks keep select-all and Continue in step with each item's chosen flag.
 * Continue gathers the chosen accounts and hands them to the presenter for password creation,
 * while Back defers to the presenter. The soft keyboard is hidden on attach, at layout and on
 * every resume.
 */
package com.quarefen.myviettel.login_register_v3.register.account_manager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UIButtonCustom;
import com.quarefen.myviettel.login_register_v3.register.adapter.LstAccountByPhoneAdapter;
import com.quarefen.myviettel.login_register_v3.register.model.ListAccByPhoneResult;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.utils.RecyclerUtils;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.util.Utils;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;
import java.util.List;

public class AccountManagerFragment extends ViewFragment<AccountManagerContract.Presenter> implements AccountManagerContract.View, LstAccountByPhoneAdapter.ClickCheckBox {

    UIButtonCustom btnContinue;
    TextView tvWarning;
    ImageView imgBack;
    TextView tvChooseAll;
    CheckBox cbChooseAll;
    RecyclerView rcvListAccount;

    List<ListAccByPhoneResult.AccByPhoneModel> lstAccount = new ArrayList<>();
    LstAccountByPhoneAdapter accountByPhoneAdapter;
    /**
     * Values from the previous step; they stay empty until setData and are passed unchanged to
     * switchToCreatePassword.
     */
    private String otp = "";
    private String phone = "";
    private String cmnd = "";

    public static AccountManagerFragment getInstance() {
        return new AccountManagerFragment();
    }

    @Override
    public int getLayoutId() {
        return com.sellania.myviettel.R.layout.fragment_account_manage_reg_v3;
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        btnContinue = (UIButtonCustom) view.findViewById(R.id.btn_continue);
        tvWarning = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_warning);
        imgBack = (ImageView) view.findViewById(R.id.img_view_back);
        tvChooseAll = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_choose_all);
        cbChooseAll = (CheckBox) view.findViewById(com.sellania.myviettel.R.id.cb_choose_all);
        rcvListAccount = (RecyclerView) view.findViewById(com.sellania.myviettel.R.id.rcv_lst_account);

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });

        btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
    }

    @Override
    public void checkCheckBox(int pos) {
        if (lstAccount.size() > 0) {
            int count = 0;
            for (int i = 0; i < lstAccount.size(); i++) {
                if (!lstAccount.get(i).isChoose()) {
                    cbChooseAll.setChecked(false);
                    break;
                } else {
                    count++;
                }

            }
            if (count == lstAccount.size()) {
                cbChooseAll.setChecked(true);
            } else {
                cbChooseAll.setChecked(false);
            }
            enableSubmit();
        }
    }

    @Override
    public void unCheckCheckBox(int pos) {
        cbChooseAll.setChecked(false);
        enableSubmit();
    }

    @Override
    public void initLayout() {
        super.initLayout();
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        InsiderUtils.pushEventSuccess("reg_step3_account", "internet");
        btnContinue.setEnabled(false);

        accountByPhoneAdapter = new LstAccountByPhoneAdapter(getContext(), lstAccount, this);
        RecyclerUtils.setupVerticalRecyclerView(getContext(), rcvListAccount);
        rcvListAccount.setAdapter(accountByPhoneAdapter);

        Utils.hideSoftKeyboard(getActivity());

        cbChooseAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click has already toggled the box, so its state here is the new one.
                // Checking it enables Continue even when the list is empty, and unchecking
                // disables it.
                if (cbChooseAll.isChecked()) {
                    cbChooseAll.setChecked(true);
                    btnContinue.setEnabled(true);
                    btnContinue.statusActive();
                } else {
                    cbChooseAll.setChecked(false);
                    btnContinue.setEnabled(false);
                    btnContinue.statusDisable();
                }

                // Every item then takes the box's state, and the whole list is redrawn so the rows
                // match select-all.
                if (lstAccount.size() > 0) {
                    for (int i = 0; i < lstAccount.size(); i++) {
                        lstAccount.get(i).setChoose(cbChooseAll.isChecked());
                    }
                    accountByPhoneAdapter.notifyDataSetChanged();
                }
            }
        });

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Assumes the host context is an Activity; the cast fails otherwise.
        Utils.hideSoftKeyboard((Activity) context);

    }

    @Override
    public void onResume() {
        super.onResume();
        clearFocusAndHideKeyboard();
    }

    /**
     * Clear focus and hide keyboard from view.
     */

    private void clearFocusAndHideKeyboard() {
        // Skipped while mRootView is null. Otherwise the keyboard state is set to hidden, focus is
        // dropped from the root view and the keyboard is closed for its window token.
        if (mRootView != null) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            mRootView.clearFocus();
            InputMethodManager inputMethodManager = (InputMethodManager) getBaseActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(mRootView.getWindowToken(), 0);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_view_back:
                mPresenter.onClickBack();

                break;
            case R.id.btn_continue:
                // Chosen items are copied in list order into a new list, so the presenter gets
                // only the picked accounts. With none chosen, it gets an empty list.
                List<ListAccByPhoneResult.AccByPhoneModel> listAccount = new ArrayList<>();
                if (lstAccount.size() > 0) {
                    for (int i = 0; i < lstAccount.size(); i++) {
                        if (lstAccount.get(i).isChoose()) {
                            listAccount.add(lstAccount.get(i));
                        }
                    }
                }
                mPresenter.switchToCreatePassword(phone, otp,listAccount, cmnd);
                break;
            default:
                break;
        }
    }

    @Override
    public void setData(List<ListAccByPhoneResult.AccByPhoneModel> lstAccount, String phone, String otp, String cmnd) {
        // accountByPhoneAdapter must already exist, so this relies on initLayout having run before
        // the presenter calls setData. The incoming items are copied into the existing list object
        // rather than assigning a new one, which keeps the object the adapter was given.
        String chooseAll = getString(com.sellania.myviettel.R.string.v4_label_select_all);
        tvChooseAll.setText(chooseAll);
        this.lstAccount.clear();
        this.lstAccount.addAll(lstAccount);
        accountByPhoneAdapter.notifyDataSetChanged();
        this.phone = phone;
        this.otp = otp;
        this.cmnd = cmnd;
    }

    private void enableSubmit() {
        // Continue is enabled when at least one item is chosen (for example, 1 of 4) and disabled
        // when none are. With an empty list, the button is left as it was.
        if (lstAccount.size() > 0) {
            int count = 0;
            for (int i = 0; i < lstAccount.size(); i++) {
                if (lstAccount.get(i).isChoose()) {
                    count++;
                }

            }
            if (count > 0) {
                btnContinue.setEnabled(true);
                btnContinue.statusActive();
            } else {
                btnContinue.setEnabled(false);
                btnContinue.statusDisable();
            }
        }
    }
}
