/*
 * Binds each group-history record to a row with an avatar, a sentence built from the action code
 * and the affected number's name, and the request date. It also drives paging: binding the last
 * row while canLoadMore is true calls the listener, which HistoryGroupPresenter turns into a
 * delayed loadMore. The presenter switches canLoadMore off once a short page arrives. The row list
 * is the caller's own list reference, so the caller changes it and then notifies the adapter.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.datasharing.groupdata.historygroup;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quarefen.myviettel.omnichanel.model.datasharing.GroupHistoryDataModel;
import com.quarefen.myviettel.omnichanel.utils.UtilsPermissions;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.util.DateTimeUtils;

import java.util.ArrayList;

public class ListHistoryGroupsAdapter extends RecyclerView.Adapter<ListHistoryGroupsAdapter.HistoryGroupHolder> {
    private Context context;
    private ArrayList<GroupHistoryDataModel> data;
    /**
     * Gate for the last-row load trigger, which only setCanLoadMore changes after construction.
     */
    private boolean canLoadMore;
    private HistoryGroupListener historyGroupListener;

    public ListHistoryGroupsAdapter(Context context, ArrayList<GroupHistoryDataModel> data, boolean canLoadMore, HistoryGroupListener historyGroupListener) {
        this.context = context;
        this.data = data;
        this.canLoadMore = canLoadMore;
        this.historyGroupListener = historyGroupListener;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public boolean isCanLoadMore() {
        return canLoadMore;
    }

    public void setCanLoadMore(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
    }

    @Override
    public void onBindViewHolder(HistoryGroupHolder holder, int position) {
        GroupHistoryDataModel groupHistoryDataModel = data.get(position);
        // The default image is set explicitly when there is no avatar URL, so a recycled row does
        // not keep the previous record's picture.
        if (!TextUtils.isEmpty(groupHistoryDataModel.getAvatar())) {
            Glide.with(context).load(groupHistoryDataModel.getAvatar())
                    .placeholder(R.drawable.default_avatar_theme1)
                    .into(holder.mAvatarIv);
        } else {
            holder.mAvatarIv.setImageResource(R.drawable.default_avatar_theme1);
        }
        // An empty action name, an unlisted code, or a per-member code with an empty affected
        // number sets no title, so the row keeps whatever title text its holder last showed.
        if (!TextUtils.isEmpty(groupHistoryDataModel.getActionName()))
            switch (groupHistoryDataModel.getActionName()) {
                // Per-member codes such as MEMBER_CONFIRM, ADD_MEMBER or LEAVE_GROUP insert the
                // name that UtilsPermissions.getNameContact gives for the affected number into a
                // fixed Vietnamese phrase. Group-wide codes such as REMOVE_GROUP or SET_LIMIT use
                // a fixed phrase alone.
                case "MEMBER_CONFIRM":
                    if (!TextUtils.isEmpty(groupHistoryDataModel.getAffectedMsisdn()))
                        holder.mTitleTv.setText(UtilsPermissions.getNameContact(context, groupHistoryDataModel.getAffectedMsisdn()) + " tham gia");
                    break;
                case "MEMBER_REFUSE":
                    if (!TextUtils.isEmpty(groupHistoryDataModel.getAffectedMsisdn()))
                        holder.mTitleTv.setText(UtilsPermissions.getNameContact(context, groupHistoryDataModel.getAffectedMsisdn()) + " từ chối");
                    break;
                case "ADD_MEMBER":
                    if (!TextUtils.isEmpty(groupHistoryDataModel.getAffectedMsisdn()))
                        holder.mTitleTv.setText("Bạn đã mời " + UtilsPermissions.getNameContact(context, groupHistoryDataModel.getAffectedMsisdn()));
                    break;
                case "REMOVE_MEMBER":
                    if (!TextUtils.isEmpty(groupHistoryDataModel.getAffectedMsisdn()))
                        holder.mTitleTv.setText("Xóa "
                                + UtilsPermissions.getNameContact(context, groupHistoryDataModel.getAffectedMsisdn()));
                    break;
                case "REMOVE_GROUP":
                    holder.mTitleTv.setText("Xóa nhóm");

                    break;
                case "REMOVE_DATA_REMOVE_GROUP":
                    holder.mTitleTv.setText("Hủy nhóm do hủy gói cước");
                    break;
                case "REMOVE_MEMBER_REMOVE_GROUP":
                    holder.mTitleTv.setText("Hủy nhóm do xóa thành viên cuối cùng");
                    break;
                case "LEAVE_GROUP":
                    if (!TextUtils.isEmpty(groupHistoryDataModel.getAffectedMsisdn()))
                        holder.mTitleTv.setText(UtilsPermissions.getNameContact(context,
                                groupHistoryDataModel.getAffectedMsisdn()) + " rời nhóm");
                    break;
                case "LEAVE_GROUP_REMOVE_GROUP":
                    holder.mTitleTv.setText("Hủy nhóm do thành viên cuối cùng rời nhóm");
                    break;
                case "SET_LIMIT":
                    holder.mTitleTv.setText("Đặt hạn mức");
                    break;
                case "WAITING_CONFIRMATION":
                    if (!TextUtils.isEmpty(groupHistoryDataModel.getAffectedMsisdn()))
                        holder.mTitleTv.setText("Đang chờ " +
                                UtilsPermissions.getNameContact(context, groupHistoryDataModel.getAffectedMsisdn())
                                + " đồng ý");
                    break;
            }
        if (!TextUtils.isEmpty(groupHistoryDataModel.getAvatar())) {
            Glide.with(context).load(groupHistoryDataModel.getAvatar())
                    .placeholder(R.drawable.default_avatar_theme1)
                    .into(holder.mAvatarIv);
        }
        // The request time is parsed with the pattern yyyy/MM/dd and shown as dd/MM/yyyy, which
        // moves the day to the front. An empty time leaves the holder's previous date text in
        // place.
        if (!TextUtils.isEmpty(groupHistoryDataModel.getRequestTime())) {
            holder.mDateTv.setText(DateTimeUtils.convertStringToDateTime(groupHistoryDataModel.getRequestTime(), "yyyy/MM/dd", "dd/MM/yyyy"));
        }
        // Only the last position triggers loading, and it fires on every bind of that row while
        // canLoadMore holds. With 20 rows, binding position 19 asks the presenter for the next
        // page.
        if (!data.isEmpty() && position == data.size() - 1 && canLoadMore) {
            historyGroupListener.onLoadMore(holder.itemView, position);
        }
    }

    @Override
    public HistoryGroupHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates with the parent for its layout parameters but without attaching, since
        // RecyclerView attaches the row itself.
        return new HistoryGroupHolder(LayoutInflater.from(context).inflate(R.layout.history_group_item, viewGroup, false));
    }

    /**
     * Receives the view and position of the bound last row when more pages may exist.
     */
    public interface HistoryGroupListener {
        void onLoadMore(View view, int position);
    }

    /**
     * Looks up its three views once at creation, so binding only sets their contents.
     */
    public class HistoryGroupHolder extends RecyclerView.ViewHolder {
        ImageView mAvatarIv;
        TextView mTitleTv, mDateTv;

        public HistoryGroupHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        public void bindViewsByRBKPlugin(View target) {
            mAvatarIv = target.findViewById(com.sellania.vietteldiscovery.R.id.avatar_iv);
            mTitleTv = target.findViewById(R.id.title_tv);
            mDateTv = target.findViewById(com.sellania.vietteldiscovery.R.id.time_tv);
        }

        /**
         * The Activity and Dialog overloads bind from the window's decor view through the View
         * version.
         */
        public void bindViewsByRBKPlugin(Activity target) {
            bindViewsByRBKPlugin(target.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog target) {
            bindViewsByRBKPlugin(target.getWindow().getDecorView());
        }
    }
}
