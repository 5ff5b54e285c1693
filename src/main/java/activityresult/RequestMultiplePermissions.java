/*
 * Requests a set of Android runtime permissions through an intent and turns the outcome into a map
 * from each permission to whether it was granted. getSynchronousResult is checked first: it
 * returns a ready result only when the array is empty or every permission is already granted, and
 * returns null otherwise so the caller launches the intent from createIntent. parseResult then
 * reads the permission names and grant codes from the result intent and pairs them by position.
 */
package activityresult;

import kotlin.ranges.RangesKt;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import kotlin.Pair;
import kotlin.TuplesKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Contract requesting several permissions at once. The result maps each permission to whether
 * it was granted; when all of them are already granted, a result is returned without a launch.
 */
public final class RequestMultiplePermissions extends ActivityResultContract<String[], Map<String,Boolean>> {
    public static final Companion Companion = new Companion(null);

    @Override
    public Intent createIntent(Context context, String[] input) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(input, "input");
        return Companion.createIntent(input);
    }

    @Override
    public SynchronousResult<Map<String,Boolean>> getSynchronousResult(Context context, String[] input) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(input, "input");
        // An empty request needs no launch and yields an empty map.
        if (input.length == 0) {
            return new SynchronousResult<>(MapsKt.emptyMap());
        } else {
           // A single permission that is not granted is enough to return null, which tells the
           // caller to launch instead.
           for (String permission: input) {
               if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                  return null;
               }
           }
            // mapCapacity turns the expected entry count into a capacity, and the floor of 16
            // keeps small requests at the default size; duplicate names collapse into one key,
            // kept in first-seen order.
            int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(input.length), 16);
            Map map = new LinkedHashMap<>(capacity);
            for (String element: input) {
                Pair pair = TuplesKt.to(element, Boolean.TRUE);
                map.put(pair.getFirst(), pair.getSecond());
            }
            return new SynchronousResult<>(map);
        }
    }

    @Override
    public Map<String,Boolean> parseResult(int resultCode, Intent intent) {
        if (resultCode != Activity.RESULT_OK) {
            // A cancelled or failed result gives an empty map rather than a map of denials.
            return MapsKt.emptyMap();
        } else {
            if (intent == null) {
                return MapsKt.emptyMap();
            } else {
                String[] permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
                int[] grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
                if (grantResults != null && permissions != null) {
                    // Each grant code becomes a boolean: PERMISSION_GRANTED (0) becomes true and
                    // any other code becomes false.
                    Collection grantState = new ArrayList<>(grantResults.length);
                    for(int element : grantResults) {
                        grantState.add(element == PackageManager.PERMISSION_GRANTED);
                    }
                    // zip pairs names and flags by index and stops at the shorter array, and for a
                    // repeated name the later pair wins in toMap; for example, [CAMERA,
                    // RECORD_AUDIO] with codes [0, -1] gives {CAMERA=true, RECORD_AUDIO=false}.
                    return MapsKt.toMap(CollectionsKt.zip(ArraysKt.asList(permissions), grantState));
                } else {
                    return MapsKt.emptyMap();
                }
            }
        }
    }
    public static final class Companion {

        /**
         * The instance createIntent delegates here; the array goes into the intent under the same
         * extra key that parseResult reads the names back from.
         */
        public final Intent createIntent(String[] input) {
            Intrinsics.checkNotNullParameter(input, "input");
            Intent intent = (new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")).putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input);
            Intrinsics.checkNotNullExpressionValue(intent, "Intent(ACTION_REQUEST_PE\u2026EXTRA_PERMISSIONS, input)");
            return intent;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
