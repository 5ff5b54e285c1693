/*
 * Holds two strings passed to the constructor and returns them through separate getters.
 */
package app.insights;

public class StringPair {
    String first;
    String second;
    public StringPair(String f, String s) {
        first = f;
        second = s;
    }

    public String getSecond() {
        return second;
    }

    public String getFirst() {
        return first;
    }
}
