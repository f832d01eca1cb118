/*
 * Shows a checkout screen's payment methods as RecyclerView rows and tracks which one the user
 * picks. Each row is filled by ViewHolder.bindData from one PayMethod plus adapter-wide state: the
 * chosen method, the order amount, registered points, the wallet balance result and the flags. A
 * row tap goes through handleSelectClick, which toggles payMethodSelected, redraws through
 * notifyChange and reports the choice to the host through OnClickItem. Rows whose method carries
 * saved cards get a nested card adapter; its callbacks pick or clear a card and report back the
 * same way. Adding a card opens a web flow, then callAPIGetTokenByIsdn reloads the card tokens
 * into the PayMethod and rebinds the rows.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment;

import android.app.Activity;
import android.app.Dialog;
import android.text.Html;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.BuyCard.BuyCardNoLoginDialogCallback;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.Content;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.PayMethod;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.TotalFeeFixLineModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.packageinfomation.model.OmiPreOrderFixLineRequest;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.util.Utils;
import com.quarefen.myviettel.util.UtilsTTC;
import com.quarefen.myviettel.viettelpay.webview.WebViewViettelpay;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.adapter.VnpayCardATMAdapter;
import com.sellania.myviettelV2.adapter.VnpayCardAdapter;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.linkcard.callback.LinkMomoV2;
import com.sellania.myviettelV2.linkcard.callback.LinkVTPay;
import com.sellania.myviettelV2.linkcard.callback.LinkZaloPay;
import com.sellania.myviettelV2.model.CheckBalanceVTPResult;
import com.sellania.myviettelV2.model.CheckCodeServiceResult;
import com.sellania.myviettelV2.model.CreateTokenResult;
import com.sellania.myviettelV2.model.TokenByIsdnResultV2;
import com.sellania.myviettelV2.model.VnpayCardModel;
import com.sellania.myviettelV2.model.VnpayCardModelV2;
import com.sellania.myviettelV2.model.vtpay.VtPayCheckIntegrationData;

import java.util.List;

import app.strings.ngun;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CheckoutPaymentAdapter extends RecyclerView.Adapter<CheckoutPaymentAdapter.ViewHolder> {
    /**
     * Held by reference, not copied; the adapter changes these PayMethod objects in place
     * (selected flag, card list, show-list flag), so the caller sees those changes.
     */
    private final List<PayMethod> listData;
    private Activity context;
    /**
     * Stays null until a row is chosen; getPayMethodSelected returns a fresh PayMethod in that
     * case, so code comparisons never run on null.
     */
    private PayMethod payMethodSelected;
    private Content content;
    private CheckBalanceVTPResult balanceVTPResult;
    /**
     * Passed unchanged to OnClickItem.getDataPosition; no code in this class gives it another
     * value.
     */
    private String surplus = "";
    /**
     * Row index of the highlighted method, or -1 for none; notifyChange sets it, and resetState
     * and the card setCardDefault callbacks clear it.
     */
    private int currentClickPosition = -1;
    private String typePayment = "";
    /**
     * Set through setCheckSum and handed to both nested card adapters and to
     * NetWorkController.createToken, so it must be set before rows bind or a card is added.
     */
    private String checksum = "";
    private LinkVTPay linkVTPay;
    public static final int CODE_REQUEST_VTPAY = 10001;
    /**
     * Kept as text but read with Integer.parseInt in bindData and handleSelectClick;
     * setPointRegister turns null or empty into "0", but any other non-numeric text throws
     * NumberFormatException when a row binds.
     */
    private String pointRegister = "0";
    /**
     * Order total checked against each method's minAmount; at the 0.0 default, every method with a
     * positive minimum is drawn disabled and refuses clicks until setAmountPayment is called.
     */
    private Double amount = 0.0;
    private OnClickItem onClickItem;
    /**
     * Only the third constructor sets this; setDataRequest writes into it, and that happens only
     * on the fromInternetTV paths.
     */
    OmiPreOrderFixLineRequest omiPreOrderFixLineRequest;
    private TotalFeeFixLineModel feeModel;

    /**
     * Card last chosen in a nested card list; set to an empty VnpayCardModel when a card is
     * cleared or reset to default.
     */
    private VnpayCardModel vnpayCard;
    private VnpayCardAdapter vnpayCardAdapter;
    private VnpayCardATMAdapter vnpayCardATMAdapter;
    /**
     * Index of the chosen card inside the nested card list, or -1; each row tap resets it to -1
     * before the host is told.
     */
    private int vnPaycurrentClickPosition = -1;

    private OnItemSelectedListener onItemSelectedListener;
    private LinkZaloPay linkZaloPay;
    private LinkMomoV2 linkMomoV2;
    public static String VNPAY_TYPE_VNPAY_INLAND = "01";// VNPAY nội địa
    public static String VNPAY_TYPE_VNPAY_INTERNATIONAL = "02";// VNPAY quốc tế
    private VtPayCheckIntegrationData vtPayCheckIntegrationData;
    /**
     * When true, discount text adds an optional cap and leaves out fees, and card or row picks
     * also fill the pre-order request.
     */
    private boolean fromInternetTV = false;
    private boolean isDiscountTMDT = false;
    private int positionGroup = 0;
    /**
     * Together with setupDefaultMethod and the user's login token, decides whether rows marked
     * methodDefault == 1 are collapsed in bindData.
     */
    private boolean groupDefaultMethod = false;
    /**
     * Setup mode: skips the minimum-amount checks, always uses the enabled background and locks
     * the points row.
     */
    private boolean setupDefaultMethod = false;

    /**
     * Main checkout constructor; fromInternetTV stays false and omiPreOrderFixLineRequest stays
     * null.
     */
    public CheckoutPaymentAdapter(Activity context, List<PayMethod> listData, Content content, CheckBalanceVTPResult checkBalanceVTPResult, OnClickItem onClickItem) {
        this.context = context;
        this.listData = listData;
        this.content = content;
        this.balanceVTPResult = checkBalanceVTPResult;
        this.onClickItem = onClickItem;
    }

    public void setSetupDefaultMethod(boolean setupDefaultMethod) {
        this.setupDefaultMethod = setupDefaultMethod;
    }

    public boolean isSetupDefaultMethod() {
        return setupDefaultMethod;
    }

    public void setGroupDefaultMethod(boolean groupDefaultMethod) {
        this.groupDefaultMethod = groupDefaultMethod;
    }

    public boolean isGroupDefaultMethod() {
        return groupDefaultMethod;
    }

    public void setPositionGroup(int positionGroup) {
        this.positionGroup = positionGroup;
    }

    public void setBalanceVTPResult(CheckBalanceVTPResult balanceVTPResult) {
        this.balanceVTPResult = balanceVTPResult;
    }

    /**
     * Takes no OnClickItem, so this instance has no host to receive getDataPosition or
     * setDefaultValue calls.
     */
    public CheckoutPaymentAdapter(Activity context, List<PayMethod> listData, CheckBalanceVTPResult balanceVTPResult, Content content) {
        this.context = context;
        this.listData = listData;
        this.balanceVTPResult = balanceVTPResult;
        this.content = content;
    }

    //internet tv package V3
    public CheckoutPaymentAdapter(Activity context, List<PayMethod> listData, Content content, CheckBalanceVTPResult checkBalanceVTPResult, OnClickItem onClickItem, boolean fromInternetTV, OmiPreOrderFixLineRequest omiPreOrderFixLineRequest) {
        // Internet TV constructor; the request given here is the object setDataRequest fills.
        this.context = context;
        this.listData = listData;
        this.content = content;
        this.balanceVTPResult = checkBalanceVTPResult;
        this.onClickItem = onClickItem;
        this.fromInternetTV = fromInternetTV;
        this.omiPreOrderFixLineRequest = omiPreOrderFixLineRequest;
    }

    /**
     * Never returns null; without a Content, a new empty one is returned, so the descDiscount and
     * descFee lookups fall back to the string resources.
     */
    public Content getContent() {
        if (content == null)
            return new Content();
        return content;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.inflate(parent, R.layout.item_payment_method_new, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        // bindData runs first because it sets backgrounds and list visibility that the lines below
        // build on.
        PayMethod entity = listData.get(i);
        holder.bindData(entity, i);
        // The highlight follows the chosen method's code, not currentClickPosition, so two rows
        // with the same code would both look chosen.
        if (getPayMethodSelected().getCode().equals(entity.getCode())) {
            holder.ll_payment_method.setSelected(true);
            entity.setSelected(true);
            holder.icCheckChoose.setVisibility(View.VISIBLE);
        } else {
            holder.ll_payment_method.setSelected(false);
            entity.setSelected(false);
            holder.icCheckChoose.setVisibility(View.GONE);
        }
        // The add-card row exists only for the two card-token codes, and only while the user has
        // expanded the row through ivExpand.
        if (("VNPAY_ATM_V2".equals(entity.getCode()) || "VNPAY_VISA_V2".equals(entity.getCode()))) {
            holder.llAddCard.setVisibility(entity.isShowListCard() ? View.VISIBLE : View.GONE);
        } else {
            holder.llAddCard.setVisibility(View.GONE);
        }
        // The header divider shows when either the add-card row or the card list is visible;
        // rcvPaymentCard's visibility comes from bindData, which is why this line runs after it.
        boolean isGoneLine = holder.llAddCard.getVisibility() != View.VISIBLE && holder.rcvPaymentCard.getVisibility() != View.VISIBLE;
        holder.lineHeader.setVisibility(isGoneLine ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return (listData == null ? 0 : listData.size());
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    /**
     * notifyChange calls this with no null check whenever a row becomes chosen, so it must be set
     * before the user can pick a method.
     */
    public interface OnItemSelectedListener {
        void onSelected();
    }

    /**
     * Inner, not static, so its methods read and write the adapter's shared state (amount, chosen
     * method, card positions) directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public static final String separatorSlash = " / ";
        public static final String pointsPaymentCode = null;
        public static final String zaloPaymentCode = "ZALO_V2";
        public static final String vnpayVisaCode = "VNPAY_VISA_V2";
        public static final String cardListPaymentCode = null;
        public static final String momoPaymentCode = "MOMO_V2";
        /**
         * With decimalPoint and thousandsSeparator this gives the dot-grouped money text: 50000.0
         * becomes "50,000", then "50.000", then currencySuffix is added.
         */
        public static final String moneyFormat = "%,.0f";
        public static final String rangeSeparator = " - ";
        public static final String zeroDiscount = "0";
        public static final String vnpayAtmCode = "VNPAY_ATM_V2";
        public static final String feeSuffix = null;
        public static final String vtPayCode = "VTPAY";
        public static final String percentSuffix = "%";
        public static final String viettelIdCode = "VIETTELID";
        public static final String spaceSeparator = " ";
        public static final String percentSpaced = " %";
        public static final String decimalPoint = ".";
        public static final String vnpayVisaCardCode = "VNPAY_VISA_V2";
        public static final String thousandsSeparator = ",";
        public static final String currencySuffix = " \u0111";

        static {
            // the constants left null above are filled in by ngun.uaya when the class loads
            ngun.uaya(ViewHolder.class, 31491, 31493);
        }

        AppCompatTextView tvName, tvDesc, tvDiscount;
        LinearLayout ll_payment_method;
        AppCompatImageView image, icCheckChoose;
        LinearLayout lnContainer;
        TextView tv_content;
        AppCompatImageView ivExpand;
        RecyclerView rcvPaymentCard;
        LinearLayout llAddCard;
        TextView textLink;
        View lineHeader;

        /**
         * Views must be bound before any listener is set; ivExpand first just passes taps to the
         * row, and bindData later gives it its own listener.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            bindViewsByRBKPlugin(itemView);
            ivExpand.setOnClickListener(v -> itemView.performClick());

        }

        /**
         * Fills one row from entity at position i; the position is captured by every listener set
         * here, so it is the index at bind time.
         */
        private void bindData(PayMethod entity, int i) {

            // With a logged-in user, a row marked as the default method is collapsed unless the
            // adapter is in group-default or setup mode.
            if (!isGroupDefaultMethod() && entity.getMethodDefault() == 1 && !isSetupDefaultMethod()
                    && !UserModel.loadData(context).getToken().isEmpty()) {
                itemView.setVisibility(View.GONE);
                // Zero-size layout params make the row take no space at all, including the 8dp top
                // margin the visible branch adds.
                itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
            } else {
                itemView.setVisibility(View.VISIBLE);
                ViewGroup.MarginLayoutParams params = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, Utils.convertDpToPixel(8, itemView.getContext()), 0, 0);
                itemView.setLayoutParams(params);
            }
            // The listener is set again on every bind so it always holds the entity and position
            // currently bound to this recycled holder.
            ll_payment_method.setOnClickListener(v -> {
                handleSelectClick(entity, i, v);
            });

            // A VTPAY result with error code 0 or 2 counts as a linked wallet: the name gets the
            // format_phone_number text plus the last four digits of the number, so "84901234567"
            // adds "4567".
            if (entity.getCode().equals(vtPayCode) && balanceVTPResult != null && (balanceVTPResult.getErrorCode() == 0 || 2 == balanceVTPResult.getErrorCode())) {
                String isdn = balanceVTPResult.getDataUrl().getIsdn();
                String endPhone = "";
                if (!StringUtils.isNullOrEmpty(isdn)) {
                    // A number shorter than four characters makes substring throw here.
                    endPhone = isdn.substring(isdn.length() - 4);
                    endPhone = itemView.getContext().getString(R.string.format_phone_number) + endPhone;
                }
                tvName.setText(entity.getName() + endPhone);
            } else if ((entity.getCode().equals(zaloPaymentCode) || entity.getCode().equals(momoPaymentCode)) && entity.getListCard() != null && !entity.getListCard().isEmpty() && entity.getListCard().size() > 0) {
                tvName.setText(entity.getName() + entity.getListCard().get(0).getCardNumber());
            } else
                tvName.setText(entity.getName());


            // A TextView runs marquee scrolling only while it is selected, so long names can
            // scroll.
            tvName.setSelected(true);
            // Link text: VTPAY with error code 0 or 2, or a wallet code with cards, gets the
            // cancel-link text; VTPAY with any other result, or a wallet code without cards, gets
            // the link text; other codes hide it.
            if (entity.getCode().equals(vtPayCode) && balanceVTPResult != null && (balanceVTPResult.getErrorCode() == 0 || 2 == balanceVTPResult.getErrorCode())) {
                textLink.setVisibility(View.VISIBLE);
                textLink.setText(Html.fromHtml(itemView.getContext().getString(R.string.text_link_cancel)));
            } else if (entity.getCode().equals(vtPayCode) && balanceVTPResult != null) {
                textLink.setVisibility(View.VISIBLE);
                textLink.setText(Html.fromHtml(itemView.getContext().getString(R.string.text_link)));
            } else if ((entity.getCode().equals(zaloPaymentCode) || entity.getCode().equals(momoPaymentCode)) && entity.getListCard() != null && !entity.getListCard().isEmpty() && entity.getListCard().size() > 0) {
                textLink.setVisibility(View.VISIBLE);
                textLink.setText(Html.fromHtml(itemView.getContext().getString(R.string.text_link_cancel)));
            } else if (entity.getCode().equals(zaloPaymentCode) || entity.getCode().equals(momoPaymentCode)) {
                textLink.setVisibility(View.VISIBLE);
                textLink.setText(Html.fromHtml(itemView.getContext().getString(R.string.text_link)));
            } else
                textLink.setVisibility(View.GONE);
            // handleLinkClick decides by code, so a tap on a hidden link for other methods never
            // reaches it.
            textLink.setOnClickListener(v -> {
                handleLinkClick(entity, i, v);
            });

            if (!StringUtils.isNullOrEmpty(entity.getHintText())) {
                tvDesc.setVisibility(View.VISIBLE);
                tvDesc.setText(entity.getHintText());
            } else
                tvDesc.setVisibility(View.GONE);
            // Glide drops the earlier request aimed at the same ImageView, so a recycled row does
            // not show the last method's logo.
            Glide.with(itemView.getContext()).load(entity.getImage()).into(image);

            //get discount
            String discount = "";
            // An empty discount or the text "0" means no discount line.
            if (StringUtils.isNullOrEmpty(entity.getDiscount()) || entity.getDiscount().equals(zeroDiscount)) {
                discount = "";
            } else {
                // Internet TV style: label, discount and " %", plus an optional cap, so discount
                // "5" with limit "50000" gives "<label> 5 % - <toi_da> 50.000 đ".
                if (fromInternetTV) {
                    if (!StringUtils.isNullOrEmpty(entity.getDiscount())) {
                        //check hiển thị max chiết khấu
                        discount = itemView.getResources().getString(R.string.ban_duoc_chiet_khau) + spaceSeparator + entity.getDiscount() + percentSpaced;
                        if (!StringUtils.isNullOrEmpty(entity.getDiscountLimit())) {
                            try {
                                String discountLimit = String.format(moneyFormat, Double.parseDouble(entity.getDiscountLimit())).replaceAll(thousandsSeparator, decimalPoint) + currencySuffix;
                                discount += rangeSeparator + itemView.getResources().getString(R.string.toi_da) + spaceSeparator + discountLimit;
                            } catch (Exception e) {
                                e.printStackTrace();

                            }
                        }
                    }
                } else {
                    // The checkout style uses Content's descDiscount as the label when present,
                    // else the discount resource, so "5" becomes "<label> 5%".
                    if (StringUtils.isNullOrEmpty(getContent().getDescDiscount())) {
                        discount = itemView.getResources().getString(R.string.discount) + spaceSeparator + entity.getDiscount() + percentSuffix;
                    } else {
                        discount = getContent().getDescDiscount() + spaceSeparator + entity.getDiscount() + percentSuffix;
                    }
                }

            }

            //get fee
            String fee = "";
            // A null or zero fee leaves fee empty; otherwise the label from descFee or the phu_phi
            // resource comes before the formatted amount and feeSuffix.
            if (entity.getFee() != null && entity.getFee() != 0) {
                if (StringUtils.isNullOrEmpty(getContent().getDescFee())) {
                    fee = itemView.getResources().getString(R.string.phu_phi) + spaceSeparator + com.sellania.myviettelV2.util.Utils.convertNumberToString(String.valueOf(entity.getFee())) + feeSuffix;
                } else {
                    fee = getContent().getDescFee() + spaceSeparator + com.sellania.myviettelV2.util.Utils.convertNumberToString(String.valueOf(entity.getFee())) + feeSuffix;
                }
            }

            // Visibility is set on every bind; a row collapsed above keeps its 0×0 layout params
            // and still takes no space.
            itemView.setVisibility(View.VISIBLE);
            // The disabled background shows when the amount is below minAmount; with amount
            // 30000.0 and minAmount "50000" the row looks disabled. minAmount must be integer text
            // or parseInt throws.
            if (!isSetupDefaultMethod()) {
                //set background item
                if (amount >= Integer.parseInt(entity.getMinAmount())) {
                    ll_payment_method.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.bg_select_payment_method));
                } else {
                    ll_payment_method.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.background_boder_white_disable));
                }
            } else {
                ll_payment_method.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.bg_select_payment_method));
            }

            // The points row shows the user's formatted point balance in place of the discount and
            // fee text.
            if (entity.getCode().equals(pointsPaymentCode)) {
                tvDiscount.setVisibility(View.VISIBLE);
                String pointVtId = NumberUtils.formatPriceDouble(String.valueOf(UserModel.loadData(context).getPointVtId()));
                pointVtId = pointVtId.replaceAll(thousandsSeparator, decimalPoint);
                tvDiscount.setText(String.format(context.getResources().getString(R.string.so_diem_viettelId), pointVtId).concat(spaceSeparator));
                // The points row is disabled and greyed when the registered points exceed the
                // user's balance, such as 500 against 300, or in setup mode.
                if (Integer.parseInt(pointRegister) > UserModel.loadData(context).getPointVtId() || isSetupDefaultMethod()) {
                    itemView.setEnabled(false);
                    ll_payment_method.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.background_boder_white_disable));
                } else {
                    itemView.setEnabled(true);
                    ll_payment_method.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.bg_select_payment_method));
                }
            } else {
                // A VTPAY row is disabled until a balance result is set; every other code stays
                // enabled.
                itemView.setEnabled(balanceVTPResult != null || !entity.getCode().equals(vtPayCode));
                // The internet TV style shows only the discount; fee text is not used.
                if (fromInternetTV) {
                    if (StringUtils.isNullOrEmpty(discount)) {
                        tvDiscount.setVisibility(View.GONE);
                    } else {
                        tvDiscount.setVisibility(View.VISIBLE);
                        BuyCardNoLoginDialogCallback.setTextConcatenated(discount, spaceSeparator, tvDiscount);
                    }
                } else {
                    // Four cases: nothing hides the line, fee only or discount only shows that
                    // text, and both show "discount / fee ".
                    if (StringUtils.isNullOrEmpty(discount)) {
                        if (StringUtils.isNullOrEmpty(fee))
                            tvDiscount.setVisibility(View.GONE);
                        else {
                            tvDiscount.setVisibility(View.VISIBLE);
                            BuyCardNoLoginDialogCallback.setTextConcatenated(fee, spaceSeparator, tvDiscount);
                        }
                    } else {
                        tvDiscount.setVisibility(View.VISIBLE);
                        if (StringUtils.isNullOrEmpty(fee)) {
                            BuyCardNoLoginDialogCallback.setTextConcatenated(discount, spaceSeparator, tvDiscount);
                        } else
                            tvDiscount.setText(discount + separatorSlash + fee + spaceSeparator);
                    }
                }
            }


            // Reads through listData at i, the same object as entity.
            if (!StringUtils.isNullOrEmpty(listData.get(i).getContent())) {
                tv_content.setVisibility(View.VISIBLE);
                tv_content.setText(listData.get(i).getContent());
            } else {
                tv_content.setVisibility(View.GONE);
            }

            // The entity's selected flag must be current before the nested card adapters are
            // built, since they are given entity.isSelected().
            if (getPayMethodSelected().getCode().equals(entity.getCode())) {
                entity.setSelected(true);
            } else {
                entity.setSelected(false);
            }
            // A new nested adapter is built on every bind, and the field keeps whichever row bound
            // last; card lists are built only for the VISA and ATM card codes.
            if (entity.getListCard() != null && !entity.getListCard().isEmpty()) {
                if (entity.getCode().equals(vnpayVisaCardCode)) {
                    // The nested adapter is given the current card index, whether this method is
                    // the chosen one, the entity flag and the checksum, so it can draw the chosen
                    // card.
                    vnpayCardAdapter = new VnpayCardAdapter(context, entity.getListCard(), vnPaycurrentClickPosition, getPayMethodSelected().getCode().equals(entity.getCode()), entity.isSelected(), checksum, new VnpayCardAdapter.OnClickItemCard() {
                        @Override
                        public void refreshListCard(int setDefaultCard, int setPositionCard) {
                            // isDelete true reloads the tokens quietly, with no success toast and
                            // no invite check.
                            callAPIGetTokenByIsdn(entity, setPositionCard, true);
                        }

                        @Override
                        public void getCardPosition(VnpayCardModel setCard, int setPositionCard) {
                            // Picking a card also picks its method: only the card at
                            // setPositionCard is flagged, the method becomes payMethodSelected,
                            // and the host gets the card and its index.
                            vnpayCard = setCard;
                            vnPaycurrentClickPosition = setPositionCard;

                            if (entity.getListCard() != null && entity.getListCard().size() > 0) {
                                for (int j = 0; j < entity.getListCard().size(); j++) {
                                    if (j == setPositionCard) {
                                        entity.getListCard().get(j).setSelected(true);
                                    } else {
                                        entity.getListCard().get(j).setSelected(false);
                                    }
                                }
                            }
                            if (fromInternetTV) {
                                setDataRequest(entity.getCode());
                                getTotalFree(entity);
                            }

                            entity.setSelected(true);
                            setPayMethodSelected(entity);
                            onClickItem.getDataPosition(i, getPayMethodSelected(), surplus, vnpayCard, vnPaycurrentClickPosition);
                            notifyDataSetChanged();
                        }

                        // Clears every card flag but keeps the method chosen, and reports -1 with
                        // an empty card so the host knows no card is chosen.
                        @Override
                        public void unSelectCardToken(int setPositionCard) {
                            if (entity.getListCard() != null && entity.getListCard().size() > 0) {
                                for (int j = 0; j < entity.getListCard().size(); j++) {
                                    entity.getListCard().get(j).setSelected(false);
                                }
                            }
                            vnpayCard = new VnpayCardModel();
                            setPayMethodSelected(entity);
                            onClickItem.getDataPosition(i, getPayMethodSelected(), surplus, vnpayCard, -1);
                            notifyDataSetChanged();
                        }

                        @Override
                        public void setCardDefault(int setPositionCard) {
                            vnpayCard = new VnpayCardModel();
                            vnPaycurrentClickPosition = setPositionCard;
                            entity.setSelected(false);
                            onClickItem.setDefaultValue(vnPaycurrentClickPosition);
                            currentClickPosition = -1;
                            notifyDataSetChanged();
                        }
                    });
                    // Gives the nested adapter this row's group and position so it can tell rows
                    // apart when it reports back.
                    vnpayCardAdapter.setInfoPosition(positionGroup, i);
                    vnpayCardAdapter.setSetupDefaultMethod(isSetupDefaultMethod());
                    rcvPaymentCard.setAdapter(vnpayCardAdapter);
                } else if (entity.getCode().equals(vnpayAtmCode)) {
                    // Same flow as the VISA list, but each callback except refresh first checks
                    // the minimum amount and does nothing when it is not met.
                    vnpayCardATMAdapter = new VnpayCardATMAdapter(context, entity.getListCard(), vnPaycurrentClickPosition, getPayMethodSelected().getCode().equals(entity.getCode()), entity.isSelected(), checksum, new VnpayCardATMAdapter.OnClickItemCard() {
                        @Override
                        public void refreshListCard(int setDefaultCard, int setPositionCard) {
                            callAPIGetTokenByIsdn(entity, i, true);
                        }

                        @Override
                        public void getCardPosition(VnpayCardModel setCard, int setPositionCard) {
                            if (checkMinAmount(entity)) {
                                return;
                            }

                            vnpayCard = setCard;
                            vnPaycurrentClickPosition = setPositionCard;

                            if (entity.getListCard() != null && entity.getListCard().size() > 0) {
                                for (int j = 0; j < entity.getListCard().size(); j++) {
                                    if (j == setPositionCard) {
                                        entity.getListCard().get(j).setSelected(true);
                                    } else {
                                        // The entity flag cleared inside this loop is set back to
                                        // true below, after the loop.
                                        entity.setSelected(false);
                                        entity.getListCard().get(j).setSelected(false);
                                    }
                                }
                            }
                            if (fromInternetTV) {
                                setDataRequest(entity.getCode());
                                getTotalFree(entity);

                            }

                            entity.setSelected(true);
                            setPayMethodSelected(entity);
                            onClickItem.getDataPosition(i, getPayMethodSelected(), surplus, vnpayCard, vnPaycurrentClickPosition);
                            notifyDataSetChanged();
                        }

                        @Override
                        public void unSelectCardToken(int setPositionCard) {
                            if (checkMinAmount(entity)) {
                                return;
                            }

                            if (entity.getListCard() != null && entity.getListCard().size() > 0) {
                                for (int j = 0; j < entity.getListCard().size(); j++) {
                                    entity.getListCard().get(j).setSelected(false);
                                }
                            }
                            vnpayCard = new VnpayCardModel();
                            setPayMethodSelected(entity);
                            onClickItem.getDataPosition(i, getPayMethodSelected(), surplus, vnpayCard, -1);
                            notifyDataSetChanged();
                        }

                        @Override
                        public void setCardDefault(int setPositionCard) {
                            if (checkMinAmount(entity)) {
                                return;
                            }

                            vnpayCard = new VnpayCardModel();
                            vnPaycurrentClickPosition = setPositionCard;
                            entity.setSelected(false);
                            onClickItem.setDefaultValue(vnPaycurrentClickPosition);
                            currentClickPosition = -1;
                            notifyDataSetChanged();
                        }
                    });
                    vnpayCardATMAdapter.setInfoPosition(positionGroup, i);
                    vnpayCardATMAdapter.setSetupDefaultMethod(isSetupDefaultMethod());
                    rcvPaymentCard.setAdapter(vnpayCardATMAdapter);
                }

            }
            // The card list shows whenever the method has cards, apart from the expand toggle,
            // which only drives the add-card row.
            rcvPaymentCard.setVisibility(entity.getListCard() != null && !entity.getListCard().isEmpty() ? View.VISIBLE : View.GONE);
            // On ACTION_MOVE the nested list asks its parent not to intercept, so a drag scrolls
            // the cards and not the outer list; returning false still lets the nested list get the
            // events.
            rcvPaymentCard.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
                @Override
                public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                    int action = e.getAction();
                    switch (action) {
                        case MotionEvent.ACTION_MOVE:
                            rv.getParent().requestDisallowInterceptTouchEvent(true);
                            break;
                    }
                    return false;
                }

                @Override
                public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

                }

                @Override
                public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

                }
            });
            // Replaces the forwarding listener from the constructor: toggles the add-card row for
            // this method and rebinds, blocked below the minimum amount.
            ivExpand.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (checkMinAmount(entity)) {
                        return;
                    }
                    entity.setShowListCard(!entity.isShowListCard());
                    notifyDataSetChanged();
                }
            });

            // Adding a card asks the server for a token URL, opens it in a web view, and on
            // success reloads the saved cards.
            llAddCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (checkMinAmount(entity)) {
                        return;
                    }

                    String phoneNumber = UserModel.loadData(context).getPhoneNumber();
                    String token = UserModel.loadData(context).getToken();
                    String vnPayType = "";
                    // The card code picks the type sent to createToken; any other code sends an
                    // empty type.
                    if ("VNPAY_ATM_V2".equals(entity.getCode())) {
                        vnPayType = VNPAY_TYPE_VNPAY_INLAND;// VNPAY nội địa
                    } else if ("VNPAY_VISA_V2".equals(entity.getCode())) {
                        vnPayType = VNPAY_TYPE_VNPAY_INTERNATIONAL;// VNPAY quốc tế
                    }
                    DialogUtils.dismissProgressDialog();
                    // A final copy is needed because the anonymous callback below reads it.
                    String finalVnPayType = vnPayType;
                    NetWorkController.createToken(phoneNumber, vnPayType, token, checksum, new CommonCallback<CreateTokenResult>(context) {
                        @Override
                        public void onViettelFailure(Call<CreateTokenResult> call) {
                            // Any failed call ends with the busy message and no card change.
                            super.onViettelFailure(call);
                            DialogUtils.dismissProgressDialog();
                            android.widget.Toast.makeText(context, "Hệ thống bận. Quý khách vui lòng thử lại sau.", android.widget.Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onViettelSuccess(Call<CreateTokenResult> call, Response<CreateTokenResult> response) {
                            super.onViettelSuccess(call, response);
                            DialogUtils.dismissProgressDialog();
                            if (response.body() != null) {
                                try {
                                    // Error code 0 opens the card registration page; other codes
                                    // show the server's message; an exception while reading the
                                    // body, such as missing data, shows the busy message.
                                    if (response.body().getErrorCode() == 0 ) {
                                        //Mở webview ra luôn
                                        UtilsTTC.showWebviewVnPay(context, response.body().getData().getCreateTokenUrl(), response.body().getData().getReturnUrl(), entity.getCode(), finalVnPayType, true, new WebViewViettelpay.CallbackPaymentWithVNPAY() {
                                            @Override
                                            public void registerAction(String type) {
                                            }

                                            @Override
                                            public void registerSuccess() {
                                                // isDelete false makes the reload show the
                                                // card-added toast and run the invite check.
                                                callAPIGetTokenByIsdn(entity, i, false);

                                            }

                                            @Override
                                            public void registerFail() {

                                            }
                                        });
                                    } else {
                                        android.widget.Toast.makeText(context, response.body().getMessage(), android.widget.Toast.LENGTH_LONG).show();
                                    }
                                } catch (Exception e) {
                                    android.widget.Toast.makeText(context, "Hệ thống bận. Quý khách vui lòng thử lại sau.", android.widget.Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                android.widget.Toast.makeText(context, "Hệ thống bận. Quý khách vui lòng thử lại sau.", android.widget.Toast.LENGTH_SHORT).show();

                            }
                        }
                    });


                }
            });


        }

        /**
         * Returns true, meaning the action is blocked, when the amount is below minAmount and
         * setup mode is off: amount 20000.0 against "50000" blocks it and shows minAmountMess if
         * there is one. minAmount must be integer text, since "50000.0" makes parseInt throw.
         */
        private boolean checkMinAmount(PayMethod entity) {
            if (amount < Integer.parseInt(entity.getMinAmount()) && !isSetupDefaultMethod()) {
                if (!StringUtils.isNullOrEmpty(entity.getMinAmountMess())) {
                    android.widget.Toast.makeText(itemView.getContext(), entity.getMinAmountMess(), android.widget.Toast.LENGTH_SHORT).show();
                }
                return true;
            }
            return false;
        }

        private void getTotalFree(PayMethod mPayMethod) {

        }

        /**
         * Turns the chosen method's code into payment_type and bank_code on the shared pre-order
         * request; most matched codes keep their own code as bank code, two put a different bank
         * code, and a code with no match leaves both fields as they were.
         */
        private void setDataRequest(String code) {
            // payment type shared by several of the bank codes below
            String sharedPaymentType = ngun.fwxn(7293);
            if (code.equals(ngun.fwxn(7292))) {
                omiPreOrderFixLineRequest.setPayment_type(ngun.fwxn(7302));
                omiPreOrderFixLineRequest.setBank_code(code);
            } else if (code.equals(ngun.fwxn(7291))) {
                omiPreOrderFixLineRequest.setPayment_type(sharedPaymentType);
                omiPreOrderFixLineRequest.setBank_code(code);
            } else if (code.equals(ngun.fwxn(7295))) {
                omiPreOrderFixLineRequest.setPayment_type(ngun.fwxn(7300));
                omiPreOrderFixLineRequest.setBank_code(ngun.fwxn(7301));
            } else if (code.equals(ngun.fwxn(7294))) {
                omiPreOrderFixLineRequest.setPayment_type(ngun.fwxn(7298));
                omiPreOrderFixLineRequest.setBank_code(ngun.fwxn(7299));
            } else if (code.equals(ngun.fwxn(7290))) {
                omiPreOrderFixLineRequest.setPayment_type(ngun.fwxn(7297));
                omiPreOrderFixLineRequest.setBank_code(code);
            } else if (code.equals(ngun.fwxn(7289))) {
                omiPreOrderFixLineRequest.setPayment_type(ngun.fwxn(7296));
                omiPreOrderFixLineRequest.setBank_code(code);
            } else if (code.equals(ngun.fwxn(7288))) {
                omiPreOrderFixLineRequest.setPayment_type(sharedPaymentType);
                omiPreOrderFixLineRequest.setBank_code(code);
            } else if (code.equals(ngun.fwxn(7287))) {
                omiPreOrderFixLineRequest.setPayment_type(sharedPaymentType);
                omiPreOrderFixLineRequest.setBank_code(code);
            } else if (code.equals(ngun.fwxn(7286))) {
                omiPreOrderFixLineRequest.setPayment_type(sharedPaymentType);
                omiPreOrderFixLineRequest.setBank_code(code);
            } else if (code.equals(ngun.fwxn(7285))) {
                omiPreOrderFixLineRequest.setPayment_type(sharedPaymentType);
                omiPreOrderFixLineRequest.setBank_code(code);
            }
            // The service code is written for any code, matched or not.
            omiPreOrderFixLineRequest.setServiceCode(ngun.fwxn(7303));
        }

        /**
         * Three separate code checks; only the first is checked against the minimum amount, and a
         * missing link callback means the tap does nothing. The wallet callbacks get whether cards
         * are already linked, plus the row and group positions.
         */
        void handleLinkClick(PayMethod entity, int i, View v) {
            if (entity.getCode().equals(ngun.fwxn(7282))) {
                if (checkMinAmount(entity)) {
                    return;
                }
                if (linkVTPay != null)
                    linkVTPay.OnLink(i, entity);
            }
            if (entity.getCode().equals(ngun.fwxn(7283))) {
                if (linkZaloPay != null)
                    linkZaloPay.OnLink(entity.getListCard() != null && !entity.getListCard().isEmpty() && entity.getListCard().size() > 0 ? true : false, i, entity, positionGroup);
            }
            if (entity.getCode().equals(ngun.fwxn(7284))) {
                if (linkMomoV2 != null)
                    linkMomoV2.OnLink(entity.getListCard() != null && !entity.getListCard().isEmpty() && entity.getListCard().size() > 0 ? true : false, i, entity, positionGroup);
            }
        }

        /**
         * Row tap: checks the points and minimum-amount guards, toggles the chosen method, then
         * redraws and tells the host.
         */
        void handleSelectClick(PayMethod entity, int i, View v) {
            if (entity.getCode().equals(viettelIdCode)) {
                // The points method ignores taps when no points are registered, when registered
                // points exceed the balance, such as 500 against 300, or in setup mode.
                if (Integer.parseInt(pointRegister) == 0 || Integer.parseInt(pointRegister) > UserModel.loadData(context).getPointVtId() || isSetupDefaultMethod()) {
                    return;
                }
            }

            if (checkMinAmount(entity)) return;

            // Tapping a different method chooses it; tapping the chosen method again replaces it
            // with a new PayMethod, and the code below treats that as nothing chosen.
            if (getPayMethodSelected().getCode().isEmpty() || !getPayMethodSelected().getCode().equals(entity.getCode())) {
                setPayMethodSelected(entity);
            } else {
                payMethodSelected = new PayMethod();
                setPayMethodSelected(payMethodSelected);
            }

            // Any exception in the internet TV branch is caught and ignored, so state changed
            // before it stays changed.
            if (fromInternetTV) {
                try {
                    vnPaycurrentClickPosition = -1;
                    // An empty code means nothing is chosen now: the row loses its highlight, both
                    // nested lists clear their picks and the host gets -1 as the card index.
                    if (getPayMethodSelected().getCode().equals("")) {
                        notifyChange(i, false, getPayMethodSelected().getType());
                        if (vnpayCardAdapter != null) {
                            vnpayCardAdapter.setAllDataNoCheck();
                        }
                        if (vnpayCardATMAdapter != null) {
                            vnpayCardATMAdapter.setAllDataNoCheck();
                        }
                        onClickItem.setDefaultValue(vnPaycurrentClickPosition);
                    } else {
                        notifyChange(i, true, getPayMethodSelected().getType());
                        onClickItem.getDataPosition(i, getPayMethodSelected(), surplus, vnpayCard, vnPaycurrentClickPosition);
                        // After a tap on the row itself, no card of the chosen method stays
                        // flagged; a card has to be picked again in the nested list.
                        if (getPayMethodSelected().getCode().equals(cardListPaymentCode) || getPayMethodSelected().getCode().equals(vnpayVisaCode)) {
                            for (int j = 0; j < getPayMethodSelected().getListCard().size(); j++) {
                                getPayMethodSelected().getListCard().get(j).setSelected(false);
                            }
                        }
                        setDataRequest(getPayMethodSelected().getCode());
                        getTotalFree(getPayMethodSelected());
                    }
                } catch (Exception e) {

                }
            } else {
                // Same as the internet TV branch, but without the request update and without
                // catching exceptions.
                vnPaycurrentClickPosition = -1;
                if (getPayMethodSelected().getCode().equals("")) {
                    notifyChange(i, false, getPayMethodSelected().getType());
                    if (vnpayCardAdapter != null) {
                        vnpayCardAdapter.setAllDataNoCheck();
                    }
                    if (vnpayCardATMAdapter != null) {
                        vnpayCardATMAdapter.setAllDataNoCheck();
                    }
                    onClickItem.setDefaultValue(vnPaycurrentClickPosition);
                } else {
                    notifyChange(i, true, getPayMethodSelected().getType());
                    onClickItem.getDataPosition(i, getPayMethodSelected(), surplus, vnpayCard, vnPaycurrentClickPosition);
                    if (getPayMethodSelected().getCode().equals(cardListPaymentCode) || getPayMethodSelected().getCode().equals(vnpayVisaCode)) {
                        for (int j = 0; j < getPayMethodSelected().getListCard().size(); j++) {
                            getPayMethodSelected().getListCard().get(j).setSelected(false);
                        }
                    }
                }
            }


        }

        /**
         * Rebinds the tapped row, records or clears the highlight, fires onItemSelectedListener
         * only when a row was chosen, and then rebinds every row so the old highlight goes away.
         */
        private void notifyChange(int i, boolean isSelected, String type) {
            notifyItemChanged(i);
            currentClickPosition = isSelected ? i : -1;
            if (isSelected) {
                onItemSelectedListener.onSelected();
            }
            notifyDataSetChanged();
        }

        /**
         * These overloads find the same views under a dialog's or an activity's decor view; the
         * holder itself uses the View overload.
         */
        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        /**
         * Each lookup may return null if the layout lacks the id; bindData uses all of them
         * without checks.
         */
        public void bindViewsByRBKPlugin(View view) {
            this.tvName = view.findViewById(R.id.tvName);
            this.tvDesc = view.findViewById(R.id.tvDesc);
            this.tvDiscount = view.findViewById(R.id.tvDiscount);
            this.ll_payment_method = view.findViewById(R.id.ll_payment_method);
            this.image = view.findViewById(R.id.image);
            this.icCheckChoose = view.findViewById(R.id.ic_check_choose);
            this.lnContainer = view.findViewById(R.id.ln_containter);
            this.tv_content = view.findViewById(R.id.tv_content);
            this.ivExpand = view.findViewById(R.id.iv_expand);
            this.rcvPaymentCard = view.findViewById(R.id.rcvPaymentCard);
            this.llAddCard = view.findViewById(R.id.ll_add_card);
            this.textLink = view.findViewById(R.id.textLink);
            this.lineHeader = view.findViewById(R.id.line_header);
        }
    }

    /**
     * Host callbacks; the shown code calls getDataPosition to report a choice and setDefaultValue
     * to report a cleared one.
     */
    public static interface OnClickItem {
        void showLoading();

        void visibilityView();

        /**
         * Gets the row position, the chosen method, surplus, the chosen card and its index, where
         * -1 means no card.
         */
        void getDataPosition(int position, PayMethod payMethod, String surplus, VnpayCardModel vnpayCard, int vnPaycurrentClickPosition);

        void setDefaultValue(int vnPaycurrentClickPosition);

        void buyMoreMoney(String amount);

        void getDataFeeFixLine(PayMethod entity, String bank_code, String payment_code);

        void showErrorGetTotal();
    }

    /**
     * Never returns null, but when nothing is chosen each call gives a new object, so changes made
     * to it are lost.
     */
    public PayMethod getPayMethodSelected() {
        if (payMethodSelected == null)
            return new PayMethod();
        return payMethodSelected;
    }

    public void setPayMethodSelected(PayMethod payMethodSelected) {
        this.payMethodSelected = payMethodSelected;
    }

    public void setCheckSum(String checksum) {
        this.checksum = checksum;
    }

    public void setLinkVTPay(LinkVTPay linkVTPay) {
        this.linkVTPay = linkVTPay;
    }

    /**
     * Null or empty becomes "0", which handleSelectClick treats as no points registered.
     */
    public void setPointRegister(String pointRegister) {
        if (pointRegister == null || pointRegister.isEmpty())
            this.pointRegister = "0";
        else
            this.pointRegister = pointRegister;
    }

    public void setCurrentClickPosition(int currentClickPosition) {
        this.currentClickPosition = currentClickPosition;
    }

    public void setVnPaycurrentClickPosition(int vnPaycurrentClickPosition) {
        this.vnPaycurrentClickPosition = vnPaycurrentClickPosition;
    }

    /**
     * Rebinds all rows right away.
     */
    public void setIsDiscountTMDT(boolean isDiscountTMDT) {
        this.isDiscountTMDT = isDiscountTMDT;
        notifyDataSetChanged();
    }

    /**
     * Stores the result and rebinds all rows.
     */
    public void updateVtPayCheckIntegration(VtPayCheckIntegrationData dataResponse) {
        this.vtPayCheckIntegrationData = dataResponse;
        notifyDataSetChanged();
    }

    /**
     * Clears the highlight index and rebinds only that row; does nothing when no row is
     * highlighted.
     */
    public void resetState() {
        if (currentClickPosition != -1) {
            int pos = currentClickPosition;
            currentClickPosition = -1;
            notifyItemChanged(pos);
        }
    }

    /**
     * Does not rebind; rows keep their enabled look until the caller notifies the adapter.
     */
    public void setAmountPayment(Double amount) {
        this.amount = amount;
    }

    public void setLinkZaloPay(LinkZaloPay linkZaloPay) {
        this.linkZaloPay = linkZaloPay;
    }

    public void setLinkMomoV2(LinkMomoV2 linkMomoV2) {
        this.linkMomoV2 = linkMomoV2;
    }

    /**
     * Reloads the user's saved card tokens and puts the matching set into entity; j is the
     * position later reported to the host. isDelete false means a card was just added, so a
     * success toast and the invite check follow.
     */
    public void callAPIGetTokenByIsdn(PayMethod entity, int j, boolean isDelete) {
        if (!UserModel.isLogin(context)) {
            return;
        }

        String phoneNumber = UserModel.loadData(context).getPhoneNumber();
        // Removes a leading "84" or "0": "84901234567" and "0901234567" both become "901234567". A
        // number shorter than two characters makes substring throw.
        if ("84".equals(phoneNumber.substring(0, 2))) {
            phoneNumber = phoneNumber.substring(2);
        } else if ("0".equals(phoneNumber.substring(0, 1))) {
            phoneNumber = phoneNumber.substring(1);
        }
        NetWorkController.getTokenByIsdn(phoneNumber, UserModel.loadData(context).getToken(), new Callback<TokenByIsdnResultV2>() {
            @Override
            public void onResponse(@NonNull Call<TokenByIsdnResultV2> call, @NonNull Response<TokenByIsdnResultV2> response) {
                DialogUtils.dismissProgressDialog();
                TokenByIsdnResultV2 tokenByIsdnResult = response.body();
                if (tokenByIsdnResult != null && tokenByIsdnResult.getErrorCode() == 0) {
                    if (!isDelete) {
                        android.widget.Toast.makeText(context, context.getResources().getString(R.string.them_the_thanh_cong), android.widget.Toast.LENGTH_LONG).show();
                        checkServiceInvite(context, true, "");
                    }
                    // This local list hides the adapter's listData field and holds the server's
                    // token groups by pay code.
                    List<VnpayCardModelV2> listData = tokenByIsdnResult.getmListCardToken();
                    if (listData.size() > 0) {
                        for (int i = 0; i < listData.size(); i++) {
                            // Only a group with the same pay code and at least one token replaces
                            // the entity's cards; an empty group leaves the old list.
                            if (entity.getCode().equals(listData.get(i).getPayCode()) && !listData.get(i).getmListCardToken().isEmpty()) {
                                entity.setListCard(listData.get(i).getmListCardToken());
                            }
                        }
                    }
                    // Rows rebind first; then, if entity is the chosen method, it becomes
                    // payMethodSelected again and the host gets the updated card list.
                    notifyDataSetChanged();
                    // nếu nó đang là phương thức được chọn thì cập nhật PayMethod cũ = PayMethod mới
                    if (entity.getCode().equals(getPayMethodSelected().getCode())) {
                        setPayMethodSelected(entity);
                        onClickItem.getDataPosition(j, getPayMethodSelected(), surplus, vnpayCard, vnPaycurrentClickPosition);
                    }
                } else {
                    // Only a failed add reports to the invite check, with the server message or an
                    // empty one.
                    if (!isDelete) {
                        checkServiceInvite(context, false, tokenByIsdnResult != null ? tokenByIsdnResult.getMessage() : "");
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<TokenByIsdnResultV2> call, @NonNull Throwable t) {
                // Network failure shows the busy message and leaves the card list as it was.
                DialogUtils.dismissProgressDialog();
                Toast.showToastShort(context, "Hệ thống bận. Quý khách vui lòng thử lại sau.");
            }
        });
    }

    /**
     * Checks the user's invite status; only when an invite code exists does it send the
     * mgt_lk_tknh event, plain on success or with errorMess on failure. An error response does
     * nothing.
     */
    public void checkServiceInvite(Activity activity, boolean isSuccess, String errorMess) {
        NetWorkController.checkServiceInvite(UserModel.loadData(activity).getToken(), UserModel.loadData(activity).getPhoneNumber(), new CommonCallback<CheckCodeServiceResult>(activity) {
            @Override
            public void onSuccess(Call<CheckCodeServiceResult> call, Response<CheckCodeServiceResult> response) {
                if (response.body().getErrorCode() == 0 && response.body().getData() != null) {
                    if (DialogWindowHelper.isInviteCodeEmpty(response.body())) {
                    } else {
                        if (isSuccess)
                            InsiderUtils.pushEventNoParameter("mgt_lk_tknh");
                        else
                            InsiderUtils.pushEventWithError("mgt_lk_tknh", errorMess);
                    }
                }
            }

            @Override
            public void onError(Call<CheckCodeServiceResult> call) {
            }
        });
    }
}
