/*
 * Chooses where the page content comes from and feeds it to the WebPagePresenter view. With no URL
 * and no type it loads the terms of service; with a type but no URL it fetches a translated
 * content page; with a URL it loads that URL directly. The requests run on the io scheduler,
 * deliver on the ui scheduler, and are tracked as disposables by BasePresenter.
 */
package com.obromex.dravora.screens.web;

import java.util.Locale;

import io.reactivex.rxjava3.core.Flowable;

import app.dravora.DravoRaApi;

import app.graphql.BasePresenter;
import app.graphql.ContentPageQuery;

import app.insights.StringPair;

import app.schedulers.SchedulerProvider;

import app.ui.Prefs;

import app.webview.WebPagePresenter;
import app.webview.WebPageView;

import com.apollographql.apollo3.api.ApolloResponse;

public class WebPresenter extends BasePresenter<WebPagePresenter> implements WebPageView {

    /**
     * Both are fixed at construction, and onLoaded uses them to choose one of three sources.
     */
    private String type;
    private String url;

    public WebPresenter(String type, String url, WebPagePresenter view) {
        super(view, SchedulerProvider.getInstance());
        this.type = type;
        this.url = url;
    }

    @Override
    public void onLoaded() {
        // For example, (null, null) loads the terms, ("support", null) fetches that content page,
        // and any non-null url skips the network.
        if (url == null && type == null) {
            loadTerms();
        } else if (url == null) {
            view.showLoading();
            // The language is the default locale's code, e.g. "en". Loading is hidden on
            // completion or, on failure, by handleErrorAndHideLoading.
            addDisposable (DravoRaApi.getInstance().getContentPage(type, Locale.getDefault().getLanguage()).subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui())
                    .subscribe (response -> handleContentPageResponse(response), this::handleErrorAndHideLoading, view::hideLoading)
            );
        } else {
            // The URL goes first with an empty content argument; the other paths pass an empty URL
            // and the content instead.
            view.loadContent(url, "");
        }
    }

    /**
     * Trial users get the trial terms and others the active terms, both in the default locale's
     * language. replaceDisposable replaces the earlier terms subscription, so a repeated call does
     * not leave two running.
     */
    private void loadTerms() {
        view.showLoading();
        Flowable<StringPair> responseTos;
        if (!Prefs.isTrial()) {
            responseTos = DravoRaApi.getInstance().getActiveTos(Locale.getDefault().getLanguage());
        } else {
            responseTos = DravoRaApi.getInstance().getActiveTrialTos(Locale.getDefault().getLanguage());
        }

        replaceDisposable (responseTos.subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui()).subscribe (response -> handleTermsResponse(response), this::handleError));
    }

    /**
     * Only the second value of the pair is used, as the page content.
     */
    private void handleTermsResponse (StringPair response) throws Exception {
        view.loadContent("", response.getSecond());
    }

    private void handleContentPageResponse (ApolloResponse response) throws Exception {
        // Responses with errors are ignored
        if (!response.hasErrors()) {
            ContentPageQuery.ContentPageData data = (ContentPageQuery.ContentPageData) response.data;
            // The body of the translation in the requested language is preferred; when that is
            // null, the body of the other translation is used.
            String content = data.getContentPage().getTranslationLanguage() != null ? data.getContentPage().getTranslationLanguage().getBody() : data.getContentPage().getTranslation().getBody();
            view.loadContent("", content);
        }
    }

    /**
     * The error is handled before the loading indicator is hidden, so a failed fetch does not
     * leave the indicator showing.
     */
    private void handleErrorAndHideLoading (Throwable error) throws Exception {
        handleError(error);
        view.hideLoading();
    }

}
