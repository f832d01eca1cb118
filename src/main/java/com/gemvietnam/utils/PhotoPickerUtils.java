package com.gemvietnam.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.MediaStore;

/**
 * Intents that let the user choose an image from the gallery.
 */
public final class PhotoPickerUtils {

    private PhotoPickerUtils() {
    }

    /**
     * The system photo picker from Android 13 on, else the gallery pick action. The chosen image
     * comes back as the result intent's data uri.
     */
    public static Intent createPickImageIntent(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Intent intent = new Intent(MediaStore.ACTION_PICK_IMAGES);
            intent.setType("image/*");
            return intent;
        }
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        return intent;
    }
}
