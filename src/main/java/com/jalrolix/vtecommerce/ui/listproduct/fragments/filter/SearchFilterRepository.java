/*
 * Repository for the search filter screen; it only passes the Application on to BaseRepository.
 */
package com.jalrolix.vtecommerce.ui.listproduct.fragments.filter;

import android.app.Application;

import com.jalrolix.vtecommerce.base.repository.BaseRepository;

public class SearchFilterRepository extends BaseRepository {
    public SearchFilterRepository(Application application) {
        super(application);
    }
}
