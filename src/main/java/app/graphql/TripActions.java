package app.graphql;

public interface TripActions {
    void onEmpty();

    void onError();

    void onLoaded();
}
