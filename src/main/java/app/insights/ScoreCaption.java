/*
 * Read-only trio of caption strings (title, subtitle and summary), set once in the constructor
 * with no null checks and only read afterwards.
 */
package app.insights;

public class ScoreCaption {

    private String title;
    private String subtitle;
    private String summary;

    public ScoreCaption(String title, String subtitle, String summary) {
        this.title = title;
        this.subtitle = subtitle;
        this.summary = summary;
    }

    public String getSummary() {
        return summary;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }
}
