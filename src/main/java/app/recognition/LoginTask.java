/*
 * Background task that posts a device login request to the recognition service, sending the
 * credentials' salt as access_key, the first string argument as dk and type offline. Any failure
 * is swallowed, and the result is always null.
 */
package app.recognition;

import android.os.AsyncTask;

import com.bumptech.glide.c_2;
import com.music.audioplayer.playmp3music.helpers.recognizer.utils.ServerAddress;

import java.util.HashMap;

import recognizer.RecognizerConfig;

public final class LoginTask extends AsyncTask {

        /**
         * Must be set before execute; if it is null, the lookup throws inside the try and no
         * request is sent.
         */
        public RecognizerConfig credentials;

    @Override
    public Object doInBackground(Object[] args) {
        String[] strArr = (String[]) args;
        try {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("access_key", credentials.salt);
            hashMap.put("dk", strArr[0]);
            hashMap.put("type", "offline");
            c_2.m(ServerAddress.of("https://api.acrcloud.com/v1/devices/login"), hashMap, 5000);
        } catch (Exception ignored) {
        }
        return null;
    }

    @Override
    public void onPostExecute(Object arg) {
        Void result = (Void) arg;
        // Calls onPreExecute again once the background work ends, ignoring the null result.
        onPreExecute();
    }
}
