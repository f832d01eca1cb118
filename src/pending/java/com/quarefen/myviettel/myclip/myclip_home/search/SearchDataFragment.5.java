package com.quarefen.myviettel.myclip.myclip_home.search;

import android.annotation.SuppressLint;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Build;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.annotation.OptIn;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.exoplayer.SimpleExoPlayer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.quarefen.myviettel.myclip.myclip_home.adapter.NextFilmAdapter;
import com.quarefen.myviettel.myclip.myclip_home.adapter.NextPartAdapter;
import com.quarefen.myviettel.myclip.myclip_home.adapter.NextVideoAdapter4;
import com.quarefen.myviettel.myclip.myclip_home.adapter.search.HistorySearchAdapter;
import com.quarefen.myviettel.myclip.myclip_home.adapter.search.SearchDataAdapter;
import com.quarefen.myviettel.myclip.myclip_home.model.Model;
import com.quarefen.myviettel.myclip.myclip_home.model.VideoDetailResult;
import com.quarefen.myviettel.myclip.myclip_home.view_model.VideoLiveData;
import com.quarefen.myviettel.myclip.receiver.ConnectionListener;
import com.quarefen.myviettel.myclip.receiver.ConnectionReceiver;
import com.quarefen.myviettel.myclip.video.MyClipVideoFragment;
import com.quarefen.myviettel.myclip.video.adapter.WatchNextAdapter;
import com.quarefen.myviettel.myclip.video_by_category.adapter.TypePhimAdapter;
import com.quarefen.myviettel.myclip.video_by_category.model.NextVideo;
import com.quarefen.myviettel.myclip.video_by_category.model.Part;
import com.quarefen.myviettel.myclip.video_by_category.player.DraggableView;
import com.quarefen.myviettel.myclip.video_by_category.view_model.VideoByCategoryViewModel;
import com.gemvietnam.utils.DimensionUtils;
import com.gemvietnam.utils.RecyclerUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.SharedPref;

import java.util.ArrayList;
import java.util.List;

import app.strings.ngun;

@OptIn(markerClass = UnstableApi.class)
public class SearchDataFragment extends Fragment implements ConnectionListener {
    private SearchDataAdapter searchDataAdapter;
    private HistorySearchAdapter historySearchAdapter;
    private HistorySearchAdapter historySearchFocusAdapter;

    ImageView ivHistorySearch;
    LinearLayout llNoDataDetail;

    TextView tvNoDataDetail;

    DraggableView draggableView;

    RecyclerView rvSearchFocus;

    RecyclerView rvHistorySearch;

    RecyclerView rvSearchResult;

    RecyclerView rvTypePhim;

    TextView tvHot;

    ImageView ivHotSearch;
    NestedScrollView clContent;
    RecyclerView rcvSuggestVideo;
    RecyclerView rcvSuggestVideo1;
    RecyclerView rcvSuggestVideo3;
    RecyclerView rcvSuggestVideo4;
    TextView tvVideoPlay;
    AppCompatImageView btnBackDetail;
    ConstraintLayout clToolbar;
    AppCompatImageView lnToolbar;
    View viewTop;

    NextPartAdapter nextVideoAdapter;
    WatchNextAdapter nextVideoAdapter1;
    NextFilmAdapter nextVideoAdapter3;
    NextVideoAdapter4 nextVideoAdapter4;

    TypePhimAdapter typePhimAdapter;
    RelativeLayout miniPlayer;
    VideoByCategoryViewModel modelSearch;
    SimpleExoPlayer playerSearch;
    private ArrayList<Model> lstDataSearch = new ArrayList<>();
    private SharedPref sharedPref = SharedPref.getInstance(getActivity());
    ArrayList<String> lstHistoryGameSearch = new ArrayList<>();
    ArrayList<String> lstHistoryVideoSearch = new ArrayList<>();
    ArrayList<String> lstHistoryPhimSearch = new ArrayList<>();
    private int typeSearch = 0;

    private ConnectionReceiver connectionReceiver;
    private Float density;
    private String categoryID = "";
    private String deviceId = "";
    SeekBar mProgressPortrait;
    public Boolean isVideo;
    LinearLayout video;
    EditText edSearch;
    private int playerHeight;
    private VideoPlaybackHandler videoPlaybackHandler;
    private int actionBarSize;
    View viewLineTypePhim;
    LinearLayout llHistorySearch;
    private SharedPreferences prefs;
    CheckBox mAutoPlayCb;
    List<String> typeList;
    public List<Model> nextList4;
    public List<VideoDetailResult.NextVideo> nextVideo;
    public List<NextVideo> nextList;
    public List<Part> listPart;

