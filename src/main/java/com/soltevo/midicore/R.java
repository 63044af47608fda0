package com.soltevo.midicore;

public final class R {
    public static final class xml {
        public static final int device_filter=0x7f100000;
    }
}
