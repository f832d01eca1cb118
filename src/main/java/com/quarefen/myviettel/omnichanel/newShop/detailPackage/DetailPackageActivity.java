/*
 * Reads a list of package models and a starting index from the launching intent and passes them to
 * a new DetailPackagePresenter, whose fragment becomes the activity's first screen.
 */
package com.quarefen.myviettel.omnichanel.newShop.detailPackage;

import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.quarefen.myviettel.omnichanel.model.newShop.FtthComboMuntiScreenModel;
import com.gemvietnam.base.viper.ViewFragment;

import java.util.ArrayList;

import strings.Decoder;

public class DetailPackageActivity
extends ViettelBaseActivity {
    public static final String KEY_POSITION = null;
    public static final String KEY_FTTH = "key_ftth";
    private ArrayList<FtthComboMuntiScreenModel> models;
    private int position;

    public DetailPackageActivity() {
    }

    @Override
    public ViewFragment onCreateFirstFragment() {
        // The empty list is what the presenter receives when the activity has no intent.
        this.models = new ArrayList();
        if (this.getIntent() != null) {
            this.models = this.getIntent().getParcelableArrayListExtra(Decoder.decode(8010));
            // The start index is 0 when the intent carries no position extra.
            this.position = this.getIntent().getIntExtra(Decoder.decode(8011), 0);
        }
        DetailPackagePresenter presenter = new DetailPackagePresenter(this, this.models, this.position);
        return (ViewFragment)presenter.getFragment();
    }

    static {
        Decoder.register(DetailPackageActivity.class, 32687, 32687);
    }
}
