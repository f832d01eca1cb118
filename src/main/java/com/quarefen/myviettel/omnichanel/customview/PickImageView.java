/*
 * Compound view for attaching one photo: a title, a placeholder that opens a gallery-or-camera
 * popup menu, and an image area with edit and delete actions. Picking and capturing are started
 * through the host Fragment's startActivityForResult with codes from setRequestCode, and setImage
 * displays a Uri either through Glide or as a locally downscaled bitmap. setActivity, setFragment
 * and setRequestCode must run before the user taps, since only setRequestCode installs the click
 * listeners and the launch paths dereference mActivity and mFragment. Deleting restores the empty
 * state and reports the stored position to the delete listener.
 */
package com.quarefen.myviettel.omnichanel.customview;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.quarefen.myviettel.omnichanel.geminterface.DeleteLinkImageInterface;
import com.quarefen.myviettel.omnichanel.utils.ViewUtils;
import com.gemvietnam.utils.DeviceUtils;
import com.gemvietnam.utils.PermissionUtils;
import com.gemvietnam.utils.PhotoPickerUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.util.MyLogger;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Level;
import java.util.logging.Logger;

public class PickImageView extends LinearLayout {
    private static final String FILE_PROVIDER_SUFFIX = ".provider";
    /**
     * Must stay declared above the two request codes: static fields initialise in textual order,
     * and getFreshInt on a still-null seed would fail class initialisation. As written, the codes
     * get 1 and 2.
     */
    private static final AtomicInteger seed = new AtomicInteger();
    private static final int TAKE_PICTURE_PERMISSIONS_REQUEST_CODE = getFreshInt();
    private static final int READ_EXTERNAL_STORAGE_PERMISSIONS_REQUEST_CODE = getFreshInt();
    View mChooseImageView;
    TextView mDeleteTv;
    TextView mEditTv;
    ImageView mImageImg;
    ImageView mPickImg;
    TextView mTitle;
    TextView mTvMore;
    private Activity mActivity;
    private String mCaptureImagePath;
    /**
     * Both request codes stay 0 until setRequestCode stores the host's values.
     */
    private int mCodeChoose;
    private int mCodeTake;
    private DeleteLinkImageInterface mDeleteListener;
    private Fragment mFragment;
    protected ImageChangedListener mListener;
    private int mPosition;
    /**
     * Set whenever the camera is launched, before any photo exists, and not cleared by delete.
     */
    private Uri mSelectedUri;
    private Uri imageUri;
    private ClickMore onClickMore;
    private OnLoadImage onLoadImage;
    private String TAG = "PickImageView";

    public PickImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    public PickImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    /**
     * Before Nougat the camera gets a file Uri to a uniquely named temp file. From Nougat on it
     * gets a FileProvider content Uri for a millisecond-named path kept in mCaptureImagePath,
     * while mSelectedUri holds the plain file Uri of that path.
     */
    private void callCameraIntent() {
        try {
            String tempFilePath;
            if (!DeviceUtils.isNougat()) {
                File createImageFile = createImageFile(mActivity);
                mSelectedUri = Uri.fromFile(createImageFile);
                dispatchTakePictureIntent(mActivity, mCodeTake, mSelectedUri);
            } else {
                mCaptureImagePath = getPathTempFile(mActivity);
                mSelectedUri = Uri.fromFile(new File(mCaptureImagePath));
                tempFilePath = mCaptureImagePath;
                dispatchTakePictureIntentWithNougat(mActivity, mCodeTake, tempFilePath);
            }
        } catch (IOException e) {
            // Only createImageFile throws IOException here; on failure the camera is not started
            // and mSelectedUri keeps its previous value.
            Logger.getAnonymousLogger().log(Level.SEVERE, "an exception was thrown", e);
        }
    }

    private static String getAppImagePath(Context context) {
        return context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath();
    }

