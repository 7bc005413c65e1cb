// Stand-in for the FastBle fork (com.clj.fastble), which is not served: only the members the app
// calls, written from those calls.
package com.clj.fastble.scan;

import java.util.UUID;

/** What a scan looks for (service UUIDs; none means every device) and how long it runs. */
public class BleScanRuleConfig {
    public static final long DEFAULT_SCAN_TIME = 10000;

    private UUID[] serviceUuids;
    private long scanTimeOut = DEFAULT_SCAN_TIME;

    public UUID[] getServiceUuids() {
        return serviceUuids;
    }

    public long getScanTimeOut() {
        return scanTimeOut;
    }

    public static class Builder {
        private final BleScanRuleConfig config = new BleScanRuleConfig();

        public Builder setServiceUuids(UUID[] uuids) {
            config.serviceUuids = uuids;
            return this;
        }

        public Builder setScanTimeOut(long timeOut) {
            config.scanTimeOut = timeOut;
            return this;
        }

        public BleScanRuleConfig build() {
            return config;
        }
    }
}
