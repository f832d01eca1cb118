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
import com.quarefen.myviettel.util.Utils;
import com.gemvietnam.utils.RecyclerUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.Toast;

import java.util.ArrayList;
import java.util.List;

import strings.StringDecoder;

/**
 * Search screen for one search type, chosen by the fragment arguments. It shows per-user search
 * history, search results and a draggable video player that can shrink to a mini-player. It
 * implements ConnectionListener so it can receive connectivity changes through its
 * ConnectionReceiver.
 */
@OptIn(markerClass = UnstableApi.class)
public class SearchDataFragmentV2 extends Fragment implements ConnectionListener {

    private SharedPref sharedPref = SharedPref.getInstance(getActivity());
    VideoByCategoryViewModel modelSearch;
    private ArrayList<Model> lstDataSearch = new ArrayList<>();
    private HistorySearchAdapter historySearchAdapter, historySearchFocusAdapter;
    private SearchDataAdapter searchDataAdapter;
    private ConnectionReceiver connectionReceiver;
    ArrayList<String> lstHistoryGameSearch = new ArrayList<>();
    ArrayList<String> lstHistoryVideoSearch = new ArrayList<>();
    ArrayList<String> lstHistoryPhimSearch = new ArrayList<>();
    ArrayList<String> listHistoryCommunity = new ArrayList<>();
    TextView tvHot;
    RecyclerView rcvSuggestVideo;
    RecyclerView rcvSuggestVideo1;
    RecyclerView rcvSuggestVideo3;
    RecyclerView rcvSuggestVideo4;
    ImageView imMinimizeVideo;
    SeekBar mProgressPortrait;
    AppCompatImageView imvVolumeVideo1;
    AppCompatImageView imvVolumeVideoFullscreen1;

    TextView tvNoDataDetail;

    RecyclerView rvHistorySearch;

    RecyclerView rvSearchFocus;

    RecyclerView rvSearchResult;

    EditText edSearch;

    LinearLayout llHistorySearch;

    ImageView ivHistorySearch;

    ImageView ivHotSearch;

    RelativeLayout miniPlayer;
    DraggableView draggableView;
    AppCompatImageView btnBackDetail;
    NestedScrollView clContent;
    SimpleExoPlayer playerSearch;
    LinearLayout video;
    private SharedPreferences prefs;
    CheckBox mAutoPlayCb;

    NextPartAdapter nextVideoAdapter;
    TypePhimAdapter typePhimAdapter;
    private int typeSearch = 0;
    private String categoryID = "";
    public List<Part> listPart;
    private String deviceId = "";
    private Float density;
    private int playerHeight;
    private VideoPlaybackHandler videoPlaybackHandler;
    WatchNextAdapter nextVideoAdapter1;
    public List<VideoDetailResult.NextVideo> nextVideo;
    NextVideoAdapter4 nextVideoAdapter4;
    public List<Model> nextList4;
    NextFilmAdapter nextVideoAdapter3;
    public List<NextVideo> nextList;
    private int actionBarSize;
    List<String> typeList;

