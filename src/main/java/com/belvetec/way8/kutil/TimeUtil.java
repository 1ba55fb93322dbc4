/*
 * Converts between millisecond timestamps and date strings, both held as String, in the default
 * time zone.
 */
package com.belvetec.way8.kutil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 时间处理的通用类
 */

public class TimeUtil {

    //时间戳转日期
    public static String timeStampToDate(String timeStamp){
        // Null or non-numeric input throws inside the try and is returned unchanged.
        try{
            SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd");
            return sdr.format(new Date(new Long(timeStamp)));
        }catch (Exception e){
            return timeStamp;
        }
    }

    /*
 * 将时间转换为时间戳
 */
    @SuppressWarnings("all")
    public static String dateToTimeStamp(String date){
        // Stays the literal "exception" when the input doesn't match yyyy-MM-dd HH:mm:ss.
        String time = "exception";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            time = String.valueOf(sdf.parse(date).getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }
}
