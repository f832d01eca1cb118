/*
 * Shows one hot deal in a full-screen dialog. Each constructor inflates the layout, binds the
 * views and then fills them from the deal model in initUI. A horizontal thumbnail list and the
 * large cover image share currentPositionImage. Tapping a thumbnail moves that index, redraws the
 * old and new thumbnails and reloads the cover. Clicks open map directions to the first acceptance
 * point, open the dialer with the shown phone number, or open NReceiverHotDealDialog when the user
 * has enough points. Each handled view then ignores clicks for 500 ms.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.net.Uri;
import android.os.Handler;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.model.PrivilegeModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.constant.Constants;
import com.sellania.myviettelV2.model.GetHotDealResult;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.myviettelV2.util.Utils;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class NHotDealDetailDialog extends Dialog implements View.OnClickListener {
    /**
     * Set only when the context is a BaseActivity or a ViettelBaseActivity; for any other context
     * it stays null, and the image-failure callbacks check for that.
     */
    Activity mActivity;
    PrivilegeModel privilegeModel;
    GetHotDealResult.HotDealModel data;

    View btnBack;
    ImageView btnDirection, imgCover;
    RecyclerView recyclerView;
    TextView tvName, tvAddress, tvPrice, tvDiscount, tvPhone, tvDescription, tvReceiver, tvHeader;

    /**
     * Index into the deal's gallery list of the image shown in the cover. It starts at 0, so the
     * first gallery image is shown when the dialog opens.
     */
    int currentPositionImage = 0;

    public NHotDealDetailDialog(Context context, PrivilegeModel privilegeModel, GetHotDealResult.HotDealModel data) {
        // Full-screen light Holo theme without an action bar, so the layout supplies its own
        // header and back button.
        super(context, android.R.style.Theme_Holo_Light_NoActionBar);
        getWindow().setWindowAnimations(R.style.DialogAnimation);
        if (context instanceof BaseActivity) {
            mActivity = (BaseActivity) context;
        } else if (context instanceof ViettelBaseActivity) {
            mActivity = (ViettelBaseActivity) context;
        }
        this.data = data;
        this.privilegeModel = privilegeModel;
        setContentView(R.layout.n_dialog_hot_deal_detail);
        // Passing this selects the Dialog overload, which searches the window's decor view, so
        // this call must come after setContentView or every view field stays null.
        bindViewsByRBKPlugin(this);
        // With null data, initUI never runs. The views keep their layout defaults and no click
        // listeners are attached, so the layout's back button does nothing.
        if (data == null) {
            return;
        }
        initUI();
    }

    /**
     * Set only by the four-argument constructor. When it is non-null, direction() builds a route
     * from this position instead of a plain pin.
     */
    private Location currentLocation;

    public NHotDealDetailDialog(Context context, PrivilegeModel privilegeModel, GetHotDealResult.HotDealModel data, Location currentLocation) {
        super(context, android.R.style.Theme_Holo_Light_NoActionBar);
        getWindow().setWindowAnimations(R.style.DialogAnimation);
        if (context instanceof BaseActivity) {
            mActivity = (BaseActivity) context;
        } else if (context instanceof ViettelBaseActivity) {
            mActivity = (ViettelBaseActivity) context;
        }
        this.data = data;
        this.privilegeModel = privilegeModel;
        this.currentLocation = currentLocation;
        setContentView(R.layout.n_dialog_hot_deal_detail);
        bindViewsByRBKPlugin(this);
        if (data == null) {
            return;
        }
        initUI();
    }


    private void initUI() {
        // The last argument turns on reverse layout, so the first gallery item is placed at the
        // end edge and the list fills toward the start.
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, true));
        updateImageCover();
        // An empty category name gives a fixed header text. A null name fails this check and goes
        // to setText(null), which leaves the header blank.
        if ("".equals(data.getCategoryName())) {
            tvHeader.setText("Chi tiết voucher");
        } else {
            tvHeader.setText(data.getCategoryName());
        }
        tvName.setText(data.getEdealTitle());
        // Only the first acceptance point is used. If the list is null or empty, or its first
        // entry is null, the address keeps its layout text.
        ArrayList<GetHotDealResult.AcceptancePointModel> listAcceptance = data.getListAcceptance();
        if (listAcceptance != null && !listAcceptance.isEmpty()) {
            GetHotDealResult.AcceptancePointModel acceptancePointModel = listAcceptance.get(0);
            if (acceptancePointModel != null) {
                tvAddress.setText(acceptancePointModel.getAddress());
            }
        }
        Spanned spanned = null;
        // If fromHtml throws, spanned is still null and the description is cleared. If only
        // setText throws, the parsed text is set again as a plain string without its spans.
        try {
            spanned = Html.fromHtml(data.getEdealDetail(), Html.FROM_HTML_MODE_LEGACY);
            tvDescription.setText(spanned, TextView.BufferType.SPANNABLE);
        } catch (Exception e) {
            MyLogger.log(e);
            if (spanned != null) {
                tvDescription.setText(spanned.toString());
            } else tvDescription.setText("");
        }
        // The adapter holds the same gallery list that updateImageCover indexes, so a thumbnail's
        // position is the index the cover loads.
        recyclerView.setAdapter(new DealGalleryAdapter(data.getListGallery()));
        btnBack.setOnClickListener(this);
        btnDirection.setOnClickListener(this);
        tvReceiver.setOnClickListener(this);
        tvPhone.setOnClickListener(this);
        // A value such as "1500" is formatted by Utils.convertNumberToString and followed by the
        // points label; a null or empty value clears the price.
        if (!TextUtils.isEmpty(data.getEdealPoint())) {
            tvPrice.setText(Utils.convertNumberToString(data.getEdealPoint()) + " Điểm");
        } else {
            tvPrice.setText("");
        }
    }

    /**
     * Every overload ends here. Each field is looked up by id in the given view hierarchy and is
     * null if the inflated layout lacks that id.
     */
    public void bindViewsByRBKPlugin(View view) {
        btnBack = view.findViewById(com.sellania.myviettel.R.id.btn_back);
        btnDirection = view.findViewById(com.sellania.myviettel.R.id.btn_direction);
        imgCover = view.findViewById(com.sellania.myviettel.R.id.img_cover);
        recyclerView = view.findViewById(com.sellania.myviettel.R.id.recycler_view);
        tvName = view.findViewById(com.sellania.myviettel.R.id.tv_name);
        tvAddress = view.findViewById(com.sellania.myviettel.R.id.tv_address);
        tvPrice = view.findViewById(com.sellania.myviettel.R.id.tv_price);
        tvDiscount = view.findViewById(com.sellania.myviettel.R.id.tv_discount);
        tvPhone = view.findViewById(com.sellania.myviettel.R.id.tv_phone);
        tvDescription = view.findViewById(com.sellania.myviettel.R.id.tv_description);
        tvReceiver = view.findViewById(com.sellania.myviettel.R.id.tv_receiver);
        tvHeader = view.findViewById(com.sellania.myviettel.R.id.tv_title);
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * Returns without doing anything when there is no data, no acceptance point, or a null first
     * point.
     */
    public void direction() {
        if (data == null) {
            return;
        }
        ArrayList<GetHotDealResult.AcceptancePointModel> listAcceptance = data.getListAcceptance();
        if (listAcceptance == null || listAcceptance.isEmpty()) {
            return;
        }
        GetHotDealResult.AcceptancePointModel acceptancePointModel = listAcceptance.get(0);
        if (acceptancePointModel == null) {
            return;
        }
        // Without a current location, the URI only pins the destination, for example lat 21.0, lng
        // 105.8 and name X give "q=loc:21.0,105.8 (X)".
        String geoUri = "http://maps.google.com/maps?q=loc:" + acceptancePointModel.getLatitude() + "," + acceptancePointModel.getLongitude() + " (" + acceptancePointModel.getLocationName() + ")";
        String src = "Vị trí của tôi";
        if (currentLocation != null) {
            // Locale.ENGLISH keeps '.' as the decimal separator for %f. The start coordinates are
            // printed with six decimals, while the destination values go in through %s exactly as
            // the getters return them.
            geoUri = String.format(Locale.ENGLISH, "http://maps.google.com/maps?saddr=%f,%f(%s)&daddr=%s,%s (%s)", currentLocation.getLatitude(), currentLocation.getLongitude(),
                    src, acceptancePointModel.getLatitude(), acceptancePointModel.getLongitude(), acceptancePointModel.getLocationName());
        }

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(geoUri));
        // The explicit class targets the Google Maps app. If that activity is not installed,
        // startActivity throws and the catch below retries.
        intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
        try {
            mActivity.startActivity(intent);

        } catch (Exception ex) {
            // Retries with the same URI as an implicit intent, so the system picks any app that
            // can view it.
            MyLogger.log(ex);
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(geoUri));
            mActivity.startActivity(intent);
        }
    }

    @Override
    public void onClick(final View v) {
        // Ids not matched here skip straight to the click debounce below.
        switch (v.getId()) {
            case com.sellania.myviettel.R.id.btn_back: {
                dismiss();
                break;
            }
            case com.sellania.myviettel.R.id.btn_direction: {
                direction();
                break;
            }
            case com.sellania.myviettel.R.id.tv_receiver: {
                if (data == null) {
                    break;
                }
                String needPoint = data.getEdealPoint();
                // Without a privilegeModel, the user's point balance comes from the stored
                // UserModel.
                String havePoint = privilegeModel == null ? UserModel.loadData(getContext()).getPointExchange() : privilegeModel.getPointExchange();
                int intNeedPoint = 0;
                // A value that fails to parse, null included, counts as 0. For example, need "500"
                // and have "" gives 500 > 0 and the toast. An unparsable need becomes 0 and never
                // blocks.
                try {
                    intNeedPoint = Integer.parseInt(needPoint);
                } catch (Exception e) {
                    MyLogger.log(e);
                }
                int intHavePoint = 0;
                try {
                    intHavePoint = Integer.parseInt(havePoint);
                } catch (Exception e) {
                    MyLogger.log(e);
                }
                // Equal balances pass. Only a strictly larger need stops the flow with the toast.
                if (intNeedPoint > intHavePoint) {
                    Toast.makeText(mActivity, "Điểm của quý khách không đủ để thực hiện giao dịch này", Toast.LENGTH_SHORT).show();
                    break;
                }
                NReceiverHotDealDialog dialog = new NReceiverHotDealDialog(mActivity, privilegeModel, data);
                dialog.show();
                break;
            }
            case com.sellania.myviettel.R.id.tv_phone: {
                String number = tvPhone.getText().toString();
                if (TextUtils.isEmpty(number)) {
                    break;
                }
                // Adds a leading zero when the displayed number lacks one, for example "912345678"
                // becomes "0912345678"; "0912345678" is kept as it is.
                String phoneNumber = number.charAt(0) != '0' ? "0" + number : number;
                phoneNumber = phoneNumber.trim();
                String uri = "tel:" + phoneNumber;
                // ACTION_DIAL only opens the dialer with the number filled in, so no call
                // permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse(uri));
                mActivity.startActivity(intent);
                break;
            }
        }

        // Debounce repeated clicks on the same view
        v.setOnClickListener(null);
        // The Handler is tied to the looper of the thread handling the click. After 500 ms the
        // dialog is set again as the listener of the same view, even if the dialog was dismissed
        // meanwhile.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                v.setOnClickListener(NHotDealDetailDialog.this);
            }
        }, 500);
    }

    /**
     * Called once from initUI and again after each thumbnail tap. It does nothing when data, the
     * gallery or the entry at currentPositionImage is missing, or the index is out of range.
     */
    public void updateImageCover() {
        if (data == null) {
            return;
        }
        ArrayList<GetHotDealResult.GalleryEdealModel> listGallery = data.getListGallery();
        if (listGallery == null || listGallery.isEmpty()) {
            return;
        }
        if (currentPositionImage < 0 || currentPositionImage >= listGallery.size()) {
            return;
        }
        GetHotDealResult.GalleryEdealModel galleryEdealModel = listGallery.get(currentPositionImage);
        if (galleryEdealModel == null) {
            return;
        }
        // Unlike the thumbnails, the cover is loaded without Constants.optionCoverService display
        // options.
        ImageLoader.getInstance().displayImage(galleryEdealModel.getImgGallerySrc(), imgCover, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {

            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                // On a failed load, a random banner drawable replaces the cover, skipped when the
                // helper returns -1 or the activity is null.
                if (mActivity != null) {
                    int randomResourceId = Utils.getRandomServiceBanner(mActivity);
                    if (imgCover != null && randomResourceId != -1) {
                        imgCover.setImageResource(randomResourceId);
                    }
                }
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {

            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {

            }
        });
    }

    /**
     * An inner class, so its bind and click code reads and changes the dialog's
     * currentPositionImage and calls its updateImageCover.
     */
    public class DealGalleryAdapter extends RecyclerView.Adapter<DealGalleryAdapter.DealImageViewHolder> {
        List<GetHotDealResult.GalleryEdealModel> listImageView;

        public DealGalleryAdapter(List<GetHotDealResult.GalleryEdealModel> listImageView) {
            this.listImageView = listImageView;
        }

        @Override
        public int getItemCount() {
            // A null gallery list shows no thumbnails instead of failing.
            return listImageView != null ? listImageView.size() : 0;
        }

        @Override
        public DealImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View layout = com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.inflate(parent, R.layout.n_item_recycler_hot_deal_detail, parent, false);
            return new DealImageViewHolder(layout);
        }

        @Override
        public void onBindViewHolder(final DealImageViewHolder holder, final int position) {
            // - replace the contents of the view with that element
            GetHotDealResult.GalleryEdealModel item = listImageView.get(position);
            ImageLoader.getInstance().displayImage(item.getImgGallerySrc(), holder.imgCover, Constants.optionCoverService, new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {

                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    if (mActivity != null) {
                        int randomResourceId = Utils.getRandomServiceBanner(mActivity);
                        if (holder.imgCover != null && randomResourceId != -1) {
                            holder.imgCover.setImageResource(randomResourceId);
                        }
                    }
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {

                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {

                }
            });
            // Only the thumbnail at currentPositionImage shows the selection marker; every other
            // thumbnail hides it with GONE.
            if (position == currentPositionImage) {
                holder.viewSelected.setVisibility(View.VISIBLE);
            } else holder.viewSelected.setVisibility(View.GONE);
            holder.imgCover.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping the already selected thumbnail does nothing. For example, with 0
                    // selected, tapping 2 sets the index to 2, rebinds items 2 and 0 so the marker
                    // moves, and reloads the cover from item 2.
                    if (position != currentPositionImage) {
                        int oldPosition = currentPositionImage;
                        currentPositionImage = position;
                        notifyItemChanged(position);
                        notifyItemChanged(oldPosition);
                        updateImageCover();
                    }
                }
            });
        }

        /**
         * Holds the thumbnail image and its selection marker for one gallery item.
         */
        public class DealImageViewHolder extends RecyclerView.ViewHolder {
            ImageView imgCover;
            View viewSelected;

            public DealImageViewHolder(View v) {
                super(v);
                imgCover = v.findViewById(com.sellania.myviettel.R.id.img_cover);
                viewSelected = v.findViewById(R.id.view_selected);
            }
        }
    }
}
