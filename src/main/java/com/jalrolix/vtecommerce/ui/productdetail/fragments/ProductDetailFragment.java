/*
 * Shows one product's detail page as a list of typed sections and handles the actions around it.
 * initView binds the views, sets up the recycler and click handlers, then asks the activity-scoped
 * view model to load the product using ids held by the hosting activity. Results come back through
 * onProductDetailList and onNetworkStateChanged. When the loaded data says the detail must not be
 * shown in-app, checkHasInfo opens the product's external link and closes the screen instead.
 * Buy-now and share use one click timestamp to ignore fast repeat taps, and a favorite toggle
 * keeps the pending product and position in fields until onFavoriteResult arrives.
 */
package com.jalrolix.vtecommerce.ui.productdetail.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.stetho.dumpapp.plugins.ScreenHelpers;
import com.jalrolix.vtecommerce.R;
import com.jalrolix.vtecommerce.base.model.BaseResultModel;
import com.jalrolix.vtecommerce.base.repository.NetWorkState;
import com.jalrolix.vtecommerce.base.view.BaseFragment;
import com.jalrolix.vtecommerce.common.views.ErrorDialog;
import com.jalrolix.vtecommerce.network.NetworkClient;
import com.jalrolix.vtecommerce.ui.home.data.model.home.Product;
import com.jalrolix.vtecommerce.ui.home.singletonedata.FavoriteProductSingleton;
import com.jalrolix.vtecommerce.ui.listproduct.acitivities.ListProductActivity;
import com.jalrolix.vtecommerce.ui.productdetail.TrackingDetailUtils;
import com.jalrolix.vtecommerce.ui.productdetail.activities.ProductDetailActivity;
import com.jalrolix.vtecommerce.ui.productdetail.adapters.ProductDetailAdapter;
import com.jalrolix.vtecommerce.ui.productdetail.data.models.api.BaseProductDetail;
import com.jalrolix.vtecommerce.ui.productdetail.data.models.api.MediaPreview;
import com.jalrolix.vtecommerce.ui.productdetail.data.models.api.ProductDetailData;
import com.jalrolix.vtecommerce.ui.productdetail.data.models.other.ProductDetailModel;
import com.jalrolix.vtecommerce.ui.productdetail.listener.ProductDetailListener;
import com.jalrolix.vtecommerce.ui.productdetail.viewmodel.ProductDetailViewModel;
import com.jalrolix.vtecommerce.ui.productdetail.viewmodel.SeeMoreViewModel;
import com.jalrolix.vtecommerce.ui.review.AllReviewActivity;
import com.jalrolix.vtecommerce.ui.review.models.Media;
import com.jalrolix.vtecommerce.ui.review.view_media.ViewMediaActivity;
import com.jalrolix.vtecommerce.ui.shopdetail.ShopDetailActivity;
import com.jalrolix.vtecommerce.ui.shopdetail.models.ShopInfoResponse;
import com.jalrolix.vtecommerce.utils.LoadingDialog;
import com.jalrolix.vtecommerce.views.NoDataView;

import app.strings.ngun;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

