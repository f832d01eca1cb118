/*
 * Renders a two-level expandable leaderboard list, where each group row wraps one prize win and
 * expands to show its Award detail rows. The base adapter picks a layout from each entity's
 * getItemType, which the two model classes fix at 0 and 1, and convert fills the row for that
 * type. Tapping a group toggles expand or collapse at its current position, which inserts or
 * removes its sub-items in the shared data list. Spacing is split between the levels: a collapsed
 * group, or the last child of an expanded one, carries the 32px bottom margin and hides its
 * divider, so each visible block ends with one gap.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_quay_so_trung_thuong.viettel_id_award.adapter;

import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_quay_so_trung_thuong.viettel_id_award.model.GetLeaderBoardResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_quay_so_trung_thuong.viettel_id_award.model.LeaderBoardLevel0Item;
import com.quarefen.myviettel.ttc.OnOneOffClickListener;
import com.sellania.myviettel.R;

import java.util.List;

import app.strings.StringTable;

public class ExpandableLeaderBoardAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * View type returned by LeaderBoardLevel0Item.getItemType, bound with the group layout.
     */
    public static final int TYPE_LEVEL_0 = 0;
    /**
     * View type returned by Award.getItemType, bound with the detail layout.
     */
    public static final int TYPE_LEVEL_1 = 1;

    /**
     * The list mixes both levels, and the base adapter adds children to it on expand and removes
     * them on collapse.
     */
    public ExpandableLeaderBoardAdapter(List<MultiItemEntity> data) {
        super(data);
        // Both types must be registered here, or the base adapter has no layout to inflate for
        // that view type.
        addItemType(TYPE_LEVEL_0, R.layout.item_expandable_leader_board);
        addItemType(TYPE_LEVEL_1, R.layout.item_expandable_detail_leader_board);
    }

    @Override
    public void convert(BaseViewHolder holder, MultiItemEntity item) {
        // The cast in each case depends on the model's getItemType agreeing with the layout
        // registered for that type.
        switch (holder.getItemViewType()) {
            case TYPE_LEVEL_0:
                LeaderBoardLevel0Item level0Item = (LeaderBoardLevel0Item) item;
                // The header date is the part of winAt before the first separator, with one
                // substring replaced; both strings come from the string table.
                holder.setText(R.id.tv_date, level0Item.getCode().getWinAt().split(StringTable.get(8295))[0].replace(StringTable.get(8296), StringTable.get(8297)));
                int resImv;
                // Set on every bind, so a recycled row never keeps another group's arrow.
                if (level0Item.isExpanded()) resImv = com.sellania.vietteldiscovery.R.drawable.ic_arrow_up;
                else resImv = com.sellania.vietteldiscovery.R.drawable.ic_arrow_down;
                ((ImageView) holder.getView(R.id.imv_expand)).setImageResource(resImv);
                // The position is read at click time rather than at bind time, because expanding
                // or collapsing a group above shifts this row's position.
                holder.itemView.setOnClickListener(new OnOneOffClickListener() {
                    @Override
                    public void onSingleClick(View view) {
                        int pos = holder.getAdapterPosition();
                        if(level0Item.isExpanded())
                        {
                            collapse(pos);
                        }
                        else{
                            expand(pos);
                        }
                    }
                });
                LinearLayout layoutWrapper = holder.getView(R.id.wrapper_ln);
                // the last child draws the group's bottom spacing
                level0Item.getSubItem(level0Item.getSubItems().size() - 1).setLastItem(true);
                // Expanded groups have no margin and show the divider, since the last child
                // supplies the gap. Collapsed groups take the 32px gap themselves and hide the
                // divider.
                if (level0Item.isExpanded()) {
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(0, 0, 0, 0);
                    layoutWrapper.setLayoutParams(layoutParams);
                    holder.getView(R.id.bottom_line).setVisibility(View.VISIBLE);
                }
                else {
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(0, 0, 0, 32);
                    layoutWrapper.setLayoutParams(layoutParams);
                    holder.getView(R.id.bottom_line).setVisibility(View.GONE);
                }

                break;
            case TYPE_LEVEL_1:
                GetLeaderBoardResult.Award code = (GetLeaderBoardResult.Award) item;
                // The prefix from the string table is joined to the gift name.
                holder.setText(com.sellania.vietteldiscovery.R.id.tv_code, StringTable.get(8291) + code.getGiftName());
                // The account is inserted into a resource format and parsed as HTML, so the format
                // string can carry markup.
                holder.setText(R.id.tv_account, Html.fromHtml(String.format(holder.itemView.getContext().getString(R.string.viettel_id_account_award_format), code.getAccount())));

                ImageView imvAward = holder.getView(R.id.imv_award);
                // Three gift codes from the string table get their own image, and any other code
                // falls through to the generic gift image.
                if (code.getGiftCode().equals(StringTable.get(8292)))
                    imvAward.setImageResource(com.sellania.vietteldiscovery.R.drawable.img_award_iphone);
                else if(code.getGiftCode().equals(StringTable.get(8293))) imvAward.setImageResource(R.drawable.ic_sh);
                else if(code.getGiftCode().equals(StringTable.get(8294))) imvAward.setImageResource(R.drawable.ic_so_tiet_kiem);
                else imvAward.setImageResource(R.drawable.vt_id_ic_qua_khac);

                LinearLayout awardWrapper = holder.getView(R.id.wrapper_ln);
                // The last child ends its group's block with the 32px gap and no divider, and
                // earlier children show the divider with no margin, which mirrors the group's
                // expanded state.
                if (code.isLastItem()) {
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(0, 0, 0, 32);
                    awardWrapper.setLayoutParams(layoutParams);
                    holder.getView(R.id.bottom_line).setVisibility(View.GONE);
                }
                else
                {
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(0, 0, 0, 0);
                    awardWrapper.setLayoutParams(layoutParams);
                    holder.getView(R.id.bottom_line).setVisibility(View.VISIBLE);
                }

                break;
        }
    }
}
