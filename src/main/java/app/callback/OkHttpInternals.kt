// Extensions that resolve CallbackDispatcher's calls of OkHttp's internal web-socket members.
package app.callback

import okhttp3.Response
import okhttp3.WebSocketListener
import okhttp3.internal.connection.Exchange
import okhttp3.internal.ws.RealWebSocket

internal fun Response.exchange(): Exchange? = m2.exchangeOf(this)

internal fun RealWebSocket.checkUpgradeSuccess(response: Response, exchange: Exchange?) {
    m2.checkUpgrade(this, response, exchange)
}

internal val RealWebSocket.listener: WebSocketListener
    get() = m2.listenerOf(this)
