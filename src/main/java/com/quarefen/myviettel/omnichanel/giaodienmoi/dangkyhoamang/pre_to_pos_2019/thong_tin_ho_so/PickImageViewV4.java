/*
 * A compound Android view that lets the user attach one photo, taken with the camera or picked
 * from the gallery, and then shows it with edit and delete controls. The host sets the activity
 * and fragment, then calls setRequestCode, which installs every click listener; until that call,
 * taps do nothing. A tap on the upload button or the image container opens a popup menu that
 * routes to takePicture (permission check, then a capture intent with a prepared output file) or
 * pickFromGallery (a picker intent, or the BaseGlobalActivity picker when available). Results go
 * to the host fragment under the stored request codes, and the host then calls setImage, which
 * loads the image through Glide or decodes and downsamples a local file. Delete clears the image
 * state, notifies both delete callbacks and restores the empty upload state.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.media.CommonHelpers;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.obtevo.UIButtonCustom;
import com.quarefen.myviettel.omnichanel.geminterface.DeleteLinkImageInterface;
import com.quarefen.myviettel.omnichanel.utils.ViewUtils;
import com.gemvietnam.base.BaseGlobalActivity;
import com.gemvietnam.utils.DeviceUtils;
import com.gemvietnam.utils.PermissionUtils;
import com.gemvietnam.utils.PhotoPickerUtils;
import com.sellania.myviettelV2.util.MyLogger;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Level;
import java.util.logging.Logger;

public class PickImageViewV4 extends LinearLayout {

    public PickImageViewV4(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public PickImageViewV4(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, defStyleAttr);
    }

    /**
     * Shared by every instance; static initializers run in textual order, so the two permission
     * codes below take the values 1 and 2.
     */
    private static final AtomicInteger seed = new AtomicInteger();
    private static final int TAKE_PICTURE_PERMISSIONS_REQUEST_CODE = PickImageViewV4.getFreshInt();

    private static final int READ_EXTERNAL_STORAGE_PERMISSIONS_REQUEST_CODE = PickImageViewV4.getFreshInt();

    private String TAG = "PickImageViewV4";

    /**
     * Appended to the package name to form the FileProvider authority; FileProvider.getUriForFile
     * throws if no provider with that authority is declared.
     */
    private static final String FILE_PROVIDER_SUFFIX = ".provider";

    /**
     * Selects which popup menu is inflated; it can only be switched on, never back off.
     */
    private boolean onlyCamera = false;

    public void setOnlyCamera() {
        onlyCamera = true;
    }

    public static ClickMore getOnClickMore(PickImageViewV4 pickImageViewV4) {
        return pickImageViewV4.onClickMore;
    }

    public void setOnClickMore(ClickMore onClickMore) {
        this.onClickMore = onClickMore;
    }

    private ClickMore onClickMore;

    /**
     * clickPicture fires before the pick menu is shown, and clickDelete fires after the image is
     * cleared but before the delete listener runs.
     */
    public interface ClickMore {
        void clickMore();

        void clickPicture();

        void clickDelete();
    }

    /**
     * Listener notified when the displayed image is changed.
     */
    public interface ImageChangedListener {
        void handleImageChangedEvent();
    }

    /**
     * Receives the position given to setImage when a Glide load fails.
     */
    public interface OnLoadImage {
        void onError(int position);
    }

    public void setOnLoadImage(OnLoadImage onLoadImage) {
        this.onLoadImage = onLoadImage;
    }

    private OnLoadImage onLoadImage;

    public static OnLoadImage getOnLoadImage(PickImageViewV4 pickImageViewV4) {
        return pickImageViewV4.onLoadImage;
    }

    public static DeleteLinkImageInterface getDeleteListener(PickImageViewV4 pickImageViewV4) {
        return pickImageViewV4.mDeleteListener;
    }

    public static int getPosition(PickImageViewV4 pickImageViewV4) {
        return pickImageViewV4.mPosition;
    }

    private DeleteLinkImageInterface mDeleteListener;
    protected ImageChangedListener mListener;
    TextView mTitle;
    ImageView mImageImg;
    RelativeLayout rlImageContainer;
    RelativeLayout rlEditDelete;
    LinearLayout llAfterUpload;
    UIButtonCustom btnUpload;
    ImageView mEditTv;
    ImageView mDeleteTv;
    RelativeLayout mChooseImageView;

    /**
     * Request codes used for the camera and gallery results; they stay 0 until setRequestCode is
     * called.
     */
    private int mCodeTake;
    private int mCodeChoose;

    private int mPosition;

    /**
     * File URI of the camera output, set before the camera is launched so the host can read the
     * captured file afterwards.
     */
    private Uri mSelectedUri;

    private Activity mActivity;

    private Fragment mFragment;
    /**
     * Only assigned on the Nougat-and-later camera path; otherwise getImagePath returns whatever
     * an earlier capture left, or null.
     */
    private String mCaptureImagePath;

    /**
     * Last URI passed to setImage; the delete button resets it to null.
     */
    private Uri imageUri;

    /**
     * When non-null and the context is a BaseGlobalActivity, gallery picks go through
     * pickImageApi34 instead of a fragment intent.
     */
    private BaseGlobalActivity.PickImageResult pickImageResult;

    public void setFragment(Fragment mFragment) {
        this.mFragment = mFragment;
    }

    /**
     * Inflates the layout into this view, binds the child views, applies the title attribute and
     * starts in the empty upload state.
     */
    private void init(AttributeSet attrs, int defStyleAttr) {
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(com.sellania.myviettel.R.layout.layout_pick_image_v4, this, true);

        bindViewsByRBKPlugin(this);

        // Load attributes
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, com.sellania.myviettel.R.styleable.PickImageViewV4, defStyleAttr, 0);

        // Reads the attribute at index 1 of the PickImageViewV4 styleable; it must be read before
        // recycle, and it becomes both the title and the button label.
        String htmlTitle = a.getString(1);
        mTitle.setText(htmlTitle);
        btnUpload.setText(htmlTitle);

        initImageControl();

        a.recycle();
    }

    /**
     * Falls back to a picker intent started from the fragment, so both mActivity and mFragment
     * must be set whenever pickImageResult is null or the context is not a BaseGlobalActivity.
     */
    private void pickFromGallery() {
        if (!(getContext() instanceof BaseGlobalActivity)
                || pickImageResult == null) {
            Intent intent = PhotoPickerUtils.createPickImageIntent(mActivity);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            mFragment.startActivityForResult(
                    intent,
                    mCodeChoose);
            return;
        }
        ((BaseGlobalActivity) getContext()).pickImageApi34(pickImageResult);
    }

    public static int getFreshInt() {
        return seed.incrementAndGet();
    }

    /**
     * The menu needs mActivity as its context; item ids are compared against the same R classes
     * the two menu resources come from.
     */
    private void pickImage(View v) {
        PopupMenu pop = new PopupMenu(mActivity, v);

        if (onlyCamera) {
            pop.inflate(com.sellania.myviettel.R.menu.take_photo_pre_to_pos);
        } else {
            pop.inflate(com.sellania.vietteldiscovery.R.menu.take_photo);
        }

        pop.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int itemId = item.getItemId();
                if (itemId == com.sellania.myviettel.R.id.menu_take_picture) {
                    launchTakePicture(PickImageViewV4.this);
                    return true;
                } else if (itemId == com.sellania.vietteldiscovery.R.id.menu_from_gallery) {
                    launchGalleryPicker(PickImageViewV4.this);
                    return true;
                } else {
                    // Returning false for unknown items leaves them to any other handling.
                    return false;
                }
            }
        });

        pop.show();
    }

    public static void launchTakePicture(PickImageViewV4 pickImageViewV4) {
        pickImageViewV4.takePicture();
    }

    public static void launchGalleryPicker(PickImageViewV4 pickImageViewV4) {
        pickImageViewV4.pickFromGallery();
    }

    public static void showPickImageMenu(PickImageViewV4 pickImageViewV4, View v) {
        pickImageViewV4.pickImage(v);
    }

    public static void clearImageUri(PickImageViewV4 pickImageViewV4) {
        pickImageViewV4.imageUri = null;
    }

    /**
     * On Android 10 and later only CAMERA is requested; earlier versions also ask for
     * WRITE_EXTERNAL_STORAGE. The camera opens here only when needRequestPermissions returns
     * false; otherwise nothing in this view reopens it once permission is granted.
     */
    private void takePicture() {

        String[] permissions;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            permissions = new String[1];
            permissions[0] = Manifest.permission.CAMERA;
        } else {
            permissions = new String[2];
            permissions[0] = Manifest.permission.WRITE_EXTERNAL_STORAGE;
            permissions[1] = Manifest.permission.CAMERA;
        }

        if (!PermissionUtils.needRequestPermissions(mActivity, mFragment,
                permissions,
                TAKE_PICTURE_PERMISSIONS_REQUEST_CODE)) {
            callCameraIntent();
        }
    }

    public void disableEdit() {
        mEditTv.setVisibility(View.GONE);
        mDeleteTv.setVisibility(View.GONE);
        btnUpload.setVisibility(View.GONE);
    }

    /**
     * Before Nougat a file URI goes straight to the camera app. From Nougat on, passing file URIs
     * to other apps throws FileUriExposedException, so a FileProvider content URI is used instead.
     * mSelectedUri is a file URI in both branches. The IOException can only come from
     * createImageFile.
     */
    private void callCameraIntent() {
        try {

            if (!DeviceUtils.isNougat()) {
                mSelectedUri = Uri.fromFile(createImageFile(mActivity));
                dispatchTakePictureIntent(mActivity, mCodeTake, mSelectedUri);
            } else {
                mCaptureImagePath = getPathTempFile(mActivity);
                mSelectedUri = Uri.fromFile(new File(mCaptureImagePath));
                dispatchTakePictureIntentWithNougat(mActivity, mCodeTake, mCaptureImagePath);
            }
        } catch (IOException e) {
            Logger.getAnonymousLogger().log(Level.SEVERE, "an exception was thrown", e);
        }
    }

    /**
     * If no camera app resolves the intent or the URI is null, the call silently does nothing.
     */
    public void dispatchTakePictureIntent(Activity ac, int requestCode, Uri mSelectedUri) {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(ac.getPackageManager()) != null) {
            if (mSelectedUri != null) {
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, mSelectedUri);
                mFragment.startActivityForResult(takePictureIntent, requestCode);
            }
        }
    }

    /**
     * Converts the path to a content URI and grants read access on it before starting the capture
     * for a result from the fragment.
     */
    public void dispatchTakePictureIntentWithNougat(Activity ac, int requestCode, String path) {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(ac.getPackageManager()) != null) {
            if (path != null) {
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, getUriNougat(path, ac));
                takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                mFragment.startActivityForResult(takePictureIntent, requestCode);
            }
        }
    }

    /**
     * File.createTempFile inserts random characters between prefix and suffix and creates the
     * empty file, so two captures in the same second still get distinct names in the app's
     * external Pictures directory.
     */
    private File createImageFile(Context context) throws IOException {
        @SuppressLint("SimpleDateFormat")
        String timeStamp = ViewHelpers.formatNow(new SimpleDateFormat("yyyyMMdd_HHmmss"));
        String imageFileName = CommonHelpers.enclose("JPEG_", timeStamp, "_");

        File storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );
    }

    public String getImagePath() {
        return mCaptureImagePath;
    }

    public ImageView getImageView() {
        return mImageImg;
    }

    public Uri getSelectedUri() {
        return mSelectedUri;
    }

    private static String getAppImagePath(Context context) {
        return context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath();
    }

    /**
     * Builds the path only, without creating the file; for example, a clock reading of
     * 1234567890123 ms gives ".../Pictures/1234567890123.JPG".
     */
    @NonNull
    public static String getPathTempFile(final Context context) {
        Date date = new Date(System.currentTimeMillis());
        return (getAppImagePath(context) + "/" + date.getTime() + ".JPG");
    }


    /**
     * Content URI for the file under this app's FileProvider authority, needed from Nougat on.
     */
    private static Uri getUriNougat(String path, Activity ac) {
        File newfile = new File(path);
        return FileProvider.getUriForFile(ac.getApplicationContext(), ac.getPackageName() + FILE_PROVIDER_SUFFIX, newfile);
    }

    public Uri getImageUri() {
        return imageUri;
    }

    public void setActivity(Activity mActivity) {
        this.mActivity = mActivity;
    }

    public void setTitle(final String title) {
        mTitle.setText(title);
        btnUpload.setText(title);
    }

    /**
     * Set the listener for image change.
     */
    public PickImageViewV4 setListener(ImageChangedListener listener) {
        mListener = listener;
        return this;
    }

    public void setColorTitle(int color) {
        mTitle.setTextColor(color);
        btnUpload.setTextColor(color);
    }

    /**
     * Read-only display: edit, delete and upload are hidden, and the container's click listener is
     * removed, so the menu cannot be opened again until setRequestCode reinstalls it.
     */
    public void setImageBitmap(Bitmap src) {
        mEditTv.setVisibility(View.GONE);
        mDeleteTv.setVisibility(View.GONE);
        btnUpload.setVisibility(View.GONE);
        llAfterUpload.setVisibility(VISIBLE);
        rlImageContainer.setOnClickListener(null);
        mImageImg.setImageBitmap(src);
    }

    /**
     * Stores the delete listener, position and URI, switches to the uploaded state and clears the
     * previous image. Remote images load asynchronously through Glide, and failures are reported
     * with the position. Local files are decoded on the calling thread. mListener is notified
     * right away, before a Glide load finishes.
     */
    public void setImage(Uri imageUri, boolean fromFile, DeleteLinkImageInterface deleteListener, int position) {
        this.mDeleteListener = deleteListener;
        this.mPosition = position;
        this.imageUri = imageUri;
        llAfterUpload.setVisibility(VISIBLE);
        btnUpload.setVisibility(View.GONE);
        mImageImg.setImageURI(null);
        if (!fromFile) {
            Glide.with(mActivity)
                    .load(imageUri)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            if (getOnLoadImage(PickImageViewV4.this) != null) {
                                getOnLoadImage(PickImageViewV4.this).onError(position);
                            }
                            // Returning false from both callbacks lets Glide apply the result or
                            // its own error handling to the ImageView as usual.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .into(mImageImg);
        } else {
            Bitmap src = getBitmap(imageUri);
            // A failed decode leaves width and height at 0, so the else branch runs and the
            // ImageView is cleared.
            int width = src == null ? 0 : src.getWidth();
            int height = src == null ? 0 : src.getHeight();
            // A portrait bitmap is turned 90 degrees counter-clockwise; for example, 900x1200
            // becomes 1200x900.
            if (width < height) {
                Matrix matrix = new Matrix();
                matrix.postRotate(-90);
                src = Bitmap.createBitmap(src, 0, 0, width, height, matrix, true);
                mImageImg.setImageBitmap(src);
            } else {
                mImageImg.setImageBitmap(src);
            }
        }
        if (mListener != null) {
            mListener.handleImageChangedEvent();
        }
    }

    /**
     * Decodes a URI to roughly 1.2 million pixels at most. A first pass reads only the bounds, and
     * the stream is reopened for the real decode. Any exception is logged and null is returned.
     */
    private Bitmap getBitmap(Uri uri) {
        try {
            InputStream in = mActivity.getContentResolver().openInputStream(uri);

            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(in, null, o);
            in.close();

            int scale = 1;
            // Finds the smallest integer scale with pixels/scale² ≤ 1.2M. For 4000x3000 (12M):
            // scale 2 gives 3M, 3 gives 1.33M, and 4 gives 0.75M, so the loop stops at 4. Images
            // of 1.2M pixels or fewer keep scale 1 and are decoded at full size.
            while ((o.outWidth * o.outHeight)
                    * (1 / Math.pow(scale, 2)) > 1.2E06) {
                scale++;
            }

            in = mActivity.getContentResolver().openInputStream(uri);
            Bitmap b = null;
            if (scale > 1) {
                // Steps back to the last scale that still exceeds the target. The decoder rounds
                // inSampleSize down to a power of two, so 3 decodes at 1/2, giving 2000x1500.
                scale--;

                // scale to max possible inSampleSize that still yields an image
                // larger than target
                BitmapFactory.Options o2 = new BitmapFactory.Options();
                o2.inSampleSize = scale;
                b = BitmapFactory.decodeStream(in, null, o2);
                int width = b.getWidth();
                int height = b.getHeight();
                // scaleX is the target height, sqrt(target / aspect); for 2000x1500, sqrt(1.2M /
                // 1.333) ≈ 948.7.
                double scaleX = Math.sqrt(1.2E06 / (double) ((double) width / height));

                // scaleY is the matching width, 948.7 / 1500 * 2000 ≈ 1264.9, so the result is
                // 1264x948, about 1.2M pixels.
                double scaleY = scaleX / height * width;
                // resize to desired dimensions
                Bitmap b1 = Bitmap.createScaledBitmap(b, (int) scaleY, (int) scaleX, true);
                b.recycle();
                b = b1;
            } else {
                b = BitmapFactory.decodeStream(in);
            }

            in.close();

            int width = b.getWidth();
            int height = b.getHeight();
            return b;
        } catch (Exception e) {
            MyLogger.log(e);
        }

        return null;
    }

    /**
     * Empty state: hides the image area and shows the upload button, but leaves the bitmap and
     * imageUri as they are.
     */
    public void initImageControl() {
        llAfterUpload.setVisibility(View.GONE);
        btnUpload.setVisibility(View.VISIBLE);
    }

    /**
     * Like initImageControl, but it also clears the displayed bitmap; imageUri is kept.
     */
    public void setVisibilityViewHide() {
        mImageImg.setImageBitmap(null);
        llAfterUpload.setVisibility(GONE);
        btnUpload.setVisibility(View.VISIBLE);

    }

    /**
     * The title is rendered as HTML through ViewUtils, while the button gets the plain string.
     */
    public void setTitle(final int stringResId) {
        ViewUtils.setTextFromHtml(mTitle, getContext().getString(stringResId));
        btnUpload.setText(getResources().getString(stringResId));
    }

    /**
     * Must run before the user can interact, because all three click listeners are installed here;
     * mActivity, and on the intent paths mFragment, must also be set before any tap.
     */
    public void setRequestCode(int codeTake, int codeChoose, BaseGlobalActivity.PickImageResult pickImageResult) {
        this.mCodeTake = codeTake;
        this.mCodeChoose = codeChoose;
        this.pickImageResult = pickImageResult;

        btnUpload.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getOnClickMore(PickImageViewV4.this) != null) {
                    getOnClickMore(PickImageViewV4.this).clickPicture();
                }
                showPickImageMenu(PickImageViewV4.this, btnUpload);
            }
        });

        rlImageContainer.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (getOnClickMore(PickImageViewV4.this) != null) {
                    getOnClickMore(PickImageViewV4.this).clickPicture();
                }
                // The menu is anchored on the edit icon rather than the tapped container.
                showPickImageMenu(PickImageViewV4.this, mEditTv);
            }
        });

        mDeleteTv.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Both the URI and the bitmap are cleared because the image may have been set
                // either way.
                mImageImg.setImageURI(null);
                mImageImg.setImageBitmap(null);
                clearImageUri(PickImageViewV4.this);
                if (getOnClickMore(PickImageViewV4.this) != null) {
                    getOnClickMore(PickImageViewV4.this).clickDelete();
                }
                if (getDeleteListener(PickImageViewV4.this) != null) {
                    getDeleteListener(PickImageViewV4.this).onDeleteLinkImage(getPosition(PickImageViewV4.this));
                }
                // Runs last, after both callbacks, to restore the upload button.
                initImageControl();
            }
        });
    }

    /**
     * Finds each child view by id under the given root; init passes this view, right after
     * inflating.
     */
    public void bindViewsByRBKPlugin(View v) {
        mTitle = v.findViewById(com.sellania.myviettel.R.id.pick_image_title);
        mImageImg = v.findViewById(com.sellania.myviettel.R.id.pick_image_image_img);
        rlImageContainer = v.findViewById(com.sellania.vietteldiscovery.R.id.rl_image_container);
        rlEditDelete = v.findViewById(com.sellania.myviettel.R.id.rl_edit_delete);
        llAfterUpload = v.findViewById(com.sellania.myviettel.R.id.ll_after_upload);
        btnUpload = v.findViewById(com.sellania.myviettel.R.id.btn_upload);
        mEditTv = v.findViewById(com.sellania.myviettel.R.id.pick_image_edit_tv);
        mDeleteTv = v.findViewById(com.sellania.myviettel.R.id.pick_image_delete_tv);
        mChooseImageView = v.findViewById(com.sellania.myviettel.R.id.layout_choose_img);
    }

    /**
     * Searches the activity's whole window hierarchy instead of this view.
     */
    public void bindViewsByRBKPlugin(Activity a) {
        bindViewsByRBKPlugin(a.getWindow().getDecorView());
    }

    /**
     * Same as the activity variant, using the dialog's window.
     */
    public void bindViewsByRBKPlugin(Dialog d) {
        bindViewsByRBKPlugin(d.getWindow().getDecorView());
    }

}
