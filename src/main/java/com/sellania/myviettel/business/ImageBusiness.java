/*
 * Wraps the application's Universal Image Loader to show avatars, captchas and general images,
 * each with its own display options, and builds twenty solid-colour placeholder bitmaps for
 * avatars that have no picture. init must run after construction and before the other instance
 * methods, because the loader, the options and the placeholders are only set there. If the
 * application returns no resources, init stops after fetching the loader, and the options and
 * placeholders stay unset. A static helper shows an image chosen from the gallery or taken with
 * the camera, shrinking camera images to about 1.2 megapixels.
 */
package com.sellania.myviettel.business;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.support.v4.media.CommonHelpers;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.nostra13.universalimageloader.utils.DiskCacheUtils;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.helper.Constants;
import com.sellania.myviettel.ui.CircleImageView;
import com.sellania.myviettel.util.Log;
import com.sellania.myviettelV2.util.MyLogger;

import java.io.InputStream;
import java.util.List;

public class ImageBusiness {
    private static final String TAG = "ImageBusiness";

    private int[] startColor;
    /**
     * Filled by initBitmaps with one colour tile per slot; the avatar fallback picks a slot by
     * position modulo 20.
     */
    private Bitmap[] bitmaps = new Bitmap[20];
    private ImageLoader universalImageLoader;
    private DisplayImageOptions displayImageOptions;
    private DisplayImageOptions displayAvatarOptions;
    private DisplayImageOptions displayCaptchaOptions;
    private Resources mRes;
    ApplicationController mApplication;

    public ImageBusiness(ApplicationController app) {
        mApplication = app;

    }

    public void setImageFromStringBase64(ImageView img, String base64Str) {

    }

    public void clearAvatarCache(String filePath, int size) {
        // The disk entry is removed by URI alone, but the memory entry is keyed by URI plus target
        // size, so size must equal the size the avatar was loaded with, as in loadAvatar.
        DiskCacheUtils.removeFromCache("file://" + filePath, universalImageLoader.getDiskCache());
        String newURI = CommonHelpers.concat("file://", filePath);
        ImageSize targetSize = new ImageSize(size, size);
        universalImageLoader.getMemoryCache().remove(MemoryCacheUtils.generateKey(newURI, targetSize));
    }

    public Bitmap getBitmapFromCache(String imagePath) {
        // Any cached size of the image matches, and the first match is returned; null means
        // nothing for that URI is in memory.
        List<Bitmap> bitmaps = MemoryCacheUtils.findCachedBitmapsForImageUri(imagePath, universalImageLoader.getMemoryCache());
        if (bitmaps != null && !bitmaps.isEmpty()) {
            return bitmaps.get(0);
        }
        return null;
    }

    public void init() {
        mRes = mApplication.getResources();
        universalImageLoader = mApplication.getUniversalImageLoader();
        if (mRes == null) {
            return;
        }
        // The colour array must hold at least twenty entries, because initBitmaps reads indices
        // zero to nineteen.
        startColor = mRes.getIntArray(R.array.avatar_start_colors);
        initDisplayImageOptions();
        initBitmaps();
    }

    public void loadAvatar(String msisdnAvatar, ImageLoadingListener listener, int size) {
        ImageSize targetSize = new ImageSize(size, size);
        // The bitmap goes only to the listener, not to a view, so the caller decides what to do
        // with it.
        universalImageLoader.loadImage(msisdnAvatar, targetSize, listener);
    }

    public void setCaptcha(ImageView img, String base64Str) {
        try {
            // Captcha options skip both caches, so each call loads the image again instead of
            // showing an old captcha.
            universalImageLoader.displayImage(base64Str, img, displayCaptchaOptions);
        } catch (Exception e) {
            Log.e(TAG, "setCaptchaAvatar", e);
        }
    }

    public void setCircleImage(CircleImageView profile_image, TextView txt_avatar,
                               String name, int position) {
        setImage(profile_image, txt_avatar, name, position);
    }

    public void setImage(ImageView img, String payloadUrl) {
        try {
            universalImageLoader.displayImage(payloadUrl, img, displayImageOptions);
        } catch (Exception ex) {
            Log.e(TAG, "setImage Exception", ex);
        }
    }

    public void setPopupFullAvatar(ImageView profile_image, String path, ProgressBar progressBar, TextView txt_avatar, SimpleImageLoadingListener simpleImageLoadingListener) {
        if (!TextUtils.isEmpty(path)) {
            universalImageLoader.displayImage(path, profile_image, displayAvatarOptions, simpleImageLoadingListener);
        } else {
            // Cancelling first stops an earlier load from filling the view after it has been
            // hidden.
            universalImageLoader.cancelDisplayTask(profile_image);
            profile_image.setVisibility(View.INVISIBLE);
            progressBar.setVisibility(View.GONE);
        }
    }

    public void setCircleImage(CircleImageView profile_image, TextView txt_avatar,
                               String name, String avatar) {
        setImage(profile_image, txt_avatar, name, avatar);
    }

    public void setCircleImage(ImageView img, String path) {
        try {
            universalImageLoader.displayImage(path, img, displayAvatarOptions);
        } catch (Exception ex) {
            Log.e(TAG, "setImage Exception", ex);
        }
    }

    public void setImage(ImageView img, String path, DisplayImageOptions simpleImageLoadingListener) {
        try {
            universalImageLoader.displayImage(path, img, simpleImageLoadingListener);
        } catch (Exception ex) {
            Log.e(TAG, "setImage Exception", ex);
        }
    }

