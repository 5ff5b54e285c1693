/*
 * Immutable filter value holding four trip criteria, each wrapped in the library's Optional so
 * that a criterion can be absent instead of null. The four-argument constructor checks each
 * wrapper for null and stores it. The mask constructor replaces the chosen arguments with
 * Optional.Absent and delegates to the four-argument constructor. The no-argument constructor
 * passes a mask that covers every field. equals, hashCode and toString all walk the four fields in
 * the same declaration order.
 */
package app.graphql.schema;

import java.util.List;
import com.apollographql.apollo3.api.Optional;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TripFilter {
  private final Optional<Boolean> declinedTrips;
  
  private final Optional<Boolean> driverDeclined;
  
  private final Optional<Boolean> minimumMileageQualified;
  
  private final Optional<List<TripStatus>> status;
  
  public TripFilter() {
    // Mask 15 is binary 1111, so all four bits are set and every field becomes Optional.Absent;
    // the null arguments are never stored.
    this(null, null, null, null, 15, null);
  }
  
  public final Optional<Boolean> getDeclinedTrips() {
    return this.declinedTrips;
  }
  
  public final Optional<Boolean> getDriverDeclined() {
    return this.driverDeclined;
  }
  
  public final Optional<Boolean> getMinimumMileageQualified() {
    return this.minimumMileageQualified;
  }
  
  public final Optional<List<TripStatus>> getStatus() {
    return this.status;
  }
  
  @Override
  public boolean equals(Object other) {
    if (this == other)
      return true; 
    if (!(other instanceof TripFilter))
      return false; 
    TripFilter that = (TripFilter) other;
    // Fields are compared in declaration order with null-tolerant equality, and the first mismatch
    // returns false.
    if (!Intrinsics.areEqual(this.declinedTrips, that.declinedTrips))
      return false; 
    if (!Intrinsics.areEqual(this.driverDeclined, that.driverDeclined))
      return false; 
    if (!Intrinsics.areEqual(this.minimumMileageQualified, that.minimumMileageQualified))
      return false; 
    if (!Intrinsics.areEqual(this.status, that.status))
      return false; 
    return true;
  }
  
  @Override
  public int hashCode() {
    // Folds the four hashes with multiplier 31 in field order. No null guard is needed because the
    // constructor rejects null wrappers.
    return (((this.declinedTrips.hashCode() * 31 + this.driverDeclined.hashCode()) * 31 + this.minimumMileageQualified.hashCode()) * 31 + this.status.hashCode());
  }
  
  @Override
  public String toString() {
    Optional<Boolean> declinedTrips = this.declinedTrips;
    Optional<Boolean> driverDeclined = this.driverDeclined;
    Optional<Boolean> minimumMileageQualified = this.minimumMileageQualified;
    Optional<List<TripStatus>> status = this.status;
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
  
  public TripFilter(Optional<Boolean> declinedTrips, Optional<Boolean> driverDeclined, Optional<Boolean> minimumMileageQualified, Optional<? extends List<? extends TripStatus>> status) {
    Intrinsics.checkNotNullParameter(declinedTrips, "declinedTrips");
    Intrinsics.checkNotNullParameter(driverDeclined, "driverDeclined");
    Intrinsics.checkNotNullParameter(minimumMileageQualified, "minimumMileageQualified");
    Intrinsics.checkNotNullParameter(status, "status");
    this.declinedTrips = declinedTrips;
    this.driverDeclined = driverDeclined;
    this.minimumMileageQualified = minimumMileageQualified;
    // The cast through raw Optional only narrows the declared wildcard type; the same wrapper
    // object is stored.
    this.status = (Optional<List<TripStatus>>) (Optional) status;
  }
  
  // Each set bit of mask replaces the matching argument with the absent value.
  public TripFilter(Optional declinedTrips, Optional driverDeclined, Optional minimumMileageQualified, Optional status, int mask, DefaultConstructorMarker marker) {
    // For example, mask 6 (binary 0110) sets bits 0x2 and 0x4, so driverDeclined and
    // minimumMileageQualified become absent, while declinedTrips and status pass through as given.
    this(((mask & 0x1) != 0) ? Optional.Absent.INSTANCE : declinedTrips,
        ((mask & 0x2) != 0) ? Optional.Absent.INSTANCE : driverDeclined,
        ((mask & 0x4) != 0) ? Optional.Absent.INSTANCE : minimumMileageQualified,
        ((mask & 0x8) != 0) ? Optional.Absent.INSTANCE : status);
  }
}
