/*
 * Callback that hands a clicked FilmType2Model item to whoever implements it.
 */
package com.quarefen.myviettel.myclip.video_by_category;

import com.quarefen.myviettel.myclip.video_by_category.model.FilmType2Model;

public interface ClickDetail2 {
    void clickVideoDetail(FilmType2Model item);
}
