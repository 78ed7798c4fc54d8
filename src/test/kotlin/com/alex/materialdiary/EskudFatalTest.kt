/*
 * Covers two screens. The ESKUD web view is checked for its start page, for JavaScript being on,
 * and for MyWebViewClient keeping links in the view. On the KR screen, a failing request must lead
 * to the fatal error screen, and that screen's button must lead to the Diary. Each test makes a
 * fresh stub and starts MainActivity, and tearDown closes the activities.
 */
package com.alex.materialdiary

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.Button
import androidx.navigation.findNavController
import com.alex.materialdiary.sys.MyWebViewClient
import com.alex.materialdiary.sys.net.CacheInterceptor
import com.alex.materialdiary.sys.net.PskoveduClient
import com.alex.materialdiary.sys.net.database.CacheRepository
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EskudFatalTest {
    @After
    fun tearDown() = closeActivities()

    private fun start() = startMain().get()

    @Test
    fun eskudLoadsItsPageWithJavaScriptAndKeepsLinksInside() {
        freshStub()
        val activity = start()
        activity.findNavController(R.id.nav_host_fragment_content_main).navigate(R.id.to_eskud)
        waitUntil { activity.findViewById<WebView?>(R.id.web) != null }
        val view = activity.findViewById<WebView>(R.id.web)
        val web = shadowOf(view)
        assertEquals("https://one.pskovedu.ru/eskud/index/", web.lastLoadedUrl)
        assertTrue(view.settings.javaScriptEnabled)
        // Builds a WebResourceRequest as a dynamic proxy. It answers getUrl with a page under the
        // same section and returns null for every other method.
        val link = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(WebResourceRequest::class.java)) { _, method, _ ->
            if (method.name == "getUrl") Uri.parse("https://one.pskovedu.ru/eskud/history/") else null
        } as WebResourceRequest
        assertTrue(web.webViewClient is MyWebViewClient)
        // false means the web view loads the link itself rather than passing it elsewhere.
        assertFalse(web.webViewClient.shouldOverrideUrlLoading(view, link))
    }

    @Test
    fun failingKrRequestOpensFatalErrorWhoseButtonGoesToDiary() {
        val stub = freshStub()
        val activity = start()
        val navController = activity.findNavController(R.id.nav_host_fragment_content_main)
        // The start's own requests finish first; the start's check for tests (KRNotifyWorker) keeps
        // tomorrow's answer, so the kept answers are dropped.
        val calls = (PskoveduClient.getClient(activity).callFactory() as OkHttpClient).dispatcher
        // The short sleep lets the start's requests get queued before the running count is polled,
        // so a zero is not read too early.
        Thread.sleep(300)
        waitUntil { calls.runningCallsCount() == 0 }
        // Clears cached responses of the CacheInterceptor region on the IO dispatcher, so the KR
        // screen has to make a real request.
        runBlocking(Dispatchers.IO) { CacheRepository((activity.application as MyApplication).db!!.cacheDao()).clearRegion(CacheInterceptor.REGION) }

        // pskoveduDrop makes the KR request fail, which is what the wait for FatalErrorFragment
        // depends on.
        stub.pskoveduDrop = true
        navController.navigate(R.id.to_kr)
        waitUntil { navController.currentDestination?.id == R.id.FatalErrorFragment }
        // The KR screen stays on the back stack beneath the error screen.
        assertEquals(R.id.KrFragment, navController.previousBackStackEntry!!.destination.id)

        // Cleared before leaving, so the Diary's own requests can succeed.
        stub.pskoveduDrop = false
        activity.findViewById<Button>(R.id.toHome).performClick()
        assertEquals(R.id.DiaryFragment, navController.currentDestination!!.id)
    }
}
