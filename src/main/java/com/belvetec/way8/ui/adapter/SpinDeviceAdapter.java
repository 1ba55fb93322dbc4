/*
 * Keeps a list of BLE devices for an adapter view and renders each row with only the device name
 * and connection state. addDevice skips any device whose address is already listed, whereas
 * addDevices relies on equals through contains. No mutator notifies observers, so callers must
 * call notifyDataSetChanged after changes for the view to refresh.
 */
package com.belvetec.way8.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.com.heaton.blelibrary.ble.BleDevice;

import com.belvetec.way8.R;

import java.util.ArrayList;
import java.util.List;

public class SpinDeviceAdapter extends BaseAdapter {
    private ArrayList<BleDevice> mLeDevices;
    private Context mContext;

    public SpinDeviceAdapter(Context context) {
        super();
        mContext = context;
        mLeDevices = new ArrayList<BleDevice>();
    }

    public void addDevice(BleDevice device) {
        if (device == null) return;
        for (BleDevice mdevice : mLeDevices) {
            // A matching address means the stored device object stays and the new one is
            // discarded.
            if (mdevice.getBleAddress().equals(device.getBleAddress()))
                return;
        }
        mLeDevices.add(device);
    }

    public void removeDevice(BleDevice device) {
        if (device == null) return;
        for (BleDevice mdevice : mLeDevices) {
            // The address check only gates removal; list.remove(Object) then removes the element
            // equal to device.
            if (mdevice.getBleAddress().equals(device.getBleAddress())) {
                mLeDevices.remove(device);
                break;
            }
        }
    }

    public void removeDevice(int position) {
        // Invalid positions, including any position on an empty list, return silently.
        if (position < 0 || position >= mLeDevices.size()) return;
        mLeDevices.remove(position);
    }

    public void addDevices(List<BleDevice> devices) {
        if (devices == null) return;
        for (BleDevice device : devices) {
            // contains uses equals, not the address comparison that addDevice uses.
            if (!mLeDevices.contains(device))
                mLeDevices.add(device);

        }
    }

    public BleDevice getDevice(int position) {
        // Unchecked, so an out-of-range position throws from the list.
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
            view = LayoutInflater.from(mContext).inflate(R.layout.spin_item, null);
            viewHolder.nameTextView = view.findViewById(R.id.spin_device_name);
            viewHolder.stateTextView = view.findViewById(R.id.spin_device_state);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        BleDevice bleDevice = mLeDevices.get(i);
        final String deviceName = bleDevice.getBleName();
        // Connecting takes precedence over connected; every other state shows as disconnected.
        if (bleDevice.isConnectting()) {
            viewHolder.stateTextView.setText(R.string.connecting);
        } else if (bleDevice.isConnected()) {
            viewHolder.stateTextView.setText(R.string.connected);
        } else {
            viewHolder.stateTextView.setText(R.string.disconnect);
        }
        // Null or empty names get the unknown-device label, so a recycled row does not keep a
        // stale name.
        if (deviceName != null && deviceName.length() > 0)
            viewHolder.nameTextView.setText(deviceName);
        else
            viewHolder.nameTextView.setText(R.string.unknown_device);

        return view;
    }

    public final class ViewHolder {
        public TextView nameTextView;
        public TextView stateTextView;
    }

}
