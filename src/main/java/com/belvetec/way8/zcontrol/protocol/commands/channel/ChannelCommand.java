package com.belvetec.way8.zcontrol.protocol.commands.channel;

import com.belvetec.way8.zcontrol.protocol.commands.Channel;
import com.belvetec.way8.zcontrol.protocol.commands.Command;

import java.nio.ByteBuffer;

/**
 * A setting for one channel: the frame is the command's code, the channel number, then the value
 * in four bytes, high byte first.
 */
public abstract class ChannelCommand extends Command {
    private final byte code;
    private final Channel channel;
    private final int value;

    protected ChannelCommand(int code, Channel channel, int value) {
        this.code = (byte) code;
        this.channel = channel;
        this.value = value;
    }

    @Override
    public byte[] getBytes() {
        return ByteBuffer.allocate(6).put(code).put((byte) channel.getNumber()).putInt(value).array();
    }
}
