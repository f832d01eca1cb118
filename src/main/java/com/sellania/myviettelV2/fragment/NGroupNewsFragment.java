package com.sellania.myviettelV2.fragment;

import android.view.View;

import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.sellania.myviettel.model.ArticleModel;
import com.sellania.myviettelV2.model.GetArticlesResult;
import com.sellania.myviettelV2.network.NetWorkController;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;

import app.strings.decoder;

import retrofit2.Call;
import retrofit2.Response;

/**
 * News list that pages by growing limit in steps of 20 and appends only the new tail of each
 * response.
 */
public class NGroupNewsFragment extends CommonNewsFragment {
    @Override
    public void loadData(boolean refresh) {
        setTinTucMyViettel(true);
        progressBar.setVisibility(View.VISIBLE);
        // A refresh restarts paging at the first page of 20.
        if (refresh) {
            oldLimit = 0;
            limit = 20;
        }


        NetWorkController.getArticles(new ViettelCallback<GetArticlesResult>() {
            @Override
            public void onViettelFailure(Call<GetArticlesResult> call) {
                // Skips all view work once the fragment has no context.
                if (Utils.isNullContext(getActivity())) {
                    return;
                }
                progressBar.setVisibility(View.GONE);
                swipeRefreshLayout.setRefreshing(false);
                // Only a refresh shows a failure toast; load-more failures stay silent.
                if (refresh) {
                    mActivityBase.showToastShort(mActivityBase.getString(R.string.error_fail_default));
                }
                updateNumberReadTitle();
            }

            @Override
            public void onViettelSuccess(Call<GetArticlesResult> call, Response<GetArticlesResult> response) {
                if (Utils.isNullContext(getActivity())) {
                    return;
                }
                progressBar.setVisibility(View.GONE);
                swipeRefreshLayout.setRefreshing(false);
                if (response.body() == null || response.body().getErrorCode() != 0 || response.body().getData() == null) {
                    // không có tin tức
                } else {
                    ArrayList<ArticleModel.Article> listtemp = response.body().getData();
                    if (refresh) {
                        numberUnreadItem = 0;
                        listData.clear();
                    }
                    // The count covers the whole response, including items before oldLimit, and it
                    // is only reset on refresh.
                    for (int i = 0; i < listtemp.size(); i++) {
                        String isReadTemp = listtemp.get(i).getIsRead();
                        if (decoder.decode(6068).equals(isReadTemp)) {
                            numberUnreadItem++;
                        }
                    }
                    // Only items from oldLimit onward are appended. Example: oldLimit 20, limit 40
                    // and 40 items adds items 20 to 39. A response shorter than oldLimit makes
                    // subList throw.
                    listData.addAll(listtemp.subList(oldLimit, listtemp.size()));
                    newsAdapter.notifyDataSetChanged();
                    // Phần này để tinh limit với old limit load more
                    if (listtemp.size() == limit) {
                        // A full page means more may exist, e.g. limit 20 becomes oldLimit 20,
                        // limit 40. A short page leaves canLoadMore as it was.
                        canLoadMore = true;
                        oldLimit = limit;
                        limit += 20;
                    }
                    if (numberUnreadItem > 0) {
                        btn_readall.setVisibility(View.VISIBLE);
                    } else {
                        btn_readall.setVisibility(View.GONE);
                    }
                }
                // The empty state is shown only after a refresh.
                if (refresh) {
                    if (listData == null || listData.size() < 1) {
                        tv_nodata.setVisibility(View.VISIBLE);
                        btn_readall.setVisibility(View.GONE);
                    }
                }
                updateNumberReadTitle();
            }
        }, mToken.getToken(), limit, offset);
    }

    @Override
    public int getPromotion() {
        return 0;
    }
}
