/*
 * Interactor for the three-tab favour screen; it holds only its presenter and adds no data calls
 * of its own.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_my_favour_v6;

import com.gemvietnam.base.viper.Interactor;

public class MVFavourInteracterV6 extends Interactor<MyFavourContractV6.Presenter> implements MyFavourContractV6.Interactor {

    public MVFavourInteracterV6(MyFavourContractV6.Presenter presenter) {
        super(presenter);
    }
}
