/*
 * Shows a details dialog for one PackCD set through setPackageCD. The build method fills the
 * title, name, price, download speed and description from that pack, sizes the window to 95% of
 * the width and half the height, and shows it at once. Change-package dismisses the dialog and
 * passes the pack to the callback, while close only dismisses. setPackageCD must be called before
 * building, since the pack is read without a null check.
 */
package com.obtevo.tech;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.obtevo.UIButtonCustom;
import com.quarefen.myviettel.model.PackCD;
import com.sellania.vietteldiscovery.R;

public class UIDialogDetailPackageCD {
    /**
     * Receives the builder's current pack when the user asks to change package.
     */
    public interface ICallbackDetailPackCD{
        void clickChangePack(PackCD packCD);
    }

    public static class BuilderDialogDetailPackageCD {
        private final Activity activity;
        private PackCD packCD;
        private final ICallbackDetailPackCD iCallbackDetailPackCD;

        public BuilderDialogDetailPackageCD(Activity activity, ICallbackDetailPackCD iCallbackDetailPackCD) {
            this.activity = activity;
            this.iCallbackDetailPackCD = iCallbackDetailPackCD;
        }

        public UIDialogDetailPackageCD builderDialogPrepayment() {
            final Dialog dialog = new Dialog(activity);
            LayoutInflater layoutInflater = LayoutInflater.from(activity);
            View view = layoutInflater.inflate(R.layout.dialog_detail_package_cd, null);
            dialog.setContentView(view);
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            DisplayMetrics displayMetrics = dialog.getContext().getResources().getDisplayMetrics();
            // A 1080 × 2400 px display gives a 1026 × 1200 px window, and the height stays fixed
            // rather than wrapping the content.
            int screenWidth = (int) (displayMetrics.widthPixels * 0.95);
            int screenHeight = (int) (displayMetrics.heightPixels * 0.50);
            dialog.getWindow().setLayout(screenWidth, screenHeight);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            UIButtonCustom buttonChangePackage = (UIButtonCustom) view.findViewById(com.sellania.myviettel.R.id.btn_change_package);
            UIButtonCustom buttonClose = (UIButtonCustom) view.findViewById(R.id.btn_close);
            TextView tvTitlePackage = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_title_package);
            TextView txtPackageName = (TextView) view.findViewById(R.id.txt_package_name);
            TextView txtPackagePrice = (TextView) view.findViewById(com.sellania.myviettel.R.id.txt_package_price_choose_package_detail);
            TextView txtSpeed = (TextView) view.findViewById(com.sellania.myviettel.R.id.txt_speed_choose_package_detail);
            TextView txtNoidung = (TextView) view.findViewById(com.sellania.myviettel.R.id.txtNoidung);
            // The product name fills the argument of the formatted title string.
            tvTitlePackage.setText(activity.getString(com.sellania.myviettel.R.string.name_package_cd, packCD.getProductName()));
            txtPackageName.setText(packCD.getProductName());
            // An empty promotion price falls back to the listing price. getCdPromotionPrice() must
            // not return null, or isEmpty() throws.
            String packagePrice = packCD.getCdPromotionPrice().isEmpty() ? packCD.getCdListingPrice() : packCD.getCdPromotionPrice();
            txtPackagePrice.setText(packagePrice);
            // Concatenating with an empty string turns the speed value into text.
            txtSpeed.setText(packCD.getCdDownloadSpeed() + "");
            txtNoidung.setText(packCD.getOfferDescription());
            txtPackageName.setSelected(true);
            txtPackagePrice.setSelected(true);
            txtSpeed.setSelected(true);
            buttonChangePackage.setOnClickListener(view1 -> {
                handleChangePackClick(dialog, view1);
            });
            buttonClose.setOnClickListener(view1 -> {
                handleDismissClick(dialog, view1);
            });

            // Unlike the pre-payment dialog, a touch outside cancels this one, and that path never
            // reaches the callback.
            dialog.setCanceledOnTouchOutside(true);
            if (!dialog.isShowing()) {
                dialog.show();
            }
            return new UIDialogDetailPackageCD();
        }

        private void handleDismissClick(Dialog dialog, View view) {
            dialog.dismiss();
        }

        public BuilderDialogDetailPackageCD setPackageCD(PackCD packCD) {
            this.packCD = packCD;
            return this;
        }
        /**
         * Reads packCD at click time, so calling setPackageCD after showing would change what the
         * callback receives but not what is displayed.
         */
        public void handleChangePackClick(Dialog dialog, View view) {
            dialog.dismiss();
            iCallbackDetailPackCD.clickChangePack(packCD);
        }

        /**
         * Scales dp by densityDpi / 160 and truncates, e.g. 10 dp at 320 dpi gives 20 px.
         */
        public int convertDpToPixel(int dp) {
            return (int) (dp * (activity.getResources().getDisplayMetrics().densityDpi / 160f));
        }
    }
}
