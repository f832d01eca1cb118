/*
 * Builds a text, image or star-rating dialog from the strings and type supplied, picking the
 * layout by type and then hiding or restyling parts of it. Each constructor runs the base window
 * setup first, then init inflates a layout and fills its views. Button clicks report to a
 * DialogEventInterface and then dismiss the dialog, and rating changes go to the same interface.
 */
package com.obtevo.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.sellania.myviettel.R;

import app.strings.ngun;

public class CustomDialog extends BaseCustomDialog implements View.OnClickListener,
        RatingBar.OnRatingBarChangeListener {
    /**
     * custom_dialog_6 and custom_dialog_7 both hold 0, the same value as custom_dialog_0.
     */
    public static final short custom_dialog_full = -1;
    public static final short custom_dialog_0 = 0;
    public static final short custom_dialog_1 = 1;
    public static final short custom_dialog_2 = 2;
    public static final short custom_dialog_3 = 3;
    public static final short custom_dialog_4 = 4;
    public static final short custom_dialog_5 = 5;
    public static final short custom_dialog_6 = custom_dialog_0;
    public static final short custom_dialog_7 = custom_dialog_0;
    private Context context;
    private String titile;
    private String descripttion;
    private String price;
    private String helpDescription;
    private int star;
    /**
     * Picks the layout in init and decides which views are hidden afterwards; it stays 0 unless
     * the full constructor sets it.
     */
    private int type;
    /**
     * Receives button and rating events. When it is null, a button click only dismisses the
     * dialog.
     */
    private DialogEventInterface dialogEventInterface;
    private String contentSubmit;
    private String contentDismis;

    static {
        ngun.uaya(CustomDialog.class, 33140, 33141);
    }

    /**
     * The type field is still 0 and every text is null when init runs in this constructor and the
     * next two, so they produce the type-0 text layout with blank labels.
     */
    public CustomDialog(Context context, int themeResId) {
        super(context, themeResId);
        init(context, type);
    }

    public CustomDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context, type);
    }

    public CustomDialog(Context context) {
        super(context);
        init(context, type);
    }

    /**
     * Assigns every field before calling init, because init reads them to fill the views.
     */
    public CustomDialog(Context context, String titile, String descripttion, String price, String helpDescription, int star, int type,
                        DialogEventInterface dialogEventInterface, String contentSubmit, String contentDismis) {
        super(context);
        this.titile = titile;
        this.descripttion = descripttion;
        this.price = price;
        this.helpDescription = helpDescription;
        this.star = star;
        this.type = type;
        this.dialogEventInterface = dialogEventInterface;
        this.contentDismis = contentDismis;
        this.contentSubmit = contentSubmit;
        init(context, type);
    }

    private int windowsScale;
    private RatingBar ratingBar;

    /**
     * Example: type -1 or 2 gives the text layout, 5 gives the image layout, 7 gives the text
     * layout again, and 8 or any larger value gives the star layout.
     */
    private void init(Context context, int type) {
        this.context = context;
        LayoutInflater flater = LayoutInflater.from(context);
        windowsScale = (int) (0.9F * this.context.getResources().getDisplayMetrics().widthPixels);
        View layout;
        if (type <= 3) {
            layout = flater.inflate(R.layout.custom_dialog_popup_text, null);
            setContentView(layout);
            setViewValueText(layout, type);
        } else if (type <= 6) {
            layout = flater.inflate(R.layout.custom_dialog_popup_image, null);
            setContentView(layout);
            setViewValueImage(layout, type);
        } else if (type == 7) {
            layout = flater.inflate(R.layout.custom_dialog_popup_text, null);
            setContentView(layout);
            setViewValueText(layout, type);
        } else {
            layout = flater.inflate(R.layout.custom_dialog_popup_star, null);
            setContentView(layout);
            setViewValueRating(layout);
        }
        // Sets the window width to 90% of the screen again, now that the content view is in place,
        // with the height wrapping the content.
        getWindow().setLayout(windowsScale,
                LinearLayout.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Fills the image layout for types 4 to 6. The submit text is replaced only when contentSubmit
     * is non-empty; otherwise the layout's own label stays.
     */
    private void setViewValueImage(View view, int type) {
        TextView tvTitile = (TextView) view.findViewById(R.id.tv_titile);
        TextView tvHelpDes = (TextView) view.findViewById(R.id.tv_help_description);
        // The button and close icon are looked up through the dialog rather than the inflated
        // view, which finds them because setContentView has already run.
        Button btnSubmit = (Button) findViewById(R.id.bt_finish);
        ImageView imgSucss = (ImageView) view.findViewById(R.id.imv_success);
        ImageView img_close = (ImageView) findViewById(R.id.bt_close);
        if (!Utils.isNullOrEmpty(contentSubmit))
            btnSubmit.setText(contentSubmit);
        tvHelpDes.setText(helpDescription);
        tvTitile.setText(titile);

        btnSubmit.setOnClickListener(this);
        img_close.setOnClickListener(this);

        // The type-6 check reads the field rather than the parameter. init is only ever called
        // with the field's value, so the two agree.
        if (type == custom_dialog_4) {
            tvTitile.setVisibility(View.GONE);
        } else if (type == custom_dialog_5) {
            btnSubmit.setVisibility(View.GONE);
            imgSucss.setImageResource(R.drawable.icon_success);
        } else if (this.type == 6) {
            btnSubmit.setVisibility(View.GONE);
            imgSucss.setImageResource(R.drawable.icon_failed);
        }
    }

    /**
     * Fills the star layout used for types above 7. The rating bar reports each change to
     * onRatingChanged, and the finish and close buttons go through onClick.
     */
    private void setViewValueRating(View layout) {
        TextView tvDescription = (TextView) layout.findViewById(R.id.tv_description);
        TextView tvTitile = (TextView) layout.findViewById(R.id.tv_titile);
        ratingBar = (RatingBar) layout.findViewById(R.id.rb_star);
        Button btnFinish = (Button) findViewById(R.id.bt_finish);
        ImageView img_close = (ImageView) findViewById(R.id.bt_close);
        btnFinish.setOnClickListener(this);
        tvTitile.setText(titile);
        tvDescription.setText(descripttion);
        ratingBar.setOnRatingBarChangeListener(this);
        img_close.setOnClickListener(this);
    }

    /**
     * Sets every text first, then hides parts by type. Type 0 hides help and keeps the price's
     * space invisible; 1 leaves only the finish button; 2 hides the title and clears the price; 3
     * hides help and cancel; -1 clears the price and hides help; 7 swaps the close icon and hides
     * help and price.
     */
    private void setViewValueText(View layout, int type) {
        TextView tvDescription = (TextView) layout.findViewById(R.id.tv_description);
        TextView tvTitile = (TextView) layout.findViewById(R.id.tv_titile);
        TextView tvHelpDescription = (TextView) layout.findViewById(R.id.tv_help_description);
        TextView tv_price = (TextView) layout.findViewById(R.id.tv_price);
        Button bt_cancel = (Button) findViewById(R.id.bt_cancel);
        Button bt_finish = (Button) findViewById(R.id.bt_finish);
        ImageView img_close = (ImageView) findViewById(R.id.bt_close);
        bt_cancel.setText(contentDismis);
        bt_finish.setText(contentSubmit);
        tvDescription.setText(descripttion);
        tvHelpDescription.setText(helpDescription);
        tvTitile.setText(titile);
        tv_price.setText(price);

        bt_cancel.setOnClickListener(this);
        bt_finish.setOnClickListener(this);
        img_close.setOnClickListener(this);

        if (type == 0) {
            tvHelpDescription.setVisibility(View.GONE);
            tv_price.setVisibility(View.INVISIBLE);
        } else if (type == 1) {
            tvHelpDescription.setVisibility(View.GONE);
            tv_price.setVisibility(View.GONE);
            bt_cancel.setVisibility(View.GONE);
        } else if (type == 2) {
            tvTitile.setVisibility(View.GONE);
            tv_price.setText("");
        } else if (type == 3) {
            tvHelpDescription.setVisibility(View.GONE);
            bt_cancel.setVisibility(View.GONE);
        } else if (type == custom_dialog_full) {
            tv_price.setText("");
            tvHelpDescription.setVisibility(View.GONE);
        } else if (type == 7) {
            img_close.setImageResource(R.drawable.close);
            tvHelpDescription.setVisibility(View.GONE);
            tv_price.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Each button fires its own callback, then the shared onClick, then dismisses the dialog.
        // With no interface set, the dialog just dismisses. Clicks on any other id are ignored.
        int id = v.getId();
        if (id == R.id.bt_finish) {
            if (dialogEventInterface != null) {
                dialogEventInterface.onSubmit();
                dialogEventInterface.onClick();
            }
            dismiss();
        } else if (id == R.id.bt_cancel) {
            if (dialogEventInterface != null) {
                dialogEventInterface.onDismisss();
                dialogEventInterface.onClick();
            }
            dismiss();
        } else if (id == R.id.bt_close) {
            if (dialogEventInterface != null) {
                dialogEventInterface.onCloseDialog();
                dialogEventInterface.onClick();
            }
            dismiss();
        }
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
        // Forwards each rating change, including ones made from code, and passes the bar itself so
        // the receiver can read the rating. The interface is called without a check here.
        dialogEventInterface.onRatting(ratingBar);
    }

}
