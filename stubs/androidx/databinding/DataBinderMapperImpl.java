// Stand-in for the data-binding runtime (androidx.databinding, not served on Maven Central), written from its callers.
// The compiler normally generates this root mapper for the app module; here the modules join the build one by one, so it
// adds by name each module mapper that is on the classpath (their collectDependencies() bring in the rest).
package androidx.databinding;

class DataBinderMapperImpl extends MergedDataBinderMapper {
    private static final String[] MODULE_MAPPERS = {
            "com.valvolia.cfeco.DataBinderMapperImpl",
            "com.valvolia.account.DataBinderMapperImpl",
            "com.valvolia.audioeditor.DataBinderMapperImpl",
            "com.valvolia.audiorecorder.DataBinderMapperImpl",
            "com.valvolia.cfblinkme.DataBinderMapperImpl",
            "com.valvolia.cfdevice.DataBinderMapperImpl",
            "com.valvolia.cfplayer.DataBinderMapperImpl",
            "com.valvolia.editor.DataBinderMapperImpl",
            "com.valvolia.filelist.DataBinderMapperImpl",
            "com.valvolia.systemsetting.DataBinderMapperImpl",
            "com.valvolia.videorecorder.DataBinderMapperImpl",
            "com.valvolia.wifishare.DataBinderMapperImpl",
            "com.valvolia.zbase.DataBinderMapperImpl",
            "com.valvolia.uikit.DataBinderMapperImpl",
            "com.valvolia.storagedb.DataBinderMapperImpl",
            "com.valvolia.audiobase.DataBinderMapperImpl",
            "com.mitedex.commonres.DataBinderMapperImpl",
    };

    DataBinderMapperImpl() {
        for (String name : MODULE_MAPPERS) {
            Class<?> mapperClass;
            try {
                mapperClass = Class.forName(name);
            } catch (ClassNotFoundException notInBuild) {
                // Absent mapper classes are skipped; the data-binding plugin's mapper names its
                // module mappers directly, so none can be missing.
                continue;
            }
            try {
                addMapper((DataBinderMapper) mapperClass.getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create " + name, e);
            }
        }
    }
}
