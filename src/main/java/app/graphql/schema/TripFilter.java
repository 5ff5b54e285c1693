package app.graphql.schema;

import java.util.List;
import x0.L_2;
import x5.g_2;
import x5.l_2;

/**
 * Query filter with four optional inputs. Each field always holds a value, and "absent" is
 * expressed through that value, not through null.
 */
public final class TripFilter {
  private final L_2<Boolean> declinedTrips;
  
  private final L_2<Boolean> driverDeclined;
  
  private final L_2<Boolean> minimumMileageQualified;
  
  private final L_2<List<TripStatus>> status;
  
  public TripFilter() {
    // Mask 15 is binary 1111, so all four arguments are replaced with the absent value and the
    // nulls passed here are never used.
    this(null, null, null, null, 15, null);
  }
  
  public final L_2<Boolean> getDeclinedTrips() {
    return this.declinedTrips;
  }
  
  public final L_2<Boolean> getDriverDeclined() {
    return this.driverDeclined;
  }
  
  public final L_2<Boolean> getMinimumMileageQualified() {
    return this.minimumMileageQualified;
  }
  
  public final L_2<List<TripStatus>> getStatus() {
    return this.status;
  }
  
  @Override
  public boolean equals(Object other) {
    if (this == other)
      return true; 
    if (!(other instanceof TripFilter))
      return false; 
    TripFilter that = (TripFilter) other;
    if (!l_2.a(this.declinedTrips, that.declinedTrips))
      return false; 
    if (!l_2.a(this.driverDeclined, that.driverDeclined))
      return false; 
    if (!l_2.a(this.minimumMileageQualified, that.minimumMileageQualified))
      return false; 
    if (!l_2.a(this.status, that.status))
      return false; 
    return true;
  }
  
  @Override
  public int hashCode() {
    // Fields are combined in declaration order with multiplier 31. Equal filters under equals()
    // therefore give equal hashes.
    return (((this.declinedTrips.hashCode() * 31 + this.driverDeclined.hashCode()) * 31 + this.minimumMileageQualified.hashCode()) * 31 + this.status.hashCode());
  }
  
  @Override
  public String toString() {
    L_2<Boolean> declinedTrips = this.declinedTrips;
    L_2<Boolean> driverDeclined = this.driverDeclined;
    L_2<Boolean> minimumMileageQualified = this.minimumMileageQualified;
    L_2<List<TripStatus>> status = this.status;
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("TripFilter(declinedTrips=");
    stringBuilder.append(declinedTrips);
    stringBuilder.append(", driverDeclined=");
    stringBuilder.append(driverDeclined);
    stringBuilder.append(", minimumMileageQualified=");
    stringBuilder.append(minimumMileageQualified);
    stringBuilder.append(", status=");
    stringBuilder.append(status);
    stringBuilder.append(")");
    return stringBuilder.toString();
  }
  
  public TripFilter(L_2<Boolean> declinedTrips, L_2<Boolean> driverDeclined, L_2<Boolean> minimumMileageQualified, L_2<? extends List<? extends TripStatus>> status) {
    l_2.e(declinedTrips, "declinedTrips");
    l_2.e(driverDeclined, "driverDeclined");
    l_2.e(minimumMileageQualified, "minimumMileageQualified");
    l_2.e(status, "status");
    this.declinedTrips = declinedTrips;
    this.driverDeclined = driverDeclined;
    this.minimumMileageQualified = minimumMileageQualified;
    // Unchecked cast away from the wildcard list type; it holds because the final field is only
    // read, never written through.
    this.status = (L_2<List<TripStatus>>) (L_2) status;
  }
  
  // Each set bit of mask replaces the matching argument with the absent value.
  public TripFilter(L_2 declinedTrips, L_2 driverDeclined, L_2 minimumMileageQualified, L_2 status, int mask, g_2 marker) {
    // For example, mask 0x5 (bits 1 and 4) makes declinedTrips and minimumMileageQualified absent
    // and keeps the other two arguments.
    this(((mask & 0x1) != 0) ? L_2.a_2.b : declinedTrips,
        ((mask & 0x2) != 0) ? L_2.a_2.b : driverDeclined,
        ((mask & 0x4) != 0) ? L_2.a_2.b : minimumMileageQualified,
        ((mask & 0x8) != 0) ? L_2.a_2.b : status);
  }
}
