/*
 * Presenter for the sort-option picker. It keeps the current option and a callback from the
 * caller, and on start asks the view to show the options. When an option is picked, it calls the
 * callback and then goes back.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chontype;

import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;

public class ChonTypePresenter extends Presenter<ChonTypeContract.View, ChonTypeContract.Interactor> implements ChonTypeContract.Presenter {
    private String mCurrentType;
    private OnChoseTypeListener mOnChoseTypeListener;

    public ChonTypePresenter(ContainerView containerView, String constructId, ChonTypePresenter.OnChoseTypeListener listener) {
        super(containerView);
        mCurrentType = constructId;
        mOnChoseTypeListener = listener;
    }

    @Override
    public void onTypeChoosed(String id) {
        // The callback runs before back(), so the caller already has the new option when the
        // picker closes.
        mOnChoseTypeListener.onTypeChoosed(id);
        back();
    }

    @Override
    public ChonTypeContract.Interactor onCreateInteractor() {
        return new ChonTypeInteractor(this);
    }

    @Override
    public ChonTypeContract.View onCreateView() {
        return ChonTypeFragment.getInstance();
    }

    @Override
    public void start() {
        mView.initListType(mCurrentType, mOnChoseTypeListener);
    }

    public interface OnChoseTypeListener {
        void onTypeChoosed(String type);
    }
}
