package com.quarefen.myviettel.myclip.myclip_home.search;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.OptIn;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.exoplayer.SimpleExoPlayer;
import com.quarefen.myviettel.myclip.myclip_home.adapter.search.HistorySearchAdapter;
import com.quarefen.myviettel.myclip.myclip_home.model.Model;
import com.quarefen.myviettel.myclip.myclip_home.model.VideoDetailResult;
import com.quarefen.myviettel.myclip.myclip_home.view_model.VideoLiveData;
import com.quarefen.myviettel.myclip.receiver.ConnectionListener;
import com.quarefen.myviettel.myclip.video.MyClipVideoFragment;
import com.quarefen.myviettel.myclip.video_by_category.model.DetailPhim;
import com.quarefen.myviettel.myclip.video_by_category.model.Popup;
import com.quarefen.myviettel.myclip.video_by_category.view_model.VideoByCategoryViewModel;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.google.android.material.chip.Chip;
import com.sellania.myviettel.R;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import java.util.List;

/**
 * Search screen that plays results in its own ExoPlayer and keeps the mini-player, small and full
 * controls in sync with it. The static call/get helpers below give other classes access to its
 * private members.
 */
@OptIn(markerClass = UnstableApi.class)
public class SearchDataFragment extends Fragment implements ConnectionListener {

    SimpleExoPlayer playerSearch;
    VideoByCategoryViewModel modelSearch;
    public Boolean isVideo;
    TextView mCurrentTime;
    ImageView mPlayPauseButton;
    ImageView ivPlayPauseMini, ivPlayerPrev, ivPlayerNext;
    ImageView btnSmallPlayPause, btnSmallPlayPauseNew;
    ImageView btnPlayPauseMini, backIv;
    private CompositeDisposable mCompositeDisposable;
    public List<Model> nextList4;
    LinearLayout video;
    private Observable<Long> playbackProgressObservable;
    LinearLayout llBottomControl;
    private Popup mPopup;
    private DetailPhim filmSelected;
    private String categoryID = "";
    private int bufferProgress;
    private int currentVolume;
    private HistorySearchAdapter historySearchAdapter;

