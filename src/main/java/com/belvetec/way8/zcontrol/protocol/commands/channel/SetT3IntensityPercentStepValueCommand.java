/*
 * Code 0x1B per channel; the channel number is the second byte, so CHANNEL1 with value 2 gives 1B
 * 01 00 00 00 02.
 */
package com.belvetec.way8.zcontrol.protocol.commands.channel;

import com.belvetec.way8.zcontrol.protocol.commands.Channel;

public class SetT3IntensityPercentStepValueCommand extends ChannelCommand {
    public static final int CODE = 0x1B;

    public SetT3IntensityPercentStepValueCommand(Channel channel, int value) {
        super(CODE, channel, value);
    }
}
