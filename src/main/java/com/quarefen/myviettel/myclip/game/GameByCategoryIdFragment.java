/*
 * Shows one page of games. onCreateView loads the stored user, checks connectivity, fetches games
 * grouped in two nested levels, flattens them into one list and binds it to a vertical
 * RecyclerView with a fall-down layout animation. Tapping a game that has a link sends tracking
 * events, fires a game-detail request and opens GameWebViewActivity with the link and name as
 * extras; a game without a link gets a generic error toast. The user field is set in onCreateView
 * and read by the click handler, so clicks depend on the view having been created first.
 */
package com.quarefen.myviettel.myclip.game;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.myclip.game.adapter.GameItemAdapter;
import com.quarefen.myviettel.myclip.game.model.MyClipGetGameDetailResult;
import com.quarefen.myviettel.myclip.game.model.MyClipGetListCategoryGameResult;
import com.quarefen.myviettel.myclip.myclip_home.model.ListGameByCate;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.util.UtilsTTC;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.network.NetWorkController;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;

import app.strings.ngun;

import retrofit2.Call;
import retrofit2.Response;

public class GameByCategoryIdFragment extends Fragment {
    private GameItemAdapter adapter;
    /**
     * WEB_GAME_URL and WEB_GAME_NAME are the Intent extra keys the click handler uses to pass the
     * game link and name to GameWebViewActivity.
     */
    public static String WEB_GAME_URL = "WEB_GAME_URL";
    public static String WEB_GAME_NAME = "WEB_GAME_NAME";

    RecyclerView rcvListGameInfo;
    /**
     * Set in onCreateView; the click handler reads its token for the detail request, so it is null
     * until the view exists.
     */
    private UserModel user;
    /**
     * Filled from the arguments Bundle in onCreate; newIntance is how it gets there.
     */
    private MyClipGetListCategoryGameResult.CategoryGame category;
    /**
     * Bundle key under which newIntance stores the category and onCreate reads it back.
     */
    public static String GAME_CATEGORY = "GAME_CATEGORY";

