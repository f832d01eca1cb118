package com.quarefen.myviettel.myclip.myclip_home;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.OptIn;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.quarefen.core.parse.ParseModel;
import com.quarefen.myviettel.myclip.featuregame.FeatureTabGameActivity;
import com.quarefen.myviettel.myclip.featuregame.main_feature_game.MainFeatureTabGameFragment;
import com.quarefen.myviettel.myclip.myclip_home.adapter.MyClipPhimHotAdapter;
import com.quarefen.myviettel.myclip.myclip_home.adapter.MyClipPhimTopAdapter;
import com.quarefen.myviettel.myclip.myclip_home.adapter.MyClipVideoHomeAdapter;
import com.quarefen.myviettel.myclip.myclip_home.adapter.game.FeatureTabGameAdapter;
import com.quarefen.myviettel.myclip.myclip_home.model.Content;
import com.quarefen.myviettel.myclip.myclip_home.model.FilmInviteModel;
import com.quarefen.myviettel.myclip.myclip_home.model.FilmInviteResult;
import com.quarefen.myviettel.myclip.myclip_home.model.ListGameByCate;
import com.quarefen.myviettel.myclip.myclip_home.model.ListGameByCateType;
import com.quarefen.myviettel.myclip.myclip_home.model.ListGameHotResult;
import com.quarefen.myviettel.myclip.myclip_home.model.Model;
import com.quarefen.myviettel.myclip.myclip_home.model.PhimHomeResult;
import com.quarefen.myviettel.myclip.myclip_home.model.TinHayResult;
import com.quarefen.myviettel.myclip.myclip_home.model.TitleModel;
import com.quarefen.myviettel.myclip.myclip_home.model.gamedoithuong.GameDoiThuongResult;
import com.quarefen.myviettel.myclip.myclip_home.model.menugame.FeatureGameModel;
import com.quarefen.myviettel.myclip.myclip_home.model.menugame.FeatureTapGameResult;
import com.quarefen.myviettel.myclip.video_by_category.view_model.VideoByCategoryViewModel;
import com.quarefen.myviettel.network.BaseGameCallBack;
import com.quarefen.myviettel.network.GEMViettelAPI;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.jalrolix.cache.CachedResponseCallback;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.domain.DomainSwitcher;
import com.sellania.myviettelV2.model.IdRequestBody;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * One tab of the MyClip home screen. Its rows come from several independent requests, and the
 * adapter is notified as each part arrives. Every callback first returns early once the fragment
 * has no context, because the views it touches may already be gone.
 */
@OptIn
public class MyClipHomeItemFragment extends Fragment implements MyClipVideoHomeAdapter.MyClipVideoListener
{
    VideoByCategoryViewModel model;
    private MyClipVideoHomeAdapter adapter = null;
    /**
     * Mixed row list for the adapter: titles, game rows and the other blocks, all as Model
     * entries.
     */
    private ArrayList<Model> list = new ArrayList();
    private Content category;
    private PhimHomeResult phim = null;
    /**
     * Counts pages, not items. Each successful film response adds 1, so after a refresh the next
     * load more asks for offset 1.
     */
    private int filmHighLightOffset = 0;
    /**
     * Static, so one invite is shared by every instance of this fragment and outlives any single
     * one.
     */
    public static FilmInviteModel filmInvite = null;

    TextView type;
    SwipeRefreshLayout content;
    RecyclerView rcvFeatureTabGame;
    LinearLayout llContentDoiThuong;
    ImageView ivGift;
    TextView tvContentGift;
    LinearLayout cvHomeGameMenu;

