/*
 * Reads text assets line by line, and passes the OAID that the identifier SDK reports on to a
 * callback supplied by the caller. readAsset is static and uses no instance state. The SDK calls
 * onSupport through IIdentifierListener, and onSupport forwards the id only when a callback was
 * given.
 */
package com.zalnonix.palmtranslator;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class CipherUtil implements IIdentifierListener {
    public static final String TAG = "CipherUtil";
    public static final String key;

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        key = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public OaidCallback callback;

    public boolean initialized=false;

    public CipherUtil(OaidCallback callback) {
        this.callback = callback;
    }

    /**
     * 读取asset文件
     *
     */
    public static String readAsset(Context context, String file) {
        StringBuilder builder = new StringBuilder();
        try {
            InputStream fis = context.getAssets().open(file);
            BufferedReader turtle = new BufferedReader(new InputStreamReader((fis)));
            String line ;
            // Each line gets a trailing newline, so the result ends with one even when the asset
            // does not. If opening or reading fails, the method returns an empty string and drops
            // any text read so far.
            while ((line = turtle.readLine()) != null) {
                builder.append(line).append('\n');
            }
        } catch (IOException e) {
            return "";
        }
        return builder.toString();
    }

    @Override
    public void onSupport(IdSupplier idSupplier) {
        String oaid = idSupplier.getOAID();
        // With a null callback the reported id is dropped without any error.
        if (callback != null) {
            callback.onOaid(oaid);
        }
    }

    public interface OaidCallback {
        void onOaid(String value);
    }
}
