/*
 * The calls the presenter makes on the screen: show a scoring report or open a content page.
 */
package app.scoring;

import app.graphql.TripListView;

import app.insights.ScoringReport;

public interface ScoringView extends TripListView<ScoringPresenter> {

    void showScoring(ScoringReport scoring);

    void openContentPage(String page);

}
