/*
 * Code 0x12 for one channel; CHANNEL3 with value 50 gives the bytes 12 03 00 00 00 32.
 */
package com.belvetec.way8.zcontrol.protocol.commands.channel;

import com.belvetec.way8.zcontrol.protocol.commands.Channel;

public class SetImpulseIntensityPercentCommand extends ChannelCommand {
    public static final int CODE = 0x12;

    public SetImpulseIntensityPercentCommand(Channel channel, int value) {
        super(CODE, channel, value);
    }
}
