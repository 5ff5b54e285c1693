package com.obromex.dravora;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

/** The user's side of the screen tests: screens started as the app starts them, taps, typing, and waiting for the stand-in. */
public final class Screens {

    private Screens() {
    }

    /** Creates, starts and resumes the intent's screen. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T start(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public static <T extends Activity> T start(Class<T> type) {
        return start(new Intent(ApplicationProvider.getApplicationContext(), type));
    }

    /** Waits for the next screen the app starts and returns its intent. */
    public static Intent started() {
        Application app = ApplicationProvider.getApplicationContext();
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Waits for the next intent with this action that the app starts, passing over others (such as a permission request). */
    public static Intent started(String action) {
        Intent intent = started();
        while (!action.equals(intent.getAction())) {
            intent = started();
        }
        return intent;
    }

    /** Waits for the next screen the app starts and returns its class name. */
    public static String opened() {
        return started().getComponent().getClassName();
    }

    /** Waits for the next of the app's screens that the app starts (the system's, such as a permission request, are passed over), and starts it. */
    public static <T extends Activity> T next(Class<T> type) {
        Intent intent = started();
        while (intent.getComponent() == null) {
            intent = started();
        }
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(intent);
    }

    /**
     * Runs the main looper, its clock 20 ms a round as the test sleeps, until done holds (20 s at
     * most), letting the stand-in's answers and delayed posts in.
     */
    public static void await(BooleanSupplier done) {
        boolean ok = done.getAsBoolean();
        for (int i = 0; i < 1000 && !ok; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            ok = done.getAsBoolean();
        }
        assertTrue(ok);
    }

    public static void tap(Activity screen, int id) {
        View view = screen.findViewById(id);
        assertNotNull(view);
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static boolean enabled(Activity screen, int id) {
        return screen.findViewById(id).isEnabled();
    }

    /** The texts the screen shows. */
    public static List<String> texts(Activity screen) {
        return texts(screen.getWindow().getDecorView());
    }

    /** The texts of the shown text views in the view, in their order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                texts.add(((TextView) view).getText().toString());
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
                }
            }
        }
        return texts;
    }

    public static boolean shows(Activity screen, String text) {
        return texts(screen).stream().anyMatch(t -> t.contains(text));
    }

    /** Waits for a row that shows this text and taps it. */
    public static void tapRow(Activity screen, String text) {
        await(() -> shows(screen, text));
        View row = find(screen.getWindow().getDecorView(), text);
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
    }

    /** The innermost shown view whose text is this one. */
    public static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
