/*
 * Holds a single integer resource id constant exposed as id.
 */
package app.resources.ids;

public final class ResIdsSecondary {
    public static final int id = 2131099741;
}
