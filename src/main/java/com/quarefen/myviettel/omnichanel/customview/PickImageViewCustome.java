/*
 * Custom layout widget that lets the user pick one image from the camera, the gallery or a
 * liveness-check capture flow, then shows it. Setup needs setActivity, setFragment and
 * setRequestCode, in any order, before the first tap. setRequestCode wires the click handlers that
 * lead to the pickImage popup, and then to takePicture or pickFromGallery. Camera and gallery
 * results come back to the hosting fragment, which calls setImage with the chosen URI. setImage
 * decodes a downscaled bitmap and shows it in two image views. Delete clears the view back to its
 * empty pick state and notifies the ClickMore and DeleteLinkImageInterface listeners.
 */
package com.quarefen.myviettel.omnichanel.customview;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.PopupMenu;
import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.obtevo.UIButtonCustom;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.UpdateInfoFragment;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.cameraview.CameraActivity;
import com.quarefen.myviettel.omnichanel.geminterface.DeleteLinkImageInterface;
import com.quarefen.myviettel.omnichanel.utils.ViewUtils;
import com.gemvietnam.base.BaseGlobalActivity;
import com.gemvietnam.utils.DeviceUtils;
import com.gemvietnam.utils.PermissionUtils;
import com.gemvietnam.utils.PhotoPickerUtils;
import com.gemvietnam.utils.StringUtils;
import com.gemvietnam.utils.image.ImageUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.util.MyLogger;
import com.taltenix.beeocr.BeeOcr;
import com.taltenix.beeocr.BeeOcrCallback;
import com.taltenix.beeocr.OnResultDataOldProfile;
import com.taltenix.beeocr.model.CapturedPicture;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Holds two image views that get the same bitmap: mImageImg for the default layout and
 * mImageImgLanger for the portrait case. The setTitle methods and setLanger choose which of the
 * two is visible.
 */
public class PickImageViewCustome extends LinearLayout {

    TextView mTitle;
    ImageView mImageImg;
    ImageView mImageImgLanger;

    protected ImageView mEditTv;

    CardView cv;
    TextView img_cus_sign;

    /**
     * Request code used when starting the camera intent; set through the first argument of
     * setRequestCode.
     */
    private int mCodeTake;

    /**
     * Request code used when starting the fallback gallery intent; set through the second argument
     * of setRequestCode.
     */
    private int mCodeChoose;
    private String TAG = "PickImageViewCustome";
    private static final String FILE_PROVIDER_SUFFIX = ".provider";

    protected UIButtonCustom mDeleteTv;

    LinearLayout llPickImage;
    View mChooseImageView;

    private Activity mActivity;
    private Fragment mFragment;
    /**
     * Returned by getImagePath; only setImagePath writes it, so this class never fills it itself.
     */
    private String mCaptureImagePath;

    /**
     * These four flags are set to true by their setters and never reset; callCameraIntent checks
     * them in a fixed order to choose the capture flow.
     */
    private boolean onlyCamera = false;
    private boolean frontHorizontal = false;
    private boolean endHorizontal = false;
    private boolean face = false;

    private BaseGlobalActivity.PickImageResult pickImageResult;

    /**
     * Shared counter behind getFreshInt, so every value it hands out in the process is distinct.
     */
    private static final AtomicInteger seed = new AtomicInteger();

    /**
     * get a fresh unused int value
     *
     * @return int
     */
    public static int getFreshInt() {
        // incrementAndGet is atomic, so concurrent callers never get the same value; the first
        // value is 1.
        return seed.incrementAndGet();
    }

    /**
     * Static fields are set in the order they appear, after seed exists, so these two codes get 1
     * and 2 when the class loads.
     */
    private static final int TAKE_PICTURE_PERMISSIONS_REQUEST_CODE = getFreshInt();
    private static final int READ_EXTERNAL_STORAGE_PERMISSIONS_REQUEST_CODE = getFreshInt();

    protected ImageChangedListener mListener;

    private ClickMore onClickMore;
    /**
     * Read and written only through getSelectedUri and setSelectedUri; this class never sets it
     * itself.
     */
    private Uri mSelectedUri;

