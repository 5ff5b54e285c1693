/*
 * Shows an editable place name, titled with its address, and on OK saves it through
 * PlaceRepository: updatePlace when the arguments carry an id, addPlace otherwise. newInstance
 * packs every value into the arguments Bundle, which onCreateDialog and save read back. The saving
 * flag decides who calls the dismiss listener: onDismiss calls it only when no save began;
 * otherwise the save's error or completion callback calls it, with a null dialog, after the server
 * has answered.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.obromex.dravora.R;

import app.dravora.DravoRaApi;
import data.repository.PlaceRepository;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Names a trip's start or stop spot as a place: updates the saved place there (id given) or adds
 * a new one. The dismiss listener runs once the dialog is closed and any save has finished.
 */
public class PlaceDialog extends DialogFragment {
    private DialogInterface.OnDismissListener dismissListener;
    /**
     * Set before the dialog closes: AlertDialog runs the OK handler first and dismisses
     * afterwards, so onDismiss already sees true.
     */
    private boolean saving;

    public static PlaceDialog newInstance(String id, String name, double lat, double lng, double radius, String address) {
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putString("name", name);
        args.putDouble("lat", lat);
        args.putDouble("lng", lng);
        args.putDouble("radius", radius);
        args.putString("address", address);
        PlaceDialog dialog = new PlaceDialog();
        dialog.setArguments(args);
        return dialog;
    }

    public void setDismissListener(DialogInterface.OnDismissListener listener) {
        dismissListener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        EditText name = new EditText(requireContext());
        name.setHint(R.string.place_name_hint);
        name.setText(args.getString("name"));
        return new AlertDialog.Builder(requireContext())
                .setTitle(args.getString("address"))
                .setView(name)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> save(name.getText().toString()))
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    private void save(String name) {
        Bundle args = requireArguments();
        PlaceRepository places = new PlaceRepository(DravoRaApi.getInstance().getClient());
        // getString with a default returns "" when address is missing or null, so the request
        // never gets a null address; the title reads it without that default.
        String id = args.getString("id"), address = args.getString("address", "");
        double lat = args.getDouble("lat"), lng = args.getDouble("lng"), radius = args.getDouble("radius");
        Flowable<?> request = id == null ? places.addPlace(address, name, lat, lng, radius)
                : places.updatePlace(id, address, name, lat, lng, radius);
        saving = true;
        // The listener and the application context are captured now because the fragment may be
        // detached by the time the request answers; a listener set after this point is not used
        // for this save.
        DialogInterface.OnDismissListener listener = dismissListener;
        Context context = requireContext().getApplicationContext();
        // The request runs on the io scheduler and its callbacks on the main thread; emitted items
        // are ignored, and error or completion each end with one listener call.
        request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                response -> { }, error -> {
                    Toast.makeText(context, R.string.error_server, Toast.LENGTH_SHORT).show();
                    if (listener != null) listener.onDismiss(null);
                }, () -> {
                    if (listener != null) listener.onDismiss(null);
                });
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Skipped once a save began, so the listener runs after the save finishes rather than when
        // the window closes.
        if (!saving && dismissListener != null) dismissListener.onDismiss(dialog);
    }
}
