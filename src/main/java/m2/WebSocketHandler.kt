// The web-socket handler is OkHttp's RealWebSocket under this name; OkHttp keeps the members below
// internal, so these reach them for app.callback's extensions of the same names.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package m2

import okhttp3.Response
import okhttp3.WebSocketListener
import okhttp3.internal.connection.Exchange
import okhttp3.internal.ws.RealWebSocket
import okhttp3.internal.ws.WebSocketExtensions

typealias WebSocketHandler = RealWebSocket

internal fun exchangeOf(response: Response): Exchange? = response.exchange

internal fun checkUpgrade(handler: RealWebSocket, response: Response, exchange: Exchange?) {
    handler.checkUpgradeSuccess(response, exchange)
    // OkHttp's own connect step keeps the negotiated extensions next (a private field), and
    // initReaderAndWriter reads them.
    RealWebSocket::class.java.getDeclaredField("extensions").apply { isAccessible = true }
        .set(handler, WebSocketExtensions.parse(response.headers))
}

internal fun listenerOf(handler: RealWebSocket): WebSocketListener = handler.listener
