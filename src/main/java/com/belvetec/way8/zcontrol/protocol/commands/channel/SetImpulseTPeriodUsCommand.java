/*
 * Code 0x14 per channel; CHANNEL5 with value 20000 gives 14 05 00 00 4E 20.
 */
package com.belvetec.way8.zcontrol.protocol.commands.channel;

import com.belvetec.way8.zcontrol.protocol.commands.Channel;

public class SetImpulseTPeriodUsCommand extends ChannelCommand {
    public static final int CODE = 0x14;

    public SetImpulseTPeriodUsCommand(Channel channel, int value) {
        super(CODE, channel, value);
    }
}
