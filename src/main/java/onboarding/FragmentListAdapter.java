/*
 * Serves a caller-supplied list of fragments to a view pager, with each pager position mapped
 * directly to the same list index.
 */
package onboarding;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class FragmentListAdapter extends FragmentPagerAdapter {
    private final ArrayList<Fragment> fragments;

    public FragmentListAdapter(@NonNull FragmentManager fragmentManager, ArrayList<Fragment> fragments) {
        super(fragmentManager);
        // The list is kept by reference, so getCount and getItem read whatever the caller's list
        // holds when they are called.
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
