package com.belvetec.way8.kutil;

/**
 * 身体质量指数
 */
public class BMIUtil {

    /**
     * @param height in cm
     * @param weight in kg
     * @return kg / m²
     */
    public static double getBMI(double height, double weight) {
        double meters = height / 100.0;
        return weight / (meters * meters);
    }

    /**
     * The WHO bands.
     */
    public static String getBMICategory(double bmi) {
        if (bmi < 18.5) {
            return "Underweight";
        } else if (bmi < 25) {
            return "Normal";
        } else if (bmi < 30) {
            return "Overweight";
        }
        return "Obese";
    }
}
