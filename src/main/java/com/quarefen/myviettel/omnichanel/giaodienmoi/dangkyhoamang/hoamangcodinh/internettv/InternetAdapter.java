/*
 * Shows a list of MVListItem packages in a RecyclerView, one selectable card each. A card shows
 * its name, description, a price block and an icon chosen by typeList. Selection is kept as
 * positionUserChoosed plus two block names. A row reads as chosen only when its position matches
 * and the adapter's own block name (nameBlockHozizontal) equals the block that made the last
 * choice (inNameBlock). In home mode the card button toggles the choice and reports it through
 * onClickInter. Otherwise the button, like the detail area, reports the tapped item through
 * onItemDetailClick.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obtevo.UIButtonCustom;
import com.obtevo.UITextViewTextCustomNew;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVListItem;
import com.quarefen.myviettel.util.UtilsTTC;
import com.sellania.myviettel.R;

import java.util.List;

public class InternetAdapter extends RecyclerView.Adapter<InternetAdapter.ViewHolder> {

    public interface OnClickListener {
        /**
         * Receives the chosen position, or -1 after a deselect, together with the block name of
         * the adapter that made the change.
         */
        void onClickInter(int position, String nameBlock);

        void onItemDetailClick(MVListItem internetModel, int position);
    }

    private List<MVListItem> mModels;
    private Context context;
    /**
     * Name of the block that owns the current choice; it is compared with nameBlockHozizontal
     * before any row is drawn as chosen.
     */
    private String inNameBlock;
    private String typeList;
    /**
     * True makes the card button toggle selection; false makes it open the item's detail instead.
     */
    private boolean mIsHome;
    /**
     * -1 means no row is chosen.
     */
    private int positionUserChoosed;
    private String nameBlockHozizontal;
    private OnClickListener onClickListener;

    public InternetAdapter(Context context, List<MVListItem> mModels, String typeList, int positionUserChoosed, String nameBlockHozizontal,
                           String inNameBlock, boolean t, OnClickListener onClickListener) {
        this.context = context;
        this.mModels = mModels;
        this.onClickListener = onClickListener;
        this.typeList = typeList;
        this.positionUserChoosed = positionUserChoosed;
        this.nameBlockHozizontal = nameBlockHozizontal;
        this.inNameBlock = inNameBlock;
        this.mIsHome = t;
    }

    /**
     * Always selects, never toggles, and requires a non-null listener, which is called without a
     * check. For example, performClick(3) marks row 3, makes this adapter's block the owner and
     * redraws every row.
     */
    public void performClick(int position) {
        positionUserChoosed = position;
        inNameBlock = nameBlockHozizontal;
        onClickListener.onClickInter(position, nameBlockHozizontal);
        notifyDataSetChanged();
    }

    /**
     * None of these setters redraw rows, so the new value shows only on the next bind.
     */
    public void setInNameBlock(String inNameBlock) {
        this.inNameBlock = inNameBlock;
    }

    public void setNameBlockHozizontal(String nameBlockHozizontal) {
        this.nameBlockHozizontal = nameBlockHozizontal;
    }

    public void setTypeList(String typeList) {
        this.typeList = typeList;
    }

    @Override
    public int getItemCount() {
        // A null list is shown as an empty list.
        if (mModels == null) return 0;

        return mModels.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_internet_tv_v4_new, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        MVListItem interNetModel = mModels.get(position);
        final MVListItem finalInterNetModel = interNetModel;
        holder.bindData(interNetModel);
        holder.btn_xacnhan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Outside home mode the button does the same as tapping the detail area.
                if (!mIsHome) {
                    if (onClickListener != null) {
                        onClickListener.onItemDetailClick(finalInterNetModel, position);
                    }
                } else if (positionUserChoosed == position && inNameBlock.compareTo(nameBlockHozizontal) == 0) {
                    // Tapping the row that is already chosen in this block clears the choice. For
                    // example, with row 2 chosen, tapping row 2 stores -1 and reports (-1, block).
                    positionUserChoosed = -1;
                    inNameBlock = nameBlockHozizontal;
                    onClickListener.onClickInter(positionUserChoosed, nameBlockHozizontal);
                    // Redraws every row so that the previously highlighted button is reset as
                    // well.
                    notifyDataSetChanged();
                } else {
                    // Any other tap moves the choice here. For example, with row 2 chosen, tapping
                    // row 4 stores 4 and reports (4, block).
                    positionUserChoosed = position;
                    inNameBlock = nameBlockHozizontal;
                    onClickListener.onClickInter(positionUserChoosed, nameBlockHozizontal);
                    notifyDataSetChanged();
                }
            }
        });
        holder.llDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onItemDetailClick(finalInterNetModel, position);
                }
            }
        });

        // Both block names must be non-null, because compareTo is called on one with the other as
        // its argument.
        if (positionUserChoosed == position && nameBlockHozizontal.compareTo(inNameBlock) == 0) {
            holder.btn_xacnhan.statusActive();
            holder.btn_xacnhan.setText(context.getResources().getString(com.sellania.vietteldiscovery.R.string.chosen_btn_babel));
        } else {
            holder.btn_xacnhan.statusNobackgroudBordeBlue();
            holder.btn_xacnhan.setText(context.getResources().getString(com.sellania.vietteldiscovery.R.string.choose_btn_babel));
        }

        //xu ly hien thi price
        if (interNetModel.getBasePrice() != null && !TextUtils.isEmpty(interNetModel.getBasePrice())) {
            // With a base price present, a promotion price replaces it in the main text, and the
            // base price moves to the second text, struck through. For example, base "200000" with
            // promo "150000" shows 150000 as the main price and 200000 crossed out.
            holder.llPrice.setVisibility(View.VISIBLE);
            if (interNetModel.getPromotionPrice() != null && !TextUtils.isEmpty(interNetModel.getPromotionPrice())) {
                holder.txtPromotionPrice.setVisibility(View.VISIBLE);
                UtilsTTC.setPrice(holder.txtPrice, interNetModel.getPromotionPrice(), "đ/tháng");
                UtilsTTC.setPrice(holder.txtPromotionPrice, interNetModel.getBasePrice(), "đ/tháng");
                // The strike flag is ORed in and never cleared, so it stays on a recycled view;
                // that view is only visible in this branch.
                holder.txtPromotionPrice.setPaintFlags(holder.txtPromotionPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                holder.txtPromotionPrice.setVisibility(View.GONE);
                UtilsTTC.setPrice(holder.txtPrice, interNetModel.getBasePrice(), "đ/tháng");
            }
        } else {
            // Without a base price there is nothing to strike through, so only a promotion price
            // is shown, and with neither price the whole price row is hidden.
            holder.txtPromotionPrice.setVisibility(View.GONE);
            if (interNetModel.getPromotionPrice() != null && !TextUtils.isEmpty(interNetModel.getPromotionPrice())) {
                holder.llPrice.setVisibility(View.VISIBLE);
                UtilsTTC.setPrice(holder.txtPrice, interNetModel.getPromotionPrice(), "đ/tháng");
            } else {
                holder.llPrice.setVisibility(View.GONE);
            }
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        UITextViewTextCustomNew txtPackageName;
        UITextViewTextCustomNew txtDesc;
        UITextViewTextCustomNew txtPrice;
        UITextViewTextCustomNew txtPromotionPrice;
        UIButtonCustom btn_xacnhan;
        LinearLayout llPrice;
        AppCompatImageView imageView;
        View llDetail;
        View vEnd;

        public ViewHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        /**
         * Looks views up by id; some ids come from the other resource package, so those views must
         * exist in the inflated layout.
         */
        public void bindViewsByRBKPlugin(View view) {
            txtPackageName = (UITextViewTextCustomNew) view.findViewById(R.id.txtPackageName);
            txtDesc = (UITextViewTextCustomNew) view.findViewById(R.id.txtDesc);
            txtPrice = (UITextViewTextCustomNew) view.findViewById(com.sellania.vietteldiscovery.R.id.txtPrice);
            txtPromotionPrice = (UITextViewTextCustomNew) view.findViewById(R.id.txtPromotionPrice);
            btn_xacnhan = (UIButtonCustom) view.findViewById(com.sellania.vietteldiscovery.R.id.btn_xacnhan);
            llPrice = (LinearLayout) view.findViewById(R.id.ll_price);
            imageView = (AppCompatImageView) view.findViewById(R.id.imageview);
            llDetail = view.findViewById(R.id.llDetail);
            vEnd = view.findViewById(R.id.v_end);
        }

        /**
         * Binds against the activity window's decor view instead of a row view.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }

        public void bindData(MVListItem interNetModel) {
            txtPackageName.setText(interNetModel.getPackageName());
            txtDesc.setText(interNetModel.getShortDesc());
            // Case-insensitive match on typeList, which must be non-null; any value other than
            // "TELEVISION" gets the internet icon.
            if (typeList.toUpperCase().compareTo("TELEVISION") == 0)
                Glide.with(context).load(context.getResources().getDrawable(R.drawable.ic_television_dk_tbcd_new)).into(imageView);
            else
                Glide.with(context).load(context.getResources().getDrawable(com.sellania.vietteldiscovery.R.drawable.ic_internet_viettel_dk_tbcd_new)).into(imageView);
        }
    }
}
