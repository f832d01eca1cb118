/*
 * Renders a scrollable home screen made of mixed content blocks, such as TV, films, games, videos,
 * news, utilities, music, banners and ads, from one list of Model objects. getItemViewType maps
 * each model's runtime class to a view-type code. onCreateViewHolder inflates the matching layout
 * and holder for that code. onBindViewHolder casts the model back and usually builds a nested
 * recycler with its own child adapter. Clicks leave the adapter through the ClickDetail callback,
 * event-bus posts, started activities and tracking calls. Listeners given through the setters are
 * stored in fields and handed to holders at bind time, so they must be set before the rows bind.
 */
package com.quarefen.myviettel.myclip.myclip_home.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.core.manager.EventBusManager;
import com.quarefen.core.parse.ParseModel;
import com.quarefen.myviettel.myclip.game.GameByCategoryIdFragment;
import com.quarefen.myviettel.myclip.game.GameWebViewActivity;
import com.quarefen.myviettel.myclip.game.model.MyClipGetGameDetailResult;
import com.quarefen.myviettel.myclip.myclip_home.adapter.game.GameByCateAdapter;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventBusGoToFilmType;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventBusPausePlayer;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventGame;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventPhim;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventPhimTabPhim;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventVideo;
import com.quarefen.myviettel.myclip.myclip_home.model.Content;
import com.quarefen.myviettel.myclip.myclip_home.model.FilmHomeResult;
import com.quarefen.myviettel.myclip.myclip_home.model.FilmInviteModel;
import com.quarefen.myviettel.myclip.myclip_home.model.FilmModel;
import com.quarefen.myviettel.myclip.myclip_home.model.FilmRateModel;
import com.quarefen.myviettel.myclip.myclip_home.model.GameHomeResult;
import com.quarefen.myviettel.myclip.myclip_home.model.GameModel;
import com.quarefen.myviettel.myclip.myclip_home.model.ListGameByCate;
import com.quarefen.myviettel.myclip.myclip_home.model.ListGameByCateType;
import com.quarefen.myviettel.myclip.myclip_home.model.Model;
import com.quarefen.myviettel.myclip.myclip_home.model.MyClipBannerTop;
import com.quarefen.myviettel.myclip.myclip_home.model.PhimModel;
import com.quarefen.myviettel.myclip.myclip_home.model.TVHomeResult;
import com.quarefen.myviettel.myclip.myclip_home.model.TienIchCongDong;
import com.quarefen.myviettel.myclip.myclip_home.model.TinHayResult;
import com.quarefen.myviettel.myclip.myclip_home.model.TitleFilmModel;
import com.quarefen.myviettel.myclip.myclip_home.model.TitleModel;
import com.quarefen.myviettel.myclip.myclip_home.model.VideoContentModel;
import com.quarefen.myviettel.myclip.myclip_home.model.VideoHomeResult;
import com.quarefen.myviettel.myclip.myclip_home.model.VideoModel;
import com.quarefen.myviettel.myclip.video_by_category.FilmByCategoryActivity;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.omnichanel.utils.ViewUtils;
import com.quarefen.myviettel.tienich.adapter.TienIchApdater;
import com.quarefen.myviettel.util.UtilsTTC;
import com.gemvietnam.utils.RecyclerUtils;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.jalrolix.vtecommerce.utils.Converter;
import com.jalrolix.vtecommerce.utils.HorizontalItemDecorationNew;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.dynamicblock.viewholder.AdGoogleHolder;
import com.sellania.myviettelV2.dynamicblock.viewholder.BlockImuzikHolder;
import com.sellania.myviettelV2.dynamicblock.viewholder.models.BlockHotData;
import com.sellania.myviettelV2.gami.tracklog.TrackLogGami;
import com.sellania.myviettelV2.model.ModelAds;
import com.sellania.myviettelV2.model.MusicModel;
import com.sellania.myviettelV2.model.PhimHotTV360Model;
import com.sellania.myviettelV2.network.NetWorkController;
import com.sellania.vietteldiscovery.R;

