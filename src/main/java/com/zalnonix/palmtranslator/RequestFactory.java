/*
 * Builds a per-method request description from a reflected service method. Builder reads the
 * method's annotations, generic parameter types and parameter annotations once in its constructor.
 * parseHttpMethodAndPath then records the HTTP verb, whether a body is allowed, the relative URL
 * and the placeholder names found in it, while validateParameterType rejects parameter types that
 * cannot be resolved. RequestFactory's constructor copies the builder's state, taking the base URL
 * from the builder's provider, so the builder must be fully filled in before it is passed.
 */
package com.zalnonix.palmtranslator;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class RequestFactory {
   public final Method method;
   public final HttpUrl baseUrl;
   public final String httpMethod;
   public final String relativeUrl;
   public final Headers headers;
   public final MediaType body;
   public final boolean hasBody;
   public final boolean isFormEncoded;
   public final boolean isMultipart;
   public final JsonTypeAdapter<?>[] parameterHandlers;
   public final boolean isSuspend;

   /**
    * Fields are assigned by reference, so the headers object and the handler array are the same
    * instances the builder holds.
    */
   public RequestFactory(RequestFactory.Builder builder) {
      this.method = builder.method;
      this.baseUrl = builder.retrofit.baseUrl;
      this.httpMethod = builder.httpMethod;
      this.relativeUrl = builder.relativeUrl;
      this.headers = builder.headers;
      this.body = builder.body;
      this.hasBody = builder.hasBody;
      this.isFormEncoded = builder.isFormEncoded;
      this.isMultipart = builder.isMultipart;
      this.parameterHandlers = builder.parameterHandlers;
      this.isSuspend = builder.isSuspend;
   }

   public static final class Builder {
      public boolean isSuspend;
      public final InstanceProvider retrofit;
      public final Method method;
      public final Annotation[] methodAnnotations;
      public final Annotation[][] parameterAnnotations;
      public final Type[] parameterTypes;
      public static final Pattern PARAM_URL_REGEX = Pattern.compile("");
      public static final Pattern PARAM_NAME_REGEX = Pattern.compile("");
      public String httpMethod;
      public boolean gotField;
      public boolean gotPart;
      public boolean gotBody;
      public boolean gotPath;
      public boolean gotQuery;
      public boolean gotQueryName;
      public boolean gotQueryMap;
      public boolean gotUrl;
      public String relativeUrl;
      public Headers headers;
      public MediaType body;
      public boolean isFormEncoded;
      public boolean isMultipart;
      public boolean hasBody;
      /**
       * Null until parseHttpMethodAndPath runs with a non-empty path; once set, it keeps insertion
       * order and holds no duplicates.
       */
      public Set<String> relativeUrlParamNames;
      public JsonTypeAdapter<?>[] parameterHandlers;

      public Builder(InstanceProvider retrofit, Method method) {
         this.retrofit = retrofit;
         this.method = method;
         this.methodAnnotations = method.getAnnotations();
         this.parameterTypes = method.getGenericParameterTypes();
         this.parameterAnnotations = method.getParameterAnnotations();
      }

      /**
       * Maps each of the eight primitive classes to its wrapper, for example int.class to
       * Integer.class; any other class, including void.class and the wrapper classes themselves,
       * is returned unchanged.
       */
      public static Class<?> boxedType(Class<?> type) {
         if (boolean.class == type) {
            return Boolean.class;
         }
         if (byte.class == type) {
            return Byte.class;
         }
         if (char.class == type) {
            return Character.class;
         }
         if (double.class == type) {
            return Double.class;
         }
         if (float.class == type) {
            return Float.class;
         }
         if (int.class == type) {
            return Integer.class;
         }
         if (long.class == type) {
            return Long.class;
         }
         return short.class == type ? Short.class : type;
      }

      public final void parseHttpMethodAndPath(String httpMethod, String value, boolean hasBody) {
         String previousMethod = this.httpMethod;
         // A second call on the same builder throws, and the error names both the stored verb and
         // the new one.
         if (previousMethod != null) {
            throw ServiceMethodChecks.methodError(this.method, "Only one HTTP method is allowed. Found: %s and %s.", previousMethod, httpMethod);
         }
         this.httpMethod = httpMethod;
         this.hasBody = hasBody;
         // An empty path sets only the verb and the body flag, leaving relativeUrl and
         // relativeUrlParamNames null.
         if (value.isEmpty()) {
            return;
         }
         int question = value.indexOf('?');
         // The query check runs only when '?' is followed by at least one character: for "items?"
         // question is 5 and length - 1 is 5, so it is skipped.
         if (question != -1 && question < value.length() - 1) {
            String queryParams = value.substring(question + 1);
            if (PARAM_URL_REGEX.matcher(queryParams).find()) {
               throw ServiceMethodChecks.methodError(
                  this.method,
                  "URL query string \"%s\" must not have replace block. For dynamic query parameters use @Query.",
                  queryParams
               );
            }
         }

         // Group 1 of each match is collected into a linked set, so a placeholder that appears
         // twice is stored once, in order of first appearance.
         this.relativeUrl = value;
         Matcher matcher = PARAM_URL_REGEX.matcher(value);
         Set<String> paramNames = new LinkedHashSet<>();
         while (matcher.find()) {
            paramNames.add(matcher.group(1));
         }
         this.relativeUrlParamNames = paramNames;
      }

      /**
       * The index goes into the error so the message can point at the offending parameter; a type
       * that passes leaves the builder unchanged.
       */
      public final void validateParameterType(int index, Type type) {
         if (ServiceMethodChecks.hasUnresolvableType(type)) {
            throw ServiceMethodChecks.parameterError(
               this.method,
               index,
               "Parameter type must not include a type variable or wildcard: %s",
               type
            );
         }
      }
   }
}
