package com.jalrolix.vtecommerce.sample;

import com.jalrolix.vtecommerce.base.model.BaseResultModel;

/**
 * Reply of the sample screen's home page call; the sample shows only its message.
 */
public class HomePageModel extends BaseResultModel {
}
