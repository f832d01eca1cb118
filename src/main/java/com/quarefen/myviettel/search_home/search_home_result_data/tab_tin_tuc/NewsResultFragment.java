/*
 * Shows news search results for a keyword in a vertical list and fetches them from the network
 * only when the list it was handed is empty. A caller creates it with newInstance and then
 * setData, which passes in the keyword and a list that the fragment and its adapter share by
 * reference. onCreateView binds the RecyclerView, puts an adapter over that list and then calls
 * getVtSearchAll, which adds results to the same list and refreshes the adapter. Tapping an
 * article opens it in NetnewWebViewActivity and sends a click tracking event.
 */
package com.quarefen.myviettel.search_home.search_home_result_data.tab_tin_tuc;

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
import com.quarefen.myviettel.search_home.model.VtSearchAllNewsResult;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.ArticleModel;
import com.sellania.myviettel.model.NewsModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.network.NetWorkController;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class NewsResultFragment extends Fragment {

    private static final String LIST_FEATURE = "LIST_FEATURE";


    /**
     * The caller's list reference from setData, or a new empty list from onCreateView. The adapter
     * reads this same instance, so items added here appear after a notify.
     */
    private ArrayList<ArticleModel.Article> listFeature;
    private OnFragmentInteractionListener mListener;
    private SearchNewsAdapter adapter;
    /**
     * The search term sent to the server. It stays null unless setData was called.
     */
    private String keyword;


    RecyclerView rcv;


    private void getVtSearchAll() {
        // Only search when a list exists and nothing has been loaded yet
        if (listFeature == null || listFeature.size() != 0) {
            return;
        }
        // Both callbacks below close this dialog, whether the request succeeds or fails.
        DialogUtils.showProgressDialog(getActivity());
        String token = UserModel.loadData(getContext()).getToken();
        // Asks for page 1 of the results of type "news" for the keyword.
        NetWorkController.vtSearchAllNews(token, keyword, 1, "news", new CommonCallback<VtSearchAllNewsResult>(getActivity()) {
            @Override
            public void onViettelSuccess(Call<VtSearchAllNewsResult> call, Response<VtSearchAllNewsResult> response) {
                super.onViettelSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                // A missing body, null data or zero results change nothing.
                if (response.body() != null && response.body().getData() != null && response.body().getData().size() > 0) {
                    // Appends to the list the adapter already holds, so only a notify is needed.
                    listFeature.addAll(response.body().getData());
                    if (adapter == null) {
                        adapter = new SearchNewsAdapter(getContext(), listFeature, new SearchNewsAdapter.PackageClickListener() {
                            @Override
                            public void onClick(ArticleModel.Article article) {
                                openServiceScreen(getActivity(), 0, article.getLink(), article.getTitle());
                            }
                        });
                        rcv.setAdapter(adapter);
                    } else {
                        // onCreateView always sets the adapter before calling getVtSearchAll, so a
                        // response normally lands in this branch.
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onViettelFailure(Call<VtSearchAllNewsResult> call, Response<VtSearchAllNewsResult> response) {
                super.onViettelFailure(call, response);
                DialogUtils.dismissProgressDialog();
            }
        });
    }


    /**
     * The arguments bundle is empty. The list and keyword come only through setData, so a fragment
     * that never got them starts with an empty list and a null keyword.
     */
    public static NewsResultFragment newInstance() {
        NewsResultFragment fragment = new NewsResultFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(com.sellania.vietteldiscovery.R.layout.fragment_result_search_all, container, false);
        // This must run before rcv is used below.
        bindViewsByRBKPlugin(root);

        LinearLayoutManager layout = new LinearLayoutManager(getActivity());
        layout.setOrientation(RecyclerView.VERTICAL);
        layout.setAutoMeasureEnabled(true);
        rcv.setLayoutManager(layout);
        // A missing list is replaced by an empty one, which also lets getVtSearchAll start a
        // fetch.
        if(listFeature == null){
            listFeature = new ArrayList<>();
        }
         // Clicks from this adapter first open the article, then send the tracking event. Any
         // exception from tracking is caught and printed, so it cannot undo the navigation that
         // has already started.
         adapter = new SearchNewsAdapter(getContext(), listFeature, new SearchNewsAdapter.PackageClickListener() {
            @Override
            public void onClick(ArticleModel.Article article) {
                openServiceScreen(getActivity(), 0, article.getLink(), article.getTitle());
                try {
                    TrackingData trackingData = new TrackingData();
                    trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                    trackingData.objectName = "BAI_VIET";
                    trackingData.objectType = "BAI_VIET";

                    EventData eventData = new EventData();
                    eventData.eventCommand = "CLICK_BAI_VIET";
                    trackingData.eventData = eventData;
                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
         rcv.setAdapter(adapter);
        getVtSearchAll();
        return root;
    }


    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * A null or empty link does nothing. Otherwise the web screen is started with the name as its
     * title, the link, an empty AUTH value and TYPE_CHECK set to 1.
     */
    public void openServiceScreen(Activity activity, int actionType, String link, String name) {
        Intent intent = new Intent();
        intent.putExtra("action_type", actionType);
        intent.putExtra("push_url", link);
        if (link != null && !link.isEmpty()) {
            NewsModel newsModel = new NewsModel();
            newsModel.setUrl(link);
            newsModel.setTitleActionBar(name);
            Intent intentWeb = new Intent(activity, NetnewWebViewActivity.class);
            intentWeb.putExtra("TITLE", name);
            intentWeb.putExtra("AUTH", "");
            intentWeb.putExtra("LINK", (link));
            intentWeb.putExtra("TYPE_CHECK", 1);
            activity.startActivity(intentWeb);
        }
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    /**
     * This stores the references and returns this so calls can be chained. It must be called
     * before onCreateView, because the adapter built there keeps whatever list it was given.
     */
    public NewsResultFragment setData(ArrayList<ArticleModel.Article> listFea, String keyWord) {
        listFeature = listFea;
        keyword = keyWord;
        return this;
    }

    /**
     * The Activity and Dialog overloads below pass in their window's decor view, so each form
     * looks up the same rcv_result view.
     */
    public void bindViewsByRBKPlugin(View view) {
        rcv = (RecyclerView) view.findViewById(R.id.rcv_result);
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
