/*
 * Declares the label-tap actions the scoring screen forwards, on top of the calls inherited from
 * TripActions.
 */
package app.scoring;

import app.graphql.TripActions;

public interface ScoringPresenter extends TripActions {

    void onTimeOfDayClicked();

    void onSpeedingClicked();

    void onDriverScoreClicked();

    void onPhoneUsageClicked();

    void onBrakingClicked();

    void onPhoneCallsClicked();

    void onScoringDetailsClicked();
}
