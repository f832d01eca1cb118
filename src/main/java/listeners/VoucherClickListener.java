/*
 * Opens a voucher detail through one of two view holders' static methods, chosen by an integer
 * code, using the context and voucher captured at construction. Code 0 goes to the promotional
 * voucher holder; any other code goes to the customer incentive holder. Both receive the clicked
 * view.
 */
package listeners;

import android.content.Context;
import android.view.View;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdHomeResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.vouheraddpoints.adapter.PromotionalVoucherAdapter;
import com.sellania.myviettelV2.dynamicblock.viewholder.customerincentive.CustomerIncentiveAdapter;

public final class VoucherClickListener implements View.OnClickListener {
    public final int type;
    public final Context context;
    public final VtIdHomeResult.Voucher voucher;

    public VoucherClickListener(Context context, VtIdHomeResult.Voucher voucher, int type) {
        this.type = type;
        this.context = context;
        this.voucher = voucher;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0 -> PromotionalVoucherAdapter.ViewHolder.startVoucherDetail(context, voucher, v);
            default -> CustomerIncentiveAdapter.ViewHolder.openVoucherDetail(context, voucher, v);
        }
    }
}
