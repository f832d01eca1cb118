/*
 * Fills the left menu's account list. Each row shows a Glide-loaded avatar with a default
 * drawable, a label and the account text. For one account type, the account is rewritten and
 * masked before display, and other types show it as stored. Taps pass the row's model to the
 * nested AccountListener.
 */
package com.sellania.myviettelV2.function.leftMenuV4.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quarefen.myviettel.omnichanel.model.multiAccount.AccDataModel;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sellania.myviettel.R;

import java.util.ArrayList;

import strings.decoder;

public class ListAccountLeftMenuAdapter extends RecyclerView.Adapter<ListAccountLeftMenuAdapter.ViewHolder> {
    private Context context;
    private ArrayList<AccDataModel> accDataModels;
    /**
     * Uses this file's own AccountListener interface, not the ListAccountListener used by
     * ListAccountAdapter.
     */
    private ListAccountLeftMenuAdapter.AccountListener listener;

    public ListAccountLeftMenuAdapter(Context context, ArrayList<AccDataModel> accDataModels,
                                      ListAccountLeftMenuAdapter.AccountListener listener) {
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
        AccDataModel accDataModel = accDataModels.get(position);

        // A new listener is created on every bind, capturing this position's model so recycled
        // rows report the right account.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClick(accDataModel);
            }
        });

        // Calls equals on the type, so the type must be non-null here. A match selects the masked
        // display branch.
        if (accDataModel.getAccType().equals(decoder.decode(2863))) {
            // For a matching prefix, the first two characters are replaced by another decoded
            // string. setAccount writes back into the shared model, so the list keeps the
            // rewritten value after this bind.
            if (accDataModel.getAccount().startsWith(decoder.decode(2864))) {
                accDataModel.setAccount(decoder.decode(2865)
                        + accDataModel.getAccount().substring(2));
            }
            holder.lessAccName2.setText(decoder.decode(2866));
            // The first 3 and last 3 characters of the account are kept and the text from
            // decode(2867) goes in between; shorter values are split without overlap.
            String account = accDataModel.getAccount();
            // Example: a 10-character account keeps indexes 0-2 and 7-9. A 4-character one keeps 3
            // characters plus the last 1, and a 2-character one puts both in the header with an
            // empty footer.
            String header = account.substring(0, Math.min(3, account.length()));
            String footer = account.substring(Math.max(header.length(), account.length() - 3));
            holder.tv_phone_number.setText(header + decoder.decode(2867) + footer);
        } else {
            // Other types show the account unchanged, with a different label.
            holder.tv_phone_number.setText(accDataModel.getAccount());
            holder.lessAccName2.setText(decoder.decode(2868));
        }

        // The same drawable serves as placeholder while loading and as fallback on failure, so
        // rows without a usable avatar still show an image.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.ic_default_manage_acc)
                .error(R.drawable.ic_default_manage_acc);

        // Loading into the holder's image view replaces any request left from an earlier bind of
        // that recycled view.
        Glide.with(context)
                .load(accDataModel.getAvatar())
                .apply(options)
                .into(holder.lessAccAvatar2);

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout comes from the vietteldiscovery R class, while the ids in ViewHolder come
        // from the myviettel R class, so that layout must carry those ids.
        View view = LayoutInflater.from(context).inflate(com.sellania.vietteldiscovery.R.layout.item_list_account_left_menu, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        RoundedImageView lessAccAvatar2;
        AppCompatTextView tv_phone_number;
        AppCompatTextView lessAccName2;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        public void bindViewsByRBKPlugin(View view) {
            lessAccAvatar2 = (com.makeramen.roundedimageview.RoundedImageView) view.findViewById(R.id.lessAccAvatar2);
            tv_phone_number = (androidx.appcompat.widget.AppCompatTextView) view.findViewById(R.id.tv_phone_number);
            lessAccName2 = (androidx.appcompat.widget.AppCompatTextView) view.findViewById(R.id.lessAccName2);
        }

        /**
         * Binds against the activity window's decor view. The adapter only uses the View overload.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }

    /**
     * Receives the tapped row's model, as it stands after any rewrite done during binding.
     */
    public interface AccountListener {
        void onClick(AccDataModel dataModel);
    }
}
