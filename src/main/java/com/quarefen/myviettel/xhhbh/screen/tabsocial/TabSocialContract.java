/*
 * Contract for one paged history tab. The presenter chooses between refresh and load-more and
 * tracks paging, the interactor fetches the items, and the view either appends them or replaces
 * its list.
 */
package com.quarefen.myviettel.xhhbh.screen.tabsocial;

import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.xhhbh.model.Consult;
import com.quarefen.myviettel.xhhbh.result.ListSocialSellResult;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

import java.util.List;

interface TabSocialContract {

    interface View extends PresentView<Presenter>{

        void onLoadMore(List<Consult> consults);

        void onRefresh(List<Consult> consults);

        /**
         * Turns the load-more trigger on or off; the presenter turns it off while a request runs.
         */
        void enableLoadmore(boolean b);
    }

    interface Presenter extends IPresenter<View, Interactor>{
        void loadMore();

        void refresh();

        TabSocialPresenter setListener(TabSocialPresenter.OnGetListSocialListener listener);

        int getLimit();

        TabSocialPresenter setType(int status);
    }

    interface Interactor extends IInteractor<Presenter>{
        /**
         * limit is the item count asked for, offset is the page counter the presenter keeps, and
         * mType is the tab's list type.
         */
        void getListSocialSell(int limit, int offset, int mType, String token, CommonCallback<ListSocialSellResult> commonCallback);
    }
}
