/*
 * Copies a list into a new LimitedList and sets its start and end, each null becoming 0; e.g.
 * (list, 3, null) gives start 3, end 0.
 */
package app.insights;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LimitedListKt {
    public static final <T> LimitedList<T> toLimitedList(List<? extends T> list, Integer num, Integer num2) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        LimitedList<T> limitedList = new LimitedList<>();
        limitedList.addAll(list);
        limitedList.setStart(num);
        limitedList.setEnd(num2);
        return limitedList;
    }
}
