/*
 * A full-screen dialog that loads the user's rank list and shows one page per rank in a ViewPager,
 * with an icon and name on each tab. onCreateView binds the views and builds the shared callback,
 * and a request posted 200 ms later starts the load. On success the callback stores the result in
 * lstRank, records which entry is flagged active, then builds the item fragments, the adapter, the
 * custom tabs and the highlight on the active tab. On an error, an empty list or a rejected
 * result, lnData is hidden and layout_nodata is shown, and its retry button sends the same request
 * again.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_interests;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.model.VtIdRankResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.google.android.material.tabs.TabLayout;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.CustomMediumTextView;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class VtIdInterestDialogFragment extends DialogFragment {

    ImageView img_avatar, img_view_close;
    Button btnRetry;
    TabLayout tab_layout;
    ViewPager view_pager;
    LinearLayout layout_nodata, lnData;
    /**
     * This is the index of the tab to open first. It stays 0 when no entry is flagged active.
     */
    private int isAcitive;

    VtIdRankResult lstRank;
    CommonCallback<VtIdRankResult> callback;

    FragmentStatePagerAdapter adapterInterest;
    /**
     * Holds one item fragment per rank, in the same order as lstRank's data. The adapter hands out
     * these same instances, so the two lists must stay the same length.
     */
    ArrayList<VtIdInterestItemFragment> listFragment = new ArrayList<>();
    /**
     * Indexed by rank_type minus one, so the order here must follow rank types "1" to "5".
     */
    private int[] tabIcons = {
            R.drawable.ic_pre_hv_tiemnang,
            com.sellania.myviettel.R.drawable.ic_pre_hoivien_thanthiet,
            com.sellania.myviettel.R.drawable.ic_pre_hoivien_bac,
            R.drawable.ic_pre_hoivienvang,
            R.drawable.ic_pre_hoivienkimcuong
    };


    /**
     * Not cancelable, so back presses and touches outside the dialog do not close it. Only the
     * close icon dismisses it.
     */
    public static VtIdInterestDialogFragment newInstance() {
        VtIdInterestDialogFragment dialogFragment = new VtIdInterestDialogFragment();
        dialogFragment.setStyle(DialogFragment.STYLE_NORMAL, com.sellania.myviettel.R.style.DialogTTC);
        dialogFragment.setCancelable(false);
        return dialogFragment;
    }

    /**
     * Requires tab_layout to already hold one tab per rank, which setupWithViewPager creates.
     * Otherwise getTabAt(i) returns null and setting its custom view fails.
     */
    private void setUpIconTabLayout() {
        for (int i = 0; i < lstRank.getData().size(); i++) {
            String rank_name = lstRank.getData().get(i).getRank_name();
            String rank_type = lstRank.getData().get(i).getRank_type();
            int imgSrc;
            // Maps the rank type to an icon. For example, "4" gives tabIcons[3], and any type
            // outside "1" to "5" falls back to tabIcons[0].
            switch (rank_type) {
                case "1":
                    imgSrc = tabIcons[0];
                    break;
                case "2":
                    imgSrc = tabIcons[1];
                    break;
                case "3":
                    imgSrc = tabIcons[2];
                    break;
                case "4":
                    imgSrc = tabIcons[3];
                    break;
                case "5":
                    imgSrc = tabIcons[4];
                    break;
                default:
                    imgSrc = tabIcons[0];
                    break;
            }
            LinearLayout customTabLayout = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.vt_id_custom_tablayout_item, null);
            CustomMediumTextView tv_rank_name = (CustomMediumTextView) customTabLayout.findViewById(com.sellania.myviettel.R.id.tv_rank_name);
            ImageView img_tab_icon = (ImageView) customTabLayout.findViewById(com.sellania.myviettel.R.id.img_view_rank);

            img_tab_icon.setImageResource(imgSrc);
            tv_rank_name.setText(rank_name);
            tab_layout.getTabAt(i).setCustomView(customTabLayout);
        }
        // With three or more ranks the tabs scroll, for example five tabs. With one or two ranks
        // they stay fixed and share the width.
        if (tab_layout.getTabCount() > 2) {
            tab_layout.setTabGravity(TabLayout.GRAVITY_FILL);
            tab_layout.setTabMode(TabLayout.MODE_SCROLLABLE);
        } else {
            tab_layout.setTabGravity(TabLayout.GRAVITY_FILL);
            tab_layout.setTabMode(TabLayout.MODE_FIXED);
        }
    }

    /**
     * Does nothing when the rank list is null or empty. The success path only calls it with a
     * non-empty list.
     */
    private void setUpTabLayout() {
        if (lstRank.getData() != null && lstRank.getData().size() > 0) {
            for (int i = 0; i < lstRank.getData().size(); i++) {
                VtIdInterestItemFragment datavtIdInterestFrag = new VtIdInterestItemFragment();
                // The account is passed as "", not null. VtIdInterestItemFragment skips its rank
                // image only when the account is null, so every page here gets an image.
                datavtIdInterestFrag.setData(lstRank.getData().get(i).getRank_name(),
                        lstRank.getData().get(i).getRank_point(),
                        lstRank.getData().get(i).getRank_type(),
                        lstRank.getData().get(i).getTime_expire(),
                        lstRank.getData().get(i).getDescription(),
                        lstRank.getData().get(i).getTitle_point_next_rank(),
                        "");
                listFragment.add(datavtIdInterestFrag);
            }
            adapterInterest = new FragmentStatePagerAdapter(getChildFragmentManager()) {
                @Override
                public int getCount() {
                    // The count comes from lstRank rather than listFragment, so getItem is correct
                    // only while both lists have the same size.
                    return lstRank.getData().size();
                }

                @Override
                public Fragment getItem(int position) {
                    return listFragment.get(position);
                }

                @Override
                public CharSequence getPageTitle(int position) {
                    return lstRank.getData().get(position).getRank_name();
                }
            };

            view_pager.setAdapter(adapterInterest);
            if (listFragment != null) {
                // Setting the limit to the page count keeps every rank page alive instead of
                // rebuilding pages during swipes.
                view_pager.setOffscreenPageLimit(listFragment.size());
            }

            // Builds the tabs from the adapter's page titles. It must run before
            // setUpIconTabLayout, which replaces each tab's view with the custom layout.
            tab_layout.setupWithViewPager(view_pager);

            setUpIconTabLayout();

            // The active tab is styled by hand here because the selection listener is only added
            // further down. Selecting the page does not restyle this first tab through it.
            CustomMediumTextView tv_rank_name = ((CustomMediumTextView) tab_layout.getTabAt(isAcitive).getCustomView().findViewById(com.sellania.myviettel.R.id.tv_rank_name));
            view_pager.setCurrentItem(isAcitive, true);
            tv_rank_name.setTextColor(getContext().getResources().getColor(com.melmeno.hybrid.R.color.black));
            tv_rank_name.setTypeface(tv_rank_name.getTypeface(), Typeface.BOLD);

            // Selected tabs get black bold text and unselected tabs get gray normal text, so only
            // one tab name stands out at a time.
            tab_layout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    CustomMediumTextView tv_rank_name = ((CustomMediumTextView) tab.getCustomView().findViewById(com.sellania.myviettel.R.id.tv_rank_name));
                    tv_rank_name.setTextColor(getContext().getResources().getColor(com.melmeno.hybrid.R.color.black));
                    tv_rank_name.setTypeface(tv_rank_name.getTypeface(), Typeface.BOLD);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    CustomMediumTextView tv_rank_name = ((CustomMediumTextView) tab.getCustomView().findViewById(com.sellania.myviettel.R.id.tv_rank_name));
                    tv_rank_name.setTextColor(getContext().getResources().getColor(com.taltenix.beeocr.R.color.n_gray_text));
                    tv_rank_name.setTypeface(tv_rank_name.getTypeface(), Typeface.NORMAL);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }

            });
        }
    }

    public void bindViewsByRBKPlugin(View view) {
        img_avatar = (ImageView) view.findViewById(R.id.img_avatar);
        img_view_close = (ImageView) view.findViewById(R.id.img_view_close);
        tab_layout = (TabLayout) view.findViewById(com.sellania.myviettel.R.id.tab_layout);
        view_pager = (ViewPager) view.findViewById(com.sellania.myviettel.R.id.view_pager);
        layout_nodata = (LinearLayout) view.findViewById(com.sellania.myviettel.R.id.layout_nodata);
        btnRetry = (Button) view.findViewById(com.sellania.myviettel.R.id.btnRetry);
        lnData = (LinearLayout) view.findViewById(com.sellania.myviettel.R.id.lnData);

        // Both the close icon and the retry button go through clickClose, which decides what to do
        // from the clicked view's id.
        img_view_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickClose(v);
            }
        });
        btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickClose(v);
            }
        });
    }

    public void clickClose(View v) {
        int id = v.getId();
        // The retry button reloads the ranks and the close icon dismisses the dialog. A view with
        // any other id does nothing.
        if (id == com.sellania.myviettel.R.id.btnRetry) {
            vtidGetAllRank();
        } else if (id == R.id.img_view_close) {
            dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        RelativeLayout rootLayout = new RelativeLayout(getActivity());
        ViewGroup.LayoutParams rootParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        rootLayout.setLayoutParams(rootParams);

        Dialog dialog = new Dialog(getActivity());
        DialogWindowHelper.setBackgroundAndLayout(0, DialogWindowHelper.setupWindow(dialog, 1, rootLayout), dialog, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.sellania.myviettel.R.layout.dialog_fragment_vtid_interests, container, false);
        bindViewsByRBKPlugin(view);
        // Runs on a later turn of the main thread, after onCreateView has returned. By then
        // callback below has been assigned, even though the assignment comes after this post in
        // the source.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                vtidGetAllRank();
            }
        }, 200);
        callback = new CommonCallback<VtIdRankResult>(getActivity()) {
            @Override
            public void onError(Call<VtIdRankResult> call) {
                DialogUtils.dismissProgressDialog();
                lnData.setVisibility(View.GONE);
                layout_nodata.setVisibility(View.VISIBLE);
                Toast.showToast(getActivity(), R.string.error_fail_default);
            }

            @Override
            public void onSuccess(Call<VtIdRankResult> call, Response<VtIdRankResult> response) {
                // When the fragment is no longer attached, this returns before the progress dialog
                // is dismissed or any view is touched.
                if (Utils.isNullContext(VtIdInterestDialogFragment.this.getContext())) {
                    return;
                }
                DialogUtils.dismissProgressDialog();
                if (response.body().getErrorCode() == 0) {
                    if (response.body() != null && checkToken(response.body().getErrorCode())) {
                        // A successful response with no ranks shows the empty layout without a
                        // toast, unlike the error paths.
                        if (response.body().getData() == null || response.body().getData().isEmpty()) {
                            layout_nodata.setVisibility(View.VISIBLE);
                            lnData.setVisibility(View.GONE);
                        } else {
                            lstRank = response.body();
                            layout_nodata.setVisibility(View.GONE);
                            lnData.setVisibility(View.VISIBLE);

                            // The loop does not stop at the first match, so the last flagged entry
                            // wins. For example, with entries at indexes 1 and 3 marked "1", the
                            // dialog opens on tab 3.
                            for (int i = 0; i < response.body().getData().size(); i++) {
                                if ("1".equals(response.body().getData().get(i).getIs_active()))
                                    setActiveTabIndex(VtIdInterestDialogFragment.this, i);
                            }
                            // Must follow the active index loop, because setUpTabLayout reads
                            // isAcitive to choose and highlight the first tab.
                            initTabLayout(VtIdInterestDialogFragment.this);
                        }
                    } else {
                        layout_nodata.setVisibility(View.VISIBLE);
                        lnData.setVisibility(View.GONE);
                    }
                } else {
                    DialogUtils.dismissProgressDialog();
                    lnData.setVisibility(View.GONE);
                    layout_nodata.setVisibility(View.VISIBLE);
                    Toast.showToast(getActivity(), R.string.error_fail_default);
                }
            }
        };

        return view;
    }

    public void vtidGetAllRank() {
        // With no connection, this only shows a toast. No progress dialog appears and the visible
        // layout stays as it was.
        if (!NetworkUtils.isConnect(getActivity())) {
            Toast.showToast(getActivity(), R.string.msg_network_not_available);
            return;
        }

        DialogUtils.showProgressDialog(getActivity());
        // Sends the saved user token. The response arrives through callback, which hides the
        // progress dialog shown above.
        NetWorkController.vtidGetAllRank(UserModel.loadData(getContext()).getToken(), callback);
    }

    /**
     * A static helper that writes the active index into the given dialog instance. The anonymous
     * callback uses it to set the outer fragment's state.
     */
    public static void setActiveTabIndex(VtIdInterestDialogFragment activity, int index) {
        activity.isAcitive = index;
    }

    /**
     * A static helper that builds the tabs on the given instance. It must run only after lstRank
     * has been set.
     */
    public static void initTabLayout(VtIdInterestDialogFragment activity) {
        activity.setUpTabLayout();
    }

    /**
     * Binds against the activity window's decor view, so the expected view ids must be present
     * there.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    /**
     * Binds against the dialog window's decor view, so it requires the dialog's content to be set.
     */
    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

}
