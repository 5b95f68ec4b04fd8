// Extensions that resolve CallbackDispatcher's calls of OkHttp's internal web-socket members.
package app.callback

import okhttp3.Response
import okhttp3.WebSocketListener
import okhttp3.internal.connection.Exchange
import okhttp3.internal.ws.RealWebSocket

/**
 * Gets the response's exchange through the internal helper; the result can be null.
 */
internal fun Response.exchange(): Exchange? = app.callback.internal.exchangeOf(this)

/**
 * The helper runs OkHttp's upgrade check and also stores the extensions parsed from the response
 * headers.
 */
internal fun RealWebSocket.checkUpgradeSuccess(response: Response, exchange: Exchange?) {
    app.callback.internal.checkUpgrade(this, response, exchange)
}

/**
 * Reads the listener the socket holds.
 */
internal val RealWebSocket.listener: WebSocketListener
    get() = app.callback.internal.listenerOf(this)
