/*
 * Builds and shows an arrow-anchored popup that summarizes an order's items and fees next to a
 * given view. Each public overload ends in the five-argument getInfoDialog, which asks one of two
 * builders for the content. HoaMangCoDinhActivity gets the fixed-line summary. Every other
 * activity gets the number-purchase summary, whose order comes from the activity's static accessor
 * or from the order stored by the first overload. The static model field is shared state: it is
 * set by the first overload and read by getMuaSoView, and it stays set after the popup closes.
 */
package com.quarefen.myviettel.omnichanel.utils;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.doi_esim.changeesimcontainer.MVChangeEsimActivity;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.ServiceArrowDialogAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.HoaMangCoDinhActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.OrderRequestHoaMangModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.summary_pre_to_pos.model.SummaryPreToPosModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.DkHoaMangActivity;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.model.newShop.ServiceUsedModel;
import com.quarefen.myviettel.util.view.OrderScrollView;
import com.gemvietnam.base.log.Logger;
import com.gemvietnam.utils.DeviceUtils;
import com.gemvietnam.utils.RecyclerUtils;
import com.michael.easydialog.EasyDialog;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;

/**
 * Static helpers only. The single field below is shared by every call in the process.
 */
public class ArrowDialog {
    /**
     * Order passed to the first overload. It is never cleared, so later calls from activities
     * other than MVChangeEsimActivity and DkHoaMangActivity reuse it as their order. When it is
     * the order in use, it also turns on the rebuilt-total block at the end of getMuaSoView.
     */
    private static OrderRequestModel model;

    /**
     * The order is stored before delegating because getMuaSoView reads the static field during
     * this same call. The call passes typeDk 1, the standard layout (preToPosNew false) and an
     * empty uiType.
     */
    public static void getInfoDialog(Activity activity, View view, OrderRequestModel m) {
        model = m;
        getInfoDialog(activity, view, 1, false,"");
    }

    /**
     * Uses the same defaults as the first overload but leaves the stored order as it was, so an
     * order stored by an earlier call may still act as the fallback.
     */
    public static void getInfoDialog(Activity activity, View view, int typeDk) {
        getInfoDialog(activity, view, typeDk, false,"");
    }

