/*
 * Keeps recognition state in public fields and acts on it. createDeviceId reads config and returns
 * either the MAC string from getMacAddress or an MD5 hex digest of a seed built from the time, the
 * secret and a random number. stop cancels the worker and the shared RecognizerManager. sendResult
 * wraps a RecognitionResult in a Message for handler.
 */
package recognizer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Message;
import android.support.v4.media.session.m_2;
import android.telephony.TelephonyManager;

import manager.RecognizerManager;
import listener.RecognitionListener;
import worker.RecognizerWorker;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.security.MessageDigest;
import java.util.Enumeration;

public final class RecognizerActivity extends Activity {
    /**
     * stop sets this to false only after the manager stops without throwing.
     */
    public boolean recognizing;
    public RecognitionListener listener;
    public RecognizerConfig config;
    /**
     * Current worker; stop flags it cancelled and then drops the reference.
     */
    public RecognizerWorker worker;
    /**
     * Receives the Message objects built by sendResult.
     */
    public m_2 handler;

    /**
     * Returns the MAC of the interface that owns the first non-loopback address found, as
     * upper-case hex pairs joined by colons. For example, bytes 0x0A and 0xFF give "0A:FF".
     * Returns null when no such address exists or the lookup throws, for instance because the
     * hardware address is null.
     */
    public static String getMacAddress() {
        String macSerial = null;
        InetAddress ip = null;
        try {
            line:
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface nif = en.nextElement();// 得到每一个网络接口绑定的所有ip
                for (Enumeration<InetAddress> inet = nif.getInetAddresses(); inet.hasMoreElements(); ) {
                    InetAddress address = inet.nextElement();
                    if (!address.isLoopbackAddress()) {// 找一个非回路地址
                        ip = address;
                        // The labelled break leaves both loops at the first match, so later
                        // addresses and interfaces are never examined.
                        break line;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (ip == null) return null;
        try {
            NetworkInterface ne = NetworkInterface.getByInetAddress(ip);
            byte[] mac = ne.getHardwareAddress();
            StringBuffer sb = new StringBuffer("");
            for (int i = 0; i < mac.length; i++) {
                if (i != 0) {
                    sb.append(":");
                }
                // Masking with 0xFF turns a signed byte such as -1 into 255, giving "ff" instead
                // of a sign-extended "ffffffff".
                String s = Integer.toHexString(mac[i] & 0xFF);// 将二进制转化为16进制
                // 0 + s is string concatenation. It pads a one-digit value such as "a" to "0a", so
                // every pair has two characters.
                sb.append(s.length() == 1 ? 0 + s : s);
            }
            macSerial = sb.toString().toUpperCase(); // 得到mac地址
        } catch (Exception e) {
            // no interface or hardware address available
        }
        return macSerial;
    }

    /**
     * Returns "" when config.context is null. If a MAC is found, it returns that MAC unhashed.
     * Otherwise it returns the lowercase MD5 hex of the concatenated time, accessSecret and random
     * double.
     */
    public final String createDeviceId() {
        String deviceId = "";
        try {
            Context context = this.config.context;
            if (context == null) {
                return "";
            }
            TelephonyManager tm = (TelephonyManager) ((ContextWrapper) context).getBaseContext().getSystemService(Context.TELEPHONY_SERVICE);
            String macAddress = getMacAddress();
            // a known MAC address is used as the id as it is
            if (macAddress != null) {
                return macAddress;
            }
            deviceId += System.currentTimeMillis() + config.accessSecret + Math.random();
        } catch (Exception e) {
            // A failure in the lookup above still produces a seed built the same way, so the
            // hashing step below runs on it.
            deviceId = System.currentTimeMillis() + config.accessSecret + Math.random();
        }
        try {
            MessageDigest digest;
            digest = MessageDigest.getInstance("MD5");
            digest.update(deviceId.getBytes());
            byte[] messageDigest = digest.digest();
            StringBuilder sb = new StringBuilder(messageDigest.length * 2);
            for (byte b : messageDigest) {
                // 255 & b maps the byte to the range 0 to 255. Values below 16, such as 7, get a
                // leading "0", so each of the 16 digest bytes yields two digits and the result has
                // 32 characters.
                int i = 255 & b;
                if (i < 16) {
                    sb.append("0");
                }
                sb.append(Integer.toHexString(i));
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * The cancel flag is set before the field is cleared, because after worker = null there is no
     * reference left to set it through. If the shared manager is null or its stop throws, the
     * exception is printed and recognizing keeps its old value.
     */
    public final void stop() {
        try {
            if (worker != null) {
                worker.cancelled = true;
                worker = null;
            }

            RecognizerManager client = RecognizerManager.instance;
            client.stop();

            recognizing = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void sendResult(RecognitionResult result) {
        try {
            Message msg = new Message();
            msg.obj = result;
            // The result travels in obj with what fixed at 1001. If handler is null, the call
            // throws inside the try and the result is dropped after the stack trace prints.
            msg.what = 1001;
            handler.sendMessage(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