    /**
     * URI the camera was told to write to, kept so the host can read it back through
     * getTempSelectedUri once the capture result arrives.
     */
    private Uri tempSelectedUri;
    private String tempCaptureImagePath;

    private ILoadImageBiometricAI mLoadImageBiometricAIListener;

    public void setLoadImageBiometricAIListener(ILoadImageBiometricAI mLoadImageBiometricAIListener) {
        this.mLoadImageBiometricAIListener = mLoadImageBiometricAIListener;
    }

    public void setFace() {
        this.face = true;
    }

    public interface ImageChangedListener {
        void handleImageChangedEvent();
    }

    public interface ClickMore {
        void clickMore();

        void clickDelete();

        void clickPicture();
    }

    public interface ILoadImageBiometricAI {
        void loadImage(Uri uri);
    }

    public interface OnLoadImage {
        void onError(int error);
    }

    public PickImageViewCustome setListener(ImageChangedListener mListener) {
        this.mListener = mListener;
        return this;
    }

    public void setOnClickMore(ClickMore onClickMore) {
        this.onClickMore = onClickMore;
    }

    private int mPosition;
    private DeleteLinkImageInterface mDeleteListener;
    private OnLoadImage onLoadImage;
    /**
     * Last URI passed to setImage; the delete paths set it back to null.
     */
    private Uri imageUri;

    public void setOnLoadImage(OnLoadImage onLoadImage) {
        this.onLoadImage = onLoadImage;
    }

    public PickImageViewCustome(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both constructors go through init, so inflating from XML and the three-argument form set
        // up the same way.
        init(attrs, 0);
    }

    public PickImageViewCustome(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    public ImageView getImageView() {
        return this.mImageImg;
    }

    private void init(AttributeSet attrs, int defStyle) {

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflates into this LinearLayout and attaches the result, so the findViewById calls below
        // search its new children.
        inflater.inflate(getLayoutId(), this, true);

        bindViewsByRBKPlugin(this);

        // Load attributes
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.PickImageView, defStyle, 0);

        // Reads the title from index 3 of the PickImageView styleable; the result is null when the
        // attribute is absent.
        String titleText = a.getString(3);
        mTitle.setText(titleText);


        // Starts the view in its empty pick state before any image is set; the TypedArray is
        // recycled only after the title has been read.
        initImageControl();
        a.recycle();
    }

    public void setTitle(int nativeTitle) {
        ViewUtils.setTextFromHtml(mTitle, getContext().getString(nativeTitle));
    }

    public void setTitle(String nativeTitle) {
        // The raw text always goes to img_cus_sign. The header and the visible image view are then
        // chosen by comparing the text with known label strings. Only the portrait label shows the
        // wider view; any other or unknown text falls through to the after-face default.
        img_cus_sign.setText(nativeTitle);
        if(nativeTitle.equals(getResources().getString(R.string.upload_portrait))){
            mTitle.setText(getResources().getString(com.sellania.vietteldiscovery.R.string.image_portrait));
            mImageImg.setVisibility(GONE);
            mImageImgLanger.setVisibility(VISIBLE);
        }else if(nativeTitle.equals(getResources().getString(R.string.upload_ahead_face))){
            mTitle.setText(getResources().getString(R.string.image_ahead_face));
            mImageImg.setVisibility(VISIBLE);
            mImageImgLanger.setVisibility(GONE);
        }else if(nativeTitle.equals(getResources().getString(R.string.upload_ahead_face_standardized))){
            mTitle.setText(getResources().getString(R.string.image_ahead_face_1));
            mImageImg.setVisibility(VISIBLE);
            mImageImgLanger.setVisibility(GONE);
        }else if(nativeTitle.equals(getResources().getString(R.string.upload_after_face_standardized))){
            mTitle.setText(getResources().getString(R.string.image_after_face_1));
            mImageImg.setVisibility(VISIBLE);
            mImageImgLanger.setVisibility(GONE);
        }else if(nativeTitle.equals(getResources().getString(com.sellania.vietteldiscovery.R.string.upload_after_face_standardized_new))){
            mTitle.setText(getResources().getString(com.sellania.vietteldiscovery.R.string.image_after_face_cccd));
            mImageImg.setVisibility(VISIBLE);
            mImageImgLanger.setVisibility(GONE);
        }else if(nativeTitle.equals(getResources().getString(R.string.upload_ahead_face_standardized_new))){
            mTitle.setText(getResources().getString(R.string.image_ahead_face_cccd));
            mImageImg.setVisibility(VISIBLE);
            mImageImgLanger.setVisibility(GONE);
        }else {
            mTitle.setText(getResources().getString(R.string.image_after_face));
            mImageImg.setVisibility(VISIBLE);
            mImageImgLanger.setVisibility(GONE);
        }
    }

