package app.graphql;

import android.view.View;

public interface TripListView<T> {
    void bindClickListener(int viewId, int resId, View.OnClickListener onClickListener);

    void hideLoading();

    void onDismiss();

    void onRefresh();

    void showErrorMessage(int msgId);

    void setVisibilities(int visibility, int... viewIds);

    void showViewForUnauthorizedUser();

    void showError();

    void setPresenter(T presenter);

    void showLoading();
}
