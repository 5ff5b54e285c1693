/*
 * Holds one day header in the trip list: a title, the summed duration and distance of that day's
 * trips, and the end time of the latest trip added. The adapter creates it from the day's first
 * trip, then grows the totals and moves the date with each later trip.
 */
package app.trips.ui2;

import java.text.DecimalFormat;
import java.util.Date;

public class TripDayGroup  {


    private String title;
    private double distance;
    private long duration;
    private DecimalFormat formatter;
    private Date date;

    public TripDayGroup(String title, long duration, double distance) {
        this.title = title;
        this.duration = duration;
        this.distance = distance;
        formatter = new DecimalFormat("0.#");
        formatter.setDecimalSeparatorAlwaysShown(false);
    }

    public String getTitle() {
        return title;
    }

    public double getDistance() {
        return distance;
    }


    /**
     * The "0.#" pattern keeps at most one decimal and drops a trailing zero, so 12.34 gives "12.3
     * " plus the unit text, and 12.0 gives "12 " plus the unit text.
     */
    public String formatDistance(String distanceText) {

        return formatter.format(distance) + " " + distanceText;
    }


    public long getDuration() {
        return duration;
    }


    public Date getDate() {
        return date;
    }


    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setDate(Date date) {
        this.date = date;
    }
}
