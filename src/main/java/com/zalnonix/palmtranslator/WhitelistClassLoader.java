/*
 * Loads classes for code that is defined at run time from bytes. It answers a fixed set of library
 * and application classes from a static name map before asking its parent. The static initializer
 * records those classes by binary name and captures this loader class's protection domain.
 * defineFromBytes defines new classes under that domain, and when those classes refer to a listed
 * class, loadClass returns the same Class object that this file names statically. The no-argument
 * constructor chooses its parent through findParentClassLoader.
 */
package com.zalnonix.palmtranslator;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.JSONPath;
import com.alibaba.fastjson.JSONPathException;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.security.AccessController;
import java.security.PrivilegedAction;
import java.security.ProtectionDomain;
import java.util.HashMap;
import java.util.Map;

public class WhitelistClassLoader extends ClassLoader {
    // classes resolved by their binary name before delegating to the parent
    public static Map<String, Class<?>> preloadedClasses = new HashMap<>();
    /**
     * Shared by every class that defineFromBytes creates; it is fetched inside doPrivileged so
     * that a security manager check does not block the lookup.
     */
    public static ProtectionDomain protectionDomain;

    static {
        protectionDomain = null;
        Class<?>[] classArr = {AMlzL3k6.class, JSONObject.class, JSONArray.class, JSONPath.class, buL8opNH.class, JSONException.class, JSONPathException.class, EcAjLnkd.class, jYbDlkAR.class, ulSrNiqb.class, JpzY8xCZ.class, kzwnriXM.class, TVedXmQT.class, vUHkISxR.class, vTkJx8mS.class, QXLvuvkp.class, ZhIClW6b.class, sErTVeQA.class, m3bkwPhs.class, lknIkxhw.class, UCmXvShM.class, NES6UkuZ.class, f8cbkPJb.class, LvmWjx1k.class, GUs5YJ6L.class, bAbVvW3x.class, ehojXMkT.class, hoWqexRT.class, XkbW6RTb.class, GbTqCTWI.class, wbRslWAu.class, HXeWrDVk.class, bL5fhunW.class, SerializerFeature.class, WYwNveQs.class, U1RSmQsZ.class, PR5LZIjG.class, j5eRZWrL.class, Gt6kuqLI.class, fPdi1ToW.class, NqtnYATQ.class, TCUNTxEv.class, lkkPTbmU.class, sp6VqizH.class, tnG8SpNw.class, Feature.class, pLAzmLUj.class, jpWLYZQU.class, jnXGlxmb.class, YzWhTDri.class, kIqHUjSR.class, nJ81zkmW.class, nLLDclRZ.class, pI3bsU8f.class, A6VmsGNb.class, kRTQzfoW.class};
        protectionDomain = (ProtectionDomain) AccessController.doPrivileged(new PrivilegedAction<Object>() {
            @Override
            public Object run() {
                return WhitelistClassLoader.class.getProtectionDomain();
            }
        });
        // Keys are Class.getName() values, the same binary names that loadClass receives.
        for (Class<?> cls : classArr) {
            preloadedClasses.put(cls.getName(), cls);
        }
    }

    public WhitelistClassLoader(ClassLoader parent) {
        super(parent);
    }

    public WhitelistClassLoader() throws ClassNotFoundException {
        super(findParentClassLoader());
    }

    /**
     * Returns false for bootstrap classes and for classes whose loader is this loader or one of
     * its ancestors; true means the class's loader lies outside this chain.
     */
    public boolean isExternalClass(Class<?> cls) {
        ClassLoader classLoader = cls.getClassLoader();
        if (classLoader == null) {
            return false;
        }
        ClassLoader loader = this;
        while (loader != null) {
            if (loader != classLoader) {
                loader = loader.getParent();
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public Class<?> loadClass(String str, boolean z) throws ClassNotFoundException {
        // A map hit skips parent delegation and the resolve flag, so a listed name always yields
        // the class referenced in the static initializer.
        Class<?> cls = preloadedClasses.get(str);
        if (cls != null) {
            return cls;
        }
        try {
            // Names not in the map follow the standard parent-first lookup.
            return super.loadClass(str, z);
        } catch (ClassNotFoundException e) {
            throw e;
        }
    }

    public Class<?> defineFromBytes(String str, byte[] bArr, int i, int i2) throws ClassFormatError {
        // i is the offset and i2 the length within bArr; defineClass throws if the range or the
        // class bytes are invalid.
        return defineClass(str, bArr, i, i2, protectionDomain);
    }

    // prefers the context class loader when it can see the library classes
    private static ClassLoader findParentClassLoader() {
        // Probes the context loader with AMlzL3k6; if it cannot find that class, or there is no
        // context loader, the loader of AMlzL3k6 itself is used.
        ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
        if (contextClassLoader != null) {
            try {
                contextClassLoader.loadClass(AMlzL3k6.class.getName());
                return contextClassLoader;
            } catch (ClassNotFoundException unused) {
                return AMlzL3k6.class.getClassLoader();
            }
        }
        return AMlzL3k6.class.getClassLoader();
    }
}
