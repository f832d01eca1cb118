package com.quarefen.myviettel.myclip.myclip_home;

import com.quarefen.myviettel.tienich.MVUtilitiesFragment;
import com.quarefen.myviettel.tienich.adapter.TienIchApdater;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.model.MVInfoTienIchModel;

import io.realm.internal.SyncObjectServerFacade;

import com.quarefen.myviettel.search_home.model.GetKeywordHotResult;

import java.util.ArrayList;

/**
 * Handles utility clicks. It either opens the full utilities dialog or forwards a single link to
 * the home fragment.
 */
class MyClipHomeItemFragment_38 implements TienIchApdater.IOnclickUntil {


   public static void onExtensionsLoaded(MyClipHomeItemFragment_38 listener, ArrayList<GetKeywordHotResult.Feature> data) {
      listener.showTienIchDialog(data);
   }

   private void showTienIchDialog(ArrayList<GetKeywordHotResult.Feature> data) {
            MVUtilitiesFragment dialog = MVUtilitiesFragment.newInstance()
                    .setData(data, SyncObjectServerFacade.getApplicationContext(),
                            (BaseActivity) fragment.getActivity(),
                            new MyClipHomeItemFragment_38_1(this), fragment.mCallApiOpenWebView);
            // The dialog is shown only when it is neither visible nor added. The single &
            // evaluates both checks, with the same result as &&.
            if (!dialog.isVisible() & !dialog.isAdded())
                dialog.show(fragment.getChildFragmentManager(), "UtilitiesFragment");

    }

    final MyClipHomeItemFragment fragment;

    public MyClipHomeItemFragment_38(MyClipHomeItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClickShowTienIch() {
        // The listener is set before the request so the result reaches this dialog. Each click
        // replaces the previous listener.
        fragment.presenter.setGetAllExtensionsListener(dataExtension -> showTienIchDialog(dataExtension));
        fragment.presenter.getExtensions();
    }

    @Override
    public void onclickUntil(String link, MVInfoTienIchModel mvInfoTienIchModel) {
        // The link is forwarded only when the home fragment exists, but the utility info is stored
        // either way.
        if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null) {
            NMainActivity.getInstance().fragmentHome.setActionTienIch(link);
        }
        MyClipHomeItemFragment.setInfoTienIch(fragment , mvInfoTienIchModel);
    }
}
