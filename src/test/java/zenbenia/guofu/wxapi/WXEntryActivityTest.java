/*
 * Checks that WXEntryActivity is already finishing once it is set up.
 */
package zenbenia.guofu.wxapi;

import static org.junit.Assert.assertTrue;

import com.zenbenia.testing.EsTest;

import org.junit.Test;
import org.robolectric.Robolectric;

public class WXEntryActivityTest extends EsTest {

    @Test
    public void opensAndCloses() {
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class).setup().get().isFinishing());
    }
}
