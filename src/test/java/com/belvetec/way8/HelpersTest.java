package com.belvetec.way8;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.belvetec.way8.kutil.BMIUtil;
import com.belvetec.way8.kutil.ReturnCodeUtil;
import com.belvetec.way8.kutil.TimeUtil;
import com.belvetec.way8.model.entity.User;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    @Test
    public void returnCodesMapToTheirTextsAndUnknownOtherwise() {
        Context context = RuntimeEnvironment.getApplication();
        ReturnCodeUtil util = new ReturnCodeUtil(context);
        assertEquals(context.getString(R.string.msg_ok), util.parseReturnCode(0));
        assertEquals(context.getString(R.string.msg_error_user_not_exist), util.parseReturnCode(-12));
        assertEquals(context.getString(R.string.msg_error_sms_server), util.parseReturnCode(-1));
        assertEquals(context.getString(R.string.msg_unknown), util.parseReturnCode(-2));
        assertEquals(context.getString(R.string.msg_unknown), util.parseReturnCode(7));
    }

    @Test
    public void timeConvertsBothWaysAndReturnsBadInputAsItsCommentsSay() {
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        assertEquals("2026-12-17", TimeUtil.timeStampToDate("1797465600000"));
        assertEquals("1797465600000", TimeUtil.dateToTimeStamp("2026-12-17 00:00:00"));
        TimeZone.setDefault(zone);
        assertEquals("soon", TimeUtil.timeStampToDate("soon"));
        assertNull(TimeUtil.timeStampToDate(null));
        assertEquals("exception", TimeUtil.dateToTimeStamp("2026-12-17"));
    }

    @Test
    public void userIsReadFromTheServersNamesAndClonedApart() throws Exception {
        User user = new Gson().fromJson("{id:'7',tel_num:'138',nick_name:'Ann',height:'170',role:2,"
                + "user_status:1,is_online:'yes',leg_right_circum:'50'}", User.class);
        assertEquals("138", user.getTelNum());
        assertEquals("Ann", user.getNickName());
        assertEquals(2, user.getRole());
        assertEquals(1, user.getUserStatus());
        assertEquals("yes", user.getIsOnline());
        assertEquals("50", user.getLegRightCircum());
        assertEquals("empty", user.getWeight());

        user.setSex(null);
        User copy = (User) user.clone();
        assertEquals("Ann", copy.getNickName());
        assertNotSame(user.getNickName(), copy.getNickName());
        assertNull(copy.getSex());
        copy.setHeight("180");
        assertEquals("170", user.getHeight());
    }

    @Test
    public void bmiFollowsTheWhoBands() {
        assertEquals(22.5, BMIUtil.getBMI(170, 65), 0.05);
        assertEquals("Underweight", BMIUtil.getBMICategory(18.49));
        assertEquals("Normal", BMIUtil.getBMICategory(18.5));
        assertEquals("Overweight", BMIUtil.getBMICategory(25));
        assertEquals("Obese", BMIUtil.getBMICategory(30));
    }
}
