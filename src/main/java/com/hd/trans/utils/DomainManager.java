/*
 * Holds candidate hosts for each backend service, probes them in the background with HEAD
 * requests, and serves the first host that answered correctly, or the first listed host if none
 * has. Callers set the product id, scheme and target services, then start a test. In
 * startDomainTestAsyn, one DomainTestTask per target runs on a thread pool, walks that service's
 * hosts in order through isDomainValid2 and stores the first success in mDomainsTested. A latch
 * fires the listener once every task has run. getDomainUrl and isHasDomain read that shared map.
 */
package com.hd.trans.utils;

import android.util.Pair;
import android.util.SparseArray;

import com.hd.trans.framework.tools.ThreadPoolWrapper;
import com.hd.trans.network.HeaderInterceptor;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * <p>
 * 域名管理工具类
 * <p>
 * a.初始化 {@link #setDomainTargets(Domain...)} ，设置需要主动获取域名的子项
 * <p>
 * a1.设置是否使用https   {@link #setHttps(boolean)}
 * <p>
 * b.异步,设置匹配结束监听
 * <p>
 * b1.按顺序匹配 {@link #startDomainTest(OnFinishListener)}
 * <p>
 * b2.并发匹配 {@link #startDomainTestAsyn(OnFinishListener)}
 * <p>
 * c.获取单个子项域名 {@link #getDomainUrl(Domain)}
 */
public enum DomainManager {
    INSTANCE;

    /**
     * Candidate lists keyed by Domain ordinal. Every entry but the last is a host without scheme,
     * tried in order. The last entry is the machine id expected in the x-machineid response
     * header, and an empty one means only the status code is checked. Every Domain constant needs
     * a list here, because lookups do not handle a missing key.
     */
    private final SparseArray<ArrayList<String>> mDomains = new SparseArray<>();
    /**
     * Services to probe. setDomainTargets replaces this list, and each run copies it at its start.
     */
    private final ArrayList<Domain> mDomainsTarget = new ArrayList<>();
    /**
     * Working URL per ordinal, stored as (scheme plus host, true). It is concurrent because pool
     * threads write it while callers read.
     */
    private final ConcurrentHashMap<Integer, Pair<String, Boolean>> mDomainsTested = new ConcurrentHashMap<>();

    /**
     * Time of the last probe for each full URL, used for the 5-second cooldown.
     */
    private final HashMap<String, Long> mDomainsUrls = new HashMap<>();
    /**
     * Built on the first probe and reused after that.
     */
    private OkHttpClient client;
    private String productId;
    /**
     * Chooses the scheme put before every host, both in probes and in the getDomainUrl fallback.
     */
    private boolean isHttps = true;

    /**
     * Only the ordinal is used as a key, so each constant is tied to its list by position through
     * the constructor.
     */
    public enum Domain {
        app_xunjiepdf_com,/*0*/
        xunjieoss_xunjiepdf_com,/*1*/
        api_shoujihuifu_com,/*2*/
        user_api_hudunsoft_com,/*3*/
        voice_xunjiepdf_com,/*4*/
        tj_huduntech_com,/*5*/
        kuaishouapi_yiyongcad_com,/*6*/
        xiaomaai_zalnonix_com,/*7*/
        api_xunjietupian_com/*8*/
    }

    DomainManager() {
        // 第一个默认域名如果其余所有域名都无法使用则获取这个
        // 最后一项为需要校验的机器id，为空则不校验
        Domain app_xunjiepdf_com = Domain.app_xunjiepdf_com;
        // Keys are appended in ascending ordinal order, which is the cheap path for
        // SparseArray.append.
        mDomains.append(app_xunjiepdf_com.ordinal(), new ArrayList<String>(Arrays.asList(
                "app.primary.example"
                , "app2.mirror-one.example"
                , "app2.mirror-two.example"
                , "20-201"
        )));

        Domain xunjieoss_xunjiepdf_com = Domain.xunjieoss_xunjiepdf_com;
        mDomains.append(xunjieoss_xunjiepdf_com.ordinal(), new ArrayList<>(Arrays.asList(
                "oss.primary.example"
                , "oss2.mirror-one.example"
                , "oss2.mirror-two.example"
                , "20-201"
        )));

        Domain api_shoujihuifu_com = Domain.api_shoujihuifu_com;
        mDomains.append(api_shoujihuifu_com.ordinal(), new ArrayList<>(Arrays.asList(
                "h5.site-b.example"
                , "api2.mirror-one.example"
                , "api2.mirror-two.example"
                , "20-201"
        )));

        Domain user_api_hudunsoft_com = Domain.user_api_hudunsoft_com;
        mDomains.append(user_api_hudunsoft_com.ordinal(), new ArrayList<>(Arrays.asList(
                "user.api.site-c.example"
                , "user2.mirror-one.example"
                , "user2.mirror-two.example"
                , "20-201"
        )));

        Domain voice_xunjiepdf_com = Domain.voice_xunjiepdf_com;
        mDomains.append(voice_xunjiepdf_com.ordinal(), new ArrayList<>(Arrays.asList(
                "voice.primary.example"
                , "voice2.mirror-one.example"
                , "voice2.mirror-two.example"
                , "20-201"
        )));

        Domain tj_huduntech_com = Domain.tj_huduntech_com;
        mDomains.append(tj_huduntech_com.ordinal(), new ArrayList<>(Arrays.asList(
                "tj.site-d.example"
                , "tj2.mirror-one.example"
                , "tj2.mirror-two.example"
                , ""
        )));

        Domain kuaishouapi_yiyongcad_com = Domain.kuaishouapi_yiyongcad_com;
        mDomains.append(kuaishouapi_yiyongcad_com.ordinal(), new ArrayList<>(Arrays.asList(
                "kuaishouapi.site-e.example"
                , "kuaishouapi2.mirror-one.example"
                , "kuaishouapi2.mirror-two.example"
                , ""
        )));

        Domain xiaomaai_zalnonix_com = Domain.xiaomaai_zalnonix_com;
        mDomains.append(xiaomaai_zalnonix_com.ordinal(), new ArrayList<>(Arrays.asList(
                "ai.site-f.example"
                , "ai.mirror-one.example"
                , "ai.mirror-two.example"
                , "20-201"
        )));

        Domain api_xunjietupian_com = Domain.api_xunjietupian_com;
        mDomains.append(api_xunjietupian_com.ordinal(), new ArrayList<>(Arrays.asList(
                "iconvert-api.site-g.example"
                , "iconvert-api.mirror-one.example"
                , "iconvert-api.mirror-two.example"
                , "20-201"
        )));

    }

    public interface OnFinishListener {
        void onFinish();
    }

    /**
     * Replaces the previous targets rather than adding to them.
     */
    public void setDomainTargets(Domain... domains) {
        mDomainsTarget.clear();
        Collections.addAll(mDomainsTarget, domains);
    }

    /**
     * 单个任务子项是否存在有效域名
     *
     * @param domain {@link #getDomainUrl(Domain)}
     */
    public boolean isHasDomain(Domain domain) {
        // True only after a probe has succeeded; the default first host from getDomainUrl does not
        // count.
        return mDomainsTested.get(domain.ordinal()) != null;
    }

    /**
     * 获取域名成功的子项url
     * <p>true 有效域名，false 非有效域名(这种情况是默认域名)
     *
     * @param domain {@link Domain}
     */
    public Pair<String, Boolean> getDomainUrl(Domain domain) {
        Pair<String, Boolean> result = mDomainsTested.get(domain.ordinal());

        if (result == null) {
            // 如果没有测试过域名的话，获取第一条域名使用
            result = new Pair<>((isHttps ? "https://" : "http://") + mDomains.get(domain.ordinal()).get(0), false);
        }

        return result;
    }

    /**
     * Sends a HEAD request to /health over HttpURLConnection with a 3 * 10 * 1000 = 30000 ms
     * connect timeout, sending the product id and the target host as headers.
     */
    private boolean isDomainValid(String domain, String productId, String machineId) {
        String url = domain + "/health";

        HttpURLConnection connection = null;
        boolean result = false;

        try {
            URL url1 = new URL(url);

            connection = (HttpURLConnection) url1.openConnection();
            connection.setConnectTimeout(3 * 10 * 1000);
            connection.setRequestMethod("HEAD");
            connection.setRequestProperty("X-Product", productId);
            connection.setRequestProperty("X-Domain", url1.getHost());
            connection.connect();

            // getResponseCode sends the request. Both branches require 200, and with a machine id
            // the header must also match it. Any IOException gives false, and the connection is
            // closed in finally.
            int ret = connection.getResponseCode();
            // 为空则只校验响应码
            if (machineId.isEmpty()) {
                if (HttpURLConnection.HTTP_OK == ret) {
                    result = true;
                }

                return result;
            }

            // 主动获取的时候判断机器id是否一致
            String headMachineId = connection.getHeaderField("x-machineid");

            if (HttpURLConnection.HTTP_OK == ret && headMachineId != null && headMachineId.equals(machineId)) {
                result = true;
            }

            return result;
        }
        catch (IOException e) {
            e.printStackTrace();
        }
        finally {
            if (null != connection) {
                connection.disconnect();
            }
        }

        return result;
    }

    /**
     * @param domain    带协议头的域名
     */
    private boolean isDomainValid2(String domain, String productId, String machineId, boolean isHealth) {
        // A URL probed less than 5000 ms ago returns false without a request and without renewing
        // its timestamp. The time is stored before the request, so a failed probe also starts the
        // cooldown, and a second run within 5 seconds skips those hosts.
        if (mDomainsUrls.containsKey(domain)) {
            // 冷却时间
            if (System.currentTimeMillis() - mDomainsUrls.get(domain) < 5000L) {
                return false;
            }
        }

        mDomainsUrls.put(domain, System.currentTimeMillis());

        String url = isHealth ? domain + "/health" :
                domain + "/";

        Request.Builder builder = new Request.Builder();
        builder.url(url);
        builder.method("HEAD", null);

        Request request = builder.build();

        boolean result = false;

        // Created lazily with 3-second connect and read timeouts, so an unreachable host costs a
        // few seconds before the next candidate is tried.
        if (null == client){
            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
            clientBuilder.connectTimeout(3, TimeUnit.SECONDS);
            clientBuilder.readTimeout(3, TimeUnit.SECONDS);
            clientBuilder.addInterceptor(new HttpLoggingInterceptor());
            clientBuilder.addInterceptor(new HeaderInterceptor(true));
            client = clientBuilder.build();
        }

        try {
            Call call = client.newCall(request);
            Response response = call.execute();
            int ret = response.code();

            if (machineId.isEmpty()) {
                if (HttpURLConnection.HTTP_OK == ret) {
                    result = true;
                }

                return result;
            }

            // 主动获取的时候判断机器id是否一致
            String headMachineId = response.headers().get("x-machineid");
            // A missing header becomes an empty string so equals can run; on this path it can
            // never match, since the id is non-empty here.
            if (headMachineId == null) {
                headMachineId = "";
            }

            if (HttpURLConnection.HTTP_OK == ret && headMachineId.equals(machineId)) {
                result = true;
            }

        }
        catch (Exception e) {
        }

        // Any exception, timeouts included, leaves the result false.
        return result;
    }

    /**
     * url顺序匹配的方式
     */
    @Deprecated
    public void startDomainTest(final OnFinishListener finishListener) {
        // Runs on one new thread and walks the targets in order, trying each host in turn and
        // stopping at the first valid one per service. Services that already have a host are
        // skipped.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                for (Domain domain : new ArrayList<>(mDomainsTarget)) {
                    if (isHasDomain(domain)) {
                        continue;
                    }

                    ArrayList<String> urls = mDomains.get(domain.ordinal());
                    String machineId = urls.get(urls.size() - 1);
                    boolean isHealth = needHealth(domain.ordinal());

                    // 依次尝试各域名，取第一个有效的
                    for (int i = 0; i < urls.size() - 1; i++) {
                        // The loop ends at size() - 1, so the trailing machine id is never tried
                        // as a host.
                        String url = (isHttps ? "https://" : "http://") + urls.get(i);
                        if (isDomainValid2(url, productId, machineId, isHealth)) {
                            mDomainsTested.put(domain.ordinal(), new Pair<>(url, true));
                            break;
                        }
                    }
                }
                // The listener runs on this background thread, not on the caller's thread.
                if (finishListener != null) {
                    finishListener.onFinish();
                }
            }
        });
        thread.start();
    }

    /**
     * 域名异步匹配
     */
    public void startDomainTestAsyn(final OnFinishListener finishListener) {
        Thread thread = new Thread(() -> {
            // The latch starts at the number of targets. With no targets, await returns at once
            // and the listener fires immediately.
            ArrayList<Domain> domains = new ArrayList<>(mDomainsTarget);
            CountDownLatch latch = new CountDownLatch(domains.size());
            for (Domain domain : domains) {
                ThreadPoolWrapper.getInstance().excuseDownloadThread(new DomainTestTask(domain, latch));
            }
            try {
                // Blocks only this helper thread. If it is interrupted, the listener is still
                // called, possibly before the tasks finish.
                latch.await();
            }
            catch (InterruptedException e) {
                e.printStackTrace();
            }
            if (finishListener != null) {
                finishListener.onFinish();
            }
        });
        thread.start();
    }

    /**
     * One service is probed at the root path; all others use /health.
     */
    private boolean needHealth(int index) {
        if (Domain.tj_huduntech_com.ordinal() == index) {
            return false;
        }
        return true;
    }

    public void setHttps(boolean https) {
        this.isHttps = https;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    /**
     * Probe for one service in the concurrent run. It shares the enum's maps with the other tasks
     * running at the same time.
     */
    public class DomainTestTask implements Runnable {
        public Domain domain;
        public CountDownLatch latch;

        public DomainTestTask(Domain domain, CountDownLatch latch) {
            super();
            this.domain = domain;
            this.latch = latch;
        }

        @Override
        public void run() {
            if (!isHasDomain(domain)) {
                ArrayList<String> urls = mDomains.get(domain.ordinal());
                String machineId = urls.get(urls.size() - 1);
                boolean isHealth = needHealth(domain.ordinal());

                // 依次尝试各域名，取第一个有效的
                for (int i = 0; i < urls.size() - 1; i++) {
                    String url = (isHttps ? "https://" : "http://") + urls.get(i);
                    if (isDomainValid2(url, productId, machineId, isHealth)) {
                        mDomainsTested.put(domain.ordinal(), new Pair<>(url, true));
                        break;
                    }
                }
            }

            // Counts down whether a host was found or the service was skipped, so the waiting
            // thread is freed once every task has run.
            latch.countDown();
        }
    }
}
