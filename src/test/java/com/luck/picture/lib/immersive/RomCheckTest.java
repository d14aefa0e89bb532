/*
 * Checks how RomUtils classifies a device from Robolectric's Build values. It covers a brand
 * check, a version number read from Build.DISPLAY, a signed-integer parser, and a light-status-bar
 * ROM type that is worked out once and kept in a static field. Before each test, that static is
 * set back to null by reflection so the test classifies afresh. setDisplay writes Build.DISPLAY
 * through ReflectionHelpers because the field is static final.
 */
package com.luck.picture.lib.immersive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Build;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class RomCheckTest {

    @Before
    public void forgetCachedRomType() throws Exception {
        // Without this reset, a type cached by an earlier test would carry into the next one, as
        // romTypeIsCachedAfterFirstCall shows.
        Field cache = RomUtils.class.getDeclaredField("romType");
        cache.setAccessible(true);
        cache.set(null, null);
    }

    @Test
    public void samsungOnFlymeIsRecognised() {
        ShadowBuild.setBrand("Samsung");
        ShadowBuild.setManufacturer("SAMSUNG");
        setDisplay("Flyme OS 8.1");

        assertTrue(RomUtils.isSamsung());
        // The version is the leading whole number of the display's version text: "Flyme OS 8.1"
        // gives 8.
        assertEquals(8, RomUtils.getFlymeVersion());
        assertEquals(0, RomUtils.getMIUIVersionCode());
        // Type 2 goes with a parsed version of at least 4, and 3 is the type when there is none.
        assertEquals(2, RomUtils.getLightStatusBarAvailableRomType());
    }

    @Test
    public void otherBrandWithoutFlymeIsPlainAndroid() {
        ShadowBuild.setBrand("google");
        ShadowBuild.setManufacturer("Google");
        setDisplay("AP3A.240905");

        assertFalse(RomUtils.isSamsung());
        assertEquals(0, RomUtils.getFlymeVersion());
        assertEquals(3, RomUtils.getLightStatusBarAvailableRomType());
    }

    @Test
    public void flymeBelowFourIsNotFlyme() {
        setDisplay("Flyme 3.5");

        assertEquals(3, RomUtils.getFlymeVersion());
        // A version of 3 is parsed but still falls back to type 3.
        assertEquals(3, RomUtils.getLightStatusBarAvailableRomType());

        // A two-digit major version followed by more dotted parts and letters still parses as 10.
        setDisplay("Flyme 10.1.0.1A");
        assertEquals(10, RomUtils.getFlymeVersion());
    }

    @Test
    public void versionParsingTakesSignedIntegersOnly() {
        // Only an optional sign followed by digits parses; "4.0" or a leading letter gives 0
        // instead of an exception.
        assertEquals(4, RomUtils.stringToInt("+4"));
        assertEquals(-3, RomUtils.stringToInt("-3"));
        assertEquals(12, RomUtils.stringToInt("12"));
        assertEquals(0, RomUtils.stringToInt("4.0"));
        assertEquals(0, RomUtils.stringToInt(""));
        assertEquals(0, RomUtils.stringToInt("V9"));
    }

    @Test
    public void romTypeIsCachedAfterFirstCall() {
        // Once the first call has returned 2, changing the display has no effect on later calls.
        setDisplay("Flyme OS 5");
        assertEquals(2, RomUtils.getLightStatusBarAvailableRomType());

        setDisplay("AP3A.240905");
        assertEquals(2, RomUtils.getLightStatusBarAvailableRomType());
    }

    private static void setDisplay(String display) {
        // Build.DISPLAY is static final, so it is overwritten through reflection rather than
        // assigned.
        ReflectionHelpers.setStaticField(Build.class, "DISPLAY", display);
    }
}
