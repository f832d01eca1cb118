/*
 * Builds view models by hand so that each one gets the DataManager passed to this factory's
 * constructor. create answers only two classes and throws IllegalArgumentException for any other.
 */
package com.alnenor.flight;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.alnenor.flight.data.DataManager;
import com.alnenor.flight.ui.main.extraServiceNewDesign.TrpFlightExtraServiceViewModel;
import com.alnenor.flight.ui.main.ticketDetails.TicketDetailsViewModel;

public class ViewModelProviderFactory extends ViewModelProvider.NewInstanceFactory {

    private DataManager dataManager;

    public ViewModelProviderFactory(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom also matches supertypes, so a request for ViewModel itself returns a
        // TicketDetailsViewModel because this test runs first.
        if (modelClass.isAssignableFrom(TicketDetailsViewModel.class)) {
            return (T) new TicketDetailsViewModel(dataManager);
        }
        if (modelClass.isAssignableFrom(TrpFlightExtraServiceViewModel.class)) {
            return (T) new TrpFlightExtraServiceViewModel(dataManager);
        }
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
