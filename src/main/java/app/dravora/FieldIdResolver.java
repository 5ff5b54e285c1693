/*
 * Tells the normalized cache which stored record a field with an "id" argument points to, so a
 * query can be answered from objects that other queries wrote.
 */
package app.dravora;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.Executable;
import com.apollographql.apollo3.cache.normalized.api.CacheKey;
import com.apollographql.apollo3.cache.normalized.api.CacheKeyResolver;

public final class FieldIdResolver extends CacheKeyResolver {

    FieldIdResolver() {
    }

    /**
     * Extended types map to their base type: a field of type ExtendedTrip with id "5" looks up the
     * Trip record "5". A missing or non-string id returns null, which leaves the lookup to the
     * cache's default.
     */
    @Override
    public CacheKey cacheKeyForField(CompiledField field, Executable.Variables variables) {
        String type = field.getType().leafType().getName();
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
        Object id = field.resolveArgument("id", variables);
        if (id instanceof String) {
            return new CacheKey(type, (String) id);
        }
        return null;
    }
}
