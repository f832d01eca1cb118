/*
 * Shows shop ratings, one row per rating with the rater's avatar, a masked phone or account
 * identifier, a time string and a star rating. The adapter owns its list: addAll appends a page
 * and refreshes, and clean empties it. Each ViewHolder finds its views once through
 * bindViewsByRBKPlugin. onBindViewHolder passes the item at each position to the holder's
 * bindData, which fills those views.
 */
package com.sellania.myviettelV2.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sellania.myviettel.R;
import com.sellania.myviettel.ui.RatingBar;
import com.sellania.myviettelV2.model.RatingShopResult;

import java.util.ArrayList;
import java.util.List;

public class RattingShopAdapter extends RecyclerView.Adapter<RattingShopAdapter.ViewHolder> {

    /**
     * Starts empty and is only added to or cleared, never replaced, so getItemCount never sees
     * null.
     */
    private List<RatingShopResult.RatingModel> datas = new ArrayList<>();

    public RattingShopAdapter() {
        super();
    }

    /**
     * Appends rather than replaces, so repeated calls build up pages. A null argument adds nothing
     * but still triggers a full refresh.
     */
    public void addAll(List<RatingShopResult.RatingModel> data) {
        if (data != null) {
            this.datas.addAll(data);
        } else {
            datas.addAll(new ArrayList<>());
        }
        notifyDataSetChanged();
    }

    /**
     * Clears without notifying the RecyclerView; the next addAll call issues the refresh.
     */
    public void clean() {
        this.datas.clear();
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent's context, so the adapter needs no context of its own.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.n_item_store_comment_2, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindData(datas.get(position));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        RatingBar ratingBar;
        TextView tvPhone;
        ImageView ivAvatar;
        TextView tvTime;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        public void bindData(RatingShopResult.RatingModel data) {
            // The bar is display only; it is made non-clickable on every bind.
            ratingBar.setmClickable(false);
            // Glide loads the avatar asynchronously into ivAvatar and falls back to the default
            // theme avatar if loading fails.
            Glide.with(itemView.getContext())
                    .load(data.getAvatar())
                    .error(R.drawable.default_avatar_theme1)
                    .into(ivAvatar);
            // An empty phone clears tvPhone.
            if (!TextUtils.isEmpty(data.getPhone())) {
                String formatPhone = data.getPhone();

                // mask the middle of the phone number
                String check = data.getPhone().replace("+", "");
                // The digit check ignores "+" characters. For all-digit input, a leading "84"
                // becomes "0" before the first four characters are taken. The last three
                // characters come from the unchanged phone: "84912345678" gives "0912***678". With
                // a leading "+" the startsWith check fails, so "+84912345678" gives "+849***678".
                if (check.matches("[0-9]+")) {
                    String tubfId = data.getPhone();
                    if (data.getPhone().startsWith("84")) {
                        tubfId = data.getPhone().replaceFirst("84", "0");
                    }
                    formatPhone = tubfId.substring(0, 4) + "***" + data.getPhone().substring(data.getPhone().length() - 3);
                } else {
                    // A non-numeric identifier split on underscores keeps only its first two parts
                    // when there are at least three: "ab_cd_ef" becomes "ab_cd***". With fewer
                    // parts the text is shown as is.
                    String[] str = data.getPhone().split("_");
                    if (str.length > 2) {
                        formatPhone = str[0] + "_" + str[1] + "***";
                    }
                }


                tvPhone.setText(formatPhone);
            } else {
                tvPhone.setText("");
            }
            if (!TextUtils.isEmpty(data.getTimeApp())) {
                tvTime.setText(data.getTimeApp());
            } else {
                tvTime.setText("");
            }
            // The rate string is parsed as a float, so "4.5" sets four and a half stars. A parse
            // failure is printed and skipped. An empty rate skips setStar, so the bar keeps its
            // previous value.
            if (!TextUtils.isEmpty(data.getRate())) {
                try {
                    this.ratingBar.setStar(Float.valueOf(data.getRate()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        public void bindViewsByRBKPlugin(View view) {
            this.ivAvatar = (ImageView) view.findViewById(com.sellania.vietteldiscovery.R.id.img_avatar);
            this.tvPhone = (TextView) view.findViewById(R.id.tv_phone);
            this.tvTime = (TextView) view.findViewById(R.id.tv_time);
            this.ratingBar = (RatingBar) view.findViewById(com.sellania.vietteldiscovery.R.id.rating);
        }

        /**
         * The Activity and Dialog overloads search the window's decor view for the same ids.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            this.bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }
        public void bindViewsByRBKPlugin(Dialog dialog) {
            this.bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }
}
