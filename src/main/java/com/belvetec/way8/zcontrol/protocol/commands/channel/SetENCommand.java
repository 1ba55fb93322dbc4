package com.belvetec.way8.zcontrol.protocol.commands.channel;

import com.belvetec.way8.zcontrol.protocol.commands.CH;
import com.belvetec.way8.zcontrol.protocol.commands.Command;

/**
 * Switches the channels on or off: the code, then the CH value.
 */
public class SetENCommand extends Command {
    public static final byte CODE = 0x03;
    private final CH ch;

    public SetENCommand(CH ch) {
        this.ch = ch;
    }

    @Override
    public byte[] getBytes() {
        return new byte[]{CODE, (byte) ch.getValue()};
    }
}
