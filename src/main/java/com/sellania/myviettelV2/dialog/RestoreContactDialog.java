/*
 * A full-screen summary shown before contacts are restored. It shows the backup date and time, the
 * total, and counts of existing, new and conflicting contacts. Sections whose count is zero are
 * hidden, and the counts also decide which action buttons appear. Section taps go to
 * OnContactdialogListener as a code. The download/upload and save actions dismiss the dialog and
 * then report false or true to OnDialogConflictListener. Both listeners are optional and are set
 * after construction.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtevo.UIButtonCustom;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.delegate.OnContactdialogListener;
import com.sellania.myviettelV2.delegate.OnDialogConflictListener;
import com.sellania.vietteldiscovery.R;

public class RestoreContactDialog extends Dialog implements View.OnClickListener {

    View layoutDownload;
    LinearLayout layoutExist;
    LinearLayout layoutNew;
    LinearLayout layoutConflict;
    TextView tvDate;
    TextView tvTotal;
    TextView tvContactExist;
    TextView tvContactNew;
    TextView tvContactConflict;
    ImageView imvSelectConflict;
    View btnClose;
    TextView tvContactNumber;
    TextView tvLastTimeUpdate;
    TextView tvSave;
    LinearLayout llSave;
    UIButtonCustom ll_upload;
    /**
     * Optional. When null, taps on the count sections do nothing.
     */
    private OnContactdialogListener contactdialogListener;
    /**
     * Optional. When null, the download and save actions only dismiss.
     */
    private OnDialogConflictListener onDialogConflictListener;
    /**
     * Flipped by taps on imvSelectConflict, and the icon follows its value.
     */
    private boolean isSelectConflict = false;

    /**
     * All texts, visibilities and listeners are set here, so the dialog is complete once
     * constructed. Listeners given to the setters later still take effect, because onClick reads
     * the fields when it runs.
     */
    public RestoreContactDialog(Context context, String dateUpdate, String contactTotal, int contactExist, int contactNew, int contactConflict) {
        super(context, R.style.FullScreenDialogWithStatusBar);
        getWindow().setWindowAnimations(R.style.DialogAnimation);
        setContentView(com.sellania.myviettel.R.layout.dialog_restore);
        bindViewsByRBKPlugin(this);

        // Example: a 16-character value puts its first 10 characters in tvDate and the trimmed
        // last 6 in tvLastTimeUpdate. A value of 10 characters or fewer goes wholly into tvDate.
        // Null or empty leaves both views as the layout set them.
        if (!StringUtils.isNullOrEmpty(dateUpdate) && dateUpdate.length() > 10) {
            tvDate.setText(dateUpdate.substring(0, 10));
            tvLastTimeUpdate.setText(dateUpdate.substring(10).trim());
        } else if (!StringUtils.isNullOrEmpty(dateUpdate) && dateUpdate.length() <= 10) {
            tvDate.setText(dateUpdate);
        }

        // A null or empty total is shown as 0 in both views.
        if (StringUtils.isNullOrEmpty(contactTotal)) {
            tvTotal.setText("0");
            tvContactNumber.setText("0 liên hệ ");
        } else {
            this.tvTotal.setText(contactTotal);
            com.facebook.stetho.dumpapp.plugins.ScreenHelpers.setConcatenatedText(tvContactNumber, contactTotal, " liên hệ ");
        }
        // Counts are shown as given, negative values included.
        this.tvContactConflict.setText(contactConflict + " liên hệ");
        this.tvContactExist.setText(contactExist + " liên hệ");
        this.tvContactNew.setText(contactNew + " liên hệ");

        // Each section is hidden only when its count is exactly 0.
        if (contactConflict == 0) {
            this.layoutConflict.setVisibility(View.GONE);
        } else {
            this.layoutConflict.setVisibility(View.VISIBLE);
        }
        if (contactExist == 0) {
            this.layoutExist.setVisibility(View.GONE);
        } else {
            this.layoutExist.setVisibility(View.VISIBLE);
        }
        if (contactNew == 0) {
            this.layoutNew.setVisibility(View.GONE);
        } else {
            this.layoutNew.setVisibility(View.VISIBLE);
        }

        // Conflict and new both non-zero show download and save. Only conflict shows save alone.
        // Only new shows download alone. Neither shows nothing. Example: conflict 2 and new 0 take
        // the second branch. INVISIBLE keeps save's layout space, while GONE removes download's.
        if (contactConflict != 0 && contactNew != 0) {
            layoutDownload.setVisibility(View.VISIBLE);
            llSave.setVisibility(View.VISIBLE);
        } else if (contactConflict != 0) {
            layoutDownload.setVisibility(View.GONE);
            llSave.setVisibility(View.VISIBLE);
        } else if (contactNew != 0) {
            layoutDownload.setVisibility(View.VISIBLE);
            llSave.setVisibility(View.INVISIBLE);
        } else {
            layoutDownload.setVisibility(View.GONE);
            llSave.setVisibility(View.INVISIBLE);
        }

        // The string resource is parsed as HTML so its markup renders.
        this.tvSave.setText(Html.fromHtml(context.getString(com.sellania.myviettel.R.string.save_contact_description)));

        this.imvSelectConflict.setOnClickListener(this);
        this.layoutConflict.setOnClickListener(this);
        this.layoutDownload.setOnClickListener(this);
        this.ll_upload.setOnClickListener(this);
        this.layoutExist.setOnClickListener(this);
        this.layoutNew.setOnClickListener(this);
        this.btnClose.setOnClickListener(this);
        this.tvSave.setOnClickListener(this);
    }

    public void bindViewsByRBKPlugin(View view) {
        this.layoutDownload = (View) view.findViewById(com.sellania.myviettel.R.id.layoutDownload);
        this.layoutExist = (LinearLayout) view.findViewById(com.sellania.myviettel.R.id.layoutExist);
        this.layoutNew = (LinearLayout) view.findViewById(com.sellania.myviettel.R.id.layoutNew);
        this.layoutConflict = (LinearLayout) view.findViewById(com.sellania.myviettel.R.id.layoutConflict);
        this.tvDate = (TextView) view.findViewById(com.sellania.myviettel.R.id.tvDate);
        this.tvTotal = (TextView) view.findViewById(com.sellania.myviettel.R.id.tvTotal);
        this.tvContactExist = (TextView) view.findViewById(R.id.tvContactExist);
        this.tvContactNew = (TextView) view.findViewById(com.sellania.myviettel.R.id.tvContactNew);
        this.tvContactConflict = (TextView) view.findViewById(com.sellania.myviettel.R.id.tvContactConflict);
        this.imvSelectConflict = (ImageView) view.findViewById(com.sellania.myviettel.R.id.imvSelectConflict);
        this.btnClose = (View) view.findViewById(R.id.btn_close);
        this.tvContactNumber = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_contact_number);
        this.tvLastTimeUpdate = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_last_time_update);
        this.tvSave = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_save);
        this.llSave = (LinearLayout) view.findViewById(com.sellania.myviettel.R.id.ll_save);
        this.ll_upload = (UIButtonCustom) view.findViewById(com.sellania.myviettel.R.id.ll_upload);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Only changes the flag and the icon; nothing is reported to a listener.
            case com.sellania.myviettel.R.id.imvSelectConflict:
                if (isSelectConflict) {
                    isSelectConflict = false;
                    imvSelectConflict.setImageResource(com.sellania.myviettel.R.drawable.ic_oval_uncheck_contact_v5);
                } else {
                    isSelectConflict = true;
                    imvSelectConflict.setImageResource(com.sellania.myviettel.R.drawable.ic_oval_check_contact_v5);
                }
                break;
            // Codes sent to the listener: 1 for existing, 2 for new, 3 for conflict.
            case com.sellania.myviettel.R.id.layoutExist:
                if (this.contactdialogListener != null) {
                    this.contactdialogListener.onContactShowDialog(1);
                }
                break;
            case com.sellania.myviettel.R.id.layoutNew:
                if (this.contactdialogListener != null) {
                    this.contactdialogListener.onContactShowDialog(2);
                }
                break;
            case com.sellania.myviettel.R.id.layoutConflict:
                if (this.contactdialogListener != null) {
                    this.contactdialogListener.onContactShowDialog(3);
                }
                break;
            // Upload and download share one action. The dialog closes before the listener is told
            // false.
            case com.sellania.myviettel.R.id.ll_upload:
            case com.sellania.myviettel.R.id.layoutDownload:
                dismiss();
                if (onDialogConflictListener != null){
                    onDialogConflictListener.onDialogConflict(false);
                }
                break;
            // Closes without calling either listener.
            case R.id.btn_close:
                this.dismiss();
                break;
            // Closes, then reports true.
            case com.sellania.myviettel.R.id.tv_save:
                dismiss();
                if (onDialogConflictListener != null){
                    onDialogConflictListener.onDialogConflict(true);
                }
                break;
            default:
                break;
        }
    }

    public void setContactdialogListener(OnContactdialogListener listener) {
        this.contactdialogListener = listener;
    }

    public void setOnDialogConflictListener(OnDialogConflictListener listener){
        this.onDialogConflictListener = listener;
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    /**
     * Binds from the given dialog's decor view, which is how the constructor's call with this
     * resolves.
     */
    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
