package reenroll;

import java.util.Date;

import app.graphql.TripListView;

public interface ReenrollStatusView extends TripListView<ReenrollStatusContract> {
    /** Approved: the days left until the planned re-enrolment date. */
    void showReenrollInfo(String name, int dueDay, Date reenrollDate);

    /** Requested and waiting: the message with the FAQ and support links. */
    void showSupportLinks();

    /** Declined: the way to support. */
    void showSupportContent();
}
