package com.client.app.net;

import java.util.HashMap;
import java.util.Map;

/*
 * Stand-in for the app's sign-in server, which is not rebuilt here. It answers in-process with the
 * codes the login page reads: -1 no server address, -2 no username, -11 unknown account,
 * -10 wrong password, 0 signed in. It holds no account until a test or a try adds one.
 */
public class SignInServer {
    private static final Map<String, String> accounts = new HashMap<>();

    public static void addAccount(String username, String password) {
        accounts.put(username, password);
    }

    public static int login(String server, String username, String password) {
        if (server == null || server.isEmpty()) {
            return -1;
        }
        if (username == null || username.isEmpty()) {
            return -2;
        }
        if (!accounts.containsKey(username)) {
            return -11;
        }
        return accounts.get(username).equals(password) ? 0 : -10;
    }
}
