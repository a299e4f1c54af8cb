/*
 * Pairs a GATT characteristic with a public map of its descriptors keyed by string. The map starts
 * empty and is filled by whoever holds the wrapper.
 */
package ble.gamegaburi.com.unity_plugin;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

import java.util.HashMap;

public class PeripheralCharacteristic {
    public BluetoothGattCharacteristic characteristic;
    public HashMap<String, BluetoothGattDescriptor> descriptors = new HashMap<String, BluetoothGattDescriptor>();

    public PeripheralCharacteristic(BluetoothGattCharacteristic characteristic) {
        this.characteristic = characteristic;
    }


}
