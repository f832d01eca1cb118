/*
 * Lists invitation history in a RecyclerView. Each entry is either a date header or a history row
 * for one invited phone. History rows look the phone up in a contact list added through
 * addListAllContact and show the contact's name, or the raw number when there is no match. A
 * status code sets the description colour. The volume text is hidden when it equals "+0 GB".
 * addItems appends to the history list and clear empties it, while the contact list only ever
 * grows.
 */
package com.quarefen.myviettel.omnichanel.invite4g.history;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UITextViewTextCustomNew;
import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.omnichanel.model.invite4g.Invitation4gHistoryModel;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.ContactSync;
import com.sellania.myviettel.model.ContactSync2;

import java.util.ArrayList;
import java.util.List;

public class InfoInvite4gHistoryAdapter extends RecyclerView.Adapter<InfoInvite4gHistoryAdapter.ViewHolder> {

    private Context context;
    /**
     * Both lists start empty, so addItems and addListAllContact work after the single-argument
     * constructor.
     */
    private List<Invitation4gHistoryModel.Invitation4gHistory.Histories> histories = new ArrayList<>();
    private List<ContactSync2> listAllContact = new ArrayList<>();

    private static final String ZERO_GB = "+0 GB";

    public InfoInvite4gHistoryAdapter(Context context) {

        this.context = context;
    }

    /**
     * Keeps the caller's list itself, so addItems and clear modify that list. A null list shows
     * zero rows, but addItems or clear would then throw.
     */
    public InfoInvite4gHistoryAdapter(Context context, List<Invitation4gHistoryModel.Invitation4gHistory.Histories> histories) {
        this.context = context;
        this.histories = histories;
    }

    /**
     * Appends without removing duplicates; paging code must call clear before reloading the first
     * page.
     */
    public void addItems(List<Invitation4gHistoryModel.Invitation4gHistory.Histories> histories) {
        this.histories.addAll(histories);
        notifyDataSetChanged();
    }

    /**
     * Contacts accumulate across calls. A number that appears twice resolves to whichever entry
     * was added first, because the lookup loop stops at the first match.
     */
    public void addListAllContact(List<ContactSync2> listAll){
        this.listAllContact.addAll(listAll);
        notifyDataSetChanged();
    }

