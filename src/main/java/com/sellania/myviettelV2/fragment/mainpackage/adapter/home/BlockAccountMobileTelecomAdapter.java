package com.sellania.myviettelV2.fragment.mainpackage.adapter.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_gioi_thieu.viettelid.utils.GlideUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.model.DataBlockCustomerTelecom;

import java.util.ArrayList;
import java.util.List;

/**
 * Cards of the account block on the telecom tab (balance, points, mobile money, linked wallet …).
 * A card's type says what a tap on it opens; the caller's listener gets that type. The money on a
 * card shows only while its type is in the shared list passed in, and a tap on the value adds or
 * removes it there, so the choice survives a rebind of the block.
 */
public class BlockAccountMobileTelecomAdapter extends RecyclerView.Adapter<BlockAccountMobileTelecomAdapter.ItemAccountInfoMobileVH> {
    private static final String DEEP_LINK_PREFIX = "myviettel://";
    private static final String HIDDEN_VALUE = "******";

    private final ActionClickBlockAccountMobile actionClick;
    private final List<Integer> listTypeShowMoney;
    private final List<DataBlockCustomerTelecom.ItemCard> listCard = new ArrayList<>();

    public interface ActionClickBlockAccountMobile {
        /**
         * pos is the tapped card's type. isDeepLink is set when the card carries an in-app link,
         * which data (the card) holds as its action value.
         */
        void gotoAction(int pos, boolean isDeepLink, Object data);

        void reloadAction(int action);
    }

    public BlockAccountMobileTelecomAdapter(ActionClickBlockAccountMobile actionClick, List<Integer> listTypeShowMoney) {
        this.actionClick = actionClick;
        this.listTypeShowMoney = listTypeShowMoney != null ? listTypeShowMoney : new ArrayList<>();
    }

    /**
     * Adds one card at the end of the block.
     */
    public void updateData(DataBlockCustomerTelecom.ItemCard item) {
        listCard.add(item);
        notifyItemInserted(listCard.size() - 1);
    }

    @Override
    public int getItemCount() {
        return listCard.size();
    }

    @NonNull
    @Override
    public ItemAccountInfoMobileVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_block_account_info, parent, false);
        return new ItemAccountInfoMobileVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemAccountInfoMobileVH holder, int position) {
        DataBlockCustomerTelecom.ItemCard item = listCard.get(position);
        holder.bind(item, listTypeShowMoney.contains(item.getType()));
        holder.itemView.setOnClickListener(new ClickDispatchListener(0, this, holder));
        holder.cvAccountInfo.setOnClickListener(new BlockAccountClickListener(this, item, holder));
        holder.tvValue.setOnClickListener(new BlockAccountClickListener(this, holder, item));
    }

    // Entry points of the click listeners
    public static void onItemClick(BlockAccountMobileTelecomAdapter adapter, RecyclerView.ViewHolder holder, View view) {
        int position = holder.getAdapterPosition();
        if (position != RecyclerView.NO_POSITION) {
            adapter.openCard(adapter.listCard.get(position));
        }
    }

    public static void onCardClick(View view, ItemAccountInfoMobileVH holder, BlockAccountMobileTelecomAdapter adapter, DataBlockCustomerTelecom.ItemCard item) {
        adapter.openCard(item);
    }

    public static void onCardDetailClick(View view, ItemAccountInfoMobileVH holder, BlockAccountMobileTelecomAdapter adapter, DataBlockCustomerTelecom.ItemCard item) {
        Integer type = item.getType();
        if (adapter.listTypeShowMoney.contains(type)) {
            adapter.listTypeShowMoney.remove(type);
        } else {
            adapter.listTypeShowMoney.add(type);
        }
        holder.bind(item, adapter.listTypeShowMoney.contains(type));
    }

    private void openCard(DataBlockCustomerTelecom.ItemCard item) {
        if (actionClick == null) {
            return;
        }
        String actionValue = item.getActionValue();
        boolean isDeepLink = !StringUtils.isNullOrEmpty(actionValue) && actionValue.startsWith(DEEP_LINK_PREFIX);
        actionClick.gotoAction(item.getType(), isDeepLink, item);
    }

    public class ItemAccountInfoMobileVH extends RecyclerView.ViewHolder {
        RelativeLayout cvAccountInfo;
        TextView tvTitle;
        TextView tvValue;
        ImageView ivType;

        public ItemAccountInfoMobileVH(View itemView) {
            super(itemView);
            cvAccountInfo = itemView.findViewById(R.id.cv_account_info);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvValue = itemView.findViewById(R.id.tv_value);
            ivType = itemView.findViewById(R.id.iv_type);
        }

        void bind(DataBlockCustomerTelecom.ItemCard item, boolean showMoney) {
            tvTitle.setText(StringUtils.isNullOrEmpty(item.getTitleCard()) ? item.getTitle() : item.getTitleCard());
            if (showMoney) {
                tvValue.setText(item.getValue() + " " + item.getUnit());
            } else {
                tvValue.setText(HIDDEN_VALUE);
            }
            GlideUtils.load(itemView.getContext(), item.getIcon(), ivType);
        }
    }
}
