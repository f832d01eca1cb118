/*
 * Shows one modem block in a list. The constructor looks up the child views once, and bindData
 * fills them from a modem result and a family label. A null result hides the row instead of
 * filling it, but the label and the manage listener are set either way. The static
 * onManageModemClick leads to openModemManager, which logs an event and opens the modem screen.
 */
package com.sellania.myviettelV2.fragment.mainpackage.viewholder;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.media3.ui.ListRowSizer;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.modem.ModemActivity;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.BlockModemResult;
import com.sellania.myviettelV2.dynamicblock.viewholder.gamehot.ClickDispatcher;
import com.sellania.myviettelV2.insider.InsiderUtils;

public class BlockDeviceManagerVH extends RecyclerView.ViewHolder {
    /**
     * Filled by bindViewsByRBKPlugin from the constructor. tv_modem is written outside the try
     * block in bindData, so its view has to be found for binding to succeed.
     */
    TextView tv_model_name, tv_status, tv_device_connect, tv_modem_manage, tv_modem;
    ImageView img_icon_status;

    public BlockDeviceManagerVH(@NonNull View itemView) {
        super(itemView);
        bindViewsByRBKPlugin(itemView);
    }

    /**
     * Static entry point that takes the holder explicitly so outside code can reach the private
     * openModemManager; the view is passed along but not read there.
     */
    public static void onManageModemClick(BlockDeviceManagerVH blockDeviceManagerVH, View view) {
        blockDeviceManagerVH.openModemManager(view);
    }

    private void openModemManager(View view) {
        // The visit event is pushed before the screen starts, so it is logged even if the launch
        // then fails.
        InsiderUtils.pushEventNoParameter("visit_quanlymodem");
        Intent intent = new Intent(itemView.getContext(), ModemActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the item view's context is not an
        // Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        itemView.getContext().startActivity(intent);
    }

    /**
     * Refills a recycled row. For a non-null result, the serial, status name and connected-device
     * count are read through getDataBlockModemResult(); for example, three connected devices show
     * "3 kết nối". Any exception while reading, such as a null inner result, leaves whatever those
     * views already held.
     */
    public void bindData(BlockModemResult blockModemResult, String family) {
        tv_modem.setText(family);
        if (blockModemResult == null) {
            itemView.setVisibility(View.GONE);
            // Alongside GONE the sizer gets zero for both dimensions. The visible branch restores
            // MATCH_PARENT width and WRAP_CONTENT height, so a row hidden once shows again on a
            // later non-null bind.
            ListRowSizer.setSize(0, itemView, 0);
        } else {
            itemView.setVisibility(View.VISIBLE);
            ListRowSizer.setSize(ViewGroup.LayoutParams.MATCH_PARENT, itemView, ViewGroup.LayoutParams.WRAP_CONTENT);
            try {
                tv_model_name.setText(blockModemResult.getDataBlockModemResult().getSerial());
                tv_status.setText(blockModemResult.getDataBlockModemResult().getStatusName());
                tv_device_connect.setText(blockModemResult.getDataBlockModemResult().getConnected_device().size() + " kết nối");
            }catch (Exception ignored){}
        }
        // Attached on every bind, hidden rows included, replacing the listener left from an
        // earlier bind of this holder.
        tv_modem_manage.setOnClickListener(new ClickDispatcher(this, 7));
    }

    public void bindViewsByRBKPlugin(View view) {
        tv_model_name = (TextView)view.findViewById(R.id.tv_model_name);
        tv_status = (TextView)view.findViewById(com.sellania.vietteldiscovery.R.id.tv_status);
        tv_device_connect = (TextView)view.findViewById(com.sellania.vietteldiscovery.R.id.tv_device_connect);
        tv_modem_manage = (TextView)view.findViewById(R.id.tv_modem_manage);
        img_icon_status = (ImageView)view.findViewById(R.id.img_icon_status);
        tv_modem = (TextView)view.findViewById(R.id.tv_modem);
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
