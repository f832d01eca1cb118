package com.sellania.myviettelV2.fragment;
import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;
import androidx.fragment.app.DialogFragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.quarefen.myviettel.activity.MainActivity;
import com.quarefen.myviettel.activity.RevampChargeHistoryActivity;
import com.quarefen.myviettel.chuyentien.ChuyenTienActivity;
import com.quarefen.myviettel.lixi.LiXi2018Activity;
import com.quarefen.myviettel.omnichanel.base.AppFeatureActivity;
import com.quarefen.myviettel.omnichanel.geminterface.OnClickDraffTraTruocListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.dialog_cmgs.ChuyenMangGiuSoDialogFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.thongtinkh.ThongTinKHDNDialogListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.model.VtIdAccountInfoResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.ViettelIdContract;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.adapter.VoucherForYouAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdHomeResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_group_manager.VtIdGroupManagerActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_history_trade.HistoryTradeActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_my_favour.MyFavourActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_news.VtIdNewsActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_personal.VtIdPersonalActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.VtIdChangePointActivity;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.screen.prepaidpromotion.PrepaidPromotionActivity;
import com.quarefen.myviettel.omnichanel.tomato30m.TomatoActivity;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.tienich.adapter.OnClickPreToPosListener;
import com.quarefen.myviettel.tienich.adapter.TienIchApdater;
import com.quarefen.myviettel.tienich.hander.CallbackTienIch;
import com.quarefen.myviettel.viettelpay.topupmobilenew.TopupV3Activity;
import com.quarefen.myviettel.notification.dialog.NormalNotificationDialogFragment;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.jalrolix.cache.CachedResponseCallback;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.adapter.BuyMoreDataAdapter;
import com.sellania.myviettel.fragment.BaseFragment;
import com.sellania.myviettel.listeners.OnItemClickListener;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.activity.ActivityNotificationV3;
import com.sellania.myviettelV2.activity.ActivityThongTinTK;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.activity.StanderActivity;
import com.sellania.myviettelV2.activity.SyncContactActivity;
import com.sellania.myviettelV2.adapter.MVVoucherForYouNotLoginAdapter;
import com.sellania.myviettelV2.delegate.OnDialogLogin3GConfirm;
import com.sellania.myviettelV2.dialog.NDialogITalkConfirm;
import com.sellania.myviettelV2.dynamicblock.adapter.DynamicBlockAdapter;
import com.sellania.myviettelV2.dynamicblock.callback.ClickAllBanner;
import com.sellania.myviettelV2.dynamicblock.viewholder.MVBlockHotHolder;
import com.sellania.myviettelV2.dynamicblock.viewholder.recommentforyou.RecommendForYouAdapter;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.network.NetWorkController;
import com.sellania.myviettelV2.util.Utils;
import io.reactivex.functions.Consumer;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.strings.ngun;

import retrofit2.Call;
import retrofit2.Response;

