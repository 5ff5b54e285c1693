/*
 * The read-only terms screen's actions; it adds none to TripActions.
 */
package app.tosview;

import app.graphql.TripActions;

public interface TosViewContract extends TripActions {
}
