package com.prilatec.owp.db.entity;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * A cached weather row: the weather SDK's bean that the row extends, with the row's key, the
 * location (or POI) id it belongs to and its save time.
 */
public interface CacheEntity {
    String getId();

    void setId(String id);

    String getLocation();

    void setLocation(String location);

    /**
     * Epoch milliseconds as text, which the screens compare with "now minus one hour".
     */
    String getTime();

    void setTime(String time);

    /**
     * Copies the bean into the row that extends its class and stamps the row as saved now.
     */
    static void fill(CacheEntity row, Object bean, String id, String location) {
        copyFields(bean, row);
        row.setId(id);
        row.setLocation(location);
        row.setTime(String.valueOf(System.currentTimeMillis()));
    }

    /**
     * Copies every field of from's class and its superclasses into to, an instance of that class.
     */
    static void copyFields(Object from, Object to) {
        for (Class<?> type = from.getClass(); type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                field.setAccessible(true);
                try {
                    field.set(to, field.get(from));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
