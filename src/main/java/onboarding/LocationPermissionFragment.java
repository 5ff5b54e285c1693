/*
 * Walks the user through granting location and activity permissions as one page of the setup
 * pager. onCreate queues the permissions not yet granted. Each grant tap or permission result then
 * calls requestNextPermission to ask for the next one. Once the queue is exhausted, it counts how
 * many of the three permissions are held, warns if any is missing, and tells the parent
 * SetupFlowFragment the step is done. The queue and its index are the state shared across these
 * calls, and request code 2 ties every request back to onRequestPermissionsResult.
 */
package onboarding;

import static android.Manifest.permission.ACCESS_BACKGROUND_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.obromex.dravora.R;
import com.obromex.dravora.screens.tosview.TosViewActivity;
import com.obromex.dravora.utils.DateFormats;

import java.util.ArrayList;

import app.binding.ButtonsPanelBinding;

public class LocationPermissionFragment extends Fragment implements BackgroundLocationDialog.BackgroundLocationListener {
    private CoordinatorLayout coordinatorLayout;
    /**
     * Permissions still to ask for, filled once in onCreate in the order fine location, background
     * location, activity recognition; the last two are queued only on Android 10 and up.
     */
    private final ArrayList<String> pendingPermissions = new ArrayList<>();
    /**
     * Index of the next queued permission to request; once it reaches the queue size, the next
     * requestNextPermission call takes the finishing branch.
     */
    private int permissionIndex = 0;


    private void requestNextPermission() {
        if (permissionIndex < pendingPermissions.size()) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                // On Android 10 and older, request all at once
                permissionIndex = pendingPermissions.size();
                // The whole queue goes out in one request, and the index has already jumped to the
                // end, so the result callback finishes the step instead of asking again.
                requestPermissions(pendingPermissions.toArray(new String[0]), 2);

            } else {
                // Android 11+: request one permission at a time
                String requestedPermission = pendingPermissions.get(permissionIndex);
                permissionIndex++;
                // Background location is not requested directly while coarse location is granted;
                // the dialog is shown first, and its listener callback, requestBackgroundLocation,
                // sends the request.
                if (ACCESS_BACKGROUND_LOCATION.equals(requestedPermission) &&
                        ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) ==
                                PackageManager.PERMISSION_GRANTED) {

                    BackgroundLocationDialog.newInstance().show(getChildFragmentManager(), "backgroundLocationDialog");

                } else {
                    requestPermissions(new String[]{requestedPermission}, 2);
                }
            }
        } else if (getParentFragment() instanceof SetupFlowFragment) {
            // A level below 3 means at least one permission is still denied; for example, on
            // Android 10+ with fine location granted and activity recognition refused the level is
            // 2, so the snackbar is shown. The step completes either way.
            if (getPermissionLevel() != 3) {
                showPermissionSnackbar();
            }
            ((SetupFlowFragment) getParentFragment()).notifyPresenterStepDone();
        }
    }

    /**
     * Counts granted permissions out of three. Below Android 10 the two Android 10 permissions are
     * counted as granted, so fine location alone decides between 2 and 3.
     */
    private int getPermissionLevel() {
        int result = 0;
        if (isPermissionGranted(ACCESS_FINE_LOCATION)) {
            result++;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (isPermissionGranted(ACCESS_BACKGROUND_LOCATION)) {
                result++;
            }
            if (isPermissionGranted(Manifest.permission.ACTIVITY_RECOGNITION)) {
                result++;
            }
        } else {
            result += 2;
        }
        return result;
    }

    private boolean isPermissionMissing(String permission) {
        return ContextCompat.checkSelfPermission(requireContext(), permission) != PackageManager.PERMISSION_GRANTED;
    }

    private boolean isPermissionGranted(String permission) {
        return ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED;
    }


    /**
     * If nothing was queued, the first tap goes straight to the finishing branch.
     */
    private void onGrantClicked(View view) {
        requestNextPermission();
    }

    /**
     * Advances the pager while skipping any remaining requests, without checking the permission
     * level or showing the snackbar.
     */
    private void onContinueClicked(View view) {
        if (getParentFragment() instanceof SetupFlowFragment) {
            ((SetupFlowFragment) getParentFragment()).notifyPresenterStepDone();
        }
    }

    private void onOpenTosClicked(View view) {
        TosViewActivity.start(getActivity(), false);
    }

    private void onOpenLinkClicked(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(getString(R.string.faq_url)));
        startActivity(intent);
    }

    /**
     * Opens the system app-details screen for this package, where denied permissions can be
     * changed by hand.
     */
    private void onOpenSettingsClicked(View view) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", view.getContext().getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
    }

    public static LocationPermissionFragment newInstance() {
        return new LocationPermissionFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only permissions missing at creation are queued, so ones already granted are not asked
        // for again.
        if (isPermissionMissing(ACCESS_FINE_LOCATION)) {
            pendingPermissions.add(ACCESS_FINE_LOCATION);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (isPermissionMissing(ACCESS_BACKGROUND_LOCATION)) {
                pendingPermissions.add(ACCESS_BACKGROUND_LOCATION);
            }
            if (isPermissionMissing(Manifest.permission.ACTIVITY_RECOGNITION)) {
                pendingPermissions.add(Manifest.permission.ACTIVITY_RECOGNITION);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ButtonsPanelBinding binding = ButtonsPanelBinding.inflate(inflater, container, false);
        binding.primaryButton.setOnClickListener(this::onGrantClicked);
        binding.secondaryButton.setOnClickListener(this::onContinueClicked);

        // The legal and help links get click handlers only when this flag is set.
        if (DateFormats.showLegalLinks) {
            binding.getRoot().findViewById(R.id.tos_layout).setOnClickListener(this::onOpenTosClicked);
            binding.getRoot().findViewById(R.id.tvHelpful).setOnClickListener(this::onOpenLinkClicked);
        }

        // Looked up on the host activity; if that view is absent this stays null and
        // showPermissionSnackbar falls back to a toast.
        coordinatorLayout = getActivity().findViewById(R.id.content_container);

        return binding.getRoot();
    }

    private void showPermissionSnackbar() {
        if (coordinatorLayout != null) {
            // LENGTH_INDEFINITE keeps the message up until it is dismissed or its settings action
            // is used.
            Snackbar.make(coordinatorLayout, R.string.all_permissions_snackbar_msg,
                            Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.settings,
                            this::onOpenSettingsClicked)
                    .show();
        } else {
            Toast.makeText(requireContext(), R.string.all_permissions_snackbar_msg, Toast.LENGTH_LONG)
                    .show();
        }
    }

    @Override
    public void requestBackgroundLocation() {
        // Uses the same request code, so the result continues the sequence just like a direct
        // request.
        requestPermissions(new String[]{ACCESS_BACKGROUND_LOCATION}, 2);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // grantResults are ignored, because grant state is re-read later through
        // getPermissionLevel; results received outside the setup pager do not advance the
        // sequence.
        if (requestCode == 2) {
            if (getParentFragment() instanceof SetupFlowFragment) {
                requestNextPermission();
            }
        }
    }
}
