package com.example.administrator.flyfreeze.listener;

import android.widget.ImageView;
import android.widget.TextView;

import com.example.administrator.flyfreeze.ShopTestRunner;
import com.example.administrator.flyfreeze.greendao.User;
import com.example.administrator.flyfreeze.greendao.UserDao;
import com.example.administrator.flyfreeze.utils.DecimalUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static com.example.administrator.flyfreeze.Jobs.freshCart;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The cart rules over the real greenDAO cart, and the money sums the cart and checkout use. */
@RunWith(ShopTestRunner.class)
public class CartRulesTest {

    private UserDao dao;

    @Before
    public void setUp() {
        dao = freshCart();
        dao.insert(new User(null, "3001", "猪肉", "2.5", "", 3, true));
        dao.insert(new User(null, "3002", "排骨", "4", "", 1, true));
    }

    @Test
    public void moneySums() {
        assertArrayEquals(new String[]{"2", "11.5"}, ShoppingCartBiz.getShoppingCount(dao.loadAll()));
        assertEquals("85.00", DecimalUtil.multiplyWithScale("100", "0.85", 2));
        assertEquals("2500", DecimalUtil.multiplyWithScale("25", "100", 0));
        assertEquals("-10.00", DecimalUtil.subtract("20.00", "30"));
    }

    @Test
    public void countChangesReachTheDatabaseAndStopAtOne() {
        TextView text = new TextView(RuntimeEnvironment.getApplication());
        User pork = dao.loadAll().get(0);
        ShoppingCartBiz.addOrReduceGoodsNum(true, pork, text);
        assertEquals("4", text.getText().toString());
        assertEquals(4, (int) dao.loadAll().get(0).getCount());
        User ribs = dao.loadAll().get(1);
        ShoppingCartBiz.addOrReduceGoodsNum(false, ribs, text);
        assertEquals("1", text.getText().toString());
        assertEquals(1, (int) dao.loadAll().get(1).getCount());
    }

    @Test
    public void selectOneSelectAllAndDelete() {
        List<User> cart = dao.loadAll();
        assertFalse(ShoppingCartBiz.selectOne(cart, 0));
        assertArrayEquals(new String[]{"1", "4"}, ShoppingCartBiz.getShoppingCount(cart));
        assertTrue(ShoppingCartBiz.selectOne(cart, 0));
        ImageView check = new ImageView(RuntimeEnvironment.getApplication());
        assertFalse(ShoppingCartBiz.selectAll(cart, true, check));
        assertArrayEquals(new String[]{"0", "0"}, ShoppingCartBiz.getShoppingCount(cart));
        ShoppingCartBiz.delGood("3001");
        assertEquals(1, dao.loadAll().size());
        assertEquals("3002", dao.loadAll().get(0).getCatalogID());
    }
}
