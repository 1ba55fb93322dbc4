/*
 * Holds discovered BLE devices for a list view and renders each one as a row with its name,
 * address and connection state. addDevice treats devices with the same address as duplicates,
 * whereas addDevices relies on equals through contains. None of the mutators call
 * notifyDataSetChanged, so a caller must do so after changing the list for the view to refresh.
 * Positions from the list view map straight onto indices of the backing list.
 */
package com.belvetec.way8.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.com.heaton.blelibrary.ble.BleDevice;

import com.belvetec.way8.R;

import java.util.ArrayList;
import java.util.List;

public class BlueToothDeviceAdapter extends BaseAdapter {
    private ArrayList<BleDevice> mLeDevices;
    private Context mContext;

    public BlueToothDeviceAdapter(Context context) {
        super();
        mContext = context;
        mLeDevices = new ArrayList<BleDevice>();
    }

    public void addDevice(BleDevice device) {
        if (device == null) return;
        for (BleDevice mdevice : mLeDevices) {
            // An equal address means the device is already listed; the new object is dropped and
            // the stored one is kept, so its state is not replaced.
            if (mdevice.getBleAddress().equals(device.getBleAddress()))
                return;
        }
        mLeDevices.add(device);
    }

    public void removeDevice(BleDevice device) {
        if (device == null) return;
        for (BleDevice mdevice : mLeDevices) {
            // The address match only decides whether to remove; the element actually removed is
            // whichever one list.remove(Object) finds equal to device.
            if (mdevice.getBleAddress().equals(device.getBleAddress())) {
                mLeDevices.remove(device);
                break;
            }
        }
    }

    public void removeDevice(int position) {
        // Out-of-range positions, including any position on an empty list, are ignored instead of
        // throwing.
        if (position < 0 || position >= mLeDevices.size()) return;
        mLeDevices.remove(position);
    }

    public void addDevices(List<BleDevice> devices) {
        if (devices == null) return;
        for (BleDevice device : devices) {
            if (!mLeDevices.contains(device))
                mLeDevices.add(device);

        }
    }

    public BleDevice getDevice(int position) {
        // There is no bounds check here; an invalid position throws IndexOutOfBoundsException from
        // the list.
        return mLeDevices.get(position);
    }

    public void clear() {
        mLeDevices.clear();
    }

    @Override
    public int getCount() {
        return mLeDevices.size();
    }

    @Override
    public Object getItem(int i) {
        return mLeDevices.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        final ViewHolder viewHolder;
        if (view == null) {
            viewHolder = new ViewHolder();
            // Inflated without a parent, then stored with its ViewHolder in the tag so that
            // recycled rows skip findViewById.
            view = LayoutInflater.from(mContext).inflate(R.layout.device_item, null);
            viewHolder.nameTextView = view.findViewById(R.id.device_name);
            viewHolder.addrTextView = view.findViewById(R.id.device_addr);
            viewHolder.stateTextView = view.findViewById(R.id.device_state);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        BleDevice bleDevice = mLeDevices.get(i);
        final String deviceName = bleDevice.getBleName();
        // Connecting is checked before connected, so a device reporting both shows as connecting.
        if (bleDevice.isConnectting()) {
            viewHolder.stateTextView.setText(R.string.connecting);
            viewHolder.stateTextView.setTextColor(Color.WHITE);
        } else if (bleDevice.isConnected()) {
            viewHolder.stateTextView.setText(R.string.connected);
            viewHolder.stateTextView.setTextColor(Color.WHITE);
        } else {
            viewHolder.stateTextView.setText(R.string.disconnect);
            viewHolder.stateTextView.setTextColor(Color.WHITE);
        }
        // A null or empty name falls back to the unknown-device label, so a recycled row never
        // keeps the previous device's name.
        if (deviceName != null && deviceName.length() > 0)
            viewHolder.nameTextView.setText(deviceName);
        else
            viewHolder.nameTextView.setText(R.string.unknown_device);
        viewHolder.addrTextView.setText(bleDevice.getBleAddress());


        return view;
    }

    public final class ViewHolder {
        public TextView nameTextView;
        public TextView addrTextView;
        public TextView stateTextView;
    }

}
