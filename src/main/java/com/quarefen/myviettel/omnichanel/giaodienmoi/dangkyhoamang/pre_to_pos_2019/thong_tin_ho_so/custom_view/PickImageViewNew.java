/*
 * A compound view that lets the user supply a document image either by camera or from the gallery.
 * Before any pick, the host must call setActivity, setFragment and setRequestCode. Results come
 * back to the fragment's onActivityResult under those request codes, or to the PickImageResult
 * when the host is a BaseGlobalActivity. The public mode methods switch which layout is visible
 * and which click listener the upload area carries. On the camera path, permissions are checked
 * first; then a target file is chosen and exposed through getSelectedUri and getImagePath.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.custom_view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.quarefen.myviettel.omnichanel.geminterface.DeleteLinkImageInterface;
import com.gemvietnam.base.BaseGlobalActivity;
import com.gemvietnam.utils.DeviceUtils;
import com.gemvietnam.utils.PermissionUtils;
import com.gemvietnam.utils.PhotoPickerUtils;
import com.gemvietnam.utils.StringUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.dialog.ConfirmClickListener;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Level;
import java.util.logging.Logger;

import app.strings.ngun;

public class PickImageViewNew extends LinearLayout {
    public static String IMAGE_CTS = ngun.fwxn(15997);
    private static final String FILE_PROVIDER_SUFFIX = ".provider";
    /**
     * Shared counter behind getFreshInt. The two request codes below draw from it in declaration
     * order during class initialization, so the camera permission code is 1 and the storage code
     * is 2; any later getFreshInt call returns 3 and up.
     */
    private static final AtomicInteger seed = new AtomicInteger();
    private static final int TAKE_PICTURE_PERMISSIONS_REQUEST_CODE = getFreshInt();
    private static final int READ_EXTERNAL_STORAGE_PERMISSIONS_REQUEST_CODE = getFreshInt();
    View plusImageView;
    private String TAG;
    /**
     * Read from attribute index 0 in init, defaulting to true; it decides which menu resource
     * pickImage inflates.
     */
    private Boolean activeSelectImageFromGallery;
    private Uri imageUri;
    /**
     * A value above 0, together with a non-null openCameraCustom, makes callCameraIntent hand off
     * to that callback with this value instead of launching the system camera.
     */
    private int isOpenCameraCustom;
    private Activity mActivity;
    /**
     * Only assigned on the Nougat-and-later camera branch, so getImagePath returns null until such
     * a capture has been started.
     */
    private String mCaptureImagePath;
    /**
     * Codes passed to startActivityForResult on mFragment: mCodeChoose for the gallery and
     * mCodeTake for the camera. Both stay 0 until setRequestCode is called.
     */
    private int mCodeChoose;
    private int mCodeTake;
    private DeleteLinkImageInterface mDeleteListener;
    private Fragment mFragment;
    private int mPosition;
    /**
     * Assigned just before the camera intent starts, so the caller can read the target location
     * once the result arrives. It is a file URI on both branches, even when the camera itself
     * receives a FileProvider URI.
     */
    private Uri mSelectedUri;
    TextView mPickImg;
    TextView mTitle;
    View mTvMore;
    private ClickMore onClickMore;
    private OnLoadImage onLoadImage;
    private OpenCameraCustom openCameraCustom;
    private BaseGlobalActivity.PickImageResult pickImageResult;
    RelativeLayout rlLayoutUpload;
    View rlLayoutView;
    private String typeImage;
    TextView tvViewContractHint;

    /**
     * Host callbacks: clickPicture fires before every pick action started from the upload area,
     * and clickMore fires when the more view is tapped.
     */
    public interface ClickMore {
        void clickDelete();

        void clickMore();

        void clickPicture();
    }

    public interface OnLoadImage {
        void onError(int i);
    }

    public interface OpenCameraCustom {
        void openCameraCustom(int i);
    }

    /**
     * These static forwarders give PickImageClickListener and the anonymous listeners access to
     * this view's private handlers and fields.
     */
    public static void onInitImageControlClick(PickImageViewNew pickImageViewNew, View view) {
        pickImageViewNew.initImageControlClick(view);
    }

    public static void onShowButtonUploadNotPickClick(PickImageViewNew pickImageViewNew, View view) {
        pickImageViewNew.showButtonUploadNotPickClick(view);
    }

    public static void onShowButtonUploadClick(PickImageViewNew pickImageViewNew, View view) {
        pickImageViewNew.showButtonUploadClick(view);
    }

    public static void onShowButtonUploadTDGTClick(PickImageViewNew pickImageViewNew, boolean z, View view) {
        pickImageViewNew.showButtonUploadTDGTClick(z, view);
    }

    public static ClickMore getOnClickMore(PickImageViewNew pickImageViewNew) {
        return pickImageViewNew.onClickMore;
    }

    public static void callPickFromGallery(PickImageViewNew pickImageViewNew) {
        pickImageViewNew.pickFromGallery();
    }

    public static void callTakePicture(PickImageViewNew pickImageViewNew) {
        pickImageViewNew.takePicture();
    }

    private void callCameraIntent() {
        try {
            boolean isNougat = DeviceUtils.isNougat();
            int i = this.isOpenCameraCustom;
            // The custom camera is used only when the flag is positive and a callback is set.
            // Otherwise the system camera is launched with a file target chosen according to the
            // Android version.
            if (i <= 0 || this.openCameraCustom == null) {
                // Before Nougat, createImageFile actually creates a uniquely named file in the app
                // pictures directory, and its file URI is handed to the camera.
                if (!isNougat) {
                    Uri fromFile = Uri.fromFile(createImageFile(this.mActivity));
                    this.mSelectedUri = fromFile;
                    dispatchTakePictureIntent(this.mActivity, this.mCodeTake, fromFile);
                    return;
                }
                // From Nougat on, the path is only composed here, not created. The camera gets a
                // FileProvider content URI for it, while mSelectedUri keeps the plain file URI.
                this.mCaptureImagePath = getPathTempFile(this.mActivity);
                this.mSelectedUri = Uri.fromFile(new File(this.mCaptureImagePath));
                dispatchTakePictureIntentWithNougat(this.mActivity, this.mCodeTake, this.mCaptureImagePath);
                return;
            }
            this.openCameraCustom.openCameraCustom(i);
        } catch (IOException e) {
            Logger.getAnonymousLogger().log(Level.SEVERE, ngun.fwxn(16000), e);
        }
    }

    private static String getAppImagePath(Context context) {
        return context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath();
    }

    /**
     * Returns 1, 2, 3 and so on across all instances. The atomic increment ensures that concurrent
     * callers never receive the same value.
     */
    public static int getFreshInt() {
        return seed.incrementAndGet();
    }

    /**
     * Composes a path in the app's external pictures directory from the current millisecond count
     * placed between two fixed strings. Two calls within the same millisecond yield the same path.
     */
    public static String getPathTempFile(Context context) {
        Date date = new Date(System.currentTimeMillis());
        return getAppImagePath(context) + ngun.fwxn(16005) + date.getTime() + ngun.fwxn(16006);
    }

    /**
     * Converts the path into a content URI through FileProvider, using an authority built from the
     * package name plus a fixed string. A provider with that authority must be declared for the
     * app, or getUriForFile throws.
     */
    private static Uri getUriNougat(String str, Activity activity) {
        return FileProvider.getUriForFile(activity.getApplicationContext(), activity.getPackageName() + ngun.fwxn(16007), new File(str));
    }

    private void init(AttributeSet attributeSet, int i) {
        ((LayoutInflater) getContext().getSystemService(ngun.fwxn(16008))).inflate(R.layout.layout_pick_image_new_v4, this, true);
        // The layout was inflated with attachToRoot true, so the lookups search this view's own
        // children. Binding must happen before the attribute text is applied to mPickImg and
        // mTitle below.
        bindViewsByRBKPlugin((View) this);
        TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, R.styleable.PickImageViewNew, i, 0);
        // The attribute at index 2 supplies the initial text for both labels; if it is empty or
        // absent, the layout text is kept.
        String string = obtainStyledAttributes.getString(2);
        if (!StringUtils.isEmpty(string)) {
            this.mPickImg.setText(string);
            this.mTitle.setText(string);
        }
        this.activeSelectImageFromGallery = Boolean.valueOf(obtainStyledAttributes.getBoolean(0, true));
        // Starts in the default mode, in which tapping the upload area opens the pick popup.
        initImageControl();
        // Recycled only after every attribute has been read; the TypedArray must not be touched
        // afterwards.
        obtainStyledAttributes.recycle();
    }

    private void initImageControlClick(View view) {
        ClickMore clickMore = this.onClickMore;
        if (clickMore != null) {
            clickMore.clickPicture();
        }
        pickImage(this.rlLayoutUpload);
    }

    /**
     * Behaves the same as initImageControlClick; the two modes differ only in the title visibility
     * that showButtonUpload sets.
     */
    private void showButtonUploadClick(View view) {
        ClickMore clickMore = this.onClickMore;
        if (clickMore != null) {
            clickMore.clickPicture();
        }
        pickImage(this.rlLayoutUpload);
    }

    /**
     * Skips the popup and goes straight to the camera permission check.
     */
    private void showButtonUploadNotPickClick(View view) {
        ClickMore clickMore = this.onClickMore;
        if (clickMore != null) {
            clickMore.clickPicture();
        }
        takePicture();
    }

    private void showButtonUploadTDGTClick(boolean z, View view) {
        ClickMore clickMore = this.onClickMore;
        if (clickMore != null) {
            clickMore.clickPicture();
        }
        pickImageTDGT(this.rlLayoutUpload, z);
    }

    private void pickFromGallery() {
        // When the host is a BaseGlobalActivity and a PickImageResult is set, the activity's
        // picker is used and the result goes to that callback. Otherwise a pick intent is started
        // through mFragment, so the result returns to the fragment under mCodeChoose.
        if (!(getContext() instanceof BaseGlobalActivity) || this.pickImageResult == null) {
            Intent createPickImageIntent = PhotoPickerUtils.createPickImageIntent(this.mActivity);
            // Lets the receiving side read the content URI that comes back.
            createPickImageIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            this.mFragment.startActivityForResult(createPickImageIntent, this.mCodeChoose);
            return;
        }
        ((BaseGlobalActivity) getContext()).pickImageApi34(this.pickImageResult);
    }

    private void pickImage(View view) {
        PopupMenu popupMenu = new PopupMenu(this.mActivity, view);
        // With the gallery flag off, a different menu resource is inflated; the click handler
        // below still checks both item ids.
        if (this.activeSelectImageFromGallery.booleanValue()) {
            popupMenu.inflate(com.sellania.vietteldiscovery.R.menu.take_photo);
        } else {
            popupMenu.inflate(R.menu.take_photo_pre_to_pos);
        }
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                int itemId = menuItem.getItemId();
                if (itemId == com.sellania.vietteldiscovery.R.id.menu_from_gallery) {
                    callPickFromGallery(PickImageViewNew.this);
                    return true;
                } else if (itemId != R.id.menu_take_picture) {
                    return false;
                } else {
                    callTakePicture(PickImageViewNew.this);
                    return true;
                }
            }
        });
        popupMenu.show();
    }

    /**
     * Works like pickImage, except that the menu choice comes from the caller's flag instead of
     * the styled attribute.
     */
    private void pickImageTDGT(View view, boolean z) {
        PopupMenu popupMenu = new PopupMenu(this.mActivity, view);
        if (z) {
            popupMenu.inflate(com.sellania.vietteldiscovery.R.menu.take_photo);
        } else {
            popupMenu.inflate(R.menu.take_photo_pre_to_pos);
        }
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                int itemId = menuItem.getItemId();
                if (itemId == com.sellania.vietteldiscovery.R.id.menu_from_gallery) {
                    callPickFromGallery(PickImageViewNew.this);
                    return true;
                } else if (itemId != R.id.menu_take_picture) {
                    return false;
                } else {
                    callTakePicture(PickImageViewNew.this);
                    return true;
                }
            }
        });
        popupMenu.show();
    }

    private void takePicture() {
        String[] strArr;
        String permission = ngun.fwxn(16009);
        // From Android Q on, a single permission is requested. Below Q, a second permission string
        // is requested in front of it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            strArr = new String[]{permission};
        } else {
            strArr = new String[]{ngun.fwxn(16010), permission};
        }
        // The camera launches here only when needRequestPermissions returns false. After a
        // permission prompt nothing more happens in this method, so the flow has to be resumed by
        // whoever handles TAKE_PICTURE_PERMISSIONS_REQUEST_CODE.
        if (!PermissionUtils.needRequestPermissions(this.mActivity, this.mFragment, strArr, TAKE_PICTURE_PERMISSIONS_REQUEST_CODE)) {
            callCameraIntent();
        }
    }

    /**
     * Looks up each child by id under the given root. All the ids must exist there, or later calls
     * on these fields throw NullPointerException.
     */
    public void bindViewsByRBKPlugin(View iBaseView) {
        this.mTitle = (TextView) iBaseView.findViewById(R.id.pick_image_title);
        this.mPickImg = (TextView) iBaseView.findViewById(R.id.pick_image_img);
        this.plusImageView = iBaseView.findViewById(R.id.iv_plus);
        this.mTvMore = iBaseView.findViewById(R.id.tv_more);
        this.rlLayoutUpload = (RelativeLayout) iBaseView.findViewById(R.id.rl_layout_upload);
        this.rlLayoutView = iBaseView.findViewById(com.sellania.vietteldiscovery.R.id.ll_layout_view);
        this.tvViewContractHint = (TextView) iBaseView.findViewById(R.id.tv_view_contract_hint);
    }

    public void dispatchTakePictureIntent(Activity activity, int i, Uri uri) {
        Intent intent = new Intent(ngun.fwxn(16011));
        // Starts the camera only if some activity resolves the intent and the URI is non-null.
        // Otherwise nothing happens and no error is reported.
        if (intent.resolveActivity(activity.getPackageManager()) != null && uri != null) {
            intent.putExtra(ngun.fwxn(16012), uri);
            this.mFragment.startActivityForResult(intent, i);
        }
    }

    public void dispatchTakePictureIntentWithNougat(Activity activity, int i, String str) {
        Intent intent = new Intent(ngun.fwxn(16013));
        // Same guard as dispatchTakePictureIntent, but the camera receives a FileProvider URI
        // together with a read grant instead of a raw file URI.
        if (intent.resolveActivity(activity.getPackageManager()) != null && str != null) {
            intent.putExtra(ngun.fwxn(16014), getUriNougat(str, activity));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            this.mFragment.startActivityForResult(intent, i);
        }
    }

    public String getImagePath() {
        return this.mCaptureImagePath;
    }

    public Uri getImageUri() {
        return this.imageUri;
    }

    public Uri getSelectedUri() {
        return this.mSelectedUri;
    }

    /**
     * Clears the background and the click listener, so the upload area stops reacting to taps; the
     * title is shown in place of the pick label.
     */
    public void hideButtonUpload() {
        this.mPickImg.setVisibility(View.GONE);
        this.plusImageView.setVisibility(View.GONE);
        this.rlLayoutUpload.setBackgroundResource(0);
        this.rlLayoutUpload.setOnClickListener(null);
        this.mTitle.setVisibility(View.VISIBLE);
    }

    public void hideView() {
        this.rlLayoutUpload.setVisibility(View.GONE);
        this.rlLayoutView.setVisibility(View.GONE);
    }

    public void initImageControl() {
        this.mPickImg.setVisibility(View.VISIBLE);
        this.plusImageView.setVisibility(View.VISIBLE);
        this.rlLayoutUpload.setBackgroundResource(com.sellania.vietteldiscovery.R.drawable.bg_upload_image);
        RelativeLayout relativeLayout = this.rlLayoutUpload;
        // Action 2 falls to the default case of PickImageClickListener, which shows the pick
        // popup. Unlike showButtonUpload, this leaves the title visibility unchanged.
        relativeLayout.setOnClickListener(new PickImageClickListener(2, this));
    }

    public void initTvMore() {
        this.rlLayoutUpload.setVisibility(View.GONE);
        this.rlLayoutView.setVisibility(View.VISIBLE);
        // onClickMore is read on each tap, so a ClickMore set later is still used, and a null one
        // makes the tap do nothing.
        this.mTvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getOnClickMore(PickImageViewNew.this) != null) {
                    getOnClickMore(PickImageViewNew.this).clickMore();
                }
            }
        });
    }

    public void initViewChooseImage() {
        this.rlLayoutUpload.setVisibility(View.VISIBLE);
        this.rlLayoutView.setVisibility(View.GONE);
    }

    public void setActivity(Activity activity) {
        this.mActivity = activity;
    }

    public void setColorTitle(int i) {
        this.mTitle.setTextColor(i);
    }

    public void setFragment(Fragment fragment) {
        this.mFragment = fragment;
    }

    public void setHint(String str) {
        this.tvViewContractHint.setText(str);
    }

    public void setIsOpenCameraCustom(int i) {
        this.isOpenCameraCustom = i;
    }

    public void setOnClickMore(ClickMore clickMore) {
        this.onClickMore = clickMore;
    }

    public void setOnLoadImage(OnLoadImage onLoadImage2) {
        this.onLoadImage = onLoadImage2;
    }

    public void setOpenCameraCustom(OpenCameraCustom openCameraCustom2) {
        this.openCameraCustom = openCameraCustom2;
    }

    /**
     * Must be called before any pick. Without it, both request codes are 0 and pickFromGallery
     * never takes the pickImageApi34 route.
     */
    public void setRequestCode(int i, int i2, BaseGlobalActivity.PickImageResult pickImageResult2) {
        this.mCodeTake = i;
        this.mCodeChoose = i2;
        this.pickImageResult = pickImageResult2;
    }

    public void setTitle(String str) {
        this.mPickImg.setText(str);
        this.mTitle.setText(str);
    }

    public void setTypeImage(String str) {
        this.typeImage = str;
    }

    public void showButtonUpload() {
        this.mPickImg.setVisibility(View.VISIBLE);
        this.plusImageView.setVisibility(View.VISIBLE);
        this.rlLayoutUpload.setBackgroundResource(com.sellania.vietteldiscovery.R.drawable.bg_upload_image);
        RelativeLayout relativeLayout = this.rlLayoutUpload;
        // Action 1 leads to showButtonUploadClick, which opens the pick popup.
        relativeLayout.setOnClickListener(new PickImageClickListener(1, this));
        this.mTitle.setVisibility(View.GONE);
    }

    public void showButtonUploadNotPick() {
        this.mPickImg.setVisibility(View.VISIBLE);
        this.plusImageView.setVisibility(View.VISIBLE);
        this.rlLayoutUpload.setBackgroundResource(com.sellania.vietteldiscovery.R.drawable.bg_upload_image);
        RelativeLayout relativeLayout = this.rlLayoutUpload;
        // Action 0 leads to showButtonUploadNotPickClick, which skips the popup and checks camera
        // permissions at once.
        relativeLayout.setOnClickListener(new PickImageClickListener(0, this));
        this.mTitle.setVisibility(View.GONE);
    }

    public void showButtonUploadTDGT(boolean z) {
        this.mPickImg.setVisibility(View.VISIBLE);
        this.plusImageView.setVisibility(View.VISIBLE);
        this.rlLayoutUpload.setBackgroundResource(com.sellania.vietteldiscovery.R.drawable.bg_upload_image);
        this.rlLayoutUpload.setOnClickListener(new ConfirmClickListener(this, z, 14));
        this.mTitle.setVisibility(View.GONE);
    }

    public PickImageViewNew(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.TAG = ngun.fwxn(15998);
        // Defaults are set before init runs; an isOpenCameraCustom of 0 keeps the system camera in
        // use until setIsOpenCameraCustom changes it.
        this.isOpenCameraCustom = 0;
        this.typeImage = "";
        init(attributeSet, 0);
    }

    public PickImageViewNew(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.TAG = ngun.fwxn(15999);
        this.isOpenCameraCustom = 0;
        this.typeImage = "";
        init(attributeSet, i);
    }

    /**
     * Binding against a whole activity window or dialog looks the ids up in its decor view instead
     * of inside this view.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    private File createImageFile(Context context) throws IOException {
        // File.createTempFile inserts its own generated part between the prefix and the suffix and
        // creates the empty file on disk, so two calls within the same formatted time still get
        // distinct files.
        return File.createTempFile(ngun.fwxn(16002) + ViewHelpers.formatNow(new SimpleDateFormat(ngun.fwxn(16001))) + ngun.fwxn(16003), ngun.fwxn(16004), context.getExternalFilesDir(Environment.DIRECTORY_PICTURES));
    }
}