    /**
     * Handed to each adapter built in onSuccess; an empty or null link sends the user to the error
     * toast instead of the game.
     */
    GameItemAdapter.OnClick onItemClickLisener = new GameItemAdapter.OnClick() {
        @Override
        public void onGameItemClick(ListGameByCate.GameModel game) {
            if (!Utils.isNullOrEmpty(game.getLink())) {
                UtilsTTC.trackingFirebase(ngun.fwxn(10529));
                // Any exception while building or sending this event is only printed, so the game
                // still opens.
                try {
                    TrackingData trackingData = new TrackingData();
                    trackingData.eventType = ngun.fwxn(10530);
                    trackingData.objectName = ngun.fwxn(10531);
                    trackingData.objectType = ngun.fwxn(10532);

                    EventData eventData = new EventData();
                    eventData.eventCommand = ngun.fwxn(10533);
                    // packCode carries the game name, which tells the events for different games
                    // apart.
                    eventData.packCode = game.getName();
                    trackingData.eventData = eventData;

                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                Intent intent = new Intent(getActivity(), GameWebViewActivity.class);
                intent.putExtra(WEB_GAME_URL, game.getLink());
                intent.putExtra(WEB_GAME_NAME, game.getName());

                // Sent with the user's token plus the game name, ref code and game code; both
                // callbacks only call the base class, and startActivity below runs without waiting
                // for the response.
                NetWorkController.getDetailGameEntertainment(new CommonCallback<MyClipGetGameDetailResult>(getActivity()) {
                    @Override
                    public void onError(Call<MyClipGetGameDetailResult> call) {
                        super.onError(call);
                    }

                    @Override
                    public void onSuccess(Call<MyClipGetGameDetailResult> call, Response<MyClipGetGameDetailResult> response) {
                        super.onSuccess(call, response);


                    }
                }, user.getToken(),game.getName(),game.getRefCode(), game.getGameCode());

                startActivity(intent);
            } else {
                Toast.showToast(getActivity(),getString(R.string.error_fail_default));
            }

        }
    };

    /**
     * Finds the RecyclerView under the given root; the Activity and Dialog overloads at the end
     * pass their window's decor view here.
     */
    public void bindViewsByRBKPlugin(View mContentView){
        rcvListGameInfo = (RecyclerView) mContentView.findViewById(com.sellania.myviettel.R.id.rcv_list_game_info);
    }

    /**
     * The system recreates fragments through this no-arg constructor, so the category must travel
     * in the arguments rather than through a constructor.
     */
    public GameByCategoryIdFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the category as a Serializable argument so it survives fragment recreation and is
     * read back in onCreate.
     */
    public static GameByCategoryIdFragment newIntance(MyClipGetListCategoryGameResult.CategoryGame category) {
        GameByCategoryIdFragment fragment = new GameByCategoryIdFragment();
        Bundle args = new Bundle();
        args.putSerializable(GAME_CATEGORY,category);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Arguments are absent when the fragment is created without newIntance, which leaves
        // category null.
        if (getArguments() != null) {
            category = (MyClipGetListCategoryGameResult.CategoryGame) getArguments().getSerializable(GAME_CATEGORY);
        }
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(com.sellania.myviettel.R.layout.fragment_list_game_by_category_id_layout, container, false);

        bindViewsByRBKPlugin(view);

        // The token for the list request below comes from a fresh loadData call, while this copy
        // is kept for the click handler.
        user = UserModel.loadData(getContext());

        // With no connection only a toast is shown; the list stays empty and nothing retries
        // later.
        if (!NetworkUtils.isConnect(getContext())) {
            Toast.showToast(getContext(), R.string.msg_network_not_available);
        } else {
            DialogUtils.showProgressDialog(getActivity());
            com.quarefen.myviettel.network.NetWorkController.getListGameByCate(UserModel.loadData(getContext()).getToken(), new CommonCallback<ListGameByCate>(getActivity()) {
                @Override
                public void onError(Call<ListGameByCate> call) {
                    super.onError(call);
                    Toast.showToast(getActivity(),getString(R.string.error_fail_default));
                }

                @Override
                public void onSuccess(Call<ListGameByCate> call, Response<ListGameByCate> response) {

                    // errorCode 0 means success; any other code shows the server's message
                    // instead.
                    if (response.body().getErrorCode() == 0) {
                        // A null or empty data list skips the whole set-up, so the RecyclerView is
                        // left without an adapter.
                        if (!Utils.isNullOrEmptyArray(response.body().getData())) {
                            ArrayList<ListGameByCate.Datum> dats = new ArrayList<ListGameByCate.Datum>(response.body().getData());

                            ArrayList<ListGameByCate.Content> contentAll = new ArrayList<>();
                            // First flattening pass: each Datum holds a list of Content, and
                            // non-empty lists are appended in order, e.g. Datum lists of sizes 2,
                            // 0 and 1 give contentAll a size of 3.
                            for (int i = 0; i < dats.size(); i++) {
                                if (dats.get(i).getContent().size() > 0)
                                    contentAll.addAll(dats.get(i).getContent());
                            }
                            ArrayList<ListGameByCate.GameModel> gameModels = new ArrayList<>();
                            if (contentAll.size() > 0) {
                                // Second pass: each Content holds GameModels, which are appended
                                // in server order to form the flat list the adapter shows.
                                for (int i = 0; i < contentAll.size(); i++) {
                                    if (contentAll.get(i).getContent().size() > 0)
                                        gameModels.addAll(contentAll.get(i).getContent());
                                }
                            }

                        // A new local adapter is made for each response; the field named adapter
                        // is not touched.
                        GameItemAdapter adapter = new GameItemAdapter(gameModels, getActivity());
                        adapter.setOnClickItem(onItemClickLisener);
                        rcvListGameInfo.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
                        // The layout animation is attached before setAdapter so the fall-down
                        // effect plays when the first rows are laid out.
                        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getContext(),
                                com.sellania.myviettel.R.anim.layout_animation_fall_down);
                        rcvListGameInfo.setLayoutAnimation(controller);
                        rcvListGameInfo.setAdapter(adapter);
                        }
                    } else {
                        Toast.showToast(getActivity(), response.body().getMessage());
                    }
                }
            });

        }

        return view;
    }

    /**
     * Overloads that bind against the whole window of an Activity or a Dialog.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
