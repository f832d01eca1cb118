/*
 * Gift exchange screen. It shows the data balance from the shield request, the number of game
 * turns, a banner built from the AppConfig in the activity intent, and a paged history of gifts
 * received. Loading starts from initLayout or when the fragment first becomes visible: it
 * authenticates with the game service, and only after oAuthGameOK does it fetch shield data and
 * the first history page. Paging state is page plus enableLoadMore. callGift clears the flag
 * before each request, giftHistoryMore sets it again and advances the page, and initLoad resets
 * both after a refresh or an exchange.
 */
package com.quarefen.myviettel.myclip.featuregame.changegift;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.quarefen.myviettel.myclip.featuregame.changegift.model.ChangeGiftResult;
import com.quarefen.myviettel.myclip.featuregame.changegift.model.HistoryGiftResult;
import com.quarefen.myviettel.myclip.game.GameByCategoryIdFragment;
import com.quarefen.myviettel.myclip.game.GameWebViewActivity;
import com.quarefen.myviettel.myclip.myclip_home.model.gamedoithuong.AppConfig;
import com.quarefen.myviettel.myclip.myclip_home.model.gamedoithuong.Doiqua;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.utils.RecyclerUtils;
import com.malinskiy.superrecyclerview.OnMoreListener;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;

import java.util.ArrayList;
import java.util.List;

import app.strings.ngun;

