/*
 * Host stand-in under Robolectric for Koin's process-wide context. On a device each start of the app is a new process,
 * so the application's startKoin is the only one; under Robolectric every test starts the application again in the
 * same JVM, and tests start Koin with their own modules after it. Here the newest start replaces the running one
 * (which is closed), as a fresh process would begin.
 */
package org.koin.core.context;

import org.koin.core.Koin;
import org.koin.core.KoinApplication;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

@Implements(className = "org.koin.core.context.GlobalContext")
public class ShadowGlobalContext {

    @Implementation
    protected void register(KoinApplication koinApplication) {
        // Retrofit aside, Koin's own register throws when an application is already started; this
        // stub closes the running one instead.
        Koin running = GlobalContext.INSTANCE.getOrNull();
        if (running != null) {
            running.close();
        }
        ReflectionHelpers.setStaticField(GlobalContext.class, "_koin", koinApplication.getKoin());
    }
}
