/*
 * Code 0x13 per channel; CHANNEL4 with value 250 gives 13 04 00 00 00 FA.
 */
package com.belvetec.way8.zcontrol.protocol.commands.channel;

import com.belvetec.way8.zcontrol.protocol.commands.Channel;

public class SetImpulseWidthUsCommand extends ChannelCommand {
    public static final int CODE = 0x13;

    public SetImpulseWidthUsCommand(Channel channel, int value) {
        super(CODE, channel, value);
    }
}