public class ChangeGiftFragment extends ViewFragment<ChangeGiftContract.Presenter>
        implements ChangeGiftContract.View  {
    SwipeRefreshLayout srlRefresh;
    TextView tvSumData;
    TextView tv_list_gift_received;
    SuperRecyclerView rcvListGift;
    TextView tvSumdataGift;
    TextView tvContentBannerGift;
    TextView tvChangeGift;
    View cvBannerGift;
    View cvBanner;
    ImageView imgChangeGift;


    /**
     * Backing list for historyGiftAdapter. It is created in initListHistory, so that must run
     * before any history result arrives.
     */
    private List<HistoryGiftResult.ItemHistoryGiftModel> itemHistoryGiftModels;
    private HistoryGiftAdapter historyGiftAdapter;
    /**
     * Zero-based index of the next history page to request.
     */
    public int page = 0;
    /**
     * False while a history request is waiting or when no more pages exist; callGift does nothing
     * while it is false.
     */
    public boolean enableLoadMore = true;

    private AppConfig appConfig;
    /**
     * Doiqua link saved by showChangeGift and passed to callApiAuthVqmm when the banner button is
     * tapped.
     */
    private String link;

    public static final int PAGE_SIZE = 0;

    /**
     * Set by setUserVisibleHint after its first load, so becoming visible again does not reload.
     */
    private boolean mHasLoadedOnce = false;

    // Native initialisation of this class's constants
    static {
        ngun.uaya(ChangeGiftFragment.class, 35111, 35111);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_change_gift;
    }

    @Override
    public void bindViewsByRBKPlugin(View fragmentView) {
        super.bindViewsByRBKPlugin(fragmentView);

        srlRefresh = fragmentView.findViewById(R.id.srl_refresh);
        tvSumData = fragmentView.findViewById(R.id.tv_sum_data);
        tv_list_gift_received = fragmentView.findViewById(R.id.tv_list_gift_received);
        rcvListGift = fragmentView.findViewById(R.id.rcv_list_gift);
        tvSumdataGift = fragmentView.findViewById(R.id.tv_sum_data_gift);
        tvContentBannerGift = fragmentView.findViewById(R.id.tv_content_banner_gift);
        tvChangeGift = fragmentView.findViewById(R.id.tv_change_gift);
        cvBannerGift = fragmentView.findViewById(R.id.cv_banner_gift);
        cvBanner = fragmentView.findViewById(R.id.cv_banner);
        imgChangeGift = fragmentView.findViewById(com.sellania.vietteldiscovery.R.id.img_change_gift);

        fragmentView.findViewById(R.id.tv_change_gift_now).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onChangeGiftClicked();
            }
        });

    }

    @Override
    public void initLayout() {
        super.initLayout();
        Intent intent = getBaseActivity().getIntent();
        // Loads at once when the activity was opened with the POSITIONFEATURE extra equal to 2; a
        // missing extra reads as 0 and leaves loading to setUserVisibleHint.
        if (!mHasLoadedOnce &&
                intent.getIntExtra("POSITIONFEATURE", 0) == 2) {
            initData();
        }
    }

    public static ChangeGiftFragment getInstance() {
        ChangeGiftFragment fragment = new ChangeGiftFragment();
        return fragment;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The base class is always told true; the argument only decides whether to load.
        // isVisible() also needs the fragment to be added and shown, so a hint before that does
        // not load.
        super.setUserVisibleHint(true);
        if (isVisible() && isVisibleToUser && !mHasLoadedOnce) {
            initData();
            mHasLoadedOnce = true;
        }
    }

    public void initData() {
        // The history list must exist before the presenter calls, because their results are added
        // to it.
        initListHistory();
        getPresenter().callOAuthGame();
        getPresenter().callTotalTurn(UserModel.loadData(getViewContext()).getToken());

        // Pull-to-refresh reloads balance and turns through initDataAction.
        srlRefresh.setOnRefreshListener(() -> initDataAction());
        showChangeGift();
    }

    private void initListHistory() {
        tv_list_gift_received.setVisibility(View.GONE);
        itemHistoryGiftModels = new ArrayList<>();
        historyGiftAdapter = new HistoryGiftAdapter((ArrayList<HistoryGiftResult.ItemHistoryGiftModel>) itemHistoryGiftModels, getViewContext());
        RecyclerUtils.setupVerticalRecyclerView(getViewContext(), rcvListGift.getRecyclerView());
        rcvListGift.setAdapter(historyGiftAdapter);
        // The listener calls callGift when the list scrolls to within one item of its end.
        rcvListGift.setupMoreListener(new OnMoreListener() {
            @Override
            public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
                callGift();
            }
        }, 1);
    }

    private void callGift(){
        if (!enableLoadMore) return;
        // Cleared before the request so further scroll triggers are ignored until giftHistoryMore
        // answers; this cleared value is what the presenter receives as its load-more flag.
        enableLoadMore = false;
        getPresenter().callGetHistoryGift(enableLoadMore, page, 4);
    }

    @Override
    public void oAuthGameOK() {
        getPresenter().callGetShieldData();
        // First history page after authentication, using the current page, which is 0 after the
        // first load.
        getPresenter().callGetHistoryGift(enableLoadMore, page, 4);
    }

    @Override
    public void getTotalTurnSuccess(int totalTurn) {
        // While appConfig is still null, a count of 5 shows as "5 " with no title.
        String title = "";
        if (appConfig != null) {
            title = appConfig.getTurnTitle();
        }
        tvSumdataGift.setText(totalTurn + " " + title);
    }

    @Override
    public void setShieldData(int value) {
        // R.string.prefix_data is a format string that takes the value as its argument.
        String prefixDataText = String.format(getString(R.string.prefix_data), value);
        tvSumData.setText(prefixDataText);

    }

    void initDataAction() {
        // Refresh clears the list and paging state, then reloads balance and turns; it does not
        // request a history page itself.
        initLoad();
        getPresenter().callGetShieldData();
        getPresenter().callTotalTurn(UserModel.loadData(getViewContext()).getToken());
    }

    private void initLoad(){
        enableLoadMore = true;
        page = 0; // set lại page
        tv_list_gift_received.setVisibility(View.GONE);
        // The adapter is notified after clearing so removed rows are not shown.
        itemHistoryGiftModels.clear();
        historyGiftAdapter.notifyDataSetChanged();
    }

    @Override
    public void setHistoryListData(List<HistoryGiftResult.ItemHistoryGiftModel> modelList) {
        // Null or empty pages are ignored; otherwise items are appended after those already shown,
        // with no check for duplicates.
        if (modelList == null || modelList.size() <= 0) {
            return;
        }

        itemHistoryGiftModels.addAll(modelList);
        historyGiftAdapter.notifyDataSetChanged();
    }

    @Override
    public void giftHistoryMore(boolean enableReal) {
        // Example: after page 0 loads and true comes back, page becomes 1 and the next scroll asks
        // for page 1. With false, loading stays off until initLoad resets it.
        enableLoadMore = enableReal;
        if(enableLoadMore)
            page++;
    }

    @Override
    public void hideRefresh() {
        // Only stops the spinner if it is running.
        if(srlRefresh.isRefreshing())
            srlRefresh.setRefreshing(false);
    }

    @Override
    public void openWebviewGame(String urlGame, String gameUid, String gameId) {
        // Example: base "G", uid "u1" and id "7" give "G?data=u1&id=7"; the values are appended as
        // given.
        String url = urlGame + "?data=" + gameUid + "&id=" + gameId;
        Intent intent = new Intent(getActivity(), GameWebViewActivity.class);
        intent.putExtra(GameByCategoryIdFragment.WEB_GAME_URL, url);
        startActivity(intent);

    }

    // màn hình đổi quà
    public void showChangeGiftAction(Doiqua doiqua, View view) {
        // The saved banner link goes in as the first argument, together with the banner's game id.
        getPresenter().callApiAuthVqmm(link, doiqua.getGameId());
    }

    void showDialogChangeGiftAction() {
        // After an exchange, paging is reset and the balance reloaded. The guard in callGift then
        // passes because initLoad just set enableLoadMore to true, so history restarts from page
        // 0.
        initLoad();
        getPresenter().callGetShieldData();
        callGift();
    }

    public void onChangeGiftClicked() {
        getPresenter().callChangeGift();
    }
    // banner

    public void showChangeGift() {
        // Banner settings come from the activity intent: APP_CONFIG as a Serializable AppConfig
        // and TOTAL as the turn count, which defaults to 0.
        if (getActivity().getIntent() == null) return;
        appConfig = (AppConfig) getActivity().getIntent().getSerializableExtra("APP_CONFIG");
        String title = "";
        if (appConfig != null) {
            title = appConfig.getTurnTitle();
        }
        int totalTurn = getActivity().getIntent().getIntExtra("TOTAL", 0);
        Doiqua doiqua = appConfig != null ? appConfig.getDoiqua() : null;
        if (doiqua != null) {
            cvBannerGift.setVisibility(View.VISIBLE);
            link = doiqua.getLink();
            tvSumdataGift.setText(totalTurn + " " + title);
            tvContentBannerGift.setText(doiqua.getShortDes());
            tvChangeGift.setText(doiqua.getActionButton());
            Glide.with(getContext()).load(doiqua.getBgDoiqua()).into(imgChangeGift);
            tvChangeGift.setOnClickListener(view -> showChangeGiftAction(doiqua, view));
            // cvBanner is shown unless enableGameNew is exactly "1"; null counts as not enabled.
            if (doiqua.getEnableGameNew() == null || !doiqua.getEnableGameNew().equals("1")) {
                cvBanner.setVisibility(View.VISIBLE);
            } else {
                cvBanner.setVisibility(View.GONE);
            }
        } else {
            // Without a Doiqua the banner stays hidden and link stays null.
            cvBannerGift.setVisibility(View.GONE);
        }
    }

    @Override
    public void showDialogChangeGift(ChangeGiftResult changeGiftModel) {
        // The dialog shows the description of the exchange result; when its listener fires,
        // history and balance are reloaded.
        DialogChangeGift dialogChangeGift = new DialogChangeGift(getViewContext(), changeGiftModel.getChangeGiftModel().getDescription());
        dialogChangeGift.show();
        dialogChangeGift.setDialogChangeGiftListener(() -> showDialogChangeGiftAction());
    }
}
