package com.obromex.dravora;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import stubs.server.StandInServer;

/**
 * The start command: the stand-in server, then the app from its manifest (the application, then the
 * LAUNCHER activity and each screen it opens) until it settles; the screen it reaches is written to
 * target/app-start/screen.png, its texts to screen.txt.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    @Test
    public void aFreshInstallReachesTheWelcomeScreen() throws Exception {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        try (StandInServer server = TestStandIn.serve()) {
            Activity screen = run(launcher);
            List<String> texts = record(screen);
            assertEquals("com.obromex.dravora.screens.welcome.WelcomeActivity", screen.getClass().getName());
            assertTrue(texts.containsAll(List.of("Sign in", "Create account", "Start a free trial")));
        }
    }

    /**
     * Starts the intent's screen and each screen started after it, until none is for 6 s (longer
     * than the splash screen's 5 s wait between two online checks).
     */
    private Activity run(Intent intent) throws Exception {
        Activity screen = Screens.start(intent);
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() - quietSince < 6000) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                screen = Screens.start(next);
                quietSince = System.currentTimeMillis();
            }
            Thread.sleep(50);
        }
        return screen;
    }

    /** Writes the screen as a PNG and its visible texts, and returns the texts. */
    private static List<String> record(Activity screen) throws Exception {
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/app-start");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "screen.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        List<String> texts = Screens.texts(root);
        String report = screen.getClass().getName() + "\n" + String.join("\n", texts) + "\n";
        Files.write(new File(dir, "screen.txt").toPath(), report.getBytes(StandardCharsets.UTF_8));
        System.out.print(report);
        return texts;
    }
}
