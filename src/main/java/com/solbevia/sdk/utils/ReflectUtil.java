package com.solbevia.sdk.utils;

import java.lang.reflect.Field;

/**
 * Reflection access to fields that a class does not expose.
 */
public class ReflectUtil {

    /**
     * Sets the named field, declared on the object's class or any superclass, whatever its
     * visibility. Returns false (and logs) when the field is missing or cannot be set.
     */
    public static boolean setFieldValue(Object target, String fieldName, Object value) {
        // Walks from the runtime class up to Object, so a field redeclared in a subclass is the
        // one that gets set, hiding the superclass's field of the same name.
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(fieldName);
                field.setAccessible(true);
                field.set(target, value);
                return true;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (Exception e) {
                // Any other failure, such as a value of the wrong type for the field, ends the
                // search here instead of going on to the superclasses.
                LogUtils.e("setFieldValue " + fieldName + ": " + e);
                return false;
            }
        }
        LogUtils.e("setFieldValue: no field " + fieldName + " in " + target.getClass().getName());
        return false;
    }
}
