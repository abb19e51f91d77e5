package com.client.app;

/*
 * The code's hidden-string call: it decodes nothing and hands back what it is given.
 */
public class StringResolver {
    public static String resolve(String text) {
        return text;
    }
}
