/*
 * Builds a rounded Material alert dialog from a ScrollDetailBinding whose views are filled from
 * fields set through the setters, or from a message passed in the arguments. onCreateDialog reads
 * those fields once, so callers set title, message, icons and ButtonConfig values before the
 * dialog is created. Positive and negative clicks run the configured listener and then close the
 * dialog unless dismissOnClick is false. showLoadingState and hideLoading swap the content for a
 * progress bar and back, saving and restoring cancelability. Both of them need the binding, which
 * exists only from onCreateDialog to onDestroyView.
 */
package dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.binding.ScrollDetailBinding;
import com.obromex.dravora.R;
import app.graphql.TripActions;
import app.ui.ViewUtils;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.shape.ShapeAppearanceModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class BaseDialogFragment<T extends TripActions> extends app.graphql.BaseDialogFragment<T> {
    /**
     * Has no members; the marker constructor builds this one static instance.
     */
    public static final Companion companion = new Companion(null);
    private ScrollDetailBinding binding;
    /**
     * Read at click time, so unlike the other fields it can change after the dialog is shown. When
     * false, the dialog stays open after a button's listener runs.
     */
    private boolean dismissOnClick = true;
    /**
     * Bound to primaryButton: supplies its text and listener, and a null value hides that button.
     */
    private ButtonConfig negativeButton;
    /**
     * Shown in titleText; a null value hides that view.
     */
    private String message;
    /**
     * Bound to secondaryButton; onCreate replaces it with an OK button when a message argument is
     * present.
     */
    private ButtonConfig positiveButton;
    /**
     * Shown in footerText, next to the titleIcon drawable.
     */
    private String title;
    /**
     * Drawable resource for rightImage; a null value hides the image.
     */
    private Integer iconRes;
    /**
     * Shown in captionText; a null value hides that view.
     */
    private String subtitle;
    /**
     * Cancelable flag recorded by showLoadingState just before cancelling is blocked.
     */
    private Boolean wasCancelable;
    /**
     * Start drawable resource of footerText; the default 0 sets no drawable.
     */
    private int titleIcon;

    /**
     * The binding is non-null only between onCreateDialog and onDestroyView. Outside that window,
     * hideLoading and showLoadingState throw here.
     */
    private final ScrollDetailBinding getBinding() {
        ScrollDetailBinding scrollDetailBinding = this.binding;
        Intrinsics.checkNotNull(scrollDetailBinding);
        return scrollDetailBinding;
    }

    /**
     * Listener of the OK button built in onCreate; it dismisses the fragment whatever
     * dismissOnClick holds.
     */
    private static final void onOkClick(BaseDialogFragment baseDialogFragment, View view) {
        baseDialogFragment.dismiss();
    }

    /**
     * Runs the configured listener first, while the dialog is still open, then dismisses only when
     * dismissOnClick is true. A missing config or listener skips straight to that check.
     */
    private static final void onPositiveClick(BaseDialogFragment baseDialogFragment, View view) {
        ButtonConfig buttonConfig = baseDialogFragment.positiveButton;
        if (buttonConfig != null) {
            View.OnClickListener clickListener = buttonConfig.getClickListener();
            if (clickListener != null) {
                clickListener.onClick(view);
            }
        }
        if (baseDialogFragment.dismissOnClick) {
            Dialog dialog = baseDialogFragment.getDialog();
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    /**
     * Same flow as onPositiveClick, using the config bound to primaryButton.
     */
    private static final void onNegativeClick(BaseDialogFragment baseDialogFragment, View view) {
        ButtonConfig buttonConfig = baseDialogFragment.negativeButton;
        if (buttonConfig != null) {
            View.OnClickListener clickListener = buttonConfig.getClickListener();
            if (clickListener != null) {
                clickListener.onClick(view);
            }
        }
        if (baseDialogFragment.dismissOnClick) {
            Dialog dialog = baseDialogFragment.getDialog();
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    /**
     * The close icon (leftImage) always dismisses and bypasses dismissOnClick and both button
     * listeners.
     */
    private static final void onCloseClick(BaseDialogFragment baseDialogFragment, View view) {
        baseDialogFragment.dismiss();
    }

    /**
     * Deferred styling for a dialog whose window was null at creation; if the window is still null
     * here, the default background stays.
     */
    private static final void onDialogShow(AlertDialog alertDialog, BaseDialogFragment baseDialogFragment, DialogInterface dialogInterface) {
        Window window = alertDialog.getWindow();
        if (window == null) {
            return;
        }
        baseDialogFragment.applyRoundedBackground(window);
    }

    /**
     * Replaces the window background with a shape whose corners are 16 dp, converted by
     * ViewUtils.dpToPx. The fill is the surfaceBright theme color, resolved from the decor view.
     */
    private final void applyRoundedBackground(Window window) {
        MaterialShapeDrawable materialShapeDrawable = new MaterialShapeDrawable(new ShapeAppearanceModel.Builder().setAllCornerSizes(ViewUtils.dpToPx(16)).build());
        materialShapeDrawable.setFillColor(ColorStateList.valueOf(MaterialColors.getColor(window.getDecorView(), R.attr.surfaceBright)));
        window.setBackgroundDrawable(materialShapeDrawable);
    }

    /**
     * Hook that onCreateDialog calls after every field is applied to the views and before the
     * AlertDialog is built. The base version only rejects null, so an override can adjust the
     * filled views.
     */
    public void onBindingCreated(ScrollDetailBinding scrollDetailBinding) {
        Intrinsics.checkNotNullParameter(scrollDetailBinding, "binding");
    }

    /**
     * Undoes showLoadingState. Buttons with no config stay GONE, as set in onCreateDialog.
     */
    @Override
    public void hideLoading() {
        ScrollDetailBinding binding = getBinding();
        View progressBar = binding.progressBar;
        Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
        progressBar.setVisibility(View.GONE);
        View additionalContainer = binding.containerLayout;
        Intrinsics.checkNotNullExpressionValue(additionalContainer, "additionalContainer");
        additionalContainer.setVisibility(View.VISIBLE);
        View close = binding.leftImage;
        Intrinsics.checkNotNullExpressionValue(close, "close");
        close.setVisibility(View.VISIBLE);
        if (this.positiveButton != null) {
            View positive = binding.secondaryButton;
            Intrinsics.checkNotNullExpressionValue(positive, "positive");
            positive.setVisibility(View.VISIBLE);
        }
        if (this.negativeButton != null) {
            View negative = binding.primaryButton;
            Intrinsics.checkNotNullExpressionValue(negative, "negative");
            negative.setVisibility(View.VISIBLE);
        }
        // Cancelability comes back only if it was true when showLoadingState ran. If showLoadingState never ran,
        // the value is null and nothing changes.
        if (Intrinsics.areEqual(this.wasCancelable, Boolean.TRUE)) {
            setCancelable(true);
        }
    }

    @Override
    public void showErrorWithAction(int msgId, int actionId, View.OnClickListener listener) {
        hideLoading();
        // Loading is cleared first so the content shows under the message. LENGTH_INDEFINITE keeps
        // the Snackbar up until its action is tapped or it is dismissed.
        Snackbar.make(getBinding().getRoot(), msgId, Snackbar.LENGTH_INDEFINITE).setAction(actionId, listener).show();
    }

    @Override
    public void onRefresh() {
        // A refresh only shows the progress state; the content returns through a later hideLoading
        // or showErrorWithAction.
        showLoadingState();
    }

    @Override
    public void showErrorWithStringArgs(int messageId, int... argIds) {
        // Each id is resolved to its string in order. Example: two ids give an array of two
        // strings, and no ids give an empty array.
        Object[] args = new Object[argIds.length];
        for (int i = 0; i < argIds.length; i++) {
            args[i] = getString(argIds[i]);
        }
        showError(messageId, args);
    }

    /**
     * This setter and the other view setters below take effect only when called before
     * onCreateDialog reads the field.
     */
    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public final void setDismissOnClick(boolean dismissOnClick) {
        this.dismissOnClick = dismissOnClick;
    }

    public final void setIconRes(Integer iconRes) {
        this.iconRes = iconRes;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    /**
     * The click handler reads this field at click time, so a later call changes the listener that
     * runs but not the button text already shown.
     */
    public final void setNegativeButton(ButtonConfig buttonConfig) {
        this.negativeButton = buttonConfig;
    }

    /**
     * As with setNegativeButton, a later call changes the click action and not the label. It also
     * changes whether the loading methods toggle secondaryButton.
     */
    public final void setPositiveButton(ButtonConfig buttonConfig) {
        this.positiveButton = buttonConfig;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setTitleIcon(int titleIcon) {
        this.titleIcon = titleIcon;
    }

    @Override
    public void showLoadingState() {
        ScrollDetailBinding binding = getBinding();
        View progressBar = binding.progressBar;
        Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
        progressBar.setVisibility(View.VISIBLE);
        View additionalContainer = binding.containerLayout;
        Intrinsics.checkNotNullExpressionValue(additionalContainer, "additionalContainer");
        additionalContainer.setVisibility(View.GONE);
        View close = binding.leftImage;
        Intrinsics.checkNotNullExpressionValue(close, "close");
        close.setVisibility(View.GONE);
        // Buttons without a config stay GONE, as onCreateDialog left them. INVISIBLE keeps the
        // configured buttons' space, so the layout does not shift while loading.
        if (this.positiveButton != null) {
            View positive = binding.secondaryButton;
            Intrinsics.checkNotNullExpressionValue(positive, "positive");
            positive.setVisibility(View.INVISIBLE);
        }
        if (this.negativeButton != null) {
            View negative = binding.primaryButton;
            Intrinsics.checkNotNullExpressionValue(negative, "negative");
            negative.setVisibility(View.INVISIBLE);
        }
        // The flag is saved before cancelling is blocked. Example: cancelable true, then two calls
        // here; the second call saves FALSE, so hideLoading leaves the dialog non-cancelable.
        this.wasCancelable = Boolean.valueOf(isCancelable());
        setCancelable(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // When present, the base_dialog_message argument overrides any message set earlier and
        // installs an OK positive button that closes the dialog.
        String messageArg = arguments != null ? arguments.getString("base_dialog_message") : null;
        if (messageArg != null) {
            this.message = messageArg;
            String okText = getString(R.string.general_ok);
            Intrinsics.checkNotNullExpressionValue(okText, "getString(...)");
            this.positiveButton = new ButtonConfig(okText, new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    BaseDialogFragment.onOkClick(BaseDialogFragment.this, view);
                }
            });
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The binding exists from this assignment on; every getBinding call below depends on it.
        ScrollDetailBinding scrollDetailBindingInflate = ScrollDetailBinding.inflate(getLayoutInflater());
        this.binding = scrollDetailBindingInflate;
        getBinding().footerText.setText(this.title);
        // Always applied; a titleIcon of 0 puts no drawable beside the title.
        getBinding().footerText.setCompoundDrawablesRelativeWithIntrinsicBounds(this.titleIcon, 0, 0, 0);

        // iconRes is unboxed to an int resource id, which this null check guards.
        if (iconRes != null) {
            getBinding().rightImage.setVisibility(View.VISIBLE);
            getBinding().rightImage.setImageResource(iconRes);
        } else {
            getBinding().rightImage.setVisibility(View.GONE);
        }

        if (this.subtitle != null) {
            getBinding().captionText.setVisibility(View.VISIBLE);
            getBinding().captionText.setText(this.subtitle);
        } else {
            getBinding().captionText.setVisibility(View.GONE);
        }
        if (this.message != null) {
            getBinding().titleText.setVisibility(View.VISIBLE);
            getBinding().titleText.setText(this.message);
        } else {
            getBinding().titleText.setVisibility(View.GONE);
        }
        if (this.positiveButton != null) {
            getBinding().secondaryButton.setVisibility(View.VISIBLE);
            TextView positive = getBinding().secondaryButton;
            ButtonConfig buttonConfig = this.positiveButton;
            positive.setText(buttonConfig != null ? buttonConfig.getText() : null);
            // The handler reads positiveButton again on each click, not the config captured here.
            getBinding().secondaryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    BaseDialogFragment.onPositiveClick(BaseDialogFragment.this, view);
                }
            });
        } else {
            getBinding().secondaryButton.setVisibility(View.GONE);
        }

        if (this.negativeButton != null) {
            getBinding().primaryButton.setVisibility(View.VISIBLE);

            TextView negative = getBinding().primaryButton;
            ButtonConfig buttonConfig2 = this.negativeButton;
            negative.setText(buttonConfig2 != null ? buttonConfig2.getText() : null);
            getBinding().primaryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    BaseDialogFragment.onNegativeClick(BaseDialogFragment.this, view);
                }
            });
        } else {
            getBinding().primaryButton.setVisibility(View.GONE);
        }
        // The close icon gets its listener whatever the button configs are.
        getBinding().leftImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                BaseDialogFragment.onCloseClick(BaseDialogFragment.this, view);
            }
        });
        // Passes the same root view that showErrorWithAction later hands to Snackbar.make.
        setAnchorView(getBinding().getRoot());
        onBindingCreated(getBinding());
        // The builder gets only the custom view; title, message and buttons all live in the
        // binding, not in AlertDialog's own fields.
        AlertDialog alertDialogCreate = new MaterialAlertDialogBuilder(requireContext())
                .setView(getBinding().getRoot())
                .create();
        Intrinsics.checkNotNullExpressionValue(alertDialogCreate, "create(...)");
        Window window = alertDialogCreate.getWindow();
        if (window != null) {
            applyRoundedBackground(window);
        } else {
            // Window may not exist yet; style it once the dialog is shown
            alertDialogCreate.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public final void onShow(DialogInterface dialogInterface) {
                    BaseDialogFragment.onDialogShow(alertDialogCreate, BaseDialogFragment.this, dialogInterface);
                }
            });
        }
        return alertDialogCreate;
    }

    @Override
    public void onDestroyView() {
        // After this, getBinding throws until onCreateDialog runs again, so loading and error
        // calls must not reach a destroyed view.
        super.onDestroyView();
        this.binding = null;
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

    }

    /**
     * Immutable pair of a label and a listener; the constructor requires both non-null, so every
     * configured button has an action.
     */
    public static final class ButtonConfig {
        private final View.OnClickListener clickListener;
        private final String text;

        public ButtonConfig(String text, View.OnClickListener clickListener) {
            Intrinsics.checkNotNullParameter(text, "text");
            Intrinsics.checkNotNullParameter(clickListener, "clickListener");
            this.text = text;
            this.clickListener = clickListener;
        }

        public final View.OnClickListener getClickListener() {
            return this.clickListener;
        }

        public final String getText() {
            return this.text;
        }

    }
}
