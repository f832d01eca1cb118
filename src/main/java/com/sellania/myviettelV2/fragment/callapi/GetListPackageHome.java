/*
 * Loads a list of promotion packages through cached network calls and hands the result to one
 * GetListPackageSuccess callback. Both public methods read the UserModel and choose between two
 * sources. Users with no token, or whose getIsViettelInternal() is 0, get a shared mass-data list
 * under a fixed cache key, while all others get a user-keyed list fetched with their token. Every
 * path reports through callback.onSuccess: it passes null for an error callback, a nonzero error
 * code or an empty list, and passes the model otherwise.
 */
package com.sellania.myviettelV2.fragment.callapi;

import android.content.Context;

import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.jalrolix.cache.CacheTimeFactory;
import com.jalrolix.cache.CachedResponseCallback;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;
import com.sellania.myviettelV2.util.Utils;

import app.strings.ngun;

import retrofit2.Call;

public class GetListPackageHome {

    /**
     * May be null; every result path checks it before calling, so a null callback just drops the
     * result.
     */
    private GetListPackageSuccess callback;
    private Context mContext;

    public interface GetListPackageSuccess {
        void onSuccess(GetPromotionDataUssdResult data);
    }

    public GetListPackageHome(Context mContext, GetListPackageSuccess callback) {
        this.mContext = mContext;
        this.callback = callback;
    }

    /**
     * Fetches the data package list. The mass branch takes its cache interval from
     * CacheTimeFactory, while the user branch uses a fixed 120 seconds and is registered for the
     * home tab's pull-to-refresh.
     */
    public void loadDataUssdPromotion() {
        final UserModel userModel = UserModel.loadData(mContext);
        final String token = userModel.getToken();
        // Either condition alone selects the shared branch; for example, a user with a token whose
        // getIsViettelInternal() is 0 still gets ALL_DATA_MASS.
        if (token == null || token.isEmpty() || userModel.getIsViettelInternal() == 0) {
            new CachedResponseCallback<GetPromotionDataUssdResult>() {
                public String key() {
                    return "ALL_DATA_MASS";
                }

                public long intervalBySecs() {
                    return CacheTimeFactory.getCacheTime("ALL_DATA_MASS");
                }

                public CacheType cacheType() {
                    return CacheType.ByTime;
                }

                public Call<GetPromotionDataUssdResult> onCreateCallIfNeed() {
                    return Utils.getViettelAPI().getAllDataMass("");
                }

                @Override
                
                public void onGetError() {
                    if (GetListPackageHome.this.callback != null) {
                        GetListPackageHome.this.callback.onSuccess(null);
                    }
                }

                @Override
                
                public void onGetResult(GetPromotionDataUssdResult model) {
                    // The response must carry an error code, because intValue() is called on it
                    // directly. Only 0 counts as success, and any other code is reported as null.
                    if (model.getErrorCode().intValue() != 0) {
                        if (GetListPackageHome.this.callback != null) {
                            GetListPackageHome.this.callback.onSuccess(null);
                        }
                    } else if (model.getData() == null || model.getData().size() <= 0) {
                        if (GetListPackageHome.this.callback != null) {
                            GetListPackageHome.this.callback.onSuccess(null);
                        }
                    } else if (GetListPackageHome.this.callback != null) {
                        GetListPackageHome.this.callback.onSuccess(model);
                    }
                }
            }.loadCacheOrCallApi();
            // Without this return, the user-keyed request below would also run for the
            // shared-branch user.
            return;
        }
        final CachedResponseCallback<GetPromotionDataUssdResult> callback2 = new CachedResponseCallback<GetPromotionDataUssdResult>() {
            public String key() {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("PROMOTION_DATA_V3_");
                // The key is PROMOTION_DATA_V3_ plus whatever appendPhoneNumber adds for this
                // user, so this entry is kept apart from the shared ALL_DATA_MASS entry.
                return ActivityCallbackHub.appendPhoneNumber(userModel, stringBuilder);
            }

            public long intervalBySecs() {
                // Fixed 120-second interval, unlike the mass branch, whose interval is looked up
                // by key.
                return 120;
            }

            public CacheType cacheType() {
                return CacheType.ByTime;
            }

            public Call<GetPromotionDataUssdResult> onCreateCallIfNeed() {
                // getTelType() is lowercased here, so it must be non-null for any user who reaches
                // this branch.
                return Utils.getViettelAPI().getPromotionDataMyvtV3(token, "data_all", "1", userModel.getTelType().toLowerCase(), "1", 0);
            }

            @Override
            
            public void onGetError() {
                if (GetListPackageHome.this.callback != null) {
                    GetListPackageHome.this.callback.onSuccess(null);
                }
            }

            @Override
            
            public void onGetResult(GetPromotionDataUssdResult model) {
                if (model.getErrorCode().intValue() != 0) {
                    if (GetListPackageHome.this.callback != null) {
                        GetListPackageHome.this.callback.onSuccess(null);
                    }
                } else if (model.getData() == null || model.getData().size() <= 0) {
                    if (GetListPackageHome.this.callback != null) {
                        GetListPackageHome.this.callback.onSuccess(null);
                    }
                } else if (GetListPackageHome.this.callback != null) {
                    GetListPackageHome.this.callback.onSuccess(model);
                }
            }
        };
        // Registered for TAB_HOME pull-to-refresh before the load starts; neither mass-data branch
        // registers.
        callback2.addToPullRefreshByTab("TAB_HOME");
        callback2.loadCacheOrCallApi();
    }

