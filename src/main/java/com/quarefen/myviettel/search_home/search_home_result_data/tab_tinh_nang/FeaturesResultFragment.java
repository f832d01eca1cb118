/*
 * Shows the feature results for a search keyword as a four-column grid, and sends the chosen
 * feature back to the screen that opened it. The fragment is built through newInstance, which
 * stores a result list and the keyword in fields. onCreateView binds the views, sets up an adapter
 * over that list, and then calls getVtSearchAll. That call asks the server for features only when
 * the list is empty, and it adds whatever comes back to the same list. Tapping an item either
 * opens a bottom sheet of its sub-screens or calls redirectToFeature. redirectToFeature logs the
 * click, puts the feature in the host activity's result and closes that activity.
 */
package com.quarefen.myviettel.search_home.search_home_result_data.tab_tinh_nang;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.search_home.model.GetKeywordHotResult;
import com.quarefen.myviettel.search_home.model.VtSearchAllFeatureResult;
import com.quarefen.myviettel.search_home.search_home_result_data.dialog_utilities.IClickBottomSheet;
import com.quarefen.myviettel.search_home.search_home_result_data.dialog_utilities.UtilitiesBottomSheetDialogFragment;
import com.google.gson.Gson;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.network.NetWorkController;

import java.util.List;

import protect.StringProtector;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Holds the result list and keyword in plain fields, plus a large set of public feature-code
 * constants that other code can compare against.
 */
public class FeaturesResultFragment extends Fragment {

        /**
         * This is the same list object passed to newInstance, so rows the server adds here also
         * show up in the caller's list. A null list turns off the server fetch.
         */
        private List<GetKeywordHotResult.Feature> featureResult;
        /**
         * Shown in the header text view and sent as the search term when the server is asked for
         * features.
         */
        private String keySearched;
        /**
         * Filled from stored user data in onCreateView.
         */
        UserModel mToken;
        RecyclerView recyclerView;
        TextView tvKeySearched;
        private FeaturesAdapter featuresAdapter;

        /**
         * Feature codes as strings. Some values repeat: TRA_CUOC and TRA_CUOC_CO_DINH both hold
         * "tra_cuoc", so a code match cannot tell those two apart.
         */
        public static final String CHI_TIET_TAI_KHOAN = "chi_tiet_tai_khoan";                            // Chi tiết thông tin tài khoản Viettel
        public static final String THONG_TIN_TAI_KHOAN = "thong_tin_tai_khoan";                            // Thông tin tài khoản Viettel
        public static final String CHUYEN_TIEN = "chuyen_tien";
        public static final String CUA_HANG_VIETTEL = null;                            // Cửa hàng VIETTEL
        public static final String CUA_HANG_VT = null;
        public static final String DA_TAI_KHOAN = "da_tai_khoan";

        public static final String TRA_CUOC = "tra_cuoc";
        public static final String CTT_CO_DINH = "ctt_co_dinh";
        public static final String CDT_CO_DINH = "cdt_co_dinh";
        public static final String THAY_DOI_SDT_LIEN_HE = "thay_doi_sdt_lien_he";
        public static final String THANH_TOAN_CUOC = "thanh_toan_cuoc";

        public static final String BAO_LOI_DICH_VU = "bao_loi_dich_vu";
        public static final String HO_TRO_DICH_VU = null;                            // Hỗ trợ Viettel
        public static final String BAO_CUOC_GOI_NHO_MCA = "bao_cuoc_goi_nho_mca";
        public static final String TRA_CUOC_CO_DINH = "tra_cuoc";
        public static final String DICH_VU_VAS = "dich_vu_vas";

