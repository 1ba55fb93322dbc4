/*
 * Stand-in for the BLE library's device class (no registry serves the library). A plain
 * replacement compiled with the app: no radio, the connection state is set by the caller, and
 * the frames written to the device are kept so that a run can see them.
 */
package cn.com.heaton.blelibrary.ble;

import java.util.ArrayList;
import java.util.List;

public class BleDevice {
    private final String mBleAddress;
    private final String mBleName;
    private boolean mConnected;
    private boolean mConnectting;
    private final List<byte[]> mWrittenFrames = new ArrayList<>();

    public BleDevice(String address, String name) {
        mBleAddress = address;
        mBleName = name;
    }

    public String getBleAddress() {
        return mBleAddress;
    }

    public String getBleName() {
        return mBleName;
    }

    public boolean isConnected() {
        return mConnected;
    }

    public void setConnected(boolean connected) {
        mConnected = connected;
    }

    public boolean isConnectting() {
        return mConnectting;
    }

    public void setConnectting(boolean connectting) {
        mConnectting = connectting;
    }

    /**
     * The frames written to this device, in order.
     */
    public List<byte[]> getWrittenFrames() {
        return mWrittenFrames;
    }
}
