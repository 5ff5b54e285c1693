/*
 * Cubic line contract that extends the raw LineSeries, so its entries are typed only as Entry.
 */
package app.chart.dataset;

public interface CubicLineSeries extends LineSeries {

    int getCubicTension();

    int getStepMode();
}
