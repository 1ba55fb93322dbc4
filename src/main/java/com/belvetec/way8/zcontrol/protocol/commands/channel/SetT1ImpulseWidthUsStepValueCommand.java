/*
 * Code 0x1A per channel, followed by the channel number and the four-byte value, high byte first.
 */
package com.belvetec.way8.zcontrol.protocol.commands.channel;

import com.belvetec.way8.zcontrol.protocol.commands.Channel;

public class SetT1ImpulseWidthUsStepValueCommand extends ChannelCommand {
    public static final int CODE = 0x1A;

    public SetT1ImpulseWidthUsStepValueCommand(Channel channel, int value) {
        super(CODE, channel, value);
    }
}
