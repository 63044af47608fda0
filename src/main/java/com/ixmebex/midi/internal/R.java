package com.ixmebex.midi.internal;

public final class R {
}
