/*
 * Holds the request code, 1, that goes with an enable-Bluetooth activity request.
 */
package ble.gamegaburi.com.unity_plugin;

// 使用したいstartActivityForResultのrequestCodeを定義しておきます。

public class ActivityResultCodes {
    final static int REQUEST_ENABLE_BT = 1;
}
