/*
 * Turns a plain interface into a SharedPreferences-backed object. create checks the interface,
 * picks a preference file name, and returns a dynamic proxy whose handler reads each call's
 * annotations to decide what to do. The handler first scans the parameter annotations to build a
 * key suffix, the single value to store, and the per-key maps for multi-key writes. It then acts
 * on the method annotation: @Set writes one value, @Get reads one value with the annotation's
 * default, and @MultSet writes several keys in one commit. Nothing is cached, and the preference
 * file is looked up again on each call.
 */
package com.hd.trans.network;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.hd.trans.network.annotation.FileName;
import com.hd.trans.network.annotation.Get;
import com.hd.trans.network.annotation.KeyExtension;
import com.hd.trans.network.annotation.MultSet;
import com.hd.trans.network.annotation.MultSetKeyExtension;
import com.hd.trans.network.annotation.MultSetParam;
import com.hd.trans.network.annotation.Param;
import com.hd.trans.network.annotation.Set;
import com.zalnonix.palmtranslator.ViewStringHelper;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class PreferenceProxy {

    public <T> T create(final Context context, final Class<T> service) {
        if (!service.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        } else if (service.getInterfaces().length > 0) {
            throw new IllegalArgumentException("API interfaces must not extend other interfaces.");
        } else {
            String fileName = ViewStringHelper.newBuilderFrom("preference.").append(service.getSimpleName()).toString();
            String fileNameAnnotation = null;

            if (service.isAnnotationPresent(FileName.class)) {
                fileNameAnnotation = ((FileName) service.getAnnotation(FileName.class)).value();
            }

            if (!TextUtils.isEmpty(fileNameAnnotation)) {
                fileName = fileNameAnnotation;
            }

            final String finalFileName = fileName;

            // The handler captures the context and the file name, and every method call on the
            // returned object goes through invoke.
            return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class[]{service}, new InvocationHandler() {
                public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                    // Methods declared by Object, such as toString, equals and hashCode, run on
                    // the handler itself and never touch preferences.
                    if (method.getDeclaringClass() == Object.class) {
                        return method.invoke(this, args);
                    }

                    Type[] parameterTypes = method.getGenericParameterTypes();
                    // The key suffix is built by appending each @KeyExtension argument in
                    // parameter order. For example, @Set("count") with @KeyExtension arguments
                    // "user" and 7 writes the key countuser7.
                    String keyExtension = "";

                    // index of the first parameter without annotations
                    int firstIndex = -1;
                    Object param = null;
                    boolean hasParam = false;
                    Map<String, Object> multParams = new HashMap();
                    Map<String, String> multKeyParams = new HashMap();

                    Annotation[][] parameterAnnotations = method.getParameterAnnotations();

                    for (int paramIndex = 0; paramIndex < parameterAnnotations.length; ++paramIndex) {
                        Annotation[] annotations = parameterAnnotations[paramIndex];
                        // Set when the parameter has at least one annotation of any kind,
                        // including kinds not handled below.
                        boolean flag = false;
                        Annotation[] currentAnnotations = annotations;
                        int annotationCount = annotations.length;

                        for (int annotationIndex = 0; annotationIndex < annotationCount; ++annotationIndex) {
                            Annotation annotation = currentAnnotations[annotationIndex];
                            flag = true;
                            if (annotation.annotationType().equals(KeyExtension.class)) {
                                keyExtension = ViewStringHelper.newBuilderFrom(keyExtension).append(args[paramIndex]).toString();
                            } else if (annotation.annotationType().equals(Param.class)) {
                                hasParam = true;
                                // Only the first non-null @Param argument is kept. A later @Param
                                // fills in only if the earlier ones were null.
                                if (param == null) {
                                    param = args[paramIndex];
                                }
                            } else if (annotation.annotationType().equals(MultSetKeyExtension.class)) {
                                MultSetKeyExtension etk = (MultSetKeyExtension) annotation;
                                multKeyParams.put(etk.value(), String.valueOf(args[paramIndex]));
                            } else if (annotation.annotationType().equals(MultSetParam.class)) {
                                MultSetParam mup = (MultSetParam) annotation;
                                multParams.put(mup.value(), args[paramIndex]);
                            }
                        }

                        // Records the first parameter with no annotations at all, which serves as
                        // the fallback value.
                        if (!flag && firstIndex == -1) {
                            firstIndex = paramIndex;
                        }
                    }

                    // When no @Param exists, the value is the first unannotated argument, or
                    // argument 0 if every parameter is annotated, even when that argument is a key
                    // extension. If @Param exists but all its arguments were null, param stays
                    // null and nothing is written.
                    if (!hasParam && param == null && args != null && args.length > 0) {
                        param = args[firstIndex == -1 ? 0 : firstIndex];
                    }

                    // Fetched on every call from the application context, in private mode.
                    SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences(finalFileName, Context.MODE_PRIVATE);
                    SharedPreferences.Editor edit;
                    String key;
                    // Annotations are checked in the order @Set, @Get, @MultSet. A method with
                    // none of them does nothing and returns null.
                    if (method.isAnnotationPresent(Set.class)) {
                        edit = sharedPreferences.edit();
                        Set set = method.getAnnotation(Set.class);
                        key = set.value() + keyExtension;
                        // A null value skips both the put and the commit. A value of any type
                        // other than the five listed is not put, but commit still runs. commit
                        // writes synchronously on the calling thread.
                        if (param != null) {
                            if (param instanceof Boolean) {
                                edit.putBoolean(key, (boolean) param);
                            } else if (param instanceof String) {
                                edit.putString(key, (String) param);
                            } else if (param instanceof Integer) {
                                edit.putInt(key, (int) param);
                            } else if (param instanceof Float) {
                                edit.putFloat(key, (float) param);
                            } else if (param instanceof Long) {
                                edit.putLong(key, (long) param);
                            }
                            edit.commit();
                        }
                    } else {
                        if (method.isAnnotationPresent(Get.class)) {
                            Get get = method.getAnnotation(Get.class);
                            key = get.value() + keyExtension;
                            // Only primitive boolean, int, float and long, plus String, are
                            // matched. Boxed return types such as Integer, and any other type,
                            // fall through to the final return null.
                            Type type = method.getGenericReturnType();
                            if (type == Boolean.TYPE) {
                                return sharedPreferences.getBoolean(key, get.defaultBoolean());
                            }

                            if (type == String.class) {
                                return sharedPreferences.getString(key, get.defaultString());
                            }

                            if (type == Integer.TYPE) {
                                return sharedPreferences.getInt(key, get.defaultInt());
                            }

                            if (type == Float.TYPE) {
                                return sharedPreferences.getFloat(key, get.defaultFloat());
                            }

                            if (type == Long.TYPE) {
                                return sharedPreferences.getLong(key, get.defaultLong());
                            }
                        } else {
                            if (method.isAnnotationPresent(MultSet.class)) {
                                edit = sharedPreferences.edit();
                                MultSet set = method.getAnnotation(MultSet.class);
                                // Each key named in @MultSet gets the string form of its matching
                                // @MultSetKeyExtension argument appended, if there is one. It is
                                // written only when a @MultSetParam with the same name was
                                // supplied, so keys without a value are skipped.
                                String[] key3 = set.value();
                                int len = key3.length;

                                for (int i = 0; i < len; ++i) {
                                    String key2 = key3[i];
                                    String realKey = key2;
                                    if (multKeyParams.containsKey(key2)) {
                                        realKey = ViewStringHelper.newBuilderFrom(key2).append(multKeyParams.get(key2)).toString();
                                    }

                                    if (multParams.containsKey(key2)) {
                                        Object value = multParams.get(key2);
                                        if (value instanceof Boolean) {
                                            edit.putBoolean(realKey, (boolean) value);
                                        } else if (value instanceof String) {
                                            edit.putString(realKey, (String) value);
                                        } else if (value instanceof Integer) {
                                            edit.putInt(realKey, (int) value);
                                        } else if (value instanceof Float) {
                                            edit.putFloat(realKey, (float) value);
                                        } else if (value instanceof Long) {
                                            edit.putLong(realKey, (long) value);
                                        }
                                    }
                                }

                                // All the values go out in a single commit.
                                edit.commit();
                            }
                        }
                    }

                    // The result of every write path, and of @Get when the return type is
                    // unmatched.
                    return null;
                }
            });
        }
    }
}
