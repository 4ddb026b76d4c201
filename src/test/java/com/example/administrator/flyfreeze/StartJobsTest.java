package com.example.administrator.flyfreeze;

import android.view.KeyEvent;
import android.view.View;

import com.example.administrator.flyfreeze.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import static com.example.administrator.flyfreeze.Jobs.click;
import static com.example.administrator.flyfreeze.Jobs.startApp;
import static com.example.administrator.flyfreeze.Jobs.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Jobs of the app's start: the start screen, the four tabs, back. */
@RunWith(ShopTestRunner.class)
public class StartJobsTest {

    /** The start screen leads to Home; each bottom button shows its tab and is the only one selected. */
    @Test
    public void startAndTabs() {
        MainActivity main = startApp();
        int[] buttons = {R.id.home_imgbtn, R.id.classification_imgbtn, R.id.order_imgbtn, R.id.my_imgbtn};
        String[] shows = {"黑猪梅花肉", "新品", "未完成", "退出登录"};
        for (int i = buttons.length - 1; i >= 0; i--) {
            click(main, buttons[i]);
            assertTrue(shows[i], texts(main).contains(shows[i]));
            for (int b = 0; b < buttons.length; b++) {
                View button = main.findViewById(buttons[b]);
                assertEquals(b == i, button.isSelected());
            }
        }
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
    }
}
