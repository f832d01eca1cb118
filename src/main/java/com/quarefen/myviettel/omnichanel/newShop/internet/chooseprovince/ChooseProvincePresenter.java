/*
 * Keeps the province list, the current selection and the result listener that its creator
 * supplies. It creates the fragment and the interactor, and on start it hands that data to the
 * view. When a province is picked, it notifies the listener and then navigates back.
 */
package com.quarefen.myviettel.omnichanel.newShop.internet.chooseprovince;

import com.quarefen.myviettel.model.Province;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;

import java.util.List;

/**
 * Presenter for ChooseProvince screen
 * <p>
 */

public class ChooseProvincePresenter extends Presenter<ChooseProvinceContract.View, ChooseProvinceContract.Interactor> implements ChooseProvinceContract.Presenter {

    private List<Province> mListProvince;
    private Province mCurrentProvince;
    private OnChoseProvinceListener mListener;


    public ChooseProvincePresenter(ContainerView containerView, Province currentProvince, List<Province> mListProvinces, OnChoseProvinceListener mListener) {
        super(containerView);
        this.mCurrentProvince = currentProvince;
        this.mListProvince = mListProvinces;
        this.mListener = mListener;
    }

    @Override
    public ChooseProvinceContract.Interactor onCreateInteractor() {
        return new ChooseProvinceInteractor(this);
    }

    @Override
    public ChooseProvinceContract.View onCreateView() {
        return ChooseProvinceFragment.getInstance();
    }


    /**
     * Callback through which the opening screen, such as InternetMainFragment, receives the chosen
     * province.
     */
    public interface OnChoseProvinceListener {
        void onProvinceChoosed(Province provinceModel);
    }

    @Override
    public void start() {
        mView.initListProvince(mCurrentProvince, mListProvince, mListener);
    }

    /**
     * The listener is notified before back(), so the caller already has the new province when the
     * picker closes.
     */
    @Override
    public void onProvinceChoosed(Province provinceModel) {
        mListener.onProvinceChoosed(provinceModel);
        back();
    }
}