    /**
     * Builds the content view, sizes it, then configures and shows the popup. uiType must not be
     * null because equals is called on it both here and in getMuaSoView.
     */
    public static void getInfoDialog(Activity activity, View view, int typeDk, boolean preToPosNew, String uiType) {
        View contentView;
        // Chooses the content by the activity's runtime type. Every activity other than
        // HoaMangCoDinhActivity, including the eSIM and number-registration ones, goes through
        // getMuaSoView.
        if (activity instanceof HoaMangCoDinhActivity) {
            contentView = getHoaMangCoDinhView(activity);
        } else {
            contentView = getMuaSoView(activity, typeDk, preToPosNew,uiType);
        }
        LinearLayout.LayoutParams params;
        // The "ui_chuyen_mang_giu_so" UI lets the content wrap its height. Every other UI pins the
        // height to 300dp, converted to pixels, so longer summaries must fit inside the layout's
        // own scroll view.
        if (uiType.equals("ui_chuyen_mang_giu_so")){
            params = new LinearLayout.LayoutParams
                    (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else
            params = new LinearLayout.LayoutParams
                    (ViewGroup.LayoutParams.WRAP_CONTENT, DeviceUtils.dpToPx(activity, 300));
        // Background and layout params are applied before the view is handed over, because the
        // dialog only receives the finished view.
        contentView.setBackgroundResource(com.sellania.vietteldiscovery.R.drawable.brg_white_radius);
        contentView.setLayoutParams(params);

        EasyDialog easyDialog = new EasyDialog(activity);
        // The popup is anchored to the given view. Tapping outside it dismisses it.
        easyDialog.setLocationByAttachedView(view);
        easyDialog.setGravity(1);
        easyDialog.setBackgroundColor(-1);
        easyDialog.setTouchOutsideDismiss();
        easyDialog.setMatchParent(false);
        easyDialog.setMarginLeftAndRight(0, DeviceUtils.dpToPx(activity, 10));
        // The content is assigned straight to the dialog's public field rather than through a
        // setter, and it has to be in place before show() at the end.
        easyDialog.contentView = contentView;
        easyDialog.outsideBackground.setBackgroundColor(ContextCompat.getColor(activity, R.color.out_side_dialog_color));
        easyDialog.show();

    }

    /**
     * Fills the fixed-line summary from three values read from the activity: the order, the
     * used-service info and a buy-more flag. A combo order shows one merged row. Otherwise
     * internet and television each get their own row, and when checkMua is 1 the fees come from
     * the current commitment and the used-service info. The title and the total are filled last.
     */
    private static View getHoaMangCoDinhView(Activity activity) {
        HoaMangCoDinhActivity act = (HoaMangCoDinhActivity) activity;
        // This local model hides the static field, so every read in this method is of the
        // activity's OrderRequestHoaMangModel and not the stored order.
        OrderRequestHoaMangModel model = act.getOrderRequestModel();
        ServiceUsedModel serviceUsedModel = act.getServiceUsedModel();
        int checkMua = act.getCheckBuyMore();

        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_hoa_mang_co_dinh_order_info, null);

        TextView orderNumberTitle = contentView.findViewById(R.id.dialog_order_num_attr_tv);
        OrderScrollView scrollView = contentView.findViewById(R.id.arrow_scrollView);

        TextView tvTotalFee = contentView.findViewById(R.id.order_number_total_price_tv);

        View internetView = contentView.findViewById(R.id.view_internet);
        TextView tvInternetName = contentView.findViewById(R.id.txt_internet_name);
        TextView tvInternetPriceLapDat = contentView.findViewById(R.id.txt_internet_connection_fee);
        TextView tvInternetPricePerMonth = contentView.findViewById(R.id.txt_internet_price_per_month);

        View televisionView = contentView.findViewById(R.id.view_television);
        TextView tvTelevisionName = contentView.findViewById(R.id.txt_television_name);
        TextView tvTelevisionPriceLapDat = contentView.findViewById(R.id.txt_television_connection_fee);
        TextView tvTelevisionPricePerMonth = contentView.findViewById(com.sellania.vietteldiscovery.R.id.txt_television_price_per_month);

        TextView tvLapDat = contentView.findViewById(R.id.txt_price_lap_dat);
        View view = contentView.findViewById(R.id.view);
        LinearLayout view_phi_lap_dat = contentView.findViewById(R.id.view_phi_lap_dat);
        View view_divider = contentView.findViewById(com.sellania.vietteldiscovery.R.id.view_divider);
        // A combo order shows a single row. Its name joins both package names with ", ", so
        // packages "A" and "B" show "A, B", and both internet and television models must be
        // present. A total connection fee of -1 means no value and shows "--".
        if (model.isCombo()) {
            view_phi_lap_dat.setVisibility(View.GONE);
            internetView.setVisibility(View.VISIBLE);
            televisionView.setVisibility(View.GONE);
            view_divider.setVisibility(View.GONE);
            tvInternetName.setText(model.getInterNetModel().getPackageName() + ", " + model.getTelevisionModel().getPackageName());
            if (model.getTotalFeeConnection() != -1) {
                tvInternetPriceLapDat.setText(NumberUtils.formatViettel(model.getTotalFeeConnection()) + "đ");
            } else {
                tvInternetPriceLapDat.setText("--");
            }

            // The combo's monthly price comes from the order-level getFeePerMonth rather than from
            // either package.
            String temp = NumberUtils.formatViettel(model.getFeePerMonth()) + "đ";
            tvInternetPricePerMonth.setText("Giá cước: " + temp + "/tháng");
        } else {
            if (model.getInterNetModel() != null) {
                internetView.setVisibility(View.VISIBLE);
                tvInternetName.setText(model.getInterNetModel().getPackageName());

                // This text is written up to three times and the last write wins. It starts from
                // getTotalFeeInternet. When used-service info exists it is replaced by
                // getConnectionFeeInternet2, with null shown as "--". The buy-more block below can
                // replace it again.
                tvInternetPriceLapDat.setText(NumberUtils.formatViettel(model.getTotalFeeInternet()) + "đ");

                if (serviceUsedModel != null) {
                    if (model.getConnectionFeeInternet2(serviceUsedModel) != null) {
                        tvInternetPriceLapDat.setText(NumberUtils.formatViettel(model.getConnectionFeeInternet2(serviceUsedModel)) + "đ");
                    } else {
                        tvInternetPriceLapDat.setText("--");
                    }
                }
                String temp = NumberUtils.formatViettel(model.getInterNetModel().getPromotionPrice()) + "đ";
                tvInternetPricePerMonth.setText("Giá cước: " + temp + "/tháng");

                // In buy-more mode the setup-fee row shows the commitment total. For example, a
                // priceAfter of 200000 over 12 months shows 2400000đ. The separate tvLapDat row
                // shows the connection fee. With no commitment the row shows 0đ, and with a
                // commitment missing price or month it shows "--".
                if (checkMua == 1) {
                    if (model.getInterNetModel().getCurrentCdt() != null) {
                        if (model.getInterNetModel().getCurrentCdt().getPriceAfter() != null &&
                                model.getInterNetModel().getCurrentCdt().getMonth() != null) {
                            // The null checks just above guard these unboxings of priceAfter and
                            // month.
                            long price = model.getInterNetModel().getCurrentCdt().getPriceAfter();
                            int month = model.getInterNetModel().getCurrentCdt().getMonth();
                            if (model.getConnectionFeeInternet2(serviceUsedModel) != null) {
                                tvLapDat.setText(NumberUtils.formatViettel(model.getConnectionFeeInternet2(serviceUsedModel).intValue()) + "đ");
                            } else {
                                tvLapDat.setText("--");
                            }
                            // price is a long, so price * month is computed in long arithmetic.
                            tvInternetPriceLapDat.setText(NumberUtils.formatViettel(price * month) + "đ");
                        } else {
                            tvLapDat.setText("--");
                            tvInternetPriceLapDat.setText("--");
                        }
                    } else {
                        tvInternetPriceLapDat.setText(0 + "đ");
                        if (model.getConnectionFeeInternet2(serviceUsedModel) != null) {
                            tvLapDat.setText(NumberUtils.formatViettel(model.getConnectionFeeInternet2(serviceUsedModel).intValue()) + "đ");
                        } else {
                            tvLapDat.setText("--");
                        }
                    }
                    // Replaces the monthly price written above: the combo promotion price when
                    // isCombo2 holds, otherwise the normal promotion price.
                    if (model.isCombo2(serviceUsedModel)) {
                        String temp1 = NumberUtils.formatViettel(model.getInterNetModel().getPromotionPriceCombo()) + "đ";
                        tvInternetPricePerMonth.setText("Giá cước: " + temp1 + "/tháng");
                    } else {
                        String temp1 = NumberUtils.formatViettel(model.getInterNetModel().getPromotionPrice()) + "đ";
                        tvInternetPricePerMonth.setText("Giá cước: " + temp1 + "/tháng");
                    }
                } else {
                    // Outside buy-more mode the separator and the standalone setup-fee row are
                    // hidden. Nothing later in the method makes them visible again.
                    view.setVisibility(View.GONE);
                    view_phi_lap_dat.setVisibility(View.GONE);
                }
            } else {
                internetView.setVisibility(View.GONE);
            }

            // Television follows the internet logic. The divider appears only when both sections
            // are shown. tvLapDat is shared, so when both packages are present in buy-more mode,
            // the television values written here replace the internet ones.
            if (model.getTelevisionModel() != null) {
                televisionView.setVisibility(View.VISIBLE);
                if (model.getInterNetModel() != null) {
                    view_divider.setVisibility(View.VISIBLE);
                } else {
                    view_divider.setVisibility(View.GONE);
                }
                tvTelevisionName.setText(model.getTelevisionModel().getPackageName());
                // Here the television setup fee treats -1 as no value. The internet branch formats
                // getTotalFeeInternet without that check.
                if (model.getTotalFeeTel() != -1) {
                    tvTelevisionPriceLapDat.setText(NumberUtils.formatViettel(model.getTotalFeeTel()) + "đ");
                } else {
                    tvTelevisionPriceLapDat.setText("--");
                }


                if (serviceUsedModel != null) {
                    if (model.getConnectionFeeTel2(serviceUsedModel) != null) {
                        tvTelevisionPriceLapDat.setText(NumberUtils.formatViettel(model.getConnectionFeeTel2(serviceUsedModel)) + "đ");
                    } else {
                        tvTelevisionPriceLapDat.setText("--");
                    }
                }
                String temp = NumberUtils.formatViettel(model.getTelevisionModel().getPromotionPrice()) + "đ";
                tvTelevisionPricePerMonth.setText("Giá cước: " + temp + "/tháng");

                if (checkMua == 1) {
                    if (model.getTelevisionModel().getCurrentCdt() != null) {
                        if (model.getTelevisionModel().getCurrentCdt().getPriceAfter() != null &&
                                model.getTelevisionModel().getCurrentCdt().getMonth() != null) {
                            long price2 = model.getTelevisionModel().getCurrentCdt().getPriceAfter();
                            int month2 = model.getTelevisionModel().getCurrentCdt().getMonth();
                            if (model.getConnectionFeeTel2(serviceUsedModel) != null) {
                                tvLapDat.setText(NumberUtils.formatViettel(model.getConnectionFeeTel2(serviceUsedModel).intValue()) + "đ");
                            } else {
                                tvLapDat.setText("--");
                            }
                            // price2 is a long, so the product is computed in long.
                            tvTelevisionPriceLapDat.setText(NumberUtils.formatViettel(price2 * month2) + "đ");
                        } else {
                            tvLapDat.setText("--");
                            tvTelevisionPriceLapDat.setText("--");
                        }
                    } else {
                        tvTelevisionPriceLapDat.setText(0 + "đ");
                        if (model.getConnectionFeeTel2(serviceUsedModel) != null) {
                            tvLapDat.setText(NumberUtils.formatViettel(model.getConnectionFeeTel2(serviceUsedModel).intValue()) + "đ");
                        } else {
                            tvLapDat.setText("--");
                        }
                    }
                    if (model.isCombo2(serviceUsedModel)) {
                        String temp1 = NumberUtils.formatViettel(model.getTelevisionModel().getPromotionPriceCombo()) + "đ";
                        tvTelevisionPricePerMonth.setText("Giá cước: " + temp1 + "/tháng");
                    } else {
                        String temp1 = NumberUtils.formatViettel(model.getTelevisionModel().getPromotionPrice()) + "đ";
                        tvTelevisionPricePerMonth.setText("Giá cước: " + temp1 + "/tháng");
                    }
                } else {
                    // Hidden just as in the internet branch. If either branch hides these rows,
                    // they stay hidden.
                    view.setVisibility(View.GONE);
                    view_phi_lap_dat.setVisibility(View.GONE);
                }
            } else {
                televisionView.setVisibility(View.GONE);
                view_divider.setVisibility(View.GONE);
            }
        }
        // Resets scrolling so the summary opens at its first row.
        scrollView.smoothScrollTo(0, 0);

        // The title is built as HTML: grey "Đơn hàng (", the item count in orange, then a grey
        // ")". For example, 2 items render "Đơn hàng (2)" with an orange 2.
        orderNumberTitle.setText(
                Html.fromHtml(
                        "<font color='" + "#4a4a4a" + "'>" + "Đơn hàng (</font>" +
                                "<font color='" + "#ff7000" + "'>" + model.getItemCount() + "</font>" +
                                "<font color='" + "#4a4a4a" + "'>" + ")" + "</font>")
                , TextView.BufferType.SPANNABLE);

        // Cap nhat thong tin gia
        if (model.getTotalFeeConnection() != -1) {
            // The total starts from getTotalFeeConnection, with -1 shown as "--".
            tvTotalFee.setText(NumberUtils.formatViettel(model.getTotalFeeConnection()) + "đ");
        } else {
            tvTotalFee.setText("--");
        }

        // In buy-more mode the total is replaced by getTotalFeeConnection2, with null shown as
        // "--", so the value set above is not seen.
        if (checkMua == 1) {
            if (model.getTotalFeeConnection2(serviceUsedModel) == null) {
                tvTotalFee.setText("--");
            } else {
                tvTotalFee.setText(NumberUtils.formatViettel(model.getTotalFeeConnection2(serviceUsedModel)) + "đ");
            }
        }
        return contentView;
    }

    /**
     * Fills the number-purchase summary in a fixed order: layout, order source, title, number row,
     * package, prepaid charge or deposit, services, charges, shipping and total. findViewById
     * returns null when an id is absent from the inflated layout, which is why the prepaid and
     * deposit views are null-checked before use.
     */
    private static View getMuaSoView(Activity activity, int typeDk, boolean preToPosNew, String uiType) {
        View contentView;
        // There are three layouts: v2 for "ui_chuyen_mang_giu_so", the pre-to-pos layout when
        // preToPosNew is set, and the standard one otherwise. They are inflated without a parent,
        // so sizing comes from the params set in getInfoDialog.
        if (uiType.equals("ui_chuyen_mang_giu_so")){
            contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_muaso_order_info_v2, null);
        }
        else {
            contentView = LayoutInflater.from(activity)
                    .inflate(preToPosNew ? com.sellania.vietteldiscovery.R.layout.dialog_muaso_order_info_pre_to_pos : R.layout.dialog_muaso_order_info, null);
        }


        TextView orderNumberTitle = contentView.findViewById(R.id.dialog_order_num_attr_tv);
        OrderScrollView scrollView = contentView.findViewById(R.id.arrow_scrollView);

        TextView tvPhoneNumber = contentView.findViewById(R.id.order_number_phone_number_tv);
        TextView tvPhonePrice = contentView.findViewById(R.id.order_number_phone_price_tv);
        TextView tvPhoneType = contentView.findViewById(R.id.order_number_phone_type_tv);
        TextView tvPhoneTypeText = contentView.findViewById(R.id.order_number_phone_type_text_tv);
        TextView tvPhoneDescription = contentView.findViewById(R.id.order_number_phone_description_tv);
        TextView tvAnnotate = contentView.findViewById(R.id.tv_annotate);

        TextView tvPackageName = contentView.findViewById(com.sellania.vietteldiscovery.R.id.order_number_package_type_tv);
        TextView tvPackagePrice = contentView.findViewById(R.id.order_number_package_info_tv);

        RecyclerView servicesRecyclerView = contentView.findViewById(R.id.order_services_recyclerView);

        TextView txtChargePrice = contentView.findViewById(R.id.order_number_charge_price_tv);
        TextView tvPayPrice = contentView.findViewById(com.sellania.vietteldiscovery.R.id.order_number_pay_price_tv);
        TextView tvTotalFee = contentView.findViewById(R.id.order_number_total_price_tv);
        TextView shipFee = contentView.findViewById(R.id.order_number_ship_fee_value);
        TextView priceCuocDongTruoc = contentView.findViewById(R.id.tv_price_cuoc_dong_truoc);
        TextView priceCuocDongTruocNew = contentView.findViewById(R.id.tv_cuoc_dong_truoc_price_new);
        TextView priceCoc = contentView.findViewById(com.sellania.vietteldiscovery.R.id.tv_phi_dat_coc);

        // This starts as an empty instance but is replaced by the activity's value, which may be
        // null. Reads of it further down sit inside try blocks, so a null or bad value falls into
        // the catch paths.
        SummaryPreToPosModel summaryPreToPosModel = new SummaryPreToPosModel();
        OrderRequestModel orderRequest;
        // The order comes from a static getter on MVChangeEsimActivity or DkHoaMangActivity, while
        // the summary comes from the instance. Any other activity uses the stored field, so the
        // first overload must have stored an order before such a call.
        if (activity instanceof MVChangeEsimActivity) {
            MVChangeEsimActivity act = (MVChangeEsimActivity) activity;
            orderRequest = MVChangeEsimActivity.getOrderRequestModel();
            summaryPreToPosModel = act.getSummaryPreToPosModel();
        } else if (activity instanceof DkHoaMangActivity) {
            DkHoaMangActivity act = (DkHoaMangActivity) activity;
            orderRequest = DkHoaMangActivity.getOrderRequestModel();
            summaryPreToPosModel = act.getSummaryPreToPosModel();
        } else {
            orderRequest = model;
        }

        View numberInfoGroup = contentView.findViewById(R.id.order_number_group_number_info);
        View packageInfoGroup = contentView.findViewById(com.sellania.vietteldiscovery.R.id.order_number_group_package);
        View servicesGroup = contentView.findViewById(R.id.order_number_group_service);
        View chargeGroup = contentView.findViewById(R.id.order_number_charge_group);
        View payGroup = contentView.findViewById(R.id.order_number_pay_group);
        View shipGroup = contentView.findViewById(R.id.order_number_fee_ship_group);
        View mTvCuocDongTruoc = contentView.findViewById(R.id.layout_cuoc_dong_truoc);
        View mTvCuocDongTruocNew = contentView.findViewById(R.id.ll_cuoc_dong_truoc_new);
        View mllPhiDatCoc = contentView.findViewById(com.sellania.vietteldiscovery.R.id.ll_phi_dat_coc);

        scrollView.smoothScrollTo(0, 0);
        // The count gains one when a prepaid charge exists. For example, 3 items plus a prepaid
        // "100000" show 4.
        int itemCount = orderRequest.getItemCount();
        if (summaryPreToPosModel != null && !StringUtils.isNullOrEmpty(summaryPreToPosModel.getPriceCuocDongTruoc())) {
            itemCount += 1;
        }
        // Number-porting orders use the cart title string and every other type uses the
        // information title. Both get the count as text.
        if (orderRequest.getTypeNumber() == Constant.OrderType.CH_MANG_GIU_SO.getValue()) {
            orderNumberTitle.setText(String.format(activity.getResources().getString(R.string.order_cart), itemCount + ""));
        } else {
            orderNumberTitle.setText(String.format(activity.getResources().getString(com.sellania.vietteldiscovery.R.string.order_cart_information), itemCount + ""));
        }

        // The number row appears only when the number model has a non-empty ISDN. The price uses
        // the prepaid price for PRE and the postpaid price for every other type. This field is
        // suffixed " đ" with a space, unlike the other amounts.
        if (orderRequest.getNumberModel() != null && !com.gemvietnam.utils.StringUtils.isEmpty(orderRequest.getNumberModel().getIsdn())) {
            numberInfoGroup.setVisibility(View.VISIBLE);
            tvPhoneNumber.setText(orderRequest.getNumberModel().getIsdn());
            StringBuilder temp = new StringBuilder();
            tvPhonePrice.setText(temp.append(
                    NumberUtils.formatViettel(orderRequest.getTypeNumber() == Constant.OrderType.PRE.getValue() ?
                            orderRequest.getNumberModel().getPrePrice() : orderRequest.getNumberModel().getPosPrice()))
                    .append(" đ")
                    .toString());
            // Each order type sets its own type label, price visibility and footnote. Types with
            // no matching branch keep the layout's defaults.
            if (orderRequest.getTypeNumber() == Constant.OrderType.PRE.getValue()) {
                tvPhoneTypeText.setVisibility(View.VISIBLE);
                tvPhonePrice.setVisibility(View.VISIBLE);
                tvPhoneType.setText(activity.getString(R.string.tra_truoc));
                tvAnnotate.setText("(*Các gói cước và dịch vụ chỉ thu chu kì đầu tiên)");
            } else if (orderRequest.getTypeNumber() == Constant.OrderType.POS.getValue()) {
                tvPhoneTypeText.setVisibility(View.VISIBLE);
                tvPhoneType.setText(activity.getString(R.string.tra_sau));
                tvAnnotate.setText("(* Các gói cước và dịch vụ thu vào cuối tháng)");
            } else if (orderRequest.getTypeNumber() == Constant.OrderType.REGISTER.getValue()) {
                tvPhoneType.setText(activity.getString(R.string.dang_ki_thong_tin));
                tvPhoneTypeText.setVisibility(View.GONE);
                tvPhonePrice.setVisibility(View.GONE);
            } else if (orderRequest.getTypeNumber() == Constant.OrderType.PRE_TO_POS.getValue()
                    || orderRequest.getTypeNumber() == Constant.OrderType.PRE_TO_POS_NEW.getValue()) {
                // Pre-to-pos reads the exchange fee from the stored settings, using the 30 variant
                // when isNotRegisMoreThan30 holds. A non-numeric fee shows 0đ. An empty fee, or no
                // settings at all, hides both label and price.
                tvPhoneType.setText(activity.getString(com.sellania.vietteldiscovery.R.string.truoc_sang_sau));
                if (preToPosNew){
                    tvPhoneType.setVisibility(View.GONE);
                }
                if (new SharedPref(activity).getSettingV3() != null) {
                    String exchangeFee;
                    if (orderRequest.isNotRegisMoreThan30()) {
                        exchangeFee = new SharedPref(activity).getSettingV3().getExchangeFee30();
                    } else {
                        exchangeFee = new SharedPref(activity).getSettingV3().getExchangeFee();
                    }
                    if (!TextUtils.isEmpty(exchangeFee)) {
                        // With the new pre-to-pos layout the fee label stays hidden while the
                        // price is shown.
                        tvPhoneTypeText.setVisibility(preToPosNew ? View.GONE : View.VISIBLE);
                        tvPhonePrice.setVisibility(View.VISIBLE);
                        tvPhoneTypeText.setText("Phí chuyển đổi");
                        try {
                            tvPhonePrice.setText(NumberUtils.formatViettel(Long.parseLong(exchangeFee)) + "đ");
                        } catch (NumberFormatException e) {
                            tvPhonePrice.setText("0đ");
                        }
                    } else {
                        tvPhoneTypeText.setVisibility(View.GONE);
                        tvPhonePrice.setVisibility(View.GONE);
                    }
                } else {
                    tvPhoneTypeText.setVisibility(View.GONE);
                    tvPhonePrice.setVisibility(View.GONE);
                }
                tvAnnotate.setText("(*Các gói cước dịch vụ thu vào cuối tháng)");
            } else if (orderRequest.getTypeNumber() == Constant.OrderType.CH_MANG_GIU_SO.getValue()) {
                // Number porting shows getMnpSumPrice and hides the footnote, type and label. An
                // mnpType of 2 greys the package and charge prices.
                tvPhonePrice.setVisibility(View.VISIBLE);
                tvAnnotate.setVisibility(View.GONE);
                tvPhonePrice.setText(NumberUtils.formatViettel(orderRequest.getNumberModel().getMnpSumPrice()) + "đ");
                tvPhoneTypeText.setVisibility(View.GONE);
                tvPhoneType.setVisibility(View.GONE);
                if (orderRequest.getNumberModel().getMnpType() == 2) {
                    tvPackagePrice.setTextColor(activity.getResources().getColor(R.color.color_727272));
                    txtChargePrice.setTextColor(activity.getResources().getColor(R.color.color_727272));
                }
            }


            // The description appears only for non-PRE types and only when it is non-empty.
            if ((!com.gemvietnam.utils.StringUtils.isEmpty(orderRequest.getNumberModel().getDesc())) &&
                    (orderRequest.getTypeNumber() != Constant.OrderType.PRE.getValue())) {
                tvPhoneDescription.setText(orderRequest.getNumberModel().getDesc());
                tvPhoneDescription.setVisibility(View.VISIBLE);
            } else {
                tvPhoneDescription.setVisibility(View.GONE);
            }
        } else if (orderRequest.getTypeNumber() == Constant.OrderType.CHANGE_SIM_OMNI.getValue()) {

            numberInfoGroup.setVisibility(View.VISIBLE);
            tvPhoneNumber.setText(activity.getString(R.string.yeu_cau_doi_sim));
            tvPhoneType.setVisibility(View.GONE);
            tvPhonePrice.setVisibility(View.VISIBLE);
            tvPhoneTypeText.setVisibility(View.GONE);
            try {
                tvPhonePrice.setText(NumberUtils.formatViettel(orderRequest.getChangeSimFee()) + "đ");
            } catch (NumberFormatException e) {
                tvPhonePrice.setText("0đ");
            }
        } else if (orderRequest.getTypeNumber() == Constant.OrderType.CHANGE_ESIM.getValue()) {

            numberInfoGroup.setVisibility(View.VISIBLE);
            tvPhoneNumber.setText(activity.getString(R.string.request_change_esim));
            tvPhoneType.setVisibility(View.GONE);
            tvPhonePrice.setVisibility(View.VISIBLE);
            tvPhoneTypeText.setVisibility(View.GONE);
            try {
                tvPhonePrice.setText(NumberUtils.formatViettel(orderRequest.getChangeESimFee()) + "đ");
            } catch (NumberFormatException e) {
                tvPhonePrice.setText("0đ");
            }
        } else {
            numberInfoGroup.setVisibility(View.GONE);
            // This branch still reads the number model when one is present, even when the ISDN
            // is empty.
            if (orderRequest.getNumberModel() != null && orderRequest.getNumberModel().getMnpType() == 2) {
                tvPackagePrice.setTextColor(activity.getResources().getColor(R.color.color_727272));
                txtChargePrice.setTextColor(activity.getResources().getColor(R.color.color_727272));
            }
        }

        // Package Infomation
        if (orderRequest.getPackageChange() != null) {
            packageInfoGroup.setVisibility(View.VISIBLE);
            tvPackageName.setText(orderRequest.getPackageChange().getServiceName());
            StringBuilder temp = new StringBuilder();
            tvPackagePrice.setText(temp
                    .append(NumberUtils.formatViettel(orderRequest.getPackageChange().getPrice()))
                    .append("đ")
                    .toString());
        } else {
            packageInfoGroup.setVisibility(View.GONE);
        }
        // A non-empty prepaid price shows the new prepaid row with the parsed amount and hides the
        // deposit. Otherwise both prepaid rows are hidden and the deposit row appears only when a
        // package exists. Any exception, such as a null summary or a non-numeric price, lands in
        // the catch, which applies the no-prepaid layout.
        try {
            if (!com.gemvietnam.utils.StringUtils.isEmpty(summaryPreToPosModel.getPriceCuocDongTruoc())) {
                mTvCuocDongTruoc.setVisibility(View.GONE);
                if (mTvCuocDongTruocNew != null) {
                    mTvCuocDongTruocNew.setVisibility(View.VISIBLE);
                }
                if (mllPhiDatCoc != null) {
                    mllPhiDatCoc.setVisibility(View.GONE);
                }
                if (priceCuocDongTruocNew != null) {
                    priceCuocDongTruocNew.setText(NumberUtils.formatViettel(Integer.valueOf(summaryPreToPosModel.getPriceCuocDongTruoc())) + "đ");
                }
            } else {
                if (mTvCuocDongTruoc != null) {
                    mTvCuocDongTruoc.setVisibility(View.GONE);
                }
                if (mTvCuocDongTruocNew != null) {
                    mTvCuocDongTruocNew.setVisibility(View.GONE);
                }
                if (orderRequest.getPackageChange() != null) {
                    if (mllPhiDatCoc != null) {
                        mllPhiDatCoc.setVisibility(View.VISIBLE);
                    }
                    if (priceCoc != null) {
                        // The deposit fee is turned into text and parsed back with Integer.valueOf
                        // before formatting. For example, 50000 shows 50000 formatted with "đ".
                        priceCoc.setText(NumberUtils.formatViettel(Integer.valueOf(orderRequest.getPackageChange().getDepositFee() + "")) + "đ");
                    }
                } else {
                    if (mllPhiDatCoc != null) {
                        mllPhiDatCoc.setVisibility(View.GONE);
                    }
                }
            }
        } catch (Exception e) {
            if (mTvCuocDongTruoc != null) {
                mTvCuocDongTruoc.setVisibility(View.GONE);
            }
            if (mTvCuocDongTruocNew != null) {
                mTvCuocDongTruocNew.setVisibility(View.GONE);
            }
            if (orderRequest.getPackageChange() != null) {
                if (mllPhiDatCoc != null) {
                    mllPhiDatCoc.setVisibility(View.VISIBLE);
                }
                if (priceCoc != null) {
                    priceCoc.setText(NumberUtils.formatViettel(Integer.valueOf(orderRequest.getPackageChange().getDepositFee() + "")) + "đ");
                }
            } else {
                if (mllPhiDatCoc != null) {
                    mllPhiDatCoc.setVisibility(View.GONE);
                }
            }
        }

        // The services list appears only when non-empty. Pre-to-pos adapters get a fixed text
        // color. Number-porting adapters get the mnpType and the order type, which requires a
        // number model. Every other type uses the plain adapter.
        if (orderRequest.getServicePackages() != null && !orderRequest.getServicePackages().isEmpty()) {
            servicesGroup.setVisibility(View.VISIBLE);
            ServiceArrowDialogAdapter serviceAdapter;
            if (orderRequest.getTypeNumber() == Constant.OrderType.PRE_TO_POS.getValue() ||
                    orderRequest.getTypeNumber() == Constant.OrderType.PRE_TO_POS_NEW.getValue()) {
                serviceAdapter = new ServiceArrowDialogAdapter(activity,
                        orderRequest.getServicePackages(), activity.getResources().getColor(R.color.color_1e2e2d));
            } else if (orderRequest.getTypeNumber() == Constant.OrderType.CH_MANG_GIU_SO.getValue()) {
                serviceAdapter = new ServiceArrowDialogAdapter(orderRequest.getNumberModel().getMnpType(), activity, orderRequest.getServicePackages(), Constant.OrderType.CH_MANG_GIU_SO.getValue());
            } else {
                serviceAdapter = new ServiceArrowDialogAdapter(activity, orderRequest.getServicePackages());
            }

            // The vertical layout manager is set up before the adapter is attached.
            RecyclerUtils.setupVerticalRecyclerView(activity, servicesRecyclerView);
            servicesRecyclerView.setAdapter(serviceAdapter);
        } else {
            servicesGroup.setVisibility(View.GONE);
        }

        // Total infomation
        if (orderRequest.getTypeNumber() == Constant.OrderType.PRE_TO_POS.getValue() ||
                orderRequest.getTypeNumber() == Constant.OrderType.PRE_TO_POS_NEW.getValue() ||
                orderRequest.getTypeNumber() == Constant.OrderType.POS.getValue()) {
            chargeGroup.setVisibility(View.GONE);
            payGroup.setVisibility(View.GONE);
            tvPackagePrice.setTextColor(ContextCompat.getColor(activity, R.color.color_EE0033));
            tvPackageName.setTypeface(ResourcesCompat.getFont(activity, R.font.sf_pro_text_regular));
            tvPackagePrice.setTypeface(ResourcesCompat.getFont(activity, com.jalrolix.vtecommerce.R.font.sf_pro_text_semibold));
        } else {
            if (orderRequest.getExternalCharge() != 0) {
                chargeGroup.setVisibility(View.VISIBLE);
                txtChargePrice.setText(NumberUtils.formatViettel(orderRequest.getExternalCharge()) + "đ");
            } else {
                chargeGroup.setVisibility(View.GONE);
            }
            tvPayPrice.setText(NumberUtils.formatViettel(orderRequest.getPackagePrice()) + "đ");
        }
        // For POS this replaces the color set just above, and for PRE it replaces the layout's
        // color.
        if (orderRequest.getTypeNumber() == Constant.OrderType.POS.getValue() || orderRequest.getTypeNumber() == Constant.OrderType.PRE.getValue()) {
            tvPackagePrice.setTextColor(activity.getResources().getColor(com.jalrolix.vtads.R.color.default_color_app));
        }

        // Cap nhật thông tin phí vận chuyển
        if (orderRequest.getShippingModel() != null) {
            if (orderRequest.getShippingModel().getShipType() == Constant.ShipType.HOME.getValue()
                    && orderRequest.getShippingModel().getShipFee() != null) {
                shipGroup.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(orderRequest.getShippingModel().getShipFee())) {
                    if (!"0".equals(orderRequest.getShippingModel().getShipFee().trim())) {
                        try {
                            if (orderRequest.getTypeNumber() == Constant.OrderType.CHANGE_ESIM.getValue()) {
                                shipFee.setText(NumberUtils.formatViettel(orderRequest.getShipESimFee()) + "đ");
                            } else if (orderRequest.getTypeNumber() == Constant.OrderType.CHANGE_SIM_OMNI.getValue()) {
                                shipFee.setText(NumberUtils.formatViettel(orderRequest.getShipSimFee()) + "đ");
                            } else {
                                shipFee.setText(NumberUtils.formatViettel(Long.parseLong(orderRequest.getShippingModel().getShipFee())) + "đ");
                            }
                        } catch (Exception e) {
                            Logger.w(e);
                        }

                    } else {
                        shipFee.setText("0đ");
                    }
                } else {
                    shipGroup.setVisibility(View.GONE);
                }
            } else {
                shipGroup.setVisibility(View.GONE);
            }
        } else {
            shipGroup.setVisibility(View.GONE);
        }

