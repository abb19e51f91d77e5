package com.client.app.data;

/*
 * The server profiles: {"0": [[address, setting, usernameSuffix, option]]}.
 */
public class SessionData {
    public static String json = "{\"0\": [[\"localhost\", \"\", \"\", \"\"]]}";
}
