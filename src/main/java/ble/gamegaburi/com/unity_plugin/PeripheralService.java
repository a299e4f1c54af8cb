/*
 * Wraps a GATT service with a public, initially empty map of PeripheralCharacteristic wrappers
 * keyed by string.
 */
package ble.gamegaburi.com.unity_plugin;

import android.bluetooth.BluetoothGattService;

import java.util.HashMap;

public class PeripheralService {
    public BluetoothGattService service;
    public HashMap<String, PeripheralCharacteristic> characteristics = new HashMap<>();

    public PeripheralService(BluetoothGattService service) {
        this.service = service;
    }

}
