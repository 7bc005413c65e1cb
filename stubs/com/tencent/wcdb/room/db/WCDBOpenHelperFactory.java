package com.tencent.wcdb.room.db;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

/**
 * Stand-in for WCDB's Room open-helper factory (com.tencent.wcdb:room): the served 1.0.8 is built
 * for the old android.arch Room, not androidx. Hands the work on to androidx.sqlite's framework
 * factory (the platform SQLite) and keeps the two options the app sets: write-ahead logging is
 * switched on the helper it makes; checkpoints are SQLite's own automatic ones, so the async flag
 * is only kept.
 */
public class WCDBOpenHelperFactory implements SupportSQLiteOpenHelper.Factory {
    private final FrameworkSQLiteOpenHelperFactory framework = new FrameworkSQLiteOpenHelperFactory();
    private boolean writeAheadLogging;
    private boolean asyncCheckpoint;

    public WCDBOpenHelperFactory writeAheadLoggingEnabled(boolean enabled) {
        writeAheadLogging = enabled;
        return this;
    }

    public WCDBOpenHelperFactory asyncCheckpointEnabled(boolean enabled) {
        asyncCheckpoint = enabled;
        return this;
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        SupportSQLiteOpenHelper helper = framework.create(configuration);
        helper.setWriteAheadLoggingEnabled(writeAheadLogging);
        return helper;
    }
}
