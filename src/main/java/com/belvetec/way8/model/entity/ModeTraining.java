/*
 * Maps the six training-mode codes M1 to M6 to their display names, read from string resources
 * once when the class is first initialised.
 */
package com.belvetec.way8.model.entity;

import com.belvetec.way8.MyApp;
import com.belvetec.way8.R;

import java.util.HashMap;

/**
 * 模式训练
 */

public class ModeTraining {

    public static final String Mode_1 = "M1";
    public static final String Mode_2 = "M2";
    public static final String Mode_3 = "M3";
    public static final String Mode_4 = "M4";
    public static final String Mode_5 = "M5";
    public static final String Mode_6 = "M6";
    //hashMap<模式, 模式名称>
    public static final HashMap<String, String> modeParaMap = new HashMap<>();
    static {
        // The names are fetched through MyApp.getCurrentContext() during class initialisation, so
        // that context must be ready before modeParaMap is first read. The text is not refreshed
        // afterwards.
        modeParaMap.clear();
        modeParaMap.put(Mode_1, MyApp.getCurrentContext().getString(R.string.online_mode_slim));
        modeParaMap.put(Mode_2, MyApp.getCurrentContext().getString(R.string.online_mode_muscle));
        modeParaMap.put(Mode_3, MyApp.getCurrentContext().getString(R.string.online_mode_fit));
        modeParaMap.put(Mode_4, MyApp.getCurrentContext().getString(R.string.online_mode_health));
        modeParaMap.put(Mode_5, MyApp.getCurrentContext().getString(R.string.online_mode_treatment));
        modeParaMap.put(Mode_6, MyApp.getCurrentContext().getString(R.string.online_mode_professional));
    }
}
