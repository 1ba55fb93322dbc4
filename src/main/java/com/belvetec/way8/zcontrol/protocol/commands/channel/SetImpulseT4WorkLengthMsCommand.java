/*
 * Code 0x18 per channel; CHANNEL2 with value 65536 gives 18 02 00 01 00 00.
 */
package com.belvetec.way8.zcontrol.protocol.commands.channel;

import com.belvetec.way8.zcontrol.protocol.commands.Channel;

public class SetImpulseT4WorkLengthMsCommand extends ChannelCommand {
    public static final int CODE = 0x18;

    public SetImpulseT4WorkLengthMsCommand(Channel channel, int value) {
        super(CODE, channel, value);
    }
}
