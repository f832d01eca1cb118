/*
 * Screen that lists news with paging, pull-to-refresh and an empty state. initLayout sets up the
 * list and asks for page 1 after a short delay; replies come back through getNewsSuccedd or
 * noDataNews. The fields page, isLoading and canLoadMore are shared by the scroll listener, the
 * refresh and retry actions, and those callbacks. A full page allows another request, while a
 * short page or an empty result stops paging. Tapping a row opens its URL in a web view activity.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_news;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdGetNewsResult;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.utils.RecyclerUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.activity.FlashSaleWebviewActivity;

import java.util.ArrayList;
import java.util.List;

public class VtIdNewsFragment extends ViewFragment<VtIdNewsContract.Presenter> implements VtIdNewsContract.View, VtIdNewsAdapter.ClickNewItemInterface {
    ImageView btn_back;
    SwipeRefreshLayout sfl_container;
    RecyclerView rcv_news;
    LinearLayout layout_nodata;
    Button btnRetry;

    /**
     * This same list instance is handed to the adapter, so it must be changed in place rather than
     * replaced.
     */
    List<VtIdGetNewsResult.News> lstNews;

    VtIdNewsAdapter vtIdNewsAdapter;

    private boolean isLoading;
    /**
     * Items requested per page; a reply shorter than this marks the last page.
     */
    private static final int VTID_PAGE_SIZE = 50;
    /**
     * Next page to request, starting at 1; it advances only after a full page arrives.
     */
    private int page = 1;
    private boolean canLoadMore = false;

    public static VtIdNewsFragment getInstance() {
        VtIdNewsFragment fragment = new VtIdNewsFragment();
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_vt_id_news;
    }

    @Override
    public void bindViewsByRBKPlugin(View container) {
        super.bindViewsByRBKPlugin(container);
        this.btn_back = (ImageView) container.findViewById(R.id.btn_back);
        this.sfl_container = (SwipeRefreshLayout) container.findViewById(R.id.sfl_container);
        this.rcv_news = (RecyclerView) container.findViewById(R.id.rcv_news);
        this.layout_nodata = (LinearLayout) container.findViewById(R.id.layout_nodata);
        this.btnRetry = (Button) container.findViewById(R.id.btnRetry);

        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickBack();
            }
        });

        btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickRetry();
            }
        });
    }

    /**
     * Reads the saved user's token for each request, and marks loading so that scrolling does not
     * send a second request before the reply arrives.
     */
    public void callApiGetNews(int page) {
        mPresenter.viettelIdGetNews(UserModel.loadData(getActivity()).getToken(), "", String.valueOf(page), String.valueOf(VTID_PAGE_SIZE));
        isLoading = true;
    }

    public void clickBack() {
        mPresenter.back();
    }

    @Override
    public void clickItemNew(int position) {
        // Opens the tapped item's URL with a fixed title and empty auth; position indexes lstNews,
        // which is the list backing the adapter.
        Intent intent = new Intent(getActivity(), FlashSaleWebviewActivity.class);
        intent.putExtra("TYPE_CHECK", 1);
        intent.putExtra("TITLE", "Tin tức");
        intent.putExtra("AUTH", "");
        intent.putExtra("LINK", lstNews.get(position).getUrl());
        getActivity().startActivity(intent);
    }

    public void clickRetry() {
        // Retry restarts from the first page, so the reply replaces the list.
        page = 1;
        callApiGetNews(page);
    }

    @Override
    public void getNewsSuccedd(List<VtIdGetNewsResult.News> lstNews) {
        layout_nodata.setVisibility(View.GONE);
        rcv_news.setVisibility(View.VISIBLE);
        // The parameter shadows the field: this.lstNews is the adapter's list and the parameter
        // holds the new page. On page 1 the old items are cleared first, since refresh and retry
        // reset page to 1 before calling.
        if (page == 1) this.lstNews.clear();
        this.lstNews.addAll(lstNews);
        vtIdNewsAdapter.notifyDataSetChanged();
        // Example: a reply of 50 items on page 1 sets page to 2 and allows loading more; a later
        // reply of 12 items stops paging and leaves page unchanged.
        if (lstNews.size() < VTID_PAGE_SIZE) {
            canLoadMore = false;
        } else {
            canLoadMore = true;
            page++;
        }
        isLoading = false;
    }

    @Override
    public void initLayout() {
        super.initLayout();
        lstNews = new ArrayList<>();
        RecyclerUtils.setupVerticalRecyclerView(getContext(), rcv_news);
        vtIdNewsAdapter = new VtIdNewsAdapter(getContext(), lstNews, this);
        rcv_news.setAdapter(vtIdNewsAdapter);

        // The first load runs 200 ms later on this thread's looper rather than directly here.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                page = 1;
                callApiGetNews(page);
            }
        }, 200);

        sfl_container.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is hidden at once; the reply then refills the list from page 1.
                sfl_container.setRefreshing(false);
                page = 1;
                callApiGetNews(page);
            }
        });

        rcv_news.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int visibleItemCount = linearLayoutManager.getItemCount();
                int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                // Loads more only when the last item is visible, no request is running and the
                // last reply was a full page. Clearing canLoadMore first stops further scroll
                // events from requesting the same page again.
                if (!isLoading && lastVisibleItem == visibleItemCount - 1 && canLoadMore) {
                    canLoadMore = false;
                    callApiGetNews(page);
                }
            }
        });
    }

    @Override
    public void noDataNews() {
        layout_nodata.setVisibility(View.VISIBLE);
        rcv_news.setVisibility(View.GONE);
        // Paging stays off until a later full-page reply turns it back on.
        canLoadMore = false;
        isLoading = false;
    }
}
