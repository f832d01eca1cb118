/*
 * Compound view that shows a title, a pick-image area and, once an image is set, a rounded
 * preview, and opens a gallery-or-camera popup when tapped. The host calls setActivity and
 * setFragment, then setRequestCode, which stores the camera and gallery request codes and attaches
 * the click listeners. Gallery and camera intents are started through the stored fragment, so
 * their results arrive in that fragment's onActivityResult. A gallery pick can instead go through
 * the host activity's pickImageApi34 path. For the camera, the target file Uri is kept in mUri,
 * and on Nougat and later the path in imagePath, so the caller can find the saved photo; setImage
 * then shows a picture and switches to the uploaded state.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.updateprofile;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.gemvietnam.base.BaseGlobalActivity;
import com.gemvietnam.utils.DeviceUtils;
import com.gemvietnam.utils.PermissionUtils;
import com.gemvietnam.utils.PhotoPickerUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sellania.myviettel.R;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.atomic.AtomicInteger;

public class MVPickImageViewProfile extends LinearLayout {

	AppCompatImageView editImageView;
	CardView imageContainerCardView;
	LinearLayout llPickImage;
	RelativeLayout imageContainerLayout;
	RoundedImageView imgUploadedImageView;
	private static final String TAG = MVPickImageViewProfile.class.getName();
	LinearLayout afterUploadLayout;

	/**
	 * Shared counter for request codes; incrementAndGet makes the first call return 1.
	 */
	private static final AtomicInteger seed = new AtomicInteger();

	public static int getFreshInt() {
		return seed.incrementAndGet();
	}

	private static final String FILE_PROVIDER_SUFFIX = ".provider";
	/**
	 * Static initialisers run in order after seed, so this code is 1 and the camera permission
	 * code below is 2.
	 */
	private static final int READ_EXTERNAL_STORAGE_PERMISSIONS_REQUEST_CODE = getFreshInt();
	private static final int TAKE_PICTURE_PERMISSIONS_REQUEST_CODE = getFreshInt();
	private Activity mActivity;
	private Uri mUri;
	private int mCodeChoose;
	/**
	 * Set only on the Nougat-and-later camera path.
	 */
	private String imagePath;
	/**
	 * Every startActivityForResult in this class goes through this fragment, so it must be set
	 * before any pick or capture.
	 */
	private Fragment mFragment;
	private int mCodeTake;
	TextView tvCusSignNew, pickImageTitleTextView;
	private OnClickPickImageViewProfile onClickPickImageViewProfile;
	private BaseGlobalActivity.PickImageResult pickImageResult;
	/**
	 * Design width and height from the XML attributes; -1 means unset and leaves the card at its
	 * layout size.
	 */
	int figmaWidth = -1;
	int figmaHeight = -1;

	public interface OnClickPickImageViewProfile {
		void onClickUpload(MVPickImageViewProfile mvPickImageViewProfile);

		void onClickEdit(MVPickImageViewProfile mvPickImageViewProfile);
	}

	public void setOnClickPickImageViewProfile(OnClickPickImageViewProfile onClickPickImageViewProfile) {
		this.onClickPickImageViewProfile = onClickPickImageViewProfile;
	}

	public MVPickImageViewProfile(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(attrs, 0);
	}

	public MVPickImageViewProfile(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(attrs, defStyle);
	}

	/**
	 * The layout is inflated and its children are bound before attributes are read, because
	 * setTitle and initImageControl use the bound views.
	 */
	private void init(AttributeSet attrs, int defStyle) {
		LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		inflater.inflate(R.layout.layout_pick_image_view_profile, this, true);
		bindViewsByRBKPlugin(this);

		// Load attributes
		final TypedArray a = getContext().obtainStyledAttributes(
				attrs, R.styleable.MVPickImageViewProfile, defStyle, 0);
		// Styleable indices used here: 2 title, 3 subtitle, 1 width, 0 height.
		String title = a.getString(2);
		String subTitle = a.getString(3);
		figmaWidth = a.getInt(1, -1);
		figmaHeight = a.getInt(0, -1);
		setTitle(title, subTitle);
		// Starts in the not-uploaded state, with the pick area shown and the preview hidden.
		initImageControl(false);
		a.recycle();
	}

	public void setActivity(Activity activity) {
		this.mActivity = activity;
		// The card is resized only when both attributes were given, and the real screen width
		// comes from the Activity's window, so this runs here rather than in init.
		if (figmaWidth >= 0 && figmaHeight >= 0) {
			DisplayMetrics displayMetrics = new DisplayMetrics();
			mActivity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
			int width = displayMetrics.widthPixels;
			float scale = getResources().getDisplayMetrics().density;
			// Fit two images per row, leaving three 16dp gaps
			int padding = (int) (16 * scale + 0.5f);
			//Set width of each rounded image view
			width = (width - padding * 2 - padding) / 2;
			// On a 1080px screen at density 3, padding is (int)48.5 = 48 and width is
			// (1080-96-48)/2 = 468. Height keeps the design ratio, so 160 by 100 gives 468*100/160
			// = 292 after integer division.
			int height = width * figmaHeight / figmaWidth;

			LayoutParams layoutParams = new LayoutParams(
					width,
					height
			);
			imageContainerCardView.setLayoutParams(layoutParams);
		}
	}

	public void setFragment(Fragment fragment) {
		this.mFragment = fragment;

	}

	private void setTitle(String title, String subTitle) {
		tvCusSignNew.setText(title);
		pickImageTitleTextView.setText(subTitle);
	}

	public MVPickImageViewProfile getInstance() {
		return this;
	}

	/**
	 * Exactly one of the pick area and the after-upload layout is visible at a time.
	 */
	public void initImageControl(boolean imageIsUploaded) {
		llPickImage.setVisibility(imageIsUploaded ? GONE : VISIBLE);
		afterUploadLayout.setVisibility(!imageIsUploaded ? GONE : VISIBLE);
	}

	public void setImage(Bitmap bitmap) {
		initImageControl(true);
		imgUploadedImageView.setImageBitmap(bitmap);
	}

	/**
	 * true paints the subtitle blackSolid, false paints it torchRed.
	 */
	public void changeColorText(boolean iSAllowTransaction) {
		pickImageTitleTextView.setTextColor(iSAllowTransaction ? getResources().getColor(R.color.blackSolid) : getResources().getColor(com.sellania.vietteldiscovery.R.color.torchRed));
	}

	public void bindViewsByRBKPlugin(Dialog dialog) {
		bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
	}

	public void bindViewsByRBKPlugin(Activity activity) {
		bindViewsByRBKPlugin(activity.getWindow().getDecorView());
	}

	/**
	 * Fills every child view field from the given root; the Dialog and Activity overloads pass
	 * their window's decor view.
	 */
	public void bindViewsByRBKPlugin(View view) {
		pickImageTitleTextView = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.tv_pick_image_title);
		afterUploadLayout = (LinearLayout) view.findViewById(R.id.ll_after_upload);
		imageContainerCardView = (CardView) view.findViewById(R.id.cv_image_container);
		imageContainerLayout = (RelativeLayout) view.findViewById(com.sellania.vietteldiscovery.R.id.rl_image_container);
		imgUploadedImageView = (RoundedImageView) view.findViewById(R.id.riv_img_uploaded);
		editImageView = (AppCompatImageView) view.findViewById(R.id.aciv_edit);
		llPickImage = (LinearLayout) view.findViewById(R.id.ll_pick_image);
		tvCusSignNew = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.img_cus_sign_new);
	}


	private static String getAppImagePath(Context context) {
		return context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath();
	}

	/**
	 * Builds <pictures dir>/<current millis>.JPG without creating the file, so two calls in the
	 * same millisecond return the same path.
	 */
	public static String getPathTempFile(Context context) {
		Date now = new Date(System.currentTimeMillis());
		return getAppImagePath(context) + "/" + now.getTime() + ".JPG";
	}

	/**
	 * Starts the camera through mFragment with EXTRA_OUTPUT set to uri, and does nothing when no
	 * camera app resolves or uri is null.
	 */
	public void dispatchTakePictureIntent(Activity activity, int requestCode, Uri uri) {
		Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		// Ensure that there's a camera activity to handle the intent
		if (takePictureIntent.resolveActivity(activity.getPackageManager()) != null) {
			//put uri
			if (uri != null) {
				takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
				mFragment.startActivityForResult(takePictureIntent, requestCode);
			}
		}
	}

	public void dispatchTakePictureIntentWithNougat(Activity activity, int requestCode, String path) {
		Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		// Ensure that there's a camera activity to handle the intent
		if (takePictureIntent.resolveActivity(activity.getPackageManager()) != null) {
			//put uri
			if (path != null) {
				takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, getUriNougat(path, activity));
				takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
				mFragment.startActivityForResult(takePictureIntent, requestCode);
			}

		}
	}

	/**
	 * Creates an empty file named JPEG_<yyyyMMdd_HHmmss>_<random digits>.jpg in the app's pictures
	 * directory; createTempFile throws IOException if it cannot.
	 */
	private File createImageFile(Context context) throws IOException {
		// Create an image file name
		String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
		String imageFileName = "JPEG_" + timeStamp + "_";
		File storageDir = context.getExternalFilesDir(
				Environment.DIRECTORY_PICTURES);
		File image = File.createTempFile(
				imageFileName,  /* prefix */
				".jpg",         /* suffix */
				storageDir      /* directory */
		);
		return image;
	}

	public String getImagePath() {
		return imagePath;
	}

	/**
	 * The authority is the package name plus ".provider", which has to match the FileProvider
	 * declared for the app.
	 */
	private static Uri getUriNougat(String path, Activity activity) {
		File file = new File(path);
		return FileProvider.getUriForFile(
				activity.getApplicationContext(), activity.getPackageName() + FILE_PROVIDER_SUFFIX,
				file);
	}

	private void pickFromGallery() {
		// Delegates to pickImageApi34 only when the view's context is a BaseGlobalActivity and
		// setRequestCode supplied a result callback; otherwise it starts the picker intent with
		// mCodeChoose.
		if (getContext() instanceof BaseGlobalActivity && pickImageResult != null) {
			((BaseGlobalActivity) getContext()).pickImageApi34(pickImageResult);
		} else {
			Intent intent = PhotoPickerUtils.createPickImageIntent(mActivity);
			intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			mFragment.startActivityForResult(
					intent,
					mCodeChoose);
		}
	}

	private void takePicture() {
		String[] permissions;
		// From Android Q only CAMERA is requested; earlier versions also ask for
		// WRITE_EXTERNAL_STORAGE.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			permissions = new String[]{Manifest.permission.CAMERA};
		} else {
			permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
		}
		// When permissions still need granting, this returns without starting the camera and the
		// request uses code 2.
		if (PermissionUtils.needRequestPermissions(
				mActivity,
				mFragment,
				permissions,
				TAKE_PICTURE_PERMISSIONS_REQUEST_CODE
		)) {
			return;
		}
		callCameraIntent();
	}

	private void callCameraIntent() {
		try {
			if (!DeviceUtils.isNougat()) {
				File file = createImageFile(mActivity);
				mUri = Uri.fromFile(file);
				dispatchTakePictureIntent(mActivity, mCodeTake, mUri);
			} else {
				imagePath = getPathTempFile(mActivity);
				mUri = Uri.fromFile(new File(imagePath));
				dispatchTakePictureIntentWithNougat(mActivity,
						mCodeTake,
						imagePath);

			}
		} catch (IOException e) {
			e.toString();
		}
	}

	/**
	 * With useBitmap false, Glide loads the image asynchronously; with true, the Uri string is
	 * decoded on the calling thread and set directly.
	 */
	public void setImage(Uri photoUri, boolean useBitmap) {
		initImageControl(true);
		//Need to clear last cached image first
		imgUploadedImageView.setImageURI(null);

		if (!useBitmap) {
			Glide.with(mActivity)
					.load(photoUri)
					.into(imgUploadedImageView);
		} else {
			Bitmap imageBitmap = DeviceUtils.uriToBitmap(mActivity, photoUri.toString());

			imgUploadedImageView.setImageBitmap(imageBitmap);
		}
	}

	/**
	 * The view reacts to taps only after this call, which stores both request codes and the
	 * optional result callback and then attaches the listeners. In each listener the popup opens
	 * first, and the listener set on this view, if any, is told afterwards.
	 */
	public void setRequestCode(int cameraRequestCode, int galleryRequestCode, BaseGlobalActivity.PickImageResult pickImageResult) {
		mCodeTake = cameraRequestCode;
		mCodeChoose = galleryRequestCode;
		this.pickImageResult = pickImageResult;
		llPickImage.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				pickImageFor(MVPickImageViewProfile.this, llPickImage);
				if (getOnClickPickImageViewProfile(MVPickImageViewProfile.this) != null)
					getOnClickPickImageViewProfile(MVPickImageViewProfile.this).onClickUpload(getInstance());
			}
		});
		// A tap on the preview anchors the popup on the edit icon and reports onClickEdit instead
		// of onClickUpload.
		imageContainerLayout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				pickImageFor(MVPickImageViewProfile.this, editImageView);
				if (getOnClickPickImageViewProfile(MVPickImageViewProfile.this) != null)
					getOnClickPickImageViewProfile(MVPickImageViewProfile.this).onClickEdit(getInstance());
			}
		});
	}

	public Uri getUri() {
		return mUri;
	}

	private void pickImage(View anchor) {
		// Does nothing until setActivity has been called.
		if (mActivity == null) return;
		PopupMenu popup = new PopupMenu(mActivity, anchor);
		popup.inflate(com.sellania.vietteldiscovery.R.menu.take_photo);
		popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
			@Override
			public boolean onMenuItemClick(MenuItem item) {
				// Returns true only for the gallery and camera items, so other item ids are
				// reported as unhandled.
				boolean res = false;
				int itemId = item.getItemId();
				if (itemId == com.sellania.vietteldiscovery.R.id.menu_from_gallery) {
					res = true;
					pickFromGalleryFor(MVPickImageViewProfile.this);
				} else if (itemId == R.id.menu_take_picture) {
					res = true;
					takePictureFor(MVPickImageViewProfile.this);
				}
				return res;
			}
		});
		popup.show();
	}

	/**
	 * These static helpers only forward to the instance's private methods.
	 */
	public static void pickImageFor(MVPickImageViewProfile ins, View anchor) {
		ins.pickImage(anchor);
	}

	public static void pickFromGalleryFor(MVPickImageViewProfile ins) {
		ins.pickFromGallery();
	}

	public static void takePictureFor(MVPickImageViewProfile ins) {
		ins.takePicture();
	}

	public static OnClickPickImageViewProfile getOnClickPickImageViewProfile(MVPickImageViewProfile ins) {
		return ins.onClickPickImageViewProfile;
	}
}
