/*
 * Checks how HttpRequestGetOkHttp and HttpRequestPostOkHttp report failures. Each case sends one
 * GET and one POST to a local address and collects both answers through a recording
 * UseCaseDelegate. The expected error codes must arrive on the main looper. The cases are no
 * network, a refused port and a body cut short; the expected code is 1000 with no network and 1001
 * for the other two.
 */
package com.example.applink

import android.net.ConnectivityManager
import android.os.Looper
import com.example.applink.TestSupport.app
import com.example.applink.TestSupport.runUntil
import com.example.applink.repository.network.HttpRequestGetOkHttp
import com.example.applink.repository.network.HttpRequestPostOkHttp
import com.example.applink.usecase.delegate.UseCaseDelegate
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.ServerSocket
import java.net.Socket
import java.util.Collections
import kotlin.concurrent.thread

/** The GET and POST every job's requests go through: how their failures reach the caller. */
@RunWith(RobolectricTestRunner::class)
class HttpRequestTest {
    /**
     * Synchronized because an answer could be recorded on a worker thread; the main or worker tag
     * records which thread it was.
     */
    private val results = Collections.synchronizedList(mutableListOf<String>())

    /** Records each answer's code and whether it came on the main thread. */
    private val caller = object : UseCaseDelegate {
        // A successful answer is recorded as 100, so it stands apart from the error codes in the
        // results.
        override fun loaded(jsonObject: JSONObject, accessKind: Int) = record(100)
        override fun errorLoaded(code: Int, message: String, accessKind: Int, detail: String) = record(code)
        private fun record(code: Int) {
            results += "$code " + if (Looper.myLooper() == Looper.getMainLooper()) "main" else "worker"
        }
    }

    /** The answers to a GET and a POST to [url]. */
    private fun answers(url: String): List<String> {
        results.clear()
        HttpRequestGetOkHttp(app, caller, url, HashMap())
        HttpRequestPostOkHttp(app, caller, url, HashMap())
        // The requests answer asynchronously; runUntil waits until both answers are recorded.
        runUntil("both answered") { results.size == 2 }
        return results.toList()
    }

    @Test
    fun offlineAndRefusedReachTheCallerOnTheMainThread() {
        val network = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        network.setDefaultNetworkActive(false)
        assertEquals(listOf("1000 main", "1000 main"), answers("http://127.0.0.1:1/"))
        network.setDefaultNetworkActive(true)
        // Binding port 0 and closing the socket at once gives a free port with nothing listening
        // on it.
        val closed = ServerSocket(0).use { it.localPort }
        assertEquals(listOf("1001 main", "1001 main"), answers("http://127.0.0.1:$closed/"))
    }

    @Test
    fun connectionLostInTheBodyEndsAsANetworkError() {
        ServerSocket(0).use { server ->
            thread { repeat(2) { server.accept().use { cut(it) } } }
            assertEquals(listOf("1001 main", "1001 main"), answers("http://127.0.0.1:${server.localPort}/"))
        }
    }

    /** Reads the request, then sends the headers and only part of the body they announce. */
    private fun cut(socket: Socket) {
        val input = socket.getInputStream().bufferedReader()
        val headers = generateSequence { input.readLine() }.takeWhile { it.isNotEmpty() }.toList()
        val length = headers.firstOrNull { it.startsWith("Content-Length:", true) }?.substringAfter(":")?.trim()?.toInt() ?: 0
        repeat(length) { input.read() }
        // The headers announce 100 bytes, but only a fragment is written before the socket closes,
        // so the body ends early.
        socket.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 100\r\n\r\n{\"status\":".toByteArray())
    }
}
