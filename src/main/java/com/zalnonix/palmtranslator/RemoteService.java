/*
 * Binder interface whose abstract Stub extends android.os.Binder. Its Proxy2 only wraps a remote
 * IBinder and hands it back from asBinder, and DEFAULT_CODE is 0.
 */
package com.zalnonix.palmtranslator;

public interface RemoteService extends android.os.IInterface
{

    public static abstract class Stub extends android.os.Binder implements com.zalnonix.palmtranslator.RemoteService
    {

        public static class Proxy2 implements com.zalnonix.palmtranslator.RemoteService
        {
            public android.os.IBinder remote;

            public Proxy2(android.os.IBinder remote)
            {
                this.remote = remote;
            }

            @Override
            public android.os.IBinder asBinder()
            {
                return remote;
            }

        }

        public static final int DEFAULT_CODE = 0;
    }

}
