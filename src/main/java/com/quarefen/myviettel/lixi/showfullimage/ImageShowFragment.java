/*
 * Shows a card image full screen with a caption built from the presenter's getters.
 * bindViewsByRBKPlugin looks up the views, and initLayout then loads the image with Glide or a
 * placeholder. initLayout also writes the number, contact name, data line and point line, hiding a
 * line when its value is absent. Both the close icon and the hardware back key call back() on the
 * presenter. The fragment keeps no state besides its view fields, and every value comes from
 * mPresenter.
 */
package com.quarefen.myviettel.lixi.showfullimage;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.facebook.stetho.dumpapp.plugins.ScreenHelpers;
import com.quarefen.myviettel.omnichanel.utils.UtilsPermissions;
import com.gemvietnam.base.log.Logger;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.vietteldiscovery.R;

public class ImageShowFragment extends ViewFragment<ImageShowContract.Presenter> implements ImageShowContract.View {
    ImageView imgFullCard;
    ImageView imgClose;
    TextView tvNumber;
    TextView tvName;
    TextView tvMoney;
    TextView tvData;
    TextView tvVietelPoint;

    public static ImageShowFragment getInstance() {
        return new ImageShowFragment();
    }

    @Override
    public int getLayoutId() {
        return com.sellania.myviettel.R.layout.lixi_sent_image_layout;
    }

    @Override
    public void bindViewsByRBKPlugin(final View rootView) {
        super.bindViewsByRBKPlugin(rootView);
        imgFullCard = rootView.findViewById(R.id.img_full_card);
        imgClose = rootView.findViewById(com.sellania.myviettel.R.id.img_close);
        tvNumber = rootView.findViewById(com.sellania.myviettel.R.id.tv_number);
        tvName = rootView.findViewById(com.sellania.myviettel.R.id.tv_name);
        tvMoney = rootView.findViewById(com.sellania.myviettel.R.id.tv_money);
        tvData = rootView.findViewById(R.id.tv_data);
        tvVietelPoint = rootView.findViewById(R.id.tv_viettel_point);
    }

    @Override
    public void initLayout() {
        super.initLayout();
        // The close icon and the back key in onViewCreated share the same exit path.
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.back();
            }
        });
        // A null or empty link skips Glide entirely and shows the placeholder.
        if (TextUtils.isEmpty(mPresenter.getLink())) {
            imgFullCard.setImageResource(com.sellania.myviettel.R.drawable.ic_lixi_placeholder);
        } else {
            // The check ignores case, so "card.GIF" takes this branch. The link is passed to Glide
            // as a plain string, and any exception thrown while starting the load is logged and
            // replaced by the placeholder.
            if (mPresenter.getLink().toLowerCase().endsWith(".gif")) {
                try {
                    Glide.with(getActivity()).load(mPresenter.getLink()).into(imgFullCard);
                } catch (Exception e) {
                    Logger.w(e);
                    imgFullCard.setImageResource(com.sellania.myviettel.R.drawable.ic_lixi_placeholder);
                }
            } else {
                // The previous image is cleared first. The link is parsed as a Uri, and the
                // placeholder shows until Glide finishes. A failure to start the load falls back
                // to the placeholder without logging.
                imgFullCard.setImageURI(null);
                try {
                    Glide.with(getContext())
                            .load(Uri.parse(mPresenter.getLink()))
                            .placeholder(com.sellania.myviettel.R.drawable.ic_lixi_placeholder)
                            .into(imgFullCard);
                } catch (Exception e) {
                    imgFullCard.setImageResource(com.sellania.myviettel.R.drawable.ic_lixi_placeholder);
                }
            }

        }

        // name stays empty unless a number is present and the contact lookup returns something
        // other than the number itself.
        String name = "";
        if (!TextUtils.isEmpty(mPresenter.getNumber())) {
            // Đổi đầu số 84 / +84 thành 0 khi hiển thị
            if (mPresenter.getNumber().startsWith("84")) {

                // For "84912345678", "0" and "912345678" are passed in; "+84" numbers never reach
                // here because they do not start with "84".
                ScreenHelpers.setAppendedText(tvNumber, "0", mPresenter.getNumber().substring(2, mPresenter.getNumber().length()));

            } else {
                if (mPresenter.getNumber().startsWith("+84")) {
                    // For "+84912345678", substring(3) drops the three-character prefix, so "0"
                    // and "912345678" are passed in.
                    ScreenHelpers.setAppendedText(tvNumber, "0", mPresenter.getNumber().substring(3, mPresenter.getNumber().length()));
                } else {
                    tvNumber.setText(mPresenter.getNumber());
                }
            }

            // The lookup uses the raw number, not the rewritten one. A result equal to that number
            // is treated as "no contact name".
            name = UtilsPermissions.getNameContact(getContext(), mPresenter.getNumber());
            if (name.equals(mPresenter.getNumber())) {
                name = "";
            }
        } else {
            tvNumber.setText("");
        }

        if (!TextUtils.isEmpty(name)) {
            // The name is passed between "(" and ")", so the name line is only filled when a
            // contact name was found.
            ScreenHelpers.setAppendedText(tvName, "(", name, ")");
        } else {
            tvName.setText("");
        }
        // The data line appears only when a data code exists. For example, with type 2, empty
        // speed text, code "D1" and cycle "30 days", the text becomes "Tặng bạn gói D1 (30 days)".
        // Any type other than 2 uses the "Được tặng " prefix instead.
        if (!TextUtils.isEmpty(mPresenter.getData_code())) {
            tvData.setVisibility(View.VISIBLE);
            String header = "Được tặng ";
            if (mPresenter.getType() == 2) {
                header = "Tặng bạn ";
            }
            if (!TextUtils.isEmpty(mPresenter.getHighSpeed())) {
                // The speed text is appended straight after the prefix and directly before "gói ",
                // so any space it needs must be inside the value.
                header = new StringBuilder().append(header).append(mPresenter.getHighSpeed()).toString();
            }
            header = new StringBuilder().append(header).append("gói ").append(mPresenter.getData_code()).toString();

            if (!TextUtils.isEmpty(mPresenter.getCycle())) {
                header = new StringBuilder().append(header).append(" (").append(mPresenter.getCycle()).append(")").toString();
            }
            tvData.setText(header);

        } else {
            tvData.setVisibility(View.GONE);
        }

        // Only the exact string "0" hides the point line; any other value, including an empty
        // string, shows it. The visible line is the same type-based prefix, the value and a fixed
        // suffix.
        if (!mPresenter.getViettelPoint().equals("0")) {
            try {
                String title = "Được tặng ";
                if (mPresenter.getType() == 2) {
                    title = "Tặng bạn ";
                }

                tvVietelPoint.setText(title + mPresenter.getViettelPoint() + " điểm Viettel++");
                tvVietelPoint.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                Logger.w(e);
                tvVietelPoint.setText("");
                tvVietelPoint.setVisibility(View.GONE);
            }

        } else {
            tvVietelPoint.setText("");
            tvVietelPoint.setVisibility(View.GONE);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The root view must be focusable and hold focus, or the key listener never receives the
        // back key. Returning true for both the down and the up event consumes the key, while
        // back() fires only once, on ACTION_UP.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        mPresenter.back();
                    }
                    return true;
                }
                return false;
            }
        });


    }
}
