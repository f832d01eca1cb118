/*
 * Compound view that inflates a discount layout into itself and shows a price breakdown: a
 * percentage discount, an extra discount capped at 50000, and the amount left to pay. Each
 * constructor inflates the layout and then binds the six text fields, so every other method works
 * on those bound views. calculatePayment fills in and reveals the breakdown rows,
 * hideDiscountCalculate hides them again, and the title row is shown, hidden or filled on its own.
 */
package com.sellania.myviettelV2.customview;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.quarefen.myviettel.omnichanel.giaodienmoi.BuyCard.BuyCardNoLoginDialogCallback;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.vietteldiscovery.R;

public class CalculateDiscount extends RelativeLayout {

    AppCompatTextView tvDiscount, tvDiscountValue, tvDiscountMore, tvDiscountMoreValue,
            tvTotalPay, tvTotalPayValue;

    public CalculateDiscount(Context context) {
        super(context);

        init();
    }

    public CalculateDiscount(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public CalculateDiscount(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    private void init() {
        String infService = Context.LAYOUT_INFLATER_SERVICE;
        LayoutInflater li = (LayoutInflater) getContext().getSystemService(infService);

        // Attaching to this view puts the inflated children in its own tree, which is what lets
        // the binding below find them by id.
        li.inflate(R.layout.layout_calculate_discount, this, true);

        // Binding has to follow inflation; before it the ids are not in the tree and every field
        // would stay null.
        bindViewsByRBKPlugin(this);
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(View view) {
        tvDiscount = view.findViewById(com.sellania.myviettel.R.id.tv_discount);
        tvDiscountMore = view.findViewById(com.sellania.myviettel.R.id.tv_discount_more);
        tvDiscountValue = view.findViewById(com.sellania.myviettel.R.id.tv_discount_value);
        tvDiscountMoreValue = view.findViewById(com.sellania.myviettel.R.id.tv_discount_more_value);
        tvTotalPay = view.findViewById(com.sellania.myviettel.R.id.tv_total_pay);
        tvTotalPayValue = view.findViewById(com.sellania.myviettel.R.id.tv_total_pay_value);
    }

    /**
     * price must be a plain decimal integer string or parseInt throws; all amounts use integer
     * division, so fractions are dropped.
     */
    public void calculatePayment(String price, String valueDiscount, String child) {
        int card = Integer.parseInt(price);

        // Multiplying before dividing keeps small percentages from truncating to zero, e.g. 199999
        // at 3 percent gives 599997 / 100 = 5999.
        int discount = card * StringUtils.getNumberInString(valueDiscount) / 100;

        // Extra discount is 5% of the price, capped at 50000
        int tmp = card * 5 / 100;
        int discountMore = tmp > 50000 ? 50000 : tmp;

        tvDiscountValue.setVisibility(View.VISIBLE);
        tvDiscountValue.setText(getContext().
                getString(com.sellania.myviettel.R.string.format_discount, StringUtils.getMoneyFormat(discount))
                + " ");

        tvDiscountMore.setVisibility(View.VISIBLE);
        // The child text is shown with a trailing space appended.
        BuyCardNoLoginDialogCallback.setTextConcatenated(child, " ", tvDiscountMore);

        tvDiscountMoreValue.setVisibility(View.VISIBLE);
        tvDiscountMoreValue.setText(getContext()
                .getString(com.sellania.myviettel.R.string.format_discount, StringUtils.getMoneyFormat(discountMore))
                + " ");

        tvTotalPay.setVisibility(View.VISIBLE);
        tvTotalPayValue.setVisibility(View.VISIBLE);
        // Example: price 2000000 at 3 percent gives 60000 off plus the extra 100000 capped to
        // 50000, leaving 1890000.
        tvTotalPayValue.setText(getContext()
                .getString(com.sellania.myviettel.R.string.text_description4, StringUtils.getMoneyFormat(card - discount - discountMore)));
    }

    /**
     * The title row is left as it is; only hideTitleDiscount or showViewDiscountVTPay change it.
     */
    public void hideDiscountCalculate() {
        tvDiscountValue.setVisibility(View.GONE);
        tvDiscountMore.setVisibility(View.GONE);
        tvDiscountMoreValue.setVisibility(View.GONE);
        tvTotalPay.setVisibility(View.GONE);
        tvTotalPayValue.setVisibility(View.GONE);
    }

    public void hideTitleDiscount() {
        tvDiscount.setVisibility(View.GONE);
    }

    public void showTitleDiscount(){
        tvDiscount.setVisibility(View.VISIBLE);
    }
    public void showViewDiscountVTPay(String value) {
        // A null or empty value hides the title instead of filling the format with nothing.
        if (!TextUtils.isEmpty(value)) {
            tvDiscount.setVisibility(View.VISIBLE);
            tvDiscount.setText(String.format(getContext().getString(com.sellania.myviettel.R.string.vtpay_discount), value));
        } else {
            tvDiscount.setVisibility(View.GONE);
        }
    }
}