        public static final String TAB_DI_DONG = null;                            //Tab di động
        public static final String NAP_TIEN = "nap_tien";                            //nap tien
        public static final String UNG_TIEN = "ung_tien";                            //ung tien
        public static final String MUA_THEM_DATA = null;                            //mua them data
        public static final String CHUYEN_TRA_SAU = "chuyen_tra_sau";                            //chuyen tra sau
        public static final String CHUYEN_MANG_GIU_SO = "chuyen_mang_giu_so";                            //chuyen mang giu so
        public static final String TAB_CO_DINH = "tab_co_dinh";                            //Tab co dinh
        public static final String LAN_TOA_CD = "lan_toa";                            //lan toa
        public static final String CHAT_BOT = "chatbot";                            //chatbot
        public static final String AUTO_PAY = null;                            //autopay
        public static final String CLOUD_CA = "cloud_ca";                            //CLOUD CA
        public static final String GIAI_TRI_GAME = "giai_tri_game";                            //danh sách GAME
        public static final String NOTIFY_SIM_SO = "tab_shop";
        public static final String TANG_THIEP = "tang_thiep";                            //Tặng thiệp
        public static final String DOI_MK_CO_DINH = "doi_mk_co_dinh";
        public static final String UNG_DUNG_LIEN_KET = null;                            //Ứng dụng liên kết
        public static final String QUAN_LY_MODEM_WIFI = null;
        public static final String DOI_DIA_CHI_LAP_DAT = null;                            //Thay đổi địa điểm lắp đặt
        public static final String MODEM_WIFI_2 = "modem_wifi_2";

        // Nhóm gói cước
        public static final String TAB_GOI_CUOC = "tab_goi_cuoc";
        public static final String GOI_CUOC_HOT = "goi_cuoc_hot";
        public static final String GOI_CUOC_COMBO = "goi_cuoc_combo";
        public static final String GOI_CUOC_THOAI_SMS = "goi_cuoc_thoai_sms";
        public static final String GOI_CUOC_DATA = "goi_cuoc_data";
        public static final String TAB_DICH_VU = "tab_dich_vu";
        public static final String TAB_1800_1900 = "tab_1800_1900";
        public static final String LICH_SU_DANG_KY_HUY_DICH_VU = "history_reg_unreg_service";               //Đăng ký huỷ dịch vụ
        public static final String DONG_BO_DANH_BA = "dong_bo_danh_ba";                                    //Đồng bộ danh bạ
        public static final String DAT_VE_MAY_BAY = "alnenor_flight";                                        //Đặt vé máy bay
        public static final String PIN_PUK = "pin_puk";                                                    //PIN PUK
        public static final String XOA_LOI_NAP_THE = "xoa_loi_nap_the";                                    //Xóa lỗi nạp thẻ
        public static final String FMC_HO_GIA_DINH = "fmc_ho_gia_dinh";                                    //FMC hộ gia đình
        public static final String DK_THAY_DOI_DIA_DIEM_LAP_DAT = "dk_thay_doi_dia_diem_lap_dat";          //Đăng ký thay đổi địa điểm lắp đặt
        public static final String CHUYEN_DOI_DAU_SO = "chuyen_doi_dau_so";
        public static final String DAT_LICH_HEN_CSKH = "dat_lich_hen_cskh";
        public static final String GOI_VIDEO_CALL_CSKH = "goi_video_call_cskh";
        public static final String UU_DAI_YEU_THICH = "viettel_plus_uu_dai_yeu_thich";
        public static final String UU_DAI_KHUNG = "viettel_plus_uu_dai_khung_nhat";
        public static final String UU_DAI_MOI_NHAT = "viettel_plus_uu_dai_moi_nhat";
        public static final String FAQ = "faq";                                                            //faq
        public static final String TIEN_ICH_CUA_HANG = "tien_ich_cua_hang";
        public static final String TRA_CUU_LICH_SU_NAP_CUOC = "tra_cuu_lich_su_nap_cuoc";
        public static final String GOI_Y_CHO_BAN = "viettel_plus_goi_y_cho_ban";
        public static final String MUA_VOUCHER_TICH_DIEM = "mua_voucher_tich_diem";
        public static final String DOI_MAT_KHAU = "doi_mat_khau";
        public static final String DOI_SIM = "doi_sim";
        public static final String DOI_SO_DIEN_THOAI = "doi_so_dien_thoai";
        public static final String THAY_DOI_THONG_TIN_CO_DINH = "thay_doi_thong_tin_co_dinh";
        public static final String TRA_CUU_TRANG_THAI_THE_CAO = "tra_cuu_trang_thai_the_cao";
        public static final String TRA_CUU_BAO_HANH = "tra_cuu_bao_hanh";
        public static final String TRA_CUU_HOA_DON_DIEN_TU = null;
        public static final String MUA_THE_CAP_KHONG_DANG_NHAP = "pin_code_nonlogin";
        public static final String GOP_Y_SAN_PHAM = "gop_y_san_pham";

