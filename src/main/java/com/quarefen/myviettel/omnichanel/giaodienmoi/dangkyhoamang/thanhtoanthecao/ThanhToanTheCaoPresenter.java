/*
 * Presenter for the scratch-card payment screen that only stores configuration. The caller chains
 * setListCard, setListener, setOrderType and setTotalPrice, and the fragment reads them back while
 * laying itself out. start does no work, because the view itself reads the prefill and the total.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.thanhtoanthecao;

import com.quarefen.myviettel.model.CardItem;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;

import io.realm.RealmList;

import java.util.List;

public class ThanhToanTheCaoPresenter extends Presenter<ThanhToanTheCaoContract.View, ThanhToanTheCaoContract.Interactor>
        implements ThanhToanTheCaoContract.Presenter {

    private onCardPayListener mListener;
    private List<CardItem> mListCard;

    private int mOrderType;
    /**
     * Amount shown for order type 7, whose total is not taken from a host activity.
     */
    private long mTotalPrice;

    public ThanhToanTheCaoPresenter(ContainerView view) {
        super(view);
    }

    @Override
    public ThanhToanTheCaoContract.View onCreateView() {
        return ThanhToanTheCaoFragment.getInstance();
    }

    @Override
    public ThanhToanTheCaoContract.Interactor onCreateInteractor() {
        return new ThanhToanTheCaoInteractor(this);
    }

    @Override
    public void start() {

    }

    public List<CardItem> getListCard() {
        return mListCard;
    }

    public onCardPayListener getListener() {
        return mListener;
    }

    public int getOrderType() {
        return mOrderType;
    }

    public long getTotalPrice() {
        return mTotalPrice;
    }

    public ThanhToanTheCaoPresenter setListCard(List<CardItem> list) {
        mListCard = list;
        return this;
    }

    public ThanhToanTheCaoPresenter setListener(onCardPayListener listener) {
        mListener = listener;
        return this;
    }

    public ThanhToanTheCaoPresenter setOrderType(int type) {
        mOrderType = type;
        return this;
    }

    public ThanhToanTheCaoPresenter setTotalPrice(long totalPrice) {
        mTotalPrice = totalPrice;
        return this;
    }

    /**
     * onCardPay gets the adapter's card list once purchase passes its checks; onCardClose is
     * called from the cancel icon before the screen goes back.
     */
    public interface onCardPayListener {

        void onCardPay(RealmList<CardItem> listCard);

        void onCardClose();
    }
}
