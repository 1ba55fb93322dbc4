/*
 * Code 0x1C per channel; CHANNEL7 with value 10 gives 1C 07 00 00 00 0A.
 */
package com.belvetec.way8.zcontrol.protocol.commands.channel;

import com.belvetec.way8.zcontrol.protocol.commands.Channel;

public class SetT3ImpulseWidthUsStepValueCommand extends ChannelCommand {
    public static final int CODE = 0x1C;

    public SetT3ImpulseWidthUsStepValueCommand(Channel channel, int value) {
        super(CODE, channel, value);
    }
}
