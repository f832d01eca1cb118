/*
 * Binds a list of profile-document records to RecyclerView rows, each holding a PickImageViewNew
 * and an optional photo preview, and sends taps back to the host through the OnClicked,
 * OpenCameraFragment and OnImagePickerApi34 callbacks. The host sets adapter-wide flags (layout,
 * CCCD wording, change-document mode, popup options, typeImage, error array and text), and each
 * bind reads them to choose the layout, titles, upload buttons and error colors. Taking a photo
 * runs takePicture, then a permission check, then callCameraIntent. That call either asks the host
 * to open a custom camera by type number or starts a system camera intent that writes to a file,
 * whose location it keeps in mSelectedUri and mCaptureImagePath. When the host stores the
 * resulting Uri through setImage, the row rebinds and shows the preview loaded by Glide.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.custom_view.PickImageViewNew;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.GetRecordsPre2PosResult;
import com.gemvietnam.utils.DeviceUtils;
import com.gemvietnam.utils.PermissionUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.ui.MVRatioImageView;
import com.sellania.myviettelV2.util.MyLogger;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Level;
import java.util.logging.Logger;

import app.strings.ngun;

/**
 * Per-row state lives in the listData items (status, Uri), while the flags below apply to every
 * row, so a flag change shows on each row's next bind.
 */
public class ListInfoProfileAdapter extends RecyclerView.Adapter<ListInfoProfileAdapter.Viewholder> {

    /**
     * Returns the next value of the shared counter, which is 1 on the first call. The permission
     * request code is drawn from it.
     */
    public static int getFreshInt() {
        return seed.incrementAndGet();
    }

    /**
     * Read only for rows without an image. When true, only the CMND row and the row matching
     * posRecordCode get a picker with their own request codes, and other rows show the upload
     * button without picking.
     */
    public void setThayDoiGiayTo(boolean thayDoiGiayTo) {
        isThayDoiGiayTo = thayDoiGiayTo;
    }

    /**
     * File Uri of the photo the system camera was last told to write. It is replaced on each
     * system-camera capture.
     */
    private Uri mSelectedUri;
    /**
     * Must stay declared above TAKE_PICTURE_PERMISSIONS_REQUEST_CODE: static fields initialize in
     * textual order, so getFreshInt would otherwise call incrementAndGet on a null seed.
     */
    private static final AtomicInteger seed = new AtomicInteger();
    private static final int TAKE_PICTURE_PERMISSIONS_REQUEST_CODE = getFreshInt();
    private static final String FILE_PROVIDER_SUFFIX = ".provider";
    private Context context;
    /**
     * When null, callCameraIntent skips the custom camera and always uses the system camera
     * intent.
     */
    private OpenCameraFragment openCamera;
    private Fragment fragment;
    private Activity activity;
    /**
     * When true, tapping the image or the edit icon first shows a popup menu. When false, a tap
     * goes straight to the camera, and empty rows show the upload button without picking.
     */
    private boolean isShowPopupSelect = true;
    private List<GetRecordsPre2PosResult.Data> listData;

    private OnImagePickerApi34 onImagePickerApi34;

    /**
     * Switches the titles of the CMND and posRecordCode rows to the CCCD front and back wording
     * once those rows have an image.
     */
    private boolean isCCCD = false;
    public boolean isCCCD() {
        return isCCCD;
    }

    public void setCCCD(boolean CCCD) {
        isCCCD = CCCD;
    }

    /**
     * Set only by the constructor. For electronic-sign rows, true shows the choose-image view; for
     * other rows, true hides the view instead.
     */
    private Boolean isImagePick;

    /**
     * Chooses the row layout in onCreateViewHolder, so it must be set before holders are created.
     * Holders that already exist keep the layout they were inflated with.
     */
    private boolean isGiayTo = false;

    public boolean isGiayTo() {
        return isGiayTo;
    }

    /**
     * Passed to showButtonUploadTDGT for pickable rows in change-document mode.
     */
    private boolean isShowOptionsChooseImage = false;

    public boolean isShowOptionsChooseImage() {
        return isShowOptionsChooseImage;
    }

    public void setShowOptionsChooseImage(boolean showOptionsChooseImage) {
        isShowOptionsChooseImage = showOptionsChooseImage;
    }

    private boolean isThayDoiGiayTo = false;

    public boolean isThayDoiGiayTo() {
        return isThayDoiGiayTo;
    }

    public void setGiayTo(boolean giayTo) {
        isGiayTo = giayTo;
    }

    public boolean isShowPopupSelect() {
        return isShowPopupSelect;
    }