        // Cập nhật tổng giá tiền
        if (orderRequest.getTypeNumber() == Constant.OrderType.PRE_TO_POS.getValue() ||
                orderRequest.getTypeNumber() == Constant.OrderType.PRE_TO_POS_NEW.getValue()) {
            // For pre-to-pos the total is getTotalFee cast to int plus either the prepaid price or
            // the deposit. For example, a total of 150000 with a prepaid "200000" gives 350000.
            // With no prepaid price and a deposit of 50000 it gives 200000.
            int totalFee = (int) (0 + orderRequest.getTotalFee(activity));
            try {
                if (!com.gemvietnam.utils.StringUtils.isEmpty(summaryPreToPosModel.getPriceCuocDongTruoc())) {
                    int price = Integer.valueOf(summaryPreToPosModel.getPriceCuocDongTruoc());
                    totalFee += price;
                } else if (orderRequest.getPackageChange() != null) {
                    int price = orderRequest.getPackageChange().getDepositFee();
                    totalFee += price;
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (orderRequest.getPackageChange() != null) {
                    int price = orderRequest.getPackageChange().getDepositFee();
                    totalFee += price;
                }
            }
            tvTotalFee.setText(NumberUtils.formatViettel(totalFee) + "đ");
        } else {
            // All other types show getTotalFee formatted as it is.
            tvTotalFee.setText(NumberUtils.formatViettel(
                    orderRequest.getTotalFee(activity)) + "đ");
        }
        // When the order in use is the one stored by the first overload, the total is rebuilt as
        // ship fee + getTotalFee + card pay, replacing every total set above. For example, a ship
        // fee of "30000", a total of 500000 and 100000 card pay show 630000đ.
        if (model != null && orderRequest == model) {
            // The sum is kept in a double. The ship row is forced visible whenever a shipping
            // model exists, whatever the ship type, which overrides any earlier hiding. A fee that
            // fails to parse is logged and left out of the sum.
            double totalFee1 = 0;

            if (orderRequest.getShippingModel() != null) {
                shipGroup.setVisibility(View.VISIBLE);


                try {
                    totalFee1 += Long.parseLong(orderRequest.getShippingModel().getShipFee());
                    shipFee.setText(NumberUtils.formatViettel(Long.parseLong(orderRequest.getShippingModel().getShipFee())) + "đ");
                } catch (Exception e) {
                    Logger.w(e);
                }
            }
            totalFee1 += orderRequest.getTotalFee(activity);
            // Card pay is optional and is added only when present.
            if (orderRequest.getCardPay() != null) {
                totalFee1 += orderRequest.getCardPay();
            }
            tvTotalFee.setText(NumberUtils.formatViettel(totalFee1) + "đ");
        }
        // The filled view is returned to getInfoDialog, which sizes it and hands it to the dialog.
        return contentView;
    }
}
