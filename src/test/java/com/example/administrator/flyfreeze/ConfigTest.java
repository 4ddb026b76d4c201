package com.example.administrator.flyfreeze;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** The input checks that the login, register and bound-phone jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class ConfigTest {

    @Test
    public void phoneNumbers() {
        assertEquals("成功", Config.isPhone("13800000000"));
        assertEquals("手机号不能为空", Config.isPhone(""));
        assertEquals("请输入正确的手机号", Config.isPhone("1380000000"));
        assertEquals("请输入正确的手机号", Config.isPhone("0380000000a"));
    }

    @Test
    public void smsCodes() {
        assertEquals("成功", Config.isSixPassWord("123456"));
        assertEquals("验证码不能为空", Config.isSixPassWord(""));
        assertEquals("验证码为6位数字", Config.isSixPassWord("12345"));
    }
}
