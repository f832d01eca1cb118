/*
 * Routes a click to one of five home-screen handlers, chosen by the type fixed at construction. It
 * casts both the stored target and the Serializable data to the classes that handler needs. Types
 * 0 to 3 go to the banner holder, the film-type adapter, the news holder (through its static
 * helper) and the hot-game adapter. Every other value goes to the video home adapter's
 * title-section handler. The target and data given at construction must match the type, or the
 * casts throw ClassCastException on click.
 */
package com.quarefen.myviettel.myclip.myclip_home.adapter;

import android.view.View;

import com.quarefen.myviettel.myclip.myclip_home.model.FilmModel;
import com.quarefen.myviettel.myclip.myclip_home.model.GameModel;
import com.quarefen.myviettel.myclip.myclip_home.model.ListBannerResult;
import com.quarefen.myviettel.myclip.myclip_home.model.TinHayModel;
import com.quarefen.myviettel.myclip.myclip_home.model.TitleModel;

import java.io.Serializable;

public final class TypedClickListener implements View.OnClickListener {

    public final Object target;
    public final Serializable data;
    public final int type;

    public TypedClickListener(Object target, Serializable data, int type) {
        this.type = type;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                ((MyClipBannerTopAdapter.ItemBannerTopViewHolder) target).onBannerClick((ListBannerResult.Data) data, view);
                break;
            case 1:
                ((FilmTypeHomeAdapter) target).handleFilmClick((FilmModel) data, view);
                break;
            case 2:
                ItemTinHayAdapter.Holder.onItemClick((ItemTinHayAdapter.Holder) target, (TinHayModel) data, view);
                break;
            case 3:
                ((MyClipGameHotAdapter) target).handlePlayClick((GameModel) data, view);
                break;
            default:
                ((MyClipVideoHomeAdapter) target).onTitleSectionClick((TitleModel) data, view);
                break;
        }
    }
}
