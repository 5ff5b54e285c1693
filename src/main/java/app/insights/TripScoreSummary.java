/*
 * Mutable holder for one trip scoring summary: a name, id, trip count, harsh-braking and
 * call-usage counts, and score, average and maximum score. Nothing is computed here. The
 * no-argument constructor leaves the numbers at 0 and the name null until the setters run, so an
 * unset count reads the same as a real zero.
 */
package app.insights;

public class TripScoreSummary {

    private String name;
    private int id;
    private int tripCount;
    private int harshBrakingCount;
    private int callUsageCount;
    private double score;
    private double averageScore;
    private double maxScore;

    /**
     * The empty constructor lets the object be filled field by field after creation.
     */
    public TripScoreSummary() {

    }

    public String getName() {
        return name;
    }

    public int getTripCount() {
        return tripCount;
    }

    public int getCallUsageCount() {
        return callUsageCount;
    }

    public int getHarshBrakingCount() {
        return harshBrakingCount;
    }

    public double getScore() {
        return score;
    }

    public int getId() {
        return id;
    }

    public double getAverageScore() {
        return averageScore;
    }

    public double getMaxScore() {
        return maxScore;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTripCount(int tripCount) {
        this.tripCount = tripCount;
    }

    public void setCallUsageCount(int callUsageCount) {
        this.callUsageCount = callUsageCount;
    }

    public void setHarshBrakingCount(int harshBrakingCount) {
        this.harshBrakingCount = harshBrakingCount;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setAverageScore(double averageScore) {
        this.averageScore = averageScore;
    }

    public void setMaxScore(double maxScore) {
        this.maxScore = maxScore;
    }
}
