/*
 * Shows promotion search results as a vertical list of articles and opens a tapped article's link
 * in a web view screen. The caller hands in the result list and keyword through setData before the
 * view is created. onCreateView binds that same list to a SearchSaleAdapter and, only when the
 * list is present but empty, asks the network layer for page 1 of "promotion" results. Fetched
 * articles are appended to the shared list, so refreshing the adapter is enough to show them. A
 * progress dialog covers the request and is dismissed on success or failure.
 */
package com.quarefen.myviettel.search_home.search_home_result_data.tab_khuyen_mai;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.netnew.NetnewWebViewActivity;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.search_home.model.VtSeachAllPromotionResult;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.ArticleModel;
import com.sellania.myviettel.model.NewsModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.network.NetWorkController;

import java.util.ArrayList;

import app.strings.ngun;

import retrofit2.Call;
import retrofit2.Response;

public class SaleResultFragment extends Fragment {
    private static final String LIST_FEATURE = null;
    RecyclerView rcv;
    /**
     * Shared by reference with the adapter, so items appended here appear after
     * notifyDataSetChanged; assigned only through setData.
     */
    private ArrayList<ArticleModel.Article> listFeature;
    private SearchSaleAdapter adapter;
    /**
     * Search text sent with the fetch; it comes from setData.
     */
    private String keyword;

    private OnFragmentInteractionListener mListener;

    static {
        ngun.uaya(SaleResultFragment.class, 46662, 46662);
    }

    public SaleResultFragment() {
        // Required empty public constructor
    }

    /**
     * Fetches only when the list given by setData exists but holds no items. With 3 preloaded
     * articles no request is made; with an empty list one request for page 1 of type "promotion"
     * is sent with the user's stored token and the keyword.
     */
    private void getVtSearchAll() {

        if (listFeature!=null &&listFeature.size() == 0) {
            // Dismissed in both callbacks below, so a finished request closes it whether it
            // succeeds or fails.
            DialogUtils.showProgressDialog(getActivity());
            NetWorkController.vtSearchAllPromotion(UserModel.loadData(getContext()).getToken(), keyword, 1, "promotion", new CommonCallback<VtSeachAllPromotionResult>(getActivity()) {
                @Override
                public void onViettelFailure(Call<VtSeachAllPromotionResult> call, Response<VtSeachAllPromotionResult> response) {
                    super.onViettelFailure(call, response);

                    DialogUtils.dismissProgressDialog();
                }

                @Override
                public void onViettelSuccess(Call<VtSeachAllPromotionResult> call, Response<VtSeachAllPromotionResult> response) {
                    super.onViettelSuccess(call, response);
                    DialogUtils.dismissProgressDialog();
                    if (response.body() != null) {
                        if (response.body().getData() != null) {
                            // An empty or missing data list leaves the screen as it was.
                            if (response.body().getData().size() > 0) {
                                listFeature.addAll(response.body().getData());
                                // onCreateView creates the adapter before it calls this method, so
                                // a reply normally takes the else branch and only refreshes the
                                // list.
                                if (adapter == null) {
                                    adapter = new SearchSaleAdapter(getActivity(), listFeature, new SearchSaleAdapter.PackageClickListener() {
                                        @Override
                                        public void onClick(ArticleModel.Article article) {
                                            // Check value 0 and the article's link and title go to
                                            // openServiceScreen, which opens nothing when the link
                                            // is empty.
                                            openServiceScreen(getActivity(), 0, article.getLink(), article.getTitle());
                                        }
                                    });
                                    rcv.setAdapter(adapter);
                                } else {
                                    adapter.notifyDataSetChanged();

                                }
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * The arguments bundle is empty; the list and keyword must be supplied afterwards through
     * setData.
     */
    public static SaleResultFragment newInstance() {
        SaleResultFragment fragment = new SaleResultFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Must run before the layout manager and adapter are attached, since rcv is only assigned
     * here.
     */
    public void bindViewsByRBKPlugin(View view) {
        rcv = (RecyclerView) view.findViewById(R.id.rcv_result);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(com.sellania.vietteldiscovery.R.layout.fragment_result_search_all, container, false);
        bindViewsByRBKPlugin(rootView);
        LinearLayoutManager llm;
        llm = new LinearLayoutManager(getActivity());
        llm.setOrientation(RecyclerView.VERTICAL);
        llm.setAutoMeasureEnabled(true);
        rcv.setLayoutManager(llm);
        // Bound to listFeature as given by setData, so setData has to be called before the view is
        // created.
        adapter = new SearchSaleAdapter(getActivity(), listFeature, new SearchSaleAdapter.PackageClickListener() {
            @Override
            public void onClick(ArticleModel.Article article) {
                openServiceScreen(getActivity(), 0, article.getLink(), article.getTitle());
            }
        });
        rcv.setAdapter(adapter);
        // Runs after the adapter is attached, so a reply can update the list it shows.
        getVtSearchAll();
        return rootView;
    }


    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }


    /**
     * Only a non-null, non-empty pushUrl opens NetnewWebViewActivity, with the title as TITLE, the
     * link as LINK, an empty AUTH and TYPE_CHECK 1. Any other link makes the call do nothing
     * visible.
     */
    public void openServiceScreen(Activity activity, int check, String pushUrl, String title) {
        Intent intent = new Intent();
        intent.putExtra("action_type", check);
        intent.putExtra("push_url", pushUrl);
        if (pushUrl != null && !pushUrl.isEmpty()) {
            NewsModel newsModel = new NewsModel();
            newsModel.setUrl(pushUrl);
            newsModel.setTitleActionBar(title);
            Intent intent1 = new Intent(activity, NetnewWebViewActivity.class);
            intent1.putExtra("TITLE", title);
            intent1.putExtra("AUTH", "");
            intent1.putExtra("LINK", pushUrl);
            intent1.putExtra("TYPE_CHECK", 1);
            activity.startActivity(intent1);
        }
    }

    /**
     * Returns this so it can be chained after newInstance.
     */
    public SaleResultFragment setData(ArrayList<ArticleModel.Article> sResults, String keyword) {
        this.listFeature = sResults;
        this.keyword = keyword;
        return this;
    }

    /**
     * Looks up the list view in the activity's whole window.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
