/*
 * A one-byte frame holding only the code 0x01, with no parameters.
 */
package com.belvetec.way8.zcontrol.protocol.commands;

public class ResetEMSCommand extends Command {
    public static final byte CODE = 0x01;

    @Override
    public byte[] getBytes() {
        return new byte[]{CODE};
    }
}
