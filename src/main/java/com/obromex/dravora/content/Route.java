/*
 * Holds a route as an encoded polyline plus a list of index ranges, each tagged with a style
 * string, and carries it as a Parcelable. Three factories copy the same fields from trip, vehicle
 * and located-entity query results and turn each speed limit entry into a RouteStyleIndex.
 * getLatLngs decodes the polyline on demand, and the ranges are handed back unchanged for callers
 * to apply.
 */
package com.obromex.dravora.content;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.obromex.dravora.TripDetailsQuery;
import com.obromex.dravora.VehicleDetailsQuery;

import java.util.ArrayList;
import java.util.List;

import com.google.maps.android.PolyUtil;

import app.graphql.LocatedEntityHolder;

public class Route implements android.os.Parcelable {
    private long id;
    /**
     * Text in Google's encoded polyline format; it is decoded only when getLatLngs is called.
     */
    private String mainPolyline;
    private ArrayList<RouteStyleIndex> speedLimitIndexes;

    public Route() {
    }

    public static Route fromTripRoute(TripDetailsQuery.Route route){
        Route r = new Route();
        // The id arrives as a String and must parse as a long, or NumberFormatException is thrown.
        r.setId(Long.parseLong(route.getId()));
        r.setMainPolyline(route.getMain());
        ArrayList<RouteStyleIndex> indexes = new ArrayList<>();
        // A null range list gives an empty list, so after any factory speedLimitIndexes is
        // non-null; ranges keep their source order.
        if(route.getSpeedLimitIndex()!=null) {
            for (TripDetailsQuery.SpeedLimitIndex speedIndex : route.getSpeedLimitIndex()) {
                RouteStyleIndex routeSI = new RouteStyleIndex();
                routeSI.setStartIndex(speedIndex.getStartIndex());
                routeSI.setStopIndex(speedIndex.getStopIndex());
                routeSI.setStyle(speedIndex.getStyle());
                indexes.add(routeSI);
            }
        }
        r.setSpeedLimitIndexes(indexes);
        return r;
    }
    /**
     * Same steps as fromTripRoute, for the vehicle query types.
     */
    public static Route fromVehicleRoute(VehicleDetailsQuery.Route route){
        Route r = new Route();
        r.setId(Long.parseLong(route.getId()));
        r.setMainPolyline(route.getMain());
        ArrayList<RouteStyleIndex> indexes = new ArrayList<>();
        if(route.getSpeedLimitIndex()!=null) {
            for (VehicleDetailsQuery.SpeedLimitIndex speedIndex : route.getSpeedLimitIndex()) {
                RouteStyleIndex routeSI = new RouteStyleIndex();
                routeSI.setStartIndex(speedIndex.getStartIndex());
                routeSI.setStopIndex(speedIndex.getStopIndex());
                routeSI.setStyle(speedIndex.getStyle());
                indexes.add(routeSI);
            }
        }
        r.setSpeedLimitIndexes(indexes);
        return r;
    }
    /**
     * Same steps again, for the located-entity speed limit data.
     */
    public static Route fromRouteRecord(LocatedEntityHolder.SpeedLimitData speedLimitData){
        Route r = new Route();
        r.setId(Long.parseLong(speedLimitData.getId()));
        r.setMainPolyline(speedLimitData.getMain());
        ArrayList<RouteStyleIndex> indexes = new ArrayList<>();
        if(speedLimitData.getSpeedLimitIndex()!=null) {
            for (LocatedEntityHolder.RangeModel speedIndex : speedLimitData.getSpeedLimitIndex()) {
                RouteStyleIndex routeSI = new RouteStyleIndex();
                routeSI.setStartIndex(speedIndex.getStartIndex());
                routeSI.setStopIndex(speedIndex.getStopIndex());
                routeSI.setStyle(speedIndex.getStyle());
                indexes.add(routeSI);
            }
        }
        r.setSpeedLimitIndexes(indexes);
        return r;
    }


    public List<LatLng> getLatLngs() {
        // Decodes again with PolyUtil on every call and returns a new list each time, so callers
        // that reuse the points should keep the result.
        return PolyUtil.decode(mainPolyline);
    }

    public ArrayList<RouteStyleIndex> getSpeedLimitIndexes() {
        return speedLimitIndexes;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMainPolyline(String mainPolyline) {
        this.mainPolyline = mainPolyline;
    }

    public void setSpeedLimitIndexes(ArrayList<RouteStyleIndex> speedLimitIndexes) {
        this.speedLimitIndexes = speedLimitIndexes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.mainPolyline);
        // writeList stores each RouteStyleIndex as a Parcelable; the constructor reads them back
        // with RouteStyleIndex's class loader.
        dest.writeList(this.speedLimitIndexes);
    }

    protected Route(Parcel in) {
        this.id = in.readLong();
        this.mainPolyline = in.readString();
        // The list must exist before readList, because readList adds the parcelled items to the
        // list it is given.
        this.speedLimitIndexes = new ArrayList<RouteStyleIndex>();
        in.readList(this.speedLimitIndexes, RouteStyleIndex.class.getClassLoader());
    }

    public static final Parcelable.Creator<Route> CREATOR = new Parcelable.Creator<Route>() {
        @Override
        public Route createFromParcel(Parcel source) {
            return new Route(source);
        }

        @Override
        public Route[] newArray(int size) {
            return new Route[size];
        }
    };
}