    private Bitmap getBitmap(Uri selectedImage) {
        try {
            Bitmap bm;
            InputStream inputStream;
            int MAX_IMAGE_SIZE = 1200000; // max pixel count of the final bitmap
            inputStream = mActivity.getContentResolver().openInputStream(selectedImage);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(inputStream, null, options);
            inputStream.close();
            int scale = 1;
            // Math.pow returns double, so the division is floating point, and scale stops at the
            // first value that brings the pixel count to the limit or below. For 4000x3000
            // (12,000,000 pixels) the checks give 12M, 3M, 1.33M and 0.75M, so the loop ends at 4.
            while ((options.outWidth * options.outHeight * (1 / Math.pow(scale, 2))) > MAX_IMAGE_SIZE) {
                scale++;
            }
            inputStream = mActivity.getContentResolver().openInputStream(selectedImage);
            if (scale > 1) {
                // Stepping back one keeps the sample above the limit, so the final resize scales
                // down rather than up. Here 4 becomes 3, which BitmapFactory rounds down to a
                // power of two, so 4000x3000 decodes at 2000x1500.
                scale--;
                options = new BitmapFactory.Options();
                options.inSampleSize = scale;
                Bitmap sampled = BitmapFactory.decodeStream(inputStream, null, options);
                // y and x solve x*y = 1,200,000 with x/y equal to the sampled aspect ratio. For
                // 2000x1500, y = sqrt(1,200,000/1.333) ≈ 948.7 and x ≈ 1264.9, giving a 1264x948
                // bitmap.
                double y = Math.sqrt(MAX_IMAGE_SIZE / (((double) sampled.getWidth()) / sampled.getHeight()));
                double x = (y / sampled.getHeight()) * sampled.getWidth();
                bm = Bitmap.createScaledBitmap(sampled, (int) x, (int) y, true);
                sampled.recycle();
            } else {
                bm = BitmapFactory.decodeStream(inputStream);
            }
            inputStream.close();
            int finalWidth = bm.getWidth();
            int finalHeight = bm.getHeight();
            return bm;
        } catch (Exception e) {
            // Any failure, including an unopenable Uri or a null decode, is logged and yields
            // null.
            MyLogger.log(e);
            return null;
        }
    }

    public static int getFreshInt() {
        return seed.incrementAndGet();
    }

    public static String getPathTempFile(Context context) {
        Date date = new Date(System.currentTimeMillis());
        String timeStamp = String.valueOf(date.getTime());
        // The name is the epoch-millisecond time, so two calls within the same millisecond return
        // the same path.
        return getAppImagePath(context) + "/" + timeStamp + ".JPG";
    }

    private static Uri getUriNougat(String fileName, Activity mActivity) {
        File file = new File(fileName);
        // The authority is the package name plus .provider. It must match a FileProvider declared
        // for this app whose paths cover the file, or getUriForFile throws
        // IllegalArgumentException.
        Uri photoURI = FileProvider.getUriForFile(mActivity.getApplicationContext(),
                mActivity.getPackageName() + FILE_PROVIDER_SUFFIX,
                file);
        return photoURI;
    }

    private void init(AttributeSet attrs, int defStyle) {
        String string;
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is true, so the layout's views become children of this LinearLayout and
        // bindViewsByRBKPlugin(this) can find them right after.
        inflater.inflate(com.sellania.vietteldiscovery.R.layout.layout_pick_image, this, true);
        bindViewsByRBKPlugin(this);
        TypedArray attributes = getContext().obtainStyledAttributes(attrs, R.styleable.PickImageView, defStyle, 0);
        // Indices 3 and 2 are positions in the R.styleable.PickImageView array, so reordering that
        // attribute declaration changes which values are read; a missing title yields null, which
        // clears the text.
        string = attributes.getString(3);
        mTitle.setText(string);
        Drawable img = attributes.getDrawable(2);
        if (img != null) {
            mPickImg.setImageDrawable(img);
        }
        initImageControl();
        attributes.recycle();
    }

    private void pickFromGallery() {
        Intent intent;
        // The result arrives in mFragment's onActivityResult under mCodeChoose.
        intent = PhotoPickerUtils.createPickImageIntent(mActivity);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        mFragment.startActivityForResult(intent,
                mCodeChoose);
    }

