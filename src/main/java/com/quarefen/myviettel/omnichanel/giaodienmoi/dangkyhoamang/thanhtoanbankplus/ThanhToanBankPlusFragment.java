/*
 * Shows a BankPlus payment form where the user enters an account number and picks a bank; both are
 * then passed to the presenter's OnBankplusPayListener and the form closes. Where the chosen bank
 * and saved account are stored depends on the presenter's order type. Types 1, 2, 3, 4 and 6 use
 * the order model of the hosting DkHoaMangActivity, type 5 uses that of DkCoDinhActivity, and type
 * 7 uses the presenter itself. initLayout fills the fields from that source, and validateButton
 * runs after every edit and bank choice so the purchase button is enabled only when both values
 * are present.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.thanhtoanbankplus;

import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarefen.myviettel.model.BankModel;
import com.quarefen.myviettel.omnichanel.customview.TextWatcherGlobalCustom;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkycodinh.common.DkCoDinhActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chonbank.ChonBankPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.DkHoaMangActivity;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Utilities;

import java.util.ArrayList;
import java.util.List;

import strings.decoder;

public class ThanhToanBankPlusFragment extends ViewFragment<ThanhToanBankPlusContract.Presenter> implements ThanhToanBankPlusContract.View, ChonBankPresenter.OnChoseBankListener {
    View mTopLayout;
    ImageView mCloseImg;
    EditText mBankAccountEdt;
    TextView mBankTv;
    TextView mReinputTv, mPurchaseTv;

    /**
     * Starts empty, so the bank picker receives an empty list until initListBank replaces it.
     */
    private List<BankModel> mListBank = new ArrayList<>();

    public static ThanhToanBankPlusFragment getInstance() {
        return new ThanhToanBankPlusFragment();
    }
    private void validateButton() {
        // An order type that matches no case leaves the button's enabled state unchanged.
        switch (mPresenter.getOrderType()) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 6:
                // The cast requires the fragment to be hosted by that activity type. Any other
                // host throws ClassCastException.
                DkHoaMangActivity parent = (DkHoaMangActivity) getActivity();
                // The button needs both a chosen bank in the activity's payment model and a
                // non-empty account. If either is missing, the button is disabled.
                if (parent.getOrderRequestModel().getmPaymentModel().getmBankModel() != null && !StringUtils.isNullOrEmpty(mBankAccountEdt.getText().toString()))
                    mPurchaseTv.setEnabled(true);
                else
                    mPurchaseTv.setEnabled(false);
                break;
            case 5:
                DkCoDinhActivity parent1 = (DkCoDinhActivity) getActivity();
                if (parent1.getOrderRequestModel().getmPaymentModel().getmBankModel() != null && !StringUtils.isNullOrEmpty(mBankAccountEdt.getText().toString()))
                    mPurchaseTv.setEnabled(true);
                else
                    mPurchaseTv.setEnabled(false);
                break;
            case 7:
                // For type 7 the bank is judged by its label. A label equal to the string decoded
                // from 11417 counts as no bank chosen, and so does an empty account.
                if (StringUtils.isNullOrEmpty(mBankAccountEdt.getText().toString()) || decoder.decode(11417).equals(mBankTv.getText())) {
                    mPurchaseTv.setEnabled(false);
                }else {
                    mPurchaseTv.setEnabled(true);
                }
                break;
        }
    }

    @Override
    public void bindViewsByRBKPlugin(android.view.View v) {
        super.bindViewsByRBKPlugin(v);
        mCloseImg = (ImageView) v.findViewById(R.id.thanh_toan_bank_plus_close_img);
        mBankAccountEdt = (EditText) v.findViewById(R.id.thanh_toan_edt_bankplus);
        mReinputTv = (TextView) v.findViewById(R.id.thanh_toan_btn_reinput);
        mPurchaseTv = (TextView) v.findViewById(R.id.thanh_toan_btn_purchase);
        // The top layout id comes from another package's R class, unlike the other views.
        mTopLayout = v.findViewById(com.sellania.vietteldiscovery.R.id.top_layout);
        mBankTv = v.findViewById(R.id.thanh_toan_bankplus_bank);

    }

    @Override
    public void initLayout() {
        super.initLayout();
        mBankAccountEdt.requestFocus();
        // Together with the focus request above, this keeps the soft keyboard shown so the account
        // can be typed at once.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        // Text used for the bank label whenever the source holds no bank.
        String contentTv = decoder.decode(11418);
        switch (mPresenter.getOrderType()) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 6:
                DkHoaMangActivity parent = (DkHoaMangActivity) getActivity();
                if (!StringUtils.isNullOrEmpty(parent.getOrderRequestModel().getmPaymentModel().getmBankPlusNumber()))
                    mBankAccountEdt.setText(((DkHoaMangActivity) getActivity()).getOrderRequestModel().getmPaymentModel().getmBankPlusNumber());
                if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getmPaymentModel().getmBankModel() != null)
                    mBankTv.setText(((DkHoaMangActivity) getActivity()).getOrderRequestModel().getmPaymentModel().getmBankModel().getmBankName());
                else
                    mBankTv.setText(contentTv);
                break;
            case 5:
                if (!StringUtils.isNullOrEmpty(((DkCoDinhActivity) getActivity()).getOrderRequestModel().getmPaymentModel().getmBankPlusNumber()))
                    mBankAccountEdt.setText(((DkCoDinhActivity) getActivity()).getOrderRequestModel().getmPaymentModel().getmBankPlusNumber());
                if (((DkCoDinhActivity) getActivity()).getOrderRequestModel().getmPaymentModel().getmBankModel() != null)
                    mBankTv.setText(((DkCoDinhActivity) getActivity()).getOrderRequestModel().getmPaymentModel().getmBankModel().getmBankName());
                else
                    mBankTv.setText(contentTv);
                break;
            case 7:
                // For type 7 the account and bank come from the presenter's setters. A bank with
                // an empty name is shown as not chosen.
                if (mPresenter.getAccountNumber() != null)
                    mBankAccountEdt.setText(mPresenter.getAccountNumber());
                if (mPresenter.getBankModel() != null && !StringUtils.isNullOrEmpty(mPresenter.getBankModel().getmBankName())) {
                    mBankTv.setText(mPresenter.getBankModel().getmBankName());
                } else
                    mBankTv.setText(contentTv);
                break;
        }
        // Runs once after the fields are filled, so the button reflects the restored values before
        // any edit.
        validateButton();
        mCloseImg.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                // Closing notifies the listener before leaving. Tapping the top layout leaves
                // without notifying it.
                mPresenter.getListener().onBankplusClose();
                mPresenter.back();
            }
        });
        mPurchaseTv.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                // Sends the typed account and the bank from the same source that validateButton
                // checks, then leaves the form. Other order types send nothing but still go back.
                switch (mPresenter.getOrderType()) {
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 6:
                        mPresenter.getListener().onBankplusPay(mBankAccountEdt.getText().toString(), ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getmPaymentModel().getmBankModel());
                        break;
                    case 5:
                        mPresenter.getListener().onBankplusPay(mBankAccountEdt.getText().toString(), ((DkCoDinhActivity) getActivity()).getOrderRequestModel().getmPaymentModel().getmBankModel());
                        break;
                    case 7:
                        mPresenter.getListener().onBankplusPay(mBankAccountEdt.getText().toString(), mPresenter.getBankModel());
                        break;

                }
                mPresenter.back();
            }
        });
        mReinputTv.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                // Clearing the text fires the text watcher below, which re-runs validateButton and
                // so disables the purchase button for the listed order types.
                mBankAccountEdt.setText("");
            }
        });
        mTopLayout.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                mPresenter.back();
            }
        });
        mBankTv.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                Utilities.hideKeyboard(mBankAccountEdt, getActivity());
                // The fragment itself is the picker's listener, so the choice comes back through
                // onBankChoosed.
                mPresenter.onChooseBank(ThanhToanBankPlusFragment.this, mListBank);
            }
        });
        mBankTv.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // The Done action on the bank label takes the same path as the purchase button.
                // Other actions return false, so default handling runs.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    switch (mPresenter.getOrderType()) {
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 6:
                            mPresenter.getListener().onBankplusPay(mBankAccountEdt.getText().toString(), ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getmPaymentModel().getmBankModel());
                            break;
                        case 5:
                            mPresenter.getListener().onBankplusPay(mBankAccountEdt.getText().toString(), ((DkCoDinhActivity) getActivity()).getOrderRequestModel().getmPaymentModel().getmBankModel());
                            break;
                        case 7:
                            mPresenter.getListener().onBankplusPay(mBankAccountEdt.getText().toString(), mPresenter.getBankModel());
                            break;

                    }
                    mPresenter.back();
                    handled = true;
                }
                return handled;
            }
        });
        // Every text change re-validates, which keeps the purchase button in step with the field.
        mBankAccountEdt.addTextChangedListener(new TextWatcherGlobalCustom() {
            @Override
            public void onEditTextChanged(String s) {
                validateButton();
            }
        });
    }

    @Override
    public void initListBank(List<BankModel> listBank) {
        // Keeps the given list reference for the next time the bank picker opens.
        mListBank = listBank;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_thanh_toan_bank_plus;
    }


    @Override
    public void onBankChoosed(BankModel bankModel) {
        switch (mPresenter.getOrderType()) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 6:
                ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getmPaymentModel().setmBankModel(bankModel);
                break;
            case 5:
                ((DkCoDinhActivity) getActivity()).getOrderRequestModel().getmPaymentModel().setmBankModel(bankModel);
                break;
            case 7:
                mPresenter.setBankModel(bankModel);
                break;
        }
        mBankTv.setText(bankModel.getmBankName());
        validateButton();
    }
}
