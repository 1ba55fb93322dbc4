package com.belvetec.way8.zcontrol.protocol.commands;

import java.nio.ByteBuffer;

public class SetSyncPriCommand extends Command {
    public static final byte CODE = 0x02;
    private final int value;

    public SetSyncPriCommand(int value) {
        this.value = value;
    }

    /**
     * The code, then the value in four bytes, high byte first.
     */
    @Override
    public byte[] getBytes() {
        return ByteBuffer.allocate(5).put(CODE).putInt(value).array();
    }
}
