/*
 * Preference key names shared by the activity, the login page and the tests.
 */
package com.client.app;

public class PrefKeys {
    public static final String loginResult = "loginResult";
    public static final String username = "username";
    public static final String password = "password";
    public static final String loginType = "loginType";
}
