package diagnostic;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One device setting on the diagnostic screen: its title, whether it passes, and what opens the
 * screen where it is changed.
 */
public final class SettingItem {
    private final String title;
    private final boolean enabled;
    private final Function1<Unit, Unit> action;

    public SettingItem(String title, boolean enabled, Function1<Unit, Unit> action) {
        this.title = title;
        this.enabled = enabled;
        this.action = action;
    }

    public String getTitle() {
        return title;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public Function1<Unit, Unit> getAction() {
        return action;
    }
}
