package app.graphql;

import android.view.View;

public interface TripListView<T> {
    void showErrorWithAction(int msgId, int actionId, View.OnClickListener listener);

    void hideLoading();

    void showLoadingState();

    void onRefresh();

    void showErrorMessage(int msgId);

    void showErrorWithStringArgs(int messageId, int... argIds);

    void showViewForUnauthorizedUser();

    void onDeviceCompromised();

    void setPresenter(T presenter);

    void showLoading();
}