    private void getHomeGame() {
        // Nothing is requested while the game menu is hidden. The three calls below run
        // independently and finish in any order. Each one may enable or disable the menu, so the
        // last one to finish decides.
        if (cvHomeGameMenu.getVisibility() == View.VISIBLE) {
            NetWorkController.getSetting(UserModel.loadData(getContext()).getToken(), new BaseGameCallBack<GameDoiThuongResult>(getActivity()) {
                @Override
                public void gameSuccess(Call<GameDoiThuongResult> call, Response<GameDoiThuongResult> response) {
                    if (Utils.isNullContext(getContext())) {
                        return;
                    }
                    if (response.isSuccessful() && response.body() != null) {
                        GameDoiThuongResult gameDoiThuongResult = response.body();
                        if (gameDoiThuongResult.getData() != null && gameDoiThuongResult.getData().getAppConfig() != null) {
                            // The config is stored first and then read back, so the gift title and
                            // bottom icon always match the stored value.
                            setAppConfig(MyClipHomeItemFragment.this, gameDoiThuongResult.getData().getAppConfig());
                            if (getAppConfig(MyClipHomeItemFragment.this) != null) {
                                tvContentGift.setText(getAppConfig(MyClipHomeItemFragment.this).getTitle());
                                Glide.with(getActivity()).load(getAppConfig(MyClipHomeItemFragment.this).getIconBottom()).into(ivGift);
                            }
                        }
                    }
                }

                @Override
                public void gameError(Call<GameDoiThuongResult> call) {

                }
            });
            NetWorkController.getListFeatureTabGame(UserModel.loadData(getContext()).getToken(), new BaseGameCallBack<FeatureTapGameResult>(getActivity()) {
                @Override
                public void gameError(Call<FeatureTapGameResult> call) {
                    if (Utils.isNullContext(getContext())) {
                        return;
                    }
                    Toast.showToast(getContext(), R.string.error_fail_default);
                    setEnableMenu(MyClipHomeItemFragment.this, false);
                    invokeCheckGameVisible(MyClipHomeItemFragment.this);
                }

                @Override
                public void gameSuccess(Call<FeatureTapGameResult> call, Response<FeatureTapGameResult> response) {
                    if (Utils.isNullContext(getContext())) {
                        return;
                    }
                    // Only error code 0 with a non-null model counts. Any other response leaves
                    // the menu and the list as they were.
                    if (response.body().getErrorCode() == 0 && response.body().getFeatureTabGameModel() != null) {
                        List<FeatureGameModel> featureGameModels =
                            response.body().getFeatureTabGameModel().getFeatureGameModels();
                        int total = response.body().getFeatureTabGameModel().getTotal();
                        if (featureGameModels != null) {
                            if (featureGameModels.size() > 0) {
                                // A non-empty list shows the strip and enables the menu only when
                                // enableNangCap() holds. An empty list always hides and disables
                                // it.
                                if (MainFeatureTabGameFragment.enableNangCap()) {
                                    rcvFeatureTabGame.setVisibility(View.VISIBLE);
                                    setEnableMenu(MyClipHomeItemFragment.this, true);
                                }
                            } else {
                                rcvFeatureTabGame.setVisibility(View.GONE);
                                setEnableMenu(MyClipHomeItemFragment.this, false);
                            }
                            invokeCheckGameVisible(MyClipHomeItemFragment.this);
                        }
                        if (featureGameModels != null) {
                            int size = featureGameModels.size();
                            int total1 = response.body().getFeatureTabGameModel().getTotal();
                            FeatureTabGameAdapter adapter = new FeatureTabGameAdapter(featureGameModels, getActivity(),
                                total1, llContentDoiThuong.getWidth());
                            rcvFeatureTabGame.setAdapter(adapter);
                            // More than 3 items scroll horizontally. Up to 3 items fill one grid
                            // row with one column each, so 2 items give 2 columns.
                            if (size > 3) {
                                rcvFeatureTabGame.setLayoutManager(new LinearLayoutManager(getContext(),
                                    RecyclerView.HORIZONTAL, false));
                            } else {
                                int x;
                                if (size != 0) {
                                    x = size;
                                } else {
                                    // An empty list still needs a span of 1, because
                                    // GridLayoutManager rejects a span count below 1.
                                    x = 1;
                                }
                                rcvFeatureTabGame.setLayoutManager(new GridLayoutManager(getContext(), x));
                            }
                            // The click captures this response's list and total. The hot game list
                            // is read at click time, so it holds whatever getListGameHot stored
                            // last, if anything.
                            adapter.setFeatureTabGameListener((notifyData, pos) -> {
                                Intent intent = new Intent(getActivity(), FeatureTabGameActivity.class);
                                intent.putExtra("HEADER", ParseModel.toJson(getHeaders(MyClipHomeItemFragment.this)));
                                intent.putExtra("POSITION", getSelectTabPosition(MyClipHomeItemFragment.this));
                                intent.putExtra("POSITIONFEATURE", pos);
                                if (getAppConfig(MyClipHomeItemFragment.this) != null)
                                    intent.putExtra("APP_CONFIG", getAppConfig(MyClipHomeItemFragment.this));
                                intent.putExtra("TOTAL", total);
                                // The cast holds only if the parsed list is an ArrayList.
                                intent.putParcelableArrayListExtra("FEATURE_TABGAME", (ArrayList<? extends Parcelable>) featureGameModels);
                                intent.putParcelableArrayListExtra("LIST_GAME_HOT", (ArrayList<? extends Parcelable>) getListGameHotModels(MyClipHomeItemFragment.this));
                                // Started from the activity, so the result goes to the activity's
                                // onActivityResult, not to this fragment's.
                                getActivity().startActivityForResult(intent, 756);
                            });
                        }
                    }
                }
            });
            NetWorkController.getListGameHot(UserModel.loadData(getContext()).getToken(), new BaseGameCallBack<ListGameHotResult>(getActivity()) {
                @Override
                public void gameSuccess(Call<ListGameHotResult> call, Response<ListGameHotResult> response) {
                    if (Utils.isNullContext(getContext())) {
                        return;
                    }
                    if (response.isSuccessful()) {
                        if (response.body() != null
                            && response.body().getData() != null &&
                            response.body().getData().getData() != null) {

                            listGameHotModels = response.body().getData().getData();
                            // A non-empty hot list enables the menu even when enableNangCap() is
                            // false. Only the strip's visibility depends on that flag.
                            if (listGameHotModels.size() > 0) {
                                setEnableMenu(MyClipHomeItemFragment.this, true);
                                if (MainFeatureTabGameFragment.enableNangCap()) {
                                    rcvFeatureTabGame.setVisibility(View.VISIBLE);
                                }
                            } else {
                                setEnableMenu(MyClipHomeItemFragment.this, false);
                                rcvFeatureTabGame.setVisibility(View.GONE);
                            }
                            invokeCheckGameVisible(MyClipHomeItemFragment.this);
                        }
                    }
                }

                @Override
                public void gameError(Call<ListGameHotResult> call) {
                    if (Utils.isNullContext(getContext())) {
                        return;
                    }
                    Toast.showToast(getContext(), R.string.error_fail_default);
                    setEnableMenu(MyClipHomeItemFragment.this, false);
                    invokeCheckGameVisible(MyClipHomeItemFragment.this);
                }
            });
        }
    }

