/*
 * Defines the view, interactor and presenter roles for the package-list screen. The view shows
 * packages, tags and the chosen type. The interactor issues the three network requests and reports
 * each through a CommonCallback. The presenter drives loading, the detail and type-choice screens,
 * and completion.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.danh_sach_goi_cuoc_v4;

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

public interface ListPackageContractV4 {
    interface View extends PresentView<Presenter> {
        void showListPackage(List<PackageChange> data);

        void updateSelectedType(String s);

        void showListTags(List<OmniTagModel> listTags);
    }

    interface Interactor extends IInteractor<Presenter> {
        /**
         * containerID and category are passed straight through to the network layer; the presenter
         * sends 1 and the order's chosen number.
         */
        void getListPackage(String auth, int typeNumber, int containerID, String category, CommonCallback<ListPackageResult> callback);

        void getListTags(String auth, CommonCallback<GetListTagResult> callback);


        /**
         * Fetches the product list used for the path whose order type number is 11.
         */
        void getMbpPackge(int type, CommonCallback<MnpGetProductPackageModel> commonCallback);
    }

    interface Presenter extends IPresenter<View, Interactor> {
        void getListPackage();

        void onHoanThanh();

        /**
         * Receives the whole list plus a position and the current choice, so the detail screen can
         * show a package in context.
         */
        void showPackageDetail(int position, OnServiceItemListener listener, List<PackageChange> mPackages, PackageChange currentChoose);

        /**
         * Returns the concrete presenter so callers can chain further calls.
         */
        ListPackagePresenterV4 setListener(OnServiceItemListener listener);

        void onChooseType(String type);

        void getMnpPackage();

        void onChangeOrderCount();
    }

}
