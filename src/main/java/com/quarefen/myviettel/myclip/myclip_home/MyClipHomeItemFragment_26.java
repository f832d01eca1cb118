package com.quarefen.myviettel.myclip.myclip_home;

import android.app.Activity;
import android.view.View;

import com.quarefen.myviettel.myclip.myclip_home.adapter.game.GameHotAdapter;
import com.quarefen.myviettel.myclip.myclip_home.model.menugame.GameHotModel;
import com.quarefen.myviettel.myclip.myclip_home.model.menugame.GameHotResult;
import com.quarefen.myviettel.network.BaseGameCallBack;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.gemvietnam.utils.RecyclerUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.vietteldiscovery.R;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Loads the hot game list into rcvGameHot and opens the chosen game as a web game.
 */
class MyClipHomeItemFragment_26 extends BaseGameCallBack<GameHotResult> {


    public MyClipHomeItemFragment_26(MyClipHomeItemFragment fragment, Activity activityIn) {
        super(activityIn);
        this.fragment = fragment;
    }

    public static void onGameHotClicked(MyClipHomeItemFragment_26 callback, GameHotModel gameHotModel) {
        callback.handleGameSuccess(gameHotModel);
    }

    private void handleGameSuccess(GameHotModel gameHotModel ) {
        fragment.playWebGameNew(gameHotModel);
    }

    MyClipHomeItemFragment fragment ;

    @Override
    public void gameError(Call<GameHotResult> call) {
        if (Utils.isNullContext(fragment.getContext())) {
            return;
        }
        Toast.showToast(fragment.getContext(),R.string.error_fail_default);
        MyClipHomeItemFragment.setEnableGameHot(fragment, false);
        fragment.checkGameVisible();
    }

    @Override
    public void gameSuccess(Call<GameHotResult> call, Response<GameHotResult> response) {
        if (Utils.isNullContext(fragment.getContext())) {
            return;
        }
        // A non-zero error code or a missing list changes nothing and shows no toast.
        if (response.body().getErrorCode() == 0) {
            if (response.body().getListGameHotModel() != null) {
                MyClipHomeItemFragment.setGameHotModels(fragment, response.body().getListGameHotModel().getGameHotModels());

                // Visibility and the enable flag follow the list size. When the stored list is
                // null, both stay unchanged.
                if (MyClipHomeItemFragment.getGameHotModels2(fragment) != null) {
                    if (MyClipHomeItemFragment.getGameHotModels2(fragment).size() > 0) {
                        fragment.tvTitleHotGame.setVisibility(View.VISIBLE);
                        fragment.rcvGameHot.setVisibility(View.VISIBLE);
                        MyClipHomeItemFragment.setEnableGameHot(fragment, true);
                    } else {
                        fragment.tvTitleHotGame.setVisibility(View.GONE);
                        fragment.rcvGameHot.setVisibility(View.GONE);
                        MyClipHomeItemFragment.setEnableGameHot(fragment, false);
                    }
                    fragment.checkGameVisible();
                }
                // Each success builds a new adapter, replacing the previous one.
                RecyclerUtils.setupHorizontalRecyclerView(fragment.getContext(), fragment.rcvGameHot);
                GameHotAdapter adapter = new GameHotAdapter(MyClipHomeItemFragment.getGameHotModels2(fragment), fragment.getContext(), getActivity());
                fragment.rcvGameHot.setAdapter(adapter);
                // Clicks on a hot game open it through invokePlayWebGameNew.
                adapter.setGameHotListener(gameHotModel -> handleGameSuccess(gameHotModel));
            }
        }
    }
}
