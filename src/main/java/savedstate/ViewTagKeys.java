/*
 * Tag key under which ViewTreeOwnerKt stores the saved-state owner on a View.
 */
package savedstate;

public final class ViewTagKeys {

    public static final int savedStateTagId = 2131231538;
}
