/*
 * Loads the view-group info for a user from a time-based cache when it is still fresh, and
 * otherwise calls the API with the user's token. The anonymous callback supplies the cache policy,
 * the key and the network call. It then registers itself for pull-to-refresh under the telecom tab
 * and starts loading. Results and errors go back to the fragment held in mView.
 */
package com.sellania.myviettelV2.presenter;

import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.network.GEMViettelAPI;
import com.quarefen.myviettel.omnichanel.model.datasharing.ViewGroupResult;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.jalrolix.cache.CacheTimeFactory;
import com.jalrolix.cache.CachedResponseCallback;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.domain.DomainSwitcher;
import com.sellania.myviettelV2.fragment.mainpackage.FragmentPackage;
import com.sellania.vietteldiscovery.R;

import retrofit2.Call;

public class VienThongPresenter {
    private FragmentPackage mView;

    public VienThongPresenter(FragmentPackage fragmentPackage) {
        this.mView = fragmentPackage;
    }

    /**
     * Does nothing when the token is null or empty, so a user without a token gets no cache lookup
     * and no request. typePush is passed through to the view and decides whether an error also
     * resets the view.
     */
    public void getViewGroupInfoDs(final UserModel userModel, final int typePush) {
        if (userModel.getToken() != null && !userModel.getToken().isEmpty()) {
            CachedResponseCallback<ViewGroupResult> cachedResponseCallback = new CachedResponseCallback<ViewGroupResult>() {
                @Override
                public CacheType cacheType() {
                    return CacheType.ByTime;
                }

                @Override
                public long intervalBySecs() {
                    return CacheTimeFactory.getCacheTime("VIEW_GROUP_INFOS_");
                }

                @Override
                public String key() {
                    // The key is the fixed prefix with the user's phone number appended, so each
                    // number gets its own cache entry.
                    return ActivityCallbackHub.appendPhoneNumber(userModel, new StringBuilder("VIEW_GROUP_INFOS_"));
                }

                @Override
                public Call<ViewGroupResult> onCreateCallIfNeed() {
                    return DomainSwitcher.getInstance().getApiClient(GEMViettelAPI.class).viewGroupInfoDs(userModel.getToken());
                }

                @Override
                public void onGetError() {
                    if (Utils.isNullContext(mView.getActivity())) {
                        return;
                    }
                    // Only typePush 0 tells the view about the failure; the toast shows for every
                    // value.
                    if (typePush == 0)
                        mView.errorViewGroupInfoDs();
                    Toast.showToastShort(mView.getActivity(), R.string.error_fail_default);
                }

                @Override
                public void onGetResult(ViewGroupResult result1) {
                    // Skips the update when the fragment or its context is gone.
                    if (mView == null || Utils.isNullContext(mView.getContext()))
                        return;
                    mView.showSuccessViewGroupInfoDs(result1, typePush);
                }
            };
            cachedResponseCallback.addToPullRefreshByTab("TAB_TELECOM");
            cachedResponseCallback.loadCacheOrCallApi();
        }
    }
}