        public static final String FEATURE_ID_PINCODE = null;
        public static final String XA_HOI_HOA_BAN_HANG = "xa_hoi_hoa_ban_hang";
        public static final String GIAI_TRI_NHAC = "giai_tri_nhac";
        public static final String GIAI_TRI_CLIP = "giai_tri_clip";
        public static final String GIAI_TRI_PHIM = null;
        public static final String GIAI_TRI_NHAC_TOP_TUAN = "giai_tri_nhac_top_tuan";
        public static final String GIAI_TRI_CLIP_TOP_TUAN = "giai_tri_clip_top_tuan";
        public static final String GIAI_TRI_PHIM_TOP_TUAN = "giai_tri_phim_top_tuan";
        public static final String GIAI_TRI_NHAC_MOI_NHAT = "giai_tri_nhac_moi_nhat";
        public static final String GIAI_TRI_CLIP_MOI_NHAT = null;
        public static final String GIAI_TRI_PHIM_MOI_NHAT = "giai_tri_phim_moi_nhat";
        public static final String GIAI_TRI_NHAC_HOT = "giai_tri_nhac_hot";
        public static final String GIAI_TRI_CLIP_HOT = "giai_tri_clip_hot";
        public static final String GIAI_TRI_PHIM_HOT = null;
        public static final String INVITE_CHANGE_POST_PAY = "invite_change_post_pay";
        public static final String TRO_LY_AO = "tro_ly_ao";
        public static final String VIDEO_CALL_CSKH = "video_call_cskh";
        public static final String WEBSITE_BAMBOO = "website_bamboo";
        /**
         * The home-search value uses a hyphen and the home-utility value uses an underscore, so
         * exact string comparisons must use the matching constant. The _2 variant is a display
         * phrase rather than a code.
         */
        public static final String EVOUCHER_TIM_KIEM_MAN_HOME = "e-voucher";
        public static final String EVOUCHER_TIM_KIEM_MAN_HOME_2 = "Mã giảm giá";
        public static final String EVOUCHER_TIEN_ICH_MAN_HOME = "e_voucher";
        public static final String THONG_TIN_KHACH_HANG = "thong_tin_khach_hang";
        public static final String MINI_APP = "miniapp";
        public static final String VIETTEL_ID_HOME = "viettel_id_home";
        public static final String VEXERE = "vexere";
        public static final String VIETLOTT = "vietlott";

        // Registers this class with the native string protection, which fills in the null constants
        static {
            StringProtector.register(FeaturesResultFragment.class, 42648, 42661);
        }

    /**
     * Looks up the grid and the keyword label under the given root view. It must run before
     * onCreateView touches either field; if an id is missing from the layout, that field stays
     * null.
     */
    public void bindViewsByRBKPlugin(View view) {
        recyclerView = (RecyclerView) view.findViewById(R.id.rcv_result);
        tvKeySearched = (TextView) view.findViewById(R.id.keySearched);
    }

