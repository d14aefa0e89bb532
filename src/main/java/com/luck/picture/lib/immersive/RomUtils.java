/*
 * Classifies the device ROM and reads vendor version numbers from build fields and a system
 * property. getLightStatusBarAvailableRomType tries MIUI, then Flyme, then the Android API level,
 * and caches the first match in romType. MIUI detection runs the getprop shell command through
 * getSystemProperty. Flyme detection parses Build.DISPLAY through getFlymeVersion and stringToInt.
 * isSamsung matches the lowercased brand and manufacturer against ROM_SAMSUNG by substring.
 */
package com.luck.picture.lib.immersive;

import android.os.Build;
import android.text.TextUtils;

import com.luck.picture.lib.utils.ValueOf;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.regex.Pattern;

/**
 * 描述：判断手机rom
 */

public class RomUtils {

    /**
     * Must stay lowercase, because getBrand and getManufacturer lowercase their values before
     * isRightRom runs its contains test.
     */
    private static final String[] ROM_SAMSUNG = new String[]{
            "samsung"
    };

    /**
     * Null until the first call of getLightStatusBarAvailableRomType(), then holds the result, so
     * the system property is read and the process started only once.
     */
    private static Integer romType = null;

    /**
     * 获取手机rom类型，结果会被缓存。
     *
     * @return 1:MIUI4及以上，2:Flyme4及以上，3:Android5.0及以上，4:其他
     */
    public static int getLightStatusBarAvailableRomType() {
        if (romType != null) {
            return romType;
        }
        // The order sets precedence: a MIUI code of 4 or more gives 1 even if DISPLAY also
        // contains Flyme, and 3 applies only when both vendor checks fail. For example, API 21
        // with no MIUI property and no Flyme in DISPLAY gives 3, and API 19 gives 4.
        romType = isMIUI4OrAbove() ? 1 :
                (isFlymeV4OrAbove() ? 2 :
                        (isAndroid5OrAbove() ? 3 : 4));

        return romType;
    }

    /**
     * 获取手机品牌
     */
    private static String getBrand() {
        try {
            String brand = Build.BRAND;
            if (!TextUtils.isEmpty(brand)) {
                return brand.toLowerCase();
            }
        } catch (Throwable e) {
        }

        // Never returns null, so isRightRom can call contains on the result without a check.
        return "unknown";
    }

    /**
     * 是否是三星手机
     */
    public static boolean isSamsung() {
        String brand = getBrand();
        String manufacturer = getManufacturer();
        return isRightRom(brand, manufacturer, ROM_SAMSUNG);
    }


    /**
     * 获取Flyme版本号，非Flyme返回0
     */
    public static int getFlymeVersion() {
        String display = Build.DISPLAY;
        // A null or empty DISPLAY, or one without Flyme, returns 0, which isFlymeV4OrAbove treats
        // as below 4.
        if (!TextUtils.isEmpty(display) && display.contains("Flyme")) {
            display = display.replaceAll("Flyme", "");
            display = display.replaceAll("OS", "");
            display = display.replaceAll(" ", "");
            // The major version before the first dot is parsed. For example, "Flyme OS 8.1" becomes
            // "8.1", then "8", which returns 8; "Flyme 10.1" returns 10.
            String subDisVersion = display.split("\\.")[0];
            // If nothing is left before the first dot, as with a DISPLAY of just "Flyme", the
            // piece is empty and stringToInt yields 0.
            return stringToInt(subDisVersion);
        }
        return 0;
    }

    /**
     * 获取手机制造商
     */
    private static String getManufacturer() {
        try {
            String manufacturer = Build.MANUFACTURER;
            if (!TextUtils.isEmpty(manufacturer)) {
                return manufacturer.toLowerCase();
            }
        } catch (Throwable e) {
        }

        return "unknown";
    }

    /**
     * 获取MIUI版本号
     *
     * @return 0代表无法识别
     */
    public static int getMIUIVersionCode() {
        String version = getSystemProperty();

        // A null result (getprop failed) or an empty line gives 0, and any exception from the
        // conversion is printed and also gives 0.
        if (!TextUtils.isEmpty(version)) {
            try {
                return ValueOf.toInt(version);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return 0;
    }

    /**
     * 是否是Flyme4及以上版本
     */
    private static boolean isFlymeV4OrAbove() {
        return getFlymeVersion() >= 4;
    }

    /**
     * @param version 整数（可带+或者-）时解析，否则返回0
     */
    public static int stringToInt(String version) {
        // Only an optional sign followed by digits passes, so "8", "+8" and "-3" reach
        // ValueOf.toInt, while "8a" or "" return 0.
        if (Pattern.compile("^[-\\+]?[\\d]+$").matcher(version).matches()) {
            return ValueOf.toInt(version);
        }
        return 0;
    }

    /**
     * 是否是小米并且MIUI版本大于4以上
     *
     * @return 小米系统大于4.0返回true
     */
    private static boolean isMIUI4OrAbove() {
        String version = getSystemProperty();

        if (!TextUtils.isEmpty(version)) {
            try {
                return ValueOf.toInt(version) >= 4;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return false;
    }

    private static boolean isAndroid5OrAbove() {
        return Build.VERSION.SDK_INT >= 21;
    }

    /**
     * 读取系统属性 ro.miui.ui.version.code，读取失败返回null
     */
    private static String getSystemProperty() {
        BufferedReader bufferedReader = null;
        Process process = null;
        try {
            process = Runtime.getRuntime().exec("getprop ro.miui.ui.version.code");
            bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
            // Only the first line of output is read, and readLine gives null when the command
            // prints nothing.
            return bufferedReader.readLine();
        } catch (IOException e) {
            return null;
        } finally {
            // This finally block also runs after the return above, so the reader is closed and the
            // process destroyed on success and on IOException alike.
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (process != null) {
                process.destroy();
            }
        }

    }

    private static boolean isRightRom(String input, String manufacturer, String... values) {
        for (String value : values) {
            // A substring hit in either the brand or the manufacturer is enough; for example,
            // manufacturer "samsung" matches even when the brand differs.
            if (input.contains(value) || manufacturer.contains(value)) {
                return true;
            }
        }
        return false;
    }
}
