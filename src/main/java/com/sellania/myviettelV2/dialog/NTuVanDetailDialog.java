/*
 * Shows a DialogFragment that pages through detail cards for either policies or promotions. A
 * caller must call setDataPolicy or setDataPromotion before the view is created, to store the
 * list, the start page and an empty fragment cache sized to the list. onCreateView takes the
 * policy branch when listPolicy is set and the promotion branch otherwise. Each branch builds an
 * adapter that creates page fragments on demand and caches them, then sets ViewPager padding with
 * clipToPadding off so the edges of neighbouring cards show.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.sellania.myviettel.R;
import com.sellania.myviettel.model.PromotionModel;
import com.sellania.myviettelV2.fragment.NItemPagerPolicyDetailFragment;
import com.sellania.myviettelV2.model.GetPolicyByAttrResult;
import com.sellania.myviettelV2.util.GlobleUtil;

import java.util.ArrayList;

public class NTuVanDetailDialog extends DialogFragment {
    View btnBack;
    ViewPager viewPager;
    /**
     * One slot per list item, filled only when the adapter first asks for that page.
     */
    NItemPagerPolicyDetailFragment[] arrFragment;
    ArrayList<GetPolicyByAttrResult.PolicyModel> listPolicy;
    ArrayList<PromotionModel> listPromotion;
    /**
     * Index of the page to open on, applied without animation after the adapter is set.
     */
    int position;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The animation is set here because the dialog and its window exist by this callback.
        getDialog().getWindow().setWindowAnimations(com.sellania.vietteldiscovery.R.style.DialogAnimation);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(com.sellania.vietteldiscovery.R.layout.n_dialog_policy_detail, container, false);
        bindViewsByRBKPlugin(v);

        // One setter must have run before this point, since the promotion branch needs
        // listPromotion and both need arrFragment.
        if (listPolicy != null) {
            updateDataPolicy();
        } else {
            updateDataPromotion();
        }

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return v;
    }

    private void updateDataPolicy() {
        // The child fragment manager keeps the page fragments owned by this dialog rather than by
        // the activity.
        FragmentStatePagerAdapter adapter = new FragmentStatePagerAdapter(getChildFragmentManager()) {

            @Override
            public int getCount() {
                return listPolicy.size();
            }

            @Override
            public Fragment getItem(int i) {
                // A cached fragment is returned when the adapter asks again for an index, so
                // setData runs once per page.
                if (arrFragment[i] == null) {
                    arrFragment[i] = new NItemPagerPolicyDetailFragment();
                    arrFragment[i].setData(listPolicy.get(i));
                }
                return arrFragment[i];
            }
        };

        viewPager.setAdapter(adapter);

        // With clipping off, the pages draw into the padding, so part of the next or previous card
        // is visible.
        viewPager.setClipToPadding(false);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Padding follows the selected page: for 3 items, page 0 gets 40dp on the right,
                // page 1 gets 20dp on both sides, and page 2 gets 40dp on the left.
                if (i == 0) {
                    viewPager.setPadding(0, 0, GlobleUtil.convertDpToPixel(40, getContext()), 0);
                } else if (i < listPolicy.size() - 1) {
                    viewPager.setPadding(GlobleUtil.convertDpToPixel(20, getContext()), 0, GlobleUtil.convertDpToPixel(20, getContext()), 0);
                } else {
                    viewPager.setPadding(GlobleUtil.convertDpToPixel(40, getContext()), 0, 0, 0);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        // Initial padding before any selection: more than one page leaves 60dp on the right, and a
        // single page gets 20dp on each side.
        if (listPolicy.size() > 1) {
            viewPager.setPadding(0, 0, GlobleUtil.convertDpToPixel(60, getContext()), 0);
        } else {
            viewPager.setPadding(GlobleUtil.convertDpToPixel(20, getContext()), 0, GlobleUtil.convertDpToPixel(20, getContext()), 0);
        }
        // ViewPager reports a change of page to onPageSelected, so a non-zero start position
        // replaces the padding above; at position 0 the padding stays as set.
        viewPager.setCurrentItem(position, false);
    }

    private void updateDataPromotion() {
        FragmentStatePagerAdapter adapter = new FragmentStatePagerAdapter(getChildFragmentManager()) {

            @Override
            public int getCount() {
                return listPromotion.size();
            }

            @Override
            public Fragment getItem(int i) {
                if (arrFragment[i] == null) {
                    arrFragment[i] = new NItemPagerPolicyDetailFragment();
                    arrFragment[i].setData(listPromotion.get(i));
                }
                return arrFragment[i];
            }
        };
        viewPager.setClipToPadding(false);
        viewPager.setAdapter(adapter);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                if (i == 0) {
                    viewPager.setPadding(0, 0, GlobleUtil.convertDpToPixel(40, getContext()), 0);
                } else if (i < listPromotion.size() - 1) {
                    viewPager.setPadding(GlobleUtil.convertDpToPixel(20, getContext()), 0, GlobleUtil.convertDpToPixel(20, getContext()), 0);
                } else {
                    viewPager.setPadding(GlobleUtil.convertDpToPixel(40, getContext()), 0, 0, 0);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        // Same starting padding rule as the policy branch: 60dp on the right for several pages,
        // 20dp on both sides for one.
        if (listPromotion.size() > 1) {
            viewPager.setPadding(0, 0, GlobleUtil.convertDpToPixel(60, getContext()), 0);
        } else {
            viewPager.setPadding(GlobleUtil.convertDpToPixel(20, getContext()), 0, GlobleUtil.convertDpToPixel(20, getContext()), 0);
        }
        viewPager.setCurrentItem(position, false);
    }

    /**
     * The list must not be null, since its size sets the cache array; the position should be a
     * valid index into it.
     */
    public void setDataPolicy(ArrayList<GetPolicyByAttrResult.PolicyModel> list, int pos) {
        this.listPolicy = list;
        this.position = pos;
        this.arrFragment = new NItemPagerPolicyDetailFragment[list.size()];
    }

    /**
     * Shares position and arrFragment with the policy setter, so the one called last decides the
     * cache size and start page.
     */
    public void setDataPromotion(ArrayList<PromotionModel> list, int pos) {
        this.listPromotion = list;
        this.position = pos;
        this.arrFragment = new NItemPagerPolicyDetailFragment[list.size()];
    }

    /**
     * Bind layout n_dialog_policy_detail.xml
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    /**
     * Bind layout n_dialog_policy_detail.xml
     */
    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * Bind layout n_dialog_policy_detail.xml
     */
    public void bindViewsByRBKPlugin(View view) {
        // Looks up views in the view inflated by onCreateView, so this runs before any listener or
        // adapter is set on them.
        btnBack = (View) view.findViewById(R.id.btn_back);
        viewPager = (ViewPager) view.findViewById(R.id.view_pager);
    }


}
