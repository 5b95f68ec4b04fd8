// The web-socket exchange and streams are OkHttp's own classes under these names.
package c2

typealias WebSocketExchange = okhttp3.internal.connection.Exchange

typealias WebSocketSession = okhttp3.internal.ws.RealWebSocket.Streams
