/*
 * A compound Android widget for one image slot: it inflates a layout and switches between an empty
 * "choose" state and a preview with edit and delete buttons. Picks run through a host Fragment.
 * The host calls setActivity and setFragment, then wires clicks with setRequestCode or
 * setOpenCameraCustom. A choose-area click either goes to an OpenCameraCustom callback or opens a
 * bottom sheet that leads to takePicture (permission check, capture file, camera intent) or
 * pickFromGallery. Results arrive in the fragment's onActivityResult, and the host then shows the
 * image with one of the setImage methods.
 */
package com.obtevo.tech;

import android.Manifest;
import android.annotation.SuppressLint;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.obtevo.UIButtonCustom;
import com.quarefen.myviettel.omnichanel.geminterface.DeleteLinkImageInterface;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.nhapthongtin.PickImageDialogBottomSheet;
import com.gemvietnam.utils.DeviceUtils;
import com.gemvietnam.utils.PermissionUtils;
import com.gemvietnam.utils.PhotoPickerUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.util.MyLogger;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Level;
import java.util.logging.Logger;

public class NewPickImageView extends LinearLayout {

    /**
     * The seed starts at zero and static initializers run in textual order, so
     * TAKE_PICTURE_PERMISSIONS_REQUEST_CODE is 1 and
     * READ_EXTERNAL_STORAGE_PERMISSIONS_REQUEST_CODE is 2. Each later getFreshInt call returns the
     * next integer, which keeps codes from this counter distinct within the process.
     */
    private static final AtomicInteger seed = new AtomicInteger();
    public static final int TAKE_PICTURE_PERMISSIONS_REQUEST_CODE = getFreshInt();
    public static final int READ_EXTERNAL_STORAGE_PERMISSIONS_REQUEST_CODE = getFreshInt();
    /**
     * Appended to the package name to form the FileProvider authority in getUriNougat. It must
     * match a provider authority declared for the app, or getUriForFile throws.
     */
    private static final String FILE_PROVIDER_SUFFIX = ".provider";
    /**
     * Notified at the end of setImage, setImageBitmap and setImageWhite; the clear and delete
     * paths do not notify it.
     */
    protected ImageChangedListener mListener;
    private String TAG = "NewPickImageView";
    LinearLayout llRoot;
    TextView mTitle;
    ImageView mPickImg, mEditTv, mImageImg;
    UIButtonCustom mDeleteTv;
    TextView mTvMore;
    CardView mLLPickImage;
    View mChooseImageView;
    private FragmentActivity mActivity;
    private Fragment mFragment;
    private OpenCameraCustom openCameraCustom;
    private TypeCMTClick onClickType;
    private ClickMore onClickMore;
    /**
     * Uri of the image last shown through setImage. Every delete path and clearImageUri set it to
     * null, while setImageBitmap and setImageWhite leave it unchanged.
     */
    private Uri imageUri;
    private int codeTypeImage;
    /**
     * Plain file Uri of the file the camera is told to write to. callCameraIntent sets it before
     * sending the intent, so the host can read the photo when the result comes back.
     */
    private Uri mSelectedUri;
    // Codes
    private int mCodeTake;
    /**
     * Request code for the gallery intent; it stays 0 unless setRequestCode or setmCodeChoose sets
     * it.
     */
    private int mCodeChoose;
    //ham truyen tu ngoai vao
    private DeleteLinkImageInterface mDeleteListener;
    /**
     * Position captured by the setImage methods and passed back unchanged to
     * mDeleteListener.onDeleteLinkImage when the image is removed.
     */
    private int mPosition;
    private OnLoadImage onLoadImage;
    /**
     * Read once from the XML attributes. Each setImage method checks it, so the delete button
     * stays hidden even while a preview is shown.
     */
    private boolean hideButtonDelete;
    private int imgSelected;
    private PickImageDialogBottomSheet pickImage;
    /**
     * Absolute path of the capture file. Only the Nougat-and-later branch of callCameraIntent sets
     * it, so on the other branch getImagePath keeps returning its previous value.
     */
    private String mCaptureImagePath;
    /**
     * Forwarded to every new bottom sheet in pickImage; once set it stays set for the life of the
     * view.
     */
    private boolean isOnlyCamera;

