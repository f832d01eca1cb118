/*
 * Lists television packages in a RecyclerView, showing each package's name, short description,
 * price and a buy button. The price shown is the combo promotion price when both the used service
 * and the package are comboable, and the plain promotion price otherwise. The base price appears
 * struck through only when the chosen price is lower than it. The buy button's label and colours
 * depend on whether the row's package code matches the package set through setCurrentTel. Row taps
 * and button taps go to the OnClickListener passed to the constructor, together with the model and
 * the position captured at bind time.
 */
package com.quarefen.myviettel.omnichanel.newShop.buymore;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UIButtonCustom;
import com.obtevo.UITextViewTextCustom;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.TelevisionModel;
import com.quarefen.myviettel.omnichanel.model.newShop.ServiceUsedModel;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.sellania.myviettel.R;

import java.util.List;

import strings.decoder;

public class TelevisionBuyMoreAdapter extends RecyclerView.Adapter<TelevisionBuyMoreAdapter.ViewHolder> {

    private Context context;
    /**
     * Backing list, used as given. It may be null, in which case getItemCount reports zero rows
     * and no bind happens.
     */
    private List<TelevisionModel> mModels;
    /**
     * Package compared by package code against each row to mark it as the current one; null means
     * no row is marked.
     */
    private TelevisionModel currentTel;

    private OnClickListener onClickListener;
    /**
     * Its comboable flag, combined with each package's own flag, picks the combo price. It is read
     * on every bind whose model has a promotion price, so it must be non-null then.
     */
    private ServiceUsedModel serviceUsedModel;
    private int lastCheckedPosition = -1;

    public TelevisionBuyMoreAdapter(Context context, List<TelevisionModel> mModels, ServiceUsedModel serviceUsedModel,
                                    OnClickListener onClickListener) {
        this.context = context;
        this.mModels = mModels;
        this.serviceUsedModel = serviceUsedModel;
        this.onClickListener = onClickListener;

    }

    //SET TRẠNG THÁI CHỌN GÓI
    private void setSelected(int position) {
        for (int i = 0, n = getItemCount(); i < n; i++) {
            mModels.get(i).setSelected(false);
        }
        boolean isSelected = mModels.get(position).isSelected();
        mModels.get(position).setChecked(!isSelected);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so a null list yields zero rows instead of throwing.
        return mModels == null ? 0 : mModels.size();
    }

