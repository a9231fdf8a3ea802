/* Replacement for the laser framework's StringUtils: the members this project calls. */
package com.yqbsoft.laser.service.tool.util;

/**
 * 字符串工具
 */
public class StringUtils {
    public static boolean isBlank(Object obj) {
        return obj == null || obj.toString().trim().isEmpty();
    }

    public static boolean isEmpty(String str) {
        return str == null || str.isEmpty();
    }
}
