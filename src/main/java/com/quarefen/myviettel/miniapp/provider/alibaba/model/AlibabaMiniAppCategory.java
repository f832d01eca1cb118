/*
 * Builds a category from a code and a name through the base class, then tags it with the provider
 * name "alibaba".
 */
package com.quarefen.myviettel.miniapp.provider.alibaba.model;

import com.quarefen.myviettel.miniapp.core.model.BaseMiniAppCategory;

/**
 * Alibaba-specific implementation of MiniAppCategory.
 */
public class AlibabaMiniAppCategory extends BaseMiniAppCategory {
    public AlibabaMiniAppCategory(String code, String name) {
        super(code, name);
        setProviderName("alibaba");
    }
}