    /**
     * Searches the activity's whole window by passing its decor view to the View overload.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    /**
     * Same as the activity overload, but for the dialog's window.
     */
    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }


        private int kindOfMultiAccount = 0;


        /**
         * Closes the host activity only while this fragment is attached; once detached it does
         * nothing.
         */
        private void finish() {
            if (getActivity() != null) {
                getActivity().finish();
            }
        }


        /**
         * Fetches features for the keyword only when the caller passed an empty list. The results
         * are added to that list, and the grid is then built or refreshed to show them.
         */
        private void getVtSearchAll() {

            // Skips the request for a null list and for a non-empty one. For example, newInstance
            // with three hot features shows just those three and makes no network call.
            if (featureResult != null && featureResult.size() == 0) {
                // The progress dialog is shown before the request, and both the failure and
                // success callbacks dismiss it, so it cannot stay open after a reply.
                DialogUtils.showProgressDialog(getActivity());
                // Reloads the token from stored user data at call time instead of reading mToken.
                NetWorkController.vtSearchAllFeature(UserModel.loadData(getContext()).getToken(), keySearched, 1, "feature",

                        new CommonCallback<VtSearchAllFeatureResult>(getActivity()) {
                            @Override
                            public void onViettelFailure(Call<VtSearchAllFeatureResult> call,
                                                         Response<VtSearchAllFeatureResult> response) {
                                // Lets the shared callback handle the failure first, then removes
                                // the progress dialog.
                                super.onViettelFailure(call, response);
                                DialogUtils.dismissProgressDialog();
                            }

                            @Override
                            public void onViettelSuccess(Call<VtSearchAllFeatureResult> call,
                                                         Response<VtSearchAllFeatureResult> response) {
                                super.onViettelSuccess(call, response);
                                DialogUtils.dismissProgressDialog();

                                // Adds rows only when the body holds at least one feature. A null
                                // body, null data or an empty list leaves both the list and the
                                // grid as they were.
                                if (response.body() != null && response.body().getData() != null && response.body().getData().size() > 0) {

                                    featureResult.addAll(response.body().getData());
                                    // onCreateView always creates the adapter before calling this
                                    // method, so on that path the else branch runs and only
                                    // refreshes the grid. The creation branch copies the same
                                    // item-click behaviour.
                                    if (featuresAdapter == null) {
                                featuresAdapter = new FeaturesAdapter(getContext(),featureResult);
                                featuresAdapter.setOnItemClickListener(new FeaturesAdapter.OnItemClickListener() {
                                    @Override
                                    public void onClick(GetKeywordHotResult.Feature item) {
                                        // Unlike the handler in onCreateView, this one also guards
                                        // against a null item before checking for sub-screens.
                                        if(item!=null && item.getListScreenApp()!=null && item.getListScreenApp().size()>0)
                                        {

                                            // The bottom sheet receives the tapped item and lists
                                            // its sub-screens. Picking one there redirects with
                                            // that sub-item rather than the parent item.
                                            UtilitiesBottomSheetDialogFragment bottomSheetDialogFragment =
                                                    new UtilitiesBottomSheetDialogFragment(item, getActivity(), new IClickBottomSheet() {
                                                        @Override
                                                        public void onClickItemUtility(GetKeywordHotResult.Feature item) {
                                                            redirectToFeature(item);
                                                        }
                                                    });
                                            // Uses the child fragment manager, so the sheet
                                            // belongs to this fragment rather than to the
                                            // activity.
                                            bottomSheetDialogFragment.show(getChildFragmentManager(), "UtilitiesBottomSheetDialogFragment");
                                        } else {
                                            redirectToFeature(item);
                                        }
                                    }
                                });
                                // Lays the features out four per row.
                                recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
                                recyclerView.setAdapter(featuresAdapter);
                                    } else {
                                        // Asks the adapter to redraw after the shared list has
                                        // grown.
                                        featuresAdapter.notifyDataSetChanged();
                                    }}
                            }
                        });
            }

        }


    /**
     * Hands the list and keyword over through setters, so they live only in fields and are not
     * stored in the fragment's arguments Bundle.
     */
    public static FeaturesResultFragment newInstance(List<GetKeywordHotResult.Feature> item, String keyword) {
        FeaturesResultFragment fragment = new FeaturesResultFragment();
        fragment.setData(item);
        fragment.setKeySearched(keyword);
        return fragment;
    }


    /**
     * Records the tap with two analytics paths, then sends the feature back to the host as an OK
     * result and closes the host. This is the only path that hands a selection back.
     */
    private void redirectToFeature(GetKeywordHotResult.Feature item)  {
        //call logging event insider
        if (!StringUtils.isNullOrEmpty(item.getEventId())) {
            InsiderUtils.pushEventClickPartnerServices(item.getEventId(), "timkiem");
        }

        //call tracking event SDK
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
            trackingData.objectName = "SEARCH_KEY";
            trackingData.objectType = "SEARCH_KEY";
            EventData eventData = new EventData();
            // The SDK event carries the item's name, not its code, as the service code.
            eventData.serviceCode = item.getName();
            trackingData.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // FEATURE_ID carries the raw code, and FEATURE_ITEM carries the whole item as Gson JSON,
        // so the receiver can rebuild the full feature.
        Intent intent = new Intent();
        intent.putExtra("FEATURE_ID", item.getCode());
        intent.putExtra("FEATURE_ITEM", new Gson().toJson(item));
        // The result has to be set before finish so that the host passes it on to whoever launched
        // it. This line assumes the fragment is still attached to an activity.
        getActivity().setResult(Activity.RESULT_OK, intent);
        finish();
    }



        /**
         * Keeps the list by reference, which is why additions made here are visible wherever else
         * the list is held.
         */
        private void setData(List<GetKeywordHotResult.Feature> featureResult) {
            this.featureResult = featureResult;
        }

    private void setKeySearched(String keySearched) {
        this.keySearched = keySearched;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Builds the screen: inflate the layout, bind the views, fill the header, create the adapter
     * and grid, then start the fetch.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout comes from a different R class than the view ids used in
        // bindViewsByRBKPlugin, so both resource sets must agree on rcv_result and keySearched.
        View view = inflater.inflate(com.sellania.vietteldiscovery.R.layout.fragment_result_search_all, container, false);
        bindViewsByRBKPlugin(view);


        tvKeySearched.setText(keySearched);
            // The adapter is created over featureResult even when that list is empty or null. A
            // later fetch fills the same list, and the adapter is then only refreshed.
            featuresAdapter = new FeaturesAdapter(getContext(), featureResult);
            featuresAdapter.setOnItemClickListener(new FeaturesAdapter.OnItemClickListener() {
                @Override
                public void onClick(GetKeywordHotResult.Feature item) {

                    // Items with the "ngan_hang_group" code fire an extra Insider event first,
                    // then go through the same handling as every other item.
                    if ("ngan_hang_group".equals(item.getCode())) {
                        InsiderUtils.pushEventNoParameter("tienich_nganhang");
                    }

                    // An item with a non-empty list of sub-screens opens the bottom sheet; any
                    // other item redirects straight away.
                    if(item.getListScreenApp()!=null && item.getListScreenApp().size()>0)
                    {
                        UtilitiesBottomSheetDialogFragment bottomSheetDialogFragment =
                                new UtilitiesBottomSheetDialogFragment(item, getActivity(), new IClickBottomSheet() {
                                    @Override
                                    public void onClickItemUtility(GetKeywordHotResult.Feature item) {
                                        redirectToFeature(item);
                                    }
                                });
                        bottomSheetDialogFragment.show(getChildFragmentManager(), "UtilitiesBottomSheetDialogFragment");
                    } else {
                        redirectToFeature(item);
                    }
                }
            });
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
            recyclerView.setAdapter(featuresAdapter);


        // Loads the stored user model into mToken before the fetch starts.
        mToken = UserModel.loadData(getContext());
        // Runs last, after the adapter and layout manager are set, so a successful reply only
        // needs to add rows and refresh the grid.
        getVtSearchAll();


        return view;
    }


    }
