/*
 * Shows a paged list of top videos and loads more on request. loadMore asks for page offset of the
 * category with type 2, 10 items at a time. It appends every section typed "top" to the list and
 * notifies only the inserted range. The static enableLoadMore flag starts true, is shared by all
 * instances and is reset by each successful response, and offset moves up by one after each
 * success. Rows show cover, title, owner name, view count and date, and tapping the cover posts an
 * EventVideoDetail on the event bus.
 */
package com.quarefen.myviettel.myclip.myclip_home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.core.manager.EventBusManager;
import com.quarefen.myviettel.myclip.myclip_home.MyClipHomeFragment;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventVideoDetail;
import com.quarefen.myviettel.myclip.myclip_home.model.Content;
import com.quarefen.myviettel.myclip.myclip_home.model.VideoContentModel;
import com.quarefen.myviettel.myclip.myclip_home.model.VideoResult;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.util.UtilsTTC;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.Toast;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class MyClipVideoTopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The constructor overwrites this initial list with its argument, so a null argument leaves
     * the field null and getItemCount reports 0.
     */
    private List<VideoContentModel> lstTypeVideo = new ArrayList<>();
    private Context mContext;
    private List<Content> lstCategory;
    private FragmentActivity activity;
    /**
     * Page number for the next request. It starts at 1 and advances only in onSuccess, so a failed
     * call is repeated with the same page.
     */
    private int offset = 1;
    /**
     * Static, so one flag governs every instance. It starts true, so the first loadMore call
     * always sends a request.
     */
    public static boolean enableLoadMore = true;

    public MyClipVideoTopAdapter(List<VideoContentModel> lstTypeVideo, Context mContext,
                                 List<Content> lstCategory, FragmentActivity activity) {
        this.lstTypeVideo = lstTypeVideo;
        this.mContext = mContext;
        this.lstCategory = lstCategory;
        this.activity = activity;

    }


    /**
     * Returns the id of the first category whose type matches, or an empty-string id when none
     * does. loadMore passes type 2.
     */
    public String getCategoryId(int type) {
        for (Content content : lstCategory) {
            if (content.type == type)
                return content.getId();
        }
        return "";
    }

    @Override
    public int getItemCount() {
        return lstTypeVideo == null ? 0 : lstTypeVideo.size();
    }

    public void loadMore() {
        if (!enableLoadMore) return;
        // The progress dialog is shown unless MyClipHomeFragment.firstFullScreen is 1. Both
        // callbacks dismiss it.
        if (MyClipHomeFragment.firstFullScreen != 1)
            DialogUtils.showProgressDialog(activity);
        // Sends the user's token, the type-2 category id, the current offset and a page size of
        // 10.
        NetWorkController.video(UserModel.loadData(mContext).getToken(),
                getCategoryId(2)
                , offset, 10, new CommonCallback<VideoResult>(activity) {
                    @Override
                    public void onSuccess(Call<VideoResult> call, Response<VideoResult> response) {
                        // Returns without changing the list, the dialog, the flag or offset when
                        // Utils.isNullContext reports the context unusable.
                        if (Utils.isNullContext(mContext)) {
                            return;
                        }
                        super.onSuccess(call, response);
                        if (response.body().getErrorCode() == 0) {
                            // The page length is read from the first section. Fewer than 10
                            // items stops later loads; a full page of 10 keeps loading on.
                            if (response.body().data != null && response.body().data.get(0).content.size() < 10)
                                enableLoadMore = false;
                            else enableLoadMore = true;
                            //co data thi add vao
                            int lastPosition = lstTypeVideo.size();
                            // With null data, the check above leaves loading enabled and nothing
                            // is added, so the notified range has size 0.
                            if (null != response.body().data) {
                                for (int i = 0; i < response.body().data.size(); i++) {
                                    // Matches the section type against "top" ignoring case, so
                                    // "TOP" and "Top" are appended as well.
                                    if ("top".equalsIgnoreCase(response.body().data.get(i).type)) {
                                        lstTypeVideo.addAll(response.body().data.get(i).content);
                                    }
                                }
                            }
                            // Notifies only the new rows. With 10 existing rows and 10 appended,
                            // it reports 10 insertions starting at position 10.
                            notifyItemRangeInserted(lastPosition, lstTypeVideo.size() - lastPosition);
                        }
                        DialogUtils.dismissProgressDialog();
                        // Advances even when the error code is non-zero, so that page is not
                        // requested again.
                        offset++;
                    }


                    @Override
                    public void onError(Call<VideoResult> call) {
                        if (Utils.isNullContext(mContext)) {
                            return;
                        }
                        super.onError(call);
                        // Shows the default failure text. The flag and offset stay as they were.
                        Toast.showToast(mContext, R.string.error_fail_default);
                        DialogUtils.dismissProgressDialog();
                    }
                });
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(com.sellania.myviettel.R.layout.my_clip_video_top_detail_item, parent, false);
        // One layout serves every row, and viewType is unused.
        return new HorizontalVideoTopHolder(view, activity);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HorizontalVideoTopHolder horizontalViewHolder = (HorizontalVideoTopHolder) holder;
        VideoContentModel model = lstTypeVideo.get(position);
        UtilsTTC.loadImage(mContext, model.coverImage, horizontalViewHolder.avatar);
        horizontalViewHolder.name.setText(model.name);
        // Falls back to an empty description when the video has no owner.
        horizontalViewHolder.description.setText(model.owner != null ? model.owner.name : "");
        horizontalViewHolder.count.setText(model.viewCount + " " + mContext.getString(R.string.text_view_count));
        horizontalViewHolder.time.setText(model.createAt);
        horizontalViewHolder.avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Posts this row's model on the app event bus so subscribers can open its detail.
                EventBusManager.getInstance().post(new EventVideoDetail(model));

            }
        });
    }
}
