/*
 * A compound Android view for picking one image from the camera or the gallery and previewing it
 * with edit and delete controls. The host must call setActivity, setFragment and then
 * setRequestCode (or setOpenCameraCustom) before taps do anything, because those calls install the
 * click listeners. A tap on the choose area goes either to an OpenCameraCustom callback or to a
 * bottom sheet whose choices start camera or gallery intents through the fragment's
 * startActivityForResult. The host gets the result and passes the Uri back to setImage or
 * setImage2, which decode, show and announce it through ImageChangedListener. Delete paths clear
 * the image and Uri, notify the registered listeners and restore the empty bordered state.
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
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Html;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.util.Executors;
import com.quarefen.myviettel.omnichanel.geminterface.DeleteLinkImageInterface;
import com.quarefen.myviettel.omnichanel.geminterface.DeleteLinkImageInterfaceV2;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.nhapthongtin.PickImageDialogBottomSheet;
import com.quarefen.myviettel.util.UtilsTTC;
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

import app.strings.ngun;

/**
 * Inflates its own child layout into itself, so the XML attributes from the PickImageView
 * styleable decide the title and the delete button before any host setup runs.
 */
public class NewPickImageViewV2 extends LinearLayout {

    static {
        ngun.uaya(NewPickImageViewV2.class, 27491, 27491);
    }

    private final static String FILE_PROVIDER_SUFFIX = null;

    /**
     * Shared by every instance and starts at 0, so the first getFreshInt call returns 1.
     */
    private final static AtomicInteger seed = new AtomicInteger(0);

    /**
     * Set by callCameraIntent to a file Uri of the capture target; gallery picks and setImage do
     * not change it.
     */
    private Uri mSelectedUri;

    /**
     * Static initializers run in textual order after seed is created, so these two take 1 and 2.
     * The take code is passed to the permission helper in takePicture so the permission result can
     * be matched.
     */
    public static final int TAKE_PICTURE_PERMISSIONS_REQUEST_CODE = getFreshInt();
    public static final int READ_EXTERNAL_STORAGE_PERMISSIONS_REQUEST_CODE = getFreshInt();

    protected ImageChangedListener mListener;
    private FragmentActivity mActivity;
    private Fragment mFragment;
    /**
     * Only the Nougat branch of callCameraIntent writes this, so getImagePath can return null or a
     * path from an earlier capture.
     */
    private String mCaptureImagePath;

    View mChooseImageView;
    TextView mTitle;
    ImageView mPickImg, mDeleteTv;
    ImageView mEditTvTop;
    ImageView mEditTv;
    ImageView mImageImg;
    ImageView mImgAdd;
    LinearLayout llRoot;
    CardView mLLPickImage;
    TextView mTvMore;
    /**
     * mCodeTake and mCodeChoose are the request codes that camera and gallery results come back
     * with, and they are set through setRequestCode.
     */
    private int mCodeTake;
    private int mCodeChoose;
    /**
     * Read from XML. It picks the title in setTitleImg and is passed, together with mCodeTypePick,
     * to the type, camera and delete callbacks.
     */
    private int codeTypeImage;
    private int mCodeTypePick;
    private String mTitleImg = "";

    /**
     * Index given to DeleteLinkImageInterface when the image is removed; set only through setImage
     * and setImage2.
     */
    private int mPosition;
    private int imgSelected;
    private boolean hideButtonDelete;
    private boolean isOnlyCamera;
    /**
     * Chooses which edit icon appears (top one when true) in setHideControl, setImage and
     * setImage2.
     */
    private boolean isShowEdtTop;
    /**
     * The Uri last shown through setImage or setImage2; every delete path sets it back to null.
     */
    private Uri imageUri;
    /**
     * When true, locally decoded bitmaps get a date text drawn on them before display.
     */
    private boolean showDate;

    private PickImageDialogBottomSheet pickImage;
    private DeleteLinkImageInterface mDeleteListener;
    private DeleteLinkImageInterfaceV2 mDeleteLinkImageInterfaceV2;
    private ClickMore onClickMore;
    private TypeCMTClick onClickType;
    private String TAG = "NewPickImageViewV2";
    private OnLoadImage onLoadImage;
    private OpenCameraCustom openCameraCustom;

