/*
 * Builds one pager page per payment method, with one page highlighted as the selected method. Each
 * page shows a label, an optional discount and fee, a description, and a link or unlink action.
 * Tapping a page moves the selection and calls notifyDataSetChanged. Because getItemPosition
 * returns POSITION_NONE, the pager then destroys and re-instantiates every page, so each redraw
 * reads positionSelected again. Link and unlink taps go straight to the listener. Callers read the
 * current choice through getPaymentMethodSelected or preset it by code with setTypeSel.
 */
package com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.viewpager;

import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;

import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.PayMethod;
import com.quarefen.myviettel.util.Utils;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.popup.adapter.ListOfPaymentMethodAutopay;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.model.VnpayCardModel;
import com.sellania.vietteldiscovery.R;

import java.util.List;

public class PaymentMethodAutopayAdapter extends PagerAdapter {

    /**
     * Index into listData of the selected method, 0 by default. Every page reads it, and only a
     * page tap or setTypeSel changes it.
     */
    private int positionSelected = 0;
    private final List<PayMethod> listData;
    private ListOfPaymentMethodAutopay.IOnHandlePaymentListener listener;

    public PaymentMethodAutopayAdapter(List<PayMethod> listData, ListOfPaymentMethodAutopay.IOnHandlePaymentListener listener) {
        this.listData = listData;
        this.listener = listener;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_list_payment_method, null);
        TextView tvContent = view.findViewById(com.sellania.myviettel.R.id.tv_content);
        TextView tvNameMethod = view.findViewById(com.sellania.myviettel.R.id.tv_name_method);
        AppCompatRadioButton rbItem = view.findViewById(com.sellania.myviettel.R.id.rb_item);
        TextView tvDiscount = view.findViewById(com.sellania.myviettel.R.id.tv_discount);
        TextView tvFee = view.findViewById(R.id.tv_fee);
        TextView tvLinkNow = view.findViewById(com.sellania.myviettel.R.id.tv_link_now);
        ConstraintLayout llParentMethod = view.findViewById(com.sellania.myviettel.R.id.ll_parent_method);
        View vLine = view.findViewById(com.sellania.myviettel.R.id.v_line);

        Utils.setUnderlineText(tvLinkNow);

        final PayMethod item = listData.get(position);

        if (positionSelected == position) {
            llParentMethod.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_focus_payment_method);
        } else {
            llParentMethod.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_unfocus_payment_method);
        }
        rbItem.setChecked(positionSelected == position);

        // Wallet-style codes get a masked label when linked. MOMO and ZALO put the masked number
        // after the name, and the others put it after the bank code.
        if (item.getCode().contains("VNPAY") || item.getCode().contains("MOMO") || item.getCode().contains("FINTWIN") || item.getCode().contains("ZALO")) {
            if (item.isLinked()) {
                String endCardNumber = "";
                if (!StringUtils.isNullOrEmpty(item.getCardNumber())) {
                    endCardNumber = item.getCardNumber();
                    // Keeps only the last four characters when there are at least four, so
                    // 1234567890 shows as *****7890 while 12 shows as *****12. With no card number
                    // the suffix stays empty.
                    if (item.getCardNumber().length() >= 4) {
                        endCardNumber = item.getCardNumber().substring(item.getCardNumber().length() - 4);
                    }
                    endCardNumber = "*****" + endCardNumber;
                }
                if (item.getCode().contains("MOMO") || item.getCode().contains("ZALO")) {
                    String message = !StringUtils.isNullOrEmpty(item.getName()) ? item.getName() + endCardNumber : endCardNumber;
                    tvNameMethod.setText(message);
                } else {
                    String message = !StringUtils.isNullOrEmpty(item.getBank_code()) ? item.getBank_code() + endCardNumber : endCardNumber;
                    tvNameMethod.setText(message);
                }
            } else {
                tvNameMethod.setText(item.getName());
            }
        } else if (item.getCode().contains("VTPAY")) {
            if (item.isLinked()) {
                // VTPAY appends the card number unmasked.
                tvNameMethod.setText(item.getName() + item.getCardNumber());
            } else {
                tvNameMethod.setText(item.getName());
            }
        } else {
            tvNameMethod.setText(item.getName());
        }

        tvDiscount.setVisibility(View.GONE);
        vLine.setVisibility(View.GONE);
        if (!StringUtils.isNullOrEmpty(item.getDiscount())) {
            try {
                // A discount of 2.5 shows as Chiết khấu 2.5%. Zero or negative values leave it
                // hidden, and non-numeric values throw, are caught, and also leave it hidden.
                if (Double.valueOf(item.getDiscount()) > 0) {
                    tvDiscount.setText("Chiết khấu " + item.getDiscount() + "%");
                    tvDiscount.setVisibility(View.VISIBLE);
                    vLine.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
            }
        }

        // Runs after the discount check, so a missing or zero fee hides the divider even when a
        // discount made it visible.
        if (item.getFee() == null || item.getFee().intValue() == 0) {
            tvFee.setVisibility(View.INVISIBLE);
            vLine.setVisibility(View.INVISIBLE);
        } else {
            tvFee.setVisibility(View.VISIBLE);
            tvFee.setText("Phụ phí " + com.sellania.myviettelV2.util.Utils.convertNumberToString(item.getFee().toString()) + "đ");
        }

        // The action label reflects the current link state. The tap handler below reads the same
        // isLinked value to choose between unlink and link.
        if (item.isShowTextLinked()) {
            tvLinkNow.setVisibility(View.VISIBLE);
            if (item.isLinked()) {
                tvLinkNow.setText("Hủy liên kết");
            } else {
                tvLinkNow.setText("Liên kết");
            }
        } else {
            tvLinkNow.setVisibility(View.GONE);
        }

        if (!StringUtils.isNullOrEmpty(item.getContent())) {
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(item.getContent());
            tvContent.setSelected(true);
        } else {
            tvContent.setVisibility(View.INVISIBLE);
        }

        tvLinkNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.isLinked()) {
                    listener.onUnlinkNow(item);
                } else {
                    listener.onLinkNow(item);
                }
            }
        });

        // Selection changes only rebind pages and are not reported to the listener, so callers
        // must read getPaymentMethodSelected when they need the choice.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                positionSelected = position;
                notifyDataSetChanged();
            }
        });

        // The page is added here and removed in destroyItem. isViewFromObject relies on this page
        // view itself being the returned key.
        container.addView(view);

        return view;
    }


    /**
     * Selects the first method whose code equals the argument exactly. If none matches, the
     * selection is unchanged and nothing is redrawn. The code must be non-null, since equals is
     * called on it.
     */
    public void setTypeSel(String code){
        for (int i=0; i<listData.size(); i++){
            if (code.equals(listData.get(i).getCode())){
                positionSelected = i;
                notifyDataSetChanged();
                break;
            }
        }
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Forces every page to be rebuilt on notifyDataSetChanged, which is how selection changes
        // become visible.
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return listData == null ? 0 : listData.size();
    }

    /**
     * Returns the same count as getCount.
     */
    public int getRealCount() {
        return listData == null ? 0 : listData.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    /**
     * Nothing is saved, so the pager restores no page state of its own.
     */
    @Override
    public Parcelable saveState() {
        return null;
    }

    /**
     * Returns null instead of throwing when listData is null or positionSelected is out of range,
     * for example index 0 on an empty list.
     */
    public PayMethod getPaymentMethodSelected() {
        try {
            return listData.get(positionSelected);
        } catch (Exception e) {
            return null;
        }
    }

    public interface OnGetTokenId {
        void getCreateIdToken(VnpayCardModel item, int position);
    }

}
