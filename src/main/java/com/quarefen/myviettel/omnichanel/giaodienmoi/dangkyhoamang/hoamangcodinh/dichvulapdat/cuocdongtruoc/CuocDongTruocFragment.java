/*
 * Picker screen that builds a list of CdtModel entries from the presenter's internet and
 * television models and shows it with CuocDongTruocAdapter. initLayout titles the screen by which
 * models are present and filters each model's entries by their getSingleOrCombo() value. When both
 * models are comboable, it keeps only internet entries whose month also exists on the television
 * side and gives them a summed combo price. A row tap reaches the presenter through onItemPick,
 * and the back button calls the presenter's back().
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.dichvulapdat.cuocdongtruoc;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.HoaMangCoDinhActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.CdtModel;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.R;

import java.util.ArrayList;

public class CuocDongTruocFragment extends ViewFragment<CuocDongTruocContract.Presenter> implements CuocDongTruocContract.View, CuocDongTruocAdapter.ItemPick {
    RecyclerView recyclerView;
    TextView txtHeader;
    CuocDongTruocAdapter adapter;
    RelativeLayout viewNoData;
    /**
     * Set only when the buy mode is 1. Each is true when its model (internet for isCombo2,
     * television for isCombo3) and the activity's service-used model are both comboable; it then
     * decides which entries that side keeps.
     */
    private boolean isCombo2;
    private boolean isCombo3;

    public static CuocDongTruocFragment getInstance() {
        return new CuocDongTruocFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_cuoc_dong_truoc;
    }

    @Override
    public void bindViewsByRBKPlugin(View rootView) {
        super.bindViewsByRBKPlugin(rootView);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_cuoc_dong_truoc);
        txtHeader = (TextView) rootView.findViewById(R.id.tv_header);
        viewNoData = (RelativeLayout) rootView.findViewById(R.id.layout_nodata);
        View btnBack = rootView.findViewById(R.id.img_back);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBack();
            }
        });
    }

    @Override
    public void initLayout() {
        super.initLayout();
        // With neither model there is nothing to list, so the screen closes and no adapter is set.
        if (mPresenter.getInterNetModel() == null && mPresenter.getTelevisionModel() == null) {
            mPresenter.back();
            return;
        } else {
            if (mPresenter.getInterNetModel() != null && mPresenter.getTelevisionModel() != null) {
                txtHeader.setText("Combo Internet, Truy\u1ec1n h\u00ecnh s\u1ed1");
            } else if (mPresenter.getInterNetModel() != null) {
                txtHeader.setText("Internet - G\u00f3i " + mPresenter.getInterNetModel().getPackageName());
            } else if (mPresenter.getTelevisionModel() != null) {
                txtHeader.setText("Truy\u1ec1n h\u00ecnh s\u1ed1 - G\u00f3i " + mPresenter.getTelevisionModel().getPackageName());

            }
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getViewContext()));
        ArrayList<CdtModel> cdtModels = new ArrayList<>();
        ArrayList<CdtModel> cdtModels2 = new ArrayList<>();
        ArrayList<CdtModel> cdtModels3 = new ArrayList<>();
        // Combo means both models exist and both report comboable. This flag alone decides the
        // merge below and the adapter's price mode, in either buy mode.
        boolean isCombo = false;
        if (mPresenter.getInterNetModel() != null && mPresenter.getTelevisionModel() != null) {
            if (mPresenter.getInterNetModel().getComboable() && mPresenter.getTelevisionModel().getComboable()) {
                isCombo = true;
            }
        }
        if (mPresenter.getCheckBuyMoreOrBuyNew() == 1) {
            // The cast requires the host activity to be HoaMangCoDinhActivity; it is reached only
            // when the model exists and is comboable.
            if (mPresenter.getTelevisionModel() != null && mPresenter.getTelevisionModel().getComboable() && ((HoaMangCoDinhActivity) (getActivity())).getServiceUsedModel().isComboable()) {
                isCombo3 = true;
            } else {
                isCombo3 = false;
            }
            if (mPresenter.getInterNetModel() != null && mPresenter.getInterNetModel().getComboable() && ((HoaMangCoDinhActivity) (getActivity())).getServiceUsedModel().isComboable()) {
                isCombo2 = true;
            } else {
                isCombo2 = false;
            }
        }
        if (mPresenter.getCheckBuyMoreOrBuyNew() == 1) {
            if (mPresenter.getInterNetModel() != null && mPresenter.getInterNetModel().getCdt() != null) {
                for (CdtModel cdtModel : mPresenter.getInterNetModel().getCdt()) {
                    // Entries with value 3 are always kept. Otherwise value 2 is kept when
                    // isCombo2 is set and value 1 when it is not; any other value is dropped.
                    if (cdtModel.getSingleOrCombo() == 3) {
                        cdtModels2.add(cdtModel);
                    } else {
                        if (isCombo2) {
                            if (cdtModel.getSingleOrCombo() == 2) {
                                cdtModels2.add(cdtModel);
                            }
                        } else {
                            if (cdtModel.getSingleOrCombo() == 1) {
                                cdtModels2.add(cdtModel);
                            }
                        }
                    }
                }
            }
            if (mPresenter.getTelevisionModel() != null && mPresenter.getTelevisionModel().getCdt() != null) {
                for (CdtModel cdtModel : mPresenter.getTelevisionModel().getCdt()) {
                    if (cdtModel.getSingleOrCombo() == 3) {
                        cdtModels3.add(cdtModel);
                    } else {
                        if (isCombo3) {
                            if (cdtModel.getSingleOrCombo() == 2) {
                                cdtModels3.add(cdtModel);
                            }
                        } else {
                            if (cdtModel.getSingleOrCombo() == 1) {
                                cdtModels3.add(cdtModel);
                            }
                        }
                    }
                }

            }
        } else {

            // Outside buy mode 1 both sides are filtered the same way, but by the shared isCombo
            // flag instead of isCombo2 and isCombo3.
            if (mPresenter.getInterNetModel() != null && mPresenter.getInterNetModel().getCdt() != null) {
                for (CdtModel cdtModel : mPresenter.getInterNetModel().getCdt()) {
                    if (cdtModel.getSingleOrCombo() == 3) {
                        cdtModels2.add(cdtModel);
                    } else {
                        if (isCombo) {
                            if (cdtModel.getSingleOrCombo() == 2) {
                                cdtModels2.add(cdtModel);
                            }
                        } else {
                            if (cdtModel.getSingleOrCombo() == 1) {
                                cdtModels2.add(cdtModel);
                            }
                        }
                    }
                }
            }
            if (mPresenter.getTelevisionModel() != null && mPresenter.getTelevisionModel().getCdt() != null) {
                for (CdtModel cdtModel : mPresenter.getTelevisionModel().getCdt()) {
                    if (cdtModel.getSingleOrCombo() == 3) {
                        cdtModels3.add(cdtModel);
                    } else {
                        if (isCombo) {
                            if (cdtModel.getSingleOrCombo() == 2) {
                                cdtModels3.add(cdtModel);
                            }
                        } else {
                            if (cdtModel.getSingleOrCombo() == 1) {
                                cdtModels3.add(cdtModel);
                            }
                        }
                    }
                }
            }

        }
        // Example: internet entries for 6 and 12 months and a television entry for 6 months give
        // one row, the 6-month internet entry, with a combo price of 100000 + 80000 = 180000. The
        // 12-month entry has no partner and is left out.
        if (isCombo) {

            for (CdtModel cdtModel2 : cdtModels2) {
                for (CdtModel cdtModel3 : cdtModels3) {
                    // Months are compared as int values because == on the boxed objects would test
                    // identity.
                    if (cdtModel2.getMonth().intValue() == cdtModel3.getMonth().intValue()) {
                        if (cdtModel2.getPriceAfter() != null && cdtModel3.getPriceAfter() != null) {
                            long price = cdtModel2.getPriceAfter() + cdtModel3.getPriceAfter();
                            // The price is written onto the internet entry itself. The entry is
                            // added even when either price is null, and the adapter then shows its
                            // no-price text.
                            cdtModel2.setPriceAfterCombo(price);
                        }
                        cdtModels.add(cdtModel2);
                        // Stopping at the first television match adds each internet entry at most
                        // once.
                        break;
                    }
                }
            }
        } else {
            // Without combo only one side is shown: the television list when the internet list is
            // empty, else the internet list when the television list is empty. If both are
            // non-empty nothing is added and the no-data view appears.
            if (cdtModels2.size() == 0) {
                cdtModels.addAll(cdtModels3);
            } else if (cdtModels3.size() == 0) {
                cdtModels.addAll(cdtModels2);
            }
        }
        // The adapter is still attached with the empty list, and the no-data view is never hidden
        // again.
        if (cdtModels.isEmpty()) {
            viewNoData.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
        // The fragment itself is the pick callback and forwards each pick to the presenter.
        adapter = new CuocDongTruocAdapter(cdtModels, this, isCombo);
        recyclerView.setAdapter(adapter);
    }

    public void onBack() {
        mPresenter.back();
    }

    @Override
    public void onItemPick(CdtModel cdtModel) {
        mPresenter.onItemPicked(cdtModel);
    }
}
