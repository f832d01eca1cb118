/*
 * Shows one paged list of videos for a category and type that are passed in through fragment
 * arguments. The first page loads when the fragment first becomes visible to the user. Later pages
 * load when the list is scrolled to its end, and pulling to refresh reloads from offset zero. Each
 * fetch goes through getVideosByCategory, which appends the results to listVideo. The isLoading
 * and canLoadMore flags are shared by the scroll, refresh and visibility paths to decide whether
 * another request may start. Tapping a video publishes the selection to a view model shared across
 * the activity.
 */
package com.quarefen.myviettel.myclip.video_by_category;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quarefen.myviettel.myclip.myclip_home.model.VideoHomeResult;
import com.quarefen.myviettel.myclip.myclip_home.view_model.VideoLiveData;
import com.quarefen.myviettel.myclip.video_by_category.adapter.VideoByTypeAdapter;
import com.quarefen.myviettel.myclip.video_by_category.model.GetListVideoByTypeResult;
import com.quarefen.myviettel.myclip.video_by_category.view_model.VideoByCategoryViewModel;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.sellania.myviettel.model.UserModel;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class VideoCategoryItemFragment extends Fragment {
    RecyclerView rcvVideo;
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Page size sent with every request; a page shorter than this marks the end of the data.
     */
    private int limit = 50;
    /**
     * Cleared once a short page arrives and set again by a full page or a refresh.
     */
    private boolean canLoadMore = true;
    private List<GetListVideoByTypeResult.Video> listVideo = new ArrayList<>();
    private VideoByTypeAdapter videoByTypeAdapter;
    private VideoByCategoryViewModel videoViewModel;
    /**
     * Makes the first-page fetch in setUserVisibleHint happen only once per fragment instance.
     */
    private boolean isFirstTimeVisible = true;
    private static final String CATEOGRY = "CATEGORY"; // dùng để truyền dữ liệu qua fragment
    private static final String OBJ_TYPE = "OBJ_TYPE";
    /**
     * Set before a request starts and cleared in the callbacks, so scrolling can't launch a second
     * request while one is pending.
     */
    private boolean isLoading;
    private VideoHomeResult.Data type; // type sử dụng để lấy videos từ type tương ứng
    private String categoryId;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity, so every fragment of that activity gets the same instance and
        // sees the selection made here.
        videoViewModel = new ViewModelProvider(getActivity()).get(VideoByCategoryViewModel.class);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(com.sellania.myviettel.R.layout.myclip_video_by_type_item, container, false);
        // The views must be bound before onViewCreated attaches the adapter and listeners to them.
        bindViewsByRBKPlugin(view);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter holds listVideo itself, so clearing or appending to the list and then
        // calling notifyDataSetChanged updates what is shown.
        videoByTypeAdapter = new VideoByTypeAdapter(getContext(), listVideo);
        videoByTypeAdapter.setOnClickVideoListener(new VideoByTypeAdapter.OnClickVideoListener() {
            @Override
            public void onClick(GetListVideoByTypeResult.Video video) {
                // type and categoryId come from setUserVisibleHint, so a click before those
                // arguments are read would find type still null.
                videoViewModel.select(new VideoLiveData(video.getId(), categoryId,
                       type.getType()));
            }
        });
        rcvVideo.setAdapter(videoByTypeAdapter);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is hidden at once; the progress dialog shows the loading state
                // instead.
                swipeRefreshLayout.setRefreshing(false);
                // Clears the list first so that the offset-0 results replace the old items rather
                // than being appended after them.
                listVideo.clear();
                videoByTypeAdapter.notifyDataSetChanged();
                isLoading = true;
                canLoadMore = true;
                DialogUtils.showProgressDialog(getActivity());
                getVideosByCategory( UserModel.loadData(getContext()).getToken(),type.getType(), 0);
            }
        });
        rcvVideo.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());
                // Adds 1 to turn the last visible index into a count. For example, with 50 items
                // and index 49 visible, lastPosition becomes 50 and matches total.
                int lastPosition = layoutManager.findLastVisibleItemPosition() + 1;
                int total = layoutManager.getItemCount();
                // Loads only when no request is pending, the end is reached, the first page
                // already exists and the last page was full.
                if (!isLoading && total <= lastPosition && listVideo.size() != 0 && canLoadMore) {
                    isLoading = true;
                    DialogUtils.showProgressDialog(getActivity());
                    // The current list size is the next offset, so after a first page of 50 items
                    // this requests offset 50.
                    getVideosByCategory( UserModel.loadData(getContext()).getToken(),type.getType(), listVideo.size());
                }
            }
        });
    }

    /**
     * Reads the arguments on every call so that type is set before the first fetch; the pager must
     * call this hint for any loading to start.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (getArguments() != null) {
            type = (VideoHomeResult.Data) getArguments().getSerializable(OBJ_TYPE);
            categoryId = getArguments().getString(CATEOGRY);

        }
        if (isVisibleToUser && isFirstTimeVisible) {
            DialogUtils.showProgressDialog(getActivity());
            getVideosByCategory( UserModel.loadData(getContext()).getToken(),type.getType(), 0);
            isLoading = true;
            isFirstTimeVisible = false;
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Stores the type and categoryId in the arguments so they are kept when the fragment is
     * recreated.
     */
    public static VideoCategoryItemFragment newInstance(VideoHomeResult.Data type, String categoryId) {
        VideoCategoryItemFragment videoByCategoryItemFragment = new VideoCategoryItemFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(OBJ_TYPE, type);
        // Sử dụng bundle để truyền objType Fagment
        bundle.putString(CATEOGRY, categoryId);
        // Sử dụng bundle để truyền categoryId  qua Fragment
        videoByCategoryItemFragment.setArguments(bundle);
        return videoByCategoryItemFragment;
    }

    /**
     * Appends each successful page to listVideo; the callers reset the list themselves when they
     * need a fresh load.
     */
    private void getVideosByCategory(String token, String type, final int offset) {

        NetWorkController.getListVideoByType(token, categoryId, type, limit, offset,
                new CommonCallback<GetListVideoByTypeResult>(getActivity()){

                    @Override
                    public void onError(Call<GetListVideoByTypeResult> call) {
                        super.onError(call);
                        isLoading = false;
                        Toast.makeText(getContext(), R.string.error_fail_default, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(Call<GetListVideoByTypeResult> call, Response<GetListVideoByTypeResult> response) {
                        super.onSuccess(call, response);
                        // Only a zero error code changes the list and the flags; any other code
                        // leaves them as they were.
                        if (response.body().getErrorCode() == 0) {
                            // For example, 30 items against a limit of 50 stops further paging,
                            // while exactly 50 items allows another request.
                            if (response.body().getData().size() < limit) {
                                canLoadMore = false;
                            } else {
                                canLoadMore = true;
                            }
                            listVideo.addAll(response.body().getData());
                            videoByTypeAdapter.notifyDataSetChanged();
                            isLoading = false;
                        }

                    }
                }
        );
    }

    /**
     * Looks up the two views by id; both fields stay null if the layout lacks these ids.
     */
    public void bindViewsByRBKPlugin(View view) {
        rcvVideo = (RecyclerView) view.findViewById(R.id.rcv_video);
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.sw_refresh);
    }

    /**
     * Binds against the activity window's root view instead of an inflated fragment view.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }


}