    /**
     * Home variant of loadDataUssdPromotion. The shared branch uses its own cache key and passes
     * an extra argument to getAllDataMass, while the user branch caches for the session rather
     * than by time. isViettelID selects both the key prefix and the endpoint, so the two
     * user-keyed lists never share a cache entry.
     */
    public void loadDataUssdPromotionHome(final boolean isViettelID) {
        final UserModel userModel = UserModel.loadData(mContext);
        final String token = userModel.getToken();
        if (token == null || token.isEmpty() || userModel.getIsViettelInternal() == 0) {
            new CachedResponseCallback<GetPromotionDataUssdResult>() {
                public String key() {
                    return "ALL_DATA_MASS_HOME_";
                }

                public long intervalBySecs() {
                    return CacheTimeFactory.getCacheTime("ALL_DATA_MASS_HOME_");
                }

                public CacheType cacheType() {
                    return CacheType.ByTime;
                }

                public Call<GetPromotionDataUssdResult> onCreateCallIfNeed() {
                    return Utils.getViettelAPI().getAllDataMass("", "1");
                }

                @Override
                
                public void onGetError() {
                    if (GetListPackageHome.this.callback != null) {
                        GetListPackageHome.this.callback.onSuccess(null);
                    }
                }

                @Override
                
                public void onGetResult(GetPromotionDataUssdResult model) {
                    if (model.getErrorCode().intValue() != 0) {
                        if (GetListPackageHome.this.callback != null) {
                            GetListPackageHome.this.callback.onSuccess(null);
                        }
                    } else if (model.getData() == null || model.getData().size() <= 0) {
                        if (GetListPackageHome.this.callback != null) {
                            GetListPackageHome.this.callback.onSuccess(null);
                        }
                    } else if (GetListPackageHome.this.callback != null) {
                        GetListPackageHome.this.callback.onSuccess(model);
                    }
                }
            }.loadCacheOrCallApi();
        } else {
            new CachedResponseCallback<GetPromotionDataUssdResult>() {
                public String key() {
                    StringBuilder sb;
                    // Both prefixes get the same appendPhoneNumber suffix; only the prefix
                    // separates the two lists.
                    if (isViettelID) {
                        sb = new StringBuilder(ngun.fwxn(2477));
                        return ActivityCallbackHub.appendPhoneNumber(userModel ,sb);
                    } else {
                        sb = new StringBuilder(ngun.fwxn(2478));
                        return ActivityCallbackHub.appendPhoneNumber(userModel ,sb);
                    }
                }

                // Session caching, so this callback has no intervalBySecs override, unlike the
                // other three.
                public CacheType cacheType() {
                    return CacheType.InSession;
                }

                public Call<GetPromotionDataUssdResult> onCreateCallIfNeed() {
                    // When isViettelID is true, the V3 promotion endpoint is called with the token
                    // and lowercased tel type; otherwise the hot-packages endpoint is called,
                    // taking only the token.
                    if (isViettelID) {
                        return Utils.getViettelAPI().getPromotionDataMyvtV3(token, ngun.fwxn(2480),
                                ngun.fwxn(2481), userModel.getTelType().toLowerCase(), ngun.fwxn(2479), 0);
                    } else {
                        return Utils.getViettelAPI().getListHotPackages(token);
                    }
                }

                @Override
                
                public void onGetError() {
                    if (GetListPackageHome.this.callback != null) {
                        GetListPackageHome.this.callback.onSuccess(null);
                    }
                }

                @Override
                
                public void onGetResult(GetPromotionDataUssdResult model) {
                    // Same three-way outcome as the other callbacks: a nonzero code or empty data
                    // gives null, otherwise the model is passed on.
                    if (model.getErrorCode().intValue() != 0) {
                        if (GetListPackageHome.this.callback != null) {
                            GetListPackageHome.this.callback.onSuccess(null);
                        }
                    } else if (model.getData() == null || model.getData().size() <= 0) {
                        if (GetListPackageHome.this.callback != null) {
                            GetListPackageHome.this.callback.onSuccess(null);
                        }
                    } else if (GetListPackageHome.this.callback != null) {
                        GetListPackageHome.this.callback.onSuccess(model);
                    }
                }
            }.loadCacheOrCallApi();
        }
    }
}