    @SuppressLint("ClickableViewAccessibility")
    private void initView() {
        //đặt input
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        connectionReceiver = new ConnectionReceiver(this);
        // Android Tiramisu is 33
        if (Build.VERSION.SDK_INT >= 33) {
            com.bumptech.glide.disklrucache.a_2.m(getContext(), connectionReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        } else {
            // Below API 33 the receiver is registered directly on the context for connectivity
            // broadcasts.
            getContext().registerReceiver(connectionReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }

        // Both arguments are read without a check, so getArguments() must not be null here. A
        // missing TYPESEARCH reads as 0, and a missing CATEID reads as null, which is then passed
        // to getHotTag.
        typeSearch = getArguments().getInt("TYPESEARCH");
        categoryID = getArguments().getString("CATEID");
        getHotTag(this.categoryID);

        //history
        if (typeSearch == SearchTypeEnum.SEARCHVIDEO.typeSearch) {
            //check history
            lstHistoryVideoSearch.clear();
            // The history key is the customer id plus a per-type suffix, so each user keeps a
            // separate history list for each search type.
            lstHistoryVideoSearch.addAll(sharedPref.getListHistorySearch(UserModel.loadData(getContext()).getCusId() + "LIST_VIDEO_SEARCH"));
            if (lstHistoryVideoSearch.size() == 0 || lstHistoryVideoSearch == null) {
                llHistorySearch.setVisibility(View.GONE);
                rvHistorySearch.setVisibility(View.GONE);
            } else {
                llHistorySearch.setVisibility(View.VISIBLE);
                rvHistorySearch.setVisibility(View.VISIBLE);
            }

            // The plain and focus adapters are given the same list object. Refilling that list in
            // place with clear and addAll changes what both of them show.
            historySearchAdapter = new HistorySearchAdapter(getActivity(), lstHistoryVideoSearch, this.typeSearch, 1);
            historySearchAdapter.setOnItemHeightListener(new SearchDataListener(this, 0));
            historySearchFocusAdapter = new HistorySearchAdapter(getActivity(), lstHistoryVideoSearch, this.typeSearch, 2);
        } else if (typeSearch == SearchTypeEnum.SEARCHGAME.typeSearch) {
            //check history
            lstHistoryGameSearch.clear();
            lstHistoryGameSearch.addAll(sharedPref.getListHistorySearch(UserModel.loadData(getContext()).getCusId() + "LIST_GAME_SEARCH"));
            if (lstHistoryGameSearch.size() == 0 || lstHistoryGameSearch == null) {
                llHistorySearch.setVisibility(View.GONE);
                rvHistorySearch.setVisibility(View.GONE);
            } else {
                llHistorySearch.setVisibility(View.VISIBLE);
                rvHistorySearch.setVisibility(View.VISIBLE);
            }

            historySearchAdapter = new HistorySearchAdapter(getActivity(), lstHistoryGameSearch, this.typeSearch, 1);
            historySearchAdapter.setOnItemHeightListener(new SearchDataListener(this, 1));
            historySearchFocusAdapter = new HistorySearchAdapter(getActivity(), lstHistoryGameSearch, this.typeSearch, 2);
        } else {
            //check history
            listHistoryCommunity.clear();
            listHistoryCommunity.addAll(sharedPref.getListHistorySearch(UserModel.loadData(getContext()).getCusId() + "ALL_IN_SEARCH_COMMUNITY"));
            if (listHistoryCommunity.size() == 0 || listHistoryCommunity == null) {
                llHistorySearch.setVisibility(View.GONE);
                rvHistorySearch.setVisibility(View.GONE);
            } else {
                llHistorySearch.setVisibility(View.VISIBLE);
                rvHistorySearch.setVisibility(View.VISIBLE);
            }

            historySearchAdapter = new HistorySearchAdapter(getActivity(), listHistoryCommunity, this.typeSearch, 1);
            historySearchAdapter.setOnItemHeightListener(new SearchDataListener(this, 2));
            historySearchFocusAdapter = new HistorySearchAdapter(getActivity(), listHistoryCommunity, this.typeSearch, 2);
        }

        rvHistorySearch.setAdapter(historySearchAdapter);
        rvHistorySearch.setLayoutManager(new LinearLayoutManager(getActivity()));

        rvSearchFocus.setAdapter(historySearchFocusAdapter);
        rvSearchFocus.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvSearchFocus.setBackgroundColor(ContextCompat.getColor(getActivity(), com.melmeno.hybrid.R.color.white));

        tvNoDataDetail.setTextColor(ContextCompat.getColor(getActivity(), com.taltenix.beeocr.R.color.n_gray_text));
        tvHot.setText(getString(R.string.hot_search_normal));
        ivHotSearch.setVisibility(View.GONE);
        ivHistorySearch.setVisibility(View.GONE);

        initBackgroundCoclor(typeSearch);

        //search data
        searchDataAdapter = new SearchDataAdapter(getActivity(), lstDataSearch);
        rvSearchResult.setAdapter(searchDataAdapter);
        rvSearchResult.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The result list is declared fixed-size, so changes to the adapter's contents do not
        // resize the RecyclerView itself.
        rvSearchResult.setHasFixedSize(true);

        // When the search box gains focus, the mini-player is hidden and playback is paused. The
        // focus history list then replaces the content, but only when the current type's history
        // is non-empty. Losing focus always brings the content back.
        edSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    miniPlayer.setVisibility(View.GONE);
                    callPauseVideo(SearchDataFragmentV2.this);
                    if (getTypeSearch(SearchDataFragmentV2.this) == SearchTypeEnum.SEARCHPHIM.typeSearch) {
                        if (lstHistoryPhimSearch.size() > 0) {
                            rvSearchFocus.setVisibility(View.VISIBLE);
                            clContent.setVisibility(View.GONE);
                        } else {
                            rvSearchFocus.setVisibility(View.GONE);
                            clContent.setVisibility(View.VISIBLE);
                        }
                    } else if (getTypeSearch(SearchDataFragmentV2.this) == SearchTypeEnum.SEARCHVIDEO.typeSearch) {
                        if (lstHistoryVideoSearch.size() > 0) {
                            rvSearchFocus.setVisibility(View.VISIBLE);
                            clContent.setVisibility(View.GONE);
                        } else {
                            rvSearchFocus.setVisibility(View.GONE);
                            clContent.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (getTypeSearch(SearchDataFragmentV2.this) == SearchTypeEnum.SEARCHGAME.typeSearch) {
                            if (lstHistoryGameSearch.size() > 0) {
                                rvSearchFocus.setVisibility(View.VISIBLE);
                                clContent.setVisibility(View.GONE);
                            } else {
                                rvSearchFocus.setVisibility(View.GONE);
                                clContent.setVisibility(View.VISIBLE);
                            }
                        } else {
                            if (listHistoryCommunity.size() > 0) {
                                rvSearchFocus.setVisibility(View.VISIBLE);
                                clContent.setVisibility(View.GONE);
                            } else {
                                rvSearchFocus.setVisibility(View.GONE);
                                clContent.setVisibility(View.VISIBLE);
                            }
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
            public void onClick(View v) {
                edSearch.requestFocus();
                miniPlayer.setVisibility(View.GONE);
                // Record whether the player was playing before pausing it. This read must come
                // before setPlayWhenReady(false), otherwise the recorded state would always be
                // false.
                if (playerSearch.getPlayWhenReady())
                    setPlaying(SearchDataFragmentV2.this, Boolean.TRUE);
                else
                    setPlaying(SearchDataFragmentV2.this, Boolean.FALSE);
                playerSearch.setPlayWhenReady(false);
                // Same history-or-content switch as the focus handler, so a tap on an
                // already-focused box still shows the history.
                if (getTypeSearch(SearchDataFragmentV2.this) == SearchTypeEnum.SEARCHPHIM.typeSearch) {
                    if (lstHistoryPhimSearch.size() > 0) {
                        rvSearchFocus.setVisibility(View.VISIBLE);
                        clContent.setVisibility(View.GONE);
                    } else {
                        rvSearchFocus.setVisibility(View.GONE);
                        clContent.setVisibility(View.VISIBLE);
                    }
                } else if (getTypeSearch(SearchDataFragmentV2.this) == SearchTypeEnum.SEARCHVIDEO.typeSearch) {
                    if (lstHistoryVideoSearch.size() > 0) {
                        rvSearchFocus.setVisibility(View.VISIBLE);
                        clContent.setVisibility(View.GONE);
                    } else {
                        rvSearchFocus.setVisibility(View.GONE);
                        clContent.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (getTypeSearch(SearchDataFragmentV2.this) == SearchTypeEnum.SEARCHGAME.typeSearch) {
                        if (lstHistoryGameSearch.size() > 0) {
                            rvSearchFocus.setVisibility(View.VISIBLE);
                            clContent.setVisibility(View.GONE);
                        } else {
                            rvSearchFocus.setVisibility(View.GONE);
                            clContent.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (listHistoryCommunity.size() > 0) {
                            rvSearchFocus.setVisibility(View.VISIBLE);
                            clContent.setVisibility(View.GONE);
                        } else {
                            rvSearchFocus.setVisibility(View.GONE);
                            clContent.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });

        actionBarSize = getActionBarSize();

        typePhimAdapter = new TypePhimAdapter(typeList, getContext());


        // Closing the detail view hides both the full and mini player and stops playback. It then
        // reloads the current type's history from preferences.
        btnBackDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                draggableView.setVisibility(View.GONE);
                miniPlayer.setVisibility(View.GONE);
                playerSearch.stop();

                //lấy lại list lịch sử
                if (getTypeSearch(SearchDataFragmentV2.this) == SearchTypeEnum.SEARCHVIDEO.typeSearch) {
                    // Refill the existing list instead of replacing it, so the adapters that hold
                    // this list see the new entries.
                    lstHistoryVideoSearch.clear();
                    lstHistoryVideoSearch.addAll(getSharedPref(SearchDataFragmentV2.this).getListHistorySearch(UserModel.loadData(getContext()).getCusId() + StringDecoder.decode(11485)));

                    //check list history
                    if (lstHistoryVideoSearch.size() > 0) {
                        llHistorySearch.setVisibility(View.VISIBLE);
                        rvHistorySearch.setVisibility(View.VISIBLE);
                    } else {
                        llHistorySearch.setVisibility(View.GONE);
                        rvHistorySearch.setVisibility(View.GONE);
                    }
                } else if (getTypeSearch(SearchDataFragmentV2.this) == SearchTypeEnum.SEARCHGAME.typeSearch) {
                    lstHistoryGameSearch.clear();
                    lstHistoryGameSearch.addAll(getSharedPref(SearchDataFragmentV2.this).getListHistorySearch(UserModel.loadData(getContext()).getCusId() + StringDecoder.decode(11486)));

                    //check list history
                    if (lstHistoryGameSearch.size() > 0) {
                        llHistorySearch.setVisibility(View.VISIBLE);
                        rvHistorySearch.setVisibility(View.VISIBLE);
                    } else {
                        llHistorySearch.setVisibility(View.GONE);
                        rvHistorySearch.setVisibility(View.GONE);
                    }
                } else {
                    listHistoryCommunity.clear();
                    listHistoryCommunity.addAll(getSharedPref(SearchDataFragmentV2.this).getListHistorySearch(UserModel.loadData(getContext()).getCusId() + StringDecoder.decode(11487)));
                    //check list history
                    if (listHistoryCommunity.size() > 0) {
                        llHistorySearch.setVisibility(View.VISIBLE);
                        rvHistorySearch.setVisibility(View.VISIBLE);
                    } else {
                        llHistorySearch.setVisibility(View.GONE);
                        rvHistorySearch.setVisibility(View.GONE);
                    }
                }

                // Only the plain history adapter is notified here, even though the focus adapter
                // shares the same list.
                if (getHistorySearchAdapter(SearchDataFragmentV2.this) != null)
                    getHistorySearchAdapter(SearchDataFragmentV2.this).notifyDataSetChanged();
                // Leave detail mode only after the history views have been restored.
                setIsDetail(Boolean.FALSE);

            }

        });


        deviceId = "";
        density = getActivity().getApplicationContext().getResources().getDisplayMetrics().density;
        videoPlaybackHandler = new VideoPlaybackHandler();
        playerHeight = Utils.calculatePlayerHeight(getActivity());
        // The draggable top view is the player height plus two action-bar heights. For example, a
        // 608 px player with a 112 px action bar gives 832 px.
        draggableView.setTopViewHeight(playerHeight + (actionBarSize * 2));
        // The ViewModel is scoped to the activity, so a selection made anywhere in the same
        // activity reaches this observer. Because the fragment is the lifecycle owner, the
        // observer only fires while the fragment is at least started.
        modelSearch = new ViewModelProvider(getActivity()).get(VideoByCategoryViewModel.class);
        modelSearch.getSelected().observe(this, new Observer<VideoLiveData>() {
            @Override
            public void onChanged(@Nullable VideoLiveData videoLiveData) {
                // When offline, a toast is shown and the selection is not acted on. The value
                // still stays in the ViewModel.
                if (!NetworkUtils.isConnect(getContext())) {
                    Toast.showToast(getContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
                } else {

                    if (videoLiveData != null && isFirst(SearchDataFragmentV2.this)) {
                        // The outgoing video's id is saved as the previous one only when an
                        // earlier selection exists and that selection was a plain video rather
                        // than a film part.
                        if (!getIsFirstVideo(SearchDataFragmentV2.this) && getSelectedVideo(SearchDataFragmentV2.this).video) {
                            setPreviousVideoId(SearchDataFragmentV2.this, getSelectedVideo(SearchDataFragmentV2.this).getIdVideo());
                        }
                        setSelectedVideo(SearchDataFragmentV2.this, videoLiveData);
                        setPauseAfterDelay(SearchDataFragmentV2.this, false);


                        // Plain videos open through showDetailVideo. Anything else is treated as a
                        // film part: the buffer progress is cleared, the item joins the
                        // next/previous list, and it opens by part id.
                        if (videoLiveData.video) {
                            showDetailVideo(SearchDataFragmentV2.this, videoLiveData.getIdVideo(), videoLiveData.getIdCategory(), videoLiveData.getType());
                        } else {
                            resetBufferProgress(SearchDataFragmentV2.this);
                            mProgressPortrait.setSecondaryProgress(getBufferProgress(SearchDataFragmentV2.this));
                            addToNextPrevList(SearchDataFragmentV2.this, videoLiveData);
                            showDetail(SearchDataFragmentV2.this, videoLiveData.partId, videoLiveData.getIdVideo(), videoLiveData.getIdCategory(), videoLiveData.getType());
                        }


                    }

                }

            }
        });
        setupPlayer();
        setUpDragView();
        // The mini-frame size is divided by the full size, and the scale factor is 1 / (1 -
        // ratio). For example, a 360 px mini width on a 1080 px screen gives a ratio of 1/3 and an
        // X factor of 1.5. The mini frame must be smaller than the screen width and the player
        // height, or the factor becomes infinite or negative.
        float factorXHeight = (float) getResources().getDimensionPixelSize(R.dimen.mini_player_frame_width2) / Utils.getScreenWidth(getActivity());
        float factorX = 1.0f / (1 - factorXHeight);
        float factorYHeight = (float) getResources().getDimensionPixelSize(R.dimen.mini_player_frame_height2) / Utils.calculatePlayerHeight(getActivity());
        float factorY = 1.0f / (1 - factorYHeight);
        draggableView.setXTopViewScaleFactor(factorX);
        draggableView.setYTopViewScaleFactor(factorY);
        setMiniPlayer();
        prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        // Auto-play defaults to on when the preference has never been saved.
        mAutoPlayCb.setChecked(prefs.getBoolean(MyClipVideoFragment.AUTO_PLAY_TAG, true));
        mAutoPlayCb.setOnCheckedChangeListener(new OnSettingAutoPlayCheckedChangeListener(this, 0));

        setupPlayerListener();


        nextVideoAdapter = new NextPartAdapter(getContext(), listPart);
        nextVideoAdapter.setOnClickVideoListener(new NextPartAdapter.OnClickVideoListener() {
            @Override
            public void onClick(Part part, String link) {

                // Clicking a part needs an existing selection, because the type is copied from it.
                // Without one the click is ignored. The part's link becomes the new video id, and
                // the category comes from the fragment argument.
                VideoByCategoryViewModel model = modelSearch;
                if (model != null && model.getSelected().getValue() != null) {
                    VideoLiveData videoLiveData = new VideoLiveData(link, getCategoryID(SearchDataFragmentV2.this), modelSearch.getSelected().getValue().getType());
                    videoLiveData.partId = part.id;
                    // Stop the current playback before publishing the new selection, so the
                    // observer starts the next item from a stopped player.
                    playerSearch.stop();
                    modelSearch.select(videoLiveData);
                }
            }
        });

        RecyclerUtils.setupVerticalRecyclerView(getContext(), rcvSuggestVideo);
        rcvSuggestVideo.setAdapter(nextVideoAdapter);

        nextVideoAdapter3 = new NextFilmAdapter(getContext(), nextList);
        nextVideoAdapter3.setOnClickVideoListener(new NextFilmAdapter.OnClickVideoListener() {
            @Override
            public void onClick(NextVideo nextVideo, String id) {
                VideoByCategoryViewModel model = modelSearch;
                // Same rule as for parts: there must be a current selection, and its type is
                // reused while the category comes from the fragment argument.
                if (model != null && model.getSelected().getValue() != null) {
                    playerSearch.stop();
                    modelSearch.select(new VideoLiveData(id, getCategoryID(SearchDataFragmentV2.this), modelSearch.getSelected().getValue().getType()));
                }
            }
        });

        RecyclerUtils.setupVerticalRecyclerView(getContext(), rcvSuggestVideo3);
        rcvSuggestVideo3.setAdapter(nextVideoAdapter3);

        nextVideoAdapter1 = new WatchNextAdapter(getContext(), nextVideo);
        nextVideoAdapter1.setOnClickVideoListener(new SearchDataListener(this, 3));
        RecyclerUtils.setupVerticalRecyclerView(getContext(), rcvSuggestVideo1);
        rcvSuggestVideo1.setAdapter(nextVideoAdapter1);

        nextVideoAdapter4 = new NextVideoAdapter4(getContext(), nextList4);
        nextVideoAdapter4.setOnClickVideoListener(new NextVideoAdapter4.OnClickVideoListener() {
            @Override
            public void onClick(NextVideo nextVideo, String id) {
                VideoByCategoryViewModel model = modelSearch;
                if (model != null && model.getSelected().getValue() != null) {
                    playerSearch.stop();
                    // Unlike the part and film adapters, this adapter takes the category from the
                    // current selection rather than from the fragment argument.
                    modelSearch.select(new VideoLiveData(nextVideo.id, modelSearch.getSelected().getValue().getIdCategory(), modelSearch.getSelected().getValue().getType()));
                }
            }

            @Override
            public void onClick(Part part, String id) {
                VideoByCategoryViewModel model = modelSearch;
                if (model != null && model.getSelected().getValue() != null) {
                    VideoLiveData videoLiveData = new VideoLiveData(id, modelSearch.getSelected().getValue().getIdCategory(), modelSearch.getSelected().getValue().getType());
                    videoLiveData.partId = part.id;
                    // The clicked part is also carried as currentFilm on the new selection, in
                    // addition to its id.
                    videoLiveData.currentFilm = part;
                    playerSearch.stop();
                    modelSearch.select(videoLiveData);
                }
            }

            @Override
            public void onClick(VideoDetailResult.NextVideo nextVideo, String id) {
                VideoByCategoryViewModel model = modelSearch;
                if (model != null && model.getSelected().getValue() != null) {
                    // Items from a video detail result are always sent with type "MOSTTRENDING"
                    // and marked as video. This makes the observer take the showDetailVideo path.
                    VideoLiveData videoLiveData = new VideoLiveData(nextVideo.getId(), getCategoryID(SearchDataFragmentV2.this), "MOSTTRENDING");
                    videoLiveData.video = true;
                    playerSearch.stop();
                    modelSearch.select(videoLiveData);
                }
            }
        });
        RecyclerUtils.setupVerticalRecyclerView(getContext(), rcvSuggestVideo4);
        rcvSuggestVideo4.setAdapter(nextVideoAdapter4);


        imvVolumeVideoFullscreen1.setOnClickListener(new SearchV2ClickListener(this, 4));
        imvVolumeVideo1.setOnClickListener(new SearchV2ClickListener(this, 5));
        imMinimizeVideo.setVisibility(View.VISIBLE);
        imMinimizeVideo.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Shrink the player into the mini-player instead of closing it, so
                        // playback can continue.
                        draggableView.minimize();
                    }
                });

    }

}
