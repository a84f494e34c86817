/*
 * As a Runnable, opens a POST to AppConstants.ocpcUrl and writes the event's JSON text as the
 * body. It then reads the response code for the log and disconnects. Any exception is caught and
 * only logged.
 */
package com.zalnonix.palmtranslator

import android.util.Log
import java.net.HttpURLConnection
import java.net.URL

/** Posts the launch event to the conversion service. */
class LaunchEventRequest(val event: org.json.JSONObject) : Runnable {
    /**
     * This does blocking network I/O, which Android rejects on the main thread, so it must run on
     * another thread.
     */
    override fun run() {
        try {
            val connection = URL(AppConstants.ocpcUrl).openConnection() as HttpURLConnection
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.connectTimeout = 10_000
            connection.setRequestProperty("Content-Type", "application/json")
            // toByteArray encodes in UTF-8, matching the JSON content type. use closes the stream
            // even if the write fails.
            connection.outputStream.use { it.write(event.toString().toByteArray()) }
            // Reading responseCode sends the request and waits for the reply.
            Log.d("Convert:EventReporterV3", "post event: " + connection.responseCode)
            connection.disconnect()
        } catch (e: Exception) {
            Log.d("Convert:EventReporterV3", "post event failed: " + e.message)
        }
    }
}