    private void pickImage(View anchor) {
        PopupMenu popup = new PopupMenu(mActivity, anchor);
        popup.inflate(com.sellania.vietteldiscovery.R.menu.take_photo);
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int itemId = item.getItemId();
                if (itemId == com.sellania.vietteldiscovery.R.id.menu_from_gallery) {
                    pickFromGallery();
                    return true;
                }
                if (itemId == R.id.menu_take_picture) {
                    takePicture();
                    return true;
                }
                return false;
            }
        });
        popup.show();
    }

    private void takePicture() {
        // From Android 10 only the camera permission is requested; older versions also request
        // write access to external storage.
        String[] permissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ?
                new String[]{Manifest.permission.CAMERA} :
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

        // The camera starts here only when needRequestPermissions returns false; otherwise nothing
        // is launched from this call.
        if (!PermissionUtils.needRequestPermissions(mActivity, mFragment, permissions, TAKE_PICTURE_PERMISSIONS_REQUEST_CODE)) {
            callCameraIntent();
        }
    }

    public void bindViewsByRBKPlugin(View containerView) {
        mTitle = containerView.findViewById(R.id.pick_image_title);
        mPickImg = containerView.findViewById(R.id.pick_image_img);
        mImageImg = containerView.findViewById(R.id.pick_image_image_img);
        mEditTv = containerView.findViewById(R.id.pick_image_edit_tv);
        mDeleteTv = containerView.findViewById(R.id.pick_image_delete_tv);
        mTvMore = containerView.findViewById(R.id.tv_more);
        mChooseImageView = containerView.findViewById(R.id.layout_choose_img);
    }

    public void disableEdit() {
        mEditTv.setVisibility(GONE);
        mDeleteTv.setVisibility(GONE);
        mPickImg.setVisibility(GONE);
    }

    /**
     * If no activity can handle ACTION_IMAGE_CAPTURE or the Uri is null, the method returns
     * without starting anything and without reporting it.
     */
    public void dispatchTakePictureIntent(Activity activity, int requestCode, Uri photoUri) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            // Continue only if the File was successfully created
            if (photoUri != null) {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                mFragment.startActivityForResult(intent, requestCode);
            }
        }
    }

    public void dispatchTakePictureIntentWithNougat(Activity activity, int requestCode, String pathFilePhotoTemp) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            // Continue only if the File was successfully created
            if (pathFilePhotoTemp != null) {
                Uri photoURI = getUriNougat(pathFilePhotoTemp, activity);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                mFragment.startActivityForResult(intent, requestCode);
            }
        }
    }

    /**
     * createTempFile inserts a generated number between prefix and suffix, so names stay unique
     * within one second; a null storage directory falls back to the default temporary directory.
     */
    private File createImageFile(Context context) throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );
        return image;
    }

    public String getImagePath() {
        // Only the Nougat-and-later camera path sets this, so on older versions it is always null.
        return mCaptureImagePath;
    }

    public Uri getImageUri() {
        return imageUri;
    }

    public ImageView getImageView() {
        return mImageImg;
    }

    public Uri getSelectedUri() {
        return mSelectedUri;
    }

    /**
     * Empty state, in which only the pick placeholder shows; it is applied at construction and
     * after delete.
     */
    public void initImageControl() {
        mImageImg.setVisibility(GONE);
        mEditTv.setVisibility(GONE);
        mDeleteTv.setVisibility(GONE);
        mPickImg.setVisibility(VISIBLE);
    }

    public void initTvMore() {
        mImageImg.setVisibility(GONE);
        mEditTv.setVisibility(GONE);
        mDeleteTv.setVisibility(GONE);
        mPickImg.setVisibility(GONE);
        mTvMore.setVisibility(VISIBLE);
        mTvMore.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickMore != null) {
                    onClickMore.clickMore();
                }
            }
        });
    }

    public void setActivity(Activity mActivity) {
        this.mActivity = mActivity;
    }

    public void setColorTitle(int color) {
        mTitle.setTextColor(color);
    }

    public void setFragment(Fragment mFragment) {
        this.mFragment = mFragment;
    }

    /**
     * Shows uri and switches to the filled state. When isPick is true, getBitmap decodes and
     * downscales it synchronously on the calling thread. Otherwise Glide loads it asynchronously
     * through mActivity, and a load failure reports position to OnLoadImage. ImageChangedListener
     * is notified at once, before any Glide load finishes.
     */
    public void setImage(Uri uri, boolean isPick, DeleteLinkImageInterface listener, final int position) {
        mDeleteListener = listener;
        mPosition = position;
        imageUri = uri;
        mImageImg.setVisibility(VISIBLE);
        mEditTv.setVisibility(VISIBLE);
        mDeleteTv.setVisibility(VISIBLE);
        mPickImg.setVisibility(GONE);
        mImageImg.setImageURI(null);
        if (!isPick) {
            Glide.with(mActivity)
                    .load(uri)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            if (onLoadImage != null) {
                                onLoadImage.onError(position);
                            }
                            // Returning false in both callbacks lets Glide apply its normal error
                            // and success handling to mImageImg.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .into(mImageImg);
        } else {
            // A null from getBitmap leaves the image area empty while the edit and delete controls
            // stay visible.
            mImageImg.setImageBitmap(getBitmap(uri));
        }
        if (mListener != null) {
            mListener.handleImageChangedEvent();
        }
    }

    public PickImageView setListener(ImageChangedListener listener) {
        mListener = listener;
        return this;
    }

    public void setOnClickMore(ClickMore onClickMore) {
        this.onClickMore = onClickMore;
    }

    public void setOnLoadImage(OnLoadImage onLoadImage) {
        this.onLoadImage = onLoadImage;
    }

    /**
     * Until this runs, the choose area and the delete label have no click listener from this
     * class.
     */
    public void setRequestCode(int codeTake, int codeChoose) {
        mCodeTake = codeTake;
        mCodeChoose = codeChoose;
        mChooseImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickMore != null) {
                    onClickMore.clickPicture();
                }
                // The popup anchors to the placeholder in the empty state and to the edit label
                // once an image is shown.
                pickImage(mPickImg.getVisibility() == VISIBLE ? mPickImg : mEditTv);
            }
        });
        mDeleteTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears both the Uri and the bitmap, notifies ClickMore and then the delete
                // listener with the position stored by setImage, and finally restores the empty
                // state. mSelectedUri and mCaptureImagePath are left unchanged.
                mImageImg.setImageURI(null);
                mImageImg.setImageBitmap(null);
                imageUri = null;
                if (onClickMore != null) {
                    onClickMore.clickDelete();
                }
                if (mDeleteListener != null) {
                    mDeleteListener.onDeleteLinkImage(mPosition);
                }
                initImageControl();
            }
        });
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    public void setTitle(int title) {
        // Resolves the string resource and passes it to ViewUtils.setTextFromHtml instead of
        // setting plain text like the String overload.
        ViewUtils.setTextFromHtml(mTitle, getContext().getString(title));
    }

    public void setVisibilityViewHide() {
        mImageImg.setImageBitmap(null);
        mImageImg.setVisibility(GONE);
        mEditTv.setVisibility(GONE);
        mDeleteTv.setVisibility(GONE);
        mPickImg.setVisibility(VISIBLE);
    }

    public void bindViewsByRBKPlugin(Activity activityView) {
        bindViewsByRBKPlugin(activityView.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialogView) {
        bindViewsByRBKPlugin(dialogView.getWindow().getDecorView());
    }

    /**
     * Callbacks from the more link, the choose area (fired before the popup opens) and the delete
     * action.
     */
    public interface ClickMore {

        void clickDelete();

        void clickMore();

        void clickPicture();

    }

    public interface ImageChangedListener {
        void handleImageChangedEvent();
    }

    /**
     * Receives the position passed to setImage when a Glide load fails; locally decoded images do
     * not trigger it.
     */
    public interface OnLoadImage {
        void onError(int position);
    }


}
