/*
 * Renders one package page: a cover image, title, bandwidth text, price line, HTML detail, a
 * two-column grid of provinces and a register button. The presenter calls the public setData,
 * which shows or hides the province heading, fills the fields from the model and attaches the
 * province adapter. The stored model is what the register button later passes to
 * DialogUtils.registerCoDinh.
 */
package com.quarefen.myviettel.omnichanel.newShop.detailPackage.itemPackageDetail;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.stetho.dumpapp.plugins.ScreenHelpers;
import com.quarefen.myviettel.omnichanel.giaodienmoi.buysim.summary.MultiActionDialogListener;
import com.quarefen.myviettel.omnichanel.model.newShop.FtthComboMuntiScreenModel;
import com.quarefen.myviettel.omnichanel.newShop.detailPackage.ListProvincesAdapter;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.gemvietnam.base.viper.ViewFragment;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sellania.myviettel.R;

import java.util.ArrayList;

import strings.Decoder;

public class ItemPackageDetailFragment extends ViewFragment<ItemPackageDetailContract.Presenter> implements ItemPackageDetailContract.View {

    /**
     * Holds the last model passed to setData and is read by onRegisterClick. It is null until
     * setData runs.
     */
    private FtthComboMuntiScreenModel data;
    ImageView cover;
    TextView mTitleTv;
    TextView mDescTv;
    TextView mPriceTv;
    TextView description;
    Button mRegisterBtn;
    RecyclerView listProvinces;
    TextView mTitleListProvicde;

    public ItemPackageDetailFragment() {
    }

    public static ItemPackageDetailFragment getInstance() {
        ItemPackageDetailFragment fragment = new ItemPackageDetailFragment();
        return fragment;
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        cover = view.findViewById(R.id.imageview);
        mTitleTv = view.findViewById(R.id.title_tv);
        mDescTv = view.findViewById(R.id.desc_tv);
        mPriceTv = view.findViewById(R.id.price_tv);
        description = view.findViewById(R.id.description);
        mRegisterBtn = view.findViewById(R.id.register_btn);
        listProvinces = view.findViewById(R.id.listProvinces);
        mTitleListProvicde = view.findViewById(R.id.title_list_province_tv);
        mRegisterBtn.setOnClickListener(v -> onRegisterClick());
    }

    public void initLayout() {
        super.initLayout();
        // With two columns, provinces fill the grid left to right in rows of two.
        listProvinces.setLayoutManager(new GridLayoutManager(getViewContext(), 2));
        ScreenHelpers.setDefaultItemAnimator(listProvinces);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_package_change_detail;
    }

    public void onRegisterClick() {
        DialogUtils.registerCoDinh(getActivity(), data);
    }

    @Override
    public void setData(FtthComboMuntiScreenModel data, ListProvincesAdapter listProvincesAdapter, ArrayList<String> provinces) {
        // The province heading is visible only when there is at least one province string, and
        // provinces must not be null.
        if (!provinces.isEmpty()) {
            mTitleListProvicde.setVisibility(View.VISIBLE);
        } else {
            mTitleListProvicde.setVisibility(View.GONE);
        }
        // The private one-argument overload fills the remaining fields and stores the model.
        setData(data);
        listProvinces.setAdapter(listProvincesAdapter);
    }

    private void setData(FtthComboMuntiScreenModel data) {
        this.data = data;
        ImageLoader imageLoader = ImageLoader.getInstance();
        // A null or empty image URL falls back to the bundled banner. Otherwise ImageLoader loads
        // the URL asynchronously into cover.
        if (data.getImage() != null && !data.getImage().isEmpty()) {
            imageLoader.displayImage(data.getImage(), cover);
        } else {
            cover.setImageResource(R.drawable.banner_dv_default_1);
        }

        // A blank title or bandwidth leaves the text that the view already had.
        if (!TextUtils.isEmpty(data.getTitle())) {
            mTitleTv.setText(data.getTitle());
        }

        if (!TextUtils.isEmpty(data.getBandwidth())) {
            mDescTv.setText(data.getBandwidth());
        }

        // The price is formatted from its int value and passed to setConcatenatedText along with a
        // decoded string and the use time. When there is no price, the text view is left
        // untouched.
        if (data.getPrice() != null)
            MultiActionDialogListener.setConcatenatedText(mPriceTv, NumberUtils.formatPriceNumber(data.getPrice().intValue()), Decoder.decode(6480), data.getUseTime());
        if (!TextUtils.isEmpty(data.getDetail())) {
            // The detail is HTML, so Html.fromHtml turns its tags into styled text instead of
            // showing them literally.
            description.setText(Html.fromHtml(data.getDetail()));
        }
    }
}
