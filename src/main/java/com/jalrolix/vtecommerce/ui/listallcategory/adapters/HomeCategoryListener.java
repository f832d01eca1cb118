/*
 * Callback contract for taps on the category screen, with one method for a sub-category row and
 * one for a topic row, each given the tapped item and its list position.
 */
package com.jalrolix.vtecommerce.ui.listallcategory.adapters;

import com.jalrolix.vtecommerce.base.adapters.IBaseAdapterListener;
import com.jalrolix.vtecommerce.ui.listallcategory.models.ChildrenCategory;
import com.jalrolix.vtecommerce.ui.listallcategory.models.TopicCategory;

public interface HomeCategoryListener extends IBaseAdapterListener {
    void onListChildrenCategoryListener(ChildrenCategory childrenCategory, int position);
    void onTopicClickItem(TopicCategory topicCategory, int position);
}