    public void setTitle2(String nativeTitle) {
        // Same routing as setTitle, but with a second set of header strings. Two branches compare
        // against the image_* header strings instead of the upload_* labels, so callers must pass
        // those exact texts to reach them.
        img_cus_sign.setText(nativeTitle);
        if(nativeTitle.equals(getResources().getString(R.string.upload_portrait))){
            mTitle.setText(getResources().getString(R.string.image_portrait_2));
            mImageImg.setVisibility(GONE);
            mImageImgLanger.setVisibility(VISIBLE);
        }else if(nativeTitle.equals(getResources().getString(R.string.upload_ahead_face))){
            mTitle.setText(getResources().getString(R.string.image_ahead_face_2));
            mImageImg.setVisibility(VISIBLE);
            mImageImgLanger.setVisibility(GONE);
        }else if(nativeTitle.equals(getResources().getString(com.sellania.vietteldiscovery.R.string.image_after_face_cccd))){
            mTitle.setText(getResources().getString(com.sellania.vietteldiscovery.R.string.image_after_face_cccd));
            mImageImg.setVisibility(VISIBLE);
            mImageImgLanger.setVisibility(GONE);
        }else if(nativeTitle.equals(getResources().getString(R.string.image_ahead_face_cccd))){
            mTitle.setText(getResources().getString(R.string.image_ahead_face_cccd));
            mImageImg.setVisibility(VISIBLE);
            mImageImgLanger.setVisibility(GONE);
        }else {
            mTitle.setText(getResources().getString(com.sellania.vietteldiscovery.R.string.image_after_face_2));
            mImageImg.setVisibility(VISIBLE);
            mImageImgLanger.setVisibility(GONE);
        }
    }

    public void setHideTitleImg() {
        mTitle.setVisibility(GONE);
    }

    public void setLanger() {
        mImageImg.setVisibility(GONE);
        mImageImgLanger.setVisibility(VISIBLE);
    }

    /**
     * Clears both bitmaps and shows the empty pick area. Unlike performDeleteImage it keeps
     * imageUri and notifies no listener.
     */
    public void setVisibilityViewHide() {

        mImageImg.setImageBitmap(null);
        mImageImgLanger.setImageBitmap(null);
        cv.setVisibility(GONE);
        llPickImage.setVisibility(VISIBLE);
        mChooseImageView.setVisibility(GONE);
        mDeleteTv.setVisibility(GONE);

    }

    public void setBackgroundPickImg(int res) {
        llPickImage.setBackgroundResource(res);
    }

    public void setColorTitle(int color) {
        mTitle.setTextColor(color);
    }

    public void setTitleColor(int color) {
        mTitle.setTextColor(color);
    }