    public void setShowPopupSelect(boolean showPopupSelect) {
        isShowPopupSelect = showPopupSelect;
    }

    /**
     * Must be called with at least getItemCount() entries before any row whose status is neither 0
     * nor 1 binds, because those rows index isError[position]. All entries start false.
     */
    public void setSizeError(int size) {
        isError = new Boolean[size];
        Arrays.fill(isError, false);
    }

    /**
     * Does not redraw; the new values show on the next bind, for example after setColorTitle.
     * showError is read only for the customer portrait row, and it must be set before that row
     * binds with its flag true, since unboxing a null Boolean throws.
     */
    public void setColorTitlePickImage(boolean isBoolean, int position, boolean isShow) {
        this.isError[position] = isBoolean;
        this.showError = isShow;
    }

    /**
     * Status 0 or 1 renders a black title; any other value marks the row invalid. This rebinds the
     * whole list, not just this row.
     */
    public void setColorTitle(int isColor, int position) {
        listData.get(position).setStatus(isColor);
        notifyDataSetChanged();
    }

    private Boolean[] isError;
    private Boolean showError;
    /**
     * Shown in the error text of the customer portrait row only.
     */
    private String textError;

    public void setTextErrorAnhChanDung(String textmError) {
        this.textError = textmError;
    }

    private OnClicked onClicked;
    /**
     * When it equals PickImageViewNew.IMAGE_CTS, titles come from getAlt() instead of
     * getRecordName().
     */
    private String typeImage = "";

    public void setTypeImage(String typeImage) {
        this.typeImage = typeImage;
    }

    /**
     * App-specific external pictures directory; files here are removed when the app is
     * uninstalled.
     */
    private static String getAppImagePath(Context context) {
        return context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath();
    }

    /**
     * Builds a path in that directory whose middle part is the current time in milliseconds, so
     * captures at different milliseconds get distinct names. The file itself is not created here.
     */
    public static String getPathTempFile(Context context) {
        Date dateNow = new Date(System.currentTimeMillis());
        return getAppImagePath(context) + ngun.fwxn(13133) + dateNow.getTime() + ngun.fwxn(13134);
    }

    /**
     * Wraps the path in a content Uri from the app's FileProvider, whose authority is the package
     * name plus a suffix. The camera app receives this instead of a file Uri, because from API 24
     * on, sending a file Uri to another app throws.
     */
    private static Uri getUriNougat(String tempPath, Activity activity) {
        File file = new File(tempPath);
        return FileProvider.getUriForFile(activity.getApplicationContext(), activity.getPackageName() + ngun.fwxn(13135), file);
    }

    /**
     * Path of the last capture taken through the API 24+ branch; getImagePath returns it. The
     * pre-Nougat and custom-camera branches leave it unchanged, so it can be null.
     */
    private String mCaptureImagePath;

    /**
     * Keeps the list by reference, so the host's later edits show after a notify call. The
     * fragment is what starts the camera, so camera results arrive in its onActivityResult.
     */
    public ListInfoProfileAdapter(Context context, Activity activity, Fragment fragment, List<GetRecordsPre2PosResult.Data> list, OnClicked onClicked, boolean isImagePick) {
        this.context = context;
        this.activity = activity;
        this.fragment = fragment;
        this.listData = list;
        this.onClicked = onClicked;
        this.isImagePick = isImagePick;
    }

