/*
 * Shows a small popup under an anchor view with two options, TraTruoc and TraSau, using
 * EasyDialog. The dialog and its inflated template are static. The first getInfoDialog call builds
 * them, and later calls reuse them until setDialogNull clears the dialog. Choosing an option
 * recolours both option rows, fires the matching OnClickItemView callback and dismisses the
 * dialog.
 */
package com.quarefen.myviettel.omnichanel.newShop.searchAll.mobilePackage;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.quarefen.myviettel.util.Utils;
import com.gemvietnam.utils.DeviceUtils;
import com.michael.easydialog.EasyDialog;
import com.sellania.myviettel.R;

public class ArrowDialogCustom {

    public static final int ITEM_HEIGHT = 100;

    /**
     * Shared across calls and built with the activity from the call that created the dialog. It is
     * rebuilt only when getInfoDialog finds dialog null.
     */
    private static View templateView;
    /**
     * When null, the next getInfoDialog call recalculates the position and builds a fresh dialog
     * and template.
     */
    public static EasyDialog dialog;

    /**
     * One callback for each option, fired by the selection methods.
     */
    public interface OnClickItemView {
         void setOnClickItemTraTruoc();
         void setOnClickItemTraSau();
    }

    private static View getTemplate(final Activity activity, OnClickItemView onClickItemView, EasyDialog dialog) {
        // Inflating with a null root drops the layout's root params. getInfoDialog later assigns
        // LinearLayout params.
        View template = LayoutInflater.from(activity).inflate(R.layout.layout_dialog_arrow_, null);
        final LinearLayout layoutTraTruoc = (LinearLayout) template.findViewById(R.id.layoutTraTruoc);
        final LinearLayout layoutTraSau = (LinearLayout) template.findViewById(R.id.layoutTraSau);

        final ImageView imgTraTruoc = (ImageView) template.findViewById(R.id.imgTraTruoc);
        final ImageView imgTraSau = (ImageView) template.findViewById(com.sellania.vietteldiscovery.R.id.imgTraSau);

        final TextView tvTraTruoc = (TextView) template.findViewById(R.id.tv_tra_truoc);
        final TextView tvTraSau = (TextView) template.findViewById(R.id.tv_tra_sau);

        // TraTruoc starts highlighted in the app colour each time the template is built.
        tvTraTruoc.setTextColor(ContextCompat.getColor(activity, com.jalrolix.vtads.R.color.default_color_app));
        imgTraTruoc.setColorFilter(ContextCompat.getColor(activity, com.jalrolix.vtads.R.color.default_color_app));

        // The clicked option's text and icon are passed first and the other option's second, with
        // flag 0 for TraTruoc. The next line mirrors this for TraSau with flag 1.
        layoutTraTruoc.setOnClickListener(new ArrowClickListener(tvTraTruoc, activity, imgTraTruoc, tvTraSau, imgTraSau, onClickItemView, dialog, 0));

        layoutTraSau.setOnClickListener(new ArrowClickListener(tvTraSau, activity, imgTraSau, tvTraTruoc, imgTraTruoc, onClickItemView, dialog, 1));
        return template;
    }

