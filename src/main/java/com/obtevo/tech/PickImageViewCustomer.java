/*
 * A custom LinearLayout that lets the user attach one photo from the camera or the gallery and
 * then shows it with edit and delete controls. It inflates its own layout, binds the child views
 * and reads a title, a type code and a placeholder drawable from styled attributes. The host must
 * call setActivity and setFragment, then setRequestCodeV2 to wire the taps. A tap runs the
 * ClickMore and TypeCMTClick callbacks, then opens either the custom camera hook or a bottom sheet
 * offering gallery or camera. Both of those start activities for result from the fragment, so the
 * host gets the result and shows it through setImage or setImageBitmap.
 */
package com.obtevo.tech;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.quarefen.myviettel.doi_esim.events.MVDeleteImageInterface;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.nhapthongtin.PickImageDialogBottomSheet;
import com.gemvietnam.base.BaseGlobalActivity;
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

public class PickImageViewCustomer extends LinearLayout {

    private static final String FILE_PROVIDER_SUFFIX = ".provider";
    /**
     * Shared by every instance, and it must stay declared above the two constants that follow.
     * Static fields are set up in text order, so getFreshInt gives 1 to the take-picture code and
     * 2 to the storage code.
     */
    private static final AtomicInteger seed = new AtomicInteger();
    /**
     * The request codes passed to startActivityForResult, so the host can tell a camera result
     * from a gallery result.
     */
    private int mCodeTake;
    private int mCodeChoose;
    public static final int TAKE_PICTURE_PERMISSIONS_REQUEST_CODE = getFreshInt();
    public static final int READ_EXTERNAL_STORAGE_PERMISSIONS_REQUEST_CODE = getFreshInt();
    LinearLayout llRoot;
    TextView mTitle;
    ImageView mPickImg;
    ImageView mImageImg;
    ImageView mEditTv;
    AppCompatImageView mDeleteTv;
    TextView mTvMore;
    AppCompatTextView mTvDate;
    View mChooseImageView;
    private String TAG = "PickImageViewCustomer";
    private int codeTypeImage;
    /**
     * Set only in the Nougat branch of callCameraIntent, where it holds the file path the camera
     * app writes to; getImagePath exposes it.
     */
    private String mCaptureImagePath;
    private Uri mSelectedUri;
    private FragmentActivity mActivity;
    private Fragment mFragment;
    private int mPosition;
    private String mRecordCode;
    private String titleDefault;
    /**
     * Once setDisableButtonDelete sets it, setImage stops showing the delete icon; nothing here
     * sets it back to false.
     */
    private boolean isDisableButtonDelete = false;
    /**
     * When non-null and the context is a BaseGlobalActivity, pickFromGallery hands the pick to
     * that activity instead of sending an intent.
     */
    private BaseGlobalActivity.PickImageResult pickImageResult;

    /**
     * The Activity and Dialog overloads search the whole window's decor view; init uses the View
     * overload with this view as the root.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(View view) {
        this.llRoot = (LinearLayout) view.findViewById(R.id.llRoot);
        this.mTitle = (TextView) view.findViewById(R.id.pick_image_title);
        this.mPickImg = (ImageView) view.findViewById(R.id.pick_image_img);
        this.mImageImg = (ImageView) view.findViewById(R.id.pick_image_image_img);
        this.mEditTv = (ImageView) view.findViewById(R.id.pick_image_edit_tv);
        this.mDeleteTv = view.findViewById(R.id.pick_image_delete_tv);
        this.mTvMore = view.findViewById(R.id.tv_more);
        this.mTvDate = view.findViewById(R.id.tv_date);
        this.mChooseImageView = view.findViewById(R.id.layout_choose_img);
    }

    public Uri getSelectedUri() {
        return this.mSelectedUri;
    }

    /**
     * Notified at the end of setImage and setImageBitmap, right after the views are updated.
     */
    protected ImageChangedListener mListener;

