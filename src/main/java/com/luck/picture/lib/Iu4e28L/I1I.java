package com.luck.picture.lib.Iu4e28L;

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

public class I1I {

    private static final String[] IL1Iii = new String[]{
            "samsung"
    };

    /**
     * Null until the first call of I1I(), then holds the result, so the system property is read
     * and the process started only once.
     */
    private static Integer ILil = null;

    /**
     * 获取手机rom类型，结果会被缓存。
     *
     * @return 1:MIUI4及以上，2:Flyme4及以上，3:Android5.0及以上，4:其他
     */
    public static int I1I() {
        if (ILil != null) {
            return ILil;
        }
        // The checks run in order and the first match wins. A MIUI 4+ device on API 21 or later
        // still gets 1, not 3.
        ILil = L丨1丨1丨I() ? 1 :
                (I丨iL() ? 2 :
                        (iI丨LLL1() ? 3 : 4));

        return ILil;
    }

    /**
     * 获取手机品牌
     */
    private static String IL1Iii() {
        try {
            String brand = Build.BRAND;
            if (!TextUtils.isEmpty(brand)) {
                return brand.toLowerCase();
            }
        } catch (Throwable e) {
        }

        // Never returns null, so 丨il can call contains on the result without a check.
        return "unknown";
    }

    /**
     * 是否是三星手机
     */
    public static boolean ILL() {
        String brand = IL1Iii();
        String manufacturer = Ilil();
        return 丨il(brand, manufacturer, IL1Iii);
    }


    /**
     * 获取Flyme版本号，非Flyme返回0
     */
    public static int ILil() {
        String display = Build.DISPLAY;
        if (!TextUtils.isEmpty(display) && display.contains("Flyme")) {
            display = display.replaceAll("Flyme", "");
            display = display.replaceAll("OS", "");
            display = display.replaceAll(" ", "");
            // The major version before the first dot is parsed. For example, "Flyme OS 8.1" becomes
            // "8.1", then "8", which returns 8; "Flyme 10.1" returns 10.
            String subDisVersion = display.split("\\.")[0];
            return Ll丨1(subDisVersion);
        }
        return 0;
    }

    /**
     * 获取手机制造商
     */
    private static String Ilil() {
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
    public static int I丨L() {
        String version = l丨Li1LL();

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
    private static boolean I丨iL() {
        return ILil() >= 4;
    }

    /**
     * @param version 整数（可带+或者-）时解析，否则返回0
     */
    public static int Ll丨1(String version) {
        // Accepts an optional sign followed by at least one digit. "4.0", "" or "V9" return 0
        // without calling the parser.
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
    private static boolean L丨1丨1丨I() {
        String version = l丨Li1LL();

        if (!TextUtils.isEmpty(version)) {
            try {
                // If the parser throws on non-numeric output, the exception is caught here and the
                // result is false.
                return ValueOf.toInt(version) >= 4;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return false;
    }

    private static boolean iI丨LLL1() {
        return Build.VERSION.SDK_INT >= 21;
    }

    /**
     * 读取系统属性 ro.miui.ui.version.code，读取失败返回null
     */
    private static String l丨Li1LL() {
        BufferedReader bufferedReader = null;
        Process process = null;
        try {
            process = Runtime.getRuntime().exec("getprop ro.miui.ui.version.code");
            bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
            // Only the first line of the getprop output is used. This is null if the command
            // prints nothing, or an empty string if the property is unset.
            return bufferedReader.readLine();
        } catch (IOException e) {
            return null;
        } finally {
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

    private static boolean 丨il(String input, String manufacturer, String... values) {
        for (String value : values) {
            // This is a substring test on lowercased brand and manufacturer, so the values in the
            // list must be lowercase.
            if (input.contains(value) || manufacturer.contains(value)) {
                return true;
            }
        }
        return false;
    }
}
