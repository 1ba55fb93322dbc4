/*
 * Maps each channel to the number ChannelCommand writes as the frame's second byte, from CHANNEL1
 * as 1 to CHANNEL8 as 8.
 */
package com.belvetec.way8.zcontrol.protocol.commands;

/**
 * The suit's eight output channels.
 */
public enum Channel {
    CHANNEL1(1), CHANNEL2(2), CHANNEL3(3), CHANNEL4(4),
    CHANNEL5(5), CHANNEL6(6), CHANNEL7(7), CHANNEL8(8);

    private final int number;

    Channel(int number) {
        this.number = number;
    }

    public int getNumber() {
        return number;
    }
}