    /**
     * Empties only the history list; the contact list added earlier is kept for later rows.
     */
    public void clear() {
        histories.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_history_invite4g, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Invitation4gHistoryModel.Invitation4gHistory.Histories history = histories.get(position);
        if (history == null) return;

        // Rows are recycled, so the time is hidden first and shown again only when this entry has
        // a non-empty time.
        holder.timeTextView.setVisibility(View.GONE);

        // A non-null invited phone marks a history row; a null one marks a date header, handled in
        // the else branch.
        if (history.getInvitedPhone() != null) {
            holder.nameTextView.setVisibility(View.VISIBLE);
            holder.blockDate.setVisibility(View.GONE);
            holder.blockHistory.setVisibility(View.VISIBLE);
            holder.tvPhone.setVisibility(View.GONE);
            boolean found = false;
            // Linear scan over all contacts for every bound row. getNumber must match the invited
            // phone exactly, so "0987..." and "+84987..." are treated as different numbers.
            for (ContactSync contactSync : listAllContact) {
                if (contactSync.getNumber().equals(history.getInvitedPhone())) {
                    holder.nameTextView.setText(contactSync.getName());
                    holder.tvPhone.setVisibility(View.GONE);
                    found = true;
                    break;
                }
            }
            // Not in the contacts: show the raw phone number instead of a name
            if (!found) {
                holder.nameTextView.setVisibility(View.GONE);
                holder.tvPhone.setVisibility(View.VISIBLE);
                holder.tvPhone.setText(history.getInvitedPhone());
            }
            // getTime must not be null here, or isEmpty throws.
            if (!history.getTime().isEmpty()) {
                holder.timeTextView.setVisibility(View.VISIBLE);
                holder.timeTextView.setText(history.getTime());
            }
            // Every listed status uses the same icon and differs only in description colour: "0"
            // green, "1" and "2" the app default, "3" orange. Any other code, such as "4", leaves
            // the icon and colour from the row's previous binding.
            switch (history.getStatus()) {
                case "0":
                    holder.imgTick.setImageResource(R.drawable.ic_contact_invite4g);
                    DialogWindowHelper.setCustomTextColorRes(context, R.color.color_03A678, holder.tvDes);
                    break;
                case "1":
                case "2":
                    holder.imgTick.setImageResource(R.drawable.ic_contact_invite4g);
                    DialogWindowHelper.setCustomTextColorRes(context, com.jalrolix.vtads.R.color.default_color_app, holder.tvDes);
                    break;
                case "3":
                    holder.imgTick.setImageResource(R.drawable.ic_contact_invite4g);
                    DialogWindowHelper.setCustomTextColorRes(context, R.color.orangePeel, holder.tvDes);
                    break;
                default:
                    break;
            }

            // The check ignores case, so "+0 gb" also hides the volume while "+0.5 GB" shows it.
            // The text is still set below even when hidden.
            if (history.getVolume().toLowerCase().equals(ZERO_GB.toLowerCase())) {
                holder.tvVolume.setVisibility(View.GONE);
            } else {
                holder.tvVolume.setVisibility(View.VISIBLE);
            }
            DialogWindowHelper.setCustomTextColorRes(context, com.jalrolix.vtads.R.color.default_color_app, holder.tvVolume);
            // Example: a volume of "+1 GB" shows as "+1 GB " followed by the data string resource.
            holder.tvVolume.setText(history.getVolume() + " " + context.getResources().getString(R.string.data));

            if (history.getDescription() == null) {
                holder.tvDes.setVisibility(View.GONE);
            } else {
                holder.tvDes.setVisibility(View.VISIBLE);
                holder.tvDes.setText(history.getDescription());
            }
        } else {

            // Header rows hide the whole history block, so the history views inside it are not
            // reset here.
            holder.blockDate.setVisibility(View.VISIBLE);
            holder.tvDate.setText(history.getDate());
            holder.blockHistory.setVisibility(View.GONE);
            holder.nameTextView.setVisibility(View.GONE);
        }


    }

    @Override
    public int getItemCount() {
        // Null-safe only for the count; onBindViewHolder still reads the list directly.
        return histories == null ? 0 : histories.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout blockDate;
        LinearLayout blockHistory;
        TextView tvDate;

        AppCompatImageView imgTick;
        TextView tvPhone;
        UITextViewTextCustomNew tvVolume;
        UITextViewTextCustomNew tvDes;
        View line;

        UITextViewTextCustomNew nameTextView;
        UITextViewTextCustomNew timeTextView;


        public ViewHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        public void bindViewsByRBKPlugin(@NonNull View v) {
            blockDate = (LinearLayout) v.findViewById(com.sellania.vietteldiscovery.R.id.block_date);
            blockHistory = v.findViewById(R.id.block_hisotry);

            tvDate = v.findViewById(R.id.tv_date);

            imgTick = (AppCompatImageView) v.findViewById(R.id.img_tick);

            tvPhone = (TextView) v.findViewById(R.id.tv_phone);

            tvVolume = (UITextViewTextCustomNew) v.findViewById(R.id.tv_volume);

            tvDes = (UITextViewTextCustomNew) v.findViewById(R.id.tv_des);


            line = v.findViewById(R.id.line);

            nameTextView = v.findViewById(R.id.txt_name);
            timeTextView = v.findViewById(com.sellania.vietteldiscovery.R.id.txt_time);
        }

        public void bindViewsByRBKPlugin(@NonNull Activity a) {
            bindViewsByRBKPlugin(a.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(@NonNull Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }
}
