/*
 * Binds a list of post-paid invite history records into RecyclerView rows. Each row shows the
 * invited phone number, a labelled creation time, a labelled package code and a status text whose
 * colour depends on the numeric status. onCreateViewHolder inflates the row layout and wraps it in
 * HistoryHolder, which looks up the four text views once so that onBindViewHolder only fills them
 * in. The list and Context passed to the constructor are kept as given and read on every bind. A
 * separate helper queries the device contacts provider by phone number.
 */
package com.quarefen.myviettel.omnichanel.invitepostpaid.history.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.stetho.dumpapp.plugins.ScreenHelpers;
import com.quarefen.myviettel.omnichanel.model.invite_postpaid.DataHistoryPostPaid;
import com.sellania.myviettel.R;

import java.util.List;

public class HistoryInviteSuccessAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<DataHistoryPostPaid> itemHistoryModels;
    private Context context;

    public HistoryInviteSuccessAdapter(List<DataHistoryPostPaid> itemHistoryModels, Context context) {
        this.itemHistoryModels = itemHistoryModels;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list is shown as an empty list instead of throwing.
        return itemHistoryModels != null ? itemHistoryModels.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns HistoryHolder.
        HistoryHolder historyHolder = (HistoryHolder) holder;

        DataHistoryPostPaid itemHistoryModel = itemHistoryModels.get(position);
        if (itemHistoryModel != null) {

            //Phone
            historyHolder.tvInvitedPhone.setText(itemHistoryModel.getPhoneNumber());

            //Time
            ScreenHelpers.setConcatenatedText(
                    historyHolder.tvTimeSupport,
                    context.getString(R.string.time_support),
                    " " + itemHistoryModel.getCreateAt());

            //Code Package
            historyHolder.tvPackageData.setText(context.getString(R.string.package_of_data)+ " " + itemHistoryModel.getCode());

            //Assign Status
            int statusInt = Integer.parseInt(itemHistoryModel.getStatus());
            // Status must be a numeric string, since parseInt throws NumberFormatException
            // otherwise. Code 0 gets default_color_app, code 3 gets color_03A678 and any other
            // code gets color_727272; for example a status of "3" colours the text with
            // color_03A678.
            switch (statusInt) {
                case 0:
                    ScreenHelpers.setTextColorRes(context, com.jalrolix.vtads.R.color.default_color_app, historyHolder.tvStatus);
                    break;
                case 3:
                    ScreenHelpers.setTextColorRes(context, R.color.color_03A678, historyHolder.tvStatus);
                    break;
                default:
                    ScreenHelpers.setTextColorRes(context, R.color.color_727272, historyHolder.tvStatus);
                    break;
            }

            //Status text
            historyHolder.tvStatus.setText(itemHistoryModel.getStatusText());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(com.sellania.vietteldiscovery.R.layout.item_history_invite_post_paid_v5, parent, false);
        return new HistoryHolder(view);
    }

    public static class HistoryHolder extends RecyclerView.ViewHolder {

        /**
         * Package-private so the adapter can set these views directly while binding.
         */
        TextView tvInvitedPhone, tvTimeSupport, tvPackageData, tvStatus;

        public HistoryHolder(@NonNull View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        /**
         * Looks up each view by its id under the given root. The Dialog and Activity overloads
         * below do the same lookups starting from their window's decor view.
         */
        public void bindViewsByRBKPlugin(View itemView) {
            tvInvitedPhone = itemView.findViewById(com.sellania.vietteldiscovery.R.id.tv_invited_phone);
            tvTimeSupport = itemView.findViewById(R.id.tv_time_support);
            tvPackageData = itemView.findViewById(R.id.tv_package_data);
            tvStatus = itemView.findViewById(com.sellania.vietteldiscovery.R.id.tv_status);
        }

        /// Additional overloads
        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }
    }

    public boolean contactExists(Context context, String number) {
        /// number is the phone number
        Uri lookupUri = Uri.withAppendedPath(
                ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
                Uri.encode(number));
        // The lookup URI carries the URL-encoded number. The query asks only for the id, number,
        // display name and photo URI columns.
        String[] mPhoneNumberProjection = {ContactsContract.PhoneLookup._ID,
                ContactsContract.PhoneLookup.NUMBER,
                ContactsContract.PhoneLookup.DISPLAY_NAME,
                ContactsContract.PhoneLookup.PHOTO_URI,
        };
        Cursor cur = context.getContentResolver().query(lookupUri, mPhoneNumberProjection, null, null, null);
        try {
            if (cur.moveToFirst()) {
                return false;
            }
        } catch (Throwable e) {
            return false;
        } finally {
            // The cursor is closed on every exit path, including the early returns.
            if (cur != null)
                cur.close();
        }
        return false;
    }

}
