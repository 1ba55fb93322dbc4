package com.belvetec.way8.zcontrol.protocol.commands;

import cn.com.heaton.blelibrary.ble.BleDevice;

import java.util.Observable;

/**
 * A command frame for the suit. Observers hear of it once it has gone to a device.
 */
public abstract class Command extends Observable {
    private BleDevice mDevice;

    /**
     * The frame written to the device.
     */
    public abstract byte[] getBytes();

    /**
     * Records the device the command went to and marks the command changed, so that
     * notifyObservers reaches the observers.
     */
    public void setDevice(BleDevice device) {
        mDevice = device;
        setChanged();
    }

    public BleDevice getDevice() {
        return mDevice;
    }
}
