/*
 * Form callbacks: a vehicle chosen by spinner position, each edited text field, and submit.
 */
package app.reenroll;

import app.graphql.TripActions;

public interface ReenrollFormPresenter extends TripActions {
    void onVehicleSelected(int position);

    void onPhoneChanged(String str);

    void onEmailChanged(String str);

    void onNameChanged(String str);

    void onSubmit();
}