    /**
     * The delete listener and position stored here are what both delete paths later report through
     * onDeleteLinkImage. The switch to the filled state must happen before decoding, so the card
     * is visible even if decoding fails.
     */
    public void setImage(Uri imageUri, boolean imageChange, DeleteLinkImageInterface mDeleteListener, int mPosition) {
        this.mDeleteListener = mDeleteListener;
        this.mPosition = mPosition;
        this.imageUri = imageUri;
        cv.setVisibility(VISIBLE);
        mDeleteTv.setVisibility(VISIBLE);

        mChooseImageView.setVisibility(VISIBLE);
        llPickImage.setVisibility(GONE);
        mImageImg.setImageURI(null);
        mImageImgLanger.setImageURI(null);

        // Decodes once and shares the bitmap between both views. getBitmap returns null on any
        // failure, which leaves the views empty, and fitImage then returns early.
        Bitmap b = getBitmap(imageUri);
        mImageImg.setImageBitmap(b);
        mImageImgLanger.setImageBitmap(b);

        fitImage(mImageImg);
        fitImage(mImageImgLanger);

        // The listener fires after the views are updated, whether or not decoding succeeded.
        if (mListener != null) {
            mListener.handleImageChangedEvent();
        }
    }

    public void setImageDrawable(Drawable drawable) {
        mImageImg.setImageDrawable(drawable);
    }

    public int getLayoutId() {
        return R.layout.layout_pick_image_custome;
    }

    /**
     * Every view this widget uses is looked up here, so a layout returned by an overriding
     * getLayoutId must contain all these ids.
     */
    public void bindViewsByRBKPlugin(View sourceView) {
        mTitle = sourceView.findViewById(R.id.pick_image_title);
        mImageImg = sourceView.findViewById(R.id.pick_image_image_img);
        mImageImgLanger = sourceView.findViewById(R.id.pick_image_image_img_langer);
        mEditTv = sourceView.findViewById(R.id.pick_image_edit_tv);
        cv = sourceView.findViewById(com.sellania.vietteldiscovery.R.id.cv);
        img_cus_sign = sourceView.findViewById(com.sellania.vietteldiscovery.R.id.img_cus_sign_new);
        mDeleteTv = sourceView.findViewById(R.id.pick_image_delete_tv);
        mChooseImageView = sourceView.findViewById(R.id.layout_choose_img);
        llPickImage = sourceView.findViewById(R.id.ll_pick_image);
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void setActivity(Activity activity) {
        this.mActivity = activity;
    }

    public void setFragment(Fragment fragment) {
        this.mFragment = fragment;
    }

    /**
     * Sizes the view from the bitmap's shape. Landscape bitmaps fill the parent's width with
     * wrapped height. Otherwise the height is fixed at 218dp, and the width grows in proportion
     * only when that height is taller than the bitmap. For example, at density 2 the height is
     * 436px, so a 300x400 bitmap gets a width of 436*300/400 = 327px.
     */
    private void fitImage(ImageView img) {
        if (img.getDrawable() == null) {
            return;
        }

        // Only BitmapDrawable exposes the pixel size needed below; other drawables keep their
        // current layout params.
        if (!(img.getDrawable() instanceof BitmapDrawable))
            return;

        Bitmap b = ((BitmapDrawable) img.getDrawable()).getBitmap();
        int bitmapWidth = b.getWidth();
        int bitmapHeight = b.getHeight();
        ViewGroup.LayoutParams params = img.getLayoutParams();
        if (bitmapWidth > bitmapHeight) {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            int linkImageHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 218,
                    Resources.getSystem().getDisplayMetrics());
            params.height = linkImageHeight;
            params.width = linkImageHeight > bitmapHeight ? linkImageHeight * bitmapWidth / bitmapHeight : ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        img.setLayoutParams(params);
    }

    private void pickImage(View view) {
        // mActivity must already be set, because it is the popup's context. onlyCamera picks a
        // different menu resource, but both menus share the same handler below.
        PopupMenu popupMenu = new PopupMenu(mActivity, view);
        if(onlyCamera){
            popupMenu.inflate(R.menu.take_photo_pre_to_pos);
        }else {
            popupMenu.inflate(com.sellania.vietteldiscovery.R.menu.take_photo);
        }
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {
                int itemId = item.getItemId();
                if (itemId == com.sellania.vietteldiscovery.R.id.menu_from_gallery) {
                    pickFromGallery();
                    return true;
                } else if (itemId == R.id.menu_take_picture) {
                    takePicture();
                    return true;
                }
                // Returning false leaves items with other ids to the default handling.
                return false;
            }
        });

