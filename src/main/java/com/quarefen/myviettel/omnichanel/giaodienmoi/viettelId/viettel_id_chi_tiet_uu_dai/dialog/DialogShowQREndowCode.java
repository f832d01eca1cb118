/*
 * Shows a code as a QR image inside a non-cancelable dialog fragment. Callers create it with
 * newInstance and pass the text through setData before the view is built, then show it.
 * onCreateView binds the image and close button, restores any text saved by onSaveInstanceState
 * when the fragment is recreated, and renders the QR bitmap straight away. The close icon is the
 * only way out, because back presses and outside touches are disabled in onCreateDialog.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.util.MyLogger;

import java.util.EnumMap;

public class DialogShowQREndowCode extends DialogFragment {
    ImageView qrImage;
    /**
     * Text to encode, set by setData and kept across recreation under the "qrCodeString" key. It
     * must be set before onCreateView runs, because that is where the QR is generated.
     */
    String   qrCodeString;

    public static DialogShowQREndowCode newInstance() {
        DialogShowQREndowCode dialogShowQREndowCode = new DialogShowQREndowCode();
        dialogShowQREndowCode.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogTTC);
        // A freshly created fragment is not attached to an activity yet
        if (dialogShowQREndowCode.getActivity() != null) {
            dialogShowQREndowCode.getActivity().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        return dialogShowQREndowCode;
    }

    /**
     * Called only after the views are bound, so qrImage already exists when the bitmap is
     * assigned.
     */
    private void setupView() {
        generateQrcode(qrCodeString);
    }

    public void OnClickbtnClose() {
        dismiss();
    }

    /**
     * Must run before generateQrcode, which writes into qrImage. The close icon id comes from
     * another module's R class but is looked up in the same inflated view.
     */
    public void bindViewsByRBKPlugin(View view) {
        qrImage = view.findViewById(R.id.generate_qrcode_qrimage);

        View imgViewClose = view.findViewById(com.sellania.vietteldiscovery.R.id.img_view_close);
        imgViewClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnClickbtnClose();
            }
        });
    }

    /**
     * Encodes with error-correction level H, which can recover about 30% of the symbol, at a
     * requested size of 300 by 300. It then copies the resulting matrix cell by cell into a
     * bitmap, so each matrix cell is one pixel.
     */
    public void generateQrcode(String qrCode){
        EnumMap<EncodeHintType, ErrorCorrectionLevel> hintsMap = new EnumMap<EncodeHintType, ErrorCorrectionLevel>(
                EncodeHintType.class);
        hintsMap.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        try {
            MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
            BitMatrix bitMatrix = multiFormatWriter.encode(qrCode, BarcodeFormat.QR_CODE, 300, 300, hintsMap);

            int width = bitMatrix.getWidth();
            int height = bitMatrix.getHeight();
            // The buffer is row-major: cell (x, y) lands at y*width + x. For example, with width
            // 300, cell (5, 2) goes to index 605.
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                int offset = y * width;
                for (int x = 0; x < width; x++) {
                    // Set bits take the black colour resource and clear bits take the white one;
                    // both colours are looked up again for every cell.
                    pixels[offset + x] = bitMatrix.get(x, y) ? getResources().getColor(com.melmeno.hybrid.R.color.black):getResources().getColor(com.melmeno.hybrid.R.color.white);
                }
            }
            // ARGB_4444 uses 2 bytes per pixel, half of what ARGB_8888 needs, which is ample for a
            // two-colour image.
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
            bitmap.setPixels(pixels, 0, 300, 0, 0, width, height);

            // The image is made visible only once the bitmap is ready. On a WriterException the
            // view is left as it was and the error is only logged.
            qrImage.setImageBitmap(bitmap);
            qrImage.setVisibility(View.VISIBLE);
        } catch (WriterException e) {
            MyLogger.log(e);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        RelativeLayout layout = new RelativeLayout(getActivity());
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        Dialog dialog = new Dialog(getActivity());
        DialogWindowHelper.setBackgroundAndLayout(0,
                DialogWindowHelper.setupWindow(dialog, Window.FEATURE_NO_TITLE, layout), dialog,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Both the dialog flag and the fragment's cancelable flag are off, so neither an outside
        // touch nor back closes it; OnClickbtnClose is the dismiss path in this class.
        dialog.setCanceledOnTouchOutside(false);
        setCancelable(false);

        Window window = dialog.getWindow();
        window.setWindowAnimations(com.sellania.vietteldiscovery.R.style.DialogAnimation);

        return dialog;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.dialog_fragment_show_qr_code, container, false);
        bindViewsByRBKPlugin(view);
        // On recreation the saved text takes priority; the default argument keeps the current
        // value when the key is absent.
        if (savedInstanceState != null) {
            qrCodeString = savedInstanceState.getString("qrCodeString", qrCodeString);
        }
        setupView();
        return view;
    }

    public void setData(String qrCodeString) {
        this.qrCodeString = qrCodeString;

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so that a recreated fragment, which has not been through setData, can regenerate
        // the same code.
        outState.putString("qrCodeString", qrCodeString);
    }
    /**
     * Binds against the activity's whole decor view, for when the layout is attached there rather
     * than inflated by onCreateView.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    /**
     * Same as the activity overload, but searches the dialog window's decor view.
     */
    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

}