    @OptIn(markerClass = UnstableApi.class)
    private void setupPlayerListener() {
        playerSearch.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int playbackState) {
                if (playbackState == Player.STATE_ENDED) {
                    SearchDataFragment.setPhimEnd(SearchDataFragment.this, Boolean.TRUE);
                    // isVideo is a boxed Boolean, so it must be assigned before playback ends or
                    // unboxing throws a NullPointerException.
                    if (isVideo) {
                        btnPlayPauseMini.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_play_miniplayer);
                    } else {
                        btnPlayPauseMini.setImageResource(R.drawable.icon_play_mini_film);
                    }
                    btnSmallPlayPause.setImageResource(R.drawable.ic_player_play);
                    btnSmallPlayPauseNew.setImageResource(R.drawable.ic_player_play);
                    // Auto-play the first "next video" of the list when enabled
                    if (isVideo && SearchDataFragment.getSharedPrefs(SearchDataFragment.this)
                            .getBoolean(MyClipVideoFragment.AUTO_PLAY_TAG, true)) {
                        String idNext = "";
                        // nextList4 must be non-null here. The first NextVideo in list order wins,
                        // and other Model types are skipped.
                        for (Model videoModel : nextList4) {
                            if (videoModel instanceof VideoDetailResult.NextVideo) {
                                idNext = ((VideoDetailResult.NextVideo) videoModel).getId();
                                break;
                            }
                        }
                        VideoLiveData videoLiveData = new VideoLiveData(idNext,
                                SearchDataFragment.getCategoryID(SearchDataFragment.this), "MOSTTRENDING");
                        videoLiveData.video = true;
                        // The finished player is stopped before the new selection reaches
                        // modelSearch, so nothing from the old item keeps running while the next
                        // one is handled.
                        playerSearch.stop();
                        modelSearch.select(videoLiveData);
                    }
                } else {
                    // Any state other than ENDED (idle, buffering, ready) refreshes the
                    // mini-player icons.
                    callRefreshSearchMiniPlayerPlayPauseUi(SearchDataFragment.this);
                }
            }

            @Override
            public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
                callRefreshSearchMiniPlayerPlayPauseUi(SearchDataFragment.this);
            }

            @Override
            public void onPlayerError(PlaybackException error) {
                error.printStackTrace();
                // The position is read before the error flag is set, so the place where playback
                // failed is kept.
                setPositionErr(SearchDataFragment.this, playerSearch.getCurrentPosition());
                SearchDataFragment.setIsPlayerError(SearchDataFragment.this, Boolean.TRUE);
                btnSmallPlayPauseNew.setImageResource(R.drawable.ic_player_play);
                btnSmallPlayPause.setImageResource(R.drawable.ic_player_play);
                btnPlayPauseMini.setImageResource(R.drawable.ic_player_play);
            }

            @Override
            public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
                // Only seeks update the icons here. Other discontinuity reasons leave them
                // unchanged.
                switch (reason) {
                    case Player.DISCONTINUITY_REASON_SEEK:
                        if (playerSearch != null) {
                            if (playerSearch.getPlayWhenReady()) {
                                btnSmallPlayPauseNew.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);
                                btnSmallPlayPause.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);
                                if (isVideo) {
                                    btnPlayPauseMini.setImageResource(R.drawable.ic_pause_miniplayer_v5);
                                    btnPlayPauseMini.setColorFilter(ContextCompat.getColor(requireContext(),
                                            com.sellania.vietteldiscovery.R.color.color_text_myvt_splash));
                                } else {
                                    btnPlayPauseMini.setImageResource(R.drawable.ic_pause_miniplayer_v5);
                                }
                            } else {
                                btnSmallPlayPauseNew.setImageResource(R.drawable.ic_player_play);
                                btnSmallPlayPause.setImageResource(R.drawable.ic_player_play);
                                if (isVideo) {
                                    btnPlayPauseMini.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_play_miniplayer);
                                } else {
                                    btnPlayPauseMini.setImageResource(R.drawable.icon_play_mini_film);
                                }
                            }
                        }
                        break;
                }

            }
        });
    }


    private void showIconControl() {
        backIv.setVisibility(View.VISIBLE);
        mPlayPauseButton.setVisibility(View.VISIBLE);
        ivPlayPauseMini.setVisibility(View.VISIBLE);
        ivPlayerNext.setVisibility(View.VISIBLE);
        ivPlayerPrev.setVisibility(View.VISIBLE);
        mCurrentTime.setVisibility(View.VISIBLE);
        llBottomControl.setVisibility(View.VISIBLE);
    }

    private void startObserve() {
        // Without a popup or popup type there is no subscription, so nothing is added to the
        // composite disposable.
        if (Utils.isNullOrEmpty(mPopup) || Utils.isNullOrEmpty(mPopup.type))
            return;
        playbackProgressObservable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the subscription here lets stopObserve() cancel it through
                        // clear().
                        getCompositeDisposable(SearchDataFragment.this).add(d);
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Emitted values are treated as milliseconds and truncated to whole
                        // seconds. For example, 11,999 ms gives 11, and with delay 12 the popup
                        // first fires at 12,000 ms.
                        long currentPlayed = aLong / 1000;
                        // Pause and show the popup once playback reaches its delay (in seconds)
                        if (currentPlayed >= getPopup(SearchDataFragment.this).delay) {
                            // The popup is read again on each tick, so a type cleared after
                            // subscribing stops the popup without ending the subscription.
                            if (getPopup(SearchDataFragment.this).type == null)
                                return;
                            callPauseVideo(SearchDataFragment.this);
                            SearchDataFragment.setPauseAfterDelay(SearchDataFragment.this, true);
                            callDisplayVideoPopup(SearchDataFragment.this);
                        }
                    }

                    // Errors are ignored, but the stream still terminates, so no further popup
                    // checks happen for this subscription.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void stopObserve() {
        // clear() disposes the current subscriptions but leaves the composite usable, so
        // startObserve() can add new ones later.
        if (Utils.isNullOrEmpty(mCompositeDisposable) || mCompositeDisposable.size() == 0)
            return;
        mCompositeDisposable.clear();
    }

    /**
     * stop() leaves the player instance usable, so it can be prepared again for the next item.
     */
    private void stopVideo() {
        if (playerSearch != null) {
            playerSearch.stop();
        }
    }

    public static void callItemClickFunctionLambda(SearchDataFragment fragment, View view) {
        fragment.lambdaItemClickFunction(view);
    }

    public static void callAddChipView(SearchDataFragment fragment, String text) {
        fragment.addChipView(text);
    }

    public static void callAddChipViewLambda(SearchDataFragment fragment, Chip chip, View view) {
        fragment.lambdaAddChipView(chip, view);
    }

    public static void callAddToListNextPrev(SearchDataFragment fragment, VideoLiveData data) {
        fragment.addToListNextPrev(data);
    }

    public static int getBufferProgress(SearchDataFragment fragment) {
        return fragment.bufferProgress;
    }

    public static void callBottomToTop(SearchDataFragment fragment) {
        fragment.bottomToTop();
    }

    public static String getCategoryID(SearchDataFragment fragment) {
        return fragment.categoryID;
    }

    public static void callCheckStatebtnPrevious(SearchDataFragment fragment) {
        fragment.checkStatebtnPrevious();
    }

    // Opens the 5DMax app if installed, otherwise its Play Store page
    private void watchOn5DMax() {
        if (isPackageInstalled("com.jalrolix.xemphim", getActivity().getPackageManager())) {
            Intent launchIntent = getActivity().getPackageManager()
                    .getLaunchIntentForPackage("com.jalrolix.xemphim");
            // getLaunchIntentForPackage returns null when the installed package has no launcher
            // activity. In that case nothing is opened.
            if (launchIntent != null) {
                startActivity(launchIntent);
            }
        } else {
            startActivity(new Intent("android.intent.action.VIEW",
                    Uri.parse("https://play.google.com/store/apps/details?id=com.jalrolix.xemphim")));
        }
    }

    public static int getCurrentVolume(SearchDataFragment fragment) {
        return fragment.currentVolume;
    }

    public static void callCloseFullscreenDialog(SearchDataFragment fragment) {
        fragment.closeFullscreenDialog();
    }

    public static DetailPhim getFilmSelected(SearchDataFragment fragment) {
        return fragment.filmSelected;
    }

    public static void callDetail(SearchDataFragment fragment, String first, String second, String third, String fourth) {
        // Both detail helpers always pass false and -1 for the last two parameters.
        fragment.detail(first, second, third, fourth, false, -1);
    }

    public static HistorySearchAdapter getHistorySearchAdapter(SearchDataFragment fragment) {
        return fragment.historySearchAdapter;
    }

    public static void callDetailVideo(SearchDataFragment fragment, String first, String second, String third) {
        fragment.detailVideo(first, second, third, false, -1);
    }

}
