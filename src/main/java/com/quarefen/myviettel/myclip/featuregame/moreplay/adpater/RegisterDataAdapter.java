/*
 * Lists data packages as cards, each showing an icon, a code, an extra-turn line and a
 * description. Taps on the register view go to an OnRegisterPackageListener. The AppConfig passed
 * in supplies the turn title for the extra-turn line; if the config is null, an empty string is
 * used. Each card's width comes from the device screen width and the number of packages. The
 * listener must be set with setRegisterPackageListener before any tap, because onRegisterClick
 * calls it through the getter.
 */
package com.quarefen.myviettel.myclip.featuregame.moreplay.adpater;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quarefen.myviettel.myclip.featuregame.moreplay.model.ItemDataPackage;
import com.quarefen.myviettel.myclip.myclip_home.model.gamedoithuong.AppConfig;
import com.sellania.myviettel.R;

import java.util.List;

public class RegisterDataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private AppConfig appConfig;
    private List<ItemDataPackage> itemDataPackages;
    private Context context;
    private OnRegisterPackageListener registerPackageListener;


    public RegisterDataAdapter(AppConfig appConfig, List<ItemDataPackage> itemDataPackages, Context context) {
        this.appConfig = appConfig;
        this.itemDataPackages = itemDataPackages;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty.
        return itemDataPackages != null ? itemDataPackages.size() : 0;
    }

    public OnRegisterPackageListener getRegisterPackageListener() {
        return registerPackageListener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RegisterDataHolder registerDataHolder = (RegisterDataHolder) holder;

        int whidtItem;
        // The width is based on the whole device display, not on the parent view. On a 1080 px
        // wide screen, more than two packages give cards of 972 px, and two or fewer give 1058 px.
        if (itemDataPackages.size()>2) {
            whidtItem = (int) ((Resources.getSystem().getDisplayMetrics().widthPixels) * 0.9);
        }else {
            whidtItem = (int) ((Resources.getSystem().getDisplayMetrics().widthPixels) * 0.98);
        }
        // The params come from inflating with the parent. They are written back so the new size
        // takes effect on this reused card, with the height wrapping its content.
        ViewGroup.LayoutParams params = registerDataHolder.lnRegisterData.getLayoutParams();
        params.width = whidtItem;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        registerDataHolder.lnRegisterData.setLayoutParams(params);

        ItemDataPackage itemDataPackage = itemDataPackages.get(position);
        // A null package keeps the resized card but leaves the content and click handler from its
        // previous bind.
        if (itemDataPackage != null) {
            Glide.with(context).load(itemDataPackage.getIcon()).into(registerDataHolder.ivRegisterIcon);
            registerDataHolder.tvPackageName.setText(itemDataPackage.getCode());
            // The them_luot string gets two arguments: the package's turn count and the config's
            // turn title.
            registerDataHolder.tvTurn.setText(context.getString(R.string.them_luot, itemDataPackage.getTurn(), appConfig != null ? appConfig.getTurnTitle() : ""));
            registerDataHolder.tvContentRegister.setText(itemDataPackage.getDescription());


            // Each bind replaces the handler, so a tap reports the package this card now shows.
            registerDataHolder.viewDangky.setOnClickListener(view -> onRegisterClick(itemDataPackage, view));


        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.register_data_item, parent, false);
        return new RegisterDataHolder(view);
    }

    /**
     * The view is not used. The listener is read through the getter, so whichever listener was set
     * last is notified.
     */
    public void onRegisterClick(ItemDataPackage idp, View view) {
        getRegisterPackageListener().onRegisterPackageClicked(idp);
    }

    /**
     * Holds the card container, whose width onBindViewHolder sets, and the views that are filled
     * for each package.
     */
    public static class RegisterDataHolder extends RecyclerView.ViewHolder {
        LinearLayout lnRegisterData;
        ImageView ivRegisterIcon;
        TextView tvPackageName;
        TextView tvTurn;
        TextView tvContentRegister;

        View viewDangky;

        public RegisterDataHolder(@NonNull View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        public void bindViewsByRBKPlugin(View view) {
            lnRegisterData = (LinearLayout) view.findViewById(R.id.ln_register_data);
            ivRegisterIcon = (ImageView) view.findViewById(R.id.iv_register_icon);
            tvPackageName = (TextView) view.findViewById(R.id.tv_package_name);
            // The id for the turn view is taken from the com.sellania.vietteldiscovery R class;
            // the other ids use the imported R.
            tvTurn = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.tv_turn);
            tvContentRegister = (TextView) view.findViewById(R.id.tv_content_register);
            viewDangky = view.findViewById(R.id.view_dangky);
        }

        /**
         * The Activity and Dialog overloads search from their window's decor view.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }

    public void setRegisterPackageListener(OnRegisterPackageListener registerPackageListener) {
        this.registerPackageListener = registerPackageListener;
    }

    public interface OnRegisterPackageListener {
        void onRegisterPackageClicked(ItemDataPackage item);
    }
}
