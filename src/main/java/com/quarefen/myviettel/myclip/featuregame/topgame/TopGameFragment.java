/*
 * Shows the game leaderboard as one scrolling list of header, talent and lucky rows. Loading
 * starts in initData, which runs either from initLayout when the launching intent selects position
 * 3 or from the first visible hint. It first trades the user token for a game access token, then
 * asks the presenter for board data. The presenter answers through getGoldenBoardInfoSuccess or
 * getGoldenBoardInfoFail, which either rebuild the shared row list or keep it, and both stop the
 * refresh spinner. The list object is handed to the adapter once and afterwards only changed in
 * place, so the adapter sees each change after notifyDataSetChanged.
 */
package com.quarefen.myviettel.myclip.featuregame.topgame;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quarefen.myviettel.myclip.featuregame.model.OAuthGameResult;
import com.quarefen.myviettel.myclip.featuregame.topgame.adapter.TopGameAdapter;
import com.quarefen.myviettel.myclip.featuregame.topgame.model.GoldenBoardInfoResult;
import com.quarefen.myviettel.myclip.featuregame.topgame.model.TalentBoard;
import com.quarefen.myviettel.myclip.featuregame.topgame.model.TitleGoldenBoard;
import com.quarefen.myviettel.myclip.myclip_home.model.Model;
import com.quarefen.myviettel.network.BaseGameCallBack;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.util.UtilsTTC;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Toast;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class TopGameFragment extends ViewFragment<TopGameContract.Presenter> implements TopGameContract.View {

    RecyclerView rvGameTop;
    SwipeRefreshLayout srlGameTop;

    private TopGameAdapter adapter;
    /**
     * The adapter holds this same list instance, so it must be cleared and refilled, never
     * replaced; a new list object would leave the adapter showing the old one.
     */
    private List<Model> lstGoldenBoard = new ArrayList<>();
    private UserModel user;
    /**
     * Holds "Bearer " plus the game token once the OAuth call succeeds. Until then it is empty,
     * and a pull-to-refresh sends that empty string.
     */
    private String accessToken = "";
    Activity activity;
    /**
     * Set to true only in setUserVisibleHint, after that path has run initData.
     */
    private boolean hasLoadedOnce = false;

    public static TopGameFragment getInstance() {
        return new TopGameFragment();
    }

    @Override
    public int getLayoutId() {
        return com.sellania.vietteldiscovery.R.layout.fragment_game_top;
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        rvGameTop = view.findViewById(R.id.rvGameTop);
        srlGameTop = view.findViewById(R.id.srlGameTop);
    }

    /**
     * Must run after bindViewsByRBKPlugin because it uses both views. The user is loaded before
     * getAccessToken because the OAuth call, the chained board request and the refresh listener
     * all read user.getToken().
     */
    private void initData() {
        UtilsTTC.trackingFirebase("giaitri_games_screen");
        UtilsTTC.trackingScreenFirebase(getActivity(), "giaitri_games_screen");
        user = UserModel.loadData(getContext());

        getAccessToken();

        adapter = new TopGameAdapter(lstGoldenBoard, getContext());
        rvGameTop.setAdapter(adapter);
        rvGameTop.setLayoutManager(new LinearLayoutManager(getContext()));
        rvGameTop.setHasFixedSize(true);

        srlGameTop.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The success handler clears the list before appending rows, so the current rows
                // stay shown until new data arrives. Offline, the presenter only shows a toast, so
                // the spinner is stopped here.
                if (!NetworkUtils.isConnect(getContext())) {
                    srlGameTop.setRefreshing(false);
                }
                mPresenter.getGoldenBoardInfo(user.getToken(), accessToken);
            }
        });
    }

    /**
     * Trades the user token for a game access token, then chains straight into the board request.
     * Only errorCode 0 counts as success; any other code shows the server message and makes no
     * board request.
     */
    public void getAccessToken() {
        NetWorkController.oAuthGame(user.getToken(), new BaseGameCallBack<OAuthGameResult>(activity) {
            @Override
            public void gameSuccess(Call<OAuthGameResult> call, Response<OAuthGameResult> response) {
                if (response.body().getErrorCode() == 0) {
                    if (mPresenter != null) {
                        // Nothing happens here if no presenter is attached yet. Otherwise the list
                        // starts empty before the first board request.
                        lstGoldenBoard.clear();
                        // Example: a returned token abc becomes Bearer abc, and every later
                        // pull-to-refresh reuses that value.
                        accessToken = "Bearer " + response.body().getOAuthGameModel().getAccessToken();
                        mPresenter.getGoldenBoardInfo(user.getToken(), accessToken);
                    }
                } else {
                    Toast.showToast(TopGameFragment.this.getContext(), response.body().getMessage());
                }
            }

            @Override
            public void gameError(Call<OAuthGameResult> call) {
                // No board request follows this failure, so accessToken stays empty.
                TopGameFragment.this.hideProgress();
                Toast.showToast(TopGameFragment.this.getContext(), com.sellania.vietteldiscovery.R.string.error_fail_default);
            }
        });
    }

    @Override
    public void getGoldenBoardInfoSuccess(GoldenBoardInfoResult result) {
        // The spinner stops even when the result or its data is null; in that case the existing
        // rows stay as they were.
        srlGameTop.setRefreshing(false);
        hideProgress();
        if (result != null && result.getData() != null) {
            // Rows are rebuilt from scratch: a talent header, one row per talent entry, then a
            // lucky header and the lucky entries. A null board drops its header too. Example: 4
            // talent and 2 lucky entries give 1 + 4 + 1 + 2 = 8 rows.
            lstGoldenBoard.clear();
            if (result.getData().getTalentBoard() != null) {
                lstGoldenBoard.add(new TitleGoldenBoard(getString(R.string.topPlayer)));
                for (int i = 0; i < result.getData().getTalentBoard().size(); i++) {
                    TalentBoard talentBoard = result.getData().getTalentBoard().get(i);
                    // Each talent entry is copied into a new TalentBoard whose icon depends on its
                    // index. Index 0 gets the first-place drawable, index 1 the second, and index
                    // 2 and every later one share the third.
                    if (i == 0) {
                        lstGoldenBoard.add(new TalentBoard(com.sellania.vietteldiscovery.R.drawable.ic_talent_first, talentBoard.getUser(), talentBoard.getRank(), talentBoard.getTotalPoint()));
                    } else if (i == 1) {
                        lstGoldenBoard.add(new TalentBoard(R.drawable.ic_talent_seccond, talentBoard.getUser(), talentBoard.getRank(), talentBoard.getTotalPoint()));
                    } else {
                        lstGoldenBoard.add(new TalentBoard(R.drawable.ic_talent_thirst, talentBoard.getUser(), talentBoard.getRank(), talentBoard.getTotalPoint()));
                    }
                }
            }
            if (result.getData().getLuckyBoard() != null) {
                lstGoldenBoard.add(new TitleGoldenBoard(getString(R.string.luckyPlayer)));
                // Lucky entries are added as returned, keeping their own fields.
                lstGoldenBoard.addAll(result.getData().getLuckyBoard());
            }

            // A full refresh is needed because every row was replaced in the same list.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getGoldenBoardInfoFail(String message) {
        srlGameTop.setRefreshing(false);
        hideProgress();
        Toast.showToast(getContext(), message);
    }

    @Override
    public void initLayout() {
        super.initLayout();
        // Cached here because the OAuth callback in getAccessToken is built with this activity.
        activity = getActivity();
        if (!hasLoadedOnce) {
            // The extra defaults to 0 when absent. Unless the hosting activity was opened on
            // position 3, loading waits for setUserVisibleHint.
            int getPosition = getBaseActivity().getIntent().getIntExtra("POSITIONFEATURE", 0);
            // position 3 is the game tab
            if (getPosition == 3) {
                initData();
            }
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(true);
        // Loads at most once through this path, and only when the fragment is both visible and
        // being shown to the user.
        if (isVisible() && isVisibleToUser) {
            if (!hasLoadedOnce) {
                initData();
                hasLoadedOnce = true;
            }
        }
    }
}
