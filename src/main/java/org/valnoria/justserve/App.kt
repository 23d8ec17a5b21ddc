/*
 * Application entry point annotated so Hilt generates its dependency-injection base class.
 */
package org.valnoria.justserve

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class App : Hilt_App()
