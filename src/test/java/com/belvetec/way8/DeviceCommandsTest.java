package com.belvetec.way8;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belvetec.way8.zcontrol.protocol.commands.Command;
import com.belvetec.way8.zcontrol.protocol.commands.ResetEMSCommand;
import com.belvetec.way8.zcontrol.protocol.commands.channel.SetENCommand;
import com.belvetec.way8.zcontrol.protocol.commands.channel.SetImpulseLengthHzCommand;
import com.belvetec.way8.zcontrol.protocol.commands.channel.SetImpulseStepValueNORCommand;
import com.belvetec.way8.zcontrol.protocol.commands.channel.SetT3ImpulseWidthUsStepValueCommand;
import com.belvetec.way8.zcontrol.protocol.workqueue.ResetEMSWorkItem;
import com.belvetec.way8.zcontrol.protocol.workqueue.SetSyncPriWorkItem;
import com.belvetec.way8.zcontrol.protocol.workqueue.program.ZProgramMode;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import cn.com.heaton.blelibrary.ble.BleDevice;

public class DeviceCommandsTest {

    private static BleDevice suit(boolean connected) {
        BleDevice device = new BleDevice("C0:FF:EE:00:00:01", "Suit");
        device.setConnected(connected);
        return device;
    }

    @Test
    public void programWritesResetChannelsAndEnableInOrder() throws Exception {
        BleDevice device = suit(true);
        ZProgramMode program = new ZProgramMode(device, 85, 3, 60, 350, 1000, 4000, 500, 4000, 500, 5, 6, 7, 300);
        List<Integer> heard = new ArrayList<>();
        program.setOnFinishListener(heard::add);
        program.doWork();

        List<byte[]> frames = device.getWrittenFrames();
        assertEquals(1 + 8 * 14 + 1, frames.size());
        assertArrayEquals(new byte[]{ResetEMSCommand.CODE}, frames.get(0));
        for (int channel = 1; channel <= 8; channel++) {
            int first = 1 + (channel - 1) * 14;
            assertEquals(SetImpulseLengthHzCommand.CODE, frames.get(first)[0]);
            assertEquals(channel, frames.get(first)[1]);
            assertEquals(85, frames.get(first)[5]);
            assertEquals(SetImpulseStepValueNORCommand.CODE, frames.get(first + 1)[0]);
            assertArrayEquals(frames.get(first + 12), frames.get(first + 13));
            assertEquals(SetT3ImpulseWidthUsStepValueCommand.CODE, frames.get(first + 13)[0]);
        }
        assertArrayEquals(new byte[]{SetENCommand.CODE, 0}, frames.get(frames.size() - 1));

        List<Integer> expected = new ArrayList<>();
        expected.add(1);
        for (int seq = 1; seq <= 88; seq++) {
            expected.add(seq);
            // intensity and width share a number
            if (seq % 11 == 2) {
                expected.add(seq);
            }
        }
        expected.add(100);
        assertEquals(expected, heard);
    }

    @Test
    public void nothingIsWrittenToADisconnectedSuit() throws Exception {
        BleDevice device = suit(false);
        List<Integer> heard = new ArrayList<>();
        ZProgramMode program = new ZProgramMode(device, 85, 3, 60, 350, 1000, 4000, 500, 4000, 500, 5, 6, 7, 300);
        program.setOnFinishListener(heard::add);
        program.doWork();
        new ResetEMSWorkItem(device).doWork();
        assertTrue(device.getWrittenFrames().isEmpty());
        assertTrue(heard.isEmpty());
    }

    @Test
    public void resetAndSyncPriorityWriteTheirFrames() throws Exception {
        BleDevice device = suit(true);
        new ResetEMSWorkItem(device).doWork();
        new SetSyncPriWorkItem(device, 0x0102).doWork();
        assertArrayEquals(new byte[]{ResetEMSCommand.CODE}, device.getWrittenFrames().get(0));
        assertArrayEquals(new byte[]{0x02, 0, 0, 0x01, 0x02}, device.getWrittenFrames().get(1));

        // a program run without a listener still writes
        new ZProgramMode(device, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1).doWork();
        assertEquals(2 + 114, device.getWrittenFrames().size());
    }
}
