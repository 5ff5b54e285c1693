package faq;

import app.graphql.TripListView;
import app.insights.FaqItem;

public interface FaqAnswerView extends TripListView<FaqAnswerPresenter> {
    /** The question and its answer. */
    void showAnswer(FaqItem item);
}
