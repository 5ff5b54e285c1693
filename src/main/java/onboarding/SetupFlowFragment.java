/*
 * Hosts the setup pager and connects its pages to the presenter. On view creation it makes an
 * empty page list and asks the presenter to load. The presenter then calls initPages to add four
 * pages, attach the adapter and start tracking the selected page. Pages report completion through
 * notifyPresenterStepDone. The presenter answers with goToPage or, after the last page, with
 * showMessage, which routes to the start screen.
 */
package onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.obromex.dravora.R;

import java.util.ArrayList;

import app.graphql.BaseFragment;

import app.binding.SetupPagerBinding;

import app.ui.AppRouter;

public class SetupFlowFragment extends BaseFragment<PageChangeListener> implements SetupView {
    private ViewPager viewPager;
    private TextView pageCounter;
    /**
     * Created in onViewCreated before presenter.onLoaded, because initPages adds to it; it is null
     * until then.
     */
    private ArrayList<Fragment> pageFragments;
    /**
     * Index of the visible page, updated both by swipes and by goToPage, and sent to the presenter
     * as the finished step.
     */
    private int currentPage;

    public static SetupFlowFragment newInstance() {
        return new SetupFlowFragment();
    }

    @Override
    public void initPages() {
        pageFragments.add(LocationPermissionFragment.newInstance());
        pageFragments.add(WifiSetupFragment.newInstance());
        pageFragments.add(SetupStepFragment.newInstance());
        pageFragments.add(SetupCompleteFragment.newInstance());
        FragmentListAdapter adapter = new FragmentListAdapter(getChildFragmentManager(), pageFragments);
        // The counter is one-based: the first page passes 1 and the page count, 4 here, into the
        // step_info format.
        pageCounter.setText(String.format(getString(R.string.step_info), 1, pageFragments.size()));
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }

            @Override
            public void onPageSelected(int i) {
                currentPage = i;
                // Adding 1 turns the zero-based index into the shown step, so index 2 shows step 3
                // of 4.
                pageCounter.setText(String.format(getString(R.string.step_info), i + 1, pageFragments.size()));
            }
        });
    }

    public void notifyPresenterStepDone() {
        // The presenter decides from these two values whether to advance or finish.
        presenter.onPageChanged(currentPage, pageFragments.size());
    }

    @Override
    public void goToPage(int pageIndex) {
        currentPage = pageIndex;
        viewPager.setCurrentItem(pageIndex);
    }

    @Override
    public void showMessage(String licensePlate, String vehicleNumber, int status) {
        // Only the first value, the primary vehicle's id, is passed to the router.
        AppRouter.routeStartScreen(getContext(), licensePlate);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        SetupPagerBinding binding = SetupPagerBinding.inflate(inflater, container, false);
        viewPager = binding.pager;
        pageCounter = binding.titleText;
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        pageFragments = new ArrayList<>();
        presenter.onLoaded();
    }

}
