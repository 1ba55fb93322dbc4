package com.belvetec.way8;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belvetec.way8.model.KanUserManager;
import com.belvetec.way8.model.entity.ModeTraining;
import com.belvetec.way8.model.entity.TrainingItem;
import com.belvetec.way8.model.entity.User;
import com.belvetec.way8.model.entity.WeightRecord;
import com.belvetec.way8.ui.adapter.BlueToothDeviceAdapter;
import com.belvetec.way8.ui.adapter.CalorieListAdapter;
import com.belvetec.way8.ui.adapter.SpinDeviceAdapter;
import com.belvetec.way8.ui.adapter.TrainingListAdapter;
import com.belvetec.way8.ui.adapter.WeightListAdapter;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

import cn.com.heaton.blelibrary.ble.BleDevice;

@RunWith(RobolectricTestRunner.class)
public class ListAdaptersTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static View row(BaseAdapter adapter, int position) {
        return adapter.getView(position, null, null);
    }

    private static TrainingItem training(String mode, double period, double calories) {
        TrainingItem item = new TrainingItem();
        item.setTraining_mode(mode);
        item.setPeriod(period);
        item.setCalories(calories);
        item.setCreate_time("2026-12-01");
        return item;
    }

    @Test
    public void trainingAndCalorieRowsShowModeDateAndAmounts() {
        View row = row(new TrainingListAdapter(context, Collections.singletonList(
                training(ModeTraining.Mode_2, 12.34, 250))), 0);
        assertEquals("Muscle", text(row, R.id.record_mode));
        assertEquals("2026-12-01", text(row, R.id.record_date));
        assertEquals("12.3min/250Cal", text(row, R.id.record_data));

        CalorieListAdapter calories = new CalorieListAdapter(context, Arrays.asList(
                training(ModeTraining.Mode_1, 1, 1000), training(ModeTraining.Mode_1, 1, 1234.6)));
        assertEquals("1000Cal", text(row(calories, 0), R.id.original_weight_value));
        assertEquals("1.23Kcal", text(row(calories, 1), R.id.original_weight_value));
        assertEquals("2026-12-01", text(row(calories, 1), R.id.record_date));
    }

    @Test
    public void weightRowShowsBmiOnlyForAUserWithAHeight() {
        WeightRecord record = new Gson().fromJson("{weight:'65',create_time:'1765000000000'}", WeightRecord.class);
        WeightListAdapter adapter = new WeightListAdapter(context, Collections.singletonList(record));
        User user = new User();
        user.setHeight("170");
        KanUserManager.getInstance().setUser(user);
        View row = row(adapter, 0);
        assertEquals("65kg", text(row, R.id.original_weight_value));
        assertEquals("BMI 22 Normal", text(row, R.id.bmi_tag));
        assertEquals(10, text(row, R.id.record_date).length());

        user.setHeight(null);
        assertEquals("none", text(row(adapter, 0), R.id.bmi_tag));
        KanUserManager.getInstance().setUser(null);
        assertEquals("none", text(row(adapter, 0), R.id.bmi_tag));
    }

    private static BleDevice device(String address, String name, boolean connecting, boolean connected) {
        BleDevice device = new BleDevice(address, name);
        device.setConnectting(connecting);
        device.setConnected(connected);
        return device;
    }

    @Test
    public void deviceListsKeepOneRowPerAddressAndShowTheState() {
        BlueToothDeviceAdapter list = new BlueToothDeviceAdapter(context);
        SpinDeviceAdapter spinner = new SpinDeviceAdapter(context);
        for (BleDevice device : Arrays.asList(device("AA", "Suit", true, true), device("AA", "Copy", false, false),
                device("BB", null, false, true), device("CC", "", false, false))) {
            list.addDevice(device);
            spinner.addDevice(device);
        }
        assertEquals(3, list.getCount());
        assertEquals(3, spinner.getCount());

        assertEquals("Suit", text(row(list, 0), R.id.device_name));
        assertEquals("AA", text(row(list, 0), R.id.device_addr));
        assertEquals("Connecting", text(row(list, 0), R.id.device_state));
        assertEquals("Unknown device", text(row(list, 1), R.id.device_name));
        assertEquals("Connected", text(row(list, 1), R.id.device_state));
        assertEquals("Disconnected", text(row(list, 2), R.id.device_state));

        assertEquals("Connecting", text(row(spinner, 0), R.id.spin_device_state));
        assertEquals("Unknown device", text(row(spinner, 2), R.id.spin_device_name));
        assertEquals("Disconnected", text(row(spinner, 2), R.id.spin_device_state));
    }
}