import io.realm.internal.SyncObjectServerFacade;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class MyClipVideoHomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  public static final int TIN_HAY = 0;
  private static final String TAB_GIAI_TRI = null;
  /**
   * View-type codes returned by getItemViewType. Each code picks a layout and holder in
   * onCreateViewHolder and a binding branch in onBindViewHolder, so a new block type needs a
   * matching case in all three places.
   */
  public static final int TV = 75;
  public static final int PHIM_HOT = 76;
  public static final int PHIM_TOP = 77;
  public static final int GAME = 78;
  public static final int VIDEO_HOT = 0;
  public static final int VIDEO_TOP = 80;
  public static final int TITLE = 0;
  public static final int TITLE_FILM = 82;
  public static final int FILM_TYPE = 83;
  public static final int FILM = 84;
  public static final int DMAX = 85;
  public static final int RATE = 86;
  public static final int GAMEDETAILLARGE = 87;
  public static final int GAMEDETAILSMALL = 88;
  public static final int CATEGORY_FILM_HOME = 89;
  public static final int IMUZIK = 91;
  public static final int GAME_HOT = 92;
  public static final int TIEN_ICH = 93;
  public static final int BANNER_TOP = 94;
  public static final int PHIM_5DMX = 95;
  public static final int BANNER_AD = 96;
  /**
   * These callbacks stay null until their setters run, and they are passed unchanged into the
   * banner and utility holders when those rows bind.
   */
  private MyClipBannerTopAdapter.MyClipClickBanner myClipClickBanner;
  private TienIchApdater.OnClickExtensionsListener onClickExtensionsListener;
  private TienIchApdater.CallApiOpenWebView callApiMerchant;
  private TienIchApdater.IMcaCallback iMcaCallback;
  private TienIchApdater.IOnclickUntil iOnclickUntil;
  private Context mContext;
  private List<Model> lstTypeVideo;
  private ClickDetail mInter;
  /**
   * These start as dp counts and the constructor replaces them with pixel values. From then on
   * they hold pixels, not dp.
   */
  private int paddingTop = 7;
  private int paddingTopAll = 15;
  /**
   * The video-hot, video-top and game-hot fields are overwritten with the recycler of the row of
   * that type that bound most recently.
   */
  private SuperRecyclerView mVideoHotRecyclerView, mVideoTopRecyclerView, mGameHotRecyclerView,
      mMovieTopRecyclerView, mMovieHotRecyclerView;
  private View.OnClickListener allGame;
  private GameByCateAdapter gameByCateAdapter;
  private BlockImuzikHolder.OnClickPlayMusic onClickPlayMusic;

  public interface ClickDetail {
    void itemVideoClick(VideoContentModel model);

    void clickViewMore(int categoryId, List<VideoHomeResult.Data> lstSidebar);

    void clickVideoDetail(String title, String id);
  }

  public interface MyClipVideoListener {
    void onRefreshMovieHot();

    void onRefreshVideoHot();

    void onLoadMoreVideoHot();

    void onLoadMoreMovieHot();

    void onClickTv360(BlockHotData item);
  }

  /**
   * Category list passed to several child adapters. goToFilmType also serializes it to JSON as the
   * "HEADER" extra.
   */
  List<Content> lstCategory;

  /**
   * Passed to MyClipPhimHotAdapter when a PHIM_HOT row binds.
   */
  public MyClipVideoListener listener = null;
  public FragmentActivity activity = null;
  /**
   * A FilmHomeResult row gets the FILM_TYPE view type only when this flag is true.
   */
  public boolean tabPhim = false;
  /**
   * Cleared and refilled by updateDataPhimHot.
   */
  private List<BlockHotData> dataPhimHotResult = new ArrayList<>();

  /**
   * Stores the list, callbacks and context, then converts both paddings from dp to pixels by
   * rounding half up. For example, at density 2.0, 7 dp becomes (int)(14 + 0.5) = 14 px and 15 dp
   * becomes (int)(30 + 0.5) = 30 px. The context must be non-null because its display metrics are
   * read here.
   */
  public MyClipVideoHomeAdapter(List<Model> lstTypeVideo, Context context,
                                ClickDetail click, List<Content> cate, MyClipVideoListener listener, FragmentActivity ac, boolean tabPhim) {
    this.lstTypeVideo = lstTypeVideo;
    this.mContext = context;
    this.mInter = click;
    this.lstCategory = cate;
    float scaleDp = mContext.getResources().getDisplayMetrics().density;
    paddingTop = (int) ((paddingTop * scaleDp) + .5f);
    paddingTopAll = (int) ((paddingTopAll * scaleDp) + .5f);
    this.listener = listener;
    this.activity = ac;
    this.tabPhim = tabPhim;
  }

  /**
   * Passed as a method reference to ItemTinHayAdapter so that tapping a news item opens its URL.
   */
  void openUrl(String url) {
    Utilities.gotoUrl(mContext, url);
  }

  /**
   * Posts EventBusGoToFilmType first and then opens FilmByCategoryActivity. The intent carries the
   * category list as JSON, the collection id, and the type string as the screen title. It is
   * static, so any context that can start an activity will work.
   */
  public static void goToFilmType(Context der, List<Content> cate, String collectionId, String type) {
    EventBusManager.getInstance().post(new EventBusGoToFilmType());
    Intent sv = new Intent(der, FilmByCategoryActivity.class);
    sv.putExtra("HEADER", ParseModel.toJson(cate));
    sv.putExtra("COLLECTION_ID", collectionId);
    sv.putExtra("TITLE", type);
    der.startActivity(sv);
  }

  @Override
  public int getItemViewType(int position) {
    // The checks run in order and the first match wins. A ListGameByCateType whose type equals
    // "large" in any letter case gets the large game layout, and any other type value gets the
    // small one. getType() must be non-null, because equalsIgnoreCase is called on it.
    if (lstTypeVideo.get(position) instanceof ListGameByCateType) {
      return ((ListGameByCateType) lstTypeVideo.get(position)).getType().equalsIgnoreCase("large") ?
          GAMEDETAILLARGE : GAMEDETAILSMALL;
    } else if (lstTypeVideo.get(position) instanceof TitleModel) {
      // The literal 81 reaches the default branch of both switches, where a TitleHolder is created
      // and bound.
      return 81;
    } else if (lstTypeVideo.get(position) instanceof TVHomeResult) {
      return TV;
    } else if (lstTypeVideo.get(position) instanceof PhimHotTV360Model) {
      return PHIM_HOT;
    } else if (lstTypeVideo.get(position) instanceof TinHayResult) {
      // The literal 90 is the news block code handled by the case 90 branches in both switches.
      return 90;
    } else if (lstTypeVideo.get(position) instanceof GameHomeResult) {
      return GAME;
    } else if (lstTypeVideo.get(position) instanceof VideoModel) {
      // A type of "hot" in any case yields 79, the hot-video row. Anything else yields VIDEO_TOP,
      // including a null type, because "hot".equalsIgnoreCase(null) is false.
      String type = ((VideoModel) lstTypeVideo.get(position)).type;
      return ("hot".equalsIgnoreCase(type)) ? 79 : VIDEO_TOP;
    } else if (lstTypeVideo.get(position) instanceof TitleFilmModel) {
      return TITLE_FILM;
    } else if (lstTypeVideo.get(position) instanceof FilmHomeResult && tabPhim) {
      return FILM_TYPE;
    } else if (lstTypeVideo.get(position) instanceof FilmModel) {
      return FILM;
    } else if (lstTypeVideo.get(position) instanceof FilmInviteModel) {
      return DMAX;
    } else if (lstTypeVideo.get(position) instanceof ListGameByCate) {
      return GAME_HOT;
    } else if (lstTypeVideo.get(position) instanceof TienIchCongDong) {
      return TIEN_ICH;
    } else if (lstTypeVideo.get(position) instanceof MyClipBannerTop) {
      return BANNER_TOP;
    } else if (lstTypeVideo.get(position) instanceof MusicModel){
      return IMUZIK;
    } else if (lstTypeVideo.get(position) instanceof PhimModel) {
      return PHIM_5DMX;
    } else if (lstTypeVideo.get(position) instanceof ModelAds) {
      return BANNER_AD;
    }
    // Unrecognized models fall back to 81, the title layout. Its bind branch only fills text for
    // TitleModel instances, so other models get an empty title row.
    return 81;
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // Most layouts come from the application's own R class. Those named through
    // com.sellania.myviettel.R come from that shared resource package, so their ids must exist
    // there.
    switch (viewType) {
      case TV:
        View tv = LayoutInflater.from(parent.getContext()).inflate(com.sellania.myviettel.R.layout.my_clip_tv_item, parent, false);
        return new HorizontalListHolder(tv);
      case PHIM_HOT:
        View phim = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_clip_phim_hot_item, parent, false);
        return new HorizontalListPhimHotHolder(phim);
      case GAME:
        View game = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_clip_game_item, parent, false);
        return new HorizontalListGameHotHolder(game);
      case 79:
        View video = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_clip_video_hot_item, parent, false);
        return new HorizontalListVideoHotHolder(video);
      case VIDEO_TOP:
        View videoTop = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_clip_video_top_item, parent, false);
        return new HorizontalListVideoTopHolder(mContext, videoTop);
      case TITLE_FILM:
        View titleFilm = LayoutInflater.from(parent.getContext()).inflate(com.sellania.myviettel.R.layout.my_clip_title_film_item, parent, false);
        return new TitleFilmHolder(titleFilm);
      case FILM_TYPE:
        View filmType = LayoutInflater.from(parent.getContext()).inflate(com.sellania.myviettel.R.layout.my_clip_film_type_item, parent, false);
        return new HorizontalListFilmTypeHolder(filmType);
      case FILM:
        View film = LayoutInflater.from(parent.getContext()).inflate(com.sellania.myviettel.R.layout.my_clip_film_item, parent, false);
        return new HorizontalListFilmHolder(film);
      case DMAX:
        View dmax = LayoutInflater.from(parent.getContext()).inflate(com.sellania.myviettel.R.layout.my_clip_film_invite_item, parent, false);
        return new FilmInviteHolder(dmax);
      case BANNER_AD:
        View banner = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_adview, parent, false);
        return new AdGoogleHolder(banner);
      case GAMEDETAILLARGE:
        View gameLarge = LayoutInflater.from(parent.getContext()).inflate(com.sellania.myviettel.R.layout.myclip_game_detail, parent, false);
        return new GameDetailViewHolder(gameLarge);
      case GAMEDETAILSMALL:
        View gameSmall = LayoutInflater.from(parent.getContext()).inflate(com.sellania.myviettel.R.layout.myclip_game_detail_small, parent, false);
        return new GameDetailSmallViewHolder(gameSmall);
      case GAME_HOT:
        View gameHot = LayoutInflater.from(parent.getContext()).inflate(com.sellania.myviettel.R.layout.my_clip_game_hot, parent, false);
        return new GameHotViewHolder(gameHot);
      case TIEN_ICH:
        View tienIch = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_clip_tien_ich_cong_dong, parent, false);
        return new TienIchCongDongHolder(tienIch);
      case 90:
        View enh_tm = LayoutInflater.from(parent.getContext()).inflate(com.sellania.myviettel.R.layout.my_clip_list_tin_hay, parent, false);
        return new MyClipTinHayHolder(enh_tm);
      case BANNER_TOP:
        View topView = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_clip_banner_top, parent, false);
        return new MyClipBannerTopViewHolder(topView);
      case PHIM_5DMX:
        View phimHot = LayoutInflater.from(parent.getContext()).inflate(com.sellania.myviettel.R.layout.my_clip_phim_hot_5dm_item, parent, false);
        return new HorizontalListPhimHot5DMHolder(phimHot);
      case IMUZIK:
        View musicView = LayoutInflater.from(parent.getContext()).inflate(com.sellania.myviettel.R.layout.layout_imuzik, parent, false);
        return new BlockImuzikHolder(musicView);
      // Every code with no case of its own, including 81, gets the plain title layout.
      default:
        View view = LayoutInflater.from(parent.getContext()).inflate(com.sellania.myviettel.R.layout.my_clip_title_item, parent, false);
        return new TitleHolder(view);
    }
  }

  @SuppressLint("SetTextI18n")
  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
    // The switch reads the holder's view type, which RecyclerView set from getItemViewType at this
    // position. Each cast below therefore relies on the model class matching the code that was
    // returned.
    switch (holder.getItemViewType()) {
      case TV:
        HorizontalListHolder tvHolder = (HorizontalListHolder) holder;
        TVHomeResult tv = (TVHomeResult) lstTypeVideo.get(position);
        // TV items are shown in a horizontal grid of two rows. A new child adapter is built on
        // every bind.
        RecyclerUtils.setupGridHorizontalRecyclerView(mContext, tvHolder.tv, 2);
        MyClipTVAdapter mTvAdapter = new MyClipTVAdapter(tv.data, mContext);
        tvHolder.tv.setAdapter(mTvAdapter);
        break;
      case PHIM_HOT:
        HorizontalListPhimHotHolder phimHolder = (HorizontalListPhimHotHolder) holder;
        if (lstTypeVideo.get(position) instanceof PhimHotTV360Model) {
          PhimHotTV360Model tv360Model = (PhimHotTV360Model) lstTypeVideo.get(position);
          // Holders are recycled, so the spacing decoration is added only when none is present.
          // Without this check, each rebind would stack another 16 dp of spacing.
          if (phimHolder.hot.getItemDecorationCount() == 0) {
            phimHolder.hot
                .addItemDecoration(new HorizontalItemDecorationNew(Converter.dpToPx(phimHolder.hot.getContext(), 16), 0));
          }
          // The layout depends on the item count. Two or fewer items use a single horizontal row,
          // exactly four use a one-column vertical grid, and any other count uses a two-row
          // horizontal grid. For example, 3 items give two rows.
          if (tv360Model.getData().size() <= 2) {
            RecyclerUtils.setupGridHorizontalRecyclerView(mContext, phimHolder.hot, 1);
          } else if (tv360Model.getData().size() == 4) {
            RecyclerUtils.setupGridVerticalRecyclerView(mContext, phimHolder.hot, 1);
          } else {
            RecyclerUtils.setupGridHorizontalRecyclerView(mContext, phimHolder.hot, 2);
          }
          phimHolder.txtTitleTv360.setText(tv360Model.getTitleBlock());
          // The child adapter receives the list reordered by sapXepList. The holder's binData, on
          // the next line, receives the original order together with the "see all" link from the
          // block's data config.
          MyClipPhimHotAdapter mPhimHotAdapter = new MyClipPhimHotAdapter(sapXepList(tv360Model.getData()), mContext, activity, listener);
          phimHolder.hot.setAdapter(mPhimHotAdapter);
          phimHolder.binData(mContext, activity, tv360Model.getData(), tv360Model.getConfigBlock().getDataConfig().getLinkClickAll());
        }
        break;
      case GAME:
        HorizontalListGameHotHolder gameHotHolder = (HorizontalListGameHotHolder) holder;
        GameHomeResult lstGame = (GameHomeResult) lstTypeVideo.get(position);
        // Row height and span count grow with the number of games. Three or more use 190 dp and 3
        // rows, exactly two use 120 dp and 2 rows, and fewer use 60 dp and 1 row. Setting the
        // height through getLayoutParams changes the existing params object.
        if (lstGame.data.size() >= 3) {
          gameHotHolder.rvGameHot.getLayoutParams().height = ViewUtils.convertDpToPixel(activity, 190);
          RecyclerUtils.setupGridHorizontalRecyclerView(mContext, gameHotHolder.rvGameHot.getRecyclerView(), 3);
        } else if (lstGame.data.size() == 2) {
          gameHotHolder.rvGameHot.getLayoutParams().height = ViewUtils.convertDpToPixel(activity, 120);
          RecyclerUtils.setupGridHorizontalRecyclerView(mContext, gameHotHolder.rvGameHot.getRecyclerView(), 2);
        } else {
          gameHotHolder.rvGameHot.getLayoutParams().height = ViewUtils.convertDpToPixel(activity, 60);
          RecyclerUtils.setupGridHorizontalRecyclerView(mContext, gameHotHolder.rvGameHot.getRecyclerView(), 1);
        }
        mGameHotRecyclerView = gameHotHolder.rvGameHot;
        MyClipGameHotAdapter mGameHotAdapter = new MyClipGameHotAdapter(lstGame.data, lstCategory, mContext, activity);
        gameHotHolder.rvGameHot.setAdapter(mGameHotAdapter);
        break;
      case 79:
        HorizontalListVideoHotHolder videoHolder = (HorizontalListVideoHotHolder) holder;
        VideoModel videoHot = (VideoModel) lstTypeVideo.get(position);
        // The hot-video list is a single horizontal row. Item taps go to onVideoItemClick, which
        // forwards to the ClickDetail callback.
        RecyclerUtils.setupGridHorizontalRecyclerView(mContext, videoHolder.hot.getRecyclerView(), 1);
        mVideoHotRecyclerView = videoHolder.hot;
        MyClipVideoHotAdapter mVideoHotAdapter = new MyClipVideoHotAdapter(videoHot.content, mContext, this::onVideoItemClick, lstCategory, activity);
        videoHolder.hot.setAdapter(mVideoHotAdapter);
        // When the user scrolls within 1 item of the end, the more-listener calls
        // loadMoreVideoHot, which asks this row's adapter to load more.
        videoHolder.hot.setupMoreListener((overallItemsCount, itemsBeforeMore, maxLastVisiblePosition) ->
            loadMoreVideoHot(mVideoHotAdapter, overallItemsCount, itemsBeforeMore, maxLastVisiblePosition), 1);
        // An empty or null video list hides the row and also shrinks it to 0 by 0. A view that is
        // only GONE here could still keep stale params from an earlier bind. The visible case
        // restores WRAP_CONTENT in both dimensions.
        if (videoHot.content != null && videoHot.content.size() > 0) {
          videoHolder.itemView.setVisibility(View.VISIBLE);
          videoHolder.itemView.getLayoutParams().height = RelativeLayout.LayoutParams.WRAP_CONTENT;
          videoHolder.itemView.getLayoutParams().width = RelativeLayout.LayoutParams.WRAP_CONTENT;
        } else  {
          videoHolder.itemView.setVisibility(View.GONE);
          videoHolder.itemView.getLayoutParams().height = 0;
          videoHolder.itemView.getLayoutParams().width = 0;
        }
        // The title is replaced only when a display config exists. Otherwise the holder keeps
        // whatever text it already had.
        if (videoHot.getConfigBlock() != null && videoHot.getConfigBlock().getDisplayConfig() != null) {
          videoHolder.tvTitleGame.setText(videoHot.getConfigBlock().getDisplayConfig().getTitle());
        }
        // The "see all" tap logs the tracking key "discover_tm" and posts EventVideo.
        videoHolder.tvAllGame.setOnClickListener(this::onVideoTrackClick);
        break;
      case VIDEO_TOP:
        HorizontalListVideoTopHolder videoTopHolder = (HorizontalListVideoTopHolder) holder;
        VideoModel videoTop = (VideoModel) lstTypeVideo.get(position);
        // Top videos use a vertical grid with two columns. The height is fixed from the item
        // count: more than 2 items give 312 dp, and otherwise 162 dp. With null content the height
        // is left unchanged.
        RecyclerUtils.setupGridVerticalRecyclerView(mContext, videoTopHolder.top.getRecyclerView(), 2);
        mVideoTopRecyclerView = videoTopHolder.top;
        if (videoTop.content != null) {
          if (videoTop.content.size() > 2) {
            videoTopHolder.top.getLayoutParams().height = ViewUtils.convertDpToPixel(activity, 312);
          } else {
            videoTopHolder.top.getLayoutParams().height = ViewUtils.convertDpToPixel(activity, 162);
          }
        }
        MyClipVideoTopNewAdapter mVideoTopAdapter = new MyClipVideoTopNewAdapter(videoTop.content, mContext, this::onVideoContentClick);
        videoTopHolder.top.setAdapter(mVideoTopAdapter);
        // A more-listener is installed with a no-op body, so reaching the end of this list loads
        // nothing.
        videoTopHolder.top.setupMoreListener(MyClipVideoHomeAdapter::doNothing,1);
        if (videoTop.content != null && videoTop.content.size() > 0) {
          videoTopHolder.itemView.setVisibility(View.VISIBLE);
          videoTopHolder.itemView.getLayoutParams().height = RelativeLayout.LayoutParams.WRAP_CONTENT;
          videoTopHolder.itemView.getLayoutParams().width = RelativeLayout.LayoutParams.WRAP_CONTENT;
        } else {
          videoTopHolder.itemView.setVisibility(View.GONE);
          videoTopHolder.itemView.getLayoutParams().height = 0;
          videoTopHolder.itemView.getLayoutParams().width = 0;
        }
        break;
      case TITLE_FILM:
        TitleFilmHolder titleFilmHolder = (TitleFilmHolder) holder;
        final TitleFilmModel titleModel = (TitleFilmModel) lstTypeVideo.get(position);
        titleFilmHolder.name.setText(titleModel.name);
        // The "all" link is shown only when the model's all flag is true.
        if (titleModel.all) {
          titleFilmHolder.all.setVisibility(View.VISIBLE);
        } else {
          titleFilmHolder.all.setVisibility(View.GONE);
        }

        // The black background is set only when isType is true.
        if (titleModel.isType){
          titleFilmHolder.rlTitlePhim.setBackgroundColor(mContext.getResources().getColor(com.melmeno.hybrid.R.color.black));
        }

        // The click captures this row's collection id and name and passes them to goToFilmType.
        titleFilmHolder.all.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            goToFilmType(mContext, lstCategory, titleModel.collectionId, titleModel.name);
          }
        });
        break;
      case FILM_TYPE:
        HorizontalListFilmTypeHolder filmTypeHolder = (HorizontalListFilmTypeHolder) holder;
        FilmHomeResult filmType = (FilmHomeResult) lstTypeVideo.get(position);
        // Film categories use a two-row horizontal grid built from the model's dataFilter list.
        RecyclerUtils.setupGridHorizontalRecyclerView(mContext, filmTypeHolder.recyclerView, 2);
        MyClipFilmTypeAdapter filmTypeAdapter = new MyClipFilmTypeAdapter(filmType.dataFilter, mContext, lstCategory);
        filmTypeHolder.recyclerView.setAdapter(filmTypeAdapter);
        break;
      case FILM:
        HorizontalListFilmHolder filmHolder = (HorizontalListFilmHolder) holder;
        FilmModel film = (FilmModel) lstTypeVideo.get(position);
        RecyclerUtils.setupGridHorizontalRecyclerView(mContext, filmHolder.recyclerView, 1);
        // This branch requires the row directly above a FILM row to be a TitleFilmModel. A FILM
        // row at position 0, or below any other model, fails the cast or the index. The title's
        // name is what the item click posts.
        TitleFilmModel titleFilmModel = (TitleFilmModel) lstTypeVideo.get(position - 1);
        MyClipFilmAdapter filmAdapter = new MyClipFilmAdapter(film.content, mContext, new MyClipFilmAdapter.MyClipFilmInTabPhimListener() {
          @Override
          public void itemFilmTabPhimClick(int position) {
            EventBusManager.getInstance().post(new EventPhimTabPhim(titleFilmModel.name));
          }
        });
        filmHolder.recyclerView.setAdapter(filmAdapter);
        // The divider line is made invisible on the last row of the whole list and visible
        // elsewhere. INVISIBLE keeps the line's space.
        if (position == lstTypeVideo.size() - 1) {
          filmHolder.line_item_film.setVisibility(View.INVISIBLE);
        } else {
          filmHolder.line_item_film.setVisibility(View.VISIBLE);
        }
        break;
      case DMAX:
        FilmInviteHolder inviteHolder = (FilmInviteHolder) holder;
        final FilmInviteModel invite = (FilmInviteModel) lstTypeVideo.get(position);
        // The invite model's link field is used as an Android package name, not as a URL.
        UtilsTTC.loadImage(mContext, invite.image, inviteHolder.image);
        inviteHolder.description.setText(invite.description);

        inviteHolder.play.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            try {
              // If the package is installed, its launch intent opens it. Otherwise the app-store
              // details page is opened with a market URI. If no activity can handle that URI, the
              // catch falls back to the web store page for the same package id.
              Intent i = mContext.getPackageManager().getLaunchIntentForPackage(invite.link);
              if (i != null) {
                mContext.startActivity(i);
              } else {
                mContext.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + invite.link)));
              }
            } catch (ActivityNotFoundException anfe) {
              mContext.startActivity(new Intent(Intent.ACTION_VIEW,
                  Uri.parse("https://play.google.com/store/apps/details?id=" + invite.link)));
            }
          }
        });

        break;
      case GAMEDETAILLARGE:
        GameDetailViewHolder gameDetailViewHolder = (GameDetailViewHolder) holder;
        ListGameByCateType gameDetail = (ListGameByCateType) lstTypeVideo.get(position);
        RecyclerUtils.setupGridHorizontalRecyclerView(mContext, gameDetailViewHolder.rvGameDetail, 1);
        // The large game row always shows the first inner list, at index 0, so the category
        // content must hold at least one entry.
        GameDetailAdapter gameDetailAdapter = new GameDetailAdapter(gameDetail.getListGameByCate().getContent().get
            (0).getContent(), mContext);
        gameDetailViewHolder.rvGameDetail.setAdapter(gameDetailAdapter);

        break;
      case GAMEDETAILSMALL:
        GameDetailSmallViewHolder gameDetailSmallViewHolder = (GameDetailSmallViewHolder) holder;
        ListGameByCateType gameDetailSmall = (ListGameByCateType) lstTypeVideo.get(position);
        // The small game row reads the second inner list, at index 1, so the category content must
        // hold at least two entries. More than one game gives two rows, and otherwise one row.
        GameDetailSmallAdapter gameSmallAdapter = new GameDetailSmallAdapter(gameDetailSmall.getListGameByCate().getContent().get
            (1).getContent(), mContext, activity);

        if (gameDetailSmall.getListGameByCate().getContent().get(1).getContent().size() > 1) {
          RecyclerUtils.setupGridHorizontalRecyclerView(mContext, gameDetailSmallViewHolder.rvGameDetailSmall, 2);
        } else {
          RecyclerUtils.setupGridHorizontalRecyclerView(mContext, gameDetailSmallViewHolder.rvGameDetailSmall, 1);
        }

        gameDetailSmallViewHolder.rvGameDetailSmall.setAdapter(gameSmallAdapter);
        // The divider is hidden on the final row of the list, the same way as on the FILM rows.
        if (position == lstTypeVideo.size() - 1) {
          gameDetailSmallViewHolder.line_item_game.setVisibility(View.INVISIBLE);
        } else {
          gameDetailSmallViewHolder.line_item_game.setVisibility(View.VISIBLE);
        }

        break;

      case TIEN_ICH:
        TienIchCongDongHolder tienIchHolder = (TienIchCongDongHolder) holder;
        TienIchCongDong tienIchData = (TienIchCongDong) lstTypeVideo.get(position);
        // Forwards the four utility callbacks from their setters. Any that were never set arrive
        // as null.
        tienIchHolder.bindData(tienIchData, iOnclickUntil, iMcaCallback, callApiMerchant, onClickExtensionsListener);
        break;

      case IMUZIK:
        BlockImuzikHolder imuzikBlock = (BlockImuzikHolder) holder;
        MusicModel musicModel = (MusicModel) lstTypeVideo.get(position);

        // The title falls back to "" when the config block or its display config is missing. The
        // bind call below still reads the config block and its data config directly, so both must
        // be non-null.
        String title = musicModel.getConfigBlock() != null && musicModel.getConfigBlock().getDisplayConfig() != null
            ? musicModel.getConfigBlock().getDisplayConfig().getTitle() : "";

         imuzikBlock.bindData(title,musicModel.getData(),onClickPlayMusic, musicModel.getConfigBlock().getId(),musicModel.getConfigBlock().getDisplayConfig(),musicModel.getConfigBlock().getDataConfig().getTextLink());
         break;

      case GAME_HOT:
        GameHotViewHolder gameHotViewHolder = (GameHotViewHolder) holder;
        ListGameByCate item = (ListGameByCate) lstTypeVideo.get(position);
        // The game-by-category adapter and the "all games" listener come from setAllGame and
        // setGameByCateAdapter.
        gameHotViewHolder.bindData(item, gameByCateAdapter, allGame);
        break;
      case 90:
        MyClipTinHayHolder tinHayHolder = (MyClipTinHayHolder) holder;
        TinHayResult tinhay = (TinHayResult) lstTypeVideo.get(position);
        // News items scroll in one horizontal row. Each item opens its URL through openUrl, and
        // the "see all" link opens the news site through onTiinSiteClick.
        RecyclerUtils.setupHorizontalRecyclerView(mContext, tinHayHolder.rvTinHay.getRecyclerView());
        ItemTinHayAdapter mTinHotAdapter = new ItemTinHayAdapter(activity, tinhay.getData(), this::openUrl);
        tinHayHolder.rvTinHay.setAdapter(mTinHotAdapter);
        tinHayHolder.bindData(tinhay.getData());
        if (tinhay.getConfigBlock() != null && tinhay.getConfigBlock().getDisplayConfig() != null) {
          tinHayHolder.tvTitleNews.setText(tinhay.getConfigBlock().getDisplayConfig().getTitle());
        }
        tinHayHolder.tvAllNews.setOnClickListener(this::onTiinSiteClick);
        break;

      case BANNER_TOP:
        MyClipBannerTopViewHolder topViewHolder = (MyClipBannerTopViewHolder) holder;
        MyClipBannerTop bannerTop = (MyClipBannerTop) lstTypeVideo.get(position);

        // The config block and its display config must be non-null here. Banner taps go to the
        // listener given to setMyClipClickBanner.
        topViewHolder.bindData(bannerTop.getListBanner(), bannerTop.getConfigBlock().getDisplayConfig(), myClipClickBanner);
        break;
      case PHIM_5DMX:
        // phim Hot 5dm
        HorizontalListPhimHot5DMHolder phimHot = (HorizontalListPhimHot5DMHolder) holder;
        PhimModel phimModel = (PhimModel) lstTypeVideo.get(position);

        // The spacing decoration is added once per recycled holder, as in PHIM_HOT, but with a 16
        // value as its second argument here.
        if (phimHot.hot.getItemDecorationCount() == 0) {
          phimHot.hot
              .addItemDecoration(new HorizontalItemDecorationNew(Converter.dpToPx(phimHot.hot.getContext(), 16), 16));
        }

        // This uses the same layout rule as PHIM_HOT: two or fewer items give one row, exactly
        // four give one vertical column, and any other count gives two rows.
        if (phimModel.getContent().size() <= 2) {
          RecyclerUtils.setupGridHorizontalRecyclerView(mContext, phimHot.hot, 1);
        } else if (phimModel.getContent().size() == 4) {
          RecyclerUtils.setupGridVerticalRecyclerView(mContext, phimHot.hot, 1);
        } else {
          RecyclerUtils.setupGridHorizontalRecyclerView(mContext, phimHot.hot, 2);
        }

        if (phimModel.getConfigBlock() != null && phimModel.getConfigBlock().getDisplayConfig() != null) {
          phimHot.txtTitleTv360.setText(phimModel.getConfigBlock().getDisplayConfig().getTitle());
        }

        // The "see all" tap logs "discover_te" and posts EventPhim.
        phimHot.txtAllTv360.setOnClickListener(MyClipVideoHomeAdapter::onFilmTabTrackClick);

        // count is the smaller of the content size and the display config's display_item. For
        // example, 10 films with display_item 6 give 6, and 4 films with display_item 6 give 4.
        // This line reads the config without the null check used just above.
        int count = phimModel.getContent().size() > phimModel.getConfigBlock().getDisplayConfig().getDisplay_item() ?
            phimModel.getConfigBlock().getDisplayConfig().getDisplay_item() : phimModel.getContent().size();
        MyClipPhimHot5DMAdapter phimHot5DMAdapter = new MyClipPhimHot5DMAdapter(phimModel.content, mContext, lstCategory,
            activity, count);

        phimHot.hot.setAdapter(phimHot5DMAdapter);
        break;
      case BANNER_AD:
        // ads google
        AdGoogleHolder adGoogleHolder = (AdGoogleHolder) holder;
        // The ad holder gets the literal "TAB_GIAI_TRI" string, the Android ad unit id from the
        // block's data config, and a callback that drops the advertising block when invoked.
        adGoogleHolder.bind("TAB_GIAI_TRI", lstTypeVideo.get(position).getConfigBlock().getDataConfig().getAndroidAdUnitID(),
            this::removeAdvertiseBlock);
        break;
      default:
        TitleHolder titleHolder = (TitleHolder) holder;
        // Only TitleModel rows get their name, "all" text, click handler and top padding. The view
        // type 81 can also come from other unmatched models, and those rows are left as they are.
        if (!(lstTypeVideo.get(position) instanceof ListGameByCateType)
            && !(lstTypeVideo.get(position) instanceof FilmRateModel)
            && lstTypeVideo.get(position) instanceof TitleModel) {
          final TitleModel titleVideo1 = (TitleModel) lstTypeVideo.get(position);
          titleHolder.name.setText(titleVideo1.name);
          titleHolder.all.setText(titleVideo1.all);
          titleHolder.all.setOnClickListener(v -> onTitleSectionClick(titleVideo1, v));
          // paddingTopAll is already in pixels because of the conversion in the constructor.
          titleHolder.layout.setPadding(0, paddingTopAll, 0, 0);
        }
        break;
    }
  }

  @Override
  public int getItemCount() {
    // A null list is treated as empty, so no rows are shown instead of throwing.
    return (lstTypeVideo == null) ? 0 : lstTypeVideo.size();
  }

  void onVideoTrackClick(View v) {
    // Adds 1 to the tracking counter "discover_tm" before asking listeners, through the event bus,
    // to open the video section.
    TrackLogGami.getInstance(mContext).addTrackData("discover_tm", 1L);
    EventBusManager.getInstance().post(new EventVideo());
  }


  /**
   * This method is static so it can be passed as a method reference without an adapter instance.
   * For that reason it takes the application context from SyncObjectServerFacade rather than from
   * mContext.
   */
  private static void onFilmTabTrackClick(View v) {
    TrackLogGami.getInstance(SyncObjectServerFacade.getApplicationContext()).addTrackData("discover_te", 1L);
    EventBusManager.getInstance().post(new EventPhim());
  }

  void onTiinSiteClick(View v) {
    Utilities.gotoUrl(mContext, "https://tiin.vn");
  }

  /**
   * The three scroll counts are ignored. Reaching the threshold only calls loadMore on the given
   * adapter.
   */
  static void loadMoreVideoHot(MyClipVideoHotAdapter adapter, int position, int numberLoaded, int numberRemaining) {
    adapter.loadMore();
  }

  /**
   * Matches the more-listener's three-int callback so it can be installed where no further loading
   * should happen.
   */
  private static void doNothing(int position, int numberLoaded, int numberRemaining) {
  }

  /**
   * Both video click paths forward to the same ClickDetail.itemVideoClick. mInter must be non-null
   * when an item is tapped.
   */
  void onVideoItemClick(VideoContentModel item) {
    mInter.itemVideoClick(item);
  }

  void onVideoContentClick(VideoContentModel item) {
    mInter.itemVideoClick(item);
  }

  /**
   * Matches title.type without regard to case. PHIM, GAME and VIDEO each post their own event, and
   * TIN_HAY opens the news site. Any other value, including null, does nothing.
   */
  void onTitleSectionClick(TitleModel title, View v) {
    if ("PHIM".equalsIgnoreCase(title.type)) {
      EventBusManager.getInstance().post(new EventPhim());
    } else if ("GAME".equalsIgnoreCase(title.type)) {
      EventBusManager.getInstance().post(new EventGame());
    } else if ("VIDEO".equalsIgnoreCase(title.type)) {
      EventBusManager.getInstance().post(new EventVideo());
    } else if ("TIN_HAY".equalsIgnoreCase(title.type)) {
      Utilities.gotoUrl(mContext, "https://tiin.vn");
    }
  }

  /**
   * An empty or missing link shows the default error toast and does nothing else.
   */
  private void goToGame(GameModel game) {
    if (!Utils.isNullOrEmpty(game.link)) {
      UtilsTTC.trackingFirebase("play_game");
      // Tracking runs inside try so that a failure there is printed and does not stop the game
      // from opening.
      try {
        TrackingData trackingData = new TrackingData();
        trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
        trackingData.objectName = "MAN_HINH_GIAI_TRI";
        trackingData.objectType = "GIAI_TRI";
        EventData event = new EventData();
        event.eventCommand = "PLAY_GAME";
        event.packCode = game.name;
        trackingData.eventData = event;
        ApplicationController.getInstance().sendTrackingEvent(trackingData);
      } catch (Exception ex) {
        ex.printStackTrace();
      }
      // The game URL and name travel to GameWebViewActivity as extras under the keys defined by
      // GameByCategoryIdFragment.
      Intent i = new Intent(mContext, GameWebViewActivity.class);
      i.putExtra(GameByCategoryIdFragment.WEB_GAME_URL, game.link);
      i.putExtra(GameByCategoryIdFragment.WEB_GAME_NAME, game.name);
      // The detail request is asynchronous. Its result is not waited on before the game screen
      // starts, and a failure only shows a toast. mContext must be an Activity, because it is cast
      // for the callback.
      NetWorkController.getDetailGameEntertainment(new CommonCallback<MyClipGetGameDetailResult>((Activity) mContext) {
        @Override
        public void onError(Call<MyClipGetGameDetailResult> call) {
          super.onError(call);
          Toast.showToast(getActivity(), mContext.getString(R.string.error_fail_default));
        }

        @Override
        public void onSuccess(Call<MyClipGetGameDetailResult> call, Response<MyClipGetGameDetailResult> response) {
          super.onSuccess(call, response);
        }
      }, UserModel.loadData(mContext).getToken(), game.name, game.refCode, game.gameCode);
      // The event that pauses the player is posted after the game screen is launched.
      mContext.startActivity(i);
      EventBusManager.getInstance().post(new EventBusPausePlayer());
    } else {
      Toast.showToast(mContext, mContext.getString(R.string.error_fail_default));
    }
  }

  /**
   * The four setters below feed the TIEN_ICH rows. Each one affects only rows bound after it is
   * called, unless the data is refreshed.
   */
  public void setOnclickUntil(TienIchApdater.IOnclickUntil iOnclickUntil) {
    this.iOnclickUntil = iOnclickUntil;
  }

  public void setMcaCallback(TienIchApdater.IMcaCallback iMcaCallback) {
    this.iMcaCallback = iMcaCallback;
  }

  public void setCallApiMerchant(TienIchApdater.CallApiOpenWebView callApiMerchant) {
    this.callApiMerchant = callApiMerchant;
  }

  public void setOnClickExtensionsListener(TienIchApdater.OnClickExtensionsListener onClickExtensionsListener) {
    this.onClickExtensionsListener = onClickExtensionsListener;
  }

  /**
   * Looks up its child views by id as soon as it is constructed. Any id missing from the inflated
   * layout leaves that field null.
   */
  public class ViewHolder extends RecyclerView.ViewHolder {

    View itemView;
    ImageView iconTab;
    TextView titleTab;
    LinearLayout lnDetail;
    ImageView imgCover;
    RelativeLayout rlImage;
    TextView tvTitleItem1;
    TextView tvMainSinger;
    TextView tvViewCount;
    TextView tvTime;
    RecyclerView rcvOtherVideo;
    View viewDevider;
    View tvViewMore;
    View lnVideoDetail;
    CardView cardView;

    /**
     * init constructor for viewholder.
     *
     * @param itemView : view
     */
    public ViewHolder(View itemView) {
      super(itemView);
      this.itemView = itemView;
      // Binds from the item view passed in, so each holder refers only to its own row's views.
      bindViewsByRBKPlugin(this.itemView);
    }

    public void bindViewsByRBKPlugin(View view) {
      iconTab = view.findViewById(com.sellania.myviettel.R.id.icon_tab);
      titleTab = view.findViewById(com.sellania.myviettel.R.id.title_tab);
      lnDetail = view.findViewById(com.sellania.myviettel.R.id.ln_detail);
      imgCover = view.findViewById(com.sellania.myviettel.R.id.img_cover);
      rlImage = view.findViewById(com.sellania.myviettel.R.id.rl_image);
      tvTitleItem1 = view.findViewById(com.sellania.myviettel.R.id.tv_title_item1);
      tvMainSinger = view.findViewById(com.sellania.myviettel.R.id.tv_main_singer);
      tvViewCount = view.findViewById(com.sellania.myviettel.R.id.tv_view_count);
      tvTime = view.findViewById(com.sellania.myviettel.R.id.tv_time);
      rcvOtherVideo = view.findViewById(R.id.rcv_ohter_video);
      viewDevider = view.findViewById(com.sellania.myviettel.R.id.view_deviver);
      tvViewMore = view.findViewById(R.id.tvViewMore);
      lnVideoDetail = view.findViewById(R.id.lnVideoDetail);
      cardView = view.findViewById(com.sellania.myviettel.R.id.card_view);
    }

    /**
     * These overloads bind from the root decor view of an activity or dialog window instead of a
     * row. The window must already exist.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
      bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
      bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
  }

  /**
   * Passed to the ad holder as its removal callback. It removes the row whose block type is
   * "blk_advertise_google".
   */
  void removeAdvertiseBlock() {
    removeBlock("blk_advertise_google");
  }

  /**
   * Removes only the first model whose config block type equals blockType and then refreshes every
   * row. Each model visited must have a non-null config block and block type.
   */
  public void removeBlock(String blockType) {
    if (lstTypeVideo != null) {
       for(Model model: lstTypeVideo) {
           if (model.getConfigBlock().getBlockType().equals(blockType)) {
               // The break that follows right after the removal ends the for-each loop before its
               // iterator advances again. Going on iterating after the list changed would throw
               // ConcurrentModificationException.
               lstTypeVideo.remove(model);
               notifyDataSetChanged();
               break;
           }
       }
    }

  }

  public void setOnClickPlayMusic(BlockImuzikHolder.OnClickPlayMusic onClickPlayMusic) {
    this.onClickPlayMusic = onClickPlayMusic;
  }

  /**
   * Update List Data tv360.
   */
  public void updateDataPhimHot(List<BlockHotData> data) {

    // The list is cleared first, so a null or empty argument leaves it empty instead of keeping
    // old data.
    dataPhimHotResult.clear();

    if (data != null && !data.isEmpty()) {
      dataPhimHotResult.addAll(data);
    }
    // Calling notifyDataSetChanged rebinds all rows, not just the film blocks.
    notifyDataSetChanged();
  }

  /**
   * Builds a new list that interleaves the first half of the input with the second half. Even
   * indexes take item i / 2, and odd indexes take item (size + i) / 2. For size 4 the order is 0,
   * 2, 1, 3, and for size 5 it is 0, 3, 1, 4, 2. An empty input gives an empty list.
   */
  private ArrayList<BlockHotData> sapXepList(List<BlockHotData> list) {
    ArrayList<BlockHotData> listMoi = new ArrayList<>();
    int size = list.size();
    for (int i = 0; i < size; i++) {
      if (i % 2 == 0) {
        listMoi.add(list.get(i / 2));
      } else {
        listMoi.add(list.get((size + i) / 2));
      }
    }
    return listMoi;
  }

  /**
   * The margins are applied and a layout is requested only when the view's params support margins.
   * Otherwise the call changes nothing.
   */
  private void setMargins(View v, int l, int t, int r, int b) {
    if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
      ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
      p.setMargins(l, t, r, b);
      v.requestLayout();
    }
  }

  /**
   * The banner listener is read when BANNER_TOP rows bind, so it must be set before those rows
   * appear to take effect.
   */
  public void setMyClipClickBanner(MyClipBannerTopAdapter.MyClipClickBanner myClipClickBanner) {
    this.myClipClickBanner = myClipClickBanner;
  }

  /**
   * Both the "all games" listener and the game-by-category adapter are passed to
   * GameHotViewHolder.bindData on each GAME_HOT bind.
   */
  public void setAllGame(View.OnClickListener allGame) {
    this.allGame = allGame;
  }

  public void setGameByCateAdapter(GameByCateAdapter gameByCateAdapter) {
    this.gameByCateAdapter = gameByCateAdapter;
  }

    /**
     * Asking for more videos loads nothing here: the home list shows one page.
     */
    public static void onMoreVideosAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
    }
}
