package com.sellania.myviettelV2.fragment;

import android.view.View;

import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.sellania.myviettel.model.ArticleModel;
import com.sellania.myviettelV2.model.GetArticlesResult;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Promotion news list, paged by growing the requested limit and keeping only the new tail of each
 * reply.
 */
public class NPromotionNewsFragment extends CommonNewsFragment {


    @Override
    public int getPromotion() {
        return 1;
    }

    @Override
    public void loadData(final boolean refresh) {
        progressBar.setVisibility(View.VISIBLE);
        // A refresh starts from the first page: nothing already shown is skipped, and 20 items are
        // requested.
        if (refresh) {
            oldLimit = 0;
            limit = 20;
        }
        com.sellania.myviettelV2.util.Utils.getViettelAPI().getArticlesNew(mToken.getToken(), limit, offset, "1", 1).enqueue(new ViettelCallback<GetArticlesResult>() {
            @Override
            public void onViettelFailure(Call<GetArticlesResult> call) {
                // The reply can arrive after the fragment has left its activity; no view is
                // touched then.
                if (Utils.isNullContext(getActivity())) return;
                progressBar.setVisibility(View.GONE);
                swipeRefreshLayout.setRefreshing(false);
                if (refresh) {
                    mActivityBase.showToastShort(mActivityBase.getString(R.string.error_fail_default));
                }
                updateNumberReadTitle();
            }

            @Override
            public void onViettelSuccess(Call<GetArticlesResult> call, Response<GetArticlesResult> response) {
                if (Utils.isNullContext(getActivity())) return;
                progressBar.setVisibility(View.GONE);
                swipeRefreshLayout.setRefreshing(false);
                if (response.body() != null && response.body().getErrorCode() == 0 && response.body().getData() != null) {
                    ArrayList<ArticleModel.Article> tempList = response.body().getData();
                    if (refresh) {
                        numberUnreadItem = 0;
                        listData.clear();
                    }
                    // Unread items are counted over the whole reply, not only the appended tail.
                    for (int i = 0; i < tempList.size(); i++) {
                        if ("0".equals(tempList.get(i).getIsRead())) {
                            numberUnreadItem++;
                        }
                    }
                    // Only items past oldLimit are appended. After a full first page, oldLimit is
                    // 20 and limit is 40, so a reply of 40 appends items 20 to 39.
                    listData.addAll(tempList.subList(oldLimit, tempList.size()));
                    newsAdapter.notifyDataSetChanged();
                    // Only a reply that fills the limit moves the window on by 20. A shorter reply
                    // leaves oldLimit, limit and canLoadMore as they were.
                    if (tempList.size() == limit) {
                        canLoadMore = true;
                        oldLimit = limit; // vd: old = 0 va limit = 20, 2 cai moi lan load se nhan them 1 so du lieu, vd lan 1 la 26 thi le ra lan 2 se lay tu 20 -> het` moi cai do~
                        limit = limit + 20;
                    }
                    if (numberUnreadItem > 0) {
                        btn_readall.setVisibility(View.VISIBLE);
                    } else {
                        btn_readall.setVisibility(View.GONE);
                    }
                }
                if (refresh) {
                    if (listData == null || listData.size() < 1) {
                        tv_nodata.setVisibility(View.VISIBLE);
                        btn_readall.setVisibility(View.GONE);
                    }
                    mActivityBase.showToastShort(mActivityBase.getString(R.string.error_fail_default));
                }
                updateNumberReadTitle();
            }
        });
    }
}
