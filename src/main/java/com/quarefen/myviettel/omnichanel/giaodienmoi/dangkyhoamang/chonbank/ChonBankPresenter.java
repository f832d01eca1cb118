/*
 * Keeps the current bank, bank list, listener and order type given by the caller. On start it
 * hands them to the view. When the user taps a bank, it tells the listener and then closes the
 * screen.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chonbank;

import com.quarefen.myviettel.model.BankModel;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;

import java.util.List;

public class ChonBankPresenter extends Presenter<ChonBankContract.View, ChonBankContract.Interactor> implements ChonBankContract.Presenter {
    private BankModel mCurrentBank;
    private List<BankModel> mListBank;
    private OnChoseBankListener mListener;
    /**
     * Stored only so it can be passed on to the view in start.
     */
    private int mOrderType;

    public ChonBankPresenter(ContainerView pView, BankModel currentBank, List<BankModel> listBank, OnChoseBankListener listener, int orderType) {
        super(pView);
        mCurrentBank = currentBank;
        mListBank = listBank;
        mListener = listener;
        mOrderType = orderType;
    }

    @Override
    public void onBankChoosed(BankModel model) {
        // The caller's listener receives the bank first, and back then closes this screen.
        // Swapping the two calls would close the screen before the caller learns the choice.
        mListener.onBankChoosed(model);
        back();
    }

    @Override
    public void start() {
        // The view builds its adapter from these values, so they must be set before start runs;
        // the constructor sets them.
        mView.initListBank(mCurrentBank, mListBank, mListener, mOrderType);
    }

    @Override
    public ChonBankContract.Interactor onCreateInteractor() {
        return new ChonBankInteractor(this);
    }

    @Override
    public ChonBankContract.View onCreateView() {
        // Each call returns a fresh fragment, so the view's state lives only as long as that
        // fragment.
        return ChonBankFragment.getInstance();
    }

    /**
     * The caller implements this to receive the bank the user tapped.
     */
    public interface OnChoseBankListener {
        void onBankChoosed(BankModel model);
    }
}
