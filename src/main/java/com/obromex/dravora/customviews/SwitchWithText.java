/*
 * Combines a switch, a status label and a loading spinner that can take the place of both. The
 * label reads active in green_mart or inactive in cinder. A click anywhere on the layout toggles
 * the switch. Each change of checked state goes through onSwitchCheckedChanged, which notifies the
 * optional OnStateChangeListener and then updates the label. setChecked also re-enables the view
 * and refreshes the label itself.
 */
package com.obromex.dravora.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.obromex.dravora.R;

public class SwitchWithText extends ConstraintLayout {
    @Nullable private OnStateChangeListener onStateChangeListener;
    private TextView statusText;
    private SwitchCompat switchView;
    private ProgressBar loadingBar;

    public SwitchWithText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        inflate(context, R.layout.switch_with_text_layout, this);

        loadingBar = findViewById(R.id.loading_bar);
        switchView = findViewById(R.id.switch_view);
        statusText = findViewById(R.id.status_text);

        // Reads android:checked from the XML tag, defaulting to true when it is absent. This runs
        // before the switch listener is attached below, so the initial state never reaches
        // onStateChangeListener.
        if (attrs != null)
            setChecked(attrs.getAttributeBooleanValue("http://schemas.android.com/apk/res/android","checked",true));

        switchView.setOnCheckedChangeListener((buttonView, isChecked) -> onSwitchCheckedChanged(buttonView, isChecked));
        // A click on the row only flips the switch, whose own listener then notifies and updates
        // the label. Tapping the row and tapping the switch directly therefore take the same path.
        setOnClickListener(view -> onRootClick(view));
    }

    private void onSwitchCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The listener is optional, and the label is updated after the callback either way.
        if (onStateChangeListener != null) {
            onStateChangeListener.onStateChanged(buttonView, isChecked);
        }

        updateStatusText(isChecked);
    }

    private void onRootClick(View view) {
        switchView.setChecked(!switchView.isChecked());
    }

    private void updateStatusText(boolean isActive) {
        if (isActive) {
            statusText.setText(R.string.active);
            statusText.setTextColor(ContextCompat.getColor(getContext(), R.color.green_mart));
        } else {
            statusText.setText(R.string.inactive);
            statusText.setTextColor(ContextCompat.getColor(getContext(), R.color.cinder));
        }
    }

    public @Nullable OnStateChangeListener getOnStateChangeListener() {
        return onStateChangeListener;
    }

    public void setChecked(boolean isChecked) {
        // Setting a value always re-enables the switch and label at full opacity.
        this.setEnabled(true);

        // CompoundButton calls its listener only when the state actually changes. The direct
        // updateStatusText call keeps the label correct when isChecked equals the current state.
        switchView.setChecked(isChecked);
        updateStatusText(isChecked);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);

        switchView.setEnabled(enabled);
        // When disabled, the switch is dimmed to 20 percent opacity and the label to 50 percent.
        switchView.setAlpha(enabled ? 1f : .2f);
        statusText.setAlpha(enabled ? 1f : .5f);
    }

    public void setLoading(boolean isLoading) {
        if (isLoading) {
            // INVISIBLE keeps the space of the switch and label in the layout while the spinner
            // shows; the spinner is set to GONE again when loading ends.
            switchView.setVisibility(INVISIBLE);
            statusText.setVisibility(INVISIBLE);
            loadingBar.setVisibility(VISIBLE);
        } else {
            switchView.setVisibility(VISIBLE);
            statusText.setVisibility(VISIBLE);
            loadingBar.setVisibility(GONE);
        }
    }

    public void setOnStateChangeListener(@Nullable OnStateChangeListener onStateChangeListener) {
        this.onStateChangeListener = onStateChangeListener;
    }

    public interface OnStateChangeListener {
        void onStateChanged(CompoundButton buttonView, boolean isChecked);
    }
}
