package com.obromex.dravora;

import androidx.work.impl.WorkManagerImpl;

import java.lang.reflect.Field;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Robolectric starts a new application for each test, as a device starts a new process, but the
 * JVM keeps the libraries' static state. WorkManager is one instance per process: it is dropped
 * before each test's application is created, so that the application initialises its own (its
 * database, its scheduler, the network state it tracks) when it first schedules work.
 */
public final class NewProcessPerTest implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        try {
            Field instance = WorkManagerImpl.class.getDeclaredField("sDefaultInstance");
            instance.setAccessible(true);
            instance.set(null, null);
            WorkManagerImpl.setDelegate(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
