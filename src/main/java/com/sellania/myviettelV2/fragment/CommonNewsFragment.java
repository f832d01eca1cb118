/*
 * Base for article list screens: getPromotion picks news (TYPE_NEW) or promotion (TYPE_PROMOTION),
 * and subclasses supply loadData. onCreateView builds the recycler with NewsAdapter over listData
 * and wires pull-to-refresh and the read-all button. The first load runs from setMenuVisibility
 * when the fragment first becomes visible. The adapter asks for the next page when the last row
 * binds while canLoadMore is set. A row click sends tracking events and opens the article link,
 * and for matching items it marks the article read on the server, lowers numberUnreadItem and
 * reports the count to the delegate. Read-all calls markAllRead and, on success, reloads with a
 * refresh.
 */
package com.sellania.myviettelV2.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quarefen.myviettel.esimWithoutLogin.ESimWithoutLoginCallbacks;
import com.quarefen.myviettel.omnichanel.netnew.NetnewWebViewActivity;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.fragment.BaseFragment;
import com.sellania.myviettel.model.ArticleModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.interfaces.UpdateTitleListener;
import com.sellania.myviettelV2.model.SimpleResultModel;
import com.sellania.myviettelV2.network.NetWorkController;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.view.NCustomProgressBar;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;

import strings.StringPool;

import retrofit2.Call;
import retrofit2.Response;

