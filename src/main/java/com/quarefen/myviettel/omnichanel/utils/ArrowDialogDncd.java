/*
 * Shows a white popup, pinned to a given view, that sums up the current order: cart count, combo
 * package, prepaid package, setup charge and total price. getInfoDialog asks getMuaSoView for the
 * content. getMuaSoView inflates dialog_dncd_order_info, binds its views through ViewHolder and
 * fills them from the OrderRequestModel held by the hosting DkCoDinhActivity. getInfoDialog then
 * gives that view to an EasyDialog and shows it. The model is read once, while the view is built,
 * so later changes to the order do not reach a popup that is already open.
 */
package com.quarefen.myviettel.omnichanel.utils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkycodinh.common.DkCoDinhActivity;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.util.view.OrderScrollView;
import com.gemvietnam.utils.DeviceUtils;
import com.michael.easydialog.EasyDialog;
import com.sellania.myviettel.ui.CustomMediumTextView;
import com.sellania.myviettel.ui.CustomTextView;
import com.sellania.vietteldiscovery.R;

public class ArrowDialogDncd {

    /**
     * The activity must be a DkCoDinhActivity, because getMuaSoView casts it. The view is only the
     * anchor that the popup is placed against.
     */
    public static void getInfoDialog(Activity activity, View view) {
        View muaSoView = getMuaSoView(activity);
        muaSoView.setBackgroundResource(R.drawable.brg_white_radius);
        // The width follows the content and the height is
        // fixed at 300 dp.
        muaSoView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, DeviceUtils.dpToPx(activity, 300)));
        EasyDialog easyDialog = new EasyDialog(activity);
        easyDialog.setLocationByAttachedView(view);
        easyDialog.setGravity(1);
        easyDialog.setBackgroundColor(Color.WHITE);
        easyDialog.setTouchOutsideDismiss();
        easyDialog.setMatchParent(false);
        easyDialog.setMarginLeftAndRight(0, DeviceUtils.dpToPx(activity, 10));
        // The filled content view is assigned straight to the dialog's contentView field before
        // show(), so it must be complete at this point.
        easyDialog.contentView = muaSoView;
        // This color comes from the com.sellania.myviettel resources, not from this module's R.
        int colorGray = ContextCompat.getColor(activity, com.sellania.myviettel.R.color.out_side_dialog_color);
        easyDialog.outsideBackground.setBackgroundColor(colorGray);
        easyDialog.show();
    }

    /**
     * Builds and fills the popup content. Sections without data are hidden or left at their layout
     * defaults.
     */
    private static View getMuaSoView(Activity activity) {
        View v = LayoutInflater.from(activity).inflate(com.sellania.myviettel.R.layout.dialog_dncd_order_info, null);
        ViewHolder mHolder = new ViewHolder(v);
        // Moves the scroll view back to the top.
        mHolder.scrollView.smoothScrollTo(0, 0);

        // Throws ClassCastException if the activity is not a DkCoDinhActivity.
        OrderRequestModel orderRequestModel = ((DkCoDinhActivity) activity).getOrderRequestModel();
        int orderCount = orderRequestModel.getItemCountDnCd();
        // Renders as "Giỏ hàng (n)", with the count in orange (#ff7000) and the rest in grey
        // (#4a4a4a). For example, 3 items gives "Giỏ hàng (3)".
        mHolder.tvDialogOrderNum.setText(Html.fromHtml("<font color='#4a4a4a'>Giỏ hàng (</font><font color='#ff7000'>" + orderCount + "</font><font color='#4a4a4a'>)</font>"), TextView.BufferType.SPANNABLE);

        // Without a combo model, the three combo text views keep whatever text the layout gives
        // them.
        if (orderRequestModel.getmFtthComboMuntiScreenModel() != null) {
            mHolder.tvOrderTypeName.setText(orderRequestModel.getmFtthComboMuntiScreenModel().getType_name());
            mHolder.tvOrderPackageCode.setText(orderRequestModel.getmFtthComboMuntiScreenModel().getTitle());
            // The price is formatted by NumberUtils.formatViettel, followed by " đ/" and the use
            // time.
            mHolder.tvOrderTypeNamePrice.setText(NumberUtils.formatViettel(orderRequestModel.getmFtthComboMuntiScreenModel().getPrice()) + " đ" + "/" + orderRequestModel.getmFtthComboMuntiScreenModel().getUseTime());
        }

        // The package section is shown only when a prepaid package with a non-null code exists;
        // otherwise it is removed from the layout.
        if (orderRequestModel.getChagePrepaid() != null && orderRequestModel.getChagePrepaid().getPrepaidCode() != null) {
            mHolder.llGroupPackage.setVisibility(View.VISIBLE);
            mHolder.tvServiceTitle.setText(orderRequestModel.getChagePrepaid().getTitle());
            mHolder.tvServicePrice.setText("Giá: " + NumberUtils.formatViettel(Integer.valueOf(orderRequestModel.getChagePrepaid().getAmountTotal())) + " đ");
        } else {
            mHolder.llGroupPackage.setVisibility(View.GONE);
        }

        // A setup fee above zero is shown as an amount. For example, a fee of 200000 is passed
        // through formatViettel and then " đ" is appended.
        if (orderRequestModel.getChagePrepaid() != null && orderRequestModel.getChagePrepaid().getSetupFee() > 0) {
            mHolder.tvOrderChargePrice.setText(NumberUtils.formatViettel(orderRequestModel.getChagePrepaid().getSetupFee()) + " đ");
            mHolder.llGroupCharge.setVisibility(View.VISIBLE);
        } else {
            // Reached when there is no prepaid package or its fee is zero or less. If a package
            // exists and an install date is set, the charge row shows a text saying the charge
            // depends on the install address; otherwise the row is hidden. getCalendarSetup() must
            // not be null here.
            if (orderRequestModel.getChagePrepaid() != null &&
                    !TextUtils.isEmpty(orderRequestModel.getCalendarSetup().getDate())) {
                mHolder.llGroupCharge.setVisibility(View.VISIBLE);
                mHolder.tvOrderChargePrice.setText("Phụ thuộc vào địa chỉ lắp đặt");
            } else {
                mHolder.llGroupCharge.setVisibility(View.GONE);
            }

        }
        // The total comes from the model's getTotalFee, which is given the activity.
        mHolder.tvOrderTotalPrice.setText(NumberUtils.formatViettel(orderRequestModel.getTotalFee(activity)) + " đ");

        return v;
    }

    /**
     * Keeps references to the popup's views. The fields are package-private and are filled only by
     * bindViewsByRBKPlugin.
     */
    public static class ViewHolder {

        CustomMediumTextView tvDialogOrderNum;
        CustomMediumTextView tvOrderTypeName;
        CustomTextView tvOrderTypeNamePrice;
        TextView tvOrderPackageCode;
        CustomMediumTextView tvServiceTitle;
        CustomTextView tvServicePrice;
        CustomTextView tvOrderChargePrice;
        CustomMediumTextView tvOrderTotalPrice;
        OrderScrollView scrollView;
        View llGroupPackage;
        View llGroupCharge;

        /**
         * Binds as soon as it is created, so every field is set before getMuaSoView uses it.
         */
        public ViewHolder(View view) {
            bindViewsByRBKPlugin(view);
        }

        /**
         * The Activity and Dialog overloads both use their window's decor view as the container
         * and delegate to the View overload.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }

        /**
         * Each lookup is cast to a fixed type. An id missing from the container leaves its field
         * null, and a view of a different class throws ClassCastException.
         */
        public void bindViewsByRBKPlugin(View container) {
            tvDialogOrderNum = (CustomMediumTextView) container.findViewById(com.sellania.myviettel.R.id.dialog_order_num_attr_tv);
            tvOrderTypeName = (CustomMediumTextView) container.findViewById(com.sellania.myviettel.R.id.order_type_name_tv);
            tvOrderTypeNamePrice = (CustomTextView) container.findViewById(com.sellania.myviettel.R.id.order_type_name_price_tv);
            tvOrderPackageCode = (TextView) container.findViewById(com.sellania.myviettel.R.id.order_package_code_tv);
            tvServiceTitle = (CustomMediumTextView) container.findViewById(com.sellania.myviettel.R.id.item_service_title);
            // item_service_price and order_number_group_package are resolved from this module's R.
            // The other ids come from com.sellania.myviettel.R.
            tvServicePrice = (CustomTextView) container.findViewById(R.id.item_service_price);
            tvOrderChargePrice = (CustomTextView) container.findViewById(com.sellania.myviettel.R.id.order_number_charge_price_tv);
            tvOrderTotalPrice = (CustomMediumTextView) container.findViewById(com.sellania.myviettel.R.id.order_number_total_price_tv);
            scrollView = (OrderScrollView) container.findViewById(com.sellania.myviettel.R.id.arrow_scrollView);
            llGroupPackage = container.findViewById(R.id.order_number_group_package);
            llGroupCharge = container.findViewById(com.sellania.myviettel.R.id.order_number_charge_group);
        }
    }

}
