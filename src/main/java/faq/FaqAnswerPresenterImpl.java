/*
 * Fetches the answer for one FAQ id from the repository on the io scheduler and shows it on the ui
 * scheduler, with loading shown in between. onPause drops the request.
 */
package faq;

import app.graphql.BasePresenter;
import app.schedulers.SchedulerProvider;
import data.repository.FaqRepository;

/**
 * Loads one FAQ answer by id and shows it.
 */
public final class FaqAnswerPresenterImpl extends BasePresenter<FaqAnswerView> implements FaqAnswerPresenter {
    private final FaqRepository repository;
    private final String faqId;

    public FaqAnswerPresenterImpl(FaqAnswerView view, SchedulerProvider schedulers, FaqRepository repository, String faqId) {
        super(view, schedulers);
        this.repository = repository;
        this.faqId = faqId;
    }

    @Override
    public void onLoaded() {
        view.showLoading();
        // hideLoading is called here only on success; on an error the throwable goes to
        // handleError instead.
        replaceDisposable(repository.getFaqAnswer(faqId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(item -> {
                    view.hideLoading();
                    view.showAnswer(item);
                }, this::handleError));
    }

    @Override
    public void onPause() {
        onEmpty();
    }
}
