/*
 * A prompt dialog whose texts come from string resources, three of them formatted with one shared
 * string. Confirming shows the form fragment through showDialog with the tag
 * "reenroll_form_dialog", and cancelling dismisses. It is typed with TripActions and has no logic
 * of its own beyond these two handlers.
 */
package app.reenroll;

import android.os.Bundle;
import android.view.View;

import app.graphql.TripActions;

import app.binding.ScrollDetailBinding;

import dialogs.BaseDialogFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.ui.ViewUtils;

public final class ReenrollPromptDialog extends BaseDialogFragment<TripActions> {

    public static final class Factory {
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        private Factory() {}

        public final ReenrollPromptDialog create() {
            return new ReenrollPromptDialog();
        }
    }

    public static final Factory Factory = new Factory(null);

    /**
     * Same as Factory.create(): a new instance with no arguments set.
     */
    public static final ReenrollPromptDialog newInstance() {
        return Factory.create();
    }

    /**
     * This handler only calls showDialog and does not dismiss the prompt itself.
     */
    private static final void onConfirmClick(ReenrollPromptDialog dialog, View v) {
        dialog.showDialog(ReenrollFormFragment.Factory.create(), "reenroll_form_dialog");
    }

    private static final void onCancelClick(ReenrollPromptDialog dialog, View v) {
        dialog.dismiss();
    }

    @Override
    public void onBindingCreated(ScrollDetailBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        // Caps the right-hand image width at 56 dp, converted to pixels for the current display.
        binding.rightImage.setMaxWidth(ViewUtils.dpToPx(56));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The same string goes to the title, subtitle and message. Its id is also the trial sign-up's
        // not-available message, so their texts take no placeholder and ignore it.
        String brand = getString(2131755081);
        setTitle(getString(2131755468, brand));
        setIconRes(2131165481);
        setSubtitle(getString(2131755467, brand));
        String message = getString(2131755465, brand);

        setMessage(message);
        String string = getString(2131755466);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        setPositiveButton(new ButtonConfig(string, view -> onConfirmClick(this, view)));

        String cancelString = getString(2131755603);
        Intrinsics.checkNotNullExpressionValue(cancelString, "getString(...)");
        setNegativeButton(new ButtonConfig(cancelString, view -> onCancelClick(this, view)));
    }
}
