package app.ui.login;

/*
 * The login page's hidden-string call: it decodes nothing and hands back what it is given.
 */
public class LoginStrings {
    public static String decode(String text) {
        return text;
    }
}
