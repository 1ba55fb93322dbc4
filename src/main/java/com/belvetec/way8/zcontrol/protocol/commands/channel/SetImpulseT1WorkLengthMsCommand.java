/*
 * Code 0x15 per channel; a value of 300 fills the last four bytes as 00 00 01 2C.
 */
package com.belvetec.way8.zcontrol.protocol.commands.channel;

import com.belvetec.way8.zcontrol.protocol.commands.Channel;

public class SetImpulseT1WorkLengthMsCommand extends ChannelCommand {
    public static final int CODE = 0x15;

    public SetImpulseT1WorkLengthMsCommand(Channel channel, int value) {
        super(CODE, channel, value);
    }
}
