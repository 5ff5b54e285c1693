package app.standby;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obromex.dravora.R;

import app.graphql.BaseFragment;

/**
 * After the trial: the driver's details went to an agent, who will get in touch.
 */
public class StandByFragment extends BaseFragment<StandByPresenter> {

    public static StandByFragment newInstance() {
        return new StandByFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.stand_by_fragment, container, false);
    }
}
