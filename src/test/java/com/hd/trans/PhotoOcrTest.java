/*
 * Checks the photo OCR call against a local HTTP handler, in both directions. The handler records
 * the request's query string and body and answers with a fixed JSON body. The test then sets the
 * translation module's context, sends the call through the shared Retrofit service and blocks on
 * the first result. The handler must be registered before the call is sent. The two assertions
 * check the parsed code from the answer and the exact request text the handler recorded.
 */
package com.hd.trans;

import static org.junit.Assert.assertEquals;

import com.hd.trans.network.RetrofitManager;
import com.hd.trans.network.bean.OCRResponse;
import com.hd.trans.ui.base.TransInit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** Photo OCR of the translation module: the fields and the picture go to the server on this machine in one request, and its answer comes back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PhotoOcrTest {

    @Test
    public void sendsTheFieldsWithThePictureAndReadsTheAnswer() {
        // The handler fills this as the query, one space, then the body. The final assertion
        // expects exactly "langtype=en picture", so the map travels as the query and the
        // RequestBody is the whole body.
        StringBuilder request = new StringBuilder();
        LocalServer.handle("/api/v4/quickocr", exchange -> {
            request.append(exchange.getRequestURI().getQuery()).append(' ')
                    .append(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] answer = "{\"code\":10000,\"message\":\"ok\"}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The length given here must equal the bytes written below.
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        TransInit.setTransApplicationContext(RuntimeEnvironment.getApplication());
        OCRResponse response = RetrofitManager.getInstance().getHttpService()
                .photoOCR(Collections.<String, Object>singletonMap("langtype", "en"), RequestBody.create("picture", MediaType.parse("image/jpeg")))
                .blockingFirst();
        assertEquals(10000, response.getCode());
        assertEquals("langtype=en picture", request.toString());
    }
}