    /**
     * Both constructors inflate the layout and apply attributes through init; with defStyle 0 only
     * attrs and the theme supply values.
     */
    public NewPickImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.init(attrs, 0);
    }

    public NewPickImageView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    /**
     * These static helpers let code outside the class reach private fields and handlers.
     * launchPickImage opens the same bottom sheet that a choose-area click opens.
     */
    public static void launchPickImage(NewPickImageView view, ImageView v) {
        view.pickImage(v);

    }

    public static void forwardOpenCameraClick(NewPickImageView view, View v) {
        view.onOpenCameraClick(v);
    }

    public static void forwardRequestCodeClick(NewPickImageView view, View v) {
        view.onRequestCodeClick(v);
    }

    public static int readCodeTypeImage(NewPickImageView view) {
        return view.codeTypeImage;
    }

    public static DeleteLinkImageInterface readDeleteListener(NewPickImageView view) {
        return view.mDeleteListener;
    }

    public static int readPosition(NewPickImageView view) {
        return view.mPosition;
    }

    public static ClickMore readOnClickMore(NewPickImageView view) {
        return view.onClickMore;
    }

    public static TypeCMTClick readOnClickType(NewPickImageView view) {
        return view.onClickType;
    }

    public static int getFreshInt() {
        return seed.incrementAndGet();
    }

    private static String getAppImagePath(Context context) {
        // Both capture branches put their files in this app-specific external Pictures directory.
        return context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath();
    }

    /**
     * The file name is the current time in milliseconds, giving <dir>/<millis>.JPG, so two calls
     * within the same millisecond return the same path.
     */
    public static String getPathTempFile(Context context) {
        Date now = new Date(System.currentTimeMillis());
        return getAppImagePath(context) + "/"
                + now.getTime() + ".JPG";
    }

    /**
     * From Nougat on, a file Uri handed to another app in an intent is rejected, so the path is
     * wrapped in a content Uri from the app's FileProvider instead.
     */
    private static Uri getUriNougat(String filePath, Activity activity) {
        File file = new File(filePath);
        return FileProvider.getUriForFile(
                activity.getApplicationContext(), activity.getPackageName() + FILE_PROVIDER_SUFFIX, file);
    }

    public static OpenCameraCustom readOpenCameraCustom(NewPickImageView view) {
        return view.openCameraCustom;
    }

    public static void clearImageUri(NewPickImageView view) {
        view.imageUri = null;
    }

    /**
     * The layout must be inflated and the views bound before any attribute is applied to them.
     * Styleable indexes used: 3 title, 4 image type code, 2 pick drawable, 0 hide-delete flag.
     */
    private void init(AttributeSet attrs, int defStyle) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.layout_pick_image_new1, this, true);

        bindViewsByRBKPlugin(this);


        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.PickImageView, defStyle, 0);

        String mTitleStr = a.getString(3);
        codeTypeImage = a.getInt(4, 0);
        mTitle.setText(mTitleStr);

        //check draw resource
        Drawable drawable = a.getDrawable(2);
        // Without a drawable attribute, the layout's own pick icon stays in place.
        if (drawable != null) {
            mPickImg.setImageDrawable(drawable);
        }

        hideButtonDelete = a.getBoolean(0, false);
        if (hideButtonDelete) {
            mDeleteTv.setVisibility(GONE);
        }

        // initImageControl resets visibility and the title after the attributes are applied, so
        // this call must stay after the delete-button setup, and a configured title is set again.
        initImageControl();
        // With no title attribute, the fixed default title set by initImageControl remains.
        if (mTitleStr != null) {
            mTitle.setText(mTitleStr);
        }
        // Every attribute read happens before the TypedArray is returned to the pool here.
        a.recycle();
    }


    /**
     * Finds each child by id under root and assigns the fields. Every other method uses these
     * fields directly, so root must contain all nine ids.
     */
    public void bindViewsByRBKPlugin(View root) {
        llRoot = root.findViewById(R.id.llRoot);
        mTitle = root.findViewById(R.id.pick_image_title);
        mPickImg = root.findViewById(R.id.pick_image_img);
        mImageImg = root.findViewById(R.id.pick_image_image_img);
        mEditTv = root.findViewById(R.id.pick_image_edit_tv);
        mDeleteTv = root.findViewById(R.id.pick_image_delete_tv);
        mTvMore = root.findViewById(R.id.tv_more);
        mChooseImageView = root.findViewById(R.id.layout_choose_img);
        mLLPickImage = root.findViewById(R.id.ll_pick_image);
    }

    /**
     * Drops the preview, reports the deletion to ClickMore and to the delete listener with the
     * stored position, then resets the controls while keeping the current title. clearImager does
     * the same but restores the default title.
     */
    public void clearImage() {
        mImageImg.setImageURI(null);
        mImageImg.setImageBitmap(null);
        imageUri = null;
        if (onClickMore != null) {
            onClickMore.clickDelete();
        }
        if (mDeleteListener != null) {
            mDeleteListener.onDeleteLinkImage(mPosition);
        }
        initImageControlNoSetTitle();
    }

    public void clearImager() {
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

    /**
     * Decodes the whole image at full size, with none of the downsampling getBitmap does. It needs
     * setActivity first and returns null when the content cannot be opened or decoded.
     */
    public Bitmap decodeUriToBitmap(Uri uri) {
        Bitmap bitmap = null;
        try {
            try {
                bitmap = BitmapFactory.decodeStream(mActivity.getContentResolver().openInputStream(uri));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Hides the edit, delete and pick controls but leaves any shown preview visible, giving a
     * read-only slot.
     */
    public void disableEdit() {
        mEditTv.setVisibility(GONE);
        mDeleteTv.setVisibility(GONE);
        mPickImg.setVisibility(GONE);
    }

    /**
     * Launches the camera only when some app can handle the capture intent and outputUri is
     * non-null; otherwise it does nothing. The result goes to the fragment from setFragment under
     * requestCode.
     */
    public void dispatchTakePictureIntent(Activity activity, int requestCode, Uri outputUri) {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(activity.getPackageManager()) != null) {
            if (outputUri != null) {

                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);

                mFragment.startActivityForResult(takePictureIntent, requestCode);
            }
        }
    }

    /**
     * Like dispatchTakePictureIntent, but turns pathFile into a FileProvider Uri and adds the
     * read-grant flag to the intent.
     */
    public void dispatchTakePictureIntentWithNougat(Activity activity, int requestCode, String pathFile) {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        if (takePictureIntent.resolveActivity(activity.getPackageManager()) != null) {

            if (pathFile != null) {
                Uri uri = getUriNougat(pathFile, activity);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                mFragment.startActivityForResult(takePictureIntent, requestCode);
            }
        }
    }



    public int getCodeTypeImage() {
        return codeTypeImage;
    }



    public String getImagePath() {
        return mCaptureImagePath;
    }

    public Uri getImageUri() {
        return imageUri;
    }

    public ImageView getImageView() {
        return mImageImg;
    }

    public int getImgSelected() {
        return imgSelected;
    }

    public Uri getSelectedUri() {
        return mSelectedUri;
    }

    public int getmCodeTake() {
        return mCodeTake;
    }

    /**
     * The empty state: all controls hidden, default border restored and the fixed default title
     * set. init, clearImager and the delete button all end here.
     */
    public void initImageControl() {
        mImageImg.setVisibility(GONE);
        mLLPickImage.setVisibility(GONE);
        mEditTv.setVisibility(GONE);
        mDeleteTv.setVisibility(GONE);
        mPickImg.setVisibility(GONE);
        llRoot.setBackgroundResource(R.drawable.bg_boder_defaut);
        setTitle("Upload mặt trước\n CMND", false);
    }

    public void initImageControlNoSetTitle() {
        mImageImg.setVisibility(GONE);
        mLLPickImage.setVisibility(GONE);
        mEditTv.setVisibility(GONE);
        mDeleteTv.setVisibility(GONE);
        mPickImg.setVisibility(GONE);
        llRoot.setBackgroundResource(R.drawable.bg_boder_defaut);
    }

    /**
     * Switches the slot to its "more" mode. The click handler reads onClickMore at click time, so
     * setOnClickMore may be called after this.
     */
    public void initTvMore() {
        mImageImg.setVisibility(GONE);
        mLLPickImage.setVisibility(GONE);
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

    /**
     * Asks for CAMERA alone from Android 10 on, and for CAMERA plus WRITE_EXTERNAL_STORAGE below
     * it. The camera opens only when needRequestPermissions returns false; otherwise nothing is
     * launched here, and callCameraIntent has no other caller, so another takePicture call is
     * needed after permissions are granted.
     */
    public void takePicture() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {//check xem có phải quyền trên ver 10 ko
            String[] TAKE_PICTURE_PERMISSIONS = new String[]{//neu co de check xem co du quyen camera k
                    Manifest.permission.CAMERA
            };

            if (PermissionUtils.needRequestPermissions(
                    mActivity, mFragment, TAKE_PICTURE_PERMISSIONS,
                    TAKE_PICTURE_PERMISSIONS_REQUEST_CODE)) {
            } else {
                callCameraIntent();
            }
        } else {//neu la ver duoi 10
            String[] TAKE_PICTURE_PERMISSIONS = new String[]{//neu co de check xem co du quyen camera k
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
            };

            if (PermissionUtils.needRequestPermissions(
                    mActivity, mFragment, TAKE_PICTURE_PERMISSIONS,
                    TAKE_PICTURE_PERMISSIONS_REQUEST_CODE)) {
            } else {
                callCameraIntent();
            }
        }

    }

    /**
     * The picked image comes back to the fragment under mCodeChoose, which is 0 if no code was
     * configured.
     */
    public void pickFromGallery() {
        Intent pickIntent = PhotoPickerUtils.createPickImageIntent(mActivity);
        pickIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        mFragment.startActivityForResult(pickIntent, mCodeChoose);
    }

    public void setActivity(FragmentActivity activity) {
        mActivity = activity;
    }

    public void setBackgroundRoot(int drawable) {
        llRoot.setBackgroundResource(drawable);
    }

    public void setCodeTypeImage(int codeTypeImage) {
        this.codeTypeImage = codeTypeImage;
    }

    public void setColorTitle(int color) {
        mTitle.setTextColor(color);
    }

    public void setFragment(Fragment f) {
        this.mFragment = f;
    }

    /**
     * Shows a preview and stores the Uri, delete callback and position for a later delete. With
     * isBitMap false, Glide loads asynchronously, tied to mActivity. With true, getBitmap decodes
     * synchronously, scaled to about 1.2 million pixels, and a failed decode leaves the preview
     * empty. Background 0 removes the empty-state border.
     */
    public void setImage(Uri uri, boolean isBitMap, DeleteLinkImageInterface listenerCalendar, int pos) {
        mDeleteListener = listenerCalendar;
        mPosition = pos;
        this.imageUri = uri;
        mImageImg.setVisibility(VISIBLE);
        mLLPickImage.setVisibility(VISIBLE);
        mEditTv.setVisibility(VISIBLE);
        if (hideButtonDelete) {
            mDeleteTv.setVisibility(GONE);
        } else {
            mDeleteTv.setVisibility(VISIBLE);
        }
        mPickImg.setVisibility(GONE);
        llRoot.setBackgroundResource(0);
        mEditTv.setImageResource(R.drawable.ic_edit_image);
        // Clears the old picture first, so it is not left on screen while the new one loads.
        mImageImg.setImageURI(null);
        if (!isBitMap)
            Glide.with(mActivity)
                    .load(uri)
                    .into(mImageImg);
        else
            mImageImg.setImageBitmap(getBitmap(uri));

        if (mListener != null) {
            mListener.handleImageChangedEvent();
        }
    }

    /**
     * Shows an already decoded bitmap, which must be non-null because its height is read. Max
     * height equals the bitmap's height, so the view never grows taller than the image; the
     * margins are 5 raw pixels. imageUri and the root background are left as they were.
     */
    public void setImageBitmap(Bitmap bitmap, DeleteLinkImageInterface listenerCalendar, int pos) {
        mDeleteListener = listenerCalendar;
        mPosition = pos;
        mImageImg.setVisibility(VISIBLE);
        mLLPickImage.setVisibility(VISIBLE);
        mEditTv.setVisibility(VISIBLE);
        if (hideButtonDelete) {
            mDeleteTv.setVisibility(GONE);
        } else {
            mDeleteTv.setVisibility(VISIBLE);
        }
        mPickImg.setVisibility(GONE);
        mEditTv.setImageResource(R.drawable.ic_edit_pre_pos);

        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp.setMargins(5, 0, 5, 0);
        mImageImg.setLayoutParams(lp);
        mImageImg.setMaxHeight(bitmap.getHeight());
        mImageImg.setImageBitmap(bitmap);
        if (mListener != null) {
            mListener.handleImageChangedEvent();
        }
    }

    /**
     * Puts the slot in preview mode with a white, empty image capped at 400 pixels high, with edit
     * and delete available but no picture content.
     */
    public void setImageWhite(DeleteLinkImageInterface listenerCalendar, int pos) {
        mDeleteListener = listenerCalendar;
        mPosition = pos;
        mImageImg.setVisibility(VISIBLE);
        mLLPickImage.setVisibility(VISIBLE);
        mEditTv.setVisibility(VISIBLE);
        if (hideButtonDelete) {
            mDeleteTv.setVisibility(GONE);
        } else {
            mDeleteTv.setVisibility(VISIBLE);
        }
        mPickImg.setVisibility(GONE);
        mEditTv.setImageResource(R.drawable.ic_edit_pre_pos);

        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp.setMargins(5, 0, 5, 0);
        mImageImg.setLayoutParams(lp);
        mImageImg.setImageBitmap(null);
        mImageImg.setMaxHeight(400);
        mImageImg.setBackgroundColor(getResources().getColor(R.color.white));

        if (mListener != null) {
            mListener.handleImageChangedEvent();
        }
    }

    /**
     * Returns this so the call can be chained.
     */
    public NewPickImageView setListener(ImageChangedListener listener) {
        mListener = listener;
        return this;
    }

    public void setOnClickMore(ClickMore onClickMore) {
        this.onClickMore = onClickMore;
    }

    public void setOnClickType(TypeCMTClick onClickType) {
        this.onClickType = onClickType;
    }

    public void setOnLoadImage(OnLoadImage onLoadImage) {
        this.onLoadImage = onLoadImage;
    }

    public void setOnlyCamera() {
        this.isOnlyCamera = true;
    }

    /**
     * Routes choose-area clicks only to TypeCMTClick and OpenCameraCustom, with no bottom sheet
     * and no clickPicture. The edit button replays that click. Each view keeps one click listener,
     * so whichever of this and setRequestCode runs last decides the choose-area behaviour; the
     * delete button is not wired here.
     */
    public void setOpenCameraCustom() {
        mChooseImageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickType != null) {
                    onClickType.clickType(codeTypeImage);
                }
                if (openCameraCustom != null) {
                    openCameraCustom.openCamera(codeTypeImage);
                }
            }
        });
        mEditTv.setOnClickListener(this::onOpenCameraClick);
    }

    public void setOpenCameraCustomListener(OpenCameraCustom o) {
        this.openCameraCustom = o;
    }

    /**
     * Stores the camera and gallery codes and wires the choose area, edit and delete buttons. Call
     * it after setActivity and setFragment are in place, because the handlers use them when
     * clicked.
     */
    public void setRequestCode(int codeTake, int codeChoose) {
        this.mCodeTake = codeTake;
        this.mCodeChoose = codeChoose;
        mChooseImageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Order on each click: ClickMore.clickPicture, then TypeCMTClick with the image
                // type code, then either the custom camera or the bottom sheet.
                if (onClickMore != null) {
                    onClickMore.clickPicture();
                }
                if (onClickType != null) {
                    onClickType.clickType(codeTypeImage);
                }
                // openCameraCustom is read at click time, so registering it after setRequestCode
                // still bypasses the bottom sheet.
                if (openCameraCustom != null) {
                    openCameraCustom.openCamera(codeTypeImage);
                } else {
                    launchPickImage(NewPickImageView.this, mPickImg.getVisibility() == VISIBLE ? mPickImg : mEditTv);
                }

            }
        });
        mEditTv.setOnClickListener(this::onRequestCodeClick);


        // Does the same as clearImager: clears the preview and uri, reports the stored position,
        // and returns to the default title and empty state.
        mDeleteTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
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

    /**
     * A comment-style title is black and left-aligned; otherwise it uses the app colour and is
     * centred.
     */
    public void setTitle(String text, boolean isComment) {
        mTitle.setText(text);
        if (isComment) {
            mTitle.setTextColor(Color.parseColor("#000000"));
            mTitle.setGravity(Gravity.LEFT);
        } else {
            mTitle.setTextColor(getResources().getColor(R.color.default_color_app));
            mTitle.setGravity(Gravity.CENTER);
        }
    }

    /**
     * Like initImageControlNoSetTitle, but it also drops the shown bitmap and leaves the root
     * background untouched.
     */
    public void setVisibilityViewHide() {
        mImageImg.setImageBitmap(null);
        mImageImg.setVisibility(GONE);
        mLLPickImage.setVisibility(GONE);
        mEditTv.setVisibility(GONE);
        mDeleteTv.setVisibility(GONE);
        mPickImg.setVisibility(GONE);
    }

    public void setmCodeChoose(int mCodeChoose) {
        this.mCodeChoose = mCodeChoose;
    }

    public void setmCodeTake(int mCodeTake) {
        this.mCodeTake = mCodeTake;
    }

    /**
     * Before Nougat, a unique temp file is created and its file Uri goes straight to the camera.
     * From Nougat on, a timestamp path is built, the camera gets a FileProvider Uri, and
     * mSelectedUri still holds the plain file Uri so the host can read the same file. An
     * IOException from file creation is logged and no intent is sent.
     */
    private void callCameraIntent() {
        try {
            if (!DeviceUtils.isNougat()) {
                File imageFile = createImageFile(mActivity);
                Uri imageUri = Uri.fromFile(imageFile);
                mSelectedUri = imageUri;
                dispatchTakePictureIntent(
                        mActivity,
                        mCodeTake,
                        imageUri);

            } else {
                mCaptureImagePath = getPathTempFile(mActivity);
                mSelectedUri = Uri.fromFile(new File(mCaptureImagePath));
                dispatchTakePictureIntentWithNougat(
                        mActivity,
                        mCodeTake,
                        mCaptureImagePath);
            }

        } catch (IOException exception) {
            Logger.getAnonymousLogger().log(
                    Level.SEVERE, "an exception was thrown", exception);
        }

    }

    /**
     * createTempFile adds generated characters after the prefix, giving
     * JPEG_<yyyyMMdd_HHmmss>_<chars>.jpg, so two captures in the same second get distinct files.
     * It throws IOException when the file cannot be created.
     */
    @SuppressLint("SimpleDateFormat")
    private File createImageFile(Context context) throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return File.createTempFile(imageFileName, ".jpg", storageDir);

    }

    /**
     * Decodes the image at about MAX_SIZE pixels while keeping its aspect ratio. The first pass
     * reads only the dimensions, a sample size is chosen, and the image is decoded and then scaled
     * exactly. Any exception, including a failed decode that leaves bitmap null, is logged and
     * gives null.
     */
    private Bitmap getBitmap(Uri i) {
        try {
            InputStream input = mActivity.getContentResolver().openInputStream(i);

            BitmapFactory.Options onlyBoundsOptions = new BitmapFactory.Options();
            onlyBoundsOptions.inJustDecodeBounds = true;
            // A bounds-only decode consumes the stream, which is why it is closed and the Uri
            // opened again for the real decode.
            BitmapFactory.decodeStream(input, null, onlyBoundsOptions);
            input.close();

            double originalSize =
                    onlyBoundsOptions.outHeight * onlyBoundsOptions.outWidth;
            double MAX_SIZE = 1200 * 1000;

            int resizeScale = 1;

            // Finds the smallest integer scale whose square brings the pixel count to MAX_SIZE or
            // below. Example, 4000x3000 = 12,000,000: scale 2 gives 3,000,000, scale 3 gives about
            // 1,333,333, and scale 4 gives 750,000, so the loop stops at 4.
            while (originalSize * (1 / Math.pow(resizeScale, 2)) > MAX_SIZE) {
                ++resizeScale;
            }

            input = mActivity.getContentResolver().openInputStream(i);

            Bitmap bitmap;
            if (resizeScale > 1) {
                // Stepping back one scale (4 to 3 in the example) keeps the sampled image above
                // MAX_SIZE, so the later exact resize only shrinks it and never enlarges it.
                // Images already at or under MAX_SIZE end at scale 1 and are decoded as they are.
                --resizeScale;

                BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
                bitmapOptions.inSampleSize = resizeScale;
                bitmap = BitmapFactory.decodeStream(input, null, bitmapOptions);


                // resize to desired dimensions
                int height = bitmap.getHeight();
                int width = bitmap.getWidth();

                // Solves x*y = MAX_SIZE with x/y equal to the image aspect ratio. For 4:3, y =
                // sqrt(1,200,000 / 1.333) ≈ 948 and x ≈ 1264, whatever size the sampled bitmap
                // came out at.
                double y = Math.sqrt(MAX_SIZE / (((double) width) / height));
                double x = (y / height) * width;

                Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, (int) x, (int) y, true);
                // The sampled bitmap is freed once the scaled copy exists, so only one full image
                // stays in memory.
                bitmap.recycle();
                bitmap = scaledBitmap;

            } else {
                bitmap = BitmapFactory.decodeStream(input);
            }

            input.close();
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            return bitmap;
        } catch (Exception e) {
            MyLogger.log(e);
            return null;
        }
    }

    /**
     * Receives the slot's image type code on every choose-area click, before any camera or picker
     * opens.
     */
    public interface TypeCMTClick {
        void clickType(int type);
    }

    public interface ImageChangedListener {

        void handleImageChangedEvent();
    }

    public interface OpenCameraCustom {
        void openCamera(int code);
    }

    /**
     * clickPicture fires on choose-area clicks wired by setRequestCode, clickDelete on every clear
     * or delete path, and clickMore from the "more" text.
     */
    public interface ClickMore {
        void clickMore();

        void clickPicture();

        void clickDelete();
    }

    public interface OnLoadImage {
        void onError(int code);
    }

    /**
     * A new sheet is built on each call and shown on the activity's fragment manager. Its camera
     * choice runs the permission-checked capture in takePicture, and its gallery choice runs
     * pickFromGallery.
     */
    private void pickImage(View view) {
        PickImageDialogBottomSheet sheet = new PickImageDialogBottomSheet();
        if (isOnlyCamera)
            sheet.setOnlyCamera();
        sheet.show(mActivity.getSupportFragmentManager(), sheet.getTag());
        sheet.setOnDismissListener(new PickImageDialogBottomSheet.OnActionListener() {
            @Override
            public void onCamera() {
                takePicture();
            }

            @Override
            public void onPickGallery() {
                pickFromGallery();
            }

            @Override
            public void onDismiss() {
            }
        });
    }

    /**
     * The edit button replays a choose-area click, so editing follows exactly the same path as a
     * first pick.
     */
    private void onOpenCameraClick(View v) {
        mChooseImageView.performClick();
    }

    /**
     * Same rerouting as onOpenCameraClick, installed by setRequestCode.
     */
    private void onRequestCodeClick(View v) {
        mChooseImageView.performClick();
    }

    /**
     * Binds the fields from the window's decor view instead of this widget, so the same ids are
     * looked up across the whole activity or dialog window.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

}
