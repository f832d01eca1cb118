package com.quarefen.myviettel.myclip.myclip_home.search;

import android.annotation.SuppressLint;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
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

import java.util.ArrayList;
import java.util.List;

import app.strings.ngun;

/**
 * This is the film search screen. It has a history list, a results list and a draggable player
 * that minimizes to a mini player. It implements ConnectionListener so the connectivity receiver
 * registered in initView can call back into it.
 */
@OptIn(markerClass = UnstableApi.class)
public class SearchDataFilmFragment extends Fragment implements ConnectionListener {

    LinearLayout clSearchContent;
    AppCompatImageView btnBack, imvVolumeFilm1, imvVolumeFilmFullscreen1, btnBackDetail;
    ImageView ivClearTextSearch, ivHotSearch, ivHistorySearch, ivSearchDetail, imMinimizeFilm;
    EditText edSearch;
    RecyclerView rvSearchResult, rvHistorySearch, rvSearchFocus,
            rcvSuggestVideo, rcvSuggestVideo3, rcvSuggestVideo4;

    RelativeLayout miniPlayer;
    TextView tv_ketquatimkiem, tvHot, tvHistory, tvVideoPlay;
    LinearLayout llHistorySearch, llDeleteHistory;
    DraggableView draggableView;
    View viewTop;
    RelativeLayout rl_parent;
    ConstraintLayout clToolbar;
    NestedScrollView clContent;
    SeekBar mProgressPortrait;
    LinearLayout llNoDataDetail;
    TextView tvNoDataDetail;
    LinearLayout layoutSearchFilm;

    public List<Part> listPart;
    NextPartAdapter nextVideoAdapter;
    public List<NextVideo> nextList;
    NextFilmAdapter nextVideoAdapter3;
    public List<Model> nextList4;
    NextVideoAdapter4 nextVideoAdapter4;

    VideoByCategoryViewModel modelSearch;
    SimpleExoPlayer playerSearch;

    private HistorySearchAdapter historySearchAdapter;
    private HistorySearchAdapter historySearchFocusAdapter;

    private SearchDataAdapter searchDataAdapter;
    private ArrayList<Model> lstDataSearch = new ArrayList<>();
    private SharedPref sharedPref = SharedPref.getInstance(getActivity());
    private SharedPreferences prefs;

    ArrayList<String> lstHistoryPhimSearch = new ArrayList<>();
    private ConnectionReceiver connectionReceiver;
    private int typeSearch = 0;
    private String categoryID = "";

    private String deviceId = "";
    private Float density;
    // Player elements
    private int playerHeight;
    private int actionBarSize;
    private VideoPlaybackHandler videoPlaybackHandler;

