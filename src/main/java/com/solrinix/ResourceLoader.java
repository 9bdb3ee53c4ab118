/*
 * Finds ResourceBundle subclasses by class name under the resource package, trying locale-specific
 * names before the plain one. Each instance it builds is kept in a static map, so later lookups of
 * the same name reuse it. getString reads keys from the bundle named Pub.
 */
package com.solrinix;

import java.awt.Frame;
import java.util.HashMap;
import java.util.Locale;
import java.util.ResourceBundle;

public class ResourceLoader {
    public static Frame platform;

    private static HashMap bundles = new HashMap(3);
    /**
     * Set on the first getString call and reused by every call after it.
     */
    private static ResourceBundle def;

    private ResourceLoader() {
    }

    public static ResourceBundle getBundle() {
        return getBundle("Pub");
    }

    public static String getString(String key) {
        if (def == null)
            def = getBundle();
        return def.getString(key);
    }

    /**
     * Example: with default locale zh_CN and name Pub, the lookup tries resource.Pub_zh_CN, then
     * resource.Pub_zh, then resource.Pub. The cache key is the base name, so the first bundle
     * resolved stays in use even if the default locale changes later.
     */
    public static ResourceBundle getBundle(String name) {
        String className = "resource." + name;
        ResourceBundle ret = (ResourceBundle) bundles.get(className);
        if (ret != null)
            return ret;
        Class rbClass = null;
        Locale locale = Locale.getDefault();
        try {
            rbClass =
                    Class.forName(className + "_" + locale.toString());
        } catch (Exception ex) {
            try {
                rbClass =
                        Class.forName(className + "_" + locale.getLanguage());
            } catch (Exception ex2) {
                try {
                    rbClass = Class.forName(className);
                } catch (Exception ex3) {
                }
            }
        }

        // Null here means all three Class.forName attempts failed.
        if (rbClass == null)
            throw new RuntimeException("can't not find resource " + className);
        try {
            // A bundle class that cannot be instantiated is reported as a RuntimeException
            // carrying only the text of the original exception.
            ret = (ResourceBundle) rbClass.newInstance();
            bundles.put(className, ret);
        } catch (Exception ex) {
            throw new RuntimeException(ex.toString());
        }
        return ret;
    }

}