    private void setImage(CircleImageView profile_image, TextView txt_avatar, String name, int position) {
        try {
            if (txt_avatar != null) {
                txt_avatar.setText(name);
            }
            // Position is folded into the twenty placeholder slots, so 23 gives slot 3; a negative
            // position gives a negative index, which throws and is only logged.
            position = position % 20;
            profile_image.setImageBitmap(bitmaps[position]);
            if (txt_avatar != null) {
                txt_avatar.setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
            // bi ex
            Log.e(TAG, "setAvatar", ex);
        }
    }

    private void setImage(CircleImageView img, TextView txt_avatar, String name, String avatar) {
        try {
            if (txt_avatar != null) {
                txt_avatar.setText(name);
            }
            if (img != null) {
                // A null image view skips the load, but the name text is still set and shown.
                universalImageLoader.displayImage(avatar, img, displayAvatarOptions);
            }
            if (txt_avatar != null) {
                txt_avatar.setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
            Log.e(TAG, "setAvatar", ex);
        }
    }

    public static void setImage(Uri imageUri, boolean fromCamera, ImageView imageView, Activity activity) {
        // The view is cleared first so that no earlier image stays visible while the new one loads
        // or if decoding fails.
        imageView.setImageURI(null);
        if (fromCamera) {
            // Camera images are decoded and downscaled here; if decoding fails the helper returns
            // null, and the view stays empty.
            Bitmap yourSelectedImage = getBitmap(imageUri, activity);
            imageView.setImageBitmap(yourSelectedImage);
        } else {
            Glide.with(activity).load(imageUri).into(imageView);
        }
    }


    private void initDisplayImageOptions() {
        displayAvatarOptions = new DisplayImageOptions.Builder()
                .resetViewBeforeLoading(false)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(false)
                .bitmapConfig(Constants.IMAGE_CACHE.BITMAP_CONFIG)
                .imageScaleType(ImageScaleType.EXACTLY)
                .build();
        displayCaptchaOptions = new DisplayImageOptions.Builder()
                .resetViewBeforeLoading(true)
                .cacheInMemory(false)
                .cacheOnDisk(false)
                .considerExifParams(false)
                .bitmapConfig(Constants.IMAGE_CACHE.BITMAP_CONFIG)
                .imageScaleType(ImageScaleType.EXACTLY)
                .build();
        displayImageOptions = new DisplayImageOptions.Builder()
                .resetViewBeforeLoading(true)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(false)
                .bitmapConfig(Constants.IMAGE_CACHE.BITMAP_CONFIG)
                .imageScaleType(ImageScaleType.EXACTLY)
                .build();
    }

    private void initBitmaps() {
        for (int i = 0; i < 20; i++) {
            int start = startColor[i];
            GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                    new int[]{start, start, start});
            Bitmap bitmap = Bitmap.createBitmap(50, 50, Constants.IMAGE_CACHE.BITMAP_CONFIG);

            Canvas canvas = new Canvas(bitmap);
            gd.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            gd.draw(canvas);
            bitmaps[i] = bitmap;
        }
    }

    private static Bitmap getBitmap(Uri imageUri, Activity activity) {
        try {
            InputStream in = activity.getContentResolver().openInputStream(imageUri);

            // decode image size
            BitmapFactory.Options options = new BitmapFactory.Options();
            // This first pass reads only the width and height; no pixels are decoded.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(in, null, options);
            // The stream is used up by the bounds pass, so it is opened again below for the real
            // decode.
            in.close();

            /* Target number of pixels (1.2 megapixels). */
            final double REQUIRED_SPACE = 1.2 * 1000 * 1000;

            /* Find the smallest sample size that brings the image down to the target pixel count. */
            int sampleSize = 1;
            // The loop stops at the first sample size whose pixel count, area divided by size
            // squared, is at or under 1.2 million; for 4000 by 3000 (12 million), size 3 gives
            // about 1.33 million and size 4 gives 750 thousand, so it stops at 4.
            while (((options.outWidth * options.outHeight) * (1 / Math.pow(sampleSize, 2)))
                    > REQUIRED_SPACE) {
                sampleSize++;
            }

            //Step 2: Decode bitmap with inSampleSize set
            in = activity.getContentResolver().openInputStream(imageUri);
            Bitmap temp;
            if (sampleSize > 1) {
                // Stepping back one sample size gives a decode still above the target, so the
                // exact scale below shrinks the image rather than enlarges it.
                sampleSize--;
                BitmapFactory.Options options2 = new BitmapFactory.Options();
                options2.inSampleSize = sampleSize;
                temp = BitmapFactory.decodeStream(in, null, options2);
                // Despite the names, temp_w holds the height and w_check holds the width.
                int temp_w = temp.getHeight();
                int w_check = temp.getWidth();
                double check_w = (double) temp_w;
                double check_h = (double) w_check;

                // Dividing the target area by the width-to-height ratio and taking the root gives
                // the new height; for a 4 by 3 image this is the root of 900000, about 948.7.
                double new_temp = Math.sqrt(REQUIRED_SPACE / (check_h / check_w));
                double new_w = (double) temp_w;

                double con = new_temp / new_w;
                // The width is scaled by the same factor as the height, which keeps the aspect
                // ratio: 4 by 3 ends at about 1264 by 948, close to 1.2 million pixels.
                check_h = check_h * con;

                Bitmap scaled = Bitmap.createScaledBitmap(temp, (int) check_h, (int) new_temp, true);

                // Once the scaled copy exists, the full-size decode is freed.
                temp.recycle();
                temp = scaled;
            } else {
                // Images already at or under the target are decoded at full size with no scaling.
                temp = BitmapFactory.decodeStream(in);
            }

            in.close();
            return temp;
        } catch (Exception e) {
            MyLogger.log(e);
        }
        return null;
    }
}
