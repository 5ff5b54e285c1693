/*
 * Builds the cache key for each object the normalized cache stores, from the field's leaf type and
 * the object's id or, when there is no id, from other fields. Equal objects from different queries
 * therefore share one record.
 */
package app.dravora;

import com.apollographql.apollo3.cache.normalized.api.CacheKey;
import com.apollographql.apollo3.cache.normalized.api.CacheKeyGenerator;
import com.apollographql.apollo3.cache.normalized.api.CacheKeyGeneratorContext;

import java.util.Map;

public final class NormalizedIdResolver implements CacheKeyGenerator {

    NormalizedIdResolver() {
    }

    @Override
    public CacheKey cacheKeyForObject(Map<String, ?> obj, CacheKeyGeneratorContext context) {
        String type = context.getField().getType().leafType().getName();
        // extended types share the cache entries of their base types
        switch (type) {
            case "ExtendedVehicle":
                type = "Vehicle";
                break;
            case "ExtendedTrip":
                type = "Trip";
                break;
            case "ExtendedBoundary":
                type = "Boundary";
                break;
        }
        // An id of any type is used through toString, so 12 becomes "12".
        Object id = obj.get("id");
        if (id != null) {
            String idString = id.toString();
            if (idString != null) {
                return new CacheKey(type, idString);
            }
        }
        // Without an id, some types build one: TrackingUser from displayUser.id, Tracking from
        // user and vehicle ids as in "u1_v9", Location and Address from coordinates as in
        // "41.9_12.5", and NotificationSettings from vehicleId.
        switch (type) {
            case "TrackingUser": {
                Map<String, Object> displayUser = (Map<String, Object>) obj.get("displayUser");
                if (displayUser != null) {
                    Object userId = displayUser.get("id");
                    if (userId != null) {
                        id = userId;
                    }
                }
                break;
            }
            case "Tracking":
                Map<String, Object> displayUser = (Map<String, Object>) obj.get("displayUser");
                Object userId = null;
                if (displayUser != null) {
                    userId = displayUser.get("id");
                }
                Map<String, Object> vehicle = (Map<String, Object>) obj.get("vehicle");
                Object vehicleId = null;
                if (vehicle != null) {
                    vehicleId = vehicle.get("id");
                }
                if (userId != null && vehicleId != null) {
                    id = userId + "_" + vehicleId;
                }
                break;
            case "Location":
            case "Address":
                Object lat = obj.get("latitude");
                Object lng = obj.get("longitude");
                if (lat != null && lng != null) {
                    id = lat + "_" + lng;
                }
                break;
            case "NotificationSettings": {
                id = obj.get("vehicleId");
                break;
            }
        }
        // The cast needs these fallbacks to be strings; when none applies, null lets the cache use
        // its default key.
        String id_ = (String) id;
        if (id_ != null) {
            return new CacheKey(type, id_);
        }
        return null;
    }
}