    /**
     * Only the film search type changes colours and shows the film layout. Other types keep the
     * layout defaults.
     */
    private void initBackgroundCoclor(int type) {
        if (type == SearchTypeEnum.SEARCHPHIM.typeSearch) {
            clSearchContent.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.backgroundPhims));
            clContent.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.backgroundPhims));
            layoutSearchFilm.setVisibility(View.VISIBLE);
            tvHot.setTextColor(ContextCompat.getColor(getActivity(), com.melmeno.hybrid.R.color.white));
            tvHistory.setTextColor(ContextCompat.getColor(getActivity(), com.melmeno.hybrid.R.color.white));
            tv_ketquatimkiem.setTextColor(ContextCompat.getColor(getActivity(), com.melmeno.hybrid.R.color.white));
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initView() {
        // Panning instead of resizing keeps the player and list layout fixed while the keyboard is
        // open.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        connectionReceiver = new ConnectionReceiver(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On API 33 and above the receiver is registered through a helper. Older versions call
            // registerReceiver directly with the same connectivity filter.
            com.bumptech.glide.disklrucache.a_2.m(getContext(), connectionReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        } else {
            getContext().registerReceiver(connectionReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        }

        // getArguments() must not be null here. A missing TYPESEARCH reads as 0, a missing
        // FULL_HEIGHT as false, and a missing CATEID as null, which then goes to getHotTag.
        typeSearch = getArguments().getInt("TYPESEARCH");
        categoryID = getArguments().getString("CATEID");
        getHotTag(categoryID);
        // A full-height host drops the parent's margins so the content reaches the screen edges.
        if (getArguments().getBoolean("FULL_HEIGHT")) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rl_parent.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, 0);
            rl_parent.setLayoutParams(layoutParams);
        }

        if (typeSearch == SearchTypeEnum.SEARCHPHIM.typeSearch) {
            lstHistoryPhimSearch.clear();
            // History is stored per customer under the customer id followed by "LIST_PHIM_SEARCH",
            // so each account sees only its own keywords.
            lstHistoryPhimSearch.addAll(sharedPref.getListHistorySearch(UserModel.loadData(getContext()).getCusId() + "LIST_PHIM_SEARCH"));
            if (lstHistoryPhimSearch.size() != 0 && lstHistoryPhimSearch != null) {
                llHistorySearch.setVisibility(View.VISIBLE);
                rvHistorySearch.setVisibility(View.VISIBLE);
            } else {
                llHistorySearch.setVisibility(View.GONE);
                rvHistorySearch.setVisibility(View.GONE);
            }
            viewTop.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.backgroundPhims));
            clToolbar.setVisibility(View.GONE);
            tvVideoPlay.setVisibility(View.GONE);
            // Both history adapters hold this same list instance. Later reloads clear and refill
            // it in place so neither adapter ends up holding a stale list.
            historySearchAdapter = new HistorySearchAdapter(getActivity(), lstHistoryPhimSearch, typeSearch, 1);
            rvHistorySearch.setAdapter(historySearchAdapter);
            historySearchAdapter.setOnItemHeightListener(new HistorySearchAdapter.OnItemHeightListener() {
                @Override
                public void onItemHeight(String keyword) {
                    edSearch.setText(keyword);
                    materialSearch(edSearch.getText().toString());
                    edSearch.clearFocus();
                    hiddenKeyboard(edSearch);
                    if (typeSearch == SearchTypeEnum.SEARCHPHIM.typeSearch && lstHistoryPhimSearch.size() > 0) {
                        llHistorySearch.setVisibility(View.VISIBLE);
                        rvHistorySearch.setVisibility(View.VISIBLE);
                    } else {
                        llHistorySearch.setVisibility(View.GONE);
                        rvHistorySearch.setVisibility(View.GONE);
                    }

                    rvHistorySearch.setVisibility(View.VISIBLE);
                    rvSearchFocus.setVisibility(View.GONE);
                    clContent.setVisibility(View.VISIBLE);
                }
            });
            rvHistorySearch.setLayoutManager(new LinearLayoutManager(getActivity()));


            historySearchFocusAdapter = new HistorySearchAdapter(getActivity(), lstHistoryPhimSearch, typeSearch, 2);
            rvSearchFocus.setAdapter(historySearchFocusAdapter);
            rvSearchFocus.setLayoutManager(new LinearLayoutManager(getActivity()));
            rvSearchFocus.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.backgroundPhims));
            llNoDataDetail.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.backgroundPhims));
            tvNoDataDetail.setTextColor(ContextCompat.getColor(getActivity(), com.melmeno.hybrid.R.color.white));

            tvHot.setText(getString(R.string.hot_search_normal));
            ivHotSearch.setVisibility(View.GONE);
            ivHistorySearch.setVisibility(View.GONE);
        }
        initBackgroundCoclor(typeSearch);
        searchDataAdapter = new SearchDataAdapter(getActivity(), lstDataSearch);
        rvSearchResult.setAdapter(searchDataAdapter);
        rvSearchResult.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvSearchResult.setHasFixedSize(true);

       // Focusing the search box hides the mini player and pauses playback. For film search with
       // saved history, the history overlay replaces the content. Losing focus always brings the
       // content back.
       edSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    miniPlayer.setVisibility(View.GONE);
                    callPauseVideo(SearchDataFilmFragment.this);
                    if (getTypeSearch(SearchDataFilmFragment.this) == SearchTypeEnum.SEARCHPHIM.typeSearch) {
                        if (lstHistoryPhimSearch.size() > 0) {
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

        // A tap repeats the focus handling, because a view that already has focus gets no new
        // focus event.
        edSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edSearch.requestFocus();
                miniPlayer.setVisibility(View.GONE);
                // This records whether playback was active before it is paused here, so that state
                // can be restored later.
                if (playerSearch.getPlayWhenReady()) {
                    setPlaying(SearchDataFilmFragment.this, true);
                } else {
                    setPlaying(SearchDataFilmFragment.this, false);
                }
                playerSearch.setPlayWhenReady(false);
                if (getTypeSearch(SearchDataFilmFragment.this) == SearchTypeEnum.SEARCHPHIM.typeSearch) {
                    if (lstHistoryPhimSearch.size() > 0) {
                        rvSearchFocus.setVisibility(View.VISIBLE);
                        clContent.setVisibility(View.GONE);
                    } else {
                        rvSearchFocus.setVisibility(View.GONE);
                        clContent.setVisibility(View.VISIBLE);
                    }

                }

            }
        });

        // actionBarSize must be set before the draggable view's top height is computed from it
        // below.
        actionBarSize = getActionBarSize();

        btnBackDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the detail view hides both players and stops playback before the history
                // section is refreshed.
                draggableView.setVisibility(View.GONE);
                miniPlayer.setVisibility(View.GONE);
                playerSearch.stop();
                if (getTypeSearch(SearchDataFilmFragment.this) == SearchTypeEnum.SEARCHPHIM.typeSearch) {
                    lstHistoryPhimSearch.clear();
                    // This reloads the history from preferences when the detail view closes, so
                    // keywords saved while it was open are listed.
                    lstHistoryPhimSearch.addAll(getSharedPref(SearchDataFilmFragment.this).getListHistorySearch(UserModel.loadData(getContext()).getCusId() + ngun.fwxn(7673)));
                    if (lstHistoryPhimSearch.size() > 0) {
                        llHistorySearch.setVisibility(View.VISIBLE);
                        rvHistorySearch.setVisibility(View.VISIBLE);
                    } else {
                        llHistorySearch.setVisibility(View.GONE);
                        rvHistorySearch.setVisibility(View.GONE);
                    }
                }
                if (getHistorySearchAdapter(SearchDataFilmFragment.this) != null) {
                    getHistorySearchAdapter(SearchDataFilmFragment.this).notifyDataSetChanged();
                }


                // The detail flag is cleared last, after the history views are set back.
                setIsDetail(false);
            }
        });

        // Initialise video parameters
        deviceId = "";
        density = getActivity().getApplicationContext().getResources().getDisplayMetrics().density;

        videoPlaybackHandler = new VideoPlaybackHandler();
        playerHeight = Utils.calculatePlayerHeight(getActivity());
        // The top view spans the player plus the action bar, so dragging starts below the toolbar
        // area.
        draggableView.setTopViewHeight(playerHeight + actionBarSize);

        modelSearch = new ViewModelProvider(getActivity()).get(VideoByCategoryViewModel.class);
        // Observing with the fragment as lifecycle owner stops updates once the fragment is
        // destroyed. The view model is scoped to the activity, so the selection survives fragment
        // recreation.
        modelSearch.getSelected().observe(this, new Observer<VideoLiveData>() {
            @Override
            public void onChanged(@Nullable final VideoLiveData item) {
                if (!NetworkUtils.isConnect(getContext())) {
                    com.sellania.myviettel.util.Toast.showToast(getContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
                    return;
                }
                // The network check runs before the null check, so with no connection the toast
                // shows even for a null item. Selections are ignored unless getIsFirst holds.
                if (item == null || !getIsFirst(SearchDataFilmFragment.this)) return;

                // The outgoing id is saved as the previous video only after the first video has
                // played, and only when the outgoing selection was a standalone video rather than
                // a film part.
                if (!getIsFirstVideo(SearchDataFilmFragment.this)) {
                    if (getSelectedVideo(SearchDataFilmFragment.this).video) {
                        setPreviousVideoId(SearchDataFilmFragment.this, getSelectedVideo(SearchDataFilmFragment.this).getIdVideo());
                    }
                }
                setSelectedVideo(SearchDataFilmFragment.this, item);
                setPauseAfterDelay(SearchDataFilmFragment.this, false);

                // The video flag decides the route. Videos load through callDetailVideo. Film
                // parts reset the buffer bar, join the next/previous list and load by partId.
                if (item.video) {
                    callDetailVideo(SearchDataFilmFragment.this, item.getIdVideo(), item.getIdCategory(), item.getType());
                } else {
                    resetBufferProgress(SearchDataFilmFragment.this);
                    mProgressPortrait.setSecondaryProgress(getBufferProgress(SearchDataFilmFragment.this));

                    addVideoToListNextPrev(SearchDataFilmFragment.this, item);
                    callDetail(SearchDataFilmFragment.this, item.partId, item.getIdVideo(), item.getIdCategory(), item.getType());
                }
            }
        });
        setupPlayer();
        setUpDragView();
        // The factor is 1 / (1 - miniWidth / screenWidth), so a 540 px mini-player frame on a 1080
        // px screen gives 1 / (1 - 0.5) = 2. If the dimension equals the screen width, the float
        // division gives Infinity rather than throwing.
        float scale = 1 / (1 - ((float) getResources().getDimensionPixelSize(R.dimen.mini_player_frame_width2)) / ((float) Utils.getScreenWidth(getActivity())));
        // This is the same formula against the player height: a 300 px frame over a 600 px player
        // gives 2.
        float scaleHeight = 1 / (1 - ((float) getResources().getDimensionPixelSize(R.dimen.mini_player_frame_height2)) / ((float) Utils.calculatePlayerHeight(getActivity())));
        draggableView.setXTopViewScaleFactor(scale);
        draggableView.setYTopViewScaleFactor(scaleHeight);

        setMiniPlayer();
        prefs = PreferenceManager.getDefaultSharedPreferences(getContext());

        setupPlayerListener();


        // The adapters receive the list fields by reference. They show whatever those fields point
        // to at this moment.
        nextVideoAdapter = new NextPartAdapter(getContext(), listPart);
        nextVideoAdapter.setOnClickVideoListener(new NextPartAdapter.OnClickVideoListener() {
            @Override
            public void onClick(Part part, String itemId) {
                if (modelSearch != null && modelSearch.getSelected().getValue() != null) {
                    VideoLiveData data = new VideoLiveData(itemId, getCategoryID(SearchDataFilmFragment.this), modelSearch.getSelected().getValue().getType());
                    data.partId = part.id;
                    // The old stream is stopped before select() publishes the new item, because
                    // the observer starts loading the next one as soon as it is published.
                    playerSearch.stop();
                    modelSearch.select(data);
                }
            }
        });
        RecyclerUtils.setupVerticalRecyclerView(getContext(), rcvSuggestVideo);
        rcvSuggestVideo.setAdapter(nextVideoAdapter);

        nextVideoAdapter3 = new NextFilmAdapter(getContext(), nextList);
        nextVideoAdapter3.setOnClickVideoListener(new NextFilmAdapter.OnClickVideoListener() {
            @Override
            public void onClick(NextVideo film, String itemId) {
                if (modelSearch != null && modelSearch.getSelected().getValue() != null) {
                    playerSearch.stop();
                    modelSearch.select(new VideoLiveData(itemId, getCategoryID(SearchDataFilmFragment.this),
                            modelSearch.getSelected().getValue().getType()));
                }
            }
        });
        RecyclerUtils.setupVerticalRecyclerView(getContext(), rcvSuggestVideo3);
        rcvSuggestVideo3.setAdapter(nextVideoAdapter3);

        nextVideoAdapter4 = new NextVideoAdapter4(getContext(), nextList4);
        nextVideoAdapter4.setOnClickVideoListener(new NextVideoAdapter4.OnClickVideoListener() {
            @Override
            public void onClick(NextVideo video, String itemId) {
                if (modelSearch != null && modelSearch.getSelected().getValue() != null) {
                    playerSearch.stop();
                    modelSearch.select(new VideoLiveData(
                            video.id,
                            modelSearch.getSelected().getValue().getIdCategory(),
                            modelSearch.getSelected().getValue().getType()));
                }
            }

            @Override
            public void onClick(Part film, String itemId) {
                if (modelSearch != null && modelSearch.getSelected().getValue() != null) {
                    // Part clicks from this adapter keep the category of the current selection.
                    // Part clicks from the first adapter use this fragment's categoryID instead.
                    VideoLiveData data = new VideoLiveData(itemId, modelSearch.getSelected().getValue().getIdCategory(), modelSearch.getSelected().getValue().getType());
                    data.partId = film.id;
                    data.currentFilm = film;
                    playerSearch.stop();
                    modelSearch.select(data);
                }
            }

            @Override
            public void onClick(VideoDetailResult.NextVideo film, String itemId) {
                if (modelSearch != null && modelSearch.getSelected().getValue() != null) {
                    // Suggested videos of this kind always use type "MOSTTRENDING". Setting video
                    // = true makes the observer send them through callDetailVideo instead of the
                    // part path.
                    VideoLiveData data = new VideoLiveData(film.getId(), getCategoryID(SearchDataFilmFragment.this), "MOSTTRENDING");
                    data.video = true;
                    playerSearch.stop();
                    modelSearch.select(data);
                }
            }
        });
        RecyclerUtils.setupVerticalRecyclerView(getContext(), rcvSuggestVideo4);
        rcvSuggestVideo4.setAdapter(nextVideoAdapter4);

        // The integer selects which action the shared click listener performs, and each view gets
        // its own code.
        imvVolumeFilmFullscreen1.setOnClickListener(new FilmFragmentClickListener(SearchDataFilmFragment.this, 4));
        imvVolumeFilm1.setOnClickListener(new FilmFragmentClickListener(SearchDataFilmFragment.this, 5));

        imMinimizeFilm.setVisibility(View.VISIBLE);
        imMinimizeFilm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Minimizing the draggable view switches the screen to the mini-player layout.
                draggableView.minimize();
            }
        });
    }

    private void itemClickFunction() {
        btnBack.setOnClickListener(new FilmFragmentClickListener(SearchDataFilmFragment.this, 0));
        ivClearTextSearch.setOnClickListener(new FilmFragmentClickListener(SearchDataFilmFragment.this, 1));

        // The results label is only hidden in beforeTextChanged, where s is the text before the
        // edit. The clear icon follows the new text length.
        edSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (s.length() > 0) {
                    tv_ketquatimkiem.setVisibility(View.VISIBLE);
                } else {
                    tv_ketquatimkiem.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    ivClearTextSearch.setVisibility(View.VISIBLE);
                    tv_ketquatimkiem.setVisibility(View.VISIBLE);
                } else {
                    ivClearTextSearch.setVisibility(View.GONE);

                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    tv_ketquatimkiem.setVisibility(View.VISIBLE);
                }
            }
        });
        // Keyboard search actions go through a separate listener, using code 0.
        edSearch.setOnEditorActionListener(new SearchEditorActionListener(SearchDataFilmFragment.this, 0));
        llDeleteHistory.setOnClickListener(new FilmFragmentClickListener(SearchDataFilmFragment.this, 2));
        ivSearchDetail.setOnClickListener(new FilmFragmentClickListener(SearchDataFilmFragment.this, 3));
    }

}
