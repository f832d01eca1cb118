package com.sellania.myviettelV2.fragment;

import com.quarefen.myviettel.search_home.model.GetKeywordHotResult;
import com.quarefen.myviettel.tienich.MVUtilitiesFragment;
import com.quarefen.myviettel.tienich.adapter.TienIchApdater;
import com.sellania.myviettelV2.model.MVInfoTienIchModel;

import io.realm.internal.SyncObjectServerFacade;

import java.util.ArrayList;

import app.strings.ngun;

/**
 * Click listener for the utilities adapter. It routes every action to the home fragment.
 */
class FragmentHomeOnclickUntil implements TienIchApdater.IOnclickUntil {
    final FragmentHomeNew homeFragment;

    public FragmentHomeOnclickUntil(FragmentHomeNew homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onclickUntil(String action, MVInfoTienIchModel infoTienIch) {
        // The model is stored first, so it is already set on the fragment when setActionTienIch
        // runs.
        this.homeFragment.mInfoTienIch = infoTienIch;
        this.homeFragment.setActionTienIch(action);
    }

    @Override
    public void onClickShowTienIch() {
        // The listener is registered before the request, so the result reaches
        // runShowTienIchDialog.
        this.homeFragment.presenter.setGetAllExtensionsListener(new MultiCallbackListener(this,4));
        this.homeFragment.presenter.getExtensions();
    }

    private void runShowTienIchDialog(ArrayList<GetKeywordHotResult.Feature> extensions) {
        // A null or empty list shows no dialog.
        if (extensions != null && !extensions.isEmpty()) {
            FragmentHomeNew.setDialogUtilitiesFragment(this.homeFragment, MVUtilitiesFragment.newInstance().setData(extensions, SyncObjectServerFacade.getApplicationContext(), this.homeFragment.mActivityBase, new FragmentHomeOnclickUntil_1(this), this.homeFragment));
            // The dialog is shown only when it is neither visible nor added. Showing a
            // DialogFragment that is already added throws IllegalStateException.
            if (!FragmentHomeNew.getDialogUtilitiesFragment2(this.homeFragment).isVisible() & !FragmentHomeNew.getDialogUtilitiesFragment2(this.homeFragment).isAdded()) {
                FragmentHomeNew.getDialogUtilitiesFragment2(this.homeFragment).show(this.homeFragment.getChildFragmentManager(), ngun.fwxn(13572));
            }

        }
    }

    @Override
    public void onClickShowOtherUtilities(MVInfoTienIchModel model) {
        // Four codes map onto two data sets, telecom and discovery. Unknown codes do nothing.
        if (ngun.fwxn(13573).equals(model.getCode())) {
            this.homeFragment.showUtilitiesFragment(ngun.fwxn(13573), FragmentHomeNew.getDataAllTelecomFeatures(this.homeFragment));
        } else if (ngun.fwxn(13574).equals(model.getCode())) {
            this.homeFragment.showUtilitiesFragment(ngun.fwxn(13574), FragmentHomeNew.getDataAllDiscoveryFeatures(this.homeFragment));
        } else if (ngun.fwxn(13575).equals(model.getCode())) {
            this.homeFragment.showUtilitiesFragment(ngun.fwxn(13575), FragmentHomeNew.getDataAllDiscoveryFeatures(this.homeFragment));
        } else if (ngun.fwxn(13576).equals(model.getCode())) {
            this.homeFragment.showUtilitiesFragment(ngun.fwxn(13576), FragmentHomeNew.getDataAllTelecomFeatures(this.homeFragment));
        }

    }

    // Entry point for the extensions-loaded listener
    public static void invokeShowTienIchDialog(FragmentHomeOnclickUntil listener, ArrayList<GetKeywordHotResult.Feature> extensions) {
        listener.runShowTienIchDialog(extensions);
    }
}
