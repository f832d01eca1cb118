/*
 * Declares the VIPER contract for the package-list screen: the Interactor's network calls, the
 * View's display operations, and the Presenter's actions. The Presenter asks the Interactor for
 * data and gets results through CommonCallback. It then pushes the lists and the selected type to
 * the View.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.danhsachgoicuoc;

import com.quarefen.myviettel.model.GetListTagResult;
import com.quarefen.myviettel.model.OmniTagModel;
import com.quarefen.myviettel.model.PackageChange;
import com.quarefen.myviettel.omnichanel.geminterface.OnServiceItemListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.model.MnpGetProductPackageModel;
import com.quarefen.myviettel.omnichanel.model.ListPackageResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

import java.util.List;

interface ListPackageContract {

    interface Interactor extends IInteractor<ListPackageContract.Presenter> {

        void getListTags(String token, CommonCallback<GetListTagResult> listener);
        /**
         * type is the order type number and pageIndex selects the result page. isdn is the chosen
         * phone number.
         */
        void getListPackage(String token, int type, int pageIndex, String isdn, CommonCallback<ListPackageResult> listener);
        /**
         * Same as getListPackage, except that the second argument is the number's mnpType, not the
         * order type.
         */
        void getListPackageKHDN(String token, int mnpType, int pageIndex, String isdn, CommonCallback<ListPackageResult> listener);
        void getMbpPackge(int type, CommonCallback<MnpGetProductPackageModel> listener);
    }

    interface View extends PresentView<ListPackageContract.Presenter> {
        void showListPackage(List<PackageChange> list);

        void showListTags(List<OmniTagModel> mListTags);

        void updateSelectedType(String type);
    }

    interface Presenter extends IPresenter<ListPackageContract.View, ListPackageContract.Interactor> {
        /**
         * Returns the concrete presenter so the call can be chained while the presenter is being
         * built.
         */
        ListPackagePresenter setListener(OnServiceItemListener listener);

        void getListPackage();

        void getListPackageKHDN();

        void getMnpPackage();

        void showPackageDetail(int position, OnServiceItemListener listener, List<PackageChange> packageChangeList, PackageChange choosedPackage);

        void onHoanThanh();

        void onChangeOrderCount();

        void onChooseType(String type);
    }
}
