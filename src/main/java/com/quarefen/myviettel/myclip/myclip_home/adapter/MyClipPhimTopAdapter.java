/*
 * Binds a horizontal strip of films with poster, name and duration, and can extend it by paging
 * the same film request that the hot strip uses. loadMore requests page offset for the type 1
 * category and appends the content of every section typed "top" to lstTypeVideo. It then refreshes
 * the whole list. A static enableLoadMore flag, shared by every instance, gates the paging.
 * Tapping a poster posts an EventPhimDetail on the event bus.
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

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class MyClipPhimTopAdapter extends RecyclerView.Adapter{
/**
 * The constructor overwrites this initial list, so a null argument leaves the adapter empty and
 * getItemCount answers 0.
 */
private List<PhimContentModel> lstTypeVideo = new ArrayList<>();
private Context mContext;
/**
 * This flag is static and starts true, so loadMore proceeds until a short page or other code sets
 * it false.
 */
public static boolean enableLoadMore = true;
private int offset = 1;
private  List<Content> lstCategory;
private FragmentActivity activity;

public MyClipPhimTopAdapter(List<PhimContentModel> lstTypeVideo, Context mContext, List<Content> lstCategory, FragmentActivity activity) {
        this.lstTypeVideo = lstTypeVideo;
        this.mContext = mContext;
        this.lstCategory=lstCategory;
        this.activity = activity;
        }

/**
 * Returns the id of the first category whose type matches, or an empty string when none does.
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
        if (lstTypeVideo == null) return 0;
        return lstTypeVideo.size();
        }

public void loadMore() {
        if (!enableLoadMore) return;
        // The progress dialog is skipped when firstFullScreen equals 1, but both callbacks still
        // call dismiss.
        if (MyClipHomeFragment.firstFullScreen!=1) {
        DialogUtils.showProgressDialog(activity);
        }
        NetWorkController.phim(UserModel.loadData(mContext).getToken(), getCategoryId(1), offset, 10, new CommonCallback<PhimHomeResult>(activity) {
@Override
public void onError(Call<PhimHomeResult> call) {
    // Returns early when the context is no longer usable, before any toast or dialog call.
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
        // Paging ends on no data, on fewer than two sections, or on a second section under 10
        // items. For example, sections of 10 and 4 items end the paging.
        if (response.body().data == null || response.body().data.size() < 2 || response.body().data.get(1).content.size() < 10) {
        enableLoadMore = false;
        } else {
        enableLoadMore = true;
        }
        // Every section typed "top" (case ignored) is appended at the end of the list, in response
        // order.
        if (response.body() != null && response.body().data != null) {
            for (int i = 0; i < response.body().data.size(); i++) {
                if ("top".equalsIgnoreCase(response.body().data.get(i).type)){
                    lstTypeVideo.addAll(lstTypeVideo.size(),response.body().data.get(i).content);
                }
            }

        }

        // Runs a full refresh rather than a ranged insert, so every visible row rebinds.
        notifyDataSetChanged();
        }
        DialogUtils.dismissProgressDialog();
        // The offset advances after any response that reaches onSuccess, even one with a non-zero
        // error code, but not after onError.
        offset++;

        }

        });

        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HorizontalPhimTopHolder horizontalPhimTopHolder = (HorizontalPhimTopHolder) holder;
        PhimContentModel model = lstTypeVideo.get(position);
        // Unlike the hot strip, this strip keeps the poster width from the inflated layout.
        UtilsTTC.loadImage(mContext, model.posterImage, horizontalPhimTopHolder.image);
        horizontalPhimTopHolder.name.setText(model.name);
        horizontalPhimTopHolder.duration.setText(model.duration);
        horizontalPhimTopHolder.image.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {
        EventBusManager.getInstance().post(new EventPhimDetail(model));
        }
        });
        }



@NonNull
@Override
public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(mContext).inflate(R.layout.my_clip_phim_top_detail_item,parent,false);
        return new HorizontalPhimTopHolder(view);
        }
        }
