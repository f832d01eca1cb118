/*
 * Shows one hot-deal promotion image in a pager and, on tap, opens a web dialog at a URL built
 * from the user's phone number, an HMAC digest of it and the promotion id. If a privilege model
 * was supplied, the URL also carries its point exchange and a group derived from the subscriber
 * class; without one it uses point -1 and group 1. setImagePromotionModel must be called before
 * onCreateView, which reads the image model directly.
 */
package com.sellania.myviettelV2.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.sellania.myviettel.R;
import com.sellania.myviettel.fragment.BaseFragment;
import com.sellania.myviettel.model.PrivilegeModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.constant.Constants;
import com.sellania.myviettelV2.dialog.NWebViewDialog;
import com.sellania.myviettelV2.model.GetHotDealsResult;
import com.sellania.myviettelV2.util.Utils;

public class NItemPagerPrivilegeFragment extends BaseFragment {

    GetHotDealsResult.ImagePromotionModel imagePromotionModel;

    PrivilegeModel privilegeModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Loaded each time the view is created. The click handler reads the phone number and
        // subscriber class from this token.
        mToken = UserModel.loadData(getActivity());
        View rootView = inflater.inflate(R.layout.n_item_pager_privilege, container, false);
        ImageView imgCover = (ImageView) rootView.findViewById(R.id.img_cover);
        ImageLoader.getInstance().displayImage(imagePromotionModel.getImage(), imgCover, Constants.optionCoverService);
        imgCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sign parameter is Utils.hmacDigest applied to the phone number, which is
                // also sent in clear as phone.
                String url = "https://portal.example/index.php?" + "sign=" +
                        Utils.hmacDigest(mToken.getPhoneNumber()) +
                        "&phone=" + mToken.getPhoneNumber();
                String webUrl;
                // No privilege model means the fixed values point=-1 and group=1.
                if (privilegeModel == null) {
                    webUrl = new StringBuilder(url).append("&point=-1&group=1&theme=1&category=1&lat=10&lng=10&promotionid=")
                            .append(imagePromotionModel.getPromotionid())
                            .toString();
                } else {
                    // Maps the subscriber class to a group number, and any class not listed keeps
                    // 1. For example, class "K" gives group 6.
                    int group = 1;
                    switch (mToken.getSubscriberClassId()) {
                        case "S":
                            group = 3;
                            break;
                        case "K":
                            group = 6;
                            break;
                        case "T":
                            group = 2;
                            break;
                        case "B":
                            group = 4;
                            break;
                        case "V":
                            group = 5;
                            break;
                    }
                    // For example, a point exchange of 500 with class "S" appends
                    // "&point=500&group=3&theme=1&category=1&lat=10&lng=10&promotionid=" followed
                    // by the promotion id.
                    webUrl = new StringBuilder(url).append("&point=")
                            .append(privilegeModel.getPointExchange())
                            .append("&group=")
                            .append(group)
                            .append("&theme=1&category=1&lat=10&lng=10&promotionid=")
                            .append(imagePromotionModel.getPromotionid())
                            .toString();
                }

                // Each tap builds and shows a new dialog with the URL computed at that moment.
                new NWebViewDialog(getContext(), webUrl).show();
            }
        });
        return rootView;
    }

    /**
     * Both models are simply stored. privilegeModel may be null, which selects the default query
     * in the click handler.
     */
    public void setImagePromotionModel(GetHotDealsResult.ImagePromotionModel imagePromotionModel, PrivilegeModel privilegeModel) {
        this.imagePromotionModel = imagePromotionModel;
        this.privilegeModel = privilegeModel;
    }
}
