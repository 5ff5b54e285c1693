/*
 * Binds six CircleInfoView children of a view tree that already exists. There is no inflate
 * method, so the caller supplies the root. Unlike most of the bindings here, the root is kept as a
 * plain View and never cast, so any root type is accepted and only the child lookups and their
 * casts can fail.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.obromex.dravora.R;
import com.obromex.dravora.customviews.CircleInfoView;

import androidx.viewbinding.ViewBindings;

public final class CircleInfoGridBinding {
  /**
   * Stored as a plain View. This class offers no getter for it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CircleInfoView speedInfo;

  @NonNull
  public final CircleInfoView accelInfo;

  @NonNull
  public final CircleInfoView brakeInfo;

  @NonNull
  public final CircleInfoView turnInfo;

  @NonNull
  public final CircleInfoView tripInfo;

  @NonNull
  public final CircleInfoView fuelInfo;

  private CircleInfoGridBinding(@NonNull View rootView, @NonNull CircleInfoView speedInfo,
      @NonNull CircleInfoView accelInfo, @NonNull CircleInfoView brakeInfo,
      @NonNull CircleInfoView turnInfo, @NonNull CircleInfoView tripInfo,
      @NonNull CircleInfoView fuelInfo) {
    this.rootView = rootView;
    this.speedInfo = speedInfo;
    this.accelInfo = accelInfo;
    this.brakeInfo = brakeInfo;
    this.turnInfo = turnInfo;
    this.tripInfo = tripInfo;
    this.fuelInfo = fuelInfo;
  }

  /**
   * Each lookup searches the subtree below rootView. A child that exists but is not a
   * CircleInfoView fails with ClassCastException rather than the missing-view message.
   */
  @NonNull
  public static CircleInfoGridBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.speed_info;
      CircleInfoView speedInfo = (CircleInfoView) ViewBindings.findChildViewById(rootView, id);
      if (speedInfo == null) {
        break missingId;
      }

      id = R.id.accel_info;
      CircleInfoView accelInfo = (CircleInfoView) ViewBindings.findChildViewById(rootView, id);
      if (accelInfo == null) {
        break missingId;
      }

      id = R.id.brake_info;
      CircleInfoView brakeInfo = (CircleInfoView) ViewBindings.findChildViewById(rootView, id);
      if (brakeInfo == null) {
        break missingId;
      }

      id = R.id.turn_info;
      CircleInfoView turnInfo = (CircleInfoView) ViewBindings.findChildViewById(rootView, id);
      if (turnInfo == null) {
        break missingId;
      }

      id = R.id.trip_info;
      CircleInfoView tripInfo = (CircleInfoView) ViewBindings.findChildViewById(rootView, id);
      if (tripInfo == null) {
        break missingId;
      }

      id = R.id.fuel_info;
      CircleInfoView fuelInfo = (CircleInfoView) ViewBindings.findChildViewById(rootView, id);
      if (fuelInfo == null) {
        break missingId;
      }

      return new CircleInfoGridBinding(rootView, speedInfo, accelInfo, brakeInfo, turnInfo,
          tripInfo, fuelInfo);
    }
    // Reached only through a break. id then holds the first id not found, checking in the order
    // speed, accel, brake, turn, trip, fuel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
