// OkHttp keeps these web-socket members internal, so these reach them for app.callback's
// extensions of the same names.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.callback.internal

import okhttp3.Response
import okhttp3.WebSocketListener
import okhttp3.internal.connection.Exchange
import okhttp3.internal.ws.RealWebSocket
import okhttp3.internal.ws.WebSocketExtensions

internal fun exchangeOf(response: Response): Exchange? = response.exchange

internal fun checkUpgrade(webSocket: RealWebSocket, response: Response, exchange: Exchange?) {
    webSocket.checkUpgradeSuccess(response, exchange)
    // OkHttp's own connect step keeps the negotiated extensions next (a private field), and
    // initReaderAndWriter reads them.
    RealWebSocket::class.java.getDeclaredField("extensions").apply { isAccessible = true }
        .set(webSocket, WebSocketExtensions.parse(response.headers))
}

internal fun listenerOf(webSocket: RealWebSocket): WebSocketListener = webSocket.listener
