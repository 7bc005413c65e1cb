/*
 * Replaces retrofit2.Platform's class initializer, setting its three static fields by reflection
 * with the Android main-thread choice.
 */
package retrofit2;

import java.lang.reflect.Field;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric shadow of Retrofit's Platform, for the host: on the JVM Retrofit runs the callbacks of
 * enqueued calls on OkHttp's threads, while on Android it runs them on the main thread, which the
 * app's callbacks rely on (they show dialogs and open screens). This sets up the Android choice
 * (the main-thread executor) with the JVM's reflection. Used through @Config(shadows = ...) by the
 * app's start and its tests.
 */
@Implements(className = "retrofit2.Platform", isInAndroidSdk = false)
public class ShadowRetrofitPlatform {

    @Implementation
    protected static void __staticInitializer__() throws Exception {
        set("callbackExecutor", new AndroidMainExecutor());
        set("reflection", new Reflection.Java8());
        set("builtInFactories", new BuiltInFactories.Java8());
    }

    private static void set(String name, Object value) throws Exception {
        Field field = Platform.class.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }
}
