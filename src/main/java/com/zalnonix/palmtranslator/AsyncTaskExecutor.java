/*
 * Runs background tasks on one shared thread pool that is created on the first call to execute and
 * reused by every later call.
 */
package com.zalnonix.palmtranslator;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class AsyncTaskExecutor 
{
    public static ThreadPoolExecutor executor;

    public static void execute(Runnable runnable)
    {
        // The unlocked check skips the lock once the pool exists; the second check inside the
        // class lock keeps two first callers from each building a pool.
        if(executor == null) 
        {
            synchronized (AsyncTaskExecutor.class) 
            {
                if(executor == null)
                {
                    executor=new ThreadPoolExecutor(
                        4,
                        32,
                        2,
                        TimeUnit.SECONDS,
                        new LinkedBlockingDeque<Runnable>(),
                        new RejectedTaskHandler()
                    ); 
                    // Lets even the four core threads exit after 2 seconds idle, so an unused pool
                    // holds no threads.
                    executor.allowCoreThreadTimeOut(true);
                }
            }
        }
        executor.execute(runnable);
    }
    static
    {
        try
        {
            if(executor != null)
            {
                executor.allowCoreThreadTimeOut(true);
            }
        }
        catch(Throwable e)
        {
            ViewUtils.logError(e);
        }
    }
}
