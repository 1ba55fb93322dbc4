package com.belvetec.way8.zcontrol.protocol.workqueue;

import cn.com.heaton.blelibrary.ble.BleDevice;

/**
 * A unit of work on one device.
 */
public abstract class WorkItem {
    protected BleDevice _device;

    protected WorkItem(BleDevice device) {
        _device = device;
    }

    public abstract void doWork() throws Exception;
}
