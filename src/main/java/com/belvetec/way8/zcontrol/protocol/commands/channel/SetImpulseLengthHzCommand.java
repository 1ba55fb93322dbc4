/*
 * Code 0x10 for one channel; CHANNEL1 with value 100 gives 10 01 00 00 00 64.
 */
package com.belvetec.way8.zcontrol.protocol.commands.channel;

import com.belvetec.way8.zcontrol.protocol.commands.Channel;

public class SetImpulseLengthHzCommand extends ChannelCommand {
    public static final int CODE = 0x10;

    public SetImpulseLengthHzCommand(Channel channel, int value) {
        super(CODE, channel, value);
    }
}
