package app.graphql;

public interface TripActions {
    void onEmpty();

    void checkDeviceCompromised();

    void onLoaded();
}
