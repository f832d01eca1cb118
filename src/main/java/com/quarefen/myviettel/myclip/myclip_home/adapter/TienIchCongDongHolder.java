/*
 * Holds one row that hosts a nested horizontal RecyclerView of community utilities. The
 * constructor finds that RecyclerView and adds its spacing once. bindData then hands the
 * TienIchCongDong's utility list and the caller's callbacks to a new HandleSetUpRecyclerView,
 * which sets up the inner list, and afterwards configures the resulting adapter.
 */
package com.quarefen.myviettel.myclip.myclip_home.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.myclip.myclip_home.model.TienIchCongDong;
import com.quarefen.myviettel.tienich.adapter.TienIchApdater;
import com.quarefen.myviettel.tienich.hander.HandleSetUpRecyclerView;
import com.jalrolix.vtecommerce.utils.Converter;
import com.jalrolix.vtecommerce.utils.HorizontalItemDecorationNew;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.vietteldiscovery.R;

public class TienIchCongDongHolder extends RecyclerView.ViewHolder {


    RecyclerView rv_list_category_direction;


    public TienIchCongDongHolder(@NonNull View itemView) {
        super(itemView);
        bindViewsByRBKPlugin(itemView);

        // Done in the constructor and not in bindData because each addItemDecoration call stacks
        // another decoration, so decorating on every rebind would keep adding spacing. The 18dp
        // value is converted to pixels with the RecyclerView's own context.
        rv_list_category_direction.addItemDecoration(new HorizontalItemDecorationNew(Converter.dpToPx(rv_list_category_direction.getContext(), 18), 0));


    }

    public void bindData(TienIchCongDong model, TienIchApdater.IOnclickUntil onclickUntil, TienIchApdater.IMcaCallback iMcaCallback , TienIchApdater.CallApiOpenWebView callApiOpenWebView, TienIchApdater.OnClickExtensionsListener onClickExtensionsListener){

        HandleSetUpRecyclerView handleSetUpRecyclerView = new HandleSetUpRecyclerView();
        // The setup runs in a posted runnable, so it happens after bindData returns, from the
        // view's message queue. The holder's context must be a BaseActivity, or the cast inside
        // throws.
        rv_list_category_direction.post(() -> {
            handleSetUpRecyclerView.setUpView(
                    rv_list_category_direction,
                    model.getArrayListUtil(),
                    rv_list_category_direction.getContext(),
                    onclickUntil,
                    (BaseActivity) itemView.getContext(),
                    iMcaCallback,
                    callApiOpenWebView ,
                    null);

            if (handleSetUpRecyclerView.getAdapter() != null){
                // The full list size is passed as the display count, for example 8 for eight
                // utilities. The null check covers setUpView leaving no adapter.
                handleSetUpRecyclerView.getAdapter().setDisplayItem(model.getArrayListUtil().size());
                handleSetUpRecyclerView.getAdapter().setClickExtensionsListener(onClickExtensionsListener);
            }
        });



    }


    public void bindViewsByRBKPlugin(View view) {
        rv_list_category_direction = (RecyclerView) view.findViewById(R.id.rv_list_category_direction);
    }

    /**
     * The Activity and Dialog overloads search their window's decor view, so they find the list
     * only if it sits in that window's hierarchy.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
