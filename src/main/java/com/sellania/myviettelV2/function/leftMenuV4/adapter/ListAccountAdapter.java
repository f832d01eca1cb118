/*
 * Shows one row per AccDataModel in the supplied list, with an avatar loaded through Universal
 * Image Loader and up to three text lines for account type, account and address. Each text line is
 * hidden when its value is blank. A tap on a row sends that row's model to the ListAccountListener
 * given at construction. The list is kept by reference, so the caller must call a notify method
 * after changing it.
 */
package com.sellania.myviettelV2.function.leftMenuV4.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.core.utility.general.StringUtility;
import com.quarefen.myviettel.omnichanel.giaodienmoi.multiaccount.listaccount.ListAccountsAdapter;
import com.quarefen.myviettel.omnichanel.model.multiAccount.AccDataModel;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.constant.Constants;
import com.sellania.myviettelV2.function.leftMenuV4.ListAccountListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class ListAccountAdapter extends RecyclerView.Adapter<ListAccountAdapter.ViewHolder> {

    private Context context;
    /**
     * The caller's own list, read directly by getItemCount and onBindViewHolder, so it must not be
     * null.
     */
    private ArrayList<AccDataModel> accDataModels;
    private ListAccountListener listener;

    public ListAccountAdapter(Context context, ArrayList<AccDataModel> accDataModels, ListAccountListener listener) {
        this.context = context;
        this.accDataModels = accDataModels;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return accDataModels.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AccDataModel dataModel = accDataModels.get(position);

        // The avatar is read from the public field rather than a getter, and drawn with the shared
        // avatar display options from Constants.
        ImageLoader.getInstance().displayImage(dataModel.avatar, holder.civAccountAvatar, Constants.optionAvatarLink);

        // Every branch sets VISIBLE again because holders are recycled, and an earlier bind may
        // have left the view GONE.
        if (!StringUtility.isBlankString(dataModel.getAccType())){
            holder.tvAccountName.setVisibility(View.VISIBLE);
            // The raw type code is turned into display text by ListAccountsAdapter.textType, using
            // this adapter's context.
            holder.tvAccountName.setText(ListAccountsAdapter.textType(dataModel.getAccType(), context));
        }else {
            holder.tvAccountName.setVisibility(View.GONE);
        }

        if (!StringUtility.isBlankString(dataModel.getAccount())){
            holder.tvAccountDes.setVisibility(View.VISIBLE);
            holder.tvAccountDes.setText(dataModel.getAccount());
        }else {
            holder.tvAccountDes.setVisibility(View.GONE);
        }

        if (!StringUtility.isBlankString(dataModel.getCusAdd())){
            holder.tvAccountAddress.setVisibility(View.VISIBLE);
            // The address is trimmed before display, so leading and trailing spaces from the model
            // never show.
            holder.tvAccountAddress.setText(dataModel.getCusAdd().trim());
        }else {
            holder.tvAccountAddress.setVisibility(View.GONE);
        }

        // The lambda captures this position's model, and each rebind replaces the listener, so a
        // recycled row reports its current model.
        holder.itemView.setOnClickListener(view -> notifyItemClick(dataModel, view));
    }

    /**
     * A static entry point that lets other code fire the same path as a row tap on a given
     * adapter.
     */
    public static void handleItemClick(ListAccountAdapter target, AccDataModel dataModel, View itemView) {
        target.notifyItemClick(dataModel, itemView);
    }

    /**
     * Only the model reaches the listener; the view argument is not passed on.
     */
    private void notifyItemClick(AccDataModel dataModel, View itemView) {
        listener.itemListAccountClick(dataModel);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent supplies layout params, but attachToRoot is false because RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_list_account, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Caches the row's four views once at creation, so binding does not search the view tree
     * again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        CircleImageView civAccountAvatar;
        TextView tvAccountName;
        TextView tvAccountDes;
        TextView tvAccountAddress;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        /**
         * Each lookup is cast to a fixed type, so a layout whose view type differs fails with
         * ClassCastException.
         */
        public void bindViewsByRBKPlugin (View view) {
            civAccountAvatar = (de.hdodenhof.circleimageview.CircleImageView) view.findViewById(R.id.civAccountAvatar);
            tvAccountName = (android.widget.TextView) view.findViewById(R.id.tvAccountName);
            tvAccountDes = (android.widget.TextView) view.findViewById(R.id.tvAccountDes);
            tvAccountAddress = (android.widget.TextView) view.findViewById(R.id.tvAccountAddress);
        }

        /**
         * Binds against the activity window's decor view. The adapter itself only uses the View
         * overload.
         */
        public void bindViewsByRBKPlugin (Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin (Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }
}
