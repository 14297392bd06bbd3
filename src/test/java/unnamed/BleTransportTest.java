package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;

/**
 * The BLE chunk transports' frames (what one side writes, the other reads back), and the scan side on
 * Robolectric's Bluetooth, where a scan finds no device.
 */
@RunWith(AppTestRunner.class)
public class BleTransportTest {
    /** The SDK's context (the BLE state's scan manager is made on it) and the Bluetooth permissions. */
    @org.junit.Before
    public void setUp() {
        Application application = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(application).grantPermissions("android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT");
        Shadows.shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        SdkContext.contextRef.reference = new java.lang.ref.WeakReference<>(application);
    }

    @Test
    public void aScanFindsNoDeviceAndStops() {
        BleSharedState.startScan(null);
        assertEquals("", BleSharedState.bluetoothHolder.helper);
        assertTrue(BleSharedState.devices.isEmpty());
        assertTrue(BleSharedState.bluetoothHolder.scope.isEmpty());
        // A command for a device the scan did not find is not sent.
        assertEquals(false, BleSharedState.sendCommand(new BleDeviceScanWiFiCommand("N1", RequestType.WIFI_SCAN)));
        new BleScanStopTask().invoke(null, null);
        assertNull(BleSharedState.bluetoothHolder.helper);
    }

    @Test
    public void aSlidingWindowConnectionLogsInSendsItsWindowAndMovesOnWithEachAck() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        BleGattClient client = new BleGattClient(application, BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55"));
        client.connected = true;
        client.mtu = 20;
        DeviceConnection connection = new DeviceConnection(client);
        java.util.List<byte[]> written = java.util.Collections.synchronizedList(new ArrayList<>());
        java.util.List<String> messages = java.util.Collections.synchronizedList(new ArrayList<>());
        DelegatingHandler handler = (DelegatingHandler) connection.transporter.sender;
        connection.transporter.sender = new ChunkSender() {
            @Override
            public boolean send(byte[] frame) {
                written.add(frame);
                return true;
            }

            @Override
            public void onMessage(byte[] message) {
                messages.add(new String(message, StandardCharsets.UTF_8));
                handler.onMessage(message);
            }
        };
        java.util.List<DeviceInterface> changed = new ArrayList<>();
        connection.addListener(changed::add);
        // The device's login acknowledgement, in chunk frames as notifications.
        ChunkCodec device = new ChunkCodec();
        TransporterCallback callback = new TransporterCallback(connection, 0);
        byte[] ack = "ack:login/v1\n{\"status\":\"ok\",\"deviceId\":\"N1\",\"supported\":[\"req:sta_scan/v2\"]}".getBytes(StandardCharsets.UTF_8);
        for (byte[] frame : device.encode(ack, 20)) {
            callback.onDataReceived(client, frame);
        }
        for (long deadline = System.currentTimeMillis() + 5000; connection.getSerialNumber() == null && System.currentTimeMillis() < deadline; ) {
            Thread.sleep(20);
        }
        assertEquals("N1", connection.getSerialNumber());
        assertEquals(java.util.List.of("req:sta_scan/v2"), connection.getSupportedFeatures());
        assertEquals(1, changed.size());
        // Each chunk of it was acknowledged.
        for (long deadline = System.currentTimeMillis() + 2000; written.size() < 5 && System.currentTimeMillis() < deadline; ) {
            Thread.sleep(20);
        }
        assertEquals(-9, written.get(0)[0]);
        // A command of seven chunks: the window (five) goes out, the rest once the window is acknowledged.
        written.clear();
        assertTrue(connection.sendMessage(new BleDeviceScanWiFiCommand("N1", RequestType.WIFI_SCAN_V2).getPayload() + " ".repeat(90)));
        for (long deadline = System.currentTimeMillis() + 2000; written.size() < 5 && System.currentTimeMillis() < deadline; ) {
            Thread.sleep(20);
        }
        Thread.sleep(30);
        java.util.List<byte[]> window = new ArrayList<>(written.subList(0, 5));
        for (byte[] frame : window) {
            assertEquals(-10, frame[0]);
        }
        assertEquals(7, connection.transporter.sentChunks.size());
        written.clear();
        for (byte[] frame : window) {
            callback.onDataReceived(client, new byte[]{-9, frame[1]});
        }
        for (long deadline = System.currentTimeMillis() + 2000; written.size() < 2 && System.currentTimeMillis() < deadline; ) {
            Thread.sleep(20);
        }
        assertEquals(2, connection.transporter.sentChunks.size());
        assertEquals(-10, written.get(0)[0]);
        connection.transporter.ackJob.cancel(null);
    }

    @Test
    public void aReliableConnectionReadsTheDevicesChunksAcksThemAndSendsOneChunkPerAck() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        BleGattClient client = new BleGattClient(application, BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:66"));
        client.connected = true;
        client.mtu = 30;
        ReliableConnection connection = new ReliableConnection(client);
        java.util.List<byte[]> written = java.util.Collections.synchronizedList(new ArrayList<>());
        connection.transporter.transport = new ChunkSender() {
            @Override
            public boolean send(byte[] frame) {
                written.add(frame);
                return true;
            }

            @Override
            public void onMessage(byte[] message) {
            }
        };
        // The device sends its login acknowledgement as nibble-coded chunks of 20 bytes.
        byte[] ack = "ack:login/v1\n{\"status\":\"ok\",\"deviceId\":\"N2\",\"supported\":[]}".getBytes(StandardCharsets.UTF_8);
        byte[] nibbles = new byte[ack.length * 2];
        for (int i = 0; i < ack.length; i++) {
            nibbles[2 * i] = (byte) ((ack[i] & 15) | 128);
            nibbles[2 * i + 1] = (byte) (((ack[i] >> 4) & 15) | 144);
        }
        TransporterCallback callback = new TransporterCallback(connection, 1);
        int chunks = 0;
        for (int offset = 0; offset < nibbles.length; offset += 20, chunks++) {
            byte[] data = java.util.Arrays.copyOfRange(nibbles, offset, Math.min(offset + 20, nibbles.length));
            callback.onDataReceived(client, ChunkFrames.encode(new DataChunk(nibbles.length, offset, data.length, chunks, data)));
        }
        assertEquals("N2", connection.getSerialNumber());
        for (long deadline = System.currentTimeMillis() + 2000; written.size() < chunks && System.currentTimeMillis() < deadline; ) {
            Thread.sleep(20);
        }
        assertEquals(chunks, written.size());
        assertEquals(-8, written.get(0)[0]);
        // A message goes out one chunk at a time: the next after the device acknowledges the first.
        written.clear();
        assertTrue(connection.sendMessage("req:device_status/v1\n{}"));
        for (long deadline = System.currentTimeMillis() + 2000; written.isEmpty() && System.currentTimeMillis() < deadline; ) {
            Thread.sleep(20);
        }
        DataChunk first = UrlHelpersKt.decodeFrame(written.get(0));
        assertEquals(0, first.offset);
        callback.onDataReceived(client, ChunkFrames.encodeAck(first));
        for (long deadline = System.currentTimeMillis() + 2000; connection.transporter.sendQueue.getCount() > 1 && System.currentTimeMillis() < deadline; ) {
            Thread.sleep(20);
        }
        Thread.sleep(50);
        assertEquals(first.size, UrlHelpersKt.decodeFrame(written.get(written.size() - 1)).offset);
        connection.transporter.sendJob.cancel(null);
    }
}
