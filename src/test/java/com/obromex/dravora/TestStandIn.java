package com.obromex.dravora;

import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.provider.Settings;

import androidx.test.core.app.ApplicationProvider;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.robolectric.shadows.ShadowNetworkCapabilities;

import app.dravora.CredentialStore;
import app.dravora.DravoRaApi;
import stubs.server.StandInServer;

/** The stand-in server for the app's tests, the emulated device online, and a wait for the app's threads. */
public final class TestStandIn {

    private TestStandIn() {
    }

    /** Serves data.json with the given text replacements and points the app at it. */
    public static StandInServer serve(String... replacements) throws Exception {
        // Each Robolectric sandbox has its own class loader, and DriverManager hands a JDBC driver
        // only to the loader that registered it: register the SQL cache's driver in this one.
        Class.forName("org.sqlite.JDBC");
        String data = new String(Files.readAllBytes(Paths.get("stubs/server/data.json")), StandardCharsets.UTF_8);
        for (int i = 0; i < replacements.length; i += 2) {
            data = data.replace(replacements[i], replacements[i + 1]);
        }
        Path file = Files.createTempDirectory("stand-in").resolve("data.json");
        Files.write(file, data.getBytes(StandardCharsets.UTF_8));
        StandInServer server = StandInServer.start(0, file);
        System.setProperty("dravora.graphql.url", server.graphqlUrl());
        System.setProperty("dravora.versions.url", server.versionUrl());
        System.setProperty("dravora.online.host", "localhost");
        DravoRaApi.getInstance().init(ApplicationProvider.getApplicationContext());
        ConnectivityManager cm = ApplicationProvider.getApplicationContext().getSystemService(ConnectivityManager.class);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // A device's network counts as online once it is validated (WorkManager's CONNECTED constraint).
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), internet);
        Settings.Secure.putString(ApplicationProvider.getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
        return server;
    }

    /** Signs in with the one-time code the stand-in "sends" to this phone. */
    public static void signIn(StandInServer server, String phone) {
        DravoRaApi.getInstance().sendLoginSms(phone).blockingFirst();
        CredentialStore.INSTANCE.save(phone, server.lastCode(phone));
    }
}