    @NonNull
    @Override
    public ListInfoProfileAdapter.Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (isGiayTo) {
            view = LayoutInflater.from(context).inflate(R.layout.item_list_info_profile_v4_giay_to, parent, false);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.item_list_info_profile_v4, parent, false);
        }
        return new Viewholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Viewholder viewholder, @SuppressLint("RecyclerView") int position) {
        // Every listener set below captures the bind-time position. A row that moves without a
        // rebind would still report its old index.
        GetRecordsPre2PosResult.Data data = listData.get(position);
        viewholder.mPickImageView.setTypeImage(typeImage);
        // Rows whose electronic-sign value is "0" get the full picking wiring: camera type,
        // callbacks, picker result codes and tap handlers. Other rows only get the more, picture
        // and delete callbacks.
        if (data.getElectronicSign().equals(electronicSignCode)) {
            if (isImagePick) {
                viewholder.mPickImageView.initViewChooseImage();
            } else {
                viewholder.mPickImageView.hideView();
            }
            viewholder.mPickImageView.setActivity(activity);
            viewholder.mPickImageView.setFragment(fragment);
            String recordCode = data.getRecordCode();
            // Maps the record code to the custom camera type sent through openCameraCustom: CMND
            // gives 998, passport 1002, posRecordCode 997, portrait 999, and anything else 0.
            // callCameraIntent passes the same numbers.
            if (recordCode.equals(cmndRecordCode)) {
                viewholder.mPickImageView.setIsOpenCameraCustom(998);
            } else if (recordCode.equals(passportRecordCode)) {
                viewholder.mPickImageView.setIsOpenCameraCustom(1002);
            } else if (recordCode.equals(posRecordCode)) {
                viewholder.mPickImageView.setIsOpenCameraCustom(997);
            } else if (recordCode.equals(customerRecordCode)) {
                viewholder.mPickImageView.setIsOpenCameraCustom(999);
            } else {
                viewholder.mPickImageView.setIsOpenCameraCustom(0);
            }
            viewholder.mPickImageView.setOnClickMore(new PickImageViewNew.ClickMore() {
                @Override
                public void clickMore() {
                    onClicked.clickMore(position, viewholder.mPickImageView);
                }

                @Override
                public void clickPicture() {
                    // A picture tap also calls clickEdit with an empty path for this position.
                    onClicked.clickPicture(position, viewholder.mPickImageView);
                    onClicked.clickEdit(position, "");
                }

                @Override
                public void clickDelete() {
                    onClicked.clickDelete(position, viewholder.mPickImageView);
                }
            });
            viewholder.mPickImageView.setOpenCameraCustom(new PickImageViewNew.OpenCameraCustom() {
                @Override
                public void openCameraCustom(int typeOpenCamera) {
                    openCamera.openCamera(typeOpenCamera);
                }
            });
            // Picker results for this row come back through onPickerResult113 and reach
            // onImagePickerApi34 with type 113.
            viewholder.mPickImageView.setRequestCode(112, 113, intent -> onPickerResult113(intent));
            // A container tap only opens the camera directly when the edit icon is hidden, while
            // the edit icon always does (see onImageClick and onEditClick).
            viewholder.imageContainerLayout.setOnClickListener(v -> onImageClick(position, viewholder, v));

            viewholder.ivEdit.setOnClickListener(v -> onEditClick(position, viewholder, v));
        } else {
            // The reverse of the electronic-sign branch: here isImagePick true hides the view, and
            // false shows only the more action.
            if (!isImagePick) {
                viewholder.mPickImageView.initTvMore();
            } else {
                viewholder.mPickImageView.hideView();
            }
            viewholder.mPickImageView.setOnClickMore(new PickImageViewNew.ClickMore() {
                @Override
                public void clickMore() {
                    onClicked.clickMore(position, viewholder.mPickImageView);
                }

                @Override
                public void clickPicture() {
                    onClicked.clickPicture(position, viewholder.mPickImageView);
                }

                @Override
                public void clickDelete() {
                    onClicked.clickDelete(position, viewholder.mPickImageView);
                }
            });
        }

        if (typeImage.equals(PickImageViewNew.IMAGE_CTS))
            viewholder.mPickImageView.setTitle(data.getAlt());
        else viewholder.mPickImageView.setTitle(data.getRecordName());
        // The hint is code, separator, then name, so a passport row reads "HC - " followed by its
        // record name.
        viewholder.mPickImageView.setHint(data.getRecordCode() + separator + data.getRecordName());
        // A stored Uri means a photo exists. The row shows the preview, hides the upload button,
        // and picks its title and aspect ratio by record code.
        if (data.getmURI() != null) {
            viewholder.imageContainerLayout.setVisibility(View.VISIBLE);
            viewholder.mPickImageView.hideButtonUpload();

            String recordCode = data.getRecordCode();
            if (recordCode.equals(posRecordCode)) {
                if (isCCCD) {
                    viewholder.mPickImageView.setTitle(activity.getString(com.sellania.vietteldiscovery.R.string.anh_mat_sau_cccd));
                } else {
                    viewholder.mPickImageView.setTitle(activity.getString(R.string.v4_upload_pos));
                }
                viewholder.dumpSpaceView.setVisibility(View.GONE);
                // 163:122 is the fixed preview ratio for card-type images (front, back, passport);
                // the spacer is removed so the preview takes the full width.
                viewholder.mImage.setRatio(163, 122, 0);
            } else if (recordCode.equals(cmndRecordCode)) {
                if (isCCCD) {
                    viewholder.mPickImageView.setTitle(activity.getString(R.string.anh_mat_truoc_cccd));
                } else {
                    viewholder.mPickImageView.setTitle(activity.getString(com.sellania.vietteldiscovery.R.string.v4_upload_pre));
                }
                viewholder.dumpSpaceView.setVisibility(View.GONE);
                viewholder.mImage.setRatio(163, 122, 0);
            } else if (recordCode.equals(customerRecordCode)) {
                viewholder.mPickImageView.setTitle(activity.getString(R.string.v4_upload_chan_dung));
                // These defaults stay in use when reading the portrait's real size throws.
                // inJustDecodeBounds reads only the image header, so no pixels are allocated.
                int mPhotoWidth = 720;
                int mPhotoHeight = 1423;
                try {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    String mphotopath = new File(data.getmURI().getPath()).getAbsolutePath();
                    BitmapFactory.decodeFile(mphotopath, options);
                    mPhotoWidth = options.outWidth;
                    mPhotoHeight = options.outHeight;
                } catch (Exception e) {
                }

                // At position 1 the preview is 163 wide, with a height that keeps the photo's
                // aspect. For example, 720x1423 gives 1423*163/720 = 322 with integer division.
                // Elsewhere the raw size is the ratio, and the spacer is INVISIBLE so it still
                // takes its space.
                if (position == 1) {
                    viewholder.dumpSpaceView.setVisibility(View.GONE);
                    viewholder.mImage.setRatio(163, (int) ((mPhotoHeight * 163) / mPhotoWidth), 0);
                } else {
                    viewholder.dumpSpaceView.setVisibility(View.INVISIBLE);
                    viewholder.mImage.setRatio(mPhotoWidth, mPhotoHeight, 0);
                }
            } else if (recordCode.equals(passportRecordCode)) {
                viewholder.mPickImageView.setTitle(activity.getString(com.sellania.vietteldiscovery.R.string.anh_ho_chieu));
                viewholder.dumpSpaceView.setVisibility(View.GONE);
                viewholder.mImage.setRatio(163, 122, 0);
            }

            // Disk and memory caching are both off, so a photo rewritten under the same Uri is
            // decoded again instead of served from cache.
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.diskCacheStrategy(DiskCacheStrategy.NONE);
            requestOptions.skipMemoryCache(true);

            Glide.with(context)
                    .asBitmap()
                    .load(data.getmURI())
                    .apply(requestOptions)
                    .into(viewholder.mImage);

            // In the document layout the white overlay is hidden once an image is shown.
            if (isGiayTo) {
                viewholder.flWhite.setVisibility(View.GONE);
            }
        } else {
            // Without a Uri, the title is reset and the preview hidden, undoing whatever a
            // recycled holder showed for an earlier row.
            if (typeImage.equals(PickImageViewNew.IMAGE_CTS))
                viewholder.mPickImageView.setTitle(data.getAlt());
            else viewholder.mPickImageView.setTitle(data.getRecordName());
            viewholder.imageContainerLayout.setVisibility(View.GONE);

            if (isThayDoiGiayTo) {
                if (cmndRecordCode.equals(data.getRecordCode())) {
                    // CMND registers picker request codes 101/998 and the pos row 201/997. Their
                    // results reach onImagePickerApi34 with type 998 or 997.
                    viewholder.mPickImageView.setRequestCode(101, 998, intent -> onPickerResult998(intent));
                    if (isShowPopupSelect) {
                        viewholder.mPickImageView.showButtonUploadTDGT(isShowOptionsChooseImage);
                    } else {
                        viewholder.mPickImageView.showButtonUploadNotPick();
                    }

                } else if (android.text.TextUtils.equals(data.getRecordCode(), posRecordCode)) {
                    viewholder.mPickImageView.setRequestCode(201, 997, intent -> onPickerResult997(intent));
                    if (isShowPopupSelect) {
                        viewholder.mPickImageView.showButtonUploadTDGT(isShowOptionsChooseImage);
                    } else {
                        viewholder.mPickImageView.showButtonUploadNotPick();
                    }
                } else {
                    // In change-document mode, every other row is shown without a picker.
                    viewholder.mPickImageView.showButtonUploadNotPick();
                }

            } else {
                if (isShowPopupSelect) {
                    viewholder.mPickImageView.showButtonUpload();
                } else {
                    viewholder.mPickImageView.showButtonUploadNotPick();
                }
            }
        }

        // Statuses 0 and 1 render alike: black title, error block hidden.
        if (data.getStatus() == 0) {
            viewholder.mPickImageView.setColorTitle(Color.BLACK);
            viewholder.llError.setVisibility(View.GONE);
        } else if (data.getStatus() == 1) {
            viewholder.mPickImageView.setColorTitle(Color.BLACK);
            viewholder.llError.setVisibility(View.GONE);
        } else {
            // The error icon toggles the message between VISIBLE and INVISIBLE; INVISIBLE keeps
            // the message's space in the layout.
            viewholder.ivError.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (viewholder.mError.getVisibility() == View.VISIBLE) {
                        viewholder.mError.setVisibility(View.INVISIBLE);
                    } else {
                        viewholder.mError.setVisibility(View.VISIBLE);
                    }
                }
            });
            String recordCode = data.getRecordCode();
            if (recordCode.equals(posRecordCode)) {

                viewholder.llError.setVisibility(View.GONE);
                // When isError[position] is true the title gets the color_chart_prepay color, and
                // when false it turns red. Either way the title becomes name + " (" + lowercased
                // invalid label + ")".
                if (isError[position]) {
                    viewholder.mPickImageView.setColorTitle(activity.getResources().getColor(R.color.color_chart_prepay));
                } else {
                    viewholder.mPickImageView.setColorTitle(Color.RED);
                }
                viewholder.mPickImageView.setTitle(activity.getString(R.string.v4_upload_pos) + openParen + activity.getString(R.string.khong_hop_le).toLowerCase() + closeParen);
            } else if (recordCode.equals(cmndRecordCode)) {
                viewholder.llError.setVisibility(View.GONE);
                if (isError[position]) {
                    viewholder.mPickImageView.setColorTitle(activity.getResources().getColor(R.color.color_chart_prepay));
                } else {
                    viewholder.mPickImageView.setColorTitle(Color.RED);
                }
                viewholder.mPickImageView.setTitle(activity.getString(com.sellania.vietteldiscovery.R.string.v4_upload_pre) + openParen + activity.getString(R.string.khong_hop_le).toLowerCase() + closeParen);
            } else if (recordCode.equals(customerRecordCode)) {
                // Only this row can show the error block, and only when both isError[position] and
                // showError are true.
                viewholder.mError.setText(textError);
                if (isError[position]) {
                    if (showError) {
                        viewholder.llError.setVisibility(View.VISIBLE);
                    } else {
                        viewholder.llError.setVisibility(View.GONE);
                    }
                    viewholder.mPickImageView.setColorTitle(activity.getResources().getColor(R.color.color_chart_prepay));
                } else {
                    viewholder.llError.setVisibility(View.GONE);
                    viewholder.mPickImageView.setColorTitle(Color.RED);
                }
                viewholder.mPickImageView.setTitle(activity.getString(R.string.v4_upload_chan_dung) + openParen + activity.getString(R.string.khong_hop_le).toLowerCase() + closeParen);
            } else if (recordCode.equals(passportRecordCode)) {
                viewholder.llError.setVisibility(View.GONE);
                if (isError[position]) {
                    viewholder.mPickImageView.setColorTitle(activity.getResources().getColor(R.color.color_chart_prepay));
                } else {
                    viewholder.mPickImageView.setColorTitle(Color.RED);
                }
                viewholder.mPickImageView.setTitle(activity.getString(com.sellania.vietteldiscovery.R.string.anh_ho_chieu) + openParen + activity.getString(R.string.khong_hop_le).toLowerCase() + closeParen);
            }
        }
    }

    /**
     * With the popup enabled, a tap opens the menu anchored on the edit icon. Otherwise a tap
     * starts the camera only while the edit icon is not visible.
     */
    void onImageClick(int position, Viewholder viewholder, View view) {
        if (isShowPopupSelect) {
            pickImage(position, viewholder.ivEdit);
        } else {
            if (viewholder.ivEdit.getVisibility() != View.VISIBLE) {
                takePicture(position);
            }

        }
    }

    /**
     * The edit icon always leads to the camera, either directly or through the popup's
     * take-picture item.
     */
    void onEditClick(int position, Viewholder viewholder, View view) {
        if (isShowPopupSelect) {
            pickImage(position, viewholder.ivEdit);
        } else {
            takePicture(position);
        }
    }

    /**
     * Holds the row's child views, looked up once when the holder is created and reused on every
     * bind.
     */
    public class Viewholder extends RecyclerView.ViewHolder {
        MVRatioImageView mImage;
        LinearLayout imageContainerLayout;
        View dumpSpaceView;
        ImageView ivEdit;
        LinearLayout llError;
        AppCompatImageView ivError;
        TextView mError;
        PickImageViewNew mPickImageView;
        FrameLayout flWhite;

        public Viewholder(@NonNull View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        /**
         * A view id missing from the inflated layout leaves its field null.
         */
        public void bindViewsByRBKPlugin(View rootView) {
            mPickImageView = (PickImageViewNew) rootView.findViewById(R.id.pick_image_view);
            mImage = (MVRatioImageView) rootView.findViewById(R.id.pick_image_image_img);
            imageContainerLayout = (LinearLayout) rootView.findViewById(R.id.ll_image_container);
            dumpSpaceView = (View) rootView.findViewById(R.id.v_dump_space);
            ivEdit = (ImageView) rootView.findViewById(R.id.pick_image_edit_tv);
            ivError = (AppCompatImageView) rootView.findViewById(com.sellania.vietteldiscovery.R.id.error_iv);
            llError = (LinearLayout) rootView.findViewById(com.sellania.vietteldiscovery.R.id.error_ll);
            mError = (TextView) rootView.findViewById(R.id.error_txt);
            flWhite = (FrameLayout) rootView.findViewById(R.id.fl_white);
        }

        /**
         * The Activity and Dialog overloads bind from the window's decor view.
         */
        public void bindViewsByRBKPlugin(Activity rootView) {
            bindViewsByRBKPlugin(rootView.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog rootView) {
            bindViewsByRBKPlugin(rootView.getWindow().getDecorView());
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return listData == null ? 0 : listData.size();
    }

    /**
     * Only menu_take_picture is handled. Any other item returns false, leaving the click
     * unconsumed.
     */
    private void pickImage(int position, View anchor) {
        PopupMenu popupMenu = new PopupMenu(activity, anchor);
        popupMenu.inflate(R.menu.take_photo_pre_to_pos);
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(final MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.menu_take_picture:
                        takePicture(position);
                        return true;
                }
                return false;
            }
        });
        popupMenu.show();
    }

    /**
     * API 29+ requests one permission, while older versions request one more ahead of it. The
     * camera starts here only when needRequestPermissions returns false; otherwise the request
     * goes out with TAKE_PICTURE_PERMISSIONS_REQUEST_CODE and nothing else happens in this call.
     */
    private void takePicture(int position) {
        String permission = ngun.fwxn(13136);
        String[] permissions;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            permissions = new String[]{permission};
        } else {
            permissions = new String[]{ngun.fwxn(13137), permission};
        }
        if (!PermissionUtils.needRequestPermissions(activity,
                fragment, permissions, TAKE_PICTURE_PERMISSIONS_REQUEST_CODE)) {
            callCameraIntent(position);
        }
    }

    private void callCameraIntent(int position) {
        try {
            boolean isNougat = DeviceUtils.isNougat();
            // With both host callbacks set, the host first gets the current capture path through
            // clickEdit. A known record code then opens the host's custom camera with the same
            // type numbers as onBindViewHolder. An unknown code, or a missing callback, falls back
            // to the system camera.
            if (openCamera != null && onClicked != null) {
                onClicked.clickEdit(position, getImagePath());
                String recordCode = listData.get(position).getRecordCode();
                if (recordCode.equals(ngun.fwxn(13124))) {
                    openCamera.openCamera(998);
                } else if (recordCode.equals(ngun.fwxn(13127))) {
                    openCamera.openCamera(1002);
                } else if (recordCode.equals(ngun.fwxn(13125))) {
                    openCamera.openCamera(997);
                } else if (recordCode.equals(ngun.fwxn(13126))) {
                    openCamera.openCamera(999);
                } else {
                    // When isNougat is false, a new file from createImageFile is handed over as a
                    // file Uri. Otherwise a timestamped path is kept in mCaptureImagePath and
                    // passed through a FileProvider Uri. mSelectedUri is a file Uri in both cases,
                    // and 112 is the result request code.
                    if (!isNougat) {
                        mSelectedUri = Uri.fromFile(createImageFile(activity));
                        dispatchTakePictureIntent(position, activity, 112, mSelectedUri);
                    } else {
                        mCaptureImagePath = getPathTempFile(activity);
                        mSelectedUri = Uri.fromFile(new File(mCaptureImagePath));
                        dispatchTakePictureIntentWithNougat(position, activity, 112, mCaptureImagePath);
                    }
                }
            } else {
                if (!isNougat) {
                    mSelectedUri = Uri.fromFile(createImageFile(activity));
                    dispatchTakePictureIntent(position, activity, 112, mSelectedUri);
                } else {
                    mCaptureImagePath = getPathTempFile(activity);
                    mSelectedUri = Uri.fromFile(new File(mCaptureImagePath));
                    dispatchTakePictureIntentWithNougat(position, activity, 112, mCaptureImagePath);
                }
            }
        } catch (IOException exception) {
            // Only createImageFile throws IOException here; the failure is logged and no camera
            // starts.
            Logger.getAnonymousLogger().log(Level.SEVERE, ngun.fwxn(13128), exception);
        }
    }

    /**
     * Positions are those captured at bind time. clickEdit receives either an empty path (from a
     * picture tap) or getImagePath(), which can be null before any API 24+ capture.
     */
    public interface OnClicked {
        void clickMore(int position, PickImageViewNew pickImageViewNew);

        void clickPicture(int position, PickImageViewNew pickImageViewNew);

        void clickDelete(int position, PickImageViewNew pickImageViewNew);

        void clickEdit(int position, String path);
    }

    /**
     * Creates an empty file in the app pictures directory whose name joins a prefix, the formatted
     * current time and another part. File.createTempFile then adds generated characters before the
     * suffix, so repeated calls never reuse a name.
     */
    private File createImageFile(Context context) throws IOException {
        String timeStamp = com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.formatNow(new SimpleDateFormat(ngun.fwxn(13129)));
        String imageFileName = android.support.v4.media.CommonHelpers.enclose(ngun.fwxn(13130), timeStamp, ngun.fwxn(13131)); /* prefix */
        File storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return File.createTempFile(imageFileName, ngun.fwxn(13132), storageDir);/* suffix */
    }

    /**
     * Returns without starting anything when no activity resolves the intent or the Uri is null.
     * Otherwise it puts the output Uri in an extra, pins the intent to the system camera package
     * found, notifies the host through clickEdit, and lets the fragment start it so the result
     * arrives with requestCode.
     */
    public void dispatchTakePictureIntent(int position, Activity activity, int requestCode, Uri mSelectedUri) {
        Intent takePictureIntent = new Intent(ngun.fwxn(13138));
        String packageSystem = getPackageSystemCamera(activity, takePictureIntent);
        if (takePictureIntent.resolveActivity(activity.getPackageManager()) == null) {
            return;
        }
        if (mSelectedUri == null) {
            return;
        }
        takePictureIntent.putExtra(ngun.fwxn(13139), mSelectedUri);
        takePictureIntent.setPackage(packageSystem);
        if (onClicked != null) {
            onClicked.clickEdit(position, getImagePath());
        }
        fragment.startActivityForResult(takePictureIntent, requestCode);
    }

    /**
     * Returns the package of the first listed activity whose app has FLAG_SYSTEM set, or an empty
     * string when none has it.
     */
    private static String getPackageSystemCamera(Context context, Intent intent) {
        List<ResolveInfo> matches = context.getPackageManager().queryIntentActivities(intent, 0);
        if (null != matches) {
            for (ResolveInfo resolveInfo : matches) {
                if ((resolveInfo.activityInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                    return resolveInfo.activityInfo.packageName;
                }
            }
        }
        return "";
    }

    /**
     * Same flow as dispatchTakePictureIntent, but the output is a FileProvider content Uri built
     * from the path, and FLAG_GRANT_READ_URI_PERMISSION is added for the receiving app.
     */
    public void dispatchTakePictureIntentWithNougat(int position, Activity activity, int requestCode, String mCaptureImagePath) {
        Intent takePictureIntent = new Intent(ngun.fwxn(13140));
        String packageSystem = getPackageSystemCamera(activity, takePictureIntent);
        if (takePictureIntent.resolveActivity(activity.getPackageManager()) == null) {
            return;
        }
        if (mCaptureImagePath == null) {
            return;
        }
        takePictureIntent.putExtra(ngun.fwxn(13141), getUriNougat(mCaptureImagePath, activity));
        takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        takePictureIntent.setPackage(packageSystem);
        if (onClicked != null) {
            onClicked.clickEdit(position, getImagePath());
        }
        fragment.startActivityForResult(takePictureIntent, requestCode);
    }

    public String getImagePath() {
        return mCaptureImagePath;
    }

    /**
     * Receives the custom camera type: 998, 1002, 997, 999, or 0 for a bind-time row with no
     * matching code.
     */
    public interface OpenCameraFragment {
        void openCamera(int type);
    }

    /**
     * Before API 24, Glide loads the Uri. From API 24 on, it is decoded through getBitmap, whose
     * null result leaves the view cleared.
     */
    private void setImage(ImageView imageView, Uri uri) {
        if (!DeviceUtils.isNougat()) {
            Glide.with(activity)
                    .load(uri)
                    .into(imageView);
        } else {
            Bitmap bitmap = getBitmap(uri);
            imageView.setImageBitmap(bitmap);
        }
    }

    /**
     * Decodes the image at roughly 1.2 million pixels at most. It reads the bounds first, then
     * picks a sample size, then rescales exactly. Any failure is logged and returns null.
     */
    private Bitmap getBitmap(Uri uri) {
        Bitmap bm = null;
        try {
            InputStream in = activity.getContentResolver().openInputStream(uri);
            // Decode image size
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(in, null, options);
            in.close();
            // Increments scale until width*height/scale² drops to 1.2M or below. For 4000x3000
            // (12M), scale 2 gives 3M, 3 gives 1.33M and 4 gives 0.75M, so the loop stops at 4. A
            // failed bounds read leaves -1 sizes, so the loop does not run.
            int scale = 1;
            while ((options.outWidth * options.outHeight * (1 / Math.pow(scale, 2))) > 1200000) {
                scale++;
            }
            in = activity.getContentResolver().openInputStream(uri);
            // Stepping back one gives the largest sample size that still keeps at least 1.2M
            // pixels (4 becomes 3 above). BitmapFactory rounds inSampleSize down to a power of
            // two, so 3 decodes 4000x3000 at 2000x1500. An image between 1.2M and 4.8M pixels also
            // lands here, with scale 1.
            if (scale > 1) {
                scale--;
                // scale to max possible inSampleSize that still yields an image
                // resolution higher than the target resolution
                options = new BitmapFactory.Options();
                options.inSampleSize = scale;
                bm = BitmapFactory.decodeStream(in, null, options);
                // resize to desired dimensions
                int height = bm.getHeight();
                int width = bm.getWidth();

                // Solves for a size of 1.2M pixels that keeps the aspect. For 2000x1500, y =
                // sqrt(1.2e6/1.333) ≈ 948.7 and x = 948.7/1500*2000 ≈ 1264.9, giving 1264x948.
                double y = Math.sqrt(1.2e6 / (((double) width) / height));
                double x = (y / height) * width;

                Bitmap scaledBitmap = Bitmap.createScaledBitmap(bm, (int) x, (int) y, true);
                bm.recycle();
                bm = scaledBitmap;
            } else {
                bm = BitmapFactory.decodeStream(in);
            }
            in.close();
            // getHeight on a null decode result throws, and the catch turns that into a null
            // return.
            bm.getHeight();
        } catch (Exception e) {
            MyLogger.log(e);
            bm = null;
        }
        return bm;
    }

    static {
        ngun.uaya(ListInfoProfileAdapter.class, 42354, 42354);
    }

    /**
     * Record codes and text parts used in onBindViewHolder: the codes pick camera type, title,
     * preview ratio and error title, the separator builds the hint, and the parens wrap the
     * invalid label.
     */
    public static final String separator = " - ";
    public static final String cmndRecordCode = "CMNDMT";
    public static final String closeParen = ")";
    public static final String posRecordCode = null;
    public static final String passportRecordCode = "HC";
    public static final String customerRecordCode = "HAKH";
    /**
     * Electronic-sign value that enables the full image-picking wiring for a row.
     */
    public static final String electronicSignCode = "0";
    public static final String openParen = " (";

    /**
     * Stores the photo Uri on the item and rebinds the whole list, so that row's next bind shows
     * the preview instead of the upload button.
     */
    public void setImage(Uri uri, int position) {
        listData.get(position).setmURI(uri);
        notifyDataSetChanged();
    }

    /**
     * type is 113, 998 or 997, telling the host which picker registration produced the data.
     */
    public interface OnImagePickerApi34 {
        public void onImagePickerResult(Intent data, int type);
    }

    public void setOnImagePickerApi34(OnImagePickerApi34 onImagePickerApi34) {
        this.onImagePickerApi34 = onImagePickerApi34;
    }

    /**
     * Each of these forwarders drops the result when no OnImagePickerApi34 has been set.
     */
    void onPickerResult113(Intent data) {
        if (onImagePickerApi34 != null) {
            onImagePickerApi34.onImagePickerResult(data, 113);
        }
    }

    void onPickerResult998(Intent data) {
        if (onImagePickerApi34 != null) {
            onImagePickerApi34.onImagePickerResult(data, 998);
        }
    }

    void onPickerResult997(Intent data) {
        if (onImagePickerApi34 != null) {
            onImagePickerApi34.onImagePickerResult(data, 997);
        }
    }

    /**
     * Needed before an electronic-sign row's custom camera fires through openCameraCustom. When it
     * is null, callCameraIntent falls back to the system camera instead.
     */
    public void setOpenCamera(OpenCameraFragment openCamera) {
        this.openCamera = openCamera;
    }
}