    /**
     * Initialize all views in fragment
     */

    @SuppressLint("ClickableViewAccessibility")
    private void initView() {
        getActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        connectionReceiver = new ConnectionReceiver(this);
        // From API 33 the receiver is registered with an explicit export flag through
        // ContextCompat. Older versions use the plain overload. Either way the receiver reports
        // connectivity changes back to this fragment as its ConnectionListener.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.registerReceiver(getContext(), connectionReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION),
                    ContextCompat.RECEIVER_EXPORTED);
        } else {
            getContext().registerReceiver(connectionReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
        // Arguments must be present. getInt yields 0 when TYPESEARCH is absent, and getString
        // yields null when CATEID is absent, so a missing category reaches getHotTag as null.
        typeSearch = getArguments().getInt("TYPESEARCH");
        categoryID = getArguments().getString("CATEID");
        getHotTag(categoryID);


        // Each search type keeps its own history, stored under the customer id followed by a type
        // suffix. Histories are therefore separate per customer and per type.
        if (typeSearch == SearchTypeEnum.SEARCHPHIM.typeSearch) {

            lstHistoryPhimSearch.clear();
            lstHistoryPhimSearch
                    .addAll(sharedPref.getListHistorySearch(String.valueOf(
                            UserModel.loadData(getContext()).getCusId()) + "LIST_PHIM_SEARCH"));
            // In film mode the history block stays hidden whether or not entries exist. Only the
            // type divider line depends on the history being non-empty.
            if (lstHistoryPhimSearch.size() != 0 && lstHistoryPhimSearch != null) {
                llHistorySearch.setVisibility(View.GONE);
                rvHistorySearch.setVisibility(View.GONE);
                viewLineTypePhim.setVisibility(View.GONE);
            } else {
                llHistorySearch.setVisibility(View.GONE);
                rvHistorySearch.setVisibility(View.GONE);

            }

            // isVideo is a boxed Boolean, so it must be set before this runs; unboxing null
            // throws.
            if (isVideo) {
                lnToolbar.setVisibility(View.VISIBLE);
                clToolbar.setVisibility(View.VISIBLE);
                tvVideoPlay.setVisibility(View.VISIBLE);

            } else {
                lnToolbar.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.backgroundPhims));
                viewTop.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.backgroundPhims));
                lnToolbar.setVisibility(View.GONE);
                clToolbar.setVisibility(View.GONE);
                tvVideoPlay.setVisibility(View.GONE);
            }

            // Both history adapters share the same list instance and differ only in their last
            // argument. Refilling the list therefore changes what both adapters show once they are
            // notified.
            historySearchAdapter = new HistorySearchAdapter(getActivity(), lstHistoryPhimSearch, typeSearch,
                    1);
            rvHistorySearch.setAdapter(historySearchAdapter);
            rvHistorySearch.setLayoutManager(new LinearLayoutManager(getActivity()));


            historySearchFocusAdapter = new HistorySearchAdapter(getActivity(), lstHistoryPhimSearch, typeSearch,
                    2);
            rvSearchFocus.setAdapter(historySearchFocusAdapter);
            rvSearchFocus.setLayoutManager(new LinearLayoutManager(getActivity()));

            rvSearchFocus.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.backgroundPhims));
            llNoDataDetail.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.backgroundPhims));
            tvNoDataDetail.setTextColor(ContextCompat.getColor(getActivity(), com.melmeno.hybrid.R.color.white));

            setHeightRvHistory(lstHistoryPhimSearch);

            tvHot.setText(getString(R.string.hot_search_normal));
            ivHotSearch.setVisibility(View.GONE);
            ivHistorySearch.setVisibility(View.GONE);

            // The dp value is converted to pixels and then truncated by the int cast, so
            // fractional pixels are dropped.
            rvHistorySearch.setPadding((int) DimensionUtils.dpToPx(getContext(), 13.5f), 0, 0, 0);

        } else if (typeSearch == SearchTypeEnum.SEARCHVIDEO.typeSearch) {
            lstHistoryVideoSearch.clear();
            lstHistoryVideoSearch
                    .addAll(sharedPref.getListHistorySearch(String.valueOf(
                            UserModel.loadData(getContext()).getCusId()) + "LIST_VIDEO_SEARCH"));
            if (lstHistoryVideoSearch.size() != 0 && lstHistoryVideoSearch != null) {
                llHistorySearch.setVisibility(View.VISIBLE);
                rvHistorySearch.setVisibility(View.VISIBLE);
            } else {
                llHistorySearch.setVisibility(View.GONE);
                rvHistorySearch.setVisibility(View.GONE);

            }
            historySearchAdapter = new HistorySearchAdapter(getActivity(), lstHistoryVideoSearch, typeSearch,
                    1);
            rvHistorySearch.setAdapter(historySearchAdapter);
            rvHistorySearch.setLayoutManager(new LinearLayoutManager(getActivity()));

            historySearchFocusAdapter = new HistorySearchAdapter(getActivity(), lstHistoryVideoSearch, typeSearch,
                    2);
            rvSearchFocus.setAdapter(historySearchFocusAdapter);
            rvSearchFocus.setLayoutManager(new LinearLayoutManager(getActivity()));

            rvSearchFocus.setBackgroundColor(ContextCompat.getColor(getActivity(), com.melmeno.hybrid.R.color.white));
            llNoDataDetail.setBackgroundColor(ContextCompat.getColor(getActivity(), com.melmeno.hybrid.R.color.white));
            tvNoDataDetail.setTextColor(ContextCompat.getColor(getActivity(), com.taltenix.beeocr.R.color.n_gray_text));

            setHeightRvHistory(lstHistoryVideoSearch);

            tvHot.setText(getString(R.string.hot_search_normal));
            ivHotSearch.setVisibility(View.GONE);
            ivHistorySearch.setVisibility(View.GONE);

            rvHistorySearch.setPadding((int) DimensionUtils.dpToPx(getContext(), 13.5f), 0, 0, 0);


        } else {
            lstHistoryGameSearch.clear();
            lstHistoryGameSearch
                    .addAll(sharedPref.getListHistorySearch(String.valueOf(
                            UserModel.loadData(getContext()).getCusId()) + "LIST_GAME_SEARCH"));
            if (lstHistoryGameSearch != null && lstHistoryGameSearch.size() != 0) {
                llHistorySearch.setVisibility(View.VISIBLE);
                rvHistorySearch.setVisibility(View.VISIBLE);
            } else {
                llHistorySearch.setVisibility(View.GONE);
                rvHistorySearch.setVisibility(View.GONE);

            }
            historySearchAdapter = new HistorySearchAdapter(getActivity(), lstHistoryGameSearch, typeSearch,
                    1);
            rvHistorySearch.setAdapter(historySearchAdapter);
            rvHistorySearch.setLayoutManager(new LinearLayoutManager(getActivity()));

            historySearchFocusAdapter = new HistorySearchAdapter(getActivity(), lstHistoryGameSearch, typeSearch,
                    2);
            rvSearchFocus.setAdapter(historySearchFocusAdapter);
            rvSearchFocus.setLayoutManager(new LinearLayoutManager(getActivity()));

            rvSearchFocus.setBackgroundColor(ContextCompat.getColor(getActivity(), com.melmeno.hybrid.R.color.white));
            llNoDataDetail.setBackgroundColor(ContextCompat.getColor(getActivity(), com.melmeno.hybrid.R.color.white));
            tvNoDataDetail.setTextColor(ContextCompat.getColor(getActivity(), com.taltenix.beeocr.R.color.n_gray_text));
            viewLineTypePhim.setVisibility(View.GONE);

            setHeightRvHistory(lstHistoryGameSearch);

            tvHot.setText(getString(R.string.hot_search_normal));
            ivHotSearch.setVisibility(View.GONE);
            ivHistorySearch.setVisibility(View.GONE);
        }
        // This runs after the per-type branches, so it applies to every search type.
        initBackgroundCoclor(typeSearch);
        searchDataAdapter = new SearchDataAdapter(getActivity(), lstDataSearch);
        rvSearchResult.setAdapter(searchDataAdapter);
        rvSearchResult.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Fixed size tells RecyclerView that adapter changes never alter its own dimensions.
        rvSearchResult.setHasFixedSize(true);

        // Gaining focus pauses playback, hides the mini player and shows the focus history in
        // place of the content. If the current type has no history, the content stays visible.
        // Losing focus always restores the content.
        edSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    miniPlayer.setVisibility(View.GONE);
                    callPauseVideo(SearchDataFragment.this);

                    if (getTypeSearch(SearchDataFragment.this) == SearchTypeEnum.SEARCHPHIM.typeSearch) {
                        if (lstHistoryPhimSearch.size() > 0) {
                            rvSearchFocus.setVisibility(View.VISIBLE);
                            clContent.setVisibility(View.GONE);
                        } else {
                            rvSearchFocus.setVisibility(View.GONE);
                            clContent.setVisibility(View.VISIBLE);
                        }


                    } else if (getTypeSearch(SearchDataFragment.this) == SearchTypeEnum.SEARCHVIDEO.typeSearch) {
                        if (lstHistoryVideoSearch.size() > 0) {
                            rvSearchFocus.setVisibility(View.VISIBLE);
                            clContent.setVisibility(View.GONE);
                        } else {
                            rvSearchFocus.setVisibility(View.GONE);
                            clContent.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (lstHistoryGameSearch.size() > 0) {
                            rvSearchFocus.setVisibility(View.VISIBLE);
                            clContent.setVisibility(View.GONE);
                        } else {
                            rvSearchFocus.setVisibility(View.GONE);
                            clContent.setVisibility(View.VISIBLE);
                        }
                    }


                } else {
                    rvSearchFocus.setVisibility(View.GONE);
                    clContent.setVisibility(View.VISIBLE);

                }
            }
        });
        edSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edSearch.requestFocus();
                miniPlayer.setVisibility(View.GONE);
                // Records whether the player was playing before playback is switched off on the
                // next line.
                if (playerSearch.getPlayWhenReady()) {
                    setPlaying(SearchDataFragment.this, true);
                } else {
                    setPlaying(SearchDataFragment.this, false);
                }
                playerSearch.setPlayWhenReady(false);
                if (getTypeSearch(SearchDataFragment.this) == SearchTypeEnum.SEARCHPHIM.typeSearch) {
                    if (lstHistoryPhimSearch.size() > 0) {
                        rvSearchFocus.setVisibility(View.VISIBLE);
                        clContent.setVisibility(View.GONE);
                    } else {
                        rvSearchFocus.setVisibility(View.GONE);
                        clContent.setVisibility(View.VISIBLE);
                    }

                } else if (getTypeSearch(SearchDataFragment.this) == SearchTypeEnum.SEARCHVIDEO.typeSearch) {
                    if (lstHistoryVideoSearch.size() > 0) {
                        rvSearchFocus.setVisibility(View.VISIBLE);
                        clContent.setVisibility(View.GONE);
                    } else {
                        rvSearchFocus.setVisibility(View.GONE);
                        clContent.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (lstHistoryGameSearch.size() > 0) {
                        rvSearchFocus.setVisibility(View.VISIBLE);
                        clContent.setVisibility(View.GONE);
                    } else {
                        rvSearchFocus.setVisibility(View.GONE);
                        clContent.setVisibility(View.VISIBLE);
                    }
                }

            }
        });

        actionBarSize = getActionBarSize();


        typePhimAdapter = new TypePhimAdapter(typeList, getContext());
        rvTypePhim.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rvTypePhim.setAdapter(typePhimAdapter);
        rvTypePhim.setHasFixedSize(true);

        // Leaving the detail view stops the player and re-reads the stored history for the current
        // type. Only the main history adapter is notified, but the focus adapter holds the same
        // list.
        btnBackDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                draggableView.setVisibility(View.GONE);
                miniPlayer.setVisibility(View.GONE);
                playerSearch.stop();

                if (getTypeSearch(SearchDataFragment.this) == SearchTypeEnum.SEARCHPHIM.typeSearch) {
                    lstHistoryPhimSearch.clear();
                    lstHistoryPhimSearch
                            .addAll(getSharedPref(SearchDataFragment.this).getListHistorySearch(String.valueOf(
                                    UserModel.loadData(getContext()).getCusId()) + "LIST_PHIM_SEARCH"));
                    if (lstHistoryPhimSearch.size() > 0) {
                        llHistorySearch.setVisibility(View.VISIBLE);
                        rvHistorySearch.setVisibility(View.VISIBLE);
                    } else {
                        llHistorySearch.setVisibility(View.GONE);
                        rvHistorySearch.setVisibility(View.GONE);
                    }
                } else if (getTypeSearch(SearchDataFragment.this) == SearchTypeEnum.SEARCHVIDEO.typeSearch) {
                    lstHistoryVideoSearch.clear();
                    lstHistoryVideoSearch
                            .addAll(getSharedPref(SearchDataFragment.this).getListHistorySearch(String.valueOf(
                                    UserModel.loadData(getContext()).getCusId()) + "LIST_VIDEO_SEARCH"));
                    if (lstHistoryVideoSearch.size() > 0) {
                        llHistorySearch.setVisibility(View.VISIBLE);
                        rvHistorySearch.setVisibility(View.VISIBLE);
                    } else {
                        llHistorySearch.setVisibility(View.GONE);
                        rvHistorySearch.setVisibility(View.GONE);
                    }
                } else {
                    lstHistoryGameSearch.clear();
                    lstHistoryGameSearch
                            .addAll(getSharedPref(SearchDataFragment.this).getListHistorySearch(String.valueOf(
                                    UserModel.loadData(getContext()).getCusId()) + "LIST_GAME_SEARCH"));
                    if (lstHistoryGameSearch.size() > 0) {
                        llHistorySearch.setVisibility(View.VISIBLE);
                        rvHistorySearch.setVisibility(View.VISIBLE);
                    } else {
                        llHistorySearch.setVisibility(View.GONE);
                        rvHistorySearch.setVisibility(View.GONE);
                    }
                }
                if (getHistorySearchAdapter(SearchDataFragment.this) != null) {
                    getHistorySearchAdapter(SearchDataFragment.this).notifyDataSetChanged();
                }
                setIsDetail(false);
            }
        });

        deviceId = "";
        density = getActivity().getApplicationContext().getResources().getDisplayMetrics().density;


        videoPlaybackHandler = new VideoPlaybackHandler();
        playerHeight = com.quarefen.myviettel.util.Utils.calculatePlayerHeight(getActivity());
        boolean isVideo = this.isVideo;
        modelSearch = new ViewModelProvider(getActivity()).get(VideoByCategoryViewModel.class);
        // The ViewModel is scoped to the activity, so selections made elsewhere in the activity
        // arrive here. The observer is bound to this fragment's lifecycle.
        modelSearch.getSelected().observe(this, new Observer<VideoLiveData>() {
            @Override
            public void onChanged(@Nullable VideoLiveData item) {
                // The connectivity check runs before the null check, so an offline device shows
                // the toast even for a null selection.
                if (!NetworkUtils.isConnect(getContext())) {
                    com.sellania.myviettel.util.Toast.showToast(getContext(),
                            com.sellania.vietteldiscovery.R.string.msg_network_not_available);
                    return;
                }
                if (item == null || !getIsFirst(SearchDataFragment.this)) {
                    return;
                }

                // The previous video is handled before setSelectedVideo replaces it; reversing
                // these steps would pass the new id instead.
                if (!getIsFirstVideo(SearchDataFragment.this) && getCurrentVideo(SearchDataFragment.this).video) {
                    handlePreviousVideo(SearchDataFragment.this, getCurrentVideo(SearchDataFragment.this).getIdVideo());
                }
                setSelectedVideo(SearchDataFragment.this, item);
                setPauseAfterDelay(SearchDataFragment.this, false);
                // A selection flagged as video opens the video detail. Anything else is treated as
                // a film part and passes its partId along.
                if (item.video) {
                    showDetailVideo(SearchDataFragment.this, item.getIdVideo(), item.getIdCategory(), item.getType());
                } else {
                    // Buffer progress is reset first so the seek bar's secondary progress starts
                    // from the reset value for the new item.
                    resetBufferProgress(SearchDataFragment.this);
                    mProgressPortrait.setSecondaryProgress(getBufferProgress(SearchDataFragment.this));
                    addToList(SearchDataFragment.this, item);
                    showDetail(SearchDataFragment.this, item.partId, item.getIdVideo(), item.getIdCategory(),
                            item.getType());

                }

            }
        });

        setupPlayer();
        setUpDragView();
        // Scale factors for the draggable player are derived from the mini-player frame size. The
        // formula is 1 / (1 - frame / full size). For example, a 180 px frame on a 1080 px wide
        // screen gives 1 / (1 - 1/6) = 1.2. The frame must stay smaller than the screen width and
        // the player height, or the float division yields Infinity or a negative factor.
        float xScale = 1f / (1f - (float) getResources().getDimensionPixelSize(R.dimen.mini_player_frame_width1) / com.quarefen.myviettel.util.Utils.getScreenWidth(getActivity()));
        float yScale = 1f / (1f - (float) getResources().getDimensionPixelSize(R.dimen.mini_player_frame_height1) / com.quarefen.myviettel.util.Utils.calculatePlayerHeight(getActivity()));
        draggableView.setXTopViewScaleFactor(xScale);
        draggableView.setYTopViewScaleFactor(yScale);
        setMiniPlayer();
        prefs = PreferenceManager.getDefaultSharedPreferences(getContext());

        // Auto-play defaults to on when no preference has been stored.
        mAutoPlayCb.setChecked(prefs.getBoolean(
                MyClipVideoFragment.AUTO_PLAY_TAG, true));

        mAutoPlayCb.setOnCheckedChangeListener(new SearchCheckedChangeListener(this, 0));
        setupPlayerListener();

        nextVideoAdapter = new NextPartAdapter(getContext(), listPart);
        nextVideoAdapter.setOnClickVideoListener(new NextPartAdapter.OnClickVideoListener() {

            @Override
            public void onClick(Part currentFilm, String idVideoIngame) {
                // Every next-item click is ignored unless a current selection exists. The player
                // is stopped before the new selection is published, so the old stream does not
                // keep playing while the observer loads the next one.
                if (modelSearch != null && modelSearch.getSelected().getValue() != null) {
                    // A part click keeps the current selection's type and this fragment's
                    // category; partId identifies the chosen part.
                    VideoLiveData item1 = new VideoLiveData(idVideoIngame, getCategoryID(SearchDataFragment.this), modelSearch.getSelected().getValue().getType());
                    item1.partId = currentFilm.id;
                    playerSearch.stop();
                    modelSearch.select(item1);
                }
            }
        });


        RecyclerUtils.setupVerticalRecyclerView(getContext(), rcvSuggestVideo);
        rcvSuggestVideo.setAdapter(nextVideoAdapter);

        nextVideoAdapter3 = new NextFilmAdapter(getContext(), nextList);
        nextVideoAdapter3.setOnClickVideoListener(new NextFilmAdapter.OnClickVideoListener() {

            @Override
            public void onClick(NextVideo currentFilm, String idVideoIngame) {
                if (modelSearch != null && modelSearch.getSelected().getValue() != null) {
                    playerSearch.stop();
                    modelSearch.select(new VideoLiveData(idVideoIngame, getCategoryID(SearchDataFragment.this), modelSearch.getSelected().getValue().getType()));
                }
            }
        });
        RecyclerUtils.setupVerticalRecyclerView(getContext(), rcvSuggestVideo3);
        rcvSuggestVideo3.setAdapter(nextVideoAdapter3);
        nextVideoAdapter1 = new WatchNextAdapter(getContext(), nextVideo);
        nextVideoAdapter1.setOnClickVideoListener(new WatchNextVideoClickListener(this));
        RecyclerUtils.setupVerticalRecyclerView(getContext(), rcvSuggestVideo1);
        rcvSuggestVideo1.setAdapter(nextVideoAdapter1);
        nextVideoAdapter4 = new NextVideoAdapter4(getContext(), nextList4);
        nextVideoAdapter4.setOnClickVideoListener(new NextVideoAdapter4.OnClickVideoListener() {


            @Override
            public void onClick(NextVideo currentFilm, String idVideo) {
                if (modelSearch != null && modelSearch.getSelected().getValue() != null) {
                    playerSearch.stop();
                    // This overload selects by the film's own id and takes the category from the
                    // current selection, not from this fragment.
                    modelSearch.select(new VideoLiveData(currentFilm.id, modelSearch.getSelected().getValue().getIdCategory(), modelSearch.getSelected().getValue().getType()));
                }
            }

            @Override
            public void onClick(Part currentFilm, String idVideoIngame) {
                if (modelSearch != null && modelSearch.getSelected().getValue() != null) {
                    // The chosen part object is attached as well as its id.
                    VideoLiveData item1 = new VideoLiveData(idVideoIngame, modelSearch.getSelected().getValue().getIdCategory(), modelSearch.getSelected().getValue().getType());
                    item1.partId = currentFilm.id;
                    item1.currentFilm = currentFilm;
                    playerSearch.stop();
                    modelSearch.select(item1);
                }
            }

            @Override
            public void onClick(VideoDetailResult.NextVideo currentFilm, String idVideoIngame) {
                if (modelSearch != null && modelSearch.getSelected().getValue() != null) {
                    // Marked as video so the observer routes it to the video detail rather than
                    // the part flow.
                    VideoLiveData item = new VideoLiveData(currentFilm.getId(),
                            getCategoryID(SearchDataFragment.this), ngun.fwxn(3225));
                    item.video = true;
                    playerSearch.stop();
                    modelSearch.select(item);
                }
            }
        });
        RecyclerUtils.setupVerticalRecyclerView(getContext(), rcvSuggestVideo4);
        rcvSuggestVideo4.setAdapter(nextVideoAdapter4);
    }

}
