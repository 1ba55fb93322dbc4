package com.belvetec.way8.util;

import cn.com.heaton.blelibrary.ble.Ble;
import cn.com.heaton.blelibrary.ble.BleDevice;

import com.belvetec.way8.zcontrol.protocol.workqueue.CommandWorkItem;

/**
 * Hands command frames to the BLE library.
 */
public class BleUtils {
    private static final BleUtils ourInstance = new BleUtils();

    public static BleUtils getInstance() {
        return ourInstance;
    }

    private BleUtils() {
    }

    public void writeData(BleDevice device, byte[] data) {
        Ble.getInstance().write(device, data);
    }

    public void sendData(BleDevice device, byte[] data) {
        Ble.getInstance().write(device, data);
    }

    /**
     * Tells the listener, when there is one, that the write numbered seq is done.
     */
    public void sendData(BleDevice device, byte[] data, CommandWorkItem.OnFinishListener listener, int seq) {
        sendData(device, data);
        if (listener != null) {
            listener.onfinish(seq);
        }
    }
}
