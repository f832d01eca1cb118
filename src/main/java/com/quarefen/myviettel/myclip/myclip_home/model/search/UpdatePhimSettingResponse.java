package com.quarefen.myviettel.myclip.myclip_home.model.search;

import com.sellania.myviettelV2.model.SimpleResult;

/**
 * Response of the film settings update.
 */
public class UpdatePhimSettingResponse extends SimpleResult {
}
