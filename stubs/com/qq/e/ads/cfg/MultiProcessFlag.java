package com.qq.e.ads.cfg;

/**
 * Stand-in for the primary ad network SDK: whether the app shows ads from several processes.
 */
public class MultiProcessFlag {
    private static boolean multiProcess;

    public static boolean isMultiProcess() {
        return multiProcess;
    }

    public static void setMultiProcess(boolean multiProcess) {
        MultiProcessFlag.multiProcess = multiProcess;
    }
}
