package com.obriren.android.Dragon.cc;

/** Automatically generated file. DO NOT MODIFY */
public final class Manifest {
    public static final class permission {
        /**
         * Permission name kept as a constant string; its value is used exactly as written.
         */
        public final static String C2D_MESSAGE = "com.amazonaws.unity.permission.C2D_MESSAGE";
    }
}
