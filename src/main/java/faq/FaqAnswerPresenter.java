package faq;

import app.graphql.TripActions;

public interface FaqAnswerPresenter extends TripActions {
    /** Drops the request in flight. */
    void onPause();
}
