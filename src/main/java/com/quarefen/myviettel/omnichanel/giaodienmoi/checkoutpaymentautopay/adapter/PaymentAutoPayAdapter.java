/*
 * Shows payment methods in a RecyclerView with one selected row, and passes link or unlink taps to
 * a listener. onBindViewHolder fills each row through Holder.bindView, which builds the label,
 * discount, fee, link text and check mark from the PaymentMethod at that position. The selected
 * index positionSelected is shared by binding, selectPosition, setTypeSel and
 * getPaymentMethodSelected. Changing it through selectPosition or setTypeSel rebinds every row, so
 * only one check mark shows. setPaymentMethods replaces the list without notifying, so callers
 * must refresh the adapter afterwards.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpaymentautopay.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.support.v4.media.CommonHelpers;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.bumptech.glide.Glide;
import com.pelnoren.adapters.MultiActionClickListener;
import com.quarefen.myviettel.myclip.video.adapter.ItemClickDispatcher;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.models.PaymentMethod;
import com.gemvietnam.utils.StringUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.model.vtpay.VtPayCheckIntegrationData;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.myviettelV2.util.Utils;

import java.util.List;

public class PaymentAutoPayAdapter extends RecyclerView.Adapter<PaymentAutoPayAdapter.Holder> {

    private List<PaymentMethod> paymentMethods;
    public static final int CODE_REQUEST_VTPAY = 10001;
    private IOnHandlePaymentListener listener;
    /**
     * Index into paymentMethods of the single selected row; 0 means the first row is selected
     * until something changes it.
     */
    private int positionSelected = 0;
    private Activity context;
    private VtPayCheckIntegrationData vtPayCheckIntegrationData;

    public PaymentAutoPayAdapter(List<PaymentMethod> paymentMethods, Activity context, IOnHandlePaymentListener listener) {
        this.paymentMethods = paymentMethods;
        this.context = context;
        this.listener = listener;
    }

    public void setListener(IOnHandlePaymentListener listener) {
        this.listener = listener;
    }

    public void setVtPayCheckIntegrationData(VtPayCheckIntegrationData vtPayCheckIntegrationData) {
        this.vtPayCheckIntegrationData = vtPayCheckIntegrationData;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new Holder(ViewHelpers.inflate(viewGroup, R.layout.item_payment_method_auto_pay, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, @SuppressLint("RecyclerView") int i) {
        Holder.bindHolder(holder, i);
        // holder.itemView here is Holder's own field, the R.id.item child found in
        // bindViewsByRBKPlugin, not the root view that RecyclerView keeps. The bound position i is
        // captured for the click.
        holder.itemView.setOnClickListener(new MultiActionClickListener(this, i, 9));
    }

    /**
     * Rebinds every row rather than only two, so the row that was selected before hides its check
     * mark.
     */
    private void selectPosition(int i, View v) {
        positionSelected = i;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return paymentMethods == null ? 0 : paymentMethods.size();
    }

    /**
     * Only swaps the reference; rows change only after the caller notifies the adapter.
     */
    public void setPaymentMethods(List<PaymentMethod> paymentMethods) {
        this.paymentMethods = paymentMethods;
    }

    public class Holder extends RecyclerView.ViewHolder {
        View itemView;
        AppCompatImageView ic_logo;
        TextView tvName, tv_link, tv_ck, tv_fee, tv_des, tv_content;
        ImageView btn_check;

        public Holder(View v) {
            super(v);
            bindViewsByRBKPlugin(v);
        }

        private void bindView(int i) {
            PaymentMethod method = paymentMethods.get(i);
            tv_des.setText("");
            // The text is cleared first because holders are reused, so a hint from an earlier row
            // would otherwise remain. A hint shows only for unlinked methods.
            if (!method.isLinked() && !StringUtils.isNullOrEmpty(method.getHintText())) {
                tv_des.setText(method.getHintText());
            }

            // The type is matched by substring, so any type containing VNPAY, MOMO, ZALO or
            // FINTWIN takes this branch. This is checked before VTPAY.
            if (method.getType().contains("VNPAY") || method.getType().contains("MOMO") || method.getType().contains("ZALO") || method.getType().contains("FINTWIN")) {
                if (method.isLinked()) {
                    // Masked card number showing only the last four digits
                    String cardPrefix = "";
                    if (!StringUtils.isNullOrEmpty(method.getCardNumber())) {
                        // Keeps the last four digits, e.g. "123456789" gives "*****6789". A number
                        // shorter than four is kept whole, so "12" gives "*****12".
                        cardPrefix = CommonHelpers.concat("*****", method.getCardNumber().length() >= 4 ? method.getCardNumber().substring(method.getCardNumber().length() - 4) : method.getCardNumber());
                    }
                    if (method.getType().contains("MOMO") || method.getType().contains("ZALO")) {
                        // MOMO and ZALO use the name as the prefix, e.g. "Momo*****6789". An empty
                        // name leaves the masked number alone.
                        tvName.setText(StringUtils.isNullOrEmpty(method.getName()) ? cardPrefix : method.getName() + cardPrefix);

                    } else {
                        tvName.setText(StringUtils.isNullOrEmpty(method.getBank_code()) ? cardPrefix : method.getBank_code() + cardPrefix);

                    }
                } else {
                    tvName.setText(method.getName());
                }
            } else if (method.getType().contains("VTPAY")) {
                if (method.isLinked()) {
                    // Unlike the branch above, the card number is appended as is, without masking.
                    tvName.setText(method.getName() + method.getCardNumber());
                } else {
                    tvName.setText(method.getName());
                }
            } else {
                tvName.setText(method.getName());
            }

            // The transparent drawable is used both while loading and on failure, so a missing
            // image leaves a blank logo.
            Glide.with(context).load(method.getImage()).error(com.minedor.R.drawable.transparent).placeholder(com.minedor.R.drawable.transparent).into(ic_logo);
            ic_logo.setVisibility(View.VISIBLE);

            tv_ck.setVisibility(View.GONE);
            String chietkhau = "";
            if (!StringUtils.isNullOrEmpty(method.getDiscount())) {
                try {
                    // A positive discount like "5" shows "Chiết khấu 5% ". Zero, a negative value
                    // or text that does not parse hides it, and chietkhau stays empty.
                    if (Double.valueOf(method.getDiscount()) > 0) {
                        chietkhau = "Chiết khấu " + method.getDiscount() + "% ";
                        tv_ck.setText(chietkhau);
                        tv_ck.setVisibility(View.VISIBLE);
                    } else {
                        tv_ck.setVisibility(View.GONE);
                    }
                } catch (NumberFormatException e) {
                    tv_ck.setVisibility(View.GONE);
                }
            }
            // intValue truncates, so a fee between 0 and 1 counts as zero and is hidden.
            if (method.getFee() != null && method.getFee().intValue() != 0) {
                String fee = "Phụ phí " + Utils.convertNumberToString(method.getFee().toString()) + "đ ";
                // The "| " separator is added only when a discount is shown, so the two labels
                // read as one line.
                if (!chietkhau.equals("")) {
                    fee = CommonHelpers.concat("| ", fee);
                }
                tv_fee.setText(fee);
                tv_fee.setVisibility(View.VISIBLE);
            } else {
                tv_fee.setVisibility(View.GONE);
            }
            if (method.isLinked()) {
                tv_link.setText(Html.fromHtml(itemView.getContext().getString(R.string.text_link_cancel)));
            } else {
                tv_link.setText(Html.fromHtml(itemView.getContext().getString(com.sellania.vietteldiscovery.R.string.text_link)));
            }

            if (StringUtils.isNullOrEmpty(method.getContent())) {
                tv_content.setVisibility(View.GONE);
            } else {
                tv_content.setText(method.getContent());
                tv_content.setVisibility(View.VISIBLE);
            }
            // The check mark and selected state are set on every bind because reused holders keep
            // the previous row's state.
            if (positionSelected == i) {
                btn_check.setVisibility(View.VISIBLE);
                itemView.setSelected(true);
            } else {
                btn_check.setVisibility(View.GONE);
                itemView.setSelected(false);
            }
            // A new listener is made on each bind so it carries the method of the current row, not
            // of the row this holder showed before.
            tv_link.setOnClickListener(new ItemClickDispatcher(3, this, method));
        }


        public static void handleLinkClick(Holder holder, PaymentMethod m, View view) {
            holder.linkOrUnlink(m, view);
        }

        /**
         * The current isLinked state decides the action: linked methods go to onUnlinkNow, others
         * to onLinkNow.
         */
        private void linkOrUnlink(PaymentMethod m, View view) {
            if (m.isLinked()) {
                listener.onUnlinkNow(m);
            } else {
                listener.onLinkNow(m);
            }
        }

        public static void bindHolder(Holder holder, int i) {
            holder.bindView(i);
        }

        
        /**
         * This assigns Holder's own itemView field, which hides the inherited one inside Holder.
         * The click listener and setSelected therefore act on the R.id.item child.
         */
        public void bindViewsByRBKPlugin(View view) {
            itemView = (View) view.findViewById(R.id.item);
            ic_logo = (AppCompatImageView) view.findViewById(R.id.ic_logo);
            tvName = (TextView) view.findViewById(R.id.tvName);
            btn_check = (ImageView) view.findViewById(R.id.btn_check);
            tv_link = (TextView) view.findViewById(R.id.tv_link);
            tv_ck = (TextView) view.findViewById(R.id.tv_ck);
            tv_fee = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.tv_fee);
            tv_des = (TextView) view.findViewById(R.id.tv_des);
            tv_content = (TextView) view.findViewById(R.id.tv_content);
        }

        
        /**
         * Looks up the same ids in the activity's whole window instead of a row view.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        
        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }

    /**
     * A null list, an empty list or an index out of range is caught and logged, and null is
     * returned, so callers must handle null.
     */
    public PaymentMethod getPaymentMethodSelected() {
        try {
            return paymentMethods.get(positionSelected);
        } catch (Exception ex) {
            MyLogger.log(ex);
            return null;
        }
    }

    /**
     * Uses exact equality, unlike the substring checks in bindView. The first match wins, and no
     * match leaves the selection unchanged without a refresh.
     */
    public void setTypeSel(String type) {
        for (int i = 0; i < paymentMethods.size(); i++) {
            if (type.equals(paymentMethods.get(i).getType())) {
                positionSelected = i;
                notifyDataSetChanged();
                return;
            }
        }
    }

    /**
     * The parameters are Object, but linkOrUnlink always passes the PaymentMethod of the tapped
     * row.
     */
    public interface IOnHandlePaymentListener {
        void onLinkNow(Object m);

        void onUnlinkNow(Object m);
    }

    /**
     * Static entry point for selecting a row; the view argument is passed along but selectPosition
     * does not read it.
     */
    public static void dispatchItemClick(PaymentAutoPayAdapter paymentAutoPayAdapter, int i, View view) {
        paymentAutoPayAdapter.selectPosition(i, view);
    }
}
