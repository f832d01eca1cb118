/*
 * Loads telecom offer blocks and a tab configuration for a change-point screen, and builds the
 * child fragment shown for each tab. getBlockTelecom fetches block data over the network, sorts it
 * and passes the list to the view. getDisplayTabConfig resolves a config id from cached footer
 * settings, then loads the tab list through a time-based cached callback that can fall back to the
 * API. getFragmentItems chooses which child presenter builds a tab's fragment, while type and
 * typeDynamic are fixed at construction and only read through getters.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong;

import com.quarefen.myviettel.network.GEMViettelAPI;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.viettel_id_change_point_item.ChangePointItemPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.viettel_id_change_to_tv360_package.TV360PackagePresenter;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.gemvietnam.utils.StringUtils;
import com.jalrolix.cache.CacheTimeFactory;
import com.jalrolix.cache.CachedResponseCallback;
import com.sellania.myviettel.model.FooterModel;
import com.sellania.myviettel.model.TabConfigResult;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettelV2.domain.DomainSwitcher;
import com.sellania.myviettelV2.dynamicblock.viewholder.models.BlockDataHotResult;
import com.sellania.myviettelV2.dynamicblock.viewholder.models.BlockHotData;
import com.sellania.myviettelV2.model.IdRequestBody;
import com.sellania.myviettelV2.model.MVDataGetHomeHot;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import strings.decoder;

import retrofit2.Call;
import retrofit2.Response;

public class VtIdChangePointPresenter extends Presenter<VtIdChangePointContract.View, VtIdChangePointContract.Interactor>
        implements VtIdChangePointContract.Presenter {
    /**
     * Set only by the three-argument constructor; with the one-argument constructor type stays 0
     * and typeDynamic stays null.
     */
    private int type;
    private String typeDynamic;

    public VtIdChangePointPresenter(ContainerView containerView) {
        super(containerView);
    }

    public VtIdChangePointPresenter(ContainerView containerView, int type, String typeDynamic) {
        super(containerView);
        this.type = type;
        this.typeDynamic = typeDynamic;
    }

    @Override
    public void start() {

    }

    @Override
    public void getBlockTelecom(String id, String typeRequest) {
        MVDataGetHomeHot.MVParamsGetHomeHot homeHot = new MVDataGetHomeHot.MVParamsGetHomeHot(10, 0, "");
        MVDataGetHomeHot dataGetHomeHot = new MVDataGetHomeHot();
        dataGetHomeHot.setId(id);
        dataGetHomeHot.setParams(homeHot);
        NetWorkController.getBlockData(typeRequest, dataGetHomeHot, new CommonCallback<BlockDataHotResult>(mView.getViewContext()) {
            @Override
            public void onViettelSuccess(Call<BlockDataHotResult> call, Response<BlockDataHotResult> response) {
                super.onViettelSuccess(call, response);
                // A missing body, any error code other than 0, or a null or empty data list falls
                // into the else branch, so the view always receives a list and never null.
                if (response.body() != null && response.body().getErrorCode() == 0 && response.body().getData() != null
                        && !response.body().getData().isEmpty()) {
                    List<BlockHotData> telecomData = response.body().getData();
                    // Sorts the response list in place by ascending sortOrder, so orders 3, 1, 2
                    // arrive at the view as 1, 2, 3.
                    Collections.sort(telecomData, new Comparator<BlockHotData>() {
                        @Override
                        public int compare(BlockHotData lhs, BlockHotData rhs) {
                            return lhs.getSortOrder() - rhs.getSortOrder();
                        }
                    });
                    mView.onLoadDataTelecom(telecomData);
                } else {
                    mView.onLoadDataTelecom(new ArrayList<>());
                }
            }

            @Override
            public void onViettelFailure(Call<BlockDataHotResult> call) {
                super.onViettelFailure(call);
                // A network failure also delivers an empty list, so the view handles failure and
                // empty data the same way.
                mView.onLoadDataTelecom(new ArrayList<>());
            }
        });
    }

    @Override
    public void getDisplayTabConfig() {
        // Fallback id, used only when no cached footer entry has the code viettel_plus; otherwise
        // the first matching entry's id replaces it and the loop stops there.
        String idConfig = "32000000000000000000000000000000";
        List<FooterModel> footerModelList = SharedPref.loadFooterConfigCache(getViewContext());
        for (FooterModel model : footerModelList) {
            if ("viettel_plus".equals(model.getCode())) {
                idConfig = model.getId();
                break;
            }
        }

        final UserModel userModel = UserModel.loadData(getViewContext());
        String phoneNumber = "";
        // The phone number is filled in only when a token exists, so without a token the cache key
        // ends with an empty phone part.
        if (!StringUtils.isNullOrEmpty(userModel.getToken())) {
            phoneNumber = userModel.getPhoneNumber();
        }

        final IdRequestBody requestBody = new IdRequestBody(idConfig);
        final String finalPhoneNumber = phoneNumber;
        // The anonymous callback supplies the cache policy, interval, key, API call and result
        // handlers; the loadCacheOrCallApi call at the end starts the lookup.
        new CachedResponseCallback<TabConfigResult>() {
            @Override
            public CacheType cacheType() {
                return CacheType.ByTime;
            }

            @Override
            public long intervalBySecs() {
                return CacheTimeFactory.getCacheTime(decoder.decode(877));
            }

            @Override
            public String key() {
                // Joins a fixed prefix with the config id and phone number, so each config id and
                // account pairing gets its own cache entry.
                return decoder.decode(878) + requestBody.getId() + finalPhoneNumber;
            }

            @Override
            public Call<TabConfigResult> onCreateCallIfNeed() {
                // The API call sends the user's token and the 84-prefixed phone number along with
                // the config id body.
                return DomainSwitcher.getInstance().getApiClient(GEMViettelAPI.class).displayTabConfig(userModel.getToken(), userModel.getPhoneNumberFormat84(), requestBody);
            }

            @Override
            public void onGetError() {
                mView.onLoadDisplayTabConfig(null);
            }

            @Override
            public void onGetResult(TabConfigResult result) {
                // A null result or a missing or empty tab list is reported as null, the same as
                // onGetError, so the view only needs a null check.
                if (result == null || result.getListTabConfigModel() == null || result.getListTabConfigModel().isEmpty()) {
                    mView.onLoadDisplayTabConfig(null);
                } else {
                    mView.onLoadDisplayTabConfig(result.getListTabConfigModel());
                }
            }
        }.loadCacheOrCallApi();
    }

    @Override
    public ViewFragment getFragmentItems(String contentByHttp) {

        // Only the cuoc_truyen_hinh code gets the TV360 package screen; every other code,
        // including unknown ones, gets a ChangePointItemPresenter set to that code. A null
        // argument throws here, because equals is called on it.
        if (contentByHttp.equals("cuoc_truyen_hinh")) {
            return (ViewFragment)
                    new TV360PackagePresenter(mContainerView)
                            .getFragment();
        }

        return (ViewFragment) new ChangePointItemPresenter(mContainerView).setType(contentByHttp).getFragment();
    }

    @Override
    public VtIdChangePointContract.Interactor onCreateInteractor() {
        // Passes this presenter to the interactor so the interactor can refer back to it.
        return new VtIdChangePointInteractor(this);
    }

    @Override
    public VtIdChangePointContract.View onCreateView() {
        return VtIdChangePointFragment.getInstance();
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public String getTypeDynamic() {
        return typeDynamic;
    }
}
