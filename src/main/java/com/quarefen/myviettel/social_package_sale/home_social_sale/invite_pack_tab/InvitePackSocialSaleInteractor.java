/*
 * Forwards each request from the invite tab's presenter straight to the matching NetWorkController
 * endpoint. The caller's CommonCallback is passed through, so the response goes directly back to
 * the presenter. The class keeps no state and makes no decisions. The only input it changes is
 * isdnB in callApiInvite.
 */
package com.quarefen.myviettel.social_package_sale.home_social_sale.invite_pack_tab;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.social_package_sale.home_social_sale.invite_pack_tab.model.ListIsdnResult;
import com.quarefen.myviettel.social_package_sale.home_social_sale.invite_pack_tab.model.XHHDataPackageModel;
import com.quarefen.myviettel.social_package_sale.home_social_sale.model.XHHResultRegisterModel;
import com.gemvietnam.base.viper.Interactor;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.model.SimpleResult;

public class InvitePackSocialSaleInteractor extends Interactor<InvitePackSocialSaleContact.Presenter>
        implements InvitePackSocialSaleContact.Interactor {


    /**
     * Passing the presenter to the base Interactor links the pair for the life of the screen.
     */
    public InvitePackSocialSaleInteractor(InvitePackSocialSaleContact.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void callApiCheckIsdnB(String isdnA, String isdnB, CommonCallback<SimpleResult> callback) {
        NetWorkController.xhhCheckIsdnB(isdnA, isdnB, callback);
    }

    @Override
    public void callApiDataPackage(String isdnA, String isdnB, CommonCallback<XHHDataPackageModel> callback) {
        NetWorkController.xhhDataPackage(isdnA, isdnB, callback);
    }

    @Override
    public void callApiInvite(String isdnA, String isdnB, String groupCode, CommonCallback<SimpleResult> callback) {
        // Only this call passes isdnB through Utilities.fixPhoneNumbTo0 before sending. The check,
        // data-package and list calls send their numbers exactly as the caller gave them.
        NetWorkController.xhhInvite(isdnA, Utilities.fixPhoneNumbTo0(isdnB), groupCode, callback);
    }

    @Override
    public void callApiListIsdn(String isdnA, String idPromotion, CommonCallback<ListIsdnResult> callback) {
        // The presenter passes its promotionId argument here as idPromotion. It is sent with isdnA
        // only, with no B number.
        NetWorkController.xhhListIsdn(isdnA, idPromotion, callback);
    }

    @Override
    public void callApiResultRegister(String isdnA, CommonCallback<XHHResultRegisterModel> callback) {
        NetWorkController.xhhResultRegister(isdnA, callback);
    }
}
