package com.obromex.tracking;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Target of the geofence PendingIntent. Hands each geofence event, extras included, on to
 * GeofenceManager's receiver inside this package.
 */
public class GeofenceBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent relay = new Intent("com.obromex.tracking.GEOFENCE_TRIGGERED");
        relay.setPackage(context.getPackageName());
        relay.putExtras(intent);
        context.sendBroadcast(relay);
    }
}
