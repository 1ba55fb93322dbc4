/*
 * Work item that stores _priS and, when doWork runs, sends it in a SetSyncPriCommand through
 * sendCommandToAll, with no listener or sequence number.
 */
package com.belvetec.way8.zcontrol.protocol.workqueue;

import cn.com.heaton.blelibrary.ble.BleDevice;

import com.belvetec.way8.zcontrol.protocol.commands.SetSyncPriCommand;

public class SetSyncPriWorkItem extends CommandWorkItem {
    protected int _priS;
    public SetSyncPriWorkItem(BleDevice _device,int priS) {
        super(_device);
        _priS = priS;
    }

    @Override
    public void doWork() throws Exception {
        sendCommandToAll(new SetSyncPriCommand(_priS));
    }
}
