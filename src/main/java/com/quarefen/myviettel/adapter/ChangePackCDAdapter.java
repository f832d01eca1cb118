/*
 * Lists PackCD packages in a RecyclerView, each row showing name, descriptions, list and promotion
 * price, an icon picked from the user's account type, and a switch that registers the package.
 * Turning a switch on marks the package registered and reports it to the ChangePackItemListener,
 * while showing a package's detail goes to IShowDetailPackCD. A separate selected index, set by
 * setSelected and cleared by resetSelection, backs getListSelected.
 */
package com.quarefen.myviettel.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.listener.ChangePackItemListener;
import com.quarefen.myviettel.model.PackCD;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;

import clicks.DialogClickListener;
import listeners.AdapterClickListener;

import java.util.ArrayList;

public class ChangePackCDAdapter extends RecyclerView.Adapter<ChangePackCDAdapter.ChangePackHolder> {
    private ArrayList<PackCD> listPackCD;
    private Context mContext;
    /**
     * -1 means nothing is selected; any other value must be a valid index into listPackCD when
     * getListSelected runs.
     */
    private int mSelected = -1;
    /**
     * Set through setLitener; it must be set before a user turns a switch on, since the switch
     * listener calls it with no null check.
     */
    private ChangePackItemListener mListener;
    private IShowDetailPackCD iShowDetailPackCD;
    /**
     * Read once in the constructor; 3 gives the television icon, any other value the internet
     * icon.
     */
    int mUserType;

    public interface IShowDetailPackCD {
        public void showPackCD(PackCD packCD);

    }

    public ChangePackCDAdapter(Context context, ArrayList<PackCD> listSearchBtnCd, IShowDetailPackCD listener) {
        this.mContext = context;
        this.listPackCD = listSearchBtnCd;
        this.iShowDetailPackCD = listener;
        mUserType = UserModel.loadData(mContext).getUserType().getTypeAccount();
    }

    public class ChangePackHolder extends RecyclerView.ViewHolder {
        private TextView tvName;
        private TextView tvShortDes;
        private TextView tvDes;
        private TextView tvPrice;
        private ImageView tvSelect;
        private TextView tv_detail;
        private TextView tvPricePromotion;
        private RelativeLayout selectRelative;
        private ImageView cvLogo;
        private Switch swSelect;

        public ChangePackHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
            tvDes = itemView.findViewById(R.id.tv_describe);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvPricePromotion = itemView.findViewById(R.id.tv_price_promotion);
            tvSelect = itemView.findViewById(R.id.tv_select);
            tv_detail = itemView.findViewById(R.id.tv_detail);
            selectRelative = itemView.findViewById(R.id.relative_select);
            tvShortDes = itemView.findViewById(R.id.tv_short_des);
            cvLogo = itemView.findViewById(R.id.cvLogo);
            swSelect = itemView.findViewById(R.id.sw_select_package);
        }

        // Entry point for the detail label's click listener.
        public static void onDetailClicked(ChangePackHolder holder, View view) {
            // Tapping the detail label runs the row's own click listener, so both react the same
            // way.
            holder.performItemClick(view);
        }

        // Entry point for the item view's click listener.
        public static void onItemClicked(ChangePackHolder holder, PackCD packCD, View view) {
            holder.showPackCDDetail(packCD, view);
        }

        private void setTvSelect(boolean check) {
            if (check) {
                tvSelect.setImageResource(R.drawable.oval_check_contact);
            } else {
                tvSelect.setImageResource(R.drawable.oval_uncheck_contact);
            }
        }


        public void bindItem(final int position) {
            final PackCD btnCD = listPackCD.get(position);
            tvName.setText(btnCD.getProductName());

            if (mUserType == 3) {
                cvLogo.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_television_new);
            } else {
                cvLogo.setImageResource(R.drawable.ic_internet_new);
            }
            itemView.setOnClickListener(new AdapterClickListener(3, this, btnCD));
            tv_detail.setOnClickListener(new DialogClickListener(this, 12));
            // Rows marked view-more show the whole description; others cut it to two lines.
            if (btnCD.isViewMore()) {
                tvDes.setMaxLines(Integer.MAX_VALUE);
            } else {
                tvDes.setMaxLines(2);
            }
            tvDes.setText(btnCD.getOfferDescription());

            // The struck-through list price shows only if it is set and differs from the promotion
            // price; for example "200" against "150" shows both, while two equal strings hide it.
            if (btnCD.getCdListingPrice() != null && !btnCD.getCdListingPrice().equals(btnCD.getCdPromotionPrice())) {
                tvPrice.setVisibility(View.VISIBLE);
            } else {
                tvPrice.setVisibility(View.GONE);
            }

            if (btnCD.getShortDesc()!= null && !btnCD.getShortDesc().isEmpty()){
                tvShortDes.setVisibility(View.VISIBLE);
                tvShortDes.setText(btnCD.getShortDesc());
            }else {
                tvShortDes.setVisibility(View.GONE);
            }

            //set strike word
            tvPrice.setPaintFlags(tvPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            tvPrice.setText(btnCD.getCdListingPrice());
            tvPricePromotion.setText(btnCD.getCdPromotionPrice());
            // set switch chuyen goi
            swSelect.setOnCheckedChangeListener(null);
            if (1 == btnCD.getIsReg()) {
                swSelect.setChecked(true);
            } else {
                swSelect.setChecked(false);
            }
            swSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    // Only turning the switch on reports to mListener; turning it off just clears
                    // isReg on the package.
                    if (b) {
                        btnCD.setIsReg(1);
                        mListener.onRegisterPackage(btnCD);
                    } else {
                        btnCD.setIsReg(0);
                    }
                }
            });
        }

        private void showPackCDDetail(PackCD pkCd, View view) {
            // Does nothing when the adapter was built without an IShowDetailPackCD.
            if (iShowDetailPackCD != null) {
                iShowDetailPackCD.showPackCD(pkCd);
            }
        }

        private void performItemClick(View v) {
            itemView.performClick();
        }
    }

    public void setLitener(ChangePackItemListener listener) {
        mListener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list shows as zero rows.
        return listPackCD != null ? listPackCD.size() : 0;
    }

    public PackCD getListSelected() {
        if (mSelected >= 0) {
            return listPackCD.get(mSelected);
        }
        return null;
    }

    /**
     * Finds the item by indexOf, so it must equal an element of listPackCD; it clears isReg and
     * the selection and rebinds that row, which turns its switch off. A null or absent item
     * changes nothing.
     */
    public void resetSelection(PackCD item) {
        if(item!=null){
            int position = listPackCD.indexOf(item);
            if(position != -1){
                item.setIsReg(0);
                mSelected=-1;
                notifyItemChanged(position);
            }
        }
    }


    /**
     * Rebinds every row, not just the ones whose selection changed.
     */
    public void setSelected(int selected) {
        mSelected = selected;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ChangePackHolder changePackCDAdapter, int i) {
        changePackCDAdapter.bindItem(i);
    }

    @NonNull
    @Override
    public ChangePackHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.item_change_pack_cd, viewGroup, false);
        return new ChangePackHolder(view);
    }
}
