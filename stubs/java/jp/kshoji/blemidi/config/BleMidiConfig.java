// Stand-in for the BLE-MIDI library build the app used (a fork of kshoji's jp.kshoji.blemidi, not served): scan settings of the central provider.
package jp.kshoji.blemidi.config;

public final class BleMidiConfig {
    private final int scanTimeout;
    private final boolean autoConnect;

    private BleMidiConfig(Builder builder) {
        scanTimeout = builder.scanTimeout;
        autoConnect = builder.autoConnect;
    }

    public static BleMidiConfig getDefault() {
        return new Builder().build();
    }

    /** How long a scan runs, in milliseconds. */
    public int getScanTimeout() {
        return scanTimeout;
    }

    public static final class Builder {
        private int scanTimeout = 10000;
        private boolean autoConnect;

        public Builder setScanTimeout(int scanTimeout) {
            this.scanTimeout = scanTimeout;
            return this;
        }

        public Builder setAutoConnect(boolean autoConnect) {
            this.autoConnect = autoConnect;
            return this;
        }

        public BleMidiConfig build() {
            return new BleMidiConfig(this);
        }
    }
}