    /**
     * Only stores the value and does not refresh the list, so the caller must notify a change for
     * visible rows to pick it up.
     */
    public void setCurrentTel(TelevisionModel currentTel) {
        this.currentTel = currentTel;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TelevisionModel model = mModels.get(position);
        holder.txtPackageName.setText(model.getPackageName());
        holder.txtDesc.setText(model.getShort_desc());
        // With no promotion price, the price is cleared and the base price is hidden on this bind.
        if (model.getPromotionPrice() != null) {
            // Combo path, which needs both the used service and this package to be comboable.
            // Example: combo price 90000 with base 100000 shows 90000 as the price and 100000
            // struck through, while a combo price of 100000 hides the base-price view.
            if (serviceUsedModel.isComboable() && model.getComboable()) {
                // Both values are compared as ints, so an equal or higher combo price falls to the
                // else branch.
                if(model.getPromotionPriceCombo().intValue() < model.getBasePrice().intValue()) {
                    // Price text is the formatted amount followed by two decoded suffix strings,
                    // joined in that order.
                    holder.txtPrice.setText((NumberUtils.formatViettel(model.getPromotionPriceCombo()) + decoder.decode(3210)).concat(decoder.decode(3209)));
                    holder.txtPromotionPrice.setVisibility(View.VISIBLE);
                    holder.txtPromotionPrice.setText((NumberUtils.formatViettel(model.getBasePrice()) + decoder.decode(3210)).concat(decoder.decode(3209)));
                    // The strike-through flag is ORed onto the existing paint flags so the other
                    // flags are kept.
                    holder.txtPromotionPrice.setPaintFlags(holder.txtPromotionPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    // A recycled holder may have shown the base price for an earlier row, so it is
                    // set to GONE here, which also removes it from layout.
                    holder.txtPromotionPrice.setVisibility(View.GONE);
                    holder.txtPrice.setText((NumberUtils.formatViettel(model.getPromotionPriceCombo()) + decoder.decode(3210)).concat(decoder.decode(3209)));
                }

            } else {
                // Non-combo path: the same comparison, done with the plain promotion price.
                if(model.getPromotionPrice().intValue() < model.getBasePrice().intValue()) {
                    holder.txtPromotionPrice.setVisibility(View.VISIBLE);
                    holder.txtPromotionPrice.setText((NumberUtils.formatViettel(model.getBasePrice()) + decoder.decode(3210)).concat(decoder.decode(3209)));
                    holder.txtPromotionPrice.setPaintFlags(holder.txtPromotionPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    holder.txtPrice.setText((NumberUtils.formatViettel(model.getPromotionPrice()) + decoder.decode(3210)).concat(decoder.decode(3209)));
                } else{
                    holder.txtPromotionPrice.setVisibility(View.GONE);
                    holder.txtPrice.setText((NumberUtils.formatViettel(model.getPromotionPrice()) + decoder.decode(3210)).concat(decoder.decode(3209)));
                }
            }
        } else {
            holder.txtPromotionPrice.setVisibility(View.GONE);
            holder.txtPrice.setText("");
        }

        // Matching is by equals on currentTel's package code, so that code must be non-null. A
        // match gets the highlighted background and the app colour for its text.
        if (currentTel != null && (currentTel.getPackageCode().equals(model.getPackageCode())))  {
            holder.btnBuy1.setText(decoder.decode(3211));
            holder.btnBuy1.setBackgroundResource(R.drawable.bg_btn_buymore);
            holder.btnBuy1.setTextColor(context.getResources().getColor(com.jalrolix.vtads.R.color.default_color_app));
        } else {
            // A non-matching row gets the other decoded label and a colour parsed from a decoded
            // string.
            holder.btnBuy1.setText(decoder.decode(3212));
            holder.btnBuy1.setTextColor(Color.parseColor(decoder.decode(3213)));
        }

        // A new listener is attached on every bind and replaces the one from the previous row
        // bound to this holder.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onItemDetailClick(model, position);
                }
            }
        });


        holder.btnBuy1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Compares the current button label with a fixed string. On a match the button
                // only switches its label and colour locally and no callback fires; otherwise
                // onClickBuyTele is sent with the bound model.
                if (holder.btnBuy1.getText().equals("B\u1ecf ch\u1ecdn")){
                    holder.btnBuy1.setText("Ch\u1ecdn");
                    holder.btnBuy1.setTextColor(context.getResources().getColor(com.jalrolix.vtads.R.color.default_color_app));

                } else {
                    if (onClickListener != null) {
                        onClickListener.onClickBuyTele(model, position);
                    }
                }
            }
        });

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(com.sellania.vietteldiscovery.R.layout.item_by_more_tv, viewGroup, false));
    }

    /**
     * Row callbacks: onClickBuyTele comes from the buy button and onItemDetailClick from the row
     * itself. This adapter never calls onClick.
     */
    public interface OnClickListener {
        void onClickBuyTele(TelevisionModel model, int position);

        void onClick(View view, int position);

        void onItemDetailClick(TelevisionModel model, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        UITextViewTextCustom txtPackageName;
        UITextViewTextCustom txtDesc;
        UITextViewTextCustom txtPrice;
        UITextViewTextCustom txtPromotionPrice;
        UIButtonCustom btnBuy1;


        public ViewHolder(View itemView) {
            super(itemView);
            // Looks up the five views once per holder so every later bind reuses them.
            bindViewsByRBKPlugin(itemView);
        }

        public void bindViewsByRBKPlugin(View view) {
            txtPackageName = view.findViewById(R.id.txtPackageName);
            txtDesc = view.findViewById(R.id.txtDesc);
            txtPrice = view.findViewById(com.sellania.vietteldiscovery.R.id.txtPrice);
            txtPromotionPrice = view.findViewById(R.id.txtPromotionPrice);
            btnBuy1 = view.findViewById(com.sellania.vietteldiscovery.R.id.btnBuy1);
        }

        /**
         * Resolves the same views from an activity's window decor view.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }

    }

}
