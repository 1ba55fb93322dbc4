/*
 * Code 0x11 per channel: six bytes, the code, the channel number, then the value high byte first.
 */
package com.belvetec.way8.zcontrol.protocol.commands.channel;

import com.belvetec.way8.zcontrol.protocol.commands.Channel;

public class SetImpulseStepValueNORCommand extends ChannelCommand {
    public static final int CODE = 0x11;

    public SetImpulseStepValueNORCommand(Channel channel, int value) {
        super(CODE, channel, value);
    }
}
