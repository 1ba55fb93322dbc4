/*
 * Code 0x17 per channel; negative values go out in two's complement, so -1 becomes FF FF FF FF.
 */
package com.belvetec.way8.zcontrol.protocol.commands.channel;

import com.belvetec.way8.zcontrol.protocol.commands.Channel;

public class SetImpulseT3WorkLengthMsCommand extends ChannelCommand {
    public static final int CODE = 0x17;

    public SetImpulseT3WorkLengthMsCommand(Channel channel, int value) {
        super(CODE, channel, value);
    }
}
