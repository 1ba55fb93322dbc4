/*
 * Base for work items that send commands to the inherited BLE device through BleUtils. Each helper
 * writes only while the device is connected, then attaches the device to the command and notifies
 * the command's observers; while disconnected it does nothing at all.
 */
package com.belvetec.way8.zcontrol.protocol.workqueue;

import cn.com.heaton.blelibrary.ble.BleDevice;

import com.belvetec.way8.util.BleUtils;
import com.belvetec.way8.zcontrol.protocol.commands.Command;

public abstract class CommandWorkItem extends WorkItem {
    public interface OnFinishListener{
        public void onfinish(int seq);
    }

    protected CommandWorkItem(BleDevice device) {
        super(device);
    }
    /**
     * Writes with writeData, whereas both sendCommandToAll forms use sendData instead.
     */
    protected void sendCommand(Command command) throws Exception {
        if(_device.isConnected()){
            BleUtils.getInstance().writeData(_device,command.getBytes());
            command.setDevice(_device);
            command.notifyObservers(command);}
    }
    protected void sendCommandToAll(Command command) throws Exception {
        if(_device.isConnected()){
            BleUtils.getInstance().sendData(_device,command.getBytes());
            command.setDevice(_device);
            command.notifyObservers(command);
        }
    }
    /**
     * Also hands the listener and seq to sendData along with the command bytes.
     */
    protected void sendCommandToAll(Command command, OnFinishListener listener,int seq) throws Exception {
        if(_device.isConnected()){
            BleUtils.getInstance().sendData(_device,command.getBytes(),listener,seq);
            command.setDevice(_device);
            command.notifyObservers(command);
        }
    }
}
