/*
 * Code 0x16 per channel; CHANNEL8 with value 1000 gives 16 08 00 00 03 E8.
 */
package com.belvetec.way8.zcontrol.protocol.commands.channel;

import com.belvetec.way8.zcontrol.protocol.commands.Channel;

public class SetImpulseT2WorkLengthMsCommand extends ChannelCommand {
    public static final int CODE = 0x16;

    public SetImpulseT2WorkLengthMsCommand(Channel channel, int value) {
        super(CODE, channel, value);
    }
}
