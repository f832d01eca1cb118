/*
 * Builds and immediately shows a pre-payment policy dialog from a fluent builder. The setters only
 * record flags, a policy list, image resource ids and a title; builderDialogPrepayment() reads
 * them once to inflate the layout, size the window, set content and visibility, and show the
 * dialog. Setters called after that have no effect on a dialog already shown. Submit and close
 * both dismiss the dialog before calling the matching method of the callback given to the
 * builder's constructor. The returned outer object carries no state and no reference to the
 * dialog.
 */
package com.obtevo.tech;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UIButtonCustom;
import com.quarefen.myviettel.viettelpay.topupmobilenew.adapter.PolicyAdapter;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettelV2.util.MVCustomTypefaceSpan;
import com.sellania.vietteldiscovery.R;

import java.util.List;

public class UICustomDialogPrePayment {

    /**
     * Receives the two button outcomes, and each method runs only after the dialog has been
     * dismissed.
     */
    public interface ICallBackDialogPrePayment {
        void clickButtonSubmit();
        void clickButtonClose();
    }


    public static class BuilderDialogPrePayment {
        private Activity activity;
        private ICallBackDialogPrePayment iCallBackDialogPrePayment;
        /**
         * Policy lines for the recycler; null hides the list, while an empty list still gets an
         * adapter and stays visible.
         */
        private List<String> listPolicy;
        private boolean isHidePolicy = false;
        private boolean isHidePolicyPrePayment = false;
        /**
         * Drawable resource ids, where 0 means the image declared in the layout is left in place.
         */
        private int imageBannerHeader = 0;
        private int imgBannerFooter = 0;
        private boolean isHideApplicableObject = false;
        private boolean isHideBannerFooter = false;
        /**
         * Null keeps the layout's own title text.
         */
        private String title;

        /**
         * The callback must be non-null, because both click handlers call it without a check.
         */
        public BuilderDialogPrePayment(Activity activity, ICallBackDialogPrePayment iCallBackDialogPrePayment) {
            this.activity = activity;
            this.iCallBackDialogPrePayment = iCallBackDialogPrePayment;
        }

        /**
         * Every option is applied inside this one call, so all setters must be chained before it.
         */
        public UICustomDialogPrePayment builderDialogPrepayment() {
            final Dialog dialog = new Dialog(activity);
            LayoutInflater layoutInflater = LayoutInflater.from(activity);
            View view = layoutInflater.inflate(R.layout.dialog_policy_prepayment, null);
            dialog.setContentView(view);
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            DisplayMetrics displayMetrics = dialog.getContext().getResources().getDisplayMetrics();
            // The window is 90% of the display width, e.g. 1080 px gives 972 px, and its height
            // wraps the content.
            int screenWidth = (int) (displayMetrics.widthPixels * 0.9);
            dialog.getWindow().setLayout(screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            // A transparent window background means only the inflated layout's own background is
            // drawn.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            UIButtonCustom button = (UIButtonCustom) view.findViewById(com.sellania.myviettel.R.id.btn_submit);
            AppCompatImageView imgClose = (AppCompatImageView) view.findViewById(com.sellania.myviettel.R.id.img_close);
            TextView tvTitle = (TextView) view.findViewById(R.id.tv_title_dialog);
            TextView tvPolicy = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_policy);
            TextView tvPolicyPrePayment = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_policy_prepayment);
            TextView tvApplicableObject = (TextView) view.findViewById(com.sellania.myviettel.R.id.tvApplicableObject);
            RecyclerView rvListPolicy = (RecyclerView) view.findViewById(com.sellania.myviettel.R.id.rv_list_policy);
            ImageView imgBannerHeader = (ImageView) view.findViewById(com.sellania.myviettel.R.id.img_bannerHeader);
            ImageView ivBannerFooter = (ImageView) view.findViewById(com.sellania.myviettel.R.id.imgBannerFooter);
            LinearLayout llApplicableObject = (LinearLayout) view.findViewById(com.sellania.myviettel.R.id.ll_applicable_object);