    /**
     * Both constructors need an AttributeSet and both defer to init, so the view is meant to be
     * created from XML.
     */
    public NewPickImageViewV2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public NewPickImageViewV2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, defStyleAttr);
    }

    /**
     * These static helpers and their private targets all just performClick on the choose area, so
     * an edit icon tap replays whatever choose listener is installed at that moment (sheet flow or
     * custom camera flow).
     */
    public static void clickChooseImageOpenCamera(NewPickImageViewV2 newPickImageViewV2, View view) {
        newPickImageViewV2.performChooseImageClickOpenCamera(view);
    }

    private void performChooseImageClickOpenCamera(View view) {
        mChooseImageView.performClick();
    }

    public static void clickChooseImageOpenCameraTop(NewPickImageViewV2 newPickImageViewV2, View view) {
        newPickImageViewV2.performChooseImageClickOpenCameraTop(view);
    }

    private void performChooseImageClickOpenCameraTop(View view) {
        mChooseImageView.performClick();
    }

    public static void clickChooseImageRequest(NewPickImageViewV2 newPickImageViewV2, View view) {
        newPickImageViewV2.performChooseImageClickRequest(view);
    }

    private void performChooseImageClickRequest(View view) {
        mChooseImageView.performClick();
    }

    public static void clickChooseImageRequestTop(NewPickImageViewV2 newPickImageViewV2, View view) {
        newPickImageViewV2.performChooseImageClickRequestTop(view);
    }

    private void performChooseImageClickRequestTop(View view) {
        mChooseImageView.performClick();
    }

    /**
     * Static accessors that the anonymous listeners below use to read the instance's current
     * fields at click time rather than at creation time.
     */
    public static int getCodeTypeImage(NewPickImageViewV2 newPickImageViewV2) {
        return newPickImageViewV2.codeTypeImage;
    }

    public static int getCodeTypePick(NewPickImageViewV2 newPickImageViewV2) {
        return newPickImageViewV2.mCodeTypePick;
    }

    public static DeleteLinkImageInterfaceV2 getDeleteLinkImageInterfaceV2(NewPickImageViewV2 newPickImageViewV2) {
        return newPickImageViewV2.mDeleteLinkImageInterfaceV2;
    }

    public static DeleteLinkImageInterface getDeleteListener(NewPickImageViewV2 newPickImageViewV2) {
        return newPickImageViewV2.mDeleteListener;
    }

    private static String getAppImagePath(Context context) {
        return context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath();
    }

    /**
     * Atomic, so concurrent callers never get the same value. Values only grow, and any other
     * caller shifts the numbers later callers receive.
     */
    public static int getFreshInt() {
        return seed.incrementAndGet();
    }

    /**
     * Names the file after the current milliseconds, as Pictures/<millis>.JPG in the app's
     * external files dir; two calls in the same millisecond yield the same path.
     */
    public static String getPathTempFile(Context context) {
        long time = System.currentTimeMillis();
        Date date = new Date(time);
        return NewPickImageViewV2.getAppImagePath(context) + "/" + date.getTime() + ".JPG";
    }

    public static ClickMore getOnClickMore(NewPickImageViewV2 newPickImageViewV2) {
        return newPickImageViewV2.onClickMore;
    }

    public static TypeCMTClick getOnClickType(NewPickImageViewV2 newPickImageViewV2) {
        return newPickImageViewV2.onClickType;
    }

    public static int getPosition(NewPickImageViewV2 newPickImageViewV2) {
        return newPickImageViewV2.mPosition;
    }

    public static OpenCameraCustom getOpenCameraCustom(NewPickImageViewV2 newPickImageViewV2) {
        return newPickImageViewV2.openCameraCustom;
    }

    public static void clearImageUri(NewPickImageViewV2 newPickImageViewV2) {
        newPickImageViewV2.imageUri = null;
    }

    public static void showPickImageSheet(NewPickImageViewV2 newPickImageViewV2, ImageView view) {
        newPickImageViewV2.pickImage(view);
    }

    public static String getTitleImg(NewPickImageViewV2 newPickImageViewV2) {
        return newPickImageViewV2.mTitleImg;
    }

    /**
     * Turns the path into a content Uri through FileProvider with authority packageName +
     * ".provider". That authority must match a provider declared for the app whose paths cover the
     * Pictures dir, or getUriForFile throws.
     */
    private static Uri getUriNougat(String capturedImagePath, Activity activity) {
        File f = new File(capturedImagePath);
        return FileProvider.getUriForFile(activity.getApplicationContext(), activity.getPackageName() + ".provider", f);
    }

    /**
     * The Activity and Dialog overloads search the whole window, so they would rebind these fields
     * to the first views with these ids anywhere in it.
     */
    public void bindViewsByRBKPlugin(final Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(final Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * Each lookup is by id only; init passes this view so the fields point into the layout it just
     * inflated.
     */
    public void bindViewsByRBKPlugin(final View view) {
        llRoot = (LinearLayout) view.findViewById(R.id.llRoot);
        mTitle = (TextView) view.findViewById(R.id.pick_image_title);
        mPickImg = (ImageView) view.findViewById(R.id.pick_image_img);
        mImageImg = (ImageView) view.findViewById(R.id.pick_image_image_img);
        mEditTv = (ImageView) view.findViewById(R.id.pick_image_edit_tv);
        mEditTvTop = (ImageView) view.findViewById(R.id.pick_image_edit_top);
        mDeleteTv = (ImageView) view.findViewById(R.id.pick_image_delete_tv);
        mTvMore = (TextView) view.findViewById(R.id.tv_more);
        mChooseImageView = view.findViewById(R.id.layout_choose_img);
        mLLPickImage = (CardView) view.findViewById(R.id.ll_pick_image);
        mImgAdd = (ImageView) view.findViewById(R.id.img_add);
    }

    /**
     * Inflation must come before binding, or every lookup returns null; the TypedArray is recycled
     * only after every attribute has been read.
     */
    private void init(AttributeSet attrs, int defStyle) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.layout_pick_image_new2, this, true);

        bindViewsByRBKPlugin(this);

        // Load attributes
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.PickImageView, defStyle, 0);

        // Default 0 matches no case in setTitleImg, so mTitleImg stays the empty string.
        codeTypeImage = a.getInt(R.styleable.PickImageView_codeTypeImage, 0);
        mCodeTypePick = a.getInt(R.styleable.PickImageView_codeTypePick, 0);
        // Only fills mTitleImg; the title text view itself is written later by the delete handler
        // through setTitle.
        setTitleImg(codeTypeImage);

        Drawable pickImg = a.getDrawable(
                R.styleable.PickImageView_pickImageImg);
        if (pickImg != null) {
            mPickImg.setImageDrawable(pickImg);
        }

        hideButtonDelete = a.getBoolean(R.styleable.PickImageView_pickImageHideDeleteButton, false);

        // Hidden here once; setImage and setImage2 check the same flag again because they change
        // visibilities.
        if (hideButtonDelete)
            mDeleteTv.setVisibility(View.GONE);

        // Starts in the empty state: preview, card and buttons hidden, bordered background set.
        initImageControl();

        a.recycle();

    }

    /**
     * Codes 1 to 6 map to fixed title strings; any other code leaves the previous title unchanged.
     */
    private void setTitleImg(int codeTypeImage) {
        switch (codeTypeImage) {
            case 1:
                mTitleImg = getResources().getString(R.string.front_CMND_CCCD);
                break;
            case 2:
                mTitleImg = getResources().getString(R.string.back_CMND_CCCD);
                break;
            case 3:
                mTitleImg = getResources().getString(R.string.title_face);
                break;
            case 4:
                mTitleImg = getResources().getString(R.string.title_busin_license);
                break;
            case 5:
                mTitleImg = getResources().getString(R.string.title_author_letter);
                break;
            case 6:
                mTitleImg = getResources().getString(R.string.img_passport);
                break;
        }
    }

    /**
     * Needs mActivity for the fragment manager. The listener is attached after show, which is fine
     * because its callbacks only fire on a user choice in the sheet.
     */
    private void pickImage(View view) {
        PickImageDialogBottomSheet pickImageDialogBottomSheet = new PickImageDialogBottomSheet();
        // Flag set by setOnlyCamera is forwarded so the sheet offers only the camera choice.
        if (isOnlyCamera) pickImageDialogBottomSheet.setOnlyCamera();
        pickImageDialogBottomSheet.show(mActivity.getSupportFragmentManager(),
                pickImageDialogBottomSheet.getTag());
        pickImageDialogBottomSheet.setOnDismissListener(new PickImageDialogBottomSheet.OnActionListener() {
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
     * Hiding removes delete and both edit icons. Unhiding shows only one edit icon and leaves the
     * delete button as it was.
     */
    public void setHideControl(boolean hide) {
        if (hide) {
            mDeleteTv.setVisibility(View.GONE);
            mEditTv.setVisibility(GONE);
            mEditTvTop.setVisibility(GONE);
        } else {
            if (isShowEdtTop) {
                mEditTvTop.setVisibility(VISIBLE);
                mEditTv.setVisibility(GONE);
            } else {
                mEditTv.setVisibility(View.VISIBLE);
                mEditTvTop.setVisibility(GONE);
            }
        }
    }

    /**
     * Besides storing the codes, this installs all three tap listeners; calling it after
     * setOpenCameraCustom restores the sheet flow and also sets the delete handler.
     */
    public void setRequestCode(int codeTake, int codeChoose) {
        this.mCodeTake = codeTake;
        this.mCodeChoose = codeChoose;

        mChooseImageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Order on a choose tap: clickPicture, then clickType with the image code, then
                // either the custom camera or the bottom sheet, never both.
                if (getOnClickMore(NewPickImageViewV2.this) != null)
                    getOnClickMore(NewPickImageViewV2.this).clickPicture();

                if (getOnClickType(NewPickImageViewV2.this) != null)
                    getOnClickType(NewPickImageViewV2.this).clickType(codeTypeImage);

                if (getOpenCameraCustom(NewPickImageViewV2.this) != null) {
                    getOpenCameraCustom(NewPickImageViewV2.this).openCamera(codeTypeImage, mCodeTypePick);
                } else {
                    showPickImageSheet(NewPickImageViewV2.this, mPickImg.getVisibility() == VISIBLE ? mPickImg : mEditTv);
                }
            }
        });

        // Edit icons do not open anything themselves; they replay the choose area click above.
        mEditTv.setOnClickListener(view -> clickChooseImageRequest(this, view));
        mEditTvTop.setOnClickListener(view -> clickChooseImageRequestTop(this, view));

        mDeleteTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets the title to the type's name, centered and parsed as HTML, and shows the
                // add icon again before clearing the picture.
                setColorTitle(getResources().getColor(R.color.color_44494D));
                setTitle(getTitleImg(NewPickImageViewV2.this), true);
                mImgAdd.setVisibility(VISIBLE);
                // Both the Uri and the bitmap are cleared so neither kind of source stays drawn.
                mImageImg.setImageURI(null);
                mImageImg.setImageBitmap(null);
                clearImageUri(NewPickImageViewV2.this);
                // Three listeners are told in turn: ClickMore, the position based delete listener,
                // and the V2 listener with pick and image codes.
                if (getOnClickMore(NewPickImageViewV2.this) != null)
                    getOnClickMore(NewPickImageViewV2.this).clickDelete();
                if (getDeleteListener(NewPickImageViewV2.this) != null)
                    getDeleteListener(NewPickImageViewV2.this).onDeleteLinkImage(getPosition(NewPickImageViewV2.this));
                if (getDeleteLinkImageInterfaceV2(NewPickImageViewV2.this) != null)
                    getDeleteLinkImageInterfaceV2(NewPickImageViewV2.this).onDeleteImg(getCodeTypePick(NewPickImageViewV2.this), getCodeTypeImage(NewPickImageViewV2.this));
                // Hides preview and buttons and puts the border background back.
                initImageControl();
            }
        });
    }

    /**
     * Replaces the choose listener with one that skips clickPicture and never shows the sheet;
     * with no OpenCameraCustom set, a tap only reports the type. The delete button gets no handler
     * here.
     */
    public void setOpenCameraCustom() {
        mChooseImageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getOnClickType(NewPickImageViewV2.this) != null)
                    getOnClickType(NewPickImageViewV2.this).clickType(codeTypeImage);

                if (getOpenCameraCustom(NewPickImageViewV2.this) != null)
                    getOpenCameraCustom(NewPickImageViewV2.this).openCamera(codeTypeImage, mCodeTypePick);

            }
        });

        mEditTv.setOnClickListener(view -> clickChooseImageOpenCamera(this, view));
        mEditTvTop.setOnClickListener(view -> clickChooseImageOpenCameraTop(this, view));
    }

    /**
     * Only stores the code; unlike setRequestCode it installs no listeners.
     */
    public void setmCodeTake(int mCodeTake) {
        this.mCodeTake = mCodeTake;
    }

    /**
     * Returns this so the call can be chained.
     */
    public NewPickImageViewV2 setListener(ImageChangedListener listener) {
        this.mListener = listener;
        return this;
    }

    /**
     * Both enabled and clickable are turned off; initImageControlSetTitleV1(String) is the call in
     * this class that turns them back on.
     */
    public void disableEditImg() {
        mChooseImageView.setEnabled(false);
        mChooseImageView.setClickable(false);
        mEditTv.setVisibility(GONE);
        mEditTvTop.setVisibility(GONE);
    }

    /**
     * Stores the delete callbacks and position used later by the delete handler and clearImager,
     * then switches to the filled state.
     */
    public void setImage(Uri imageUri, boolean isLocalImage, DeleteLinkImageInterface deleteListener, DeleteLinkImageInterfaceV2 deleteLinkImageInterfaceV2, int position) {
        mDeleteListener = deleteListener;
        mDeleteLinkImageInterfaceV2 = deleteLinkImageInterfaceV2;
        mPosition = position;
        this.imageUri = imageUri;
        mImageImg.setVisibility(VISIBLE);
        mLLPickImage.setVisibility(VISIBLE);

        if (isShowEdtTop) {
            mEditTvTop.setVisibility(VISIBLE);
            mEditTv.setVisibility(GONE);
        } else {
            mEditTv.setVisibility(VISIBLE);
            mEditTvTop.setVisibility(GONE);
        }

        if (hideButtonDelete) {
            mDeleteTv.setVisibility(GONE);
        }

        mImgAdd.setVisibility(GONE);
        mPickImg.setVisibility(GONE);

        // Removes the border background that initImageControl set for the empty state.
        llRoot.setBackgroundResource(0);
        mEditTv.setImageResource(R.drawable.ic_edit_white);
        // Clears the old picture first, so nothing stale shows while a remote load is still
        // pending.
        mImageImg.setImageURI(null);
        mChooseImageView.clearFocus();
        if (!isLocalImage) {
            // Disk and memory caches are both off, so each call fetches the Uri again and a
            // changed picture at the same address is shown fresh. Glide.with(this) ties the
            // request to this view.
            RequestBuilder<Bitmap> requestBuilder = Glide.with(this).asBitmap().load(imageUri).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);
            requestBuilder.into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                    // Fires later on the main thread. Example: view width 600 and bitmap 1000x750
                    // give ratio 0.75, so the bitmap is scaled to 600x450.
                    int imageViewWidth = mImageImg.getMeasuredWidth();
                    if (imageViewWidth == 0) {
                        // ImageView has not yet been measured, use original image size
                        mImageImg.setImageBitmap(bitmap);
                    } else {
                        // Scale the bitmap proportionally to fit the ImageView width
                        double bitmapAspectRatio = (double) bitmap.getHeight() / bitmap.getWidth();
                        int scaledBitmapHeight = (int) (imageViewWidth * bitmapAspectRatio);
                        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, imageViewWidth, scaledBitmapHeight, false);
                        mImageImg.setImageBitmap(scaledBitmap);
                    }
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });
        } else {
            // tính toán kch thước của bitmap để ko bị quá lớn
            Bitmap bitmap = getBitmap(imageUri);
            if (showDate) {
                bitmap = UtilsTTC.drawTextToBitmapToLeft(getContext(),
                        bitmap, UtilsTTC.formatDateCMT(getContext()));
            }

            mImageImg.setImageBitmap(bitmap);
        }
        // Fires right away, so for remote images listeners hear of the change before the bitmap
        // has arrived.
        if (mListener != null) mListener.handleImageChangedEvent();
    }

    /**
     * Same setup as setImage, but the picture is always decoded through the content resolver and
     * then cropped vertically.
     */
    public void setImage2(Uri imageUri, boolean isLocalImage, DeleteLinkImageInterface deleteListener, DeleteLinkImageInterfaceV2 deleteLinkImageInterfaceV2, int position) {
        mDeleteListener = deleteListener;
        mDeleteLinkImageInterfaceV2 = deleteLinkImageInterfaceV2;
        mPosition = position;
        this.imageUri = imageUri;
        mImageImg.setVisibility(VISIBLE);
        mLLPickImage.setVisibility(VISIBLE);

        if (isShowEdtTop) {
            mEditTvTop.setVisibility(VISIBLE);
            mEditTv.setVisibility(GONE);
        } else {
            mEditTv.setVisibility(VISIBLE);
            mEditTvTop.setVisibility(GONE);
        }

        if (hideButtonDelete) {
            mDeleteTv.setVisibility(GONE);
        }

        mImgAdd.setVisibility(GONE);
        mPickImg.setVisibility(GONE);

        llRoot.setBackgroundResource(0);
        mEditTv.setImageResource(R.drawable.ic_edit_white);
        mImageImg.setImageURI(null);

        // tính toán kch thước của bitmap để ko bị quá lớn
        Bitmap bitmap = getBitmap(imageUri);
        if (bitmap != null) {
            int originalWidth = bitmap.getWidth();
            int originalHeight = bitmap.getHeight();

            int maxHeight = 400;
            int minHeight = 200;

            // Example: height 900 keeps rows 200 to 699 (900 - 400 = 500 rows); a height of 400 or
            // less is left whole.
            if (originalHeight > maxHeight) {
            // Taller than maxHeight: cut minHeight pixels off the top and off the bottom
                bitmap = Bitmap.createBitmap(bitmap, 0, minHeight, originalWidth,
                         originalHeight - maxHeight);
            }

            if (bitmap != null) {
                if (showDate) {
                    bitmap = UtilsTTC.drawTextToBitmapToLeft(getContext(),
                            bitmap, UtilsTTC.formatDateCMT(getContext()));
                }

                mImageImg.setImageBitmap(bitmap);
            } else {
                if (showDate) {
                    bitmap = UtilsTTC.drawTextToBitmapToLeft(getContext(),
                            bitmap, UtilsTTC.formatDateCMT(getContext()));
                }

                mImageImg.setImageBitmap(bitmap);
            }

                // Forces a redraw after the new bitmap is set.
                mImageImg.invalidate();
        }
        if (mListener != null) mListener.handleImageChangedEvent();
    }

    /**
     * Two passes over the stream: first only the bounds, then the real decode. Needs mActivity
     * set; any exception is logged and null returned.
     */
    private Bitmap getBitmap(Uri imageUri) {
        try {
            InputStream in = mActivity.getContentResolver().openInputStream(imageUri);

            // Decode image size
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;

            BitmapFactory.decodeStream(in, null, o);
            in.close();

            int scale = 1;
            // Finds the first whole scale whose area drops to 1.2 million or less. Example:
            // 4000x3000 (12,000,000) gives 3,000,000 at scale 2, about 1,333,333 at 3 and 750,000
            // at 4, so the loop stops at 4.
            while ((o.outWidth * o.outHeight) * (1 / Math.pow(scale, 2)) > 1200000) {
                scale++;
            }

            in = mActivity.getContentResolver().openInputStream(imageUri);

            Bitmap b = null;
            if (scale > 1) {
                // Steps back one (4 to 3 in the example) so the sampled bitmap stays larger than
                // the target and is then scaled down, not up.
                scale--;
                // Scale to max possible inSampleSize that still yields an image
                // larger than target
                o = new BitmapFactory.Options();
                o.inSampleSize = scale;

                b = BitmapFactory.decodeStream(in, null, o);

                // Resize to the exact size required
                int height = b.getHeight();
                int width = b.getWidth();
                // Solves width * height = 1,200,000 at the same aspect ratio. Example: a 4:3
                // bitmap gives y = sqrt(1,200,000 / 1.333), about 948, and x about 1264.
                double y = Math.sqrt(1200000
                        / ((double) width / height));

                double x = (y / height) * width;

                Bitmap scaledBitmap = Bitmap.createScaledBitmap(b, (int) x,
                        (int) y, true);
                // createScaledBitmap can hand back the source itself when the size is unchanged,
                // so recycling only a different object keeps the returned bitmap usable.
                if (scaledBitmap != b) {
                    b.recycle();
                }

                b = scaledBitmap;
            } else {
                // Images of 1.2 million pixels or fewer are decoded at full size.
                b = BitmapFactory.decodeStream(in);
            }
            in.close();

            int w = b.getWidth();
            int h = b.getHeight();
            return b;
        }

        catch ( Exception e )
        {
            MyLogger.log(e);
        }

        return null;
    }

    public ImageView getImageView() {
        return mImageImg;
    }

    public TextView getTxtTitle() {
        return mTitle;
    }

    /**
     * Clears the picture and notifies ClickMore and the position listener, but unlike the delete
     * button it leaves the title and add icon alone and does not call the V2 listener.
     */
    public void clearImager() {
        mImageImg.setImageURI(null);
        mImageImg.setImageBitmap(null);
        imageUri = null;
        if (onClickMore != null)
            onClickMore.clickDelete();
        if (mDeleteListener != null)
            mDeleteListener.onDeleteLinkImage(mPosition);
        initImageControl();
    }

    public void changeImageEdit(int resource) {
        mEditTv.setImageResource(resource);
    }

    /**
     * From Android Q the capture file sits in app-specific storage, so only CAMERA is asked for;
     * older versions also ask for write access.
     */
    public void takePicture() {
        final String[] permissions;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            permissions = new String[]{Manifest.permission.CAMERA};
        } else {
            permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA};
        }

        // The camera opens here only when the helper returns false; otherwise nothing is launched,
        // and the request code lets the permission result be matched.
        if (!PermissionUtils.needRequestPermissions(mActivity, mFragment, permissions,
                TAKE_PICTURE_PERMISSIONS_REQUEST_CODE)) {
            callCameraIntent();
        }
    }

    /**
     * The result arrives in mFragment's onActivityResult under mCodeChoose, so setFragment and
     * setRequestCode must come first.
     */
    public void pickFromGallery() {
        Intent intent = PhotoPickerUtils.createPickImageIntent(mActivity);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        mFragment.startActivityForResult(intent, mCodeChoose);
    }

    /**
     * Both branches record the target as a file Uri in mSelectedUri. On Nougat and later the
     * camera itself is given a FileProvider content Uri for the same path.
     */
    private void callCameraIntent() {
        File image = null;
        try {
            if (!DeviceUtils.isNougat()) {
                image = createImageFile(mActivity);
                mSelectedUri = Uri.fromFile(image);
                dispatchTakePictureIntent(mActivity, mCodeTake, mSelectedUri);
            } else {
                mCaptureImagePath = NewPickImageViewV2.getPathTempFile(mActivity);
                mSelectedUri = Uri.fromFile(new File(mCaptureImagePath));
                dispatchTakePictureIntentWithNougat(mActivity, mCodeTake, mCaptureImagePath);
            }
        } catch (IOException e) {
            // Only createImageFile declares IOException, so this catch covers the pre-Nougat file
            // creation.
            Logger.getAnonymousLogger().log(Level.SEVERE, "an exception was thrown", e);
        }
    }

    /**
     * createTempFile adds its own unique part between prefix and suffix, so two captures in the
     * same second still get different files.
     */
    private File createImageFile(Context context) throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return File.createTempFile(imageFileName, /* prefix */
                ".jpg", /* suffix */
                storageDir /* directory */);
    }

    /**
     * Launches only when some app handles the capture action and the Uri is non-null; otherwise
     * the call does nothing.
     */
    public void dispatchTakePictureIntent(Activity activity, int requestCode, Uri uri) {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(activity.getPackageManager()) != null && uri != null) {
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            mFragment.startActivityForResult(takePictureIntent, requestCode);
        }
    }

    /**
     * The content Uri is built only after a camera app is found and the path is non-null, and the
     * read grant is added for the camera app.
     */
    public void dispatchTakePictureIntentWithNougat(Activity activity, int requestCode,
                                                    String capturedImagePath) {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(activity.getPackageManager()) != null) {
            if (capturedImagePath != null) {
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, NewPickImageViewV2.getUriNougat(capturedImagePath, activity));
                takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                mFragment.startActivityForResult(takePictureIntent, requestCode);
            }
        }
    }

    /**
     * The activity supplies the fragment manager, package manager and content resolver used by the
     * pick, camera and decode paths.
     */
    public void setActivity(FragmentActivity activity) {
        this.mActivity = activity;
    }

    /**
     * All camera and gallery launches go through this fragment, so results come back to it rather
     * than to the activity.
     */
    public void setFragment(Fragment fragment) {
        this.mFragment = fragment;
    }

    public void setColorTitle(int color) {
        mTitle.setTextColor(color);
    }

    /**
     * File Uri of the last camera target, including when the capture was cancelled.
     */
    public Uri getSelectedUri() {
        return mSelectedUri;
    }

    public String getImagePath() {
        return mCaptureImagePath;
    }


    public Uri getImageUri() {
        return imageUri;
    }

    /**
     * There is no matching call in this class that turns camera-only mode off again.
     */
    public void setOnlyCamera() {
        this.isOnlyCamera = true;
    }

    /**
     * Called at the end of setImage and setImage2.
     */
    public interface ImageChangedListener {
        void handleImageChangedEvent();
    }

    public void setOnClickMore(ClickMore onClickMore) {
        this.onClickMore = onClickMore;
    }

    /**
     * clickMore comes from the more text, clickDelete from the delete paths, clickPicture from
     * choose taps installed by setRequestCode.
     */
    public interface ClickMore {
        void clickMore();

        void clickDelete();

        void clickPicture();
    }

    public void setOnClickType(TypeCMTClick onClickType) {
        this.onClickType = onClickType;
    }

    /**
     * Receives codeTypeImage on every choose tap.
     */
    public interface TypeCMTClick {
        void clickType(int type);
    }

    public void setOnLoadImage(OnLoadImage onLoadImage) {
        this.onLoadImage = onLoadImage;
    }

    public interface OnLoadImage {
        void onError(int code);
    }

    public void setOpenCameraCustomListener(OpenCameraCustom openCameraCustom) {
        this.openCameraCustom = openCameraCustom;
    }

    /**
     * Receives the image code and pick code; when set, it replaces the bottom sheet entirely.
     */
    public interface OpenCameraCustom {
        void openCamera(int type, int codeTypePick);
    }

    /**
     * Like initImageControl but it also drops the bitmap and keeps the current background.
     */
    public void setVisibilityViewHide() {
        mImageImg.setImageBitmap(null);
        mImageImg.setVisibility(View.GONE);
        mLLPickImage.setVisibility(View.GONE);
        mEditTv.setVisibility(GONE);
        mEditTvTop.setVisibility(GONE);
        mDeleteTv.setVisibility(GONE);
        mPickImg.setVisibility(GONE);
    }

    public void setShowEdtTop(boolean showEdtTop) {
        this.isShowEdtTop = showEdtTop;
    }

    /**
     * Width is taken in pixels and written straight into the existing layout params; requestLayout
     * applies it.
     */
    public void setLayouCardView(int width) {
        mLLPickImage.getLayoutParams().width = width;
        mLLPickImage.requestLayout();
    }

    /**
     * The value, in pixels, becomes the image view's height.
     */
    public void setLayoutHeightImg(int width) {
        mImageImg.getLayoutParams().height = width;
        mImageImg.requestLayout();
    }

    public void setLayoutImageView(int width) {
        mImageImg.getLayoutParams().width = width;
        mImageImg.requestLayout();
    }

    public void setScaleTypeImg(ImageView.ScaleType scaleType) {
        mImageImg.setScaleType(scaleType);
        mImageImg.requestLayout();
    }

    /**
     * Converts dp to pixels first: 8 dp on a density of 2.0 gives 16 px. The title's layout params
     * must be margin params, or the cast fails.
     */
    public void setMarginTopTitle(int topMargin) {
        float marginRight = topMargin;
        int pixel = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, marginRight, mTitle.getResources()
                .getDisplayMetrics());

        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mTitle.getLayoutParams();
        params.topMargin = pixel;
        mTitle.setLayoutParams(params);
    }

    public void setShowDate(boolean showDate) {
        this.showDate = showDate;
    }

    /**
     * When true the text is centered and parsed as HTML; when false it is left-aligned plain text.
     */
    public void setTitle(String text, boolean when) {
        if (when) {
            mTitle.setGravity(Gravity.CENTER);
            mTitle.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY));
        } else {
            mTitle.setGravity(Gravity.LEFT);
            mTitle.setText(text);
        }
    }

    /**
     * The empty state: preview, card and all buttons hidden and the border drawn; the title, add
     * icon and image data are not touched.
     */
    public void initImageControl() {
        mImageImg.setVisibility(GONE);
        mLLPickImage.setVisibility(GONE);
        mEditTv.setVisibility(GONE);
        mEditTvTop.setVisibility(GONE);
        mDeleteTv.setVisibility(GONE);
        mPickImg.setVisibility(GONE);

        llRoot.setBackgroundResource(R.drawable.bg_boder_img_khdn);
    }

    /**
     * Full reset that also notifies ClickMore and the position listener (not the V2 one) and shows
     * the add icon, without changing the title.
     */
    public void initImageControlSetTitleV1() {
        mImageImg.setImageURI(null);
        mImageImg.setImageBitmap(null);
        imageUri = null;
        if (onClickMore != null)
            onClickMore.clickDelete();
        if (mDeleteListener != null)
            mDeleteListener.onDeleteLinkImage(mPosition);

        mImageImg.setVisibility(GONE);
        mLLPickImage.setVisibility(GONE);
        mEditTv.setVisibility(GONE);
        mEditTvTop.setVisibility(GONE);
        mDeleteTv.setVisibility(GONE);
        mPickImg.setVisibility(GONE);

        mImgAdd.setVisibility(VISIBLE);
        llRoot.setBackgroundResource(R.drawable.bg_boder_img_khdn);
    }

    /**
     * Same reset, then sets a plain centered title and re-enables the choose area that
     * disableEditImg turned off.
     */
    public void initImageControlSetTitleV1(String title) {
        mImageImg.setImageURI(null);
        mImageImg.setImageBitmap(null);
        imageUri = null;
        if (onClickMore != null)
            onClickMore.clickDelete();
        if (mDeleteListener != null)
            mDeleteListener.onDeleteLinkImage(mPosition);

        mImageImg.setVisibility(GONE);
        mLLPickImage.setVisibility(GONE);
        mEditTv.setVisibility(GONE);
        mEditTvTop.setVisibility(GONE);
        mDeleteTv.setVisibility(GONE);
        mPickImg.setVisibility(GONE);

        mImgAdd.setVisibility(VISIBLE);
        llRoot.setBackgroundResource(R.drawable.bg_boder_img_khdn);

        mTitle.setGravity(Gravity.CENTER);
        mTitle.setText(title);
        mChooseImageView.setEnabled(true);
        mChooseImageView.setClickable(true);
    }

    /**
     * không set title in trong initImageControl
     */
    public void initImageControlNoSetTitle() {
        // Same steps as initImageControl.
        mImageImg.setVisibility(GONE);
        mLLPickImage.setVisibility(GONE);
        mEditTv.setVisibility(GONE);
        mEditTvTop.setVisibility(GONE);
        mDeleteTv.setVisibility(GONE);
        mPickImg.setVisibility(GONE);

        llRoot.setBackgroundResource(R.drawable.bg_boder_img_khdn);
    }

    /**
     * Shows the more text in place of the image controls. The ClickMore listener is read at tap
     * time, so setOnClickMore may be called after this.
     */
    public void initTvMore() {
        mImageImg.setVisibility(GONE);
        mLLPickImage.setVisibility(GONE);
        mEditTv.setVisibility(GONE);
        mEditTvTop.setVisibility(GONE);
        mDeleteTv.setVisibility(GONE);
        mPickImg.setVisibility(GONE);
        mTvMore.setVisibility(VISIBLE);
        mTvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getOnClickMore(NewPickImageViewV2.this) != null)
                    getOnClickMore(NewPickImageViewV2.this).clickMore();
            }
        });
    }
}
