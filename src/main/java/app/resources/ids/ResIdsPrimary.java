/*
 * Holds a single integer resource id constant exposed as id.
 */
package app.resources.ids;

public final class ResIdsPrimary {
    public static final int id = 2130903405;
}
