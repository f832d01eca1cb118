/*
 * Holds the pack list, menu tab and tab index given by the activity, supplies the comparison
 * fragment and interactor, and on start pushes the list to the view. A comparison request shows
 * progress, runs through the interactor, and on reply hides progress and routes the outcome to
 * compareSuccess or compareFail.
 */
package com.sellania.myviettelV2.fragment.mainpackage.compare;

import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettelV2.fragment.mainpackage.compare.model.CompareResult;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;
import com.sellania.myviettelV2.model.TabMenuPack;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class ComparePresent extends Presenter<CompareContract.View, CompareContract.Interactor> implements CompareContract.Presenter {

    private ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> mListItemAll;
    private TabMenuPack mMenuTab;
    private int mTab;

    public ComparePresent(ContainerView view, ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> listItemAll, TabMenuPack menuTab, int tab) {
        super(view);
        mListItemAll = listItemAll;
        mMenuTab = menuTab;
        mTab = tab;
    }

    @Override
    public CompareContract.Interactor onCreateInteractor() {
        return new CompareInteractor(this);
    }

    @Override
    public CompareContract.View onCreateView() {
        return CompareFragment.getInstance();
    }

    @Override
    public void start() {
        // The same list object the activity passed in goes to the view, which resets its selection
        // states.
        mView.updateItem(mListItemAll,mMenuTab,mTab);
    }

    @Override
    public void goCompareDetail(String packCode1, String packCode2, String price1, String price2) {
        mView.showProgress();
        mInteractor.comparePack(packCode1, packCode2, price1, price2, new CommonCallback<CompareResult>(getViewContext()) {
            @Override
            public void onFailure(Call<CompareResult> call, Throwable t) {
                super.onFailure(call, t);
                mView.hideProgress();
                mView.compareFail(null);
            }

            @Override
            public void onSuccess(Call<CompareResult> call, Response<CompareResult> response) {
                super.onSuccess(call, response);
                mView.hideProgress();
                // An error code of 0 delivers the comparison data; any other code shows the
                // response's message instead.
                if (response.body().getErrorCode() == 0) {
                    mView.compareSuccess(response.body().getData());
                } else {
                    mView.compareFail(response.body().getMessage());
                }
            }
        });
    }
}
