/*
 * Exposes a custom permission name as a nested string constant.
 */
package com.soldador.shop;

/**
 * 极光推送
 */
public final class Manifest {
    public static final class permission{
        public static final String JPUSH_MESSAGE = "com.soldador.shop.permission.JPUSH_MESSAGE";
    }
}
