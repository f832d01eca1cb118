/*
 * Binds a horizontal strip of hot film posters and can grow it page by page from the network. The
 * row count is the fixed itemView value passed to the constructor, while onBindViewHolder reads
 * lstTypeVideo by position, so the list must hold at least that many entries. loadMore fetches the
 * next page for the type 1 category, appends the content of sections typed "hot" and advances
 * offset. The static enableLoadMore decides whether another fetch may start. A poster tap is
 * published on the event bus as an EventPhimDetail rather than handled here.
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
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventPhimDetail;
import com.quarefen.myviettel.myclip.myclip_home.model.Content;
import com.quarefen.myviettel.myclip.myclip_home.model.PhimContentModel;
import com.quarefen.myviettel.myclip.myclip_home.model.PhimHomeResult;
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

public class MyClipPhimHot5DMAdapter extends RecyclerView.Adapter{
    private List<PhimContentModel> lstTypeVideo;
    private Context mContext;
    /**
     * This flag is static, so every instance shares it. It starts false, so loadMore returns at
     * once until other code or a successful full page sets it true.
     */
    public static boolean enableLoadMore;
    /**
     * Holds the next page number to request, starting at 1. It is incremented after every response
     * that reaches onSuccess, whatever its error code, but not after onError.
     */
    private int offset = 1;
    private int itemView;
    private  List<Content> lstCategory;
    private FragmentActivity activity;

    static {
        ngun.uaya(MyClipPhimHot5DMAdapter.class, 33142, 33142);
    }

    public MyClipPhimHot5DMAdapter(List<PhimContentModel> lstTypeVideo, Context mContext, List<Content> lstCategory, FragmentActivity activity, int itemView) {
        this.lstTypeVideo = lstTypeVideo;
        this.mContext = mContext;
        this.lstCategory = lstCategory;
        this.activity = activity;
        this.itemView = itemView;
    }

    /**
     * Scans the categories in order and returns the id of the first one whose type matches, or an
     * empty string when none does.
     */
    public String getCategoryId(int type) {
        for (Content item : lstCategory) {
            if (item.type == type) {
                return item.getId();
            }
        }
        return "";
    }

    @Override
    public int getItemCount() {
        return itemView;
    }

    public void loadMore() {
        if (!enableLoadMore) return;
            // The progress dialog is skipped when MyClipHomeFragment.firstFullScreen equals 1, but
            // both callbacks still call dismiss.
            if (MyClipHomeFragment.firstFullScreen!=1) {
                DialogUtils.showProgressDialog(activity);
            }
        // Requests page offset with a page size of 10, using the stored user's token and the type
        // 1 category id.
        NetWorkController.phim(UserModel.loadData(mContext).getToken(), getCategoryId(1), offset, 10, new CommonCallback<PhimHomeResult>(activity) {
            @Override
            public void onError(Call<PhimHomeResult> call) {
                // Returns early when the context is no longer usable, so no toast or dialog call
                // is made against it.
                if (Utils.isNullContext(mContext)){
                    return;
                }
                super.onError(call);
                Toast.showToast(mContext, R.string.error_fail_default);
                DialogUtils.dismissProgressDialog();

            }

            @Override
            public void onSuccess(Call<PhimHomeResult> call, Response<PhimHomeResult> response) {
                if (Utils.isNullContext(mContext)){
                    return;
                }
                super.onSuccess(call, response);
                if (response.body().getErrorCode() == 0) {
                    // Paging stops when the body has no data, has fewer than two sections, or has
                    // a second section with under 10 items. For example, a second section of 7
                    // items marks this as the last page.
                    if (response.body().data == null || response.body().data.size() < 2 || response.body().data.get(1).content.size() < 10) {
                        enableLoadMore = false;
                    } else {
                        enableLoadMore = true;
                    }
                    // The old size is kept so that only the appended range is announced. For
                    // example, 10 existing items plus 10 new ones notifies 10 insertions starting
                    // at position 10.
                    int startFrom = lstTypeVideo.size();
                        for (int i = 0; i < response.body().data.size(); i++) {
                            if ("hot".equalsIgnoreCase(response.body().data.get(i).type)){
                                lstTypeVideo.addAll(response.body().data.get(i).content);
                            }
                        }
                    notifyItemRangeInserted(startFrom, lstTypeVideo.size() - startFrom);
                }
                DialogUtils.dismissProgressDialog();
                offset++;

            }

        });

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HorizontalPhimHotHolder horizontalPhimHotHolder = (HorizontalPhimHotHolder) holder;
        PhimContentModel model = lstTypeVideo.get(position);
        // Poster width is the screen width divided by 3.9, so about four posters fit across the
        // screen; on a 1080 px screen that is 276 px. The width is assigned only when it differs,
        // so recycled holders already at that width are left alone.
        if (horizontalPhimHotHolder.image.getLayoutParams().width != (int) (horizontalPhimHotHolder.image.getContext().getResources().getDisplayMetrics().widthPixels / 3.9)) {
            horizontalPhimHotHolder.image.getLayoutParams().width = (int) (horizontalPhimHotHolder.image.getContext().getResources().getDisplayMetrics().widthPixels / 3.9);
        }
        UtilsTTC.loadImage(mContext, model.posterImage, horizontalPhimHotHolder.image);
        horizontalPhimHotHolder.name.setText(model.name);
        horizontalPhimHotHolder.count.setText(model.viewCount + " " + mContext.getString(R.string.text_view_count));
        horizontalPhimHotHolder.image.setOnClickListener(v -> openPhimDetail(model, v));
    }

    /**
     * Posts the selected film as an EventPhimDetail on the shared event bus; the view argument is
     * not used.
     */
    static void openPhimDetail(PhimContentModel model, View v) {
        EventBusManager.getInstance().post(new EventPhimDetail(model));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row inflates the same layout, so viewType is ignored.
        View view= LayoutInflater.from(mContext).inflate(com.sellania.myviettel.R.layout.my_clip_phim_hot_detail_item,parent,false);
        return new HorizontalPhimHotHolder(view,activity);
    }
}
