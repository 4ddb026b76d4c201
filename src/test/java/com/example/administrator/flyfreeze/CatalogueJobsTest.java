/*
 * Drives the catalogue screens under Robolectric and checks them against the shop server's own
 * replies. Each test builds screens through the Jobs helpers and taps views. It waits for
 * asynchronous loads with waitFor and compares shown texts with values fetched by post. setUp
 * resets shop and cart before every test, so no test sees another's orders, favourites or tokens.
 * Tests that change global state (the seed property, Config.SEARCH) restore it in finally.
 * openDetails, openSearch and find are the shared paths into the details and search screens.
 */
package com.example.administrator.flyfreeze;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.example.administrator.flyfreeze.activity.BigImage;
import com.example.administrator.flyfreeze.activity.GoodsDetailsActivity;
import com.example.administrator.flyfreeze.activity.MainActivity;
import com.example.administrator.flyfreeze.activity.OftenShopActivity;
import com.example.administrator.flyfreeze.activity.SaleRuleActivity;
import com.example.administrator.flyfreeze.activity.SearchActivity;
import com.example.administrator.flyfreeze.activity.WebViewAct;
import com.example.administrator.flyfreeze.utils.FragmentFactory;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static com.example.administrator.flyfreeze.Jobs.SEEDED_PHONE;
import static com.example.administrator.flyfreeze.Jobs.click;
import static com.example.administrator.flyfreeze.Jobs.freshCart;
import static com.example.administrator.flyfreeze.Jobs.freshShop;
import static com.example.administrator.flyfreeze.Jobs.logIn;
import static com.example.administrator.flyfreeze.Jobs.next;
import static com.example.administrator.flyfreeze.Jobs.post;
import static com.example.administrator.flyfreeze.Jobs.startApp;
import static com.example.administrator.flyfreeze.Jobs.text;
import static com.example.administrator.flyfreeze.Jobs.texts;
import static com.example.administrator.flyfreeze.Jobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs of browsing the shop: home page, categories, search, details, favourites, share. */
@RunWith(ShopTestRunner.class)
public class CatalogueJobsTest {

    @Before
    public void setUp() throws Exception {
        // The shop is reset before every test, so expected texts and counts come from the seed
        // alone.
        freshShop();
        freshCart();
    }

