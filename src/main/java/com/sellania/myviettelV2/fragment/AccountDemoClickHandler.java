/*
 * Fills the DIY package card of NFragmentPagerAccountDemoV3 from the response to the DIY lookup,
 * writing straight into the fragment's package-private views. When the body has error code 0 and a
 * current package, it shows the card, loads the image, builds the description and price, and wires
 * the change button and card clicks. Every other outcome, including a network failure, hides the
 * card. A card click opens an info dialog whose destroy action hands the message and data back to
 * the fragment's showDialogDestroyDIY. The fragment must have bound its views before a response
 * arrives, since only llDiy is null-checked.
 */
package com.sellania.myviettelV2.fragment;

import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.quarefen.myviettel.model.diy.DIYData;
import com.quarefen.myviettel.model.diy.GetDIYResult;
import com.quarefen.myviettel.model.diy.PackageDIY;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.fragment.mainpackage.changeUserLimit.dialog.DialogDIYPackageInfo;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.DIYUtils;

import retrofit2.Call;
import retrofit2.Response;

class AccountDemoClickHandler extends ViettelCallback<GetDIYResult> {
    /**
     * Owning fragment; its DIY views and dialog method are reached through package access, so the
     * handler must stay in the same package.
     */
    private final NFragmentPagerAccountDemoV3 fragment;

    /**
     * isShowLoading goes unchanged to the base callback; updateDIY passes false.
     */
    public AccountDemoClickHandler(NFragmentPagerAccountDemoV3 fragment, boolean isShowLoading) {
        super(isShowLoading);
        this.fragment = fragment;
    }

    @Override
    public void onViettelFailure(Call<GetDIYResult> call) {
        // The progress dialog is dismissed on every path so a failed lookup never leaves it on
        // screen.
        DialogUtils.dismissProgressDialog();
        if (fragment.llDiy != null) {
            fragment.llDiy.setVisibility(View.GONE);
        }
    }

    @Override
    public void onViettelSuccess(Call<GetDIYResult> call, Response<GetDIYResult> response) {
        DialogUtils.dismissProgressDialog();
        GetDIYResult result = response.body();
        // Only error code 0 counts as success; a null body or any other code falls to the last
        // branch and hides the card.
        if (result != null && result.getErrorCode() == 0) {
            DIYData data = result.getData();
            if (data != null) {
                if (fragment.llDiy != null) {
                    fragment.llDiy.setVisibility(View.VISIBLE);
                }
                PackageDIY packageDIY = data.getCurrentPackage();
                if (packageDIY != null) {
                    // The image is loaded only for a non-empty URL, and any exception from Glide
                    // (for example a null activity) is ignored so the text fields below are still
                    // filled.
                    if (!TextUtils.isEmpty(packageDIY.getImage())) {
                        try {
                            Glide.with(fragment.getActivity())
                                    .load(packageDIY.getImage())
                                    .into(fragment.imDIY);
                        } catch (Exception e) {
                        }
                    }
                    fragment.tvTitleDiy.setText(packageDIY.getPromotionName());
                    String content = "";
                    // Each positive quantity appends its text followed by ", ", in the order data,
                    // on-net minutes, off-net minutes; zero parts are skipped. With data and
                    // off-net only, content becomes "<data>, <off-net>, " before trimming. If all
                    // three are zero, the description stays empty.
                    if (packageDIY.getData() > 0) {
                        content = DIYUtils.getSizeData(packageDIY.getData(), false) + ", ";
                    }
                    if (packageDIY.getCallIn() > 0) {
                        content = content + String.format(fragment.getString(com.sellania.vietteldiscovery.R.string.diy_phut_thoai_noi_mang), packageDIY.getCallIn()) + ", ";
                    }
                    if (packageDIY.getCallEx() > 0) {
                        content = content + String.format(fragment.getString(R.string.diy_phut_thoai_ngoai_mang), packageDIY.getCallEx()) + ", ";
                    }
                    // drop the trailing ", "
                    if (!content.isEmpty() && content.length() > 2) {
                        content = content.substring(0, content.length() - 2);
                    }
                    fragment.tvDescriptionDiy.setText(content);
                    // Total is formatted by NumberUtils and given the dong sign as a suffix.
                    fragment.tvPriceDiy.setText(NumberUtils.formatViettel(packageDIY.getTotal()) + "\u0111");
                    // The change button does not open anything here; it finishes the hosting
                    // activity.
                    fragment.btnDoiGoiDiy.setOnClickListener(v -> closeActivity(v));
                    if (fragment.llDiy != null) {
                        // The lambda captures this response's DIYData, so a later refresh rewires
                        // the click with newer data.
                        fragment.llDiy.setOnClickListener(v -> showDiyInfoDialog(data, v));
                    }
                } else if (fragment.llDiy != null) {
                    fragment.llDiy.setVisibility(View.GONE);
                }
            } else if (fragment.llDiy != null) {
                fragment.llDiy.setVisibility(View.GONE);
            }
        } else if (fragment.llDiy != null) {
            fragment.llDiy.setVisibility(View.GONE);
        }
    }


    /**
     * Does nothing when the fragment is already detached and getActivity returns null.
     */
    void closeActivity(View v) {
        if (fragment.getActivity() != null) {
            fragment.getActivity().finish();
        }
    }

    void showDestroyDiyDialog(String messDIY, DIYData diyData) {
        fragment.showDialogDestroyDIY(messDIY, diyData);
    }

    /**
     * Reached only from the card click, which is wired only when the current package is non-null,
     * so getCurrentPackage is safe to dereference here. The question text is the first destroy
     * message plus the package name and "?". It is built before the dialog opens and passed to the
     * fragment's destroy dialog when the info dialog's callback fires. Nothing happens without a
     * context.
     */
    void showDiyInfoDialog(DIYData diyData, View v) {
        if (fragment.getContext() != null) {
            String msg = fragment.getContext().getString(R.string.content_destroy_diy_mess_1) + " " + diyData.getCurrentPackage().getPromotionName() + "?";
            new DialogDIYPackageInfo(fragment.getActivity(), diyData, () -> showDestroyDiyDialog(msg, diyData)).show();
        }
    }
}
