package com.belvetec.way8.zcontrol;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.belvetec.way8.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomControlsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /** Value 05 between 3 and 7, steps of 2, disabled. */
    private static AttributeSet attributes() {
        return Robolectric.buildAttributeSet()
                .addAttribute(R.attr.title, "Intensity")
                .addAttribute(R.attr.value, "05")
                .addAttribute(R.attr.minValue, "3")
                .addAttribute(R.attr.maxValue, "7")
                .addAttribute(R.attr.interval, "2")
                .addAttribute(R.attr.enable, "false")
                .build();
    }

    private static String click(View control, int id) throws InterruptedException {
        control.findViewById(id).performClick();
        // a click within 200 ms of the last one, by the wall clock, is ignored
        Thread.sleep(210);
        return ((TextView) control.findViewById(R.id.custom_value)).getText().toString();
    }

    private static int background(View control) {
        return shadowOf(control.findViewById(R.id.control_back_layout).getBackground()).getCreatedFromResId();
    }

    /** Checks the bounds and the middle click's toggle; returns the decrease button's state when enabled. */
    private static boolean stepsAndToggles(View control, int enabledBack, int disabledBack)
            throws InterruptedException {
        assertEquals("Intensity", ((TextView) control.findViewById(R.id.custom_title)).getText().toString());
        assertEquals(disabledBack, background(control));
        assertEquals("07", click(control, R.id.custom_increase));
        assertEquals("07", click(control, R.id.custom_increase));
        assertEquals("05", click(control, R.id.custom_decrease));
        assertEquals("03", click(control, R.id.custom_decrease));
        assertEquals("03", click(control, R.id.custom_decrease));

        click(control, R.id.custom_value);
        assertEquals(enabledBack, background(control));
        assertTrue(control.findViewById(R.id.custom_increase).isEnabled());
        boolean decreaseEnabled = control.findViewById(R.id.custom_decrease).isEnabled();
        click(control, R.id.custom_value);
        assertEquals(disabledBack, background(control));
        assertFalse(control.findViewById(R.id.custom_increase).isEnabled());
        return decreaseEnabled;
    }

    @Test
    public void customButtonStopsAtItsBoundsAndTogglesItsBackground() throws InterruptedException {
        CustomButton button = new CustomButton(activity, attributes());
        stepsAndToggles(button, R.drawable.control_button_back, R.drawable.control_button_back2);
        button.setValue(100);
        assertEquals(7, button.getValue());
        button.setValue(-5);
        assertEquals("03", button.getValueString());
        button.findViewById(R.id.custom_increase).performClick();
        assertEquals("05", click(button, R.id.custom_increase));
    }

    @Test
    public void customButtonWithoutAValueStepsFromItsLayoutsText() throws InterruptedException {
        CustomButton button = new CustomButton(activity);
        assertEquals("01", click(button, R.id.custom_increase));
        int[] change = new int[2];
        button.setmNumberChangeListener((newValue, oldValue) -> {
            change[0] = newValue;
            change[1] = oldValue;
        });
        button.setValueString("--");
        button.setValue(4);
        assertEquals("04", button.getValueString());
        // a value that is not a number counts as 0
        assertArrayEquals(new int[] {4, 0}, change);
    }

    @Test
    public void controlSetButtonAlsoSwitchesItsDecreaseButton() throws InterruptedException {
        ControlSetCustomButton button = new ControlSetCustomButton(activity, attributes());
        assertTrue(stepsAndToggles(button, R.drawable.control_set_button_back, R.drawable.control_set_button_back2));
        assertFalse(button.findViewById(R.id.custom_decrease).isEnabled());
        button.setValue(100);
        assertEquals(7, button.getValue());
        button.setValue(-5);
        assertEquals("03", button.getValueString());
    }
}
