/*
 * Builds one ViewPager page per payment method, showing its name, discount and fee labels, a
 * content line, a card, wallet or phone line, and a checkbox. The checkbox is enabled, and the
 * page styled, only when the amount from setAmountPayment reaches the method's minimum. Pages read
 * shared fields (amount, content, phoneNumber, hintPhone, isTopUp) when they are built.
 * setContent, setIsDiscountTMDT and updatePhoneNumber call notifyDataSetChanged, which rebuilds
 * all pages because of POSITION_NONE; setAmountPayment and setTopUp only take effect on the next
 * rebuild. A page tap goes through handleMethodClick to IClickItemAdapterTopup and, for VNPAY and
 * e-wallet codes, to OnGetTokenId, while a tap on the card line goes to OnLinkCard.
 */
package com.quarefen.myviettel.viettelpay.topupmobilenew.adapter.viewpager;

import android.annotation.SuppressLint;
import android.os.Parcelable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;

import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.Content;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.PayMethod;
import com.quarefen.myviettel.viettelpay.topupmobilenew.callback.IClickItemAdapterTopup;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.model.VnpayCardModel;
import com.sellania.myviettelV2.util.Utils;

import java.util.List;

public class PaymentMethodAdapter extends PagerAdapter {
    private final List<PayMethod> listData;
    private IClickItemAdapterTopup iClickItemAdapterTopup;
    /**
     * Supplies optional prefixes for the discount and fee labels; when it is null or a prefix is
     * empty, the built-in Vietnamese prefixes are used.
     */
    private Content content;

    private OnLinkCard mOnLinkCard;
    /**
     * Compared with each method's minimum amount; at the default of 0, every method with a
     * positive minimum is drawn disabled until an amount is set.
     */
    private double amount = 0;
    /**
     * Shared across pages: updatePhoneNumber sets it, and so does the VTPAY page when it is built
     * for a linked account.
     */
    private String phoneNumber;
    private String hintPhone;
    private boolean isDisCountTMDT = false;
    private boolean isTopUp = false;
    private OnGetTokenId onGetTokenId;

