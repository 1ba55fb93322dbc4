package com.belvetec.way8.zcontrol.protocol.commands;

/**
 * Channel enable states, as SetENCommand sends them.
 */
public enum CH {
    ALLOFF(0x00);

    private final int value;

    CH(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
