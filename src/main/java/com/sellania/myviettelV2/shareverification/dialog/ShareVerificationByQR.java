/*
 * Bottom sheet that renders a share link as a QR code and lets the user close it, save the image
 * to the device gallery, or share it. newInstance puts the link in the fragment arguments and
 * onCreate reads it back. onCreateDialog inflates the layout, wires the buttons, and encodes the
 * QR image once into qrBitmap, which both save and share reuse. An empty link makes the sheet show
 * a toast and dismiss itself before any image exists, so later actions see a null bitmap and show
 * a failure toast.
 */
package com.sellania.myviettelV2.shareverification.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.FileProvider;

import com.gemvietnam.utils.StringUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.vietteldiscovery.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.EnumMap;

import strings.Decoder;

public class ShareVerificationByQR extends BottomSheetDialogFragment {
    private static final String ARG_SHARE_LINK = "arg_share_link";
    private static final int QR_ENCODE_SIZE_PX = 0;
    private AppCompatImageView ivQr;
    private Bitmap qrBitmap;
    /**
     * Defaults to empty rather than null, so initQr's emptiness check works even when no arguments
     * were set.
     */
    private String shareLink = "";

    static {
        Decoder.register(ShareVerificationByQR.class, 43051, 43051);
    }

    public static ShareVerificationByQR newInstance(String shareLink) {
        ShareVerificationByQR fragment = new ShareVerificationByQR();
        Bundle args = new Bundle();
        // A null link is stored as an empty string, so onCreate and initQr always read a string.
        args.putString(ARG_SHARE_LINK, shareLink == null ? "" : shareLink);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            shareLink = getArguments().getString(ARG_SHARE_LINK, "");
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        BottomSheetDialog dialog = new BottomSheetDialog(
                requireActivity(),
                com.sellania.myviettel.R.style.BottomSheetDialogThemeV6
        );
        View view = LayoutInflater.from(getContext())
                .inflate(com.sellania.myviettel.R.layout.bottom_sheet_share_verification_qr, null);
        dialog.setContentView(view);

        if (dialog.getWindow() != null) {
            // A transparent window background lets the layout's own shape and background show at
            // the sheet's edges.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        // bindViews must run first because initQr writes into ivQr.
        bindViews(view);
        initQr();
        return dialog;
    }

    private void bindViews(View view) {
        AppCompatImageView btnClose = view.findViewById(R.id.btn_close);
        ivQr = view.findViewById(com.sellania.myviettel.R.id.iv_qr);
        AppCompatTextView btnDownloadQr = view.findViewById(R.id.btn_download_qr);
        AppCompatTextView btnShare = view.findViewById(com.sellania.myviettel.R.id.btn_share);

        btnClose.setOnClickListener(v -> dismiss());
        btnDownloadQr.setOnClickListener(v -> downloadQr());
        btnShare.setOnClickListener(v -> dismissAndShare());
    }

    /**
     * Closes the sheet, then builds the PNG and opens the system share chooser from the bitmap
     * that is already encoded.
     */
    public void dismissAndShare() {
        dismiss();
        shareContent();
    }

    private void initQr() {
        if (StringUtils.isNullOrEmpty(shareLink)) {
            Toast.showToastShort(getContext(), R.string.share_verification_no_link_qr);
            dismiss();
            return;
        }
        // Encodes a square of 512 by 512 pixels. A failed encode leaves qrBitmap null and the
        // image view empty.
        Bitmap bitmap = encodeQrBitmap(shareLink, 512);
        qrBitmap = bitmap;
        if (bitmap != null) {
            ivQr.setImageBitmap(bitmap);
        }
    }

    @Nullable
    private static Bitmap encodeQrBitmap(String content, int sizePx) {
        EnumMap<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        // Level H is the highest QR error correction level, so the code can still be read when
        // partly damaged, at the cost of more modules.
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        BitMatrix matrix;
        try {
            matrix = new MultiFormatWriter().encode(content, BarcodeFormat.QR_CODE, sizePx, sizePx, hints);
        } catch (WriterException e) {
            MyLogger.log(e);
            return null;
        }
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        // Holds one packed ARGB int per pixel in row-major order. For a 512 by 512 matrix that is
        // 262144 ints.
        int[] pixels = new int[width * height];
        // Set modules are drawn black, the rest white
        for (int y = 0; y < height; y++) {
            // offset is the start of row y in the flat array, so pixel (x, y) lands at y * width +
            // x.
            int offset = y * width;
            for (int x = 0; x < width; x++) {
                pixels[offset + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // The stride equals width because the rows are stored back to back with no padding.
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    public void downloadQr() {
        if (qrBitmap != null && getContext() != null) {
            try {
                // insertImage writes the bitmap into the shared image store and returns the new
                // entry's URL string. The timestamp in the title keeps repeated saves from sharing
                // one name.
                String savedUrl = MediaStore.Images.Media.insertImage(
                        requireContext().getContentResolver(),
                        qrBitmap,
                        "MyViettel_QR_" + System.currentTimeMillis(),
                        getString(com.sellania.myviettel.R.string.share_verification_qr_title)
                );
                // A null or empty result means the insert did not happen and is reported as a
                // failure.
                if (!StringUtils.isEmpty(savedUrl)) {
                    Toast.showToastShort(getContext(), com.sellania.myviettel.R.string.share_verification_qr_saved);
                } else {
                    Toast.showToastShort(getContext(), com.sellania.myviettel.R.string.share_verification_qr_save_failed);
                }
            } catch (Exception e) {
                Toast.showToastShort(getContext(), com.sellania.myviettel.R.string.share_verification_qr_save_failed);
            }
            return;
        }
        // Reached when there is no bitmap or the fragment has no context.
        Toast.showToastShort(getContext(), com.sellania.myviettel.R.string.share_verification_qr_save_failed);
    }

    private void shareContent() {
        if (qrBitmap != null && getContext() != null) {
            try {
                // The PNG goes into the app's cache directory with a timestamped name, so each
                // share writes a new file.
                File file = new File(requireContext().getCacheDir(),
                        "share_verification_qr_" + System.currentTimeMillis() + ".png");
                FileOutputStream stream = new FileOutputStream(file);
                // PNG is lossless, so the quality argument of 100 has no effect on the output.
                qrBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                stream.flush();
                stream.close();
                // The authority, package name plus ".provider", must match a FileProvider declared
                // for the app. Otherwise getUriForFile throws and the catch shows the failure
                // toast.
                Uri uri = FileProvider.getUriForFile(requireContext(),
                        requireContext().getPackageName() + ".provider", file);
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("image/png");
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                // The link is sent as text alongside the image, so targets that drop the
                // attachment still get it.
                intent.putExtra(Intent.EXTRA_TEXT, shareLink);
                // Lets the chosen app read the content URI without any storage permission of its
                // own.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(Intent.createChooser(intent, getString(com.sellania.myviettel.R.string.share)));
            } catch (Exception e) {
                Toast.showToastShort(getContext(), com.sellania.myviettel.R.string.share_verification_qr_save_failed);
            }
            return;
        }
        // Without a bitmap, sharing reports the missing-link message instead of a save failure.
        Toast.showToastShort(getContext(), R.string.share_verification_no_link_qr);
    }
}
