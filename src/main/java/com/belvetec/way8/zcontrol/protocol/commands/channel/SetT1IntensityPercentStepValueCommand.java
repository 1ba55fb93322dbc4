/*
 * Code 0x19 per channel; CHANNEL6 with value 5 gives 19 06 00 00 00 05, six bytes in all.
 */
package com.belvetec.way8.zcontrol.protocol.commands.channel;

import com.belvetec.way8.zcontrol.protocol.commands.Channel;

public class SetT1IntensityPercentStepValueCommand extends ChannelCommand {
    public static final int CODE = 0x19;

    public SetT1IntensityPercentStepValueCommand(Channel channel, int value) {
        super(CODE, channel, value);
    }
}
