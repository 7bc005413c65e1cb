/*
 * Host stand-in for ARouter's build plugin under Robolectric. ARouter finds its route tables by scanning the app's dex
 * files, which the JVM host doesn't have; its build plugin instead makes loadRouterMap() register each generated
 * table. This shadow does that at run time, registering the tables found on java.class.path.
 */
package com.alibaba.android.arouter.core;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.alibaba.android.arouter.core.LogisticsCenter")
public class ShadowLogisticsCenter {
    private static final String ROUTES = "com/alibaba/android/arouter/routes/";
    private static final String[] TABLES = {"ARouter$$Root$$", "ARouter$$Providers$$", "ARouter$$Interceptors$$"};

    @Implementation
    protected static void loadRouterMap() throws Exception {
        Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
        register.setAccessible(true);
        for (String name : routeTables()) {
            register.invoke(null, name);
        }
    }

    private static List<String> routeTables() throws IOException {
        List<String> names = new ArrayList<>();
        // Unlike ARouter's build plugin, which fixes the list of tables when the app is built,
        // this reads it on each call from the directories and .jar files on java.class.path,
        // skipping any other kind of entry.
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
            File file = new File(entry);
            if (file.isDirectory()) {
                String[] classes = new File(file, ROUTES).list();
                if (classes != null) {
                    for (String cls : classes) {
                        add(names, ROUTES + cls);
                    }
                }
            } else if (file.getName().endsWith(".jar") && file.isFile()) {
                try (JarFile jar = new JarFile(file)) {
                    for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                        String path = e.nextElement().getName();
                        if (path.startsWith(ROUTES)) {
                            add(names, path);
                        }
                    }
                }
            }
        }
        return names;
    }

    private static void add(List<String> names, String path) {
        String simple = path.substring(ROUTES.length());
        for (String prefix : TABLES) {
            if (simple.startsWith(prefix) && simple.endsWith(".class") && !simple.contains("/")) {
                String name = path.substring(0, path.length() - ".class".length()).replace('/', '.');
                if (!names.contains(name)) {
                    names.add(name);
                }
            }
        }
    }
}
