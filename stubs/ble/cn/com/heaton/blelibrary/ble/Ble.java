/*
 * Stand-in for the BLE library's entry point (no registry serves the library). A plain
 * replacement compiled with the app: a write reaches a connected device's list of frames instead
 * of a radio.
 */
package cn.com.heaton.blelibrary.ble;

public class Ble {
    private static final Ble sInstance = new Ble();

    public static Ble getInstance() {
        return sInstance;
    }

    /**
     * @return whether the frame was written: only a connected device takes it
     */
    public boolean write(BleDevice device, byte[] data) {
        if (!device.isConnected()) {
            return false;
        }
        device.getWrittenFrames().add(data.clone());
        return true;
    }
}
