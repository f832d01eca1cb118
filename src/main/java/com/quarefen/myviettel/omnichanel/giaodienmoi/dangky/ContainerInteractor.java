/*
 * Provides the container's interactor, which adds nothing beyond binding the presenter.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangky;

import com.gemvietnam.base.viper.Interactor;

class ContainerInteractor extends Interactor<ContainerContract.Presenter> implements ContainerContract.Interactor
{
    public ContainerInteractor(ContainerContract.Presenter presenter)
    {
        super(presenter);
    }
}
