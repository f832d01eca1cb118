/*
 * Lists shops one row per ShopInfo, setting the name directly and passing the address with the
 * label "Địa chỉ: " to ScreenHelpers.setAppendedText; a null list shows no rows. Each holder finds
 * its two text views once at creation, so binding only sets text.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.stetho.dumpapp.plugins.ScreenHelpers;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.model.GetVoucherInfoResult;
import com.sellania.myviettel.R;

import java.util.List;

public class ShopInfoAdapter extends RecyclerView.Adapter<ShopInfoAdapter.ViewHoder> {
    private Context context;
    private List<GetVoucherInfoResult.ShopInfo> shopInfo;

    public ShopInfoAdapter(Context context, List<GetVoucherInfoResult.ShopInfo> shopInfo) {
        this.context = context;
        this.shopInfo = shopInfo;
    }

    @Override
    public int getItemCount() {
        return shopInfo == null ? 0 : shopInfo.size();
    }

    @Override
    public void onBindViewHolder(ViewHoder holder, int position) {
        GetVoucherInfoResult.ShopInfo shopInfo1 = shopInfo.get(position);
        holder.mTvNameShop.setText(shopInfo1.getName());
        ScreenHelpers.setAppendedText(holder.mTvAddressShop, "Địa chỉ: ", shopInfo1.getAddress());
    }

    @Override
    public ViewHoder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the adapter's context rather than the parent's, without attaching, so
        // RecyclerView can add the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_chi_tiet_uu_dai, parent, false);
        return new ViewHoder(view);
    }

    public class ViewHoder extends RecyclerView.ViewHolder {

        TextView mTvNameShop, mTvAddressShop;

        public ViewHoder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }
        /**
         * Looks up both text views under the given root; the Activity and Dialog overloads below
         * pass their window's decor view to this one, so all three fill the same two fields.
         */
        public void bindViewsByRBKPlugin(View rootView){
            this.mTvNameShop= rootView.findViewById(R.id.tv_name_shop);
            this.mTvAddressShop= rootView.findViewById(R.id.tv_address_shop);
        }
        public void bindViewsByRBKPlugin(final Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }
        public void bindViewsByRBKPlugin(final Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }
}
