/*
 * Work item whose doWork sends one ResetEMSCommand through sendCommandToAll, with no listener or
 * sequence number, and only while the device is connected.
 */
package com.belvetec.way8.zcontrol.protocol.workqueue;

import cn.com.heaton.blelibrary.ble.BleDevice;

import com.belvetec.way8.zcontrol.protocol.commands.ResetEMSCommand;

public class ResetEMSWorkItem extends CommandWorkItem {
    public ResetEMSWorkItem(BleDevice _device) {
        super(_device);
    }

    @Override
    public void doWork() throws Exception {
         sendCommandToAll(new ResetEMSCommand());
    }
}
