package com.example.administrator.flyfreeze;

import com.example.administrator.flyfreeze.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The app's start as its host runs it (README: mvn -q test -Dtest=AppStart): the shop server stand-in in
 * this process, StartActivity launched as the launcher does, the permissions granted, then the home page
 * loaded from the server, whose visible texts are printed. The normal test run does not pick this class up.
 */
@RunWith(ShopTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        MainActivity main = Jobs.startApp();
        System.out.println("The screen shows:");
        for (String text : Jobs.texts(main)) {
            System.out.println("  " + text);
        }
    }
}