    public PaymentMethodAdapter(List<PayMethod> listServiceAccount, IClickItemAdapterTopup iClickItemAdapterTopup, OnGetTokenId onGetTokenId) {
        this.listData = listServiceAccount;
        this.iClickItemAdapterTopup = iClickItemAdapterTopup;
        this.onGetTokenId = onGetTokenId;

    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    public int getRealCount() {
        if (listData == null) {
            return 0;
        } else {
            return listData.size();
        }

    }

    @Override
    public int getCount() {
        /**
         * return number of slide realCount
         */
        return listData.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated without a parent; the page is attached to the container just before it is
        // returned.
        @SuppressLint("InflateParams") final View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_payment_method_new2, null);
        CheckBox cbSelect = view.findViewById(R.id.cb_select_method);
        TextView tvMethodName = view.findViewById(R.id.tv_method_name);
        TextView tvDiscount = view.findViewById(R.id.tv_discount);
        TextView tvFee = view.findViewById(com.sellania.vietteldiscovery.R.id.tv_fee);
        TextView tvContent = view.findViewById(R.id.tv_content);
        View v_line = view.findViewById(R.id.v_line);
        ConstraintLayout constraintLayout = view.findViewById(R.id.ll_parent_method);
        AppCompatTextView tvBankCard = view.findViewById(com.sellania.vietteldiscovery.R.id.tv_bank_card);

        PayMethod payMethod = listData.get(position);
        String textLink = payMethod.getTextLink();

        tvMethodName.setText(payMethod.getName());
        // A discount of "0" or an empty discount hides the label with INVISIBLE, which keeps its
        // space so the layout does not shift. For example, a prefix P and a discount "5" give "P
        // 5%".
        if (StringUtils.isNullOrEmpty(payMethod.getDiscount()) || payMethod.getDiscount().equals("0")) {
            tvDiscount.setVisibility(View.INVISIBLE);
        } else {
            tvDiscount.setVisibility(View.VISIBLE);
            if (content != null && !StringUtils.isNullOrEmpty(content.getDescDiscount())) {
                tvDiscount.setText(content.getDescDiscount() + " " + payMethod.getDiscount() + "%");
            } else
                tvDiscount.setText("Chiết khấu " + payMethod.getDiscount() + "%");
        }

        // A null fee, or one whose intValue is 0, hides both the fee label and the divider line.
        if (payMethod.getFee() == null || payMethod.getFee().intValue() == 0) {
            tvFee.setVisibility(View.INVISIBLE);
            v_line.setVisibility(View.INVISIBLE);

        } else {
            tvFee.setVisibility(View.VISIBLE);
            v_line.setVisibility(View.VISIBLE);
            if (content != null && !StringUtils.isNullOrEmpty(content.getDescFee())) {
                tvFee.setText(content.getDescFee() + " " + Utils.convertNumberToString(payMethod.getFee().toString()) + "đ ");
            } else
                tvFee.setText("Phụ phí " + Utils.convertNumberToString(payMethod.getFee().toString()) + "đ ");
        }
        if (!StringUtils.isNullOrEmpty(payMethod.getContent())) {
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(payMethod.getContent());
        } else tvContent.setVisibility(View.GONE);
        List<VnpayCardModel> listVnpayCardModel = payMethod.getListCard();
        // VNPAY codes show the bank code followed by the card number of the first selected card;
        // if the list has cards but none is selected, the line is left as inflated. getListCard
        // must be non-null for these codes because isEmpty is called on it directly.
        if (isVnPayMethod(payMethod.getCode())) {
            if (!listVnpayCardModel.isEmpty()) {
                for (int i = 0; i < listVnpayCardModel.size(); i++) {
                    if (listVnpayCardModel.get(i).isSelected()) {
                        String textTvBankCard = listVnpayCardModel.get(i).getBank_code() + listVnpayCardModel.get(i).getCardNumber();
                        tvBankCard.setVisibility(View.VISIBLE);
                        tvBankCard.setText(textTvBankCard);
                        break;
                    }
                }

            } else {
                handleDefaultTextLink(tvBankCard, textLink);
            }
        } else if (isLinkedEWalletMethod(payMethod.getCode())) {
            if (!listVnpayCardModel.isEmpty()) {
                for (int i = 0; i < listVnpayCardModel.size(); i++) {
                    if (listVnpayCardModel.get(i).isSelected()) {
                        tvBankCard.setVisibility(View.VISIBLE);
                        tvBankCard.setText(listVnpayCardModel.get(i).getCardNumber());
                        break;
                    }
                }

            } else {
                handleDefaultTextLink(tvBankCard, textLink);
            }
        }

        if (payMethod.getCode().equals("VTPAY")) {
            // A linked VTPAY account overwrites the shared phoneNumber and hintPhone, which later
            // rebuilds also read.
            if (payMethod.isLinked()) {
                phoneNumber = payMethod.getIsdnVTPAY();
                hintPhone = container.getContext().getString(R.string.format_phone_number);
            }
            // Shows the hint followed by the last four characters, so "0981234567" ends in "4567".
            // A number of four characters or fewer shows nothing here.
            if (!StringUtils.isNullOrEmpty(phoneNumber) && phoneNumber.length() > 4) {
                String phone = phoneNumber.substring(phoneNumber.length() - 4);
                tvBankCard.setVisibility(View.VISIBLE);
                tvBankCard.setText(hintPhone + phone);
            }

            // In the top-up flow with no known phone, the method is flagged as needing a link and
            // the link text is shown in red.
            if (StringUtils.isNullOrEmpty(phoneNumber) && isTopUp) {
                payMethod.setCheckLink(true);
                tvBankCard.setVisibility(View.VISIBLE);
                tvBankCard.setText(Html.fromHtml(container.getContext().getResources().getString(com.sellania.vietteldiscovery.R.string.text_link)));
                tvBankCard.setTextColor(ContextCompat.getColor(tvBankCard.getContext(), R.color.color_ee0033));
            }

        }

        // handle check select payment method
        cbSelect.setChecked(payMethod.isSelected());
        // getMinAmount is parsed as a double on every build, so a non-numeric value throws
        // NumberFormatException.
        cbSelect.setEnabled(amount >= Double.parseDouble(payMethod.getMinAmount()));
        // For checked methods other than e-wallets and VTPAY, the card line is redrawn: the
        // selected card in black, or the red default link text when none is selected. This
        // replaces the text set earlier.
        if (cbSelect.isChecked()) {
            if (!isLinkedEWalletMethod(payMethod.getCode()) && !payMethod.getCode().equalsIgnoreCase("VTPAY")) {
                List<VnpayCardModel> vnpayCardModelList = payMethod.getListCard();
                boolean cardShown = false;
                if (vnpayCardModelList != null && vnpayCardModelList.size() != 0) {
                    for (int i = 0; i < vnpayCardModelList.size(); i++) {
                        if (vnpayCardModelList.get(i).isSelected()) {
                            String textTvBankCard = listVnpayCardModel.get(i).getBank_code() + listVnpayCardModel.get(i).getCardNumber();
                            tvBankCard.setVisibility(View.VISIBLE);
                            tvBankCard.setText(textTvBankCard);
                            int textColor = ContextCompat.getColor(tvBankCard.getContext(), com.melmeno.hybrid.R.color.black);
                            tvBankCard.setTextColor(textColor);
                            cardShown = true;
                            break;
                        }
                    }
                }
                // no selected card: show the default link text
                if (!cardShown) {
                    handleDefaultTextLink(tvBankCard, textLink);
                }
            }
        }

        // handleShowBackgound
        if (amount >= Double.parseDouble(payMethod.getMinAmount())) {
            cbSelect.setButtonDrawable(com.sellania.vietteldiscovery.R.drawable.checkbox_selector_register_information_v5);
            if (payMethod.isSelected()) {
                constraintLayout.setBackgroundResource(R.drawable.bg_focus_payment_method);
            } else {
                constraintLayout.setBackgroundResource(R.drawable.bg_unfocus_payment_method);
            }
        } else {
            cbSelect.setButtonDrawable(R.drawable.ic_cb_method_payment_disable);
            constraintLayout.setBackgroundResource(com.sellania.vietteldiscovery.R.drawable.method_payment_disable);
        }

        // Both listeners capture payMethod and position when the page is built.
        view.setOnClickListener(v -> handleMethodClick(payMethod, container, position, v));
        tvBankCard.setOnClickListener(v -> handleLinkCardClick(payMethod, position, v));
        // Sends checkbox clicks through the page's handler, so the minimum-amount check and the
        // callbacks also apply to them.
        cbSelect.setOnClickListener(v -> view.performClick());
        container.addView(view);
        return view;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    /**
     * Receives the first card of a VNPAY or e-wallet method, or null when the method has no cards,
     * along with the page position.
     */
    public interface OnGetTokenId {
        void getCreateIdToken(VnpayCardModel vnpayCardModel, int position);
    }

    /**
     * Renders the method's link text as HTML in the red color_ee0033.
     */
    private void handleDefaultTextLink(TextView textBankCard, String textLink) {
        textBankCard.setVisibility(View.VISIBLE);
        textBankCard.setText(Html.fromHtml(textLink));
        int textColor = ContextCompat.getColor(textBankCard.getContext(), R.color.color_ee0033);
        textBankCard.setTextColor(textColor);

    }

    public interface OnLinkCard {
        void linkCard(int position, PayMethod payMethod);
    }

    /**
     * Compares case-insensitively, so "momo_v2" also matches.
     */
    private boolean isLinkedEWalletMethod(String code) {
        return code.equalsIgnoreCase("ZALO_V2") ||
                code.equalsIgnoreCase("MOMO_V2");
    }

    private boolean isVnPayMethod(String code) {
        return code.equalsIgnoreCase("VNPAY_ATM_V2") ||
                code.equalsIgnoreCase("VNPAY_VISA_V2");
    }

    private void handleMethodClick(PayMethod payMethod, ViewGroup container, int position, View view) {
        // Below the minimum, the method's own message is shown as a toast and no callback is
        // fired.
        if (amount < Double.parseDouble(payMethod.getMinAmount())) {
            Toast.makeText(container.getContext(), payMethod.getMinAmountMess(), Toast.LENGTH_SHORT).show();
            return;
        }
        iClickItemAdapterTopup.itemClicked(position);
        if (isVnPayMethod(payMethod.getCode()) || isLinkedEWalletMethod(payMethod.getCode())) {

            if (!payMethod.getListCard().isEmpty()) {
                // Always passes the first card in the list, not the selected one.
                onGetTokenId.getCreateIdToken( payMethod.getListCard().get(0), position);
            } else {
                onGetTokenId.getCreateIdToken(null, position);

            }
        }
    }

    private void handleLinkCardClick(PayMethod payMethod, int position, View view) {
        // Ignored when no listener is set or the method is not flagged as a text link.
        if (mOnLinkCard != null && payMethod.isTextLink())
            mOnLinkCard.linkCard(position, payMethod);
    }

    /**
     * Does not notify, so the new amount only affects pages built after the next rebuild.
     */
    public void setAmountPayment(double amount) {
        this.amount = amount;
    }

    public void setContent(Content content) {
        this.content = content;
        notifyDataSetChanged();
    }

    public void setIsDiscountTMDT(boolean isDisCountTMDT) {
        this.isDisCountTMDT = isDisCountTMDT;
        notifyDataSetChanged();
    }

    public void setOnLinkCard(OnLinkCard mOnLinkCard) {
        this.mOnLinkCard = mOnLinkCard;
    }

    public void setTopUp(boolean topUp) {
        isTopUp = topUp;
    }

    /**
     * Stores the values and rebuilds every page so that the VTPAY line shows the new number.
     */
    public void updatePhoneNumber(String hintPhone, String isdnVTPAY) {
        this.phoneNumber = isdnVTPAY;
        this.hintPhone = hintPhone;
        notifyDataSetChanged();
    }

    @Override
    public Parcelable saveState() {
        // Returning null means the pager keeps no saved adapter state.
        return null;
    }
}