public class ProductDetailFragment extends BaseFragment<ProductDetailViewModel> implements
        ProductDetailListener, ErrorDialog.ErrorDialogListener {

    private static final String TAG = "ProductDetailFragment";
    /**
     * Dialog tags passed to showErrorDialog, so the close callbacks can tell a favorite failure
     * from a load failure.
     */
    private static final String FAVORITE_VIEW = "FAVORITE_VIEW";
    private static final String LOAD_DATA = "LOAD_DATA";
    private static final String SHOP_INFO = null;
    /**
     * Source-interaction values compared in callClickBuyRecord; each one selects which single
     * filter field is sent with the buy record.
     */
    private static final String SI_SEARCH = "search";
    private static final String SI_COLLECTION = "collection";
    private static final String SI_CATEGORY = "category";
    private static final String SI_SHOP = "shop";

    /**
     * Backing list handed to the adapter in initRecycler. onProductDetailList refills this same
     * instance with clear and addAll rather than replacing it, so the adapter keeps seeing the
     * current data.
     */
    private ArrayList<ProductDetailModel> mProductDetailModelArrayList;
    private ProductDetailAdapter mDetailAdapter;
    private SeeMoreViewModel mSeeMoreViewModel;
    private RecyclerView rcvProductDetail;
    private LoadingDialog progressDialog;
    private ProductDetailActivity mActivity;
    private NoDataView mNoDataView;
    private TextView tvRetry;
    private RelativeLayout rlRetry;
    private RelativeLayout rlBuyNow;
    private RelativeLayout rlShare;
    private LinearLayout lnParentBottom;

    /**
     * Last time, in epoch milliseconds, that share or buy-now went through. Both handlers read it,
     * so a tap on either one blocks the other for one second.
     */
    private long mLastTimeClick = 0;

    /**
     * Position of the item whose favorite request is in flight. -1 means no request is pending,
     * and onFavoriteResult then ignores a success.
     */
    private int position = -1;
    /**
     * Set once checkHasInfo has sent the user to an external link and finished the activity.
     * onProductDetailList then stops before touching any views.
     */
    private boolean isOpenWebview = false;
    /**
     * Guards observeFavoriteProduct so repeated favorite taps register only one observer on the
     * same LiveData.
     */
    private boolean isObservingFavorite = false;

    /**
     * Product whose favorite flag was just toggled. onFavoriteResult reads it to update the
     * adapter and the shared favorite id list.
     */
    private ProductDetailData productDetailData;

    static {
        ngun.uaya(ProductDetailFragment.class, 38794, 38794);
    }

    @Override
    public int getLayoutId() {
        return R.layout.vtecom_fragment_product_detail;
    }

    @Override
    public void initView(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
        // The cast requires this fragment to be hosted by ProductDetailActivity. Product id, shop
        // id, msisdn and the tracking values are all read from it later.
        mActivity = (ProductDetailActivity) this.getActivity();
        // Scoped to this fragment, unlike the main view model, which getViewModel scopes to the
        // activity.
        mSeeMoreViewModel = new ViewModelProvider(this).get(SeeMoreViewModel.class);
        // Order matters here: bindViews fills the fields that initRecycler and actions use, and
        // the request runs last so its results find a ready adapter and buttons.
        bindViews();
        initRecycler();
        actions();
        requestProductDetailApi();
    }

    @Override
    public void observeViewModel() {

        // Both observers use the activity as lifecycle owner, so they follow the activity's
        // lifecycle rather than the fragment's.
        mViewModel.getProductDetailModelArrayListLiveData().observe(requireActivity(), this::onProductDetailList);

        mViewModel.getNetworkStateLiveData().observe(requireActivity(), this::onNetworkStateChanged);
    }

    private void actions() {
        mRootView.findViewById(R.id.rl_back).setOnClickListener(this::onBackClick);
        rlBuyNow.setOnClickListener(this::onBuyNowClick);

        rlShare.setOnClickListener(this::onShareClick);
        tvRetry.setOnClickListener(this::onRetryClick);
    }

    private void requestProductDetailApi() {
        // Buy-now and share stay disabled until onProductDetailList receives a list with a real
        // info section and calls enableButton.
        disableButton();
        mViewModel.fetchProductDetailModel(mActivity.getProductID(),
                mActivity.getShopID(), mActivity.getMsisdn());
    }

    private void disableButton() {
        rlBuyNow.setEnabled(false);
        rlShare.setEnabled(false);
    }

    private void enableButton() {
        rlBuyNow.setEnabled(true);
        rlShare.setEnabled(true);
    }

    private void goneButton() {
        lnParentBottom.setVisibility(View.GONE);
        rlShare.setVisibility(View.GONE);
    }

    private void showButton() {
        lnParentBottom.setVisibility(View.VISIBLE);
        rlShare.setVisibility(View.VISIBLE);
    }

    /**
     * Scans the sections for the first one of info, description or top-review type and decides
     * from it alone. That first match sends one detail-tracking event, using the product name from
     * the data or, if the data is null, the name held by the activity. If the data is present and
     * isDisplayDetail is false, it opens spLink (after makeBuyUrl) or else linkToItem, finishes
     * the activity, sets isOpenWebview and returns false. Otherwise it returns true. It also
     * returns false when no section matches. The activity is finished even if neither link exists.
     */
    private boolean checkHasInfo(ArrayList<ProductDetailModel> productDetailModels) {
        for (ProductDetailModel productDetailModel : productDetailModels) {
            if (productDetailModel.getTypeDetail() == ProductDetailModel.TypeDetail.INFO_PRODUCT_TYPE
                    || productDetailModel.getTypeDetail() == ProductDetailModel.TypeDetail.DESCRIPTION_TYPE
                    || productDetailModel.getTypeDetail() == ProductDetailModel.TypeDetail.TOP_REVIEW_TYPE) {
                TrackingDetailUtils.trackingProductDetail(mActivity,
                        mActivity.getDeepLink(),
                        productDetailModel.getProductDetailResponse().getProductDetailData() != null
                                ? productDetailModel.getProductDetailResponse().getProductDetailData().getName()
                                : mActivity.getProductName(),
                        mActivity.getProductID());
                if (productDetailModel.getProductDetailResponse().getProductDetailData() != null
                        && !productDetailModel.getProductDetailResponse().getProductDetailData().isDisplayDetail()) {
                    Intent viewIntent = new Intent(Intent.ACTION_VIEW);
                    if (productDetailModel.getProductDetailResponse().getProductDetailData().getSpLink() != null) {
                        viewIntent.setData(Uri.parse(makeBuyUrl(productDetailModel
                                .getProductDetailResponse()
                                .getProductDetailData()
                                .getSpLink())));
                        startActivity(viewIntent);
                    } else if (productDetailModel
                            .getProductDetailResponse()
                            .getProductDetailData()
                            .getLinkToItem() != null) {
                        viewIntent.setData(Uri.parse(productDetailModel
                                .getProductDetailResponse()
                                .getProductDetailData()
                                .getLinkToItem()));
                        startActivity(viewIntent);
                    }
                    mActivity.finish();
                    isOpenWebview = true;
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    private void initRecycler() {
        mProductDetailModelArrayList = new ArrayList<>();
        // The activity is passed twice, once as context and once in the adapter's owner slot. The
        // fragment itself receives the section callbacks.
        mDetailAdapter = new ProductDetailAdapter(requireActivity(),
                mProductDetailModelArrayList,
                mSeeMoreViewModel,
                requireActivity(),
                this);
        rcvProductDetail.setLayoutManager(new LinearLayoutManager(requireActivity()));
        ScreenHelpers.setDefaultItemAnimator(rcvProductDetail);

        rcvProductDetail.setAdapter(mDetailAdapter);
    }

    private void observeFavoriteProduct() {
        // Only the first favorite tap attaches the observer. Later taps rely on the same observer
        // to receive each new result.
        if (isObservingFavorite) return;
        isObservingFavorite = true;
        mViewModel.isFavoriteLiveData().observe(this, this::onFavoriteResult);

    }

    /**
     * Builds the external buy address from spLink plus query parameters. A '?' is appended unless
     * the link already ends with one. An empty link makes substring throw, and then the link is
     * copied unchanged. Example: link "shop/item", device id "D1", msisdn "M1", si "search" and
     * last param "k=v" give "shop/item?deviceId=D1&msisdn=M1&si=search&k=v". Without a device id
     * the result starts with "msisdn=". Without either it starts with "si=". si and the last
     * parameter are always appended.
     */
    private String makeBuyUrl(String spLink) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            if (!(spLink.substring(spLink.length() - 1)).equals("?"))
                stringBuilder.append(spLink).append("?");
            else
                stringBuilder.append(spLink);
        } catch (StringIndexOutOfBoundsException e) {
            e.printStackTrace();
            stringBuilder.append(spLink);
        }
        //deviceIds,msisdn,si
        String deviceId = NetworkClient.getIMEI(mActivity);
        if (deviceId != null && !TextUtils.isEmpty(deviceId)) {
            stringBuilder.append("deviceId=").append(deviceId);
            if (mActivity.getMsisdn() != null && !TextUtils.isEmpty(mActivity.getMsisdn())) {
                stringBuilder.append("&msisdn=").append(mActivity.getMsisdn());
            }
            stringBuilder.append("&si=").append(mActivity.getSourceInteraction(mActivity.getFromScreen())).append("&").append(mActivity.createLastParam().trim());
        } else {
            if (mActivity.getMsisdn() != null && !TextUtils.isEmpty(mActivity.getMsisdn())) {
                stringBuilder.append("msisdn=").append(mActivity.getMsisdn())
                        .append("&si=").append(mActivity.getSourceInteraction(mActivity.getFromScreen()))
                        .append("&").append(mActivity.createLastParam().trim());
            } else {
                stringBuilder.append("si=").append(mActivity.getSourceInteraction(mActivity.getFromScreen()))
                        .append("&").append(mActivity.createLastParam().trim());
            }
        }

        return stringBuilder.toString();
    }

    private void bindViews() {
        rcvProductDetail = mRootView.findViewById(R.id.rcv_product_detail);
        // The progress indicator is a view in this layout, not a dialog window. Its visibility is
        // toggled by the network-state and retry handlers.
        progressDialog = mRootView.findViewById(R.id.progress_loading);
        mNoDataView = findViewById(R.id.nodata_view);
        tvRetry = findViewById(R.id.tv_retry);
        rlRetry = findViewById(R.id.rl_retry);
        rlBuyNow = findViewById(R.id.rl_buy_now);
        lnParentBottom = findViewById(R.id.ln_parent_buy_now);
        rlShare = findViewById(R.id.rl_share);
    }

    @Override
    public ProductDetailViewModel getViewModel() {
        // Taking the view model from the activity's provider means the fragment and its activity
        // share one instance.
        return new ViewModelProvider(requireActivity()).get(ProductDetailViewModel.class);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onClickItemProduct(Product viewModel, int pos) {
        TrackingDetailUtils.trackingClickRelevantAndHint(requireContext(),
                viewModel.getName(),
                mActivity.getProductID(),
                pos);
        Intent intent = new Intent(getActivity(), ProductDetailActivity.class);
        intent.putExtra("PRODUCT_ID", viewModel.getId());
        intent.putExtra("PRODUCT_ID_SOURCE", mActivity.getProductID());
        intent.putExtra("PRODUCT_NAME", viewModel.getName());
        intent.putExtra("SHOP_ID", viewModel.getShopId());
        intent.putExtra("MSISDN", mActivity.getMsisdn());
        intent.putExtra("TOKEN", mActivity.getToken());
        intent.putExtra("FROM_SCREEN", "FROM_PRODUCT_DETAIL");
        intent.putExtra("CATEGORY_ID", mActivity.getCategoryId());
        intent.putExtra("SEARCH_KEY", mActivity.getSearchKey());
        intent.putExtra("COLLECTION_ID", mActivity.getCollectionId());
        startActivity(intent);
    }

    @Override
    public void onClickMore(BaseProductDetail baseModel, String titleSearch) {
        // Only the two literal section titles lead anywhere; any other title does nothing. Both
        // branches send the current product id as "ID" and differ in the from-screen value, the
        // collection name and the flag passed to tracking.
        if (titleSearch.equals("Sản phẩm tương tự")) {
            TrackingDetailUtils.trackingClickMoreRelevantAndHint(requireContext(),
                    mActivity.getProductID(),
                    true);
            Intent intent = new Intent(requireActivity(), ListProductActivity.class);
            intent.putExtra("titleSearch", titleSearch);
            intent.putExtra("_from_screen", "FROM_PRODUCT_DETAIL_RELEVANT");
            intent.putExtra("ID", mActivity.getProductID());
            intent.putExtra("MSISDN", mActivity.getMsisdn());
            intent.putExtra("COLLECTION_NAME", "SAN_PHAM_TUONG_TU");
            intent.putExtra("MAIN_SCREEN", "PRODUCT");
            startActivity(intent);
        } else if (titleSearch.equals("Sản phẩm gợi ý")) {
            TrackingDetailUtils.trackingClickMoreRelevantAndHint(requireContext(),
                    mActivity.getProductID(),
                    false);
            Intent intent = new Intent(requireActivity(), ListProductActivity.class);
            intent.putExtra("titleSearch", titleSearch);
            intent.putExtra("_from_screen", "FROM_PRODUCT_DETAIL_HINT");
            intent.putExtra("ID", mActivity.getProductID());
            intent.putExtra("MSISDN", mActivity.getMsisdn());
            intent.putExtra("MAIN_SCREEN", "PRODUCT");
            intent.putExtra("COLLECTION_NAME", "SAN_PHAM_GOI_Y");
            startActivity(intent);
        }

    }

    @Override
    public void onClickPreviewMedia(ArrayList<MediaPreview> list, int position) {
        TrackingDetailUtils.trackingClickPreview(requireContext(),
                mActivity.getProductID(),
                list.get(position).getUri(),
                position);
        ArrayList<Media> mediaArrayList = new ArrayList<>();
        for (MediaPreview mediaPreview : list) {
            Media media = new Media();
            media.setSrc(mediaPreview.getUri());
            media.setType(mediaPreview.getMediaType());
            mediaArrayList.add(media);
        }
        Intent intent = new Intent(this.getActivity(), ViewMediaActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("list_media", mediaArrayList);
        startActivity(intent);
    }

    @Override
    public void onClickPreviewMediaOfComment(ArrayList<Media> list, int pos) {
        //trackingview
        TrackingDetailUtils.sendTrackingMedia(requireActivity(), list, pos);

        // Comment media are already Media objects, so the list is passed on unchanged. It is
        // tagged with ITEM_INFO as its main screen.
        Intent intent = new Intent(this.getActivity(), ViewMediaActivity.class);
        intent.putExtra("position", pos);
        intent.putExtra("list_media", list);
        intent.putExtra(ViewMediaActivity.MAIN_SCREEN, "ITEM_INFO");
        startActivity(intent);
    }

    @Override
    public void onClickViewAllReview(ProductDetailData productDetailData) {
        TrackingDetailUtils.trackingViewAllComment(requireContext(), productDetailData.getName(), mActivity.getProductID());
        Intent intent = new Intent(requireContext(), AllReviewActivity.class);
        intent.putExtra("PRODUCT_ID", mActivity.getProductID());
        intent.putExtra("MSISDN", mActivity.getMsisdn());
        startActivity(intent);
    }

    @Override
    public void onClickViewShop(ShopInfoResponse shopInfoResponse) {
        // The shop's name and id are read through nested getters, so the response must carry shop
        // data down to the shop itself.
        TrackingDetailUtils.trackingClickShopInfo(requireContext(),
                shopInfoResponse.getShopInfoData().getShop().getName(),
                shopInfoResponse.getShopInfoData().getShop().getId());
        Intent intent = new Intent(getActivity(), ShopDetailActivity.class);
        intent.putExtra("SHOP_ID", shopInfoResponse.getShopInfoData().getShop().getId());
        intent.putExtra("MSISDN", mActivity.getMsisdn());
        intent.putExtra("TOKEN", mActivity.getToken());
        intent.putExtra("SHOP_NAME", shopInfoResponse.getShopInfoData().getShop().getName());
        startActivity(intent);
    }

    @Override
    public void onFavoriteProduct(ProductDetailData productDetailData, int position) {
        // The flag is flipped before the request is sent, and the new value is what the request
        // asks for. Example: a product that is not a favorite is sent with true. position and data
        // are stored so onFavoriteResult can apply the outcome.
        productDetailData.setFavorite(!productDetailData.isFavorite());
        this.position = position;
        this.productDetailData = productDetailData;
        mViewModel.favoriteProduct(productDetailData.getId(), mActivity.getMsisdn(), productDetailData.isFavorite());
        observeFavoriteProduct();
        TrackingDetailUtils.trackingFavoriteProduct(requireContext(),
                mActivity.getProductID(),
                productDetailData.isFavorite());
    }

    @Override
    public void onCloseDialogWithText(String tag) {
        // Closing either error dialog triggers no further action. Both tags fall through to an
        // empty branch.
        switch (tag) {
            case FAVORITE_VIEW:
                break;
            case LOAD_DATA:

                break;
            default:
                break;
        }
    }

    @Override
    public void onCloseDialogWithImage(String tag) {
        switch (tag) {
            case FAVORITE_VIEW:
                break;
            case LOAD_DATA:
                break;
            default:
                break;
        }
    }


    private void showNoDataView() {
        mNoDataView.setVisibility(View.VISIBLE);
    }

    private void goneNoDataView() {
        mNoDataView.setVisibility(View.GONE);
    }

    //trackingbuynow
    public void callClickBuyRecord(String link) {
        // Deep-link resource used for tracking. It stays empty unless the activity was opened from
        // a non-empty deep link, and then no sli or cp values can be found.
        String key = "";
        if (!TextUtils.isEmpty(mActivity.getDeepLink())) {
            key = mActivity.getDeepLinkResource();
        }

        String deviceId = NetworkClient.getIMEI(mActivity);

        if (TextUtils.isEmpty(deviceId)) {
            deviceId = "";
        } else {
            deviceId = NetworkClient.getIMEI(mActivity);
        }
        String si = mActivity.getSourceInteraction(mActivity.getFromScreen());
        Uri uri = Uri.parse(key);
        String sli;
        // Missing query parameters are sent as empty strings rather than null.
        if (uri.getQueryParameter("sli") == null) {
            sli = "";
        } else {
            sli = uri.getQueryParameter("sli");
        }
        String cp;
        if (uri.getQueryParameter("cp") == null) {
            cp = "";
        } else {
            cp = uri.getQueryParameter("cp");
        }
        String category_id = "";
        String search_key = "";
        String collectionId = "";
        String shop_id = "";
        // Exactly one of the four filter fields is filled, chosen by the source interaction, and
        // the rest stay empty. A search key is uppercased and URL-encoded as UTF-8. For example,
        // "tv set" becomes "TV+SET".
        switch (si) {
            case SI_SEARCH:
                try {
                    search_key = URLEncoder.encode(mActivity.getSearchKey().toUpperCase(), "utf-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                break;
            case SI_COLLECTION:
                collectionId = mActivity.getCollectionId();
                break;
            case SI_CATEGORY:
                category_id = mActivity.getCategoryId();
                break;
            case SI_SHOP:
                shop_id = mActivity.getShopIdResource();
                break;
            default:
                break;
        }

        // The raw link passed in from onBuyNowClick (spLink or linkToItem) is recorded, not the
        // address built by makeBuyUrl.
        mViewModel.clickBuyRecord(mActivity.getMsisdn(), deviceId, link,
                si, search_key, collectionId, category_id, mActivity.getProductID(), shop_id, key, sli, cp);
    }

    public void onFavoriteResult(BaseResultModel response) {
        // "0" is treated as success. Any other code resets the pending fields and shows an error,
        // which lets a later success be told apart from a stale one.
        if (response.getCode().equals("0")) {
            if (position == -1 || productDetailData == null) return;
            mDetailAdapter.updateFavoriteProduct(productDetailData.isFavorite());
            // Toggles the id in the shared favorite list: it is removed if present, otherwise
            // added. Example: a list of [A, B] with product B becomes [A]; with product C it
            // becomes [A, B, C]. Returning right after remove keeps the for-each loop from
            // continuing over a list it just changed.
            for (String id : FavoriteProductSingleton.getFavoriteProduct().getFavoriteIdArrayList()) {
                if (id.equals(productDetailData.getId())) {
                    FavoriteProductSingleton.getFavoriteProduct().getFavoriteIdArrayList().remove(id);
                    return;
                }
            }
            FavoriteProductSingleton.getFavoriteProduct().getFavoriteIdArrayList().add(productDetailData.getId());
        } else {
            position = -1;
            productDetailData = null;
            Toast(requireActivity().getResources().getString(R.string.vtecom_system_error));
            showErrorDialog(FAVORITE_VIEW, "Thông báo", requireActivity().getResources().getString(R.string.vtecom_system_error), this);
        }
    }

    public void onRetryClick(View v) {
        // Shows the progress view at once, before the view model reports LOADING.
        progressDialog.setVisibility(View.VISIBLE);

        requestProductDetailApi();
    }

    public void onShareClick(View v) {
        // Taps within one second of the last share or buy-now are ignored. The timestamp is
        // updated only after a share actually starts.
        if (System.currentTimeMillis() - mLastTimeClick < 1000) {
            return;
        }
        String url = "";
        // The shared text is a product page address built from the first info section's product
        // id. If there is no info section, the text stays empty but the chooser still opens.
        for (ProductDetailModel productDetailModel : mProductDetailModelArrayList) {
            if (productDetailModel.getTypeDetail() != null &&
                    productDetailModel.getTypeDetail()
                            .equals(ProductDetailModel.TypeDetail.INFO_PRODUCT_TYPE)) {
                url = "https://store.example/product/" + productDetailModel.getProductDetailResponse()
                        .getProductDetailData().getId();
                TrackingDetailUtils.trackingShareProduct(requireContext(), mActivity.getProductID());
                break;
            }
        }

        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, url);
        sendIntent.setType("text/plain");
        startActivity(Intent.createChooser(sendIntent, null));

        mLastTimeClick = System.currentTimeMillis();
    }

    public void onBuyNowClick(View v) {
        if (System.currentTimeMillis() - mLastTimeClick < 1000) {
            return;
        }
        String urlBuy = "";
        String spLink = "";
        // Takes the first info section. Its spLink is turned into the full buy address with
        // makeBuyUrl, while the raw link is kept for the buy record. If spLink is null, linkToItem
        // is used for both.
        for (ProductDetailModel productDetailModel : mProductDetailModelArrayList) {
            if (productDetailModel.getTypeDetail() != null &&
                    productDetailModel.getTypeDetail()
                            .equals(ProductDetailModel.TypeDetail.INFO_PRODUCT_TYPE)) {
                ProductDetailData productDetailData = productDetailModel
                        .getProductDetailResponse()
                        .getProductDetailData();
                if (productDetailData.getSpLink() != null) {
                    urlBuy = makeBuyUrl(productDetailData.getSpLink());
                    spLink = productDetailData.getSpLink();
                } else {
                    urlBuy = productDetailData.getLinkToItem();
                    spLink = urlBuy;
                }
                TrackingDetailUtils.trackingBuynow(requireContext(),
                        productDetailData.getName(),
                        mActivity.getProductID(),
                        urlBuy);
                break;
            }
        }
        // With no link, the method returns before recording or launching anything, and the
        // debounce timestamp stays unchanged.
        if (TextUtils.isEmpty(urlBuy)) return;
        callClickBuyRecord(spLink);
        Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlBuy));
        startActivity(viewIntent);
        mLastTimeClick = System.currentTimeMillis();
    }

    public void onNetworkStateChanged(NetWorkState networkState) {
        if (networkState == NetWorkState.LOADING) {
            progressDialog.setVisibility(View.VISIBLE);
        } else if (networkState == NetWorkState.LOADED) {
            progressDialog.setVisibility(View.GONE);
        } else {
            Toast(requireActivity().getResources().getString(R.string.vtecom_system_error));
            showErrorDialog(LOAD_DATA, "Thông báo", networkState.getMessage(), this);
            progressDialog.setVisibility(View.GONE);
            // A failed favorite call leaves the loaded page as it is. Any other failure shows
            // retry and the no-data view and hides the bottom buttons.
            if (!networkState.getMessage().equals("FAILED_FAVOURITE")) {
                rlRetry.setVisibility(View.VISIBLE);
                mNoDataView.setVisibility(View.VISIBLE);
                goneButton();
            }
        }
    }

    public void onProductDetailList(ArrayList<ProductDetailModel> productDetailModels) {
        if (productDetailModels != null && productDetailModels.size() != 0) {
            boolean hasView = checkHasInfo(productDetailModels);
            // checkHasInfo has already finished the activity and opened an external link, so
            // nothing on this screen is updated.
            if (isOpenWebview) return;
            if (hasView) {
                showButton();
                enableButton();
            } else {
                goneButton();
                // With no info section, a NO_INFO placeholder is put first in the incoming list
                // itself and the bottom buttons stay hidden.
                ProductDetailModel productDetailModel = new ProductDetailModel();
                productDetailModel.setTypeDetail(ProductDetailModel.TypeDetail.NO_INFO);
                productDetailModels.add(0, productDetailModel);
            }
            goneNoDataView();
            rlRetry.setVisibility(View.GONE);
            mProductDetailModelArrayList.clear();
            mProductDetailModelArrayList.addAll(productDetailModels);
            mDetailAdapter.notifyDataSetChanged();
        } else {
            // An empty or null result shows the no-data and retry views. It still sends the detail
            // tracking event, using the name and id from the activity.
            showNoDataView();
            goneButton();
            rlRetry.setVisibility(View.VISIBLE);
            TrackingDetailUtils.trackingProductDetail(mActivity,
                    mActivity.getDeepLink(),
                    mActivity.getProductName(),
                    mActivity.getProductID());
        }
    }

    public void onBackClick(View view) {
        mActivity.finish();
    }
}
