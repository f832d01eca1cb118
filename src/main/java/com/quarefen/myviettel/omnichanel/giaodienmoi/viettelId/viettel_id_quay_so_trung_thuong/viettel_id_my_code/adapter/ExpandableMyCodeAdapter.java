/*
 * Binds a two-level expandable list. Level-0 rows are MyCodeLevel0Item headers showing a date and
 * a child count. Level-1 rows are MyCode entries showing code, name and time. Tapping a header
 * expands or collapses its children through the base adapter. Results given to setResult are
 * matched by code against each child to swap in a reward label and the app color. Header binding
 * flags the group's last child, and the child binding reads that flag to pick its bottom margin
 * and divider.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_quay_so_trung_thuong.viettel_id_my_code.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_quay_so_trung_thuong.viettel_id_my_code.model.GetMyCodeResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_quay_so_trung_thuong.viettel_id_my_code.model.MyCodeLevel0Item;
import com.quarefen.myviettel.ttc.OnOneOffClickListener;
import com.sellania.myviettel.R;

import java.util.List;

public class ExpandableMyCodeAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * These values must equal what getItemType returns: 0 for MyCodeLevel0Item and 1 for MyCode.
     */
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    /**
     * Results read during level-1 binding. While this is null, every child keeps its name text and
     * default colors.
     */
    List<GetMyCodeResult.CodeResult> results;

    public ExpandableMyCodeAdapter(List<MultiItemEntity> data) {
        super(data);

        addItemType(TYPE_LEVEL_0, R.layout.item_expandable_my_code);
        addItemType(TYPE_LEVEL_1, R.layout.item_expandable_detail_my_code);
    }
    /**
     * Maps a gift code to a display name by exact, case-sensitive match on two codes. Any other
     * code gives an empty string, so the reward label then shows only its prefix.
     */
    private String mapingResult(String giftCode){
        String reward = "";
        if(giftCode.equals("IP")){
            reward = "Iphone";
        }else if(giftCode.equals("XM")){
            reward = "Xe máy";
        }

        return reward;
    }
    /**
     * Only stores the list and does not refresh rows, so rows already bound keep their old text
     * until they are bound again.
     */
    public void setResult(List<GetMyCodeResult.CodeResult> results) {
        this.results = results;
    }
    @Override
    public void convert(final BaseViewHolder holder, MultiItemEntity item) {
        switch (holder.getItemViewType()) {

            case TYPE_LEVEL_0:
                final MyCodeLevel0Item lv0 = (MyCodeLevel0Item) item;
                // The date is the part of receivedAt before the first space, with slashes turned
                // into dots. For example, "a/b/c d" shows as "a.b.c".
                holder.setText(R.id.tv_date, lv0.getCode().getReceivedAt().split(" ")[0].replace("/", "."));
                holder.setText(R.id.tv_count, "(" + lv0.getSubItems().size() + " mã)");
                int imageResource = lv0.isExpanded() ? com.sellania.vietteldiscovery.R.drawable.ic_arrow_up : com.sellania.vietteldiscovery.R.drawable.ic_arrow_down;
                ImageView img = holder.getView(R.id.imv_expand);
                img.setImageResource(imageResource);
                // The position is read from the holder at tap time. Rows above may have shifted
                // since binding as other groups expanded or collapsed.
                holder.itemView.setOnClickListener(new OnOneOffClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        int pos = holder.getAdapterPosition();
                        if (lv0.isExpanded()) {
                            collapse(pos);
                        } else {
                            expand(pos);
                        }
                    }
                });
                //check margin bottom of last parent item
                LinearLayout ln = holder.getView(R.id.wrapper_ln);
                // Flags the last child while its header is bound, before that child can be bound
                // as an expanded row. The index is size minus one, so the group needs at least one
                // child.
                GetMyCodeResult.MyCode lastSubItem = (GetMyCodeResult.MyCode) lv0.getSubItem(lv0.getSubItems().size() - 1);
                lastSubItem.setLastItem(true);
                // An expanded header has no bottom margin and shows its divider, since its
                // children continue the block below it. A collapsed header gets a 32-pixel bottom
                // gap and hides the divider.
                if (lv0.isExpanded()) {
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.setMargins(0, 0, 0, 0);
                    ln.setLayoutParams(params);
                    holder.getView(R.id.bottom_line).setVisibility(View.VISIBLE);
                } else {
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.setMargins(0, 0, 0, 32);
                    ln.setLayoutParams(params);
                    holder.getView(R.id.bottom_line).setVisibility(View.GONE);
                }
                break;
            case TYPE_LEVEL_1:
                final GetMyCodeResult.MyCode myCode = (GetMyCodeResult.MyCode) item;
                holder.setText(com.sellania.vietteldiscovery.R.id.tv_code, "Mã " + myCode.getCode());
                holder.setText(R.id.tv_reward, myCode.getName());
                // The time is the text after the first space of receivedAt, up to any second
                // space.
                holder.setText(R.id.tv_time, myCode.getReceivedAt().split(" ")[1]);
                //show result here
                if(results != null){
                    for(int i=0;i<results.size();i++){
                        if(results.get(i).getCode().equals(myCode.getCode())){
                            String reward = "Giải thưởng: "+mapingResult(results.get(i).getGiftCode());
                            holder.setText(R.id.tv_reward, reward);
                            holder.setTextColor(com.sellania.vietteldiscovery.R.id.tv_code, mContext.getResources().getColor(com.jalrolix.vtads.R.color.default_color_app));
                            holder.setTextColor(R.id.tv_reward, mContext.getResources().getColor(com.jalrolix.vtads.R.color.default_color_app));
                            break;
                        }else{
                            holder.setTextColor(com.sellania.vietteldiscovery.R.id.tv_code, Color.parseColor("#000000"));
                            holder.setTextColor(R.id.tv_reward, Color.parseColor("#555555"));
                        }
                    }
                }else{
                    holder.setTextColor(com.sellania.vietteldiscovery.R.id.tv_code, Color.parseColor("#000000"));
                    holder.setTextColor(R.id.tv_reward, Color.parseColor("#555555"));
                }


                //check margin bottom of last child item
                LinearLayout wrapper = holder.getView(R.id.wrapper_ln);
                // The last child closes its group with a 32-pixel bottom gap and no divider. Other
                // children sit flush, with a divider below.
                if (myCode.isLastItem()) {
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.setMargins(0, 0, 0, 32);
                    wrapper.setLayoutParams(params);
                    holder.getView(R.id.bottom_line).setVisibility(View.GONE);
                } else {
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.setMargins(0, 0, 0, 0);
                    wrapper.setLayoutParams(params);
                    holder.getView(R.id.bottom_line).setVisibility(View.VISIBLE);
                }
                break;
        }
    }
}
