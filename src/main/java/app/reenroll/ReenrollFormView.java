/*
 * Calls the presenter makes on its view: toggle submit, set the vehicle title, fill the fields and
 * vehicle list, open the status screen.
 */
package app.reenroll;

import java.util.List;

import app.graphql.AccountQuery;
import app.graphql.TripListView;

public interface ReenrollFormView extends TripListView<ReenrollFormPresenter> {
    void setSubmitEnabled(boolean enabled);

    void setVehicleName(String vehicleName);

    void showFormData(String name, String email, String phone, List<AccountQuery.Vehicle> vehicles);

    void openReenrollStatus();
}
