/*
 * Interceptor that sends the request down the chain and may rewrite the response. A request whose
 * lowercased method matches one fixed value gets its response back untouched. Otherwise, for a 200
 * response with a body, it reads the whole body as text. If that text starts and ends with two
 * fixed markers, it inserts a block built from fixed pieces and the request body's description
 * just after the first character. It then rebuilds the Response field by field, keeping everything
 * but the body, which becomes a new in-memory body.
 */
package com.zalnonix.palmtranslator;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.regex.Pattern;

import kotlin.text.StringsKt;

import okhttp3.Handshake;
import okhttp3.Protocol;

import org.jetbrains.annotations.NotNull;

public final class TranslateResponseInterceptor implements Interceptor2 {
    @Override
    @NotNull
    public Response intercept(@NotNull Chain chain) throws IOException {
        NullChecks.checkNotNull(chain, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Request request = chain.request();
        // The request proceeds first, so the full downstream call has already happened before any
        // decision; a rewrite only changes what callers above this interceptor see.
        Response response = chain.proceed(request);

        String method = request.method;
        Locale locale = Locale.ROOT;
        NullChecks.checkNotNullValue(locale, StringDecoder.decode(new byte[]{}, new byte[]{}));

        if (method != null) {
            // Lowercasing with the root locale gives the same result whatever the device language
            // is set to.
            method = method.toLowerCase(locale);
            NullChecks.checkNotNullValue(method, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (NullChecks.isMatch(method, StringDecoder.decode(new byte[]{}, new byte[]{}))) return response;
        } else {
            // A null method throws a NullPointerException instead of passing the response through.
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        ResponseBody body = response.body;
        if (body != null) {
            // Only status 200 qualifies; every other code, including other 2xx codes, passes
            // through unchanged.
            boolean isOk = response.code == 200;
            ResponseBody responseBody = isOk ? body : null;
            if (responseBody != null) {
                BufferedSource source = body.source();
                // Requesting Long.MAX_VALUE buffers the whole body in memory. Reading from a clone
                // of the buffer leaves the original source unconsumed, so the unmodified body can
                // still be read when no rewrite happens.
                source.request(Long.MAX_VALUE);
                Buffer2 buffer = source.buffer();
                MediaType contentType = responseBody.contentType();
                // Falls back to UTF-8 when there is no content type or when it names no charset.
                Charset charset = contentType != null ? contentType.charset(StandardCharsets.UTF_8) : null;
                if (charset == null) {
                    charset = StandardCharsets.UTF_8;
                    NullChecks.checkNotNullValue(charset, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                String rawString = buffer.clone().readString(charset);
                // Both marker checks are case-sensitive, because the ignoreCase flag is false; the
                // text must match at both ends before anything is changed.
                if (StringsKt.startsWith(rawString, StringDecoder.decode(new byte[]{}, new byte[]{}), false) && StringsKt.endsWith(rawString, StringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
                    StringBuilder contentBuilder = new StringBuilder(rawString);
                    // Inserting at offset 1 keeps the first character in place, so the new block
                    // lands right after it. This line reads request.body, so it must be non-null
                    // here.
                    contentBuilder.insert(1, StringDecoder.decode(new byte[]{}, new byte[]{}) + StringDecoder.decode(new byte[]{}, new byte[]{}) + StringDecoder.decode(new byte[]{}, new byte[]{}) + StringDecoder.decode(new byte[]{}, new byte[]{}) + StringDecoder.decode(new byte[]{}, new byte[]{}) + request.body.describe() + StringDecoder.decode(new byte[]{}, new byte[]{}) + StringDecoder.decode(new byte[]{}, new byte[]{}));

                    NullChecks.checkNotNull(response, "response");
                    Request newRequest = response.request;
                    Protocol newProtocol = response.protocol;
                    int newCode = response.code;
                    String newMessage = response.message;
                    Handshake newHandshake = response.handshake;
                    Headers.HeadersBuilder newHeadersBuilder = response.headers.newBuilder();
                    Response newNetworkResponse = response.networkResponse;
                    Response newCacheResponse = response.cacheResponse;
                    Response newPriorResponse = response.priorResponse;
                    long newSentRequestAtMillis = response.sentRequestAtMillis;
                    long newReceivedResponseAtMillis = response.receivedResponseAtMillis;
                    Exchange newExchange = response.exchange;
                    
                    String newBodyString = contentBuilder.toString();
                    NullChecks.checkNotNullValue(newBodyString, StringDecoder.decode(new byte[]{}, new byte[]{}));

                    MediaType mediaType = body.contentType();
                    NullChecks.checkNotNull(newBodyString, "$this$toResponseBody");
                    Charset charset2 = Charsets.UTF_8;
                    // A media type without a charset gets "; charset=utf-8" appended and the
                    // string is encoded as UTF-8. A media type with a charset keeps it and uses it
                    // for encoding. With no media type, UTF-8 is used and the body's type stays
                    // null.
                    if (mediaType != null) {
                        Pattern pattern = MediaType.TYPE_PATTERN;
                        Charset parsedCharset = mediaType.charset(null);
                        if (parsedCharset == null) {
                            MediaType.MediaTypeFactory companion = MediaType.companion;
                            mediaType = MediaType.MediaTypeFactory.parse(mediaType + "; charset=utf-8");
                        } else {
                            charset2 = parsedCharset;
                        }
                    }
                    Buffer2 buffer2 = new Buffer2();
                    NullChecks.checkNotNull(newBodyString, "string");
                    NullChecks.checkNotNull(charset2, "charset");
                    buffer2.writeString(newBodyString, 0, newBodyString.length(), charset2);
                    // The content length is the encoded byte count, not the string length. For
                    // example, in UTF-8 a 3-character string with one two-byte character gives 4.
                    long contentLength = buffer2.size;
                    NullChecks.checkNotNull(buffer2, "$this$asResponseBody");
                    ResponseBody newBodyContent = new RealResponseBody(buffer2, mediaType, contentLength);

                    // Validates the code, request, protocol and message before constructing,
                    // failing with IllegalStateException; for example, a code of -1 gives the
                    // message "code < 0: -1".
                    if (!(newCode >= 0)) {
                        throw new IllegalStateException(MismatchMessageBuilder.concatInt("code < 0: ", newCode).toString());
                    }
                    if (newRequest == null) throw new IllegalStateException("request == null".toString());
                    if (newProtocol == null) throw new IllegalStateException("protocol == null".toString());
                    if (newMessage == null) throw new IllegalStateException("message == null".toString());
                    Headers newHeaders = newHeadersBuilder.build();
                    // The new Response keeps the original request, timing, handshake, exchange and
                    // linked responses; only the body differs.
                    response = new Response(newRequest, newProtocol, newMessage, newCode, newHandshake, newHeaders, newBodyContent, newNetworkResponse, newCacheResponse, newPriorResponse, newSentRequestAtMillis, newReceivedResponseAtMillis, newExchange);
                }
            }
        }
        return response;
    }
}