    private void getInviteApp() {
        NetWorkController.getInviteApp(UserModel.loadData(getContext()).getToken(), category.getId(), new CommonCallback<FilmInviteResult>(getActivity()) {
            @Override
            public void onError(Call<FilmInviteResult> call) {
                if (Utils.isNullContext(getContext())) {
                    return;
                }
                Toast.showToast(getContext(), R.string.error_fail_default);
            }

            @Override
            public void onSuccess(Call<FilmInviteResult> call, Response<FilmInviteResult> response) {
                if (Utils.isNullContext(getContext())) {
                    return;
                }
                // The invite is stored and added to the rows every time. The adapter is refreshed
                // only once the film data is complete, so an early invite waits for the film rows.
                if (response.body().getErrorCode() == 0) {
                    filmInvite = response.body().data;
                    invokeAddToListPhim(MyClipHomeItemFragment.this);
                    if (isDataFilmCompleted(MyClipHomeItemFragment.this)) {
                        getAdapter(MyClipHomeItemFragment.this).notifyDataSetChanged();
                    }
                }
            }
        });
    }

    private void getListGameByCate() {
        // Cleared before the game requests start, so rows from an earlier load never mix with the
        // new ones.
        list.clear();
        getHomeGame();
        NetWorkController.getListGameByCate(UserModel.loadData(getContext()).getToken(), new CommonCallback<ListGameByCate>(getActivity()) {
            @Override
            public void onSuccess(Call<ListGameByCate> call, Response<ListGameByCate> response) {
                if (Utils.isNullContext(getContext())) {
                    return;
                }
                if (response.body() != null && response.body().getData() != null) {
                    // Cleared again here, because other requests may have added rows since the
                    // clear above.
                    getList(MyClipHomeItemFragment.this).clear();
                    // This local list shadows the field and keeps only the raw categories for the
                    // flattening below.
                    ArrayList<ListGameByCate.Datum> list = new ArrayList<>(response.body().getData());
                    // Each category adds three rows: a title, a large row and a small row. Two
                    // categories give six rows.
                    for (ListGameByCate.Datum datum : response.body().getData()) {
                        getList(MyClipHomeItemFragment.this).add(new TitleModel(datum.getName()));
                        ListGameByCateType imageType = new ListGameByCateType("large", datum);
                        getList(MyClipHomeItemFragment.this).add(imageType);
                        ListGameByCateType small = new ListGameByCateType("small", datum);
                        getList(MyClipHomeItemFragment.this).add(small);
                    }
                    ArrayList<ListGameByCate.Content> listGame1 = new ArrayList<>();
                    if (list.size() > 0) {
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).getContent().size() > 0) {
                                listGame1.addAll(list.get(i).getContent());
                            }
                        }
                        // Replaced, not appended to, so repeated loads don't pile up games. The
                        // flattening goes two levels deep: category content, then each entry's
                        // content.
                        setListGame(MyClipHomeItemFragment.this, new ArrayList<>());
                        if (listGame1.size() > 0) {
                            for (int i = 0; i < listGame1.size(); i++) {
                                if (listGame1.get(i).getContent().size() > 0) {
                                    getListGame(MyClipHomeItemFragment.this).addAll(listGame1.get(i).getContent());
                                }
                            }
                        }
                    }
                }
                // The adapter is notified only when this fragment shows the game tab, even if the
                // rows were rebuilt.
                if (tabGame(getCategory(MyClipHomeItemFragment.this))) {
                    getAdapter(MyClipHomeItemFragment.this).notifyDataSetChanged();
                }
            }
        });
    }

    private void getListPhim(String action, boolean tabHome) {
        // Only "load more" and "refresh" do anything. Any other action string sends no request.
        if (action.equals("load more")) {
            NetWorkController.phim(UserModel.loadData(getContext()).getToken(), getCategoryId(1),
                filmHighLightOffset, 10, new CommonCallback<PhimHomeResult>(getActivity()) {
                    @Override
                    public void onError(Call<PhimHomeResult> call) {
                        if (Utils.isNullContext(getContext())) {
                            return;
                        }
                        // A load-more failure keeps the existing rows and only shows a toast.
                        super.onError(call);
                        Toast.showToast(getContext(), R.string.error_fail_default);
                    }

                    @Override
                    public void onSuccess(Call<PhimHomeResult> call, Response<PhimHomeResult> response) {
                        if (Utils.isNullContext(getContext())) {
                            return;
                        }
                        if (response.body().getErrorCode() == 0) {
                            // Pages hold 10 items. A full page of 10 turns load more on, a shorter
                            // one turns it off. Entry 0 drives the hot adapter and entry 1 the top
                            // adapter, so data needs at least two entries. Both flags are static
                            // and shared by all adapter instances.
                            if (response.body().data != null && response.body().data.get(0).content.size() >= 10) {
                                MyClipPhimHotAdapter.enableLoadMore = true;
                            } else {
                                MyClipPhimHotAdapter.enableLoadMore = false;
                            }
                            if (response.body().data != null && response.body().data.get(1).content.size() >= 10) {
                                MyClipPhimTopAdapter.enableLoadMore = true;
                            } else {
                                MyClipPhimTopAdapter.enableLoadMore = false;
                            }
                            // With no earlier data the response is taken whole. Otherwise both
                            // lists are appended to, in the same order as the flags above.
                            if (getPhim(MyClipHomeItemFragment.this) == null) {
                                setPhim(MyClipHomeItemFragment.this, response.body());
                            } else {
                                getPhim(MyClipHomeItemFragment.this).data.get(0).content.addAll(response.body().data.get(0).content);
                                getPhim(MyClipHomeItemFragment.this).data.get(1).content.addAll(response.body().data.get(1).content);
                            }
                            addToList();
                            getAdapter(MyClipHomeItemFragment.this).notifyDataSetChanged();
                            setFilmHighLightOffset(MyClipHomeItemFragment.this, getFilmHighLightOffset(MyClipHomeItemFragment.this) + 1);
                        }
                    }
                });
        } else if (action.equals("refresh")) {
            // Reset before the request, so a refresh always starts from the first page.
            filmHighLightOffset = 0;
            NetWorkController.phim(UserModel.loadData(getContext()).getToken(), getCategoryId(1),
                filmHighLightOffset, 10, new CommonCallback<PhimHomeResult>(getActivity()) {
                    @Override
                    public void onError(Call<PhimHomeResult> call) {
                        if (Utils.isNullContext(getContext())) {
                            return;
                        }
                        super.onError(call);
                        // A failed refresh shows no toast. On the home tab it drops the hot film
                        // block instead of leaving it empty.
                        if (tabHome) {
                            removeBlock("blk_phim_hot");
                        }
                    }

                    @Override
                    public void onSuccess(Call<PhimHomeResult> call, Response<PhimHomeResult> response) {
                        if (Utils.isNullContext(getContext())) {
                            return;
                        }
                        if (response.body().getErrorCode() == 0) {
                            if (response.body().data != null && response.body().data.get(0).content.size() >= 10) {
                                MyClipPhimHotAdapter.enableLoadMore = true;
                            } else {
                                MyClipPhimHotAdapter.enableLoadMore = false;
                            }
                            if (response.body().data != null && response.body().data.get(1).content.size() >= 10) {
                                MyClipPhimTopAdapter.enableLoadMore = true;
                            } else {
                                MyClipPhimTopAdapter.enableLoadMore = false;
                            }
                            // A refresh replaces the stored films rather than appending to them.
                            setPhim(MyClipHomeItemFragment.this, response.body());
                            addToList();
                            // Only the home tab also gets the 5DM block built from the same
                            // response.
                            if (tabHome) {
                                invokeAddPhim5DMToList(MyClipHomeItemFragment.this, response.body());
                            }
                            getAdapter(MyClipHomeItemFragment.this).notifyDataSetChanged();
                            setFilmHighLightOffset(MyClipHomeItemFragment.this, getFilmHighLightOffset(MyClipHomeItemFragment.this) + 1);
                        }
                    }
                });
        }
    }

    private void getListTinHay() {
        String id = getBlockIDForType("blk_news");
        IdRequestBody idRequestBody = new IdRequestBody(id);
        // Cached for the session under the phone number and block id, so other users or other
        // blocks never read this entry.
        CachedResponseCallback<TinHayResult> callback = new CachedResponseCallback<TinHayResult>() {
            @Override
            public CacheType cacheType() {
                return CacheType.InSession;
            }

            @Override
            public String key() {
                return "BLOCK_TIN_HAY_" + UserModel.loadData(getContext()).getPhoneNumber() + "_" + idRequestBody.getId();
            }

            @Override
            public Call<TinHayResult> onCreateCallIfNeed() {
                return DomainSwitcher.getInstance().getApiClient(GEMViettelAPI.class).getBlockDataTinHay(idRequestBody);
            }

            @Override
            public void onGetResult(TinHayResult t) {
                // A null result, a non-zero error code or empty data all remove the news block
                // instead of showing an empty one.
                if (t == null || t.getErrorCode() != 0 || t.getData().isEmpty()) {
                    removeBlock("blk_news");
                    return;
                }
                invokeAddNewsToList(MyClipHomeItemFragment.this, t);
                getAdapter(MyClipHomeItemFragment.this).notifyDataSetChanged();
            }

            @Override
            public void onGetError() {
                removeBlock("blk_news");
            }
        };
        // Tied to the TAB_COMMUNITY tab before loading, so that tab's pull-to-refresh covers this
        // block.
        callback.addToPullRefreshByTab("TAB_COMMUNITY");
        callback.loadCacheOrCallApi();
    }

}
