/*
 * Binds each fixed-line package to a card that shows its name, bandwidth, current price and
 * struck-through old price. The adapter copies the given list when it is built, so later edits to
 * the caller's list do not show until a new adapter is made. Tapping the card reports the position
 * through onClickDetail, and tapping the register button reports the item and position through
 * onItemClickListener. Any listener method is called directly, so a non-null listener must be
 * passed in.
 */
package com.quarefen.myviettel.search_home.search_home_result_data.tab_data_fix;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.choosepackage.model.ItemChoosePackage;
import com.alnenor.flight.utils.StringUtils;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;

public class FixDataResultAdapter extends RecyclerView.Adapter<FixDataResultAdapter.ChoosePakageVerticalHodel> {
    private Context mContext;
    /**
     * A private copy filled in the constructor. getItemCount and binding both read only this list.
     */
    private ArrayList<ItemChoosePackage> mListItemChoosePackage = new ArrayList<>();
    private OnItemClickListener onItemClickListenner;

    public interface OnItemClickListener {
        void onClickDetail(int pos);

        void onItemClickListener(ItemChoosePackage itemChoosePackage, int position, boolean isInternetTVV3);

    }

    public FixDataResultAdapter(Context context, ArrayList<ItemChoosePackage> object, OnItemClickListener itemClickListener) {
        mContext = context;
        mListItemChoosePackage.clear();
        mListItemChoosePackage.addAll(object);
        onItemClickListenner = itemClickListener;
    }

    /**
     * Always passes true as the third argument to the listener. The view argument is not used.
     */
    public void notifyItemSelected(ItemChoosePackage itemChoosePackage, int pos, View view) {
        onItemClickListenner.onItemClickListener(itemChoosePackage, pos, true);
    }

    public void notifyDetailClicked(int pos, View view) {
        onItemClickListenner.onClickDetail(pos);
    }

    @Override
    public int getItemCount() {
        return mListItemChoosePackage.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final ChoosePakageVerticalHodel holder, int position) {
        ItemChoosePackage itemChoosePackage = mListItemChoosePackage.get(position);
        // Marks the name view as selected, which a TextView set to marquee ellipsizing needs
        // before its text will scroll.
        holder.itemServiceNameItemDataNew.setSelected(true);
        holder.itemServiceNameItemDataNew.setText(itemChoosePackage.getName());
        holder.itemServiceDescriptionItemDataNew.setText(itemChoosePackage.getBandwidth());

        // Any parse failure hides the price, whether from a null fee or from non-numeric text. A
        // value such as "150000" is formatted by priceFormat with "đ" added. Visibility is set on
        // both paths, so a recycled holder never keeps a stale state.
        try {
            double offerFee1 = Double.parseDouble(itemChoosePackage.getSubFee());
            holder.priceTvItemDataNew.setVisibility(View.VISIBLE);
            holder.priceTvItemDataNew.setText(StringUtils.priceFormat(offerFee1) + "đ");
        } catch (Exception ignored) {
            holder.priceTvItemDataNew.setVisibility(View.GONE);
        }

        try {
            double offerFee2 = Double.parseDouble(itemChoosePackage.getSubFeeOld());
            holder.oldPriceTvItemDataNew.setVisibility(View.VISIBLE);
            // Adds the strike-through flag to the paint flags already on the view instead of
            // replacing them. Once set on a recycled view, it stays set.
            holder.oldPriceTvItemDataNew.setPaintFlags(      holder.oldPriceTvItemDataNew.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.oldPriceTvItemDataNew.setText(StringUtils.priceFormat(offerFee2) + "đ" );
        } catch (Exception ignored) {
            holder.oldPriceTvItemDataNew.setVisibility(View.GONE);
        }

        // Both lambdas capture the position and item from bind time, and those index into this
        // adapter's own copy of the list.
        holder.rlItemPack.setOnClickListener(view -> notifyDetailClicked(position, view));
        holder.btnRegisterPackage.setOnClickListener(view -> notifyItemSelected(itemChoosePackage, position, view));

    }

    @NonNull
    @Override
    public ChoosePakageVerticalHodel onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ChoosePakageVerticalHodel(
                LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.item_fix_data_result
                        , parent
                        , false
                )
        );
    }

    /**
     * Finds all of its views once, in the constructor, so binding only updates them. The view IDs
     * come from two different R classes.
     */
    public class ChoosePakageVerticalHodel extends RecyclerView.ViewHolder {
        AppCompatTextView itemServiceNameItemDataNew;
        AppCompatTextView itemServiceDescriptionItemDataNew;
        AppCompatTextView priceTvItemDataNew;
        AppCompatTextView oldPriceTvItemDataNew;

        TextView btnRegisterPackage;
        RelativeLayout rlItemPack;

        public ChoosePakageVerticalHodel(View viewAllPackage) {
            super(viewAllPackage);
            bindViewsByRBKPlugin(viewAllPackage);
        }

        public void bindViewsByRBKPlugin(View view) {
            itemServiceNameItemDataNew = view.findViewById(com.sellania.myviettel.R.id.item_service_name_item_data_new);
            itemServiceDescriptionItemDataNew = view.findViewById(R.id.item_service_description_item_data_new);
            priceTvItemDataNew = view.findViewById(com.sellania.myviettel.R.id.price_tv_item_data_new);
            oldPriceTvItemDataNew = view.findViewById(com.sellania.myviettel.R.id.old_price_tv_item_data_new);
            btnRegisterPackage = view.findViewById(com.sellania.myviettel.R.id.btn_register_package);
            rlItemPack = view.findViewById(com.sellania.myviettel.R.id.rl_item_pack);
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }
}
