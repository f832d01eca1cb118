/*
 * Binds a list of internet packages to rows that show a name, a short description and a monthly
 * price. The price rule depends on whether both the customer's used service and the package are
 * comboable. A row's button reads "Bỏ chọn" when its package code matches the current internet
 * package and "Chọn" otherwise. Taps on a row and on a "Chọn" button go to the OnClickListener
 * with the package and its position; the adapter itself never changes the current package.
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
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UIButtonCustom;
import com.obtevo.UITextViewTextCustom;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.InterNetModel;
import com.quarefen.myviettel.omnichanel.model.newShop.ServiceUsedModel;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.jalrolix.vtads.R;

import java.util.List;

public class InternetBuyMoreAdapter extends RecyclerView.Adapter<InternetBuyMoreAdapter.ViewHolder> {
    private Context context;
    private List<InterNetModel> mModels;
    private OnClickListener onClickListener;
    /**
     * Compared by package code on each bind; null means no row is shown as chosen.
     */
    private InterNetModel currentInternet;
    private int lastCheckedPosition = -1;
    /**
     * Read without a null check on each bind, so it must be set before any row is bound.
     */
    private ServiceUsedModel serviceModel;


    public InternetBuyMoreAdapter(Context context, List<InterNetModel> noteBeans, ServiceUsedModel serviceUsedModel, OnClickListener onClickListener) {
        this.context = context;
        this.mModels = noteBeans;
        this.serviceModel = serviceUsedModel;
        this.onClickListener = onClickListener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of failing.
        return mModels == null ? 0 : mModels.size();
    }

    private void setSelected(int position) {
        for (int i = 0; i < getItemCount(); i++) {
            mModels.get(i).setSelected(false);
        }
        mModels.get(position).setChecked(!mModels.get(position).isSelected());
        notifyDataSetChanged();
    }

    public void setCurrentInternet(InterNetModel currentInternet) {
        // Does not refresh the rows; labels change only when rows are bound again.
        this.currentInternet = currentInternet;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        final InterNetModel interNetModel = mModels.get(position);
        viewHolder.txtPackageName.setText(interNetModel.getPackageName());
        viewHolder.txtDesc.setText(interNetModel.getShort_desc());

        // Combo pricing needs both the used service and this package to be comboable. It sets only
        // the main price and hides the strike-through view.
        if (serviceModel.isComboable() && interNetModel.getComboable()) {
            viewHolder.txtPromotionPrice.setVisibility(View.GONE);
            // Example: a combo price of 180000 gives the formatted number followed by " đ/tháng",
            // since concat joins the unit before the string addition.
            viewHolder.txtPrice.setText(NumberUtils.formatViettel(interNetModel.getPromotionPriceCombo()) + " đ".concat("/tháng"));
        } else {
            try {
                // A promotion price of 0 shows just the base price.
                if (interNetModel.getPromotionPrice() != 0) {
                    // Example: base 200000 with promotion 250000, or 200000 with 200000, shows
                    // only the promotion price as the main price.
                    if (interNetModel.getPromotionPrice() >= interNetModel.getBasePrice()) {
                        viewHolder.txtPromotionPrice.setVisibility(View.GONE);
                        viewHolder.txtPrice.setText(NumberUtils.formatViettel(interNetModel.getPromotionPrice()) + " đ".concat("/tháng"));
                    } else {
                        // Example: base 200000 with promotion 150000 shows 200000 struck through
                        // in the second view and 150000 as the main price.
                        viewHolder.txtPromotionPrice.setVisibility(View.VISIBLE);
                        viewHolder.txtPromotionPrice.setText(NumberUtils.formatViettel(interNetModel.getBasePrice()) + " đ".concat("/tháng"));
                        viewHolder.txtPromotionPrice.setPaintFlags(viewHolder.txtPromotionPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        viewHolder.txtPrice.setText(NumberUtils.formatViettel(interNetModel.getPromotionPrice()) + " đ".concat("/tháng"));
                    }
                } else {
                    viewHolder.txtPromotionPrice.setVisibility(View.GONE);
                    viewHolder.txtPrice.setText(NumberUtils.formatViettel(interNetModel.getBasePrice()) + " đ".concat("/tháng"));
                }
            } catch (Exception e) {

            }
        }
        // A row whose package code equals the current one shows the deselect label in the app
        // color; every other row shows the select label in white.
        if (currentInternet != null && currentInternet.getPackageCode().equals(interNetModel.getPackageCode())) {
            viewHolder.btnBuy.setText("Bỏ chọn");
            viewHolder.btnBuy.setTextColor(context.getResources().getColor(R.color.default_color_app));
        } else {
            viewHolder.btnBuy.setText("Chọn");
            viewHolder.btnBuy.setTextColor(Color.WHITE);
        }
        // The position captured here is the one at bind time, and it reaches the listener
        // unchanged.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickListener != null) {
                    onClickListener.onItemDetailClick(interNetModel,position);
                }
            }
        });
        viewHolder.btnBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // On a deselect label only this button's text is switched back and the listener is
                // not called; a select label forwards the package to onClickBuyInternet.
                if (viewHolder.btnBuy.getText().equals("Bỏ chọn")) {
                    viewHolder.btnBuy.setText("Chọn");
                    viewHolder.btnBuy.setTextColor(context.getResources().getColor(R.color.default_color_app));
                } else {
                    if (onClickListener != null) {
                        onClickListener.onClickBuyInternet(interNetModel, position);
                    }
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated without attaching to the parent, because the RecyclerView attaches
        // them.
        return new ViewHolder(LayoutInflater.from(context).inflate(com.sellania.myviettel.R.layout.item_by_more_internet, parent, false));
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        UITextViewTextCustom txtPackageName;
        UITextViewTextCustom txtDesc;
        UITextViewTextCustom txtPrice;
        TextView txtPromotionPrice;
        UIButtonCustom btnBuy;

        public ViewHolder(View itemView) {
            super(itemView);
            // The views are looked up once here and reused on every bind of this holder.
            bindViewsByRBKPlugin(itemView);
        }

        public void bindViewsByRBKPlugin(View view) {
            txtPackageName = (UITextViewTextCustom) view.findViewById(com.sellania.myviettel.R.id.txtPackageName);
            txtDesc = (UITextViewTextCustom) view.findViewById(com.sellania.myviettel.R.id.txtDesc);
            txtPrice = (UITextViewTextCustom) view.findViewById(com.sellania.vietteldiscovery.R.id.txtPrice);
            txtPromotionPrice = (TextView) view.findViewById(com.sellania.myviettel.R.id.txtPromotionPrice);
            btnBuy = (UIButtonCustom) view.findViewById(com.sellania.myviettel.R.id.btnBuy);
        }

        /**
         * This overload and the next bind from the decor view of the given activity's or dialog's
         * window.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }

    public interface OnClickListener {

        /**
         * Sent only when the button shows the select label.
         */
        void onClickBuyInternet(InterNetModel internetModel, int position);

        void onClickInter(View view, int position);

        /**
         * Sent on a tap anywhere on the row.
         */
        void onItemDetailClick(InterNetModel interNetModel, int position);

    }
}
