/*
 * Declares the one action of loading a page by address or from raw HTML.
 */
package app.webview;

import app.graphql.TripListView;

public interface WebPagePresenter extends TripListView<WebPageView> {

    void loadContent(String address, String html);
}
