/*
 * Process-wide static state that is read and written without synchronisation. SopCast reads
 * serverAddress for each sign-in, and tests set the fields directly.
 */
package com.client.app;

public class AppState {
    public static String np = "";
    public static String ap = "";
    public static String serverAddress = "";
    public static String serverSetting = "";
    public static String usernameSuffix = "";
    public static String serverOption = "";
    public static boolean deviceLoginEnabled;
}
