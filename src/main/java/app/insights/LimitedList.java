/*
 * ArrayList that also carries start and end positions. size and index removal pass straight to the
 * base list, and a null start or end is stored as 0.
 */
package app.insights;

import java.util.ArrayList;

public final class LimitedList<T> extends ArrayList<T> {

    private int start;
    private int end;

    public final int getStart() {
        return this.start;
    }

    public int baseSize() {
        return super.size();
    }

    public final int getEnd() {
        return this.end;
    }

    @Override
    public final T remove(int index) {
        return (T) removeAtBase(index);
    }

    public Object removeAtBase(int index) {
        return super.remove(index);
    }

    /**
     * A null argument stores 0, so setEnd(null) makes getEnd() return 0.
     */
    public final void setEnd(Integer num) {
        this.end = num != null ? num.intValue() : 0;
    }

    public final void setStart(Integer num) {
        this.start = num != null ? num.intValue() : 0;
    }

    @Override
    public final int size() {
        return baseSize();
    }
}
