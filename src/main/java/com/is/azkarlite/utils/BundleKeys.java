/*
 * String keys for fragment argument bundles; azkarId and azkarTitle carry the chosen group to the
 * detail screen.
 */
package com.is.azkarlite.utils;

public class BundleKeys {
    public static String azkarId = "azkar_id";
    public static String azkarTitle = "azkar_title";
    public static String reciterName = "reciter_Name";
    public static String sura = "sura";
    public static String textAzkarTime = "text_azkar_time";
    public static String azkarTxtSize = "azkar_txt_size";
}
