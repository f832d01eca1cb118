/*
 * Shows one banner image taken from a Banner passed in the fragment arguments, and handles taps on
 * it. The image is sized from the screen width and loaded from the banner's first image. On tap,
 * getVoucherInfo branches on the banner id. Id -101 opens VtIdQuaySoTrungThuongActivity, but only
 * when a token is saved. Id -102 opens DeepLinkQRCodeActivity. Any other id fetches the voucher
 * details, stores them as JSON and opens ChiTietUuDaiActivity for a result.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdHomeResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.ChiTietUuDaiActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.model.GetVoucherInfoResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_quay_so_trung_thuong.VtIdQuaySoTrungThuongActivity;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.ttc.OnOneOffClickListener;
import com.quarefen.myviettel.util.UtilsTTC;
import com.google.gson.Gson;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.activity.DeepLinkQRCodeActivity;
import com.sellania.vietteldiscovery.R;

import retrofit2.Call;
import retrofit2.Response;

public class ItemBannerFragment extends Fragment {

    ImageView imvBannerCover;
    /**
     * Key under which the banner is stored in the arguments.
     */
    private static final String OBJ_BANNER = "banner_object";

    private VtIdHomeResult.Banner mBannerInfo;

    public ItemBannerFragment() {
        // Required empty public constructor
    }

    /**
     * putSerializable accepts the banner, so Banner is Serializable. Arguments outlive fragment
     * recreation, which lets onCreate restore it.
     */
    public static ItemBannerFragment newInstance(VtIdHomeResult.Banner banner) {
        ItemBannerFragment fragment = new ItemBannerFragment();
        Bundle args = new Bundle();
        args.putSerializable(OBJ_BANNER, banner);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // With no arguments, mBannerInfo stays null. The image is then left as inflated and taps
        // do nothing.
        if (getArguments() != null) {
            mBannerInfo = (VtIdHomeResult.Banner) getArguments().getSerializable(OBJ_BANNER);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(com.sellania.myviettel.R.layout.fragment_item_banner, container, false);
        bindViewsByRBKPlugin(rootView);

        if (mBannerInfo != null) {
            // getImages must be non-null. An empty list leaves the default height and no loaded
            // image.
            if (mBannerInfo.getImages().size() > 0) {
                Display display = getActivity().getWindowManager().getDefaultDisplay();
                Point size = new Point();
                display.getSize(size);
                int width = size.x;
                ViewGroup.LayoutParams coverParams = imvBannerCover.getLayoutParams();
                // The height follows the screen width: a 1080 px wide screen gives (int)(1080 *
                // 0.5232143) = 565 px.
                coverParams.height = (int) (width * 0.5232143f);
                UtilsTTC.loadImage(getContext(), mBannerInfo.getImages().get(0), imvBannerCover);
            }
        }
        // The listener is set even when mBannerInfo is null; getVoucherInfo ignores a null banner.
        imvBannerCover.setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View view) {
                getVoucherInfo(mBannerInfo);
            }
        });


        return rootView;
    }

    public void bindViewsByRBKPlugin(View view) {
        imvBannerCover = (ImageView) view.findViewById(R.id.imvBannerCover);
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    private void getVoucherInfo(VtIdHomeResult.Banner obj) {
        if (obj != null) {
            // Two special ids open local screens instead of requesting voucher details.
            if (obj.getId() == -101) {
                // Reads the saved user on each tap. Without a token only a toast is shown.
                if (!TextUtils.isEmpty(UserModel.loadData(getContext()).getToken())) {
                    Intent intent = new Intent(getContext(), VtIdQuaySoTrungThuongActivity.class);
                    startActivity(intent);
                } else {
                    Toast.showToast(getContext(), "Bạn cần đăng nhập để trải nghiệm chức năng!");
                }
            } else if (obj.getId() == -102) {
                Intent intent = new Intent(getContext(), DeepLinkQRCodeActivity.class);
                startActivity(intent);
            } else {
                DialogUtils.showProgressDialog(getActivity());
                // The request is sent even when the saved token is empty.
                NetWorkController.getVoucherInfo(UserModel.loadData(getContext()).getToken(), String.valueOf(obj.getId()), new CommonCallback<GetVoucherInfoResult>(getActivity()) {

                    @Override
                    public void onViettelFailure(Call<GetVoucherInfoResult> call) {
                        super.onViettelFailure(call);
                        Toast.showToast(getActivity(), R.string.error_fail_default);
                        DialogUtils.dismissProgressDialog();
                    }

                    @Override
                    public void onViettelSuccess(Call<GetVoucherInfoResult> call, Response<GetVoucherInfoResult> response) {
                        super.onViettelSuccess(call, response);
                        if (response.body().getErrorCode() == 0) {
                            if (response.body() != null) {
                                Intent intent = new Intent(getActivity(), ChiTietUuDaiActivity.class);
                                Gson gson = new Gson();
                                String myPackageJson = gson.toJson(response.body());
                                // Uses the same key scheme, "TYPE_FLAG_FAVOUR_DETAIL_" plus the
                                // id, as the voucher grid in FragmentMyRecommendHot.
                                SharedPref.getInstance(getActivity()).putString("TYPE_FLAG_FAVOUR_DETAIL_" + obj.getId(), myPackageJson);
                                if (TextUtils.isEmpty(UserModel.loadData(getContext()).getToken())) {
                                    intent.putExtra("TYPE_FLAG_FAVOUR_STATUS", 1);
                                } else {
                                    intent.putExtra("TYPE_FLAG_FAVOUR_STATUS", 2);
                                }
                                intent.putExtra("TYPE_FLAG_FAVOUR_CODE", "");
                                // Marks the detail launch with CATEGORY_NAME "Banner". The voucher
                                // grid sends COMING_VOUCHER instead.
                                intent.putExtra("CATEGORY_NAME", "Banner");
                                intent.putExtra("VOUCHER", String.valueOf(obj.getId()));
                                intent.putExtra("CATEGORY", String.valueOf(obj.getCategory()));
                                // Started with request code 100, unlike the grid's plain
                                // startActivity.
                                startActivityForResult(intent, 100);
                            }
                            // The progress dialog is dismissed on every server response, in both
                            // branches.
                            DialogUtils.dismissProgressDialog();
                        } else {
                            Toast.showToast(getActivity(), response.body().getMessage());
                            DialogUtils.dismissProgressDialog();
                        }
                    }
                });
            }

        }
    }
}