            // The spans below use fixed character offsets into this string resource: medium weight
            // over [0,24) and [31,33), bold over [25,30) and from 34 to the end, which leaves
            // characters 24, 30 and 33 unstyled. Editing the resource text means recounting these
            // offsets, and a string shorter than 34 characters makes setSpan throw.
            String strApplicableObject = activity.getString(com.sellania.myviettel.R.string.thue_bao_di_dong_tra_sau_khong_bi_chan_1_hoac_2_chieu);
            SpannableStringBuilder ssb = new SpannableStringBuilder(strApplicableObject);
            final int startSpan1 = 0;
            final int endSpan1 = startSpan1 + 24;
            // EXCLUSIVE_INCLUSIVE only matters for text inserted at a span's end, and this text is
            // set once and never edited.
            ssb.setSpan(new MVCustomTypefaceSpan("", TypefaceNew.getTypefaceSFProTextMedidum(activity)), startSpan1, endSpan1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            final int startSpan2 = 31;
            final int endSpan2 = startSpan2 + 2;
            ssb.setSpan(new MVCustomTypefaceSpan("", TypefaceNew.getTypefaceSFProTextMedidum(activity)), startSpan2, endSpan2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

            final int startSpan3 = 25;
            final int endSpan3 = startSpan3 + 5;
            ssb.setSpan(new MVCustomTypefaceSpan("", TypefaceNew.getTypefaceFSPFBeauSansProBold(activity)), startSpan3, endSpan3, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            final int startSpan4 = 34;
            ssb.setSpan(new MVCustomTypefaceSpan("", TypefaceNew.getTypefaceFSPFBeauSansProBold(activity)), startSpan4, strApplicableObject.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            tvApplicableObject.setText(ssb);

            if (title != null) {
                tvTitle.setText(title);
            }

            // Each flag sets visibility in both directions, so the layout's default visibility
            // never decides the result.
            if (isHidePolicyPrePayment) {
                tvPolicyPrePayment.setVisibility(View.GONE);
            } else {
                tvPolicyPrePayment.setVisibility(View.VISIBLE);
            }

            if (isHidePolicy) {
                tvPolicy.setVisibility(View.GONE);
            } else {
                tvPolicy.setVisibility(View.VISIBLE);
            }

            // The adapter wraps the list it is given.
            if (listPolicy != null) {
                PolicyAdapter policyAdapter = new PolicyAdapter(listPolicy);
                rvListPolicy.setAdapter(policyAdapter);
            } else {
                rvListPolicy.setVisibility(View.GONE);
            }

            if (imageBannerHeader != 0) {
                imgBannerHeader.setImageResource(imageBannerHeader);
            }

            if (imgBannerFooter != 0) {
                ivBannerFooter.setImageResource(imgBannerFooter);
            }

            if (isHideApplicableObject) {
                llApplicableObject.setVisibility(View.GONE);
            } else {
                llApplicableObject.setVisibility(View.VISIBLE);
            }

            // When the footer is hidden, the list gets new full-width, wrap-height params with
            // 16/32/16/0 dp margins, e.g. 48/96/48/0 px at 480 dpi.
            if (isHideBannerFooter) {
                LinearLayout.LayoutParams buttonLayout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                buttonLayout.setMargins(convertDpToPixel(16), convertDpToPixel(32), convertDpToPixel(16), 0);
                rvListPolicy.setLayoutParams(buttonLayout);
                ivBannerFooter.setVisibility(View.GONE);
            } else {
                ivBannerFooter.setVisibility(View.VISIBLE);
            }

            // Both listeners capture the local dialog, which is the only handle to it once this
            // method returns.
            button.setOnClickListener(view1 -> {
                handleSubmitClick(dialog, view1);
            });
            imgClose.setOnClickListener(view1 -> {
                handleCloseClick(dialog, view1);
            });
            // A touch outside does not cancel the dialog, and only the two listeners above reach
            // the callback.
            dialog.setCanceledOnTouchOutside(false);
            // A newly created dialog is never showing yet, so this branch always shows it.
            if (!dialog.isShowing()) {
                dialog.show();
            }
            return new UICustomDialogPrePayment();
        }

        /**
         * The dialog is dismissed before the callback runs, and the view argument is not used.
         */
        public void handleSubmitClick(Dialog dialog, View view) {
            dialog.dismiss();
            iCallBackDialogPrePayment.clickButtonSubmit();
        }


        public void handleCloseClick(Dialog dialog, View view) {
            dialog.dismiss();
            iCallBackDialogPrePayment.clickButtonClose();
        }


        /**
         * Converts by scaling with densityDpi / 160, e.g. 16 dp at 480 dpi gives 16 × 3 = 48 px.
         * The cast truncates, so 1 dp at 240 dpi gives 1 px, not 1.5.
         */
        public int convertDpToPixel(int dp) {
            return (int) (dp * (activity.getResources().getDisplayMetrics().densityDpi / 160f));
        }

        /**
         * Each setter only stores a value for builderDialogPrepayment() to read and returns the
         * builder for chaining.
         */
        public BuilderDialogPrePayment setHidePolicy(boolean hidePolicy) {
            isHidePolicy = hidePolicy;
            return this;
        }

        public BuilderDialogPrePayment setHidePolicyPrePayment(boolean hidePolicyPrePayment) {
            isHidePolicyPrePayment = hidePolicyPrePayment;
            return this;
        }

        public BuilderDialogPrePayment setTitleDialog(String title) {
            this.title = title;
            return this;
        }

        public BuilderDialogPrePayment setLisPolicy(List<String> listPolicy) {
            this.listPolicy = listPolicy;
            return this;
        }

        public BuilderDialogPrePayment setImageBannerHeader(int imageBannerHeader) {
            this.imageBannerHeader = imageBannerHeader;
            return this;
        }

        public BuilderDialogPrePayment setHideApplicableObject(boolean hideApplicableObject) {
            isHideApplicableObject = hideApplicableObject;
            return this;
        }

        public BuilderDialogPrePayment setImgBannerFooter(int imgBannerFooter) {
            this.imgBannerFooter = imgBannerFooter;
            return this;
        }

        public BuilderDialogPrePayment setHideBannerFooter(boolean hideBannerFooter) {
            isHideBannerFooter = hideBannerFooter;
            return this;
        }
    }
}
