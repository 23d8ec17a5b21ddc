package org.valnoria.mobile.ext

/**
 * Reported in place of a request that was not sent because the device had no network, so it can
 * be told apart from a failure of the server.
 */
class NetworkDisconnectedException : Exception("No network connection")