public abstract class CommonNewsFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Values that getPromotion returns; they are also sent to the server by markReadNew and
     * markAllRead.
     */
    public static final int TYPE_NEW = 0;
    public static final int TYPE_PROMOTION = 1;

    protected RecyclerView recyclerView;
    protected SwipeRefreshLayout swipeRefreshLayout;
    protected NCustomProgressBar progressBar;
    protected TextView tv_nodata;
    /**
     * Rows shown by newsAdapter; this class only reads the list, and getItemCount treats null as
     * empty.
     */
    protected ArrayList<ArticleModel.Article> listData = new ArrayList<>();
    protected NewsAdapter newsAdapter;
    CardView cardToTop;
    RelativeLayout btn_readall;
    /**
     * Optional; when it is null, title updates and the save-log call on click are skipped.
     */
    protected UpdateTitleListener delegate;

    /**
     * Paging fields that this class never reads; they are left to the subclasses' loadData.
     */
    protected int oldLimit = 0;

    protected int limit = 20;

    protected int offset = 0;

    /**
     * When true, binding the last row calls loadData(false). The adapter clears it first so that a
     * rebind of that row does not request again, and nothing in this class sets it back to true.
     */
    protected boolean canLoadMore = false;

    /**
     * Unread count passed to the delegate; a successful mark-read lowers it by one but never below
     * zero.
     */
    protected int numberUnreadItem = 0;
    /**
     * When true, each row click sends one more tracking event.
     */
    private boolean isTinTucMyViettel;

    public void bindViewsByRBKPlugin(View view) {
        this.recyclerView = view.findViewById(com.sellania.myviettel.R.id.recycler_view);
        this.swipeRefreshLayout = view.findViewById(com.sellania.myviettel.R.id.swipe_refresh_layout);
        this.progressBar = view.findViewById(com.sellania.myviettel.R.id.progress_bar);
        this.tv_nodata = view.findViewById(com.sellania.myviettel.R.id.tv_nodata);
        this.cardToTop = view.findViewById(com.sellania.myviettel.R.id.card_to_top);
        this.btn_readall = view.findViewById(com.sellania.myviettel.R.id.btn_readall);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Each view creation builds a new adapter and a new scroll listener, so the scroll tally
        // below restarts at zero.
        View rootView = inflater.inflate(R.layout.n_fragment_refresh_recyclerview, container, false);
        bindViewsByRBKPlugin(rootView);
        // Reloads the stored user so that mToken is set before any load or mark-read call uses its
        // token.
        mToken = UserModel.loadData(getContext());
        swipeRefreshLayout.setOnRefreshListener(this);
        recyclerView.clearOnChildAttachStateChangeListeners();
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setLayoutManager(linearLayoutManager);
        newsAdapter = new NewsAdapter();
        recyclerView.setAdapter(newsAdapter);
        // Shows the "back to top" card once the list has scrolled past 500px.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // isVisible is true while the card is hidden, and it flips on each show or hide so
            // visibility changes only when needed. A distance of exactly 500 matches neither
            // branch; scrolling down 600 shows the card, then scrolling 150 back up gives 450 and
            // hides it.
            boolean isVisible = true;
            int scrolledDistance = 0;
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                scrolledDistance += dy;
                if (scrolledDistance > 500 && isVisible) {
                    cardToTop.setVisibility(View.VISIBLE);
                    isVisible = false;
                } else {
                    if (scrolledDistance < 500 && !isVisible) {
                        cardToTop.setVisibility(View.GONE);
                        isVisible = true;
                    }
                }
            }
        });

        cardToTop.setOnClickListener(new FragmentClickListener(this,1));
        btn_readall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through the static trigger, which calls the private markAllNews.
                triggerMarkAllNews(CommonNewsFragment.this);
            }
        });
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        this.bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        this.bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    private void scrollToTop(View view) {
        recyclerView.smoothScrollToPosition(0);
    }

    /**
     * Static wrapper that smooth-scrolls this fragment's list to position 0.
     */
    public static void scrollRecyclerToTop(CommonNewsFragment self, View view) {
        self.scrollToTop(view);
    }

    /**
     * Makes the first load lazy: it runs the first time the fragment is shown, not when it is
     * created.
     */
    private boolean hasLoaded = false;

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        // loadData(true) runs once per view lifetime; onDestroyView clears the flag, so the first
        // visible state after re-creation loads again.
        if (menuVisible && !hasLoaded) {
            loadData(true);
            hasLoaded = true;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Sends a window-open tracking event tagged for news or promotion; failures are printed
        // and never stop view creation. Any other type value sends nothing.
        if (getPromotion() == TYPE_NEW) {
            try {
                TrackingData trackingData = new TrackingData();
                trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
                trackingData.objectName = "TIN_TUC";
                trackingData.objectType = "TIN_TUC";
                EventData eventData = new EventData();
                trackingData.eventData = eventData;
                ApplicationController.getInstance().sendTrackingEvent(trackingData);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (getPromotion() == TYPE_PROMOTION) {
            try {
                TrackingData trackingData = new TrackingData();
                trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
                trackingData.objectName = "KHUYEN_MAI";
                trackingData.objectType = "KHUYEN_MAI";
                EventData eventData = new EventData();
                trackingData.eventData = eventData;
                ApplicationController.getInstance().sendTrackingEvent(trackingData);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        hasLoaded = false;
    }

    public void setDelegate(UpdateTitleListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh passes isRefresh true to the subclass's loadData.
        loadData(true);
    }

    public void updateNumberReadTitle() {
        if (delegate != null) {
            // Any type other than TYPE_NEW updates the promotion title.
            if (getPromotion() == CommonNewsFragment.TYPE_NEW) {
                delegate.updateTitleGroupNew(numberUnreadItem);
            } else {
                delegate.updateTitlePromotionNew(numberUnreadItem);
            }
        }
    }

    public abstract void loadData(boolean isRefresh);

    public abstract int getPromotion();

    public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(com.sellania.myviettel.R.layout.item_new, null);
            return new ViewHolder(view);
        }

        /**
         * Gives the anonymous network callback inside onBindViewHolder a direct handle on the
         * enclosing fragment's fields.
         */
        final CommonNewsFragment getOuterFragment() {
            return CommonNewsFragment.this;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") int pos) {
            ArticleModel.Article model = listData.get(pos);
            holder.tvTitle.setText(model.getTitle());
            holder.tvDescription.setText(model.getDate());
            ImageLoader.getInstance().displayImage(model.getImage(), holder.imgIcon);

            // Only the exact string "1" counts as read. Read rows use color_B5B4B4 for both texts;
            // any other value, null included, gets the unread colours.
            if (!"1".equals(model.getIsRead())) {
                holder.tvTitle.setTextColor(ContextCompat.getColor(
                        requireContext(),
                        com.jalrolix.vtbirthday.R.color.color_44494D
                ));
                holder.tvDescription.setTextColor(ContextCompat.getColor(
                        requireContext(),
                        com.sellania.myviettel.R.color.color_727272
                ));
            } else {
                holder.tvTitle.setTextColor(ContextCompat.getColor(
                        requireContext(),
                        com.sellania.myviettel.R.color.color_B5B4B4
                ));
                holder.tvDescription.setTextColor(ContextCompat.getColor(
                        requireContext(),
                        com.sellania.myviettel.R.color.color_B5B4B4
                ));
            }

            // Reaching the last item requests the next page.
            if (canLoadMore && pos == listData.size() - 1) {
                // Cleared before the call so the request fires once, even if the last row binds
                // again while the request is in flight.
                canLoadMore = false;
                loadData(false);
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tracking strings come from the string pool; getPromotion chooses the news or
                    // promotion event, and each send is wrapped so a tracking failure does not
                    // stop the click.
                    String promotionObjectName = StringPool.get(7597);
                    String newsObjectName = StringPool.get(7598);
                    int promotion = getPromotion();
                    String clickEventType = StringPool.get(7599);
                    if (promotion == TYPE_NEW) {
                        try {
                            TrackingData trackingData = new TrackingData();
                            trackingData.eventType = clickEventType;
                            trackingData.objectName = newsObjectName;
                            trackingData.objectType = newsObjectName;
                            EventData eventData = new EventData();
                            eventData.eventCommand = StringPool.get(7600);
                            trackingData.eventData = eventData;
                            ApplicationController.getInstance().sendTrackingEvent(trackingData);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (getPromotion() == TYPE_PROMOTION) {
                        try {
                            TrackingData trackingData = new TrackingData();
                            trackingData.eventType = clickEventType;
                            trackingData.objectName = promotionObjectName;
                            trackingData.objectType = promotionObjectName;
                            EventData eventData = new EventData();
                            eventData.eventCommand = StringPool.get(7601);
                            trackingData.eventData = eventData;
                            ApplicationController.getInstance().sendTrackingEvent(trackingData);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (isTinTucMyViettel) {
                        try {
                            TrackingData trackingData = new TrackingData();
                            trackingData.eventType = StringPool.get(7602);
                            trackingData.objectName = StringPool.get(7603);
                            trackingData.objectType = StringPool.get(7604);
                            ApplicationController.getInstance().sendTrackingEvent(trackingData);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // The save-log call and the link opening happen before the read request, so
                    // the article opens whether or not marking it read succeeds.
                    if (delegate != null) {
                        delegate.callSaveLog();
                    }
                    // An empty or null link is ignored inside openServiceScreen, so a row without
                    // a link only sends tracking and the read request.
                    triggerOpenService(
                            CommonNewsFragment.this,
                            mActivityBase,
                            model.getLink(),
                            model.getTitle(),
                            model.getNewBrowser()
                    );
                        String isRead = model.getIsRead();
                        // The read request is sent only when isRead equals the pooled string; the
                        // item is treated as read locally only after the server answers with
                        // errorCode 0.
                        if (StringPool.get(7605).equals(isRead)) {
                        NetWorkController.markReadNew(
                                new ViettelCallback<SimpleResultModel>() {
                                    @Override
                                    public void onViettelSuccess(Call<SimpleResultModel> call, Response<SimpleResultModel> response) {
                                        if (response.body() != null) {
                                            if (response.body().getErrorCode() == 0) {

                                                // Setting "1" makes the rebind below draw the row in
                                                // the read colours.
                                                model.setIsRead("1");

                                                CommonNewsFragment self = getOuterFragment();
                                                int unreadItem = self.numberUnreadItem;
                                                // Floor at zero: a count of 0 stays 0, while 3
                                                // becomes 2.
                                                if (unreadItem > 0) {
                                                    unreadItem--;
                                                    self.numberUnreadItem = unreadItem;
                                                }

                                                // pos is the position captured when this row was
                                                // bound.
                                                notifyItemChanged(pos);
                                                updateNumberReadTitle();
                                            }
                                        }
                                    }

                                    @Override
                                    public void onViettelFailure(Call<SimpleResultModel> call) {

                                    }
                                },
                                mToken.getToken(),
                                model.getId(),
                                getPromotion()
                        );
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return listData != null ? listData.size() : 0;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            ImageView imgIcon;
            TextView tvTitle, tvDescription;

            /**
             * The ids come from the item_new layout inflated in onCreateViewHolder.
             */
            public ViewHolder(View itemView) {
                super(itemView);
                imgIcon = itemView.findViewById(com.sellania.myviettel.R.id.iconArticle);
                tvTitle = itemView.findViewById(com.sellania.myviettel.R.id.tvTitleRead);
                tvDescription = itemView.findViewById(com.sellania.myviettel.R.id.tvDate);
            }
        }
    }

    /**
     * Read by the row click handler to decide on the extra tracking event.
     */
    public void setTinTucMyViettel(boolean tinTucMyViettel) {
        isTinTucMyViettel = tinTucMyViettel;
    }

    public static boolean isTinTucMyViettel(CommonNewsFragment self) {
        return self.isTinTucMyViettel;
    }

    /**
     * Shows a progress dialog for the call; both callbacks return early if the activity is gone
     * and otherwise dismiss the dialog.
     */
    private void markAllNews() {
        DialogUtils.showProgressDialog(getActivity());
        NetWorkController.markAllRead(
                new ViettelCallback<SimpleResultModel>() {
                    @Override
                    public void onViettelSuccess(Call<SimpleResultModel> call, Response<SimpleResultModel> response) {
                        if (Utils.isNullContext(getActivity())) return;
                        DialogUtils.dismissProgressDialog();
                        SimpleResultModel simpleResultModel = response.body();
                        if (simpleResultModel != null) {
                            String message = simpleResultModel.getMessage();
                            // An empty or null server message falls back to error_fail_default;
                            // the toast is skipped while the activity is finishing.
                            if (TextUtils.isEmpty(message)) {
                                message = getString(R.string.error_fail_default);
                            }
                            if (getActivity() != null && !getActivity().isFinishing())
                                Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                            // Only errorCode 0 reloads the list, with isRefresh true.
                            if (simpleResultModel.getErrorCode() == 0) {
                                loadData(true);
                            }
                        } else {
                            // A null body shows the default error message.
                            if (getActivity() != null && !getActivity().isFinishing())
                                Toast.makeText(getActivity(), getString(R.string.error_fail_default), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onViettelFailure(Call<SimpleResultModel> call) {
                        if (Utils.isNullContext(getActivity())) return;
                        DialogUtils.dismissProgressDialog();
                        if (getActivity() != null && !getActivity().isFinishing())
                            Toast.makeText(getActivity(), getString(R.string.error_fail_default), Toast.LENGTH_SHORT).show();
                    }
                },

                mToken.getToken(),
                getPromotion()
        );
    }

    /**
     * Static wrapper so that the read-all click listener can reach the private method.
     */
    public static void triggerMarkAllNews(CommonNewsFragment self) {
        self.markAllNews();
    }

    // openAuth == 0 opens the link in the in-app web view; otherwise it goes to openWebBrowser.
    private void openServiceScreen(Activity activity, int type, String link, String title, int openAuth) {
        if (link == null || link.isEmpty()) return;
        if (openAuth == 0) {
            // The web view gets the title, the link, an empty AUTH extra and TYPE_CHECK 1.
            Intent intent = new Intent(activity, NetnewWebViewActivity.class);
            intent.putExtra("TITLE", title);
            intent.putExtra("AUTH", "");
            intent.putExtra("LINK", link);
            intent.putExtra("TYPE_CHECK", 1);
            activity.startActivity(intent);
        } else {
            ESimWithoutLoginCallbacks.createUtilitiesWebView("TIN_TUC").openWebBrowser(link, getContext());
        }
    }

    /**
     * Passes 0 for type and forwards the other arguments unchanged.
     */
    public static void triggerOpenService(CommonNewsFragment self, BaseActivity activity, String link, String title, int openAuth) {
        self.openServiceScreen(activity, 0, link, title, openAuth);
    }
}