    /** The home page shows the server's grids and pictures; banner and grid taps open their screens. */
    @Test
    public void homePage() throws Exception {
        MainActivity main = startApp();
        // Expected values come from the same HOME reply the screen loads, so the checks follow the
        // seed rather than fixed names.
        JSONObject home = post(Config.HOME).getJSONObject("data");
        List<String> shown = texts(main);
        // lists[g] and grids[g] pair each reply list with its grid: isnew goes with new_gradview,
        // tehui with tehui_gradview and brand with brand_gradview.
        String[] lists = {"isnew", "tehui", "brand"};
        int[] grids = {R.id.new_gradview, R.id.tehui_gradview, R.id.brand_gradview};
        for (int g = 0; g < 3; g++) {
            JSONArray products = home.getJSONArray(lists[g]);
            for (int i = 0; i < products.length(); i++) {
                JSONObject p = products.getJSONObject(i);
                assertTrue(shown.contains(p.getString("name")));
                // Both prices carry the ￥ prefix. A nowPrice of "x" must appear as the text "￥x".
                assertTrue(shown.contains("￥" + p.getString("nowPrice")));
                assertTrue(shown.contains("￥" + p.getString("price")));
            }
            GridView grid = main.findViewById(grids[g]);
            TextView old = grid.getChildAt(0).findViewById(R.id.yuan_price);
            // The original price in the first tile must be drawn struck through.
            assertTrue((old.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
            // Tapping tile 1 must start GoodsDetailsActivity with products[1]'s id in the "ID"
            // extra.
            grid.getChildAt(1).performClick();
            Intent details = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(GoodsDetailsActivity.class.getName(), details.getComponent().getClassName());
            assertEquals(products.getJSONObject(1).getString("id"), details.getStringExtra("ID"));
        }
        for (int picture : new int[]{R.id.home_new_img, R.id.home_selecte_img, R.id.home_specialoffer_img}) {
            final View view = main.findViewById(picture);
            // The three pictures load asynchronously, so each is awaited until it has a drawable
            // before the spinner is checked.
            waitFor(() -> ((android.widget.ImageView) view).getDrawable() != null);
        }
        assertFalse(main.findViewById(R.id.item_loading_image).isShown());
        ViewPager banner = main.findViewById(R.id.viewpager_home);
        JSONArray banners = home.getJSONArray("indexImg");
        assertEquals(banners.length(), ((ViewGroup) main.findViewById(R.id.home_viewpager_points)).getChildCount());
        // The banner page index is taken modulo the number of banners. With 3 banners, page 4 maps
        // to entry 1.
        String link = banners.getJSONObject(banner.getCurrentItem() % banners.length()).getString("link");
        banner.getChildAt(0).performClick();
        WebViewAct web = next(WebViewAct.class);
        // The web screen must have loaded exactly that entry's link.
        assertEquals(link, shadowOf((WebView) web.findViewById(R.id.my_webview)).getLastLoadedUrl());
        web.findViewById(R.id.web_back_img).performClick();
        assertTrue(web.isFinishing());
        int first = banner.getCurrentItem();
        // Advancing the main looper by 5 seconds lets the banner's automatic paging step exactly
        // once.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(first + 1, banner.getCurrentItem());
    }

    /** The category icons and the promotion pictures open the Category tab on their page. */
    @Test
    public void homeToCategoryTabs() {
        MainActivity main = startApp();
        RecyclerView icons = main.findViewById(R.id.home_recycleview);
        ViewPager pager = main.findViewById(R.id.classi_viewpager);
        // tabs[i] is the Category page that home icon i opens. Icon 0 opens page 2, and icon 6
        // opens page 9.
        int[] tabs = {2, 3, 4, 5, 6, 7, 9};
        // Two rounds run past the icons. When i equals 7, home_new_img must open page 0, and when
        // i equals 8, home_selecte_img must open page 1, which is what i - tabs.length gives.
        for (int i = 0; i < tabs.length + 2; i++) {
            // Each round returns to the home tab first, because the previous tap switched to the
            // Category tab.
            click(main, R.id.home_imgbtn);
            if (i < tabs.length) {
                icons.getChildAt(i).performClick();
            } else {
                main.findViewById(i == tabs.length ? R.id.home_new_img : R.id.home_selecte_img).performClick();
            }
            // Idling runs the posted tab and page switch before the checks.
            ShadowLooper.idleMainLooper();
            assertTrue(pager.isShown());
            assertEquals(i < tabs.length ? tabs[i] : i - tabs.length, pager.getCurrentItem());
            assertTrue(main.findViewById(R.id.classification_imgbtn).isSelected());
            assertFalse(main.findViewById(R.id.home_imgbtn).isSelected());
        }
        click(main, R.id.home_imgbtn);
        // Icon 7 opens SaleRuleActivity instead of a Category page.
        icons.getChildAt(7).performClick();
        next(SaleRuleActivity.class);
    }

    /** Each of the ten tab pages lists its category's products; pull to refresh reloads; a row opens its details. */
    @Test
    public void categoryPages() throws Exception {
        MainActivity main = startApp();
        click(main, R.id.classification_imgbtn);
        JSONArray categories = post(Config.GOODSCLASS).getJSONArray("data");
        ViewPager pager = main.findViewById(R.id.classi_viewpager);
        TabLayout tabs = main.findViewById(R.id.classi_tab);
        // For each of the ten tabs, the tab title is category i's name. Page i must show the first
        // product of its first child category.
        for (int i = 0; i < 10; i++) {
            assertEquals(categories.getJSONObject(i).getString("name"), tabs.getTabAt(i).getText().toString());
            pager.setCurrentItem(i);
            JSONObject p = categories.getJSONObject(i).getJSONArray("children").getJSONObject(0)
                    .getJSONArray("allProducts").getJSONObject(0);
            View page = FragmentFactory.createFragment(i).getView();
            waitFor(() -> texts(page).contains(p.getString("name")));
            // Texts are read from this page's view only, so a product shown on another page cannot
            // satisfy the checks.
            List<String> shown = texts(page);
            assertTrue(shown.contains("￥" + p.getString("nowPrice")));
            assertTrue(shown.contains(p.getString("introduce")));
            assertTrue(shown.contains("销量：" + p.getString("sellcount")));
        }
        // Page 2 (猪) has two child categories: the second one lists its own products.
        pager.setCurrentItem(2);
        // The pork page has exactly two child buttons. The second swaps the list from 猪里脊 to 猪蹄,
        // and the first restores it before the refresh check.
        View pig = FragmentFactory.createFragment(2).getView();
        RadioGroup children = pig.findViewById(R.id.category_child_group);
        assertEquals(2, children.getChildCount());
        click(children.getChildAt(1));
        assertTrue(texts(pig).contains("猪蹄"));
        assertFalse(texts(pig).contains("猪里脊"));
        click(children.getChildAt(0));

        // Two 猪里脊 sold elsewhere show after a pull to refresh.
        String token = logIn(SEEDED_PHONE);
        // Buys two of product 3001 and pays with channel "cod", which changes its sold count on
        // the server.
        JSONObject order = post(Config.CREATEORDER, "token", token, "p", "[{\"id\":3001,\"buyCount\":2}]")
                .getJSONObject("data").getJSONObject("order");
        post(Config.PAYORDER, "token", token, "channel", "cod", "orderNo", order.getString("id"));
        SwipeRefreshLayout swipe = main.findViewById(R.id.classi_swipe_container);
        // setRefreshing(true) only shows the spinner and does not call the listener. So the
        // private mListener is read by reflection and called, as a real pull would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        // 销量：42 is the count after the two bought above. The spinner must then be off.
        waitFor(() -> texts(pig).contains("销量：42"));
        assertFalse(swipe.isRefreshing());

        // A row opens its product's details.
        View row = ((ListView) pig.findViewById(R.id.common_listview)).getChildAt(0);
        row.findViewById(R.id.goods_linlay).performClick();
        // The first row is product 3001, the 猪里脊 shown after the refresh.
        assertEquals("3001", next(GoodsDetailsActivity.class).getIntent().getStringExtra("ID"));
    }

    /** Turning the phone on the Category tab rebuilds the screen: the tab still lists its products. */
    @Test
    public void categoryPagesAfterTurning() {
        // A fresh process with permissions granted lets MainActivity be built directly, without
        // startApp.
        Jobs.newProcess();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Jobs.PERMISSIONS);
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        click(screen.get(), R.id.classification_imgbtn);
        waitFor(() -> texts(screen.get()).contains("猪里脊"));
        // recreate destroys and rebuilds the activity as a rotation does. The rebuilt activity is
        // fetched again, and its current fragment is read through getFragment.
        screen.recreate();
        MainActivity main = screen.get();
        click(main, R.id.classification_imgbtn);
        waitFor(() -> texts(main.getFragment().getView()).contains("猪里脊"));
    }

    /** A keyword lists its products, a tap opens the details. */
    @Test
    public void search() {
        SearchActivity search = openSearch();
        ListView list = search.findViewById(R.id.search_listview);
        find(search, "鸡");
        // The seed's matches for 鸡 fill exactly 8 rows.
        waitFor(() -> list.getCount() == 8);
        assertTrue(texts(search).contains("三黄鸡"));
        // The first match opens details whose texts include 鲜鸡腿排.
        list.getChildAt(0).findViewById(R.id.adp_relalay).performClick();
        GoodsDetailsActivity details = next(GoodsDetailsActivity.class);
        waitFor(() -> texts(details).contains("鲜鸡腿排"));
    }

    /** Scrolling to the bottom loads the next page, again and again until the last. */
    @Test
    public void searchPaging() throws Exception {
        // A catalogue with 21 products named 猪..., three pages of ten.
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/server/seed.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        // categories[2], child 0, is the pork group. Fifteen copies of its first product get ids
        // 3100 to 3114 and the names 猪颈肉0 to 猪颈肉14.
        JsonArray pork = seed.getAsJsonArray("categories").get(2).getAsJsonObject().getAsJsonArray("children")
                .get(0).getAsJsonObject().getAsJsonArray("products");
        for (int i = 0; i < 15; i++) {
            JsonObject p = pork.get(0).getAsJsonObject().deepCopy();
            p.addProperty("id", String.valueOf(3100 + i));
            p.addProperty("name", "猪颈肉" + i);
            pork.add(p);
        }
        File file = File.createTempFile("seed", ".json");
        Files.write(file.toPath(), seed.toString().getBytes(StandardCharsets.UTF_8));
        // The property points the server at the temp seed. The following freshShop loads it.
        System.setProperty("shopstub.seed", file.getPath());
        try {
            freshShop();
            SearchActivity search = openSearch();
            ListView list = search.findViewById(R.id.search_listview);
            find(search, "猪");
            waitFor(() -> list.getCount() == 10);
            // Each scroll to the bottom loads the next ten: 10 becomes 20, then 21. The third
            // scroll finds no further page and leaves 21.
            for (int count : new int[]{20, 21, 21}) {
                list.setSelection(list.getCount() - 1);
                ShadowLooper.idleMainLooper();
                // The list's own scroll listener is called directly with SCROLL_STATE_IDLE, which
                // is the event the screen uses to load the next page.
                Field field = AbsListView.class.getDeclaredField("mOnScrollListener");
                field.setAccessible(true);
                ((AbsListView.OnScrollListener) field.get(list)).onScrollStateChanged(list,
                        AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
                waitFor(() -> list.getCount() == count);
            }
        } finally {
            // The default seed is restored, and the temp file deleted, even when an assertion
            // fails.
            System.clearProperty("shopstub.seed");
            freshShop();
            file.delete();
        }
    }

    /** No match says so, an empty keyword sends nothing, a network error says so. */
    @Test
    public void searchBranches() {
        SearchActivity search = openSearch();
        View loading = search.findViewById(R.id.item_loading_image);
        find(search, "榴莲");
        // 榴莲 matches nothing, so the screen reports no data.
        waitFor(() -> "暂无相关数据".equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
        find(search, "  ");
        // A keyword of only spaces sends no request, so the spinner never shows.
        assertFalse(loading.isShown());
        String url = Config.SEARCH;
        // Port 1 on loopback refuses the connection, so the search fails quickly with a network
        // error. The real URL is put back in finally.
        Config.SEARCH = "http://127.0.0.1:1/jshop/app/listProduct_api";
        try {
            find(search, "鸡");
            waitFor(() -> "网络连接错误".equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(loading.isShown());
        } finally {
            Config.SEARCH = url;
        }
        search.findViewById(R.id.search_back_img).performClick();
        assertTrue(search.isFinishing());
    }

    /** Details show the server's product; an image tap opens all images full-screen. */
    @Test
    public void detailsAndBigImage() throws Exception {
        GoodsDetailsActivity details = openDetails(startApp());
        // The reference product is 1001, the first new-grid product that openDetails opens.
        JSONObject p = post(Config.GOODSDETAIL, "id", "1001").getJSONObject("data");
        List<String> shown = texts(details);
        assertTrue(shown.contains("￥" + p.getString("nowPrice")));
        // The original price carries a /kg suffix.
        assertTrue(shown.contains("￥" + p.getString("price") + "/kg"));
        JSONArray attributes = p.getJSONArray("attributeList");
        for (int i = 0; i < attributes.length(); i++) {
            // Each attribute appears as name, full-width colon, value.
            assertTrue(shown.contains(attributes.getJSONObject(i).getString("name") + "："
                    + attributes.getJSONObject(i).getString("value")));
        }
        WebView web = details.findViewById(R.id.webView);
        // The product HTML must be loaded through loadDataWithBaseURL with UTF-8 encoding.
        ShadowWebView.LoadDataWithBaseURL html = shadowOf(web).getLastLoadDataWithBaseURL();
        assertEquals(p.getString("productHTML"), html.data);
        assertEquals("UTF-8", html.encoding);
        // images is one comma-separated string. Its two entries give two page dots.
        String[] images = p.getString("images").split(",");
        assertEquals(2, images.length);
        assertEquals(2, ((ViewGroup) details.findViewById(R.id.details_viewpager_points)).getChildCount());
        // Without a token the heart does nothing.
        click(details, R.id.goodsdetail_ofshop);
        assertFalse(details.findViewById(R.id.goodsdetail_ofshopimg).isSelected());

        ((ViewPager) details.findViewById(R.id.viewpager_details)).getChildAt(0).performClick();
        BigImage big = next(BigImage.class);
        // BigImage receives the same array in the "array" extra. Its counter is 1-based, showing
        // 1/2 and then 2/2.
        assertTrue(java.util.Arrays.equals(images, big.getIntent().getStringArrayExtra("array")));
        assertTrue(texts(big).contains("1/2"));
        ViewPager pager = big.findViewById(R.id.viewpager_big);
        assertEquals(2, pager.getAdapter().getCount());
        pager.setCurrentItem(1);
        assertTrue(texts(big).contains("2/2"));
        big.findViewById(R.id.bigimg_back_img).performClick();
        assertTrue(big.isFinishing());
        // Idling lets BigImage's finish be processed before the details back button is tapped.
        ShadowLooper.idleMainLooper();
        details.findViewById(R.id.goods_detail_back).performClick();
        assertTrue(details.isFinishing());
    }

    /** An unknown product says the request failed; with no details, 加入购物车 does nothing. */
    @Test
    public void detailsOfUnknownProduct() {
        // Started directly with ID 999, which the server has no product for.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailsActivity.class).putExtra("ID", "999");
        GoodsDetailsActivity details = Robolectric.buildActivity(GoodsDetailsActivity.class, intent).setup().get();
        waitFor(() -> "请求失败".equals(ShadowToast.getTextOfLatestToast()));
        click(details, R.id.goodsdetail_add);
        click(details, R.id.goodsdetail_car);
        assertEquals("1", text(details, R.id.goodsdetail_count));
    }

    /** The heart adds the product to 常去商铺 and removes it again; My → 常去商铺 lists it. */
    @Test
    public void favourites() throws Exception {
        String token = logIn(SEEDED_PHONE);
        MainActivity main = startApp();
        GoodsDetailsActivity details = openDetails(main);
        View heart = details.findViewById(R.id.goodsdetail_ofshopimg);
        details.findViewById(R.id.goodsdetail_ofshop).performClick();
        // The heart turns selected only after the server has the favourite. OFTENSHOP must then
        // list only 1001.
        waitFor(heart::isSelected);
        JSONArray favs = post(Config.OFTENSHOP, "token", token).getJSONArray("data");
        assertEquals(1, favs.length());
        assertEquals("1001", favs.getJSONObject(0).getString("id"));

        click(main, R.id.my_imgbtn);
        main.findViewById(R.id.offtenshop_layout).performClick();
        OftenShopActivity often = next(OftenShopActivity.class);
        waitFor(() -> texts(often).contains("黑猪梅花肉"));
        // The price is checked as two separate texts, 38 and .00.
        assertTrue(texts(often).contains("38"));
        assertTrue(texts(often).contains(".00"));
        ((ListView) often.findViewById(R.id.often_shop_list)).getChildAt(0).performClick();
        GoodsDetailsActivity again = next(GoodsDetailsActivity.class);
        View heart2 = again.findViewById(R.id.goodsdetail_ofshopimg);
        // Reopened details load the favourite state, so the heart starts selected. A second tap
        // clears it on the server.
        waitFor(heart2::isSelected);
        again.findViewById(R.id.goodsdetail_ofshop).performClick();
        waitFor(() -> !heart2.isSelected());
        assertEquals(0, post(Config.OFTENSHOP, "token", token).getJSONArray("data").length());
    }

    /** When the server no longer knows the token, the heart says the request failed and stays empty. */
    @Test
    public void favouriteWithExpiredToken() {
        logIn(SEEDED_PHONE);
        // Resetting the shop after logIn leaves the app holding a token the server no longer has.
        freshShop();
        GoodsDetailsActivity details = openDetails(startApp());
        details.findViewById(R.id.goodsdetail_ofshop).performClick();
        waitFor(() -> "请求失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(details.findViewById(R.id.goodsdetail_ofshopimg).isSelected());
    }

    /** The share button shows the share panel with the text and links the code sets. */
    @Test
    public void share() {
        GoodsDetailsActivity details = openDetails(startApp());
        click(details, R.id.details_weight_text);
        // The share panel shows as an AlertDialog, whose message must carry both the text and the
        // download link.
        String message = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
        assertTrue(message.contains("点击收获更多惊喜！"));
        assertTrue(message.contains("http://download.example/jshop/download.flt"));
    }

    /**
     * Opens the first new-grid tile and waits until its product, 黑猪梅花肉, is shown.
     */
    private static GoodsDetailsActivity openDetails(MainActivity main) {
        ((GridView) main.findViewById(R.id.new_gradview)).getChildAt(0).performClick();
        GoodsDetailsActivity details = next(GoodsDetailsActivity.class);
        waitFor(() -> texts(details).contains("黑猪梅花肉"));
        return details;
    }

    /**
     * Search is reached through the Category tab's search icon.
     */
    private static SearchActivity openSearch() {
        MainActivity main = startApp();
        click(main, R.id.classification_imgbtn);
        main.findViewById(R.id.classi_search_img).performClick();
        return next(SearchActivity.class);
    }

    /**
     * Types the keyword and taps the search button, as a user would.
     */
    private static void find(Activity search, String keyword) {
        ((EditText) search.findViewById(R.id.search_edit)).setText(keyword);
        click(search, R.id.search_img);
    }
}
