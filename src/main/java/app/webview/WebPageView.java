/*
 * View type for the web page screen, adding nothing to TripActions.
 */
package app.webview;

import app.graphql.TripActions;

public interface WebPageView extends TripActions {}
