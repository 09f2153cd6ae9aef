package com.galrolio.brushaward.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class EncryptUtilTest {

    @Test
    public void tokenRoundTripsAndForeignTextDecryptsToEmpty() {
        EncryptUtil util = EncryptUtil.getInstance(RuntimeEnvironment.getApplication());
        String secret = util.encrypt("token-123");
        assertNotEquals("token-123", secret);
        assertNotEquals(secret, util.encrypt("token-123"));
        assertEquals("token-123", util.decrypt(secret));
        assertEquals("", util.decrypt("token-123"));
    }
}
