package com.calvoria.ij.h.util;

import android.content.Context;

/**
 * Looks up the app's resource ids by name through reflection on its R classes.
 */
public class ResoureExchange {
    private static ResoureExchange instance;

    private final String packageName;

    private ResoureExchange(String packageName) {
        this.packageName = packageName;
    }

    /**
     * The first context's package name is kept for the process; later contexts are ignored.
     */
    public static synchronized ResoureExchange getInstance(Context context) {
        if (instance == null) {
            instance = new ResoureExchange(context.getPackageName());
        }
        return instance;
    }

    /**
     * The value of the field {@code name} of the app's R.id class; a missing class is reported as
     * a NoSuchFieldException.
     */
    public int getIdId(String name) throws IllegalAccessException, NoSuchFieldException {
        Class<?> idClass;
        try {
            // R$id is the binary name of the nested class R.id.
            idClass = Class.forName(packageName + ".R$id");
        } catch (ClassNotFoundException e) {
            NoSuchFieldException ex = new NoSuchFieldException(packageName + ".R$id." + name);
            ex.initCause(e);
            throw ex;
        }
        // The field is static, so null is passed as the instance.
        return idClass.getField(name).getInt(null);
    }
}