public class FragmentHomeNew extends BaseFragment implements ViettelIdContract.View, View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener, OnItemClickListener, OnClickDraffTraTruocListener,
        OnDialogLogin3GConfirm, BuyMoreDataAdapter.OnclickMuathemData,
        NDialogITalkConfirm.ChooseContact, CallbackTienIch.callbackListTienIch,
        TienIchApdater.CallApiOpenWebView, CallbackTienIch.CallbackApiTransaction,
        VoucherForYouAdapter.OnItemClickListener, MVVoucherForYouNotLoginAdapter.OnItemClickListenerVoucherNotLogin,
        MVBlockHotHolder.OnClickBlockHot, MVBlockHotHolder.onClickAllHot, DynamicBlockAdapter.OnClickTienIchTatCa,
        ClickAllBanner, OnClickPreToPosListener, RecommendForYouAdapter.CallbackBlock {

    /**
     * This is passed along to the top-up popup by the nap_vtpay and nap_tien codes.
     */
    String mCashAdvanceTerm;

    /**
     * The lookups in this class read codes into local lists of the same name, so this field is not
     * filled by them.
     */
    private List<VtIdHomeResult.Code> codes = new ArrayList<>();


    Bundle bundle;

    /**
     * This opens the utilities screen on the "tien_ich_kham_pha" section. The "Khac" code routes
     * through it, as does any caller holding this listener.
     */
    TienIchApdater.IOnclickUntil onclickUntil = new TienIchApdater.IOnclickUntil() {
        @Override
        public void onClickShowTienIch() {
            showUtilitiesFragment("tien_ich_kham_pha");
        }
    };

    // Opens the feature that matches the given utility action code.
    public void setActionTienIch(String action) {
        // A null action throws NullPointerException, because a switch on a null String does. Codes
        // are matched exactly and case-sensitively. Any code not listed falls through to the
        // default toast.
        switch (action) {
            case "Khac":
                // "Khac" opens the same utilities section as the listener above.
                onclickUntil.onClickShowTienIch();
                break;
            case "tomato_data": {
                Intent intent3 = new Intent(getActivity(), TomatoActivity.class);
                getActivity().startActivity(intent3);
                break;
            }
            case "chuyen_mang_giu_so": {
                ChuyenMangGiuSoDialogFragment chuyenMangGiuSoDialogFragment = new ChuyenMangGiuSoDialogFragment();
                // The dialog uses a translucent, untitled theme and is shown through the host
                // activity's fragment manager under a fixed tag.
                chuyenMangGiuSoDialogFragment.setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Translucent_NoTitleBar);
                chuyenMangGiuSoDialogFragment.show(getActivity().getSupportFragmentManager(), "ChuyenMangGiuSoDialogFragment");
                break;
            }
            case "dong_bo_danh_ba": {
                Intent intent = new Intent(getActivity(), SyncContactActivity.class);
                getActivity().startActivity(intent);
                break;
            }
            case "chuyen_doi_dau_so": {
                // The request asks for both contact permissions together. Through RxPermissions,
                // granted is true only when every requested permission is granted.
                RxPermissions rxPermissions = new RxPermissions(this);
                rxPermissions.request(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean granted) throws Exception {
                                // The check only runs when permission is granted. A denial or a
                                // stream error does nothing visible.
                                if (granted) {
                                    invokeCheckDoiDauSo(FragmentHomeNew.this);
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {

                            }
                        });
                break;
            }
            case "history_prepay":
                // Fixed-line accounts get PrepaidPromotionActivity with a null promotion list
                // under "prepaidPromotion". All other accounts get the charge history screen.
                if (UserModel.loadData(mActivityBase).isCoDinhAccountReal()) {
                    Intent prepareIntent = new Intent(mActivityBase, PrepaidPromotionActivity.class);
                    // This local Bundle shadows the bundle field, and the field is left untouched.
                    Bundle bundle = new Bundle();
                    bundle.putParcelableArrayList("prepaidPromotion", null);
                    prepareIntent.putExtras(bundle);
                    mActivityBase.startActivity(prepareIntent);
                } else {
                    try {
                        Intent intent1 = new Intent(mActivityBase, RevampChargeHistoryActivity.class);
                        mActivityBase.startActivity(intent1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case "home_privillege":
                Utils.gotoPrivilege(getActivity());
                break;
            case "my_clip":
                InsiderUtils.pushEventNoParameter("visit_giaitri");
                // NMainActivity is tried before MainActivity. When neither host instance exists,
                // the event is still pushed but no tab changes.
                if (NMainActivity.getInstance() != null) {
                    NMainActivity.getInstance().switchTab(NMainActivity.getInstance().getPosTabCommunity());
                } else if (MainActivity.getInstance() != null) {
                    MainActivity.getInstance().switchTab(MainActivity.getInstance().getPosTabCommunity());
                }
                break;
            case "chuyen_tien":
                // Only the exact service type "PRE_PAID" opens money transfer. Every other type
                // gets the toast.
                if (mToken.getServiceType().equals("PRE_PAID")) {
                    Intent intentTransfer = new Intent(getActivity(), ChuyenTienActivity.class);
                    // Request code 100 is started on the host activity, so the result is delivered
                    // to the activity's onActivityResult, not this fragment's.
                    getActivity().startActivityForResult(intentTransfer, 100);
                } else {
                    Toast.makeText(getContext(), "T\u00ednh n\u0103ng kh\u00f4ng t\u1ed3n t\u1ea1i", Toast.LENGTH_LONG).show();
                }
                break;
            case "thanh_toan_cuoc":
                // thanh_toan_cuoc opens the top-up popup without the listener and term that
                // nap_tien passes.
                mActivityBase.showPopUpNapthe();
                break;
            case "mua_them_data":
                // This is a substring test on "13". A user type of "1", "3" or "13" passes, and
                // "2" or "4" shows the toast.
                if ("13".contains(mToken.getUserType().getUserType())) {
                    Intent intent1 = new Intent(getActivity(), AppFeatureActivity.class);
                    getContext().startActivity(intent1);
                } else {
                    Toast.makeText(getContext(), "T\u00ednh n\u0103ng kh\u00f4ng t\u1ed3n t\u1ea1i", Toast.LENGTH_LONG).show();
                }
                break;
            case "tra_cuoc":
                // Both NMainActivity and its fragmentHome must exist. Otherwise a toast is shown
                // on MainActivity if it exists, and nothing happens when neither does.
                if ((NMainActivity.getInstance() != null) && (NMainActivity.getInstance().fragmentHome != null)) {
                    NMainActivity.getInstance().fragmentHome.showAccountInfoDialog(1);
                } else {
                    if (MainActivity.getInstance() != null) {
                        Toast.makeText(MainActivity.getInstance(), "Ch\u1ee9c n\u0103ng n\u00E0y ch\u1EC9 d\u00E0nh cho t\u00E0i kho\u1EA3n di \u0111\u1ED9ng", Toast.LENGTH_LONG).show();
                    }
                }
                break;
            case "uu_dai_cua_toi":
                if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null) {
                    if (getActivity() instanceof ActivityNotificationV3) {
                        getActivity().finish();
                    }
                    // finish() is requested on ActivityNotificationV3 before the delayed block is
                    // posted. The progress dialog and the request only start 500 ms later, on the
                    // Looper of the calling thread, as the no-argument Handler constructor binds
                    // to it.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            DialogUtils.showProgressDialog(getActivity());
                            NetWorkController.getHomDataViettelId(new CommonCallback<VtIdHomeResult>(getActivity()) {
                                @Override
                                public void onError(Call<VtIdHomeResult> call) {
                                    super.onError(call);
                                    com.sellania.myviettel.util.Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
                                }

                                @Override
                                public void onSuccess(Call<VtIdHomeResult> call, Response<VtIdHomeResult> response) {
                                    super.onSuccess(call, response);
                                    if (response.body().getErrorCode() == 0) {
                                        // This local list shadows the codes field, so the field is
                                        // not updated by this response.
                                        List<VtIdHomeResult.Code> codes = response.body().getData().getCodes();
                                        // A null or empty codes list shows a no-data toast and
                                        // does not navigate.
                                        if (codes != null && codes.size() > 0) {
                                            // The viettelIdFragment already on the host is
                                            // preferred. MyFavourActivity is only opened when that
                                            // fragment is null.
                                            if (NMainActivity.getInstance().viettelIdFragment != null) {
                                                NMainActivity.getInstance().viettelIdFragment.goToUuDaiCuaToi();
                                            } else {
                                                Intent intent = new Intent(getActivity(), MyFavourActivity.class);
                                                getActivity().startActivity(intent);
                                            }

                                        } else {
                                            com.sellania.myviettel.util.Toast.showToast(getActivity(), "Kh\u00F4ng c\u00F3 d\u1EEF li\u1EC7u");
                                        }
                                    } else {
                                        // The server message is shown when present. Otherwise a
                                        // fixed fallback text is used.
                                        com.sellania.myviettel.util.Toast.showToast(getActivity(), response.body().getMessage() != null ? response.body().getMessage() : "H\u1EC7 th\u1ED1ng \u0111ang b\u1EADn. Vui l\u00F2ng th\u1EED l\u1EA1i sau!");
                                    }
                                }
                            }, mToken.getToken());

                        }
                    }, 500);
                } else {
                    if (MainActivity.getInstance() != null) {

                        DialogUtils.showProgressDialog(getActivity());
                        // On the MainActivity host, the same request runs at once with no delay or
                        // finish step.
                        NetWorkController.getHomDataViettelId(new CommonCallback<VtIdHomeResult>(getActivity()) {
                            @Override
                            public void onError(Call<VtIdHomeResult> call) {
                                super.onError(call);
                                com.sellania.myviettel.util.Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
                            }

                            @Override
                            public void onSuccess(Call<VtIdHomeResult> call, Response<VtIdHomeResult> response) {
                                super.onSuccess(call, response);
                                if (response.body().getErrorCode() == 0) {
                                    List<VtIdHomeResult.Code> codes = response.body().getData().getCodes();
                                    if (codes != null && codes.size() > 0) {
                                        if (MainActivity.getInstance().viettelIdFragment != null) {
                                            MainActivity.getInstance().viettelIdFragment.goToUuDaiCuaToi();
                                        } else {
                                            Intent intent = new Intent(getActivity(), MyFavourActivity.class);
                                            getActivity().startActivity(intent);
                                        }

                                    } else {
                                        com.sellania.myviettel.util.Toast.showToast(getActivity(), "Kh\u00F4ng c\u00F3 d\u1EEF li\u1EC7u");
                                    }
                                } else {
                                    com.sellania.myviettel.util.Toast.showToast(getActivity(), response.body().getMessage() != null ? response.body().getMessage() : "H\u1EC7 th\u1ED1ng \u0111ang b\u1EADn. Vui l\u00F2ng th\u1EED l\u1EA1i sau!");
                                }
                            }
                        }, mToken.getToken());
                    }
                }
                break;
            case "viettel_id_home":
                if (NMainActivity.getInstance() != null) {
                    // The tab is switched before any ActivityNotificationV3 is finished, so the
                    // switch is already requested when this screen closes.
                    NMainActivity.getInstance().switchTab(NMainActivity.getInstance().getPosTabViettelPlus());
                    if (getActivity() instanceof ActivityNotificationV3) {
                        getActivity().finish();
                    }
                } else {
                    if (MainActivity.getInstance() != null) {
                        MainActivity.getInstance().switchTab(MainActivity.getInstance().getPosTabViettelPlus());
                    }
                }
                break;
            case "thong_tin_khach_hang": {
                Intent intent1 = new Intent(getActivity(), ActivityThongTinTK.class);
                // The "value" extra of 2 picks what ActivityThongTinTK shows.
                intent1.putExtra("value", 2);
                getActivity().startActivity(intent1);
                break;
            }
            case "tab_goi_cuoc":
                InsiderUtils.pushEventNoParameter("visit_goicuoc");
                if (NMainActivity.getInstance() != null) {
                    // Only the NMainActivity host has this tab. Otherwise a toast is shown using
                    // MainActivity.getInstance() as the context.
                    ThongTinKHDNDialogListener.switchToTelecomTab(NMainActivity.getInstance());
                } else {
                    Toast.makeText(MainActivity.getInstance(), "Ch\u1ee9c n\u0103ng n\u00E0y ch\u1EC9 d\u00E0nh cho t\u00E0i kho\u1EA3n di \u0111\u1ED9ng", Toast.LENGTH_LONG).show();

                }
                break;
            case "lich_su_tich_diem":
                if ((NMainActivity.getInstance() != null) && (NMainActivity.getInstance().fragmentHome != null)) {
                    if (getActivity() instanceof ActivityNotificationV3) {
                        getActivity().finish();
                    }

                    // The same pattern runs in each history and offer case. Any
                    // ActivityNotificationV3 is finished first, and the NMainActivity fragment or
                    // the fallback screen is reached 500 ms later.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (NMainActivity.getInstance().viettelIdFragment != null) {
                                // The goToHistory argument and the TYPE_FLAG extra carry the same
                                // value. It is 1 for lich_su_tich_diem, 2 for lich_su_tieu_diem
                                // and 0 for lich_su_all.
                                NMainActivity.getInstance().viettelIdFragment.goToHistory(1);
                            } else {
                                Intent intent = new Intent(getActivity(), HistoryTradeActivity.class);
                                // This must stay equal to the goToHistory argument above so that
                                // both routes open the same history view.
                                intent.putExtra("TYPE_FLAG", 1);
                                getActivity().startActivity(intent);
                            }
                        }
                    }, 500);
                } else {
                    if (MainActivity.getInstance() != null) {
                        if (MainActivity.getInstance().viettelIdFragment != null) {
                            MainActivity.getInstance().viettelIdFragment.goToHistory(1);
                        } else {
                            Intent intent = new Intent(getActivity(), HistoryTradeActivity.class);
                            intent.putExtra("TYPE_FLAG", 1);
                            getActivity().startActivity(intent);
                        }
                    }
                }
                break;
            case "lich_su_tieu_diem":
                if ((NMainActivity.getInstance() != null) && (NMainActivity.getInstance().fragmentHome != null)) {
                    if (getActivity() instanceof ActivityNotificationV3) {
                        getActivity().finish();
                    }
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (NMainActivity.getInstance().viettelIdFragment != null) {
                                NMainActivity.getInstance().viettelIdFragment.goToHistory(2);
                            } else {
                                Intent intent = new Intent(getActivity(), HistoryTradeActivity.class);
                                intent.putExtra("TYPE_FLAG", 2);
                                getActivity().startActivity(intent);
                            }
                        }
                    }, 500);
                } else {
                    if (MainActivity.getInstance() != null) {
                        if (MainActivity.getInstance().viettelIdFragment != null) {
                            MainActivity.getInstance().viettelIdFragment.goToHistory(2);
                        } else {
                            Intent intent = new Intent(getActivity(), HistoryTradeActivity.class);
                            intent.putExtra("TYPE_FLAG", 2);
                            getActivity().startActivity(intent);
                        }
                    }
                }
                break;
            case "lich_su_all":
                if ((NMainActivity.getInstance() != null) && (NMainActivity.getInstance().fragmentHome != null)) {
                    if (getActivity() instanceof ActivityNotificationV3) {
                        getActivity().finish();
                    }
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (NMainActivity.getInstance().viettelIdFragment != null) {
                                NMainActivity.getInstance().viettelIdFragment.goToHistory(0);
                            } else {
                                Intent intent = new Intent(getActivity(), HistoryTradeActivity.class);
                                intent.putExtra("TYPE_FLAG", 0);
                                getActivity().startActivity(intent);
                            }
                        }
                    }, 500);

                } else {
                    if (MainActivity.getInstance() != null) {

                        if (MainActivity.getInstance().viettelIdFragment != null) {
                            MainActivity.getInstance().viettelIdFragment.goToHistory(0);
                        } else {
                            Intent intent = new Intent(getActivity(), HistoryTradeActivity.class);
                            intent.putExtra("TYPE_FLAG", 0);
                            getActivity().startActivity(intent);
                        }
                    }
                }
                break;
            case "uu_dai_data":
                if ((NMainActivity.getInstance() != null) && (NMainActivity.getInstance().fragmentHome != null)) {
                    if (getActivity() instanceof ActivityNotificationV3) {
                        getActivity().finish();
                    }
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (NMainActivity.getInstance().viettelIdFragment != null) {
                                NMainActivity.getInstance().viettelIdFragment.goToTabData();
                            } else {
                                Intent intent = new Intent(getActivity(), VtIdChangePointActivity.class);
                                // For VtIdChangePointActivity, TYPE_FLAG selects the tab. The
                                // values used are 0 for cuoc_di_dong, 1 for data and
                                // cuoc_truyen_hinh, 2 for phut_goi, 3 for sms and 4 for VTPAY.
                                // TYPE_FLAG_DYNAMIC names the same tab as a string.
                                intent.putExtra("TYPE_FLAG", 1);
                                intent.putExtra("TYPE_FLAG_DYNAMIC", "data");
                                getActivity().startActivity(intent);
                            }
                        }
                    }, 500);

                } else {
                    // Without an NMainActivity whose fragmentHome is set, this offer is refused
                    // with a toast.
                    com.sellania.myviettel.util.Toast.showToast(getActivity(), "Ch\u1ee9c n\u0103ng n\u00E0y d\u00E0nh cho di \u0111\u1ed9ng");
                }
                break;
            case "uu_dai_cuoc":
                if ((NMainActivity.getInstance() != null) && (NMainActivity.getInstance().fragmentHome != null)) {
                    if (getActivity() instanceof ActivityNotificationV3) {
                        getActivity().finish();
                    }
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (NMainActivity.getInstance().viettelIdFragment != null) {
                                NMainActivity.getInstance().viettelIdFragment.goToTabCuocDiDong();
                            } else {
                                Intent intent = new Intent(getActivity(), VtIdChangePointActivity.class);
                                intent.putExtra("TYPE_FLAG", 0);
                                intent.putExtra("TYPE_FLAG_DYNAMIC", "cuoc_di_dong");
                                getActivity().startActivity(intent);
                            }
                        }
                    }, 500);

                } else {
                    com.sellania.myviettel.util.Toast.showToast(getActivity(), "Ch\u1ee9c n\u0103ng n\u00E0y d\u00E0nh cho di \u0111\u1ed9ng");
                }
                break;
            case "uu_dai_cuoc_truyen_hinh":
                // This case only runs on the MainActivity host. On any other host it does nothing
                // and shows no message.
                if (MainActivity.getInstance() != null) {
                    if (getActivity() instanceof ActivityNotificationV3) {
                        getActivity().finish();
                    }
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (MainActivity.getInstance().viettelIdFragment != null) {
                                MainActivity.getInstance()
                                        .viettelIdFragment
                                        .goToTabBangThong("tv360_cuoc_truyen_hinh");
                            } else {
                                Intent intent = new Intent(getActivity(),
                                        VtIdChangePointActivity.class);
                                intent.putExtra("TYPE_FLAG", 1);
                                // CODINH_MODE 1 is sent together with TYPE_FLAG 1 for the
                                // fixed-line offer screens. The television case also adds a
                                // TYPE_FLAG_DYNAMIC value.
                                intent.putExtra("CODINH_MODE", 1);
                                intent.putExtra(
                                        "TYPE_FLAG_DYNAMIC",
                                        "tv360_cuoc_truyen_hinh");
                                getActivity().startActivity(intent);
                            }
                        }
                    }, 500);
                }
                break;
            case "thong_tin_khach_hang_viettel++":
                // This checks the instance type of mActivityBase, while the body reads
                // NMainActivity.getInstance(). Both are expected to refer to the NMainActivity
                // host.
                if (mActivityBase instanceof NMainActivity) {
                    if (getActivity() instanceof ActivityNotificationV3) {
                        getActivity().finish();
                    }
                    // The progress dialog is shown before either path below starts.
                    DialogUtils.showProgressDialog(getActivity());
                    // Cached account info on NMainActivity is reused when present, which saves one
                    // request. Without it, account info is loaded through the session cache below
                    // and the home data is requested afterwards, so the two calls always run in
                    // that order.
                    if (NMainActivity.getInstance().getVtIdAccountInfoResult() != null) {
                        NetWorkController.getHomDataViettelId(new CommonCallback<VtIdHomeResult>(getActivity()) {
                            @Override
                            public void onError(Call<VtIdHomeResult> call) {
                                super.onError(call);
                                com.sellania.myviettel.util.Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
                            }

                            @Override
                            public void onSuccess(Call<VtIdHomeResult> call, Response<VtIdHomeResult> response) {
                                super.onSuccess(call, response);
                                if (response.body().getErrorCode() == 0) {
                                    List<VtIdHomeResult.Code> codes = response.body().getData().getCodes();
                                    if (NMainActivity.getInstance().viettelIdFragment != null) {
                                        // The codes list is cast to Serializable to travel as a
                                        // screen argument. The runtime list type must implement
                                        // Serializable, or this line throws ClassCastException. A
                                        // null list passes the cast.
                                        NMainActivity.getInstance().viettelIdFragment.goToThongTinKhachHang((Serializable) codes, NMainActivity.getInstance().getVtIdAccountInfoResult().getData());
                                    } else {
                                        Intent intent = new Intent(getActivity(), VtIdPersonalActivity.class);
                                        intent.putExtra("TYPE_FLAG_CODE", (Serializable) codes);
                                        intent.putExtra("TYPE_FLAG_ACCOUNT_INFO", NMainActivity.getInstance().getVtIdAccountInfoResult().getData());
                                        getActivity().startActivity(intent);
                                    }
                                } else {
                                    com.sellania.myviettel.util.Toast.showToast(getActivity(), response.body().getMessage() != null ? response.body().getMessage() : "H\u1EC7 th\u1ED1ng \u0111ang b\u1EADn. Vui l\u00F2ng th\u1EED l\u1EA1i sau!");
                                }
                            }
                        }, mToken.getToken());
                    } else {
                        new CachedResponseCallback<VtIdAccountInfoResult>() {
                            @Override
                            public CacheType cacheType() {
                                return CacheType.InSession;
                            }

                            @Override
                            public String key() {
                                // The cache key includes the phone number, so each logged-in
                                // number gets its own session entry. For example, two accounts on
                                // one device never share cached account info.
                                return "GET_VT_PLUS_ACC_INFO_" + mToken.getPhoneNumber();
                            }

                            @Override
                            public Call<VtIdAccountInfoResult> onCreateCallIfNeed() {
                                return Utils.getViettelAPI().getInfoViettelId(mToken.getToken());
                            }

                            @Override
                            public void onGetResult(VtIdAccountInfoResult result) {
                                // The home-data request is only made when account info comes back
                                // with error code 0. Any other code ends the flow here with no
                                // message in this branch.
                                if (result.getErrorCode() == 0) {
                                    VtIdAccountInfoResult.Data info = result.getData();
                                    NetWorkController.getHomDataViettelId(new CommonCallback<VtIdHomeResult>(getActivity()) {
                                        @Override
                                        public void onError(Call<VtIdHomeResult> call) {
                                            super.onError(call);
                                            com.sellania.myviettel.util.Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
                                        }

                                        @Override
                                        public void onSuccess(Call<VtIdHomeResult> call, Response<VtIdHomeResult> response) {
                                            super.onSuccess(call, response);
                                            if (response.body().getErrorCode() == 0) {
                                                List<VtIdHomeResult.Code> codes = response.body().getData().getCodes();
                                                if (NMainActivity.getInstance().viettelIdFragment != null) {
                                                    NMainActivity.getInstance().viettelIdFragment.goToThongTinKhachHang((Serializable) codes, info);
                                                } else {
                                                    Intent intent = new Intent(getActivity(), VtIdPersonalActivity.class);
                                                    // These extras carry the same two values as the
                                                    // other branches, the codes list and the account
                                                    // info, under keys produced by ngun.fwxn.
                                                    intent.putExtra(ngun.fwxn(3317), (Serializable) codes);
                                                    intent.putExtra(ngun.fwxn(3318), info);
                                                    getActivity().startActivity(intent);
                                                }
                                            } else {
                                                com.sellania.myviettel.util.Toast.showToast(getActivity(), response.body().getMessage() != null ? response.body().getMessage() : ngun.fwxn(3319));
                                            }
                                        }
                                    }, mToken.getToken());
                                }
                            }

                            // A failed account-info load ends the flow silently.
                            @Override
                            public void onGetError() {

                            }
                        }.loadCacheOrCallApi();
                    }
                } else {
                    // On the MainActivity host, no progress dialog is shown first. The account
                    // info is always read through the session cache, never from a field on the
                    // host.
                    if (MainActivity.getInstance() != null) {

                        new CachedResponseCallback<VtIdAccountInfoResult>() {
                            @Override
                            public CacheType cacheType() {
                                return CacheType.InSession;
                            }

                            @Override
                            public String key() {
                                // The key prefix comes from ngun.fwxn(13742), with the phone
                                // number appended. Entries are therefore per number, as in the
                                // NMainActivity branch.
                                return ngun.fwxn(13742) + mToken.getPhoneNumber();
                            }

                            @Override
                            public Call<VtIdAccountInfoResult> onCreateCallIfNeed() {
                                return Utils.getViettelAPI().getInfoViettelId(mToken.getToken());
                            }

                            @Override
                            public void onGetResult(VtIdAccountInfoResult result) {
                                if (result.getErrorCode() == 0) {
                                    VtIdAccountInfoResult.Data info = result.getData();
                                    NetWorkController.getHomDataViettelId(new CommonCallback<VtIdHomeResult>(getActivity()) {
                                        @Override
                                        public void onError(Call<VtIdHomeResult> call) {
                                            super.onError(call);
                                            com.sellania.myviettel.util.Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
                                        }

                                        @Override
                                        public void onSuccess(Call<VtIdHomeResult> call, Response<VtIdHomeResult> response) {
                                            super.onSuccess(call, response);
                                            if (response.body().getErrorCode() == 0) {
                                                List<VtIdHomeResult.Code> codes = response.body().getData().getCodes();
                                                if (MainActivity.getInstance().viettelIdFragment != null) {
                                                    MainActivity.getInstance().viettelIdFragment.goToThongTinKhachHang((Serializable) codes, info);
                                                } else {
                                                    Intent intent = new Intent(getActivity(), VtIdPersonalActivity.class);
                                                    intent.putExtra("TYPE_FLAG_CODE", (Serializable) codes);
                                                    intent.putExtra("TYPE_FLAG_ACCOUNT_INFO", info);
                                                    getActivity().startActivity(intent);
                                                }

                                            } else {
                                                com.sellania.myviettel.util.Toast.showToast(getActivity(), response.body().getMessage() != null ? response.body().getMessage() : "H\u1EC7 th\u1ED1ng \u0111ang b\u1EADn. Vui l\u00F2ng th\u1EED l\u1EA1i sau!");
                                            }
                                        }
                                    }, mToken.getToken());
                                } else {
                                    // Unlike the NMainActivity branch, a non-zero account-info
                                    // error code here shows the server message, or a fixed
                                    // fallback when the message is null.
                                    com.sellania.myviettel.util.Toast.showToast(getActivity(), result.getMessage() != null ? result.getMessage() : ngun.fwxn(13743));
                                }

                            }

                            @Override
                            public void onGetError() {

                            }
                        }.loadCacheOrCallApi();
                    }
                }
                break;
            case "tang_thiep":
                // This uses the fragment's startActivityForResult with request code 100, so the
                // result comes back to this fragment's onActivityResult.
                startActivityForResult(new Intent(getActivity(), LiXi2018Activity.class), 100);
                break;
            case "dang_ky_internet_truyenhinh":
                // This code is matched so that it does not reach the default toast, and it
                // performs no action.
                break;
            case "preToPost":
                // The sim number confirmation needs a BaseActivity host. Other hosts ignore this
                // code.
                if (getActivity() instanceof BaseActivity) {
                    DialogUtils.showConfirmToSimSo(mToken.getPhoneNumber(), (BaseActivity) getActivity());
                }
                break;
            case "guide_use_4g":
                // This opens the system data roaming settings through the platform action string,
                // not a screen in this app.
                getActivity().startActivity(new Intent("android.settings.DATA_ROAMING_SETTINGS"));
                break;
            case "tin_tuc":
                // This is the only case that checks getActivity() for null before starting a
                // screen.
                if (getActivity() != null) {
                    Intent newsIntent = new Intent(getActivity(), VtIdNewsActivity.class);
                    getActivity().startActivity(newsIntent);
                }
                break;
            case "tab_shop":
                if ((NMainActivity.getInstance() != null) && (NMainActivity.getInstance().fragmentHome != null)) {
                    // This switches to the tab at getPosTabMail(), and only on the NMainActivity
                    // host when its fragmentHome is set.
                    NMainActivity.getInstance().switchTab(NMainActivity.getInstance().getPosTabMail());
                    if (getActivity() instanceof ActivityNotificationV3) {
                        getActivity().finish();
                    }
                }
                break;
            case "qr_scanner":
                if ((NMainActivity.getInstance() != null) && (NMainActivity.getInstance().fragmentHome != null)) {
                    // The QR code is opened from whichever host has a fragmentHome, and
                    // NMainActivity is checked first.
                    NMainActivity.getInstance().fragmentHome.openMyQrCode();
                } else if ((MainActivity.getInstance() != null) && (MainActivity.getInstance().fragmentHome != null)) {
                    MainActivity.getInstance().fragmentHome.openMyQrCode();
                }
                break;
            case "doi_mat_khau": {
                Intent passwordIntent = new Intent(getActivity(), StanderActivity.class);
                // Type 18 selects the password change screen inside StanderActivity.
                passwordIntent.putExtra("type", 18);
                getContext().startActivity(passwordIntent);
                break;
            }
            case "uu_dai_vtpay":
                if ((NMainActivity.getInstance() != null) && (NMainActivity.getInstance().fragmentHome != null)) {
                    if (getActivity() instanceof ActivityNotificationV3) {
                        getActivity().finish();
                    }
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (NMainActivity.getInstance().viettelIdFragment != null) {
                                NMainActivity.getInstance().viettelIdFragment.goToTabUuDaiVTPAY();
                            } else {
                                Intent intent = new Intent(getActivity(), VtIdChangePointActivity.class);
                                intent.putExtra("TYPE_FLAG", 4);
                                getActivity().startActivity(intent);
                            }
                        }
                    }, 500);

                } else {
                    com.sellania.myviettel.util.Toast.showToast(getActivity(), "Ch\u1ee9c n\u0103ng n\u00E0y d\u00E0nh cho di \u0111\u1ed9ng");
                }
                break;
            case "gop_y_san_pham":
                // Feedback only triggers the service check here. Anything shown afterwards depends
                // on that check.
                loadCheckService();
                break;
            case "all_tien_ich_kham_pha":
                // After an 800 ms delay the fragment may no longer be attached. The guard skips
                // the reload and the utilities screen when the context or base activity is gone.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (getContext() != null && mActivityBase != null) {
                            // Data is reloaded before the utilities screen opens, so that screen
                            // is shown after the reload call.
                            loadData();
                            showUtilitiesFragment("tien_ich_kham_pha");
                        }
                    }
                }, 800);
                break;
            case "nap_vtpay":
                // nap_vtpay and nap_tien both pass mCashAdvanceTerm, which is whatever value the
                // field holds at tap time, possibly null.
                mActivityBase.showPopUpNapthe(this, mCashAdvanceTerm);
                break;
            case "lich_su_thanh_toan_topup": {
                Intent topupIntent = new Intent(getActivity(), TopupV3Activity.class);
                getActivity().startActivity(topupIntent);
                break;
            }
            case "cuoc_truyen_hinh":
                if ((NMainActivity.getInstance() != null) && (NMainActivity.getInstance().fragmentHome != null)) {
                    if (getActivity() instanceof ActivityNotificationV3) {
                        getActivity().finish();
                    }
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (NMainActivity.getInstance().viettelIdFragment != null) {
                                NMainActivity.getInstance().viettelIdFragment.goToTabCuocTruyenHinh();
                            } else {
                                Intent intent = new Intent(getActivity(), VtIdChangePointActivity.class);
                                intent.putExtra("TYPE_FLAG", 1);
                                intent.putExtra("TYPE_FLAG_DYNAMIC", "cuoc_truyen_hinh");
                                getActivity().startActivity(intent);
                            }
                        }
                    }, 500);

                } else {
                    com.sellania.myviettel.util.Toast.showToast(getActivity(), "Ch\u1ee9c n\u0103ng n\u00E0y d\u00E0nh cho di \u0111\u1ed9ng");
                }
                break;
            case "giai_tri_game":
                // The goToTabMyClip index differs per entertainment code. It is 3 for
                // giai_tri_game, 1 for giai_tri_phim and 2 for giai_tri_video.
                new NormalNotificationDialogFragment(mActivityBase).goToTabMyClip(3);
                break;
            case "giai_tri_phim":
                new NormalNotificationDialogFragment(mActivityBase).goToTabMyClip(1);
                break;
            case "giai_tri_video":
                new NormalNotificationDialogFragment(mActivityBase).goToTabMyClip(2);
                break;
            case "uu_dai_phut_goi":
                if ((NMainActivity.getInstance() != null) && (NMainActivity.getInstance().fragmentHome != null)) {
                    if (getActivity() instanceof ActivityNotificationV3) {
                        getActivity().finish();
                    }
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (NMainActivity.getInstance().viettelIdFragment != null) {
                                NMainActivity.getInstance().viettelIdFragment.goToTabPhutGoi();
                            } else {
                                Intent intent = new Intent(getActivity(), VtIdChangePointActivity.class);
                                intent.putExtra("TYPE_FLAG", 2);
                                intent.putExtra("TYPE_FLAG_DYNAMIC", "phut_goi");
                                getActivity().startActivity(intent);
                            }
                        }
                    }, 500);

                } else {
                    com.sellania.myviettel.util.Toast.showToast(getActivity(), "Ch\u1ee9c n\u0103ng n\u00E0y d\u00E0nh cho di \u0111\u1ed9ng");
                }
                break;
            case "uu_dai_co_dinh_cuoc":
                // This is the fixed-line offer path, which runs only on the MainActivity host and
                // otherwise shows no message.
                if (MainActivity.getInstance() != null) {
                    if (getActivity() instanceof ActivityNotificationV3) {
                        getActivity().finish();
                    }
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (MainActivity.getInstance().viettelIdFragment != null) {
                                MainActivity.getInstance().viettelIdFragment.goToCuocVienThong();
                            } else {
                                Intent intent = new Intent(getActivity(), VtIdChangePointActivity.class);
                                intent.putExtra("TYPE_FLAG", 1);
                                intent.putExtra("CODINH_MODE", 1);
                                getActivity().startActivity(intent);
                            }
                        }
                    }, 500);
                }
                break;
            case "viettel_id_group_manage":
                if ((NMainActivity.getInstance() != null) && (NMainActivity.getInstance().fragmentHome != null)) {
                    // Both branches open the same group manager screen. The check only requires
                    // that one of the two hosts exists.
                    Intent groupIntent = new Intent(mActivityBase, VtIdGroupManagerActivity.class);
                    mActivityBase.startActivity(groupIntent);
                } else if (MainActivity.getInstance() != null) {
                    Intent groupIntent = new Intent(mActivityBase, VtIdGroupManagerActivity.class);
                    mActivityBase.startActivity(groupIntent);
                }
                break;
            case "uu_dai_sms":
                if ((NMainActivity.getInstance() != null) && (NMainActivity.getInstance().fragmentHome != null)) {
                    if (getActivity() instanceof ActivityNotificationV3) {
                        getActivity().finish();
                    }
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (NMainActivity.getInstance().viettelIdFragment != null) {
                                NMainActivity.getInstance().viettelIdFragment.goToTabSMS();
                            } else {
                                Intent intent = new Intent(getActivity(), VtIdChangePointActivity.class);
                                intent.putExtra("TYPE_FLAG", 3);
                                intent.putExtra("TYPE_FLAG_DYNAMIC", "sms");
                                getActivity().startActivity(intent);
                            }
                        }
                    }, 500);

                } else {
                    com.sellania.myviettel.util.Toast.showToast(getActivity(), "Ch\u1ee9c n\u0103ng n\u00E0y d\u00E0nh cho di \u0111\u1ed9ng");
                }
                break;
            case "xa_hoi_hoa_ban_hang":
                if ((NMainActivity.getInstance() != null) && (NMainActivity.getInstance().fragmentHome != null)) {
                    // Social selling is only reachable through the NMainActivity home fragment.
                    // Other hosts ignore this code.
                    NMainActivity.getInstance().fragmentHome.openSocialSaleFunc();
                }
                break;
            case "nap_tien":
                mActivityBase.showPopUpNapthe(this, mCashAdvanceTerm);
                break;
            case "inviteUsing4G":
                // The invitation flow is delegated entirely to inviteUsing4G().
                inviteUsing4G();
                break;
            default:
                // Unknown codes show feature_not_exist. An exception from building the toast, for
                // example with no attached activity, is swallowed.
                try {
                    Toast.makeText(getActivity(), R.string.feature_not_exist, Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                }
        }
    }

}
