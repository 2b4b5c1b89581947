package com.calberel.smy_basemodule.widght.dialog;

import static org.junit.Assert.assertEquals;

import com.calberel.smy_basemodule.base.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A copied text that is just an activation code, which the dialog describes as 8 or 11 digits, is
 * taken as the code.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class DialogInputActivecodeTest {

    @Test
    public void aCopiedElevenDigitCodeIsTakenAsTheCode() {
        assertEquals("20240517893", DialogInputActivecode.getSMSActivateCode("2024 0517 893"));
    }
}