    public static void getInfoDialog(Activity activity, OnClickItemView onClickItemView, View rootView) {
        if (dialog == null) {
            //calculate show position dialog
            int locations[] = new int[2];
            rootView.getLocationOnScreen(locations);
            View parentView = (View) (rootView.getParent());
            // Uses the parent's width when the anchor has a parent, otherwise the anchor's own
            // width.
            int width = (null != parentView) ? parentView.getWidth() : rootView.getWidth();
            int height = rootView.getHeight();

            // The anchor width is halved with integer division. Example: x=300, parent width 1000,
            // anchor width 200, and 10dp taken as 30px give 300 + (1000 − 100 − 30) = 1170.
            locations[0] = locations[0] + (width - rootView.getWidth() / 2 - Utils.convertDpToPixel(10f, activity));
            // Places the popup just below the anchor. Example: top 400, height 120, and 2dp taken
            // as 6px give y = 526.
            locations[1] = locations[1] + height + (Utils.convertDpToPixel(2f, activity));


            dialog = new EasyDialog(activity);
            dialog.location = locations;
            dialog.setGravity(1);
            dialog.setBackgroundColor(Color.WHITE);
            dialog.setTouchOutsideDismiss();
            dialog.setMatchParent(false);
            // Clears the content background and hides the triangle, so only the template's own
            // look shows.
            dialog.getDialog().findViewById(R.id.llContent).setBackgroundResource(0);
            dialog.getDialog().findViewById(R.id.ivTriangle).setVisibility(View.GONE);
            // Receives the new dialog, so the option clicks dismiss this instance.
            templateView = getTemplate(activity, onClickItemView, dialog);
        }

        // A new one-shot listener is added on every call, including reuse. It removes itself on
        // the first layout pass.
        templateView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                templateView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                int heightDevice = activity.getWindowManager().getDefaultDisplay().getHeight();
                // Caps the height at the screen height minus 180dp. With a 2000px screen and 180dp
                // taken as 540px, the cap is 1460: a 600px template stays 600, and an 1800px one
                // becomes 1460.
                int heightDialog = templateView.getHeight()  < heightDevice - DeviceUtils.dpToPx(activity, 180) ? templateView.getHeight() : heightDevice - DeviceUtils.dpToPx(activity, 180);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, heightDialog);
                templateView.setLayoutParams(lp);
            }
        });
        if(templateView!=null)
            dialog.contentView = templateView;
        dialog.show();
    }

    /**
     * Public entry that delegates to selectTraTruocItem with the same arguments.
     */
    public static void applyTraTruocSelection(TextView tvTraTruoc, Activity activity, ImageView img, TextView tvTraSau, ImageView imgTraSau, OnClickItemView onClickItemView, EasyDialog dialog, View view) {
        selectTraTruocItem(tvTraTruoc, activity, img, tvTraSau, imgTraSau, onClickItemView, dialog, view);
    }

    public static void applyTraSauSelection(TextView tvTraTruoc, Activity activity, ImageView img, TextView tvTraSau, ImageView imgTraSau, OnClickItemView onClickItemView, EasyDialog dialog, View view) {
        selectTraSauItem(tvTraTruoc, activity, img, tvTraSau, imgTraSau, onClickItemView, dialog, view);
    }

    /**
     * Only the dialog is cleared. templateView is replaced on the next getInfoDialog call.
     */
    public static void setDialogNull() {
        dialog = null;
    }

    public static View getTemplateView() {
        return templateView;
    }

    /**
     * Paints the first text and icon pair in the app colour and the second pair grey, fires the
     * TraTruoc callback, then dismisses the given dialog.
     */
    private static void selectTraTruocItem(TextView tvTraTruoc, Activity activity, ImageView img, TextView tvTraSau, ImageView imgTraSau, OnClickItemView onClickItemView, EasyDialog dialog, View view) {
        tvTraTruoc.setTextColor(ContextCompat.getColor(activity, com.jalrolix.vtads.R.color.default_color_app));
        img.setColorFilter(ContextCompat.getColor(activity, com.jalrolix.vtads.R.color.default_color_app));

        tvTraSau.setTextColor(ContextCompat.getColor(activity, R.color.color_B5B4B4));
        imgTraSau.setColorFilter(ContextCompat.getColor(activity, R.color.color_B5B4B4));
        onClickItemView.setOnClickItemTraTruoc();

        dialog.dismiss();
    }

    /**
     * Colours the views exactly as selectTraTruocItem does and differs only in firing the TraSau
     * callback.
     */
    private static void selectTraSauItem(TextView tvTraTruoc, Activity activity, ImageView img, TextView tvTraSau, ImageView imgTraSau, OnClickItemView onClickItemView, EasyDialog dialog, View view) {
        tvTraTruoc.setTextColor(ContextCompat.getColor(activity, com.jalrolix.vtads.R.color.default_color_app));
        img.setColorFilter(ContextCompat.getColor(activity, com.jalrolix.vtads.R.color.default_color_app));

        tvTraSau.setTextColor(ContextCompat.getColor(activity, R.color.color_B5B4B4));
        imgTraSau.setColorFilter(ContextCompat.getColor(activity, R.color.color_B5B4B4));
        onClickItemView.setOnClickItemTraSau();

        dialog.dismiss();
    }

}