        popupMenu.show();
    }

    /**
     * Used below Nougat, where a plain file URI is passed as the output location. The result goes
     * to mFragment's onActivityResult with requestCode. If no camera app resolves or the URI is
     * null, nothing is started and the caller gets no signal.
     */
    public void dispatchTakePictureIntent(Activity activity, int requestCode, Uri imageUri) {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(activity.getPackageManager()) != null) {
            if (imageUri != null) {
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                mFragment.startActivityForResult(takePictureIntent, requestCode);
            }
        }
    }

    /**
     * The Nougat path hands the camera a FileProvider content URI instead of a file path and
     * grants read access through the intent flag. The result still goes to mFragment.
     */
    public void dispatchTakePictureIntentWithNougat(Activity activity, int requestCode, String appFileName) {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(activity.getPackageManager()) != null) {
            if (appFileName != null) {
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, getUriNougat(appFileName, activity));
                takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                mFragment.startActivityForResult(takePictureIntent, requestCode);
            }
        }
    }

    private static String getAppImagePath(Context context) {
        // App-specific external pictures directory; it is shared by both temp file helpers below,
        // so every capture lands there.
        File storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return storageDir.getAbsolutePath();
    }

    /**
     * Get temp full path of camera photo out
     *
     * @param context Context
     * @return String
     */
    public static String getPathTempFile(Context context) {
        Date d = new Date(System.currentTimeMillis());
        // The name is the current time in milliseconds plus ".JPG", so two calls in the same
        // millisecond return the same path.
        return getAppImagePath(context) + "/" + d.getTime() + ".JPG";
    }

    /**
     * The authority is the package name plus ".provider", which has to match a FileProvider
     * declared in the manifest for getUriForFile to succeed.
     */
    private static Uri getUriNougat(String createcameraPath, Activity activity) {
        File file = new File(createcameraPath);
        return FileProvider.getUriForFile(activity.getApplicationContext(),
                activity.getPackageName() + FILE_PROVIDER_SUFFIX, file);
    }

    /**
     * Empty state: the pick area is visible, and the image card, the filled-state view and the
     * delete button are hidden. setImage reverses all four.
     */
    public void initImageControl() {
        cv.setVisibility(GONE);
        mChooseImageView.setVisibility(GONE);
        mDeleteTv.setVisibility(GONE);
        llPickImage.setVisibility(VISIBLE);
    }

    /**
     * Clears both views and the stored URI, then notifies ClickMore before the delete listener,
     * using the position from the last setImage call.
     */
    public void performDeleteImage() {
        mImageImg.setImageURI(null);
        mImageImg.setImageBitmap(null);
        mImageImgLanger.setImageURI(null);
        mImageImgLanger.setImageBitmap(null);
        imageUri = null;
        if (onClickMore != null) {
            onClickMore.clickDelete();
        }
        if (mDeleteListener != null) {
            mDeleteListener.onDeleteLinkImage(mPosition);
        }
        initImageControl();
    }

    public void takePicture() {
        String[] permissions;
        // From Android Q only CAMERA is requested; older versions also need
        // WRITE_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            permissions = new String[]{Manifest.permission.CAMERA};
        } else {
            permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        }
        if(mFragment instanceof UpdateInfoFragment && onlyCamera){
            PermissionUtils.hasPermissions(mActivity, permissions);
        }

        // When permissions still have to be requested, this returns without opening the camera,
        // and nothing in this class retries afterwards.
        if (PermissionUtils.needRequestPermissions(mActivity, mFragment, permissions, TAKE_PICTURE_PERMISSIONS_REQUEST_CODE)) return;
        callCameraIntent();
    }

    private File createImageFile(Context context) throws IOException {
        @SuppressLint("SimpleDateFormat") SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
        // createTempFile adds a unique number between this prefix and the ".jpg" suffix, so files
        // made in the same second do not collide.
        String imageFileName = "JPEG_" + ViewHelpers.formatNow(dateFormat) + "_";
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)      /* directory */
        );

        return image;
    }

    private void callCameraIntent() {
        try {
            // The order of checks sets precedence. With onlyCamera, frontHorizontal wins over
            // endHorizontal, and both win over face. Without onlyCamera these flags are ignored
            // and the system camera is used.
            if(onlyCamera && frontHorizontal){
                Intent cameraIntent = new Intent(mActivity, CameraActivity.class);
                cameraIntent.putExtra("FACE",face);
                cameraIntent.putExtra("STANDARDIZED",true);
                // Both in-app camera branches forward the face flag and mark the capture as
                // standardized; only this second one adds BACK.
                mFragment.startActivityForResult(cameraIntent, 63111);
            }else if(onlyCamera && endHorizontal){
                Intent cameraIntent = new Intent(mActivity, CameraActivity.class);
                cameraIntent.putExtra("FACE",face);
                cameraIntent.putExtra("BACK",true);
                cameraIntent.putExtra("STANDARDIZED",true);
                mFragment.startActivityForResult(cameraIntent, 63112);
            }else if(onlyCamera && face){
                // Goes to the liveness flow, whose result arrives through ILoadImageBiometricAI
                // instead of onActivityResult.
                openBiometricAI();
            }else if (!DeviceUtils.isNougat()) {
                // Below Nougat the temp file is created right away, and its file URI is both
                // stored and passed to the camera.
                tempSelectedUri = Uri.fromFile(createImageFile(mActivity));
                dispatchTakePictureIntent(mActivity, mCodeTake, tempSelectedUri);
            } else {
                // On Nougat and above only a path is built here. The stored URI is a file URI of
                // that path, while the camera receives the FileProvider URI built from the same
                // path.
                tempCaptureImagePath = getPathTempFile(mActivity);
                tempSelectedUri = Uri.fromFile(new File(tempCaptureImagePath));
                dispatchTakePictureIntentWithNougat(mActivity, mCodeTake, tempCaptureImagePath);
            }
        } catch (IOException | JSONException e) {
            // IO and JSON failures are logged, and no camera or liveness screen opens.
            Logger.getAnonymousLogger().log(Level.SEVERE, "an exception was thrown", e);
        }
    }

    /**
     * Configures BeeOcr through static fields before starting it. If the settings hold an action
     * list, it is parsed as a JSON array: its length and items are copied, and each check flag is
     * cleared and then set when its name appears anywhere in the raw string. With no settings the
     * previous static values stay as they were. An invalid array throws JSONException to
     * callCameraIntent.
     */
    private void openBiometricAI() throws JSONException {
        String change_esim_liveness_detection_actions = "";
        if (NMainActivity.getInstance() != null && NMainActivity.getInstance().getGetSettingV3Result() != null
                && !StringUtils.isEmpty(NMainActivity.getInstance().getGetSettingV3Result().getChange_esim_liveness_detection_actions())) {
            change_esim_liveness_detection_actions = NMainActivity.getInstance().getGetSettingV3Result().getChange_esim_liveness_detection_actions();
            JSONArray liveness_detection_actions = new JSONArray(change_esim_liveness_detection_actions);
            BeeOcr.secondValue = liveness_detection_actions.length();
            BeeOcr.items.clear();
            BeeOcr.turnLeftCheck = false;
            BeeOcr.turnRightCheck = false;
            BeeOcr.blinkCheck = false;
            BeeOcr.smileCheck = false;
            for (int i = 0; i < liveness_detection_actions.length(); i++) {
                BeeOcr.items.add(liveness_detection_actions.get(i).toString());
            }

            if (change_esim_liveness_detection_actions.contains("turn_left")) {
                BeeOcr.turnLeftCheck = true;
            }
            if (change_esim_liveness_detection_actions.contains("turn_right")) {
                BeeOcr.turnRightCheck = true;
            }
            if (change_esim_liveness_detection_actions.contains("blink")) {
                BeeOcr.blinkCheck = true;
            }
            if (change_esim_liveness_detection_actions.contains("smile")) {
                BeeOcr.smileCheck = true;
            }
        }
        // These three values are set on every run, whether or not settings were found.
        BeeOcr.headTurnAngle = 40;
        BeeOcr.ratioValue = 1.5;
        BeeOcr.fifthFlag = true;
        BeeOcr.start(mActivity, "CD", new BeeOcrCallback<CapturedPicture>() {
            @Override
            public void onOk(CapturedPicture data) {
                Uri uri = Uri.fromFile(data.getFile());
                // setLoadImageBiometricAIListener must be called before this flow runs, because
                // the listener is used here without a null check.
                getLoadImageBiometricAIListener(PickImageViewCustome.this).loadImage(uri);
            }

            @Override
            public void onNG(Exception e) {
                e.printStackTrace();
            }

            @Override
            public void clearAction() {

            }

            @Override
            public void onShowDialogSearchOldProfile(Activity activity, OnResultDataOldProfile<Map<String, String>> onResultDataOldProfile) {

            }

            @Override
            public void onFillDataResultRecognize() {

            }


            @Override
            public void onCancel() {

            }
        });
    }

    private void pickFromGallery() {
        // The activity picker path is used only when the host is a BaseGlobalActivity and a
        // PickImageResult was given to setRequestCode. Otherwise the fallback intent goes to
        // mFragment with mCodeChoose.
        if(getContext() instanceof BaseGlobalActivity && pickImageResult != null) {
            ((BaseGlobalActivity) getContext()).pickImageApi34(pickImageResult);
        } else {
            Intent intent = PhotoPickerUtils.createPickImageIntent(mActivity);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            mFragment.startActivityForResult(intent, mCodeChoose);
        }
    }

    /**
     * Until this runs, the pick area, edit button and delete button have no click handlers, so the
     * widget does nothing on tap. The first argument becomes the camera request code and the
     * second the gallery code.
     */
    public void setRequestCode(int mPermissionRequestCode, int requestCode, @Nullable BaseGlobalActivity.PickImageResult pickImageResult) {
        this.mCodeTake = mPermissionRequestCode;
        this.mCodeChoose = requestCode;
        this.pickImageResult = pickImageResult;

        llPickImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // ClickMore.clickPicture is notified before the popup opens, on both the pick area
                // and the edit button.
                if (onClickMore != null) {
                    onClickMore.clickPicture();
                }
                pickImage(llPickImage);
            }
        });

        mEditTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickMore != null) {
                    onClickMore.clickPicture();

                }
                pickImage(mEditTv);

            }
        });
        mDeleteTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does the same steps as performDeleteImage, reaching the private state through
                // the static accessors.
                mImageImg.setImageURI(null);
                mImageImg.setImageBitmap(null);

                mImageImgLanger.setImageURI(null);
                mImageImgLanger.setImageBitmap(null);
                clearImageUri(PickImageViewCustome.this);
                if (onClickMore != null) {
                    onClickMore.clickDelete();

                }
                if (getDeleteListener(PickImageViewCustome.this) != null) {
                    getDeleteListener(PickImageViewCustome.this).onDeleteLinkImage(getPosition(PickImageViewCustome.this));
                }
                initImageControl();
            }
        });
    }

    public String getImagePath() {
        return mCaptureImagePath;
    }

    /**
     * Static accessors like this one let code outside the class read or reset private state when
     * it holds only the instance.
     */
    public static void clearImageUri(PickImageViewCustome pickImageViewCustome) {
        pickImageViewCustome.imageUri = null;
    }

    public void setImagePath(String mCaptureImagePath) {
        this.mCaptureImagePath = mCaptureImagePath;
    }

    public Uri getSelectedUri() {
        return this.mSelectedUri;
    }

    public void setSelectedUri(Uri mSelectedUri) {
        this.mSelectedUri = mSelectedUri;
    }

    public Uri getTempSelectedUri() {
        return tempSelectedUri;
    }

    public String getTempCaptureImagePath() {
        return tempCaptureImagePath;
    }

    public Uri getImageUri () {
        return imageUri;
    }

    /**
     * Hides editing and deleting but leaves the current image visible.
     */
    public void disable(){
        mEditTv.setVisibility(GONE);
        mDeleteTv.setVisibility(GONE);
    }

    /**
     * Goes back to the empty pick look without clearing the image or imageUri, and leaves
     * mChooseImageView as it was.
     */
    public void disableEdit(){
        cv.setVisibility(GONE);
        llPickImage.setVisibility(VISIBLE);
        mDeleteTv.setVisibility(GONE);
    }

    private Bitmap getBitmap(Uri uri) {
        try {

            // The stream is opened twice, because the bounds-only decode reads the first stream
            // through.
            InputStream input = mActivity.getContentResolver().openInputStream(uri);
            //Decode image size
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(input, null, o);
            input.close();

            int scale = 1;

            // Both dimensions are ints and are multiplied before widening to long.
            long count = o.outWidth*o.outHeight;

            // Giữ khoảng 1.2 triệu pixel, quá 1.2 triệu thì tăng scale để giảm dung lượng
            while((1/Math.pow(scale,2)) * count > 1200000) {
                scale++;
            }

            Bitmap bitmap = null;
            input = mActivity.getContentResolver().openInputStream(uri);
            if (scale > 1) {
                // Steps back one scale so the subsampled bitmap stays above the target (3 in the
                // example). The exact resize below then brings it down to about 1.2 million
                // pixels.
                scale--;
                // scale to max possible inSampleSize that still yields an image
                // larger than target
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inSampleSize = scale;
                Bitmap sampled = BitmapFactory.decodeStream(input, null, options);

                double h = sampled.getHeight();
                double w = sampled.getWidth();
                double wh = w/h;
                // Keeps the aspect ratio while aiming at 1.2 million pixels. For 4:3, wh = 1.333
                // and no = sqrt(900000) ≈ 948.7, giving 1264x948.
                double no = Math.sqrt(1200000/wh);
                bitmap = Bitmap.createScaledBitmap(sampled, (int)(no*wh), (int)no, true);
                sampled.recycle();

            } else {
                // Images already at or under 1.2 million pixels are decoded at full size.
                bitmap = BitmapFactory.decodeStream(input);
            }

            input.close();


            try {
                // A failure to fix the orientation is only logged, and the decoded bitmap is used
                // as it is.
                bitmap = ImageUtils.fixImageOrientation(bitmap, uri, getContext());
            }  catch (Exception ex) {
                MyLogger.log(ex);
            }

            bitmap.getWidth();
            bitmap.getHeight();

            return bitmap;
        } catch (Exception e) {
            MyLogger.log(e);
            return null;
        }
    }

    /**
     * These three setters only raise flags for callCameraIntent. None of them can be cleared, so a
     * reused instance keeps its capture mode.
     */
    public void setOnlyCamera(){
        this.onlyCamera = true;
    }
    public void setFrontHorizontal() {
        this.frontHorizontal = true;
    }
    public void setEndHorizontal() {
        this.endHorizontal = true;
    }

    public static ClickMore getOnClickMore(PickImageViewCustome pickImageViewCustome) {
        return pickImageViewCustome.onClickMore;
    }

    public static DeleteLinkImageInterface getDeleteListener(PickImageViewCustome pickImageViewCustome) {
        return pickImageViewCustome.mDeleteListener;
    }

    public static ILoadImageBiometricAI getLoadImageBiometricAIListener(PickImageViewCustome pickImageViewCustome) {
        return pickImageViewCustome.mLoadImageBiometricAIListener;
    }

    public static int getPosition(PickImageViewCustome pickImageViewCustome) {
        return pickImageViewCustome.mPosition;
    }

    /**
     * Lets outside code start the gallery flow directly, skipping the popup and the clickPicture
     * notification.
     */
    public static void pickFromGalleryOf(PickImageViewCustome pickImageViewCustome) {
        pickImageViewCustome.pickFromGallery();
    }

    /**
     * Opens the source popup anchored to the given view, which must be attached to mActivity's
     * window.
     */
    public static void pickImageFromView(PickImageViewCustome pickImageViewCustome, View llPickImage) {
        pickImageViewCustome.pickImage(llPickImage);
    }
}
