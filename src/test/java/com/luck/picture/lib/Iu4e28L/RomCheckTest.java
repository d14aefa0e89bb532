package com.luck.picture.lib.Iu4e28L;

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
        Field cache = I1I.class.getDeclaredField("ILil");
        cache.setAccessible(true);
        cache.set(null, null);
    }

    @Test
    public void samsungOnFlymeIsRecognised() {
        ShadowBuild.setBrand("Samsung");
        ShadowBuild.setManufacturer("SAMSUNG");
        setDisplay("Flyme OS 8.1");

        assertTrue(I1I.ILL());
        assertEquals(8, I1I.ILil());
        assertEquals(0, I1I.I丨L());
        assertEquals(2, I1I.I1I());
    }

    @Test
    public void otherBrandWithoutFlymeIsPlainAndroid() {
        ShadowBuild.setBrand("google");
        ShadowBuild.setManufacturer("Google");
        setDisplay("AP3A.240905");

        assertFalse(I1I.ILL());
        assertEquals(0, I1I.ILil());
        assertEquals(3, I1I.I1I());
    }

    @Test
    public void flymeBelowFourIsNotFlyme() {
        setDisplay("Flyme 3.5");

        assertEquals(3, I1I.ILil());
        assertEquals(3, I1I.I1I());

        setDisplay("Flyme 10.1.0.1A");
        assertEquals(10, I1I.ILil());
    }

    @Test
    public void versionParsingTakesSignedIntegersOnly() {
        assertEquals(4, I1I.Ll丨1("+4"));
        assertEquals(-3, I1I.Ll丨1("-3"));
        assertEquals(12, I1I.Ll丨1("12"));
        assertEquals(0, I1I.Ll丨1("4.0"));
        assertEquals(0, I1I.Ll丨1(""));
        assertEquals(0, I1I.Ll丨1("V9"));
    }

    @Test
    public void romTypeIsCachedAfterFirstCall() {
        setDisplay("Flyme OS 5");
        assertEquals(2, I1I.I1I());

        setDisplay("AP3A.240905");
        assertEquals(2, I1I.I1I());
    }

    private static void setDisplay(String display) {
        ReflectionHelpers.setStaticField(Build.class, "DISPLAY", display);
    }
}
