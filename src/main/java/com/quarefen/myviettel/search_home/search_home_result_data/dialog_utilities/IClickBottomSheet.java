/*
 * Callback through which the utilities bottom sheet hands the tapped feature to its host.
 */
package com.quarefen.myviettel.search_home.search_home_result_data.dialog_utilities;

import com.quarefen.myviettel.search_home.model.GetKeywordHotResult;

public interface IClickBottomSheet {
    void onClickItemUtility(GetKeywordHotResult.Feature item);
}