    /**
     * Both constructors go through init; this one passes 0 as the default style attribute.
     */
    public PickImageViewCustomer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public PickImageViewCustomer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, defStyleAttr);
    }

    private void init(AttributeSet attrs, int defStyleAttr) {
        LayoutInflater mLayoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflation has to come before the binding on the next line, because the lookups search
        // the children it adds to this view.
        mLayoutInflater.inflate(R.layout.layout_pick_image_custom, this, true);
        bindViewsByRBKPlugin(this);

        TypedArray mTypedArray = getContext().obtainStyledAttributes(attrs, R.styleable.PickImageView, defStyleAttr, 0);
        // Reads attributes by their index in the PickImageView styleable: 3 is the title text, 4
        // the image type code (0 if absent) and 2 the placeholder drawable.
        String str = mTypedArray.getString(3);
        codeTypeImage = mTypedArray.getInt(4, 0);
        this.mTitle.setText(str);
        Drawable drawable = mTypedArray.getDrawable(2);
        if (drawable != null) {
            this.mPickImg.setImageDrawable(drawable);

        }
        initImageControl();
        // The TypedArray is recycled only after every value has been read from it.
        mTypedArray.recycle();
    }

    /**
     * Called by setRequestCodeV2. It is the only place that wires the edit icon, and both it and
     * the choose area lead to setChooseImage.
     */
    private void initCodeAndEvent(int codeTake, int codeChoose) {
        this.mCodeTake = codeTake;
        this.mCodeChoose = codeChoose;
        mChooseImageView.setOnClickListener(this::initClickTwo);
        mEditTv.setOnClickListener(this::initClickThree);
    }
    private OnLoadImage onLoadImage;

    /**
     * These handler methods all end in setChooseImage. They stay separate so the static forward
     * bridges at the end of the class can reach each one.
     */
    private void clearImageClick(View view) {
        setChooseImage();
    }

    private void initClickTwo(View view) {
        setChooseImage();
    }

    private void initClickThree(View view) {
        setChooseImage();
    }

    private void requestClickZero(View view) {
        setChooseImage();
    }

    /**
     * Handler for the delete icon. setImage cleared the choose-area click, so it is re-armed here
     * and tapping the empty slot opens the picker again. It only notifies ClickMore and the delete
     * listener, passing mRecordCode; resetting the views is left to them.
     */
    private void requestClickOne(View view) {
        mChooseImageView.setOnClickListener(this::requestClickZero);
        if (onClickMore != null)
            onClickMore.clickDelete();
        if (mDeleteImageListener != null)
            mDeleteImageListener.onDeleteLinkImage(mRecordCode);
    }

    /**
     * The name looks like JPEG_yyyyMMdd_HHmmss_ followed by the random part that createTempFile
     * adds before .jpg, so two captures in the same second still get different files.
     */
    private File createImageFile(Context context) throws IOException {
        // Create an image file name
        String imageFileName = "JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + "_";
        File storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        return image;
    }

    private static String getAppImagePath(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return dir.getAbsolutePath();
    }

    /**
     * Decodes in two passes to keep memory bounded. The first pass reads only the dimensions,
     * which uses up the stream, so a second stream is opened for the real decode. Exceptions
     * raised on the way are logged through MyLogger and null is returned.
     */
    private Bitmap getBitmap(Uri selectedImageUri) {
        try {
            InputStream is = mActivity.getContentResolver().openInputStream(selectedImageUri);
            BitmapFactory.Options opt = new BitmapFactory.Options();
            opt.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(is, null, opt);
            is.close();

            // Keep the decoded image at about 1.2 megapixels
            int sampleSize = 1;
            // Finds the smallest integer s with width*height/s² at or below 1,200,000; 1/Math.pow
            // is double math, so nothing truncates. For 4000x3000 (12 MP) the values are 12M, 3M,
            // 1.33M and 0.75M, so the loop stops at s=4.
            while (opt.outWidth * opt.outHeight * (1 / Math.pow(sampleSize, 2)) > 1200000) {
                sampleSize++;
            }

            int newWidth = 0;
            int newHeight = 0;
            Bitmap scaleBitmap;

            is = mActivity.getContentResolver().openInputStream(selectedImageUri);
            if (sampleSize > 1) {
                // Steps back one so the decoded bitmap is still at least the target size before
                // the exact scale. In the example s becomes 3, and BitmapFactory rounds
                // inSampleSize down to a power of two, so the decode is at 2: 2000x1500.
                sampleSize--;
                BitmapFactory.Options newOpt = new BitmapFactory.Options();
                newOpt.inSampleSize = sampleSize;
                Bitmap oriBitmap = BitmapFactory.decodeStream(is, null, newOpt);
                double aspectRatio = (double) oriBitmap.getWidth() / oriBitmap.getHeight();
                // Solves w*h=1.2M with w/h fixed. For 2000x1500 the ratio is 1.333, so the height
                // is √900000≈948.7, stored as 948, and the width is 948.7/1500*2000≈1264.
                double scaledHeight = Math.sqrt(1200000 / aspectRatio);
                newHeight = (int) scaledHeight;
                newWidth = (int) (scaledHeight / oriBitmap.getHeight() * oriBitmap.getWidth());
                scaleBitmap = Bitmap.createScaledBitmap(oriBitmap, newWidth, newHeight, true);
                oriBitmap.recycle();
            } else {
                // Images already at or under the limit keep s=1 and are decoded at full size with
                // no scaling.
                scaleBitmap = BitmapFactory.decodeStream(is);
            }
            is.close();

            int width = scaleBitmap.getWidth();
            int height = scaleBitmap.getHeight();

            return scaleBitmap;
        } catch (Exception e) {
            MyLogger.log(e);
        }
        return null;
    }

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
        } catch (IOException ex) {
            // An IOException from creating the file is only logged, and no camera intent is sent.
            Logger.getAnonymousLogger().log(Level.SEVERE, "an exception was thrown", ex);
        }
    }

    /**
     * Gives each caller in the process a new, increasing value starting at 1.
     */
    public static int getFreshInt() {
        return seed.incrementAndGet();
    }

    /**
     * Only builds a path named after the current time in milliseconds inside the app's external
     * Pictures folder, for example <millis>.JPG; the file itself is written by the camera app.
     */
    public static String getPathTempFile(Context context) {
        Date date = new Date(System.currentTimeMillis());
        return getAppImagePath(context) + "/" + date.getTime() + ".JPG";
    }

    public void dispatchTakePictureIntent(Activity activity, int code, Uri uri) {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // If no app can handle image capture, or the URI is null, nothing is started and the call
        // returns quietly. The result is sent to mFragment, so setFragment must have been called
        // first.
        if (takePictureIntent.resolveActivity(activity.getPackageManager()) != null) {
            if (uri != null) {
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                mFragment.startActivityForResult(takePictureIntent, code);
            }
        }
    }

    public void dispatchTakePictureIntentWithNougat(Activity activity, int code, String path) {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(activity.getPackageManager()) != null) {
            if (path != null) {
                // The authority is the package name plus ".provider", which has to match a
                // FileProvider declared for the app, or getUriForFile throws.
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, getUriNougat(path, activity));
                takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                mFragment.startActivityForResult(takePictureIntent, code);
            }
        }
    }

    /**
     * Unlike getBitmap, this decodes at full resolution with no sampling and returns null if
     * anything fails.
     */
    public Bitmap decodeUriToBitmap(Uri photoUri) {
        Bitmap bitmap = null;
        try {
            InputStream input = mActivity.getContentResolver().openInputStream(photoUri);
            bitmap = BitmapFactory.decodeStream(input);
        } catch (Exception e) {

        }
        return bitmap;
    }

    /**
     * Resets the empty-slot state: every image control is hidden, the default border is restored,
     * and the title is set from titleDefault, centred in the app colour.
     */
    public void initImageControl() {
        mImageImg.setVisibility(GONE);
        mEditTv.setVisibility(GONE);
        mDeleteTv.setVisibility(GONE);
        mPickImg.setVisibility(GONE);
        llRoot.setBackgroundResource(R.drawable.bg_boder_defaut);
        setTitle(titleDefault, false);
    }

    public void pickFromGallery() {
        if (getContext() instanceof BaseGlobalActivity && pickImageResult != null) {
            ((BaseGlobalActivity) getContext()).pickImageApi34(pickImageResult);
            return;
        }
        // The fallback route sends a picker intent from the fragment with mCodeChoose, so the
        // chosen URI reaches the host's result handler.
        Intent intent = PhotoPickerUtils.createPickImageIntent(mActivity);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        mFragment.startActivityForResult(intent, mCodeChoose);
    }

    public void takePicture() {
        // From Android 10 only CAMERA is requested; earlier versions also ask for
        // WRITE_EXTERNAL_STORAGE.
        String[] permissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ?
                new String[]{Manifest.permission.CAMERA} :
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        // The camera opens only when needRequestPermissions returns false; otherwise this call
        // does nothing more.
        if (!PermissionUtils.needRequestPermissions(mActivity, mFragment, permissions, TAKE_PICTURE_PERMISSIONS_REQUEST_CODE)) {
            callCameraIntent();
        }
    }

    public void setActivity(FragmentActivity activity) {
        mActivity = activity;
    }

    public void setOpenCameraCustomListener(OpenCameraCustom openCameraCustom) {
        this.openCameraCustom = openCameraCustom;
    }

    public void setFragment(Fragment fragment) {
        mFragment = fragment;
    }

    public void setColorTitle(int color) {
        mTitle.setTextColor(color);
    }

    public void setDateCmt(String date) {
        mTvDate.setText(date);
    }

    /**
     * Hides the delete icon now, and the flag keeps later setImage calls from showing it again.
     */
    public void setDisableButtonDelete() {
        mDeleteTv.setVisibility(View.GONE);
        this.isDisableButtonDelete = true;
    }

    public void setRedBackground(int idColor) {
        llRoot.setBackgroundResource(idColor);
    }

    public void setErrorBackground(int idColor, int color) {
        llRoot.setBackgroundResource(idColor);
        this.mTitle.setTextColor(color);
    }

    /**
     * Replaces every image control with the tv_more label, whose tap goes to ClickMore.clickMore.
     */
    public void initTvMore() {
        mImageImg.setVisibility(GONE);
        mEditTv.setVisibility(GONE);
        mDeleteTv.setVisibility(GONE);
        mPickImg.setVisibility(GONE);
        mTvMore.setVisibility(VISIBLE);
        mTvMore.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickMore != null)
                    onClickMore.clickMore();
            }
        });
    }

    /**
     * Leaves the image shown but hides the edit, delete and placeholder icons; the choose-area
     * click is left as it is.
     */
    public void disableEdit() {
        mEditTv.setVisibility(GONE);
        mDeleteTv.setVisibility(GONE);
        mPickImg.setVisibility(GONE);
    }

    /**
     * The order matters: clickPicture, then clickType with the attribute type code, then the
     * custom camera hook. When that hook is set it takes over, and the bottom sheet is never
     * shown.
     */
    private void setChooseImage() {
        ClickMore onClickMore = this.onClickMore;
        if (onClickMore != null) {
            onClickMore.clickPicture();
        }
        TypeCMTClick typeCMTClick = this.onClickType;
        if (typeCMTClick != null) {
            typeCMTClick.clickType(this.codeTypeImage);
        }
        OpenCameraCustom openCameraCustom = this.openCameraCustom;
        if (openCameraCustom != null) {
            openCameraCustom.openCamera(this.codeTypeImage);
            return;
        }
        pickImage(mPickImg.getVisibility() == VISIBLE ? mPickImg : mEditTv);
    }

    private PickImageDialogBottomSheet pickImage;

    private void pickImage(View view) {
        // A new bottom sheet is made on each tap. Its gallery and camera choices lead to
        // pickFromGallery and takePicture, and dismissing it does nothing.
        PickImageDialogBottomSheet bottomSheet = new PickImageDialogBottomSheet();
        bottomSheet.show(mActivity.getSupportFragmentManager(), bottomSheet.getTag());
        bottomSheet.setOnDismissListener(new PickImageDialogBottomSheet.OnActionListener() {
            @Override
            public void onDismiss() {

            }

            @Override
            public void onPickGallery() {
                pickFromGallery();
            }

            @Override
            public void onCamera() {
                takePicture();
            }
        });
    }

    private static Uri getUriNougat(String imagePath, Activity activity) {
        File file = new File(imagePath);
        Uri uri = FileProvider.getUriForFile(activity.getApplicationContext(), activity.getPackageName() + FILE_PROVIDER_SUFFIX, file);
        return uri;
    }

    private Uri imageUri;

    public Uri getImageUri() {
        return imageUri;
    }

    public ImageView getImageView() {
        return mImageImg;
    }

    /**
     * position and reCode are kept so the load-error callback and the delete callbacks can name
     * which item they concern. The choose-area click is cleared so a tap on the image no longer
     * opens the picker, while the edit icon still does.
     */
    public void setImage(Uri imageUri, boolean isFromBitMap, MVDeleteImageInterface listener, int position, String reCode) {

        mDeleteImageListener = listener;
        mPosition = position;
        mRecordCode = reCode;
        this.imageUri = imageUri;
        mImageImg.setVisibility(VISIBLE);
        mEditTv.setVisibility(VISIBLE);
        if (!isDisableButtonDelete)
            mDeleteTv.setVisibility(VISIBLE);
        mPickImg.setVisibility(GONE);
        llRoot.setBackgroundResource(0);
        mChooseImageView.setOnClickListener(null);
        // Clears the previous picture first, so the old image does not stay visible while Glide
        // loads the new one.
        mImageImg.setImageURI(null);
        if (!isFromBitMap) {
            Glide.with(mActivity).load(imageUri).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    if (onLoadImage != null)
                        onLoadImage.onError(position);
                    // Returning false lets Glide go on with its normal failure handling after
                    // onLoadImage has been told the position.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    return false;
                }
            }).into(mImageImg);
        } else {
            // Decodes on the calling thread through getBitmap; if that returns null, the image
            // view is left empty.
            mImageImg.setImageBitmap(getBitmap(imageUri));
        }

        // Runs as soon as setImage returns from its load step, so with Glide it fires before the
        // image has finished loading.
        if (mListener != null) {
            mListener.handleImageChangedEvent();
        }
    }

    public PickImageViewCustomer setListener(ImageChangedListener maker) {
        mListener = maker;
        return this;
    }

    /**
     * Net effect: the image and edit icon are shown and the placeholder hidden; unlike setImage,
     * the delete icon is left as it was.
     */
    public void setImageBitmap(Bitmap bitmap) {
        mImageImg.setVisibility(VISIBLE);
        mPickImg.setVisibility(VISIBLE);
        mEditTv.setVisibility(VISIBLE);

        mPickImg.setVisibility(GONE);
        mEditTv.setImageResource(R.drawable.ic_edit_new);
        mChooseImageView.setOnClickListener(null);

        // New ConstraintLayout params replace the old ones, with 5-pixel side margins, full width
        // and a wrap-content height.
        ViewGroup.MarginLayoutParams params = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(5, 0, 5, 0);
        mImageImg.setLayoutParams(params);
        mImageImg.setMaxHeight(bitmap.getHeight());
        mImageImg.setImageBitmap(bitmap);
        if (mListener != null) {
            mListener.handleImageChangedEvent();
        }
    }

    /**
     * The type code read from attribute index 4; setChooseImage passes it to the TypeCMTClick and
     * OpenCameraCustom callbacks.
     */
    public int getCodeTypeImage() {
        return codeTypeImage;
    }

    public int getmCodeTake() {
        return mCodeTake;
    }

    public void setmCodeTake(final int mCodeTake) {
        this.mCodeTake = mCodeTake;
    }

    public void setmCodeChoose(final int mCodeChoose) {
        this.mCodeChoose = mCodeChoose;
    }

    public String getImagePath() {
        return mCaptureImagePath;
    }

    private int imgSelected;

    public int getImgSelected() {
        return imgSelected;
    }

    public interface ImageChangedListener {
        void handleImageChangedEvent();
    }

    private OpenCameraCustom openCameraCustom;

    /**
     * When a listener is set, taps skip the bottom sheet and hand it the image type code instead.
     */
    public interface OpenCameraCustom {
        void openCamera(int code);
    }

    public void setVisibilityViewHide() {
        mImageImg.setImageBitmap(null);
        mImageImg.setVisibility(GONE);
        mEditTv.setVisibility(GONE);
        mDeleteTv.setVisibility(GONE);
        mPickImg.setVisibility(GONE);
    }

    public void setTextDefault(String titleDefault) {
        this.titleDefault = titleDefault;

    }

    public void setGoneButtonDelete() {
        mDeleteTv.setVisibility(GONE);
    }

    /**
     * true gives black, left-aligned text; false gives the app's default colour, centred, which is
     * the style initImageControl uses.
     */
    public void setTitle(String title, boolean isSetDefaultText) {
        this.mTitle.setText(title);
        if (isSetDefaultText){
            mTitle.setTextColor(Color.parseColor("#000000"));
            mTitle.setGravity(Gravity.LEFT);
        }else{
            mTitle.setTextColor(getContext().getResources().getColor(com.jalrolix.vtads.R.color.default_color_app));
            mTitle.setGravity(Gravity.CENTER);
        }
    }

    /**
     * Resets silently and re-arms the choose area for picking; no callbacks run.
     */
    public void clearImage() {
        mChooseImageView.setOnClickListener(this::clearImageClick);
        this.mImageImg.setImageURI(null);
        this.mImageImg.setImageBitmap(null);
        this.imageUri = null;

        initImageControl();
    }

    /**
     * Unlike clearImage, this also runs ClickMore.clickDelete and the delete listener, but it does
     * not re-arm the choose-area click.
     */
    public void clearImager() {
        this.mImageImg.setImageURI(null);
        this.mImageImg.setImageBitmap(null);
        this.imageUri = null;
        if (onClickMore != null)
            onClickMore.clickDelete();
        if (mDeleteImageListener != null)
            mDeleteImageListener.onDeleteLinkImage(mRecordCode);
        initImageControl();
    }

    public interface TypeCMTClick {
        void clickType(int code);
    }

    /**
     * clickPicture runs before any picker opens, clickDelete runs on delete, and clickMore runs
     * from the tv_more label.
     */
    public interface ClickMore {
        void clickMore();

        void clickPicture();

        void clickDelete();
    }

    private ClickMore onClickMore;

    public void setOnClickMore(ClickMore onClickMore) {
        this.onClickMore = onClickMore;
    }

    private TypeCMTClick onClickType;

    public void setOnClickType(TypeCMTClick onClickType) {
        this.onClickType = onClickType;
    }

    /**
     * Until this is called, the choose area and edit icon have no click handlers. It stores the
     * request codes and the API-34 pick callback and wires the delete icon.
     */
    public void setRequestCodeV2(int codeTake, int codeChoose, BaseGlobalActivity.PickImageResult pickImageResult) {
        this.pickImageResult = pickImageResult;
        this.initCodeAndEvent(codeTake, codeChoose);
        mDeleteTv.setOnClickListener(this::requestClickOne);
    }

    public void setOnLoadImage(OnLoadImage onLoadImage) {
        this.onLoadImage = onLoadImage;
    }

    /**
     * Receives the position given to setImage, so a list host can find the slot whose image failed
     * to load.
     */
    public interface OnLoadImage {
        void onError(int position);
    }

    /**
     * Set only by setImage; both delete paths pass it mRecordCode.
     */
    private MVDeleteImageInterface mDeleteImageListener;

    /**
     * Static bridges for the shared listener classes of this package, which call these handlers
     * from outside the instance.
     */
    public static void forwardRequestClickZero(PickImageViewCustomer target, View view) {
        target.requestClickZero(view);
    }

    public static void forwardClearImageClick(PickImageViewCustomer target, View view) {
        target.clearImageClick(view);
    }

    public static void forwardInitClickTwo(PickImageViewCustomer target, View view) {
        target.initClickTwo(view);
    }

    public static void forwardInitClickThree(PickImageViewCustomer target, View view) {
        target.initClickThree(view);
    }

    public static void forwardRequestClickOne(PickImageViewCustomer target, View view) {
        target.requestClickOne(view);
    }
}
