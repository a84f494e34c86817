/*
 * Turns an HTTP response callback into a server-sent-event stream for an SseListener. onResponse
 * checks that the response succeeded and that its content type is text/event-stream, then cancels
 * the stored call handle. It builds a copy of the response with an empty body and hands the body's
 * source to an EventSourceReader. The reader calls back onEvent for each parsed event, and onEvent
 * forwards it to the listener. The listener gets onOpen, then events, then either onClosed or
 * onFailure. The response is closed before onResponse returns or rethrows.
 */
package com.zalnonix.palmtranslator;

import java.io.IOException;

import okhttp3.Handshake;
import okhttp3.Protocol;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SseEventSource implements EventSourceListener, EventSourceReader.EventCallback, ResponseHandler {
   /**
    * This must be assigned before onResponse handles an event-stream response, because a null
    * value there makes onResponse throw.
    */
   public CallHandle call;
   public final Request request;
   public final SseListener listener;

   public SseEventSource(@NotNull Request request, @NotNull SseListener listener) {
      NullChecks.checkNotNull(request, "request");
      NullChecks.checkNotNull(listener, "listener");
      this.request = request;
      this.listener = listener;
   }

   @Override
   public void onEvent(@Nullable String id, @Nullable String type, @NotNull String data) {
      NullChecks.checkNotNull(data, "data");
      this.listener.onEvent(this, id, type, data);
   }

   @Override
   public void onFailure(@NotNull Call call, @NotNull IOException e) {
      NullChecks.checkNotNull(call, "call");
      NullChecks.checkNotNull(e, "e");
      // A transport failure has no response, so the listener gets null in its place.
      this.listener.onFailure(this, e, null);
   }

   @Override
   public void onResponse(@NotNull Call call, @NotNull Response response) {
      NullChecks.checkNotNull(call, "call");
      NullChecks.checkNotNull(response, "response");
      NullChecks.checkNotNull(response, "response");

      try {
         if (!response.isSuccessful()) {
            // No exception is passed here, so the listener has to read the failure from the
            // response itself.
            this.listener.onFailure(this, null, response);
         } else {
            DownloadRequest body = response.body;
            NullChecks.checkNotNull(body);
            RequestBodyFactory contentType = body.contentType();
            // Only a type of text with subtype event-stream passes; a missing content type or
            // text/plain, for example, goes to onFailure with an IllegalStateException.
            boolean isEventStream = contentType != null
                  && NullChecks.areEqual(contentType.type, "text")
                  && NullChecks.areEqual(contentType.subtype, "event-stream");

            if (!isEventStream) {
               this.listener.onFailure(this, new IllegalStateException("Invalid content-type: " + body.contentType()), response);
            } else {
               CallHandle currentCall = this.call;
               if (currentCall == null) {
                  NullChecks.throwNpe("call");
                  throw null;
               }

               currentCall.cancel();

               // Copy of the response whose body is replaced by an empty one
               NullChecks.checkNotNull(response, "response");
               Request responseRequest = response.request;
               Protocol protocol = response.protocol;
               int code = response.code;
               String message = response.message;
               Handshake handshake = response.handshake;
               Headers.Builder headersBuilder = response.headers.newBuilder();
               Response networkResponse = response.networkResponse;
               Response cacheResponse = response.cacheResponse;
               Response priorResponse = response.priorResponse;
               long sentRequestAtMillis = response.sentRequestAtMillis;
               long receivedResponseAtMillis = response.receivedResponseAtMillis;
               Exchange exchange = response.exchange;
               DownloadRequest emptyBody = Util.EMPTY_RESPONSE;
               // A throw from these checks lands in the outer catch, which closes the response and
               // rethrows.
               if (code < 0) {
                  throw new IllegalStateException("code < 0: " + code);
               }
               if (responseRequest == null) {
                  throw new IllegalStateException("request == null");
               }
               if (protocol == null) {
                  throw new IllegalStateException("protocol == null");
               }
               if (message == null) {
                  throw new IllegalStateException("message == null");
               }
               Headers headers = headersBuilder.build();
               // The listener receives this copy with an empty body, so the stream body is read
               // only through the reader below.
               Response strippedResponse = new Response(responseRequest, protocol, message, code,
                     handshake, headers, emptyBody, networkResponse, cacheResponse, priorResponse,
                     sentRequestAtMillis, receivedResponseAtMillis, exchange);

               EventSourceReader reader = new EventSourceReader(body.source(), this);

               readEvents:
               {
                  try {
                     this.listener.onOpen(this, strippedResponse);
                     // Each call parses one event and may call onEvent, and the loop runs until
                     // processNextEvent returns false.
                     while (reader.processNextEvent()) {
                     }
                  } catch (Exception e) {
                     // An exception from onOpen or from reading is reported here, and the labelled
                     // break skips onClosed, so a failed stream is never also reported as closed.
                     this.listener.onFailure(this, e, strippedResponse);
                     break readEvents;
                  }

                  this.listener.onClosed(this);
               }
            }
         }
      } catch (Throwable e) {
         // Closes the response and hands the error along before rethrowing it, so the response is
         // still released on unexpected errors.
         CoroutineResultUtils.closeSuppressed(response, e);
         throw e;
      }

      // Every path that does not throw ends here, including failures already reported to the
      // listener.
      CoroutineResultUtils.closeSuppressed(response, null);
   }

   @Override
   public void onBytesRead(long byteRead) {
   }
}
