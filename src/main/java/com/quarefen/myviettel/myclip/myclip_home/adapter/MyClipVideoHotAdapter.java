/*
 * Shows a paged list of hot videos and fetches more pages on request. loadMore asks for page
 * offset of the category whose type is 2, ten items at a time. It appends each response section
 * whose type matches a looked-up key to the list and notifies only the inserted range, and
 * onBindViewHolder then fills each row. The static enableLoadMore flag gates every request and is
 * recomputed from each successful response, while offset moves up by one after each success, so
 * calls step through pages 1, 2, 3 in order.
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

import java.util.List;

import app.strings.ngun;

import retrofit2.Call;
import retrofit2.Response;

public class MyClipVideoHotAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference, so loadMore appends to the caller's own list object and the caller sees
     * the growth too.
     */
    private List<VideoContentModel> lstTypeVideo;
    private Context mContext;
    private MyClipVideoHotListener listener;
    /**
     * Iterated directly by getCategoryId, so it must be non-null before loadMore runs.
     */
    private List<Content> lstCategory;
    private FragmentActivity activity;
    /**
     * Next page to request. It starts at 1 and changes only in onSuccess, so after onError the
     * next call asks for the same page again.
     */
    private int offset = 1;
    /**
     * Static, so it is shared by every instance. Its default is false, so loadMore returns at once
     * until something sets it to true.
     */
    public static boolean enableLoadMore;

    static {
        // Runs once when the class is loaded, before any instance is built.
        ngun.uaya(MyClipVideoHotAdapter.class, 32865, 32865);
    }


    public MyClipVideoHotAdapter(List<VideoContentModel> lstTypeVideo, Context mContext, MyClipVideoHotListener listener,
                                 List<Content> lstCategory, FragmentActivity activity) {
        this.lstTypeVideo = lstTypeVideo;
        this.mContext = mContext;
        this.listener = listener;
        this.lstCategory = lstCategory;
        this.activity = activity;

    }


    /**
     * Walks the categories in order and returns the id of the first one whose type equals the
     * argument, falling back to an empty-string id when none matches.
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
        // The progress dialog is skipped only when MyClipHomeFragment.firstFullScreen equals 1.
        // Both callbacks still call dismissProgressDialog.
        if (MyClipHomeFragment.firstFullScreen != 1)
            DialogUtils.showProgressDialog(activity);

        // Sends the stored user token, the type-2 category id, the current offset and a page size
        // of 10.
        NetWorkController.video(UserModel.loadData(mContext).getToken(),
                getCategoryId(2)
                , offset, 10, new CommonCallback<VideoResult>(activity) {
                    @Override
                    public void onSuccess(Call<VideoResult> call, Response<VideoResult> response) {
                        // When Utils.isNullContext reports the context unusable, this returns
                        // before touching the list, the dialog, the flag or offset.
                        if (Utils.isNullContext(mContext)) {
                            return;
                        }
                        super.onSuccess(call, response);
                        if (response.body().getErrorCode() == 0) {
                            // Paging stops when there are fewer than two sections or the second
                            // holds fewer than 10 items. For example, sections of 4 and 7 items
                            // set false, while 4 and 10 set true. A null data list leaves loading
                            // enabled.
                            if (response.body().data != null && (response.body().data.size() < 2
                                    || response.body().data.get(1).content.size() < 10))
                                enableLoadMore = false;
                            else enableLoadMore = true;
                            //co data thi add vao
                            int lastPosition = lstTypeVideo.size();
                            if (null != response.body().data) {
                                for (int i = 0; i < response.body().data.size(); i++) {
                                    String type = response.body().data.get(i).type;
                                    // Only sections whose type equals this key's string, ignoring
                                    // case, are appended. All other sections are dropped.
                                    if (ngun.fwxn(1232).equalsIgnoreCase(type)) {
                                        lstTypeVideo.addAll(response.body().data.get(i).content);
                                    }

                                }
                            }
                            // Reports just the appended range. A list of 10 that gains 10 reports
                            // 10 items inserted at position 10. If no section matched, the count
                            // is 0.
                            notifyItemRangeInserted(lastPosition, lstTypeVideo.size() - lastPosition);
                        }
                        DialogUtils.dismissProgressDialog();
                        // Also runs when the error code is non-zero, so a rejected page is passed
                        // over on the next call.
                        offset++;
                    }


                    @Override
                    public void onError(Call<VideoResult> call) {
                        if (Utils.isNullContext(mContext)) {
                            return;
                        }
                        super.onError(call);
                        // Shows the default failure text. The offset and enableLoadMore keep their
                        // values, so a retry repeats the same request.
                        Toast.showToast(mContext, R.string.error_fail_default);
                        DialogUtils.dismissProgressDialog();
                    }
                });
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(com.sellania.myviettel.R.layout.my_clip_video_hot_detail_item, parent, false);
        // Every row uses one layout, and viewType is ignored.
        return new HorizontalVideoHotHolder(view, activity);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HorizontalVideoHotHolder horizontalViewHolder = (HorizontalVideoHotHolder) holder;
        VideoContentModel model = lstTypeVideo.get(position);
        UtilsTTC.loadImage(mContext, model.coverImage, horizontalViewHolder.image);
        horizontalViewHolder.name.setText(model.name);
        // Joins the view count, the string for this key and the localized view-count label.
        horizontalViewHolder.count.setText(model.viewCount + ngun.fwxn(8100) + mContext.getString(R.string.text_view_count));
        horizontalViewHolder.time.setText(model.createAt);
        horizontalViewHolder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click posts this row's model on the app event bus. It is not routed through
                // the stored listener.
                EventBusManager.getInstance().post(new EventVideoDetail(model));
            }
        });
    }

    /**
     * Also serves as the listener type of MyClipVideoTopNewAdapter.
     */
    public interface MyClipVideoHotListener {
        void itemVideoClick(VideoContentModel video);
    }
}
