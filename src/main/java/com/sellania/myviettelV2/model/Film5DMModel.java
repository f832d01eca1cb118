/*
 * Adds nothing to Model; its only constructor just calls Model's no-argument constructor.
 */
package com.sellania.myviettelV2.model;

import com.quarefen.myviettel.myclip.myclip_home.model.Model;

public class Film5DMModel extends Model {

    public Film5DMModel() {
        super();
    }
}
